/*
 * Opens a messaging app from a scanned action, with an optional recipient and prefilled body.
 * Unlike the phone handler, a missing number is not an error: the intent is still sent, so the
 * user picks a recipient. Launch failures go to the listener, as a MissingApplicationException of
 * type SMS when nothing handles the intent and as a plain Exception otherwise.
 */
package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.syrano.sdk.core.exception.MissingApplicationException;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.enums.MissingApplicationTypes;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

public class ActionHandlerSMS extends ActionHandler {

    private final static String LOG_TAG = "ActionHandlerSMS";

    /**
     * Intent extra key that messaging apps read for the prefilled text.
     */
    private static final String SHARE_SMS_BODY = "sms_body";

    public ActionHandlerSMS(Activity activity, ImageScanAction action,
                            ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        String phoneNumber = action.getSmsPhoneNumber();
        String smsContent = action.getSmsContent();

        // sending empty string to avoid null parameters
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        // With no number the URI is just "sms:"; with "0123" it is "sms:0123".
        Uri smsUri = Uri.parse("sms:" + phoneNumber);
        final Intent smsIntent = new Intent(Intent.ACTION_VIEW, smsUri);
        // A null or empty body adds no extra, so the composer opens blank.
        if (!Tools.isNullOrEmpty(smsContent)) {
            smsIntent.putExtra(SHARE_SMS_BODY, smsContent);
        }
        try {
            mActivity.startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new MissingApplicationException(
                        "No phone message application can be found",
                        MissingApplicationTypes.SMS));
            }
        } catch (Exception ex) {
            String errorMessage = "Error while launching the SMS application - Ex : "
                    + ex.getMessage();
            Log.e(LOG_TAG, errorMessage);
            if (mActionHandlerListener != null) {
                mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
            }
        }
    }
}
