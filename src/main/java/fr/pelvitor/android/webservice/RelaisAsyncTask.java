/*
 * Fetches the relay points matching a postcode or town in the background, geocodes each relay
 * address into coordinates and hands the located relays to a listener. doInBackground calls
 * RelaisService, then, for each relay, GoogleMapsUtils with the geocoding URL read from the
 * configuration through the stored context.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;

import fr.pelvitor.android.data.maps.RelaisGeo;
import fr.pelvitor.android.tools.GoogleMapsUtils;
import fr.pelvitor.android.tools.Utils;

import java.util.ArrayList;
import java.util.List;

import webservice.Relais;
import webservice.ReponseRelais;

public class RelaisAsyncTask extends AbstractAsynTask<String, Void, List<RelaisGeo>> {

	private String TAG = RelaisAsyncTask.class.getSimpleName();

	private AsyncTaskListener<List<RelaisGeo>> asyncTaskListener = null;

	Context mContext;

	public RelaisAsyncTask(Context context, AsyncTaskListener<List<RelaisGeo>> asyncTaskListener) {
		this.asyncTaskListener = asyncTaskListener;
		mContext = context;
	}

	public void setAsyncTaskListener(AsyncTaskListener<List<RelaisGeo>> asyncTaskListener) {
		this.asyncTaskListener = asyncTaskListener;
	}

	@Override
	protected List<RelaisGeo> doInBackground(String... params) {
		Log.d(TAG, "doInBackground()");
		List<RelaisGeo> relaisGeos = new ArrayList<RelaisGeo>();

		// The result is never null: without an argument or a reply the listener receives an empty
		// list.
		if (params != null && params.length != 0) {
			ReponseRelais reponse = RelaisService.getInstance().getRelais(params[0]);

			if (reponse != null) {
				// One geocoding request is made per relay, so the run time grows with the number
				// of relays returned.
				for (Relais relais : reponse.getListeRelais()) {
					// Transformation en RelaisGeo
					RelaisGeo relaisGeo = new RelaisGeo(relais);
					// TODO Voir comment optimiser cet appel : on appelle le
					// service pour chaque relais !!!
					LatLng latLng = GoogleMapsUtils.getLatLongFromAddress(Utils.getLinkFromConfig(mContext, "GPSCoordURL"),
							Utils.getAdresse(relais));

					// A relay whose address could not be geocoded is dropped, so the list can be
					// shorter than the service reply.
					if (latLng != null) {
						relaisGeo.setLatitude(latLng.latitude);
						relaisGeo.setLongitude(latLng.longitude);
						relaisGeos.add(relaisGeo);
					}
				}

			}

		}
		return relaisGeos;
	}

	@Override
	protected void onPreExecute() {
		Log.d(TAG, "onPreExecute()");
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(final List<RelaisGeo> response) {
		super.onPostExecute(response);
		Log.d(TAG, "onPostExecute()");
		if (asyncTaskListener != null) {
			asyncTaskListener.processFinish(response);
		}
	}

}
