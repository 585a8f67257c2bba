/*
 * Shows one post full screen: it fetches the post named by the launch intent, parses it into
 * FeedMetaData and renders it as an image, a looping video or text, with like, comment, repost,
 * share, boost, gift, live-event and private-call actions. The response handler binds the model,
 * then runs initClickListeners, checkPostAttachmentType, setUpAnalyticDialogCtaStatus and
 * openLiveShowActivity in that order; feedMetaData is set in checkPostAttachmentType, so most
 * handlers need a loaded post. Login prompts reload live-show posts, which repeats the render and
 * replaces the player. Handlers and timers drive the progress bar, seek icons and gift rotation
 * until onDestroy clears them.
 */
package com.velraria.cinco;

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;

import android.app.KeyguardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotro.analytics.exoplayer_2_10.ZalrotroAnalyticsListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.InstantLiveShowWaitingActivity;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.databinding.FullScreenFeedDetailBinding;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PrivacyPolicyDialog;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.StreakDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.DateTimeExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OnDialogCloseListener;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.interfaces.DoubleClick;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.FinalPaymentResult;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.VideoTrackControls;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.listeners.FullScreenAdapterClickEvents;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.AvailabilityCheckStatusResponse;
import com.velraria.cinco.model.BadgeModel;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.EarningBadgeModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.model.Postfilterdata;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.RepostDetails;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.mvvm.ui.TransparentDialogFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.service.VideoPlaybackService;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.PrivateCallStatus;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.StartActivityUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.VirtualGiftPaymentUtil;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;
import com.velraria.cinco.widget.FollowNotifyButton;
import com.velraria.cinco.widget.VelrariaPlayerView;
import com.skydoves.balloon.Balloon;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;
import im.ene.toro.media.VolumeInfo;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Besides being an activity, it receives clicks from the data-bound layout through
 * FullScreenAdapterClickEvents, gift purchase results through VirtualGiftPurchaseSuccess, play and
 * pause from VideoTrackControls, wallet balances from PaymentOptionsRepository and the close of
 * the supported-by gift dialog through OnDialogCloseListener.
 */
