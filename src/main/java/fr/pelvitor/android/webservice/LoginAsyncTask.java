/*
 * Sends the login and password given to the constructor to CompteService.loginUser on a background
 * thread and passes the ReponseIdFull to the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.util.Log;

import webservice.ReponseIdFull;

public class LoginAsyncTask extends AbstractAsynTask<String, Void, ReponseIdFull> {

    private String TAG = LoginAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseIdFull> asyncTaskListener = null;

    private final String login;
    private final String password;

    public LoginAsyncTask(String email, String password) {
        super();

        login = email;
        this.password = password;
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseIdFull> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseIdFull doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        ReponseIdFull reponseIdFull = null;
        // If either value is null or empty, no request is made and the result is null, the same as
        // a failed call.
        if (login != null && login.length() != 0 && password != null && password.length() != 0) {
            reponseIdFull = CompteService.getInstance().loginUser(login, password);
        }

        return reponseIdFull;
    }

    @Override
    protected void onPostExecute(ReponseIdFull reponseIdFull) {
        // Runs first so the task leaves the registry before the listener is called.
        super.onPostExecute(reponseIdFull);

        Log.d(TAG, "onPostExecute()");

        if (asyncTaskListener != null) {
            asyncTaskListener.processFinish(reponseIdFull);
        }
    }
}
