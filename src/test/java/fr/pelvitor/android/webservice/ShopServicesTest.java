/*
 * Checks that a web service singleton returns null when the server answers with an error, with a
 * ShopServer started and stopped around each test.
 */
package fr.pelvitor.android.webservice;

import static org.junit.Assert.assertNull;

import fr.pelvitor.android.AppRunner;
import fr.pelvitor.android.tools.ServerUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;

/**
 * The app's web service singletons against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopServicesTest {

    private ShopServer server;

    @Before
    public void start() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void nullWhenTheServerAnswersAnError() {
        // The /nowhere path under the server URL makes RelaisService's call get an error reply
        // instead of relay data.
        System.setProperty(ServerUrl.PROPERTY, server.url() + "/nowhere");
        assertNull(RelaisService.getInstance().getRelais("75"));
    }
}
