package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.adapter.TrendingTopicsParentAdapterNew;
import com.velraria.cinco.fragments.CreationPromptFragment;
import com.velraria.cinco.fragments.ForYouFragment;
import com.velraria.cinco.fragments.NotificationsFragment;
import com.velraria.cinco.model.InspirationsDataModel;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's own profile, Alerts, Explore and Create tabs and the plus button's sheet,
 * reached from MainActivity by their tabs on a phone-sized window: each control
 * a job needs shows inside the window with its word, and does its job when tapped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainTabsJobsTest extends JobTest {

    /** The own profile opens at its top with name and counts; its edit entry opens the editor. */
    @Test
    public void ownProfileOpensAtTheTopAndItsEditEntryOpensTheEditor() throws Exception {
        signIn("Leela");
        MainActivity screen = main();
        screen.findViewById(R.id.profile_tab).performClick();
        View[] page = new View[1];
        assertTrue("name and counts not shown at the top", waitFor(() -> {
            page[0] = screen.userProfileFragment.getView();
            return page[0] != null && "Leela".contentEquals(((TextView) page[0].findViewById(R.id.username)).getText())
                    && ((TextView) page[0].findViewById(R.id.followers)).length() > 0
                    && inWindow(screen, page[0].findViewById(R.id.username)) && inWindow(screen, page[0].findViewById(R.id.followers));
        }));
        View edit = page[0].findViewById(R.id.add_bio);
        assertTrue("no edit entry with its word", inWindow(screen, edit) && words(edit).contains("Edit profile"));
        edit.performClick();
        next(screen, EditMyPortfolio.class);
    }

    /** The Alerts tab shows the update banner only once the server offers a newer release. */
    @Test
    public void updateBannerShowsOnlyWithANewerRelease() throws Exception {
        signIn("Omar");
        MainActivity screen = main();
        screen.findViewById(R.id.notification_tab).performClick();
        View page = find(screen.getSupportFragmentManager(), NotificationsFragment.class).requireView();
        View banner = page.findViewById(R.id.checkAppUpdateLayout);
        RecyclerView list = page.findViewById(R.id.notification_recycler);
        assertTrue("the page never answered", waitFor(() -> list.getAdapter() != null || page.findViewById(R.id.notfound).isShown()));
        assertFalse("banner shown with no newer release", banner.isShown());

        server.publishRelease("9.0.0", 900, "Faster feed");
        // Tapping the shown tab refreshes the page; a refresh again if an answer from before the release came last.
        assertTrue("no update banner", waitFor(() -> {
            if (!banner.isShown()) {
                screen.findViewById(R.id.notification_tab).performClick();
            }
            return inWindow(screen, banner) && words(banner).contains("Update");
        }));
        banner.performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        while (store != null && !Intent.ACTION_VIEW.equals(store.getAction())) {
            store = shadowOf(screen).getNextStartedActivity();
        }
        assertTrue("the update was not opened", store != null && store.getData() != null);
        assertFalse(banner.isShown());
    }

    /** Explore shows its search, categories apart and a topic's row with words; a category opens its topic. */
    @Test
    public void exploreShowsCategoriesAndTopicsWithWords() throws Exception {
        call("feeds", register("Ira"), "action", "add", "feedContent", "Rain again #monsoon", "languageId", "1");
        signIn("Ravi");
        MainActivity screen = main();
        screen.findViewById(R.id.explore_tab).performClick();
        View page = find(screen.getSupportFragmentManager(), ForYouFragment.class).requireView();
        RecyclerView categories = page.findViewById(R.id.catRecyclerview);
        assertTrue("categories or topic rows not shown", waitFor(() -> categories.getChildCount() > 1
                && topicRow(screen, page.findViewById(R.id.recomandationRecyclerview), "Monsoon") != null));
        assertTrue(inWindow(screen, page.findViewById(R.id.search_title_AppCompatTextView)));
        for (int i = 0; i < categories.getChildCount(); i++) {
            TextView name = categories.getChildAt(i).findViewById(R.id.catName);
            assertTrue("empty category", name.length() > 0);
            assertTrue("categories run together", i == 0 || categories.getChildAt(i).getLeft() >= categories.getChildAt(i - 1).getRight());
        }
        TextView first = categories.getChildAt(0).findViewById(R.id.catName);
        first.performClick();
        assertTrue(next(screen, TagDetailView.class).hasExtra("TOPIC_ID"));
    }

    /**
     * A topic row's tile opens the posts list on its story: the second tile of a topic with 24
     * stories none loved, and the loved story's tile of a topic with 6.
     */
    @Test
    public void topicRowTileOpensListOnItsStory() throws Exception {
        String[] poet = register("Wren Poet");
        for (int i = 1; i <= 24; i++) {
            post(poet, "Rowan verse " + i + " #rowan");
        }
        String[] fan = register("Fan");
        for (int i = 1; i <= 6; i++) {
            String id = post(poet, "Hazel verse " + i + " #hazel");
            if (i == 3) {
                call("actions", fan, "action", "awsm", "feedId", id);
            }
        }
        signIn("Asha");
        MainActivity main = appStart();
        tap(main.findViewById(R.id.explore_tab));
        View page = find(main.getSupportFragmentManager(), ForYouFragment.class).requireView();
        tileOpensItsStory(main, page, "Rowan", 1, "/tmp/topic-rowan.png");
        tileOpensItsStory(main, page, "Hazel", 0, "/tmp/topic-hazel.png");
    }

    /** The Create tab offers its kinds of post with words; Write opens the writer. */
    @Test
    public void createTabOffersTheKindsOfPostWithWords() throws Exception {
        signIn("Tara");
        MainActivity screen = main();
        screen.findViewById(R.id.add_story_tab).performClick();
        View page = find(screen.getSupportFragmentManager(), CreationPromptFragment.class).requireView();
        int[] kinds = {R.id.add_quote, R.id.add_photo, R.id.add_velraria_voice, R.id.add_video};
        String[] names = {"Write", "Photo", "Voice", "Video"};
        assertTrue("creation buttons not shown", waitFor(() -> inWindow(screen, page.findViewById(R.id.add_video))));
        for (int i = 0; i < kinds.length; i++) {
            assertTrue(names[i], inWindow(screen, page.findViewById(kinds[i])) && words(page.findViewById(kinds[i])).contains(names[i]));
        }
        page.findViewById(R.id.add_quote).performClick();
        assertEquals("Write_On_Photo", next(screen, AddNewPost.class).getStringExtra("SCREENNAME"));
    }

    /** The plus button's sheet offers writing, recording and going live, each with its word. */
    @Test
    public void plusSheetOffersItsChoicesWithWords() throws Exception {
        signIn("Noor");
        MainActivity screen = main();
        screen.findViewById(R.id.plus_icon).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> sheet.findViewById(R.id.live).getHeight() > 0));
        int window = sheet.getWindow().getDecorView().getHeight();
        int[] choices = {R.id.writeOnPhoto, R.id.recordVideo, R.id.live};
        String[] names = {"Write on photo", "Record Video", "Go live"};
        for (int i = 0; i < choices.length; i++) {
            View choice = sheet.findViewById(choices[i]);
            int[] at = new int[2];
            choice.getLocationInWindow(at);
            assertTrue(names[i], choice.isShown() && at[1] >= 0 && at[1] + choice.getHeight() <= window
                    && words(choice).contains(names[i]));
        }
    }

    // ----- Helpers -----

    private MainActivity main() {
        return open(MainActivity.class, new Intent(app, MainActivity.class)).get();
    }

    /** Shown with a height, wholly between the window's top and the bottom bar. */
    private static boolean inWindow(MainActivity screen, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int barTop = screen.getWindow().getDecorView().getHeight() - screen.findViewById(R.id.homeBottomBarLayout1).getHeight();
        return v.isShown() && v.getHeight() > 0 && at[1] >= 0 && at[1] + v.getHeight() <= barTop;
    }

    /** The texts a view shows, joined. */
    private static String words(View v) {
        if (!v.isShown()) {
            return "";
        }
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(words(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** The topic row's tile at the position, tapped, opens the posts list on that tile's story, by its author and caption. */
    private void tileOpensItsStory(MainActivity main, View page, String name, int position, String png) throws Exception {
        View[] tile = new View[1];
        assertTrue(name + "'s tile not shown", waitFor(() -> {
            View row = topicRow(main, page.findViewById(R.id.recomandationRecyclerview), name);
            tile[0] = row == null ? null : ((RecyclerView) row.findViewById(R.id.horizontalLayout)).getLayoutManager().findViewByPosition(position);
            return tile[0] != null && inWindow(main, tile[0]);
        }));
        RecyclerView tiles = (RecyclerView) tile[0].getParent();
        String caption = ((List<InspirationsDataModel>) field(tiles.getAdapter(), "topicList")).get(position).getPOST_CONTENT();
        tap(tile[0]);
        GridToListActivity posts = open(GridToListActivity.class, next(main, GridToListActivity.class)).get();
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        View[] post = new View[1];
        boolean shown = waitFor(() -> (post[0] = item(list, caption)) != null);
        draw(posts, png);
        assertTrue("the tapped story is not shown: " + caption, shown);
        assertInWindow(post[0].findViewById(R.id.userName), "Wren Poet");
        assertInWindow(post[0].findViewById(R.id.postcontent), caption);
        posts.finish();
    }

    /** The shown topic row of the given name, with a tile, inside the window; null if none. */
    private static View topicRow(MainActivity screen, RecyclerView topics, String name) {
        for (int i = 0; topics != null && i < topics.getChildCount(); i++) {
            View row = topics.getChildAt(i);
            TextView title = row.findViewById(R.id.topic_name);
            RecyclerView tiles = row.findViewById(R.id.horizontalLayout);
            if (title != null && name.contentEquals(title.getText()) && inWindow(screen, title)
                    && tiles.getChildCount() > 0 && inWindow(screen, tiles.getChildAt(0))) {
                return row;
            }
        }
        return null;
    }

    /** Closing the main screen after Explore made its banner row lets go of that row, and so of the screen. */
    @Test
    public void closingTheMainScreenLetsGoOfExploresBannerRow() throws Exception {
        call("feeds", register("Ira"), "action", "add", "feedContent", "Rain again #monsoon", "languageId", "1");
        signIn("Ravi");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        tap(controller.get().findViewById(R.id.explore_tab));
        Field row = TrendingTopicsParentAdapterNew.class.getDeclaredField("headerChallengeVideoHolder");
        row.setAccessible(true);
        assertTrue("Explore made no banner row", waitFor(() -> {
            try {
                return row.get(null) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        controller.pause().stop().destroy();
        assertNull("the closed screen's banner row is still held", row.get(null));
    }

    /** After the main screen is made again (as a turn of the phone does), Explore still loads its categories. */
    @Test
    public void exploreLoadsItsCategoriesAfterTheMainScreenIsMadeAgain() throws Exception {
        signIn("Ravi");
        ActivityController<MainActivity> controller = open(MainActivity.class, new Intent(app, MainActivity.class));
        controller.recreate();
        MainActivity screen = controller.get();
        tap(screen.findViewById(R.id.explore_tab));
        View page = find(screen.getSupportFragmentManager(), ForYouFragment.class).requireView();
        RecyclerView categories = page.findViewById(R.id.catRecyclerview);
        assertTrue("categories not shown after the screen was made again", waitFor(() -> categories.getChildCount() > 1));
    }
}
