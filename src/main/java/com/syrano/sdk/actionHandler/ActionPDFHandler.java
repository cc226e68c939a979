/*
 * Downloads a PDF link into the cache and opens it in a viewer, with the browser as the fallback.
 * doAction shows a cancelable progress dialog and starts a CacheDownloader, which reports back
 * through the CacheDownloadListener callbacks. Completion opens the downloaded file, failure opens
 * the original URL in a browser, and cancellation only shows a toast. Links that do not end in
 * "pdf" skip the download and go straight to the browser.
 */
package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.core.listener.CacheDownloadListener;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.CacheDownloader;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

public class ActionPDFHandler extends ActionHandler implements
        CacheDownloadListener {

    private static final String LOG_TAG = "ActionPDFHandler";

    private static final String URL_PARAM = "Url";

    /**
     * Kept in a field because openInBrowser also runs from the download callbacks and from
     * launchOpen, after doAction has returned.
     */
    private String url;
    private CacheDownloader mCacheDownloader;

    /**
     * Dialog to show the progression of the download
     */
    private Dialog mProgressDownloading;
    private String mDownloadingCancelMessage;


    /**
     * The progress dialog is built once here from a custom layout; if inflation returns null, the
     * dialog is created without that view.
     */
    public ActionPDFHandler(Activity activity, ImageScanAction action, ActionHandler.ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View v = inflater.inflate(R.layout.on_progress_dialog, null);
        if (v != null) {
            ((TextView) v.findViewById(R.id.message))
                    .setText(activity.getString(R.string.onprint_scan_download_pdf_progress_message));
            ((TextView) v.findViewById(R.id.title))
                    .setText(activity.getString(R.string.onprint_scan_download_pdf_progress_title));
            builder.setView(v);
        }
        mProgressDownloading = builder.create();

        mDownloadingCancelMessage = activity.getString(R.string.onprint_scan_download_pdf_canceled_message);

    }

    @Override
    public void doAction() {

        this.url = action.getPDFURL();
        if (Tools.isNullOrEmpty(url)) {
            String errorMessage = "The url parameter is missing";
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        } else if (url.endsWith("pdf")) {
            mProgressDownloading.show();
            mProgressDownloading.setCancelable(true);
            // The listener reads mCacheDownloader when the user cancels, not when the listener is
            // registered, so the downloader can be assigned just after this.
            mProgressDownloading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mCacheDownloader.cancelDownloading();
                }
            });
            mCacheDownloader = new CacheDownloader(mActivity, this, url, "DownloadedFile.pdf");
            mCacheDownloader.startDownloading();
        } else {
            openInBrowser();
        }
    }

    private void launchOpen(String uri) {
        try {
            Log.d("PDF PATH", uri);
            final Uri uriPdf = Uri.parse(uri);
            final Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            // The MIME type comes from the content resolver for the downloaded URI, and a missing
            // viewer falls back to the browser.
            pdfIntent.setDataAndType(uriPdf,
                    mActivity.getContentResolver().getType(uriPdf));
            mActivity.startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            openInBrowser();
        }
    }

    @Override
    public void onDownloadComplete(String downloadedFileUri) {
        Log.d(LOG_TAG, "The download has finished");
        hideProgressDownloading();
        launchOpen(downloadedFileUri);
    }

    @Override
    public void onDownloadFailed(Exception ex) {
        Log.d(LOG_TAG, "The download has failed");
        hideProgressDownloading();
        openInBrowser();
    }

    @Override
    public void onDownloadLaunched() {
        Log.d(LOG_TAG, "Downloading a file...");
    }

    @Override
    public void onDownloadCanceled() {
        Log.d(LOG_TAG, "The download has been canceled");
        hideProgressDownloading();
        Toast.makeText(mActivity, mDownloadingCancelMessage, Toast.LENGTH_SHORT).show();
    }

    private void hideProgressDownloading() {
        // The guard makes a callback that arrives after the dialog is gone do nothing.
        if (mProgressDownloading != null && mProgressDownloading.isShowing()) {
            mProgressDownloading.dismiss();
        }
    }


    private void openInBrowser() {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(intent);
        } catch (Exception ex) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(ex);
            }
        }
    }


}
