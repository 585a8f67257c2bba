/*
 * Shows one media item from the launching Intent full-screen: a still image through Fresco, or a
 * video through a Toro ExoPlayable attached to the PlayerView. onCreate binds the views before
 * getIntetData runs, because that method writes to them. When the preview flag is set, the extras
 * also drive a call-to-action button and a post caption. A video is prepared during onCreate, then
 * played in onStart and onResume, paused in onPause and released in onDestroy; the shared playable
 * field stays null for image previews.
 */
package com.velraria.cinco.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.SquareLayout;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

public class SimpleExoPlayer extends VelrariaBaseActivity {

    @BindView(R.id.fb_video_player)
    public PlayerView simpleExoPlayerView ;

    @BindView(R.id.exoprogressbar)
    public ProgressBar progressbar;

    @BindView(R.id.squareLayout)
    public SquareLayout middleSquareLayout;
    @BindView(R.id.previewPhoto)
    public SimpleDraweeView  previewDrawee;

    @BindView(R.id.btn_feed_cta)
    public AppCompatTextView ctaButton;

    @BindView(R.id.expendableView)
    public ExpandableTextView expandableTextView;

    @BindView(R.id.postcontent)
    public SocialTextView postContentTextView;


    /**
     * Set only by setVideoUri, so it is null when an image is shown or no filepath was supplied.
     */
    private Playable playable;


    private String videoUri;
    private boolean isPromptPreviewScreen;
    private String attachmentType;
    private String actionResourceType;
    private String actionButtonCode;
    private String actionResourceLink;
    private String resourceType;
    private int resourceId;
    private String postContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_exo_player);
        ButterKnife.bind(this);
        getIntetData();

    }


    /**
     * The preview extras are read first because attachmentType must be set before the media branch
     * below chooses image or video; outside preview mode it stays null.
     */
    public void getIntetData(){
        isPromptPreviewScreen =  getIntent().getBooleanExtra("IS_PROMPT_PREVIEW", false);
        if (isPromptPreviewScreen){
            attachmentType =getIntent().getStringExtra("attachments_type");
            actionResourceType =getIntent().getStringExtra("ACTION_RESOURCE_TYPE");
            actionButtonCode =getIntent().getStringExtra("ACTION_BUTTON_CODE");
            actionResourceLink =getIntent().getStringExtra("ACTION_RESOURCE_LINK");
            resourceType =getIntent().getStringExtra("resourceType");
            resourceId =getIntent().getIntExtra("resourceId",0);
            postContent =getIntent().getStringExtra("POST_CONTENT");
            ctaButton.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(postContent)){
                expandableTextView.setVisibility(View.VISIBLE);
                // Newlines become <br> before HTML parsing, which would otherwise collapse them,
                // so "Hi\nthere" shows on two lines.
                expandableTextView.setText(Html.fromHtml(postContent.replace("\n", "<br>")));
                postContentTextView.setTextColor(Color.WHITE);
            } else {
                expandableTextView.setVisibility(View.GONE);
            }

        }

        videoUri =getIntent().getStringExtra("filepath");
        // A missing or empty filepath leaves the screen without media and playable null.
        if  (videoUri != null && videoUri.length()>0 ){
            // Example: "image" matches case-insensitively and shows a picture; "VIDEO", any other
            // value or null all reach setVideoUri, so the last two branches act the same.
            if("IMAGE".equalsIgnoreCase(attachmentType)){
                setImageResourceUri(videoUri);
            }else if ("VIDEO".equalsIgnoreCase(attachmentType)){
                setVideoUri();
            }else {
                setVideoUri();
            }
        }
    }

@OnClick(R.id.btn_feed_cta)
 public void onClickCtaButton(View view){
        // Passes on the action fields read in preview mode; outside preview mode they are null and
        // resourceId is 0.
        GeneralUtils.adFeedDetails(this, actionResourceType, actionButtonCode, actionResourceLink, resourceType, resourceId, false);

    }

    public void setImageResourceUri(String imageUri){
        middleSquareLayout.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        simpleExoPlayerView.setVisibility(View.GONE);
        FrescoImageLoader imageLoader = new FrescoImageLoader(this);
        imageLoader.LoadImageOriginalPhoto(previewDrawee, Uri.parse(imageUri), true, true);
    }

    @OnClick(R.id.close_button)
    public void closeClick( View view){
            finish();
    }

    public void setVideoUri() {
        middleSquareLayout.setVisibility(View.GONE);
        simpleExoPlayerView.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.VISIBLE);
        // Preparing starts loading immediately; attaching to the PlayerView and starting playback
        // are left to onStart.
        ExoPlayable exoPlayable = new ExoPlayable(ToroExo.with(this).getDefaultCreator(), Uri.parse(videoUri), null);
        exoPlayable.prepare(true);
        playable = exoPlayable;
        try {
            // A failure while adding the buffering listener is only logged, so the screen still
            // opens.
            playerListener();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Attaching on every start rebinds the player to the view after the activity comes back
        // from the background.
        if (playable != null) {
            playable.setPlayerView(simpleExoPlayerView);
            playable.setVolume(1);
            if (!playable.isPlaying()) {
                playable.play();
            }
        }
    }

    public void playerListener(){
        playable.addEventListener(new Playable.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // 2 is ExoPlayer's buffering state; every other state hides the spinner with
                // INVISIBLE, which keeps its layout space.
                if (playbackState == 2) {
                    progressbar.setVisibility(View.VISIBLE);
                } else {
                    progressbar.setVisibility(View.INVISIBLE);
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pause runs before release, and the catch stops either call from crashing teardown.
        try {
            playable.pause();
            playable.release();
           } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (playable!=null){
                playable.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (playable!=null){
                // onStart already starts the first playback; this call restarts it after onPause.
                playable.play();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
