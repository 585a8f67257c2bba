/*
 * Shows one video post with its author, text, like/comment/view counts, a follow control, share
 * buttons and an inline ExoPlayer view. The post model comes either as a parcel in the launching
 * Intent or from a GET to the feed details URL keyed by the "POST_ID" extra. Either way, initViews
 * runs once the model is present, fills the views and builds the Playable. The lifecycle methods
 * pause, resume and release that Playable and register or unregister screenshot detection. Like
 * and follow taps change the UI and feedMetaData at once, then let BackgroundTask callbacks
 * overwrite them with the server's answer.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.velraria.cinco.FeedCommentActivity;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.PostLikeListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Every click handler reads feedMetaData, which is assigned either in getIntentData from the
 * Intent or later in the fetchDetails response callback.
 */
public class VideoFeedDetailsActivity extends VelrariaBaseActivity {

    /**
     * Passed to CustomVolleyRequest as the request tag in fetchDetails.
     */
    private static String TAG = VideoFeedDetailsActivity.class.getSimpleName();
    @BindView(R.id.awsme_btn)
    TextView loveLabelTextView;
    @BindView(R.id.awsmcount_details)
    TextView loveCountTextView;
    @BindView(R.id.comentcount_details)
    TextView comentCountTextView;

    @BindView(R.id.avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.sub_caption)
    TextView userName;
    @BindView(R.id.timepost)
    TextView postTime;
    @BindView(R.id.follow_dot)
    View followDotSep;
    @BindView(R.id.followTextView)
    TextView followTextView;

    @BindView(R.id.postcontent)
    SocialTextView postcontent;
    @BindView(R.id.exoprogressbar)
    public ProgressBar exoProgressbar;
    @BindView(R.id.fb_video_player)
    PlayerView exoVideoPlayer;
    @BindView(R.id.love_click_view)
    public View loveClickView;
    @BindView(R.id.video_item_middle)
    FrameLayout videoItemMiddle;
    @BindView(R.id.progressbar)
    public ProgressBar progressBarLoading;
    @BindView(R.id.mainViewLayout)
    public LinearLayout mainViewLayouts;

    @BindView(R.id.cmnt_icon)
    AppCompatImageView commentIcon;
    @BindView(R.id.cmnt_btn)
    TextView cmntLabelTextView;
    @BindView(R.id.lay_awsm)
    RelativeLayout loveClickLayout;
    @BindView(R.id.lay_cmnt)
    LinearLayout commentClickLayout;

    @BindView(R.id.share_icon)
    AppCompatImageView shareIcon;
    @BindView(R.id.share)
    TextView shareLabelTextView;
    @BindView(R.id.share_icon_fb)
    AppCompatImageView shareIconFb;
    @BindView(R.id.share_fb)
    TextView shareFbLabelTextView;
    @BindView(R.id.share_icon_wa)
    AppCompatImageView shareIconWa;
    @BindView(R.id.share_wa)
    TextView shareWaLabelTextView;
    @BindView(R.id.layshare)
    LinearLayout layshare;
    @BindView(R.id.layfb)
    LinearLayout layfb;
    @BindView(R.id.laywhatsapp)
    LinearLayout laywhatsapp;
    @BindView(R.id.views_details)
    TextView viewsCountTextView;

    @BindView(R.id.expressionLayoutMain)
    LinearLayout likeCommentShareLayout;
    @BindView(R.id.awsme_icon)
    SparkButton loveIconApppCompatImageView;
    @BindView(R.id.dismiss)
    AppCompatImageView dismiss;
    @BindView(R.id.userDetailsLayout)
    LinearLayout userDetailsLayout;

    /**
     * Filled by setCommentIcon and read back immediately; colorWhite is refreshed the same way by
     * the two white-tint methods.
     */
    private int colorPrimary;
    private int colorWhite;
    /**
     * Mutated in place by the like, follow and server callbacks, so later taps toggle from the
     * latest flag values rather than from the originally loaded ones.
     */
    private FeedMetaData feedMetaData;
    private String postId;
    private DefaultPreferences defaultPreferences;
    private String sharableMesaage;
    private GeneralUtils generalUtils;
    /**
     * Created in initViews only when a video attachment with a URL is found; onDestroy and
     * onResume check it for null before use.
     */
    private Playable playable;
    /**
     * These four hold the last VIDEO attachment seen by the loop in initViews; attachmentUrl stays
     * null when there is none.
     */
    private PostAttachments postAttachments;
    private String attachmentId;
    private String attachmentUrl;
    private String attachmentType;
    private String videoViewCount = "0";
    /**
     * One-shot flag that viewCount sets at most once per activity instance.
     */
    private boolean viewCountCalled = false;
    private ShotWatch mShotWatch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come after the layout is set, and everything that touches bound views must
        // come after the bind.
        setContentView(R.layout.video_feed_details);


