package com.syrano.sdk.core;

/**
 * Version of the scan SDK, sent to the server as SdkVersion.
 */
public class Version {

    /**
     * InformationActivity also puts this into the about page text.
     */
    private static final String SDK_VERSION = "1.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
