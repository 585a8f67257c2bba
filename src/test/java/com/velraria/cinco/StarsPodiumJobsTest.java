package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.fragments.ForYouFragment;
import com.velraria.cinco.leaderboard.ui.MonthlyStarsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

/**
 * The Stars board with fewer than three ranked people in a tab stays up and shows
 * them on the podium, the empty places hidden, and Follow on a shown place follows that person.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StarsPodiumJobsTest extends JobTest {

    /** From the Explore tab's Stars, a tab with two creators and one with a single gifter show them; Follow works. */
    @Test
    public void starsWithTwoAndWithOneRankedShowsThemAndFollows() throws Exception {
        String[][] fans = {register("Fan A"), register("Fan B")};
        String[] meera = register("Meera");
        String[] kabir = register("Kabir");
        String song = post(meera, "Monsoon song");
        for (String[] fan : fans) {
            call("actions", fan, "action", "awsm", "feedId", song);
        }
        call("actions", fans[0], "action", "awsm", "feedId", post(kabir, "Rain verse"));
        String[] ravi = register("Ravi");
        gift(ravi, meera, "4");

        String[] me = signIn("Viewer");
        MainActivity main = appStart();
        tap(main.findViewById(R.id.explore_tab));
        View[] stars = new View[1];
        assertTrue("no Stars on Explore", waitFor(() -> {
            ForYouFragment explore = find(main.getSupportFragmentManager(), ForYouFragment.class);
            return explore != null && explore.getView() != null
                    && (stars[0] = explore.requireView().findViewById(R.id.velraria_stars)).isShown();
        }));
        tap(stars[0]);
        LeaderboardActivity board = open(LeaderboardActivity.class, next(main, LeaderboardActivity.class)).get();

        // Top Video Creator, the first tab: two creators, the third place hidden.
        View[] two = new View[1];
        assertTrue("the two creators never showed", waitFor(() -> (two[0] = podium(board, "Top Video Creator")) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertInWindow(two[0].findViewById(R.id.firstTopPersonName), "Meera");
        assertInWindow(two[0].findViewById(R.id.secondTopPersonName), "Kabir");
        assertInWindow(two[0].findViewById(R.id.secondStreakAndStories), "1 Story");
        assertFalse(two[0].findViewById(R.id.thirdPositionLayout).isShown());
        draw(board, "/tmp/stars-two.png");
        tap(assertInWindow(two[0].findViewById(R.id.secondFollowLayout), "Follow"));
        assertTrue("Kabir not followed", waitFor(() -> !two[0].findViewById(R.id.secondFollowLayout).isShown()
                && following(me).contains(" " + kabir[2] + " ")));

        // Top Gifter: one gifter, the second and third places hidden.
        View monthly = find(board.getSupportFragmentManager(), MonthlyStarsFragment.class).requireView();
        tap(((TabLayout) monthly.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // The pager scrolls to the tapped tab's page as frames are drawn, which nothing does here.
        ViewPager pager = monthly.findViewById(R.id.viewPager);
        View[] one = new View[1];
        assertTrue("the gifter never showed", waitFor(() -> {
            pager.computeScroll();
            return (one[0] = podium(board, "Top Gifter")) != null && onScreen(one[0].findViewById(R.id.firstTopPersonName));
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertInWindow(one[0].findViewById(R.id.firstTopPersonName), "Ravi");
        assertInWindow(one[0].findViewById(R.id.firstStreakAndStories), "Gift Given");
        assertFalse(one[0].findViewById(R.id.secondPositionLayout).isShown());
        assertFalse(one[0].findViewById(R.id.thirdPositionLayout).isShown());
        draw(board, "/tmp/stars-one.png");
        tap(assertInWindow(one[0].findViewById(R.id.firstFollowLayout), "Follow"));
        assertTrue("Ravi not followed", waitFor(() -> !one[0].findViewById(R.id.firstFollowLayout).isShown()
                && following(me).contains(" " + ravi[2] + " ")));
        assertFalse(board.isFinishing());
    }

    /** The podium (first row of the ranks) on the Stars tab of that name, once loaded; null before. */
    private static View podium(LeaderboardActivity board, String tab) {
        MonthlyStarsFragment stars = find(board.getSupportFragmentManager(), MonthlyStarsFragment.class);
        for (Fragment page : stars == null ? Collections.<Fragment>emptyList() : stars.getChildFragmentManager().getFragments()) {
            if (tab.equals(page.requireArguments().getString("categoryName")) && page.getView() != null) {
                RecyclerView ranks = page.requireView().findViewById(R.id.recyclerViewUserPortfolio);
                return ranks.getChildCount() > 0 ? ranks.getChildAt(0) : null;
            }
        }
        return null;
    }

    /** The ids of the people the user follows, as the backend keeps them, each between spaces. */
    private static String following(String[] user) {
        StringBuilder ids = new StringBuilder(" ");
        try {
            for (JsonElement p : call("network", user, "list", "following").getAsJsonArray("result")) {
                ids.append(p.getAsJsonObject().get("USERID").getAsString()).append(' ');
            }
        } catch (Exception e) {
            return "";
        }
        return ids.toString();
    }
}
