/*
 * Sends a by-identifier request, with the API key and device language, to the ImageScanById
 * service on the background thread. No picture is uploaded.
 */
package com.syrano.sdk.task;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.model.classes.ImageScanRequestById;
import com.syrano.sdk.core.model.classes.ImageScanResponse;
import com.syrano.sdk.webservice.Scanner;

/**
 * Asks the recognition server again for an image it has already recognised, by its identifier.
 */
public class IdentifierScannerAsyncTask extends ScannerAsyncTask<String> {

    public IdentifierScannerAsyncTask(ScannerAsyncTaskCallback callback) {
        super(callback);
    }

    @Override
    protected ImageScanResponse scan(String imageIdentifier) throws WebServiceException {
        ImageScanRequestById request = new ImageScanRequestById();
        request.setApiKey(Scanner.getAPIKey());
        request.setLanguageCode(Scanner.getLanguageCode());
        // The identifier is sent as given; nothing here checks it for null or empty.
        request.setImageIdentifier(imageIdentifier);
        return request.send(Scanner.getServiceUrl(Scanner.SERVICE_IMAGE_SCAN_BY_ID));
    }
}
