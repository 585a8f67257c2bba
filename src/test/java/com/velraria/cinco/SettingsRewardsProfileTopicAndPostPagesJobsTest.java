/*
 * Opens five screens at a fixed phone size, after setting up users and posts through the shared
 * call helper, and checks that chosen controls are visible, measured, inside the window and carry
 * the expected words. Most tests pair an array of view ids with an array of expected words,
 * matched by index, and run each view through inWindow, the one geometry check the file shares.
 * Screens fill in their data later, so each test first polls with waitFor until some sign of
 * loaded data appears, and only then checks layout.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.VideoFeedDetailsActivity;
import com.velraria.cinco.dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings, rewards, profile, topic and video post pages, drawn at phone size as a user reaches them:
 * the controls of each job lie inside the window with their words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SettingsRewardsProfileTopicAndPostPagesJobsTest extends JobTest {

    /** The settings home lists its pages as rows with words, and Privacy opens its own rows. */
    @Test
    public void settingsRowsShowTheirWordsInsideTheWindow() throws Exception {
        signIn("Dev");
        SettingsProfile2 settings = open(SettingsProfile2.class);
        // The ids here and the names below are matched by index, so a new row needs its word at
        // the same position in both arrays.
        int[] rows = {R.id.settings_btn_account, R.id.settings_btn_privacy_policy, R.id.settings_btn_general,
                R.id.settings_btn_community, R.id.settings_btn_support, R.id.settings_btn_about_us, R.id.settings_btn_logout};
        String[] names = {"Account", "Privacy", "General", "Community", "Support", "About", "Log out"};
        for (int i = 0; i < rows.length; i++) {
            View row = settings.findViewById(rows[i]);
            // Each listed view is cast to TextView, and startsWith lets a row's text go on after
            // its name.
            assertTrue(names[i], inWindow(row) && ((TextView) row).getText().toString().startsWith(names[i]));
        }
        // The Privacy rows are looked up on the activity after the click and polled, since they
        // may not exist until the click has shown them.
        settings.findViewById(R.id.settings_btn_privacy_policy).performClick();
        assertTrue(waitFor(() -> settings.findViewById(R.id.txt_allow_comments) != null
                && inWindow(settings.findViewById(R.id.txt_allow_comments))));
        assertEquals("Who can comment", ((TextView) settings.findViewById(R.id.txt_allow_comments)).getText().toString());
        assertTrue(inWindow(settings.findViewById(R.id.switch_settings_privacy_allow_tag_mentions)));
    }

    /** A won card lies in the rewards grid, and its scratch dialog shows Close and its button in the window. */
    @Test
    public void aRewardCardAndItsScratchDialogLieInsideTheWindow() throws Exception {
        String[] me = signIn("Ira");
        call("feeds", me, "action", "add", "feedContent", "Hello, Velraria");
        RewardActivity rewards = open(RewardActivity.class);
        RecyclerView cards = rewards.findViewById(R.id.reward_list);
        // Exactly one card is expected after the single post, and it must already lie inside the
        // window.
        assertTrue(waitFor(() -> cards.getChildCount() == 1 && inWindow(cards.getChildAt(0))));
        assertTrue(inWindow(rewards.findViewById(R.id.tabs)));
        // The click goes to the card's root child view, not to the list row itself.
        cards.getChildAt(0).findViewById(R.id.root).performClick();
        // ShadowDialog.getLatestDialog gives the dialog shown most recently, polled until it is a
        // RewardDialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
        RewardDialog card = (RewardDialog) ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> inWindow(card.findViewById(R.id.action_button))));
        assertTrue(inWindow(card.findViewById(R.id.close)) && inWindow(card.findViewById(R.id.scratchCard)));
        // Lowercasing the text and using contains accepts any capitalisation and any words around
        // "scratch".
        assertTrue(((TextView) card.findViewById(R.id.action_button)).getText().toString().toLowerCase().contains("scratch"));
    }

    /** Another user's profile shows the name, counts and Follow above its stories' tabs, inside the window. */
    @Test
    public void anotherProfileShowsFollowAndCountsInsideTheWindow() throws Exception {
        // Index 2 of the registered credentials is passed as USERID, so the profile shown is the
        // other user's, not the signed-in one's.
        String[] other = register("Leela");
        signIn("Dev");
        UserProfile profile = open(UserProfile.class, new Intent(app, UserProfile.class)
                .putExtra("USERID", other[2]).putExtra("otherUser", true)).get();
        TextView name = profile.findViewById(R.id.username);
        assertTrue(waitFor(() -> name.getText().toString().contains("Leela")));
        for (int id : new int[]{R.id.username, R.id.numbStories, R.id.followers, R.id.followbtn, R.id.tabLayout}) {
            // The view's resource entry name is the failure message, so a failure names the view
            // that is off-screen.
            assertTrue(profile.getResources().getResourceEntryName(id), inWindow(profile.findViewById(id)));
        }
        assertEquals(View.GONE, profile.findViewById(R.id.settingImageBtn).getVisibility());
    }

    /** A topic page shows its three tabs and Add story inside the window. */
    @Test
    public void aTopicPageShowsItsTabsAndAddStoryInsideTheWindow() throws Exception {
        String[] me = signIn("Asha");
        call("feeds", me, "action", "add", "feedContent", "Rain again #monsoon");
        // The TOPIC_ID of the first trending entry is the topic whose page is opened.
        String topic = call("trending", me, "list", "all").getAsJsonArray("result").get(0).getAsJsonObject()
                .get("TOPIC_ID").getAsString();
        TagDetailView page = open(TagDetailView.class, new Intent(app, TagDetailView.class).putExtra("TOPIC_ID", topic)).get();
        TextView stories = page.findViewById(R.id.stories);
        // The trailing space in "1 " makes the check match a count of one but not 10 or 12, so it
        // waits until exactly one story is counted.
        assertTrue(waitFor(() -> stories.getText().toString().startsWith("1 ")));
        int[] ids = {R.id.popular_select, R.id.latest_select, R.id.video_select, R.id.add_story, R.id.more_option};
        String[] words = {"Popular", "Latest", "Videos", "Add story", "Share"};
        for (int i = 0; i < ids.length; i++) {
            TextView v = page.findViewById(ids[i]);
            // The comparison ignores case, and the "Share" word is read from the more_option view.
            assertTrue(words[i], inWindow(v) && v.getText().toString().equalsIgnoreCase(words[i]));
        }
    }

    /** A post opened on its video page shows Love, Comment, WhatsApp, Facebook and Share with their words in the window. */
    @Test
    public void aVideoPostPageShowsItsActionsWithTheirWords() throws Exception {
        String[] me = signIn("Asha");
        call("feeds", me, "action", "add", "feedContent", "Hello there");
        // POST_ID is read from the first entry of the result array in the user's feed JSON.
        String post = JsonParser.parseString(feedOf(me)).getAsJsonObject().getAsJsonArray("result").get(0)
                .getAsJsonObject().get("POST_ID").getAsString();
        VideoFeedDetailsActivity page = open(VideoFeedDetailsActivity.class,
                new Intent(app, VideoFeedDetailsActivity.class).putExtra("POST_ID", post)).get();
        TextView text = page.findViewById(R.id.postcontent);
        // The post content appearing marks the page as loaded, before its buttons are checked.
        assertTrue(waitFor(() -> "Hello there".equals(text.getText().toString())));
        int[] ids = {R.id.awsme_btn, R.id.cmnt_btn, R.id.share_wa, R.id.share_fb, R.id.share};
        String[] words = {"Love", "Comment", "WhatsApp", "Facebook", "Share"};
        for (int i = 0; i < ids.length; i++) {
            TextView v = page.findViewById(ids[i]);
            // Unlike on the topic page, the words here must match exactly, case included.
            assertTrue(words[i], inWindow(v) && words[i].equals(v.getText().toString()));
        }
    }

    /** Whether a view is shown, measured, and lies wholly inside its window. */
    private static boolean inWindow(View v) {
        // getLocationInWindow fills in the x and y of the view's top-left corner, measured from
        // the window's origin.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        // The view must stay within the root's width and height on all four sides; width is not
        // required to be above zero, only height. At xxhdpi, 3 px per dp, the 411 dp window is
        // 1233 px wide, so a view at x 1100 that is 200 px wide ends at 1300 and fails.
        return v.isShown() && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }
}
