package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The own profile's grid: the create tiles for what the user has not made yet, and the posts list a post's tile opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileCreateTilesJobsTest extends JobTest {

    /**
     * A user with three written posts and no video or show: the Profile tab's grid shows the video and live create tiles
     * with their words, the video tile opens the camera, and a post's tile opens the posts list at that post, posts only.
     */
    @Test
    public void ownProfileShowsCreateTilesAndOpensPostsWithoutThem() throws Exception {
        String[] me = writer("Mira");
        post(me, "Morning rain on the roof");
        post(me, "Evening tea with friends");
        post(me, "Night train home");
        MainActivity main = appStart();

        tap(main.findViewById(R.id.profile_tab));
        View[] tile = new View[3];
        assertTrue("the create tiles are not shown", waitFor(() -> main.userProfileFragment.getView() != null
                && (tile[0] = item(grid(main), "Create first video")) != null
                && (tile[1] = item(grid(main), "Create first live show")) != null
                && (tile[2] = item(grid(main), "Evening tea")) != null));
        draw(main, "/tmp/grid.png");
        assertInWindow(tile[0].findViewById(R.id.toolText), "Create first video");
        assertInWindow(tile[0].findViewById(R.id.btn), "Record Video");
        assertInWindow(tile[1].findViewById(R.id.toolText), "Create first live show");
        assertInWindow(tile[1].findViewById(R.id.btn), "Go Live");
        tap(tile[0]);
        next(main, VelrariaSquareCameraActivity.class);

        // The user scrolls the post's tile, below the create tiles, into view above the tab bar.
        tile[2].requestRectangleOnScreen(new Rect(0, 0, tile[2].getWidth(), tile[2].getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        draw(main, "/tmp/grid2.png");
        assertTrue("the post's tile is under the tab bar", bottom(tile[2]) <= top(main.findViewById(R.id.profile_tab)));
        tap(tile[2]);
        Intent opened = next(main, GridToListActivity.class);
        GridToListActivity posts = open(GridToListActivity.class, opened).get();
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        View[] post = new View[1];
        assertTrue("the tapped post is not shown", waitFor(() -> (post[0] = item(list, "Evening tea")) != null));
        draw(posts, "/tmp/create-tiles-list.png");
        assertEquals("the list holds other than the three posts", 3, list.getAdapter().getItemCount());
        assertEquals("the list does not open at the tapped post", post[0],
                list.getLayoutManager().findViewByPosition(opened.getIntExtra("POSITION_TO_PLAY", -1)));
        assertInWindow(post[0], "Evening tea");
    }

    private static RecyclerView grid(MainActivity main) {
        return main.userProfileFragment.requireView().findViewById(R.id.recyclerViewUserPortfolio);
    }
}
