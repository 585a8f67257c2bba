// Stand-in for the app's backend (part of it): social sign-in, linked accounts, presence, badges and app releases.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.id;
import static com.velraria.cinco.backend.Backend.num;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The account side of the backend's stand-in: Google and Facebook sign-in (finding or creating the
 * user by social id or e-mail), the social accounts linked to a user, deactivation by the support
 * team and reactivation by signing in again, the users' presence (last active time, online flag),
 * milestone and earning badges awarded from a user's counts, and the app release the server offers
 * as the latest.
 */
final class Social {

    /** The app reports presence every minute in the foreground; two missed reports read as offline. */
    private static final long ONLINE_MS = 2 * 60_000L;

    /** Milestone badges: id, unique name, name, what is counted, how many earn it. */
    private static final String[][] MILESTONES = {{"1", "FIRST_STORY", "First story", "stories", "1"},
            {"2", "STORYTELLER", "Storyteller", "stories", "10"}, {"3", "LOVED", "Loved", "loves", "10"},
            {"4", "POPULAR", "Popular", "followers", "100"}};

    private final Backend b;
    /** Social accounts linked to each user (SocialContactModel rows), by user id. */
    private final Map<String, List<JsonObject>> accounts = new HashMap<>();
    private String latestVersion = "";
    private int latestVersionCode;
    private String releaseNotes = "";

    Social(Backend backend) {
        this.b = backend;
    }

    /** Answers the calls this part owns, or null for the others. */
    JsonObject handle(Req r, JsonObject me) {
        String a = r.p("action");
        switch (r.script) {
            case "auth":
                return a.isEmpty() && r.has("socialUniqueId") && r.p("type").toUpperCase(Locale.US).matches("GOOGLE|FB")
                        ? socialLogin(r) : null;
            case "app":
                return update(r);
            case "portfolio":
                return a.equals("userActiveStatus") ? presence(r, me) : null;
            case "contacts":
                return a.equals("syncSocialAccount") ? sync(r, me) : a.equals("socialAccountList") ? accountList(r, me) : null;
            default:
                return null;
        }
    }

    // ----- Google / Facebook sign-in -----

    /** Signs in the user with this social id (or Google e-mail), creating them on a sign-up call. */
    private JsonObject socialLogin(Req r) {
        String sid = r.p("socialUniqueId");
        String type = r.p("type").toUpperCase(Locale.US);
        JsonObject u = b.findUser("FB", sid);
        if (u == null && type.equals("GOOGLE") && r.has("email")) {
            u = b.findUser("GOOGLE", r.p("email"));
        }
        boolean isNew = u == null;
        if (isNew) {
            if (!r.has("email") && !r.has("name")) {
                return fail("No account is linked to this login");
            }
            u = b.newUser(r, r.has("name") ? r.p("name") : r.p("email"));
            u.addProperty("EMAIL", r.p("email"));
            u.addProperty("USERNAME", r.p("email"));
            u.addProperty("PHOTO", r.p("photo"));
            u.addProperty("GENDER", r.p("gender"));
            u.addProperty("DOB", r.p("dob"));
        }
        if ("Y".equals(s(u, "IS_FORCE_DEACTIVE"))) {
            return fail("This account is deactivated");
        }
        link(u, type, sid, r.any("name"), r.any("email", "socialEmail"));
        // Signing in again reactivates an account its owner had deactivated.
        u.addProperty("ACTIVE", "Y");
        return b.login(r, u, isNew ? "Registered" : "Login");
    }

    private void link(JsonObject u, String type, String sid, String name, String email) {
        List<JsonObject> mine = accounts.computeIfAbsent(id(u), k -> new ArrayList<>());
        if (mine.stream().anyMatch(x -> s(x, "SOCIAL_UNIQUE_ID").equals(sid))) {
            return;
        }
        JsonObject acc = new JsonObject();
        acc.addProperty("SOCIAL_CONTACT_ID", b.newId());
        acc.addProperty("SOCIAL_UNIQUE_ID", sid);
        acc.addProperty("SOCIAL_FULLNAME", name.isEmpty() ? s(u, "FIRSTNAME") : name);
        acc.addProperty("SOCIAL_CONTACT", email);
        acc.addProperty("SOCIAL_TYPE", type);
        mine.add(acc);
        u.addProperty("_social", s(u, "_social") + sid + "|");
    }

    /** Links a Facebook or Google account to the signed-in user, unless another user holds it. */
    private JsonObject sync(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        String sid = r.p("socialUniqueId");
        JsonObject holder = b.findUser("FB", sid);
        JsonObject res = new JsonObject();
        if (sid.isEmpty() || holder != null && holder != me) {
            res.addProperty("IS_SYNC", "N");
            JsonObject o = b.ok(r, res);
            o.addProperty("message", "This account is linked to another profile");
            return o;
        }
        link(me, r.p("type").toUpperCase(Locale.US), sid, r.p("name"), r.any("socialEmail", "email"));
        res.addProperty("IS_SYNC", "Y");
        JsonObject o = b.ok(r, res);
        o.addProperty("message", "Account connected");
        return o;
    }

