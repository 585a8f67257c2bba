package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.dialog.LiveShowPeopleListDialog;
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoMissCallHistoryFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The referral screen, the live viewers sheet and the missed calls page drawn at phone size: each part
 * sits in the container the code shows, and the controls the job needs lie inside the window with their
 * words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReferralViewersAndMissedCallsJobsTest extends JobTest {

    /** The referral screen shows the user's own code with Copy, the share and redeem controls in the window. */
    @Test
    public void referralScreenShowsTheOwnCodeWithItsControls() throws Exception {
        String[] me = signIn("Asha");
        // The backend stand-in gives each user the code REF and the user's id.
        String own = "REF" + me[2];
        ReferralActivity screen = open(ReferralActivity.class);
        TextView code = screen.findViewById(R.id.referralCopy);
        assertTrue("the own code is not shown", waitFor(() -> code.getText().toString().equals(own)));
        assertInWindow(screen.findViewById(R.id.referralCopy), own);
        assertInWindow(screen.findViewById(R.id.copytextRelativeLayout), "Copy");
        assertInWindow(screen.findViewById(R.id.shareOnWhatsApp), "WhatsApp");
        assertInWindow(screen.findViewById(R.id.referral_code), null);
        assertInWindow(screen.findViewById(R.id.redeem_code), "Redeem");
        assertInWindow(screen.findViewById(R.id.whatsapp), "Share on WhatsApp");
    }

    /** The host's viewers sheet lists a ticket buyer in the window, over its empty-list note. */
    @Test
    public void viewersSheetListsTheTicketBuyer() throws Exception {
        String[] host = signIn("Anchor");
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Eye Show", "feedContent", "Eye Show",
                "orderPricePerTicket", "49.00", "isInstantLive", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] buyer = register("Ticket Buyer");
        String order = call("order", buyer, "action", "placeOrder", "payload",
                "{\"categoryCode\":\"ADDMONEY\",\"amount\":100,\"paymentMethodCode\":\"DEBIT_CARD\"}")
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        server.markOrderPaid(order);
        call("order", buyer, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
        call("order", buyer, "action", "placeOrder", "payload", "{\"categoryCode\":\"LIVEEVENTTICKET\",\"liveEventId\":\""
                + ev.get("LIVE_EVENT_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        LiveActivity live = hostOnAir(ev).get();
        DialogFragment[] sheet = new DialogFragment[1];
        assertTrue("the viewers sheet did not open", waitFor(() -> {
            sheet[0] = (DialogFragment) find(live.getSupportFragmentManager(), TicketAndGiftDetailsList.class);
            if (sheet[0] == null) {
                live.findViewById(R.id.totalLiveEyeButton).performClick();
            }
            return sheet[0] != null;
        }));
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        TextView[] row = new TextView[1];
        assertTrue("the buyer is not listed", waitFor(() -> (row[0] = named(window, "Ticket Buyer")) != null && row[0].isShown()));
        assertInWindow(row[0], "Ticket Buyer");
        View list = (View) row[0].getParent();
        while (!(list instanceof androidx.recyclerview.widget.RecyclerView)) {
            list = (View) list.getParent();
        }
        View empty = ((ViewGroup) list.getParent()).findViewById(R.id.listEmptyMsg);
        Rect under = new Rect();
        Rect over = new Rect();
        empty.getGlobalVisibleRect(under);
        list.getGlobalVisibleRect(over);
        assertTrue("the empty-list note is not under the list", over.contains(under));
    }

    /** The host's viewers sheet is open as the phone turns: the screen is made again without it, no crash. */
    @Test
    public void viewersSheetOpenWhenThePhoneTurns() throws Exception {
        ActivityController<LiveActivity> screen = hostOnAir(liveShow(signIn("Anchor"), "Eye Show", "0.00"));
        assertTrue("the viewers sheet shows no list", waitFor(() -> {
            if (find(screen.get().getSupportFragmentManager(), TicketAndGiftDetailsList.class) == null) {
                screen.get().findViewById(R.id.totalLiveEyeButton).performClick();
            }
            return find(screen.get().getSupportFragmentManager(), LiveShowPeopleListDialog.class) != null;
        }));
        turnClosesIt(screen, TicketAndGiftDetailsList.class, "the viewers sheet came back without its values");
    }

    /** The host's show of the event on air from its start, as the app enters it, its timer shown. */
    private ActivityController<LiveActivity> hostOnAir(JsonObject ev) throws Exception {
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GeneralUtils.directEnterInLiveShow(app, "broadcast", ev.get("LIVE_EVENT_ID").getAsString(), "Eye Show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue(waitFor(() -> (start[0] = shadowOf((Application) app).getNextStartedActivity()) != null));
        ActivityController<LiveActivity> screen = open(LiveActivity.class, start[0]);
        assertTrue(waitFor(() -> screen.get().findViewById(R.id.timerLayout).getVisibility() == View.VISIBLE));
        return screen;
    }

    /** The missed calls page shows its Important / Recent tabs in the window; Recent turns to its page. */
    @Test
    public void missedCallsTabsTurnTheirPages() throws Exception {
        signIn("Asha");
        PrivateVideoCallScheduleActivity screen = open(PrivateVideoCallScheduleActivity.class,
                new Intent(app, PrivateVideoCallScheduleActivity.class).putExtra("TAB_ID", 0)).get();
        Fragment[] page = new Fragment[1];
        assertTrue(waitFor(() -> (page[0] = find(screen.getSupportFragmentManager(), PrivateVideoMissCallHistoryFragment.class)) != null
                && page[0].getView() != null && page[0].requireView().isShown()));
        View missed = page[0].requireView();
        assertInWindow(missed.findViewById(R.id.importantCallsTab), "Important calls");
        assertInWindow(missed.findViewById(R.id.recentCallsTab), "Recent calls");
        missed.findViewById(R.id.recentCallsTab).performClick();
        ViewPager pages = missed.findViewById(R.id.viewPager);
        assertTrue(waitFor(() -> pages.getCurrentItem() == 1));
    }

    // ----- helpers -----

    /** The text view showing exactly this text under the view, or null. */
    private static TextView named(View v, String said) {
        if (v instanceof TextView && said.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = named(((ViewGroup) v).getChildAt(i), said);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The missed calls page made again when the phone turns comes back, its Important page with its own list. */
    @Test
    public void missedCallsPageStaysWhenThePhoneTurns() throws Exception {
        signIn("Asha");
        ActivityController<PrivateVideoCallScheduleActivity> screen = open(PrivateVideoCallScheduleActivity.class,
                new Intent(app, PrivateVideoCallScheduleActivity.class).putExtra("TAB_ID", 0));
        String none = app.getString(R.string.important_missCall_no_data_message);
        assertTrue(waitFor(() -> none.equals(importantPageSays(screen.get()))));
        screen.recreate();
        assertTrue("the Important page came back without its list", waitFor(() -> none.equals(importantPageSays(screen.get()))));
    }

    /** What the missed calls page's Important page shows when it has no calls, or null before it is shown. */
    private static String importantPageSays(PrivateVideoCallScheduleActivity screen) {
        Fragment tabs = find(screen.getSupportFragmentManager(), PrivateVideoMissCallHistoryFragment.class);
        if (tabs == null || tabs.getView() == null) {
            return null;
        }
        ViewPager pages = tabs.requireView().findViewById(R.id.viewPager);
        View page = ((Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView();
        TextView none = page == null ? null : page.findViewById(R.id.noDataFound);
        return none == null || !none.isShown() ? null : none.getText().toString();
    }
}
