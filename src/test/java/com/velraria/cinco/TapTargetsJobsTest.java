/*
 * Drives four screens on a phone-sized window through taps on the rows and buttons a finger would
 * reach. After each tap it checks what changed and that the tapped controls lie inside the window
 * with their words. Each test signs a user in, opens its screen through the inherited JobTest
 * helpers, and idles the main looper so posted work runs. It then polls with waitFor for effects
 * that arrive later, such as a stored profile field or the next fragment. The profile helper reads
 * a user's portfolio details back through call, so a test can confirm what a tap saved.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.AddMoneyOptions;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.crop.Crop;
import com.velraria.cinco.crop.CropImageActivity;
import com.velraria.cinco.dialog.ShareCertificateDialog;
import com.velraria.cinco.fragments.AppCategoryFragment;
import com.velraria.cinco.fragments.PaymentSelectionDialog;
import com.velraria.cinco.mvvm.ui.GenderOnboardingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Controls whose listener sat on an empty box beside their words, each tapped where a finger
 * finds it on a phone-sized window: the gender rows, the own badge's Share, Gold's way to pay, the crop
 * screen's Cancel and Done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TapTargetsJobsTest extends JobTest {

    /** A tap on a gender's row checks it alone, and Continue stores that gender and goes on to the interests. */
    @Test
    public void pickingAGendersRowStoresIt() throws Exception {
        String[] me = signIn("Asha");
        // The four onboarding extras are passed as strings, "1" for three steps and "0" for the
        // category step. The test expects this mix to open the gender step first and, after
        // Continue, the category fragment.
        SyncMobileContactsActivity steps = open(SyncMobileContactsActivity.class, new Intent(app, SyncMobileContactsActivity.class)
                .putExtra("IS_OB_FIND_FRIENDS", "1").putExtra("IS_OB_PROFILE_UPDATE", "1")
                .putExtra("IS_OB_FOLLOW_PEOPLE", "1").putExtra("IS_OB_CATEGORY", "0")).get();
        // Idling the main looper lets the fragment transactions posted while the activity started
        // complete, so the gender fragment can be found below.
        shadowOf(Looper.getMainLooper()).idle();
        GenderOnboardingFragment gender = find(steps.getSupportFragmentManager(), GenderOnboardingFragment.class);
        assertNotNull("no gender step", gender);
        View step = gender.requireView();
        CheckBox female = step.findViewById(R.id.femaleCheckBox);
        CheckBox male = step.findViewById(R.id.maleCheckBox);
        // Female is tapped and then male, so the rows are checked for exclusivity. After the
        // second tap only male may be checked, which the next two asserts prove.
        tap(step.findViewById(R.id.femaleMainLayout));
        tap(step.findViewById(R.id.maleMainLayout));
        assertTrue("the tapped row is not checked", male.isChecked());
        assertFalse("both genders checked", female.isChecked());
        // The check boxes' drawables show their state without the animation, which does not run here.
        step.jumpDrawablesToCurrentState();
        // The gender step lives in a dialog, so its picture is drawn from the dialog window's
        // decor view rather than the activity's.
        draw(gender.requireDialog().getWindow().getDecorView(), "/tmp/gender.png");
        assertInWindow(female, "Female");
        assertInWindow(male, "Male");
        View next = assertInWindow(step.findViewById(R.id.continueButton), "Continue");
        // Compares the button's top edge with the male row's bottom edge, so Continue must sit
        // below the last option and not overlap it.
        assertTrue("Continue is not at the bottom", top(next) > bottom(step.findViewById(R.id.maleMainLayout)));
        tap(next);
        // Saving runs asynchronously, so the profile is polled until GENDER reads "m", the value
        // the male choice is expected to store.
        assertTrue("the gender was not stored", waitFor(() -> "m".equals(profile(me).get("GENDER").getAsString())));
        assertTrue("the interests did not follow", waitFor(() -> find(steps.getSupportFragmentManager(), AppCategoryFragment.class) != null));
    }

    /**
     * On one's own profile the badge's Share opens the certificate, whose counts read as stories, followers and views,
     * and whose share row names the device's messenger readably.
     */
    @Test
    public void ownBadgeSharesTheCertificateWithTheStoryCount() throws Exception {
        String[] me = signIn("Zoya");
        // Two stories are posted so the certificate's story count can be checked as "2". The first
        // one's id is kept for the reaction sent below.
        String first = post(me, "My first story");
        post(me, "My second story");
        // A second, freshly registered user sends an "awsm" action on the first story, so the
        // profile has activity from someone else before it opens.
        call("actions", register("Kabir"), "action", "awsm", "feedId", first);
        // Sets up the one share target the certificate's chooser list is later expected to hold,
        // as a single row named "Messenger".
        messengerOnDevice();
        MainActivity main = open(MainActivity.class);
        Dialog card = badgeCard(main);
        draw(card.getWindow().getDecorView(), "/tmp/badge.png");
        assertInWindow(card.findViewById(R.id.readMoreBtnNew), "Read more");
        View share = assertInWindow(card.findViewById(R.id.shareOnWhatsAppNew), "Share");
        tap(share);
        // The certificate may open after the tap returns, so the test waits until the latest
        // dialog is a ShareCertificateDialog before taking it.
        assertTrue("no certificate", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareCertificateDialog));
        Dialog certificate = ShadowDialog.getLatestDialog();
        // Lets the certificate bind its counts and list before it is drawn and read.
        shadowOf(Looper.getMainLooper()).idle();
        draw(certificate.getWindow().getDecorView(), "/tmp/certificate.png");
        assertEquals("2", ((TextView) certificate.findViewById(R.id.tvNumbStories)).getText().toString());
        assertEquals("Stories", ((TextView) certificate.findViewById(R.id.textView19)).getText().toString());
        RecyclerView targets = certificate.findViewById(R.id.intent_share_chooser_rv_new);
        // The chooser list fills asynchronously. Exactly one row is expected, the messenger set up
        // earlier.
        assertTrue("no share target listed", waitFor(() -> targets.getChildCount() == 1));
        assertReadable(targets.getChildAt(0).findViewById(R.id.textName), "Messenger");
    }

    /** On Gold's way to pay, a tap on the other ways' row chooses it and Continue opens the payment options, nothing paid. */
    @Test
    public void tappingTheOtherWaysRowGoesOnToThePaymentOptions() throws Exception {
        String[] me = signIn("Asha");
        BuySubscription gold = open(BuySubscription.class);
        RecyclerView plans = gold.findViewById(R.id.subscription_list);
        // The plans load asynchronously, so the test waits until the first row exists and is on
        // screen before tapping its Gold button.
        assertTrue("no plans listed", waitFor(() -> plans.getChildCount() > 0 && onScreen(plans.getChildAt(0))));
        tap(plans.getChildAt(0).findViewById(R.id.getVelrariaGold));
        assertTrue("no choice of payment", waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentSelectionDialog));
        Dialog choice = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RadioButton google = choice.findViewById(R.id.radioButtonGoogle);
        RadioButton other = choice.findViewById(R.id.radioButtonOther);
        // Google Play starts checked. The tap on the other ways' row must then move the check,
        // leaving exactly one of the two radio buttons on.
        assertTrue("Google Play, the way chosen at first, is not marked", google.isChecked());
        tap(choice.findViewById(R.id.selectOther));
        assertTrue("the tapped way is not chosen", other.isChecked() && !google.isChecked());
        // Jumping the drawables makes the radio buttons draw their final checked state in the
        // picture, with no animation half done.
        choice.getWindow().getDecorView().jumpDrawablesToCurrentState();
        draw(choice.getWindow().getDecorView(), "/tmp/choice.png");
        assertInWindow(choice.findViewById(R.id.selectGoogle), "Google Play");
        assertInWindow(choice.findViewById(R.id.selectOther), "Other payment options");
        tap(assertInWindow(choice.findViewById(R.id.continueToPay), "Continue"));
        // Without money in the wallet the other ways go on to the payment options, where nothing is paid.
        next(gold, AddMoneyOptions.class);
        // IS_GOLD_MEMBER must still be 0 after reaching the payment options, which proves the
        // Continue tap bought nothing.
        assertEquals(0, call("order", me, "action", "getSubscriptionDetail").getAsJsonObject("result")
                .get("IS_GOLD_MEMBER").getAsInt());
    }

    /** The crop screen of a photo picked for the profile: Cancel leaves it uncropped, Done writes its square. */
    @Test
    public void cropScreensCancelAndDoneAreTapped() throws Exception {
        signIn("Nila");
        // Storage permissions are granted before the avatar tap so it can go on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        EditMyPortfolio edit = open(EditMyPortfolio.class);
        tap(edit.findViewById(R.id.pro_avatar));
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertNotNull("no picker", pick);
        File photo = new File(app.getCacheDir(), "picked.png");
        // A 300x200 grey photo. Its shorter side, 200, is the size of the square the crop is later
        // expected to write.
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returning the photo's file Uri as the picker's result makes the editor start the crop
        // screen. next() captures that intent, and both crop runs below reuse it.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = next(edit, CropImageActivity.class);
        // The device writes the crop to its file (Robolectric cannot close a file descriptor's stream on this JDK).
        File cropped = new File(app.getCacheDir(), "cropped");
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(Uri.fromFile(cropped), () -> {
            try {
                return new FileOutputStream(cropped);
            } catch (IOException e) {
                // The supplier lambda cannot throw a checked IOException, so it is wrapped as an
                // unchecked exception.
                throw new IllegalStateException(e);
            }
        });

        // First run: Cancel must finish the screen with RESULT_CANCELED, and the output file must
        // still not exist.
        CropImageActivity cancelled = open(CropImageActivity.class, crop).get();
        draw(cancelled, "/tmp/crop.png");
        assertInWindow(cancelled.findViewById(R.id.btn_done), "Done");
        tap(assertInWindow(cancelled.findViewById(R.id.btn_cancel), "Cancel"));
        assertTrue(cancelled.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertFalse("a cancelled crop was written", cropped.exists());

        // Second run opens a fresh crop screen from the same intent. Done must finish it with
        // RESULT_OK and return the output file's Uri.
        CropImageActivity done = open(CropImageActivity.class, crop).get();
        tap(done.findViewById(R.id.btn_done));
        assertTrue(done.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertEquals(Uri.fromFile(cropped), Crop.getOutput(shadowOf(done).getResultIntent()));
        // The written bytes are decoded back. The 300x200 photo must come out as a 200x200 square,
        // its shorter side.
        Bitmap square = BitmapFactory.decodeByteArray(Files.readAllBytes(cropped.toPath()), 0, (int) cropped.length());
        assertEquals("the crop is not the photo's square", 200, square.getWidth());
        assertEquals(200, square.getHeight());
    }

    /**
     * Reads a user's portfolio details, using the array's third entry as the portfolioId. Checked
     * exceptions from call are rethrown unchecked, so this works inside waitFor lambdas such as
     * the gender check above.
     */
    private static com.google.gson.JsonObject profile(String[] user) {
        try {
            return call("portfolio", user, "action", "details", "portfolioId", user[2]).getAsJsonObject("result");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The editor's gender field opens the gender sheet with both genders shown, and the one tapped fills the field. */
    @Test
    public void genderSheetFromTheEditorShowsBothGendersToPick() throws Exception {
        signIn("Rhea");
        // The editor opens with SHOWDETAILS set, and the test waits until the gender field is
        // shown before tapping it.
        EditMyPortfolio edit = open(EditMyPortfolio.class, new Intent(app, EditMyPortfolio.class).putExtra("SHOWDETAILS", true)).get();
        TextView field = edit.findViewById(R.id.activity_editprofile_et_gender);
        assertTrue("no gender field", waitFor(field::isShown));
        tap(field);
        if (find(edit.getSupportFragmentManager(), com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment.class) == null) {
            tap(field); // the first tap only focused the field
        }
        // By this point the sheet must exist. requireView throws if the sheet fragment has no
        // view, failing the test.
        View sheet = find(edit.getSupportFragmentManager(),
                com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment.class).requireView();
        // Null is passed where the other checks give a control's words, so these two rows are
        // checked for placement without text.
        assertInWindow(sheet.findViewById(R.id.femaleLayout), null);
        tap(assertInWindow(sheet.findViewById(R.id.maleLayout), null));
        // After male is chosen, the sheet's next button hands the choice back, and the editor's
        // field must read "Male".
        tap(sheet.findViewById(R.id.next));
        assertEquals("Male", field.getText().toString());
    }

    /** The editor's gender sheet, open when the phone turns, closes instead of crashing at its button. */
    @Test
    public void genderSheetFromTheEditorOpenWhenThePhoneTurns() throws Exception {
        signIn("Rhea");
        org.robolectric.android.controller.ActivityController<EditMyPortfolio> screen = open(EditMyPortfolio.class,
                new Intent(app, EditMyPortfolio.class).putExtra("SHOWDETAILS", true));
        TextView field = screen.get().findViewById(R.id.activity_editprofile_et_gender);
        assertTrue("no gender field", waitFor(field::isShown));
        tap(field);
        if (find(screen.get().getSupportFragmentManager(), com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment.class) == null) {
            tap(field); // the first tap only focused the field
        }
        assertNotNull("no gender sheet", find(screen.get().getSupportFragmentManager(), com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment.class));
        // The turn helper gets the open sheet's class and the failure message. The test expects
        // the turn to close the sheet rather than bring it back.
        turnClosesIt(screen, com.velraria.cinco.fragments.BirthdayAndGenderSelectorFragment.class, "the gender sheet came back without its callback");
    }
}
