/*
 * Shows a feed post whose first attachment is a video and plays it inline as a Toro player inside
 * a scrolling container. onBind fills the views from the post and attaches every click handler.
 * The container then drives playback through initialize, play, pause and release, with play and
 * pause fading an overlay and reporting watch time. The ExoPlayerViewHelper created in initialize
 * is shared with the click handlers, which pause it before leaving the screen. A per-holder timer
 * posts a message each second so the elapsed-time label is refreshed on the handler's thread, and
 * likes change the screen at once and are then settled by the server's reply.
 */
package com.velraria.cinco.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.velraria.cinco.FeedCommentActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PreparingVideoDialog;
import com.velraria.cinco.interfaces.DoubleClick;
import com.velraria.cinco.interfaces.DownloadFileCallback;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

import iknow.android.utils.DeviceUtil;

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Binds a FeedMetaData item and acts as a ToroPlayer, so the container can ask whether it wants to
 * play, rank it by adapter position and start or stop it.
 */
public class MoreVideoHolder extends BaseViewHolder<FeedMetaData> implements ToroPlayer {

    @BindView(R.id.feed_root)
    public LinearLayout feed_root;
    @BindView(R.id.follow_dot)
    public View followDotSep;
    @BindView(R.id.followTextView)
    public TextView followTextView;
    @BindView(R.id.lay_awsm)
    public RelativeLayout likeClickLayout;
    @BindView(R.id.lay_cmnt)
    public LinearLayout commentClickLayout;
    @BindView(R.id.audio_simpledrawee)
    public SimpleDraweeView simpleDraweeAudioGif;
    @BindView(R.id.avatar)
    public SimpleDraweeView userAvatar;
    @BindView(R.id.awsmcount_details)
    public TextView awsmcount;

    @BindView(R.id.comentcount_details)
    public TextView commentCount;
    @BindView(R.id.sub_caption)
    public TextView creatorName;
    @BindView(R.id.timepost)
    public TextView timeStamp;
    @BindView(R.id.doubleTapLove)
    public AppCompatImageView doubleTapLoveIcon;
    @BindView(R.id.postcontent)
    public SocialTextView contentTextView;
    @BindView(R.id.over_lay)
    View overLay;


    @BindView(R.id.fb_video_player)
    VelrariaPlayerView playerView;
    @BindView(R.id.awsme_icon)
    public SparkButton heartIcon;
    @BindView(R.id.views_details)
    public TextView videoViews;
    @BindView(R.id.cmnt_icon)
    public AppCompatImageView commentIcon;
    @BindView(R.id.cmnt_btn)
    public TextView commentLabel;

    @BindView(R.id.awsme_btn)
    public TextView loveLabel;
    @BindView(R.id.more)
    public LinearLayout popupMenuImageview;
    @BindView(R.id.expendableView)
    public ExpandableTextView expandableTextView;
    @BindView(R.id.resource_icon_click)
    public View resActionButton;
    @BindView(R.id.love_click_view)
    public View loveClickView;
    @BindView(R.id.playing_status)
    public TextView playingStatus;

    @BindView(R.id.video_loading_progressbar)
    public ProgressBar videoLoadingProgressBar;
    @BindView(R.id.video_cover)
    public ImageView videoCover;
    @BindView(R.id.resBackground)
    public AppCompatImageView resBackground;
    @BindView(R.id.resIcon)
    public AppCompatImageView resIcon;

    @BindView(R.id.mute_unmute_ImageView)
    public AppCompatImageView videoMuteControlImageView;

    @BindView(R.id.share_count_details)
    TextView sharecount;

    @BindView(R.id.video_duration_TextView)
    public AppCompatTextView videoDurationTextView;


    private PreparingVideoDialog preparingVideoDialog;
    private static final String TAG = "ListItem";
    private static final boolean SHOW_LOGS = false;
    /**
     * Caller-supplied playback listener. It is added to the helper only when initialize builds a
     * new helper, so setEventListener has to be called before that point to take effect.
     */
    private ToroPlayer.EventListener eventListener;

    // Width of the related post attachment..
    private int sizeWidth;
    // Height of the Related Post attachment.
    private int sizeHeight;


    String attachmentThumb = " " ;
    String isThumbnailSm = null;
    String thumbnailSmUrl = null;
    private String videoViewsCount = "0";
    private boolean viewCountCalled = false;


    private FeedDeleteListener feedDeleteListener;
    FeedOpsDialog feedOpsDialog = null;
    private String attachmenturl;
    private String attachmentShareurl;

    private String attachmentId;
    private String feedId;
    private String feedAttachmentId;
    private String viewCountFid;
    private ScheduledExecutorService timerService;


