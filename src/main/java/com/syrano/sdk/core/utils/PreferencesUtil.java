/*
 * Keeps the SDK settings in a private SharedPreferences file: an installation identifier made
 * once, and the black-and-white flag. Every method reads through the stored application context.
 * initWithContext must therefore run before any of them, or they throw on a null context.
 */
package com.syrano.sdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * SDK preferences kept on the device; initWithContext (done by Scanner.setAPIKey) must run first.
 */
public class PreferencesUtil {

    private static final String PREFERENCES_NAME = "ONprintPreferences";
    private static final String KEY_UNIQUE_IDENTIFIER = "UniqueIdentifier";
    private static final String KEY_USE_BLACK_AND_WHITE = "UseBlackAndWhite";

    private static Context applicationContext;

    public static void initWithContext(Context context) {
        // Keeping the application context rather than the caller's means this static field holds
        // no activity alive.
        applicationContext = context.getApplicationContext();
    }

    private static SharedPreferences getPreferences() {
        return applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The identifier of this installation, made on the first call.
     */
    public static String getUniqueIdentifierPreference() {
        String identifier = getPreferences().getString(KEY_UNIQUE_IDENTIFIER, null);
        if (identifier == null) {
            // On the first call nothing is stored, so a random UUID is made and saved, and later
            // calls read the same value back. apply writes to disk later, but the in-memory
            // preferences already hold the value, so an immediate second call gets the same
            // identifier.
            identifier = UUID.randomUUID().toString();
            getPreferences().edit().putString(KEY_UNIQUE_IDENTIFIER, identifier).apply();
        }
        return identifier;
    }

    public static boolean getUseBlackAndWhite() {
        // False when the flag was never set.
        return getPreferences().getBoolean(KEY_USE_BLACK_AND_WHITE, false);
    }

    public static void setUseBlackAndWhite(boolean useBlackAndWhite) {
        getPreferences().edit().putBoolean(KEY_USE_BLACK_AND_WHITE, useBlackAndWhite).apply();
    }
}
