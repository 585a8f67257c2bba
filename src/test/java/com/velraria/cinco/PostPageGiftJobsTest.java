package com.velraria.cinco;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.velraria.cinco.camera.FinalContentUploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A text post's Gift on its post page, and the page's gift count after a gift from the
 * sheet's grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PostPageGiftJobsTest extends JobTest {

    /**
     * A text post published through AddNewPost opens on the post page; a viewer who came
     * through the app's start taps Gift, sends the grid's first gift, which reaches the author, and the page's count
     * reads 1 at once.
     */
    @Test
    public void textPostsGiftSendsAGiftAndTheCountRises() throws Exception {
        String[] author = writer("Ravi");
        AddNewPost compose = open(AddNewPost.class);
        ((EditText) compose.findViewById(R.id.activity_add_new_post_edittext_post_content)).setText("Monsoon evenings");
        tap(compose.findViewById(R.id.activity_add_new_post_button_next));
        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, next(compose, FinalContentUploadActivity.class)).get();
        assertTrue("no categories offered", waitFor(() -> publish.tagView.getChildCount() > 0));
        tap(publish.tagView.getChildAt(0));
        tap(publish.nextButton);
        assertTrue("the post was not published", waitFor(() -> feedOf(author).contains("Monsoon evenings")));
        String pid = JsonParser.parseString(feedOf(author)).getAsJsonObject().getAsJsonArray("result").get(0)
                .getAsJsonObject().get("POST_ID").getAsString();

        String[] me = signIn("Asha");
        topUp(me, 100);
        appStart();
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", pid)).get();
        TextView count = post.findViewById(R.id.giftCount);
        assertTrue("post not shown", waitFor(() -> post.dataModel != null && count.isShown()));
        assertTrue("the post has an attachment", post.dataModel.getPOST_ATTACHMENTS().isEmpty());
        draw(post, "/tmp/text-post.png");
        tap(post.findViewById(R.id.giftGif));
        tap(giftGrid(post, "/tmp/text-post-gift-sheet.png").getChildAt(0));
        payGift(author);
        assertTrue("the page's count still reads " + count.getText(), waitFor(() -> "1".contentEquals(count.getText())));
        draw(post, "/tmp/after-gift.png");
        assertInWindow(count, "1");
    }
}
