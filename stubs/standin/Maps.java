/* Stand-in for the Google Maps web API calls of the app, under /maps/api/: the geocoder (the relay points of
 * shop.json, with their lat/lng, found by street and postcode), directions (distance and duration computed from the
 * two coordinates, at a walking or driving speed) and the static map picture (a plain picture of the asked size). */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import webservice.Adresse;

final class Maps {

    /** Speeds in m/s. */
    private static final double WALKING = 5 / 3.6, DRIVING = 30 / 3.6;

    static class Point {
        double lat, lng;
        Adresse adresse;
    }

    static class Data {
        List<Point> relais;
    }

    private final List<Point> relais;

    /** shop.json's relay points. */
    Maps(String json) {
        relais = Shop.GSON.fromJson(json, Data.class).relais;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = ShopServer.form(exchange.getRequestURI().getRawQuery());
        if (path.endsWith("/geocode/json")) {
            StringBuilder results = new StringBuilder();
            String address = q.getOrDefault("address", "").toLowerCase(Locale.ROOT);
            for (Point p : relais) {
                // Only shop.json's relay points are found, and only when both their street line
                // and their postcode occur in the address. Google's geocoder resolves any address
                // and gives more fields per result than the location.
                if (address.contains(p.adresse.getAdresse3().toLowerCase(Locale.ROOT)) && address.contains(p.adresse.getCodePostal())) {
                    results.append(results.length() == 0 ? "" : ",").append("{\"geometry\":{\"location\":").append(latLng(p.lat, p.lng)).append("}}");
                }
            }
            json(exchange, "{\"results\":[" + results + "],\"status\":\"" + (results.length() == 0 ? "ZERO_RESULTS" : "OK") + "\"}");
        } else if (path.endsWith("/directions/json")) {
            double[] a = coords(q.get("origin")), b = coords(q.get("destination"));
            // This is the straight great-circle distance, whereas Google gives the distance along
            // the route.
            double metres = distance(a, b);
            // Any mode other than walking is timed at driving speed; Google also offers bicycling
            // and transit.
            long minutes = Math.round(metres / ("walking".equals(q.get("mode")) ? WALKING : DRIVING) / 60);
            // The route goes straight from origin to destination, and its polyline holds only
            // those two points.
            json(exchange, "{\"routes\":[{\"legs\":[{\"distance\":{\"text\":\""
                    + (metres < 1000 ? Math.round(metres) + " m" : String.format(Locale.FRANCE, "%.1f km", metres / 1000))
                    + "\",\"value\":" + Math.round(metres) + "},\"duration\":{\"text\":\""
                    + (minutes < 60 ? Math.max(minutes, 1) + " min" : minutes / 60 + " h " + minutes % 60 + " min") + "\",\"value\":" + minutes * 60
                    + "}}],\"bounds\":{\"northeast\":" + latLng(Math.max(a[0], b[0]), Math.max(a[1], b[1]))
                    + ",\"southwest\":" + latLng(Math.min(a[0], b[0]), Math.min(a[1], b[1]))
                    + "},\"overview_polyline\":{\"points\":\"" + (polyline(a, new double[2]) + polyline(b, a)).replace("\\", "\\\\")
                    + "\"}}],\"status\":\"OK\"}");
        } else if (path.endsWith("/staticmap")) {
            String[] size = q.getOrDefault("size", "1x1").split("x");
            int scale = Integer.parseInt(q.getOrDefault("scale", "1"));
            BufferedImage image = new BufferedImage(Math.max(1, Integer.parseInt(size[0])) * scale,
                    Math.max(1, Integer.parseInt(size[1])) * scale, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            // The picture is a plain colour with nothing drawn, whereas Google renders a map.
            g.setColor(new Color(0xE8E4D8));
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            ShopServer.send(exchange, 200, "image/png", png.toByteArray());
        } else {
            ShopServer.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange exchange, String json) throws IOException {
        ShopServer.send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static double[] coords(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static String latLng(double lat, double lng) {
        return "{\"lat\":" + lat + ",\"lng\":" + lng + "}";
    }

    /** Great-circle distance in metres. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** A point of an encoded polyline, as the offset from the previous one (1e-5 degrees, 5-bit chunks + 63). */
    private static String polyline(double[] point, double[] previous) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            long v = Math.round(point[i] * 1e5) - Math.round(previous[i] * 1e5);
            v = v < 0 ? ~(v << 1) : v << 1;
            for (; v >= 0x20; v >>= 5) {
                s.append((char) ((0x20 | (v & 0x1f)) + 63));
            }
            s.append((char) (v + 63));
        }
        return s.toString();
    }
}
