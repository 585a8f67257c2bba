package com.velraria.cinco;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velraria.cinco.activity.RewardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/**
 * The rewards screen's Share on WhatsApp and its top bar's Share send the
 * referral picture that the media host setting's server serves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RewardShareJobsTest extends JobTest {

    /** From the profile's Rewards: each share starts a send carrying the served picture, with no error. */
    @Test
    public void sharesSendTheServedReferralPicture() throws Exception {
        String[] me = signIn("Ira");
        // A first story earns a card; scratched, it is a won reward, for which the screen offers Share on WhatsApp.
        call("feeds", me, "action", "add", "feedContent", "Hello, Velraria");
        call("referral", me, "action", "scratch", "rewardId", call("referral", me, "action", "rewardList", "pointer", "0")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("REWARD_ID").getAsString());
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.profile_tab));
        View[] link = new View[1];
        assertTrue("no Rewards on the profile", waitFor(() -> main.userProfileFragment.getView() != null
                && onScreen(link[0] = main.userProfileFragment.requireView().findViewById(R.id.rewards))));
        tap(link[0]);
        RewardActivity rewards = open(RewardActivity.class, next(main, RewardActivity.class)).get();
        View big = rewards.findViewById(R.id.shareOnWhatsAppBig);
        assertTrue("no Share on WhatsApp", waitFor(() -> onScreen(big)));
        draw(rewards, "/tmp/rewards-share.png");
        byte[] picture;
        try (InputStream in = new URL(server.getBaseUrl() + "/media/app/referral-img-1.png").openStream()) {
            picture = in.readAllBytes();
        }
        for (View share : new View[]{big, rewards.findViewById(R.id.share)}) {
            tap(share);
            Intent[] sent = new Intent[1];
            // Other starts (the onboarding, which this new user has not been through) are passed over.
            assertTrue("no share started", waitFor(() -> (sent[0] = shadowOf(rewards).getNextStartedActivity()) != null
                    && Intent.ACTION_SEND.equals(sent[0].getAction())));
            Uri stream = sent[0].getParcelableExtra(Intent.EXTRA_STREAM);
            // Read as the receiving app reads it; left open, as Robolectric cannot close a provider's stream.
            assertArrayEquals(picture, app.getContentResolver().openInputStream(stream).readAllBytes());
            assertFalse(ShadowToast.showedToast("Error while preparing, please try again"));
            // The next share fetches the picture again rather than reusing this one.
            app.getContentResolver().delete(stream, null, null);
        }
    }
}
