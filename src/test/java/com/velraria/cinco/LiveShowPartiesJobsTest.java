/*
 * Robolectric tests that run live-show jobs against the server through the JobTest helpers, with
 * the app on one side and a Party on the other. A Party logs in to RTM as a given user, joins the
 * show's message channel and an audience RTC engine, and records what it hears in heard and the
 * remote video uids in streams. Each test first creates data with server calls. It then enters the
 * show through the app's entry check, which yields the start intent, and has the Party join the
 * channel named by that intent's CHANNEL_NAME extra before the screen opens. Results are polled
 * with waitFor, because messages and server replies arrive asynchronously.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.BookingAndRevenueActivity;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.dialog.CoHostListDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * Live-show jobs between two parties: the app is one of them, the other party is its own RTM and
 * RTC client in this process, talking to the app as the other party's app would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveShowPartiesJobsTest extends JobTest {

    /** The host invites a viewer; the viewer confirms and goes on air as co-host. */
    @Test
    public void hostsInvitationMakesTheViewerCoHostAfterConfirming() throws Exception {
        String[] host = register("Hostess");
        // A value of "0" for the paid-call flag makes a show without paid calls.
        JsonObject ev = show(host, "0");
        String[] viewer = signIn("Guest");
        // The Party logs in as the host, so its peer messages reach the viewer from the host's id.
        Party other = new Party(host);
        Intent start = enter(ev);
        // Joining before the screen opens lets the Party's onMemberJoined record "joined" when the
        // app's client enters the channel.
        other.join(start.getStringExtra("CHANNEL_NAME"));
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the viewer never came online", waitFor(() -> other.heard.contains("joined")));

        // Sends a peer message whose text is "invited_by_host" to the viewer, whose id is the
        // third element of the viewer array.
        other.tell(viewer, "invited_by_host");
        // A one-element array lets the lambda keep the dialog it finds, since a lambda cannot
        // assign to a local variable.
        ConfirmJoiningLiveShow[] dialog = new ConfirmJoiningLiveShow[1];
        // The wait also requires the dialog's view, because requireView would throw before the
        // fragment's view exists.
        assertTrue("the invitation brought no dialog", waitFor(() -> (dialog[0] = confirm(live)) != null && dialog[0].getView() != null));
        dialog[0].requireView().findViewById(R.id.positiveButton).performClick();
        // A uid is added to streams once the Party decodes the first frame of remote video,
        // meaning the viewer is publishing.
        assertTrue("the viewer did not go on air", waitFor(() -> other.streams.size() > 0));
        assertTrue("the host was not told", waitFor(() -> other.heard.contains("joined_as_cohost_successfully")));
    }

    /** The host's invitation is on screen as the phone turns: the screen is made again without it, no crash. */
    @Test
    public void invitationOnScreenWhenThePhoneTurns() throws Exception {
        String[] host = register("Hostess");
        JsonObject ev = show(host, "0");
        String[] viewer = signIn("Guest");
        Party other = new Party(host);
        Intent start = enter(ev);
        other.join(start.getStringExtra("CHANNEL_NAME"));
        ActivityController<LiveActivity> screen = open(LiveActivity.class, start);
        assertTrue("the viewer never came online", waitFor(() -> other.heard.contains("joined")));
        other.tell(viewer, "invited_by_host");
        assertTrue("the invitation brought no dialog", waitFor(() -> confirm(screen.get()) != null));
        // recreate destroys and rebuilds the activity as a configuration change does; the
        // assertion below expects the confirm fragment not to be restored.
        screen.recreate();
        assertTrue("the invitation came back without its listener", waitFor(() -> confirm(screen.get()) == null));
    }

    /** The co-host list is open as the phone turns: the screen is made again without it, no crash. */
    @Test
    public void coHostListOpenWhenThePhoneTurns() throws Exception {
        JsonObject ev = show(register("Hostess"), "0");
        signIn("Guest");
        ActivityController<LiveActivity> screen = open(LiveActivity.class, enter(ev));
        screen.get().findViewById(R.id.co_host_more).performClick();
        assertTrue("no co-host list", waitFor(() -> find(screen.get().getSupportFragmentManager(), CoHostListDialog.class) != null));
        turnClosesIt(screen, CoHostListDialog.class, "the co-host list came back without its listener");
    }

    /**
     * A viewer calls the host of a paid-call show; the host accepts, the call runs, and each started minute
     * is charged to the viewer's wallet and credited to the host.
     */
    @Test
    public void viewersPaidCallIsAcceptedByTheHostAndChargedPerMinute() throws Exception {
        String[] host = register("Hostess");
        // The host's per-minute price of 20 is set before the show is made; the "1" flag in show
        // then enables paid calls.
        call("portfolio", host, "action", "paidCallUpdate", "pricePerMin", "20");
        JsonObject ev = show(host, "1");
        String[] viewer = signIn("Guest");
        // With 160 in the wallet and a price of 20, the balance is expected at 140 after the first
        // charge and at 120 after the second.
        topUp(viewer, 160);
        Party other = new Party(host);
        Intent start = enter(ev);
        other.join(start.getStringExtra("CHANNEL_NAME"));
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the viewer never came online", waitFor(() -> other.heard.contains("joined")));

        live.findViewById(R.id.phoneCallLayout).performClick();
        assertTrue("the call request did not reach the host", waitFor(() -> other.heard.contains("Add to Video Request")));
        other.tell(viewer, "request_accepted");
        assertTrue("the call did not start", waitFor(() -> other.heard.contains("joined_as_cohost_successfully")));
        assertTrue("the viewer is not on air", waitFor(() -> other.streams.size() > 0));
        assertTrue("the first minute was not charged", waitFor(() -> balance(viewer) == 140));
        // The deadline is one minute from now; the second charge is accepted only after it passes.
        long minute = System.currentTimeMillis() + 60000;
        // The longer limit of 90 seconds covers the full minute plus the time the charge takes.
        assertTrue("the second minute was not charged", waitFor(() -> System.currentTimeMillis() > minute && balance(viewer) == 120, 90));
        // The host is expected to hold 40, two minutes at 20 each; the delta of 0.001 absorbs
        // floating-point error in the balance.
        assertEquals(40, call("earning", host, "action", "checkBalance").getAsJsonObject("result").get("BALANCE").getAsDouble(), 0.001);
    }

    /** The host ends the show; the analytics screen shows the show's figures, its gift count among them. */
    @Test
    public void endingTheShowShowsItsFiguresToTheHost() throws Exception {
        String[] host = signIn("Hostess");
        JsonObject ev = show(host, "0");
        String[] fan = register("Fan");
        topUp(fan, 100);
        // The fan buys gift 3 for the show's post from the wallet, so the figures should show a
        // gift count of "1".
        call("order", fan, "action", "placeOrder", "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"3\",\"feedId\":\""
                + ev.get("POST_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        // The "broadcast" role enters the app as the host; the Party below takes the fan's side as
        // a viewer.
        Intent start = enter(ev, "broadcast");
        Party viewer = new Party(fan);
        viewer.join(start.getStringExtra("CHANNEL_NAME"));
        LiveActivity live = open(LiveActivity.class, start).get();
        // This waits for a message whose text is "Joined", not the lowercase marker that
        // onMemberJoined records.
        assertTrue("the host never went on air", waitFor(() -> viewer.heard.contains("Joined")));

        live.onBackPressed();
        // The negative button of the latest dialog is the one this test expects to end the show.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        // next returns the intent the live screen started for the analytics screen, which is then
        // opened as an activity.
        EndLiveShowAnalyticsDialog end = open(EndLiveShowAnalyticsDialog.class, next(live, EndLiveShowAnalyticsDialog.class)).get();
        TextView gifts = end.findViewById(R.id.giftCountCreator);
        // The root layout being shown is taken as the sign that the figures have loaded; the gift
        // count is read only after that.
        assertTrue("the figures did not come", waitFor(() -> end.findViewById(R.id.rootCreatorLayout).isShown()));
        assertEquals("1", gifts.getText().toString());
        assertEquals("Hostess", ((TextView) end.findViewById(R.id.userName)).getText().toString());
    }

    /** My show's booking detail, opened from the revenue list, shows the ticket money inside the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void bookingDetailShowsTheTicketRevenueInTheWindow() throws Exception {
        String[] host = signIn("Earner");
        // A paid show at 49.00 per ticket that goes live at once; its first EVENT_DATA entry
        // carries LIVE_EVENT_ID.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Revenue Night", "feedContent", "Revenue Night",
                "orderPricePerTicket", "49.00", "isInstantLive", "1").getAsJsonObject("result").getAsJsonArray("EVENT_DATA")
                .get(0).getAsJsonObject();
        String[] buyer = register("Buyer");
        topUp(buyer, 100);
        // The buyer's wallet pays for one ticket, so the show's revenue should read 49.00.
        call("order", buyer, "action", "placeOrder", "payload", "{\"categoryCode\":\"LIVEEVENTTICKET\",\"liveEventId\":\""
                + ev.get("LIVE_EVENT_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        BookingAndRevenueActivity list = open(BookingAndRevenueActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue("my show is not listed", waitFor(() -> rows.getChildCount() > 0));
        // Taps the first row, which is expected to be this host's only show.
        rows.getChildAt(0).performClick();
        BookingAndRevenueDetailActivity detail = open(BookingAndRevenueDetailActivity.class,
                next(list, BookingAndRevenueDetailActivity.class)).get();
        TextView revenue = detail.findViewById(R.id.totalRevenue);
        assertTrue("the revenue did not come", waitFor(() -> revenue.isShown() && revenue.getText().toString().contains("49.00")));
        // getLocationInWindow fills at with x then y. At the qualifiers' xxhdpi density of 3, the
        // window is 891 × 3 = 2673 pixels high, and y plus the view's height must not exceed the
        // decor view's height.
        int[] at = new int[2];
        revenue.getLocationInWindow(at);
        assertTrue("the revenue lies below the window", at[1] + revenue.getHeight() <= detail.getWindow().getDecorView().getHeight());
    }

    // ----- helpers -----

    /** The other party: its own RTM client logged in as the user, and its own video engine. */
    private class Party {
        final String[] user;
        /**
         * Holds the text of each message received, plus "joined" for each member who joins; the
         * tests poll it with contains.
         */
        final List<String> heard = new ArrayList<>();
        final List<Integer> streams = new ArrayList<>();
        final RtmClient rtm;
        RtmChannel channel;

        Party(String[] user) {
            this.user = user;
            rtm = RtmClient.createInstance(app, "", new RtmClientListener() {
                @Override public void onConnectionStateChanged(int state, int reason) { }
                @Override public void onMessageReceived(RtmMessage message, String peerId) {
                    // Each peer message is parsed as LiveShowMessageMetaData JSON, and only its
                    // message text is kept.
                    heard.add(new Gson().fromJson(message.getText(), LiveShowMessageMetaData.class).getMessage());
                }
                @Override public void onTokenExpired() { }
                @Override public void onTokenPrivilegeWillExpire() { }
                @Override public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
            });
            // Login uses no token and no result callback; the user's third element serves as the
            // RTM id.
            rtm.login(null, user[2], null);
        }

        /** Joins the show's message channel and watches its video. */
        void join(String name) {
            channel = rtm.createChannel(name, new RtmChannelListener() {
                @Override public void onMemberCountUpdated(int memberCount) { }
                @Override public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) { }
                @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                    heard.add(new Gson().fromJson(message.getText(), LiveShowMessageMetaData.class).getMessage());
                }
                @Override public void onMemberJoined(RtmChannelMember member) {
                    heard.add("joined");
                }
                @Override public void onMemberLeft(RtmChannelMember member) { }
            });
            channel.join(null);
            // A separate RTC engine in audience role only receives, so streams fills only when the
            // app publishes video.
            RtcEngine video = RtcEngine.create(app, "", new IRtcEngineEventHandler() {
                @Override
                public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                    streams.add(uid);
                }
            });
            video.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            video.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
            video.joinChannelWithUserAccount(null, name, user[2]);
        }

        /** A peer message to the user, in the form the app sends it. */
        void tell(String[] to, String text) {
            RtmMessage message = rtm.createMessage();
            // The JSON mirrors the app's own message model, so the app parses it as one of its
            // messages. The nanoTime cast keeps only the low 32 bits, which gives each message a
            // varying int.
            message.setText(new Gson().toJson(new LiveShowMessageMetaData(user[2], "Hostess", "", text, 124,
                    (int) System.nanoTime(), 0, "", "", "-1", 0, true, false, false)));
            rtm.sendMessageToPeer(to[2], message, null, null);
        }
    }

    /** A show of the host starting now; paid calls at the host's price when asked. */
    private static JsonObject show(String[] host, String paidCall) throws Exception {
        // Returns the first object in result.EVENT_DATA, which the callers read for LIVE_EVENT_ID
        // and POST_ID.
        return call("feeds", host, "action", "add", "eventTitle", "Duet", "feedContent", "Duet",
                "orderPricePerTicket", "0.00", "isInstantLive", "1", "isPaidCall", paidCall).getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** The viewer enters the show through the app's entry check; the show screen's start. */
    private Intent enter(JsonObject ev) throws Exception {
        // Enters as a viewer, the "consume" role.
        return enter(ev, "consume");
    }

    private Intent enter(JsonObject ev, String role) throws Exception {
        DefaultPreferences prefs = new DefaultPreferences(app);
        // Saves an average gift amount before entering the show.
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        // The profile sync after sign-in saves the user's photo: the server's default avatar for a new user.
        prefs.SavePreferences("PHOTO", call("portfolio", new String[]{prefs.getValueString("xtoken"), prefs.getValueString("cid")},
                "action", "details", "portfolioId", prefs.getValueString("USERID")).getAsJsonObject("result").get("PHOTO").getAsString());
        // Grants camera and microphone so the live screen's permission checks pass under
        // Robolectric.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Starts the show through the app's own entry path instead of building the intent by hand;
        // the screen's start intent is captured below.
        GeneralUtils.directEnterInLiveShow(app, role, ev.get("LIVE_EVENT_ID").getAsString(), "Duet",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so a later call does not
        // see it again.
        assertTrue("the show was not entered", waitFor(() -> (start[0] = shadowOf(app).getNextStartedActivity()) != null));
        return start[0];
    }

    private static double balance(String[] user) {
        // Checked exceptions are wrapped, because balance is called inside BooleanSupplier
        // lambdas, which cannot throw them.
        try {
            return call("nojotomoney", user, "action", "checkBalance").getAsJsonObject("result").get("WALLET_BALANCE").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until done holds, for at most the given seconds; whether it holds. */
    private static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        // Multiplying by 1000L keeps the product in long; for example, 90 seconds gives 90000 ms.
        // The deadline is checked only between inner waits, so the call can run past it by one
        // inner wait.
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            if (waitFor(done)) {
                return true;
            }
        }
        return false;
    }

    private static ConfirmJoiningLiveShow confirm(LiveActivity live) {
        // Returns the first ConfirmJoiningLiveShow among the activity's fragments, or null if none
        // is attached.
        for (Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConfirmJoiningLiveShow) {
                return (ConfirmJoiningLiveShow) f;
            }
        }
        return null;
    }
}
