package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Locale;

/**
 * The home feed's rows at phone size: a followed author's video and text posts as
 * MainActivity's Following page shows them, each with its text readable and no placeholder labels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeFeedRowsJobsTest extends JobTest {

    /** Each row shows its post's text inside the page, clear of the other views, and no label named after a view. */
    @Test
    public void homeRowsShowTheirTextWithoutPlaceholders() throws Exception {
        String[] author = register("Kabir");
        call("feeds", author, "action", "add", "feedContent", "My clip by the sea", "languageId", "1",
                "height", "1280", "width", "720", "attachments", server.getBaseUrl() + "/files/clip.mp4");
        call("feeds", author, "action", "add", "feedContent", "Only words in this post", "languageId", "1");
        String[] me = signIn("Nila");
        call("actions", me, "action", "follow", "portfolioId", author[2]);
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", "FOLLOWING");
        MainActivity screen = open(MainActivity.class, new Intent(app, MainActivity.class)).get();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("posts not shown", waitFor(() -> (list[0] = following(screen)) != null
                && ((HomePostRecyclerAdapter) list[0].getAdapter()).data.size() >= 2
                && list[0].findViewHolderForAdapterPosition(0) != null));
        String[] texts = {"Only words in this post", "My clip by the sea"};
        for (int i = 0; i < texts.length; i++) {
            list[0].scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            FeedMetaData post = ((HomePostRecyclerAdapter) list[0].getAdapter()).data.get(i);
            assertEquals(texts[i], post.getPOST_CONTENT());
            View row = list[0].findViewHolderForAdapterPosition(i).itemView;
            TextView caption = row.findViewById(R.id.postcontent);
            assertEquals(texts[i], caption.getText().toString());
            assertClear(row, caption, list[0]);
            if (i == 0) {
                // A text-only post shows its words over the media area too.
                assertShownInside(row.findViewById(R.id.textOnlyPostContent), list[0]);
            }
            assertNoPlaceholders(row);
        }
    }

    /** The Following page's list once MainActivity has set it up. */
    private static RecyclerView following(MainActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (c instanceof HomeFeeds && ((HomeFeeds) c).mRecyclerView != null
                        && ((HomeFeeds) c).mRecyclerView.getAdapter() instanceof HomePostRecyclerAdapter) {
                    return ((HomeFeeds) c).mRecyclerView;
                }
            }
        }
        return null;
    }

    /** The text is shown whole inside the list's page; its place on screen. */
    private static Rect assertShownInside(View text, View page) {
        Rect t = new Rect();
        Rect p = new Rect();
        assertTrue(text.getResources().getResourceEntryName(text.getId()) + " hidden",
                text.isShown() && text.getGlobalVisibleRect(t) && t.height() == text.getHeight() && t.height() > 0);
        page.getGlobalVisibleRect(p);
        assertTrue("text outside the page: " + t + " in " + p, p.contains(t));
        return t;
    }

    /** The text is shown whole inside the list's page, and no other shown view of the row lies on it. */
    private static void assertClear(View row, View text, View page) {
        Rect t = assertShownInside(text, page);
        for (View v : leaves(row, new java.util.ArrayList<>())) {
            Rect o = new Rect();
            if (v != text && v.getGlobalVisibleRect(o) && o.width() > 0 && o.height() > 0) {
                assertFalse(v.getResources().getResourceName(v.getId() == View.NO_ID ? row.getId() : v.getId())
                        + " overlaps the text", Rect.intersects(o, t));
            }
        }
    }

    private static java.util.List<View> leaves(View v, java.util.List<View> out) {
        if (v instanceof ViewGroup && !(v.getClass().getName().startsWith("com.velraria.cinco.likebutton"))) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                leaves(((ViewGroup) v).getChildAt(i), out);
            }
        } else if (v.isShown()) {
            out.add(v);
        }
        return out;
    }

    /** No shown label reads as the name of its own view ("Vie1w", "Gift count", "Call text"). */
    private static void assertNoPlaceholders(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                assertNoPlaceholders(((ViewGroup) v).getChildAt(i));
            }
        } else if (v instanceof TextView && v.isShown() && v.getId() != View.NO_ID) {
            String name = v.getResources().getResourceEntryName(v.getId()).replaceAll("([a-z0-9])([A-Z])", "$1 $2")
                    .replace('_', ' ').trim().toLowerCase(Locale.US);
            String text = ((TextView) v).getText().toString().trim().toLowerCase(Locale.US);
            assertFalse("placeholder label '" + text + "'", name.equals(text));
        }
    }
}
