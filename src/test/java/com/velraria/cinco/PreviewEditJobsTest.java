/*
 * Drives the video preview editor and the survey screen under Robolectric, each opened by an
 * intent built the way its caller builds it, then acts on their views and checks what the screen
 * shows, records or hands on to the next screen. recordedClip must run before PreviewActivity
 * opens: it writes a file and registers a video track, size, duration and frame for that path with
 * the media shadows, so the editor can read the clip. twist builds two-finger MotionEvents around
 * a point so a caption can be turned. After each open or click the main looper is idled, so posted
 * work runs before the assertions.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.survey.SurveyActivity;
import com.velraria.cinco.camera.PreviewActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.camera.helper.VideoOverLayHelper;
import com.velraria.cinco.camera.helper.VoiceFilter;
import com.velraria.cinco.config.Variables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The video editor after recording and the survey's free-text question, each reached as
 * the app or the SDK reaches it, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PreviewEditJobsTest extends JobTest {

    /**
     * Picks the Child voice effect on a recorded clip and checks that Next starts
     * VideoUploadActivity with an overlay plan carrying that effect.
     */
    @Test
    public void recordedClipGetsItsTabsAndAVoiceEffectThatNextHandsToTheCaptionScreen() throws Exception {
        signIn("Ravi");
        // As the camera hands over its merged recording.
        Intent recorded = new Intent(app, PreviewActivity.class)
                .putExtra("filepath", recordedClip())
                .putExtra("POST_CONTENT", "")
                .putExtra("IS_RECORD_VIDEO", true)
                .putExtra(Variables.FinalFilterValue, "3")
                .putExtra("contentAttachMethod", "Created");
        PreviewActivity preview = open(PreviewActivity.class, recorded).get();
        // The device has been up a while: the first tap on Next is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, preview.controlTabs.getTabCount());
        // isShown only checks visibility up the parent chain, so onScreen is also needed to catch
        // a Next laid out past the edge of the phone-sized window.
        assertTrue("Next is off the screen", preview.mNextButton.isShown() && onScreen(preview.mNextButton));

        preview.voice_filters.performClick();
        // Idling for a second lets any work posted by the click run before the popup is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This is the last popup window shown anywhere in the app, or null if none was shown,
        // which the null check in the assertion covers.
        PopupWindow effects = shadowOf(app).getLatestPopupWindow();
        assertTrue("the voice effects did not open", effects != null && effects.isShowing());
        effects.getContentView().findViewById(R.id.filter_child).performClick();
        // The chosen effect is read back from the button's label.
        assertEquals("Child", preview.voice_filters.getText().toString());

        preview.mNextButton.performClick();
        // Robolectric records the intent without launching the next screen, so the hand-off is
        // checked on the intent's extras.
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertTrue("Next opened no caption screen", next != null
                && VideoUploadActivity.class.getName().equals(next.getComponent().getClassName()));
        // The overlay plan travels as a Parcelable extra, and its voice filter must be the CHILD
        // effect picked above.
        VideoOverLayHelper plan = next.getParcelableExtra("videoBitmapOverLay");
        assertEquals(VoiceFilter.CHILD, plan.getVoiceFilter());
    }

    @Test
    public void freeTextQuestionShowsItsTextBox() throws Exception {
        // One question whose text_config carries a placeholder; the test expects that placeholder
        // to become the text box's hint.
        String ui = "{\"layout_type\":\"center\",\"questions\":[{\"id\":\"q1\",\"type\":5,"
                + "\"question\":\"What should we add next?\",\"text_config\":{\"id\":7,\"placeholder\":\"Your idea\"}}]}";
        SurveyActivity survey = open(SurveyActivity.class, new Intent(app, SurveyActivity.class)
                .putExtra("uiJson", ui).putExtra("uuid", "s1").putExtra("name", "Ideas")).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // findViewById returns null when the layout has no such view, so the assertion checks for
        // null before isShown.
        EditText box = survey.findViewById(R.id.apx_text_response);
        assertTrue("no text box", box != null && box.isShown());
        assertEquals("Your idea", box.getHint().toString());
    }

    /** The camera's merged recording, with the first frame and metadata a device decoder reads from it. */
    private String recordedClip() throws Exception {
        File clip = new File(app.getCacheDir(), "VID_merged.mp4");
        // Only the file's presence and size matter: the media shadows answer for this path from
        // what is registered below, and the same bytes are given as the track's sample data.
        byte[] bytes = new byte[20000];
        Files.write(clip.toPath(), bytes);
        // The shadow registrations are keyed by this data source, so it must be built from the
        // exact path passed in the filepath extra.
        DataSource source = DataSource.toDataSource(clip.getAbsolutePath());
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 240, 320), bytes);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "240");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "320");
        // Duration is in milliseconds, so the clip reads as 8 s long.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        Bitmap frame = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // A solid blue 240 by 320 bitmap, the same size as the track and metadata, is registered
        // as the frame at time 1.
        ShadowMediaMetadataRetriever.addFrame(source, 1, frame);
        return clip.getAbsolutePath();
    }

    /** A caption added on the preview and tapped again opens the text editor with its own text, to be edited. */
    @Test
    public void captionTappedAgainOpensWithItsText() throws Exception {
        signIn("Ravi");
        // Same extras as the recorded-clip test, so the editor starts in the same state.
        Intent recorded = new Intent(app, PreviewActivity.class)
                .putExtra("filepath", recordedClip())
                .putExtra("POST_CONTENT", "")
                .putExtra("IS_RECORD_VIDEO", true)
                .putExtra(Variables.FinalFilterValue, "3")
                .putExtra("contentAttachMethod", "Created");
        PreviewActivity preview = open(PreviewActivity.class, recorded).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(preview.findViewById(R.id.add_text_AppCompatImageView));
        // The editor dialog is found by its fragment tag; the cast assumes it is a DialogFragment.
        androidx.fragment.app.DialogFragment editor = (androidx.fragment.app.DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(com.velraria.cinco.camera.TextEditorDialogFragment.TAG);
        ((EditText) editor.requireView().findViewById(R.id.add_text_edit_text)).setText("Harbour lights");
        editor.requireView().findViewById(R.id.yesButton).performClick();
        // Idling after the confirm lets the caption be placed on the editor before it is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        tap(preview.findViewById(R.id.tvPhotoEditorText));
        androidx.fragment.app.DialogFragment again = (androidx.fragment.app.DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(com.velraria.cinco.camera.TextEditorDialogFragment.TAG);
        // Requiring a different fragment instance proves a new editor opened rather than the first
        // one left in place.
        assertTrue("the caption's editor did not open", again != null && again != editor && again.isAdded());
        assertEquals("Harbour lights", ((EditText) again.requireView().findViewById(R.id.add_text_edit_text)).getText().toString());
    }

    /** A caption twisted with two fingers turns as far as the fingers do. */
    @Test
    public void captionTurnsWithATwoFingerTwist() throws Exception {
        signIn("Ravi");
        PreviewActivity preview = open(PreviewActivity.class, new Intent(app, PreviewActivity.class)
                .putExtra("filepath", recordedClip()).putExtra("POST_CONTENT", "").putExtra("IS_RECORD_VIDEO", true)
                .putExtra(Variables.FinalFilterValue, "3").putExtra("contentAttachMethod", "Created")).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(preview.findViewById(R.id.add_text_AppCompatImageView));
        androidx.fragment.app.DialogFragment editor = (androidx.fragment.app.DialogFragment) preview.getSupportFragmentManager()
                .findFragmentByTag(com.velraria.cinco.camera.TextEditorDialogFragment.TAG);
        ((EditText) editor.requireView().findViewById(R.id.add_text_edit_text)).setText("Harbour lights");
        editor.requireView().findViewById(R.id.yesButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The caption text sits inside wrapper views; climbing until the parent is
        // mPhotoEditorView yields the view that takes the rotation.
        View caption = (View) preview.findViewById(R.id.tvPhotoEditorText).getParent();
        while (caption.getParent() != preview.mPhotoEditorView) caption = (View) caption.getParent();
        // The centre is in mPhotoEditorView's own coordinates, the same space its
        // dispatchTouchEvent reads pointer positions in.
        float cx = caption.getLeft() + caption.getWidth() / 2f, cy = caption.getTop() + caption.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Two fingers 80 px above and below the caption's middle turn by 10 degrees a step, to 40.
        twist(preview.mPhotoEditorView, t, MotionEvent.ACTION_DOWN, 1, cx, cy, 0);
        // The second finger goes down as pointer index 1, encoded into the action's pointer-index
        // bits.
        twist(preview.mPhotoEditorView, t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, cx, cy, 0);
        // Four moves at 10, 20, 30 and 40 degrees, each sent with both fingers.
        for (int degrees = 10; degrees <= 40; degrees += 10) {
            twist(preview.mPhotoEditorView, t, MotionEvent.ACTION_MOVE, 2, cx, cy, degrees);
        }
        // One degree of tolerance allows for float rounding in the computed angle.
        assertEquals(40f, caption.getRotation(), 1f);
    }

    /** Sends the first pointerCount of two fingers, 80 px above and below (cx, cy) turned by the angle given, to the editor. */
    private static void twist(View editor, long downTime, int action, int pointerCount, float cx, float cy, double degrees) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[pointerCount];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[pointerCount];
        for (int i = 0; i < pointerCount; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            // Finger 0 sits at -80 and finger 1 at +80 along a line at 90 plus degrees: at 0
            // degrees they are at (cx, cy-80) and (cx, cy+80); at 40 degrees the angle is 130, so
            // finger 1 lands near (cx-51.4, cy+61.3) and finger 0 near (cx+51.4, cy-61.3).
            double side = i == 0 ? -80 : 80;
            at[i].x = (float) (cx + side * Math.cos(Math.toRadians(90 + degrees)));
            at[i].y = (float) (cy + side * Math.sin(Math.toRadians(90 + degrees)));
            at[i].pressure = 1;
            at[i].size = 1;
        }
        // Every event shares the gesture's down time; meta state, buttons, device id, edge flags
        // and flags are 0, precision is 1, and the source is the touchscreen.
        MotionEvent event = MotionEvent.obtain(downTime, downTime + 20, action, pointerCount, ids, at, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
        editor.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool once dispatched and must not be used again.
        event.recycle();
    }

    /** A yes/no answer changed from no to yes leaves only the yes side recorded as chosen. */
    @Test
    public void yesNoAnswerChangedToYesLeavesNoUnchosen() throws Exception {
        // A single question with no options; the test relies on the screen offering yes and no
        // layouts for it.
        String ui = "{\"layout_type\":\"center\",\"questions\":[{\"id\":\"q1\",\"type\":6,\"question\":\"Enjoying the app?\"}]}";
        SurveyActivity survey = open(SurveyActivity.class, new Intent(app, SurveyActivity.class)
                .putExtra("uiJson", ui).putExtra("uuid", "s1").putExtra("name", "Mood")).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(survey.findViewById(R.id.apx_no_layout));
        tap(survey.findViewById(R.id.apx_yes_layout));
        // The chosen side carries the question id as its tag, and the side it replaced must have
        // its tag cleared to null.
        assertEquals("q1", survey.findViewById(R.id.apx_yes_layout).getTag());
        assertEquals("the no side is still recorded as chosen", null, survey.findViewById(R.id.apx_no_layout).getTag());
    }
}
