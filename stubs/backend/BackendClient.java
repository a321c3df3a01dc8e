// Stands for the transport the Firebase stand-ins (Functions, Auth, Firestore) use to reach the local
// backend (BackendServer) at the URL in the setting BackendServer.URL_PROPERTY; requests run off the caller's thread.
package backend;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackendClient {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-client");
        t.setDaemon(true);
        return t;
    });

    /** A failed request: the HTTP status (0 when the backend could not be reached) and the error body. */
    public static final class BackendException extends IOException {
        public final int status;
        public final JsonObject body;

        public BackendException(int status, JsonObject body, String message) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private BackendClient() {
    }

    /** POSTs the JSON body to path under the backend's URL; the task gets the parsed reply. */
    public static Task<JsonElement> post(String path, JsonElement body) {
        TaskCompletionSource<JsonElement> source = new TaskCompletionSource<>();
        EXECUTOR.execute(() -> {
            try {
                source.setResult(postNow(path, body));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /**
     * Unlike the Firebase SDKs, which call Google's servers, each request goes to the URL held in
     * a system property. When that property is unset or empty, the request fails at once with
     * status 0 and opens no connection.
     */
    public static JsonElement postNow(String path, JsonElement body) throws IOException {
        String base = System.getProperty(BackendServer.URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            throw new BackendException(0, new JsonObject(), "backend not configured (" + BackendServer.URL_PROPERTY + ")");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base.replaceAll("/+$", "") + "/" + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JsonElement reply = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            if (status >= 400) {
                JsonObject error = reply.isJsonObject() ? reply.getAsJsonObject() : new JsonObject();
                throw new BackendException(status, error, "backend answered " + status + ": " + text);
            }
            return reply;
        } catch (java.net.ConnectException e) {
            throw new BackendException(0, new JsonObject(), "backend unreachable: " + e.getMessage());
        } finally {
            connection.disconnect();
        }
    }
}
