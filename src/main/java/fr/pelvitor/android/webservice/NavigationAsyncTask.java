/*
 * Loads navigation data for one category id through ArticleService.getNavigation on a background
 * thread and passes the reply to the listener if one is set.
 */
package fr.pelvitor.android.webservice;

import android.util.Log;

import webservice.ReponseNavigation;

public class NavigationAsyncTask extends AbstractAsynTask<String, Void, ReponseNavigation> {

    private String TAG = NavigationAsyncTask.class.getSimpleName();

    private AsyncTaskListener<ReponseNavigation> asyncTaskListener = null;

    public NavigationAsyncTask() {
        super();
    }

    public void setAsyncTaskListener(AsyncTaskListener<ReponseNavigation> aAsyncTaskListener) {
        asyncTaskListener = aAsyncTaskListener;
    }

    @Override
    protected ReponseNavigation doInBackground(String... params) {
        Log.d(TAG, "doInBackground()");

        ReponseNavigation reponseNavigation = null;
        // Only the first argument to execute is used, as the category id; calling execute with
        // none yields null without a request.
        if (params != null && params.length != 0) {
            reponseNavigation = ArticleService.getInstance().getNavigation(params[0]);
        }

        return reponseNavigation;
    }

    @Override
    protected void onPreExecute() {
        Log.d(TAG, "onPreExecute()");
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(ReponseNavigation response) {
        // Removes the task from the registry before notifying the listener.
        super.onPostExecute(response);

        Log.d(TAG, "onPostExecute()");

        if (asyncTaskListener != null) {
            asyncTaskListener.processFinish(response);
        }
    }
}