    /**
     * Stores the outside listener; a helper that already exists keeps whatever listener was
     * current when it was built.
     */
    public void setEventListener(ToroPlayer.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Internal listener that keeps the cover image in step with playback. The cover is shown while
     * buffering and hidden on playing, paused and completed, so the thumbnail hides the player
     * only until frames are ready. playingStatus is set to GONE in the constructor, so these
     * status texts stay hidden unless something shows that view.
     */
    private final ToroPlayer.EventListener listener = new ToroPlayer.EventListener() {

        @Override public void onBuffering() {
            if (SHOW_LOGS) Log.i(TAG, "onBuffering: " + getAdapterPosition());
            playingStatus.setText("Buffering");
            videoCover.setVisibility(View.VISIBLE);
        }

        @Override public void onPlaying() {
            if (SHOW_LOGS) Log.i(TAG, "onPlaying: " + getAdapterPosition());
            playingStatus.setText("playing");
            videoCover.setVisibility(View.GONE);
        }

        @Override public void onPaused() {
            if (SHOW_LOGS) Log.i(TAG, "onPaused: " + getAdapterPosition());
            playingStatus.setText("Paused");
            videoCover.setVisibility(View.GONE);
        }

        @Override public void onCompleted() {
            if (SHOW_LOGS) Log.i(TAG, "onCompleted: " + getAdapterPosition());
            playingStatus.setText("completed");
            videoCover.setVisibility(View.GONE);
        }

        @Override public void onFirstFrameRendered() {
            if (SHOW_LOGS) Log.i(TAG, "onFirstFrameRendered: " + getAdapterPosition());
        }
    };

    /**
     * Receives the once-per-second messages posted from the timer thread and runs updateVideoTimer
     * here, because the views may only be touched on the thread that owns this handler's looper.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            updateVideoTimer();
        }
    };

    /**
     * Expanded or collapsed state for the post text, keyed by adapter position and handed to the
     * expandable text view on each bind.
     */
    private SparseBooleanArray mCollapsedStatus;

    Bitmap bitmap;
    DefaultPreferences defaultPreferences;

    private Animation animation;
    int colorPrimary;
    /**
     * Relies on the bound views already being set when the body runs, since it uses playerView and
     * contentTextView directly. Hashtags are made clickable and mentions are switched off, which
     * leaves the hashtag listener in onBind as the only span handler. The scale animation is
     * loaded once and reused by every tap on the comment area.
     */
    public MoreVideoHolder(View itemView) {
        super(itemView);
        playerView.setVisibility(View.VISIBLE);
        mCollapsedStatus = new SparseBooleanArray();
        generalUtils = new GeneralUtils();
        defaultPreferences = new DefaultPreferences(itemView.getContext());

        final AnimationUtils animationUtils = new AnimationUtils();
        animation = AnimationUtils.loadAnimation(itemView.getContext(),
                R.anim.scale);
        contentTextView.setHashtagColor(Color.parseColor("#FFFFFF"));
        contentTextView.setHashtagEnabled(true);
        contentTextView.setMentionEnabled(false);
        colorPrimary = ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary);
        playingStatus.setVisibility(View.GONE);
    }

    private Uri mediaUri;
    private GeneralUtils generalUtils;

    private void cancelAlphaAnimate(View v) {
        ViewCompat.animate(v).cancel();
    }



