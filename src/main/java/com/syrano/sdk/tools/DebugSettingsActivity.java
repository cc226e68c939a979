/*
 * Debug screen with one checkbox bound to the black-and-white preference: it shows the stored
 * value and saves each change at once. PreferencesUtil must already have its context when this
 * screen opens.
 */
package com.syrano.sdk.tools;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.syrano.sdk.R;
import com.syrano.sdk.core.utils.PreferencesUtil;

/**
 * Debug options of the SDK (shown when Debug.isInDebug): send the scanned images in black and
 * white.
 */
public class DebugSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_activity_debug_settings);
        CheckBox blackAndWhite = (CheckBox) findViewById(R.id.debug_black_and_white);
        // Set before the listener is attached, so loading the stored value does not write it back.
        blackAndWhite.setChecked(PreferencesUtil.getUseBlackAndWhite());
        blackAndWhite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PreferencesUtil.setUseBlackAndWhite(isChecked);
            }
        });
    }
}
