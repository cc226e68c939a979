/*
 * Collects device facts when constructed: model, API level and release name, a readable maker and
 * model label, screen size in pixels and inches, and the active network type. Jackson sees them
 * through getters that carry Device-prefixed JSON keys. initWithContext must run first, because
 * the screen and network steps read system services from the static context. Sizes are kept as
 * doubles and become strings only when the getters format them.
 */
package com.syrano.sdk.core.model.classes;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class DeviceInformation {
    private String name;
    private String SystemVersion;
    private String SystemVersionName;
    private String OS;
    private String type;
    private double screenHeight;
    private double screenWidth;
    private double screenDiagonal;
    private String connectivity;
    /**
     * Null until initWithContext runs; in that case the constructor throws NullPointerException in
     * ComputeDeviceScreenSize.
     */
    protected static Context applicationContext;

    public DeviceInformation() {
        name = Build.MODEL;
        SystemVersion = String.valueOf(Build.VERSION.SDK_INT);
        SystemVersionName = Build.VERSION.RELEASE;
        OS = "Android";
        ReadDeviceType();
        ComputeDeviceScreenSize();
        UpdateConnectivity();
    }

    public static void initWithContext(Context context) {
        applicationContext = context;
    }

    private void UpdateConnectivity() {
        // Stays "Unknown" when there is no service or no active network, or when the network is
        // neither mobile nor Wi-Fi.
        connectivity = "Unknown";
        ConnectivityManager connectivityManager = ((ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                int intType = networkInfo.getType();
                switch (intType) {
                    case ConnectivityManager.TYPE_MOBILE:
                        connectivity = "Data";
                        break;
                    case ConnectivityManager.TYPE_WIFI:
                        connectivity = "WiFi";
                        break;
                }
            }
        }

    }

    private void ReadDeviceType() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker. Maker "acme" with model "X1" gives "Acme X1", and model
        // "acme X1" also gives "Acme X1". The test is case-sensitive, so maker "ACME" with model
        // "acme X1" gives "ACME acme X1".
        if (model.startsWith(manufacturer)) {
            type = capitalize(model);
        } else {
            type = capitalize(manufacturer) + " " + model;
        }
    }

    private void ComputeDeviceScreenSize() {
        WindowManager windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The metrics size is the starting value; the blocks below replace it with the full panel
        // size when reflection succeeds, and otherwise these values stay.
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        if (Build.VERSION.SDK_INT >= 14 && Build.VERSION.SDK_INT < 17) {
            // includes window decorations (statusbar bar/menu bar)
            try {
                // Any failure is swallowed; if only the height call fails, the width is raw and
                // the height stays from the metrics.
                Method method = Display.class.getMethod("getRawWidth");
                screenWidth = (Integer) method.invoke(display);
                method = Display.class.getMethod("getRawHeight");
                screenHeight = (Integer) method.invoke(display);
            } catch (Exception e) {
            }
        }
        if (Build.VERSION.SDK_INT >= 17) {
            // includes window decorations (statusbar bar/menu bar)
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                screenWidth = realSize.x;
                screenHeight = realSize.y;
            } catch (Exception e) {
            }
        }


        // Pixels are divided by the physical dpi on each axis, then combined by Pythagoras. For
        // example, 1080 x 1920 px at 420 dpi gives 2.57 and 4.57 inches, so a diagonal of about
        // 5.2.
        double width = Math.pow(screenWidth / outMetrics.xdpi, 2);
        double height = Math.pow(screenHeight / outMetrics.ydpi, 2);
        screenDiagonal = Math.sqrt(width + height);
    }

    private String capitalize(String s) {
        // Only the first character changes, so "acme x1" becomes "Acme x1".
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    @JsonProperty("DeviceName")
    public String getName() {
        return name;
    }

    @JsonProperty("DeviceSystemVersion")
    public String getSystemVersion() {
        return SystemVersion;
    }

    @JsonProperty("DeviceSystemVersionName")
    public String getSystemVersionName() {
        return SystemVersionName;
    }

    @JsonProperty("DeviceOS")
    public String getOS() {
        return OS;
    }

    @JsonProperty("DeviceType")
    public String getType() {
        return type;
    }

    @JsonProperty("DeviceScreenDiagonal")
    public String getScreenDiagonal() {
        // The separator is forced to '.', and "#.0" keeps one decimal with an optional integer
        // part, so 5.245 gives "5.2" and 0.4 gives ".4".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        ((DecimalFormat) numberFormat).applyPattern("#.0");
        ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
        return numberFormat.format(screenDiagonal);
    }

    @JsonProperty("DeviceScreenHeight")
    public String getScreenHeight() {
        // "#" rounds to whole pixels with no grouping, so 1920.0 gives "1920".
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        ((DecimalFormat) numberFormat).applyPattern("#");
        return numberFormat.format(screenHeight);
    }

    @JsonProperty("DeviceScreenWidth")
    public String getScreenWidth() {
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        ((DecimalFormat) numberFormat).applyPattern("#");
        return numberFormat.format(screenWidth);
    }

    @JsonProperty("DeviceConnectivity")
    public String getConnectivity() {
        return connectivity;
    }
}
