// Stand-in for the app's backend (part of it): scratch-card rewards and the offers they carry.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.id;
import static com.velraria.cinco.backend.Backend.num;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Rewards as the server grants them: a cashback scratch card for a user's first story (5) and for
 * each friend who joins with their referral code (10), and for the friend a Gold offer (20% off).
 * A card is scratched once, which credits the cashback to the wallet; cards are marked read one by
 * one; a reward's offer is looked up by id (the checkout offers are Commerce's).
 */
final class Rewards {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private final Backend b;
    private final Map<String, List<JsonObject>> rewards = new HashMap<>();
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();

    Rewards(Backend backend) {
        this.b = backend;
    }

    /** Answers the reward and offer calls (referral.php, offer.php), or null for the others. */
    JsonObject handle(Req r, JsonObject me) {
        String a = r.p("action");
        if (me == null) {
            return null;
        }
        if (r.script.equals("referral")) {
            if (a.equals("rewardList")) {
                List<JsonObject> mine = rewards.getOrDefault(id(me), List.of());
                JsonObject o = b.page(r, mine.stream().map(Rewards::pub).collect(Collectors.toList()));
                // How many rewards the user has won (scratched), as "You have won %s rewards" reads it.
                o.addProperty("totalReward", String.valueOf(mine.stream().filter(x -> "1".equals(s(x, "IS_SCRATCH"))).count()));
                return o;
            }
            if (!r.has("rewardId") || r.has("rewardCode")) {
                return null;
            }
            JsonObject reward = mine(me, r.p("rewardId"));
            if (reward == null) {
                return fail("Reward not found");
            }
            if (a.equals("scratch")) {
                if (!"1".equals(s(reward, "IS_SCRATCH"))) {
                    reward.addProperty("IS_SCRATCH", 1);
                    reward.addProperty("REDEEM_STATUS_CODE", "REDEEMED");
                    if ("CASHBACK".equals(s(reward, "REWARD_RESOURCE_CODE"))) {
                        b.commerce.move(me, "_balance", num(reward, "REWARD_AMOUNT"), "Scratch card reward", "", null);
                    }
                }
                return b.ok(r, pub(reward));
            }
            if (a.equals("markRead")) {
                reward.addProperty("_read", true);
                JsonObject res = new JsonObject();
                res.addProperty("IS_READ", true);
                return b.ok(r, res);
            }
            JsonArray one = new JsonArray();
            one.add(pub(reward));
            return b.ok(r, one);
        }
        if (r.script.equals("offer") && !r.has("promocode") && offers.containsKey(r.p("offerId"))) {
            // A reward's own offer; the checkout offers and codes are Commerce's.
            JsonObject offer = offers.get(r.p("offerId"));
            return !s(offer, "USER_ID").equals(id(me)) ? fail("Offer not found") : b.ok(r, offer.deepCopy());
        }
        return null;
    }

    private JsonObject mine(JsonObject me, String rewardId) {
        return rewards.getOrDefault(id(me), List.of()).stream().filter(x -> s(x, "REWARD_ID").equals(rewardId))
                .findFirst().orElse(null);
    }

    /** Unread rewards of the user (the profile's USER_UNREAD_REWARD_COUNT). */
    long unread(String userId) {
        return rewards.getOrDefault(userId, List.of()).stream().filter(x -> !x.has("_read")).count();
    }

    /** A new story: the user's first one earns a cashback card. */
    void storyPosted(JsonObject user) {
        long stories = b.posts.values().stream().filter(p -> s(p, "PERSON_ID").equals(id(user)) && !p.has("_repostOf")).count();
        if (stories == 1) {
            grant(user, 5, "CREATION", "Your first story");
        }
    }

    /** A friend joined with the user's code: a cashback card for the user, a Gold offer for the friend. */
    void referred(JsonObject referrer, JsonObject friend) {
        grant(referrer, 10, "REFER_FROM", s(friend, "FIRSTNAME") + " joined with your code");
        JsonObject offer = new JsonObject();
        String oid = b.newId();
        offer.addProperty("OFFER_ID", oid);
        offer.addProperty("OFFER_TYPE_ID", "1");
        offer.addProperty("OFFER_TYPE", "DISCOUNT");
        offer.addProperty("RESOURCE_TYPE_CODE", "SUBSCRIPTION");
        offer.addProperty("ACTION_TYPE_CODE", "SUBSCRIPTION");
        offer.addProperty("OFFER_CODE", "GOLD" + oid);
        offer.addProperty("OFFER_IMAGE", "");
        offer.addProperty("OFFER_TITLE_COPY", "20% off Velraria Gold");
        offer.addProperty("OFFER_DESC_COPY", "A welcome from " + s(referrer, "FIRSTNAME"));
        offer.addProperty("OFFER_VALUE_TYPE", "PERCENT");
        offer.addProperty("OFFER_VALUE", "20");
        offer.addProperty("OFFER_VALUE_MAX", "200");
        offer.addProperty("OFFER_START_DATETIME", b.now());
        offer.addProperty("OFFER_END_DATETIME", at(30));
        offer.addProperty("COUNT_PER_USER", "1");
        offer.addProperty("OFFER_USED_COUNT", "0");
        offer.addProperty("USER_ID", id(friend));
        offer.addProperty("ACTIVE", "Y");
        offer.addProperty("CTDTTM", b.now());
        offers.put(oid, offer);
    }

    private void grant(JsonObject user, double amount, String action, String why) {
        JsonObject x = new JsonObject();
        String amt = String.valueOf((int) amount);
        x.addProperty("REWARD_ID", b.newId());
        x.addProperty("USER_ID", id(user));
        x.addProperty("REWARD_AMOUNT", amt);
        x.addProperty("IS_SCRATCH", 0);
        x.addProperty("REWARD_RESOURCE_CODE", "CASHBACK");
        x.addProperty("REWARD_ACTION_CODE", action);
        x.addProperty("ACTION_TYPE_CODE", action);
        x.addProperty("REWARD_TYPE", "CASH");
        x.addProperty("REWARD_VALUE_TYPE", "FLAT");
        x.addProperty("REWARD_STATUS_CODE", "ACTIVE");
        x.addProperty("REDEEM_STATUS_CODE", "PENDING");
        x.addProperty("REWARD_TITLE_COPY", "You won ₹" + amt);
        x.addProperty("REWARD_DESC_COPY", why);
        x.addProperty("OFFER_TITLE", why);
        x.addProperty("OFFER_OUT_DESC", why);
        x.addProperty("OFFER_IN_DESC", "₹" + amt + " added to your wallet");
        x.addProperty("CTA_BEFORE_SCRATCH", "Scratch to win");
        x.addProperty("CTA_AFTER_SCRATCH", "Open wallet");
        x.addProperty("LANDING_PAGE_AFTER_SCRATCH", "WALLET");
        x.addProperty("RESOURCE_LINK", "");
        x.addProperty("REWARD_COUPON", "");
        x.addProperty("REWARD_IMAGE", "");
        x.addProperty("REWARD_EXPIRE_DATETIME", at(30));
        rewards.computeIfAbsent(id(user), k -> new ArrayList<>()).add(0, x);
    }

    private static String at(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + days * DAY_MS));
    }

    private static JsonObject pub(JsonObject x) {
        return Backend.pub(x);
    }
}
