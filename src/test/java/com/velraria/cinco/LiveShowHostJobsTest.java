package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velraria.cinco.activity.InstantLiveShowWaitingActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.instantLiveShow.UploadInstantLiveShowFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.CompressUploadVideoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

/**
 * The host's live-show jobs from the live-show page's "Go Live" sheet and the live screen: going
 * live now, scheduling a paid show, and the controls of the host and of a viewer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LiveShowHostJobsTest extends JobTest {

    /** J42: "Go Live" with nothing filled in creates the host's show, and the waiting screen puts the host on air. */
    @Test
    public void goLiveNowCreatesTheShowAndTheHostBroadcasts() throws Exception {
        String[] me = host("Ravi");
        MainActivity main = liveShowPage();
        InstantLiveShowCreationFragment sheet = creationSheet(main);
        sheet.requireView().findViewById(R.id.goLive).performClick();
        Intent waiting = next(main, InstantLiveShowWaitingActivity.class);
        InstantLiveShowWaitingActivity wait = open(InstantLiveShowWaitingActivity.class, waiting).get();
        draw(wait, "/tmp/h42/waiting.png");
        wait.findViewById(R.id.freeLiveShowBtn).performClick();
        runUpload(wait);
        Intent live = next(wait, LiveActivity.class);
        assertEquals(1, live.getIntExtra("ROLE", 0));
        assertTrue("the show was not created", waitFor(() -> liveNow(me).contains(live.getStringExtra("liveEventId"))));
        open(LiveActivity.class, live);
        List<Integer> streams = new ArrayList<>();
        RtcEngine viewer = RtcEngine.create(app, "", new IRtcEngineEventHandler() {
            @Override
            public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
                streams.add(uid);
            }
        });
        viewer.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        viewer.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        viewer.joinChannelWithUserAccount(null, live.getStringExtra("CHANNEL_NAME"), "viewer-" + me[2]);
        assertTrue("no video published by the host", waitFor(() -> !streams.isEmpty()));
        viewer.leaveChannel();
    }

    /** J41: a titled paid show with a category, scheduled for a date, reaches the backend for review. */
    @Test
    public void schedulingAPaidShowSubmitsItForReview() throws Exception {
        String[] me = host("Mira");
        MainActivity main = liveShowPage();
        InstantLiveShowCreationFragment sheet = creationSheet(main);
        View page = sheet.requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText("Jazz Evening");
        ViewGroup chips = page.findViewById(R.id.categories);
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        chips.getChildAt(0).performClick();
        page.findViewById(R.id.switchPaidFree).performClick();
        ((EditText) page.findViewById(R.id.ticketPrice)).setText("49");
        page.findViewById(R.id.schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the schedule step is not shown", page.findViewById(R.id.next).isShown());
        page.findViewById(R.id.dateTime).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(2099, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(sheet.requireDialog(), "/tmp/h42/schedule.png");
        page.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UploadInstantLiveShowFragment poster = find(sheet.getChildFragmentManager(), UploadInstantLiveShowFragment.class);
        assertNotNull("the poster step is not shown", poster);
        View publish = poster.requireView().findViewById(R.id.publish);
        draw(poster.requireDialog(), "/tmp/h42/poster.png");
        assertTrue("publishing is refused", waitFor(() -> {
            publish.performClick();
            return shadowOf(main).peekNextStartedService() != null;
        }));
        runUpload(main);
        String[] pending = new String[1];
        assertTrue("the show is not waiting for review", waitFor(() -> {
            try {
                pending[0] = call("feeds", me, "list", "liveShowListByStatus", "userId", me[2], "statusId", "1").toString();
            } catch (Exception e) {
                return false;
            }
            return pending[0].contains("Jazz Evening");
        }));
        // The show's start goes to the server in India's time.
        java.text.SimpleDateFormat ist = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        ist.setTimeZone(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        String day = ist.format(new java.util.GregorianCalendar(2099, 0, 15, 19, 30).getTime());
        assertTrue(pending[0], pending[0].contains("\"ORDER_PRICE_PER_TICKET\":\"49") && pending[0].contains("\"EVENT_DATE\":\"" + day));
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
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3F51B5);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("xtoken", me[0]).addFormDataPart("cid", me[1]).addFormDataPart("action", "addPhoto")
                .addFormDataPart("image", "me.png", okhttp3.RequestBody.create(png.toByteArray(), okhttp3.MediaType.get("image/png")))
                .build();
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.getBaseUrl() + "/api/v1/portfolio.php")
                .post(body).build()).execute().close();
        call("feeds", me, "action", "add", "eventTitle", "Earlier Show", "feedContent", "Earlier Show",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        return me;
    }

    /** The main screen on the live-show page, after the profile sync has answered. */
    private MainActivity liveShowPage() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        DefaultPreferences prefs = new DefaultPreferences(app);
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
        assertTrue("the go-live sheet did not open", waitFor(() -> {
            sheet[0] = find(main.getSupportFragmentManager(), InstantLiveShowCreationFragment.class);
            return sheet[0] != null && sheet[0].isResumed();
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(sheet[0].requireDialog(), "/tmp/h42/sheet.png");
        return sheet[0];
    }

    /** Draws a dialog's window into a PNG outside the project. */
    private static void draw(Dialog dialog, String png) throws Exception {
        View root = dialog.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Runs the upload the screen started, as the service would. */
    private static void runUpload(android.app.Activity from) throws InterruptedException {
        Intent[] work = new Intent[1];
        assertTrue("nothing was uploaded", waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedService()) != null; ) {
                if (CompressUploadVideoService.class.getName().equals(i.getComponent().getClassName())) {
                    work[0] = i;
                    return true;
                }
            }
            return false;
        }));
        Robolectric.buildService(CompressUploadVideoService.class, work[0]).create().startCommand(0, 1);
    }

    private static String liveNow(String[] user) {
        try {
            return call("feeds", user, "listCustomCode", "CURRENT_LIVE_SHOWS").toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T found = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
