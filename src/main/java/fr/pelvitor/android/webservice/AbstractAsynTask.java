/*
 * Keeps a class-wide list of running tasks so they can all be cancelled at once. Each instance
 * joins the list when it is constructed and leaves it in onPostExecute or onCancelled, so
 * subclasses that override these must call super.
 */
package fr.pelvitor.android.webservice;

import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAsynTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public static final String TAG = AbstractAsynTask.class.getSimpleName();

    static List<AsyncTask> asyncTasks = new ArrayList<AsyncTask>();

    public synchronized static void killAllRunningAsyncTask() {
        Log.d(TAG, "killAllRunningAsyncTask()");

        for (AsyncTask asyncTask : asyncTasks) {
            Log.d(TAG, asyncTask.getClass().getSimpleName() + ".cancel(true)");
            // Passing true also interrupts a running doInBackground; the task leaves the list
            // later, in its own onCancelled.
            asyncTask.cancel(true);
        }
    }

    public synchronized static void register(AsyncTask asyncTask) {
        Log.d(TAG, "register(" + asyncTask.getClass().getSimpleName() + ")");
        asyncTasks.add(asyncTask);
    }

    public synchronized static void unregister(AsyncTask asyncTask) {
        Log.d(TAG, "unregister(" + asyncTask.getClass().getSimpleName() + ")");
        asyncTasks.remove(asyncTask);
    }

    public AbstractAsynTask() {
        // This runs for every subclass instance, even one that is never executed.
        register(this);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        unregister(this);
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        unregister(this);
    }
}
