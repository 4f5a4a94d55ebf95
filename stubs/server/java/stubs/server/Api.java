// Stands in for the app's REST API (/api/user/<endpoint>): the endpoints the app's view models
// call and no others, answering {error, message, data} in the shapes its model classes read.
// Login sends an OTP (printed on the console instead of an SMS) and issues session tokens; the
// `authorization` header must carry such a token where the app sends one (browsing works as a
// guest with an empty token). Billing is not rebuilt: every payment answers unpaid, and no
// endpoint makes a user a Plus or Direct member.
package stubs.server;

import static stubs.server.Api.Auth.GUEST;
import static stubs.server.Api.Auth.NONE;
import static stubs.server.Api.Auth.USER;
import static stubs.server.Json.Fail;
import static stubs.server.Json.flag;
import static stubs.server.Json.intOf;
import static stubs.server.Json.need;
import static stubs.server.Json.num;
import static stubs.server.Json.o;
import static stubs.server.Json.ok;
import static stubs.server.Json.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.State.Booking;
import stubs.server.State.Otp;
import stubs.server.State.User;
import stubs.server.StubServer.Req;

/**
 * The constructor fills routes, mapping each endpoint name to an Auth level and a handler that
 * takes a parsed Req and returns the reply object while reading and changing the shared State:
 * users, tokens, OTPs, bookings, reviews and the doctors, hospitals and categories it holds.
 * Handlers reject bad input by throwing Fail with the message for the user, so each stops at its
 * first failed check. Slots are never stored: slots() derives them from a doctor's days and times,
 * with an id of epoch day times 10000 plus doctor id times 100 plus index, so slot(id) rebuilds
 * one (200000712 is epoch day 20000, doctor 7, index 12). A slot counts as taken while a booking
 * that is not cancelled holds its id. pageOf pages lists, three doctors or ten other items a page,
 * with pageCount rounded up.
 */
final class Api {
    /** NONE: login calls (no header sent); GUEST: a valid token or none; USER: a valid token. */
    enum Auth { NONE, GUEST, USER }

    static final class Route {
        final Auth auth;
        final Function<Req, JsonObject> handler;

        Route(Auth auth, Function<Req, JsonObject> handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A bookable time of a doctor on a date; the id encodes date, doctor and index, so it stays stable. */
    static final class Slot {
        final int id;
        final LocalDateTime start;
        final boolean morning;

        Slot(int id, LocalDateTime start, boolean morning) {
            this.id = id;
            this.start = start;
            this.morning = morning;
        }
    }

    static final int PAGE = 3, LIST_PAGE = 10, OTP_SECONDS = 300;
    private static final Set<String> RELATIONS = Set.of("spouse", "father", "mother", "children");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final DateTimeFormatter SLOT_NAME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);

    final Map<String, Route> routes = new HashMap<>();
    private final State st;
    private final SecureRandom random = new SecureRandom();

    Api(State st) {
        this.st = st;
        // login
        add(NONE, "loginAndRegister", this::login);
        add(NONE, "verifyLoginAndRegister", this::verifyOtp);
        add(NONE, "checkFacebookLogin", this::checkSocial);
        add(NONE, "checkGoogleLogin", this::checkSocial);
        add(GUEST, "googleSignup", this::socialSignup);
        // profile
        add(USER, "updateProfile", this::updateProfile);
        add(USER, "updateUserAddress", this::updateAddress);
        add(GUEST, "imageUpload", this::imageUpload);
        add(USER, "updateMyTeamCode", this::teamCode);
        add(USER, "getMyFamilyMembers", r -> ok("", family(r.user)));
        add(USER, "addMyFamilyMembers", r -> saveMember(r, false));
        add(USER, "updateMyFamilyMembers", r -> saveMember(r, true));
        add(USER, "getProfile", this::profile);
        add(USER, "updateUserProfileSettings", this::profileSettings);
        add(USER, "addMyInsuranceDetails", r -> saveInsurance(r, false));
        add(USER, "updateMyInsuranceDetails", r -> saveInsurance(r, true));
        add(USER, "updateDeviceToken", r -> done("Device token updated", r.user.fcmToken = need(r.body, "fcmToken", "Missing device token")));
        add(USER, "updateNotification", this::notificationSetting);
        add(USER, "addBMIHistory", this::bmi);
        // dashboard
        add(GUEST, "getAppDetails", this::appDetails);
        add(GUEST, "homedashboard", this::home);
        add(USER, "closeBanner", r -> done("Banner closed", r.user.bannerClosed = true));
        add(GUEST, "v1/dashboardSearch", this::dashboardSearch);
        add(GUEST, "searchInsuranceV2", this::insuranceSearch);
        add(GUEST, "announcementList", this::announcements);
        add(GUEST, "listAllBlog", r -> pageOf(blogList(r), r, LIST_PAGE, "hospital"));
        add(GUEST, "detailBlogView", this::blog);
        add(USER, "postBlogComment", this::blogComment);
        add(USER, "myDocnowTeam", this::myTeam);
        // categories and doctors
        Predicate<JsonObject> all = d -> true, tele = d -> flag(d, "telehealth"), direct = d -> flag(d, "direct");
        add(GUEST, "getAllCategory", r -> categories(r, all, true));
        add(GUEST, "getAllTelehealthCategory", r -> categories(r, tele, false));
        add(GUEST, "getAllDocnowDirectCategory", r -> categories(r, direct, false));
        add(GUEST, "searchAllCategory", r -> categories(r, all, true));
        add(GUEST, "searchAllTelehealthCategory", r -> categories(r, tele, false));
        add(GUEST, "searchDocnowDirectCategory", r -> categories(r, direct, false));
        add(GUEST, "listDoctors", this::listDoctors);
        add(GUEST, "searchDoctorsByName", this::searchDoctors);
        add(GUEST, "v2/listDoctorDetailView", this::doctorDetail);
        add(GUEST, "listReviews", this::listReviews);
        add(USER, "postReview", this::postReview);
        // bookings and notifications
        add(USER, "v3/newBooking", this::newBooking);
        add(USER, "myBookings", this::myBookings);
        add(USER, "getDetailBooking", this::bookingDetail);
        add(USER, "cancelBookings", this::cancelBooking);
        add(USER, "myNotifications", this::notifications);
        // hospitals, urgent care, favourites
        add(GUEST, "listHospital", r -> ok("", o("hospital", hospitals(r, false, ""))));
        add(GUEST, "listChildrenHospital", r -> ok("", o("hospital", hospitals(r, true, ""))));
        add(GUEST, "searchHospitals", r -> ok("", hospitals(r, false, str(r.body, "name"))));
        add(GUEST, "searchChildrenHospitals", r -> ok("", hospitals(r, true, str(r.body, "name"))));
        add(GUEST, "getHospitalDetail", this::hospitalDetail);
        add(GUEST, "listUrgentCare", r -> ok("", o("doctors", urgentCares(r, false, ""))));
        add(GUEST, "listPlusUrgentCare", r -> ok("", o("doctors", urgentCares(r, true, ""))));
        add(GUEST, "searchUrgentCareDoctors", r -> ok("", urgentCares(r, false, str(r.body, "name"))));
        add(GUEST, "searchPlusUrgentCareDoctors", r -> ok("", urgentCares(r, true, str(r.body, "name"))));
        add(USER, "favourite", r -> favourite(r, true));
        add(USER, "removeFromFavourite", r -> favourite(r, false));
        // Plus, payments, wallet, cards
        add(USER, "getDocnowPlusDetails", this::plusDetails);
        add(GUEST, "getDocnowPlusAvailability", this::plusNetwork);
        add(USER, "docnowPlusUrgentCareNotifyMe", this::notifyMe);
        for (String pay : new String[] {"stripeDocnowPlusPayment", "stripeDocnowDirectPayment", "stripeWalletPayment"})
            add(USER, pay, r -> { throw new Fail("The payment was not made: card payments are not available"); });
        add(USER, "unSubscribeDocnowPlusPayment", r -> unsubscribe(r, true));
        add(USER, "unSubscribeDocnowDirectPayment", r -> unsubscribe(r, false));
        add(USER, "getUserWalletDetails", r -> ok("", o("walletBalance", r.user.walletBalance,
                "walletTransaction", newestFirst(r.user.transactions))));
        add(USER, "listCard", r -> ok("", r.user.cards));
        add(USER, "addCard", this::addCard);
        add(USER, "deleteCard", r -> done("Card deleted", r.user.cards.removeIf(c -> str(c, "id").equals(str(r.body, "cardId")))
                || fail("Card not found")));
        // chat and calls
        add(USER, "chatDetailList", this::chatList);
        add(USER, "acceptCall", r -> call(r, "accepted"));
        add(USER, "endCall", r -> call(r, "ended"));
    }

