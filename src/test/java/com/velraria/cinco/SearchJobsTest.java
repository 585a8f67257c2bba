/*
 * A Robolectric test signs a user in, adds two stories through backend calls, then opens the
 * search screen. It waits for the All tab's empty layout, searches a word, and polls until the
 * tab's list shows the matching story and the empty layout is gone. A recursive view walk finds
 * the text.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The search job against the backend stand-in: a word typed into the search screen and
 * submitted, with the All tab showing the stories the server matched.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchJobsTest extends JobTest {

    @Test
    public void aWordMatchingOneStoryShowsThatStoryOnTheAllTab() throws Exception {
        String[] me = signIn("Nila");
        call("feeds", me, "action", "add", "feedContent", "Winter night");
        call("feeds", me, "action", "add", "feedContent", "Monsoon evening");
        SearchResultActivity search = open(SearchResultActivity.class);
        // Waiting for the empty layout first ensures the All tab exists and has loaded before a
        // search is typed.
        assertTrue(waitFor(() -> allTab(search) != null
                && allTab(search).requireView().findViewById(R.id.no_post_layout).getVisibility() == View.VISIBLE));

        search(search, "winter");
        assertTrue(waitFor(() -> allTab(search) != null && shows(allTab(search).requireView()
                .findViewById(R.id.recyclerViewUserPortfolio), "Winter night")));
        assertEquals(View.GONE, allTab(search).requireView().findViewById(R.id.no_post_layout).getVisibility());
    }

    /** Whether a shown row of the list holds the text. */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            // The whole text must equal the story exactly, and isShown also requires every
            // ancestor to be visible.
            return v.isShown() && text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            // Depth-first over the children, stopping at the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A view that is neither a text view nor a group, or a group with no match, gives false.
        return false;
    }
}
