/*
 * Builds prefixed log tags and wraps android.util.Log, so messages are written only when
 * BuildConfig.DEBUG is true and release builds log nothing through these methods. Verbose messages
 * also need Log.isLoggable to allow the tag. The class holds only constants and static methods,
 * and its private constructor prevents instances.
 */
package fr.pelvitor.android.tools;

import android.util.Log;

import fr.pelvitor.android.BuildConfig;

public class LogUtils
{

    private static final String LOG_PREFIX = "PelvitorPhone_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();
    private static final int MAX_LOG_TAG_LENGTH = 23;

    public static String makeLogTag(String str)
    {
        // 23 is the tag length limit that Log.isLoggable enforces on older Android releases. With
        // the 14-character prefix, names over 9 characters are cut to 8, so "GoogleMapsUtils"
        // becomes "PelvitorPhone_GoogleMa" (22 characters). A name of exactly 9 characters reaches
        // the full 23.
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH)
        {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    /**
     * Don't use this when obfuscating class names!
     */
    public static String makeLogTag(Class cls)
    {
        return makeLogTag(cls.getSimpleName());
    }

    public static void LOGD(final String tag, String message)
    {
		if (BuildConfig.DEBUG)
		{
			Log.d(tag, message);
		}
    }

    public static void LOGD(final String tag, String message, Throwable cause)
    {
		if (BuildConfig.DEBUG)
		{
			Log.d(tag, message, cause);
		}
    }

    public static void LOGV(final String tag, String message)
    {
        // The && short-circuits, so isLoggable is consulted only in debug builds.
        if (BuildConfig.DEBUG && Log.isLoggable(tag, Log.VERBOSE))
        {
            Log.v(tag, message);
        }
    }

    public static void LOGV(final String tag, String message, Throwable cause)
    {
        if (BuildConfig.DEBUG && Log.isLoggable(tag, Log.VERBOSE))
        {
            Log.v(tag, message, cause);
        }
    }

    public static void LOGI(final String tag, String message)
    {
		if (BuildConfig.DEBUG )
		{
			Log.i(tag, message);
		}
    }

    public static void LOGE(final String tag, String message)
    {
		if (BuildConfig.DEBUG )
		{
			Log.e(tag, message);
		}

    }

    public static void LOGE(final String tag, String message, Throwable cause)
    {
		if (BuildConfig.DEBUG )
		{
			Log.e(tag, message, cause);
		}
    }

    private LogUtils()
    {
    }
}
