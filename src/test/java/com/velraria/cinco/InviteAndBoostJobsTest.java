/*
 * Drives the invite-and-follow loop and the boost screens through real activities under
 * Robolectric, after seeding the server with call() and register() requests. A ContentProvider
 * registered on the contacts authority feeds the loop a fixed phone book kept in a static list,
 * which a test clears and fills before building the provider. The boost tests open a post's page,
 * bring up its insight, sheet, checkout or confirmation, and then either read the shown numbers or
 * recreate the activity to see what comes back. Helpers read names from the follow list and the
 * confirmation's text from the fragment manager, returning empty or null until those exist so that
 * waitFor keeps polling.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.InviteFollowFriendsAdapter;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.follow.FollowFriendsFragment;
import com.velraria.cinco.fragments.inviteFollowLoopFragments.invite.InviteFriendsFragment;
import com.velraria.cinco.fragments.invitefriends.InviteWhatsAppFragment;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.mvvm.ui.BoostConfirmDialog;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.mvvm.ui.TransparentDialogFragment;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The invite-and-follow loop with the device's contacts, and a boosted post's insight,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteAndBoostJobsTest extends JobTest {

    /** The device's address book as ContactsContract serves it: name and number per contact. */
    public static class PhoneBook extends ContentProvider {
        /**
         * Each entry is {name, number}, and its index plus one becomes the contact id. The list is
         * static, so it outlives a single provider instance.
         */
        static final List<String[]> CONTACTS = new ArrayList<>();

        /**
         * Returning true tells the framework the provider loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, selection, arguments and sort order, so every query gets all contacts
         * in list order.
         */
        @Override
        public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                            @Nullable String[] args, @Nullable String order) {
            // The cursor's columns are exactly the requested projection, so each row is filled in
            // that column order.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < CONTACTS.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int k = 0; k < projection.length; k++) {
                    // NUMBER takes the number, CONTACT_ID takes index + 1 as a long, and any other
                    // column takes the name. With a projection of {CONTACT_ID, DISPLAY_NAME,
                    // NUMBER}, the third entry gives {3L, "Zoya", "98765 43210"}.
                    row[k] = projection[k].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? CONTACTS.get(i)[1]
                            : projection[k].equals(ContactsContract.CommonDataKinds.Phone.CONTACT_ID) ? (Object) (i + 1L)
                            : CONTACTS.get(i)[0];
                }
                c.addRow(row);
            }
            return c;
        }

        /**
         * The provider is read-only: type, insert, delete and update report that nothing was done.
         */
        @Override
        public String getType(@NonNull Uri uri) {
            return null;
        }

        @Override
        public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] args) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] args) {
            return 0;
        }
    }

    @Test
    public void inviteLoopShowsContactsOnTheAppFollowsThemAndInvitesTheRest() throws Exception {
        String[] me = signIn("Asha");
        String[] nisha = register("Nisha");
        String[] kiran = register("Kiran");
        register("Outsider");
        // Nisha synced her contacts, which hold my number.
        call("contacts", nisha, "action", "sync", "contacts", me[3]);
        // Cleared first because the static list can still hold another test's contacts.
        PhoneBook.CONTACTS.clear();
        PhoneBook.CONTACTS.add(new String[]{"Kiran", kiran[3]});
        PhoneBook.CONTACTS.add(new String[]{"Nisha", nisha[3]});
        // Zoya's number belongs to no registered user, so she is the one contact to be offered an
        // invite. The test later finds her row by the digits without the space.
        PhoneBook.CONTACTS.add(new String[]{"Zoya", "98765 43210"});
        // Registering under ContactsContract.AUTHORITY sends the app's contacts queries to
        // PhoneBook.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        // With the permission already granted, the loop can read contacts without asking.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DefaultPreferences prefs = new DefaultPreferences(app);
        // The flag starts at "1"; skipping the last step must turn it to "0" both here and on the
        // server.
        prefs.SavePreferences("IS_SHOW_INVITATION_LOOP", "1");

        InviteAndFollowFriendsLoopActivity loop = open(InviteAndFollowFriendsLoopActivity.class);
        TextView friends = loop.findViewById(R.id.userOnVelrariaTV);
        // Nisha synced contacts that include my number, so the first step names her.
        assertTrue("friend with my number not named", waitFor(() -> friends.getText().toString().startsWith("Nisha your friend")));

        loop.findViewById(R.id.continueToNext).performClick();
        // Only contacts whose numbers belong to registered users should be listed: Kiran and
        // Nisha. Outsider is registered but not in the phone book, and Zoya is in the phone book
        // but not registered.
        assertTrue("contacts on the app not listed", waitFor(() -> step(loop) instanceof FollowFriendsFragment
                && names(step(loop).requireView().findViewById(R.id.followRecyclerView)).size() == 2));
        // names() returns a sorted set, so the string is "[Kiran, Nisha]" whatever order the
        // adapter holds.
        assertEquals("[Kiran, Nisha]", names(step(loop).requireView().findViewById(R.id.followRecyclerView)).toString());
        step(loop).requireView().findViewById(R.id.followAll).performClick();
        assertTrue("follow all not done", waitFor(() -> step(loop) instanceof InviteFriendsFragment));
        // Checks on the server that both follows went through, not just that the screen moved on.
        JsonObject following = call("network", me, "list", "following");
        assertEquals(2, following.getAsJsonArray("result").size());

        View invite = step(loop).requireView();
        // The referral code expected in the invite text is "REF" followed by my portfolio id.
        String code = "REF" + me[2];
        assertTrue("invite copy not shown", waitFor(() -> ((TextView) invite.findViewById(R.id.inviteContactTV)).getText()
                .toString().endsWith(code)));
        assertTrue("contact to invite not listed", waitFor(() -> row(invite.findViewById(R.id.inviteRecyclerView), "9876543210") != null));
        row(invite.findViewById(R.id.inviteRecyclerView), "9876543210").findViewById(R.id.action).performClick();
        // Inviting Zoya must start an activity whose sms_body extra carries my name and the
        // referral code.
        Intent sms = shadowOf(loop).getNextStartedActivity();
        assertNotNull("no SMS opened", sms);
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("Asha invites you") && body.contains(code));

        invite.findViewById(R.id.skip).performClick();
        // Polled because the preference changes asynchronously after Skip.
        assertTrue("loop not marked done", waitFor(() -> "0".equals(prefs.getValueString("IS_SHOW_INVITATION_LOOP"))));
        assertEquals("0", call("portfolio", me, "action", "details", "portfolioId", me[2]).getAsJsonObject("result")
                .getAsJsonObject("feature").get("IS_SHOW_INVITATION_LOOP").getAsString());
    }

    /**
     * Collects first names from the list's adapter. The set is empty while the adapter is not yet
     * an InviteFollowFriendsAdapter, which keeps the caller's waitFor polling.
     */
    private static TreeSet<String> names(RecyclerView list) {
        TreeSet<String> names = new TreeSet<>();
        if (list.getAdapter() instanceof InviteFollowFriendsAdapter) {
            for (Object o : ((InviteFollowFriendsAdapter) list.getAdapter()).getList()) {
                names.add(((PeoplesMetaData) o).getFIRSTNAME());
            }
        }
        return names;
    }

    @Test
    public void boostedPostInsightShowsWhatTheBoostBrought() throws Exception {
        String[] me = signIn("Asha");
        // A boost of 5 promises 50 views; paid through the gateway, which only this test marks paid.
        String pid = boostedPost(me);
        String[] fan = register("Ravi");
        // Twenty views from another user after the boost.
        for (int i = 0; i < 20; i++) {
            call("counters", fan, "action", "view", "feedId", pid);
        }
        // A single awsm from the fan, later shown as totalLoveCount "1" and "+100%".
        call("actions", fan, "action", "awsm", "feedId", pid);

        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class)
                .putExtra("post_id", pid)).get();
        // Waits for the post data and for the boosted label before clicking it.
        assertTrue("post not shown", waitFor(() -> post.dataModel != null && post.boostedTv.getVisibility() == View.VISIBLE));
        post.boostedTv.performClick();
        // Waits until the dialog's view count is filled in, not only until the dialog exists.
        assertTrue("insight not shown", waitFor(() -> insight(post) != null
                && ((TextView) insight(post).findViewById(R.id.ViewTextCount)).getText().toString().endsWith(" View")));
        // The 20 views since the boost, and the author's own views of the opened post.
        long views = call("feeds", me, "feedId", pid, "list", "details").getAsJsonObject("result")
                .getAsJsonArray("POST_ATTACHMENTS").get(0).getAsJsonObject().get("VIEW_COUNT").getAsLong();
        // At least 20 because opening the page may add the author's own views to the count.
        assertTrue(views >= 20);
        View dialog = insight(post);
        assertEquals(views + " View", ((TextView) dialog.findViewById(R.id.ViewTextCount)).getText().toString());
        // Against the 50 promised views the progress is views / 50 × 100 = views × 2; 21 views
        // reads "+42% Progress made" and sets the bar to 42.
        assertEquals("+" + views * 2 + "% Progress made", ((TextView) dialog.findViewById(R.id.viewPercentage)).getText().toString());
        assertEquals(views * 2, ((ProgressBar) dialog.findViewById(R.id.horizontalProgressBar)).getProgress());
        // The target the boost promised.
        assertEquals("50\n Views", ((TextView) dialog.findViewById(R.id.endViewText)).getText().toString());
        assertEquals("1", ((TextView) dialog.findViewById(R.id.totalLoveCount)).getText().toString());
        assertEquals("+100%", ((TextView) dialog.findViewById(R.id.loveTextPercentage)).getText().toString());
    }

    /**
     * Looks the dialog up by tag; null while it is not added or its view is not inflated yet.
     */
    private static View insight(FullScreenFeedDetails post) {
        Fragment f = post.getSupportFragmentManager().findFragmentByTag("BoostInsightDialog");
        return f == null ? null : f.getView();
    }

    /** The boost insight is open as the phone turns: the post page is made again without it, no crash. */
    @Test
    public void boostInsightOpenWhenThePhoneTurns() throws Exception {
        String pid = boostedPost(signIn("Asha"));
        ActivityController<FullScreenFeedDetails> screen = open(FullScreenFeedDetails.class,
                new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", pid));
        assertTrue("post not shown", waitFor(() -> screen.get().boostedTv.getVisibility() == View.VISIBLE));
        screen.get().boostedTv.performClick();
        assertTrue("insight not shown", waitFor(() -> insight(screen.get()) != null));
        // Recreation is driven from the controller so the dialog goes through the real
        // configuration-change path.
        turnClosesIt(screen, BoostInsightDialog.class, "the boost insight came back without its listener");
    }

    /** The boost sheet is open as the phone turns: the post page is made again without it, no crash. */
    @Test
    public void boostSheetOpenWhenThePhoneTurns() throws Exception {
        ActivityController<FullScreenFeedDetails> screen = boostSheet(signIn("Asha"));
        turnClosesIt(screen, BoostDialogFragment.class, "the boost sheet came back without its listener");
    }

    /** A boost paid from the wallet shows its confirmation, which is shown again, with its views, after the phone turns. */
    @Test
    public void boostConfirmationStaysShownWhenThePhoneTurns() throws Exception {
        String[] me = signIn("Asha");
        // Funds the wallet so the purchase below can be paid from it.
        topUp(me, 100);
        ActivityController<FullScreenFeedDetails> screen = boostSheet(me);
        find(screen.get().getSupportFragmentManager(), BoostDialogFragment.class).requireView().findViewById(R.id.boostBuyButton).performClick();
        assertTrue("no checkout", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmEventPurchaseDialog));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_purchase_btn).performClick();
        // The confirmation counts as shown once its views text reads "500 Views".
        assertTrue("no boost confirmation", waitFor(() -> "500 Views".equals(confirmedViews(screen.get()))));
        // Recreating the activity while the confirmation is open simulates the phone turning.
        screen.recreate();
        assertTrue("the confirmation did not come back with its views", waitFor(() -> "500 Views".equals(confirmedViews(screen.get()))));
    }

    /** The payment step is open, its checkout shown, as the phone turns: the post page is made again without it, no crash. */
    @Test
    public void boostPaymentOpenWhenThePhoneTurns() throws Exception {
        String[] me = signIn("Asha");
        topUp(me, 100);
        ActivityController<FullScreenFeedDetails> screen = boostSheet(me);
        find(screen.get().getSupportFragmentManager(), BoostDialogFragment.class).requireView().findViewById(R.id.boostBuyButton).performClick();
        assertTrue("no checkout", waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmEventPurchaseDialog));
        turnClosesIt(screen, TransparentDialogFragment.class, "the payment step came back without its listener");
    }

    /** An own new post's page with its boost sheet open and priced. */
    private ActivityController<FullScreenFeedDetails> boostSheet(String[] me) throws Exception {
        // A fresh post of my own with an image from the test server, so it can be boosted; POST_ID
        // comes from the add call's result.
        String pid = call("feeds", me, "action", "add", "feedContent", "Sunset", "languageId", "1",
                "attachments", server.getBaseUrl() + "/files/sunset.jpg").getAsJsonObject("result").get("POST_ID").getAsString();
        ActivityController<FullScreenFeedDetails> screen = open(FullScreenFeedDetails.class,
                new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", pid));
        // Boost is clicked only after the post data has loaded and the control is actually shown.
        assertTrue("no Boost offered", waitFor(() -> screen.get().dataModel != null && screen.get().boostTv.isShown()));
        screen.get().boostTv.performClick();
        // The sheet counts as ready only once its view exists and boostCountTv has text, so the
        // tests that follow click a priced sheet.
        assertTrue("no boost sheet", waitFor(() -> {
            BoostDialogFragment sheet = find(screen.get().getSupportFragmentManager(), BoostDialogFragment.class);
            return sheet != null && sheet.getView() != null
                    && ((TextView) sheet.requireView().findViewById(R.id.boostCountTv)).getText().length() > 0;
        }));
        return screen;
    }

    /**
     * Returns null until the confirmation dialog and its view exist, so waitFor can poll on it.
     */
    private static String confirmedViews(FullScreenFeedDetails post) {
        BoostConfirmDialog c = find(post.getSupportFragmentManager(), BoostConfirmDialog.class);
        return c == null || c.getView() == null ? null : ((TextView) c.requireView().findViewById(R.id.appCompatTextView22)).getText().toString();
    }

    /** Turning the phone on the invite loop keeps one step on screen, not a new first step over the restored one. */
    @Test
    public void inviteLoopTurnedShowsOneStep() throws Exception {
        signIn("Asha");
        org.robolectric.android.controller.ActivityController<InviteAndFollowFriendsLoopActivity> loop =
                open(InviteAndFollowFriendsLoopActivity.class, new Intent(app, InviteAndFollowFriendsLoopActivity.class));
        // The result is not asserted; the step count after recreation is what matters.
        waitFor(() -> step(loop.get()) != null);
        loop.recreate();
        // Runs the fragment transactions that recreation queued before the fragments are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Counts the fragments placed in rootLayout; a restored step plus a new first step would
        // give 2.
        long steps = loop.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.rootLayout).count();
        assertEquals("steps on screen after turning", 1, steps);
    }

    /** The invite screen showing its WhatsApp page shows the page's list, with the page's views bound. */
    @Test
    public void inviteScreenShowsItsWhatsAppPage() throws Exception {
        signIn("Asha");
        ActivityInviteFriends invite = open(ActivityInviteFriends.class);
        InviteWhatsAppFragment page = new InviteWhatsAppFragment();
        // commitNow runs the transaction at once, so the page's view and list exist right after.
        invite.getSupportFragmentManager().beginTransaction().replace(R.id.invite_container, page).commitNow();
        assertNotNull("the WhatsApp page has no view", page.getView());
        assertNotNull("the WhatsApp page's list is not bound", page.mRecyclerView);
    }
}
