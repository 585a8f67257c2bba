package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Controls of the post page a user could not reach: a finished boost's Insights. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PostPageControlsJobsTest extends JobTest {

    /** Once a boost has brought its 50 views, the owner's post page shows Insights beside Boost, and a tap opens the finished boost's insight. */
    @Test
    public void finishedBoostOpensItsInsightFromThePostPage() throws Exception {
        String[] me = signIn("Asha");
        String pid = boostedPost(me);
        String[] fan = register("Ravi");
        for (int i = 0; i < 50; i++) {
            call("counters", fan, "action", "view", "feedId", pid);
        }
        // The owner's insight, read once the promised views have come, finds the boost finished.
        assertEquals("3", call("feeds", me, "action", "boostInsight", "feedId", pid, "feedType", "feed")
                .getAsJsonObject("result").get("BOOST_STATUS").getAsString());

        FullScreenFeedDetails post = postScreen(pid);
        assertTrue("no Insights shown", waitFor(() -> post.viewInsightButton.isShown()));
        draw(post, "/tmp/post-insights.png");
        assertInWindow(post.boostTv, app.getString(R.string.boost));
        tap(assertInWindow(post.viewInsightButton, "Insights"));
        View[] insight = new View[1];
        assertTrue("insight not shown", waitFor(() -> (insight[0] = insightOf(post)) != null
                && ((TextView) insight[0].findViewById(R.id.ViewTextCount)).getText().toString().endsWith(" View")));
        assertEquals(" Your Boost is Completed", ((TextView) insight[0].findViewById(R.id.boostProgressText)).getText().toString());
        assertEquals("+100% Progress made", ((TextView) insight[0].findViewById(R.id.viewPercentage)).getText().toString());
        assertEquals("50\n Views", ((TextView) insight[0].findViewById(R.id.endViewText)).getText().toString());
    }

    private static View insightOf(FullScreenFeedDetails post) {
        Fragment f = post.getSupportFragmentManager().findFragmentByTag("BoostInsightDialog");
        return f == null ? null : f.getView();
    }
}
