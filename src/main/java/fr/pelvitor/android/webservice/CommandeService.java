/*
 * Singleton that requests the commandes suivies for the client number held in the DataManager user
 * session and decodes the reply as ReponseSuivi, or null if the call or decoding fails.
 */
package fr.pelvitor.android.webservice;

import fr.pelvitor.android.data.DataManager;

import webservice.ReponseSuivi;

public class CommandeService extends PelvitorService {

    private static final String GET_COMMANDES = "getCommandesSuiviesJson";

    private CommandeService() {
    }

    /**
     * The holder Holder singleton.
     */
    private static class CommandeServiceHolder {

        /**
         * The Constant INSTANCE.
         */
        private static final CommandeService instance = new CommandeService();
    }

    /**
     * Gets the instance.
     *
     * @return the instance
     */
    public static CommandeService getInstance() {
        return CommandeServiceHolder.instance;
    }

    public ReponseSuivi getCommandesSuivies() {
        SoapClient soapClient = getSoapClient(GET_COMMANDES);
        // A user session must exist: the result of getUserSession is dereferenced without a check.
        soapClient.addParameter(PARAM_NUMERO_CLIENT, DataManager.getInstance().getUserSession().getNumeroClient());

        return getResponse(soapClient, ReponseSuivi.class);
    }
}
