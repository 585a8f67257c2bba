package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.camera.AddMusicFragment;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.filepicker.Matisse;
import com.velraria.cinco.filepicker.MatisseActivity;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;
import com.velraria.cinco.photofilter.PhotoFilterMainActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Parts of the first commit that were there but not joined, each reached as a user
 * reaches it: the camera's audio/video switch, the editor's Music tab, a photo from the picker's
 * camera, a nudge on a screen the user walks to, and the feeds' ad requests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class JoinedPartsJobsTest extends JobTest {

    /** The create tab's video opens the camera with its audio/video switch shown (audio creation on). */
    @Test
    public void cameraFromTheCreateTabShowsTheAudioVideoSwitch() throws Exception {
        camera("Anu");
        MainActivity main = open(MainActivity.class);
        Fragment camera = videoCamera(main);
        assertTrue("the create tab offers no voice", option(main, R.id.add_velraria_voice) != null);
        assertTrue("the audio/video switch is not shown", camera.requireView().findViewById(R.id.recordAudioVideoLayout).isShown());
    }

    /** The editor's Music tab lists the store's tracks after its "No Music" row. */
    @Test
    public void musicTabListsTheStoresTracks() throws Exception {
        String[] me = signIn("Ravi");
        upload(me, "Monsoon drums");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        // As the camera hands over its merged recording.
        Intent recorded = new Intent(app, PreviewActivity.class).putExtra("filepath", recordedClip())
                .putExtra("POST_CONTENT", "").putExtra("IS_RECORD_VIDEO", true).putExtra("contentAttachMethod", "Created");
        PreviewActivity preview = open(PreviewActivity.class, recorded).get();
        AddMusicFragment music = (AddMusicFragment) ((FragmentPagerAdapter) preview.nonSwipeableViewPager.getAdapter()).getItem(0);
        assertEquals(preview.getString(R.string.add_music_tab), preview.controlTabs.getTabAt(0).getText().toString());
        RecyclerView tracks = music.backgroundMusicRecyclerView;
        assertTrue("the Music tab lists no track", waitFor(() -> rowNamed(tracks, "Monsoon drums")));
        assertTrue(rowNamed(tracks, "No Music"));
    }

    /**
     * A photo taken with the picker's camera (offered for the voice cover) is answered as a Uri
     * that the photo editor opens, as it opens the picked photo of a photo post.
     */
    @Test
    public void photoFromThePickersCameraOpensInThePhotoEditor() throws Exception {
        camera("Meera");
        Intent voice = new Intent(app, VelrariaSquareCameraActivity.class).putExtra("IS_RECORD_VIDEO", false);
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, voice).get();
        Fragment[] camera = new Fragment[1];
        assertTrue("the camera never opened", waitFor(() ->
                (camera[0] = cam.getSupportFragmentManager().findFragmentById(R.id.container)) != null && camera[0].getView() != null));
        camera[0].requireView().findViewById(R.id.img_gallery1).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(cam).getNextStartedActivityForResult();
        MatisseActivity picker = open(MatisseActivity.class, pick.intent).get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The camera app writes the photo where the picker asked.
        ShadowActivity.IntentForResult shot = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertTrue(picker.isFinishing());
        Intent answer = shadowOf(picker).getResultIntent();

        PhotoFilterMainActivity editor = open(PhotoFilterMainActivity.class, new Intent(app, PhotoFilterMainActivity.class)
                .putExtra("imageUrl", String.valueOf(Matisse.obtainResult(answer).get(0)))).get();
        assertFalse("the photo did not open", editor.isFinishing());
    }

    /**
     * Nudges fetched while the wallet is on screen: an in-app message shows there, and an inline
     * nudge for My Earnings' withdraw arrow shows once the user walks to My Earnings.
     */
    @Test
    public void nudgeShowsOnMyEarningsAfterTheUserWalksThere() throws Exception {
        ixtelin("{\"_id\":\"w1\",\"ui\":{\"type\":\"IN_APP\",\"html\":\"<html><head></head><body>Earn more</body></html>\"}}");
        ixtelin("{\"_id\":\"n2\",\"ui\":{\"type\":\"IN_LINE\",\"view_id\":\"withdrawArrow\",\"position\":\"right\"}}");
        signIn("Mira");
        new DefaultPreferences(app).SavePreferences("WALLAT_BALANCE_FOR_NUDGE", "0");
        VelrariaWalletHomeActivity wallet = open(VelrariaWalletHomeActivity.class);
        ViewGroup content = wallet.findViewById(android.R.id.content);
        WebView[] message = new WebView[1];
        assertTrue("the in-app message was not put on the wallet", waitFor(() -> (message[0] = webView(content)) != null));
        shadowOf(message[0]).getWebViewClient().onPageFinished(message[0], "about:blank");
        assertTrue("the in-app message is not shown", message[0].isShown());

        wallet.findViewById(R.id.btn_my_earning).performClick();
        MyEarningsActivity earnings = open(MyEarningsActivity.class, next(wallet, MyEarningsActivity.class)).get();
        View root = earnings.getWindow().getDecorView();
        assertTrue("the nudge did not show on My Earnings", waitFor(() -> root.findViewWithTag("ApxNudge-n2") != null));
    }

    /** The Following and Popular pages ask the ad service for their native ads as they load. */
    @Test
    public void homeFeedsRequestTheirAds() throws Exception {
        signIn("Isha");
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        ShadowLog.clear();
        MainActivity main = open(MainActivity.class);
        assertTrue("the Following page made no ad request", waitFor(() -> adAnswered("HomeFeeds")));
        main.findViewById(R.id.popularTab).performClick();
        assertTrue("the Popular page made no ad request", waitFor(() -> adAnswered("PopularFeeds")));
    }

    /** Whether the page's ad listener got the ad service's answer (the stand-in serves no ad). */
    private static boolean adAnswered(String page) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(page)) {
            if (item.msg.startsWith("onAdFailedToLoad")) {
                return true;
            }
        }
        return false;
    }

    /** The create tab's shown option of the given id, once the profile's feature flags allow it. */
    private static View option(MainActivity main, int id) {
        for (Fragment f : all(main.getSupportFragmentManager())) {
            if (f instanceof PromptListRecyclerViewFragment && f.getView() != null) {
                View v = f.requireView().findViewById(id);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        return null;
    }

    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            found.add(f);
            if (f.isAdded()) {
                found.addAll(all(f.getChildFragmentManager()));
            }
        }
        return found;
    }

    private static boolean rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.music_name);
            if (label != null && name.contentEquals(label.getText())) {
                return true;
            }
        }
        return false;
    }

    private static WebView webView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) {
                return (WebView) group.getChildAt(i);
            }
        }
        return null;
    }

    /** Uploads a track to the music store as a creator does. */
    private static void upload(String[] me, String name) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("xtoken", me[0]).addFormDataPart("cid", me[1]).addFormDataPart("resourceType", "music")
                .addFormDataPart("resourceName", name).addFormDataPart("audio", "drums.mp3",
                        RequestBody.create(new byte[4000], MediaType.get("audio/mpeg"))).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "/api/v1/resource.php")
                .post(body).build()).execute()) {
            assertTrue(r.isSuccessful());
        }
    }

    /** Publishes a config on the Ixtelin dashboard for the app (its id is the placeholder string resource). */
    private static void ixtelin(String config) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/ixtelin/v2/dashboard/placeholder/configs").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream os = c.getOutputStream()) {
            os.write(config.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            assertNotNull(in.readAllBytes());
        }
    }

    /** The camera's merged recording, with the metadata a device decoder reads from it. */
    private String recordedClip() throws Exception {
        File clip = new File(app.getCacheDir(), "VID_merged.mp4");
        byte[] bytes = new byte[20000];
        Files.write(clip.toPath(), bytes);
        DataSource source = DataSource.toDataSource(clip.getAbsolutePath());
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 240, 320), bytes);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        return clip.getAbsolutePath();
    }
}
