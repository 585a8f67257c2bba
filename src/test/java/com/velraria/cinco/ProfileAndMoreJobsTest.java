/*
 * Runs profile, follow, settings, server switch, search and earnings screens against a
 * BackendServer started once for the class, pointing the app at it before each test. Users are
 * made through the backend's own token and OTP calls, and signIn also writes the preferences the
 * app reads as a signed-in session. Screens opened through open are recorded so closeScreens can
 * tear them down after each test. Waits go through await, which idles the main looper and polls a
 * condition for up to 15 s, and results on the server are checked by posting to the same scripts
 * with call.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.fragments.AllSearchResultFragment;
import com.velraria.cinco.model.Places;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.LiveShowFollowButton;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Profiles, following, settings, server switch, search, earnings and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndMoreJobsTest {

    /**
     * Written as ANDROID_ID before each test and sent as signIn's deviceId, so the signed-in
     * user's client token names the same device id the app reads from Settings.Secure.
     */
    private static final String DEVICE = "a1b2c3d4e5f60718";
    private static BackendServer server;
    /**
     * Static, so it keeps counting across tests in the class and each registration gets a new
     * mobile number.
     */
    private static int numbers = 0;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        // Calls read the address back from getBaseUrl rather than assuming a port.
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE);
        // Set again before every test because the server-switch test changes the saved base URL.
        GeneralUtils.saveBaseUrl(server.getBaseUrl());
    }

    /** Leaves no screen running into the next test, as a closed app leaves none. */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            try {
                // Each controller is taken through pause, stop and destroy; a screen that already
                // finished itself throws, and is skipped.
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // A screen that finished itself is left as it is.
            }
        }
        // A second of looper time lets work posted during teardown run before the next test
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * An instance field, so JUnit's new instance per test starts each test with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        // setup takes the screen through create, start and resume; its controller is kept first so
        // closeScreens can reach it even if setup throws.
        return screen.setup().get();
    }

    // ----- Profile and follow -----

    @Test
    public void otherUsersProfileShowsTheirDetails() throws Exception {
        String[] me = signIn("Asha");
        String[] other = register("Ravi Kumar");
        // otherUser true asks for another user's profile, identified by the userId at index 1.
        UserProfile profile = open(UserProfile.class, new Intent()
                .putExtra("USERID", other[1]).putExtra("otherUser", true));
        TextView name = profile.findViewById(R.id.username);
        await("the profile's name", () -> name.getText().toString().contains("Ravi Kumar"));
        assertNotNull(me[0]);
    }

    @Test
    public void followFromTheProfileFollowsOnTheServer() throws Exception {
        String[] me = signIn("Meera");
        String[] other = register("Kiran");
        UserProfile profile = open(UserProfile.class, new Intent()
                .putExtra("USERID", other[1]).putExtra("otherUser", true));
        TextView name = profile.findViewById(R.id.username);
        await("the profile's name", () -> name.getText().toString().contains("Kiran"));
        profile.findViewById(R.id.followbtn).performClick();
        // The follow is checked on the server by polling the profile's follower count until it
        // reads 1.
        await("the follow on the server", () -> "1".equals(
                result(call("portfolio", "cid", me[0], "portfolioId", other[1])).get("TOTAL_FOLLOWER").getAsString()));
    }

    /** A live show's follow button set to Following keeps that look after the follow animation's 90 s. */
    @Test
    public void liveFollowButtonStaysFollowingAfterNinetySeconds() {
        // Built with no attributes and never attached to a window; only its own child views are
        // checked.
        LiveShowFollowButton button = new LiveShowFollowButton(RuntimeEnvironment.getApplication(), null);
        button.setFollowButton(true);
        button.setFollowingButton(true);
        // 91 s of looper time runs just past the 90 s follow animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertNotNull("the Following background was cleared", button.findViewById(R.id.followbtn_main).getBackground());
        assertEquals(View.GONE, button.findViewById(R.id.followBtnGif).getVisibility());
    }

    @Test
    public void editMyProfileSavesNameAndAbout() throws Exception {
        String[] me = signIn("Leela");
        EditMyPortfolio edit = open(EditMyPortfolio.class, new Intent());
        TextView name = edit.findViewById(R.id.editTextName);
        // Waiting for the loaded name first keeps the screen's own load from writing over the
        // typed text.
        await("the current name", () -> name.getText().toString().equals("Leela"));
        name.setText("Leela Rao");
        ((TextView) edit.findViewById(R.id.editTextDesc)).setText("Poet from Pune");
        edit.findViewById(R.id.save_lay).performClick();
        // Saving finishes the screen, so the server is read only after isFinishing turns true.
        await("the saved profile", edit::isFinishing);
        JsonObject saved = result(call("portfolio", "cid", me[0], "portfolioId", me[1]));
        assertEquals("Leela Rao", saved.get("FIRSTNAME").getAsString());
        assertEquals("Poet from Pune", saved.get("USER_DESC").getAsString());
    }

    @Test
    public void editMyProfileSavesThePickedCity() throws Exception {
        String[] me = signIn("Nandini");
        EditMyPortfolio edit = open(EditMyPortfolio.class, new Intent());
        TextView name = edit.findViewById(R.id.editTextName);
        await("the current name", () -> name.getText().toString().equals("Nandini"));
        AutoCompleteTextView city = edit.findViewById(R.id.auto_city);
        // A throwaway list whose adapter holds one Places entry, built only to be the parent
        // passed to the city's item click listener.
        ListView suggestions = new ListView(edit);
        suggestions.setAdapter(new ArrayAdapter<>(edit, android.R.layout.simple_list_item_1,
                new Places[]{new Places("Pune, Maharashtra, India", "ChIJARFGZy6_wjsRQ-Oenb9DjYI")}));
        // The listener is called directly for position 0, as if that suggestion were picked, with
        // no dropdown shown.
        city.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        edit.findViewById(R.id.save_lay).performClick();
        await("the saved profile", edit::isFinishing);
        JsonObject saved = result(call("portfolio", "cid", me[0], "portfolioId", me[1]));
        assertEquals("Pune, Maharashtra, India", saved.get("CITY_NAME").getAsString());
        assertEquals("ChIJARFGZy6_wjsRQ-Oenb9DjYI", saved.get("GOOGLE_PLACE_UNIQUE_ID").getAsString());
    }

    @Test
    public void blockFromTheProfileMenuBlocksOnTheServer() throws Exception {
        String[] me = signIn("Kavya");
        String[] other = register("Spammy");
        UserProfile profile = open(UserProfile.class, new Intent()
                .putExtra("USERID", other[1]).putExtra("otherUser", true));
        TextView name = profile.findViewById(R.id.username);
        await("the profile's name", () -> name.getText().toString().contains("Spammy"));
        profile.findViewById(R.id.more_options).performClick();
        // Each idle lets the next dialog appear before it is read as the latest one.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_block_profile).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the block on the server", () -> "Y".equals(
                result(call("portfolio", "cid", me[0], "portfolioId", other[1])).get("IS_BLOCKED").getAsString()));
    }

    @Test
    public void settingsOpensTheFaqPage() throws Exception {
        signIn("Sam");
        SettingsProfile settings = open(SettingsProfile.class, new Intent());
        settings.findViewById(R.id.activity_settings_btn_faq).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FAQ", next.getStringExtra("title"));
        // Only the URL's ending is checked, since its start depends on the saved base URL.
        assertTrue(next.getStringExtra("URL").endsWith("_FAQ_App.html"));
    }

    @Test
    public void tagMentionSwitchIsSavedOnServerAndInPrefs() throws Exception {
        String[] me = signIn("Rhea");
        SettingsProfile settings = open(SettingsProfile.class, new Intent());
        DefaultPreferences prefs = new DefaultPreferences(settings);
        // The screen's profile sync, asked before the tap, would otherwise write its older value over the tap's.
        await("the profile sync", () -> prefs.getValueBoolean("isSyncCleverTapProfile"));
        settings.allowTagMention.performClick();
        await("the saved setting", () -> "1".equals(prefs.getValueString("IS_USER_STORY_TAGGING_ENABLE")));
        // Read once the preference shows 1, so the server must agree with the switch as saved
        // locally.
        assertEquals("1", result(call("portfolio", "cid", me[0], "portfolioId", me[1])).get("IS_USER_STORY_TAGGING_ENABLE").getAsString());
    }

    // ----- Server switch -----

    @Test
    public void serverSwitchSavesBaseUrlClearsPrefsAndRestarts() throws Exception {
        signIn("Dev");
        SettingsProfile settings = open(SettingsProfile.class, new Intent());
        settings.findViewById(R.id.server).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button's choice is judged by the base URL, API root, cleared cid and
        // restart checked below.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        try {
            assertEquals("https://app.example", GeneralUtils.getBaseUrl());
            // The API root follows the base URL with /api/v1/ added.
            assertEquals("https://app.example/api/v1/", Config.NEETFAST_V1);
            // An empty cid shows the preferences were cleared by the switch.
            assertEquals("", new DefaultPreferences(settings).getValueString("cid"));
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(SplashScreen.class.getName(), next.getComponent().getClassName());
        } finally {
            // Restored even when an assertion fails, so later tests keep talking to the backend.
            GeneralUtils.saveBaseUrl(server.getBaseUrl());
        }
    }

    // ----- Search -----

    @Test
    public void searchShowsMatchingStoriesOnly() throws Exception {
        String[] me = signIn("Nila");
        for (String text : new String[]{"Monsoon evening", "Monsoon morning", "First monsoon rain", "Winter night"}) {
            // Three of the four posts contain monsoon in some letter case; the winter post does
            // not.
            call("feeds", "cid", me[0], "action", "add", "feedContent", text);
        }
        SearchResultActivity search = open(SearchResultActivity.class, new Intent().putExtra("key", "monsoon"));
        // Fragments are scanned on every poll because the results fragment may be added after the
        // screen opens; the first AllSearchResultFragment with a view decides the result.
        await("the search results", () -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllSearchResultFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerViewUserPortfolio);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 5;
                }
            }
            return false;
        });
    }

    // ----- Earnings -----

    @Test
    public void myEarningsShowsTheGiftsReceived() throws Exception {
        String[] me = signIn("Tara");
        String[] fan = register("Fan");
        for (int i = 0; i < 3; i++) {
            // Three Trophy gifts of 50 each give the 150.00 balance checked below.
            sendPaidGift(fan[0], me[1]);
        }
        com.velraria.cinco.activity.MyEarningsActivity earnings =
                open(com.velraria.cinco.activity.MyEarningsActivity.class, new Intent());
        TextView balance = earnings.findViewById(R.id.account_wallet_balance);
        await("the balance", () -> balance.getText().toString().equals("₹ 150.00"));
    }

    /** A Trophy gift (50) from one user to another, paid through the gateway's stand-in. */
    private static void sendPaidGift(String fromCid, String toUserId) throws Exception {
        String order = result(call("order", "cid", fromCid, "action", "placeOrder", "giftToUserId", toUserId,
                "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"4\",\"paymentMethodCode\":\"RAZORPAY\"}"))
                .get("ORDER_ID").getAsString();
        // The order is marked paid on the server before the validation call, so validation finds a
        // paid order.
        server.markOrderPaid(order);
        call("order", "cid", fromCid, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
    }

    // ----- Helpers: users made through the backend's own sign-in calls -----

    /** Registers a user and primes the preferences as the app's OTP sign-in saves them: {cid, userId}. */
    private static String[] signIn(String name) throws Exception {
        // The client token is requested for DEVICE, the same device id the app reports.
        String xtoken = result(call("token", "action", "clientToken", "deviceId", DEVICE)).get("xtoken").getAsString();
        String[] user = register(name, xtoken);
        DefaultPreferences prefs = new DefaultPreferences(RuntimeEnvironment.getApplication());
        prefs.SavePreferences("xtoken", xtoken);
        prefs.SavePreferences("cid", user[0]);
        prefs.SavePreferences("USERID", user[1]);
        prefs.SavePreferences("NAME", name);
        // With logged set, the app treats the session as signed in.
        prefs.SavePreferencesBoolean("logged", true);
        return user;
    }

    private static String[] register(String name) throws Exception {
        // Each user registered this way gets its own device id, other followed by the name, apart
        // from DEVICE.
        return register(name, result(call("token", "action", "clientToken", "deviceId", "other" + name)).get("xtoken").getAsString());
    }

    private static String[] register(String name, String xtoken) throws Exception {
        // The counter is raised before use: the first number is 9876500001, the second 9876500002.
        String number = "98765" + String.format("%05d", ++numbers);
        call("auth", "action", "sendOtp", "mobileNumber", number);
        // The OTP is read from the backend for this number; the response holds cid at its top
        // level and USERID inside result.
        JsonObject res = call("auth", "action", "verifyOtp", "mobileNumber", number, "otp", server.lastOtp(number),
                "name", name, "xtoken", xtoken);
        return new String[]{res.get("cid").getAsString(), result(res).get("USERID").getAsString()};
    }

    private static JsonObject result(JsonObject response) {
        // Gson returns null when there is no result member, and the caller then fails on its next
        // get.
        return response.getAsJsonObject("result");
    }

    /** A form POST to the backend's script, as its API clients send them. */
    static JsonObject call(String script, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        // Fields come as name, value pairs; only values are URL-encoded, so action, add,
        // feedContent, a b becomes action=add&feedContent=a+b, and an odd count throws on the
        // missing value.
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v1/" + script + ".php").openConnection();
        // Asking for output turns the connection's default GET into a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an HTTP error status, so a failed call fails the test.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return JsonParser.parseString(out.toString("UTF-8")).getAsJsonObject();
        }
    }

    private static void idle() {
        // Each idle runs 250 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /** Runs the main looper until the condition holds (15 s at most). */
    static void await(String what, Callable<Boolean> condition) throws Exception {
        // The 15 s limit is wall-clock time; each pass idles the looper, then sleeps 50 ms so
        // background threads can progress.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(50);
        }
        // One last check after the deadline, so a late change still passes and a timeout names
        // what was awaited.
        assertTrue("timed out waiting for " + what, Boolean.TRUE.equals(condition.call()));
    }

    /** Tagging turned on elsewhere shows off here until the sync: turned on here, it ends on at the server too. */
    @Test
    public void tagMentionSwitchTurnedOnOverAStaleSettingEndsOnAtTheServer() throws Exception {
        String[] me = signIn("Tara");
        // The server's tagging setting is toggled before the screen opens, so the sync later
        // brings a 1 the switch does not yet show.
        call("setting", "cid", me[0], "action", "enableDisableUserMention");
        SettingsProfile settings = open(SettingsProfile.class, new Intent());
        DefaultPreferences prefs = new DefaultPreferences(settings);
        await("the synced setting", () -> "1".equals(prefs.getValueString("IS_USER_STORY_TAGGING_ENABLE")));
        assertEquals(false, settings.allowTagMention.isChecked());
        settings.allowTagMention.performClick();
        // A fixed two seconds of idling rather than await, because the value must still read 1
        // after any later write, which a poll that stops at the first match would not catch.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        assertEquals("1", result(call("portfolio", "cid", me[0], "portfolioId", me[1])).get("IS_USER_STORY_TAGGING_ENABLE").getAsString());
        assertEquals("1", prefs.getValueString("IS_USER_STORY_TAGGING_ENABLE"));
        assertTrue(settings.allowTagMention.isChecked());
    }
}
