package net.dravevan.stubs.vatlayer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the vatlayer.com VAT number validation API: {@code GET /api/validate?access_key=KEY&vat_number=ID}
 * on 127.0.0.1, answering JSON with the fields the client reads (valid, database, format_valid, query, vat_number).
 * <p>
 * The answer is computed from the VAT ID:
 * <ul>
 * <li>format: two upper-case letters (the country code) then 8 to 12 digits, so an ID without its country
 * prefix is never valid;</li>
 * <li>checksum: the last digit equals the sum of the other digits modulo 10 (DE12345678: 1+...+7 = 28, so 8);</li>
 * <li>valid = format and checksum; database is always "ok".</li>
 * </ul>
 * A missing access_key gets 401, a missing vat_number 400, any other path 404.
 * Run: {@code java -jar vatlayer-stub-1.0.0-SNAPSHOT.jar [port]} (default 8089).
 */
public final class VatlayerStub {

    private VatlayerStub() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("vatlayer stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api/validate");
    }

    /** Starts the server on the loopback address; port 0 picks a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/validate", VatlayerStub::handle);
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String key = query.get("access_key");
        String vat = query.get("vat_number");
        if (!"/api/validate".equals(exchange.getRequestURI().getPath())) {
            reply(exchange, 404, "{\"error\":\"not found\"}");
        } else if (key == null || key.isEmpty()) {
            reply(exchange, 401, "{\"error\":\"missing access_key\"}");
        } else if (vat == null) {
            reply(exchange, 400, "{\"error\":\"missing vat_number\"}");
        } else {
            boolean format = vat.matches("[A-Z]{2}[0-9]{8,12}");
            boolean valid = format && checksumOk(vat.substring(2));
            reply(exchange, 200, "{\"valid\":" + valid + ",\"database\":\"ok\",\"format_valid\":" + format
                    + ",\"query\":" + quote(vat) + ",\"vat_number\":" + quote(format ? vat.substring(2) : vat) + "}");
        }
    }

    private static boolean checksumOk(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length() - 1; i++) {
            sum += digits.charAt(i) - '0';
        }
        return sum % 10 == digits.charAt(digits.length() - 1) - '0';
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String quote(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.append('"').toString();
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
