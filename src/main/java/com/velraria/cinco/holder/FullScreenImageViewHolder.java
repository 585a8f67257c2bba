/*
 * Binds one feed post (an image, a link or text only) into a full-screen recycler row and answers
 * the taps made on it. onBind first cancels the timers and queued runnables left by the row's
 * previous binding. It then sets up the call button, streak, badges, voice-filter chip, gift
 * widgets, share-icon timer, view counters, Fresco image loading and the event call-to-action.
 * Many fields written in onBind are read later by the click callbacks, so those callbacks rely on
 * onBind having run for the current post: feedMetaData, the attachment fields, privateCallPrice,
 * position and the gift lists. A private call passes through a permission check, a block check,
 * channel creation, a wallet balance check and an availability check before the calling screen
 * opens.
 */
package com.velraria.cinco.holder;

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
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
import com.velraria.cinco.databinding.FullScreenFeedImageBinding;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.dialog.PrivacyPolicyDialog;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.StreakDialog;
import com.velraria.cinco.drawables.CircleProgressBarDrawable;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.DateTimeExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.virtualGift.VirtualGiftGreetingDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OnDialogCloseListener;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.FinalPaymentResult;
import com.velraria.cinco.interfaces.GestureDetectorInterface;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnEventPurchase;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.interfaces.commentSectionClicked;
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
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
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
import com.skydoves.balloon.Balloon;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullScreenImageViewHolder extends BaseViewHolder<FeedMetaData> implements FullScreenAdapterClickEvents, VirtualGiftPurchaseSuccess, OnDialogCloseListener {
    private static final String TAG = "ImageViewHolder";
    private static final long CLICK_TIME_INTERVAL = 300;
    /**
     * Static, so it is shared by every instance of this holder; the static accessors below read
     * and write this one value for all rows.
     */
    private static boolean isExitPip = false;
    private final long mLastClickTime = System.currentTimeMillis();
    private final int tempGiftCount = 0;
    private final boolean isViewRecycled = false;
    private final boolean isCountersAPICalled = false;
    /**
     * Nothing in this class adds to this list, so the constructor seeds the ALLOWED_PAYMENT_ARRAY
     * preference with an empty array, and only when that key is absent.
     */
    private final ArrayList<String> allowedPriceArray = new ArrayList<>();
    /**
     * Hidden again on every bind; nothing in this class makes it visible.
     */
    @BindView(R.id.analytic_dialog)
    public View analyticDialog;
    @BindView(R.id.mainLayout)
    public ConstraintLayout mainLayout;
    @BindView(R.id.postTime)
    public AppCompatTextView postTimeTextView;
    @BindView(R.id.commentButton)
    CustomTextView2 commentButton;
    @BindView(R.id.postcontent)
    SocialTextView postcontent;
    @BindView(R.id.textOnlyPostContent)
    AppCompatTextView textOnlyPostContent;
    @BindView(R.id.loveCount)
    TextView loveCountTextView;
    @BindView(R.id.commentBox)
    TextView commentBox;
    @BindView(R.id.doubleTapLoveIcon)
    AppCompatImageView doubleTapLoveIcon;
    @BindView(R.id.loveSparkButton)
    SparkButton sparkButton;
    @BindView(R.id.love_button)
    ConstraintLayout loveLayout;
    @BindView(R.id.shareButton)
    CustomTextView2 shareButton;
    /**
     * Main media view; LoadImage targets it for image posts, link thumbnails and the placeholder.
     */
    @BindView(R.id.source_photo_drawee)
    public SimpleDraweeView simpleDraweeView;
    /**
     * Replaced on every bind and passed to GeneralUtils.followPeople when the follow button is
     * tapped.
     */
    RecyclerViewFollowButtonListener recyclerViewFollowButtonListener;
    @BindView(R.id.userAvatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.promotedTv)
    TextView promotedTv;
    @BindView(R.id.promotedButton)
    ConstraintLayout promotedButton;
    @BindView(R.id.rootLayout)
    ConstraintLayout rootLayout;
    @BindView(R.id.followNotify)
    FollowNotifyButton followNotify;
    @BindView(R.id.badge)
    SimpleDraweeView badge;
    /**
     * Visible when the post has a caption or event data; hidden only when it has neither.
     */
    @BindView(R.id.moreInCaption)
    public AppCompatImageView moreInCaption;
    @BindView(R.id.activeUserStatusLayout)
    ConstraintLayout activeUserStatusLayout;
    @BindView(R.id.videoLoadingProgressBar)
    ProgressBar videoStatusProgress;
    /**
     * Shown only for LINK posts whose URL contains "youtube"; image posts hide it.
     */
    @BindView(R.id.youtubePlayIcon)
    public AppCompatImageView youtubePlayIcon;
    /**
     * Hidden on every bind; GeneralUtils.setCtaStatus may show it again for event and private-call
     * posts.
     */
    @BindView(R.id.cta_status)
    public AppCompatTextView ctaStatus;
    @BindView(R.id.open_comment)
    AppCompatImageView openComment;
    @BindView(R.id.event_details)
    AppCompatTextView eventDetails;
    @BindView(R.id.earningBadge)
    SimpleDraweeView earningBadge;
    @BindView(R.id.activeUserAndCallsLayout)
    LinearLayout activeUserAndCallsLayout;
    /**
     * Private call button. Its visibility and the callPrice text are decided in onBind from the
     * creator's service data.
     */
    @BindView(R.id.callBtnLayout)
    ConstraintLayout callBtnLayout;
    @BindView(R.id.streakCount)
    AppCompatTextView streakCount;
    @BindView(R.id.flameUserNameIcon)
    AppCompatImageView flameUserNameIcon;
    @BindView(R.id.videoViews)
    public AppCompatTextView videoViews;
    @BindView(R.id.totalCalls)
    AppCompatTextView totalCalls;
    @BindView(R.id.call_price)
    AppCompatTextView callPrice;
    @BindView(R.id.changeVoiceIcon)
    AppCompatTextView changeVoiceIcon;
    @BindView(R.id.virtualWah)
    RelativeLayout virtualWah;
    @BindView(R.id.virtualThumb)
    RelativeLayout virtualThumb;
    @BindView(R.id.wahPrice)
    AppCompatTextView wahPrice;
    /**
     * The text on this button works as the event state: onClickAd, the auto-booking step in onBind
     * and userHelpDialog all branch on what it currently reads.
     */
    @BindView(R.id.cta_button)
    CustomTextView ctaButton;
    @BindView(R.id.watch_now_gif)
    SimpleDraweeView watchNowGif;
    @BindView(R.id.thumbPrice)
    AppCompatTextView thumbPrice;
    @BindView(R.id.wahImage)
    SimpleDraweeView wahImage;
    @BindView(R.id.thumbImage)
    SimpleDraweeView thumbImage;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;
    @BindView(R.id.repostIcon)
    AppCompatImageView repostIcon;
    @BindView(R.id.progressBarThumb)
    ProgressBar progressBarThumb;
    @BindView(R.id.progressBarWah)
    ProgressBar progressBarWah;
    @BindView(R.id.repostCount)
    AppCompatTextView repostCount;
    /**
     * Attachment fields taken from the first attachment in onBind and read by click handlers. A
     * post without attachments nulls attachmenturl and the type.
     */
    private String attachmenturl;
    private String attachmentResourceType;
    /**
     * Parsed with a fallback of 0, so a missing or non-numeric RESOURCE_ID becomes 0.
     */
    private int attachmentResourceId;
    /**
     * Kept so the next onBind can remove the help-dialog task before it fires on a recycled row.
     */
    private Runnable liveShowRunnable;
    /**
     * Kept so the next onBind can remove a counter update that has not run yet.
     */
    private Runnable countersRunnable;
    private EarningBadgeModel earningBadgeModel;
    private GestureDetectorInterface gestureDetector;
    /**
     * Held in a field so the gift sheet's icon-click callback can dismiss the same sheet it was
     * created with.
     */
    private RecentNewGiftCategory recentNewGiftCategory;
    DefaultPreferences defaultPreferences;
    FullScreenFeedImageBinding binding;
    private commentSectionClicked sectionClicked;
    /**
     * Five-second timer that swaps the share icon. It is cancelled and recreated on every bind.
     */
    private CountDownTimer whatsappCountDown;
    private final Context mContext;
    /**
     * One loader shared by the whole private-call flow. Each step that ends the flow dismisses it
     * only if it is showing.
     */
    private final CustomProgressLoader customProgressLoader;
    /**
     * All three handlers use the main looper, so their delayed tasks run on the UI thread and can
     * touch views.
     */
    private final Handler liveShowHandler;
    private final Handler countersHandler;
    private final Handler handler;
    /**
     * Resolved once in the constructor. generateCallChannel checks it for null, finishing and
     * destroyed before it launches a dialog.
     */
    private final AppCompatActivity appCompatActivity;

    Balloon balloon;
    /**
     * Left null here and passed as-is to GeneralUtils.showFeedShareOptions.
     */
    FeedOpsDialog feedOpsDialog = null;
    /**
     * Nothing in this class sets this to true, so the display block in
     * addAndShowVirtualGiftOldUser runs on each call.
     */
    private boolean isNeedToShowVirtualWah = false;
    private String attachmentType;
    private String attachmentShareurl;
    /**
     * Attachment type of the current post; "IMAGE" and "LINK" pick the media branch in onBind and
     * the single-tap action.
     */
    private String post_attachment_type = null;
    private String isThumbSm = null;
    private String thumbnail_Sm_Url = null;
    private String screenName = null;
    private String previousScreen = null;
    /**
     * Fifteen-second timer that rotates the gift shown on virtualWah. It is created once and then
     * restarted, not recreated.
     */
    private CountDownTimer randomCountDown;
    private DialogFragmentPresenter dialogFragmentPresenter;
    private OnEventPurchase onEventPurchase;
    /**
     * True for EVENT posts; the share action sends "Event" instead of "POST" when it is set.
     */
    private boolean isLiveShow = false;
    /**
     * Set through setShouldShowBuyLiveDialog; onBind uses it with postId to tap Book Now
     * automatically for one matching post.
     */
    private boolean shouldShowBuyLiveDialog = false;
    private String postId = "";
    /**
     * Index into virtualGiftResults_3 of the gift shown on virtualWah, which is also the gift a
     * tap on virtualWah pays for.
     */
    private int randomGiftPrice_2;
    private int randomGiftPrice_1;
    /**
     * Tells hideProgressBars which spinner to hide: true means the thumb spinner, false means the
     * wah spinner.
     */
    private boolean isThumbProgressShown = false;
    FeedDeleteListener feedDeleteListener;

    /**
     * Decoded from the cached "virtual_gift_list" preference on each fetch; Gson returns null when
     * that string is null or empty.
     */
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();
    /**
     * Gifts that pass the price filter for the current user type. It is cleared at the start of
     * every fetch because the holder is reused.
     */
    private final ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_1 = new ArrayList<>();
    /**
     * Four gifts copied from virtualGiftResults_1 (indices 1 to 4) for older paying users. The
     * rotation timer shuffles it.
     */
    private ArrayList<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_3 = new ArrayList<>();
    private Postfilterdata voiceFilterDataModel;
    /**
     * Per-minute price used for analytics, the wallet-balance check and the calling-screen extras.
     */
    private double privateCallPrice = 0.0f;
    private Double privateCallCreatorCommission = 0.0;
    /**
     * elapsedRealtime of the last private-call tap that got through; later taps within 3000 ms of
     * it are ignored.
     */
    private long timestampLastClick = 0;
    private FeedMetaData feedMetaData;
    private HomePostRecyclerAdapter homePostRecyclerAdapter;
    /**
     * Adapter position from the last onBind. updatePostAfterShowPurchased passes it to
     * notifyItemChanged, and fetchVirtualGifts shows the wallet nudge only when it is above 0.
     */
    private int position;
    /**
     * elapsedRealtime of this holder's previous bind, used to throttle the automatic Book Now tap.
     */
    private long timestampLastScreen;

    public static boolean isExitPip() {
       return isExitPip;
    }

    public static void setExitPip(boolean exitPip) {
        isExitPip = exitPip;
    }

    public void setOnEventPurchase(OnEventPurchase onEventPurchase) {
        this.onEventPurchase = onEventPurchase;
    }

    public void setPostTimeVisibility(int postTimeVisibility) {
        postTimeTextView.setVisibility(postTimeVisibility);
    }

    public void setCommentVisible(int commentVisible) {
        commentBox.setVisibility(commentVisible);
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public void setGestureDetector(GestureDetectorInterface gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    /**
     * Stores only the adapter; the position comes from onBind. updatePostAfterShowPurchased calls
     * notifyItemChanged on this adapter after a booking on an event that is not live.
     */
    public void setHomePostRecyclerAdapterAndPosition(HomePostRecyclerAdapter homePostRecyclerAdapter) {
        this.homePostRecyclerAdapter = homePostRecyclerAdapter;
    }

    /**
     * Arms the automatic Book Now tap. onBind fires it only for the post whose POST_ID equals this
     * postId.
     */
    public void setShouldShowBuyLiveDialog(boolean shouldShowBuyLiveDialog, String postId) {
        this.shouldShowBuyLiveDialog = shouldShowBuyLiveDialog;
        this.postId = postId;
    }

    public void setShowPromotedButtonNewContent(int gone) {
        promotedButton.setVisibility(gone);
    }

    /**
     * Sets up per-holder state once. Each later onBind reuses the same handlers, loader and
     * preferences object.
     */
    public FullScreenImageViewHolder(View itemView) {
        super(itemView);
        // The data binding is the source of the context; mContext is taken from its root view, not
        // passed in.
        binding = DataBindingUtil.bind(itemView);
        mContext = binding.getRoot().getContext();
        defaultPreferences = new DefaultPreferences(itemView.getContext());
        customProgressLoader = new CustomProgressLoader(mContext);
        liveShowHandler = new Handler(Looper.getMainLooper());
        countersHandler = new Handler(Looper.getMainLooper());
        handler = new Handler(Looper.getMainLooper());
        appCompatActivity = Utils.getAppCompatActivity(mContext);
        // Writes the preference only when the key is missing, so an array stored by other code is
        // never overwritten here.
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY"))
            CommonExtensionsKt.addArrayToSharedPreference(defaultPreferences, allowedPriceArray);
    }

    /**
     * Called for each post shown in this row. It resets what the previous post left behind, then
     * rebuilds every widget from feedMetaData. The order matters: the timers are cancelled before
     * new ones start, and the attachment fields are set before the media and click branches read
     * them.
     */
    @Override
    public void onBind(int position, FeedMetaData feedMetaData, FeedDeleteListener deleteListener, RecyclerViewFollowButtonListener listener) {
        this.position = position;
        // Stops the gift rotation from the previous post, so a recycled row does not keep rotating
        // gifts that belonged to another post.
        if (randomCountDown != null)
            randomCountDown.cancel();
        binding.setFeedMetaData(feedMetaData);
        // Makes this holder the binding's click handler, so the FullScreenAdapterClickEvents
        // callbacks below receive the layout's clicks.
        binding.setItemClickListener(this);
        binding.setWatchNowGif(watchNowGif);
        this.feedMetaData = feedMetaData;
        CommonExtensionsKt.logE(this, "CTAButton: " + ctaButton.getText());

        // An online creator shows both the status and the outer row. An offline creator hides only
        // the status; the outer row is hidden next, and only when the call-count view is also
        // gone.
        if (1 == this.feedMetaData.getIS_ONLINE()) {
            activeUserAndCallsLayout.setVisibility(View.VISIBLE);
            activeUserStatusLayout.setVisibility(View.VISIBLE);
        } else {
            activeUserStatusLayout.setVisibility(View.GONE);
        }

        // Example: the creator is offline and totalCalls is GONE, so the outer row becomes GONE.
        // If totalCalls were visible, the outer row would keep its current visibility.
        if (activeUserStatusLayout.getVisibility() == View.GONE && totalCalls.getVisibility() == View.GONE) {
            activeUserAndCallsLayout.setVisibility(View.GONE);
        }

        CreatorServiceDataModel creatorServiceDataModel = feedMetaData.getCREATOR_SERVICE_DATA();

        if (creatorServiceDataModel != null) {
            privateCallCreatorCommission = creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE();
        }

        // The call button appears only on other users' posts whose creator has service data with
        // AVAILBALE_FOR_CALL set to "1"; every other case hides it.
        if (!GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID()) && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel)) {
            if (!CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getAVAILBALE_FOR_CALL()) && "1".equals(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) {
                // On a PRIVATE_CALL post the button stays hidden. The price text and
                // privateCallPrice still come from the post's call data rather than from the
                // creator's settings.
                if (Objects.equals(feedMetaData.getPOST_TYPE(), "PRIVATE_CALL")) {
                    callBtnLayout.setVisibility(View.GONE);
                    if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                        if (0 == (feedMetaData.getCallData().getPRICE_PER_MIN()) && 0 == (feedMetaData.getCallData().getPRICE_PER_MIN())) {
                            callPrice.setText("Free");
                        } else {
                            // intValue truncates the price: 12.9 becomes "₹ 12 /min", while
                            // privateCallPrice keeps 12.9.
                            callPrice.setText("\u20B9 " + feedMetaData.getCallData().getPRICE_PER_MIN().intValue() + " /min"); // Add value of Call price
                        }
                    } else {
                        callBtnLayout.setVisibility(View.GONE);
                    }
                    if (feedMetaData.getCallData() != null && feedMetaData.getCallData().getPRICE_PER_MIN() != null) {
                        privateCallPrice = feedMetaData.getCallData().getPRICE_PER_MIN();
                    }
                } else if (creatorServiceDataModel != null && creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE() != null &&
                        !creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE().isEmpty() &&
                        "1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())) {
                    callBtnLayout.setVisibility(View.VISIBLE);
                    if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                        if (0 == (creatorServiceDataModel.getPRIVATE_CALL_PRICE()) && 0 == (creatorServiceDataModel.getPRIVATE_CALL_PRICE())) {
                            callPrice.setText("Free");
                        } else {
                            callPrice.setText("\u20B9 " + creatorServiceDataModel.getPRIVATE_CALL_PRICE().intValue() + "/min"); // Add value of Call price
                        }
                    } else {
                        callBtnLayout.setVisibility(View.GONE);
                    }
                    if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                        // Keeps the full double, which is later compared with the wallet balance
                        // in generateCallChannel.
                        privateCallPrice = creatorServiceDataModel.getPRIVATE_CALL_PRICE();
                    }
                } else {
                    callBtnLayout.setVisibility(View.GONE);
                    callPrice.setText("Private Call");
                }
            } else {
                callBtnLayout.setVisibility(View.GONE);
            }
        } else {
            callBtnLayout.setVisibility(View.GONE);
        }


        // Passes the stored picture-in-picture state to the static flag in
        // FullScreenVideoViewHolder. It only sets the flag to true and never clears it.
        if (defaultPreferences.getValueBoolean(Variables.IS_IN_PIP)) {
            FullScreenVideoViewHolder.setInVideoViewHolder(true);
        }

        // 0 means the current user has not reposted this post (white icon); any other value shows
        // the filled red icon.
        int is_REPOSTED_BY_CURRENT = this.feedMetaData.getIS_REPOSTED_BY_CURRENT();
        if ((is_REPOSTED_BY_CURRENT == 0)) {
            repostIcon.setImageResource(R.drawable.ic_repost_white);
        } else {
            repostIcon.setImageResource(R.drawable.ic_repost_filled_red);
        }

        if (feedMetaData.getSTREAK_DATA() != null) {
            // The count is a string and is parsed as an int. Example: "5" shows the flame and "5";
            // "0", an empty string or null hides both.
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

        String userName = feedMetaData.getFIRSTNAME();

        promotedTv.setVisibility(View.GONE);

        Log.e(TAG, "onBind: IsMyOwnSession: " + GeneralUtils.isOwnPost(defaultPreferences, this.feedMetaData.getPERSON_ID()) + " PersonId: " + this.feedMetaData.getPERSON_ID());

        // Quick-gift widgets are prepared only on other people's posts. fetchVirtualGifts calls
        // stopCountdown again itself.
        if (!GeneralUtils.isOwnPost(defaultPreferences, this.feedMetaData.getPERSON_ID())) {
            stopCountdown();
            fetchVirtualGifts();
        }

        // Forwards DOWN, MOVE and UP to the optional gesture detector; MOVE is also passed to the
        // root's own onTouchEvent. Returning false leaves the event unconsumed, so the root's
        // normal touch handling and click listeners still run.
        binding.getRoot().setOnTouchListener((view, motionEvent) -> {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN: {
                    if (gestureDetector != null) {
                        gestureDetector.onDown(motionEvent);
                    }

                    break;
                }

                case MotionEvent.ACTION_MOVE:
                    if (gestureDetector != null) {
                        gestureDetector.onMove(motionEvent);
                    }
                    binding.getRoot().onTouchEvent(motionEvent);
                    break;

                case MotionEvent.ACTION_UP: {
                    if (gestureDetector != null) {
                        gestureDetector.onUp(motionEvent);
                    }
                    break;
                }


            }

            return false;
        });
        // Both values are replaced on every bind and read again when the badge and voice-filter
        // chip are set up below.
        this.earningBadgeModel = feedMetaData.getEARNING_BADGE_DETAILS();
        voiceFilterDataModel = PostAttachments.getVoiceFilterData(FeedMetaData.getPostAttachment(feedMetaData));
        // One pixel size is used for both width and height when the earning-badge icon is decoded.
        int dimens = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
        // The earning badge shows only when badges are assigned and the first badge's CREATORLEVEL
        // is not "1".
        if (null != earningBadgeModel && earningBadgeModel.getISBADGESASSIGNED() == 1) {
            // Only the first entry of BADGEDETAILS is read, for both the level check and the icon.
            if (earningBadgeModel.getBADGEDETAILS() != null && (!earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL().equals("1"))) {
                earningBadge.setVisibility(View.VISIBLE);
                String badgeUri = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                new FrescoImageLoader(mContext).loadSmallImages(earningBadge, dimens, dimens, Uri.parse(badgeUri));
            } else {
                earningBadge.setVisibility(View.GONE);
            }
        } else {
            earningBadge.setVisibility(View.GONE);
        }
        // Writes a single app-wide preference, so the last bound row wins. Status values other
        // than 0, 1 and 3 leave the stored value unchanged.
        if (feedMetaData.getBOOST_STATUS() == 0) {
            defaultPreferences.SavePreferences(Variables.Boost_Status, "0");
        } else if (feedMetaData.getBOOST_STATUS() == 1) {
            defaultPreferences.SavePreferences(Variables.Boost_Status, "1");
        } else if (feedMetaData.getBOOST_STATUS() == 3) {
            defaultPreferences.SavePreferences(Variables.Boost_Status, "3");
        }

        // Shows the voice-filter chip only when the post has attachments and filter data. Filter
        // "1" is labelled Child and "2" Horror; any other id hides the chip.
        if (null != feedMetaData.getPOST_ATTACHMENTS() && null != voiceFilterDataModel) {
            String filterId = voiceFilterDataModel.getFILTER_ID();
            // Type id of the first attachment, captured now for the camera launch when the chip is
            // tapped.
            String attachmentTypeId = String.valueOf(feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE_ID());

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

            changeVoiceIcon.setOnClickListener((v) -> {
                // Asks for the live and story permissions first. A non-null result stops with a
                // toast, singular when it holds one entry, so only a null result logs the filter
                // and opens the camera with this filter and attachment type.
                CommonExtensionsKt.launchDialogFragment((AppCompatActivity) (mContext), PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), strings -> {
                    if (strings != null) {
                        if (strings.size() == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                    if (filterId.equals("1")) {
                        CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "child");
                    } else if (filterId.equals("2")) {
                        CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "horror");
                    } else {
                        CleverTapUtils.voiceFilterEvent(screenName, "Voice_mod_video", "none");
                    }
                    StartActivityUtils.handleCameraOpen(mContext, filterId, attachmentTypeId);
                    return null;
                }));
            });
        } else {
            changeVoiceIcon.setVisibility(View.GONE);
        }

        // Raises the gift icon and count above the media so they stay visible and tappable.
        giftGif.bringToFront();
        giftCount.bringToFront();
        postTimeTextView.setText(feedMetaData.getTIME_ELAPSED_STRING());

        // Runs only when gifting is disabled on this post; it hides the icon and the count.
        if (binding.getFeedMetaData().getIS_VIRTUAL_GIFT_ENABLED() != 1) {
            giftGif.setVisibility(View.GONE);
            giftCount.setVisibility(View.GONE);
        }

        // Builds a res-scheme URI whose path is the drawable's numeric resource ID, which is how
        // Fresco loads app resources.
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.gift_box_new)).build();
        new FrescoImageLoader(binding.getRoot().getContext()).LoadImage(giftGif, uri, false);

        // The analytics event needs the first attachment, so it is skipped for posts without
        // attachments; the gift sheet opens either way.
        giftGif.setOnClickListener((v) -> {
            if (!feedMetaData.getPOST_ATTACHMENTS().isEmpty()) {
                CleverTapUtils.feedVirtualGiftClicked(screenName, "Gift_Icon_click", defaultPreferences.getValueString("USERID"), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), feedMetaData.getFIRSTNAME(), feedMetaData.getPOST_CONTENT(), feedMetaData.getPERSON_ID());
            }
            openGiftScreen(feedMetaData);
        });

        // The number is shown only to users whose paying-age preference is "OLD". Example: 7 gifts
        // shows "7" for OLD users and the gift label for everyone else.
        if (binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED() != 0) {
            if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("OLD")) {
                giftCount.setText(String.valueOf(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED()));
            } else {
                giftCount.setText(R.string.gift);
            }
        } else {
            giftCount.setText(R.string.gift);
        }

        // Same action as the gift icon but with a different analytics label. This handler reads
        // the first attachment without checking the list first.
        giftCount.setOnClickListener((v) -> {
            CleverTapUtils.feedVirtualGiftClicked(screenName, "Gift_Number_click", defaultPreferences.getValueString("USERID"), feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE(), feedMetaData.getFIRSTNAME(), feedMetaData.getPOST_CONTENT(), feedMetaData.getPERSON_ID());

            openGiftScreen(feedMetaData);
        });


        // A post type of exactly "EVENT" marks a live show; the share action reads this flag.
        isLiveShow = feedMetaData.getPOST_TYPE().equals("EVENT");

        // removeCallbacksAndMessages(null) clears everything queued on each handler, including the
        // previous post's help dialog and counter update.
        if (this.liveShowHandler != null) {
            if (this.liveShowRunnable != null) {
                liveShowHandler.removeCallbacks(liveShowRunnable);
            }
            liveShowHandler.removeCallbacksAndMessages(null);
        }

        if (this.countersHandler != null) {
            if (this.countersRunnable != null) {
                countersHandler.removeCallbacks(countersRunnable);
            }
            countersHandler.removeCallbacksAndMessages(null);
        }

        // Cancels the previous post's timer so its onFinish does not swap the icon on this row.
        if (whatsappCountDown != null) {
            whatsappCountDown.cancel();
        }

        // Keeps the plain share icon for five seconds and then switches to the WhatsApp icon.
        // Example: bound at t=0, the icon changes at about t=5 s. The tag records which icon is
        // currently showing.
        whatsappCountDown = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                shareButton.getIcon().setImageResource(R.drawable.ic_share_icon_vector);
                shareButton.setTag(Variables.shareBtn_shareTag);
            }

            @Override
            public void onFinish() {
                shareButton.getIcon().setImageResource(R.drawable.ic_whatsapp_icon_round);
                shareButton.setTag(Variables.shareBtn_whatsappTag);
            }
        }.start();


        // Reports a time-spent value of "0" for the first attachment as an "IMAGE". Promoted posts
        // also send ADFEED_ID. The call is posted to the handler rather than run inline, so a
        // later bind can still remove it.
        if (feedMetaData.getIS_PROMOTED() > 0) {
            if (!feedMetaData.getPOST_ATTACHMENTS().isEmpty()) {
                countersRunnable = () -> BackgroundTask.updateVideoTimeSpentWithAdFeed(itemView.getContext(), "0", feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "IMAGE", feedMetaData.getADFEED_ID());
                countersHandler.post(countersRunnable);
            }
        } else {
            if (!feedMetaData.getPOST_ATTACHMENTS().isEmpty()) {
                countersRunnable = () -> BackgroundTask.updateVideoTimeSpent(itemView.getContext(), "0", feedMetaData.getPOST_ID(), feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_ID(), "IMAGE");
                countersHandler.post(countersRunnable);
            }
        }

        this.feedDeleteListener = deleteListener;
        this.recyclerViewFollowButtonListener = listener;

        videoStatusProgress.setVisibility(View.GONE);

        GeneralUtils.setBadges(binding.getRoot().getContext(), feedMetaData, badge);

        // Returning true consumes the long press, so a long press on the caption triggers nothing
        // else.
        postcontent.setOnLongClickListener(v -> true);
		
        if (feedMetaData.getPOST_CONTENT() != null && feedMetaData.getPOST_CONTENT().length() > 0) {
            moreInCaption.setVisibility(View.VISIBLE);
        } else {
            // Without a caption, the arrow depends on event data; getEVENT_DATA must not be null
            // on this path.
            if (feedMetaData.getEVENT_DATA().size() > 0) {
                moreInCaption.setVisibility(View.VISIBLE);
            } else {
                moreInCaption.setVisibility(View.GONE);
            }
        }

        // Takes every attachment value from the first attachment only; any further attachments are
        // ignored.
        if (feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
            textOnlyPostContent.setVisibility(View.GONE);
            PostAttachments postAttachments = feedMetaData.getPOST_ATTACHMENTS().get(0);
            attachmenturl = postAttachments.getPOST_ATTACHMENT_URL();

            attachmentShareurl = postAttachments.getDOWNLOAD_POST_ATTACHMENT_URL();
            // Sharing uses the download URL when one exists and falls back to the display URL.
            if (TextUtils.isEmpty(attachmentShareurl) || attachmentShareurl == null) {
                attachmentShareurl = attachmenturl;
            }
            post_attachment_type = postAttachments.getPOST_ATTACHMENT_TYPE();
            isThumbSm = postAttachments.getIS_POST_ATTACHMENT_THUMB_SM();
            thumbnail_Sm_Url = postAttachments.getPOST_ATTACHMENT_THUMB_SM_URL();
            attachmentResourceType = postAttachments.getRESOURCE_TYPE();
            attachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
            attachmentResourceId = GeneralUtils.parseWithDefault(postAttachments.getRESOURCE_ID(), 0);
            // Prefer the sized image path when one is available
            String imagePath = Utils.getImagePath(postAttachments.getIMAGE_SIZES(), postAttachments.getPOST_ATTACHMENT_BASE_URL(), postAttachments.getIMAGE_EXTENSION());
            if (!TextUtils.isEmpty(imagePath)) {
                attachmenturl = imagePath;
            }
        } else {
            // A reused row drops the previous post's attachment.
            attachmenturl = post_attachment_type = null;
            // Newlines become <br> because HTML rendering would otherwise merge the lines.
            // Example: "Hi\nthere" shows on two lines.
            if (!feedMetaData.getPOST_CONTENT().isEmpty()) {
                textOnlyPostContent.setVisibility(View.VISIBLE);
                textOnlyPostContent.setText(Html.fromHtml(feedMetaData.getPOST_CONTENT().replaceAll("\n", "<br>")));
            }
        }
        // All three love targets call loveAction with false, marking a tap rather than a
        // double-tap. They differ only in the analytics event logged.
        loveLayout.setOnClickListener(v -> {
            CleverTapUtils.feedActionButton(screenName, "Love", feedMetaData.getLANGUAGE_NAME(), attachmentType, feedMetaData.getPOST_ID());
            GeneralUtils.loveAction(sparkButton, feedMetaData, false, loveCountTextView);
        });
        loveCountTextView.setOnClickListener(v -> {
            CleverTapUtils.buttonClickedNew(screenName, "Outside_Love_Count_Open");
            GeneralUtils.loveAction(sparkButton, feedMetaData, false, loveCountTextView);
        });
        sparkButton.setOnClickListener(v -> {
            CleverTapUtils.feedActionButton(screenName, "Love", feedMetaData.getLANGUAGE_NAME(), attachmentType, feedMetaData.getPOST_ID());
            GeneralUtils.loveAction(sparkButton, feedMetaData, false, loveCountTextView);
        });

        // Image posts load progressively. When the small-thumbnail flag is "Y" and a URL is
        // present, that thumbnail is shown first as a low-resolution preview. A null isThumbSm
        // loads the full image directly.
        if (!TextUtils.isEmpty(attachmenturl) && "IMAGE".equals(post_attachment_type)) {
            // The media branch is chosen by attachment type: IMAGE loads the picture, LINK shows a
            // video thumbnail or text, and anything else gets a placeholder when the post has no
            // text.
            Log.e(TAG, "onBind: Image fetched of User -> " + feedMetaData.getFIRSTNAME());
            String image = attachmenturl;
            youtubePlayIcon.setVisibility(View.GONE);
            Uri imageUri = Uri.parse(image);
            textOnlyPostContent.setVisibility(View.GONE);
            // Any parse or load error is only printed; the row still binds, just without its
            // image.
            try {
                if ("Y".equals(isThumbSm) && !TextUtils.isEmpty(thumbnail_Sm_Url)) {
                    Uri comressUri = Uri.parse(thumbnail_Sm_Url);
                    LoadImage(simpleDraweeView, imageUri, comressUri, false);
                } else {
                    LoadImage(simpleDraweeView, imageUri, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(attachmenturl) && "LINK".equals(post_attachment_type)) {
            // Only URLs containing "youtube" get a thumbnail and play icon. Other links show the
            // post text as plain text, not HTML.
            if (attachmenturl.contains("youtube")) {
                textOnlyPostContent.setVisibility(View.GONE);
                youtubePlayIcon.setVisibility(View.VISIBLE);
                String previewThumbnail = GeneralUtils.getVideoYoutubeThumbnail(attachmenturl);
                if (previewThumbnail != null && previewThumbnail.length() > 0) {
                    LoadImage(simpleDraweeView, Uri.parse(previewThumbnail), false);
                }
            } else {
                textOnlyPostContent.setVisibility(View.VISIBLE);
                textOnlyPostContent.setText(feedMetaData.getPOST_CONTENT());
            }
        } else {
            // With no usable attachment and no text, the content-not-available drawable fills the
            // media view.
            if (TextUtils.isEmpty(feedMetaData.getPOST_CONTENT())) {
                Uri placeholderUri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.content_not_available)).build();
                LoadImage(simpleDraweeView, placeholderUri, false);
            }
        }

        doubleTapLoveIcon.setVisibility(View.GONE);
        // A double tap shows and animates the heart and loves the post with the double-tap flag
        // set to true. A single tap opens the link in a custom tab, and only on LINK posts.
        rootLayout.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick() {
                doubleTapLoveIcon.setVisibility(View.VISIBLE);
                VelrariaAnimationUtils.animateHeart(doubleTapLoveIcon);
                GeneralUtils.loveAction(sparkButton, feedMetaData, true, loveCountTextView);
            }

            @Override
            public void onSingleClick() {
                if ("LINK".equalsIgnoreCase(post_attachment_type)) {
                    GeneralUtils.chromeTabs(itemView.getContext(), attachmenturl);
                }
            }
        });
        FeedMetaData.setViews(videoViews, feedMetaData);
        FeedMetaData.setPostContent(postcontent, feedMetaData);
        analyticDialog.setVisibility(View.GONE);
        ctaStatus.setVisibility(View.GONE);
        // On event posts, setCtaStatus sets the call-to-action text from the start time and
        // ownership, and the help dialog is then scheduled. Private-call posts use the same helper
        // with no event data.
        if (feedMetaData.getPOST_TYPE().equals("EVENT")) {
            if (feedMetaData.getEVENT_DATA().size() > 0) {
                GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(itemView.getContext(), feedMetaData.getPERSON_ID()), feedMetaData.getEVENT_DATA().get(0).getEVENT_START_DATETIME(), feedMetaData.getEVENT_DATA().get(0), watchNowGif, feedMetaData.getTOTAL_CALL_RECEIVED(), feedMetaData.getPOST_TYPE());
                userHelpDialog();
            }
        } else if (feedMetaData.getPOST_TYPE().equals("PRIVATE_CALL")) {
            GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(itemView.getContext(), feedMetaData.getPERSON_ID()), null, null, watchNowGif, feedMetaData.getTOTAL_CALL_RECEIVED(), feedMetaData.getPOST_TYPE());
        } else {
            analyticDialog.setVisibility(View.GONE);
        }
        // The analytics call reads the first event entry, so this arrow relies on the post
        // carrying event data.
        openComment.setOnClickListener(v -> {
            CleverTapUtils.analyticDialogPDS("Post Detail Screen", "Description_Arrow", defaultPreferences.getValueString("USERID"), feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            GeneralUtils.openFeedCommentScreen(v.getContext(), feedMetaData, screenName, null, ctaButton);
            CleverTapUtils.ixtelinEventsPreviousScreen("comment", previousScreen);
        });
        eventDetails.setOnClickListener(v -> {
            CleverTapUtils.analyticDialogPDS("Post Detail Screen", "DESCRIPTION", defaultPreferences.getValueString("USERID"), feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            GeneralUtils.openFeedCommentScreen(v.getContext(), feedMetaData, "Post Detail Screen", null, ctaButton);
        });

        // Auto-taps Book Now 400 ms after binding the armed post, and only if the previous bind of
        // this holder was more than 1000 ms ago. Example: binds at 10,000 and 10,600 ms skip it; a
        // bind at 11,200 ms fires it. The tap happens only if the button then reads Book Now.
        if (shouldShowBuyLiveDialog && feedMetaData.getPOST_ID().equals(postId) && SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
            new Handler().postDelayed(() -> {
                if (ctaButton.getText().equals(ctaButton.getContext().getString(R.string.book_now)))
                    ctaButton.performClick();
            }, 400);
        }
        // Updated after the check, so the check compares against the previous bind, not this one.
        timestampLastScreen = SystemClock.elapsedRealtime();
    }

    /**
     * Cancels without discarding the timer, so refreshGiftDataInEvery15Sec can restart the same
     * instance later.
     */
    private void stopCountdown() {
        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
    }


    /**
     * Loads one image with progressive rendering and tap-to-retry, reusing the view's old
     * controller. Passing false for update_view_size lets both the intermediate and the final
     * image reset the view's aspect ratio. A circular semi-white progress drawable is drawn while
     * loading, and all errors are only printed.
     */
    public void LoadImage(final SimpleDraweeView v, Uri imagePath, final boolean update_view_size) {
        try {
            ControllerListener AbstractDraweeControllerBuilder = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (!update_view_size) {
                        updateViewSize(imageInfo, v);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!update_view_size) {
                        updateViewSize(imageInfo, v);
                    }
                }
            };

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imagePath).setProgressiveRenderingEnabled(true).build();
            PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true).setOldController(v.getController()).setTapToRetryEnabled(true);
            pipelineDraweeControllerBuilder.setControllerListener(AbstractDraweeControllerBuilder);
            pipelineDraweeControllerBuilder.setImageRequest(imageRequest);
            DraweeController controller = pipelineDraweeControllerBuilder.build();
            v.setController(controller);

            CircleProgressBarDrawable circleProgressBarDrawable = new CircleProgressBarDrawable();
            circleProgressBarDrawable.setColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.semi_white, null));
            circleProgressBarDrawable.setBackgroundColor(ResourcesCompat.getColor(itemView.getContext().getResources(), R.color.transparent, null));
            v.getHierarchy().setProgressBarImage(circleProgressBarDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the full image with a low-resolution request for the thumbnail URL, so Fresco shows
     * the thumbnail until the full image arrives. This overload sets no progress drawable. Its
     * listener is untyped, so the image info is cast back to ImageInfo.
     */
    public void LoadImage(final SimpleDraweeView v, Uri imagePath, Uri compressImagePath, final boolean update_view_size) {
        try {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (!update_view_size) {
                        updateViewSize((ImageInfo) imageInfo, v);
                    }
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!update_view_size) {
                        updateViewSize((ImageInfo) imageInfo, v);
                    }
                }
            };
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(imagePath).setLocalThumbnailPreviewsEnabled(true).setProgressiveRenderingEnabled(true).build();
            ImageRequest lowResImageRequest = ImageRequest.fromUri(compressImagePath);
            PipelineDraweeControllerBuilder pipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).setAutoPlayAnimations(true).setOldController(v.getController()).setTapToRetryEnabled(true).setControllerListener(controllerListener).setLowResImageRequest(lowResImageRequest);
            DraweeController controller = pipelineDraweeControllerBuilder.build();
            v.setController(controller);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Either orientation gets the same result: full width, wrap-content height, and an aspect
     * ratio of width over height. Example: a 1080x1350 image gives 0.8, so on a 1080 px wide view
     * Fresco sizes it 1350 px tall.
     */
    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView feedPhotoOrVideoDrawee) {
        if (imageInfo != null) {
            try {
                if (imageInfo.getWidth() > imageInfo.getHeight()) {
                    feedPhotoOrVideoDrawee.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    feedPhotoOrVideoDrawee.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    feedPhotoOrVideoDrawee.setAspectRatio(((float) imageInfo.getWidth()) / imageInfo.getHeight());
                } else {
                    feedPhotoOrVideoDrawee.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    feedPhotoOrVideoDrawee.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    feedPhotoOrVideoDrawee.setAspectRatio(((float) imageInfo.getWidth()) / imageInfo.getHeight());
                }
            } catch (Exception m) {
                m.printStackTrace();
            }


        }
    }


    /**
     * The analytics event depends on the button's current label: "Follow" and "Notify" each log
     * their own event, and any other label logs nothing. The follow action runs in every case.
     */
    @Override
    public void onClickFollowUser(FeedMetaData feedMetaData, View view) {
        FollowNotifyButton followButton = (FollowNotifyButton) view;


        if (followButton.getViewTextView().getText().equals("Follow")) {
            CleverTapUtils.commonFollowEvent(screenName, "content_follow", defaultPreferences.getValueString("USERID"), feedMetaData.getPERSON_ID(), null);
        } else if (followButton.getViewTextView().getText().equals("Notify")) {
            CleverTapUtils.notifyFollowUserWithUserIds(screenName, "UserNotify", defaultPreferences.getValueString("USERID"), feedMetaData.getPERSON_ID());

        }


        GeneralUtils.followPeople(itemView.getContext(), feedMetaData, followButton, recyclerViewFollowButtonListener);
    }

    /**
     * Opens the comment screen, then logs the Comment action with the attachment type from the
     * last bind.
     */
    @Override
    public void onClickCommentButton(FeedMetaData feedMetaData, View v) {

        GeneralUtils.openFeedCommentScreen(v.getContext(), feedMetaData, screenName, null, ctaButton);
        CleverTapUtils.feedActionButton(screenName, "Comment", feedMetaData.getLANGUAGE_NAME(), post_attachment_type, null);

    }

    /**
     * Same love action as the in-row listeners, with a tap rather than a double-tap, plus an
     * analytics event.
     */
    @Override
    public void onClickLikeButton(FeedMetaData feedMetaData) {
        GeneralUtils.loveAction(sparkButton, feedMetaData, false, loveCountTextView);
        CleverTapUtils.feedActionButton(screenName, "Love", feedMetaData.getLANGUAGE_NAME(), post_attachment_type, null);
    }

    /**
     * Opens the list of users who loved the post; a null post does nothing.
     */
    @Override
    public void onClickLikeCount(FeedMetaData feedMetaData, View v) {

        if(feedMetaData != null){

            GeneralUtils.openPostLikes(v.getContext(), feedMetaData.getPOST_ID());
        }
    }


    /**
     * Opens the shared options sheet in "share" mode, typed "Event" for live shows and "POST"
     * otherwise, at this row's adapter position.
     */
    @Override
    public void onClickShareButton(FeedMetaData feedMetaData, View v) {
        CleverTapUtils.ixtelinEventsPreviousScreen("share", previousScreen);
        CleverTapUtils.feedActionButtonNew(screenName, "Share", feedMetaData.getLANGUAGE_NAME(), attachmentType, feedMetaData.getPOST_ID(), feedMetaData.getPERSON_ID(), "");
        boolean isOwnSession = "PRIVATE_CALL".equals(feedMetaData.getPOST_TYPE());
        GeneralUtils.showFeedShareOptions(v.getContext(), feedOpsDialog, feedDeleteListener, feedMetaData, getAdapterPosition(), true, screenName, isLiveShow ? "Event" : "POST", null, "share", this.feedMetaData);

    }

    /**
     * Shows a loader that can't be dismissed by tapping outside it, then turns the UTM-tagged post
     * URL into a dynamic link. Success shares the dynamic link; failure shares the untagged
     * POST_URL. Both paths dismiss the loader before sharing.
     */
    private void openWhatsAppWithDynamicLink(FeedMetaData feedMetaData) {
        CustomProgressLoader customProgressLoader = new CustomProgressLoader(mContext);
        customProgressLoader.setCanceledOnTouchOutside(false);
        customProgressLoader.show();
        AppCompatActivity compatActivity = Utils.getAppCompatActivity(mContext);

        String deepLink = feedMetaData.getPOST_URL();
        deepLink = GeneralUtils.getUtmUrlLink(deepLink, "App_Share", "Whatsapp", "Content_share", "IMAGE", screenName);
        GeneralUtils.getDynamicVideoOrImageLink(deepLink, new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                shareOnWhatsapp(dynamicLink, feedMetaData);
            }

            @Override
            public void onFailure(String failureCause) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                shareOnWhatsapp(feedMetaData.getPOST_URL(), feedMetaData);
            }
        });
    }
    /**
     * Html.fromHtml followed by toString reduces the share text to plain text, with newlines kept
     * through the <br> conversion. The first attachment's URL is passed along as the media.
     */
    private void shareOnWhatsapp(String url, FeedMetaData feedMetaData) {
        GeneralUtils generalUtils = new GeneralUtils();
        String shareContentMsgText = generalUtils.generateSharableText(mContext, attachmentType, feedMetaData.getPOST_CONTENT(), feedMetaData.getFIRSTNAME(), url);
        Spanned spanned = Html.fromHtml(shareContentMsgText.replace("\n", "<br>"));
        ShareIntent shareIntent = new ShareIntent(mContext, feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_URL(), spanned.toString());
        shareIntent.shareOnWhatsapp();
    }

    /**
     * Opens the same options sheet as share but in "more" mode, with the raw attachment type.
     */
    @Override
    public void onClickMoreButton(FeedMetaData feedMetaData, View v) {
        boolean isOwnSession = "PRIVATE_CALL".equals(feedMetaData.getPOST_TYPE());
        GeneralUtils.showFeedShareOptions(v.getContext(), feedOpsDialog, feedDeleteListener, feedMetaData, getAdapterPosition(), true, screenName, post_attachment_type, null, "more", this.feedMetaData);

    }

    @Override
    public void onClickUserProfile(FeedMetaData feedMetaData, View v) {
        CleverTapUtils.buttonClick(screenName, "profile");
        GeneralUtils.openUserProfile(v.getContext(), feedMetaData.getPERSON_ID());
    }

    /**
     * Opens the comment screen through the overload that takes no screen name.
     */
    @Override
    public void onClickSeeMoreCaption(FeedMetaData feedMetaData, View v) {
        GeneralUtils.openFeedCommentScreen(v.getContext(), feedMetaData, null, ctaButton);

    }

    /**
     * Reposts of other users' posts go straight through. On the viewer's own post, undoing an
     * existing repost goes through, and a new repost is refused with a toast when
     * isPostCreatedSevenDayBefore returns true.
     */
    @Override
    public void onClickRepostButton(FeedMetaData feedMetaData, View v) {
        CleverTapUtils.ixtelinEventsPreviousScreen("repost", previousScreen);
        if (feedMetaData != null) {
            if (GeneralUtils.isOwnSession(v.getContext(), feedMetaData.getPERSON_ID())) {
                if (feedMetaData.getIS_REPOSTED_BY_CURRENT() == 1) {
                    GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, screenName);
                } else {
                    if (GeneralUtils.isPostCreatedSevenDayBefore(feedMetaData.getCREATED_AT())) {
                        Toast.makeText(v.getContext(), "You can’t repost your own story before 7 days. ", Toast.LENGTH_LONG).show();
                    } else {
                        GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, screenName);
                    }
                }
            } else {
                GeneralUtils.repostFeed(v.getContext(), feedMetaData, repostIcon, repostCount, screenName);
            }
        }
    }

    /**
     * Bound to the comment count and comment image. It logs a "comment" event and then applies the
     * same repost rules as the method above, using the fixed screen name "Post Detail Screen".
     */
    @OnClick({R.id.comment_count, R.id.comment_image})
    public void onClickRepostButton(View v) {
        CleverTapUtils.ixtelinEventsPreviousScreen("comment", previousScreen);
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

    /**
     * Uses the resource type and id from the last bind, with 0 when the id could not be parsed.
     */
    @Override
    public void onClickResourceDetails(FeedMetaData feedMetaData, View view) {
        if (feedMetaData != null) {
            GeneralUtils.openResourceDetailPage(view.getContext(), attachmentResourceType, String.valueOf(attachmentResourceId));
            CleverTapUtils.selectedMusic(screenName, "RDS_IMAGE", String.valueOf(attachmentResourceId), null, null, -1);
        }
    }

    @OnClick(R.id.cta_status)
    public void onClickCTAStatus() {
        new PrivacyPolicyDialog(mContext, mContext.getString(R.string.post_privacy_policy), false).show();
    }

    /**
     * Dispatches the main button tap. Private-call posts start a call and ad posts open their
     * first action. Event posts branch on the current button text: view bookings, invite, go live,
     * watch now or book now.
     */
    @Override
    public void onClickAd(FeedMetaData feedMetaData, View v) {
        if (feedMetaData != null && Objects.equals(feedMetaData.getPOST_TYPE(), "PRIVATE_CALL")) {
            onClickPrivateCall();
        } else {
            if (feedMetaData != null && feedMetaData.getACTION_DATA() != null && feedMetaData.getACTION_DATA().size() > 0 && "ADFEED".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                ActionDataFeedModel actionDataFeedModel = feedMetaData.getACTION_DATA().get(0);
                GeneralUtils.adFeedDetails(v.getContext(), actionDataFeedModel.getACTION_RESOURCE_TYPE(), actionDataFeedModel.getACTION_BUTTON_CODE(), actionDataFeedModel.getACTION_RESOURCE_LINK(), attachmentResourceType, attachmentResourceId, false);
            } else if (feedMetaData.getEVENT_DATA() != null && feedMetaData.getEVENT_DATA().size() > 0 && "EVENT".equalsIgnoreCase(feedMetaData.getPOST_TYPE())) {
                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                // Opens bookings and revenue for the show; an id that can't be parsed is sent as
                // 0.
                if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.view_booking_and_revenue))) {
                    CleverTapUtils.buttonClickedNew("Post Detail Screen", "view_BR");
                    Intent intent = new Intent(v.getContext(), BookingAndRevenueDetailActivity.class);
                    intent.putExtra("showid", GeneralUtils.parseWithDefault(feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID(), 0));
                    v.getContext().startActivity(intent);
                } else if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.invite_friends))) {
                    if (GeneralUtils.isOwnSession(v.getContext(), feedMetaData.getPERSON_ID())) {
                        GeneralUtils.inviteToReferral((binding.getRoot().getContext()), eventData);
                    } else {
                        CleverTapUtils.shareOnPDSInviteOrNormalShare("Post Detail Screen", "liveshow_invitefriends", "consumer");
                        openWhatsAppWithDynamicLink(feedMetaData);
                    }
                } else if (GeneralUtils.isOwnSession(v.getContext(), feedMetaData.getPERSON_ID())) {
                    if (ctaButton.getText().equals(v.getContext().getString(R.string.time_to_go_live))) {
                        CleverTapUtils.goLiveClicked(screenName, "GoLive", feedMetaData.getPOST_ID(), eventData.getLIVE_EVENT_ID(), eventData.getEVENT_TITLE(), eventData.getEVENT_START_DATETIME(), eventData.getEVENT_URL(), eventData.getORDER_PRICE_PER_TICKET(), eventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
                        CommonExtensionsKt.logE(this,"IS_CALL_UPDATE: "+eventData.getIS_CALL_UPDATE() +" CREATOR_SERVICE_DATA: "+defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)+" ORDER_PRICE_PER_TICKET: "+eventData.getORDER_PRICE_PER_TICKET());
                        // Opens the instant waiting screen only when the call flag is 0, public
                        // calls are enabled ("1"), and the ticket price parses to zero. Example:
                        // "0.00" opens the waiting screen; "49.00" enters the broadcast.
                        if(eventData.getIS_CALL_UPDATE() == 0 && "1".equals(defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE))
                                && eventData.getORDER_PRICE_PER_TICKET() != null && !eventData.getORDER_PRICE_PER_TICKET().isEmpty() && (Double.parseDouble(eventData.getORDER_PRICE_PER_TICKET()) == 0 || Double.parseDouble(eventData.getORDER_PRICE_PER_TICKET()) == 0)  ){
                            CommonExtensionsKt.logE(this, "IS_CALL_UPDATE inner: "+eventData.getIS_CALL_UPDATE() +" CREATOR_SERVICE_DATA: "+defaultPreferences.getValueString(Variables.IS_PUBLIC_CALL_ENABLE)+" ORDER_PRICE_PER_TICKET: "+(Double.parseDouble(eventData.getORDER_PRICE_PER_TICKET()) == 0)+" order: "+((Double.parseDouble(eventData.getORDER_PRICE_PER_TICKET()) == 0) || (Double.parseDouble(eventData.getORDER_PRICE_PER_TICKET())==0)));
                            // Set before the screen starts, so a later tap on the same event data
                            // goes to the broadcast entry instead.
                            eventData.setIS_CALL_UPDATE(1);
                            Intent intent = new Intent(mContext, InstantLiveShowWaitingActivity.class);
                            intent.putExtra("post_id",feedMetaData.getPOST_ID());
                            intent.putExtra("liveEventId",eventData.getLIVE_EVENT_ID());
                            intent.putExtra("event_title",eventData.getEVENT_TITLE());
                            intent.putExtra("screenName",screenName);
                            mContext.startActivity(intent);
                        }else {
                            GeneralUtils.validateEventAndEnter(v.getContext(), "broadcast", eventData.getLIVE_EVENT_ID(), feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), eventData.getEVENT_TITLE(), feedMetaData.getPOST_ID(), screenName);
                        }

                    } else {
                        // For any other owner state, the button's own text is shown as a toast.
                        GeneralUtils.toastMsg(v.getContext(), ctaButton.getText().toString());
                    }
                } else {
                    if (ctaButton.getText().equals(v.getContext().getResources().getString(R.string.watch_now))) {
                        CleverTapUtils.watchNowClicked(screenName, "WatchNow", feedMetaData.getPOST_ID(), eventData.getLIVE_EVENT_ID(), eventData.getEVENT_TITLE(), eventData.getEVENT_DESC(), eventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"));
                        // While the picture-in-picture preference is set, entering another show is
                        // refused with a toast.
                        if(defaultPreferences.getValueBoolean(Variables.IS_IN_PIP)){
                            Toast.makeText(mContext, "You are already in live show", Toast.LENGTH_SHORT).show();
                        }else {
                            // Subscribers go through validateEventAndEnter; non-subscribers go
                            // through directEnterInLiveShow.
                            if (eventData.getIS_EVENT_SUBSCRIBED() == 1) {
                                GeneralUtils.validateEventAndEnter(v.getContext(), "consume", eventData.getLIVE_EVENT_ID(), feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), eventData.getEVENT_TITLE(), feedMetaData.getPOST_ID(), screenName);
                            } else {
                                GeneralUtils.directEnterInLiveShow(mContext, "consume", eventData.getLIVE_EVENT_ID(), this.feedMetaData.getFIRSTNAME(), this.feedMetaData.getPOST_ID(), null, null, null, screenName, false);
                            }
                        }
                    } else if (ctaButton.getText().toString().contains(v.getContext().getResources().getString(R.string.book_now))) {
                        CleverTapUtils.bookNowClicked(screenName, "BookNow", feedMetaData.getPOST_ID(), eventData.getLIVE_EVENT_ID(), eventData.getEVENT_TITLE(), eventData.getEVENT_DESC(), eventData.getEVENT_THUMBNAIL(), eventData.getEVENT_START_DATETIME(), eventData.getEVENT_URL(), eventData.getORDER_PRICE_PER_TICKET(), eventData.getARTIST_ID(), defaultPreferences.getValueString("USERID"), eventData.getIS_GOLD_MEMBER(), previousScreen);
                        if ((eventData.getORDER_PRICE_PER_TICKET().equals("0.00"))) {
                            PaymentOptionsRepository.subscribeLiveEvent(mContext, eventData.getLIVE_EVENT_ID(), (is_purchased) -> updatePostAfterShowPurchased(v, feedMetaData, eventData));
                        } else {
                            LiveTicketPurchased liveTicketPurchased = (is_purchased, order_id_or_gift_id, message, show_blocked) -> updatePostAfterShowPurchased(v, feedMetaData, eventData);
                            BuyLiveEvent buyLiveEvent = new BuyLiveEvent(v.getContext(), feedMetaData, liveTicketPurchased);
                            buyLiveEvent.setScreenName(screenName);
                            buyLiveEvent.FetchWalletBalance(true);
                        }

                    }
                }
            }
        }
    }

    /**
     * Marks the event as subscribed and sets a global purchased flag. A live event whose status is
     * not "2" switches to Watch Now. Otherwise the text becomes the owner's or viewer's next
     * action, the booking count goes up by one, the row is rebound, and setCtaStatus runs again.
     * The left icon then follows the final text, and the booking is saved.
     */
    private void updatePostAfterShowPurchased(View v, FeedMetaData feedMetaData, FeedEventData eventData) {
        eventData.setIS_EVENT_SUBSCRIBED(1);
        defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", true);

        if (GeneralUtils.checkIfEventIsLive(eventData) && !eventData.getEVENT_STATUS_ID().equals("2")) {
            ctaButton.setText(itemView.getContext().getResources().getString(R.string.watch_now));
        } else {
            if (GeneralUtils.isOwnSession(v.getContext(), feedMetaData.getPERSON_ID()))
                ctaButton.setText(itemView.getContext().getResources().getString(R.string.view_booking_and_revenue));
            else
                ctaButton.setText(itemView.getContext().getResources().getString(R.string.invite_friends));
            if (!eventData.getTOTAL_TICKET_BOOKED().isEmpty()) {
                // The booked count is stored as a string. Example: "14" becomes "15".
                eventData.setTOTAL_TICKET_BOOKED(String.valueOf(Integer.parseInt(eventData.getTOTAL_TICKET_BOOKED()) + 1));
                eventData.setIS_EVENT_SUBSCRIBED(1);
            }
            this.homePostRecyclerAdapter.notifyItemChanged(position);
            GeneralUtils.setCtaStatus(itemView.getContext(), ctaButton, ctaStatus, GeneralUtils.isOwnSession(ctaButton.getContext(), feedMetaData.getPERSON_ID()), eventData.getEVENT_START_DATETIME(), eventData, watchNowGif, this.feedMetaData.getTOTAL_CALL_RECEIVED(), this.feedMetaData.getPOST_TYPE());
        }
        GeneralUtils.setLeftDrawableIconCTAButton(ctaButton.getContext(), ctaButton, ctaButton.getText().toString(), watchNowGif);
        GeneralUtils.saveBookedLiveShow(itemView.getContext(), this.feedMetaData.getPOST_ID(), 1);
    }


    /**
     * Opens the profile of the user who reposted; it does nothing when there is no repost data or
     * no person id.
     */
    @Override
    public void onClickRepostUserName(FeedMetaData feedMetaData, View view) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            RepostDetails repostDetails = feedMetaData.getRepostDetails();
            if (repostDetails != null) {
                String personId = repostDetails.getREPOSTED_BY_PERSON_ID();
                if (personId != null)
                    GeneralUtils.openUserProfile(view.getContext(), personId);
            }
        }
    }

    /**
     * A MILESTONE first badge opens the milestone dialog; any other badge, or an empty list, opens
     * the gold badge dialog.
     */
    @Override
    public void onClickBadge(FeedMetaData feedMetaData, View view) {
        if (GeneralUtils.isValidFeedData(feedMetaData)) {
            if (feedMetaData.getBADGE_DETAILS().size() > 0) {
                BadgeModel badge = feedMetaData.getBADGE_DETAILS().get(0);
                if (badge.BADGE_TYPE.equals("MILESTONE")) {
                    BadgeDialog badgeDialog = new BadgeDialog(itemView.getContext(), badge, feedMetaData.getFIRSTNAME(), false);
                    badgeDialog.setScreenName(screenName);
                    badgeDialog.show();
                } else {
                    openNewGoldBadge(feedMetaData);
                }
            } else {
                openNewGoldBadge(feedMetaData);
            }
        }
    }

    /**
     * Re-reads the earning badge from the tapped post and builds the dialog from its first badge
     * entry.
     */
    @Override
    public void onClickEarningBadge(FeedMetaData feedMetaData, View view) {
        this.earningBadgeModel = feedMetaData.getEARNING_BADGE_DETAILS();
        CleverTapUtils.buttonClickedEarningBadge(screenName, "BUTTON_CLICKED", this.earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
        BadgeDialog badgeDialog = new BadgeDialog(itemView.getContext(), this.earningBadgeModel, this.earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME(), Uri.parse(this.earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON()), feedMetaData.getFIRSTNAME(), this.earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC(), this.earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "");
        badgeDialog.setScreenName(screenName);
        badgeDialog.show();
    }

    private void openNewGoldBadge(FeedMetaData feedMetaData) {
        BadgeDialog badgeDialog = new BadgeDialog(itemView.getContext(), true, feedMetaData.getFIRSTNAME(), Uri.parse(feedMetaData.getPHOTO()));
        badgeDialog.setScreenName(screenName);
        badgeDialog.show();
    }


    /**
     * Only configures the recycler passed in; no reference to it is kept.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemViewCacheSize(-1);
    }

    /**
     * Runs 1.5 s after binding and reads the button text when it runs, not when it was scheduled.
     * It is kept in a field so the next bind can cancel it.
     */
    private void userHelpDialog() {
        this.liveShowRunnable = () -> {
            GeneralUtils.openUserHelpDialog(itemView.getContext(), ctaButton, ctaButton.getText().toString());
        };
        liveShowHandler.postDelayed(liveShowRunnable, 1500);
    }

    /**
     * Opens the gift sheet through DialogFragmentPresenter when one is available, and through the
     * activity's support fragment manager otherwise. Tapping a gift icon shows the greeting and
     * closes the sheet. Successful payments call onPaymentSuccess.
     */
    private void openGiftScreen(FeedMetaData feedMetaData) {
        recentNewGiftCategory = new RecentNewGiftCategory(feedMetaData, screenName, "CONTENT", this::onPaymentSuccess, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean iconClicked, String giftItemIcon, String title) {
                openVirtualGreetingDialog();
                if (recentNewGiftCategory != null)
                    recentNewGiftCategory.dismiss();
            }
        });
        DialogFragmentPresenter dialogFragmentPresenter = DialogFragmentPresenterProviders.of((FragmentActivity) (binding.getRoot().getContext()));
        if (dialogFragmentPresenter != null) {
            dialogFragmentPresenter.show(recentNewGiftCategory, recentNewGiftCategory.getTag());
        } else {
            recentNewGiftCategory.show(((AppCompatActivity) (binding.getRoot().getContext())).getSupportFragmentManager(), recentNewGiftCategory.getTag());
        }
    }

    /**
     * Adds one to the bound post's gift total and shows the number, whatever the paying-age state.
     * Example: 7 becomes "8".
     */
    @Override
    public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        binding.getFeedMetaData().setTOTAL_GIFT_RECEIVED(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED() + 1);
        giftCount.setText(String.valueOf(binding.getFeedMetaData().getTOTAL_GIFT_RECEIVED()));
    }

    /**
     * Rebuilds the quick-gift candidates from the cached gift list. NEW users get gifts priced
     * under 1; others get gifts above the stored average, which defaults to 1 when the preference
     * is empty. Example: "12.5" sets the threshold at 12.5.
     */
    private void fetchVirtualGifts() {
        stopCountdown();
        String avgGiftPriceValue = defaultPreferences.getValueString(Variables.AVG_GIFT_AMOUNT_VALUE);
        double avgGiftAmount = 1;
        if (!avgGiftPriceValue.equals("")) {
            avgGiftAmount = Double.parseDouble(avgGiftPriceValue);
        }

        Gson gson = new Gson();
        Type giftList = new TypeToken<ArrayList<VirtualGiftResponse.VirtualGiftResult>>() {
        }.getType();
        String giftListString = defaultPreferences.fetchCustomArrayFromSharedPreference("virtual_gift_list");
        virtualGiftResults = gson.fromJson(giftListString, giftList);
        // Cleared here because the list is a final field reused across binds; without this, gifts
        // from earlier posts would pile up.
        virtualGiftResults_1.clear();

        if (virtualGiftResults != null && !virtualGiftResults.isEmpty()) {

            for (VirtualGiftResponse.VirtualGiftResult giftResults : virtualGiftResults) {
                if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                    addAndShowVirtualGiftForNewUser(giftResults);

                } else {
                    addAndShowVirtualGiftOldUser(giftResults, avgGiftAmount);
                }
            }
        }
        // The wallet nudge needs a row below the first, no more than 3 app sessions, a positive
        // wallet balance and no balloon showing. The static flag is set before showing, so later
        // rows skip the nudge while it holds "Assigned".
        if (position > 0) {
            handler.postDelayed(() -> {
                if (defaultPreferences.getIntValue(Variables.APP_SESSION_COUNT, 0) <= 3) {
                    if (Double.parseDouble(defaultPreferences.getValueString(Variables.WALLAT_BALANCE_FOR_NUDGE)) > 0) {
                        if (balloon == null || !balloon.isShowing()) {
                            if (Variables.showGiftNudge.equals("")) {
                                Variables.showGiftNudge = "Assigned";
                                String giftThankYouText = "Use wallet balance to Send Gift";
                                GeneralUtils.showGiftMessage(giftThankYouText, virtualWah);
                            }
                        }
                    }
                }
            }, 200);
        }
    }

    /**
     * Runs once per cached gift. A gift is kept if it costs more than the average, or if it is the
     * only cached gift. Once more than four are kept, entries 1 to 4 are copied, skipping index 0.
     * Example: prices 5, 10, 20, 50, 100, 200 with an average of 8 keep 10 to 200 and show 20, 50,
     * 100 and 200.
     */
    private void addAndShowVirtualGiftOldUser(VirtualGiftResponse.VirtualGiftResult giftResults, double avgGiftAmount) {
        if (Double.parseDouble(giftResults.getGIFT_ITEM_PRICE()) > avgGiftAmount) {
            virtualGiftResults_1.add(giftResults);
        } else if (virtualGiftResults.size() == 1) {
            virtualGiftResults_1.add(giftResults);
        }
        if (!isNeedToShowVirtualWah) {
            if (!virtualGiftResults_1.isEmpty() && virtualGiftResults_1.size() > 4) {
                this.virtualGiftResults_3 = new ArrayList<>(virtualGiftResults_1.subList(1, 5));
            }
            isNeedToShowVirtualWah = false;
            // Called for every gift, so the 15-second rotation restarts from the top on each one.
            refreshGiftDataInEvery15Sec();

            if (!virtualGiftResults_3.isEmpty()) {
                virtualWah.setVisibility(View.VISIBLE);
                // randomGiftPrice_2 is an index into virtualGiftResults_3. It is reset to 0 before
                // it is read, so the gift shown is the one a tap pays for; the timer's onFinish sets
                // it to a new random index.
                randomGiftPrice_2 = 0;
                wahImage.setImageURI(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
                wahPrice.setText(GeneralUtils.formatRupeeWithSpace(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_PRICE()));
                virtualWah.bringToFront();
            } else {
                virtualWah.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first call creates a timer that, every 15 s, shuffles the four gifts, picks a random
     * index, updates the icon and price, and starts itself again, so it loops until cancelled.
     * Later calls only restart it from 15 s.
     */
    private void refreshGiftDataInEvery15Sec() {
        if (randomCountDown == null) {
            randomCountDown = new CountDownTimer(15 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (virtualGiftResults_3 != null && !virtualGiftResults_3.isEmpty())
                        Collections.shuffle(virtualGiftResults_3);
                    virtualWah.setVisibility(View.VISIBLE);
                    // The index covers the whole list. Example: 4 gifts and a random value of 0.73
                    // give (int) 2.92, which is 2.
                    randomGiftPrice_2 = (int) (Math.random() * (virtualGiftResults_3.size()));
                    if (virtualGiftResults_3 != null && !virtualGiftResults_3.isEmpty()) {
                        wahImage.setImageURI(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
                        wahPrice.setText(GeneralUtils.formatRupeeWithSpace(virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_PRICE()));
                    }
                    start();
                }
            }.start();
        } else {
            randomCountDown.cancel();
            randomCountDown.start();
        }
    }

    /**
     * Keeps gifts priced below 1, for example "0.50", and shows the first one. Both size branches
     * show the same gift. If nothing qualifies, both gift buttons are hidden.
     */
    private void addAndShowVirtualGiftForNewUser(VirtualGiftResponse.VirtualGiftResult giftResults) {
        if (Double.parseDouble(giftResults.getGIFT_ITEM_PRICE()) < 1) {
            virtualGiftResults_1.add(giftResults);
        }

        if (virtualGiftResults_1 != null && !virtualGiftResults_1.isEmpty()) {

            if (virtualGiftResults_1.size() == 1) {
                virtualWah.setVisibility(View.VISIBLE);
                wahImage.setImageURI(virtualGiftResults_1.get(0).getGIFT_ITEM_ICON());
                wahPrice.setText(Html.fromHtml("&#8377; " + virtualGiftResults_1.get(0).getGIFT_ITEM_PRICE()));
            }
            else {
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
     * Pays for the second gift in the full cached list, and only on other users' posts. The thumb
     * spinner is shown and flagged so hideProgressBars hides that same spinner.
     */
    @OnClick(R.id.virtualThumb)
    public void virtualThumb() {
        if (!GeneralUtils.isOwnPost(defaultPreferences, this.feedMetaData.getPERSON_ID())) {
            VelrariaAnimationUtils.scaleUpAnim(mContext, virtualThumb);
            progressBarThumb.setVisibility(View.VISIBLE);
            progressBarWah.setVisibility(View.GONE);
            isThumbProgressShown = true;
            if (virtualGiftResults != null && virtualGiftResults.size() > 1) {
                proccedPayment(virtualGiftResults.get(1));
            }
        }
    }


    /**
     * Counts gifts only for NEW users, using a static counter. At 3 gifts the user is stored as
     * "OLD". The stored count is updated while it is still 3 or less. Example: the counter goes
     * from 2 to 3, the user becomes OLD, and "3" is saved.
     */
    private void saveGiftCount() {
        if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("NEW")) {
            Variables.giftCounter++;
            if (Variables.giftCounter >= 3) {
                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, "OLD");
            }

            if (Integer.parseInt(defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT")) <= 3)
                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(Variables.giftCounter));
        }
    }

    /**
     * NEW users pay for the first under-1 gift. Others pay for the gift at the displayed index, so
     * the gift on screen is the one bought. The icon is saved to preferences either way.
     */
    @OnClick(R.id.virtualWah)
    public void virtualWah() {
        if (!GeneralUtils.isOwnPost(defaultPreferences, this.feedMetaData.getPERSON_ID())) {
            isThumbProgressShown = false;
            if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                if (!virtualGiftResults_1.isEmpty()) {
                    proccedPayment(virtualGiftResults_1.get(0));
                    defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, virtualGiftResults_1.get(0).getGIFT_ITEM_ICON());
                }
            } else {
                if (!virtualGiftResults_3.isEmpty()) {
                    proccedPayment(virtualGiftResults_3.get(randomGiftPrice_2));
                    defaultPreferences.SavePreferences(Variables.GIFT_ICON_NEW, virtualGiftResults_3.get(randomGiftPrice_2).getGIFT_ITEM_ICON());
                }
            }
        }
    }

    /**
     * Every purchase callback hides the active spinner. A final success also asks the host
     * activity to refresh the wallet balance, and the icon callback opens the greeting. This
     * holder is passed in as the success listener, so the gift count goes up too.
     */
    private void proccedPayment(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {

        VirtualGiftPaymentUtil paymentUtil = new VirtualGiftPaymentUtil(mContext, screenName, defaultPreferences, virtualGiftResult, feedMetaData, new purchaseConfirmed() {
            @Override
            public void startPurchase() {
                hideProgressBars();
            }

            @Override
            public void startPurchase(String promoCodeVal) {
                hideProgressBars();
            }
        }, u -> hideProgressBars(), this, new FinalPaymentResult() {
            @Override
            public void onSuccess() {
                hideProgressBars();
                fetchWalletBalance();
            }

            @Override
            public void onFailure() {
                hideProgressBars();
            }
        }, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean iconClicked, String giftItemIcon, String title) {
                openVirtualGreetingDialog();
            }
        });

        paymentUtil.proceedPayment();
    }

    private void hideProgressBars() {
        if (isThumbProgressShown) {
            progressBarThumb.setVisibility(View.GONE);
        } else {
            progressBarWah.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the greeting only while the activity is alive and its fragment manager is not
     * destroyed. It counts the gift first, so a skipped greeting also skips the count.
     */
    private void openVirtualGreetingDialog() {
        if (!((AppCompatActivity) mContext).isFinishing() && !((AppCompatActivity) mContext).getSupportFragmentManager().isDestroyed()) {
            saveGiftCount();
            new VirtualGiftGreetingDialog(mContext, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), defaultPreferences.getValueString("FIRSTNAME")).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "greetings");
        }

    }


    /**
     * Only these three host activities refresh the balance; any other host does nothing.
     */
    private void fetchWalletBalance() {
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).fetchWalletBalance();
        } else if (mContext instanceof GridToListActivity) {
            ((GridToListActivity) mContext).fetchWalletBalance();
        } else if (mContext instanceof FullScreenFeedDetails) {
            ((FullScreenFeedDetails) mContext).fetchWalletBalance();
        }
    }

    /**
     * The post's owner opens the full streak details. Other viewers see a streak dialog. Posts
     * without streak data do nothing.
     */
    @OnClick({R.id.streakCount, R.id.flameUserNameIcon})
    public void onClickStreakFlame() {
        if (feedMetaData.getSTREAK_DATA() != null) {
            if (defaultPreferences.getValueString("USERID").equals(feedMetaData.getPERSON_ID())) {
                Intent intent = new Intent(mContext, StreakDetailsActivity.class);
                intent.putExtra("streak_data", feedMetaData.getSTREAK_DATA());
                intent.putExtra("streak_time_to_expire", feedMetaData.getSTREAK_DATA().getEXPIRED_HOURS());
                intent.putExtra("portfolioId", feedMetaData.getPERSON_ID());
                mContext.startActivity(intent);
            } else {
                new StreakDialog(mContext, feedMetaData.getFIRSTNAME(), feedMetaData.getSTREAK_DATA().getSTREAK_CREATION_COUNT(), feedMetaData.getSTREAK_DATA().getLB_TAB_ID()).show();
            }
        }
    }

    /**
     * Shows a thank-you balloon and a pulse on the avatar with a 5 px white circular border. After
     * 2.2 s the border width is set to 0 and the same params are applied again to remove it.
     */
    @Override
    public void onDialogClose() {
        String giftThankYouText = "Thank You " + defaultPreferences.getValueString("FIRSTNAME");

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);

        roundingParams.setBorder(Color.parseColor("#FFFFFF"), 5.0f);
        roundingParams.setRoundAsCircle(true);
        GeneralUtils.showThankYouBalloon(giftThankYouText, userAvatar);
        userAvatar.getHierarchy().setRoundingParams(roundingParams);
        VelrariaAnimationUtils.scaleUpAnimPulseUserAvtar(mContext, userAvatar);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                roundingParams.setBorder(Color.parseColor("#FFFFFF"), 0.0f);
                userAvatar.getHierarchy().setRoundingParams(roundingParams);
            }
        }, 2200);
    }

    /**
     * Analytics runs on every tap, but the flow itself is throttled to one tap per 3000 ms.
     * Example: taps at 10,000 and 12,000 ms run once; a tap at 13,500 ms runs again. Only a tap
     * that gets past the throttle updates the timestamp.
     */
    @OnClick(R.id.callBtnLayout)
    public void onClickPrivateCall() {
        CleverTapUtils.dialPrivateCallWithPrice(screenName, "Private_Call_Dial_Button", privateCallPrice, "Call Button", feedMetaData.getFIRSTNAME(), feedMetaData.getPERSON_ID(), feedMetaData.getPOST_ID(), false);
        if (SystemClock.elapsedRealtime() - timestampLastClick > 3000) {
            if (!GeneralUtils.isOwnSession(mContext, feedMetaData.getPERSON_ID())) {
                CommonExtensionsKt.launchDialogFragment((AppCompatActivity) (mContext), PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), strings -> {
                    if (strings != null) {
                        if (strings.size() == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
                    // After permissions are granted, the creator must still be marked available
                    // ("1"). Then the block check must return "N" with the activity alive before a
                    // call channel is created.
                    if (feedMetaData.getCREATOR_SERVICE_DATA() != null &&
                            !(CommonExtensionsKt.isNullOrEmpty(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())) &&
                            "1".equals(feedMetaData.getCREATOR_SERVICE_DATA().getAVAILBALE_FOR_CALL())) {
                        StartEventVerificationRepo.checkUserBlock(mContext, feedMetaData.getPERSON_ID(), s -> {
                            if (!s.equals("N") || ((AppCompatActivity) (mContext)).isFinishing() || ((AppCompatActivity) (mContext)).isDestroyed()) {
                                CommonExtensionsKt.toast(mContext, "The Call cannot be connected right now.", Toast.LENGTH_SHORT);
                                CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                            } else {
                                generateCallChannel();
                            }
                            return null;
                        });
                    } else {
                        CommonExtensionsKt.toast(mContext, "Creator is busy, try again later.", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                    }
                    return null;
                }));
            } else {
                CommonExtensionsKt.toast(mContext, "You can't call yourself", Toast.LENGTH_SHORT);
            }
            timestampLastClick = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Creates a call channel for this post. Without a channel name it shows an error. With one, it
     * fetches and stores the wallet balance; a balance below the per-minute price reports low
     * balance and offers the request dialog, otherwise it goes on to the availability check.
     */
    private void generateCallChannel() {
        CommonExtensionsKt.logE(this, "SourceId: " + feedMetaData.getPOST_ID());
        if (customProgressLoader != null && !customProgressLoader.isShowing()) {
            customProgressLoader.show();
        }
        StartEventVerificationRepo.generateCallChannel(mContext, feedMetaData.getPOST_ID(), "post", 0, (privateVideoCallTokenResponse) -> {
            if (privateVideoCallTokenResponse != null && privateVideoCallTokenResponse.getResult() != null && privateVideoCallTokenResponse.getResult().getCHANNEL_NAME() != null && !privateVideoCallTokenResponse.getResult().getCHANNEL_NAME().isEmpty()) {
                PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance", checkWalletBalanceResponse -> {
                    if (checkWalletBalanceResponse != null && checkWalletBalanceResponse.result != null) {
                        String walletBalance = checkWalletBalanceResponse.result.BALANCE;
                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance);

                        // Example: a price of 30 with a balance of "25.5" is low balance; a
                        // balance of "30" is not less than the price, so the call proceeds.
                        if (walletBalance != null && !walletBalance.isEmpty() && Double.parseDouble(walletBalance) < (privateCallPrice * (1))) {
                            if (customProgressLoader != null && customProgressLoader.isShowing()) {
                                customProgressLoader.dismiss();
                            }
                            StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.LowBalance.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenImageViewHolder generateCallChannel");

                            final SendCallRequestDialog requestDialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance.INSTANCE, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(),
                                    0L, 0.0, String.valueOf(privateCallPrice), feedMetaData.getPERSON_ID(), 5, (sendCallRequestDialogType, aLong, aDouble, aBoolean) -> {
                                        // Only the dialog's OpenSendCallRequestDialog result
                                        // continues to the availability check with the channel
                                        // already created.
                                        if (sendCallRequestDialogType == SendCallRequestDialogType.OpenSendCallRequestDialog.INSTANCE) {
                                            checkAvailability(privateVideoCallTokenResponse.getResult().getCHANNEL_NAME());
                                        }
                                        return null;
                                    });
                            // The dialog is launched only while the cached activity is present and
                            // alive.
                            if (this.appCompatActivity != null && !this.appCompatActivity.isFinishing() && !this.appCompatActivity.isDestroyed()) {
                                CommonExtensionsKt.launchDialogFragment(appCompatActivity, requestDialog);
                            }

                        } else {
                            CommonExtensionsKt.logE(this, "StartEventVerificationRepo.privateVideoCallStatus FullScreenImageViewHolder");
                            checkAvailability(privateVideoCallTokenResponse.getResult().getCHANNEL_NAME());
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
                CommonExtensionsKt.logE(this, "Result Na aaro bhai");
            }
            return null;
        });
    }

    /**
     * Reports the call as initiated, then asks the server whether the creator is free. The call
     * notification payload includes the current time formatted as yyyy-MM-dd HH:mm:ss and the
     * returned wallet balance.
     */
    private void checkAvailability(String channelName) {
        StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.CallInitiated.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenImageVideoHolder checkAvailability");
        String customerId = defaultPreferences.getValueString("cid");
        String xtoken = defaultPreferences.getValueString("xtoken");
        ApiClient.getmInstance().getApi().fetchAvailableForCallStatus(customerId, xtoken, "availablityCheck", feedMetaData.getPERSON_ID(), 0).enqueue(new Callback<AvailabilityCheckStatusResponse>() {

            @Override
            public void onResponse(Call<AvailabilityCheckStatusResponse> call, Response<AvailabilityCheckStatusResponse> response) {
                AvailabilityCheckStatusResponse globalApiResponse = response.body();
                AvailabilityCheckStatusResponse.Result result = globalApiResponse != null ? globalApiResponse.getResult() : null;
                if (globalApiResponse != null && result != null) {
                    String callerImage = defaultPreferences.getValueString("PHOTO");
                    String callerName = defaultPreferences.getValueString("FIRSTNAME");
                    String notificationData = CommonExtensionsKt.privateCallNotificationData(callerImage, callerName, "post", "callPushNotification", Variables.AGORA_ROLE_CALLER, defaultPreferences.getValueString("USERID"), "Incoming Audio/Video Call", feedMetaData.getPOST_ID(), channelName, privateCallPrice, DateTimeExtensionsKt.formatDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"), privateCallCreatorCommission, false, 0, result.getWALLET_BALANCE());
                    // Status "0" with a free slot opens the calling screen. Status "1" means the
                    // creator is on another call. Any other combination is reported as busy. Every
                    // branch dismisses the loader first.
                    if ("0".equals(result.getCALL_STATUS()) && 1 == result.getSLOT_AVAILABLE()) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        callPrivateWithNotification(channelName, notificationData);
                    } else if ("1".equals(result.getCALL_STATUS())) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusyOnAnotherCall.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenImageViewHolder checkAvailability");
                        CommonExtensionsKt.toast(mContext, "Creator is on another call", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);

                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        StartEventVerificationRepo.privateVideoCallStatus(mContext, PrivateCallStatus.UserBusy.INSTANCE.getStatus(), "Consumer", "", "", "FullScreenImageViewHolder checkAvailability");
                        CommonExtensionsKt.toast(mContext, "Creator is busy", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(mContext, 0);
                    }
                } else {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.connectionError(mContext, "Consumer");
                    CommonExtensionsKt.logE(this, "API s Data nhi aarha Alex.. Mere ko mt boliyo.. Sam ko pkd");
                }
            }

            // A network failure dismisses the loader, reports a connection error and shows the
            // busy message.
            @Override
            public void onFailure(Call<AvailabilityCheckStatusResponse> call, Throwable t) {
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

    /**
     * Performs the same thank-you balloon and temporary avatar border as onDialogClose.
     */
    private void showBalloon() {
        String giftThankYouText = "Thank You " + defaultPreferences.getValueString("FIRSTNAME");

        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setBorder(Color.parseColor("#FFFFFF"), 5.0f);
        roundingParams.setRoundAsCircle(true);
        GeneralUtils.showThankYouBalloon(giftThankYouText, userAvatar);
        userAvatar.getHierarchy().setRoundingParams(roundingParams);
        VelrariaAnimationUtils.scaleUpAnimPulseUserAvtar(mContext, userAvatar);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                roundingParams.setBorder(Color.parseColor("#FFFFFF"), 0.0f);
                userAvatar.getHierarchy().setRoundingParams(roundingParams);
            }
        }, 2200);
    }

    /**
     * Sends the call payload to the creator as a peer message. On success, the loader, toast, call
     * service and calling screen run through runOnUiThread so they happen on the UI thread. On
     * failure, the server-side push is tried, and the calling screen opens only when it reports
     * that a retry applies.
     */
    private void callPushNotification(String channelName, String notificationData) {
        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        message.setText(notificationData);
        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(feedMetaData.getPERSON_ID(), message, new SendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                AppCompatActivity compatActivity = Utils.getAppCompatActivity(mContext);
                compatActivity.runOnUiThread(() -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(mContext, "Rtm Message Send Successfully", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(mContext, "ImageViewHolder");

                    callPrivateWithNotification(channelName, notificationData);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                StartEventVerificationRepo.callPushNotification(mContext, feedMetaData.getPERSON_ID(), notificationData, (isToRetry, errorMsg) -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(mContext, "Rtm Message Send Failed", Toast.LENGTH_LONG);
                    CommonExtensionsKt.startPrivateCallService(mContext, "ImageViewHolder");
                    if (isToRetry) {
                        callPrivateWithNotification(channelName, notificationData);
                    }
                    if (errorMsg != null) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.toast(mContext, errorMsg, Toast.LENGTH_SHORT);
                    } else {
                        CommonExtensionsKt.toast(mContext, "Not able to connect the call. Please try after sometime.", Toast.LENGTH_SHORT);
                    }
                    return null;
                });
            }
        });
    }

    /**
     * Opens the calling screen as the caller, with both users' ids, names and photos, the channel,
     * the price, the commission and the payload. SINGLE_TOP reuses that screen if it is already on
     * top, and the free watch time is sent as 0.
     */
    private void callPrivateWithNotification(String channelName, String notificationData) {
        CommonExtensionsKt.logE(this, "Push sent successfully CallerImage: " + defaultPreferences.getValueString("PHOTO"));
        Intent intent = new Intent(mContext, PrivateCreatorConsumerCallingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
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
        intent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, notificationData);
        intent.putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, privateCallCreatorCommission);
        intent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false);
        intent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0);
        mContext.startActivity(intent);
    }
}
