/*
 * Robolectric tests tap a control on its word, as a finger does, rather than on its outer
 * container. The controls are a picker's No video tile, a referral contact row, a collection
 * choice row, the photo filter's Close and the interests screen's offline panel; one more test
 * checks where the interests grid lies. Each test seeds data through the server, opens a screen
 * and finds the control, often as a fixed child index of a ViewGroup or inside a RecyclerView row.
 * It asserts that the control lies in the window with its text, taps it, then checks the started
 * intent, activity result, toast, closed dialog or changed label. Results between separately built
 * activities are handed back with receiveResult. The sections helper counts header rows, so the
 * interests test can compare the names on screen with the adapter's item count.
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
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.camera.VideoUploadActivity;
import com.velraria.cinco.filepicker.MatisseActivity;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.instantLiveShow.UploadInstantLiveShowFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.photofilter.PhotoFilterMainActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

/**
 * Tapped rows and controls that held nothing: the picker's No video, the referral
 * screen's contact rows, the collection choice rows, the photo filter's Close and the interests
 * screen's no-connection panel, each tapped on its word as a finger does; and the interests lying
 * in their grid beside the title and Back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ListRowsTapJobsTest extends JobTest {

    /** The interests screen, opened by a clubs link, shows its title beside Back and the interests in its grid. */
    @Test
    public void interestsLieInTheirGridUnderTheTitle() throws Exception {
        // The signed-in user posts text carrying seven hashtags before the interests screen is
        // opened.
        String[] me = signIn("Kavi");
        post(me, "Evening songs #ghazal #sufi #qawwali #folk #standup #kathak #podcast");
        // The clubs deep link makes MainActivity start ClubCategoryActivity, whose intent next()
        // returns.
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", "https://www.velraria.example/clubs.php")).get();
        ClubCategoryActivity interests = open(ClubCategoryActivity.class, next(main, ClubCategoryActivity.class)).get();
        RecyclerView grid = interests.findViewById(R.id.recycler_view);
        // The grid must hold more than 12 items before it is measured.
        assertTrue("no interests listed", waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 12));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(interests, "/tmp/interests.png");
        // assertInWindow returns the view it checked, so title and Back can be compared by
        // position.
        View title = assertInWindow(interests.findViewById(R.id.title_custom_toolbar), "Interests");
        View back = assertInWindow(interests.findViewById(R.id.back_btn), null);
        // Two vertical ranges overlap when each top lies above the other's bottom. For example, a
        // title at 100–150 px and Back at 110–160 px pass, since 100 < 160 and 150 > 110.
        assertTrue("the title is not beside Back", top(title) < bottom(back) && bottom(title) > top(back));
        int shown = 0;
        // Only laid-out children are visited. A name counts when the row has a club_name view that
        // is on screen; header rows have none.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.club_name);
            if (name != null && onScreen(name)) {
                shown++;
            }
        }
        // The expected count is the adapter's items minus the headers found among the laid-out
        // children. With 20 items and 3 headers, 17 names must be on screen, so every item has to
        // be both laid out and inside the window.
        assertEquals("interests inside the window", grid.getAdapter().getItemCount() - sections(grid), shown);
        // The view holder at adapter position 1 must be laid out; otherwise
        // findViewHolderForAdapterPosition returns null and this line throws.
        View first = grid.findViewHolderForAdapterPosition(1).itemView;
        tap(first.findViewById(R.id.club_name));
        Intent topic = next(interests, TagDetailView.class);
        assertNotNull(topic.getStringExtra("TOPIC_ID"));
    }

    /** Without network: the interests screen's panel says so, and once the network is back a tap on its word retries. */
    @Test
    public void noConnectionPanelSaysSoAndItsTapRetries() throws Exception {
        signIn("Kavi");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("deepLinkURL", "https://www.velraria.example/clubs.php")).get();
        // The interests intent is taken while the network is still up, so only the interests
        // screen opens offline.
        Intent clubs = next(main, ClubCategoryActivity.class);
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be restored before the retry tap.
        NetworkInfo online = network.getActiveNetworkInfo();
        // With a null active network, getActiveNetworkInfo reports no connection to the screen as
        // it opens.
        shadowOf(network).setActiveNetworkInfo(null);
        ClubCategoryActivity interests = open(ClubCategoryActivity.class, clubs).get();
        ViewGroup panel = interests.findViewById(R.id._no_connection_layout);
        draw(interests, "/tmp/interests-offline.png");
        assertInWindow(panel, "internet connectivity");
        // The retry word is the panel's second child; the panel itself is checked for the
        // connectivity message.
        View retry = assertInWindow(panel.getChildAt(1), "Tap to retry");
        // The network is restored before the tap, so a retry that reloads can succeed and hide the
        // panel.
        shadowOf(network).setActiveNetworkInfo(online);
        tap(retry);
        // Three seconds of looper time give the retry's load time to finish before the panel is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse("the retry tap did not reach the panel's listener", panel.isShown());
    }

    /**
     * On the poster step of a scheduled show, Add video opens the picker, whose No video (its
     * word) comes back as "no video" and the step drops its video.
     */
    @Test
    public void pickersNoVideoTakesTheTapOnItsWord() throws Exception {
        // Another user's free show is on air, and Mira's earlier show is scheduled far in the
        // future, before the live-show page opens.
        liveShow(register("Asha"), "On Air", "0.00");
        String[] me = writer("Mira");
        // Both media read permissions are granted before the picker is opened from the poster
        // step.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        new DefaultPreferences(app).SavePreferences("PREFEREDLANGUAGE", "English");
        call("feeds", me, "action", "add", "eventTitle", "Earlier Show", "feedContent", "Earlier Show",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        // A one-element array carries the found Go live view out of the lambda.
        View[] goLive = new View[1];
        assertTrue("the live-show page did not open", waitFor(() -> {
            LiveShowFragment page = find(main.getSupportFragmentManager(), LiveShowFragment.class);
            return page != null && page.getView() != null && (goLive[0] = page.getView().findViewById(R.id.goLive)).isShown();
        }));
        goLive[0].performClick();
        InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
        assertTrue("the go-live sheet did not open", waitFor(() ->
                (sheet[0] = find(main.getSupportFragmentManager(), InstantLiveShowCreationFragment.class)) != null && sheet[0].isResumed()));
        View page = sheet[0].requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText("Jazz Evening");
        ViewGroup chips = page.findViewById(R.id.categories);
        // Category chips arrive asynchronously; the first one is chosen once any exist.
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        chips.getChildAt(0).performClick();
        page.findViewById(R.id.schedule).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.dateTime).performClick();
        // The date field's click opens a DatePickerDialog as the latest dialog; the cast fails if
        // some other dialog came last.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 with day 15 sets 15 January 2099.
        day.updateDate(2099, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the date opens the time picker next, set to 19:30 and confirmed the same way.
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(19, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The poster step is a child fragment of the go-live sheet, so it is looked up in the
        // sheet's child fragment manager.
        UploadInstantLiveShowFragment poster = find(sheet[0].getChildFragmentManager(), UploadInstantLiveShowFragment.class);
        assertNotNull("the poster step is not shown", poster);

        poster.requireView().findViewById(R.id.camera_icon).performClick();
        // The picker is started for a result from MainActivity, which hosts the sheet, so the
        // started intent is read from main.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        MatisseActivity picker = open(MatisseActivity.class, pick.intent).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(picker, "/tmp/video-picker.png");
        RecyclerView grid = picker.findViewById(R.id.recyclerview);
        // The grid's first tile is checked for its own No video view before the picker-level No
        // video control is tapped on its second child.
        ViewGroup tile = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_Video_button);
        assertInWindow(tile, "No video");
        ViewGroup noVideo = picker.findViewById(R.id.add_video_button);
        tap(assertInWindow(noVideo.getChildAt(1), "No video"));
        assertTrue("the picker did not answer", picker.isFinishing());
        Intent answer = shadowOf(picker).getResultIntent();
        // The result must carry is_no_video_selected as true; the false default makes a missing
        // extra fail.
        assertTrue(answer.getBooleanExtra("is_no_video_selected", false));
        // Handing the picker's answer back with RESULT_OK must make the poster step drop its video
        // and show the toast.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, answer);
        assertEquals("Video has been removed.", ShadowToast.getTextOfLatestToast());
    }

    /** A contact's row on the referral screen takes the tap on its name and invites that contact. */
    @Test
    public void contactRowTakesTheTapOnItsName() throws Exception {
        String[] me = signIn("Asha");
        // One contact number is synced to the server before the referral screen opens.
        call("contacts", me, "action", "sync", "contacts", "9876543210");
        ReferralActivity screen = open(ReferralActivity.class);
        RecyclerView contacts = screen.findViewById(R.id.contact_list);
        assertTrue("no contact listed", waitFor(() -> row(contacts, "9876543210") != null));
        // The first adapter is kept because the search must replace it. The wait below requires a
        // different adapter instance that still lists the contact.
        RecyclerView.Adapter<?> listed = contacts.getAdapter();
        tap(screen.findViewById(R.id.searchButton));
        ((EditText) assertInWindow(screen.findViewById(R.id.searchEditText), null)).setText("9876");
        assertTrue("the search found no contact", waitFor(() -> contacts.getAdapter() != listed && row(contacts, "9876543210") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(screen, "/tmp/referral-contacts.png");
        View contact = row(contacts, "9876543210");
        // The tap lands on the row's contact text view, which shows the number, not on the row
        // itself.
        tap(assertInWindow(contact.findViewById(R.id.contact), "9876543210"));
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the row's tap sent no invite", sms);
        // The invite must be a SENDTO intent whose data ends with the tapped contact's number.
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getDataString(), sms.getDataString().endsWith("9876543210"));
    }

    /** The caption screen's collection choice takes the tap on a collection's name, which the caption screen then names. */
    @Test
    public void collectionRowTakesTheTapOnItsName() throws Exception {
        String[] me = writer("Asha");
        // One collection exists, so the choice dialog's first row is this collection.
        call("collections", me, "action", "add", "collectionName", "Monsoon poems");
        VideoUploadActivity publish = open(VideoUploadActivity.class, new Intent(app, VideoUploadActivity.class)
                .putExtra("IS_RECORD_VIDEO", false).putExtra("videoPath", "/sdcard/voice.mp4")).get();
        tap(publish.findViewById(R.id.select_collection));
        // Tapping the collection field must show the choice dialog as the latest dialog.
        Dialog choice = ShadowDialog.getLatestDialog();
        RecyclerView rows = choice.findViewById(R.id.namecollectionlist);
        assertTrue("no collection listed", waitFor(() -> rows.getChildCount() > 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        draw(choice.getWindow().getDecorView(), "/tmp/collection-choice.png");
        tap(assertInWindow(rows.getChildAt(0).findViewById(R.id.collectionName), "Monsoon poems"));
        assertFalse("the choice stayed open", choice.isShowing());
        // After the choice closes, the field reads the add_to_collection string, a hyphen and the
        // collection name.
        assertEquals(publish.getString(R.string.add_to_collection) + " - Monsoon poems",
                ((TextView) publish.findViewById(R.id.select_collection)).getText().toString());
    }

    /** The photo picked for a photo post opens in the filters, whose Close (its word) closes them. */
    @Test
    public void photoFiltersCloseOnTheTapOnItsWord() throws Exception {
        writer("Meera");
        // The OPENSCREEN action with SCREENNAME "Upload Photo" makes the compose screen start a
        // picker for a result.
        ActivityController<AddNewPost> compose = open(AddNewPost.class, new Intent(app, AddNewPost.class)
                .setAction("OPENSCREEN").putExtra("SCREENNAME", "Upload Photo"));
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        assertTrue("no picker opened", waitFor(() -> (pick[0] = shadowOf(compose.get()).getNextStartedActivityForResult()) != null));
        // A real 64x48 red JPEG is written to app storage at quality 90, so the filter screen has
        // a readable file at the returned path.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        File file = new File(app.getFilesDir(), "photo.jpg");
        // Try-with-resources closes the stream, so the file is complete before its path is handed
        // back.
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(file));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        // The result carries the photo both as a URI list and as a path list, under the two
        // selection extra keys.
        shadowOf(compose.get()).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent()
                .putParcelableArrayListExtra("extra_result_selection", picked)
                .putStringArrayListExtra("extra_result_selection_path", paths));
        PhotoFilterMainActivity filters = open(PhotoFilterMainActivity.class, next(compose.get(), PhotoFilterMainActivity.class)).get();
        // The filter screen must stay open after starting, which shows it accepted the photo.
        assertFalse("the photo did not open", filters.isFinishing());
        draw(filters, "/tmp/photo-filters.png");
        ViewGroup close = filters.findViewById(R.id.close_edit);
        // Close's word is the second child of the close_edit group.
        tap(assertInWindow(close.getChildAt(1), "Close"));
        assertTrue("Close did not close the filters", filters.isFinishing());
    }

    /**
     * Only children currently laid out are counted; a row counts as a header when it contains a
     * section_text view. Headers scrolled out of view are not included.
     */
    private static int sections(RecyclerView grid) {
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.section_text) != null) {
                n++;
            }
        }
        return n;
    }

    /** The referral screen lists the user's synced contacts as it opens, before any search. */
    @Test
    public void referralScreenListsTheContactsAsItOpens() throws Exception {
        String[] me = signIn("Asha");
        call("contacts", me, "action", "sync", "contacts", "9876543210");
        // The screen opens straight after the sync and with no search typed, so the contact must
        // be listed from the initial load.
        ReferralActivity screen = open(ReferralActivity.class);
        RecyclerView contacts = screen.findViewById(R.id.contact_list);
        assertTrue("no contact listed", waitFor(() -> row(contacts, "9876543210") != null));
        assertInWindow(row(contacts, "9876543210").findViewById(R.id.contact), "9876543210");
    }
}
