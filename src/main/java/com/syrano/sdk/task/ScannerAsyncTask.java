/*
 * Base of the scan tasks. The subclass's scan runs on the background thread, and onPostExecute
 * then passes either the response or the caught WebServiceException to the callback on the UI
 * thread.
 */
package com.syrano.sdk.task;

import android.os.AsyncTask;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.model.classes.ImageScanResponse;

/**
 * Runs one search in the background and tells the callback on the UI thread.
 */
abstract class ScannerAsyncTask<P> extends AsyncTask<P, Void, ImageScanResponse> {

    private final ScannerAsyncTaskCallback callback;
    private WebServiceException exception;

    ScannerAsyncTask(ScannerAsyncTaskCallback callback) {
        this.callback = callback;
    }

    protected abstract ImageScanResponse scan(P input) throws WebServiceException;

    @SafeVarargs
    @Override
    protected final ImageScanResponse doInBackground(P... inputs) {
        try {
            // Only the first input is used, so execute must be given at least one.
            return scan(inputs[0]);
        } catch (WebServiceException e) {
            // AsyncTask carries only the result to onPostExecute, so the exception is kept in a
            // field and a null response marks the failure.
            exception = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(ImageScanResponse response) {
        if (response == null) {
            callback.onScanFailed(exception);
        } else {
            callback.onScanCompleted(response);
        }
    }
}
