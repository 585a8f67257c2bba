/*
 * Renders one full-screen feed video post in a RecyclerView and runs its playback under Toro's
 * ToroPlayer contract. The container calls initialize, play, pause and release, and the holder
 * builds an ExoPlayable and an ExoPlayerViewHelper from the first attachment URL. onBind must run
 * first. It stores the FeedMetaData and the analytics fields that every player callback and click
 * handler reads, and it wires the tap, seek, love, gift, call and boost controls. Player events
 * switch the overlay icons, drive a 100 ms progress poll on one shared Handler, and send
 * analytics; release tears all of this down. Beyond playback it runs a gift shortcut that rotates
 * every 15 seconds, a private call chain (permissions, block check, channel, wallet, availability,
 * calling screen), event CTA actions chosen by the button's current text, and boost dialogs on the
 * viewer's own posts.
 */
package com.velraria.cinco.holder;

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;

import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.Lottie;
import com.zalrotro.analytics.exoplayer_2_10.ZalrotroAnalyticsListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.activity.InstantLiveShowWaitingActivity;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.databinding.FullScreenFeedVideoBinding;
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
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.interfaces.DoubleClick;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.FinalPaymentResult;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.OnEventPurchase;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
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

import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.ExoPlayerViewHelper;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class FullScreenVideoViewHolder extends BaseViewHolder<FeedMetaData> implements View.OnClickListener, ToroPlayer, FullScreenAdapterClickEvents,VirtualGiftPurchaseSuccess, ServiceConnection, VideoTrackControls, LifecycleObserver, OnDialogCloseListener, TransparentDialogFragment.PaymentSuccess {
    private static final String TAG = "FullScreenVideoViewHold";
    private static final String HEY_CLICKED_TAG = "heyClicked";
    /**
     * Key passed to View.setTag(int, Object) in onBind to attach the bound item to the root view.
     */
    private static final int ITEM_MODEL = -124;
    /**
     * Playback position in milliseconds at which the progress poll in updateVideoTimer swaps the
     * share icon to the WhatsApp icon. Positions below it swap the icon back, for example after a
     * seek from 6000 ms to 2000 ms.
     */
    private final int THRESHOLD_DURATION = 5000;
    private final Context mContext;
    private final FullScreenFeedVideoBinding binding;
    RecyclerViewActionListener recyclerViewActionListener;
    private final AppCompatActivity activity;
    public String boostStatus = "0";
    CustomProgressLoader customProgressLoader;
    Balloon balloon;
    private final boolean isPlayedCalledFromOnPause = false;
    private final boolean isPaused = false;
    private final boolean isPlay = false;
    private final ArrayList<String> allowedPriceArray = new ArrayList<>();
    private final boolean checkPause = false;
    RecyclerView recyclerView;
    DefaultPreferences defaultPreferences;
    PostAttachments postAttachments;
    ClipboardManager myClipboard;
    Intent intent;
    FeedDeleteListener feedDeleteListener;
    EarningBadgeModel earningBadgeModel;
    private final int ANALYTICS_SHOW_TIME_DURATION = 3000;
    /**
     * Position in milliseconds after which updateVideoTimer opens the user help dialog. This
     * happens once per play cycle, because isUserHelpDialogOpen is reset only in release.
     */
    private final int USER_HELP_SHOW_TIME_DURATION = 1500;
    /**
     * Single Handler created in the constructor on the constructing thread's looper. It runs the
     * progress poll, the 520 ms seek-animation hide-downs and the gift nudge.
     * removeCallbacksAndMessages(null) in onPaused, onCompleted and release drops every pending
     * task at once, including any of those.
     */
    private final Handler handler;
    private RecyclerViewFollowButtonListener recyclerViewFollowButtonListener;
    /**
     * Latest progress-poll task built by updateVideoTimer, kept so the player callbacks can pass
     * it to removeCallbacks.
     */
    private Runnable runnable;
    /**
     * False while buffering, so the progress poll leaves the indeterminate spinner alone.
     * onPlaying sets it back to true so the bar shows real progress again.
     */
    private boolean showCurrentProgress = true;
    private String screenName = null;
    private String previousScreenName = null;
    private Postfilterdata voiceFilterDataModel;
    private boolean isNeedToShowVirtualWah = false;
    private int sessionCounter = 0;
    /**
     * elapsedRealtime of the last accepted private call tap. onClickPrivateCall ignores taps that
     * come within 3000 ms of it.
     */
    private long timestampLastClick = 0;

    // Clever Tap data fields
    private String duration;
    private String creatorName;
    private String feedId;
    private String extension;
    private String video_view;
    private String resourceId;
    /**
     * Reset to true in initialize. The first buffering of each player cycle then sends
     * "video_buffer" and the first play sends "video_auto_play", and later events of the same
     * cycle send other names.
     */
    private boolean firstTimeBuffer = true, firstTimePlayed = true;
    /**
     * Stays 0 until the first onPlaying of a cycle sets it to 1. From then on, every onBuffering
     * sends "video_after_buffer". It is never raised above 1, and initialize sets it back to 0.
     */
    private int bufferCounter = 0;
    private String feedAttachmentId;
    private String postSubAttachmentType;
    /**
     * Parsed from the first attachment URL in onBind. initialize builds a player only when this is
     * non-null, and the buffering, completion and release analytics read it.
     */
    private Uri mediaUri;
    private int attachmentResourceId;
    private String attachmentType;
    private String attachmentResourceType;
    private boolean isNotBuffering = true;
    private boolean isAnalyticDialogOpen = false;
    private boolean isUserHelpDialogOpen = false;
    private boolean isLiveShow = false;
    /**
     * Wall-clock milliseconds. Every onBuffering stamps startBufferTime and every onPlaying stamps
     * endBufferTime. On the first play of a cycle, fetchStreamBandwidth stores their difference,
     * so 1000 and 1850 give 850.
     */
    private long startBufferTime = 0, endBufferTime = 0, totalBufferTime = 0;
    /**
     * Becomes true once a first frame has rendered or playback has started. While it is false,
     * getPlayerOrder reloads the cover image; release sets it back to false.
     */
    private boolean isThumbShown = false;
    private boolean isPlaying = false;
    private boolean isNeedToChangeColorVariable = false;
    // Hide Live Show List On Video
    private HideLiveShowListOnVideo hideLiveShowListOnVideo;
    // HomePostRecyclerAdapter to update the item after boost
    private HomePostRecyclerAdapter homePostRecyclerAdapter;
    private Container mRecyclerView;
    /**
     * Repeating 15-second timer that rotates the gift shortcut. refreshGiftDataInEvery15Sec
     * creates it once per holder and restarts it. Every onBind and stopCountdown cancel it, and
     * initialize restarts it when gifts are on display.
     */
    private CountDownTimer randomCountDown;
    /**
     * Full gift catalogue deserialized from preferences by fetchVirtualGifts. The thumb shortcut
     * pays for its second entry.
     */
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();
    /**
     * Gifts that pass the price filter for the stored user type. Cleared at the start of each
     * fetchVirtualGifts, then refilled one gift at a time.
     */
    private final ArrayList<VirtualGiftResponse.VirtualGiftResult> filteredVirtualGiftResults = new ArrayList<>();
    /**
     * Four gifts, namely filtered entries 1 to 4, that the old-user shortcut rotates through. It
     * is replaced with a new list rather than cleared, so it can outlive a fetch that finds fewer
     * gifts.
     */
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> displayedVirtualGiftResults = new ArrayList<>();
    /**
     * Index into displayedVirtualGiftResults of the gift the shortcut shows. The timer sets it,
     * and virtualWah pays for the gift at this index.
     */
    private int randomGiftIndex;
    private int randomGiftPrice;
    private RecentNewGiftCategory recentNewGiftCategory;
    private FeedMetaData feedMetaData;
    /**
     * Per-minute call price taken in onBind from the call data or the creator service data.
     * generateCallChannel compares it with the wallet balance, and it goes into the call payload
     * and the calling screen.
     */
    private double privateCallPrice = 0.0;
    private Double privateCallCreatorCommission = 0.0;
    private VideoPlaybackService service;
    /**
     * Toro helper that owns the ExoPlayer for this holder. It is null outside an
     * initialize–release cycle, which is why each use checks it first.
     */
    private ExoPlayerViewHelper helper;
    @BindView(R.id.fb_video_player)
    VelrariaPlayerView playerView;
    @BindView(R.id.video_cover)
    public SimpleDraweeView videoCover;
    @BindView(R.id.postcontent)
    SocialTextView postcontent;
    @BindView(R.id.userName)
    TextView nameOfuser;
    @BindView(R.id.mainLayout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.commentBox)
    TextView commentBox;
    @BindView(R.id.postTime)
    public AppCompatTextView postTimeTextView;
    @BindView(R.id.videoViews)
    public AppCompatTextView videoViews;
    @BindView(R.id.shareButton)
    public CustomTextView2 shareButton;
    @BindView(R.id.playIcon)
    AppCompatImageView playIcon;
    @BindView(R.id.muteControl)
    ImageView muteControl;
    @BindView(R.id.videoLoadingProgressBar)
    ProgressBar videoProgressBar;
    @BindView(R.id.playBackward)
    public RelativeLayout playBackward;
    @BindView(R.id.playForward)
    public RelativeLayout playForward;
    @BindView(R.id.forwardIcon)
    public ImageView forwardIcon;
    @BindView(R.id.backwardIcon)
    public ImageView backwardIcon;
    @BindView(R.id.backward10Sec)
    public TextView backward10Sec;
    @BindView(R.id.forward10Sec)
    public TextView forward10Sec;
    @BindView(R.id.singleTabForward)
    public AppCompatImageView singleTabForward;
    @BindView(R.id.love_button)
    ConstraintLayout sparkLayout;
    @BindView(R.id.loveCount)
    TextView loveCountTextView;
    @BindView(R.id.loveSparkButton)
    SparkButton sparkButton;
    @BindView(R.id.singleTabBackward)
    public AppCompatImageView singleTabBackward;
    @BindView(R.id.doubleTapLove)
    AppCompatImageView doubleTapLoveIcon;
    @BindView(R.id.open_comment)
    AppCompatImageView openComment;
    @BindView(R.id.CTA_button)
    CustomTextView ctaButton;
    @BindView(R.id.event_details)
    AppCompatTextView eventDetails;
    @BindView(R.id.cta_status)
    public AppCompatTextView ctaStatus;
    @BindView(R.id.analytic_dialog)
    public View analyticDialog;
    @BindView(R.id.gifImageView)
    SimpleDraweeView gifImageView;
    @BindView(R.id.boostCardView)
    CardView boostCardView;
    @BindView(R.id.boostTv)
    AppCompatTextView boostTv;
    @BindView(R.id.viewInsightButton)
    RelativeLayout viewInsightButton;
    @BindView(R.id.boostedTv)
    AppCompatTextView boostedTv;
    @BindView(R.id.promotedButton)
    ConstraintLayout promotedButton;
    @BindView(R.id.promotedTv)
    TextView promotedTv;
    @BindView(R.id.totalCalls)
    AppCompatTextView totalCalls;
    @BindView(R.id.virtualWah)
    RelativeLayout virtualWah;
    @BindView(R.id.userAvatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.wahImage)
    SimpleDraweeView wahImage;
    @BindView(R.id.wahPrice)
    AppCompatTextView wahPrice;
    @BindView(R.id.activeUserStatusLayout)
    ConstraintLayout activeUserStatusLayout;
    @BindView(R.id.activeUserAndCallsLayout)
    LinearLayout activeUserAndCallsLayout;
    @BindView(R.id.flameUserNameIcon)
    AppCompatImageView flameUserNameIcon;
    @BindView(R.id.streakCount)
    AppCompatTextView streakCount;
    @BindView(R.id.virtualThumb)
    RelativeLayout virtualThumb;
    @BindView(R.id.thumbImage)
    SimpleDraweeView thumbImage;
    @BindView(R.id.thumbPrice)
    AppCompatTextView thumbPrice;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.progressBarWah)
    ProgressBar progressBarWah;
    @BindView(R.id.progressBarThumb)
    ProgressBar progressBarThumb;
    @BindView(R.id.earningBadge)
    SimpleDraweeView earningBadge;
    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;
    @BindView(R.id.followNotify)
    FollowNotifyButton followNotify;
    @BindView(R.id.changeVoiceIcon)
    AppCompatTextView changeVoiceIcon;
    /**
     * Playable built in initialize around mediaUri. It is kept so release can remove the playable
     * listener from it.
     */
    private ExoPlayable exoPlayable;
    @BindView(R.id.callBtnLayout)
    ConstraintLayout callBtnLayout;
    @BindView(R.id.call_price)
    AppCompatTextView call_price;
    @BindView(R.id.repostIcon)
    AppCompatImageView repostIcon;
    @BindView(R.id.repostCount)
    AppCompatTextView repostCount;

    @BindView(R.id.moreInCaption)
    ImageView moreInCaption;

    @BindView(R.id.watchNowGif)
    SimpleDraweeView watchNowGif;
    /**
     * Set by setShouldShowBuyLiveDialog. Together with postId, it makes onBind tap Book Now
     * automatically for that one post; the flag is cleared once the delayed check has run.
     */
    private boolean shouldShowBuyLiveDialog = false;
    private String postId = "";
    /**
     * Records which spinner a gift payment started, so that hideProgressBars hides the thumb one
     * or the wah one.
     */
    private boolean isThumbProgressShown = false;
    private OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback;
    private OnEventPurchase onEventPurchase;
    private long videoStartTime;
    private Object PlaybackInfo;
    private KeyguardManager keyguardManager;
    private final FeedOpsDialog feedOpsDialog = null;
    /**
     * Player state callbacks, registered on the helper in initialize and removed in release. They
     * switch the play and seek overlays, keep the screen on only while playing or buffering, start
     * and stop the progress poll, and send the playback analytics.
     */
    private final ToroPlayer.EventListener listener = new ToroPlayer.EventListener() {
        @Override
        public void onFirstFrameRendered() {
            // Fades the cover out over 300 ms once real video is on screen. Marking the thumb as
            // shown stops getPlayerOrder from reloading the cover.
            isThumbShown = true;
            VelrariaAnimationUtils.hideAnimationWithOneAlpha(videoCover, 300);
        }

        @Override
        public void onBuffering() {
            // Starts the buffer timer and shows an indeterminate spinner. Clearing
            // showCurrentProgress keeps the poll from overwriting the spinner with a determinate
            // value.
            startBufferTime = System.currentTimeMillis();
            videoProgressBar.setVisibility(View.VISIBLE);
            videoProgressBar.setIndeterminate(true);
            showCurrentProgress = false;
            isPlaying = false;
            playIcon.setVisibility(View.GONE);
            singleTabBackward.setVisibility(View.GONE);
            singleTabForward.setVisibility(View.GONE);
            playerView.setKeepScreenOn(true);
            // The first buffering of a cycle sends "video_buffer". After the first play has set
            // bufferCounter to 1, every later buffering sends "video_after_buffer". A second
            // buffering before any play sends nothing.
            if (firstTimeBuffer) {
                syncAtCleverTap("video_buffer", "", mediaUri.toString(), feedMetaData.getPERSON_ID());
                firstTimeBuffer = false;
            } else if (bufferCounter == 1) {
                syncAtCleverTap("video_after_buffer", "", mediaUri.toString(), feedMetaData.getPERSON_ID());
            }
        }

        @Override
        public void onPlaying() {
            isThumbShown = true;
            videoCover.setVisibility(View.GONE);
            // Stamps the end of buffering and restarts the 100 ms progress poll. onPaused,
            // onCompleted and release are what stop the poll again.
            endBufferTime = System.currentTimeMillis();
            updateVideoTimer();
            isNotBuffering = true;
            showCurrentProgress = true;
            sessionCounter++;
            playIcon.setVisibility(View.GONE);
            singleTabBackward.setVisibility(View.GONE);
            singleTabForward.setVisibility(View.GONE);
            playForward.setClickable(true);
            playBackward.setClickable(true);
            playerView.setKeepScreenOn(true);
            // The first play of a cycle measures load time, arms the after-buffer event and sends
            // the auto-play events; any later resume sends "video_played".
            if (firstTimePlayed) {
                fetchStreamBandwidth();
                bufferCounter = 1;
                firstTimePlayed = false;
                CleverTapUtils.adjustVideoPlay(binding.getFeedMetaData().getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), defaultPreferences.getValueString("USERID"));
                syncAtCleverTap("video_auto_play", "", null, null);
            } else {
                syncAtCleverTap("video_played", "", null, null);
            }
        }

        @Override
        public void onPaused() {
            // Shows the play icon and the single-tap seek buttons, and disables the double-tap
            // seek areas. Clearing the Handler stops the progress poll until onPlaying restarts
            // it, and also drops any pending animation hide-down or nudge.
            if (isNotBuffering) {
                playIcon.setVisibility(View.VISIBLE);
                singleTabBackward.setVisibility(View.VISIBLE);
                singleTabForward.setVisibility(View.VISIBLE);
                playForward.setClickable(false);
                playBackward.setClickable(false);
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                    handler.removeCallbacksAndMessages(null);
                }
                playerView.setKeepScreenOn(false);
                syncAtCleverTap("video_pause", "", null, null);
            }
        }

        @Override
        public void onCompleted() {
            // Lets the screen sleep and stops the poll. It then adds one to a lifetime completion
            // counter, hides the paused icons, and hands this holder to
            // onCompleteMoreVideoPlayCallback before sending the completion event with the post's
            // duration string.
            if (playerView.getPlayer() != null) {
                playerView.setKeepScreenOn(false);
            }
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.removeCallbacksAndMessages(null);
            }
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_COMPLETED", 1);
            hidePlayableIcons();
            if (onCompleteMoreVideoPlayCallback != null) {
                onCompleteMoreVideoPlayCallback.onCompleted(FullScreenVideoViewHolder.this);
            }
            syncAtCleverTap("video_completee", duration, mediaUri.toString(), feedMetaData.getPERSON_ID());
        }
    };
    /**
     * Media-level listener, added to the ExoPlayable in initialize and removed in release. Each
     * override defers to the default listener, and timed metadata is also logged.
     */
    Playable.EventListener playable = new Playable.DefaultEventListener() {

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, final float pixelWidthHeightRatio) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
            super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onMetadata(Metadata metadata) {
            Log.e(TAG, "onTracksChanged: " + metadata);
            super.onMetadata(metadata);
        }

    };
    private boolean isOnPauseCalled = true;
    /**
     * Process-wide flag shared by every holder. onBind sets it when the IS_IN_PIP preference is
     * true, and it is read through isInVideoViewHolder().
     */
    private static boolean isInVideoViewHolder;
    /**
     * Static, so it holds the adapter position from the most recent onBind of any instance.
     * showGiftNudgeMsg and updatePostAfterShowPurchased read this shared value, not this holder's
     * own position.
     */
    static int position;
    Lottie clickLotee;

    public void setCommentVisible(int visible) {
        commentBox.setVisibility(visible);
    }

    public void setPostTimeVisibility(int visible) {
        postTimeTextView.setVisibility(visible);
    }

    public FullScreenVideoViewHolder(final View itemView) {
        super(itemView);
        // Observes the whole app process, so onResume runs when the app returns to the foreground.
        // release removes the observer and initialize adds it again; adding an observer that is
        // already registered has no effect in the lifecycle registry.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.mContext = itemView.getContext();
        this.binding = DataBindingUtil.bind(itemView);
        customProgressLoader = new CustomProgressLoader(mContext);
        playerView.setVisibility(View.VISIBLE);
        this.activity = Utils.getAppCompatActivity(mContext);
        defaultPreferences = new DefaultPreferences(itemView.getContext());
        handler = new Handler();
    }

    public void setOnCompleteMoreVideoPlayCallback(OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback) {
        this.onCompleteMoreVideoPlayCallback = onCompleteMoreVideoPlayCallback;
    }

    public void setOnEventPurchase(OnEventPurchase onEventPurchase) {
        {
            this.onEventPurchase = onEventPurchase;
        }
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setPreviousScreenName(String screenName) {
        this.previousScreenName = screenName;
    }

    public void setHideLiveShowListOnVideo(HideLiveShowListOnVideo hideListener) {
        this.hideLiveShowListOnVideo = hideListener;
    }

    /**
     * The listener stored here is called on every single tap of the video and on every boost tap.
     * It receives the position and the new playWhenReady value, and those paths call it directly,
     * so it must be set before the first tap.
     */
    public void sendCallbackForPause(RecyclerViewActionListener recyclerViewActionListener) {
        this.recyclerViewActionListener = recyclerViewActionListener;
    }

    /**
     * Adapter that is told to rebind a row after a boost purchase and after a live show ticket
     * purchase.
     */
    public void setHomePostRecyclerAdapterAndPosition(HomePostRecyclerAdapter homePostRecyclerAdapter) {
        this.homePostRecyclerAdapter = homePostRecyclerAdapter;
    }

    public void setShouldShowBuyLiveDialog(boolean shouldShowBuyLiveDialog, String postId) {
        this.shouldShowBuyLiveDialog = shouldShowBuyLiveDialog;
        this.postId = postId;
    }

    public void setShowPromotedButtonNewContent(int visible) {
        promotedButton.setVisibility(visible);
    }

    private void hidePlayableIcons() {
        playIcon.setVisibility(View.GONE);
        singleTabBackward.setVisibility(View.GONE);
        singleTabForward.setVisibility(View.GONE);
    }

    private void syncAtCleverTap(String event_name, String video_watchedTime, String videoUrl, String creatorId) {
        StringBuilder topic_name = new StringBuilder();
        StringBuilder topic_id = new StringBuilder();
        if (feedMetaData.getPOST_TAG_TOPIC() != null && !feedMetaData.getPOST_TAG_TOPIC().isEmpty()) {
            for (TagViewMetaData topic : feedMetaData.getPOST_TAG_TOPIC()) {
                if (topic_name.length() > 0) {
                    topic_name.append(",");
                }
                if (topic_id.length() > 0) {
                    topic_id.append(",");
                }
                topic_name.append(topic.getTOPIC_NAME());
                topic_id.append(topic.getTOPIC_ID());
            }
        } else {
            topic_name.append("");
            topic_id.append("");
        }
        // Sends one video event built from the fields cached in onBind (feedId, extension,
        // duration, creatorName, resourceId, video_view) and the screen name. It reads
        // feedMetaData and the binding's item, so it only works after onBind. Only completion and
        // release pass a watched time.
        CleverTapUtils.firebaseVideoTracking(event_name, feedId, binding.getFeedMetaData().getPOST_CONTENT(), extension, screenName, duration, video_watchedTime, creatorName, resourceId, video_view, videoUrl, creatorId, feedMetaData.getPEOPLE_FOLLOWED(), feedMetaData.getTOPIC_CATEGORY_NAME());
    }

    @Override
    public void onBind(final int position, final FeedMetaData iItem, final FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {
        // Publishes this bind position to the static field that every holder shares.
        FullScreenVideoViewHolder.position = position;
        binding.setFeedMetaData(iItem);
        // Stops the gift rotation left over from the previous item; fetchVirtualGifts starts it
        // again for this one.
        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
        // storing post data by tag
        this.binding.getRoot().setTag(ITEM_MODEL, iItem);
        this.binding.setWatchNowGif(watchNowGif);
        // Applies the new item to the layout now rather than on the next frame, so the views read
        // below, such as the CTA text, already show this item's bound values.
        binding.executePendingBindings();
        binding.setItemClickListener(this);
        this.feedMetaData = iItem;
        defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0);
        CommonExtensionsKt.logE(this, "CTAButton: " + ctaButton.getText());
        // An online creator shows the status row. The combined row is hidden only when both the
        // status and the call count are hidden.
        if (1 == iItem.getIS_ONLINE()) {
            activeUserAndCallsLayout.setVisibility(View.VISIBLE);
            activeUserStatusLayout.setVisibility(View.VISIBLE);
        } else {
            activeUserStatusLayout.setVisibility(View.GONE);
        }
        if (activeUserStatusLayout.getVisibility() == View.GONE && totalCalls.getVisibility() == View.GONE) {
            activeUserAndCallsLayout.setVisibility(View.GONE);
        }
        CommonExtensionsKt.logE(this, "Boot Value: " + feedMetaData.getBOOST_STATUS() + " position: " + position);
        CreatorServiceDataModel creatorServiceDataModel = feedMetaData.getCREATOR_SERVICE_DATA();
        if (creatorServiceDataModel != null) {
            // Commission percentage that goes into the call notification payload and to the
            // calling screen.
            privateCallCreatorCommission = creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE();
        }
        // The call button logic runs only when the post is not the viewer's own and the creator's
        // AVAILBALE_FOR_CALL is "1"; every other case hides the button.
        if (!GeneralUtils.isOwnSession(mContext, iItem.getPERSON_ID()) && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel) && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getAVAILBALE_FOR_CALL()) && "1".equals(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) {
            // PRIVATE_CALL posts never show this button, because onClickAd sends their CTA to
            // onClickPrivateCall. The price label and privateCallPrice are still set from the call
            // data: a price of 0 gives "Free" and 49.0 gives "₹ 49 /min".
            if (Objects.equals(feedMetaData.getPOST_TYPE(), "PRIVATE_CALL")) {
                // hide call button
                callBtnLayout.setVisibility(View.GONE);
                if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                    if (0 == feedMetaData.getCallData().getPRICE_PER_MIN() && 0 == feedMetaData.getCallData().getPRICE_PER_MIN()) {
                        call_price.setText("Free");
                    } else {
                        call_price.setText("₹ " + feedMetaData.getCallData().getPRICE_PER_MIN().intValue() + " /min");
                    }
                } else {
                    callBtnLayout.setVisibility(View.GONE);
                }
                if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                    privateCallPrice = feedMetaData.getCallData().getPRICE_PER_MIN();
                }

            } else if (creatorServiceDataModel != null && creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE() != null && !creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE().isEmpty() && "1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())) {
                // show call button
                callBtnLayout.setVisibility(View.VISIBLE);
                // Other posts show the button when private calls are enabled, and a missing price
                // hides it again. A price of 0 reads "Free", and 25.5 reads "₹ 25/min" because
                // intValue truncates.
                if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                    if (0 == creatorServiceDataModel.getPRIVATE_CALL_PRICE() && 0 == creatorServiceDataModel.getPRIVATE_CALL_PRICE()) {
                        call_price.setText("Free");
                    } else {
                        call_price.setText("₹ " + creatorServiceDataModel.getPRIVATE_CALL_PRICE().intValue() + "" + "/min");
                    }
                } else {
                    callBtnLayout.setVisibility(View.GONE);
                }
                if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                    privateCallPrice = creatorServiceDataModel.getPRIVATE_CALL_PRICE();
                }
            } else {
                // Hide call button
                callBtnLayout.setVisibility(View.GONE);
                call_price.setText("Private Call");
            }
        } else {
            // Hide call button
            callBtnLayout.setVisibility(View.GONE);
        }

        int isReposted = iItem.getIS_REPOSTED_BY_CURRENT();
        // Picture-in-picture state from preferences sets the process-wide flag; this method never
        // clears it.
        if (defaultPreferences.getValueBoolean(Variables.IS_IN_PIP)) {
            setInVideoViewHolder(true);
        }
        // Filled red icon when the viewer has reposted the post (flag 1), outline icon otherwise.
        repostIcon.setImageResource(isReposted == 0 ? R.drawable.ic_repost_white : R.drawable.ic_repost_filled_red);
        if (feedMetaData.getSTREAK_DATA() != null) {
            // The streak count string must parse as a decimal integer. For example, "4" shows the
            // flame and the number 4, while "0", an empty string or a missing streak hides both.
            if (feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT() != null && !feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT().isEmpty() && (Integer.parseInt(feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT())) > 0) {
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
        // Seeds the allowed-payment preference with this holder's list, but only when the key is
        // missing.
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY")) {
            CommonExtensionsKt.addArrayToSharedPreference(defaultPreferences, allowedPriceArray);
        }
        // Gift shortcuts load only on other people's posts, one second after binding, on a fresh
        // Handler that release does not clear.
        if (!GeneralUtils.isOwnPost(defaultPreferences, iItem.getPERSON_ID())) {
            new Handler().postDelayed(this::fetchVirtualGifts, 1000);
        }

        // A visible play icon means the holder was last left paused, so the new item is flagged as
        // paused too.
        if (playIcon.getVisibility() == View.VISIBLE) {
            feedMetaData.setPause(true);
        }
        earningBadgeModel = iItem.getEARNING_BADGE_DETAILS();
        voiceFilterDataModel = PostAttachments.getVoiceFilterData(FeedMetaData.getPostAttachment(iItem));
        int imageSize = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
        // The earning badge shows only when badges are assigned and the first badge's creator
        // level is not "1". Its icon URL is then decoded at a 20sdp square.
        if (earningBadgeModel != null && earningBadgeModel.getISBADGESASSIGNED() == 1) {
            if (earningBadgeModel.getBADGEDETAILS() != null && !earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL().equals("1")) {
                earningBadge.setVisibility(View.VISIBLE);
                String badgeIcon = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                new FrescoImageLoader(mContext).loadSmallImages(earningBadge, imageSize, imageSize, Uri.parse(badgeIcon));
            } else {
                earningBadge.setVisibility(View.GONE);
            }
        } else {
            earningBadge.setVisibility(View.GONE);
        }
        // Voice filter chip: filter "1" shows the child icon, "2" shows the horror icon, and any
        // other id hides the chip. Tapping it asks for the live and story permissions, then opens
        // the camera with the same filter id and attachment type id.
        if (iItem.getPOST_ATTACHMENTS() != null && voiceFilterDataModel != null) {
            String filterId = voiceFilterDataModel.getFILTER_ID();
            String post_Attachment_type_Id = String.valueOf(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE_ID());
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
            changeVoiceIcon.setOnClickListener(view -> {
                CommonExtensionsKt.launchDialogFragment((AppCompatActivity) mContext, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), list -> {
                    // A null list from the permission fragment is the all-granted case. A one-item
                    // list and a longer list each get their own toast.
                    if (list == null) {
                        StartActivityUtils.handleCameraOpen(mContext, filterId, post_Attachment_type_Id);
                        if (filterId.equals("1")) {
                            CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "child");
                        } else if (filterId.equals("2")) {
                            CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "horror");
                        } else {
                            CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "none");
                        }
                    } else if (list.size() == 1) {
                        Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }));
            });
        } else {
            changeVoiceIcon.setVisibility(View.GONE);
        }
        // EVENT posts count as live shows, which changes the share source, and they never show the
        // boost button.
        if (iItem.getPOST_TYPE().equals("EVENT")) {
            isLiveShow = true;
            boostTv.setVisibility(View.GONE);
        } else {
            isLiveShow = false;
        }
        // Analytics fields that the player callbacks read later through syncAtCleverTap.
        this.duration = iItem.getDURATION();
        this.creatorName = iItem.getFIRSTNAME();
        this.feedId = iItem.getPOST_ID();
        // The gift icon and count are hidden when gifting is off for the post; otherwise they keep
        // whatever visibility they already had.
        if (iItem.getIS_VIRTUAL_GIFT_ENABLED() != 1) {
            giftGif.setVisibility(View.GONE);
            giftCount.setVisibility(View.GONE);
        }
        postTimeTextView.setText(iItem.getTIME_ELAPSED_STRING());
        // Builds a res: URI for the gift box drawable, so Fresco loads the local resource the same
        // way it loads a remote image.
        Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.gift_box_new)).build();
        new FrescoImageLoader(mContext).LoadImage(giftGif, uri, false);
        // Raised in z-order so they stay above the player and its overlays.
        giftGif.bringToFront();
        giftCount.bringToFront();
        callBtnLayout.bringToFront();

        giftGif.setOnClickListener(view -> {
            CleverTapUtils.feedVirtualGiftClicked(screenName, "Gift_Icon_click", defaultPreferences.getValueString("USERID"), iItem.getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), iItem.getFIRSTNAME(), iItem.getPOST_CONTENT(), iItem.getPERSON_ID());
            openGiftScreen(iItem);
        });

        // Only users stored as "OLD" paying users see the number of gifts; new users, and any post
        // with zero gifts, see the generic gift label.
        if (iItem.getTOTAL_GIFT_RECEIVED() != 0) {
            if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("OLD")) {
                this.giftCount.setText(String.valueOf(iItem.getTOTAL_GIFT_RECEIVED()));
            } else {
                this.giftCount.setText(R.string.gift);
            }
        } else {
            this.giftCount.setText(R.string.gift);
        }
        giftCount.setOnClickListener(view -> {
            CleverTapUtils.feedVirtualGiftClicked(screenName, "Gift_Number_click", defaultPreferences.getValueString("USERID"), iItem.getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), iItem.getFIRSTNAME(), iItem.getPOST_CONTENT(), iItem.getPERSON_ID());
            openGiftScreen(iItem);
        });
        if (iItem.getPOST_CONTENT() != null && iItem.getPOST_CONTENT().length() > 0) {
            moreInCaption.setVisibility(View.VISIBLE);
        } else {
            moreInCaption.setVisibility(View.GONE);
        }
        // The seek icons use frame animations. The casts assume these background drawables inflate
        // to AnimationDrawable.
        forwardIcon.setBackgroundResource(R.drawable.yt_forward_animation);
        forwardAnimation = (AnimationDrawable) forwardIcon.getBackground();
        backwardIcon.setBackgroundResource(R.drawable.yt_rewind_animation);
        backwardAnimation = (AnimationDrawable) backwardIcon.getBackground();
        // A long press on the caption is consumed, so it triggers nothing else.
        postcontent.setOnLongClickListener(view -> true);
        // The single-tap seek buttons are visible only while paused (see onPaused), so seeking 10
        // s and flipping playWhenReady normally resumes playback from the new spot. The backward
        // button does the same 10 s back.
        singleTabForward.setOnClickListener(view -> {
            hideForwardAndBackwardSign();
            playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition() + 10000);
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                }
            }
        });
        singleTabBackward.setOnClickListener(view -> {
            hideForwardAndBackwardSign();
            playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition() - 10000);
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                }
            }
        });
        // DoubleClick splits taps. One tap toggles play and pause. Two taps seek back 10000 ms and
        // show the rewind animation and label for 520 ms before hiding them.
        playBackward.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                playerView.showController();
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                    }
                }
            }

            @Override
            public void onDoubleClick(View v) {
                backwardIcon.setVisibility(View.VISIBLE);
                backward10Sec.setVisibility(View.VISIBLE);
                backwardAnimation.start();
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition() - 10000);
                    }
                }
                handler.postDelayed(() -> {
                    backwardAnimation.stop();
                    backwardIcon.setVisibility(View.GONE);
                    backward10Sec.setVisibility(View.GONE);
                }, 520);
            }
        }));
        // Same split for the forward area, except the double tap animates and seeks 10000 ms ahead
        // only when a player is attached.
        playForward.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onSingleClick(View v) {
                playerView.showController();
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                    }
                }
            }

            @Override
            public void onDoubleClick(View v) {
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        forwardIcon.setVisibility(View.VISIBLE);
                        forward10Sec.setVisibility(View.VISIBLE);
                        forwardAnimation.start();
                        if (playerView != null) {
                            if (playerView.getPlayer() != null) {
                                playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition() + 10000);
                            }
                        }
                        handler.postDelayed(() -> {
                            forwardAnimation.stop();
                            forwardIcon.setVisibility(View.GONE);
                            forward10Sec.setVisibility(View.GONE);
                        }, 520);
                        if (forwardAnimation.isOneShot()) {
                            forwardAnimation.stop();
                        }
                    }
                }
            }
        }));
        this.feedDeleteListener = feedDeleteListener;
        this.recyclerViewFollowButtonListener = recyclerViewFollowButtonListener;
        // The same bar first shows loading and later shows progress, once onPlaying starts the
        // poll.
        this.videoProgressBar.setVisibility(View.VISIBLE);
        // Only the first attachment drives playback, sizing and analytics.
        if (iItem.getPOST_ATTACHMENTS() != null && iItem.getPOST_ATTACHMENTS().size() > 0) {
            this.postAttachments = iItem.getPOST_ATTACHMENTS().get(0);
            // The extension is the text after the last dot of the URL, so ".../clip.m3u8" gives
            // "m3u8". A URL with no dot past index 0 gives null.
            int dot = (this.postAttachments.getPOST_ATTACHMENT_URL()).lastIndexOf(".");
            extension = dot > 0 ? this.postAttachments.getPOST_ATTACHMENT_URL().substring(dot + 1) : null;
            video_view = this.postAttachments.getVIEW_COUNT();
            resourceId = this.postAttachments.getRESOURCE_ID();
            feedAttachmentId = this.postAttachments.getPOST_ATTACHMENT_ID();
            postSubAttachmentType = this.postAttachments.getPOST_SUB_ATTACHMENT_TYPE();
            mediaUri = Uri.parse(this.postAttachments.getPOST_ATTACHMENT_URL());

            // Resize mode comes from the stored size. ar is height*400/width in integer math:
            // 1920x1080 gives 711 and zooms to fill, while 1080x1080 gives 400 and fits the width.
            // A missing or zero size, or a QWM sub-type clip of any shape, fits the width.
            final int height = GeneralUtils.parseWithDefault(this.postAttachments.getHEIGHT(), 0);
            final int width = GeneralUtils.parseWithDefault(this.postAttachments.getWIDTH(), 0);
            if (height == 0 || width == 0) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            } else {
                int ar = height * 400 / width;
                if (ar >= 710) {
                    if ("QWM".equalsIgnoreCase(postSubAttachmentType)) {
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                    } else {
                        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                    }
                } else {
                    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
                }
            }
            attachmentResourceType = this.postAttachments.getRESOURCE_TYPE();
            attachmentType = this.postAttachments.getPOST_ATTACHMENT_TYPE();
            attachmentResourceId = GeneralUtils.parseWithDefault(this.postAttachments.getRESOURCE_ID(), 0);
        }
        // The love area, the count and the spark button all run the same loveAction. The count
        // logs a different event from the other two.
        sparkLayout.setOnClickListener(v -> {
            CleverTapUtils.feedActionButton(screenName, "Love", iItem.getLANGUAGE_NAME(), attachmentType, iItem.getPOST_ID());
            GeneralUtils.loveAction(sparkButton, iItem, false, loveCountTextView);
        });
        loveCountTextView.setOnClickListener(view -> {
            CleverTapUtils.buttonClickedNew(screenName, "Outside_Love_Count_Open");
            GeneralUtils.loveAction(sparkButton, iItem, false, loveCountTextView);
        });
        sparkButton.setOnClickListener(v -> {
            CleverTapUtils.feedActionButton(screenName, "Love", iItem.getLANGUAGE_NAME(), attachmentType, iItem.getPOST_ID());
            GeneralUtils.loveAction(sparkButton, iItem, false, loveCountTextView);
        });
        // A double tap on the video loves the post and plays the heart animation. A single tap
        // hides the mute chip, notifies hideLiveShowListOnVideo, passes the position and the new
        // playWhenReady value to recyclerViewActionListener, then flips playWhenReady.
        playerView.setOnClickListener(new DoubleClick(new DoubleClick.DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (isNotBuffering) {
                    hideForwardAndBackwardSign();
                    doubleTapLoveIcon.setVisibility(View.VISIBLE);
                    VelrariaAnimationUtils.animateHeart(doubleTapLoveIcon);
                    GeneralUtils.loveAction(sparkButton, iItem, true, loveCountTextView);
                }
            }

            @Override
            public void onSingleClick(View v) {
                muteControl.setVisibility(View.GONE);
                if (hideLiveShowListOnVideo != null) {
                    hideLiveShowListOnVideo.onVideoClicked();
                }
                if (isNotBuffering) {
                    hideForwardAndBackwardSign();
                    playerView.showController();
                    if (playerView != null) {
                        if (playerView.getPlayer() != null) {
                            recyclerViewActionListener.onViewClicked(playerView.getPlayer().getCurrentPosition(), !playerView.getPlayer().getPlayWhenReady());
                            playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                        }
                    }
                }
            }
        }));
        // Keeps the last frame on screen while the player is reset or swapped.
        playerView.setKeepContentOnPlayerReset(true);
        analyticDialog.setVisibility(View.GONE);
        ctaStatus.setVisibility(View.GONE);
        FeedMetaData.setViews(this.videoViews, iItem);
        FeedMetaData.setPostContent(this.postcontent, iItem);
        // GeneralUtils.setCtaStatus fills the CTA button and status line. Events use their first
        // event entry's start time and data, private call posts pass none, and other types get no
        // CTA update here.
        if (iItem.getPOST_TYPE().equals("EVENT")) {
            if (iItem.getEVENT_DATA().size() > 0) {
                GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(itemView.getContext(), iItem.getPERSON_ID()), iItem.getEVENT_DATA().get(0).getEVENT_START_DATETIME(), iItem.getEVENT_DATA().get(0), watchNowGif, iItem.getTOTAL_CALL_RECEIVED(), iItem.getPOST_TYPE());
            }
        } else if (iItem.getPOST_TYPE().equals("PRIVATE_CALL")) {
            GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(itemView.getContext(), iItem.getPERSON_ID()), null, null, watchNowGif, iItem.getTOTAL_CALL_RECEIVED(), iItem.getPOST_TYPE());
        } else {
            analyticDialog.setVisibility(View.GONE);
        }
        // Both the arrow and the event details open the comment screen. Their analytics read the
        // first event entry, so they expect EVENT_DATA to hold at least one entry.
        openComment.setOnClickListener(view -> {
            CleverTapUtils.analyticDialogPDS("Post Detail Screen", "Description_Arrow", defaultPreferences.getValueString("USERID"), iItem.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), iItem.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            final Context context = view.getContext();
            GeneralUtils.openFeedCommentScreen(context, iItem, screenName, helper, ctaButton);
            CleverTapUtils.ixtelinEventsPreviousScreen("Comment", previousScreenName);
        });
        eventDetails.setOnClickListener(view -> {
            CleverTapUtils.analyticDialogPDS("Post Detail Screen", "DESCRIPTION", defaultPreferences.getValueString("USERID"), iItem.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), iItem.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            final Context context = view.getContext();
            GeneralUtils.openFeedCommentScreen(context, iItem, screenName, helper, ctaButton);
        });

        // Opens booking for the post named in setShouldShowBuyLiveDialog, but only if at least
        // 1000 ms have passed since this holder's previous bind and the CTA still reads Book Now
        // 600 ms later. With binds at 10000 ms and 10400 ms, the second bind is skipped.
        if (shouldShowBuyLiveDialog && iItem.getPOST_ID().equals(postId) && SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
            new Handler().postDelayed(() -> {
                if (ctaButton.getText().equals(ctaButton.getContext().getString(R.string.book_now))) {
                    ctaButton.performClick();
                }
                shouldShowBuyLiveDialog = false;
            }, 600);
        }
        // Stamped on every bind, including binds that skip the auto booking.
        timestampLastScreen = SystemClock.elapsedRealtime();
        // A boost button that is still visible from the previous state hides the follow button.
        if (boostTv.getVisibility() == View.VISIBLE) {
            followNotify.setVisibility(View.GONE);
        }
        // Private call posts hide all boost UI. FEED and ADFEED posts get the promoted label
        // logic. On the viewer's own posts, BOOST_STATUS picks the layout: 0 shows Boost, 3 shows
        // Boost plus View Insight, and any other value shows Boosted.
        if (feedMetaData.getPOST_TYPE().equals("PRIVATE_CALL")) {
            boostedTv.setVisibility(View.GONE);
            boostTv.setVisibility(View.GONE);
            boostCardView.setVisibility(View.GONE);
            promotedTv.setVisibility(View.GONE);
        } else if (!feedMetaData.getPOST_TYPE().isEmpty() && (feedMetaData.getPOST_TYPE().equals("FEED") || feedMetaData.getPOST_TYPE().equals("ADFEED"))) {
            showPromotedTvLogic(iItem);
            if (feedMetaData.getBOOST_STATUS() == 0 && GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                setBoostTvBoostAgain(iItem, position);
            } else if (feedMetaData.getBOOST_STATUS() == 3 && GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                setBoostAndInsightVisible(iItem, position);
            } else if (GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                setBoostTvBosted(iItem);
            }
        }
    }

    private void setBoostAndInsightVisible(FeedMetaData iItem, int position) {
        // Owner layout for BOOST_STATUS 3: Boost and View Insight are both visible, and
        // isNeedToShowVirtualWah suppresses the gift shortcut.
        boostedTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTv.setVisibility(View.VISIBLE);
        boostTv.bringToFront();
        viewInsightButton.bringToFront();
        isNeedToChangeColorVariable = true;
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.bringToFront();
        isNeedToShowVirtualWah = true;
        viewInsightButton.setVisibility(View.VISIBLE);
        new FrescoImageLoader(mContext).LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
        // A boost tap first toggles playback like a video tap, then opens BoostDialogFragment. A
        // successful purchase switches to the Boosted layout, stores status 1, and asks the
        // adapter to rebind the position captured when this layout was set.
        boostTv.setOnClickListener(view -> {
            muteControl.setVisibility(View.GONE);
            CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
            if (hideLiveShowListOnVideo != null) {
                hideLiveShowListOnVideo.onVideoClicked();
            }
            if (isNotBuffering) {
                hideForwardAndBackwardSign();
                playerView.showController();
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        recyclerViewActionListener.onViewClicked(playerView.getPlayer().getCurrentPosition(), !playerView.getPlayer().getPlayWhenReady());
                        playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                    }
                }
            }
            new BoostDialogFragment(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChange) {
                    if (isNeedToChange) {
                        setBoostTvBosted(iItem);
                        feedMetaData.setBOOST_STATUS(1);
                        homePostRecyclerAdapter.notifyItemChanged(position);
                    }
                }
            }).show(activity.getSupportFragmentManager(), "BoostDialogFragment");
        });
        // The insight dialog receives the current BOOST_STATUS; its payment callback does nothing.
        viewInsightButton.setOnClickListener(view -> {
            CleverTapUtils.boostBuy("Boost_Insight", "Insight", feedMetaData.getPERSON_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), "Content", "");
            BoostInsightDialog boostInsightDialog = new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChange) {
                }
            });
            boostInsightDialog.show(Objects.requireNonNull(Utils.getAppCompatActivity(mContext)).getSupportFragmentManager(), "BoostInsightDialog");
        });
    }

    private void showPromotedTvLogic(FeedMetaData iItem) {
        // The promoted label is shown to other viewers of a status-1 post; the owner never sees
        // it.
        if (iItem.getBOOST_STATUS() == 1 && !GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
            promotedTv.setVisibility(View.VISIBLE);
        } else {
            promotedTv.setVisibility(View.GONE);
        }
        String msg = "This Story is promoted by " + feedMetaData.getFIRSTNAME();
        // Tapping the label shows "This Story is promoted by " followed by the creator's first
        // name.
        promotedTv.setOnClickListener(view -> GeneralUtils.showPromotedMsg(msg, promotedTv));
        // On the owner's status 1 or status 2 posts, a boost label that is already visible hides
        // the follow button.
        if (GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID()) && (iItem.getBOOST_STATUS() == 1 || iItem.getBOOST_STATUS() == 2) && (boostTv.getVisibility() == View.VISIBLE || boostedTv.getVisibility() == View.VISIBLE)) {
            followNotify.setVisibility(View.GONE);
        }
    }

    private void setBoostTvBoostAgain(FeedMetaData iItem, int position) {
        // Layout for the owner's status-0 posts. A boost event is logged when this layout is set
        // up, as well as on each tap.
        CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
        boostedTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTv.setVisibility(View.VISIBLE);
        boostTv.bringToFront();
        virtualWah.setVisibility(View.GONE);
        boostTv.setClickable(false);
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.setVisibility(View.GONE);
        // Keeps fetchVirtualGifts' old-user branch and initialize from showing or restarting the
        // gift shortcut.
        isNeedToShowVirtualWah = true;
        boostTv.setOnClickListener(view -> {
            muteControl.setVisibility(View.GONE);
            CleverTapUtils.boostBuy("Post Detail Screen", "boost", feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), attachmentResourceType);
            if (hideLiveShowListOnVideo != null) {
                hideLiveShowListOnVideo.onVideoClicked();
            }
            if (isNotBuffering) {
                hideForwardAndBackwardSign();
                playerView.showController();
                if (playerView != null) {
                    if (playerView.getPlayer() != null) {
                        recyclerViewActionListener.onViewClicked(playerView.getPlayer().getCurrentPosition(), !playerView.getPlayer().getPlayWhenReady());
                        playerView.getPlayer().setPlayWhenReady(!playerView.getPlayer().getPlayWhenReady());
                    }
                }
            }
            new BoostDialogFragment(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "", new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChange) {
                    if (isNeedToChange) {
                        setBoostTvBosted(iItem);
                        feedMetaData.setBOOST_STATUS(1);
                        homePostRecyclerAdapter.notifyItemChanged(position);
                    }
                }
            }).show(activity.getSupportFragmentManager(), "BoostDialogFragment");
        });
        new FrescoImageLoader(mContext).LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
    }

    private void setBoostTvBosted(FeedMetaData iItem) {
        // Boosted layout: Boost is hidden, and the Boosted label and View Insight are shown. Both
        // open the insight dialog for the post with its current status.
        boostTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.GONE);
        boostedTv.setVisibility(View.VISIBLE);
        boostedTv.bringToFront();
        viewInsightButton.bringToFront();
        isNeedToChangeColorVariable = true;
        virtualWah.setVisibility(View.GONE);
        viewInsightButton.bringToFront();
        isNeedToShowVirtualWah = true;
        viewInsightButton.setVisibility(View.VISIBLE);
        boostedTv.setOnClickListener(view -> {
            BoostInsightDialog boostInsightDialog = new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChange) {
                }
            });
            boostInsightDialog.show(Objects.requireNonNull(Utils.getAppCompatActivity(mContext)).getSupportFragmentManager(), "BoostInsightDialog");
        });
        viewInsightButton.setOnClickListener(view -> {
            BoostInsightDialog boostInsightDialog1 = new BoostInsightDialog(iItem.getPOST_ATTACHMENTS().get(0).getPOST_ID(), iItem.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL(), false, "feed", "", iItem.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                @Override
                public void changeButtonColour(boolean isNeedToChange) {

                }
            });
            boostInsightDialog1.show(Objects.requireNonNull(Utils.getAppCompatActivity(mContext)).getSupportFragmentManager(), "BoostInsightDialog");
        });
    }

    public void IconClicked() {
    }

    private void hideForwardAndBackwardSign() {
        backwardIcon.setVisibility(View.GONE);
        backward10Sec.setVisibility(View.GONE);
        forward10Sec.setVisibility(View.GONE);
        forwardIcon.setVisibility(View.GONE);
    }

    public void copyToClipBoard(final String copiedText) {
        try {
            // Copies plain text: the HTML is rendered to text and every '*' is removed, so
            // "<b>*Hi*</b>" becomes "Hi". Any failure is printed and ignored.
            ClipData myClip = ClipData.newPlainText("Velraria text", Html.fromHtml(copiedText).toString().replaceAll("\\*", ""));
            myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            myClipboard.setPrimaryClip(myClip);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * elapsedRealtime of this holder's previous onBind. onBind uses it to skip the automatic Book
     * Now when binds come within 1000 ms of each other.
     */
    private long timestampLastScreen;

    private void updateVideoTimer() {
        try {
            if (playerView.getPlayer() != null) {
                // The task runs 100 ms after it is posted. Each run updates the bar, swaps the
                // share icon at the 5000 ms mark, and opens the help dialog once after 1500 ms. It
                // then calls updateVideoTimer again, which posts a fresh task, so the loop runs
                // until the Handler's callbacks are removed.
                runnable = () -> {
                    try {
                        int duration = (int) playerView.getPlayer().getDuration();
                        int postion = (int) playerView.getPlayer().getCurrentPosition();
                        if (showCurrentProgress) {
                            // Progress and max are the player's position and duration as int
                            // milliseconds, so 12.3 s into a 60 s clip reads 12300 of 60000.
                            videoProgressBar.setProgress(postion);
                            videoProgressBar.setIndeterminate(false);
                            videoProgressBar.setMax(duration);
                        }
                        if (postion >= THRESHOLD_DURATION && shareButton.getTag().equals(Variables.shareBtn_shareTag)) {
                            shareButton.getIcon().setImageResource(R.drawable.ic_whatsapp_icon_round);
                            shareButton.setTag(Variables.shareBtn_whatsappTag);
                        } else if (postion < THRESHOLD_DURATION && shareButton.getTag().equals(Variables.shareBtn_whatsappTag)) {
                            shareButton.getIcon().setImageResource(R.drawable.ic_share_icon_vector);
                            shareButton.setTag(Variables.shareBtn_shareTag);
                        }
                        if (postion >= USER_HELP_SHOW_TIME_DURATION && !isUserHelpDialogOpen) {
                            userHelpDialog();
                            isUserHelpDialogOpen = true;
                        }
                        handler.postDelayed(this::updateVideoTimer, 100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                };
                handler.postDelayed(runnable, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getPlayerView() {
        return playerView;
    }

    @Override
    public PlaybackInfo getCurrentPlaybackInfo() {
        // Without a helper, playback starts from a fresh PlaybackInfo.
        return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
    }

    private SimpleExoPlayer exoPlayer;

    @Override
    public void initialize(Container container, PlaybackInfo playbackInfo) {
        ZalrotroAnalyticsListener zalrotroAnalyticsListener = new ZalrotroAnalyticsListener(mContext.getApplicationContext());
        // Resets the per-cycle analytics flags, so this cycle reports its own first buffer and
        // first play.
        firstTimeBuffer = true;
        firstTimePlayed = true;
        bufferCounter = 0;
        // Registers the lifecycle observer again, since release removed it.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Resumes the gift rotation only if gifts are on display, no boost layout has suppressed
        // the shortcut, and the post is not the viewer's own.
        if (randomCountDown != null && !isNeedToShowVirtualWah && !displayedVirtualGiftResults.isEmpty() && feedMetaData != null && !GeneralUtils.isOwnPost(defaultPreferences, feedMetaData.getPERSON_ID())) {
            randomCountDown.start();
        }
        // Player objects are built once per cycle, and only when onBind found a media URI. release
        // sets helper to null, so the next initialize builds them again.
        if (helper == null && mediaUri != null) {
            Log.e(TAG, "initialize: VideoAnalytics: Video init " + mediaUri);
            exoPlayable = new ExoPlayable(VelrariaApplication.getInstance().exoCreator, mediaUri, null) {
                @Override
                protected void beforePrepareMediaSource() {
                    // Attaches the analytics listener to the ExoPlayer just before the media
                    // source is prepared, and keeps the player in exoPlayer.
                    super.beforePrepareMediaSource();
                    if (player != null) {
                        exoPlayer = player;
                        player.addAnalyticsListener(zalrotroAnalyticsListener);
                    }
                }

                @Override
                public void release() {
                    // Detaches the analytics listener before the player itself is released.
                    zalrotroAnalyticsListener.onRelease();
                    if (player != null) {
                        player.removeAnalyticsListener(zalrotroAnalyticsListener);
                    }
                    super.release();
                }
            };
            exoPlayable.addEventListener(playable);
            helper = new ExoPlayerViewHelper(this, exoPlayable);
            helper.addPlayerEventListener(listener);
        }


        // Restores the given PlaybackInfo position into the helper. Any exception here is printed
        // instead of thrown.
        try {
            helper.initialize(container, playbackInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void play() {
        if (helper != null) {
            helper.play();
            if (playerView.getPlayer() != null) {
                // A muted item starts at volume 0 with the mute chip visible; tapping the chip
                // sets full volume and hides it. Other items play at volume 1.
                if (feedMetaData.isMute()) {
                    helper.setVolume(0);
                    muteControl.setVisibility(View.VISIBLE);
                    muteControl.setOnClickListener(view -> {
                        helper.setVolume(1.0f);
                        muteControl.setVisibility(View.GONE);
                    });
                } else {
                    helper.setVolume(1.0f);
                }
                playerView.getPlayer().seekTo(playerView.getPlayer().getCurrentPosition());
            }
        }
    }

    @Override
    public void pause() {
        if (helper != null) helper.pause();
        if (playerView != null && playerView.getPlayer() != null) {
            // Reports time spent as the current position in milliseconds. Promoted items, where
            // IS_PROMOTED is above 0, also send their ADFEED_ID.
            if (feedMetaData.getIS_PROMOTED() > 0) {
                BackgroundTask.updateVideoTimeSpentWithAdFeed(itemView.getContext(), String.valueOf(playerView.getPlayer().getCurrentPosition()), feedId, feedAttachmentId, "VIDEO", feedMetaData.getADFEED_ID());
            } else {
                BackgroundTask.updateVideoTimeSpent(itemView.getContext(), String.valueOf(playerView.getPlayer().getCurrentPosition()), feedId, feedAttachmentId, "VIDEO");
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return helper != null && helper.isPlaying();
    }

    @Override
    public void release() {
        // Clears the per-cycle UI flags, so the next cycle loads the cover, the analytics row and
        // the help dialog from scratch.
        isThumbShown = false;
        isAnalyticDialogOpen = false;
        isUserHelpDialogOpen = false;
        analyticDialog.setVisibility(View.GONE);
        videoViews.setVisibility(View.VISIBLE);
        postcontent.setVisibility(View.VISIBLE);
        // Adds one to the lifetime watched and watch-time counters and reports the watched
        // seconds. A position of 12345 ms is sent as "12".
        if (playerView.getPlayer() != null) {
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_WATCHED", 1);
            VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_VIDEO_WATCHTIME", 1);
            if (playerView.getPlayer().getCurrentPosition() > -1) {
                syncAtCleverTap("video_watched", String.valueOf(TimeUnit.MILLISECONDS.toSeconds(playerView.getPlayer().getCurrentPosition())), mediaUri.toString(), feedMetaData.getPERSON_ID());
            }
        }
        hideForwardAndBackwardSign();
        // Listeners come off before the helper is released. Setting helper to null lets the next
        // initialize build a new player.
        if (exoPlayable != null) {
            exoPlayable.removeEventListener(playable);
        }
        if (helper != null) {
            playerView.setKeepScreenOn(false);
            helper.removePlayerEventListener(listener);
            helper.release();
            helper = null;
            videoProgressBar.setProgress(0);
        }
        if (feedDeleteListener != null) {
            feedDeleteListener = null;
        }
        // Stops the gift rotation, the lifecycle observation and every pending Handler task,
        // including the progress poll.
        stopCountdown();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean wantsToPlay() {
        // Asks to play only when at least 85% of the holder is visible in its parent, as measured
        // by ToroUtil.visibleAreaOffset.
        return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
    }

    @Override
    public int getPlayerOrder() {
        // Until a frame has shown, each order query reloads the cover image. The play order itself
        // is the adapter position.
        if (!isThumbShown) {
            FeedMetaData.setVideoCover(videoCover, binding.getFeedMetaData());
            isThumbShown = false;
        }
        return getAdapterPosition();
    }

    @Override
    public void onClickBadge(FeedMetaData iItem, View view) {
        if (!GeneralUtils.isValidFeedData(iItem)) return;
        // Only a first badge of type MILESTONE opens the milestone dialog. Any other type, or an
        // empty badge list, opens the gold badge dialog with the creator's photo.
        if (iItem.getBADGE_DETAILS().size() > 0) {
            BadgeModel badge = iItem.getBADGE_DETAILS().get(0);
            if (badge.BADGE_TYPE.equals("MILESTONE")) {
                BadgeDialog badgeDialog = new BadgeDialog(itemView.getContext(), badge, iItem.getFIRSTNAME(), false);
                badgeDialog.setScreenName(screenName);
                badgeDialog.show();
            } else {
                openNewGoldBadge(iItem);
            }
        } else {
            openNewGoldBadge(iItem);
        }
    }

    @Override
    public void onClickEarningBadge(FeedMetaData iItem, View view) {
        // Uses the first earning badge entry for the name, icon, description and level, so the
        // post needs at least one entry.
        earningBadgeModel = iItem.getEARNING_BADGE_DETAILS();
        CleverTapUtils.buttonClickedEarningBadge(screenName, "BUTTON_CLICKED", earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
        BadgeDialog earningBadgeDialog = new BadgeDialog(itemView.getContext(), earningBadgeModel, (earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME()), Uri.parse(earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON()), iItem.getFIRSTNAME(), earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC(), earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "");
        earningBadgeDialog.setScreenName(screenName);
        earningBadgeDialog.show();
    }

    private void openNewGoldBadge(FeedMetaData iItem) {
        BadgeDialog badgeDialog = new BadgeDialog(itemView.getContext(), true, iItem.getFIRSTNAME(), Uri.parse(iItem.getPHOTO()));
        badgeDialog.setScreenName(screenName);
        badgeDialog.show();
    }

    @Override
    public void onClickFollowUser(FeedMetaData iItem, View view) {
        // Logs according to the button's current label, "Follow" or "Notify", then lets
        // followPeople update the button and the follow listener.
        FollowNotifyButton followNotifyButton = (FollowNotifyButton) view;
        if (followNotifyButton.getViewTextView().getText().equals("Follow")) {
            CleverTapUtils.commonFollowEvent(screenName, "content_follow", defaultPreferences.getValueString("USERID"), iItem.getPERSON_ID(), null);
        } else if (followNotifyButton.getViewTextView().getText().equals("Notify")) {
            CleverTapUtils.notifyFollowUserWithUserIds(screenName, "UserNotify", defaultPreferences.getValueString("USERID"), iItem.getPERSON_ID());
        }
        GeneralUtils.followPeople(itemView.getContext(), iItem, followNotifyButton, recyclerViewFollowButtonListener);
    }

    @Override
    public void onClickCommentButton(FeedMetaData iItem, View view) {
        CleverTapUtils.feedActionButton(screenName, "Comment", iItem.getLANGUAGE_NAME(), attachmentType, iItem.getPOST_ID());
        final Context context = view.getContext();
        GeneralUtils.openFeedCommentScreen(context, iItem, screenName, helper, ctaButton);
    }

    @Override
    public void onClickLikeButton(FeedMetaData iItem) {
        CleverTapUtils.feedActionButton(screenName, "Love", iItem.getLANGUAGE_NAME(), attachmentType, iItem.getPOST_ID());
        GeneralUtils.loveAction(sparkButton, iItem, false, loveCountTextView);
    }

    @Override
    public void onClickLikeCount(FeedMetaData iItem, View view) {
        if (!GeneralUtils.isValidFeedData(iItem)) return;
        final Context context = view.getContext();
        GeneralUtils.openPostLikes(context, iItem.getPOST_ID());
    }

    @Override
    public void onClickShareButton(FeedMetaData iItem, View view) {
        CleverTapUtils.ixtelinEventsPreviousScreen("share", previousScreenName);
        CleverTapUtils.feedActionButtonNew(screenName, "Share", iItem.getLANGUAGE_NAME(), attachmentType, iItem.getPOST_ID(), iItem.getPERSON_ID(), "");
        // Picks the share source in order: PRIVATE_CALL posts first, then live shows (EVENT
        // posts), then everything else as "Post".
        String shareSource = "PRIVATE_CALL".equals(iItem.getPOST_TYPE()) ? "PRIVATE_CALL" : isLiveShow ? "Event" : "Post";
        final Context context = view.getContext();
        GeneralUtils.showFeedShareOptions(context, feedOpsDialog, feedDeleteListener, iItem, getAdapterPosition(), true, screenName, shareSource, null, "share", feedMetaData);
    }

    private void openWhatsAppWithDynamicLink(FeedMetaData feedMetaData) {
        // Shows a loader that cannot be dismissed by tapping outside while a UTM-tagged dynamic
        // link is built. Success shares that link and failure falls back to the raw post URL; both
        // dismiss the loader first.
        CustomProgressLoader customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.setCanceledOnTouchOutside(false);
        customProgressLoader.show();
        Utils.getAppCompatActivity(mContext);
        String url = GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(), "App_Share", "Whatsapp", "Content_share", "VIDEO", screenName);
        GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
            @Override
            public void onSuccess(String url) {
                if (customProgressLoader.isShowing()) customProgressLoader.dismiss();
                shareOnWhatsapp(url, feedMetaData);
            }

            @Override
            public void onFailure(String error) {
                if (customProgressLoader.isShowing()) customProgressLoader.dismiss();
                shareOnWhatsapp(feedMetaData.getPOST_URL(), feedMetaData);
            }
        });
    }

    private void shareOnWhatsapp(String postUrl, FeedMetaData feedMetaData) {
        // The message comes from generateSharableText. Newlines become <br>, so Html.fromHtml
        // keeps the line breaks when converting to plain text.
        String shareMsg = new GeneralUtils().generateSharableText(mContext, attachmentType, feedMetaData.getPOST_CONTENT(), feedMetaData.getFIRSTNAME(), postUrl);
        ShareIntent shareIntent = new ShareIntent(mContext);
        shareIntent.openWhatsAppWithOutImage(Html.fromHtml(shareMsg.replace("\n", "<br>")).toString());
    }

    @Override
    public void onClickUserProfile(FeedMetaData iItem, View view) {
        if (!GeneralUtils.isValidFeedData(iItem)) return;
        final Context context = view.getContext();
        GeneralUtils.openUserProfile(context, iItem.getPERSON_ID());
    }

    @Override
    public void onClickSeeMoreCaption(FeedMetaData iItem, View view) {
        final Context context = view.getContext();
        GeneralUtils.openFeedCommentScreen(context, iItem, helper, ctaButton);
    }

    @Override
    public void onClickResourceDetails(FeedMetaData iItem, View view) {
        // Opens the resource page for the resource type and id stored from the first attachment in
        // onBind.
        if (GeneralUtils.isValidFeedData(iItem)) {
            final Context context = view.getContext();
            GeneralUtils.openResourceDetailPage(context, attachmentResourceType, String.valueOf(attachmentResourceId));
            CleverTapUtils.selectedMusic(screenName, "RDS_MUSIC", String.valueOf(attachmentResourceId), null, null, -1);
        }

    }

    @Override
    public void onClickMoreButton(FeedMetaData iItem, View view) {
        "PRIVATE_CALL".equals(iItem.getPOST_TYPE());
        final Context context = view.getContext();
        // Opens the same options sheet as share, but in "more" mode and with the attachment type
        // where share passes its share source.
        GeneralUtils.showFeedShareOptions(context, feedOpsDialog, feedDeleteListener, iItem, getAdapterPosition(), true, screenName, attachmentType, null, "more", feedMetaData);
    }

    @OnClick(R.id.cta_status)
    public void onClickCTAStatus() {
        PrivacyPolicyDialog privacyPolicyDialog = new PrivacyPolicyDialog(mContext, mContext.getString(R.string.post_privacy_policy), false);
        privacyPolicyDialog.show();
    }

    @Override
    public void onClickAd(FeedMetaData iItem, View view) {
        // Dispatch by post type. PRIVATE_CALL starts the call flow. ADFEED with action data opens
        // its first action target. EVENT acts on whatever the CTA button currently says.
        if (iItem != null && Objects.equals(iItem.getPOST_TYPE(), "PRIVATE_CALL")) {
            onClickPrivateCall();
        } else if (GeneralUtils.isValidFeedData(iItem) && iItem.getACTION_DATA() != null && iItem.getACTION_DATA().size() > 0 && "ADFEED".equalsIgnoreCase(iItem.getPOST_TYPE())) {
            ActionDataFeedModel actionModel = iItem.getACTION_DATA().get(0);
            final Context context = view.getContext();
            GeneralUtils.adFeedDetails(context, actionModel.getACTION_RESOURCE_TYPE(), actionModel.getACTION_BUTTON_CODE(), actionModel.getACTION_RESOURCE_LINK(), attachmentResourceType, attachmentResourceId, false);
        } else if (iItem.getEVENT_DATA() != null && iItem.getEVENT_DATA().size() > 0 && "EVENT".equalsIgnoreCase(iItem.getPOST_TYPE())) {
            FeedEventData eventModel = iItem.getEVENT_DATA().get(0);
            // Labels are compared with string resources, so the text last set by setCtaStatus or
            // updatePostAfterShowPurchased decides the action.
            if (ctaButton.getText().equals(view.getContext().getResources().getString(R.string.view_booking_and_revenue))) {
                CleverTapUtils.buttonClick("Post Detail Screen", "view_BR");
                Intent intent = new Intent(view.getContext(), BookingAndRevenueDetailActivity.class);
                // LIVE_EVENT_ID is parsed with a default of 0.
                intent.putExtra("showid", GeneralUtils.parseWithDefault(iItem.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), 0));
                view.getContext().startActivity(intent);
            } else if (ctaButton.getText().equals(view.getContext().getResources().getString(R.string.invite_friends))) {
                // Owners share a referral invite; others share the post on WhatsApp with a dynamic
                // link.
                if (GeneralUtils.isOwnSession(view.getContext(), iItem.getPERSON_ID())) {
                    GeneralUtils.inviteToReferral(mContext, eventModel);
                } else {
                    CleverTapUtils.shareOnPDSInviteOrNormalShare("Post Detail Screen", "liveshow_invitefriends", "consumer");
                    openWhatsAppWithDynamicLink(iItem);
                }
            } else if (GeneralUtils.isOwnSession(view.getContext(), iItem.getPERSON_ID())) {
                if (ctaButton.getText().equals(view.getContext().getString(R.string.time_to_go_live))) {
                    CleverTapUtils.goLiveClicked(screenName, "GoLive", iItem.getPOST_ID(), eventModel.getLIVE_EVENT_ID(), eventModel.getEVENT_TITLE(), eventModel.getEVENT_START_DATETIME(), eventModel.getEVENT_URL(), eventModel.getORDER_PRICE_PER_TICKET(), eventModel.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
                    // An owner going live on a free show goes to the instant waiting screen,
                    // provided public calls are enabled and IS_CALL_UPDATE is 0. Free means the
                    // ticket price parses to 0, as "0.00" does. Otherwise the event is validated
                    // and entered as broadcaster.
                    if (eventModel.getIS_CALL_UPDATE() == 0 && "1".equals(defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)) && eventModel.getORDER_PRICE_PER_TICKET() != null && !eventModel.getORDER_PRICE_PER_TICKET().isEmpty() && (Double.parseDouble(eventModel.getORDER_PRICE_PER_TICKET()) == 0.0 || Double.parseDouble(eventModel.getORDER_PRICE_PER_TICKET()) == 0)) {
                        Intent intent = new Intent(mContext, InstantLiveShowWaitingActivity.class);
                        intent.putExtra("post_id", feedMetaData.getPOST_ID());
                        intent.putExtra("liveEventId", eventModel.getLIVE_EVENT_ID());
                        intent.putExtra("event_title", eventModel.getEVENT_TITLE());
                        intent.putExtra("screenName", screenName);
                        mContext.startActivity(intent);
                    } else {
                        GeneralUtils.validateEventAndEnter(view.getContext(), "broadcast", eventModel.getLIVE_EVENT_ID(), iItem.getFIRSTNAME(), iItem.getPHOTO(), eventModel.getEVENT_TITLE(), iItem.getPOST_ID(), screenName);
                    }
                } else {
                    // Any other owner label is simply shown as a toast.
                    GeneralUtils.toastMsg(view.getContext(), ctaButton.getText().toString());
                }
            } else if (ctaButton.getText().equals(view.getContext().getResources().getString(R.string.watch_now))) {
                CleverTapUtils.watchNowClicked(screenName, "WatchNow", iItem.getPOST_ID(), eventModel.getLIVE_EVENT_ID(), eventModel.getEVENT_TITLE(), eventModel.getEVENT_DESC(), eventModel.getARTIST_ID(), defaultPreferences.getValueString("USERID"));// CleverTap Buy Live Watch now Event
                // Subscribed viewers go through event validation; others enter the show directly.
                if (eventModel.getIS_EVENT_SUBSCRIBED() == 1) {
                    GeneralUtils.validateEventAndEnter(view.getContext(), "consume", eventModel.getLIVE_EVENT_ID(), iItem.getFIRSTNAME(), iItem.getPHOTO(), eventModel.getEVENT_TITLE(), iItem.getPOST_ID(), screenName);
                } else {
                    GeneralUtils.directEnterInLiveShow(mContext, "consume", eventModel.getLIVE_EVENT_ID(), feedMetaData.getFIRSTNAME(), feedMetaData.getPOST_ID(), null, null, null, screenName, false);
                }
            } else if (ctaButton.getText().toString().contains(view.getContext().getResources().getString(R.string.book_now))) {
                // Book Now is matched with contains, so a label with extra text still books. Only
                // the exact price string "0.00" subscribes directly; any other price goes through
                // BuyLiveEvent's wallet flow. Both paths end in updatePostAfterShowPurchased.
                CleverTapUtils.bookNowClicked(screenName, "BookNow", iItem.getPOST_ID(), eventModel.getLIVE_EVENT_ID(), eventModel.getEVENT_TITLE(), eventModel.getEVENT_DESC(), eventModel.getEVENT_THUMBNAIL(), eventModel.getEVENT_START_DATETIME(), eventModel.getEVENT_URL(), eventModel.getORDER_PRICE_PER_TICKET(), eventModel.getARTIST_ID(), defaultPreferences.getValueString("USERID"), eventModel.getIS_GOLD_MEMBER(), previousScreenName);
                if (eventModel.getORDER_PRICE_PER_TICKET().equals("0.00")) {
                    PaymentOptionsRepository.subscribeLiveEvent(mContext, eventModel.getLIVE_EVENT_ID(), response -> updatePostAfterShowPurchased(view, iItem, eventModel));
                } else {
                    LiveTicketPurchased liveTicketPurchased = (isSuccess, Message, orderId, totalRecharge) -> updatePostAfterShowPurchased(view, iItem, eventModel);
                    BuyLiveEvent buyLiveEvent = new BuyLiveEvent(itemView.getContext(), iItem, liveTicketPurchased);
                    buyLiveEvent.setScreenName(screenName);
                    buyLiveEvent.FetchWalletBalance(true);
                }
            }
        }
    }

    private void updatePostAfterShowPurchased(View view, FeedMetaData iItem, FeedEventData eventModel) {
        // Marks the show as bought locally, without fetching the post again.
        eventModel.setIS_EVENT_SUBSCRIBED(1);
        defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", true);
        // A live event whose status id is not "2" switches straight to Watch Now. Otherwise the
        // owner gets View Booking and Revenue and others get Invite Friends, and the booked count
        // goes up by one ("12" to "13"). The adapter then rebinds the static position before the
        // CTA status is recomputed.
        if (GeneralUtils.checkIfEventIsLive(eventModel) && !eventModel.getEVENT_STATUS_ID().equals("2")) {
            ctaButton.setText(itemView.getContext().getResources().getString(R.string.watch_now));
        } else {
            if (GeneralUtils.isOwnSession(view.getContext(), iItem.getPERSON_ID())) {
                ctaButton.setText(itemView.getContext().getResources().getString(R.string.view_booking_and_revenue));
            } else {
                ctaButton.setText(itemView.getContext().getResources().getString(R.string.invite_friends));
            }
            if (!eventModel.getTOTAL_TICKET_BOOKED().isEmpty()) {
                eventModel.setTOTAL_TICKET_BOOKED(String.valueOf(Integer.parseInt(eventModel.getTOTAL_TICKET_BOOKED()) + 1));
                eventModel.setIS_EVENT_SUBSCRIBED(1);
            }
            homePostRecyclerAdapter.notifyItemChanged(position);
            GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(ctaButton.getContext(), iItem.getPERSON_ID()), eventModel.getEVENT_START_DATETIME(), eventModel, watchNowGif, iItem.getTOTAL_CALL_RECEIVED(), iItem.getPOST_TYPE());
        }
        // The left icon follows the new label, and the booking is saved locally under the post id.
        GeneralUtils.setLeftDrawableIconCTAButton(ctaButton.getContext(), ctaButton, ctaButton.getText().toString(), watchNowGif);
        GeneralUtils.saveBookedLiveShow(itemView.getContext(), feedId, 1);
    }


    @Override
    public void onClickRepostButton(FeedMetaData iItem, View view) {
        CleverTapUtils.ixtelinEventsPreviousScreen("comment", previousScreenName);
        if (!GeneralUtils.isValidFeedData(iItem)) return;
        // On the viewer's own posts, an existing repost goes straight to repostFeed. A new repost
        // is refused with a toast when isPostCreatedSevenDayBefore returns true. Posts by others
        // always go to repostFeed.
        if (GeneralUtils.isOwnSession(view.getContext(), iItem.getPERSON_ID())) {
            if (iItem.getIS_REPOSTED_BY_CURRENT() == 1) {
                GeneralUtils.repostFeed(view.getContext(), iItem, repostIcon, repostCount, screenName);
            } else {
                if (GeneralUtils.isPostCreatedSevenDayBefore(iItem.getCREATED_AT())) {
                    Toast.makeText(view.getContext(), "You can’t repost your own story before 7 days. ", Toast.LENGTH_LONG).show();
                } else {
                    GeneralUtils.repostFeed(view.getContext(), iItem, repostIcon, repostCount, screenName);
                }
            }
        } else {
            GeneralUtils.repostFeed(view.getContext(), iItem, repostIcon, repostCount, screenName);
        }
    }

    /**
     * ButterKnife variant for the repost views. It applies the same rules to the stored
     * feedMetaData and logs under "Post Detail Screen".
     */
    @OnClick({R.id.repostButton, R.id.repostIcon})
    public void onClickRepostButton(View view) {
        CleverTapUtils.ixtelinEventsPreviousScreen("comment", previousScreenName);
        if (feedMetaData == null) return;
        if (GeneralUtils.isOwnSession(view.getContext(), feedMetaData.getPERSON_ID())) {
            if (feedMetaData.getIS_REPOSTED_BY_CURRENT() == 1) {
                GeneralUtils.repostFeed(view.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
            } else {
                if (GeneralUtils.isPostCreatedSevenDayBefore(feedMetaData.getCREATED_AT())) {
                    Toast.makeText(view.getContext(), "You can’t repost your own story before 7 days. ", Toast.LENGTH_LONG).show();
                } else {
                    GeneralUtils.repostFeed(view.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
                }
            }
        } else {
            GeneralUtils.repostFeed(view.getContext(), feedMetaData, repostIcon, repostCount, "Post Detail Screen");
        }
    }

    @Override
    public void onClickRepostUserName(FeedMetaData iItem, View view) {
        // Opens the reposter's profile; an invalid item, a missing repost record or a missing id
        // does nothing.
        if (!GeneralUtils.isValidFeedData(iItem)) return;
        RepostDetails repostDetails = iItem.getRepostDetails();
        if (repostDetails == null) return;
        String userId = repostDetails.getREPOSTED_BY_PERSON_ID();
        if (userId == null) return;
        final Context context = view.getContext();
        GeneralUtils.openUserProfile(context, userId);
    }

    public void checkPos() {
    }

    @Override
    public void onClick(View v) {
    }

    private void userHelpDialog() {
        // Help dialog anchored to the CTA button, showing its current label.
        GeneralUtils.openUserHelpDialog(itemView.getContext(), ctaButton, ctaButton.getText().toString());
    }

    private void fetchStreamBandwidth() {
        String connectionType = CommonExtensionsKt.getNetworkType(mContext);
        // Load time of the first play in this cycle; see the buffer time fields.
        totalBufferTime = (endBufferTime - startBufferTime);
        // The detector reports the connection status asynchronously, and the event is sent from
        // its callback.
        ConnectionDetector detector = new ConnectionDetector(itemView.getContext(), connectionStatus -> {
            String hlsType = "mp4";
            try {
                if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
                    // IS_ABR "1" is reported as HLS, and anything else as mp4. A post with no
                    // attachments sends nothing.
                    if ("1".equals(feedMetaData.getPOST_ATTACHMENTS().get(0).getIS_ABR())) {
                        hlsType = "HLS";
                    }
                    Objects.requireNonNull(playerView.getPlayer()).getCurrentTrackSelections();
                    CleverTapUtils.videoFirstTimeLoad("video_buffering_timee", feedId, feedMetaData.getPOST_CONTENT(), hlsType, screenName, duration, "", creatorName, resourceId, totalBufferTime, connectionType, connectionStatus, feedMetaData.getPOST_CONTENT_HIDDEN());
                }
            } catch (Exception e) {
                // If the try throws, for example when no player is attached, the same event is
                // still sent with whatever values are known.
                CleverTapUtils.videoFirstTimeLoad("video_buffering_timee", feedId, feedMetaData.getPOST_CONTENT(), hlsType, screenName, duration, "", creatorName, resourceId, totalBufferTime, connectionType, connectionStatus, feedMetaData.getPOST_CONTENT_HIDDEN());
            }
        });
        detector.checkConnection();
    }

    /**
     * Frame animations taken from the seek icons' backgrounds in onBind and started on double
     * taps.
     */
    private AnimationDrawable forwardAnimation;
    private AnimationDrawable backwardAnimation;

    // Virtual gifts
    private void openGiftScreen(FeedMetaData iItem) {
        // Gift sheet for the post. A payment success updates the gift count here, and a gift icon
        // tap opens the greeting dialog and closes the sheet. The sheet also receives the player
        // helper.
        recentNewGiftCategory = new RecentNewGiftCategory(iItem, screenName, "CONTENT", this::onPaymentSuccess, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isGiftIconClicked, String giftItemIcon, String giftItemTitle) {
                openVirtualGreetingDialog();
                if (recentNewGiftCategory != null) {
                    recentNewGiftCategory.dismiss();
                }
            }
        });
        recentNewGiftCategory.setAnyPlayerHelper(helper);
        // Shown through DialogFragmentPresenter when one exists for the activity, otherwise
        // directly on the activity's fragment manager. Both casts assume the context is an
        // activity.
        DialogFragmentPresenter dialogPresenter=DialogFragmentPresenterProviders.of((FragmentActivity) binding.getRoot().getContext());
        if (dialogPresenter!=null){
            dialogPresenter.show(recentNewGiftCategory,recentNewGiftCategory.getTag());
        }else {
            recentNewGiftCategory.show((((AppCompatActivity) mContext).getSupportFragmentManager()), recentNewGiftCategory.getTag());
        }
    }

    @Override
    public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        // After onBind, the binding's item and feedMetaData are the same object, so the count read
        // from one and written to the other goes up by one: 7 becomes 8.
        FeedMetaData postData = binding.getFeedMetaData();
        postData.setTOTAL_GIFT_RECEIVED(feedMetaData.getTOTAL_GIFT_RECEIVED() + 1);
        this.giftCount.setText(String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
    }

    void boundVideoPlayBackService() {
        // Builds the service intent that onTrackPlayPause reuses, so this must run before any
        // track control call. BIND_AUTO_CREATE creates the service if needed, and
        // onServiceConnected hands it the player view.
        intent = new Intent(mContext, VideoPlaybackService.class);
        intent.putExtra("title", feedMetaData.getPOST_CONTENT());
        intent.putExtra("username", "by - " + feedMetaData.getFIRSTNAME());
        intent.setAction("actionplay");
        intent.putExtra("isFeedDetail", false);
        // Need to pass the Player view for playing the video on floating video player
        if (service != null) {
            service.setVelrariaPlayerView(playerView);
        }
        mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }


    @Override
    public void setVolumeTozero() {
    }

    @Override
    public void onTrackPlayPause() {
        // Sends the current title, creator and isPlaying value to the service as a new start
        // command on the same intent.
        intent.putExtra("title", feedMetaData.getPOST_CONTENT());
        intent.putExtra("username", "by - " + feedMetaData.getFIRSTNAME());
        intent.setAction("actionplay");
        intent.putExtra("is_playing", isPlaying);
        intent.putExtra("isFeedDetail", false);
        mContext.startService(intent);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Casts the binder to the service's own binder type. The service gets this holder as its
        // track controls and the player view for its floating player.
        service = ((VideoPlaybackService.BinnedService) binder).getService();
        service.setVideoTrackControls(this);
        service.setVelrariaPlayerView(playerView);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.e(TAG, "onServiceDisconnected: service Disconnect");
        service = null;
    }


    private void stopService() {
        if (service != null) {
            if (CommonExtensionsKt.isServiceIsRunning(mContext, VideoPlaybackService.class)) {
                mContext.unbindService(this);
                mContext.stopService(intent);
            }
        }
    }

    public static boolean isInVideoViewHolder() {
        return isInVideoViewHolder;
    }

    public static void setInVideoViewHolder(boolean inVideoViewHolder) {
        isInVideoViewHolder = inVideoViewHolder;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // When the app returns to the foreground, a bound service's playback notification is
        // stopped.
        if (service != null) {
            service.stopNotificationService();
        }
        isOnPauseCalled = true;
    }

    public void setRecyclerview(RecyclerView recyclerview) {
        this.recyclerView = recyclerview;
    }

    private void fetchVirtualGifts() {
        // Starts from a cancelled timer and an empty filtered list. The average gift amount
        // defaults to 1.0 when the preference is empty, and otherwise must parse as a number.
        stopCountdown();
        filteredVirtualGiftResults.clear();
        double avgGiftAmount = 1.0;
        String value = defaultPreferences.getValueString(Variables.AVG_GIFT_AMOUNT_VALUE);
        if (!value.equals("")) {
            avgGiftAmount = Double.parseDouble(value);
        }
        Gson gson = new Gson();
        // The catalogue is stored in preferences as a JSON array and read through Gson. Missing or
        // empty data leaves the shortcut as it was and only runs the nudge check.
        String virtualGiftPrice = defaultPreferences.fetchCustomArrayFromSharedPreference("virtual_gift_list");
        Type type = new TypeToken<ArrayList<VirtualGiftResponse.VirtualGiftResult>>() {
        }.getType();
        virtualGiftResults = gson.fromJson(virtualGiftPrice, type);
        if (virtualGiftResults != null && !virtualGiftResults.isEmpty()) {
            for (VirtualGiftResponse.VirtualGiftResult virtualGiftResult : virtualGiftResults) {
                // Each gift is filtered by the user type stored in preferences: "NEW" users take
                // the cheap-gift path, and every other value takes the average-price path.
                if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                    addAndShowGiftForNewUser(virtualGiftResult);
                } else {
                    addAndShowGiftForOldUser(virtualGiftResult, avgGiftAmount);
                }
            }
        }
        // The nudge check runs even when no gifts were read.
        showGiftNudgeMsg();
    }

    private void showGiftNudgeMsg() {
        // Runs only when the static last-bound position is above 0. After 200 ms, it shows the
        // wallet nudge over the wah shortcut to users with at most 3 sessions and a positive nudge
        // balance, which must parse as a number. Setting Variables.showGiftNudge first makes it
        // appear once per process.
        if (position > 0)
            handler.postDelayed(() -> {
                if (defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0) <= 3 && Double.parseDouble(defaultPreferences.getValueString(Variables.WALLAT_BALANCE_FOR_NUDGE)) > 0) {
                    if (balloon != null && balloon.isShowing()) {
                        return;
                    }
                    if (Variables.showGiftNudge.equals("")) {
                        Variables.showGiftNudge = "Assigned";
                        GeneralUtils.showGiftMessage("Use wallet balance to Send Gift", virtualWah);
                    }
                }
            }, 200);
    }

    private void addAndShowGiftForOldUser(VirtualGiftResponse.VirtualGiftResult virtualGiftResult, double avgGiftAmount) {
        // Keeps gifts priced above the average. A catalogue holding a single gift keeps that gift
        // whatever its price.
        if (Double.parseDouble(virtualGiftResult.getGIFT_ITEM_PRICE()) > avgGiftAmount) {
            filteredVirtualGiftResults.add(virtualGiftResult);
        } else {
            if (virtualGiftResults.size() == 1) {
                filteredVirtualGiftResults.add(virtualGiftResult);
            }
        }
        // for showing virtual wah
        if (!isNeedToShowVirtualWah) {
            // Once five or more gifts have passed, the display list becomes filtered entries 1 to
            // 4. With an average of 10 and prices 5, 20, 30, 40, 50, 60, the fifth passing gift
            // (60) makes it 30, 40, 50, 60, and later passes keep those same four.
            if (!filteredVirtualGiftResults.isEmpty() && filteredVirtualGiftResults.size() > 4) {
                displayedVirtualGiftResults = new ArrayList<>(filteredVirtualGiftResults.subList(1, 5));
            }
            isNeedToShowVirtualWah = false;
            // Called once per gift, so the 15-second timer is cancelled and restarted for each
            // one.
            refreshGiftDataInEvery15Sec();
            if (!displayedVirtualGiftResults.isEmpty()) {
                virtualWah.setVisibility(View.VISIBLE);
                // Shows the gift at the index the timer last picked, then sets the index back to
                // 0.
                wahImage.setImageURI(displayedVirtualGiftResults.get(randomGiftIndex).getGIFT_ITEM_ICON());
                wahPrice.setText(GeneralUtils.formatRupeeWithSpace(displayedVirtualGiftResults.get(randomGiftIndex).getGIFT_ITEM_PRICE()));
                randomGiftIndex = 0;
                virtualWah.bringToFront();
            } else {
                virtualWah.setVisibility(View.GONE);
            }
        }
    }

    private void refreshGiftDataInEvery15Sec() {
        if (randomCountDown == null) {
            // Timer of 15000 ms with empty 1000 ms ticks. Each finish shuffles the display list,
            // picks an index in [0, size) (0 to 3 for four gifts), shows that gift and its price,
            // and starts itself again, so it repeats until cancelled.
            randomCountDown = new CountDownTimer(15000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    if (displayedVirtualGiftResults != null && !displayedVirtualGiftResults.isEmpty()) {
                        Collections.shuffle(displayedVirtualGiftResults);
                        virtualWah.setVisibility(View.VISIBLE);
                        randomGiftIndex = (int) (Math.random() * displayedVirtualGiftResults.size());
                        if (displayedVirtualGiftResults != null && !displayedVirtualGiftResults.isEmpty()) {
                            wahImage.setImageURI(displayedVirtualGiftResults.get(randomGiftIndex).getGIFT_ITEM_ICON());
                            wahPrice.setText(GeneralUtils.formatRupeeWithSpace(displayedVirtualGiftResults.get(randomGiftIndex).getGIFT_ITEM_PRICE()));
                        }
                    }
                    start();
                }
            };
            randomCountDown.start();
        } else {
            // An existing timer restarts from the full 15 s.
            randomCountDown.cancel();
            randomCountDown.start();
        }
    }

    private void addAndShowGiftForNewUser(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        // New users see only gifts priced below 1, and the shortcut shows the first such gift.
        // With none, both the wah and thumb shortcuts are hidden.
        if (Double.parseDouble(virtualGiftResult.getGIFT_ITEM_PRICE()) < 1) {
            filteredVirtualGiftResults.add(virtualGiftResult);
        }
        if (filteredVirtualGiftResults != null && !filteredVirtualGiftResults.isEmpty()) {
            if (filteredVirtualGiftResults.size() == 1) {
                virtualWah.setVisibility(View.VISIBLE);
                wahImage.setImageURI(filteredVirtualGiftResults.get(0).getGIFT_ITEM_ICON());
                // "&#8377;" is the HTML entity for the rupee sign, and Html.fromHtml renders it.
                wahPrice.setText(Html.fromHtml("&#8377; " + filteredVirtualGiftResults.get(0).getGIFT_ITEM_PRICE()));
            } else {
                virtualWah.setVisibility(View.VISIBLE);
                wahImage.setImageURI(filteredVirtualGiftResults.get(0).getGIFT_ITEM_ICON());
                wahPrice.setText(Html.fromHtml("&#8377; " + filteredVirtualGiftResults.get(0).getGIFT_ITEM_PRICE()));
            }
            virtualWah.bringToFront();
            virtualThumb.bringToFront();
        } else {
            virtualThumb.setVisibility(View.GONE);
            virtualWah.setVisibility(View.GONE);
        }
    }

    private void stopCountdown() {
        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
    }

    @OnClick(R.id.virtualThumb)
    public void virtualThumb() {
        // Own posts cannot be gifted. The thumb pays for the second catalogue entry, so the
        // catalogue needs at least two gifts; its spinner is the one hideProgressBars will hide.
        if (GeneralUtils.isOwnPost(defaultPreferences, feedMetaData.getPERSON_ID())) {
            return;
        }
        VelrariaAnimationUtils.scaleUpAnim(mContext, virtualThumb);
        progressBarThumb.setVisibility(View.VISIBLE);
        progressBarWah.setVisibility(View.GONE);
        isThumbProgressShown = true;
        if (virtualGiftResults != null && virtualGiftResults.size() > 1) {
            proccedPayment(virtualGiftResults.get(1));
        }
    }

    @OnClick(R.id.virtualWah)
    public void virtualWah() {
        if (GeneralUtils.isOwnPost(defaultPreferences, feedMetaData.getPERSON_ID())) {
            return;
        }
        // Pays for the gift currently shown: the first filtered gift for new users, otherwise the
        // displayed gift at randomGiftIndex. It also stores that gift's icon under GIFT_ICON_NEW.
        VelrariaAnimationUtils.scaleUpAnim(mContext, virtualWah);
        isThumbProgressShown = false;
        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
            if (!filteredVirtualGiftResults.isEmpty()) {
                proccedPayment(filteredVirtualGiftResults.get(0));
                defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, filteredVirtualGiftResults.get(0).getGIFT_ITEM_ICON());
            }
        } else {
            if (!displayedVirtualGiftResults.isEmpty()) {
                proccedPayment(displayedVirtualGiftResults.get(randomGiftIndex));
                defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, displayedVirtualGiftResults.get(randomGiftIndex).getGIFT_ITEM_ICON());
            }
        }
    }

    private void saveGiftCount() {
        // For new paying users, counts gifts in the static Variables.giftCounter, and the third
        // gift switches the stored user type to "OLD". The stored count is updated while it is
        // still at most 3, and it must parse as an integer.
        if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("NEW")) {
            Variables.giftCounter++;
            if (Variables.giftCounter >= 3) {
                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, "OLD");
            }
            if (Integer.parseInt(defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT")) <= 3) {
                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(Variables.giftCounter));
            }
        }
    }

    private void proccedPayment(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        // Every purchase callback path hides the spinner. Success also shows the post's gift total
        // and refreshes the wallet balance, and a gift icon tap opens the greeting dialog. This
        // holder is passed in as the VirtualGiftPurchaseSuccess receiver.
        new VirtualGiftPaymentUtil(mContext, screenName, defaultPreferences, virtualGiftResult, feedMetaData, new purchaseConfirmed() {
            @Override
            public void startPurchase() {
                hideProgressBars();
            }

            @Override
            public void startPurchase(String promocodeVal) {
                hideProgressBars();
            }
        }, isPaymentSubmitOnClick -> hideProgressBars(), FullScreenVideoViewHolder.this,new FinalPaymentResult() {
            @Override
            public void onSuccess() {
                hideProgressBars();
                giftCount.setText(String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                fetchWalletBalance();
            }

            @Override
            public void onFailure() {
                hideProgressBars();
            }
        },new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isGiftIconClicked, String giftItemIcon, String giftItemTitle) {
                Log.d(TAG, "saveGiftCount: video here in line no 2461");
                openVirtualGreetingDialog();
            }
        }).proceedPayment();
    }
    private void hideProgressBars() {
        if (isThumbProgressShown) {
            progressBarThumb.setVisibility(View.GONE);
        } else {
            progressBarWah.setVisibility(View.GONE);
        }
    }

    private void openVirtualGreetingDialog() {
        // Skipped while the activity is finishing or its fragment manager is destroyed, since
        // showing a fragment then would fail. The gift is counted only when the dialog is actually
        // shown.
        if(!((AppCompatActivity)mContext).isFinishing() && !((AppCompatActivity)mContext).getSupportFragmentManager().isDestroyed()) {
            saveGiftCount();
            new VirtualGiftGreetingDialog(mContext, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), defaultPreferences.getValueString("FIRSTNAME")).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "greetings");

        }
    }

    @Override
    public void changeButtonColour(boolean isNeedToChangeColor) {
    }

    private void fetchWalletBalance() {
        // Asks the hosting screen to refresh its wallet. Contexts other than these three
        // activities are ignored.
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).fetchWalletBalance();
        } else if (mContext instanceof GridToListActivity) {
            ((GridToListActivity) mContext).fetchWalletBalance();
        } else if (mContext instanceof FullScreenFeedDetails) {
            ((FullScreenFeedDetails) mContext).fetchWalletBalance();
        }
    }
    @Override
    public void onDialogClose() {
        // After the greeting closes, shows a thank-you balloon on the creator avatar with a white
        // circular border of width 5 and a pulse. The border width goes back to 0 after 2200 ms.
        String name = "Thank You " + defaultPreferences.getValueString("FIRSTNAME");
        final RoundingParams params = RoundingParams.fromCornersRadius(5f);
        params.setBorder(Color.parseColor("#FFFFFF"), 5f);
        params.setRoundAsCircle(true);
        GeneralUtils.showThankYouBalloon(name, userAvatar);
        userAvatar.getHierarchy().setRoundingParams(params);
        VelrariaAnimationUtils.scaleUpAnimPulseUserAvtar(mContext, userAvatar);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                params.setBorder(Color.parseColor("#FFFFFF"), 0);
                userAvatar.getHierarchy().setRoundingParams(params);
            }
        }, 2200);
    }

    @OnClick({R.id.streakCount, R.id.flameUserNameIcon})
    public void onClickStreakFlame() {
        // The owner opens the streak details screen with the streak data, and others get the
        // streak dialog. Nothing happens when there is no streak data.
        if (feedMetaData.getSTREAK_DATA() != null) {
            if (defaultPreferences.getValueString("USERID").equals(feedMetaData.getPERSON_ID())) {
                Intent intent = new Intent(mContext, StreakDetailsActivity.class);
                intent.putExtra("streak_data", feedMetaData.getSTREAK_DATA());
                intent.putExtra("streak_time_to_expire", feedMetaData.getSTREAK_DATA().getEXPIRED_HOURS());
                intent.putExtra("portfolioId", feedMetaData.getPERSON_ID());
                mContext.startActivity(intent);
            } else {
                StreakDialog streakDialog = new StreakDialog(mContext, feedMetaData.getFIRSTNAME(), feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT(), feedMetaData.getSTREAK_DATA().getLB_TAB_ID());
                streakDialog.show();
            }
        }
    }

    @OnClick({R.id.callBtnLayout, R.id.call_icon, R.id.call_text, R.id.call_price})
    public void onClickPrivateCall() {
        // The dial event is logged on every tap, before the 3000 ms debounce check.
        CleverTapUtils.dialPrivateCallWithPrice(screenName, "Private_Call_Dial_Button", privateCallPrice, "Call Button", feedMetaData.getFIRSTNAME(), feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), false);
        // Taps within 3000 ms of the last accepted one are ignored. With taps at 1000 ms and 3500
        // ms, the second does nothing.
        if (SystemClock.elapsedRealtime() - timestampLastClick > 3000L) {
            if (!GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                // After permissions, the creator's availability flag is checked again, then the
                // block check runs. Only "N", with the activity still alive, goes on to create the
                // channel.
                CommonExtensionsKt.launchDialogFragment((AppCompatActivity) mContext, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), list -> {
                    if (list == null) {
                        if (feedMetaData.getCREATOR_SERVICE_DATA() != null && !CommonExtensionsKt.isNullOrEmpty(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL()) && "1".equals(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())) {
                            StartEventVerificationRepo.checkUserBlock(mContext, feedMetaData.getPERSON_ID(), blockFlag -> {
                                if (blockFlag.equals("N") && !((AppCompatActivity) mContext).isFinishing() && !((AppCompatActivity) mContext).isDestroyed()) {
                                    generateCallChannel();
                                } else {
                                    CommonExtensionsKt.toast(mContext, "The Call cannot be connected right now.", Toast.LENGTH_SHORT);
                                    CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                                }
                                return null;
                            });
                        } else {
                            CommonExtensionsKt.toast(mContext, "Creator is busy, try again later.", Toast.LENGTH_SHORT);
                            CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                        }
                    } else if (list.size() == 1) {
                        Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }));
            } else {
                CommonExtensionsKt.toast(mContext, "You can't call yourself", Toast.LENGTH_SHORT);
            }
            // Stamped for any accepted tap, including taps on the viewer's own post.
            timestampLastClick = SystemClock.elapsedRealtime();
        }
    }

    private void generateCallChannel() {
        CommonExtensionsKt.logE(this, "SourceId: " + feedMetaData.getPOST_ID());
        // The loader stays up across the channel, wallet and availability requests, and each
        // branch that ends the flow dismisses it.
        if (customProgressLoader != null && !customProgressLoader.isShowing()) {
            customProgressLoader.show();
        }
        StartEventVerificationRepo.generateCallChannel(mContext, feedMetaData.getPOST_ID(), "post", 0, privateVideoCallChannelNameResponse -> {
            // A non-empty channel name is required; without one, the flow ends with a connection
            // error and a toast.
            if (privateVideoCallChannelNameResponse != null && privateVideoCallChannelNameResponse.getResult() != null && privateVideoCallChannelNameResponse.getResult().getCHANNEL_NAME() != null && !privateVideoCallChannelNameResponse.getResult().getCHANNEL_NAME().isEmpty()) {
                PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance", walletBalanceApiResponse -> {
                    if (walletBalanceApiResponse != null && walletBalanceApiResponse.result != null) {
                        String walletBalance = walletBalanceApiResponse.result.BALANCE;
                        // The fresh balance is saved to preferences before the comparison.
                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance);
                        if ((walletBalance != null && !walletBalance.isEmpty())) {
                            // A balance below the per-minute price, such as "30.00" against 49.0,
                            // reports low balance and opens the send-request dialog. That dialog
                            // continues with checkAvailability only when it returns the
                            // OpenSendCallRequestDialog type. A sufficient balance, or an empty
                            // one, goes straight to checkAvailability.
                            if (Double.parseDouble(walletBalance) < privateCallPrice * 1.0) {
                                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                                    customProgressLoader.dismiss();
                                }
                                StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.LowBalance.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenVideoViewHolder generateCallChannel");
                                SendCallRequestDialog sendCallRequestDialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance.INSTANCE, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), 0L, 0.0, String.valueOf(privateCallPrice), feedMetaData.getPERSON_ID(), 5, (sendCallRequestDialogType, amount, totalBalanceToRequest, senderName) -> {
                                    if (sendCallRequestDialogType == SendCallRequestDialogType.OpenSendCallRequestDialog.INSTANCE) {
                                        checkAvailability(privateVideoCallChannelNameResponse.getResult().getCHANNEL_NAME());
                                    }
                                    return null;
                                });
                                // The dialog is launched only while the activity is alive.
                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                                    CommonExtensionsKt.launchDialogFragment(activity, sendCallRequestDialog);
                            } else {
                                CommonExtensionsKt.logE(this, "StartEventVerificationRepo.privateVideoCallStatus FullScreenVideoViewHolder");
                                checkAvailability(privateVideoCallChannelNameResponse.getResult().getCHANNEL_NAME());
                            }
                        } else {
                            CommonExtensionsKt.logE(this, "StartEventVerificationRepo.privateVideoCallStatus FullScreenVideoViewHolder");
                            checkAvailability(privateVideoCallChannelNameResponse.getResult().getCHANNEL_NAME());
                        }
                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.connectionError(mContext, "Consumer");
                        CommonExtensionsKt.toast(mContext, "Error to fetch Wallet Balance", Toast.LENGTH_SHORT);
                    }
                });
            } else {
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.connectionError(mContext, "Consumer");
                CommonExtensionsKt.toast(mContext, "Something went wrong, Please try again", Toast.LENGTH_SHORT);
                CommonExtensionsKt.logE(thumbImage, "Result Na aaro bhai");
            }
            return null;
        });
    }

    private void checkAvailability(String channelName) {
        // Reports the call as initiated, then asks the API whether the creator can take it, using
        // the cid and xtoken preferences.
        StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.CallInitiated.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenVideoViewHolder checkAvailability");
        ApiClient.getmInstance().getApi().fetchAvailableForCallStatus(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), "availablityCheck", feedMetaData.getPERSON_ID(), 0).enqueue(new retrofit2.Callback<AvailabilityCheckStatusResponse>() {
            @Override
            public void onResponse(Call<AvailabilityCheckStatusResponse> call, Response<AvailabilityCheckStatusResponse> response) {
                AvailabilityCheckStatusResponse availabilityCheckStatusResponse = response.body();
                AvailabilityCheckStatusResponse.Result result = availabilityCheckStatusResponse != null ? availabilityCheckStatusResponse.getResult() : null;
                // An empty body or result ends the flow with a connection error.
                if (availabilityCheckStatusResponse == null || result == null) {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.connectionError(mContext, "Consumer");
                    CommonExtensionsKt.logE(this, "API s Data nhi aarha Alex.. Mere ko mt boliyo.. Sam ko pkd");
                    return;
                }
                // Builds the notification payload: caller photo, name and id, the channel, price
                // and commission, the current time as yyyy-MM-dd HH:mm:ss, and the wallet balance
                // from the response. The payload goes to the calling screen.
                String data = CommonExtensionsKt.privateCallNotificationData(defaultPreferences.getValueString("PHOTO"), defaultPreferences.getValueString("FIRSTNAME"), "post", "callPushNotification", Variables.AGORA_ROLE_CALLER, defaultPreferences.getValueString("USERID"), "Incoming Audio/Video Call", feedMetaData.getPOST_ID(), channelName, privateCallPrice, DateTimeExtensionsKt.formatDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"), privateCallCreatorCommission, false, 0, result.getWALLET_BALANCE());
                // CALL_STATUS "0" with SLOT_AVAILABLE 1 starts the call. "1" means the creator is
                // on another call, and any other value is reported as busy. Both busy paths log a
                // status and open more live shows.
                if ("0".equals(result.getCALL_STATUS()) && 1 == result.getSLOT_AVAILABLE()) {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    callPrivateWithNotification(channelName, data);
                } else if (("1").equals(result.getCALL_STATUS())) {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusyOnAnotherCall.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenVideoViewHolder checkAvailability");
                    CommonExtensionsKt.toast(mContext, "Creator is on another call", Toast.LENGTH_SHORT);
                    CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                } else {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusy.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenVideoViewHolder checkAvailability");
                    CommonExtensionsKt.toast(mContext, "Creator is busy", Toast.LENGTH_SHORT);
                    CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                }
            }

            @Override
            public void onFailure(Call<AvailabilityCheckStatusResponse> call, Throwable t) {
                // A network failure ends with a connection error, the busy message and more live
                // shows.
                t.printStackTrace();
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.connectionError(mContext, "Consumer");
                CommonExtensionsKt.toast(mContext, "Creator is busy now", Toast.LENGTH_SHORT);
                CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
            }
        });
    }

    private void callPushNotification(String channelName, String data) {
        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        message.setText(data);
        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(feedMetaData.getPERSON_ID(), message, new SendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                Utils.getAppCompatActivity(mContext).runOnUiThread(() -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(mContext, "Rtm Message Send Successfully", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(mContext, "FullScreenVideoViewHold");
                    callPrivateWithNotification(channelName, data);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                StartEventVerificationRepo.callPushNotification(mContext, feedMetaData.getPERSON_ID(), data, (isSuccess, message) -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(mContext, "Rtm Message Send Failed", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(mContext, "FullScreenVideoViewHold");
                    if (isSuccess) {
                        callPrivateWithNotification(channelName, data);
                    }
                    if (message != null) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.toast(mContext, message, Toast.LENGTH_SHORT);
                    } else {
                        CommonExtensionsKt.toast(mContext, "Not able to connect the call. Please try after sometime.", Toast.LENGTH_SHORT);
                    }
                    return null;
                });
            }
        });
    }

    private void callPrivateWithNotification(String channelName, String data) {
        CommonExtensionsKt.logE(this, "Push sent successfully CallerImage: " + defaultPreferences.getValueString("PHOTO"));
        // Opens the calling screen as the caller, with both parties' ids, names and photos, the
        // channel, price, commission and payload. Free watch time is 0 and the availability flag
        // is false.
        Intent intent = new Intent(mContext, PrivateCreatorConsumerCallingActivity.class);
        intent.putExtra("called_from", "post");
        intent.putExtra(Variables.CALLEE_USER_ID, feedMetaData.getPERSON_ID());
        intent.putExtra(Variables.CALLER_USER_ID, defaultPreferences.getValueString("USERID"));
        intent.putExtra(Variables.CALLEE_IMAGE_URL, feedMetaData.getPHOTO());
        intent.putExtra(Variables.CALLEE_USER_NAME, feedMetaData.getFIRSTNAME());
        intent.putExtra(Variables.CALLER_IMAGE_URL, defaultPreferences.getValueString("PHOTO"));
        intent.putExtra(Variables.CALLER_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"));
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, privateCallPrice);
        intent.putExtra("previousActivity", screenName);
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, channelName);
        intent.putExtra("feedId", feedMetaData.getPOST_ID());
        intent.putExtra(Variables.IS_CALLER, true);
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, data);
        intent.putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, privateCallCreatorCommission);
        intent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false);
        intent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0);
        mContext.startActivity(intent);
    }

    private void setBoostAndInsightVisible() {
    }

    /**
     * Notified on each single tap of the video and each boost tap.
     */
    public interface HideLiveShowListOnVideo {
        void onVideoClicked();
    }

    /**
     * Receives the playback position in milliseconds and the new playWhenReady value, which is
     * true when the tap resumes playback. It is called just before the tap flips that value.
     */
    public interface RecyclerViewActionListener {
        void onViewClicked(long position, boolean isPause);
    }
}
