/* Stand-in for ZBar's ImageScanner (native ZBar is not served by any registry here): decodes the QR and bar codes of a Y800 image with ZXing core. */
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.Collections;

public class ImageScanner {

    private SymbolSet results = new SymbolSet();

    /** Returns the number of codes found. */
    public int scanImage(Image image) {
        results = new SymbolSet();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(image.data, image.width, image.height, 0, 0, image.width, image.height, false)));
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(bitmap, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE))) {
                results.symbols.add(new Symbol(result.getText()));
            }
        } catch (NotFoundException e) {
            // no code in the image
        }
        return results.symbols.size();
    }

    public SymbolSet getResults() {
        return results;
    }
}
