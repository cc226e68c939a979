package fr.pelvitor.android.webservice;

import android.util.Log;

import fr.pelvitor.android.data.ReponseRecherche;

import webservice.ReponseCorrection;
import webservice.ReponseNavigation;

public class RechercheAsyncTask extends AbstractAsynTask<String, Void, ReponseRecherche> {

	private String TAG = RechercheAsyncTask.class.getSimpleName();

	private AsyncTaskListener<ReponseRecherche> asyncTaskListener = null;

	public void setAsyncTaskListener(AsyncTaskListener<ReponseRecherche> asyncTaskListener) {
		this.asyncTaskListener = asyncTaskListener;
	}

	@Override
	protected ReponseRecherche doInBackground(String... params) {
		Log.d(TAG, "doInBackground()");
		ReponseRecherche reponseRecherche = null;

		// With no search term the result stays null; with one, a ReponseRecherche is returned even
		// when the server answers nothing.
		if (params != null && params.length != 0) {
			reponseRecherche = new ReponseRecherche();
			ReponseNavigation reponse = RechercheService.getInstance().getRecherche(params[0]);
			if (reponse != null) {
				if (reponse.getProduits() != null && !reponse.getProduits().isEmpty()) {
					reponseRecherche.setProduits(reponse.getProduits());
				}
				// On essaye de récupérer la correction de la recheche dans
				// tous les cas car il se peut qu'il y ait aussi des produits
				// trouvés
				ReponseCorrection reponseCorrection = RechercheService.getInstance().getCorrectionRecherche(params[0]);
				// The correction is shown only when it differs from the term, ignoring case. A
				// failed correction call (null) leaves the products without a correction.
				if (reponseCorrection != null && !params[0].equalsIgnoreCase(reponseCorrection.getCorrection())) {
					reponseRecherche.setCorrection(reponseCorrection.getCorrection());
				}

				// On insère la recherche si on a pu avoir des résultats 
				RechercheService.getInstance().insertRecherche(params[0]);
			}

		}
		return reponseRecherche;
	}

	@Override
	protected void onPreExecute() {
		Log.d(TAG, "onPreExecute()");
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(final ReponseRecherche response) {
		super.onPostExecute(response);
		Log.d(TAG, "onPostExecute()");
		if (asyncTaskListener != null) {
			asyncTaskListener.processFinish(response);
		}
	}

}
