package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.RecommendationFeedListActivity;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Post rows and My Network at phone size: a post's row shows its text and a love/comment row a
 * user reads, and My Network suggests the people one does not follow yet with tiles of their
 * stories, which open the story.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FeedRowsJobsTest extends JobTest {

    /** My Network lists a person not followed yet with their story as a tile; the tile opens the story. */
    @Test
    public void myNetworkSuggestsPeopleWithTilesThatOpenTheirStories() throws Exception {
        String[] author = register("Kiran");
        String pid = post(author, "Morning walk by the lake");
        String[] followed = register("Devi");
        post(followed, "Already in my feed");
        String[] me = signIn("Mira");
        call("actions", me, "action", "follow", "portfolioId", followed[2]);
        // As a NETWORK notification opens it.
        MyNetworkActivity screen = open(MyNetworkActivity.class);
        RecyclerView list = screen.findViewById(R.id.challenges_recycler);
        View[] row = new View[1];
        assertTrue("suggestion not shown", waitFor(() -> (row[0] = rowOf(list, "Kiran")) != null));
        assertTrue(rowOf(list, "Devi") == null);
        RecyclerView tiles = row[0].findViewById(R.id.post_attachment_recylerview);
        assertTrue("no story tile", tiles.getChildCount() == 1 && tiles.getChildAt(0).getHeight() > 0);
        tiles.getChildAt(0).findViewById(R.id.root_layout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecommendationFeedListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pid, next.getStringExtra("feedId"));
    }

    /** A story opened from a tile shows its text and a love/comment row with plain words, no placeholder labels. */
    @Test
    public void openedStoryShowsItsTextAndLoveCommentRow() throws Exception {
        String[] author = register("Sana");
        String pid = post(author, "Clouds over the old fort");
        signIn("Ravi");
        RecyclerView list = relatedStories(pid);
        // The story heads the list once its details have answered (the related stories may come first).
        assertTrue("story not shown", waitFor(() -> headText(list).contains("Clouds over the old fort")));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView text = row.findViewById(R.id.expendableView);
        TextView love = row.findViewById(R.id.awsme_btn);
        assertTrue(text.isShown());
        assertTrue("text under the love row", top(love) >= top(text) + text.getHeight());
        assertEquals("Love", love.getText().toString());
        assertEquals("Comment", ((TextView) row.findViewById(R.id.cmnt_btn)).getText().toString());
    }

    /** A love the server never gets is taken back, so the row shows the count and heart it had. */
    @Test
    public void loveThatCannotReachTheServerIsTakenBack() throws Exception {
        String[] author = register("Sana");
        String pid = post(author, "Clouds over the old fort");
        signIn("Ravi");
        RecyclerView list = relatedStories(pid);
        assertTrue("story not shown", waitFor(() -> headText(list).contains("Clouds over the old fort")));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView count = row.findViewById(R.id.awsmcount_details);
        String before = count.getText().toString();
        String online = GeneralUtils.getBaseUrl();
        GeneralUtils.saveBaseUrl("http://127.0.0.1:9");
        try {
            row.findViewById(R.id.love_click_view).performClick();
            assertTrue(((SparkButton) row.findViewById(R.id.awsme_icon)).isChecked());
            assertTrue("love not taken back", waitFor(() -> before.equals(count.getText().toString())
                    && !((SparkButton) row.findViewById(R.id.awsme_icon)).isChecked()));
        } finally {
            GeneralUtils.saveBaseUrl(online);
        }
    }

    /** The text of the list's first row, empty while it shows none. */
    private static String headText(RecyclerView list) {
        RecyclerView.ViewHolder head = list.findViewHolderForAdapterPosition(0);
        TextView text = head == null ? null : head.itemView.findViewById(R.id.expendableView);
        return text == null ? "" : text.getText().toString();
    }

    /** The suggestion row titled with the name, if the list shows one. */
    private static View rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.network_suggestion_title);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
