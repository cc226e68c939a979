/*
 * Keeps the shopping basket as a process-wide singleton whose articles live in a file. Every
 * basket method reloads them through Utils.loadItemsFromBasketFile, changes them and saves them
 * back with writeItemsToBasketFile, so the in-memory map is only a working copy. After a write,
 * the registered PanierListener receives the new total quantity. The class also carries checkout
 * data copied from server replies: amounts, delivery and payment modes, and order identifiers.
 */
package fr.pelvitor.android.data;

import android.content.Context;

import com.google.common.collect.Lists;

import fr.pelvitor.android.tools.Utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import webservice.ModeLivraison;
import webservice.ModePaiementCb;
import webservice.ReponsePanier;

public class Panier {

	/**
	 * Keyed by article reference; each basket method reassigns it, so its initial contents never
	 * reach the file.
	 */
	private Map<String, Article> articles = new LinkedHashMap<>();
	private String montant;
	private String montantBrut;
	private String montantRemises;
	private String montantNet;
	private String montantFrais;
	private String montantGeneral;
	private String points;
	private boolean livrableEnRelais;
	private ModeLivraison livraison;
	private ModePaiementCb paiement;
	private String codeAvantage;
	private String numeroCommande;
	private String numeroClient;
	private String motDePasse;
	/**
	 * Holds the last list handed to mergePanier, stored by reference after its items were added.
	 */
	private List<Article> mergePanier;
	private PanierListener listener;

	/**
	 * Copies the totals and relay eligibility from a server reply; the amounts stay strings and
	 * nothing here recomputes them.
	 */
	public void enregistreMontant(ReponsePanier reponsePanier){
		setMontant(reponsePanier.getMontant());
		setMontantNet(reponsePanier.getMontantNet());
		setMontantBrut(reponsePanier.getMontantBrut());
		setMontantFrais(reponsePanier.getMontantFrais());
		setMontantRemises(reponsePanier.getMontantRemises());
		setMontantGeneral(reponsePanier.getMontantGeneral());
		setLivrableEnRelais(reponsePanier.isLivrableEnRelais());
		setPoints(reponsePanier.getPoints());
	}

	/**
	 * Remembers the list, then adds it to the saved basket through ajouter, which persists the
	 * result and notifies the listener.
	 */
	public void mergePanier(Context context, List<Article> articlesList) {
		mergePanier = articlesList;
		ajouter(context, articlesList);
	}

	public static Panier getInstance() {
		return PanierHolder.INSTANCE;
	}

	public void setListener(PanierListener listener) {
		this.listener = listener;
	}

	/**
	 * With no listener set, the update is dropped.
	 */
	private void notifyListener(int qte) {
		if (listener != null)
			listener.panierMisAJour(qte);
	}

	public List<Article> getMergePanier () {
		return mergePanier;
	}

	public void setMergePanier (List<Article> mergePanier) {
		this.mergePanier = mergePanier;
	}

	public String getMontant() {
		return montant;
	}

	public void setMontant(String montant) {
		this.montant = montant;
	}

