/*
 * Robolectric tests that drive the app's paid features end to end against a local server: paid and
 * trial live shows, private video calls and their billing, the wallet, checkout promo codes,
 * supporters lists, KYC and withdrawals. Each test first sets up server state through `call`,
 * `register`, `topUp` and `gift`, then signs in and opens a real screen or dialog. It then polls
 * with `waitFor` until the expected view, toast or started Intent appears. Users are String arrays
 * whose first three items are the token, the cid and the user id, as `signInAs` stores them. The
 * private helpers after the tests handle the shared steps: layout passes, finding text, buying
 * tickets and advancing the app's clock.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.BookingAndRevenuePeopleListActivity;
import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.activity.LiveActivity;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.PrivateVideoCallActivity;
import com.velraria.cinco.activity.TransactionDetailsActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.activity.WithdrawMoney;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftDetailDialog;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.missedCallFragments.PrivateVideoCallHistoryFragment;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.utils.DialPrivateVideoCall;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import kotlin.Unit;

/** Paid services against the backend stand-in: creating paid shows, trials, calls, wallet, offers, supporters, KYC. */
@RunWith(RobolectricTestRunner.class)
public class PaidServicesJobsTest extends JobTest {

    /** The go-live screen learns the creator's ticket limit, shown when the show is made paid. */
    @Test
    public void goLiveScreenShowsTheTicketPriceLimit() throws Exception {
        signIn("Nila");
        // The creation sheet is shown as a dialog fragment over a blank activity, and its root
        // view is searched for the switch and the info text.
        View screen = showLiveShowCreation();
        CompoundButton paid = screen.findViewById(R.id.switchPaidFree);
        TextView limit = screen.findViewById(R.id.earningInfo);
        assertTrue("the paid show's price limit is not shown", waitFor(() -> {
            // Turning the switch off and then on again on each poll makes the checked-change
            // listener fire every time, because setting the value it already has fires nothing, so
            // the check runs again once the limit has loaded.
            paid.setChecked(false);
            paid.setChecked(true);
            return limit.getText().toString().contains("99");
        }));
    }

    /** A creator who has scheduled all paid shows of the month is told so when turning a show paid. */
    @Test
    public void paidShowsBeyondTheMonthlyQuotaAreRefused() throws Exception {
        String[] host = signIn("Tara");
        // Four paid shows at 49.00 fill the monthly quota, which the info text is expected to
        // report as "all 4 paid live shows".
        for (int i = 0; i < 4; i++) {
            call("feeds", host, "action", "add", "eventTitle", "Show " + i, "feedContent", "Show " + i,
                    "orderPricePerTicket", "49.00");
        }
        View screen = showLiveShowCreation();
        CompoundButton paid = screen.findViewById(R.id.switchPaidFree);
        TextView info = screen.findViewById(R.id.infoInFree);
        assertTrue("the monthly limit was not shown", waitFor(() -> {
            // Once the quota is hit the switch can be disabled, so it is toggled only while it is
            // still enabled.
            if (paid.isEnabled()) {
                paid.setChecked(false);
                paid.setChecked(true);
            }
            return info.getText().toString().contains("all 4 paid live shows");
        }));
        // Refusing the quota must also leave the show free, with the switch unchecked.
        assertFalse(paid.isChecked());
    }

