/*
 * Stand-in for the app's server (it cannot be had): answers the app's form requests and pages from
 * the data file stubs/appserver/server-data.json (path relative to the project root; the system
 * property "app.data" overrides it). Start: AppServer [port], default 8686.
 */
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppServer {
    /** The forms that api/feedback received. */
    static final List<Map<String, String>> FEEDBACK = new ArrayList<>();

    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(
                Path.of(System.getProperty("app.data", "stubs/appserver/server-data.json")))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/api/queryAdIdByPackage", ex -> {
            JsonElement app = data.getAsJsonObject("apps").get(form(ex).get("packageName"));
            JsonObject answer = app == null ? new JsonObject() : app.getAsJsonObject().deepCopy();
            answer.addProperty("code", app == null ? 404 : 200);
            send(ex, 200, "application/json", answer.toString());
        });
        server.createContext("/api/getPolicyInfo", ex -> {
            JsonElement page = data.getAsJsonObject("policies").get(form(ex).get("umengid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", page == null ? 404 : 200);
            if (page != null) {
                JsonObject obj = new JsonObject();
                obj.add("pageUrl", page);
                answer.add("obj", obj);
            }
            send(ex, 200, "application/json", answer.toString());
        });
        server.createContext("/api/feedback", ex -> {
            Map<String, String> fields = form(ex);
            synchronized (FEEDBACK) {
                FEEDBACK.add(fields);
            }
            System.out.println("feedback: " + fields);
            send(ex, 200, "application/json", "{\"code\":200}");
        });
        server.createContext("/m/", ex -> {
            JsonElement page = data.getAsJsonObject("pages").get(ex.getRequestURI().getPath().substring(3));
            send(ex, page == null ? 404 : 200, "text/html", page == null ? "not found" : page.getAsString());
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8686;
        start(port);
        System.out.println("App server stand-in on port " + port);
    }
}
