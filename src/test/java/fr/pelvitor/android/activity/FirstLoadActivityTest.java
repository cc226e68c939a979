/*
 * Drives the app's first launch against a local ShopServer along the path launcher, then
 * SecondLoadActivity, then NavigationDrawerActivity. It checks the config read at launch, the
 * picture and delay that config gives the second-load screen, the tasks stored in the
 * ConfigProvider and the screens the tracker records. Two tests pass a changed /files/config.xml
 * to AppRunner.front. That config asks for a higher minimum version, which turns the second-load
 * screen into a blocked screen whose only way out is the store. Each test creates its own servers
 * in fields that stop() shuts down afterwards.
 */
package fr.pelvitor.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.PelvitorApplication;
import fr.pelvitor.android.R;
import fr.pelvitor.android.config.ConfigProvider;
import fr.pelvitor.android.tools.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class FirstLoadActivityTest {

    /**
     * Set at the start of each test; stop() checks for null because a test can fail before it is
     * set.
     */
    private ShopServer server;
    /**
     * Only the blocked-version tests create this, so it stays null in the first test.
     */
    private HttpServer configServer;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
        if (configServer != null) {
            // A delay of 0 stops the HttpServer without waiting for exchanges in progress.
            configServer.stop(0);
        }
    }

    @Test
    public void launchLoadsTheConfigThenShowsTheSecondLoadPictureThenTheMainScreen() throws Exception {
        server = AppRunner.startServer();
        Activity launcher = AppRunner.launch();
        // The launcher starts the second-load screen itself once the config is loaded; nextStarted
        // gives that intent.
        Intent secondLoad = AppRunner.nextStarted(launcher);

        assertTrue(launcher.isFinishing());
        assertEquals(SecondLoadActivity.class.getName(), secondLoad.getComponent().getClassName());
        assertEquals("secondLoad", secondLoad.getStringExtra("type"));
        // The idleFor of 2 seconds further down relies on this delay before the main screen is
        // started.
        assertEquals(2, secondLoad.getIntExtra("delay", 0));
        // The second-load picture named in the config is already saved in Utils.folder when the
        // launcher hands over.
        assertTrue(new File(Utils.folder, "secondloadP.jpg").isFile());
        assertEquals(server.url() + "/files/cgv.pdf", Utils.getLinkFromConfig(launcher, "CGVGlobalURL"));
        assertEquals("BIENVENUE", Utils.getValueFromConfig(launcher, "codepromo"));
        // the tasks for Android only, each once
        List<String> tasks = new ArrayList<>();
        // Only the TAGID column is projected, so column 0 of each row is the task id.
        try (Cursor c = launcher.getContentResolver().query(Uri.withAppendedPath(ConfigProvider.ContentProviderHelper.CONTENT_URI,
                ConfigProvider.TABLE_TASKS_NAME), new String[] {ConfigProvider.ContentProviderHelper.TAGID}, null, null, null)) {
            while (c.moveToNext()) {
                tasks.add(c.getString(0));
            }
        }
        assertEquals(List.of("1"), tasks);

        Activity splash = AppRunner.start(secondLoad);
        assertNotNull(((BitmapDrawable) ((ImageView) splash.findViewById(R.id.iv_firstload)).getDrawable()).getBitmap());
        // Advancing the main looper's clock by 2 seconds runs the delayed start of the main screen
        // that the splash posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(NavigationDrawerActivity.class.getName(), main.getComponent().getClassName());

        Activity drawer = AppRunner.start(main);
        // FEMME appears only once the home data has loaded, so the tracker has recorded the home
        // screen by then.
        AppRunner.waitFor(() -> AppRunner.texts(drawer).contains("FEMME"));
        List<String> screens = new ArrayList<>();
        // Each hit is a map of tracker parameters, and "&cd" is its screen-name field, so this
        // collects the screen names sent.
        for (Map<String, String> hit : ((PelvitorApplication) drawer.getApplication())
                .getTracker(PelvitorApplication.TrackerName.APP_TRACKER).getHits()) {
            screens.add(hit.get("&cd"));
        }
        // containsAll rather than equals, because other screens or repeats may also be recorded;
        // the list serves as the failure message.
        assertTrue(screens.toString(), screens.containsAll(List.of("/home", "/applicationStarts")));
    }

    @Test
    public void anOlderVersionThanTheConfigMinimumOnlyLeadsToTheStore() throws Exception {
        server = AppRunner.startServer();
        // Serves /files/config.xml with status 200 and a minversion of 2.
        configServer = AppRunner.front(server, "/files/config.xml", 200, blockedConfig());

        Intent secondLoad = AppRunner.nextStarted(AppRunner.launch());
        assertEquals("blockedApp", secondLoad.getStringExtra("type"));

        Activity splash = AppRunner.start(secondLoad);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent opens the app's own package id.
        assertEquals("market://details?id=fr.pelvitor.android", store.getDataString());
        // Ten seconds of idle show that a blocked splash never moves on to the main screen and
        // does not finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The app's versionCode is 1, below the minversion of 2 in blockedConfig(); that gap is
        // what blocks it.
        assertEquals(1, RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode);
    }

    @Test
    public void aBlockedAppsPictureLeadsToTheStoreAndIsShownAgainOnReturn() throws Exception {
        server = AppRunner.startServer();
        // Besides the raised minversion, the config's second-load entry is itself typed blockedApp
        // here.
        configServer = AppRunner.front(server, "/files/config.xml", 200, blockedConfig().replace("type=\"secondLoad\"", "type=\"blockedApp\""));
        // Built through a controller, not AppRunner.start, so the test can drive the lifecycle
        // below.
        ActivityController<SecondLoadActivity> splash = Robolectric.buildActivity(SecondLoadActivity.class, AppRunner.nextStarted(AppRunner.launch())).setup();
        ImageView picture = splash.get().findViewById(R.id.iv_firstload);
        picture.performClick();
        assertEquals("market://details?id=fr.pelvitor.android", shadowOf(splash.get()).getNextStartedActivity().getDataString());

        // The screen goes through a full leave and return; the assertion checks that the bitmap
        // shown afterwards was not recycled during the stop.
        splash.pause().stop().restart().start().resume();
        assertFalse(((BitmapDrawable) picture.getDrawable()).getBitmap().isRecycled());
    }

    /** The stand-in's config, with a minimum version above the app's. */
    private String blockedConfig() throws Exception {
        // Reads the config file the test server serves, puts the server's URL in place of
        // ${server}, and raises minversion from 1 to 2. String.replace leaves the text unchanged
        // if the tag is written differently.
        return new String(Files.readAllBytes(Paths.get("stubs/standin/files/config.xml")), StandardCharsets.UTF_8)
                .replace("${server}", server.url()).replace("<minversion>1</minversion>", "<minversion>2</minversion>");
    }
}
