/*
 * Passes the Panier singleton to PanierService.deletePanierAbandonne on a background thread and
 * hands the ReponseMajClient, possibly null, to the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import fr.pelvitor.android.data.Panier;

import webservice.ReponseMajClient;

public class DeletePanierAbandonneAsyncTask extends AbstractAsynTask<String, Void, ReponseMajClient> {

    private String TAG = DeletePanierAbandonneAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseMajClient> asyncTaskListener = null;

    private Context context;
    
    public DeletePanierAbandonneAsyncTask() {
        super();
    }

    public void setContext(Context aContext) {
        context = aContext;
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseMajClient> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseMajClient doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        // The params are ignored; the Panier singleton is read when the background thread runs.
        return PanierService.getInstance().deletePanierAbandonne(Panier.getInstance());
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ReponseMajClient response) {
        // Calling super first removes the task from the AbstractAsynTask registry before the
        // listener is notified.
        super.onPostExecute(response);

        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null)
            asyncTaskListener.processFinish(response);
    }
}
