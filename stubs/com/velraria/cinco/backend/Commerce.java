// Stand-in for the app's backend: wallet, orders, gifts, live shows, calls, referrals, streaks, boards.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.fail;
import static com.velraria.cinco.backend.Backend.id;
import static com.velraria.cinco.backend.Backend.num;
import static com.velraria.cinco.backend.Backend.pub;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The money side of the backend's stand-in: wallets and their transactions, orders (paid from the
 * wallet, or through a payment gateway whose stand-in never reports a payment, so such an order
 * stays unpaid unless a test marks it paid), virtual gifts, live shows and their tickets, private
 * calls billed per minute and their logs, referrals, creation streaks and the leaderboard.
 */
final class Commerce {

    private final Backend b;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> transactions = new HashMap<>();
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();
    private final Map<String, JsonObject> redeemed = new HashMap<>();
    private final Map<String, List<JsonObject>> accounts = new HashMap<>();

    /** Reference data: the gift catalogue and the Gold plans (id, title, price[, days]). */
    private static final String[][] GIFTS = {{"1", "Rose", "5"}, {"2", "Thumbs up", "10"}, {"3", "Wah", "20"},
            {"4", "Trophy", "50"}};
    private static final String[][] PLANS = {{"1", "Gold Monthly", "99", "30"}, {"2", "Gold Yearly", "799", "365"}};
    private static final String[][] CATEGORIES = {{"1", "ADDMONEY", "Add money"}, {"2", "LIVEEVENTTICKET", "Live show ticket"},
            {"3", "VIRTUALGIFT", "Virtual gift"}, {"4", "SUBSCRIPTION", "Gold membership"}, {"5", "ADVERTISEMENT", "Boost"},
            {"6", "PRIVATECALL", "Private call"}};

    final Kyc kyc;

    Commerce(Backend backend) {
        this.b = backend;
        this.kyc = new Kyc(backend);
    }

    JsonObject handle(Req r, JsonObject me) {
        if (me == null) {
            return null;
        }
        switch (r.script) {
            case "nojotomoney":
                return r.has("list") ? b.page(r, transactions.getOrDefault(id(me), List.of())) : balance(r, me);
            case "order":
                return order(r, me);
            case "offer":
                return offer(r, me);
            case "liveevents":
                return live(r, me);
            case "referral":
                return referral(r, me);
            case "leaderboard":
                return leaderboard(r, me);
            case "earning":
                return earning(r, me);
            case "portfolio":
                return portfolio(r, me);
            case "feeds":
                return feeds(r, me);
            case "reports": {
                // The booking and revenue report of one of the host's shows.
                JsonObject ev = event(r.p("liveEventId"));
                JsonObject p = ev == null ? null : b.posts.get(s(ev, "_feedId"));
                return p == null || !s(ev, "_host").equals(id(me)) ? fail("This show is not yours") : b.ok(r, revenue(p));
            }
            default:
                return null;
        }
    }

    // ----- Wallet -----

    private JsonObject balance(Req r, JsonObject me) {
        JsonObject res = new JsonObject();
        res.addProperty("BALANCE", String.valueOf(num(me, "_balance")));
        res.addProperty("WALLET_BALANCE", num(me, "_balance"));
        res.addProperty("EARNING_BALANCE", String.valueOf(num(me, "_earning")));
        res.addProperty("USERID", id(me));
        return b.ok(r, res);
    }

    /** Moves money on a user's wallet (or earnings) and records the transaction, which it answers. */
    JsonObject move(JsonObject user, String key, double amount, String title, String orderId, JsonObject other) {
        user.addProperty(key, num(user, key) + amount);
        JsonObject t = new JsonObject();
        boolean earning = key.equals("_earning");
        t.addProperty(earning ? "EARNING_TRANSACTION_ID" : "WALLET_TRANSACTION_ID", b.newId());
        t.addProperty("TRANSACTION_ID", "T" + b.newId());
        t.addProperty("TRANSACTION_AMOUNT", String.valueOf(Math.abs(amount)));
        t.addProperty("TRANSACTION_TYPE", amount >= 0 ? "credited" : "debited");
        t.addProperty("TRANSACTION_TYPE_ID", amount >= 0 ? "1" : "2");
        t.addProperty("TRANSACTION_STATUS_ID", "1");
        t.addProperty("TRANSACTION_GROUP", earning ? "EARNING" : "WALLET");
        t.addProperty("TRANSACTION_GROUP_ID", earning ? "2" : "1");
        t.addProperty(earning ? "TRANSACTION_MESSAGE" : "TRANSACTION_TITLE", title);
        t.addProperty("CTDTTM", b.now());
        t.addProperty("ACTIVE", "Y");
        t.addProperty("CLOSING_BALANCE", String.valueOf(num(user, key)));
        t.addProperty("ORDER_ID", orderId);
        t.addProperty("USER_ID", id(user));
        t.addProperty("TRANSACTION_DATETIME", b.now());
        t.addProperty("FROM_NAME", amount >= 0 && other != null ? s(other, "FIRSTNAME") : "");
        t.addProperty("TO_NAME", amount < 0 && other != null ? s(other, "FIRSTNAME") : "");
        t.addProperty("IS_ORDER_VISIBLE", orderId.isEmpty() ? "0" : "1");
        t.addProperty("IS_COUPON_VISIBLE", "0");
        t.addProperty("ORDER_LINK", orderId.isEmpty() ? "" : b.baseUrl + "/order/" + orderId);
        // The paying side's and the receiving side's transaction; a payment from outside (a top-up) has the gateway's.
        t.addProperty("FROM_TRANSACTION_ID", amount < 0 || orderId.isEmpty() ? s(t, "TRANSACTION_ID") : "T" + orderId);
        t.addProperty("TO_TRANSACTION_ID", amount < 0 ? "" : s(t, "TRANSACTION_ID"));
        transactions.computeIfAbsent(id(user) + (key.equals("_earning") ? "/earning" : ""), k -> new ArrayList<>()).add(0, t);
        return t;
    }

    /** Ties the payer's and the receiver's transactions of one payment to each other. */
    private static void link(JsonObject paid, JsonObject received) {
        if (paid != null) {
            paid.addProperty("TO_TRANSACTION_ID", s(received, "TRANSACTION_ID"));
            received.addProperty("FROM_TRANSACTION_ID", s(paid, "TRANSACTION_ID"));
        }
    }

    // ----- Offers: promo codes for a purchase type, once per user -----

    /**
     * Offers (id, code, order category or "" for any, PERCENT or FLAT, value, largest discount, title, listed): a listed
     * offer is offered at checkout, the others are codes handed out elsewhere that a user types in.
     */
    private static final String[][] OFFERS = {{"1", "WELCOME10", "", "PERCENT", "10", "50", "10% off your first purchase", "0"},
            {"2", "SHOW20", "LIVEEVENTTICKET", "PERCENT", "20", "100", "20% off a live show ticket", "1"},
            {"3", "GOLD50", "SUBSCRIPTION", "FLAT", "50", "50", "\u20b950 off Gold membership", "1"}};

    private JsonObject offer(Req r, JsonObject me) {
        if (r.has("promocode")) {
            String[] o = offerFor(me, r.p("promocode"), r.p("categoryCode"));
            return o == null ? fail("This promo code is not valid") : b.ok(r, offerJson(o, me, r.d("amount")));
        }
        if (r.has("offerId")) {
            for (String[] o : OFFERS) {
                if (o[0].equals(r.p("offerId"))) {
                    return b.ok(r, offerJson(o, me, 0));
                }
            }
            return fail("Offer not found");
        }
        String cat = r.p("orderCategoryCode");
        List<JsonObject> list = new ArrayList<>();
        for (String[] o : OFFERS) {
            if ("1".equals(o[7]) && offerFor(me, o[1], cat.isEmpty() ? o[2] : cat) != null) {
                list.add(offerJson(o, me, 0));
            }
        }
        return b.page(r, list);
    }

    /** The offer of the code when it applies to the category and the user has not used it yet; null otherwise. */
    private String[] offerFor(JsonObject me, String code, String category) {
        for (String[] o : OFFERS) {
            if (o[1].equalsIgnoreCase(code.trim()) && (o[2].isEmpty() || o[2].equalsIgnoreCase(category))
                    && orders.values().stream().noneMatch(x -> s(x, "CUSTOMER_USER_ID").equals(id(me))
                    && o[1].equals(s(x, "_promo")) && "success".equals(s(x, "ORDER_PAYMENT_STATUS_CODE")))) {
                return o;
            }
        }
        return null;
    }

    private static double discount(String[] o, double amount) {
        double d = o[3].equals("PERCENT") ? amount * Double.parseDouble(o[4]) / 100 : Double.parseDouble(o[4]);
        return Math.round(Math.min(Math.min(d, Double.parseDouble(o[5])), amount) * 100) / 100.0;
    }

    /** An offer as OfferDetailModel reads it, priced for the amount when one is given. */
    private JsonObject offerJson(String[] o, JsonObject me, double amount) {
        JsonObject x = new JsonObject();
        double off = discount(o, amount);
        x.addProperty("OFFER_ID", o[0]);
        x.addProperty("OFFER_CODE", o[1]);
        x.addProperty("RESOURCE_TYPE_CODE", o[2]);
        x.addProperty("OFFER_VALUE_TYPE", o[3]);
        x.addProperty("OFFER_TYPE", "DISCOUNT");
        x.addProperty("OFFER_VALUE", o[4]);
        x.addProperty("OFFER_VALUE_MAX", o[5]);
        x.addProperty("OFFER_TITLE_COPY", o[6]);
        x.addProperty("OFFER_DESC_COPY", "Use code " + o[1] + " at checkout");
        x.addProperty("OFFER_IMAGE", "");
        x.addProperty("COUNT_PER_USER", "1");
        x.addProperty("OFFER_USED_COUNT", "0");
        x.addProperty("USER_ID", id(me));
        x.addProperty("ACTIVE", "Y");
        x.addProperty("ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT", String.valueOf(amount));
        x.addProperty("DISCOUNT", String.valueOf(off));
        x.addProperty("ORDER_TOTAL_PRICE", String.valueOf(amount - off));
        x.addProperty("OFFER_EFFECTIVE_PRICE", String.valueOf(amount - off));
        x.addProperty("OFFER_CASHBACK_VALUE", "0");
        return x;
    }

    // ----- Orders -----

