/*
 * Walks one gallery clip through the camera's audio mode. A 15 s 240x320 MP4 is built with
 * mp4parser and registered with Robolectric's media shadows, so extractors, retrievers and players
 * read it at that size and length. It is uploaded as a video template, opened from its page into
 * the camera, and picked from the gallery. TrimmerActivity then trims it to 12 s and crops it
 * square, and the result is handed back to the camera's player. Finally it is joined with a 12 s
 * voice, previewed and published, until the feed shows it. clip() and voice() fill the shadow
 * registries before the app reads those files, and portrait() sizes every MediaPlayer created.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.google.android.exoplayer2.Player;
import com.google.gson.JsonParser;
import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.velraria.cinco.activity.ResourceDetailPage;
import com.velraria.cinco.activity.TrimmerActivity;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.dialog.CropVideoGuide;
import com.velraria.cinco.filepicker.MatisseActivity;
import com.velraria.cinco.videoTrimmer.utils.TrimVideoUtils;
import com.velraria.cinco.widget.VideoCropView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * In the camera's audio mode a video picked from the gallery as the clip to voice over is
 * trimmed (and cropped) by TrimmerActivity first; the trimmed clip comes back to the camera's player,
 * and the voice over it is previewed, captioned, processed and posted to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JobTest.Decoder.class, JobTest.Extractor.class})
public class TrimmerJobsTest extends JobTest {

    @Test
    public void galleryClipForTheVoiceIsTrimmedFirst() throws Exception {
        String[] me = camera("Asha");
        // Every MediaPlayer the app creates reports 15000 ms, matching the clip. The create
        // listener also gives each one a 240x320 video size through portrait.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> portrait(shadow));
        File clip = clip("VID_gallery.mp4");

        // A video template from the store, voiced over from its page: the camera opens in audio mode with it.
        String id = upload(me, clip);
        ResourceDetailPage page = open(ResourceDetailPage.class, new Intent(app, ResourceDetailPage.class)
                .putExtra("resourceType", "video").putExtra("resourceId", id)).get();
        // A second of looper time lets the page's delayed loading finish before its add_story
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.add_story).performClick();
        Intent voicing = shadowOf(page).getNextStartedActivity();
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, voicing).get();
        Fragment[] f = new Fragment[1];
        // The camera fragment appears in R.id.container later. The array lets the wait lambda hand
        // it out, and its view must exist before the gallery button is looked up.
        assertTrue("the template never opened in the camera", waitFor(() ->
                (f[0] = cam.getSupportFragmentManager().findFragmentById(R.id.container)) != null && f[0].getView() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The gallery button now offers videos; the picked one goes to the trimmer in dub mode.
        f[0].requireView().findViewById(R.id.img_gallery1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult pick = shadowOf(cam).getNextStartedActivityForResult();
        MatisseActivity picker = open(MatisseActivity.class, pick.intent).get();
        // In audio mode the picker must open on videos, which the album title "All videos" shows.
        assertEquals("All videos", ((TextView) picker.findViewById(R.id.selected_album)).getText().toString());
        // The selection goes back under the picker's result key as a list of absolute paths. The
        // camera then passes the path on to the trimmer.
        ArrayList<String> paths = new ArrayList<>(List.of(clip.getAbsolutePath()));
        shadowOf(cam).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowActivity.IntentForResult trimming = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(TrimmerActivity.class.getName(), trimming.intent.getComponent().getClassName());

        TrimmerActivity trimmer = open(TrimmerActivity.class, trimming.intent).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VideoCropView video = trimmer.findViewById(R.id.video_loader);
        // The test calls the texture view's surface callback itself, with a fresh SurfaceTexture
        // at the view's size, so the trimmer's playback setup runs.
        video.onSurfaceTextureAvailable(new SurfaceTexture(false), video.getWidth(), video.getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A portrait clip may be cropped square; the first time, the crop guide explains it.
        trimmer.findViewById(R.id.cropVideoCustomTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        trimmer.findViewById(R.id.crop_type_square).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue("the crop guide did not show", guide instanceof CropVideoGuide && guide.isShowing());
        guide.findViewById(R.id.gotit_button).performClick();
        // The end handle is dragged from the clip's end to 12 of its 15 s.
        View range = ((ViewGroup) trimmer.findViewById(R.id.seekBarLayout)).getChildAt(0);
        // The range bar's track excludes an inset on each side. For width W and inset p, the drag
        // starts at W−p, the clip's end (15 s). It lifts at p + 0.8·(W−2p), 80% along the track,
        // which is 12 of 15 s.
        float inset = TrimVideoUtils.RECYCLER_VIEW_PADDING;
        drag(range, range.getWidth() - inset, inset + (range.getWidth() - 2 * inset) * 0.8f);
        trimmer.findViewById(R.id.finishBtn).performClick();
        assertTrue("the trimmer never answered", waitFor(trimmer::isFinishing));
        // The trimmer answers with the new clip's path under "filepath". Its result code and
        // intent are then delivered to the camera by hand, as the system would.
        String trimmed = shadowOf(trimmer).getResultIntent().getStringExtra("filepath");
        shadowOf(cam).receiveResult(trimming.intent, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The camera fragment's player must now hold the trimmed file, compared as a Uri parsed
        // from the returned path.
        Player player = ((VelrariaCameraFragment) f[0]).simpleExoPlayerView.getPlayer();
        assertEquals("the camera's player does not hold the trimmed clip", Uri.parse(trimmed),
                player.getCurrentMediaItem().playbackProperties.uri);

        // The camera records the voice over the clip; its recording step ends in joining the two.
        ((VelrariaCameraFragment) f[0]).createVideoFromImage(trimmed, voice());
        Intent previewing = next(cam, PreviewActivity.class);
        PreviewActivity preview = open(PreviewActivity.class, previewing).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.next_ImageButton).performClick();
        VideoUploadActivity publish = open(VideoUploadActivity.class, next(preview, VideoUploadActivity.class)).get();
        publishVideo(publish, "Rain walk, in my words");
        // Publishing runs asynchronously, so the feed is polled until it holds both the caption
        // and a "POST_VIDEO" entry.
        assertTrue("the voiced clip never reached the backend", waitFor(() -> {
            String feed = feedOf(me);
            return feed.contains("Rain walk, in my words") && feed.contains("\"POST_VIDEO\"");
        }));
    }

    /** A finger laid on the view at x and lifted at toX. */
    private static void drag(View view, float x, float toX) {
        // Sends down, move and up 100 ms apart at the view's vertical middle. The final idle lets
        // the handlers the touches posted run.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The voice the camera recorded: 12 s of audio. */
    private String voice() throws Exception {
        // 9000 bytes of value 5 serve as the audio data, which is not decoded here.
        byte[] audio = new byte[9000];
        Arrays.fill(audio, (byte) 5);
        File file = new File(app.getCacheDir(), "finalClip.m4a");
        Files.write(file.toPath(), audio);
        DataSource source = DataSource.toDataSource(file.getAbsolutePath());
        // Registered only under the plain path, as a 44.1 kHz mono AAC track. Its 12000 ms length
        // comes from the retriever metadata and matches the trimmed clip.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), audio);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        return file.getAbsolutePath();
    }

    /** The device's decoder reads every clip here as 240x320. */
    private static void portrait(ShadowMediaPlayer shadow) {
        // ShadowMediaPlayer's private videoWidth and videoHeight fields are set by reflection. A
        // missing field fails the test as an AssertionError.
        try {
            for (String[] f : new String[][]{{"videoWidth", "240"}, {"videoHeight", "320"}}) {
                Field field = ShadowMediaPlayer.class.getDeclaredField(f[0]);
                field.setAccessible(true);
                field.setInt(shadow, Integer.parseInt(f[1]));
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Uploads a video template to the store as a creator does; its id. */
    private static String upload(String[] me, File clip) throws Exception {
        // The user array's first entry goes in as xtoken and the second as cid, beside the clip's
        // bytes as video/mp4.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("xtoken", me[0]).addFormDataPart("cid", me[1]).addFormDataPart("resourceType", "video")
                .addFormDataPart("resourceName", "Rain walk").addFormDataPart("video", "rainwalk.mp4",
                        RequestBody.create(Files.readAllBytes(clip.toPath()), MediaType.get("video/mp4"))).build();
        // try-with-resources closes the response. The template's id is read from
        // result.RESOURCE_ID in the JSON reply.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.getBaseUrl() + "/api/v1/resource.php")
                .post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("result")
                    .get("RESOURCE_ID").getAsString();
        }
    }

    /** A 15 s 240x320 MP4 in the gallery, with what a device's decoders read from it. */
    private File clip(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            ((BasicContainer) new DefaultMp4Builder().build(movie(15))).writeContainer(out.getChannel());
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        Bitmap frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        for (String key : new String[]{file.getAbsolutePath(), "file://" + file.getAbsolutePath()}) {
            DataSource source = DataSource.toDataSource(key);
            ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 240, 320), bytes);
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "20000");
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
            // Frames every 500 ms from 0 to 15000 inclusive, 31 in all. Times are converted to
            // microseconds, so 500 ms becomes 500000.
            for (int ms = 0; ms <= 15000; ms += 500) {
                ShadowMediaMetadataRetriever.addFrame(source, ms * 1000L, frame);
            }
        }
        // The inherited original field now points at this clip.
        original = file;
        return file;
    }

    /** One video track of the given number of 1 s samples. */
    private static Movie movie(int seconds) {
        TrackMetaData meta = new TrackMetaData();
        // With a timescale of 1000 units per second, each sample duration of 1000 lasts one
        // second, so movie(15) is 15 s long.
        meta.setTimescale(1000);
        meta.setWidth(240);
        meta.setHeight(320);
        Movie movie = new Movie();
        movie.addTrack(new AbstractTrack("clip") {
            public SampleDescriptionBox getSampleDescriptionBox() {
                SampleDescriptionBox box = new SampleDescriptionBox();
                // An avc1 entry sized 240x320, matching the track metadata and the retriever
                // values registered in clip().
                VisualSampleEntry entry = new VisualSampleEntry("avc1");
                entry.setWidth(240);
                entry.setHeight(320);
                box.addBox(entry);
                return box;
            }

            public long[] getSampleDurations() {
                long[] d = new long[seconds];
                Arrays.fill(d, 1000);
                return d;
            }

            public TrackMetaData getTrackMetaData() {
                return meta;
            }

            public String getHandler() {
                return "vide";
            }

            public List<Sample> getSamples() {
                List<Sample> samples = new ArrayList<>();
                for (int i = 0; i < seconds; i++) {
                    // Each sample is 100 zero bytes, so movie(15) carries 1500 bytes of samples.
                    samples.add(new SampleImpl(ByteBuffer.wrap(new byte[100])));
                }
                return samples;
            }

            // The track holds no resources, so close does nothing.
            public void close() {
            }
        });
        return movie;
    }
}
