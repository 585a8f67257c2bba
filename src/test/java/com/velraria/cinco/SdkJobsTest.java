package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.conviva.apptracker.ConvivaAppAnalytics;
import com.conviva.apptracker.controller.TrackerController;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.dialog.EndLiveShowAlertDialog;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Analytics fan-out, ads, and the bundled SDKs' parts. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void buttonClickReachesTheIxtelinEventStream() throws Exception {
        GeneralUtils.saveBaseUrl(server.getBaseUrl());
        List<BaseIxtelinEvent> seen = new CopyOnWriteArrayList<>();
        SDKController.getInstance().registerToEvent(SDKController.APP_EVENTS, seen::add);
        MyEarningsActivity earnings = Robolectric.buildActivity(MyEarningsActivity.class).setup().get();
        earnings.findViewById(R.id.withdraw_money_layout).performClick();
        BaseIxtelinEvent event = null;
        for (long end = System.currentTimeMillis() + 10000; event == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            event = seen.stream().filter(e -> e.getEventName().contains("withdraw")).findFirst().orElse(null);
        }
        assertTrue("no withdraw click event", event != null);
        assertTrue(event.toJSON().toString(), event.toJSON().toString().contains("\"Button_Name\":\"withdraw\""));
    }

    @Test
    public void adSlotsGetTheConfiguredUnitsAndStayEmptyWithoutAnAd() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DefaultPreferences prefs = new DefaultPreferences(host);
        prefs.SavePreferences("bannerAdUnitId", "banner-unit-1");
        prefs.SavePreferences("adUnitId", "native-unit-1");

        EndLiveShowAlertDialog end = new EndLiveShowAlertDialog(host, true, new EndLiveShowAlertDialog.LiveShowExitOnclick() {
            @Override
            public void isExitShow() {
            }

            @Override
            public void isCancelled() {
            }

            @Override
            public void isEndedShow() {
            }
        });
        end.show();
        LinearLayout space = end.findViewById(R.id.googleAdSpace);
        assertEquals(1, space.getChildCount());
        AdManagerAdView banner = (AdManagerAdView) space.getChildAt(0);
        assertEquals("banner-unit-1", banner.getAdUnitId());
        assertEquals(0, banner.getChildCount());

        CustomDialogPopUp popUp = new CustomDialogPopUp(host);
        popUp.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, popUp.findViewById(R.id.customDialogPopupNativeAd).getVisibility());
        assertTrue(popUp.isShowing());
    }

    @Test
    public void convivaTrackerIsRegisteredThenRemoved() {
        TrackerController tracker = ConvivaAppAnalytics.createTracker(RuntimeEnvironment.getApplication(),
                "customer-key", "velraria-android");
        assertNotNull(tracker);
        assertTrue(ConvivaAppAnalytics.getInstancedTrackerNamespaces().contains(tracker.getNamespace()));
        assertEquals(tracker.getNamespace(), ConvivaAppAnalytics.getDefaultTracker().getNamespace());
        assertTrue(ConvivaAppAnalytics.removeTracker(tracker));
        assertNull(ConvivaAppAnalytics.getTracker(tracker.getNamespace()));
        assertNull(ConvivaAppAnalytics.getDefaultTracker());
    }
}