    private JsonObject order(Req r, JsonObject me) {
        String a = r.p("action");
        String l = r.p("list");
        JsonObject payload = r.has("payload") && Backend.parse(r.p("payload")).isJsonObject()
                ? Backend.parse(r.p("payload")).getAsJsonObject() : new JsonObject();
        switch (a) {
            case "placeOrder":
            case "buySubscription":
                return placeOrder(r, me, payload);
            case "validateOrderPayment":
            case "checkPaymentStatus":
                return validate(r, me, s(payload, "orderId"), a.equals("checkPaymentStatus"));
            case "getSubscriptionDetail":
                return b.ok(r, gold(me));
            case "cancelSubscription":
                if (!"1".equals(s(me, "_goldRecurring"))) {
                    return fail("No recurring membership to cancel");
                }
                me.addProperty("_goldRecurring", "0");
                return b.ok(r, gold(me));
            case "boostPricing": {
                // Reference prices of a boost, per view (the Boost dialog's slider bounds).
                JsonObject price = new JsonObject();
                price.addProperty("MIN_PRICE", "50");
                price.addProperty("MAX_PRICE", "5000");
                price.addProperty("PRICE_PER_VIEW", "0.10");
                return b.ok(r, price);
            }
            case "buzzPlan": {
                JsonArray plans = new JsonArray();
                String[][] buzz = {{"1", "Buzz 30 min", "49", "30", "2"}, {"2", "Buzz 2 hours", "149", "120", "5"}};
                for (String[] x : buzz) {
                    JsonObject p = new JsonObject();
                    p.addProperty("BUZZ_PLAN_ID", x[0]);
                    p.addProperty("BUZZ_PLAN_NAME", x[1]);
                    p.addProperty("LISTING_PRICE", x[2]);
                    p.addProperty("TOTAL_SELLING_PRICE", x[2]);
                    p.addProperty("VALIDITY_IN_MIN", x[3]);
                    p.addProperty("X_FACTOR", x[4]);
                    plans.add(p);
                }
                return b.ok(r, plans);
            }
            default:
                break;
        }
        if (r.has("categoryCode") || l.toLowerCase(Locale.US).contains("payment")) {
            JsonArray parents = new JsonArray();
            // Wallet-type methods come first: the app lets only the first two rows be ticked; cards open on a row tap.
            String[][] methods = {{"1", "Velraria wallet", "NOJOTOMONEY", "WALLET"}, {"3", "Paytm", "PAYTM", "SDK"},
                    {"2", "Debit Card", "DEBIT_CARD", "SDK"}};
            for (String[] m : methods) {
                JsonObject parent = new JsonObject();
                parent.addProperty("PAYMENT_METHOD_TYPE_ID", m[0]);
                parent.addProperty("PAYMENT_METHOD_TYPE", m[1]);
                parent.addProperty("PAYMENT_METHOD_TYPE_CODE", m[3]);
                JsonObject method = new JsonObject();
                method.addProperty("PAYMENT_METHOD_ID", m[0]);
                method.addProperty("PAYMENT_METHOD_NAME", m[1]);
                method.addProperty("PAYMENT_METHOD_CODE", m[2]);
                method.addProperty("PAYMENT_GATEWAY_CODE", m[2].equals("DEBIT_CARD") ? "RAZORPAY" : m[2]);
                method.addProperty("PAYMENT_METHOD_TYPE_ID", m[0]);
                method.addProperty("IS_SDK", m[3].equals("SDK") ? "1" : "0");
                method.addProperty("IS_RECURRING", "0");
                method.addProperty("PAYMENT_METHOD_ICON", b.baseUrl + "/payments/" + m[2].toLowerCase(Locale.US) + ".png");
                method.addProperty("PAYMENT_METHOD_BALANCE", m[2].equals("NOJOTOMONEY") ? String.valueOf(num(me, "_balance")) : "");
                JsonArray list = new JsonArray();
                list.add(method);
                parent.add("PAYMENT_METHODS", list);
                parents.add(parent);
            }
            return b.ok(r, parents);
        }
        if (l.equals("virtualGiftItem")) {
            List<JsonObject> gifts = new ArrayList<>();
            for (String[] g : GIFTS) {
                JsonObject o = new JsonObject();
                o.addProperty("GIFT_ITEM_ID", g[0]);
                o.addProperty("GIFT_ITEM_TITLE", g[1]);
                o.addProperty("GIFT_ITEM_PRICE", g[2]);
                o.addProperty("GIFT_ITEM_ICON", b.baseUrl + "/gifts/" + g[0] + ".png");
                gifts.add(o);
            }
            return b.page(r, gifts);
        }
        if (l.toLowerCase(Locale.US).contains("subscription") || l.toLowerCase(Locale.US).contains("plan")) {
            JsonArray list = new JsonArray();
            for (String[] p : PLANS) {
                JsonObject o = new JsonObject();
                o.addProperty("SUBSCRIPTION_PLAN_ID", p[0]);
                o.addProperty("SUBSCRIPTION_PLAN_NAME", p[1]);
                o.addProperty("LISTING_PRICE", p[2]);
                o.addProperty("TOTAL_SELLING_PRICE", p[2]);
                o.addProperty("VALIDITY_IN_DAYS", p[3]);
                o.addProperty("SAVED_AMOUNT", "0");
                o.addProperty("GPC_PLAN_ID", "gold_" + p[0]);
                o.addProperty("GPC_PLAN_NAME", p[1]);
                list.add(o);
            }
            return b.ok(r, list);
        }
        if (r.has("orderCategoryId") || l.toLowerCase(Locale.US).contains("history") || l.equals("order")) {
            String cat = r.p("orderCategoryId");
            return b.page(r, orders.values().stream().filter(o -> s(o, "CUSTOMER_USER_ID").equals(id(me))
                            && (cat.isEmpty() || cat.equals("0") || s(o, "ORDER_CATEGORY_ID").equals(cat)))
                    .map(Backend::pub).collect(Collectors.toList()));
        }
        if (!l.isEmpty()) {
            JsonArray list = new JsonArray();
            for (String[] c : CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("ORDER_CATEGORY_ID", c[0]);
                o.addProperty("ORDER_CATEGORY_CODE", c[1]);
                o.addProperty("ORDER_CATEGORY_NAME", c[2]);
                list.add(o);
            }
            return b.ok(r, list);
        }
        return b.generic(r, me);
    }

    private JsonObject gold(JsonObject me) {
        JsonObject g = new JsonObject();
        boolean gold = isGold(me);
        g.addProperty("IS_GOLD_MEMBER", gold ? 1 : 0);
        g.addProperty("IS_GOLD_MEMBER_HISTORY", s(me, "_goldUntil").isEmpty() ? 0 : 1);
        g.addProperty("GOLD_MEMBER_EXPIRATION", s(me, "_goldUntil"));
        g.addProperty("IS_RECURRING", "1".equals(s(me, "_goldRecurring")) ? 1 : 0);
        g.addProperty("SUBSCRIPTION_ID", s(me, "_goldOrder"));
        g.addProperty("SUBSCRIPTION", s(me, "_goldPlan"));
        g.addProperty("DEMO_VIDEO_LINK", b.baseUrl + "/files/gold-demo.mp4");
        g.addProperty("TOTAL_SAVING", "0");
        g.addProperty("TOTAL_SUPPORTED_ARTIST", "0");
        g.addProperty("TOTAL_WATCHED_SHOWS", "0");
        return g;
    }

    boolean isGold(JsonObject u) {
        String until = s(u, "_goldUntil");
        return !until.isEmpty() && b.time(until) > System.currentTimeMillis();
    }

    private JsonObject placeOrder(Req r, JsonObject me, JsonObject payload) {
        String cat = s(payload, "categoryCode").toUpperCase(Locale.US);
        if (cat.isEmpty()) {
            cat = r.p("action").equals("buySubscription") ? "SUBSCRIPTION" : "";
        }
        double price;
        String title;
        String item;
        switch (cat) {
            case "ADDMONEY":
                price = num(payload, "amount");
                title = "Add money to wallet";
                item = "";
                if (price <= 0) {
                    return fail("Please enter a valid amount");
                }
                break;
            case "LIVEEVENTTICKET":
                JsonObject ev = event(s(payload, "liveEventId"));
                if (ev == null) {
                    return fail("This show is not available");
                }
                price = num(ev, "ORDER_PRICE_PER_TICKET");
                title = "Ticket: " + s(ev, "EVENT_TITLE");
                item = s(payload, "liveEventId");
                break;
            case "VIRTUALGIFT":
                String[] gift = null;
                for (String[] g : GIFTS) {
                    if (g[0].equals(s(payload, "giftItemId"))) {
                        gift = g;
                    }
                }
                JsonObject post = b.posts.get(s(payload, "feedId"));
                JsonObject to = post != null ? b.users.get(s(post, "PERSON_ID"))
                        : b.users.get(r.has("giftToUserId") ? r.p("giftToUserId") : s(payload, "portfolioId"));
                if (gift == null || to == null || to == me) {
                    return fail("This gift can not be sent");
                }
                price = Double.parseDouble(gift[2]);
                title = "Gift: " + gift[1];
                item = gift[0];
                break;
            case "SUBSCRIPTION":
                String[] plan = null;
                for (String[] p : PLANS) {
                    if (p[0].equals(s(payload, "subscriptionPlanId"))) {
                        plan = p;
                    }
                }
                if (plan == null) {
                    return fail("No such plan");
                }
                price = Double.parseDouble(plan[2]);
                title = plan[1];
                item = plan[0];
                break;
            case "ADVERTISEMENT":
                price = num(payload, "amount") > 0 ? num(payload, "amount") : Math.max(1, num(payload, "expectedReach") / 100);
                title = "Boost";
                // A live show's boost names the show (liveEventId): it is kept on the show's post.
                item = payload.has("liveEventId") ? s(event(s(payload, "liveEventId")), "_feedId") : s(payload, "feedId");
                break;
            default:
                return fail("Unknown order category");
        }
        String code = s(payload, "promocode");
        String[] offer = code.isEmpty() ? null : offerFor(me, code, cat);
        if (!code.isEmpty() && offer == null) {
            return fail("This promo code is not valid");
        }
        double full = price;
        price = offer == null ? price : price - discount(offer, price);
        JsonObject o = new JsonObject();
        String oid = b.newId();
        o.addProperty("ORDER_ID", oid);
        o.addProperty("_promo", offer == null ? "" : offer[1]);
        o.addProperty("ORDER_CATEGORY_CODE", cat);
        for (String[] c : CATEGORIES) {
            if (c[1].equals(cat)) {
                o.addProperty("ORDER_CATEGORY_ID", c[0]);
                o.addProperty("ORDER_CATEGORY_NAME", c[2]);
            }
        }
        o.addProperty("CUSTOMER_USER_ID", id(me));
        o.addProperty("ORDER_TITLE", title);
        o.addProperty("ORDER_TOTAL_PRICE", String.valueOf(price));
        o.addProperty("ORDER_TOTAL_PRICE_WITHOUT_DISCOUNT", String.valueOf(full));
        o.addProperty("TOTAL_SELLING_PRICE", String.valueOf(price));
        o.addProperty("DISCOUNT", String.valueOf(full - price));
        o.addProperty("ORDER_DATETIME", b.now());
        o.addProperty("IS_RECURRING", r.p("isRecurring"));
        o.addProperty("_item", item);
        o.addProperty("_feedId", s(payload, "feedId"));
        o.addProperty("_giftTo", r.has("giftToUserId") ? r.p("giftToUserId") : s(payload, "portfolioId"));
        o.addProperty("_method", s(payload, "paymentMethodCode"));
        JsonArray items = new JsonArray();
        JsonObject it = new JsonObject();
        it.addProperty("ITEM_ID", item);
        it.addProperty("ITEM_TITLE", title);
        it.addProperty("QUANTITY", "1");
        it.addProperty("PRICE_PER_QUANTITY", String.valueOf(price));
        items.add(it);
        o.add("ORDER_ITEMS", items);
        status(o, "pending");
        orders.put(oid, o);
        JsonObject res = b.ok(r, pub(o));
        res.addProperty("actionRequired", true);
        if (!cat.equals("ADDMONEY") && s(payload, "paymentMethodCode").equalsIgnoreCase("NOJOTOMONEY")) {
            // Paid from the wallet: settled now when the balance covers it.
            if (num(me, "_balance") < price) {
                status(o, "failed");
                return fail("Insufficient wallet balance");
            }
            settle(o, me, "NOJOTOMONEY");
            res.add("result", pub(o));
            return res;
        }
        // A gateway payment: the gateway's stand-in gets a reference and never reports it paid.
        JsonObject action = new JsonObject();
        String gateway = s(payload, "paymentMethodCode").toUpperCase(Locale.US).contains("PAYTM") ? "PAYTM" : "RAZORPAY";
        action.addProperty("entity", gateway);
        // In this stub the reference is made up from the order id and the gateway never hears of
        // it. A real Razorpay or Paytm checkout needs an order or transaction token created
        // through that gateway's own API.
        action.addProperty("entity_reference", "gw_" + oid);
        action.addProperty("entity_reference_1", oid);
        res.add("action", action);
        return res;
    }

