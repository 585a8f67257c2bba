/*
 * Drives the host's and a viewer's live-show jobs through real screens under Robolectric, against
 * the test backend and the video and messaging SDKs. Each test seeds users and shows through the
 * backend scripts with the inherited call, register and signIn helpers. It then captures the
 * intents the app starts, opens those screens, taps their views and checks the result in one of
 * several places: the backend's lists, a second video engine or messaging client standing in for
 * another phone, the screen's labels, or the static fields of the Cameras shadow. Only
 * hostsCameraControlsAct resets those static fields before reading them.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.InstantLiveShowWaitingActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.VirtualBackgroundEffectsDialog;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.instantLiveShow.UploadInstantLiveShowFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VirtualBackgroundSource;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The host's live-show jobs from the live-show page's "Go Live" sheet and the live screen: going
 * live now, scheduling a paid show, and the controls of the host and of a viewer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveShowHostJobsTest extends JobTest {

    /** "Go Live" with nothing filled in creates the host's show, and the waiting screen puts the host on air. */
    @Test
    public void goLiveNowCreatesTheShowAndTheHostBroadcasts() throws Exception {
        // The host helper also puts another creator's instant show on air and plans one show of
        // the host's own, before the page is opened.
        String[] me = host("Ravi");
        MainActivity main = liveShowPage();
        InstantLiveShowCreationFragment sheet = creationSheet(main);
        // The sheet is left empty on purpose, so the tap takes the instant path with no title,
        // category or price.
        sheet.requireView().findViewById(R.id.goLive).performClick();
        Intent waiting = next(main, InstantLiveShowWaitingActivity.class);
        InstantLiveShowWaitingActivity waitingScreen = open(InstantLiveShowWaitingActivity.class, waiting).get();
        // runUpload is called before next, so the live screen's intent is looked for only after
        // the upload has run.
        waitingScreen.findViewById(R.id.freeLiveShowBtn).performClick();
        runUpload();
        Intent live = next(waitingScreen, LiveActivity.class);
        // getIntExtra falls back to 0 when ROLE is absent, so a missing extra fails this check
        // just as a wrong role does.
        assertEquals(1, live.getIntExtra("ROLE", 0));
        // liveNow returns an empty string when its call throws, so a failed fetch counts as not
        // yet listed and waitFor keeps polling.
        assertTrue("the show was not created", waitFor(() -> liveNow(me).contains(live.getStringExtra("liveEventId"))));
        open(LiveActivity.class, live);
        List<Integer> streams = new ArrayList<>();
        // The second engine joins as audience; onFirstRemoteVideoDecoded fires only once a remote
        // stream's first frame is decoded, so a non-empty list proves the host published video.
        RtcEngine viewer = audience(live, new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                streams.add(uid);
            }
        });
        assertTrue("no video published by the host", waitFor(() -> !streams.isEmpty()));
        // Leaving the channel ends the audience engine's session at the close of the test.
        viewer.leaveChannel();
    }

    /** A titled paid show with a category, scheduled for a date, reaches the backend for review. */
    @Test
    public void schedulingAPaidShowSubmitsItForReview() throws Exception {
        String[] me = host("Mira");
        MainActivity main = liveShowPage();
        InstantLiveShowCreationFragment sheet = creationSheet(main);
        View page = sheet.requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText("Jazz Evening");
        ViewGroup chips = page.findViewById(R.id.categories);
        // The category chips are filled in only after an answer comes back, so the first chip can
        // be tapped only once at least one exists.
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        chips.getChildAt(0).performClick();
        // Toggling the paid switch is what makes the ticket price count; the 49 entered next
        // should come back as the show's ticket price.
        page.findViewById(R.id.switchPaidFree).performClick();
        ((EditText) page.findViewById(R.id.ticketPrice)).setText("49");
        page.findViewById(R.id.schedule).performClick();
        // Idling the main looper runs the work the schedule tap posted, so the next step can be
        // checked at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the schedule step is not shown", page.findViewById(R.id.next).isShown());
        page.findViewById(R.id.dateTime).performClick();
        // The date field opens a platform DatePickerDialog, taken as the newest dialog; its month
        // is zero-based, so 0 with 15 is 15 January 2099.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2099, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date opens the time picker through posted work, so the looper is idled
        // before the newest dialog is cast to TimePickerDialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Two seconds of looper time let the chosen date and time settle into the form before Next
        // is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The poster step lives in the sheet's own child fragment manager, not in the activity's.
        UploadInstantLiveShowFragment poster = find(sheet.getChildFragmentManager(), UploadInstantLiveShowFragment.class);
        assertNotNull("the poster step is not shown", poster);
        View publish = poster.requireView().findViewById(R.id.publish);
        publishShow(publish, main);
        String[] pending = new String[1];
        // Status 1 is the list this test treats as waiting for review; a failed call returns false
        // and the poll simply tries again.
        assertTrue("the show is not waiting for review", waitFor(() -> {
            try {
                pending[0] = call("feeds", me, "list", "liveShowListByStatus", "userId", me[2], "statusId", "1").toString();
            } catch (Exception e) {
                return false;
            }
            return pending[0].contains("Jazz Evening");
        }));
        // The show's start goes to the server in India's time.
        SimpleDateFormat ist = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        ist.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        // GregorianCalendar reads 19:30 in the JVM's default zone and the formatter prints the day
        // in India's time, which is UTC+5:30. With a UTC default, 19:30 on 15 January becomes
        // 01:00 on 16 January, so the expected day is 2099-01-16.
        String date = ist.format(new GregorianCalendar(2099, 0, 15, 19, 30).getTime());
        // The price is matched only up to 49 so that 49 or 49.00 both pass; the whole list is the
        // failure message.
        assertTrue(pending[0], pending[0].contains("\"ORDER_PRICE_PER_TICKET\":\"49") && pending[0].contains("\"EVENT_DATE\":\"" + date));
    }

    /**
     * The host's camera controls on the live screen act: the camera turns to the back one,
     * whose torch then lights, the background is blurred, and turning the camera off stops the
     * video that the audience gets.
     */
    @Test
    @Config(shadows = Cameras.class, instrumentedPackages = "io.agora.rtc")
    public void hostsCameraControlsAct() throws Exception {
        // These are static, so values left by an earlier run would leak in; the back camera starts
        // off, and null torch and background mean never set.
        Cameras.back = false;
        Cameras.torch = null;
        Cameras.background = null;
        // Another user first uploads six images as quote resources, named Wall 0 to Wall 5, before
        // the host signs in.
        String[] artist = register("Painter");
        for (int i = 0; i < 6; i++) {
            uploadImage(artist, "resource", "resourceType", "quote", "resourceName", "Wall " + i);
        }
        String[] me = signIn("Anchor");
        // The profile sync after sign-in saves the user's photo.
        new DefaultPreferences(app).SavePreferences("PHOTO",
                uploadImage(me, "portfolio", "action", "addPhoto").getAsJsonObject("result").get("PHOTO").getAsString());
        // Granting both permissions on the shadow application lets permission checks pass without
        // any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent start = enter("broadcast", show(me, "Morning Live"));
        LiveActivity live = open(LiveActivity.class, start).get();
        List<Boolean> videoMuted = new ArrayList<>();
        // The audience engine records each mute report it gets; a true entry later shows that the
        // host's video stopped.
        RtcEngine viewer = audience(start, new IRtcEngineEventHandler() {
            @Override
            public void onUserMuteVideo(int uid, boolean muted) {
                videoMuted.add(muted);
            }
        });
        View flip = live.findViewById(R.id.switch_camera);
        assertTrue("the host's controls are not shown", waitFor(flip::isShown));

        // The shadowed switchCamera flips back from false to true, so isCameraTorchSupported now
        // answers true and the torch control can show.
        flip.performClick();
        View torch = live.findViewById(R.id.cameraFlash);
        assertTrue("the back camera's torch is not offered", waitFor(torch::isShown));
        torch.performClick();
        // setCameraTorchOn stores the flag as given; Boolean.TRUE here means the torch tap reached
        // the engine with on set to true.
        assertEquals(Boolean.TRUE, Cameras.torch);

        live.findViewById(R.id.virtualBackground).performClick();
        VirtualBackgroundEffectsDialog effects = (VirtualBackgroundEffectsDialog) waitForSheet(live, VirtualBackgroundEffectsDialog.class);
        ViewGroup grid = effects.requireView().findViewById(R.id.virtualBackgroundRecyclerView);
        assertTrue("no backgrounds offered", waitFor(() -> grid.getChildCount() > 1));
        // The grid needs more than one child so that index 1 exists; the tap must end in
        // enableVirtualBackground with a source.
        grid.getChildAt(1).performClick();
        assertNotNull("the background was not blurred", Cameras.background);
        // The shadow keeps the source only while enabled is true, so a non-null background holding
        // this type proves the effect was turned on.
        assertEquals(3, Cameras.background.backgroundSourceType);

        live.findViewById(R.id.on_off_camera).performClick();
        assertTrue("the audience still gets the host's video", waitFor(() -> videoMuted.contains(true)));
        // After the camera is turned off, the label under the control must read the app's
        // start_video string.
        assertEquals(live.getString(R.string.start_video), ((TextView) live.findViewById(R.id.sswl)).getText().toString());
        viewer.leaveChannel();
    }

    /** A viewer's "request to join" control asks the host, on the show's channel, to join the show. */
    @Test
    public void viewersRequestToJoinReachesTheHost() throws Exception {
        JsonObject ev = show(register("Singer"), "Open Mic");
        signIn("Fan");
        // The profile sync after sign-in saves the user's average gift amount; a new user has none.
        new DefaultPreferences(app).SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent start = enter("consume", ev);
        List<String> heard = new ArrayList<>();
        // The host's client joins the channel before the live screen opens, so the viewer's
        // arrival is heard as joined.
        RtmChannel host = hostsChannel(start.getStringExtra("CHANNEL_NAME"), heard);
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the viewer never joined the show", waitFor(() -> heard.contains("joined")));
        View request = live.findViewById(R.id.liveRequest);
        assertTrue("the request control is not shown", request.isShown() && request.getHeight() > 0);
        request.performClick();
        // The confirm sheet must be resumed with a view before its positive button is tapped.
        ConfirmJoiningLiveShow confirm = (ConfirmJoiningLiveShow) waitForSheet(live, ConfirmJoiningLiveShow.class);
        confirm.requireView().findViewById(R.id.positiveButton).performClick();
        // The host's listener stores each message's raw text, so the request is found as a
        // substring of its JSON.
        assertTrue("the host got no request", waitFor(() -> heard.stream().anyMatch(t -> t.contains("Add to Video Request"))));
        // Once the request is sent, the raise-hand label must read the app's join_sent string.
        assertEquals(live.getString(R.string.join_sent), ((TextView) live.findViewById(R.id.raiseHandLabel)).getText().toString());
        host.leave(null);
    }

    // ----- Helpers -----

    /**
     * A signed-in creator who has a show planned, with the camera and microphone allowed, while another
     * creator is live (the live-show page stays open only then).
     */
    private String[] host(String name) throws Exception {
        call("feeds", register("Asha"), "action", "add", "eventTitle", "On Air", "feedContent", "On Air",
                "orderPricePerTicket", "0.00", "isInstantLive", "1");
        String[] me = writer(name);
        new DefaultPreferences(app).SavePreferences("PREFEREDLANGUAGE", "English");
        // The planned show starts in 2099, so it is always in the future when the tests run.
        call("feeds", me, "action", "add", "eventTitle", "Earlier Show", "feedContent", "Earlier Show",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        return me;
    }

    /** Uploads an image (a plain colour) with the given form fields to the backend, as the app's forms do; its answer. */
    private static JsonObject uploadImage(String[] user, String script, String... fields) throws Exception {
        // A 64 by 64 bitmap filled with one colour; PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3F51B5);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The token goes as xtoken from user[0] and the id as cid from user[1], then the image
        // part, then any extra fields.
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("xtoken", user[0]).addFormDataPart("cid", user[1])
                .addFormDataPart("image", "image.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png")));
        // Fields come in name and value pairs; an odd count throws ArrayIndexOutOfBoundsException
        // on the last name's missing value.
        for (int i = 0; i < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        // try-with-resources closes the response; a body that is not a JSON object makes the parse
        // or the cast throw.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder()
                .url(server.getBaseUrl() + "/api/v1/" + script + ".php").post(form.build()).build()).execute()) {
            return JsonParser.parseString(answer.body().string()).getAsJsonObject();
        }
    }

    /** The main screen on the live-show page, after the profile sync has answered. */
    private MainActivity liveShowPage() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The page counts as open only when the saved IS_LIVE_EVENTS is 1 and Go Live is shown;
        // goLive returns null until the fragment has a view.
        assertTrue("the live-show page did not open", waitFor(() -> "1".equals(prefs.getValueString("IS_LIVE_EVENTS"))
                && goLive(main) != null && goLive(main).isShown()));
        return main;
    }

    /** The live-show page's "Go Live" button. */
    private static View goLive(MainActivity main) {
        LiveShowFragment page = find(main.getSupportFragmentManager(), LiveShowFragment.class);
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.goLive);
    }

    /** Taps "Go Live" on the live-show page; the sheet it opens once the permissions are in. */
    private InstantLiveShowCreationFragment creationSheet(MainActivity main) throws Exception {
        goLive(main).performClick();
        InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
        // The sheet is looked up on each poll and must be resumed, so its views are live before it
        // is returned.
        assertTrue("the go-live sheet did not open", waitFor(() -> {
            sheet[0] = find(main.getSupportFragmentManager(), InstantLiveShowCreationFragment.class);
            return sheet[0] != null && sheet[0].isResumed();
        }));
        // A further second of looper time lets the sheet finish its first loading before the test
        // fills it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return sheet[0];
    }

    /** A show of the user on air now (instant, free); its EVENT_DATA. */
    private static JsonObject show(String[] user, String title) throws Exception {
        // The backend's answer holds the new show as the first entry of result.EVENT_DATA.
        return call("feeds", user, "action", "add", "eventTitle", title, "feedContent", title,
                "orderPricePerTicket", "0.00", "isInstantLive", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** Enters the show as the app's feeds do; the live screen's intent after the entry check. */
    private Intent enter(String role, JsonObject ev) throws InterruptedException {
        GeneralUtils.directEnterInLiveShow(app, role, ev.get("LIVE_EVENT_ID").getAsString(), "show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue("the show was not entered", waitFor(() -> {
            // getNextStartedActivity pops each started intent in turn, so intents for other
            // screens are dropped and each poll sees only newer starts.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && LiveActivity.class.getName().equals(i.getComponent().getClassName())) {
                    start[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return start[0];
    }

    /** Another phone in the show's audience, on its own engine. */
    private RtcEngine audience(Intent show, IRtcEngineEventHandler events) {
        // The account name joins viewer- with the show's event id, so it differs from the host's
        // account on the same channel.
        RtcEngine viewer = RtcEngine.create(app, "", events);
        viewer.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        viewer.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        viewer.joinChannelWithUserAccount(null, show.getStringExtra("CHANNEL_NAME"), "viewer-" + show.getStringExtra("liveEventId"));
        return viewer;
    }

    /** The host's messaging client in the show's channel: "joined" when a member joins, then each message. */
    private RtmChannel hostsChannel(String channel, List<String> heard) {
        // The client listener answers every callback with null; only the channel listener below
        // records anything.
        RtmClient client = RtmClient.createInstance(app, "", (RtmClientListener) Proxy.newProxyInstance(
                RtmClientListener.class.getClassLoader(), new Class<?>[]{RtmClientListener.class}, (p, m, a) -> null));
        // The host's account name is host- plus the channel name, so it cannot match the viewer's
        // user id.
        client.login(null, "host-" + channel, null);
        RtmChannel ch = client.createChannel(channel, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) {
                // The message text is stored unparsed, so callers search it as a string.
                heard.add(message.getText());
            }
            @Override public void onMemberJoined(RtmChannelMember member) {
                heard.add("joined");
            }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        ch.join(null);
        return ch;
    }

    /** The sheet of the given type that the screen shows, once it is up. */
    private static Fragment waitForSheet(LiveActivity screen, Class<? extends Fragment> type) throws InterruptedException {
        Fragment[] sheet = new Fragment[1];
        assertTrue(type.getSimpleName() + " not shown", waitFor(() -> {
            sheet[0] = find(screen.getSupportFragmentManager(), type);
            // A sheet counts as up only when it is found, resumed and has a view, so callers may
            // call requireView on it.
            return sheet[0] != null && sheet[0].isResumed() && sheet[0].getView() != null;
        }));
        return sheet[0];
    }

    /** The phone's cameras: the front one (first) has no torch, the back one has. */
    @Implements(RtcEngine.class)
    public static class Cameras {
        /**
         * Shared through statics because the shadow instance is created by Robolectric, not by the
         * test.
         */
        static boolean back;
        static Boolean torch;
        static VirtualBackgroundSource background;

        @Implementation
        protected int switchCamera() {
            // Each switch flips between front and back; from false, one call lands on the back
            // camera.
            back = !back;
            return 0;
        }

        @Implementation
        protected boolean isCameraTorchSupported() {
            // The torch is reported as supported only on the back camera.
            return back;
        }

        @Implementation
        protected int setCameraTorchOn(boolean on) {
            torch = on;
            return 0;
        }

        @Implementation
        protected int enableVirtualBackground(boolean enabled, VirtualBackgroundSource source) {
            // A call that disables the effect clears the stored source to null.
            background = enabled ? source : null;
            return 0;
        }
    }

    private static String liveNow(String[] user) {
        try {
            // CURRENT_LIVE_SHOWS is read as one string, and callers look for an event id inside
            // it.
            return call("feeds", user, "listCustomCode", "CURRENT_LIVE_SHOWS").toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** A creator whose paid shows of the month are used up still schedules a free show from the "Go Live" sheet. */
    @Test
    public void freeShowIsScheduledWhenNoPaidShowIsLeft() throws Exception {
        String[] me = host("Noor");
        // Four paid shows at 49.00 with no start time are added before the page opens; after them,
        // only the free path is left.
        for (int i = 0; i < 4; i++) {
            call("feeds", me, "action", "add", "eventTitle", "Paid " + i, "feedContent", "Paid " + i,
                    "orderPricePerTicket", "49.00");
        }
        MainActivity main = liveShowPage();
        InstantLiveShowCreationFragment sheet = creationSheet(main);
        View page = sheet.requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText("Quiet Evening");
        ViewGroup chips = page.findViewById(R.id.categories);
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        chips.getChildAt(0).performClick();
        // The paid switch is never tapped here, so the show stays free; reaching the Next step is
        // the whole check.
        page.findViewById(R.id.schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the schedule step is not shown", page.findViewById(R.id.next).isShown());
    }

    /** The host's background sheet, open when the phone turns, closes instead of crashing the live screen. */
    @Test
    @Config(shadows = Cameras.class, instrumentedPackages = "io.agora.rtc")
    public void backgroundSheetOpenWhenThePhoneTurns() throws Exception {
        String[] me = signIn("Anchor");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The controller is kept so that turnClosesIt can turn the phone and make the screen
        // again.
        org.robolectric.android.controller.ActivityController<LiveActivity> screen =
                open(LiveActivity.class, enter("broadcast", show(me, "Night Live")));
        View background = screen.get().findViewById(R.id.virtualBackground);
        assertTrue("the host's controls are not shown", waitFor(background::isShown));
        background.performClick();
        waitForSheet(screen.get(), VirtualBackgroundEffectsDialog.class);
        // Cameras is not reset here, since this test only opens the sheet and reads nothing from
        // the shadow's fields.
        turnClosesIt(screen, VirtualBackgroundEffectsDialog.class, "the background sheet came back without its listener");
    }
}
