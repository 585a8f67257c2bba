package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

/**
 * Controls that lay out of reach: a video prompt's Record Video on the create tab, and the countdown
 * of a viewer's paid call in a live show, each reached and tapped as a finger does on a phone-sized window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveAndPromptControlsJobsTest extends JobTest {

    /** A video prompt's Record Video lies above the bottom bar with its word, and its tap opens the camera for video. */
    @Test
    public void aVideoPromptsRecordVideoOpensTheCamera() throws Exception {
        writer("Tara");
        server.publishPrompt(register("Team")[2], "1", "Dance in the rain", "RECORD_VIDEO", server.getBaseUrl() + "/media/rain.mp4");
        MainActivity main = open(MainActivity.class);
        View record = writeButton(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(main, "/tmp/video-prompt.png");
        assertInWindow(record, "Record Video");
        assertTrue("Record Video lies under the bottom bar", bottom(record) <= top(main.findViewById(R.id.homeBottomBarLayout1)));
        tap(record);
        assertTrue(next(main, VelrariaSquareCameraActivity.class).getBooleanExtra("IS_RECORD_VIDEO", false));
    }

    /**
     * A viewer's paid call runs low on balance (a gift spent during it); once the viewer closes the low-balance
     * dialog, the live screen shows the call's remaining time, and a tap on it brings the dialog back.
     */
    @Test
    public void aLowBalanceCallShowsItsRemainingTime() throws Exception {
        String[] host = register("Hostess");
        call("portfolio", host, "action", "paidCallUpdate", "pricePerMin", "20");
        JsonObject ev = liveShow(host, "Duet", "0.00", "isPaidCall", "1");
        String[] viewer = callerWithPhone("Guest");
        new DefaultPreferences(app).SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "Duet",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent start = next(app, LiveActivity.class);
        // The host's phone, in the show's message channel.
        RtmClient hostPhone = RtmClient.createInstance(app, "", listener(RtmClientListener.class));
        hostPhone.login(null, host[2], null);
        hostPhone.createChannel(start.getStringExtra("CHANNEL_NAME"), listener(RtmChannelListener.class)).join(null);
        // The host's app lists the host in the show's hosts.
        ChannelAttributeOptions notify = new ChannelAttributeOptions();
        notify.setEnableNotificationToChannelMembers(true);
        hostPhone.addOrUpdateChannelAttributes(start.getStringExtra("CHANNEL_NAME"), Collections.singletonList(new RtmChannelAttribute(
                "hostList", new Gson().toJson(Collections.singletonList(new LiveShowHostMetaData(host[2], "Hostess", "", "broadcast", 0,
                false))), host[2], System.currentTimeMillis())), notify, null);
        LiveActivity live = open(LiveActivity.class, start).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(live.findViewById(R.id.consumerCallerLayout));
        assertTrue("the call was not placed", waitFor(() -> live.findViewById(R.id.cancelCall).isShown()));
        RtmMessage accept = hostPhone.createMessage();
        accept.setText(new Gson().toJson(new LiveShowMessageMetaData(host[2], "Hostess", "", "request_accepted", 124,
                (int) System.nanoTime(), 0, "", "", "-1", 0, true, false, false)));
        hostPhone.sendMessageToPeer(viewer[2], accept, null, null);
        assertTrue("the call did not connect", waitFor(() -> live.findViewById(R.id.phoneEnd).isShown()));
        // The viewer sends the host a 50 gift: 30 left at 20 a minute.
        call("order", viewer, "action", "placeOrder", "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"4\",\"feedId\":\""
                + ev.get("POST_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        SendCallRequestDialog[] low = new SendCallRequestDialog[1];
        assertTrue("no low-balance dialog", waitFor(() -> (low[0] = find(live.getSupportFragmentManager(),
                SendCallRequestDialog.class)) != null && low[0].getView() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(low[0].requireView().findViewById(R.id.close));
        View timer = live.findViewById(R.id.newMainCallerTimerLayout);
        TextView left = live.findViewById(R.id.countDownTimeText);
        assertTrue("the remaining time did not show", waitFor(() -> timer.isShown() && text(left).matches("0[0-2]:\\d\\d")));
        draw(live, "/tmp/low-balance-call.png");
        assertInWindow(left, ":");
        assertTrue("the remaining time lies outside its layout", left.getParent().getParent() == timer);
        tap(timer);
        assertTrue("the timer's tap did not bring the dialog back", waitFor(() -> !timer.isShown()
                && (low[0] = find(live.getSupportFragmentManager(), SendCallRequestDialog.class)) != null && low[0].getView() != null));
        tap(low[0].requireView().findViewById(R.id.close));
        assertTrue("the remaining time did not show again", waitFor(timer::isShown));
        hostPhone.logout(null);
    }
}
