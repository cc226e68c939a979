package com.syrano.sdk.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Tools {

    /**
     * Dates sent by the server, e.g. "2016-05-12T18:30:00".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static boolean isNullOrEmpty(String string) {
        // A string of spaces counts as not empty.
        return string == null || string.isEmpty();
    }

    /**
     * Returns null for a date not in the server format.
     */
    public static Date getDateFromServerDateString(String dateString) {
        try {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // Locale.US keeps the parsing the same on every device locale. The time zone is the
            // device default.
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(dateString);
        } catch (ParseException e) {
            Log.e("Tools", "Bad server date " + dateString);
            return null;
        }
    }
}
