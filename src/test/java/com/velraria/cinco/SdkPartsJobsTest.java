package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velraria.cinco.activity.MyEarningsActivity;
import com.velraria.cinco.preferences.DefaultPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Predicate;

/**
 * The bundled Ixtelin SDK as the app runs it: its events reach the Ixtelin collector (the backend
 * stand-in's /ixtelin part) under the app's id, and a nudge published there shows next to its
 * target view.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SdkPartsJobsTest extends JobTest {

    /** The app's Ixtelin id: the placeholder of its string resource ixtelin_app_id. */
    private static final String APP = "placeholder";

    @Test
    public void buttonClickAndVideoEventsReachTheCollector() throws Exception {
        String[] author = register("Ravi");
        String postId = call("feeds", author, "action", "add", "feedContent", "My clip", "languageId", "1",
                "categoryId", "2", "height", "1280", "width", "720", "attachments", server.getBaseUrl() + "/files/clip.mp4")
                .getAsJsonObject("result").get("POST_ID").getAsString();
        signIn("Asha");
        // As the profile sync after sign-in (SyncUserDetails) saves it for a new wallet.
        new DefaultPreferences(app).SavePreferences("WALLAT_BALANCE_FOR_NUDGE", "0");
        open(MyEarningsActivity.class).findViewById(R.id.withdraw_money_layout).performClick();
        open(FullScreenFeedDetails.class, new Intent(app, FullScreenFeedDetails.class).putExtra("post_id", postId));

        JsonObject click = collected(e -> e.get("name").getAsString().contains("withdraw"));
        assertEquals("withdraw", click.getAsJsonObject("attributes").get("Button_Name").getAsString());
        JsonObject video = collected(e -> e.get("name").getAsString().startsWith("video_"));
        assertEquals(postId, video.getAsJsonObject("attributes").get("video_id").getAsString());
        assertEquals("Comedy", video.getAsJsonObject("attributes").get("video_categories").getAsString());
    }

    @Test
    public void nudgeFromTheCollectorShowsNextToItsTargetAndATouchOnItDismissesIt() throws Exception {
        ixtelin("POST", "dashboard/" + APP + "/configs", "{\"_id\":\"n1\",\"ui\":{\"type\":\"IN_LINE\","
                + "\"view_id\":\"withdrawArrow\",\"indicator_type\":\"arrow\",\"position\":\"right\"}}");
        signIn("Mira");
        MyEarningsActivity screen = open(MyEarningsActivity.class);
        View root = screen.getWindow().getDecorView();
        assertTrue("nudge not shown", waitFor(() -> root.findViewWithTag("ApxNudge-n1") != null));
        View indicator = root.findViewWithTag("ApxNudge-n1");
        View target = screen.findViewById(R.id.withdrawArrow);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        assertEquals(at[0] + target.getWidth(), indicator.getX(), 0.5);
        assertEquals(at[1], indicator.getY(), 0.5);

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
        assertTrue("nudge not dismissed", waitFor(() -> root.findViewWithTag("ApxNudge-n1") == null));
        assertNull(root.findViewWithTag("ApxNudge-n1"));
    }

    /**
     * The first event the collector got under the app's id that matches, running the app's clock
     * (a minute at most) while the SDK's upload waits its turn.
     */
    private static JsonObject collected(Predicate<JsonObject> match) throws Exception {
        for (int i = 0; i < 240; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(50);
            for (JsonElement e : ixtelin("GET", "dashboard/" + APP + "/events", null).getAsJsonArray("events")) {
                if (match.test(e.getAsJsonObject())) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("event not collected");
    }

    /** Calls the collector stand-in at /ixtelin/v2/&lt;path&gt;, with a JSON body when given. */
    private static JsonObject ixtelin(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "/ixtelin/v2/" + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
