/*
 * Three Robolectric tests walk the KYC form, a bank withdrawal and the quote writer from the
 * screens a user starts on, on a fixed phone-sized window. Server data is seeded through the base
 * class's calls and the activities are chained by launching each intent the previous screen
 * started. Each wait for loaded content goes through waitFor. Two private helpers then judge the
 * result: assertShows requires a view to be shown, unclipped by the window and, if a word is
 * given, to contain it, while assertGone requires listed views to be hidden. A third helper, page,
 * finds a ViewPager page once its fragment has a view.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.activity.ConfirmWithdrawalActivity;
import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.activity.WithdrawMoney;
import com.velraria.cinco.activity.WithdrawMoneyMethods;
import com.velraria.cinco.activity.WithdrawalDetailsActivity;
import com.velraria.cinco.fragments.kycDetailsFragments.BankKYCDetailsFragment;
import com.velraria.cinco.fragments.kycDetailsFragments.PersonalKYCDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The KYC, withdrawal and quote writer screens drawn at phone size, reached as a user reaches them:
 * each part the code shows or hides holds its own views, and the job's controls lie inside the window
 * with their words.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MoneyAndQuoteScreensJobsTest extends JobTest {

    /** KYC from My Earnings; after each submit only its summary shows, the form, Submit and Upload go. */
    @Test
    public void kycFromMyEarningsShowsOnlyTheSummaryAfterEachSubmit() throws Exception {
        signIn("Asha");
        MyEarningsActivity earnings = open(MyEarningsActivity.class);
        TextView kyc = earnings.findViewById(R.id.kyc_subtitle);
        // The subtitle fills in once the earnings data arrives, so the KYC row is only tapped
        // after the screen has loaded.
        assertTrue(waitFor(() -> kyc.getText().length() > 0));
        earnings.findViewById(R.id.kyc_layout).performClick();
        KycDetailsActivity screen = open(KycDetailsActivity.class, next(earnings, KycDetailsActivity.class)).get();
        ViewPager pager = screen.findViewById(R.id.viewPager);
        View tabs = assertShows(screen.findViewById(R.id.tabLayout), "Personal");
        View toolbar = assertShows(screen.findViewById(R.id.toolbar), "KYC Details");
        // The check passes only when the toolbar's bottom edge is at or above the tab strip's top
        // edge.
        assertTrue("the tabs sit above the toolbar", bottom(toolbar) <= top(tabs));

        // Passing false switches pages at once, with no scroll animation that the test would have
        // to wait out.
        pager.setCurrentItem(1, false);
        PersonalKYCDetailsFragment personal = page(screen, PersonalKYCDetailsFragment.class);
        View form = personal.requireView();
        EditText number = form.findViewById(R.id.panCardNumber);
        // The hint names the document only after the form has loaded, so the test waits for it
        // before typing.
        assertTrue("no identity document offered", waitFor(() -> String.valueOf(number.getHint()).contains("PAN")));
        assertShows(form.findViewById(R.id.upload), "Upload");
        number.setText("ABCDE1234F");
        ((EditText) form.findViewById(R.id.nameAsPerDocument)).setText("Asha K");
        form.findViewById(R.id.addDOB).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView dob = form.findViewById(R.id.addDOB);
        assertTrue("no birth date picked", waitFor(() -> dob.getText().length() > 0));
        // The few bytes only need to exist as a file, because the result handed back below carries
        // just its path.
        File photo = File.createTempFile("pan", ".png", app.getCacheDir());
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.findViewById(R.id.upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // Upload starts a picker for a result, and the test answers it with RESULT_OK and the file
        // path under the extra_result_selection_path key.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(photo.getAbsolutePath()))));
        assertShows(form.findViewById(R.id.submit), "Submit").performClick();

        View summary = form.findViewById(R.id.verifiedPersonalDetailsLayout);
        TextView documentNumber = form.findViewById(R.id.documentNumberSubtitle);
        // The screen turns to the Bank tab after a submit.
        assertTrue("the submitted details are not shown", waitFor(() -> summary.isShown() && pager.getCurrentItem() == 2
                && documentNumber.getText().length() > 0));
        // The pager is moved back to the personal page so that its summary views are shown again,
        // which assertShows requires.
        pager.setCurrentItem(1, false);
        assertShows(documentNumber, "ABCDE1234F");
        assertShows(form.findViewById(R.id.nameAsPerDocumentSubtitle), "Asha K");
        assertShows(form.findViewById(R.id.viewImage), "View");
        // Once submitted, the entry form, Submit, Upload and the number field must all be hidden;
        // any one still shown fails the test.
        assertGone(form, R.id.enterPersonalDetailsLayout, R.id.submit, R.id.upload, R.id.panCardNumber);

        pager.setCurrentItem(2, false);
        BankKYCDetailsFragment bank = page(screen, BankKYCDetailsFragment.class);
        View bankForm = bank.requireView();
        // The copy-from-default control must be hidden on this account before the bank form is
        // filled.
        assertGone(bankForm, R.id.defaultBankCopy);
        ((EditText) bankForm.findViewById(R.id.name_in_bank)).setText("Asha K");
        ((EditText) bankForm.findViewById(R.id.account_number)).setText("12345678901");
        ((EditText) bankForm.findViewById(R.id.reenter_account_number)).setText("12345678901");
        ((EditText) bankForm.findViewById(R.id.ifsc_code)).setText("HDFC0001234");
        ((EditText) bankForm.findViewById(R.id.bank_name)).setText("HDFC");
        assertShows(bankForm.findViewById(R.id.submit), "Submit").performClick();
        TextView account = bankForm.findViewById(R.id.accountNumberSubtitle);
        // The saved account is shown asynchronously, so the test waits until its subtitle is
        // visible and filled.
        assertTrue("the bank account is not shown", waitFor(() -> account.isShown() && account.getText().length() > 0));
        assertShows(account, "12345678901");
        assertShows(bankForm.findViewById(R.id.ifscCodeSubtitle), "HDFC0001234");
        assertGone(bankForm, R.id.enterBankDetailsLayout, R.id.submit, R.id.account_number);
    }

    /** Withdrawing from My Earnings to a bank account shows bank rows and no UPI rows on each screen. */
    @Test
    public void withdrawalToABankAccountShowsBankRowsOnly() throws Exception {
        String[] me = signIn("Uma");
        String[] fan = register("Fan");
        // Three gift orders from a second user go through the full cycle of place, mark paid on
        // the server, then validate, giving this user the 150 that the screens later show.
        for (int i = 0; i < 3; i++) {
            // The order's id is read from result.ORDER_ID in the JSON reply; the same id is used
            // to mark the order paid and to validate it.
            String order = call("order", fan, "action", "placeOrder", "giftToUserId", me[2],
                    "payload", "{\"categoryCode\":\"VIRTUALGIFT\",\"giftItemId\":\"4\",\"paymentMethodCode\":\"RAZORPAY\"}")
                    .getAsJsonObject("result").get("ORDER_ID").getAsString();
            server.markOrderPaid(order);
            call("order", fan, "action", "validateOrderPayment", "payload", "{\"orderId\":\"" + order + "\"}");
        }
        // Personal details, a bank account flagged for KYC and the server's KYC approval are all
        // set up before the earnings screen opens; approveKyc must return true.
        submitPersonalDetails(me);
        call("earning", me, "action", "storeBankDetail", "accountType", "BANK_ACCOUNT", "accountnumber_or_id", "001122334455",
                "bankIfsc", "SBIN0000001", "bankName", "SBI", "nameInBank", "Uma", "isKyc", "1");
        assertTrue(server.approveKyc(me[2]));

        MyEarningsActivity earnings = open(MyEarningsActivity.class);
        TextView balance = earnings.findViewById(R.id.account_wallet_balance);
        assertTrue(waitFor(() -> balance.getText().toString().contains("150")));
        earnings.findViewById(R.id.withdraw_money_layout).performClick();
        WithdrawMoney withdraw = open(WithdrawMoney.class, next(earnings, WithdrawMoney.class)).get();
        TextView money = withdraw.findViewById(R.id.balance_amount);
        assertTrue(waitFor(() -> money.getText().toString().contains("150")));
        assertShows(withdraw.findViewById(R.id.available_balance_text), "balance");
        ((TextView) assertShows(withdraw.findViewById(R.id.money_amount), null)).setText("120");
        assertShows(withdraw.findViewById(R.id.proceed), "Proceed").performClick();

        WithdrawMoneyMethods methods = open(WithdrawMoneyMethods.class,
                shadowOf(withdraw).getNextStartedActivityForResult().intent).get();
        ViewGroup rows = methods.findViewById(R.id.nested_layout);
        assertTrue("no bank account listed", waitFor(() -> rows.getChildCount() == 1));
        assertShows(methods.findViewById(R.id.account_type), "Bank Account");
        assertShows(rows.getChildAt(0), "001122334455");
        assertShows(methods.findViewById(R.id.amount_to_withdraw_text), "120");
        // Searching from the decor view covers the whole window, so a UPI view anywhere on the
        // screen is caught.
        assertGone(methods.getWindow().getDecorView(), R.id.upi_layout, R.id.add_upi_bank);
        assertShows(methods.findViewById(R.id.proceed), "Proceed").performClick();

        ConfirmWithdrawalActivity confirm = open(ConfirmWithdrawalActivity.class, next(methods, ConfirmWithdrawalActivity.class)).get();
        View label = assertShows(confirm.findViewById(R.id.account_no_text), "Account number");
        View value = assertShows(confirm.findViewById(R.id.account_no), "001122334455");
        // The two vertical spans overlap only when the label and the number share a row; a number
        // placed under its label fails this.
        assertTrue("the account number is not beside its label", top(value) < bottom(label) && top(label) < bottom(value));
        assertShows(confirm.findViewById(R.id.ifsc_code), "SBIN0000001");
        assertShows(confirm.findViewById(R.id.amount), "120");
        assertGone(confirm.getWindow().getDecorView(), R.id.upi_details_layout, R.id.upi_id, R.id.mobile_no);
        assertShows(confirm.findViewById(R.id.withdraw), "Withdraw").performClick();
        // The screen finishes after the withdrawal goes through, so the test waits for
        // isFinishing.
        assertTrue("the withdrawal was not made", waitFor(confirm::isFinishing));

        // A fresh earnings screen is opened so that its history list is loaded after the
        // withdrawal.
        MyEarningsActivity after = open(MyEarningsActivity.class);
        RecyclerView history = after.findViewById(R.id.transaction_history_list);
        assertTrue(waitFor(() -> history.getChildCount() > 0));
        // The first history row is expected to be this withdrawal, since its details must show the
        // 120.
        history.getChildAt(0).performClick();
        WithdrawalDetailsActivity details = open(WithdrawalDetailsActivity.class, next(after, WithdrawalDetailsActivity.class)).get();
        TextView amount = details.findViewById(R.id.amount);
        assertTrue(waitFor(() -> amount.getText().toString().contains("120")));
        assertShows(details.findViewById(R.id.account_no), "001122334455");
        assertShows(details.findViewById(R.id.closing_bal_text), "Closing balance");
        assertShows(details.findViewById(R.id.btn_help), "Need Help");
    }

    /** The quote writer from the create tab shows its picture, Next, the tools and the whole strip labels. */
    @Test
    public void quoteWriterFromTheCreateTabShowsItsToolsAndStrip() throws Exception {
        writer("Asha");
        // setup moves the compose activity through create, start and resume, and its OPENSCREEN
        // action with Write_On_Photo makes it start the quote writer for a result.
        ActivityController<AddNewPost> compose = Robolectric.buildActivity(AddNewPost.class, new Intent(app, AddNewPost.class)
                .setAction("OPENSCREEN").putExtra("SCREENNAME", "Write_On_Photo")).setup();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // A lambda can only capture effectively final locals, so a one-slot array carries the
        // captured intent out; the wait ends once the shadow reports a started activity.
        assertTrue("no quote writer opened", waitFor(() -> (started[0] = shadowOf(compose.get()).getNextStartedActivityForResult()) != null));
        // The compose activity is torn down before the writer is launched on its own from the
        // captured intent.
        compose.pause().stop().destroy();
        assertEquals(CreateQuote2.class.getName(), started[0].intent.getComponent().getClassName());
        CreateQuote2 quote = open(CreateQuote2.class, started[0].intent).get();
        RecyclerView strip = quote.findViewById(R.id.wallpaper_thumbnail);
        // At least three tiles are needed because the loop below reads the first three labels.
        assertTrue(waitFor(() -> strip.getChildCount() >= 3));
        assertShows(quote.findViewById(R.id.close_quote), "Close");
        assertShows(quote.findViewById(R.id.activity_add_new_post_button_next), "Next");
        assertShows(quote.findViewById(R.id.yesButton), null);
        View picture = assertShows(quote.findViewById(R.id.main_suqare), null);
        // Integer division halves the width, so a picture 1233 px wide has a half of 616 and must
        // be at least 617 px high.
        assertTrue("the picture is " + picture.getHeight() + " px high", picture.getHeight() > picture.getWidth() / 2);
        assertShows(quote.findViewById(R.id.editText), null);
        assertShows(quote.findViewById(R.id.musicName), "Add Music");
        assertShows(quote.findViewById(R.id.ic_action_color_lens), "Color");
        assertShows(quote.findViewById(R.id.fontStyleLinearLayout), "Font");
        assertShows(quote.findViewById(R.id.ic_action_format_align_center), "Align");
        assertShows(quote.findViewById(R.id.ic_action_effect_lens), "Shadow");
        assertShows(quote.findViewById(R.id.ic_action_brightness), "Dim");
        String[] labels = {"Add Photo", "Colors", "Store"};
        for (int i = 0; i < labels.length; i++) {
            TextView label = strip.getChildAt(i).findViewById(R.id.textName);
            assertShows(label, labels[i]);
            // The label's paint measures the full word, and a width smaller than that means part
            // of the word is cut off.
            assertTrue(labels[i] + " is cut off", label.getPaint().measureText(labels[i]) <= label.getWidth());
            // The label's bottom must not pass its tile's bottom, so the word sits inside the
            // tile.
            assertTrue(labels[i] + " lies outside its tile", bottom(label) <= bottom(strip.getChildAt(i)));
        }
        ((EditText) quote.findViewById(R.id.editText)).setText("Rain on tin roofs");
        quote.findViewById(R.id.activity_add_new_post_button_next).performClick();
        // next must return the intent that Next started for the upload screen; if nothing was
        // started, assertNotNull fails with its message.
        assertNotNull("Next went nowhere", next(quote, com.velraria.cinco.camera.FinalContentUploadActivity.class));
    }

    // ----- Helpers -----

    /** The pager's page of the given type once its view is made. */
    private static <T extends Fragment> T page(KycDetailsActivity screen, Class<T> type) throws InterruptedException {
        // The match is passed out of the lambda through a one-slot array.
        Object[] found = new Object[1];
        assertTrue(waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, so callers can call requireView on
                // the result without it throwing.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        }));
        // cast fails only if the slot holds the wrong type, which cannot happen after isInstance
        // passed.
        return type.cast(found[0]);
    }

    /**
     * The view lies wholly inside the window (once the screen is laid out) and, when a word is given,
     * shows it (in its text or a child's).
     */
    private static View assertShows(View v, String word) throws InterruptedException {
        assertNotNull(v);
        Rect seen = new Rect();
        // This wait only gives layout time to finish, and its result is ignored. The named asserts
        // below then report which condition failed. The whole-area against visible-area comparison
        // catches clipping: a 300 by 100 view with 40 px past the window edge shows 18000 of its
        // 30000 px and fails.
        waitFor(() -> v.isShown() && v.getGlobalVisibleRect(seen) && v.getWidth() * v.getHeight() == seen.width() * seen.height()
                && (word == null || text(v).contains(word)));
        // Views without an id are named by toString so that the failure message still names
        // something.
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not on screen", v.isShown() && v.getGlobalVisibleRect(seen));
        assertEquals(name + " is cut by the window", v.getWidth() * v.getHeight(), seen.width() * seen.height());
        // A null word skips the text check, leaving only the placement checks.
        if (word != null) {
            assertTrue(name + " does not say " + word + ": " + text(v), text(v).contains(word));
        }
        return v;
    }

    /** None of the views shows. */
    private static void assertGone(View root, int... ids) {
        for (int id : ids) {
            // Each id must exist under root, so a mistyped or removed id fails here instead of
            // passing as not shown.
            View v = root.findViewById(id);
            assertNotNull(v);
            // isShown is false when the view or any of its parents is not visible, so a hidden
            // container also counts as gone.
            assertFalse(root.getResources().getResourceEntryName(id) + " still shows", v.isShown());
        }
    }
}
