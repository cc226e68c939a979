/*
 * Runs the scan screen through one favourite scan and one scan that fails for lack of network,
 * then opens the history screen from the scan menu. It checks what the favourites, pendings and
 * recents tabs hold, deletion behind a confirm dialog, searching a favourite again through the
 * activity result, and the pager after recreation. The scan and history activities share the
 * HistoryDataSource singleton, so each tab's count depends on the scans made before it. The steps
 * must run in this order.
 */
package com.syrano.sdk.activity;

import static com.syrano.sdk.ScanTestSupport.lastToast;
import static fr.pelvitor.android.AppRunner.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.support.v4.view.ViewPager;

import com.syrano.sdk.R;
import com.syrano.sdk.ScanTestSupport;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.core.utils.Parameters;
import com.syrano.sdk.fragments.ImageCaptureFragment;

import fr.pelvitor.android.activity.OnPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryPagerActivityTest {

    /**
     * Returns zero when the result layout is absent, which is how the test tells the live camera
     * from a shown result.
     */
    private static int actionCount(ScanActivity activity) {
        LinearLayout actions = (LinearLayout) activity.findViewById(R.id.result_actions);
        return actions == null ? 0 : actions.getChildCount();
    }

    @Test
    public void historyListsDeleteAndScanAgain() throws Exception {
        ScanTestSupport.setUp(ScanTestSupport.appKey());
        final ScanActivity scan = Robolectric.buildActivity(OnPrintActivity.class).setup().get();
        // The capture fragment is found by its tag so the test can hand pictures straight to its
        // capture listener instead of using a camera.
        ImageCaptureFragment capture = (ImageCaptureFragment) scan.getSupportFragmentManager().findFragmentByTag("ON_tagImageCaptureFragment");

        // a known page, made a favourite from the result menu
        capture.captureListener.didCaptureImage(ScanTestSupport.knownPicture());
        // waitFor idles the main looper in 20 ms steps while background work runs, and fails after
        // 20 s. Two actions mean the known page's result is shown.
        waitFor(() -> actionCount(scan) == 2);
        // Clicking the "favourite off" item marks the shown result as a favourite.
        shadowOf(scan).clickMenuItem(R.id.menu_favorite_off);
        scan.onBackPressed();
        waitFor(() -> actionCount(scan) == 0);

        // a page scanned without network stays pending
        String server = System.getProperty("pelvitor.server");
        // Loopback port 1 refuses the connection, so the scan ends in the internet error toast and
        // the picture stays in the pending tab.
        System.setProperty("pelvitor.server", "http://127.0.0.1:1");
        capture.captureListener.didCaptureImage(ScanTestSupport.unknownPicture());
        waitFor(() -> scan.getString(R.string.onprint_scan_error_intenet).equals(lastToast()));
        // The saved address is put back so later scans reach the server again.
        System.setProperty("pelvitor.server", server);

        shadowOf(scan).clickMenuItem(R.id.menu_history);
        // History is started for a result. Its intent is reused both to build the activity and to
        // send the result back to the scan screen.
        ShadowActivity.IntentForResult opened = shadowOf(scan).getNextStartedActivityForResult();
        HistoryPagerActivity history = Robolectric.buildActivity(HistoryPagerActivity.class, opened.intent).setup().get();
        // One page per tab: favourites, pendings and recents.
        assertEquals(3, ((ViewPager) history.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(1, history.getAdapter(Parameters.FAVORITES_ORDER).getCount());
        assertEquals("IMG-CATALOGUE-12", history.getAdapter(Parameters.FAVORITES_ORDER).getItem(0).getImageId());
        assertEquals(1, history.getAdapter(Parameters.PENDINGS_ORDER).getCount());
        assertEquals(2, history.getAdapter(Parameters.RECENTS_ORDER).getCount());

        // delete the pending row after confirmation
        history.getAdapter(Parameters.PENDINGS_ORDER).getView(0, null, null).findViewById(R.id.history_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The deletion's follow-up work is posted to the main looper, so it must run before the
        // counts are read.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, history.getAdapter(Parameters.PENDINGS_ORDER).getCount());
        // The database itself is checked, not only the adapter.
        assertTrue(HistoryDataSource.getInstance(scan).getAllPendingItems().isEmpty());

        // choosing the favourite searches it again on the scan screen
        history.getAdapter(Parameters.FAVORITES_ORDER).getView(0, null, null).performClick();
        assertTrue(history.isFinishing());
        shadowOf(scan).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        waitFor(() -> actionCount(scan) == 2);

        // the favourite deleted from its tab before the other tabs are shown; the screen turned keeps its tabs
        ActivityController<HistoryPagerActivity> turned = Robolectric.buildActivity(HistoryPagerActivity.class, opened.intent).setup();
        HistoryPagerActivity again = turned.get();
        again.getAdapter(Parameters.FAVORITES_ORDER).getView(0, null, null).findViewById(R.id.history_delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(HistoryDataSource.getInstance(scan).getAllFavorites().isEmpty());
        assertEquals(3, ((ViewPager) turned.recreate().get().findViewById(R.id.pager)).getAdapter().getCount());
    }
}
