/*
 * Holds one route: its travel mode, the northeast and southwest corners of its bounds, its points
 * string, its distance as text and as an int, and a temps string.
 */
package fr.pelvitor.android.data.maps;

import com.google.android.gms.maps.model.LatLng;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Directions.
 * <ul>
 * <li>Coordonnées du trajet.</li>
 * </ul>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class Directions {
    private Mode mode;
    private LatLng northeast;
    private LatLng southwest;
    private String points;
    private String distance;
    private int distanceValue;
    private String temps;
}
