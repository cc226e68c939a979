/*
 * Keeps the device's GCM registration in step with the push server. Each public action runs on a
 * new thread of its own. Registering gets an id from GCM and POSTs it to the push url plus
 * "/register". Unregistering drops the GCM registration and POSTs the stored id to "/unregister".
 * majRegistration resends a known id. Saved registration values are written only after the server
 * answers 200, so a failed post leaves the previous values in the preferences.
 */
package fr.pelvitor.android.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.LogUtils;
import fr.pelvitor.android.tools.ServerUrl;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Push messages: registers the device with GCM and the shop's push server, in the background, and
 * keeps registration_id and registered_versionCode in the preferences.
 */
public class ServerUtilities {

	private static final String TAG = LogUtils.makeLogTag(ServerUtilities.class);

	public static void registerInBackground(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// register() blocks on the network, hence the thread; if it throws, the catch
					// below logs and nothing is saved.
					String regId = GoogleCloudMessaging.getInstance(context).register(context.getString(R.string.gcm_sender_id));
					if (post(context, "register", regId)) {
						prefs(context).edit().putString("registration_id", regId)
								.putInt("registered_versionCode", getVersionCode(context)).commit();
					}
				} catch (Exception e) {
					LogUtils.LOGE(TAG, "register: " + e);
				}
			}
		}).start();
	}

	public static void unregisterInBackground(final Context context) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// "" means no id was stored; GCM is still unregistered, but the server is not
					// told.
					String regId = prefs(context).getString("registration_id", "");
					GoogleCloudMessaging.getInstance(context).unregister();
					if (regId.length() > 0) {
						post(context, "unregister", regId);
					}
					// The id is removed even when the server post fails or is skipped;
					// registered_versionCode stays. An exception from unregister() skips this
					// removal.
					prefs(context).edit().remove("registration_id").commit();
				} catch (Exception e) {
					LogUtils.LOGE(TAG, "unregister: " + e);
				}
			}
		}).start();
	}

	/**
	 * Sends the known registration again, after an update of the app.
	 */
	public static void majRegistrationInBackground(final Context context, final String registrationId) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// post catches its own errors and returns false, so a failure here only leaves the
				// old versionCode in place.
				if (post(context, "register", registrationId)) {
					prefs(context).edit().putInt("registered_versionCode", getVersionCode(context)).commit();
				}
			}
		}).start();
	}

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package yields 0, which is then what gets stored and posted.
			return 0;
		}
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(context.getString(R.string.shared_preferences_numero_client), Context.MODE_PRIVATE);
	}

	/**
	 * POSTs the registration id to the push server's action; true when it answers 200.
	 */
	private static boolean post(Context context, String action, String regId) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(
					ServerUrl.redirect(context.getString(R.string.push_server_url)) + "/" + action).openConnection();
			try {
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
				OutputStream out = connection.getOutputStream();
				// The body is form-encoded; for example regId "a b" with version 12 gives
				// "regId=a+b&versionCode=12".
				out.write(("regId=" + URLEncoder.encode(regId, "UTF-8") + "&versionCode=" + getVersionCode(context)).getBytes("UTF-8"));
				out.close();
				// Any code other than 200, a redirect included, counts as failure.
				return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
			} finally {
				// Disconnect runs even when writing or reading the response throws.
				connection.disconnect();
			}
		} catch (Exception e) {
			// Every exception, including a malformed url, ends as false with the action in the
			// log.
			LogUtils.LOGE(TAG, action + ": " + e);
			return false;
		}
	}
}
