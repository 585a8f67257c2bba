/*
 * Drives the creation and show-management screens through the app's own entry points: a published
 * prompt's Write button, the camera fragment, the quote writer's thumbnail strip and Prompt
 * button, and deep links into drafts and show management. They run in a 411x891 dp xxhdpi window,
 * which at the 3x density is 1233x2673 px. Most tests sign in, open the starting activity with
 * open(), take the intent it started through next(), and check placement and words with onScreen,
 * text, top and bottom. The camera test draws the window with native graphics to measure real
 * pixel contrast. The last test points the saved base URL at a local socket and restores it in
 * finally, so later tests reach the usual server.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.localDraft.DraftedActivity;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creation and show-management screens, each reached as a
 * user reaches it and drawn at phone size: the job's controls and content lie inside the window
 * with their words, readable.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CreationScreensJobsTest extends JobTest {

    /** A prompt's Write opens the writer with its text field, Next and the four attach choices with their words. */
    @Test
    public void promptWriterShowsItsAttachChoicesWithWords() throws Exception {
        signIn("Tara");
        // Publishes a WRITE prompt with an image under the server's base URL from a newly
        // registered account, so MainActivity has a prompt whose Write button leads to the writer.
        server.publishPrompt(register("Team")[2], "1", "Tell us about your first rain", "WRITE", server.getBaseUrl() + "/media/rain.png");
        MainActivity main = open(MainActivity.class);
        writeButton(main).performClick();
        // The click only records the started intent. open() builds the writer from the intent
        // next() yields for AddNewPost, so the writer starts exactly as the click asked.
        AddNewPost writer = open(AddNewPost.class, next(main, AddNewPost.class)).get();
        // Runs the posted main-thread work so the writer's views are laid out before their window
        // positions are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(writer.findViewById(R.id.activity_add_new_post_edittext_post_content)));
        assertTrue(onScreen(writer.findViewById(R.id.activity_add_new_post_button_next)));
        // attach and words are parallel arrays: index i pairs a view id with the word that view's
        // text must contain, so both must keep the same order and length.
        int[] attach = {R.id.add_velraria_video, R.id.add_velraria_voice, R.id.add_photo, R.id.add_quote};
        String[] words = {"Record video", "Record voice", "Photo", "Write on photo"};
        for (int i = 0; i < attach.length; i++) {
            View choice = writer.findViewById(attach[i]);
            assertTrue(words[i], onScreen(choice) && text(choice).contains(words[i]));
            // Each choice must be a direct child of sortMenuLayout. A choice that is visible but
            // nested deeper or placed elsewhere still fails here.
            assertSame(words[i] + " lies outside the menu the writer hides", writer.sortMenuLayout, choice.getParent());
        }
    }

    /** The camera's tool list shows Record with its word, white on a dark tile. */
    @Test
    public void cameraRecordToolIsReadable() throws Exception {
        camera("Asha");
        Fragment f = videoCamera(open(MainActivity.class));
        Activity camera = f.requireActivity();
        // A one-element array, because the lambda below can only write to an effectively final
        // reference.
        TextView[] record = new TextView[1];
        // waitFor polls until the lambda is true. A null tool_list (not yet inflated) gives an
        // empty loop, and the last child whose text matches is kept.
        assertTrue("no Record in the camera's tools", waitFor(() -> {
            ViewGroup tools = f.requireView().findViewById(R.id.tool_list);
            for (int i = 0; tools != null && i < tools.getChildCount(); i++) {
                // Every child of tool_list is cast to TextView. contentEquals compares against any
                // CharSequence, so styled text with the same characters still matches.
                if (app.getString(R.string.record).contentEquals(((TextView) tools.getChildAt(i)).getText())) {
                    record[0] = (TextView) tools.getChildAt(i);
                }
            }
            return record[0] != null && onScreen(record[0]);
        }));
        // Moves the main looper's clock on by one second so delayed posts run before the window is
        // drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = camera.getWindow().getDecorView();
        // A bitmap the size of the decor view. Under NATIVE graphics mode, draw() fills it with
        // real pixels that getPixel can read.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        record[0].getLocationInWindow(at);
        // The sample point is the middle of the end padding, where no glyphs are drawn, so it
        // reads the tile itself. With width 300 and paddingEnd 40, x is the left edge plus 280; y
        // is the view's vertical middle.
        int tile = shot.getPixel(at[0] + record[0].getWidth() - record[0].getPaddingEnd() / 2, at[1] + record[0].getHeight() / 2);
        float text = Color.luminance(record[0].getCurrentTextColor());
        float behind = Color.luminance(tile);
        // The WCAG contrast ratio (lighter + 0.05) / (darker + 0.05). White text (1.0) on black
        // (0.0) gives 21. A tile of luminance 0.18 gives 1.05 / 0.23 ≈ 4.57 and just passes.
        assertTrue("Record is hard to read on its tile", (Math.max(text, behind) + 0.05f) / (Math.min(text, behind) + 0.05f) >= 4.5f);
    }

    /** The quote writer's Store opens the wallpaper store with its search field and tabs above a store image. */
    @Test
    public void wallpaperStoreShowsSearchAndTabsAboveTheGrid() throws Exception {
        String[] me = signIn("Asha");
        // Gives the store a quote image, so its grid has a first item to show.
        storeImage(me, "quote", "Sunset");
        CreateQuote2 quote = open(CreateQuote2.class);
        RecyclerView strip = quote.findViewById(R.id.wallpaper_thumbnail);
        // Waits for a third thumbnail, because index 2 is read next and would otherwise be null.
        assertTrue(waitFor(() -> strip.getChildCount() > 2));
        View store = strip.getChildAt(2);
        // getX and getY are in the strip's coordinates, which dispatchTouchEvent on the strip
        // expects. The point is the centre of the third thumbnail.
        float x = store.getX() + store.getWidth() / 2f;
        float y = store.getY() + store.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Both events share one down time, and the UP comes 50 ms later at the same point, so the
        // strip reads them as a single tap.
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        WallpaperStore page = open(WallpaperStore.class, next(quote, WallpaperStore.class)).get();
        RecyclerView grid = page.findViewById(R.id.imageSearch_recylerview);
        // The grid fills after its request returns, hence the poll for a first child that is on
        // screen.
        assertTrue("the store image never showed", waitFor(() -> grid.getChildCount() > 0 && onScreen(grid.getChildAt(0))));
        EditText search = page.findViewById(R.id.searchEditText);
        // getHint returns a CharSequence, so contentEquals is used rather than equals.
        assertTrue(onScreen(search) && "Search images".contentEquals(search.getHint()));
        View tabs = page.findViewById(R.id.tabs);
        // The regex needs all three tab labels in this order anywhere within the tabs' combined
        // text.
        assertTrue(onScreen(tabs) && text(tabs).matches(".*New Wallpapers.*Trending.*Images.*"));
        // Checks vertical order: search above tabs, tabs above the first grid item. Edges may
        // touch but not overlap.
        assertTrue("the tabs lie over the grid", bottom(search) <= top(tabs) && bottom(tabs) <= top(grid.getChildAt(0)));
    }

    /** The drafts link opens the drafts screen with its toolbar on top and "No drafts yet" under it. */
    @Test
    public void draftsScreenShowsItsToolbarAboveTheEmptyNote() throws Exception {
        signIn("Ravi");
        // The deep link's /draft path under the server's base URL is what leads MainActivity on to
        // DraftedActivity.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", server.getBaseUrl() + "/draft")).get();
        DraftedActivity drafts = open(DraftedActivity.class, next(main, DraftedActivity.class)).get();
        View empty = drafts.findViewById(R.id.noPostAvailable);
        // The empty note appears only after the drafts have been read, so its visibility is
        // polled.
        assertTrue("no empty note", waitFor(() -> onScreen(empty)));
        View bar = drafts.findViewById(R.id.toolbar);
        assertTrue(onScreen(bar) && text(bar).contains("Drafts"));
        // The toolbar must start at y 0, the very top of the window.
        assertEquals(0, top(bar));
        assertTrue("the note lies over the toolbar", bottom(bar) <= top(empty) && text(empty).contains("No drafts yet"));
    }

    /** The manage-shows link opens the screen with the toolbar on top and the three tabs under it. */
    @Test
    public void manageShowsTabsLieUnderTheToolbar() throws Exception {
        signIn("Mira");
        // Same route as the drafts test, with the /manage-live-show path.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", server.getBaseUrl() + "/manage-live-show")).get();
        ManageLiveShowActivity page = open(ManageLiveShowActivity.class, next(main, ManageLiveShowActivity.class)).get();
        // One second of main-looper time lets the tabs and pager be set up before they are
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View bar = page.findViewById(R.id.toolbar);
        View tabs = page.findViewById(R.id.tabLayout);
        assertTrue(onScreen(bar) && onScreen(tabs));
        assertTrue("the tabs lie above the toolbar", top(bar) == 0 && bottom(bar) <= top(tabs));
        // Upper-casing first makes the check hold whether or not the tab labels are drawn
        // all-caps.
        assertTrue(text(tabs).toUpperCase().matches(".*UPCOMING.*PENDING.*REJECTED.*"));
        // The pager must start below the tabs and end within the decor view's height.
        assertTrue("the page lies outside the window", bottom(tabs) <= top(page.findViewById(R.id.view_pager))
                && bottom(page.findViewById(R.id.view_pager)) <= page.getWindow().getDecorView().getHeight());
    }

    /** The quote writer's Prompt, tapped while the server fails every request, asks for the prompts once, not again and again. */
    @Test
    public void promptsThatFailAreNotAskedForAgainAndAgain() throws Exception {
        signIn("Asha");
        CreateQuote2 quote = open(CreateQuote2.class);
        // Atomic because the closer thread increments it while the test thread reads it inside
        // waitFor.
        AtomicInteger asked = new AtomicInteger();
        // Kept so finally can put the app back on its usual server.
        String online = GeneralUtils.getBaseUrl();
        // Port 0 lets the system pick a free port, backlog 50, loopback only. Closing it at the
        // end of the try makes accept throw, which ends the closer thread.
        try (ServerSocket failing = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread closer = new Thread(() -> {
                while (true) {
                    // Each connection is read for its request line and then closed with no reply,
                    // so every request the app makes fails.
                    try (Socket s = failing.accept()) {
                        String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
                        // Only requests for the creation prompt list are counted; any other
                        // request is ignored.
                        if (line != null && line.contains("listype=creation")) asked.incrementAndGet();
                    } catch (IOException e) {
                        // Any IOException, including accept failing once the socket is closed,
                        // ends the thread.
                        return;
                    }
                }
            });
            // Daemon, so a thread still blocked in accept cannot keep the JVM alive.
            closer.setDaemon(true);
            closer.start();
            // From here on the app's requests go to the failing socket.
            GeneralUtils.saveBaseUrl("http://127.0.0.1:" + failing.getLocalPort());
            tap(quote.findViewById(R.id.prompt));
            assertTrue("the prompts were not asked for", waitFor(() -> asked.get() > 0));
            // waitFor has to run out without seeing a fourth request. Up to three retries pass;
            // more fail the test.
            assertFalse("the prompts were asked for again and again", waitFor(() -> asked.get() > 3));
        } finally {
            GeneralUtils.saveBaseUrl(online);
        }
    }
}