        // Creating the watcher does not start it; it is registered only in onResume and
        // unregistered in onPause.
        setUpScreenshotDetection();

        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(this);
        generalUtils = new GeneralUtils();
        // Tints every expression icon and label white before any post data is known; initViews
        // later recolours the like and comment controls from the post flags.
        setExpressionIconsNormal();

        getIntentData();
    }

    private void setUpScreenshotDetection() {
        // Each screenshot detected while registered is reported to CleverTapUtils under the post
        // detail screen label.
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(),
                data -> CleverTapUtils.screenshotTaken("Post Detail Screen", "Screenshot", ""));
    }

    /**
     * The spinner is shown and content hidden first, so the fetch path displays a loader until its
     * response arrives. A parcelled model skips the network entirely.
     */
    public void getIntentData() {
        progressBarLoading.setVisibility(View.VISIBLE);
        mainViewLayouts.setVisibility(View.GONE);
        postId = getIntent().getStringExtra("POST_ID");
        feedMetaData = getIntent().getParcelableExtra("feedserializable");
        if (feedMetaData != null) {
            progressBarLoading.setVisibility(View.GONE);
            mainViewLayouts.setVisibility(View.VISIBLE);
            initViews();
        } else {
            // Runs only when no parcel was supplied, using the postId read above as the lookup
            // key.
            fetchDetails();
        }

    }

    /**
     * Of all the overridden callbacks only the playback state one does anything. It shows the
     * progress bar during STATE_BUFFERING and hides it for every other state. INVISIBLE keeps the
     * bar's layout space, so the player does not shift.
     */
    public void playerListener(){
        exoVideoPlayer.getPlayer().addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) {
                    exoProgressbar.setVisibility(View.VISIBLE);
                } else {
                    exoProgressbar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick({R.id.dismiss})
    public void backButtonClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is detached before pause and release; any exception is printed rather than
        // propagated, so the destroy call itself still completes.
        try {
            if(playable!=null) {
                playable.setPlayerView(null);
                playable.pause();
                playable.release();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Unregistering here limits screenshot reporting to the time this screen is in the
            // foreground.
            if (mShotWatch != null) {
                mShotWatch.unregister();
            }
            // In the fetch path this can run before initViews has created the Playable; the
            // surrounding catch prints whatever exception results.
            playable.pause();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (mShotWatch != null) {
                mShotWatch.register();
            }
            // On the first resume of the fetch path playable is still null and play is skipped;
            // initViews starts playback itself once the response arrives.
            if (playable != null) {
                playable.play();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Requires feedMetaData to be non-null; both callers check that before calling.
     */
    public void initViews(){
        sharableMesaage = new GeneralUtils().generateSharableText(this,
                "VIDEO",
                feedMetaData.getPOST_CONTENT(),
                feedMetaData.getFIRSTNAME(),
                feedMetaData.getPOST_URL());
        likeCommentShareLayout.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
        userAvatar.setImageURI(Uri.parse(feedMetaData.getPHOTO()));
        postTime.setText(feedMetaData.getTIME_ELAPSED_STRING());
        userName.setText(feedMetaData.getFIRSTNAME());
        // Empty or null post text collapses the text view with GONE instead of showing a blank
        // line.
        if (feedMetaData.getPOST_CONTENT() != null && feedMetaData.getPOST_CONTENT().length() > 0) {
            postcontent.setText(feedMetaData.getPOST_CONTENT());
            postcontent.setVisibility(View.VISIBLE);
        } else {
            postcontent.setVisibility(View.GONE);
        }
        String USERID = defaultPreferences.getValueString("USERID");
        // Follow is offered only when the author is not followed ("N") and is not the user whose
        // id is stored under "USERID", so one's own posts never show it.
        if (feedMetaData.getPEOPLE_FOLLOWED().equals("N") &&
                !feedMetaData.getPERSON_ID().equals(USERID)) {
            followDotSep.setVisibility(View.VISIBLE);
            followTextView.setVisibility(View.VISIBLE);
        } else {
            followDotSep.setVisibility(View.GONE);
            followTextView.setVisibility(View.GONE);
        }
        // The tap flips the label, colour and flag before the request, then the SimpleSet callback
        // sets the flag to "N" or "Y" from the server's "unfollow" or "follow" reply. Any other
        // reply leaves the flipped value in place.
        followTextView.setOnClickListener(view -> {
            if (feedMetaData.getPEOPLE_FOLLOWED().equals("N")) {
                followTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                followTextView.setText("Following");
                feedMetaData.setPEOPLE_FOLLOWED("Y");
            } else {
                followTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
                followTextView.setText("Follow");
                feedMetaData.setPEOPLE_FOLLOWED("N");
            }
            BackgroundTask backgroundTask = new BackgroundTask(this, new SimpleSet() {
                @Override
                public void simpleSet(String str) {
                    if (str.equalsIgnoreCase("unfollow")) {
                        feedMetaData.setPEOPLE_FOLLOWED("N");
                    }
                    if (str.equalsIgnoreCase("follow")) {
                        feedMetaData.setPEOPLE_FOLLOWED("Y");
                    }
                }

                @Override
                public void ArraySet(ArrayList<String> items) {

                }
            });
            // The TextView is handed to BackgroundTask together with the author id under the
            // "portfolioId" key.
            backgroundTask.followUnFollow(followTextView, "portfolioId", feedMetaData.getPERSON_ID());
        });
        if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
            // The loop has no break, so with attachments [IMAGE, VIDEO a, VIDEO b] the fields end
            // up describing b; non-video attachments are ignored.
            for (int i = 0; i < feedMetaData.getPOST_ATTACHMENTS().size(); i++) {
                if (feedMetaData.getPOST_ATTACHMENTS().get(i).getPOST_ATTACHMENT_TYPE().equals("VIDEO")) {
                    postAttachments = feedMetaData.getPOST_ATTACHMENTS().get(i);
                    attachmentId = postAttachments.getPOST_ATTACHMENT_ID();
                    attachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
                    attachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
                    videoViewCount = postAttachments.getVIEW_COUNT();
                }
            }
        }
        // Both fields are written in the same iteration, so a non-null URL always comes with type
        // VIDEO.
        if (attachmentUrl != null && attachmentType.equals("VIDEO")) {
            int videoHeight = GeneralUtils.parseWithDefault(postAttachments.getHEIGHT(), 0);
            int videoWidth = GeneralUtils.parseWithDefault(postAttachments.getWIDTH(), 0);

            // A zero in either dimension skips the aspect-ratio branch, which also keeps the
            // division below from dividing by zero.
            if (videoHeight != 0 && videoWidth != 0) {
                // scale the player height to the screen width, keeping the video's aspect ratio
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                int screenWidth = displaymetrics.widthPixels;
                // Multiplying before dividing keeps precision; e.g. height 1280, width 720 on a
                // 1080-pixel-wide screen gives 1280*1080/720 = 1920, and integer division
                // truncates any remainder.
                int height = (videoHeight * screenWidth) / videoWidth;
                Log.e("Video Holder", height + "," + screenWidth);
                ViewGroup.LayoutParams params = exoVideoPlayer.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
                exoVideoPlayer.setLayoutParams(params);
            }else {
                // With unknown dimensions the player simply fills its parent in both directions.
                ViewGroup.LayoutParams params = exoVideoPlayer.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                exoVideoPlayer.setLayoutParams(params);
            }
            videoItemMiddle.setVisibility(View.VISIBLE);
            exoVideoPlayer.setVisibility(View.VISIBLE);
            // Uses ToroExo's default creator for this context; prepare(true) runs before the view
            // is attached, and play is only issued if the Playable is not already playing.
            playable = new ExoPlayable(ToroExo.with(this).getDefaultCreator(),Uri.parse(attachmentUrl),null);
            playable.prepare(true);
            playable.setPlayerView(exoVideoPlayer);
            if(!playable.isPlaying()){
                playable.play();
            }
        }
        // When no video was set up the player view has no player, and the buffering listener is
        // not attached.
        if (exoVideoPlayer.getPlayer() != null) {
            playerListener();
        }
        // AWSM "Y" marks a post the current user already liked: the spark button starts checked
        // and the label takes the primary colour.
        if (feedMetaData.getAWSM().equals("Y")) {
            loveIconApppCompatImageView.setChecked(true);
            loveLabelTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            loveIconApppCompatImageView.setChecked(false);
            loveLabelTextView.setTextColor(getResources().getColor(R.color.white));
        }
        // The comment flag is compared ignoring case, unlike the AWSM flag above.
        if (feedMetaData.getCOMMENT().equalsIgnoreCase("Y")) {
            setCommentIcon();
        } else {
            setCommentIconNormal();
        }
        // set Views Count
        GeneralUtils.setPostViewAndEventDate(viewsCountTextView, feedMetaData);
        // set Likes comment Text
        GeneralUtils.setPostLikesDetails(this,loveCountTextView, feedMetaData.getAWESOME_COUNT());
        generalUtils.setPostCommentsDetails(this,feedMetaData.getCOMMENT_COUNT(), comentCountTextView);
        // set color to mentioned user
        new Utils().highLightCommentUser(this,feedMetaData.getPOST_CONTENT(),feedMetaData.getUSER_TAGGED(),
                postcontent, ContextCompat.getColor(this,R.color.white));
        // Scheduled once per initViews call; nothing reschedules it.
        viewCount();
    }
    /**
     * One second after being posted it reads the player's position text (exo_position). It sets
     * viewCountCalled only if that text equals "00:03" at that exact moment. A missing view or
     * failed cast is caught and printed.
     */
    public void viewCount(){
        new Handler().postDelayed(() -> {
            if (exoVideoPlayer.getPlayer() != null) {
                try {
                    TextView durationTextView = (TextView) exoVideoPlayer.findViewById(R.id.exo_position);
                    if (!durationTextView.getText().equals("00:00") && durationTextView.getText().equals("00:03")) {
                        if (!viewCountCalled) {
                            viewCountCalled = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * Toggles from the stored AWSM flag. Unliking with count "5" shows and stores "4", but the
     * display is only updated when the count was above zero. Liking with "5" shows and stores "6"
     * and plays the spark animation.
     */
    @OnClick(R.id.love_click_view)
    public void onClickLove(View view) {

        if (feedMetaData.getAWSM().equals("Y")) {
            loveIconApppCompatImageView.setChecked(false);
            int likeCount = GeneralUtils.parseWithDefault(feedMetaData.getAWESOME_COUNT(), 0);
            if (likeCount > 0) {
                GeneralUtils.setPostLikesDetails(this,loveCountTextView, String.valueOf(likeCount - 1));
            }
            feedMetaData.setAWSM("N");
            feedMetaData.setAWESOME_COUNT(String.valueOf(likeCount - 1));
            loveLabelTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            loveIconApppCompatImageView.setChecked(true);
            loveIconApppCompatImageView.playAnimation();

            int likeCount = GeneralUtils.parseWithDefault(feedMetaData.getAWESOME_COUNT(), 0);
            GeneralUtils.setPostLikesDetails(this,loveCountTextView,
                    String.valueOf(likeCount + 1));
            feedMetaData.setAWSM("Y");
            feedMetaData.setAWESOME_COUNT(String.valueOf(likeCount + 1));
            loveLabelTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        BackgroundTask backgroundTask = new BackgroundTask(this);
        // Server callbacks then overwrite the displayed count and the checked state. Any flag
        // other than "awsm" means not liked. awsmCount updates only the label, not the stored
        // AWESOME_COUNT.
        backgroundTask.loveOperations("feedId", feedMetaData.getPOST_ID(), new PostLikeListener() {
            @Override
            public void awsmCount(int awsmCount) {
                GeneralUtils.setPostLikesDetails(VideoFeedDetailsActivity.this,loveCountTextView,
                        String.valueOf(awsmCount));
            }

            @Override
            public void awsmFlag(String awsmFlag) {
                if (awsmFlag.equals("awsm")) {
                    loveIconApppCompatImageView.setChecked(true);
                    feedMetaData.setAWSM("Y");
                } else {
                    loveIconApppCompatImageView.setChecked(false);
                    feedMetaData.setAWSM("N");
                }
            }
        });
    }



    /**
     * The like list opens only when the stored count is not exactly the string "0".
     */
    @OnClick({R.id.likeCountTextView})
    public void openLikeDetails(View v) {
        if (!feedMetaData.getAWESOME_COUNT().equals("0")) {
            GeneralUtils.openPostLikes(this,feedMetaData.getPOST_ID());
        }
    }
    @OnClick({R.id.lay_cmnt})
    public void onClickComment(View view) {
        // Waits 200 ms before opening FeedCommentActivity with the post and author details, then
        // applies a bottom-in/top-out transition.
        new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          Intent main = new Intent(VideoFeedDetailsActivity.this, FeedCommentActivity.class);
                                          main.putExtra("post_id", feedMetaData.getPOST_ID());
                                          main.putExtra("USERID", feedMetaData.getPERSON_ID());
                                          main.putExtra("NAME", feedMetaData.getFIRSTNAME());
                                          main.putExtra("PEOPLE_FOLLOWED", feedMetaData.getPEOPLE_FOLLOWED());
                                          main.putExtra("PHOTO", feedMetaData.getPHOTO());
                                          main.putExtra("USERID", feedMetaData.getPERSON_ID());
                                          main.putExtra("isCommentAllow", feedMetaData.getIS_COMMENT_ALLOW());
                                          startActivity(main);
                                          overridePendingTransition(R.anim.bottom_in, R.anim.top_out);
                                      }
                                  }
                , 200);
    }

    @OnClick(R.id.laywhatsapp)
    public void onClickWhatsAppShare(View view) {
        // The three share handlers differ only in the channel code ("WA", "FB", "OTHER");
        // attachmentUrl is null when the post had no VIDEO attachment.
        GeneralUtils.onSpecificShareIntent(this,feedMetaData.getPOST_ID(), attachmentUrl, sharableMesaage, "WA");
    }

    @OnClick(R.id.layfb)
    public void onClickFacebookShare(View view) {
        GeneralUtils.onSpecificShareIntent(this,feedMetaData.getPOST_ID(), attachmentUrl, sharableMesaage, "FB");
    }

    @OnClick(R.id.layshare)
    public void onClickSimpleShare(View view) {
        GeneralUtils.onSpecificShareIntent(this,feedMetaData.getPOST_ID(), attachmentUrl, sharableMesaage, "OTHER");

    }

    /**
     * Tints are applied with SRC_IN, so each icon keeps its shape but takes the flat white colour.
     * The comment icon is also reset to its outline variant.
     */
    public void setExpressionIconsNormal(){
        colorWhite = ContextCompat.getColor(this, R.color.white);

        commentIcon.setImageResource(R.drawable.ic_comment_icon_outline_vector);
        commentIcon.getDrawable().setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);

        shareIcon.getDrawable().setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
        shareIconFb.getDrawable().setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
        shareIconWa.getDrawable().setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);

        shareLabelTextView.setTextColor(colorWhite);
        shareFbLabelTextView.setTextColor(colorWhite);
        shareWaLabelTextView.setTextColor(colorWhite);

        loveLabelTextView.setTextColor(colorWhite);
        cmntLabelTextView.setTextColor(colorWhite);

        loveCountTextView.setTextColor(colorWhite);
        comentCountTextView.setTextColor(colorWhite);
        viewsCountTextView.setTextColor(colorWhite);
    }

    /**
     * Filled comment icon plus primary colour marks posts the user has commented on, per the
     * COMMENT flag checked in initViews.
     */
    public void setCommentIcon(){
        colorPrimary = ContextCompat.getColor(this, R.color.colorPrimary);
        commentIcon.setImageResource(R.drawable.ic_comment_icon_vector);
        commentIcon.getDrawable().setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        cmntLabelTextView.setTextColor(colorPrimary);
    }
    public void setCommentIconNormal(){
        colorWhite = ContextCompat.getColor(this, R.color.white);
        commentIcon.setImageResource(R.drawable.ic_comment_icon_outline_vector);
        commentIcon.getDrawable().setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
        cmntLabelTextView.setTextColor(colorWhite);
    }

    @OnClick(R.id.fb_video_player)
    public void setOnClickContent(View view){
        Intent intent = new Intent(this, FullScreenFeedDetails.class);
        intent.putExtra("post_id",feedMetaData.getPOST_ID());
        startActivity(intent);
    }
    @OnClick(R.id.avatar)
    public void onClickAvatar(View v){
        openUserProfileDetails();
    }
    @OnClick(R.id.sub_caption)
    public void onClickUserName(View v){
       openUserProfileDetails();
    }

    /**
     * Kept as a field so the dismiss callback built in onClickMenu can reach the dialog; each menu
     * tap replaces it with a new one.
     */
    FeedOpsDialog feedOpsDialog = null;

    /**
     * otherUser is false only when the author id matches the stored "USERID", letting the profile
     * screen tell own profile from someone else's.
     */
    public void openUserProfileDetails(){
        Intent intent = new Intent(this,UserProfile.class);
        intent.putExtra("USERID",feedMetaData.getPERSON_ID());
        if(feedMetaData.getPERSON_ID().equals(defaultPreferences.getValueString("USERID"))){
            intent.putExtra("otherUser",false);
        }else {
            intent.putExtra("otherUser",true);
        }
        startActivity(intent);
    }

    @OnClick(R.id.moreDetailsIcon)
    public void onClickMenu(View v){
        // A "DELETE_POST" result closes this screen as well, since the post shown here no longer
        // exists.
        SimpleSet simpleSetListener = new SimpleSet() {
            @Override
            public void simpleSet(String str) {
                if (str.equals("DELETE_POST")) {
                    finish();
                }
            }

            @Override
            public void ArraySet(ArrayList<String> items) {
            }
        };
        dismissDialogInterface dismiss = new dismissDialogInterface() {
            @Override
            public void dismissDialogInterface() {
                if (feedOpsDialog != null && feedOpsDialog.isShowing()) {
                    feedOpsDialog.dismiss();
                }
            }
        };
        feedOpsDialog = new FeedOpsDialog(this, simpleSetListener, feedMetaData, dismiss);
        feedOpsDialog.show();
        // Button visibility is set after show(). The author gets edit and delete but no report,
        // except that EVENT posts hide edit and delete too. Everyone else sees only report.
        if (feedMetaData.getPERSON_ID().equals(new DefaultPreferences(this).getValueString("USERID"))) {
            feedOpsDialog.setVisibilityReportButton(false);
            if (feedMetaData.getPOST_TYPE().equals("EVENT")){
                feedOpsDialog.setVisibilityDeleteButton(false);
                feedOpsDialog.setVisibilityEditButton(false);
            }else {
                feedOpsDialog.setVisibilityDeleteButton(true);
                feedOpsDialog.setVisibilityEditButton(true);
            }
        } else {
            feedOpsDialog.setVisibilityReportButton(true);
            feedOpsDialog.setVisibilityDeleteButton(false);
            feedOpsDialog.setVisibilityEditButton(false);
        }
    }

    /**
     * Builds the details URL from the stored "cid" value and postId, then issues a GET whose body
     * arrives in the ServerResponse callback.
     */
    public void fetchDetails() {
        String url;
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {
                        JSONObject reposneObject = new JSONObject(response);
                        String success = reposneObject.optString("success");
                        // Only a non-empty body whose "success" field equals "true", ignoring
                        // case, is parsed; any other response leaves the loading spinner showing.
                        if (!success.isEmpty() && success.equalsIgnoreCase("true")) {
                            JSONObject data = reposneObject.optJSONObject("result");
                            Gson gson = new Gson();
                            // If "result" is missing, data is null and toString throws, which the
                            // catch below prints; a null Gson result instead shows a toast and
                            // closes the screen.
                            feedMetaData = gson.fromJson(data.toString(), FeedMetaData.class);
                            if (feedMetaData != null) {
                                progressBarLoading.setVisibility(View.GONE);
                                mainViewLayouts.setVisibility(View.VISIBLE);
                                initViews();
                            } else {
                                Toast.makeText(VideoFeedDetailsActivity.this, "Error while loading post, try again", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        url = new Config().getFeedDetailsUrl(defaultPreferences.getValueString("cid"),postId);
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(this, serverResponse, TAG);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);
    }
}
