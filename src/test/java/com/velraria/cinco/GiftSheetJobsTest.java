/*
 * Robolectric tests that drive whole screens at phone size against a test server, through helpers
 * this class inherits. Accounts come from register or signIn, wallets are funded with topUp, and
 * appStart runs the app's start after sign-in and before the screen under test opens. Each test
 * taps real views and polls with waitFor until asynchronous loading settles. It then checks the
 * result on screen and, for a sent gift, on the server. The two gift tests share one sequence: one
 * user posts a photo, another tops up, taps Gift, picks the first gift and pays.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.ResourceDetailPage;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.dialog.VirtualGiftConfirmDialog;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Each job from the screen that opens it: the gift sheet of a user signed in through the
 * app's start, a video template's Record Voice, the interests grid's header.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GiftSheetJobsTest extends JobTest {

    /**
     * A new user, through the app's start, taps Gift on a photo post; the sheet lists the gifts
     * and the first one, paid from the wallet, reaches the author.
     */
    @Test
    public void photoPostsGiftOpensTheSheetAndSendsAGift() throws Exception {
        // The author registers first; its array is passed to payGift later as the receiver of the
        // gift.
        String[] author = register("Ravi");
        // The attachment is a .jpg on the test server, which makes this a photo post; its id is
        // read from result.POST_ID.
        String pid = call("feeds", author, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        String[] me = signIn("Asha");
        // A balance of 100 lets the first gift be paid from the wallet.
        topUp(me, 100);
        // The assertion below checks that the app's start stored PAYING_USER_AGE_VALUE as NEW for
        // this fresh account.
        appStart();
        assertEquals("NEW", new DefaultPreferences(app).getValueString("PAYING_USER_AGE_VALUE"));
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", pid)).get();
        View gift = post.findViewById(R.id.giftCount);
        // Both conditions are polled together: the post's data has arrived and the Gift control is
        // on screen.
        assertTrue("post not shown", waitFor(() -> post.dataModel != null && gift.isShown()));
        tap(gift);
        RecyclerView grid = giftGrid(post, "/tmp/post-gift-sheet.png");
        RecentNewGiftCategory sheet = find(post.getSupportFragmentManager(), RecentNewGiftCategory.class);
        assertInWindow(sheet.requireView().findViewById(R.id.supportByMessage), "Support with a virtual gift");
        // One gift is sent, so GIFT_GIVEN_EVER on the server reads 1 for a new account that gave
        // none before.
        tap(grid.getChildAt(0));
        payGift(author);
        assertEquals("1", call("portfolio", me, "action", "details", "portfolioId", me[2]).getAsJsonObject("result")
                .get("GIFT_GIVEN_EVER").getAsString());
    }

    /**
     * A video template's Record Voice opens the camera with the template and Voice marked; a tap on Video
     * asks, as the camera does once a template is loaded: No or Back leaves Voice marked in voice mode, Yes turns it
     * to video.
     */
    @Test
    public void templatesRecordVoiceMarksVoiceAndVideoSwitches() throws Exception {
        String[] me = camera("Asha");
        // Every media source reports a duration of 15000 ms, so the stored template reads as a
        // 15-second video whatever its bytes hold.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        appStart();
        // store uploads a video resource, and the id it returns opens that template's detail page.
        ResourceDetailPage page = open(ResourceDetailPage.class, new Intent(app, ResourceDetailPage.class)
                .putExtra("resourceType", "video").putExtra("resourceId",
                        store(me, "video", "Rain walk", "video", "rainwalk.mp4", new byte[2048], "video/mp4"))).get();
        View record = page.findViewById(R.id.add_story);
        assertTrue(waitFor(record::isShown));
        tap(record);
        // next takes the intent the detail page started, so the camera opens with the extras
        // Record Voice gave it.
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, next(page, VelrariaSquareCameraActivity.class)).get();
        Fragment[] shown = new Fragment[1];
        // The fragment in R.id.container is kept in shown[0], so later checks can tell whether a
        // switch replaced it.
        assertTrue("the template never opened in the camera", waitFor(() -> (shown[0] = cam.getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && shown[0].getView() != null
                && shown[0].requireView().findViewById(R.id.recordVideo).isShown()));
        // Advances the main looper by one second so posted and delayed tasks run before the
        // markings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View video = shown[0].requireView().findViewById(R.id.recordVideo);
        View audio = shown[0].requireView().findViewById(R.id.recordAudio);
        draw(cam, "/tmp/template-voice.png");
        // A marked switch carries a background drawable and the unmarked one has none.
        assertTrue("the switch does not mark Voice", audio.getBackground() != null && video.getBackground() == null);
        tap(video);
        // The negative button is the No answer.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("No left Video marked", audio.getBackground() != null && video.getBackground() == null);
        // Voice mode still holds when the same fragment stays in the container and its camera view
        // stays hidden.
        assertTrue("No left the voice camera", cam.getSupportFragmentManager().findFragmentById(R.id.container) == shown[0]
                && !((VelrariaCameraFragment) shown[0]).mCameraView.isShown());
        tap(video);
        // Back dismisses the question the way No does, and the same checks follow.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(cam, "/tmp/template-back.png");
        assertTrue("Back left Video marked", audio.getBackground() != null && video.getBackground() == null);
        assertTrue("Back left the voice camera", cam.getSupportFragmentManager().findFragmentById(R.id.container) == shown[0]
                && !((VelrariaCameraFragment) shown[0]).mCameraView.isShown());
        tap(video);
        // The question must show again after Back, not be skipped.
        assertTrue("Video asks nothing after Back", ShadowDialog.getLatestDialog().isShowing());
        // Yes is expected to put a new camera fragment in the container, with its camera view
        // shown and Video marked.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment now = cam.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue("Video did not switch the camera", now != shown[0] && now instanceof VelrariaCameraFragment);
        assertTrue("the camera did not turn to video", ((VelrariaCameraFragment) now).mCameraView.isShown());
        assertTrue("the switch does not mark Video", now.requireView().findViewById(R.id.recordVideo).getBackground() != null
                && now.requireView().findViewById(R.id.recordAudio).getBackground() == null);
        draw(cam, "/tmp/template-video.png");
    }

    /** The interests grid, opened by a clubs link, heads its group with the group's name. */
    @Test
    public void interestsHeaderReadsItsGroupsName() throws Exception {
        // The hashtagged post gives the server interests to list in the grid.
        post(signIn("Kavi"), "Evening songs #ghazal #sufi");
        // The deepLinkURL extra makes MainActivity start the interests screen, which next then
        // picks up.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", "https://www.velraria.example/clubs.php")).get();
        ClubCategoryActivity interests = open(ClubCategoryActivity.class, next(main, ClubCategoryActivity.class)).get();
        RecyclerView grid = interests.findViewById(R.id.recycler_view);
        // More than two children means the header and some interest rows have been bound.
        assertTrue("no interests listed", waitFor(() -> grid.getChildCount() > 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(interests, "/tmp/interests-header.png");
        // The first child of the grid is the group's header.
        assertInWindow(grid.getChildAt(0).findViewById(R.id.section_text), "All interests");
    }

    /** The thanks that follow a sent gift, showing when the phone turns, close instead of crashing the post page. */
    @Test
    public void giftThanksShowingWhenThePhoneTurns() throws Exception {
        String[] author = register("Ravi");
        String pid = call("feeds", author, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        String[] me = signIn("Asha");
        topUp(me, 100);
        appStart();
        // The controller is kept, unlike in the first test, so turnClosesIt can turn the activity.
        org.robolectric.android.controller.ActivityController<FullScreenFeedDetails> screen = open(FullScreenFeedDetails.class,
                new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", pid));
        FullScreenFeedDetails post = screen.get();
        View gift = post.findViewById(R.id.giftCount);
        assertTrue("post not shown", waitFor(() -> post.dataModel != null && gift.isShown()));
        tap(gift);
        tap(giftGrid(post, "/tmp/post-gift-thanks.png").getChildAt(0));
        // Tapping a gift first raises the confirmation dialog, and its payBtn pays and leads to
        // the thanks.
        assertTrue("no confirmation", waitFor(() -> ShadowDialog.getLatestDialog() instanceof VirtualGiftConfirmDialog));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.payBtn));
        assertTrue("no thanks shown", waitFor(() -> find(post.getSupportFragmentManager(), VirtualGiftGreetingDialog.class) != null));
        // The last argument is the message shown if the check fails.
        turnClosesIt(screen, VirtualGiftGreetingDialog.class, "the thanks came back without their names");
    }
}
