/*
 * Application object that lazily creates Google Analytics trackers, one per TrackerName key, and
 * keeps them for the process. It also holds a flag saying whether the home screen still has to
 * play its opening animation.
 */
package fr.pelvitor.android;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application: holds the Google Analytics trackers and whether the home screen still has to play
 * its opening scroll.
 */
public class PelvitorApplication extends Application {

	private static final String PROPERTY_ID = "UA-00000000-1";

	public enum TrackerName {
		APP_TRACKER
	}

	private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Starts true for each new process. Callers clear it to skip the animation later.
	 */
	private boolean animateHome = true;

	/**
	 * The method is synchronized so that two threads asking for the same key at once get a single
	 * tracker and not two.
	 */
	public synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
		}
		return mTrackers.get(trackerId);
	}

	public boolean isAnimateHome() {
		return animateHome;
	}

	public void setAnimateHome(boolean animateHome) {
		this.animateHome = animateHome;
	}
}
