/*
 * Tests the post page at a fixed phone size with native drawing. Each test first seeds users,
 * posts, comments or loves through JobTest's calls, then signs in the viewer, then opens the page,
 * so whatever the page loads already exists. It checks that the comment sheet, the Back and gift
 * controls and the post's download dialog lie inside the window. It also checks what each of them
 * opens when tapped. Each screen's drawing is written to a file under /tmp.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.dialog.DownloadAndAddWaterMarkDialog;
import com.velraria.cinco.fragments.FeedCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The post page's comment sheet, its Back row and its download dialog, each drawn at
 * phone size as a user opens them from the post page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CommentSheetJobsTest extends JobTest {

    /** The sheet lists the comments to long-press, and its lovers row opens who loved the post. */
    @Test
    public void commentSheetListsCommentsAndLovers() throws Exception {
        String[] author = register("Ravi");
        String pid = post(author, "A poem about rain");
        // This action by a third user is what later puts that user's name in the lovers row.
        call("actions", register("Meera"), "action", "awsm", "feedId", pid);
        call("comments", register("Noor"), "feedId", pid, "commentContent", "Lovely");
        String[] me = signIn("Asha");
        // The viewer's own comment is the second one. The long-press below targets row 1 and
        // expects a delete button in its options.
        call("comments", me, "feedId", pid, "commentContent", "So true");
        FullScreenFeedDetails screen = postScreen(pid);
        screen.findViewById(R.id.commentButton).performClick();
        // Idling the main looper lets the sheet opened by the click be committed, so the fragment
        // lookup by TAG finds it.
        shadowOf(Looper.getMainLooper()).idle();
        FeedCommentFragment sheet = (FeedCommentFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FeedCommentFragment.TAG);
        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_view_comment);
        View lovers = sheet.requireView().findViewById(R.id.loveFriendsLayout);
        // Rows bind asynchronously, so this polls until exactly two rows exist and the lovers row
        // is shown, instead of asserting at once.
        assertTrue("comments not listed", waitFor(() -> list.getChildCount() == 2 && lovers.isShown()));
        draw(sheet.requireDialog().getWindow().getDecorView(), "/tmp/comment-sheet.png");
        // The height is taken from the list's root view, so each comment body is checked against
        // the sheet's dialog window.
        int window = list.getRootView().getHeight();
        for (int i = 0; i < 2; i++) {
            View body = list.getChildAt(i).findViewById(R.id.commentbody);
            // A body that is laid out but has zero height would pass the bounds check, so its
            // height must also be positive.
            assertTrue("comment off the window", top(body) >= 0 && bottom(body) <= window && body.getHeight() > 0);
        }
        assertTrue("lovers row off the window", onScreen(lovers));
        assertTrue(text(lovers).contains("Meera"));
        assertTrue(onScreen(sheet.requireView().findViewById(R.id.comment_edittext)));
        // GONE, not just INVISIBLE, so the button takes no room in the sheet.
        assertEquals(View.GONE, sheet.requireView().findViewById(R.id.CTAButton).getVisibility());

        list.getChildAt(1).findViewById(R.id.commentbody).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The long-press shows a dialog synchronously after idling, so the latest dialog is the
        // comment options one.
        Dialog ops = ShadowDialog.getLatestDialog();
        assertTrue(onScreen(ops.findViewById(R.id.dialog_commentOps_btn_copyText)));
        assertTrue(onScreen(ops.findViewById(R.id.dialog_commentOps_btn_Delete_comment)));
        ops.dismiss();

        lovers.performClick();
        assertNotNull(next(screen, UniversalTabviewActivity.class));
    }

    /** The post page's Back lies above the author's row, both inside the window. */
    @Test
    public void backLiesAboveTheAuthor() throws Exception {
        String pid = post(register("Ravi"), "Sunrise over the hills");
        signIn("Asha");
        FullScreenFeedDetails screen = postScreen(pid);
        draw(screen, "/tmp/post-page-back.png");
        View back = screen.findViewById(R.id.backIcon2);
        View avatar = screen.findViewById(R.id.userAvatar);
        assertTrue(onScreen(back) && onScreen(avatar));
        assertEquals("Back", text(back).trim());
        // Touching edges pass: a Back whose bottom is at 120 px and an avatar whose top is at 120
        // px satisfy the check.
        assertTrue("Back over the avatar", bottom(back) <= top(avatar));
        // The gift button with its word lies above the bottom bar (not under Share), light on the dark column.
        TextView gift = screen.findViewById(R.id.giftCount);
        assertTrue(onScreen(gift) && bottom(gift) <= top(screen.findViewById(R.id.linearLayout)));
        assertEquals("Gift", text(gift));
        // Luminance runs from 0 to 1. White text scores 1.0 and passes, black scores 0 and fails,
        // so only light text is accepted.
        assertTrue("Gift dark on dark", Color.luminance(gift.getCurrentTextColor()) > 0.5f);
    }

    /** Download in the post's options opens the dialog that says it is downloading. */
    @Test
    public void downloadDialogSaysItDownloads() throws Exception {
        // The post carries one attachment URL on the server's media path, and its id is read from
        // result.POST_ID.
        String pid = call("feeds", register("Ravi"), "action", "add", "feedContent", "Rain clip", "languageId", "1",
                "attachments", server.getBaseUrl() + "/media/rain.mp4").getAsJsonObject("result").get("POST_ID").getAsString();
        signIn("Asha");
        FullScreenFeedDetails screen = postScreen(pid);
        // This image view opens the post's options dialog; the idle lets it show before it is
        // fetched as the latest dialog.
        screen.findViewById(R.id.appCompatImageView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        draw(sheet.getWindow().getDecorView(), "/tmp/ops.png");
        View download = sheet.findViewById(R.id.layout_download);
        assertTrue("Download off the window", onScreen(download));
        download.performClick();
        // The click runs synchronously, so the download dialog is already the latest dialog here
        // without idling.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader instanceof DownloadAndAddWaterMarkDialog);
        View message = loader.findViewById(R.id.loadingMessage);
        // Both sides are compared after trimming, so padding spaces in the layout's text do not
        // fail the match.
        assertEquals(app.getString(R.string.downloading), text(message).trim());
        // The stand-in's media host has no rain.mp4: the failed download closes the loader.
        assertTrue("the loader stayed up after the download failed", waitFor(() -> !loader.isShowing()));
    }
}
