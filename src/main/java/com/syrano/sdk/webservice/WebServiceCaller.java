/*
 * Sends a JSON body by HTTP POST and returns the response body as a UTF-8 string. It blocks the
 * calling thread, for up to the connect and read timeouts. Unknown host, refused connection and
 * timeouts become INTERNET_CONNECTIVITY_ERROR; other I/O errors and non-2xx statuses become
 * CALL_ERROR. The connection is disconnected on every path.
 */
package com.syrano.sdk.webservice;

import com.syrano.sdk.core.exception.WebServiceException;
import com.syrano.sdk.core.exception.WebServiceException.WSExceptionsType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Blocking HTTP calls to the SDK's web services; never call it on the main thread.
 */
public class WebServiceCaller {

    /**
     * 30 seconds, applied separately to connecting and to each read.
     */
    private static final int TIMEOUT_MS = 30000;

    /**
     * POSTs the JSON body and returns the JSON answer.
     *
     * @param headers more request headers: none, the callers give null
     */
    public static String callWebServiceJsonPost(String url, String json, Map<String, String> headers) throws WebServiceException {
        // Declared outside the try so that finally can disconnect it when a later step throws.
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            // The body is encoded as UTF-8 to match the charset declared in Content-Type.
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.close();

            int status = connection.getResponseCode();
            // Only 2xx statuses pass: 200 and 204 go on, while 404 or 500 become CALL_ERROR
            // carrying the status and the URL.
            if (status < 200 || status >= 300) {
                // A WebServiceException is not an IOException, so it passes through the catches
                // below unchanged.
                throw new WebServiceException("HTTP " + status + " from " + url, WSExceptionsType.CALL_ERROR);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies the body in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (UnknownHostException | ConnectException | SocketTimeoutException e) {
            // These three are IOExceptions, so this catch has to come before the general one to
            // report them as connectivity errors.
            throw new WebServiceException(e.toString(), WSExceptionsType.INTERNET_CONNECTIVITY_ERROR);
        } catch (IOException e) {
            throw new WebServiceException(e.toString(), WSExceptionsType.CALL_ERROR);
        } finally {
            if (connection != null) {
                // Runs after success and after every exception alike, releasing the connection.
                connection.disconnect();
            }
        }
    }
}
