/*
 * Sends the Panier singleton through PanierService.setPanier on a background thread and passes the
 * ReponsePanier, possibly null, to the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import fr.pelvitor.android.data.Panier;

import webservice.ReponsePanier;

public class PanierAsyncTask extends AbstractAsynTask<String, Void, ReponsePanier> {

    private String TAG = PanierAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponsePanier> asyncTaskListener = null;

    /**
     * Handed to setPanier as is; it is null unless setContext is called before execute.
     */
    private Context context = null;

    public PanierAsyncTask() {
        super();
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponsePanier> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    public void setContext(Context aContext) {
        context = aContext;
    }

    @Override
    protected ReponsePanier doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        // The params are ignored; the Panier contents are read when the background thread runs.
        return PanierService.getInstance().setPanier(context,Panier.getInstance());
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ReponsePanier response) {
        // Unregisters the task before the listener runs.
        super.onPostExecute(response);

        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null)
            asyncTaskListener.processFinish(response);
    }   
}
