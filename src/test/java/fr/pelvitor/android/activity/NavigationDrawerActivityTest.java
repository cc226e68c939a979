/*
 * Checks the main screen's navigation drawer against a local ShopServer. Choosing an entry
 * replaces the shown fragment, sets the action-bar title and moves the selected row. Back returns
 * to home, and back from home asks for confirmation before finishing. The second test relaunches
 * the app while the main screen runs and checks that handing it the new intent brings up no new
 * alert.
 */
package fr.pelvitor.android.activity;

import static fr.pelvitor.android.AppRunner.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.fragment.AutresFragment;
import fr.pelvitor.android.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {

    private ShopServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aDrawerEntryOpensItsScreenAndBackReturnsHomeThenAsksToQuit() throws Exception {
        server = AppRunner.startServer();
        Activity main = AppRunner.launchToMain();
        ListView drawer = AppRunner.views(main.findViewById(R.id.navigation_drawer), ListView.class).get(0);
        // The home entry is selected from the start.
        assertTrue(selected(drawer, 0));

        // The entry passed as 5 shows up as selected list row 4, while home is row 0.
        AppRunner.drawer(main, 5);
        AppRunner.waitFor(() -> current(main) instanceof AutresFragment);
        assertEquals("Autres", main.getActionBar().getTitle());
        assertTrue(selected(drawer, 4));
        assertFalse(selected(drawer, 0));

        main.onBackPressed();
        AppRunner.waitFor(() -> current(main) instanceof HomeFragment);
        assertEquals("Collection", main.getActionBar().getTitle());
        assertTrue(selected(drawer, 0));

        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(main.getString(R.string.exit), shadowOf(exit).getMessage());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dismissal and finish that the positive button posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingTheAppAgainBringsTheMainScreenBackWithoutAPushPopup() throws Exception {
        server = AppRunner.startServer();
        NavigationDrawerActivity main = (NavigationDrawerActivity) AppRunner.launchToMain();
        // Kept so the last assertion can tell whether any newer alert dialog was created.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        // the launcher again: the second-load screen hands the running main screen (single top) a new intent
        Intent again = AppRunner.nextStarted(AppRunner.start(AppRunner.nextStarted(AppRunner.launch())));
        assertEquals(NavigationDrawerActivity.class.getName(), again.getComponent().getClassName());
        // Delivered by hand, as the system would deliver it to the running single-top instance.
        main.onNewIntent(again);
        shadowOf(Looper.getMainLooper()).idle();
        // The same latest dialog means onNewIntent raised no push question or other alert.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Asks the adapter for a new row view (no view to reuse), so its selected flag reflects the
     * adapter's current entry rather than an on-screen row.
     */
    private static boolean selected(ListView drawer, int row) {
        return drawer.getAdapter().getView(row, null, drawer).isSelected();
    }

}
