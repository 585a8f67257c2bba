/*
 * Covers three paths for the KYC document photo. The form test chooses photos by answering the
 * screen's picker request with a file path under "extra_result_selection_path". It then removes
 * one photo and changes the document type after choosing another, each time checking that Submit
 * is refused with a toast and the backend holds no record, before a third photo goes through. The
 * repository test calls MyEarningsRepository.submitPersonalDetails directly and downloads the URL
 * stored under ID_PHOTO to compare bytes. The last test sends a real PNG, reopens the KYC screen,
 * opens the photo from View and recreates the activity to check the image is still shown.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.fragments.kycDetailsFragments.PersonalKYCDetailsFragment;
import com.velraria.cinco.fragments.kycDetailsFragments.ShowKYCImageFragment;
import com.velraria.cinco.repositories.MyEarningsRepository;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * On the KYC form a document photo that was removed, or chosen before the
 * document type changed, is discarded: Submit asks for all information until a new photo is chosen,
 * and the photo then sent is the new one. The repository's submit uploads the photo itself too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class KycPhotoJobsTest extends JobTest {

    /**
     * From My Earnings' KYC: after Remove, and after a change of document type, Submit is refused
     * with "Please fill all information." and nothing is sent; a new photo is then the one the backend keeps.
     */
    @Test
    public void onlyTheNewPhotoIsSent() throws Exception {
        String[] me = signIn("Asha");
        KycDetailsActivity screen = personalKyc(me);
        View form = find(screen.getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView();
        EditText number = form.findViewById(R.id.panCardNumber);
        EditText name = form.findViewById(R.id.nameAsPerDocument);
        View upload = form.findViewById(R.id.upload);
        View submit = form.findViewById(R.id.submit);

        // "old pan" is chosen only to be removed, so its bytes are never expected at the backend.
        choose(screen, upload, "old pan");
        draw(screen, "/tmp/kyc-chosen.png");
        // Tapping Remove discards the chosen photo, so the Submit tap that follows must be
        // refused.
        tap(assertInWindow(form.findViewById(R.id.clearPhoto), "Remove"));
        // The reset means the toast checked next can only come from this Submit tap.
        ShadowToast.reset();
        tap(assertInWindow(submit, "Submit"));
        assertEquals("Please fill all information.", ShadowToast.getTextOfLatestToast());
        draw(screen, "/tmp/kyc-removed.png");

        choose(screen, upload, "old aadhaar");
        tap(form.findViewById(R.id.documentTypeSpinner));
        // The spinner's dropdown is read as the latest popup window's ListView; its second row
        // (index 1) is picked, and the hint check below confirms it is Aadhaar.
        ListView types = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        tap(types.getChildAt(1));
        // Waiting for the number field's hint to mention Aadhaar confirms the type switch before
        // any field is filled.
        assertTrue(waitFor(() -> String.valueOf(number.getHint()).contains("Aadhaar")));
        // The 12-digit number and the name are filled, so the only gap left for Submit is the
        // photo chosen before the switch.
        number.setText("123412341234");
        name.setText("Asha K");
        ShadowToast.reset();
        tap(submit);
        assertEquals("Please fill all information.", ShadowToast.getTextOfLatestToast());
        draw(screen, "/tmp/kyc-aadhaar.png");
        // A fetch without success shows that neither refused Submit reached the backend.
        assertFalse("a discarded photo was sent",
                call("earning", me, "action", "fetch", "type", "personalDetailKyc").get("success").getAsBoolean());

        // Only this third photo's bytes are returned and checked against what the backend keeps.
        byte[] photo = choose(screen, upload, "new aadhaar");
        assertKycPhotoSent(screen, me, photo);
    }

    /** The repository's submit of the personal details uploads the document photo itself, and the backend keeps it. */
    @Test
    public void theRepositorySubmitUploadsThePhoto() throws Exception {
        String[] me = signIn("Asha");
        File picked = File.createTempFile("doc", ".jpg", app.getCacheDir());
        // "pan" in UTF-8 is 3 bytes; these same bytes are compared with the download below.
        byte[] photo = "pan".getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), photo);
        boolean[] sent = new boolean[1];
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        MyEarningsRepository.submitPersonalDetails(app, "1", "Asha K", "2", "ABCDE1234F", "1990-01-01", picked, response -> {
            // sent stays false on a null or unsuccessful response, so the wait below only ends
            // true on an accepted submit.
            sent[0] = response != null && response.getSuccess();
            return Unit.INSTANCE;
        });
        assertTrue("the details were not accepted", waitFor(() -> sent[0]));
        // ID_PHOTO holds a URL; opening it downloads the file the backend stored.
        String kept = call("earning", me, "action", "fetch", "type", "personalDetailKyc").getAsJsonObject("result")
                .get("ID_PHOTO").getAsString();
        try (InputStream in = new URL(kept).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    /** The document photo opened from the sent details' View is still shown after the phone turns. */
    @Test
    public void documentPhotoStaysShownWhenThePhoneTurns() throws Exception {
        String[] me = signIn("Asha");
        KycDetailsActivity first = personalKyc(me);
        // A real 40×40 PNG is written, so the image view has a decodable picture, because the test
        // checks that the view ends up with an image.
        File picked = File.createTempFile("doc", ".png", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(find(first.getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView().findViewById(R.id.upload));
        // The picker request is answered straight away with a result carrying the file's path,
        // without opening the picker screen.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(picked.getAbsolutePath()))));
        assertKycPhotoSent(first, me, Files.readAllBytes(picked.toPath()));
        // A second KycDetailsActivity is opened through its controller, so the controller can
        // recreate it later.
        ActivityController<KycDetailsActivity> screen = open(KycDetailsActivity.class, new Intent(app, KycDetailsActivity.class));
        TabLayout tabs = screen.get().findViewById(R.id.tabLayout);
        // The wait is for all three tabs before tab index 1 is tapped and the personal-details
        // form is looked up.
        assertTrue(waitFor(() -> tabs.getTabCount() == 3));
        tap(tabs.getTabAt(1).view);
        View view = find(screen.get().getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView().findViewById(R.id.viewImage);
        ViewPager pager = screen.get().findViewById(R.id.viewPager);
        assertTrue("no View offered", waitFor(() -> {
            // computeScroll advances the pager's scroll on each poll, so the paged-in form settles
            // on screen before onScreen checks it.
            pager.computeScroll();
            return onScreen(view);
        }));
        tap(view);
        assertTrue("the photo is not shown", waitFor(() -> photoShown(screen.get())));
        // recreate tears down and rebuilds the activity as a configuration change does;
        // screen.get() then returns the new instance, which is why photoShown is given
        // screen.get() again.
        screen.recreate();
        assertTrue("the photo is not shown after the phone turned", waitFor(() -> photoShown(screen.get())));
    }

    /**
     * Only true when a ShowKYCImageFragment exists, has a view, and its Fresco hierarchy reports
     * an actual image rather than just a placeholder.
     */
    private static boolean photoShown(KycDetailsActivity screen) {
        ShowKYCImageFragment shown = find(screen.getSupportFragmentManager(), ShowKYCImageFragment.class);
        return shown != null && shown.getView() != null
                && ((SimpleDraweeView) shown.requireView().findViewById(R.id.documentImage)).getHierarchy().hasImage();
    }

    /** Taps Upload and picks a new photo file holding the given words, as the picker returns it; its bytes. */
    private byte[] choose(KycDetailsActivity screen, View upload, String words) throws Exception {
        // Each call creates a fresh temp file with its own name, so the label check below tells
        // this pick apart from earlier ones.
        File picked = File.createTempFile("doc", ".jpg", app.getCacheDir());
        byte[] bytes = words.getBytes(StandardCharsets.UTF_8);
        Files.write(picked.toPath(), bytes);
        tap(upload);
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("extra_result_selection_path", new ArrayList<>(List.of(picked.getAbsolutePath()))));
        // The addPhoto label shows the picked file's name, proving the form took this particular
        // file.
        assertEquals(picked.getName(), ((TextView) screen.findViewById(R.id.addPhoto)).getText().toString());
        assertTrue("no Remove offered", waitFor(() -> onScreen(screen.findViewById(R.id.clearPhoto))));
        return bytes;
    }
}
