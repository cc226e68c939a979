/*
 * Serializable product record, with Lombok @Data accessors and equality, whose quantity can be
 * shifted in place.
 */
package fr.pelvitor.android.data;

import java.io.Serializable;

import lombok.Data;

@Data
public class Article implements Serializable {

	private String nom;
	private String reference;
	private String libelle;
	private String categorie;
	private String prixBarre;
	private String prix;
	private String urlImageFiche;
	private String urlImageMini;
	private String urlImageVignette;
	private int quantite;
	private String reduction;
	private String disponibilite;
	private String color;

	public boolean canEqual(Object other) {
		return other instanceof Article;
	}

	/**
	 * Adds qte (a negative value subtracts) and returns qte itself, not the new total; nothing
	 * stops quantite going below zero.
	 */
	public int incQuantite(int qte) {
		this.quantite += qte;
		return qte;
	}

	public int decQuantite(int qte) {
		return incQuantite(qte * -1);
	}
}
