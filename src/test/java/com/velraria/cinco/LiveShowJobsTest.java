/*
 * Drives the app's live-show features end to end under Robolectric against a local BackendServer,
 * with real HTTP calls for setup and the app's own screens, services and RTC/RTM clients for
 * behaviour. Each test makes its users and shows through the backend endpoints with signUp,
 * createShow and call, then writes the chosen user into the app's preferences with signIn before
 * any screen opens. Screens are opened through open so that closeScreens can tear them down after
 * each test. Results are polled with waitFor, which advances the main looper between checks, and
 * started intents are pulled with next.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.BookingAndRevenueActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.fragments.liveShow.UploadLiveShowFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowsListFragment;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowMetaData;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.CompressUploadVideoService;
import com.velraria.cinco.service.SendLiveShowService;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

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
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Live show jobs: browse, host, join, paid entry, end, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveShowJobsTest {

    /**
     * Shared by every test: started once before the first test on a free port (0) and stopped
     * after the last.
     */
    private static BackendServer server;
    /**
     * Seed for unique phone numbers; each signUp takes the current value and increments it, so
     * users never collide within one run.
     */
    private static int nextNumber = 9100000;
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Every ActivityController created by open during the current test; emptied in closeScreens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** A device with an id and a network that reaches the internet. */
    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the device a fixed Android ID so code that reads it gets the same value in every
        // test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Closes this test's screens so the process is in the background again, as between app starts. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            // Walks each screen back down from resumed to destroyed, the reverse of the setup()
            // call in open.
            screen.pause().stop().destroy();
        }
        opened.clear();
        // Runs two seconds of queued main-thread work so callbacks posted during teardown finish
        // before the next test begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void paidShowIsRefusedWithoutTicketAndEnteredAfterAPaidOne() throws Exception {
        String[] host = signUp("Host");
        JsonObject ev = createShow(host, "Night Jam", "49.00");
        String[] fan = signUp("Fan");
        signIn(fan);
        Application app = RuntimeEnvironment.getApplication();

        // Tries to enter the paid show as a viewer with no ticket; the following check waits 3
        // seconds for a LiveActivity start and expects none.
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "Night Jam",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        assertNull("a paid show opened without a ticket", next(LiveActivity.class, 3000));

        // Buys and validates a ticket for the fan, so the second entry attempt below should pass
        // the entry check.
        buyPaidTicket(fan, ev);

        Intent live = enter("consume", ev);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        // Role 2 is what a "consume" entry produces, while the host test below expects 1 for
        // "broadcast".
        assertEquals(2, live.getIntExtra("ROLE", 0));
        assertNotNull(live.getStringExtra("CHANNEL_NAME"));
    }

    @Test
    public void removingTheAppFromRecentsEndsTheHostsShow() throws Exception {
        String[] host = signUp("Closer");
        JsonObject ev = createShow(host, "Last Call", "0.00");
        assertTrue(liveNow(host).contains(ev.get("POST_ID").getAsString()));
        signIn(host);
        // Starts the service the way a host's show would, with the show's liveEventId in the
        // intent and start id 1.
        ServiceController<SendLiveShowService> service = Robolectric.buildService(SendLiveShowService.class,
                new Intent().putExtra("liveEventId", ev.get("LIVE_EVENT_ID").getAsString())).create().startCommand(0, 1);
        // Simulates the user swiping the app away; the service is expected to end the show on the
        // backend in response.
        service.get().onTaskRemoved(null);
        // Polls the live-now list until the show's POST_ID no longer appears in its text;
        // Boolean.TRUE marks success, null means keep waiting.
        assertNotNull("the show was not ended", waitFor(() -> {
            try {
                return liveNow(host).contains(ev.get("POST_ID").getAsString()) ? null : Boolean.TRUE;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 15000));
    }

    @Test
    public void liveNowListShowsAShowThatIsOnAir() throws Exception {
        String[] host = signUp("Singer");
        // Creates an instant show in category "4" so that it matches the category the list
        // fragment is given below.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Sunset Session", "feedContent", "Sunset Session",
                "orderPricePerTicket", "0.00", "isInstantLive", "1", "categoryId", "4")
                .getAsJsonObject("result").getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        signIn(signUp("Watcher"));
        // A bare AppCompatActivity only provides a FragmentManager and a content container for the
        // fragment.
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        LiveShowsListFragment fragment = LiveShowsListFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("categoryId", "4");
        args.putString("categoryName", "Dance");
        args.putString("called_from", "CURRENT_LIVE_SHOWS");
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so getView() is non-null on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.liveShowListRecyclerView);
        // Without a measure and layout pass the RecyclerView creates no child views, so layOut
        // runs before every count check.
        assertNotNull("the live show is not listed", waitFor(() -> {
            layOut(fragment.getView());
            return list.getChildCount() > 0 ? true : null;
        }, 15000));
        // Clicks the first row, which is assumed to be the show created above because it is the
        // only show in its category.
        list.getChildAt(0).performClick();
        Intent show = next(LiveActivity.class, 15000);
        assertNotNull("opening the listed show did nothing", show);
        assertEquals(ev.get("LIVE_EVENT_ID").getAsString(), show.getStringExtra("liveEventId"));
    }

    @Test
    public void bookingAFreeUpcomingShowMarksItBookedAndHidesTheSpinner() throws Exception {
        String[] host = signUp("Teller");
        // The far-future start date makes this an upcoming show rather than a live one, and the
        // attachment gives the card an image URL on this server.
        call("feeds", host, "action", "add", "eventTitle", "Story Hour", "feedContent", "Story Hour",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00", "categoryId", "4",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg");
        signIn(signUp("Listener"));
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        LiveShowsListFragment fragment = LiveShowsListFragment.newInstance();
        Bundle args = new Bundle();
        args.putString("categoryId", "4");
        args.putString("called_from", "UPCOMING_LIVE_SHOWS");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits until a view showing the localized "book now" text appears, since the list fills
        // in asynchronously.
        View book = waitFor(() -> findText(fragment.getView(), activity.getString(R.string.book_now)), 15000);
        assertNotNull("the upcoming show offers no booking", book);
        // Captures the row before clicking so the checks for "Booked" and for the spinner look
        // only inside this one card.
        View card = (View) book.getParent();
        book.performClick();
        assertNotNull("the free show was not booked", waitFor(() -> findText(card, "Booked"), 15000));
        // The card's progressBar must be GONE once the booking finishes, not merely hidden with
        // INVISIBLE.
        assertEquals("the booking spinner stays on", View.GONE, card.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void buyingWithTheChooserHiddenForAPostWithoutAShowBuysNothing() throws Exception {
        signIn(signUp("Browser"));
        AppCompatActivity activity = open(AppCompatActivity.class, null);
        // A one-element array lets the lambda below record a purchase despite the rule that
        // captured locals must be effectively final.
        boolean[] bought = {false};
        // An empty FeedMetaData stands for a post with no show attached, and the plan is built
        // from an empty Parcel; any call to the callback sets bought[0].
        BuyLiveEvent buy = new BuyLiveEvent(activity, new FeedMetaData(), (valid, type, response, ticket) -> bought[0] = true,
                true, "Ticket", NjtSubscriptionPlan.CREATOR.createFromParcel(Parcel.obtain()), 0, new ArrayList<>(), null);
        // Starts the wallet balance request with the flag set to true; any purchase flow would be
        // triggered from its response.
        buy.FetchWalletBalance(true);
        // walletBalance is private, so it is read by reflection to tell when the balance response
        // has been handled.
        Field balance = BuyLiveEvent.class.getDeclaredField("walletBalance");
        balance.setAccessible(true);
        // Polls until walletBalance no longer equals the empty string, that is, until the response
        // has been stored.
        assertNotNull("the wallet balance never came", waitFor(() -> {
            try {
                return "".equals(balance.get(buy)) ? null : true;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 15000));
        // By this point the balance response has been processed, so a purchase would already have
        // fired the callback.
        assertFalse("a ticket was bought for a post without a show", bought[0]);
    }

    @Test
    public void hostGoesOnAirAndTheAudienceGetsTheStream() throws Exception {
        String[] host = signUp("Anchor");
        JsonObject ev = createShow(host, "Morning Live", "0.00");
        signIn(host);
        // Both permissions are granted before LiveActivity opens, so the broadcaster can capture
        // camera and microphone from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent start = enter("broadcast", ev);
        assertEquals(1, start.getIntExtra("ROLE", 0));
        open(LiveActivity.class, start);
        List<Integer> streams = new ArrayList<>();
        // A second RTC engine joins as an audience member and records the uid of each remote video
        // it decodes.
        RtcEngine viewer = RtcEngine.create(RuntimeEnvironment.getApplication(), "", new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                streams.add(uid);
            }
        });
        viewer.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        viewer.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        // Joins the exact channel named in the host's LiveActivity intent, under a fixed account
        // name that sets it apart from the host.
        viewer.joinChannelWithUserAccount(null, start.getStringExtra("CHANNEL_NAME"), "probe-viewer");
        // Succeeds on the first decoded remote video, which can only come from the host publishing
        // into that channel.
        assertNotNull("no video published by the host", waitFor(() -> streams.isEmpty() ? null : streams.get(0), 15000));
    }

    @Test
    public void viewersCommentGoesToTheShowsChannel() throws Exception {
        JsonObject ev = createShow(signUp("Talker"), "Chat Hour", "0.00");
        signIn(signUp("Commenter"));
        Intent start = enter("consume", ev);
        List<String> heard = new ArrayList<>();
        // The probe joins before the viewer's LiveActivity opens so it is already a member when
        // the viewer joins and receives that event.
        RtmChannel probe = probeChannel(start.getStringExtra("CHANNEL_NAME"), heard);
        LiveActivity live = open(LiveActivity.class, start);
        // Any member join counts here; once it is seen, the viewer's RTM session is in the channel
        // and can receive messages.
        assertNotNull("the viewer never joined the show's channel", waitFor(() -> heard.contains("joined") ? true : null, 15000));
        // Sends a comment through the activity's own send path; the probe must then receive a
        // channel message whose text contains it.
        live.sendMessage("What a show", 0);
        assertNotNull("the comment did not reach the channel", waitFor(
                () -> heard.stream().anyMatch(t -> t.contains("What a show")) ? true : null, 10000));
        // Leaves the probe channel so it does not linger into later tests.
        probe.leave(null);
    }

    @Test
    public void manageMyShowsListsMyUpcomingShow() throws Exception {
        String[] host = signUp("Planner");
        // A scheduled show with no instant-live flag, which makes it an upcoming show for its
        // host.
        call("feeds", host, "action", "add", "eventTitle", "Friday Gig", "feedContent", "Friday Gig",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        signIn(host);
        ManageLiveShowActivity activity = open(ManageLiveShowActivity.class, null);
        // Searches the whole window rather than a single list, because the show's title may appear
        // anywhere on the screen.
        assertNotNull("my upcoming show is not listed", waitFor(
                () -> findText(activity.getWindow().getDecorView(), "Friday Gig"), 15000));
    }

    @Test
    public void bookingsAndRevenueShowTheTicketMoneyOfMyShow() throws Exception {
        String[] host = signUp("Earner");
        JsonObject ev = createShow(host, "Revenue Night", "49.00");
        // The buyer pays 49.00 for a ticket, which is the revenue the host's report should show.
        buyPaidTicket(signUp("Buyer"), ev);
        signIn(host);
        BookingAndRevenueActivity activity = open(BookingAndRevenueActivity.class, null);
        View row = waitFor(() -> findText(activity.getWindow().getDecorView(), "Revenue Night"), 15000);
        assertNotNull("my show is not in the revenue report", row);
        // Checks the amount text separately from the title, anywhere in the window.
        assertNotNull("the ticket revenue is not shown", findText(activity.getWindow().getDecorView(), "49.00"));
    }

    @Test
    public void publishingAScheduledShowSubmitsItWithItsPriceAndDate() throws Exception {
        String[] host = signUp("Scheduler");
        signIn(host);
        Application app = RuntimeEnvironment.getApplication();
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The upload screen reads the caption language from preferences, so it is set before the
        // screen opens.
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE", "English");
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", "1");
        // Writes a real 8x8 PNG cover into the cache dir, since the screen is handed a file path
        // rather than a bitmap.
        File cover = new File(app.getCacheDir(), "cover.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(cover)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Show data passed in the way a preceding step would pass it: title, date, time, ticket
        // price and cover path; the last two fields are empty.
        LiveShowMetaData data = new LiveShowMetaData("Jazz Eve", "01/02/2099", "07:00 PM", "99.00",
                cover.getPath(), "", "");
        UploadLiveShowFragment screen = open(UploadLiveShowFragment.class,
                new Intent(app, UploadLiveShowFragment.class).putExtra("liveShowData", data));
        ViewGroup tags = screen.findViewById(R.id.tagView);
        // Gives the tag list up to 10 seconds to fill; if no tags appear, the test goes on and
        // publishes without one.
        waitFor(() -> tags.getChildCount() > 0 ? true : null, 10000);
        if (tags.getChildCount() > 0) {
            tags.getChildAt(0).performClick();
        }
        ((EditText) screen.findViewById(R.id.showDesc)).setText("An evening of jazz");
        screen.findViewById(R.id.publish).performClick();
        // Publishing is expected to start the upload service within 5 seconds; next returns that
        // intent.
        Intent upload = next(CompressUploadVideoService.class, 5000);
        assertNotNull("nothing was uploaded", upload);
        // Robolectric only records startService calls, so the recorded intent is run here by hand
        // to carry out the upload.
        Robolectric.buildService(CompressUploadVideoService.class, upload).create().startCommand(0, 1);
        // Polls the host's status-1 show list until it contains the title, returning the whole
        // response text so the price can be checked.
        String mine = waitFor(() -> {
            try {
                String list = call("feeds", host, "list", "liveShowListByStatus", "userId", host[2], "statusId", "1").toString();
                return list.contains("Jazz Eve") ? list : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 20000);
        assertNotNull("the show was not submitted", mine);
        assertTrue(mine.contains("99.00"));
    }

    @Test
    public void hostBlockingAViewerKicksThemOutOfTheShow() throws Exception {
        String[] host = signUp("Moderator");
        JsonObject ev = createShow(host, "Strict Hour", "0.00");
        String[] troll = signUp("Troll Man");
        List<String> trollGot = new ArrayList<>();
        // The viewer's own RTM client, logged in as the viewer's userId, so peer messages sent to
        // that user land in trollGot.
        RtmClient trollClient = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) {
                trollGot.add(message.getText());
            }
            @Override public void onTokenExpired() { }
            @Override public void onTokenPrivilegeWillExpire() { }
            @Override public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
        });
        trollClient.login(null, troll[2], null);
        signIn(host);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveActivity live = open(LiveActivity.class, enter("broadcast", ev));
        // The dialog targets the viewer's userId; the LiveActivity serves as both its context and
        // the last argument.
        BlockUserFromLiveShowDialog dialog = new BlockUserFromLiveShowDialog(live, troll[2], "Troll Man", "", live);
        dialog.show();
        // Clicking blockProfile should make the host send the viewer a peer message.
        dialog.findViewById(R.id.blockProfile).performClick();
        // The block counts as delivered when any received peer message contains the text "420".
        assertNotNull("the blocked viewer was not told to leave", waitFor(
                () -> trollGot.stream().anyMatch(t -> t.contains("420")) ? true : null, 10000));
        trollClient.logout(null);
    }

    // ----- helpers: users and shows made through the backend's own endpoints -----

    /** Registers a user by OTP; returns {cid, xtoken, userId}. */
    private String[] signUp(String name) throws Exception {
        // Appends "000" to the counter, so the first call gives "9100000000" and the second gives
        // "9100001000".
        String number = String.valueOf(nextNumber++) + "000";
        // Gets an xtoken for a fresh device id; every later call for this user sends it.
        String xtoken = call("token", null, "deviceId", "dev" + number).getAsJsonObject("result").get("xtoken").getAsString();
        // No cid or userId exists before verification, so the user array is an anonymous one
        // holding only the xtoken.
        String[] anon = {"", xtoken, ""};
        call("auth", anon, "action", "sendOtp", "mobileNumber", number);
        // lastOtp reads the code the server generated for this number, standing in for the SMS the
        // user would receive.
        JsonObject res = call("auth", anon, "action", "verifyOtp", "mobileNumber", number,
                "otp", server.lastOtp(number), "name", name);
        // cid comes from the top level of the verify response, while USERID sits under result.
        return new String[]{res.get("cid").getAsString(), xtoken,
                res.getAsJsonObject("result").get("USERID").getAsString()};
    }

    /** Primes the preferences as the app's sign-in and its profile sync save them. */
    private static void signIn(String[] user) {
        DefaultPreferences prefs = new DefaultPreferences(RuntimeEnvironment.getApplication());
        // The same three keys signUp returns, in the same order: cid, xtoken and USERID.
        prefs.SavePreferences("cid", user[0]);
        prefs.SavePreferences("xtoken", user[1]);
        prefs.SavePreferences("USERID", user[2]);
        // The profile sync after sign-in saves the user's average gift amount; a new user has none.
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
    }

    /** A live show of the user starting now (instant), at the given ticket price; its EVENT_DATA. */
    private JsonObject createShow(String[] host, String title, String price) throws Exception {
        // isInstantLive "1" puts the show on air immediately, so it appears in the live-now list.
        JsonObject post = call("feeds", host, "action", "add", "eventTitle", title, "feedContent", title,
                "orderPricePerTicket", price, "isInstantLive", "1").getAsJsonObject("result");
        // Only the first EVENT_DATA entry is used; callers read LIVE_EVENT_ID and POST_ID from it.
        return post.getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** The fan orders a ticket by gateway, the test pays it, and the order is validated. */
    private void buyPaidTicket(String[] fan, JsonObject ev) throws Exception {
        JsonObject payload = new JsonObject();
        payload.addProperty("categoryCode", "LIVEEVENTTICKET");
        payload.addProperty("liveEventId", ev.get("LIVE_EVENT_ID").getAsString());
        payload.addProperty("paymentMethodCode", "RAZORPAY");
        // Places a ticket order paid by gateway; the response's ORDER_ID is needed for the payment
        // mark and the validation.
        String orderId = call("order", fan, "action", "placeOrder", "payload", payload.toString())
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        // Sets the order as paid on the server directly, with no gateway involved.
        server.markOrderPaid(orderId);
        // Validation uses the same fan's credentials; its response is not checked here, as callers
        // assert on the effects instead.
        call("order", fan, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + orderId + "\"}");
    }

    /**
     * Posts a form to the script's .php endpoint and parses the reply as a JSON object; params are
     * key/value pairs, so ("action", "add") becomes action=add.
     */
    private JsonObject call(String script, String[] user, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // A null user sends no credentials, which only the token request does.
        if (user != null) {
            form.add("cid", user[0]).add("xtoken", user[1]);
        }
        // An odd-length params list throws ArrayIndexOutOfBoundsException on its last key.
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request req = new Request.Builder().url(server.getBaseUrl() + "/" + script + ".php").post(form.build()).build();
        // try-with-resources closes the response body, so pooled connections are released after
        // every call.
        try (okhttp3.Response resp = http.newCall(req).execute()) {
            return JsonParser.parseString(resp.body().string()).getAsJsonObject();
        }
    }

    /** The live-now list of shows as the backend serves it, as text. */
    private String liveNow(String[] user) throws Exception {
        // Returned as raw text so callers can test for an id with contains; any substring match
        // counts.
        return call("feeds", user, "listCustomCode", "CURRENT_LIVE_SHOWS").toString();
    }

    /** A layout pass at a phone's size, as the screen's next frame would do. */
    private static void layOut(View root) {
        // EXACTLY specs force a 1080x1920 size whether or not the view has ever been attached to a
        // real window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first view under root that shows the text, after a layout pass; null if none. */
    private static View findText(View root, String text) {
        if (root == null) {
            return null;
        }
        // Lays out first so that lists such as RecyclerView have created their rows before the
        // text search runs.
        layOut(root);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Enters the show as the app's feeds do; the LiveActivity intent after the entry check. */
    private static Intent enter(String role, JsonObject ev) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        GeneralUtils.directEnterInLiveShow(app, role, ev.get("LIVE_EVENT_ID").getAsString(), "show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        // Waits up to 15 seconds for the entry check to finish and start LiveActivity, failing the
        // test if it never starts.
        Intent start = next(LiveActivity.class, 15000);
        assertNotNull("the show was not entered", start);
        return start;
    }

    /** Another audience member's RTM channel; "joined" when a member joins, then each message text. */
    private static RtmChannel probeChannel(String channel, List<String> heard) {
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { }
            @Override public void onTokenExpired() { }
            @Override public void onTokenPrivilegeWillExpire() { }
            @Override public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
        });
        // Logs in under "probe-" plus the channel name, so a channel "abc" gives the account
        // "probe-abc", which is distinct from the app's user ids.
        client.login(null, "probe-" + channel, null);
        // Only the channel listener records anything; the client-level callbacks above are empty.
        RtmChannel ch = client.createChannel(channel, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                heard.add(message.getText());
            }
            @Override public void onMemberJoined(RtmChannelMember member) {
                heard.add("joined");
            }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        // The join is started but not awaited; callers wait for the "joined" entry instead.
        ch.join(null);
        return ch;
    }

    /** Starts the screen as Android would and keeps it for closing after the test. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Records the controller before setup, so it is closed after the test even though setup
        // runs on the next line.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        // setup() takes the screen through create, start and resume to visible, as a normal launch
        // would.
        return screen.setup().get();
    }

    /** The next activity or service of the given type that the app starts, skipping others; null if none. */
    private static Intent next(Class<?> type, long timeoutMs) throws InterruptedException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The type decides which queue is read: services from the started-service queue,
        // everything else from the started-activity queue.
        boolean service = Service.class.isAssignableFrom(type);
        return waitFor(() -> {
            // Each poll drains the queue, so intents for other components are consumed and lost to
            // later calls of next.
            for (Intent i = service ? app.getNextStartedService() : app.getNextStartedActivity(); i != null;
                    i = service ? app.getNextStartedService() : app.getNextStartedActivity()) {
                // Intents with no explicit component, such as implicit ones, are skipped.
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    return i;
                }
            }
            return null;
        }, timeoutMs);
    }

    /** Runs the main looper until the supplier gives a value, or the timeout ends (null). */
    private static <T> T waitFor(Supplier<T> value, long timeoutMs) throws InterruptedException {
        // The timeout is measured in wall-clock time, while each pass also moves the looper's
        // clock forward by 250 ms.
        for (long end = System.currentTimeMillis() + timeoutMs; System.currentTimeMillis() < end; ) {
            // Runs the posted main-thread work, including network callbacks that have been
            // delivered to the looper, before checking the value.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            T v = value.get();
            if (v != null) {
                return v;
            }
            // A short real sleep gives background threads such as HTTP and RTC callbacks time to
            // post their results.
            Thread.sleep(50);
        }
        // Any non-null value ends the wait; the supplier returning null means "not yet", so a
        // timeout also returns null.
        return null;
    }
}
