package webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.google.gson.Gson;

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
        Process main = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), Bcqmobile_MonServiceMobilePort_Client.class.getName(), wsdl)
                .redirectErrorStream(true).start();
        String out = new String(main.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, main.waitFor());
        Method[] operations = Bcqmobile.class.getMethods();
        assertEquals(59, operations.length);
        for (Method m : operations) {
            assertTrue(m.getName() + "\n" + out, out.matches("(?s).*\\n" + m.getName() + "\\.result=(?!null\\R).*"));
        }
    }

    /** A typed operation's reply (XML) and its Json twin's (Base64 JSON) carry the same bean. */
    @Test
    public void typedAndJsonRepliesAgree() throws Exception {
        Bcqmobile port = new MonWSMobile(new URL(wsdl)).getMonServiceMobilePort();
        Gson gson = new Gson();
        ReponseIdFull login = port.getIdentificationFull("", "paul.martin@example.com", "secret");
        assertEquals("123456", login.getIdentification().getNumeroClient());
        assertEquals(json(port.getIdentificationFullJson("", "paul.martin@example.com", "secret")),
                gson.toJson(login));
        ReponseNavigation category = port.getNavigation("", "101");
        assertEquals("101", category.getProduits().get(0).getIdRayon());
        assertEquals(json(port.getNavigationJson("", "101")), gson.toJson(category));
    }

    /** The JSON of a Json operation's reply. */
    private static String json(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
