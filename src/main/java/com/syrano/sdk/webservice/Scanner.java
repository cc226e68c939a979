package com.syrano.sdk.webservice;

import android.content.Context;

import com.syrano.sdk.core.model.classes.ApplicationInformation;
import com.syrano.sdk.core.model.classes.DeviceInformation;
import com.syrano.sdk.core.utils.PreferencesUtil;

import java.util.Locale;

import fr.pelvitor.android.tools.ServerUrl;

/**
 * Entry point of the SDK for the host app: set the API key before starting the scan screen. Also
 * gives the addresses of the recognition server.
 */
public class Scanner {

    private static final String SERVER_URL = "https://scan.example.com/scan";

    public static final String SERVICE_IMAGE_SCAN = "/ImageScan";
    public static final String SERVICE_IMAGE_SCAN_BY_ID = "/ImageScanById";

    private static String apiKey;

    public static void setAPIKey(Context context, String key) {
        // The key is not checked, so null or empty is stored as given.
        apiKey = key;
        Context applicationContext = context.getApplicationContext();
        ApplicationInformation.initWithContext(applicationContext);
        DeviceInformation.initWithContext(applicationContext);
        // These contexts must be set before any SDK screen or request runs. Call this first.
        PreferencesUtil.initWithContext(applicationContext);
    }

    public static String getAPIKey() {
        return apiKey;
    }

    public static String getLanguageCode() {
        // The device's language code, e.g. "fr", read on each call so a locale change applies to
        // the next request.
        return Locale.getDefault().getLanguage();
    }

    /**
     * @param service one of the SERVICE_* paths
     */
    public static String getServiceUrl(String service) {
        // SERVER_URL plus the service path, e.g. "/ImageScan", passed through ServerUrl.redirect.
        return ServerUrl.redirect(SERVER_URL + service);
    }
}
