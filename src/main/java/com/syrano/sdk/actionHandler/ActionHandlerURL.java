/*
 * Opens a scanned link either inside the SDK's own WebViewActivity or in an external browser,
 * chosen by the action's embedded-web-view flag. An empty link is rejected and reported before
 * either path is tried. Each failure goes to the listener when one is set. Only the external path
 * tells a missing browser, reported as a MissingApplicationException of type URL, apart from other
 * launch errors.
 */
package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.syrano.sdk.activity.WebViewActivity;
import com.syrano.sdk.core.exception.MissingApplicationException;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.enums.MissingApplicationTypes;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

public class ActionHandlerURL extends ActionHandler {


    private final static String LOG_TAG = "ActionHandlerURL";

    public ActionHandlerURL(Activity activity, ImageScanAction action,
                            ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        String url = action.getURL();
        if (Tools.isNullOrEmpty(url)) {
            String errorMessage = "The url parameter is missing";
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        } else if (action.isEmbeddedWebView()) {
            try {
                showEmbeddedUrl(url, action.isAnonymousURL());
            } catch (Exception ex) {
                String errorMessage = "Error while opening the web view : " + ex.getMessage();
                Log.e(LOG_TAG, errorMessage);
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                }
            }
        } else {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                mActivity.startActivity(webIntent);
            } catch (ActivityNotFoundException e) {
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new MissingApplicationException(
                            "No web browser can be found", MissingApplicationTypes.URL));
                }
            } catch (Exception ex) {
                String errorMessage = "Error while launching the web browser - Ex : "
                        + ex.getMessage();
                Log.e(LOG_TAG, errorMessage);
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                }
            }
        }
    }

    /**
     * Passes the URL and the anonymous flag to WebViewActivity through that activity's own intent
     * keys; how the flag is used is up to that activity.
     */
    private void showEmbeddedUrl(String url, boolean isAnonymousURL) {
        Intent webIntent = new Intent(mActivity, WebViewActivity.class);
        webIntent.putExtra(WebViewActivity.INTENT_KEY_URL, url);
        webIntent.putExtra(WebViewActivity.INTENT_KEY_ANONYMOUS_URL, isAnonymousURL);
        mActivity.startActivity(webIntent);
    }

}
