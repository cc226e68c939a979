package fr.pelvitor.android;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder as a test gives it: every Geocoder answers the addresses set here (Robolectric's
 * own answers per instance, and the app makes a new Geocoder for each position).
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {

    /**
     * Static, so every Geocoder in the test JVM reads this one list; a test sets it before the app
     * asks for a position.
     */
    public static List<Address> addresses = new ArrayList<Address>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // A view of at most maxResults addresses: three set and maxResults 1 give the first only,
        // and an empty list gives an empty answer.
        return addresses.subList(0, Math.min(maxResults, addresses.size()));
    }
}
