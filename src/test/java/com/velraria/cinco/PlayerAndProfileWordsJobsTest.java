package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.activity.GetUserNameActivity;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.dialog.InstaAuthDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Controls that were blank boxes, each drawn on a phone-sized window with its word
 * or mark and tapped where a finger finds it: a paused video's 10 s back and forward, the welcome screen's
 * Continue, the own profile's supporters View all, the own profile's Instagram and YouTube row (not
 * shown on another user's profile).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PlayerAndProfileWordsJobsTest extends JobTest {

    /** A paused video's back and forward show their marks beside the play icon, clear of the times, and seek 10 s. */
    @Test
    public void pausedVideoSeeksTenSecondsEachWay() throws Exception {
        String pid = call("feeds", register("Ravi"), "action", "add", "feedContent", "Rain clip", "languageId", "1",
                "attachments", server.getBaseUrl() + "/media/rain.mp4").getAsJsonObject("result").get("POST_ID").getAsString();
        signIn("Asha");
        FullScreenFeedDetails screen = postScreen(pid);
        // The stand-in has no such file: the player stops, and the screen shows its paused controls.
        ImageView back = screen.findViewById(R.id.singleTabBackward);
        ImageView forward = screen.findViewById(R.id.singleTabForward);
        assertTrue("the paused video shows no seek controls", waitFor(() -> back.isShown() && forward.isShown()));
        draw(screen, "/tmp/paused-video.png");
        Player player = ((PlayerView) screen.findViewById(R.id.fb_video_player)).getPlayer();
        for (ImageView seek : new ImageView[]{back, forward}) {
            assertInWindow(seek, null);
            assertNotNull("no mark", seek.getDrawable());
            for (int time : new int[]{R.id.exo_position, R.id.exo_duration}) {
                assertFalse("a seek control lies over the times", Rect.intersects(box(seek),
                        box(assertInWindow(screen.findViewById(time), ":"))));
            }
        }
        long at = player.getCurrentPosition();
        tap(forward);
        assertEquals(at + 10000, player.getCurrentPosition());
        tap(back);
        assertEquals(at, player.getCurrentPosition());
    }

    /** The welcome screen's number submit reads Continue and takes the typed number on to the name step. */
    @Test
    public void welcomeContinueTakesTheNumberOn() throws Exception {
        DefaultPreferences prefs = new DefaultPreferences(app);
        prefs.SavePreferences("xtoken", call("token", "action", "clientToken", "deviceId", "dev-profile-words")
                .getAsJsonObject("result").get("xtoken").getAsString());
        GeneralUtils.getCountryCodes(app, new DataBaseHelper(app), false);
        assertTrue(waitFor(() -> prefs.getValueBoolean("COUNTRY_CODE_AVAILABLE_IN_API", false)));
        WelcomeVelraria welcome = open(WelcomeVelraria.class);
        View submit = welcome.findViewById(R.id.submitMobileNo);
        draw(welcome, "/tmp/welcome.png");
        assertInWindow(submit, app.getString(R.string.continue_label));
        // A full number goes on by itself; back from the name step, Continue takes it on again.
        ((EditText) welcome.findViewById(R.id.mobileNo)).setText("9876543210");
        next(welcome, GetUserNameActivity.class);
        tap(submit);
        assertEquals("9876543210", next(welcome, GetUserNameActivity.class).getStringExtra("MOBILE_NO"));
    }

    /** On one's own profile the supporters' View all reads its word and opens the supporters. */
    @Test
    public void ownProfileViewAllOpensTheSupporters() throws Exception {
        String[] me = signIn("Zoya");
        String[] fan = register("Kabir");
        gift(fan, me, "3");
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.profile_tab));
        View[] viewAll = new View[1];
        assertTrue("no supporters row", waitFor(() -> main.userProfileFragment.getView() != null
                && (viewAll[0] = main.userProfileFragment.requireView().findViewById(R.id.viewAll)).isShown()));
        waitFor(() -> false);
        draw(main, "/tmp/own-profile-supporters.png");
        assertInWindow(main.userProfileFragment.requireView().findViewById(R.id.viewAllText), app.getString(R.string.view_all));
        tap(viewAll[0]);
        OpenSupportedByFragment[] sheet = new OpenSupportedByFragment[1];
        assertTrue("the supporters did not open", waitFor(() -> (sheet[0] = find(main.getSupportFragmentManager(),
                OpenSupportedByFragment.class)) != null && sheet[0].getView() != null && text(sheet[0].requireView()).contains("Kabir")));
    }

    /** One's own profile reads Instagram and YouTube on its row, and each tap starts its link. */
    @Test
    public void ownProfileInstagramAndYouTubeReadAndTakeTheTap() throws Exception {
        String[] me = signIn("Meera");
        UserProfile profile = open(UserProfile.class, new Intent(app, UserProfile.class).putExtra("USERID", me[2])
                .putExtra("otherUser", false)).get();
        waitFor(() -> false);
        draw(profile, "/tmp/own-profile-links.png");
        // The own profile's code sets the words of a row not yet linked.
        View insta = assertInWindow(profile.findViewById(R.id.instaConnectLayout), "Add Instagram");
        View youtube = assertInWindow(profile.findViewById(R.id.youtubeConnectLayout), "Add Youtube");
        tap(insta);
        assertTrue("no Instagram sign-in", waitFor(() -> ShadowDialog.getLatestDialog() instanceof InstaAuthDialog));
        ShadowDialog.getLatestDialog().dismiss();
        tap(youtube);
        // The YouTube link asks for the account through Google Play services, which this device lacks.
        assertTrue("YouTube did not start its link", waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Google Play services")));
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
