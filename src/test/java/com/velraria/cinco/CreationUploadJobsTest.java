/*
 * Takes a recorded clip from PreviewActivity through VideoUploadActivity's caption and tag screen
 * to Publish. recordedClip writes a small file to the cache and registers, for that path, the
 * track, metadata and mid-clip frame that Robolectric's media shadows hand to the screens. It must
 * run before PreviewActivity opens. One test checks which options sheet Publish shows when ADFEED
 * is on. The other follows Publish to the FfmpegService intent, runs that service by hand, and
 * polls the author's feed until the captioned video post arrives.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.FfmpegService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * Videos from the camera, previewed, captioned and published, then processed and uploaded in the
 * background: each job ends at the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobTest.Decoder.class)
public class CreationUploadJobsTest extends JobTest {

    /** With ads on and scheduling off, Publish of a recording offers promoting the post and no scheduling. */
    @Test
    public void recordedVideoWithAdsButNoSchedulingIsOfferedPromotion() throws Exception {
        writer("Ravi");
        // ADFEED is saved before the preview opens, so the screens read ads as on.
        new DefaultPreferences(app).SavePreferencesBoolean("ADFEED", true);
        PreviewActivity preview = open(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("filepath", "file://" + recordedClip())).get();
        // Advances the main looper a second before the Next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.next_ImageButton).performClick();
        VideoUploadActivity publish = open(VideoUploadActivity.class, shadowOf(preview).getNextStartedActivity()).get();
        // The poll's result is ignored, and the next line needs at least one tag to exist.
        waitFor(() -> publish.tagView.getChildCount() > 0);
        // Picks the first suggested tag before Publish.
        publish.tagView.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        publish.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the first PublishAdvanceFeature among the activity's fragments, or null when
        // Publish showed none; the next assert catches null.
        PublishAdvanceFeature sheet = (PublishAdvanceFeature) publish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PublishAdvanceFeature).findFirst().orElse(null);
        assertTrue("no publish options offered", sheet != null);
        assertEquals(View.VISIBLE, sheet.requireDialog().findViewById(R.id.addActionToPostSelectionLayout).getVisibility());
        // The promotion row must show and the scheduling row must be gone.
        assertEquals(View.GONE, sheet.requireDialog().findViewById(R.id.scheDulePostSelectionLayout).getVisibility());
    }

    /** The recorded clip's bytes: one frame of a 240x320, 8 s video. */
    private static final byte[] CLIP = new byte[20000];
    /**
     * Set by each recordedClip call, so it always holds the latest clip's path.
     */
    private static String clipPath;

    /**
     * Records, captions and tags a clip, publishes it, runs the processing service and waits for a
     * POST_VIDEO with that caption in the author's feed.
     */
    @Test
    public void recordedVideoPublishedWithCaptionIsUploadedAsVideoPost() throws Exception {
        String[] me = writer("Ravi");
        PreviewActivity preview = open(PreviewActivity.class,
                new Intent(app, PreviewActivity.class).putExtra("filepath", "file://" + recordedClip())).get();
        // The device has been up a while: the first tap is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.next_ImageButton).performClick();
        // Pops the next started intent, or null if the preview started nothing.
        Intent fromPreview = shadowOf(preview).getNextStartedActivity();
        assertTrue("the preview opened no caption screen", fromPreview != null
                && VideoUploadActivity.class.getName().equals(fromPreview.getComponent().getClassName()));
        VideoUploadActivity publish = open(VideoUploadActivity.class, fromPreview).get();
        publish.videoCaptionEdittext.setText("Evening by the river");
        waitFor(() -> publish.tagView.getChildCount() > 0);
        // If no tag arrived in time, publishing goes on without one rather than failing here.
        if (publish.tagView.getChildCount() > 0) {
            publish.tagView.getChildAt(0).performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        publish.nextButton.performClick();
        // Started services queue up in order; the loop pops entries until it reaches FfmpegService
        // or the queue runs out.
        Intent work = shadowOf(publish).getNextStartedService();
        while (work != null && !FfmpegService.class.getName().equals(work.getComponent().getClassName())) {
            work = shadowOf(publish).getNextStartedService();   // the analytics services started before
        }
        assertTrue("publishing started no processing", work != null);
        // Publish must close itself once it has handed the clip on for processing.
        assertTrue(publish.isFinishing());

        // Robolectric does not run started services itself. The captured intent is delivered by
        // hand with flags 0 and start id 1.
        Robolectric.buildService(FfmpegService.class, work).create().startCommand(0, 1);
        assertTrue("the video never reached the backend", waitFor(() -> {
            // Polls the author's feed for the caption and the quoted type string as it appears in
            // JSON.
            String feed = feedOf(me);
            return feed.contains("Evening by the river") && feed.contains("\"POST_VIDEO\"");
        }));
    }

    /** The camera's recording, with the frame and metadata a device decoder reads from it. */
    private String recordedClip() throws Exception {
        // Refilled on every call, so each clip has the same bytes.
        Arrays.fill(CLIP, (byte) 7);
        File clip = new File(app.getCacheDir(), "VID_recorded.mp4");
        Files.write(clip.toPath(), CLIP);
        clipPath = clip.getAbsolutePath();
        original = clip;
        // The shadows answer by data source, so every entry below is keyed to this absolute path.
        DataSource source = DataSource.toDataSource(clipPath);
        // Registers one avc video track of 240x320 with CLIP as its sample data.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 240, 320), CLIP);
        // Values are strings, as MediaMetadataRetriever.extractMetadata returns them.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_BITRATE, "20000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        // A solid blue frame, so any thumbnail taken from the clip has real pixels.
        Bitmap frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // Frame time is in microseconds: 8000 ms × 1000 / 2 = 4,000,000 µs, the 4 s midpoint of
        // the declared duration.
        ShadowMediaMetadataRetriever.addFrame(source, 8000 * 1000L / 2, frame);
        return clipPath;
    }
}
