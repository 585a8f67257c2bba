package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.dialog.SwipeUpHelpDialog;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveNowFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A viewer who came through the app's start and entered a show from its Live now card
 * gives the host a gift from the live screen's own gift control and from its quick-gift strip;
 * the same screen's swipe help and poor-connection notice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveGiftControlsJobsTest extends JobTest {

    /** The live screen's gift control shows for the viewer; its tap opens the sheet, whose gift the host earns. */
    @Test
    public void theLiveScreensGiftOpensTheSheetAndSendsAGift() throws Exception {
        LiveActivity live = enterShow("Jam");
        View gift = live.findViewById(R.id.giftGif);
        assertTrue("the gift control does not show", waitFor(gift::isShown));
        draw(live, "/tmp/live-gift.png");
        assertInWindow(gift, null);
        assertInWindow(live.findViewById(R.id.giftCount), "Gift");
        tap(gift);
        tap(giftGrid(live, "/tmp/live-gift-sheet.png").getChildAt(0));
        payGift(host);
    }

    /** The strip's gift reads its name and price in a light colour; a tap on its Send gift sends it. */
    @Test
    public void theStripsSendGiftSendsItsGift() throws Exception {
        LiveActivity live = enterShow("Duet");
        RecyclerView strip = live.findViewById(R.id.outsideGiftRecyclerview);
        assertTrue("the strip shows no gifts", waitFor(() -> strip.isShown() && strip.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(live, "/tmp/live-gift-strip.png");
        View item = strip.getChildAt(0);
        for (int id : new int[] {R.id.giftName, R.id.giftPrice}) {
            TextView word = (TextView) assertInWindow(item.findViewById(id), null);
            int c = word.getCurrentTextColor();
            assertTrue(word.getText() + " is not light on the dark screen", word.length() > 0
                    && (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000 > 180);
        }
        tap(assertInWindow(item.findViewById(R.id.sendGift), "Send gift"));
        payGift(host);
    }

    /** A show entered from Live now, a list that holds it, still shows the viewer the swipe help. */
    @Test
    public void aShowFromLiveNowShowsTheSwipeHelp() throws Exception {
        enterShow("Talk");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertTrue("no swipe help", ShadowDialog.getLatestDialog() instanceof SwipeUpHelpDialog);
    }

    /** The poor-connection notice follows this phone's reports, sent from the engine's own thread, not other users'. */
    @Test
    public void thePoorConnectionNoticeFollowsThisPhone() throws Exception {
        LiveActivity live = enterShow("Radio");
        View notice = live.findViewById(R.id.networkStats);
        report(live, 0, 5);
        assertTrue("no poor-connection notice", waitFor(() -> notice.getVisibility() == View.VISIBLE));
        report(live, 7, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("another user's good report hid the notice", notice.getVisibility() == View.VISIBLE);
        report(live, 0, 1);
        assertTrue("this phone's good report left the notice", waitFor(() -> notice.getVisibility() == View.GONE));
    }

    // ----- Helpers -----

    /** The host and the show on air that the test's viewer entered. */
    private String[] host;
    private JsonObject show;

    /** The host ends the show, so the next test's show is the only one under Live now. */
    @After
    public void endShow() throws Exception {
        call("liveevents", host, "action", "endlive", "liveEventId", show.get("LIVE_EVENT_ID").getAsString());
    }

    /**
     * A host's show on air (the only one: the last test's ended); a viewer with 100 in the wallet, through the app's
     * start, taps its card under Live now on the live-show page; the live screen it opens, once the show has loaded.
     */
    private LiveActivity enterShow(String title) throws Exception {
        host = register("Ravi");
        show = liveShow(host, title, "0.00", "categoryId", "1", "attachments", server.getBaseUrl() + "/files/poster.jpg");
        String[] me = signIn("Asha");
        topUp(me, 100);
        appStart();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        View[] card = new View[1];
        assertTrue("the show on air is not listed under Live now", waitFor(() -> {
            LiveNowFragment page = find(main.getSupportFragmentManager(), LiveNowFragment.class);
            RecyclerView list = page == null || page.getView() == null ? null : shownList(page.requireView());
            card[0] = list == null ? null : list.getChildAt(0);
            return card[0] != null && card[0].isShown();
        }));
        tap(card[0]);
        LiveActivity live = open(LiveActivity.class, next(main, LiveActivity.class)).get();
        assertTrue("the show did not load", waitFor(() -> ((TextView) live.findViewById(R.id.giftCount)).length() > 0));
        return live;
    }
}
