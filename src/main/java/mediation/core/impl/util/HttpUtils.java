/*
 * Makes one blocking HTTP call and returns the answer body as UTF-8 text. A non-null body turns
 * the call into a JSON POST; otherwise it is a plain GET. Any status other than 200 is thrown as
 * an IOException. The connection is disconnected in the finally block, whether the call succeeds
 * or throws.
 */
package mediation.core.impl.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtils {

    private HttpUtils() {
    }

    /**
     * GETs the url, or POSTs body as JSON when there is one, and gives the answer's body.
     *
     * @throws IOException when the call fails or the answer is not 200
     */
    public static String request(String url, String body, int timeoutMillis) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The same value bounds both connecting and each read; 3000 allows three seconds for
            // each.
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // Only null keeps the default GET; an empty string still sends a POST with an empty
            // body.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Other 2xx codes such as 204 also throw.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies 4096-byte chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    answer.write(buffer, 0, n);
                }
                // Decoding runs once on the whole body, so a multi-byte character split across two
                // chunks still decodes correctly.
                return answer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
