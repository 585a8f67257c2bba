/*
 * Tests that go through the screen that starts each creation: the create tab, a store wallpaper, a
 * gallery pick, the home screen's progress tile and a post's menu. Each follows through to the
 * backend or to the intent that leaves the app. Each test signs up a writer through JobTest, then
 * drives the screens in the order a user would. quoteFrom reproduces AddNewPost starting the quote
 * writer for a result and ending before it. publish fills the caption, taps the first category and
 * presses next. optionsSheetOf finds the scheduling sheet that Publish may open. Success is read
 * from the writer's feed via feedOf, from the home tile, or from the intents started.
 */
package com.velraria.cinco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.activity.CreateQuote2;
import com.velraria.cinco.camera.FinalContentUploadActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PublishAdvanceFeature;
import com.velraria.cinco.localDraft.DraftedActivity;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.service.CompressUploadVideoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** Creation screens joined to what starts them: each job ends at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CreationJoinsJobsTest extends JobTest {

    @Test
    public void quoteWrittenFromTheCreateTabIsPosted() throws Exception {
        String[] me = writer("Asha");
        CreateQuote2 quote = quoteFromTheCreateTab();
        ((EditText) quote.findViewById(R.id.editText)).setText("Rain on tin roofs");
        // The yes button hands the quote to the caption screen at once, so the next started
        // activity is read without waiting.
        quote.findViewById(R.id.yesButton).performClick();
        Intent next = shadowOf(quote).getNextStartedActivity();
        assertEquals(FinalContentUploadActivity.class.getName(), next.getComponent().getClassName());

        publish(next, "Monsoon");
        assertTrue("the quote never reached the backend", waitFor(() -> feedOf(me).contains("Rain on tin roofs")));
    }

    @Test
    public void failedUploadIsKeptAsDraftAndItsRetryPostsIt() throws Exception {
        String[] me = writer("Asha");
        // The home screen is opened before publishing, so it is present to show the upload's
        // progress and failure on its tile.
        MainActivity home = open(MainActivity.class);
        CreateQuote2 quote = quoteFromTheCreateTab();
        ((EditText) quote.findViewById(R.id.editText)).setText("Second try");
        quote.findViewById(R.id.yesButton).performClick();
        FinalContentUploadActivity caption = open(FinalContentUploadActivity.class, shadowOf(quote).getNextStartedActivity()).get();
        // The home screen's sync saved the user's features, so Publish first offers scheduling and ads.
        assertTrue(waitFor(() -> new DefaultPreferences(app).getValueBoolean("SCHEDULER")));
        publish(caption, "Offline");
        PublishAdvanceFeature[] sheet = new PublishAdvanceFeature[1];
        assertTrue("no publish options offered", waitFor(() -> (sheet[0] = optionsSheetOf(caption)) != null));
        // The base URL is switched only around the publish tap, so only this upload fails, and
        // finally restores it even if the wait fails.
        Config.setBaseUrl("http://127.0.0.1:1");   // the network is down while it uploads
        try {
            sheet[0].publishButton.performClick();
            assertTrue("the tile showed no failure", waitFor(() -> home.findViewById(R.id.retryProgress).getVisibility() == View.VISIBLE));
        } finally {
            Config.setBaseUrl(server.getBaseUrl());
        }
        // The failure tile opens the drafts screen, where the failed upload was kept.
        home.findViewById(R.id.retryProgress).performClick();
        Intent drafts = shadowOf(home).getNextStartedActivity();
        assertEquals(DraftedActivity.class.getName(), drafts.getComponent().getClassName());
        DraftedActivity list = open(DraftedActivity.class, drafts).get();
        RecyclerView items = list.findViewById(R.id.draftedRecyclerView);
        assertTrue("the failed upload was not kept as a draft", waitFor(() -> items.getChildCount() == 1));
        items.getChildAt(0).findViewById(R.id.retry).performClick();
        assertTrue("the retried draft never reached the backend", waitFor(() -> feedOf(me).contains("Second try")));
    }

    @Test
    public void galleryVideoWhoseCompressionFailsIsKeptAsDraftAndItsRetryQueuesItAgain() throws Exception {
        writer("Asha");
        MainActivity home = open(MainActivity.class);
        // A gallery video whose size and frame can be read but whose content cannot be processed.
        java.io.File clip = new java.io.File(app.getFilesDir(), "harbour.mp4");
        java.nio.file.Files.write(clip.toPath(), new byte[4096]);
        // Metadata is registered per path, so reading this file gives 320 x 240 and a duration of
        // 4000 ms.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        // The frame is stored at 2_000_000 microseconds, which is 2 s, the middle of the 4000 ms
        // clip, so a thumbnail can be taken.
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 2_000_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // As the camera screen's gallery pick opens the caption screen.
        Intent picked = new Intent(app, FinalContentUploadActivity.class).putExtra("feedContentHidden", "#VelrariaVideoUpload")
                .putExtra("filepath", clip.getPath()).putExtra("type", "Uploaded").putExtra("is_compressed_video", true);
        FinalContentUploadActivity caption = open(FinalContentUploadActivity.class, picked).get();
        assertTrue(waitFor(() -> new DefaultPreferences(app).getValueBoolean("SCHEDULER")));
        publish(caption, "Harbour at dusk");
        PublishAdvanceFeature[] sheet = new PublishAdvanceFeature[1];
        assertTrue("no publish options offered", waitFor(() -> (sheet[0] = optionsSheetOf(caption)) != null));
        sheet[0].publishButton.performClick();
        // Robolectric does not run started services, so the service is built with the started
        // intent and given one start command.
        Robolectric.buildService(CompressUploadVideoService.class, started(CompressUploadVideoService.class)).create().startCommand(0, 1);

        assertTrue("the tile showed no failure", waitFor(() -> home.findViewById(R.id.retryProgress).getVisibility() == View.VISIBLE));
        // The tile must name the processing failure, not a network one.
        assertEquals("Video process failed...", ((TextView) home.findViewById(R.id.progress_status_bar_message)).getText().toString());
        home.findViewById(R.id.retryProgress).performClick();
        DraftedActivity list = open(DraftedActivity.class, shadowOf(home).getNextStartedActivity()).get();
        RecyclerView items = list.findViewById(R.id.draftedRecyclerView);
        assertTrue("the failed video was not kept as a draft", waitFor(() -> items.getChildCount() == 1));
        assertEquals("Harbour at dusk", ((TextView) items.getChildAt(0).findViewById(R.id.content)).getText().toString());
        items.getChildAt(0).findViewById(R.id.retry).performClick();
        // The retry starts the compression service again. It uses the same file and caption with
        // type VIDEO, although the pick sent type "Uploaded".
        Intent again = started(CompressUploadVideoService.class);
        assertEquals(clip.getPath(), again.getStringExtra("filepath"));
        assertEquals("VIDEO", again.getStringExtra("type"));
        assertEquals("Harbour at dusk", again.getStringExtra("feedContent"));
    }

    @Test
    public void textPostSharedFromItsMenuReachesTheShareTargetAndIsCounted() throws Exception {
        String[] me = writer("Asha");
        // A text post, added as AddandUpdatePost adds it.
        java.net.HttpURLConnection add = (java.net.HttpURLConnection) new java.net.URL(
                new Config().getFeedActionUrl_V1(me[1], me[0])).openConnection();
        add.setDoOutput(true);
        add.getOutputStream().write("feedContent=Monsoon+evenings&languageId=1".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // Reading the response sends the request and waits for the server's reply before the feed
        // is read.
        add.getInputStream().close();
        com.google.gson.JsonObject post = com.google.gson.JsonParser.parseString(feedOf(me)).getAsJsonObject()
                .getAsJsonArray("result").get(0).getAsJsonObject();
        // Gson maps the feed's JSON post onto the model the menu takes.
        FeedMetaData item = new com.google.gson.Gson().fromJson(post, FeedMetaData.class);
        // Called before the menu opens, so its share chooser has exactly one target to list.
        messengerOnDevice();

        // The post's menu, as TextViewHolder opens it from the feed.
        AppCompatActivity feed = open(AppCompatActivity.class, new Intent(app, AppCompatActivity.class)).get();
        // The null arguments and no-op callbacks leave only what the share path needs.
        FeedOpsDialog menu = new FeedOpsDialog(feed, null, item, () -> { }, allowed -> { }, "", null, "Home Screen");
        menu.show();
        RecyclerView targets = menu.findViewById(R.id.intent_share_chooser_rv);
        assertTrue("no share target listed", waitFor(() -> targets.getChildCount() == 1));
        targets.getChildAt(0).findViewById(R.id.icon_layout).performClick();
        Intent[] sent = new Intent[1];
        assertTrue("no share intent went out", waitFor(() -> (sent[0] = shadowOf(feed).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("org.example.messenger", sent[0].getComponent().getPackageName());
        assertTrue(sent[0].getStringExtra(Intent.EXTRA_TEXT).contains("Monsoon evenings"));
        // The count is kept as a string in the feed's JSON, hence the quoted "1".
        assertTrue("the share was not counted", waitFor(() -> feedOf(me).contains("\"SHARE_COUNT\":\"1\"")));
    }

    /**
     * The caption screen's "who can use my wallpaper" row, tapped, keeps the wallpaper of
     * the quote for Only me: another user's post page shows the wallpaper's thumbnail on a post made for Everyone and
     * not on this one.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void wallpaperQuoteKeptForMeOnlyIsPostedPrivate() throws Exception {
        String[] me = writer("Asha");
        String wallpaperId = storeImage(me, "wallpaper", "Marigold");
        Intent fromStore = new Intent(app, AddNewPost.class).putExtra("OPEN_RESOURCE", true)
                .putExtra("resourceId", wallpaperId).putExtra("resourceType", "wallpaper");
        CreateQuote2 quote = quoteFrom(fromStore);
        // The quote is written on the wallpaper once it shows.
        android.widget.ImageView wallpaper = quote.findViewById(R.id.imageView6);
        // The wallpaper loads asynchronously; the quote is written only once it shows.
        assertTrue("the wallpaper never showed", waitFor(() -> wallpaper.getDrawable() != null));
        ((EditText) quote.findViewById(R.id.editText)).setText("Only for me");
        quote.findViewById(R.id.yesButton).performClick();
        FinalContentUploadActivity publish = open(FinalContentUploadActivity.class, shadowOf(quote).getNextStartedActivity()).get();
        View row = publish.findViewById(R.id.who_can_use_wallpaper);
        // The row starts at Everyone, and after the Only me choice it must show that label inside
        // the window.
        assertInWindow(row, "Everyone");
        tap(row);
        android.app.Dialog who = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(who.findViewById(R.id.radioOnlyMe));
        // Choosing a radio option closes the dialog on its own.
        assertTrue(!who.isShowing());
        assertInWindow(row, publish.getString(R.string.only_me));
        publish(publish, "Mine");
        assertTrue("the private wallpaper post never reached the backend",
                waitFor(() -> feedOf(me).contains("\"IS_PUBLIC\":\"N\"") && feedOf(me).contains("Only for me")));
        String mine = com.google.gson.JsonParser.parseString(feedOf(me)).getAsJsonObject().getAsJsonArray("result")
                .get(0).getAsJsonObject().get("POST_ID").getAsString();
        // A quote on the same wallpaper left for Everyone, as the caption screen sends it by default.
        String everyone = call("feeds", me, "action", "add", "feedContent", "For all", "languageId", "1", "attachments",
                server.getBaseUrl() + "/files/quote.jpg", "resourceId", wallpaperId, "resourceType", "wallpaper", "isPublic", "Y")
                .getAsJsonObject("result").get("POST_ID").getAsString();
        // A second user views both posts, since the check concerns what others see.
        signIn("Ravi");
        FullScreenFeedDetails shown = postScreen(everyone);
        com.facebook.drawee.view.SimpleDraweeView thumb = shown.findViewById(R.id.musicThumb);
        assertInWindow(thumb, null);
        assertTrue("the wallpaper's thumbnail never loaded", waitFor(() -> thumb.getHierarchy().hasImage()));
        draw(shown, "/tmp/everyone.png");   // the first drawing starts the thumbnail's fade-in
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        draw(shown, "/tmp/everyone.png");
        FullScreenFeedDetails kept = postScreen(mine);
        draw(kept, "/tmp/onlyme.png");
        // isShown is false when the view or any parent is not visible, so hiding any container
        // above the thumbnail also passes.
        assertTrue("the wallpaper's thumbnail shows on a post for Only me", !kept.findViewById(R.id.musicThumb).isShown());
    }

    /** The create tab's "write on photo", as CreationPromptFragment starts AddNewPost. */
    private CreateQuote2 quoteFromTheCreateTab() throws Exception {
        return quoteFrom(new Intent(app, AddNewPost.class).setAction("OPENSCREEN").putExtra("SCREENNAME", "Write_On_Photo"));
    }

    /**
     * AddNewPost opens the quote writer for a result and closes, and the system then ends it,
     * before the quote is done.
     */
    private CreateQuote2 quoteFrom(Intent toAddNewPost) throws Exception {
        // setup runs AddNewPost fully, and it starts the writer for a result during or just after
        // creation; the wait covers a posted start.
        ActivityController<AddNewPost> compose = Robolectric.buildActivity(AddNewPost.class, toAddNewPost).setup();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue("no quote writer opened",
                waitFor(() -> (started[0] = shadowOf(compose.get()).getNextStartedActivityForResult()) != null));
        assertEquals(CreateQuote2.class.getName(), started[0].intent.getComponent().getClassName());
        // AddNewPost finishes itself after starting the writer.
        assertTrue(compose.get().isFinishing());
        ActivityController<CreateQuote2> quote = Robolectric.buildActivity(CreateQuote2.class, started[0].intent);
        // The calling activity is set before setup, so the writer sees AddNewPost as its caller
        // from onCreate on.
        shadowOf(quote.get()).setCallingActivity(compose.get().getComponentName());
        quote.setup();
        // Ending AddNewPost after the writer is up means any result the writer returns has no live
        // receiver.
        compose.pause().stop().destroy();
        return quote.get();
    }

    /** The caption screen: a caption, the first category offered, publish. */
    private void publish(Intent next, String caption) throws Exception {
        publish(open(FinalContentUploadActivity.class, next).get(), caption);
    }

    private void publish(FinalContentUploadActivity publish, String caption) throws Exception {
        publish.videoCaptionEdittext.setText(caption);
        // The wait's result is ignored; the check below lets a caption screen with no categories
        // still publish.
        waitFor(() -> publish.tagView.getChildCount() > 0);
        if (publish.tagView.getChildCount() > 0) {
            publish.tagView.getChildAt(0).performClick();
        }
        publish.nextButton.performClick();
    }

    /** The scheduling and ads sheet that Publish opens, once shown. */
    private static PublishAdvanceFeature optionsSheetOf(FinalContentUploadActivity caption) {
        for (androidx.fragment.app.Fragment f : caption.getSupportFragmentManager().getFragments()) {
            // Only a resumed sheet is returned, so a sheet still being added or already closing
            // reads as not shown.
            if (f instanceof PublishAdvanceFeature && f.isResumed()) return (PublishAdvanceFeature) f;
        }
        return null;
    }

    /** A gallery video gone from the phone before its upload starts is not posted without it. */
    @Test
    public void galleryVideoGoneBeforeItsUploadIsNotPostedWithoutIt() throws Exception {
        String[] me = writer("Asha");
        // The file is never created, so the video is gone when the upload starts.
        java.io.File clip = new java.io.File(app.getFilesDir(), "gone.mp4");
        Intent picked = new Intent(app, FinalContentUploadActivity.class).putExtra("feedContentHidden", "#VelrariaVideoUpload")
                .putExtra("filepath", clip.getPath()).putExtra("type", "Uploaded").putExtra("is_compressed_video", true);
        FinalContentUploadActivity caption = open(FinalContentUploadActivity.class, picked).get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // no double tap
        publish(caption, "Lost clip");
        runUpload();
        assertEquals("Something goes wrong while Uploading! Try again.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The negated wait runs its full time and passes only if the caption never appears in the
        // feed.
        assertTrue("a post without its video reached the backend", !waitFor(() -> feedOf(me).contains("Lost clip")));
    }
}
