/*
 * Robolectric tests that open screens at phone size, each the way a user reaches it, and check
 * that their content loads, their controls lie on screen and their buttons lead where they should.
 * Server-side data is seeded first through the shared helpers (signIn, register, post, call). Each
 * screen is then opened with the intent extras it reads. The tests wait for asynchronous loading
 * with waitFor before asserting.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.dialog.CollectionsOpsDialog;
import com.velraria.cinco.fragments.NotificationsFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Screens whose layouts broke or hid them, each opened as a user reaches it, on a phone-sized window. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BrokenLayoutsJobsTest extends JobTest {

    @Test
    public void topicPageOpensWithItsTabsAndSwitchesThem() throws Exception {
        // The third element of the signed-in user's array is what later calls pass as a
        // portfolioId.
        String[] me = signIn("Asha");
        post(me, "Rain again #monsoon");
        // This takes the first trending topic, expecting the hashtag just posted to head the list.
        String topic = call("trending", me, "list", "all").getAsJsonArray("result").get(0).getAsJsonObject()
                .get("TOPIC_ID").getAsString();
        TagDetailView page = open(TagDetailView.class, new Intent(app, TagDetailView.class).putExtra("TOPIC_ID", topic)).get();
        TextView stories = page.findViewById(R.id.stories);
        // The trailing space in "1 " keeps a count such as "10 stories" from matching, so this
        // waits for exactly one story.
        assertTrue("topic not loaded", waitFor(() -> stories.getText().toString().startsWith("1 ")));
        int red = page.getResources().getColor(R.color.red);
        // The popular tab starts selected, shown by its red text.
        assertEquals(red, page.popularSelect.getCurrentTextColor());
        page.latestSelect.performClick();
        assertTrue(waitFor(() -> page.latestSelect.getCurrentTextColor() == red));
        // getCompoundDrawables returns left, top, right and bottom, so index 1 is the selected
        // tab's top indicator.
        assertNotNull(page.latestSelect.getCompoundDrawables()[1]);
    }

    @Test
    public void ownCollectionMenuOpensTheEditDeleteDialog() throws Exception {
        String[] me = signIn("Asha");
        // The collection is created on the server, and its id is read from the result object.
        String id = call("collections", me, "action", "add", "collectionName", "Poems").getAsJsonObject("result")
                .get("COLLECTION_ID").getAsString();
        CollectionView screen = open(CollectionView.class, new Intent(app, CollectionView.class)
                .putExtra("COLLECTION_ID", id).putExtra("COLLECTION_FOLLOWER_COUNT", "")).get();
        // The menu click is retried on every check, because it only opens the dialog once the
        // collection has loaded.
        assertTrue("collection not loaded", waitFor(() -> {
            shadowOf(screen).clickMenuItem(R.id.edit_collection);
            return ShadowDialog.getLatestDialog() instanceof CollectionsOpsDialog;
        }));
        // Running pending main-thread work lets the dialog finish its layout before the on-screen
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ops = ShadowDialog.getLatestDialog();
        assertTrue(ops.isShowing());
        assertTrue(onScreen(ops.findViewById(R.id.layout_edit)));
        assertTrue(onScreen(ops.findViewById(R.id.layout_delete)));
        // For the user's own collection, the dialog offers edit and delete but hides download.
        assertEquals(View.GONE, ops.findViewById(R.id.layout_download).getVisibility());
        ops.findViewById(R.id.btn_cancel).performClick();
    }

    /** The edit-collection screen opens while its cover is still on its way, and shows the cover once it comes. */
    @Test
    public void editCollectionOpensBeforeItsCoverArrives() throws Exception {
        signIn("Asha");
        // The latch holds the cover server's reply until the screen has opened, and answered
        // records whether that reply was sent.
        CountDownLatch opened = new CountDownLatch(1);
        AtomicBoolean answered = new AtomicBoolean();
        // Port 0 picks a free port; try-with-resources closes the socket when the test ends.
        try (ServerSocket host = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = host.accept()) {
                    // The wait is capped at 10 seconds, so the thread still replies if the latch
                    // is never released.
                    opened.await(10, TimeUnit.SECONDS);
                    answered.set(true);
                    // The reply is a bare redirect with an empty body, pointing the image load at
                    // the test server's cover.
                    s.getOutputStream().write(("HTTP/1.1 302 Found\r\nLocation: " + server.getBaseUrl()
                            + "/media/cover.png\r\nContent-Length: 0\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            EditCollection edit = open(EditCollection.class, new Intent(app, EditCollection.class)
                    .putExtra("COLLECTION_PHOTOGRAPH", "http://127.0.0.1:" + host.getLocalPort() + "/cover.png")
                    .putExtra("COLLECTION_NAME", "Poems").putExtra("COLLECTION_DESCRIPTION", " ").putExtra("COLLECTION_ID", "1")).get();
            // Still false here means open() returned before the cover was served, so loading the
            // cover did not hold up the screen.
            assertFalse("the screen waited for its cover", answered.get());
            // This releases the server thread so it sends the redirect.
            opened.countDown();
            ImageView cover = edit.findViewById(R.id.coverphoto);
            // The cover drawable appears only after the redirect is followed and the image has
            // arrived.
            assertTrue("the cover is not shown", waitFor(() -> cover.getDrawable() != null));
        }
    }

    @Test
    public void clubPagePostButtonOpensTheComposer() throws Exception {
        signIn("Asha");
        ClubViewActivity club = open(ClubViewActivity.class, new Intent(app, ClubViewActivity.class)
                .putExtra("club_id", "1").putExtra("open", true)).get();
        // With a condition that never holds, this call lasts as long as waitFor allows, and its
        // result is ignored.
        waitFor(() -> false);
        club.fabButton.performClick();
        // The button's effect is read as the next activity the club screen started.
        Intent next = shadowOf(club).getNextStartedActivity();
        assertEquals(AddNewPost.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void termsPageOpensInTheWebView() throws Exception {
        signIn("Asha");
        String url = server.getBaseUrl() + "/terms";
        WebViewActivity page = open(WebViewActivity.class, new Intent(app, WebViewActivity.class)
                .putExtra("URL", url).putExtra("title", "Terms")).get();
        assertTrue(page.findViewById(R.id.infobutton) instanceof CustomTextView);
        // startsWith lets the loaded URL extend the one passed in.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().startsWith(url));
        // The page must not close itself on opening.
        assertFalse(page.isFinishing());
    }

    @Test
    public void whoCanCommentOpensWithTheSavedChoiceAndSavesANewOne() throws Exception {
        signIn("Asha");
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The saved choice is seeded before the screen opens, so the dialog must read it on the
        // way in.
        prefs.SavePreferences("COMMENT_ALLOW_TYPE_ID", "1");
        SettingsProfile2 settings = open(SettingsProfile2.class, new Intent(app, SettingsProfile2.class)).get();
        // The comment setting sits under the privacy section, so that section is opened first;
        // idling after each click lets it and the dialog appear.
        settings.findViewById(R.id.settings_btn_privacy_policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.layout_settings_privacy_allow_comments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.who_can_comment_radio_group);
        // As this test traces it, the stored "1" selects the people-you-follow button, and the
        // only-me button stores "2".
        assertEquals(R.id.radio_btn_people_you_follow, group.getCheckedRadioButtonId());
        ((RadioButton) dialog.findViewById(R.id.radio_btn_only_me)).performClick();
        // The save is awaited rather than read at once, since it may finish after the click.
        assertTrue("choice not saved", waitFor(() -> "2".equals(prefs.getValueString("COMMENT_ALLOW_TYPE_ID"))));
    }

    @Test
    public void feedbackFormOpensAndSendsTheTypedFeedback() throws Exception {
        signIn("Asha");
        FeedBackForm form = open(FeedBackForm.class, new Intent(app, FeedBackForm.class)).get();
        View send = form.findViewById(R.id.activity_feeback_send_button_next);
        ((EditText) form.findViewById(R.id.content_area)).setText("The feed does not refresh");
        // The send button must be clickable once text is typed.
        assertTrue(send.isClickable());
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A dialog carrying a dismiss control confirms the feedback was sent.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.dismiss_alert));
        waitFor(() -> false);
    }

    @Test
    public void textPostShowsItsTextAndControlsOnTheScreen() throws Exception {
        String[] me = signIn("Asha");
        String pid = post(me, "Sunrise over the hills");
        FullScreenFeedDetails screen = open(FullScreenFeedDetails.class,
                new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", pid)).get();
        // A non-null dataModel marks the post as loaded.
        assertTrue("post not shown", waitFor(() -> screen.dataModel != null));
        TextView text = screen.findViewById(R.id.onlyPostContent);
        assertEquals("Sunrise over the hills", text.getText().toString());
        assertTrue(onScreen(text));
        for (int id : new int[]{R.id.loveSparkButton, R.id.commentButton, R.id.shareButton, R.id.appCompatImageView2}) {
            // The resource entry name puts the id that failed into the message.
            assertTrue(screen.getResources().getResourceEntryName(id) + " not on screen", onScreen(screen.findViewById(id)));
        }
    }

    @Test
    public void languageChoiceShowsItsDoneButtonOnTheScreen() throws Exception {
        // This screen is opened without signing in.
        LanguagePreferences screen = open(LanguagePreferences.class);
        RecyclerView list = screen.findViewById(R.id.language_RecyclerView);
        assertTrue("languages not listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        assertTrue(onScreen(screen.findViewById(R.id.button_next)));
    }

    @Test
    public void notificationRowShowsSenderAndMessage() throws Exception {
        String[] me = signIn("Asha");
        String[] fan = register("Ravi");
        // The new user follows the signed-in one, which should give a follow notification.
        call("actions", fan, "action", "follow", "portfolioId", me[2]);
        FragmentActivity host = open(FragmentActivity.class);
        NotificationsFragment tab = new NotificationsFragment();
        // commitNow attaches the fragment and creates its view at once, so fetchData and
        // requireView below find it ready.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.fetchData();
        RecyclerView rows = tab.requireView().findViewById(R.id.notification_recycler);
        assertTrue("no notification row", waitFor(() -> rows.getChildCount() > 0));
        TextView message = rows.getChildAt(0).findViewById(R.id.message);
        // The row joins the follower's name with the follow message.
        assertEquals("Ravi started following you", message.getText().toString());
    }

    @Test
    public void streakPageCountsTheDaysPostedAndShowsTheLeaders() throws Exception {
        String[] me = signIn("Asha");
        post(me, "Day one");
        // The signed-in user reacts to one post from each of three new users, giving three people
        // for the leaders' podium.
        for (String name : new String[]{"Ravi", "Meera", "Kabir"}) {
            call("actions", me, "action", "awsm", "feedId", post(register(name), name + "'s day"));
        }
        StreakDetailsActivity screen = open(StreakDetailsActivity.class,
                new Intent(app, StreakDetailsActivity.class).putExtra("portfolioId", me[2])).get();
        TextView done = screen.findViewById(R.id.completedStreak);
        // One day posted out of a seven-day streak shows as "1/7 Completed".
        assertTrue("days not loaded", waitFor(() -> done.getText().toString().equals("1/7 Completed")));
        RecyclerView days = screen.findViewById(R.id.streakRecyclerView);
        assertTrue(waitFor(() -> days.getChildCount() > 0));
        assertEquals("Day 1", ((TextView) days.getChildAt(0).findViewById(R.id.day)).getText().toString());
        // A streak kept today must not be reported as broken.
        assertFalse(((TextView) screen.findViewById(R.id.streakTimeToBroke)).getText().toString().contains("broken"));
        TextView third = screen.findViewById(R.id.thirdTopPersonName);
        // The third podium place must be visible and named, which needs all three leaders loaded.
        assertTrue("the leaders' podium is not shown", waitFor(() -> third.isShown() && third.getText().length() > 0));
    }

    @Test
    public void textPostShowsItsCaptionBoxBeforePublishing() throws Exception {
        signIn("Asha");
        AddNewPost compose = open(AddNewPost.class);
        ((EditText) compose.findViewById(R.id.activity_add_new_post_edittext_post_content)).setText("Monsoon evenings");
        compose.findViewById(R.id.activity_add_new_post_button_next).performClick();
        // The composer's next step is opened from the intent it started, carrying the extras the
        // composer put there.
        Intent next = shadowOf(compose).getNextStartedActivity();
        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, next).get();
        // This gives the publishing screen time to settle before its layout is checked.
        waitFor(() -> false);
        assertTrue(onScreen(publish.videoCaptionEdittext));
        assertTrue(onScreen(publish.nextButton));
    }

    @Test
    public void quoteBackgroundStripOpensTheWallpaperStore() throws Exception {
        signIn("Asha");
        CreateQuote2 quote = open(CreateQuote2.class);
        RecyclerView strip = quote.findViewById(R.id.wallpaper_thumbnail);
        // More than two items are needed, because the store entry is the third.
        assertTrue(waitFor(() -> strip.getChildCount() > 2));
        View store = strip.getChildAt(2);
        assertTrue(onScreen(store));
        // getX and getY are relative to the strip, so these are the item's centre in the
        // coordinates the strip receives touches in.
        float x = store.getX() + store.getWidth() / 2f;
        float y = store.getY() + store.getHeight() / 2f;
        // Both events share the down time t, and the up comes 50 ms later, giving a quick press
        // and release at one point.
        long t = SystemClock.uptimeMillis();
        // The touches go through the strip's dispatchTouchEvent, so whatever listens to touches on
        // the list sees them.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(quote).getNextStartedActivity();
        assertEquals(WallpaperStore.class.getName(), next.getComponent().getClassName());
    }
}
