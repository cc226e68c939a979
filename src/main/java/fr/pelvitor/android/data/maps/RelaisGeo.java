package fr.pelvitor.android.data.maps;

import android.content.Context;

import fr.pelvitor.android.R;
import fr.pelvitor.android.tools.Constants;

import webservice.Relais;

/**
 * A relay point with its position and its distance to the user.
 */
public class RelaisGeo extends Relais {

	private double latitude;
	private double longitude;
	/**
	 * Distance to the user in metres; null when the user's position is unknown.
	 */
	private Float distance;

	/**
	 * Only nom, numero, adresse, horaires and fermetures are copied; latitude and longitude stay 0
	 * and distance null until set.
	 */
	public RelaisGeo(Relais relais) {
		nom = relais.getNom();
		numero = relais.getNumero();
		adresse = relais.getAdresse();
		horaires = relais.getHoraires();
		fermetures = relais.getFermetures();
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public Float getDistance() {
		return distance;
	}

	public void setDistance(Float distance) {
		this.distance = distance;
	}

	/**
	 * "850 m" below a kilometre, else "1,3 km".
	 */
	public String getDistanceFormatted(Context context) {
		// Needs a non-null distance: unboxing null here throws NullPointerException.
		if (distance < Constants.KM_UNIT) {
			return context.getString(R.string.distance_metres, Math.round(distance));
		}
		return context.getString(R.string.distance_km, distance / Constants.KM_UNIT);
	}
}
