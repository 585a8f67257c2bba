package com.velraria.cinco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity;
import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.RecommendationFeedListActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.dialog.VirtualGiftConfirmDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.AllSearchResultFragment;
import com.velraria.cinco.fragments.HomeForYouFollowingFragment;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;
import com.velraria.cinco.fragments.kycDetailsFragments.PersonalKYCDetailsFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.service.CompressUploadVideoService;
import com.velraria.cinco.service.FfmpegService;
import com.velraria.cinco.service.PrivateVideoCallService;
import com.velraria.cinco.utils.GeneralUtils;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * What job tests share: the backend stand-in on this machine, a device with an id, users registered
 * through the OTP sign-in, signing in as the app saves it, screens opened and closed again, waiting
 * for a job's last result, and drawing a screen to look at it.
 */
public abstract class JobTest {

    protected static BackendServer server;
    private static final AtomicInteger NUMBERS = new AtomicInteger(7100000);

    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The creator's phone, signed in to RTM, and the call invitation that rang on it. */
    protected RtmClient creatorPhone;
    protected RemoteInvitation rang;
    /** The call service the calling screen started. */
    protected ServiceController<PrivateVideoCallService> callService;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Exempt from battery optimisation, so the main screen opens without the battery helper over it.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /** Closes the screens, so the process lifecycle is stopped again before the next test's app starts. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Calls the backend as the app does: a form POST to /api/v1/&lt;script&gt;.php. */
    protected static JsonObject call(String script, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v1/" + script + ".php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Calls the backend as the given user ({xtoken, cid, userId}). */
    protected static JsonObject call(String script, String[] user, String... kv) throws Exception {
        String[] all = new String[kv.length + 4];
        all[0] = "xtoken";
        all[1] = user[0];
        all[2] = "cid";
        all[3] = user[1];
        System.arraycopy(kv, 0, all, 4, kv.length);
        return call(script, all);
    }

    /** A user registered through the OTP sign-in: {xtoken, cid, userId, mobile number}. */
    protected static String[] register(String name) throws Exception {
        String number = NUMBERS.incrementAndGet() + "00";
        String xtoken = call("token", "action", "clientToken", "deviceId", "dev" + number).getAsJsonObject("result")
                .get("xtoken").getAsString();
        call("auth", "action", "sendOtp", "mobileNumber", number, "xtoken", xtoken, "countryCodeID", "1");
        JsonObject res = call("auth", "action", "verifyOtp", "mobileNumber", number, "otp", server.lastOtp(number),
                "xtoken", xtoken, "name", name, "countryCodeID", "1");
        return new String[]{xtoken, res.get("cid").getAsString(),
                res.getAsJsonObject("result").getAsJsonObject("user").get("USERID").getAsString(), number};
    }

    /** Registers a user and saves the prefs as the app's sign-in does. */
    protected String[] signIn(String name) throws Exception {
        String[] u = register(name);
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("xtoken", u[0]);
        prefs.SavePreferences("cid", u[1]);
        prefs.SavePreferencesBoolean("logged", true);
        prefs.SavePreferences("USERID", u[2]);
        prefs.SavePreferences("NAME", name);
        prefs.SavePreferences("PREFEREDLANGUAGE_ID", "1");
        prefs.SavePreferences("MULTI_LANGUAGE_IDS", "1");
        return u;
    }

    /** Starts a screen as an intent would, kept to be closed after the test. */
    protected <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c;
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app, type)).get();
    }

    /** Runs the main looper until done holds, for at most 15 s; whether it holds. */
    protected static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Draws a screen into a PNG outside the project, to look at it (native graphics only). */
    protected static void draw(Activity screen, String png) throws Exception {
        draw(screen.getWindow().getDecorView(), png);
    }

    /** Draws a view (a dialog's window decor, a sheet) into a PNG outside the project, to look at it. */
    protected static void draw(View root, String png) throws Exception {
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A signed-in user who chose a caption language before, with the creation permissions granted. */
    protected String[] writer(String name) throws Exception {
        String[] me = signIn(name);
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE", "English");
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", "1");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return me;
    }

    /** A writer whose device lets the camera read its media too. */
    protected String[] camera(String name) throws Exception {
        String[] me = writer(name);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        return me;
    }

    /** The camera that the create tab's Video opens from the main screen, once its view is there. */
    protected VelrariaCameraFragment videoCamera(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.add_story_tab));
        assertTrue("no Video on the create tab", waitFor(() -> main.findViewById(R.id.add_video) != null
                && main.findViewById(R.id.add_video).isShown()));
        tap(main.findViewById(R.id.add_video));
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class,
                next(main, VelrariaSquareCameraActivity.class)).get();
        Fragment[] shown = new Fragment[1];
        assertTrue("the camera never opened", waitFor(() ->
                (shown[0] = cam.getSupportFragmentManager().findFragmentById(R.id.container)) != null && shown[0].getView() != null));
        return (VelrariaCameraFragment) shown[0];
    }

    /** The value of the object's own field of that name, private or not. */
    protected static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Sets the object's own field of that name, private or not, as the screen's own code would. */
    protected static void set(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    /** The media file whose copies (same bytes) the device's decoder and extractor read as it. */
    protected static File original;

    /** The device's decoder: a copy the editors wrote of the original reads as the original. */
    @Implements(MediaMetadataRetriever.class)
    public static class Decoder extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(sourceOf(path));
        }
    }

    /** The device's extractor, reading the editors' copies of the original as the original. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            super.setDataSource(sourceOf(path));
        }
    }

    private static String sourceOf(String path) {
        try {
            return original != null && Arrays.equals(Files.readAllBytes(new File(path).toPath()), Files.readAllBytes(original.toPath()))
                    ? original.getAbsolutePath() : path;
        } catch (IOException | RuntimeException e) {
            return path;
        }
    }

    /** The next screen the given one started of the given type (other starts are skipped). */
    protected static Intent next(ContextWrapper from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        assertTrue("no " + type.getSimpleName() + " opened", waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** The collection the given screen opened, with its name, started once; Back leaves it. */
    protected void collectionOnce(ContextWrapper from, String collection, String png) throws Exception {
        CollectionView page = open(CollectionView.class, next(from, CollectionView.class)).get();
        TextView name = page.findViewById(R.id.collectionName);
        assertTrue("the collection is not shown", waitFor(() -> collection.contentEquals(name.getText())));
        for (Intent again; (again = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertNotEquals("the collection was started again", new ComponentName(app, CollectionView.class), again.getComponent());
        }
        draw(page, png);
        page.onBackPressed();
        assertTrue("Back does not leave the collection", page.isFinishing());
    }

    /**
     * The caption screen: a caption, the first category offered, Publish, and "publish now" in the
     * scheduler/ad options the server's features offer; then the processing it started runs.
     */
    protected static void publishVideo(VideoUploadActivity publish, String caption) throws InterruptedException {
        publish.videoCaptionEdittext.setText(caption);
        waitFor(() -> publish.tagView.getChildCount() > 0);
        if (publish.tagView.getChildCount() > 0) {
            publish.tagView.getChildAt(0).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        publish.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment sheet : publish.getSupportFragmentManager().getFragments()) {
            if (sheet instanceof PublishAdvanceFeature) {
                ((PublishAdvanceFeature) sheet).requireDialog().findViewById(R.id.button_next).performClick();
            }
        }
        Intent work = shadowOf(publish).getNextStartedService();
        while (work != null && !FfmpegService.class.getName().equals(work.getComponent().getClassName())) {
            work = shadowOf(publish).getNextStartedService();
        }
        assertNotNull("publishing started no processing", work);
        Robolectric.buildService(FfmpegService.class, work).create().startCommand(0, 1);
    }

    /** The user's posts as the backend lists them. */
    protected static String feedOf(String[] user) {
        try (InputStream in = new URL(server.getBaseUrl() + "/api/v1/feeds.php?cid=" + user[1]
                + "&userId=" + user[2]).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The fragment of the type among the manager's fragments and their children's, or null. */
    protected static <T> T find(FragmentManager manager, Class<T> type) {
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

    /** The screen's engine reports a network quality for uid from a thread of its own, as the engine does. */
    protected static void report(EventHandler screen, int uid, int quality) throws InterruptedException {
        Thread engine = new Thread(() -> screen.onNetworkQuality(uid, quality, quality));
        engine.start();
        engine.join();
    }

    /** The phone turns with the dialog of the type open: the screen is made again and the dialog closes, failing with the message. */
    protected static void turnClosesIt(ActivityController<? extends FragmentActivity> screen, Class<? extends Fragment> dialog, String message)
            throws InterruptedException {
        screen.recreate();
        assertTrue(message, waitFor(() -> find(screen.get().getSupportFragmentManager(), dialog) == null));
    }

    /** Whether the view is drawn and lies wholly inside its window. */
    protected static boolean onScreen(View v) {
        Rect r = new Rect();
        return v.isShown() && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.height() > 0
                && r.bottom <= v.getRootView().getHeight();
    }

    /** The view is drawn wholly inside its window and, when a word is given, shows it (an empty field: its hint). */
    protected static View assertInWindow(View v, String word) {
        assertNotNull(v);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        Rect seen = new Rect();
        View root = v.getRootView();
        assertTrue(name + " is not drawn", v.isShown() && v.getGlobalVisibleRect(seen) && !seen.isEmpty());
        assertEquals(name + " is cut by the window", v.getWidth() * v.getHeight(), seen.width() * seen.height());
        assertTrue(name + " lies outside the window", top(v) >= 0 && seen.left >= 0 && seen.top >= 0
                && seen.right <= root.getWidth() && seen.bottom <= root.getHeight());
        if (word != null) {
            assertTrue(name + " does not say " + word + ": " + textOrHint(v), textOrHint(v).contains(word));
        }
        return v;
    }

    /**
     * Taps a view as a finger does, at its centre in its window, and runs what the tap posts. Fails
     * when the view is not shown, has no size or has its centre outside the window.
     */
    protected static void tap(View v) {
        assertNotNull(v);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        assertTrue(name + "'s centre lies outside the window", x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types a word into the search screen's box and sends it with the keyboard's search key. */
    protected static void search(SearchResultActivity search, String word) {
        EditText box = search.findViewById(R.id.search_view);
        // The box has the focus, as the screen asks for it; Robolectric's activity reports it only when told.
        assertTrue(box.requestFocus());
        shadowOf(search).setCurrentFocus(box);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The search screen's All tab while its view is there, else null. */
    protected static AllSearchResultFragment allTab(SearchResultActivity search) {
        AllSearchResultFragment all = find(search.getSupportFragmentManager(), AllSearchResultFragment.class);
        return all == null || all.getView() == null ? null : all;
    }

    private static String textOrHint(View v) {
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof TextView && ((TextView) v).getText().length() == 0 && ((TextView) v).getHint() != null) {
            all.append(((TextView) v).getHint());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(' ').append(textOrHint(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** A messenger on the device, named "Messenger", that takes a shared text. */
    protected void messengerOnDevice() {
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "org.example.messenger";
        messenger.activityInfo.name = "org.example.messenger.Share";
        messenger.activityInfo.applicationInfo = new ApplicationInfo();
        messenger.activityInfo.applicationInfo.packageName = "org.example.messenger";
        messenger.nonLocalizedLabel = "Messenger";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
    }

    /**
     * The text lies in the window, says the word, and reads on what is drawn behind it: the ink drawn in its
     * bounds stands out at least 4.5:1 from the pixel at its right end, which a short word leaves bare.
     */
    protected static void assertReadable(TextView text, String word) {
        assertInWindow(text, word);
        View root = text.getRootView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int left = left(text);
        int top = top(text);
        float behind = Color.luminance(shot.getPixel(left + text.getWidth() - 2, top + text.getHeight() / 2));
        float contrast = 1;
        for (int x = left; x < left + text.getWidth(); x++) {
            for (int y = top; y < top + text.getHeight(); y++) {
                float ink = Color.luminance(shot.getPixel(x, y));
                contrast = Math.max(contrast, (Math.max(ink, behind) + 0.05f) / (Math.min(ink, behind) + 0.05f));
            }
        }
        assertTrue(word + " is hard to read on what is behind it: " + contrast, contrast >= 4.5f);
    }

    /** The badge card that the own badge on the Profile tab opens. */
    protected static Dialog badgeCard(MainActivity main) throws InterruptedException {
        tap(main.findViewById(R.id.profile_tab));
        View[] badge = new View[1];
        assertTrue("no badge shown", waitFor(() -> {
            View page = main.userProfileFragment.getView();
            badge[0] = page == null ? null : page.findViewById(R.id.badge);
            return badge[0] != null && badge[0].isShown() && badge[0].getWidth() > 0;
        }));
        tap(badge[0]);
        assertTrue("no badge card", waitFor(() -> ShadowDialog.getLatestDialog() instanceof BadgeDialog));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** The unique work of that name that WorkManager holds, or null. */
    protected WorkInfo work(String name) {
        try {
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get();
            return infos.isEmpty() ? null : infos.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the main screen's one-time work, other than the earlier one, has run. */
    protected boolean oneTimeWorkRan(UUID earlier) {
        WorkInfo info = work("oneTimeUnique");
        return info != null && !info.getId().equals(earlier) && info.getState() == WorkInfo.State.SUCCEEDED;
    }

    /** The left of a view in the window, in px. */
    protected static int left(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0];
    }

    /** The top of a view in the window, in px. */
    protected static int top(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    protected static int bottom(View v) {
        return top(v) + v.getHeight();
    }

    /** All the texts under the view, one after another. */
    protected static String text(View v) {
        StringBuilder all = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(' ').append(text(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Taps the poster step's publish until the show's upload starts, then runs that upload as the service would. */
    protected static void publishShow(View publish, Activity from) throws InterruptedException {
        assertTrue("publishing is refused", waitFor(() -> {
            publish.performClick();
            return shadowOf(from).getAllStartedServices().stream()
                    .anyMatch(i -> CompressUploadVideoService.class.getName().equals(i.getComponent().getClassName()));
        }));
        runUpload();
    }

    /** Runs the upload the screen started, as the service would. */
    protected static void runUpload() throws InterruptedException {
        Robolectric.buildService(CompressUploadVideoService.class, started(CompressUploadVideoService.class)).create().startCommand(0, 1);
    }

    /** The next start of the given service, once requested. */
    protected static Intent started(Class<?> service) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(service.getSimpleName() + " was not started", waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (service.getName().equals(i.getComponent().getClassName())) return (next[0] = i) != null;
            }
            return false;
        }));
        return next[0];
    }

    /** A show of the user on air now at the ticket price, with more of the fields the app sends; its EVENT_DATA. */
    protected static JsonObject liveShow(String[] user, String title, String price, String... more) throws Exception {
        String[] kv = {"action", "add", "eventTitle", title, "feedContent", title, "orderPricePerTicket", price, "isInstantLive", "1"};
        String[] all = java.util.Arrays.copyOf(kv, kv.length + more.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        return call("feeds", user, all).getAsJsonObject("result").getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** An image uploaded to the store as a creator does (resource.php, multipart); its id. */
    protected static String storeImage(String[] user, String type, String name) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF2E7D6B);
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        return store(user, type, name, "image", name + ".png", png.toByteArray(), "image/png");
    }

    /** A file uploaded to the store under the part the resource type takes (resource.php, multipart); its id. */
    protected static String store(String[] user, String type, String name, String part, String file, byte[] data, String mime)
            throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("cid", user[1])
                .addFormDataPart("xtoken", user[0]).addFormDataPart("resourceType", type).addFormDataPart("resourceName", name)
                .addFormDataPart(part, file, RequestBody.create(data, MediaType.get(mime))).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "/api/v1/resource.php")
                .post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("result").get("RESOURCE_ID").getAsString();
        }
    }

    /** A text post created through feeds.php as the app's post creation sends it; its id. */
    protected static String post(String[] user, String text) throws Exception {
        return call("feeds", user, "action", "add", "feedContent", text, "languageId", "1")
                .getAsJsonObject("result").get("POST_ID").getAsString();
    }

    /** The shown item of the list that reads the words, or null. */
    protected static View item(RecyclerView list, String words) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(words)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The invite loop's step on screen. */
    protected static Fragment step(InviteAndFollowFriendsLoopActivity loop) {
        return loop.getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /** The shown row of the list whose contact is the number, or null. */
    protected static View row(RecyclerView list, String number) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView contact = list.getChildAt(i).findViewById(R.id.contact);
            if (contact != null && number.contentEquals(contact.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Money added to the wallet by a top-up order the test marks paid; the order id. */
    protected static String topUp(String[] user, double amount) throws Exception {
        String orderId = call("order", user, "action", "placeOrder", "payload",
                "{\"categoryCode\":\"ADDMONEY\",\"amount\":" + amount + ",\"paymentMethodCode\":\"DEBIT_CARD\"}")
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        server.markOrderPaid(orderId);
        call("order", user, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + orderId + "\"}");
        return orderId;
    }

    /** A gift (catalogue item) from the fan to the creator, paid from the fan's wallet, on the post when one is given. */
    protected static void gift(String[] fan, String[] creator, String item, String... post) throws Exception {
        topUp(fan, 100);
        JsonObject gift = new JsonObject();
        gift.addProperty("categoryCode", "VIRTUALGIFT");
        gift.addProperty("giftItemId", item);
        gift.addProperty(post.length > 0 ? "feedId" : "portfolioId", post.length > 0 ? post[0] : creator[2]);
        gift.addProperty("paymentMethodCode", "NOJOTOMONEY");
        assertTrue(call("order", fan, "action", "placeOrder", "payload", gift.toString()).get("success").getAsBoolean());
    }

    /** Earnings of the user from a fan's gifts of 50 each, and a bank account saved to withdraw them to. */
    protected static void earningsToWithdraw(String[] user, int gifts) throws Exception {
        String[] fan = register("Fan");
        for (int i = 0; i < gifts; i++) {
            gift(fan, user, "4");
        }
        call("earning", user, "action", "storeBankDetail", "accountType", "BANK_ACCOUNT", "accountnumber_or_id", "001122334455",
                "bankIfsc", "SBIN0000001", "bankName", "SBI", "nameInBank", "Uma", "isKyc", "1");
    }

    /** The KYC form's personal details with the photo of the document, sent as the app's multipart upload. */
    protected static void submitPersonalDetails(String[] user) throws Exception {
        String boundary = "kyc" + System.nanoTime();
        StringBuilder body = new StringBuilder();
        String[] kv = {"cid", user[1], "xtoken", user[0], "action", "submitPersonalDetail", "identityTypeId", "1",
                "name", "Uma K", "stateId", "2", "identityNumber", "ABCDE1234F", "dob", "1990-01-01"};
        for (int i = 0; i < kv.length; i += 2) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(kv[i])
                    .append("\"\r\n\r\n").append(kv[i + 1]).append("\r\n");
        }
        body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"identityPhoto\"; filename=\"id.png\"\r\n")
                .append("Content-Type: image/png\r\n\r\nPNG\r\n--").append(boundary).append("--\r\n");
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v1/earning.php").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true"));
    }

    /** The post screen loaded with the post, after the profile sync has saved a new wallet's nudge value. */
    protected FullScreenFeedDetails postScreen(String postId) throws InterruptedException {
        new DefaultPreferences(app).SavePreferences("WALLAT_BALANCE_FOR_NUDGE", "0");
        FullScreenFeedDetails screen = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", postId)).get();
        assertTrue("post not shown", waitFor(() -> screen.dataModel != null));
        return screen;
    }

    /** A photo post boosted by 5 (50 views promised), paid through the gateway, which only the test marks paid; its id. */
    protected static String boostedPost(String[] user) throws Exception {
        String pid = call("feeds", user, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        String order = call("order", user, "action", "placeOrder", "payload", "{\"categoryCode\":\"ADVERTISEMENT\",\"amount\":\"5.0\","
                + "\"feedId\":\"" + pid + "\",\"paymentMethodCode\":\"RAZORPAY\"}").getAsJsonObject("result").get("ORDER_ID").getAsString();
        server.markOrderPaid(order);
        call("order", user, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
        return pid;
    }

    /** The related-stories list a story's tile opens for the post. */
    protected RecyclerView relatedStories(String postId) {
        AppCompatActivity tile = open(AppCompatActivity.class);
        GeneralUtils.openPostDetailsWithRelatedStories(tile, null, postId);
        RecommendationFeedListActivity screen = open(RecommendationFeedListActivity.class,
                shadowOf(tile).getNextStartedActivity()).get();
        return screen.findViewById(R.id.recyclerViewUserPortfolio);
    }

    /** The create tab opened on the main screen; the Write button of its first prompt, once shown. */
    protected static View writeButton(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.add_story_tab).performClick();
        View[] write = new View[1];
        assertTrue("no prompt with its button", waitFor(() -> {
            PromptListRecyclerViewFragment page = find(main.getSupportFragmentManager(), PromptListRecyclerViewFragment.class);
            RecyclerView list = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.recyclerview_prompt_list);
            View row = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
            write[0] = row == null ? null : row.findViewById(row.findViewById(R.id.CTA_button) != null ? R.id.CTA_button : R.id.CTA_button_Video);
            return write[0] != null && write[0].isShown();
        }));
        return write[0];
    }

    /**
     * A US number typed on VerifyMobile, the country codes stored as at the app's start; the OTP screen it opens,
     * once the code is sent.
     */
    protected EnterVerificationCode enterNumber(String number) throws Exception {
        new DefaultPreferences(app).SavePreferences("LOGIN_VIA", "mobile");
        DataBaseHelper db = new DataBaseHelper(app);
        GeneralUtils.getCountryCodes(app, db, false);
        assertTrue(waitFor(() -> db.getCount("country_code_table") > 0));
        int us = 0;
        while (!"US".equals(db.getCountryCodes().get(us).getMOBILE_COUNTRY_ISO_CODE())) {
            us++;
        }
        VerifyMobile verify = open(VerifyMobile.class);
        verify.spinnerCountryCodes.setSelection(us);
        verify.mobile_no.setText(number);
        verify.submitMobileNumber.performClick();
        EnterVerificationCode otp = open(EnterVerificationCode.class, next(verify, EnterVerificationCode.class)).get();
        assertTrue(waitFor(() -> server.lastOtp(number) != null));
        return otp;
    }

    /** A creator taking calls at 12 a minute, with a post, signed in to RTM on their own phone, which keeps the call that rings. */
    protected String[] creatorWithPhone(String name) throws Exception {
        String[] creator = callCreator(name);
        creatorPhone = RtmClient.createInstance(app, "app", listener(RtmClientListener.class));
        creatorPhone.login("token", creator[2], null);
        creatorPhone.getRtmCallManager().setEventListener(listener(RtmCallEventListener.class));
        return creator;
    }

    /** The signed-in caller with 100 in the wallet, signed in to RTM as the app does, able to ring. */
    protected String[] callerWithPhone(String name) throws Exception {
        String[] me = signIn(name);
        topUp(me, 100);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // What the profile sync after sign-in saves: the wallet balance the gift nudge reads, the photo (the server's
        // default avatar) the call screen shows.
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences(Variables.WALLAT_BALANCE_FOR_NUDGE, "100");
        prefs.SavePreferences("PHOTO", call("portfolio", me, "action", "details", "portfolioId", me[2])
                .getAsJsonObject("result").get("PHOTO").getAsString());
        VelrariaApplication.getRtmClientInstance().logout(null);
        CommonExtensionsKt.generateRTMToken(app, me[2]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.hangout_tone), new ShadowMediaPlayer.MediaInfo(30000, 0));
        return me;
    }

    /** The calling screen a dial from the screen opens, once the system has started its call service and the creator's phone rings. */
    protected PrivateCreatorConsumerCallingActivity ring(Activity from) throws Exception {
        PrivateCreatorConsumerCallingActivity calling = open(PrivateCreatorConsumerCallingActivity.class,
                next(from, PrivateCreatorConsumerCallingActivity.class)).get();
        // The system starts the call service that the calling screen asks for; it hears the creator's answer.
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (service != null && !PrivateVideoCallService.class.getName().equals(service.getComponent().getClassName()));
        callService = Robolectric.buildService(PrivateVideoCallService.class, service)
                .create().startCommand(0, 1);
        assertTrue("the creator's phone did not ring", waitFor(() -> rang != null));
        return calling;
    }

    /**
     * The caller's phone, signed in to RTM, calls the user as the caller's app does: the call's message (sent tells
     * whether it reached the user), then the invitation on the channel. The device can play the app's ringing tone.
     */
    protected RtmClient ringFrom(String[] caller, String[] user, String channel, ResultCallback<Void> sent) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.hangout_tone), new ShadowMediaPlayer.MediaInfo(30000, 0));
        RtmClient phone = RtmClient.createInstance(app, "app", listener(RtmClientListener.class));
        phone.login("token", caller[2], null);
        RtmMessage message = phone.createMessage();
        message.setText("{\"callerImage\":\"\",\"callerName\":\"Mira\",\"calledFrom\":\"post\",\"action\":\"callPushNotification\","
                + "\"callerPortfolioId\":\"" + caller[2] + "\",\"title\":\"Incoming Audio/Video Call\",\"channelName\":\""
                + channel + "\",\"privateCallPrice\":10.0,\"isReversedCall\":false}");
        phone.sendMessageToPeer(user[2], message, null, sent);
        LocalInvitation invitation = phone.getRtmCallManager().createLocalInvitation(user[2]);
        invitation.setContent(channel);
        phone.getRtmCallManager().sendLocalInvitation(invitation, null);
        return phone;
    }

    /** A listener that ignores every event but keeps the call invitation that rings. */
    @SuppressWarnings("unchecked")
    protected <T> T listener(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getName().equals("onRemoteInvitationReceived")) {
                rang = (RemoteInvitation) args[0];
            }
            return null;
        });
    }

    /** A creator taking calls at 12 a minute, with a post. */
    protected static String[] callCreator(String name) throws Exception {
        String[] creator = register(name);
        post(creator, "Talk to me");
        call("portfolio", creator, "action", "paidCallUpdate", "pricePerMin", "12");
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        return creator;
    }

    /** Taps Call on the creator's card in the main screen's Calls tab. */
    protected static void callFromCallsTab(MainActivity main, String creator) throws InterruptedException {
        main.findViewById(R.id.call_tab).performClick();
        View[] card = new View[1];
        assertTrue("the creator's card is not listed", waitFor(() -> {
            PrivateVideoCallingFragment page = find(main.getSupportFragmentManager(), PrivateVideoCallingFragment.class);
            RecyclerView cards = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.mainRecyclerView);
            for (int i = 0; cards != null && i < cards.getChildCount(); i++) {
                if (creator.contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.userName)).getText())) {
                    card[0] = cards.getChildAt(i);
                }
            }
            return card[0] != null;
        }));
        // The card takes a call tap once 3 s have gone by since the last (from the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        card[0].findViewById(R.id.callBtnLayout).performClick();
    }

    /**
     * The Gold checkout a user with money reaches from the Gold page: the first plan, another way to pay, Continue;
     * the offer listed for Gold applied.
     */
    protected Dialog goldCheckout() throws Exception {
        BuySubscription gold = open(BuySubscription.class);
        RecyclerView plans = gold.findViewById(R.id.subscription_list);
        assertTrue(waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2));
        goldPageReady();
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, 5000);
        plans.getChildAt(0).findViewById(R.id.getVelrariaGold).performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.selectOther).performClick();
        choice.findViewById(R.id.continueToPay).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmEventPurchaseDialog));
        Dialog checkout = ShadowDialog.getLatestDialog();
        TextView pay = checkout.findViewById(R.id.confirm_purchase_btn);
        assertTrue("the listed Gold offer was not applied: " + pay.getText(), waitFor(() -> pay.getText().toString().contains("49")));
        return checkout;
    }

    /**
     * Waits until the open Gold page has what its checkout needs: the wallet balance (before it comes the page reads 0
     * and buys at once, with no checkout) and its offer list, whose best code the page takes, which may come after the plans.
     */
    static void goldPageReady() throws InterruptedException {
        DefaultPreferences prefs = new DefaultPreferences(RuntimeEnvironment.getApplication());
        assertTrue("the wallet balance never came", waitFor(() -> !prefs.getValueString(Variables.WALLET_BALANCE).isEmpty()));
        assertTrue("no offer listed for Gold", waitFor(() -> prefs.getIntValue("total_number_of_available_offers_subs", 0) > 0));
    }

    /** A recorded voice: 6 s of audio in the MP4 file the camera's audio mode makes, as the device reads it; its path. */
    protected String recording() throws Exception {
        byte[] voice = new byte[12000];
        Arrays.fill(voice, (byte) 5);
        File file = new File(app.getCacheDir(), "finalClip.mp4");
        Files.write(file.toPath(), voice);
        original = file;
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), voice);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "16000");
        Bitmap frame = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ShadowMediaMetadataRetriever.addFrame(source, 6000 * 1000L / 2, frame);
        return file.getAbsolutePath();
    }

    /** The square cover the camera drew behind the voice; its path. */
    protected String cover() throws Exception {
        Bitmap picture = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.DKGRAY);
        File file = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The app's start after sign-in: the main screen, once its profile sync has saved the user's gift values. */
    protected MainActivity appStart() throws InterruptedException {
        return appStart(new Intent(app, MainActivity.class));
    }

    /** The main screen started with the given intent, once its profile sync has answered. */
    protected MainActivity appStart(Intent intent) throws InterruptedException {
        MainActivity main = open(MainActivity.class, intent).get();
        assertTrue("the profile sync did not answer",
                waitFor(() -> !new DefaultPreferences(app).getValueString("PAYING_USER_AGE_VALUE").isEmpty()));
        return main;
    }

    /** A user's profile as the app opens it (other: seen by someone else), once its name has loaded. */
    protected UserProfile profile(String userId, boolean other) throws InterruptedException {
        UserProfile p = open(UserProfile.class, new Intent(app, UserProfile.class).putExtra("USERID", userId)
                .putExtra("otherUser", other)).get();
        TextView name = p.findViewById(R.id.username);
        assertTrue("the profile did not load", waitFor(() -> !name.getText().toString().isEmpty()));
        return p;
    }

    /** The open side menu's header; when the menu is shut, the home tab's menu button opens it. */
    protected static View sideMenu(MainActivity main) throws InterruptedException {
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            HomeForYouFollowingFragment home = find(main.getSupportFragmentManager(), HomeForYouFollowingFragment.class);
            tap(home.requireView().findViewById(R.id.homeMenuButton));
        }
        assertTrue("the drawer did not open", waitFor(() -> frame(main) && drawer.isDrawerOpen(GravityCompat.START)));
        return ((NavigationView) main.findViewById(R.id.navigation_view)).getHeaderView(0);
    }

    /** Draws a frame of the screen, as the display does, so the drawer's slide goes on. */
    protected static boolean frame(Activity screen) {
        View window = screen.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** The user's earnings as the backend keeps them. */
    protected static double earning(String[] user) {
        try {
            return call("earning", user, "action", "checkBalance").getAsJsonObject("result").get("BALANCE").getAsDouble();
        } catch (Exception e) {
            return -1;
        }
    }

    /** The gift grid shown in the sheet the screen opened, or null. */
    protected static RecyclerView shownGrid(AppCompatActivity screen) {
        RecentNewGiftCategory sheet = find(screen.getSupportFragmentManager(), RecentNewGiftCategory.class);
        if (sheet == null || sheet.getView() == null) {
            return null;
        }
        for (Fragment page : sheet.getChildFragmentManager().getFragments()) {
            RecyclerView grid = page.getView() == null ? null : page.requireView().findViewById(R.id.giftRecyclerView);
            if (grid != null && grid.isShown()) {
                return grid;
            }
        }
        return null;
    }

    /** The gift grid of the sheet the screen opened, once it shows gifts, the sheet drawn into png. */
    protected static RecyclerView giftGrid(AppCompatActivity screen, String png) throws Exception {
        RecyclerView[] grid = new RecyclerView[1];
        assertTrue("the gift sheet shows no gifts", waitFor(() -> (grid[0] = shownGrid(screen)) != null && grid[0].getChildCount() > 0));
        draw(find(screen.getSupportFragmentManager(), RecentNewGiftCategory.class).requireDialog().getWindow().getDecorView(), png);
        return grid[0];
    }

    /** The shown list of shows under root; null if none. */
    protected static RecyclerView shownList(View root) {
        if (root.getId() == R.id.liveShowListRecyclerView && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Pays from the wallet the gift whose confirmation a tap opened, and waits until the receiver has earned its 5 more. */
    protected static void payGift(String[] receiver) throws InterruptedException {
        assertTrue("no confirmation", waitFor(() -> ShadowDialog.getLatestDialog() instanceof VirtualGiftConfirmDialog));
        double before = earning(receiver);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.payBtn));
        assertTrue("the gift did not reach its receiver", waitFor(() -> earning(receiver) == before + 5));
    }

    /** Signed-in me's KYC form (My Earnings' KYC, Personal tab) with a PAN number, name and birth date filled. */
    protected KycDetailsActivity personalKyc(String[] me) throws Exception {
        String[] fan = register("Fan");
        // My Earnings offers KYC from a balance of 100.
        gift(fan, me, "4");
        gift(fan, me, "4");
        MyEarningsActivity earnings = open(MyEarningsActivity.class);
        View kyc = earnings.findViewById(R.id.kyc_layout);
        assertTrue("no KYC offered", waitFor(() -> onScreen(kyc)));
        tap(kyc);
        KycDetailsActivity screen = open(KycDetailsActivity.class, next(earnings, KycDetailsActivity.class)).get();
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertTrue(waitFor(() -> tabs.getTabCount() == 3));
        tap(tabs.getTabAt(1).view);
        View form = find(screen.getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView();
        EditText number = form.findViewById(R.id.panCardNumber);
        // The pager scrolls to the tapped tab's page as frames are drawn, which nothing does here.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertTrue("no identity document offered", waitFor(() -> {
            pager.computeScroll();
            return onScreen(form.findViewById(R.id.upload)) && String.valueOf(number.getHint()).contains("PAN");
        }));
        number.setText("ABCDE1234F");
        ((EditText) form.findViewById(R.id.nameAsPerDocument)).setText("Asha K");
        tap(form.findViewById(R.id.addDOB));
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        return screen;
    }

    /** Submits the KYC form and checks that the backend keeps the given photo bytes as ID_PHOTO. */
    protected static void assertKycPhotoSent(KycDetailsActivity screen, String[] me, byte[] photo) throws Exception {
        tap(find(screen.getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView().findViewById(R.id.submit));
        // The screen turns to the Bank tab after a submit.
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertTrue("the details were not sent", waitFor(() -> pager.getCurrentItem() == 2));
        String kept = call("earning", me, "action", "fetch", "type", "personalDetailKyc").getAsJsonObject("result")
                .get("ID_PHOTO").getAsString();
        try (InputStream in = new URL(kept).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }
}
