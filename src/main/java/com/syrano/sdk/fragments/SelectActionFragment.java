/*
 * Result screen: shows the captured image, the result title and one styled button per action.
 * Tapping a button runs the ActionHandler chosen for that action. The result and the image may
 * arrive before the view exists; they are kept in fields and applied in onCreateView, and later
 * calls update the views directly. A result marked auto-trigger runs its first action once, when
 * it is first displayed. A failed action, or one with no handler, shows a toast.
 */
package com.syrano.sdk.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.actionHandler.ActionHandler;
import com.syrano.sdk.core.model.classes.ImageScanAction;
import com.syrano.sdk.core.model.classes.ImageScanResult;
import com.syrano.sdk.core.utils.Log;
import com.syrano.sdk.core.utils.Tools;
import com.syrano.sdk.widget.CustomToast;

/**
 * Result page: the scanned image, the result title and one button per action of the result.
 */
public class SelectActionFragment extends Fragment implements ActionHandler.ActionHandlerListener {

    private static final String LOG_TAG = "SelectActionFragment";

    private ImageScanResult result;
    private Bitmap image;
    /**
     * Taken from each new result and cleared the first time the result is shown, so the automatic
     * action does not run again when the view is remade and showResult runs a second time.
     */
    private boolean autoTriggerPending;

    private ImageView imageView;
    private TextView titleView;
    private LinearLayout actionsLayout;

    public static SelectActionFragment newInstance() {
        return new SelectActionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.on_fragment_select_action, container, false);
        imageView = (ImageView) view.findViewById(R.id.result_image);
        titleView = (TextView) view.findViewById(R.id.result_title);
        actionsLayout = (LinearLayout) view.findViewById(R.id.result_actions);
        // image may still be null here; the view is then left empty.
        imageView.setImageBitmap(image);
        // A result that arrived before the view existed is shown now.
        if (result != null) {
            showResult();
        }
        return view;
    }

    /**
     * May come before the view exists: the result is then shown once it is made.
     */
    public void showActionsForResult(ImageScanResult newResult) {
        result = newResult;
        // Reset on each new result, so each auto-trigger result fires once.
        autoTriggerPending = newResult.getAutoTrigger();
        // actionsLayout is null until onCreateView runs; the result is then shown from there
        // instead.
        if (actionsLayout != null) {
            showResult();
        }
    }

    public void setImageResult(Bitmap newImage) {
        image = newImage;
        if (imageView != null) {
            imageView.setImageBitmap(newImage);
        }
    }

    /**
     * Keeps the RGB of color and replaces its alpha with opacity × 255, rounded. For example,
     * 0xFF336699 at opacity 0.5 gives alpha round(127.5) = 128, so the result is 0x80336699.
     * Opacity is expected in the range 0 to 1.
     */
    private static int withOpacity(int color, float opacity) {
        return Color.argb(Math.round(opacity * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    private void showResult() {
        // A null or empty title hides the view, though the text is still set.
        titleView.setVisibility(Tools.isNullOrEmpty(result.getTitle()) ? View.GONE : View.VISIBLE);
        titleView.setText(result.getTitle());
        titleView.setTextColor(withOpacity(result.getTextColor(), result.getTextOpacity()));
        titleView.setTypeface(result.getTextFont());
        // The title takes the result's button background colour and opacity.
        titleView.setBackgroundColor(withOpacity(result.getButtonBackgroundColor(), result.getButtonBackgroundOpacity()));

        // Cleared first, so a new result replaces the old buttons instead of adding to them.
        actionsLayout.removeAllViews();
        for (final ImageScanAction action : result.getActions()) {
            Button button = new Button(getActivity());
            button.setText(action.getTitle());
            button.setTextColor(withOpacity(action.getTextColor(), action.getTextOpacity()));
            button.setTypeface(action.getTextFont());
            button.setBackgroundColor(withOpacity(action.getButtonBackgroundColor(), action.getButtonBackgroundOpacity()));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doAction(action);
                }
            });
            actionsLayout.addView(button);
        }

        // Cleared before the action runs, so it fires at most once for the result.
        if (autoTriggerPending) {
            autoTriggerPending = false;
            doAction(result.getActions().get(0));
        }
    }

    private void doAction(ImageScanAction action) {
        // The factory picks the handler for the action's type. Null means none supports it, and
        // that is reported the same way as a handler's own failure.
        ActionHandler handler = ActionHandler.ActionHandlerForAction(getActivity(), action, this);
        if (handler == null) {
            onActionHandlerFailed(new Exception("No handler for " + action));
        } else {
            handler.doAction();
        }
    }

    @Override
    public void onActionHandlerFailed(Exception exception) {
        Log.e(LOG_TAG, "Action failed: " + exception.getMessage());
        // A failure can arrive after the fragment is detached. getActivity is then null and only
        // the log line is written.
        if (getActivity() != null) {
            CustomToast.showToast(getActivity(), R.string.onprint_scan_error_unsupported_action, Toast.LENGTH_SHORT, Gravity.CENTER_HORIZONTAL);
        }
    }
}
