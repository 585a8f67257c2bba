package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.adapter.CommonViewPagerAdapter;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * From another user's profile: the supporters sheet's own rank card under a full list, and its
 * Send gift.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SupportersSheetJobsTest extends JobTest {

    /**
     * A viewer who gave the last of 23 gifts, 6th on Top and 1st on Latest, through the app's start opens the
     * creator's profile and taps View all; on each tab the viewer's rank card lies in the window below the full list,
     * and its Send gift opens the profile's gift sheet, whose first gift, paid from the wallet, reaches the creator.
     */
    @Test
    public void rankCardShowsUnderAFullListAndItsSendGiftSends() throws Exception {
        String[] creator = register("Mira");
        String[] me = signIn("Asha");
        for (int i = 1; i <= 17; i++) {
            gift(register("Fan " + i), creator, "1");
        }
        for (int i = 1; i <= 5; i++) {
            gift(register("Bigfan " + i), creator, "4");
        }
        gift(me, creator, "3");
        appStart();
        UserProfile profile = profile(creator[2], true);
        View viewAll = profile.findViewById(R.id.viewAll);
        assertTrue("the supporters row did not show", waitFor(viewAll::isShown));
        tap(viewAll);
        OpenSupportedByFragment[] sheet = new OpenSupportedByFragment[1];
        assertTrue("the supporters did not open", waitFor(() -> (sheet[0] = find(profile.getSupportFragmentManager(),
                OpenSupportedByFragment.class)) != null && sheet[0].getView() != null));
        TabLayout tabs = sheet[0].requireView().findViewById(R.id.tabLayoutForOpenSupportBy);
        ViewPager pager = sheet[0].requireView().findViewById(R.id.viewPagerForOpenSupportedBy);
        View card = null;
        String[] ranks = {"6", "1"};
        for (int tab = 0; tab < 2; tab++) {
            String at = ranks[tab];
            tap(tabs.getTabAt(tab).view);
            View page = ((CommonViewPagerAdapter) pager.getAdapter()).getItem(tab).requireView();
            RecyclerView list = page.findViewById(R.id.giftedPeopleRecyclerView);
            TextView rank = page.findViewById(R.id.sNoLeaderBoard);
            assertTrue("the list did not fill", waitFor(() -> list.getChildCount() > 0 && at.contentEquals(rank.getText())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            draw(sheet[0].requireDialog().getWindow().getDecorView(), "/tmp/supporters-" + tabs.getTabAt(tab).getText() + ".png");
            assertTrue("the list is not full", list.canScrollVertically(1));
            card = assertInWindow(page.findViewById(R.id.leaderBoardLayout), "Asha");
            assertInWindow(rank, at);
            assertTrue("the card is not below the list", top(card) >= bottom(list));
        }
        tap(assertInWindow(card.findViewById(R.id.followSendGiftBtn), app.getString(R.string.send_gift)));
        tap(giftGrid(profile, "/tmp/supporters-gift-sheet.png").getChildAt(0));
        payGift(creator);
    }
}
