/* Stand-in for ZBar's Image (native ZBar is not served by any registry here): a frame of "Y800" grey bytes for ImageScanner. */
package net.sourceforge.zbar;

public class Image {

    final int width;
    final int height;
    byte[] data;

    public Image(int width, int height, String format) {
        // Only Y800; ZBar itself accepts other formats.
        if (!"Y800".equals(format)) {
            throw new IllegalArgumentException("unsupported format " + format);
        }
        this.width = width;
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
