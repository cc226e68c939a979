package webservice;

import org.jinouts.xml.bind.JAXBElement;
import org.jinouts.xml.bind.annotation.XmlElementDecl;
import org.jinouts.xml.bind.annotation.XmlRegistry;
import org.jinouts.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the webservice package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * These QNames must match the name and namespace values of the XmlElementRef entries in
	 * ReponseCreationClient, or the elements of the rest list will not be recognized.
	 */
	private final static QName _ReponseCreationClientInfo_QNAME = new QName(
			"http://webservice", "info");
	private final static QName _ReponseCreationClientNumeroClient_QNAME = new QName(
			"http://webservice", "numeroClient");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived
	 * classes for package: webservice
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Reponse }
	 * 
	 */
	public Reponse createReponse() {
		return new Reponse();
	}

	/**
	 * Create an instance of {@link Adresse }
	 * 
	 */
	public Adresse createAdresse() {
		return new Adresse();
	}

	/**
	 * Create an instance of {@link ArrayList }
	 * 
	 */
	public ArrayList createArrayList() {
		// Refers to a class named ArrayList in this package, because java.util is not imported
		// here; it is not the collection type.
		return new ArrayList();
	}

	/**
	 * Create an instance of {@link IdentificationFull }
	 * 
	 */
	public IdentificationFull createIdentificationFull() {
		return new IdentificationFull();
	}

	/**
	 * Create an instance of {@link ReponseIdFull }
	 * 
	 */
	public ReponseIdFull createReponseIdFull() {
		return new ReponseIdFull();
	}

	/**
	 * Create an instance of {@link DonneesClient }
	 * 
	 */
	public DonneesClient createDonneesClient() {
		return new DonneesClient();
	}

	/**
	 * Create an instance of {@link ReponseCorrection }
	 * 
	 */
	public ReponseCorrection createReponseCorrection() {
		return new ReponseCorrection();
	}

	/**
	 * Create an instance of {@link ReponseMajPanierFull }
	 * 
	 */
	public ReponseMajPanierFull createReponseMajPanierFull() {
		return new ReponseMajPanierFull();
	}

	/**
	 * Create an instance of {@link IdentificationDetail }
	 * 
	 */
	public IdentificationDetail createIdentificationDetail() {
		return new IdentificationDetail();
	}

	/**
	 * Create an instance of {@link BonAchatMobile }
	 * 
	 */
	public BonAchatMobile createBonAchatMobile() {
		return new BonAchatMobile();
	}

	/**
	 * Create an instance of {@link ReponseProduit }
	 * 
	 */
	public ReponseProduit createReponseProduit() {
		return new ReponseProduit();
	}

	/**
	 * Create an instance of {@link ReponsePanier }
	 * 
	 */
	public ReponsePanier createReponsePanier() {
		return new ReponsePanier();
	}

	/**
	 * Create an instance of {@link ReponseMajPanier }
	 * 
	 */
	public ReponseMajPanier createReponseMajPanier() {
		return new ReponseMajPanier();
	}

	/**
	 * Create an instance of {@link ReponseCreationContact }
	 * 
	 */
	public ReponseCreationContact createReponseCreationContact() {
		return new ReponseCreationContact();
	}

	/**
	 * Create an instance of {@link ReponseIdDetail }
	 * 
	 */
	public ReponseIdDetail createReponseIdDetail() {
		return new ReponseIdDetail();
	}

	/**
	 * Create an instance of {@link ContenuLigneCommande }
	 * 
	 */
	public ContenuLigneCommande createContenuLigneCommande() {
		return new ContenuLigneCommande();
	}

	/**
	 * Create an instance of {@link ContenuRayon }
	 * 
	 */
	public ContenuRayon createContenuRayon() {
		return new ContenuRayon();
	}

	/**
	 * Create an instance of {@link ReponseRelais }
	 * 
	 */
	public ReponseRelais createReponseRelais() {
		return new ReponseRelais();
	}

	/**
	 * Create an instance of {@link ReponseMajClient }
	 * 
	 */
	public ReponseMajClient createReponseMajClient() {
		return new ReponseMajClient();
	}

	/**
	 * Create an instance of {@link ModePaiementCb }
	 * 
	 */
	public ModePaiementCb createModePaiementCb() {
		// Every factory method returns a new, empty instance whose fields are all null, apart from
		// primitive fields, which start at their default values.
		return new ModePaiementCb();
	}

	/**
	 * Create an instance of {@link ModePaiement }
	 * 
	 */
	public ModePaiement createModePaiement() {
		return new ModePaiement();
	}

	/**
	 * Create an instance of {@link ReponseId }
	 * 
	 */
	public ReponseId createReponseId() {
		return new ReponseId();
	}

	/**
	 * Create an instance of {@link ModeLivraison }
	 * 
	 */
	public ModeLivraison createModeLivraison() {
		return new ModeLivraison();
	}

	/**
	 * Create an instance of {@link ContenuFilArianne }
	 * 
	 */
	public ContenuFilArianne createContenuFilArianne() {
		return new ContenuFilArianne();
	}

	/**
	 * Create an instance of {@link ReponseMaj }
	 * 
	 */
	public ReponseMaj createReponseMaj() {
		return new ReponseMaj();
	}

	/**
	 * Create an instance of {@link LigneArticleCat }
	 * 
	 */
	public LigneArticleCat createLigneArticleCat() {
		return new LigneArticleCat();
	}

	/**
	 * Create an instance of {@link ReponseNavigation }
	 * 
	 */
	public ReponseNavigation createReponseNavigation() {
		return new ReponseNavigation();
	}

	/**
	 * Create an instance of {@link ReponseCodeAvantage }
	 * 
	 */
	public ReponseCodeAvantage createReponseCodeAvantage() {
		return new ReponseCodeAvantage();
	}

	/**
	 * Create an instance of {@link LignesCommande }
	 * 
	 */
	public LignesCommande createLignesCommande() {
		return new LignesCommande();
	}

	/**
	 * Create an instance of {@link ContenuCommande }
	 * 
	 */
	public ContenuCommande createContenuCommande() {
		return new ContenuCommande();
	}

	/**
	 * Create an instance of {@link Relais }
	 * 
	 */
	public Relais createRelais() {
		return new Relais();
	}

	/**
	 * Create an instance of {@link LigneCommande }
	 * 
	 */
	public LigneCommande createLigneCommande() {
		return new LigneCommande();
	}

	/**
	 * Create an instance of {@link ReponseSoldes }
	 * 
	 */
	public ReponseSoldes createReponseSoldes() {
		return new ReponseSoldes();
	}

	/**
	 * Create an instance of {@link ContenuSousCommande }
	 * 
	 */
	public ContenuSousCommande createContenuSousCommande() {
		return new ContenuSousCommande();
	}

	/**
	 * Create an instance of {@link ReponseSuivi }
	 * 
	 */
	public ReponseSuivi createReponseSuivi() {
		return new ReponseSuivi();
	}

	/**
	 * Create an instance of {@link LigneArticle }
	 * 
	 */
	public LigneArticle createLigneArticle() {
		return new LigneArticle();
	}

	/**
	 * Create an instance of {@link MdpOublie }
	 * 
	 */
	public MdpOublie createMdpOublie() {
		return new MdpOublie();
	}

	/**
	 * Create an instance of {@link ReponseCreationClient }
	 * 
	 */
	public ReponseCreationClient createReponseCreationClient() {
		// Elements of ReponseCreationClient go into its rest list through the two JAXBElement
		// factories below, not through setters.
		return new ReponseCreationClient();
	}

	/**
	 * Create an instance of {@link ContenuNavigation }
	 * 
	 */
	public ContenuNavigation createContenuNavigation() {
		return new ContenuNavigation();
	}

	/**
	 * Create an instance of {@link ReponseCommande }
	 * 
	 */
	public ReponseCommande createReponseCommande() {
		return new ReponseCommande();
	}

	/**
	 * Create an instance of {@link Identification }
	 * 
	 */
	public Identification createIdentification() {
		return new Identification();
	}

	/**
	 * Create an instance of {@link BonAchatMobileArray }
	 * 
	 */
	public BonAchatMobileArray createBonAchatMobileArray() {
		return new BonAchatMobileArray();
	}

	/**
	 * Create an instance of {@link ReponseSoldesFull }
	 * 
	 */
	public ReponseSoldesFull createReponseSoldesFull() {
		return new ReponseSoldesFull();
	}

	/**
	 * Create an instance of {@link ColorisInfo }
	 * 
	 */
	public ColorisInfo createColorisInfo() {
		return new ColorisInfo();
	}

	/**
	 * Create an instance of {@link ReponseOubli }
	 * 
	 */
	public ReponseOubli createReponseOubli() {
		return new ReponseOubli();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice", name = "info", scope = ReponseCreationClient.class)
	public JAXBElement<String> createReponseCreationClientInfo(String value) {
		// The raw JAXBElement constructor gives an unchecked conversion; the declared type
		// String.class is what keeps the element typed as a string.
		return new JAXBElement(_ReponseCreationClientInfo_QNAME, String.class,
				ReponseCreationClient.class, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://webservice", name = "numeroClient", scope = ReponseCreationClient.class)
	public JAXBElement<String> createReponseCreationClientNumeroClient(
			String value) {
		// Built in the same way as the info element; only the QName differs, and it must stay
		// equal to the one named in the XmlElementRefs list.
		return new JAXBElement(_ReponseCreationClientNumeroClient_QNAME,
				String.class, ReponseCreationClient.class, value);
	}

}
