/*
 * Runs the feed jobs end to end: a test signs in, opens FullScreenFeedDetails, the home tab's
 * pager or a video list, taps what a user would, and polls the server through call() until the
 * stored state shows the action. details() and field() read a post as one viewer sees it, and
 * field() turns any failure into an empty string so waitFor keeps polling. homeTab() and page()
 * host the Following/Popular pager in a bare FragmentActivity and pick one page out of it. Options
 * sheets and confirm dialogs are reached through ShadowDialog and ShadowAlertDialog after idling
 * the main looper, so each step's dialog is the latest one shown.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.MoreVideoFragment;
import com.velraria.cinco.adapter.BottomBarAdapter;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.adapter.MoreVideoAdapter;
import com.velraria.cinco.fragments.FeedCommentFragment;
import com.velraria.cinco.fragments.HomeFeeds;
import com.velraria.cinco.fragments.HomeForYouFollowingFragment;
import com.velraria.cinco.fragments.MoreVideoDarkFragment;
import com.velraria.cinco.fragments.PopularFeeds;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed jobs against the backend stand-in: the following and popular feeds, one post
 * opened, related videos, love, repost, comment, managing one's own post and reporting a post.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest extends JobTest {

    /** Signs in as the app does, with the wallet value the profile sync after sign-in saves for a new wallet. */
    @Override
    protected String[] signIn(String name) throws Exception {
        // Overriding here means every signIn in this class stores the value; accounts made with
        // register() alone do not.
        String[] u = super.signIn(name);
        new DefaultPreferences(app).SavePreferences("WALLAT_BALANCE_FOR_NUDGE", "0");
        return u;
    }

    /**
     * Reads one post through the feeds call with list=details. viewer[1] goes as cid and viewer[0]
     * as xtoken.
     */
    private static JsonObject details(String[] viewer, String postId) throws Exception {
        return call("feeds", "cid", viewer[1], "xtoken", viewer[0], "feedId", postId, "list", "details");
    }

    /**
     * Returns the controller without waiting; shownPost adds the wait for the post's data.
     */
    private ActivityController<FullScreenFeedDetails> openPost(String postId) {
        Intent i = new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", postId);
        return open(FullScreenFeedDetails.class, i);
    }

    @Test
    public void openPostShowsIt() throws Exception {
        String[] me = signIn("Asha");
        String pid = post(me, "Sunrise over the hills");
        FullScreenFeedDetails screen = shownPost(pid);
        // The screen must hold the requested post and have hidden its progress layout.
        assertEquals(pid, screen.dataModel.getPOST_ID());
        assertEquals(View.GONE, screen.progressBarLayout.getVisibility());
    }

    @Test
    public void lovePostThenSeeWhoLovedIt() throws Exception {
        String[] author = register("Ravi");
        String pid = post(author, "A poem about rain");
        String[] me = signIn("Meera");
        FullScreenFeedDetails screen = shownPost(pid);
        // Loving a post is stored as AWSM "Y" for the viewer who tapped.
        screen.sparkButton.performClick();
        assertTrue("love not stored", waitFor(() -> "Y".equals(field(me, pid, "AWSM"))));
    }

    private static String field(String[] viewer, String postId, String name) {
        try {
            JsonObject d = details(viewer, postId);
            // Gives "" when there is no result object. A missing field makes get(name) null, and
            // the resulting exception is caught below, so that also gives "".
            return d.has("result") && d.get("result").isJsonObject() ? d.getAsJsonObject("result").get(name).getAsString() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The post screen loaded with the post, as a notification or deep link opens it. */
    private FullScreenFeedDetails shownPost(String postId) throws InterruptedException {
        FullScreenFeedDetails screen = openPost(postId).get();
        // dataModel is set once the post has loaded; the test fails if it never is.
        assertTrue("post not shown", waitFor(() -> screen.dataModel != null));
        return screen;
    }

    /** Opens the post's options sheet (the three dots) and clicks one of its rows. */
    private void clickOption(FullScreenFeedDetails screen, int rowId) {
        // The three-dots button opens the options sheet.
        screen.findViewById(R.id.appCompatImageView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("no options sheet", sheet);
        View row = sheet.findViewById(rowId);
        // A hidden row fails here rather than being clicked without effect.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home tab as MainActivity shows it: the Following/Popular pager, loaded by fetchData(). */
    private HomeForYouFollowingFragment homeTab(String defaultScreen) {
        // DEFAULT_SCREEN is saved before fetchData, which reads it to choose the page.
        new DefaultPreferences(app).SavePreferences("DEFAULT_SCREEN", defaultScreen);
        FragmentActivity host = open(FragmentActivity.class);
        HomeForYouFollowingFragment tab = new HomeForYouFollowingFragment();
        // commitNow creates the fragment's view at once; fetchData and page() need it right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.fetchData();
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** The pager's page of the given type. */
    private static <T> T page(HomeForYouFollowingFragment tab, Class<T> type) {
        ViewPager pager = tab.requireView().findViewById(R.id.frameLayoutForYou);
        BottomBarAdapter pages = (BottomBarAdapter) pager.getAdapter();
        for (int i = 0; i < pages.getCount(); i++) {
            // getItem is called twice, once to test the type and once to return it.
            if (type.isInstance(pages.getItem(i))) {
                return type.cast(pages.getItem(i));
            }
        }
        // null when the pager has no page of that type; the callers assert against it.
        return null;
    }

    private static boolean lists(RecyclerView list, String postId) {
        // false while the list or its adapter is missing or of another type, so callers keep
        // polling during loading.
        RecyclerView.Adapter<?> a = list == null ? null : list.getAdapter();
        if (!(a instanceof HomePostRecyclerAdapter)) {
            return false;
        }
        for (FeedMetaData f : ((HomePostRecyclerAdapter) a).data) {
            // null entries in the data are skipped.
            if (f != null && postId.equals(f.getPOST_ID())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void followingFeedShowsFollowedAuthorsPosts() throws Exception {
        String[] author = register("Kabir");
        String followed = post(author, "From someone I follow");
        String[] stranger = register("Zoya");
        String other = post(stranger, "From a stranger");
        String[] me = signIn("Nila");
        // Follows the author directly through the server, with author[2] as portfolioId.
        call("actions", "cid", me[1], "xtoken", me[0], "action", "follow", "portfolioId", author[2]);
        HomeForYouFollowingFragment tab = homeTab("FOLLOWING");
        HomeFeeds following = page(tab, HomeFeeds.class);
        assertNotNull(following);
        assertTrue("followed post not listed", waitFor(() -> lists(following.mRecyclerView, followed)));
        // Checked once the followed post is listed, when the stranger's post must not be.
        assertTrue(!lists(following.mRecyclerView, other));
    }

    @Test
    public void popularFeedListsPosts() throws Exception {
        String[] author = register("Dev");
        String pid = post(author, "Popular today");
        signIn("Isha");
        // POPULAR makes the tab open on the popular page.
        HomeForYouFollowingFragment tab = homeTab("POPULAR");
        PopularFeeds popular = page(tab, PopularFeeds.class);
        assertNotNull(popular);
        assertTrue("post not listed", waitFor(() -> lists(popular.mRecyclerView, pid)));
    }

    @Test
    public void repostOthersPost() throws Exception {
        String[] author = register("Tara");
        String pid = post(author, "Worth sharing again");
        String[] me = signIn("Omar");
        FullScreenFeedDetails screen = shownPost(pid);
        screen.repostIcon.performClick();
        // A repost shows for the viewer as IS_REPOSTED_BY_CURRENT "1".
        assertTrue("repost not stored", waitFor(() -> "1".equals(field(me, pid, "IS_REPOSTED_BY_CURRENT"))));
    }

    @Test
    public void commentOnPostThenDeleteIt() throws Exception {
        String[] author = register("Lina");
        String pid = post(author, "Tell me what you think");
        String[] me = signIn("Arun");
        FullScreenFeedDetails screen = shownPost(pid);
        // The comment button opens FeedCommentFragment, which is found by its TAG.
        screen.findViewById(R.id.commentButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FeedCommentFragment comments = (FeedCommentFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(FeedCommentFragment.TAG);
        assertNotNull("comments not opened", comments);
        ((EditText) comments.requireView().findViewById(R.id.comment_edittext)).setText("Lovely lines");
        // Sends the typed comment; the post's COMMENT_COUNT should become "1".
        comments.requireView().findViewById(R.id.commentbtn2).performClick();
        assertTrue("comment not stored", waitFor(() -> "1".equals(field(me, pid, "COMMENT_COUNT"))));
        // A long press on one's own comment offers delete.
        RecyclerView list = comments.requireView().findViewById(R.id.recycler_view_comment);
        assertTrue("comment not listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The sheet's list has no height in Robolectric's window: lay its rows out as a screen would.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // With fixed 480x1600 bounds the list creates its rows, so getChildAt(0) below is not
        // null.
        list.layout(0, 0, 480, 1600);
        // Once a comment is listed, the be-the-first prompt must be gone.
        assertEquals(View.GONE, comments.requireView().findViewById(R.id.bethefirsttoComment).getVisibility());
        // Long-pressing the body of the first row, one's own comment, opens its options dialog.
        list.getChildAt(0).findViewById(R.id.commentbody).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commentOps_btn_Delete_comment).performClick();
        // Deleting brings COMMENT_COUNT back to "0".
        assertTrue("comment not removed", waitFor(() -> "0".equals(field(me, pid, "COMMENT_COUNT"))));
        // The job ends when the sheet has reloaded its now empty list.
        assertTrue("list not refreshed", waitFor(() ->
                comments.requireView().findViewById(R.id.bethefirsttoComment).getVisibility() == View.VISIBLE));
    }

    @Test
    public void turnCommentsOffAndDeleteOwnPost() throws Exception {
        String[] me = signIn("Ruhi");
        // The post is one's own, so the options sheet offers comment-off and delete.
        String pid = post(me, "My own story");
        FullScreenFeedDetails screen = shownPost(pid);
        clickOption(screen, R.id.layout_comment_off);
        assertTrue("comments still on", waitFor(() -> "0".equals(field(me, pid, "IS_COMMENT_ALLOW"))));
        // Delete asks for confirmation; the positive button confirms.
        clickOption(screen, R.id.layout_delete);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("post not deleted", waitFor(() -> {
            try {
                // After deletion the details call no longer reports success. An exception counts
                // as not yet, so polling goes on.
                return !details(me, pid).get("success").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    public void reportPost() throws Exception {
        String[] author = register("Veer");
        String pid = post(author, "Something offensive");
        String[] me = signIn("Pia");
        FullScreenFeedDetails screen = shownPost(pid);
        clickOption(screen, R.id.layout_report_abuse);
        Dialog report = ShadowDialog.getLatestDialog();
        ListView reasons = report.findViewById(R.id.reportreasonlist1);
        // Reasons load from the server, hence the wait for at least one.
        assertTrue("no reasons", waitFor(() -> reasons.getAdapter() != null && reasons.getAdapter().getCount() > 0));
        // Picks the first reason before Submit.
        shadowOf(reasons).performItemClick(0);
        report.findViewById(R.id.buttonsubmit).performClick();
        // A filed report shows for the reporter as REPORT "Y".
        assertTrue("report not filed", waitFor(() -> "Y".equals(field(me, pid, "REPORT"))));
    }

    @Test
    public void relatedVideosFollowTheOpenedOne() throws Exception {
        String[] author = register("Neel");
        String first = post(author, "First clip");
        post(author, "Another clip");
        String[] me = signIn("Gita");
        // Gson turns the details result into the FeedMetaData the screen expects.
        FeedMetaData opened = new Gson().fromJson(details(me, first).get("result"), FeedMetaData.class);
        // The opened post goes in as a one-item parcelable list under feedserializable.
        Intent i = new Intent(app, MoreVideoFragment.class)
                .putParcelableArrayListExtra("feedserializable", new ArrayList<>(List.of(opened)));
        RecyclerView list = open(MoreVideoFragment.class, i).get().findViewById(R.id.recycler_view);
        // More than one item means related videos were added after the opened one.
        assertTrue("related stories not added", waitFor(() -> list.getAdapter().getItemCount() > 1));
    }

    /** The dark video list opened on one's own story deletes one's newest story from the page it loaded. */
    @Test
    public void darkVideoListDeletesAStoryOfItsLoadedPage() throws Exception {
        String[] me = signIn("Ruhi");
        String first = post(me, "First clip");
        String newest = post(me, "Another clip");
        FeedMetaData opened = new Gson().fromJson(details(me, first).get("result"), FeedMetaData.class);
        FragmentActivity host = open(FragmentActivity.class);
        // openVideoListDark adds MoreVideoDarkFragment to the host, where it is found by TAG.
        GeneralUtils.openVideoListDark(host, opened);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag(MoreVideoDarkFragment.TAG)
                .requireView().findViewById(R.id.recycler_view);
        MoreVideoAdapter stories = (MoreVideoAdapter) list.getAdapter();
        // The opened story, then the page, newest first.
        assertTrue("the page did not load", waitFor(() -> stories.getItemCount() > 2));
        int loaded = stories.getItemCount();
        // Item 0 is the opened story, so item 1 is the newest of the loaded page.
        assertEquals(newest, stories.getItem(1).getPOST_ID());
        // Scrolling and idling lay out row 1; otherwise findViewHolderForAdapterPosition could
        // return null.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appCompatImageView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both must hold: one fewer item, and a different story now at index 1.
        assertTrue("the story stays in the list", waitFor(() -> stories.getItemCount() == loaded - 1
                && !newest.equals(stories.getItem(1).getPOST_ID())));
    }

    /** The popular feed deletes one's post of its first page after its second page has loaded. */
    @Test
    public void popularFeedDeletesAPostAfterASecondPage() throws Exception {
        String[] me = signIn("Lina");
        // Six posts of one's own; the shared check needs the feed to grow past its first page.
        for (int i = 1; i <= 6; i++) {
            post(me, "Popular post " + i);
        }
        PopularFeeds popular = page(homeTab("POPULAR"), PopularFeeds.class);
        // CallAPI is passed as a Runnable and stands for scrolling to the end.
        deletesAPostAfterASecondPage(popular.mRecyclerView, popular::CallAPI);
    }

    /** The following feed deletes one's post of its first page after its second page has loaded. */
    @Test
    public void followingFeedDeletesAPostAfterASecondPage() throws Exception {
        String[] me = signIn("Noor");
        for (int i = 1; i <= 6; i++) {
            post(me, "My post " + i);
        }
        HomeFeeds following = page(homeTab("FOLLOWING"), HomeFeeds.class);
        deletesAPostAfterASecondPage(following.mRecyclerView, following::CallAPI);
    }

    /** Loads a feed's second page (as scrolling to its end does), then deletes its second post from the row's menu. */
    private static void deletesAPostAfterASecondPage(RecyclerView list, Runnable nextPage) throws Exception {
        // The adapter is set when the first page arrives, so its type is polled first.
        assertTrue("the first page did not load", waitFor(() -> list.getAdapter() instanceof HomePostRecyclerAdapter));
        HomePostRecyclerAdapter posts = (HomePostRecyclerAdapter) list.getAdapter();
        // The first page's size; the second page must make the count grow past it.
        int first = posts.getItemCount();
        nextPage.run();
        assertTrue("the second page did not load", waitFor(() -> posts.getItemCount() > first));
        int loaded = posts.getItemCount();
        // Id and text are kept before deleting, because index 1 then holds another post.
        String deleted = posts.data.get(1).getPOST_ID();
        String words = posts.data.get(1).getPOST_CONTENT();
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.appCompatImageView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("the post stays in the list", waitFor(() -> posts.getItemCount() == loaded - 1
                && !deleted.equals(posts.data.get(1).getPOST_ID())));
        // Beyond the data, no row still on screen may show the deleted post's words.
        assertTrue("the post stays on screen", waitFor(() -> item(list, words) == null));
    }
}
