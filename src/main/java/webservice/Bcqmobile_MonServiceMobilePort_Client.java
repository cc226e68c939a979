/*
 * Runs a console client that picks a WSDL location, builds the MonWSMobile service from it, and
 * calls a long series of operations on its Bcqmobile port, printing each result. The location
 * comes from MonWSMobile.WSDL_LOCATION unless the first command-line argument names an existing
 * file or parses as a URL. The service object and the single port it returns are the only state
 * the calls share. Each call sits in its own brace block, whose locals hold the arguments and the
 * returned value. Calls run in the order written, each between an "Invoking" line and a "result="
 * line, and the process ends through System.exit(0) once the last call returns.
 */
package webservice;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import org.jinouts.xml.namespace.QName;

/**
 * Holds only the static main method. The class is final and its one constructor is private, so it
 * can be neither subclassed nor instantiated, and every action happens inside main.
 */
public final class Bcqmobile_MonServiceMobilePort_Client {

    /**
     * Qualified name made of a namespace URI and the local part MonWSMobile. It is handed,
     * together with the chosen WSDL URL, to the MonWSMobile constructor, and nothing else in this
     * class reads it.
     */
    private static final QName SERVICE_NAME = new QName("http://webservice", "MonWSMobile");

    /**
     * Private and empty, so no code outside this class can create an instance. The class keeps no
     * instance state that a constructor would need to set up.
     */
    private Bcqmobile_MonServiceMobilePort_Client() {
    }

