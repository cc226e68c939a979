package com.syrano.sdk;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrano.sdk.activity.Settings;
import com.syrano.sdk.core.sql.HistoryDataSource;
import com.syrano.sdk.webservice.Scanner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fr.pelvitor.android.AppRunner;

import standin.ShopServer;

/** The stand-in servers, the app's SDK set-up and the pictures the camera would take. */
public final class ScanTestSupport {

    /**
     * Kept so the next start can stop the previous test's server first.
     */
    private static ShopServer server;

    /** Starts the stand-in servers (stopping the ones of the test before) and points pelvitor.server at them; the scan history starts empty. */
    public static void startServers() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = AppRunner.startServer();
        // Static state survives from test to test in one JVM, so it is dropped here.
        HistoryDataSource.datasource = null;
    }

    /** The key the app gives the SDK at drawer position 7. */
    public static String appKey() {
        return RuntimeEnvironment.getApplication().getString(R.string.onprint_apikey);
    }

    /** The SDK set-up the app does at drawer position 7, with the given key. */
    public static void setUp(String apiKey) throws Exception {
        startServers();
        Application app = RuntimeEnvironment.getApplication();
        Scanner.setAPIKey(app, apiKey);
        Settings.setTemplateMainColor(app, "#EA6934");
        Settings.setInfoPageVisible(app, false);
        Settings.setTermsAndConditionsPageVisible(app, false);
    }

    /** The page scan.json knows: 8 x 8 cells, black where (column + row) % 3 == 0. */
    public static Bitmap knownPicture() {
        // Columns are 40 px wide and rows 30 px high, using integer division. Pixel (0, 0) is
        // black; (85, 65) is column 2, row 2, and 4 % 3 != 0, so it is white.
        return picture(320, 240, (x, y) -> (x * 8 / 320 + y * 8 / 240) % 3 == 0);
    }

    /** A page the server does not know: black top half. */
    public static Bitmap unknownPicture() {
        return picture(320, 240, (x, y) -> y < 120);
    }

    /** QR codes side by side. */
    public static Bitmap qrCodePicture(String... texts) throws Exception {
        final BitMatrix[] codes = new BitMatrix[texts.length];
        for (int i = 0; i < texts.length; i++) {
            codes[i] = new QRCodeWriter().encode(texts[i], BarcodeFormat.QR_CODE, 300, 300);
        }
        // x / 300 picks the code and x % 300 is the column inside it, so x = 450 is column 150 of
        // the second code. A set bit is black.
        return picture(300 * texts.length, 300, (x, y) -> codes[x / 300].get(x % 300, y));
    }

    private interface Pattern {
        boolean black(int x, int y);
    }

    private static Bitmap picture(int width, int height, Pattern pattern) {
        // Row-major, index y * width + x, which matches the stride width given to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = pattern.black(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Text of the last CustomToast, or null. */
    public static String lastToast() {
        // CustomToast puts its text in its own toast_text view, so the text is read from there.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
