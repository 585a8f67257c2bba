/*
 * Three Robolectric tests run on a fixed phone-sized window with native graphics. Each one builds
 * its data on the test server through the base class's calls, opens the screen and waits for its
 * content to load. It then checks that a control lies in the window with its word, taps it, and
 * checks what the tap leads to. The first test checks its result on the server as well as on
 * screen.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.activity.WithdrawMoney;
import com.velraria.cinco.activity.WithdrawMoneyMethods;
import com.velraria.cinco.dialog.GetBankOrUpiDetails;
import com.velraria.cinco.fragments.FeedCommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Controls that were a bare square or circle read their word on a phone-sized
 * window and do their job when tapped: the withdrawal methods' Add and a bank row's Delete, a challenge's
 * round Participate and the likers list's Grow your followers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MoneyAndListWordsJobsTest extends JobTest {

    /** On the withdrawal methods Add opens the add form, and a bank row's Delete removes the account. */
    @Test
    public void addAndDeleteAnAccount() throws Exception {
        // The array that signIn returns is passed back to earningsToWithdraw and call, so every
        // later request acts as this same user.
        String[] me = signIn("Uma");
        earningsToWithdraw(me, 2);
        WithdrawMoney withdraw = open(WithdrawMoney.class);
        TextView balance = withdraw.findViewById(R.id.balance_amount);
        // The balance loads after the screen opens, so the test waits for the amount instead of
        // reading the text once; assertTrue fails the test if waitFor gives up.
        assertTrue(waitFor(() -> balance.getText().toString().contains("100")));
        tap(withdraw.findViewById(R.id.proceed));
        // Proceed starts the methods screen for a result, so its intent is taken from the shadow's
        // next started-for-result activity and launched here.
        WithdrawMoneyMethods methods = open(WithdrawMoneyMethods.class, shadowOf(withdraw).getNextStartedActivityForResult().intent).get();
        ViewGroup rows = methods.findViewById(R.id.nested_layout);
        // Exactly one row is expected, so that getChildAt(0) below is the seeded bank account.
        assertTrue("no bank account listed", waitFor(() -> rows.getChildCount() == 1));
        draw(methods, "/tmp/methods.png");

        // assertInWindow returns the view it checked, which lets the placement check and the tap
        // share one line.
        tap(assertInWindow(methods.findViewById(R.id.add_acc), "Add"));
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue("no add form", form instanceof GetBankOrUpiDetails && form.isShowing());
        // The form is dismissed so that the next getLatestDialog call returns the delete
        // confirmation, not this form.
        form.dismiss();
        tap(assertInWindow(rows.getChildAt(0).findViewById(R.id.delete), "Delete"));
        // Delete only asks first; the account goes when the confirmation's positiveButton is
        // tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        // The empty-list prompt add_first_acc shows once no account is left, which is how the
        // screen signals the removal.
        assertTrue("the list still shows the account", waitFor(() -> methods.findViewById(R.id.add_first_acc).isShown()));
        // The server's fetchAccount list must also be empty, so a row hidden only on screen would
        // fail here.
        assertEquals(0, call("earning", me, "action", "fetchAccount").getAsJsonArray("result").size());
    }

    /** A challenge opened from the list shows its round Participate, which opens a new post with its hashtag. */
    @Test
    public void participateOpensANewPost() throws Exception {
        signIn("Dev");
        // The challenge belongs to a separately registered user; its hashtag is what the new post
        // must carry later.
        server.publishChallenge(register("Team")[2], "Monsoon verses", "monsoonverse", "Write about the rain", "A trophy",
                "2099-01-01 00:00:00");
        ChallengesActivity list = open(ChallengesActivity.class);
        RecyclerView challenges = list.findViewById(R.id.challenges_recycler);
        assertTrue(waitFor(() -> challenges.getChildCount() == 1));
        tap(challenges.getChildAt(0).findViewById(R.id.root_challenges_layout));
        ChallengesView page = open(ChallengesView.class, next(list, ChallengesView.class)).get();
        TextView mission = page.findViewById(R.id.your_mission_details_textView);
        assertTrue(waitFor(() -> "Write about the rain".equals(mission.getText().toString())));
        draw(page, "/tmp/challenge.png");

        View fab = page.findViewById(R.id.fab);
        // The word lies on the round button's parent, so the parent is checked for the word and
        // the button itself is tapped.
        assertInWindow((View) fab.getParent(), "Participate");
        tap(fab);
        Intent post = next(page, AddNewPost.class);
        // The new post screen gets the challenge's hashtag, with a leading #, as its extra text.
        assertTrue(post.getStringExtra(Intent.EXTRA_TEXT).contains("#monsoonverse"));
    }

    /** The list of who loved a post offers Grow your followers, which opens the referral invite. */
    @Test
    public void growYourFollowersOpensTheInvite() throws Exception {
        String pid = post(register("Ravi"), "A poem about rain");
        // A second user's awsm action on the post gives the likers list a name to show.
        call("actions", register("Meera"), "action", "awsm", "feedId", pid);
        signIn("Asha");
        FullScreenFeedDetails screen = postScreen(pid);
        tap(screen.findViewById(R.id.commentButton));
        // requireView throws if the comment fragment has no view yet, which would fail the test at
        // this point.
        View lovers = find(screen.getSupportFragmentManager(), FeedCommentFragment.class).requireView()
                .findViewById(R.id.loveFriendsLayout);
        assertTrue(waitFor(lovers::isShown));
        tap(lovers);
        UniversalTabviewActivity likers = open(UniversalTabviewActivity.class, next(screen, UniversalTabviewActivity.class)).get();
        // The likers load after the screen opens, so the test waits until the pager's text
        // contains the liker's name.
        assertTrue(waitFor(() -> text(likers.findViewById(R.id.viewpager)).contains("Meera")));
        draw(likers, "/tmp/likers.png");

        tap(assertInWindow(likers.growYourFollowers, "Grow your followers"));
        // The referral screen must be opened in invite mode; a missing extra reads as false and
        // fails the check.
        assertTrue(next(likers, ReferralActivity.class).getBooleanExtra("is_invite_referral", false));
    }
}
