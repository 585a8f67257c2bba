package com.velraria.cinco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a phone-sized window: another user's profile shows no Instagram/YouTube
 * row, and a club's post button reads its word and opens a new post.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ProfileRowAndClubPostJobsTest extends JobTest {

    /** Another user's profile, once loaded, shows no Instagram/YouTube row to link. */
    @Test
    public void otherProfileShowsNoInstagramYouTubeRow() throws Exception {
        String[] other = register("Kiran");
        signIn("Meera");
        UserProfile profile = open(UserProfile.class, new Intent(app, UserProfile.class).putExtra("USERID", other[2])
                .putExtra("otherUser", true)).get();
        TextView name = profile.findViewById(R.id.username);
        assertTrue("the profile did not load", waitFor(() -> name.getText().toString().contains("Kiran")));
        waitFor(() -> false);
        draw(profile, "/tmp/other-profile.png");
        assertFalse("another user's profile shows the Instagram/YouTube row",
                profile.findViewById(R.id.socialAccountConnect).isShown());
    }

    /** A club's post button reads Post, and a tap opens a new post. */
    @Test
    public void clubPostButtonReadsPostAndOpensANewPost() throws Exception {
        signIn("Kavi");
        ClubViewActivity club = open(ClubViewActivity.class, new Intent(app, ClubViewActivity.class)
                .putExtra("club_id", "3").putExtra("open", true)).get();
        TextView name = club.findViewById(R.id.clubname);
        assertTrue(waitFor(() -> "Poetry".equals(name.getText().toString())));
        waitFor(() -> false);
        draw(club, "/tmp/club-post.png");
        View fab = club.findViewById(R.id.fab);
        assertInWindow((View) fab.getParent(), app.getString(R.string.post));
        tap(fab);
        next(club, AddNewPost.class);
    }
}
