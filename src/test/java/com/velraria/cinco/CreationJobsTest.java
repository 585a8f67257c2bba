/*
 * Tests of post creation: composing text and quote posts, sharing a photo in, publishing, and
 * keeping failed uploads as drafts. They also cover the camera's permission screen and the
 * wallpaper store. A BackendServer is started once for the class. Before each test a fresh user is
 * signed in by calling the token and OTP endpoints and writing the same preferences keys the app
 * reads. Screens are built with Robolectric through open, which records each controller so the
 * After step can tear them down. Results are checked by polling the server's feed endpoint or the
 * UI with idle, whose waits advance both the main looper and real time.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.ResourceDetailPage;
import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.fragments.CreationOptionsFragment;
import com.velraria.cinco.localDraft.DraftedActivity;
import com.velraria.cinco.model.SearchImageModel;
import com.velraria.cinco.model.UploadServiceConfigModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.LocalUploadManager;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The post-creation jobs: creating text posts, publishing, drafts, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreationJobsTest {

    /**
     * Static so one server serves every test in the class; it exists between startBackend and
     * stopBackend.
     */
    private static BackendServer server;
    /**
     * One client is shared by the form posts, the gets and the multipart uploads.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private DefaultPreferences prefs;
    /**
     * Every controller opened in a test, in opening order, kept so closeScreens can end each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer();
        // Port 0 lets the system choose a free port; tests reach the server only through
        // getBaseUrl.
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** A user registered through the backend's token and OTP calls, saved as the app's sign-in saves it. */
    @Before
    public void signIn() throws Exception {
        // The nanoTime suffix gives each test its own device id, so every test gets a token of its
        // own.
        String device = "c0ffee" + System.nanoTime();
        // ANDROID_ID is written before the token call, so the app's own lookups of the device id
        // see the same value the token was issued for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, device);
        String xtoken = call("/api/v1/token.php", "deviceId", device).getAsJsonObject("result").get("xtoken").getAsString();
        // The number stays in 9000000000 to 9999999998: the remainder modulo 999999999 is at most
        // 999999998, added to 9000000000.
        String number = String.valueOf(9000000000L + System.nanoTime() % 999999999L);
        call("/api/v1/auth.php", "action", "sendOtp", "mobileNumber", number, "xtoken", xtoken);
        // The OTP is read from the server, which must follow sendOtp for this number; verifyOtp
        // with the name completes the sign-up.
        JsonObject login = call("/api/v1/auth.php", "action", "verifyOtp", "mobileNumber", number,
                "otp", server.lastOtp(number), "name", "Asha", "xtoken", xtoken);
        JsonObject user = login.getAsJsonObject("result").getAsJsonObject("user");
        prefs = new DefaultPreferences(RuntimeEnvironment.getApplication());
        prefs.SavePreferences("xtoken", xtoken);
        // cid sits at the top level of the login reply, while USERID comes from result.user.
        prefs.SavePreferences("cid", login.get("cid").getAsString());
        prefs.SavePreferencesBoolean("logged", true);
        prefs.SavePreferences("USERID", user.get("USERID").getAsString());
        prefs.SavePreferences("NAME", "Asha");
        // The caption language the user chose before (ChooseLanguage saves these).
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE", "English");
        prefs.SavePreferences("CAPTION_CONTENT_LANGUAGE_ID", "1");
    }

    /** Closes this test's screens, so the process lifecycle is stopped again before the next test. */
    @After
    public void closeScreens() throws InterruptedException {
        for (ActivityController<?> c : opened) {
            // Pause, stop and destroy run in lifecycle order; skipping them would leave screens
            // resumed into the next test.
            c.pause().stop().destroy();
        }
        // The condition is never true, so this always runs the looper for the full second,
        // draining tasks the teardown posted.
        idle(() -> false, 1000);
    }

    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the returned screen is
        // already laid out.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void writeOnPhotoChoiceOpensTheQuoteCreator() throws Exception {
        // All three permissions are granted up front, so the creation option goes straight to its
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity home = open(AppCompatActivity.class, null);
        CreationOptionsFragment options = new CreationOptionsFragment(home);
        options.show();
        options.findViewById(R.id.writeOnPhoto).performClick();
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it saw; polling is needed because the
        // start can come after a posted task.
        assertTrue("no creator opened", idle(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null, 5000));
        assertEquals(CreateQuote2.class.getName(), next[0].getComponent().getClassName());
        // Choosing an option also closes the options dialog.
        assertFalse(options.isShowing());
    }

    @Test
    public void recorderWithoutCameraAccessAsksForItAndOpensNoCamera() {
        VelrariaSquareCameraActivity recorder = open(VelrariaSquareCameraActivity.class, null);
        // This test grants no permissions, so the recorder shows its permission button and text
        // and adds no fragment to its container.
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.allowPermissionButton).getVisibility());
        assertEquals(View.VISIBLE, recorder.findViewById(R.id.permissionText).getVisibility());
        assertEquals(null, recorder.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    @Test
    public void textPostIsCreatedOnTheBackendAndListedInTheFeed() throws Exception {
        AddNewPost compose = open(AddNewPost.class, null);
        ((EditText) compose.findViewById(R.id.activity_add_new_post_edittext_post_content))
                .setText("Monsoon evenings #rain");
        compose.findViewById(R.id.activity_add_new_post_button_next).performClick();
        // The next button starts the publish screen directly, so the started intent is readable
        // without idling.
        Intent next = shadowOf(compose).getNextStartedActivity();
        assertEquals(FinalContentUploadActivity.class.getName(), next.getComponent().getClassName());

        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, next);
        // The condition is never true, so this waits the full 1.5 s, letting the category chips
        // load from the backend.
        idle(() -> false, 1500);
        ViewGroup chips = publish.tagView;
        // A chip is tapped only when some loaded, so publishing is still tried when the backend
        // offers no categories.
        if (chips.getChildCount() > 0) {
            chips.getChildAt(0).performClick();
        }
        publish.nextButton.performClick();
        String[] feed = new String[1];
        // The feed is polled for the same cid and USERID saved at sign-in, up to 15 s, since the
        // upload completes off the main thread.
        assertTrue("the post never reached the feed", idle(() -> {
            feed[0] = get("/api/v1/feeds.php?cid=" + prefs.getValueString("cid")
                    + "&userId=" + prefs.getValueString("USERID"));
            return feed[0].contains("Monsoon evenings #rain");
        }, 15000));
        // A completed publish closes the caption screen.
        assertTrue(publish.isFinishing());
    }

    @Test
    public void sharedPhotoIsCaptionedPublishedAndUploadedToTheBackend() throws Exception {
        java.io.File photo = java.io.File.createTempFile("beach", ".png", new java.io.File(System.getProperty("java.io.tmpdir")));
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10,
                0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 4, 0, 0, 0, 4, 8, 2, 0, 0, 0});
        // A SEND intent whose stream is a file URI, as another app shares an image.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse("file://" + photo.getAbsolutePath()));
        AddNewPost compose = open(AddNewPost.class, share);
        // The share needs no user action: AddNewPost starts the caption screen during setup, as
        // the intent read right after shows.
        Intent next = shadowOf(compose).getNextStartedActivity();
        assertEquals(FinalContentUploadActivity.class.getName(), next.getComponent().getClassName());

        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, next);
        publish.videoCaptionEdittext.setText("Beach day");
        // The caption is set before the chips load, so the wait does not clear it; the chip step
        // matches the text-post test.
        idle(() -> false, 1500);
        if (publish.tagView.getChildCount() > 0) {
            publish.tagView.getChildAt(0).performClick();
        }
        publish.nextButton.performClick();
        String[] feed = new String[1];
        assertTrue("the photo post never reached the backend", idle(() -> {
            feed[0] = get("/api/v1/feeds.php?cid=" + prefs.getValueString("cid")
                    + "&userId=" + prefs.getValueString("USERID"));
            return feed[0].contains("Beach day");
        }, 15000));
        // The user is fresh for this test, so the first item of the feed's result is expected to
        // be this photo post.
        JsonObject post = JsonParser.parseString(feed[0]).getAsJsonObject().getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("IMAGE", post.getAsJsonArray("POST_ATTACHMENTS").get(0).getAsJsonObject()
                .get("POST_ATTACHMENT_TYPE").getAsString());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void failedUploadIsKeptAsDraftListedAndDiscarded() throws Exception {
        // The paths need not exist: the draft is only saved, listed and discarded, never uploaded.
        UploadServiceConfigModel failed = new UploadServiceConfigModel();
        failed.setFilepath("/sdcard/Velraria/clip.mp4");
        failed.setFeedContent("Unsent clip");
        failed.setFilepathThumbnail("/sdcard/Velraria/clip.jpg");
        failed.setContentType("VIDEO");
        DraftedActivity drafts = open(DraftedActivity.class, null);
        // The drafts screen is open first, so this checks that a draft saved while it shows is
        // picked up by the list.
        LocalUploadManager.saveInDraft(drafts, failed, "OTHER_MEDIA_UPLOAD_FAILED", "", "16/12/2026");
        RecyclerView list = drafts.findViewById(R.id.draftedRecyclerView);
        // Both the adapter's count and the laid-out children must be 1, which shows the row is
        // bound and not only counted.
        assertTrue("the draft was not listed", idle(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1, 10000));
        View item = list.getChildAt(0);
        assertEquals("Unsent clip", ((android.widget.TextView) item.findViewById(R.id.content)).getText().toString());
        item.findViewById(R.id.discard).performClick();
        assertTrue("the discarded draft stayed in Room", idle(() -> list.getAdapter().getItemCount() == 0, 10000));
        // Once the last draft is gone the empty note shows again.
        assertEquals(View.VISIBLE, drafts.findViewById(R.id.noPostAvailable).getVisibility());
    }

    @Test
    public void draftSavedWhileTheEmptyDraftsShowIsListedWithoutTheEmptyNote() throws Exception {
        DraftedActivity drafts = open(DraftedActivity.class, null);
        View empty = drafts.findViewById(R.id.noPostAvailable);
        // The empty note must be showing before the save, so the test covers a list that goes from
        // empty to one row.
        assertTrue("the empty note never showed", idle(() -> empty.getVisibility() == View.VISIBLE, 10000));
        UploadServiceConfigModel failed = new UploadServiceConfigModel();
        failed.setFilepath("/sdcard/Velraria/late.mp4");
        failed.setFilepathThumbnail("/sdcard/Velraria/late.jpg");
        failed.setFeedContent("Late clip");
        failed.setContentType("VIDEO");
        LocalUploadManager.saveInDraft(drafts, failed, "OTHER_MEDIA_UPLOAD_FAILED", "", "16/12/2026");
        RecyclerView list = drafts.findViewById(R.id.draftedRecyclerView);
        assertTrue("the draft was not listed", idle(() -> list.getChildCount() == 1, 10000));
        // Receiving a draft while empty must hide the note, not leave it over the row.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void retriedDraftIsUploadedToTheBackendAndLeavesTheDrafts() throws Exception {
        // A real file is written because the retry uploads from this path.
        java.io.File photo = java.io.File.createTempFile("draft", ".png", new java.io.File(System.getProperty("java.io.tmpdir")));
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10,
                0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 4, 0, 0, 0, 4, 8, 2, 0, 0, 0});
        // The config a failed photo upload carried (Utils.uploadFinalFile keeps it the same way).
        UploadServiceConfigModel failed = new UploadServiceConfigModel();
        failed.setFilepath(photo.getAbsolutePath());
        failed.setFilepathThumbnail(photo.getAbsolutePath());
        failed.setFeedContent("Second try");
        failed.setFeedContentHidden("");
        // Empty strings and "0" fill the fields a failed upload carried, so the retry sends a
        // complete form.
        failed.setCollectionId("0");
        failed.setCollectionName("");
        failed.setTaggingIds("");
        failed.setLanguageId("1");
        failed.setSelectMusicId("0");
        failed.setContentType("IMAGE");
        DraftedActivity drafts = open(DraftedActivity.class, null);
        LocalUploadManager.saveInDraft(drafts, failed, "OTHER_MEDIA_UPLOAD_FAILED", "", "16/12/2026");
        RecyclerView list = drafts.findViewById(R.id.draftedRecyclerView);
        assertTrue("the draft was not listed", idle(() -> list.getChildCount() == 1, 10000));
        // Retry starts the upload again from the saved config.
        list.getChildAt(0).findViewById(R.id.retry).performClick();
        assertTrue("the retried draft never reached the backend", idle(() -> get("/api/v1/feeds.php?cid="
                + prefs.getValueString("cid") + "&userId=" + prefs.getValueString("USERID")).contains("Second try"), 15000));
        // Retry closes the drafts screen, and the uploaded draft is then removed from storage,
        // emptying the list.
        assertTrue(drafts.isFinishing());
        assertTrue("the retried draft stayed in Room", idle(() -> list.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void storeImagePickedIsReturnedToTheCreator() throws Exception {
        // A wallpaper another creator uploaded to the store.
        String url = uploadResource("quote", "sunset").get("RESOURCE_URL").getAsString();
        WallpaperStore store = open(WallpaperStore.class, null);
        RecyclerView grid = store.findViewById(R.id.imageSearch_recylerview);
        assertTrue("the store listed nothing", idle(() -> grid.getChildCount() > 0, 10000));
        View first = grid.getChildAt(0);
        // The centre of the first cell: a cell at left 0 with width 200 gives x = 100.
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A DOWN then an UP 50 ms later at that point passes through the grid's touch handling, as
        // a finger tap does.
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The pick finishes the store; the wait allows for the finish being posted.
        idle(store::isFinishing, 2000);
        assertTrue(store.isFinishing());
        Intent picked = shadowOf(store).getResultIntent();
        // The picked image comes back as a parcelable under searchImageModelObject, carrying the
        // uploaded resource's URL.
        SearchImageModel image = picked.getParcelableExtra("searchImageModelObject");
        assertEquals(url, image.getRESOURCE_URL());
    }

    @Test
    public void wallpaperDetailShowsTheResourceAndUseOpensTheWriter() throws Exception {
        String id = uploadResource("wallpaper", "Marigold").get("RESOURCE_ID").getAsString();
        Intent detail = new Intent().putExtra("resourceType", "wallpaper").putExtra("resourceId", id);
        ResourceDetailPage page = open(ResourceDetailPage.class, detail);
        android.widget.TextView name = page.findViewById(R.id.resHashTag);
        assertTrue("the resource was not shown", idle(() -> name.getText().toString().contains("Marigold"), 10000));
        page.findViewById(R.id.add_story).performClick();
        // The use button starts AddNewPost at once, with OPEN_RESOURCE and the resource id for the
        // writer.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(AddNewPost.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("OPEN_RESOURCE", false));
        assertEquals(id, next.getStringExtra("resourceId"));
    }

    /** Uploads a store resource (an image) as a creator does, and returns the backend's record. */
    private JsonObject uploadResource(String type, String name) throws Exception {
        // A fixed byte array is sent as the image part; the server's reply, not the image's
        // content, is what the tests use.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 8, 0, 0, 0, 8};
        // A multipart form with the user's cid, the resource type and name, and the image part as
        // name + ".png".
        okhttp3.RequestBody body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("cid", prefs.getValueString("cid")).addFormDataPart("resourceType", type)
                .addFormDataPart("resourceName", name).addFormDataPart("image", name + ".png",
                        okhttp3.RequestBody.create(png, okhttp3.MediaType.get("image/png"))).build();
        try (Response r = HTTP.newCall(new Request.Builder().url(server.getBaseUrl() + "/api/v1/resource.php").post(body).build()).execute()) {
            // The record under result carries fields such as RESOURCE_URL and RESOURCE_ID.
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("result");
        }
    }

    /** Runs the main looper until the condition holds or the time is up. */
    private static boolean idle(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time. Each pass advances the main looper by 250 ms of
        // scheduled time, checks the condition, then sleeps 50 ms so background threads such as
        // network calls can progress.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done.getAsBoolean();
    }

    private static JsonObject call(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name/value pairs: ("deviceId", d) adds one field, and an odd count throws
        // on fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        try (Response r = HTTP.newCall(new Request.Builder().url(server.getBaseUrl() + path).post(form.build()).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    private static String get(String pathAndQuery) {
        // Any failure returns an empty string, so a poll sees "not yet" instead of throwing.
        try (Response r = HTTP.newCall(new Request.Builder().url(server.getBaseUrl() + pathAndQuery).build()).execute()) {
            return r.body().string();
        } catch (Exception e) {
            return "";
        }
    }

    /** On Android 13 and up, which grants no storage writes, the composer's Video opens the camera. */
    @Test
    public void composersVideoOpensTheCameraWithOnlyCameraAndMicrophone() throws Exception {
        // Only camera and microphone are granted, with no storage permission, and the camera must
        // still open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        AddNewPost compose = open(AddNewPost.class, new Intent(RuntimeEnvironment.getApplication(), AddNewPost.class));
        compose.findViewById(R.id.add_velraria_video).performClick();
        Intent[] next = new Intent[1];
        assertTrue("nothing opened", idle(() -> (next[0] = shadowOf(compose).getNextStartedActivity()) != null, 5000));
        assertEquals(VelrariaSquareCameraActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** A search on the store's trending tab shows only its hits, not the trending images beside them. */
    @Test
    public void storeSearchOnTrendingReplacesTheGrid() throws Exception {
        uploadResource("quote", "Rosewood");
        uploadResource("quote", "Lotuspond");
        WallpaperStore store = open(WallpaperStore.class, null);
        RecyclerView grid = store.findViewById(R.id.imageSearch_recylerview);
        assertTrue("the store listed nothing", idle(() -> grid.getChildCount() > 0, 10000));
        RecyclerView.Adapter<?> shown = grid.getAdapter();
        store.findViewById(R.id.trending).performClick();
        // The trending tap replaces the adapter, so the wait is for a different adapter with more
        // than one item, meaning both uploads are listed.
        assertTrue("trending listed nothing", idle(() -> grid.getAdapter() != shown && grid.getAdapter().getItemCount() > 1, 10000));
        RecyclerView.Adapter<?> trending = grid.getAdapter();
        EditText search = store.findViewById(R.id.searchEditText);
        // The user taps the box; Robolectric's activity reports the focus only when told.
        assertTrue(search.requestFocus());
        // Without this the screen reports no focused view even after the request, so the search
        // could not find the box.
        shadowOf(store).setCurrentFocus(search);
        search.setText("Lotuspond");
        // The search key action sends the query; the hits arrive in yet another adapter, so the
        // wait compares against the trending one.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search showed nothing", idle(() -> grid.getAdapter() != trending && grid.getAdapter().getItemCount() > 0, 10000));
        // Exactly one image: only the matching upload, with none of the trending images kept
        // beside it.
        assertEquals("images shown for the search", 1, grid.getAdapter().getItemCount());
    }
}
