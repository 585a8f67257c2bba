package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveNowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live-show page's strip of boosted shows (issue 40 item 3, live_show_boost_item): the shows on air whose boost
 * was paid, each tile opening its show when tapped as a finger does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveStripJobsTest extends JobTest {

    /**
     * J40: Live now's strip lists the boosted show on air, not an unboosted one or an ended boosted one, also once the
     * screen is made again; its tile opens the show.
     */
    @Test
    public void j40_theStripShowsTheBoostedShowOnAirAndOpensIt() throws Exception {
        String[] asha = register("Asha");
        JsonObject boosted = show(asha, "Jam");
        boost(asha, boosted);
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
        draw(screen, "/tmp/h40a2-strip.png");
        assertEquals("the strip does not hold only the boosted show on air", 1, strip.getAdapter().getItemCount());
        View tile = strip.getChildAt(0);
        assertTrue("the tile does not name the host: " + text(tile), text(tile).contains("Asha"));
        tap(tile.findViewById(R.id.boostLivePicLayout));
        assertEquals(boosted.get("LIVE_EVENT_ID").getAsString(), next(screen, LiveActivity.class).getStringExtra("liveEventId"));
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
