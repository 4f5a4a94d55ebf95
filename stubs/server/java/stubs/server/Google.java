// Stands in for the Google web services the app calls (MapViewModel): Places Autocomplete
// (place/autocomplete/json?input=&location=lat,lng), Place Details (place/details/json?placeid=)
// and reverse Geocoding (geocode/json?latlng=), in Google's JSON shape, over the places of
// stubs/server/data/places.json. Google's snake_case keys (place_id, address_components,
// long_name, short_name) go out beside the camelCase names of the app's model properties, so the
// models read them with or without @SerializedName.
package stubs.server;

import static stubs.server.Json.o;
import static stubs.server.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Google {
    private final State st;

    Google(State st) { this.st = st; }

    JsonObject answer(String api, Map<String, String> q) {
        double[] at = latLng(q.getOrDefault(api.startsWith("geocode") ? "latlng" : "location", ""));
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement e : st.places.getAsJsonArray("places")) places.add(e.getAsJsonObject());
        if (at != null) places.sort(Comparator.comparingDouble(p -> Json.miles(p.get("lat").getAsDouble(), p.get("lng").getAsDouble(), at[0], at[1])));
        if (api.equals("place/autocomplete/json")) {
            String input = q.getOrDefault("input", "").trim().toLowerCase(Locale.ROOT);
            if (input.isEmpty()) return o("status", "INVALID_REQUEST", "predictions", List.of());
            JsonArray predictions = new JsonArray();
            for (JsonObject p : places) {
                if (!name(p).toLowerCase(Locale.ROOT).contains(input)) continue;
                List<JsonObject> terms = List.of(o("value", p.get("city")), o("value", p.get("stateCode")), o("value", "USA"));
                predictions.add(o("description", name(p), "place_id", p.get("id"), "placeId", p.get("id"), "terms", terms,
                        "types", List.of("locality", "political", "geocode")));
            }
            return o("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
        }
        if (api.equals("place/details/json")) {
            for (JsonObject p : places) if (str(p, "id").equals(q.get("placeid"))) return o("status", "OK", "result", result(p));
            return o("status", q.containsKey("placeid") ? "NOT_FOUND" : "INVALID_REQUEST");
        }
        if (!api.equals("geocode/json")) return null;
        // The nearest known place answers for any point.
        if (at == null) return o("status", "INVALID_REQUEST", "results", List.of());
        return o("status", "OK", "results", List.of(result(places.get(0))));
    }

    private static JsonObject result(JsonObject p) {
        JsonArray components = new JsonArray();
        String[][] parts = {{"city", "city", "locality"}, {"county", "county", "administrative_area_level_2"},
            {"state", "stateCode", "administrative_area_level_1"}};
        for (String[] c : parts) components.add(component(str(p, c[0]), str(p, c[1]), c[2]));
        components.add(component("United States", "US", "country"));
        return o("place_id", p.get("id"), "placeId", p.get("id"), "name", p.get("city"), "formatted_address", name(p),
                "address_components", components, "addressComponents", components, "types", List.of("locality", "political"),
                "geometry", o("location", o("lat", p.get("lat"), "lng", p.get("lng"))));
    }

    private static JsonObject component(String longName, String shortName, String type) {
        return o("long_name", longName, "short_name", shortName, "longName", longName, "shortName", shortName, "types", List.of(type, "political"));
    }

    private static String name(JsonObject p) { return str(p, "city") + ", " + str(p, "stateCode") + ", USA"; }

    /** "lat,lng" as sent; null when missing or not numbers (the app may send "null,null" or ","). */
    private static double[] latLng(String s) {
        try {
            String[] parts = s.split(",");
            return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
