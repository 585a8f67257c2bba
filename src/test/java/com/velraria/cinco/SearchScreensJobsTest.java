/*
 * Searches a word as a signed-in user after posting a matching story, then checks the All tab's
 * first grid tile for its placement and its text. The test drives the screen, storyTile finds the
 * tile by the type of its view holder once the list has laid it out, and shownTexts walks the
 * tile's views to collect every visible, non-empty text, so exactly one string may appear.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.adapter.AllSearchResultAdapter;
import com.velraria.cinco.fragments.AllSearchResultFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The search screens on a phone-sized window: a word searched as a user does it, with the All
 * tab's story tiles inside the window and showing only what the code fills in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchScreensJobsTest extends JobTest {

    @Test
    public void searchGridTileFitsTheWindowAndShowsOnlyTheStory() throws Exception {
        String[] me = signIn("Nila");
        call("feeds", me, "action", "add", "feedContent", "Kestrel at dawn", "languageId", "1");
        SearchResultActivity search = open(SearchResultActivity.class);
        search(search, "kestrel");
        // The one-element array lets the polling lambda hand back the tile it found, because a
        // lambda can capture only effectively final locals.
        View[] tile = new View[1];
        // A height above zero means the tile has been measured, so the rectangle checks below
        // compare real sizes.
        assertTrue("no story tile", waitFor(() -> (tile[0] = storyTile(search)) != null && tile[0].getHeight() > 0));

        Rect seen = new Rect();
        // getGlobalVisibleRect returns the part of the tile not clipped by its parents or the
        // window.
        assertTrue(tile[0].getGlobalVisibleRect(seen));
        // If the list cut off the top or bottom of the tile, seen.height() would be smaller than
        // getHeight(), so equality means the whole height is visible.
        assertEquals("tile not wholly inside the window", tile[0].getHeight(), seen.height());
        assertTrue(seen.bottom <= tile[0].getRootView().getHeight());
        List<String> texts = new ArrayList<>();
        shownTexts(tile[0], texts);
        // The list must equal exactly the post's text, so any extra label, placeholder or repeated
        // text on the tile fails the test.
        assertEquals(Collections.singletonList("Kestrel at dawn"), texts);
    }

    /** The All tab's first story tile, once the list has laid it out. */
    private static View storyTile(SearchResultActivity search) {
        // Only fragments whose view exists are searched; null means no grid row is laid out yet,
        // and waitFor tries again.
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof AllSearchResultFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.recyclerViewUserPortfolio);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // Rows are told apart by view holder type, so the first grid story row wins
                    // even if other row kinds come before it.
                    if (list.getChildViewHolder(row) instanceof AllSearchResultAdapter.SpannedGridViewHolder) {
                        return row;
                    }
                }
            }
        }
        return null;
    }

    /** The non-empty texts that the view shows. */
    private static void shownTexts(View v, List<String> out) {
        // isShown also checks the ancestors, so text inside a hidden parent is skipped, and empty
        // text adds nothing.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
