/*
 * Takes a basket through to an order against a local ShopServer. start() puts 2 of one article
 * (size 38, 31,92 €) into the Panier singleton. toVerification() opens the basket, logs in through
 * the LoginActivity it asks for, feeds the result back and picks home delivery. pay() fills the
 * card form, picks an expiry year in the date dialog and returns the next alert's message. The
 * tests combine these helpers to check a placed order and its tracking, a success answered after
 * the payment screen is left, and the refusals for unchecked terms, an empty form and an expired
 * card.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.click;
import static fr.pelvitor.android.AppRunner.current;
import static fr.pelvitor.android.AppRunner.drawer;
import static fr.pelvitor.android.AppRunner.nextMessage;
import static fr.pelvitor.android.AppRunner.shown;
import static fr.pelvitor.android.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.LoginActivity;
import fr.pelvitor.android.activity.OpenWebpageActivity;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.tools.Constants;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopServer;

/**
 * From a basket to an order: login asked by the basket, delivery, verification, card payment, order tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandeTest {

    private ShopServer server;

    private FragmentActivity main;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        main = (FragmentActivity) AppRunner.launchToMain();
        // The last argument, 2, is the quantity later shown as "Quantité : 2".
        Panier.getInstance().ajouter(main, Collections.singletonList(AppRunner.article("Robe fleurie", "1001-38", "38", "31,92 €", 2)));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Validates the basket, logs in on the screen it asks for and chooses home delivery. */
    private VerificationFragment toVerification() throws Exception {
        // Drawer entry 3 is the basket.
        drawer(main, 3);
        PanierFragment panier = shown(main, PanierFragment.class);
        // the config's promo code BIENVENUE takes 10 % off
        AppRunner.waitFor(() -> "62,36".equals(Panier.getInstance().getMontant()));
        click(panier, R.id.validerPanier);

        // The basket requests login for a result; the test builds that LoginActivity itself and
        // plays the round trip by hand.
        ShadowActivity.IntentForResult forLogin = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), forLogin.intent.getComponent().getClassName());
        LoginActivity loginActivity = (LoginActivity) Robolectric.buildActivity(LoginActivity.class, forLogin.intent).setup().get();
        LoginFragment login = (LoginFragment) loginActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        AppRunner.logIn(login);
        // The login screen finishes once the server accepts the credentials that AppRunner.logIn
        // entered.
        AppRunner.waitFor(loginActivity::isFinishing);
        // Only the result code goes back; there is no result data.
        shadowOf(main).receiveResult(forLogin.intent, shadowOf(loginActivity).getResultCode(), null);

        ChoixLivraisonFragment livraison = shown(main, ChoixLivraisonFragment.class);
        click(livraison, R.id.domicile);
        click(livraison, R.id.buttonValider);
        return shown(main, VerificationFragment.class);
    }

    /**
     * Fills the card form, its expiry picked in the date dialog, and sends it, leaving the screen at once if asked;
     * returns the message answered.
     */
    private String pay(PaiementFragment paiement, int year, boolean leave) {
        type(paiement, R.id.numeroCarte, "4970101122334455");
        type(paiement, R.id.cryptogrammeEditText, "123");
        EditText expiration = (EditText) paiement.getView().findViewById(R.id.dateExpiration);
        // Focusing the expiry field opens a date picker, which is then the latest dialog.
        expiration.requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March, shown in the field as "03/"
        // followed by the year.
        picker.updateDate(year, 2, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> expiration.getText().toString().equals("03/" + year));
        // Kept so nextMessage can wait for an alert newer than this one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        paiement.getView().findViewById(R.id.buttonValider).performClick();
        if (leave) {
            // Leaving before the answer comes checks that the reply is still handled once the
            // payment fragment is gone.
            main.onBackPressed();
        }
        return nextMessage(before);
    }

    @Test
    public void anOrderFromTheBasketShowsInOrderTracking() throws Exception {
        VerificationFragment verification = toVerification();
        // The account's delivery address, then the discounted articles 57,46, delivery 4,90 and
        // the total 62,36.
        assertTrue(AppRunner.texts(verification.getView()).containsAll(Arrays.asList(
                "M. Paul Martin\n12 rue des Lilas\n75011 PARIS", "57,46 €", "4,90 €", "62,36 €")));
        click(verification, R.id.conditions);
        Intent terms = shadowOf(main).getNextStartedActivity();
        assertEquals(OpenWebpageActivity.class.getName(), terms.getComponent().getClassName());
        // The terms URL comes from the config, with the server's address filled in.
        assertEquals(server.url() + "/files/conditions.html", terms.getStringExtra("link_site"));
        Activity page = AppRunner.start(terms);
        // The terms page's content is a single WebView; its shadow records the last URL loaded.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.url() + "/files/conditions.html", shadowOf(web).getLastLoadedUrl());
        click(verification, R.id.check_conditions);
        click(verification, R.id.buttonValider);

        PaiementFragment paiement = shown(main, PaiementFragment.class);
        // the title a back press gives the screen, found by its class name
        assertEquals(main.getActionBar().getTitle(), Constants.Fragments.getTitle(PaiementFragment.class.getSimpleName()));
        assertEquals(main.getString(R.string.commandeMessageSuccess), pay(paiement, 2099, false));
        // A confirmed order empties the basket.
        assertTrue(Panier.getInstance().isEmpty(main));
        // Dismissing the success alert returns to the home screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shown(main, HomeFragment.class);

        drawer(main, 2);
        click(shown(main, AccountFragment.class), R.id.mesCommandes);
        CommandesFragment commandes = shown(main, CommandesFragment.class);
        ListView liste = (ListView) commandes.getView().findViewById(R.id.commandes);
        // Waits for the adapter and its single row, the order just placed.
        AppRunner.waitFor(() -> liste.getAdapter() != null && liste.getChildCount() == 1);
        assertTrue(AppRunner.texts(liste).contains("En préparation"));
        liste.performItemClick(liste.getChildAt(0), 0, 0);
        CommandeDetailFragment detail = shown(main, CommandeDetailFragment.class);
        assertTrue(AppRunner.texts(detail.getView()).containsAll(Arrays.asList("62,36", "M. Paul Martin", "75011", "PARIS", "1 article")));
        ListView colis = (ListView) detail.getView().findViewById(R.id.colis);
        // A parcel row opens an alert listing its articles, read from the dialog's decor view.
        colis.performItemClick(colis.getChildAt(0), 0, 0);
        AppRunner.waitFor(() -> AppRunner.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("Robe fleurie 38", "Réf. 1001-38 - Quantité : 2", "Disponible")));
    }

    @Test
    public void anOrderAnsweredAfterThePaymentScreenIsLeftIsStillConfirmed() throws Exception {
        VerificationFragment verification = toVerification();
        click(verification, R.id.check_conditions);
        click(verification, R.id.buttonValider);
        assertEquals(main.getString(R.string.commandeMessageSuccess), pay(shown(main, PaiementFragment.class), 2099, true));
        assertTrue(Panier.getInstance().isEmpty(main));
    }

    @Test
    public void theTermsAreRequiredAndAnExpiredCardIsRefused() throws Exception {
        VerificationFragment verification = toVerification();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(verification, R.id.buttonValider);
        // Validating without the terms box checked shows cgv_message_erreur, and the verification
        // screen stays.
        assertEquals(main.getString(R.string.cgv_message_erreur), nextMessage(before));
        assertTrue(current(main) instanceof VerificationFragment);

        click(verification, R.id.check_conditions);
        click(verification, R.id.buttonValider);
        PaiementFragment paiement = shown(main, PaiementFragment.class);
        before = ShadowAlertDialog.getLatestAlertDialog();
        click(paiement, R.id.buttonValider);
        // Sending the empty card form gives verif_info_paiement.
        assertEquals(main.getString(R.string.verif_info_paiement), nextMessage(before));
        // The same card with expiry year 2020 instead of 2099 gets commandeMessageFailed; the
        // payment screen stays and the basket is kept.
        assertEquals(main.getString(R.string.commandeMessageFailed), pay(paiement, 2020, false));
        assertTrue(current(main) instanceof PaiementFragment);
        assertFalse(Panier.getInstance().isEmpty(main));
    }
}
