// Stands for the media API server of the recommended-apps module (sk.talberel.recommendedapps), which cannot
// be had: a small HTTP server on 127.0.0.1 answering the module's ApiClient from the data it holds.
// Config.getServerUrl() points here when the system property media.api.url names it (start() returns the URL).
//   POST /api/app-data    {"app":..}                      -> {"status":"ok","message":"","data":<the app's settings>}
//   POST /api/push-token  {"app":..,"device":..,"token":..} -> stores the device's token
// Run on its own (classes from target/classes, plus the Gson jar):
//   java mediaapi.MediaApiServer [port] [stubs/mediaapi/app-data.json]   data file: {"<app id>": {settings}, ...}
package mediaapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MediaApiServer {
    private final HttpServer server;
    private final Map<String, JsonObject> appData = new ConcurrentHashMap<>();
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    /** Port 0 takes a free one. */
    public MediaApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handleApi);
    }

    /** The settings (recommendedApp, ignoredApp, ad and push settings...) served to the app with this id. */
    public void putAppData(String appId, String settingsJson) {
        appData.put(appId, JsonParser.parseString(settingsJson).getAsJsonObject());
    }

    /** Starts serving and returns the base URL for Config (media.api.url). */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject answer = new JsonObject();
        int code = 200;
        try {
            JsonObject request = readJson(exchange.getRequestBody());
            String app = text(request, "app");
            if (!"POST".equals(exchange.getRequestMethod())) {
                code = 405;
                answer = error("POST only");
            } else if (action.equals("app-data")) {
                JsonObject data = appData.get(app);
                answer = data == null ? error("unknown app " + app) : ok(data);
            } else if (action.equals("push-token")) {
                String device = text(request, "device");
                String token = text(request, "token");
                if (!appData.containsKey(app) || token.isEmpty()) {
                    answer = error("unknown app or no token");
                } else {
                    pushTokens.put(device, token);
                    answer = ok(new JsonObject());
                }
            } else {
                code = 404;
                answer = error("unknown action " + action);
            }
        } catch (RuntimeException e) {
            code = 400;
            answer = error("bad request: " + e.getMessage());
        }
        send(exchange, code, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("message", "");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "error");
        answer.addProperty("message", message);
        return answer;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        MediaApiServer server = new MediaApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        if (args.length > 1) {
            JsonObject apps = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> app : apps.entrySet())
                server.putAppData(app.getKey(), app.getValue().toString());
        }
        System.out.println("media API on " + server.start());
    }
}
