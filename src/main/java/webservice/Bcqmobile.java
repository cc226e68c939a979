package webservice;

import org.jinouts.jws.WebMethod;
import org.jinouts.jws.WebParam;
import org.jinouts.jws.WebResult;
import org.jinouts.jws.WebService;
import org.jinouts.jws.soap.SOAPBinding;
import org.jinouts.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MonWSMobile", targetNamespace = "http://webservice")
@SOAPBinding(style = SOAPBinding.Style.RPC)
@XmlSeeAlso({ObjectFactory.class})
public interface Bcqmobile {

    // String-based order operation. references, livraison, paiement and bonsAchat all travel as
    // plain strings instead of the typed LignesCommande, ModeLivraison and payment objects used by
    // the typed variants. The parts follow the order and names of setCommandeCryptePaiementCbJson
    // and setCommandeCryptePaiementAmexJson, ending with an int numeroCommande and then "type".
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandeCryptePaiement4EJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient,
        @WebParam(partName = "motDePasse", name = "motDePasse")
        java.lang.String motDePasse,
        @WebParam(partName = "references", name = "references")
        java.lang.String references,
        @WebParam(partName = "codeAvantage", name = "codeAvantage")
        java.lang.String codeAvantage,
        @WebParam(partName = "livraison", name = "livraison")
        java.lang.String livraison,
        @WebParam(partName = "paiement", name = "paiement")
        java.lang.String paiement,
        @WebParam(partName = "bonsAchat", name = "bonsAchat")
        java.lang.String bonsAchat,
        @WebParam(partName = "ipProxy", name = "ipProxy")
        java.lang.String ipProxy,
        @WebParam(partName = "ipForwarded", name = "ipForwarded")
        java.lang.String ipForwarded,
        @WebParam(partName = "ipRemote", name = "ipRemote")
        java.lang.String ipRemote,
        @WebParam(partName = "numeroCommande", name = "numeroCommande")
        int numeroCommande,
        @WebParam(partName = "type", name = "type")
        java.lang.String type
    );

    // Typed order operation with no paiement part. Its part list is the same as
    // setCommandePaiementCheque's and both return ReponseCommande, so only the operation name
    // tells them apart on the wire. The unqualified ReponseCommande is the same class as
    // webservice.ReponseCommande elsewhere, because the interface is in package webservice.
    // numeroCommande is an int part, so it must fit a signed 32-bit value, at most 2147483647.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public ReponseCommande setCommandePaiementApresLivraison(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient,
        @WebParam(partName = "motDePasse", name = "motDePasse")
        java.lang.String motDePasse,
        @WebParam(partName = "references", name = "references")
        webservice.LignesCommande references,
        @WebParam(partName = "codeAvantage", name = "codeAvantage")
        java.lang.String codeAvantage,
        @WebParam(partName = "livraison", name = "livraison")
        webservice.ModeLivraison livraison,
        @WebParam(partName = "bonsAchat", name = "bonsAchat")
        webservice.BonAchatMobileArray bonsAchat,
        @WebParam(partName = "ipProxy", name = "ipProxy")
        java.lang.String ipProxy,
        @WebParam(partName = "ipForwarded", name = "ipForwarded")
        java.lang.String ipForwarded,
        @WebParam(partName = "ipRemote", name = "ipRemote")
        java.lang.String ipRemote,
        @WebParam(partName = "numeroCommande", name = "numeroCommande")
        int numeroCommande,
        @WebParam(partName = "type", name = "type")
        java.lang.String type
    );

    // The customer data part is named DonneesClient with a capital D on the wire, while the Java
    // parameter is donneesClient, so a request must use the capitalised name. numeroCommande is a
    // String here, unlike the int parts of the order and basket operations. The result type
    // ReponseMajClient differs from the ReponseCreationClient returned by creationClient, which
    // takes the same three parts.
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    @WebMethod
    public webservice.ReponseMajClient modificationClient(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "DonneesClient", name = "DonneesClient")
        webservice.DonneesClient donneesClient,
        @WebParam(partName = "numeroCommande", name = "numeroCommande")
        java.lang.String numeroCommande
    );

    // Same three parts as modificationClient, including the capitalised DonneesClient part and the
    // String numeroCommande, but returns a ReponseCreationClient. Since the parts match, only the
    // operation name selects creation over modification, so a client that sends the wrong name
    // goes to the other operation with no error from the binding.
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    @WebMethod
    public webservice.ReponseCreationClient creationClient(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "DonneesClient", name = "DonneesClient")
        webservice.DonneesClient donneesClient,
        @WebParam(partName = "numeroCommande", name = "numeroCommande")
        java.lang.String numeroCommande
    );

    // Takes only idAppli and numeroClient, with no motDePasse part, and returns the plain Reponse
    // type rather than one of the more specific Reponse classes the other typed operations use.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.Reponse motDePasseOublie(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient
    );

    // String twin of motDePasseOublie: identical parts, with the result returned as a
    // java.lang.String instead of a Reponse object.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String motDePasseOublieJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient
    );

    // Unlike most Json operations, its input stays typed: the mdp part is a bound MdpOublie
    // object, so a caller must still build that structure and only the result comes back as a
    // String. The typed twin motDePasseOublieDetail takes the same two parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String motDePasseOublieDetailJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "mdp", name = "mdp")
        webservice.MdpOublie mdp
    );

    // getIdentification, getIdentificationDetail and getIdentificationFull take the same three
    // parts, idAppli, numeroClient and motDePasse. They differ only in result type, ReponseId,
    // ReponseIdDetail and ReponseIdFull, so the operation name chosen decides which response
    // structure comes back.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseIdDetail getIdentificationDetail(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient,
        @WebParam(partName = "motDePasse", name = "motDePasse")
        java.lang.String motDePasse
    );

    // String twin of getIdentificationDetail: same idAppli, numeroClient and motDePasse parts,
    // with the result returned as a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getIdentificationDetailJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient,
        @WebParam(partName = "motDePasse", name = "motDePasse")
        java.lang.String motDePasse
    );

    // The references part is a String here where updatePanierAbandon takes a LignesCommande.
    // Unlike setPanier, there is no codeAvantage or numeroCommande part, only the credentials and
    // the references.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String updatePanierAbandonJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "numeroClient", name = "numeroClient")
        java.lang.String numeroClient,
        @WebParam(partName = "motDePasse", name = "motDePasse")
        java.lang.String motDePasse,
        @WebParam(partName = "references", name = "references")
        java.lang.String references
    );

    // Shares its two-part signature, idAppli and recherche, with getRecherche and insertRecherche
    // (which also takes numeroClient). It returns a ReponseCorrection rather than the
    // ReponseNavigation of getRecherche.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCorrection getCorrectionRecherche(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "recherche", name = "recherche")
        java.lang.String recherche
    );

    // One String part, cpOuVille, carries the search value; the contract has no separate part for
    // a postal code and a town name. Its string twin is getRelaisJson.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseRelais getRelais(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "cpOuVille", name = "cpOuVille")
            java.lang.String cpOuVille
    );

    // Third of the identification operations with idAppli, numeroClient and motDePasse; it returns
    // the ReponseIdFull structure.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseIdFull getIdentificationFull(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // String twin of getCorrectionRecherche with the same idAppli and recherche parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getCorrectionRechercheJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "recherche", name = "recherche")
        java.lang.String recherche
    );

    // operationName is set explicitly to the method's own name, which gives the same wire name as
    // the default. This is the shortest typed order form: eleven parts, a ModePaiement payment, no
    // bonsAchat part and no trailing type part, ending on the int numeroCommande.
    @WebMethod(operationName = "setCommande")
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCommande setCommande(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            webservice.ModeLivraison livraison,
            @WebParam(partName = "paiement", name = "paiement")
            webservice.ModePaiement paiement,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande
    );

    // Same parts and types as setCommande, including the ModePaiement payment and no bonsAchat
    // part, plus one extra trailing String part named type after numeroCommande. Twelve parts in
    // all.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCommande setCommandeCryptePaiement(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            webservice.ModeLivraison livraison,
            @WebParam(partName = "paiement", name = "paiement")
            webservice.ModePaiement paiement,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // Replaces the paiement part of the other typed orders with a BonAchatMobileArray bonsAchat
    // part. Its twelve parts are the same, in the same order, as
    // setCommandePaiementApresLivraison's, and it also returns ReponseCommande.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCommande setCommandePaiementCheque(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            webservice.ModeLivraison livraison,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            webservice.BonAchatMobileArray bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // Needs motDePasse as well as numeroClient, whereas deletePanierAbandon takes only idAppli and
    // numeroClient. The result is a ReponsePanier, a type no other operation here returns.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponsePanier getPanierAbandon(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // Takes only idAppli and returns the result as a String; its typed twin isPeriodeSoldesFull
    // returns a ReponseSoldesFull.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String isPeriodeSoldesFullJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli
    );

    // Thirteen String and int parts with the same names and order as
    // setCommandeCryptePaiementCbJson, so only the operation name tells them apart. This interface
    // has no typed operation that takes an object payment for this form.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandeCryptePaiementAmexJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "paiement", name = "paiement")
            java.lang.String paiement,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            java.lang.String bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // String twin of setCommandePaiementApresLivraison: twelve parts with no paiement part;
    // references, livraison and bonsAchat travel as strings while numeroCommande stays an int
    // part.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandePaiementApresLivraisonJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            java.lang.String bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // The order of @WebResult and @WebMethod is reversed compared with most methods, which has no
    // effect on the contract. It takes no customer credentials, only idAppli and the codeAvantage
    // string.
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    @WebMethod
    public webservice.ReponseCodeAvantage getCodeAvantage(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage
    );

    // String twin of getCodeAvantage, taking the same two parts and returning a String instead of
    // a ReponseCodeAvantage.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getCodeAvantageJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage
    );

    // The numFic, numAct and idRayon parts are all Strings, so any numeric content they hold
    // travels as text and is not range-checked by the binding. Same four parts as getProduit.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getProduitJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numFic", name = "numFic")
            java.lang.String numFic,
            @WebParam(partName = "numAct", name = "numAct")
            java.lang.String numAct,
            @WebParam(partName = "idRayon", name = "idRayon")
            java.lang.String idRayon
    );

    // String twin of setCommandeCryptePaiement: twelve parts, no bonsAchat part, ending with the
    // int numeroCommande and then the String type.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandeCryptePaiementJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "paiement", name = "paiement")
            java.lang.String paiement,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // The only typed order operation whose payment part is a ModePaiementCb rather than a
    // ModePaiement, and it carries both paiement and bonsAchat. With thirteen parts it is the
    // longest typed order form; setCommandeCryptePaiementCbJson is its string twin.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCommande setCommandeCryptePaiementCb(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            webservice.ModeLivraison livraison,
            @WebParam(partName = "paiement", name = "paiement")
            webservice.ModePaiementCb paiement,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            webservice.BonAchatMobileArray bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // The only operation with no parameters, so its request wrapper has no parts; the result is a
    // String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getVersion();

    // Typed form of updatePanierAbandonJson: references is a LignesCommande object. Its ReponseMaj
    // result type is shared with deletePanierAbandon and insertRecherche, so a client can read all
    // three results the same way.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseMaj updatePanierAbandon(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references
    );

    // Like getCommandesSuivies, it has no idAppli part. Its single part is numeroClient.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getCommandesSuiviesJson(
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient
    );

    // Returns a String even though its name has no Json suffix, and no typed twin is declared. It
    // takes idAppli and a numeroFiche string.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getUrlImage(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroFiche", name = "numeroFiche")
            java.lang.String numeroFiche
    );

    // As with setCommande, operationName repeats the method name. The DonneesClient part keeps its
    // capitalised wire name but carries a String rather than the typed DonneesClient object
    // creationClient takes.
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    @WebMethod(operationName = "creationClientJson")
    public java.lang.String creationClientJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "DonneesClient", name = "DonneesClient")
            java.lang.String donneesClient,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            java.lang.String numeroCommande
    );

    // String twin of getRelais with the same idAppli and cpOuVille parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getRelaisJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "cpOuVille", name = "cpOuVille")
            java.lang.String cpOuVille
    );

    // String twin of setCommandePaiementCheque: bonsAchat is a String and there is no paiement
    // part. Its twelve parts match those of setCommandePaiementApresLivraisonJson in name and
    // order.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandePaiementChequeJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            java.lang.String bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // Nine String parts and no numeroClient or motDePasse credential parts. appliOrigine is its
    // own part, separate from idAppli, so both must be sent. Returns a ReponseCreationContact.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseCreationContact inscriptionNewsletter(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "adresseMail", name = "adresseMail")
        java.lang.String adresseMail,
        @WebParam(partName = "civiliteClient", name = "civiliteClient")
        java.lang.String civiliteClient,
        @WebParam(partName = "nomClient", name = "nomClient")
        java.lang.String nomClient,
        @WebParam(partName = "prenomClient", name = "prenomClient")
        java.lang.String prenomClient,
        @WebParam(partName = "adresseClient", name = "adresseClient")
        java.lang.String adresseClient,
        @WebParam(partName = "codePostalClient", name = "codePostalClient")
        java.lang.String codePostalClient,
        @WebParam(partName = "villeClient", name = "villeClient")
        java.lang.String villeClient,
        @WebParam(partName = "appliOrigine", name = "appliOrigine")
        java.lang.String appliOrigine
    );

    // Single numeroClient part, with no idAppli, matching getCommandesSuiviesJson. Returns a
    // ReponseSuivi.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseSuivi getCommandesSuivies(
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient
    );

    // String twin of getRecherche, taking idAppli and recherche and returning a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getRechercheJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "recherche", name = "recherche")
            java.lang.String recherche
    );

    // String twin of getIdentificationFull; same credential parts, result as a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getIdentificationFullJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // Same single idAppli part as isPeriodeSoldesFull, but returns the ReponseSoldes type instead
    // of ReponseSoldesFull.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseSoldes isPeriodeSoldes(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli
    );

    // Returns a ReponseNavigation, the same type as getNavigation, so results from both can be
    // read by the same client code even though one takes a recherche string and the other an id.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseNavigation getRecherche(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "recherche", name = "recherche")
            java.lang.String recherche
    );

    // Its inputs are the same nine String parts as inscriptionNewsletter, so the only difference
    // from the typed form is that the result comes back as a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String inscriptionNewsletterJson(
        @WebParam(partName = "idAppli", name = "idAppli")
        java.lang.String idAppli,
        @WebParam(partName = "adresseMail", name = "adresseMail")
        java.lang.String adresseMail,
        @WebParam(partName = "civiliteClient", name = "civiliteClient")
        java.lang.String civiliteClient,
        @WebParam(partName = "nomClient", name = "nomClient")
        java.lang.String nomClient,
        @WebParam(partName = "prenomClient", name = "prenomClient")
        java.lang.String prenomClient,
        @WebParam(partName = "adresseClient", name = "adresseClient")
        java.lang.String adresseClient,
        @WebParam(partName = "codePostalClient", name = "codePostalClient")
        java.lang.String codePostalClient,
        @WebParam(partName = "villeClient", name = "villeClient")
        java.lang.String villeClient,
        @WebParam(partName = "appliOrigine", name = "appliOrigine")
        java.lang.String appliOrigine
    );

    // Needs no motDePasse, unlike getPanierAbandon and updatePanierAbandon, which both require it.
    // Returns the shared ReponseMaj type.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseMaj deletePanierAbandon(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient
    );

    // Takes idAppli and a String part named id and returns a ReponseNavigation.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseNavigation getNavigation(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "id", name = "id")
            java.lang.String id
    );

    // Six parts, with no livraison, paiement or bonsAchat parts. numeroCommande is an int part, as
    // in the order operations. Returns ReponseMajPanier.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseMajPanier setPanier(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande
    );

    // Same six parts as setPanier, in the same order; only the result type differs,
    // ReponseMajPanierFull instead of ReponseMajPanier.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseMajPanierFull setPanierFull(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            webservice.LignesCommande references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande
    );

    // String twin of setPanier: references is a String, while numeroCommande is still an int part
    // and must fit a signed 32-bit value.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setPanierJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande
    );

    // String twin of setCommandeCryptePaiementCb; the ModePaiementCb and BonAchatMobileArray
    // objects become the paiement and bonsAchat strings, giving thirteen parts that end with int
    // numeroCommande and String type.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandeCryptePaiementCbJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "paiement", name = "paiement")
            java.lang.String paiement,
            @WebParam(partName = "bonsAchat", name = "bonsAchat")
            java.lang.String bonsAchat,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande,
            @WebParam(partName = "type", name = "type")
            java.lang.String type
    );

    // Typed twin of motDePasseOublieDetailJson taking the same MdpOublie part. Its result type
    // ReponseOubli differs from the Reponse returned by motDePasseOublie.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseOubli motDePasseOublieDetail(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "mdp", name = "mdp")
            webservice.MdpOublie mdp
    );

    // String twin of getIdentification with the same idAppli, numeroClient and motDePasse parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getIdentificationJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // String twin of deletePanierAbandon: idAppli and numeroClient only, result as a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String deletePanierAbandonJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient
    );

    // String twin of insertRecherche, taking idAppli, numeroClient and recherche.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String insertRechercheJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "recherche", name = "recherche")
            java.lang.String recherche
    );

    // The base identification call returning ReponseId; its parts match getIdentificationDetail
    // and getIdentificationFull.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseId getIdentification(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // String twin of modificationClient: the DonneesClient part, capitalised on the wire, carries
    // a String, and numeroCommande is also a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String modificationClientJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "DonneesClient", name = "DonneesClient")
            java.lang.String donneesClient,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            java.lang.String numeroCommande
    );

    // String twin of setCommande: eleven parts, no bonsAchat and no trailing type part, ending on
    // the int numeroCommande.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String setCommandeJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse,
            @WebParam(partName = "references", name = "references")
            java.lang.String references,
            @WebParam(partName = "codeAvantage", name = "codeAvantage")
            java.lang.String codeAvantage,
            @WebParam(partName = "livraison", name = "livraison")
            java.lang.String livraison,
            @WebParam(partName = "paiement", name = "paiement")
            java.lang.String paiement,
            @WebParam(partName = "ipProxy", name = "ipProxy")
            java.lang.String ipProxy,
            @WebParam(partName = "ipForwarded", name = "ipForwarded")
            java.lang.String ipForwarded,
            @WebParam(partName = "ipRemote", name = "ipRemote")
            java.lang.String ipRemote,
            @WebParam(partName = "numeroCommande", name = "numeroCommande")
            int numeroCommande
    );

    // Takes idAppli and the numFic, numAct and idRayon strings, returning a ReponseProduit.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseProduit getProduit(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numFic", name = "numFic")
            java.lang.String numFic,
            @WebParam(partName = "numAct", name = "numAct")
            java.lang.String numAct,
            @WebParam(partName = "idRayon", name = "idRayon")
            java.lang.String idRayon
    );

    // String twin of getPanierAbandon with the same three parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getPanierAbandonJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "motDePasse", name = "motDePasse")
            java.lang.String motDePasse
    );

    // String twin of getNavigation with the same idAppli and id parts.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String getNavigationJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "id", name = "id")
            java.lang.String id
    );

    // Takes only idAppli and returns the ReponseSoldesFull structure; isPeriodeSoldesFullJson
    // returns it as a String.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseSoldesFull isPeriodeSoldesFull(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli
    );

    // Takes numeroClient along with recherche but no motDePasse. Returns the shared ReponseMaj
    // type.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public webservice.ReponseMaj insertRecherche(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli,
            @WebParam(partName = "numeroClient", name = "numeroClient")
            java.lang.String numeroClient,
            @WebParam(partName = "recherche", name = "recherche")
            java.lang.String recherche
    );

    // String twin of isPeriodeSoldes, taking only idAppli.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://webservice", partName = "return")
    public java.lang.String isPeriodeSoldesJson(
            @WebParam(partName = "idAppli", name = "idAppli")
            java.lang.String idAppli
    );
}
