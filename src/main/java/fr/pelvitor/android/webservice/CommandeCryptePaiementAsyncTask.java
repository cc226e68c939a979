/*
 * Sends the Panier singleton, with its paiement and livraison, through
 * PanierService.commandeCryptePaiement on a background thread and passes the reply to the listener
 * if one is set.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import fr.pelvitor.android.data.Panier;

import webservice.ReponseCommande;

/**
 * Extends AsyncTask directly, so killAllRunningAsyncTask does not cancel it.
 */
public class CommandeCryptePaiementAsyncTask extends AsyncTask<String, Void, ReponseCommande> {

    private String TAG = CommandeCryptePaiementAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseCommande> asyncTaskListener = null;

    /**
     * Passed as is to the service; it stays null unless setContext is called before execute.
     */
    private Context context = null;

    public CommandeCryptePaiementAsyncTask() {
        super();
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseCommande> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    public void setContext(Context aContext) {
        context = aContext;
    }

    @Override
    protected ReponseCommande doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        // Panier and its paiement and livraison are read when doInBackground runs, not when the
        // task is created.
        return PanierService.getInstance().commandeCryptePaiement(
                context,
                Panier.getInstance(),
                Panier.getInstance().getPaiement(),
                Panier.getInstance().getLivraison()
        );
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ReponseCommande response) {
        Log.d(TAG, "onPostExecute()");
        if (asyncTaskListener != null)
            asyncTaskListener.processFinish(response);
    }
}
