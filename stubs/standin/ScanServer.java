/* Stand-in for the scan SDK's recognition server (a host program): recognises the pictures listed in scan.json by a fingerprint, answers by identifier, and answers NO_RESULT, BAD_API_KEY and BAD_IMAGE_FORMAT where they apply. */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Served by ShopServer under "/scan". Services under its context path: POST /ImageScan (picture in ImageContent, base64) and POST
 * /ImageScanById (ImageIdentifier), both with an ApiKey.
 */
final class ScanServer implements HttpHandler {

    /** Most differing fingerprint bits for a picture to count as a known one. */
    private static final int MAX_DISTANCE = 6;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;

    ScanServer() throws IOException {
        data = mapper.readTree(Paths.get(ShopServer.DIR, "scan.json").toFile());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String service = exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
        JsonNode request = mapper.readTree(exchange.getRequestBody());
        JsonNode result = null;
        String code;
        if (!"POST".equals(exchange.getRequestMethod()) || !(service.equals("/ImageScan") || service.equals("/ImageScanById"))) {
            ShopServer.send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        } else if (!contains(data.get("ApiKeys"), request.path("ApiKey").asText())) {
            code = "BAD_API_KEY";
        } else if (service.equals("/ImageScan")) {
            Long fingerprint = fingerprint(request.path("ImageContent").asText());
            for (JsonNode image : data.get("Images")) {
                if (fingerprint != null && Long.bitCount(fingerprint ^ Long.parseUnsignedLong(image.get("Fingerprint").asText(), 16)) <= MAX_DISTANCE) {
                    result = image.get("Result");
                }
            }
            code = fingerprint == null ? "BAD_IMAGE_FORMAT" : result == null ? "NO_RESULT" : "SUCCESS";
        } else {
            for (JsonNode image : data.get("Images")) {
                if (image.get("Result").get("ImageIdentifier").asText().equals(request.path("ImageIdentifier").asText())) {
                    result = image.get("Result");
                }
            }
            code = result == null ? "NO_RESULT" : "SUCCESS";
        }

        ObjectNode answer = mapper.createObjectNode();
        answer.put("TimeStamp", Instant.now().toString());
        answer.putObject("ReturnCode").put("ReturnCodeType", code);
        if (result != null) {
            answer.putArray("Results").add(result);
        }
        ShopServer.send(exchange, 200, "application/json; charset=utf-8", mapper.writeValueAsBytes(answer));
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Average hash of a picture: its 8 x 8 cells, row by row, one bit each, set when the cell is
     * lighter than the mean. Null when the bytes are not a picture.
     */
    private static Long fingerprint(String base64) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        long[] cells = new long[64];
        int width = image.getWidth();
        int height = image.getHeight();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = image.getRGB(x, y);
                cells[(y * 8 / height) * 8 + x * 8 / width] += ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff);
            }
        }
        long mean = 0;
        for (long cell : cells) {
            mean += cell;
        }
        mean /= 64;
        long hash = 0;
        for (long cell : cells) {
            hash = (hash << 1) | (cell > mean ? 1 : 0);
        }
        return hash;
    }
}
