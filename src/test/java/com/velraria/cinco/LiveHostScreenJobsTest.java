package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.dialog.CallEndWarningDialog;
import com.velraria.cinco.dialog.CallRequestDialog;
import com.velraria.cinco.dialog.ListOfVideoRequestDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.model.LiveShowHostMetaData;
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

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

/**
 * The live screen at phone size: the host's top bar, preview and comments, the name once a call
 * connects, the call bar's End Call, a new comment shown in its row and its rank,
 * each control reached by a tap as a finger does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveHostScreenJobsTest extends JobTest {

    /**
     * The host on air sees the top bar (back, photo, name, LIVE) with the comment list above the bottom bar
     * instead of over it, and the preview of the published stream filling the video grid.
     */
    @Test
    public void theHostSeesTheTopBarAndThePreview() throws Exception {
        String[] me = host("Neel Carter");
        LiveActivity live = open(LiveActivity.class, enter("broadcast", liveShow(me, "Duet", "0.00", "isPaidCall", "0"))).get();
        ViewGroup grid = live.findViewById(R.id.live_video_grid_layout);
        assertTrue("the host's preview did not show", waitFor(() -> grid.getChildCount() == 1 && grid.getChildAt(0).getHeight() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(live, "/tmp/host-top-bar.png");
        View bar = live.findViewById(R.id.liveTopBar);
        assertInWindow(bar.findViewById(R.id.back_btn), null);
        assertInWindow(bar.findViewById(R.id.userAvatar), null);
        assertInWindow(bar.findViewById(R.id.userName), "Neel Carter");
        assertInWindow(bar.findViewById(R.id.liveLabel), "LIVE");
        View comments = live.findViewById(R.id.commentRecyclerView);
        assertTrue("the comments lie over the top bar", top(comments) >= bottom(bar));
        assertEquals("the comments are not 200dp above the bottom bar", top(live.findViewById(R.id.liveBottomBar)), bottom(comments));
        assertEquals(600, comments.getHeight());
        View preview = grid.getChildAt(0);
        assertTrue("the preview lies outside the window", preview.isShown() && top(preview) >= 0
                && bottom(preview) <= live.getWindow().getDecorView().getHeight());
        assertEquals("the preview does not fill the grid", grid.getWidth() + "x" + grid.getHeight(), preview.getWidth() + "x" + preview.getHeight());
        assertTrue("the comments cover the preview", bottom(preview) <= top(comments));
    }

    /**
     * The host's side: the host answers a viewer's paid call from its card; once the call connects, the name
     * label, naming the host and the caller, stays where it was and reads whole.
     */
    @Test
    public void theHostAnswersACallAndTheNameStaysInPlaceWhole() throws Exception {
        String[] me = host("Neel Carter");
        String[] guest = register("Priya Ramanathan");
        Intent start = enter("broadcast", liveShow(me, "Duet", "0.00", "isPaidCall", "1"));
        Party caller = new Party(guest, "Priya Ramanathan", start.getStringExtra("CHANNEL_NAME"));
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the host never went on air", waitFor(() -> caller.heard.contains("Joined")));
        TextView name = live.findViewById(R.id.liveTopBar).findViewById(R.id.userName);
        View avatars = live.findViewById(R.id.avatarLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Where the name lies against the middle of the host's avatars.
        int placed = top(name) - top(avatars) - avatars.getHeight() / 2;

        caller.say("Add to Video Request", 124, "-1");
        View answer = live.findViewById(R.id.answerCall);
        assertTrue("the call request did not show", waitFor(answer::isShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(answer);
        assertTrue("the caller was not accepted", waitFor(() -> caller.heard.contains("request_accepted")));
        caller.joinAsCoHost(me, "Neel Carter");
        assertTrue("the call did not connect", waitFor(() -> "ON CALL".equals(text(live.findViewById(R.id.liveLabel)))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(live, "/tmp/call-host.png");
        assertInWindow(name, "Neel Carter, Priya Ramanathan");
        assertEquals("the name moved", placed, top(name) - top(avatars) - avatars.getHeight() / 2);
        assertTrue("the name left the avatars' side", left(name) >= left(avatars) + avatars.getWidth());
        assertTrue("the name is cut", name.getPaint().measureText(text(name)) <= name.getWidth() - name.getTotalPaddingLeft()
                - name.getTotalPaddingRight() && name.getLayout().getEllipsisCount(0) == 0);
        caller.leave();
    }

    /** The viewer's side: once the host accepts and the call connects, the call bar's end control reads End Call. */
    @Test
    public void theViewersEndControlReadsEndCall() throws Exception {
        String[] host = register("Neel Carter");
        call("portfolio", host, "action", "paidCallUpdate", "pricePerMin", "20");
        JsonObject ev = liveShow(host, "Duet", "0.00", "isPaidCall", "1");
        String[] viewer = callerWithPhone("Guest");
        topUp(viewer, 60);
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The profile sync after sign-in saves the user's name and average gift.
        prefs.SavePreferences("FIRSTNAME", "Guest");
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        Intent start = enter("consume", ev);
        Party hostPhone = new Party(host, "Neel Carter", start.getStringExtra("CHANNEL_NAME"));
        hostPhone.hosting();
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the viewer never came online", waitFor(() -> hostPhone.heard.contains("joined")));
        tap(live.findViewById(R.id.consumerCallerLayout));
        assertTrue("the call request did not reach the host", waitFor(() -> hostPhone.heard.contains("Add to Video Request")));
        hostPhone.tell(viewer, "request_accepted", 124);
        View end = live.findViewById(R.id.phoneEnd);
        assertTrue("the call did not connect", waitFor(end::isShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(live, "/tmp/call-viewer.png");
        assertInWindow(live.findViewById(R.id.callingText), "End Call");
        assertEquals("End Call", text(live.findViewById(R.id.callingText)));
        tap(end);
        assertTrue("the end control does not offer to end the call", ShadowDialog.getLatestDialog() instanceof CallEndWarningDialog
                && ShadowDialog.getLatestDialog().isShowing());
        hostPhone.leave();
    }

    /**
     * A supporter's comment comes in after the boost and rules rows; the host sees it in the comment list
     * without scrolling, its row reading photo, then name and comment, then the rank, in white on the dark screen;
     * tapping the rank opens the show's supporters.
     */
    @Test
    public void theHostSeesANewCommentAndItsRankOpensTheSupporters() throws Exception {
        String[] me = host("Neel Carter");
        // The app's start: the main screen's profile sync saves how many gifts the user ever gave.
        open(MainActivity.class);
        assertTrue(waitFor(() -> !new DefaultPreferences(app).getValueString("GIFT_GIVEN_EVER_VALUE").isEmpty()));
        // A show with its poster.
        JsonObject ev = liveShow(me, "Duet", "0.00", "attachments", server.getBaseUrl() + "/files/poster.jpg");
        Intent start = enter("broadcast", ev);
        Party fan = new Party(register("Asha"), "Asha", start.getStringExtra("CHANNEL_NAME"));
        LiveActivity live = open(LiveActivity.class, start).get();
        assertTrue("the host never went on air", waitFor(() -> fan.heard.contains("Joined")));
        fan.say("Lovely song", 0, "1");
        RecyclerView comments = live.findViewById(R.id.commentRecyclerView);
        View[] row = new View[1];
        assertTrue("the new comment did not show in the list", waitFor(() -> {
            for (int i = 0; i < comments.getChildCount(); i++) {
                View r = comments.getChildAt(i);
                if (text(r).contains("Lovely song") && top(r) >= top(comments) && bottom(r) <= bottom(comments)) {
                    row[0] = r;
                }
            }
            return row[0] != null;
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(live, "/tmp/new-comment.png");
        assertTrue("the new comment left the list", row[0].getParent() == comments && top(row[0]) >= top(comments)
                && bottom(row[0]) <= bottom(comments));
        View photo = assertInWindow(row[0].findViewById(R.id.userPhoto), null);
        TextView said = (TextView) assertInWindow(row[0].findViewById(R.id.message), "Asha : Lovely song");
        View rank = assertInWindow(row[0].findViewById(R.id.rankLayout), "1");
        assertTrue("the row is not photo, comment and rank side by side", left(photo) + photo.getWidth() <= left(said)
                && left(said) + said.getWidth() <= left(rank) && top(said) < bottom(photo) && top(photo) < bottom(said)
                && top(rank) < bottom(said) && top(said) < bottom(rank));
        assertEquals("the comment is not white", Color.WHITE, said.getCurrentTextColor());
        assertNull("the comments lie on a light panel", comments.getBackground());
        tap(rank);
        assertTrue("the supporters did not open", waitFor(() -> find(live.getSupportFragmentManager(), OpenSupportedByFragment.class) != null));
        fan.leave();
    }

    // ----- Helpers -----

    /** The other party of a show: its own RTM client in the show's channel and its own video engine. */
    private class Party {
        final String[] user;
        final String name;
        final String channelName;
        final String photo;
        final List<String> heard = new ArrayList<>();
        final RtmClient rtm;
        final RtmChannel channel;
        RtcEngine video;

        Party(String[] user, String name, String channelName) throws Exception {
            this.user = user;
            this.name = name;
            this.channelName = channelName;
            // The server's default avatar for a new user, which the app sends with each comment.
            photo = call("portfolio", user, "action", "details", "portfolioId", user[2]).getAsJsonObject("result").get("PHOTO").getAsString();
            rtm = RtmClient.createInstance(app, "", heard(RtmClientListener.class));
            rtm.login(null, user[2], null);
            channel = rtm.createChannel(channelName, heard(RtmChannelListener.class));
            channel.join(null);
        }

        /** What the host's app does on air: the host list names the host, and its camera is on. */
        void hosting() {
            hostList(entry(user, name));
            onAir();
        }

        /** What the caller's app does once accepted: on air, in the host list after the host, and tells the host. */
        void joinAsCoHost(String[] host, String hostName) {
            onAir();
            hostList(entry(host, hostName), entry(user, name));
            tell(host, "joined_as_cohost_successfully", 423);
        }

        private LiveShowHostMetaData entry(String[] who, String whoName) {
            return new LiveShowHostMetaData(who[2], whoName, "", "broadcast", 0, false);
        }

        private void hostList(LiveShowHostMetaData... hosts) {
            ChannelAttributeOptions notify = new ChannelAttributeOptions();
            notify.setEnableNotificationToChannelMembers(true);
            rtm.addOrUpdateChannelAttributes(channelName, Collections.singletonList(new RtmChannelAttribute("hostList",
                    new Gson().toJson(Arrays.asList(hosts)), user[2], System.currentTimeMillis())), notify, null);
        }

        private void onAir() {
            video = RtcEngine.create(app, "", new IRtcEngineEventHandler() { });
            video.enableVideo();
            video.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            video.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            video.joinChannelWithUserAccount(null, channelName, user[2]);
        }

        /** A comment in the show's channel, in the form the app sends it. */
        void say(String text, int type, String rank) {
            RtmMessage message = rtm.createMessage();
            LiveShowMessageMetaData said = message(text, type);
            said.setGiftRank(rank);
            message.setText(new Gson().toJson(said));
            channel.sendMessage(message, null);
        }

        /** A peer message to the user, in the form the app sends it. */
        void tell(String[] to, String text, int type) {
            RtmMessage message = rtm.createMessage();
            message.setText(new Gson().toJson(message(text, type)));
            rtm.sendMessageToPeer(to[2], message, null, null);
        }

        private LiveShowMessageMetaData message(String text, int type) {
            return new LiveShowMessageMetaData(user[2], name, photo, text, type, (int) System.nanoTime(), 0, "", "", "-1", 0,
                    true, false, false);
        }

        void leave() {
            if (video != null) {
                video.leaveChannel();
            }
            channel.leave(null);
            rtm.logout(null);
        }

        /** A listener that notes who joined and the messages heard, as their text. */
        @SuppressWarnings("unchecked")
        private <T> T heard(Class<T> type) {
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

    /** A signed-in creator taking calls at 20 a minute, with the camera and microphone allowed and the photo saved. */
    private String[] host(String name) throws Exception {
        String[] me = signIn(name);
        call("portfolio", me, "action", "paidCallUpdate", "pricePerMin", "20");
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("FIRSTNAME", name);
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        // The profile sync after sign-in saves the user's photo: the server's default avatar for a new user.
        prefs.SavePreferences("PHOTO", call("portfolio", me, "action", "details", "portfolioId", me[2])
                .getAsJsonObject("result").get("PHOTO").getAsString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return me;
    }

    /** The host's gift count, tapped while the show's figures are still on their way from a busy server, waits for them; then it opens the sheet. */
    @Test
    public void theGiftCountWaitsForTheShowsFigures() throws Exception {
        Intent start = enter("broadcast", liveShow(host("Neel Carter"), "Duet", "0.00", "isPaidCall", "0"));
        LiveActivity live;
        synchronized (field(server, "backend")) { // the server is busy: no answer comes back until the block ends
            live = open(LiveActivity.class, start).get();
            live.findViewById(R.id.giftCountIcon).performClick();
        }
        TextView gifts = live.findViewById(R.id.giftCountIcon);
        assertTrue("the show's figures did not come", waitFor(() -> gifts.length() > 0));
        gifts.performClick();
        assertTrue("the gift count opens no sheet", waitFor(() -> find(live.getSupportFragmentManager(), TicketAndGiftDetailsList.class) != null));
    }

    /** Enters the show as the app's feeds do; the live screen's start after the entry check. */
    private Intent enter(String role, JsonObject ev) throws InterruptedException {
        GeneralUtils.directEnterInLiveShow(app, role, ev.get("LIVE_EVENT_ID").getAsString(), "Duet",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        return next(app, LiveActivity.class);
    }

    /** The host's call requests sheet, open when the phone turns, closes on the screen made again: its list and listener are gone. */
    @Test
    public void callRequestsOpenWhenThePhoneTurns() throws Exception {
        String[] me = host("Neel Carter");
        ActivityController<LiveActivity> screen = open(LiveActivity.class, enter("broadcast", liveShow(me, "Duet", "0.00", "isPaidCall", "1")));
        View phone = screen.get().findViewById(R.id.phoneCallLayout);
        // The call control answers once the host is on air.
        assertTrue("no call requests sheet", waitFor(() -> {
            phone.performClick();
            return find(screen.get().getSupportFragmentManager(), CallRequestDialog.class) != null;
        }));
        turnClosesIt(screen, CallRequestDialog.class, "the call requests sheet came back without its list");
    }

    /** The host's join requests dialog, open when the phone turns, closes on the screen made again: its lists and listener are gone. */
    @Test
    public void joinRequestsOpenWhenThePhoneTurns() throws Exception {
        String[] me = host("Neel Carter");
        ActivityController<LiveActivity> screen = open(LiveActivity.class, enter("broadcast", liveShow(me, "Duet", "0.00", "isPaidCall", "0")));
        screen.get().findViewById(R.id.liveRequest).performClick();
        assertTrue("no join requests dialog", waitFor(() -> find(screen.get().getSupportFragmentManager(), ListOfVideoRequestDialog.class) != null));
        turnClosesIt(screen, ListOfVideoRequestDialog.class, "the join requests dialog came back without its lists");
    }
}
