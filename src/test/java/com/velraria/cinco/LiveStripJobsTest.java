package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveNowFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live-show page's strip of boosted shows (issue 40 item 3, live_show_boost_item): the shows on air whose boost
 * was paid, side by side, each tile opening its show when tapped as a finger does; and the boosted show's insight.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveStripJobsTest extends JobTest {

    /**
     * J40: Live now's strip lists the boosted shows on air side by side, not an unboosted one or an ended boosted one,
     * also once the screen is made again; a tile opens its show.
     */
    @Test
    public void j40_theStripShowsTheBoostedShowOnAirAndOpensIt() throws Exception {
        String[] asha = register("Asha");
        JsonObject boosted = show(asha, "Jam");
        boost(asha, boosted);
        String[] dev = register("Dev");
        boost(dev, show(dev, "Duo"));
        show(register("Bela"), "Talk");
        String[] chitra = register("Chitra");
        JsonObject ended = show(chitra, "Gig");
        boost(chitra, ended);
        call("liveevents", chitra, "action", "endlive", "liveEventId", ended.get("LIVE_EVENT_ID").getAsString());
        signIn("Uma");
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true));
        assertTrue("the boosted show is not in the strip", waitFor(() -> strip(main.get()) != null));
        // The screen is made again, as on turning the phone: the strip loads again.
        main.recreate();
        assertTrue("the strip is gone after the screen was made again", waitFor(() -> strip(main.get()) != null));
        MainActivity screen = main.get();
        RecyclerView strip = strip(screen);
        draw(screen, "/tmp/h40a3-strip.png");
        assertEquals("the strip does not hold only the boosted shows on air", 2, strip.getAdapter().getItemCount());
        assertEquals("the boosted shows do not lie side by side", 2, strip.getChildCount());
        View tile = strip.getChildAt(text(strip.getChildAt(0)).contains("Asha") ? 0 : 1);
        assertInWindow(tile.findViewById(R.id.boostLivePicLayout), "Asha");
        assertInWindow(strip.getChildAt(strip.indexOfChild(tile) == 0 ? 1 : 0).findViewById(R.id.boostLivePicLayout), "Dev");
        tap(tile.findViewById(R.id.boostLivePicLayout));
        assertEquals(boosted.get("LIVE_EVENT_ID").getAsString(), next(screen, LiveActivity.class).getStringExtra("liveEventId"));
    }

    /**
     * J27, a boosted show: on the host's live screen, the show's insight (asked for by the show's event id, as the
     * screen's Insights asks) reads what the boost of the show brought. The screen's Insights itself can't be tapped:
     * it sits in boostCardView, which the screen hides when it shows Insights (activity_live.xml).
     */
    @Test
    public void j27_theBoostedShowsInsightReadsWhatTheBoostBrought() throws Exception {
        String[] me = signIn("Neel");
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("FIRSTNAME", "Neel");
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject ev = show(me, "Jam");
        try {
            // 49 paid promises 490 views; the show's post is seen 5 times and loved once since.
            boost(me, ev);
            String pid = ev.get("POST_ID").getAsString();
            String[] fan = register("Ravi");
            for (int i = 0; i < 5; i++) {
                call("counters", fan, "action", "view", "feedId", pid);
            }
            call("actions", fan, "action", "awsm", "feedId", pid);
            GeneralUtils.directEnterInLiveShow(app, "broadcast", ev.get("LIVE_EVENT_ID").getAsString(), "Jam", pid, null, null,
                    null, "test", false);
            Intent[] start = new Intent[1];
            assertTrue("the show was not entered", waitFor(() -> (start[0] = shadowOf(app).getNextStartedActivity()) != null
                    && start[0].getComponent() != null && LiveActivity.class.getName().equals(start[0].getComponent().getClassName())));
            LiveActivity live = open(LiveActivity.class, start[0]).get();
            // The insight as the live screen's Insights opens it (LiveActivity.setBoostTvInsight).
            BoostInsightDialog dialog = new BoostInsightDialog(ev.get("LIVE_EVENT_ID").getAsString(), ev.get("EVENT_THUMBNAIL")
                    .getAsString(), true, "event", "", 1, changed -> { });
            dialog.show(live.getSupportFragmentManager(), "BoostInsightDialog");
            assertTrue("the show's insight did not show", waitFor(() -> dialog.getView() != null
                    && text(dialog.getView().findViewById(R.id.ViewTextCount)).endsWith(" Viewers")));
            View insight = dialog.requireView();
            draw(dialog.requireDialog().getWindow().getDecorView(), "/tmp/h40a3-insight.png");
            long views = call("feeds", me, "feedId", pid, "list", "details").getAsJsonObject("result")
                    .getAsJsonArray("POST_ATTACHMENTS").get(0).getAsJsonObject().get("VIEW_COUNT").getAsLong();
            assertTrue(views >= 5);
            assertEquals(views + " Viewers", text(insight.findViewById(R.id.ViewTextCount)));
            assertEquals("+" + views * 100 / 490 + " % from Boost", text(insight.findViewById(R.id.viewPercentage)));
            assertEquals("1", text(insight.findViewById(R.id.totalLoveCount)));
            assertEquals("+100%", text(insight.findViewById(R.id.loveTextPercentage)));
        } finally {
            // The host ends the show: the strip's test counts the boosted shows on air.
            call("liveevents", me, "action", "endlive", "liveEventId", ev.get("LIVE_EVENT_ID").getAsString());
        }
    }

    // ----- Helpers -----

    /** The live-show page's strip of boosted shows once it shows a tile, or null. */
    private static RecyclerView strip(MainActivity screen) {
        LiveNowFragment page = find(screen.getSupportFragmentManager(), LiveNowFragment.class);
        RecyclerView strip = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.boostedLiveShowRecyclerView);
        return strip != null && strip.isShown() && strip.getChildCount() > 0 ? strip : null;
    }

    /** A free show of the user on air now, with its poster; its EVENT_DATA. */
    private static JsonObject show(String[] user, String title) throws Exception {
        return call("feeds", user, "action", "add", "eventTitle", title, "feedContent", title, "orderPricePerTicket", "0.00",
                "isInstantLive", "1", "attachments", server.getBaseUrl() + "/files/poster.jpg").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** The host's 30-minute boost of the show, paid from the wallet as the live screen's Boost pays it. */
    private static void boost(String[] host, JsonObject ev) throws Exception {
        topUp(host, 49);
        call("order", host, "action", "placeOrder", "payload", "{\"categoryCode\":\"ADVERTISEMENT\",\"amount\":\"49.0\","
                + "\"paymentMethodCode\":\"NOJOTOMONEY\",\"liveEventId\":\"" + ev.get("LIVE_EVENT_ID").getAsString()
                + "\",\"buzzPlanId\":\"1\"}");
    }
}