public class FullScreenFeedDetails extends VelrariaBaseActivity implements FullScreenAdapterClickEvents, VirtualGiftPurchaseSuccess, VideoTrackControls, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, OnDialogCloseListener {
    /**
     * Static, so the value outlives any single screen instance; it is read and written only
     * through isFromLink and setFromLink below.
     */
    private static boolean isFromLink = false;
    /**
     * Static holder for the gift tray opened by openGiftScreen, so the static closeGiftTray and
     * the payment callbacks can dismiss it; onDestroy sets it back to null.
     */
    private static RecentNewGiftCategory recentNewGiftCategory;
    /**
     * Read by the image-post countdown in checkPostAttachmentType and by updateVideoProgress; both
     * switch the share button to its WhatsApp icon and tag at this mark.
     */
    private final int THRESHOLD_DURATION = 5000; // 5 seconds
    private final int ANALYTICS_SHOW_TIME_DURATION = 3000; // milliseconds
    /**
     * For image posts the help dialog is posted this long after rendering; for video posts
     * updateVideoProgress opens it once the playback position reaches this many milliseconds.
     */
    private final int USER_HELP_SHOW_TIME_DURATION = 1500; // milliseconds
    /**
     * Written to preferences as ALLOWED_PAYMENT_ARRAY by checkPostAttachmentType, only when that
     * key is not present yet.
     */
    private final ArrayList<String> allowedPriceArray = new ArrayList<>();
    private final boolean isCompletedOrNot = false;
    private final boolean isPlaying = false;
    private final boolean isPlayedCalledFromOnPause = false;
    /**
     * Set from the player right after prepare in the video branch; updateVideoProgress sets the
     * bar maximum again on each tick, so this first value is only the starting maximum.
     */
    private int videoDuration;
    /**
     * Gift candidates taken from the cached gift list: prices under 1 for NEW users, prices above
     * the average gift price for others. virtualThumb and the NEW-user path of virtualWah pay with
     * the first entry.
     */
    private final ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_1 = new ArrayList<>();
    private final ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_2 = new ArrayList<>();
    /**
     * Up to four gifts copied from virtualGiftResults_1 at indexes 1 to 4, shuffled every 15
     * seconds by refreshGiftDataInEvery15Sec and shown on the virtualWah button at index
     * randomGiftPrice_2.
     */
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_3 = new ArrayList<>();
    /**
     * Public and static so it can be read from outside this screen; onCreate sets it to true.
     */
    public static boolean isFullScreenCalled = false;
    private static final String TAG = "FullScreenFeedDetails";
    private boolean isBackPressed = false;
    /**
     * Created by setUpScreenshotDetection after the post loads; onResume registers it and onPause
     * unregisters it, and both skip it while it is still null.
     */
    private ShotWatch mShotWatch;
    private String previousScreen;
    private String extension;
    private String creatorName;
    private int attachmentResourceId;
    private String attachmentResourceType;
    private String resourceId;
    private String video_view;
    private String postAttachmentType;
    private String attachmentId;
    private boolean isVideo;
    /**
     * Both animations come from the forward and rewind icon backgrounds set in onCreate; the
     * double-tap handlers start them and stop them 520 ms later.
     */
    private AnimationDrawable forwardAnimation;
    private AnimationDrawable backwardAnimation;
    /**
     * handler carries short UI delays such as hiding the seek icons and the gift nudge, while
     * exoPlayerHandler carries the repeating progress loop; onDestroy clears both and sets handler
     * to null.
     */
    private Handler handler;
    private Handler exoPlayerHandler;
    private Runnable exoPlayerRunnable;
    /**
     * randomCountDown is the 15-second gift rotation, cancelled in onStop and onDestroy and
     * restarted in onResume; whatsappCountDown switches the share icon for image posts and is
     * cancelled before a reload creates a new one.
     */
    private CountDownTimer randomCountDown, whatsappCountDown;
    private String postId;
    private String comment;
    /**
     * Owned by this screen: a reload releases the old instance before building a new one, and
     * onDestroy detaches and releases it. It stays null for image and text posts, and that null is
     * what the comment screen and the gift tray receive for them.
     */
    private Playable playable;
    private String feedId;
    /**
     * Assigned at the start of checkPostAttachmentType from the bound model; click handlers,
     * analytics and the call flow read it, so they assume a post has loaded. It and dataModel both
     * refer to the object the response handler binds.
     */
    private FeedMetaData feedMetaData;
    private boolean isOnPauseCalled = true;
    private VideoPlaybackService videoPlaybackService;
    @BindView(R.id.userAvatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.videoViews)
    public AppCompatTextView videoViews;
    @BindView(R.id.videoLoadingProgressBar)
    ProgressBar videoLoadingProgressBar;
    @BindView(R.id.call_price)
    AppCompatTextView callPrice;
    @BindView(R.id.event_details)
    AppCompatTextView eventDetails;
    @BindView(R.id.doubleTapLove)
    AppCompatImageView doubleTapLove;
    @BindView(R.id.flameUserNameIcon)
    AppCompatImageView flameUserNameIcon;
    @BindView(R.id.streakCount)
    androidx.appcompat.widget.AppCompatTextView streakCount;
    @BindView(R.id.repostCount)
    AppCompatTextView repostCount;
    @BindView(R.id.repostIcon)
    AppCompatImageView repostIcon;
    @BindView(R.id.playIcon)
    AppCompatImageView playIcon;
    @BindView(R.id.love_button)
    ConstraintLayout loveButton;
    @BindView(R.id.boostCardView)
    CardView boostCardView;
    @BindView(R.id.thumbImage)
    SimpleDraweeView thumbImage;
    @BindView(R.id.wahImage)
    SimpleDraweeView wahImage;
    @BindView(R.id.open_comment)
    AppCompatImageView openComment;
    @BindView(R.id.boostTv)
    TextView boostTv;
    @BindView(R.id.boostedTv)
    TextView boostedTv;
    @BindView(R.id.commentBox)
    TextView commentBox;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.viewInsightButtonFeed)
    RelativeLayout viewInsightButton;
    @BindView(R.id.loveCount)
    TextView loveCount;
    @BindView(R.id.gifImageView)
    SimpleDraweeView gifImageView;
    @BindView(R.id.progressBarThumb)
    ProgressBar progressBarThumb;
    @BindView(R.id.progressBarWah)
    ProgressBar progressBarWah;
    @BindView(R.id.thumbPrice)
    androidx.appcompat.widget.AppCompatTextView thumbPrice;
    @BindView(R.id.wahPrice)
    androidx.appcompat.widget.AppCompatTextView wahPrice;
    /**
     * Taken from the post in checkPostAttachmentType and replaced with the clicked model's details
     * in onClickEarningBadge.
     */
    private EarningBadgeModel earningBadgeModel;
    @BindView(R.id.CTA_button)
    CustomTextView ctaButton;
    @BindView(R.id.simple_drawee)
    SimpleDraweeView postImageSimpleDrawee;
    @BindView(R.id.watchNowGif)
    SimpleDraweeView watchNowGif;
    @BindView(R.id.giftCount)
    androidx.appcompat.widget.AppCompatTextView giftCount;
    @BindView(R.id.changeVoiceIcon)
    androidx.appcompat.widget.AppCompatTextView changeVoiceIcon;
    @BindView(R.id.virtualThumb)
    RelativeLayout virtualThumb;
    @BindView(R.id.virtualWah)
    RelativeLayout virtualWah;
    /**
     * Result of parsing the response's result object in getPostDetails;
     * setUpAnalyticDialogCtaStatus and its click listeners read this, while most other code reads
     * feedMetaData.
     */
    FeedMetaData dataModel;
    @BindView(R.id.progressLayout)
    public LinearLayout progressBarLayout;
    @BindView(R.id.backwardIcon)
    public ImageView backwardIcon;
    @BindView(R.id.singleTabForward)
    public AppCompatImageView singleTabForward;
    @BindView(R.id.singleTabBackward)
    public AppCompatImageView singleTabBackward;
    @BindView(R.id.forwardIcon)
    public ImageView forwardIcon;
    FeedOpsDialog feedOpsDialog;
    @BindView(R.id.playBackward)
    public RelativeLayout playBackward;
    @BindView(R.id.playForward)
    public RelativeLayout playForward;
    @BindView(R.id.moreInCaption)
    public ImageView moreInCaption;
    @BindView(R.id.backward10Sec)
    public TextView backward10Sec;
    @BindView(R.id.forward10Sec)
    public TextView forward10Sec;
    @BindView(R.id.shareButton)
    public CustomTextView2 shareButton;
    FullScreenFeedDetailBinding binding;
    @BindView(R.id.activeUserStatusLayout)
    ConstraintLayout activeUserStatusLayout;
    @BindView(R.id.activeUserAndCallsLayout)
    LinearLayout activeUserAndCallsLayout;
    @BindView(R.id.badge)
    SimpleDraweeView badge;
    /**
     * Looked up with findViewById in onCreate instead of through a ButterKnife binding.
     */
    SimpleDraweeView earningBadge;
    @BindView(R.id.totalCalls)
    androidx.appcompat.widget.AppCompatTextView totalCalls;
    @BindView(R.id.callBtnLayout)
    ConstraintLayout callBtnLayout;
    @BindView(R.id.promotedTv)
    TextView promotedTv;
    @BindView(R.id.cta_status)
    public androidx.appcompat.widget.AppCompatTextView ctaStatus;
    @BindView(R.id.analytic_dialog)
    public View analyticDialog;
    @BindView(R.id.onlyPostContent)
    public androidx.appcompat.widget.AppCompatTextView onlyPostContentTextView;
    @BindView(R.id.postcontent)
    SocialTextView postcontent;
    @BindView(R.id.fb_video_player)
    VelrariaPlayerView fbVideoPlayer;
    @BindView(R.id.video_cover)
    SimpleDraweeView videoCover;
    /**
     * Source of the session values read here, such as USERID, cid, xtoken, FIRSTNAME, PHOTO and
     * the gift and wallet keys, and the store for the wallet balance and gift counters written
     * here.
     */
    DefaultPreferences defaultPreferences;
    ProfileDetailsModel profileBean;
    @BindView(R.id.loveSparkButton)
    SparkButton sparkButton;
    /**
     * Shared loader for the private-call flow; each failure or hand-off branch dismisses it only
     * when it is showing.
     */
    private CustomProgressLoader customProgressLoader;
    Balloon balloon;
    private Postfilterdata voiceFilterDataModel;
    private Intent intent;
    private boolean isParentActivity = false;
    private boolean isVideoCompleted = false;
    /**
     * firstTimeBuffer picks video_buffer for the first buffering and video_after_buffer
     * afterwards; firstTimePlayed picks video_auto_play until a later buffering or a pause clears
     * it, after which a ready state reports video_played and time spent.
     */
    private boolean firstTimeBuffer = true;
    private boolean firstTimePlayed = true;
    /**
     * False while buffering, which leaves the progress bar indeterminate; updateVideoProgress
     * writes position and maximum only while it is true.
     */
    private boolean showCurrentProgress;
    /**
     * Set by the three boost helpers; while true, addAndShowGiftForOldUser leaves the rotating wah
     * gift alone. Those helpers run after fetchVirtualGifts inside checkPostAttachmentType, so on
     * the first load they hide virtualWah themselves.
     */
    private boolean isNeedToShowVirtualWah = false;
    /**
     * An index into virtualGiftResults_3, not an amount; refreshGiftDataInEvery15Sec picks it at
     * random and virtualWah pays with the gift at that index.
     */
    private int randomGiftPrice_2;
    /**
     * Taken from the creator service data when present and forwarded into the call notification
     * payload and the calling screen extras; stays 0.0 otherwise.
     */
    private Double privateCallCreatorCommission = 0.0D;
    private KeyguardManager keyguardManager;
    /**
     * Intent extra FROMVGGIFT; the value FROMVGGIFT_ makes checkPostAttachmentType open the
     * supported-by gift screen.
     */
    String myMessage = "";
    /**
     * Intent extra insight_data; the value INSIGHT makes checkPostAttachmentType open the boost
     * insight dialog after rendering.
     */
    String boostMessageIntent = "";
    private boolean isAnalyticDialogOpen = false;
    /**
     * Set when the post is of type EVENT or carries event data; many login prompts reload the post
     * after sign-in only when this is true, and sharing names the screen Event.
     */
    private boolean isLiveShow = false;
    private boolean isUserHelpDialogOpen = false;
    private Handler liveShowHandler;
    /**
     * Elapsed-realtime stamp of the last accepted call tap, used by onClickPrivateCall to drop
     * taps that come within 3000 ms.
     */
    private long timestampLastClick = 0;
    /**
     * Created in onCreate; openGiftScreen shows the tray through it when present and falls back to
     * the fragment manager otherwise.
     */
    DialogFragmentPresenter dialogFragmentPresenter;
    /**
     * Drives the player overlay and analytics from playback state: ready and playing shows the
     * double-tap seek zones, buffering shows the spinner, ended restarts the video, and every
     * other state shows the paused controls.
     */
    Playable.EventListener eventListener = new Playable.DefaultEventListener() {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Only READY with playWhenReady set counts as playing; READY while paused falls
            // through to the final else branch.
            if (playWhenReady && playbackState == Player.STATE_READY) {
                showCurrentProgress = true;
                playIcon.setVisibility(View.GONE);
                singleTabBackward.setVisibility(View.GONE);
                singleTabForward.setVisibility(View.GONE);
                playForward.setVisibility(View.VISIBLE);
                playBackward.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                fbVideoPlayer.setKeepScreenOn(true);
                // The first ready state after launch logs the play adjustment and an auto-play
                // event without reporting any time spent.
                if (firstTimePlayed) {
                    CleverTapUtils.adjustVideoPlay(binding.getFeedMetaData().getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), defaultPreferences.getValueString("USERID"));
                    syncAtCleverTap("video_auto_play", "", null, null);
                } else {
                    Log.e(TAG, "onPlaying: played: " + firstTimePlayed);
                    syncAtCleverTap("video_played", "", null, null);
                    // Promoted posts report the current position in milliseconds together with
                    // their ad feed id; other posts report it as VIDEO or, for any other
                    // attachment type, as AUDIO.
                    if (feedMetaData.getIS_PROMOTED() > 0) {
                        BackgroundTask.updateVideoTimeSpentWithAdFeed(FullScreenFeedDetails.this, String.valueOf(fbVideoPlayer.getPlayer().getCurrentPosition()), feedId, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "VIDEO", feedMetaData.getADFEED_ID());
                    } else if ("VIDEO".equals(postAttachmentType)) {
                        BackgroundTask.updateVideoTimeSpent(FullScreenFeedDetails.this, String.valueOf(fbVideoPlayer.getPlayer().getCurrentPosition()), feedId, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "VIDEO");
                    } else {
                        BackgroundTask.updateVideoTimeSpent(FullScreenFeedDetails.this, String.valueOf(fbVideoPlayer.getPlayer().getCurrentPosition()), feedId, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "AUDIO");
                    }
                }

            } else if (playbackState == Player.STATE_BUFFERING) {
                // Turning this off stops updateVideoProgress from overwriting the indeterminate
                // spinner set just below.
                showCurrentProgress = false;
                videoLoadingProgressBar.setVisibility(View.VISIBLE);
                videoLoadingProgressBar.setIndeterminate(true);
                fbVideoPlayer.setKeepScreenOn(true);
                if (firstTimeBuffer) {
                    syncAtCleverTap("video_buffer", "", attachmenturl, binding.getFeedMetaData().getPERSON_ID());
                    firstTimeBuffer = false;
                } else {
                    // A second buffering also clears firstTimePlayed, so the next ready state
                    // reports video_played and time spent instead of video_auto_play.
                    firstTimePlayed = false;
                    syncAtCleverTap("video_after_buffer", "", attachmenturl, binding.getFeedMetaData().getPERSON_ID());
                }
            } else if (playbackState == Player.STATE_ENDED) {
                // Each end of playback adds one to the lifetime completed counter, and
                // video_watched is sent with the full duration in whole seconds, for example 95000
                // ms as 95.
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_COMPLETED", 1.0);
                if (fbVideoPlayer.getPlayer() != null && fbVideoPlayer.getPlayer().getCurrentPosition() > -1) {
                    syncAtCleverTap("video_watched", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(fbVideoPlayer.getPlayer().getDuration())), attachmenturl, binding.getFeedMetaData().getPERSON_ID());
                }
                fbVideoPlayer.setKeepScreenOn(false);
                showCurrentProgress = true;
                // Restart the video from the beginning
                playable.reset();
                // Reset, prepare and play restart the same media from the start, so the video
                // loops; updateVideoTimer then posts another progress tick.
                playable.prepare(true);
                playable.play();
                updateVideoTimer();
                playIcon.setVisibility(View.VISIBLE);
            } else {
                // Covers IDLE and READY with playWhenReady off; the single-tap seek buttons
                // replace the double-tap zones while paused.
                firstTimePlayed = false;
                syncAtCleverTap("video_pause", "", null, null);
                fbVideoPlayer.setKeepScreenOn(false);
                forwardIcon.setVisibility(View.GONE);
                forward10Sec.setVisibility(View.GONE);
                playIcon.setVisibility(View.VISIBLE);
                singleTabBackward.setVisibility(View.VISIBLE);
                singleTabForward.setVisibility(View.VISIBLE);
                playBackward.setVisibility(View.GONE);
                playForward.setVisibility(View.GONE);
            }
        }
    };
    private boolean isServiceBounded = false;
    private boolean isPauseCalled = false;
    private boolean isThumbProgressShown = false;
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();
    private double privateCallPrice = 0;
    /**
     * Shared by the media views in initClickListeners: one tap toggles play and pause on video
     * posts, two taps like the post with the heart animation.
     */
    DoubleClick.DoubleClickListener doubleClickListener = new DoubleClick.DoubleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (fbVideoPlayer != null) {
                if (isVideo) {
                    fbVideoPlayer.showController();
                    if (fbVideoPlayer != null && fbVideoPlayer.getPlayer() != null)
                        fbVideoPlayer.getPlayer().setPlayWhenReady(!fbVideoPlayer.getPlayer().getPlayWhenReady());
                }
            }
        }

        @Override
        public void onDoubleClick(View v) {
            // Guests are asked to sign in; on success the double tap is replayed, and live-show
            // posts are reloaded as well.
            if (!defaultPreferences.isLoggedIn()) {
                GeneralUtils.showLoginSignUpDialog(s -> {
                    if (s) {
                        onDoubleClick(v);
                        if (isLiveShow) {
                            getPostDetails();
                        }
                    }
                }, FullScreenFeedDetails.this);
            } else {
                doubleTapLove.setVisibility(View.VISIBLE);
                VelrariaAnimationUtils.animateHeart(doubleTapLove);
                // Passes true as the third argument, where the love button, love count and spark
                // button handlers pass false.
                GeneralUtils.loveAction(sparkButton, binding.getFeedMetaData(), true, loveCount);
            }
        }
    };
    /**
     * URL of the first attachment, set in checkPostAttachmentType and used to play or load the
     * media and in video analytics; empty until a post with attachments loads.
     */
    String attachmenturl = "";

    public static boolean isFromLink() {
        return isFromLink;
    }

    public static void setFromLink(boolean fromLink) {
        isFromLink = fromLink;
    }

    /**
     * Bound to the back icon; opens MainActivity first when the intent carried IS_PARENT, then
     * finishes with the slide-out transition, like onBackPressed but without clearing the handler
     * callbacks there.
     */
    @OnClick(R.id.backIcon2)
    public void onFinish(View view) {
        isBackPressed = true;
        if (isParentActivity) {
            startActivity(new Intent(FullScreenFeedDetails.this, MainActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    /**
     * The layout is inflated through DataBindingUtil before ButterKnife.bind so the bound views
     * exist, and the handlers and animations are created before getIntentData starts loading,
     * because the response path uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFullScreenCalled = true;
        defaultPreferences = new DefaultPreferences(this);
        customProgressLoader = new CustomProgressLoader(FullScreenFeedDetails.this);
        binding = DataBindingUtil.setContentView(FullScreenFeedDetails.this, R.layout.full_screen_feed_detail);
        ButterKnife.bind(FullScreenFeedDetails.this);
        defaultPreferences = new DefaultPreferences(FullScreenFeedDetails.this);
        dialogFragmentPresenter = DialogFragmentPresenterProviders.of(this);
        liveShowHandler = new Handler();
        earningBadge = findViewById(R.id.earningBadge);
        VelrariaApplication.getInstance().trackScreen(FullScreenFeedDetails.this, "Post Detail Screen");
        // With no window background, everything visible is drawn by the layout.
        getWindow().setBackgroundDrawable(null);

        progressBarLayout.setVisibility(View.VISIBLE);
        handler = new Handler();
        exoPlayerHandler = new Handler();

        forwardIcon.setBackgroundResource(R.drawable.yt_forward_animation);
        // The cast needs the background just set to be an animation list; otherwise it throws
        // ClassCastException during onCreate. The backward icon below follows the same pattern.
        forwardAnimation = (AnimationDrawable) forwardIcon.getBackground();

        backwardIcon.setBackgroundResource(R.drawable.yt_rewind_animation);
        backwardAnimation = (AnimationDrawable) backwardIcon.getBackground();

        // Returning true consumes long presses on the caption, so the view's default long-press
        // behaviour does not run.
        postcontent.setOnLongClickListener(v -> true);

        getIntentData();
    }

    /**
     * Chooses the boost controls from BOOST_STATUS and ownership for FEED and ADFEED posts. For
     * the owner, status 0 leads to setBoostTvBoostAgain, 3 to setBoostAndInsightVisible and any
     * other status to setBoostTvBosted; a viewer of someone else's status 1 post sees the promoted
     * label instead. EVENT posts end with the boost button hidden.
     */
    private void boostClickData() {
        if (feedMetaData.getBOOST_STATUS() == 1 && !GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
            promotedTv.setVisibility(View.VISIBLE);
        } else {
            promotedTv.setVisibility(View.GONE);
        }
        String promotedMessage = "This Story is promoted by " + feedMetaData.getFIRSTNAME();
        promotedTv.setOnClickListener(v -> GeneralUtils.showPromotedMsg(promotedMessage, promotedTv));

        if (GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID()) && feedMetaData.getBOOST_STATUS() == 1 && feedMetaData.getBOOST_STATUS() == 2) {
            viewInsightButton.setVisibility(View.VISIBLE);
            viewInsightButton.bringToFront();
        } else {
            viewInsightButton.setVisibility(View.GONE);
        }

        // A null POST_TYPE throws here; this runs inside the getPostDetails try block, so it
        // closes the screen with the unavailable toast.
        if (feedMetaData.getPOST_TYPE().equals("PRIVATE_CALL")) {
            boostedTv.setVisibility(View.GONE);
            boostTv.setVisibility(View.GONE);
            boostCardView.setVisibility(View.GONE);
            promotedTv.setVisibility(View.GONE);
        } else if (!feedMetaData.getPOST_TYPE().isEmpty()) {
            if (feedMetaData.getPOST_TYPE().equals("FEED") || feedMetaData.getPOST_TYPE().equals("ADFEED")) {
                showPromotedTvLogic(feedMetaData);
                if (feedMetaData.getBOOST_STATUS() == 0 && GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
                    setBoostTvBoostAgain(feedMetaData);
                } else if (feedMetaData.getBOOST_STATUS() == 3 && GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
                    setBoostAndInsightVisible(feedMetaData);
                } else if (GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
                    setBoostTvBosted(feedMetaData);
                }
            }
        }

        // Installed after the helper calls above, so this listener replaces the boostTv listener
        // they set. It reads BOOST_STATUS at click time: 0 and 3 open the boost purchase, 1 opens
        // insights.
        boostTv.setOnClickListener(v -> {
            if (feedMetaData.getBOOST_STATUS() == 0) {
                CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
                new BoostDialogFragment(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
                    @Override
                    public void changeButtonColour(boolean isNeedToChangeColor) {
                        setBoostTvBosted(feedMetaData);
                    }
                }).show(getSupportFragmentManager(), "BoostDialogFragment");
            } else if (feedMetaData.getBOOST_STATUS() == 1) {
                playIcon.setVisibility(View.GONE);
                CleverTapUtils.boostBuy("Boost_Insight", "Insight", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), "Content", "");
                new BoostInsightDialog(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", feedMetaData.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                    @Override
                    public void changeButtonColour(boolean isNeedToChangeColor) {

                    }
                }).show(getSupportFragmentManager(), "BoostInsightDialog");

            } else if (feedMetaData.getBOOST_STATUS() == 3) {
                CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
                new BoostDialogFragment(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
                    @Override
                    public void changeButtonColour(boolean isNeedToChangeColor) {
                        setBoostTvBosted(feedMetaData);
                    }
                }).show(getSupportFragmentManager(), "BoostDialogFragment");
            }
        });

        // Also replaces any insight-button listener the helpers set; the dialog gets the status
        // current at click time.
        viewInsightButton.setOnClickListener(v -> new BoostInsightDialog(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", feedMetaData.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
            @Override
            public void changeButtonColour(boolean isNeedToChangeColor) {

            }
        }).show(getSupportFragmentManager(), "BoostInsightDialog"));

        // Hides the boost button for events even when a helper above made it visible.
        if (feedMetaData.getPOST_TYPE().equals("EVENT")) {
            isLiveShow = true;
            boostTv.setVisibility(View.GONE);
        }
    }

    /**
     * Owner view for status 3: both the boost button and the insight button are shown and the wah
     * gift is hidden. A successful purchase switches to the boosted view and records status 1
     * locally, so later status checks treat the post as boosted.
     */
    private void setBoostAndInsightVisible(FeedMetaData iItem) {
        boostedTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTv.setVisibility(View.VISIBLE);
        boostTv.bringToFront();
        viewInsightButton.bringToFront();
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.bringToFront();
        isNeedToShowVirtualWah = true;
        viewInsightButton.setVisibility(View.VISIBLE);
        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(FullScreenFeedDetails.this);
        frescoImageLoader.LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
        // boostClickData installs its own boostTv listener right after this helper returns, which
        // replaces this one.
        boostTv.setOnClickListener(v -> {
            CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
            new BoostDialogFragment(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChangeColor) {
                    if (isNeedToChangeColor) {
                        setBoostTvBosted(iItem);
                        feedMetaData.setBOOST_STATUS(1);
                    }
                }
            }).show(getSupportFragmentManager(), "BoostDialogFragment");
        });

        viewInsightButton.setOnClickListener(v -> {
            CleverTapUtils.boostBuy("Boost_Insight", "Insight", feedMetaData.getPERSON_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), "Content", "");
            new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChangeColor) {

                }
            }).show(Objects.requireNonNull(Utils.getAppCompatActivity(FullScreenFeedDetails.this)).getSupportFragmentManager(), "BoostInsightDialog");
        });
    }

    /**
     * Owner view for status 0. The boostBuy event is sent when these controls are shown, not when
     * the button is tapped.
     */
    private void setBoostTvBoostAgain(FeedMetaData iItem) {
        CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
        boostedTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTv.setVisibility(View.VISIBLE);
        boostTv.bringToFront();
        virtualWah.setVisibility(View.GONE);
        // The setOnClickListener call below makes the view clickable again, as the platform does
        // for any view given a click listener.
        boostTv.setClickable(false);
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.setVisibility(View.GONE);
        isNeedToShowVirtualWah = true;
        // A purchase that reports a colour change switches to the boosted view and records status
        // 1 locally; boostClickData replaces this listener right after the helper returns.
        boostTv.setOnClickListener(v -> new BoostDialogFragment(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
            @Override
            public void changeButtonColour(boolean isNeedToChangeColor) {
                if (isNeedToChangeColor) {
                    setBoostTvBosted(feedMetaData);
                    feedMetaData.setBOOST_STATUS(1);
                }
            }
        }).show(getSupportFragmentManager(), "BoostDialogFragment"));
        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(FullScreenFeedDetails.this);
        frescoImageLoader.LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
    }


    /**
     * Swaps the boost button for the boosted label; the label and the insight button both open the
     * insight dialog and read BOOST_STATUS when tapped. Purchase callbacks call this again, which
     * re-installs both listeners.
     */
    private void setBoostTvBosted(FeedMetaData iItem) {
        boostTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.GONE);
        boostedTv.setVisibility(View.VISIBLE);
        boostedTv.bringToFront();
        viewInsightButton.bringToFront();
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.bringToFront();
        isNeedToShowVirtualWah = true;
        viewInsightButton.setVisibility(View.VISIBLE);
        boostedTv.setOnClickListener(v -> new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
            @Override
            public void changeButtonColour(boolean isNeedToChangeColor) {

            }
        }).show(Objects.requireNonNull(Utils.getAppCompatActivity(FullScreenFeedDetails.this)).getSupportFragmentManager(), "BoostInsightDialog"));
        viewInsightButton.setOnClickListener(v -> new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
            @Override
            public void changeButtonColour(boolean isNeedToChangeColor) {

            }
        }).show(Objects.requireNonNull(Utils.getAppCompatActivity(FullScreenFeedDetails.this)).getSupportFragmentManager(), "BoostInsightDialog"));
    }

    /**
     * Shows the promoted label only to viewers of someone else's status 1 post, and sets its tap
     * to show the promoted-by message.
     */
    private void showPromotedTvLogic(FeedMetaData iItem) {
        if (iItem.getBOOST_STATUS() == 1 && !GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
            promotedTv.setVisibility(View.VISIBLE);
        } else {
            promotedTv.setVisibility(View.GONE);
        }
        String promotedMessage = "This Story is promoted by " + feedMetaData.getFIRSTNAME();
        promotedTv.setOnClickListener(v -> GeneralUtils.showPromotedMsg(promotedMessage, promotedTv));
        if (GeneralUtils.isOwnSession(this, feedMetaData.getPERSON_ID())) {
            if (iItem.getBOOST_STATUS() == 1) {
                iItem.getBOOST_STATUS();
            }
        }
    }

    /**
     * The callback only logs a screenshot event for this screen; it does not change the screen.
     */
    private void setUpScreenshotDetection() {
        mShotWatch = new ShotWatch(FullScreenFeedDetails.this.getApplicationContext(), FullScreenFeedDetails.this.getContentResolver(),
                data -> CleverTapUtils.screenshotTaken("Post Detail Screen", "Screenshot", ""));
    }

    /**
     * Reads the launch extras, then starts the wallet and post requests. FROMVGGIFT and
     * insight_data are read after the post request starts; checkPostAttachmentType reads them when
     * the response is handled.
     */
    public void getIntentData() {
        postId = getIntent().getStringExtra("post_id");
        previousScreen = getIntent().getStringExtra("previousActivity");
        if (getIntent().hasExtra("actionType")) {
            comment = getIntent().getStringExtra("actionType");
        }
        // Defaults to false; when true, both back paths open MainActivity before finishing.
        isParentActivity = getIntent().getBooleanExtra("IS_PARENT", false);
        fetchWalletBalance();
        getPostDetails();
        initViews();
        myMessage = getIntent().getStringExtra("FROMVGGIFT");
        boostMessageIntent = getIntent().getStringExtra("insight_data");
    }

    /**
     * Hides the analytics view and CTA status, then lets GeneralUtils.setCtaStatus fill the CTA
     * for EVENT and PRIVATE_CALL posts that carry event data; other types keep both hidden.
     */
    private void setUpAnalyticDialogCtaStatus() {
        analyticDialog.setVisibility(View.GONE);
        ctaStatus.setVisibility(View.GONE);
        if (dataModel.getPOST_TYPE().equals("EVENT")) {
            if (dataModel.getEVENT_DATA().size() > 0) {
                GeneralUtils.setCtaStatus(FullScreenFeedDetails.this, ctaButton, ctaStatus, GeneralUtils.isOwnSession(FullScreenFeedDetails.this, dataModel.getPERSON_ID()), dataModel.getEVENT_DATA().get(0).getEVENT_START_DATETIME(), dataModel.getEVENT_DATA().get(0), watchNowGif, feedMetaData.getTOTAL_CALL_RECEIVED(), feedMetaData.getPOST_TYPE());
            }
        } else if (dataModel.getPOST_TYPE().equals("PRIVATE_CALL")) {
            if (dataModel.getEVENT_DATA().size() > 0) {
                GeneralUtils.setCtaStatus(FullScreenFeedDetails.this, ctaButton, ctaStatus, GeneralUtils.isOwnSession(FullScreenFeedDetails.this, dataModel.getPERSON_ID()), dataModel.getEVENT_DATA().get(0).getEVENT_START_DATETIME(), dataModel.getEVENT_DATA().get(0), watchNowGif, feedMetaData.getTOTAL_CALL_RECEIVED(), feedMetaData.getPOST_TYPE());
            }
        } else {
            analyticDialog.setVisibility(View.GONE);
        }
        // Signed-in users open comments with the current player; guests are prompted, and live
        // shows reload after sign-in.
        openComment.setOnClickListener(view -> {
            if (!defaultPreferences.isLoggedIn()) {
                GeneralUtils.showLoginSignUpDialog(s -> {
                    if (s) {
                        if (isLiveShow) {
                            getPostDetails();
                        }
                    }
                }, FullScreenFeedDetails.this);
            } else {
                GeneralUtils.openFeedCommentScreen(view.getContext(), dataModel, playable, ctaButton);
            }
        });
        // Reads the first event entry, so a tap on a post without event data throws here.
        eventDetails.setOnClickListener(view -> {
            CleverTapUtils.analyticDialogPDS("Post Detail Screen", "DESCRIPTION", defaultPreferences.getValueString("USERID"), dataModel.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), dataModel.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            GeneralUtils.openFeedCommentScreen(FullScreenFeedDetails.this, dataModel, "Post Detail Screen", null, ctaButton);
        });
    }

    /**
     * Hides the double-tap heart until a double tap shows it, and shows the comment box.
     */
    public void initViews() {
        doubleTapLove.setVisibility(View.GONE);
        commentBox.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the gift rotation from a full 15 seconds, watches screenshots again and stops the
     * playback notification service when one is held.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Notification_PostDetailed_Screen");
        if (randomCountDown != null) {
            randomCountDown.start();
        }
        if (mShotWatch != null) {
            mShotWatch.register();
        }
        if (videoPlaybackService != null)
            videoPlaybackService.stopNotificationService();
        isOnPauseCalled = true;
    }

    /**
     * Fetches the post as a string; the handler parses it, validates it and then binds and renders
     * the screen in a fixed order. Any exception in that chain closes the screen with a toast.
     * Several login callbacks call this again, which repeats the whole render.
     */
    public void getPostDetails() {
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                // A null or empty response is ignored, leaving the loading layout on screen.
                if (response != null && !response.equals("") && response.length() > 0) {
                    try {
                        Gson gson = new Gson();
                        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                        if (jsonObject != null) {
                            // A missing "result" member throws here and reaches the catch below,
                            // which closes the screen with a toast.
                            JsonObject json = jsonObject.get("result").getAsJsonObject();

                            if (json != null) {
                                Gson gson1 = new Gson();
                                dataModel = gson1.fromJson(String.valueOf(json), FeedMetaData.class);
                                if (dataModel != null) {
                                    dataModel.getPOST_ID();
                                    // A model that GeneralUtils.isValidFeedData rejects closes the
                                    // screen before anything is bound.
                                    if (!GeneralUtils.isValidFeedData(dataModel)) {
                                        Toast.makeText(FullScreenFeedDetails.this, "Sorry, this content isn't available at the moment", Toast.LENGTH_SHORT).show();
                                        finish();
                                        return;
                                    }
                                    progressBarLayout.setVisibility(View.GONE);

                                    // The model is set on the binding before initClickListeners
                                    // and checkPostAttachmentType, which read it back through
                                    // binding.getFeedMetaData().
                                    binding.setFeedMetaData(dataModel);
                                    binding.setWatchNowGif(watchNowGif);
                                    binding.executePendingBindings();
                                    // Routes the layout's click bindings to the
                                    // FullScreenAdapterClickEvents methods of this activity.
                                    binding.setItemClickListener(FullScreenFeedDetails.this);
                                    initClickListeners();
                                    checkPostAttachmentType(binding.getFeedMetaData());
                                    setUpScreenshotDetection();
                                    setUpAnalyticDialogCtaStatus();
                                    // Runs after setUpAnalyticDialogCtaStatus because it compares
                                    // the CTA text that GeneralUtils.setCtaStatus was just given;
                                    // a live event then opens the live show and finishes this
                                    // screen.
                                    openLiveShowActivity(dataModel);
                                    // A second wallet fetch after the one in getIntentData, so the
                                    // stored balance is refreshed once the post has loaded.
                                    fetchWalletBalance();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while parsing or rendering closes the screen with a toast.
                        e.printStackTrace();
                        Toast.makeText(FullScreenFeedDetails.this, "Sorry, this content isn't available at the moment", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(FullScreenFeedDetails.this, serverResponse, TAG);
        // The URL combines the stored cid, the post id, API version v1 and the preferred language
        // id.
        String profileRequest = Config.getFeedDetailsUrl(defaultPreferences.getValueString("cid"), postId, "v1", defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"));
        // 0 is a GET request
        customVolleyRequest.simpleStringRquestion(0, profileRequest, null);
    }


    /**
     * Renders the loaded post and wires its actions: call button and price, badges, voice filter,
     * gifts, streak and repost state, then the media chosen by the first attachment's type. It
     * ends with the comment deep link, the boost controls, the seek listeners and the insight deep
     * link. It runs inside the getPostDetails try block, so an exception here closes the screen.
     */
    public void checkPostAttachmentType(FeedMetaData data) {
        feedMetaData = data;
        if (Objects.equals(myMessage, "FROMVGGIFT_"))
            openGiftScreenNew();
        // Online creators show the status row and its wrapper; offline hides only the status row.
        if (1 == feedMetaData.getIS_ONLINE()) {
            activeUserAndCallsLayout.setVisibility(View.VISIBLE);
            activeUserStatusLayout.setVisibility(View.VISIBLE);
        } else {
            activeUserStatusLayout.setVisibility(View.GONE);
        }
        // The wrapper is hidden only when both of its parts are hidden.
        if (activeUserStatusLayout.getVisibility() == View.GONE && totalCalls.getVisibility() == View.GONE) {
            activeUserAndCallsLayout.setVisibility(View.GONE);
        }
        CreatorServiceDataModel creatorServiceDataModel = feedMetaData.getCREATOR_SERVICE_DATA();
        if (creatorServiceDataModel != null) {
            privateCallCreatorCommission = creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE();
        }
        // The call button is considered only for other users' posts whose creator service data has
        // AVAILBALE_FOR_CALL equal to 1; every other case hides it.
        if (!GeneralUtils.isOwnSession(FullScreenFeedDetails.this, feedMetaData.getPERSON_ID())) {
            if (!CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel) && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getAVAILBALE_FOR_CALL()) && "1".equals(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) {
                // For PRIVATE_CALL posts the button stays hidden, but the label and
                // privateCallPrice still come from the per-minute call price, and onClickAd uses
                // them when the CTA is tapped. A price of 25.5 shows as ₹ 25/min, since intValue
                // drops the fraction, and 0 shows Free.
                if (Objects.equals(feedMetaData.getPOST_TYPE(), "PRIVATE_CALL")) {
                    callBtnLayout.setVisibility(View.GONE);
                    if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                        if (0 == feedMetaData.getCallData().getPRICE_PER_MIN() && 0 == feedMetaData.getCallData().getPRICE_PER_MIN()) {
                            callPrice.setText("Free");
                        } else {
                            callPrice.setText("₹ " + feedMetaData.getCallData().getPRICE_PER_MIN().intValue() +"/min");
                        }
                    } else {
                        callBtnLayout.setVisibility(View.GONE);
                    }
                    if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                        privateCallPrice = feedMetaData.getCallData().getPRICE_PER_MIN();
                    }
                } else {
                    // Other posts show the button only when IS_PRIVATE_CALL_ENABLE is 1 and a
                    // price exists; 49.99 shows as ₹ 49 /min and 0 shows Free, while
                    // privateCallPrice keeps the full 49.99.
                    if (creatorServiceDataModel == null || creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE() == null || creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE().isEmpty() || !"1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())) {
                        callBtnLayout.setVisibility(View.GONE);
                        callPrice.setText("Private Call");
                    } else {
                        callBtnLayout.setVisibility(View.VISIBLE);
                        if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                            if (0 == creatorServiceDataModel.getPRIVATE_CALL_PRICE() && 0 == creatorServiceDataModel.getPRIVATE_CALL_PRICE()) {
                                callPrice.setText("Free");
                            } else {
                                callPrice.setText("₹ " + creatorServiceDataModel.getPRIVATE_CALL_PRICE().intValue() +" /min");
                            }
                        } else {
                            callBtnLayout.setVisibility(View.GONE);
                        }
                        if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                            privateCallPrice = creatorServiceDataModel.getPRIVATE_CALL_PRICE();
                        }
                    }
                }
            } else {
                callBtnLayout.setVisibility(View.GONE);
            }
        } else {
            callBtnLayout.setVisibility(View.GONE);
        }

        // An assigned earning badge is shown unless the first detail is creator level 1; with
        // badges assigned at level 1 the view keeps its current visibility. An assigned model with
        // an empty detail list throws on get(0).
        earningBadgeModel = data.getEARNING_BADGE_DETAILS();
        voiceFilterDataModel = PostAttachments.getVoiceFilterData(FeedMetaData.getPostAttachment(data));
        // The 20sdp dimension in pixels, used as both width and height of the small badge image.
        int iconSize = FullScreenFeedDetails.this.getResources().getDimensionPixelSize(R.dimen._20sdp);
        if (earningBadgeModel != null && earningBadgeModel.getISBADGESASSIGNED() == 1) {
            if (earningBadgeModel.getBADGEDETAILS() != null && !earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL().equals("1")) {
                earningBadge.setVisibility(View.VISIBLE);
                String dataImageUrl = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                FrescoImageLoader frescoImageLoader = new FrescoImageLoader(FullScreenFeedDetails.this);
                frescoImageLoader.loadSmallImages(earningBadge, iconSize, iconSize, Uri.parse(dataImageUrl));
            }
        } else {
            earningBadge.setVisibility(View.GONE);
        }

        if (data.getPOST_ATTACHMENTS() != null) {
            if (voiceFilterDataModel != null) {
                // Filter 1 labels the video Child and 2 labels it Horror; any other id hides the
                // chip. A null filter id throws at the equals call.
                final String filterId = voiceFilterDataModel.getFILTER_ID();
                final String attachmentTypeId = String.valueOf(data.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE_ID());
                if (filterId.equals("1")) {
                    changeVoiceIcon.setVisibility(View.VISIBLE);
                    changeVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_child, 0, 0, 0);
                    changeVoiceIcon.setText(" Child");
                } else if (filterId.equals("2")) {
                    changeVoiceIcon.setVisibility(View.VISIBLE);
                    changeVoiceIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.voice_ghost_inactive, 0, 0, 0);
                    changeVoiceIcon.setText(" Horror");
                } else {
                    changeVoiceIcon.setVisibility(View.GONE);
                }
                // Tapping the chip asks for the live and story permissions. A null result opens
                // the camera with the same filter and attachment type and logs the filter; a
                // one-element result and a longer one get different toasts.
                changeVoiceIcon.setOnClickListener(v -> CommonExtensionsKt.launchDialogFragment(FullScreenFeedDetails.this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permission -> {
                    if (permission == null) {
                        StartActivityUtils.handleCameraOpen(FullScreenFeedDetails.this, filterId, attachmentTypeId);
                        if (filterId.equals("1")) {
                            CleverTapUtils.voiceFilterEvent("SCREENNAME", "Voice_mod_video", "child");
                        } else if (filterId.equals("2")) {
                            CleverTapUtils.voiceFilterEvent("SCREENNAME", "Voice_mod_video", "horror");
                        } else {
                            CleverTapUtils.voiceFilterEvent("SCREENNAME", "Voice_mod_video", "none");
                        }
                    } else if (permission.size() == 1) {
                        Toast.makeText(FullScreenFeedDetails.this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullScreenFeedDetails.this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                })));
            }
        }
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY")) {
            CommonExtensionsKt.addArrayToSharedPreference(defaultPreferences, allowedPriceArray);
        }
        // Gift candidates are prepared only for posts the viewer does not own.
        if (!GeneralUtils.isOwnPost(defaultPreferences, data.getPERSON_ID())) {
            fetchVirtualGifts();
        }
        GeneralUtils.setBadges(FullScreenFeedDetails.this, data, badge);

        creatorName = data.getFIRSTNAME();

        feedId = data.getPOST_ID();

        // 0 shows the outline repost icon; any other value shows the filled one.
        int getIsRepost = data.getIS_REPOSTED_BY_CURRENT();
        if (getIsRepost == 0) {
            repostIcon.setImageResource(R.drawable.ic_repost_white);
        } else {
            repostIcon.setImageResource(R.drawable.ic_repost_filled_red);
        }
        if (feedMetaData.getSTREAK_DATA() != null) {
            // The streak count is a string and is shown only when it parses to a number above 0,
            // so 3 shows the flame and the count while 0 or an empty string hides both. A
            // non-numeric string throws and closes the screen through the getPostDetails catch.
            if (feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT() != null && !feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT()) > 0) {
                flameUserNameIcon.setVisibility(View.VISIBLE);
                streakCount.setText(feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT());
                streakCount.setVisibility(View.VISIBLE);
            } else {
                flameUserNameIcon.setVisibility(View.GONE);
                streakCount.setVisibility(View.GONE);
            }
        } else {
            flameUserNameIcon.setVisibility(View.GONE);
            streakCount.setVisibility(View.GONE);
        }

        // Only a flag of 1 keeps the gift icon and count visible.
        if (binding.getFeedMetaData().getIS_VIRTUAL_GIFT_ENABLED() != 1) {
            giftGif.setVisibility(View.GONE);
            giftCount.setVisibility(View.GONE);
        }

        giftGif.bringToFront();
        giftCount.bringToFront();
        callBtnLayout.bringToFront();
        // Builds a res URI from the drawable id so the Fresco loader can load a local resource.
        Uri uriIntro = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.gift_box_new)).build();
        FrescoImageLoader frescoImageLoader = new FrescoImageLoader(binding.getRoot().getContext());
        frescoImageLoader.LoadImage(giftGif, uriIntro, false);

        // The gift icon and the gift count open the same tray and differ only in the logged event
        // name; the event is skipped when the post has no attachments.
        giftGif.setOnClickListener(v -> {
            if (!defaultPreferences.isLoggedIn()) {
                GeneralUtils.showLoginSignUpDialog(s -> {
                    if (s) {
                        if (isLiveShow) {
                            getPostDetails();
                        }
                    }
                }, FullScreenFeedDetails.this);
            } else {
                if (!data.getPOST_ATTACHMENTS().isEmpty()) {
                    CleverTapUtils.feedVirtualGiftClicked("Post Detail Screen", "Gift_Icon_click", defaultPreferences.getValueString("USERID"), data.getPOST_ID(), data.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), data.getFIRSTNAME(), data.getPOST_CONTENT(), data.getPERSON_ID());
                }
                openGiftScreen(data);
            }
        });

        // A count of 0 shows the gift label text instead of the number.
        if (binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED() != 0) {
            giftCount.setText(String.valueOf(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED()));
        } else {
            giftCount.setText(R.string.gift);
        }
        giftCount.setOnClickListener(v -> {
            if (!defaultPreferences.isLoggedIn()) {
                GeneralUtils.showLoginSignUpDialog(s -> {
                    if (s) {
                        if (isLiveShow) {
                            getPostDetails();
                        }
                    }
                }, FullScreenFeedDetails.this);
            } else {
                if (!data.getPOST_ATTACHMENTS().isEmpty()) {
                    CleverTapUtils.feedVirtualGiftClicked("Post Detail Screen", "Gift_Number_click", defaultPreferences.getValueString("USERID"), data.getPOST_ID(), data.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), data.getFIRSTNAME(), data.getPOST_CONTENT(), data.getPERSON_ID());
                }
                openGiftScreen(data);
            }
        });

        // Any event data marks the post as a live show, on top of the EVENT type check in
        // boostClickData.
        if (data.getEVENT_DATA().size() > 0) {
            isLiveShow = true;
        }
        if (data.getPOST_CONTENT() != null && data.getPOST_CONTENT().length() > 0) {
            moreInCaption.setVisibility(View.VISIBLE);
        } else {
            moreInCaption.setVisibility(View.GONE);
        }

        List<PostAttachments> attachments = data.getPOST_ATTACHMENTS();
        if (attachments != null && data.getPOST_ATTACHMENTS().size() > 0) {
            // Only the first attachment is rendered.
            PostAttachments entityAttachments = data.getPOST_ATTACHMENTS().get(0);
            // The extension is whatever follows the last dot, so a URL ending in clip.mp4 gives
            // mp4, while a URL whose last dot is in the host name gives everything after that dot;
            // no dot, or a dot at index 0, gives null.
            int lastNameStrt_ = entityAttachments.getPOST_ATTACHMENT_URL().lastIndexOf(".");
            if (lastNameStrt_ > 0) {
                extension = entityAttachments.getPOST_ATTACHMENT_URL().substring(lastNameStrt_ + 1);
            } else {
                extension = null;
            }


            attachmenturl = entityAttachments.getPOST_ATTACHMENT_URL();
            TextUtils.isEmpty(entityAttachments.getDOWNLOAD_POST_ATTACHMENT_URL());
            video_view = entityAttachments.getVIEW_COUNT();
            resourceId = entityAttachments.getRESOURCE_ID();
            postAttachmentType = entityAttachments.getPOST_ATTACHMENT_TYPE();
            attachmentResourceType = entityAttachments.getRESOURCE_TYPE();
            attachmentId = entityAttachments.getPOST_ATTACHMENT_ID();

            // A missing or non-numeric resource id becomes 0.
            attachmentResourceId = (GeneralUtils.parseWithDefault(entityAttachments.getRESOURCE_ID(), 0));
            FeedMetaData.setViews(videoViews, data);
            FeedMetaData.setPostContent(postcontent, data);
            // Promoted posts report an initial zero time spent with their ad feed id as soon as
            // they render.
            if (data.getIS_PROMOTED() > 0) {
                BackgroundTask.updateVideoTimeSpentWithAdFeed(FullScreenFeedDetails.this, "0", feedId, attachmentId, postAttachmentType, data.getADFEED_ID());
            }
            // Image posts hide every player control, report zero time spent as IMAGE and load the
            // original photo.
            if ("IMAGE".equalsIgnoreCase(postAttachmentType)) {
                fbVideoPlayer.setVisibility(View.GONE);
                videoCover.setVisibility(View.GONE);
                playBackward.setVisibility(View.GONE);
                playForward.setVisibility(View.GONE);
                videoLoadingProgressBar.setVisibility(View.GONE);
                postImageSimpleDrawee.setVisibility(View.VISIBLE);
                BackgroundTask.updateVideoTimeSpent(FullScreenFeedDetails.this, "0", feedId, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "IMAGE");
                // Posted on liveShowHandler, which onDestroy clears, so the help dialog does not
                // open after the screen is gone.
                liveShowHandler.postDelayed(this::userHelpDialog, USER_HELP_SHOW_TIME_DURATION);
                FrescoImageLoader frescoImageLoader1 = new FrescoImageLoader(FullScreenFeedDetails.this);
                frescoImageLoader1.LoadImageOriginalPhoto(postImageSimpleDrawee, Uri.parse(attachmenturl), false, true);
                // Cancelling first keeps a reload from leaving two countdowns changing the share
                // button.
                if (whatsappCountDown != null) {
                    whatsappCountDown.cancel();
                }
                // Switch the share icon to WhatsApp once the threshold has passed
                whatsappCountDown = new CountDownTimer(THRESHOLD_DURATION, 1000) {
                    // Each tick sets the share icon and tag back until onFinish switches them.
                    public void onTick(long millisUntilFinished) {
                        shareButton.getIcon().setImageResource(R.drawable.ic_share_icon_vector);
                        shareButton.setTag(Variables.shareBtn_shareTag);
                    }

                    public void onFinish() {
                        shareButton.getIcon().setImageResource(R.drawable.ic_whatsapp_icon_round);
                        shareButton.setTag(Variables.shareBtn_whatsappTag);
                    }
                }.start();

            } else if ("VIDEO".equalsIgnoreCase(postAttachmentType)) {
                /*to set video aspect ratio as per new changes..*/
                int attachmentvideoheight = GeneralUtils.parseWithDefault(entityAttachments.getHEIGHT(), 0);
                // Video posts size the player from the attachment's height and width, which parse
                // to 0 when missing.
                int attachmentvideowidth = GeneralUtils.parseWithDefault(entityAttachments.getWIDTH(), 0);
                // With height 1920 and width 1080, ratioHeight is 768000 and the integer division
                // below gives 711, which reaches the 710 mark; resize mode 1 is applied on either
                // side of that comparison. A width of 0 makes the division throw
                // ArithmeticException, which the catch absorbs.
                int ratioHeight = attachmentvideoheight * (400);

                try {
                    if (ratioHeight / attachmentvideowidth >= 710) {
                        fbVideoPlayer.setResizeMode(1);
                    } else {
                        fbVideoPlayer.setResizeMode(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                postImageSimpleDrawee.setVisibility(View.GONE);
                showCurrentProgress = true;
                videoLoadingProgressBar.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                fbVideoPlayer.setVisibility(View.VISIBLE);

                // One analytics listener per playable; the subclass below attaches it before the
                // media source is prepared and detaches it in release.
                final ZalrotroAnalyticsListener zalrotroAnalyticsListener =
                        new ZalrotroAnalyticsListener(getApplication().getApplicationContext());

                // A reload replaces the player: the old playable is detached from the view and
                // released before the new one is built.
                if (playable != null) {
                    playable.setPlayerView(null);
                    playable.release();
                }
                // Built from the default ToroExo creator for this context and the attachment URI;
                // the anonymous subclass hooks the analytics listener into the player's lifecycle.
                playable = new ExoPlayable(
                        ToroExo.with(this).getDefaultCreator(),
                        Uri.parse(attachmenturl),
                        null
                ) {
                    @Override
                    protected void beforePrepareMediaSource() {
                        // The listener is added only when the player field is already set at this
                        // point.
                        super.beforePrepareMediaSource();
                        // Attach the analytics listener once the player exists
                        if (player != null) {
                            player.addAnalyticsListener(zalrotroAnalyticsListener);
                        }
                    }

                    @Override
                    public void release() {
                        // The listener is told about the release and removed before the superclass
                        // releases the player.
                        zalrotroAnalyticsListener.onRelease();
                        player.removeAnalyticsListener(zalrotroAnalyticsListener);
                        super.release();
                    }
                };

                // prepare(true) builds the media, then the view is attached and playback starts
                // unmuted at full volume unless the playable already reports playing.
                playable.prepare(true);
                playable.setPlayerView(fbVideoPlayer);
                if (!playable.isPlaying()) {
                    playable.setVolumeInfo(new VolumeInfo(false, 1.0f));
                    playable.play();
                    isVideoCompleted = false;
                }
                // From here on eventListener drives the overlay, the loop on end and the playback
                // analytics.
                playable.addEventListener(eventListener);

                // The duration may still be unknown this early; the progress loop sets the real
                // maximum later.
                videoDuration = (int) fbVideoPlayer.getPlayer().getDuration();
                videoLoadingProgressBar.setMax(videoDuration);
                isVideo = true;

                // Starts the progress loop that keeps running while the player exists.
                updateVideoTimer();


            } else {
                // A first attachment that is neither IMAGE nor VIDEO is shown as the post text,
                // parsed with Html.fromHtml.
                videoLoadingProgressBar.setVisibility(View.GONE);
                onlyPostContentTextView.setVisibility(View.VISIBLE);
                videoCover.setVisibility(View.GONE);
                fbVideoPlayer.setVisibility(View.GONE);
                if (data.getPOST_CONTENT() != null) {
                    onlyPostContentTextView.setText(Html.fromHtml(data.getPOST_CONTENT()));
                }
            }
        } else {
            // Posts without attachments take the same text path, with the image view hidden as
            // well.
            postImageSimpleDrawee.setVisibility(View.GONE);
            videoLoadingProgressBar.setVisibility(View.GONE);
            onlyPostContentTextView.setVisibility(View.VISIBLE);
            videoCover.setVisibility(View.GONE);
            fbVideoPlayer.setVisibility(View.GONE);
            if (data.getPOST_CONTENT() != null) {
                onlyPostContentTextView.setText(Html.fromHtml(data.getPOST_CONTENT()));
            }
        }
        // An actionType of comment in the launch intent opens the comment screen as soon as the
        // post renders.
        if ("comment".equals(comment)) {
            // Only video posts hand their player to the comment screen
            if ("VIDEO".equalsIgnoreCase(postAttachmentType))
                GeneralUtils.openFeedCommentScreen(FullScreenFeedDetails.this, binding.getFeedMetaData(), playable, ctaButton);
            else
                GeneralUtils.openFeedCommentScreen(FullScreenFeedDetails.this, binding.getFeedMetaData(), (Playable) null, ctaButton);
        }
        // PRIVATE_CALL posts skip boostClickData, so their boost controls keep the layout
        // defaults.
        if (!Objects.equals(feedMetaData.getPOST_TYPE(), "PRIVATE_CALL")) {
            boostClickData();
        }

        // The single-tap seek buttons show while paused; a tap jumps 10000 ms forward and flips
        // playWhenReady, so from a pause at 42000 ms playback resumes at 52000 ms.
        singleTabForward.setOnClickListener(v -> {
            hideForwardAndBackwardSign();
            if (playable != null && playable.getPlayerView() != null) {
                if (playable.getPlayerView().getPlayer() != null) {
                    playable.getPlayerView().getPlayer().seekTo(playable.getPlayerView().getPlayer().getCurrentPosition() + 10000);
                    playable.getPlayerView().getPlayer().setPlayWhenReady(!playable.getPlayerView().getPlayer().getPlayWhenReady());
                }
            }
        });

        // Same for the backward button: from a pause at 42000 ms playback resumes at 32000 ms.
        singleTabBackward.setOnClickListener(v -> {
            hideForwardAndBackwardSign();
            if (playable != null && playable.getPlayerView() != null) {
                if (playable.getPlayerView().getPlayer() != null) {
                    playable.getPlayerView().getPlayer().seekTo(playable.getPlayerView().getPlayer().getCurrentPosition() - 10000);
                    playable.getPlayerView().getPlayer().setPlayWhenReady(!playable.getPlayerView().getPlayer().getPlayWhenReady());
                }
            }
        });

        // While playing, the backward zone toggles play on one tap and on two taps seeks back
        // 10000 ms, showing the rewind icon and label for 520 ms.
        playBackward.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (playable != null && playable.getPlayerView() != null) {
                    if (playable.getPlayerView().getPlayer() != null)
                        playable.getPlayerView().getPlayer().setPlayWhenReady(!playable.getPlayerView().getPlayer().getPlayWhenReady());
                }
            }

            @Override
            public void onDoubleClick(View v) {
                backwardIcon.setVisibility(View.VISIBLE);
                backward10Sec.setVisibility(View.VISIBLE);
                backwardAnimation.start();
                if (playable != null && playable.getPlayerView() != null) {
                    if (playable.getPlayerView().getPlayer() != null)
                        playable.getPlayerView().getPlayer().seekTo(playable.getPlayerView().getPlayer().getCurrentPosition() - 10000);
                }
                handler.postDelayed(() -> {
                    backwardAnimation.stop();
                    backwardIcon.setVisibility(View.GONE);
                    backward10Sec.setVisibility(View.GONE);
                }, 520);
            }
        }));


        // Mirror of the backward zone; a single tap here also shows the player controller before
        // toggling.
        playForward.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (playable != null && playable.getPlayerView() != null) {
                    if (playable.getPlayerView().getPlayer() != null) {
                        playable.getPlayerView().showController();
                        playable.getPlayerView().getPlayer().setPlayWhenReady(!playable.getPlayerView().getPlayer().getPlayWhenReady());
                    }
                }
            }

            @Override
            public void onDoubleClick(View v) {

                forwardIcon.setVisibility(View.VISIBLE);
                forward10Sec.setVisibility(View.VISIBLE);
                forwardAnimation.start();

                if (playable != null && playable.getPlayerView() != null) {
                    if (playable.getPlayerView().getPlayer() != null)
                        playable.getPlayerView().getPlayer().seekTo(playable.getPlayerView().getPlayer().getCurrentPosition() + 10000);
                }

                handler.postDelayed(() -> {
                    forwardAnimation.stop();
                    forwardIcon.setVisibility(View.GONE);
                    forward10Sec.setVisibility(View.GONE);
                }, 520);


                // Stops the drawable at once when it is one-shot; the delayed hide above still
                // runs.
                if (forwardAnimation.isOneShot()) {
                    forwardAnimation.stop();
                }
            }
        }));

        // insight_data INSIGHT opens the insight dialog only after the post has rendered.
        if (boostMessageIntent != null && !boostMessageIntent.isEmpty()) {
            if (boostMessageIntent.equals("INSIGHT")) {
                openInsightDialog();
            }
        }
    }

    /**
     * Logs the insight event and opens the dialog for the first attachment's post; its callback
     * switches the controls to the boosted view.
     */
    private void openInsightDialog() {
        CleverTapUtils.boostBuy("Boost_Insight", "Insight", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), "Content", "");
        new BoostInsightDialog(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", feedMetaData.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
            @Override
            public void changeButtonColour(boolean isNeedToChangeColor) {
                setBoostTvBosted(feedMetaData);
            }
        }).show(getSupportFragmentManager(), "BoostInsightDialog");
    }

    /**
     * Any result for request code 1112 closes this screen, whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1112) {
            finish();
        }
    }

    /**
     * Clears both seek icons and labels before a single-tap seek.
     */
    private void hideForwardAndBackwardSign() {
        backwardIcon.setVisibility(View.GONE);
        backward10Sec.setVisibility(View.GONE);
        forward10Sec.setVisibility(View.GONE);
        forwardIcon.setVisibility(View.GONE);
    }


    /**
     * Each media view gets a new DoubleClick wrapper around the shared listener; the love button,
     * love count and spark button all go through onClickLikeButton with the bound model.
     */
    public void initClickListeners() {
        fbVideoPlayer.setOnClickListener(new DoubleClick(doubleClickListener));
        videoCover.setOnClickListener(new DoubleClick(doubleClickListener));
        postImageSimpleDrawee.setOnClickListener(new DoubleClick(doubleClickListener));
        onlyPostContentTextView.setOnClickListener(new DoubleClick(doubleClickListener));
        loveButton.setOnClickListener(view -> onClickLikeButton(binding.getFeedMetaData()));
        loveCount.setOnClickListener(view -> {
                    onClickLikeButton(binding.getFeedMetaData());
                    CleverTapUtils.buttonClickedNew("Notification Screen", "Outside_Love_Count_Open");
                }
        );
        sparkButton.setOnClickListener(view -> onClickLikeButton(binding.getFeedMetaData()));
    }

    /**
     * Guests are prompted; otherwise the view must be a FollowNotifyButton, whose current label
     * picks the event, Follow logging a follow and Notify a notify request, before
     * GeneralUtils.followPeople performs the action.
     */
    @Override
    public void onClickFollowUser(FeedMetaData feedMetaData, View view) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            FollowNotifyButton followNotifyButton = (FollowNotifyButton) view;
            if (followNotifyButton.getViewTextView().getText().equals("Follow")) {
                CleverTapUtils.commonFollowEvent("Post Detail Screen", "content_follow", defaultPreferences.getValueString("USERID"), feedMetaData.getPERSON_ID(), null);
            } else if (followNotifyButton.getViewTextView().getText().equals("Notify")) {
                CleverTapUtils.notifyFollowUserWithUserIds("Post Detail Screen", "UserNotify",
                        defaultPreferences.getValueString("USERID"),
                        feedMetaData.getPERSON_ID());
            }
            GeneralUtils.followPeople(FullScreenFeedDetails.this, feedMetaData, followNotifyButton, new RecyclerViewFollowButtonListener() {
                @Override
                public void FollowCallBack(String itemId, String followStatus) {
                }
            });
        }
    }

    /**
     * Signed-in users open comments with the current player, and the Comment action is logged with
     * the post's language and attachment type.
     */
    @Override
    public void onClickCommentButton(FeedMetaData feedMetaData, View view) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            GeneralUtils.openFeedCommentScreen(view.getContext(), feedMetaData, "Post Detail Screen", playable, ctaButton);
            CleverTapUtils.feedActionButton("Post Detail Screen", "Comment", feedMetaData.getLANGUAGE_NAME(), postAttachmentType, feedMetaData.getPOST_ID());
        }
    }

    /**
     * The like goes through GeneralUtils.loveAction with false as the third argument, then the
     * Love action is logged.
     */
    @Override
    public void onClickLikeButton(FeedMetaData feedMetaData) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            GeneralUtils.loveAction(sparkButton, feedMetaData, false, loveCount);
            CleverTapUtils.feedActionButton("Post Detail Screen", "Love", feedMetaData.getLANGUAGE_NAME(), postAttachmentType, feedMetaData.getPOST_ID());
        }
    }

    /**
     * Opens the likes list for the post; a null model does nothing.
     */
    @Override
    public void onClickLikeCount(FeedMetaData feedMetaData, View view) {
        if (feedMetaData != null) {
            GeneralUtils.openPostLikes(view.getContext(), feedMetaData.getPOST_ID());
        }
    }

    /**
     * The share screen name is PRIVATE_CALL for private-call posts, Event for live shows and Post
     * otherwise; both the clicked model and this.feedMetaData are passed on.
     */
    @Override
    public void onClickShareButton(FeedMetaData feedMetaData, View view) {
        CleverTapUtils.feedActionButton("Post Detail Screen", "Share", feedMetaData.getLANGUAGE_NAME(), postAttachmentType, feedMetaData.getPOST_ID());
        boolean isPrivateCall = "PRIVATE_CALL".equals(feedMetaData.getPOST_TYPE());
        String screenName;
        if (isPrivateCall) {
            screenName = "PRIVATE_CALL";
        } else {
            screenName = isLiveShow ? "Event" : "Post";
        }
        GeneralUtils.showFeedShareOptions(view.getContext(), feedOpsDialog, s -> {
        }, feedMetaData, 0, true, "FeedDetail", screenName, null, "share", this.feedMetaData);
    }

    /**
     * Shares on WhatsApp through a dynamic link built from the post URL with UTM tags; when the
     * link cannot be made, the plain POST_URL is shared instead. The loader here is a local one,
     * separate from the field.
     */
    private void openWhatsAppWithDynamicLink(FeedMetaData feedMetaData) {
        CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.setCanceledOnTouchOutside(false);
        customProgressLoader.show();
        String link2 = GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(), "App_Share", "Whatsapp", "Content_share", postAttachmentType, "pds_share");
        GeneralUtils.getDynamicVideoOrImageLink(link2, new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                if (customProgressLoader.isShowing())
                customProgressLoader.dismiss();
                shareOnWhatsapp(dynamicLink, feedMetaData);
            }

            @Override
            public void onFailure(String error) {
                if (customProgressLoader.isShowing())
                customProgressLoader.dismiss();
                shareOnWhatsapp(feedMetaData.getPOST_URL(), feedMetaData);
            }
        });
    }

    /**
     * Newlines become br tags before Html.fromHtml, since HTML parsing treats plain newlines as
     * spaces.
     */
    private void shareOnWhatsapp(String link, FeedMetaData feedMetaData) {
        GeneralUtils generalUtils = new GeneralUtils();
        String formatedText = generalUtils.generateSharableText(this, postAttachmentType, feedMetaData.getPOST_CONTENT(), feedMetaData.getFIRSTNAME(), link);
        Spanned finalTitle = Html.fromHtml(formatedText.replace("\n", "<br>"));

        // A POST_TYPE of VIDEO shares only the text; any other type shares with the first
        // attachment's URL, which needs at least one attachment.
        if (feedMetaData.getPOST_TYPE().equals("VIDEO")) {
            ShareIntent shareIntent = new ShareIntent(this);
            shareIntent.openWhatsAppWithOutImage(finalTitle.toString());
            return;
        }

        ShareIntent shareIntent = new ShareIntent(this, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_URL(), finalTitle.toString());
        shareIntent.shareOnWhatsapp();

    }

    @Override
    public void onClickMoreButton(FeedMetaData feedMetaData, View view) {
        GeneralUtils.showFeedShareOptions(view.getContext(), feedOpsDialog, s -> {
        }, feedMetaData, 0, true, "FeedDetail", "", null, "more", this.feedMetaData);
    }

    /**
     * Tapping the CTA status line opens the post privacy-policy dialog.
     */
    @OnClick(R.id.cta_status)
    public void onClickCTAStatus() {
        new PrivacyPolicyDialog(this, getString(R.string.post_privacy_policy), false).show();
    }

    /**
     * Dispatches the CTA tap: PRIVATE_CALL posts start a call, ADFEED posts with action data open
     * their ad target, and EVENT posts with event data act on the CTA's current label. Guests are
     * prompted, and after sign-in the post is reloaded and the tap replayed.
     */
    @Override
    public void onClickAd(FeedMetaData dataModel, View v) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    getPostDetails();
                    onClickAd(dataModel, v);
                }
            }, FullScreenFeedDetails.this);
        } else {

            if (dataModel != null && Objects.equals(dataModel.getPOST_TYPE(), "PRIVATE_CALL")) {
                onClickPrivateCall();
            } else if (dataModel != null && dataModel.getACTION_DATA() != null && dataModel.getACTION_DATA().size() > 0 && "ADFEED".equalsIgnoreCase(dataModel.getPOST_TYPE())) {
                // Only the first action entry is used.
                ActionDataFeedModel actionDataFeedModel = dataModel.getACTION_DATA().get(0);
                GeneralUtils.adFeedDetails(v.getContext(), actionDataFeedModel.getACTION_RESOURCE_TYPE(), actionDataFeedModel.getACTION_BUTTON_CODE(), actionDataFeedModel.getACTION_RESOURCE_LINK(), attachmentResourceType, attachmentResourceId, false);
            } else if (dataModel.getEVENT_DATA() != null && dataModel.getEVENT_DATA().size() > 0 && "EVENT".equalsIgnoreCase(dataModel.getPOST_TYPE())) {
                FeedEventData feedEventData = dataModel.getEVENT_DATA().get(0);
                // Labels are compared with string resources, so the action follows the visible CTA
                // text; changing those strings changes the dispatch.
                if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.view_booking_and_revenue))) {
                    CleverTapUtils.buttonClickedNew("Post Detail Screen", "view_BR");
                    Intent intent = new Intent(v.getContext(), BookingAndRevenueDetailActivity.class);
                    intent.putExtra("showid", GeneralUtils.parseWithDefault(dataModel.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), 0));
                    v.getContext().startActivity(intent);
                } else if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.invite_friends))) {
                    // The owner invites through the referral flow; others share the event on
                    // WhatsApp.
                    if (GeneralUtils.isOwnSession(v.getContext(), dataModel.getPERSON_ID())) {
                        GeneralUtils.inviteToReferral(binding.getRoot().getContext(), feedEventData);
                    } else {
                        CleverTapUtils.shareOnPDSInviteOrNormalShare("Post Detail Screen", "liveshow_invitefriends", "consumer");
                        openWhatsAppWithDynamicLink(dataModel);
                    }
                } else if (GeneralUtils.isOwnSession(v.getContext(), dataModel.getPERSON_ID())) {
                    // For the owner only the time-to-go-live label starts the show; any other
                    // label is shown back as a toast.
                    if (ctaButton.getText().equals(v.getContext().getString(R.string.time_to_go_live))) {
                        CleverTapUtils.goLiveClicked("Post Detail Screen", "GoLive", dataModel.getPOST_ID(), feedEventData.getLIVE_EVENT_ID(), feedEventData.getEVENT_TITLE(), feedEventData.getEVENT_START_DATETIME(), feedEventData.getEVENT_URL(), feedEventData.getORDER_PRICE_PER_TICKET(), feedEventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
                        // An event with no call update, public calls enabled in preferences and a
                        // ticket price that parses to 0 opens the instant waiting screen; a price
                        // of 49.00 goes to validateEventAndEnter as broadcast. A non-numeric price
                        // throws NumberFormatException.
                        if (feedEventData.getIS_CALL_UPDATE() == 0 && "1".equals(defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)) && feedEventData.getORDER_PRICE_PER_TICKET() != null && !feedEventData.getORDER_PRICE_PER_TICKET().isEmpty() && (Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()) == 0 || Double.parseDouble(feedEventData.getORDER_PRICE_PER_TICKET()) == 0)) {
                            Intent instantLiveShowIntent = new Intent(FullScreenFeedDetails.this, InstantLiveShowWaitingActivity.class);
                            instantLiveShowIntent.putExtra("post_id", feedMetaData.getPOST_ID());
                            instantLiveShowIntent.putExtra("liveEventId", feedEventData.getLIVE_EVENT_ID());
                            instantLiveShowIntent.putExtra("event_title", feedEventData.getEVENT_TITLE());
                            instantLiveShowIntent.putExtra("screenName", "Post Detail Screen");
                            startActivity(instantLiveShowIntent);
                        } else
                            GeneralUtils.validateEventAndEnter(v.getContext(), "broadcast", feedEventData.getLIVE_EVENT_ID(), dataModel.getFIRSTNAME(),
                                    dataModel.getPHOTO(), feedEventData.getEVENT_TITLE(), dataModel.getPOST_ID(), "Post Detail Screen");
                    } else
                        GeneralUtils.toastMsg(v.getContext(), ctaButton.getText().toString());
                } else if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.watch_now))) {
                    // Subscribed viewers are validated before entering; others enter directly as
                    // consumers.
                    CleverTapUtils.watchNowClicked("Post Detail Screen", "WatchNow", dataModel.getPOST_ID(), feedEventData.getLIVE_EVENT_ID(), feedEventData.getEVENT_TITLE(), feedEventData.getEVENT_DESC(), feedEventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
                    if (feedEventData.getIS_EVENT_SUBSCRIBED() == 1) {
                        GeneralUtils.validateEventAndEnter(v.getContext(), "consume", feedEventData.getLIVE_EVENT_ID(), dataModel.getFIRSTNAME(),
                                dataModel.getPHOTO(), feedEventData.getEVENT_TITLE(), dataModel.getPOST_ID(), "Post Detail Screen");
                    } else {
                        GeneralUtils.directEnterInLiveShow(FullScreenFeedDetails.this, "consume", feedEventData.getLIVE_EVENT_ID(),
                                feedMetaData.getFIRSTNAME(), feedMetaData.getPOST_ID(), null, null, null, "Post Detail Screen", false);
                    }
                } else if (ctaButton.getText().toString().contains(v.getContext().getResources().getString(R.string.book_now))) {

                    // Matched with contains rather than equals, so a label that adds text around
                    // the book-now string still matches.
                    CleverTapUtils.bookNowClicked("Post Detail Screen", "BookNow", dataModel.getPOST_ID(), feedEventData.getLIVE_EVENT_ID(), feedEventData.getEVENT_TITLE(), feedEventData.getEVENT_DESC(), feedEventData.getEVENT_THUMBNAIL(), feedEventData.getEVENT_START_DATETIME(), feedEventData.getEVENT_URL(), feedEventData.getORDER_PRICE_PER_TICKET(), feedEventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"), feedEventData.getIS_GOLD_MEMBER(), previousScreen);

                    // Only the exact string 0.00 counts as free and subscribes without payment; 0
                    // or 0.0 go through BuyLiveEvent. Either way updatePostAfterShowPurchased runs
                    // when the purchase callback fires.
                    if (feedEventData.getORDER_PRICE_PER_TICKET().equals("0.00")) {
                        PaymentOptionsRepository.subscribeLiveEvent(FullScreenFeedDetails.this, feedEventData.getLIVE_EVENT_ID(), success -> {
                            updatePostAfterShowPurchased(v, dataModel, feedEventData);
                        });
                    } else {
                        LiveTicketPurchased liveTicketPurchased = (aBoolean, s, balanceAdded, isComingFromVirtualGift) -> {
                            updatePostAfterShowPurchased(v, dataModel, feedEventData);
                        };
                        BuyLiveEvent buyLiveEvent = new BuyLiveEvent(FullScreenFeedDetails.this, dataModel, liveTicketPurchased);
                        buyLiveEvent.setScreenName("Post Detail Screen");
                        buyLiveEvent.FetchWalletBalance(true);
                    }


                }
            }
        }
    }

    /**
     * Marks the event bought locally and rebuilds the CTA. A live event whose status is not 2
     * switches to Watch now; otherwise the owner sees booking and revenue, others see invite
     * friends, the booked count goes up by one and setCtaStatus runs again. The left icon is set
     * from the final label.
     */
    private void updatePostAfterShowPurchased(View v, FeedMetaData dataModel, FeedEventData feedEventData) {
        feedEventData.setIS_EVENT_SUBSCRIBED(1);
        defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", true);
        if ((GeneralUtils.checkIfEventIsLive(feedEventData) && !feedEventData.getEVENT_STATUS_ID().equals("2"))) {
            ctaButton.setText(getResources().getString(R.string.watch_now));
        } else {
            if (GeneralUtils.isOwnSession(v.getContext(), dataModel.getPERSON_ID()))
                ctaButton.setText(getResources().getString(R.string.view_booking_and_revenue));
            else
                ctaButton.setText(getResources().getString(R.string.invite_friends));
            if (!feedEventData.getTOTAL_TICKET_BOOKED().isEmpty()) {
                // TOTAL_TICKET_BOOKED is a string, so 12 becomes 13, and a non-numeric value
                // throws NumberFormatException here.
                feedEventData.setTOTAL_TICKET_BOOKED(String.valueOf(Integer.parseInt(feedEventData.getTOTAL_TICKET_BOOKED()) + 1));
            }
            GeneralUtils.setCtaStatus(v.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(v.getContext(), dataModel.getPERSON_ID()), feedEventData.getEVENT_START_DATETIME(), feedEventData, watchNowGif, feedMetaData.getTOTAL_CALL_RECEIVED(), feedMetaData.getPOST_TYPE());
        }
        GeneralUtils.setLeftDrawableIconCTAButton(ctaButton.getContext(), ctaButton, ctaButton.getText().toString(), watchNowGif);


    }

    /**
     * After sign-in the profile tap is replayed, then a live show reloads.
     */
    @Override
    public void onClickUserProfile(FeedMetaData feedMetaData, View view) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    onClickUserProfile(feedMetaData, view);
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            GeneralUtils.openUserProfile(view.getContext(), feedMetaData.getPERSON_ID());
        }
    }

    @Override
    public void onClickSeeMoreCaption(FeedMetaData dataModel, View view) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    onClickSeeMoreCaption(dataModel, view);
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            GeneralUtils.openFeedCommentScreen(view.getContext(), dataModel, playable, ctaButton);
        }
    }

    /**
     * For the owner, an existing repost goes straight to repostFeed, while a new one is refused
     * with a toast when GeneralUtils.isPostCreatedSevenDayBefore returns true for CREATED_AT.
     * Other users' posts skip that check. The flags come from this.feedMetaData while the clicked
     * model is what gets reposted.
     */
    @Override
    public void onClickRepostButton(FeedMetaData dataModel, View v) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            if (dataModel != null) {
                if (GeneralUtils.isOwnSession(v.getContext(), dataModel.getPERSON_ID())) {
                    if (feedMetaData.getIS_REPOSTED_BY_CURRENT() == 1) {
                        GeneralUtils.repostFeed(v.getContext(), dataModel, repostIcon, repostCount, "Post Detail Screen");
                    } else {
                        if (GeneralUtils.isPostCreatedSevenDayBefore(feedMetaData.getCREATED_AT())) {
                            Toast.makeText(v.getContext(), "You can’t repost your own story before 7 days. ", Toast.LENGTH_LONG).show();
                        } else {
                            GeneralUtils.repostFeed(v.getContext(), dataModel, repostIcon, repostCount, "Post Detail Screen");
                        }
                    }
                } else {
                    GeneralUtils.repostFeed(v.getContext(), dataModel, repostIcon, repostCount, "Post Detail Screen");
                }
            }
        }
    }

    /**
     * ButterKnife version of the same rule for the repost button and icon, working on
     * this.feedMetaData; before the post loads it does nothing for signed-in users.
     */
    @OnClick({R.id.repostButton, R.id.repostIcon})
    public void onClickRepostButton(View v) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            if (feedMetaData != null) {
                if (GeneralUtils.isOwnSession(v.getContext(), feedMetaData.getPERSON_ID())) {
                    if (feedMetaData.getIS_REPOSTED_BY_CURRENT() == 1) {
                        GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
                    } else {
                        if (GeneralUtils.isPostCreatedSevenDayBefore(feedMetaData.getCREATED_AT())) {
                            Toast.makeText(v.getContext(), "You can’t repost your own story before 7 days. ", Toast.LENGTH_LONG).show();
                        } else {
                            GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
                        }
                    }
                } else {
                    GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
                }
            }
        }
    }

    /**
     * Opens the resource page from the first attachment's resource type and id, the id being 0
     * when missing.
     */
    @Override
    public void onClickResourceDetails(FeedMetaData dataModel, View v) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    onClickResourceDetails(dataModel, v);
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            if (dataModel != null) {
                GeneralUtils.openResourceDetailPage(v.getContext(), attachmentResourceType, String.valueOf(attachmentResourceId));
            }
        }
    }

    /**
     * Sends a video analytics event with the post's topics joined by commas: topics Music with id
     * 4 and Dance with id 9 give Music,Dance and 4,9. The duration goes in whole seconds, 95400 ms
     * as 95, or empty without a player. It reads feedMetaData and the bound model, so it needs a
     * loaded post.
     */
    private void syncAtCleverTap(String eventname, String video_watchedTime, String videoUrl, String personId) {
        StringBuilder topic_name = new StringBuilder();
        StringBuilder topic_id = new StringBuilder();
        if (feedMetaData.getPOST_TAG_TOPIC() != null && !feedMetaData.getPOST_TAG_TOPIC().isEmpty()) {
            for (TagViewMetaData tagViewMetaData : feedMetaData.getPOST_TAG_TOPIC()) {
                if (topic_name.length() > 0) {
                    topic_name.append(",");
                }
                if (topic_id.length() > 0) {
                    topic_id.append(",");
                }
                topic_name.append(tagViewMetaData.getTOPIC_NAME());
                topic_id.append(tagViewMetaData.getTOPIC_ID());
            }
        } else {
            topic_name.append("");
            topic_id.append("");
        }
        if (fbVideoPlayer != null && fbVideoPlayer.getPlayer() != null) {
            CleverTapUtils.firebaseVideoTracking(eventname, feedId, binding.getFeedMetaData().getPOST_CONTENT(), extension, "Post Detail Screen", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(fbVideoPlayer.getPlayer().getDuration())), video_watchedTime, creatorName, resourceId, video_view, videoUrl, personId, feedMetaData.getPEOPLE_FOLLOWED(), feedMetaData.getTOPIC_CATEGORY_NAME());

        } else {
            CleverTapUtils.firebaseVideoTracking(eventname, feedId, binding.getFeedMetaData().getPOST_CONTENT(), extension, "Post Detail Screen", "", video_watchedTime, creatorName, resourceId, video_view, videoUrl, personId, feedMetaData.getPEOPLE_FOLLOWED(), feedMetaData.getTOPIC_CATEGORY_NAME());
        }
    }

    /**
     * Pauses playback and stops screenshot watching; the progress loop keeps its callbacks until
     * onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPauseCalled = true;
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }
        if (playable != null) {
            playable.pause();
        }
    }

    /**
     * Tears down in order: timers and flags, the live-show handler, the seek and progress
     * handlers, then watch analytics and the player release, then the static gift tray reference.
     */
    @Override
    protected void onDestroy() {
        isAnalyticDialogOpen = false;
        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
        isUserHelpDialogOpen = false;
        if (liveShowHandler != null) {
            liveShowHandler.removeCallbacksAndMessages(null);
        }
        liveShowHandler = null;
        // AnimationDrawable implements Runnable, so it can be passed to removeCallbacks;
        // removeCallbacksAndMessages(null) then drops everything else posted here, including the
        // delayed icon hides and the gift nudge.
        handler.removeCallbacks(backwardAnimation);
        handler.removeCallbacks(forwardAnimation);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Removing these callbacks ends the progress loop, which otherwise keeps re-posting
        // itself.
        exoPlayerHandler.removeCallbacks(exoPlayerRunnable);
        exoPlayerHandler.removeCallbacksAndMessages(null);
        if (fbVideoPlayer.getPlayer() != null) {
            // With a player still attached, both lifetime counters go up by one and video_watched
            // reports the current position in whole seconds.
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_WATCHED", 1.0);
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_WATCHTIME", 1.0);
            if (fbVideoPlayer.getPlayer() != null && fbVideoPlayer.getPlayer().getCurrentPosition() > -1) {
                syncAtCleverTap("video_watched", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(fbVideoPlayer.getPlayer().getCurrentPosition())), attachmenturl, binding.getFeedMetaData().getPERSON_ID());
            }
        }
        if (playable != null) {
            try {
                Log.e(TAG, "onDestroy: " + fbVideoPlayer.getPlayer());
                // The view is detached before release; a failure here is only logged, so the rest
                // of teardown still runs.
                playable.setPlayerView(null);
                playable.release();
                playable = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clears the static reference so the tray does not outlive this screen.
        recentNewGiftCategory = null;
        super.onDestroy();
    }


    /**
     * Pausing here as well as in onPause; the gift rotation stays stopped until onResume starts it
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (playable != null) {
            playable.pause();
        }
        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
    }

    /**
     * Does not call the superclass: it clears the seek handler callbacks and finishes with the
     * slide-out transition, opening MainActivity first when launched with IS_PARENT.
     */
    @Override
    public void onBackPressed() {
        isBackPressed = true;
        if (isParentActivity) {
            startActivity(new Intent(FullScreenFeedDetails.this, MainActivity.class));
        }
        handler.removeCallbacks(backwardAnimation);
        handler.removeCallbacks(forwardAnimation);
        handler.removeCallbacksAndMessages(null);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.right_out);
    }

    /**
     * Posts updateVideoProgress after 100 ms while a player exists; updateVideoProgress posts this
     * method again after another 100 ms, so the bar updates about every 200 ms. The loop ends when
     * the player is gone or onDestroy removes the callbacks.
     */
    private void updateVideoTimer() {
        try {
            if (fbVideoPlayer.getPlayer() != null) {
                exoPlayerRunnable = this::updateVideoProgress;
                exoPlayerHandler.postDelayed(exoPlayerRunnable, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Casts the long position and duration to int and, unless buffering, copies them into the
     * progress bar.
     */
    private void updateVideoProgress() {
        try {
            int total_video_duration = (int) fbVideoPlayer.getPlayer().getDuration();
            int current_duration = (int) fbVideoPlayer.getPlayer().getCurrentPosition();
            if (showCurrentProgress) {
                videoLoadingProgressBar.setProgress(current_duration);
                videoLoadingProgressBar.setIndeterminate(false);
                videoLoadingProgressBar.setMax(total_video_duration);
            }
            // The share icon follows the position both ways: at 5200 ms it becomes WhatsApp, and
            // seeking back to 3000 ms restores the share icon. If the button has no tag,
            // getTag().equals throws and the catch skips the rest of this tick.
            if (current_duration >= THRESHOLD_DURATION && shareButton.getTag().equals(Variables.shareBtn_shareTag)) {
                shareButton.getIcon().setImageResource(R.drawable.ic_whatsapp_icon_round);
                shareButton.setTag(Variables.shareBtn_whatsappTag);
            } else if (current_duration < THRESHOLD_DURATION && shareButton.getTag().equals(Variables.shareBtn_whatsappTag)) {
                shareButton.getIcon().setImageResource(R.drawable.ic_share_icon_vector);
                shareButton.setTag(Variables.shareBtn_shareTag);
            }

            // Opens the help dialog once per screen when playback passes 1500 ms.
            if (current_duration >= USER_HELP_SHOW_TIME_DURATION && !isUserHelpDialogOpen) {
                userHelpDialog();
                isUserHelpDialogOpen = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after the catch, so an exception in one tick does not stop the loop.
        exoPlayerHandler.postDelayed(this::updateVideoTimer, 100);
    }


    /**
     * Opens the profile of the person who reposted; nothing happens when the repost details or
     * their person id are missing.
     */
    @Override
    public void onClickRepostUserName(FeedMetaData dataModel, View v) {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    onClickRepostUserName(dataModel, v);
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            if (GeneralUtils.isValidFeedData(dataModel)) {
                RepostDetails repostDetails = dataModel.getRepostDetails();
                if (repostDetails != null) {
                    String repost_by_person_id = repostDetails.getREPOSTED_BY_PERSON_ID();
                    if (repost_by_person_id != null)
                        GeneralUtils.openUserProfile(v.getContext(), repost_by_person_id);
                }
            }

        }
    }

    /**
     * The first badge decides: MILESTONE opens the badge dialog, while any other type or an empty
     * badge list opens the gold badge dialog.
     */
    @Override
    public void onClickBadge(FeedMetaData dataModel, View v) {
        if (GeneralUtils.isValidFeedData(dataModel)) {
            if (dataModel.getBADGE_DETAILS().size() > 0) {
                BadgeModel badgeModel = dataModel.getBADGE_DETAILS().get(0);
                if (badgeModel.BADGE_TYPE.equals("MILESTONE")) {
                    BadgeDialog badgeDialog = new BadgeDialog(v.getContext(), badgeModel, dataModel.getFIRSTNAME(), false);
                    badgeDialog.setScreenName("Post Detail Screen");
                    badgeDialog.show();
                } else {
                    openNewGoldBadge(dataModel, v);
                }
            } else {
                openNewGoldBadge(dataModel, v);
            }
        }
    }

    /**
     * Uses the first earning badge detail without null checks, so the post must carry earning
     * badge details with at least one entry.
     */
    @Override
    public void onClickEarningBadge(FeedMetaData dataModel, View v) {
        earningBadgeModel = dataModel.getEARNING_BADGE_DETAILS();
        BadgeDialog badgeDialog = new BadgeDialog(v.getContext(), earningBadgeModel, earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME(), Uri.parse(earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON()), dataModel.getFIRSTNAME(), earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC(), earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "");
        badgeDialog.setScreenName("Post Detail Screen");
        badgeDialog.show();
    }

    private void openNewGoldBadge(FeedMetaData dataModel, View v) {
        BadgeDialog badgeDialog = new BadgeDialog(v.getContext(), true, dataModel.getFIRSTNAME(), Uri.parse(dataModel.getPHOTO()));
        badgeDialog.setScreenName("Post Detail Screen");
        badgeDialog.show();
    }

    /**
     * The help dialog is anchored to the CTA button and given its current text.
     */
    private void userHelpDialog() {
        GeneralUtils.openUserHelpDialog(FullScreenFeedDetails.this, ctaButton, ctaButton.getText().toString());
    }

    /**
     * Counts a completed gift locally, so a total of 7 becomes 8 without refetching the post.
     */
    @Override
    public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        binding.getFeedMetaData().setTOTAL_GIFT_RECEIVED(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED() + 1);
        giftCount.setText(String.valueOf(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED()));
    }

    /*
     * binding.getFeedMetaData().getIS_VIRTUAL_GIFT_ENABLED
     * 0 = Gift should not be displayed
     * 1 = Gift should be displayed
     * */


    private void openGiftScreen(FeedMetaData feedMetaData) {
        // The tray is kept in the static field so the icon callback, the payment callbacks and
        // closeGiftTray can dismiss it; picking a gift icon also updates the gift counters through
        // saveGiftCount.
        recentNewGiftCategory = new RecentNewGiftCategory(feedMetaData, "Post Detail Screen", "CONTENT", FullScreenFeedDetails.this::onPaymentSuccess, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean giftItemIcon1, String giftItemIcon, String giftItemTitle) {
                saveGiftCount();
                if (recentNewGiftCategory != null) {
                    recentNewGiftCategory.dismiss();
                }
            }
        });
        // Hands the tray the current player, which is null for image and text posts.
        recentNewGiftCategory.setAnyPlayerHelper(playable);

        if (dialogFragmentPresenter != null)
            dialogFragmentPresenter.show(recentNewGiftCategory, recentNewGiftCategory.getTag());
        else
            recentNewGiftCategory.show(getSupportFragmentManager(), recentNewGiftCategory.getTag());
    }

    /**
     * For EVENT posts with event data, a Watch now CTA or an event that
     * GeneralUtils.checkIfEventIsLive reports as live sends the user straight into the show, as
     * broadcaster when the post is their own, and this screen finishes. EVENT posts without event
     * data show a toast instead.
     */
    private void openLiveShowActivity(FeedMetaData feedMetaData) {
        CommonExtensionsKt.logE(this, "FeedMetaData FeedDetails: " + feedMetaData.getPOST_ID() + " postType: " + feedMetaData.getPOST_TYPE().equals("EVENT"));
        if (feedMetaData != null) {
            if (feedMetaData.getPOST_TYPE().equals("EVENT")) {
                if (!feedMetaData.getEVENT_DATA().isEmpty()) {
                    FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
                    CommonExtensionsKt.logE(this, "CTA: " + ctaButton.getText() + " Check: " + GeneralUtils.checkIfEventIsLive(feedEventData));
                    if ((ctaButton.getText().equals(binding.getRoot().getContext().getString(R.string.watch_now)) || GeneralUtils.checkIfEventIsLive(feedEventData))) {
                        CleverTapUtils.buttonClick("Notification Screen", "liveshowjoin");
                        GeneralUtils.directEnterInLiveShow(FullScreenFeedDetails.this, (GeneralUtils.isOwnSession(FullScreenFeedDetails.this, feedMetaData.getPERSON_ID()) ? "broadcast" : "consume"), feedEventData.getLIVE_EVENT_ID(),
                                feedMetaData.getFIRSTNAME(), feedMetaData.getPOST_ID(), null, null, feedMetaData, "Notification Screen", false);
                        finish();
                    }
                } else
                    Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(this, "Something went wrong.", Toast.LENGTH_SHORT).show();
    }


    /**
     * Prepares the playback service intent with the post text and creator name and marks the
     * service as bound; it does not start the service.
     */
    void boundVideoPlayBackService(FeedMetaData feedMetaData) {
        intent = new Intent(FullScreenFeedDetails.this, VideoPlaybackService.class);
        intent.putExtra("title", feedMetaData.getPOST_CONTENT());
        intent.putExtra("username", "by - " + feedMetaData.getFIRSTNAME());
        intent.putExtra("action", "actionplay");
        intent.putExtra("isFeedDetail", true);
        isServiceBounded = true;
    }


    /**
     * Starts the playback service with the prepared intent, so boundVideoPlayBackService must have
     * built it first; until then intent is null.
     */
    @Override
    public void onTrackPlayPause() {
        intent.putExtra("title", binding.getFeedMetaData().getPOST_CONTENT());
        intent.putExtra("username", "by - " + binding.getFeedMetaData().getFIRSTNAME());
        intent.setAction("actionplay");
        intent.putExtra("is_playing", false);
        intent.putExtra("isFeedDetail", true);
        startService(intent);
    }

    /**
     * The result arrives in getResponse, which stores the balance under WALLET_BALANCE.
     */
    public void fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", FullScreenFeedDetails.this);
    }

    @Override
    public void getResponse(WalletBalanceApiResponse response) {
        // A null response or result leaves the stored balance as it was.
        if (response != null && response.getResult() != null) {
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, response.getResult().BALANCE);
        }
    }

    /**
     * Sorts the cached gift list into button candidates by user age, then schedules the wallet
     * nudge. The average gift price comes from preferences and defaults to 1 when absent.
     */
    private void fetchVirtualGifts() {
        double priceValue = 1;
        String priceStringValue = defaultPreferences.getValueString(Variables.AVG_GIFT_AMOUNT_VALUE);
        if (!CommonExtensionsKt.isNullOrEmpty(priceStringValue)) {
            priceValue = Double.parseDouble(priceStringValue);
        }
        final double priceOfAllGiftLimit_0 = priceValue;
        // Gson parses a null stored string to null, in which case the loop below is skipped.
        virtualGiftResults = new Gson().fromJson(defaultPreferences.fetchCustomArrayFromSharedPreference("virtual_gift_list"), new TypeToken<ArrayList<VirtualGiftResponse.VirtualGiftResult>>() {
        }.getType());

        if (virtualGiftResults != null && !virtualGiftResults.isEmpty()) {
            for (VirtualGiftResponse.VirtualGiftResult result : virtualGiftResults) {
                // A PAYING_USER_AGE_VALUE of NEW takes the cheap-gift path; any other value takes
                // the average-price path.
                if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                    addAndShowGiftForNewUser(result);
                } else {
                    addAndShowGiftForOldUser(result, priceOfAllGiftLimit_0);
                }
            }
        }

        // After 200 ms, and only during the first three app sessions with a positive nudge
        // balance, shows the wallet-balance gift hint once per process using the static
        // showGiftNudge marker. The nudge balance must parse as a number, or parseDouble throws.
        handler.postDelayed(() -> {
            if (defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0) <= 3) {
                if (Double.parseDouble(defaultPreferences.getValueString(Variables.WALLAT_BALANCE_FOR_NUDGE)) > 0) {
                    if (balloon == null || !balloon.isShowing()) {
                        if (Variables.showGiftNudge.equals("")) {
                            Log.d(TAG, "fetchVirtualGiftsNudge: here in line no 2470");
                            Variables.showGiftNudge = "Assigned";
                            GeneralUtils.showGiftMessage("Use wallet balance to Send Gift", virtualWah);
                        }
                    }
                }
            }
        }, 200);
    }

    /**
     * With an average of 10 and cached prices 5, 15, 20, 25, 30 and 50, the five above 10 land in
     * virtualGiftResults_1; once it holds more than four, virtualGiftResults_3 becomes indexes 1
     * to 4, that is 20, 25, 30 and 50. A cache holding a single gift keeps it whatever its price.
     */
    private void addAndShowGiftForOldUser(VirtualGiftResponse.VirtualGiftResult result, double priceOfAllGiftLimit_0) {
        if (Double.parseDouble(result.getGIFT_ITEM_PRICE()) > priceOfAllGiftLimit_0) {
            virtualGiftResults_1.add(result);
        } else if (virtualGiftResults.size() == 1) {
            virtualGiftResults_1.add(result);
        }


        if (!isNeedToShowVirtualWah) {
            if (!virtualGiftResults_1.isEmpty()) {
                if (virtualGiftResults_1.size() > 4) {
                    virtualGiftResults_3 = new ArrayList<>(virtualGiftResults_1.subList(1, 5));
                }
            }
            isNeedToShowVirtualWah = false;
            // Called for every cached gift, so the rotation timer is restarted on each one and its
            // 15 seconds count from the last.
            refreshGiftDataInEvery15Sec();

            if (!virtualGiftResults_3.isEmpty()) {
                virtualWah.setVisibility(View.VISIBLE);
                // Shows the gift at the current index, then resets the index to 0.
                wahImage.setImageURI(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
                wahPrice.setText(GeneralUtils.formatRupeeWithSpace(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_PRICE()));
                randomGiftPrice_2 = 0;
                virtualWah.bringToFront();
            } else {
                virtualWah.setVisibility(View.GONE);
            }
        }

    }

    /**
     * The first call creates a 15-second timer whose onFinish shuffles the pool, picks a random
     * index, updates the wah button and starts itself again; later calls restart that timer. With
     * four gifts the index runs from 0 to 3.
     */
    private void refreshGiftDataInEvery15Sec() {
        if (randomCountDown == null) {
            randomCountDown = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (virtualGiftResults_3 != null && !virtualGiftResults_3.isEmpty()) {
                        Collections.shuffle(virtualGiftResults_3);
                        virtualWah.setVisibility(View.VISIBLE);

                        randomGiftPrice_2 = (int) (Math.random() * virtualGiftResults_3.size());
                        if (virtualGiftResults_3 != null && !virtualGiftResults_3.isEmpty()) {
                            wahImage.setImageURI(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
                            wahPrice.setText(GeneralUtils.formatRupeeWithSpace(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_PRICE()));
                        }
                        start();
                    }
                }
            }.start();
        } else {
            randomCountDown.cancel();
            randomCountDown.start();
        }
    }

    /**
     * NEW users are offered only gifts priced below 1, such as 0.50; the button shows the first
     * such gift and virtualThumb is brought forward. With none, both gift buttons are hidden.
     */
    private void addAndShowGiftForNewUser(VirtualGiftResponse.VirtualGiftResult result) {
        if (Double.parseDouble(result.getGIFT_ITEM_PRICE()) < 1) {
            virtualGiftResults_1.add(result);
        }

        if (virtualGiftResults_1 != null && !virtualGiftResults_1.isEmpty()) {
            if (virtualGiftResults_1.size() == 1) {
                virtualWah.setVisibility(View.VISIBLE);
                wahImage.setImageURI(virtualGiftResults_1.get(0).getGIFT_ITEM_ICON());
                wahPrice.setText(Html.fromHtml("&#8377; " + virtualGiftResults_1.get(0).getGIFT_ITEM_PRICE()));
            } else {
                virtualWah.setVisibility(View.VISIBLE);
                wahImage.setImageURI(virtualGiftResults_1.get(0).getGIFT_ITEM_ICON());
                wahPrice.setText(Html.fromHtml("&#8377; " + virtualGiftResults_1.get(0).getGIFT_ITEM_PRICE()));
            }
            virtualWah.bringToFront();
            virtualThumb.bringToFront();
        } else {
            virtualThumb.setVisibility(View.GONE);
            virtualWah.setVisibility(View.GONE);
        }
    }

    /**
     * Pays with the first candidate and shows the spinner on the thumb button;
     * isThumbProgressShown tells hideProgressBars to hide that spinner when the payment reports
     * back.
     */
    @OnClick(R.id.virtualThumb)
    public void virtualThumb() {
        VelrariaAnimationUtils.scaleUpAnim(this, virtualThumb);
        progressBarThumb.setVisibility(View.VISIBLE);
        progressBarWah.setVisibility(View.GONE);
        isThumbProgressShown = true;

        if (!virtualGiftResults_1.isEmpty()) {
            proceedPayment(virtualGiftResults_1.get(0));
        }
    }

    /**
     * For NEW users, each gift raises the process-wide counter, and at 3 the user becomes OLD. The
     * stored ever-given count is updated while it is 3 or less and must be a numeric string for
     * parseInt.
     */
    private void saveGiftCount() {
        if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("NEW")) {
            Variables.giftCounter++;
            if (Variables.giftCounter >= 3) {
                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, "OLD");
            }
            if (Integer.parseInt(defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT")) <= 3) {
                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(Variables.giftCounter));
                Log.d(TAG, "saveGiftCount: here in line no 6222");
            }
        }
        Log.d(TAG, "saveGiftCount: here in line no 6224 " + Variables.giftCounter + " " + defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT"));
    }

    /**
     * NEW users pay with the first cheap gift; others pay with the gift currently shown from the
     * rotating pool. The chosen icon is saved under GIFT_ICON_NEW.
     */
    @OnClick(R.id.virtualWah)
    public void virtualWah() {
        VelrariaAnimationUtils.scaleUpAnim(this, virtualWah);
        progressBarWah.setVisibility(View.VISIBLE);
        progressBarThumb.setVisibility(View.GONE);
        isThumbProgressShown = false;

        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
            if (!virtualGiftResults_1.isEmpty()) {
                proceedPayment(virtualGiftResults_1.get(0));
                defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, virtualGiftResults_1.get(0).getGIFT_ITEM_ICON());
            }
        } else {
            if (!virtualGiftResults_3.isEmpty()) {
                proceedPayment(virtualGiftResults_3.get(randomGiftPrice_2));
                defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
            }
        }
    }

    /**
     * Runs the gift payment through VirtualGiftPaymentUtil; every outcome hides the spinner that
     * was shown. On success the count label, wallet balance, greeting dialog and tray are updated.
     */
    private void proceedPayment(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        new VirtualGiftPaymentUtil(FullScreenFeedDetails.this, "Post Detail Screen", defaultPreferences, virtualGiftResult, feedMetaData, new purchaseConfirmed() {
            @Override
            public void startPurchase() {
                hideProgressBars();
            }

            @Override
            public void startPurchase(String couponCode) {
                hideProgressBars();
            }
        }, success -> hideProgressBars(), FullScreenFeedDetails.this, new FinalPaymentResult() {
            @Override
            public void onSuccess() {
                hideProgressBars();
                // Shows TOTAL_GIFT_RECEIVED as it is on the model; onPaymentSuccess is where that
                // count is raised.
                giftCount.setText(String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                fetchWalletBalance();
                // Open the Gift Greeting dialog
                openVirtualGreetingDialog();

                if (recentNewGiftCategory != null) {
                    recentNewGiftCategory.dismiss();
                }

            }

            @Override
            public void onFailure() {
                hideProgressBars();
            }
        }, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isClicked, String giftItemIcon, String giftItemTitle) {
                saveGiftCount();
                if (recentNewGiftCategory != null) {
                    recentNewGiftCategory.dismiss();
                }
            }
        }).proceedPayment();
    }

    /**
     * Hides whichever spinner the last tap showed, as recorded in isThumbProgressShown.
     */
    private void hideProgressBars() {
        if (isThumbProgressShown) {
            progressBarThumb.setVisibility(View.GONE);
        } else {
            progressBarWah.setVisibility(View.GONE);
        }
    }

    private void openVirtualGreetingDialog() {
        // Skipped while finishing or after the fragment manager is destroyed, since a dialog
        // cannot be shown then.
        if (!isFinishing() && !getSupportFragmentManager().isDestroyed()) {
            VirtualGiftGreetingDialog virtualGiftGreetingDialog = new VirtualGiftGreetingDialog(FullScreenFeedDetails.this, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), defaultPreferences.getValueString("FIRSTNAME"));
            virtualGiftGreetingDialog.show(getSupportFragmentManager(), "greetings");
        }
    }

    /**
     * Own posts, matched by the stored USERID, open the streak details screen with the streak data
     * and expiry hours; other posts show the streak dialog. Nothing happens without streak data.
     */
    @OnClick({R.id.streakCount, R.id.flameUserNameIcon})
    public void onClickStreakFlame() {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(s -> {
                if (s) {
                    if (isLiveShow) {
                        getPostDetails();
                    }
                }
            }, FullScreenFeedDetails.this);
        } else {
            if (feedMetaData.getSTREAK_DATA() != null) {
                if (defaultPreferences.getValueString("USERID").equals(feedMetaData.getPERSON_ID())) {
                    // Own post: open the streak details screen
                    Intent intent = new Intent(FullScreenFeedDetails.this, StreakDetailsActivity.class);
                    intent.putExtra("streak_data", feedMetaData.getSTREAK_DATA());
                    intent.putExtra("streak_time_to_expire", feedMetaData.getSTREAK_DATA().getEXPIRED_HOURS());
                    intent.putExtra("portfolioId", feedMetaData.getPERSON_ID());
                    startActivity(intent);
                } else {
                    new StreakDialog(FullScreenFeedDetails.this, feedMetaData.getFIRSTNAME(), feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT(), feedMetaData.getSTREAK_DATA().getLB_TAB_ID()).show();
                }
            }
        }
    }


    /**
     * Opened when the launch extra FROMVGGIFT is FROMVGGIFT_; its result callback does nothing
     * here.
     */
    private void openGiftScreenNew() {
        CommonExtensionsKt.launchDialogFragment(this, OpenSupportedByFragment.newInstance(result -> {
        }, "Post Detail Screen", feedMetaData));
    }

    /**
     * Called when the supported-by dialog closes: thanks the signed-in user in a balloon over the
     * avatar, pulses it and gives it a round 5-pixel white border that drops back to 0 after 2200
     * ms.
     */
    @Override
    public void onDialogClose() {
        Log.d(TAG, "onDialogClose: here in line no 2544 FullScreenFeed");
        String textMsg = "Thank You " + defaultPreferences.getValueString("FIRSTNAME");
        final RoundingParams[] params = {RoundingParams.fromCornersRadius(5f)};
        params[0].setBorder(Color.parseColor("#FFFFFF"), 5f);
        params[0].setRoundAsCircle(true);
        GeneralUtils.showThankYouBalloon(textMsg, userAvatar);
        userAvatar.getHierarchy().setRoundingParams(params[0]);
        VelrariaAnimationUtils.scaleUpAnimPulseUserAvtar(this, userAvatar);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                params[0].setBorder(Color.parseColor("#FFFFFF"), 0f);
                userAvatar.getHierarchy().setRoundingParams(params[0]);
            }
        }, 2200);
    }


    /**
     * Starts a private call: logs the dial on every tap, then accepts at most one tap per 3000 ms
     * of elapsed realtime. Taps at 10.0 s and 11.5 s count once, and a tap at 13.5 s is accepted
     * again.
     */
    @OnClick(R.id.callBtnLayout)
    public void onClickPrivateCall() {
        CleverTapUtils.dialPrivateCallWithPrice("Post Detail Screen", "Private_Call_Dial_Button", privateCallPrice, "Call Button", feedMetaData.getFIRSTNAME(), feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), false);
        if (SystemClock.elapsedRealtime() - timestampLastClick > 3000) {
            if (!GeneralUtils.isOwnSession(FullScreenFeedDetails.this, feedMetaData.getPERSON_ID())) {
                // Once permissions are granted, the creator must still be available for calls and
                // StartEventVerificationRepo.checkUserBlock must answer N while this screen is
                // alive; otherwise a toast shows and privateShowMoreLiveShowFragment runs.
                CommonExtensionsKt.launchDialogFragment(this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permission -> {
                    if (permission == null) {
                        if (feedMetaData.getCREATOR_SERVICE_DATA() != null && !CommonExtensionsKt.isNullOrEmpty(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL()) && "1".equals(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())) {
                            StartEventVerificationRepo.checkUserBlock(FullScreenFeedDetails.this, feedMetaData.getPERSON_ID(), s -> {
                                if (s.equals("N") && !isFinishing() && !isDestroyed()) {
                                    generateCallChannel();
                                } else {
                                    CommonExtensionsKt.toast(FullScreenFeedDetails.this, "The Call cannot be connected right now.", Toast.LENGTH_SHORT);
                                    CommonExtensionsKt.privateShowMoreLiveShowFragment(FullScreenFeedDetails.this, 0);

                                }

                                return null;
                            });

                        } else {
                            CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Creator is busy, try again later.", Toast.LENGTH_SHORT);
                            CommonExtensionsKt.privateShowMoreLiveShowFragment(FullScreenFeedDetails.this, 0);
                        }
                    } else if (permission.size() == 1) {
                        Toast.makeText(FullScreenFeedDetails.this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FullScreenFeedDetails.this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }));
            } else {
                CommonExtensionsKt.toast(FullScreenFeedDetails.this, "You can't call yourself", Toast.LENGTH_SHORT);
            }
            // Updated for every accepted tap, including taps on the viewer's own post.
            timestampLastClick = SystemClock.elapsedRealtime();
        }
    }

    // Create calling channel
    private void generateCallChannel() {
        // Creates a call channel for this post; an empty answer ends with an error, otherwise a
        // fresh wallet balance decides between the low-balance dialog and the availability check.
        CommonExtensionsKt.logE(this, "SourceId: " + feedMetaData.getPOST_ID());
        if (customProgressLoader!=null && !customProgressLoader.isShowing()) customProgressLoader.show();
        StartEventVerificationRepo.generateCallChannel(FullScreenFeedDetails.this, this.feedMetaData.getPOST_ID(), "post", 0, response -> {
            if (response == null || response.getResult() == null || response.getResult().getCHANNEL_NAME() == null || response.getResult().getCHANNEL_NAME().isEmpty()) {
                if (customProgressLoader != null && customProgressLoader.isShowing())
                    customProgressLoader.dismiss();
                CommonExtensionsKt.connectionError(FullScreenFeedDetails.this, "Consumer");
                CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT);
                CommonExtensionsKt.logE(this, "Result Na aaro bhai");
            } else {

                PaymentOptionsRepository.getWalletBalance(FullScreenFeedDetails.this, "checkBalance", walletResponse -> {
                    if (walletResponse != null && walletResponse.result != null) {
                        String walletBalance = walletResponse.result.BALANCE;
                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance);
                        // The balance must cover one minute: at 20 per minute, a balance of 15
                        // opens the low-balance dialog, while 20 or more goes to
                        // checkAvailability. A null or empty balance also goes on to
                        // checkAvailability.
                        if (walletBalance != null && !walletBalance.isEmpty() && Double.parseDouble(walletBalance) < (privateCallPrice * 1)) {
                            if (customProgressLoader != null && customProgressLoader.isShowing())
                                customProgressLoader.dismiss();
                            StartEventVerificationRepo.privateVideoCallStatus(FullScreenFeedDetails.this,
                                    PrivateCallStatus.LowBalance.INSTANCE.getStatus(),
                                    "Consumer",
                                    "",
                                    "",
                                    "FeedScreenFeedDetails generateCallChannel");
                            // When the dialog reports OpenSendCallRequestDialog, the same channel
                            // continues to checkAvailability.
                            SendCallRequestDialog callRequestDialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance.INSTANCE, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), 0L, 0.0, String.valueOf(privateCallPrice), feedMetaData.getPERSON_ID(), 5, (type, hms, totalAvailableSeconds, secondsLeft) -> {
                                if (type == SendCallRequestDialogType.OpenSendCallRequestDialog.INSTANCE) {
                                    checkAvailability(response.getResult().getCHANNEL_NAME());
                                }
                                return null;
                            });
                            if (!FullScreenFeedDetails.this.isFinishing() && !isDestroyed()) {
                                CommonExtensionsKt.launchDialogFragment(FullScreenFeedDetails.this, callRequestDialog);
                            }
                        } else {
                            CommonExtensionsKt.logE(this, "StartEventVerificationRepo.privateVideoCallStatus FullScreenFeedDetails");
                            checkAvailability(response.getResult().getCHANNEL_NAME());
                        }
                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        CommonExtensionsKt.connectionError(FullScreenFeedDetails.this, "Consumer");
                        CommonExtensionsKt.logE(this, "Error to fetch Wallet Balance");
                    }
                });
            }
            return null;
        });
    }

    /**
     * Records that the call was initiated, then asks the server whether the creator can take it.
     * CALL_STATUS 0 with SLOT_AVAILABLE 1 opens the calling screen, CALL_STATUS 1 reports another
     * call and anything else reports busy; a failed request also reports busy.
     */
    private void checkAvailability(String channelName) {
        StartEventVerificationRepo.privateVideoCallStatus(this,
                PrivateCallStatus.CallInitiated.INSTANCE.getStatus(),
                "Consumer",
                "",
                "",
                "FullScreenFeedDetails checkAvailability");
        ApiClient.getmInstance().getApi().fetchAvailableForCallStatus(
                defaultPreferences.getValueString("cid"),
                defaultPreferences.getValueString("xtoken"),
                "availablityCheck",
                feedMetaData.getPERSON_ID(),
                0).enqueue(new retrofit2.Callback<AvailabilityCheckStatusResponse>() {
            @Override
            public void onResponse(Call<AvailabilityCheckStatusResponse> call, Response<AvailabilityCheckStatusResponse> response) {
                AvailabilityCheckStatusResponse statusModel = response.body();
                AvailabilityCheckStatusResponse.Result result = statusModel != null ? statusModel.getResult() : null;
                if (statusModel != null && result != null) {
                    double callerWalletBalance = result.getWALLET_BALANCE();
                    // The payload is built before the status check, from the caller's stored photo
                    // and name, this post, the channel, the per-minute price, the local time as
                    // yyyy-MM-dd HH:mm:ss, the commission and the caller's wallet balance from the
                    // response.
                    String message = CommonExtensionsKt.privateCallNotificationData(defaultPreferences.getValueString("PHOTO"),
                            defaultPreferences.getValueString("FIRSTNAME"),
                            "post",
                            "callPushNotification",
                            Variables.AGORA_ROLE_CALLER,
                            defaultPreferences.getValueString("USERID"),
                            "Incoming Audio/Video Call",
                            feedMetaData.getPOST_ID(), channelName, privateCallPrice, DateTimeExtensionsKt.formatDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"),
                            privateCallCreatorCommission,
                            false,
                            0,
                            callerWalletBalance);
                    if ("0".equals(result.getCALL_STATUS()) && 1 == result.getSLOT_AVAILABLE()) {
                        if (customProgressLoader != null && customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        callPrivateWithNotification(channelName, message);
                    } else if ("1".equals(result.getCALL_STATUS())) {
                        if (customProgressLoader != null && customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        StartEventVerificationRepo.privateVideoCallStatus(FullScreenFeedDetails.this,
                                PrivateCallStatus.UserBusyOnAnotherCall.INSTANCE.getStatus(),
                                "Consumer",
                                "",
                                "",
                                "FeedScreenFeedDetails checkAvailability");
                        CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Creator is on another call", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(FullScreenFeedDetails.this, 0);

                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        StartEventVerificationRepo.privateVideoCallStatus(FullScreenFeedDetails.this,
                                PrivateCallStatus.UserBusy.INSTANCE.getStatus(),
                                "Consumer",
                                "",
                                "",
                                "FeedScreenFeedDetails checkAvailability");
                        CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Creator is busy", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(FullScreenFeedDetails.this, 0);
                    }
                } else {
                    if (customProgressLoader != null && customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    CommonExtensionsKt.connectionError(FullScreenFeedDetails.this, "Consumer");
                    CommonExtensionsKt.logE(FullScreenFeedDetails.this, "API s Data nhi aarha Ravi.. Mere ko mt boliyo.. Kiran ko pkd");
                }
            }

            @Override
            public void onFailure(Call<AvailabilityCheckStatusResponse> call, Throwable t) {
                t.printStackTrace();
                if (customProgressLoader != null && customProgressLoader.isShowing())
                    customProgressLoader.dismiss();
                CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Creator is busy now", Toast.LENGTH_SHORT);
                CommonExtensionsKt.privateShowMoreLiveShowFragment(FullScreenFeedDetails.this, 0);
            }
        });
    }

    /**
     * Sends the payload to the creator as an RTM peer message. Success switches to the UI thread,
     * starts the private call service and opens the calling screen; failure falls back to a server
     * push and opens the calling screen only when that push says to retry.
     */
    private void callPushNotification(String channelName, String message) {
        RtmMessage rtmMessage = VelrariaApplication.getRtmClientInstance().createMessage();
        //Construct the text message
        rtmMessage.setText(message);
        //Set message options
        SendMessageOptions options = new SendMessageOptions();
        //Send the message
        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(feedMetaData.getPERSON_ID(), rtmMessage, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Rtm Message Send Successfully", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(FullScreenFeedDetails.this, "FullScreenFeedDetails");
                    callPrivateWithNotification(channelName, message);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                StartEventVerificationRepo.callPushNotification(FullScreenFeedDetails.this, feedMetaData.getPERSON_ID(), message, (shouldRetry, responseMsg) -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Rtm Message Send Failed", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(FullScreenFeedDetails.this, "FullScreenFeedDetails");
                    if (shouldRetry) {
                        callPrivateWithNotification(channelName, message);
                    }
                    if (responseMsg != null) {
                        if (customProgressLoader != null && customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        CommonExtensionsKt.toast(FullScreenFeedDetails.this, responseMsg, Toast.LENGTH_SHORT);
                    } else {
                        CommonExtensionsKt.toast(FullScreenFeedDetails.this, "Not able to connect the call. Please try after sometime.", Toast.LENGTH_SHORT);
                    }
                    return null;
                });
            }
        });
    }

    /**
     * Opens the calling screen as the caller, passing both users' ids, names and photos, the
     * channel, the per-minute price, the notification payload and the commission, with this post's
     * id as feedId.
     */
    private void callPrivateWithNotification(String channelName, String message) {
        CommonExtensionsKt.logE(this, "Push sent successfully CallerImage: " + defaultPreferences.getValueString("PHOTO"));
        Intent intent = new Intent(FullScreenFeedDetails.this, PrivateCreatorConsumerCallingActivity.class);
        intent.putExtra("called_from", "post");
        intent.putExtra(Variables.CALLEE_USER_ID, feedMetaData.getPERSON_ID());
        intent.putExtra(Variables.CALLER_USER_ID, defaultPreferences.getValueString("USERID"));
        intent.putExtra(Variables.CALLEE_IMAGE_URL, feedMetaData.getPHOTO());
        intent.putExtra(Variables.CALLEE_USER_NAME, feedMetaData.getFIRSTNAME());
        intent.putExtra(Variables.CALLER_IMAGE_URL, defaultPreferences.getValueString("PHOTO"));
        intent.putExtra(Variables.CALLER_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"));
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, privateCallPrice);
        intent.putExtra("previousActivity", "Post Detail Screen");
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName);
        intent.putExtra("feedId", feedMetaData.getPOST_ID());
        intent.putExtra(Variables.IS_CALLER, true);
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, message);
        intent.putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, privateCallCreatorCommission);
        intent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false);
        intent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0);
        startActivity(intent);
    }

    /**
     * Static so other screens can close the tray; it raises the process-wide gift counter even
     * when no tray is open.
     */
    public static void closeGiftTray() {
        Variables.giftCounter++;
        if (recentNewGiftCategory != null) {
            recentNewGiftCategory.dismiss();
        }
    }
}
