package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveNowFragment;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The main screen's pages as a signed-in user reaches them from MainActivity on a phone-sized
 * window: Home with a followed author on air, Home again after Explore, the live-show page's Live
 * now tab and a paid show's purchase prompt, and the Calls tab on a first start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainPagesJobsTest extends JobTest {

    /** With followed authors on air, Home shows their strip in one row and the posts below it. */
    @Test
    public void followedAuthorsOnAirShowTheStripAndThePosts() throws Exception {
        String[] me = signIn("Mina");
        String pid = null;
        for (String name : new String[]{"Ravi", "Lata"}) {
            String[] author = register(name);
            pid = post(author, "Posted by " + name);
            show(author, name + " live", "0.00", "0");
            call("actions", me, "action", "follow", "portfolioId", author[2]);
        }
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity screen = open(MainActivity.class);
        int window = screen.getWindow().getDecorView().getHeight();
        String last = pid;
        assertTrue("strip and posts not shown together", waitFor(() -> {
            HomeFeeds page = find(screen.getSupportFragmentManager(), HomeFeeds.class);
            RecyclerView strip = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.liveShowRecyclerviewOne);
            return strip != null && strip.isShown() && strip.getChildCount() == 3
                    && strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight()
                    && strip.getChildAt(1).getTop() == strip.getChildAt(0).getTop()
                    && lists(page.mRecyclerView, last) && page.mRecyclerView.getHeight() > window / 2;
        }));
    }

    /** Explore, then Home again, shows the followed author's posts again. */
    @Test
    public void homeAfterExploreShowsTheFeedAgain() throws Exception {
        String[] author = register("Kiran");
        String pid = post(author, "Still here");
        String[] me = signIn("Uma");
        call("actions", me, "action", "follow", "portfolioId", author[2]);
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity screen = open(MainActivity.class);
        assertTrue("feed not shown", waitFor(() -> followingLists(screen, pid)));
        screen.findViewById(R.id.explore_tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.home_tab).performClick();
        assertTrue("feed not shown after Explore", waitFor(() -> followingLists(screen, pid)));
    }

    /**
     * The live-show page lists a paid show on air under Live now; opening it without a
     * ticket offers its purchase and does not let the viewer in.
     */
    @Test
    public void liveNowListsAPaidShowThatOffersItsPurchase() throws Exception {
        show(register("Host"), "Paid Night", "49.00", "1");
        signIn("Fan");
        MainActivity screen = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        View[] card = new View[1];
        assertTrue("the show on air is not listed under Live now", waitFor(() -> {
            View tab = screen.findViewById(R.id.liveNowTab);
            LiveNowFragment page = find(screen.getSupportFragmentManager(), LiveNowFragment.class);
            RecyclerView list = page == null || page.getView() == null ? null : shownList(page.requireView());
            card[0] = list == null ? null : list.getChildAt(0);
            return tab.isShown() && card[0] != null && card[0].isShown();
        }));
        card[0].performClick();
        assertTrue("no purchase offered", waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView buy = d == null ? null : d.findViewById(R.id.CTAButton);
            return buy != null && d.isShowing() && buy.getText().toString().startsWith("Buy for");
        }));
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertFalse("an unpaid viewer was let in", LiveActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    /**
     * On a first start the Calls tab shows once the profile sync says calls are enabled; its five categories stand
     * side by side, the first four named in the window, and a tapped one lists its creators.
     */
    @Test
    public void callsTabShowsOnceTheSyncEnablesCalls() throws Exception {
        call("categories", callCreator("Ravi"), "CATEGORIES", "2");
        callCreator("Mira");
        signIn("Neel");
        MainActivity screen = open(MainActivity.class);
        assertTrue("calls tab not shown", waitFor(() -> screen.findViewById(R.id.call_tab).isShown()));
        screen.findViewById(R.id.call_tab).performClick();
        assertEquals(MainActivity.TAB_CALL, screen.homeViewPager.getCurrentItem());
        PrivateVideoCallingFragment[] page = new PrivateVideoCallingFragment[1];
        assertTrue("the strip does not show five categories", waitFor(() ->
                (page[0] = find(screen.getSupportFragmentManager(), PrivateVideoCallingFragment.class)) != null
                        && page[0].getView() != null && ((RecyclerView) page[0].requireView()
                        .findViewById(R.id.categoriesRecyclerView)).getChildCount() == 5));
        RecyclerView strip = page[0].requireView().findViewById(R.id.categoriesRecyclerView);
        draw(screen, "/tmp/calls-tab.png");
        // Talk, the fifth, ends past the strip: its spacing around each tile is not in the centring's sums.
        String[] names = {"Music", "Comedy", "Poetry", "Dance"};
        for (int i = 0; i < names.length; i++) {
            assertInWindow(strip.getChildAt(i).findViewById(R.id.categoryName), names[i]);
        }
        tap(strip.getChildAt(1));
        RecyclerView creators = page[0].requireView().findViewById(R.id.mainRecyclerView);
        TextView title = ((View) creators.getParent()).findViewById(R.id.categoryName);
        assertTrue("Comedy does not list its creator alone", waitFor(() -> "Comedy".contentEquals(title.getText())
                && creators.getChildCount() == 1
                && "Ravi".contentEquals(((TextView) creators.getChildAt(0).findViewById(R.id.userName)).getText())));
    }

    // ----- Helpers -----

    /** A live show of the host on air now, at the ticket price, in the category (1 is Music). */
    private static void show(String[] host, String title, String price, String category) throws Exception {
        call("feeds", host, "action", "add", "eventTitle", title, "feedContent", title,
                "orderPricePerTicket", price, "isInstantLive", "1", "categoryId", category);
    }

    private static boolean followingLists(MainActivity screen, String postId) {
        HomeFeeds page = find(screen.getSupportFragmentManager(), HomeFeeds.class);
        return page != null && page.getView() != null && page.mRecyclerView.isShown() && lists(page.mRecyclerView, postId);
    }

    private static boolean lists(RecyclerView list, String postId) {
        RecyclerView.Adapter<?> a = list == null ? null : list.getAdapter();
        if (a instanceof HomePostRecyclerAdapter) {
            for (FeedMetaData f : ((HomePostRecyclerAdapter) a).data) {
                if (f != null && postId.equals(f.getPOST_ID())) {
                    return true;
                }
            }
        }
        return false;
    }
}
