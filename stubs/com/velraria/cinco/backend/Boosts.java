// Stand-in for the app's backend (part of the backend stand-in): paid boosts of posts and their insights.
package com.velraria.cinco.backend;

import static com.velraria.cinco.backend.Backend.num;
import static com.velraria.cinco.backend.Backend.s;

import com.google.gson.JsonObject;

/**
 * A post's boost, as the backend's stand-in keeps it: when a boost order is paid, the post's
 * views, loves, comments and gifts at that moment and the views the boost promises (its price at
 * the boost pricing's 0.10 per view); the insight (feeds.php boostInsight) computes from the
 * post's counts now what the boost has brought, and the boost completes once its views are reached.
 */
final class Boosts {

    /** Views a boost promises per unit of its price (the inverse of boostPricing's PRICE_PER_VIEW). */
    private static final double VIEWS_PER_UNIT = 10;

    private Boosts() {
    }

    /** A paid boost starts on the post: keeps its counts now and the views promised for the price. */
    static void start(Backend b, JsonObject post, double price) {
        JsonObject now = figures(b, post);
        post.addProperty("_boostViews", (long) num(now, "_views"));
        post.addProperty("_boostLoves", (long) num(now, "AWESOME_COUNT"));
        post.addProperty("_boostComments", (long) num(now, "COMMENT_COUNT"));
        post.addProperty("_boostGifts", (long) num(now, "TOTAL_GIFT_RECEIVED"));
        post.addProperty("_boostReach", Math.max(1, Math.round(price * VIEWS_PER_UNIT)));
    }

    /** The insight of a boosted post (BoostInsightModel.Result), or null when the post was never boosted. */
    static JsonObject insight(Backend b, JsonObject post) {
        if (!post.has("_boostReach")) {
            return null;
        }
        JsonObject now = figures(b, post);
        long views = (long) num(now, "_views");
        long start = (long) num(post, "_boostViews");
        long reach = (long) num(post, "_boostReach");
        long progress = Math.min(100, Math.max(0, views - start) * 100 / reach);
        if (progress >= 100 && "1".equals(s(post, "BOOST_STATUS"))) {
            post.addProperty("BOOST_STATUS", 3);
        }
        JsonObject res = new JsonObject();
        res.addProperty("BOOST_STATUS", s(post, "BOOST_STATUS"));
        res.addProperty("TOTAL_VIEW", String.valueOf(views));
        res.addProperty("TOTAL_VIEWER", String.valueOf(views));
        res.addProperty("VIEW_PERCHANTAGE", String.valueOf(progress));
        res.addProperty("START_VIEW_COUNT", String.valueOf(start));
        res.addProperty("END_VIEW_COUNT", String.valueOf(start + reach));
        String[][] counts = {{"LOVE", "AWESOME_COUNT", "_boostLoves"}, {"COMMENT", "COMMENT_COUNT", "_boostComments"},
                {"GIFT", "TOTAL_GIFT_RECEIVED", "_boostGifts"}};
        for (String[] c : counts) {
            long total = (long) num(now, c[1]);
            res.addProperty("TOTAL_" + c[0], String.valueOf(total));
            // The share of the total that came while the post was boosted.
            res.addProperty(c[0] + "_PERCHANTAGE", String.valueOf(total == 0 ? 0
                    : Math.max(0, total - (long) num(post, c[2])) * 100 / total));
        }
        return res;
    }

    /** The post's counts now; a show's viewers (who joined it), loves and comments are those of the show, kept on its event. */
    private static JsonObject figures(Backend b, JsonObject post) {
        JsonObject now = b.render(post, null);
        now.addProperty("_views", (long) num(post, "_views"));
        if (post.has("EVENT_DATA")) {
            JsonObject ev = post.getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
            now.addProperty("_views", Commerce.count(s(ev, "_viewers")));
            now.addProperty("AWESOME_COUNT", (long) num(ev, "_loveCount"));
            now.addProperty("COMMENT_COUNT", (long) num(ev, "_commentCount"));
        }
        return now;
    }
}
