package fr.pelvitor.android.data.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * StaticMap.
 * <ul>
 * <li>Object contenant l'image seule.</li>
 * <li>Les coordonnées du trajet.</li>
 * </ul>
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class StaticMap {
    /**
     * Starts as an empty list rather than null, so callers can add directions without a null
     * check.
     */
    List<Directions> directions = new ArrayList<Directions>();
    /**
     * Lombok's equals and hashCode include this Bitmap as well as the directions list.
     */
    Bitmap image;
}
