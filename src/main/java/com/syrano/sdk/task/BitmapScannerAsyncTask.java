/*
 * Prepares the picture as a JPEG, base64-encodes it into an image-scan request with the API key
 * and device language, and sends it to the ImageScan service. This runs on the background thread.
 */
package com.syrano.sdk.task;

import android.graphics.Bitmap;
import android.util.Base64;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.model.classes.ImageScanRequestByContent;
import com.syrano.sdk.core.model.classes.ImageScanResponse;
import com.syrano.sdk.core.utils.ImageUtil;
import com.syrano.sdk.core.utils.Parameters;
import com.syrano.sdk.webservice.Scanner;

/**
 * Sends a picture to the recognition server.
 */
public class BitmapScannerAsyncTask extends ScannerAsyncTask<Bitmap> {

    public BitmapScannerAsyncTask(ScannerAsyncTaskCallback callback) {
        super(callback);
    }

    @Override
    protected ImageScanResponse scan(Bitmap bitmap) throws WebServiceException {
        byte[] jpeg;
        try {
            // Prepared using the longer-side size and the JPEG quality set in Parameters.
            jpeg = ImageUtil.prepareImageToSend(bitmap, Parameters.IMAGE_SEND_SIZE, Bitmap.CompressFormat.JPEG, Parameters.IMAGE_SEND_QUALITY);
        } catch (Exception e) {
            // Any failure while preparing the image is rethrown as CALL_ERROR, so the callback
            // gets the same exception type as for a failed call.
            throw new WebServiceException(e.getMessage(), WebServiceException.WSExceptionsType.CALL_ERROR);
        }
        ImageScanRequestByContent request = new ImageScanRequestByContent();
        request.setApiKey(Scanner.getAPIKey());
        request.setLanguageCode(Scanner.getLanguageCode());
        // NO_WRAP keeps the base64 text free of line breaks inside the request.
        request.setImageContent(Base64.encodeToString(jpeg, Base64.NO_WRAP));
        request.setImageFormatCode("JPEG");
        return request.send(Scanner.getServiceUrl(Scanner.SERVICE_IMAGE_SCAN));
    }
}
