/*
 * Sends basket and order operations to the SOAP web service: each public method obtains a
 * SoapClient for one operation name from the inherited getSoapClient, adds the customer
 * credentials and other values as named parameters, serialises complex values to JSON strings with
 * Gson, and lets getResponse map the reply to a response class. Basket lines come from the
 * Panier's articles, converted by transformArticleToLigneCommande into LigneCommande entries
 * carrying reference and quantity. Placing an order first copies the basket amount into the
 * payment, then has cryptePaiementInfos encrypt the card fields with the public key held by
 * DataManager before they are serialised. A single instance is shared through the lazy holder
 * class.
 */
package fr.pelvitor.android.webservice;

import android.content.Context;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import fr.pelvitor.android.data.Article;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;
import fr.pelvitor.android.tools.RSAEncryption;

import java.security.PublicKey;
import java.util.List;

import webservice.BonAchatMobile;
import webservice.LigneCommande;
import webservice.LignesCommande;
import webservice.ModeLivraison;
import webservice.ModePaiementCb;
import webservice.ReponseCodeAvantage;
import webservice.ReponseCommande;
import webservice.ReponseMajClient;
import webservice.ReponsePanier;

public class PanierService extends PelvitorService {

	private static final String TAG = PanierService.class.getSimpleName();

	public static final String PARAM_REFERENCES = "references";
	private static final String PARAM_BON_ACHAT = "bonsAchat";
	private static final String PARAM_PAIEMENT = "paiement";
	private static final String PARAM_LIVRAISON = "livraison";
	private static final String PARAM_CODE_AVANTAGE = "codeAvantage";
	private static final String PARAM_NUMERO_COMMANDE = "numeroCommande";
	private static final String PARAM_TYPE = "type";
	private static final String PARAM_IPPROXY = "ipProxy";
	private static final String PARAM_IPFORWARDED = "ipForwarded";
	private static final String PARAM_IPREMOTE = "ipRemote";

	public static final String ANDROIDPHONE = "ANDROIDPHONE";

	// Services
	private static final String SET_PANIER = "setPanierJson";
	private static final String UPDATE_PANIER_ABANDONNE = "updatePanierAbandonJson";
	private static final String GET_PANIER_ABANDONNE = "getPanierAbandonJson";
	private static final String DELETE_PANIER_ABANDONNE = "deletePanierAbandonJson";
	private static final String GET_CODE_AVANTAGE = "getCodeAvantageJson";
	private static final String SET_COMMANDE_CRYPTE_PAIEMENT = "setCommandeCryptePaiementCbJson";

	/**
	 * Private so the only instance is the one created by PanierServiceHolder.
	 */
	private PanierService(){
	}

	/**
	 * The holder class is initialised on the first call, so the instance is created lazily and, by
	 * the JVM's class-initialisation rules, exactly once even with concurrent callers.
	 */
	public static PanierService getInstance() {
		return PanierServiceHolder.instance;
    }

	/**
	 * Ecrit un panier
	 * 
	 * @return reponse
	 */
	public ReponsePanier setPanier(Context context, Panier panier) {

		SoapClient soap = getSoapClient(SET_PANIER);
		soap.addParameter(PARAM_NUMERO_CLIENT, panier.getNumeroClient());
		soap.addParameter(PARAM_MOT_DE_PASSE, panier.getMotDePasse());
		soap.addParameter(PARAM_CODE_AVANTAGE, panier.getCodeAvantage());
		// A missing order number is sent as the integer 0; otherwise the basket's value is passed
		// as is, unlike commandeCryptePaiement, which parses it to an int first.
		soap.addParameter(PARAM_NUMERO_COMMANDE, panier.getNumeroCommande() == null ? 0 : panier.getNumeroCommande());

		LignesCommande lignesCommande = new LignesCommande();

		// An empty basket still sends the references parameter, holding the serialised empty
		// LignesCommande, so the line list is always part of the request.
		if (panier != null && !panier.isEmpty(context)) {
			lignesCommande.getReference().addAll(transformArticleToLigneCommande(panier.getArticles(context)));
		}

		// Default Gson settings escape HTML-sensitive characters such as < or & as unicode escapes
		// inside the references JSON.
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();

		String json = gson.toJson(lignesCommande);
		soap.addParameter(PARAM_REFERENCES, json);
		Log.d(TAG, json);

		return getResponse(soap, ReponsePanier.class);
	}

