/*
 * Visits the pages that the scan screen's menu opens: help tutorial, about, terms web page and
 * debug settings. It checks which menu items are visible and what each page does when used. It
 * also checks that an audio player recreated mid-play goes on from its position. Debug.isInDebug
 * is a static flag that the first test turns on and tearDown turns off after every test, so it
 * cannot leak into other tests.
 */
package com.syrano.sdk.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syrano.sdk.R;
import com.syrano.sdk.ScanTestSupport;
import com.syrano.sdk.core.utils.Debug;
import com.syrano.sdk.core.utils.PreferencesUtil;
import com.syrano.sdk.tools.DebugSettingsActivity;

import org.junit.After;
import fr.pelvitor.android.activity.OnPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SdkPagesTest {

    @After
    public void tearDown() {
        Debug.isInDebug = false;
    }

    @Test
    public void pagesOfTheScanMenu() throws Exception {
        ScanTestSupport.setUp(ScanTestSupport.appKey());
        // The flag must be set before the activity builds its menu, or the debug item would be
        // hidden.
        Debug.isInDebug = true;
        ScanActivity scan = Robolectric.buildActivity(OnPrintActivity.class).setup().get();
        // onCreateOptionsMenu fills a RoboMenu so the visibility of each item can be read.
        Menu menu = new RoboMenu(scan);
        scan.onCreateOptionsMenu(menu);
        // the app hides the about and terms pages
        assertFalse(menu.findItem(R.id.menu_about).isVisible());
        assertFalse(menu.findItem(R.id.menu_terms_conditions).isVisible());
        assertTrue(menu.findItem(R.id.menu_debug_settings).isVisible());

        shadowOf(scan).clickMenuItem(R.id.menu_help);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        tutorial.findViewById(R.id.tutorial_close).performClick();
        assertTrue(tutorial.isFinishing());

        shadowOf(scan).clickMenuItem(R.id.menu_about);
        InformationActivity about = Robolectric.buildActivity(InformationActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.info_text)).getText().toString().contains("Scan SDK 1.0"));
        about.findViewById(R.id.info_link).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

        shadowOf(scan).clickMenuItem(R.id.menu_terms_conditions);
        ActivityController<TermsAndConditionsActivity> terms = Robolectric.buildActivity(TermsAndConditionsActivity.class, shadowOf(scan).getNextStartedActivity()).setup();
        WebView page = (WebView) terms.get().findViewById(R.id.webView);
        assertEquals(scan.getString(R.string.onprint_terms_and_conditions_url), shadowOf(page).getLastLoadedUrl());
        // a link followed, then another app and back: the page stays
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.example.com/other");
        terms.pause().stop().restart().start().resume();
        // The followed page must still be loaded, not the terms address loaded again.
        assertEquals("http://www.example.com/other", shadowOf(page).getLastLoadedUrl());

        shadowOf(scan).clickMenuItem(R.id.menu_debug_settings);
        // Debug settings are started for a result, so the intent is taken from the for-result
        // queue.
        DebugSettingsActivity debug = Robolectric.buildActivity(DebugSettingsActivity.class, shadowOf(scan).getNextStartedActivityForResult().intent).setup().get();
        ((CheckBox) debug.findViewById(R.id.debug_black_and_white)).performClick();
        // Clicking the checkbox stores the preference at once, without any save step.
        assertTrue(PreferencesUtil.getUseBlackAndWhite());
    }

    @Test
    public void audioTurnedGoesOnFromItsPlace() {
        // Any data source reports a 125000 ms duration with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(125000, 0));
        Intent song = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class).putExtra("filePath", "/sdcard/song.mp3").putExtra("title", "Jingle");
        ActivityController<AudioPlayerActivity> audio = Robolectric.buildActivity(AudioPlayerActivity.class, song).setup();
        // 5.1 s pass on the looper clock before recreation and 1.1 s after, so 6.2 s in all. That
        // shows as "00:06" only if the position carries over; starting again would show "00:01".
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5100));
        AudioPlayerActivity turned = audio.recreate().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:06", ((TextView) turned.findViewById(R.id.currentTime)).getText().toString());
    }
}