    /**
     * Only args[0] is read, as a WSDL file path or URL, and any further arguments are ignored.
     * Because main declares Exception, an exception from any service call leaves the method
     * instead of being caught. The calls after it then never run and the exit call at the end is
     * skipped.
     */
    public static void main(String args[]) throws Exception {
        // Starts from the location held in MonWSMobile.WSDL_LOCATION. That value stays in effect
        // when no usable argument is given, and also when parsing the argument fails.
        URL wsdlURL = MonWSMobile.WSDL_LOCATION;
        // All three checks must pass before the argument is used; an empty args array, a null
        // first element or an empty first string each keep the default. The length test comes
        // first, so args[0] is never read from an empty array, which would throw
        // ArrayIndexOutOfBoundsException. For example, running with no arguments leaves wsdlURL
        // unchanged, while running with one path moves on to the file test.
        if (args.length > 0 && args[0] != null && !"".equals(args[0])) {
            // Creating the File object does not touch the disk. The exists() test below is the
            // first file-system access, and a relative path is resolved against the process's
            // working directory.
            File wsdlFile = new File(args[0]);
            try {
                // The local file check comes before URL parsing, so a plain path such as
                // "service.wsdl" that names an existing file is never handed to new URL. A path
                // without a scheme would throw MalformedURLException there.
                if (wsdlFile.exists()) {
                    // toURI first makes the path absolute, so a relative argument such as
                    // wsdl/mobile.wsdl becomes an absolute file: URL. toURL can still throw
                    // MalformedURLException, and the catch below handles that case too.
                    wsdlURL = wsdlFile.toURI().toURL();
                } else {
                    // Reached when no file of that name exists. The text must then carry a scheme
                    // the URL class recognises, such as http or file, or MalformedURLException is
                    // thrown. Constructing a URL only parses the text and opens no connection.
                    wsdlURL = new URL(args[0]);
                }
            } catch (MalformedURLException e) {
                // The stack trace goes to standard error and execution carries on. The failing
                // assignment never completed, so wsdlURL still holds the default location, and the
                // service is built from that rather than from the rejected argument.
                e.printStackTrace();
            }
        }
      
        // The resolved wsdlURL and SERVICE_NAME are used only here. A change to the location logic
        // above therefore affects just this constructor call.
        MonWSMobile ss = new MonWSMobile(wsdlURL, SERVICE_NAME);
        // Every invocation below goes through this one port object. The calls reach it one after
        // another on the main thread, with no concurrency between them.
        Bcqmobile port = ss.getMonServiceMobilePort();  
          
        {
        // The label is printed before the call, so when a call throws, the last Invoking line on
        // standard output names the operation that failed. Each brace block scopes its own locals,
        // so values declared for one operation cannot be read or reused by another.
        System.out.println("Invoking isPeriodeSoldes...");
        // idAppli is the first argument of every operation in this method except
        // getCommandesSuivies, getCommandesSuiviesJson and getVersion.
        java.lang.String _isPeriodeSoldes_idAppli = "";
        ReponseSoldes _isPeriodeSoldes__return = port.isPeriodeSoldes(_isPeriodeSoldes_idAppli);
        // String concatenation converts the result with String.valueOf. A null reply prints as
        // result=null, and any other object prints through the toString of its class, here
        // ReponseSoldes.
        System.out.println("isPeriodeSoldes.result=" + _isPeriodeSoldes__return);


        }
        {
        System.out.println("Invoking creationClient...");
        java.lang.String _creationClient_idAppli = "";
        // donneesClient is the only object argument of this call and is passed as null.
        // creationClientJson and modificationClientJson take the same argument as a String
        // instead.
        DonneesClient _creationClient_donneesClient = null;
        // numeroCommande is a String in both creationClient calls and both modificationClient
        // calls, but an int in every setPanier and setCommande call. Values cannot move between
        // those two groups without conversion.
        java.lang.String _creationClient_numeroCommande = "";
        ReponseCreationClient _creationClient__return = port.creationClient(_creationClient_idAppli, _creationClient_donneesClient, _creationClient_numeroCommande);
        System.out.println("creationClient.result=" + _creationClient__return);


        }
        {
        System.out.println("Invoking deletePanierAbandon...");
        java.lang.String _deletePanierAbandon_idAppli = "";
        java.lang.String _deletePanierAbandon_numeroClient = "";
        // Takes only idAppli and numeroClient, with no motDePasse, whereas getPanierAbandon and
        // updatePanierAbandon also take the password. Its reply type ReponseMaj is shared with
        // updatePanierAbandon and insertRecherche.
        ReponseMaj _deletePanierAbandon__return = port.deletePanierAbandon(_deletePanierAbandon_idAppli, _deletePanierAbandon_numeroClient);
        System.out.println("deletePanierAbandon.result=" + _deletePanierAbandon__return);


        }
        {
        System.out.println("Invoking motDePasseOublieDetailJson...");
        java.lang.String _motDePasseOublieDetailJson_idAppli = "";
        // This is the only Json operation in this method with an argument whose type is neither
        // String nor int. Its second argument is an MdpOublie object, passed as null, yet the
        // reply is still a String.
        MdpOublie _motDePasseOublieDetailJson_mdp = null;
        java.lang.String _motDePasseOublieDetailJson__return = port.motDePasseOublieDetailJson(_motDePasseOublieDetailJson_idAppli, _motDePasseOublieDetailJson_mdp);
        System.out.println("motDePasseOublieDetailJson.result=" + _motDePasseOublieDetailJson__return);


        }
        {
        System.out.println("Invoking getRechercheJson...");
        java.lang.String _getRechercheJson_idAppli = "";
        java.lang.String _getRechercheJson_recherche = "";
        // Returns the reply as a single String, where getRecherche returns a ReponseNavigation
        // object for the same two arguments.
        java.lang.String _getRechercheJson__return = port.getRechercheJson(_getRechercheJson_idAppli, _getRechercheJson_recherche);
        System.out.println("getRechercheJson.result=" + _getRechercheJson__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiementCb...");
        java.lang.String _setCommandeCryptePaiementCb_idAppli = "";
        java.lang.String _setCommandeCryptePaiementCb_numeroClient = "";
        java.lang.String _setCommandeCryptePaiementCb_motDePasse = "";
        // LignesCommande is the references type for setPanier, setPanierFull, setCommande,
        // setCommandeCryptePaiement, setCommandePaiementApresLivraison, setCommandePaiementCheque
        // and updatePanierAbandon as well as this call. Each Json form takes references as a
        // String.
        LignesCommande _setCommandeCryptePaiementCb_references = null;
        java.lang.String _setCommandeCryptePaiementCb_codeAvantage = "";
        ModeLivraison _setCommandeCryptePaiementCb_livraison = null;
        // paiement has type ModePaiementCb here, while setCommande and setCommandeCryptePaiement
        // take a ModePaiement in the same position.
        ModePaiementCb _setCommandeCryptePaiementCb_paiement = null;
        // Among the typed order calls, only this one, setCommandePaiementApresLivraison and
        // setCommandePaiementCheque take a BonAchatMobileArray.
        BonAchatMobileArray _setCommandeCryptePaiementCb_bonsAchat = null;
        // The three ip arguments are consecutive Strings in the order proxy, forwarded, remote.
        // They share a type, so swapping two of them still compiles, and their order has to be
        // checked against the port signature by hand.
        java.lang.String _setCommandeCryptePaiementCb_ipProxy = "";
        java.lang.String _setCommandeCryptePaiementCb_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiementCb_ipRemote = "";
        // numeroCommande is the only int among the thirteen arguments. As a primitive it cannot be
        // null, unlike every object and String argument around it.
        int _setCommandeCryptePaiementCb_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiementCb_type = "";
        // Arguments are positional: idAppli, numeroClient, motDePasse, references, codeAvantage,
        // livraison, paiement, bonsAchat, ipProxy, ipForwarded, ipRemote, numeroCommande, type.
        // The reply is a ReponseCommande, the same type returned by setCommande,
        // setCommandeCryptePaiement, setCommandePaiementApresLivraison and
        // setCommandePaiementCheque.
        ReponseCommande _setCommandeCryptePaiementCb__return = port.setCommandeCryptePaiementCb(_setCommandeCryptePaiementCb_idAppli, _setCommandeCryptePaiementCb_numeroClient, _setCommandeCryptePaiementCb_motDePasse, _setCommandeCryptePaiementCb_references, _setCommandeCryptePaiementCb_codeAvantage, _setCommandeCryptePaiementCb_livraison, _setCommandeCryptePaiementCb_paiement, _setCommandeCryptePaiementCb_bonsAchat, _setCommandeCryptePaiementCb_ipProxy, _setCommandeCryptePaiementCb_ipForwarded, _setCommandeCryptePaiementCb_ipRemote, _setCommandeCryptePaiementCb_numeroCommande, _setCommandeCryptePaiementCb_type);
        System.out.println("setCommandeCryptePaiementCb.result=" + _setCommandeCryptePaiementCb__return);


        }
        {
        System.out.println("Invoking setCommandeJson...");
        java.lang.String _setCommandeJson_idAppli = "";
        java.lang.String _setCommandeJson_numeroClient = "";
        java.lang.String _setCommandeJson_motDePasse = "";
        java.lang.String _setCommandeJson_references = "";
        java.lang.String _setCommandeJson_codeAvantage = "";
        java.lang.String _setCommandeJson_livraison = "";
        java.lang.String _setCommandeJson_paiement = "";
        java.lang.String _setCommandeJson_ipProxy = "";
        java.lang.String _setCommandeJson_ipForwarded = "";
        java.lang.String _setCommandeJson_ipRemote = "";
        int _setCommandeJson_numeroCommande = 0;
        // Eleven arguments, with neither bonsAchat nor type. It matches setCommande position for
        // position, except that references, livraison and paiement are Strings and the reply is a
        // String.
        java.lang.String _setCommandeJson__return = port.setCommandeJson(_setCommandeJson_idAppli, _setCommandeJson_numeroClient, _setCommandeJson_motDePasse, _setCommandeJson_references, _setCommandeJson_codeAvantage, _setCommandeJson_livraison, _setCommandeJson_paiement, _setCommandeJson_ipProxy, _setCommandeJson_ipForwarded, _setCommandeJson_ipRemote, _setCommandeJson_numeroCommande);
        System.out.println("setCommandeJson.result=" + _setCommandeJson__return);


        }
        {
        System.out.println("Invoking setPanier...");
        java.lang.String _setPanier_idAppli = "";
        java.lang.String _setPanier_numeroClient = "";
        java.lang.String _setPanier_motDePasse = "";
        LignesCommande _setPanier_references = null;
        java.lang.String _setPanier_codeAvantage = "";
        int _setPanier_numeroCommande = 0;
        // Six arguments: credentials, the basket lines as LignesCommande, a codeAvantage and an
        // int numeroCommande. setPanierFull takes exactly this list and differs only in returning
        // ReponseMajPanierFull instead of ReponseMajPanier.
        ReponseMajPanier _setPanier__return = port.setPanier(_setPanier_idAppli, _setPanier_numeroClient, _setPanier_motDePasse, _setPanier_references, _setPanier_codeAvantage, _setPanier_numeroCommande);
        System.out.println("setPanier.result=" + _setPanier__return);


        }
        {
        System.out.println("Invoking getNavigation...");
        java.lang.String _getNavigation_idAppli = "";
        java.lang.String _getNavigation_id = "";
        // The id argument is a String. getRecherche returns the same ReponseNavigation type, so
        // code that reads one of these replies can read the other.
        ReponseNavigation _getNavigation__return = port.getNavigation(_getNavigation_idAppli, _getNavigation_id);
        System.out.println("getNavigation.result=" + _getNavigation__return);


        }
        {
        System.out.println("Invoking updatePanierAbandonJson...");
        java.lang.String _updatePanierAbandonJson_idAppli = "";
        java.lang.String _updatePanierAbandonJson_numeroClient = "";
        java.lang.String _updatePanierAbandonJson_motDePasse = "";
        java.lang.String _updatePanierAbandonJson_references = "";
        // Four Strings, with references as text. The typed updatePanierAbandon passes references
        // as a LignesCommande and returns a ReponseMaj.
        java.lang.String _updatePanierAbandonJson__return = port.updatePanierAbandonJson(_updatePanierAbandonJson_idAppli, _updatePanierAbandonJson_numeroClient, _updatePanierAbandonJson_motDePasse, _updatePanierAbandonJson_references);
        System.out.println("updatePanierAbandonJson.result=" + _updatePanierAbandonJson__return);


        }
        {
        System.out.println("Invoking modificationClientJson...");
        java.lang.String _modificationClientJson_idAppli = "";
        java.lang.String _modificationClientJson_donneesClient = "";
        java.lang.String _modificationClientJson_numeroCommande = "";
        // Same three-argument shape as creationClientJson, with donneesClient and numeroCommande
        // both as Strings, and a String reply.
        java.lang.String _modificationClientJson__return = port.modificationClientJson(_modificationClientJson_idAppli, _modificationClientJson_donneesClient, _modificationClientJson_numeroCommande);
        System.out.println("modificationClientJson.result=" + _modificationClientJson__return);


        }
        {
        System.out.println("Invoking getCommandesSuiviesJson...");
        java.lang.String _getCommandesSuiviesJson_numeroClient = "";
        // The client number is the only input. The typed twin getCommandesSuivies takes the same
        // single argument and returns a ReponseSuivi.
        java.lang.String _getCommandesSuiviesJson__return = port.getCommandesSuiviesJson(_getCommandesSuiviesJson_numeroClient);
        System.out.println("getCommandesSuiviesJson.result=" + _getCommandesSuiviesJson__return);


        }
        {
        System.out.println("Invoking setPanierFull...");
        java.lang.String _setPanierFull_idAppli = "";
        java.lang.String _setPanierFull_numeroClient = "";
        java.lang.String _setPanierFull_motDePasse = "";
        LignesCommande _setPanierFull_references = null;
        java.lang.String _setPanierFull_codeAvantage = "";
        int _setPanierFull_numeroCommande = 0;
        // Identical argument list to setPanier, so the two calls differ only in the operation
        // chosen and in the reply type the caller must handle.
        ReponseMajPanierFull _setPanierFull__return = port.setPanierFull(_setPanierFull_idAppli, _setPanierFull_numeroClient, _setPanierFull_motDePasse, _setPanierFull_references, _setPanierFull_codeAvantage, _setPanierFull_numeroCommande);
        System.out.println("setPanierFull.result=" + _setPanierFull__return);


        }
        {
        System.out.println("Invoking getIdentificationJson...");
        java.lang.String _getIdentificationJson_idAppli = "";
        java.lang.String _getIdentificationJson_numeroClient = "";
        java.lang.String _getIdentificationJson_motDePasse = "";
        // The identification calls all take idAppli, numeroClient and motDePasse. The typed forms
        // return ReponseId, ReponseIdDetail and ReponseIdFull for the plain, Detail and Full
        // variants, and each Json form returns a String.
        java.lang.String _getIdentificationJson__return = port.getIdentificationJson(_getIdentificationJson_idAppli, _getIdentificationJson_numeroClient, _getIdentificationJson_motDePasse);
        System.out.println("getIdentificationJson.result=" + _getIdentificationJson__return);


        }
        {
        System.out.println("Invoking getProduit...");
        java.lang.String _getProduit_idAppli = "";
        java.lang.String _getProduit_numFic = "";
        java.lang.String _getProduit_numAct = "";
        java.lang.String _getProduit_idRayon = "";
        // Four Strings: idAppli, then numFic, numAct and idRayon. getProduitJson takes the same
        // four in the same order and returns text instead of a ReponseProduit.
        ReponseProduit _getProduit__return = port.getProduit(_getProduit_idAppli, _getProduit_numFic, _getProduit_numAct, _getProduit_idRayon);
        System.out.println("getProduit.result=" + _getProduit__return);


        }
        {
        System.out.println("Invoking inscriptionNewsletterJson...");
        java.lang.String _inscriptionNewsletterJson_idAppli = "";
        java.lang.String _inscriptionNewsletterJson_adresseMail = "";
        java.lang.String _inscriptionNewsletterJson_civiliteClient = "";
        java.lang.String _inscriptionNewsletterJson_nomClient = "";
        java.lang.String _inscriptionNewsletterJson_prenomClient = "";
        java.lang.String _inscriptionNewsletterJson_adresseClient = "";
        java.lang.String _inscriptionNewsletterJson_codePostalClient = "";
        java.lang.String _inscriptionNewsletterJson_villeClient = "";
        java.lang.String _inscriptionNewsletterJson_appliOrigine = "";
        // Nine String arguments in a fixed order, from adresseMail through the name, address,
        // postcode and town fields to appliOrigine. Because all share one type, swapped fields
        // such as nomClient and prenomClient still compile.
        java.lang.String _inscriptionNewsletterJson__return = port.inscriptionNewsletterJson(_inscriptionNewsletterJson_idAppli, _inscriptionNewsletterJson_adresseMail, _inscriptionNewsletterJson_civiliteClient, _inscriptionNewsletterJson_nomClient, _inscriptionNewsletterJson_prenomClient, _inscriptionNewsletterJson_adresseClient, _inscriptionNewsletterJson_codePostalClient, _inscriptionNewsletterJson_villeClient, _inscriptionNewsletterJson_appliOrigine);
        System.out.println("inscriptionNewsletterJson.result=" + _inscriptionNewsletterJson__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiementJson...");
        java.lang.String _setCommandeCryptePaiementJson_idAppli = "";
        java.lang.String _setCommandeCryptePaiementJson_numeroClient = "";
        java.lang.String _setCommandeCryptePaiementJson_motDePasse = "";
        java.lang.String _setCommandeCryptePaiementJson_references = "";
        java.lang.String _setCommandeCryptePaiementJson_codeAvantage = "";
        java.lang.String _setCommandeCryptePaiementJson_livraison = "";
        java.lang.String _setCommandeCryptePaiementJson_paiement = "";
        java.lang.String _setCommandeCryptePaiementJson_ipProxy = "";
        java.lang.String _setCommandeCryptePaiementJson_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiementJson_ipRemote = "";
        // Twelve arguments in all, and numeroCommande is the only one that is not a String.
        int _setCommandeCryptePaiementJson_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiementJson_type = "";
        // The argument order matches setCommandeCryptePaiementCb, except that references,
        // livraison and paiement are passed as Strings and there is no bonsAchat argument.
        java.lang.String _setCommandeCryptePaiementJson__return = port.setCommandeCryptePaiementJson(_setCommandeCryptePaiementJson_idAppli, _setCommandeCryptePaiementJson_numeroClient, _setCommandeCryptePaiementJson_motDePasse, _setCommandeCryptePaiementJson_references, _setCommandeCryptePaiementJson_codeAvantage, _setCommandeCryptePaiementJson_livraison, _setCommandeCryptePaiementJson_paiement, _setCommandeCryptePaiementJson_ipProxy, _setCommandeCryptePaiementJson_ipForwarded, _setCommandeCryptePaiementJson_ipRemote, _setCommandeCryptePaiementJson_numeroCommande, _setCommandeCryptePaiementJson_type);
        // The Json calls return a String, which concatenation prints unchanged. The result line
        // therefore shows the reply text itself rather than an object's toString.
        System.out.println("setCommandeCryptePaiementJson.result=" + _setCommandeCryptePaiementJson__return);


        }
        {
        System.out.println("Invoking getIdentificationDetail...");
        java.lang.String _getIdentificationDetail_idAppli = "";
        java.lang.String _getIdentificationDetail_numeroClient = "";
        java.lang.String _getIdentificationDetail_motDePasse = "";
        // Returns a ReponseIdDetail from the same three String arguments that getIdentification
        // and getIdentificationFull take.
        ReponseIdDetail _getIdentificationDetail__return = port.getIdentificationDetail(_getIdentificationDetail_idAppli, _getIdentificationDetail_numeroClient, _getIdentificationDetail_motDePasse);
        System.out.println("getIdentificationDetail.result=" + _getIdentificationDetail__return);


        }
        {
        System.out.println("Invoking inscriptionNewsletter...");
        java.lang.String _inscriptionNewsletter_idAppli = "";
        java.lang.String _inscriptionNewsletter_adresseMail = "";
        java.lang.String _inscriptionNewsletter_civiliteClient = "";
        java.lang.String _inscriptionNewsletter_nomClient = "";
        java.lang.String _inscriptionNewsletter_prenomClient = "";
        java.lang.String _inscriptionNewsletter_adresseClient = "";
        java.lang.String _inscriptionNewsletter_codePostalClient = "";
        java.lang.String _inscriptionNewsletter_villeClient = "";
        java.lang.String _inscriptionNewsletter_appliOrigine = "";
        // Takes the same nine Strings as inscriptionNewsletterJson, in the same order, but returns
        // a ReponseCreationContact object.
        ReponseCreationContact _inscriptionNewsletter__return = port.inscriptionNewsletter(_inscriptionNewsletter_idAppli, _inscriptionNewsletter_adresseMail, _inscriptionNewsletter_civiliteClient, _inscriptionNewsletter_nomClient, _inscriptionNewsletter_prenomClient, _inscriptionNewsletter_adresseClient, _inscriptionNewsletter_codePostalClient, _inscriptionNewsletter_villeClient, _inscriptionNewsletter_appliOrigine);
        System.out.println("inscriptionNewsletter.result=" + _inscriptionNewsletter__return);


        }
        {
        System.out.println("Invoking getUrlImage...");
        java.lang.String _getUrlImage_idAppli = "";
        java.lang.String _getUrlImage_numeroFiche = "";
        // Takes a numeroFiche string and returns a plain String. It has no typed or Json
        // counterpart among the calls in this method.
        java.lang.String _getUrlImage__return = port.getUrlImage(_getUrlImage_idAppli, _getUrlImage_numeroFiche);
        System.out.println("getUrlImage.result=" + _getUrlImage__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiementAmexJson...");
        java.lang.String _setCommandeCryptePaiementAmexJson_idAppli = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_numeroClient = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_motDePasse = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_references = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_codeAvantage = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_livraison = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_paiement = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_bonsAchat = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_ipProxy = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiementAmexJson_ipRemote = "";
        int _setCommandeCryptePaiementAmexJson_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiementAmexJson_type = "";
        // Thirteen arguments in the same order as setCommandeCryptePaiementCbJson and
        // setCommandeCryptePaiement4EJson, with bonsAchat as a String. Among those three calls,
        // only the operation name differs.
        java.lang.String _setCommandeCryptePaiementAmexJson__return = port.setCommandeCryptePaiementAmexJson(_setCommandeCryptePaiementAmexJson_idAppli, _setCommandeCryptePaiementAmexJson_numeroClient, _setCommandeCryptePaiementAmexJson_motDePasse, _setCommandeCryptePaiementAmexJson_references, _setCommandeCryptePaiementAmexJson_codeAvantage, _setCommandeCryptePaiementAmexJson_livraison, _setCommandeCryptePaiementAmexJson_paiement, _setCommandeCryptePaiementAmexJson_bonsAchat, _setCommandeCryptePaiementAmexJson_ipProxy, _setCommandeCryptePaiementAmexJson_ipForwarded, _setCommandeCryptePaiementAmexJson_ipRemote, _setCommandeCryptePaiementAmexJson_numeroCommande, _setCommandeCryptePaiementAmexJson_type);
        System.out.println("setCommandeCryptePaiementAmexJson.result=" + _setCommandeCryptePaiementAmexJson__return);


        }
        {
        System.out.println("Invoking getIdentificationDetailJson...");
        java.lang.String _getIdentificationDetailJson_idAppli = "";
        java.lang.String _getIdentificationDetailJson_numeroClient = "";
        java.lang.String _getIdentificationDetailJson_motDePasse = "";
        // Json form of getIdentificationDetail, with the same three Strings and the reply returned
        // as text.
        java.lang.String _getIdentificationDetailJson__return = port.getIdentificationDetailJson(_getIdentificationDetailJson_idAppli, _getIdentificationDetailJson_numeroClient, _getIdentificationDetailJson_motDePasse);
        System.out.println("getIdentificationDetailJson.result=" + _getIdentificationDetailJson__return);


        }
        {
        System.out.println("Invoking getIdentificationFull...");
        java.lang.String _getIdentificationFull_idAppli = "";
        java.lang.String _getIdentificationFull_numeroClient = "";
        java.lang.String _getIdentificationFull_motDePasse = "";
        // Same credentials as getIdentification; only the reply type, ReponseIdFull, differs.
        ReponseIdFull _getIdentificationFull__return = port.getIdentificationFull(_getIdentificationFull_idAppli, _getIdentificationFull_numeroClient, _getIdentificationFull_motDePasse);
        System.out.println("getIdentificationFull.result=" + _getIdentificationFull__return);


        }
        {
        System.out.println("Invoking motDePasseOublieJson...");
        java.lang.String _motDePasseOublieJson_idAppli = "";
        java.lang.String _motDePasseOublieJson_numeroClient = "";
        // Takes idAppli and numeroClient only. The two Detail variants replace numeroClient with
        // an MdpOublie object.
        java.lang.String _motDePasseOublieJson__return = port.motDePasseOublieJson(_motDePasseOublieJson_idAppli, _motDePasseOublieJson_numeroClient);
        System.out.println("motDePasseOublieJson.result=" + _motDePasseOublieJson__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiement...");
        java.lang.String _setCommandeCryptePaiement_idAppli = "";
        java.lang.String _setCommandeCryptePaiement_numeroClient = "";
        java.lang.String _setCommandeCryptePaiement_motDePasse = "";
        LignesCommande _setCommandeCryptePaiement_references = null;
        java.lang.String _setCommandeCryptePaiement_codeAvantage = "";
        ModeLivraison _setCommandeCryptePaiement_livraison = null;
        ModePaiement _setCommandeCryptePaiement_paiement = null;
        java.lang.String _setCommandeCryptePaiement_ipProxy = "";
        java.lang.String _setCommandeCryptePaiement_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiement_ipRemote = "";
        int _setCommandeCryptePaiement_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiement_type = "";
        // Twelve arguments: setCommande's eleven, in the same order, followed by a trailing type
        // String. paiement has type ModePaiement and there is no bonsAchat.
        ReponseCommande _setCommandeCryptePaiement__return = port.setCommandeCryptePaiement(_setCommandeCryptePaiement_idAppli, _setCommandeCryptePaiement_numeroClient, _setCommandeCryptePaiement_motDePasse, _setCommandeCryptePaiement_references, _setCommandeCryptePaiement_codeAvantage, _setCommandeCryptePaiement_livraison, _setCommandeCryptePaiement_paiement, _setCommandeCryptePaiement_ipProxy, _setCommandeCryptePaiement_ipForwarded, _setCommandeCryptePaiement_ipRemote, _setCommandeCryptePaiement_numeroCommande, _setCommandeCryptePaiement_type);
        System.out.println("setCommandeCryptePaiement.result=" + _setCommandeCryptePaiement__return);


        }
        {
        System.out.println("Invoking getCorrectionRecherche...");
        java.lang.String _getCorrectionRecherche_idAppli = "";
        java.lang.String _getCorrectionRecherche_recherche = "";
        // Takes the same idAppli and recherche pair as getRecherche but returns a
        // ReponseCorrection.
        ReponseCorrection _getCorrectionRecherche__return = port.getCorrectionRecherche(_getCorrectionRecherche_idAppli, _getCorrectionRecherche_recherche);
        System.out.println("getCorrectionRecherche.result=" + _getCorrectionRecherche__return);


        }
        {
        System.out.println("Invoking setPanierJson...");
        java.lang.String _setPanierJson_idAppli = "";
        java.lang.String _setPanierJson_numeroClient = "";
        java.lang.String _setPanierJson_motDePasse = "";
        java.lang.String _setPanierJson_references = "";
        java.lang.String _setPanierJson_codeAvantage = "";
        int _setPanierJson_numeroCommande = 0;
        // Basket update with references as a String and numeroCommande still an int. The other
        // arguments match setPanier in position.
        java.lang.String _setPanierJson__return = port.setPanierJson(_setPanierJson_idAppli, _setPanierJson_numeroClient, _setPanierJson_motDePasse, _setPanierJson_references, _setPanierJson_codeAvantage, _setPanierJson_numeroCommande);
        System.out.println("setPanierJson.result=" + _setPanierJson__return);


        }
        {
        System.out.println("Invoking getRecherche...");
        java.lang.String _getRecherche_idAppli = "";
        java.lang.String _getRecherche_recherche = "";
        // Two Strings, idAppli and recherche, with no client number; the reply is a
        // ReponseNavigation.
        ReponseNavigation _getRecherche__return = port.getRecherche(_getRecherche_idAppli, _getRecherche_recherche);
        System.out.println("getRecherche.result=" + _getRecherche__return);


        }
        {
        System.out.println("Invoking deletePanierAbandonJson...");
        java.lang.String _deletePanierAbandonJson_idAppli = "";
        java.lang.String _deletePanierAbandonJson_numeroClient = "";
        // Json form of deletePanierAbandon, with the same two Strings and no password.
        java.lang.String _deletePanierAbandonJson__return = port.deletePanierAbandonJson(_deletePanierAbandonJson_idAppli, _deletePanierAbandonJson_numeroClient);
        System.out.println("deletePanierAbandonJson.result=" + _deletePanierAbandonJson__return);


        }
        {
        System.out.println("Invoking insertRechercheJson...");
        java.lang.String _insertRechercheJson_idAppli = "";
        java.lang.String _insertRechercheJson_numeroClient = "";
        java.lang.String _insertRechercheJson_recherche = "";
        // Three Strings in the order idAppli, numeroClient, recherche. Unlike getRecherche, this
        // call carries the client number.
        java.lang.String _insertRechercheJson__return = port.insertRechercheJson(_insertRechercheJson_idAppli, _insertRechercheJson_numeroClient, _insertRechercheJson_recherche);
        System.out.println("insertRechercheJson.result=" + _insertRechercheJson__return);


        }
        {
        System.out.println("Invoking getIdentificationFullJson...");
        java.lang.String _getIdentificationFullJson_idAppli = "";
        java.lang.String _getIdentificationFullJson_numeroClient = "";
        java.lang.String _getIdentificationFullJson_motDePasse = "";
        // Json form of getIdentificationFull, with the same three Strings and the reply returned
        // as text.
        java.lang.String _getIdentificationFullJson__return = port.getIdentificationFullJson(_getIdentificationFullJson_idAppli, _getIdentificationFullJson_numeroClient, _getIdentificationFullJson_motDePasse);
        System.out.println("getIdentificationFullJson.result=" + _getIdentificationFullJson__return);


        }
        {
        System.out.println("Invoking motDePasseOublieDetail...");
        java.lang.String _motDePasseOublieDetail_idAppli = "";
        MdpOublie _motDePasseOublieDetail_mdp = null;
        // Returns a ReponseOubli, a different type from the Reponse that motDePasseOublie returns.
        ReponseOubli _motDePasseOublieDetail__return = port.motDePasseOublieDetail(_motDePasseOublieDetail_idAppli, _motDePasseOublieDetail_mdp);
        System.out.println("motDePasseOublieDetail.result=" + _motDePasseOublieDetail__return);


        }
        {
        System.out.println("Invoking getPanierAbandonJson...");
        java.lang.String _getPanierAbandonJson_idAppli = "";
        java.lang.String _getPanierAbandonJson_numeroClient = "";
        java.lang.String _getPanierAbandonJson_motDePasse = "";
        // Reading the saved basket takes numeroClient and motDePasse, whereas deleting it through
        // deletePanierAbandonJson takes only numeroClient.
        java.lang.String _getPanierAbandonJson__return = port.getPanierAbandonJson(_getPanierAbandonJson_idAppli, _getPanierAbandonJson_numeroClient, _getPanierAbandonJson_motDePasse);
        System.out.println("getPanierAbandonJson.result=" + _getPanierAbandonJson__return);


        }
        {
        System.out.println("Invoking isPeriodeSoldesJson...");
        java.lang.String _isPeriodeSoldesJson_idAppli = "";
        // The four sales-period calls each take idAppli alone. They differ only in reply type:
        // ReponseSoldes, ReponseSoldesFull, or a String for the two Json forms.
        java.lang.String _isPeriodeSoldesJson__return = port.isPeriodeSoldesJson(_isPeriodeSoldesJson_idAppli);
        System.out.println("isPeriodeSoldesJson.result=" + _isPeriodeSoldesJson__return);


        }
        {
        System.out.println("Invoking setCommande...");
        java.lang.String _setCommande_idAppli = "";
        java.lang.String _setCommande_numeroClient = "";
        java.lang.String _setCommande_motDePasse = "";
        LignesCommande _setCommande_references = null;
        java.lang.String _setCommande_codeAvantage = "";
        ModeLivraison _setCommande_livraison = null;
        ModePaiement _setCommande_paiement = null;
        java.lang.String _setCommande_ipProxy = "";
        java.lang.String _setCommande_ipForwarded = "";
        java.lang.String _setCommande_ipRemote = "";
        int _setCommande_numeroCommande = 0;
        // Eleven arguments, sharing the smallest count among the order calls with setCommandeJson.
        // It has no bonsAchat and no type.
        ReponseCommande _setCommande__return = port.setCommande(_setCommande_idAppli, _setCommande_numeroClient, _setCommande_motDePasse, _setCommande_references, _setCommande_codeAvantage, _setCommande_livraison, _setCommande_paiement, _setCommande_ipProxy, _setCommande_ipForwarded, _setCommande_ipRemote, _setCommande_numeroCommande);
        System.out.println("setCommande.result=" + _setCommande__return);


        }
        {
        System.out.println("Invoking setCommandePaiementApresLivraison...");
        java.lang.String _setCommandePaiementApresLivraison_idAppli = "";
        java.lang.String _setCommandePaiementApresLivraison_numeroClient = "";
        java.lang.String _setCommandePaiementApresLivraison_motDePasse = "";
        LignesCommande _setCommandePaiementApresLivraison_references = null;
        java.lang.String _setCommandePaiementApresLivraison_codeAvantage = "";
        ModeLivraison _setCommandePaiementApresLivraison_livraison = null;
        BonAchatMobileArray _setCommandePaiementApresLivraison_bonsAchat = null;
        java.lang.String _setCommandePaiementApresLivraison_ipProxy = "";
        java.lang.String _setCommandePaiementApresLivraison_ipForwarded = "";
        java.lang.String _setCommandePaiementApresLivraison_ipRemote = "";
        int _setCommandePaiementApresLivraison_numeroCommande = 0;
        java.lang.String _setCommandePaiementApresLivraison_type = "";
        // No paiement argument: bonsAchat follows livraison directly, giving twelve arguments.
        // setCommandePaiementCheque uses the same layout.
        ReponseCommande _setCommandePaiementApresLivraison__return = port.setCommandePaiementApresLivraison(_setCommandePaiementApresLivraison_idAppli, _setCommandePaiementApresLivraison_numeroClient, _setCommandePaiementApresLivraison_motDePasse, _setCommandePaiementApresLivraison_references, _setCommandePaiementApresLivraison_codeAvantage, _setCommandePaiementApresLivraison_livraison, _setCommandePaiementApresLivraison_bonsAchat, _setCommandePaiementApresLivraison_ipProxy, _setCommandePaiementApresLivraison_ipForwarded, _setCommandePaiementApresLivraison_ipRemote, _setCommandePaiementApresLivraison_numeroCommande, _setCommandePaiementApresLivraison_type);
        System.out.println("setCommandePaiementApresLivraison.result=" + _setCommandePaiementApresLivraison__return);


        }
        {
        System.out.println("Invoking getIdentification...");
        java.lang.String _getIdentification_idAppli = "";
        java.lang.String _getIdentification_numeroClient = "";
        java.lang.String _getIdentification_motDePasse = "";
        // Plain identification, with the same three Strings as the Detail and Full forms and a
        // ReponseId reply.
        ReponseId _getIdentification__return = port.getIdentification(_getIdentification_idAppli, _getIdentification_numeroClient, _getIdentification_motDePasse);
        System.out.println("getIdentification.result=" + _getIdentification__return);


        }
        {
        System.out.println("Invoking getCorrectionRechercheJson...");
        java.lang.String _getCorrectionRechercheJson_idAppli = "";
        java.lang.String _getCorrectionRechercheJson_recherche = "";
        // Json form of getCorrectionRecherche, with the same two Strings.
        java.lang.String _getCorrectionRechercheJson__return = port.getCorrectionRechercheJson(_getCorrectionRechercheJson_idAppli, _getCorrectionRechercheJson_recherche);
        System.out.println("getCorrectionRechercheJson.result=" + _getCorrectionRechercheJson__return);


        }
        {
        System.out.println("Invoking getProduitJson...");
        java.lang.String _getProduitJson_idAppli = "";
        java.lang.String _getProduitJson_numFic = "";
        java.lang.String _getProduitJson_numAct = "";
        java.lang.String _getProduitJson_idRayon = "";
        // Json form of getProduit, with the same four Strings in the same order.
        java.lang.String _getProduitJson__return = port.getProduitJson(_getProduitJson_idAppli, _getProduitJson_numFic, _getProduitJson_numAct, _getProduitJson_idRayon);
        System.out.println("getProduitJson.result=" + _getProduitJson__return);


        }
        {
        System.out.println("Invoking getVersion...");
        // This is the only operation called without any argument.
        java.lang.String _getVersion__return = port.getVersion();
        // With no arguments, this is the one call whose request does not depend on any value set
        // in this method.
        System.out.println("getVersion.result=" + _getVersion__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiement4EJson...");
        java.lang.String _setCommandeCryptePaiement4EJson_idAppli = "";
        java.lang.String _setCommandeCryptePaiement4EJson_numeroClient = "";
        java.lang.String _setCommandeCryptePaiement4EJson_motDePasse = "";
        java.lang.String _setCommandeCryptePaiement4EJson_references = "";
        java.lang.String _setCommandeCryptePaiement4EJson_codeAvantage = "";
        java.lang.String _setCommandeCryptePaiement4EJson_livraison = "";
        java.lang.String _setCommandeCryptePaiement4EJson_paiement = "";
        // bonsAchat is a String in the Json order calls and a BonAchatMobileArray in the typed
        // ones.
        java.lang.String _setCommandeCryptePaiement4EJson_bonsAchat = "";
        java.lang.String _setCommandeCryptePaiement4EJson_ipProxy = "";
        java.lang.String _setCommandeCryptePaiement4EJson_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiement4EJson_ipRemote = "";
        int _setCommandeCryptePaiement4EJson_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiement4EJson_type = "";
        // Shares the thirteen-argument layout of setCommandeCryptePaiementCbJson, position for
        // position.
        java.lang.String _setCommandeCryptePaiement4EJson__return = port.setCommandeCryptePaiement4EJson(_setCommandeCryptePaiement4EJson_idAppli, _setCommandeCryptePaiement4EJson_numeroClient, _setCommandeCryptePaiement4EJson_motDePasse, _setCommandeCryptePaiement4EJson_references, _setCommandeCryptePaiement4EJson_codeAvantage, _setCommandeCryptePaiement4EJson_livraison, _setCommandeCryptePaiement4EJson_paiement, _setCommandeCryptePaiement4EJson_bonsAchat, _setCommandeCryptePaiement4EJson_ipProxy, _setCommandeCryptePaiement4EJson_ipForwarded, _setCommandeCryptePaiement4EJson_ipRemote, _setCommandeCryptePaiement4EJson_numeroCommande, _setCommandeCryptePaiement4EJson_type);
        System.out.println("setCommandeCryptePaiement4EJson.result=" + _setCommandeCryptePaiement4EJson__return);


        }
        {
        System.out.println("Invoking updatePanierAbandon...");
        java.lang.String _updatePanierAbandon_idAppli = "";
        java.lang.String _updatePanierAbandon_numeroClient = "";
        java.lang.String _updatePanierAbandon_motDePasse = "";
        LignesCommande _updatePanierAbandon_references = null;
        // Four arguments, with references as a LignesCommande, returning a ReponseMaj rather than
        // the String of updatePanierAbandonJson.
        ReponseMaj _updatePanierAbandon__return = port.updatePanierAbandon(_updatePanierAbandon_idAppli, _updatePanierAbandon_numeroClient, _updatePanierAbandon_motDePasse, _updatePanierAbandon_references);
        System.out.println("updatePanierAbandon.result=" + _updatePanierAbandon__return);


        }
        {
        System.out.println("Invoking getRelaisJson...");
        java.lang.String _getRelaisJson_idAppli = "";
        java.lang.String _getRelaisJson_cpOuVille = "";
        // cpOuVille is a single String. The typed getRelais returns a ReponseRelais for the same
        // pair.
        java.lang.String _getRelaisJson__return = port.getRelaisJson(_getRelaisJson_idAppli, _getRelaisJson_cpOuVille);
        System.out.println("getRelaisJson.result=" + _getRelaisJson__return);


        }
        {
        System.out.println("Invoking creationClientJson...");
        java.lang.String _creationClientJson_idAppli = "";
        java.lang.String _creationClientJson_donneesClient = "";
        java.lang.String _creationClientJson_numeroCommande = "";
        // Same three Strings as modificationClientJson, including numeroCommande as a String
        // rather than an int.
        java.lang.String _creationClientJson__return = port.creationClientJson(_creationClientJson_idAppli, _creationClientJson_donneesClient, _creationClientJson_numeroCommande);
        System.out.println("creationClientJson.result=" + _creationClientJson__return);


        }
        {
        System.out.println("Invoking getNavigationJson...");
        java.lang.String _getNavigationJson_idAppli = "";
        java.lang.String _getNavigationJson_id = "";
        // Json form of getNavigation, with the same idAppli and id Strings.
        java.lang.String _getNavigationJson__return = port.getNavigationJson(_getNavigationJson_idAppli, _getNavigationJson_id);
        System.out.println("getNavigationJson.result=" + _getNavigationJson__return);


        }
        {
        System.out.println("Invoking getCodeAvantageJson...");
        java.lang.String _getCodeAvantageJson_idAppli = "";
        java.lang.String _getCodeAvantageJson_codeAvantage = "";
        // Takes codeAvantage after idAppli, the same String that every basket and order call takes
        // as its fifth argument.
        java.lang.String _getCodeAvantageJson__return = port.getCodeAvantageJson(_getCodeAvantageJson_idAppli, _getCodeAvantageJson_codeAvantage);
        System.out.println("getCodeAvantageJson.result=" + _getCodeAvantageJson__return);


        }
        {
        System.out.println("Invoking setCommandeCryptePaiementCbJson...");
        java.lang.String _setCommandeCryptePaiementCbJson_idAppli = "";
        java.lang.String _setCommandeCryptePaiementCbJson_numeroClient = "";
        java.lang.String _setCommandeCryptePaiementCbJson_motDePasse = "";
        java.lang.String _setCommandeCryptePaiementCbJson_references = "";
        java.lang.String _setCommandeCryptePaiementCbJson_codeAvantage = "";
        java.lang.String _setCommandeCryptePaiementCbJson_livraison = "";
        java.lang.String _setCommandeCryptePaiementCbJson_paiement = "";
        java.lang.String _setCommandeCryptePaiementCbJson_bonsAchat = "";
        java.lang.String _setCommandeCryptePaiementCbJson_ipProxy = "";
        java.lang.String _setCommandeCryptePaiementCbJson_ipForwarded = "";
        java.lang.String _setCommandeCryptePaiementCbJson_ipRemote = "";
        int _setCommandeCryptePaiementCbJson_numeroCommande = 0;
        java.lang.String _setCommandeCryptePaiementCbJson_type = "";
        // Json counterpart of setCommandeCryptePaiementCb with the same thirteen positions.
        // references, livraison, paiement and bonsAchat are Strings.
        java.lang.String _setCommandeCryptePaiementCbJson__return = port.setCommandeCryptePaiementCbJson(_setCommandeCryptePaiementCbJson_idAppli, _setCommandeCryptePaiementCbJson_numeroClient, _setCommandeCryptePaiementCbJson_motDePasse, _setCommandeCryptePaiementCbJson_references, _setCommandeCryptePaiementCbJson_codeAvantage, _setCommandeCryptePaiementCbJson_livraison, _setCommandeCryptePaiementCbJson_paiement, _setCommandeCryptePaiementCbJson_bonsAchat, _setCommandeCryptePaiementCbJson_ipProxy, _setCommandeCryptePaiementCbJson_ipForwarded, _setCommandeCryptePaiementCbJson_ipRemote, _setCommandeCryptePaiementCbJson_numeroCommande, _setCommandeCryptePaiementCbJson_type);
        System.out.println("setCommandeCryptePaiementCbJson.result=" + _setCommandeCryptePaiementCbJson__return);


        }
        {
        System.out.println("Invoking setCommandePaiementChequeJson...");
        java.lang.String _setCommandePaiementChequeJson_idAppli = "";
        java.lang.String _setCommandePaiementChequeJson_numeroClient = "";
        java.lang.String _setCommandePaiementChequeJson_motDePasse = "";
        java.lang.String _setCommandePaiementChequeJson_references = "";
        java.lang.String _setCommandePaiementChequeJson_codeAvantage = "";
        java.lang.String _setCommandePaiementChequeJson_livraison = "";
        java.lang.String _setCommandePaiementChequeJson_bonsAchat = "";
        java.lang.String _setCommandePaiementChequeJson_ipProxy = "";
        java.lang.String _setCommandePaiementChequeJson_ipForwarded = "";
        java.lang.String _setCommandePaiementChequeJson_ipRemote = "";
        int _setCommandePaiementChequeJson_numeroCommande = 0;
        java.lang.String _setCommandePaiementChequeJson_type = "";
        // Twelve arguments with no paiement, in the same layout as
        // setCommandePaiementApresLivraisonJson.
        java.lang.String _setCommandePaiementChequeJson__return = port.setCommandePaiementChequeJson(_setCommandePaiementChequeJson_idAppli, _setCommandePaiementChequeJson_numeroClient, _setCommandePaiementChequeJson_motDePasse, _setCommandePaiementChequeJson_references, _setCommandePaiementChequeJson_codeAvantage, _setCommandePaiementChequeJson_livraison, _setCommandePaiementChequeJson_bonsAchat, _setCommandePaiementChequeJson_ipProxy, _setCommandePaiementChequeJson_ipForwarded, _setCommandePaiementChequeJson_ipRemote, _setCommandePaiementChequeJson_numeroCommande, _setCommandePaiementChequeJson_type);
        System.out.println("setCommandePaiementChequeJson.result=" + _setCommandePaiementChequeJson__return);


        }
        {
        System.out.println("Invoking modificationClient...");
        java.lang.String _modificationClient_idAppli = "";
        DonneesClient _modificationClient_donneesClient = null;
        java.lang.String _modificationClient_numeroCommande = "";
        // Same three arguments as creationClient, with donneesClient as a DonneesClient, but it
        // returns a ReponseMajClient.
        ReponseMajClient _modificationClient__return = port.modificationClient(_modificationClient_idAppli, _modificationClient_donneesClient, _modificationClient_numeroCommande);
        System.out.println("modificationClient.result=" + _modificationClient__return);


        }
        {
        System.out.println("Invoking getPanierAbandon...");
        java.lang.String _getPanierAbandon_idAppli = "";
        java.lang.String _getPanierAbandon_numeroClient = "";
        java.lang.String _getPanierAbandon_motDePasse = "";
        // Same credentials as getPanierAbandonJson; the reply is a ReponsePanier object.
        ReponsePanier _getPanierAbandon__return = port.getPanierAbandon(_getPanierAbandon_idAppli, _getPanierAbandon_numeroClient, _getPanierAbandon_motDePasse);
        System.out.println("getPanierAbandon.result=" + _getPanierAbandon__return);


        }
        {
        System.out.println("Invoking setCommandePaiementCheque...");
        java.lang.String _setCommandePaiementCheque_idAppli = "";
        java.lang.String _setCommandePaiementCheque_numeroClient = "";
        java.lang.String _setCommandePaiementCheque_motDePasse = "";
        LignesCommande _setCommandePaiementCheque_references = null;
        java.lang.String _setCommandePaiementCheque_codeAvantage = "";
        ModeLivraison _setCommandePaiementCheque_livraison = null;
        BonAchatMobileArray _setCommandePaiementCheque_bonsAchat = null;
        java.lang.String _setCommandePaiementCheque_ipProxy = "";
        java.lang.String _setCommandePaiementCheque_ipForwarded = "";
        java.lang.String _setCommandePaiementCheque_ipRemote = "";
        int _setCommandePaiementCheque_numeroCommande = 0;
        java.lang.String _setCommandePaiementCheque_type = "";
        // Typed form of setCommandePaiementChequeJson. references, livraison and bonsAchat are
        // objects here and the reply is a ReponseCommande.
        ReponseCommande _setCommandePaiementCheque__return = port.setCommandePaiementCheque(_setCommandePaiementCheque_idAppli, _setCommandePaiementCheque_numeroClient, _setCommandePaiementCheque_motDePasse, _setCommandePaiementCheque_references, _setCommandePaiementCheque_codeAvantage, _setCommandePaiementCheque_livraison, _setCommandePaiementCheque_bonsAchat, _setCommandePaiementCheque_ipProxy, _setCommandePaiementCheque_ipForwarded, _setCommandePaiementCheque_ipRemote, _setCommandePaiementCheque_numeroCommande, _setCommandePaiementCheque_type);
        System.out.println("setCommandePaiementCheque.result=" + _setCommandePaiementCheque__return);


        }
        {
        System.out.println("Invoking getCommandesSuivies...");
        java.lang.String _getCommandesSuivies_numeroClient = "";
        // The client number is the only argument, and the reply is a ReponseSuivi.
        ReponseSuivi _getCommandesSuivies__return = port.getCommandesSuivies(_getCommandesSuivies_numeroClient);
        System.out.println("getCommandesSuivies.result=" + _getCommandesSuivies__return);


        }
        {
        System.out.println("Invoking getCodeAvantage...");
        java.lang.String _getCodeAvantage_idAppli = "";
        java.lang.String _getCodeAvantage_codeAvantage = "";
        // Typed form of getCodeAvantageJson, returning a ReponseCodeAvantage.
        ReponseCodeAvantage _getCodeAvantage__return = port.getCodeAvantage(_getCodeAvantage_idAppli, _getCodeAvantage_codeAvantage);
        System.out.println("getCodeAvantage.result=" + _getCodeAvantage__return);


        }
        {
        System.out.println("Invoking isPeriodeSoldesFullJson...");
        java.lang.String _isPeriodeSoldesFullJson_idAppli = "";
        // Json form of isPeriodeSoldesFull, taking idAppli alone.
        java.lang.String _isPeriodeSoldesFullJson__return = port.isPeriodeSoldesFullJson(_isPeriodeSoldesFullJson_idAppli);
        System.out.println("isPeriodeSoldesFullJson.result=" + _isPeriodeSoldesFullJson__return);


        }
        {
        System.out.println("Invoking getRelais...");
        java.lang.String _getRelais_idAppli = "";
        java.lang.String _getRelais_cpOuVille = "";
        // Typed form of getRelaisJson, with the same two Strings.
        ReponseRelais _getRelais__return = port.getRelais(_getRelais_idAppli, _getRelais_cpOuVille);
        System.out.println("getRelais.result=" + _getRelais__return);


        }
        {
        System.out.println("Invoking isPeriodeSoldesFull...");
        java.lang.String _isPeriodeSoldesFull_idAppli = "";
        // Same single argument as isPeriodeSoldes, returning a ReponseSoldesFull instead of a
        // ReponseSoldes.
        ReponseSoldesFull _isPeriodeSoldesFull__return = port.isPeriodeSoldesFull(_isPeriodeSoldesFull_idAppli);
        System.out.println("isPeriodeSoldesFull.result=" + _isPeriodeSoldesFull__return);


        }
        {
        System.out.println("Invoking motDePasseOublie...");
        java.lang.String _motDePasseOublie_idAppli = "";
        java.lang.String _motDePasseOublie_numeroClient = "";
        // Returns the base Reponse type rather than a specialised reply.
        Reponse _motDePasseOublie__return = port.motDePasseOublie(_motDePasseOublie_idAppli, _motDePasseOublie_numeroClient);
        System.out.println("motDePasseOublie.result=" + _motDePasseOublie__return);


        }
        {
        System.out.println("Invoking insertRecherche...");
        java.lang.String _insertRecherche_idAppli = "";
        java.lang.String _insertRecherche_numeroClient = "";
        java.lang.String _insertRecherche_recherche = "";
        // Same three Strings as insertRechercheJson, returning a ReponseMaj.
        ReponseMaj _insertRecherche__return = port.insertRecherche(_insertRecherche_idAppli, _insertRecherche_numeroClient, _insertRecherche_recherche);
        System.out.println("insertRecherche.result=" + _insertRecherche__return);


        }
        {
        System.out.println("Invoking setCommandePaiementApresLivraisonJson...");
        java.lang.String _setCommandePaiementApresLivraisonJson_idAppli = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_numeroClient = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_motDePasse = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_references = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_codeAvantage = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_livraison = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_bonsAchat = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_ipProxy = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_ipForwarded = "";
        java.lang.String _setCommandePaiementApresLivraisonJson_ipRemote = "";
        int _setCommandePaiementApresLivraisonJson_numeroCommande = 0;
        java.lang.String _setCommandePaiementApresLivraisonJson_type = "";
        // Json form of setCommandePaiementApresLivraison: twelve arguments with no paiement and
        // bonsAchat as a String.
        java.lang.String _setCommandePaiementApresLivraisonJson__return = port.setCommandePaiementApresLivraisonJson(_setCommandePaiementApresLivraisonJson_idAppli, _setCommandePaiementApresLivraisonJson_numeroClient, _setCommandePaiementApresLivraisonJson_motDePasse, _setCommandePaiementApresLivraisonJson_references, _setCommandePaiementApresLivraisonJson_codeAvantage, _setCommandePaiementApresLivraisonJson_livraison, _setCommandePaiementApresLivraisonJson_bonsAchat, _setCommandePaiementApresLivraisonJson_ipProxy, _setCommandePaiementApresLivraisonJson_ipForwarded, _setCommandePaiementApresLivraisonJson_ipRemote, _setCommandePaiementApresLivraisonJson_numeroCommande, _setCommandePaiementApresLivraisonJson_type);
        System.out.println("setCommandePaiementApresLivraisonJson.result=" + _setCommandePaiementApresLivraisonJson__return);


        }

        // Reached only when every call above returned without throwing. Exit status 0 then reports
        // that the whole sequence finished, and System.exit stops the JVM even if other non-daemon
        // threads are still running.
        System.exit(0);
    }

}
