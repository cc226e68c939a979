/*
 * Runs PanierService.codeAvantage on a background thread and passes its reply, possibly null, to
 * the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.os.AsyncTask;
import android.util.Log;

import webservice.ReponseCodeAvantage;

/**
 * Extends AsyncTask directly, so it is not in the AbstractAsynTask registry and
 * killAllRunningAsyncTask does not cancel it.
 */
public class CodeAvantageAsyncTask extends AsyncTask<String, Void, ReponseCodeAvantage> {

    private String TAG = CodeAvantageAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseCodeAvantage> asyncTaskListener = null;

    public CodeAvantageAsyncTask() {
        super();
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseCodeAvantage> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseCodeAvantage doInBackground(String... params) {
        // The params are ignored; the request takes no input from here.
        Log.d(TAG, "doInBackground()");

        return PanierService.getInstance().codeAvantage();
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ReponseCodeAvantage response) {
        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null)
            asyncTaskListener.processFinish(response);
    }
}
