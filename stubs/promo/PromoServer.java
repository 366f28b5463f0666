/*
 * Stands in for the promo server the app fetches its lists from (not served here): a small
 * JDK HTTP server on 127.0.0.1, at the port of AppUrls.baseUrl, serving the entries of its
 * catalog data file (catalog.json beside this file) by path: splash_8/, exit_8/, ads.json and
 * the privacy page; images/<name> serves the promo icon file of that name kept beside it.
 */
package promo;

import com.sun.net.httpserver.HttpServer;

import common.AppUrls;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public class PromoServer {
    private final HttpServer server;

    private PromoServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving stubs/promo/catalog.json and the icons beside it, of the project folder. */
    public static PromoServer start() throws Exception {
        File folder = new File("stubs/promo");
        JSONObject catalog = new JSONObject(new String(Files.readAllBytes(
                new File(folder, "catalog.json").toPath()), StandardCharsets.UTF_8));
        HttpServer server = HttpServer.create(
                new InetSocketAddress("127.0.0.1", URI.create(AppUrls.baseUrl).getPort()), 0);
        server.createContext("/", exchange -> {
            String key = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            File icon = new File(folder, key.replaceFirst("^images/", ""));
            boolean isIcon = key.matches("images/[^/]+\\.png") && icon.isFile();
            Object entry = isIcon ? icon : catalog.opt(key);
            byte[] body = isIcon ? Files.readAllBytes(icon.toPath())
                    : (entry == null ? "not found" : entry.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type",
                    isIcon ? "image/png" : key.endsWith(".html") ? "text/html" : "application/json");
            exchange.sendResponseHeaders(entry == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new PromoServer(server);
    }

    public void stop() {
        server.stop(0);
    }
}
