/*
 * Sets up live shows, tickets and orders through backend calls, then opens the live, go-live,
 * manage-shows and end-of-show screens and checks what each shows. The helpers share the setup
 * work. ticket places an order, marks it paid on the server and validates it. enter saves the
 * preferences the live screen reads, grants camera and microphone, and starts the show through
 * GeneralUtils, so the intent that was started can be opened. analytics and upcoming wrap backend
 * calls so polling lambdas can use them. Timed refreshes and reports are moved forward by idling
 * Robolectric's main looper for set durations.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.instantLiveShow.UploadInstantLiveShowFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the backend stand-in answers about live shows: a show's top viewers, the user's shows by
 * review state, and a show's comment count.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShowAnswersJobsTest extends JobTest {

    /**
     * The host's top-viewer strip shows the show's one ticket holder, whose photo opens that holder's profile;
     * with a second ticket holder the strip, refreshed every 10 s, shows both side by side inside the window. The show
     * stays open for its host and for a viewer.
     */
    @Test
    public void aShowWithTicketHoldersStaysOpenWithItsTopViewers() throws Exception {
        // The returned show object gives the LIVE_EVENT_ID and POST_ID that the helpers read
        // later.
        JsonObject ev = liveShow(signIn("Hostess"), "Duet", "49.00");
        String[] one = register("Fan One");
        ticket(one, ev);
        LiveActivity host = open(LiveActivity.class, enter("broadcast", ev)).get();
        // With one ticket sold, the strip must hold exactly one photo.
        ViewGroup strip = assertTopViewers(host, 1);
        // Tapping the first photo must open a UserProfileDialog whose user id equals the ticket
        // holder's index 2 entry.
        tap(strip.getChildAt(0));
        assertTrue("the ticket holder's profile did not open", ShadowDialog.getLatestDialog() instanceof UserProfileDialog
                && ((UserProfileDialog) ShadowDialog.getLatestDialog()).getUserId().equals(one[2]));
        // The profile is dismissed before the next step.
        ShadowDialog.getLatestDialog().dismiss();

        ticket(register("Fan Two"), ev);
        // Idling 11 s passes one full 10 s refresh period with a second to spare, so the strip can
        // reload and pick up the second holder.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTopViewers(host, 2);
        draw(host, "/tmp/host.png");
        int[] first = new int[2];
        int[] second = new int[2];
        strip.getChildAt(0).getLocationInWindow(first);
        strip.getChildAt(1).getLocationInWindow(second);
        // Side by side means the same y, and the second photo starting at or after the first's
        // right edge: a first photo at x 0 that is 120 px wide needs the second at x 120 or more.
        assertTrue("the top viewers are not side by side", first[1] == second[1] && second[0] >= first[0] + strip.getChildAt(0).getWidth());
        for (int i = 0; i < 2; i++) {
            View photo = strip.getChildAt(i);
            Rect seen = new Rect();
            // The seen part must be more than half the photo's width and its full height, with its
            // edges inside the decor view's width, so some sideways clipping is allowed but
            // vertical clipping is not.
            assertTrue("top viewer " + i + " is not shown inside the window", photo.getGlobalVisibleRect(seen)
                    && seen.width() * 2 > photo.getWidth() && seen.height() == photo.getHeight() && seen.left >= 0
                    && seen.top >= 0 && seen.right <= host.getWindow().getDecorView().getWidth());
        }

        // The third fan signs in, so enter runs as that fan, and the viewer's strip must list all
        // three holders.
        ticket(signIn("Fan Three"), ev);
        LiveActivity viewer = open(LiveActivity.class, enter("consume", ev)).get();
        assertTopViewers(viewer, 3);
        draw(viewer, "/tmp/viewer.png");
    }

    /**
     * With two upcoming shows and an ended one, the creator schedules a third in the go-live sheet; the
     * manage-shows screen's Upcoming tab lists the three, Pending and Rejected none.
     */
    @Test
    public void eachManageShowsTabListsOnlyItsShows() throws Exception {
        String[] me = writer("Planner");
        new DefaultPreferences(app).SavePreferences("PREFEREDLANGUAGE", "English");
        for (String title : new String[]{"Monday Gig", "Tuesday Gig"}) {
            // Each show starts far in the future, so both count as upcoming.
            call("feeds", me, "action", "add", "eventTitle", title, "feedContent", title,
                    "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-05 20:00:00");
        }
        // This show is made and ended at once, giving one show that must not appear as upcoming.
        call("liveevents", me, "action", "endlive", "liveEventId", liveShow(me, "Old Gig", "0.00").get("LIVE_EVENT_ID").getAsString());

        // The deep link built on the server's base URL is expected to open the go-live sheet.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", server.getBaseUrl() + "/liveShow.php")).get();
        InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
        assertTrue("the go-live sheet did not open", waitFor(() -> (sheet[0] = find(main.getSupportFragmentManager(),
                InstantLiveShowCreationFragment.class)) != null && sheet[0].isResumed()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View page = sheet[0].requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText("Wednesday Gig");
        ViewGroup chips = page.findViewById(R.id.categories);
        // The first category chip can be clicked only after the chips have been filled in.
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        chips.getChildAt(0).performClick();
        // Schedule is chosen before dateTime is tapped, which is expected to show a
        // DatePickerDialog.
        tap(page.findViewById(R.id.schedule));
        tap(page.findViewById(R.id.dateTime));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument of updateDate is zero-based, so 0 is the first month.
        day.updateDate(2099, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback run and show the time picker before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime takes a 24-hour value.
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(page.findViewById(R.id.next));
        // The poster step is a child fragment of the sheet, so it is looked up in the sheet's own
        // fragment manager.
        UploadInstantLiveShowFragment poster = find(sheet[0].getChildFragmentManager(), UploadInstantLiveShowFragment.class);
        assertNotNull("the poster step is not shown", poster);
        View publish = poster.requireView().findViewById(R.id.publish);
        publishShow(publish, main);
        // upcoming returns the whole JSON text, so contains finds the title anywhere in the
        // response.
        assertTrue("the third show was not made", waitFor(() -> upcoming(me).contains("Wednesday Gig")));

        ManageLiveShowActivity manage = open(ManageLiveShowActivity.class, new Intent(app, ManageLiveShowActivity.class)).get();
        RecyclerView upcoming = manage.findViewById(R.id.recycler_view);
        // Exactly three rows are expected: the two gigs made through calls and the one scheduled
        // in the sheet.
        assertTrue("the upcoming shows are not listed", waitFor(() -> upcoming.getChildCount() == 3));
        // With (?s), the lookaheads search across line breaks, so all three titles must appear in
        // any order, and the text doubles as the failure message.
        assertTrue(text(upcoming), text(upcoming).matches("(?s)(?=.*Monday Gig)(?=.*Tuesday Gig)(?=.*Wednesday Gig).*"));
        assertFalse("the ended show is listed as upcoming", text(upcoming).contains("Old Gig"));
        draw(manage, "/tmp/upcoming.png");
        TabLayout tabs = manage.findViewById(R.id.tabLayout);
        // Tab 1 is Pending and tab 2 is Rejected; the empty-state view being shown counts as no
        // shows listed.
        tap(tabs.getTabAt(1).view);
        assertTrue("the Pending tab lists shows", waitFor(() -> manage.findViewById(R.id.noPendingPostFound).isShown()));
        draw(manage, "/tmp/pending.png");
        tap(tabs.getTabAt(2).view);
        assertTrue("the Rejected tab lists shows", waitFor(() -> manage.findViewById(R.id.noRejectedPostFound).isShown()));
    }

    /** The comment editor is open as the phone turns: the screen is made again without it, no crash. */
    @Test
    public void commentEditorOpenWhenThePhoneTurns() throws Exception {
        JsonObject ev = liveShow(signIn("Hostess"), "Chat Hour", "0.00");
        ActivityController<LiveActivity> screen = open(LiveActivity.class, enter("broadcast", ev));
        // Clicking the comment field is expected to add the editor fragment to the activity.
        screen.get().commentEditTextView.performClick();
        assertTrue("no comment editor", waitFor(() -> find(screen.get().getSupportFragmentManager(), LiveShowCommentEditDialogFragment.class) != null));
        // turnClosesIt gets the controller, the editor's class and the failure message.
        turnClosesIt(screen, LiveShowCommentEditDialogFragment.class, "the comment editor came back without its callbacks");
    }

    /** Two comments during a show read 2 on the host's end-of-show screen, after several time-spend reports. */
    @Test
    public void twoCommentsReadTwoAtTheEndOfTheShow() throws Exception {
        String[] me = signIn("Hostess");
        JsonObject ev = liveShow(me, "Chat Hour", "0.00");
        LiveActivity live = open(LiveActivity.class, enter("broadcast", ev)).get();
        TextView gifts = live.findViewById(R.id.giftCountIcon);
        // The gift count reading "0" marks the counters as loaded before any comments are sent.
        assertTrue("the show's counters never came", waitFor(() -> "0".contentEquals(gifts.getText())));
        for (String comment : new String[]{"Welcome all", "Next song soon"}) {
            live.commentEditTextView.setText(comment);
            // The send handler is called directly, with the send button as its view.
            live.onClickSendMessage(live.commentSendButton);
        }
        // The screen reports its time spent, with its running comment count, every 10 s.
        for (int report = 1; report <= 3; report++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // Report n must bring the total to at least n × 10000, so the third needs 30000 or
            // more; this follows the 10 s step in milliseconds.
            long spent = report * 10000L;
            assertTrue("no time-spend report", waitFor(() -> analytics(me, ev).get("TOTAL_TIME_SPENT").getAsLong() >= spent));
        }

        // Back shows a dialog whose negative button is clicked, after which the end-of-show screen
        // is expected to start.
        live.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // next takes the live screen and the class, and gives the intent the live screen started.
        EndLiveShowAnalyticsDialog end = open(EndLiveShowAnalyticsDialog.class, next(live, EndLiveShowAnalyticsDialog.class)).get();
        assertTrue("the figures did not come", waitFor(() -> end.findViewById(R.id.rootCreatorLayout).isShown()));
        // The count must be exactly "2", one for each comment sent.
        assertEquals("2", ((TextView) end.findViewById(R.id.commnetCountCreator)).getText().toString());
        draw(end, "/tmp/end.png");
    }

    /** The top-viewer strip shows the listed people, one photo each, and the screen stays open; the strip. */
    private static ViewGroup assertTopViewers(LiveActivity live, int people) throws InterruptedException {
        ViewGroup strip = live.findViewById(R.id.TopViewerLayout);
        // The child count must equal people exactly, one photo per ticket holder.
        assertTrue("the top viewers are not shown", waitFor(() -> strip.isShown() && strip.getChildCount() == people));
        // isFinishing being false means the screen did not close itself while it loaded the
        // viewers.
        assertFalse("the screen closed", live.isFinishing());
        return strip;
    }

    /** A ticket to the show bought by the fan, the gateway's payment marked by the test. */
    private static void ticket(String[] fan, JsonObject ev) throws Exception {
        // The payload is a JSON string built around the show's id, and the ORDER_ID is read from
        // the call's result.
        String order = call("order", fan, "action", "placeOrder", "payload", "{\"categoryCode\":\"LIVEEVENTTICKET\",\"liveEventId\":\""
                + ev.get("LIVE_EVENT_ID").getAsString() + "\",\"paymentMethodCode\":\"RAZORPAY\"}")
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        // The order is marked paid on the server before validation, so the validation call finds
        // it paid.
        server.markOrderPaid(order);
        call("order", fan, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
    }

    /** The signed-in user enters the show through the app's entry check; the live screen's start. */
    private Intent enter(String role, JsonObject ev) throws Exception {
        DefaultPreferences prefs = new DefaultPreferences(app);
        // What the profile sync after sign-in saves: the average gift amount (none yet) and the photo.
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        // The photo comes from the portfolio details of the saved USERID, with the saved xtoken
        // and cid as credentials.
        prefs.SavePreferences("PHOTO", call("portfolio", new String[]{prefs.getValueString("xtoken"), prefs.getValueString("cid")},
                "action", "details", "portfolioId", prefs.getValueString("USERID")).getAsJsonObject("result").get("PHOTO").getAsString());
        // Camera and audio permissions are granted in advance, so the live screen can start
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GeneralUtils.directEnterInLiveShow(app, role, ev.get("LIVE_EVENT_ID").getAsString(), "show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        // The intent is the one GeneralUtils started toward LiveActivity, and open turns it into
        // the screen.
        return next(app, LiveActivity.class);
    }

    /** The show's figures as the end-of-show screen gets them. */
    private static JsonObject analytics(String[] user, JsonObject ev) {
        try {
            return call("liveevents", user, "action", "analytics", "liveEventId", ev.get("LIVE_EVENT_ID").getAsString())
                    .getAsJsonObject("result");
        } catch (Exception e) {
            // The checked exception is wrapped as an unchecked one so this helper can be called
            // inside waitFor lambdas.
            throw new IllegalStateException(e);
        }
    }

    /** The user's upcoming shows as the manage-shows screen asks for them. */
    private static String upcoming(String[] user) {
        try {
            // statusId "1" asks for upcoming shows, and index 2 of the credentials is the user id.
            return call("feeds", user, "list", "liveShowListByStatus", "userId", user[2], "statusId", "1").toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
