/*
 * Opens first screens under Robolectric at a fixed phone size with native graphics, reaching each
 * one through the clicks and intents a user would make. Each test seeds the server with call() or
 * register(), opens an activity, follows next() to the activity it started, and waits with waitFor
 * for asynchronous loads. It then idles the main looper so layout settles before bounds and words
 * are checked with assertInWindow. The helpers search a view tree depth-first for a shown text or
 * for the leaderboard list, and check that only the current onboarding step's controls are shown.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.leaderboard.leaderboardRVAV.LeaderboardRVAdapter;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * First screens, each reached as a user reaches it and drawn at phone size: the job's
 * controls and content lie inside the window with their words, and a step's parts show only with
 * their step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class JobScreensJobsTest extends JobTest {

    /** The composer's Video opens the camera with its controls in the window; a recorded clip brings Undo and Next. */
    @Test
    public void cameraShowsItsControlsAndAClipBringsNext() throws Exception {
        camera("Asha");
        AddNewPost compose = open(AddNewPost.class);
        // Tapping Video must start the camera activity, which next() picks up as the composer's
        // started intent.
        compose.findViewById(R.id.add_velraria_video).performClick();
        VelrariaSquareCameraActivity camera = open(VelrariaSquareCameraActivity.class,
                next(compose, VelrariaSquareCameraActivity.class)).get();
        View[] screen = new View[1];
        // The camera screen is the fragment in container; its view is kept for the checks below.
        assertTrue("the camera never opened", waitFor(() -> {
            Fragment f = camera.getSupportFragmentManager().findFragmentById(R.id.container);
            return f != null && (screen[0] = f.getView()) != null;
        }));
        // Lets a second of main-looper time pass so layout and any delayed showing finish before
        // bounds are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View record = screen[0].findViewById(R.id.picture);
        // The record button is checked by content description rather than by words.
        assertInWindow(record, null);
        assertEquals(app.getString(R.string.record), record.getContentDescription());
        assertInWindow(screen[0].findViewById(R.id.img_reselect), "Flip");
        assertInWindow(screen[0].findViewById(R.id.img_flash), "Flash");
        assertInWindow(screen[0].findViewById(R.id.upload_layout), "Upload");
        assertInWindow(screen[0].findViewById(R.id.addMusicCustomLayout), "Add music");
        assertInWindow(screen[0].findViewById(R.id.close_button), null);
        // Before any clip is recorded, Next must stay hidden.
        assertFalse(screen[0].findViewById(R.id.next_ImageButton).isShown());

        // Two taps one second apart start and stop a clip.
        record.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        record.performClick();
        View nextButton = screen[0].findViewById(R.id.next_ImageButton);
        assertTrue("no Next after a clip", waitFor(nextButton::isShown));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertInWindow(nextButton, "Next");
        assertInWindow(screen[0].findViewById(R.id.reset), "Undo");
        assertInWindow(record, null);
    }

    /** A shared collection's link opens its header, its Stories tab and its story inside the window. */
    @Test
    public void collectionLinkShowsItsStories() throws Exception {
        String[] me = signIn("Asha");
        // A collection holding one post, so its Stories tab has something to show.
        JsonObject made = call("collections", me, "action", "add", "collectionName", "Monsoon poems")
                .getAsJsonObject("result");
        call("feeds", me, "action", "add", "feedContent", "Rain on the tin roof", "languageId", "1",
                "collectionId", made.get("COLLECTION_ID").getAsString());
        // The collection opens through MainActivity's deepLinkURL extra, as a shared link would
        // open it.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", made.get("COLLECTION_URL").getAsString())).get();
        CollectionView page = open(CollectionView.class, next(main, CollectionView.class)).get();
        TextView name = page.findViewById(R.id.collectionName);
        assertTrue("the collection never loaded", waitFor(() -> name.getText().toString().equals("Monsoon poems")));
        View[] story = new View[1];
        // The story is found by searching the view pager for a shown text containing the post's
        // words.
        assertTrue("the collection's story never showed", waitFor(() ->
                (story[0] = find(page.findViewById(R.id.tabanim_viewpager), "Rain on the tin roof")) != null));
        assertInWindow(name, "Monsoon poems");
        assertInWindow(page.findViewById(R.id.tabanim_tabs), "Stories");
        assertInWindow(story[0], "Rain on the tin roof");
    }

    /** From the live-show tab, the leaderboard shows its tabs, the podium and the fourth rank inside the window, no placeholders. */
    @Test
    public void leaderboardShowsThePodiumAndTheRanksBelowIt() throws Exception {
        // Four fans give creator k one awsm from each of the first 4 − k fans: 4, 3, 2 and 1 for
        // creators 0 to 3. That fills the podium's three places and one rank below it.
        String[][] fans = {register("Fan A"), register("Fan B"), register("Fan C"), register("Fan D")};
        for (int author = 0; author < 4; author++) {
            String[] creator = register("Creator " + author);
            String pid = call("feeds", creator, "action", "add", "feedContent", "Story " + author, "languageId", "1")
                    .getAsJsonObject("result").get("POST_ID").getAsString();
            for (int fan = 0; fan < 4 - author; fan++) {
                call("actions", fans[fan], "action", "awsm", "feedId", pid);
            }
        }
        signIn("Viewer");
        // The extra opens the live-show tab, from which the leaderboard is reached.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        View[] stars = new View[1];
        assertTrue("the live-show page never opened", waitFor(() -> {
            Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.liveShowContainer);
            return page instanceof LiveShowFragment && page.getView() != null
                    && (stars[0] = page.requireView().findViewById(R.id.leaderboard)) != null;
        }));
        stars[0].performClick();
        LeaderboardActivity board = open(LeaderboardActivity.class, next(main, LeaderboardActivity.class)).get();
        RecyclerView[] list = new RecyclerView[1];
        // Two laid-out rows are expected: the podium row first, then one rank row.
        assertTrue("the ranks never loaded", waitFor(() -> (list[0] = ranks(board.getWindow().getDecorView())) != null
                && list[0].getChildCount() == 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertInWindow(board.findViewById(R.id.monthlyCreator), app.getString(R.string.monthly_stars_tab));
        assertInWindow(board.findViewById(R.id.velrariaStars), app.getString(R.string.velraria_stars_tab));
        assertInWindow(board.findViewById(R.id.spinner), null);
        assertInWindow(board.findViewById(R.id.more_option), "Share");
        View podium = list[0].getChildAt(0);
        assertInWindow(podium.findViewById(R.id.firstTopPersonName), "Creator");
        assertInWindow(podium.findViewById(R.id.secondTopPersonName), "Creator");
        assertInWindow(podium.findViewById(R.id.thirdTopPersonName), "Creator");
        assertInWindow(list[0].getChildAt(1).findViewById(R.id.username), "Creator");
        // With ranks loaded, neither the retry control nor the empty-state layout may show.
        assertFalse(board.findViewById(R.id.retry).isShown());
        assertFalse(board.findViewById(R.id.noDataFoundLayout).isShown());
    }

    /** A new user's onboarding shows one step at a time: contacts, then the name, then people to follow. */
    @Test
    public void onboardingShowsOnlyTheCurrentStep() throws Exception {
        // Three registered users give the follow step people to list.
        register("Friend A");
        register("Friend B");
        register("Friend C");
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, signUp("2025550191")).get();
        // Control ids grouped by step, so each assertStep can say which group is shown and which
        // are hidden.
        int[] contacts = {R.id.continueButton, R.id.skipButton, R.id.learnMore};
        int[] name = {R.id.enterNameEditText, R.id.profileUpdateNextButton};
        int[] follow = {R.id.ffFollowAllButton, R.id.ffSkip, R.id.ffRecyclerview};
        // Lets the first step finish laying out before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertStep(steps, contacts, name, follow);
        assertInWindow(steps.findViewById(R.id.continueButton), "Continue");
        assertInWindow(steps.findViewById(R.id.skipButton), "Skip");

        // Skipping contacts must move straight to the name step.
        steps.findViewById(R.id.skipButton).performClick();
        assertTrue("the name step never came", waitFor(() -> steps.findViewById(R.id.askNameLayout).isShown()));
        assertStep(steps, name, contacts, follow);
        assertInWindow(steps.findViewById(R.id.profileUpdateNextButton), "Next");
        ((TextView) steps.findViewById(R.id.enterNameEditText)).setText("Meera Nair");
        steps.findViewById(R.id.profileUpdateNextButton).performClick();
        assertTrue("the follow step never came", waitFor(() -> steps.findViewById(R.id.ffRecyclerview).isShown()));
        // Gives the follow list a second to fill and lay out before its controls are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStep(steps, follow, contacts, name);
        assertInWindow(steps.findViewById(R.id.ffFollowAllButton), "Follow");
        assertInWindow(steps.findViewById(R.id.ffSkip), "Skip");
    }

    /** The onboarding screen a number signed up on VerifyMobile and its OTP opens. */
    private Intent signUp(String number) throws Exception {
        // A client token is fetched and stored as xtoken before the number is entered.
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("xtoken", call("token", "action", "clientToken", "deviceId", "dev" + number)
                .getAsJsonObject("result").get("xtoken").getAsString());
        EnterVerificationCode otp = enterNumber(number);
        // The OTP is typed in as the server last issued it for this number.
        otp.otpView.setText(server.lastOtp(number));
        // Returns the intent that the verification screen starts for onboarding.
        return next(otp, SyncMobileContactsActivity.class);
    }

    /** The step's controls are shown, the other steps' are not. */
    private static void assertStep(Activity screen, int[] shown, int[]... hidden) {
        // Each id in shown must be visible, and every id in each hidden group must not be. A
        // failure names the resource entry of the view that broke the rule.
        for (int id : shown) {
            assertTrue(screen.getResources().getResourceEntryName(id) + " is hidden", screen.findViewById(id).isShown());
        }
        for (int[] step : hidden) {
            for (int id : step) {
                assertFalse(screen.getResources().getResourceEntryName(id) + " shows in another step",
                        screen.findViewById(id).isShown());
            }
        }
    }

    /** The shown text view under v that says the words. */
    private static View find(View v, String words) {
        // Depth-first and pre-order, so the first shown TextView whose text contains the words
        // wins. Containment rather than equality lets a longer label match.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(words)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown list of ranks under v. */
    private static RecyclerView ranks(View v) {
        // Returns the first shown RecyclerView with a LeaderboardRVAdapter found depth-first, or
        // null while none is laid out, so waitFor keeps polling.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof LeaderboardRVAdapter && v.isShown()) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = ranks(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