	/**
	 * Met à jour un panier abandonné
	 * 
	 * @return reponse
	 */
	public ReponsePanier updatePanierAbandonne(Context context, Panier panier) {

		SoapClient soap = getSoapClient(UPDATE_PANIER_ABANDONNE);
		soap.addParameter(PARAM_NUMERO_CLIENT, panier.getNumeroClient());
		soap.addParameter(PARAM_MOT_DE_PASSE, panier.getMotDePasse());

		LignesCommande lignesCommande = new LignesCommande();
		// Same line conversion as setPanier, but only the credentials and the lines are sent: no
		// advantage code and no order number.
		if (!panier.isEmpty(context)) {
			lignesCommande.getReference().addAll(transformArticleToLigneCommande(panier.getArticles(context)));
		}
		 
		GsonBuilder gsonBuilder = new GsonBuilder();
		Gson gson = gsonBuilder.create();

		String json = gson.toJson(lignesCommande);
		soap.addParameter(PARAM_REFERENCES, json);
		Log.d(TAG, json);

		return getResponse(soap, ReponsePanier.class);
	}

	/**
	 * Récupère un panier abandonné
	 * 
	 * @return reponse
	 */
	public ReponsePanier getPanierAbandonne(Panier panier) {
		// Only the credentials identify which abandoned basket to fetch; the local articles are
		// not sent.
		SoapClient soap = getSoapClient(GET_PANIER_ABANDONNE);
		soap.addParameter(PARAM_NUMERO_CLIENT, panier.getNumeroClient());
		soap.addParameter(PARAM_MOT_DE_PASSE, panier.getMotDePasse());
		return getResponse(soap, ReponsePanier.class);
	}

	/**
	 * Supprime le panier abandonné
	 * 
	 * @return reponse
	 */
	public ReponseMajClient deletePanierAbandonne(Panier panier) {
		// Only the customer number is sent, without the password the other basket calls add.
		SoapClient soap = getSoapClient(DELETE_PANIER_ABANDONNE);
		soap.addParameter(PARAM_NUMERO_CLIENT, panier.getNumeroClient());
		return getResponse(soap, ReponseMajClient.class);
	}

	/**
	 * Transforme la {@link List} de {@link Article} en {@link List} de
	 * {@link LigneCommande}
	 *
	 * @param articles
	 *            la list de {@link Article}
	 * @return la {@link List} de {@link LigneCommande}
	 */
	private List<LigneCommande> transformArticleToLigneCommande(List<Article> articles) {
		// Each article becomes one line holding its catalogue reference and its quantity as text,
		// e.g. a quantity of 3 becomes "3".
		Function<Article, LigneCommande> toLigneCommande = new Function<Article, LigneCommande>() {
			public LigneCommande apply(Article input) {
				LigneCommande ligneCommande = new LigneCommande();
				ligneCommande.setReferenceCatalogue(input.getReference());
				ligneCommande.setQuantite(String.valueOf(input.getQuantite()));
				return ligneCommande;
			}
		};

		// Lists.transform returns a lazy view that would rerun the function on each access;
		// copying into a new ArrayList converts every article once and detaches the result from
		// the source list.
		return Lists.newArrayList(Lists.transform(articles, toLigneCommande));
	}

	/**
	 * Vérifie le code avantage du panier courant
	 */
	public ReponseCodeAvantage codeAvantage() {
		SoapClient soap = getSoapClient(GET_CODE_AVANTAGE);
		// The code is read from the shared Panier singleton, not from a parameter, so it must be
		// set on that basket before calling.
		soap.addParameter(PARAM_CODE_AVANTAGE, Panier.getInstance().getCodeAvantage());
		return getResponse(soap, ReponseCodeAvantage.class);
	}

