package com.syrano.sdk.activity;

import android.os.Bundle;

/**
 * Terms and conditions: the web page given by the extra "url".
 */
public class TermsAndConditionsActivity extends WebViewActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate so the address is already under INTENT_KEY_URL when
        // the parent starts.
        getIntent().putExtra(INTENT_KEY_URL, getIntent().getStringExtra("url"));
        super.onCreate(savedInstanceState);
    }
}
