/*
 * Loads the commandes suivies through CommandeService on a background thread and returns the
 * reply, possibly null, to the listener; as an AbstractAsynTask it can be cancelled by
 * killAllRunningAsyncTask.
 */
package fr.pelvitor.android.webservice;

import android.util.Log;

import webservice.ReponseSuivi;

public class CommandesSuiviesAsyncTask extends AbstractAsynTask<String, Void, ReponseSuivi> {
    private String TAG = CommandesSuiviesAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseSuivi> asyncTaskListener = null;

    public CommandesSuiviesAsyncTask() {
        super();
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseSuivi> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseSuivi doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        return CommandeService.getInstance().getCommandesSuivies();
    }

    @Override
    protected void onPostExecute(ReponseSuivi reponseSuivi) {
        // Called first so the task leaves the shared registry before the listener runs.
        super.onPostExecute(reponseSuivi);
        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null) {
            asyncTaskListener.processFinish(reponseSuivi);
        }
    }
}
