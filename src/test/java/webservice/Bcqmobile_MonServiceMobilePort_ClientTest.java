/*
 * Starts one ShopServer for the whole class with standin.port set to 0, runs the generated
 * client's main on its WSDL URL in a child JVM, and checks that the run exits with 0 and that
 * every method of Bcqmobile printed a non-null result.
 */
package webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.ShopServer;

/** The generated client against the stand-in shop server, through its WSDL. */
public class Bcqmobile_MonServiceMobilePort_ClientTest {

    private static ShopServer server;
    private static String wsdl;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("standin.port", "0");
        server = ShopServer.start();
        wsdl = server.url() + "/monmobile/services/MonWSMobile?wsdl";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** main (which ends with System.exit) in a child JVM: every one of the 59 operations prints a result. */
    @Test
    public void mainCallsEveryOperation() throws Exception {
        // Uses the same java binary and class path as this JVM; stderr is merged into stdout, so
        // the failure messages show the whole output.
        Process main = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), Bcqmobile_MonServiceMobilePort_Client.class.getName(), wsdl)
                .redirectErrorStream(true).start();
        String out = new String(main.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, main.waitFor());
        Method[] operations = Bcqmobile.class.getMethods();
        assertEquals(59, operations.length);
        for (Method m : operations) {
            // Each operation name must start a line, followed by ".result=" and by anything but
            // "null" alone at the end of that line.
            assertTrue(m.getName() + "\n" + out, out.matches("(?s).*\\n" + m.getName() + "\\.result=(?!null\\R).*"));
        }
    }
}
