package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.BookingAndRevenueActivity;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.instantLiveShow.UploadInstantLiveShowFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.datetime.DateTimeUtils;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A scheduled show's start: shows scheduled in the live-show sheet read their own day and time on
 * their posts and bookings screens, and the owner's countdown counts to them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ShowTimeJobsTest extends JobTest {

    /**
     * Two shows scheduled from the live-show page's Go Live sheet, one in a few hours and one two days on at another
     * time: each post's date line reads its time, the owner's tile counts down to it, and the show's bookings screen,
     * opened from its row in the side menu's Booking and revenue, reads it.
     */
    @Test
    public void scheduledShowsKeepTheirStartTime() throws Exception {
        liveShow(register("Asha"), "On Air", "0.00");
        String[] me = writer("Mira");
        new DefaultPreferences(app).SavePreferences("PREFEREDLANGUAGE", "English");
        // The live-show page lets a user who has made a show go live.
        call("feeds", me, "action", "add", "eventTitle", "Earlier Show", "feedContent", "Earlier Show",
                "orderPricePerTicket", "0.00", "eventStartDateTime", "2099-01-01 20:00:00");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("needToOpenLiveShowScreen", true)).get();
        Calendar soon = Calendar.getInstance();
        soon.add(Calendar.HOUR_OF_DAY, 3);
        soon.add(Calendar.MINUTE, 7);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 2);
        later.add(Calendar.HOUR_OF_DAY, 5);
        later.add(Calendar.MINUTE, 41);
        String[] titles = {"Jazz Evening", "Poetry Night"};
        Date[] starts = {schedule(main, titles[0], soon), schedule(main, titles[1], later)};

        // The owner's profile: each show's tile counts down to its start.
        tap(main.findViewById(R.id.profile_tab));
        RecyclerView[] tiles = new RecyclerView[1];
        assertTrue("the shows' tiles are not shown", waitFor(() -> main.userProfileFragment.getView() != null
                && (tiles[0] = main.userProfileFragment.requireView().findViewById(R.id.recyclerViewUserPortfolio)) != null
                && item(tiles[0], titles[0]) != null && item(tiles[0], titles[1]) != null));
        RecyclerView grid = tiles[0];
        View tile = item(grid, titles[0]);
        tile.requestRectangleOnScreen(new Rect(0, 0, tile.getWidth(), tile.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        draw(main, "/tmp/show-time-profile.png");
        for (int i = 0; i < 2; i++) {
            // The tile's countdown was drawn at most a minute ago.
            String shown = text(assertInWindow(item(grid, titles[i]).findViewById(R.id.watch_now_txt), "In "));
            assertTrue(titles[i] + "'s countdown reads " + shown, shown.equals(DateTimeUtils.getTimesTo(app, starts[i]))
                    || shown.equals(DateTimeUtils.getTimesTo(app, new Date(starts[i].getTime() + 60000))));
        }

        // Its posts: each one's date line reads its day and time.
        tap(tile);
        GridToListActivity posts = open(GridToListActivity.class, next(main, GridToListActivity.class)).get();
        RecyclerView list = posts.findViewById(R.id.recyclerViewUserPortfolio);
        assertTrue("the tapped show's post is not shown", waitFor(() -> item(list, titles[0]) != null));
        draw(posts, "/tmp/posts.png");
        for (int i = 0; i < 2; i++) {
            // A post fills the list: the user moves on to each show's post.
            for (int p = 0; p < list.getAdapter().getItemCount() && (item(list, titles[i]) == null
                    || !onScreen(item(list, titles[i]).findViewById(R.id.videoViews))); p++) {
                list.scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertInWindow(item(list, titles[i]).findViewById(R.id.videoViews), at(starts[i], "EEE, dd MMM | hh:mm a"));
        }

        // Booking and revenue, from the home tab's side menu: each show's row and the bookings screen its tap opens
        // read its day and time.
        tap(main.findViewById(R.id.home_tab));
        tap(sideMenu(main).findViewById(R.id.bookingAndRevenue));
        BookingAndRevenueActivity shows = open(BookingAndRevenueActivity.class, next(main, BookingAndRevenueActivity.class)).get();
        RecyclerView rows = shows.findViewById(R.id.recyclerView);
        assertTrue("the shows are not listed", waitFor(() -> item(rows, titles[0]) != null && item(rows, titles[1]) != null));
        for (int i = 0; i < 2; i++) {
            String day = at(starts[i], "EEEE, dd MMMM | hh:mm aa");
            View row = item(rows, titles[i]);
            assertInWindow(row.findViewById(R.id.postDateTime), day);
            tap(row);
            BookingAndRevenueDetailActivity detail = open(BookingAndRevenueDetailActivity.class,
                    next(shows, BookingAndRevenueDetailActivity.class)).get();
            TextView when = detail.findViewById(R.id.postDateTime);
            assertTrue("the show's bookings did not come", waitFor(() -> when.getText().length() > 0));
            draw(detail, "/tmp/detail" + i + ".png");
            assertEquals(titles[i], ((TextView) detail.findViewById(R.id.showName)).getText().toString());
            assertInWindow(when, day);
        }
    }

    /**
     * The time as the app writes it on this device. The sheet sends it in India's time; the server's date-time it reads
     * back is in the server's zone, which is this device's here.
     */
    private static String at(Date time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(time);
    }

    /** Schedules a free show of the title for the day and time in the Go Live sheet of the live-show page; its start. */
    private static Date schedule(MainActivity main, String title, Calendar when) throws InterruptedException {
        View[] goLive = new View[1];
        assertTrue("the live-show page did not open", waitFor(() -> {
            LiveShowFragment page = find(main.getSupportFragmentManager(), LiveShowFragment.class);
            return "1".equals(new DefaultPreferences(main).getValueString("IS_LIVE_EVENTS")) && page != null
                    && page.getView() != null && (goLive[0] = page.getView().findViewById(R.id.goLive)).isShown();
        }));
        tap(goLive[0]);
        InstantLiveShowCreationFragment[] sheet = new InstantLiveShowCreationFragment[1];
        assertTrue("the go-live sheet did not open", waitFor(() -> (sheet[0] = find(main.getSupportFragmentManager(),
                InstantLiveShowCreationFragment.class)) != null && sheet[0].isResumed()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View page = sheet[0].requireView();
        ((EditText) page.findViewById(R.id.liveShowName)).setText(title);
        ViewGroup chips = page.findViewById(R.id.categories);
        assertTrue("no categories offered", waitFor(() -> chips.getChildCount() > 0));
        tap(chips.getChildAt(0));
        tap(page.findViewById(R.id.schedule));
        tap(page.findViewById(R.id.dateTime));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(page.findViewById(R.id.next));
        UploadInstantLiveShowFragment poster = find(sheet[0].getChildFragmentManager(), UploadInstantLiveShowFragment.class);
        assertNotNull("the poster step is not shown", poster);
        publishShow(poster.requireView().findViewById(R.id.publish), main);
        when.set(Calendar.SECOND, 0);
        when.set(Calendar.MILLISECOND, 0);
        return when.getTime();
    }

    /**
     * Invite on the first of my two shows listed in Booking and revenue shares that show's own start and link,
     * not those of the row drawn after it.
     */
    @Test
    public void inviteOnAShowRowSharesThatShow() throws Exception {
        String[] me = writer("Mira");
        String[] starts = {"2099-01-05 18:30:00", "2099-02-07 09:15:00"};
        String[] links = new String[2];
        for (int i = 0; i < 2; i++) {
            links[i] = showWithPoster(me, "Show " + (i + 1), starts[i]);
        }
        BookingAndRevenueActivity list = open(BookingAndRevenueActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertTrue("my shows are not listed", waitFor(() -> item(rows, "Show 1") != null && item(rows, "Show 2") != null));
        tap(item(rows, "Show 1").findViewById(R.id.invite));
        ClipboardManager clips = app.getSystemService(ClipboardManager.class);
        assertTrue("the invite was not made", waitFor(clips::hasPrimaryClip));
        String invite = clips.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(invite, invite.contains(links[0] + "?")
                && invite.contains(DateTimeUtils.formatWithPattern(starts[0], "EEEE MMMM dd | hh:mm a")));
    }

    /** A show of mine starting then, posted with its poster as the app's show upload sends it; its link. */
    private static String showWithPoster(String[] user, String title, String start) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("cid", user[1]).addFormDataPart("xtoken", user[0]).addFormDataPart("action", "add")
                .addFormDataPart("eventTitle", title).addFormDataPart("feedContent", title)
                .addFormDataPart("orderPricePerTicket", "0.00").addFormDataPart("eventStartDateTime", start)
                .addFormDataPart("image", "poster.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png")))
                .build();
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(server.getBaseUrl() + "/api/v1/feeds.php").post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("result")
                    .getAsJsonArray("EVENT_DATA").get(0).getAsJsonObject().get("EVENT_URL").getAsString();
        }
    }
}
