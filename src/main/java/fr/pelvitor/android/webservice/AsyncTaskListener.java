/*
 * Callback through which a task hands its result back to the caller.
 */
package fr.pelvitor.android.webservice;

public interface AsyncTaskListener<T> {

    void processFinish(T response);
}
