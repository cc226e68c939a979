/*
 * Base activity that listens for connectivity broadcasts only while it is in the foreground and
 * shows a toast when the network is lost. Subclasses can override either callback.
 */
package fr.pelvitor.android.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import fr.pelvitor.android.R;
import fr.pelvitor.android.service.NetworkChangeReceiver;

/**
 * Listens to network changes while the screen is in front, and tells the user when the network
 * goes away.
 */
public class BroadcastReceiverFragmentActivity extends FragmentActivity implements NetworkChangeReceiver.NetworkChangeListener {

	private NetworkChangeReceiver networkChangeReceiver;

	@Override
	protected void onResume() {
		super.onResume();
		// A new receiver is made on each resume and released on pause, so register and unregister
		// always come in pairs.
		networkChangeReceiver = new NetworkChangeReceiver();
		networkChangeReceiver.setListener(this);
		registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	protected void onPause() {
		// This must follow the registration in onResume, because unregisterReceiver throws
		// IllegalArgumentException for a receiver that is not registered.
		unregisterReceiver(networkChangeReceiver);
		networkChangeReceiver = null;
		super.onPause();
	}

	@Override
	public void onNetworkOnline() {
	}

	@Override
	public void onNetworkOffline() {
		Toast.makeText(this, R.string.network_offline, Toast.LENGTH_LONG).show();
	}
}
