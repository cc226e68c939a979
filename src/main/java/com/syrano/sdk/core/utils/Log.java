package com.syrano.sdk.core.utils;

/**
 * SDK logging: debug and info lines only when {@link Debug#isInDebug}, errors always.
 */
public class Log {

    public static void d(String tag, String message) {
        // The flag is read on each call, so changing isInDebug takes effect at once.
        if (Debug.isInDebug) {
            android.util.Log.d(tag, message);
        }
    }

    public static void i(String tag, String message) {
        if (Debug.isInDebug) {
            android.util.Log.i(tag, message);
        }
    }

    public static void e(String tag, String message) {
        // Always logged, even when Debug.isInDebug is false.
        android.util.Log.e(tag, message);
    }
}