    private void add(Auth auth, String name, Function<Req, JsonObject> h) { routes.put(name, new Route(auth, h)); }

    /** A success reply after a change made in its argument. */
    private static JsonObject done(String message, Object ignored) { return ok(message, o()); }

    private static boolean fail(String message) { throw new Fail(message); }

    // login
    private JsonObject login(Req r) {
        String cc = countryCode(r.body), mobile = mobile(r.body);
        User u = st.userByMobile(cc, mobile);
        sendOtp(cc, mobile);
        return ok("An OTP has been sent to +" + cc + " " + mobile,
                o("isNewUser", u == null || u.isNew() ? 1 : 0, "seconds_to_expire", OTP_SECONDS));
    }

    private JsonObject verifyOtp(Req r) {
        String cc = countryCode(r.body), mobile = mobile(r.body), code = need(r.body, "OTP", "Please enter the OTP");
        Otp otp = st.otps.get(cc + "|" + mobile);
        if (otp == null) throw new Fail("Please request an OTP first");
        if (st.clock.millis() > otp.expiresAt) {
            st.otps.remove(cc + "|" + mobile);
            throw new Fail("The OTP has expired, please request a new one");
        }
        if (!otp.code.equals(code)) throw new Fail("Invalid OTP");
        st.otps.remove(cc + "|" + mobile);
        User u = st.userByMobile(cc, mobile);
        if (u == null) {
            u = new User();
            u.id = String.valueOf(st.newId());
            u.countryCode = cc;
            u.mobile = mobile;
            st.users.put(u.id, u);
        }
        if (otp.socialId != null) {
            u.socialIds.add(otp.socialId);
            if (u.isNew()) u.userName = otp.userName;
            if (u.email.isEmpty()) u.email = otp.email;
        }
        return ok("Logged in", session(u));
    }

    private JsonObject checkSocial(Req r) {
        String id = need(r.body, "socialToken", "Missing social account id");
        for (User u : st.users.values()) if (u.socialIds.contains(id)) return ok("Logged in", session(u));
        return ok("Please complete your sign up", o("isNewUser", true));
    }

    /** Sign-up of a new Google or Facebook user: sends an OTP to the phone number; verifying it links the account. */
    private JsonObject socialSignup(Req r) {
        String first = need(r.body, "firstName", "Please enter your first name");
        String email = email(need(r.body, "email", "Please enter your email"));
        String id = need(r.body, "socialToken", "Missing social account id");
        String cc = countryCode(r.body), mobile = mobile(r.body);
        for (User other : st.users.values()) if (other.socialIds.contains(id)) throw new Fail("This account is already registered");
        Otp otp = sendOtp(cc, mobile);
        otp.socialId = id;
        otp.userName = (first + " " + str(r.body, "lastName")).trim();
        otp.email = email;
        return ok("An OTP has been sent to +" + cc + " " + mobile, o());
    }

    private Otp sendOtp(String cc, String mobile) {
        Otp otp = new Otp();
        otp.code = String.format("%04d", random.nextInt(10000));
        otp.expiresAt = st.clock.millis() + OTP_SECONDS * 1000L;
        st.otps.put(cc + "|" + mobile, otp);
        st.lastOtp = otp.code;
        System.out.println("[stub-server] OTP for +" + cc + " " + mobile + ": " + otp.code);
        return otp;
    }

    private JsonObject session(User u) {
        String token = new java.math.BigInteger(128, random).toString(16);
        st.tokens.put(token, u.id);
        return o("id", u.id, "token", token, "mobile", u.mobile, "image", u.image, "userName", u.userName, "isNewUser", u.isNew());
    }

    private static String countryCode(JsonObject b) {
        String cc = str(b, "countryCode").replace("+", "");
        return cc.matches("\\d{1,4}") ? cc : String.valueOf(fail("Please choose a valid country code"));
    }

    private static String mobile(JsonObject b) {
        String m = str(b, "mobileNumber").replaceAll("[\\s-]", "");
        return m.matches("\\d{6,15}") ? m : String.valueOf(fail("Please enter a valid mobile number"));
    }

    private static String email(String e) { return EMAIL.matcher(e).matches() ? e : String.valueOf(fail("Please enter a valid email")); }

    // profile
    private JsonObject updateProfile(Req r) {
        User u = r.user;
        String name = need(r.body, "userName", "Please enter your name"), mail = str(r.body, "email");
        u.email = mail.isEmpty() ? u.email : email(mail);
        u.userName = name;
        u.image = str(r.body, "image").isEmpty() ? u.image : str(r.body, "image");
        u.gender = str(r.body, "gender").isEmpty() ? u.gender : str(r.body, "gender");
        return ok("Profile updated", o());
    }

    private JsonObject updateAddress(Req r) {
        User u = r.user;
        u.address = need(r.body, "userAddress", "Please enter your address");
        u.city = need(r.body, "city", "Please enter your city");
        u.state = need(r.body, "state", "Please enter your state");
        u.zipcode = need(r.body, "zipcode", "Please enter your zip code");
        Double lat = num(r.body, "userLat"), lng = num(r.body, "userLong");
        // Coordinates outside the valid range are not stored.
        if (lat != null && lng != null && Math.abs(lat) <= 90 && Math.abs(lng) <= 180) {
            u.lat = lat;
            u.lng = lng;
        }
        return ok("Address updated", o());
    }

