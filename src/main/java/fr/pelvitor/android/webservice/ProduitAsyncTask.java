/*
 * Runs a product lookup for one shelf-content item in the background through the shared
 * ArticleService and passes the result to an optional listener once the task finishes.
 */
package fr.pelvitor.android.webservice;

import android.util.Log;

import webservice.ContenuRayon;
import webservice.ReponseProduit;

public class ProduitAsyncTask extends AbstractAsynTask<ContenuRayon, Void, ReponseProduit> {

	private String TAG = ProduitAsyncTask.class.getSimpleName();

	private AsyncTaskListener<ReponseProduit> asyncTaskListener = null;

	public void setAsyncTaskListener(AsyncTaskListener<ReponseProduit> asyncTaskListener) {
		this.asyncTaskListener = asyncTaskListener;
	}

	@Override
	protected ReponseProduit doInBackground(ContenuRayon... params) {
		Log.d(TAG, "doInBackground()");
		// Only the first argument is used; with none the result is null, which still reaches the
		// listener.
		return (params == null || params.length == 0) ? null : ArticleService.getInstance().getProduit(params[0]);
	}

	@Override
	protected void onPreExecute() {
		Log.d(TAG, "onPreExecute()");
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(final ReponseProduit response) {
		super.onPostExecute(response);
		Log.d(TAG, "onPostExecute()");
		if (asyncTaskListener != null) {
			asyncTaskListener.processFinish(response);
		}
	}

}
