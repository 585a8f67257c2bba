package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.ConfirmWithdrawalActivity;
import com.velraria.cinco.activity.PrivateVideoCallActivity;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.WithdrawMoney;
import com.velraria.cinco.activity.WithdrawMoneyMethods;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The backend stand-in's rules as the app's screens meet them: dialling a creator from the Calls tab and from a
 * post, the reward count, withdrawals behind the KYC, published prompts and promo codes at the Gold checkout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackendRulesJobsTest extends JobTest {


    /** A Call on a creator's card in the Calls tab rings the creator; the accepted call is billed per minute. */
    @Test
    public void aCallFromTheCallsTabRingsTheCreatorAndIsBilledPerMinute() throws Exception {
        String[] creator = creatorWithPhone("Ravi");
        String[] me = callerWithPhone("Asha");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)).get();
        callFromCallsTab(main, "Ravi");
        acceptedAndBilled(main, me, creator);
    }

    /** The Call button of a creator's post rings its author; the accepted call is billed per minute. */
    @Test
    public void aCallFromAPostRingsItsAuthorAndIsBilledPerMinute() throws Exception {
        String[] creator = creatorWithPhone("Mira");
        String post = call("feeds", creator, "userId", creator[2]).getAsJsonArray("result").get(0).getAsJsonObject()
                .get("POST_ID").getAsString();
        String[] me = callerWithPhone("Dev");
        FullScreenFeedDetails details = open(FullScreenFeedDetails.class,
                new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", post)).get();
        View button = details.findViewById(R.id.callBtnLayout);
        assertTrue("the post offers no call", waitFor(() -> button.getVisibility() == View.VISIBLE));
        // As on the card, a call tap counts once 3 s have gone by since the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button.performClick();
        acceptedAndBilled(details, me, creator);
    }

    /** The rewards screen opens again once a card is scratched, telling how many rewards were won. */
    @Test
    public void theRewardsOpenAgainAfterACardIsScratched() throws Exception {
        String[] me = signIn("Ira");
        call("feeds", me, "action", "add", "feedContent", "Hello, Velraria");
        RewardActivity first = open(RewardActivity.class);
        RecyclerView cards = first.findViewById(R.id.reward_list);
        assertTrue(waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1));
        String card = call("referral", me, "action", "rewardList", "pointer", "0").getAsJsonArray("result").get(0)
                .getAsJsonObject().get("REWARD_ID").getAsString();
        call("referral", me, "action", "scratch", "rewardId", card);
        RewardActivity again = open(RewardActivity.class);
        assertTrue(waitFor(() -> "You have won 1 rewards".equals(again.youHaveWon.getText().toString())));
    }

    /** A withdrawal is refused while the KYC is not complete, and paid out once the reviewer has approved it. */
    @Test
    public void aWithdrawalIsPaidOnlyAfterTheKycIsApproved() throws Exception {
        String[] me = signIn("Uma");
        earningsToWithdraw(me, 3);
        WithdrawMoney withdraw = open(WithdrawMoney.class);
        TextView balance = withdraw.findViewById(R.id.balance_amount);
        assertTrue(waitFor(() -> balance.getText().toString().contains("150")));
        ((TextView) withdraw.findViewById(R.id.money_amount)).setText("120");
        withdraw.findViewById(R.id.proceed).performClick();
        WithdrawMoneyMethods methods = open(WithdrawMoneyMethods.class, shadowOf(withdraw).getNextStartedActivityForResult().intent).get();
        Intent[] toConfirm = new Intent[1];
        assertTrue(waitFor(() -> {
            methods.findViewById(R.id.proceed).performClick();
            return (toConfirm[0] = shadowOf(methods).getNextStartedActivity()) != null;
        }));
        ConfirmWithdrawalActivity confirm = open(ConfirmWithdrawalActivity.class, toConfirm[0]).get();
        confirm.findViewById(R.id.withdraw).performClick();
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("KYC")));
        assertEquals(150, earnings(me), 0.001);

        submitPersonalDetails(me);
        assertTrue(server.approveKyc(me[2]));
        confirm.findViewById(R.id.withdraw).performClick();
        assertTrue("the withdrawal was not paid", waitFor(() -> earnings(me) == 30));
    }

    /** At the Gold checkout the offer listed for Gold is applied, and a wrong code is refused. */
    @Test
    public void theGoldCheckoutAppliesItsListedOfferAndRefusesAWrongCode() throws Exception {
        String[] me = signIn("Asha");
        topUp(me, 200);
        Dialog checkout = goldCheckout();
        TextView pay = checkout.findViewById(R.id.confirm_purchase_btn);

        checkout.findViewById(R.id.promo_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        checkout.findViewById(R.id.apply_promo_txt).performClick();
        Dialog codes = ShadowDialog.getLatestDialog();
        RecyclerView offers = codes.findViewById(R.id.promocode_list);
        assertTrue("Gold's offer is not listed", waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 1));
        ((EditText) codes.findViewById(R.id.promo_code)).setText("NOSUCHCODE");
        codes.findViewById(R.id.apply_promo).performClick();
        assertTrue(waitFor(() -> "Selected promo code is not applicable".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(pay.getText().toString().contains("99"));
    }

    // ----- Helpers -----

    /**
     * The dial from the screen opens the calling screen and rings the creator's phone; the creator accepts, and the call
     * screen's report bills the first minute from the caller to the creator.
     */
    private void acceptedAndBilled(Activity from, String[] me, String[] creator) throws Exception {
        PrivateCreatorConsumerCallingActivity calling = ring(from);
        assertEquals(me[2], rang.getCallerId());
        creatorPhone.getRtmCallManager().acceptRemoteInvitation(rang, null);
        open(PrivateVideoCallActivity.class, next(calling, PrivateVideoCallActivity.class));
        assertTrue("the call was not billed", waitFor(() -> wallet(me) == 88));
        assertEquals(12, earnings(creator), 0.001);
        callService.destroy();
    }

    private static double wallet(String[] user) {
        try {
            return call("nojotomoney", user, "action", "balance").getAsJsonObject("result").get("BALANCE").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static double earnings(String[] user) {
        try {
            return call("earning", user, "action", "checkBalance").getAsJsonObject("result").get("BALANCE").getAsDouble();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Calls tab's recent-call tile of a creator who has since blocked the caller: the loader goes again. */
    @Test
    public void aRecentCallToACreatorWhoBlockedTheCallerClosesItsLoader() throws Exception {
        String[] creator = callCreator("Ravi");
        String[] me = signIn("Asha");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        call("liveevents", me, "action", "generateCallChannel", "sourceId", creator[2]);
        call("portfolio", creator, "action", "blockUnblock", "portfolioId", me[2]);
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.call_tab));
        View[] tile = new View[1];
        assertTrue("no recent call", waitFor(() -> {
            PrivateVideoCallingFragment page = find(main.getSupportFragmentManager(), PrivateVideoCallingFragment.class);
            RecyclerView recent = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.recentCallsRecyclerView);
            return recent != null && recent.getChildCount() == 1 && (tile[0] = recent.getChildAt(0)).isShown();
        }));
        // A tile takes a call tap once 3 s have gone by since the last (from the device's start).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(tile[0]);
        assertTrue("no loader", waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomProgressLoader));
        assertTrue("the loader stays over the Calls tab", waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }
}
