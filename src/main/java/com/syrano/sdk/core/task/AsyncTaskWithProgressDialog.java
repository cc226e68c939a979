package com.syrano.sdk.core.task;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.listener.SimpleTaskListener;

/**
 * AsyncTask which display a modal progressDialog while performing a task using a SimpleTaskListener
 *
 * @param <T> - The result object
 */
public class AsyncTaskWithProgressDialog<T> extends AsyncTask<Object, Void, T> {


    /**
     * Listener in charge to perform the task
     */
    protected SimpleTaskListener<T> taskListener;

    /**
     * Dialog shown while the task is running
     */
    private Dialog progressDialog;

    /**
     * Set on the worker thread and read in onPostExecute, where it takes precedence over any
     * result.
     */
    private WebServiceException raisedException;

    /**
     * flag that indicate if the progress Dialog should be displayed when doInBackground is performed
     */
    protected boolean isStillShowing;


    /**
     * Constructor which takes a custom progress dialog, or builds a classic one from the title and message
     *
     * @param activity
     * @param someListener
     * @param someProgressTitle
     * @param someProgressMessage
     * @param someCustomProgress
     */
    public AsyncTaskWithProgressDialog(Activity activity, SimpleTaskListener<T> someListener, String someProgressTitle, String someProgressMessage, Dialog someCustomProgress) {
        taskListener = someListener;
        this.isStillShowing = true;
        if (someCustomProgress != null) {
            progressDialog = someCustomProgress;
        } else {
            // Otherwise, it display a classic ProgressDialog
            progressDialog = new ProgressDialog(activity);
            ((ProgressDialog) progressDialog).setMessage(someProgressMessage);
            ((ProgressDialog) progressDialog).setTitle(someProgressTitle);
        }
    }


    public AsyncTaskWithProgressDialog(Activity activity, SimpleTaskListener<T> someListener, String someProgressTitle, String someProgressMessage) {
        taskListener = someListener;
        isStillShowing = true;
        progressDialog = new ProgressDialog(activity);
        ((ProgressDialog) progressDialog).setTitle(someProgressTitle);
        ((ProgressDialog) progressDialog).setMessage(someProgressMessage);

    }

    /**
     * No dialog is created here, so onPreExecute and onPostExecute skip all dialog handling.
     */
    public AsyncTaskWithProgressDialog(Activity activity, SimpleTaskListener<T> someListener) {
        taskListener = someListener;
        isStillShowing = true;
    }

    public boolean isStillShowing() {
        return isStillShowing;
    }

    public void setStillShowing(boolean isStillShowing) {
        this.isStillShowing = isStillShowing;
    }

    /**
     * Returns null without calling the listener when showing was switched off or the task was
     * cancelled before it started.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected T doInBackground(Object... objects) {

        T taskResult;

        if (!isStillShowing) { // Do nothing
            taskResult = null;
        } else if (isCancelled()) {
            taskResult = null;
        } else {
            // Perform the task
            try {
                taskResult = taskListener.retrieveObjectInBackground(objects);
            } catch (WebServiceException e) {
                raisedException = e;
                taskResult = null;
            }
        }
        return taskResult;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The second null check is always true here; the dialog is shown only if it is not already
        // visible.
        if (progressDialog != null && isStillShowing && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog.show();
            progressDialog.setCancelable(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface arg0) {
                    // Back-button cancel interrupts the worker; onPostExecute then does not run,
                    // so the listener hears only onTaskCancelled.
                    AsyncTaskWithProgressDialog.this.cancel(true);
                    taskListener.onTaskCancelled();
                }
            });
        }
    }

    @Override
    protected void onPostExecute(T result) {

        super.onPostExecute(result);

        // Close progress
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // Display result using taskListener
        if (raisedException != null) {
            taskListener.onTaskRaisedError(raisedException);
        } else {
            taskListener.onTaskCompleted(result);

        }

    }
}
