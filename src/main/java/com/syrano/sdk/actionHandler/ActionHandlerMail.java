package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.syrano.sdk.core.exception.MissingApplicationException;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.enums.MissingApplicationTypes;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

/**
 * Handler to trigger appropriate action associated to mail action type.
 */
public class ActionHandlerMail extends ActionHandler {

    /**
     * TAG used in ActionHandlerMail logs
     */
    private static final String LOG_TAG = "ActionHandlerMail";

    /**
     * Accepted mime type for mail application
     */
    private static final String SHARE_TYPE_MAIL = "message/rfc822";

    /**
     * Instanciate a new ScanAction for Mail
     * @param activity activity from where the ActionHandler will be launched
     * Must be retrieved from the UI
     * @param action The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandlerMail(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        //Extract data from action
        String address = action.getMailRecipient();
        String subject = action.getMailSubject();
        String message = action.getMailContent();

        //Create, configure and start the Send mail Intent
        Intent sendIntent = new Intent(Intent.ACTION_SEND).setType(SHARE_TYPE_MAIL);
        // Each part is added only when non-empty; an empty mail still opens a blank compose
        // window.
        if (!Tools.isNullOrEmpty(address)) {
            // EXTRA_EMAIL takes a String array, so the single recipient is wrapped in one.
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
        }
        if (!Tools.isNullOrEmpty(subject)) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (!Tools.isNullOrEmpty(message)) {
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        }

        //Start the send mail action
        try {
            mActivity.startActivity(sendIntent);
        }
        catch (ActivityNotFoundException activityNotFoundException){
            // The listener is called without a null check here, as the phone and video handlers do
            // for a missing parameter; a null listener throws NullPointerException from this catch.
            mActionHandlerListener.onActionHandlerFailed(new MissingApplicationException("No mail application can be found", MissingApplicationTypes.EMAIL));
        }
        catch (Exception e){
            String errorMessage = "Failed to start activity to send email. Error : "+e.getMessage();
            Log.e(LOG_TAG, errorMessage);
            mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
        }
    }
}
