/*
 * Shares the scan action's share text through an app the user picks in the system chooser. When
 * there is no text, it reports a failure to the listener instead.
 */
package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.Intent;

import com.syrano.sdk.R;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

/**
 * Shares the action's text through the apps the user picks.
 */
public class ActionHandlerShare extends ActionHandler {

    private static final String LOG_TAG = "ActionHandlerShare";

    public ActionHandlerShare(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        String shareContent = action.getShareContent();
        // Null and empty text both count as missing. Nothing is started then, and besides the
        // error log the failure goes only to the listener, if one was given.
        if (Tools.isNullOrEmpty(shareContent)) {
            String errorMessage = "The share content parameter is missing";
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
            // createChooser shows the picker with the SDK's title every time, rather than letting
            // a remembered default app take the text.
            mActivity.startActivity(Intent.createChooser(shareIntent, mActivity.getText(R.string.onprint_scan_share_intent_title)));
        }
    }
}
