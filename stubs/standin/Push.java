/* Stand-in for the shop's push server under /push/: POST register or unregister (form regId, versionCode) keeps
 * the devices' registrations; GET /push/ lists the registered ids, one a line. */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Push {

    /** Registration id → version code of the app. */
    private final Map<String, String> registrations = new LinkedHashMap<>();

    synchronized void handle(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/push".length());
        Map<String, String> form = ShopServer.form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String regId = form.get("regId");
        if ("POST".equals(exchange.getRequestMethod()) && regId != null && action.equals("/register")) {
            registrations.put(regId, form.get("versionCode"));
        } else if ("POST".equals(exchange.getRequestMethod()) && regId != null && action.equals("/unregister")) {
            registrations.remove(regId);
        } else if (!"GET".equals(exchange.getRequestMethod()) || !action.equals("/")) {
            ShopServer.send(exchange, 400, "text/plain", "Bad request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder list = new StringBuilder();
        for (String id : registrations.keySet()) {
            list.append(id).append('\n');
        }
        ShopServer.send(exchange, 200, "text/plain; charset=utf-8", list.toString().getBytes(StandardCharsets.UTF_8));
    }
}
