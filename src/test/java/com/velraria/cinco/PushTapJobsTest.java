package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velraria.cinco.fragments.FeedCommentFragment;
import com.velraria.cinco.fragments.NotificationsFragment;
import com.velraria.cinco.service.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;
import java.util.TreeMap;

/** Tapping a push: it opens what the Alerts list opens for the same item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PushTapJobsTest extends JobTest {

    /**
     * Pushes for a comment, a collection, Explore and a follow, each tapped: the post with its comments
     * open, the collection, the Explore tab and the own followers list; the comment and the follow open
     * the same screens as their rows in Alerts.
     */
    @Test
    public void tappedPushesOpenWhatAlertsOpens() throws Exception {
        String[] me = signIn("Gita");
        String pid = post(me, "Rain on the tin roof");
        String[] fan = register("Kabir");
        call("comments", fan, "feedId", pid, "commentContent", "Lovely lines");
        call("actions", fan, "action", "follow", "portfolioId", me[2]);
        JsonArray notes = call("notifications", me, "page", "1").getAsJsonArray("result");
        JsonObject follow = notes.get(0).getAsJsonObject();
        JsonObject comment = notes.get(1).getAsJsonObject();
        String collection = call("collections", fan, "action", "add", "collectionName", "Monsoon poems")
                .getAsJsonObject("result").get("COLLECTION_ID").getAsString();

        // The comment: the post with its comments open.
        MainActivity main = tapPush(comment);
        Intent pushedPost = next(main, FullScreenFeedDetails.class);
        FullScreenFeedDetails post = open(FullScreenFeedDetails.class, pushedPost).get();
        assertTrue("the post's comments are not open", waitFor(() -> {
            FeedCommentFragment sheet = (FeedCommentFragment) post.getSupportFragmentManager().findFragmentByTag(FeedCommentFragment.TAG);
            return sheet != null && sheet.getView() != null && item(sheet.requireView().findViewById(R.id.recycler_view_comment),
                    "Lovely lines") != null;
        }));
        draw(((FeedCommentFragment) post.getSupportFragmentManager().findFragmentByTag(FeedCommentFragment.TAG))
                .requireDialog().getWindow().getDecorView(), "/tmp/comments.png");

        // A collection: its page, started once, which Back leaves; from a cold start, then with the main screen open
        // (the push's NEW_TASK and CLEAR_TASK close it and start the main screen anew).
        JsonObject made = like(comment, "1000001", "COLLECTION", "FRIEND_CREATION", collection, "made a collection");
        for (boolean warm : new boolean[]{false, true}) {
            MainActivity running = warm ? appStart() : null;
            MainActivity pushed = tapPush(made);
            if (running != null) {
                running.finish();
            }
            collectionOnce(pushed, "Monsoon poems", warm ? "/tmp/push-collection-warm.png" : "/tmp/push-collection.png");
        }

        // Explore: the Explore tab.
        MainActivity explore = tapPush(like(comment, "1000002", "EXPLORE", "DETAIL", "", "new stories to explore"));
        assertTrue("the Explore tab is not shown", waitFor(() -> explore.homeViewPager.getCurrentItem() == MainActivity.TAB_EXPLORE));
        draw(explore, "/tmp/explore.png");

        // The follow: the own followers list, with the follower.
        MainActivity followed = tapPush(follow);
        Intent pushedFollowers = next(followed, UniversalTabviewActivity.class);
        assertEquals("follower", pushedFollowers.getStringExtra("action"));
        assertEquals(me[2], pushedFollowers.getStringExtra("portfolioId"));
        UniversalTabviewActivity followers = open(UniversalTabviewActivity.class, pushedFollowers).get();
        assertTrue("the follower is not listed", waitFor(() -> text(followers.getWindow().getDecorView()).contains("Kabir")));
        draw(followers, "/tmp/followers.png");

        // Alerts opens the same for the two rows.
        tap(followed.findViewById(R.id.notification_tab));
        RecyclerView alerts = find(followed.getSupportFragmentManager(), NotificationsFragment.class).requireView()
                .findViewById(R.id.notification_recycler);
        assertTrue("Alerts does not list both", waitFor(() -> item(alerts, "commented on your story") != null
                && item(alerts, "started following you") != null));
        tap(item(alerts, "commented on your story").findViewById(R.id.root_layout));
        assertEquals(extras(next(followed, FullScreenFeedDetails.class)), extras(pushedPost));
        tap(item(alerts, "started following you").findViewById(R.id.root_layout));
        assertEquals(extras(next(followed, UniversalTabviewActivity.class)), extras(pushedFollowers));
    }

    /** The push of the notification, handled by the app's messaging service; the main screen its notification's tap opens. */
    private MainActivity tapPush(JsonObject note) {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.example").addData("data", note.toString()).build());
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(Integer.parseInt(note.get("NOTIFICATION_ID").getAsString()));
        assertNotNull("no notification posted", shown);
        return open(MainActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).get();
    }

    /** A notification like the given one, about another resource. */
    private static JsonObject like(JsonObject note, String id, String type, String action, String linkId, String text) {
        JsonObject other = note.deepCopy();
        other.addProperty("NOTIFICATION_ID", id);
        other.addProperty("RESOURCE_TYPE", type);
        other.addProperty("ACTION_TYPE", action);
        other.addProperty("RESOURCE_LINK_ID", linkId);
        other.addProperty("ACTION_RESOURCE_ID", linkId);
        other.addProperty("messageHtml", text);
        return other;
    }

    /** The screen an intent starts and its extras, as text. */
    private static String extras(Intent intent) {
        Map<String, String> all = new TreeMap<>();
        for (String key : intent.getExtras().keySet()) {
            all.put(key, String.valueOf(intent.getExtras().get(key)));
        }
        return intent.getComponent().getClassName() + all;
    }
}
