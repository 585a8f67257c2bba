/*
 * Tests onboarding and sign-in against a local backend, driving the app's real screens under
 * Robolectric and then checking both the saved preferences and the server's answers. Before each
 * test, device() gives the test its own device id and a client token; the tests then use the
 * screens or seed users through the signIn, emailUser and register helpers. The call helper posts
 * form fields straight to the backend, and waitFor advances the main looper until a condition
 * holds, because the app's network work ends on other threads. The server, HTTP client and device
 * counter are static and shared by all tests in the class.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.model.Places;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.tourscreens.OnBoardProfileSetup;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Onboarding and sign-in jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    /**
     * Counts the devices handed out so far, so each test's device id differs from the ones before
     * it.
     */
    private static int devices;
    /**
     * Started once before the first test and stopped after the last, so all tests and their users
     * share one backend.
     */
    private static BackendServer server;
    /**
     * One client for every helper call; each response is closed inside call.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Recreated for every test in device(), after that test's device id has been written.
     */
    private DefaultPreferences prefs;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Its base URL is read back through getBaseUrl in call, so no port is fixed in the tests.
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void device() throws Exception {
        // A device of its own for each test.
        String device = "a1b2c3d4e5f607" + (10 + devices++);
        // The app can read the device id from this secure setting or from the DEVICE_ID
        // preference, so both get the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, device);
        // For the first test, devices is 0 and the id ends in "10"; the second test's id ends in
        // "11".
        prefs = new DefaultPreferences(RuntimeEnvironment.getApplication());
        prefs.SavePreferences("DEVICE_ID", device);
        // Every backend call the app makes needs this token, so it is fetched for this device
        // before any screen opens.
        prefs.SavePreferences("xtoken", call("auth.php", "action", "clientToken", "deviceId", device)
                .getAsJsonObject("result").get("xtoken").getAsString());
    }

    /** Each test is a fresh process: the process lifecycle (a static singleton) starts again. */
    @After
    public void endProcess() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Test
    public void mobileNumberAndOtpSignsUpANewUser() throws Exception {
        // US selects the country-code row whose ISO code is "US", and the number is typed without
        // its calling code.
        typeNumberAndOtp("2025550106", "US");
        // Sign-in ends on another thread, so the test polls until the logged flag is set and a
        // session id has been stored.
        waitFor(() -> prefs.getValueBoolean("logged", false) && !prefs.getValueString("cid").isEmpty());
        assertEquals("2025550106", prefs.getValueString("MOBILE_NUMBER"));
        // The backend now reports the number as an existing mobile-number login, which shows the
        // sign-up reached the server.
        assertEquals("Y", call("auth.php", "loginType", "MN", "loginId", "2025550106")
                .getAsJsonObject("result").get("IS_EXIST").getAsString());
    }

    @Test
    public void truecallerCannotVerifyAnIndianNumberSoTheAppsOtpSignsIn() throws Exception {
        // WelcomeVelraria starts Truecaller; the phone permissions it asks for are granted.
        VelrariaApplication.getInstance().initTrueCaller();
        // Granting these up front lets sign-in go on without a permission dialog, so the test
        // reaches the OTP screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.CALL_PHONE);
        // An "IN" number takes the path where the third-party verifier started above cannot
        // verify, so the app's own OTP finishes the sign-in.
        typeNumberAndOtp("9876500105", "IN");
        waitFor(() -> prefs.getValueBoolean("logged", false) && !prefs.getValueString("cid").isEmpty());
        assertEquals("9876500105", prefs.getValueString("MOBILE_NUMBER"));
    }

    @Test
    public void choosingAnAccountOfThisDeviceLogsInAsIt() throws Exception {
        // Registering through the backend with this device's token ties this account to the
        // device.
        JsonObject mine = register("2025550180"); // an account made earlier on this device
        // A different number is typed, so the backend sees a new number on a device that already
        // has an account.
        EnterVerificationCode enter = typeNumberAndOtp("2025550118", "US");
        // With an account on the device, the OTP screen opens ChooseProfile instead of signing in
        // at once.
        waitFor(() -> shadowOf(enter).peekNextStartedActivity() != null);
        Intent choose = shadowOf(enter).getNextStartedActivity();
        assertEquals(ChooseProfile.class.getName(), choose.getComponent().getClassName());
        ChooseProfile screen = Robolectric.buildActivity(ChooseProfile.class, choose).setup().visible().get();
        RecyclerView list = screen.findViewById(R.id.profile_rv);
        // The list has no real window size here, so it is measured and laid out by hand before its
        // rows exist as children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        // A point 10 px inside the first row's top-left corner lands on that row.
        float x = row.getLeft() + 10;
        float y = row.getTop() + 10;
        // A DOWN at time 0 and an UP at 50 ms at the same point make a tap that the RecyclerView's
        // item touch handling sees.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> prefs.getValueBoolean("logged", false));
        // The session belongs to the chosen earlier account and not to a new user for the typed
        // number.
        assertEquals(mine.getAsJsonObject("result").get("USERID").getAsString(), prefs.getValueString("USERID"));
        assertEquals("Y", call("auth.php", "loginType", "MN", "loginId", "2025550118")
                .getAsJsonObject("result").get("IS_EXIST").getAsString());
    }

    @Test
    public void emailAndPasswordLogIn() throws Exception {
        // The user is registered by number and then given an e-mail and password, so a login by
        // e-mail has an account to find.
        JsonObject user = emailUser("2025550107", "asha@example.org", "secret77");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("asha@example.org");
        ((EditText) login.findViewById(R.id.password)).setText("secret77");
        login.findViewById(R.id.sign_in_btn).performClick();
        // The test waits for the session id, which is stored after the login response, and then
        // checks the other saved values.
        waitFor(() -> !prefs.getValueString("cid").isEmpty());
        assertTrue(prefs.getValueBoolean("logged", false));
        assertEquals(user.get("USERID").getAsString(), prefs.getValueString("USERID"));
    }

    @Test
    public void forgotPasswordMailsANewPasswordThatLogsIn() throws Exception {
        emailUser("2025550108", "ravi@example.org", "oldpass1");
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        login.findViewById(R.id.forgetpassbtn).performClick();
        // The forgot-password button opens an AlertDialog, which Robolectric keeps as the latest
        // one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.editTextEmail)).setText("ravi@example.org");
        dialog.findViewById(R.id.sendPassbtn).performClick();
        // The backend records the mail it would send, so the test polls for it instead of reading
        // an inbox.
        waitFor(() -> server.lastMail("ravi@example.org") != null);
        // The greedy pattern removes everything up to the last ": ". For a body such as "New
        // password: abc123", only "abc123" is left.
        String password = server.lastMail("ravi@example.org").replaceAll(".*: ", "").trim();
        // Logging in with the mailed password through the backend proves the server really changed
        // it.
        assertTrue(call("auth.php", "email", "ravi@example.org", "password", password,
                "xtoken", prefs.getValueString("xtoken")).get("success").getAsBoolean());
    }

    @Test
    public void pickedLanguageIsSavedLocallyAndOnTheServer() throws Exception {
        // signIn writes the session straight into preferences, so the language screen opens as a
        // signed-in user's screen.
        signIn("2025550102");
        // Granted beforehand, the screen asks for no notification grant as it opens, so the screen
        // that Done starts is the only one started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LanguagePreferences screen = Robolectric.buildActivity(LanguagePreferences.class).setup().visible().get();
        RecyclerView list = screen.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the second language row, and its mainLayout carries the click.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainLayout).performClick();
        screen.doneButton.performClick();
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The click on position 1 is expected to save the language id "2".
        assertEquals("2", prefs.getValueString("PREFEREDLANGUAGE_ID"));
        // Element 1 of the server's language list matches the row clicked, and it must now be
        // marked followed.
        JsonArray langs = call("language.php", "cid", prefs.getValueString("cid")).getAsJsonArray("result");
        assertEquals("Y", langs.get(1).getAsJsonObject().get("IS_LANGUAGE_FOLLOWED").getAsString());
    }

    @Test
    public void profileSetupsContinueButtonSavesTheNameAndGoesHome() throws Exception {
        JsonObject me = signIn("2025550109");
        OnBoardProfileSetup setup = Robolectric.buildActivity(OnBoardProfileSetup.class).setup().visible().get();
        ((EditText) setup.findViewById(R.id.editTextName)).setText("Asha Rao");
        // Continue stores the name on the server and then starts MainActivity; the test checks
        // both.
        setup.findViewById(R.id.buttoncontinue).performClick();
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // The profile is read back by the user's id, with the session id as the credential.
        assertEquals("Asha Rao", call("portfolio.php", "cid", prefs.getValueString("cid"), "portfolioId",
                me.get("USERID").getAsString()).getAsJsonObject("result").get("FIRSTNAME").getAsString());
    }

    @Test
    public void profileSetupSavesThePickedCity() throws Exception {
        JsonObject me = signIn("2025550131");
        // Setting the city on the server first means the screen opens with a saved city already
        // filled in.
        call("portfolio.php", "action", "update", "cid", prefs.getValueString("cid"), "city", "Mumbai");
        OnBoardProfileSetup setup = Robolectric.buildActivity(OnBoardProfileSetup.class).setup().visible().get();
        AutoCompleteTextView city = setup.findViewById(R.id.auto_city);
        // Waiting for the saved city to appear shows the screen has loaded the profile, so the
        // pick below is not overwritten by that load.
        waitFor(() -> city.getText().toString().startsWith("Mumbai"));
        ((EditText) setup.findViewById(R.id.editTextName)).setText("Asha Rao");
        // A one-item list built here takes the place of the autocomplete dropdown, so choosing a
        // place needs no suggestions from the network.
        ListView suggestions = new ListView(setup);
        suggestions.setAdapter(new ArrayAdapter<>(setup, android.R.layout.simple_list_item_1,
                new Places[]{new Places("Pune, Maharashtra, India", "ChIJARFGZy6_wjsRQ-Oenb9DjYI")}));
        // Calling the field's own item-click listener with position 0 runs the same code as a user
        // picking that suggestion.
        city.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        setup.findViewById(R.id.buttoncontinue).performClick();
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        JsonObject saved = call("portfolio.php", "cid", prefs.getValueString("cid"), "portfolioId",
                me.get("USERID").getAsString()).getAsJsonObject("result");
        // Both the display name and the place id are saved, not just the text in the field.
        assertEquals("Pune, Maharashtra, India", saved.get("CITY_NAME").getAsString());
        assertEquals("ChIJARFGZy6_wjsRQ-Oenb9DjYI", saved.get("GOOGLE_PLACE_UNIQUE_ID").getAsString());
    }

    @Test
    public void logoutClearsTheSessionAndRestarts() throws Exception {
        signIn("2025550112");
        String cid = prefs.getValueString("cid");
        // The LOGOUT extra makes Login end the session as soon as it is created, with no button
        // press.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("LOGOUT", true);
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SplashScreen.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(prefs.getValueString("cid").isEmpty());
        // The old session id is refused by the server, so logout ended the session there as well
        // as on the device.
        assertFalse(call("notifications.php", "cid", cid).get("success").getAsBoolean());
    }

    @Test
    public void aSessionTheServerEndedLogsTheUserOut() throws Exception {
        signIn("2025550122");
        // Deleting the session on the server makes the app's next call with this session id fail,
        // as if the user had been signed out elsewhere.
        call("notifications.php", "cid", prefs.getValueString("cid"), "action", "delete"); // ended on another device
        LanguagePreferences screen = Robolectric.buildActivity(LanguagePreferences.class).setup().visible().get();
        RecyclerView list = screen.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Picking a language and pressing Done sends a request with the ended session, and that
        // failure starts the logout.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mainLayout).performClick();
        screen.doneButton.performClick();
        // A permission request may open first; the logout restarts at the splash screen.
        java.util.List<String> started = new java.util.ArrayList<>();
        // Every started intent is drained on each poll, so a permission screen started before the
        // splash screen does not hide it.
        waitFor(() -> {
            for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(SplashScreen.class.getName());
        });
        assertTrue(prefs.getValueString("cid").isEmpty());
    }

    @Test
    public void deactivateDraftsAnEmailToSupport() throws Exception {
        signIn("2025550113");
        SettingsProfile settings = Robolectric.buildActivity(SettingsProfile.class).setup().get();
        settings.findViewById(R.id.activity_settings_btn_deactive_account).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation is an AppCompat dialog, so ShadowDialog is used rather than
        // ShadowAlertDialog.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running pending main-thread work lets the click start its activity before the test looks
        // for it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        // The mail intent is wrapped in a chooser, so the test unwraps it from EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Deactivate my Account", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertNotNull(mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    // ----- Helpers -----

    /** Picks the country and types the number on VerifyMobile, then the OTP that the SMS brings. */
    private EnterVerificationCode typeNumberAndOtp(String number, String country) throws Exception {
        // This preference marks the sign-in as by mobile number before the screens read it.
        prefs.SavePreferences("LOGIN_VIA", "mobile");
        // The country codes are stored at the app's start, before this screen opens.
        DataBaseHelper db = new DataBaseHelper(RuntimeEnvironment.getApplication());
        // The codes load in the background; the count check below waits until the table has rows.
        GeneralUtils.getCountryCodes(RuntimeEnvironment.getApplication(), db, false);
        waitFor(() -> db.getCount("country_code_table") > 0);
        // Holds the index of the chosen country's row, found by a linear search; a country not in
        // the table runs past the list's end and throws.
        int us = 0;
        while (!country.equals(db.getCountryCodes().get(us).getMOBILE_COUNTRY_ISO_CODE())) {
            us++;
        }
        VerifyMobile verify = Robolectric.buildActivity(VerifyMobile.class).setup().get();
        verify.spinnerCountryCodes.setSelection(us);
        verify.mobile_no.setText(number);
        // Submitting starts the OTP screen, and its intent carries what EnterVerificationCode
        // needs to open.
        verify.submitMobileNumber.performClick();
        Intent otpScreen = shadowOf(verify).getNextStartedActivity();
        EnterVerificationCode enter = Robolectric.buildActivity(EnterVerificationCode.class, otpScreen).setup().get();
        // The backend keeps the last OTP it sent to each number, so the code is typed from there
        // once it exists.
        waitFor(() -> server.lastOtp(number) != null);
        enter.otpView.setText(server.lastOtp(number));
        // The screen is returned so a test can look at the activity it starts next.
        return enter;
    }

    /** A user registered with its number through the backend's own OTP calls; the app is signed in as it. */
    private JsonObject signIn(String number) throws Exception {
        // No screen is opened; the session and user id are written to preferences as a completed
        // sign-in would leave them.
        JsonObject res = register(number);
        prefs.SavePreferences("cid", res.get("cid").getAsString());
        prefs.SavePreferences("USERID", res.getAsJsonObject("result").get("USERID").getAsString());
        prefs.SavePreferencesBoolean("logged", true);
        // Returns the "result" object, which holds USERID among the user's fields.
        return res.getAsJsonObject("result");
    }

    /** A user with an e-mail and password, set through the backend's profile update. */
    private JsonObject emailUser(String number, String email, String password) throws Exception {
        JsonObject res = register(number);
        // The profile update needs the session id that registration returned.
        call("portfolio.php", "action", "update", "cid", res.get("cid").getAsString(),
                "email", email, "password", password);
        return res.getAsJsonObject("result");
    }

    /**
     * Sends an OTP and verifies it with the backend's recorded code, using this test's xtoken, and
     * returns the whole verify response with cid and result.
     */
    private JsonObject register(String number) throws Exception {
        String xtoken = prefs.getValueString("xtoken");
        call("auth.php", "action", "sendOtp", "mobileNumber", number, "xtoken", xtoken);
        return call("auth.php", "action", "verifyOtp", "mobileNumber", number, "otp", server.lastOtp(number),
                "name", "User " + number, "xtoken", xtoken);
    }

    /**
     * The fields are read as name/value pairs. For example, ("action", "clientToken", "deviceId",
     * d) posts action=clientToken&deviceId=d; an odd count throws when the last name has no value.
     */
    private static JsonObject call(String script, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.getBaseUrl() + "/api/v1/" + script).post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            // Every script's reply is parsed as one JSON object; the response is closed by
            // try-with-resources.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Polls for up to 15 seconds of real time. Each round advances the main looper by 250 ms of
     * simulated time, runs what is due, and then checks the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean()) {
                return;
            }
            // This real sleep gives the HTTP and server threads time to finish before the next
            // check.
            Thread.sleep(50);
        }
        // Ending with an AssertionError fails the test rather than letting it hang.
        throw new AssertionError("timed out");
    }
}
