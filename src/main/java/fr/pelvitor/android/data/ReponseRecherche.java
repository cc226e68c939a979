package fr.pelvitor.android.data;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import webservice.ContenuRayon;

@Data
public class ReponseRecherche {

	/**
	 * produits starts as an empty list, not null.
	 */
	private String correction;
	private List<ContenuRayon> produits = new ArrayList<>();

	/**
	 * Accepts any ReponseRecherche subclass as a partner in the generated equals.
	 */
	public boolean canEqual(Object other) {
		return other instanceof ReponseRecherche;
	}
}