    private JsonObject profileSettings(Req r) {
        User u = r.user;
        String name = need(r.body, "userName", "Please enter your name"), mail = str(r.body, "email"), dob = str(r.body, "DOB");
        u.email = mail.isEmpty() ? "" : email(mail);
        u.dob = dob.isEmpty() ? "" : date(dob, "Please enter a valid date of birth");
        u.userName = name;
        u.image = str(r.body, "image").isEmpty() ? u.image : str(r.body, "image");
        u.gender = str(r.body, "gender");
        u.bloodGroup = str(r.body, "bloodGroup");
        u.address = str(r.body, "userAddress");
        u.city = str(r.body, "userCity");
        u.state = str(r.body, "userState");
        u.zipcode = str(r.body, "zipcode");
        return ok("Profile updated", o());
    }

    private JsonObject profile(Req r) {
        User u = r.user;
        JsonObject details = o("userName", u.userName, "gender", u.gender, "bloodGroup", u.bloodGroup, "email", u.email,
                "DOB", u.dob, "userAddress", u.address, "userState", u.state, "userCity", u.city, "zipcode", u.zipcode,
                "image", u.image, "countryCode", u.countryCode, "mobileNumber", u.mobile);
        JsonObject data = o("profileDetails", List.of(details), "familyMembers", family(u), "BMIHistory", u.bmi,
                "insuranceDetails", u.insurance == null ? List.of() : List.of(u.insurance));
        // ProfileResponse names its member profileData; it is sent under both names.
        return o("error", false, "message", "", "profileData", data, "data", data);
    }

    private JsonArray family(User u) {
        JsonArray a = new JsonArray();
        for (JsonObject m : u.family) {
            // dob is kept as sent (y/m/d, unpadded) and answered as the timestamp the app parses (AddMembersActivity),
            // at midday UTC so that it falls on the same day in the users' zones.
            JsonObject member = with(m.deepCopy(), "isselected", false);
            String dob = str(m, "dob").replace('/', '-');
            if (dob.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) with(member, "dob", date(dob, "") + "T12:00:00.000Z");
            a.add(member);
        }
        return a;
    }

    private JsonObject saveMember(Req r, boolean update) {
        User u = r.user;
        String name = need(r.body, "name", "Please enter the member's name");
        String dob = need(r.body, "dob", "Please enter the member's date of birth"), type = str(r.body, "type");
        date(dob.replace('/', '-'), "Please enter a valid date of birth");
        if (!RELATIONS.contains(type)) throw new Fail("Please choose the relation");
        JsonObject member = null;
        for (JsonObject m : u.family) if (update && m.get("id").getAsInt() == intOf(r.body, "id", 0)) member = m;
        if (update && member == null) throw new Fail("Family member not found");
        for (JsonObject m : u.family)
            if (m != member && !type.equals("children") && str(m, "type").equals(type)) throw new Fail("You have already added your " + type);
        if (member == null) u.family.add(member = o("id", st.newId()));
        with(member, "name", name, "dob", dob, "gender", str(r.body, "gender"), "type", type);
        return ok(update ? "Family member updated" : "Family member added", o());
    }

    private JsonObject saveInsurance(Req r, boolean update) {
        User u = r.user;
        // My profile's save always ends with this call: a user with no card sends one with nothing on it.
        if (!update && u.insurance == null && List.of("firstName", "lastName", "insuranceCarier", "memberId",
                "insuranceImage1", "insuranceImage2").stream().allMatch(k -> str(r.body, k).isEmpty()))
            return ok("No insurance details to add", o());
        if (update && (u.insurance == null || u.insurance.get("id").getAsInt() != intOf(r.body, "id", -1)))
            throw new Fail("Insurance details not found");
        u.insurance = o("id", u.insurance == null ? st.newId() : u.insurance.get("id").getAsInt(),
                "firstName", need(r.body, "firstName", "Please enter the first name on the card"),
                "lastName", str(r.body, "lastName"),
                "insuranceCarier", need(r.body, "insuranceCarier", "Please enter the insurance carrier"),
                "insuranceType", str(r.body, "insuranceType"),
                "memberId", need(r.body, "memberId", "Please enter the member id"),
                // Sent as y-m-d or y/m/d (unpadded); kept as the timestamp the app parses, at midday UTC.
                "validity", date(str(r.body, "validity").replace('/', '-'), "Please enter a valid expiry date") + "T12:00:00.000Z",
                "insuranceImage1", str(r.body, "insuranceImage1"), "insuranceImage2", str(r.body, "insuranceImage2"));
        return ok(update ? "Insurance details updated" : "Insurance details added", o());
    }

