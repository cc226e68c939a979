package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.activity.AudioPlayerActivity;
import com.syrano.sdk.core.listener.CacheDownloadListener;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.CacheDownloader;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

/**
 * Handler used to process audio actions.
 */
public class ActionHandlerAudio extends ActionHandler implements CacheDownloadListener {

    /**
     * TAG used in ActionHandlerAudio logs
     */
    private static final String LOG_TAG = "ActionHandlerAudio";

    /**
     * Built in the constructor and set to null once hidden, so it is shown at most once per
     * handler instance.
     */
    private Dialog mProgressDownloading;
    private String mDownloadingCancelMessage;
    /**
     * The instance of cacheDownloader
     */
    private CacheDownloader mCacheDownloader;

    /**
     * Instanciate a new ScanAction for audio
     * @param activity activity from where the ActionHandler will be launched
     * @param action The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandlerAudio(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
        // The dialog is built up front, so constructing this handler needs a live activity even if
        // doAction is never called.
        AlertDialog.Builder alertDialogBuilderDownloadingAudio = new AlertDialog.Builder(activity);

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.on_progress_dialog, null);
        // If inflation gives no view, the dialog is still created, just without the custom title
        // and message.
        if (view != null) {
            TextView message = (TextView) view.findViewById(R.id.message);
            message.setText(activity.getString(R.string.onprint_scan_download_audio_progress_message));
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(activity.getString(R.string.onprint_scan_download_audio_progress_title));

            // Puts the view on the dialog
            alertDialogBuilderDownloadingAudio.setView(view);
        }

        //Create a progress dialog
        mProgressDownloading = alertDialogBuilderDownloadingAudio.create();
        mDownloadingCancelMessage = activity.getString(R.string.onprint_scan_download_audio_canceled_message);
    }

    @Override
    public void doAction() {
        //Extract the url from the action
        String audioUrl = action.getAudioURL();

        if(Tools.isNullOrEmpty(audioUrl)) {
            String errorMessage = "The url parameter is missing";
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        } else {
            //Show a progress dialog while the audio file is downloding
            mProgressDownloading.show();
            // The cancel listener uses mCacheDownloader, which is assigned only a few lines below;
            // a cancel before that assignment would find it null.
            mProgressDownloading.setCancelable(true);
            mProgressDownloading.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    //Stop downloading file
                    mCacheDownloader.cancelDownloading();
                }
            });

            //Start the downloading
            mCacheDownloader = new CacheDownloader(mActivity, this, audioUrl, "OnprintAudioFile.mp3");
            // All the callbacks below come back to this handler, which was passed as the download
            // listener.
            mCacheDownloader.startDownloading();
        }
    }

    private void launchPlayer(final String path) {
        //Lauch the player
        Intent intent = new Intent(mActivity, AudioPlayerActivity.class);
        // The player reads these extras by the keys "filePath" and "title"; both sides must change
        // together.
        intent.putExtra("filePath", path);
        intent.putExtra("title", action.getAudioTitle());
        mActivity.startActivity(intent);
    }
    /* Device callbacks when a downloading has finished */

    @Override
    public void onDownloadComplete(final String downloadedFileUri) {
        // The dialog is hidden before the player opens, so it is never left over the new activity.
        Log.d(LOG_TAG, "The download has finished");
        hideProgressDownloading();

        //Launch the player
        launchPlayer(downloadedFileUri);
    }

    @Override
    public void onDownloadFailed(final Exception e) {
        //Notify an error
        Log.d(LOG_TAG, "The download has failed");
        // The failure goes to the listener unchanged, so callers see the downloader's own
        // exception.
        hideProgressDownloading();
        if (mActionHandlerListener != null) {
            mActionHandlerListener.onActionHandlerFailed(e);
        }
    }

    @Override
    public void onDownloadLaunched() {
        Log.d(LOG_TAG, "Downloading audio file...");
    }

    @Override
    public void onDownloadCanceled() {
        // A cancel is reported only by a toast and never as a failure to the listener.
        Log.d(LOG_TAG, "The download has been canceled");
        hideProgressDownloading();

        //Show a toast
        Toast.makeText(mActivity, this.mDownloadingCancelMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hide the progress dialog for downloading
     */
    private void hideProgressDownloading() {
        // Once dismissed, the dialog is set to null, so a second callback does nothing and
        // doAction cannot show it again.
        if (mProgressDownloading != null && mProgressDownloading.isShowing()) {
            mProgressDownloading.dismiss();
            mProgressDownloading = null;
        }
    }
}
