/*
 * Robolectric tests on a 411x891 dp xxhdpi window check that lists filled with a full page of rows
 * leave their screen's controls inside the window. Each test creates its own accounts and content
 * through server calls, then opens the screen that lists them. It waits until the adapter holds
 * exactly the number of items it created, draws the screen to a PNG, and asserts that search,
 * Done, Back or View all lie in the window. Finally it taps that control and checks what the tap
 * did. The data must exist before the screen opens, because the list is loaded as the screen
 * starts.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velraria.cinco.activity.MusicStore;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.dialog.ChooseFriendsDialog;
import com.velraria.cinco.dialog.MorePrivateCallOfTheCategoryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Lists that hold a full page and keep their screen's controls in the window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ListControlsJobsTest extends JobTest {

    /** The caption's Tag Friends with 20 mutual friends; two tapped and Done put both into the caption. */
    @Test
    public void twoFriendsTaggedFromAFullListGoIntoTheCaption() throws Exception {
        // The tagger is a writer; the 20 friends are registered users whose third array element
        // serves as the portfolioId for follows.
        String[] me = writer("Asha");
        // The %02d format gives "Friend 01" to "Friend 20", so the names looked up with item()
        // below match exactly and one name never contains another.
        for (int i = 1; i <= 20; i++) {
            String[] friend = register(String.format("Friend %02d", i));
            call("actions", me, "action", "follow", "portfolioId", friend[2]);
            // The follow goes both ways so each of the 20 is a mutual friend, as the test's
            // description requires.
            call("actions", friend, "action", "follow", "portfolioId", me[2]);
        }
        // As the preview's Next opens the caption screen for a recording.
        VideoUploadActivity publish = open(VideoUploadActivity.class, new Intent(app, VideoUploadActivity.class)
                .putExtra("IS_RECORD_VIDEO", false).putExtra("videoPath", "/sdcard/voice.mp4")).get();
        publish.videoCaptionEdittext.setText("Rain walk");
        tap(publish.findViewById(R.id.selectMention));
        // The picker's start intent is kept in its own variable because the result is later
        // delivered back against this same intent.
        Intent asked = next(publish, ChooseFriendsDialog.class);
        ChooseFriendsDialog picker = open(ChooseFriendsDialog.class, asked).get();
        RecyclerView friends = picker.peopleListRecycler;
        // The count must be exactly 20, matching the loop, so a missing or doubled friend fails.
        // Waiting for the Friend 02 row as well makes sure both rows tapped next are bound.
        assertTrue("the picker did not list a full page of friends", waitFor(() -> friends.getAdapter() != null
                && friends.getAdapter().getItemCount() == 20 && item(friends, "Friend 02") != null));
        tap(item(friends, "Friend 01"));
        tap(item(friends, "Friend 02"));
        draw(picker, "/tmp/tag-friends.png");
        // The search box and Done are checked after the two picks and the draw, with the full page
        // laid out, so neither can have been pushed out of the window by the list.
        assertInWindow(picker.searchEditText, "Search friends");
        assertInWindow(picker.doneButton, "Done");
        tap(picker.doneButton);
        assertTrue("Done did not hand the picks back", picker.isFinishing());
        // Robolectric does not deliver results between activities it built separately, so the
        // picker's result code and intent are handed to the caption screen by hand.
        shadowOf(publish).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        String caption = publish.videoCaptionEdittext.getText().toString();
        // Both names are checked with contains, so the order in which the caption lists them does
        // not matter.
        assertTrue("the caption does not tag both friends: " + caption, caption.contains("Friend 01") && caption.contains("Friend 02"));
    }

    /** The camera's Add music opens the store; with a full page of tracks its search and back stay on screen. */
    @Test
    public void musicStoreWithAFullPageKeepsSearchAndBack() throws Exception {
        // Fifteen tracks are stored under this camera user before the camera opens, so the store
        // lists a full page.
        String[] me = camera("Ravi");
        for (int i = 1; i <= 15; i++) {
            store(me, "music", String.format("Track %02d", i), "audio", "track.mp3", new byte[4000], "audio/mpeg");
        }
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, new Intent(app, VelrariaSquareCameraActivity.class)
                .putExtra("IS_RECORD_VIDEO", true)).get();
        // A one-element array lets the lambda below store the fragment it finds, because a lambda
        // can only capture effectively final locals.
        Fragment[] camera = new Fragment[1];
        assertTrue("the camera never opened", waitFor(() ->
                (camera[0] = cam.getSupportFragmentManager().findFragmentById(R.id.container)) != null && camera[0].getView() != null));
        tap(camera[0].requireView().findViewById(R.id.addMusicCustomLayout));
        MusicStore store = open(MusicStore.class, next(cam, MusicStore.class)).get();
        RecyclerView tracks = store.musicRecyclerView;
        assertTrue("the store did not list a full page", waitFor(() -> tracks.getAdapter() != null
                && tracks.getAdapter().getItemCount() == 15 && tracks.getChildCount() > 0));
        // Running the main looper's pending tasks lets the layout settle before the screen is
        // drawn and measured.
        shadowOf(Looper.getMainLooper()).idle();
        draw(store, "/tmp/music-store.png");
        assertInWindow(store.findViewById(R.id.searchEditText), "Search music");
        View back = store.findViewById(R.id.backButtonMusic);
        assertInWindow(back, null);
        tap(back);
        assertTrue("back did not leave the store", store.isFinishing());
        // RESULT_CANCELED is the default when an activity sets no result, so leaving by Back hands
        // no track to the camera.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }

    /**
     * On a phone 780 dp tall, a busy creator's Call opens the sheet of 10 other creators who take calls, whose
     * posts are text; drawn up in full, View all lies in the window and opens the Calls tab.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void busyCreatorsSheetOfTenKeepsViewAll() throws Exception {
        // Ravi's third array element is used below as the sourceId of another caller's call, which
        // makes him busy before Asha calls.
        String[] busy = callCreator("Ravi");
        for (int i = 1; i <= 10; i++) {
            // Ten more call-taking creators are made; the sheet must list exactly these 10,
            // without Ravi himself.
            callCreator(String.format("Creator %02d", i));
        }
        // Another caller's call rings the creator, who is then on another call.
        call("liveevents", register("Mira"), "action", "generateCallChannel", "sourceId", busy[2]);
        // Asha, the user with a phone number, is the caller who opens the app and meets the busy
        // creator.
        callerWithPhone("Asha");
        MainActivity main = appStart();
        callFromCallsTab(main, "Ravi");
        Dialog[] sheet = new Dialog[1];
        RecyclerView[] others = new RecyclerView[1];
        // The instanceof check short-circuits, so findViewById runs only on the sheet dialog and
        // not on any other latest dialog. The count of 10 and a laid-out child are both required
        // before the sheet is expanded.
        assertTrue("the sheet did not list 10 other creators", waitFor(() ->
                (sheet[0] = ShadowDialog.getLatestDialog()) instanceof MorePrivateCallOfTheCategoryFragment
                        && (others[0] = sheet[0].findViewById(R.id.recyclerView)).getAdapter() != null
                        && others[0].getAdapter().getItemCount() == 10 && others[0].getChildCount() > 0));
        // The user draws the sheet up from its peek.
        ((BottomSheetDialog) sheet[0]).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        // Advancing the main looper's clock by one second lets the sheet finish moving from its
        // peek to the expanded state before it is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The sheet lives in its own window, so its decor view is drawn rather than the activity.
        draw(sheet[0].getWindow().getDecorView(), "/tmp/busy-creator-sheet.png");
        View viewAll = sheet[0].findViewById(R.id.viewAll);
        assertInWindow(viewAll, "View all");
        tap(viewAll);
        MainActivity calls = open(MainActivity.class, next(main, MainActivity.class)).get();
        // View all starts a new MainActivity, which must open on the Calls tab.
        assertEquals(MainActivity.TAB_CALL, calls.homeViewPager.getCurrentItem());
    }
}
