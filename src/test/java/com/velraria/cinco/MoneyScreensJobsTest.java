/*
 * Six Robolectric tests open payment and reward screens on a fixed phone-sized window, starting
 * from the screens a user starts on or from a prepared intent. Each test waits through waitFor
 * until the data the screen loads has arrived. It then checks with assertInWindow that the job's
 * controls lie in the window with their words, and compares edges from top and bottom to check
 * their order. Views that belong to other purchases must stay hidden. The private helper withText
 * finds a text view by its exact text, both to look up rows in lists and, in the card test, to
 * climb to a clickable row.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velraria.cinco.activity.AddMoney;
import com.velraria.cinco.activity.AddMoneyOptions;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.MakePayment;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftFragment;
import com.velraria.cinco.model.ProfileDetailsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Gold page, the wallet top-up and its card form, the gift top-up sheet, the boost sheet and the
 * rewards page drawn at phone size, reached as a user reaches them: each part's views lie together,
 * no control of another purchase shows, and the job's controls lie inside the window with their words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MoneyScreensJobsTest extends JobTest {

    /** The Gold page shows its title and video, then "Choose your plan" with the plans under it. */
    @Test
    public void goldPageShowsThePlansUnderChooseYourPlan() throws Exception {
        signIn("Asha");
        BuySubscription gold = open(BuySubscription.class);
        RecyclerView plans = gold.findViewById(R.id.subscription_list);
        // The plans arrive after the page opens, so the test waits until the first one is laid out
        // on screen.
        assertTrue("no plans listed", waitFor(() -> plans.getChildCount() > 0 && onScreen(plans.getChildAt(0))));
        draw(gold, "/tmp/gold.png");
        View title = assertInWindow(gold.findViewById(R.id.appCompatTextView4), "Gold");
        View heading = assertInWindow(gold.findViewById(R.id.appCompatTextView6), "Choose your plan");
        View plan = plans.getChildAt(0);
        assertInWindow(plan.findViewById(R.id.duration_txt), "Gold");
        assertInWindow(plan.findViewById(R.id.discounted_price), "99");
        assertInWindow(plan.findViewById(R.id.getVelrariaGold), "Get Velraria Gold");
        // Each bottom edge must be at or above the next top edge, which fixes the order title,
        // heading, first plan.
        assertTrue("the plans are not under their heading", bottom(title) <= top(heading) && bottom(heading) <= top(plan));
        // The first plan must start below the video player's bottom edge.
        assertTrue("the plan lies over the video", bottom(gold.findViewById(R.id.videoPlayer)) <= top(plan));
    }

    /** The wallet's Add money asks an amount, then the options show the top-up, the ways to pay and Pay. */
    @Test
    public void walletTopUpShowsTheAmountThenTheWaysToPay() throws Exception {
        signIn("Asha");
        VelrariaWalletHomeActivity wallet = open(VelrariaWalletHomeActivity.class);
        wallet.findViewById(R.id.btn_add_money).performClick();
        AddMoney amount = open(AddMoney.class, next(wallet, AddMoney.class)).get();
        draw(amount, "/tmp/addmoney.png");
        assertInWindow(amount.findViewById(R.id.walletTitle), "Wallet");
        assertInWindow(amount.findViewById(R.id.balance_amount), "0");
        assertInWindow(amount.findViewById(R.id.money_amount), "100");
        assertInWindow(amount.findViewById(R.id.addMoneyItems), "500");
        // assertInWindow returns the view, so Add money is checked and clicked in one step.
        assertInWindow(amount.findViewById(R.id.bottom_text), "Add money").performClick();

        AddMoneyOptions options = open(AddMoneyOptions.class, next(amount, AddMoneyOptions.class)).get();
        RecyclerView ways = options.findViewById(R.id.add_money_options_list);
        TextView pay = options.findViewById(R.id.payAmount);
        // The 100 shown in the amount field must reach the options screen's Pay amount, and the
        // list of ways to pay must have loaded.
        assertTrue("no ways to pay", waitFor(() -> ways.getChildCount() > 0 && pay.getText().toString().contains("100")));
        draw(options, "/tmp/options.png");
        assertInWindow(options.findViewById(R.id.event_subs_nm), "Add money to Velraria Wallet");
        assertInWindow(options.findViewById(R.id.event_price_amount), "100");
        assertInWindow(ways.getChildAt(0), null);
        View card = assertInWindow(withText(ways, "Credit / Debit / ATM Card"), null);
        // The icon is looked up in the label's parent, which holds one way to pay.
        View icon = ((View) card.getParent()).findViewById(R.id.icon);
        // The two vertical spans overlap only when the icon and the word share a row.
        assertTrue("the card's icon and word are not on one row", top(card) < bottom(icon) && top(icon) < bottom(card));
        assertInWindow(pay, "Pay");
        assertInWindow(options.findViewById(R.id.needHelp), "Need Help");
        // These ids belong to other purchase flows and to the card form, so on a wallet top-up
        // each one must be hidden.
        for (int id : new int[]{R.id.liveShowText, R.id.cashbackText, R.id.totalBillText, R.id.apply_promo_txt,
                R.id.confirm_purchase, R.id.submit_card_details, R.id.wallet_icon}) {
            assertFalse(options.getResources().getResourceEntryName(id) + " shows on a top-up", options.findViewById(id).isShown());
        }
    }

    /** Boost on an own post opens the sheet: title, budget, views and one Buy Now, no live-show plans. */
    @Test
    public void boostSheetFromAnOwnPostShowsTheBudgetAndOneBuyNow() throws Exception {
        String[] me = signIn("Asha");
        // The post is created with an attachment on the test server, and its id is read from
        // result.POST_ID.
        String pid = call("feeds", me, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", pid)).get();
        // The post's fields are read directly; Boost is offered only once dataModel has loaded and
        // boostTv is visible.
        assertTrue("no Boost offered", waitFor(() -> post.dataModel != null && post.boostTv.isShown()));
        post.boostTv.performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The sheet is found by its tag. The wait lasts until its view exists and the boost count
        // has text, meaning the sheet's data has been filled in.
        assertTrue("no boost sheet", waitFor(() -> (sheet[0] = (DialogFragment) post.getSupportFragmentManager()
                .findFragmentByTag("BoostDialogFragment")) != null && sheet[0].getView() != null
                && ((TextView) sheet[0].getView().findViewById(R.id.boostCountTv)).getText().length() > 0));
        // The sheet is drawn in its own dialog window, so its views are looked up from that
        // window's decor view.
        View root = sheet[0].requireDialog().getWindow().getDecorView();
        draw(root, "/tmp/boost-sheet.png");
        assertInWindow(root.findViewById(R.id.boostStoryTv), "Boost Your Story");
        assertInWindow(root.findViewById(R.id.infoButton), "Know More");
        assertInWindow(root.findViewById(R.id.budgetTv), "Your Budget");
        assertInWindow(root.findViewById(R.id.budgetSeekBar), null);
        assertInWindow(root.findViewById(R.id.seekBarPercentage), "₹");
        assertInWindow(root.findViewById(R.id.views), "Views");
        assertInWindow(root.findViewById(R.id.boostBuyButton), "Buy Now");
        // These views serve the live-show plans and must be hidden when the sheet is opened from a
        // post.
        for (int id : new int[]{R.id.desc, R.id.buzzBuyButton, R.id.buzzLayout}) {
            assertFalse(root.getResources().getResourceEntryName(id) + " shows on a post's boost", root.findViewById(id).isShown());
        }
    }

    /** The rewards page's top-right Info and Share carry their words inside the window. */
    @Test
    public void rewardsPageNamesItsInfoAndShare() throws Exception {
        signIn("Ira");
        RewardActivity rewards = open(RewardActivity.class);
        draw(rewards, "/tmp/rewards-info.png");
        View info = assertInWindow(rewards.findViewById(R.id.info), null);
        View share = assertInWindow(rewards.findViewById(R.id.share), null);
        View infoWord = assertInWindow(rewards.findViewById(R.id.infoLabel), "Info");
        View shareWord = assertInWindow(rewards.findViewById(R.id.shareLabel), "Share");
        // Each word must sit below its icon, and the Share word must end within the top action
        // bar.
        assertTrue("the words are not under their icons", bottom(info) <= top(infoWord) && bottom(share) <= top(shareWord)
                && bottom(shareWord) <= bottom(rewards.findViewById(R.id.top_action_bar)));
    }

    /** A gift dearer than the wallet opens the top-up sheet: the gift, the wallet, the amounts and Add. */
    @Test
    public void giftDearerThanTheWalletShowsTheTopUpSheet() throws Exception {
        String[] creator = register("Ravi");
        signIn("Asha");
        // A bare AppCompatActivity hosts the gift sheet so that it can be shown on its own.
        AppCompatActivity host = open(AppCompatActivity.class);
        // The profile model is built from JSON with the creator's id and first name; the two
        // listeners do nothing.
        VirtualGiftFragment gifts = new VirtualGiftFragment("Profile Screen", new Gson().fromJson(
                "{\"USERID\":\"" + creator[2] + "\",\"FIRSTNAME\":\"Ravi\"}", ProfileDetailsModel.class),
                false, "PROFILE", gift -> { }, (clicked, icon, title) -> { });
        gifts.show(host.getSupportFragmentManager(), "gifts");
        RecyclerView[] grid = new RecyclerView[1];
        assertTrue("no gifts", waitFor(() -> gifts.getView() != null
                && (grid[0] = gifts.requireView().findViewById(R.id.giftRecyclerView)).getChildCount() > 0));
        grid[0].getChildAt(0).performClick();
        // Only a dialog that holds amountListLayout counts as the top-up sheet.
        assertTrue("no top-up sheet", waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.amountListLayout) != null));
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        draw(root, "/tmp/gift.png");
        View name = assertInWindow(root.findViewById(R.id.giftName), "Rose - Gift");
        assertInWindow(root.findViewById(R.id.toUser), "To Ravi");
        assertInWindow(root.findViewById(R.id.giftPrice), "5");
        View wallet = assertInWindow(root.findViewById(R.id.walletText), "Velraria Wallet");
        assertInWindow(root.findViewById(R.id.walletPrice), "0");
        assertInWindow(root.findViewById(R.id.lowBalance), "low");
        View amounts = assertInWindow(root.findViewById(R.id.amountListLayout), "50");
        // Equal tops for the first two amounts put them on one row.
        assertTrue("the amounts do not lie side by side", top(((ViewGroup) amounts).getChildAt(0)) == top(((ViewGroup) amounts).getChildAt(1)));
        View add = assertInWindow(root.findViewById(R.id.proceed), "To Wallet");
        // The custom amount field must stay hidden until Enter Custom is chosen.
        assertFalse("the custom amount shows before Enter Custom", root.findViewById(R.id.addAmountInEditText).isShown());
        assertTrue("the sheet does not read top to bottom", bottom(name) <= top(wallet) && bottom(wallet) <= top(amounts)
                && bottom(amounts) <= top(add));
    }

    /** Paying a top-up by card opens the card form at the top: total, card number, expiry, CVV, name, Pay Now. */
    @Test
    public void cardTopUpOpensTheCardFormAtTheTop() throws Exception {
        signIn("Asha");
        // The extras supply the top-up flag, the amount 100.0 and the calling screen, so the
        // options screen opens without going through the amount screen.
        AddMoneyOptions options = open(AddMoneyOptions.class, new Intent(app, AddMoneyOptions.class).putExtra("ADDMONEY", true)
                .putExtra("value", 100.0).putExtra("previousActivity", "Add_Money")).get();
        RecyclerView ways = options.findViewById(R.id.add_money_options_list);
        assertTrue("no ways to pay", waitFor(() -> withText(ways, "Credit / Debit / ATM Card") != null));
        View row = withText(ways, "Credit / Debit / ATM Card");
        // The label itself is not the clickable part, so the loop climbs through its parents to
        // the first view whose tag is a String containing an underscore, and clicks that row.
        while (!(row.getTag() instanceof String && ((String) row.getTag()).contains("_"))) {
            row = (View) row.getParent();
        }
        row.performClick();
        MakePayment pay = open(MakePayment.class, next(options, MakePayment.class)).get();
        // The card form's views appear only once it has loaded, so the test waits until Pay Now
        // can be found.
        assertTrue("no card form", waitFor(() -> pay.findViewById(R.id.submit_card_details) != null));
        draw(pay, "/tmp/card.png");
        View back = assertInWindow(pay.findViewById(R.id.back), "Back");
        assertInWindow(pay.findViewById(R.id.finalCardPrice), "Total ₹100");
        assertInWindow(pay.findViewById(R.id.cardNumber), "card number");
        assertInWindow(pay.findViewById(R.id.expiry_mm), "MM/YY");
        assertInWindow(pay.findViewById(R.id.cvv), "CVV");
        assertInWindow(pay.findViewById(R.id.name), "Name on card");
        assertInWindow(pay.findViewById(R.id.submit_card_details), "Pay Now");
        assertFalse("the UPI id field shows on the card form", pay.findViewById(R.id.vpa).isShown());
        // Back must begin within the top tenth of the window; a decor view 2673 px high sets the
        // limit at 267 px.
        assertTrue("the card form does not open at the top", top(back) < pay.getWindow().getDecorView().getHeight() / 10);
    }

    /** The text view under v that says t, or null. */
    private static View withText(View v, String t) {
        // The text must match exactly, not just contain the word, so a longer label with the same
        // start is not returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) {
            return v;
        }
        // The search goes depth first and returns the first match; a view that is not a ViewGroup
        // fails the loop test at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), t);
            if (found != null) {
                return found;
            }
        }
        // Null tells the caller that nothing under v has the text, which is what the card test's
        // wait keeps checking for.
        return null;
    }

}
