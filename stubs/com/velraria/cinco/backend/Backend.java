// Stand-in for the app's backend: its in-memory state and the handlers of the app's calls.
package com.velraria.cinco.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The backend's state (users, sessions, OTPs, posts, loves, comments, follows, topics,
 * collections, notifications) and the handlers of the app's calls, dispatched by script and
 * action/list. Money, live shows, calls, referrals, streaks and leaderboards are in
 * {@link Commerce}; calls that no handler knows are kept by {@link #generic(Req, JsonObject)}.
 * Users' records keep internal values under keys starting with "_", which are never sent.
 */
final class Backend {

    String baseUrl = "";
    BiConsumer<String, String> smsLog = (number, otp) -> { };

    final SecureRandom random = new SecureRandom();
    private final AtomicLong seq = new AtomicLong(1000);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    final Map<String, String> tokens = new HashMap<>();
    /** Session ids ("cid", handed out at sign-in) to user ids. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> mails = new HashMap<>();
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> posts = new LinkedHashMap<>();
    final Map<String, Set<String>> loves = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Set<String> follows = new HashSet<>();
    final Set<String> blocks = new HashSet<>();
    final Map<String, JsonObject> topics = new LinkedHashMap<>();
    private final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> notifications = new HashMap<>();
    private final Map<String, JsonObject> kept = new HashMap<>();
    /** Width and height of kept GIF/PNG uploads, by URL. */
    final Map<String, int[]> dims = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> keptLists = new HashMap<>();
    final Commerce commerce = new Commerce(this);
    final Invites invites = new Invites(this);
    final Social social = new Social(this);
    final Content content = new Content(this);
    final Rewards rewards = new Rewards(this);

    // ----- Reference data (what a fresh install of the server holds) -----

    private static final String[][] COUNTRIES = {{"1", "91", "India", "IN"}, {"2", "1", "United States", "US"},
            {"3", "44", "United Kingdom", "GB"}};
    private static final String[][] LANGUAGES = {{"1", "en", "English"}, {"2", "hi", "Hindi"}, {"3", "mr", "Marathi"}};
    /** The creation features this server serves (the profile's "feature" flags). */
    private static final JsonObject FEATURES = new JsonObject();

    static {
        for (String f : new String[]{"AUDIO", "VIDEO", "VIDEO_DIRECT_UPLOAD", "QUOTE", "PHOTO_UPLOAD", "SCHEDULER", "ADFEED"}) {
            FEATURES.addProperty(f, "Y");
        }
        FEATURES.addProperty("IS_SHOW_INVITATION_LOOP", "N");
    }

    /** Promote actions (ACTION_TYPE_ID, name, then per button: id, name, code, resource type, id required). */
    private static final String[][][] PROMOTE_ACTIONS = {
            {{"1", "Visit a website"}, {"1", "Learn more", "LEARN_MORE", "URL", "1"}, {"2", "Shop now", "SHOP_NOW", "URL", "1"}},
            {{"2", "Visit my profile"}, {"3", "View profile", "VIEW_PROFILE", "PORTFOLIO", "0"}},
            {{"3", "Follow me"}, {"4", "Follow", "FOLLOW", "PORTFOLIO", "0"}}};

    private static final String[][] REPORT_REASONS = {{"1", "Spam"}, {"2", "Nudity or sexual content"},
            {"3", "Hate speech or bullying"}, {"4", "Violence"}, {"5", "Copyright violation"}, {"6", "Something else"}};

    static final String[][] CATEGORIES = {{"1", "Music"}, {"2", "Comedy"}, {"3", "Poetry"}, {"4", "Dance"},
            {"5", "Talk"}};

    // ----- Helpers -----

    String newId() {
        return String.valueOf(seq.incrementAndGet());
    }

    String now() {
        return format(new Date());
    }

    /** The server's date-time of the moment, as time reads it back. */
    String format(Date date) {
        synchronized (dateFormat) {
            return dateFormat.format(date);
        }
    }

    long time(String date) {
        try {
            synchronized (dateFormat) {
                return dateFormat.parse(date).getTime();
            }
        } catch (Exception e) {
            return 0;
        }
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject ok(Req r, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("error", false);
        o.addProperty("statusCode", "200");
        o.addProperty("message", "Success");
        o.addProperty("description", "");
        o.addProperty("cid", r.has("cid") ? r.p("cid") : "NA");
        o.add("result", result == null ? new JsonObject() : result);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", true);
        o.addProperty("statusCode", "400");
        o.addProperty("message", message);
        o.addProperty("description", "");
        o.addProperty("cid", "NA");
        return o;
    }

    /** A page of items by pointer (offset; "12_0" style accepted; a negative one is past the last page) or 1-based page. */
    JsonObject page(Req r, List<? extends JsonElement> all) {
        int per = r.i("feedPerPage", 0) > 0 ? r.i("feedPerPage", 10) : r.i("limit", 0) > 0 ? r.i("limit", 10) : 10;
        int from = r.has("pointer") ? (r.i("pointer", 0) < 0 ? all.size() : r.i("pointer", 0))
                : r.has("page") ? Math.max(0, (Math.max(1, r.i("page", 1)) - 1) * per) : 0;
        int to = Math.min(all.size(), from + per);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) {
            items.add(all.get(i));
        }
        JsonObject o = ok(r, items);
        boolean more = to < all.size();
        boolean stringPointer = r.p("pointer").contains("_");
        if (stringPointer) {
            o.addProperty("nextPointer", more ? to + "_0" : "-1");
        } else {
            o.addProperty("nextPointer", more ? to : -1);
        }
        o.addProperty("currentPointer", from);
        o.addProperty("currentPage", String.valueOf(from / per + 1));
        o.addProperty("totalPages", String.valueOf(Math.max(1, (all.size() + per - 1) / per)));
        o.addProperty("totalCount", String.valueOf(all.size()));
        return o;
    }

    /** The signed-in user of the call: by its session id (cid), else by the device token's last sign-in. */
    JsonObject me(Req r) {
        String uid = sessions.get(r.p("cid"));
        if (uid == null && r.has("xtoken") && tokens.containsKey(r.p("xtoken"))) {
            for (JsonObject u : users.values()) {
                if (s(u, "_session").equals(r.p("xtoken"))) {
                    uid = id(u);
                }
            }
        }
        return uid == null ? null : users.get(uid);
    }

    static String id(JsonObject user) {
        return user == null ? "" : s(user, "USERID");
    }

    /** A copy without the internal "_" keys. */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                c.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return c;
    }

    String lastOtp(String number) {
        synchronized (this) {
            return otps.get(digits(number));
        }
    }

    String lastMail(String email) {
        synchronized (this) {
            return mails.get(email.toLowerCase(Locale.US));
        }
    }

    void markOrderPaid(String orderId) {
        synchronized (this) {
            commerce.markPaid(orderId);
        }
    }

    boolean approveKyc(String userId) {
        synchronized (this) {
            return commerce.kyc.approve(userId);
        }
    }

    void markNpp(String userId) {
        synchronized (this) {
            users.get(userId).addProperty("IS_NPP", "1");
        }
    }

    static String digits(String number) {
        String d = number == null ? "" : number.replaceAll("[^0-9]", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    void notify(String toUser, JsonObject from, String resourceType, String actionType, String linkId, String text) {
        if (toUser.equals(id(from))) {
            return;
        }
        JsonObject n = new JsonObject();
        n.addProperty("NOTIFICATION_ID", newId());
        n.addProperty("USERID", id(from));
        n.addProperty("FROM_USER", id(from));
        n.addProperty("FIRSTNAME", s(from, "FIRSTNAME"));
        n.addProperty("PHOTO", s(from, "PHOTO"));
        n.addProperty("RESOURCE_TYPE", resourceType);
        n.addProperty("ACTION_TYPE", actionType);
        n.addProperty("ACTION_RESOURCE_ID", linkId);
        n.addProperty("RESOURCE_LINK_ID", linkId);
        n.addProperty("RESOURCE_LINK", baseUrl + ("FEED".equals(resourceType) ? "/post/" : "COLLECTION".equals(resourceType) ? "/collection/" : "/profile/") + linkId);
        // IS_SHOW_NAME "Y": the app puts the sender's name before the message.
        n.addProperty("messageHtml", text);
        n.addProperty("MESSAGE", s(from, "FIRSTNAME") + " " + text);
        n.addProperty("STATUS", "U");
        n.addProperty("CREATED_AT", now());
        n.addProperty("IS_SHOW_NAME", "Y");
        notifications.computeIfAbsent(toUser, k -> new ArrayList<>()).add(0, n);
    }

    /** The notice to each of the user's followers. */
    void notifyFollowers(JsonObject from, String resourceType, String actionType, String linkId, String text) {
        for (String follower : follows.stream().filter(f -> f.endsWith(">" + id(from)))
                .map(f -> f.split(">")[0]).collect(Collectors.toList())) {
            notify(follower, from, resourceType, actionType, linkId, text);
        }
    }

    // ----- Dispatch -----

    synchronized JsonElement handle(Req r) {
        String a = r.p("action");
        if (r.path.contains("google-play")) {
            return commerce.validateGooglePlay(r, me(r));
        }
        if (a.equalsIgnoreCase("clientToken") || r.script.toLowerCase(Locale.US).contains("token")) {
            return clientToken(r);
        }
        if (r.path.contains("/pixabay")) {
            return pixabay(r);
        }
        if (r.path.contains("/tenor")) {
            return tenor(r);
        }
        JsonObject me = me(r);
        JsonObject own = social.handle(r, me);
        if (own == null) {
            own = content.handle(r, me);
        }
        if (own == null) {
            own = rewards.handle(r, me);
        }
        if (own != null) {
            return own;
        }
        switch (r.script) {
            case "auth":
                return auth(r, me);
            case "portfolio":
                return portfolio(r, me);
            case "feeds":
                return feeds(r, me);
            case "actions":
                return actions(r, me);
            case "comments":
                return comments(r, me);
            case "network":
                return network(r, me);
            case "notifications":
                return notificationsCall(r, me);
            case "search":
                return search(r, me);
            case "trending":
                return trending(r, me);
            case "collections":
                return collectionsCall(r, me);
            case "language":
                return language(r, me);
            case "categories":
                return categories(r, me);
            case "counters":
                return counters(r, me);
            case "setting":
                return setting(r, me);
            case "contacts":
                return contacts(r, me);
            case "resource":
                return resource(r, me);
            case "reports":
                if (!r.has("liveEventId")) {
                    JsonArray list = new JsonArray();
                    for (String[] reason : REPORT_REASONS) {
                        JsonObject o = new JsonObject();
                        o.addProperty("REPORT_REASON_ID", reason[0]);
                        o.addProperty("REASON_TITLE", reason[1]);
                        list.add(o);
                    }
                    return ok(r, list);
                }
                return me == null ? fail("Wrong Input. Access Denied") : commerce.handle(r, me);
            default:
                JsonObject handled = commerce.handle(r, me);
                return handled != null ? handled : generic(r, me);
        }
    }

    // ----- Token, sign-in -----

    private JsonObject clientToken(Req r) {
        String device = r.any("deviceId", "njtDeviceId", "uuid");
        if (device.isEmpty()) {
            return fail("deviceId missing");
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, device);
        JsonObject res = new JsonObject();
        res.addProperty("xtoken", token);
        return ok(r, res);
    }

    private JsonObject auth(Req r, JsonObject me) {
        String a = r.p("action");
        if (a.toLowerCase(Locale.US).contains("country")) {
            JsonArray list = new JsonArray();
            for (String[] c : COUNTRIES) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", c[0]);
                o.addProperty("MOBILE_COUNTRY_CODE_ID", c[0]);
                o.addProperty("MOBILE_COUNTRY_CODE", c[1]);
                o.addProperty("COUNTRY_NAME", c[2]);
                o.addProperty("MOBILE_COUNTRY_ISO_CODE", c[3]);
                list.add(o);
            }
            return ok(r, list);
        }
        if (a.equals("sendOtp")) {
            return sendOtp(r);
        }
        if (a.equals("verifyOtp") || (!a.isEmpty() && r.has("otp")) || (a.isEmpty() && r.has("otp"))) {
            if (r.p("type").equalsIgnoreCase("TRUECALLER")) {
                return fail("Truecaller profile not verified");
            }
            return verifyOtp(r, me);
        }
        if (a.equals("verifyToken") || r.has("accessToken") || r.has("tcPartnerKey") || r.has("payload")) {
            // Truecaller's and Facebook's verification services are not rebuilt: not verified.
            return fail("Account could not be verified");
        }
        if (a.equals("storeInstaDetail") || a.equals("storeYoutubeDetail")) {
            if (me == null) {
                return fail("Wrong Input. Access Denied");
            }
            JsonObject d = new JsonObject();
            boolean insta = a.equals("storeInstaDetail");
            String key = insta ? "INSTAGRAM_DETAILS" : "YOUTUBE_DETAILS";
            // IS_EXIST 1: the account is already linked to another user, who keeps it.
            boolean elsewhere = users.values().stream().anyMatch(u -> u != me && u.has(key)
                    && s(u.getAsJsonObject(key), "SOCIAL_UNIQUE_ID").equals(r.p("socialUniqueId")));
            if (elsewhere) {
                d.addProperty("IS_EXIST", 1);
                return ok(r, d);
            }
            d.addProperty(insta ? "IS_OB_INSTAGRAM_CONNECTED" : "IS_OB_YOUTUBE_CONNECTED", 1);
            d.addProperty("SOCIAL_FULLNAME", r.p("name"));
            d.addProperty("SOCIAL_UNIQUE_ID", r.p("socialUniqueId"));
            me.add(key, d);
            JsonObject res = d.deepCopy();
            res.addProperty("IS_EXIST", 0);
            return ok(r, res);
        }
        if (r.has("loginType") && r.has("loginId")) {
            JsonObject u = findUser(r.p("loginType"), r.p("loginId"));
            JsonObject res = new JsonObject();
            res.addProperty("IS_EXIST", u != null ? "Y" : "N");
            res.addProperty("ACTIVE", u == null ? "" : s(u, "ACTIVE"));
            res.addProperty("IS_FORCE_DEACTIVE", u == null ? "N" : s(u, "IS_FORCE_DEACTIVE"));
            res.addProperty("FIRSTNAME", u == null ? "" : s(u, "FIRSTNAME"));
            res.addProperty("LASTNAME", "");
            return ok(r, res);
        }
        if (r.has("checkEmail")) {
            JsonObject res = new JsonObject();
            res.addProperty("IS_EXIST", findUser("GOOGLE", r.p("checkEmail")) != null ? "Y" : "N");
            return ok(r, res);
        }
        if (r.has("email") && r.has("password")) {
            JsonObject u = findUser("GOOGLE", r.p("email"));
            if (u == null || !s(u, "_password").equals(r.p("password"))) {
                return fail("Email or password is incorrect");
            }
            return login(r, u, "Login");
        }
        if (r.has("email") && !a.isEmpty()) {
            JsonObject u = findUser("GOOGLE", r.p("email"));
            if (u != null) {
                String pw = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
                u.addProperty("_password", pw);
                mails.put(r.p("email").toLowerCase(Locale.US), "Your new password: " + pw);
            }
            JsonObject res = new JsonObject();
            res.addProperty("IS_SENT", u != null ? "Y" : "N");
            return u != null ? ok(r, res) : fail("No account with this email");
        }
        if (r.has("njtDeviceId") && a.isEmpty()) {
            JsonArray list = new JsonArray();
            for (JsonObject u : users.values()) {
                if (s(u, "_devices").contains("|" + r.p("njtDeviceId") + "|")) {
                    list.add(profile(u, null));
                }
            }
            return ok(r, list);
        }
        if (r.has("isNjtDeviceId")) {
            JsonObject res = new JsonObject();
            res.addProperty("isShowFbButton", "N");
            return ok(r, res);
        }
        return generic(r, me);
    }

    JsonObject findUser(String type, String value) {
        for (JsonObject u : users.values()) {
            if (type.equalsIgnoreCase("MN") ? !digits(value).isEmpty() && digits(s(u, "MOBILE_NUMBER")).equals(digits(value))
                    : type.equalsIgnoreCase("GOOGLE") ? !value.isEmpty() && s(u, "EMAIL").equalsIgnoreCase(value)
                    : !value.isEmpty() && s(u, "_social").contains("|" + value + "|")) {
                return u;
            }
        }
        return null;
    }

    private JsonObject sendOtp(Req r) {
        String number = digits(r.p("mobileNumber"));
        if (number.length() < 6) {
            return fail("Please enter a valid mobile number");
        }
        String otp = String.format(Locale.US, "%04d", random.nextInt(10000));
        otps.put(number, otp);
        smsLog.accept(number, otp);
        JsonObject res = new JsonObject();
        res.addProperty("IS_SENT", "Y");
        return ok(r, res);
    }

    private JsonObject verifyOtp(Req r, JsonObject me) {
        String number = digits(r.p("mobileNumber"));
        String otp = otps.get(number);
        if (otp == null || !otp.equals(r.p("otp"))) {
            return fail("Invalid OTP");
        }
        if (!r.has("action")) {
            // Adds or changes the number of the signed-in user.
            if (me == null) {
                return fail("Wrong Input. Access Denied");
            }
            me.addProperty("MOBILE_NUMBER", number);
            otps.remove(number);
            JsonObject o = ok(r, flags("Y", "Y"));
            o.getAsJsonObject("result").addProperty("isMobileUpdated", "Y");
            o.addProperty("action", "mobileNumberUpdated");
            return o;
        }
        List<JsonObject> withNumber = users.values().stream()
                .filter(u -> digits(s(u, "MOBILE_NUMBER")).equals(number)).collect(Collectors.toList());
        JsonObject target = null;
        if (r.has("loginToUserId")) {
            target = users.get(r.p("loginToUserId"));
            if (target == null || !withNumber.contains(target)) {
                return fail("This account is not linked to the number");
            }
        } else if (r.has("mapUserId") && !r.p("mapUserId").equals("0")) {
            target = users.get(r.p("mapUserId"));
            String device = tokens.get(r.p("xtoken"));
            if (target == null || device == null || !s(target, "_devices").contains("|" + device + "|")) {
                return fail("This account is not registered on this device");
            }
            target.addProperty("MOBILE_NUMBER", number);
        } else if (withNumber.size() == 1) {
            target = withNumber.get(0);
        } else if (withNumber.size() > 1) {
            JsonObject o = ok(r, flags("Y", "N"));
            JsonObject res = o.getAsJsonObject("result");
            res.addProperty("isAccountList", "Y");
            JsonArray list = new JsonArray();
            withNumber.forEach(u -> list.add(profile(u, null)));
            res.add("accountList", list);
            o.addProperty("action", "OTPVerified");
            return o;
        }
        if (target != null) {
            otps.remove(number);
            return login(r, target, "Login");
        }
        if (r.has("name") || r.p("mapUserId").equals("0")) {
            otps.remove(number);
            JsonObject u = newUser(r, r.any("name", "mobileNumber"));
            u.addProperty("MOBILE_NUMBER", number);
            u.addProperty("MOBILE_COUNTRY_CODE", countryCode(r.p("countryCodeID")));
            return login(r, u, "Registered");
        }
        JsonObject o = ok(r, flags("N", "N"));
        o.addProperty("action", "OTPVerified");
        return o;
    }

    private static String countryCode(String id) {
        for (String[] c : COUNTRIES) {
            if (c[0].equals(id)) {
                return c[1];
            }
        }
        return "91";
    }

    private static JsonObject flags(String registered, String login) {
        JsonObject f = new JsonObject();
        f.addProperty("isRegistered", registered);
        f.addProperty("isLogin", login);
        return f;
    }

    JsonObject newUser(Req r, String name) {
        JsonObject u = new JsonObject();
        String id = newId();
        u.addProperty("USERID", id);
        u.addProperty("USER_ID", id);
        u.addProperty("FIRSTNAME", name);
        u.addProperty("LASTNAME", "");
        u.addProperty("USERNAME", "");
        u.addProperty("EMAIL", "");
        u.addProperty("PHOTO", "");
        u.addProperty("USER_DESC", "");
        u.addProperty("WEBSITE", "");
        u.addProperty("GENDER", "");
        u.addProperty("DOB", "");
        u.addProperty("ADDRESS", "");
        u.addProperty("CITY_NAME", "");
        u.addProperty("COUNTRY_NAME", "");
        u.addProperty("MOBILE_NUMBER", "0");
        u.addProperty("ACTIVE", "Y");
        u.addProperty("IS_FORCE_DEACTIVE", "N");
        u.addProperty("REGISTER_DATE", now());
        u.addProperty("IS_OB_FIND_FRIENDS", "0");
        u.addProperty("IS_OB_PROFILE_UPDATE", "0");
        u.addProperty("IS_OB_FOLLOW_PEOPLE", "0");
        u.addProperty("IS_OB_CATEGORY", "0");
        u.addProperty("IS_REFERRAL_REDEEMED", "N");
        u.addProperty("COMMENT_ALLOW_TYPE_ID", "0");
        u.addProperty("PLEVEL", "1");
        u.addProperty("USER_TYPE", "USER");
        // Whether the user may make live shows at once (NPP): only a test's own call (BackendServer.markNpp) sets it.
        u.addProperty("IS_NPP", "0");
        u.addProperty("DEFAULT_SCREEN", "");
        u.addProperty("REFERRAL_CODE", "REF" + id);
        u.addProperty("_balance", 0);
        String device = tokens.get(r.p("xtoken"));
        u.addProperty("_devices", "|" + (device == null ? "" : device) + "|");
        u.addProperty("_social", "|");
        users.put(id, u);
        return u;
    }

    JsonObject login(Req r, JsonObject u, String action) {
        if (!"Y".equals(s(u, "ACTIVE")) && "Y".equals(s(u, "IS_FORCE_DEACTIVE"))) {
            return fail("This account is deactivated");
        }
        String xtoken = r.p("xtoken");
        String device = tokens.get(xtoken);
        if (device != null) {
            u.addProperty("_session", xtoken);
            if (!s(u, "_devices").contains("|" + device + "|")) {
                u.addProperty("_devices", s(u, "_devices") + device + "|");
            }
        }
        JsonObject p = profile(u, u);
        JsonObject res = flags("Y", "Y");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            res.add(e.getKey(), e.getValue());
        }
        res.add("user", p);
        String cid = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(cid, id(u));
        JsonObject o = ok(r, res);
        o.addProperty("cid", cid);
        o.addProperty("action", action);
        return o;
    }

    // ----- Profiles -----

    /** The profile as ProfileDetailsModel/PeoplesMetaData read it, with counters for the viewer. */
    JsonObject profile(JsonObject u, JsonObject viewer) {
        JsonObject p = pub(u);
        String uid = id(u);
        if (s(p, "PHOTO").isEmpty()) {
            // A user without a photo is shown with the server's default avatar.
            p.addProperty("PHOTO", baseUrl + "/media/default-avatar.png");
        }
        if (viewer != u) {
            p.addProperty("MOBILE_NUMBER", "");
            p.addProperty("EMAIL", "");
        }
        long followers = follows.stream().filter(f -> f.endsWith(">" + uid)).count();
        long following = follows.stream().filter(f -> f.startsWith(uid + ">")).count();
        List<JsonObject> own = posts.values().stream().filter(x -> s(x, "PERSON_ID").equals(uid) && !x.has("_repostOf"))
                .collect(Collectors.toList());
        long stories = own.size();
        long loved = posts.values().stream().filter(x -> s(x, "PERSON_ID").equals(uid))
                .mapToLong(x -> loves.getOrDefault(s(x, "POST_ID"), Set.of()).size()).sum();
        p.addProperty("TOTAL_FOLLOWER", String.valueOf(followers));
        p.addProperty("USER_FOLLOWER_COUNT", String.valueOf(followers));
        p.addProperty("TOTAL_PEOPLE_FOLLOWING", String.valueOf(following));
        p.addProperty("USER_PERSON_FOLLOWING_COUNT", String.valueOf(following));
        p.addProperty("TOTAL_FOLLOWING", following);
        p.addProperty("TOTAL_NETWORK", String.valueOf(followers));
        p.addProperty("TOTAL_STORIES", String.valueOf(stories));
        p.addProperty("USER_FEED_COUNT", String.valueOf(stories));
        p.addProperty("USER_LOVE_COUNT", String.valueOf(loved));
        p.addProperty("USER_VIDEO_VIEW_COUNT", String.valueOf(posts.values().stream()
                .filter(x -> s(x, "PERSON_ID").equals(uid)).mapToLong(x -> (long) num(x, "_views")).sum()));
        boolean live = own.stream().anyMatch(x -> "EVENT".equals(s(x, "POST_TYPE")));
        p.addProperty("IS_EVENT_LIST", live ? "1" : "0");
        p.addProperty("IS_LIVE_CREATED", live ? "Y" : "N");
        p.addProperty("IS_VIDEO_CREATED", own.stream().anyMatch(x -> "VIDEO".equals(type(x))) ? "Y" : "N");
        p.addProperty("IS_WOP_CREATED", own.stream().anyMatch(x -> type(x).matches("TEXT|IMAGE")) ? "Y" : "N");
        // The create tiles (CreationTilesModel) the own profile's grid shows for what is not made yet.
        p.add("VIDEO_TILE", tile("Create first video", "Record Video", "video"));
        p.add("WRITE_TILE", tile("Create first thought", "Write Quote", "write"));
        p.add("LIVE_TILE", tile("Create first live show", "Go Live", "live"));
        p.addProperty("IS_PROFILE_OB_COMPLETED", "1".equals(s(u, "IS_OB_FIND_FRIENDS")) && "1".equals(s(u, "IS_OB_FOLLOW_PEOPLE"))
                && "1".equals(s(u, "IS_OB_PROFILE_UPDATE")) ? "Y" : "N");
        p.addProperty("TOTAL_COLLECTIONS", String.valueOf(collections.values().stream()
                .filter(c -> s(c, "USERID").equals(uid)).count()));
        p.addProperty("IS_FOLLOWED", viewer != null && follows.contains(id(viewer) + ">" + uid) ? "Y" : "N");
        p.addProperty("IS_BLOCKED", viewer != null && blocks.contains(id(viewer) + ">" + uid) ? "Y" : "N");
        p.addProperty("PORTFOLIO_URL", baseUrl + "/profile/" + uid);
        p.addProperty("REFERRAL_URL", baseUrl + "/referral/" + s(u, "REFERRAL_CODE"));
        p.addProperty("WALLET_BALANCE", num(u, "_balance"));
        List<JsonObject> mine = notifications.getOrDefault(uid, List.of());
        long unread = mine.stream().filter(n -> "U".equals(s(n, "STATUS"))).count();
        p.addProperty("USER_NOTIFICATION_COUNT", String.valueOf(mine.size()));
        p.addProperty("USER_UNREAD_NOTIFICATION_COUNT", String.valueOf(unread));
        p.addProperty("USER_LAST_UNREAD_NOTIFICATION_COUNT", String.valueOf(unread));
        p.add("feature", FEATURES.deepCopy());
        p.getAsJsonObject("feature").addProperty("IS_SHOW_INVITATION_LOOP", Invites.loopFlag(u));
        // The viewer's bell for this profile, as actions.php "notify" keeps it.
        p.addProperty("IS_POST_NOTIFY", viewer != null && kept.containsKey(id(viewer) + ">notify>" + uid) ? "Y" : "N");
        social.decorateProfile(p, u);
        // Unlinked social accounts read as not connected.
        for (String k : new String[]{"INSTAGRAM", "YOUTUBE"}) {
            if (!p.has(k + "_DETAILS")) {
                JsonObject d = new JsonObject();
                d.addProperty("IS_OB_" + k + "_CONNECTED", 0);
                p.add(k + "_DETAILS", d);
            }
        }
        commerce.decorateProfile(p, u);
        p.add("STREAK_DATA", commerce.streakData(uid));
        JsonArray langs = new JsonArray();
        for (String l : s(u, "_languages").split(",")) {
            for (String[] row : LANGUAGES) {
                if (row[0].equals(l)) {
                    langs.add(languageJson(row, true));
                }
            }
        }
        p.add("languagePref", langs);
        return p;
    }

    private JsonObject people(Collection<JsonObject> list, JsonObject viewer, Req r) {
        List<JsonObject> out = list.stream().filter(u -> u != null && (viewer == null
                        || !blocks.contains(id(u) + ">" + id(viewer))))
                .map(u -> profile(u, viewer)).collect(Collectors.toList());
        return page(r, out);
    }

    private JsonObject portfolio(Req r, JsonObject me) {
        String a = r.p("action");
        String l = r.p("list");
        if (me == null && !a.equals("update")) {
            return fail("Wrong Input. Access Denied");
        }
        if (a.equals("updateShowInvitation")) {
            return invites.updateShowInvitation(r, me);
        }
        if (a.equals("update")) {
            JsonObject u = me;
            if (u == null) {
                return fail("Wrong Input. Access Denied");
            }
            put(u, "FIRSTNAME", r, "name");
            put(u, "USER_DESC", r, "description");
            put(u, "GENDER", r, "gender");
            put(u, "DOB", r, "dob");
            put(u, "WEBSITE", r, "website");
            put(u, "CITY_NAME", r, "city");
            put(u, "GOOGLE_PLACE_UNIQUE_ID", r, "place_id");
            if (r.has("email")) {
                u.addProperty("EMAIL", r.p("email"));
                u.addProperty("USERNAME", r.p("email"));
            }
            if (r.has("password")) {
                u.addProperty("_password", r.p("password"));
            }
            u.addProperty("IS_OB_PROFILE_UPDATE", "1");
            return ok(r, profile(u, u));
        }
        if (a.equals("addPhoto") || r.files.containsKey("image")) {
            String url = r.files.get("image");
            if (url == null) {
                return fail("No photo received");
            }
            if (r.p("type").equals("collection")) {
                JsonObject c = collections.get(r.p("collectionId"));
                if (c == null || !s(c, "USERID").equals(id(me))) {
                    return fail("No such collection");
                }
                c.addProperty("COLLECTION_PHOTOGRAPH", url);
                return ok(r, pub(c));
            }
            me.addProperty("PHOTO", url);
            JsonObject res = profile(me, me);
            res.addProperty("url", url);
            res.addProperty("imageUrl", url);
            return ok(r, res);
        }
        if (a.equals("details") || (a.isEmpty() && l.isEmpty() && r.has("portfolioId"))) {
            JsonObject u = users.get(r.any("portfolioId", "userId"));
            if (u == null || blocks.contains(id(u) + ">" + id(me))) {
                return fail("Profile not found");
            }
            return ok(r, profile(u, me));
        }
        if (a.equals("userGenderUpdate") || (r.has("gender") && a.toLowerCase(Locale.US).contains("gender"))) {
            me.addProperty("GENDER", r.p("gender"));
            return ok(r, profile(me, me));
        }
        if (r.has("name") && a.toLowerCase(Locale.US).contains("name")) {
            me.addProperty("FIRSTNAME", r.p("name"));
            return ok(r, profile(me, me));
        }
        if (a.equals("blockUnblock") || a.equals("block") || a.equals("unblock")) {
            return block(r, me, r.p("portfolioId"));
        }
        if (a.equals("userMentionList")) {
            // Mutual followers of the user, by name.
            String q = r.p("searchTagging").toLowerCase(Locale.US);
            return people(users.values().stream().filter(u -> follows.contains(id(me) + ">" + id(u))
                    && follows.contains(id(u) + ">" + id(me)) && s(u, "FIRSTNAME").toLowerCase(Locale.US).contains(q))
                    .collect(Collectors.toList()), me, r);
        }
        if (a.toLowerCase(Locale.US).contains("block") && r.has("portfolioId")) {
            JsonObject res = new JsonObject();
            boolean blocked = blocks.contains(r.p("portfolioId") + ">" + id(me)) || blocks.contains(id(me) + ">" + r.p("portfolioId"));
            res.addProperty("IS_BLOCKED", blocked ? "Y" : "N");
            res.addProperty("isBlocked", blocked ? 1 : 0);
            res.addProperty("IS_USER_BLOCK", blocked ? "Y" : "N");
            return ok(r, res);
        }
        if (!l.isEmpty()) {
            String pid = r.has("portfolioId") ? r.p("portfolioId") : id(me);
            List<JsonObject> list = new ArrayList<>();
            String lc = l.toLowerCase(Locale.US);
            if (lc.contains("block")) {
                blocks.stream().filter(b -> b.startsWith(id(me) + ">")).forEach(b -> list.add(users.get(b.split(">")[1])));
            } else if (lc.contains("mutual")) {
                list.addAll(mutual(id(me), pid));
            } else if (lc.contains("follower")) {
                follows.stream().filter(f -> f.endsWith(">" + pid)).forEach(f -> list.add(users.get(f.split(">")[0])));
            } else if (lc.contains("following")) {
                follows.stream().filter(f -> f.startsWith(pid + ">")).forEach(f -> list.add(users.get(f.split(">")[1])));
            } else {
                JsonObject handled = commerce.handle(r, me);
                return handled != null ? handled : generic(r, me);
            }
            return people(list, me, r);
        }
        JsonObject handled = commerce.handle(r, me);
        return handled != null ? handled : generic(r, me);
    }

    private static void put(JsonObject u, String key, Req r, String field) {
        if (r.params.containsKey(field)) {
            u.addProperty(key, r.p(field));
        }
    }

    private JsonObject block(Req r, JsonObject me, String other) {
        if (!users.containsKey(other) || other.equals(id(me))) {
            return fail("No such user");
        }
        String key = id(me) + ">" + other;
        boolean nowBlocked = blocks.add(key);
        if (!nowBlocked) {
            blocks.remove(key);
        } else {
            follows.remove(key);
            follows.remove(other + ">" + id(me));
        }
        JsonObject res = new JsonObject();
        res.addProperty("action", nowBlocked ? "block" : "unblock");
        res.addProperty("IS_BLOCKED", nowBlocked ? "Y" : "N");
        return ok(r, res);
    }

    // ----- Posts and feeds -----

    private JsonObject feeds(Req r, JsonObject me) {
        String a = r.p("action");
        String l = r.p("list");
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        switch (a) {
            case "add":
                return addPost(r, me);
            case "update":
                return updatePost(r, me);
            case "delete":
            case "deletePost":
                return deletePost(r, me);
            case "repost":
                return repost(r, me);
            case "updateIsAllowComment":
                return setCommentAllowed(r, me);
            default:
                break;
        }
        if (!a.isEmpty() || l.startsWith("virtualgift") || l.equals("supporters") || l.equals("privateCall")) {
            JsonObject handled = commerce.handle(r, me);
            return handled != null ? handled : generic(r, me);
        }
        if (r.has("feedId") && (l.isEmpty() || l.equals("details"))) {
            JsonObject p = posts.get(r.p("feedId"));
            if (p == null || !visible(p, me)) {
                return fail("This story is not available");
            }
            return ok(r, render(p, me));
        }
        if (r.has("feedId") && (l.equals("loved") || l.equals("awsm") || l.equals("reposted"))) {
            List<JsonObject> list = new ArrayList<>();
            if (l.equals("reposted")) {
                posts.values().stream().filter(p -> s(p, "_repostOf").equals(r.p("feedId")))
                        .forEach(p -> list.add(users.get(s(p, "_reposter"))));
            } else {
                loves.getOrDefault(r.p("feedId"), Set.of()).forEach(u -> list.add(users.get(u)));
            }
            return people(list, me, r);
        }
        List<JsonObject> events = posts.values().stream().filter(p -> "EVENT".equals(s(p, "POST_TYPE")))
                .collect(Collectors.toList());
        if (l.equals("exploreLiveShows")) {
            return page(r, exploreLists(l, me, events));
        }
        if (!l.isEmpty() || r.has("listCustomCode")) {
            JsonObject handled = commerce.eventList(r, me, events);
            if (handled != null) {
                return handled;
            }
        }
        Predicate<JsonObject> filter = p -> visible(p, me);
        Comparator<JsonObject> order = Comparator.comparingLong((JsonObject p) -> time(s(p, "CREATED_AT")))
                .thenComparingLong(p -> Long.parseLong(s(p, "POST_ID"))).reversed();
        if (r.has("portfolioId") || r.has("userId")) {
            String uid = r.any("portfolioId", "userId");
            filter = filter.and(p -> owner(p).equals(uid));
        }
        if (r.has("topicId") || r.has("customTopicId")) {
            String tid = r.any("topicId", "customTopicId");
            String category = categoryOf(topics.get(tid));
            filter = filter.and(p -> s(p, "_topics").contains("|" + tid + "|") || s(p, "POST_CATEGORY").equals(category));
        }
        if (r.has("categoryId") && !r.p("categoryId").equals("0")) {
            filter = filter.and(p -> s(p, "POST_CATEGORY").equals(r.p("categoryId")));
        }
        if (r.has("resourceId")) {
            filter = filter.and(p -> s(p, "_resourceId").equals(r.p("resourceId")));
        }
        if (r.has("collectionId")) {
            filter = filter.and(p -> s(p, "_collectionId").equals(r.p("collectionId")));
        }
        if (r.has("format")) {
            filter = filter.and(p -> type(p).equalsIgnoreCase(r.p("format")) || r.p("format").equalsIgnoreCase("all"));
        }
        if (r.has("listype") || r.has("listType")) {
            filter = filter.and(p -> "1".equals(s(p, "_prompt")));
        } else {
            filter = filter.and(p -> !p.has("_prompt"));
        }
        if (r.has("clubId")) {
            // A club's stories are those posted in its category.
            filter = filter.and(p -> s(p, "POST_CATEGORY").equals(r.p("clubId")));
        }
        if (r.p("feedType").equalsIgnoreCase("foryou") || r.p("feedType").equalsIgnoreCase("top")) {
            order = topOrder();
        } else if (r.has("isAdFeedInject") && !r.has("feedType") && !r.has("categoryId")) {
            // The home feed: what the viewer and the people they follow posted.
            String uid = id(me);
            filter = filter.and(p -> owner(p).equals(uid) || follows.contains(uid + ">" + owner(p)));
        }
        List<JsonObject> list = posts.values().stream().filter(filter).sorted(order)
                .map(p -> render(p, me)).collect(Collectors.toList());
        return page(r, list);
    }

    /** Who a post shows under in feeds: the reposter of a repost, else its author. */
    private static String owner(JsonObject p) {
        return p.has("_reposter") ? s(p, "_reposter") : s(p, "PERSON_ID");
    }

    /** The top feed's order, which Explore's topic rows share: most loved first, then newest. */
    Comparator<JsonObject> topOrder() {
        return Comparator.comparingInt((JsonObject p) -> loves.getOrDefault(s(p, "POST_ID"), Set.of()).size())
                .thenComparingLong(p -> Long.parseLong(s(p, "POST_ID"))).reversed();
    }

    boolean visible(JsonObject p, JsonObject me) {
        String author = s(p, "PERSON_ID");
        if (blocks.contains(author + ">" + id(me))) {
            return false;
        }
        String at = s(p, "_scheduledAt");
        return at.isEmpty() || author.equals(id(me)) || time(at) <= System.currentTimeMillis();
    }

    private JsonObject tile(String title, String cta, String icon) {
        JsonObject t = new JsonObject();
        t.addProperty("TILE_TITLE", title);
        t.addProperty("TILE_CTA", cta);
        t.addProperty("TILE_ICON", baseUrl + "/media/tile-" + icon + ".png");
        return t;
    }

    private static String type(JsonObject p) {
        JsonArray att = p.getAsJsonArray("POST_ATTACHMENTS");
        return att == null || att.size() == 0 ? "TEXT" : s(att.get(0).getAsJsonObject(), "POST_ATTACHMENT_TYPE");
    }

    /** The post as FeedMetaData reads it, with the viewer's love/follow flags and live counters. */
    JsonObject render(JsonObject p, JsonObject viewer) {
        JsonObject o = pub(p);
        String pid = s(p, "POST_ID");
        JsonObject author = users.get(s(p, "PERSON_ID"));
        if (author != null) {
            o.addProperty("FIRSTNAME", s(author, "FIRSTNAME"));
            o.addProperty("LASTNAME", s(author, "LASTNAME"));
            o.addProperty("USERNAME", s(author, "USERNAME"));
            o.addProperty("PHOTO", s(author, "PHOTO"));
            o.add("STREAK_DATA", commerce.streakData(id(author)));
            o.addProperty("USER_DESC", s(author, "USER_DESC"));
            o.addProperty("PORTFOLIO_URL", baseUrl + "/profile/" + id(author));
            o.addProperty("IS_ONLINE", social.online(author));
            // The author's call price and availability: a post's call button dials its author.
            o.add("CREATOR_SERVICE_DATA", commerce.creatorService(author));
        }
        Set<String> lovers = loves.getOrDefault(pid, Set.of());
        o.addProperty("AWESOME_COUNT", String.valueOf(lovers.size()));
        o.addProperty("AWSM", lovers.contains(id(viewer)) ? "Y" : "N");
        o.addProperty("COMMENT_COUNT", String.valueOf(comments.getOrDefault(pid, List.of()).size()));
        o.addProperty("REPORT", s(p, "_reports").contains("|" + id(viewer) + "|") ? "Y" : "N");
        o.addProperty("COMMENT", comments.getOrDefault(pid, List.of()).stream()
                .anyMatch(c -> s(c, "PERSON_ID").equals(id(viewer))) ? "Y" : "N");
        o.addProperty("REPOST_COUNT", String.valueOf(posts.values().stream()
                .filter(x -> s(x, "_repostOf").equals(pid)).count()));
        o.addProperty("IS_REPOSTED_BY_CURRENT", posts.values().stream()
                .anyMatch(x -> s(x, "_repostOf").equals(pid) && s(x, "_reposter").equals(id(viewer))) ? 1 : 0);
        o.addProperty("PEOPLE_FOLLOWED", follows.contains(id(viewer) + ">" + s(p, "PERSON_ID")) ? "Y" : "N");
        o.addProperty("TOPIC_CATEGORY_NAME", java.util.Arrays.stream(CATEGORIES)
                .filter(c -> c[0].equals(s(p, "POST_CATEGORY"))).map(c -> c[1]).findFirst().orElse(""));
        long ageMin = Math.max(0, (System.currentTimeMillis() - time(s(p, "CREATED_AT"))) / 60000);
        o.addProperty("TIME_ELAPSED_STRING", ageMin < 60 ? ageMin + "m" : ageMin < 1440 ? ageMin / 60 + "h" : ageMin / 1440 + "d");
        JsonArray lovedBy = new JsonArray();
        lovers.stream().limit(3).map(users::get).filter(u -> u != null).forEach(u -> {
            JsonObject x = new JsonObject();
            x.addProperty("USERID", id(u));
            x.addProperty("FIRSTNAME", s(u, "FIRSTNAME"));
            x.addProperty("PHOTO", s(u, "PHOTO"));
            lovedBy.add(x);
        });
        o.add("AWESOME_USER_DATA", lovedBy);
        if (o.has("REPOST_DETAILS")) {
            o.getAsJsonObject("REPOST_DETAILS").addProperty("IS_REPOSTED_BY_CURRENT", s(p, "_reposter").equals(id(viewer)) ? 1 : 0);
        }
        commerce.decoratePost(o, p, viewer);
        return o;
    }

    private JsonObject addPost(Req r, JsonObject me) {
        JsonObject p = new JsonObject();
        String pid = newId();
        p.addProperty("POST_ID", pid);
        p.addProperty("PERSON_ID", id(me));
        p.addProperty("CREATED_AT", now());
        p.addProperty("POST_URL", baseUrl + "/post/" + pid);
        p.addProperty("POST_TYPE", "FEED");
        p.addProperty("SHARE_COUNT", "0");
        p.addProperty("ABUSE_COUNT", "0");
        p.addProperty("IS_CONTENT_AVAILABLE", 1);
        p.addProperty("IS_COMMENT_ALLOW", r.has("isCommentAllow") ? r.p("isCommentAllow") : "1");
        p.addProperty("IS_USER_COMMENT_ALLOW", "1");
        p.addProperty("IS_VIRTUAL_GIFT_ENABLED", 1);
        attach(p, r, me);
        p.add("USER_TAGGED", new JsonArray());
        fillPost(p, r, me);
        if (r.has("postTypeCode") || r.has("eventTitle") || r.has("eventStartDateTime") || "1".equals(r.p("isInstantLive"))) {
            commerce.makeEvent(p, r, me);
        }
        posts.put(pid, p);
        rewards.storyPosted(me);
        notifyFollowers(me, "FEED", "NEW_STORY", pid, "posted a new story");
        JsonObject res = render(p, me);
        res.addProperty("COLLECTION_NAME", r.p("collectionName"));
        return ok(r, res);
    }

    /** Sets the post's attachments from the uploaded image or audio/video and the linked files. */
    private void attach(JsonObject p, Req r, JsonObject me) {
        String pid = s(p, "POST_ID");
        JsonArray att = new JsonArray();
        String image = r.files.get("image");
        String av = r.files.get("av");
        if (image != null) {
            att.add(attachment(pid, me, image, image, "IMAGE", r));
        }
        if (av != null) {
            String kind = av.matches("(?i).*\\.(m4a|mp3|aac|wav|ogg|3gp)$") ? "AUDIO" : "VIDEO";
            att.add(attachment(pid, me, av, r.files.getOrDefault("avthumb", ""), kind, r));
            p.addProperty("POST_VIDEO", av);
            p.addProperty("DURATION", r.p("duration"));
        }
        for (String link : r.p("attachments").split(",")) {
            if (!link.trim().isEmpty() && !link.trim().equals("null")) {
                att.add(attachment(pid, me, link.trim(), link.trim(), kindOf(link.trim()), r));
            }
        }
        p.add("POST_ATTACHMENTS", att);
        p.addProperty("IS_ATTACHMENT", att.size() > 0 ? "Y" : "N");
    }

    static String kindOf(String url) {
        String u = url.toLowerCase(Locale.US);
        if (u.contains("youtube.com") || u.contains("youtu.be")) {
            return "LINK";
        }
        return u.matches(".*\\.(mp4|mov|webm|mkv|m3u8)(\\?.*)?$") ? "VIDEO"
                : u.matches(".*\\.(m4a|mp3|aac|wav|ogg)(\\?.*)?$") ? "AUDIO" : "IMAGE";
    }

    JsonObject attachment(String pid, JsonObject me, String url, String thumb, String kind, Req r) {
        JsonObject a = new JsonObject();
        a.addProperty("POST_ATTACHMENT_ID", newId());
        a.addProperty("POST_ID", pid);
        a.addProperty("USERID", id(me));
        a.addProperty("POST_ATTACHMENT", url.substring(url.lastIndexOf('/') + 1));
        a.addProperty("POST_ATTACHMENT_URL", url);
        a.addProperty("DOWNLOAD_POST_ATTACHMENT_URL", url);
        a.addProperty("POST_ATTACHMENT_THUMB_URL", thumb);
        a.addProperty("POST_ATTACHMENT_THUMB_SM_URL", thumb);
        a.addProperty("IS_POST_ATTACHMENT_THUMB", thumb.isEmpty() ? "N" : "Y");
        a.addProperty("IS_POST_ATTACHMENT_THUMB_SM", thumb.isEmpty() ? "N" : "Y");
        a.addProperty("POST_ATTACHMENT_TYPE", kind);
        a.addProperty("POST_SUB_ATTACHMENT_TYPE", r.p("videoType"));
        a.addProperty("HEIGHT", r.p("height"));
        a.addProperty("WIDTH", r.p("width"));
        a.addProperty("VIEW_COUNT", "0");
        a.addProperty("ACTIVE", "Y");
        a.addProperty("RESOURCE_ID", r.p("resourceId"));
        a.addProperty("RESOURCE_TYPE", r.p("resourceType"));
        a.addProperty("IS_PUBLIC", r.has("isPublic") ? r.p("isPublic") : "Y");
        JsonObject res = keptLists.getOrDefault("resource", List.of()).stream()
                .filter(x -> s(x, "RESOURCE_ID").equals(r.p("resourceId"))).findFirst().orElse(null);
        a.addProperty("RESOURCE_THUMB_URL", s(res, "RESOURCE_THUMB_URL"));
        a.addProperty("RESOURCE_NAME", s(res, "RESOURCE_NAME"));
        return a;
    }

    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    /** Text, language, category, tags, mentions, collection and schedule of a new or edited post. */
    private void fillPost(JsonObject p, Req r, JsonObject me) {
        String pid = s(p, "POST_ID");
        if (r.params.containsKey("feedContent")) {
            p.addProperty("POST_CONTENT", r.p("feedContent"));
        }
        if (r.params.containsKey("feedContentHidden")) {
            p.addProperty("POST_CONTENT_HIDDEN", r.p("feedContentHidden"));
        }
        put(p, "LANGUAGE_ID", r, "languageId");
        put(p, "POST_CATEGORY", r, "categoryId");
        put(p, "IS_COMMENT_ALLOW", r, "isCommentAllow");
        put(p, "_resourceId", r, "resourceId");
        JsonArray tags = new JsonArray();
        StringBuilder topicIds = new StringBuilder("|");
        Matcher m = HASHTAG.matcher(s(p, "POST_CONTENT"));
        List<String> names = new ArrayList<>();
        while (m.find()) {
            names.add(m.group(1));
        }
        if (r.has("topicId") && topics.containsKey(r.p("topicId"))) {
            names.add(s(topics.get(r.p("topicId")), "TOPIC_NAME"));
        }
        for (String name : names) {
            JsonObject t = topic(name);
            if (!topicIds.toString().contains("|" + s(t, "TOPIC_ID") + "|")) {
                topicIds.append(s(t, "TOPIC_ID")).append('|');
                tags.add(pub(t));
            }
        }
        p.add("POST_TAG_TOPIC", tags);
        p.addProperty("_topics", topicIds.toString());
        JsonArray tagged = new JsonArray();
        for (String uid : r.p("taggingIds").split(",")) {
            JsonObject u = users.get(uid.trim());
            if (u != null) {
                tagged.add(mention(u, s(p, "POST_CONTENT")));
                notify(id(u), me, "FEED", "TAG", pid, "mentioned you in a story");
            }
        }
        if (r.params.containsKey("taggingIds")) {
            p.add("USER_TAGGED", tagged);
            p.addProperty("IS_TAG_USER", tagged.size() > 0 ? "Y" : "N");
        }
        if (r.has("collectionId") || r.has("collectionName")) {
            JsonObject c = collections.get(r.p("collectionId"));
            if (c == null && r.has("collectionName")) {
                c = newCollection(me, r.p("collectionName"), "");
            }
            if (c != null && s(c, "USERID").equals(id(me))) {
                p.addProperty("_collectionId", s(c, "COLLECTION_ID"));
                p.addProperty("COLLECTION_NAME", s(c, "COLLECTION_NAME"));
            }
        }
        for (String[][] t : PROMOTE_ACTIONS) {
            for (int i = 1; i < t.length; i++) {
                if (t[i][0].equals(r.p("actionButtonId"))) {
                    JsonObject a = promoteButton(t[0], t[i]);
                    boolean url = "URL".equals(t[i][3]);
                    a.addProperty("ADFEED_ID", pid);
                    a.addProperty("ACTION_RESOURCE_ID", url ? "" : id(me));
                    a.addProperty("ACTION_RESOURCE_LINK", url ? r.p("actionResourceLink") : baseUrl + "/profile/" + id(me));
                    a.addProperty("STATUS", "1");
                    JsonArray data = new JsonArray();
                    data.add(a);
                    p.add("ACTION_DATA", data);
                    p.addProperty("POST_TYPE", "ADFEED");
                }
            }
        }
        if ("1".equals(r.p("isFeedSchedule")) && r.has("feedScheduleDate")) {
            String at = r.p("feedScheduleDate") + " " + (r.has("feedScheduleTime") ? r.p("feedScheduleTime") : "00:00");
            p.addProperty("_scheduledAt", at.split(":").length == 2 ? at + ":00" : at);
        }
    }

    /** A mention as CommentReplyTagModel reads it; OFF_SET is where the name starts in the text, or -1. */
    private JsonObject mention(JsonObject u, String text) {
        JsonObject t = new JsonObject();
        t.addProperty("PERSON_ID", id(u));
        t.addProperty("FIRSTNAME", s(u, "FIRSTNAME"));
        t.addProperty("TAGGED_NAME", s(u, "FIRSTNAME"));
        t.addProperty("PHOTO", s(u, "PHOTO"));
        t.addProperty("PORTFOLIO_URL", baseUrl + "/profile/" + id(u));
        t.addProperty("OFF_SET", String.valueOf(text.indexOf(s(u, "FIRSTNAME"))));
        return t;
    }

    private static JsonObject promoteButton(String[] type, String[] b) {
        JsonObject o = new JsonObject();
        o.addProperty("ACTION_BUTTON_ID", b[0]);
        o.addProperty("ACTION_BUTTON_NAME", b[1]);
        o.addProperty("ACTION_BUTTON_CODE", b[2]);
        o.addProperty("ACTION_RESOURCE_TYPE", b[3]);
        o.addProperty("IS_ACTION_RESOURCE_ID_REQUIRED", b[4]);
        o.addProperty("ACTION_TYPE_ID", type[0]);
        o.addProperty("ACTION_TYPE_NAME", type[1]);
        return o;
    }

    private JsonObject ownPost(Req r, JsonObject me) {
        JsonObject p = posts.get(r.any("feedId", "postId", "id"));
        return p != null && s(p, "PERSON_ID").equals(id(me)) ? p : null;
    }

    private JsonObject updatePost(Req r, JsonObject me) {
        JsonObject p = ownPost(r, me);
        if (p == null) {
            return fail("You can only edit your own story");
        }
        fillPost(p, r, me);
        if (r.has("attachments") || !r.files.isEmpty()) {
            attach(p, r, me);
        }
        return ok(r, render(p, me));
    }

    private JsonObject deletePost(Req r, JsonObject me) {
        JsonObject p = ownPost(r, me);
        if (p == null) {
            return fail("You can only delete your own story");
        }
        String pid = s(p, "POST_ID");
        posts.remove(pid);
        loves.remove(pid);
        comments.remove(pid);
        JsonObject res = new JsonObject();
        res.addProperty("POST_ID", pid);
        res.addProperty("action", "deleted");
        return ok(r, res);
    }

    private JsonObject setCommentAllowed(Req r, JsonObject me) {
        JsonObject p = ownPost(r, me);
        if (p == null) {
            return fail("You can only change your own story");
        }
        p.addProperty("IS_COMMENT_ALLOW", r.p("isCommentAllow"));
        return ok(r, render(p, me));
    }

    private JsonObject repost(Req r, JsonObject me) {
        JsonObject orig = posts.get(r.any("mainPostId", "feedId", "postId"));
        if (orig == null) {
            return fail("This story is not available");
        }
        Map.Entry<String, JsonObject> mine = posts.entrySet().stream()
                .filter(e -> s(e.getValue(), "_repostOf").equals(s(orig, "POST_ID")) && s(e.getValue(), "_reposter").equals(id(me)))
                .findFirst().orElse(null);
        JsonObject res = new JsonObject();
        if (mine != null) {
            posts.remove(mine.getKey());
            res.addProperty("action", "unrepost");
        } else {
            JsonObject p = orig.deepCopy();
            String pid = newId();
            p.addProperty("POST_ID", pid);
            p.addProperty("_repostOf", s(orig, "POST_ID"));
            p.addProperty("IS_REPOSTED", "Y");
            JsonObject details = new JsonObject();
            details.addProperty("REPOSTED_BY_PERSON_ID", id(me));
            details.addProperty("REPOSTED_BY_NAME", s(me, "FIRSTNAME"));
            details.addProperty("REPOSTED_BY_PHOTO", s(me, "PHOTO"));
            details.addProperty("REPOSTED_BY_URL", baseUrl + "/profile/" + id(me));
            p.add("REPOST_DETAILS", details);
            p.addProperty("CREATED_AT", now());
            posts.put(pid, p);
            // The repost shows under the reposter in feeds; the original author stays credited.
            p.addProperty("_reposter", id(me));
            p.remove("ACTION_DATA");
            notify(s(orig, "PERSON_ID"), me, "FEED", "REPOST", s(orig, "POST_ID"), "reposted your story");
            res.addProperty("action", "repost");
            res.addProperty("POST_ID", pid);
        }
        res.addProperty("repostCount", String.valueOf(posts.values().stream()
                .filter(x -> s(x, "_repostOf").equals(s(orig, "POST_ID"))).count()));
        return ok(r, res);
    }

    // ----- Loves, follows, blocks, reports (actions.php) -----

    private JsonObject actions(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String a = r.p("action");
        if (r.p("list").equals("promoteActionTypes")) {
            JsonArray list = new JsonArray();
            for (String[][] t : PROMOTE_ACTIONS) {
                JsonObject o = new JsonObject();
                o.addProperty("ACTION_TYPE_ID", t[0][0]);
                o.addProperty("ACTION_TYPE_NAME", t[0][1]);
                JsonArray buttons = new JsonArray();
                for (int i = 1; i < t.length; i++) {
                    buttons.add(promoteButton(t[0], t[i]));
                }
                o.add("ACTION_BUTTONS", buttons);
                list.add(o);
            }
            return ok(r, list);
        }
        if (r.has("reportReasonId")) {
            // A report of a story, comment or person: kept once per reporter, counted on a story.
            JsonObject p = posts.get(r.any("reportAbuseFeedId", "feedId"));
            if (p != null && !s(p, "_reports").contains("|" + id(me) + "|")) {
                p.addProperty("_reports", (s(p, "_reports").isEmpty() ? "|" : s(p, "_reports")) + id(me) + "|");
                p.addProperty("ABUSE_COUNT", String.valueOf((long) num(p, "ABUSE_COUNT") + 1));
            }
            JsonObject res = keep(r, me, "report").getAsJsonObject("result");
            res.addProperty("action", "reported");
            return ok(r, res);
        }
        if (a.equals("updateIsAllowComment")) {
            return setCommentAllowed(r, me);
        }
        if (a.equals("awsm") || (a.isEmpty() && (r.has("feedId") || r.has("commentId")) && !r.has("feedback"))) {
            return love(r, me);
        }
        if (a.equals("blockUnblock") || a.equals("block")) {
            return block(r, me, r.p("portfolioId"));
        }
        if (a.equals("followPeople") || a.toLowerCase(Locale.US).contains("followall") || r.has("portfolioIds")) {
            for (String uid : r.p("portfolioIds").split(",")) {
                if (users.containsKey(uid.trim()) && !uid.trim().equals(id(me)) && follows.add(id(me) + ">" + uid.trim())) {
                    notify(uid.trim(), me, "PORTFOLIO", "FOLLOW", id(me), "started following you");
                }
            }
            me.addProperty("IS_OB_FOLLOW_PEOPLE", "1");
            return ok(r, profile(me, me));
        }
        if (a.equals("skipcontacts")) {
            me.addProperty("IS_OB_FIND_FRIENDS", "1");
            return ok(r, profile(me, me));
        }
        if (a.equals("skipfollow") || a.equals("continuefollow")) {
            me.addProperty("IS_OB_FOLLOW_PEOPLE", "1");
            return ok(r, profile(me, me));
        }
        if (a.equals("notify")) {
            String key = id(me) + ">notify>" + r.any("portfolioId", "feedId", "topicId");
            boolean on = !kept.containsKey(key);
            if (on) {
                kept.put(key, new JsonObject());
            } else {
                kept.remove(key);
            }
            JsonObject res = new JsonObject();
            res.addProperty("action", on ? "turnOnNotify" : "turnOffNotify");
            return ok(r, res);
        }
        if (a.equals("follow") || (a.isEmpty() && (r.has("portfolioId") || r.has("topicId") || r.has("clubId") || r.has("collectionId")))) {
            return follow(r, me);
        }
        if (r.has("feedback")) {
            return keep(r, me, "feedback");
        }
        return generic(r, me);
    }

    private JsonObject love(Req r, JsonObject me) {
        boolean comment = r.has("commentId");
        String target = comment ? r.p("commentId") : r.p("feedId");
        JsonObject post = posts.get(target);
        JsonObject cm = comment ? findComment(target) : null;
        if (comment ? cm == null : post == null) {
            return fail("Not available");
        }
        Set<String> set = loves.computeIfAbsent((comment ? "c" : "") + target, k -> new HashSet<>());
        boolean loved = set.add(id(me));
        if (!loved) {
            set.remove(id(me));
        } else if (!comment) {
            notify(s(post, "PERSON_ID"), me, "FEED", "AWSM", target, "loved your story");
        }
        JsonObject res = new JsonObject();
        res.addProperty("action", loved ? "awsm" : "unawsm");
        res.addProperty("awsmCount", String.valueOf(set.size()));
        return ok(r, res);
    }

    private JsonObject follow(Req r, JsonObject me) {
        JsonObject res = new JsonObject();
        String key;
        String count;
        if (r.has("portfolioId")) {
            String other = r.p("portfolioId");
            if (!users.containsKey(other) || other.equals(id(me))) {
                return fail("No such user");
            }
            if (blocks.contains(other + ">" + id(me)) || blocks.contains(id(me) + ">" + other)) {
                return fail("You can not follow this user");
            }
            key = id(me) + ">" + other;
            boolean now = follows.add(key);
            if (!now) {
                follows.remove(key);
            } else {
                notify(other, me, "PORTFOLIO", "FOLLOW", id(me), "started following you");
            }
            res.addProperty("action", now ? "follow" : "unfollow");
            count = String.valueOf(follows.stream().filter(f -> f.endsWith(">" + other)).count());
        } else {
            String kind = r.has("topicId") ? "topic" : r.has("clubId") ? "club" : "collection";
            String tid = r.any("topicId", "clubId", "collectionId");
            JsonObject owner = kind.equals("topic") ? topics.get(tid) : kind.equals("collection") ? collections.get(tid) : null;
            if (owner == null && !kind.equals("club")) {
                return fail("Not available");
            }
            key = id(me) + ">" + kind + ">" + tid;
            boolean now = follows.add(key);
            if (!now) {
                follows.remove(key);
            }
            res.addProperty("action", now ? "follow" : "unfollow");
            count = String.valueOf(follows.stream().filter(f -> f.endsWith(">" + kind + ">" + tid)).count());
        }
        res.addProperty("followerCount", count);
        return ok(r, res);
    }

    // ----- Comments -----

    private JsonObject findComment(String commentId) {
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                if (s(c, "COMMENT_ID").equals(commentId)) {
                    return c;
                }
            }
        }
        return null;
    }

    private JsonObject comments(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String a = r.p("action");
        if (a.equals("loved")) {
            // The people who loved a comment.
            return people(loves.getOrDefault("c" + r.p("id"), Set.of()).stream().map(users::get).collect(Collectors.toList()), me, r);
        }
        if (a.equals("delete") || a.equals("block")) {
            JsonObject c = findComment(r.any("id", "commentId"));
            if (c == null) {
                return fail("Comment not found");
            }
            JsonObject post = posts.get(s(c, "_postId"));
            boolean mine = s(c, "PERSON_ID").equals(id(me)) || post != null && s(post, "PERSON_ID").equals(id(me));
            if (!mine) {
                return fail("You can not remove this comment");
            }
            comments.get(s(c, "_postId")).remove(c);
            if (a.equals("block")) {
                blocks.add(id(me) + ">" + s(c, "PERSON_ID"));
            }
            JsonObject res = new JsonObject();
            res.addProperty("action", a);
            res.addProperty("COMMENT_ID", s(c, "COMMENT_ID"));
            return ok(r, res);
        }
        String pid = r.any("feedId", "postId");
        JsonObject post = posts.get(pid);
        if (post == null || !visible(post, me)) {
            return fail("This story is not available");
        }
        if (r.p("list").equals("tagging")) {
            // People to mention, as CommentReplyTagModel reads them.
            String q = r.p("searchTagging").toLowerCase(Locale.US);
            return page(r, users.values().stream().filter(u -> u != me && s(u, "FIRSTNAME").toLowerCase(Locale.US).contains(q)
                    && !blocks.contains(id(u) + ">" + id(me))).map(u -> mention(u, "")).collect(Collectors.toList()));
        }
        if (r.has("commentContent") || r.has("comment")) {
            if ("0".equals(s(post, "IS_COMMENT_ALLOW")) || "N".equals(s(post, "IS_COMMENT_ALLOW"))) {
                return fail("Comments are turned off for this story");
            }
            // Who may comment, as the author chose it in the privacy settings: 0 everyone, 1 the people
            // the author follows, 2 only the author.
            JsonObject author = users.get(s(post, "PERSON_ID"));
            String allow = s(author, "COMMENT_ALLOW_TYPE_ID");
            if (!id(author).equals(id(me)) && ("2".equals(allow) || "1".equals(allow) && !follows.contains(id(author) + ">" + id(me)))) {
                return fail("2".equals(allow) ? "Only the author can comment on this story"
                        : "Only people the author follows can comment on this story");
            }
            JsonObject c = new JsonObject();
            c.addProperty("COMMENT_ID", newId());
            c.addProperty("_postId", pid);
            c.addProperty("PERSON_ID", id(me));
            c.addProperty("USERID", id(me));
            c.addProperty("COMMENT_CONTENTS", r.any("commentContent", "comment"));
            c.addProperty("CREATED_AT", now());
            JsonArray tagged = new JsonArray();
            for (String uid : r.p("taggingIds").split(",")) {
                JsonObject u = users.get(uid.trim());
                if (u != null) {
                    tagged.add(mention(u, s(c, "COMMENT_CONTENTS")));
                    notify(id(u), me, "FEED", "COMMENT", pid, "mentioned you in a comment");
                }
            }
            c.add("USER_TAGGED", tagged);
            comments.computeIfAbsent(pid, k -> new ArrayList<>()).add(c);
            notify(s(post, "PERSON_ID"), me, "FEED", "COMMENT", pid, "commented on your story");
            return ok(r, renderComment(c, me));
        }
        List<JsonObject> list = comments.getOrDefault(pid, List.of()).stream()
                .filter(c -> !blocks.contains(id(me) + ">" + s(c, "PERSON_ID")))
                .map(c -> renderComment(c, me)).collect(Collectors.toList());
        return page(r, list);
    }

    private JsonObject renderComment(JsonObject c, JsonObject viewer) {
        JsonObject o = pub(c);
        JsonObject u = users.get(s(c, "PERSON_ID"));
        o.addProperty("FIRSTNAME", s(u, "FIRSTNAME"));
        o.addProperty("USERNAME", s(u, "USERNAME"));
        o.addProperty("PHOTO", s(u, "PHOTO"));
        o.addProperty("COMMENT_TIME", s(c, "CREATED_AT"));
        Set<String> l = loves.getOrDefault("c" + s(c, "COMMENT_ID"), Set.of());
        o.addProperty("COMMENT_AWESOME_COUNT", String.valueOf(l.size()));
        o.addProperty("IS_AWSM", l.contains(id(viewer)) ? "Y" : "N");
        return o;
    }

    // ----- Network, notifications, search, topics, collections -----

    private JsonObject network(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String a = r.p("action");
        String uid = id(me);
        if (a.equals("mutualFriends")) {
            String other = r.p("toUserId");
            JsonObject o = people(mutual(uid, other), me, r);
            // The app reads the full count from totalPortfolio ("Followed by A, B and N others", the Mutual tab's count).
            o.addProperty("totalPortfolio", o.get("totalCount").getAsInt());
            return o;
        }
        if (r.p("list").equals("tagging") || r.has("searchTagging")) {
            // People to mention, as CommentReplyTagModel reads them.
            String q = r.p("searchTagging").toLowerCase(Locale.US);
            return page(r, users.values().stream().filter(u -> !id(u).equals(uid) && !blocks.contains(id(u) + ">" + uid)
                    && s(u, "FIRSTNAME").toLowerCase(Locale.US).contains(q)).map(u -> mention(u, "")).collect(Collectors.toList()));
        }
        if (a.equals("myNetwork")) {
            return myNetwork(r, me);
        }
        if (r.has("userFollowedId")) {
            String other = r.p("userFollowedId");
            return people(users.values().stream().filter(u -> follows.contains(other + ">" + id(u))
                    && !follows.contains(uid + ">" + id(u)) && !id(u).equals(uid)).collect(Collectors.toList()), me, r);
        }
        if (r.p("list").equalsIgnoreCase("follower") || r.p("list").equalsIgnoreCase("following")) {
            String pid = r.has("portfolioId") ? r.p("portfolioId") : uid;
            boolean followers = r.p("list").equalsIgnoreCase("follower");
            return people(users.values().stream().filter(u -> followers ? follows.contains(id(u) + ">" + pid)
                    : follows.contains(pid + ">" + id(u))).collect(Collectors.toList()), me, r);
        }
        if (a.equals("socialSuggestions") || a.equals("reverseSuggestions")) {
            // Friends on the app: the people among the viewer's uploaded contacts.
            return people(invites.onApp(me), me, r);
        }
        return people(suggestions(uid), me, r);
    }

    /** Friends in common, as the "Followed by" line and the Mutual tab show them: the people the viewer follows who follow her. */
    private List<JsonObject> mutual(String uid, String her) {
        return users.values().stream().filter(u -> follows.contains(uid + ">" + id(u)) && follows.contains(id(u) + ">" + her))
                .collect(Collectors.toList());
    }

    /** Suggestions: people the viewer does not follow yet, those followed by more first. */
    private List<JsonObject> suggestions(String uid) {
        return users.values().stream().filter(u -> !id(u).equals(uid)
                        && !follows.contains(uid + ">" + id(u)) && !blocks.contains(uid + ">" + id(u)))
                .sorted(Comparator.comparingLong((JsonObject u) -> follows.stream()
                        .filter(f -> f.endsWith(">" + id(u))).count()).reversed())
                .collect(Collectors.toList());
    }

    /**
     * My Network as MyNetworkSuggestionModel reads it: the people the caller does not follow yet,
     * those followed by more first, each with up to three of their latest stories as tiles.
     */
    private JsonObject myNetwork(Req r, JsonObject me) {
        String uid = id(me);
        List<JsonObject> list = new ArrayList<>();
        suggestions(uid).stream().filter(u -> !blocks.contains(id(u) + ">" + uid))
                .forEach(u -> {
                    JsonObject p = profile(u, me);
                    JsonObject o = new JsonObject();
                    o.addProperty("SUGGESTION_TYPE", "USER");
                    o.addProperty("SUGGESTION_ID", id(u));
                    o.addProperty("NETWORK_SUGGESTION_ID", id(u));
                    o.addProperty("SUGGESTION_NAME", s(p, "FIRSTNAME"));
                    o.addProperty("SUGGESTION_PHOTO", s(p, "PHOTO"));
                    o.addProperty("SUGGESTION_DESCRIPTION", s(p, "USER_DESC"));
                    o.addProperty("CITY_NAME", s(p, "CITY_NAME"));
                    String country = s(p, "COUNTRY_NAME");
                    for (String[] c : COUNTRIES) {
                        country = country.isEmpty() && c[1].equals(s(u, "MOBILE_COUNTRY_CODE")) ? c[2] : country;
                    }
                    o.addProperty("COUNTRY_NAME", country);
                    o.addProperty("IS_FOLLOWED_SUGGESTION", p.get("IS_FOLLOWED").getAsString());
                    o.addProperty("SUGGESTION_FOLLOWER_COUNT", s(p, "TOTAL_FOLLOWER"));
                    o.addProperty("SUGGESTION_STORIES_COUNT", s(p, "TOTAL_STORIES"));
                    o.addProperty("PORTFOLIO_URL", s(p, "PORTFOLIO_URL"));
                    List<JsonObject> own = posts.values().stream().filter(x -> s(x, "PERSON_ID").equals(id(u))
                            && visible(x, me)).collect(Collectors.toList());
                    JsonArray stories = new JsonArray();
                    for (int i = own.size() - 1; i >= 0 && stories.size() < 3; i--) {
                        stories.add(Content.inspiration(own.get(i)));
                    }
                    o.add("STORIES", stories);
                    list.add(o);
                });
        JsonObject res = page(r, list);
        res.addProperty("uig", r.p("uig").trim());
        res.addProperty("headerTextLine", list.size() + (list.size() == 1 ? " person" : " people") + " you may know");
        return res;
    }

    private JsonObject notificationsCall(Req r, JsonObject me) {
        String a = r.p("action");
        if ((r.has("deviceId") || a.equals("delete")) && (a.isEmpty() || a.equals("delete") || a.equals("add"))) {
            // Push device registration (njtDeviceId/deviceId) or its removal at log-out.
            JsonObject u = me;
            if (u != null) {
                if (a.equals("delete")) {
                    u.remove("_pushDevice");
                    u.remove("_session");
                    sessions.remove(r.p("cid"));
                } else {
                    u.addProperty("_pushDevice", r.p("deviceId"));
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("action", a.isEmpty() ? "registered" : a);
            return ok(r, res);
        }
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        List<JsonObject> mine = notifications.computeIfAbsent(id(me), k -> new ArrayList<>());
        if (a.equals("markReadAll")) {
            mine.forEach(n -> n.addProperty("STATUS", "R"));
            return ok(r, profile(me, me));
        }
        if (a.equals("markRead")) {
            mine.stream().filter(n -> s(n, "NOTIFICATION_ID").equals(r.p("notificationId")))
                    .forEach(n -> n.addProperty("STATUS", "R"));
            return ok(r, new JsonObject());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : mine) {
            JsonObject o = n.deepCopy();
            long ageMin = Math.max(0, (System.currentTimeMillis() - time(s(n, "CREATED_AT"))) / 60000);
            o.addProperty("TIME_AGO", ageMin < 60 ? ageMin + "m ago" : ageMin < 1440 ? ageMin / 60 + "h ago" : ageMin / 1440 + "d ago");
            o.addProperty("IS_FOLLOWED", follows.contains(id(me) + ">" + s(n, "FROM_USER")) ? "Y" : "N");
            list.add(o);
        }
        if (a.equals("count")) {
            JsonObject o = page(r, list);
            o.addProperty("unreadNotifications", mine.stream().filter(n -> "U".equals(s(n, "STATUS"))).count());
            return o;
        }
        return page(r, list);
    }

    private JsonObject search(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String q = r.p("input").trim().toLowerCase(Locale.US);
        String type = r.p("type");
        if (type.equals("people")) {
            return people(users.values().stream().filter(u -> !q.isEmpty() && s(u, "FIRSTNAME")
                    .toLowerCase(Locale.US).contains(q)).collect(Collectors.toList()), me, r);
        }
        if (type.equals("collections")) {
            return page(r, collections.values().stream().filter(c -> s(c, "COLLECTION_NAME").toLowerCase(Locale.US).contains(q))
                    .map(c -> collectionJson(c, me)).collect(Collectors.toList()));
        }
        if (type.equals("tags")) {
            return page(r, topics.values().stream().filter(t -> s(t, "TOPIC_NAME").toLowerCase(Locale.US).contains(q))
                    .map(t -> topicJson(t, me)).collect(Collectors.toList()));
        }
        List<JsonObject> stories = posts.values().stream().filter(p -> visible(p, me) && !q.isEmpty()
                        && (s(p, "POST_CONTENT") + " " + s(p, "POST_TAG_TOPIC")).toLowerCase(Locale.US).contains(q))
                .map(p -> render(p, me)).collect(Collectors.toList());
        if (type.equals("stories") || !type.equals("suggestion")) {
            return page(r, stories);
        }
        // Suggestions: names of people and topics, and captions, that contain the input (texts, paged).
        List<JsonPrimitive> list = new ArrayList<>();
        users.values().stream().map(u -> s(u, "FIRSTNAME")).filter(n -> n.toLowerCase(Locale.US).contains(q))
                .distinct().forEach(n -> list.add(new JsonPrimitive(n)));
        topics.values().stream().filter(t -> s(t, "TOPIC_NAME").toLowerCase(Locale.US).contains(q))
                .forEach(t -> list.add(new JsonPrimitive("#" + s(t, "TOPIC_NAME"))));
        posts.values().stream().filter(p -> visible(p, me) && s(p, "POST_CONTENT").toLowerCase(Locale.US).contains(q))
                .forEach(p -> list.add(new JsonPrimitive(s(p, "POST_CONTENT"))));
        return page(r, list);
    }

    private JsonObject topic(String name) {
        for (JsonObject t : topics.values()) {
            if (s(t, "TOPIC_NAME").equalsIgnoreCase(name)) {
                return t;
            }
        }
        JsonObject t = new JsonObject();
        String tid = newId();
        t.addProperty("TOPIC_ID", tid);
        t.addProperty("TOPIC_NAME", name);
        t.addProperty("TOPIC_URL", baseUrl + "/topic/" + tid);
        topics.put(tid, t);
        return t;
    }

    /**
     * The explore page's named lists of live shows: on now and upcoming (exploreLiveShows); empty
     * lists are left out. The trending lists (one per topic) are answered by {@link Content}.
     */
    private List<JsonObject> exploreLists(String l, JsonObject me, List<JsonObject> events) {
        List<JsonObject> lists = new ArrayList<>();
        if (l.equals("exploreLiveShows")) {
            for (String[] k : new String[][]{{"CURRENT_LIVE_SHOWS", "Live now"}, {"UPCOMING_LIVE_SHOWS", "Upcoming shows"}}) {
                Req q = new Req("GET", "/api/v1/feeds.php");
                q.params.put("listCustomCode", k[0]);
                q.params.put("limit", "50");
                lists.add(exploreList(lists.size() + 1, k[0], k[1], commerce.eventList(q, me, events).getAsJsonArray("result")));
            }
        }
        lists.removeIf(x -> x.getAsJsonArray("LIST_POSTS").isEmpty());
        return lists;
    }

    private static JsonObject exploreList(int id, String code, String name, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("LIST_ID", id);
        o.addProperty("LIST_NAME", name);
        o.addProperty("LIST_CUSTOM_CODE", code);
        o.add("LIST_POSTS", items == null ? new JsonArray() : items);
        return o;
    }

    JsonObject topicJson(JsonObject t, JsonObject viewer) {
        JsonObject o = pub(t);
        String tid = s(t, "TOPIC_ID");
        o.addProperty("TOPIC_POST_COUNT", String.valueOf(posts.values().stream()
                .filter(p -> s(p, "_topics").contains("|" + tid + "|")).count()));
        o.addProperty("TOPIC_FOLLOWER_COUNT", String.valueOf(follows.stream().filter(f -> f.endsWith(">topic>" + tid)).count()));
        o.addProperty("IS_FOLLOWED_TAG", follows.contains(id(viewer) + ">topic>" + tid) ? "Y" : "N");
        return o;
    }

    private JsonObject trending(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        if (r.has("topicId") && (r.p("action").equals("details") || r.p("action").isEmpty())) {
            JsonObject t = topics.get(r.p("topicId"));
            return t == null ? fail("Topic not found") : ok(r, topicJson(t, me));
        }
        // Topics by number of stories, most used first.
        List<JsonObject> list = topics.values().stream().map(t -> topicJson(t, me))
                .filter(t -> !r.p("list").equals("following") || "Y".equals(s(t, "IS_FOLLOWED_TAG")))
                .sorted(Comparator.comparingInt((JsonObject t) -> Integer.parseInt(s(t, "TOPIC_POST_COUNT"))).reversed())
                .collect(Collectors.toList());
        return page(r, list);
    }

    private JsonObject newCollection(JsonObject me, String name, String desc) {
        JsonObject c = new JsonObject();
        String cid = newId();
        c.addProperty("COLLECTION_ID", cid);
        c.addProperty("COLLECTION_NAME", name);
        c.addProperty("COLLECTION_DESC", desc);
        c.addProperty("COLLECTION_PHOTOGRAPH", "");
        c.addProperty("USERID", id(me));
        c.addProperty("PERSON_ID", id(me));
        c.addProperty("ACTIVE", "Y");
        c.addProperty("FIRSTNAME", s(me, "FIRSTNAME"));
        c.addProperty("COLLECTION_URL", baseUrl + "/collection/" + cid);
        c.addProperty("CREATED_AT", now());
        collections.put(cid, c);
        return c;
    }

    private JsonObject collectionJson(JsonObject c, JsonObject viewer) {
        JsonObject o = pub(c);
        String cid = s(c, "COLLECTION_ID");
        o.addProperty("TOTAL_STORIES", String.valueOf(posts.values().stream()
                .filter(p -> s(p, "_collectionId").equals(cid)).count()));
        o.addProperty("TOTAL_FOLLOWER", String.valueOf(follows.stream().filter(f -> f.endsWith(">collection>" + cid)).count()));
        o.addProperty("IS_FOLLOWED", follows.contains(id(viewer) + ">collection>" + cid) ? "Y" : "N");
        return o;
    }

    private JsonObject collectionsCall(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String a = r.p("action");
        JsonObject c = collections.get(r.p("collectionId"));
        boolean mine = c != null && s(c, "USERID").equals(id(me));
        switch (a) {
            case "add":
            case "create":
                if (!r.has("collectionName")) {
                    return fail("Please give the collection a name");
                }
                JsonObject made = newCollection(me, r.p("collectionName"), r.p("collectionDesc"));
                // A friend made a collection: each follower hears of it (COLLECTION, FRIEND_CREATION), as of a new story.
                notifyFollowers(me, "COLLECTION", "FRIEND_CREATION", s(made, "COLLECTION_ID"), "made a collection");
                return ok(r, collectionJson(made, me));
            case "update":
            case "edit":
                if (!mine) {
                    return fail("You can only edit your own collection");
                }
                put(c, "COLLECTION_NAME", r, "collectionName");
                put(c, "COLLECTION_DESC", r, "collectionDesc");
                return ok(r, collectionJson(c, me));
            case "delete":
                if (!mine) {
                    return fail("You can only delete your own collection");
                }
                collections.remove(s(c, "COLLECTION_ID"));
                posts.values().stream().filter(p -> s(p, "_collectionId").equals(s(c, "COLLECTION_ID")))
                        .forEach(p -> p.remove("_collectionId"));
                return ok(r, new JsonObject());
            case "addCollectionPhoto":
                if (!mine || !r.files.containsKey("image")) {
                    return fail("No photo for your collection received");
                }
                c.addProperty("COLLECTION_PHOTOGRAPH", r.files.get("image"));
                return ok(r, collectionJson(c, me));
            case "addStory":
            case "addFeed":
                JsonObject p = ownPost(r, me);
                if (!mine || p == null) {
                    return fail("Not allowed");
                }
                p.addProperty("_collectionId", s(c, "COLLECTION_ID"));
                return ok(r, collectionJson(c, me));
            case "details":
                return c == null ? fail("Collection not found") : ok(r, collectionJson(c, me));
            default:
                String owner = r.any("portfolioId", "userId");
                String uid = owner.isEmpty() ? id(me) : owner;
                return page(r, collections.values().stream().filter(x -> s(x, "USERID").equals(uid))
                        .map(x -> collectionJson(x, me)).collect(Collectors.toList()));
        }
    }

    // ----- Languages, categories, counters, settings, contacts, resources -----

    private static JsonObject languageJson(String[] row, boolean followed) {
        JsonObject o = new JsonObject();
        o.addProperty("LANGUAGE_ID", row[0]);
        o.addProperty("GOOGLE_LANGUAGE_CODE", row[1]);
        o.addProperty("AWS_LANGUAGE_CODE", row[1]);
        o.addProperty("LANGUAGE_NAME", row[2]);
        o.addProperty("LANGUAGE_NAME_ENG", row[2]);
        o.addProperty("IS_LANGUAGE_FOLLOWED", followed ? "Y" : "N");
        return o;
    }

    private JsonObject language(Req r, JsonObject me) {
        if (r.p("action").equals("set")) {
            if (me == null) {
                return fail("Wrong Input. Access Denied");
            }
            if (r.has("languages")) {
                me.addProperty("_languages", r.p("languages"));
            }
            if (r.has("appLanguageId")) {
                me.addProperty("_appLanguage", r.p("appLanguageId"));
            }
            return ok(r, profile(me, me).get("languagePref"));
        }
        JsonArray list = new JsonArray();
        String mine = "," + s(me, "_languages") + ",";
        for (String[] row : LANGUAGES) {
            list.add(languageJson(row, mine.contains("," + row[0] + ",")));
        }
        return ok(r, list);
    }

    private JsonObject categories(Req r, JsonObject me) {
        if (r.has("CATEGORIES")) {
            if (me == null) {
                return fail("Wrong Input. Access Denied");
            }
            me.addProperty("_categories", "," + r.p("CATEGORIES") + ",");
            me.addProperty("IS_OB_CATEGORY", "1");
            return ok(r, new JsonObject());
        }
        JsonArray list = new JsonArray();
        for (String[] c : CATEGORIES) {
            if (r.has("categoryId") && !r.p("categoryId").equals(c[0])) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("CATEGORY_ID", c[0]);
            o.addProperty("CATEGORY_NAME", c[1]);
            o.addProperty("ID", c[0]);
            o.addProperty("NAME", c[1]);
            o.addProperty("TITLE", c[1]);
            o.addProperty("CATEGORY_THUMB_URL", "");
            o.addProperty("CATEGORY_ICON_IMG_URL", baseUrl + "/files/category-" + c[0] + ".png");
            o.addProperty("CATEGORY_BACKGROUND_IMG_URL", baseUrl + "/files/category-" + c[0] + "-bg.png");
            // The category's topic, which gathers its stories (Explore's category tabs open it).
            o.addProperty("TOPIC_ID", s(topic(c[1]), "TOPIC_ID"));
            o.addProperty("IS_SELECTED", s(me, "_categories").contains("," + c[0] + ",") ? "Y" : "N");
            o.addProperty("TOTAL_STORIES", String.valueOf(posts.values().stream()
                    .filter(p -> s(p, "POST_CATEGORY").equals(c[0])).count()));
            list.add(o);
        }
        return ok(r, list);
    }

    /** The id of the category a topic is named after, or "-" when it is not a category's topic. */
    private static String categoryOf(JsonObject topic) {
        for (String[] c : CATEGORIES) {
            if (c[1].equalsIgnoreCase(s(topic, "TOPIC_NAME"))) {
                return c[0];
            }
        }
        return "-";
    }

    /** The creator's call category (the first category they chose), as CallCategoryDataModel reads it. */
    JsonObject callCategory(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String[] c : CATEGORIES) {
            if (o.size() == 0 && s(u, "_categories").contains("," + c[0] + ",")) {
                o.addProperty("CATEGORY_ID", c[0]);
                o.addProperty("CATEGORY_NAME", c[1]);
                o.addProperty("CATEGORY_ICON_IMG_URL", "");
            }
        }
        return o;
    }

    private JsonObject counters(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        JsonObject p = posts.get(r.p("feedId"));
        String a = r.p("action");
        if (p != null && (a.equals("share") || a.equals("view") || a.equals("contentViewed"))) {
            String key = a.equals("share") ? "SHARE_COUNT" : "_views";
            p.addProperty(key, String.valueOf((long) num(p, key) + 1));
            if (!a.equals("share")) {
                p.addProperty("_timeSpent", String.valueOf((long) (num(p, "_timeSpent") + r.d("timespent"))));
                JsonArray att = p.getAsJsonArray("POST_ATTACHMENTS");
                if (att != null) {
                    att.forEach(x -> x.getAsJsonObject().addProperty("VIEW_COUNT", s(p, "_views")));
                }
            }
            JsonObject res = new JsonObject();
            res.addProperty("SHARE_COUNT", s(p, "SHARE_COUNT"));
            res.addProperty("VIEW_COUNT", s(p, "_views"));
            return ok(r, res);
        }
        return keep(r, me, "counter");
    }

    private JsonObject setting(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        if (r.has("isCommentAllowTypeId")) {
            me.addProperty("COMMENT_ALLOW_TYPE_ID", r.p("isCommentAllowTypeId"));
            return ok(r, profile(me, me));
        }
        if (r.p("action").equals("enableDisableUserMention")) {
            // Each call flips whether others may tag or mention the user.
            boolean on = !"1".equals(s(me, "IS_USER_STORY_TAGGING_ENABLE"));
            me.addProperty("IS_USER_STORY_TAGGING_ENABLE", on ? "1" : "0");
            JsonObject res = new JsonObject();
            res.addProperty("action", on ? "turnOnNotify" : "turnOffNotify");
            return ok(r, res);
        }
        return generic(r, me);
    }

    private JsonObject contacts(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String data = r.p("contacts");
        String file = r.files.get("contactJsonFile");
        if (!data.isEmpty() || file != null || r.p("action").matches("sync|skipcontacts|upload.*")) {
            me.addProperty("IS_OB_FIND_FRIENDS", "1");
            JsonObject res = new JsonObject();
            res.addProperty("TOTAL_CONTACT_SYNC", invites.sync(r, me));
            return ok(r, res);
        }
        return generic(r, me);
    }

    private JsonObject resource(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String type = r.any("resourceType", "storeType");
        if (!r.files.isEmpty()) {
            JsonObject res = new JsonObject();
            res.addProperty("RESOURCE_ID", newId());
            res.addProperty("RESOURCE_TYPE", type);
            res.addProperty("RESOURCE_URL", r.files.values().iterator().next());
            res.addProperty("RESOURCE_THUMB_URL", r.files.values().iterator().next());
            res.addProperty("USERID", id(me));
            res.addProperty("RESOURCE_NAME", r.p("resourceName"));
            res.addProperty("RESOURCE_DETAIL", r.p("resourceDetail"));
            res.addProperty("HASHTAG", r.p("hashtag"));
            res.addProperty("ARTIST", r.p("artist"));
            res.addProperty("CREATED_BY_USER_ID", id(me));
            res.addProperty("CREATED_BY_USER_NAME", s(me, "FIRSTNAME"));
            res.addProperty("RESOURCE_PAGE_URL", baseUrl + "/" + type + "/" + s(res, "RESOURCE_ID"));
            keptLists.computeIfAbsent("resource", k -> new ArrayList<>()).add(0, res);
            return ok(r, res);
        }
        if ("music".equals(r.p("resourceType")) && "list".equals(r.p("action"))) {
            // The editor's Music tab (AddMusicFragment) reads the tracks as MUSIC_*, after its "No Music" row.
            JsonArray tracks = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("MUSIC_ID", "0");
            tracks.add(none);
            for (JsonObject res : keptLists.getOrDefault("resource", List.of())) {
                if ("music".equalsIgnoreCase(s(res, "RESOURCE_TYPE"))) {
                    JsonObject t = new JsonObject();
                    t.addProperty("MUSIC_ID", s(res, "RESOURCE_ID"));
                    t.addProperty("MUSIC_URL", s(res, "RESOURCE_URL"));
                    t.addProperty("MUSIC_NAME", s(res, "RESOURCE_NAME"));
                    t.addProperty("MUSIC_THUMB_URL", s(res, "RESOURCE_THUMB_URL"));
                    t.addProperty("MUSIC_FORMAT", s(res, "RESOURCE_URL").replaceAll(".*\\.", ""));
                    tracks.add(t);
                }
            }
            return ok(r, tracks);
        }
        String q = r.p("searchquery").toLowerCase(Locale.US);
        List<JsonObject> list = keptLists.getOrDefault("resource", List.of()).stream()
                .filter(x -> type.isEmpty() || s(x, "RESOURCE_TYPE").equalsIgnoreCase(type) || r.p("storeType").equals("list"))
                .filter(x -> q.isEmpty() || s(x, "RESOURCE_NAME").toLowerCase(Locale.US).contains(q))
                .collect(Collectors.toList());
        if (r.has("resourceId")) {
            return list.stream().filter(x -> s(x, "RESOURCE_ID").equals(r.p("resourceId"))).findFirst()
                    .map(x -> {
                        JsonObject o = x.deepCopy();
                        o.addProperty("TOTAL_STORIES", String.valueOf(posts.values().stream()
                                .filter(p -> s(p, "_resourceId").equals(r.p("resourceId"))).count()));
                        return ok(r, o);
                    }).orElse(fail("Resource not found"));
        }
        // The live show's virtual backgrounds ask once, with pointer -1, for the newest images.
        if ("-1".equals(r.p("pointer"))) {
            r.params.put("pointer", "0");
        }
        return page(r, list);
    }

    /** Pixabay's image search, answered from the images uploaded here as resources (wallpapers). */
    private JsonObject pixabay(Req r) {
        // Every kept resource whose name or type contains q comes back in one answer, and page and
        // per_page are never read; the public Pixabay API instead searches its own image library
        // and returns hits a page at a time.
        String q = r.p("q").toLowerCase(Locale.US);
        JsonArray hits = new JsonArray();
        for (JsonObject res : keptLists.getOrDefault("resource", List.of())) {
            if (q.isEmpty() || s(res, "RESOURCE_NAME").toLowerCase(Locale.US).contains(q)
                    || s(res, "RESOURCE_TYPE").toLowerCase(Locale.US).contains(q)) {
                JsonObject h = new JsonObject();
                h.addProperty("id", s(res, "RESOURCE_ID"));
                h.addProperty("previewURL", s(res, "RESOURCE_THUMB_URL"));
                h.addProperty("webformatURL", s(res, "RESOURCE_URL"));
                h.addProperty("largeImageURL", s(res, "RESOURCE_URL"));
                h.addProperty("tags", s(res, "RESOURCE_NAME"));
                hits.add(h);
            }
        }
        JsonObject o = new JsonObject();
        // Both counts are the size of this one answer; in the public Pixabay API, total counts
        // every match, and totalHits counts only the hits the API will hand out, which it caps per
        // query.
        o.addProperty("total", hits.size());
        o.addProperty("totalHits", hits.size());
        o.add("hits", hits);
        return o;
    }

    /** Tenor's GIF search, answered from the GIFs uploaded here. */
    private JsonObject tenor(Req r) {
        // Every matching kept GIF comes back at once, with next fixed at "0", and the request's
        // limit and position are never read; Tenor's search answers from its own catalogue a page
        // at a time and gives a next position to continue from.
        String q = r.p("q").toLowerCase(Locale.US);
        JsonArray results = new JsonArray();
        for (JsonObject res : keptLists.getOrDefault("resource", List.of())) {
            String url = s(res, "RESOURCE_URL");
            if (url.toLowerCase(Locale.US).endsWith(".gif") && (q.isEmpty() || s(res, "RESOURCE_NAME").toLowerCase(Locale.US).contains(q))) {
                JsonObject gif = new JsonObject();
                gif.addProperty("url", url);
                gif.addProperty("preview", url);
                JsonArray wh = new JsonArray();
                int[] d = dims.getOrDefault(url, new int[]{0, 0});
                wh.add(d[0]);
                wh.add(d[1]);
                gif.add("dims", wh);
                JsonObject media = new JsonObject();
                media.add("gif", gif);
                // The one gif object serves all three keys, so they share a URL and dims, and
                // preview is the GIF itself; Tenor gives gif, tinygif and nanogif as renditions of
                // different sizes with their own URLs and dims, and its preview is a still image.
                media.add("tinygif", gif);
                media.add("nanogif", gif);
                JsonArray mediaArr = new JsonArray();
                mediaArr.add(media);
                JsonObject item = new JsonObject();
                item.addProperty("id", s(res, "RESOURCE_ID"));
                item.add("media", mediaArr);
                results.add(item);
            }
        }
        JsonObject o = new JsonObject();
        o.add("results", results);
        o.addProperty("next", "0");
        return o;
    }

    // ----- Kept values for calls no handler knows -----

    /** Stores the call's fields as a record of the user (list "script/kind") and returns it. */
    JsonObject keep(Req r, JsonObject me, String kind) {
        JsonObject rec = new JsonObject();
        rec.addProperty("ID", newId());
        rec.addProperty("USERID", id(me));
        rec.addProperty("CREATED_AT", now());
        r.params.forEach((k, v) -> {
            if (!k.equals("xtoken") && !k.equals("cid")) {
                rec.addProperty(k, v);
            }
        });
        r.files.forEach(rec::addProperty);
        keptLists.computeIfAbsent(id(me) + "/" + r.script + "/" + kind, k -> new ArrayList<>()).add(0, rec);
        return ok(r, rec);
    }

    /**
     * A call that no handler knows. A write (set/update/add/save/submit/... or POST) merges its
     * fields into the user's settings for the script and adds a record; a read answers the
     * merged settings (an object), or the records as a page when it asks for a list.
     */
    JsonObject generic(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String a = r.any("action", "list", "type");
        String key = id(me) + "/" + r.script;
        JsonObject settings = kept.computeIfAbsent(key, k -> new JsonObject());
        boolean write = a.matches("(?i)(set|update|add|save|submit|store|mark|send|create|delete|remove|cancel|redeem"
                + "|invite|apply|subscribe|end|ping|push|become|scratch|skip|continue|generate|available|paid|change"
                + "|sync|report|buy|withdraw|join|block|upload|enable|disable).*")
                || (r.method.equals("POST") && !a.matches("(?i)(get|fetch|list).*"));
        if (write) {
            r.params.forEach((k, v) -> {
                if (!k.equals("xtoken") && !k.equals("cid") && !k.equals("action")) {
                    settings.addProperty(k, v);
                }
            });
            r.files.forEach(settings::addProperty);
            return keep(r, me, "all");
        }
        boolean asList = r.has("pointer") || r.has("page") || r.has("feedPerPage") || r.has("list")
                || a.matches("(?i)(get|fetch|list).*s");
        if (asList) {
            return page(r, keptLists.getOrDefault(key + "/all", List.of()));
        }
        return ok(r, settings.deepCopy());
    }

    static JsonElement parse(String json) {
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return new JsonPrimitive(json);
        }
    }
}
