package fr.pelvitor.android.tools;

import android.content.Context;
import android.os.AsyncTask;

import fr.pelvitor.android.R;
import fr.pelvitor.android.webservice.AsyncTaskListener;

/**
 * Downloads a file (url, file name) into the PDF directory and tells the listener whether it
 * worked.
 */
public class DownloadFile extends AsyncTask<String, Void, Boolean> {

	private Context context;
	private AsyncTaskListener<Boolean> listener;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setListener(AsyncTaskListener<Boolean> listener) {
		this.listener = listener;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		// params[0] is the url and params[1] the file name inside directory_pdf. A null url gives
		// false without going online. setContext must be called before execute.
		return params[0] != null
				&& Utils.download(params[0], Utils.getPdfFile(context, context.getString(R.string.directory_pdf), params[1]));
	}

	@Override
	protected void onPostExecute(Boolean ok) {
		// The listener is optional; it is called on the main thread.
		if (listener != null) {
			listener.processFinish(ok);
		}
	}
}
