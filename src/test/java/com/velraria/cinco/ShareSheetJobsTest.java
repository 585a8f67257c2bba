/*
 * Drives Share on the first home-feed post after the app starts, and checks the share sheet and
 * what follows when its target is tapped. A share target is registered with Robolectric's package
 * manager for plain-text ACTION_SEND intents, so the sheet is expected to list exactly one entry.
 * shareFirstPostTo creates the post, the target and the sign-in, taps Share and then the target,
 * and returns the main activity so each test can look at started activities, toasts or dialogs.
 * The attachment path decides which server file the post points to: one test uses a photo, and the
 * other a path whose download it expects to fail.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.fragments.PopularFeeds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The share sheet a post's Share opens reads its title, its target's name and Cancel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShareSheetJobsTest extends JobTest {

    /**
     * Through the app's start, Share on a post in the home feed opens the sheet; "Share", the name of the
     * device's messenger under its icon and "Cancel" lie in the window in a colour clearly apart from the white sheet,
     * and Cancel closes the sheet.
     */
    @Test
    public void shareSheetReadsItsTitleTargetAndCancel() throws Exception {
        // The post is written by another registered user with a server URL as its attachment, and
        // the viewer signs in after that.
        String[] author = register("Ravi");
        call("feeds", author, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg");
        // The messenger target is set up before the app starts, since the one listed target must
        // read Messenger.
        messengerOnDevice();
        signIn("Asha");
        MainActivity main = appStart();

        View[] share = new View[1];
        // Each try rebuilds the chain of fragment, list, first row and Share button, stopping at
        // the first null, so an unloaded feed simply means another try.
        assertTrue("no post with its Share in the home feed", waitFor(() -> {
            PopularFeeds popular = find(main.getSupportFragmentManager(), PopularFeeds.class);
            RecyclerView feed = popular == null ? null : popular.mRecyclerView;
            View row = feed == null || feed.getChildCount() == 0 ? null : feed.getChildAt(0);
            share[0] = row == null ? null : row.findViewById(R.id.shareButton);
            return share[0] != null && onScreen(share[0]);
        }));
        // The picture is written to a path under /tmp, and nothing is asserted on it.
        draw(main, "/tmp/share-feed-post.png");
        tap(share[0]);
        assertTrue("no share sheet", waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeedOpsDialog));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView targets = sheet.findViewById(R.id.intent_share_chooser_rv);
        assertTrue("no share target listed", waitFor(() -> targets.getChildCount() == 1));
        // The sheet's decor view is drawn because the sheet has its own window, apart from the
        // activity's.
        draw(sheet.getWindow().getDecorView(), "/tmp/share-sheet.png");
        assertReadable(sheet.findViewById(R.id.shareTitle), "Share");
        assertReadable(targets.getChildAt(0).findViewById(R.id.textName), "Messenger");
        assertReadable(sheet.findViewById(R.id.btn_cancel), "Cancel");

        tap(sheet.findViewById(R.id.btn_cancel));
        // isShowing is checked right after the tap, so Cancel must close the sheet without
        // waiting.
        assertFalse("Cancel left the sheet open", sheet.isShowing());
    }

    /** A photo post shared to Instagram hands it the tags on a line of their own, with no HTML tag. */
    @Test
    public void photoSharedToInstagramHasItsTagsOnANewLine() throws Exception {
        // The package name is matched against the component of the started intent below, and the
        // post gets a photo attachment.
        MainActivity main = shareFirstPostTo("com.instagram.android", "/media/sunset.png");
        Intent[] sent = new Intent[1];
        assertTrue("nothing went to Instagram", waitFor(() -> {
            // Started activities are read in order and dropped until one has a component in the
            // target package; once one is found, the loop stops.
            for (Intent next = shadowOf(main).getNextStartedActivity(); next != null && sent[0] == null;
                    next = shadowOf(main).getNextStartedActivity()) {
                sent[0] = next.getComponent() != null && "com.instagram.android".equals(next.getComponent().getPackageName()) ? next : null;
            }
            // If no such intent has started yet, waitFor runs the drain again later.
            return sent[0] != null;
        }));
        String text = sent[0].getStringExtra(Intent.EXTRA_TEXT);
        // The text sent must contain no "<br>".
        assertFalse(text, text.contains("<br>"));
        // The insta_tags string must sit at the very end, after a newline, so the tags are on
        // their own last line.
        assertTrue(text, text.endsWith("\n" + main.getString(R.string.insta_tags)));
    }

    /** A photo that cannot be downloaded for sharing closes the preparing dialog and says so. */
    @Test
    public void photoThatFailsToDownloadClosesThePreparingDialogAndSaysSo() throws Exception {
        // The returned activity is not needed, because the failure shows only as a toast and in
        // the state of the dialog.
        shareFirstPostTo("org.example.messenger", "/files/gone.jpg");
        assertTrue("no word of the failed download",
                waitFor(() -> "Download failed, please try again".equals(ShadowToast.getTextOfLatestToast())));
        Dialog latest = ShadowDialog.getLatestDialog();
        // This passes if the latest dialog is of another type or is no longer showing.
        assertFalse("the preparing dialog stayed up", latest instanceof PreparingVideoDialog && latest.isShowing());
    }

    /** Through the app's start, a photo post's Share in the home feed, then the one target the device offers. */
    private MainActivity shareFirstPostTo(String packageName, String attachment) throws Exception {
        String[] author = register("Ravi");
        call("feeds", author, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + attachment);
        // The package name is set on both activityInfo and its applicationInfo, the activity name
        // is the package plus ".Share", and the label is fixed.
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = packageName;
        target.activityInfo.name = packageName + ".Share";
        target.activityInfo.applicationInfo = new ApplicationInfo();
        target.activityInfo.applicationInfo.packageName = packageName;
        target.nonLocalizedLabel = "Target";
        // Only intents with ACTION_SEND and type text/plain resolve to this target.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), target);
        signIn("Asha");
        MainActivity main = appStart();
        View[] share = new View[1];
        assertTrue("no post with its Share in the home feed", waitFor(() -> {
            PopularFeeds popular = find(main.getSupportFragmentManager(), PopularFeeds.class);
            RecyclerView feed = popular == null ? null : popular.mRecyclerView;
            View row = feed == null || feed.getChildCount() == 0 ? null : feed.getChildAt(0);
            share[0] = row == null ? null : row.findViewById(R.id.shareButton);
            return share[0] != null && onScreen(share[0]);
        }));
        tap(share[0]);
        assertTrue("no share sheet", waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeedOpsDialog));
        RecyclerView targets = ShadowDialog.getLatestDialog().findViewById(R.id.intent_share_chooser_rv);
        assertTrue("no share target listed", waitFor(() -> targets.getChildCount() == 1));
        // The tap goes to the entry's icon_layout rather than to the row.
        tap(targets.getChildAt(0).findViewById(R.id.icon_layout));
        return main;
    }
}
