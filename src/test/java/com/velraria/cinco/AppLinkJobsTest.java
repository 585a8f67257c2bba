package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.velraria.cinco.activity.SyncMobileContactsActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** An app link opened by a signed-in user: the splash hands it on, and the main screen opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLinkJobsTest extends JobTest {

    /** A link to a post and one to a topic land on that post and that topic; the launcher opens only the main screen. */
    @Test
    public void aLinkOpensItsPostOrTopicAndTheLauncherOnlyTheMainScreen() throws Exception {
        String[] me = signIn("Asha");
        String pid = post(me, "Rain on the tin roof #monsoon");
        String topic = call("trending", me, "list", "all").getAsJsonArray("result").get(0).getAsJsonObject()
                .get("TOPIC_ID").getAsString();

        MainActivity main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/post/" + pid)));
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, next(main, FullScreenFeedDetails.class)).get();
        assertTrue("the post is not shown", waitFor(() -> text(post.getWindow().getDecorView()).contains("Rain on the tin roof")));
        draw(post, "/tmp/app-link-post.png");

        main = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/topic/" + topic)));
        TagDetailView page = open(TagDetailView.class, next(main, TagDetailView.class)).get();
        TextView name = page.findViewById(R.id.tagname);
        assertTrue("the topic is not shown: " + name.getText(), waitFor(() -> name.getText().toString().contains("monsoon")));
        draw(page, "/tmp/app-link-topic.png");

        main = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            // A user who has not finished onboarding is sent on to it by the profile sync, link or not.
            assertEquals("the launcher opened another screen", new ComponentName(app, SyncMobileContactsActivity.class), i.getComponent());
        }
        draw(main, "/tmp/app-link-main.png");
    }

    /** The splash started with the intent, then the main screen it opens, once its profile sync has answered. */
    private MainActivity launch(Intent start) throws InterruptedException {
        new DefaultPreferences(app).SavePreferences("PAYING_USER_AGE_VALUE", "");
        SplashScreen splash = open(SplashScreen.class, start.setClass(app, SplashScreen.class)).get();
        return appStart(next(splash, MainActivity.class));
    }
}
