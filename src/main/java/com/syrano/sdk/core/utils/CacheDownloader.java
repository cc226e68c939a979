package com.syrano.sdk.core.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import com.syrano.sdk.core.listener.CacheDownloadListener;

/**
 * Classe en charge du téléchargement asynchrone du cache de la bibliothèque.
 *
 */
public class CacheDownloader {

    /**
     * LOG
     */
    private static final String LOG_TAG = "CacheDownloader";

    private Activity mActivity;

    /**
     * Listener interface for downloading completion
     */
    private CacheDownloadListener mDownloadListener;

    /**
     * Url of the cache to download
     */
    private String mUrl;

    /**
     * Filename of the cache to download
     */
    private String mFileName;

    /**
     * Id for the download manager
     */
    private long mEnqueueId;

    /**
     * Download manager of the agent
     */
    private DownloadManager mDownloadManager;

    /**
     * Receiver for download completion
     */
    private BroadcastReceiver mBroadcastReceiver;


    /**
     * Construeur du téléchargeur
     *
     * @param activity         Activité de l'application
     * @param downloadListener Listener d'appel lorsque le téléchargement est complet
     * @param downloadUrl      Url du cache à télécharger
     * @param fileName         nom du fichier du cache
     */
    public CacheDownloader(Activity activity, CacheDownloadListener downloadListener, String downloadUrl, String fileName) {
        mActivity = activity;
        mDownloadListener = downloadListener;
        mUrl = downloadUrl;
        mFileName = fileName;
        FileUtil.createCacheDirectoryIfNecessary(activity);
        FileUtil.createCacheSubDirectoryIfNecessary(activity, "/cacheOnprint/files/");
    }

    /**
     * Méthode qui lance le téléchargement.
     */
    public void startDownloading() {
        try {
            // Removes any earlier copy first so the new download does not land next to a stale
            // file.
            FileUtil.deleteFile(getFilePath());
            mBroadcastReceiver = createBroadcastReceiver();
            // The receiver is registered before enqueuing so a very fast completion is not missed.
            mActivity.registerReceiver(mBroadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            launchDownload();
        } catch (Exception ex) {
            // Any failure during setup is passed to the listener instead of being thrown; a
            // download that could not be launched no longer needs the receiver.
            if (mDownloadManager != null) {
                mActivity.unregisterReceiver(mBroadcastReceiver);
                mBroadcastReceiver = null;
            }
            mDownloadListener.onDownloadFailed(ex);
        }
    }

    /**
     * Méhode pour annuler le téléchargement
     */
    public void cancelDownloading() {
        // Cancelling the download
        mDownloadManager.remove(mEnqueueId);
        if (mBroadcastReceiver != null) {
            mActivity.unregisterReceiver(mBroadcastReceiver);
        }
        mDownloadListener.onDownloadCanceled();
    }

    /**
     * Récepteur du statut du téléchargement
     *
     * @return Broadcast receiver.
     */
    private BroadcastReceiver createBroadcastReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                //Check if the broadcast message is for our enqueued download
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                    // Completion broadcasts reach every registered receiver, so other apps'
                    // downloads are ignored here and the receiver stays registered.
                    if (downloadId != mEnqueueId) {
                        return;
                    }
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(mEnqueueId);
                    Cursor c = mDownloadManager.query(query);
                    if (c.moveToFirst()) {
                        int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = c.getInt(columnIndex);
                        // Statuses other than successful or failed notify no one, though the
                        // receiver is still unregistered below.
                        if (DownloadManager.STATUS_SUCCESSFUL == status) {
                            Log.i(LOG_TAG, "The download was successful");
                            String uriFile = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            mDownloadListener.onDownloadComplete(uriFile);
                        } else if (DownloadManager.STATUS_FAILED == status) {
                            String error = "" + c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                            Log.e(LOG_TAG, "The download of the file \"" + getFilePath() + "\" "
                                    + "has failed" + " - " + "Error : " + error);
                            mDownloadListener.onDownloadFailed(new Exception("The download failed"));
                        }
                    }
                    c.close();
                }
                // One-shot: the receiver removes itself after handling its own download.
                mActivity.unregisterReceiver(this);
                mBroadcastReceiver = null;
            }
        };
    }

    /**
     * Launching the download using the agent download manager
     */
    private void launchDownload() {
        mDownloadManager = (DownloadManager) mActivity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        // Set destination path
        request.setDestinationUri(Uri.parse("file://" + getFilePath()));
        // Enqueue the download.
        mEnqueueId = mDownloadManager.enqueue(request);
        mDownloadListener.onDownloadLaunched();
    }

    /**
     * Retourne le chemin complet du fichier de cache a télécharger.
     *
     * @return Chemin du fichier.
     */
    private String getFilePath() {
        // Must match the subdirectory created in the constructor.
        return Environment.getExternalStorageDirectory() + "/cacheOnprint/files/" + mFileName;
    }

}
