// Stand-in for the app's backend (part of it): explore lists, clubs, challenges and creation prompts.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The content side of the backend's stand-in: the explore screen's trending lists (one per topic,
 * with its stories), clubs (the categories: details, members, follow; their stories through
 * feeds.php clubId), the topic circles of the club and interest pickers, challenges published by
 * the team (current or expired by their end date, entered by posting with their hashtag) and
 * creation prompts published by the team.
 */
final class Content {

    private final Backend b;
    private final Map<String, JsonObject> challenges = new LinkedHashMap<>();

    Content(Backend backend) {
        this.b = backend;
    }

    /** Answers the calls this part owns, or null for the others. */
    JsonObject handle(Req r, JsonObject me) {
        String l = r.p("list");
        switch (r.script) {
            case "feeds":
                if (me == null || !r.p("action").isEmpty()) {
                    return null;
                }
                switch (l) {
                    case "exploreTrending":
                        return b.page(r, trendingLists(me));
                    case "challenges":
                        return challengeList(r);
                    case "challengeDetails": {
                        JsonObject c = challenges.get(r.p("challengeId"));
                        return c == null ? fail("Challenge not found") : b.ok(r, challengeJson(c));
                    }
                    case "challengeStories":
                        return entries(r, me);
                    default:
                        return null;
                }
            case "trending":
                if (me == null) {
                    return null;
                }
                if (l.equals("categorylist")) {
                    return b.ok(r, circles(me));
                }
                if (r.has("listId")) {
                    JsonObject t = b.topics.get(r.p("listId"));
                    return t == null ? fail("List not found") : b.ok(r, trendingList(t, me));
                }
                return null;
            case "clubs":
                return me == null ? fail("Wrong Input. Access Denied") : clubs(r, me);
            default:
                return null;
        }
    }

    // ----- Explore -----

    /** One list per topic that has stories, most stories first, as ExploreFeedMetaData. */
    private List<JsonObject> trendingLists(JsonObject me) {
        return b.topics.values().stream().filter(t -> topicPosts(t, me).size() > 0)
                .sorted(Comparator.comparingInt((JsonObject t) -> topicPosts(t, me).size()).reversed())
                .map(t -> trendingList(t, me)).collect(Collectors.toList());
    }

    private JsonObject trendingList(JsonObject t, JsonObject me) {
        JsonObject o = new JsonObject();
        String tid = s(t, "TOPIC_ID");
        o.addProperty("LIST_ID", Integer.parseInt(tid));
        o.addProperty("LIST_NAME", s(t, "TOPIC_NAME"));
        o.addProperty("LIST_CUSTOM_TYPE_ID", 1);
        o.addProperty("LIST_CUSTOM_TYPE", "TOPIC");
        o.addProperty("LIST_CUSTOM_CODE", "TOPIC");
        o.addProperty("LIST_CUSTOM_NAME", "");
        o.addProperty("LIST_RESOURCE_ID", tid);
        o.addProperty("LIST_URL", s(t, "TOPIC_URL"));
        JsonArray posts = new JsonArray();
        topicPosts(t, me).stream().limit(10).forEach(p -> posts.add(inspiration(p)));
        o.add("LIST_POSTS", posts);
        return o;
    }

    private List<JsonObject> topicPosts(JsonObject t, JsonObject me) {
        String tid = s(t, "TOPIC_ID");
        return b.posts.values().stream().filter(p -> s(p, "_topics").contains("|" + tid + "|") && b.visible(p, me))
                .sorted(b.topOrder())
                .collect(Collectors.toList());
    }

    /** A story as InspirationsDataModel reads it. */
    static JsonObject inspiration(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("POST_ID", s(p, "POST_ID"));
        o.addProperty("POST_TYPE", s(p, "POST_TYPE"));
        o.addProperty("PERSON_ID", s(p, "PERSON_ID"));
        o.addProperty("POST_CONTENT", s(p, "POST_CONTENT"));
        JsonArray att = p.getAsJsonArray("POST_ATTACHMENTS");
        JsonObject a = att == null || att.size() == 0 ? new JsonObject() : att.get(0).getAsJsonObject();
        o.addProperty("POST_ATTACHMENT_TYPE", a.size() == 0 ? "TEXT" : s(a, "POST_ATTACHMENT_TYPE"));
        o.addProperty("POST_ATTACHMENT_URL", s(a, "POST_ATTACHMENT_URL"));
        o.addProperty("POST_ATTACHMENT_THUMB_URL", s(a, "POST_ATTACHMENT_THUMB_URL"));
        o.addProperty("POST_ATTACHMENT_THUMB_SM_URL", s(a, "POST_ATTACHMENT_THUMB_SM_URL"));
        o.addProperty("IS_POST_ATTACHMENT_THUMB_SM", s(a, "IS_POST_ATTACHMENT_THUMB").isEmpty() ? "N" : s(a, "IS_POST_ATTACHMENT_THUMB"));
        return o;
    }

