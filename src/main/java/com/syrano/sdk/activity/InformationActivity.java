/*
 * About screen: logs an analytics event when opened, then shows a text that includes the SDK
 * version and a button that opens a web page. Settings decides, for this context, whether each of
 * the two is shown.
 */
package com.syrano.sdk.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.syrano.sdk.R;
import com.syrano.sdk.analytics.EventsEnum;
import com.syrano.sdk.analytics.FlurryHelper;
import com.syrano.sdk.core.Version;

/**
 * About page of the scan SDK: a text with the SDK version and a link, each shown as Settings says.
 */
public class InformationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_activity_information);
        FlurryHelper.logEvent(EventsEnum.ON_ABOUT_PAGE.getValue());

        TextView text = (TextView) findViewById(R.id.info_text);
        // The SDK version string fills the format placeholder of the info text resource.
        text.setText(getString(R.string.onprint_info_text, Version.getSDKVersion()));
        // GONE rather than INVISIBLE, so a hidden text takes no space in the layout.
        text.setVisibility(Settings.infoPageTextVisible(this) ? View.VISIBLE : View.GONE);

        View link = findViewById(R.id.info_link);
        link.setVisibility(Settings.infoPageLinkButtonVisible(this) ? View.VISIBLE : View.GONE);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from a string resource and is opened with a VIEW intent, so
                // any app that handles that address may show it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.onprint_info_url))));
            }
        });
    }
}
