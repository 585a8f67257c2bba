/*
 * Each test drives the app's screens under Robolectric against the test server: it seeds users,
 * posts, orders or prompts through call, register and server, opens the screen a user would reach,
 * taps its views and then asks the screen or the backend what changed. Navigation is followed by
 * taking the Intent an activity last started with next and opening it with open, so every step
 * runs after the one before it. Results that arrive asynchronously are polled with waitFor instead
 * of being asserted at once. The private helpers open the comments sheet, search a view tree for a
 * shown text, and query the backend, turning any failed call into an empty string so that polling
 * keeps going.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity;
import com.velraria.cinco.dialog.CancelMembershipFragment;
import com.velraria.cinco.fragments.FeedCommentFragment;
import com.velraria.cinco.fragments.PromptListRecyclerViewFragment;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.invite.InviteFriendsFragment;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Jobs whose values were read under another name or whose rule was reversed: who loved
 * or reposted a post, reposting one's own post, the invite loop on an Indian SIM, Google's
 * required e-mail, cancelling Gold from the account settings and a prompt's Write button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ValuesAndRulesJobsTest extends JobTest {

    /** The comments sheet lists who loved or reposted the post, and who loved a comment. */
    @Test
    public void loversAndRepostersAreListed() throws Exception {
        // Four other users each act on one post: Meera loves it, Kiran reposts it, Noor comments
        // and Dev loves that comment, so every name the lists show comes from an account other
        // than the viewer's.
        String[] author = register("Ravi");
        String pid = post(author, "A poem about rain");
        String[] fan = register("Meera");
        call("actions", fan, "action", "awsm", "feedId", pid);
        call("feeds", register("Kiran"), "action", "repost", "feedId", pid);
        // The comment's id is read from the create call's result, so Dev's love is sent with
        // commentId and targets this comment rather than the post.
        String comment = call("comments", register("Noor"), "feedId", pid, "commentContent", "Lovely")
                .getAsJsonObject("result").get("COMMENT_ID").getAsString();
        call("actions", register("Dev"), "action", "awsm", "commentId", comment);
        signIn("Asha");
        // The sign-in happens after all seeding, so the screen is opened by a viewer who has done
        // nothing to the post.
        FullScreenFeedDetails screen = postScreen(pid);

        // comments taps the comment button again on each use, so each of the three checks looks
        // the sheet's fragment up afresh.
        comments(screen).requireView().findViewById(R.id.loveFriendsLayout).performClick();
        // Each tap starts its own UniversalTabviewActivity, and next returns the latest one the
        // post screen started, so each list is read from the activity that its own tap opened.
        UniversalTabviewActivity lovers = open(UniversalTabviewActivity.class, next(screen, UniversalTabviewActivity.class)).get();
        assertTrue("lovers not listed", waitFor(() -> shows(lovers.getWindow().getDecorView(), "Meera")));

        comments(screen).requireView().findViewById(R.id.repostCount).performClick();
        UniversalTabviewActivity reposters = open(UniversalTabviewActivity.class, next(screen, UniversalTabviewActivity.class)).get();
        assertTrue("reposters not listed", waitFor(() -> shows(reposters.getWindow().getDecorView(), "Kiran")));

        RecyclerView list = comments(screen).requireView().findViewById(R.id.recycler_view_comment);
        // The rows are filled asynchronously, so the wait requires at least one item before any
        // row is laid out.
        assertTrue("comment not listed", waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The sheet's list has no height in Robolectric's window: lay its rows out as a screen would.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        // The first child is Noor's comment, the only one posted, and its love area opens the list
        // of who loved it.
        list.getChildAt(0).findViewById(R.id.comment_like_layout).performClick();
        UniversalTabviewActivity commentLovers = open(UniversalTabviewActivity.class, next(screen, UniversalTabviewActivity.class)).get();
        assertTrue("comment lovers not listed", waitFor(() -> shows(commentLovers.getWindow().getDecorView(), "Dev")));
    }

    /** One's own post is refused a repost in its first 7 days and reposted after them. */
    @Test
    public void ownPostIsRepostedOnlyAfterSevenDays() throws Exception {
        String[] me = signIn("Omar");
        String pid = post(me, "My fresh story");
        FullScreenFeedDetails screen = postScreen(pid);
        // The post was written moments ago, so this tap falls inside the seven-day window.
        screen.repostIcon.performClick();
        // Idling the main looper lets the click's toast appear before it is read, and the backend
        // still reporting 0 shows that no repost was recorded.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You can’t repost your own story before 7 days. ", ShadowToast.getTextOfLatestToast());
        assertEquals("0", reposts(me, pid));

        // The same post, shown again eight days after it was written.
        screen.dataModel.setCREATED_AT(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - 8L * 86_400_000L)));
        // Only the screen's data model is aged: 8 × 86,400,000 ms = 691,200,000 ms before now,
        // formatted in the same yyyy-MM-dd HH:mm:ss pattern, so the second tap is past the seven
        // days.
        screen.repostIcon.performClick();
        // The repost goes through the network, so the check polls until the backend reports 1.
        assertTrue("old post not reposted", waitFor(() -> "1".equals(reposts(me, pid))));
    }

    /** On an Indian SIM the profile opens the invite loop, whose SMS carries the number with +91. */
    @Test
    public void inviteLoopOpensOnAnIndianSimAndTextsTheFullNumber() throws Exception {
        // The SIM country is set before anything launches, so the app sees an Indian SIM from the
        // splash screen onward.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("in");
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash screen runs until it starts its next activity and is then torn down, so its
        // start-up work is done before the sign-in.
        assertTrue("the splash screen opened nothing", waitFor(() -> shadowOf(splash.get()).getNextStartedActivity() != null));
        splash.pause().stop().destroy();
        String[] me = signIn("Asha");
        // The fourth field of the signed-in user is saved under the MOBILE_NUMBER preference.
        new DefaultPreferences(app).SavePreferences("MOBILE_NUMBER", me[3]);

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.profile_tab).performClick();
        // The profile tab starts the invite loop; its Intent is kept and opened only after the
        // phone book is ready.
        Intent loopStart = next(main, InviteAndFollowFriendsLoopActivity.class);

        // The phone book list is static and shared with InviteAndBoostJobsTest, so it is cleared
        // before use; Zoya's number is written with a space, and the test expects the row under
        // 9812345679.
        InviteAndBoostJobsTest.PhoneBook.CONTACTS.clear();
        InviteAndBoostJobsTest.PhoneBook.CONTACTS.add(new String[]{"Zoya", "98123 45679"});
        // The contacts provider is registered and READ_CONTACTS granted before the loop activity
        // is created, so its contact query can find Zoya.
        Robolectric.buildContentProvider(InviteAndBoostJobsTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_CONTACTS);
        InviteAndFollowFriendsLoopActivity loop = open(InviteAndFollowFriendsLoopActivity.class, loopStart).get();
        View next = loop.findViewById(R.id.continueToNext);
        assertTrue("loop not shown", waitFor(next::isShown));
        next.performClick();
        // The wait needs both the invite fragment as the current step and Zoya's row in its list,
        // because the contacts load after the step appears.
        assertTrue("invite step not reached", waitFor(() -> step(loop) instanceof InviteFriendsFragment
                && row(step(loop).requireView().findViewById(R.id.inviteRecyclerView), "9812345679") != null));
        row(step(loop).requireView().findViewById(R.id.inviteRecyclerView), "9812345679").findViewById(R.id.action).performClick();
        Intent[] sms = new Intent[1];
        assertTrue("no SMS opened", waitFor(() -> {
            // Every started activity is drained and the last ACTION_SENDTO one is kept, so any
            // other activity the tap starts cannot hide the SMS intent.
            for (Intent i; (i = shadowOf(loop).getNextStartedActivity()) != null; ) {
                sms[0] = Intent.ACTION_SENDTO.equals(i.getAction()) ? i : sms[0];
            }
            return sms[0] != null;
        }));
        // The expected URI is the ten digits with the +91 prefix of the Indian SIM, with the space
        // removed.
        assertEquals("smsto:+919812345679", sms[0].getDataString());
    }

    /** A Google account whose address the app refuses registers with the one typed in the sheet. */
    @Test
    public void googleRegistrationUsesTheTypedEmail() throws Exception {
        // A client token for a fixed device id is saved as xtoken, so the welcome screen has a
        // token for its backend calls before any user exists.
        new DefaultPreferences(app).SavePreferences("xtoken", call("token", "action", "clientToken", "deviceId",
                "dev-welcome").getAsJsonObject("result").get("xtoken").getAsString());
        WelcomeVelraria welcome = open(WelcomeVelraria.class);
        // What Google's sign-in hands the screen: an account whose address is not a valid one.
        set(welcome, "gid", "g-3101");
        set(welcome, "gToken", "g-token");
        set(welcome, "gname", "Asha Rao");
        set(welcome, "gemail", "asha.rao@mail");
        set(welcome, "logingAsGoogle", true);
        // The method is called directly with the same id as gid, as if Google's sign-in had just
        // returned, and the address lacking a full domain has to bring up the required-email
        // sheet.
        welcome.checkAlreadyLoginFB_GOOGLE("g-3101");
        assertTrue("no e-mail sheet", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.required_email) != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.required_email)).setText("asha.rao@mail.example");
        // Continue is pressed after typing, so the typed address rather than gemail is the one
        // sent.
        sheet.findViewById(R.id.required_continuebtn).performClick();
        // exists returns "Y" once the auth endpoint knows a Google login under the typed address.
        assertTrue("account not created with the typed address", waitFor(() -> "Y".equals(exists("asha.rao@mail.example"))));
    }

    /** The account settings' cancel button cancels the recurring Gold plan and hides itself. */
    @Test
    public void goldIsCancelledFromTheAccountSettings() throws Exception {
        // An upcoming show, which the Gold page lists in its own section.
        call("feeds", register("Host"), "action", "add", "eventTitle", "Friday Gig", "feedContent", "Friday Gig",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        // The recurring Gold order is placed, marked paid on the server and validated, so the
        // backend holds a recurring plan before any screen opens.
        String[] me = signIn("Leela");
        String order = call("order", me, "action", "placeOrder", "isRecurring", "1", "payload",
                "{\"categoryCode\":\"SUBSCRIPTION\",\"subscriptionPlanId\":\"1\",\"paymentMethodCode\":\"DEBIT_CARD\"}")
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        server.markOrderPaid(order);
        call("order", me, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
        // What the profile sync keeps of the plan.
        new DefaultPreferences(app).SavePreferencesBoolean("IS_GOLD_MEMBERSHIP_ACTIVE", true);

        SettingsProfile2 settings = open(SettingsProfile2.class);
        settings.findViewById(R.id.settings_btn_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the Gold flag saved, the account section must show the cancel button.
        View cancel = settings.findViewById(R.id.cancelMembership);
        assertTrue(cancel.isShown());
        cancel.performClick();
        // The cancel button starts BuySubscription for a result, and its request Intent is kept to
        // deliver that result back later.
        Intent asked = shadowOf(settings).getNextStartedActivityForResult().intent;
        ActivityController<BuySubscription> gold = Robolectric.buildActivity(BuySubscription.class, asked);
        // The calling activity is set before setup, so BuySubscription sees that the settings
        // screen started it for a result.
        shadowOf(gold.get()).setCallingActivity(settings.getComponentName());
        gold.setup();
        assertTrue("no cancel dialog", waitFor(() -> gold.get().getSupportFragmentManager()
                .findFragmentByTag("CancelMembership") instanceof CancelMembershipFragment
                && gold.get().getSupportFragmentManager().findFragmentByTag("CancelMembership").getView() != null));
        // finishMembership confirms the cancellation, after which the Gold screen must finish with
        // RESULT_OK.
        gold.get().getSupportFragmentManager().findFragmentByTag("CancelMembership").requireView()
                .findViewById(R.id.finishMembership).performClick();
        assertTrue("gold screen not closed", waitFor(() -> gold.get().isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(gold.get()).getResultCode());
        gold.pause().stop().destroy();

        // The result is handed to settings by hand, together with the original request, and the
        // looper is idled so the settings screen can react to it.
        shadowOf(settings).receiveResult(asked, Activity.RESULT_OK, shadowOf(gold.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cancel.getVisibility());
        // IS_RECURRING of 0 shows that the backend stopped the renewal, not only that the button
        // was hidden.
        assertEquals(0, call("order", me, "action", "getSubscriptionDetail").getAsJsonObject("result")
                .get("IS_RECURRING").getAsInt());
    }

    /** A published Write prompt shows on the create tab with its text, and its button opens the writer. */
    @Test
    public void promptsWriteButtonOpensTheWriter() throws Exception {
        signIn("Tara");
        // The prompt is published after the sign-in and before MainActivity opens, so the create
        // tab has it when the tab loads.
        server.publishPrompt(register("Team")[2], "1", "Tell us about your first rain", "WRITE", server.getBaseUrl() + "/media/rain.png");
        MainActivity main = open(MainActivity.class);
        View write = writeButton(main);
        PromptListRecyclerViewFragment page = find(main.getSupportFragmentManager(), PromptListRecyclerViewFragment.class);
        // aboutAudioVideo is filled asynchronously, and the wait matches only a part of the
        // prompt's text.
        assertTrue("the prompt's text not shown", waitFor(() -> page.aboutAudioVideo.getText().toString().contains("first rain")));
        write.performClick();
        // next must find an AddNewPost Intent, which shows that the tap opened the writer.
        assertNotNull(next(main, AddNewPost.class));
    }

    // ----- Helpers -----

    /** The post's comments sheet, opened by its comment button. */
    private static FeedCommentFragment comments(FullScreenFeedDetails screen) {
        screen.findViewById(R.id.commentButton).performClick();
        // Idling runs the fragment transaction the tap queued, so findFragmentByTag can see the
        // sheet.
        shadowOf(Looper.getMainLooper()).idle();
        return (FeedCommentFragment) screen.getSupportFragmentManager().findFragmentByTag(FeedCommentFragment.TAG);
    }

    /** Whether a shown text in the view tree reads name. */
    private static boolean shows(View v, String name) {
        // isShown also requires every ancestor to be visible, so a matching text inside a hidden
        // part of the tree does not count.
        if (v instanceof TextView && v.isShown() && name.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // The loop condition doubles as the ViewGroup check, so leaf views never enter it; the
        // search is depth-first and stops at the first match.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), name)) {
                return true;
            }
        }
        return false;
    }

    /** IS_REPOSTED_BY_CURRENT of the post as the backend tells it to the viewer. */
    private static String reposts(String[] viewer, String postId) {
        // Any failure returns an empty string, so waitFor keeps polling instead of throwing.
        try {
            return call("feeds", viewer, "feedId", postId, "list", "details").getAsJsonObject("result")
                    .get("IS_REPOSTED_BY_CURRENT").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Asks the auth endpoint whether a Google login id exists and returns IS_EXIST, or an empty
     * string on any exception so that a poll keeps trying.
     */
    private static String exists(String email) {
        try {
            return call("auth", "loginType", "GOOGLE", "loginId", email).getAsJsonObject("result").get("IS_EXIST").getAsString();
        } catch (Exception e) {
            return "";
        }
    }
}
