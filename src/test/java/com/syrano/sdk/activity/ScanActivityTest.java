/*
 * Tests the scan screen end to end by feeding pictures to the capture fragment's listener and
 * waiting, through waitFor, for the result actions or a toast. Several things are checked: the
 * result title, action labels, the intents the actions start, the recent history, and the error
 * messages for an unknown page and a bad key. The scenarios cover reaching the screen from the
 * app's drawer, a result that arrives while the activity is stopped and is then recreated, and a
 * QR picture whose two codes become two actions. After a back press the result layout is gone and
 * a new capture must work again.
 */
package com.syrano.sdk.activity;

import static com.syrano.sdk.ScanTestSupport.lastToast;
import static fr.pelvitor.android.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrano.sdk.R;
import com.syrano.sdk.ScanTestSupport;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.fragments.ImageCaptureFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.activity.OnPrintActivity;
import fr.pelvitor.android.tools.Constants;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    /**
     * The tag is the one the scan activity registers for its capture fragment. A null lookup would
     * fail here with a NullPointerException.
     */
    private static void capture(ScanActivity activity, Bitmap picture) {
        ((ImageCaptureFragment) activity.getSupportFragmentManager().findFragmentByTag("ON_tagImageCaptureFragment"))
                .captureListener.didCaptureImage(picture);
    }

    /** The app's scan screen after the SDK set-up of drawer position 7 with the given key; the camera takes the picture. */
    private ScanActivity scan(String apiKey, Bitmap picture) throws Exception {
        // Set-up runs again for each call, so two scans in one test can use different keys.
        ScanTestSupport.setUp(apiKey);
        ScanActivity activity = Robolectric.buildActivity(OnPrintActivity.class).setup().get();
        capture(activity, picture);
        return activity;
    }

    /**
     * Null while the camera is shown, so every wait checks for null before counting children.
     */
    private static LinearLayout actions(ScanActivity activity) {
        return (LinearLayout) activity.findViewById(R.id.result_actions);
    }

    /**
     * Index follows the on-screen order of the actions, and each child is expected to be a
     * TextView.
     */
    private static String text(ScanActivity activity, int index) {
        return ((TextView) actions(activity).getChildAt(index)).getText().toString();
    }

    @Test
    public void knownPageFromTheDrawerShowsItsActionsAndRunsThem() throws Exception {
        ScanTestSupport.startServers();
        // The app is started from its launcher through the second-load screen to the main screen.
        NavigationDrawerActivity main = (NavigationDrawerActivity) AppRunner.launchToMain();
        // Choosing the scan row makes the main screen start the scan activity. nextStarted waits
        // for that intent, and start builds the activity from it.
        main.onNavigationDrawerItemSelected(Constants.Fragments.Id.ONPRINT_FRAGMENT);
        final ScanActivity activity = (OnPrintActivity) AppRunner.start(AppRunner.nextStarted(main));
        capture(activity, ScanTestSupport.knownPicture());
        waitFor(() -> actions(activity) != null && actions(activity).getChildCount() == 2);

        assertEquals("Pelvitor catalogue, page 12", ((TextView) activity.findViewById(R.id.result_title)).getText().toString());
        assertEquals("See the offer", text(activity, 0));
        assertEquals("Call the shop", text(activity, 1));
        // The scan just shown is stored as the newest recent item.
        assertEquals("IMG-CATALOGUE-12", HistoryDataSource.getInstance(activity).getAllRecentItems().get(0).getImageId());

        // The second action is the call. It starts ACTION_VIEW on a tel: URI.
        actions(activity).getChildAt(1).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, call.getAction());
        assertEquals("tel:0123456789", call.getDataString());

        // back to the camera: the live preview again, and a second scan
        activity.onBackPressed();
        waitFor(() -> actions(activity) == null);
        // Back on the camera, the frozen capture is hidden again so the live preview shows.
        assertEquals(View.GONE, activity.findViewById(R.id.capture_frozen_image).getVisibility());
        capture(activity, ScanTestSupport.knownPicture());
        waitFor(() -> actions(activity) != null && actions(activity).getChildCount() == 2);
    }

    @Test
    public void resultReachedInTheBackgroundThenTurnedAndBackToTheCamera() throws Exception {
        ScanTestSupport.setUp(ScanTestSupport.appKey());
        ActivityController<OnPrintActivity> controller = Robolectric.buildActivity(OnPrintActivity.class).setup();
        final ScanActivity activity = controller.get();
        // the app goes to the background during the scan
        capture(activity, ScanTestSupport.knownPicture());
        // The result arrives while the activity is paused and stopped. waitFor keeps the looper
        // running, so the actions are built before the activity comes back.
        controller.pause().stop();
        waitFor(() -> actions(activity) != null && actions(activity).getChildCount() == 2);
        controller.restart().start().resume();

        // turned on the result, then back to the camera for a new scan
        final ScanActivity turned = controller.recreate().get();
        turned.onBackPressed();
        waitFor(() -> actions(turned) == null);
        capture(turned, ScanTestSupport.knownPicture());
        waitFor(() -> actions(turned) != null && actions(turned).getChildCount() == 2);
    }

    @Test
    public void qrCodeIsReadOnTheDevice() throws Exception {
        // One picture carries two codes, and each code becomes an action.
        final ScanActivity activity = scan(ScanTestSupport.appKey(), ScanTestSupport.qrCodePicture("TEL:0612345678", "SMSTO:0687654321:See you at 10:30"));
        waitFor(() -> actions(activity) != null && actions(activity).getChildCount() == 2);

        // The order of the two actions is not assumed, so each is matched by its label. In the
        // SMSTO payload the number ends at its first colon, so the body keeps its own colon in
        // "10:30".
        for (int i = 0; i < 2; i++) {
            actions(activity).getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (text(activity, i).equals(activity.getString(R.string.code_call))) {
                assertEquals("tel:0612345678", intent.getDataString());
            } else {
                assertEquals("sms:0687654321", intent.getDataString());
                assertEquals("See you at 10:30", intent.getStringExtra("sms_body"));
            }
        }
    }

    @Test
    public void unknownPageOrWrongKeyGiveTheirMessages() throws Exception {
        final ScanActivity unknown = scan(ScanTestSupport.appKey(), ScanTestSupport.unknownPicture());
        // Any toast ends the wait, and then its exact text is compared. With no result there is no
        // action layout.
        waitFor(() -> lastToast() != null);
        assertEquals(unknown.getString(R.string.onprint_scan_error_no_result), lastToast());
        assertNull(actions(unknown));

        // lastToast still holds the earlier message, so the wait looks for the bad-key text itself
        // rather than for any toast.
        final ScanActivity wrongKey = scan("wrong-key", ScanTestSupport.knownPicture());
        waitFor(() -> wrongKey.getString(R.string.onprint_scan_error_bad_api_key).equals(lastToast()));
        assertNull(actions(wrongKey));
    }
}
