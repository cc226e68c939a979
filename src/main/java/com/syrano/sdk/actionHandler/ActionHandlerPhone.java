/*
 * Opens a phone number from a scanned action in whatever app handles tel: links. doAction checks
 * the number, adds the tel: scheme when it is absent, and starts an ACTION_VIEW intent on the host
 * activity. Each failure goes to the listener: a missing number as a plain Exception, no handling
 * app as a MissingApplicationException of type PHONE, and any other launch error as an Exception
 * carrying its message.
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

public class ActionHandlerPhone extends ActionHandler {

    private static final String LOG_TAG = "ActionHandlerPhone";

    public ActionHandlerPhone(Activity activity, ImageScanAction action,
                              ActionHandlerListener actionHandlerListener) {
        super(activity, action, actionHandlerListener);
    }

    @Override
    public void doAction() {
        String phoneNumber = action.getPhoneNumber();
        // Null and empty numbers stop here, so no intent is ever built from a blank URI.
        if (Tools.isNullOrEmpty(phoneNumber)) {
            String errorMessage = "The phone number parameter is missing";
            Log.e(LOG_TAG, errorMessage);
            mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
        } else {
            try {
                Uri uriNumber;
                // This check avoids a doubled scheme: "tel:0123" is parsed as given, while "0123"
                // becomes "tel:0123".
                if (phoneNumber.startsWith("tel:")) {
                    uriNumber = Uri.parse(phoneNumber);
                } else {
                    uriNumber = Uri.parse("tel:" + phoneNumber);
                }
                final Intent callIntent = new Intent(Intent.ACTION_VIEW, uriNumber);
                mActivity.startActivity(callIntent);
            } catch (ActivityNotFoundException e) {
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new MissingApplicationException(
                            "No phone application can be found",
                            MissingApplicationTypes.PHONE));
                }
            } catch (Exception ex) {
                String errorMessage = "There has been an error while starting the phone application"
                        + " - Ex : " + ex.getMessage();
                Log.e(LOG_TAG, errorMessage);
                if (mActionHandlerListener != null) {
                    mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
                }
            }
        }
    }
}
