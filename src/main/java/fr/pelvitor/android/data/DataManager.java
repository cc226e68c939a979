/*
 * Holds app-wide shared state in one lazily created instance: the Android Context, the
 * IdentificationFull user session, a Relais, a PublicKey, a ContenuRayon and a ColorisInfo. Each
 * field is null until its setter runs, callers read and replace the fields through plain
 * accessors, and no access is synchronized.
 */
package fr.pelvitor.android.data;

import android.content.Context;

import java.security.PublicKey;

import webservice.ColorisInfo;
import webservice.ContenuRayon;
import webservice.IdentificationFull;
import webservice.Relais;

public class DataManager {

	private Context context;
	private IdentificationFull userSession;
	private Relais relais;
	private PublicKey publicKey;
	private ContenuRayon titreProduit;
	private ColorisInfo colorisInfo;


	public Context getContext() {
		return context;
	}
	public void setContext(Context context) {
		this.context = context;
	}
	public IdentificationFull getUserSession() {
		return userSession;
	}
	public void setUserSession(IdentificationFull userSession) {
		this.userSession = userSession;
	}
	public Relais getRelais() {
		return relais;
	}
	public void setRelais(Relais relais) {
		this.relais = relais;
	}
	public PublicKey getPublicKey() {
		return publicKey;
	}
	public void setPublicKey(PublicKey publicKey) {
		this.publicKey = publicKey;
	}
	public ContenuRayon getTitreProduit() {
		return titreProduit;
	}
	public void setTitreProduit(ContenuRayon titreProduit) {
		this.titreProduit = titreProduit;
	}
	public ColorisInfo getColorisInfo() {
		return colorisInfo;
	}
	public void setColorisInfo(ColorisInfo colorisInfo) {
		this.colorisInfo = colorisInfo;
	}
	/**
	 * The holder class is loaded on the first call, so the instance is built then, exactly once,
	 * by JVM class initialisation.
	 */
	public static DataManager getInstance() {
		return DataManagerHolder.INSTANCE;
	}

	private static class DataManagerHolder {

		private static final DataManager INSTANCE = new DataManager();
	}

}
