/*
 * Copies look-and-feel options from the raw plist resource onprint_settings into the private
 * SharedPreferences file ONprintSettings, and offers static getters and setters over that file to
 * the rest of the SDK. Until initWithContext has stored a key, each getter falls back to its own
 * default, which for some keys differs from the default that initWithContext writes. Every write
 * goes through a SharedPreferences editor that is committed with apply.
 */
package com.syrano.sdk.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import com.syrano.sdk.core.utils.Log;

import java.io.InputStream;

/**
 * Holds no state; every member is static and works through the Context it is given.
 */
public class Settings {

    /**
     * Initialize settings with context
     *
     * @param context context
     */
    public static void initWithContext(Context context) {

        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        NSDictionary rootDict;

        // The resource is looked up by name at run time. If the app ships no onprint_settings
        // file, the identifier is 0, and openRawResource throws into the catch below.
        int settingsPlistIdentifier = context.getResources().getIdentifier("onprint_settings", "raw", context.getPackageName());
        try (InputStream is = context.getResources().openRawResource(settingsPlistIdentifier)) {
            rootDict = (NSDictionary) PropertyListParser.parse(is);
        } catch (Exception e) {
            Log.e("SETTINGS", "Failed to open onprint_settings.plist file: " + e.getMessage());
            rootDict = new NSDictionary();
        }

        //Back button buttons
        Boolean backButtonVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-BackButtonVisible", false);
        //History page buttons
        Boolean historyPageVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-HistoryPageVisible", false);
        //Info page
        Boolean infoPageVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-InfoPageVisible", true);
        Boolean infoPageTextVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-InfoPageTextVisible", true);
        Boolean infoPageLinkButtonVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-InfoPageLinkButtonVisible", true);
        //Tutorial page
        Boolean tutorialPageQRCodeBackgroundVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-TutorialPageQRCodeBackgroundVisible", true);

        //Popup viewPageVisible
        Boolean popupWebViewPageVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-PopupWebViewPageVisible", false);
        Boolean termsConditionPageVisible = booleanSettingValueWithDefaultValue(rootDict, "ONprint-TcWebViewPageVisible", false);

        //Result page
        Boolean useDarkerResultList = booleanSettingValueWithDefaultValue(rootDict, "ONprint-EnrichmentListDarkMode", false);

        // All values go into one editor and are written together by the single apply at the end.
        // Every key is stored, so after this call the getters' own defaults no longer come into
        // play.
        editor.putBoolean("ONprint-BackButtonVisible", backButtonVisible);
        editor.putBoolean("ONprint-HistoryPageVisible", historyPageVisible);

        editor.putBoolean("ONprint-InfoPageVisible", infoPageVisible);
        editor.putBoolean("ONprint-InfoPageTextVisible", infoPageTextVisible);
        editor.putBoolean("ONprint-PopupWebViewPageVisible", popupWebViewPageVisible);
        editor.putBoolean("ONprint-TcWebViewPageVisible", termsConditionPageVisible);

        editor.putBoolean("ONprint-InfoPageLinkButtonVisible", infoPageLinkButtonVisible);

        editor.putBoolean("ONprint-EnrichmentListDarkMode", useDarkerResultList);

        editor.putBoolean("ONprint-TutorialPageQRCodeBackgroundVisible", tutorialPageQRCodeBackgroundVisible);

        // The colour strings are copied as found; a leading # is added only when templateMainColor
        // reads the value back.
        String templateMainColor = stringSettingValueWithDefaultValue(rootDict, "ONprint-TemplateMainColor", "#12ADE3");
        String templateBarButtonItemHexColor = stringSettingValueWithDefaultValue(rootDict, "ONprint-TemplateBarButtonItemHexColor", "#FFFFFF");
        editor.putString("ONprint-TemplateMainColor", templateMainColor);
        editor.putString("ONprint-TemplateBarButtonItemHexColor", templateBarButtonItemHexColor);

        // apply writes to disk asynchronously, but reads in this process see the new values at
        // once.
        editor.apply();
    }

