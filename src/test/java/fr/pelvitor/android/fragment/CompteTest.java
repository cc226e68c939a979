/*
 * Drives the account row of the navigation drawer through the login screen, the password reminder
 * and the account screen, checking on-screen texts, dialogs and the state of the Panier and
 * DataManager singletons. Before each test, start clears the cart's advantage code, starts a
 * ShopServer and launches the main activity; stop shuts the server down after each test.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.EMAIL;
import static fr.pelvitor.android.AppRunner.click;
import static fr.pelvitor.android.AppRunner.current;
import static fr.pelvitor.android.AppRunner.drawer;
import static fr.pelvitor.android.AppRunner.login;
import static fr.pelvitor.android.AppRunner.nextMessage;
import static fr.pelvitor.android.AppRunner.shown;
import static fr.pelvitor.android.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.data.DataManager;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.webservice.PanierService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

/**
 * Login, forgotten password and account, from the drawer's account row.
 */
@RunWith(RobolectricTestRunner.class)
public class CompteTest {

    private ShopServer server;

    private FragmentActivity main;

    @Before
    public void start() throws Exception {
        // Done before the server and activity start, so the cart carries no advantage code into
        // launch.
        Panier.getInstance().setCodeAvantage("");
        server = AppRunner.startServer();
        main = (FragmentActivity) AppRunner.launchToMain();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aWrongPasswordIsRefusedTheRightOneOpensTheAccount() {
        // Drawer index 2 is the account row; with no session it shows LoginFragment.
        drawer(main, 2);
        LoginFragment login = shown(main, LoginFragment.class);
        type(login, R.id.email, EMAIL);
        type(login, R.id.password, "faux");
        // Passed to nextMessage as the last dialog seen before the click, so the message read is
        // the one the click brings up rather than an older one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(login, R.id.buttonConnexion);
        // A refused login keeps the login screen in place and opens no session.
        assertEquals("Identifiant ou mot de passe incorrect.", nextMessage(before));
        assertTrue(current(main) instanceof LoginFragment);
        assertNull(DataManager.getInstance().getUserSession());

        // The expected texts are the customer record for EMAIL: customer number, names, street,
        // postcode, city and phone.
        AccountFragment account = login(main);
        assertTrue(AppRunner.texts(account.getView()).containsAll(Arrays.asList(
                EMAIL, "123456", "Martin", "Paul", "12 rue des Lilas", "75011", "PARIS", "0612345678")));
        // Logging in also copies the customer number and password into the cart and loads the
        // customer's relay.
        assertEquals("123456", Panier.getInstance().getNumeroClient());
        assertEquals("secret", Panier.getInstance().getMotDePasse());
        assertEquals("R001", DataManager.getInstance().getRelais().getNumero());
    }

    @Test
    public void forgottenPassword() {
        drawer(main, 2);
        LoginFragment login = shown(main, LoginFragment.class);
        type(login, R.id.email, EMAIL);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(login, R.id.motDePasseOublie);
        assertEquals("Votre mot de passe a été envoyé à " + EMAIL, nextMessage(before));
    }

    @Test
    public void theAccountRestoresTheAbandonedCartAndLogsOut() {
        login(main);
        Panier.getInstance().ajouter(main, Collections.singletonList(AppRunner.article("Robe fleurie", "1001-38", "38", "31,92 €", 2)));
        // The one-dress cart is saved on the server as the abandoned cart (return code "O") and
        // the local cart is then emptied, so the only copy left is on the server.
        assertEquals("O", PanierService.getInstance().updatePanierAbandonne(main, Panier.getInstance()).getCodeRetour());
        Panier.getInstance().vider(main);

        // Captured before the account screen opens, so the abandoned-cart popup is the next
        // message.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        drawer(main, 2);
        AccountFragment account = shown(main, AccountFragment.class);
        assertEquals(main.getString(R.string.popup_panier_abandonne), nextMessage(before));
        // Accepting the popup restores the saved cart: two dresses at 31,92 € give 63,84. The
        // value is polled because it does not appear at once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> "63,84".equals(Panier.getInstance().getMontantNet()));
        assertEquals(2, Panier.getInstance().getQuantiteTotal(main));

        // Logging out returns to the login screen and clears the session, the cart's customer
        // fields and the relay.
        click(account, R.id.deconnection);
        shown(main, LoginFragment.class);
        assertNull(DataManager.getInstance().getUserSession());
        // the cart no longer speaks for the former customer
        assertNull(Panier.getInstance().getNumeroClient());
        assertNull(Panier.getInstance().getMotDePasse());
        assertNull(DataManager.getInstance().getRelais());
    }
}
