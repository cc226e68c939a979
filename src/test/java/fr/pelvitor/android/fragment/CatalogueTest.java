package fr.pelvitor.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SearchView;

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
        AppRunner.waitFor(() -> AppRunner.texts(main).containsAll(List.of("Femme", "Robes", "Pulls")));
        AppRunner.click(main, "Robes");
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("20%"));
        GridView produits = main.findViewById(R.id.produits);
        produits.performItemClick(produits.getChildAt(0), 0, 0);
        AppRunner.waitFor(() -> AppRunner.texts(main).contains("Robe fleurie"));
        assertTrue(current() instanceof DetailProduitFragment);
    }

    @Test
    public void searchShowsNothingFoundThenTheCorrectionWhoseProductsOpenTheProductPage() {
        search("zzz");
        ListRechercheFragment liste = (ListRechercheFragment) current();
        AppRunner.waitFor(() -> AppRunner.texts(main).contains(main.getString(R.string.aucun_produit)));

        search("robbe");
        assertSame(liste, current());
        AppRunner.click(main, main.getString(R.string.recherche_correction, "robe"));
        AppRunner.click(main, "Robe fleurie");
        AppRunner.waitFor(() -> AppRunner.texts(main).stream().anyMatch(t -> t.contains("viscose")));
        assertTrue(current() instanceof DetailProduitFragment);
    }

    @Test
    public void productPageShowsPricesAndColoursSharesByMailAndLeadsToTheArticles() {
        search("robe");
        AppRunner.click(main, "Robe fleurie");
        AppRunner.waitFor(() -> current() instanceof DetailProduitFragment);
        ViewGroup coloris = main.findViewById(R.id.contentScroll);
        AppRunner.waitFor(() -> coloris.getChildCount() == 2);
        assertTrue(AppRunner.texts(main).contains("-20%"));

        coloris.getChildAt(1).performClick();
        assertTrue(AppRunner.texts(main).contains("Bleu"));
        ImageView image = main.findViewById(R.id.imageProduit);
        AppRunner.waitFor(() -> image.getDrawable() != null);
        main.findViewById(R.id.sendEmail).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Robe fleurie", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(mail.getParcelableExtra(Intent.EXTRA_STREAM));

        AppRunner.click(main, main.getString(R.string.ajouter_panier));
        AppRunner.waitFor(() -> AppRunner.texts(main).containsAll(List.of("Bleu", "Taille", "38", "40")));
        assertTrue(current() instanceof SelectionArticlesFragment);
    }

    /** Types a search into the action bar's search view. */
    private void search(String text) {
        find(main.getWindow().getDecorView(), "ActionMenuItemView").performClick();
        SearchView[] searchView = new SearchView[1];
        AppRunner.waitFor(() -> (searchView[0] = (SearchView) find(main.getWindow().getDecorView(), "SearchView")) != null);
        searchView[0].setQuery(text, true);
        AppRunner.waitFor(() -> current() instanceof ListRechercheFragment);
    }

    private static View find(View view, String type) {
        if (view.getClass().getSimpleName().equals(type)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Fragment current() {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
