/*
 * Runs the catalogue against a local ShopServer from a freshly launched main screen in each test.
 * The tests browse a category down to a product page, search from the action bar with and without
 * a spelling correction, and use the product page's colours, mail sharing and add-to-basket step.
 * Each step clicks a shown text or view and then waits for texts or a fragment to appear, because
 * data comes from the server in the background. One test makes the correction request answer 500
 * and checks that the search still shows its products.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

/**
 * The catalogue from the running main screen: category lists, search from the action bar, product page.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    private ShopServer server;

    private Activity main;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
        main = AppRunner.launchToMain();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aCategoryOpensItsSubCategoryWhoseProductOpensTheProductPage() {
        AppRunner.click(main, "FEMME");
        // Opening FEMME shows the title Femme with the subcategories Robes and Pulls.
        AppRunner.waitFor(() -> AppRunner.texts(main).containsAll(List.of("Femme", "Robes", "Pulls")));
        AppRunner.click(main, "Robes");
        // The 20% label only appears once the Robes product grid has loaded.
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("20%"));
        GridView produits = main.findViewById(R.id.produits);
        // Position 0 is the grid's first product, passed along with its cell view.
        produits.performItemClick(produits.getChildAt(0), 0, 0);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("Robe fleurie"));
        assertTrue(current(main) instanceof DetailProduitFragment);
    }

    @Test
    public void searchShowsNothingFoundThenTheCorrectionWhoseProductsOpenTheProductPage() {
        // zzz matches no product.
        search("zzz");
        ListRechercheFragment liste = (ListRechercheFragment) current(main);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains(main.getString(R.string.aucun_produit)));

        search("robbe");
        // A second search reuses the result fragment already shown instead of adding a new one.
        assertSame(liste, current(main));
        // robbe brings an offer to search for robe instead, a clickable text formatted from
        // recherche_correction.
        AppRunner.click(main, main.getString(R.string.recherche_correction, "robe"));
        AppRunner.click(main, "Robe fleurie");
        AppRunner.waitFor(() -> AppRunner.texts(main).stream().anyMatch(t -> t.contains("viscose")));
        assertTrue(current(main) instanceof DetailProduitFragment);
    }

    @Test
    public void searchShowsItsProductsWhenTheCorrectionFails() throws Exception {
        // getCorrectionRechercheJson answers 500 with an empty body until the finally block stops
        // this front, whether or not the wait succeeds.
        HttpServer front = AppRunner.front(server, "getCorrectionRechercheJson", 500, "");
        try {
            search("robe");
            AppRunner.waitFor(() -> AppRunner.texts(main).contains("Robe fleurie"));
        } finally {
            front.stop(0);
        }
    }

    @Test
    public void productPageShowsPricesAndColoursSharesByMailAndLeadsToTheArticles() {
        search("robe");
        AppRunner.click(main, "Robe fleurie");
        AppRunner.waitFor(() -> current(main) instanceof DetailProduitFragment);
        ViewGroup coloris = main.findViewById(R.id.contentScroll);
        // The product has two colours, each a child view of contentScroll.
        AppRunner.waitFor(() -> coloris.getChildCount() == 2);
        assertTrue(AppRunner.texts(main).contains("-20%"));

        // Picking the second colour shows its name, Bleu; the test waits for the product image
        // before sharing, and the mail must carry a stream extra.
        coloris.getChildAt(1).performClick();
        assertTrue(AppRunner.texts(main).contains("Bleu"));
        ImageView image = main.findViewById(R.id.imageProduit);
        AppRunner.waitFor(() -> image.getDrawable() != null);
        main.findViewById(R.id.sendEmail).performClick();
        // The share intent comes inside a chooser; EXTRA_INTENT holds the mail.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Robe fleurie", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        AppRunner.click(main, main.getString(R.string.ajouter_panier));
        // The article selection for the chosen colour lists sizes 38 and 40.
        AppRunner.waitFor(() -> AppRunner.texts(main).containsAll(List.of("Bleu", "Taille", "38", "40")));
        assertTrue(current(main) instanceof SelectionArticlesFragment);
    }

    /** Types a search into the action bar's search view. */
    private void search(String text) {
        // The wait covers the fragment change that follows the submitted query.
        AppRunner.search(main, text);
        AppRunner.waitFor(() -> current(main) instanceof ListRechercheFragment);
    }
}
