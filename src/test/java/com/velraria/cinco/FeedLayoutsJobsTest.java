package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.MyOrders;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.fragments.OrderTicketsFragment;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screens that stacked every view of their layout in one column, drawn at phone size: an order's
 * details, a boosted post's insights, a video story heading its related stories
 * and in a collection, and the gift sheet of a profile show their controls and
 * content inside the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FeedLayoutsJobsTest extends JobTest {

    /** An order opened from My orders shows back, Need help, title, amount, payment and ids in the window. */
    @Test
    public void orderDetailsShowTheOrderInsideTheWindow() throws Exception {
        String[] me = signIn("Asha");
        String orderId = topUp(me, 200);
        MyOrders orders = open(MyOrders.class);
        ViewPager pager = orders.findViewById(R.id.viewpager);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6));
        RecyclerView list = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderTicketsFragment && f.getView() != null && "1".equals(f.requireArguments().getString("orderCategoryId")))
                .findFirst().orElseThrow().requireView().findViewById(R.id.order_history_list);
        assertTrue("order not listed", waitFor(() -> list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(orders, OrderDetailsActivity.class)).get();
        TextView id = details.findViewById(R.id.order_id_val);
        assertTrue("order not shown", waitFor(() -> orderId.contentEquals(id.getText())));
        assertShown(details.findViewById(R.id.back_btn), null);
        assertShown(details.findViewById(R.id.btn_help), details.getString(R.string.need_help));
        assertShown(details.findViewById(R.id.order_title), "Add money to wallet");
        assertShown(details.findViewById(R.id.amount), "₹200");
        assertShown(details.findViewById(R.id.wallet_owner_nm), "DEBIT_CARD");
        assertShown(details.findViewById(R.id.from_transaction_id), "T" + orderId);
        assertShown(id, orderId);
    }

    /** The insight of a boosted post shows back, its title, the views against the promise and the loves in the window. */
    @Test
    public void boostInsightShowsItsFiguresInsideTheWindow() throws Exception {
        String[] me = signIn("Asha");
        String pid = boostedPost(me);
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", pid)).get();
        assertTrue("post not shown", waitFor(() -> post.dataModel != null && post.boostedTv.getVisibility() == View.VISIBLE));
        post.boostedTv.performClick();
        View[] dialog = new View[1];
        assertTrue("insight not shown", waitFor(() -> (dialog[0] = dialogView(post, "BoostInsightDialog")) != null
                && ((TextView) dialog[0].findViewById(R.id.ViewTextCount)).getText().toString().endsWith(" View")));
        assertShown(dialog[0].findViewById(R.id.backButton), null);
        assertShown(dialog[0].findViewById(R.id.boostStoryTv), "Boost Insights");
        assertShown(dialog[0].findViewById(R.id.boostProgressText), " Your Boost is in Progress");
        assertShown(dialog[0].findViewById(R.id.ViewTextCount), null);
        assertShown(dialog[0].findViewById(R.id.viewPercentage), null);
        assertShown(dialog[0].findViewById(R.id.endViewText2), "After Boost");
        assertShown(dialog[0].findViewById(R.id.totalLoveCount), "0");
        assertFalse(dialog[0].findViewById(R.id.viewInsight).isShown());
    }

    /** A video story heading its related stories shows its author, text and Love/Comment in the window. */
    @Test
    public void videoStoryShowsAuthorTextAndLoveRowInsideTheWindow() throws Exception {
        String[] author = register("Sana");
        String pid = call("feeds", author, "action", "add", "feedContent", "My clip by the sea", "languageId", "1",
                "height", "1280", "width", "720", "attachments", server.getBaseUrl() + "/files/clip.mp4")
                .getAsJsonObject("result").get("POST_ID").getAsString();
        signIn("Ravi");
        RecyclerView list = relatedStories(pid);
        View[] row = new View[1];
        assertTrue("story not shown", waitFor(() -> (row[0] = videoRow(list, "My clip by the sea")) != null));
        assertVideoRow(row[0], "Sana", "My clip by the sea");
        assertFalse(row[0].findViewById(R.id.audio_simpledrawee).isShown());
    }

    /** A collection's video story shows its author, text and Love/Comment in the window once the cover scrolls away. */
    @Test
    public void collectionVideoStoryShowsAuthorTextAndLoveRowInsideTheWindow() throws Exception {
        String[] me = signIn("Asha");
        JsonObject made = call("collections", me, "action", "add", "collectionName", "Monsoon clips")
                .getAsJsonObject("result");
        call("feeds", me, "action", "add", "feedContent", "Rain on the tin roof", "languageId", "1",
                "height", "1280", "width", "720", "attachments", server.getBaseUrl() + "/files/clip.mp4",
                "collectionId", made.get("COLLECTION_ID").getAsString());
        CollectionView page = open(CollectionView.class, new Intent(app, CollectionView.class)
                .putExtra("COLLECTION_ID", made.get("COLLECTION_ID").getAsString()).putExtra("COLLECTION_FOLLOWER_COUNT", "")).get();
        View[] row = new View[1];
        assertTrue("story not shown", waitFor(() -> (row[0] = videoRow(page.findViewById(R.id.tabanim_viewpager),
                "Rain on the tin roof")) != null));
        // As a user scrolls the list up, the collection's cover collapses.
        ((AppBarLayout) page.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        waitFor(() -> false);
        assertVideoRow(row[0], "Asha", "Rain on the tin roof");
    }

    /** The gift sheet of another user's profile shows back, its title, the gift tabs and gifts, the balance and Add Money in the window. */
    @Test
    public void profileGiftSheetShowsItsControlsInsideTheWindow() throws Exception {
        signIn("Asha");
        // The app's start: the main screen's profile sync saves how many gifts the user gave.
        open(MainActivity.class);
        assertTrue(waitFor(() -> !new DefaultPreferences(app).getValueString("GIFT_GIVEN_EVER_VALUE").isEmpty()));
        String[] other = register("Ravi Kumar");
        UserProfile profile = open(UserProfile.class, new Intent(app, UserProfile.class)
                .putExtra("USERID", other[2]).putExtra("otherUser", true)).get();
        View send = profile.findViewById(R.id.sendGift);
        assertTrue("profile not shown", waitFor(() -> send.isShown()));
        waitFor(() -> false);
        send.performClick();
        View[] sheet = new View[1];
        assertTrue("gifts not shown", waitFor(() -> (sheet[0] = dialogView(profile, "VirtualGift")) != null
                && text(sheet[0].findViewById(R.id.viewPagerForRecentNew)).contains("Rose")));
        assertShown(sheet[0].findViewById(R.id.back), null);
        assertShown(sheet[0].findViewById(R.id.supportByMessage), "Support with a virtual gift");
        assertShown(sheet[0].findViewById(R.id.tabLayoutForRecentNew), null);
        // The gift page inside the sheet leaves the balance and Add Money to the sheet: each shows once.
        assertShown(shownOnce(sheet[0], R.id.walletBalance), null);
        assertShown(shownOnce(sheet[0], R.id.money), "Add Money");
        assertTrue(top(sheet[0].findViewById(R.id.viewPagerForRecentNew)) < top(shownOnce(sheet[0], R.id.walletDetails)));
    }

    /** The one shown view of the id under the view, failing when none or several show. */
    private static View shownOnce(View under, int id) {
        java.util.List<View> shown = new java.util.ArrayList<>();
        java.util.Deque<View> left = new java.util.ArrayDeque<>(java.util.List.of(under));
        while (!left.isEmpty()) {
            View v = left.pop();
            if (v.getId() == id && v.isShown()) {
                shown.add(v);
            }
            for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                left.push(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        assertEquals(under.getResources().getResourceEntryName(id) + " shown", 1, shown.size());
        return shown.get(0);
    }

    /** The shown row of the list under the view whose text is the given one, if any. */
    private static View videoRow(View under, String content) {
        if (under instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) under;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.expendableView);
                if (text != null && list.getChildAt(i).findViewById(R.id.fb_video_player) != null
                        && content.contentEquals(text.getText())) {
                    return list.getChildAt(i);
                }
            }
        } else if (under instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) under).getChildCount(); i++) {
                View found = videoRow(((android.view.ViewGroup) under).getChildAt(i), content);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The author and text above the video, Love and Comment below it, all inside the window. */
    private static void assertVideoRow(View row, String author, String content) {
        assertShown(row.findViewById(R.id.sub_caption), author);
        assertShown(row.findViewById(R.id.expendableView), content);
        assertTrue(bottom(row.findViewById(R.id.expendableView)) <= top(row.findViewById(R.id.fb_video_player)));
        assertTrue(bottom(row.findViewById(R.id.fb_video_player)) <= top(row.findViewById(R.id.awsme_btn)));
        assertShown(row.findViewById(R.id.awsme_btn), "Love");
        assertShown(row.findViewById(R.id.cmnt_btn), "Comment");
    }

    /** The view of the shown dialog fragment of the tag, or null. */
    private static View dialogView(AppCompatActivity host, String tag) {
        DialogFragment f = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        return f == null ? null : f.getView();
    }

    /** The view lies wholly inside its window, reading the text if one is given. */
    private static void assertShown(View v, String text) {
        assertTrue(v.getResources().getResourceEntryName(v.getId()) + " not inside the window", onScreen(v));
        if (text != null) {
            assertEquals(text, ((TextView) v).getText().toString());
        }
    }
}
