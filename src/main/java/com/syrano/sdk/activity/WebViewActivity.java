/*
 * Shows one web page in a fragment, with up navigation, back navigation through the page history,
 * and a menu to open the page in another app or share it. onCreate reads the start URL and the
 * share-hiding flag from saved state or the launching intent. onStart finds the fragment and loads
 * that URL, and onSaveInstanceState writes back the fragment's current URL, so a recreated
 * activity reopens on the page last shown.
 */
package com.syrano.sdk.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.syrano.sdk.R;
import com.syrano.sdk.core.fragments.WebViewFragment;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Key for the page URL in both the intent and saved state; callers pass the start URL here,
     * and the activity saves the current page under it.
     */
    public static final String INTENT_KEY_URL = "urlKey";
    /**
     * Key for the boolean that hides the menu, read from the intent and kept in saved state.
     */
    public static final String INTENT_KEY_ANONYMOUS_URL = "AnonymousURL";

    private String baseURL;

    private boolean hideShareButton;

    private WebViewFragment webViewFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            baseURL = savedInstanceState.getString(INTENT_KEY_URL);
            hideShareButton = savedInstanceState.getBoolean(INTENT_KEY_ANONYMOUS_URL);
        } else {
            baseURL = getIntent().getStringExtra(INTENT_KEY_URL);
            hideShareButton = getIntent().getBooleanExtra(INTENT_KEY_ANONYMOUS_URL, false);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setContentView(R.layout.on_webview);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // webViewFragment is set in onStart, so this stores the page shown now rather than
        // baseURL.
        outState.putString(INTENT_KEY_URL, webViewFragment.currentURL());
        outState.putBoolean(INTENT_KEY_ANONYMOUS_URL, hideShareButton);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, the open-in-browser item hands the URL to an app that can view
        // it, and every other item id takes the share path.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.menu_open_browser) {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(webViewFragment.currentURL()));
                startActivity(webIntent);
            } catch (ActivityNotFoundException exception) {
                // When no app can view the URL, the failure is only logged and the user stays on
                // the page.
                Log.e("WEB", "Cannot find an activity to view URL " + webViewFragment.currentURL());
            }
        } else {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, webViewFragment.currentURL());
            startActivity(Intent.createChooser(shareIntent, getText(R.string.onprint_scan_share_intent_title)));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The fragment is looked up here rather than in onCreate, after setContentView has created it,
     * and it loads baseURL on the first start only, so later starts keep the page the user went to.
     */
    @Override
    protected void onStart() {
        super.onStart();
        FragmentManager fragmentManager = getSupportFragmentManager();

        webViewFragment = (WebViewFragment) fragmentManager.findFragmentById(R.id.simpleWebView);
        if (webViewFragment.currentURL() == null) {
            webViewFragment.loadURL(baseURL);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                menu.clear();
            }
        });
        // Clearing before inflating keeps the items from being added again each time the menu is
        // prepared.
        menu.clear();

        // With the flag set the menu stays empty, so neither the browser item nor the share item
        // is offered.
        if (!hideShareButton) {
            inflater.inflate(R.menu.webview_menu, menu);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the activity only when there is
        // nothing to go back to.
        if (webViewFragment.canGoBack()) {
            webViewFragment.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
