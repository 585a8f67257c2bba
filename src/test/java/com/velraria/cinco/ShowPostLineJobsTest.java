package com.velraria.cinco;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.fragments.NotificationsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A show's post: the owner's scheduled show reads its date line and its booked count apart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShowPostLineJobsTest extends JobTest {

    /**
     * A show with its poster that the owner scheduled, with one ticket booked and loved by its buyer: its post, opened
     * from its tile on the owner's profile and from the love in Alerts, shows the date line and "1 booked" apart.
     */
    @Test
    public void showPostReadsDateLineAndBookedApart() throws Exception {
        String[] me = writer("Mira");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        start.set(Calendar.HOUR_OF_DAY, 20);
        start.set(Calendar.MINUTE, 48);
        JsonObject show = liveShow(me, "Jazz Evening", "49.00", "isInstantLive", "0", "eventStartDateTime",
                at(start, "yyyy-MM-dd HH:mm:00"), "attachments", server.getBaseUrl() + "/files/poster.jpg");
        String day = at(start, "EEE, dd MMM | hh:mm a");
        String[] buyer = register("Buyer");
        topUp(buyer, 100);
        call("order", buyer, "action", "placeOrder", "payload", "{\"categoryCode\":\"LIVEEVENTTICKET\",\"liveEventId\":\""
                + show.get("LIVE_EVENT_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        call("actions", buyer, "action", "awsm", "feedId", show.get("POST_ID").getAsString());
        MainActivity main = appStart();

        tap(main.findViewById(R.id.profile_tab));
        View[] tile = new View[1];
        assertTrue("the show's tile is not shown", waitFor(() -> main.userProfileFragment.getView() != null
                && (tile[0] = item(main.userProfileFragment.requireView().findViewById(R.id.recyclerViewUserPortfolio),
                "Jazz Evening")) != null));
        tap(tile[0]);
        GridToListActivity posts = open(GridToListActivity.class, next(main, GridToListActivity.class)).get();
        View[] post = new View[1];
        assertTrue("the show's post is not shown", waitFor(() -> (post[0] = item(posts.findViewById(R.id.recyclerViewUserPortfolio),
                "Jazz Evening")) != null && post[0].findViewById(R.id.cta_status).isShown()));
        draw(posts, "/tmp/show-post-list.png");
        assertApart(post[0], day);

        // The post page, from the buyer's love in Alerts.
        tap(posts.findViewById(R.id.back_button));
        tap(main.findViewById(R.id.notification_tab));
        View[] row = new View[1];
        assertTrue("the love is not listed", waitFor(() -> {
            NotificationsFragment alerts = find(main.getSupportFragmentManager(), NotificationsFragment.class);
            return alerts != null && alerts.getView() != null && (row[0] = item(alerts.requireView()
                    .findViewById(R.id.notification_recycler), "loved your story")) != null;
        }));
        tap(row[0].findViewById(R.id.root_layout));
        FullScreenFeedDetails page = open(FullScreenFeedDetails.class, next(main, FullScreenFeedDetails.class)).get();
        assertTrue("the show's post page is not shown", waitFor(() -> page.ctaStatus.isShown() && onScreen(page.videoViews)));
        draw(page, "/tmp/page.png");
        assertApart(page.getWindow().getDecorView(), day);
    }

    /** The show's date line and "1 booked" under the view are inside the window and read apart, by their bounds. */
    private static void assertApart(View under, String day) {
        View date = assertInWindow(under.findViewById(R.id.videoViews), day);
        View booked = assertInWindow(under.findViewById(R.id.cta_status), "1 booked");
        // Apart: the count starts below the date line, or after a gap wider than a space.
        float dp = under.getResources().getDisplayMetrics().density;
        int end = left(date) + date.getWidth();
        assertTrue("the date line and the count run together: date " + left(date) + ".." + end + ", count from " + left(booked),
                top(booked) >= bottom(date) || left(booked) - end >= 6 * dp);
    }

    /** The time as the app and the backend write it on this device. */
    private static String at(Calendar time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time.getTime());
    }
}