    /** A paid show with a trial lets a viewer without a ticket in on trial, and not once the trial is used up. */
    @Test
    public void freeTrialOfAPaidShowEndsWhenUsedUp() throws Exception {
        String[] host = register("Host");
        // Both isInstantLive and isFreeTrial are set, so the show starts now and offers a trial;
        // the first EVENT_DATA entry holds the ids used below.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Trial Night", "feedContent", "Trial Night",
                "orderPricePerTicket", "49.00", "isInstantLive", "1", "isFreeTrial", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        signIn("Viewer");
        String eventId = ev.get("LIVE_EVENT_ID").getAsString();
        // The viewer enters as a consumer without a ticket, so only the trial can let them in.
        GeneralUtils.directEnterInLiveShow(app, "consume", eventId, "Trial Night", ev.get("POST_ID").getAsString(),
                null, null, null, "test", false);
        Intent[] live = new Intent[1];
        // The one-slot array lets the lambda hand back the started Intent, because a lambda can
        // only capture effectively final locals.
        assertTrue("the trial viewer was not let in", waitFor(() -> (live[0] = shadowOf((Application) app).getNextStartedActivity()) != null));
        assertTrue(live[0].getBooleanExtra("is_five_minute_access", false));

        // Leaving the show reports the watched time: the whole trial.
        StartEventVerificationRepo.liveShowActions(app, eventId, "exit", "", 3 * 60 * 1000L);
        // The condition never holds, so waitFor runs its whole span, which gives the exit report
        // of 3 × 60 × 1000 = 180000 ms time to be recorded before the viewer tries to enter again.
        waitFor(() -> false);
        GeneralUtils.directEnterInLiveShow(app, "consume", eventId, "Trial Night", ev.get("POST_ID").getAsString(),
                null, null, null, "test", false);
        assertTrue(waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("trial")));
        // The first entry's Intent was already taken at the earlier check, so a non-null result
        // here could only come from a second admission.
        assertNull("the used-up trial let the viewer in again", shadowOf((Application) app).getNextStartedActivity());
    }

    /** Dialling a creator (block check, call channel, balance, availability) opens the calling screen. */
    @Test
    public void dialingACreatorOpensTheCallingScreen() throws Exception {
        String[] creator = register("Ravi");
        // With the availability flag set to 1, the creator is reachable for calls.
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        String[] me = signIn("Asha");
        // A top-up of 100 gives the caller a balance, so the balance step of dialling can pass.
        topUp(me, 100);
        // Permissions are granted up front so that the camera and microphone checks of dialling do
        // not stop at a request prompt.
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_PHONE_STATE);
        JsonObject profile = call("portfolio", me, "action", "details", "portfolioId", creator[2]).getAsJsonObject("result");
        // The creator's service data from their profile is parsed into the model that the dialler
        // takes as its service argument.
        CreatorServiceDataModel service = new Gson().fromJson(profile.get("CREATOR_SERVICE_DATA"), CreatorServiceDataModel.class);
        AppCompatActivity screen = open(AppCompatActivity.class);
        // The creator id is passed as both id arguments, the role is caller, and the result
        // callback is a no-op. `dial()` performs the checks, and on success it starts the calling
        // activity from this screen.
        new DialPrivateVideoCall(screen, creator[2], creator[2], "Ravi", "", service, 0, null, "profile", 0, 0,
                Variables.AGORA_ROLE_CALLER, 0, false, (status, channel) -> Unit.INSTANCE).dial();
        Intent[] next = new Intent[1];
        // The latest toast is put in the failure message because a refused dial reports its reason
        // that way.
        assertTrue("the calling screen was not opened: " + ShadowToast.getTextOfLatestToast(), waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        assertEquals(PrivateCreatorConsumerCallingActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Tapping a wallet transaction opens its details with both sides' transaction ids. */
    @Test
    public void walletTransactionOpensItsDetails() throws Exception {
        String[] me = signIn("Asha");
        // `topUp` returns the order id, which the details screen is expected to show as "T"
        // followed by that id.
        String orderId = topUp(me, 300);
        VelrariaWalletHomeActivity wallet = open(VelrariaWalletHomeActivity.class);
        RecyclerView history = wallet.findViewById(R.id.transaction_history_list);
        // The top-up is the user's only wallet activity, so the history must hold exactly one row.
        assertTrue(waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1));
        // A RecyclerView creates its child views only during layout, so without this pass
        // getChildAt(0) would be null.
        layOut(history);
        history.getChildAt(0).performClick();
        Intent details = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The Intent captured from the click is replayed to build the details screen the same way
        // the tap would.
        TransactionDetailsActivity screen = open(TransactionDetailsActivity.class, details).get();
        assertTrue(((TextView) screen.findViewById(R.id.transaction_text)).getText().toString().contains("T" + orderId));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.to_transaction_text).getVisibility());
    }

    /** At checkout the offers for the purchase are listed, and a promo code takes its discount off. */
    @Test
    public void promoCodeAtCheckoutTakesItsDiscountOff() throws Exception {
        signIn("Asha");
        AppCompatActivity screen = open(AppCompatActivity.class);
        // Both purchase callbacks are empty because only the discount shown in the dialog is
        // checked, not the purchase itself.
        ConfirmEventPurchaseDialog checkout = new ConfirmEventPurchaseDialog(screen, new purchaseConfirmed() {
            @Override
            public void startPurchase() {
            }

            @Override
            public void startPurchase(String productId) {
            }
        }, "Gold Monthly", "99", "0", "SUBSCRIPTION");
        // The dialog must be showing before its views can be found and clicked.
        checkout.show();
        checkout.findViewById(R.id.apply_promo_txt).performClick();
        // The promo-code list opened by the click is the newest dialog.
        Dialog codes = ShadowDialog.getLatestDialog();
        // Gold's own offer is listed at checkout; the user types its code.
        RecyclerView offers = codes.findViewById(R.id.promocode_list);
        assertTrue(waitFor(() -> offers.getAdapter() != null && offers.getAdapter().getItemCount() == 1));
        ((EditText) codes.findViewById(R.id.promo_code)).setText("GOLD50");
        // Applying the code sends it for validation, and the checkout dialog's discount field is
        // updated asynchronously, hence the poll.
        codes.findViewById(R.id.apply_promo).performClick();
        TextView discount = checkout.findViewById(R.id.discount_amount);
        assertTrue("the discount was not applied: " + ShadowToast.getTextOfLatestToast() + " / " + discount.getText(),
                waitFor(() -> discount.getText().toString().contains("50")));
    }

    /** The supporters list shows what each supporter gave. */
    @Test
    public void supportersListShowsTheAmountGiven() throws Exception {
        String[] creator = register("Mira");
        String[] fan = register("Fan");
        // One gift from a separate fan makes that fan the creator's only supporter.
        gift(fan, creator, "3");
        signIn("Asha");
        // The creator's profile details are read from the server and parsed into the model the
        // supporters sheet is built from.
        ProfileDetailsModel profile = new Gson().fromJson(call("portfolio", creator, "action", "details",
                "portfolioId", creator[2]).getAsJsonObject("result"), ProfileDetailsModel.class);
        AppCompatActivity screen = open(AppCompatActivity.class);
        // The gift callback is a no-op, and "Profile" is passed as the place the sheet is opened
        // from.
        OpenSupportedByFragment supporters = OpenSupportedByFragment.newInstance(giftGif -> { }, "Profile", profile);
        supporters.show(screen.getSupportFragmentManager(), "supporters");
        assertTrue("the amount given is not shown", waitFor(() -> supporters.getView() != null
                && findText(supporters.requireView(), "\u20b9 20.0") != null));
    }

    /** The KYC screen opens on the user's KYC state and shows the personal details submitted. */
    @Test
    public void kycScreenShowsTheSubmittedPersonalDetails() throws Exception {
        String[] me = signIn("Asha");
        // The ID number searched for below is expected among the details sent by
        // `submitPersonalDetails`.
        submitPersonalDetails(me);
        KycDetailsActivity screen = open(KycDetailsActivity.class);
        // The toast and finishing state are reported because the KYC screen closes itself if
        // loading fails.
        assertTrue("the KYC screen closed: " + ShadowToast.getTextOfLatestToast() + " " + screen.isFinishing(),
                waitFor(() -> findText(screen.getWindow().getDecorView(), "ABCDE1234F") != null));
        assertFalse(screen.isFinishing());
    }

    /** My Earnings refuses a withdrawal until the KYC is reviewed and approved, then opens it. */
    @Test
    public void withdrawalOpensOnlyAfterTheKycIsApproved() throws Exception {
        String[] host = register("Host");
        // The ticket price of 150.00 is the revenue the host's earnings balance is expected to
        // show once the single ticket is sold.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Big Gig", "feedContent", "Big Gig",
                "orderPricePerTicket", "150.00", "isInstantLive", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] fan = register("Fan");
        // Topping up 200 covers the 150 ticket, which is paid from the wallet.
        buyTicket(fan, 200, ev);
        // `register` leaves the host signed out, and the fan registered after them, so the host's
        // stored credentials are written back.
        signInAs(host, "Host");
        submitPersonalDetails(host);
        // Bank details sent with isKyc set to 1 complete the submission, which puts the KYC into
        // review.
        call("earning", host, "action", "storeBankDetail", "accountType", "BANK_ACCOUNT", "accountnumber_or_id", "12345678901",
                "bankIfsc", "HDFC0001234", "bankName", "HDFC", "nameInBank", "Host", "isKyc", "1");

        MyEarningsActivity earnings = open(MyEarningsActivity.class);
        TextView kyc = earnings.findViewById(R.id.kyc_subtitle);
        assertTrue(waitFor(() -> kyc.getText().toString().contains("under review")));
        earnings.findViewById(R.id.withdraw_money_layout).performClick();
        // While the KYC is under review, tapping withdraw must start no activity.
        assertNull("withdrawal opened before the KYC was approved", shadowOf(earnings).getNextStartedActivity());

        // `approveKyc` returns true when the server marks the user's KYC as approved.
        assertTrue(server.approveKyc(host[2]));
        // A fresh screen is opened because the KYC state and balance are loaded when the screen
        // opens.
        MyEarningsActivity again = open(MyEarningsActivity.class);
        TextView kycAgain = again.findViewById(R.id.kyc_subtitle);
        TextView balance = again.findViewById(R.id.account_wallet_balance);
        // Approval is shown as "complete", and the balance includes the 150 from the ticket sold.
        assertTrue(waitFor(() -> kycAgain.getText().toString().contains("complete") && balance.getText().toString().contains("150")));
        again.findViewById(R.id.withdraw_money_layout).performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertNotNull("withdrawal did not open", next);
        assertEquals(WithdrawMoney.class.getName(), next.getComponent().getClassName());
    }


    /** The host's viewers (eye) button opens the show's ticket and gift details. */
    @Test
    public void viewersButtonOpensTheShowsTicketAndGiftDetails() throws Exception {
        String[] host = signIn("Anchor");
        // A paid instant show at 49.00, hosted by the signed-in user.
        JsonObject ev = show(host, "Eye Show", "49.00");
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Entering as "broadcast" opens the host's view of the live show.
        GeneralUtils.directEnterInLiveShow(app, "broadcast", ev.get("LIVE_EVENT_ID").getAsString(), "Eye Show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue(waitFor(() -> (start[0] = shadowOf((Application) app).getNextStartedActivity()) != null));
        // The captured Intent drives a real LiveActivity through its setup.
        LiveActivity live = open(LiveActivity.class, start[0]).get();
        // The analytics answer starts the host's on-air timer.
        assertTrue("the show's analytics were not read", waitFor(() -> live.findViewById(R.id.timerLayout).getVisibility() == View.VISIBLE));
        // The button answers once the show's post is loaded too.
        assertTrue("the ticket and gift details did not open", waitFor(() -> {
            // The poll ends once the details list fragment is attached.
            if (live.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TicketAndGiftDetailsList)) {
                return true;
            }
            // The button is tapped again on each poll because a tap does nothing until the show's
            // post has loaded.
            live.findViewById(R.id.totalLiveEyeButton).performClick();
            return false;
        }));
    }

    /** The host's ticket bookings of a show list who bought a ticket. */
    @Test
    public void ticketBookingsListTheBuyers() throws Exception {
        String[] host = register("Host");
        JsonObject ev = show(host, "Booked Show", "49.00");
        String[] buyer = register("Ticket Buyer");
        // A top-up of 100 pays for the 49.00 ticket.
        buyTicket(buyer, 100, ev);
        signInAs(host, "Host");
        BookingAndRevenueDetailActivity detail = open(BookingAndRevenueDetailActivity.class, new Intent(app,
                BookingAndRevenueDetailActivity.class).putExtra("showid", ev.get("LIVE_EVENT_ID").getAsInt())).get();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> {
            // The ticket button is tapped on each poll until the bookings data has loaded and a
            // tap starts the people list.
            detail.findViewById(R.id.btn_ticket).performClick();
            return (next[0] = shadowOf(detail).getNextStartedActivity()) != null;
        }));
        BookingAndRevenuePeopleListActivity people = open(BookingAndRevenuePeopleListActivity.class, next[0]).get();
        assertTrue("the ticket buyer is not listed", waitFor(() -> findText(people.getWindow().getDecorView(), "Ticket Buyer") != null));
    }

    /** Invite on the bookings list of a show not yet over shares the show's link with the message. */
    @Test
    public void inviteFromTheBookingsListSharesTheShowsLink() throws Exception {
        signIn("Host");
        java.io.File thumb = new java.io.File(app.getCacheDir(), "show.png");
        // A one-byte file is written so that the thumbnail path in the event points at a file that
        // exists.
        java.nio.file.Files.write(thumb.toPath(), new byte[]{1});
        // The link is built on the local server's base URL so that it can be found again in the
        // shared text.
        String link = server.getBaseUrl() + "/post/7";
        // The EVENT extra is a parsed model whose end time lies far in the future, so the show
        // counts as not yet over and Invite is offered.
        Intent open = new Intent(app, BookingAndRevenuePeopleListActivity.class).putExtra("bookingType", "all")
                .putExtra("sharingMessage", "Watch my LIVE Show<br><br>").putExtra("EVENT", new Gson().fromJson("{\"LIVE_EVENT_ID\":\"7\","
                        + "\"POST_URL\":\"" + link + "\",\"EVENT_THUMBNAIL\":\"" + thumb.getPath() + "\",\"EVENT_END_DATETIME\":\"2099-01-01 10:00:00\"}",
                        com.velraria.cinco.model.BookingAndRevenueDetailModel.BookingAndRevenueDetailResult.class));
        BookingAndRevenuePeopleListActivity people = open(BookingAndRevenuePeopleListActivity.class, open).get();
        people.findViewById(R.id.btnInvite).performClick();
        Intent[] sent = new Intent[1];
        assertTrue("nothing was shared", waitFor(() -> (sent[0] = shadowOf(people).getNextStartedActivity()) != null));
        // The shared text is read from EXTRA_TEXT of the started share Intent.
        assertTrue("the show's link is not shared", sent[0].getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }


    /**
     * The call screen reports the call every 10 s; the caller pays per started minute of the call, the call
     * ended by the caller is recorded as completed, and nothing is billed once the screen is gone.
     */
    @Test
    public void privateCallIsBilledPerStartedMinuteAndNotAfterItEnds() throws Exception {
        String[] creator = register("Ravi");
        // The creator charges 12 per minute.
        call("portfolio", creator, "action", "paidCallUpdate", "pricePerMin", "12");
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        String[] me = signIn("Asha");
        topUp(me, 100);
        // The wallet balance is also saved locally, because the call screen reads the balance from
        // preferences.
        new com.velraria.cinco.preferences.DefaultPreferences(app).SavePreferences(Variables.WALLET_BALANCE, "100");
        String channel = call("liveevents", me, "action", "generateCallChannel", "sourceId", creator[2])
                .getAsJsonObject("result").get("CHANNEL_NAME").getAsString();
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(app, PrivateVideoCallActivity.class).putExtra(Variables.IS_CALLER, true)
                .putExtra("called_from", "profile").putExtra(Variables.CALLER_USER_ID, me[2])
                .putExtra(Variables.CALLEE_USER_ID, creator[2]).putExtra(Variables.CALLEE_USER_NAME, "Ravi")
                .putExtra(Variables.CALLER_USER_NAME, "Asha").putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 12.0)
                .putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channel).putExtra("feedId", "");
        // `setup()` takes the screen through create, start and resume, so the periodic reporting
        // starts.
        ActivityController<PrivateVideoCallActivity> screen = Robolectric.buildActivity(PrivateVideoCallActivity.class, intent).setup();
        // Sixty seconds of app clock give six reports at 10 s intervals, all within the first
        // started minute.
        runFor(60);
        // The worked charge is one started minute at 12, so 100 − 12 = 88.
        assertEquals("a call under a minute costs one minute", 88, balance(me), 0.001);

        // Pressing back opens the end-call confirmation, and the latest dialog's endCall button
        // ends the call as the caller.
        screen.get().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.endCall).performClick();
        // The screen is torn down so that any reporting still scheduled would run without it.
        screen.pause().stop().destroy();
        // Thirty more seconds span three report periods, so any billing after the end would lower
        // the balance below 88.
        runFor(30);
        JsonObject log = call("liveevents", me, "action", "callAnalytics", "channelName", channel).getAsJsonObject("result");
        assertEquals("COMPLETED", log.get("CALL_STATUS").getAsString());
        assertEquals("billed after the call ended", 88, balance(me), 0.001);
    }


    /**
     * In a show with paid calls, a viewer who can't pay five minutes is asked to add money instead of calling
     * (the accepted call and its charge: LiveShowPartiesJobsTest).
     */
    @Test
    public void paidCallWithTheHostNeedsFiveMinutesOfMoney() throws Exception {
        String[] host = register("Host");
        // The show is free (0.00 tickets) and has paid calls, so the call button is the only paid
        // action.
        JsonObject ev = call("feeds", host, "action", "add", "eventTitle", "Call Show", "feedContent", "Call Show",
                "orderPricePerTicket", "0.00", "isInstantLive", "1", "isPaidCall", "1").getAsJsonObject("result")
                .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
        String[] me = signIn("Caller");
        // The profile sync after sign-in saves the user's average gift amount; a new user has none.
        new com.velraria.cinco.preferences.DefaultPreferences(app).SavePreferences(Variables.AVG_GIFT_AMOUNT_VALUE, "0.0");
        // ... and the photo of the profile, the server's default avatar for a user without one.
        new com.velraria.cinco.preferences.DefaultPreferences(app).SavePreferences("PHOTO", call("portfolio", me, "action",
                "details", "portfolioId", me[2]).getAsJsonObject("result").get("PHOTO").getAsString());
        // Only 20 is topped up, which must fall short of five minutes of the host's call price.
        topUp(me, 20);
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The caller enters as a consumer, and the Intent this starts is captured to build the
        // LiveActivity.
        GeneralUtils.directEnterInLiveShow(app, "consume", ev.get("LIVE_EVENT_ID").getAsString(), "Call Show",
                ev.get("POST_ID").getAsString(), null, null, null, "test", false);
        Intent[] start = new Intent[1];
        assertTrue(waitFor(() -> (start[0] = shadowOf((Application) app).getNextStartedActivity()) != null));
        LiveActivity live = open(LiveActivity.class, start[0]).get();
        assertTrue("a caller with less than five minutes' money was not stopped", waitFor(() -> {
            // The poll ends once a SendCallRequestDialog fragment is attached to the live screen.
            if (live.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SendCallRequestDialog)) {
                return true;
            }
            // The call button is tapped on each poll because it does not respond until the show
            // has loaded.
            live.findViewById(R.id.phoneCallLayout).performClick();
            return false;
        }));
    }


    /** The creator calls back a missed caller from the call history; the calling screen opens. */
    @Test
    public void missedCallerIsCalledBackFromTheHistory() throws Exception {
        String[] caller = register("Mira");
        String[] me = signIn("Asha");
        // The signed-in user is the creator here and is made available for calls.
        call("portfolio", me, "action", "availableFlagUpdate", "flag", "1");
        // The caller gets a balance so that the missed call can be placed as a paid call.
        topUp(caller, 50);
        String channel = call("liveevents", caller, "action", "generateCallChannel", "sourceId", me[2])
                .getAsJsonObject("result").get("CHANNEL_NAME").getAsString();
        // Marking the channel "missed" puts the call in the creator's missed call history.
        call("liveevents", caller, "action", "updateCallStatus", "channelName", channel, "callStatus", "missed");
        shadowOf((Application) app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // TAB_ID 0 opens the schedule screen on the tab that holds the call history fragment.
        PrivateVideoCallScheduleActivity screen = open(PrivateVideoCallScheduleActivity.class,
                new Intent(app, PrivateVideoCallScheduleActivity.class).putExtra("TAB_ID", 0)).get();
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(waitFor(() -> {
            Fragment missed = find(screen.getSupportFragmentManager(), PrivateVideoCallHistoryFragment.class);
            // The fragment or its view may not exist yet, so both are checked before the list is
            // read.
            list[0] = missed == null || missed.getView() == null ? null : missed.requireView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1;
        }));
        layOut(list[0]);
        // Four seconds of app clock let the bound row finish loading before Call Now is tapped.
        runFor(4);
        list[0].getChildAt(0).findViewById(R.id.callNow).performClick();
        Intent[] next = new Intent[1];
        // The calling screen is started through the application context, so the Intent is read
        // from the application's shadow.
        assertTrue("the call back did not open the calling screen: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> (next[0] = shadowOf((Application) app).getNextStartedActivity()) != null));
        assertEquals(PrivateCreatorConsumerCallingActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // ----- helpers -----

    /** Lets the app run for the given seconds of its clock, with its server calls answered meanwhile. */
    private static void runFor(int seconds) throws InterruptedException {
        // Each step idles the main looper by 250 ms of its clock, so runFor(60) takes 240 steps
        // for 60 s. The 30 ms real sleep gives background threads time to deliver server answers,
        // which the looper then handles.
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            Thread.sleep(30);
        }
    }

    private static double balance(String[] user) throws Exception {
        // Reads the user's wallet balance from the server, not from the app's stored copy, so
        // charges are checked where they are recorded.
        return call("nojotomoney", user, "action", "checkBalance").getAsJsonObject("result").get("WALLET_BALANCE").getAsDouble();
    }

    /** A live show of the host starting now, at the ticket price; its EVENT_DATA. */
    private static JsonObject show(String[] host, String title, String price) throws Exception {
        // isInstantLive is set to 1 so the show starts now, and the first EVENT_DATA entry is
        // returned with its LIVE_EVENT_ID and POST_ID.
        return call("feeds", host, "action", "add", "eventTitle", title, "feedContent", title, "orderPricePerTicket", price,
                "isInstantLive", "1").getAsJsonObject("result").getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject();
    }

    /** Signs in as an already registered user. */
    private void signInAs(String[] user, String name) throws Exception {
        // The token, cid and user id are written under the same preference keys the app reads for
        // the signed-in user, and the logged flag is set to true.
        com.velraria.cinco.preferences.DefaultPreferences prefs = new com.velraria.cinco.preferences.DefaultPreferences(app);
        prefs.SavePreferences("xtoken", user[0]);
        prefs.SavePreferences("cid", user[1]);
        prefs.SavePreferencesBoolean("logged", true);
        prefs.SavePreferences("USERID", user[2]);
        prefs.SavePreferences("NAME", name);
    }

    /** The go-live screen as the create button opens it: a dialog over the current screen. */
    private View showLiveShowCreation() throws Exception {
        AppCompatActivity screen = open(AppCompatActivity.class);
        // The creation callback returns Unit because the fragment takes a Kotlin function; the
        // test ignores the result.
        InstantLiveShowCreationFragment create = InstantLiveShowCreationFragment.newInstance(screen, done -> Unit.INSTANCE);
        create.show(screen.getSupportFragmentManager(), "create");
        // The view exists only after the fragment manager has run the show transaction, so it is
        // polled for before requireView.
        assertTrue(waitFor(() -> create.getView() != null));
        return create.requireView();
    }

    /** A ticket to the show bought from the wallet, after a top-up of the given amount. */
    private static void buyTicket(String[] user, double topUp, JsonObject ev) throws Exception {
        // The top-up must cover the ticket price, because the order is paid from the wallet.
        topUp(user, topUp);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("categoryCode", "LIVEEVENTTICKET");
        ticket.addProperty("liveEventId", ev.get("LIVE_EVENT_ID").getAsString());
        ticket.addProperty("paymentMethodCode", "NOJOTOMONEY");
        // The order goes to the server as a JSON string under "payload", naming the ticket
        // category, the show and the wallet as the payment method.
        call("order", user, "action", "placeOrder", "payload", ticket.toString());
    }

    /** A layout pass at a phone's size. */
    private static void layOut(View root) {
        // Width is fixed at 1080 and height may grow to at most 5000, then the view is placed at
        // its measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The first view under root showing the text, after a layout pass; null if none. */
    private static View findText(View root, String text) {
        // A layout pass first gives a RecyclerView its rows, so their text can be searched.
        layOut(root);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the search text, ignoring case,
        // so the argument may match only part of a label.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Scrolled away and back, a supporter's row still shows one icon for its one gift. */
    @Test
    public void supportersRowKeepsOneIconPerGiftAfterScrolling() throws Exception {
        String[] creator = register("Mira");
        // Twenty-four supporters make the list longer than one screen, so the first row can scroll
        // away and its holder be reused.
        for (int i = 1; i <= 24; i++) {
            gift(register("Fan " + i), creator, "3");
        }
        signIn("Asha");
        ProfileDetailsModel profile = new Gson().fromJson(call("portfolio", creator, "action", "details",
                "portfolioId", creator[2]).getAsJsonObject("result"), ProfileDetailsModel.class);
        AppCompatActivity screen = open(AppCompatActivity.class);
        OpenSupportedByFragment supporters = OpenSupportedByFragment.newInstance(giftGif -> { }, "Profile", profile);
        supporters.show(screen.getSupportFragmentManager(), "supporters");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the supporters did not fill", waitFor(() -> supporters.getView() != null
                && (list[0] = supporters.requireView().findViewById(R.id.giftedPeopleRecyclerView)).getChildCount() > 0));
        // Scrolling to the last row pushes row 0 off screen and frees its holder for reuse.
        list[0].scrollToPosition(list[0].getAdapter().getItemCount() - 1);
        // A null holder for position 0 confirms the row left the screen before scrolling back.
        assertTrue("the first row did not scroll away", waitFor(() -> list[0].findViewHolderForAdapterPosition(0) == null));
        list[0].scrollToPosition(0);
        assertTrue("the first row did not come back", waitFor(() -> list[0].findViewHolderForAdapterPosition(0) != null));
        android.view.ViewGroup icons = list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.giftedIconLayout);
        // Each supporter gave one gift, so binding a reused holder must leave one icon, not add to
        // the icons already there.
        assertEquals("gift icons on the first row", 1, icons.getChildCount());
    }

    /** A gift's sheet, opened from a supporter's row and showing when the phone turns, closes instead of crashing the screen. */
    @Test
    public void supportersGiftSheetOpenWhenThePhoneTurns() throws Exception {
        String[] creator = register("Mira");
        gift(register("Fan"), creator, "3");
        signIn("Asha");
        ProfileDetailsModel profile = new Gson().fromJson(call("portfolio", creator, "action", "details",
                "portfolioId", creator[2]).getAsJsonObject("result"), ProfileDetailsModel.class);
        org.robolectric.android.controller.ActivityController<AppCompatActivity> screen =
                open(AppCompatActivity.class, new Intent(app, AppCompatActivity.class));
        OpenSupportedByFragment supporters = OpenSupportedByFragment.newInstance(giftGif -> { }, "Profile", profile);
        supporters.show(screen.get().getSupportFragmentManager(), "supporters");
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("the supporters did not fill", waitFor(() -> supporters.getView() != null
                && (list[0] = supporters.requireView().findViewById(R.id.giftedPeopleRecyclerView)).getChildCount() > 0));
        // Tapping the first supporter's gift opens that gift's detail sheet.
        tap(list[0].getChildAt(0).findViewById(R.id.giftedVirtualGift));
        assertTrue("no gift sheet", waitFor(() -> find(screen.get().getSupportFragmentManager(), VirtualGiftDetailDialog.class) != null));
        // After the turn the sheet is expected to be gone, with the screen still alive.
        turnClosesIt(screen, VirtualGiftDetailDialog.class, "the gift sheet came back without its gift");
    }
}
