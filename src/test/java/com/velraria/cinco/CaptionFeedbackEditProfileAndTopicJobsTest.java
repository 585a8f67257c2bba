/*
 * Checks that the caption, feedback, profile-edit and topic-list screens lay out their controls
 * inside a phone-sized window with the expected words, and that parts shown only later start
 * hidden. Each test signs in, or sets up a writer, and opens one activity with its extras. It then
 * drains the main looper or polls with waitFor until the data is in place, and asserts on views
 * looked up by id. The collection-picker test first adds twelve collections through call. It then
 * drives the main looper one task at a time, so it can lay out and scroll the list between the
 * first page's answer and the next.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.CustomTrendingTopicDetail;
import com.velraria.cinco.camera.VideoUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Screens (caption, feedback, edit profile, topic list), each on a phone-sized window with its controls' words. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CaptionFeedbackEditProfileAndTopicJobsTest extends JobTest {

    /**
     * The found view is cast to TextView, so an id missing from the tree fails the test with a
     * NullPointerException, and a view of another type fails it with a ClassCastException.
     */
    private static String words(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void captionScreenShowsCaptionRowsAndPublishInsideTheWindow() throws Exception {
        writer("Asha");
        // Every test here that opens VideoUploadActivity passes the same two extras:
        // IS_RECORD_VIDEO false and a videoPath.
        VideoUploadActivity publish = open(VideoUploadActivity.class, new Intent(app, VideoUploadActivity.class)
                .putExtra("IS_RECORD_VIDEO", false).putExtra("videoPath", "/sdcard/voice.mp4")).get();
        // The layout checks wait until tagView has at least one child, so they run with the
        // categories in place.
        assertTrue("no categories offered", waitFor(() -> publish.tagView.getChildCount() > 0));
        View root = publish.getWindow().getDecorView();
        for (int id : new int[]{R.id.videoCaptionEditTextView, R.id.button_next, R.id.tagView, R.id.select_language,
                R.id.selectMention, R.id.select_collection, R.id.switch_allow_comments}) {
            // getResourceEntryName puts the id's name into the failure message, so a failure tells
            // which of the seven controls left the window.
            assertTrue(publish.getResources().getResourceEntryName(id) + " not on screen", onScreen(root.findViewById(id)));
        }
        assertEquals("Tag Friends", words(root, R.id.selectMention));
        assertEquals(publish.getString(R.string.add_to_collection), words(root, R.id.select_collection));
        assertFalse("mention list shown before a mention", root.findViewById(R.id.peopleListLayout).isShown());
        assertFalse("hashtag list shown before a hashtag", root.findViewById(R.id.layout_topic_list).isShown());
    }

    /** On a small phone the collection picker lists each of twelve collections once, though its list is scrolled as it first shows. */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xxhdpi")
    public void collectionPickerListsEachCollectionOnceAsItScrolls() throws Exception {
        String[] me = writer("Asha");
        // Twelve collections, named Poems 1 to Poems 12, are added; twelve is the exact count the
        // final assertion expects.
        for (int i = 1; i <= 12; i++) {
            call("collections", me, "action", "add", "collectionName", "Poems " + i);
        }
        VideoUploadActivity publish = open(VideoUploadActivity.class, new Intent(app, VideoUploadActivity.class)
                .putExtra("IS_RECORD_VIDEO", false).putExtra("videoPath", "/sdcard/voice.mp4")).get();
        publish.findViewById(R.id.select_collection).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(R.id.namecollectionlist);
        // Up to the first page's answer, and no frame after it.
        for (int i = 0; i < 1500 && list.getAdapter() == null; i++) {
            // Each round runs a single pending main-looper task, or sleeps 10 ms when none is
            // queued. The loop stops the moment the adapter is set, or after 1500 rounds, which is
            // at most about 15 s of sleeping.
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // The first page is laid out and scrolled at once, while the page after it is on its way.
        View window = picker.getWindow().getDecorView();
        // The window is measured and laid out by hand at the exact screen size, so the list has a
        // height and can scroll without the looper running. At w360dp-h480dp-xxhdpi (3x) that is
        // 1080 by 1440 px.
        DisplayMetrics screen = app.getResources().getDisplayMetrics();
        window.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // Two 10 px scrolls are made while the next page is still pending. If each scroll loaded
        // that page, the items would be added twice and the count would pass twelve.
        list.scrollBy(0, 10);
        list.scrollBy(0, 10);
        assertTrue("the next page never came", waitFor(() -> list.getAdapter().getItemCount() >= 12));
        // Five rounds of a 100 ms sleep and a looper idle give a late second answer time to land
        // before the exact count is checked.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void feedbackFormAndItsConfirmationShowTheirWords() throws Exception {
        signIn("Asha");
        FeedBackForm form = open(FeedBackForm.class, new Intent(app, FeedBackForm.class)).get();
        View send = form.findViewById(R.id.activity_feeback_send_button_next);
        for (View v : new View[]{send, form.findViewById(R.id.content_area), form.findViewById(R.id.close_feedback)}) {
            assertTrue(onScreen(v));
        }
        ((EditText) form.findViewById(R.id.content_area)).setText("The feed does not refresh");
        send.performClick();
        // Running the queued main-looper work lets the send finish, so the thank-you dialog is the
        // latest dialog when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("Dismiss", words(thanks.getWindow().getDecorView(), R.id.dismiss_alert));
        thanks.findViewById(R.id.dismiss_alert).performClick();
        // Dismiss on the confirmation also closes the feedback form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void editProfileShowsCloseSaveAndItsFieldsInsideTheWindow() throws Exception {
        signIn("Leela");
        EditMyPortfolio edit = open(EditMyPortfolio.class, new Intent(app, EditMyPortfolio.class)).get();
        TextView name = edit.findViewById(R.id.editTextName);
        // The name field is filled after the screen opens, so the test waits for the signed-in
        // name before checking the layout.
        assertTrue("the current name", waitFor(() -> "Leela".equals(name.getText().toString())));
        for (int id : new int[]{R.id.close_feedback, R.id.save_lay, R.id.pro_avatar, R.id.editTextName, R.id.editTextDesc}) {
            assertTrue(edit.getResources().getResourceEntryName(id) + " not on screen", onScreen(edit.findViewById(id)));
        }
        assertEquals("About you", ((EditText) edit.findViewById(R.id.editTextDesc)).getHint().toString());
    }

    @Test
    public void customTopicListShowsItsTitleBarAndStoriesInsideTheWindow() throws Exception {
        signIn("Asha");
        CustomTrendingTopicDetail page = open(CustomTrendingTopicDetail.class, new Intent(app, CustomTrendingTopicDetail.class)
                .putExtra("TOPIC_ID", "3").putExtra("TOPIC_NAME", "Trending Videos").putExtra("URL", "customtag/3")).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The title's id comes from butterknife's R, not from the app's R.
        assertEquals("Trending Videos", words(page.getWindow().getDecorView(), butterknife.R.id.title));
        for (int id : new int[]{butterknife.R.id.title, R.id.close, R.id.share, R.id.container}) {
            assertTrue(page.getResources().getResourceEntryName(id) + " not on screen", onScreen(page.findViewById(id)));
        }
        // The tab layout is present in the view tree, so only its visibility is checked.
        assertFalse("live-show tabs shown on a story list", page.findViewById(R.id.tabLayout).isShown());
    }

    /** A hashtag begun in the caption, its "#" alone first, keeps the screen and then offers tags. */
    @Test
    public void hashtagBegunInTheCaptionKeepsTheScreen() throws Exception {
        writer("Asha");
        VideoUploadActivity publish = open(VideoUploadActivity.class, new Intent(app, VideoUploadActivity.class)
                .putExtra("IS_RECORD_VIDEO", false).putExtra("videoPath", "/sdcard/voice.mp4")).get();
        // The caret sits at index 5, the end of "Rain ". The "#" is appended and handled on its
        // own, with a looper idle, before "r" follows.
        publish.videoCaptionEdittext.setText("Rain ");
        publish.videoCaptionEdittext.setSelection(5);
        publish.videoCaptionEdittext.getText().append("#");
        shadowOf(Looper.getMainLooper()).idle();
        publish.videoCaptionEdittext.getText().append("r");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no hashtag list", publish.findViewById(R.id.layout_topic_list).isShown());
    }
}