    private void status(JsonObject o, String code) {
        o.addProperty("ORDER_PAYMENT_STATUS_CODE", code);
        o.addProperty("ORDER_STATUS_CODE", code);
        o.addProperty("ORDER_PAYMENT_STATUS_ID", code.equals("success") ? "2" : code.equals("failed") ? "3" : "1");
        o.addProperty("ORDER_STATUS_ID", s(o, "ORDER_PAYMENT_STATUS_ID"));
        o.addProperty("UPDTTM", b.now());
    }

    /** Marks the order paid and gives what it bought: money, ticket, gift, Gold or boost. */
    private void settle(JsonObject o, JsonObject me, String method) {
        double price = num(o, "ORDER_TOTAL_PRICE");
        String oid = s(o, "ORDER_ID");
        String cat = s(o, "ORDER_CATEGORY_CODE");
        JsonObject paid = null;
        if (cat.equals("ADDMONEY")) {
            move(me, "_balance", price, "Money added", oid, null);
        } else if (method.equals("NOJOTOMONEY")) {
            paid = move(me, "_balance", -price, s(o, "ORDER_TITLE"), oid, null);
        }
        switch (cat) {
            case "LIVEEVENTTICKET":
                me.addProperty("_tickets", s(me, "_tickets") + "|" + s(o, "_item") + "|");
                JsonObject ev = event(s(o, "_item"));
                JsonObject host = ev == null ? null : b.users.get(s(ev, "_host"));
                if (host != null) {
                    link(paid, move(host, "_earning", price, "Ticket sold", oid, me));
                }
                break;
            case "VIRTUALGIFT":
                JsonObject post = b.posts.get(s(o, "_feedId"));
                JsonObject to = post != null ? b.users.get(s(post, "PERSON_ID")) : b.users.get(s(o, "_giftTo"));
                if (to != null) {
                    link(paid, move(to, "_earning", price, s(o, "ORDER_TITLE") + " received", oid, me));
                    JsonObject gift = new JsonObject();
                    gift.addProperty("from", id(me));
                    gift.addProperty("to", id(to));
                    gift.addProperty("feedId", s(o, "_feedId"));
                    gift.addProperty("amount", price);
                    gift.addProperty("at", b.now());
                    b.notify(id(to), me, "FEED", "VIRTUALGIFT", s(o, "_feedId"), "sent you a gift");
                    o.add("_gift", gift);
                }
                break;
            case "SUBSCRIPTION":
                for (String[] p : PLANS) {
                    if (p[0].equals(s(o, "_item"))) {
                        Calendar c = Calendar.getInstance();
                        if (isGold(me)) {
                            c.setTimeInMillis(b.time(s(me, "_goldUntil")));
                        }
                        c.add(Calendar.DAY_OF_YEAR, Integer.parseInt(p[3]));
                        me.addProperty("_goldUntil", b.format(c.getTime()));
                        me.addProperty("_goldPlan", p[1]);
                        me.addProperty("_goldOrder", oid);
                        me.addProperty("_goldRecurring", "1".equals(s(o, "IS_RECURRING")) ? "1" : "0");
                    }
                }
                break;
            case "ADVERTISEMENT":
                JsonObject boosted = b.posts.get(s(o, "_item"));
                if (boosted != null) {
                    boosted.addProperty("BOOST_STATUS", 1);
                    boosted.addProperty("IS_PROMOTED", 1);
                    Boosts.start(b, boosted, price);
                }
                break;
            default:
                break;
        }
        status(o, "success");
        JsonArray txs = new JsonArray();
        JsonObject t = new JsonObject();
        t.addProperty("TRANSACTION_ID", "T" + oid);
        t.addProperty("TRANSACTION_AMOUNT", String.valueOf(price));
        t.addProperty("PAYMENT_METHOD_NAME", method);
        t.addProperty("TRANSACTION_STATUS_CODE", "success");
        txs.add(t);
        o.add("ORDER_TRANSACTIONS", txs);
    }

