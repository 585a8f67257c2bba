package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.PrivateVideoCallActivity;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.databinding.ActivityPrivateVideoCallBinding;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.utils.GeneralUtils;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The call screens drawn at phone size: the caller's calling screen, the running private call, the viewer's
 * call in a live show and the show's invite sheet show their job's controls and content inside the window, readable,
 * without the controls of another state or role; the running call's poor-connection notice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CallScreensJobsTest extends JobTest {

    /** The creator's phone's video engine in the call. */
    private RtcEngine creatorVideo;

    @After
    public void hangUp() {
        if (callService != null) {
            callService.destroy();
        }
        if (creatorVideo != null) {
            creatorVideo.leaveChannel();
        }
    }

    /** Dialling a creator from the Calls tab shows the caller the creator, the price, the ringing text and Cancel. */
    @Test
    public void theCallerSeesTheCreatorThePriceAndCancel() throws Exception {
        creatorWithPhone("Ravi");
        callerWithPhone("Asha");
        PrivateCreatorConsumerCallingActivity calling = dial("Ravi");
        draw(calling, "/tmp/calling-screen.png");
        inWindow(calling.getWindow().getDecorView(), calling.findViewById(R.id.userAvatar), calling.findViewById(R.id.userName),
                calling.findViewById(R.id.callPrice), calling.findViewById(R.id.callerWaitingText), calling.findViewById(R.id.cancelBtn),
                calling.findViewById(R.id.cancelText));
        assertEquals("Ravi", text(calling.findViewById(R.id.userName)).trim());
        assertEquals("₹ 12/min", text(calling.findViewById(R.id.callPrice)).trim());
        assertEquals("Cancel", text(calling.findViewById(R.id.cancelText)).trim());
        assertTrue(!text(calling.findViewById(R.id.callerWaitingText)).trim().isEmpty());
        for (int id : new int[] {R.id.creatorAnswerText, R.id.creatorCancelText, R.id.creatorCallLayout}) {
            assertTrue("the creator's controls show to the caller", !calling.findViewById(id).isShown());
        }
    }

    /** Once the creator answers, the call shows the video, the parties, the running time and End Call. */
    @Test
    public void theRunningCallShowsTheVideoTheTimeAndEndCall() throws Exception {
        String[] creator = creatorWithPhone("Mira");
        callerWithPhone("Dev");
        PrivateCreatorConsumerCallingActivity calling = dial("Mira");
        creatorPhone.getRtmCallManager().acceptRemoteInvitation(rang, null);
        Intent start = next(calling, PrivateVideoCallActivity.class);
        PrivateVideoCallActivity call = open(PrivateVideoCallActivity.class, start).get();
        // The creator's phone joins the call's video channel with its camera on.
        creatorVideo = RtcEngine.create(app, "", new IRtcEngineEventHandler() { });
        creatorVideo.enableVideo();
        creatorVideo.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        creatorVideo.joinChannelWithUserAccount(null, start.getStringExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME), creator[2]);
        ActivityPrivateVideoCallBinding screen = call.binding;
        assertTrue("the creator's video does not show", waitFor(() -> screen.liveVideoGridLayout.getChildCount() == 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        draw(call, "/tmp/running-call.png");
        // Both parties' video, the parties, the running time, the controls with their words, the caller's gift and End Call.
        inWindow(call.getWindow().getDecorView(), screen.liveVideoGridLayout.getChildAt(0), screen.liveVideoGridLayout.getChildAt(1),
                screen.userName, screen.callRunningTime, screen.muteUnmute, screen.mwl, screen.onOffCamera, screen.sswl,
                screen.giftGif, screen.loveIcon, screen.endPhoneCall, screen.endPhoneCallLabel);
        assertEquals("Mira, Dev", screen.userName.getText().toString());
        assertEquals("End Call", screen.endPhoneCallLabel.getText().toString());
        for (String other : new String[] {"Accept", "Allow", "Answer", "Fwl", "Mwl"}) {
            assertTrue(other + " shows in the running call", !visibleText(call.getWindow().getDecorView()).contains(other));
        }
    }

    /** The call's poor-connection notice follows this phone's reports, sent from the engine's own thread, not the creator's. */
    @Test
    public void thePoorConnectionNoticeFollowsThisPhone() throws Exception {
        creatorWithPhone("Nila");
        callerWithPhone("Arun");
        PrivateCreatorConsumerCallingActivity calling = dial("Nila");
        creatorPhone.getRtmCallManager().acceptRemoteInvitation(rang, null);
        PrivateVideoCallActivity call = open(PrivateVideoCallActivity.class, next(calling, PrivateVideoCallActivity.class)).get();
        View notice = call.binding.networkStats;
        report(call, 0, 5);
        assertTrue("no poor-connection notice", waitFor(() -> notice.getVisibility() == View.VISIBLE));
        report(call, 7, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the creator's good report hid the notice", notice.getVisibility() == View.VISIBLE);
        report(call, 0, 1);
        assertTrue("this phone's good report left the notice", waitFor(() -> notice.getVisibility() == View.GONE));
    }

    /** The viewer calls from the show's call bar; once the host accepts, the viewer's own video tile shows, not a white block, and the host's tile wraps under it. */
    @Test
    public void theViewersCallShowsItsVideoTileInTheShow() throws Exception {
        String[] host = register("Hostess");
        call("portfolio", host, "action", "paidCallUpdate", "pricePerMin", "20");
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Duet", "feedContent", "Duet", "orderPricePerTicket", "0.00",
                "isInstantLive", "1", "isPaidCall", "1").getAsJsonObject("result").getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] viewer = callerWithPhone("Guest");
        topUp(viewer, 60);
        Intent start = enter(ev);
        // The host's phone, in the show's message channel, hears the viewer.
        List<String> heard = new ArrayList<>();
        RtmClient hostPhone = RtmClient.createInstance(app, "", heard(RtmClientListener.class, heard));
        hostPhone.login(null, host[2], null);
        hostPhone.createChannel(start.getStringExtra("CHANNEL_NAME"), heard(RtmChannelListener.class, heard)).join(null);
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the viewer never came online", waitFor(() -> heard.contains("joined")));

        // The viewer's call bar shows its word inside the window and places the call.
        inWindow(live.getWindow().getDecorView(), live.findViewById(R.id.consumerCallerLayout), live.findViewById(R.id.callingText));
        assertEquals("Call", text(live.findViewById(R.id.callingText)));
        live.findViewById(R.id.consumerCallerLayout).performClick();
        assertTrue("the call request did not reach the host", waitFor(() -> heard.contains("Add to Video Request")));
        RtmMessage accept = hostPhone.createMessage();
        accept.setText(new Gson().toJson(new LiveShowMessageMetaData(host[2], "Hostess", "", "request_accepted", 124,
                (int) System.nanoTime(), 0, "", "", "-1", 0, true, false, false)));
        hostPhone.sendMessageToPeer(viewer[2], accept, null, null);
        ViewGroup grid = live.findViewById(R.id.live_video_grid_layout);
        assertTrue("the viewer's video did not show", waitFor(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getHeight() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(live, "/tmp/viewer-call.png");
        View tile = grid.getChildAt(0);
        inWindow(live.getWindow().getDecorView(), tile);
        Bitmap shown = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(shown));
        assertTrue("a white block covers the viewer's call", shown.getPixel(tile.getWidth() / 4, tile.getHeight() / 4) != Color.WHITE);
        assertTrue("the tile shows placeholder words", !visibleText(tile).contains("Stats") && !visibleText(tile).contains("Speaking"));
        // The host's camera joins: the two tiles wrap one under the other instead of squeezing side by side.
        creatorVideo = RtcEngine.create(app, "", new IRtcEngineEventHandler() { });
        creatorVideo.enableVideo();
        creatorVideo.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        creatorVideo.joinChannelWithUserAccount(null, start.getStringExtra("CHANNEL_NAME"), host[2]);
        assertTrue("the host's video did not show", waitFor(() -> grid.getChildCount() == 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        inWindow(live.getWindow().getDecorView(), grid.getChildAt(0), grid.getChildAt(1));
        assertTrue("the tiles squeeze side by side", top(grid.getChildAt(1)) >= bottom(grid.getChildAt(0)));
        hostPhone.logout(null);
    }

    /** Invite in a live show opens the sheet with its title, a friend to invite, search, close and the share options. */
    @Test
    public void theInviteSheetShowsFriendsAndShareOptionsInTheWindow() throws Exception {
        String[] host = register("Hostess");
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Duet", "feedContent", "Duet", "orderPricePerTicket", "0.00",
                "isInstantLive", "1", "isPaidCall", "0").getAsJsonObject("result").getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] viewer = callerWithPhone("Guest");
        String[] friend = register("Tara");
        call("actions", viewer, "action", "follow", "portfolioId", friend[2]);
        call("actions", friend, "action", "follow", "portfolioId", viewer[2]);
        LiveActivity live = open(LiveActivity.class, enter(ev)).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        live.findViewById(R.id.invitePeopleIcon).performClick();
        InviteSomeOneToLiveShowDialog[] sheet = new InviteSomeOneToLiveShowDialog[1];
        assertTrue("the invite sheet did not open", waitFor(() -> (sheet[0] = find(live.getSupportFragmentManager(),
                InviteSomeOneToLiveShowDialog.class)) != null && sheet[0].getView() != null));
        RecyclerView friends = sheet[0].requireView().findViewById(R.id.co_host_recyclerview);
        assertTrue("the friend is not listed", waitFor(() -> friends.getChildCount() == 1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View window = sheet[0].requireDialog().getWindow().getDecorView();
        View content = sheet[0].requireView();
        inWindow(window, content.findViewById(R.id.title), content.findViewById(R.id.closeDialog),
                content.findViewById(R.id.searchEditTextView), friends, content.findViewById(R.id.whatsappShare),
                content.findViewById(R.id.instaShare), content.findViewById(R.id.moreShare));
        assertTrue(text(friends).contains("Tara"));
        // The friend's photo, name and Invite lie on one row.
        View row = friends.getChildAt(0);
        inWindow(window, row.findViewById(R.id.userPhoto), row.findViewById(R.id.userName), row.findViewById(R.id.inviteButton));
        assertTrue("the row is one column", top(row.findViewById(R.id.inviteButton)) < bottom(row.findViewById(R.id.userPhoto))
                && top(row.findViewById(R.id.userName)) < bottom(row.findViewById(R.id.userPhoto)));
        assertEquals("Invite", text(row.findViewById(R.id.inviteButton)));
        assertTrue(text(content.findViewById(R.id.title)).startsWith("Invite friends to Watch Live Show"));
        assertEquals("WhatsApp", text(content.findViewById(R.id.whatsappShare)).trim());
    }

    // ----- Helpers -----

    /** Calls the creator from the Calls tab; the calling screen, once the creator's phone rings. */
    private PrivateCreatorConsumerCallingActivity dial(String creator) throws Exception {
        MainActivity main = open(MainActivity.class);
        callFromCallsTab(main, creator);
        return ring(main);
    }

    /** The viewer enters the show through the app's entry check; the show screen's start. */
    private Intent enter(JsonObject ev) throws Exception {
        new DefaultPreferences(app).SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "Duet",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue("the show was not entered", waitFor(() -> (start[0] = shadowOf(app).getNextStartedActivity()) != null));
        return start[0];
    }

    /** Asserts that each view is shown, drawn with a height and wholly inside the window. */
    private static void inWindow(View window, View... views) {
        for (View v : views) {
            assertTrue(v + " is not inside the window",
                    v.isShown() && v.getHeight() > 0 && top(v) >= 0 && bottom(v) <= window.getHeight());
        }
    }

    /** The texts of the views shown under v. */
    private static String visibleText(View v) {
        if (!v.isShown()) {
            return "";
        }
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(' ').append(visibleText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** A listener that notes who joined and the messages heard, as their text. */
    @SuppressWarnings("unchecked")
    private static <T> T heard(Class<T> type, List<String> heard) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("onMemberJoined")) {
                heard.add("joined");
            } else if (method.getName().equals("onMessageReceived")) {
                heard.add(new Gson().fromJson(((RtmMessage) args[0]).getText(), LiveShowMessageMetaData.class).getMessage());
            }
            return null;
        });
    }
}