    /** A date given as y-m-d with or without zero padding, answered as yyyy-MM-dd. */
    private static String date(String s, String message) {
        Matcher m = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})").matcher(s);
        try {
            if (m.matches()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).toString();
        } catch (java.time.DateTimeException e) {
            // not a calendar date
        }
        throw new Fail(message);
    }

    private JsonObject imageUpload(Req r) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.contentType);
        if (!r.contentType.startsWith("multipart/") || !m.find()) throw new Fail("Please send the image as multipart/form-data");
        byte[] file = null;
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + m.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (file != null || h < 0 || !part.substring(0, h).contains("filename=")) continue;
            file = part.substring(h + 4).replaceFirst("\r\n\\z", "").getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null || file.length == 0) throw new Fail("No image was sent");
        if (file.length > 10 << 20) throw new Fail("The image is larger than 10 MB");
        String type = imageType(file);
        if (type == null) throw new Fail("The file is not an image");
        String name = "upload-" + st.newId() + "." + type.substring("image/".length());
        st.images.put(name, file);
        return ok("Image uploaded", o("imageURL", r.base + "/images/" + name));
    }

    /** The image type from the file's first bytes; null for anything else. */
    static String imageType(byte[] b) {
        String head = new String(b, 0, Math.min(12, b.length), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u00ff\u00d8")) return "image/jpeg";
        if (head.startsWith("\u0089PNG")) return "image/png";
        if (head.startsWith("GIF8")) return "image/gif";
        return head.startsWith("RIFF") && head.endsWith("WEBP") ? "image/webp" : null;
    }

    private JsonObject teamCode(Req r) {
        String code = need(r.body, "myTeamCode", "Please enter a team code");
        for (JsonElement e : st.app.getAsJsonArray("teams")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "code").equalsIgnoreCase(code)) continue;
            r.user.teamCode = str(t, "code");
            return ok("Team code " + r.user.teamCode + " added: " + t.getAsJsonArray("doctors").size() + " doctors and "
                    + t.getAsJsonArray("hospitals").size() + " hospitals joined your medical team", o());
        }
        throw new Fail("Invalid team code");
    }

    private JsonObject notificationSetting(Req r) {
        String status = str(r.body, "status");
        if (!status.equals("enable") && !status.equals("disable")) throw new Fail("Unknown notification status");
        r.user.notificationStatus = status;
        return ok(status.equals("enable") ? "Notifications turned on" : "Notifications turned off", o());
    }

    private JsonObject bmi(Req r) {
        Double result = num(r.body, "result"), height = num(r.body, "height"), weight = num(r.body, "weight");
        if (result == null || result <= 0) throw new Fail("Invalid BMI result");
        if (height == null || height <= 0 || weight == null || weight <= 0) throw new Fail("Please enter your height and weight");
        r.user.bmi.add(o("createdAt", st.nowIso(), "result", str(r.body, "result")));
        return ok("BMI saved", o());
    }

    // dashboard
    private JsonObject appDetails(Req r) {
        JsonArray types = new JsonArray();
        for (JsonElement t : st.app.getAsJsonArray("insuranceTypes")) types.add(o("id", types.size() + 1, "name", t));
        return ok("", o("locations", st.app.get("locations"), "insuranceType", types,
                "androidForceUpdate", st.app.get("androidForceUpdate"), "androidAppVersion", st.app.get("androidAppVersion")));
    }

    private JsonObject home(Req r) {
        User u = r.user;
        List<JsonObject> top = categoryList(r, d -> true, false);
        top.sort(Comparator.comparingInt(c -> -Integer.parseInt(str(c, "count"))));
        List<JsonObject> recent = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (Booking b : u == null ? List.<Booking>of() : sorted(st.bookingsOf(u), true))
            if (b.status.equals("booked") && b.start().isBefore(st.now()) && seen.add(b.doctorId))
                recent.add(with(card(r, st.doctors.get(b.doctorId)), "categoryId", b.categoryId,
                        "categoryName", categoryName(b.categoryId), "createdAt", b.createdAt));
        JsonObject terms = o("aboutus", r.base + "/pages/aboutus", "terms", r.base + "/pages/terms",
                "privacy", r.base + "/pages/privacy", "help", r.base + "/pages/help",
                "notificationStatus", u == null ? "enable" : u.notificationStatus,
                "bannerStatus", u != null && u.bannerClosed ? "inactive" : "active");
        User s = u == null ? new User() : u;
        JsonObject subscription = o("directPayId", s.directPayId, "directPayDate", s.directPayDate,
                "plusMemberId", s.plusMemberId, "plusMemberDate", s.plusMemberDate);
        List<JsonObject> blogs = blogList(r);
        return ok("", o("topSpeciality", top.subList(0, Math.min(4, top.size())), "recentlyVisitedDoctors", recent,
                "onCallQuestions", st.app.get("onCallQuestions"), "getTermsAndConditionDetails", List.of(terms),
                "blogs", blogs.subList(0, Math.min(3, blogs.size())),
                "bannerImages", u != null && u.bannerClosed ? List.of() : st.app.get("banners"),
                "userSubscriptionDetails", List.of(subscription)));
    }

    private JsonObject dashboardSearch(Req r) {
        String needle = lower(need(r.body, "name", "Please enter something to search"));
        String insurance = str(Json.objectIn(r.body, "insuranceType"), "name");
        Predicate<JsonObject> insured = d -> insurance.isEmpty() || lower(d.get("insurance").toString()).contains(lower('"' + insurance + '"'));
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject c : st.categories.values())
            if (contains(c, needle, "name") && st.doctors.values().stream().anyMatch(d -> d.get("category").equals(c.get("id")) && insured.test(d)))
                results.add(o("id", c.get("id"), "name", c.get("name"), "type", "category", "imageUrl", img(r, "category", c)));
        for (JsonObject d : byDistance(st.doctors.values(), r))
            if (insured.test(d) && (contains(d, needle, "name", "description", "services")
                    || lower(categoryName(intOf(d, "category", 0))).contains(needle)))
                results.add(o("id", d.get("id"), "name", d.get("name"), "type", "doctors", "imageUrl", img(r, "doctor", d)));
        for (JsonObject h : byDistance(st.hospitals.values(), r))
            if (contains(h, needle, "name", "description"))
                results.add(o("id", h.get("id"), "name", h.get("name"), "type", "hospitals", "imageUrl", img(r, "hospital", h)));
        return ok(results.isEmpty() ? "No results found" : "", o("search", results));
    }

    private JsonObject insuranceSearch(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.app.getAsJsonArray("insuranceCompanies"))
            if (lower(e.getAsString()).contains(lower(str(r.body, "name")))) list.add(insurance(r, e.getAsString()));
        return pageOf(list, r, LIST_PAGE, "networks");
    }

    private JsonObject insurance(Req r, String name) {
        int index = 1;
        for (JsonElement e : st.app.getAsJsonArray("insuranceCompanies")) if (!e.getAsString().equals(name)) index++; else break;
        return o("name", name, "providerImageUrl", r.base + "/images/insurance-" + index + ".png");
    }

    /** The items of the announcement whose tag is sent, or else the announced items whose name holds the text sent. */
    private JsonObject announcements(Req r) {
        String tag = str(r.body, "tag");
        boolean byTag = st.app.get("announcements").toString().toLowerCase(Locale.ROOT).contains(lower("\"tag\":\"" + tag + "\""));
        Set<Integer> doctors = new LinkedHashSet<>(), categories = new LinkedHashSet<>();
        for (JsonElement g : st.app.getAsJsonArray("announcements")) {
            if (byTag && !str(g.getAsJsonObject(), "tag").equalsIgnoreCase(tag)) continue;
            g.getAsJsonObject().getAsJsonArray("doctors").forEach(id -> doctors.add(id.getAsInt()));
            g.getAsJsonObject().getAsJsonArray("categories").forEach(id -> categories.add(id.getAsInt()));
        }
        String needle = byTag ? "" : lower(tag);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject d : byDistance(doctors.stream().map(st.doctors::get).toList(), r))
            if (contains(d, needle, "name"))
                items.add(o("id", d.get("id"), "name", d.get("name"), "type", "doctors", "category", categoryJson(d),
                        "doctorVerifiedStatus", str(d, "verified"), "imageUrl", img(r, "doctor", d)));
        for (int id : categories)
            if (contains(st.categories.get(id), needle, "name"))
                items.add(o("id", id, "name", st.categories.get(id).get("name"), "type", "category", "category", "[]",
                        "doctorVerifiedStatus", "", "imageUrl", img(r, "category", st.categories.get(id))));
        return ok(items.isEmpty() ? "No announcements found" : "", o("announcement", items));
    }

    private List<JsonObject> blogList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : st.app.getAsJsonArray("blogs")) list.add(with(e.getAsJsonObject().deepCopy(), "image", img(r, "blog", e.getAsJsonObject())));
        return newestFirst(list);
    }

    private JsonObject blog(Req r) {
        int id = intOf(r.body, "id", -1);
        for (JsonObject b : blogList(r))
            if (b.get("id").getAsInt() == id) return ok("", with(b, "comments", st.blogComments.getOrDefault(id, List.of())));
        throw new Fail("Blog not found");
    }

    private JsonObject blogComment(Req r) {
        int id = intOf(r.body, "id", -1);
        if (blogList(r).stream().noneMatch(b -> b.get("id").getAsInt() == id)) throw new Fail("Blog not found");
        String comment = need(r.body, "comment", "Please write a comment");
        User u = r.user;
        st.blogComments.computeIfAbsent(id, k -> new ArrayList<>()).add(o("image", u.image,
                "userName", u.userName.isEmpty() ? "+" + u.countryCode + " " + u.mobile : u.userName, "comment", comment, "createdAt", st.nowIso()));
        return ok("Comment posted", o());
    }

    /** Favourites plus the team of the team code the user entered. */
    private JsonObject myTeam(Req r) {
        User u = r.user;
        Set<Integer> doctorIds = new LinkedHashSet<>(u.favDoctors), hospitalIds = new LinkedHashSet<>(u.favHospitals);
        for (JsonElement e : st.app.getAsJsonArray("teams")) {
            if (!str(e.getAsJsonObject(), "code").equals(u.teamCode)) continue;
            e.getAsJsonObject().getAsJsonArray("doctors").forEach(id -> doctorIds.add(id.getAsInt()));
            e.getAsJsonObject().getAsJsonArray("hospitals").forEach(id -> hospitalIds.add(id.getAsInt()));
        }
        List<JsonObject> doctors = new ArrayList<>(), urgent = new ArrayList<>(), hospitals = new ArrayList<>();
        for (int id : doctorIds) (flag(st.doctors.get(id), "urgentCare") ? urgent : doctors).add(card(r, st.doctors.get(id)));
        for (int id : hospitalIds) hospitals.add(hospital(r, st.hospitals.get(id)));
        return ok("", o("doctors", doctors, "urgentCare", urgent, "hospitals", hospitals, "myTeamCode", u.teamCode));
    }

    // categories and doctors
    private List<JsonObject> categoryList(Req r, Predicate<JsonObject> kind, boolean keepEmpty) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : st.categories.values()) {
            long n = st.doctors.values().stream().filter(d -> d.get("category").equals(c.get("id")) && kind.test(d)).count();
            if ((n > 0 || keepEmpty) && contains(c, lower(str(r.body, "name")), "name"))
                list.add(o("categoryId", c.get("id"), "categoryName", c.get("name"), "categoryImage", img(r, "category", c), "count", String.valueOf(n)));
        }
        return list;
    }

    private JsonObject categories(Req r, Predicate<JsonObject> kind, boolean keepEmpty) {
        List<JsonObject> list = categoryList(r, kind, keepEmpty);
        return ok(list.isEmpty() ? "No categories found" : "", o("categories", list));
    }

    /** Filter {gender: "2" male / "1" female, payedDoctors: "1" online booking, teleHealth: "1"}. */
    private JsonObject listDoctors(Req r) {
        int category = intOf(r.body, "categoryId", -1);
        if (!st.categories.containsKey(category)) throw new Fail("Category not found");
        JsonObject filter = Json.objectIn(r.body, "filter");
        String gender = str(filter, "gender").equals("2") ? "male" : str(filter, "gender").equals("1") ? "female" : "";
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : st.doctors.values())
            if (intOf(d, "category", 0) == category && (gender.isEmpty() || str(d, "gender").equals(gender))
                    && (!flag(filter, "payedDoctors") || flag(d, "verified")) && (!flag(filter, "teleHealth") || flag(d, "telehealth")))
                list.add(d);
        return doctorPage(r, list, str(r.body, "sort"));
    }

    private JsonObject searchDoctors(Req r) {
        int category = intOf(r.body, "categoryId", -1);
        boolean tele = flag(Json.objectIn(r.body, "filter"), "teleHealth");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : st.doctors.values())
            if ((category < 0 || intOf(d, "category", 0) == category) && contains(d, lower(str(r.body, "doctorsName")), "name")
                    && (!tele || flag(d, "telehealth")))
                list.add(d);
        return doctorPage(r, list, "0");
    }

    /** Sort: "1" best rated, "2" most experienced, "3" name A-Z, anything else nearest first. */
    private JsonObject doctorPage(Req r, List<JsonObject> list, String sort) {
        Comparator<JsonObject> order = Comparator.comparingDouble(d -> distance(d, r));
        if (sort.equals("1")) order = Comparator.comparingDouble(d -> -rating(d.get("id").getAsInt()));
        if (sort.equals("2")) order = Comparator.comparingInt(d -> -Integer.parseInt(str(d, "experience").replaceAll("\\D", "")));
        if (sort.equals("3")) order = Comparator.comparing(d -> str(d, "name").replaceFirst("^Dr\\.\\s*", ""));
        list.sort(order.thenComparingInt(d -> d.get("id").getAsInt()));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject d : list) items.add(withSlots(r, d));
        return pageOf(items, r, PAGE, "doctors");
    }

    /**
     * A doctor under every name the app's doctor models read (list, profile, urgent care, team,
     * suggestion, booking); each model takes the fields it declares.
     */
    private JsonObject card(Req r, JsonObject d) {
        int id = d.get("id").getAsInt(), reviews = reviewsOf(id).size();
        return o("id", id, "doctorId", id, "doctorsId", id, "doctorsName", d.get("name"), "doctorsImage", img(r, "doctor", d),
                "speciality", categoryName(intOf(d, "category", 0)), "description", d.get("description"),
                "education", d.get("education"), "experience", d.get("experience"), "doctorAddress", d.get("address"),
                "doctorLat", d.get("lat"), "doctorLong", d.get("lng"), "mobileNumber", d.get("mobile"), "officeNumber", d.get("mobile"),
                "countryCode", "1", "email", d.get("email"), "gender", d.get("gender"), "doctorVerifiedStatus", str(d, "verified"),
                "isVIP", intOf(d, "vip", 0), "plusEnabled", intOf(d, "plus", 0), "isChatEnabled", intOf(d, "chat", 0),
                "docnowStream", flag(d, "telehealth") ? "active" : "inactive", "doctorType", flag(d, "urgentCare") ? "urgentCare" : "doctor",
                "averageRating", String.valueOf(rating(id)), "totalReview", String.valueOf(reviews), "review", String.valueOf(reviews),
                "googleReview", str(d, "googleRating"), "distance", where(r) == null ? "" : String.format(Locale.US, "%.1f", distance(d, r)),
                "favStatus", r.user != null && r.user.favDoctors.contains(id) ? 1 : 0);
    }

    /** The card with today's open slots (the list's quick booking); the app shows availablityTimeslotId as "Next available". */
    private JsonObject withSlots(Req r, JsonObject d) {
        JsonArray free = new JsonArray();
        for (Slot s : slots(d, st.now().toLocalDate())) if (open(s)) free.add(o("timeslotId", s.id, "timeslotName", s.start.format(SLOT_NAME)));
        return with(card(r, d), "availablityTimeslots", free, "date", st.now().toLocalDate().toString(),
                "availablityTimeslotId", free.size() == 0 ? "" : str(free.get(0).getAsJsonObject(), "timeslotName"));
    }

    private JsonObject doctorDetail(Req r) {
        JsonObject d = doctor(r.body);
        int id = d.get("id").getAsInt(), category = intOf(r.body, "categoryId", -1);
        String day = str(r.body, "date");
        LocalDate date = day.isEmpty() ? st.now().toLocalDate() : LocalDate.parse(date(day, "Invalid date"));
        JsonElement similarCategory = st.categories.containsKey(category) ? st.categories.get(category).get("id") : d.get("category");
        List<JsonObject> similar = new ArrayList<>();
        for (JsonObject s : byDistance(st.doctors.values(), r))
            if (s != d && s.get("category").equals(similarCategory) && similar.size() < 5) similar.add(card(r, s));
        JsonArray morning = new JsonArray(), evening = new JsonArray(), services = new JsonArray(), insurance = new JsonArray();
        for (Slot s : slots(d, date))
            (s.morning ? morning : evening).add(o("status", taker(s.id) != null ? "booked" : date.isBefore(st.now().toLocalDate()) ? "inactive" : "active",
                    "timeslotId", s.id, "timeslotName", s.start.format(SLOT_NAME), "date", date.toString(), "fromTime", s.start.toLocalTime().toString()));
        d.getAsJsonArray("services").forEach(s -> services.add(o("name", s)));
        d.getAsJsonArray("insurance").forEach(e -> insurance.add(insurance(r, e.getAsString())));
        JsonObject profile = with(card(r, d), "longDescription", str(d, "description") + ". " + str(d, "education") + ", "
                + str(d, "experience") + " of experience.", "waitingList", String.valueOf(flag(d, "waitingList")),
                "categoryJSON", categoryJson(d), "servicesJSON", services.toString(), "insuranceJSONArr", insurance,
                "telehealthPrice", flag(d, "telehealth") ? str(d, "telehealthPrice") : "");
        return ok("", o("doctorProfileDetails", List.of(profile), "getDoctorsSuggesionDetails", similar,
                "doctorAvailableMorningTimeslots", morning, "doctorAvailableEveningTimeslots", evening,
                "doctorReviewStasticsDetails", List.of(reviewStats(id)), "doctorReviewDetails", reviewItems(reviewsOf(id))));
    }

    /** Percent of the doctor's reviews per star, as the profile's progress bars show it. */
    private JsonObject reviewStats(int doctorId) {
        List<JsonObject> all = reviewsOf(doctorId);
        String[] names = {"oneStarRating", "twoStarRating", "threeStarRating", "fourStarRating", "fiveStarRating"};
        JsonObject stats = new JsonObject();
        for (int star = 1; star <= 5; star++) {
            final int s = star;
            long n = all.stream().filter(x -> Math.round(x.get("rating").getAsDouble()) == s).count();
            stats.addProperty(names[star - 1], String.valueOf(all.isEmpty() ? 0 : Math.round(100.0 * n / all.size())));
        }
        return stats;
    }

    /** Filter "1" most helpful (best rated, longest first), "2" most recent, "3" critical (3 stars or fewer, worst first). */
    private JsonObject listReviews(Req r) {
        List<JsonObject> list = reviewsOf(doctor(r.body).get("id").getAsInt());
        Comparator<JsonObject> byRating = Comparator.comparingDouble(x -> x.get("rating").getAsDouble());
        if (str(r.body, "filter").equals("1")) list.sort(byRating.reversed().thenComparing(x -> -str(x, "review").length()));
        if (str(r.body, "filter").equals("3")) {
            list.removeIf(x -> x.get("rating").getAsDouble() > 3);
            list.sort(byRating);
        }
        List<JsonObject> items = new ArrayList<>();
        reviewItems(list).forEach(e -> items.add(e.getAsJsonObject()));
        return pageOf(items, r, LIST_PAGE, "reviews");
    }

    private JsonArray reviewItems(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list) {
            double v = x.get("rating").getAsDouble();
            a.add(o("reviewId", st.reviews.indexOf(x) + 1, "userName", x.get("userName"), "image", str(x, "image"),
                    "rating", v == Math.rint(v) ? String.valueOf((int) v) : String.valueOf(v), "review", x.get("review"), "createdAt", x.get("createdAt")));
        }
        return a;
    }

    private JsonObject postReview(Req r) {
        Double rating = num(r.body, "rating");
        if (rating == null || rating < 1 || rating > 5) throw new Fail("Please give a rating from 1 to 5");
        String text = need(r.body, "review", "Please write a review");
        Booking b = booking(r.user, intOf(r.body, "usersBookingId", -1));
        if (b.doctorId != intOf(r.body, "doctorsId", -1)) throw new Fail("Booking not found");
        if (b.status.equals("cancelled")) throw new Fail("A cancelled booking cannot be reviewed");
        if (b.start().isAfter(st.now())) throw new Fail("You can review the doctor after your visit");
        if (b.reviewed) throw new Fail("You have already reviewed this visit");
        b.reviewed = true;
        st.reviews.add(o("doctorId", b.doctorId, "bookingId", b.id, "userName", r.user.userName, "image", r.user.image,
                "rating", rating, "review", text, "createdAt", st.nowIso()));
        return ok("Thank you for your review", o());
    }

    // bookings
    List<Slot> slots(JsonObject d, LocalDate date) {
        List<Slot> list = new ArrayList<>();
        if (!st.days(d).contains(new com.google.gson.JsonPrimitive(date.getDayOfWeek().getValue()))) return list;
        int i = 0;
        for (boolean morning : new boolean[] {true, false})
            for (JsonElement t : st.slotTimes(d, morning))
                list.add(new Slot((int) (date.toEpochDay() * 10000 + d.get("id").getAsInt() * 100 + i++),
                        LocalDateTime.of(date, LocalTime.parse(t.getAsString())), morning));
        return list;
    }

    private Slot slot(int id) {
        JsonObject d = st.doctors.get(id / 100 % 100);
        if (d != null && id > 0) for (Slot s : slots(d, LocalDate.ofEpochDay(id / 10000))) if (s.id == id) return s;
        return null;
    }

    private Booking taker(int slotId) {
        for (Booking b : st.bookings) if (b.timeslotId == slotId && !b.status.equals("cancelled")) return b;
        return null;
    }

    private boolean open(Slot s) { return taker(s.id) == null && s.start.isAfter(st.now()); }

    /** A taken or past slot is refused; a telehealth visit is paid from the wallet, and a short wallet gives inSufficientAmount. */
    private JsonObject newBooking(Req r) {
        User u = r.user;
        JsonObject d = doctor(r.body);
        int doctorId = d.get("id").getAsInt(), slotId = intOf(r.body, "timeslotId", 0), category = intOf(r.body, "categoryId", -1);
        if (!flag(d, "verified")) throw new Fail("This doctor does not take online bookings");
        Slot slot = slot(slotId);
        if (slot == null || slotId / 100 % 100 != doctorId) throw new Fail("Please choose a valid time slot");
        if (!slot.start.isAfter(st.now())) throw new Fail("This time slot has already passed");
        if (taker(slotId) != null) throw new Fail("This time slot is already booked, please choose another one");
        boolean tele = flag(r.body, "isTelemateBooking");
        if (tele && !flag(d, "telehealth")) throw new Fail("This doctor does not offer telehealth visits");
        String memberId = str(r.body, "isMyself").equals("0") ? str(r.body, "memberId") : "";
        if (str(r.body, "isMyself").equals("0") && u.family.stream().noneMatch(f -> str(f, "id").equals(memberId)))
            throw new Fail("Please select a patient");
        int price = tele ? intOf(d, "telehealthPrice", 0) : 0;
        if (price > u.walletBalance)
            return o("error", false, "message", "Your wallet balance of $" + u.walletBalance + " is too low for this $" + price
                    + " telehealth visit. Please add money to your wallet.", "data", o("inSufficientAmount", true));
        Booking b = new Booking();
        b.id = st.newId();
        b.userId = u.id;
        b.doctorId = doctorId;
        b.timeslotId = slotId;
        b.date = slot.start.toLocalDate();
        b.time = slot.start.toLocalTime();
        b.categoryId = st.categories.containsKey(category) ? category : intOf(d, "category", 0);
        b.telehealth = tele;
        b.price = price;
        b.memberId = memberId;
        b.createdAt = st.nowIso();
        st.bookings.add(b);
        if (price > 0) transaction(u, -price, "Telehealth visit with " + str(d, "name"));
        String when = b.date + " at " + slot.start.format(SLOT_NAME);
        notify(r, u, b, "upcoming_booking_notification", "Appointment booked",
                "Your appointment with " + str(d, "name") + " on " + when + " is confirmed.");
        if (flag(d, "chat"))
            u.chats.add(o("id", st.newId(), "senderID", doctorId, "receiverID", Integer.parseInt(u.id), "senderType", "doctor",
                    "content", "Hello " + u.userName + ", your appointment on " + when + " is confirmed. Message me here if you have questions.",
                    "content_type", "text", "time", String.valueOf(st.clock.millis())));
        return ok("Your appointment is booked", o("inSufficientAmount", false, "bookingId", b.id));
    }

    private List<Booking> sorted(List<Booking> list, boolean newestFirst) {
        list.sort(newestFirst ? Comparator.comparing(Booking::start).reversed() : Comparator.comparing(Booking::start));
        return list;
    }

    private boolean upcoming(Booking b) { return b.status.equals("booked") && !b.start().isBefore(st.now()); }

    private JsonObject myBookings(Req r) {
        List<JsonObject> upcoming = new ArrayList<>(), past = new ArrayList<>();
        for (Booking b : sorted(st.bookingsOf(r.user), false)) (upcoming(b) ? upcoming : past).add(bookingItem(r, b));
        java.util.Collections.reverse(past);
        return ok("", o("upcommingBookings", upcoming, "pastBookings", past));
    }

    private JsonObject bookingItem(Req r, Booking b) {
        return with(card(r, st.doctors.get(b.doctorId)), "id", b.id, "bookingId", b.id, "timeslotName", b.time.format(SLOT_NAME),
                "fromTime", b.time.toString(), "bookingDate", b.date.toString(), "bookingType", "android",
                "bookingStatus", b.status.equals("cancelled") ? "cancelled" : upcoming(b) ? "booked" : "completed",
                "isTelemateBooking", b.telehealth ? "1" : "0", "speciality", categoryName(b.categoryId),
                "categoryId", String.valueOf(b.categoryId), "current", upcoming(b) ? "upcoming" : "past");
    }

    private JsonObject bookingDetail(Req r) { return ok("", List.of(bookingItem(r, booking(r.user, intOf(r.body, "id", -1))))); }

    private JsonObject cancelBooking(Req r) {
        if (!str(r.body, "bookingStatus").equals("cancelled")) throw new Fail("Unsupported booking status");
        Booking b = booking(r.user, intOf(r.body, "bookingId", -1));
        if (b.status.equals("cancelled")) throw new Fail("This booking is already cancelled");
        if (b.start().isBefore(st.now())) throw new Fail("A past booking cannot be cancelled");
        b.status = "cancelled";
        String doctor = str(st.doctors.get(b.doctorId), "name");
        if (b.price > 0) transaction(r.user, b.price, "Refund: telehealth visit with " + doctor);
        notify(r, r.user, b, "booking_cancelled", "Appointment cancelled", "Your appointment with " + doctor + " on " + b.date + " is cancelled.");
        return ok("Your booking is cancelled", o());
    }

    private Booking booking(User u, int id) {
        for (Booking b : st.bookingsOf(u)) if (b.id == id) return b;
        throw new Fail("Booking not found");
    }

    private void notify(Req r, User u, Booking b, String type, String title, String body) {
        JsonObject d = st.doctors.get(b.doctorId);
        String now = st.nowIso();
        u.notifications.add(o("id", st.newId(), "notificationUserId", Integer.parseInt(u.id), "type", type, "title", title, "body", body,
                "bookingId", b.id, "doctorsName", d.get("name"), "doctorsImage", img(r, "doctor", d), "createdAt", now, "updatedAt", now, "isReviewed", ""));
    }

    /** Past visits get a review reminder once; isReviewed tells whether it was answered. */
    private JsonObject notifications(Req r) {
        User u = r.user;
        for (Booking b : st.bookingsOf(u))
            if (b.status.equals("booked") && b.start().isBefore(st.now())
                    && u.notifications.stream().noneMatch(n -> str(n, "type").equals("review_notification") && n.get("bookingId").getAsInt() == b.id))
                notify(r, u, b, "review_notification", "How was your visit?", "Please rate your visit with " + str(st.doctors.get(b.doctorId), "name") + ".");
        JsonArray list = new JsonArray();
        for (JsonObject n : newestFirst(u.notifications))
            list.add(!str(n, "type").equals("review_notification") ? n
                    : with(n.deepCopy(), "isReviewed", booking(u, n.get("bookingId").getAsInt()).reviewed ? "1" : "0"));
        return ok("", o("notifications", list));
    }

    // hospitals, urgent care, favourites
    private List<JsonObject> hospitals(Req r, boolean children, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : byDistance(st.hospitals.values(), r))
            if (flag(h, "children") == children && contains(h, lower(name), "name", "address")) list.add(hospital(r, h));
        return list;
    }

    private JsonObject hospital(Req r, JsonObject h) {
        int id = h.get("id").getAsInt();
        return o("id", id, "hospitalName", h.get("name"), "description", h.get("description"), "hospitalAddress", h.get("address"),
                "hospitalImage", img(r, "hospital", h), "hospitalLat", h.get("lat"), "hospitalLong", h.get("lng"),
                "mobileNumber", h.get("mobile"), "favStatus", r.user != null && r.user.favHospitals.contains(id) ? 1 : 0,
                "distance", where(r) == null ? "" : String.format(Locale.US, "%.1f", distance(h, r)));
    }

    private JsonObject hospitalDetail(Req r) {
        JsonObject h = st.hospitals.get(intOf(r.body, "id", -1));
        if (h == null) throw new Fail("Hospital not found");
        return ok("", o("list", List.of(hospital(r, h))));
    }

    private List<JsonObject> urgentCares(Req r, boolean plusOnly, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : byDistance(st.doctors.values(), r))
            if (flag(d, "urgentCare") && (!plusOnly || flag(d, "plus")) && contains(d, lower(name), "name", "description", "address"))
                list.add(withSlots(r, d));
        return list;
    }

    private JsonObject favourite(Req r, boolean add) {
        int id = intOf(r.body, "id", -1);
        String type = str(r.body, "type");
        Set<Integer> set = type.equals("doctor") && st.doctors.containsKey(id) ? r.user.favDoctors
                : type.equals("hospital") && st.hospitals.containsKey(id) ? r.user.favHospitals : null;
        if (set == null) throw new Fail("Not found");
        if (add && !set.add(id)) throw new Fail("Already in your medical team");
        if (!add && !set.remove(id)) throw new Fail("Not in your medical team");
        return ok(add ? "Added to your medical team" : "Removed from your medical team", o());
    }

    // Plus, wallet, cards, chat, calls
    /** The Plus network urgent cares near the place sent; members and non-members see the same list. */
    private JsonObject plusNetwork(Req r) {
        if (where(r) == null) throw new Fail("Please choose a location");
        List<JsonObject> list = urgentCares(r, true, "");
        list.removeIf(d -> Double.parseDouble(str(d, "distance")) > st.app.get("plusRadiusMiles").getAsDouble());
        return o("error", false, "message", list.isEmpty() ? "Plus is not available in this area yet" : "Plus is available in this area",
                "data", o("docnowPlusCard", r.base + "/images/plus-card.png", "docnowPlusNetworkUrgentCare", list));
    }

    private JsonObject plusDetails(Req r) {
        if (r.user.plusMemberId.equals("invalid")) throw new Fail("You are not a Plus member");
        return plusNetwork(r);
    }

    private JsonObject notifyMe(Req r) {
        if (where(r) == null) throw new Fail("Please choose a location");
        String place = str(r.body, "state").isEmpty() ? "your area" : str(r.body, "state");
        JsonObject request = o("userId", r.user.id, "state", place, "latitude", where(r)[0], "longitude", where(r)[1]);
        if (!st.notifyRequests.contains(request)) st.notifyRequests.add(request);
        return ok("We will let you know when Plus is available in " + place, o());
    }

    private JsonObject unsubscribe(Req r, boolean plus) {
        User u = r.user;
        if ((plus ? u.plusMemberId : u.directPayId).equals("invalid")) throw new Fail("You have no active subscription to cancel");
        if (plus) {
            u.plusMemberId = "invalid";
            u.plusMemberDate = "";
        } else {
            u.directPayId = "invalid";
            u.directPayDate = "";
        }
        return ok("Your subscription is cancelled", o());
    }

    private void transaction(User u, int amount, String description) {
        u.walletBalance += amount;
        u.transactions.add(o("transactionId", "txn_" + st.newId(), "type", amount > 0 ? "credit" : "debit", "amount", Math.abs(amount),
                "description", description, "createdAt", st.nowIso()));
    }

    /** Saves the card token from the card form; its details beyond the last digits are not known here. */
    private JsonObject addCard(Req r) {
        String source = need(r.body, "source", "Missing card token");
        for (JsonObject c : r.user.cards) if (str(c, "source").equals(source)) throw new Fail("This card is already saved");
        Matcher digits = Pattern.compile("(\\d{4})\\D*$").matcher(source);
        r.user.cards.add(o("id", "card_" + st.newId(), "source", source, "brand", "Card", "customer", "cus_" + r.user.id,
                "funding", "credit", "last4", digits.find() ? digits.group(1) : ""));
        return ok("Card added", o());
    }

    /** The history with one doctor: messages the server sent (booking confirmations), newest first. */
    private JsonObject chatList(Req r) {
        int doctorId = doctor(o("doctorsId", str(r.body, "receiverID"))).get("id").getAsInt();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : r.user.chats)
            if (c.get(str(c, "senderType").equals("doctor") ? "senderID" : "receiverID").getAsInt() == doctorId) list.add(c);
        // The newest page, oldest first: the app shows the last item at the bottom, beside the messages it sends.
        List<JsonObject> newest = new ArrayList<>(page(newestFirst(list), Math.max(1, intOf(r.body, "page", 1)), 20));
        java.util.Collections.reverse(newest);
        return ok("", newest);
    }

    private JsonObject call(Req r, String next) {
        String id = need(r.body, "id", "Missing call id");
        need(r.body, "channelName", "Missing call channel");
        need(r.body, "from", "Missing caller");
        if ("ended".equals(st.calls.get(id))) throw new Fail("This call has already ended");
        st.calls.put(id, next);
        return ok(next.equals("accepted") ? "Call accepted" : "Call ended", o());
    }

    // shared helpers
    private JsonObject doctor(JsonObject body) {
        JsonObject d = st.doctors.get(intOf(body, "doctorsId", -1));
        if (d == null) throw new Fail("Doctor not found");
        return d;
    }

    /** The latitude/longitude sent, or null when missing or not numbers. */
    private static double[] where(Req r) {
        Double lat = num(r.body, "latitude"), lng = num(r.body, "longitude");
        return lat == null || lng == null ? null : new double[] {lat, lng};
    }

    private static double distance(JsonObject x, Req r) {
        double[] at = where(r);
        return at == null ? 0 : Json.miles(x.get("lat").getAsDouble(), x.get("lng").getAsDouble(), at[0], at[1]);
    }

    private static List<JsonObject> byDistance(Collection<JsonObject> all, Req r) {
        List<JsonObject> list = new ArrayList<>(all);
        list.sort(Comparator.comparingDouble(x -> distance(x, r)));
        return list;
    }

    private static String lower(String s) { return s.toLowerCase(Locale.ROOT); }

    private static boolean contains(JsonObject x, String needle, String... keys) {
        for (String k : keys) if (lower(str(x, k)).contains(needle)) return true;
        return false;
    }

    /** Adds key/value pairs to an object and returns it. */
    private static JsonObject with(JsonObject x, Object... kv) {
        o(kv).entrySet().forEach(e -> x.add(e.getKey(), e.getValue()));
        return x;
    }

    private static String img(Req r, String kind, JsonObject x) { return r.base + "/images/" + kind + "-" + str(x, "id") + ".png"; }

    private String categoryName(int id) { return st.categories.containsKey(id) ? str(st.categories.get(id), "name") : ""; }

    private static String categoryJson(JsonObject d) { return "[{\"id\":\"" + str(d, "category") + "\"}]"; }

    private List<JsonObject> reviewsOf(int doctorId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : st.reviews) if (x.get("doctorId").getAsInt() == doctorId) list.add(x);
        return newestFirst(list);
    }

    private double rating(int doctorId) {
        return Math.round(reviewsOf(doctorId).stream().mapToDouble(x -> x.get("rating").getAsDouble()).average().orElse(0) * 10) / 10.0;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        copy.sort(Comparator.comparing((JsonObject x) -> str(x, x.has("createdAt") ? "createdAt" : "time")).reversed());
        return copy;
    }

    private static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    /** One page (the "page" field sent, from 1) as {<key>: [...], pageCount, currentpage}. */
    private static JsonObject pageOf(List<JsonObject> list, Req r, int size, String key) {
        int page = Math.max(1, intOf(r.body, "page", 1));
        return ok(list.isEmpty() ? "Nothing found" : "", o(key, page(list, page, size), "pageCount", Math.max(1, (list.size() + size - 1) / size),
                "currentpage", String.valueOf(page)));
    }
}