    // ----- Clubs and circles -----

    /** The topics as the club and interest pickers read them (ClubsMetaData), most used first. */
    private JsonArray circles(JsonObject me) {
        JsonArray list = new JsonArray();
        b.topics.values().stream().map(t -> b.topicJson(t, me))
                .sorted(Comparator.comparingInt((JsonObject t) -> Integer.parseInt(s(t, "TOPIC_POST_COUNT"))).reversed())
                .forEach(t -> {
                    t.addProperty("TOPIC_PARENT_NAME", s(t, "TOPIC_NAME"));
                    // The stand-in keeps no parent categories above its topics: they form one group.
                    t.addProperty("TOPIC_PARENT_CAT_ID", "0");
                    t.addProperty("TOPIC_PARENT_CATEGORY_NAME", "All interests");
                    t.addProperty("CIRCLE_IMAGE", b.baseUrl + "/files/topic-" + s(t, "TOPIC_ID") + ".png");
                    t.addProperty("IS_FOLLOWED", s(t, "IS_FOLLOWED_TAG"));
                    t.addProperty("ACTIVE", "Y");
                    list.add(t);
                });
        return list;
    }

    /** clubs.php: a club is a category; its members are its followers, its stories those posted in it. */
    private JsonObject clubs(Req r, JsonObject me) {
        String a = r.p("action");
        if (a.equals("interests")) {
            return b.ok(r, circles(me));
        }
        String[] club = null;
        for (String[] c : Backend.CATEGORIES) {
            if (c[0].equals(r.p("clubId"))) {
                club = c;
            }
        }
        if (club == null) {
            return fail("Club not found");
        }
        String cid = club[0];
        List<JsonObject> members = b.follows.stream().filter(f -> f.endsWith(">club>" + cid))
                .map(f -> b.users.get(f.split(">")[0])).filter(u -> u != null).collect(Collectors.toList());
        if (a.equals("people")) {
            return b.page(r, members.stream().map(u -> b.profile(u, me)).collect(Collectors.toList()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("CLUB_ID", cid);
        o.addProperty("CLUB_NAME", club[1]);
        o.addProperty("CLUB_FOLLOWED", members.contains(me) ? "Y" : "N");
        o.addProperty("CLUB_PARSUE_COUNT", String.valueOf(members.size()));
        o.addProperty("CLUB_PHOTOGRAPH", "club-" + cid + "-cover.png");
        o.addProperty("CLUB_ICON_CLUBPAGE", "club-" + cid + ".png");
        o.addProperty("TOTAL_STORIES", String.valueOf(b.posts.values().stream()
                .filter(p -> s(p, "POST_CATEGORY").equals(cid)).count()));
        return b.ok(r, o);
    }

    // ----- Challenges -----

    /** The team publishes a challenge, hosted by one of its users; entries are stories with its hashtag. */
    String publishChallenge(String hostId, String name, String hashtag, String detail, String prize, String endsAt) {
        JsonObject host = b.users.get(hostId);
        JsonObject c = new JsonObject();
        String cid = b.newId();
        c.addProperty("CHALLENGE_ID", cid);
        c.addProperty("CHALLENGE_NAME", name);
        c.addProperty("HASHTAGS", "#" + hashtag.replace("#", ""));
        c.addProperty("CHALLENGE_DETAIL", detail);
        c.addProperty("PRIZE_DETAIL", prize);
        c.addProperty("TNC", "");
        c.addProperty("CHALLENGE_START_DATETIME", b.now());
        c.addProperty("CHALLENGE_END_DATETIME", endsAt);
        c.addProperty("CHALLENGE_HEADER_IMG", b.baseUrl + "/files/challenge-" + cid + ".png");
        c.addProperty("CHALLENGE_HEADER_VIDEO", "");
        c.addProperty("IS_CHALLENGE_HEADER_VIDEO", "N");
        c.addProperty("PERSON_ID", hostId);
        c.addProperty("USERID", hostId);
        c.addProperty("FIRSTNAME", s(host, "FIRSTNAME"));
        c.addProperty("PHOTO", s(host, "PHOTO"));
        challenges.put(cid, c);
        return cid;
    }

    private boolean expired(JsonObject c) {
        return b.time(s(c, "CHALLENGE_END_DATETIME")) <= System.currentTimeMillis();
    }

    private List<JsonObject> entryPosts(JsonObject c) {
        String tag = s(c, "HASHTAGS").substring(1).toLowerCase(Locale.US);
        return b.posts.values().stream().filter(p -> b.topics.values().stream().anyMatch(t ->
                        s(t, "TOPIC_NAME").toLowerCase(Locale.US).equals(tag) && s(p, "_topics").contains("|" + s(t, "TOPIC_ID") + "|")))
                .collect(Collectors.toList());
    }

    private JsonObject challengeJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        List<JsonObject> entries = entryPosts(c);
        boolean over = expired(c);
        long hoursLeft = Math.max(0, (b.time(s(c, "CHALLENGE_END_DATETIME")) - System.currentTimeMillis()) / 3_600_000L);
        o.addProperty("STATUS", over ? "EXPIRED" : "ACTIVE");
        o.addProperty("TIME_LEFT", over ? "Ended" : hoursLeft >= 24 ? hoursLeft / 24 + " days left" : hoursLeft + " hours left");
        o.addProperty("TOTAL_STORIES", String.valueOf(entries.size()));
        o.addProperty("TOTAL_LOVE", String.valueOf(entries.stream()
                .mapToInt(p -> b.loves.getOrDefault(s(p, "POST_ID"), Set.of()).size()).sum()));
        o.addProperty("IS_TOP", "Y");
        o.addProperty("IS_LATEST", "Y");
        o.addProperty("IS_WINNER", "N");
        o.addProperty("IS_INSPIRATION", "N");
        o.addProperty("IS_PRIZE", s(c, "PRIZE_DETAIL").isEmpty() ? "N" : "Y");
        o.addProperty("IS_TNC", s(c, "TNC").isEmpty() ? "N" : "Y");
        o.addProperty("ACTIVE", "Y");
        return o;
    }

    private JsonObject challengeList(Req r) {
        boolean expired = r.p("type").equals("expired");
        return b.page(r, challenges.values().stream().filter(c -> expired(c) == expired)
                .sorted(Comparator.comparingLong((JsonObject c) -> b.time(s(c, "CHALLENGE_END_DATETIME"))))
                .map(this::challengeJson).collect(Collectors.toList()));
    }

    /** Entries of a challenge: "top" by loves, "latest" newest first. */
    private JsonObject entries(Req r, JsonObject me) {
        JsonObject c = challenges.get(r.p("challengeId"));
        if (c == null) {
            return fail("Challenge not found");
        }
        Comparator<JsonObject> order = r.p("feedType").equals("top")
                ? Comparator.comparingInt((JsonObject p) -> b.loves.getOrDefault(s(p, "POST_ID"), Set.of()).size())
                : Comparator.comparingLong((JsonObject p) -> Long.parseLong(s(p, "POST_ID")));
        boolean shown = r.p("feedType").matches("top|latest");
        return b.page(r, entryPosts(c).stream().filter(p -> shown && b.visible(p, me)).sorted(order.reversed())
                .map(p -> b.render(p, me)).collect(Collectors.toList()));
    }

    // ----- Prompts -----

    /**
     * The team publishes a creation prompt in a category, with its picture or video and what it asks for (RECORD_VIDEO,
     * RECORD_VOICE or WRITE).
     */
    String publishPrompt(String authorId, String categoryId, String text, String actionCode, String attachmentUrl) {
        JsonObject author = b.users.get(authorId);
        JsonObject p = new JsonObject();
        String pid = b.newId();
        p.addProperty("POST_ID", pid);
        p.addProperty("PERSON_ID", authorId);
        p.addProperty("CREATED_AT", b.now());
        p.addProperty("POST_URL", b.baseUrl + "/post/" + pid);
        p.addProperty("POST_TYPE", "PROMPT");
        p.addProperty("POST_CONTENT", text);
        p.addProperty("POST_CATEGORY", categoryId);
        p.addProperty("IS_CONTENT_AVAILABLE", 1);
        JsonArray attachments = new JsonArray();
        attachments.add(b.attachment(pid, author, attachmentUrl, attachmentUrl, Backend.kindOf(attachmentUrl), new Req("POST", "/")));
        p.add("POST_ATTACHMENTS", attachments);
        p.add("POST_TAG_TOPIC", new JsonArray());
        p.add("USER_TAGGED", new JsonArray());
        p.addProperty("_topics", "|");
        p.addProperty("_prompt", "1");
        JsonObject cta = new JsonObject();
        cta.addProperty("ACTION_BUTTON_CODE", actionCode);
        cta.addProperty("ACTION_BUTTON_NAME", actionCode.equals("WRITE") ? "Write" : actionCode.equals("RECORD_VOICE")
                ? "Record voice" : "Record video");
        cta.addProperty("ACTION_RESOURCE_TYPE", "CREATE");
        cta.addProperty("ACTION_RESOURCE_ID", pid);
        cta.addProperty("ACTION_RESOURCE_LINK", "");
        cta.addProperty("ADFEED_ID", pid);
        cta.addProperty("STATUS", "1");
        JsonArray data = new JsonArray();
        data.add(cta);
        p.add("ACTION_DATA", data);
        p.addProperty("FIRSTNAME", s(author, "FIRSTNAME"));
        b.posts.put(pid, p);
        return pid;
    }
}
