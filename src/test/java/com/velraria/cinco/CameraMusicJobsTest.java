package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.velraria.cinco.activity.MusicStore;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.dialog.CustomProgressLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/** Music chosen for the camera plays while a clip records; clips one after another. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CameraMusicJobsTest extends JobTest {

    /**
     * From the create tab's Video, the camera's Add music and a track chosen in the store: the camera shows its
     * name with its music prepared; the record control makes the track play, and tapped again stops it with the clip.
     */
    @Test
    @Config(shadows = CameraMusicJobsTest.TrackInTime.class)
    public void trackChosenInTheStorePlaysWhileAClipRecords() throws Exception {
        camera("Ravi");
        // A phone with room to record: the camera's Next goes on only with more than 100 MB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        store(register("Lata"), "music", "Monsoon Raga", "audio", "monsoon.wav", tone(), "audio/wav");
        VelrariaCameraFragment camera = videoCamera(appStart());
        VelrariaSquareCameraActivity cam = (VelrariaSquareCameraActivity) camera.requireActivity();
        tap(camera.requireView().findViewById(R.id.addMusicCustomLayout));
        Intent asked = next(cam, MusicStore.class);
        MusicStore store = open(MusicStore.class, asked).get();
        RecyclerView tracks = store.musicRecyclerView;
        assertTrue("the store did not list the track", waitFor(() -> item(tracks, "Monsoon Raga") != null));
        tap(item(tracks, "Monsoon Raga"));
        tap(item(tracks, "Monsoon Raga").findViewById(R.id.selectedMusicIcon));
        assertTrue("choosing the track did not answer the camera", waitFor(store::isFinishing));
        shadowOf(cam).receiveResult(asked, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        // The track chosen from Add music goes on to Next, which with no clip yet joins nothing and leaves its loader.
        assertTrue("the camera stays under its loader", waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof CustomProgressLoader)
                || !ShadowDialog.getLatestDialog().isShowing()));

        TextView name = camera.requireView().findViewById(R.id.musicName);
        assertTrue("the camera does not name the track: " + name.getText(),
                waitFor(() -> "Monsoon Raga".contentEquals(name.getText())));
        SimpleExoPlayer music = (SimpleExoPlayer) field(camera, "audioMediaPlayer");
        assertTrue("the track was not prepared", waitFor(() -> music.getPlaybackState() == Player.STATE_READY));
        assertTrue((Boolean) field(camera, "isMusicPlayerReady"));
        draw(cam, "/tmp/camera-music.png");
        assertFalse("the track plays before a clip records", music.getPlayWhenReady());

        View record = camera.requireView().findViewById(R.id.picture);
        View undo = camera.requireView().findViewById(R.id.reset);
        // A first and a second clip each play the track and stop it with a tap at the record button's centre, Undo at hand between.
        for (int clip = 1; clip <= 2; clip++) {
            tap(record);
            assertTrue("the track does not play while clip " + clip + " records", waitFor(music::isPlaying));
            tap(record);
            assertTrue("the track plays on after clip " + clip + " stopped", waitFor(() -> !music.isPlaying() && !music.getPlayWhenReady()));
            assertTrue("no Undo at hand after clip " + clip, waitFor(() -> undo.isShown() && undo.isEnabled()));
        }
    }

    /** On a 360dp phone, a first and a second clip each stop with a tap at the record button's centre, Undo at hand between. */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void secondClipStopsWithATapAtTheRecordButton() throws Exception {
        camera("Ravi");
        VelrariaCameraFragment camera = videoCamera(appStart());
        View record = camera.requireView().findViewById(R.id.picture);
        View undo = camera.requireView().findViewById(R.id.reset);
        for (int clip = 1; clip <= 2; clip++) {
            tap(record);
            assertTrue("clip " + clip + " does not record", waitFor(() -> !undo.isEnabled()));
            draw(camera.requireActivity(), "/tmp/clip" + clip + ".png");
            tap(record);
            assertTrue("clip " + clip + " records on after a tap at the record button's centre",
                    waitFor(() -> undo.isShown() && undo.isEnabled()));
            assertInWindow(undo, "Undo");
            draw(camera.requireActivity(), "/tmp/after" + clip + ".png");
        }
    }

    /**
     * An audio track that plays the frames written to it in the time of the test's clock and holds while paused, as a phone's
     * does: Robolectric's counts every frame written as played, and the player writes ahead, while paused too.
     */
    @Implements(AudioTrack.class)
    public static class TrackInTime extends ShadowAudioTrack {
        @RealObject private AudioTrack track;
        private long playedMs;
        private long since;

        @Override
        @Implementation
        protected void play() {
            super.play();
            since = SystemClock.uptimeMillis();
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                playedMs += SystemClock.uptimeMillis() - since;
                since = SystemClock.uptimeMillis();
            }
            return (int) Math.min(super.getPlaybackHeadPosition(), playedMs * track.getSampleRate() / 1000);
        }
    }

    /** 4 s of a 440 Hz tone, a WAV file of 16-bit mono samples at 8 kHz. */
    private static byte[] tone() {
        int rate = 8000;
        int samples = rate * 4;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII))
                .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate)
                .putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }
}
