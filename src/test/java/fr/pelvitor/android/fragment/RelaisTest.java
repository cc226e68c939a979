/*
 * Exercises the relay-point screens reached from the drawer and from cart validation. It covers
 * searching relays by postcode or city on the map and list, a relay's detail with route times and
 * a static map, the my-location search, the alert when nothing is found, and choosing between home
 * and relay delivery. setUp starts the ShopServer, sets the device's last known GPS fix near relay
 * R002, launches the main screen and cancels its first dialog. tearDown stops the server and
 * empties the ShadowGeocoder addresses, so one test's geocoding result does not reach the next.
 * The map helper reads the GoogleMap from the current fragment's child map fragment.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.current;
import static fr.pelvitor.android.AppRunner.drawer;
import static fr.pelvitor.android.AppRunner.search;
import static fr.pelvitor.android.AppRunner.texts;
import static fr.pelvitor.android.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.ShadowGeocoder;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.data.maps.RelaisGeo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

/** Delivery choice, relay search on the map and list, relay detail: the screens of the drawer and of the cart. */
@RunWith(RobolectricTestRunner.class)
public class RelaisTest {

    private ShopServer server;
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        // the device is next to relay R002 (Paris 15th)
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8400);
        here.setLongitude(2.2900);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        main = (FragmentActivity) AppRunner.launchToMain();
        ShadowAlertDialog.getLatestAlertDialog().cancel(); // the push question left unanswered
    }

    @After
    public void tearDown() {
        server.stop();
        ShadowGeocoder.addresses = new ArrayList<Address>();
    }

    @Test
    public void searchShowsRelaysByDistanceThenDetailWithTimesAndRoute() {
        // Drawer index 4 opens the relay search.
        drawer(main, 4);
        search(main, "75");
        GoogleMap map = map();
        // Postcode 75 yields two relays, one marker each.
        waitFor(() -> map.getMarkers().size() == 2);
        // the list and the markers are sorted by distance from the user: R002 (300 m) before R001
        ListView list = main.findViewById(R.id.liste);
        assertEquals("Fleurs et Compagnie", ((RelaisGeo) list.getAdapter().getItem(0)).getAdresse().getAdresse1());
        assertEquals(Arrays.asList("Fleurs et Compagnie", "88 rue de la Convention, 75015 PARIS", "308 m"),
                texts(list.getAdapter().getView(0, null, list)));
        // Distances under a kilometre show in metres (308 m), larger ones in kilometres with one
        // decimal (6.3 km).
        assertEquals("6.3 km", texts(list.getAdapter().getView(1, null, list)).get(2));
        Marker first = map.getMarkers().get(0);
        // The first marker is R002, the nearer relay, at latitude 48.8413.
        assertEquals(48.8413, first.getPosition().latitude, 1e-9);
        assertEquals(Arrays.asList("Fleurs et Compagnie", "88 rue de la Convention, 75015 PARIS"), texts(map.showInfoWindow(first)));
        // The search term is kept in preferences under cpOuVille.
        assertEquals("75", main.getSharedPreferences(main.getString(R.string.shared_preferences_numero_client), 0).getString("cpOuVille", ""));
        // map/list toggle
        main.findViewById(R.id.buttonListe).performClick();
        // 0 is View.VISIBLE: the toggle has brought the list into view.
        assertEquals(0, list.getVisibility());

        // detail from the marker's info window: address, times and static map from the maps web API, route
        search(main, "PARIS");
        waitFor(() -> map.getMarkers().size() == 2);
        // Marker 1 is the farther relay, Presse du Marché in Paris 11th.
        map.clickInfoWindow(map.getMarkers().get(1));
        waitFor(() -> current(main) instanceof RelaisDetailFragment);
        TextView voiture = main.findViewById(R.id.trajetVoiture);
        waitFor(() -> voiture.getText().length() > 0);
        assertEquals(Arrays.asList("Presse du Marché", "4 boulevard Voltaire", "75011", "PARIS", "Lundi au samedi 8h-19h30"),
                texts(current(main).getView()).subList(0, 5));
        // Car and walking routes give the same 6,3 km; only the durations differ.
        assertEquals("6,3 km | 13 min", voiture.getText().toString());
        assertEquals("6,3 km | 1 h 16 min", ((TextView) main.findViewById(R.id.trajetPied)).getText().toString());
        ImageView plan = main.findViewById(R.id.plan);
        // The static map bitmap is twice the width of the view it fills.
        assertEquals(plan.getWidth() * 2, ((BitmapDrawable) plan.getDrawable()).getBitmap().getWidth());
        main.findViewById(R.id.itineraireVers).performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        // The route runs from the device fix (48.84, 2.29) to the relay's coordinates.
        assertEquals("http://maps.google.com/maps?saddr=48.84,2.29&daddr=48.8663,2.3667", route.getDataString());
    }

    @Test
    public void detailOfARelayWithoutRouteStillOpens() throws Exception {
        drawer(main, 4);
        search(main, "75");
        GoogleMap map = map();
        waitFor(() -> map.getMarkers().size() == 2);
        // the directions API finds no route
        HttpServer front = AppRunner.front(server, "/directions/json", 200, "{\"routes\":[],\"status\":\"ZERO_RESULTS\"}");
        try {
            map.clickInfoWindow(map.getMarkers().get(0));
            waitFor(() -> current(main) instanceof RelaisDetailFragment);
            TextView voiture = main.findViewById(R.id.trajetVoiture);
            waitFor(() -> voiture.getText().length() > 0);
            assertEquals("Fleurs et Compagnie", texts(current(main).getView()).get(0));
        } finally {
            front.stop(0);
        }
    }

    @Test
    public void myLocationButtonSearchesAroundTheUser() {
        // The geocoder returns a 75015 postcode, so the location button searches there and finds
        // only one relay, Fleurs et Compagnie.
        Address here = new Address(Locale.FRANCE);
        here.setPostalCode("75015");
        ShadowGeocoder.addresses = Collections.singletonList(here);
        drawer(main, 4);
        GoogleMap map = map();
        map.clickMyLocationButton();
        waitFor(() -> map.getMarkers().size() == 1);
        assertEquals("Fleurs et Compagnie", map.getMarkers().get(0).getTitle());
    }

    @Test
    public void searchWithoutRelayShowsAlert() {
        drawer(main, 4);
        // 99999 matches no relay: the aucunRelais alert shows and the map has no markers.
        search(main, "99999");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(main.getString(R.string.aucunRelais), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(map().getMarkers().isEmpty());
    }

    @Test
    public void deliveryChoiceHomeOrChosenRelay() {
        // logged in, a cart priced by the server, then validate
        AppRunner.login(main);
        Panier.getInstance().ajouter(main, Collections.singletonList(AppRunner.article("Robe fleurie", "1001-38", "38", "31,92 €", 1)));
        drawer(main, 3);
        // Waits until the server has priced the cart before validating it.
        waitFor(() -> !"0,00".equals(Panier.getInstance().getMontant()));
        main.findViewById(R.id.validerPanier).performClick();
        waitFor(() -> current(main) instanceof ChoixLivraisonFragment);
        main.findViewById(R.id.domicile).performClick();
        // Home delivery shows the customer's title, name and address as one block.
        assertTrue(texts(main).contains("M. Paul Martin\n12 rue des Lilas\n75011 PARIS"));

        // relay point: the customer's relay R001, changed for another one found in choice mode
        main.findViewById(R.id.pointRelais).performClick();
        assertTrue(texts(main).contains("Presse du Marché\n4 boulevard Voltaire\n75011 PARIS"));
        // buttonRelais opens the search in choice mode; picking the nearest relay from the list
        // and then choisirRelais returns to the delivery choice with R002 set.
        main.findViewById(R.id.buttonRelais).performClick();
        waitFor(() -> current(main) instanceof RelaisFragment);
        search(main, "PARIS");
        ListView list = main.findViewById(R.id.liste);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(0, list.getVisibility());
        list.performItemClick(null, 0, 0);
        waitFor(() -> current(main) instanceof RelaisDetailFragment);
        main.findViewById(R.id.choisirRelais).performClick();
        waitFor(() -> current(main) instanceof ChoixLivraisonFragment);
        assertEquals("R002", DataManager.getInstance().getRelais().getNumero());
        assertTrue(texts(main).contains("Fleurs et Compagnie\n88 rue de la Convention\n75015 PARIS"));
        // Validating records delivery code R with relay R002 and stores "relais" as the delivery
        // choice in PelvitorPreferences.
        main.findViewById(R.id.buttonValider).performClick();
        waitFor(() -> current(main) instanceof VerificationFragment);
        assertEquals("R", Panier.getInstance().getLivraison().getCodeLivraison());
        assertEquals("R002", Panier.getInstance().getLivraison().getNumeroRelais());
        assertEquals("relais", main.getSharedPreferences("PelvitorPreferences", Context.MODE_PRIVATE).getString("choixLivraison", ""));

        // home delivery drops the relay
        main.onBackPressed();
        waitFor(() -> current(main) instanceof ChoixLivraisonFragment);
        // Switching to home delivery sets code D and clears the relay held by DataManager.
        main.findViewById(R.id.domicile).performClick();
        main.findViewById(R.id.buttonValider).performClick();
        waitFor(() -> current(main) instanceof VerificationFragment);
        assertEquals("D", Panier.getInstance().getLivraison().getCodeLivraison());
        assertEquals(null, DataManager.getInstance().getRelais());
    }

    private GoogleMap map() {
        SupportMapFragment map = (SupportMapFragment) current(main).getChildFragmentManager().findFragmentById(R.id.map);
        // Fails here, rather than with a NullPointerException, when the current fragment holds no
        // map.
        assertNotNull(map);
        return map.getMap();
    }
}
