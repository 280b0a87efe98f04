// Stand-in for the theme server, which can't be had here: an HTTP server on loopback over a
// folder of PNGs, each named after its theme's package id. The list's path answers a JSON array
// with the URL of each PNG; each PNG is served under its own name.
package themeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class ThemeServer {

    /**
     * Serves folder on loopback at the port and path of listUrl, until stop(0).
     */
    public static HttpServer start(File folder, URI listUrl) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), listUrl.getPort()), 0);
        String base = listUrl.getScheme() + "://" + listUrl.getAuthority() + "/";
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path.substring(1));
            if (path.equals(listUrl.getPath())) {
                String[] names = folder.list((dir, name) -> name.endsWith(".png"));
                Arrays.sort(names);
                StringBuilder json = new StringBuilder("[");
                for (String name : names) {
                    json.append(json.length() > 1 ? "," : "").append('"').append(base).append(name).append('"');
                }
                send(exchange, 200, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(".png") && file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
