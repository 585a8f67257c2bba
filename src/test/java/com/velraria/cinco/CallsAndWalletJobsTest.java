/*
 * Robolectric tests that drive the app's wallet, payment, Gold subscription, gift, order-history
 * and private video call screens against one BackendServer shared by the whole class, and check
 * results both on screen and by posting straight to the backend's scripts. Before each test,
 * signIn registers a fresh user through newUser and writes its session into DefaultPreferences, so
 * every test starts with an empty wallet. Helpers such as topUp and call set up server state
 * directly; the screens are then built with Robolectric and polled with waitFor, which advances
 * the main looper in steps until a condition holds or fifteen seconds of real time pass.
 * RecyclerViews are measured and laid out by hand before any child is clicked, so that their rows
 * exist as child views.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.razorpay.Razorpay;
import com.velraria.cinco.activity.AddMoneyOptions;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.MakePayment;
import com.velraria.cinco.activity.MyOrders;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.backend.BackendServer;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.OrderTicketsFragment;
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoCallScheduleFragment;
import com.velraria.cinco.fragments.privateCallSettingsAndHistory.missedCallFragments.PrivateVideoCallHistoryFragment;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftFragment;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;

import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Job tests of private video calls, the wallet, payments and gifts, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CallsAndWalletJobsTest {

    /**
     * Shared by every test in the class: each newUser call takes the next value for the device id,
     * the mobile number and the name suffix, so users registered on the shared server stay
     * distinct across tests.
     */
    private static final AtomicInteger USERS = new AtomicInteger();
    private static BackendServer server;

    /** The signed-in user of the test: xtoken, cid, user id. */
    private String[] me;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started with port argument 0; call builds every URL from getBaseUrl, so no port is
        // written into the tests.
        server = new BackendServer();
        server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test of the class.
        server.stop();
    }

    @Before
    public void signIn() throws IOException {
        // Puts a fixed ANDROID_ID into the Robolectric secure settings, so any read of the device
        // id returns the same value in every test.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // A new user for each test, so balances asserted as 0 or as an exact sum are not affected
        // by other tests' top-ups.
        me = newUser("Asha");
        DefaultPreferences prefs = new DefaultPreferences(context());
        // Stores the session under the preference keys the screens built later in the test read;
        // the order matches the me array: xtoken, cid, user id.
        prefs.SavePreferences("xtoken", me[0]);
        prefs.SavePreferences("cid", me[1]);
        prefs.SavePreferences("USERID", me[2]);
        prefs.SavePreferences("NAME", "Asha");
        prefs.SavePreferencesBoolean("logged", true);
    }

    /** The wallet screen shows the balance and the transaction history. */
    @Test
    public void walletShowsBalanceAndHistory() throws Exception {
        // Credited through the backend rather than the UI, so the history holds exactly one
        // transaction when the screen loads.
        topUp(me, 500);
        VelrariaWalletHomeActivity wallet = Robolectric.buildActivity(VelrariaWalletHomeActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.account_wallet_balance);
        RecyclerView history = wallet.findViewById(R.id.transaction_history_list);
        // The balance is matched with contains, not equals, so that any currency sign or decimals
        // the screen adds around 500 still pass.
        waitFor(() -> balance.getText().toString().contains("500") && history.getAdapter() != null
                && history.getAdapter().getItemCount() == 1);
    }

    /** A card payment that the gateway does not report paid leaves the wallet as it was. */
    @Test
    public void unpaidCardTopUpDoesNotCreditWallet() throws Exception {
        // paid is false, so the order is never marked paid; the screen is expected to finish with
        // RESULT_CANCELED and the balance to stay at 0.
        ActivityController<MakePayment> pay = payByCard(500, false);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay.get()).getResultCode());
        assertEquals(0, balance(me), 0.001);
    }

    /** A card payment that was paid is validated by the server, which credits the wallet. */
    @Test
    public void paidCardTopUpCreditsWallet() throws Exception {
        // With paid true, payByCard marks the order paid on the server before the payment screen
        // is built, so validation credits the full 500.
        ActivityController<MakePayment> pay = payByCard(500, true);
        assertEquals(Activity.RESULT_OK, shadowOf(pay.get()).getResultCode());
        assertEquals(500, balance(me), 0.001);
    }

    /** A Paytm payment answers not paid: the order stays unpaid and the wallet empty. */
    @Test
    public void paytmTopUpIsNotPaid() throws Exception {
        AddMoneyOptions options = addMoneyOptions(300);
        RecyclerView list = options.findViewById(R.id.add_money_options_list);
        // Matches the option's visible label exactly; findByText skips hidden TextViews.
        View paytm = findByText(list, "Paytm");
        assertNotNull("no Paytm option", paytm);
        // row climbs from the label to the tagged option row; that row's right arrow selects the
        // option, and payAmount then starts the next screen.
        row(paytm).findViewById(R.id.right_arrow).performClick();
        options.findViewById(R.id.payAmount).performClick();
        Intent next = waitForStart(options);
        assertEquals(MakePayment.class.getName(), next.getComponent().getClassName());
        // Built from the intent the options screen tried to start, so the orderId extra created
        // there reaches the payment screen.
        ActivityController<MakePayment> pay = Robolectric.buildActivity(MakePayment.class, next).setup();
        idle(1000);
        // Accepts either outcome: the screen still open, or finished with RESULT_CANCELED; any
        // other finished result fails.
        assertTrue(!pay.get().isFinishing() || shadowOf(pay.get()).getResultCode() == Activity.RESULT_CANCELED);
        assertEquals(0, balance(me), 0.001);
        // Reads the order's status back from the backend using the orderId that was passed in the
        // intent; "pending" shows the order was never paid.
        JsonObject order = call("order", me, "action", "checkPaymentStatus",
                "payload", "{\"orderId\":\"" + next.getStringExtra("orderId") + "\"}").getAsJsonObject("result");
        assertEquals("pending", order.get("ORDER_PAYMENT_STATUS_CODE").getAsString());
    }

    /** Gold through Google Play: billing answers unpaid, so the user does not become Gold. */
    @Test
    public void goldThroughGooglePlayIsNotBought() throws Exception {
        BuySubscription screen = Robolectric.buildActivity(BuySubscription.class).setup().get();
        Dialog choice = openGoldPaymentChoice(screen);
        // continueToPay is tapped without selectOther, so the default choice of the dialog is
        // used.
        choice.findViewById(R.id.continueToPay).performClick();
        // A fixed idle instead of waitFor, because the assertions check that nothing changed, and
        // such a condition would already hold at once.
        idle(2000);
        assertFalse(new DefaultPreferences(context()).getValueBoolean("IS_GOLD_USER"));
        // Checked on the server too, so the test covers both the local preference and the
        // backend's IS_GOLD_MEMBER flag.
        assertEquals(0, call("order", me, "action", "getSubscriptionDetail").getAsJsonObject("result")
                .get("IS_GOLD_MEMBER").getAsInt());
    }

    /** Gold paid from a wallet that covers the plan. */
    @Test
    public void goldPaidFromWallet() throws Exception {
        // 100 covers the 99 plan, leaving 51 after the offer noted below.
        topUp(me, 100);
        BuySubscription screen = Robolectric.buildActivity(BuySubscription.class).setup().get();
        JobTest.goldPageReady();
        Dialog choice = openGoldPaymentChoice(screen);
        // selectOther switches the dialog away from its default choice before continueToPay, which
        // leads to the wallet confirmation dialog.
        choice.findViewById(R.id.selectOther).performClick();
        choice.findViewById(R.id.continueToPay).performClick();
        // Waits for a new dialog, different from the choice dialog, which is the purchase
        // confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() != choice && ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_purchase_btn).performClick();
        // Gold is taken as bought once the IS_GOLD_USER preference turns true; the server flag is
        // then checked as well.
        waitFor(() -> new DefaultPreferences(context()).getValueBoolean("IS_GOLD_USER"));
        assertEquals(1, call("order", me, "action", "getSubscriptionDetail").getAsJsonObject("result")
                .get("IS_GOLD_MEMBER").getAsInt());
        // The plan's 99 less Gold's listed offer (50 off), which the checkout applies as the best one.
        assertEquals(51, balance(me), 0.001);
    }

    /** A gift sent from a creator's profile is paid from the wallet and reaches the creator. */
    @Test
    public void giftFromProfileIsPaidFromWallet() throws Exception {
        String[] creator = newUser("Ravi");
        topUp(me, 100);
        // Only USERID and FIRSTNAME are set; the gift sheet needs no other profile field for this
        // flow.
        ProfileDetailsModel profile = new Gson().fromJson("{\"USERID\":\"" + creator[2] + "\",\"FIRSTNAME\":\"Ravi\"}",
                ProfileDetailsModel.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The two callbacks do nothing; the test observes the outcome through the backend balances
        // instead.
        VirtualGiftFragment gifts = new VirtualGiftFragment("Profile Screen", profile, false, "PROFILE",
                gift -> { }, (clicked, icon, title) -> { });
        gifts.show(host.getSupportFragmentManager(), "gifts");
        waitFor(() -> gifts.getView() != null);
        RecyclerView grid = gifts.requireView().findViewById(R.id.giftRecyclerView);
        // The grid is expected to hold exactly four gifts before the first one is tapped.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4);
        // Measured and laid out by hand at 1080 wide so getChildAt(0) returns a real row view to
        // click.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, 2000);
        grid.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.payBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.payBtn).performClick();
        // BooleanSupplier cannot throw checked exceptions, so the IOException from balance is
        // rethrown unchecked and fails the wait.
        waitFor(() -> {
            try {
                // 100 topped up less the first gift's price of 5 leaves 95; an exact compare works
                // because both are small whole values.
                return balance(me) == 95;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        // The creator's earning balance rises by the same 5 the sender paid.
        assertEquals(5, call("earning", creator, "action", "checkBalance").getAsJsonObject("result")
                .get("BALANCE").getAsDouble(), 0.001);
    }

    /** The orders screen lists the paid top-up under its type and opens its details. */
    @Test
    public void ordersListByTypeAndOpenDetails() throws Exception {
        // The order id is kept to compare with the ids shown on the details screen.
        String orderId = topUp(me, 200);
        MyOrders orders = Robolectric.buildActivity(MyOrders.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // The pager must show six order types; page 0 is expected to be the "Add money" type.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 6);
        assertEquals("Add money", pager.getAdapter().getPageTitle(0).toString());
        // Picks the OrderTicketsFragment whose orderCategoryId argument is "1" and whose view
        // exists; pages not yet created have no view and are skipped. orElseThrow fails the test
        // if none matches.
        RecyclerView list = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderTicketsFragment && f.getView() != null && "1".equals(f.requireArguments().getString("orderCategoryId")))
                .findFirst().orElseThrow().requireView().findViewById(R.id.order_history_list);
        // Exactly one order is expected, the top-up placed at the start.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        list.getChildAt(0).performClick();
        Intent next = waitForStart(orders);
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, next).setup().get();
        TextView id = details.findViewById(R.id.order_id_val);
        TextView transaction = details.findViewById(R.id.from_transaction_id);
        // The transaction id shown is the order id with "T" in front, e.g. order 42 shows "T42".
        waitFor(() -> orderId.equals(id.getText().toString()) && ("T" + orderId).equals(transaction.getText().toString()));
    }

    /** The calls tab lists the creators who take calls, with the caller's wallet balance. */
    @Test
    public void callsTabListsAvailableCreators() throws Exception {
        String[] creator = newUser("Ravi");
        // Only Ravi turns calls on; Mira is registered but never flagged, so the list is expected
        // to hold a single creator.
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        newUser("Mira");
        topUp(me, 150);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivateVideoCallingFragment calls = PrivateVideoCallingFragment.newInstance();
        // commitNow attaches the fragment at once, so requireView on the next line has a view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calls).commitNow();
        RecyclerView grid = calls.requireView().findViewById(R.id.mainRecyclerView);
        TextView wallet = calls.requireView().findViewById(R.id.walletBalNotification);
        // The caller's 150 top-up must appear in the wallet notice beside the list.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1 && wallet.getText().toString().contains("150"));
    }

    /** A category that no available creator serves shows the no-data notice, not the previous list. */
    @Test
    public void callsTabEmptyCategoryShowsNoData() throws Exception {
        String[] creator = newUser("Ravi");
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivateVideoCallingFragment calls = PrivateVideoCallingFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, calls).commitNow();
        RecyclerView grid = calls.requireView().findViewById(R.id.mainRecyclerView);
        RecyclerView categories = calls.requireView().findViewById(R.id.categoriesRecyclerView);
        // Both lists must be loaded first, so that the later empty state comes from the category
        // tap and not from an unloaded screen.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0
                && categories.getAdapter() != null && categories.getAdapter().getItemCount() > 0);
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        categories.layout(0, 0, 1080, 400);
        // Taps the first category; the expected state is the no-data notice shown and the creator
        // grid hidden, not the earlier list.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        View noData = calls.requireView().findViewById(R.id.noDataFound);
        waitFor(() -> noData.getVisibility() == View.VISIBLE && grid.getVisibility() != View.VISIBLE);
    }

    /** The creator turns calls on, picks a time slot and a price: the server keeps them. */
    @Test
    public void creatorSavesAvailabilitySlotAndPrice() throws Exception {
        PrivateVideoCallScheduleActivity screen = Robolectric.buildActivity(PrivateVideoCallScheduleActivity.class).setup().get();
        View schedule = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivateVideoCallScheduleFragment).findFirst().orElseThrow().requireView();
        TextView price = schedule.findViewById(R.id.priceEditText);
        // A non-empty price field shows the saved settings have loaded, so later edits are not
        // overwritten by the load.
        waitFor(() -> price.getText().length() > 0);
        // Turns calls on; the wait below checks both the 24 slot rows and the
        // IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL preference set to "1".
        schedule.findViewById(R.id.availableForCallSwitch).performClick();
        RecyclerView slots = schedule.findViewById(R.id.recyclerView);
        waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 24
                && "1".equals(new DefaultPreferences(context()).getValueString(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL)));
        slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // A 20000-pixel height leaves room for all 24 rows, so position 9 has a view holder to
        // click.
        slots.layout(0, 0, 1080, 20000);
        // Position 9 holds the "09 - 10" slot, as the later untap test shows with its saved "09 -
        // 10,10 - 11".
        slots.findViewHolderForAdapterPosition(9).itemView.performClick();
        price.setText("25");
        schedule.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> {
            try {
                JsonObject saved = call("portfolio", me, "action", "timeSlots").getAsJsonObject("result");
                // The server must report calls on, a price of 25 and slot 9 selected;
                // AVAILBALE_FOR_CALL is the key as the backend returns it.
                return "1".equals(saved.get("AVAILBALE_FOR_CALL").getAsString()) && saved.get("PRIVATE_CALL_PRICE").getAsDouble() == 25
                        && saved.getAsJsonArray("SLOTS").get(9).getAsJsonObject().get("IS_SELECTED").getAsInt() == 1;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** A saved slot is untapped after its row binds again (a data refresh): the save drops it. */
    @Test
    public void creatorUntapsSavedSlotAfterRebind() throws Exception {
        // Both settings are saved through the backend before the screen opens, so slots 9 and 10
        // load as selected.
        call("portfolio", me, "action", "availableFlagUpdate", "flag", "1");
        call("portfolio", me, "action", "paidCallUpdate", "timeSlots", "09 - 10,10 - 11");
        PrivateVideoCallScheduleActivity screen = Robolectric.buildActivity(PrivateVideoCallScheduleActivity.class).setup().get();
        View schedule = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivateVideoCallScheduleFragment).findFirst().orElseThrow().requireView();
        RecyclerView slots = schedule.findViewById(R.id.recyclerView);
        waitFor(() -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 24);
        // Two rounds of notifyDataSetChanged and layout make each row bind again, as a data
        // refresh would.
        for (int pass = 0; pass < 2; pass++) {
            slots.getAdapter().notifyDataSetChanged();
            slots.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            slots.layout(0, 0, 1080, 20000);
        }
        // Tapping the already saved slot 9 after the rebinds must untap it.
        slots.findViewHolderForAdapterPosition(9).itemView.performClick();
        ((TextView) schedule.findViewById(R.id.priceEditText)).setText("25");
        schedule.findViewById(R.id.confirmBtn).performClick();
        waitFor(() -> {
            try {
                JsonArray saved = call("portfolio", me, "action", "timeSlots").getAsJsonObject("result").getAsJsonArray("SLOTS");
                // After saving, slot 9 must be cleared while slot 10, left alone, stays selected.
                return saved.get(9).getAsJsonObject().get("IS_SELECTED").getAsInt() == 0
                        && saved.get(10).getAsJsonObject().get("IS_SELECTED").getAsInt() == 1;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Dialing a creator delivers the call invitation, with the call's channel, to the creator's RTM client. */
    @Test
    public void dialSendsCallInvitationToCreator() throws Exception {
        String[] creator = newUser("Ravi");
        call("portfolio", creator, "action", "availableFlagUpdate", "flag", "1");
        topUp(me, 50);
        // The backend issues the channel name; the calling screen gets it through the intent, and
        // the invitation must carry it.
        String channel = call("liveevents", me, "action", "generateCallChannel", "sourceId", creator[2])
                .getAsJsonObject("result").get("CHANNEL_NAME").getAsString();
        // The creator's device: its own RTM client, online under the creator's id.
        RemoteInvitation[] received = new RemoteInvitation[1];
        // The creator's device is a second RTM client logged in under the creator's user id; its
        // client listener ignores every event.
        RtmClient creatorDevice = RtmClient.createInstance(context(), "app", listener(RtmClientListener.class, null));
        creatorDevice.login("token", creator[2], null);
        // The call listener stores the first received invitation in received[0], which the wait
        // below polls.
        creatorDevice.getRtmCallManager().setEventListener(listener(RtmCallEventListener.class, received));
        // The caller's app signs in to RTM as it does after sign-in (leaving an earlier test's session).
        VelrariaApplication.getRtmClientInstance().logout(null);
        // Signs the app's RTM client in as the caller; the idle gives that sign-in time before
        // dialing.
        CommonExtensionsKt.generateRTMToken(context(), me[2]);
        idle(500);
        // Extras for an outgoing call: IS_CALLER true, the creator as callee, a price of 10.0 and
        // the channel from the backend.
        Intent dial = new Intent(context(), PrivateCreatorConsumerCallingActivity.class)
                .putExtra("called_from", "post").putExtra(Variables.CALLEE_USER_ID, creator[2])
                .putExtra(Variables.CALLER_USER_ID, me[2]).putExtra(Variables.CALLEE_USER_NAME, "Ravi")
                .putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, 10.0).putExtra("previousActivity", "Post Detail Screen")
                .putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channel).putExtra(Variables.IS_CALLER, true)
                .putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, "{\"channelName\":\"" + channel + "\"}");
        // The device can play the app's ringing tone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context().getPackageName() + "/"
                + R.raw.hangout_tone), new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Building the screen is enough to dial; no button is pressed before waiting for the
        // invitation.
        Robolectric.buildActivity(PrivateCreatorConsumerCallingActivity.class, dial).setup();
        waitFor(() -> received[0] != null);
        // The invitation must name the caller's user id and carry the channel name as its content.
        assertEquals(me[2], received[0].getCallerId());
        assertEquals(channel, received[0].getContent());
    }

    /** A call the creator did not answer shows in the creator's missed calls, with the caller. */
    @Test
    public void missedCallShowsInHistory() throws Exception {
        // Roles are reversed here: the signed-in user is the creator and Mira calls.
        String[] caller = newUser("Mira");
        call("portfolio", me, "action", "availableFlagUpdate", "flag", "1");
        topUp(caller, 50);
        String channel = call("liveevents", caller, "action", "generateCallChannel", "sourceId", me[2])
                .getAsJsonObject("result").get("CHANNEL_NAME").getAsString();
        // The call is marked missed through the backend, so no RTM session is needed.
        call("liveevents", caller, "action", "updateCallStatus", "channelName", channel, "callStatus", "missed");
        PrivateVideoCallScheduleActivity screen = Robolectric.buildActivity(PrivateVideoCallScheduleActivity.class,
                new Intent(context(), PrivateVideoCallScheduleActivity.class).putExtra("TAB_ID", 0)).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // The history fragment is searched for on every round, as it can appear late and nested
        // inside other fragments; list carries the found RecyclerView out of the lambda.
        waitFor(() -> {
            Fragment missed = find(screen.getSupportFragmentManager(), PrivateVideoCallHistoryFragment.class);
            list[0] = missed == null || missed.getView() == null ? null : missed.requireView().findViewById(R.id.recyclerView);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1;
        });
        list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list[0].layout(0, 0, 1080, 5000);
        // The caller's row shows the name as registered, e.g. "Mira" with number 3 appears as
        // "Mira3".
        assertNotNull(findByText(list[0], "Mira" + caller[3]));
    }

    // ----- Helpers -----

    private static Fragment find(FragmentManager manager, Class<?> type) {
        // Depth-first search in fragment order; returns the first fragment of the given type, or
        // null.
        for (Fragment f : manager.getFragments()) {
            // Descends only into added fragments, since getChildFragmentManager throws for a
            // fragment with no host.
            Fragment found = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /** A listener of the given type that ignores every event but keeps the first argument of a received invitation. */
    @SuppressWarnings("unchecked")
    private static <T> T listener(Class<T> type, Object[] invitation) {
        // Every method of the proxy returns null; only onRemoteInvitationReceived, and only when
        // an array is given, has an effect.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (invitation != null && method.getName().equals("onRemoteInvitationReceived")) {
                // Later invitations overwrite the slot, but the wait in the dial test returns as
                // soon as the first one is set.
                invitation[0] = args[0];
            }
            return null;
        });
    }


    /** Taps "Get Gold" on the first plan; returns the payment choice (Google Play or others). */
    private static Dialog openGoldPaymentChoice(BuySubscription screen) throws InterruptedException {
        RecyclerView plans = screen.findViewById(R.id.subscription_list);
        // Two plans are expected; the first row's "Get Gold" button is tapped after a manual
        // layout.
        waitFor(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        plans.layout(0, 0, 1080, 5000);
        plans.getChildAt(0).findViewById(R.id.getVelrariaGold).performClick();
        // The tap is expected to open the choice dialog synchronously, so the latest dialog is
        // taken without waiting.
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull(choice.findViewById(R.id.continueToPay));
        return choice;
    }


    /** Add money: the options screen, the card row, then the card form of the payment screen. */
    private ActivityController<MakePayment> payByCard(double amount, boolean paid) throws Exception {
        AddMoneyOptions options = addMoneyOptions(amount);
        RecyclerView list = options.findViewById(R.id.add_money_options_list);
        View card = findByText(list, "Credit / Debit / ATM Card");
        assertNotNull("no card option", card);
        // The card row is clicked itself; it starts the payment screen without a separate pay
        // button.
        row(card).performClick();
        Intent next = waitForStart(options);
        assertEquals(MakePayment.class.getName(), next.getComponent().getClassName());
        if (paid) {
            // Both setup steps happen before the payment screen is built, so they are in place
            // when the card form is submitted.
            Razorpay.setTestPaymentId("pay_test_1");
            // Marks the order paid on the backend, so that the server's validation after the
            // submit finds it paid.
            server.markOrderPaid(next.getStringExtra("orderId"));
        }
        ActivityController<MakePayment> pay = Robolectric.buildActivity(MakePayment.class, next).setup();
        MakePayment screen = pay.get();
        View form = screen.findViewById(R.id.frame);
        ((TextView) form.findViewById(R.id.name)).setText("Asha K");
        ((TextView) form.findViewById(R.id.cardNumber)).setText("4111111111111111");
        ((TextView) form.findViewById(R.id.expiry_mm)).setText("1230");
        ((TextView) form.findViewById(R.id.cvv)).setText("123");
        form.findViewById(R.id.submit_card_details).performClick();
        // The payment screen finishes in both cases; the caller then reads its result code.
        waitFor(screen::isFinishing);
        return pay;
    }

    private AddMoneyOptions addMoneyOptions(double amount) throws InterruptedException {
        // ADDMONEY true with the amount under "value" opens the options screen in add-money mode.
        Intent intent = new Intent(context(), AddMoneyOptions.class).putExtra("ADDMONEY", true)
                .putExtra("value", amount).putExtra("previousActivity", "Add_Money");
        AddMoneyOptions options = Robolectric.buildActivity(AddMoneyOptions.class, intent).setup().get();
        RecyclerView list = options.findViewById(R.id.add_money_options_list);
        // Waits for at least one option, then lays the list out so the option rows exist as views.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return options;
    }

    /** The payment option row (tagged "parent_child") that holds the view. */
    private static View row(View v) {
        // Climbs the parents until a view's tag is a String containing "_"; precondition: such an
        // ancestor exists.
        while (!(v.getTag() instanceof String && ((String) v.getTag()).contains("_"))) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View findByText(View v, String text) {
        // Exact, case-sensitive match on visible TextViews only; children are searched in order
        // and the first match wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findByText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent waitForStart(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the value is kept in next[0]
        // inside the lambda rather than read a second time.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs for ms of real time; each step advances the main looper by 100 ms and then sleeps 20
     * ms, so background threads get real time to deliver their work.
     */
    private static void idle(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Gives up after 15 seconds of real time; each round advances the looper by 250 ms before
     * testing the condition.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // The latest toast text goes into the failure message, since screens often report errors
        // that way.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Registers a user through the backend's own sign-in calls: xtoken, cid, user id, number (the name's suffix). */
    private static String[] newUser(String name) throws IOException {
        int n = USERS.incrementAndGet();
        // The token is issued per device id, e.g. "device3" for the third user.
        String token = call("auth", null, "action", "clientToken", "deviceId", "device" + n)
                .getAsJsonObject("result").get("xtoken").getAsString();
        // Ten digits built from n, e.g. n = 7 gives "90000" + "00007" = "9000000007".
        String mobile = "90000" + String.format("%05d", n);
        // Before login there is only the token, so cid and user id are empty.
        String[] anon = {token, "", ""};
        call("auth", anon, "action", "sendOtp", "mobileNumber", mobile);
        // The OTP is read back from the server for this number, which completes sign-in without a
        // real message.
        JsonObject login = call("auth", anon, "action", "verifyOtp", "mobileNumber", mobile,
                "otp", server.lastOtp(mobile), "name", name + n);
        // Element 3 is the counter as text; it is the suffix added to the name, e.g. "Ravi4".
        return new String[] {token, login.get("cid").getAsString(),
                login.getAsJsonObject("result").get("USERID").getAsString(), String.valueOf(n)};
    }

    /** Money added to a user's wallet through a paid top-up order. */
    private static String topUp(String[] user, double amount) throws IOException {
        // The amount is joined as a double, so 500 is sent as "amount":500.0.
        String orderId = call("order", user, "action", "placeOrder", "payload",
                "{\"categoryCode\":\"ADDMONEY\",\"amount\":" + amount + ",\"paymentMethodCode\":\"DEBIT_CARD\"}")
                .getAsJsonObject("result").get("ORDER_ID").getAsString();
        // The order is marked paid before validation; validateOrderPayment is the step that
        // credits the wallet.
        server.markOrderPaid(orderId);
        call("order", user, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + orderId + "\"}");
        return orderId;
    }

    private static double balance(String[] user) throws IOException {
        // Reads WALLET_BALANCE from the checkBalance action of the nojotomoney script.
        return call("nojotomoney", user, "action", "checkBalance").getAsJsonObject("result")
                .get("WALLET_BALANCE").getAsDouble();
    }

    /** A POST to the backend's script as the given user (null: no session). */
    static JsonObject call(String script, String[] user, String... kv) throws IOException {
        StringBuilder body = new StringBuilder();
        // With no user, the body has no session and starts with "&", e.g.
        // "&action=clientToken&deviceId=device1".
        if (user != null) {
            body.append("xtoken=").append(user[0]).append("&cid=").append(user[1]);
        }
        // kv holds key and value pairs; only values are URL-encoded, while keys, xtoken and cid
        // are sent as given.
        for (int i = 0; i < kv.length; i += 2) {
            body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/api/v1/" + script + ".php").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException here on an HTTP error status, which fails the
        // calling test.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A price longer than an int is refused with the range message; the screen stays. */
    @Test
    public void creatorPriceBeyondIntIsRefused() throws Exception {
        PrivateVideoCallScheduleActivity screen = Robolectric.buildActivity(PrivateVideoCallScheduleActivity.class).setup().get();
        View schedule = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrivateVideoCallScheduleFragment).findFirst().orElseThrow().requireView();
        TextView price = schedule.findViewById(R.id.priceEditText);
        // Waits for the saved price to load, so the value typed next is not replaced by the load.
        waitFor(() -> price.getText().length() > 0);
        // 99999999999 is above Integer.MAX_VALUE, 2147483647.
        price.setText("99999999999");
        schedule.findViewById(R.id.confirmBtn).performClick();
        // Checked right after the click with no wait, so the toast is expected to be shown
        // synchronously by the confirm handler.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Amount must be in between"));
    }

    /** A link to the missed calls' Important page (SUB_TAB_ID 0) opens that page. */
    @Test
    public void missedCallLinkOpensImportantPage() throws Exception {
        // TAB_ID 0 selects the missed calls tab, and SUB_TAB_ID 0 its first page.
        PrivateVideoCallScheduleActivity screen = Robolectric.buildActivity(PrivateVideoCallScheduleActivity.class,
                new Intent(context(), PrivateVideoCallScheduleActivity.class).putExtra("TAB_ID", 0).putExtra("SUB_TAB_ID", 0)).setup().get();
        // One idle lets the tab fragments attach, so find can reach the nested fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tabs = find(screen.getSupportFragmentManager(),
                com.velraria.cinco.fragments.privateCallSettingsAndHistory.PrivateVideoMissCallHistoryFragment.class);
        ViewPager pages = tabs.requireView().findViewById(R.id.viewPager);
        // The pager must be on page 0, the page the link asked for.
        assertEquals(0, pages.getCurrentItem());
    }
}
