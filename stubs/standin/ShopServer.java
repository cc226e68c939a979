/* Stand-in for the shop's servers: the SOAP web service MonWSMobile (business side in Shop), the plain files
 * of stubs/standin/files/ under /files/, the maps web API (Maps), the push server (Push) and the scan SDK's recognition
 * server (ScanServer), on the JDK's HttpServer bound to the loopback address.
 * Run from the project folder: mvn -q exec:java -Dexec.mainClass=standin.ShopServer [-Dstandin.port=8080]
 * and start the app with -Dpelvitor.server=<the URL it prints>. */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.jinouts.ws.XmlCodec;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import webservice.Reponse;

public final class ShopServer {

    /** Data folder, relative to the project folder. */
    static final String DIR = "stubs/standin/";

    private final HttpServer http;

    private final Shop shop;

    private ShopServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String key = new String(Files.readAllBytes(Paths.get(DIR, "private.key")), StandardCharsets.UTF_8);
        String json = new String(Files.readAllBytes(Paths.get(DIR, "shop.json")), StandardCharsets.UTF_8);
        shop = new FullShop(json.replace("${server}", url()),
                KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(key))));
        http.createContext("/monmobile/services/MonWSMobile", this::soap);
        http.createContext("/files/", this::file);
        http.createContext("/maps/api/", new Maps(json)::handle);
        http.createContext("/push/", new Push()::handle);
        http.createContext("/scan", new ScanServer());
        http.start();
    }

    /** Starts on the port of the system property standin.port (default 8080; 0 = a free port). */
    public static ShopServer start() throws Exception {
        return new ShopServer(Integer.getInteger("standin.port", 8080));
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in shop server on " + start().url());
    }

    /** The base URL, scheme://host:port, as the system property pelvitor.server takes it. */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * An RPC call: the operation X or XJson runs Shop.X with the parts by local name (nil or empty = null). A Json
     * operation answers Base64 of the result's UTF-8 JSON; a request that cannot be read gets a SOAP fault.
     */
    private void soap(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            send(exchange, 200, "text/xml; charset=utf-8", BcqmobileXml.wsdl(url() + "/monmobile/services/MonWSMobile").getBytes(StandardCharsets.UTF_8));
            return;
        }
        String body;
        int status = 200;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node envelope = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getElementsByTagNameNS("*", "Body").item(0);
            Element operation = element(envelope.getFirstChild());
            Map<String, String> parts = new HashMap<>();
            for (Element part = element(operation.getFirstChild()); part != null; part = element(part.getNextSibling())) {
                boolean nil = "true".equals(part.getAttributeNS(XmlCodec.XSI, "nil")) || "true".equals(part.getAttributeNS(XmlCodec.XSI, "null"));
                parts.put(part.getLocalName(), nil || part.getTextContent().isEmpty() ? null : BcqmobileXml.part(operation.getLocalName(), part));
            }
            String name = operation.getLocalName();
            boolean json = name.endsWith("Json");
            Object result = call(json ? name.substring(0, name.length() - 4) : name, parts);
            body = "<ns:" + name + "Response xmlns:ns=\"http://webservice\"><return>"
                    + (json ? Base64.getEncoder().encodeToString(Shop.GSON.toJson(result).getBytes(StandardCharsets.UTF_8)) : BcqmobileXml.typed(name, result))
                    + "</return></ns:" + name + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>"
                    + e.toString().replace("&", "&amp;").replace("<", "&lt;") + "</faultstring></soapenv:Fault>";
        }
        send(exchange, status, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + body
                + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    /** Runs Shop's method for the operation; a failure inside it becomes the result type with the error as codeRetour. */
    private Object call(String method, Map<String, String> parts) throws Exception {
        Method m = shop.getClass().getMethod(method, Map.class);
        try {
            return m.invoke(shop, parts);
        } catch (InvocationTargetException e) {
            return Shop.code((Reponse) m.getReturnType().getDeclaredConstructor().newInstance(), "Erreur : " + e.getCause());
        }
    }

    /** A file of stubs/standin/files/; in text files ${server} becomes this server's base URL. */
    private void file(HttpExchange exchange) throws IOException {
        Path root = Paths.get(DIR, "files").toAbsolutePath().normalize();
        Path path = root.resolve(exchange.getRequestURI().getPath().substring("/files/".length())).normalize();
        if (!path.startsWith(root) || !Files.isRegularFile(path)) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(path.toString());
        byte[] bytes = Files.readAllBytes(path);
        if (type != null && (type.startsWith("text/") || type.endsWith("xml") || type.endsWith("json"))) {
            bytes = new String(bytes, StandardCharsets.UTF_8).replace("${server}", url()).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    /** The pairs of a query or form (a=1&b=2), decoded. */
    static Map<String, String> form(String raw) {
        Map<String, String> pairs = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                pairs.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return pairs;
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The first element from node on, siblings included. */
    private static Element element(Node node) {
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }
}
