package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.activity.ResourceDetailPage;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Issue 51 item 4: the camera's Video/Voice marks when the user answers No to changing the tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CameraModeMarksJobsTest extends JobTest {

    /**
     * J30: a video template's Record Voice, from its link on the main screen, opens the camera in voice
     * mode; Video then No leaves Voice marked in voice mode, and Video then Yes turns it to video, marked.
     */
    @Test
    public void j30VideoThenNoKeepsVoiceMarked() throws Exception {
        String[] me = writer("Asha");
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        String id = store(me, "video", "Rain walk", "video", "rainwalk.mp4", new byte[2048], "video/mp4");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", "https://www.velraria.example/video/" + id)).get();
        ResourceDetailPage page = open(ResourceDetailPage.class, next(main, ResourceDetailPage.class)).get();
        View record = page.findViewById(R.id.add_story);
        assertTrue(waitFor(record::isShown));
        tap(record);
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, next(page, VelrariaSquareCameraActivity.class)).get();
        VelrariaCameraFragment[] voice = new VelrariaCameraFragment[1];
        assertTrue("the template never opened in the camera", waitFor(() -> cam.getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof VelrariaCameraFragment && (voice[0] = (VelrariaCameraFragment) cam
                .getSupportFragmentManager().findFragmentById(R.id.container)).requireView().findViewById(R.id.recordVideo).isShown()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View video = voice[0].requireView().findViewById(R.id.recordVideo);
        View audio = voice[0].requireView().findViewById(R.id.recordAudio);
        tap(video);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(cam, "/tmp/h51d-j30-no.png");
        assertTrue("No left Video marked", audio.getBackground() != null && video.getBackground() == null);
        assertTrue("No left the voice camera", cam.getSupportFragmentManager().findFragmentById(R.id.container) == voice[0]
                && !voice[0].mCameraView.isShown());
        tap(video);
        assertTrue("Video asks nothing after No", ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment now = cam.getSupportFragmentManager().findFragmentById(R.id.container);
        draw(cam, "/tmp/h51d-j30-yes.png");
        assertTrue("Yes did not turn the camera to video", now != voice[0] && ((VelrariaCameraFragment) now).mCameraView.isShown());
        assertTrue("Yes does not mark Video", now.requireView().findViewById(R.id.recordVideo).getBackground() != null
                && now.requireView().findViewById(R.id.recordAudio).getBackground() == null);
    }
}
