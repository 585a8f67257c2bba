/*
 * Checks that the challenge, streak and gold-checkout screens show their controls inside a
 * phone-sized window with their words, with later-shown parts starting GONE. Each test signs in
 * and seeds data with register or server.publishChallenge, then opens one screen. It waits with
 * waitFor until the loaded text or views appear, then asserts on views found by id. Challenge
 * pages receive the challenge id nested in a Bundle under CHALLENGES_SERIALIZABLE. The checkout is
 * a dialog built over a plain AppCompatActivity.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.interfaces.purchaseConfirmed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Screens drawn at phone size show their job's controls inside the
 * window, with their words, and the parts the code shows later start hidden.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ChallengeStreakAndGoldCheckoutJobsTest extends JobTest {

    /** A challenge's page shows its details, Participate and the story tabs inside the window. */
    @Test
    public void challengePageShowsParticipateAndItsStoryTabs() throws Exception {
        signIn("Dev");
        // The arguments are publisher id, title, tag, mission, prize and end time. The returned
        // value is the challenge id, which the page is then opened with.
        String challenge = server.publishChallenge(register("Team")[2], "Monsoon verses", "monsoonverse",
                "Write about the rain", "A trophy", "2099-01-01 00:00:00");
        // The id travels inside a Bundle, and the Bundle itself is the CHALLENGES_SERIALIZABLE
        // extra.
        Bundle extras = new Bundle();
        extras.putString("challengeId", challenge);
        ChallengesView page = open(ChallengesView.class, new Intent(app, ChallengesView.class)
                .putExtra("CHALLENGES_SERIALIZABLE", extras)).get();
        TextView mission = page.findViewById(R.id.your_mission_details_textView);
        // The mission text is filled in after the page opens, so the checks wait for it before
        // reading the button and tabs.
        assertTrue(waitFor(() -> "Write about the rain".equals(mission.getText().toString())));
        TextView participate = page.findViewById(R.id.take_participate_button);
        assertEquals("Participate", participate.getText().toString());
        assertTrue(onScreen(participate));
        assertTrue(onScreen(page.findViewById(R.id.tabs)));
        assertEquals(View.GONE, page.findViewById(R.id.no_post_layout).getVisibility());
    }

    /** The streak page shows the days, Create story streak and the leaderboard link inside the window. */
    @Test
    public void streakPageShowsTheDaysAndItsActions() throws Exception {
        String[] me = signIn("Asha");
        // The third entry of signIn's result is passed as portfolioId; the creator test below
        // compares the same entry of register's result with USERID.
        StreakDetailsActivity page = open(StreakDetailsActivity.class,
                new Intent(app, StreakDetailsActivity.class).putExtra("portfolioId", me[2])).get();
        View days = page.findViewById(R.id.streakRecyclerView);
        // Both conditions are polled together: the completed-streak view shown and the days list
        // inside the window.
        assertTrue(waitFor(() -> page.findViewById(R.id.completedStreak).isShown() && onScreen(days)));
        assertEquals(View.GONE, page.findViewById(R.id.profileDetailsWaitingLayout).getVisibility());
        assertTrue(onScreen(page.findViewById(R.id.createStory)));
        assertTrue(onScreen(page.findViewById(R.id.leaderboard)));
    }

    /** Gold checkout shows the price, the promo code entry and Pay inside the window. */
    @Test
    public void goldCheckoutShowsPriceAndPay() throws Exception {
        signIn("Asha");
        // A bare AppCompatActivity is enough to host the dialog; no app screen is needed.
        AppCompatActivity screen = open(AppCompatActivity.class);
        // Both purchase callbacks do nothing, since the test only checks what the dialog shows.
        // The arguments give the name, a price of 99, "0" and the SUBSCRIPTION type.
        ConfirmEventPurchaseDialog checkout = new ConfirmEventPurchaseDialog(screen, new purchaseConfirmed() {
            @Override
            public void startPurchase() {
            }

            @Override
            public void startPurchase(String productId) {
            }
        }, "Gold Monthly", "99", "0", "SUBSCRIPTION");
        checkout.show();
        // The wait's result is not asserted. If the Pay button never gets a height, the onScreen
        // assertion below is the one that fails.
        waitFor(() -> checkout.findViewById(R.id.confirm_purchase_btn).getHeight() > 0);
        TextView pay = checkout.findViewById(R.id.confirm_purchase_btn);
        assertEquals("Pay \u20b999", pay.getText().toString());
        assertTrue(onScreen(pay));
        assertTrue(onScreen(checkout.findViewById(R.id.apply_promo_txt)));
        assertEquals(View.GONE, checkout.findViewById(R.id.promo_code_applied).getVisibility());
    }

    /** Scrolling down the challenges brings the next page's challenges under the first page's. */
    @Test
    public void nextPageOfChallengesIsAddedBelowTheFirst() throws Exception {
        signIn("Dev");
        String team = register("Team")[2];
        // Sixteen challenges fill more than one page, with the first showing six.
        for (int i = 1; i <= 16; i++) {
            server.publishChallenge(team, "Challenge " + i, "tag" + i, "Write " + i, "A trophy", "2099-01-01 00:00:00");
        }
        ChallengesActivity list = open(ChallengesActivity.class);
        RecyclerView challenges = list.findViewById(R.id.challenges_recycler);
        // The first page must hold exactly six items before the scroll, so any later growth comes
        // from the next page.
        assertTrue(waitFor(() -> challenges.getAdapter() != null && challenges.getAdapter().getItemCount() == 6));
        // A 400 px scroll moves down the six-item list, and the count must then pass six.
        challenges.scrollBy(0, 400);
        assertTrue("the next page was not shown", waitFor(() -> challenges.getAdapter().getItemCount() > 6));
    }

    /** On a challenge's page, a tap on the creator's photo opens the creator's profile. */
    @Test
    public void challengeCreatorsPhotoOpensTheirProfile() throws Exception {
        signIn("Dev");
        String team = register("Team")[2];
        Bundle extras = new Bundle();
        extras.putString("challengeId", server.publishChallenge(team, "Monsoon verses", "monsoonverse",
                "Write about the rain", "A trophy", "2099-01-01 00:00:00"));
        ChallengesView page = open(ChallengesView.class, new Intent(app, ChallengesView.class)
                .putExtra("CHALLENGES_SERIALIZABLE", extras)).get();
        TextView creator = page.findViewById(R.id.creatorName);
        assertTrue(waitFor(() -> "Team".equals(creator.getText().toString())));
        tap(page.findViewById(R.id.avatar));
        // next returns the intent the tap started for UserProfile, and its USERID must equal the
        // creator's id from register.
        assertEquals(team, next(page, UserProfile.class).getStringExtra("USERID"));
    }
}
