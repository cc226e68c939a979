package fr.pelvitor.android.webservice;

import webservice.ContenuRayon;
import webservice.ReponseNavigation;
import webservice.ReponseProduit;

/**
 * Singleton wrapping the catalogue calls; each method builds a fresh SOAP request and decodes the
 * JSON reply through PelvitorService.getResponse, returning null on any failure.
 */
public class ArticleService extends PelvitorService {

    public static final String GET_NAVIGATION_JSON = "getNavigationJson";
    public static final String GET_PRODUIT_JSON = "getProduitJson";

    /**
     * Private constructor; use getInstance so a single instance is shared.
     */
    private ArticleService() {
    }

    /**
     * The holder Holder singleton.
     */
    private static class ArticleServiceHolder {

        /**
         * The Constant INSTANCE.
         */
        private static final ArticleService instance = new ArticleService();
    }

    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static ArticleService getInstance() {
        // The holder class is loaded on first call, giving lazy, thread-safe creation without
        // locking.
        return ArticleServiceHolder.instance;
    }

    public ReponseNavigation getNavigation(String idCategorie) {
        SoapClient soapClient = getSoapClient(GET_NAVIGATION_JSON);
        soapClient.addParameter(PARAM_ID, idCategorie);

        return getResponse(soapClient, ReponseNavigation.class);
    }

    /**
     * Sends three fields of the given item as request parameters; contenuRayon must not be null.
     */
    public ReponseProduit getProduit(ContenuRayon contenuRayon) {
        SoapClient soapClient = getSoapClient(GET_PRODUIT_JSON);
        soapClient.addParameter(PARAM_NUM_FIC, contenuRayon.getNumero());
        soapClient.addParameter(PARAM_NUM_ACT, contenuRayon.getNumeroAction());
        soapClient.addParameter(PARAM_ID_RAYON, contenuRayon.getIdRayon());

        return getResponse(soapClient, ReponseProduit.class);
    }
}
