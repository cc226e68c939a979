package com.syrano.sdk.core.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Classe utilitaire pour les images
 */

public class ImageUtil {

    private static final String LOG_TAG = "ImageUtil";

    /**
     * Scales so the longer side equals size, keeping the aspect ratio: 4000x3000 with size 1000
     * gives 1000x750. If memory runs out, it returns the raw uncompressed pixels of the original
     * instead, so callers get bytes in a different format.
     */
    public static byte[] prepareImageToSend(Bitmap original, Float size, Bitmap.CompressFormat format, int quality) throws Exception, Error {
        // Resize the bitmap so that its largest side matches the given size
        float originalW = original.getWidth();
        float originalH = original.getHeight();

        Float newH = size;
        Float newW = size;

        if (originalW >= originalH) {
            float ratio = originalW / size;
            newH = originalH / ratio;
        } else {
            float ratio = originalH / size;
            newW = originalW / ratio;
        }
        Log.e("RESIZE", "Destination size: width= " + newW + "  height=" + newH);
        Bitmap resizedBmp = null;

        try {
            // Convert to black & white if needed
            if (PreferencesUtil.getUseBlackAndWhite()) {
                // The scaled copy passed in is not recycled after the grayscale copy is made.
                resizedBmp = bitmapToGrayscale(Bitmap.createScaledBitmap(original, newW.intValue(), newH.intValue(), false));
            } else {
                // Normal resizing
                resizedBmp = Bitmap.createScaledBitmap(original, newW.intValue(), newH.intValue(), false);
            }
        } catch (OutOfMemoryError e) {
            // Case of out of memory while generating the new bitmap resized, we only transform to a byte array the original bitmap
            int byteCount = original.getByteCount();
            ByteBuffer buffer = ByteBuffer.allocate(byteCount);
            original.copyPixelsToBuffer(buffer);
            // The buffer has exactly getByteCount bytes, so array() is the complete pixel data
            // with no header.
            return buffer.array();
        }

        if (resizedBmp == null) { // No data, something wrong happened
            String errorMessage = "Error while resizing the image. The resized bitmap is null";
            Log.e(LOG_TAG, errorMessage);
            throw new Exception(errorMessage);
        }

        // Flux pour écrire l'image compressée
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Convert to byte array
        resizedBmp.compress(format, quality, outputStream);
        Log.d("TIME", "Width x height " + resizedBmp.getWidth() + " x " + resizedBmp.getHeight());
        // Safe to recycle here because compression has already finished.
        // An immutable original already at the size comes back as is and stays the caller's.
        if (resizedBmp != original) {
            resizedBmp.recycle();
        }
        byte[] byteArray = outputStream.toByteArray();
        Log.d("TIME", "Result Size " + byteArray.length);
        // Reset the OutputStream
        outputStream.reset();

        return byteArray;
    }

    /**
     * To convert a bitmap to grayscale. This function is called if the "useBlackAndWhite" parameter is set to true
     *
     * @param pBitmap The bitmap to transform
     * @return Bitmap - The bitmap in grayscale
     */
    private static Bitmap bitmapToGrayscale(Bitmap pBitmap) throws Exception, Error {

        Bitmap bmpGrayscale = null;
        int y = pBitmap.getHeight();
        int x = pBitmap.getWidth();

        // RGB_565 drops alpha and the grayscale output takes less memory.
        bmpGrayscale = Bitmap.createBitmap(x, y, Bitmap.Config.RGB_565);
        Canvas c = new Canvas(bmpGrayscale);
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        c.drawBitmap(pBitmap, 0, 0, paint);

        return bmpGrayscale;
    }

    /**
     * Method which creates a thumbnail from the specified bitmap
     *
     * @param bmp the original bitmap from which the thumbnail should be created
     * @return the compressed bytes of a thumbnail for the specified image
     */
    public static byte[] thumbnailFromBitmap(Bitmap bmp) {
        // Obtain the bitamp width and height
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Fixed thumbnail width; the height keeps the ratio, so 1000x500 gives 200x100. A zero
        // width divides by zero.
        int newWidth = 200;
        // Keep the aspect ratio
        int newHeight = height * newWidth / width;

        // Determine the new size
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // Use a matrix to apply the scale transformation
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, false);

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Convert to byte array
        resizedBitmap.compress(Parameters.IMAGE_THUMB_COMPRESS_FORMAT, 70, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        // An immutable bitmap already 200 wide comes back as is and stays the caller's.
        if (resizedBitmap != bmp) {
            resizedBitmap.recycle();
        }
        outputStream.reset();
        return byteArray;
    }

}
