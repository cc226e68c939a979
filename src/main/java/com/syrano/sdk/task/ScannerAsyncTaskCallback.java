package com.syrano.sdk.task;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.model.classes.ImageScanResponse;

/**
 * Told on the UI thread how a scan task ended.
 */
public interface ScannerAsyncTaskCallback {
    /**
     * Neither method is called if the task is cancelled.
     */
    void onScanCompleted(ImageScanResponse response);

    void onScanFailed(WebServiceException exception);
}
