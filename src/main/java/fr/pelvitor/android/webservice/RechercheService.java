/*
 * Wraps three search operations of the web service: each method builds a SoapClient for its
 * operation name, adds the search text under the same parameter key and maps the reply through
 * getResponse. One shared instance is created lazily through the holder class.
 */
package fr.pelvitor.android.webservice;

import android.text.TextUtils;

import fr.pelvitor.android.data.Panier;

import webservice.ReponseCorrection;
import webservice.ReponseMaj;
import webservice.ReponseNavigation;

public class RechercheService extends PelvitorService {

	// Services
	public static final String GET_RECHERCHE_JSON = "getRechercheJson";
	public static final String GET_CORRECTION_RECHERCHE_JSON = "getCorrectionRechercheJson";
	public static final String INSERT_RECHERCHE_JSON = "insertRechercheJson";

	// Parameters
	public static final String PARAM_RECHERCHE = "recherche";


	private RechercheService() {
	}

	public static RechercheService getInstance() {
	    return RechercheServiceHolder.instance;
    }

	/**
	 * Récupère une recherche
	 */
	public ReponseNavigation getRecherche(String recherche) {
		SoapClient soap = getSoapClient(GET_RECHERCHE_JSON);
		soap.addParameter(PARAM_RECHERCHE, recherche);
		return getResponse(soap, ReponseNavigation.class);
	}

	/**
	 * Récupère la correction d'une recherche
	 */
	public ReponseCorrection getCorrectionRecherche(String recherche) {
		SoapClient soap = getSoapClient(GET_CORRECTION_RECHERCHE_JSON);
		soap.addParameter(PARAM_RECHERCHE, recherche);
		return getResponse(soap, ReponseCorrection.class);
	}

	/**
	 * Insère une recherche
	 */
	public ReponseMaj insertRecherche(String recherche) {
		SoapClient soap = getSoapClient(INSERT_RECHERCHE_JSON);
		// A null or empty customer number from the shared basket is sent as the Integer 0;
		// otherwise the stored string is sent, so the parameter's Java type differs between the
		// two cases.
		soap.addParameter(PARAM_NUMERO_CLIENT, TextUtils.isEmpty(Panier.getInstance().getNumeroClient()) ? Integer.valueOf(0) : Panier
				.getInstance().getNumeroClient());
		soap.addParameter(PARAM_RECHERCHE, recherche);
		return getResponse(soap, ReponseMaj.class);
	}

	/**
	 * Holder pour l'instanciation lazy
	 *
	 */
	private static class RechercheServiceHolder {
        private static final RechercheService instance = new RechercheService();
    }
}