    /**
     * Reads the key as a plist number converted to a boolean, or returns defaultValue when the key
     * is missing. An entry of another plist type makes the cast throw ClassCastException.
     */
    private static Boolean booleanSettingValueWithDefaultValue(NSDictionary rootDict, String key, Boolean defaultValue) {
        Boolean value;
        NSNumber valueFromPlist = (NSNumber) rootDict.objectForKey(key);
        if (valueFromPlist != null) {
            value = valueFromPlist.boolValue();
        } else {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Accepts any plist type and returns its toString form, or defaultValue when the key is
     * missing.
     */
    private static String stringSettingValueWithDefaultValue(NSDictionary rootDict, String key, String defaultValue) {
        String value;
        NSObject valueFromPlist = rootDict.objectForKey(key);
        if (valueFromPlist != null) {
            value = valueFromPlist.toString();
        } else {
            value = defaultValue;
        }
        return value;
    }

    private static SharedPreferences getSharedPreferencesFromContext(Context context) {
        // All getters and setters share this one private file name.
        return context.getSharedPreferences("ONprintSettings", Context.MODE_PRIVATE);
    }

    /**
     * Each call opens its own editor and applies a single key.
     */
    private static void setStringPreference(Context context, String key, String value) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    private static void setBooleanPreference(Context context, String key, Boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static Boolean useDarkModeForEnrichmentList(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-EnrichmentListDarkMode", false);
    }

    public static void setUseDarkModeForEnrichmentList(Context context, Boolean value) {
        setBooleanPreference(context, "ONprint-EnrichmentListDarkMode", value);
    }

    public static void setInfoPageVisible(Context context, Boolean value) {
        setBooleanPreference(context, "ONprint-InfoPageVisible", value);
    }

    /**
     * Read by ScanActivity when it builds its menu, to show or hide the about entry; the fallback
     * is true.
     */
    public static Boolean infoPageVisible(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-InfoPageVisible", true);
    }

    public static void setInfoPageTextVisible(Context context, Boolean value) {
        setBooleanPreference(context, "ONprint-InfoPageTextVisible", value);
    }

    public static Boolean infoPageTextVisible(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-InfoPageTextVisible", true);
    }

    public static Boolean infoPageLinkButtonVisible(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-InfoPageLinkButtonVisible", true);
    }

    public static void setInfoPageLinkButtonVisible(Context context, Boolean value) {
        setBooleanPreference(context, "ONprint-InfoPageLinkButtonVisible", value);
    }

    public static void setTermsAndConditionsPageVisible(Context context, Boolean value) {
        setBooleanPreference(context, "ONprint-TcWebViewPageVisible", value);
    }

    /**
     * Controls the terms entry in ScanActivity's menu, which stays hidden unless the stored value
     * is true.
     */
    public static Boolean termsAndConditionsPageVisible(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-TcWebViewPageVisible", false);
    }

    /**
     * The fallback here is false, while initWithContext stores true when the plist lacks the key,
     * so the result depends on whether initWithContext has run.
     */
    public static Boolean tutorialPageQRCodeBackgroundVisible(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        return sharedPreferences.getBoolean("ONprint-TutorialPageQRCodeBackgroundVisible", false);
    }

    public static String templateMainColor(Context context) {
        SharedPreferences sharedPreferences = getSharedPreferencesFromContext(context);
        // Example: a stored value 12ADE3 comes back as #12ADE3. With nothing stored, the fallback
        // #16ADE4 is used, not the #12ADE3 that initWithContext writes by default.
        String mainColor = sharedPreferences.getString("ONprint-TemplateMainColor", "#16ADE4");
        if (mainColor.charAt(0) != '#') {
            mainColor = "#" + mainColor;
        }
        return mainColor;
    }

    public static void setTemplateMainColor(Context context, String value) {
        setStringPreference(context, "ONprint-TemplateMainColor", value);
    }
}
