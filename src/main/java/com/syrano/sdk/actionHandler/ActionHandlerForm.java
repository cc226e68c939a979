package com.syrano.sdk.actionHandler;

import android.app.Activity;
import android.content.Intent;

import com.syrano.sdk.activity.WebViewActivity;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;

/**
 * Handler used to process Form actions.
 */
public class ActionHandlerForm extends ActionHandler {

	/**
	 * TAG used in ActionHandlerForm logs
	 */
	private static final String LOG_TAG = "ActionHandlerForm";

	/**
	 * Instantiate a new ScanAction for form
	 *
	 * @param activity              activity from where the ActionHandler will be launched
	 * @param action                The ScanAction object containing data (URL for example)
	 * @param actionHandlerListener The action handler listener notified when the action has failed
	 */
	public ActionHandlerForm(Activity activity, ImageScanAction action, ActionHandlerListener actionHandlerListener) {
		super(activity, action, actionHandlerListener);
	}

	@Override
	public void doAction() {

		//Extract the url from the action
		String url = action.getFormURL();
		// An empty URL fails at once through the listener and no web view opens.
		if (Tools.isNullOrEmpty(url)) {
			String errorMessage = "The url parameter is missing";
			Log.e(LOG_TAG, errorMessage);
			if (mActionHandlerListener != null) {
				mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
			}
		} else {
			//Launch Webview
			try {
				// Any exception from starting the activity is wrapped with its message and sent to
				// the listener.
				showEmbeddedUrl(url, action.isAnonymousURL());
			} catch (Exception ex) {
				String errorMessage = "Error while opening the web view : " + ex.getMessage();
				Log.e(LOG_TAG, errorMessage);
				if (mActionHandlerListener != null) {
					mActionHandlerListener.onActionHandlerFailed(new Exception(errorMessage));
				}
			}
		}
	}

	/**
	 * Presents the url in an embedded browser
	 *
	 * @param url               URL to be embedded
	 * @param isAnonymousURL    The boolean is set to true if we don't want to send the access token
	 */
	private void showEmbeddedUrl(String url, boolean isAnonymousURL) {
		Intent webViewForm = new Intent(mActivity, WebViewActivity.class);
		webViewForm.putExtra(WebViewActivity.INTENT_KEY_URL, url);
		webViewForm.putExtra(WebViewActivity.INTENT_KEY_ANONYMOUS_URL, isAnonymousURL);
		mActivity.startActivity(webViewForm);
	}
}
