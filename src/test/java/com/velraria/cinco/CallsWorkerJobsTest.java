package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmClient;
import io.agora.rtm.ResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The main screen sets up the background work that keeps a signed-in user
 * reachable for calls.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CallsWorkerJobsTest extends JobTest {

    /**
     * From the app's start: the one-time and the 15-minute work are held once each, also after
     * a second start; the one-time work has logged the user in to RTM, and its listeners ring a call.
     */
    @Test
    public void mainScreenKeepsTheUserReachableForCalls() throws Exception {
        String[] me = signIn("Ravi");
        String[] caller = register("Mira");
        appStart();
        WorkManager work = WorkManager.getInstance(app);
        assertTrue("the one-time work did not run", waitFor(() -> oneTimeWorkRan(null)));
        open(MainActivity.class);
        List<WorkInfo> once = work.getWorkInfosForUniqueWork("oneTimeUnique").get();
        List<WorkInfo> periodic = work.getWorkInfosForUniqueWork("PrivateVideoCall").get();
        assertEquals(1, once.size());
        assertEquals(1, periodic.size());
        assertEquals(TimeUnit.MINUTES.toMillis(15), periodic.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        // A caller's phone reaches the user: its message shows the incoming call and its invitation is kept.
        boolean[] sent = new boolean[1];
        RtmClient callerPhone = ringFrom(caller, me, "call_" + caller[2] + "_" + me[2], new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                sent[0] = true;
            }

            @Override
            public void onFailure(ErrorInfo error) {
            }
        });
        assertTrue("the user is not online", waitFor(() -> sent[0]));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue("no incoming-call notification", waitFor(() ->
                shadowOf(notifications).getNotification(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_ID) != null));
        assertTrue("the invitation was not kept", waitFor(() -> VelrariaApplication.getRemoteInvitation() != null
                && caller[2].equals(VelrariaApplication.getRemoteInvitation().getCallerId())));
        callerPhone.logout(null);
    }
}
