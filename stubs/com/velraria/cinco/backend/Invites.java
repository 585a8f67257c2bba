// Stand-in for the app's backend (part of the backend stand-in): uploaded address books, contact matching and invites.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.digits;
import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.id;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The invite-and-follow side of the backend's stand-in: each user's uploaded address book
 * (contacts.php, a contactJsonFile of {contact, contactCountryCode, contactName}), the people on
 * the app among those contacts (network.php reverseSuggestions and socialSuggestions), the people who have the user among
 * theirs (referral.php frndContactSync), the contacts left to invite and the invites sent
 * (referral.php contactList, input, inviteType, mobileNumber), the invite copies of the referral
 * status, and whether the invite loop is still to be shown (portfolio.php updateShowInvitation).
 */
final class Invites {

    private final Backend b;
    /** Each user's uploaded contacts, by user id: number (last ten digits) to {name, number, code}. */
    private final Map<String, Map<String, JsonObject>> books = new HashMap<>();
    /** The numbers each user has invited, by user id. */
    private final Map<String, Set<String>> invited = new HashMap<>();

    Invites(Backend backend) {
        this.b = backend;
    }

    /** Keeps the uploaded contacts (the JSON file, or numbers in a "contacts" field); how many of them are on the app. */
    int sync(Req r, JsonObject me) {
        Map<String, JsonObject> book = books.computeIfAbsent(id(me), k -> new LinkedHashMap<>());
        byte[] file = r.uploads.get("contactJsonFile");
        JsonElement list = file == null ? null : Backend.parse(new String(file, StandardCharsets.UTF_8));
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    add(book, s(e.getAsJsonObject(), "contact"), s(e.getAsJsonObject(), "contactName"),
                            s(e.getAsJsonObject(), "contactCountryCode"));
                }
            }
        }
        for (String n : r.p("contacts").split("[^0-9+]+")) {
            add(book, n, "", "");
        }
        return (int) book.keySet().stream().map(this::user).filter(u -> u != null && u != me).count();
    }

    private static void add(Map<String, JsonObject> book, String number, String name, String code) {
        String n = digits(number);
        if (n.length() < 6) {
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("number", n);
        c.addProperty("code", code);
        book.put(n, c);
    }

    /** The user registered with the number (last ten digits), or null. */
    private JsonObject user(String number) {
        for (JsonObject u : b.users.values()) {
            if (digits(s(u, "MOBILE_NUMBER")).equals(number)) {
                return u;
            }
        }
        return null;
    }

    /** The people on the app among the user's contacts, not yet followed and not blocked either way. */
    List<JsonObject> onApp(JsonObject me) {
        return books.getOrDefault(id(me), Map.of()).keySet().stream().map(this::user)
                .filter(u -> u != null && u != me && !b.follows.contains(id(me) + ">" + id(u))
                        && !b.blocks.contains(id(me) + ">" + id(u)) && !b.blocks.contains(id(u) + ">" + id(me)))
                .distinct().collect(Collectors.toList());
    }

    /** The referral.php calls of the invite loop, or null for the others. */
    JsonObject referral(Req r, JsonObject me) {
        String a = r.p("action");
        if (a.equals("frndContactSync")) {
            // The people who synced contacts holding this user's number: "your friend has added their contacts".
            String mine = digits(s(me, "MOBILE_NUMBER"));
            List<JsonObject> friends = b.users.values().stream().filter(u -> u != me && !mine.isEmpty()
                    && books.getOrDefault(id(u), Map.of()).containsKey(mine)).map(u -> b.profile(u, me))
                    .collect(Collectors.toList());
            JsonObject o = b.page(r, friends);
            o.addProperty("totalContact", String.valueOf(friends.size()));
            return o;
        }
        if (a.equals("contactList") || (a.isEmpty() && r.has("input"))) {
            String q = r.p("input").toLowerCase(Locale.US);
            Set<String> sent = invited.getOrDefault(id(me), Set.of());
            return b.page(r, toInvite(me).stream().filter(c -> q.isEmpty() || s(c, "name").toLowerCase(Locale.US).contains(q)
                    || s(c, "number").contains(q)).map(c -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("SOCIAL_CONTACT_NAME", s(c, "name"));
                        o.addProperty("SOCIAL_CONTACT", s(c, "number"));
                        o.addProperty("CONTACT_COUNTRY_CODE", s(c, "code"));
                        o.addProperty("SOCIAL_TYPE", "MN");
                        o.addProperty("MOBILE_NUMBER", s(c, "number"));
                        o.addProperty("IS_INVITED_USER", sent.contains(s(c, "number")) ? "1" : "0");
                        o.addProperty("invited", sent.contains(s(c, "number")));
                        o.addProperty("IS_REGISTER_USER", 0);
                        o.addProperty("IS_CODE_REDEEMED", 0);
                        o.addProperty("IS_GOLD_MEMBER", 0);
                        return o;
                    }).collect(Collectors.toList()));
        }
        if (r.has("inviteType")) {
            // Invite all: an SMS to every contact not on the app and not invited yet.
            Set<String> sent = invited.computeIfAbsent(id(me), k -> new HashSet<>());
            List<String> to = toInvite(me).stream().map(c -> s(c, "number")).filter(n -> !sent.contains(n))
                    .collect(Collectors.toList());
            if (to.isEmpty()) {
                return fail("No contacts left to invite");
            }
            sent.addAll(to);
            JsonObject res = new JsonObject();
            res.addProperty("IS_INVITE_SENT", "1");
            JsonObject o = b.ok(r, res);
            o.addProperty("message", "Invites sent to " + to.size() + (to.size() == 1 ? " contact" : " contacts"));
            return o;
        }
        if (r.has("mobileNumber")) {
            String n = digits(r.p("mobileNumber"));
            if (n.length() < 6) {
                return fail("Please enter a valid mobile number");
            }
            if (user(n) != null) {
                return fail("This number is already on Velraria");
            }
            invited.computeIfAbsent(id(me), k -> new HashSet<>()).add(n);
            JsonObject o = b.ok(r, new JsonObject());
            o.addProperty("message", "Invite sent");
            return o;
        }
        return null;
    }

    /** The user's contacts who are not on the app. */
    private List<JsonObject> toInvite(JsonObject me) {
        return books.getOrDefault(id(me), Map.of()).values().stream().filter(c -> user(s(c, "number")) == null)
                .collect(Collectors.toList());
    }

    /** Adds the invite copies to the referral status: the reward line, the invite text and whether all can be invited. */
    void copies(JsonObject status, JsonObject me) {
        Set<String> sent = invited.getOrDefault(id(me), Set.of());
        long left = toInvite(me).stream().filter(c -> !sent.contains(s(c, "number"))).count();
        status.addProperty("IS_INVITE_ALL", left > 0 ? "1" : "0");
        status.addProperty("REWARD_CUSTOM_COPY", "Invite your contacts to Velraria with your code " + s(me, "REFERRAL_CODE"));
        status.addProperty("INVITE_DESC_COPY", s(me, "FIRSTNAME") + " invites you to Velraria: watch, create and go live with friends.");
        status.addProperty("REFERRAL_POSTER", "");
    }

    /** portfolio.php updateShowInvitation: the loop was handled, so the profile stops asking for it. */
    JsonObject updateShowInvitation(Req r, JsonObject me) {
        me.addProperty("_invitationLoopDone", "1");
        return b.ok(r, new JsonPrimitive(true));
    }

    /** The profile feature IS_SHOW_INVITATION_LOOP: "1" until the loop was handled. */
    static String loopFlag(JsonObject u) {
        return "1".equals(s(u, "_invitationLoopDone")) ? "0" : "1";
    }
}