	/**
	 * Crypte les informations de paiements
	 *
	 * @param paiementTmp
	 *            les informations de paiement en clair
	 * @return le {@link ModePaiementCb} avec ces informations cryptées
	 */
	public ModePaiementCb cryptePaiementInfos(ModePaiementCb paiementTmp) {
		// Results go into a new object, leaving the clear-text argument unchanged.
		ModePaiementCb retCrypte = new ModePaiementCb();
		PublicKey publicKey = DataManager.getInstance().getPublicKey();

		try {
			// Each card field is RSA-encrypted with the public key and Base64-encoded; the amount
			// is copied in clear and the instalment value is the encrypted Constants.ONE.
			retCrypte.setAnneeValidite(RSAEncryption.encryptBase64(paiementTmp.getAnneeValidite(), publicKey));
			retCrypte.setCryptogramme(RSAEncryption.encryptBase64(paiementTmp.getCryptogramme(), publicKey));
			retCrypte.setMoisValidite(RSAEncryption.encryptBase64(paiementTmp.getMoisValidite(), publicKey));
			retCrypte.setNumeroCarte(RSAEncryption.encryptBase64(paiementTmp.getNumeroCarte(), publicKey));
			retCrypte.setPorteur(RSAEncryption.encryptBase64(paiementTmp.getPorteur(), publicKey));
			retCrypte.setMontant(paiementTmp.getMontant());
			retCrypte.setEcheance(RSAEncryption.encryptBase64(Constants.ONE, publicKey));

			// Line breaks are removed from the five card fields so each Base64 value is one
			// continuous string in the JSON payload.
			retCrypte.setAnneeValidite(retCrypte.getAnneeValidite().replaceAll("\n", ""));
			retCrypte.setCryptogramme(retCrypte.getCryptogramme().replaceAll("\n", ""));
			retCrypte.setMoisValidite(retCrypte.getMoisValidite().replaceAll("\n", ""));
			retCrypte.setNumeroCarte(retCrypte.getNumeroCarte().replaceAll("\n", ""));
			retCrypte.setPorteur(retCrypte.getPorteur().replaceAll("\n", ""));

		} catch (Exception e) {
			// Any failure, including an encryption error or a null field reaching replaceAll, is
			// only printed: the method still returns retCrypte with the fields set before the
			// failure and the rest unset.
			e.printStackTrace();
		}

		return retCrypte;
	}

	/**
	 * Ajoute une commande via paiement CB avec crypte des données de paiement
	 */
	public ReponseCommande commandeCryptePaiement(Context context, Panier panier, ModePaiementCb paiement,
			ModeLivraison livraison) {

		SoapClient soap = getSoapClient(SET_COMMANDE_CRYPTE_PAIEMENT);
		soap.addParameter(PARAM_NUMERO_CLIENT, panier.getNumeroClient());
		soap.addParameter(PARAM_MOT_DE_PASSE, panier.getMotDePasse());
		soap.addParameter(PARAM_CODE_AVANTAGE, panier.getCodeAvantage());
		// Here the order number must be numeric: Integer.parseInt throws NumberFormatException out
		// of this method for any other text; a missing number is sent as 0.
		soap.addParameter(PARAM_NUMERO_COMMANDE,
				panier.getNumeroCommande() == null ? 0 : Integer.parseInt(panier.getNumeroCommande()));

		// The three IP parameters are sent as the two-character text '' rather than as an empty
		// value.
		soap.addParameter(PARAM_IPPROXY, "''");
		soap.addParameter(PARAM_IPFORWARDED, "''");
		soap.addParameter(PARAM_IPREMOTE, "''");

		// Pour pouvoir distinguer les canaux de commandes
		soap.addParameter(PARAM_TYPE, ANDROIDPHONE);

		// On passe les lignes de commandes sous la forme que le WebService
		// pourra désérialiser (JSon)
		LignesCommande lignesCommande = new LignesCommande();
		// Récupération des lignes de commandes ainsi que des quantités
		lignesCommande.getReference().addAll(transformArticleToLigneCommande(panier.getArticles(context)));

		// Passage en gson sans échappement html
		GsonBuilder gsonBuilder = new GsonBuilder().disableHtmlEscaping();
		// Without HTML escaping, characters such as the '=' padding of the Base64 card fields are
		// written literally instead of as unicode escapes.
		Gson gson = gsonBuilder.create();

		// The caller's payment object is modified: its amount is overwritten with the basket
		// total, which cryptePaiementInfos then copies into the encrypted copy, so this must come
		// before that call.
		paiement.setMontant(panier.getMontant());

		ModePaiementCb paiementCrypte = cryptePaiementInfos(paiement);

		// The articles are read without an emptiness check, so an empty basket yields an order
		// whose line list is empty.
		String jsonReferences = gson.toJson(lignesCommande);
		String jsonPaiement = gson.toJson(paiementCrypte);
		// Aucun bon d'achat n'est transmis
		String jsonBonAchat = gson.toJson(new BonAchatMobile[] {});
		String jsonLivraison = gson.toJson(livraison);
		// The vouchers parameter always carries the JSON text [] produced from the empty array.
		soap.addParameter(PARAM_BON_ACHAT, jsonBonAchat);
		soap.addParameter(PARAM_REFERENCES, jsonReferences);
		soap.addParameter(PARAM_PAIEMENT, jsonPaiement);
		soap.addParameter(PARAM_LIVRAISON, jsonLivraison);

		return getResponse(soap, ReponseCommande.class);
	}

	/**
	 * Holder pour l'instanciation lazy
	 *
	 */
	private static class PanierServiceHolder {
        /**
         * Built when the holder is first loaded, which happens only through getInstance.
         */
        private static final PanierService instance = new PanierService();
    }
}
