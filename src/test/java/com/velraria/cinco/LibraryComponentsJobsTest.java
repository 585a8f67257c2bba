/*
 * Checks two jobs that start components declared by libraries. The Facebook test saves a token,
 * opens the welcome screen, taps the Facebook button and polls started intents until one targets
 * com.facebook.FacebookActivity. The co-host test has a host create a free instant show. It then
 * signs in a fan, presets two preferences, enters the show through
 * GeneralUtils.directEnterInLiveShow and opens the LiveActivity intent it finds. An RTM client
 * logged in as the host then sends an invitation to the fan's peer id, and accepting the confirm
 * dialog must send a joined message back and leave one uid in the video grid.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

/**
 * Jobs that rest on components the libraries declare in their own manifests (merged into the app's
 * by the build): Facebook's login activity and Picasso's provider (a co-host's tile).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryComponentsJobsTest extends JobTest {

    @Test
    public void facebookButtonOpensFacebooksLogin() throws Exception {
        // Only the first element of register's answer is saved, as xtoken, before the welcome
        // screen opens.
        new DefaultPreferences(app).SavePreferences("xtoken", register("Probe")[0]);
        WelcomeVelraria welcome = open(WelcomeVelraria.class);
        welcome.findViewById(R.id.continue_with_facebook).performClick();
        assertTrue("Facebook's login not opened", waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Each poll takes one started intent; only one aimed at Facebook's login activity ends
            // the wait.
            return next != null && "com.facebook.FacebookActivity".equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void viewerAcceptsTheHostsInvitationAndJoinsAsCoHost() throws Exception {
        String[] host = register("Stage Host");
        // A price of "0.00" with isInstantLive "1" creates a free instant show; the first
        // EVENT_DATA entry supplies the live event and post ids used to enter it.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Duet Night", "feedContent", "Duet Night",
                "orderPricePerTicket", "0.00", "isInstantLive", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] fan = signIn("Duet Fan");
        // The profile sync after sign-in saves the user's average gift amount; a new user has none.
        new DefaultPreferences(app).SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        // Sign-in keeps the photo the server answers for the user (a default avatar for one without).
        new DefaultPreferences(app).SavePreferences("PHOTO", call("portfolio", fan, "portfolioId", fan[2])
                .getAsJsonObject("result").get("PHOTO").getAsString());
        // Camera and microphone are granted as for a viewer who has already allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        ShadowApplication shadow = shadowOf(app);
        Intent[] start = new Intent[1];
        assertTrue("the show was not entered", waitFor(() -> {
            // The loop drains started intents until one targets LiveActivity, skipping any others,
            // and stops once it is found.
            for (Intent i = shadow.getNextStartedActivity(); i != null && start[0] == null; i = shadow.getNextStartedActivity()) {
                if (LiveActivity.class.getName().equals(i.getComponent().getClassName())) {
                    start[0] = i;
                }
            }
            return start[0] != null;
        }));
        // The activity is opened from the exact intent that entry started, so its extras reach
        // LiveActivity.
        LiveActivity live = open(LiveActivity.class, start[0]).get();

        // The host invites the viewer, as the host's screen sends it to the viewer's peer id.
        List<String> hostGot = new CopyOnWriteArrayList<>();
        // A second RTM client plays the host; its listener adds each received text to hostGot, a
        // CopyOnWriteArrayList so the polling below can read it while callbacks add to it.
        RtmClient hostClient = RtmClient.createInstance(app, "", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) {
                hostGot.add(message.getText());
            }
            @Override public void onTokenExpired() { }
            @Override public void onTokenPrivilegeWillExpire() { }
            @Override public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) { }
        });
        // Logging in as host[2] makes the invite come from the host's peer id, which is where the
        // viewer's reply is expected.
        hostClient.login(null, host[2], null);
        RtmMessage invite = hostClient.createMessage();
        // The invitation text comes from LiveActivity's own encoder, so it has the shape the
        // viewer's side parses.
        invite.setText(live.enCodeMessageToJson("invited_by_host", 124));
        hostClient.sendMessageToPeer(fan[2], invite, new SendMessageOptions(), null);

        Fragment[] dialog = new Fragment[1];
        // The dialog counts as shown only once a ConfirmJoiningLiveShow fragment has a view.
        assertTrue("the invitation was not shown", waitFor(() -> {
            for (Fragment f : live.getSupportFragmentManager().getFragments()) {
                if (f instanceof ConfirmJoiningLiveShow && f.getView() != null) {
                    dialog[0] = f;
                }
            }
            return dialog[0] != null;
        }));
        dialog[0].requireView().findViewById(R.id.positiveButton).performClick();
        // Idling the main looper runs the work the accept tap posted before the host's inbox is
        // polled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the host was not told the viewer joined", waitFor(() ->
                hostGot.stream().anyMatch(m -> m.contains("joined_as_cohost_successfully"))));
        // After joining, the grid's uid list must hold exactly one entry.
        assertEquals(1, live.mVideoGridContainer.getmUidList().size());
        // The host client is logged out at the end of the test.
        hostClient.logout(null);
    }
}
