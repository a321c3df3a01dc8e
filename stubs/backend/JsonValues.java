// Stands for the data encoding of the Firebase callable-functions and document protocols: plain Java
// values (Map, List, JSONObject, JSONArray, String, Number, Boolean, null) to JSON and back.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonElement encode(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof String) {
            return new JsonPrimitive((String) value);
        }
        // A Long goes out as a plain JSON number here. The Firebase Functions serializer wraps a
        // Long as an object holding an Int64Value type and the digits as a string.
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.add(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Iterable) {
            JsonArray array = new JsonArray();
            for (Object item : (Iterable<?>) value) {
                array.add(encode(item));
            }
            return array;
        }
        if (value instanceof Object[]) {
            JsonArray array = new JsonArray();
            for (Object item : (Object[]) value) {
                array.add(encode(item));
            }
            return array;
        }
        if (value instanceof JSONObject) {
            JSONObject json = (JSONObject) value;
            JsonObject object = new JsonObject();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                object.add(key, encode(json.opt(key)));
            }
            return object;
        }
        if (value instanceof JSONArray) {
            JSONArray json = (JSONArray) value;
            JsonArray array = new JsonArray();
            for (int i = 0; i < json.length(); i++) {
                array.add(encode(json.opt(i)));
            }
            return array;
        }
        throw new IllegalArgumentException("Object cannot be encoded in JSON: " + value);
    }

    /** JSON to Map/List/String/Boolean/Integer/Long/Double, as the callable result decoder gives them. */
    public static Object decode(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), decode(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(decode(item));
            }
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        // Whole numbers, even when written as 2.0, come back as Integer when they fit in an int
        // and as Long otherwise (3000000000). Only fractional values become Double (2.5). An
        // object carrying an Int64Value type stays a Map here.
        if (primitive.isNumber()) {
            BigDecimal number = primitive.getAsBigDecimal();
            try {
                long whole = number.longValueExact();
                return whole == (int) whole ? (Object) Integer.valueOf((int) whole) : Long.valueOf(whole);
            } catch (ArithmeticException notWhole) {
                return number.doubleValue();
            }
        }
        return primitive.getAsString();
    }
}
