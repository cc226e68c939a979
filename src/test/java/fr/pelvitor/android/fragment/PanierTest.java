/*
 * Drives the cart from the running main screen against a ShopServer. The first test chooses two
 * sizes of a product and finds them both in the cart and in the server's abandoned cart. The
 * second follows quantity steps, a refused advantage code, the removal of a line at zero and the
 * hand-off to login on validation. The totals follow one rule: articles less a 10 % discount, plus
 * 4,90 € shipping. The dialog, tap, pickers and references helpers read shown dialogs and the view
 * tree, so the tests can poll them through AppRunner.waitFor.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.article;
import static fr.pelvitor.android.AppRunner.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.LoginActivity;
import fr.pelvitor.android.data.Panier;
import fr.pelvitor.android.library.widget.NumberPicker;
import fr.pelvitor.android.webservice.PanierService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopServer;
import webservice.LigneArticle;

/**
 * Choosing articles of a product and the cart, from the running main screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PanierTest {

    /** What the app shows when the server refuses the advantage code. */
    private static final String CODE_INVALIDE = "Le code avantage n'est pas valide";

    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void twoChosenReferencesAreInTheCartAndOnTheServer() throws Exception {
        Activity main = AppRunner.launchToMain();
        AppRunner.login(main);

        AppRunner.click(main, "Accueil");
        AppRunner.click(main, "FEMME");
        AppRunner.click(main, "Robes");
        // The 20% badge shows the product grid has loaded before its first cell is clicked.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("20%"));
        GridView produits = main.findViewById(R.id.produits);
        produits.performItemClick(produits.getChildAt(0), 0, 0);
        // Waits for the detail screen and two entries in contentScroll; the next line selects the
        // first before adding to the cart.
        AppRunner.waitFor(() -> current(main) instanceof DetailProduitFragment && ((ViewGroup) main.findViewById(R.id.contentScroll)).getChildCount() == 2);
        ((ViewGroup) main.findViewById(R.id.contentScroll)).getChildAt(0).performClick();
        AppRunner.click(main, main.getString(R.string.ajouter_panier));
        // Adding shows one quantity picker per chosen reference, and + is pressed on each.
        AppRunner.waitFor(() -> pickers(main).size() == 2);
        tap(pickers(main).get(0), true);
        tap(pickers(main).get(1), true);
        main.findViewById(R.id.button_floating_action_validate).performClick();
        AppRunner.waitFor(() -> current(main) instanceof DetailProduitFragment);

        AppRunner.click(main, "Mon panier");
        // Two dresses at 31,92 € make 63,84 €; less 6,38 € (10 %) and plus 4,90 € shipping, that
        // gives the awaited 62,36 €.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("62,36 €"));
        assertTrue(AppRunner.texts(main).containsAll(List.of("38", "40", "63,84 €", "6,38 €", "4,90 €")));
        // The server's abandoned cart is polled until it holds both references in this order.
        AppRunner.waitFor(() -> references(PanierService.getInstance().getPanierAbandonne(Panier.getInstance()).getLignesArticles())
                .equals(List.of("1001-38", "1001-40")));

        AppRunner.click(main, main.getString(R.string.valider));
        AppRunner.waitFor(() -> current(main) instanceof ChoixLivraisonFragment);
    }

    @Test
    public void cartFollowsQuantitiesRefusesAWrongCodeRemovesALineAtZeroAndAsksForLogin() throws Exception {
        // Filled before launch so the cart opens with two lines worth 31,92 + 49,90 = 81,82 €.
        Panier.getInstance().ajouter(RuntimeEnvironment.getApplication(),
                List.of(article("Robe fleurie", "1001-38", "38", "31,92 €", 1), article("Pull col roulé", "2001-M", "M", "49,90 €", 1)));
        Activity main = AppRunner.launchToMain();
        AppRunner.click(main, "Mon panier");
        // 81,82 less 8,18 (10 %) plus 4,90 gives 78,54 €, shown together with the discount dialog.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("78,54 €") && dialog("10 % de remise sur votre commande") != null);

        tap(pickers(main).get(1), true);
        // With the sweater at 2 the articles come to 131,72; less 13,17 plus 4,90 gives 123,45 €.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("123,45 €"));
        // a long press on + that the list ends (cancel, as when it scrolls) steps no further
        View plus = pickers(main).get(1).getChildAt(2);
        plus.performLongClick();
        plus.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Runs the main looper for a second so that any repeat a held + had scheduled would get to
        // run; the quantity must still be 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, (int) pickers(main).get(1).getValue());

        EditText code = main.findViewById(R.id.codeAvantage);
        code.setText("FAUX");
        // Enter is sent as a down and an up event; the check below requires that this pair brings
        // only one refusal dialog.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        AppRunner.waitFor(() -> dialog(CODE_INVALIDE) != null);
        dialog(CODE_INVALIDE).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With the refused code the discount is gone: 131,72 + 4,90 = 136,62 €, and the code field
        // is emptied.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("136,62 €"));
        assertEquals("", code.getText().toString());
        assertNull("one Enter, one answer", dialog(CODE_INVALIDE));

        // Pressing - on the first line, at quantity 1, asks to delete it; confirming leaves 99,80
        // + 4,90 = 104,70 € and one line.
        tap(pickers(main).get(0), false);
        AppRunner.waitFor(() -> dialog(main.getString(R.string.delete_product_from_basket)) != null);
        dialog(main.getString(R.string.delete_product_from_basket)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("104,70 €"));
        assertEquals(1, ((ListView) main.findViewById(R.id.listeArticles)).getCount());

        // With no session, validating starts LoginActivity for a result with request code 60.
        AppRunner.click(main, main.getString(R.string.valider));
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(60, login.requestCode);
    }

    /** The dialog showing a message, or null. */
    private static AlertDialog dialog(String message) {
        // Looks only at dialogs still showing, so a dismissed dialog with the same message counts
        // as absent; the first match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && message.equals(String.valueOf(((ShadowAlertDialog) Shadow.extract(dialog)).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** Taps the + (or -) button of a quantity picker. */
    private static void tap(NumberPicker picker, boolean plus) {
        // Child 2 of the picker is taken as + and child 0 as -.
        picker.getChildAt(plus ? 2 : 0).performClick();
    }

    /**
     * Collects every NumberPicker under the container; the tests take index 0 as the first cart
     * line.
     */
    private static List<NumberPicker> pickers(Activity main) {
        return AppRunner.views(main.findViewById(R.id.container), NumberPicker.class);
    }

    /**
     * Keeps the lines' order, so comparing with a list also checks the ordering.
     */
    private static List<String> references(List<LigneArticle> lignes) {
        List<String> references = new ArrayList<>();
        for (LigneArticle ligne : lignes) {
            references.add(ligne.getReferenceCatalogue());
        }
        return references;
    }
}
