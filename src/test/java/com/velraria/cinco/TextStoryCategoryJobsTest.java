/*
 * Checks that a text story keeps the category chosen on its caption screen, on a phone-sized
 * window. One writer posts one story from each of two clubs. story() drives each through the club
 * page, the compose screen, the caption screen where the category chip is tapped, and the publish
 * options. It then looks for the words on the club page again and under the category's tab in
 * Explore.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.fragments.ForYouFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** On a phone-sized window: a text story keeps the category chosen on its caption screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TextStoryCategoryJobsTest extends JobTest {

    /**
     * A story written from the Poetry club's Post with Poetry chosen shows on the club's page and under
     * Poetry in Explore; a second from the Comedy club with Comedy chosen shows under Comedy.
     */
    @Test
    public void clubTextStoryShowsOnTheClubAndUnderItsCategory() throws Exception {
        writer("Kavi");
        appStart();
        // The club ids "3" and "2" are expected to open clubs named Poetry and Comedy, which
        // story() checks before posting.
        story("3", "Poetry", "Evening ghazal");
        story("2", "Comedy", "A cat walks into a bar");
    }

    private void story(String clubId, String category, String words) throws Exception {
        Intent toClub = new Intent(app, ClubViewActivity.class).putExtra("club_id", clubId).putExtra("open", true);
        ClubViewActivity club = open(ClubViewActivity.class, toClub).get();
        // The club name loads asynchronously. Waiting until it equals the category ties the club
        // id to the category about to be chosen.
        assertTrue(waitFor(() -> category.contentEquals(((TextView) club.findViewById(R.id.clubname)).getText())));
        tap(club.findViewById(R.id.fab));
        // next() captures the intent the club page started after the tap, and that intent opens
        // the compose screen.
        AddNewPost compose = open(AddNewPost.class, next(club, AddNewPost.class)).get();
        ((EditText) compose.findViewById(R.id.activity_add_new_post_edittext_post_content)).setText(words);
        tap(compose.findViewById(R.id.activity_add_new_post_button_next));
        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, next(compose, FinalContentUploadActivity.class)).get();
        assertTrue("no categories offered", waitFor(() -> text(publish.tagView).contains(category)));
        // Every tag chip whose text equals the category is tapped. The wait above already proved
        // at least one such chip is offered.
        for (int i = 0; i < publish.tagView.getChildCount(); i++) {
            if (category.equals(text(publish.tagView.getChildAt(i)))) {
                tap(publish.tagView.getChildAt(i));
            }
        }
        draw(publish, "/tmp/caption-" + clubId + ".png");
        tap(publish.nextButton);
        // The scheduler and ad options the profile sync turned on: publish now.
        PublishAdvanceFeature options = find(publish.getSupportFragmentManager(), PublishAdvanceFeature.class);
        // The options dialog's next button publishes right away, with no schedule or ad option
        // set.
        tap(options.requireDialog().findViewById(R.id.button_next));

        ClubViewActivity again = open(ClubViewActivity.class, toClub).get();
        assertTrue("not on the club's page", waitFor(() -> text(again.getWindow().getDecorView()).contains(words)));
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.explore_tab));
        // A one-element array lets the polled lambda hand out the matching tab, since locals
        // captured by a lambda must be effectively final.
        View[] tab = new View[1];
        assertTrue("no category tab", waitFor(() -> {
            ForYouFragment explore = find(main.getSupportFragmentManager(), ForYouFragment.class);
            // On early polls the Explore fragment or its view may not exist yet. Then tabs stays
            // null and the loop runs zero times.
            RecyclerView tabs = explore == null || explore.getView() == null ? null : explore.catRecyclerview;
            for (int i = 0; tabs != null && i < tabs.getChildCount(); i++) {
                TextView name = tabs.getChildAt(i).findViewById(R.id.catName);
                // A matching row replaces tab[0] and any other row leaves it as it was, so the
                // last match wins.
                tab[0] = category.contentEquals(name.getText()) ? name : tab[0];
            }
            return tab[0] != null && tab[0].isShown();
        }));
        tap(tab[0]);
        TagDetailView topic = open(TagDetailView.class, next(main, TagDetailView.class)).get();
        assertTrue("not under " + category, waitFor(() -> text(topic.getWindow().getDecorView()).contains(words)));
    }
}
