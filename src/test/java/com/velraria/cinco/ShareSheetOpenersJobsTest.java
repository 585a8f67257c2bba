package com.velraria.cinco;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.ShareCertificateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The share sheet's other openers (issue 60, item 3), from the app's start on a phone-sized window:
 * the certificate's row of share targets names each target readably under its icon.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareSheetOpenersJobsTest extends JobTest {

    /** J78: the own badge's Share opens the certificate, whose share row names the messaging app readably. */
    @Test
    public void j78CertificateNamesItsShareTargetReadably() throws Exception {
        String[] me = signIn("Zoya");
        call("actions", register("Kabir"), "action", "awsm", "feedId", post(me, "My first story"));
        ResolveInfo messenger = new ResolveInfo();
        messenger.activityInfo = new ActivityInfo();
        messenger.activityInfo.packageName = "org.example.messenger";
        messenger.activityInfo.name = "org.example.messenger.Share";
        messenger.activityInfo.applicationInfo = new ApplicationInfo();
        messenger.activityInfo.applicationInfo.packageName = "org.example.messenger";
        messenger.nonLocalizedLabel = "Messenger";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), messenger);
        MainActivity main = appStart();
        tap(main.findViewById(R.id.profile_tab));
        View[] badge = new View[1];
        assertTrue("no badge shown", waitFor(() -> {
            View page = main.userProfileFragment.getView();
            badge[0] = page == null ? null : page.findViewById(R.id.badge);
            return badge[0] != null && badge[0].isShown() && badge[0].getWidth() > 0;
        }));
        tap(badge[0]);
        assertTrue("no badge card", waitFor(() -> ShadowDialog.getLatestDialog() instanceof BadgeDialog));
        Dialog card = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        tap(assertInWindow(card.findViewById(R.id.shareOnWhatsAppNew), "Share"));
        assertTrue("no certificate", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareCertificateDialog));
        Dialog certificate = ShadowDialog.getLatestDialog();
        RecyclerView targets = certificate.findViewById(R.id.intent_share_chooser_rv_new);
        assertTrue("no share target listed", waitFor(() -> targets.getChildCount() == 1));
        TextView name = targets.getChildAt(0).findViewById(R.id.textName);
        View root = certificate.getWindow().getDecorView();
        draw(root, "/tmp/h60d-j78-certificate.png");
        assertInWindow(name, "Messenger");
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int[] at = new int[2];
        name.getLocationInWindow(at);
        // The name is short and starts at the left: the row's right end shows what lies behind it,
        // and the drawn letters' ink is the pixel of the name that stands out most from that.
        float behind = Color.luminance(shot.getPixel(at[0] + name.getWidth() - 2, at[1] + name.getHeight() / 2));
        float contrast = 1;
        for (int x = at[0]; x < at[0] + name.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + name.getHeight(); y++) {
                float ink = Color.luminance(shot.getPixel(x, y));
                contrast = Math.max(contrast, (Math.max(ink, behind) + 0.05f) / (Math.min(ink, behind) + 0.05f));
            }
        }
        assertTrue("the target's name is hard to read on the certificate: " + contrast, contrast >= 4.5f);
    }
}
