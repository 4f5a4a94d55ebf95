// Part of the stand-in for the app's server: small Gson helpers for reading request fields the
// way the app sends them (strings, numbers or the text "null") and for building replies.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Collection;

final class Json {
    static final Gson GSON = new Gson();

    private Json() {}

    /** An application error: answered as {error: true, message} with the given HTTP status. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(String message) { this(200, message); }

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Builds an object from key/value pairs; values may be JSON elements, strings, numbers, booleans or collections. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject ok(String message, Object data) { return o("error", false, "message", message, "data", data); }

    /** A field as text: "" when missing, null or the text "null" (org.json writes Kotlin nulls so). */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        String s = e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        return s.equals("null") ? "" : s;
    }

    static String need(JsonObject o, String key, String message) {
        String s = str(o, key);
        if (s.isEmpty()) throw new Fail(message);
        return s;
    }

    /** A numeric field sent as a number or as text; null when missing or not a number. */
    static Double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int intOf(JsonObject o, String key, int fallback) {
        Double d = num(o, key);
        return d == null ? fallback : d.intValue();
    }

    static boolean flag(JsonObject o, String key) {
        String s = str(o, key);
        return s.equals("1") || s.equals("1.0") || s.equalsIgnoreCase("true");
    }

    /** Parses a field holding a JSON object, either nested or as JSON text. */
    static JsonObject objectIn(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e != null && e.isJsonObject()) return e.getAsJsonObject();
        try {
            String s = str(o, key);
            return s.isEmpty() ? new JsonObject() : com.google.gson.JsonParser.parseString(s).getAsJsonObject();
        } catch (RuntimeException ex) {
            throw new Fail("Invalid " + key);
        }
    }

    /** Great-circle distance in miles. */
    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
