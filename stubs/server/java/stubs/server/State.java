// Stands in for the app's server database: the catalogue shipped in stubs/server/data (doctors,
// categories, reviews, hospitals, app details, blogs, places) and the in-memory records the
// requests create (users, sessions, OTPs, bookings, favourites, wallet, cards, notifications).
// Test code may read and change these public fields directly; no endpoint exposes them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {
    /** Time source for slots, bookings and timestamps; tests may set a fixed clock. */
    public Clock clock = Clock.systemDefaultZone();

    public final JsonObject app, doctorData, places;
    public final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    public final Map<Integer, JsonObject> doctors = new LinkedHashMap<>();
    /** Hospitals and children's hospitals by id; children's ones carry "children": true. */
    public final Map<Integer, JsonObject> hospitals = new LinkedHashMap<>();
    /** {doctorId, userName, image, rating, review, createdAt[, bookingId]}; postReview appends. */
    public final List<JsonObject> reviews = new ArrayList<>();
    public final Map<Integer, List<JsonObject>> blogComments = new HashMap<>();

    public final Map<String, User> users = new LinkedHashMap<>();
    /** session token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** A doctor's chat session token -> doctor id (the doctors' app is not rebuilt: only test code adds these). */
    public final Map<String, Integer> doctorTokens = new HashMap<>();
    /** "countryCode|mobile" -> OTP sent and not yet used */
    public final Map<String, Otp> otps = new HashMap<>();
    public final List<Booking> bookings = new ArrayList<>();
    /** Plus "notify me" requests: {userId, state, latitude, longitude, createdAt} */
    public final List<JsonObject> notifyRequests = new ArrayList<>();
    /** call id -> "accepted" / "ended" */
    public final Map<String, String> calls = new HashMap<>();
    /** Uploaded images served under /images/ */
    public final Map<String, byte[]> images = new HashMap<>();
    public volatile String lastOtp;
    int nextId = 1;

    public static class Otp {
        public String code;
        public long expiresAt;
        /** A social sign-up waiting for this OTP: the account id, name and email to link. */
        public String socialId, userName, email;
    }

    public static class User {
        public String id, countryCode, mobile;
        public String userName = "", email = "", gender = "", image = "", dob = "", bloodGroup = "";
        public String address = "", city = "", state = "", zipcode = "";
        public Double lat, lng;
        public String teamCode = "", fcmToken = "", notificationStatus = "enable";
        public boolean bannerClosed;
        /** Whole dollars; billing is not rebuilt, so nothing tops it up but test code. */
        public int walletBalance;
        /** "invalid" = not subscribed; no endpoint sets a membership. */
        public String plusMemberId = "invalid", plusMemberDate = "", directPayId = "invalid", directPayDate = "";
        public final Set<String> socialIds = new LinkedHashSet<>();
        public final Set<Integer> favDoctors = new LinkedHashSet<>(), favHospitals = new LinkedHashSet<>();
        public final List<JsonObject> family = new ArrayList<>(), bmi = new ArrayList<>(), cards = new ArrayList<>(),
                transactions = new ArrayList<>(), notifications = new ArrayList<>(), chats = new ArrayList<>();
        public JsonObject insurance;

        /** A user who has not given a name yet still has to register. */
        public boolean isNew() { return userName.isBlank(); }
    }

    public static class Booking {
        public int id, doctorId, timeslotId, categoryId, price;
        public String userId, memberId, createdAt;
        public LocalDate date;
        public LocalTime time;
        public boolean telehealth, reviewed;
        /** "booked" or "cancelled" */
        public String status = "booked";

        public LocalDateTime start() { return LocalDateTime.of(date, time); }
    }

    public State(Path dataDir) throws IOException {
        app = read(dataDir.resolve("app.json"));
        doctorData = read(dataDir.resolve("doctors.json"));
        places = read(dataDir.resolve("places.json"));
        JsonObject hospitalData = read(dataDir.resolve("hospitals.json"));
        for (JsonElement e : doctorData.getAsJsonArray("categories")) put(categories, e.getAsJsonObject());
        for (JsonElement e : doctorData.getAsJsonArray("doctors")) put(doctors, e.getAsJsonObject());
        for (JsonElement e : doctorData.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject());
        for (JsonElement e : hospitalData.getAsJsonArray("hospitals")) put(hospitals, e.getAsJsonObject());
        for (JsonElement e : hospitalData.getAsJsonArray("childrenHospitals")) {
            e.getAsJsonObject().addProperty("children", true);
            put(hospitals, e.getAsJsonObject());
        }
        for (JsonElement e : app.getAsJsonArray("blogComments")) {
            JsonObject c = e.getAsJsonObject();
            blogComments.computeIfAbsent(c.get("blogId").getAsInt(), k -> new ArrayList<>()).add(c);
        }
    }

    private static JsonObject read(Path p) throws IOException {
        return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void put(Map<Integer, JsonObject> map, JsonObject o) { map.put(o.get("id").getAsInt(), o); }

    public User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public User userByMobile(String countryCode, String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile) && u.countryCode.equals(countryCode)) return u;
        return null;
    }

    public List<Booking> bookingsOf(User u) {
        List<Booking> list = new ArrayList<>();
        for (Booking b : bookings) if (b.userId.equals(u.id)) list.add(b);
        return list;
    }

    public LocalDateTime now() { return LocalDateTime.now(clock); }

    /** UTC timestamp in the form the app parses ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
    public String nowIso() { return ISO.format(clock.instant()); }

    static final java.time.format.DateTimeFormatter ISO =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    int newId() { return nextId++; }

    /** Doctor fields with the data set's defaults. */
    JsonArray days(JsonObject d) { return d.has("days") ? d.getAsJsonArray("days") : doctorData.getAsJsonArray("defaultDays"); }

    JsonArray slotTimes(JsonObject d, boolean morning) {
        String key = morning ? "morning" : "evening";
        return d.has(key) ? d.getAsJsonArray(key) : doctorData.getAsJsonArray(morning ? "defaultMorning" : "defaultEvening");
    }
}
