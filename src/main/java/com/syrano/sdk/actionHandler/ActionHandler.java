package com.syrano.sdk.actionHandler;

import android.app.Activity;

import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Abstract class that handle events to trigger for every action types
 * The purpose of this class is to define a public interface that MUST be implemented by every implementation.
 * And to provide a helper to choose the right handler for each actions.
 */
public abstract class ActionHandler {

    /**
     * TAG used in ActionHandler logs
     */
    private static final String LOG_TAG = "ActionHandler";

    /**
     * Tool method to create the right implementation child of ActionHandler.
     * @param activity The activity from where the ActionHandler will be launched
     * Must be retrieved from the UI
     * @param action The ScanAction object containing data (URL for example)
     * @param listener listener that will notify when an action has failed
     * @return the created ActionHandler from the appropriate subclass, or null if none could be created
     */
    public static ActionHandler ActionHandlerForAction(Activity activity, ImageScanAction action, ActionHandlerListener listener){
        //Look for the right class implementation
        Class<? extends ActionHandler> classImplementation = null;
        // A null action throws here before any handler is chosen; a null type throws too, since
        // switching on a null enum fails.
        switch (action.getType()){

            case EMAIL:
                classImplementation = ActionHandlerMail.class;
                break;

            case PHONE:
                classImplementation = ActionHandlerPhone.class;
                break;

            case SMS:
                classImplementation = ActionHandlerSMS.class;
                break;

            case URL:
                classImplementation = ActionHandlerURL.class;
                break;

            case SHARE:
                classImplementation = ActionHandlerShare.class;
                break;

            case VIDEO:
                classImplementation = ActionHandlerVideo.class;
                break;

            case GOOGLE_MAP:
                classImplementation = ActionHandlerGoogleMap.class;
                break;

            case FORM:
                classImplementation = ActionHandlerForm.class;
                break;

            case PDF:
                classImplementation = ActionPDFHandler.class;
                break;

            case AUDIO:
                classImplementation = ActionHandlerAudio.class;
                break;

            case CALENDAR:
                classImplementation = ActionHandlerCalendar.class;
                break;

            case VCARD:
                classImplementation = ActionHandlerContact.class;
                break;

            case TEXT:
                classImplementation = ActionHandlerText.class;
                break;

            // Any type not listed above, including values added to the enum later, gets no handler
            // and yields null.
            default:
                Log.e(LOG_TAG, "No handler available for action " + action);
                return null;
        }

        ActionHandler actionHandler = null;

        //Now create an instance using reflection
        try {
            // Every handler must declare a public constructor taking exactly (Activity,
            // ImageScanAction, ActionHandlerListener); without one getConstructor fails and null
            // is returned.
            Constructor<? extends ActionHandler> constructor = classImplementation.getConstructor(Activity.class, ImageScanAction.class, ActionHandlerListener.class);
            actionHandler = constructor.newInstance(activity, action, listener);
        }
        catch (Exception e){
            // Reflection and constructor failures are only logged, not passed to the listener, so
            // callers must check for null.
            Log.e(LOG_TAG,"Failed to create ActionHandler for action : "+action+". Exception : "+e);
        }

        return actionHandler;
    }

    /**
     * activity from where the ActionHandler will be launched - Must be retrieved from the UI
     */
    protected Activity mActivity;
    /**
     * The action containing data (URL for example)
     */
    protected ImageScanAction action;
    /**
     * The action handler listener allow us to notify upper layers when the action has failed
     */
    protected ActionHandlerListener mActionHandlerListener;

    /**
     * Constructor
     * @param activity activity from where the ActionHandler will be launched
     * Must be retrieved from the UI
     * @param action The ScanAction object containing data (URL for example)
     * @param actionHandlerListener The action handler listener notified when the action has failed
     */
    public ActionHandler(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener){
        // Null arguments are stored as given; the Mail handler later calls the listener without a
        // null check.
        this.mActivity = activity;
        this.action = action;
        this.mActionHandlerListener = actionHandlerListener;
    }

    /**
     * Method called when the action must be actually performed
     */
    abstract public void doAction();

    /**
     * Listener used to notify action status to upper layers.
     */
    public interface ActionHandlerListener {
        /**
         * Method called when an action has failed
         * @param exception cause of failure
         */
        void onActionHandlerFailed(Exception exception);
    }
}
