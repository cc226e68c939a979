/*
 * Pushes the shared basket's current lines to the abandoned-basket operation in the background and
 * passes the ReponsePanier to an optional listener.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import fr.pelvitor.android.data.Panier;

import webservice.ReponsePanier;

public class UpdatePanierAbandonneAsyncTask extends AbstractAsynTask<String, Void, ReponsePanier> {

	private String TAG = UpdatePanierAbandonneAsyncTask.class.getSimpleName();

	private Context context = null;
	private AsyncTaskListener<ReponsePanier> asyncTaskListener = null;

	public void setAsyncTaskListener(AsyncTaskListener<ReponsePanier> asyncTaskListener) {
		this.asyncTaskListener = asyncTaskListener;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	protected ReponsePanier doInBackground(String... params) {
		Log.d(TAG, "doInBackground()");
		// The arguments are ignored; the context must be set through setContext before execution,
		// otherwise null is passed to the basket's article lookups.
		return PanierService.getInstance().updatePanierAbandonne(context, Panier.getInstance());
	}

	@Override
	protected void onPreExecute() {
		Log.d(TAG, "onPreExecute()");
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(final ReponsePanier response) {
		super.onPostExecute(response);
		Log.d(TAG, "onPostExecute()");
		if (asyncTaskListener != null) {
			asyncTaskListener.processFinish(response);
		}
	}

}
