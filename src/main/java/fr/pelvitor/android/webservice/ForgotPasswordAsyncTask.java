/*
 * Sends the email given to the constructor to CompteService.forgotPassword on a background thread
 * and passes the ReponseOubli to the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.util.Log;

import webservice.ReponseOubli;

public class ForgotPasswordAsyncTask extends AbstractAsynTask<String, Void, ReponseOubli> {

    private String TAG = ForgotPasswordAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseOubli> asyncTaskListener = null;

    private final String login;

    public ForgotPasswordAsyncTask(String email) {
        super();

        login = email;
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseOubli> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseOubli doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        ReponseOubli reponseOubli = null;
        // A null or empty email skips the request and yields null, the same value the listener
        // gets when the call fails, so it cannot tell the two apart.
        if (login != null && login.length() != 0) {
            reponseOubli = CompteService.getInstance().forgotPassword(login);
        }

        return reponseOubli;
    }

    @Override
    protected void onPostExecute(ReponseOubli reponseOubli) {
        super.onPostExecute(reponseOubli);

        Log.d(TAG, "onPostExecute()");

        if (asyncTaskListener != null) {
            asyncTaskListener.processFinish(reponseOubli);
        }
    }
}
