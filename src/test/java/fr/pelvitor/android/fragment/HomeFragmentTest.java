/*
 * Launches the main screen against a ShopServer and checks the home strip: three top categories in
 * server order, each picture view tagged with its image URL under /files/, the application's
 * animate-home flag cleared, and a tap on a category opening its navigation list.
 */
package fr.pelvitor.android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.PelvitorApplication;
import fr.pelvitor.android.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private ShopServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void homeShowsTheServersTopCategoriesWithTheirPicturesAndOpensOne() throws Exception {
        server = AppRunner.startServer();
        Activity main = AppRunner.launchToMain();
        ViewGroup strip = (ViewGroup) main.findViewById(R.id.innerLay);
        // Polls until all three entries exist and the last one's picture has loaded, so the loop
        // below reads complete views.
        AppRunner.waitFor(() -> strip.getChildCount() == 3
                && ((ImageView) strip.getChildAt(2).findViewById(R.id.navImageView)).getDrawable() != null);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            names.add(((TextView) strip.getChildAt(i).findViewById(R.id.navTextView)).getText().toString());
            // Entry i must point at the i-th of rouge, bleu and jaune, e.g. entry 0 at the server
            // URL followed by /files/rouge.png.
            assertEquals(server.url() + "/files/" + new String[] {"rouge", "bleu", "jaune"}[i] + ".png",
                    strip.getChildAt(i).findViewById(R.id.navImageView).getTag());
        }
        assertEquals(List.of("FEMME", "HOMME", "MAISON"), names);
        assertFalse(((PelvitorApplication) main.getApplication()).isAnimateHome());

        // Child 1 is HOMME; its list shows the heading as "Homme".
        strip.getChildAt(1).performClick();
        AppRunner.waitFor(() -> AppRunner.current(main) instanceof ListNavigationFragment);
        assertTrue(AppRunner.texts(main).contains("Homme"));
    }
}
