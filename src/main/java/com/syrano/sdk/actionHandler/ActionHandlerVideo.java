/*
 * Plays a scanned video link, preferring the YouTube app and falling back to a browser. doAction
 * matches the URL against YOUTUBE_BASE_URLs, strips the matched base to get a video id, and
 * launches a vnd.youtube: intent. When no app handles that intent, or the link matches no base,
 * launchInBrowser opens the full URL instead. Launch errors reach the listener as plain
 * Exceptions.
 */
package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

public class ActionHandlerVideo extends ActionHandler {


    private static final String LOG_TAG = "ActionHandlerVideo";

    public ActionHandlerVideo(Activity activity, ImageScanAction action,
                              ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {


        String url = action.getVideoURL();

        if (!Tools.isNullOrEmpty(url)) {
            Log.d(LOG_TAG, "VideoURL: " + url);
            int index = -1;
            // Basic check to know if the URL is a youtube URL, and extract
            // the video id of the website
            // Double check would be required
            for (int i = 0; i < YOUTUBE_BASE_URLs.length; i++) {
                if (url.contains(YOUTUBE_BASE_URLs[i])) {
                    index = i;
                    break;
                }
            }

            if (!url.startsWith("http")) {
                url = "http://" + url;

            }

            if (index != -1) {
                String youtubeId = url.substring(YOUTUBE_BASE_URLs[index].length());

                // Start the intent
                try {
                    final Intent youtubeIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("vnd.youtube:" + youtubeId));
                    mActivity.startActivity(youtubeIntent);
                } catch (ActivityNotFoundException e) {
                    launchInBrowser(url);
                } catch (Exception ex) {
                    String errorMessage = "Error while launching the youtube application - Ex : "
                            + ex.getMessage();
                    Log.e(LOG_TAG, errorMessage);
                    if (mActionHandlerListener != null) {
                        mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                    }
                }
            } else {
                // A non-YouTube link is only logged as an error; it still opens in the browser,
                // and the listener is not told.
                String errorMessage = url + " is not a valid YouTube URL";
                Log.e(LOG_TAG, errorMessage);
                launchInBrowser(url);
            }
        } else {
            String errorMessage = "Missing videoURL attribute for VIDEO action";
            Log.e(LOG_TAG, errorMessage);
            mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
        }
    }

    /**
     * Any exception here, including no browser being found, is reported as a plain Exception
     * rather than a MissingApplicationException.
     */
    private void launchInBrowser(String url) {
        try {
            final Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(videoIntent);
        } catch (Exception ex) {
            String errorMessage = "Error while launching the video - Ex : " + ex.getMessage();
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        }
    }

    // The base URLs of youtube videos
    public static final String[] YOUTUBE_BASE_URLs = {"http://www.youtube.com/watch?v=",
            "http://youtube.com/watch?v=", "http://www.youtu.be/", "http://youtu.be/",
            "http://www.youtube.com/", "http://youtube.com/", "https://www.youtube.com/watch?v=",
            "https://youtube.com/watch?v=", "https://www.youtu.be/", "https://youtu.be/",
            "https://www.youtube.com/", "https://youtube.com/"};

}
