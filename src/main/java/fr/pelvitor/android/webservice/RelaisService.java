package fr.pelvitor.android.webservice;

import webservice.ReponseRelais;

/**
 * Singleton client for the relay-point lookup service.
 */
public class RelaisService extends PelvitorService {

	// Services
	public static final String GET_RELAIS_JSON = "getRelaisJson";

	// Parameters
	public static final String PARAM_CP_OU_VILLE = "cpOuVille";


	private RelaisService() {
	}

	public static RelaisService getInstance() {
	    return RelaisServiceHolder.instance;
    }

	/**
	 * Récupère les différents relais en fonction d'un code postal ou d'une ville
	 */
	public ReponseRelais getRelais(String cpOuVille) {
		SoapClient soap = getSoapClient(GET_RELAIS_JSON);
		// A single field carries either a postcode or a town name.
		soap.addParameter(PARAM_CP_OU_VILLE, cpOuVille);
		return getResponse(soap, ReponseRelais.class);
	}

	/**
	 * Holder pour l'instanciation lazy
	 *
	 */
	private static class RelaisServiceHolder {
        private static final RelaisService instance = new RelaisService();
    }
}