    /** Called only by a test's own hook: the gateway stand-in reports the order paid. */
    void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o != null) {
            o.addProperty("_gatewayPaid", "1");
        }
    }

    private JsonObject validate(Req r, JsonObject me, String orderId, boolean checkOnly) {
        JsonObject o = orders.get(orderId);
        if (o == null || !s(o, "CUSTOMER_USER_ID").equals(id(me))) {
            return fail("Order not found");
        }
        if ("pending".equals(s(o, "ORDER_PAYMENT_STATUS_CODE")) && "1".equals(s(o, "_gatewayPaid"))) {
            settle(o, me, s(o, "_method").isEmpty() ? "RAZORPAY" : s(o, "_method"));
        }
        if (!"success".equals(s(o, "ORDER_PAYMENT_STATUS_CODE"))) {
            if (checkOnly) {
                return b.ok(r, pub(o));
            }
            return fail("Payment not received for this order");
        }
        return b.ok(r, pub(o));
    }

    JsonObject validateGooglePlay(Req r, JsonObject me) {
        if (me == null) {
            return fail("Wrong Input. Access Denied");
        }
        // Google Play's billing service is not rebuilt: its stand-in reports no purchase.
        return fail("Purchase could not be verified");
    }

    // ----- Live shows and tickets -----

    /** Turns a new post into a live show (EVENT) hosted by its author. */
    void makeEvent(JsonObject p, Req r, JsonObject me) {
        p.addProperty("POST_TYPE", "EVENT");
        JsonObject ev = new JsonObject();
        String eid = b.newId();
        String start = r.has("eventStartDateTime") ? r.p("eventStartDateTime") : b.now();
        String day = start.length() >= 10 ? start.substring(0, 10) : start;
        if (r.has("showTime")) {
            // The app sends the day ("yyyy-MM-dd") and the time ("hh:mm a") in India's time: the start is the
            // server's date-time of the two.
            SimpleDateFormat india = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
            india.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
            try {
                start = b.format(india.parse(day + " " + r.p("showTime")));
            } catch (ParseException e) {
                // An unreadable time leaves the day.
            }
        }
        ev.addProperty("LIVE_EVENT_ID", eid);
        ev.addProperty("POST_ID", s(p, "POST_ID"));
        ev.addProperty("POST_URL", s(p, "POST_URL"));
        ev.addProperty("ARTIST_ID", id(me));
        ev.addProperty("EVENT_URL", s(p, "POST_URL"));
        ev.addProperty("EVENT_TITLE", r.any("eventTitle", "feedContent"));
        ev.addProperty("EVENT_DESC", r.p("feedContent"));
        ev.addProperty("EVENT_START_DATETIME", start);
        ev.addProperty("EVENT_DATE", day);
        ev.addProperty("EVENT_TIME", r.p("showTime"));
        ev.addProperty("EVENT_END_DATETIME", "");
        ev.addProperty("SHOW_ACTUAL_END_DATETIME", "");
        ev.addProperty("EVENT_THUMBNAIL", r.files.getOrDefault("avthumb", r.files.getOrDefault("image", "")));
        ev.addProperty("ORDER_PRICE_PER_TICKET", r.has("orderPricePerTicket") ? r.p("orderPricePerTicket") : "0.00");
        ev.addProperty("IS_INSTANT_LIVE", "1".equals(r.p("isInstantLive")) ? "1" : "0");
        ev.addProperty("CALL_TYPE_ID", r.has("isPaidCall") ? r.p("isPaidCall") : "0");
        ev.addProperty("PRICE_PER_MIN", price(me));
        // Whether a viewer without a ticket may watch a paid show for TRIAL_MS first (set when the show is made).
        ev.addProperty("IS_FREE_TRIAL", "1".equals(r.p("isFreeTrial")) ? "1" : "0");
        ev.addProperty("POST_TYPE_CODE", r.p("postTypeCode"));
        ev.addProperty("EVENT_STATUS_ID", "1");
        ev.addProperty("_host", id(me));
        ev.addProperty("_feedId", s(p, "POST_ID"));
        JsonArray list = new JsonArray();
        list.add(ev);
        p.add("EVENT_DATA", list);
    }

    JsonObject event(String eventId) {
        for (JsonObject p : b.posts.values()) {
            JsonArray ev = p.getAsJsonArray("EVENT_DATA");
            if (ev != null && ev.size() > 0 && s(ev.get(0).getAsJsonObject(), "LIVE_EVENT_ID").equals(eventId)) {
                return ev.get(0).getAsJsonObject();
            }
        }
        return null;
    }

    private boolean hasTicket(JsonObject me, JsonObject ev) {
        return num(ev, "ORDER_PRICE_PER_TICKET") <= 0 || s(ev, "_host").equals(id(me)) || isGold(me)
                || s(me, "_tickets").contains("|" + s(ev, "LIVE_EVENT_ID") + "|");
    }

    /** Per-viewer values of a post: ticket state, gifts received, creator call data. */
    void decoratePost(JsonObject out, JsonObject p, JsonObject viewer) {
        JsonArray evs = out.getAsJsonArray("EVENT_DATA");
        if (evs != null) {
            JsonArray clean = new JsonArray();
            for (JsonElement e : evs) {
                JsonObject ev = e.getAsJsonObject();
                JsonObject o = pub(ev);
                String eid = "|" + s(ev, "LIVE_EVENT_ID") + "|";
                boolean bought = viewer != null && s(viewer, "_tickets").contains(eid);
                o.addProperty("IS_EVENT_SUBSCRIBED", bought || viewer != null && s(viewer, "_subscribed").contains(eid) ? 1 : 0);
                o.addProperty("IS_TICKETED_USER", bought ? 1 : 0);
                o.addProperty("IS_GOLD_MEMBER", viewer != null && isGold(viewer) ? 1 : 0);
                o.addProperty("TOTAL_TICKET_BOOKED", String.valueOf(b.users.values().stream().filter(u -> s(u, "_tickets").contains(eid)).count()));
                o.addProperty("TOTAL_VIEWER", count(s(ev, "_viewers")));
                clean.add(o);
            }
            out.add("EVENT_DATA", clean);
        }
        String pid = s(p, "POST_ID");
        List<JsonObject> gifts = gifts(g -> s(g, "feedId").equals(pid));
        out.addProperty("TOTAL_GIFT_RECEIVED", gifts.size());
        out.addProperty("GIFT_TOTAL_AMOUNT", gifts.stream().mapToDouble(g -> num(g, "amount")).sum());
        out.addProperty("TOTAL_SUPPORTERS", gifts.stream().map(g -> s(g, "from")).distinct().count());
        out.addProperty("IS_VIRTUAL_GIFT_SENT", gifts.stream().anyMatch(g -> s(g, "from").equals(id(viewer))) ? 1 : 0);
    }

    private List<JsonObject> gifts(Predicate<JsonObject> filter) {
        return orders.values().stream().filter(o -> o.has("_gift")).map(o -> o.getAsJsonObject("_gift"))
                .filter(filter).collect(Collectors.toList());
    }

    private String eventState(JsonObject ev) {
        if (!s(ev, "_endedAt").isEmpty()) {
            return "ENDED";
        }
        return !s(ev, "_startedAt").isEmpty() || b.time(s(ev, "EVENT_START_DATETIME")) <= System.currentTimeMillis()
                && "1".equals(s(ev, "IS_INSTANT_LIVE")) ? "LIVE" : "UPCOMING";
    }

    /** Live show lists of feeds.php (list=..., listCustomCode=...). Null when the list is not one. */
    JsonObject eventList(Req r, JsonObject me, List<JsonObject> events) {
        String code = (r.p("list") + " " + r.p("listCustomCode") + " " + r.p("eventType")).toLowerCase(Locale.US);
        if (!code.contains("live") && !code.contains("event") && !code.contains("show")) {
            return null;
        }
        Predicate<JsonObject> f = p -> b.visible(p, me);
        if (code.contains("current") || code.contains("now") || code.contains("follow") && !code.contains("upcoming")) {
            f = f.and(p -> "LIVE".equals(eventState(ev(p))));
        } else if (code.contains("upcoming")) {
            f = f.and(p -> "UPCOMING".equals(eventState(ev(p))));
        }
        if (code.contains("follow")) {
            f = f.and(p -> b.follows.contains(id(me) + ">" + s(p, "PERSON_ID")));
        }
        if (code.contains("buzz")) {
            // The boosted shows (list=buzzLiveShow): those on air whose paid boost runs.
            f = f.and(p -> "LIVE".equals(eventState(ev(p))) && "1".equals(s(p, "BOOST_STATUS")));
        }
        if (r.has("statusId")) {
            // The user's shows by review state (1 upcoming, 2 pending review, 3 rejected). There is no reviewer: a show is
            // approved as it is made, so 1 lists the shows not ended and 2 and 3 none.
            f = f.and(p -> s(p, "PERSON_ID").equals(id(me)) && "1".equals(r.p("statusId")) && !"ENDED".equals(eventState(ev(p))));
        }
        if (r.has("eventListTabId")) {
            // A profile's tab (liveevents.php list=eventtabs): 1 the shows on air or still to start, 2 the past ones (ended,
            // or whose start passed with no one going live).
            f = f.and(p -> {
                String state = eventState(ev(p));
                boolean toCome = "UPCOMING".equals(state) && b.time(s(ev(p), "EVENT_START_DATETIME")) > System.currentTimeMillis();
                return ("LIVE".equals(state) || toCome) == "1".equals(r.p("eventListTabId"));
            });
        }
        if (r.has("portfolioId") || r.has("userId")) {
            String uid = r.any("portfolioId", "userId");
            f = f.and(p -> s(p, "PERSON_ID").equals(uid));
        }
        if (r.has("categoryId") && !r.p("categoryId").equals("0")) {
            f = f.and(p -> s(p, "POST_CATEGORY").equals(r.p("categoryId")));
        }
        return b.page(r, events.stream().filter(f)
                .sorted(Comparator.comparingLong((JsonObject p) -> b.time(s(ev(p), "EVENT_START_DATETIME"))))
                .map(p -> b.render(p, me)).collect(Collectors.toList()));
    }

    private static JsonObject ev(JsonObject p) {
        return p.getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    private JsonObject live(Req r, JsonObject me) {
        String a = r.p("action");
        JsonObject ev = event(r.p("liveEventId"));
        switch (a) {
            case "subscribe": {
                if (ev == null) {
                    return fail("This show is not available");
                }
                JsonObject res = new JsonObject();
                boolean ok = hasTicket(me, ev);
                if (ok && !s(me, "_subscribed").contains("|" + s(ev, "LIVE_EVENT_ID") + "|")) {
                    me.addProperty("_subscribed", s(me, "_subscribed") + "|" + s(ev, "LIVE_EVENT_ID") + "|");
                }
                res.addProperty("IS_EVENT_SUBSCRIBED", ok ? "1" : "0");
                return ok ? b.ok(r, res) : fail("Buy a ticket to book this show");
            }
            case "endlive": {
                if (ev == null || !s(ev, "_host").equals(id(me))) {
                    return fail("Only the host can end this show");
                }
                ev.addProperty("_endedAt", b.now());
                ev.addProperty("EVENT_STATUS_ID", "2");
                ev.addProperty("EVENT_END_DATETIME", b.now());
                ev.addProperty("SHOW_ACTUAL_END_DATETIME", b.now());
                ev.addProperty("END_STATUS_ID", r.p("endStatusId"));
                calls.values().stream().filter(c -> s(c, "_event").equals(s(ev, "LIVE_EVENT_ID"))).forEach(c -> endCall(c, "CALLENDBYCREATOR"));
                return b.ok(r, pub(ev));
            }
            case "liveShowActions":
            case "updateAnalytics":
            case "love":
            case "comment":
            case "enter":
            case "exit":
            case "startRecording":
            case "extendexpiration": {
                if (ev == null) {
                    return fail("This show is not available");
                }
                String key = "_" + (a.equals("updateAnalytics") ? "analytics" : a);
                ev.addProperty(key + "Count", num(ev, key + "Count") + Math.max(1, r.d("actionCount")) );
                ev.addProperty("_timeSpent", num(ev, "_timeSpent") + r.d("timeSpent"));
                if (ev.has("_trialAt_" + id(me)) && !hasTicket(me, ev)) {
                    ev.addProperty("_trialUsed_" + id(me), num(ev, "_trialUsed_" + id(me)) + r.d("timeSpent"));
                }
                // Who is watching now: "enter" adds the viewer, "exit" takes them out.
                String online = s(ev, "_online").replace("|" + id(me) + "|", "|");
                ev.addProperty("_online", a.equals("enter") ? (online.isEmpty() ? "|" : online) + id(me) + "|" : online);
                return b.ok(r, pub(ev));
            }
            case "analytics":
                return ev == null ? fail("This show is not available") : b.ok(r, analytics(ev));
            case "generateCallChannel": {
                // The user called, or a post of theirs (a call from a post or a Calls tab card): the post stands for its author.
                JsonObject post = b.posts.get(r.p("sourceId"));
                JsonObject other = b.users.get(post == null ? r.p("sourceId") : s(post, "PERSON_ID"));
                if (other == null) {
                    return fail("Creator not available");
                }
                // A reverse call: the creator calls back a caller, who still pays for it.
                boolean reverse = "1".equals(r.p("isReverseCall"));
                JsonObject creator = reverse ? me : other;
                JsonObject payer = reverse ? other : me;
                if (b.blocks.contains(id(creator) + ">" + id(payer)) || reverse && b.blocks.contains(id(payer) + ">" + id(creator))) {
                    return fail("You can not call this user");
                }
                double price = price(creator);
                JsonObject c = new JsonObject();
                String ch = "call_" + b.newId();
                c.addProperty("CHANNEL_NAME", ch);
                c.addProperty("CALLER", id(payer));
                c.addProperty("CREATOR", id(creator));
                c.addProperty("PRICE_PER_MIN", price);
                c.addProperty("CALL_STATUS", "RINGING");
                c.addProperty("CALL_START_DATETIME", b.now());
                c.addProperty("MINUTES", 0);
                calls.put(ch, c);
                return b.ok(r, tokens(ch, "publisher"));
            }
            case "generateCallToken": {
                JsonObject c = calls.get(r.p("channelName"));
                boolean party = c != null && (s(c, "CALLER").equals(id(me)) || s(c, "CREATOR").equals(id(me)));
                boolean show = ev != null || event(r.p("channelName")) != null;
                // No channel: the signed-in user's own RTM login token.
                boolean rtm = r.p("channelName").isEmpty();
                return party || show || rtm ? b.ok(r, tokens(r.p("channelName"), r.p("agoraRole"))) : fail("Not part of this call");
            }
            case "updateCallStatus":
            case "completeCall":
            case "callContinue":
            case "updateCallLogs":
                return callStep(r, me, a);
            case "callAnalytics": {
                JsonObject c = calls.get(r.p("channelName"));
                return c == null ? fail("Call not found") : b.ok(r, callJson(c));
            }
            case "availablityCheck": {
                JsonObject callee = b.users.get(r.p("portfolioId"));
                if (callee == null) {
                    return fail("Creator not available");
                }
                JsonObject res = new JsonObject();
                // Busy on a call with someone else: the call being set up between the two does not count. A caller called
                // back keeps no time slots; the one who pays is the caller either way.
                boolean reverse = "1".equals(r.p("isReverseCall"));
                boolean busy = calls.values().stream().anyMatch(c -> (s(c, "CREATOR").equals(id(callee)) || s(c, "CALLER").equals(id(callee)))
                        && !s(c, "CALLER").equals(id(me)) && !s(c, "CREATOR").equals(id(me)) && s(c, "CALL_STATUS").matches("RINGING|ONGOING"));
                res.addProperty("CALL_STATUS", busy ? "1" : "0");
                res.addProperty("SLOT_AVAILABLE", reverse || "1".equals(s(callee, "_available")) ? "1" : "0");
                res.addProperty("WALLET_BALANCE", String.valueOf(num(reverse ? callee : me, "_balance")));
                return b.ok(r, res);
            }
            case "callPushNotification": {
                JsonObject to = b.users.get(r.p("portfolioId"));
                if (to == null) {
                    return fail("User not found");
                }
                b.notify(id(to), me, "PORTFOLIO", "PRIVATE_CALL", id(me), "is calling you");
                return b.ok(r, new JsonObject());
            }
            default:
                break;
        }
        if (r.p("list").equals("bookingUserList")) {
            // Who booked the host's show: ticket holders, Gold members who watched it, or both ("all" or none).
            if (ev == null || !s(ev, "_host").equals(id(me))) {
                return fail("This show is not yours");
            }
            String type = r.p("bookingType");
            String eid = "|" + s(ev, "LIVE_EVENT_ID") + "|";
            return b.page(r, b.users.values().stream().filter(u -> !type.equals("gold") && s(u, "_tickets").contains(eid)
                    || !type.equals("ticket") && s(ev, "_goldViewerIds").contains("|" + id(u) + "|"))
                    .map(u -> b.profile(u, me)).collect(Collectors.toList()));
        }
        if (a.equals("cohostJoin")) {
            return cohostJoin(r, me);
        }
        if (ev != null && (r.has("type") || a.toLowerCase(Locale.US).contains("people"))) {
            // Viewers/ticket holders/supporters of a show.
            String type = r.p("type").toLowerCase(Locale.US);
            List<JsonObject> people = b.users.values().stream().filter(u -> type.contains("gift") || type.contains("support")
                    ? gifts(g -> s(g, "from").equals(id(u)) && s(g, "feedId").equals(s(ev, "_feedId"))).size() > 0
                    : s(u, "_tickets").contains("|" + s(ev, "LIVE_EVENT_ID") + "|")
                    || s(u, "_subscribed").contains("|" + s(ev, "LIVE_EVENT_ID") + "|")).collect(Collectors.toList());
            JsonObject res = b.page(r, people.stream().map(u -> b.profile(u, me)).collect(Collectors.toList()));
            res.addProperty("totalViewer", String.valueOf(people.size()));
            return res;
        }
        if (ev != null) {
            // Joining a show: the verification answers whether the viewer may watch it.
            JsonObject res = tokens("live_" + s(ev, "LIVE_EVENT_ID"), s(ev, "_host").equals(id(me)) ? "broadcast" : "audience");
            boolean allowed = hasTicket(me, ev);
            // A paid show with a free trial lets a viewer without a ticket in until the viewer's trial time is used up.
            String trialAt = "_trialAt_" + id(me);
            boolean trial = !allowed && "1".equals(s(ev, "IS_FREE_TRIAL"))
                    && (!ev.has(trialAt) || System.currentTimeMillis() - ev.get(trialAt).getAsLong() < TRIAL_MS)
                    && num(ev, "_trialUsed_" + id(me)) < TRIAL_MS;
            if (trial && !ev.has(trialAt)) {
                ev.addProperty(trialAt, System.currentTimeMillis());
            }
            res.addProperty("IS_ALLOW", allowed ? 1 : 0);
            res.addProperty("IS_ALLOW_UNPAID", trial ? 1 : 0);
            res.addProperty("TYPE", s(ev, "_host").equals(id(me)) ? "broadcast" : "audience");
            res.addProperty("NO_OF_HOST", 4);
            if (s(ev, "_host").equals(id(me)) && s(ev, "_startedAt").isEmpty()) {
                ev.addProperty("_startedAt", b.now());
            } else if (allowed && !s(ev, "_viewers").contains("|" + id(me) + "|")) {
                ev.addProperty("_viewers", (s(ev, "_viewers").isEmpty() ? "|" : s(ev, "_viewers")) + id(me) + "|");
                if (!s(me, "_tickets").contains("|" + s(ev, "LIVE_EVENT_ID") + "|") && num(ev, "ORDER_PRICE_PER_TICKET") > 0 && isGold(me)) {
                    ev.addProperty("_goldViewers", num(ev, "_goldViewers") + 1);
                    ev.addProperty("_goldViewerIds", (s(ev, "_goldViewerIds").isEmpty() ? "|" : s(ev, "_goldViewerIds")) + id(me) + "|");
                }
            }
            if (!allowed && !trial && ev.has(trialAt)) {
                return fail("Your free trial of this show is over. Buy a ticket to watch");
            }
            return allowed || trial ? b.ok(r, res) : fail("Buy a ticket to watch this show");
        }
        if (r.p("list").equals("eventtabs")) {
            // A profile's live show tabs; each lists the user's shows of its kind (feeds.php list=artistevents).
            JsonArray tabs = new JsonArray();
            String[][] t = {{"1", "Upcoming", "UPCOMING"}, {"2", "Past", "EXPIRED"}};
            for (String[] x : t) {
                JsonObject o = new JsonObject();
                o.addProperty("EVENT_LIST_TAB_ID", x[0]);
                o.addProperty("EVENT_LIST_TAB_NAME", x[1]);
                o.addProperty("EVENT_LIST_TAB_CODE", x[2]);
                tabs.add(o);
            }
            return b.ok(r, tabs);
        }
        if (r.p("list").equals("eventsByCategory")) {
            return eventList(r, me, b.posts.values().stream().filter(p -> "EVENT".equals(s(p, "POST_TYPE"))).collect(Collectors.toList()));
        }
        if (r.p("list").toLowerCase(Locale.US).contains("showlist") || r.has("startDateFilter")) {
            // Revenue report of the host's shows, within the start date filters when given.
            String from = r.p("startDateFilter");
            String to = r.p("endDateFilter");
            return b.page(r, b.posts.values().stream().filter(p -> "EVENT".equals(s(p, "POST_TYPE"))
                    && s(p, "PERSON_ID").equals(id(me)) && (from.isEmpty() || s(ev(p), "EVENT_START_DATETIME").compareTo(from) >= 0)
                    && (to.isEmpty() || s(ev(p), "EVENT_START_DATETIME").compareTo(to + " 23:59:59") <= 0))
                    .map(this::revenue).collect(Collectors.toList()));
        }
        return b.generic(r, me);
    }

    /** Members of a "|a|b|" set. */
    static int count(String set) {
        return Math.max(0, set.split("\\|", -1).length - 2);
    }

    /** A show's counters as LiveEventAnalyticResult reads them: viewers, loves, comments, time, money. */
    private JsonObject analytics(JsonObject ev) {
        JsonObject rev = revenue(b.posts.get(s(ev, "_feedId")));
        JsonObject o = new JsonObject();
        o.addProperty("LIVE_EVENT_ID", s(ev, "LIVE_EVENT_ID"));
        o.addProperty("TOTAL_VIEWER", count(s(ev, "_viewers")));
        o.addProperty("TOTAL_ONLINE_VIEWER", count(s(ev, "_online")));
        o.addProperty("TOTAL_LOVE", (long) num(ev, "_loveCount"));
        o.addProperty("TOTAL_COMMENT", (long) num(ev, "_commentCount"));
        o.addProperty("TOTAL_TIME_SPENT", num(ev, "_timeSpent"));
        o.addProperty("TOTAL_SUPPORTERS", s(rev, "TOTAL_SUPPORTERS"));
        o.addProperty("TOTAL_GIFT_AMOUNT", num(rev, "GIFT_REVENUE"));
        o.addProperty("TOTAL_REVENUE", num(rev, "NET_ARTIST_PAYABLE"));
        o.addProperty("TOTAL_TICKET_BOOKED", s(rev, "TOTAL_TICKET_BOOKED"));
        o.addProperty("ORDER_PRICE_PER_TICKET", s(ev, "ORDER_PRICE_PER_TICKET"));
        o.addProperty("BOOST_STATUS", s(b.posts.get(s(ev, "_feedId")), "BOOST_STATUS").isEmpty() ? "0" : s(b.posts.get(s(ev, "_feedId")), "BOOST_STATUS"));
        o.addProperty("CALL_TYPE_ID", s(ev, "CALL_TYPE_ID"));
        List<JsonObject> showCalls = calls.values().stream().filter(c -> s(c, "_event").equals(s(ev, "LIVE_EVENT_ID")))
                .collect(Collectors.toList());
        o.addProperty("TOTAL_CALL", String.valueOf(showCalls.size()));
        o.addProperty("TOTAL_CALL_REVENUE", showCalls.stream().mapToDouble(c -> num(c, "MINUTES") * num(c, "PRICE_PER_MIN")).sum());
        o.addProperty("TOTAL_TICKET_REVENUE_WC", s(rev, "ARTIST_COMMISSION"));
        o.addProperty("TOTAL_GIFT_AMOUNT_WC", s(rev, "GIFT_REVENUE"));
        o.addProperty("TOTAL_GIFT", String.valueOf(gifts(g -> s(g, "feedId").equals(s(ev, "_feedId"))).size()));
        o.addProperty("TICKET_VIEWER", s(rev, "TOTAL_TICKET_BOOKED"));
        int viewers = count(s(ev, "_viewers"));
        o.addProperty("AVG_TIME_SPENT", String.valueOf(viewers == 0 ? 0 : (long) (num(ev, "_timeSpent") / viewers)));
        // How long the host has been on air, in ms (the host's timer resumes from it).
        o.addProperty("CREATOR_TIME_SPENT", String.valueOf(s(ev, "_startedAt").isEmpty() ? 0
                : Math.max(0, System.currentTimeMillis() - b.time(s(ev, "_startedAt")))));
        o.addProperty("TTDTTM", s(ev, "_startedAt"));
        o.addProperty("TPDTTM", b.now());
        o.addProperty("IS_COMMENT_ACCESS_BLOCK", 0);
        o.addProperty("IS_PINNED_LIVE", 0);
        o.addProperty("PIN_END_DATETIME", "");
        return o;
    }

    /** A show's bookings and what its host earned from them (tickets sold and gifts on the show). */
    private JsonObject revenue(JsonObject p) {
        JsonObject e = ev(p);
        JsonObject o = pub(e);
        List<JsonObject> sold = orders.values().stream().filter(x -> s(x, "_item").equals(s(e, "LIVE_EVENT_ID"))
                && "LIVEEVENTTICKET".equals(s(x, "ORDER_CATEGORY_CODE")) && "success".equals(s(x, "ORDER_PAYMENT_STATUS_CODE")))
                .collect(Collectors.toList());
        List<JsonObject> gifts = gifts(g -> s(g, "feedId").equals(s(p, "POST_ID")));
        double tickets = sold.stream().mapToDouble(x -> num(x, "ORDER_TOTAL_PRICE")).sum();
        double giftRevenue = gifts.stream().mapToDouble(g -> num(g, "amount")).sum();
        long gold = (long) num(e, "_goldViewers");
        o.addProperty("FIRSTNAME", s(b.users.get(s(e, "_host")), "FIRSTNAME"));
        o.addProperty("SHOW_DATE", s(e, "EVENT_START_DATETIME"));
        o.addProperty("TOTAL_TICKET_BOOKED", String.valueOf(sold.size() + gold));
        o.addProperty("NORMAL_TICKET", String.valueOf(sold.size()));
        o.addProperty("GOLD_TICKET", String.valueOf(gold));
        o.addProperty("TICKET_REVENUE_COPY", sold.size() + " tickets sold");
        o.addProperty("IS_BONUS_VISIBLE", 0);
        o.addProperty("ARTIST_COMMISSION", String.valueOf(tickets));
        o.addProperty("ARTIST_COMMISSION_GST", "0");
        o.addProperty("ARTIST_GOLD_COMMISSION", "0");
        o.addProperty("ARTIST_GOLD_GST", "0");
        o.addProperty("GIFT_REVENUE", String.valueOf(giftRevenue));
        o.addProperty("TOTAL_SUPPORTERS", String.valueOf(gifts.stream().map(g -> s(g, "from")).distinct().count()));
        o.addProperty("TOTAL_CALL", "0");
        o.addProperty("TOTAL_CALL_MIN", "0");
        o.addProperty("TOTAL_CALL_REVENUE", 0);
        o.addProperty("NET_ARTIST_PAYABLE", tickets + giftRevenue);
        return o;
    }

    private JsonObject tokens(String channel, String role) {
        JsonObject t = new JsonObject();
        t.addProperty("CHANNEL_NAME", channel);
        // In this stub both tokens are random hex numbers. A real Agora RTC or RTM token is built
        // and signed from the project's app ID and certificate.
        t.addProperty("RTCACCESSTOKEN", Long.toHexString(b.random.nextLong()));
        t.addProperty("RTMACCESSTOKEN", Long.toHexString(b.random.nextLong()));
        t.addProperty("AGORA_ROLE", role);
        t.addProperty("USER_UNIQUE_ID", String.valueOf(Math.abs(b.random.nextInt(1 << 30))));
        return t;
    }

    private static final int MIN_CALL_PRICE = 1;
    private static final int MAX_CALL_PRICE = 500;

    private static double price(JsonObject creator) {
        double p = num(creator, "_callPrice");
        return p > 0 ? p : 10;
    }

    /** A viewer's free trial of a paid show: three minutes, as the app's countdown runs it. */
    private static final long TRIAL_MS = 3 * 60 * 1000;

    /**
     * A call's state change: a private call found by its channel, a paid call with the host of a show by the show and
     * the caller. A connected call is billed per started minute of its elapsed time, from caller to creator.
     */
    private JsonObject callStep(Req r, JsonObject me, String a) {
        JsonObject c = calls.get(r.p("channelName"));
        if (c == null && r.has("liveEventId")) {
            c = calls.values().stream().filter(x -> s(x, "_event").equals(r.p("liveEventId")) && s(x, "CALLER").equals(id(me)))
                    .reduce((x, y) -> y).orElse(null);
        }
        if (c == null) {
            return fail("Call not found");
        }
        JsonObject caller = b.users.get(s(c, "CALLER"));
        JsonObject creator = b.users.get(s(c, "CREATOR"));
        if (me != caller && me != creator) {
            return fail("Not part of this call");
        }
        double price = num(c, "PRICE_PER_MIN");
        boolean ended = c.has("_endedMs");
        switch (a) {
            case "updateCallStatus": {
                String st = r.p("callStatus").toUpperCase(Locale.US);
                if (ended) {
                    break;
                }
                if (st.equals("CALLACCEPTED") || st.equals("CONNECTED")) {
                    bill(c);
                } else if (st.equals("CALLCOMPLETED") || st.startsWith("CALLEND") || st.equals("CALLDROPPED")) {
                    endCall(c, st);
                } else if (!c.has("_connectedMs")) {
                    c.addProperty("CALL_STATUS", st);
                }
                break;
            }
            case "completeCall":
                if (!ended) {
                    endCall(c, "CALLCOMPLETED");
                }
                break;
            case "callContinue":
            case "updateCallLogs":
                if (!ended && (a.equals("updateCallLogs") || r.i("continueStatus", 1) == 1)) {
                    bill(c);
                }
                break;
            default:
                break;
        }
        JsonObject res = pub(c);
        long paidMs = (long) num(c, "MINUTES") * 60000 - (c.has("_connectedMs") ? System.currentTimeMillis() - c.get("_connectedMs").getAsLong() : 0);
        double minutesLeft = c.has("_endedMs") ? 0 : num(caller, "_balance") / price + Math.max(0, paidMs) / 60000.0;
        res.addProperty("wallet_balance", String.valueOf(num(caller, "_balance")));
        // Minutes the caller can still talk: what the wallet covers plus what is left of the minute already paid.
        res.addProperty("callRemainingTime", Math.floor(minutesLeft * 100) / 100);
        res.addProperty("lockedPrice", String.valueOf(price));
        res.addProperty("callType", c.has("_event") ? "liveCall" : "privateCall");
        return b.ok(r, res);
    }

    /** Charges the started minutes of a connected call not yet paid; a caller who can't pay the next minute ends it. */
    private void bill(JsonObject c) {
        long now = System.currentTimeMillis();
        if (!c.has("_connectedMs")) {
            c.addProperty("_connectedMs", now);
            c.addProperty("CALL_STATUS", "ONGOING");
            c.addProperty("CALL_CONNECTED_DATETIME", b.now());
        }
        JsonObject caller = b.users.get(s(c, "CALLER"));
        JsonObject creator = b.users.get(s(c, "CREATOR"));
        double price = num(c, "PRICE_PER_MIN");
        long started = Math.max(1, (now - c.get("_connectedMs").getAsLong() + 59999) / 60000);
        while (num(c, "MINUTES") < started) {
            if (num(caller, "_balance") < price) {
                endCall(c, "CALLENDBYLOWBALANCE");
                return;
            }
            link(move(caller, "_balance", -price, "Private call", "", creator),
                    move(creator, "_earning", price, "Private call", "", caller));
            c.addProperty("MINUTES", num(c, "MINUTES") + 1);
        }
    }

    /** Ends a call once: a call that was connected is completed (who ended it kept apart), one that wasn't keeps the status. */
    private void endCall(JsonObject c, String status) {
        if (c.has("_endedMs")) {
            return;
        }
        c.addProperty("_endedMs", System.currentTimeMillis());
        c.addProperty("CALL_END_DATETIME", b.now());
        c.addProperty("END_REASON", status);
        c.addProperty("CALL_STATUS", c.has("_connectedMs") ? "COMPLETED" : status);
    }

    /** A viewer joins a show as co-host; on a paid-call show the call with the host starts and is billed from now. */
    private JsonObject cohostJoin(Req r, JsonObject me) {
        JsonObject p = b.posts.get(r.p("feedId"));
        if (p == null || !p.has("EVENT_DATA")) {
            return fail("This show is not available");
        }
        JsonObject ev = ev(p);
        JsonObject host = b.users.get(s(ev, "_host"));
        JsonObject res = new JsonObject();
        res.addProperty("LIVE_EVENT_ID", s(ev, "LIVE_EVENT_ID"));
        if (!"1".equals(r.p("isPaidCall")) || host == me) {
            return b.ok(r, res);
        }
        double price = num(ev, "PRICE_PER_MIN") > 0 ? num(ev, "PRICE_PER_MIN") : price(host);
        if (num(me, "_balance") < price) {
            return fail("Insufficient wallet balance");
        }
        calls.values().stream().filter(c -> s(c, "_event").equals(s(ev, "LIVE_EVENT_ID")) && s(c, "CALLER").equals(id(me)))
                .forEach(c -> endCall(c, "CALLENDBYCALLER"));
        JsonObject c = new JsonObject();
        String ch = "live_" + s(ev, "LIVE_EVENT_ID") + "_" + b.newId();
        c.addProperty("CHANNEL_NAME", ch);
        c.addProperty("CALLER", id(me));
        c.addProperty("CREATOR", id(host));
        c.addProperty("PRICE_PER_MIN", price);
        c.addProperty("CALL_START_DATETIME", b.now());
        c.addProperty("MINUTES", 0);
        c.addProperty("_event", s(ev, "LIVE_EVENT_ID"));
        calls.put(ch, c);
        bill(c);
        return b.ok(r, pub(c));
    }

    // ----- Profile-side calls: call settings and logs, streaks, supporters, creator level -----

    private JsonObject portfolio(Req r, JsonObject me) {
        String a = r.p("action");
        switch (a) {
            case "paidCallUpdate":
                if (r.has("pricePerMin") && (r.d("pricePerMin") < MIN_CALL_PRICE || r.d("pricePerMin") > MAX_CALL_PRICE)) {
                    return fail("The price must be between " + MIN_CALL_PRICE + " and " + MAX_CALL_PRICE);
                }
                if (r.has("pricePerMin")) {
                    me.addProperty("_callPrice", r.p("pricePerMin"));
                }
                if (r.params.containsKey("timeSlots")) {
                    me.addProperty("_slots", r.p("timeSlots"));
                }
                return b.ok(r, callSettings(me));
            case "availableFlagUpdate":
                me.addProperty("_available", r.p("flag"));
                return b.ok(r, callSettings(me));
            case "timeSlots":
                return b.ok(r, callSettings(me));
            case "callLogs":
            case "recentCall": {
                String type = r.p("type").toLowerCase(Locale.US);
                List<JsonObject> list = calls.values().stream()
                        .filter(c -> s(c, "CALLER").equals(id(me)) || s(c, "CREATOR").equals(id(me)))
                        .filter(c -> !type.contains("miss") || s(c, "CALL_STATUS").matches("MISSED|RINGING"))
                        .filter(c -> !type.contains("receive") || s(c, "CREATOR").equals(id(me)) && !s(c, "CALL_STATUS").matches("MISSED|RINGING"))
                        .map(c -> {
                            JsonObject other = b.users.get(s(c, s(c, "CALLER").equals(id(me)) ? "CREATOR" : "CALLER"));
                            JsonObject o = callJson(c);
                            o.addProperty("USERID", id(other));
                            o.addProperty("FIRSTNAME", s(other, "FIRSTNAME"));
                            o.addProperty("PHOTO", s(other, "PHOTO"));
                            o.add("CREATOR_SERVICE_DATA", creatorService(other));
                            o.addProperty("PENDING_CALL", "RINGING".equals(s(c, "CALL_STATUS")) ? "1" : "0");
                            return o;
                        }).collect(Collectors.toList());
                java.util.Collections.reverse(list);
                return a.equals("recentCall") ? b.ok(r, toArray(list)) : b.page(r, list);
            }
            case "daily_streak_creation":
                return b.ok(r, dailyStreak(r.has("portfolioId") ? r.p("portfolioId") : id(me), r.i("pointer", 0), r.p("pointerType")));
            case "streak_list":
                return b.ok(r, monthlyStreak(r.has("portfolioId") ? r.p("portfolioId") : id(me)));
            case "creatorLevelDetails": {
                JsonObject res = new JsonObject();
                long followers = b.follows.stream().filter(f -> f.endsWith(">" + id(me))).count();
                boolean pro = followers >= 100;
                String maxPrice = pro ? "499" : "99";
                int perMonth = pro ? 10 : 4;
                // Paid shows left in the month of the given date (this month when none): the level's quota less those scheduled.
                String day = r.has("eventStartDateTime") ? r.p("eventStartDateTime") : b.now();
                String month = day.length() >= 7 ? day.substring(0, 7) : day;
                long used = b.posts.values().stream().filter(p -> s(p, "PERSON_ID").equals(id(me)) && p.has("EVENT_DATA")
                        && num(ev(p), "ORDER_PRICE_PER_TICKET") > 0 && s(ev(p), "EVENT_START_DATETIME").startsWith(month)).count();
                res.addProperty("CREATOR_LEVEL", pro ? "2" : "1");
                res.addProperty("MAX_TICKET_PRICE", maxPrice);
                res.addProperty("PRICE_FOR_LIVE", maxPrice);
                res.addProperty("TOTAL_FOLLOWER", String.valueOf(followers));
                res.addProperty("LIVE_PER_MONTH", String.valueOf(perMonth));
                res.addProperty("REMAINING_LIVESHOWS", String.valueOf(Math.max(0, perMonth - used)));
                res.addProperty("LIVESHOW_LEVEL_COPY", "Level " + (pro ? 2 : 1) + ": " + perMonth
                        + " paid live shows a month, tickets up to \u20b9" + maxPrice);
                res.addProperty("LIVESHOW_ERROR_COPY", "You have used all " + perMonth + " paid live shows of this month");
                res.addProperty("APPROVAL", "1");
                for (String k : new String[]{"BADGE_CATEGORY", "BADGE_DESC", "BADGE_ICON", "BADGE_ID", "BADGE_NAME", "BADGE_TYPE"}) {
                    res.addProperty(k, "");
                }
                return b.ok(r, res);
            }
            default:
                break;
        }
        if (r.p("list").equals("supporters")) {
            String pid = r.has("portfolioId") ? r.p("portfolioId") : id(me);
            return supporters(r, me, g -> s(g, "to").equals(pid));
        }
        if (a.isEmpty() && r.p("list").isEmpty() && r.params.containsKey("portfolioId") && !r.has("portfolioId")) {
            // A profile asked for without saying whose (a screen that has not learnt it yet).
            return fail("Profile not found");
        }
        return null;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** The call settings screen: the profile, the creator's call data and the day's hourly slots ("HH - HH"). */
    private JsonObject callSettings(JsonObject me) {
        JsonObject o = b.profile(me, me);
        creatorService(me).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonArray slots = new JsonArray();
        String chosen = "," + s(me, "_slots").replace(" ", "") + ",";
        for (int h = 0; h < 24; h++) {
            JsonObject x = new JsonObject();
            String start = String.format(Locale.US, "%02d", h);
            String end = String.format(Locale.US, "%02d", (h + 1) % 24);
            x.addProperty("SLOT_START_TIME", start);
            x.addProperty("SLOT_END_TIME", end);
            x.addProperty("IS_SELECTED", chosen.contains("," + start + "-" + end + ",") ? 1 : 0);
            slots.add(x);
        }
        o.add("SLOTS", slots);
        return o;
    }

    /** What CreatorServiceDataModel reads: the creator's call price, bounds and availability; creators keep all of it. */
    JsonObject creatorService(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("IS_PUBLIC_CALL_ENABLE", "1");
        o.addProperty("IS_PRIVATE_CALL_ENABLE", "1");
        o.addProperty("MIN_CAP", String.valueOf(MIN_CALL_PRICE));
        o.addProperty("MAX_CAP", String.valueOf(MAX_CALL_PRICE));
        o.addProperty("CALL_PRICE", String.valueOf(price(u)));
        o.addProperty("PRIVATE_CALL_PRICE", price(u));
        o.addProperty("CREATOR_COMMISION_PERCENTAGE", "100");
        o.addProperty("PUBLIC_CREATOR_COMMISION_PERCENTAGE", 100);
        o.addProperty("PRIVATE_CREATOR_COMMISION_PERCENTAGE", 100);
        o.addProperty("AVAILBALE_FOR_CALL", "1".equals(s(u, "_available")) ? "1" : "0");
        return o;
    }

    /**
     * A profile's money-side values: call data, calls waiting for the creator, gifts received and who sent them,
     * gifts given and the giver's age (NEW until the third gift, as the app's own counter moves it to OLD).
     */
    void decorateProfile(JsonObject p, JsonObject u) {
        String uid = id(u);
        List<JsonObject> received = gifts(g -> s(g, "to").equals(uid));
        List<JsonObject> given = gifts(g -> s(g, "from").equals(uid));
        p.add("CREATOR_SERVICE_DATA", creatorService(u));
        p.addProperty("TOTAL_PENDING_CALL", String.valueOf(calls.values().stream()
                .filter(c -> s(c, "CREATOR").equals(uid) && s(c, "CALL_STATUS").matches("RINGING|MISSED")).count()));
        p.addProperty("TOTAL_GIFT_RECEIVED", received.size());
        p.addProperty("TOTAL_SUPPORTERS", received.stream().map(g -> s(g, "from")).distinct().count());
        p.addProperty("TOTAL_SUPPORTERS_AMOUNT", received.stream().mapToDouble(g -> num(g, "amount")).sum());
        p.addProperty("AVG_GIFT_AMOUNT", given.stream().mapToDouble(g -> num(g, "amount")).average().orElse(0));
        p.addProperty("GIFT_GIVEN_EVER", String.valueOf(given.size()));
        p.addProperty("PAYING_USER_AGE", given.size() < 3 ? "NEW" : "OLD");
        String unreadRewards = String.valueOf(b.rewards.unread(uid));
        p.addProperty("USER_UNREAD_REWARD_COUNT", unreadRewards);
        p.addProperty("USER_LAST_UNREAD_REWARD_COUNT", unreadRewards);
    }

    /** A call as the history, analytics and log models read it; duration in seconds, billed per started minute. */
    private JsonObject callJson(JsonObject c) {
        JsonObject o = pub(c);
        double minutes = num(c, "MINUTES");
        o.addProperty("CALL_ID", s(c, "CHANNEL_NAME"));
        o.addProperty("CALL_DAY_TIME", s(c, "CALL_START_DATETIME"));
        o.addProperty("CALL_DURATION", (int) minutes * 60);
        o.addProperty("CALL_INCOME", minutes * num(c, "PRICE_PER_MIN"));
        o.addProperty("CALL_EARNING", minutes * num(c, "PRICE_PER_MIN"));
        o.addProperty("RECEIVER_ID", s(c, "CREATOR"));
        o.addProperty("CALLER_WALLET_BALANCE", num(b.users.get(s(c, "CALLER")), "_balance"));
        // This server gives no free call minutes.
        o.addProperty("FREE_CALL_DURATION", 0);
        return o;
    }

    /**
     * Creators taking private calls now (feeds.php list=privateCall), each as a PRIVATE_CALL item with their latest post; the
     * card dials its POST_ID, which is the creator's own id when they have no post.
     */
    private JsonObject privateCallList(Req r, JsonObject me) {
        String cat = r.p("categoryId");
        return b.page(r, b.users.values().stream().filter(u -> u != me && "1".equals(s(u, "_available"))
                && !b.blocks.contains(id(u) + ">" + id(me))
                && (cat.isEmpty() || cat.equals("0") || s(u, "_categories").contains("," + cat + ","))).map(u -> {
                    JsonObject latest = b.posts.values().stream().filter(p -> s(p, "PERSON_ID").equals(id(u)) && !p.has("_repostOf")
                            && !p.has("EVENT_DATA")).reduce((x, y) -> y).orElse(null);
                    JsonObject o = latest == null ? new JsonObject() : b.render(latest, me);
                    o.addProperty("POST_ID", latest == null ? id(u) : s(latest, "POST_ID"));
                    JsonObject profile = b.profile(u, me);
                    for (String k : new String[]{"USERNAME", "FIRSTNAME", "PHOTO", "USER_DESC", "PORTFOLIO_URL"}) {
                        o.addProperty(k, s(profile, k));
                    }
                    o.addProperty("PERSON_ID", id(u));
                    o.addProperty("POST_TYPE", "PRIVATE_CALL");
                    o.add("CREATOR_SERVICE_DATA", creatorService(u));
                    o.add("CALL_CATEGORY_DATA", b.callCategory(u));
                    o.addProperty("TOTAL_CALL_RECEIVED", String.valueOf(calls.values().stream()
                            .filter(c -> s(c, "CREATOR").equals(id(u)) && !"RINGING".equals(s(c, "CALL_STATUS"))).count()));
                    o.addProperty("IS_ONLINE", 1);
                    return o;
                }).collect(Collectors.toList()));
    }

    private JsonObject supporters(Req r, JsonObject me, Predicate<JsonObject> filter) {
        Map<String, Double> byUser = new LinkedHashMap<>();
        Map<String, Integer> count = new HashMap<>();
        // Where each supporter's last gift stands among the gifts, oldest first (gifts of one second in the order made).
        Map<String, Integer> last = new HashMap<>();
        // The catalogue items each supporter gave, newest first, as VirtualGiftResult reads them.
        Map<String, JsonArray> given = new HashMap<>();
        List<JsonObject> all = gifts(filter);
        all.sort(Comparator.comparing(g -> s(g, "at")));
        for (int i = 0; i < all.size(); i++) {
            JsonObject g = all.get(i);
            byUser.merge(s(g, "from"), num(g, "amount"), Double::sum);
            count.merge(s(g, "from"), 1, Integer::sum);
            last.put(s(g, "from"), i);
            String item = orders.values().stream().filter(o -> o.get("_gift") == g).map(o -> s(o, "_item")).findFirst().orElse("");
            for (String[] c : GIFTS) {
                if (c[0].equals(item)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("GIFT_ITEM_ID", c[0]);
                    d.addProperty("GIFT_ITEM_TITLE", c[1]);
                    d.addProperty("GIFT_ITEM_PRICE", c[2]);
                    d.addProperty("GIFT_ITEM_ICON", b.baseUrl + "/gifts/" + c[0] + ".png");
                    JsonArray newer = new JsonArray();
                    newer.add(d);
                    newer.addAll(given.getOrDefault(s(g, "from"), new JsonArray()));
                    given.put(s(g, "from"), newer);
                }
            }
        }
        List<JsonObject> list = byUser.entrySet().stream()
                .sorted(r.p("sortBy").equals("latest")
                        ? Comparator.comparing((Map.Entry<String, Double> e) -> last.get(e.getKey())).reversed()
                        : Map.Entry.<String, Double>comparingByValue().reversed()).map(e -> {
                    JsonObject o = b.profile(b.users.get(e.getKey()), me);
                    // The supporter's amount (VirtualGiftTopUserResponse.Result) and how many gifts it was.
                    o.addProperty("GIFT_TOTAL_AMOUNT", e.getValue());
                    o.addProperty("TOTAL_GIFT_GIVEN", String.valueOf(count.get(e.getKey())));
                    o.addProperty("TOTAL_AMOUNT", String.valueOf(e.getValue()));
                    o.add("VIRTUAL_GIFT_DETAILS", given.getOrDefault(e.getKey(), new JsonArray()));
                    return o;
                }).collect(Collectors.toList());
        JsonObject res = b.page(r, list);
        res.addProperty("GIFT_TOTAL_AMOUNT", all.stream().mapToDouble(g -> num(g, "amount")).sum());
        res.addProperty("TOTAL_SUPPORTERS", byUser.size());
        res.addProperty("TOTAL_GIFT_RECIEVED", all.size());
        return res;
    }

    private JsonObject feeds(Req r, JsonObject me) {
        String a = r.p("action");
        if (r.p("list").equals("privateCall")) {
            return privateCallList(r, me);
        }
        if (a.equals("virtualgiftsender") || r.p("list").equals("virtualgiftsender")) {
            JsonObject res = supporters(r, me, g -> s(g, "feedId").equals(r.p("feedId")));
            return res;
        }
        if (a.equals("updateCallType")) {
            JsonObject p = b.posts.get(r.p("feedId"));
            if (p == null || !s(p, "PERSON_ID").equals(id(me)) || !p.has("EVENT_DATA")) {
                return fail("Not your show");
            }
            ev(p).addProperty("CALL_TYPE_ID", r.p("isPaidCall"));
            ev(p).addProperty("PRICE_PER_MIN", price(me));
            return b.ok(r, b.render(p, me));
        }
        // A live show's insight (feedType event) names the show: its boost is kept on the show's post.
        String insightOf = "event".equals(r.p("feedType")) ? s(event(r.p("feedId")), "_feedId") : r.p("feedId");
        if (r.has("feedId") && b.posts.containsKey(insightOf) && a.toLowerCase(Locale.US).contains("insight")) {
            JsonObject p = b.posts.get(insightOf);
            JsonObject res = s(p, "PERSON_ID").equals(id(me)) ? Boosts.insight(b, p) : null;
            return res == null ? fail("This post has no boost of yours") : b.ok(r, res);
        }
        return null;
    }

    // ----- Streaks and leaderboard -----

    private List<String> postDays(String uid) {
        return b.posts.values().stream().filter(p -> s(p, "PERSON_ID").equals(uid) && !p.has("_repostOf"))
                .map(p -> s(p, "CREATED_AT").substring(0, 10)).distinct().sorted().collect(Collectors.toList());
    }

    /** Consecutive days, ending today or yesterday, on which the user posted. */
    private int streak(String uid) {
        List<String> days = postDays(uid);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        if (!days.contains(day.format(c.getTime()))) {
            c.add(Calendar.DAY_OF_YEAR, -1);
        }
        int n = 0;
        while (days.contains(day.format(c.getTime()))) {
            n++;
            c.add(Calendar.DAY_OF_YEAR, -1);
        }
        return n;
    }

    JsonObject streakData(String uid) {
        JsonObject o = new JsonObject();
        int n = streak(uid);
        o.addProperty("STREAK_CREATION_COUNT", String.valueOf(n));
        o.addProperty("IS_EXPIRED", n == 0 ? 1 : 0);
        // Milliseconds left until the streak breaks: the end of the day after the last posting day.
        Calendar end = Calendar.getInstance();
        if (!postDays(uid).contains(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(end.getTime()))) {
            end.add(Calendar.DAY_OF_YEAR, -1);
        }
        end.add(Calendar.DAY_OF_YEAR, 2);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        end.set(Calendar.SECOND, 0);
        end.set(Calendar.MILLISECOND, 0);
        o.addProperty("EXPIRED_HOURS", n == 0 ? 0 : end.getTimeInMillis() - System.currentTimeMillis());
        o.addProperty("FIRST_COPY", n + " day streak");
        o.addProperty("SECOND_COPY", "Post every day to keep it going");
        o.addProperty("IS_GREATER", 0);
        o.addProperty("RANK", "");
        return o;
    }

    /**
     * Seven days of the streak challenge ("Day k"): those after the pointer day (ASC), those before
     * it (DESC), or else the week that holds the next day to post on.
     */
    private JsonArray dailyStreak(String uid, int pointer, String type) {
        int n = streak(uid);
        int first = type.equals("ASC") ? pointer + 1 : type.equals("DESC") ? Math.max(1, pointer - 7) : n / 7 * 7 + 1;
        JsonArray list = new JsonArray();
        for (int k = first; k < first + 7; k++) {
            JsonObject o = new JsonObject();
            o.addProperty("DAY", "Day " + k);
            o.addProperty("IS_STORY_CREATED", k <= n ? "1" : "0");
            o.addProperty("TITLE", "Day " + k);
            o.addProperty("DESC", k <= n ? "Story created" : "Create a story on day " + k + " of your streak");
            o.addProperty("ICON", "");
            list.add(o);
        }
        return list;
    }

    private JsonArray monthlyStreak(String uid) {
        int n = streak(uid);
        JsonArray list = new JsonArray();
        for (int goal : new int[]{7, 15, 30}) {
            JsonObject o = new JsonObject();
            o.addProperty("DAYS", String.valueOf(goal));
            o.addProperty("STREAK_TITLE", goal + " day streak");
            o.addProperty("STREAK_DESC", Math.min(n, goal) + " of " + goal + " days");
            o.addProperty("IS_REWARD_RECEIVED", n >= goal ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /** Leaderboard tabs (id, name as the app's screens know them), each backed by the users' state. */
    private static final String[][] LB_TABS = {{"1", "Top Video Creator"}, {"2", "Top Gifter"}, {"3", "Creation Streaks"},
            {"4", "Top Referrers"}};

    private JsonObject leaderboard(Req r, JsonObject me) {
        String a = r.p("action");
        String l = r.p("list");
        if (a.equals("lbMonth")) {
            // Months with a board, newest first, as "yyMM".
            JsonArray months = new JsonArray();
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 3; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("MONTH", new SimpleDateFormat("yyMM", Locale.US).format(c.getTime()));
                months.add(o);
                c.add(Calendar.MONTH, -1);
            }
            return b.ok(r, months);
        }
        if (l.equals("tabs") || l.equals("categorylist") || r.has("tabType") || l.equals("category")) {
            JsonArray tabs = new JsonArray();
            for (String[] x : LB_TABS) {
                JsonObject o = new JsonObject();
                o.addProperty("LB_TAB_ID", x[0]);
                o.addProperty("LB_TAB_NAME", x[1]);
                tabs.add(o);
            }
            return b.ok(r, tabs);
        }
        String tab = r.has("lbTabId") ? r.p("lbTabId") : "1";
        String m = r.p("lbMonthDate");
        String month = m.matches("\\d{4}") ? "20" + m.substring(0, 2) + "-" + m.substring(2) : m.length() >= 7 ? m.substring(0, 7) : "";
        Map<String, Long> score = new HashMap<>();
        for (JsonObject u : b.users.values()) {
            long v = metric(tab, u, month);
            if (v > 0) {
                score.put(id(u), v);
            }
        }
        List<String> ranked = score.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()
                .thenComparing(Map.Entry.comparingByKey())).map(Map.Entry::getKey).collect(Collectors.toList());
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject u = b.users.get(ranked.get(i));
            JsonObject o = b.profile(u, me);
            o.addProperty("RANK", String.valueOf(i + 1));
            o.addProperty("TOTAL_AMOUNT", String.valueOf(score.get(ranked.get(i))));
            o.addProperty("TOTAL_GIFT_GIVEN", String.valueOf(metric("2", u, month)));
            o.addProperty("TOTAL_STREAK", String.valueOf(metric("3", u, month)));
            o.addProperty("TOTAL_STREAK_LOVE", s(o, "USER_LOVE_COUNT"));
            o.addProperty("TOTAL_REFERRERS", String.valueOf(metric("4", u, month)));
            o.addProperty("TOTAL_REFERRAL_AMOUNT", "0");
            // No prize money is set for a month's winners.
            o.addProperty("WINNER_PRICE", "0.00");
            list.add(o);
        }
        JsonObject res = b.page(r, list);
        int mine = ranked.indexOf(id(me));
        res.addProperty("userPosition", mine < 0 ? "" : String.valueOf(mine + 1));
        res.addProperty("totalPortfolio", ranked.size());
        return res;
    }

    /** A user's score on a tab in the month ("yyyy-MM", "" for all time): loves, gifts given, streak days, referrals. */
    private long metric(String tab, JsonObject u, String month) {
        String uid = id(u);
        switch (tab) {
            case "2":
                return Math.round(gifts(g -> s(g, "from").equals(uid) && s(g, "at").startsWith(month)).stream()
                        .mapToDouble(g -> num(g, "amount")).sum());
            case "3":
                return streak(uid);
            case "4":
                return b.users.values().stream().filter(x -> s(x, "_referredBy").equals(s(u, "REFERRAL_CODE"))
                        && s(x, "_referredAt").startsWith(month)).count();
            default:
                return b.posts.values().stream().filter(p -> s(p, "PERSON_ID").equals(uid) && s(p, "CREATED_AT").startsWith(month))
                        .mapToInt(p -> b.loves.getOrDefault(s(p, "POST_ID"), Set.of()).size()).sum();
        }
    }

    // ----- Referrals -----

    private JsonObject referral(Req r, JsonObject me) {
        String a = r.p("action");
        String code = s(me, "REFERRAL_CODE");
        List<JsonObject> joined = b.users.values().stream().filter(u -> code.equals(s(u, "_referredBy")))
                .collect(Collectors.toList());
        JsonObject invite = b.invites.referral(r, me);
        if (invite != null) {
            return invite;
        }
        if (r.has("rewardCode") || a.equals("redeem")) {
            String given = r.any("rewardCode", "referralCode");
            JsonObject owner = b.users.values().stream().filter(u -> s(u, "REFERRAL_CODE").equalsIgnoreCase(given))
                    .findFirst().orElse(null);
            if (owner == null || owner == me) {
                return fail("This code is not valid");
            }
            if (!s(me, "_referredBy").isEmpty()) {
                return fail("You have already redeemed a code");
            }
            me.addProperty("_referredBy", s(owner, "REFERRAL_CODE"));
            me.addProperty("_referredAt", b.now());
            me.addProperty("IS_REFERRAL_REDEEMED", "Y");
            b.notify(id(owner), me, "PORTFOLIO", "REFERRAL", id(me), "joined with your referral code");
            b.rewards.referred(owner, me);
            JsonObject res = new JsonObject();
            res.addProperty("IS_REDEEMED", "Y");
            res.addProperty("REWARD_ID", b.newId());
            redeemed.put(id(me), res);
            return b.ok(r, res);
        }
        if (a.equals("totalEarningFromRefer") || a.equals("frndRedeemCode")) {
            JsonObject res = new JsonObject();
            res.addProperty("FRIEND_JOINED", String.valueOf(joined.size()));
            res.addProperty("TOTAL_EARNING", "0");
            JsonArray list = new JsonArray();
            joined.forEach(u -> list.add(b.profile(u, me)));
            res.add("FRIEND_JOINED_LIST", list);
            return a.equals("frndRedeemCode") ? b.page(r, joined.stream().map(u -> b.profile(u, me)).collect(Collectors.toList()))
                    : b.ok(r, res);
        }
        if (a.equals("markReadAll") || a.equals("markRead")) {
            return b.ok(r, new JsonObject());
        }
        if (r.has("mobileNumber") || a.equals("invite") || r.has("inviteType")) {
            return b.keep(r, me, "invite");
        }
        if (a.isEmpty() && !r.has("rewardId")) {
            JsonObject res = new JsonObject();
            res.addProperty("REFERRAL_CODE", code);
            res.addProperty("REFERRAL_IMAGE", "");
            res.addProperty("INVITE_TITLE_COPY", "Invite friends with code " + code);
            res.addProperty("TOTAL_INVITE_COUNT", String.valueOf(joined.size()));
            res.addProperty("IS_INVITE_ALL", "N");
            b.invites.copies(res, me);
            return b.ok(r, res);
        }
        return b.generic(r, me);
    }

    // ----- Earnings, payout accounts, withdrawals -----

    private JsonObject earning(Req r, JsonObject me) {
        String a = r.p("action");
        List<JsonObject> mine = accounts.computeIfAbsent(id(me), k -> new ArrayList<>());
        JsonObject kycAnswer = kyc.handle(r, me);
        if (kycAnswer != null) {
            return kycAnswer;
        }
        switch (a) {
            case "checkBalance": {
                JsonObject res = new JsonObject();
                res.addProperty("BALANCE", num(me, "_earning"));
                res.addProperty("WITHDRAWAL_LIMIT", 5000);
                return b.ok(r, res);
            }
            case "storeBankDetail":
            case "saveBankDetail": {
                JsonObject acc = new JsonObject();
                acc.addProperty("ACCOUNT_ID", b.newId());
                acc.addProperty("ACCOUNT_TYPE", r.p("accountType"));
                acc.addProperty("ACC_NUM_OR_ID", r.p("accountnumber_or_id"));
                acc.addProperty("BANK_IFSC_CODE", r.p("bankIfsc"));
                acc.addProperty("BANK_NAME", r.p("bankName"));
                acc.addProperty("NAME_IN_BANK", r.p("nameInBank"));
                mine.add(acc);
                if ("1".equals(r.p("isKyc"))) {
                    kyc.bank(me, acc);
                }
                return b.ok(r, acc);
            }
            case "fetchAccount":
                return b.ok(r, toArray(mine));
            case "deleteAccount":
                return mine.removeIf(x -> s(x, "ACCOUNT_ID").equals(r.p("accountId"))) ? b.ok(r, toArray(mine))
                        : fail("Account not found");
            case "withdrawMoney": {
                double amount = r.d("amount");
                JsonObject acc = mine.stream().filter(x -> s(x, "ACCOUNT_ID").equals(r.p("accountId"))).findFirst().orElse(null);
                if (acc == null) {
                    return fail("Choose an account");
                }
                if (!kyc.completed(me)) {
                    return fail("Complete your KYC to withdraw your earnings");
                }
                if (amount <= 0 || amount > num(me, "_earning")) {
                    return fail("Amount is more than your earnings");
                }
                move(me, "_earning", -amount, "Withdrawal to " + s(acc, "ACC_NUM_OR_ID"), "", null);
                JsonObject w = transactions.get(id(me) + "/earning").get(0);
                w.addProperty("WITHDRAW_REQUEST_ID", s(w, "EARNING_TRANSACTION_ID"));
                w.addProperty("AMOUNT", String.valueOf(amount));
                for (String k : new String[]{"ACCOUNT_ID", "ACC_NUM_OR_ID", "BANK_NAME", "ACCOUNT_TYPE"}) {
                    w.addProperty(k, s(acc, k));
                }
                w.addProperty("PAYOUT_STATUS_ID", "1");
                w.addProperty("PAYOUT_STATUS", "PENDING");
                w.addProperty("FROM_MESSAGE", "Velraria earnings");
                w.addProperty("PAYOUT_STATUS_ICON", "");
                return b.ok(r, w);
            }
            case "withdrawDetail":
                return transactions.getOrDefault(id(me) + "/earning", List.of()).stream()
                        .filter(t -> s(t, "WITHDRAW_REQUEST_ID").equals(r.p("withdrawRequestId"))).findFirst()
                        .map(t -> b.ok(r, t)).orElse(fail("Request not found"));
            default:
                break;
        }
        if (r.p("list").equals("transaction")) {
            return b.page(r, transactions.getOrDefault(id(me) + "/earning", List.of()));
        }
        return b.generic(r, me);
    }
}