    private JsonObject accountList(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        List<JsonObject> mine = accounts.getOrDefault(id(me), List.of());
        JsonObject res = new JsonObject();
        res.addProperty("IS_EXIST", mine.isEmpty() ? "N" : "Y");
        JsonArray list = new JsonArray();
        mine.forEach(x -> list.add(x.deepCopy()));
        res.add("accounts", list);
        return b.ok(r, res);
    }

    /** The support team's action on a "Deactivate my Account" mail: forced ones can't sign in again. */
    void deactivate(String userId, boolean forced) {
        JsonObject u = b.users.get(userId);
        if (u != null) {
            u.addProperty("ACTIVE", "N");
            u.addProperty("IS_FORCE_DEACTIVE", forced ? "Y" : "N");
        }
    }

    // ----- Presence -----

    private JsonObject presence(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        me.addProperty("_lastActive", System.currentTimeMillis());
        me.addProperty("LAST_ACTIVE_DATETIME", b.now());
        JsonObject res = new JsonObject();
        res.addProperty("IS_ONLINE", 1);
        res.addProperty("LAST_ACTIVE_DATETIME", s(me, "LAST_ACTIVE_DATETIME"));
        return b.ok(r, res);
    }

    /** 1 when the user reported presence within the last two intervals, else 0. */
    int online(JsonObject u) {
        return u != null && System.currentTimeMillis() - (long) num(u, "_lastActive") < ONLINE_MS ? 1 : 0;
    }

    // ----- Badges -----

    /** The profile's presence and the badges the user holds, awarded from their counts. */
    void decorateProfile(JsonObject p, JsonObject u) {
        p.addProperty("IS_ONLINE", online(u));
        Map<String, Long> counts = Map.of("stories", (long) num(p, "TOTAL_STORIES"),
                "loves", (long) num(p, "USER_LOVE_COUNT"), "followers", (long) num(p, "TOTAL_FOLLOWER"));
        JsonArray badges = new JsonArray();
        for (String[] m : MILESTONES) {
            if (counts.get(m[3]) >= Long.parseLong(m[4])) {
                JsonObject badge = badge(m[0], m[2], m[4] + " " + m[3]);
                badge.addProperty("BADGE_UNIQUE_NAME", m[1]);
                badge.addProperty("BADGE_TYPE", "MILESTONE");
                badge.addProperty("DEFAULT_COLOR", "#FFB300");
                badges.add(badge);
            }
        }
        p.addProperty("IS_BADGES_ASSIGNED", badges.size() > 0 ? "1" : "0");
        p.add("BADGE_DETAILS", badges);
        // Creators who have earned get the earning badge of their level (level 2 from 100 followers).
        JsonObject earning = new JsonObject();
        JsonArray details = new JsonArray();
        if (num(u, "_earning") > 0) {
            String level = counts.get("followers") >= 100 ? "2" : "1";
            JsonObject badge = badge("E" + level, "Earning creator, level " + level, "Earns on Velraria");
            badge.addProperty("BADGE_TYPE", "EARNING");
            badge.addProperty("BADGE_CATEGORY", "CREATOR");
            badge.addProperty("CREATOR_LEVEL", level);
            details.add(badge);
        }
        earning.addProperty("IS_BADGES_ASSIGNED", details.size() > 0 ? 1 : 0);
        earning.add("BADGE_DETAILS", details);
        p.add("EARNING_BADGE_DETAILS", earning);
    }

    private JsonObject badge(String badgeId, String name, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("BADGE_ID", badgeId);
        o.addProperty("BADGE_NAME", name);
        o.addProperty("BADGE_DESC", desc);
        o.addProperty("BADGE_ICON", b.baseUrl + "/files/badge-" + badgeId + ".png");
        o.addProperty("APPROVAL", "1");
        return o;
    }

    // ----- App releases -----

    /** A release published by the team: callers on an older build are told to update. */
    void publishRelease(String versionName, int versionCode, String notes) {
        if (versionCode > latestVersionCode) {
            latestVersion = versionName;
            latestVersionCode = versionCode;
            releaseNotes = notes;
        }
    }

    private JsonObject update(Req r) {
        int caller = r.i("versionCode", 0);
        boolean newer = latestVersionCode > caller;
        JsonObject res = new JsonObject();
        res.addProperty("IS_UPDATE_AVAILABLE", newer ? "Y" : "N");
        res.addProperty("IS_SHOW_UPDATE", newer ? "Y" : "N");
        res.addProperty("VERSION", newer ? latestVersion : r.p("version"));
        res.addProperty("VERSION_CODE", String.valueOf(newer ? latestVersionCode : caller));
        res.addProperty("RELEASE_NOTES", newer ? releaseNotes : "");
        JsonArray notes = new JsonArray();
        if (newer && !releaseNotes.isEmpty()) {
            for (String line : releaseNotes.split("\n")) {
                notes.add(line);
            }
        }
        res.add("RELEASE_NOTES_DATA", notes);
        res.addProperty("UPDATED_APK_URL", b.baseUrl + "/download");
        return b.ok(r, res);
    }
}
