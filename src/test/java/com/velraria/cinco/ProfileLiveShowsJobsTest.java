package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.fragments.HomeForYouFollowingFragment;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A profile's "Upcoming live shows" row, shown to an NPP viewer, opens that
 * user's live shows, the upcoming ones and the past ones each on their tab (a show on
 * air with the upcoming ones, not under Past); "Create live show" goes back to the profile's live
 * permission step and the instant live-show sheet. Another user's profile words her love total "Loves".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileLiveShowsJobsTest extends JobTest {

    /** Another user's profile: the NPP viewer's row lists that user's shows by tab; a viewer who is not NPP sees no row. */
    @Test
    public void otherProfileRowListsTheirShowsByTab() throws Exception {
        String[] other = register("Ravi");
        shows(other, "Ravi");
        liveShow(register("Tara"), "Tara sings", "0.00", "isInstantLive", "0", "eventStartDateTime", "2099-01-01 20:00:00");
        String[] me = signIn("Meera");
        server.markNpp(me[2]);
        appStart();
        UserProfile profile = profile(other[2], true);
        waitFor(() -> false);
        tap(profile.liveShows);
        UniversalTabviewActivity tabs = open(UniversalTabviewActivity.class, next(profile, UniversalTabviewActivity.class)).get();
        assertShowsByTab(tabs, "Ravi", "/tmp/other");

        signIn("Noor");
        open(MainActivity.class);
        assertTrue("the profile sync did not answer", waitFor(() -> "0".equals(new DefaultPreferences(app).getValueString("IS_NPP"))));
        UserProfile seen = profile(other[2], true);
        waitFor(() -> false);
        assertFalse("a viewer who is not NPP sees the row", seen.liveShows.isShown());
    }

    /**
     * Another user's profile, opened by tapping her name in the Following feed, shows her 2 stories
     * (a fan's repost of one not counted), her 1 follower and the 2 loves her stories have, worded "Loves", though she
     * follows nobody.
     */
    @Test
    public void otherProfileShowsHerLoveTotalAsLoves() throws Exception {
        String[] her = register("Lila");
        String first = post(her, "Lila's first story");
        String story = post(her, "Lila's second story");
        String[] fan = register("Fan");
        call("actions", fan, "action", "awsm", "feedId", story);
        // A repost is the reposter's story, not one of hers.
        call("feeds", fan, "action", "repost", "feedId", first);
        call("actions", register("Dev"), "action", "awsm", "feedId", story);
        String[] me = signIn("Meera");
        call("actions", me, "action", "follow", "portfolioId", her[2]);
        UserProfile profile = profileFromFollowingFeed("Lila's second story");
        TextView loves = profile.findViewById(R.id.followings);
        // The card turns between Views and this face every 3 s.
        assertTrue("her love total is not shown", waitFor(() -> loves.isShown() && "2".contentEquals(loves.getText())));
        draw(profile, "/tmp/loves-profile.png");
        assertInWindow((View) loves.getParent(), "2 Loves");
        assertInWindow((View) profile.findViewById(R.id.numbStories).getParent(), "2 Stories");
        assertInWindow((View) profile.findViewById(R.id.followers).getParent(), "1 Followers");
        assertFalse("a count is worded Following", text(profile.findViewById(R.id.followersLayout)).contains("Following"));
    }

    /**
     * Three people the viewer follows follow her (and she them); her page's line names two and counts
     * the third, and a tap on it opens her list on the Mutual tab, worded with the count, listing all three.
     */
    @Test
    public void otherProfileLineCountsMutualFriendsBeyondTwo() throws Exception {
        String[] her = register("Noor");
        post(her, "Noor's story");
        String[] me = signIn("Meera");
        for (String name : new String[]{"Anil", "Bina", "Chetan"}) {
            String[] friend = register(name);
            call("actions", friend, "action", "follow", "portfolioId", her[2]);
            call("actions", her, "action", "follow", "portfolioId", friend[2]);
            call("actions", me, "action", "follow", "portfolioId", friend[2]);
        }
        call("actions", me, "action", "follow", "portfolioId", her[2]);
        mutualTab(profileFromFollowingFeed("Noor's story"), "Followed by Anil, Bina and 1 other", "3 Mutual", "Anil", "Bina", "Chetan");
    }

    /** The own Profile tab: the row lists the own shows by tab, and Create leads to the permission step and the sheet. */
    @Test
    public void ownProfileTabRowListsOwnShowsAndCreateOpensTheSheet() throws Exception {
        String[] me = writer("Mira");
        shows(me, "Mira");
        server.markNpp(me[2]);
        MainActivity main = appStart();
        tap(main.findViewById(R.id.profile_tab));
        assertTrue("the row is not shown", waitFor(() -> main.userProfileFragment.getView() != null
                && main.userProfileFragment.liveShows.isShown()));
        draw(main, "/tmp/own-profile.png");
        tap(main.userProfileFragment.liveShows);
        Intent asked = next(main, UniversalTabviewActivity.class);
        UniversalTabviewActivity tabs = open(UniversalTabviewActivity.class, asked).get();
        assertShowsByTab(tabs, "Mira", "/tmp/own");

        tap(assertInWindow(tabs.findViewById(R.id.create_live_show), null));
        assertTrue("Create did not hand back", tabs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tabs).getResultCode());
        shadowOf(main).receiveResult(asked, shadowOf(tabs).getResultCode(), shadowOf(tabs).getResultIntent());
        InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
        assertTrue("the instant live-show sheet did not open", waitFor(() -> (sheet[0] = find(main.getSupportFragmentManager(),
                InstantLiveShowCreationFragment.class)) != null && sheet[0].isResumed()));
        waitFor(() -> false);
        draw(sheet[0].requireDialog().getWindow().getDecorView(), "/tmp/instant-live-show-sheet.png");
    }

    /** From the app's start: Home's Following tab, a tap on the name on the story, the profile it opens. */
    private UserProfile profileFromFollowingFeed(String story) throws Exception {
        MainActivity main = appStart();
        HomeForYouFollowingFragment home = find(main.getSupportFragmentManager(), HomeForYouFollowingFragment.class);
        // The tab takes a single tap once 600 ms have gone by since the device's start.
        waitFor(() -> SystemClock.elapsedRealtime() > 600);
        tap(home.requireView().findViewById(R.id.followingTab));
        View[] row = new View[1];
        assertTrue("her story is not in the Following feed", waitFor(() -> {
            HomeFeeds feed = find(main.getSupportFragmentManager(), HomeFeeds.class);
            row[0] = feed == null || feed.mRecyclerView == null ? null : item(feed.mRecyclerView, story);
            // The pager slides to the page as frames are drawn.
            return frame(main) && row[0] != null && onScreen(row[0].findViewById(R.id.userName));
        }));
        tap(row[0].findViewById(R.id.userName));
        return open(UserProfile.class, next(main, UserProfile.class)).get();
    }

    /** The user's show on air now, one still to come and one of yesterday, titled by the name. */
    private static void shows(String[] user, String name) throws Exception {
        String yesterday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 86_400_000L));
        liveShow(user, name + " on air", "0.00");
        liveShow(user, name + " next week", "0.00", "isInstantLive", "0", "eventStartDateTime", "2099-01-01 20:00:00");
        liveShow(user, name + " last night", "0.00", "isInstantLive", "0", "eventStartDateTime", yesterday);
    }

    /**
     * "Live Shows" with its two tabs, the loader closed: the first lists the upcoming show and the one on air, the second
     * the past one.
     */
    private static void assertShowsByTab(UniversalTabviewActivity tabs, String name, String png) throws Exception {
        TabLayout tabRow = tabs.findViewById(R.id.tabs);
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        assertInWindow(tabs.title, "Live Shows");
        assertTrue("no tabs came", waitFor(() -> tabRow.getTabCount() == 2 && tabs.customProgressLoader != null
                && !tabs.customProgressLoader.isShowing()));
        String[][] expected = {{"next week", "last night"}, {"last night", "next week"}};
        for (int i = 0; i < 2; i++) {
            tap(((ViewGroup) tabRow.getChildAt(0)).getChildAt(i));
            int page = i;
            RecyclerView[] list = new RecyclerView[1];
            assertTrue("tab " + i + " lists no show", waitFor(() -> pager.getCurrentItem() == page
                    && (list[0] = page(pager)) != null && item(list[0], name + " " + expected[page][0]) != null));
            waitFor(() -> false);
            draw(tabs, png + "-tab" + i + ".png");
            assertInWindow(item(list[0], name + " " + expected[i][0]), null);
            assertNull("tab " + i + " lists the other kind", item(list[0], name + " " + expected[i][1]));
            View onAir = item(list[0], name + " on air");
            if (i == 0) {
                assertNotNull("the show on air is not with the ones to come", onAir);
                assertInWindow(onAir, null);
            } else {
                assertNull("the show on air is listed as past", onAir);
            }
            assertNull("tab " + i + " lists another user's show", item(list[0], "Tara"));
        }
    }

    /** The shown page's list. */
    private static RecyclerView page(ViewPager pager) {
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        return page == null ? null : page.findViewById(R.id.recyclerViewUserPortfolio);
    }

    /**
     * The "Followed by" line on another user's profile names the people the viewer follows who follow
     * her, and its Mutual tab lists them. Noor, whom the viewer follows, follows Kiran: Kiran's page reads "Followed by
     * Noor" and its Mutual tab lists Noor alone; Kiran follows nobody, so Noor's page, opened from that row, shows no line.
     */
    @Test
    public void otherProfileLineNamesFriendsWhoFollowHer() throws Exception {
        String[] noor = register("Noor");
        post(noor, "Noor's story");
        String[] kiran = register("Kiran");
        post(kiran, "Kiran's story");
        call("actions", noor, "action", "follow", "portfolioId", kiran[2]);
        String[] me = signIn("Meera");
        call("actions", me, "action", "follow", "portfolioId", kiran[2]);
        call("actions", me, "action", "follow", "portfolioId", noor[2]);
        UniversalTabviewActivity tabs = mutualTab(profileFromFollowingFeed("Kiran's story"), "Followed by Noor", "1 Mutual", "Noor");
        tap(item(page(tabs.findViewById(R.id.viewpager)), "Noor"));
        UserProfile noorPage = open(UserProfile.class, next(tabs, UserProfile.class)).get();
        TextView noorLine = noorPage.findViewById(R.id.mutualFriendsText);
        assertFalse("Noor's page names one who does not follow her: " + noorLine.getText(),
                waitFor(() -> noorLine.isShown() && noorLine.getText().length() > 0));
        draw(noorPage, "/tmp/noor.png");
    }

    /**
     * Her page's "Followed by" line reads these words, and a tap on it opens her list on its Mutual tab, worded with the
     * count, listing just these people.
     */
    private UniversalTabviewActivity mutualTab(UserProfile profile, String words, String word, String... names) throws Exception {
        TextView line = profile.findViewById(R.id.mutualFriendsText);
        assertTrue("her page names no one who follows her", waitFor(() -> line.isShown() && line.getText().length() > 0));
        draw(profile, "/tmp/followed-by-profile.png");
        tap(assertInWindow(line, words));
        UniversalTabviewActivity tabs = open(UniversalTabviewActivity.class, next(profile, UniversalTabviewActivity.class)).get();
        TabLayout tabRow = tabs.findViewById(R.id.tabs);
        ViewPager pager = tabs.findViewById(R.id.viewpager);
        RecyclerView[] list = new RecyclerView[1];
        String last = names[names.length - 1];
        assertTrue("the Mutual tab does not list " + last, waitFor(() -> tabRow.getTabCount() == 3 && pager.getCurrentItem() == 2
                && (list[0] = page(pager)) != null && item(list[0], last) != null));
        waitFor(() -> false);
        draw(tabs, "/tmp/mutual.png");
        assertEquals("the Mutual tab is not the one shown", 2, tabRow.getSelectedTabPosition());
        assertInWindow(((ViewGroup) tabRow.getChildAt(0)).getChildAt(2), word);
        for (String name : names) {
            assertInWindow(item(list[0], name), null);
        }
        assertEquals("the Mutual tab lists others too", names.length, list[0].getAdapter().getItemCount());
        return tabs;
    }
}
