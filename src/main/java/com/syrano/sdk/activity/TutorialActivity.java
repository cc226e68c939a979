/*
 * Tutorial screen: starts an analytics event for the page when created, with the flag true. It
 * ends that event through LogEventTools on either way out, the close button or back, so no exit
 * leaves the event open.
 */
package com.syrano.sdk.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.syrano.sdk.R;
import com.syrano.sdk.analytics.EventsEnum;
import com.syrano.sdk.analytics.FlurryHelper;
import com.syrano.sdk.analytics.LogEventTools;

/**
 * How to scan: one page, left by its close button or by back.
 */
public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_activity_tutorial);
        FlurryHelper.logEvent(EventsEnum.ON_TUTORIAL_PAGE.getValue(), true);

        findViewById(R.id.tutorial_qrcode_background).setVisibility(
                Settings.tutorialPageQRCodeBackgroundVisible(this) ? View.VISIBLE : View.GONE);
        findViewById(R.id.tutorial_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean tells the end-of-page event how the user left: true here for the
                // close button, false below for back.
                LogEventTools.endTutorialPageEvent(0, true);
                // The close button does not end the activity by itself, so finish is called here
                // after the event is closed.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        LogEventTools.endTutorialPageEvent(0, false);
        super.onBackPressed();
    }
}
