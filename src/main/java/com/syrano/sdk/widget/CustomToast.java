/*
 * Shows a toast whose text sits on the template's main colour, placed at the bottom with a chosen
 * horizontal gravity. The first overload builds and shows it, and the other two pass it a string
 * resource or use defaults.
 */
package com.syrano.sdk.widget;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syrano.sdk.R;
import com.syrano.sdk.activity.Settings;

/**
 * A toast in the template's main colour (Settings.templateMainColor).
 */
public class CustomToast {

    /**
     * @param gravity horizontal gravity of the toast, shown at the bottom
     */
    public static void showToast(Activity activity, String message, int duration, int gravity) {
        View view = activity.getLayoutInflater().inflate(R.layout.on_custom_toast, null);
        TextView text = (TextView) view.findViewById(R.id.toast_text);
        text.setText(message);
        // Color.parseColor throws IllegalArgumentException when the setting is not a colour string
        // it can read, so the toast is then never shown.
        text.setBackgroundColor(Color.parseColor(Settings.templateMainColor(activity)));
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setView(view);
        toast.setDuration(duration);
        // OR-ing BOTTOM onto the caller's horizontal gravity pins the toast to the bottom edge,
        // and reusing the toast's own y offset keeps the system's usual distance from that edge.
        toast.setGravity(gravity | Gravity.BOTTOM, 0, toast.getYOffset());
        toast.show();
    }

    public static void showToast(Activity activity, int messageId, int duration, int gravity) {
        showToast(activity, activity.getString(messageId), duration, gravity);
    }

    public static void showToast(Activity activity, String message) {
        // Default: a long toast, centred horizontally.
        showToast(activity, message, Toast.LENGTH_LONG, Gravity.CENTER_HORIZONTAL);
    }
}
