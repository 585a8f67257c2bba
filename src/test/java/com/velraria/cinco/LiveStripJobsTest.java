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
 * The live-show page's strip of boosted shows (live_show_boost_item): the shows on air whose boost
 * was paid, side by side, each tile opening its show when tapped as a finger does; and the boosted show's insight.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveStripJobsTest extends JobTest {

    /**
     * Live now's strip lists the boosted shows on air side by side, not an unboosted one or an ended boosted one,
     * also once the screen is made again; a tile opens its show.
     */
    @Test
    public void theStripShowsTheBoostedShowOnAirAndOpensIt() throws Exception {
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
        draw(screen, "/tmp/boost-strip.png");
        assertEquals("the strip does not hold only the boosted shows on air", 2, strip.getAdapter().getItemCount());
        assertEquals("the boosted shows do not lie side by side", 2, strip.getChildCount());
        View tile = strip.getChildAt(text(strip.getChildAt(0)).contains("Asha") ? 0 : 1);
        assertInWindow(tile.findViewById(R.id.boostLivePicLayout), "Asha");
        assertInWindow(strip.getChildAt(strip.indexOfChild(tile) == 0 ? 1 : 0).findViewById(R.id.boostLivePicLayout), "Dev");
        tap(tile.findViewById(R.id.boostLivePicLayout));
        assertEquals(boosted.get("LIVE_EVENT_ID").getAsString(), next(screen, LiveActivity.class).getStringExtra("liveEventId"));
    }

    /**
     * A boosted show: on the host's live screen, the host taps Insights where the boost control was, and the
     * show's insight reads who joined the show and what they did in it (viewers, loves, comments), and what of it the
     * boost brought.
     */
    @Test
    public void theBoostedShowsInsightReadsWhatTheBoostBrought() throws Exception {
        String[] me = signIn("Neel");
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("FIRSTNAME", "Neel");
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        JsonObject ev = show(me, "Jam");
        String id = ev.get("LIVE_EVENT_ID").getAsString();
        try {
            // A fan joins the show and loves it once; the host boosts it (49 paid promises 490 viewers); a second fan
            // joins, loves it twice and comments, as the live screen sends them.
            String[] ravi = register("Ravi");
            call("liveevents", ravi, "action", "consume", "liveEventId", id);
            call("liveevents", ravi, "action", "love", "liveEventId", id, "actionCount", "1");
            boost(me, ev);
            String[] sita = register("Sita");
            call("liveevents", sita, "action", "consume", "liveEventId", id);
            call("liveevents", sita, "action", "love", "liveEventId", id, "actionCount", "2");
            call("liveevents", sita, "action", "comment", "liveEventId", id, "actionCount", "1");
            GeneralUtils.directEnterInLiveShow(app, "broadcast", id, "Jam", ev.get("POST_ID").getAsString(), null, null,
                    null, "test", false);
            Intent[] start = new Intent[1];
            assertTrue("the show was not entered", waitFor(() -> (start[0] = shadowOf(app).getNextStartedActivity()) != null
                    && start[0].getComponent() != null && LiveActivity.class.getName().equals(start[0].getComponent().getClassName())));
            LiveActivity live = open(LiveActivity.class, start[0]).get();
            View insights = live.findViewById(R.id.insightTv);
            assertTrue("the host's Insights does not show", waitFor(() -> insights.isShown()));
            draw(live, "/tmp/boosted-live.png");
            assertInWindow(insights, "Insights");
            tap(insights);
            BoostInsightDialog[] dialog = new BoostInsightDialog[1];
            assertTrue("the show's insight did not show", waitFor(() -> (dialog[0] = find(live.getSupportFragmentManager(),
                    BoostInsightDialog.class)) != null && dialog[0].getView() != null
                    && text(dialog[0].getView().findViewById(R.id.ViewTextCount)).endsWith(" Viewers")));
            View insight = dialog[0].requireView();
            draw(dialog[0].requireDialog().getWindow().getDecorView(), "/tmp/boosted-insight.png");
            assertEquals("2 Viewers", text(insight.findViewById(R.id.ViewTextCount)));
            assertEquals("+0 % from Boost", text(insight.findViewById(R.id.viewPercentage)));
            assertEquals("3", text(insight.findViewById(R.id.totalLoveCount)));
            assertEquals("+66%", text(insight.findViewById(R.id.loveTextPercentage)));
            assertEquals("1", text(insight.findViewById(R.id.totalCommentCount)));
            assertEquals("+100%", text(insight.findViewById(R.id.commentTextPercentage)));
        } finally {
            // The host ends the show: the strip's test counts the boosted shows on air.
            call("liveevents", me, "action", "endlive", "liveEventId", id);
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
        return liveShow(user, title, "0.00", "attachments", server.getBaseUrl() + "/files/poster.jpg");
    }

    /** The host's 30-minute boost of the show, paid from the wallet as the live screen's Boost pays it. */
    private static void boost(String[] host, JsonObject ev) throws Exception {
        topUp(host, 49);
        call("order", host, "action", "placeOrder", "payload", "{\"categoryCode\":\"ADVERTISEMENT\",\"amount\":\"49.0\","
                + "\"paymentMethodCode\":\"NOJOTOMONEY\",\"liveEventId\":\"" + ev.get("LIVE_EVENT_ID").getAsString()
                + "\",\"buzzPlanId\":\"1\"}");
    }
}
