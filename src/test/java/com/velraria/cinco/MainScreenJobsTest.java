package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.PrivateVideoCallActivity;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.fragments.PopularFeeds;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.PrivateVideoCallService;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import io.agora.rtm.RtmClient;

/**
 * The main screen's jobs through MainActivity as the program starts it, signed in, on a
 * phone-sized window: its pages and bottom bar, the first page's data, the create tab's options,
 * and the screens its extras and actions open (live shows, an answered call, a post notification).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainScreenJobsTest extends JobTest {

    /** Each tab's page fills the space above the bottom bar. */
    @Test
    public void eachTabShowsItsPageAboveTheBottomBar() throws Exception {
        signIn("Asha");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        View bar = screen.findViewById(R.id.homeBottomBarLayout1);
        int window = screen.getWindow().getDecorView().getHeight();
        int[] tabs = {R.id.home_tab, R.id.explore_tab, R.id.add_story_tab, R.id.notification_tab, R.id.profile_tab, R.id.call_tab};
        for (int i = 0; i < tabs.length; i++) {
            screen.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View page = screen.homeViewPager.getChildAt(0) == null ? null : shownPage(screen);
            assertNotNull("tab " + i + " shows no page", page);
            assertTrue("tab " + i + "'s page is " + page.getHeight() + " px high", page.getHeight() > window / 2);
            assertTrue("the bottom bar is outside the window", bar.isShown() && bottom(bar) <= window && bar.getHeight() > 0);
        }
    }

    /** The profile tab shows the user's name and follow counts above the bottom bar, and no follow button of its own. */
    @Test
    public void profileTabShowsNameAndFollowers() throws Exception {
        signIn("Leela");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        screen.findViewById(R.id.profile_tab).performClick();
        int barTop = screen.getWindow().getDecorView().getHeight() - screen.findViewById(R.id.homeBottomBarLayout1).getHeight();
        assertTrue("profile not shown", waitFor(() -> {
            View page = screen.userProfileFragment.getView();
            return page != null && ((TextView) page.findViewById(R.id.username)).getText().toString().contains("Leela")
                    && above(page.findViewById(R.id.username), barTop) && above(page.findViewById(R.id.followers), barTop)
                    && !page.findViewById(R.id.followbtn).isShown();
        }));
    }

    /** A signed-in start shows the followed authors' posts on the home page without a tap. */
    @Test
    public void homeFeedLoadsWhenTheScreenOpens() throws Exception {
        String[] author = register("Kabir");
        String pid = post(author, "From someone I follow");
        String[] me = signIn("Nila");
        call("actions", me, "action", "follow", "portfolioId", author[2]);
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        assertTrue("followed post not shown", waitFor(() -> {
            HomeFeeds page = find(screen.getSupportFragmentManager(), HomeFeeds.class);
            return page != null && lists(page.mRecyclerView, pid) && page.mRecyclerView.isShown()
                    && page.mRecyclerView.getHeight() > 0;
        }));
    }

    /**
     * The popular page keeps its first page offline, and a new user scrolls it after the
     * profile sync has saved the wallet nudge value.
     */
    @Test
    public void popularFeedOpensFromItsCacheAndScrolls() throws Exception {
        String[] author = register("Dev");
        String first = post(author, "Popular today");
        String second = post(author, "Popular too");
        signIn("Isha");
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "POPULAR");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        assertTrue("posts not shown", waitFor(() -> {
            PopularFeeds page = find(screen.getSupportFragmentManager(), PopularFeeds.class);
            return page != null && lists(page.mRecyclerView, first) && lists(page.mRecyclerView, second);
        }));
        assertTrue("profile not synced", waitFor(() -> synced(screen)));
        RecyclerView list = find(screen.getSupportFragmentManager(), PopularFeeds.class).mRecyclerView;
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Offline, a new start shows the page the last start kept.
        String online = GeneralUtils.getBaseUrl();
        GeneralUtils.saveBaseUrl("http://127.0.0.1:9");
        try {
            MainActivity offline = main(new Intent(app, MainActivity.class));
            assertTrue("cached posts not shown", waitFor(() -> {
                PopularFeeds page = find(offline.getSupportFragmentManager(), PopularFeeds.class);
                return page != null && lists(page.mRecyclerView, first);
            }));
        } finally {
            GeneralUtils.saveBaseUrl(online);
        }
    }

    /** The create page offers the kinds of post the server's feature flags allow. */
    @Test
    public void createTabShowsTheServersCreationOptions() throws Exception {
        signIn("Tara");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        assertTrue("profile not synced", waitFor(() -> synced(screen)));
        screen.findViewById(R.id.add_story_tab).performClick();
        assertTrue("no creation buttons", waitFor(() -> {
            PromptListRecyclerViewFragment page = find(screen.getSupportFragmentManager(), PromptListRecyclerViewFragment.class);
            return page != null && page.getView() != null && page.requireView().findViewById(R.id.add_photo).isShown();
        }));
    }

    /** The live-show extras open the live-show page, which stays while a show is live. */
    @Test
    public void liveShowExtrasOpenTheLiveShowPage() throws Exception {
        String[] host = register("Host");
        call("feeds", host, "action", "add", "eventTitle", "Night Jam", "feedContent", "Night Jam",
                "orderPricePerTicket", "0.00", "isInstantLive", "1");
        signIn("Fan");
        MainActivity screen = main(new Intent(app, MainActivity.class).putExtra("needToOpenLiveShowScreen", true));
        View container = screen.findViewById(R.id.liveShowContainer);
        assertTrue("live-show page not shown", waitFor(() -> {
            Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.liveShowContainer);
            return page instanceof LiveShowFragment && page.isResumed() && container.isShown() && container.getHeight() > 0;
        }));
        // Its list of shows has answered and the page stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(container.isShown());
    }

    /** A caller's invitation rings on the creator's device; answering it opens the accepted call. */
    @Test
    public void answeringTheCallNotificationOpensTheCall() throws Exception {
        String[] me = signIn("Ravi");
        String[] caller = register("Mira");
        String channel = "call_" + caller[2] + "_" + me[2];
        // The creator's app is signed in to RTM by the running call service.
        VelrariaApplication.getRtmClientInstance().logout(null);
        ServiceController<PrivateVideoCallService> service = Robolectric.buildService(PrivateVideoCallService.class).create();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            RtmClient callerDevice = ringFrom(caller, me, channel, null);
            NotificationManager notifications = app.getSystemService(NotificationManager.class);
            assertTrue("no incoming-call notification", waitFor(() ->
                    shadowOf(notifications).getNotification(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID) != null));
            Notification ringing = shadowOf(notifications).getNotification(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID);
            PendingIntent answer = ringing.extras.getParcelable(Notification.EXTRA_ANSWER_INTENT, PendingIntent.class);
            main(shadowOf(answer).getSavedIntent());
            Intent call = next(PrivateVideoCallActivity.class);
            assertNotNull("call not opened", call);
            assertTrue(call.getBooleanExtra(Variables.IS_CALL_ACCEPTED, false));
            assertEquals(channel, call.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME));
            assertEquals(caller[2], call.getStringExtra(Variables.CALLER_USER_ID));
            callerDevice.logout(null);
        } finally {
            service.destroy();
        }
    }

    /** The profile's answer reaching a closed main screen (its views unbound) is ignored. */
    @Test
    public void profileAnswerAfterTheScreenClosedIsIgnored() throws Exception {
        signIn("Ivo");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        c.get().findViewById(R.id.profile_tab).performClick();
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    // ----- Helpers -----

    private MainActivity main(Intent intent) {
        return open(MainActivity.class, intent).get();
    }

    /** The profile sync has answered: the drawer's header shows the user's name. */
    private static boolean synced(MainActivity screen) {
        TextView name = ((com.google.android.material.navigation.NavigationView) screen.findViewById(R.id.navigation_view))
                .getHeaderView(0).findViewById(R.id.username);
        return name.getText().length() > 0;
    }

    /** The pager's page of the selected tab. */
    private static View shownPage(MainActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().getParent() == screen.homeViewPager) {
                return f.getView();
            }
        }
        return null;
    }

    /** Shown with a height, and ending above the given line of the window. */
    private static boolean above(View v, int line) {
        return v.isShown() && v.getHeight() > 0 && bottom(v) <= line;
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

    /** The next screen of the given type that the app started, skipping others; null if none. */
    private Intent next(Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The following page keeps its first page, and a start without the server shows it. */
    @Test
    public void followingFeedOpensFromItsCache() throws Exception {
        String[] author = register("Kabir");
        String pid = post(author, "From someone I follow");
        String[] me = signIn("Nila");
        call("actions", me, "action", "follow", "portfolioId", author[2]);
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity screen = main(new Intent(app, MainActivity.class));
        assertTrue("followed post not shown", waitFor(() -> {
            HomeFeeds page = find(screen.getSupportFragmentManager(), HomeFeeds.class);
            return page != null && lists(page.mRecyclerView, pid);
        }));
        String online = GeneralUtils.getBaseUrl();
        GeneralUtils.saveBaseUrl("http://127.0.0.1:9");
        try {
            MainActivity offline = main(new Intent(app, MainActivity.class));
            assertTrue("cached posts not shown", waitFor(() -> {
                HomeFeeds page = find(offline.getSupportFragmentManager(), HomeFeeds.class);
                return page != null && lists(page.mRecyclerView, pid);
            }));
        } finally {
            GeneralUtils.saveBaseUrl(online);
        }
    }
}
