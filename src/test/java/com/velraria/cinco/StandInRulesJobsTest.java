/*
 * These Robolectric tests walk through app jobs: the supporters' Top and Latest tabs, onboarding's
 * follow step, the Only Me comment setting, and the voice camera's switch to video. Each test
 * first builds its accounts, gifts, posts, contacts or follows through the inherited register,
 * signIn, gift, post and call helpers. It then opens the real activity, taps views, polls with
 * waitFor until the screen settles, draws a screenshot under /tmp, and asserts on views or on
 * backend JSON. The private first helper reads the supporters tab on screen and returns null until
 * a row is laid out, so waitFor can keep polling.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.adapter.CommonViewPagerAdapter;
import com.velraria.cinco.camera.VelrariaCameraFragment;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Stand-in answers and the voice camera's switch, each job started from the screen that
 * opens it: the supporters' Latest tab, onboarding's follow step, who can comment, and the voice
 * camera's Video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StandInRulesJobsTest extends JobTest {

    /**
     * From another user's profile, the supporters row's View all opens the supporters, which
     * list the last giver first on Latest and the biggest giver first on Top; a post's Latest list too.
     */
    @Test
    public void latestTabListsTheLastGiverFirst() throws Exception {
        // Bigfan gives "4" before Newfan gives "1", and the test expects Bigfan on top of Top but
        // Newfan on top of Latest, so it relies on the "4" gift ranking above the "1" gift.
        String[] creator = register("Mira");
        gift(register("Bigfan"), creator, "4");
        gift(register("Newfan"), creator, "1");
        // Asha signs in after the gifts and opens Mira's profile with otherUser set, so she is a
        // viewer who gave nothing.
        signIn("Asha");
        UserProfile profile = open(UserProfile.class, new Intent(app, UserProfile.class)
                .putExtra("USERID", creator[2]).putExtra("otherUser", true)).get();
        View viewAll = profile.findViewById(R.id.viewAll);
        assertTrue("the supporters row did not show", waitFor(viewAll::isShown));
        // One simulated second of main-looper time lets posted work and animations finish before
        // the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(profile, "/tmp/supporters-profile.png");
        assertInWindow(profile.findViewById(R.id.supporters), "2 Supporters");
        assertInWindow(profile.findViewById(R.id.viewAllText), "View all");
        RecyclerView gifters = profile.findViewById(R.id.giftedPeopleList);
        // Child 1 of the gifters strip is the second row, which the test expects to be Newfan.
        assertInWindow(gifters.getChildAt(1), "Newfan");
        tap(viewAll);
        // A one-element array lets the polling lambda store the fragment it finds while the
        // variable itself stays effectively final.
        OpenSupportedByFragment[] supporters = new OpenSupportedByFragment[1];
        assertTrue("the supporters did not open", waitFor(() -> (supporters[0] = find(profile.getSupportFragmentManager(),
                OpenSupportedByFragment.class)) != null && supporters[0].getView() != null));
        TabLayout tabs = supporters[0].requireView().findViewById(R.id.tabLayoutForOpenSupportBy);
        // Tab 0 is Top, and tab 1, tapped below, is Latest.
        assertEquals("Top", tabs.getTabAt(0).getText().toString());
        assertTrue("Top does not list the biggest giver first: " + first(supporters[0]),
                waitFor(() -> "Bigfan".equals(first(supporters[0]))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(supporters[0].requireDialog().getWindow().getDecorView(), "/tmp/top.png");
        tap(tabs.getTabAt(1).view);
        assertTrue("Latest does not list the last giver first: " + first(supporters[0]),
                waitFor(() -> "Newfan".equals(first(supporters[0]))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(supporters[0].requireDialog().getWindow().getDecorView(), "/tmp/latest.png");
        // A post's supporters come in the same order.
        String pid = post(creator, "Thanks all");
        gift(register("Postfan"), creator, "4", pid);
        gift(register("Lastfan"), creator, "1", pid);
        // This assertion reads the backend's virtualgiftsender list for the post directly, with
        // sortBy latest, and checks that its first entry is the last giver.
        assertEquals("Lastfan", call("feeds", creator, "action", "virtualgiftsender", "feedId", pid, "sortBy", "latest")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("FIRSTNAME").getAsString());
    }

    /** Onboarding's follow step lists the user's contacts on the app, and no stranger. */
    @Test
    public void followStepListsTheContactsOnTheAppAndNoStranger() throws Exception {
        // The strangers are registered before sign-in, so they have accounts on the app but never
        // appear in Asha's contacts.
        register("Stranger One");
        register("Stranger Two");
        String[] me = signIn("Asha");
        String[] nisha = register("Nisha");
        String[] kabir = register("Kabir");
        // The sync sends the fourth entry of each account, joined by a comma, as Asha's contacts.
        call("contacts", me, "action", "sync", "contacts", nisha[3] + "," + kabir[3]);
        // Only the follow-people flag is "0" and the rest are "1", and the test expects the
        // activity to show the follow list.
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, new Intent(app, SyncMobileContactsActivity.class)
                .putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "0").putExtra("IS_OB_CATEGORY", "1")).get();
        RecyclerView people = steps.findViewById(R.id.ffRecyclerview);
        assertTrue("the follow step listed no one", waitFor(() -> people.isShown() && people.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(steps, "/tmp/follow.png");
        String listed = text(people);
        // Counting the adapter's items, and not the laid-out rows, also catches a stranger who
        // would sit off screen.
        assertEquals(2, people.getAdapter().getItemCount());
        assertTrue("the contacts are not listed: " + listed, listed.contains("Nisha") && listed.contains("Kabir"));
        assertFalse("a stranger is listed: " + listed, listed.contains("Stranger"));
    }

    /** With no one left to suggest, the follow step ends and goes home once. */
    @Test
    public void followStepWithNoOneToSuggestGoesHomeOnce() throws Exception {
        String[] me = signIn("Asha");
        // Follows every suggestion in batches until the suggestion call returns an empty result,
        // so the follow step has no one left to offer; each batch is sent as comma-joined ids with
        // a trailing comma.
        for (JsonArray left; (left = call("network", me, "action", "reverseSocialSuggestions").getAsJsonArray("result")).size() > 0; ) {
            StringBuilder ids = new StringBuilder();
            left.forEach(u -> ids.append(u.getAsJsonObject().get("USERID").getAsString()).append(','));
            call("actions", me, "action", "multiplefollow", "portfolioIds", ids.toString());
        }
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, new Intent(app, SyncMobileContactsActivity.class)
                .putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "0").putExtra("IS_OB_CATEGORY", "1")).get();
        // The step counts as ended once a dialog was shown and is no longer showing.
        assertTrue("the follow step did not end", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && !ShadowDialog.getLatestDialog().isShowing()));
        int homes = 0;
        // Drains every intent the activity started and counts those aimed at MainActivity, so
        // going home twice gives 2 and fails.
        for (Intent next; (next = shadowOf(steps).getNextStartedActivity()) != null; ) {
            homes += next.getComponent().getClassName().equals(MainActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, homes);
    }

    /** With "Only Me" chosen in the privacy settings, another user's comment is refused and the author's own goes through. */
    @Test
    public void onlyMeRefusesOthersComments() throws Exception {
        String[] me = signIn("Asha");
        String pid = post(me, "My poem");
        String[] other = register("Noor");
        // This comment is expected to succeed, which shows that a new account lets everyone
        // comment before the setting changes.
        assertTrue("a new account does not let everyone comment",
                call("comments", other, "feedId", pid, "commentContent", "Lovely").get("success").getAsBoolean());
        SettingsProfile2 settings = open(SettingsProfile2.class);
        tap(settings.findViewById(R.id.settings_btn_privacy_policy));
        // Idling lets the privacy screen's views appear before the allow-comments row is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(settings.findViewById(R.id.layout_settings_privacy_allow_comments));
        // The latest dialog is the one opened by the allow-comments row.
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.findViewById(R.id.radio_btn_only_me));
        TextView chosen = settings.findViewById(R.id.selected_allow_comment);
        // The label showing the only_me string is taken as proof that the choice was saved.
        assertTrue("Only Me was not saved", waitFor(() -> app.getString(R.string.only_me).contentEquals(chosen.getText())));

        JsonObject refused = call("comments", other, "feedId", pid, "commentContent", "Nice");
        assertFalse("another user's comment went through", refused.get("success").getAsBoolean());
        // The backend's refusal message is compared word for word.
        assertEquals("Only the author can comment on this story", refused.get("message").getAsString());
        assertTrue("the author's own comment was refused",
                call("comments", me, "feedId", pid, "commentContent", "Thank you").get("success").getAsBoolean());
    }

    /** The voice camera opened from the create tab marks Voice and switches to video with one tap on Video. */
    @Test
    public void voiceCameraSwitchesToVideoWithOneTap() throws Exception {
        camera("Meera");
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.add_story_tab).performClick();
        // Holds the Voice button that the polling lambda finds.
        View[] voice = new View[1];
        assertTrue("the create tab offers no voice", waitFor(() -> {
            PromptListRecyclerViewFragment tab = find(main.getSupportFragmentManager(), PromptListRecyclerViewFragment.class);
            // While the create tab's fragment or its view is not there yet, this yields null and
            // waitFor tries again.
            voice[0] = tab == null || tab.getView() == null ? null : tab.requireView().findViewById(R.id.add_velraria_voice);
            return voice[0] != null && voice[0].isShown();
        }));
        tap(voice[0]);
        // Starts AddNewPost from the intent the main screen fired, then takes the camera intent
        // that AddNewPost fires in turn.
        Intent camera = next(open(AddNewPost.class, next(main, AddNewPost.class)).get(), VelrariaSquareCameraActivity.class);
        VelrariaSquareCameraActivity cam = open(VelrariaSquareCameraActivity.class, camera).get();
        Fragment[] shown = new Fragment[1];
        assertTrue("the voice camera never opened", waitFor(() -> (shown[0] = cam.getSupportFragmentManager()
                .findFragmentById(R.id.container)) != null && shown[0].getView() != null
                && shown[0].requireView().findViewById(R.id.recordVideo).isShown()));
        View video = shown[0].requireView().findViewById(R.id.recordVideo);
        View audio = shown[0].requireView().findViewById(R.id.recordAudio);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(cam, "/tmp/voice.png");
        // The marked choice is the one that has a background, so on opening Voice has one and
        // Video has none.
        assertTrue("the switch does not mark Voice", audio.getBackground() != null && video.getBackground() == null);
        tap(video);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment now = cam.getSupportFragmentManager().findFragmentById(R.id.container);
        // Tapping Video must put a new VelrariaCameraFragment in the container, not keep the voice
        // fragment.
        assertTrue("Video did not switch the camera", now != shown[0] && now instanceof VelrariaCameraFragment);
        assertTrue("the camera did not turn to video", ((VelrariaCameraFragment) now).mCameraView.isShown());
        assertTrue("the switch does not mark Video", now.requireView().findViewById(R.id.recordVideo).getBackground() != null);
        draw(cam, "/tmp/voice-camera-video.png");
    }

    /** The name on the first row of the supporters tab on screen. */
    private static String first(OpenSupportedByFragment supporters) {
        // The page is looked up by the pager's current index, so the name comes from whichever tab
        // is selected.
        ViewPager pager = supporters.requireView().findViewById(R.id.viewPagerForOpenSupportedBy);
        View page = ((CommonViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        RecyclerView list = page == null ? null : page.findViewById(R.id.giftedPeopleRecyclerView);
        // Returns null, with no exception, while the page, the list or a first row is missing or
        // the list is hidden; the waitFor calls that use this helper rely on that to keep polling.
        View row = list == null || !list.isShown() || list.getChildCount() == 0 ? null : list.getChildAt(0);
        // The name comes from the first row's userName text, which is compared with the giver's
        // first name.
        return row == null ? null : ((TextView) row.findViewById(R.id.userName)).getText().toString();
    }
}
