/*
 * Singleton for the account web methods: loginUser calls the full identification method with a
 * login and password, and forgotPassword calls motDePasseOublieJson with an email; each reply is
 * decoded by getResponse, which returns null on failure.
 */
package fr.pelvitor.android.webservice;

import webservice.ReponseIdFull;
import webservice.ReponseOubli;

public class CompteService extends PelvitorService {

    private String TAG = "WS";

    private static final String GET_IDENTIFICATION_DETAIL_JSON = "getIdentificationFullJson";

    private static final String MOT_DE_PASSE_OUBLIE_JSON = "motDePasseOublieJson";

    private CompteService() {
    }

    /**
     * The holder Holder singleton.
     */
    private static class CompteServiceHolder {

        /**
         * The Constant INSTANCE.
         */
        private static final CompteService instance = new CompteService();
    }

    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static CompteService getInstance() {
        // The holder class is loaded, and the single instance built, on the first call.
        return CompteServiceHolder.instance;
    }

    public ReponseIdFull loginUser(String login,String password) {
        SoapClient soapClient = getSoapClient(GET_IDENTIFICATION_DETAIL_JSON);
        soapClient.addParameter(PARAM_NUMERO_CLIENT, login);
        soapClient.addParameter(PARAM_MOT_DE_PASSE, password);

        return getResponse(soapClient, ReponseIdFull.class);
    }

    public ReponseOubli forgotPassword(String email) {
        SoapClient soapClient = getSoapClient(MOT_DE_PASSE_OUBLIE_JSON);
        // The email goes under the same numeroClient parameter that loginUser uses for the login.
        soapClient.addParameter(PARAM_NUMERO_CLIENT, email);

        return getResponse(soapClient, ReponseOubli.class);
    }
}
