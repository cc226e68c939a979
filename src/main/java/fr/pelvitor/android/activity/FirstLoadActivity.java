/*
 * Launch screen that does its work on a background task. It downloads and parses the remote
 * config, decides whether this version is blocked, fetches the second-load image that is active
 * now and returns an intent for SecondLoadActivity. The main thread then starts that intent and
 * finishes, so this screen does not stay in the back stack.
 */
package fr.pelvitor.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import fr.pelvitor.android.R;
import fr.pelvitor.android.config.ConfigHandler;
import fr.pelvitor.android.config.ConfigProvider;
import fr.pelvitor.android.push.ServerUtilities;
import fr.pelvitor.android.tools.LogUtils;
import fr.pelvitor.android.tools.ServerUrl;
import fr.pelvitor.android.tools.Utils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Launcher: downloads the config, blocks a version older than the config's minVersion, saves the
 * second-load picture of the moment and opens the second-load screen.
 */
public class FirstLoadActivity extends Activity {

	private static final String TAG = LogUtils.makeLogTag(FirstLoadActivity.class);

	public static final String SECOND_LOAD = "secondLoad";
	public static final String BLOCKED_APP = "blockedApp";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_firstload);
		// This must be set before the background task starts, because loadConfig builds its file
		// paths from Utils.folder.
		Utils.folder = getFilesDir().getPath();

		new AsyncTask<Void, Void, Intent>() {
			@Override
			protected Intent doInBackground(Void... params) {
				// Network and database work run here, off the main thread.
				return loadConfig();
			}

			@Override
			protected void onPostExecute(Intent next) {
				startActivity(next);
				finish();
			}
		}.execute();
	}

	/**
	 * Runs in the background; returns the intent of the second-load screen.
	 */
	private Intent loadConfig() {
		try {
			InputStream is = new URL(ServerUrl.redirect(getString(R.string.config_url))).openStream();
			try {
				new ConfigHandler().parse(is, this);
			} finally {
				is.close();
			}
		} catch (Exception e) {
			LogUtils.LOGE(TAG, "config: " + e);
		}

		String type = isBlocked() ? BLOCKED_APP : SECOND_LOAD;
		int delay = 0;
		File portrait = new File(Utils.folder, "secondloadP.jpg");
		File landscape = new File(Utils.folder, "secondloadL.jpg");
		// Old images are deleted first, so a picture from an earlier launch is not shown when no
		// row matches or the download fails.
		portrait.delete();
		landscape.delete();

		Date now = new Date();
		// Zero-padded formats with Locale.US compare as text in the same order as in time, so
		// "09:30" <= "10:00" holds in the SQL filter.
		String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
		String time = new SimpleDateFormat("HH:mm", Locale.US).format(now);
		Cursor c = getContentResolver().query(
				Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI, ConfigProvider.TABLE_SECONDLOADS_NAME),
				new String[] {ConfigProvider.ContentProviderHelper.IMG, ConfigProvider.ContentProviderHelper.DELAY},
				"type = ? AND startDate <= ? AND endDate >= ? AND startTime <= ? AND endTime >= ?",
				new String[] {type, day, day, time, time}, null);
		if (c != null) {
			// Only the first matching row is used. The landscape copy and the delay are taken only
			// when the portrait download succeeds, and the landscape result is ignored.
			if (c.moveToFirst() && c.getString(0) != null && Utils.download(c.getString(0), portrait)) {
				Utils.download(c.getString(0), landscape);
				delay = parseInt(c.getString(1), 0);
			}
			c.close();
		}

		Intent intent = new Intent(this, SecondLoadActivity.class);
		intent.putExtra("delay", delay);
		intent.putExtra("type", type);
		intent.putExtra("updateLink", Utils.getValueFromConfig(this, ConfigProvider.ContentProviderHelper.UPDATELINK));
		return intent;
	}

	/**
	 * True when this version is older than the config's minVersion.
	 */
	private boolean isBlocked() {
		// A missing or unreadable minVersion becomes 0. Example: version code 12 and minVersion 15
		// give blocked.
		int minVersion = parseInt(Utils.getValueFromConfig(this, ConfigProvider.ContentProviderHelper.MINVERSION), 0);
		return ServerUtilities.getVersionCode(this) < minVersion;
	}

	/**
	 * Surrounding spaces are removed. A null value or one that is not a number falls back to the
	 * default, so " 7 " gives 7 and null gives defaultValue.
	 */
	private static int parseInt(String value, int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
