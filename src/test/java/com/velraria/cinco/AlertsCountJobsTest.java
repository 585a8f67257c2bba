package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.fragments.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Alerts tab's unread count, from the app's start on a phone-sized window: it shows the
 * profile sync's count until Alerts is shown, and a later notification's count after the next sync;
 * a collection's row opens it once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AlertsCountJobsTest extends JobTest {

    /** Two unread notifications read 2 on the tab; opening Alerts lists them and the count is gone for good. */
    @Test
    public void openingAlertsHidesTheUnreadCount() throws Exception {
        String[] me = signIn("Tara");
        call("actions", register("Noor"), "action", "follow", "portfolioId", me[2]);
        call("actions", register("Kiran"), "action", "follow", "portfolioId", me[2]);
        MainActivity main = appStart();
        TextView count = main.findViewById(R.id.notification_tab).findViewById(R.id.actionbar_notifcation_textview);
        assertTrue("the Alerts tab does not read 2", waitFor(() -> count.isShown() && "2".contentEquals(count.getText())));
        assertInWindow(count, "2");
        draw(main, "/tmp/alerts-before.png");

        tap(main.findViewById(R.id.notification_tab));
        RecyclerView list = find(main.getSupportFragmentManager(), NotificationsFragment.class).requireView()
                .findViewById(R.id.notification_recycler);
        assertTrue("Alerts does not list both", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && text(list).contains("Noor") && text(list).contains("Kiran")));
        assertFalse("the count stays after Alerts is shown", count.isShown());
        assertTrue("the backend still counts them unread", waitFor(() -> unread(me) == 0));
        draw(main, "/tmp/alerts-after.png");

        tap(main.findViewById(R.id.home_tab));
        tap(main.findViewById(R.id.notification_tab));
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2));
        assertFalse("the count is back after Home and Alerts", count.isShown());

        // A later notification: the next start's profile sync shows its count.
        call("actions", register("Mira"), "action", "follow", "portfolioId", me[2]);
        MainActivity next = appStart();
        TextView nextCount = next.findViewById(R.id.notification_tab).findViewById(R.id.actionbar_notifcation_textview);
        assertTrue("the new notification's count is not shown", waitFor(() -> nextCount.isShown() && "1".contentEquals(nextCount.getText())));
    }

    /** A friend's new collection listed in Alerts; its row opens the collection once, and Back leaves it. */
    @Test
    public void collectionRowOpensItOnce() throws Exception {
        String[] me = signIn("Tara");
        String[] friend = register("Noor");
        call("actions", me, "action", "follow", "portfolioId", friend[2]);
        call("collections", friend, "action", "add", "collectionName", "Monsoon poems");
        MainActivity main = appStart();
        tap(main.findViewById(R.id.notification_tab));
        RecyclerView list = find(main.getSupportFragmentManager(), NotificationsFragment.class).requireView()
                .findViewById(R.id.notification_recycler);
        assertTrue("Alerts does not list the collection", waitFor(() -> item(list, "made a collection") != null));
        draw(main, "/tmp/alerts.png");

        tap(item(list, "made a collection").findViewById(R.id.root_layout));
        collectionOnce(main, "Monsoon poems", "/tmp/alerts-collection.png");
    }

    private static long unread(String[] user) {
        try {
            return call("notifications", user, "action", "count").get("unreadNotifications").getAsLong();
        } catch (Exception e) {
            return -1;
        }
    }
}
