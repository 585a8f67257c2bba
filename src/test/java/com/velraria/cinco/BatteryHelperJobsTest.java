/*
 * Robolectric tests of the battery-optimisation helper dialog on a phone-sized window with native
 * drawing. The first makes the app not exempt through the shadow power manager before the start.
 * It then checks the helper's message, checks that Allow launches the app-details settings page
 * for this package, and checks that the dialog closes. Along the way it saves a dimmed picture of
 * the dialog over the main screen. The second test leaves the power manager as it was set up and
 * expects no such dialog among all dialogs shown.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;

import com.velraria.cinco.dialog.BatteryOptimizationHelperDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/** The battery optimisation helper that the main screen shows on the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class BatteryHelperJobsTest extends JobTest {

    /** Not exempt, the app's start shows the helper over the main screen; Allow opens the app's settings page and closes it. */
    @Test
    public void helperOpensTheAppsSettingsPage() throws Exception {
        // This is set before appStart because the helper is decided when the app starts; false
        // means the package is not exempt from battery optimisation.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), false);
        signIn("Asha");
        MainActivity main = appStart();
        Dialog helper = ShadowDialog.getLatestDialog();
        // The instanceof check also fails on a null latest dialog, and the message then shows what
        // was found instead.
        assertTrue("no battery helper: " + helper, helper instanceof BatteryOptimizationHelperDialog && helper.isShowing());
        drawOver(main, helper, "/tmp/helper.png");
        assertInWindow(helper.findViewById(R.id.message), app.getString(R.string.battery_optimization_message));
        tap(assertInWindow(helper.findViewById(R.id.allow), "Allow"));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings page is picked by a package: URI built from this app's own package name.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        // Allow must also dismiss the dialog, not just launch the settings page.
        assertFalse("the helper stays open", helper.isShowing());
    }

    /** Exempt, the app's start shows no helper. */
    @Test
    public void exemptAppShowsNoHelper() throws Exception {
        signIn("Asha");
        appStart();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof BatteryOptimizationHelperDialog));
    }

    /** Draws the screen with the dialog's window over it, centred as the dialog is, into a PNG. */
    private static void drawOver(MainActivity screen, Dialog dialog, String png) throws Exception {
        View under = screen.getWindow().getDecorView();
        View over = dialog.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(under.getWidth(), under.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        under.draw(canvas);
        // 0x99000000 is black at alpha 0x99 (153 of 255, about 60%), dimming the screen the way a
        // dialog's backdrop does.
        canvas.drawColor(0x99000000);
        // These offsets centre the dialog. For example, a screen 1233 px wide (411dp at xxhdpi's
        // 3x) and a dialog 1000 px wide give an x shift of 116.5 px.
        canvas.translate((under.getWidth() - over.getWidth()) / 2f, (under.getHeight() - over.getHeight()) / 2f);
        over.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
