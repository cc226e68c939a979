package com.syrano.sdk.core.listener;

/**
 * A listener responsible of communicating the state of the actual download progress
 */
public interface CacheDownloadListener {

    /**
     * Called before starting to download and cache the asset
     */
    void onDownloadLaunched();

    /**
     * Called when the download is complete
     * @param path path of the downloaded asset
     */
    void onDownloadComplete(String path);

    /**
     * Called if download is interrupted
     */
    void onDownloadCanceled();

    /**
     * Called in case the download fails for some reason
     * @param exception reason why failed
     */
    void onDownloadFailed(Exception exception);
}
