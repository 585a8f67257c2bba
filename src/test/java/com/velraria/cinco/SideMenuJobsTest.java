/*
 * Signs in a writer with two live shows, one at 49.00 that a topped-up buyer books and one free,
 * then starts the app and walks the side menu from a table of entries. Each entry is tapped, the
 * drawer must close, and the entry's destination is checked: the go-live sheet is dismissed, the
 * live-show page is backed out of, and any other screen must have been started from the main
 * screen. The Booking and revenue screen, opened last, must then list both shows with their own
 * revenue, and View on the booked show's row must start its bookings screen for that show's id.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.AddMoney;
import com.velraria.cinco.activity.BookingAndRevenueActivity;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The main screen's side menu as a signed-in user with two live shows opens it
 * from the home tab's menu button: the name, every entry with its word, each entry's screen, and
 * Booking and revenue with the two shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SideMenuJobsTest extends JobTest {

    /**
     * The home tab's menu button opens the side menu with my name and photo and every entry with
     * its word; each entry closes it and opens its screen, and Booking and revenue lists my two
     * shows with their own revenue, a row opening that show's bookings.
     */
    @Test
    public void sideMenuShowsEveryEntryAndEachOpensItsScreen() throws Exception {
        String[] me = writer("Meera");
        // The returned show is kept because its LIVE_EVENT_ID and EVENT_TITLE are needed later to
        // find the booked row and check the detail screen's id.
        JsonObject booked = liveShow(me, "Raga Night", "49.00");
        liveShow(me, "Poetry Hour", "0.00");
        // The buyer's 100 top-up covers one 49.00 ticket, so the booked show's revenue reads 49.00
        // while the free show stays at 0.00.
        String[] buyer = register("Buyer");
        topUp(buyer, 100);
        call("order", buyer, "action", "placeOrder", "payload", "{\"categoryCode\":\"LIVEEVENTTICKET\",\"liveEventId\":\""
                + booked.get("LIVE_EVENT_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        MainActivity main = appStart();

        // The drawer is kept to check, after each entry's tap, that the menu closed.
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        View menu = sideMenu(main);
        draw(main, "/tmp/drawer.png");
        assertInWindow(menu.findViewById(R.id.username), "Meera");
        assertInWindow(menu.findViewById(R.id.avatar), null);
        // Each row holds the view id, its expected word (null for the icon) and the screen or
        // fragment type it should open. Booking and revenue must stay in the table because it
        // alone sets the list used after the loop.
        Object[][] entries = {
                {R.id.wallet, "Wallet", VelrariaWalletHomeActivity.class},
                {R.id.addMoney, "Add money", AddMoney.class},
                {R.id.earningText, "My Earnings", MyEarningsActivity.class},
                {R.id.earningSub, "Withdraw your earnings", MyEarningsActivity.class},
                {R.id.earningIcon, null, MyEarningsActivity.class},
                {R.id.invite_earn, "Invite & Earn", ReferralActivity.class},
                {R.id.manageLiveShow, "Manage live show", ManageLiveShowActivity.class},
                {R.id.callHistory, "Call history", PrivateVideoCallScheduleActivity.class},
                {R.id.njt_gold, "Velraria Gold", BuySubscription.class},
                {R.id.velrariaStarBtn, "Velraria Stars", LeaderboardActivity.class},
                {R.id.createLiveShow, "Create live show", InstantLiveShowCreationFragment.class},
                {R.id.createLiveShowBtn, "Create", InstantLiveShowCreationFragment.class},
                {R.id.liveShow, "Live show", LiveShowFragment.class},
                {R.id.bookingAndRevenue, "Booking and revenue", BookingAndRevenueActivity.class},
        };
        BookingAndRevenueActivity list = null;
        for (Object[] entry : entries) {
            // The menu is fetched again on each pass because the previous entry's tap closed the
            // drawer.
            tap(assertInWindow(sideMenu(main).findViewById((int) entry[0]), (String) entry[1]));
            Class<?> type = (Class<?>) entry[2];
            // isDrawerVisible also catches a drawer still sliding shut, which isDrawerOpen alone
            // would miss.
            assertTrue(entry[1] + " left the drawer open", waitFor(() -> frame(main) && !drawer.isDrawerOpen(GravityCompat.START)
                    && !drawer.isDrawerVisible(GravityCompat.START)));
            if (type == InstantLiveShowCreationFragment.class) {
                InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
                assertTrue(entry[1] + " did not open the go-live sheet", waitFor(() ->
                        (sheet[0] = find(main.getSupportFragmentManager(), InstantLiveShowCreationFragment.class)) != null
                                && sheet[0].isResumed()));
                // dismissNow removes the sheet at once, so the next entry's tap reaches the menu
                // rather than the sheet.
                sheet[0].dismissNow();
            } else if (type == LiveShowFragment.class) {
                assertTrue("Live show did not show the live-show page", waitFor(() ->
                        main.findViewById(R.id.liveShowContainer).isShown()
                                && find(main.getSupportFragmentManager(), LiveShowFragment.class) != null));
                // Backing out of the live-show page returns to the main screen before the next
                // entry.
                main.onBackPressed();
            } else if (type == BookingAndRevenueActivity.class) {
                // Only this screen is built from the started intent, because its rows are read
                // after the loop.
                list = open(BookingAndRevenueActivity.class, next(main, BookingAndRevenueActivity.class)).get();
            } else {
                // For the other screens it is enough that the main screen started an activity of
                // the entry's type.
                next(main, type);
            }
        }

        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until exactly the two shows have been laid out as rows.
        assertTrue("my two shows are not listed", waitFor(() -> rows.getChildCount() == 2));
        draw(list, "/tmp/revenue.png");
        View bookedRow = null;
        StringBuilder shown = new StringBuilder();
        // Rows may come in either order, so the row is picked by matching the booked show's title,
        // and every title and amount is collected for the failure message.
        for (int i = 0; i < 2; i++) {
            View row = rows.getChildAt(i);
            String title = text(row.findViewById(R.id.showName));
            String amount = text(row.findViewById(R.id.totalAmount));
            shown.append(title).append(' ').append(amount).append(" | ");
            bookedRow = title.equals(booked.get("EVENT_TITLE").getAsString()) ? row : bookedRow;
        }
        assertTrue(shown.toString(), shown.indexOf("Raga Night \u20b9 49.00") >= 0 && shown.indexOf("Poetry Hour \u20b9 0.00") >= 0);
        tap(assertInWindow(bookedRow.findViewById(R.id.cancel), "View"));
        // The default of -1 makes the check fail if the intent carries no showid.
        assertEquals(booked.get("LIVE_EVENT_ID").getAsInt(),
                next(list, BookingAndRevenueDetailActivity.class).getIntExtra("showid", -1));
    }
}
