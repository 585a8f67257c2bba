/*
 * Opens onboarding screens the way a user reaches them, lays them out at a phone-sized screen with
 * native graphics, and saves each screen to a PNG under /tmp. It then checks that key views lie in
 * the window with the expected words, and that related views sit together. Sign-in, registration,
 * backend calls, opening screens, finding fragments, tapping, drawing and the position checks all
 * come from JobTest. Its waitFor returns whether the condition held, and the tests assert on that
 * result.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity;
import com.velraria.cinco.activity.LanguagePreferences;
import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.fragments.AppCategoryFragment;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.follow.FollowFriendsFragment;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.invite.InviteFriendsFragment;
import com.velraria.cinco.mvvm.ui.GenderOnboardingFragment;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * Onboarding's screens, each reached as a user reaches it and drawn at phone size: the
 * job's controls and content lie inside the window with their words, one part's views together.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class OnboardingScreensJobsTest extends JobTest {

    /** After gender, the interests sheet shows its title, tiles, Continue and Skip in the window. */
    @Test
    public void interestsSheetShowsTilesContinueAndSkip() throws Exception {
        // signIn returns an array; in the invite test, element 3 is used as the user's contact
        // number.
        signIn("Asha");
        // With these extras, the onboarding host opens with the gender step showing first.
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, new Intent(app, SyncMobileContactsActivity.class)
                .putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "1").putExtra("IS_OB_CATEGORY", "0")).get();
        // Running pending main-thread work lets the fragment transactions commit before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        GenderOnboardingFragment gender = find(steps.getSupportFragmentManager(), GenderOnboardingFragment.class);
        assertNotNull("no gender step", gender);
        tap(gender.requireView().findViewById(R.id.skip));
        shadowOf(Looper.getMainLooper()).idle();
        AppCategoryFragment sheet = find(steps.getSupportFragmentManager(), AppCategoryFragment.class);
        assertNotNull("no interests sheet", sheet);
        RecyclerView tiles = sheet.requireView().findViewById(R.id.recyclerview);
        // At least two tiles must exist, because the tile at index 1 is checked below.
        assertTrue("no interests listed", waitFor(() -> tiles.getChildCount() > 1));
        // The sheet is a dialog in its own window, so its decor view is drawn instead of the
        // activity.
        View root = sheet.requireDialog().getWindow().getDecorView();
        draw(root, "/tmp/interests-sheet.png");
        assertInWindow(sheet.requireView().findViewById(R.id.findingFriendsTitle), "What do you like?");
        // A null text means only the view's place in the window is checked.
        assertInWindow(tiles.getChildAt(1), null);
        assertInWindow(sheet.requireView().findViewById(R.id.continueBtn), "Continue");
        assertInWindow(sheet.requireView().findViewById(R.id.skip), "Skip");
    }

    /** The interests sheet, open when the phone turns, closes instead of coming back with a Skip and Continue that lead nowhere. */
    @Test
    public void interestsSheetOpenWhenThePhoneTurns() throws Exception {
        signIn("Asha");
        // The controller is kept, not just the activity, so turnClosesIt can drive the
        // configuration change.
        org.robolectric.android.controller.ActivityController<SyncMobileContactsActivity> screen = open(SyncMobileContactsActivity.class,
                new Intent(app, SyncMobileContactsActivity.class).putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "1").putExtra("IS_OB_CATEGORY", "0"));
        shadowOf(Looper.getMainLooper()).idle();
        // Skipping gender is the only way shown here to reach the interests sheet, as in the first
        // test.
        tap(find(screen.get().getSupportFragmentManager(), GenderOnboardingFragment.class).requireView().findViewById(R.id.skip));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("no interests sheet", find(screen.get().getSupportFragmentManager(), AppCategoryFragment.class));
        turnClosesIt(screen, AppCategoryFragment.class, "the interests sheet came back without its way on");
    }

    /** On the gender step, choosing female and then male leaves only the male picture ringed. */
    @Test
    public void genderRingsOnlyTheLastChosenPicture() throws Exception {
        signIn("Asha");
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, new Intent(app, SyncMobileContactsActivity.class)
                .putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "1").putExtra("IS_OB_CATEGORY", "0")).get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = find(steps.getSupportFragmentManager(), GenderOnboardingFragment.class).requireView();
        // Both taps go to the layouts around the pictures, so the selection code runs as it does
        // for a user.
        tap(page.findViewById(R.id.femaleMainLayout));
        tap(page.findViewById(R.id.maleMainLayout));
        RoundingParams female = ((SimpleDraweeView) page.findViewById(R.id.femaleImage)).getHierarchy().getRoundingParams();
        // No rounding params, or a border of width 0, counts as no ring.
        assertTrue("female picture still ringed", female == null || female.getBorderWidth() == 0);
        assertTrue("male picture not ringed",
                ((SimpleDraweeView) page.findViewById(R.id.maleImage)).getHierarchy().getRoundingParams().getBorderWidth() > 0);
    }

    /** Each page of the invite loop shows its rows whole, a row's button beside its own contact. */
    @Test
    public void inviteLoopPagesShowTheirRowsAndButtons() throws Exception {
        String[] me = signIn("Asha");
        // A second user is needed as a friend who is already on the app.
        String[] nisha = register("Nisha");
        // The friend syncs this user's number as a contact, which links the two users on the
        // server.
        call("contacts", nisha, "action", "sync", "contacts", me[3]);
        // The phone-book list is static and shared with InviteAndBoostJobsTest, so it is emptied
        // before this test adds its two contacts.
        InviteAndBoostJobsTest.PhoneBook.CONTACTS.clear();
        // One contact is the registered friend; the other has a number the backend does not know,
        // so it should appear to be invited.
        InviteAndBoostJobsTest.PhoneBook.CONTACTS.add(new String[]{"Nisha", nisha[3]});
        InviteAndBoostJobsTest.PhoneBook.CONTACTS.add(new String[]{"Zoya", "98765 43210"});
        // Registering the provider under the contacts authority makes the app's contact queries
        // read the list above.
        Robolectric.buildContentProvider(InviteAndBoostJobsTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // This flag lets the invite loop open.
        new DefaultPreferences(app).SavePreferences("IS_SHOW_INVITATION_LOOP", "1");

        InviteAndFollowFriendsLoopActivity loop = open(InviteAndFollowFriendsLoopActivity.class);
        TextView friends = loop.findViewById(R.id.userOnVelrariaTV);
        // The friend's name shows only after the contact sync, so the test polls for it.
        assertTrue("friend not named", waitFor(() -> friends.getText().toString().startsWith("Nisha your friend")));
        draw(loop, "/tmp/invite-loop-sync.png");
        assertInWindow(friends, "Nisha");
        assertInWindow(loop.findViewById(R.id.continueToNext), "Continue");

        loop.findViewById(R.id.continueToNext).performClick();
        // Continue moves to the follow page, which must show at least one person.
        assertTrue("no one to follow", waitFor(() -> step(loop) instanceof FollowFriendsFragment
                && ((RecyclerView) loop.findViewById(R.id.followRecyclerView)).getChildCount() > 0));
        // One more second of looper time lets the rows settle before the page is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(loop, "/tmp/invite-loop-follow.png");
        View follow = ((RecyclerView) loop.findViewById(R.id.followRecyclerView)).getChildAt(0);
        assertInWindow(follow.findViewById(R.id.username), "Nisha");
        assertInWindow(follow.findViewById(R.id.action), null);
        assertInWindow(loop.findViewById(R.id.followAll), "Follow All");

        // Follow All also moves the loop on to the invite page.
        loop.findViewById(R.id.followAll).performClick();
        assertTrue("invite page not reached", waitFor(() -> step(loop) instanceof InviteFriendsFragment
                && row(loop.findViewById(R.id.inviteRecyclerView), "9876543210") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(loop, "/tmp/invite-loop-invite.png");
        View zoya = row(loop.findViewById(R.id.inviteRecyclerView), "9876543210");
        View invite = zoya.findViewById(R.id.action);
        assertInWindow(invite, "Invite");
        assertInWindow(zoya.findViewById(R.id.username), "Zoya");
        View avatar = zoya.findViewById(R.id.avatar);
        // The button and the avatar must overlap vertically, which means they sit in the same row.
        assertTrue("Invite not beside its contact", top(invite) < bottom(avatar) && bottom(invite) > top(avatar));
        assertInWindow(loop.findViewById(R.id.skip), "Skip");
    }

    /**
     * On the OTP screen the code boxes and countdown show without Resend or the social logins; a second
     * number on a device with an account then lists that account, name over e-mail, and the new-profile button.
     */
    @Test
    public void chooseProfileListsTheDevicesAccountsAndNewProfile() throws Exception {
        // This test sets up its own device id and token, so an earlier account can be tied to the
        // device before any screen opens.
        DefaultPreferences prefs = new DefaultPreferences(app);
        String device = "a1b2c3d4e5f60718";
        prefs.SavePreferences("DEVICE_ID", device);
        String xtoken = call("auth", "action", "clientToken", "deviceId", device).getAsJsonObject("result").get("xtoken").getAsString();
        prefs.SavePreferences("xtoken", xtoken);
        // Registering one number on this device gives the later sign-in an account to offer.
        call("auth", "action", "sendOtp", "mobileNumber", "2025550380", "xtoken", xtoken);
        call("auth", "action", "verifyOtp", "mobileNumber", "2025550380", "otp", server.lastOtp("2025550380"),
                "name", "Meera", "xtoken", xtoken);
        // A different number is entered, so after the OTP the app shows ChooseProfile instead of
        // signing in.
        EnterVerificationCode otp = enterNumber("2025550318");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(otp, "/tmp/otp.png");
        assertInWindow(otp.otpView, null);
        // Only a ":" is required, which matches a countdown shown as minutes and seconds.
        assertInWindow(otp.findViewById(R.id.timer), ":");
        assertFalse("Resend shows while the code is still coming", otp.findViewById(R.id.resendOTP).isShown());
        assertFalse("social logins show over the code", otp.findViewById(R.id.continue_withgoogle).isShown());
        otp.otpView.setText(server.lastOtp("2025550318"));
        // The intent that the OTP screen starts for ChooseProfile is used to open it.
        ChooseProfile choose = open(ChooseProfile.class, next(otp, ChooseProfile.class)).get();
        shadowOf(Looper.getMainLooper()).idle();
        draw(choose, "/tmp/choose-profile.png");
        View account = choose.profileRecyclerView.getChildAt(0);
        assertInWindow(account.findViewById(R.id.username), "Meera");
        // The e-mail must start at or below the bottom of the name and stay inside the row.
        assertTrue("e-mail not under its own name", top(account.findViewById(R.id.email)) >= bottom(account.findViewById(R.id.username))
                && bottom(account.findViewById(R.id.email)) <= bottom(account));
        // The new-profile button's text only needs to contain "profile".
        assertInWindow(choose.createNewAccount, "profile");
    }

    /** The language screen lists each language inside its own box, with Done and no Retry. */
    @Test
    public void languagesSitInTheirBoxesWithoutRetry() throws Exception {
        signIn("Asha");
        LanguagePreferences screen = open(LanguagePreferences.class);
        // At least two rows must exist, because row 1 is checked below.
        assertTrue("languages not listed", waitFor(() -> screen.recyclerView.getChildCount() > 1));
        shadowOf(Looper.getMainLooper()).idle();
        draw(screen, "/tmp/languages.png");
        View row = screen.recyclerView.getChildAt(1);
        View box = row.findViewById(R.id.mainLayout);
        TextView name = row.findViewById(R.id.language_title);
        assertInWindow(name, null);
        assertFalse("no language name", name.getText().toString().isEmpty());
        // The name's top and bottom must both fall inside its box.
        assertTrue("name outside its box", top(name) >= top(box) && bottom(name) <= bottom(box));
        assertInWindow(screen.doneButton, "Done");
        // Once the list has loaded, the Retry button must be hidden.
        assertFalse("Retry shows under a loaded list", screen.findViewById(R.id.retryButton).isShown());
    }

    /** A club opened by its id shows its header (cover, name, Follow, followers) above the stories. */
    @Test
    public void clubPageShowsItsHeaderAboveTheStories() throws Exception {
        signIn("Kavi");
        // The club is opened by the id "3" and the open flag, as from a link; the name "Poetry" is
        // what the test expects the backend to return for it.
        ClubViewActivity club = open(ClubViewActivity.class, new Intent(app, ClubViewActivity.class)
                .putExtra("open", true).putExtra("club_id", "3")).get();
        TextView name = club.findViewById(R.id.clubname);
        assertTrue(waitFor(() -> "Poetry".equals(name.getText().toString())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(club, "/tmp/club.png");
        assertInWindow(name, "Poetry");
        assertInWindow(club.findViewById(R.id.customfollowbtn), null);
        assertInWindow(club.findViewById(R.id.followers), "followers");
        assertInWindow(club.findViewById(R.id.tabanim_tabs), "Top");
        // The header ends above the tab pager, so the stories start below it.
        assertTrue("header below the stories", bottom(club.findViewById(R.id.followers)) <= top(club.findViewById(R.id.tabanim_viewpager)));
    }
}
