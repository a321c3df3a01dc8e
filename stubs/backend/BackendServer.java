// Stands for the app's own backend, reached by the app through the setting BackendServer.URL_PROPERTY:
// the REST API of ApiService ("api/{action}", "apps-moderation-api/{action}") and UserApi ("users/{uid}"),
// the callable functions behind FirebaseFunctions, the sign-in service's custom-token exchange behind
// FirebaseAuth and the document store behind FirebaseFirestore. A small HTTP server on 127.0.0.1 that
// keeps its records in memory while it runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** System property holding the base URL ("http://127.0.0.1:PORT/") the app's clients use. */
    public static final String URL_PROPERTY = "videocall.backend.url";
    /** System property naming the port the start command binds (0 or absent: a free one). */
    public static final String PORT_PROPERTY = "videocall.backend.port";

    private static BackendServer current;

    private final HttpServer server;
    private final ExecutorService executor;
    private final SecureRandom random = new SecureRandom();

    // uid -> account: "uid", "phoneNumber" and the profile fields the app sends (FirebaseRestUser)
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> bannedUntil = new LinkedHashMap<>();
    // phone number -> code waiting to be entered; phone number -> last text "sent" (the SMS outbox)
    private final Map<String, String> pendingCodes = new LinkedHashMap<>();
    private final Map<String, String> outbox = new LinkedHashMap<>();
    // custom token -> uid (single use); ID token -> uid
    private final Map<String, String> customTokens = new LinkedHashMap<>();
    private final Map<String, String> idTokens = new LinkedHashMap<>();
    // collection -> documents by id
    private final Map<String, Map<String, JsonObject>> documents = new LinkedHashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    // push messages routed to a recipient's push token, oldest first
    private final List<JsonObject> pushes = new ArrayList<>();
    private final JsonObject appData = new JsonObject();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) and points the app's setting at it. */
    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        current = backend;
        System.setProperty(URL_PROPERTY, backend.url());
        return backend;
    }

    public static synchronized BackendServer current() {
        return current;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stops the server; the app's setting is cleared so clients see the backend as unreachable. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        synchronized (BackendServer.class) {
            if (current == this) {
                current = null;
                System.clearProperty(URL_PROPERTY);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(PORT_PROPERTY, 0);
        System.out.println("backend listening on " + start(port).url());
    }

    // ---- the operator's side: what a test or the start command sets up or reads back ----

    /** Bans an account until the given time (epoch ms); 0 lifts the ban. */
    public synchronized void ban(String uid, long untilMillis) {
        if (untilMillis <= 0) {
            bannedUntil.remove(uid);
        } else {
            bannedUntil.put(uid, untilMillis);
        }
    }

    /** The last verification text sent to a number (the SMS that cannot leave this machine), or null. */
    public synchronized String lastCode(String phoneNumber) {
        return outbox.get(phoneNumber);
    }

    /** The account with this uid (a copy), or null when there is none or it was deactivated. */
    public synchronized JsonObject user(String uid) {
        JsonObject user = users.get(uid);
        return user == null ? null : user.deepCopy();
    }

    /** Registers an account for a number as the verification would, returning its uid. */
    public synchronized String register(String phoneNumber, String publicKey) {
        String uid = accountFor(phoneNumber);
        users.get(uid).addProperty("publicKey", publicKey);
        return uid;
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The push messages routed so far ("uid", "pushToken", "data"), oldest first: what devices are handed. */
    public synchronized List<JsonObject> pushes() {
        return new ArrayList<>(pushes);
    }

    /** Sets one entry of the configuration the "app-data" action hands out. */
    public synchronized void putAppData(String key, JsonElement value) {
        appData.add(key, value);
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            JsonElement body = readBody(exchange.getRequestBody());
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, body, auth);
            }
        } catch (HttpError e) {
            status = e.status;
            reply = e.body;
        } catch (RuntimeException e) {
            // A deployed callable function answers an uncaught error with 500 INTERNAL. Here, any
            // other runtime failure, such as a missing field or a body of the wrong JSON type,
            // answers 400 INVALID_ARGUMENT with the exception's text.
            status = 400;
            reply = callableError("INVALID_ARGUMENT", String.valueOf(e));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement readBody(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
    }

    private JsonElement route(String method, String[] path, JsonElement body, String auth) {
        if (path.length == 2 && (path[0].equals("api") || path[0].equals("apps-moderation-api"))) {
            return apiResponse(action(path[1], body.getAsJsonObject()));
        }
        if (path.length == 2 && path[0].equals("users")) {
            return apiResponse(updateUser(path[1], body.getAsJsonObject(), auth));
        }
        if (path.length == 2 && path[0].equals("auth") && path[1].equals("signInWithCustomToken")) {
            return signIn(string(body.getAsJsonObject(), "token"));
        }
        // Document writes are matched by path alone and accept any HTTP method. The Firestore REST
        // API uses a distinct method for each kind of write.
        if (path.length == 3 && path[0].equals("documents")) {
            return writeDocument(path[1], path[2], body.getAsJsonObject());
        }
        // Callable functions follow the Firebase callable protocol: the request's "data" goes in,
        // and the reply's "result" comes out. A missing or non-object "data" is handed on as an
        // empty object.
        if (path.length == 1 && method.equals("POST")) {
            JsonObject request = body.getAsJsonObject();
            JsonElement data = request.has("data") ? request.get("data") : JsonNull.INSTANCE;
            JsonObject result = new JsonObject();
            result.add("result", function(path[0], data.isJsonObject() ? data.getAsJsonObject() : new JsonObject()));
            return result;
        }
        throw new HttpError(404, callableError("NOT_FOUND", "no such endpoint"));
    }

    // "api/{action}" and "apps-moderation-api/{action}": the data part of an ApiResponse
    private JsonObject action(String name, JsonObject params) {
        JsonObject data = new JsonObject();
        switch (name) {
            case "app-data":
                return appData.deepCopy();
            case "get-banned-users": {
                JsonArray banned = new JsonArray();
                long now = System.currentTimeMillis();
                for (JsonElement uid : params.getAsJsonArray("uids")) {
                    Long until = bannedUntil.get(uid.getAsString());
                    if (until != null && until > now) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("uid", uid.getAsString());
                        entry.addProperty("bannedUntilMillis", until);
                        banned.add(entry);
                    }
                }
                data.add("users", banned);
                return data;
            }
            case "save-report": {
                JsonObject report = params.deepCopy();
                report.addProperty("time", System.currentTimeMillis());
                reports.add(report);
                return data;
            }
            case "save-feedback": {
                JsonObject entry = params.deepCopy();
                entry.addProperty("time", System.currentTimeMillis());
                feedback.add(entry);
                return data;
            }
            default:
                throw new HttpError(404, apiError("unknown action " + name));
        }
    }

    // callable functions: the "result" part of the reply
    private JsonElement function(String name, JsonObject data) {
        switch (name) {
            case "sendVerificationCode": {
                String phone = requireString(data, "phoneNumber");
                String code = String.format("%06d", random.nextInt(1_000_000));
                pendingCodes.put(phone, code);
                outbox.put(phone, code);
                JsonObject sent = new JsonObject();
                sent.addProperty("sent", true);
                return sent;
            }
            case "verifyCode": {
                String phone = requireString(data, "phoneNumber");
                String code = requireString(data, "code");
                if (!code.equals(pendingCodes.get(phone))) {
                    throw new HttpError(400, callableError("INVALID_ARGUMENT", "invalid verification code"));
                }
                pendingCodes.remove(phone);
                String token = UUID.randomUUID().toString();
                customTokens.put(token, accountFor(phone));
                JsonObject result = new JsonObject();
                result.addProperty("token", token);
                return result;
            }
            case "getRegisteredContacts": {
                JsonObject found = new JsonObject();
                for (JsonElement number : data.getAsJsonArray("numbers")) {
                    JsonObject user = byPhone(number.getAsString());
                    if (user != null) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("uid", string(user, "uid"));
                        entry.addProperty("publicKey", string(user, "publicKey"));
                        entry.addProperty("twilio", user.has("twilio") && user.get("twilio").getAsBoolean());
                        found.add(number.getAsString(), entry);
                    }
                }
                return found;
            }
            case "deleteUser": {
                String uid = requireString(data, "uid");
                if (users.remove(uid) == null) {
                    throw new HttpError(404, callableError("NOT_FOUND", "no such user"));
                }
                idTokens.values().removeIf(uid::equals);
                customTokens.values().removeIf(uid::equals);
                JsonObject result = new JsonObject();
                result.addProperty("deleted", uid);
                return result;
            }
            case "sendMessage": {
                // a data message for the user registered with this number, routed to its push token
                JsonObject user = byPhone(requireString(data, "phoneNumber"));
                if (user == null || string(user, "pushToken") == null) {
                    throw new HttpError(404, callableError("NOT_FOUND", "no registered device for this number"));
                }
                JsonObject push = new JsonObject();
                push.addProperty("uid", string(user, "uid"));
                push.addProperty("pushToken", string(user, "pushToken"));
                push.add("data", data.has("data") ? data.get("data").deepCopy() : new JsonObject());
                pushes.add(push);
                JsonObject result = new JsonObject();
                result.addProperty("sent", true);
                return result;
            }
            case "getAccessToken": {
                // a room access token: who joins which room, read back by the video stand-in
                JsonObject grant = new JsonObject();
                grant.addProperty("identity", requireString(data, "identity"));
                grant.addProperty("room", requireString(data, "roomName"));
                JsonObject result = new JsonObject();
                // The token is the grant JSON in unpadded URL-safe Base64 and carries no
                // signature, unlike a Twilio access token, which is a signed JWT.
                result.addProperty("token", java.util.Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(grant.toString().getBytes(StandardCharsets.UTF_8)));
                // the call lengths (s) the backend's settings allow: -Dvideocall.backend.callLengthFree / callLengthPremium
                for (String length : new String[]{"callLengthFree", "callLengthPremium"}) {
                    Integer seconds = Integer.getInteger("videocall.backend." + length);
                    if (seconds != null) {
                        result.addProperty(length, seconds);
                    }
                }
                return result;
            }
            default:
                throw new HttpError(404, callableError("NOT_FOUND", "no such function " + name));
        }
    }

    private JsonObject signIn(String customToken) {
        // The custom token is removed as it is exchanged, so a second sign-in with the same token
        // fails with INVALID_CUSTOM_TOKEN.
        String uid = customToken == null ? null : customTokens.remove(customToken);
        if (uid == null || !users.containsKey(uid)) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "INVALID_CUSTOM_TOKEN");
            JsonObject reply = new JsonObject();
            reply.add("error", error);
            throw new HttpError(400, reply);
        }
        // The Identity Toolkit endpoint answers a signed JWT ID token with a refresh token and
        // expiry. This one hands out a random UUID as the ID token and adds the uid and phone
        // number to the reply.
        String idToken = UUID.randomUUID().toString();
        idTokens.put(idToken, uid);
        JsonObject reply = new JsonObject();
        reply.addProperty("uid", uid);
        reply.addProperty("phoneNumber", string(users.get(uid), "phoneNumber"));
        reply.addProperty("idToken", idToken);
        return reply;
    }

    private JsonObject updateUser(String uid, JsonObject profile, String auth) {
        JsonObject user = users.get(uid);
        if (user == null) {
            throw new HttpError(404, apiError("no such user"));
        }
        if (auth != null && !uid.equals(idTokens.get(auth.replaceFirst("^Bearer ", "")))) {
            throw new HttpError(403, apiError("token does not belong to this user"));
        }
        for (Map.Entry<String, JsonElement> field : profile.entrySet()) {
            // the number is the verified one; the profile cannot move the account to another
            if (!field.getKey().equals("uid") && !field.getKey().equals("phoneNumber")) {
                user.add(field.getKey(), field.getValue());
            }
        }
        return user.deepCopy();
    }

    private JsonObject writeDocument(String collection, String id, JsonObject fields) {
        // Fields are stored as plain JSON, with no typed-value wrapping, and the reply holds only
        // a name of the form "collection/id". The Firestore REST API wraps every field as a typed
        // value and returns the whole document under its full resource name.
        documents.computeIfAbsent(collection, c -> new LinkedHashMap<>()).put(id, fields.deepCopy());
        // a new scheduled call is announced to its receiver's device, with the document's fields
        JsonObject receiver = collection.equals("scheduledCalls") && fields.has("receiverPhoneNumber")
                ? byPhone(fields.get("receiverPhoneNumber").getAsString()) : null;
        if (receiver != null && string(receiver, "pushToken") != null) {
            JsonObject data = fields.deepCopy();
            data.addProperty("action", "newScheduledCall");
            data.addProperty("phoneNumber", string(fields, "senderPhoneNumber"));
            JsonObject push = new JsonObject();
            push.addProperty("uid", string(receiver, "uid"));
            push.addProperty("pushToken", string(receiver, "pushToken"));
            push.add("data", data);
            pushes.add(push);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("name", collection + "/" + id);
        return reply;
    }

    private String accountFor(String phoneNumber) {
        JsonObject user = byPhone(phoneNumber);
        if (user != null) {
            return string(user, "uid");
        }
        // The uid is the first 28 hex digits of a random UUID. Firebase Auth assigns its own uids.
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        JsonObject created = new JsonObject();
        created.addProperty("uid", uid);
        created.addProperty("phoneNumber", phoneNumber);
        created.addProperty("publicKey", "");
        users.put(uid, created);
        return uid;
    }

    private JsonObject byPhone(String phoneNumber) {
        for (JsonObject user : users.values()) {
            if (phoneNumber.equals(string(user, "phoneNumber"))) {
                return user;
            }
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String requireString(JsonObject object, String key) {
        String value = string(object, key);
        if (value == null || value.isEmpty()) {
            throw new HttpError(400, callableError("INVALID_ARGUMENT", key + " is required"));
        }
        return value;
    }

    private static JsonObject apiResponse(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "ok");
        reply.addProperty("message", "");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject apiError(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "error");
        reply.addProperty("message", message);
        reply.add("data", new JsonObject());
        return reply;
    }

    private static JsonObject callableError(String status, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("status", status);
        error.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("error", error);
        return reply;
    }

    private static final class HttpError extends RuntimeException {
        final int status;
        final JsonObject body;

        HttpError(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }
}
