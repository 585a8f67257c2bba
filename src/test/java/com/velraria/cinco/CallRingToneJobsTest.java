package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;

import io.agora.rtm.RtmClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.UUID;

/**
 * After the app's start twice, each start's worker handles a caller's
 * message; the call still rings with its tone until the user declines it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = CallRingToneJobsTest.Player.class)
public class CallRingToneJobsTest extends JobTest {

    /** From the app's start twice: a caller's call rings with its tone playing; Decline on the call's notification stops the tone. */
    @Test
    public void theToneRingsUntilTheCallIsDeclined() throws Exception {
        String[] me = signIn("Ravi");
        String[] caller = register("Mira");
        appStart();
        assertTrue("the one-time work did not run", waitFor(() -> oneTimeWorkRan(null)));
        UUID first = work("oneTimeUnique").getId();
        MainActivity main = appStart();
        assertTrue("the second start's work did not run", waitFor(() -> oneTimeWorkRan(first)));

        RtmClient callerPhone = ringFrom(caller, me, "call_" + caller[2] + "_" + me[2], null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue("no incoming-call notification", waitFor(() ->
                shadowOf(notifications).getNotification(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID) != null));
        MediaPlayer tone = VelrariaApplication.getMPlayer();
        assertNotNull("no ringing tone", tone);
        assertEquals("the tone does not play", ShadowMediaPlayer.State.STARTED, shadowOf(tone).getState());

        // The call's notification as the shade shows it, over the main screen.
        Notification ringing = shadowOf(notifications).getNotification(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID);
        View shade = Notification.Builder.recoverBuilder(app, ringing).createBigContentView()
                .apply(app, (ViewGroup) main.getWindow().getDecorView());
        shade.setBackgroundColor(Color.WHITE);
        main.addContentView(shade, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        draw(main, "/tmp/ringing.png");
        ArrayList<View> decline = new ArrayList<>();
        shade.findViewsWithText(decline, "Decline", View.FIND_VIEWS_WITH_TEXT);
        tap(decline.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the tone still plays", ShadowMediaPlayer.State.END, shadowOf(tone).getState());
        assertNull(VelrariaApplication.getMPlayer());
        callerPhone.logout(null);
    }

    /**
     * The device's player: once prepared, it keeps to Android's states, a call not allowed in a state putting
     * it in ERROR (Robolectric's create sets its state before its data source, so the mode is set after).
     */
    @Implements(MediaPlayer.class)
    public static class Player extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void prepare() {
            super.prepare();
            setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
        }
    }
}
