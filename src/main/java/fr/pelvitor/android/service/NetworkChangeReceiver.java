/*
 * Checks on each broadcast it receives whether the active network is connected, tells at most one
 * NetworkChangeListener, then logs the result. The listener sits in a plain field set by
 * setListener, so only the most recent one is called, and none is called until one is set.
 */
package fr.pelvitor.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkChangeReceiver extends BroadcastReceiver
{

    public static final String TAG = NetworkChangeReceiver.class.getSimpleName();

    private NetworkChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // The state is worked out once, so the callback and the log line always report the same
        // answer.
        final boolean isOnline = isOnline(context);
        notifyListener(isOnline);
        if (isOnline)
        {
            Log.d(TAG, "Connected to Internet");
        }
        else
        {
            Log.d(TAG, "Not connected to Internet");
        }
    }

    private boolean isOnline(Context context)
    {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfoOnline = connMgr.getActiveNetworkInfo();
        // No active network gives null, which counts as offline, the same as a network that exists
        // but is not yet connected.
        return (networkInfoOnline != null && networkInfoOnline.isConnected());
    }

    /**
     * A new listener replaces the old one, and passing null stops the callbacks.
     */
    public void setListener(NetworkChangeListener listener)
    {
        this.listener = listener;
    }

    private void notifyListener(boolean isOnline)
    {
        if (listener != null)
        {
            if (isOnline)
            {
                listener.onNetworkOnline();
            }
            else
            {
                listener.onNetworkOffline();
            }
        }
    }

    public interface NetworkChangeListener
    {
        public void onNetworkOnline();
        public void onNetworkOffline();
    }
}
