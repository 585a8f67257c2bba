/*
 * Drives the KYC personal-details form through the picker's camera twice: once with a capture the
 * camera app answers as cancelled, then once with one that writes bytes and answers OK. After the
 * cancelled capture, Submit must raise "Please fill all information." and the backend's fetch of
 * personal KYC details must report no success. After the real capture, Remove must appear and the
 * photo sent must be the written bytes. capture walks the whole hand-off: Upload opens the picker,
 * the picker's result goes back to the screen, and the screen then starts the image-capture intent
 * whose EXTRA_OUTPUT names the file the test writes.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.KycDetailsActivity;
import com.velraria.cinco.filepicker.MatisseActivity;
import com.velraria.cinco.fragments.kycDetailsFragments.PersonalKYCDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A KYC camera capture that the user backs out of leaves no photo behind, so
 * Submit asks for all information; a capture that takes a photo is still sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class KycCaptureJobsTest extends JobTest {

    /**
     * From My Earnings' KYC: the picker's camera backed out of, then Submit, reads "Please fill all
     * information." and nothing is sent; the camera's photo taken next is the one the backend keeps.
     */
    @Test
    public void backedOutCaptureIsNotSent() throws Exception {
        String[] me = signIn("Asha");
        // Camera and storage are granted up front, as for a user who has already allowed them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A resolvable camera activity is registered for ACTION_IMAGE_CAPTURE; otherwise
        // Robolectric's package manager resolves nothing for that intent.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        KycDetailsActivity screen = personalKyc(me);
        View form = find(screen.getSupportFragmentManager(), PersonalKYCDetailsFragment.class).requireView();
        View upload = form.findViewById(R.id.upload);

        // An empty array makes capture write an empty file and answer RESULT_CANCELED, which is
        // the backed-out case.
        capture(screen, upload, new byte[0]);
        // The reset means the toast read next can only come from this Submit tap.
        ShadowToast.reset();
        tap(assertInWindow(form.findViewById(R.id.submit), "Submit"));
        assertEquals("Please fill all information.", ShadowToast.getTextOfLatestToast());
        draw(screen, "/tmp/kyc-backed-out.png");
        assertFalse("a capture backed out of was sent",
                call("earning", me, "action", "fetch", "type", "personalDetailKyc").get("success").getAsBoolean());

        // The payload is 2048 bytes, all set to 7, so it is non-empty and capture answers
        // RESULT_OK; the same array is handed to assertKycPhotoSent.
        byte[] photo = new byte[2048];
        Arrays.fill(photo, (byte) 7);
        capture(screen, upload, photo);
        // Remove appearing is the visible sign that the form took the captured photo.
        assertTrue("no Remove offered", waitFor(() -> onScreen(form.findViewById(R.id.clearPhoto))));
        draw(screen, "/tmp/kyc-captured.png");
        assertKycPhotoSent(screen, me, photo);
    }

    /** Taps Upload and the picker's camera; the camera app writes the bytes (none: backed out of) and answers. */
    private void capture(KycDetailsActivity screen, View upload, byte[] bytes) throws Exception {
        tap(upload);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        MatisseActivity picker = open(MatisseActivity.class, pick.intent).get();
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        assertTrue("no camera offered", waitFor(() -> grid.getChildCount() > 0 && onScreen(grid.getChildAt(0))));
        tap(grid.getChildAt(0));
        // The picker's own result code and intent are handed back to the screen, as the system
        // would deliver them when the picker finishes.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        // Only the last path segment of EXTRA_OUTPUT is used, joined to the app's external
        // Pictures directory, to find where the camera app is expected to write.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()).toPath(), bytes);
        // The result code follows the byte count: 0 bytes gives RESULT_CANCELED, anything more
        // gives RESULT_OK (2048 bytes gives OK); no data intent is sent either way.
        shadowOf(screen).receiveResult(shot.intent, bytes.length > 0 ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
}
