/*
 * Two tests follow a voice recording to the backend: one starts at the create tab, checks that its
 * voice option opens the camera in audio mode, then feeds a recording and a cover through the
 * preview and upload screens; the other hands them straight to the caption screen. Both publish
 * through publishVideo and poll the user's feed until the caption appears. The tests run with the
 * Decoder and Extractor shadows declared in JobTest. voiceOption finds the voice button by
 * searching every fragment, including nested child fragments, through all.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A voice post from the create tab: the tab's voice option opens the
 * camera in audio mode, as the first commit joins it, and the recording with its cover is
 * previewed, captioned, processed and uploaded to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JobTest.Decoder.class, JobTest.Extractor.class})
public class VoicePostJobsTest extends JobTest {

    @Test
    public void voiceRecordedFromTheCreateTabIsPosted() throws Exception {
        // me is the account whose feed is polled at the end.
        String[] me = writer("Meera");

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.add_story_tab).performClick();
        View[] voice = new View[1];
        // The button appears only once the create tab's fragment has loaded, so it is polled and
        // stored through the one-element array that the lambda can write.
        assertTrue("the create tab offers no voice post", waitFor(() -> (voice[0] = voiceOption(main)) != null));
        voice[0].performClick();
        Intent compose = next(main, AddNewPost.class);
        Intent camera = next(open(AddNewPost.class, compose).get(), VelrariaSquareCameraActivity.class);
        // With a default of true, a missing extra also fails: the camera must be started with
        // IS_RECORD_VIDEO explicitly false.
        assertFalse("the voice option opened the camera for video", camera.getBooleanExtra("IS_RECORD_VIDEO", true));

        // The camera's audio mode hands its joined clips and the cover it drew on to the preview.
        Intent recorded = new Intent(app, PreviewActivity.class).putExtra("filepath", recording())
                .putExtra("IS_RECORD_VIDEO", false).putExtra("AUDIOCOVERPATH", cover())
                .putExtra("POST_CONTENT", camera.getStringExtra("POST_CONTENT")).putExtra("contentAttachMethod", "Created");
        // The preview is opened directly with the extras the camera would pass, reusing
        // POST_CONTENT from the camera's Intent.
        PreviewActivity preview = open(PreviewActivity.class, recorded).get();
        // One second of looper time lets the preview load the recording before Next is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        preview.findViewById(R.id.next_ImageButton).performClick();
        VideoUploadActivity publish = open(VideoUploadActivity.class, next(preview, VideoUploadActivity.class)).get();
        publishVideo(publish, "A song for the rains");
        // Both the caption and a POST_VIDEO field must be in the feed, which shows that the post
        // arrived with its media.
        assertTrue("the voice post never reached the backend", waitFor(() -> {
            String feed = feedOf(me);
            return feed.contains("A song for the rains") && feed.contains("\"POST_VIDEO\"");
        }));
        // MainActivity is still open from the start of the test, and its upload tile must switch
        // to the success text once the upload ends.
        TextView tile = main.findViewById(R.id.progress_status_bar_message);
        assertTrue("the create tab's upload tile never showed the post done",
                waitFor(() -> main.getString(R.string.upload_success).contentEquals(tile.getText())));
    }

    @Test
    public void voiceFromTheAudioRecorderWithItsCoverIsPosted() throws Exception {
        String[] me = writer("Tara");
        // The audio recorder hands its voice and cover to the caption screen, with no edits.
        Intent recorded = new Intent(app, FinalContentUploadActivity.class).putExtra("type", "AUDIO")
                .putExtra("filepath", recording()).putExtra("AUDIOCOVERPATH", cover());
        // Here the caption screen opens directly with type AUDIO, which skips the camera and the
        // preview.
        publishVideo(open(FinalContentUploadActivity.class, recorded).get(), "Humming at dusk");
        assertTrue("the audio post never reached the backend", waitFor(() -> feedOf(me).contains("Humming at dusk")));
    }

    /** The create tab's shown voice button, once the profile's feature flags allow it. */
    private static View voiceOption(MainActivity main) {
        // all flattens nested fragments, because the prompt list may sit in another fragment's
        // child manager.
        for (Fragment f : all(main.getSupportFragmentManager())) {
            if (f instanceof PromptListRecyclerViewFragment && f.getView() != null) {
                View v = f.requireView().findViewById(R.id.add_velraria_voice);
                if (v != null && v.isShown()) {
                    return v;
                }
            }
        }
        return null;
    }

    // The list is in depth-first order with each parent before its children, and it descends only
    // into fragments that are added.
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
}
