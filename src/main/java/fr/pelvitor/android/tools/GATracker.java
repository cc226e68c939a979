/*
 * Sends screen views and events to Google Analytics through the app tracker, which is fetched on
 * each call from PelvitorApplication with TrackerName.APP_TRACKER. The public string fields supply
 * the screen names and event actions that callers pass to sendTracker and sendEventTracker.
 * Neither method keeps any state of its own.
 */
package fr.pelvitor.android.tools;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fr.pelvitor.android.PelvitorApplication;

public class GATracker
{
    /**
     * Screen Analytics
     */
    public static String GAStartPage = "/applicationStarts";
    /**
     * Screen names are path-like. GARayon, GAFiche and GAPointRelaisCPNom end with a slash,
     * leaving room for a further segment to be appended before sending.
     */
    public static String GAHome = "/home";
    public static String GARayon = "/rayon/";
    public static String GAFiche = "/fiche/";
    public static String GAPanier = "/panier";
    public static String GAPCIdentification = "/process_commande/identification";
    public static String GAPCLivraison = "/process_commande/livraison";
    public static String GAPCCVerification = "/process_commande/livraison/verification";
    public static String GAPCPaiement = "/process_commande/paiement";
    public static String GAPCConfirmation = "/process_commande/confirmation";
    public static String GACompteIdentification = "/compte/identification";
    public static String GACompteCoordonnees = "/compte/coordonnees";
    public static String GACompteSuiviCommandes = "/compte/suivi-commande";
    public static String GAPointRelais = "/points-relais";
    public static String GAPointRelaisCPNom = "/points-relais/";
    public static String GAAutresCGV = "/cgv";
    public static String GAAutresContact = "/contacts";

    /**
     * Event Analytics
     */
    public static String GATEPartageEmail = "email";
    /**
     * Event action values, passed as eventAction to sendEventTracker.
     */
    public static String GATEChoixColoris = "choix";
    public static String GATEAjoutPanier = "ajoutPanier";

    /**
     * GASettings and GAOnprint are screen names like those at the top, even though they are
     * declared after the event actions.
     */
    public static String GASettings = "/reglages";
    public static String GAOnprint = "/onPrint";

    /**
     * The screen name is set on the shared tracker itself, so it stays on that tracker and also
     * goes with later hits, including events from sendEventTracker.
     */
    public static void sendTracker(Activity activity, String tracker)
    {
        // The activity's Application must be PelvitorApplication, otherwise this cast throws
        // ClassCastException.
        Tracker t = ((PelvitorApplication) activity.getApplication()).getTracker(PelvitorApplication.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(tracker);
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * Sends one event hit with the given action and label and a value of 0. Every event uses the
     * same fixed category string. The same cast applies, so the activity's Application must be
     * PelvitorApplication here too.
     */
    public static void sendEventTracker(Activity activity, String eventAction, String eventLabel)
    {
        Tracker t = ((PelvitorApplication) activity.getApplication()).getTracker(PelvitorApplication.TrackerName.APP_TRACKER);
        t.send(new HitBuilders.EventBuilder().setCategory("Event in ANDROIDPHONE Application").setAction(eventAction).setLabel(eventLabel).setValue(0).build());

    }
}
