/*
 * Robolectric tests of ActionHandler. Each test builds an ImageScanAction from a type and
 * key/value parameters, runs it against a blank Activity, and checks the Intent it starts, the
 * file it writes, or the error passed to the failure callback. run() drains the main looper before
 * reading the next started activity. completeDownload() plays the DownloadManager finishing, which
 * the AUDIO and PDF actions wait for before starting anything. JUnit creates a new instance per
 * test, so the failures list counts only that test's runs.
 */
package com.syrano.sdk.actionHandler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.webkit.WebView;
import android.widget.TextView;

import com.syrano.sdk.R;
import com.syrano.sdk.activity.AudioPlayerActivity;
import com.syrano.sdk.activity.WebViewActivity;
import com.syrano.sdk.core.model.classes.ImageScanAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {

    private Activity activity;
    private final List<Exception> failures = new ArrayList<>();

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it can start activities
        // and show dialogs.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs an action of the given type and parameters (key, value, ...); returns the started intent. */
    private Intent run(String type, String... parameters) {
        ImageScanAction action = new ImageScanAction();
        action.setType(type);
        HashMap<String, String> map = new HashMap<>();
        // Parameters are read in pairs; an odd count would throw ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < parameters.length; i += 2) {
            map.put(parameters[i], parameters[i + 1]);
        }
        action.setParameters(map);
        // failures::add is the error callback; a failed action appends its exception here instead
        // of throwing.
        ActionHandler.ActionHandlerForAction(activity, action, failures::add).doAction();
        // Work the action posts to the main thread runs before the started intent is read.
        shadowOf(getMainLooper()).idle();
        // This consumes the intent and returns null when nothing was started, which is what the
        // download and failure cases assert.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Plays the DownloadManager's part: the last download has succeeded. */
    private void completeDownload() {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor downloads = manager.query(new DownloadManager.Query());
        long id = 0;
        while (downloads.moveToNext()) {
            // The highest id is taken as the newest download, since several can be queued in one
            // test.
            id = Math.max(id, downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID)));
        }
        // Status is set before the broadcast, so a receiver that queries the download sees it as
        // successful.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void webActionsOpenTheSdkWebViewOrTheBrowser() {
        // Surrounding spaces in Url are trimmed, as the loaded-url check below shows;
        // IsAnonymousURL false still opens the embedded view.
        Intent embedded = run("URL", "Url", " http://www.example.com/offer ", "IsAnonymousURL", "false");
        assertEquals(WebViewActivity.class.getName(), embedded.getComponent().getClassName());
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, embedded).setup();
        WebView webView = (WebView) page.get().findViewById(R.id.webView);
        assertEquals("http://www.example.com/offer", shadowOf(webView).getLastLoadedUrl());
        // two pages seen, then the dialer (a tel: link) and back: the pages seen are kept
        shadowOf(webView).pushEntryToHistory("http://www.example.com/offer");
        shadowOf(webView).pushEntryToHistory("http://www.example.com/offer/shops");
        // Stopping and restarting the page stands for leaving to the dialer and back; its back
        // history must survive.
        page.pause().stop().restart().start().resume();
        assertTrue(webView.canGoBack());

        // The lower-case type is accepted, and IsEmbeddedWebView false hands the page to an
        // ACTION_VIEW intent.
        Intent browser = run("url", "Url", "http://www.example.com/", "IsEmbeddedWebView", "false");
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.example.com/", browser.getDataString());

        Intent form = run("FORM", "FormUrl", "http://www.example.com/form");
        assertEquals("http://www.example.com/form", form.getStringExtra(WebViewActivity.INTENT_KEY_URL));
        // A short video link becomes the video app's scheme with the id after the last slash.
        assertEquals("vnd.youtube:abc123", run("VIDEO", "VideoUrl", "https://youtu.be/abc123").getDataString());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void messageActionsStartTheirApps() {
        Intent mail = run("EMAIL", "MailAddress", "shop@example.com", "MailSubject", "Order", "MailContent", "Hello");
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"shop@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Order", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertEquals("tel:0123456789", run("PHONE", "PhoneNumber", "0123456789").getDataString());

        Intent sms = run("SMS", "PhoneNumber", "0612345678", "SmsContent", "Hi");
        assertEquals("sms:0612345678", sms.getDataString());
        assertEquals("Hi", sms.getStringExtra("sms_body"));

        Intent share = run("SHARE", "ShareContent", "Look at this page");
        // Sharing goes through a chooser; the text sits on the inner intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Look at this page", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void mapCalendarContactAndTextActions() throws Exception {
        // The geo URI repeats the coordinates as the query, with zoom 18.
        assertEquals("geo:48.85,2.35?q=48.85,2.35&z=18", run("GMAP", "Latitude", "48.85", "Longitude", "2.35").getDataString());

        // CalendarRecurrence WEEKLY turns into the rule "FREQ=WEEKLY", and BeginTime is parsed
        // into positive milliseconds.
        Intent event = run("CALENDAR", "Title", "Sale", "BeginTime", "2016-05-12T18:30:00", "CalendarRecurrence", "WEEKLY");
        assertEquals(Intent.ACTION_EDIT, event.getAction());
        assertEquals("Sale", event.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("FREQ=WEEKLY", event.getStringExtra(CalendarContract.Events.RRULE));
        assertTrue(event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) > 0);

        Intent contact = run("VCARD", "FirstName", "Ann", "LastName", "Lee", "Phone1", "0123");
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contact.getAction());
        assertEquals("Ann Lee", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        // With only a first name, NAME is "Ann"; City and Country join with ", ". A contact
        // without them, checked next, gets no POSTAL extra.
        Intent partial = run("VCARD", "FirstName", "Ann", "City", "Paris", "Country", "France");
        assertEquals("Ann", partial.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("Paris, France", partial.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
        assertNull(contact.getStringExtra(ContactsContract.Intents.Insert.POSTAL));
        // Raw vCard text is written to a file and opened as text/x-vcard; the test reads the file
        // back from the intent's path.
        Intent card = run("VCARD", "VCardContentString", "BEGIN:VCARD\nFN:Ann Lee\nEND:VCARD");
        assertEquals("text/x-vcard", card.getType());
        assertTrue(new String(Files.readAllBytes(new File(card.getData().getPath()).toPath())).contains("FN:Ann Lee"));

        Intent text = run("TEXT", "TextContent", "Hello from the page");
        assertEquals("text/plain", text.getType());
        assertEquals("Hello from the page", new String(Files.readAllBytes(new File(text.getData().getPath()).toPath())));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void downloadedAudioPlaysAndPdfOpens() {
        // Every media source reports 125000 ms, which the player must show as 02:05 (125 s is 2
        // min 5 s).
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        // Nothing starts until the download completes, hence null here.
        assertNull(run("AUDIO", "Url", "http://www.example.com/song.mp3", "Title", "Jingle"));
        completeDownload();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("filePath").endsWith("/cacheOnprint/files/OnprintAudioFile.mp3"));

        AudioPlayerActivity audio = Robolectric.buildActivity(AudioPlayerActivity.class, player).setup().get();
        // After 2100 ms of playback the current time shows 00:02, seconds being truncated.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("Jingle", ((TextView) audio.findViewById(R.id.title)).getText().toString());
        assertEquals("02:05", ((TextView) audio.findViewById(R.id.totalTime)).getText().toString());
        assertEquals("00:02", ((TextView) audio.findViewById(R.id.currentTime)).getText().toString());
        audio.findViewById(R.id.play_button).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        // The time is still 00:02 after another 2000 ms, so the play button click halted progress.
        assertEquals("00:02", ((TextView) audio.findViewById(R.id.currentTime)).getText().toString());

        assertNull(run("PDF", "Url", "http://www.example.com/leaflet.pdf"));
        completeDownload();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertTrue(pdf.getDataString().endsWith("/cacheOnprint/files/DownloadedFile.pdf"));
        assertTrue(failures.isEmpty());
    }

    @Test
    public void downloadRemovedElsewhereCanStillBeCancelled() {
        assertNull(run("PDF", "Url", "http://www.example.com/leaflet.pdf"));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor downloads = manager.query(new DownloadManager.Query());
        downloads.moveToFirst();
        // This test queued a single download, so the first row is its own.
        long id = downloads.getLong(downloads.getColumnIndex(DownloadManager.COLUMN_ID));
        manager.remove(id);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(getMainLooper()).idle();
        // After its download is removed elsewhere, the completion broadcast still leaves a dialog
        // that can be cancelled, and cancelling shows the canceled message.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(getMainLooper()).idle();
        assertEquals(activity.getString(R.string.onprint_scan_download_pdf_canceled_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingRequiredParameterIsReported() {
        // A missing Url fails, and so does an empty PhoneNumber; each reports an exception with a
        // message.
        assertNull(run("URL", "IsEmbeddedWebView", "false"));
        assertNull(run("PHONE", "PhoneNumber", ""));
        assertEquals(2, failures.size());
        assertNotNull(failures.get(0).getMessage());
    }

    @Test
    public void actionsThatCannotRunAreReported() {
        // A non-numeric latitude is a failure even though SearchAddress is given.
        assertNull(run("GMAP", "Latitude", "north", "Longitude", "2.35", "SearchAddress", "Paris"));
        // no app views text or vCard files, nor takes events
        shadowOf(activity.getApplication()).checkActivities(true);
        assertNull(run("TEXT", "TextContent", "Hello"));
        assertNull(run("VCARD", "VCardContentString", "BEGIN:VCARD\nFN:Ann Lee\nEND:VCARD"));
        assertNull(run("CALENDAR", "Title", "Sale", "BeginTime", "2016-05-12T18:30:00"));
        shadowOf(activity.getApplication()).checkActivities(false);
        // the text file cannot be written: a folder holds its name
        File text = new File(Environment.getExternalStorageDirectory(), "cacheOnprint/files/qrcodecontent.txt");
        // delete() must return true, so the file from the TEXT run above has to exist; the folder
        // made at its path then blocks the write.
        assertTrue(text.delete() && text.mkdirs());
        assertNull(run("TEXT", "TextContent", "Hello"));
        // Five failures: GMAP, TEXT, VCARD, CALENDAR and the blocked TEXT write.
        assertEquals(5, failures.size());
    }
}
