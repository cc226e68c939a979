/*
 * Turns an incoming GCM data message into a notification that opens NavigationDrawerActivity with
 * the text in the extras fromPush and fromPushMessage. Any intent whose message type is not
 * MESSAGE_TYPE_MESSAGE, or whose "message" extra is null or empty, is dropped without a
 * notification.
 */
package fr.pelvitor.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;

/**
 * A push message received (extra "message"): shown as a notification that opens the main screen with the
 * extras fromPush and fromPushMessage.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String message = intent.getStringExtra("message");
		if (!GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(GoogleCloudMessaging.getInstance(context).getMessageType(intent))
				|| TextUtils.isEmpty(message)) {
			return;
		}
		Intent open = new Intent(context, NavigationDrawerActivity.class).putExtra("fromPush", true)
				.putExtra("fromPushMessage", message).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.ic_action_notify).setContentTitle(context.getString(R.string.app_name))
				.setContentText(message).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT));
		// The fixed id 1 makes each new message replace the previous notification instead of
		// adding another.
		manager.notify(1, builder.build());
	}
}
