/*
 * Robolectric tests that drive the app's screens, dialogs, fragments and push service against a
 * test server, then check both what the UI shows and what the server stores. Each test signs in or
 * registers users through helpers inherited from JobTest and starts a flow, often by setting a
 * screen's private fields the way a sign-in callback would. It then waits with waitFor for the
 * asynchronous result and reads the server back through call to confirm it. The private helpers
 * here prepare the welcome screen with a client token, fill in Google sign-in fields, create
 * social users, link Instagram by reflection and read profile details.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.ConnectedAccounts;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.DeactivateAccount;
import com.velraria.cinco.dialog.RewardDialog;
import com.velraria.cinco.fragments.ForYouFragment;
import com.velraria.cinco.fragments.NotificationsFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.MyFirebaseMessagingService;
import com.velraria.cinco.ui.ScratchCardLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs of sign-in, accounts, profile, presence, pushes and content against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndContentJobsTest extends JobTest {

    // ----- Google / Facebook sign-in, deactivation -----

    @Test
    public void googleSignInRegistersANewUserAndRoutesToOnboarding() throws Exception {
        // welcome saves a fresh client token into preferences before it opens the screen.
        WelcomeVelraria welcome = welcome();
        google(welcome, "g-3001", "Asha Rao", "asha.rao@mail.example");
        // No account exists yet for this Google id, so the screen registers one and routes to
        // contact sync, the onboarding step asserted below.
        welcome.checkAlreadyLoginFB_GOOGLE("g-3001");
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The result of waitFor is not asserted here. If no activity started, the next line fails
        // instead.
        waitFor(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(com.velraria.cinco.activity.SyncMobileContactsActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Asha Rao", prefs.getValueString("NAME"));
        // The server now knows this email as a Google login, which IS_EXIST Y confirms.
        assertEquals("Y", result(call("auth", "loginType", "GOOGLE", "loginId", "asha.rao@mail.example")).get("IS_EXIST").getAsString());
    }

    @Test
    public void facebookSignInLogsAnExistingUserIn() throws Exception {
        // The user exists on the server before the screen opens, so this sign-in takes the
        // existing-user path.
        String userId = socialUser("FB", "fb-4001", "Ravi Kumar", "ravi@mail.example");
        // The Facebook id, token and name are set on the screen's private fields, which
        // checkAlreadyLoginFB_GOOGLE then reads.
        WelcomeVelraria welcome = welcome();
        set(welcome, "fbid", "fb-4001");
        set(welcome, "fbToken", "fb-token");
        set(welcome, "fbname", "Ravi Kumar");
        welcome.checkAlreadyLoginFB_GOOGLE("fb-4001");
        DefaultPreferences prefs = new DefaultPreferences(app);
        // A completed login saves both the user id and a non-empty cid.
        assertTrue(waitFor(() -> userId.equals(prefs.getValueString("USERID")) && !prefs.getValueString("cid").isEmpty()));
        assertTrue(prefs.getValueBoolean("logged", false));
    }

    @Test
    public void aDeactivatedAccountIsReactivatedFromTheDialog() throws Exception {
        String userId = socialUser("GOOGLE", "g-1301", "Leela", "leela@mail.example");
        // With the account deactivated on the server, sign-in shows the DeactivateAccount dialog
        // instead of logging in.
        server.deactivateAccount(userId, false);
        WelcomeVelraria welcome = welcome();
        google(welcome, "g-1301", "Leela", "leela@mail.example");
        welcome.checkAlreadyLoginFB_GOOGLE("g-1301");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DeactivateAccount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting the dialog reactivates the account and finishes the sign-in, which saves the
        // user id.
        dialog.findViewById(R.id.submit_btn).performClick();
        DefaultPreferences prefs = new DefaultPreferences(app);
        assertTrue(waitFor(() -> userId.equals(prefs.getValueString("USERID"))));
        // ACTIVE Y confirms that the server itself reactivated the account, not just the screen.
        assertEquals("Y", result(call("auth", "loginType", "GOOGLE", "loginId", "leela@mail.example")).get("ACTIVE").getAsString());
    }

    // ----- Profile: bell, photo, Instagram, badges -----

    @Test
    public void theBellForAProfileIsKeptOnTheServer() throws Exception {
        String[] me = signIn("Meera");
        String[] other = register("Kiran");
        // Index 2 of the array returned by register is passed as the user id, here to open the
        // other user's profile.
        UserProfile profile = profile(other[2], true);
        ImageView bell = profile.findViewById(R.id.userProfileTurnOnOffNotificaionAppCompatImageView);
        // Tapping the bell subscribes the signed-in user to this profile's posts, which the server
        // reports as IS_POST_NOTIFY Y.
        bell.performClick();
        assertTrue(waitFor(() -> "Y".equals(details(me, other[2]).get("IS_POST_NOTIFY").getAsString())));
        // Reopening the profile shows the state comes from the server: the new screen's bell must
        // show the active drawable.
        UserProfile again = profile(other[2], true);
        ImageView bellAgain = again.findViewById(R.id.userProfileTurnOnOffNotificaionAppCompatImageView);
        assertTrue(waitFor(() -> shadowOf(bellAgain.getDrawable()).getCreatedFromResId() == R.drawable.ic_notifications_active_vector));
    }

    @Test
    public void theUploadedPhotoShowsInTheEditor() throws Exception {
        String[] me = signIn("Nila");
        EditMyPortfolio edit = open(EditMyPortfolio.class);
        // A real 8x8 PNG, so the upload carries valid image bytes.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        edit.UploadPhoto(photo.getAbsolutePath(), true);
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The saved URL must lie under the server's /files/ path, and the profile's PHOTO must
        // equal it.
        assertTrue(waitFor(() -> prefs.getValueString("tem_image").startsWith(server.getBaseUrl() + "/files/")));
        assertEquals(prefs.getValueString("tem_image"), details(me, me[2]).get("PHOTO").getAsString());
        photo.delete();
    }

    @Test
    public void instagramLinkedOnceShowsOnTheProfileAndNotForAnother() throws Exception {
        signIn("Tara");
        UserProfile mine = profile(new DefaultPreferences(app).getValueString("USERID"), false);
        // storeInsta calls the screen's private storeInstaUserDetailsOnServer by reflection with
        // this id and handle.
        storeInsta(mine, "ig-7001", "tara.ig");
        TextView title = mine.findViewById(R.id.instaTitle);
        assertTrue(waitFor(() -> "tara.ig".equals(title.getText().toString())));
        signIn("Uma");
        UserProfile hers = profile(new DefaultPreferences(app).getValueString("USERID"), false);
        TextView herTitle = hers.findViewById(R.id.instaTitle);
        // A second user tries to link the same Instagram id.
        storeInsta(hers, "ig-7001", "tara.ig");
        // The server refuses the duplicate, shown by a toast that starts with "Already Connected".
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Already Connected")));
        // The second profile neither marks Instagram as added nor shows the first user's handle.
        assertTrue(!(Boolean) field(hers, "isInstagramAdded") && !"tara.ig".equals(herTitle.getText().toString()));
    }

    @Test
    public void aFirstStoryEarnsTheMilestoneBadgeShownOnTheProfile() throws Exception {
        String[] me = signIn("Zoya");
        // Posting one story is enough for the server to award a milestone badge.
        call("feeds", me, "action", "add", "feedContent", "My first story");
        UserProfile profile = profile(me[2], false);
        View badge = profile.findViewById(R.id.badge);
        assertTrue(waitFor(() -> badge.getVisibility() == View.VISIBLE));
        // Tapping the badge opens the BadgeDialog, which the test then closes.
        badge.performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BadgeDialog));
        ShadowDialog.getLatestDialog().dismiss();
    }

    // ----- Connected accounts, presence, update, pushes -----

    @Test
    public void aConnectedGoogleAccountIsListedOnTheScreen() throws Exception {
        signIn("Sana");
        ConnectedAccounts screen = open(ConnectedAccounts.class);
        set(screen, "fbOrGoogle", "google");
        set(screen, "gid", "g-7501");
        set(screen, "gToken", "g-token");
        set(screen, "gname", "Sana");
        set(screen, "gemail", "sana@mail.example");
        // connectAccount reads the Google account from the private fields set above.
        screen.connectAccount();
        // The Google row's counter shows Connected once the server has accepted the link.
        assertTrue(waitFor(() -> "Connected".equals(screen.google.getCounter())));
        // A fresh screen loads the link from the server and shows the account email.
        ConnectedAccounts again = open(ConnectedAccounts.class);
        assertTrue(waitFor(() -> "sana@mail.example".equals(again.googleId.getText().toString())));
        assertEquals("Connected", again.google.getCounter());
    }

    @Test
    public void aPublishedReleaseShowsTheUpdateBanner() throws Exception {
        signIn("Veer");
        // A release is published on the server, which the notifications tab loads in fetchData.
        server.publishRelease("9.0.0", 900, "Faster feed");
        AppCompatActivity host = open(AppCompatActivity.class);
        NotificationsFragment tab = new NotificationsFragment();
        // commitNow attaches the fragment synchronously, so requireView works straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.fetchData();
        View banner = tab.requireView().findViewById(R.id.checkAppUpdateLayout);
        assertTrue(waitFor(() -> banner.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aFollowPushShowsTheNameAndPlainText() throws Exception {
        String[] me = signIn("Gita");
        String[] fan = register("Kabir");
        // The follow creates a notification for the followed user, and the first entry on page 1
        // becomes the push payload.
        call("actions", fan, "action", "follow", "portfolioId", me[2]);
        JsonObject note = call("notifications", me, "page", "1").getAsJsonArray("result").get(0).getAsJsonObject();
        AtomicReference<String> shown = new AtomicReference<>();
        // The service rebroadcasts pushes locally under pushNotification with a message extra,
        // which this receiver captures.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shown.set(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The notification JSON is carried in the push's data entry.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("data", note.toString()).build());
        assertTrue(waitFor(() -> shown.get() != null));
        // The message is plain text: the follower's name and the action, with no markup.
        assertEquals("Kabir started following you", shown.get());
    }

    @Test
    public void anOpenAppReportsTheUserOnline() throws Exception {
        String[] me = signIn("Isha");
        String[] other = register("Om");
        // IS_ONLINE is 0 before the app comes to the foreground.
        assertEquals(0, details(other, me[2]).get("IS_ONLINE").getAsInt());
        profile(me[2], false);
        // The app comes to the foreground as ProcessLifecycleOwner reports it when a screen shows
        // (its activity callbacks are on the first test's application: the owner is a singleton).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START then ON_RESUME, the order the process owner dispatches them in, which brings
        // the app to the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        try {
            assertTrue(waitFor(() -> details(other, me[2]).get("IS_ONLINE").getAsInt() == 1));
        } finally {
            // Stopping in finally keeps the shared process lifecycle from being left started for
            // later tests.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    // ----- Explore, clubs, challenges, prompts -----

    @Test
    public void exploreShowsCategoryTopicsAndTrendingLists() throws Exception {
        String[] me = signIn("Esha");
        // The hashtag creates the Paperboats topic that one of the trending lists should show.
        call("feeds", me, "action", "add", "feedContent", "Folded and floated #paperboats");
        // categoryId 1 is the category behind the first tab, as the tab click at the end checks.
        String song = result(call("feeds", me, "action", "add", "feedContent", "A new song", "categoryId", "1"))
                .get("POST_ID").getAsString();
        AppCompatActivity host = open(AppCompatActivity.class);
        ForYouFragment explore = new ForYouFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, explore).commitNow();
        explore.fetchData();
        RecyclerView tabs = explore.catRecyclerview;
        // Waits for five category tabs, and for the recommendations list to exist before it is
        // read.
        assertTrue(waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() == 5
                && explore.requireView().findViewById(R.id.recomandationRecyclerview) != null));
        RecyclerView lists = explore.requireView().findViewById(R.id.recomandationRecyclerview);
        assertTrue(waitFor(() -> lists.getAdapter() != null && lists.getAdapter().getItemCount() >= 2));
        // findViewByPosition only finds rows that have been laid out, so the list is measured and
        // laid out first.
        layout(lists);
        boolean shown = false;
        // Row 0 is skipped, and the topic must appear in one of the later rows.
        for (int i = 1; i < lists.getAdapter().getItemCount(); i++) {
            View row = lists.getLayoutManager().findViewByPosition(i);
            shown |= row != null && ((TextView) row.findViewById(R.id.topic_name)).getText().toString().startsWith("Paperboats");
        }
        assertTrue(shown);
        // The Music tab opens Music's topic, which holds the stories posted in Music.
        layout(tabs);
        tabs.getLayoutManager().findViewByPosition(0).findViewById(R.id.catName).performClick();
        // The started activity carries the topic id that the feeds call below reads back.
        String topicId = shadowOf(host).getNextStartedActivity().getStringExtra("TOPIC_ID");
        assertEquals(song, call("feeds", me, "topicId", topicId).getAsJsonArray("result").get(0)
                .getAsJsonObject().get("POST_ID").getAsString());
    }

    private static void layout(RecyclerView list) {
        // A width of 1080 and a height of 20000, both exact, so the rows are laid out without
        // scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    @Test
    public void aClubShowsItsCirclesAndIsFollowed() throws Exception {
        String[] me = signIn("Kavi");
        // categoryId 3 is the club opened below with club_id 3, which shows as Poetry.
        call("feeds", me, "action", "add", "feedContent", "Evening ghazal #poetry", "categoryId", "3");
        ClubCategoryActivity circles = open(ClubCategoryActivity.class);
        RecyclerView grid = circles.findViewById(R.id.recycler_view);
        // The circles grid must list at least one club.
        assertTrue(waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        ClubViewActivity club = open(ClubViewActivity.class, new Intent(app, ClubViewActivity.class)
                .putExtra("open", true).putExtra("club_id", "3")).get();
        TextView name = club.findViewById(R.id.clubname);
        TextView followers = club.findViewById(R.id.followers);
        assertTrue(waitFor(() -> "Poetry".equals(name.getText().toString())));
        // Following changes the label to "1 followers" and sets CLUB_FOLLOWED on the server.
        club.findViewById(R.id.customfollowbtn).performClick();
        assertTrue(waitFor(() -> "1 followers".equals(followers.getText().toString())));
        assertEquals("Y", result(call("clubs", me, "action", "details", "clubId", "3")).get("CLUB_FOLLOWED").getAsString());
    }

    @Test
    public void aChallengeIsListedOpenedAndShowsItsEntries() throws Exception {
        String[] me = signIn("Dev");
        // One challenge ends far in the future and the other has already ended, so only the first
        // counts as current.
        String challenge = server.publishChallenge(register("Team")[2], "Monsoon verses", "monsoonverse",
                "Write about the rain", "A trophy", "2099-01-01 00:00:00");
        server.publishChallenge(register("Old team")[2], "Winter tales", "wintertale", "Done", "", "2020-01-01 00:00:00");
        // The hashtag enters the story into the current challenge.
        call("feeds", me, "action", "add", "feedContent", "Drops on the roof #monsoonverse");
        ChallengesActivity list = open(ChallengesActivity.class);
        RecyclerView current = list.findViewById(R.id.challenges_recycler);
        assertTrue(waitFor(() -> current.getAdapter() != null && current.getAdapter().getItemCount() == 1));
        // ChallengesView expects the challenge id inside a Bundle passed under the
        // CHALLENGES_SERIALIZABLE extra.
        Bundle extras = new Bundle();
        extras.putString("challengeId", challenge);
        ChallengesView view = open(ChallengesView.class, new Intent(app, ChallengesView.class)
                .putExtra("CHALLENGES_SERIALIZABLE", extras)).get();
        TextView name = view.findViewById(R.id.activity_challenge_details_challenge_name_textView);
        assertTrue(waitFor(() -> "Monsoon verses".equals(name.getText().toString())));
        // The story with the challenge's hashtag is its one entry.
        assertEquals(1, call("feeds", me, "list", "challengeStories", "feedType", "latest", "challengeId", challenge)
                .getAsJsonArray("result").size());
    }

    @Test
    public void aFirstStoryEarnsAScratchCardThatPaysIntoTheWallet() throws Exception {
        String[] me = signIn("Ira");
        // The first story earns a reward card, and the first card in the reward list is the one
        // opened.
        call("feeds", me, "action", "add", "feedContent", "Hello, Velraria");
        JsonObject card = call("referral", me, "action", "rewardList", "pointer", "0").getAsJsonArray("result")
                .get(0).getAsJsonObject();
        open(RewardActivity.class, new Intent(app, RewardActivity.class).putExtra("REWARDID", card.get("REWARD_ID").getAsString()));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
        ScratchCardLayout scratch = ShadowDialog.getLatestDialog().findViewById(R.id.scratchCard);
        // The scratch card is measured and laid out so the touches below land inside its 600x300
        // bounds.
        scratch.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        scratch.layout(0, 0, 600, 300);
        // A horizontal swipe from x 100 to x 500 at y 150 scratches across the card, and
        // revealScratch then uncovers the rest.
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 150, 0));
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 500, 150, 0));
        scratch.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 500, 150, 0));
        scratch.revealScratch();
        // The card pays 5.0 into the wallet, and the unread reward count drops to 0.
        assertTrue(waitFor(() -> balance(me) == 5.0));
        assertTrue(waitFor(() -> "0".equals(details(me, me[2]).get("USER_UNREAD_REWARD_COUNT").getAsString())));
    }

    /**
     * Wraps the checked exception from call so that the helper can be used inside waitFor lambdas.
     */
    private static double balance(String[] user) {
        try {
            return call("nojotomoney", user, "action", "balance").getAsJsonObject("result").get("BALANCE").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ----- Helpers -----

    private WelcomeVelraria welcome() throws Exception {
        // A client token for a fixed device id is saved as xtoken before the welcome screen opens.
        new DefaultPreferences(app).SavePreferences("xtoken", call("token", "action", "clientToken", "deviceId",
                "dev-welcome").getAsJsonObject("result").get("xtoken").getAsString());
        return open(WelcomeVelraria.class);
    }

    /** What Google's sign-in hands the screen (the account as Smart Lock gave it). */
    private static void google(WelcomeVelraria welcome, String id, String name, String email) throws Exception {
        set(welcome, "gid", id);
        set(welcome, "gToken", "g-token");
        set(welcome, "gname", name);
        set(welcome, "gemail", email);
        set(welcome, "logingAsGoogle", true);
        set(welcome, "fetchedFromGoogleSmart", true);
    }

    /** A user who signed up with a Google or Facebook account; their id. */
    private static String socialUser(String type, String socialId, String name, String email) throws Exception {
        // Each social id gets its own device id, so each created user has its own client token.
        String xtoken = call("token", "action", "clientToken", "deviceId", "dev-" + socialId).getAsJsonObject("result")
                .get("xtoken").getAsString();
        // Signing up through auth with the social id and type returns the new USERID.
        return result(call("auth", "xtoken", xtoken, "socialUniqueId", socialId, "socialAccessToken", "t", "type", type,
                "name", name, "email", email)).get("USERID").getAsString();
    }

    private static void storeInsta(UserProfile profile, String id, String name) throws Exception {
        // The method is private; setAccessible lets the test call it with a fixed token.
        Method store = UserProfile.class.getDeclaredMethod("storeInstaUserDetailsOnServer", String.class, String.class, String.class);
        store.setAccessible(true);
        store.invoke(profile, id, name, "ig-token");
    }

    /**
     * Wraps checked exceptions the same way as balance, so it can run inside waitFor conditions.
     */
    private static JsonObject details(String[] viewer, String userId) {
        try {
            return result(call("portfolio", viewer, "action", "details", "portfolioId", userId));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject result(JsonObject answer) {
        // Most answers carry their payload under result.
        return answer.getAsJsonObject("result");
    }

    @Test
    public void giftNowOnAnotherUsersProfileOpensThePurchaseScreenForThatUser() throws Exception {
        // The friend is only registered, while the signed-in user is the one who opens the
        // friend's profile.
        String[] friend = register("Noor");
        signIn("Omar");
        UserProfile profile = profile(friend[2], true);
        // Gift first shows a BadgeDialog, whose read-more button leads to the purchase screen.
        tap(profile.findViewById(R.id.gift));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BadgeDialog));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.read_more_btn));
        Intent buy = next(profile, com.velraria.cinco.activity.BuySubscription.class);
        // The purchase is for the profile's owner, whose id arrives in the USERID extra.
        assertEquals(friend[2], buy.getStringExtra("USERID"));
    }

    @Test
    public void anOfferCardsButtonClosesItsDialog() throws Exception {
        signIn("Ira");
        RewardActivity rewards = open(RewardActivity.class);
        ((com.google.android.material.tabs.TabLayout) rewards.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting tab 1 shows the offers, and the fragment is read from the activity's private
        // offerFragment field.
        com.velraria.cinco.fragments.OfferFragment offers = (com.velraria.cinco.fragments.OfferFragment) field(rewards, "offerFragment");
        assertTrue(waitFor(() -> offers.offerList != null && offers.offerList.getChildCount() > 0));
        // Clicking the first offer's root view opens its RewardDialog.
        offers.offerList.getChildAt(0).findViewById(R.id.root).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.action_button).performClick();
        // The message tells what went wrong if the dialog is still showing.
        assertTrue("the offer card's button did not close it", waitFor(() -> !card.isShowing()));
    }
}
