package fr.pelvitor.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

/**
 * Starts the app against the stand-in shop server and prints what its screens show:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShopServer server = AppRunner.startServer();
        try {
            Activity launcher = AppRunner.launch();
            System.out.println(launcher.getClass().getSimpleName() + ": " + AppRunner.texts(launcher));
            Activity main = AppRunner.launchToMain();
            // The main screen's texts arrive asynchronously; more than eight means its content has
            // loaded before it is printed.
            AppRunner.waitFor(() -> AppRunner.texts(main).size() > 8);
            System.out.println(main.getClass().getSimpleName() + ": " + AppRunner.texts(main));
        } finally {
            // Stopped in finally so a failed launch does not leave the server running for later
            // tests.
            server.stop();
        }
    }
}
