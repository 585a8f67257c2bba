package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A profile with one or two posts: its posts list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileOnePostJobsTest extends JobTest {

    /** The Profile tab's only post: its tile opens the posts list with that post once, after the list has loaded more. */
    @Test
    public void onePostTileOpensListWithThatPostOnce() throws Exception {
        GridToListActivity posts = morningRainTileOpens("Morning rain on the roof");
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        // A one-post list loads more at once; its answer hides the progress bar.
        assertTrue("the load-more did not answer", waitFor(() -> item(list, "Morning rain") != null
                && posts.progressbarPagination.getVisibility() == View.GONE));
        shadowOf(Looper.getMainLooper()).idle();
        draw(posts, "/tmp/profile-one-post-list.png");
        assertEquals("the list does not hold the one post once", 1, list.getAdapter().getItemCount());
        assertInWindow(item(list, "Morning rain"), "Morning rain");
    }

    /** The second post's tile out of two opens the posts list down to the window's bottom, with that post's controls in it. */
    @Test
    public void secondOfTwoPostsOpensListToWindowBottom() throws Exception {
        GridToListActivity posts = morningRainTileOpens("Morning rain on the roof", "Evening tea with friends");
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        View[] post = new View[1];
        assertTrue("the tapped post is not shown", waitFor(() -> (post[0] = item(list, "Morning rain")) != null));
        shadowOf(Looper.getMainLooper()).idle();
        draw(posts, "/tmp/list411.png");
        // Two posts and no next page: nothing loads, so no spinner.
        assertEquals("the spinner shows with no page to load", View.GONE, posts.progressbarPagination.getVisibility());
        assertEquals("the list does not reach the window's bottom", list.getRootView().getHeight(), bottom(list));
        assertInWindow(post[0].findViewById(R.id.userName), "Mira");
        assertInWindow(post[0].findViewById(R.id.postcontent), "Morning rain");
        for (int control : new int[]{R.id.love_button, R.id.commentButton, R.id.giftCount}) {
            assertInWindow(post[0].findViewById(control), null);
        }
    }

    /** A one-post list opened with no page count loads the first page of its feed and shows it in the list. */
    @Test
    public void onePostListWithNoPageCountShowsItsFirstPage() throws Exception {
        String[] me = writer("Mira");
        post(me, "Morning rain on the roof");
        post(me, "Evening tea with friends");
        JsonArray one = new JsonArray();
        one.add(JsonParser.parseString(feedOf(me)).getAsJsonObject().getAsJsonArray("result").get(0));
        new DefaultPreferences(app).SavePreferences("feedserializable", one.toString());
        GridToListActivity posts = open(GridToListActivity.class, new Intent(app, GridToListActivity.class)
                .putExtra("URL", server.getBaseUrl() + "/api/v1/feeds.php?cid=" + me[1] + "&userId=" + me[2])
                .putExtra("NEXTPOINTER", "0")).get();
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        assertTrue("the first page is not shown", waitFor(() -> list.getAdapter().getItemCount() == 2));
    }

    /** Mira's posts, the first "Morning rain": from the app's start its tile on the Profile tab opens the posts list. */
    private GridToListActivity morningRainTileOpens(String... captions) throws Exception {
        String[] me = writer("Mira");
        for (String caption : captions) {
            post(me, caption);
        }
        MainActivity main = appStart();

        tap(main.findViewById(R.id.profile_tab));
        View[] tile = new View[1];
        assertTrue("the post's tile is not shown", waitFor(() -> main.userProfileFragment.getView() != null
                && (tile[0] = item(main.userProfileFragment.requireView().findViewById(R.id.recyclerViewUserPortfolio),
                "Morning rain")) != null));
        // The user scrolls the post's tile, below the create tiles, into view above the tab bar.
        tile[0].requestRectangleOnScreen(new Rect(0, 0, tile[0].getWidth(), tile[0].getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(tile[0]);
        return open(GridToListActivity.class, next(main, GridToListActivity.class)).get();
    }

    /** A two-post list opened with no next pointer scrolls down to its second post without closing the app. */
    @Test
    public void postsListWithNoNextPointerScrollsDown() throws Exception {
        String[] me = writer("Mira");
        post(me, "Morning rain on the roof");
        post(me, "Evening tea with friends");
        new DefaultPreferences(app).SavePreferences("feedserializable",
                JsonParser.parseString(feedOf(me)).getAsJsonObject().getAsJsonArray("result").toString());
        GridToListActivity posts = open(GridToListActivity.class, new Intent(app, GridToListActivity.class)
                .putExtra("URL", server.getBaseUrl() + "/api/v1/feeds.php?cid=" + me[1] + "&userId=" + me[2])).get();
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, list.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the list does not hold the two posts", 2, list.getAdapter().getItemCount());
    }
}
