/*
 * Stand-in for the mediation server (not the real one), on a loopback port that its caller picks.
 * POST /bidding answers a bidding request with the posted bid items, highest price first, each
 * with an adm payload ("bid-<slot id>-<price>"), an extra naming the rit, and whether the
 * client's settings version differs from its own. GET /settings gives the settings it was
 * started with.
 */
package mediation.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MediationServer {
    private final HttpServer server;
    private final JSONObject settings;

    /**
     * @param port     the loopback port, 0 for any free one
     * @param settings the settings /settings gives, with their "version"
     */
    public MediationServer(int port, JSONObject settings) throws IOException {
        this.settings = settings;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/bidding", this::bidding);
        server.createContext("/settings", exchange -> answer(exchange, 200, settings.toString()));
        server.start();
    }

    /**
     * The server's address, such as http://127.0.0.1:8080.
     */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void bidding(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray posted = request.optJSONArray("waterfall");
            List<JSONObject> items = new ArrayList<>();
            for (int i = 0; posted != null && i < posted.length(); i++) {
                JSONObject item = posted.getJSONObject(i);
                item.put("adm", "bid-" + item.optString("slot_id") + "-" + item.optDouble("price"));
                items.add(item);
            }
            items.sort((a, b) -> Double.compare(b.optDouble("price"), a.optDouble("price")));
            JSONObject answer = new JSONObject()
                    .put("code", 0)
                    .put("message", "ok")
                    .put("waterfall", new JSONArray(items))
                    .put("server_bidding_extra", "rit=" + request.optString("rit_id") + "&bids=" + items.size())
                    .put("need_refresh_settings", request.optInt("settings_version") != settings.optInt("version"));
            answer(exchange, 200, answer.toString());
        } catch (Exception e) {
            answer(exchange, 400, String.valueOf(e));
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
