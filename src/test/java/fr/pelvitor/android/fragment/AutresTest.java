/*
 * Covers the Autres menu, the settings screen and push messages from the running main screen,
 * against a local ShopServer. setUp starts the server and the app for every test, so each test
 * begins with the push question shown on first start: the first two tests cancel it and the third
 * accepts it. Push registration is checked on both sides, through the registration_id in the app's
 * preferences and the list the server returns from /push/, where each id ends with a newline.
 */
package fr.pelvitor.android.fragment;

import static fr.pelvitor.android.AppRunner.current;
import static fr.pelvitor.android.AppRunner.drawer;
import static fr.pelvitor.android.AppRunner.texts;
import static fr.pelvitor.android.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.R;
import fr.pelvitor.android.activity.NavigationDrawerActivity;
import fr.pelvitor.android.tools.Utils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.ShopServer;

/** The others menu (terms PDF, contact), the settings and push messages. */
@RunWith(RobolectricTestRunner.class)
public class AutresTest {

    private ShopServer server;
    /**
     * Used for views, fragments and started intents by every test and by the helpers.
     */
    private FragmentActivity main;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        main = (FragmentActivity) AppRunner.launchToMain();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void othersOpenTermsPdfThenContactAndAFailedDownloadOpensNothing() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().cancel(); // the push question left unanswered
        // Drawer entry 5 is the Autres screen.
        drawer(main, 5);
        ListView list = main.findViewById(R.id.autres);
        // Row 0 is the terms and row 1 is contact, the positions clicked below.
        assertEquals(Arrays.asList(main.getString(R.string.conditionGeneralesVentes), main.getString(R.string.contactEtInformations)),
                texts(list));

        // terms: downloaded from the config's CGVGlobalURL, then shown by a PDF viewer
        list.performItemClick(null, 0, 0);
        // The viewer intent points at the downloaded local file, not at the remote URL.
        Intent pdf = AppRunner.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals(Uri.fromFile(pdfFile()), pdf.getData());
        // ISO-8859-1 maps each byte to one char, so the file's first bytes can be compared with
        // the %PDF- signature.
        assertTrue(new String(Files.readAllBytes(pdfFile().toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));

        // contact: dial after confirmation, mail
        list.performItemClick(null, 1, 1);
        waitFor(() -> current(main) instanceof ContactEtInformationsFragment);
        main.findViewById(R.id.layoutTelephone).performClick();
        // Dialing goes through a confirmation dialog; its positive button posts the dial start to
        // the looper, so the test idles before reading the intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(main.getMainLooper()).idle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.contactPelvitorTelephone), dial.getDataString());
        main.findViewById(R.id.layoutMail).performClick();
        // The mail intent arrives inside a chooser, so the SENDTO intent is read from
        // EXTRA_INTENT.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + main.getString(R.string.contactPelvitorMail), mail.getDataString());

        // the server is gone: no PDF viewer, no stale file
        main.onBackPressed();
        waitFor(() -> current(main) instanceof AutresFragment);
        // From here on the server refuses connections, so the second download fails.
        server.stop();
        ListView again = main.findViewById(R.id.autres);
        again.performItemClick(null, 0, 0);
        // The download runs in the background, so the test waits for the file to be removed before
        // checking that no activity was started.
        waitFor(() -> !pdfFile().exists());
        shadowOf(main.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsTurnPushOnAndOff() throws Exception {
        ShadowAlertDialog.getLatestAlertDialog().cancel(); // the push question left unanswered
        // Drawer entry 6 is the settings screen; the push box starts unchecked because the push
        // question was cancelled.
        drawer(main, 6);
        CheckedTextView push = main.findViewById(R.id.ctv_push);
        assertFalse(push.isChecked());
        push.performClick();
        assertTrue(push.isChecked());
        // Registration finishes in the background: once the id is in the preferences, the server
        // must hold exactly that id followed by a newline.
        waitFor(() -> !prefs().getString("registration_id", "").isEmpty());
        assertEquals(prefs().getString("registration_id", "") + "\n", registrations());
        push.performClick();
        assertFalse(push.isChecked());
        // Unchecking clears the stored id to empty and leaves the server's list empty.
        waitFor(() -> prefs().getString("registration_id", "").isEmpty());
        assertEquals("", registrations());
    }

    @Test
    public void firstStartAsksForPushThenAMessageOpensTheApp() throws Exception {
        // On first start the latest alert is the push question.
        assertEquals(main.getString(R.string.push_question), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !prefs().getString("registration_id", "").isEmpty());
        assertEquals(prefs().getString("registration_id", "") + "\n", registrations());

        // the push service delivers a message: a notification that opens the main screen, which shows it
        Bundle data = new Bundle();
        // The text under key "message" is what the notification and the dialog must carry.
        data.putString("message", "Soldes : -50 % ce week-end");
        assertTrue(GoogleCloudMessaging.getInstance(main).send(data));
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Delivery happens in the background; exactly one notification is expected.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The pending intent's saved intent is what a tap on the notification would launch.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NavigationDrawerActivity.class.getName(), open.getComponent().getClassName());
        AppRunner.start(open);
        // Opening the main screen from the notification shows the message in an alert.
        assertEquals("Soldes : -50 % ce week-end", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // after an update of the app (an older version registered), the registration is sent again
        prefs().edit().putInt("registered_versionCode", 0).commit();
        AppRunner.start(new Intent(main, NavigationDrawerActivity.class).putExtra("doMajInPushBD", true));
        // Sending the registration again stores the current versionCode, 1.
        waitFor(() -> prefs().getInt("registered_versionCode", 0) == 1);
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name comes from the same string resource the app uses,
        // so these are the app's own preferences.
        return RuntimeEnvironment.getApplication().getSharedPreferences(main.getString(R.string.shared_preferences_numero_client), 0);
    }

    private File pdfFile() {
        // The path where the app stores the terms PDF, built from its directory and file-name
        // resources.
        return Utils.getPdfFile(main, main.getString(R.string.directory_pdf), main.getString(R.string.file_cgv));
    }

    /** The registrations the stand-in push server keeps. */
    private String registrations() throws Exception {
        // Reads the server's registration list over HTTP; an empty body means nothing is
        // registered.
        try (InputStream in = new URL(server.url() + "/push/").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
