/*
 * Joins two screens to the paths that start them and checks each handoff. One test taps the main
 * screen's plus button and follows the writing choice into the quote creator. The other parses a
 * feed's details into FeedMetaData and opens post details with related stories through
 * GeneralUtils from a bare AppCompatActivity. It then taps a related tile, which must open the
 * second story the same way.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.RecommendationFeedListActivity;
import com.velraria.cinco.fragments.CreationOptionsFragment;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** First-commit parts that nothing started, joined where the written code shows their starter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class UnjoinedPartsJobsTest extends JobTest {

    /** The plus button of the main screen offers the creation choices; writing opens the quote creator. */
    @Test
    public void plusButtonOffersTheCreationChoices() throws Exception {
        signIn("Lena");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.plus_icon).performClick();
        Dialog choices = ShadowDialog.getLatestDialog();
        // The latest dialog must be the creation options, shown by the plus click.
        assertTrue("no creation choices", choices instanceof CreationOptionsFragment);
        choices.findViewById(R.id.writeOnPhoto).performClick();
        Intent[] next = new Intent[1];
        // The creator may start after the click returns, so the next started activity is polled
        // for. A one-element array lets the lambda hand it out.
        assertTrue("no creator opened", waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(CreateQuote2.class.getName(), next[0].getComponent().getClassName());
        // Choosing an option must also close the choices dialog.
        assertFalse(choices.isShowing());
    }

    /** A post opened from a grid shows over its related stories; a related tile opens that one in turn. */
    @Test
    public void postOpensOverItsRelatedStories() throws Exception {
        String[] author = register("Omar");
        String first = post(author, "Rain on the hills");
        String second = post(author, "Fog in the valley");
        String[] me = signIn("Ines");
        // The details result is parsed with Gson into FeedMetaData, the object the helper takes
        // for the opened post.
        FeedMetaData opened = new Gson().fromJson(call("feeds", me, "feedId", first, "list", "details").get("result"),
                FeedMetaData.class);
        // Any activity can launch here. The test reads only the intent the helper starts.
        AppCompatActivity grid = open(AppCompatActivity.class, new Intent(app, AppCompatActivity.class)).get();
        // As a grid tile does when tapped.
        GeneralUtils.openPostDetailsWithRelatedStories(grid, opened, first);
        Intent details = shadowOf(grid).getNextStartedActivity();
        assertEquals(RecommendationFeedListActivity.class.getName(), details.getComponent().getClassName());

        RecommendationFeedListActivity screen = open(RecommendationFeedListActivity.class, details).get();
        RecyclerView list = screen.findViewById(R.id.recyclerViewUserPortfolio);
        // Related stories load asynchronously. More than one item means some were added beside the
        // opened post.
        assertTrue("related stories not added", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        // Position 1 holds a related story. With the author's only other story being the second
        // post, its click must start details for that feedId.
        RecyclerView.ViewHolder tile = list.findViewHolderForAdapterPosition(1);
        assertNotNull("related tile not shown", tile);
        tile.itemView.findViewById(R.id.root_layout).performClick();
        Intent related = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecommendationFeedListActivity.class.getName(), related.getComponent().getClassName());
        assertEquals(second, related.getStringExtra("feedId"));
    }
}
