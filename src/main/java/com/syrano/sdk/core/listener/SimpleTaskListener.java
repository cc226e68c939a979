/*
 * retrieveObjectInBackground builds the result or throws WebServiceException; the other callbacks
 * receive that result, that error, or a cancellation.
 */
package com.syrano.sdk.core.listener;

import com.syrano.sdk.core.exception.WebServiceException;

public interface SimpleTaskListener<T> {
    T retrieveObjectInBackground(Object... params) throws WebServiceException;
    void onTaskCompleted(T result);
    void onTaskRaisedError(WebServiceException exception);
    void onTaskCancelled();
}
