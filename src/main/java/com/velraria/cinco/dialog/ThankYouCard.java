/*
 * Shows a thank-you card for a post the user just shared and offers a row of share targets.
 * onCreate reads the post from the launching Intent, binds views, then initViews fills the header
 * and calls fetchJsonAttachment, which may replace the image URL and type with values from the
 * first attachment before setUpSimpleDrawee picks one media layout (YouTube thumbnail, image, link
 * preview, video or nothing). setUpDialog then builds the share list from the possibly replaced
 * values and reports each chosen target to the server. The lifecycle methods pause and release the
 * video player when one was created.
 */
package com.velraria.cinco.dialog;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.ShareIntentChooserRecyclerViewAdapter;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThankYouCard extends VelrariaBaseActivity implements View.OnClickListener {
    private Button shareButton;
    String collectionName;
    private LinearLayout feed_root;
    private LinearLayout linkPreviewLinearLayout;
    private LinearLayout content_layout;
    private DefaultPreferences defaultPreferences;
    private AppCompatImageView shareWhatsApp, shareInstagram, shareFacebook, shareMessenger;
    private ImageView shareOther;
    private ShareIntent shareIntent;

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.intent_share_chooser_rv)
    public RecyclerView intentShareChooserRV;
    ShareIntentChooserRecyclerViewAdapter shareIntentChooserRecyclerViewAdapter;

    ProgressBar progressBar;
    String attachmentType, textString, imageString, sharableMessage, post_url, clubString;
    private RelativeLayout relativeLayout1;
    private RelativeLayout postSquareLayout;
    private LinearLayout clubnameLayout;
    private LinearLayout closeLinearLayout;
    private ImageView clubIcon;
    private TextView sub_captioncollection;
    private TextView sub_caption;
    public TextView collectionTextView;
    private TextView postContent;
    private TextView postContentTextView;
    public TextView club;
    public TextView clubfollowers;
    private SimpleDraweeView avatar;
    private String username;
    private ImageView feedImageView, play_icon;
    private View view1;
    private SimpleDraweeView simpleDraweeView;
    private SimpleDraweeView simpleDraweeViewMeta;
    private FrescoImageLoader frescoImageLoader;
    /**
     * Created only in the VIDEO branch of setUpSimpleDrawee; the lifecycle callbacks test it for
     * null before use.
     */
    private Playable playable;
    private String videoString;
    private String photo;
    String POST_ID;
    /**
     * Read from the boolean extra POST_SUB_ATTACHMENT_TYPE and passed through to the share
     * adapter.
     */
    private boolean isQWM = false;


    /**
     * Set only from the first attachment's IS_META_INFO key; the link preview appears only when it
     * equals "Y", so without attachments it stays null and no link preview is shown.
     */
    private String IS_META_INFO;

    private String metaTile;
    private String metaDesc;
    private String metaLink;
    private String metaImage;

    private JSONArray attachmentData;
    private String attachmentDataString;

    @BindView(R.id.image_text_layout)
    public LinearLayout imageTextLinkLayout;

    @BindView(R.id.video_item_middle)
    public FrameLayout videoLayout;
    @BindView(R.id.exo_video_player)
    public PlayerView simpleExoPlayerView;
    @BindView(R.id.player_state)
    public TextView playerState;

    private TextView jsoupTitle;
    private TextView jsoupDesc;
    private TextView jsoupLink;
    private TextView topLine;

    /**
     * Each string extra that the Intent does not carry is left null, and isQWM falls back to
     * false; later code guards several of these nulls.
     */
    public void getIntentdata(){
        try {
            textString = getIntent().getStringExtra("POST_CONTENT");
            imageString = getIntent().getStringExtra("POST_IMAGE");
            attachmentType = getIntent().getStringExtra("attachments_type");
            attachmentDataString = getIntent().getStringExtra("POST_ATTACHMENTS");
            clubString = getIntent().getStringExtra("CLUB_NAME");
            collectionName = getIntent().getStringExtra("COLLECTION_NAME");
            photo = getIntent().getStringExtra("PHOTO");
            username = getIntent().getStringExtra("FIRSTNAME");
            POST_ID = getIntent().getStringExtra("POST_ID");
            post_url = getIntent().getStringExtra("POST_URL");
            isQWM = getIntent().getBooleanExtra("POST_SUB_ATTACHMENT_TYPE", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView so the @BindView fields find their views,
        // and getIntentdata must run before initViews, which reads collectionName, username and
        // photo.
        setContentView(R.layout.thankyou_card);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        frescoImageLoader = new FrescoImageLoader(this);
        getIntentdata();
        initViews();
    }

    public void initViews() {
        topLine = (TextView) findViewById(R.id.top_line);
        clubnameLayout = (LinearLayout) findViewById(R.id.clubname_layout);
        relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
        closeLinearLayout = (LinearLayout) findViewById(R.id.close_thanks);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        content_layout = (LinearLayout) findViewById(R.id.content_layout);
        feed_root = (LinearLayout) findViewById(R.id.feed_root);
        feedImageView = (ImageView) findViewById(R.id.source_photo);
        collectionTextView = (TextView) findViewById(R.id.collectionname);
        sub_caption = (TextView) findViewById(R.id.sub_caption);
        sub_captioncollection = (TextView) findViewById(R.id.sub_captioncollection);
        view1 = findViewById(R.id.view1);
        // The divider, the club name row and relativeLayout1 are always hidden on this card.
        view1.setVisibility(View.GONE);
        play_icon = (ImageView) findViewById(R.id.play_icon);

        club = (TextView) findViewById(R.id.clubname);
        clubfollowers = (TextView) findViewById(R.id.followers);
        clubIcon = (ImageView) findViewById(R.id.clubicon);
        postSquareLayout = (RelativeLayout) findViewById(R.id.squareLay1);
        postContentTextView = (TextView) findViewById(R.id.postcontent);
        simpleDraweeView = (SimpleDraweeView) findViewById(R.id.source_photo_drawee);
        avatar = (SimpleDraweeView) findViewById(R.id.avatar);
        linkPreviewLinearLayout = (LinearLayout) findViewById(R.id.link_content_layout);
        jsoupTitle = (TextView) findViewById(R.id.jsoup_title);
        jsoupDesc = (TextView) findViewById(R.id.jsoup_desc);
        jsoupLink = (TextView) findViewById(R.id.jsoup_link);
        simpleDraweeViewMeta = (SimpleDraweeView) findViewById(R.id.source_photo_drawee_meta);

        clubnameLayout.setVisibility(View.GONE);
        relativeLayout1.setVisibility(View.GONE);
        // A missing extra falls back to empty text so the header never renders as the word null.
        sub_captioncollection.setText(Html.fromHtml(collectionName != null ? collectionName : ""));
        sub_caption.setText(Html.fromHtml(username != null ? username : ""));

        closeLinearLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // No avatar request is made when the PHOTO extra is absent, leaving the drawee's default
        // image.
        if (photo != null) {
            frescoImageLoader.loadSmallImages(avatar, 45, 45, Uri.parse(photo));
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Width matches the parent and all margins are zero, so the post preview fills the card
        // edge to edge.
        layoutParams.setMargins(0, 0, 0, 0);
        feed_root.setLayoutParams(layoutParams);

        CircleProgressBarDrawable progressBarDrawable = new CircleProgressBarDrawable();
        progressBarDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        progressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // Shows a circular progress ring while the main drawee image loads.
        simpleDraweeView.getHierarchy().setProgressBarImage(progressBarDrawable);

        // Order matters: fetchJsonAttachment can overwrite imageString and attachmentType, and
        // setUpDialog must see those final values when it builds the share text and adapter.
        fetchJsonAttachment();
        setUpDialog();
    }

    @Override
    public void onClick(View v) {
    }

    private void setUpDialog(){
        // imageString here is whatever fetchJsonAttachment left, so with attachments it is the
        // first attachment's URL.
        List resolveInfoList = GeneralUtils.getResolveInfoList(this, imageString, false);

        GeneralUtils generalUtils = new GeneralUtils();
        sharableMessage = generalUtils.generateSharableText(this, attachmentType, textString, username, post_url);
        // The generated message may hold HTML; fromHtml followed by toString turns it into plain
        // text for the share targets.
        sharableMessage = Html.fromHtml(sharableMessage).toString();

        shareIntentChooserRecyclerViewAdapter = new ShareIntentChooserRecyclerViewAdapter(this,resolveInfoList,sharableMessage,imageString, username, photo,"",imageString,isQWM, "Thankyoucard_share");
        // Maps the chosen app's package name to a share channel by substring, checked in the order
        // facebook, whatsapp, instagram; for example "com.whatsapp" becomes "WA" and a package
        // matching none becomes "OTHER". This local attachmentType shadows the field, so the field
        // is left unchanged.
        shareIntentChooserRecyclerViewAdapter.setClickCallBack(packageName -> {
            String attachmentType = "OTHER";
            if(packageName.contains("facebook")) {
                attachmentType = "FB";
            } else if(packageName.contains("whatsapp")) {
                attachmentType = "WA";
            } else if(packageName.contains("instagram")) {
                attachmentType = "INSTAGRAM";
            }else {
                attachmentType = "OTHER";
            }
            new BackgroundTask(this).shareCount(POST_ID, attachmentType);
        });

        intentShareChooserRV.setHasFixedSize(true);
        // Share targets scroll sideways in a single row.
        intentShareChooserRV.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        intentShareChooserRV.setAdapter(shareIntentChooserRecyclerViewAdapter);
    }

    public void initListeners() {
        shareWhatsApp.setOnClickListener(this);
        shareFacebook.setOnClickListener(this);
        shareOther.setOnClickListener(this);
        shareInstagram.setOnClickListener(this);
        shareMessenger.setOnClickListener(this);
    }

    public void setUpSimpleDrawee() {
        // Newlines become <br> so that Html.fromHtml keeps the line breaks, which it would
        // otherwise collapse.
        if (textString != null) {
            textString = textString.replace("\n", "<br>");
        }

        // When the post has no text, the whole content block is hidden, not just the text view.
        if (textString != null && textString.length() > 0) {
            postContentTextView.setVisibility(View.VISIBLE);
            content_layout.setVisibility(View.VISIBLE);
            postContentTextView.setText(Html.fromHtml(textString));
        } else {
            postContentTextView.setVisibility(View.GONE);
            content_layout.setVisibility(View.GONE);
        }

        // Branches are tried in order and the first match wins: a YouTube embed URL is shown as a
        // thumbnail whatever attachmentType says, and every branch needs a URL longer than four
        // characters.
        if (imageString != null && (imageString.length() > 4) && imageString.contains("youtube.com/embed")) {
            postSquareLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            imageTextLinkLayout.setVisibility(View.VISIBLE);
            if (imageString.contains("youtube.com/embed")) {
                // Takes the part after "embed/" as the video id and loads that video's still
                // image; for example ".../embed/abc123" gives "abc123" in the thumbnail path, with
                // a play icon drawn over it.
                videoString = "http://img.youtube.com/vi/" + imageString.split("embed/")[1] + "/0.jpg";
                frescoImageLoader.LoadImage(simpleDraweeView, Uri.parse(videoString), true);
                play_icon.setVisibility(View.VISIBLE);
            }
        } else if (imageString != null && (imageString.length() > 4) && "IMAGE".equals(attachmentType)) {
            postSquareLayout.setVisibility(View.VISIBLE);
            play_icon.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            imageTextLinkLayout.setVisibility(View.VISIBLE);

            // Uses this class's LoadImage rather than frescoImageLoader, so the image gets
            // tap-to-retry and the circular progress ring.
            LoadImage(simpleDraweeView, Uri.parse(imageString), true);
        } else if (imageString != null && (imageString.length() > 4) && "LINK".equals(attachmentType) && "Y".equals(IS_META_INFO)) {
            /*
             * We have a link and need to show the link data part
             */

            linkPreviewLinearLayout.setVisibility(View.VISIBLE);
            postSquareLayout.setVisibility(View.GONE);
            imageTextLinkLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);

            // Without a meta image the preview shows a generic link icon; metaImage is the empty
            // string, not null, when the key is missing from the JSON.
            if (metaImage!=null && metaImage.length()>0) {
                frescoImageLoader.loadSmallImages(simpleDraweeViewMeta, 60, 60, Uri.parse(metaImage));
            } else {
                simpleDraweeViewMeta.setImageResource(R.drawable.ic_action_link);
            }
            jsoupTitle.setText(Html.fromHtml(metaTile));
            jsoupDesc.setText(Html.fromHtml(metaDesc));
            jsoupLink.setText(Html.fromHtml(metaLink));
        } else if (imageString != null && (imageString.length() > 4) && "VIDEO".equals(attachmentType)) {
            postSquareLayout.setVisibility(View.GONE);
            linkPreviewLinearLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
            imageTextLinkLayout.setVisibility(View.GONE);

            // Builds a player for the attachment URL, prepares it, attaches the on-screen view and
            // starts playback straight away; onPause, onStop and onDestroy later pause or release
            // it.
            playable = new ExoPlayable(ToroExo.with(this).getDefaultCreator(), Uri.parse(imageString), null);
            playable.prepare(true);
            playable.setPlayerView(simpleExoPlayerView);
            if (!playable.isPlaying()) {
                playable.play();
            }
        }
        else {
            postSquareLayout.setVisibility(View.GONE);
            linkPreviewLinearLayout.setVisibility(View.GONE);
            postSquareLayout.setVisibility(View.GONE);
            imageTextLinkLayout.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
        }

    }

    public void fetchJsonAttachment() {
        // With no attachment JSON, the card is filled from the Intent extras alone.
        if (attachmentDataString != null && attachmentDataString.length() > 0) {
            try {
                // Both catches only print the error; on a parse failure, or an empty array,
                // setUpSimpleDrawee is not called and the media views keep their layout defaults.
                attachmentData = new JSONArray(attachmentDataString);
                if (attachmentData.length() > 0) {
                    try {
                        // Only the first attachment is read; optString returns an empty string for
                        // missing keys, so these fields become "" rather than null.
                        JSONObject jsonObject = attachmentData.getJSONObject(0);

                        IS_META_INFO = jsonObject.optString("IS_META_INFO");
                        metaTile = jsonObject.optString("META_TITLE");
                        metaDesc = jsonObject.optString("META_DESCRIPTION");
                        metaImage = jsonObject.optString("META_IMAGE");
                        // The attachment URL serves both as the media source and as the link text
                        // shown in the preview.
                        imageString = jsonObject.optString("POST_ATTACHMENT_URL");
                        metaLink = jsonObject.optString("POST_ATTACHMENT_URL");
                        attachmentType = jsonObject.optString("POST_ATTACHMENT_TYPE");
                        setUpSimpleDrawee();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            setUpSimpleDrawee();
        }
    }

    public void LoadImage(final SimpleDraweeView simpleDraweeView, Uri url, boolean updateSize) {
        try {
            // Reusing the old controller lets Fresco recycle it, tap-to-retry reloads a failed
            // image, and animated images play on their own; any exception is printed and the view
            // is left as it was.
            DraweeController controller = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                    .setOldController(simpleDraweeView.getController())
                    .setTapToRetryEnabled(true)
                    .setUri(url).build();

            simpleDraweeView.setController(controller);
            CircleProgressBarDrawable progressBarDrawable = new CircleProgressBarDrawable();
            progressBarDrawable.setColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
            progressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
            simpleDraweeView.getHierarchy().setProgressBarImage(progressBarDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both onPause and onStop pause playback so the video stops whenever the card leaves the
        // foreground.
        if (null != playable) {
            playable.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != playable) {
            // Detaching the view before release keeps the PlayerView from holding the released
            // player, and nulling the field makes later lifecycle calls skip it.
            playable.setPlayerView(null);
            playable.release();
            playable = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != playable) {
            playable.pause();
        }
    }
}
