package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.fragments.kycDetailsFragments.MobileKYCDetailsFragment;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.FfmpegService;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;

/**
 * Slips of the app and answers of the backend stand-in, each met from the screen that
 * opens its job: a scheduled post, a call with too little in the wallet, the end-of-show gifts, a
 * removed promo code, the KYC mobile tab, the follower count and the app language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {JobTest.Decoder.class, JobTest.Extractor.class})
public class SlipsJobsTest extends JobTest {

    /** A post scheduled on the caption screen for a later day is hidden from another user and shows to its author. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // native graphics cannot open the preview's files here
    public void aPostScheduledForALaterDayShowsOnlyToItsAuthor() throws Exception {
        String[] me = writer("Meera");
        String[] other = register("Ravi");
        MainActivity main = open(MainActivity.class);
        // The home screen's sync saved the user's features, so Publish offers scheduling.
        assertTrue(waitFor(() -> new DefaultPreferences(app).getValueBoolean("SCHEDULER")));
        Intent recorded = new Intent(app, PreviewActivity.class).putExtra("filepath", recording())
                .putExtra("IS_RECORD_VIDEO", false).putExtra("AUDIOCOVERPATH", cover()).putExtra("contentAttachMethod", "Created");
        PreviewActivity preview = open(PreviewActivity.class, recorded).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.next_ImageButton).performClick();
        VideoUploadActivity publish = open(VideoUploadActivity.class, next(preview, VideoUploadActivity.class)).get();
        publish.videoCaptionEdittext.setText("A song for January");
        waitFor(() -> publish.tagView.getChildCount() > 0);
        publish.tagView.getChildAt(0).performClick();
        publish.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = find(publish.getSupportFragmentManager(), PublishAdvanceFeature.class).requireDialog();

        // Next year's 15 January, at the time the dialog offers.
        sheet.findViewById(R.id.scheDulePostSelectionLayout).performClick();
        Dialog when = ShadowDialog.getLatestDialog();
        when.findViewById(R.id.selectDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        when.findViewById(R.id.okButton).performClick();
        // The sheet's buttons take one click until the main thread has run again.
        shadowOf(Looper.getMainLooper()).idle();
        TextView chosen = sheet.findViewById(R.id.publishStatusSubLabel);
        assertTrue(chosen.getText().toString(), chosen.getText().toString().contains("-1-15 "));
        sheet.findViewById(R.id.button_next).performClick();
        Intent work;
        do {
            work = shadowOf(publish).getNextStartedService();
        } while (work != null && !FfmpegService.class.getName().equals(work.getComponent().getClassName()));
        assertNotNull("publishing started no processing", work);
        Robolectric.buildService(FfmpegService.class, work).create().startCommand(0, 1);

        TextView tile = main.findViewById(R.id.progress_status_bar_message);
        assertTrue("the upload did not finish", waitFor(() -> main.getString(R.string.upload_success).contentEquals(tile.getText())));
        assertTrue("the author does not see the post", feedOf(me).contains("A song for January"));
        assertFalse("another user sees the post before its day", postsOf(me, other).contains("A song for January"));
    }

    /** A Call on a creator's post in the home feed, with too little in the wallet, offers the low-balance dialog. */
    @Test
    public void aCallFromAPostWithTooLittleInTheWalletShowsTheLowBalanceDialog() throws Exception {
        String[] creator = callCreator("Mira");
        String[] me = caller("Dev");
        call("actions", me, "action", "follow", "portfolioId", creator[2]);
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity main = open(MainActivity.class);
        View[] button = new View[1];
        assertTrue("the post offers no call", waitFor(() -> {
            HomeFeeds page = find(main.getSupportFragmentManager(), HomeFeeds.class);
            RecyclerView.ViewHolder row = page == null || page.mRecyclerView == null ? null
                    : page.mRecyclerView.findViewHolderForAdapterPosition(0);
            button[0] = row == null ? null : row.itemView.findViewById(R.id.callBtnLayout);
            return button[0] != null && button[0].getVisibility() == View.VISIBLE;
        }));
        // A call tap counts once 3 s have gone by since the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button[0].performClick();
        assertLowBalanceOffered(main);
    }

    /** A Call on a creator's card in the Calls tab, with too little in the wallet, offers the low-balance dialog. */
    @Test
    public void aCallFromTheCallsTabWithTooLittleInTheWalletShowsTheLowBalanceDialog() throws Exception {
        callCreator("Ravi");
        caller("Asha");
        MainActivity main = open(MainActivity.class);
        callFromCallsTab(main, "Ravi");
        assertLowBalanceOffered(main);
    }

    /** The low-balance dialog, showing when the phone turns, closes instead of coming back with no price and no call to place. */
    @Test
    public void lowBalanceDialogShowingWhenThePhoneTurns() throws Exception {
        callCreator("Ravi");
        caller("Asha");
        org.robolectric.android.controller.ActivityController<MainActivity> screen = open(MainActivity.class, new Intent(app, MainActivity.class));
        callFromCallsTab(screen.get(), "Ravi");
        assertLowBalanceOffered(screen.get());
        turnClosesIt(screen, SendCallRequestDialog.class, "the low-balance dialog came back without its price and call");
    }

    /** Two gifts sent while the host is live are counted on the host's end-of-show screen. */
    @Test
    public void giftsSentDuringTheShowAreCountedAtItsEnd() throws Exception {
        String[] host = signIn("Hostess");
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Duet", "feedContent", "Duet",
                "orderPricePerTicket", "0.00", "isInstantLive", "1", "isPaidCall", "0").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] fan = register("Fan");
        topUp(fan, 100);
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("AVG_GIFT_AMOUNT_VALUE", "0.0");
        prefs.SavePreferences("PHOTO", call("portfolio", host, "action", "details", "portfolioId", host[2])
                .getAsJsonObject("result").get("PHOTO").getAsString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GeneralUtils.directEnterInLiveShow(app, "broadcast", ev.get("LIVE_EVENT_ID").getAsString(), "Duet",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue("the show was not entered", waitFor(() -> (start[0] = shadowOf(app).getNextStartedActivity()) != null));
        LiveActivity live = open(LiveActivity.class, start[0]).get();
        TextView counter = live.findViewById(R.id.giftCountIcon);
        assertTrue("the show's counters never came", waitFor(() -> "0".contentEquals(counter.getText())));

        for (int i = 0; i < 2; i++) {
            call("order", fan, "action", "placeOrder", "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"3\",\"feedId\":\""
                    + ev.get("POST_ID").getAsString() + "\",\"paymentMethodCode\":\"NOJOTOMONEY\"}");
        }
        live.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        EndLiveShowAnalyticsDialog end = open(EndLiveShowAnalyticsDialog.class, next(live, EndLiveShowAnalyticsDialog.class)).get();
        assertTrue("the figures did not come", waitFor(() -> end.findViewById(R.id.rootCreatorLayout).isShown()));
        assertEquals("2", ((TextView) end.findViewById(R.id.giftCountCreator)).getText().toString());
    }

    /** At the Gold checkout, removing the applied offer's code charges the full price. */
    @Test
    public void aRemovedPromoCodeChargesTheFullPrice() throws Exception {
        String[] me = signIn("Asha");
        topUp(me, 200);
        Dialog checkout = goldCheckout();
        TextView pay = checkout.findViewById(R.id.confirm_purchase_btn);

        checkout.findViewById(R.id.promo_close).performClick();
        assertTrue(pay.getText().toString().contains("99"));
        pay.performClick();
        assertTrue("the full price was not charged", waitFor(() -> wallet(me) == 101));
    }

    /** On the KYC screen's Mobile tab, a user whose sign-in stored no number goes on to the number step. */
    @Test
    public void verifyMyNumberOpensTheNumberStepForAUserWithoutANumber() throws Exception {
        googleUser("Gita");
        new SyncUserDetails(app);
        assertTrue("the profile was not saved", waitFor(() -> !new DefaultPreferences(app).getValueString("PROFILE_MODEL").isEmpty()));
        KycDetailsActivity screen = open(KycDetailsActivity.class);
        View[] verify = new View[1];
        assertTrue("the Mobile tab offers no verification", waitFor(() -> {
            MobileKYCDetailsFragment page = find(screen.getSupportFragmentManager(), MobileKYCDetailsFragment.class);
            verify[0] = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.verifyNow);
            return verify[0] != null && verify[0].isShown();
        }));
        verify[0].performClick();
        Intent step = next(screen, VerifyMobile.class);
        assertNotNull("the number step has no profile", step.getParcelableExtra("profileBean"));
        VerifyMobile number = open(VerifyMobile.class, step).get();
        assertTrue(number.findViewById(R.id.mobileNo).isShown());
    }

    /** A profile sync answered with a failure, the first one included, keeps the signed-in user's stored id and name. */
    @Test
    public void aFailedProfileSyncKeepsTheStoredUser() throws Exception {
        String[] me = signIn("Asha");
        SyncUserDetails sync = new SyncUserDetails(app);
        ((ServerResponse) field(sync, "profileServerReponse")).ServerReponse("{\"success\":false,\"message\":\"Profile not found\"}");
        DefaultPreferences prefs = new DefaultPreferences(app);
        assertEquals(me[2], prefs.getValueString("USERID"));
        assertEquals("Asha", prefs.getValueString("NAME"));
    }

    /** The own profile counts the followers under "Followers", not the people followed with them. */
    @Test
    public void theProfileCountsOnlyTheFollowers() throws Exception {
        String[] me = signIn("Leela");
        String[] fan = register("Fan");
        call("actions", fan, "action", "follow", "portfolioId", me[2]);
        call("actions", me, "action", "follow", "portfolioId", fan[2]);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.profile_tab).performClick();
        assertTrue("the profile does not read 1 Followers", waitFor(() -> {
            View page = main.userProfileFragment.getView();
            return page != null && "1 Followers".equals(text((View) page.findViewById(R.id.followers).getParent()).trim());
        }));
    }

    /** Choosing the app language in Settings leaves the content languages saved on the server as they were. */
    @Test
    public void theAppLanguageLeavesTheContentLanguages() throws Exception {
        String[] me = signIn("Kiran");
        // Hindi and Marathi, as the content-language picker saves them.
        call("language", me, "action", "set", "languages", "2,3");
        SettingsProfile2 settings = open(SettingsProfile2.class);
        settings.findViewById(R.id.layout_change_language).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.multiRootlayout).performClick();
        assertEquals("2", new DefaultPreferences(app).getValueString("PREFEREDLANGUAGE_ID"));
        // The app's request goes out in the background; give it time to arrive.
        long sent = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() > sent + 3000);
        JsonArray saved = call("language", me, "action", "list").getAsJsonArray("result");
        StringBuilder followed = new StringBuilder();
        for (int i = 0; i < saved.size(); i++) {
            JsonObject l = saved.get(i).getAsJsonObject();
            followed.append("Y".equals(l.get("IS_LANGUAGE_FOLLOWED").getAsString()) ? l.get("LANGUAGE_ID").getAsString() : "");
        }
        assertEquals("23", followed.toString());
    }

    // ----- Helpers -----

    /** A user signed up with a Google account only (no mobile number), signed in as the app saves it. */
    private void googleUser(String name) throws Exception {
        String xtoken = call("token", "action", "clientToken", "deviceId", "dev-" + name).getAsJsonObject("result")
                .get("xtoken").getAsString();
        JsonObject res = call("auth", "xtoken", xtoken, "type", "GOOGLE", "socialUniqueId", "g-" + name,
                "email", name.toLowerCase() + "@mail.example", "name", name);
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("xtoken", xtoken);
        prefs.SavePreferences("cid", res.get("cid").getAsString());
        prefs.SavePreferencesBoolean("logged", true);
        prefs.SavePreferences("USERID", res.getAsJsonObject("result").getAsJsonObject("user").get("USERID").getAsString());
        prefs.SavePreferences("NAME", name);
    }

    /** The signed-in caller, with nothing in the wallet, allowed the camera and the microphone. */
    private String[] caller(String name) throws Exception {
        String[] me = signIn(name);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return me;
    }

    /** The app's own low-balance dialog is shown over the screen, asking for a minimum to call at 12 a minute. */
    private static void assertLowBalanceOffered(AppCompatActivity screen) throws InterruptedException {
        TextView[] message = new TextView[1];
        assertTrue("no low-balance dialog", waitFor(() -> {
            SendCallRequestDialog dialog = find(screen.getSupportFragmentManager(), SendCallRequestDialog.class);
            message[0] = dialog == null || dialog.getView() == null ? null : dialog.requireView().findViewById(R.id.lowBalanceMessage);
            return message[0] != null && message[0].isShown();
        }));
        assertTrue(message[0].getText().toString(), message[0].getText().toString().startsWith("Add minimum"));
    }

    /** The author's posts as the viewer's feeds.php lists them. */
    private static String postsOf(String[] author, String[] viewer) throws Exception {
        try (InputStream in = new URL(server.getBaseUrl() + "/api/v1/feeds.php?cid=" + viewer[1] + "&userId=" + author[2]).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static double wallet(String[] user) {
        try {
            return call("nojotomoney", user, "action", "checkBalance").getAsJsonObject("result").get("WALLET_BALANCE").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