    @Override
    public void onBind(final int position, final FeedMetaData iItem, final FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener followListener) {
        reset();

        // Kept so pause can report watch time against this post.
        feedId = iItem.getPOST_ID();


        // Ties the mute icon to the player controls: it appears at full opacity when the controls
        // show and is animated out when they hide.
        playerView.setControllerVisibilityListener(
                new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int visibility) {
                        if (visibility == View.VISIBLE) {
                            videoMuteControlImageView.setAlpha(1f);
                            videoMuteControlImageView.setVisibility(View.VISIBLE);

                        } else {
                            videoMuteControlImageView.setAlpha(1f);
                            VelrariaAnimationUtils.hideAnimation(videoMuteControlImageView);
                        }
                    }
                }
        );


        doubleTapLoveIcon.setVisibility(View.GONE);
        // Single and double taps on the video are told apart by DoubleClick. A single tap shows
        // the controls and toggles mute, and a double tap likes the post.
        playerView.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onSingleClick(View view) {
                playerView.showController();
                if(playerView!=null && playerView.getPlayer()!=null){
                    // Volume 0 counts as muted and anything else as unmuted. The choice is saved
                    // as IS_VIDEO_MUTE, and play reads that preference, so it carries over to the
                    // next video that starts.
                    if(helper.getVolume()==0) {
                        helper.setVolume(1);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_unmute_vector);
                        defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", false);
                    } else {
                        helper.setVolume(0);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_mute_vector);
                        defaultPreferences.SavePreferencesBoolean("IS_VIDEO_MUTE", true);
                    }
                }
            }

            // loveAction is called with isDoubleClick true, so a double tap on a post that is
            // already liked still plays the heart animation but does not unlike it.
            @Override
            public void onDoubleClick(View view) {

                doubleTapLoveIcon.setVisibility(View.VISIBLE);
                VelrariaAnimationUtils.animateHeart(doubleTapLoveIcon);
                loveAction(iItem, true);
            }
        }));
        GeneralUtils.showResAction(itemView.getContext(), iItem, resActionButton, resBackground, resIcon);

        this.feedDeleteListener = feedDeleteListener;
        Uri imageUri = new Uri.Builder()
                .scheme("res") .path(String.valueOf(R.drawable.audio_gif)) .build();


        String attachmentType = null;
        // Only the first attachment is read. When the post has none, these fields are not cleared
        // here and keep the values from an earlier bind.
        if (iItem.getPOST_ATTACHMENTS()!=null && iItem.getPOST_ATTACHMENTS().size()> 0) {
            PostAttachments itemAttachmentt = iItem.getPOST_ATTACHMENTS().get(0);
            feedAttachmentId = itemAttachmentt.getPOST_ATTACHMENT_ID();
            attachmenturl = itemAttachmentt.getPOST_ATTACHMENT_URL();
            attachmentShareurl = itemAttachmentt.getDOWNLOAD_POST_ATTACHMENT_URL();
            // The share URL falls back to the playback URL when the download URL is empty.
            if(TextUtils.isEmpty(attachmentShareurl) || attachmentShareurl==null){
                attachmentShareurl = attachmenturl;
            }
            attachmentThumb = itemAttachmentt.getPOST_ATTACHMENT_THUMB_URL();
            isThumbnailSm = itemAttachmentt.getIS_POST_ATTACHMENT_THUMB_SM();
            thumbnailSmUrl = itemAttachmentt.getPOST_ATTACHMENT_THUMB_SM_URL();
            videoViewsCount = itemAttachmentt.getVIEW_COUNT();
            viewCountFid = itemAttachmentt.getVIEW_COUNT_FID();
            attachmentId = itemAttachmentt.getPOST_ATTACHMENT_ID();
            mediaUri = Uri.parse(attachmenturl);
            attachmentType = itemAttachmentt.getPOST_ATTACHMENT_TYPE();
            // Dimensions are parsed with 0 as the default. A zero in either one selects the
            // fill-parent layout in the else branch below.
            sizeHeight = GeneralUtils.parseWithDefault(itemAttachmentt.getHEIGHT(), 0);
            sizeWidth = GeneralUtils.parseWithDefault(itemAttachmentt.getWIDTH(), 0);
        }
        // Sizes the player and the cover alike so the thumbnail sits exactly over the video.
        if(sizeWidth != 0 && sizeHeight != 0) {

            int width = DeviceUtil.getDeviceWidth();
            int height = DeviceUtil.getDeviceHeight();
            // Height that keeps the source aspect ratio at full screen width. For example, a 1920
            // by 1080 source on a 1080-pixel-wide screen gives 1080 * 1080 / 1920 = 607.
            int hiViewHeight = (sizeHeight * width / sizeWidth);
            Log.e("VideoHolder** ", hiViewHeight + "," +width + "," +height);

            // A computed height at or above the screen height is replaced by the screen width,
            // which caps the box at a square.
            if (hiViewHeight >= height) {
                hiViewHeight = width;
            }
            ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
            // Portrait and square sources get a square box as tall as the screen is wide and are
            // fitted by height. For a 1080 by 1920 source on a 1080-pixel screen, the box is 1080
            // by 1080.
            if(sizeHeight >= sizeWidth) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = width;

                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = hiViewHeight;
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            }
            playerView.setLayoutParams(layoutParams);
            videoCover.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(layoutParams);
            videoCover.setLayoutParams(layoutParams);
        }

        try {
            creatorName.setText(iItem.getFIRSTNAME());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Text is shown only when it is longer than one character and is not the literal "false";
        // otherwise the expandable view is hidden.
        if (iItem.getPOST_CONTENT() != null && iItem.getPOST_CONTENT().length() > 1 && !iItem.getPOST_CONTENT().equalsIgnoreCase("false")) {
            try {
                // Newlines become line-break tags because Html.fromHtml otherwise treats them as
                // ordinary whitespace.
                expandableTextView.setText(Html.fromHtml(iItem.getPOST_CONTENT().replace("\n", "<br>")), mCollapsedStatus, position);
                expandableTextView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            expandableTextView.setVisibility(View.GONE);
        }

        // An avatar string of one character or less counts as missing and loads the fixed default
        // avatar image.
        if (iItem.getPHOTO() != null && iItem.getPHOTO().length() > 1) {
            try {
                Uri uri;

                String userImageUrl = iItem.getPHOTO();
                uri = Uri.parse(userImageUrl);
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(itemView.getContext());
                frescoImageLoader.loadSmallImages(userAvatar, 100, 100, uri);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            FrescoImageLoader loader = new FrescoImageLoader(itemView.getContext());
            loader.loadSmallImages(userAvatar, 100, 100, Uri.parse("https://cdn.example/resources/images/other/avatar_icon.png"));

        }

        try {
            timeStamp.setText(iItem.getTIME_ELAPSED_STRING());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // AWSM "Y" shows the liked heart and label; any other value shows the unliked ones.
        if (iItem.getAWSM().equalsIgnoreCase("Y")) {
            heartIcon.setChecked(true);
            loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
        }
        if (!iItem.getAWSM().equalsIgnoreCase("Y")) {
            heartIcon.setChecked(false);
            loveLabel.setTextColor(Color.WHITE);
        }


        // Setting Post Likes..
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, iItem.getAWESOME_COUNT());
        // Setting Post Comments Details..
        generalUtils.setPostCommentsDetails(itemView.getContext(), iItem.getCOMMENT_COUNT(), commentCount);
        // Setting Post Shares Details..
        generalUtils.setPostShareDetails(itemView.getContext(), iItem.getSHARE_COUNT(), sharecount);
        // Setting Post Video Views..
        GeneralUtils.setPostViews(itemView.getContext(), videoViews, videoViewsCount);


        // The comment icon and label are reset to white on every bind, so a recycled holder starts
        // from a known state.
        commentLabel.setTextColor(Color.WHITE);
        commentIcon.setImageResource(R.drawable.ic_comment_icon_outline_vector);
        commentIcon.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);


        // Showing the thumbnail cover while the video loads..
        videoCover.setVisibility(View.VISIBLE);
        // When the post flags a small thumbnail with "Y" and its URL is non-empty, Glide loads it
        // as a thumbnail request that shows until the full cover arrives. A solid placeholder
        // colour fills the view until then.
        if("Y".equals(isThumbnailSm) && thumbnailSmUrl != null && thumbnailSmUrl.length() > 0) {
            Glide.with(itemView.getContext()).load(attachmentThumb).placeholder(new ColorDrawable(0xffdcdcdc)).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .thumbnail(Glide.with(itemView.getContext()).load(thumbnailSmUrl)).into(videoCover);
        }else {
            Glide.with(itemView.getContext()).load(attachmentThumb).placeholder(new ColorDrawable(0xffdcdcdc)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(videoCover);
        }
        /* Setting up love click listener */
        loveClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A plain tap passes isDoubleClick false, so it toggles between liked and unliked.
                loveAction(iItem, false);
            }
        });

        // The options dialog opens only when online. The buttons it shows depend on who owns the
        // post.
        popupMenuImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Connection cd = new Connection(itemView.getContext());
                Boolean isInternetPresent = cd.isConnectingToInternet();

                // check for Internet status
                if (isInternetPresent) {

                    final SimpleSet o = new SimpleSet() {
                        @Override
                        public void simpleSet(String value) {
                            // Deletion uses the position captured when this item was bound.
                            if (value.equals("DELETE_POST")) {
                                feedDeleteListener.deleteAt(position);
                            }
                        }

                        @Override
                        public void ArraySet(ArrayList<String> value) {

                        }
                    };

                    feedOpsDialog = new FeedOpsDialog(itemView.getContext(), o, iItem, new dismissDialogInterface() {
                        @Override
                        public void dismissDialogInterface() {
                            if (feedOpsDialog != null && feedOpsDialog.isShowing()) {
                                feedOpsDialog.dismiss();
                            }
                        }
                    });
                    feedOpsDialog.show();

                    // The owner gets edit and delete but no report, except on EVENT posts, where
                    // both are hidden. Anyone else sees only report.
                    if (iItem.getPERSON_ID().equals(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                        feedOpsDialog.setVisibilityReportButton(false);

                        if (iItem.getPOST_TYPE().equals("EVENT")) {
                            feedOpsDialog.setVisibilityDeleteButton(false);
                            feedOpsDialog.setVisibilityEditButton(false);
                        } else {
                            feedOpsDialog.setVisibilityDeleteButton(true);
                            feedOpsDialog.setVisibilityEditButton(true);
                        }


                    } else {
                        feedOpsDialog.setVisibilityReportButton(true);
                        feedOpsDialog.setVisibilityDeleteButton(false);
                        feedOpsDialog.setVisibilityEditButton(false);
                    }
                } else if(!isInternetPresent){

                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                }
            }
        });

        commentClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                view.startAnimation(animation);
                Connection cd = new Connection(itemView.getContext());
                Boolean isInternetPresent = cd.isConnectingToInternet();

                // check for Internet status
                if (isInternetPresent) {
                    // Opening the comment screen waits 200 ms, so the scale animation started on
                    // the tapped view runs before the new activity takes over.
                    Handler handler = new Handler();
                    final Runnable runnable = new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(itemView.getContext(),
                                    FeedCommentActivity.class);
                            intent.putExtra("post_id",
                                    iItem.getPOST_ID());
                            intent.putExtra("username",
                                    iItem.getFIRSTNAME());
                            intent.putExtra("desc",
                                    iItem.getUSER_DESC());
                            intent.putExtra("photo",
                                    iItem.getPHOTO());
                            intent.putExtra("time",
                                    iItem.getTIME_ELAPSED_STRING());
                            intent.putExtra("awsm",
                                    iItem.getAWSM());
                            intent.putExtra("cmt",
                                    iItem.getCOMMENT());
                            intent.putExtra("USERID",
                                    iItem.getPERSON_ID());
                            intent.putExtra("POSITION", String.valueOf(position));
                            intent.putExtra("NAME",iItem.getFIRSTNAME());
                            intent.putExtra("PEOPLE_FOLLOWED", iItem.getPEOPLE_FOLLOWED());
                            intent.putExtra("PHOTO", iItem.getPHOTO());
                            intent.putExtra("USERID", iItem.getPERSON_ID());
                            intent.putExtra("isCommentAllow", iItem.getIS_COMMENT_ALLOW());
                            intent.putExtra("IS_USER_COMMENT_ALLOW", iItem.getIS_USER_COMMENT_ALLOW());
                            itemView.getContext().startActivity(intent);
                            // Playback is paused after the comment screen has been launched, and
                            // the activity transition is then replaced with a bottom-in and
                            // top-out animation.
                            if (helper != null) {
                                helper.pause();
                            }
                            Activity activity = Utils.getActivity(itemView.getContext());
                            activity.overridePendingTransition(R.anim.bottom_in,
                                    R.anim.top_out);
                        }
                    };
                    handler.postDelayed(runnable, 200);
                } else if(!isInternetPresent){
                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                }
            }
        });

        creatorName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (helper != null) {
                    helper.pause();
                }
                // The name and the avatar both open the profile screen, with otherUser false for
                // the signed-in user's own post and true for anyone else's. The name path does not
                // check connectivity, while the avatar path does and also records an analytics
                // event.
                if (iItem.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", iItem.getPERSON_ID());
                    intent.putExtra("otherUser", false);
                    itemView.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                    intent.putExtra("USERID", iItem.getPERSON_ID());
                    intent.putExtra("otherUser", true);
                    itemView.getContext().startActivity(intent);
                }
            }
        });

        userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Connection cd = new Connection(itemView.getContext());
                Boolean isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    if (helper != null) {
                        helper.pause();
                    }
                    if (iItem.getPERSON_ID().equalsIgnoreCase(new DefaultPreferences(itemView.getContext()).getValueString("USERID"))) {
                        VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + iItem.getUSERNAME() + "'s profile screen");

                        Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                        intent.putExtra("USERID", iItem.getPERSON_ID());
                        intent.putExtra("otherUser", false);
                        itemView.getContext().startActivity(intent);
                    } else {
                        VelrariaApplication.getInstance().trackEvent("Profile Screen", "Open Screen", "Event to open " + iItem.getUSERNAME() + "'s profile screen");

                        Intent intent = new Intent(itemView.getContext(), UserProfile.class);
                        intent.putExtra("USERID", iItem.getPERSON_ID());
                        intent.putExtra("otherUser", true);
                        itemView.getContext().startActivity(intent);
                    }
                }else if(!isInternetPresent) {

                    Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // The first bind schedules a tick every 1000 ms after a 1000 ms delay. The tick runs on a pool
        // thread, so it only posts a message. The view update happens in the handler.
        if (timerService == null) {
            timerService = Executors.newScheduledThreadPool(1);
            timerService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    handler.sendMessage(handler.obtainMessage());
                }
            }, 1000, 1000, TimeUnit.MILLISECONDS);
        }


        DownloadFileCallback downloadFileCallback = new DownloadFileCallback() {
            @Override
            public void fileDownloadSuccess(String filePath) {
                preparingVideoDialog.dismiss();
                String sharableText = new GeneralUtils().generateSharableText(itemView.getContext(), "VIDEO", iItem.getPOST_CONTENT(), iItem.getFIRSTNAME(), iItem.getPOST_URL());
                ShareIntent shareIntent = new ShareIntent(itemView.getContext(), "https://media.example/resources/images/other/invite-friends_18.png", sharableText);
                Uri videoUri = Uri.fromFile(new File(filePath));
                shareIntent.setMimeType("video");
                shareIntent.ShowDialog(videoUri);
                shareIntent.copyToClipBoard(sharableText);

            }

            @Override
            public void fileDownloadFailed(String failed) {
                preparingVideoDialog.dismiss();
                Toast.makeText(itemView.getContext(), "Error while Preparing video, please try again.", Toast.LENGTH_SHORT).show();

            }
        };

        awsmcount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list of likers opens only when the stored count is not the string "0".
                if(!iItem.getAWESOME_COUNT().equals("0")){
                    generalUtils.openPostLikes(itemView.getContext(), iItem.getPOST_ID());
                }
            }
        });

        commentCount.setOnClickListener(v -> {
            Connection cd = new Connection(itemView.getContext());
            Boolean isInternetPresent = cd.isConnectingToInternet();

            // check for Internet status
            if (isInternetPresent) {
                // The helper is passed along so the comment screen flow can act on the current
                // player.
                generalUtils.openFeedCommentScreen(itemView.getContext(), iItem, helper, null);
            } else {
                Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            }
        });

        // Looks up the tapped hashtag among the post's topics and opens the topic screen for it.
        contentTextView.setOnHashtagClickListener((clickedText, text) -> {
            if(iItem!=null){
                if(iItem.getPOST_TAG_TOPIC().size() > 0) {
                    for (TagViewMetaData data : iItem.getPOST_TAG_TOPIC()) {
                        // The "#" is stripped and names are compared ignoring case. Every matching
                        // topic starts its own activity, so duplicate topic names open more than
                        // one screen.
                        if (data.getTOPIC_NAME().equalsIgnoreCase(text.replace("#", ""))) {
                            String topicID = data.getTOPIC_ID();
                            Intent intent = new Intent(itemView.getContext(), TagDetailView.class);
                            intent.putExtra("TOPIC_ID", topicID);
                            itemView.getContext().startActivity(intent);
                        }
                    }
                }
            }

            // The listener's signature requires a return value, and nothing is needed here.
            return null;
        });

        Utils utils = new Utils();
        utils.highLightCommentUser(itemView.getContext(), iItem.getPOST_CONTENT(), iItem.getUSER_TAGGED(), contentTextView, ContextCompat.getColor(itemView.getContext(), R.color.blue));


        String sharableText = new GeneralUtils().generateSharableText(itemView.getContext(), attachmentType, iItem.getPOST_CONTENT(), iItem.getFIRSTNAME(), iItem.getPOST_URL());


        String myId = defaultPreferences.getValueString("USERID");
        // The follow link shows only when the viewer does not follow the author and the author is
        // not the viewer.
        if (iItem.getPEOPLE_FOLLOWED().equals("N") && !iItem.getPERSON_ID().equals(myId)) {
            followDotSep.setVisibility(View.VISIBLE);
            followTextView.setVisibility(View.VISIBLE);
        } else {
            followDotSep.setVisibility(View.GONE);
            followTextView.setVisibility(View.GONE);
        }


        // Flips the follow state on the screen and in the model first, then sends the request.
        // Following hides the link with an animation, and the other branch restores the "Follow"
        // text in the primary colour.
        followTextView.setOnClickListener(view -> {
            if (iItem.getPEOPLE_FOLLOWED().equals("N")) {
                followTextView.setText(itemView.getContext().getString(R.string.top_tab_following));
                iItem.setPEOPLE_FOLLOWED("Y");
                followDotSep.setVisibility(View.GONE);
                VelrariaAnimationUtils.hideAnimation(followTextView);

            } else {
                followTextView.setTextColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.colorPrimary, null));
                followTextView.setText("Follow");
                iItem.setPEOPLE_FOLLOWED("N");
            }

            // The background task's answer of "follow" or "unfollow" sets the model flag again, so
            // the stored state ends up matching what the server reports.
            BackgroundTask task = new BackgroundTask(itemView.getContext(), new SimpleSet() {
                @Override
                public void simpleSet(String value) {
                    if (value.equalsIgnoreCase("unfollow")) {
                        iItem.setPEOPLE_FOLLOWED("N");
                    }
                    if (value.equalsIgnoreCase("follow")) {
                        iItem.setPEOPLE_FOLLOWED("Y");
                    }
                }

                @Override
                public void ArraySet(ArrayList<String> value) {

                }
            });

            // The request is made for the author's person id.
            task.followUnFollow(followTextView, "portfolioId", iItem.getPERSON_ID());
        });
    }

    /*
     *
     * Method updates the displayed video playback time.
     */
    public void updateVideoTimer () {
        // Runs once a second from the handler, and does nothing while no player is attached.
        if(playerView.getPlayer() != null) {
            try {
                // The position is cast to int milliseconds before formatting.
                int durationInMs = (int) playerView.getPlayer().getCurrentPosition();
                // Shows minutes within the hour and seconds within the minute, and drops hours.
                // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as
                // "02:05", and 3725000 ms shows as "02:05" too.
                String time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(durationInMs) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationInMs)), TimeUnit.MILLISECONDS.toSeconds(durationInMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationInMs)));
                videoDurationTextView.setText(time);
                // The checks compare the formatted label, so they only match on a tick that lands
                // inside that exact second. Reading 00:00 clears the flag, so every pass from the
                // start can set it again at 00:03.
                if(videoDurationTextView.getText().equals("00:00")){
                    viewCountCalled = false;
                }
                // Marking the view as counted at the 3rd second of video play..

                if (videoDurationTextView.getText().equals("00:03") && !viewCountCalled) {
                    viewCountCalled = true;
                }
            } catch (
                    Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override public View getPlayerView() {
        return playerView;
    }

    /**
     * With no helper yet, a fresh PlaybackInfo is returned so the container always gets a value.
     */
    @Override public PlaybackInfo getCurrentPlaybackInfo() {
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }



    ExoPlayerViewHelper helper;
    /**
     * The helper is built only once, with the mediaUri current at that moment. release has to run
     * before the holder plays a different post, or the old URI stays in use.
     */
    @Override public void initialize(Container container, PlaybackInfo playbackInfo) {
        if (helper == null) {

            helper = new ExoPlayerViewHelper(this, mediaUri, null, VelrariaApplication.getInstance().exoCreator);
            helper.addPlayerEventListener(listener);
            helper.addPlayerEventListener(eventListener);
        }
        // Runs on every call, so a container that calls again with saved PlaybackInfo resumes from
        // it even when the helper already exists.
        helper.initialize(container, playbackInfo);
    }

    @Override public void setVolumeTozero() {
    }

    int animatorDuration = 300;

    /**
     * Fades the overlay to transparent over animatorDuration ms, after cancelling any fade that is
     * still running so two fades never compete.
     */
    @Override public void play() {
        if (onPlayAnimator != null) onPlayAnimator.cancel();
        onPlayAnimator =
                overLay.animate()
                        .alpha(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationCancel(Animator animation) {
                                animation.end();
                            }
                        })
                        .setDuration(animatorDuration);
        onPlayAnimator.start();
        // Starting playback hides the cover at once instead of waiting for the playing callback.
        if (helper != null) {
            helper.play();
            videoCover.setVisibility(View.GONE);

            if (playerView.getPlayer() != null) {
                // Each start applies the saved mute preference, so the last toggle made on any
                // item holds here.
                if (defaultPreferences.getValueBoolean("IS_VIDEO_MUTE")) {
                    helper.setVolume(0);
                    videoMuteControlImageView.setImageResource(R.drawable.ic_mute_vector);
                } else {
                    helper.setVolume(1);
                    videoMuteControlImageView.setImageResource(R.drawable.ic_unmute_vector);
                }
            }

        }
    }

    ViewPropertyAnimator onPlayAnimator;
    ViewPropertyAnimator onPauseAnimator;

    /**
     * Fades the overlay back to opaque, stops the helper if there is one, and reports the current
     * position in milliseconds as the time spent on this post's attachment.
     */
    @Override public void pause() {
        if (onPauseAnimator != null) onPauseAnimator.cancel();
        onPauseAnimator =
                overLay.animate()
                        .alpha(1f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override public void onAnimationCancel(Animator animation) {
                                animation.end();
                            }
                        })
                        .setDuration(animatorDuration);
        onPauseAnimator.start();
        if (helper != null) {
            helper.pause();

        }
        // Uses feedId and feedAttachmentId from the latest bind, so the report goes to the post
        // that was bound most recently.
        BackgroundTask.updateVideoTimeSpent(itemView.getContext(), String.valueOf(playerView.getPlayer().getCurrentPosition()), feedId, feedAttachmentId, "VIDEO");
    }

    @Override public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    /**
     * Cancels both fades, detaches both listeners and nulls the helper, so the next initialize
     * builds a new helper with the mediaUri that is current then.
     */
    @Override public void release() {
        if (onPlayAnimator != null) onPlayAnimator.cancel();
        if (onPauseAnimator != null) onPauseAnimator.cancel();
        onPlayAnimator = null;
        onPauseAnimator = null;
        if (helper != null) {
            helper.removePlayerEventListener(listener);
            helper.removePlayerEventListener(eventListener);
            helper.release();
            helper = null;
        }

    }

    /**
     * The item asks to play only when at least 85 percent of its area is visible in the parent.
     */
    @Override public boolean wantsToPlay() {
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    /**
     * The adapter position serves as the player order the container uses when ranking players.
     */
    @Override public int getPlayerOrder() {
        return getAdapterPosition();
    }

    /**
     * method to handle the like action and updated the like count
     *
     * @param iItem         Feed Metadata
     * @param isDoubleClick flag to check if item is from double tap
     */
    public void loveAction(FeedMetaData iItem, boolean isDoubleClick) {

        // A double tap never unlikes: on a post that is already liked it returns before changing
        // anything.
        if (iItem.getAWSM().equalsIgnoreCase("Y") && isDoubleClick) {
            return;
        }

        if (!new Connection(itemView.getContext()).isConnectingToInternet()) {
            Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        // Getting Post Likes Count..
        String likesCount = iItem.getAWESOME_COUNT();

        // Converting String format to Int Format...
        int likesCountInt = Integer.parseInt(likesCount);
        // The old like flag and the original count string are kept so restoreLike can return to
        // the exact state from before the tap. AWESOME_COUNT has to be a decimal integer string,
        // or the parse above throws before anything changes.
        String prevAwsm = iItem.getAWSM();

        // Setting color to the Like count text view..
        if (iItem.getAWSM().equalsIgnoreCase("Y")) {
            // Optimistic update: the heart, the count, the label colour and the model all change
            // before the server answers. For example, an unliked post with count "12" shows 13 and
            // becomes "Y".
            heartIcon.setChecked(false);
            likesCountInt = likesCountInt - 1;
            GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, likesCountInt + "");
            // setting the awesome count to feed meta data
            iItem.setAWSM("N");
            iItem.setAWESOME_COUNT(likesCountInt + "");
            loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.white));

        } else {
            heartIcon.setChecked(true);
            heartIcon.playAnimation();
            likesCountInt = likesCountInt + 1;
            GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, likesCountInt + "");
            // setting the awesome count to feed meta data
            iItem.setAWSM("Y");
            iItem.setAWESOME_COUNT(likesCountInt + "");
            loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
        }

        // The second connectivity check decides whether the request is sent, and its else branch
        // repeats the offline toast.
        Connection cd = new Connection(itemView.getContext());
        Boolean isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            VelrariaApplication.getInstance().trackEvent("awsm", "Click Love", "Event to Love/UnLove '" + iItem.getPOST_URL() + "' post.");
            ServerResponse serverResponse = new ServerResponse() {
                @Override
                public void ServerReponse(String result) {
                    try {
                        // Only a reply with success "true" changes anything. Any other reply, or
                        // an exception while parsing, restores the state from before the tap.
                        if (result != null && result.length() > 0) {
                            // The reply is expected to be JSON with a success field and a result
                            // object.
                            JSONObject httpResponse = new JSONObject(result);
                            if (httpResponse.optString("success").equalsIgnoreCase("true")) {
                                // A missing result object throws inside the try, and the catch
                                // then falls through to restoreLike.
                                JSONObject postObj = httpResponse.optJSONObject("result");


                                // The server's count replaces the optimistic one, and its action
                                // field, awsm or unawsm, decides the final heart state, whatever
                                // this tap did locally.
                                String awesome_Count = postObj.optString("awsmCount");
                                if (postObj.optString("action").equalsIgnoreCase("unawsm")) {
                                    GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, awesome_Count);
                                    // setting the awesome count to feed meta data
                                    iItem.setAWESOME_COUNT(awesome_Count);
                                    heartIcon.setChecked(false);
                                    // setting the awsm to feedmetadata
                                    iItem.setAWSM("N");
                                    loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.white));

                                }
                                if (postObj.optString("action").equalsIgnoreCase("awsm")) {
                                    GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, awesome_Count);
                                    // setting the awesome count to feed meta data
                                    iItem.setAWESOME_COUNT(awesome_Count);
                                    heartIcon.setChecked(true);
                                    // setting the awsm to feedmetadata
                                    iItem.setAWSM("Y");
                                    loveLabel.setTextColor(itemView.getContext().getResources().getColor(R.color.colorPrimary));
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {


                    }
                    // Reached on an empty or null reply, a reply without success "true", or any
                    // parse error. For example, the post returns to count "12" and not liked.
                    restoreLike(iItem, prevAwsm, likesCount);
                }
            };

            // A single GET to the like URL serves both like and unlike, built from the stored cid
            // and the post id, and the reply says which state resulted.
            CustomVolleyRequest request = new CustomVolleyRequest(itemView.getContext(), serverResponse);
            Config config = new Config();
            request.simpleStringRquestion(Request.Method.GET, config.getAWSMUrl(new DefaultPreferences(itemView.getContext()).getValueString("cid"), iItem.getPOST_ID(), "feedId"), null);
        } else {
            Toast.makeText(itemView.getContext(), "No internet connection.", Toast.LENGTH_LONG).show();

        }
    }



    private void reset() {

    }

    /**
     * Writes the saved flag and count back into the model and redraws the count, the heart and the
     * label from them.
     */
    private void restoreLike(FeedMetaData item, String awsm, String count) {
        item.setAWSM(awsm);
        item.setAWESOME_COUNT(count);
        GeneralUtils.setPostLikesDetails(itemView.getContext(), awsmcount, count);
        // Only "Y", in any case, counts as liked here, which matches the check used in onBind.
        boolean liked = awsm.equalsIgnoreCase("Y");
        heartIcon.setChecked(liked);
        loveLabel.setTextColor(itemView.getContext().getResources().getColor(liked ? R.color.colorPrimary : R.color.white));
    }
}
