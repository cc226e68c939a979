package com.syrano.sdk.core.utils;

/**
 * SDK Debug Utility
 */
public class Debug {

    /**
     * Indicate if the application is running in Debug. Set it to "false" in production mode
     */
    public static boolean isInDebug = false;
}
