package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.activity.ManageLiveShowActivity;
import com.velraria.cinco.activity.MyOrders;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.activity.TrimmerActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.fragments.OrderTicketsFragment;
import com.velraria.cinco.fragments.manageLiveShow.UpcomingLiveShowFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Controls without art get their words (the number step's submit, the post page's
 * Boost, the trimmer's top bar), the order row and the manage-shows row read side by side, and a video post's
 * Gift lies apart from the player's duration; each drawn at phone size as a user reaches it and tapped as a finger
 * does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class WordsAndRowsJobsTest extends JobTest {

    /** The number step's submit reads Continue, and a tap on its word sends the code and opens the OTP step. */
    @Test
    public void numberStepContinueSendsTheCode() throws Exception {
        new DefaultPreferences(app).SavePreferences("LOGIN_VIA", "mobile");
        DataBaseHelper db = new DataBaseHelper(app);
        GeneralUtils.getCountryCodes(app, db, false);
        assertTrue(waitFor(() -> db.getCount("country_code_table") > 0));
        int us = 0;
        while (!"US".equals(db.getCountryCodes().get(us).getMOBILE_COUNTRY_ISO_CODE())) {
            us++;
        }
        VerifyMobile verify = open(VerifyMobile.class);
        verify.spinnerCountryCodes.setSelection(us);
        verify.mobile_no.setText("2025550411");
        shadowOf(Looper.getMainLooper()).idle();
        draw(verify, "/tmp/number.png");
        View word = wordOver(verify.submitMobileNumber, app.getString(R.string.continue_label));
        tap(word);
        open(EnterVerificationCode.class, next(verify, EnterVerificationCode.class));
        assertTrue("no code sent", waitFor(() -> server.lastOtp("2025550411") != null));
    }

    /** On an own post the post page's Boost reads Boost, and a tap opens the boost sheet. */
    @Test
    public void postPageBoostReadsAndOpensTheSheet() throws Exception {
        String[] me = signIn("Asha");
        String pid = call("feeds", me, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        FullScreenFeedDetails post = postScreen(pid);
        assertTrue("no Boost offered", waitFor(() -> post.boostTv.isShown()));
        draw(post, "/tmp/post-boost.png");
        assertInWindow(post.boostTv, app.getString(R.string.boost));
        tap(post.boostTv);
        assertTrue("no boost sheet", waitFor(() -> post.getSupportFragmentManager().findFragmentByTag("BoostDialogFragment") != null));
    }

    /**
     * On one's own boosted post the post page reads Boosted, and a tap on it opens the boost insights; another
     * user sees the post read Promoted, and a tap on it says who promotes the story.
     */
    @Test
    public void boostedAndPromotedReadAndAnswerTheTap() throws Exception {
        String[] me = signIn("Asha");
        String pid = boostedPost(me);
        FullScreenFeedDetails own = postScreen(pid);
        assertTrue("no Boosted shown", waitFor(() -> own.boostedTv.isShown()));
        draw(own, "/tmp/boosted.png");
        assertInWindow(own.boostedTv, app.getString(R.string.boosted));
        tap(own.boostedTv);
        assertTrue("no insight", waitFor(() -> own.getSupportFragmentManager().findFragmentByTag("BoostInsightDialog") != null));

        signIn("Ravi");
        FullScreenFeedDetails other = postScreen(pid);
        assertTrue("no Promoted shown", waitFor(() -> other.promotedTv.isShown()));
        draw(other, "/tmp/promoted.png");
        assertInWindow(other.promotedTv, app.getString(R.string.promoted));
        tap(other.promotedTv);
        assertEquals("This Story is promoted by Asha", ShadowToast.getTextOfLatestToast());
    }

    /** The trimmer's top bar reads Close, Resize and Finish, each over its control; a tap on Close leaves the trimmer. */
    @Test
    public void trimmerTopBarNamesItsControls() throws Exception {
        writer("Asha");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        // The clip the camera's audio mode hands to the trimmer, as VelrariaCameraFragment starts it.
        TrimmerActivity trimmer = open(TrimmerActivity.class, new Intent(app, TrimmerActivity.class)
                .putExtra("EXTRA_VIDEO_PATH", recording()).putExtra("IS_VCICE_DUB", true)).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        draw(trimmer, "/tmp/trimmer.png");
        View close = wordOver(trimmer.findViewById(R.id.cancelBtn), app.getString(R.string.close));
        View resize = wordOver(trimmer.findViewById(R.id.resize_undo_crop), app.getString(R.string.resize));
        View finish = wordOver(trimmer.findViewById(R.id.finishBtn), app.getString(R.string.finish));
        assertTrue("the top bar's words overlap", right(close) <= left(resize) && right(resize) <= left(finish));
        tap(close);
        assertTrue("Close did not leave the trimmer", trimmer.isFinishing());
    }

    /** An order's row reads its title once and its id beside the Order ID label; View order details opens it. */
    @Test
    public void orderRowReadsEachValueOnceBesideItsLabel() throws Exception {
        String[] me = signIn("Asha");
        String orderId = topUp(me, 200);
        MyOrders orders = open(MyOrders.class);
        ViewPager pager = orders.findViewById(R.id.viewpager);
        assertTrue(waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6));
        RecyclerView list = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderTicketsFragment && f.getView() != null && "1".equals(f.requireArguments().getString("orderCategoryId")))
                .findFirst().orElseThrow().requireView().findViewById(R.id.order_history_list);
        assertTrue("order not listed", waitFor(() -> list.getChildCount() == 1));
        draw(orders, "/tmp/orders.png");
        View row = list.getChildAt(0);
        assertEquals("the title does not show once", 1, shownTexts(row, "Add money to wallet"));
        View label = assertInWindow(row.findViewById(R.id.order_no_txt), "Order ID");
        View id = assertInWindow(row.findViewById(R.id.order_id), orderId);
        assertTrue("the id does not stand beside its label", right(label) <= left(id) && top(id) < bottom(label) && top(label) < bottom(id));
        assertInWindow(row.findViewById(R.id.order_total_price), "₹200");
        tap(row.findViewById(R.id.view_order_details));
        OrderDetailsActivity details = open(OrderDetailsActivity.class, next(orders, OrderDetailsActivity.class)).get();
        TextView shown = details.findViewById(R.id.order_id_val);
        assertTrue("order not shown", waitFor(() -> orderId.contentEquals(shown.getText())));
    }

    /** A show's row has its poster with the title and date beside it and Cancel and Invite beside the poster; Cancel opens the show. */
    @Test
    public void manageShowsRowReadsBesideItsPoster() throws Exception {
        String[] me = signIn("Mira");
        String pid = call("feeds", me, "action", "add", "eventTitle", "Friday Gig", "feedContent", "Friday Gig",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00")
                .getAsJsonObject("result").get("POST_ID").getAsString();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", server.getBaseUrl() + "/manage-live-show")).get();
        ManageLiveShowActivity page = open(ManageLiveShowActivity.class, next(main, ManageLiveShowActivity.class)).get();
        View[] row = new View[1];
        assertTrue("the show is not listed", waitFor(() -> {
            UpcomingLiveShowFragment tab = find(page.getSupportFragmentManager(), UpcomingLiveShowFragment.class);
            RecyclerView list = tab == null || tab.getView() == null ? null : tab.requireView().findViewById(R.id.recycler_view);
            row[0] = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
            return row[0] != null && text(row[0]).contains("Friday Gig");
        }));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(page, "/tmp/shows.png");
        View poster = assertInWindow(row[0].findViewById(R.id.simpleDrawee), null);
        View title = assertInWindow(row[0].findViewById(R.id.showName), "Friday Gig");
        View date = assertInWindow(row[0].findViewById(R.id.postDateTime), "2099-01-01");
        View cancel = assertInWindow(row[0].findViewById(R.id.cancel), "Cancel");
        View invite = assertInWindow(row[0].findViewById(R.id.invite), "Invite");
        for (View v : new View[]{title, date, cancel, invite}) {
            assertTrue(v.getResources().getResourceEntryName(v.getId()) + " is not beside the poster",
                    right(poster) <= left(v) && top(poster) <= top(v) && bottom(v) <= bottom(poster));
        }
        assertTrue("title, date and controls do not read in order", bottom(title) <= top(date) && bottom(date) <= top(cancel)
                && right(cancel) <= left(invite));
        tap(cancel);
        assertEquals(pid, next(page, FullScreenFeedDetails.class).getStringExtra("post_id"));
    }

    /** On a video post the gift column's word Gift and the player's duration both read, apart. */
    @Test
    public void videoPostGiftLiesApartFromTheDuration() throws Exception {
        String pid = call("feeds", register("Ravi"), "action", "add", "feedContent", "Rain clip", "languageId", "1",
                "attachments", server.getBaseUrl() + "/media/rain.mp4").getAsJsonObject("result").get("POST_ID").getAsString();
        signIn("Asha");
        FullScreenFeedDetails screen = postScreen(pid);
        View duration = screen.findViewById(R.id.exo_duration);
        assertTrue("the player shows no duration", waitFor(() -> duration != null && duration.isShown()));
        draw(screen, "/tmp/video-post-gift.png");
        View gift = assertInWindow(screen.findViewById(R.id.giftCount), app.getString(R.string.gift));
        assertInWindow(duration, ":");
        assertFalse("Gift lies over the duration", Rect.intersects(box(gift), box(duration)));
        // The player's bar: its buttons, then position, seek bar and duration.
        View bar = (View) duration.getParent().getParent();
        assertFalse("the gift column lies over the player's controls", Rect.intersects(box((View) gift.getParent()), box(bar)));
    }

    /**
     * The word of a control without art: it reads in the window, lies inside the control (a tap on it reaches
     * the control) and is not the control itself.
     */
    private static View wordOver(View control, String word) {
        View shown = null;
        ViewGroup holder = (ViewGroup) control.getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof TextView && word.contentEquals(((TextView) holder.getChildAt(i)).getText())) {
                shown = holder.getChildAt(i);
            }
        }
        assertNotNull(word + " is not on its control", shown);
        assertNotSame(control, shown);
        assertInWindow(control, null);
        assertInWindow(shown, word);
        assertTrue(word + " lies outside its control", box(control).contains(box(shown)));
        return shown;
    }

    /** How many shown texts under the view read the words. */
    private static int shownTexts(View v, String words) {
        int n = v instanceof TextView && v.isShown() && words.contentEquals(((TextView) v).getText()) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += shownTexts(((ViewGroup) v).getChildAt(i), words);
        }
        return n;
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static int right(View v) {
        return box(v).right;
    }

    /** On a first launch the number step opens before the country codes are stored; once they are in, Continue sends the code. */
    @Test
    public void firstLaunchContinueSendsTheCodeOnceTheCodesAreIn() throws Exception {
        new DefaultPreferences(app).SavePreferences("LOGIN_VIA", "mobile");
        DataBaseHelper db = new DataBaseHelper(app);
        VerifyMobile verify = open(VerifyMobile.class);
        assertTrue("no country codes stored", waitFor(() -> db.getCount("country_code_table") > 0));
        verify.mobile_no.setText("9876500412");
        View word = wordOver(verify.submitMobileNumber, app.getString(R.string.continue_label));
        tap(word);
        assertEquals("Please try again.", ShadowToast.getTextOfLatestToast());
        tap(word);
        open(EnterVerificationCode.class, next(verify, EnterVerificationCode.class));
        assertTrue("no code sent", waitFor(() -> server.lastOtp("9876500412") != null));
    }
}
