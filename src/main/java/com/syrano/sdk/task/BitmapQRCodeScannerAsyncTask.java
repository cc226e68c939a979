/*
 * Runs on the background thread: turns the bitmap into an 8-bit greyscale buffer, scans it with
 * the ZBar image scanner and builds a response whose source is QRCODE. If any symbol is found, a
 * single result gets one action per symbol. Otherwise the return code is NO_RESULT and the result
 * list is left as the response was built.
 */
package com.syrano.sdk.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.classes.ImageScanResponse;
import com.syrano.sdk.core.model.classes.ImageScanResult;
import com.syrano.sdk.core.model.classes.ImageScanReturnCode;
import com.syrano.sdk.core.model.enums.ImageScanReturnCodeType;
import com.syrano.sdk.core.model.enums.ImageScanSource;

import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;

/**
 * Reads the QR codes of a picture on the device: one action per code, NO_RESULT when there is
 * none.
 */
public class BitmapQRCodeScannerAsyncTask extends ScannerAsyncTask<Bitmap> {

    private final Context context;

    public BitmapQRCodeScannerAsyncTask(Context context, ScannerAsyncTaskCallback callback) {
        super(callback);
        // Only the application context is kept, since the task can outlive the activity that
        // started it.
        this.context = context.getApplicationContext();
    }

    @Override
    protected ImageScanResponse scan(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Fills one ARGB int per pixel, row by row, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] grey = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // Computes the luma 0.299 R + 0.587 G + 0.114 B in integer thousandths, ignoring
            // alpha. Pure red gives 255 × 299 / 1000 = 76; white gives 255, which is stored as the
            // byte bit pattern that Java reads as -1.
            grey[i] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
        }
        // Y800 is 8-bit greyscale, one byte per pixel, matching the layout of grey.
        Image image = new Image(width, height, "Y800");
        image.setData(grey);

        ImageScanner scanner = new ImageScanner();
        // scanImage returns the number of symbols found; only a count above zero counts as found.
        boolean found = scanner.scanImage(image) > 0;
        ImageScanResponse response = new ImageScanResponse(new ImageScanReturnCode(
                found ? ImageScanReturnCodeType.SUCCESS : ImageScanReturnCodeType.NO_RESULT));
        response.setSource(ImageScanSource.QRCODE);
        if (found) {
            ImageScanResult result = new ImageScanResult();
            result.setSource(ImageScanSource.QRCODE);
            for (Symbol symbol : scanner.getResults()) {
                result.getActions().add(new ImageScanAction(symbol, context));
            }
            response.getResults().add(result);
        }
        return response;
    }
}