	public String getPoints() {
		return points;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getCodeAvantage() {
		return codeAvantage;
	}

	public void setCodeAvantage(String codeAvantage) {
		this.codeAvantage = codeAvantage;
	}

	public boolean isLivrableEnRelais() {
		return livrableEnRelais;
	}

	public void setLivrableEnRelais(boolean livrableEnRelais) {
		this.livrableEnRelais = livrableEnRelais;
	}

	public String getMontantBrut() {
		return montantBrut;
	}

	public void setMontantBrut(String montantBrut) {
		this.montantBrut = montantBrut;
	}

	public String getMontantRemises() {
		return montantRemises;
	}

	public void setMontantRemises(String montantRemises) {
		this.montantRemises = montantRemises;
	}


	public String getMontantNet() {
		return montantNet;
	}

	public void setMontantNet(String montantNet) {
		this.montantNet = montantNet;
	}

	public String getMontantFrais() {
		return montantFrais;
	}

	public void setMontantFrais(String montantFrais) {
		this.montantFrais = montantFrais;
	}

	public String getMontantGeneral() {
		return montantGeneral;
	}

	public void setMontantGeneral(String montantGeneral) {
		this.montantGeneral = montantGeneral;
	}

	public String getNumeroCommande() {
		return numeroCommande;
	}

	public void setNumeroCommande(String numeroCommande) {
		this.numeroCommande = numeroCommande;
	}

	public String getNumeroClient() {
		return numeroClient;
	}

	public void setNumeroClient(String numeroClient) {
		this.numeroClient = numeroClient;
	}

	public String getMotDePasse() {
		return motDePasse;
	}

	public void setMotDePasse(String motDePasse) {
		this.motDePasse = motDePasse;
	}

	public ModeLivraison getLivraison() {
		return livraison;
	}

	public void setLivraison(ModeLivraison livraison) {
		this.livraison = livraison;
	}

	public ModePaiementCb getPaiement() {
		return paiement;
	}

	public void setPaiement(ModePaiementCb paiement) {
		this.paiement = paiement;
	}

	/**
	 * Merges the list into the saved basket: a matching reference gets its quantity summed,
	 * otherwise the incoming Article itself is stored. Example: saved A×2 plus incoming A×3 and
	 * B×1 saves A×5 and B×1 and notifies 6. A null or empty list writes nothing and notifies no
	 * one.
	 */
	public void ajouter(Context context, List<Article> articlesList) {
		articles = new HashMap<>();
		articles = Utils.loadItemsFromBasketFile(context);
		if (articlesList != null && !articlesList.isEmpty()) {
			for (Article article : articlesList) {
				if (articles.containsKey(article.getReference())) {
					// Only the incoming quantity counts; the saved entry keeps its other fields.
					articles.get(article.getReference()).incQuantite(article.getQuantite());
				} else {
					articles.put(article.getReference(), article);
				}
			}
			Utils.writeItemsToBasketFile(context, articles);
			// The total is reread from the file just written.
			notifyListener(getQuantiteTotal(context));
		}
	}

	/**
	 * Replaces the saved basket with the list; a repeated reference keeps its last article, and a
	 * null or empty list saves an empty basket. Unlike ajouter, it always writes and notifies.
	 */
	public void ecraser(Context context, List<Article> articlesList) {
		articles = new HashMap<>();
		if (articlesList != null && !articlesList.isEmpty()) {
			articles.clear();
			for (Article article : articlesList) {
				articles.put(article.getReference(), article);
			}
		}
		Utils.writeItemsToBasketFile(context, articles);
		notifyListener(getQuantiteTotal(context));
	}

	/**
	 * Loads the basket, then clears it, so an empty basket is written; the listener gets 0 without
	 * a reread.
	 */
	public void vider(Context context) {
		articles = new HashMap<>();
		articles = Utils.loadItemsFromBasketFile(context);
		articles.clear();
		Utils.writeItemsToBasketFile(context, articles);
		notifyListener(0);
	}

	/**
	 * Sums quantite over the articles reread from the file, replacing the working map as a side
	 * effect.
	 */
	public int getQuantiteTotal(Context context) {
		articles = new HashMap<>();
		articles = Utils.loadItemsFromBasketFile(context);
		int quantite = 0;
		for (Map.Entry<String, Article> article : articles.entrySet()) {
			quantite += article.getValue().getQuantite();
		}
		return quantite;
	}

	/**
	 * Returns a new list of the saved articles; the order follows the loaded map.
	 */
	public List<Article> getArticles(Context context) {
		articles = new HashMap<>();
		articles = Utils.loadItemsFromBasketFile(context);
		return Lists.newArrayList(articles.values());
	}

	public boolean isEmpty(Context context) {
		return getQuantiteTotal(context) == 0;
	}

	public interface PanierListener {

		/**
		 * Receives the basket's total quantity after each change.
		 */
		void panierMisAJour(int qte);
	}

	/**
	 * Built on the first getInstance call, once, by JVM class initialisation.
	 */
	private static class PanierHolder {

		private static final Panier INSTANCE = new Panier();
	}

}
