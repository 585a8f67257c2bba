package com.velraria.cinco.activity;
import android.app.PictureInPictureParams;
import android.os.Handler;
import android.util.Rational;
import android.view.SurfaceView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.adapter.OutsideGiftAdapter;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallRequestDialog;
import com.velraria.cinco.dialog.CoHostListDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.ListOfVideoRequestDialog;
import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment;
import com.velraria.cinco.dialog.LiveShowPeopleListDialog;
import com.velraria.cinco.dialog.MoreLiveShowsDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.freemium.viewModel.FreemiumViewModel;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.widget.ChronometerWidget;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;
import com.skydoves.balloon.Balloon;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.models.UserInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.widget.TextView;
import com.velraria.cinco.camera.stats.StatsManager;
import com.velraria.cinco.dialog.EndLiveShowAlertDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.freemium.FreemiumModel;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.rtc.AgoraEventHandler;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.RtmEventHandler;
import java.util.Random;
import java.util.Timer;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.constraintlayout.motion.widget.TransitionAdapter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import butterknife.ButterKnife;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.CallEndWarningDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowsListFragment;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.service.TimerService;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CallerUIUpdate;
import java.util.Date;
import java.util.Objects;
import android.net.Uri;
import com.velraria.cinco.model.FeedEventData;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.provider.Settings;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import io.agora.rtm.ErrorInfo;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import com.velraria.cinco.dialog.SwipeUpHelpDialog;
import com.velraria.cinco.service.SendLiveShowService;
import com.velraria.cinco.utils.OnSwipeTouchListener;
import com.velraria.cinco.utils.Utils;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import io.agora.rtc.Constants;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import butterknife.OnClick;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.transformations.BlurImage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import java.util.Arrays;
import android.view.ViewTreeObserver;
import com.velraria.cinco.dialog.CallWarningDialog;
import com.velraria.cinco.extensions.VelrariaAnimatorKt;
import com.velraria.cinco.extensions.SpanExtensionsKt;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;
import in.androidhunt.otp.AppSignatureHelper;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.VirtualBackgroundSource;
import com.google.gson.Gson;
import com.velraria.cinco.dialog.CallEndCreatorDialog;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.mvvm.ui.TransparentDialogFragment;
import java.util.Map;
import android.graphics.Rect;
import android.widget.PopupMenu;
import com.velraria.cinco.dialog.ProfileOptionMenu;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.UpdateCallLogsResponse;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.widget.heartflying.HeartDrawable;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.res.Configuration;
import android.view.ViewGroup;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import com.velraria.cinco.model.PeopleApiResponse;
import java.util.HashMap;
import java.util.Set;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.dialog.LiveShowPurchaseDialog;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.utils.BuyLiveEvent;
import iknow.android.utils.NetworkUtil;
import android.os.SystemClock;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.ReportPostDialog;
import io.agora.rtm.ChannelAttributeOptions;
import java.util.LinkedHashSet;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.screenshot.ScreenshotData;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import com.velraria.cinco.interfaces.FinalPaymentResult;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.utils.VirtualGiftPaymentUtil;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import androidx.lifecycle.ViewModelProvider;
import com.velraria.cinco.dialog.VirtualBackgroundEffectsDialog;
import com.velraria.cinco.freemium.FreemiumDatabase;
import com.velraria.cinco.freemium.FreemiumRepo;
import com.velraria.cinco.freemium.viewModel.FreemiumModelFactory;

/**
 * The activity itself is the listener for Agora RTC and RTM events, the RTM result callback, and
 * several dialog and adapter callbacks. Those objects call straight into this instance, so it must
 * outlive them or they must be detached first.
 *
 * The activity is the single callback target for RTC and RTM events, dialog results, ticket and
 * gift purchases and wallet-balance responses, so every method of these interfaces has to be
 * implemented here.
 *
 * Screen for watching a live show. It registers itself as the listener for RTC and RTM engine
 * events, dialog callbacks and payment callbacks, so all of them report back to this one instance.
 *
 * Screen for both hosting and watching a live show; the "ROLE" intent extra decides which.
 * Broadcasters get camera and mic controls and start recording, while the audience gets swipeable
 * comments and other live shows.
 *
 * Screen for one live show, used by both the broadcaster and the audience. Audio goes through the
 * RTC engine and comments, reactions and call requests go through RTM messages. Many behaviours
 * branch on isBroadCaster and role.
 *
 * Screen for one live show, used by the broadcaster, a co-host or the audience; it takes RTC and
 * RTM callbacks through the application and many dialog listeners.
 *
 * Handles incoming real-time messages, call state changes, and building
 * and serialising chat, gift, warning and boost messages for the live show screen.
 *
 * Live show screen that wires RTC and RTM callbacks, comment actions, love reactions, paid-call
 * time tracking and keyboard-driven control visibility.
 *
 * Live show screen shared by the broadcaster, co-hosts and viewers; the role read from the intent
 * decides which controls and counters are shown.
 *
 * Live show screen. A viewer either holds a ticket or watches a timed free trial; the trial time
 * left is stored per event id so that reopening the show resumes it rather than restarting it.
 *
 * Screen for one live show, used by the broadcaster, co-hosts and audience; the isBroadCaster,
 * isCoHost and isPaidCall flags pick which controls and dialogs each role gets.
 *
 * Live show screen covering hosting, co-hosting and viewing. The co-host list is shared through
 * the RTM channel attribute "hostList".
 *
 * Screen for a live show. It drives the pre-live countdown, the host avatar strip, invites,
 * virtual gift payments and show-time extension, and receives RTM and payment callbacks through
 * the listed interfaces.
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks, ResultCallback
        , RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener
        , MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    // Intent extra keys such as this one are read elsewhere in this class with the same literal
    // strings ("event_title", "CHANNEL_NAME", "category_name"), so renaming a key means changing
    // the literal reads as well.
    public static final String EVENT_TITLE = "event_title";
    public static final String CHANNEL_NAME = "CHANNEL_NAME";
    private static final String AUDIENCE = "audience";
    private static final String BROADCASTER = "broadcaster";
    private static final String PEOPLE_TYPE_ALL = "all";
    private static final String PEOPLE_TYPE_ONLINE = "online";
    public static final String CATEGORY_NAME = "category_name";
    private static final String TAG = "LiveActivity";
    // Action names reported through StartEventVerificationRepo.liveShowActions; the calls below
    // pass the same words as literals ("comment", "love", "enter", "exit", "startRecording",
    // "extendexpiration"), so the constants and the literals have to stay equal.
    private static final String ACTION_COMMENT = "comment";

    /**
     * A single static slot, so a newer instance assigned here replaces the previous one.
     *
     * This static reference is the fallback fragment host in openGiftScreen.
     */
    private static LiveActivity activity;

    // These action constants mirror the literal action strings sent to the server; the literal
    // "stopRecording" and "analytics" values are the ones the repository calls recognise, so keep
    // each constant equal to its literal use.
    private static final String ACTION_STOP_RECORDING = "stopRecording";
    private static final String ACTION_START_RECORDING = "startRecording";
    private static final String ACTION_ANALYTICS = "analytics";
    private static final String ACTION_EXIT = "exit";
    private static final String ACTION_ENTER = "enter";
    private static final String ACTION_VIEWER = "viewer";
    private static final String ACTION_LOVE = "love";
    private static final String ACTION_EXTENDEXPIRATION = "extendexpiration";
    private static final String PEOPLE_TYPE_TOPVIEWER = "topViewer";
    // Intent extra keys for the RTM and RTC tokens; initViews reads them with the literals "RTM"
    // and "RTC".
    public static final String RTM_TOKEN = "RTM";
    public static final String RTC_TOKEN = "RTC";
    // Message type codes carried in every JSON chat message. onMessageReceived for the channel
    // switches on 0 (comment), 786 (gift), 143 (heart), 11 (mic mute) , 124 (call or join request)
    // and 2501 (video mute), so sender and receiver must agree on each number.
    public static final int MESSAGE_TYPE_VISIBLE = 0;
    public static final int MESSAGE_TYPE_MUTE = 11;
    // The kick-out signal is matched on the message text, not the type: the receiver compares the
    // text with MESSAGE_TYPE_KICK_OUT_USER ("420") and finishes only when the sender is the show's
    // host.
    public static final int MESSAGE_TYPE_KICK_OUT = 420;
    public static final String MESSAGE_TYPE_KICK_OUT_USER = "420";

    public static final int MESSAGE_TYPE_HEART = 143;
    public static final String BROADCASTER_NAME = "BROADCASTER_NAME";
    public static final String BROADCASTER_USER_ID = "BROADCASTER_USER_ID";
    public static final String BROADCASTER_IMAGE = "BROADCASTER_IMAGE";
    public static final String POST_ID = "post_id";
    // Role 1 equals Constants.CLIENT_ROLE_BROADCASTER used in initViews; anything else, including
    // the default 0 when the extra is missing, is treated as a viewer.
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    // Texts sent with MESSAGE_TYPE_MUTE; the receiver compares case-insensitively with "MUTED" and
    // treats every other text as unmuted.
    public static final String CLIENT_UNMUTED = "UNMUTED";
    public static final String CLIENT_MUTED = "MUTED";
    // Key of the role extra, read in onCreate, initViews and afterGettingFeedMetaData; each read
    // defaults to 0.
    public static final String CLIENT_ROLE = "ROLE";
    public static final String L_ID = "lid";
    public static final String L_VALUE = "lValue";
    public static final String IS_LIVE_SHOW_JOINED = "is_live_show_joined";
    public static final String IS_FIVE_MINUTE_ACCESS = "is_five_minute_access";
    public static final String LIVE_SHOW_LIST = "live_show_list";
    public static final String SCREEN_NAME = "screenName";
    public static final String FEED_META_DATA = "feed_meta_data";

    // Texts of the peer-to-peer call and co-host messages: the host sends "request_accepted" to
    // someone who asked, "invited_by_host" to someone who did not, and "again_audience" to demote
    // a co-host. The receiver acts on these only when the sender's peer id equals personId, the
    // show's host.
    public static final String VIDEO_REQUEST_REJECTED = "request_rejected";
    public static final String VIDEO_REQUEST_ACCEPTED = "request_accepted";
    public static final String VIDEO_REQUEST_INVITED_BY_HOST = "invited_by_host";
    public static final String VIDEO_REQUEST_AGAIN_TO_AUDIENCE = "again_audience";
    // Directions accepted by scrollStream, compared case-insensitively; "NONE" leaves the position
    // unchanged.
    public static final String SCROLL_NONE = "NONE";
    public static final String SCROLL_DOWN = "DOWN";
    public static final String SCROLL_UP = "UP";
    public static final String LIVE_EVENT_ID = "liveEventId";
    public static final String IS_PULSE = "is_pulse";

    Rational aspectRatio;
    // List handed over by the intent under "live_show_list"; with a category name it seeds
    // listOfAllEvents before more pages are fetched.
    private List<FeedMetaData> liveShowList;

    // Quick-reply texts shown in the smiley bar. For viewers each tapped entry is removed, so
    // index i here must keep matching child i of smileyLayout.
    private ArrayList<String> stringSmiley;
    // Tokens start from the intent extras and are replaced by the server values in
    // validateAndJoinChannel whenever the viewer swipes to another show.
    private String rtmToken;
    private String rtcToken;

    // Null until RTM login has returned (successfully or not) and createRtmChannel has run, which
    // is why every sender checks it first.
    private RtmChannel rtmChannel;
    // The shared engine taken from the application class in initRctEngine; this activity leaves
    // its channel but does not destroy the engine.
    private RtcEngine mRtcEngine;

    // Derived from role == 1 in initViews and afterGettingFeedMetaData; most branches in this
    // class depend on it.
    private boolean isBroadCaster;
    // When true the swipe list is built from fetchPulseLiveShow instead of the category feed.
    private boolean isPulse;
    // Filled by onUserInfoUpdated when the reported account equals this user's USERID.
    private UserInfo currentUserInfo;

    // Created once by clientRoleOptions() and reused for every switch to the audience role.
    private ClientRoleOptions clientRoleOptions;

    /**
     * Time values are held as long, which keeps millisecond timestamps from overflowing an int;
     * day stays an int.
     *
     * System.nanoTime() base, used only for the seconds reported in end analytics.
     */
    private long eventStartTime;

    private long showStartTime;
    private long showEndTime;
    // Scratch values filled when the timer chip is tapped: the running time in seconds is split
    // into day, hour, minute and second parts for the tooltip text.
    private long minute;
    private long hours;
    private long second;
    // Gift messages use 786; sendVirtualGift callers pass the literal 786, which must stay equal
    // to this constant for receivers to draw the gift popup.
    public static final int MESSAGE_TYPE_VIRTUAL_GIFT = 786;
    public static final int MESSAGE_TYPE_VIDEO_MUTE = 2501;
    public static final int MESSAGE_TYPE_VIDEO_REQUEST = 124;

    // The viewer currently on a paid call with the host. It is compared by reference in
    // onClickCallerUser and cleared when the call ends or the peer cannot be reached.
    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;
    private int day;
    // Despite its name this timer runs 60000 ms; when it finishes a viewer gets a "To Call ...,
    // click here" row in the comments.
    private CountDownTimer start3MinCountDownForCallMessage;

    // First plan returned by fetchPlans; its TOTAL_SELLING_PRICE is the base that fetchOffers
    // discounts.
    private NjtSubscriptionPlan njtSubscriptionPlan;
    private Handler newHandler;
    private Handler mNewHandler;
    public static boolean openfirstLiveShow;

    // Host identity fields; broadCasterName and broadCasterImageUrl are refreshed from
    // FeedMetaData and passed to the join dialogs and the end-of-show screen.
    private String broadCasterId;
    private String categoryName;
    private String channelName;
    private String agoraKey;
    private String showName;
    private String broadCasterName;
    private String broadCasterImageUrl;
    // The show currently on screen; it is replaced when the viewer switches shows. Handlers such
    // as onClickMoreOption and openUserProfileDialog read it directly, so they rely on
    // afterGettingFeedMetaData having run first.
    private FeedMetaData feedMetaData;
    private View giftView;
    AppCompatTextView gN;
    SimpleDraweeView gP;
    private int randomGiftPrice_1;
    private int randomGiftPrice_2;
    /**
     * Written as android.os.CountDownTimer in full because the imported CountDownTimer is the
     * app's own utils class. Fields below that use the short name, such as freemiumCountDown and
     * the call timers, are that other type.
     *
     * Cancelled while this user is a co-host and started again when they go back to the audience.
     */
    android.os.CountDownTimer randomCountDown;
    // Set true just before a commenter is blocked from the comment popup, so the block flow can
    // tell where it started.
    public static boolean isFromLiveComment = false;
    // Built by initFreemiumViewModel; saveFreemiumDataToDataBase and the trial lookups use it and
    // need it created first.
    private FreemiumViewModel freemiumViewModel;
    // The app's own countdown type with pause() returning the remaining milliseconds and resume();
    // it counts down a viewer's free trial.
    CountDownTimer freemiumCountDown;

    // The viewer's call dialog; openSendCallRequestDialog dismisses a visible one before replacing
    // it.
    private SendCallRequestDialog sendCallRequestDialog;
    // The low-balance dialog shown during a paid call; it is set to null after its action is
    // handled, and onResume and endPhoneCall check it before dismissing.
    private SendCallRequestDialog lowCallInRunning;
    // The host's list of incoming call requests, replaced each time openCallRequestDialog runs.
    private CallRequestDialog callRequestDialog;

    // Screenshot watcher, registered in onResume and unregistered in onPause while it exists.
    private ShotWatch mShotWatch;
    private ScreenShotShareDialog screenShotShareDialog;
    // Static flag set when the comment dialog closed on an outside tap; while it is true
    // sendMessage sends even an empty text.
    public static boolean isKeyboardClosedViaOutsideClick = false;
    private ProfileDetailsModel profileDetailsModel;
    // Copied from FeedMetaData; its CALL_PRICE is the per-minute price shown in the call UI, and
    // "0" is used when it is missing.
    private CreatorServiceDataModel creatorServiceDataModel;

    // Cancelled whenever a swipe completes and in onDestroy.
    android.os.CountDownTimer giftRandomCountDown;

    public static boolean isNewActivityLaunch;
    LiveShowPeopleListDialog liveShowPeopleListDialog;
    // Created by showSwipeUpDialog; its queued callbacks are cleared on swipe and teardown so the
    // help dialog does not appear for a show that was left.
    private Handler handler;
    private OutsideGiftAdapter outsideGiftAdapter;
    // Null until the first message arrives; setUpMessageRecyclerView builds it on demand and
    // resetCurrentStream sets it back to null.
    private LiveShowCommentAdapter messageAdapter;

    // The gift sheet; it is dismissed after a gift icon click has been handled.
    private RecentNewGiftCategory recentNewGiftCategory;
    // Latest analytics for the show; the stats sheets return early while it is still null.
    private LiveEventAnalyticResult result;

    private OfferDetailModel bestOffer;
    private List<OfferDetailModel> offerDetailModelList;
    // Loader shown while the wallet balance is checked before a call.
    private CustomProgressLoader customProgressLoader;

    android.os.CountDownTimer shareCOuntDown;
    // The ten-second repeating poll started by sendLoveHitsToServer; setting it to null stops it
    // from restarting itself.
    android.os.CountDownTimer loveSendCountDown;
    private Runnable mRunnable;

    protected int mStatusBarHeight;
    PictureInPictureParams.Builder paramsBuilder;
    SurfaceView surfaceView;

    // ButterKnife fills the @BindView fields in ButterKnife.bind, so none of them may be touched
    // before setContentView and bind in onCreate.
    @BindView(R.id.avatarLayout)
    ConstraintLayout avatarLayout;

    @BindView(R.id.giftCountIcon)
    AppCompatTextView giftCountIcon;

    @BindView(R.id.moreLiveShows)
    CustomTextView moreLiveShows;

    // Transparent cover over the comment box; a tap opens the purchase flow through
    // openBuyEventDialog.
    @BindView(R.id.blankCommentEditText)
    View blankCommentEditText;

    CoHostListDialog coHostListDialog;
    private ConfirmJoiningLiveShow confirmJoiningLiveShowDialog;
    private MoreLiveShowsDialog moreLiveShowdialog;
    private LiveShowCommentEditDialogFragment liveShowCommentEditDialogFragment;
    private RoundingParams roundingParams;

    private CountDownTimer consumerCallingCountDown;
    private Balloon balloon;
    public static boolean openLiveActivity;
    private DefaultPreferences defaultPreferences;
    public android.os.CountDownTimer goLiveCountDown;
    private CountDownTimer liveShowDetailCountDown;
    private CountDownTimer remainingCallTimeCountDown;

    public static String functionCalled;

    @BindView(R.id.closeNewCallerlayout)
    AppCompatImageView closeNewCallerlayout;

    @BindView(R.id.magicTextView)
    AppCompatTextView magicTextView;

    @BindView(R.id.goLiveCountLayout)
    ConstraintLayout goLiveCountLayout;
    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;

    @BindView(R.id.goLiveCountDown)
    AppCompatTextView goLiveCountDownText;
    @BindView(R.id.countDownTimer)
    AppCompatTextView countDownTimer;
    @BindView(R.id.countDownTimeText)
    AppCompatTextView countDownTimeText;

    @BindView(R.id.dummyPhoto)
    AppCompatImageView dummyPhoto;

    @BindView(R.id.networkStats)
    CustomTextView networkStatus;

    @BindView(R.id.imageEventBottom)
    ImageView imageEventBottom;

    @BindView(R.id.imageEventTop)
    ImageView imageEventTop;

    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;

    @BindView(R.id.numberOfCost)
    AppCompatTextView numberOfCost;

    @BindView(R.id.minHoursText)
    AppCompatTextView minHoursText;

    @BindView(R.id.freeForText)
    AppCompatTextView freeForText;

    public static final String CLIENT_VIDEO_MUTED = "VIDEO_MUTED";
    public static final String CLIENT_VIDEO_UNMUTED = "VIDEO_UNMUTED";
    public static final String NEXT_POINTER = "nextPointer";
    public static final String NUMBER_OF_HOST = "numberOfHost";

    @BindView(R.id.newCallerLayout)
    ConstraintLayout newCallerLayout;

    @BindView(R.id.smiley_layout_under_comment)
    LinearLayout smiley_layout_under_comment;

    @BindView(R.id.bottomCommentLayout)
    public LinearLayout bottomCommentLayout;

    @BindView(R.id.scrollUnderComment)
    HorizontalScrollView scrollUnderComment;


    // rootLayoutCon and rootContrainLayout point at the same view: one is bound by ButterKnife and
    // the other found with findViewById in onCreate.
    @BindView(R.id.rootContrainLayout)
    ConstraintLayout rootLayoutCon;
    ConstraintLayout rootContrainLayout;

    // Peer message types for the co-host flow: 423 is sent when a viewer has joined as co-host,
    // 424 when a co-host goes back to the audience, and 425 when a viewer cancels a call before it
    // connects. The receiver switches on these numbers.
    public static final int JOINED_AS_COHOST = 423;
    public static final String JOINED_AS_COHOST_SUCCESSFULLY = "joined_as_cohost_successfully";

    public static final int BECOME_AUDIENCE_AGAIN = 424;
    public static final String BECOME_AUDIENCE_AGAIN_SUCCESSFULLY = "become_audience_again_successfully";

    private ListOfVideoRequestDialog listOfVideoRequestDialog;

    @BindView(R.id.creatorMutedLayout)
    public LinearLayout creatorMutedLiveVideo;

    @BindView(R.id.inviteLabel)
    public AppCompatTextView inviteLabel;

    @BindView(R.id.liveRequestNew)
    AppCompatImageView requestVideoIcon;

    @BindView(R.id.raiseHandLabel)
    AppCompatTextView requestLabel;

    @BindView(R.id.loveLabel)
    public AppCompatTextView loveLabel;

    @BindView(R.id.endButton)
    public AppCompatImageButton endLiveButton;

    @BindView(R.id.answerCall)
    AppCompatTextView answerCall;

    @BindView(R.id.phoneCallLayout)
    ConstraintLayout phoneCallLayout;

    @BindView(R.id.phoneCallNumber)
    AppCompatTextView phoneCallNumber;
    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;
    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;
    @BindView(R.id.phoneCallDot)
    AppCompatImageView phoneCallDot;
    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;
    @BindView(R.id.phoneEnd)
    SimpleDraweeView phoneEnd;

    // Container of the request, or invite, button; its icon and label change with role and call
    // state.
    @BindView(R.id.liveRequest)
    RelativeLayout sendOrViewRequestLayout;

    @BindView(R.id.goToBottom)
    AppCompatImageView goToBottom;

    @BindView(R.id.liveShowMoreOption)
    AppCompatImageView moreOption;
    @BindView(R.id.invitePeopleIcon)
    AppCompatImageView pingInRoomButton;
    @BindView(R.id.back_btn)
    public AppCompatImageView backButton;

    @BindView(R.id.motionLayout)
    MotionLayout motionLayout;

    @BindView(R.id.heartsLayout)
    public HeartsLayout heartsLayout;

    AppCompatTextView insightTv;

    @BindView(R.id.cameraFlash)
    public AppCompatImageView flashButton;

    @BindView(R.id.mute_unmute)
    public AppCompatImageView muteButton;

    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;

    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;

    @BindView(R.id.cancelCall)
    AppCompatImageView cancelCall;

    @BindView(R.id.hostCallPrice)
    AppCompatTextView hostCallPrice;

    // The five control labels in the order of the ids, so index 0 belongs to the flash button, 1
    // to switch camera, 2 to camera on or off, 3 to the mic and 4 to virtual background; every
    // get(i) below assumes this order.
    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;

    @BindView(R.id.liveRequestCount)
    AppCompatTextView liveRequestCounterTextView;

    @BindView(R.id.clickOnEyeAndCount)
    LinearLayout clickOnEyeAndCount;

    @BindView(R.id.callerProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.creatorImage)
    SimpleDraweeView creatorImage;

    @BindView(R.id.commentCount)
    AppCompatTextView commentCountBottom;

    @BindView(R.id.commentEditText)
    public AppCompatEditText commentEditTextView;

    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;

    @BindView(R.id.commentSendButton)
    public AppCompatImageView commentSendButton;

    @BindView(R.id.scroll)
    HorizontalScrollView scroll;

    @BindView(R.id.join_left_status)
    CustomTextView hostStatusTextView;

    @BindView(R.id.loveIcon)
    AppCompatImageView loveIcon;

    AppCompatTextView boostTvLive;

    @BindView(R.id.boostCardView)
    CardView boostCardView;

    @BindView(R.id.newMainCallerTimerLayout)
    ConstraintLayout newMainCallerTimerLayout;

    @BindView(R.id.callTimerLayout)
    ConstraintLayout callTimerLayout;

    @BindView(R.id.callingMessage)
    AppCompatTextView callingMessage;

    @BindView(R.id.callingText)
    AppCompatTextView callingText;

    @BindView(R.id.callRunningTime)
    ChronometerWidget callRunningTime;

    @BindView(R.id.callTimerLottie)
    LottieAnimationView callTimerLottie;

    @BindView(R.id.callRingingLottie)
    LottieAnimationView callRingingLottie;

    @BindView(R.id.callCountIcon)
    CustomTextView callCountIcon;

    @BindView(R.id.callerUserAvatar)
    SimpleDraweeView callerUserAvatar;

    @BindView(R.id.callerUserName)
    AppCompatTextView callerUserName;

    @BindView(R.id.localVideo)
    RelativeLayout localVideoCoHost;//localVideo

    VideoGridContainerAdvance live_video_grid_layout;

    // The bound video grid; live_video_grid_layout above is a separate, unbound field.
    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;

    @BindView(R.id.smiley_layout)
    LinearLayout smileyLayout;

    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;

    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;

    @BindView(R.id.gifImageView)
    SimpleDraweeView gifImageView;

    @BindView(R.id.outsideGiftRecyclerview)
    RecyclerView outsideGiftRecyclerview;

    @BindView(R.id.buyGold)
    AppCompatTextView buyGold;

    @BindView(R.id.buyGoldGif)
    SimpleDraweeView buyGoldGif;

    @BindView(R.id.buyMessageInLiveShow)
    AppCompatTextView buyMessageInLiveShow;

    @BindView(R.id.buyTicket)
    AppCompatTextView buyTicket;

    @BindView(R.id.followbtn)
    LiveShowFollowButton followButton;

    @BindView(R.id.liveLabel)
    AppCompatTextView liveLabel;

    @BindView(R.id.liveShowDetailsMessage)
    AppCompatTextView liveShowDetailsMessage;

    @BindView(R.id.liveShowDetailsMessageLayout)
    ConstraintLayout liveShowDetailsMessageLayout;

    @BindView(R.id.liveShowRunningTime)
    AppCompatTextView liveShowRunningTime;

    @BindView(R.id.loadLiveShowsLottie)
    LottieAnimationView loadLiveShowsLottie;

    @BindView(R.id.permissionLayout)
    public LinearLayout permissionLayout;

    @BindView(R.id.share)
    AppCompatTextView share;

    @BindView(R.id.stopLiveShowButton)
    AppCompatButton stopLiveShowButton;

    public static boolean isBrodCaster;

    // Mode strings passed to ConfirmJoiningLiveShow and returned through onClickAccept,
    // onClickCancel and onFinishGoLiveCountDown; the handlers compare with the same literals.
    public static final String DIALOG_ACTION_TYPE_REQUEST_HOST = "request_host";
    public static final String DIALOG_ACTION_TYPE_ACCEPT_HOST = "accept_host";
    public static final String DIALOG_ACTION_TYPE_THANK_YOU = "Thank_you_host";
    public static final String DIALOG_ACTION_TYPE_LIVE_COUNT_DOWN = "request_count_down";
    public static final String REMOVE_USER_CALL_FROM_HOST_END_SUCCESSFULLY = "remove_user_call_from_host_end_successfully";

    public static final int REMOVE_USER_CALL_FROM_HOST_END = 425;


    public boolean isCountDownOver = false;

    @BindView(R.id.swipeCommentLayout)
    public View swipeCommentLayout;

    @BindView(R.id.watchFullShow)
    AppCompatTextView watchFullShow;

    @BindView(R.id.swipeLeftToViewComments)
    AppCompatTextView swipeLeftToViewComments;

    @BindView(R.id.timerLayout)
    ConstraintLayout timerLayout;

    @BindView(R.id.tipsText)
    AppCompatTextView tipsText;

    @BindView(R.id.userName)
    public
    AppCompatTextView userName;

    @BindView(R.id.userCount)
    AppCompatTextView userCount;

    @BindView(R.id.totalLiveEyeButton)
    public
    AppCompatImageView totalLiveEyeButton;

    @BindView(R.id.switch_camera)
    public
    AppCompatImageView switchCameraButton;

    @BindView(R.id.virtualBackground)
    public
    AppCompatImageView virtualBackgroundButton;

    @BindView(R.id.co_host_more)
    AppCompatImageView viewCoHostButton;

    @BindView(R.id.TopViewerLayout)
    LinearLayout topViewerLayout;

    // Filled by getDisplayMetrics during proceedAfterPermission.
    protected DisplayMetrics mDisplayMetrics = new DisplayMetrics();

    @BindView(R.id.vgToastMsg)
    TextView vgToastMsg;

    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;

    @BindView(R.id.userAvatarSecond)
    public SimpleDraweeView userAvatarSecond;

    @BindView(R.id.tvPromoted)
    TextView tvPromoted;

    @BindView(R.id.TopViewerScrollView)
    HorizontalScrollView topViewerScrollView;

    @BindView(R.id.totalNumberOfLove)
    CustomTextView totalNumberOfLove;

    @BindView(R.id.virtualGiftMessage)
    LinearLayout vgMessageLayout;

    @BindView(R.id.upperTitles)
    public LinearLayout upperTitles;

    @BindView(R.id.userImage)
    SimpleDraweeView userImage;

    AppCompatTextView uN;
    SimpleDraweeView uP;
    TicketAndGiftDetailsList ticketAndGiftDetailsList;

    // elapsedRealtime of the last screenshot event; events within 1000 ms of the previous one are
    // ignored.
    private long timestampLastScreen;

    // TimerService counts the show's running time and broadcasts it as "timerUpdated" with a
    // "timeExtra" double; the updateTime receiver turns it into the on-screen clock.
    private Intent timerService;
    private BroadcastReceiver updateTime;

    private Vibrator vibrator;
    Timer updateTimer;
    // Main-looper handler that delays the follow prompt shown after a gift.
    private Handler vgHandler;
    // Sixty-second wait for the host; when it ends with the waiting text still showing, the viewer
    // is asked to exit or keep waiting.
    android.os.CountDownTimer waitingForTheHostCountDown;

    // Gifts sent in this screen instance; saveGiftCount uses it to move a "NEW" paying user to
    // "OLD" after three gifts.
    int giftCounter = 0;
    // Set true by fetchEventAnalytics when the ticket price is neither "0.00" nor "0"; it is
    // passed to the stats sheets.
    private boolean isPaidLive = false;
    private final String showThumb = "";
    private final String sharingMessage = "";
    private String totalGiftRevenu = "0.00";

    // Same 100 ms tap limit as the literal in the MotionLayout touch listener.
    private final int CLICK_THRESHOLD = 100;
    private String averageTimeSpent = "";


    // Ticket price parsed from ORDER_PRICE_PER_TICKET in afterGettingFeedMetaData; it is sent with
    // every analytics event.
    double amount = 0;

    // Same 150 px threshold as the literal in keyBoardEvent, used to tell a keyboard from a small
    // layout change.
    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    // On Android 13 and later onCreate checks only the microphone and camera from
    // permissionsRequiredForAndroid13; earlier versions also check external storage.
    String[] permissionsRequired = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    String[] permissionsRequiredForAndroid13 = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    


    // Hearts sent since the last flush; the ten-second poll reports it and resets it to 0.
    int loveCount = 0;
    private final int clickCount = 0;
    int giftCountFinal = 0;
    // Boost status from analytics: "0" shows the boost button, any other value the insights
    // button; the comment boost row opens the boost dialog for "0" or "3".
    private String boostStatusNew = "0";


    // One entry per RTC uid seen in onUserInfoUpdated, kept free of duplicate uids.
    private final ArrayList<LiveShowHostMetaData> hostListFromAgora = new ArrayList<>();
    // Holds the channel name and the video and mirror indexes read in initConfig; joinChannel
    // stores the channel here before joining.
    private final EngineConfig mGlobalConfig = new EngineConfig();
    private final AgoraEventHandler mHandler = new AgoraEventHandler();
    // Passed to the video grid; initConfig turns its stats on or off from preferences.
    private final StatsManager mStatsManager = new StatsManager();
    private final RtmEventHandler rtmEventHandler = new RtmEventHandler();

    // Set after a camera switch when the new camera supports a torch; keyBoardEvent restores the
    // flash button only while it is true.
    private boolean shouldShowFlashLight = false;
    private int visibleDecorViewHeight = 0;

    // 1 means broadcaster. It is read from the intent in several places and overwritten with the
    // server's role in validateAndJoinChannel.
    private int role = 0;
    // Newest message at index 0; the list view is reversed, so index 0 is drawn at the bottom.
    private final List<LiveShowMessageMetaData> messageList = new ArrayList<>();
    // Largest number of video tiles; onClickAddUser refuses new co-hosts once the grid holds this
    // many. Defaults to 4.
    private int noOfHost = 4;
    // Starts from the "liveEventId" extra and is replaced from the event data when switching
    // shows; logEndEvent falls back to FeedMetaData when it is empty.
    private String eventId = "";
    private String postId = "";
    private String screenName = "";

    // Lifetime hearts and comments in this screen, reported by logEndEvent and, for comments, by
    // the ten-second poll.
    private int loveExpressCount = 0;
    private int commentExpressCount = 0;
    private int slowNetworkCount = 0;

    // Filled by addLiveEmoticons; addHeart picks from it at random, so repeated drawables are
    // drawn more often.
    private final List<Drawable> liveShowRectIcons = new ArrayList<>();
    private final Random mRandom = new Random();

    // Starts at -1, so after the count is reset by tapping the arrow the first new comment that
    // arrives while the arrow shows is not counted; scrolling back to the newest rows sets it to
    // 0.
    private int goToBottomCommentCount = -1;


    private final boolean mBackstackLost = false;


    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();
    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_1 = new ArrayList<>();
    // Gifts shown in the bar outside the gift sheet, chosen by checkAndAddListForNewOrOldUser.
    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_outside = new ArrayList<>();
    private final boolean isThumbProgressShown = false;


    // Online viewer count from analytics, shown formatted in userCount and passed to the stats
    // sheets.
    private int evTotalOnlineViewer = 0;
    private int totalSupportersCount_ = 0;
    private int totalTimeSpent_ = 0;
    private final int ticketRevenue = 0;

    private final int giftRevenue = 0;
    private int totalGIftCount_ = 0;

    private int evTotalLoveCount = 0;
    // True while a viewer watches a priced show on the free trial. It is narrowed to priced shows
    // (ticket price not "0.00") and cleared after a ticket purchase or subscription.
    private boolean isFreemiumAccess = false;
    // Trial milliseconds left, saved per event id by saveFreemiumDataToDataBase.
    private long freemiumPauseTime = 0;
    // Starting length of the trial countdown: 180000 ms is three minutes. 0 means the trial is
    // used up.
    private long freemiumStartTime = 180000L;


    private FreemiumModel freemiumModel = null;


    private final boolean isLiveShowBooked = false;


    private boolean isUserJoined = false;
    private final boolean isAllowed = true;
    private boolean isShowJoined = false;
    // "Y" or "N" from the host's profile; empty until that profile has loaded.
    private String isPeopleFollowed = "";
    // The show host's user id; peer messages about accepting, inviting, demoting or kicking act
    // only when sent from this id.
    private String personId = "";
    // RTC uid of the host, -1 until onUserInfoUpdated sees the host's account; onUserOffline
    // compares against it to detect the host leaving.
    private int agoraBroadCasterId = -1;

    // Pending call or join requests on the host side, at most one per user id because entries are
    // added only after checkRequestOrInvite fails.
    private final ArrayList<PeoplesMetaData> requestListOfPeople = new ArrayList<>();
    // Mirror of the "hostList" channel attribute, including the host; updateHostListChannel
    // replaces it on every attribute change.
    private ArrayList<LiveShowHostMetaData> listOfCoHost = new ArrayList<>();
    private boolean isCoHost = false;
    // RTC uid of this user, -1 until onJoinChannelSuccess; phoneCall does nothing while it is -1.
    private int localUserId = -1;
    // Marks that a purchase flow was started from the gift sheet, so needToUpdateLiveShowFreeTime
    // only clears the flag instead of resuming or finishing.
    private boolean isCalledFromVirtualGift = false;


    private double selectSubscriptionPlanPrice = 0;
    private String ticketPrice = "";
    // Gold price after the best offer, as computed in fetchOffers; it is sent with the Buy Gold
    // analytics event.
    private String goldPriceToPay = "";
    private String liveShowShareMessage = "";
    // Built asynchronously by generateDynamicLink; empty until the link request returns.
    private String whatsAppShareingLink = "";
    private final ArrayList<String> allowedPriceArray = new ArrayList<>();

    // Guards the "Joined" row and the notices so they appear once per channel join;
    // validateAndJoinChannel resets it for the next show.
    private boolean isJoinedMessageShown = false;
    /**
     * Set when this instance is constructed, before onCreate runs. An activity the system
     * recreates is a new instance and gets a fresh start time.
     *
     * Wall-clock start in milliseconds, used only for the exit action's duration.
     */
    private final long startTimeInMillis = System.currentTimeMillis();


    public boolean showBottomLabels = false;
    // Time of the last completed MotionLayout transition, used to ignore completions less than 500
    // ms apart.
    long lastTransitionTime = 0;
    private final int TRANSITION_THRESHOLD = 500;
    // Index of the current show in listOfAllEvents, wrapped by scrollStream.
    private int currentStreamPosition = 0;
    // Running time of the show in seconds, updated by the TimerService broadcast.
    private double time = 0;
    private double callTime = 0;
    // Makes fetchEventAnalytics start TimerService only once per joined show.
    private boolean isTimerIsStarted = false;
    private boolean isFinished = false;
    private final boolean isCallTimerIsStarted = false;
 
    private String totalTicketBooked = "0";
    private String totalGiftCount = "0";
    boolean isWantouseOnconfig = false;


    private final int mInterval = 1000;
    private final boolean isTimerRunning = false;
    private final boolean mIsTouched = false;



    int configCounter = 0;

    private final boolean isPulseLive = false;

    private final boolean removeView = false;

    private final StringBuilder commaSeparatedCategories = new StringBuilder();


    // Both the end and the exit choice of the end dialog call endLiveEventFromBackEnd; cancelling
    // leaves the show running.
    private final EndLiveShowAlertDialog.LiveShowExitOnclick liveShowExitOnclick = new EndLiveShowAlertDialog.LiveShowExitOnclick() {
        @Override
        public void isEndedShow() {
            endLiveEventFromBackEnd();
        }

        @Override
        public void isExitShow() {
            endLiveEventFromBackEnd();

        }

        @Override
        public void isCancelled() {

        }
    };
    private final boolean isInPictureInPictureMode = false;
    // Swipe feed of live shows; fetchAllLiveShow appends to it or replaces it depending on the
    // mode.
    private List<FeedMetaData> listOfAllEvents = new ArrayList<>();

    private boolean isMotionLayoutClicked = false;


    private final int diff = 0;
    private final int previousDiff = 0;
    // Paging cursors for fetchAllLiveShow; nextPointer "-1" means there are no more pages.
    private String lId = "0";
    private String lValue = "";
    private boolean isCommentHeightSet = false;
    private String nextPointer = "0";

    // Set once the broadcaster toggles the mic; from then on onResume no longer calls
    // startBroadcast.
    private boolean isBroadCasterIsOnMute = false;

    private final boolean isNeedToShowCallOptions = true;

    // True when the event's CALL_TYPE_ID is "1"; paid calls replace the free request and co-host
    // flow with the call UI.
    private boolean isPaidCall = false;

    
    private final long userJoinedStartTime = System.currentTimeMillis();
    // True only on a paid-call show whose hostList holds more than one entry, that is, while
    // someone is on a call with the host.
    private boolean isAnybodyOnCall = false;
    // Minutes of call time left as reported by updateCallLogs.
    private Double callRemainingTime = 0.0;
    // Make the low-balance dialog open once per call; endPhoneCall and becomeAudienceAgain reset
    // them.
    private boolean is3MinDialogShown = false;
    private boolean is1MinDialogShown = false;
    private boolean isPaused = false;
    private boolean isScrolledInLiveShows = false;
    private String coHostImage = null;
    private String totalCalls = "0";
    private double totalCallRevenue = 0;
    private boolean isConsumerCalling = false;
    // Milliseconds of call time left as handed back by the call dialogs; onActionTaken restarts
    // the small clock from it.
    private Long newCallRemainingTime = 0L;
    // Milliseconds left on the small call clock, passed to the dialogs so they show the same time.
    private long remainingTimeFromSmallClock = 0;
    // 1 when the server has blocked this user's comments; the comment box then opens the block
    // notice instead.
    private int isCommentAccessBlocked = 0;
    private boolean isInPipSavedValue = false;
    // Call minutes left when the low-balance dialog opened; the small clock's progress bar is
    // measured against it.
    private double actualRemainingCallTimeCountDown = 0;
    int counter = 0;

    boolean isVirtualBackGroundEnabled = false;
    private final boolean showAudioBg = false;
    // Guard so a successful gift payment sends its message once; it is reset to null before each
    // payment.
    private String funCalled = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pans the content for the keyboard, keeps the keyboard hidden at start and draws a black
        // status bar.
        Window w = getWindow();
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.black));
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        // Fills the static slot read by the trial-end dialog, onResume's toast and the invite and
        // gift dialogs.
        activity = this;

        // Registers this screen with the application class, which other code uses to reach the
        // open live screen.
        VelrariaApplication.setLiveActivity(this);
        VelrariaApplication.setLiveActivityOpened(true);

        agoraKey = getString(R.string.private_app_id);

        CommonExtensionsKt.logE(this, "AgoraKey loaded");
        customProgressLoader = new CustomProgressLoader(this);

        // The TimerService intent is built here but started in fetchEventAnalytics. updateTime
        // must run before registerReceiver, because it is what creates the receiver object.
        timerService = new Intent(getApplicationContext(), TimerService.class);
        updateTime();
        registerReceiver(updateTime, new IntentFilter("timerUpdated"));

        vgHandler = new Handler(Looper.getMainLooper());

        // The engine must exist before initConfig and setContentView, since configVideo and the
        // view setup later call into mRtcEngine.
        initRctEngine();
        initConfig();

        setContentView(R.layout.live_activity_motionlayout);
        // Binding has to come after setContentView; the findViewById lookups below need the same
        // layout.
        ButterKnife.bind(this);
        rootContrainLayout = (ConstraintLayout) findViewById(R.id.rootContrainLayout);
        boostTvLive = (AppCompatTextView) findViewById(R.id.boostTvLive);
        insightTv = (AppCompatTextView) findViewById(R.id.insightTv);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        defaultPreferences = new DefaultPreferences(this);

        // Clears the "savedPeople" preference so nothing from an earlier show carries over.
        defaultPreferences.SavePreferences("savedPeople", "");

        isInPipSavedValue = defaultPreferences.getValueBoolean(Variables.IS_IN_PIP);

        LiveShowsListFragment.setLiveNowIconClicked(false);
        // Shows share when the follow button starts hidden; fetchUserProfileDetails later switches
        // between the two.
        if (followButton.getVisibility() == View.GONE) {
            share.setVisibility(View.VISIBLE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }

        addLiveEmoticons();

        // Seeds the allowed payment preference only the first time it is missing.
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY")) {
            CommonExtensionsKt.addArrayToSharedPreference(defaultPreferences, allowedPriceArray);
        }

        role = getIntent().getIntExtra("ROLE", 0);


        // Picks the permission set for the running Android version before checking it.
        var permissionsArray = permissionsRequired;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsArray = permissionsRequiredForAndroid13;
        }

        // role 1 is the broadcaster
        if (role == 1) {

            // A broadcaster without camera and mic sees permissionLayout; its button runs
            // checkPermission, which calls proceedAfterPermission after all permissions are
            // granted.
            if (GeneralUtils.hasPermissions(this, permissionsArray)) {
               proceedAfterPermission();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Viewers skip the check here; camera and mic are requested later, only if they ask to
            // join or call.
            proceedAfterPermission();
        }

        // Both buy buttons record the price shown, then openBuyEventDialog pauses the trial before
        // the purchase flow starts.
        buyTicket.setOnClickListener(view -> {

            CleverTapUtils.liveShowBuyGoldOrTicket("Live Show Screen", "Buy_Ticket", ticketPrice, eventId);
            openBuyEventDialog("WatchFullShow", "Ticket");

        });
        buyGold.setOnClickListener(view -> {

            CleverTapUtils.liveShowBuyGoldOrTicket("Live Show Screen", "Buy_Gold", goldPriceToPay, eventId);
            openBuyEventDialog("WatchFullShow", "Gold");

        });
        blankCommentEditText.setOnClickListener(view -> {
            openBuyEventDialog("CommentClick", "");
        });
        // Sharing needs event data; the link text has its newlines turned into <br> for the share
        // helper.
        share.setOnClickListener(view -> {
            CleverTapUtils.overAllTrackEvent("Live Show Screen", "Whatsapp_Share");
            if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                new ShareIntent(this, feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), whatsAppShareingLink.replace("\n", "<br>")).shareOnWhatsapp();
            } else {
                CommonExtensionsKt.toast(this, "Sorry, You can't share this LiveShow right now. Please try again after sometime.", Toast.LENGTH_SHORT);
            }
        });
        // A completed swipe to the top or bottom state moves to the previous or next show and
        // immediately jumps back to the centre state, so the same three panels are reused for
        // every show.
        motionLayout.setTransitionListener(new TransitionAdapter() {
            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                super.onTransitionCompleted(motionLayout, currentId);

                long currentTime = new Date().getTime();
                long timeDiff = (currentTime - lastTransitionTime);
                lastTransitionTime = currentTime;

                // lastTransitionTime is updated before this check, so a run of completions each
                // under 500 ms apart keeps being ignored; for example completions at 1000 and 1300
                // ms skip the second.
                if (timeDiff < 500) return;

                switch (currentId) {
                    case R.id.state_top:
                        scrollStream("UP");
                        resetCurrentStream(false);

                        motionLayout.jumpToState(R.id.state_center);
                        isFinished = false;
                        if (giftRandomCountDown != null) {
                            giftRandomCountDown.cancel();
                        }
                        break;
                    case R.id.state_bottom:
                        scrollStream("DOWN");
                        resetCurrentStream(false);

                        motionLayout.jumpToState(R.id.state_center);
                        isFinished = false;
                        if (giftRandomCountDown != null) {
                            giftRandomCountDown.cancel();
                        }
                        break;
                }

            }
        });

        // Consumes only a quick tap: ACTION_UP less than 100 ms after the press while the layout
        // is not mid-transition (progress strictly between 0 and 1). An 80 ms tap at rest is
        // consumed; a 300 ms drag passes through to MotionLayout's swipe handling.
        motionLayout.setOnTouchListener((view, event) -> {
            var duration = event.getEventTime() - event.getDownTime();
            boolean isMoving = motionLayout.getProgress() > 0.0F && motionLayout.getProgress() < 1.0F;
            return event.getAction() == MotionEvent.ACTION_UP && duration < 100 && !isMoving;
        });


        // Wait for the next layout callback
        // It makes sure we have correct measurements after first layout pass
        ViewKt.doOnLayout(motionLayout, view -> {
            // Uses the measured height so each of the three show panels fills the screen in every
            // state.
            updateViewHeight(motionLayout.getHeight());
            return null;
        });


        // The phone-call button and its label both start the same call flow.
        phoneCallLayout.setOnClickListener(view -> phoneCall("call_button"));
        phoneCallLabel.setOnClickListener(view -> phoneCall("call_button"));
        // Every end-call control records the call length in seconds from the chronometer text,
        // then asks for confirmation through endCall.
        endPhoneCall.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });
        endPhoneCallLabel.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });
        // While someone else is on a call, a plain viewer sees the waiting state; otherwise a tap
        // starts a call unless one is already ringing.
        consumerCallerLayout.setOnClickListener(view -> {
            if (isAnybodyOnCall && !isBroadCaster && !isCoHost) {
                updateConsumerCallerLayout(CallerUIUpdate.WAITING);
            } else {
                if (!isConsumerCalling) {
                    phoneCall("call_button");
                }
            }
        });

        // Cancelling before the host answers tells the host through a 425 peer message, so the
        // request is dropped from their list, then resets the caller UI.
        cancelCall.setOnClickListener(view -> {
            CleverTapUtils.endCallWarning("Live Show Screen", "end_before_call", isBroadCaster ? "broadcaster" : "consumer", "");

            new CallEndWarningDialog(this,
                    "cancel",
                    isBroadCaster,
                    () -> {
                        sendPeerToPeerMessage(REMOVE_USER_CALL_FROM_HOST_END_SUCCESSFULLY, REMOVE_USER_CALL_FROM_HOST_END, personId);
                        updateConsumerCallerLayout(CallerUIUpdate.RESET);
                        return null;
                    }).show();

        });
        phoneEnd.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });

        // Tapping the small call clock stops it and reopens the low-balance dialog, which shows
        // remainingTimeFromSmallClock.
        newMainCallerTimerLayout.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("Live Show Screen", "call_timer_click");
            lowCallInRunning = null;
            newMainCallerTimerLayout.setVisibility(View.GONE);
            if (remainingCallTimeCountDown != null) {
                remainingCallTimeCountDown.cancel();
                remainingCallTimeCountDown = null;
            }
            showOrHideLowCallInRunning();
        });

        // For the broadcaster the comment list keeps its place above the bottom bar, beside the
        // controls, as the viewer's does. It also fades at its edges.
        if (isBroadCaster) {
            commentRecyclerView.setClipToPadding(false);
            commentRecyclerView.setHorizontalFadingEdgeEnabled(true);
            commentRecyclerView.setFadingEdgeLength(getResources().getDimensionPixelSize(R.dimen._30sdp));
            commentRecyclerView.setVerticalFadingEdgeEnabled(true);
        }

    }



    // Called by fetchEventAnalytics. Viewers see the "Promoted" chip only for status "1"; the
    // broadcaster gets the boost button for "0" and the insights button for any other status.
    private void getBoostButtonUpdate(int isPinnedLive, String boostStatus) {

        this.boostStatusNew = boostStatus;

        if ((Objects.equals(boostStatus, "1")) && (!isBroadCaster)) {
            tvPromoted.setVisibility(View.VISIBLE);
            tvPromoted.setOnClickListener(view -> {
                GeneralUtils.showPromotedMsgInfo("This live show is Promoted", tvPromoted);
            });
        } else {
            tvPromoted.setVisibility(View.GONE);
        }
        if (isBroadCaster) {
            boostTvLive.setVisibility(View.VISIBLE);

            boostCardView.setVisibility(View.VISIBLE);
            switch (boostStatus) {
                case "0":
                    setTvBoost(boostStatus);
                    break;
                default:
                    setBoostTvInsight(boostStatus);
                    break;
            }
        }
    }

    // Tapping the card installs the listener on boostTvLive; the boost dialog opens from a later
    // tap on boostTvLive.
    private void setTvBoost(String boostStatus) {
        insightTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTvLive.setVisibility(View.VISIBLE);

        new FrescoImageLoader(this).LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
        boostCardView.setOnClickListener(view -> {
            boostTvLive.setOnClickListener(view1 -> {
                CleverTapUtils.boostBuy(screenName, "boost", feedMetaData.getPERSON_ID(), eventId, "Live Show", "");
                new BoostDialogFragment(eventId,
                        feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true,
                        eventId,
                        changed->{
                            // After a boost change the broadcaster's button switches to insights.
                            if (isBroadCaster) {
                                setBoostTvInsight(boostStatus);
                            }
                        }).show(getSupportFragmentManager(), "boostDialogFragment");

            });
        });

    }

    // completedTime is read from preferences when the button is set up, not when it is tapped.
    private void setBoostTvInsight(String boostStatus) {
        var completedTime = defaultPreferences.getValueString("completedTime");
        boostCardView.setVisibility(View.GONE);
        boostTvLive.setVisibility(View.GONE);
        insightTv.setVisibility(View.VISIBLE);
        insightTv.setText("Insights");
        insightTv.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        insightTv.setBackgroundResource(R.drawable.bg_boost_btn_inactive);
        insightTv.setOnClickListener(view -> {
            // Status "3" is stored as INSIGHT_BUTTON_CLICKED "true" before the insights dialog
            // opens; every other status stores "false".
            if (boostStatus.equals("3")) {
                defaultPreferences.SavePreferences(Variables.INSIGHT_BUTTON_CLICKED, "true");

            } else {
                defaultPreferences.SavePreferences(Variables.INSIGHT_BUTTON_CLICKED, "false");

            }
            new BoostInsightDialog(eventId,
                    feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true,
                    "event",
                    completedTime, feedMetaData.getBOOST_STATUS(),
                    changeButtonColour -> {
                    }).show(getSupportFragmentManager(), "BoostInsightDialog");
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    // Parses the chronometer text as hours, minutes and seconds: "00:12:34" gives 754 with seconds
    // and 720 without. Text that does not split into three numbers, such as "12:34", throws inside
    // the try and returns 0.
    private int convertTimeToSeconds(boolean includeSeconds) {
        try {
            var nums = callRunningTime.getText().toString().split(":");
            var hours = Integer.parseInt(nums[0]);
            var minutes = Integer.parseInt(nums[1]);
            var seconds = Integer.parseInt(nums[2]);

            if (includeSeconds) {
                return hours * 3600 + minutes * 60 + seconds;
            }

            return hours * 3600 + minutes * 60;


        } catch (Exception e) {
            return 0;
        }
    }


    // Does nothing until the RTC join has given localUserId. The host opens the incoming request
    // list; a viewer is asked for camera and mic first.
    private void phoneCall(String type) {
        if (localUserId == -1) return;

        CleverTapUtils.requestCall("Live Show Screen", type, isBroadCaster ? "broadcaster" : "consumer");
        if (isBroadCaster) {
            if (phoneCallDot.getVisibility() == View.VISIBLE) {
                phoneCallDot.setVisibility(View.GONE);
            }
            openCallRequestDialog("phoneCall");
        } else {
            if (phoneCallDot.getVisibility() == View.VISIBLE) {
                // The viewer's red dot is hidden once and the choice is stored, so it does not
                // come back on later shows.
                var isVisible = defaultPreferences.getValueBoolean("isCallDotVisible", true);
                if (isVisible) {
                    defaultPreferences.SavePreferencesBoolean("isCallDotVisible", false);
                    phoneCallDot.setVisibility(View.GONE);
                }
            }
            CommonExtensionsKt.launchDialogFragment(this,
                    PermissionFragment.newInstance(new String[] {
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    }, it -> {
                        // A null list from PermissionFragment means every permission was granted;
                        // otherwise its size tells whether one or more were refused.
                        if (it == null) {
                            if (customProgressLoader!=null&&!customProgressLoader.isShowing()) {
                                customProgressLoader.show();
                            }
                            PaymentOptionsRepository.getWalletBalance(this,
                                    "checkBalance", walletBalanceApiResponses -> {
                                if(customProgressLoader!=null&&customProgressLoader.isShowing())
                                    customProgressLoader.dismiss();
                                    if(walletBalanceApiResponses!=null&&walletBalanceApiResponses.result!=null){
                                        String balance = walletBalanceApiResponses.result.BALANCE;
                                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, balance);

                                        // A viewer needs at least five minutes of calling money:
                                        // at 10 per minute a balance of 40 opens the low-balance
                                        // dialog and 50 or more starts ringing. A null or empty
                                        // balance goes straight to ringing.
                                        if (balance != null && !balance.isEmpty() && (Double.parseDouble(balance) < (feedMetaData.getEVENT_DATA().get(0).getPRICE_PER_MIN() * 5.0))) {
                                            openSendCallRequestDialog(SendCallRequestDialogType.StartWithLowBalance.INSTANCE);
                                        } else {
                                            updateConsumerCallerLayout(CallerUIUpdate.CALLING);
                                        }

                                    }
                            });
                        } else if (it.size() == 1) {
                            Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Please allow allpermissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }));

        }
    }


    // Asks for confirmation; only after it is accepted does endPhoneCall run and the caller layout
    // reset.
    private void endCall(){
        new CallEndWarningDialog(this, "", isBroadCaster, () -> {
            endPhoneCall();
            updateConsumerCallerLayout(CallerUIUpdate.RESET);
            return null;

        }).show();
    }


    // The host ends the call by demoting the current caller through an "again_audience" message; a
    // caller or co-host clears the small clock and its flags, then returns to the audience, which
    // tells the host.
    private void endPhoneCall() {
        CommonExtensionsKt.logE(this, "currentCallingPersonDetails: " + currentCallingPersonDetails);
        if (!isFinishing() && lowCallInRunning != null && lowCallInRunning.isVisible()) lowCallInRunning.dismiss();
        if (isBroadCaster) {
            CommonExtensionsKt.logE(this, "endPhoneCall isBroadCaster");

            endPhoneCall.setVisibility(View.GONE);
            endPhoneCallLabel.setVisibility(View.GONE);

            if (currentCallingPersonDetails != null) {
                onClickRemoveUserFromCoHost(currentCallingPersonDetails.getFIRSTNAME(), currentCallingPersonDetails.getUSERID());
                currentCallingPersonDetails = null;
                CommonExtensionsKt.logE(this, "endPhoneCall: currentCallingPersonDetails: " + currentCallingPersonDetails);

            }

        } else {
            CommonExtensionsKt.logE(this, "endPhoneCall isCoHost");
            is1MinDialogShown = false;
            is3MinDialogShown = false;
            CommonExtensionsKt.logE(this, "endPhoneCall");
            remainingTimeFromSmallClock = 0;
            countDownTimeText.setText("");
            progressBar.setProgress(0);
            actualRemainingCallTimeCountDown = 0;
            newMainCallerTimerLayout.setVisibility(View.GONE);
            if (remainingCallTimeCountDown != null) {
                remainingCallTimeCountDown.cancel();
                remainingCallTimeCountDown = null;
            }
            becomeAudienceAgain();
        }
    }

    // Four UI states of the viewer's call button. CALLING rings for 30 s and resets; WAITING shows
    // the host as busy and resets after 5 s; CALL_CONNECTED stops the ring timer; RESET clears
    // everything and shows the price per minute.
    private void updateConsumerCallerLayout(CallerUIUpdate callerUIUpdate) {
        CommonExtensionsKt.logE(this, "updateConsumerCallerLayout: " + callerUIUpdate.name());
        switch (callerUIUpdate){
            case CALLING:
                // A second CALLING while one is ringing is ignored, so only one request and one
                // ring timer exist at a time.
                if (!isConsumerCalling){
                    isConsumerCalling = true;
                    creatorImage.setVisibility(View.VISIBLE);
                    creatorImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()), this);
                    callingText.setText(getString(R.string.calling));
                    callingText.setVisibility(View.VISIBLE);
                    callRingingLottie.setVisibility(View.VISIBLE);
                    callingMessage.setVisibility(View.GONE);
                    cancelCall.setVisibility(View.VISIBLE);
                    // Sends the request as a MESSAGE_TYPE_VIDEO_REQUEST channel message, which the
                    // host adds to requestListOfPeople.
                    onClickAccept("request_host");
                    consumerCallingCountDown = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            CommonExtensionsKt.logE(this, "Consumer is calling... "+(millisUntilFinished/1000));
                        }

                        @Override
                        public void onFinish() {
                            if (consumerCallingCountDown != null){
                                consumerCallingCountDown.cancel();
                                consumerCallingCountDown = null;
                            }
                            updateConsumerCallerLayout(CallerUIUpdate.RESET);
                        }
                    };
                    consumerCallingCountDown.start();
                }
                break;

            case WAITING:
                isConsumerCalling = false;
                creatorImage.setVisibility(View.VISIBLE);
                creatorImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()), this);
                callingText.setText(getString(R.string.please_wait));
                callingMessage.setVisibility(View.VISIBLE);
                callingMessage.setText(R.string.host_is_on_another_call);
                cancelCall.setVisibility(View.GONE);
                callRingingLottie.setVisibility(View.GONE);
                // The waiting state still sends a request, so the host sees it once the current
                // call ends.
                onClickAccept("request_host");
                new Handler(Looper.getMainLooper()).postDelayed(() -> updateConsumerCallerLayout(CallerUIUpdate.RESET), 5000);
                break;

            case CALL_CONNECTED:
                isConsumerCalling = true;
                if (consumerCallingCountDown != null){
                    consumerCallingCountDown.cancel();
                    consumerCallingCountDown = null;
                }
                creatorImage.setVisibility(View.VISIBLE);
                creatorImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()), this);
                phoneEnd.setVisibility(View.GONE);
                cancelCall.setVisibility(View.GONE);
                callingText.setText(R.string.call_connected);
                callingMessage.setVisibility(View.GONE);
                callRingingLottie.setVisibility(View.GONE);
                // Re-reads isAnybodyOnCall after 3 s, so a call that ended in the meantime does
                // not show the end-call button.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAnybodyOnCall) {
                        creatorImage.setVisibility(View.GONE);
                        phoneEnd.setVisibility(View.VISIBLE);
                                callingText.setText(getString(R.string.end_call));
                    }

                }, 3000);
                break;

            case RESET:
                isConsumerCalling = false;
                if (consumerCallingCountDown != null){
                    consumerCallingCountDown.cancel();
                    consumerCallingCountDown = null;
                }
                creatorImage.setVisibility(View.GONE);
                phoneEnd.setVisibility(View.GONE);
                callRingingLottie.setVisibility(View.VISIBLE);
                cancelCall.setVisibility(View.GONE);
                callingText.setText(getString(R.string.call));
                if (creatorServiceDataModel != null && creatorServiceDataModel.getCALL_PRICE() != null && !creatorServiceDataModel.getCALL_PRICE().isEmpty()){
                    callingMessage.setText(getString(R.string.call_price_per_min, creatorServiceDataModel.getCALL_PRICE()));
                    callingMessage.setVisibility(View.VISIBLE);
                } else {
                    callingMessage.setVisibility(View.GONE);
                }
                break;
        }
    }

    // Handles the call dialog's result: after a top-up only a toast; on disconnect the call ends
    // and, unless the screen is paused, the disconnect dialog opens; on dismiss the small clock
    // restarts from newCallRemainingTime.
    private void onActionTaken(SendCallRequestDialogType sendCallRequestDialogType) {
        if (sendCallRequestDialogType == SendCallRequestDialogType.LowBalanceInCall.INSTANCE){
            CommonExtensionsKt.toast(this, "Money Added Successfully", Toast.LENGTH_LONG);
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.DisconnectCall.INSTANCE) {
            CommonExtensionsKt.logE(this, "Outer onActionTaken");
            endPhoneCall();
            lowCallInRunning.dismiss();
            lowCallInRunning = null;
            if (!isPaused) {
                CommonExtensionsKt.logE(this, "Inner onActionTaken");
                openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
            }
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.Dismiss.INSTANCE){
            CommonExtensionsKt.logE(this, "Dismiss: " + newCallRemainingTime);
            if (newCallRemainingTime != 0){
                // The small clock counts down the milliseconds handed back by the dialog and ends
                // the call through onRemainingCallTimerFinish when it reaches zero.
                remainingCallTimeCountDown = new CountDownTimer(newCallRemainingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        remainingTimeFromSmallClock = millisUntilFinished;
                        // Shows minutes within the hour and seconds: 90000 ms left is "01:30".
                        String hms = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        newMainCallerTimerLayout.setVisibility(View.VISIBLE);

                        // Progress is the share of the minutes the dialog opened with: 90000 ms of
                        // 2.5 minutes (150000 ms) gives 60.
                        int progress = (int)((Float.parseFloat(String.valueOf(millisUntilFinished))/(actualRemainingCallTimeCountDown*60*1000))*100);
                        CommonExtensionsKt.logE(this, "Progress: " + progress + " millisUntilFinished: " + millisUntilFinished + " startTimeNew: " + newCallRemainingTime +" callRemainingTime: " + callRemainingTime);
                        progressBar.setProgress(progress);

                        countDownTimeText.setText(hms);

                    }

                    @Override
                    public void onFinish() {
                        onRemainingCallTimerFinish();
                    }
                };
                remainingCallTimeCountDown.start();
            }
            lowCallInRunning = null;
        }
    }

    // Out of call time: closes the low-balance dialog, ends the call, shows the disconnect dialog
    // and clears the small clock.
    private void onRemainingCallTimerFinish() {
        if (lowCallInRunning != null){
            lowCallInRunning.dismiss();
            lowCallInRunning = null;
        }
        endPhoneCall();
        updateConsumerCallerLayout(CallerUIUpdate.RESET);
        openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
        actualRemainingCallTimeCountDown = 0;
        countDownTimeText.setText("");
        progressBar.setProgress(0);
        newMainCallerTimerLayout.setVisibility(View.GONE);
        if (remainingCallTimeCountDown != null){
            remainingCallTimeCountDown.cancel();
            remainingCallTimeCountDown = null;
        }
    }

    // Dismisses a visible dialog first, then passes the small-clock milliseconds, the minutes it
    // started from and the host's price per minute. The callback stores the returned time before
    // onActionTaken reads it.
    private void openSendCallRequestDialog(SendCallRequestDialogType sendCallRequestDialogType){
        if (sendCallRequestDialog != null && sendCallRequestDialog.isVisible()){
            sendCallRequestDialog.dismiss();
        }
        sendCallRequestDialog = SendCallRequestDialog.newInstance(sendCallRequestDialogType, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), this.remainingTimeFromSmallClock, actualRemainingCallTimeCountDown, String.valueOf(feedMetaData.getEVENT_DATA().get(0).getPRICE_PER_MIN()), feedMetaData.getPERSON_ID(), 5, (sendCallRequestDialogType1, callerUIUpdate, remainingTime, b) -> {
            newCallRemainingTime = remainingTime;
            onActionTaken(sendCallRequestDialogType1);
            if (b) {
                updateConsumerCallerLayout(callerUIUpdate);
            }
            return null;
        });
        sendCallRequestDialog.show(getSupportFragmentManager(), "SendCallRequestDialog");
    }

    // UP wraps from the first show to the last and DOWN from the last to the first: with 5 shows,
    // UP at 0 gives 4 and DOWN at 4 gives 0. With an empty list UP leaves -1, which
    // resetCurrentStream never uses because it checks the size first.
    public void scrollStream(String direction) {
        if (direction.equalsIgnoreCase("UP")) { // Previous streams
            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS SCROLL_UP");
            currentStreamPosition = currentStreamPosition - 1 < 0 ? listOfAllEvents.size() : currentStreamPosition;
            currentStreamPosition -= 1;

        } else if (direction.equalsIgnoreCase("DOWN")) { // Next streams
            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS SCROLL_DOWN");
            currentStreamPosition = currentStreamPosition + 1 < listOfAllEvents.size() ? currentStreamPosition + 1 : 0;

            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS currentPosition: " + currentStreamPosition);
            // Fetches the next page when three shows remain: with 20 loaded, reaching index 17
            // triggers it, unless nextPointer is "-1".
            if (listOfAllEvents.size() - currentStreamPosition == 3 && !nextPointer.equals("-1"))
                fetchAllLiveShow();
        }

    }

    // Leaves the current show completely: pending help dialog, RTM channel, RTC channel, call
    // state, video tiles, comments and counters. After 500 ms it joins feedMetaData when fromList
    // is true, or the show at currentStreamPosition.
    public void resetCurrentStream(boolean fromList) {
        CleverTapUtils.buttonClick("Live Show Screen", "user_scroll");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (moreLiveShowdialog != null && moreLiveShowdialog.isShowing()) {
            moreLiveShowdialog.dismiss();
        }
        if (rtmChannel != null) {
            rtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    runOnUiThread(() -> {
                        Log.e("LiveActivity", "onSuccess Swipe: rtmLeave Success");
                        // The exit action is reported from the leave callbacks; logEndEvent falls
                        // back to the show's event id when eventId is empty.
                        logEndEvent();
                        if (freemiumCountDown != null) {
                            freemiumPauseTime = freemiumCountDown.pause();
                            saveFreemiumDataToDataBase();
                        }
                    });
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    runOnUiThread(() -> {
                        Log.e("LiveActivity", "onFailed Swipe: rtmLeave failed");
                        logEndEvent();
                        if (freemiumCountDown != null) {
                            freemiumPauseTime = freemiumCountDown.pause();
                            saveFreemiumDataToDataBase();
                        }
                    });
                }
            });
        }
        // The trial time is also saved here at once, because the leave callbacks arrive later on
        // another thread.
        if (freemiumCountDown != null) {
            freemiumPauseTime = freemiumCountDown.pause();
            saveFreemiumDataToDataBase();
        }
        giftCountFinal = 0;
        if (result != null) {
            result.setTOTAL_GIFT("0");
        }
        if (commentRecyclerView.getVisibility() == View.GONE) {
            commentRecyclerView.setVisibility(View.VISIBLE);
        }

        isMotionLayoutClicked = false;
        // Leaving RTC triggers onUserOffline for the remote users, which removes their tiles.
        mRtcEngine.leaveChannel();
        isScrolledInLiveShows = true;
        remainingTimeFromSmallClock = 0L;
        isPaidCall = false;
        consumerCallerLayout.setVisibility(View.GONE);
        updateConsumerCallerLayout(CallerUIUpdate.RESET);

        consumerCallerLayout.setVisibility(View.GONE);
        if (start3MinCountDownForCallMessage != null) {
            start3MinCountDownForCallMessage.cancel();
            start3MinCountDownForCallMessage = null;
        }

        CommonExtensionsKt.logE(this, "isPaidCall after scroll: " + false);
        liveLabel.setText("LIVE");
        setBorderColorAndRadius(userAvatar, ContextCompat.getColor(this, R.color.red), 6.0f, 5.0f);
        setBorderColorAndRadius(userAvatarSecond, ContextCompat.getColor(this, R.color.red), 6.0f, 5.0f);
        liveLabel.setBackgroundTintList(ColorStateList.valueOf
                (ContextCompat.getColor(this, R.color.red)));
        phoneCallLayout.setVisibility(View.GONE);
        // Clearing the grid drops the previous show's surfaces before the next join adds new ones.
        mVideoGridContainer.removeAllViews();
        mVideoGridContainer.clearAllVideo();
        commentRecyclerView.setAdapter(null);
        isCommentHeightSet = false;
        setCommentRecyclerViewHeight(true);
        if (liveShowDetailCountDown != null) {
            liveShowDetailCountDown.cancel();
            liveShowDetailsMessageLayout.setVisibility(View.GONE);
        }
        // Emptying the list and nulling the adapter makes the next message build a fresh adapter
        // for the new show.
        messageList.clear();
        messageAdapter = null;
        creatorMutedLiveVideo.setVisibility(View.GONE);
        hostStatusTextView.setVisibility(View.GONE);
        topViewerLayout.removeAllViews();
        freeShowCountLayout.setVisibility(View.GONE);
        commentCountBottom.setText("");
        totalNumberOfLove.setText("");
        userCount.setText("");
        defaultPreferences.SavePreferences("LIVE_SHOW_RANK", "");
        if (loveSendCountDown != null) {
            loveSendCountDown.cancel();
        }
        loveSendCountDown = null;
        if (virtualGiftResults != null) {
            virtualGiftResults.clear();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fromList) {
                    validateAndJoinChannel(feedMetaData);
                } else {
                    if (listOfAllEvents != null && listOfAllEvents.size() > 0)
                        validateAndJoinChannel(listOfAllEvents.get(currentStreamPosition));

                }

            }
        }, 500);
    }

    // After one second, re-renders each co-host whose uid the engine already knows
    // (getUserInfoByUid returning 0) and restores its video-mute placeholder.
    public void resetMotionLayoutViews() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listOfCoHost.size() > 0) {
                for (int i = 0; i < listOfCoHost.size(); i++) {
                    LiveShowHostMetaData data = listOfCoHost.get(i);
                    try {
                        UserInfo userInfo = new UserInfo();
                        // 0 means the engine knows this uid
                        if (mRtcEngine.getUserInfoByUid(data.getAgoraUid(), userInfo) == 0) {
                            renderRemoteUser(listOfCoHost.get(i).getAgoraUid());
                            mVideoGridContainer.showVideoMute(listOfCoHost.get(i).getAgoraUid(), data.isVideoMutes(),listOfCoHost.get(i).getUserPhoto());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }, 1000);
    }

    // Verifies entry on the server as a consumer; the reply overwrites role, host limit, tokens
    // and channel name before joinChannel runs, so the new show's tokens are the ones used.
    public void validateAndJoinChannel(FeedMetaData feedMetaData) {
        FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
        afterGettingFeedMetaData(feedMetaData);
        eventId = eventData.getLIVE_EVENT_ID();
        loadLiveShowsLottie.setVisibility(View.VISIBLE);
        loadLiveShowsLottie.playAnimation();
        StartEventVerificationRepo.getEventEntryVerify(LiveActivity.this, eventData.getLIVE_EVENT_ID(), "consume", new StartEventVerificationRepo.VerifyEventCallback() {
            @Override
            public void onVerify(int roll, String token, String rtmToken, String name, Integer isAllow, Integer isAllowUnpaid, Integer noOfHost) {
                LiveActivity.this.role = roll;
                LiveActivity.this.noOfHost = noOfHost;
                LiveActivity.this.rtcToken = token;
                LiveActivity.this.rtmToken = rtmToken;
                channelName = name;
                broadCasterId = broadCasterId;
                showName = showName;
                isJoinedMessageShown = false;
                isTimerIsStarted = false;
                // Stops the running-time service and zeroes the clock so fetchEventAnalytics
                // starts it again for this show.
                stopService(timerService);
                time = 0.0;
                callTime = 0;
                joinChannel();
                GeneralUtils.myRankInTheShow(LiveActivity.this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                CommonExtensionsKt.logE(this, "isAllow " + isAllow + " isAllowUnpaid " + isAllowUnpaid);
                // Trial access means the server refuses paid access (isAllow 0) but allows unpaid
                // watching (isAllowUnpaid 1).
                isFreemiumAccess = isAllow == 0 && isAllowUnpaid == 1;
                CommonExtensionsKt.logE(this, "validateAndJoinChannel isFreemiumAccess VisibleOrNot " + isFreemiumAccess);

                if (isFreemiumAccess && !eventData.getORDER_PRICE_PER_TICKET().equals("0.00")) {
                    freeShowCountLayout.setVisibility(View.VISIBLE);
                } else {
                    freeShowCountLayout.setVisibility(View.GONE);
                }
                fetchEventAnalytics();
                sendLoveHitsToServer();
                fetchTopViewer();

                initFreemiumViewModel();

                // Two seconds later the stored trial for this event decides the countdown: a saved
                // non-zero time resumes it; no record starts a fresh three minutes; a record
                // holding 0 only resets freemiumStartTime without starting the timer.
                new Handler().postDelayed(() -> {
                    freemiumModel = freemiumViewModel.getFiveMinuteWatchData(eventId);
                    if (isFreemiumAccess && freemiumModel != null) {
                        if (freemiumModel.getWatchedTime() != 0 && freemiumModel.getWatchedTime() != 0.0) {
                            freemiumStartTime = freemiumModel.getWatchedTime();
                            initFreemiumCountDown();
                        } else {
                            freemiumStartTime = 3 * 60 * 1000;
                        }
                    } else if (isFreemiumAccess) {
                        freemiumStartTime = 3 * 60 * 1000;
                        initFreemiumCountDown();
                    }
                }, 2000);
            }

            @Override
            public void onVerifyFailed(String errorMessage) {
                // A failed check only stops the loading animation; the previous channels have
                // already been left.
                loadLiveShowsLottie.cancelAnimation();
                loadLiveShowsLottie.setVisibility(View.GONE);
            }
        });
    }


    // The list is reversed, so position 0 is the newest comment at the bottom. The arrow hides
    // while position 0 or 1 is the first visible row and shows after scrolling further up.
    public void commentRecyclerViewScroll() {
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (findFirstVisibleItemPosition == 0 || findFirstVisibleItemPosition == 1) {
                    goToBottom.setVisibility(View.GONE);
                    commentCountBottom.setVisibility(View.GONE);
                    goToBottomCommentCount = 0;
                } else {
                    goToBottom.setVisibility(View.VISIBLE);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Jumping to the newest comment sets the unread counter to -1, so the next counted comment
        // starts from 0.
        goToBottom.setOnClickListener(view -> {
            commentRecyclerView.scrollToPosition(0);
            goToBottom.setVisibility(View.GONE);
            goToBottomCommentCount = -1;
        });
    }

    // The heart drawable appears five times and the star four times, so a random pick gives a
    // heart 5 times in 13 and a star 4 times in 13.
    public void addLiveEmoticons() {
        final int[] iconResources = {
                R.drawable.live_celebration,
                R.drawable.live_clapping,
                R.drawable.live_ok,
                R.drawable.live_thumbup,
                R.drawable.live_heart,
                R.drawable.live_heart,
                R.drawable.live_heart,
                R.drawable.live_heart,
                R.drawable.live_heart,
                R.drawable.live_star,
                R.drawable.live_star,
                R.drawable.live_star,
                R.drawable.live_star
        };
        for (int iconResource : iconResources) {
            liveShowRectIcons.add(AppCompatResources.getDrawable(this, iconResource));
        }
    }

    // Handler of the permission layout's button. It asks for storage, camera and mic; all granted
    // hides the layout and continues setup, and any permanent refusal offers the app settings
    // instead.
    public void checkPermission(View v) {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted())
                        {
                            permissionLayout.setVisibility(View.GONE);
                            proceedAfterPermission();

                        }

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently, offer to open app settings
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Lets Dexter go on and show the system request without extra explanation.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> {

                }).onSameThread().check();


    }

    // Two-button dialog; only "GOTO SETTINGS" opens the settings screen.
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();


            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    // navigating user to app settings
    private void openSettings() {
        // Opens this app's settings page; onActivityResult does nothing with code 101, so
        // returning does not re-check permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    // Second half of setup, run once permissions allow. Handlers are registered before initViews
    // joins the channel, so the join callbacks reach this activity.
    public void proceedAfterPermission() {

        screenName = getIntent().getStringExtra("screenName");
        isPulse = getIntent().getBooleanExtra("is_pulse", false);

        nextPointer = getIntent().getStringExtra("nextPointer");
        categoryName = getIntent().getStringExtra("category_name");
        liveShowList = getIntent().getParcelableArrayListExtra("live_show_list");
        // The trial flag is replaced only when the intent carries it; otherwise the field keeps
        // its value.
        if (getIntent().hasExtra("is_five_minute_access"))
            isFreemiumAccess = getIntent().getBooleanExtra("is_five_minute_access", false);

        // Loads the show either from the parcelable extra or, when that is missing, from the
        // server by post id.
        if (getIntent().hasExtra("feed_meta_data") && getIntent().getParcelableExtra("feed_meta_data") != null) {
            initFreemiumData(getIntent().getParcelableExtra("feed_meta_data"));
        } else {
            initFreemiumData(null);
        }
        CommonExtensionsKt.logE(this, "proceedAfterPermission: isFreemiumAccess " + isFreemiumAccess);
        isShowJoined = getIntent().getBooleanExtra("is_live_show_joined", false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setGlobalLayoutListener();
        getDisplayMetrics();
        initStatusBarHeight();
        registerRtcEventHandler(this);
        registerRtmEventHandler(this);

        // Applies the encoder settings read in initConfig before the channel is joined.
        configVideo();

        initViews();

        keyBoardEvent();

        commentRecyclerViewScroll();

        // Starts the ten-second poll and fetches analytics and top viewers straight away instead
        // of waiting for the first tick.
        sendLoveHitsToServer();
        fetchEventAnalytics();
        fetchTopViewer();
        checkWaitingForTheHost();
        // cancel then start restarts the 60-second host wait from zero.
        if (waitingForTheHostCountDown != null) {
            waitingForTheHostCountDown.cancel();
            waitingForTheHostCountDown.start();
        }
        eventStartTime = System.nanoTime();
    }

    public void initViews() {

        CommonExtensionsKt.logE(this, "InitView");
        // Role, host limit, tokens and channel are read from the intent again here, after the show
        // data has loaded.
        role = getIntent().getIntExtra("ROLE", 0);
        noOfHost = getIntent().getIntExtra("numberOfHost", 4);

        rtcToken = getIntent().getStringExtra("RTC");
        rtmToken = getIntent().getStringExtra("RTM");
        channelName = getIntent().getStringExtra("CHANNEL_NAME");

        isBroadCaster = (role == Constants.CLIENT_ROLE_BROADCASTER);
        // The broadcaster cannot swipe to other shows; the love and gift buttons give way to a
        // gift counter.
        if (isBroadCaster) {
            moreOption.setVisibility(View.VISIBLE);
            loveIcon.setVisibility(View.GONE);
            loveLabel.setVisibility(View.GONE);
            disableEnableInSideScrolling(false);
            giftGif.setVisibility(View.GONE);
            giftCount.setVisibility(View.GONE);
            giftCountIcon.setVisibility(View.VISIBLE);
            giftCountIcon.setCompoundDrawablesWithIntrinsicBounds(R.drawable.gift_live, 0, 0, 0);
        }

        broadCasterId = getIntent().getStringExtra("BROADCASTER_USER_ID");
        showName = getIntent().getStringExtra("event_title");

        mVideoGridContainer.setStatsManager(mStatsManager);
        mVideoGridContainer.setMaxUser(noOfHost);

        // The channel profile is set before joining, and the role right after joinChannel: the
        // broadcaster uses the plain role, viewers the low-latency audience options.
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        joinChannel();
        if (isBroadCaster) {
            mRtcEngine.setClientRole(role);
        } else {
            mRtcEngine.setClientRole(role, clientRoleOptions());
        }

        userAvatar.setVisibility(View.VISIBLE);
        userName.setVisibility(View.VISIBLE);
        userName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        userName.setSingleLine(true);
        userName.setSelected(true);
        userName.setMarqueeRepeatLimit(-1);
        // 0 is View.VISIBLE, so the bottom labels start visible.
        showHideBottomLabel(0);
        if (!TextUtils.isEmpty(broadCasterName)) {
            userName.setText(Html.fromHtml(broadCasterName));
        }
        if (!TextUtils.isEmpty(broadCasterImageUrl)) {
            userAvatar.setImageURI(Uri.parse(broadCasterImageUrl));
        }


        // A blocked commenter gets the block notice. Otherwise the comment dialog opens with the
        // quick replies; sending counts and reports the comment, and a viewer's used quick reply
        // is removed from the bar.
        commentEditTextView.setOnClickListener(v -> {
            if (isCommentAccessBlocked == 1) {
                showCommentBlockDialog();
            } else {
                CommonExtensionsKt.launchDialogFragment(this, LiveShowCommentEditDialogFragment.newInstance((commentEditTextView.getText() != null && commentEditTextView.getText().length() > 0) ? commentEditTextView.getText().toString() : "", !isFreemiumAccess && !isBroadCaster, stringSmiley, s -> {
                    mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1);
                    sendMessage(s, MESSAGE_TYPE_VISIBLE);
                    commentExpressCount++;
                    StartEventVerificationRepo.liveShowActions(this, eventId, "comment", "1", 0);
                    if (!isBroadCaster) {
                        removeSmileItemAt(stringSmiley, s);
                    }
                    return null;
                }, (text, showGift) -> {
                    commentEditTextView.setText(text);
                    if (showGift) {
                        onClickSendMessage(commentEditTextView);
                    }
                    return null;
                }, new LiveShowCommentEditDialogFragment.KeyBoardClosed() {
                    @Override
                    public void keyBoardClosedViaOutsideClick() {
                        isKeyboardClosedViaOutsideClick = true;
                    }
                }));
            }
        });

        // Tooltip with the running time. With time 5000 s the parts are 1 hour, 23 min and 20 s
        // and the text says "1 hour, 23 min"; at 90 s it says "1 min". Under 60 s no new balloon
        // is built, and any earlier one is just dismissed again.
        timerLayout.setOnClickListener(v -> {
            Balloon.Builder builder = new Balloon.Builder(this)
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowColorResource(R.color.black_semi_transparent_light)
                    .setArrowPosition(0.5f)
                    .setWidth(Integer.MIN_VALUE)
                    .setPadding(10)
                    .setHeight(Integer.MIN_VALUE)
                    .setTextSize(15f)
                    .setAlpha(0.7f)
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.semitransparent_border_curved_light))
                    .setLifecycleOwner(this);

            day = (int) TimeUnit.SECONDS.toDays((long) time);
            hours = TimeUnit.SECONDS.toHours((long) time) - (day * 24);
            minute = TimeUnit.SECONDS.toMinutes((long) time) - (TimeUnit.SECONDS.toHours((long) time) * 60);
            second = TimeUnit.SECONDS.toSeconds((long) time) - (TimeUnit.SECONDS.toMinutes((long) time) * 60);
            if ((time / 3600.0) > 1) {
                builder.setText("Show is running since " + hours + " hour, " + minute + " min");
                balloon = builder.build();
                balloon.showAlignBottom(timerLayout);
            } else if ((time / 60.0) > 1) {
                builder.setText("Show is running since " + minute + " min");
                balloon = builder.build();
                balloon.showAlignBottom(timerLayout);
            }
            if (balloon != null)
                balloon.dismissWithDelay(3000);

        });

        // Broadcaster setup: the five-second go-live countdown, camera and mic controls, the
        // "startRecording" action, dual-stream mode and SendLiveShowService for this event.
        if (isBroadCaster) {
            dummyPhoto.setVisibility(View.GONE);
            requestLabel.setText(getString(R.string.invite_to_talk));

            requestVideoIcon.setImageResource(R.drawable.invite_talk_live);
            hostStatusTextView.setVisibility(View.GONE);
            goLiveCountDown();
            if (goLiveCountDown != null) {
                goLiveCountDown.cancel();
                goLiveCountDown.start();
            }

            muteButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
            muteButton.setActivated(true);
            onOffCameraButton.setActivated(true);
            switchCameraButton.setVisibility(View.VISIBLE);

            virtualBackgroundButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.VISIBLE);

            onOffCameraButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);

            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
            freeShowCountLayout.setVisibility(View.GONE);
            endLiveButton.setVisibility(View.VISIBLE);
            moreOption.setVisibility(View.GONE);
            StartEventVerificationRepo.liveShowActions(this, eventId, "startRecording", "", 0);
            // Dual-stream mode lets the engine send a low-quality stream beside the main one.
            mRtcEngine.enableDualStreamMode(true);
            Intent intent = new Intent(this, SendLiveShowService.class);
            intent.putExtra("liveEventId", eventId);
            startService(intent);

        } else {
            CommonExtensionsKt.logE(this, "CommentEditTextView: Consumer");

            // The viewer's swipe list comes from followed hosts for pulse, from the intent list
            // plus more pages for a category, or from the general feed otherwise.
            if (isPulse) {
                CommonExtensionsKt.logE(this, "LiveShowIsPulse called");
                fetchPulseLiveShow();
            } else {

                if (categoryName != null && !categoryName.isEmpty()) {
                    lId = getIntent().getStringExtra("lid");
                    lValue = getIntent().getStringExtra("lValue");
                    listOfAllEvents = liveShowList;
                    fetchAllLiveShow();
                    // Starts the swipe position at the current show, matched by post id.
                    for (FeedMetaData data : liveShowList) {
                        if (data.getPOST_ID().equals(feedMetaData.getPOST_ID())) {
                            currentStreamPosition = liveShowList.indexOf(data);
                            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS Index: " + liveShowList.indexOf(data) + " UserName: " + feedMetaData.getFIRSTNAME());
                            break;
                        }
                    }
                } else {
                    fetchAllLiveShow();
                }
            }

            // Viewers get no camera, mic, flash or background controls; INVISIBLE keeps their
            // space in the layout.
            muteButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.INVISIBLE);
            muteButton.setActivated(false);
            onOffCameraButton.setActivated(false);
            switchCameraButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.INVISIBLE);


            onOffCameraButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.INVISIBLE);
            flashButton.setVisibility(View.INVISIBLE);

            cLiveControllerViews.get(0).setVisibility(View.INVISIBLE);

            virtualBackgroundButton.setVisibility(View.INVISIBLE);

            cLiveControllerViews.get(4).setVisibility(View.INVISIBLE);


            moreOption.setVisibility(View.VISIBLE);
            showSwipeUpDialog();
        }

        // Swiping right hides the comments and shows a hint; swiping left, or tapping the hint,
        // brings them back with the arrow and counter.
        swipeCommentLayout.setOnTouchListener(new OnSwipeTouchListener(this) {
            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                if (goToBottom.getVisibility() == View.VISIBLE) {
                    goToBottom.setVisibility(View.INVISIBLE);
                    if (commentCountBottom.getVisibility() == View.VISIBLE) {
                        commentCountBottom.setVisibility(View.INVISIBLE);
                    }
                }
                commentRecyclerView.setVisibility(View.INVISIBLE);
                swipeLeftToViewComments.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                if (goToBottom.getVisibility() == View.INVISIBLE) {
                    goToBottom.setVisibility(View.VISIBLE);
                    if (commentCountBottom.getVisibility() == View.INVISIBLE) {
                        commentCountBottom.setVisibility(View.VISIBLE);
                    }
                }
                commentRecyclerView.setVisibility(View.VISIBLE);
                swipeLeftToViewComments.setVisibility(View.GONE);
            }
        });

        swipeLeftToViewComments.setOnClickListener(v -> {
            if (goToBottom.getVisibility() == View.INVISIBLE) {
                goToBottom.setVisibility(View.VISIBLE);
                if (commentCountBottom.getVisibility() == View.INVISIBLE) {
                    commentCountBottom.setVisibility(View.VISIBLE);
                }
            }
            commentRecyclerView.setVisibility(View.VISIBLE);
            swipeLeftToViewComments.setVisibility(View.GONE);
        });
    }


    // Audience latency level 1 is the SDK's low-latency level; the same object is reused for every
    // switch to audience.
    private ClientRoleOptions clientRoleOptions() {
        if (clientRoleOptions == null) {
            clientRoleOptions = new ClientRoleOptions();
        }
        clientRoleOptions.audienceLatencyLevel = 1;
        return clientRoleOptions;
    }

    // Notice for users whose comments are blocked; "learn more" opens the help page in a custom
    // tab.
    private void showCommentBlockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = getLayoutInflater().inflate(R.layout.block_user_live_layout, null);
        builder.setView(v1);
        AppCompatTextView cancelDialog = v1.findViewById(R.id.cancelDialog);
        AlertDialog alert = builder.create();
        alert.show();
        cancelDialog.setOnClickListener(v -> {
            alert.dismiss();
        });
        v1.findViewById(R.id.learnMore).setOnClickListener(v -> {
            GeneralUtils.chromeTabs(this, "https://app.example/accessBlock/comment/3/?sid=SID_PLACEHOLDER");
        });
    }

    // Eight seconds after start, shows the swipe-up help once per install, using the
    // "isShownLiveHelp" preference, and only while the screen is not finishing.
    public void showSwipeUpDialog() {
        handler = new Handler();
        handler.postDelayed(() -> {
            DefaultPreferences defaultPreferences = new DefaultPreferences(this);
            boolean isShown = defaultPreferences.getValueBoolean("isShownLiveHelp");
            if (!isShown) {
                defaultPreferences.SavePreferencesBoolean("isShownLiveHelp", true);
                Activity activity = Utils.getActivity(this);
                if (activity != null && !activity.isFinishing()) {
                    SwipeUpHelpDialog swipeUpHelpDialog = new SwipeUpHelpDialog(this, R.raw.swipe_up_lottie, -90f);
                    swipeUpHelpDialog.show();
                }
            }
        }, 8000);

    }


    // Requests 20 shows from the stored cursors. Pulse and category modes append the page; the
    // general feed replaces the whole list. Cursors change only when the response carries
    // non-empty values, so an empty reply keeps the old ones.
    public void fetchAllLiveShow() {

        FeedDataRepository.fetchLiveShowWithCategoryId(this, "CURRENT_LIVE_SHOWS", nextPointer, 20, "2", 0, lId, lValue,
                new FeedDataRepository.LiveShowFeedMetaDataCallback() {
                    @Override
                    public void getLiveShowByCategoryId(FeedApiResponse response) {
                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS nextPointer: " + nextPointer + " lId: " + lId + "lValue: " + lValue);
                        if (response != null) {
                            if (response.success) {
                                if (isPulse) {

                                    CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS LiveShowIsPulse isPulse fetchAllLiveShow");
                                    listOfAllEvents.addAll(response.result);
                                } else {
                                    if (categoryName != null && !categoryName.isEmpty()) {
                                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS categoryName fetchAllLiveShow");
                                        listOfAllEvents.addAll(response.result);

                                    } else {
                                        CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS notPulse fetchAllLiveShow");
                                        listOfAllEvents = response.result;
                                    }
                                }

                                if (response.getlId() != null && !response.getlId().isEmpty())
                                    lId = response.getlId();

                                if (response.getlValue() != null && !response.getlValue().isEmpty())
                                    lValue = response.getlValue();

                                if (response.getNextPointer() != null && !response.getNextPointer().isEmpty())
                                    nextPointer = response.nextPointer;

                                CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS ListOfAllEvents " + listOfAllEvents);
                                // Pulse mode draws its previews in fetchPulseLiveShow instead.
                                if (!isPulse)
                                    setupTopAndBottomEvents();
                            }
                        }
                    }
                });
    }

    // Followed hosts' shows go first; fetchAllLiveShow then appends more pages because isPulse is
    // set.
    private void fetchPulseLiveShow() {

        FeedDataRepository.fetchLiveShowList(this, "followerLiveShow", response -> {
            if (response != null) {

                if (response.getResult() != null) {
                    listOfAllEvents = response.getResult();
                    CommonExtensionsKt.logE(this, "LiveShowIsPulse " + listOfAllEvents);
                    setupTopAndBottomEvents();
                    fetchAllLiveShow();
                }
            }
        });

    }

    // Needs at least two shows; the top preview uses element 0 and the bottom preview element 1,
    // whatever the current position.
    public void setupTopAndBottomEvents() {
        CommonExtensionsKt.logE(this, "LiveShowIsPulse setupTopAndBottomEvents isPulse " + isPulse);

        if (listOfAllEvents != null && listOfAllEvents.size() > 1) {
            initImage(imageEventTop, listOfAllEvents.get(0).getPHOTO());
            initImage(imageEventBottom, listOfAllEvents.get(1).getPHOTO());
        }

    }

    // Loads a 50 x 50 copy and blurs it with radius 10 for the swipe preview; a failed load shows
    // the launcher icon and an empty URL leaves the view as it was.
    public void initImage(final ImageView imageView, String mImage) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                imageView.setImageBitmap(BlurImage.fastblur(bitmap, 1f, 10));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                imageView.setImageResource(R.mipmap.ic_launcher);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }

        };


        // Keep a strong reference to the target so Picasso does not lose it
        imageView.setTag(target);

        if (!TextUtils.isEmpty(mImage)) {
            Picasso.get()
                    .load(mImage)
                    .resize(50, 50)
                    .error(R.drawable.audio_bg)
                    .placeholder(R.drawable.audio_bg)
                    .into(target);
            imageView.setVisibility(View.VISIBLE);
        }


    }


    // Viewers, and role 0, get the text quick replies followed by the emoji list; the broadcaster
    // gets the emojis only. Views are added in list order, so each view's index matches its
    // string's index.
    private void loadSmiles() {
        CommonExtensionsKt.logE(this, "loadSmiles called");
        smileyLayout.setVisibility(View.VISIBLE);
        smileyLayout.removeAllViews();

        if (role == 0 || !isBroadCaster) {
            stringSmiley = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.live_show_smiles)));
            ArrayList<String> emojis = GeneralUtils.getEmojis(this, R.array.live_show_emojis_unicode);
            stringSmiley.addAll(emojis);

        } else {
            stringSmiley = GeneralUtils.getEmojis(this, R.array.live_show_emojis_unicode);
        }

        for (String smile : stringSmiley) {
            View smileView = LayoutInflater.from(this).inflate(R.layout.smile_layout_with_dark_ground, null);
            TextView smileyTextView = (TextView) smileView.findViewById(R.id.smiley_textview);
            smileyTextView.setText(smile);
            smileyTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
            smileyLayout.addView(smileView);

            smileyTextView.setOnClickListener(v -> {

                // Each tap re-reads the stored IS_COMMENT_ACCESS_BLOCK preference, not the
                // analytics field used by the comment box.
                if (defaultPreferences.getIntValue("IS_COMMENT_ACCESS_BLOCK", 0) == 1) {
                    showCommentBlockDialog();
                } else {
                    mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1.0);
                    CleverTapUtils.buttonClickedNew("Live Show Screen", "comment_template", "user_type", isBroadCaster ? "broadcaster" : "audience");

                    sendMessage(smileyTextView.getText().toString().trim(), MESSAGE_TYPE_VISIBLE);
                    commentExpressCount++;

                    StartEventVerificationRepo.liveShowActions(LiveActivity.this, eventId, "comment", "1", 0L);

                    if (!isBroadCaster)
                        removeSmileItemAt(stringSmiley, smileyTextView.getText().toString());

                }

            });
        }

    }

    // Removes the first matching reply from the list and the view at the same index. When it is
    // the last reply left, the bar is hidden and the list kept.
    private void removeSmileItemAt(ArrayList<String> stringSmiley, String value) {

        for (int i = 0; i <= stringSmiley.size() - 1; i++) {

            if (stringSmiley.get(i).equals(value)) {
                if (stringSmiley.size() != 1) {
                    stringSmiley.remove(i);
                    smileyLayout.removeViewAt(i);
                } else {
                    smileyLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    // Fixed int arrays, eight entries for role 1 and seven for everyone else.
    private int[] getSmiles() {
        if (role == 1) {
            return new int[]{0x1f64f, 0x2764, 0x1f60d, 0x1f602, 0x1f970, 0x1F601, 0x1F60E, 0x1F62D};
        } else {
            return new int[]{0x1f60d, 0x1f44f, 0x1F64B, 0x1F61C, 0x2764, 0x1f602, 0x1F62D};
        }
    }

    // Opens the stats sheet from the eye count. The local isFreemiumAccess here is true for a free
    // show (ticket price "0.00"), not the trial flag held in the field.
    @OnClick({R.id.eyeImage, R.id.eyeCountTextView, R.id.eyeCountParentLayout})
    public void setClickOnEyeAndCount(View v) {

        if (feedMetaData != null && result != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();
            boolean isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");

            CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                    eventId, result, isFreemiumAccess, isBroadCaster,
                    String.valueOf(evTotalOnlineViewer),
                    result.getTOTAL_TICKET_BOOKED(),
                    String.valueOf(result.getTOTAL_SUPPORTERS()), "EyeCount",
                    result.getTOTAL_TICKET_REVENUE_WC(),
                    totalGiftRevenu, String.valueOf(averageTimeSpent),
                    isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));

        }

        String s = isBroadCaster ? "BroadCaster" : "Audience";
        // The analytics event fires even when feedMetaData or the analytics result is null and no
        // dialog opens.
        CleverTapUtils.liveShowEvent("Live Show Screen", Variables.EYECLICK, null, s);
    }



    // The broadcaster's ticket icon opens the stats sheet; a viewer's opens the more-shows dialog,
    // whose choice becomes feedMetaData and is joined through resetCurrentStream(true).
    @OnClick(R.id.callParentTicketView)
    public void setClickOnTicketIcon(View v) {

        if (feedMetaData != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();

            boolean isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");

            if (isBroadCaster) {
                CleverTapUtils.liveShowEvent("Live Show Screen", "TicketClick", null, "isBroadCaster");
                // The stats sheet opens only once the show's analytics have arrived.
                if (result == null) return;
                CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                        eventId, result, isFreemiumAccess, isBroadCaster,
                        String.valueOf(evTotalOnlineViewer),
                        result.getTOTAL_TICKET_BOOKED(),
                        String.valueOf(result.getTOTAL_SUPPORTERS()), "TicketIcon",
                        result.getTOTAL_TICKET_REVENUE_WC(),
                        totalGiftRevenu, String.valueOf(averageTimeSpent),
                        isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
            } else {
                moreLiveShowdialog = new MoreLiveShowsDialog(this,
                        event -> {
                            if (event != null) {
                                CleverTapUtils.sendProfileClick("Live Show Screen", "more_live", isBroadCaster ? "broadcaster" : "audience");
                                feedMetaData = event;
                                resetCurrentStream(true);
                            }
                        }, feedMetaData);
                moreLiveShowdialog.show();
            }
        }
    }

    // Same sheet opened from the gift icon; it passes the supporters count stored from analytics
    // instead of reading the result.
    @OnClick({R.id.giftParentTicketView})
    public void setClickOnGiftIcon(View v) {

        boolean isFreemiumAccess = false;

        if (feedMetaData != null) {
            totalGIftCount_ = feedMetaData.getTOTAL_GIFT_RECEIVED();
            isFreemiumAccess = feedMetaData.getEVENT_DATA().get(0)
                    .getORDER_PRICE_PER_TICKET().equals("0.00");
        }
        CleverTapUtils.liveShowEvent("Live Show Screen", "GiftClick", null, "isBroadCaster");
        // The sheet needs the show and its analytics; before they arrive the tap does nothing.
        if (feedMetaData == null || result == null) return;
        CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                eventId, result, isFreemiumAccess, isBroadCaster,
                String.valueOf(evTotalOnlineViewer),
                result.getTOTAL_TICKET_BOOKED(),
                String.valueOf(totalSupportersCount_), "GiftIcon",
                result.getTOTAL_TICKET_REVENUE_WC(),
                totalGiftRevenu, averageTimeSpent,
                isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
    }

    @OnClick(R.id.callParentCountView)
    public void onClickCallCountIcon() {
        // The call count sheet needs both the show and its analytics; before they arrive the tap
        // does nothing.
        if (feedMetaData == null || result == null) return;
        CommonExtensionsKt.launchDialogFragment(this, TicketAndGiftDetailsList.newInstance(this,
                eventId, result, feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00"), isBroadCaster,
                String.valueOf(evTotalOnlineViewer),
                result.getTOTAL_TICKET_BOOKED(),
                String.valueOf(totalSupportersCount_), "CallIcon",
                result.getTOTAL_TICKET_REVENUE_WC(),
                totalGiftRevenu, averageTimeSpent,
                isPaidLive, feedMetaData.getPERSON_ID(), this, isPaidCall, totalCalls, totalCallRevenue));
    }

    // Joins RTC with this user's USERID as account name, then logs in to RTM. Both the success and
    // failure of the login create the channel, so an already logged-in client still joins it.
    private void joinChannel() {
        mGlobalConfig.setChannelName(channelName);
        if (TextUtils.isEmpty(rtcToken) || TextUtils.equals(rtcToken, "#YOUR ACCESS TOKEN#")) {
            rtmToken = null;
        }
        mRtcEngine.setAudioProfile(0, 3);

        // The channel name comes from mGlobalConfig, which was just set, so both RTC and RTM use
        // the same name.
        mRtcEngine.joinChannelWithUserAccount(rtcToken, mGlobalConfig.getChannelName(), defaultPreferences.getValueString("USERID"));

        VelrariaApplication.getRtmClientInstance().login(defaultPreferences.getValueString(Variables.CALLEE_AGORA_RTM_TOKEN), defaultPreferences.getValueString("USERID"), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                CommonExtensionsKt.logE(this, "onSuccess: rtm login success");
                runOnUiThread(() -> {

                    createRtmChannel();
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                runOnUiThread(() -> {
                    createRtmChannel();
                });

                CommonExtensionsKt.logE(this, "onFailure: rtm login failed " + errorInfo.getErrorDescription());
            }
        });

        // Reports speaker volumes every 200 ms with smoothing 3 and local voice detection on,
        // feeding onAudioVolumeIndication.
        mRtcEngine.enableAudioVolumeIndication(200, 3, true);

        if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
            // Trial access only counts on a priced show; a free show clears the flag and hides the
            // trial counter.
            isFreemiumAccess = isFreemiumAccess && !feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()
                    .equals("0.00");
        }
        CommonExtensionsKt.logE(this, "joinChannel isFreemiumAccess " + isFreemiumAccess);
        freeShowCountLayout.setVisibility(isFreemiumAccess ? View.VISIBLE : View.GONE);
    }

    // ResultCallback hook; it creates the channel the same way as the login callbacks.
    @Override
    public void onSuccess(Object o) {
        Log.e("LiveActivity", "RTMessage onSuccess: Rtm Login");
        createRtmChannel();
    }

    // Sends the typed text as a visible comment, counts it, clears the box and reports one comment
    // to the server.
    public void onClickSendMessage(View view) {
        mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1.0);
        sendMessage(commentEditTextView.getText().toString().trim(), MESSAGE_TYPE_VISIBLE);
        commentExpressCount++;
        commentEditTextView.setText(null);

        StartEventVerificationRepo.liveShowActions(this, eventId, "comment", "1", 0L);

    }


    // Sends a JSON message straight to one user. After "request_accepted" succeeds the user leaves
    // the pending list; after a 423 on a paid call the connected UI and call timer start.
    public void sendPeerToPeerMessage(String messageString, int type, String userId) {
        CommonExtensionsKt.logE(this, "Message onMessageReceivedPeer: " + messageString + " type: " + type);
        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        message.setText(enCodeMessageToJson(messageString, type));

        SendMessageOptions options = new SendMessageOptions();

        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(userId, message, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                if (messageString.equals("request_accepted") && type == MESSAGE_TYPE_VIDEO_REQUEST) {
                    runOnUiThread(() -> {
                        Log.e("LiveActivity", "sendPeerToPeerMessage: success " + messageString);
                        CommonExtensionsKt.logE(this, "sendPeerToPeerMessage: success " + messageString);
                        removeUserFromRequestList(requestListOfPeople, userId);
                    });

                }

                if (type == JOINED_AS_COHOST) {
                    runOnUiThread(() -> {

                        if (isPaidCall) {
                            CommonExtensionsKt.logE(this, "joiningAsCoHost CoHost");

                            updateConsumerCallerLayout(CallerUIUpdate.CALL_CONNECTED);
                            showHideCallTimer(View.VISIBLE);
                        }

                    });
                }

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

                CommonExtensionsKt.logE(this, "ErrorInfo: " + errorInfo.getErrorDescription() + " ErrorCode: " + errorInfo.getErrorCode());
                runOnUiThread(() -> {
                    removeUserFromRequestList(requestListOfPeople, userId);

                    // Error code 3 is the case the toast reports as the peer being offline; the
                    // current caller is cleared so the host can pick someone else.
                    if (errorInfo.getErrorCode() == 3) {
                        currentCallingPersonDetails = null;
                        CommonExtensionsKt.toast(LiveActivity.this, "User is offline due to low Internet Connection.", 1);
                    }
                });

            }
        });
    }


    // Empty text is refused unless the keyboard was closed by an outside tap. The sender draws its
    // own comment or heart here, because onMessageReceived draws only what arrives from the
    // channel.
    public void sendMessage(String msg, int type) {
        if (TextUtils.isEmpty(msg) && !isKeyboardClosedViaOutsideClick) {
            GeneralUtils.toastMsg(this, "Comment is empty");
        } else {
            RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
            message.setText(enCodeMessageToJson(msg, type));
            if(type == MESSAGE_TYPE_VISIBLE){
                setUpMessageRecyclerView(getMessageModel(msg, type));
            }else if(type == MESSAGE_TYPE_HEART){
                addHeart();
            }
            // Without a joined channel the message is not sent, though the local row or heart has
            // already been drawn.
            if (rtmChannel != null) {
                rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        CommonExtensionsKt.logE(this, "onSuccess: message sent");

                        // 124: video/call request
                        if (type == MESSAGE_TYPE_VIDEO_REQUEST) {
                            runOnUiThread(() -> {
                                // The "request sent" toast is for free join requests; paid calls
                                // show their own ringing UI instead.
                                if (!isPaidCall) {
                                    showSlideToast("Your request is sent to the Speaker");
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        CommonExtensionsKt.logE(this, "onFailure: message sent failed");
                    }
                });
            }
        }
    }

    // Creates the channel with this activity as listener, joins it, and reads the channel
    // attributes so the host list is known without waiting for an update.
    public void createRtmChannel() {

        CommonExtensionsKt.logE(this, "RTMessage createRtmChannel called, ChannelName: " + mGlobalConfig.getChannelName());

        //now listen for messages in channel
        rtmChannel = VelrariaApplication.getRtmClientInstance().createChannel(mGlobalConfig.getChannelName(), this);
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: RTMessage createRtmChannel Joined1: " + isJoinedMessageShown);
                    // On the first successful join the screen shows "Joined", the host's boost row
                    // and notice or the viewer's notice, and tells the channel it joined.
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", MESSAGE_TYPE_VISIBLE));
                        if (isBroadCaster) {
                            setUpMessageRecyclerView(getBoostMessage("Boost your live show & increase your viewers & gifts", 0));
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nIf you find wrong & offensive comments from anyone, you can block them by clicking on their comment.", 0));
                        } else
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));

                        sendMessage("Joined", MESSAGE_TYPE_VISIBLE);
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                CommonExtensionsKt.logE(this, "onFailure createRtmChannel Join : " + errorInfo.getErrorDescription());

                runOnUiThread(() -> {

                    // an already joined or not logged in channel still shows the join messages once
                    if (!isJoinedMessageShown && errorInfo != null && ("JOIN_CHANNEL_ERR_ALREADY_JOINED".equalsIgnoreCase(errorInfo.getErrorDescription()) || "JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN".equalsIgnoreCase(errorInfo.getErrorDescription()))) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", MESSAGE_TYPE_VISIBLE));
                        if (isBroadCaster) {
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nIf you find wrong & offensive comments from anyone, you can block them by clicking on their comment.", 0));

                        }else
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nPlease be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));

                        sendMessage("Joined", MESSAGE_TYPE_VISIBLE);
                    }
                });
            }
        });
        // Reads the current attributes so a late joiner sees existing co-hosts straight away.
        VelrariaApplication.getRtmClientInstance().getChannelAttributes(mGlobalConfig.getChannelName(), new ResultCallback<List<RtmChannelAttribute>>() {
            @Override
            public void onSuccess(List<RtmChannelAttribute> rtmChannelAttributes) {
                runOnUiThread(() -> updateHostListChannel(rtmChannelAttributes));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e("LiveActivity", "onFailure: channelAttribute" + errorInfo.getErrorDescription() + " code" + errorInfo.getErrorCode() + " toString " + errorInfo);
            }
        });
    }

    // Every change to the channel attributes, including this client's own hostList writes, arrives
    // here and rebuilds the host list.
    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        runOnUiThread(() -> {
            if (list != null) {
                updateHostListChannel(list);
            }

        });
        new Handler().postDelayed(() -> {
        }, 500);
    }

    // Decodes each channel message and dispatches on its type: comments go to the list, gifts to
    // the popup while show data is loaded, hearts to the animation, and mute signals to the video
    // tiles.
    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {

        runOnUiThread(() -> {
            LiveShowMessageMetaData messageModel = enCodeJsonToModel(rtmMessage.getText());
            if (messageModel.getMessageType() == MESSAGE_TYPE_VISIBLE) {
                CommonExtensionsKt.logE(this, "RTMessage: " + messageModel.getMessage() + "\ncommentRecyclerView: " + commentRecyclerView);

                setUpMessageRecyclerView(messageModel);
            } else if (messageModel.getMessageType() == MESSAGE_TYPE_VIRTUAL_GIFT) {
                if (feedMetaData != null) {
                    Log.d("LiveActivity", "onMessageReceived: here in line no 2738");
                    showVGMessage(rtmMessage.getText());
                }
            } else if (messageModel.getMessageType() == MESSAGE_TYPE_HEART) {
                addHeart();
            } else if (messageModel.getMessageType() == MESSAGE_TYPE_MUTE) {
                // show creator mic mute status
                if (messageModel.getMessage().equalsIgnoreCase("MUTED")) {
                    mVideoGridContainer.showMute(messageModel.getUid(), true);
                } else {
                    // An unmute with more than one tile clears that tile's mic icon; otherwise
                    // only the creator-muted banner is hidden.
                    if (mVideoGridContainer.getmUidList().size() > 1) {
                        mVideoGridContainer.showMute(messageModel.getUid(), false);

                        //remove if creator on the live video unmute microphone
                        if (creatorMutedLiveVideo.getVisibility() == View.VISIBLE) {
                            creatorMutedLiveVideo.setVisibility(View.GONE);
                        }

                    }else{
                        creatorMutedLiveVideo.setVisibility(View.GONE);

                    }


                }

            } else if (messageModel.getMessageType() == MESSAGE_TYPE_VIDEO_REQUEST) {
                // Only the host handles requests; each user id is added once.
                if (isBroadCaster) {
                    CommonExtensionsKt.logE(this, "MessageType: " + messageModel.getMessageType());
                    PeoplesMetaData requestPerson = GeneralUtils.convertLiveShowMessageToPeopleMeta(messageModel);
                    if (!checkRequestOrInvite(requestListOfPeople, requestPerson.getUSERID())) {
                        requestListOfPeople.add(requestPerson);
                    }

                    if (requestListOfPeople.size() > 0) {
                        // On a paid call the first request slides in the incoming-call panel with
                        // the caller and the price per minute; answering uses element 1 of the
                        // list returned by CommonExtensionsKt.sortBy.
                        if (isPaidCall && requestListOfPeople.size() == 1) {
                            phoneCallDot.setVisibility(View.VISIBLE);
                            phoneCallLabel.setText("Incoming Call");
                            phoneCall.setImageResource(R.drawable.call_green_icon);
                            if (requestListOfPeople.get(0).peopleListType == PeoplesMetaData.PeopleListType.PAID) {
                                callerUserAvatar.setImageURI(Uri.parse(requestPerson.getPHOTO()));
                                callerUserName.setText(requestPerson.getFIRSTNAME());
                                String callPrice;

                                if (creatorServiceDataModel != null && creatorServiceDataModel.getCALL_PRICE() != null && !creatorServiceDataModel.getCALL_PRICE().isEmpty()) {
                                    callPrice = creatorServiceDataModel.getCALL_PRICE();
                                } else {
                                    callPrice = "0";
                                }
                                String callPriceText = "You will get ₹ " + callPrice + "/min";
                                hostCallPrice.setText(SpanExtensionsKt.increaseSizeWithBoldSpecificLength(callPriceText, callPriceText.indexOf("₹"), callPriceText.length(), 1.0f, true));
                                List listOfPeople = CommonExtensionsKt.sortBy(requestListOfPeople, callPrice);
                                closeNewCallerlayout.setOnClickListener(view -> {
                                    VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000);
                                });
                                answerCall.setOnClickListener(view -> {
                                    // If someone is already on a call, answering first confirms
                                    // through CallWarningDialog, which ends the current call
                                    // before adding the new caller.
                                    if (isAnybodyOnCall) {
                                        new CallWarningDialog(LiveActivity.this, (PeopleListRow.PeoplesMetaData) listOfPeople.get(1), peoplesMetaData -> {
                                            VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000);
                                            onClickCallerUser(peoplesMetaData, "CallWarningDialog");
                                            return null;
                                        }).show();
                                    } else {
                                        VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000);
                                        onClickCallerUser((PeopleListRow.PeoplesMetaData) listOfPeople.get(1), "Not CallWarningDialog");
                                    }

                                });
                                CommonExtensionsKt.logE(this, "MESSAGE_TYPE_VIDEO_REQUEST isAnybodyOnCall: " + isAnybodyOnCall);
                                // The panel slides in only when nobody is on a call.
                                if (!isAnybodyOnCall) {
                                    VelrariaAnimatorKt.startVisibleViewFromLeftToRight(newCallerLayout, 1000);

                                }
                            }
                        } else if (!isPaidCall) {
                            showHideBottomLabel(0);
                            liveRequestCounterTextView.setVisibility(View.VISIBLE);
                            // Free shows show a request counter, capped at "10+" above nine.
                            if (requestListOfPeople.size() > 9) {
                                liveRequestCounterTextView.setText("10+");
                            } else {
                                liveRequestCounterTextView.setText(String.valueOf(requestListOfPeople.size()));
                            }
                        } else {
                            // A paid call with more than one request shows the number on the call
                            // button instead of the dot.
                            phoneCallDot.setVisibility(View.GONE);
                            phoneCallNumber.setVisibility(View.VISIBLE);
                            phoneCallNumber.setText(String.valueOf(requestListOfPeople.size()));
                        }
                    }
                }

            } else if (messageModel.getMessageType() == MESSAGE_TYPE_VIDEO_MUTE) {
                mVideoGridContainer.showVideoMute(messageModel.getUid(), messageModel.getMessage().equalsIgnoreCase("VIDEO_MUTED"), messageModel.getUserPhoto());

            }

        });
    }

    // One-shot listener: it removes itself on the first layout pass and then calls
    // onGlobalLayoutCompleted.
    private void setGlobalLayoutListener() {
        View mContentView = findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGlobalLayoutCompleted();
            }
        });
    }

    // Switches to the broadcaster role and adds the local camera as uid 0; video starts muted if
    // the camera button is off, with the user's photo as placeholder. Runs when the go-live
    // countdown ends and on each onResume for a broadcaster.
    private void startBroadcast() {
        mRtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = prepareRtcVideo(0, true);

        CommonExtensionsKt.logE(this, "startBroadcast");

        mVideoGridContainer.addUserVideoSurface(0, surface, true);
        mRtcEngine.muteLocalVideoStream(!onOffCameraButton.isActivated());
        mVideoGridContainer.showVideoMute(0, !onOffCameraButton.isActivated(), defaultPreferences.getValueString("PHOTO"));
    }

    // Back to audience with the low-latency options and the local tile removed.
    private void stopBroadcast() {
        mRtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE, clientRoleOptions());
        removeRtcVideo(0, true);
        mVideoGridContainer.removeUserVideo(0, true);
    }

    private void getDisplayMetrics() {
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
    }

    private void initStatusBarHeight() {
        mStatusBarHeight = Utils.getSystemStatusBarHeight(this);
    }

    // The first frame replaces the waiting text and the blurred placeholder with the remote video.
    @Override
    public void onFirstRemoteVideoDecoded(final int peerUid, int width, int height, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                hostStatusTextView.setVisibility(View.GONE);
                dummyPhoto.setVisibility(View.GONE);

                renderRemoteUser(peerUid);
            }
        });
    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {

        // Two seconds after audio starts, a user still without a tile gets one showing their photo
        // as a video-muted placeholder, so audio-only co-hosts still appear.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            hostStatusTextView.setVisibility(View.GONE);
            dummyPhoto.setVisibility(View.GONE);

            if (!mVideoGridContainer.getmUidList().contains(uid)) {
                renderRemoteUser(uid);
                LiveShowHostMetaData audienceDetail = getCoHostDetailsAgainUid(uid, listOfCoHost);
                if (audienceDetail != null) {
                    mVideoGridContainer.showVideoMute(uid, true, audienceDetail.getUserPhoto());
                }
            }
        }, 2000);
    }

    // First co-host with this RTC uid, or null when none matches.
    public LiveShowHostMetaData getCoHostDetailsAgainUid(int agoraUid, ArrayList<LiveShowHostMetaData> coHostListHelper) {
        LiveShowHostMetaData selectedUserDetails = null;

        for (LiveShowHostMetaData person : coHostListHelper) {
            if (person.getAgoraUid() == agoraUid) {
                selectedUserDetails = person;
                break;
            }

        }

        return selectedUserDetails;
    }

    // Same search by user id, ignoring case.
    public LiveShowHostMetaData getCoHostDetailsAgainstUserInfo(String userId,
                                                                ArrayList<LiveShowHostMetaData> coHostListHelper) {
        LiveShowHostMetaData selectedUserDetails = null;

        for (LiveShowHostMetaData person : coHostListHelper) {
            if (person.getUserId().equalsIgnoreCase(userId)) {
                selectedUserDetails = person;
                break;
            }

        }

        return selectedUserDetails;
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    // Passes the volumes to the grid for the speaking animation.
    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        mVideoGridContainer.speakerTakeBreak(speakers, totalVolume);
    }

    @Override
    public void onActiveSpeaker(final int uid) {
        runOnUiThread(() -> {
            mVideoGridContainer.showAudioEffect(uid);
        });

    }

    // called when the local user has joined the channel
    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The local uid is what later goes into the hostList entry and co-host reports.
                localUserId = uid;

                // The host adds itself to the channel's hostList as soon as it has a uid.
                if (isBroadCaster) {
                    setHostDetailsToChannelAttributes("broadcast");
                }
                StartEventVerificationRepo.liveShowActions(LiveActivity.this, eventId, "enter", "", 0L);

            }
        });
    }

    @Override
    public void onError(int err) {
        Log.e("LiveActivity", "onError: " + err);
    }


    // receives the uid and account of every other user in the channel
    @Override
    public void onUserInfoUpdated(final int uid, final UserInfo userInfo) {
        runOnUiThread(() -> {
            CommonExtensionsKt.logE(LiveActivity.this, "UID: " + uid);
            Log.e("LiveActivity", "onUserInfoUpdated: ");
            // The host's account identifies its uid, which onUserOffline later compares with.
            if (userInfo.userAccount.equals(personId)) {
                agoraBroadCasterId = uid;
                hostStatusTextView.setVisibility(View.GONE);
                Log.e("LiveActivity", "onUserInfoUpdated inside: ");
            }
            if (userInfo.userAccount.equals(defaultPreferences.getValueString("USERID"))) {
                currentUserInfo = userInfo;
            }
            // Records each uid once with its account name.
            if (getCoHostDetailsAgainUid(uid, hostListFromAgora) == null) {
                hostListFromAgora.add(new LiveShowHostMetaData(userInfo.userAccount, "", "", "", uid, false));
            }
        });
    }

    // Only the host's uid triggers the ending or waiting states; any other user who leaves just
    // loses their tile.
    @Override
    public void onUserOffline(int uid, int reason) {

        // reason 0 = user left the channel; the broadcaster leaving ends the show
        // reason 1 = user dropped offline
        // reason 2 = user switched to audience

        CommonExtensionsKt.logE(this, "reason: " + reason + " uid: " + uid);
        runOnUiThread(() -> {
                    // The host dropping offline shows a waiting message, and a paid call in
                    // progress on either side is ended.
                    if (reason == 1 && uid == agoraBroadCasterId) {
                        hostStatusTextView.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.music_lover), null, null);
                        hostStatusTextView.setText("Host has gone offline\nPlease wait");
                        hostStatusTextView.setVisibility(View.VISIBLE);

                        if (isCoHost && isPaidCall) {
                            endPhoneCall();
                        } else if (isBroadCaster && isPaidCall) {
                            endPhoneCall();
                        }
                    } else if (reason == 0 && uid == agoraBroadCasterId) {
                        CommonExtensionsKt.logE(this, "LiveShowEnded Reason: " + reason);
                        hostStatusTextView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_smile_vector), null, null, null);
                        hostStatusTextView.setText("Thank you for watching\nThe live show has ended");
                        hostStatusTextView.setVisibility(View.VISIBLE);

                        // When the host leaves, this client ends the event on the server, opens
                        // the end-of-show screen, saves the trial time and closes.
                        signalOfEndLiveShow();

                        openLiveShowAnalyticDialog("consumer");

                        if (freemiumCountDown != null) {
                            freemiumPauseTime = freemiumCountDown.pause();
                            saveFreemiumDataToDataBase();
                        }
                        finish();
                    } else if (reason == 2) {
                        CommonExtensionsKt.logE(this, "LiveShowEnded Reason: " + reason);


                        if (uid == agoraBroadCasterId) {

                            signalOfEndLiveShow();

                            openLiveShowAnalyticDialog("consumer");

                            if (freemiumCountDown != null) {
                                freemiumPauseTime = freemiumCountDown.pause();
                                saveFreemiumDataToDataBase();
                            }
                            finish();

                        }
                        removeRemoteUser(uid);
                        return;
                    }
                    removeRemoteUser(uid);
                }
        );
    }

    // Ends the event on the server with end reason "1007" and an MD5 built from the channel name,
    // the stored "cid" and the event id with spaces removed; nothing is sent without an event id.
    private void signalOfEndLiveShow() {
        String currentSignalToString = AppSignatureHelper.md5(channelName, defaultPreferences.getValueString("cid"), eventId).replaceAll(" ", "");

        CommonExtensionsKt.logE(this, "EndLiveShowFromConsumer'sEnd: " + eventId + "hash" + currentSignalToString);
        if (eventId != null && !eventId.isEmpty())
            StartEventVerificationRepo.endLiveEvent(LiveActivity.this, isEndConfirmed -> {
                        CleverTapUtils.showEndLive("Live Show Screen", "show_end_reason", "1007");
                        Log.e("LiveActivity", "endLiveShow: signalOfEndLiveShow.this, onLiveEventEnd " + isEndConfirmed);
                    }, eventId, currentSignalToString,
                    "1007", agoraBroadCasterId);
    }


    // receiving the uid so we can receive the video of that uid. and display it
    private void renderRemoteUser(int uid) {
        // The first rendered user stops the loading animation.
        if (loadLiveShowsLottie.getVisibility() == View.VISIBLE) {
            loadLiveShowsLottie.cancelAnimation();
            loadLiveShowsLottie.setVisibility(View.GONE);
        }
        SurfaceView surface = prepareRtcVideo(uid, false);
        if (surface != null)
            mVideoGridContainer.addUserVideoSurface(uid, surface, false);


        // Adds the co-host's name to the tile when that uid is in the host list.
        LiveShowHostMetaData currentCoHostDetails = getCoHostDetailsAgainUid(uid, listOfCoHost);
        if (currentCoHostDetails != null) mVideoGridContainer.showUserName(uid, currentCoHostDetails.getUserName());


    }


    // removes the video of a remote user who has left
    private void removeRemoteUser(int uid) {
        // Detaches the renderer and then drops the tile.
        CommonExtensionsKt.logE(this, "removeRemoteUser: " + uid);
        removeRtcVideo(uid, false);
        mVideoGridContainer.removeUserVideo(uid, false);
    }


    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // uid 0 means the local user; only the local connection shows the poor-connection banner
        // and counts slow episodes.
        if (GeneralUtils.isLivePoorConnection(txQuality)) {
            if (uid == 0) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        networkStatus.setVisibility(View.VISIBLE);
                        networkStatus.setText("You have a poor connection.");
                        slowNetworkCount++;
                    }
                });
            }
        } else if (uid == 0) {
            runOnUiThread(() -> networkStatus.setVisibility(View.GONE));
        }
    }


    // applies the video encoder configuration from the global config
    private void configVideo() {
        // Dimension index from preferences, 15 fps, bitrate 0 (the SDK's standard bitrate) and a
        // fixed portrait orientation.
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                Variables.VIDEO_DIMENSIONS[mGlobalConfig.getVideoDimenIndex()],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        configuration.mirrorMode = Variables.VIDEO_MIRROR_MODES[mGlobalConfig.getMirrorEncodeIndex()];
        mRtcEngine.setVideoEncoderConfiguration(configuration);
    }

    // The application instance keeps the list of registered RTC and RTM handlers.
    protected VelrariaApplication application() {
        return (VelrariaApplication) getApplication();
    }


    // registers the handler for RTC events
    protected void registerRtcEventHandler(EventHandler handler) {
        application().registerEventHandler(handler);
    }


    // registers the handler for RTM events
    protected void registerRtmEventHandler(RtmEventCallBacks handler) {
        application().registerRtmEventHandler(handler);
    }


    // Creates a renderer view and binds it to the local camera or to the remote uid with
    // crop-to-fill rendering and the configured mirroring; without an engine the view is returned
    // unbound.
    protected SurfaceView prepareRtcVideo(int uid, boolean local) {
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        if (mRtcEngine != null) {
            if (local) {
                mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0,
                        Variables.VIDEO_MIRROR_MODES[mGlobalConfig.getMirrorLocalIndex()]));
            } else {
                mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid,
                        Variables.VIDEO_MIRROR_MODES[mGlobalConfig.getMirrorRemoteIndex()]));
            }
        }
        return surface;
    }


    @Override
    protected void onPause() {
        super.onPause();

        // Pausing saves the trial time left and stops screenshot detection; isPaused makes the
        // call dialogs skip their actions.
        isPaused = true;
        if (freemiumCountDown != null) {
            freemiumPauseTime = freemiumCountDown.pause();
            saveFreemiumDataToDataBase();
        }
        if (mShotWatch != null) mShotWatch.unregister();

    }

    // on resume part of life cycle of activity
    @Override
    protected void onResume() {
        super.onResume();

        isPaused = false;

        CommonExtensionsKt.logE(this, "OnPause: lowCallInRunning: " + lowCallInRunning + "isCallTimeUp: " + defaultPreferences.getValueBoolean("isCallTimeUp"));

        // A call time-up noted while away closes the low-balance dialog and opens the disconnect
        // dialog 500 ms later.
        if (defaultPreferences.getValueBoolean("isCallTimeUp") && lowCallInRunning != null) {
            defaultPreferences.SavePreferencesBoolean("isCallTimeUp", false);
            lowCallInRunning.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                CommonExtensionsKt.logE(LiveActivity.this, "onResume Disconnected");
                openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
            }, 500);

        }

        if (feedMetaData != null) defaultPreferences.SavePreferences(Variables.CURRENT_HOST_ID, feedMetaData.getPERSON_ID());


        // A profile blocked from elsewhere closes this screen with a toast and resets the flag.
        if (defaultPreferences.getValueString(Variables.IS_PROFILE_BOLCKED).equals("true")) {
            Toast.makeText(LiveActivity.activity, "You have blocked profile successfully", Toast.LENGTH_LONG).show();
            finish();
            defaultPreferences.SavePreferences(Variables.IS_PROFILE_BOLCKED, "false");

        }
        CommonExtensionsKt.trackScreen("Live Show Screen");
        // Restarts the local broadcast on every resume, unless the host has toggled the mic.
        if (isBroadCaster && !isBroadCasterIsOnMute)
            startBroadcast();

        if (mShotWatch != null) mShotWatch.register();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("LiveActivity", "onStop: called");
    }


    // remove the rtc video
    protected void removeRtcVideo(int uid, boolean local) {
        // A null local view or a canvas with a null view detaches the renderer for that uid.
        if (local) {
            mRtcEngine.setupLocalVideo(null);
        } else {
            mRtcEngine.setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    // Teardown runs here and again from onDestroy, so each of its steps must tolerate a second
    // call.
    @Override
    public void finish() {
        destroyAgoraEngine();
        super.finish();
    }


    @Override
    protected void onDestroy() {
        destroyAgoraEngine();
        super.onDestroy();
        CommonExtensionsKt.logE(this, "CloseActivity onDestroy");
        // Marks the live screen closed and stops the remaining timers so none fire after the
        // activity is gone.
        VelrariaApplication.setLiveActivityOpened(false);
        if (loveSendCountDown != null) {
            loveSendCountDown.cancel();

        }
        loveSendCountDown = null;
        if (waitingForTheHostCountDown != null) {
            waitingForTheHostCountDown.cancel();
        }
        mShotWatch = null;
        screenShotShareDialog = null;

        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
        if (giftRandomCountDown != null) {
            giftRandomCountDown.cancel();
        }

    }

    // Stops the running-time service and unregisters the RTC and RTM handlers first, so callbacks
    // from leaving do not reach this activity. A co-host is demoted, then RTM, RTC and the RTM
    // login are left; the shared engine is kept.
    private void destroyAgoraEngine() {

        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (timerService != null) stopService(timerService);
        defaultPreferences.SavePreferences("LIVE_SHOW_RANK", "");
        removeRtcEventHandler(this);   // stop receiving RTC events
        application().removeRtmEventHandler(this); // stop receiving RTM events

        if (isCoHost)
            becomeAudienceAgain();

        if (rtmChannel != null)
            rtmChannel.leave(new ResultCallback<Void>() {

                @Override
                public void onSuccess(Void responseInfo) {
                    CommonExtensionsKt.logE(this, "rtmChannel Successfully");

                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    CommonExtensionsKt.logE(this, "rtmChannel failed");
                }
            });

        if (mRtcEngine != null) {
            CommonExtensionsKt.logE(this, "mRtcEngine: leaveChannel");
            // The virtual background is switched off before leaving, because the engine is shared
            // with later screens.
            mRtcEngine.enableVirtualBackground(false, new VirtualBackgroundSource());
            mRtcEngine.leaveChannel();

        }
        VelrariaApplication.getRtmClientInstance().logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                CommonExtensionsKt.logE(this, "Rtm logout successfully");
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                CommonExtensionsKt.logE(this, "Rtm logout failed: errorCode: " + errorInfo.getErrorCode() + " errorDesc: " + errorInfo.getErrorDescription());
                CommonExtensionsKt.logE(this, "Error to RTM logged Out");
            }
        });

    }

    protected void removeRtcEventHandler(EventHandler handler) {
        application().removeEventHandler(handler);

    }

    // Toggles the torch only when the button is visible and the camera supports one; the activated
    // state means the torch is on.
    public void onTorchClicked(View view) {

        if (view.getVisibility() == View.VISIBLE)
            if (mRtcEngine.isCameraTorchSupported()) {
                mRtcEngine.setCameraTorchOn(!view.isActivated());
                view.setActivated(!view.isActivated());
            }
    }

    public void onVirtualBackgroundClicked(View view) {
        enableVirtualBackground();
    }

    // Activated means the mic is on: an on mic is muted, the state flips and "MUTED" or "UNMUTED"
    // goes to the channel. For the broadcaster any toggle stops onResume from restarting the
    // broadcast.
    public void onMuteAudioClicked(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            mRtcEngine.muteLocalAudioStream(view.isActivated());
            view.setActivated(!view.isActivated());
            final String messageData = view.isActivated() ? "UNMUTED" : "MUTED";
            sendMessage(messageData, MESSAGE_TYPE_MUTE); // sending the audio information again to remote user
            if (isBroadCaster)
                isBroadCasterIsOnMute = true;
            CleverTapUtils.buttonClickedNew("Live Show Screen", view.isActivated() ? "Mic_on" : "Mic_off");
        }

    }


    // Torch support depends on the camera now in use, so it is checked one second after the
    // switch.
    public void onSwitchCameraClicked(View view) {
        CleverTapUtils.buttonClick("Live Show Screen", "Flip");
        if (view.getVisibility() == View.VISIBLE) {
            mRtcEngine.switchCamera();


            // the torch support is checked once the camera has switched
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRtcEngine.isCameraTorchSupported()) {
                        shouldShowFlashLight = true;
                        flashButton.setVisibility(View.VISIBLE);
                        cLiveControllerViews.get(0).setVisibility(View.VISIBLE);
                    } else {
                        shouldShowFlashLight = false;
                        flashButton.setVisibility(View.GONE);
                        cLiveControllerViews.get(0).setVisibility(View.GONE);
                    }
                }
            }, 1000);

        }

    }

    // Same pattern for the camera: when it goes off, switching is hidden, the label changes,
    // "VIDEO_MUTED" is broadcast and the own tile shows the photo.
    public void onClickToggleVideoAudio(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            mRtcEngine.muteLocalVideoStream(view.isActivated());
            switchCameraButton.setVisibility(view.isActivated() ? View.GONE : View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(view.isActivated() ? View.GONE : View.VISIBLE);
            cLiveControllerViews.get(2).setText(getString(view.isActivated() ? R.string.start_video : R.string.stop_video));
            view.setActivated(!view.isActivated());
            CleverTapUtils.buttonClickedNew("Live Show Screen", view.isActivated() ? "Camera_on" : "Camera_off");
            sendMessage(view.isActivated() ? "VIDEO_UNMUTED" : "VIDEO_MUTED", MESSAGE_TYPE_VIDEO_MUTE);
            mVideoGridContainer.showVideoMute(0, !view.isActivated(), defaultPreferences.getValueString("PHOTO"));
        }
    }


    // Handles messages sent directly to this user. Each message carries a random secret code; a
    // code equal to the last one stored is skipped as a repeat, and only that last code is kept.
    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        runOnUiThread(() -> {
            LiveShowMessageMetaData liveShowMessageMetaData = enCodeJsonToModel(rtmMessage.getText());

            Log.e("LiveActivity", "onMessageReceivedPeer: " + rtmMessage + " messageCode: " + liveShowMessageMetaData.getMessageType() + " peerId: " + peerId);
            int secretCode = liveShowMessageMetaData.getSecretCode();
            int savedSecretCode = defaultPreferences.getIntValue("RTM_SECRET_CODE", 0);
            if (savedSecretCode == secretCode) {
                // same message delivered again, nothing to do
            } else {
                defaultPreferences.saveIntValue("RTM_SECRET_CODE", secretCode);

                // The host accepted this viewer's request: a countdown dialog opens, and its end
                // calls onFinishGoLiveCountDown to join as co-host.
                if (liveShowMessageMetaData.getMessage().equals("request_accepted") && peerId.equals(personId)) {
                    if (confirmJoiningLiveShowDialog != null) {
                        confirmJoiningLiveShowDialog.dismiss();
                    }
                    confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this, broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "request_count_down", broadCasterName,liveShowMessageMetaData.isPaidCallUser());
                    if (isPaidCall && consumerCallerLayout.getVisibility() == View.VISIBLE) {
                        consumerCallerLayout.setVisibility(View.GONE);
                    }
                    CommonExtensionsKt.launchDialogFragment(this, confirmJoiningLiveShowDialog);
                } else if (liveShowMessageMetaData.getMessage().equals("request_rejected") && peerId.equals(personId)) {
                    GeneralUtils.toastMsg(this, "Live Show Request is Rejected");
                } else if (liveShowMessageMetaData.getMessage().equals("invited_by_host") && peerId.equals(personId)) {
                    if (confirmJoiningLiveShowDialog != null && confirmJoiningLiveShowDialog.isAdded() && confirmJoiningLiveShowDialog.isVisible()) {
                        confirmJoiningLiveShowDialog.dismiss();
                    }
                    confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this, broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "accept_host", broadCasterName,liveShowMessageMetaData.isPaidCallUser());
                    CommonExtensionsKt.launchDialogFragment(this, confirmJoiningLiveShowDialog);
                } else if (liveShowMessageMetaData.getMessage().equals("again_audience") && peerId.equals(personId)) {
                    CommonExtensionsKt.logE(this, "VIDEO_REQUEST_AGAIN_TO_AUDIENCE");
                    if (isPaidCall && isCoHost) {
                        endPhoneCall();
                    } else if (!isBroadCaster) {
                        becomeAudienceAgain();
                    }
                    if (confirmJoiningLiveShowDialog != null) {
                        confirmJoiningLiveShowDialog.dismiss();
                    }
                    confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this, broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "Thank_you_host", broadCasterName,liveShowMessageMetaData.isPaidCallUser());
                    CommonExtensionsKt.launchDialogFragment(this, confirmJoiningLiveShowDialog);
                } else if (liveShowMessageMetaData.getMessage().equals(MESSAGE_TYPE_KICK_OUT_USER) && peerId.equals(personId)) {
                    openLiveShowAnalyticDialog("consumer");
                    finish();
                } else if (liveShowMessageMetaData.getMessageType() == JOINED_AS_COHOST) {
                    if (isPaidCall) {
                        if (isBroadCaster) {
                            CommonExtensionsKt.logE(this, "Host");
                            phoneCallLabel.setText("Incoming Call");
                            phoneCall.setImageResource(R.drawable.call_green_icon);
                        }
                        endPhoneCall.setVisibility(View.VISIBLE);
                        endPhoneCallLabel.setVisibility(View.VISIBLE);
                        showHideCallTimer(View.VISIBLE);
                    }
                } else if (liveShowMessageMetaData.getMessageType() == BECOME_AUDIENCE_AGAIN) {
                    CommonExtensionsKt.logE(this, "CoHost ");
                    if (lowCallInRunning != null && lowCallInRunning.isVisible()) {
                        lowCallInRunning.dismiss();
                    }
                    // The caller left: the host clears them if they were the current caller, hides
                    // the call controls and shows who the call was with.
                    if (isPaidCall && isBroadCaster) {
                        if (currentCallingPersonDetails != null) {
                            CommonExtensionsKt.logE(this, "isBroadCaster: currentCallingPersonDetailsUserId: " + currentCallingPersonDetails.getUSERID() + " PeerId: " + liveShowMessageMetaData.getUserId());
                            if (currentCallingPersonDetails.getUSERID().equals(liveShowMessageMetaData.getUserId())) {
                                currentCallingPersonDetails = null;
                            }
                        }
                        endPhoneCall.setVisibility(View.GONE);
                        endPhoneCallLabel.setVisibility(View.GONE);
                        if (coHostImage != null) {
                            new CallEndCreatorDialog(this, coHostImage).show();
                            coHostImage = null;
                        }
                        showHideCallTimer(View.GONE);
                        if (confirmJoiningLiveShowDialog != null) {
                            confirmJoiningLiveShowDialog.dismiss();
                        }
                    }
                } else if (liveShowMessageMetaData.getMessageType() == REMOVE_USER_CALL_FROM_HOST_END) {
                    if (isPaidCall && isBroadCaster) {
                        if (newCallerLayout.getVisibility() == View.VISIBLE) {
                            VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000L);
                        }
                        removeUserFromRequestList(requestListOfPeople, liveShowMessageMetaData.getUserId());
                    }
                }
            }
        });

    }


    // Reason 3 is handled as a ban: the host is sent to the end screen marked banned, and a paid
    // co-host loses the call with every call timer cleared.
    @Override
    public void onAgoraConnectionStateChanged(int state, int reason) {
        CommonExtensionsKt.logE(this, "onAgoraConnectionStateChanged: " + state + " reason " + reason);
        if (3 == reason && isBroadCaster) {
            Intent intent = new Intent(this, EndLiveShowAnalyticsDialog.class);
            intent.putExtra("userType", "creator");
            intent.putExtra("eventId", eventId);
            intent.putExtra("userName", broadCasterName);
            intent.putExtra("userAvatar", broadCasterImageUrl);
            intent.putExtra("showName", showName);
            intent.putExtra("feedMetaData", feedMetaData);
            intent.putExtra("isBanned", true);
            startActivity(intent);
            finish();
        } else if (3 == reason && isPaidCall && isCoHost) {
            CommonExtensionsKt.logE(this, "Call Disconnected onAgoraConnectionStateChanged");
            endPhoneCall();
            updateConsumerCallerLayout(CallerUIUpdate.RESET);
            if (lowCallInRunning != null) {
                lowCallInRunning.dismiss();
                lowCallInRunning = null;
            }
            countDownTimeText.setText("");
            progressBar.setProgress(0);
            actualRemainingCallTimeCountDown = 0;
            newMainCallerTimerLayout.setVisibility(View.GONE);
            if (remainingCallTimeCountDown != null) {
                remainingCallTimeCountDown.cancel();
                remainingCallTimeCountDown = null;
            }
            if (lowCallInRunning != null && lowCallInRunning.isVisible()) {
                lowCallInRunning.dismiss();
            }
            openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
        }
    }

    @Override
    public void onUserMuteVideo(final int userId, final boolean muted) {
        runOnUiThread(() -> updateUserVideoAudioStatusUI(true, userId, muted));
    }

    @Override
    public void onUserMuteAudio(final int userId, final boolean muted) {
        runOnUiThread(() -> updateUserVideoAudioStatusUI(false, userId, muted));
    }

    // Only uids found in listOfCoHost change their tile; others are ignored.
    public void updateUserVideoAudioStatusUI(boolean isVideo, int userId, boolean muted) {
        for (LiveShowHostMetaData coHost : listOfCoHost) {
            int agoraUid = coHost.getAgoraUid();
            if (agoraUid == userId) {
                if (isVideo) {
                    mVideoGridContainer.showVideoMute(userId, muted, coHost.getUserPhoto());
                } else {
                    mVideoGridContainer.showMute(userId, muted);
                }
            }
        }
    }

    @Override
    public void onRtmTokenExpired() {

        Log.d("LiveActivity", "onRtmTokenExpired: ");
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        Log.d("LiveActivity", "onPeersOnlineStatusChanged: ");
    }

    // Builds an outgoing message with this user's id, name and photo, a fresh random secret code,
    // the local uid, the gifting rank ("-1" for the broadcaster) and whether this user holds a
    // ticket.
    public LiveShowMessageMetaData getMessageModel(String message, int messageType) {
        return new LiveShowMessageMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"), message, messageType, new Random().nextInt(), localUserId,"", "", isBroadCaster ? "-1" : defaultPreferences.getValueString("LIVE_SHOW_RANK", ""), isTicktedUser(feedMetaData), true, false, false);
    }


    public LiveShowMessageMetaData getGiftMessageModel(String message, int messageType, String giftNameText, String giftImageUrl) {
        return new LiveShowMessageMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"), message, messageType, new Random().nextInt(), localUserId,giftNameText, giftImageUrl, "", isTicktedUser(feedMetaData), true, false, false);
    }

    // Empty user fields make the row a notice; the final flags mark the call-prompt and boost
    // variants.
    public LiveShowMessageMetaData getWarningMessageModel(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, false, false);
    }

    public LiveShowMessageMetaData getWarningMessageModelCall(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, true, false);
    }

    public LiveShowMessageMetaData getBoostMessage(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, false, true);
    }

    // 0 when there is no event data.
    public int isTicktedUser(FeedMetaData feedMetaData) {
        if(feedMetaData!=null && feedMetaData.getEVENT_DATA()!=null && feedMetaData.getEVENT_DATA().size() > 0){
            return feedMetaData.getEVENT_DATA().get(0).getIS_TICKETED_USER();
        }else{
            return 0;
        }
    }

    // Each call builds a new model, so every sent message gets a new secret code.
    public String enCodeMessageToJson(String message, int type) {
        Log.d("LiveActivity", "enCodeMessageToJson: here in line no 3626");
        return new Gson().toJson(getMessageModel(message, type));
    }

    public String enCodeGiftMessageToJson(String message, String giftImageUrl, String giftNameText, int messageType) {
        return new Gson().toJson(getGiftMessageModel(message, messageType, giftNameText, giftImageUrl));
    }

    // Gson parse of a received text; text that is not valid JSON makes Gson throw.
    public LiveShowMessageMetaData enCodeJsonToModel(String jsonString) {
        return new Gson().fromJson(jsonString, LiveShowMessageMetaData.class);
    }

    // Adds a message at the top of the reversed list, creating the adapter and the reversed layout
    // manager on the first call, then updates the unread counter.
    public void setUpMessageRecyclerView(LiveShowMessageMetaData message) {
        CommonExtensionsKt.logE(this, "setUpMessageRecyclerView Running on: " + Thread.currentThread().getName() + " thread\ncommentRecyclerView: " + commentRecyclerView);
        if (message != null && message.getMessage().equals("Joined") || message.getMessage().contains("Please be respectful while")) {
            CommonExtensionsKt.logE(this, "UniqueRTMessage setUpMessageRecyclerView, " + message.getMessage() + " name: " + message.getUserName());
        }
        if (messageAdapter != null) {
            CommonExtensionsKt.logE(this, "UniqueRTMessage messageAdapter is null");
            CommonExtensionsKt.logE(this, "RTMessage messageAdapter is null");
            // A new row is added at index 0; the view scrolls to it only when the newest rows are
            // already in view.
            messageList.add(0, message);
            messageAdapter.updateItem(messageList);
            int firstVisiblePosition = 0;
            try {
                firstVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(commentRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Before the list's first layout no row is visible (NO_POSITION): it starts at the newest comment too.
            if (firstVisiblePosition <= 0) {
                commentRecyclerView.scrollToPosition(0);
            }
        } else {
            CommonExtensionsKt.logE(this, "UniqueRTMessage messageAdapter is not null");
            CommonExtensionsKt.logE(this, "RTMessage messageAdapter is not null");
            // The adapter callbacks: the first layout fixes the list height once, the call-prompt
            // row starts or queues a call, and the boost row opens the boost or insights dialog.
            messageAdapter = new LiveShowCommentAdapter(messageList, this, this, () -> {
                if (!isCommentHeightSet) {
                    isCommentHeightSet = true;
                    setCommentRecyclerViewHeight(false);
                }
                return null;
            }, () -> {
                if (isAnybodyOnCall && !isBroadCaster && !isCoHost) {
                    CleverTapUtils.requestCall("Live Show Screen", "call_waiting", "consumer");
                    updateConsumerCallerLayout(CallerUIUpdate.WAITING);
                } else if (!isConsumerCalling) {
                    if (!isAnybodyOnCall) {
                        phoneCall("call_button_comment");
                    } else {
                        CommonExtensionsKt.toast(this, "You are already on a call", 1);
                    }
                }
                return null;
            }, () -> {
                CleverTapUtils.boostBuy(screenName, "boost", feedMetaData.getPERSON_ID(), eventId, "Live Show", "");
                if (boostStatusNew.equals("0") || boostStatusNew.equals("3")) {
                    BoostDialogFragment dialogFragment = new BoostDialogFragment(eventId, feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true, eventId, changed -> {
                        if (isBroadCaster) {
                            setBoostTvInsight(boostStatusNew);
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "boostDialogFragment");
                } else {
                    BoostInsightDialog dialogInsight = new BoostInsightDialog(eventId, feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true, "event", "timeLeft",
                            feedMetaData.getBOOST_STATUS(), new TransparentDialogFragment.PaymentSuccess() {
                                @Override
                                public void changeButtonColour(boolean isNeedToChangeColor) {}
                            });
                    dialogInsight.show(getSupportFragmentManager(), "BoostInsightDialog");
                }
                return null;
            });
            commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
            commentRecyclerView.setAdapter(messageAdapter);
        }
        // Counts comments that arrive while the arrow shows: after 26 of them the badge says
        // "25+".
        if (goToBottom.getVisibility() == View.VISIBLE) {
            goToBottomCommentCount++;
            if (goToBottomCommentCount > 0) {
                commentCountBottom.setVisibility(View.VISIBLE);
                commentCountBottom.setText(String.valueOf(goToBottomCommentCount));
                if (goToBottomCommentCount > 25) {
                    commentCountBottom.setText("25+");
                }
            }
        }
    }

    // Any running timer is cancelled first, so repeated calls keep a single prompt; viewers see
    // the prompt after 60 s.
    private void start3MinCountDownForCallMessage() {
        if (start3MinCountDownForCallMessage != null) {
            start3MinCountDownForCallMessage.cancel();
            start3MinCountDownForCallMessage = null;
        }
        start3MinCountDownForCallMessage = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isBroadCaster) {
                    setUpMessageRecyclerView(getWarningMessageModelCall("To Call " + feedMetaData.getFIRSTNAME() + ", click here", 0));
                }
                if (start3MinCountDownForCallMessage != null) {
                    start3MinCountDownForCallMessage.cancel();
                    start3MinCountDownForCallMessage = null;
                }
            }
        };
        start3MinCountDownForCallMessage.start();
    }

    @Override
    public void onCommentUserPhotoClick(String userId) {
        UserProfileDialog profileDialogFragment = new UserProfileDialog(LiveActivity.this, userId, Variables.ScreenTypeComment, isBroadCaster, feedMetaData.getPERSON_ID(), this);
        profileDialogFragment.show();
    }

    // The rank control opens the gift sheet straight on its full ranking list.
    @Override
    public void onClickRank() {
        openGiftScreen(feedMetaData, true);
    }

    // Own comments get no menu. Reporting uses type "C" with the comment text; blocking stores the
    // commenter's id as CURRENT_HOST_ID before the block flow.
    @Override
    public void onCommentClick(String userId, String cmt, View view, String userName) {
        if (defaultPreferences.getValueString("USERID").equals(userId)) {
            return;
        }

        CleverTapUtils.buttonClick("Live Show Screen", "CommentClick");
        PopupMenu popup = new PopupMenu(LiveActivity.this, view);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.comment_controls, popup.getMenu());

        popup.show();
        SimpleSet simpleSet = new SimpleSet() {
            @Override
            public void simpleSet(String block) {

            }

            @Override
            public void ArraySet(ArrayList<String> blockUserList) {

            }
        };

        popup.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                case R.id.viewProfile:
                    UserProfileDialog profileDialogFragment = new UserProfileDialog(LiveActivity.this, userId, Variables.ScreenTypeComment, isBroadCaster, feedMetaData.getPERSON_ID(), this);
                    profileDialogFragment.show();
                    break;
                case R.id.reportComment:
                    CleverTapUtils.buttonClick("Live Show Screen", "ReportConsumer");
                    OpenReportDialog(userId,
                            "reportAbusePortfolioId",
                            "C",
                            cmt
                    );
                    break;

                case R.id.blockProfile:
                    isFromLiveComment = true;
                    defaultPreferences.SavePreferences(Variables.CURRENT_HOST_ID, userId);
                    new ProfileOptionMenu(LiveActivity.this, simpleSet, userId, userName, this).blockAlert(userId);
                    break;
            }

            return true;
        });
    }

    // Detects the keyboard from the visible window height on each layout. A drop of more than 150
    // px (say 2200 to 1400) counts as opened; a rise of more than 150 px as closed. The first
    // layout compares against 0, so it runs the closed branch.
    public void keyBoardEvent() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;


            @Override
            public void onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // Decide whether keyboard is visible from changing decor view height.
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                // With the keyboard open the camera controls and action buttons hide, and the
                // quick replies and send button show under the comment box.
                if (lastVisibleDecorViewHeight > (visibleDecorViewHeight + 150)) {
                    if (isBroadCaster) {
                        virtualBackgroundButton.setVisibility(View.INVISIBLE);
                        cLiveControllerViews.get(4).setVisibility(View.INVISIBLE);
                        switchCameraButton.setVisibility(View.INVISIBLE);
                        cLiveControllerViews.get(1).setVisibility(View.INVISIBLE);
                        onOffCameraButton.setVisibility(View.INVISIBLE);
                        cLiveControllerViews.get(2).setVisibility(View.INVISIBLE);
                        muteButton.setVisibility(View.INVISIBLE);
                        cLiveControllerViews.get(3).setVisibility(View.INVISIBLE);
                        flashButton.setVisibility(View.INVISIBLE);
                        cLiveControllerViews.get(0).setVisibility(View.INVISIBLE);
                        endLiveButton.setVisibility(View.INVISIBLE);
                    }
                    scroll.setVisibility(View.GONE);
                    scrollUnderComment.setVisibility(View.VISIBLE);
                    requestVideoIcon.setVisibility(View.GONE);
                    requestLabel.setVisibility(View.GONE);
                    pingInRoomButton.setVisibility(View.GONE);
                    phoneCallLayout.setVisibility(View.GONE);
                    phoneCallLabel.setVisibility(View.GONE);
                    inviteLabel.setVisibility(View.GONE);
                    loveIcon.setVisibility(View.GONE);
                    loveLabel.setVisibility(View.GONE);
                    commentSendButton.setVisibility(View.VISIBLE);
                    if (null != messageAdapter && null != commentRecyclerView)
                        commentRecyclerView.scrollToPosition(0);
                } else if ((lastVisibleDecorViewHeight + 150) < visibleDecorViewHeight) {
                    if (isBroadCaster)
                    {
                        switchCameraButton.setVisibility(View.VISIBLE);
                        virtualBackgroundButton.setVisibility(View.VISIBLE);
                        cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
                        cLiveControllerViews.get(4).setVisibility(View.VISIBLE);
                        onOffCameraButton.setVisibility(View.VISIBLE);
                        cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
                        muteButton.setVisibility(View.VISIBLE);
                        cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
                        // The flash control comes back only if the current camera has a torch.
                        if (shouldShowFlashLight) {
                            flashButton.setVisibility(View.VISIBLE);
                            cLiveControllerViews.get(0).setVisibility(View.VISIBLE);
                        }
                        endLiveButton.setVisibility(View.VISIBLE);

                        loveIcon.setVisibility(View.GONE);
                        loveLabel.setVisibility(View.GONE);
                    }else {
                        loveIcon.setVisibility(View.VISIBLE);
                        loveLabel.setVisibility(View.VISIBLE);
                    }

                    inviteLabel.setVisibility(View.VISIBLE);
                    pingInRoomButton.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    scrollUnderComment.setVisibility(View.GONE);
                    if (isPaidCall) {
                        if (isBroadCaster) {
                            phoneCallLayout.setVisibility(View.VISIBLE);
                            phoneCallLabel.setVisibility(View.VISIBLE);
                            requestVideoIcon.setVisibility(View.GONE);
                            requestLabel.setVisibility(View.GONE);
                        }
                    } else {
                        requestVideoIcon.setVisibility(View.VISIBLE);
                        requestLabel.setVisibility(View.VISIBLE);
                        phoneCallLayout.setVisibility(View.GONE);
                    }
                    commentSendButton.setVisibility(View.GONE);
                    if (null != messageAdapter && null != commentRecyclerView)
                        commentRecyclerView.scrollToPosition(0);
                }

                // The height is stored on every layout, so each change is compared with the
                // previous frame.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    // Adds two random icons. The visible total grows only after analytics has shown a count, so
    // "12" becomes "13" while an empty or "0" label stays as it is.
    public void addHeart() {
        int ran = mRandom.nextInt(liveShowRectIcons.size());
        int ran2 = mRandom.nextInt(liveShowRectIcons.size());
        Drawable rect = liveShowRectIcons.get(ran);
        Drawable rect2 = liveShowRectIcons.get(ran2);
        HeartDrawable heart = new HeartDrawable(rect);
        HeartDrawable heart2 = new HeartDrawable(rect2);
        heartsLayout.add(heart);
        heartsLayout.add(heart2);
        int heartCount = GeneralUtils.parseWithDefault(totalNumberOfLove.getText().toString(), 0);
        if (heartCount > 0) {
            heartCount++;
            totalNumberOfLove.setText(String.valueOf(heartCount));
        }


    }

    // Sends a heart, which also animates locally, and counts it. Restarting the ten-second timer
    // postpones the flush, so hearts tapped every few seconds are reported once the tapping stops.
    @OnClick({R.id.loveIcon, R.id.loveLabel})
    public void onClickLove(View loveIcon) {
        VelrariaAnimationUtils.scaleUpAnim(this, loveIcon);
        sendMessage("heart", MESSAGE_TYPE_HEART);
        ++loveExpressCount;
        ++loveCount;
        if (null != loveSendCountDown) {
            loveSendCountDown.cancel();
            loveSendCountDown.start();
        }
    }

    // Ten-second loop: on each finish it sends the pending hearts, updates call billing,
    // analytics, top viewers and show expiry, sends the comment count, then starts itself again.
    public void sendLoveHitsToServer() {
        loveSendCountDown = new android.os.CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (loveCount > 0) {
                    StartEventVerificationRepo.liveShowActions(LiveActivity.this, eventId
                            , "love", String.valueOf(loveCount), 0L);
                    loveCount = 0;
                    //Clear count after API call
                }

                updateCallLogs();
                fetchEventAnalytics();
                fetchTopViewer();
                checkAndUpdateShowTime();
                sendTimeSpendToTheServer();

                if (null != loveSendCountDown)
                    loveSendCountDown.start();
            }
        };

        // Cancel before start gives a fresh ten-second interval.
        loveSendCountDown.cancel();
        //Start Fresh Countdown
        loveSendCountDown.start();

    }

    // Runs only for a paid-call co-host with an event id. The server returns the wallet balance
    // and the call minutes left.
    private void updateCallLogs() {
        if (eventId == null || eventId.isEmpty() || !isCoHost || !isPaidCall) {
            CommonExtensionsKt.logE(this, "Error eventId: " + eventId + " isCoHost: " + isCoHost + " isPaidCall: " + isPaidCall);
            return;
        }

        StartEventVerificationRepo.updateCallLogs(LiveActivity.this, eventId, updateCallLogsResponse -> {
            if (updateCallLogsResponse != null && updateCallLogsResponse.getResult() != null) {
                UpdateCallLogsResponse.Result result = updateCallLogsResponse.getResult();
                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, result.getWallet_balance());
                callRemainingTime = result.getCallRemainingTime();
                CommonExtensionsKt.logE(this, "callRemainingTime: " + callRemainingTime + " walletBalance: " + result.getWallet_balance() + " lockedPrice: " + result.getLockedPrice());
                CommonExtensionsKt.logE(this, "API Response: " + result);

                if (result.getCallRemainingTime() > 0) {
                    // Under three minutes the low-balance dialog opens once: 2.5 minutes gives
                    // 150000 ms for the small clock. Zero or less ends the call straight away.
                    if (callRemainingTime < 3 && !is3MinDialogShown) {
                        double callRemainingTimeMinutes = result.getCallRemainingTime();
                        actualRemainingCallTimeCountDown = callRemainingTimeMinutes;
                        remainingTimeFromSmallClock = (long) (callRemainingTimeMinutes * 60 * 1000);
                        CommonExtensionsKt.logE(this, "remainingTimeFromSmallClock: " + remainingTimeFromSmallClock + " actualRemainingCallTimeCountDown: " + actualRemainingCallTimeCountDown);

                        is3MinDialogShown = true;
                        runOnUiThread(this::showOrHideLowCallInRunning);
                    }
                } else {
                    onRemainingCallTimerFinish();
                }

            } else {
                CommonExtensionsKt.logE(this, "No Result");
            }
            return null;
        });
    }

    // The low-balance dialog gets the same time values as the small clock; its callback is ignored
    // while the screen is paused.
    private void showOrHideLowCallInRunning() {
        lowCallInRunning = SendCallRequestDialog.newInstance(SendCallRequestDialogType.LowBalanceInCall.INSTANCE, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), remainingTimeFromSmallClock, actualRemainingCallTimeCountDown, String.valueOf(feedMetaData.getEVENT_DATA().get(0).getPRICE_PER_MIN()), feedMetaData.getPERSON_ID(), 5,
                (sendCallRequestDialogType, callerUIUpdate, newCallRemainingTime, updateConsumerCallBack) -> {
                    if (isPaused) {
                        return null;
                    }

                    this.newCallRemainingTime = newCallRemainingTime;
                    onActionTaken(sendCallRequestDialogType);

                    if (updateConsumerCallBack) {
                        updateConsumerCallerLayout(callerUIUpdate);
                    }

                    return null;
                });
        CommonExtensionsKt.launchDialogFragment(this, lowCallInRunning);
    }

    // Sends the total comment count so far, not the count since the last send.
    private void sendTimeSpendToTheServer() {
        StartEventVerificationRepo.sendLiveShowUpdateAnalytics(LiveActivity.this, eventId, String.valueOf(commentExpressCount), viewCount -> null);

    }

    // The broadcaster must confirm ending the show; a viewer gets the leave dialog.
    @Override
    public void onBackPressed() {
        if (role == 1) {
            CleverTapUtils.buttonClick("Live Show Screen", "backbutton_click");
            EndLiveShowAlertDialog endLiveShowAlertDialog = new EndLiveShowAlertDialog(LiveActivity.this, false, liveShowExitOnclick);
            endLiveShowAlertDialog.show();
        } else {
            onClickExit();
        }
    }



    // Leaving as a viewer: a co-host is demoted first, then the channel is left with a loader.
    // Either result reports the exit, saves the trial time and closes.
    public void logoutUserFromRtm() {
        CommonExtensionsKt.logE(this, "leaveChannelUserFromRtm: "+isCoHost );
        if (this.isCoHost) {
            becomeAudienceAgain();
        }

        CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);

        customProgressLoader.show();

        ResultCallback<Void> left = new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void unused) {
                LiveActivity.this.runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: rtmLeaveChannel Success" );
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    logEndEvent();
                    if (freemiumCountDown != null) {
                        freemiumPauseTime = freemiumCountDown.pause();
                        saveFreemiumDataToDataBase();
                    }
                    LiveActivity.this.finish();

                });

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LiveActivity.this.runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: rtmLeaveChannel failed"  );
                    // The failure callback does not read errorInfo, which lets the no-channel path
                    // below pass null.
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    logEndEvent();
                    if (freemiumCountDown != null) {
                        freemiumPauseTime = freemiumCountDown.pause();
                        saveFreemiumDataToDataBase();
                    }
                    LiveActivity.this.finish();

                });

            }
        };
        // Before the RTM login has made the channel there is nothing to leave, and the screen
        // closes as after a failed leave.
        if (rtmChannel != null)
            rtmChannel.leave(left);
        else
            left.onFailure(null);


    }

    // The end button ends the show for the host and leaves it for a viewer.
    public void endLive(View view){
        if (isBroadCaster){
            CleverTapUtils.buttonClick("Live Show Screen", "end_click");
            new EndLiveShowAlertDialog(this, true, liveShowExitOnclick).show();

        }else {
            CleverTapUtils.buttonClick("Live Show Screen", "end_click_audience");
            onClickExit();
        }



    }

    // Ends the show: analytics with the co-host and gift totals, an "again_audience" message to
    // every co-host, then the server end with reason "1006". Success stops the broadcast, opens
    // the end screen and closes; failure shows a toast and stays live.
    public void endLiveEventFromBackEnd() {
        CommonExtensionsKt.logE(this, "endLiveEventFromBackEnd");
        HashMap<String,Object> hashMap = new HashMap<>();
        int value = defaultPreferences.getIntValue("noOfMultiHostJoined", 0);
        if (value > 0) {
            hashMap.put("noOfMultiHostJoined", value);
        }
        if (feedMetaData != null) {
            hashMap.put("Total_gift", feedMetaData.getTOTAL_GIFT_RECEIVED());
            hashMap.put("Total_gift_amount", feedMetaData.getGIFT_TOTAL_AMOUNT());
            hashMap.put("Total_supporter", feedMetaData.getTOTAL_SUPPORTERS());
        }
        CleverTapUtils.buttonClick("Live Show Screen", "end", hashMap);

        CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();
        for (LiveShowHostMetaData liveShowHostMetaData : listOfCoHost) {
            sendPeerToPeerMessage("again_audience", -1, liveShowHostMetaData.getUserId());
        }
        if (eventId != null) {
            StartEventVerificationRepo.endLiveEvent(this, success -> {
                CleverTapUtils.showEndLive("Live Show Screen", "show_end_reason", "1006");
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                if (success) {
                    logEndEvent();
                    stopBroadcast();
                    openLiveShowAnalyticDialog("creator");
                    finish();
                } else {
                    GeneralUtils.toastMsg(this, getString(R.string.some_error_occured));
                }
            }, eventId, "1006");


        } else {
            CommonExtensionsKt.toast(LiveActivity.this, "Something went wrong.", 0);
        }

    }

    // Reports the exit with the wall-clock duration, then analytics with the seconds since
    // eventStartTime: 90.5e9 ns gives 90.5, sent as 90.
    public void logEndEvent() {
        if ((this.eventId == null || this.eventId.isEmpty())) {
            // Fall back to the event id carried by the feed data
            if (this.feedMetaData != null && this.feedMetaData.getEVENT_DATA() != null && !this.feedMetaData.getEVENT_DATA().isEmpty()) {
                this.eventId = this.feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID();
                StartEventVerificationRepo.liveShowActions(this, this.eventId, "exit", "", System.currentTimeMillis() - startTimeInMillis);
            }
        } else {
            StartEventVerificationRepo.liveShowActions(this, this.eventId, "exit", "", System.currentTimeMillis() - startTimeInMillis);
        }


        final double l = (System.nanoTime() - eventStartTime) / 1000000000.0;
        VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_LOVE_LIVE", loveExpressCount);
        if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty() && feedMetaData.getEVENT_DATA().get(0) != null) {
            // The end event is sent only for instant shows; hearts and comments only when there
            // were any.
            if (Objects.equals(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE(), "1")) {

                CleverTapUtils.liveShowEvent("Live Show Screen", "end", 0, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());


            }
        }
        if (loveExpressCount > 0) {
            CleverTapUtils.liveShowEvent("Live Show Screen", "love", loveExpressCount, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());

        }
        if (commentExpressCount > 0) {
            CleverTapUtils.liveShowEvent("Live Show Screen", "comment", commentExpressCount, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());

        }


    }



    // Whether picture-in-picture is allowed for this app; always false below Android O
    private boolean hasPermission() {
        // Below Android Q checkOpNoThrow is used and from Q on unsafeCheckOpNoThrow; only
        // MODE_ALLOWED counts as allowed.
        AppOpsManager appOps = (AppOpsManager)
                getSystemService(Context.APP_OPS_SERVICE);

        int mode = AppOpsManager.MODE_ERRORED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(), getPackageName());
            } else {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(), getPackageName());
            }
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }


    // full screen
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reapplied on each focus gain, since dialogs and the keyboard can bring the system bars
        // back.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            adjustFullScreen(getResources().getConfiguration());
        }

    }

    // Landscape hides the status and navigation bars and portrait shows them; there is no
    // controller before the decor view is attached.
    private void adjustFullScreen(Configuration config) {
        final WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsController == null) {
            return;
        }
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    // Margins apply only when the layout params support them; otherwise nothing changes.
    private void setMargins(ConstraintLayout v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }


    // Brings back the overlays for the current role.
    private void showViews() {
        upperTitles.setVisibility(View.VISIBLE);
        commentRecyclerView.setVisibility(View.VISIBLE);
        bottomCommentLayout.setVisibility(View.VISIBLE);
        smileyLayout.setVisibility(View.VISIBLE);
        heartsLayout.setVisibility(View.VISIBLE);
        if (isBroadCaster) {
            muteButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.VISIBLE);
            virtualBackgroundButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.VISIBLE);
            onOffCameraButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
            endLiveButton.setVisibility(View.VISIBLE);
        } else {
            userAvatar.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);
            giftGif.setVisibility(View.VISIBLE);
            giftCount.setVisibility(View.VISIBLE);
            clickOnEyeAndCount.setVisibility(View.VISIBLE);
            moreOption.setVisibility(View.VISIBLE);
            viewCoHostButton.setVisibility(View.VISIBLE);
            totalNumberOfLove.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
        }
    }

    // Brings the first task started from the launcher to the front, if any.
    public void navToLauncherTask() {
        ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            Set<String> categories = task.getTaskInfo().baseIntent.getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
                break;
            }
        }
    }

    // Rebuilds the top-viewer strip on each poll. The strip is two avatars wide for 1000 to 9999
    // total viewers and otherwise min(total, 3) wide, so 1 viewer gives one slot and 20000 gives
    // three; up to 10 avatars are added and scroll.
    public void fetchTopViewer() {
        // Only the first page (pointer 0) of the top viewers is requested.
        StartEventVerificationRepo.getPeopleListLiveShow(this, "viewer", eventId, "topViewer", 0, new StartEventVerificationRepo.OnPeopleList() {
            @Override
            public void onPeopleList(PeopleApiResponse peopleApiResponse) {
                if (peopleApiResponse != null && peopleApiResponse.isSuccess()) {
                    List<PeoplesMetaData> metaData = peopleApiResponse.getResult();
                    if (metaData != null && metaData.size() > 0) {
                        String totalViewer = peopleApiResponse.getTotalViewer();
                        Log.d("LiveActivity", "onPeopleList: here in line no 4634");
                        topViewerScrollView.setVisibility(View.VISIBLE);
                        topViewerLayout.setVisibility(View.VISIBLE);
                        topViewerLayout.removeAllViews();
                        Log.d("LiveActivity", "onPeopleList: here in line no 4638");

                        if ((Integer.parseInt(totalViewer) > 999) && (Integer.parseInt(totalViewer) < 10000)) {
                            topViewerScrollView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp) * Math.min(Integer.parseInt(totalViewer), 2), (int) getResources().getDimension(R.dimen._25sdp)));
                        } else {
                            topViewerScrollView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp) * Math.min(Integer.parseInt(totalViewer), 3), (int) getResources().getDimension(R.dimen._25sdp)));

                        }
                        int f = Math.min(metaData.size(), 10);
                        for (int i = 0; i < f; i++) {
                            final PeoplesMetaData data = metaData.get(i);
                            SimpleDraweeView draweeView = new SimpleDraweeView(LiveActivity.this);
                            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                            Log.d("LiveActivity", "onPeopleList: here in line no 4652");
                            roundingParams.setRoundAsCircle(true);
                            draweeView.getHierarchy().setRoundingParams(roundingParams);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp), (int) getResources().getDimension(R.dimen._24sdp));
                            layoutParams.setMargins(0, 0, 5, 0);
                            draweeView.setLayoutParams(layoutParams);
                            FrescoImageLoader imageLoader = new FrescoImageLoader(LiveActivity.this);
                            imageLoader.loadSmallImages(draweeView, 100, 100, Uri.parse(data.getPHOTO()));
                            // Each avatar opens that viewer's profile.
                            draweeView.setOnClickListener(view -> {
                                if (data != null && data.getUSERID() != null) {
                                    new UserProfileDialog(LiveActivity.this, data.getUSERID(), Variables.ScreenTypeTopViewer, isBroadCaster, feedMetaData.getPERSON_ID(), LiveActivity.this).show();
                                }

                                CleverTapUtils.liveShowEvent("Live Show Screen", Variables.PROFILECLICK,Variables.ScreenTypeTopViewer,"");

                            });
                            topViewerLayout.addView(draweeView);

                        }

                    } else {
                        topViewerScrollView.setVisibility(View.GONE);
                        topViewerLayout.setVisibility(View.GONE);
                        Log.d("LiveActivity", "onPeopleList: here in line no 4671");


                    }

                }
            }
        });

    }

    // Stores the analytics result and updates the counters. The love total is only ever raised, so
    // hearts counted locally are not overwritten by an older server figure.
    public void fetchEventAnalytics() {
        StartEventVerificationRepo.getLiveShowAnalytics(this, "analytics", eventId, response -> {

            if (response != null) {
                if (response.getSuccess()) {

                    result = response.getResult();
                    fetchUserProfileDetails();
                    if (result != null) {
                        getBoostButtonUpdate(result.getIS_PINNED_LIVE(), result.getBOOST_STATUS());
                        evTotalLoveCount = result.getTOTAL_LOVE();
                        if (evTotalLoveCount > 0) {
                            totalNumberOfLove.setVisibility(View.VISIBLE);
                            if (GeneralUtils.parseWithDefault(totalNumberOfLove.getText().toString(), 0) < evTotalLoveCount) {
                                totalNumberOfLove.setText(String.valueOf(evTotalLoveCount));
                            }
                        } else {
                            totalNumberOfLove.setVisibility(View.GONE);
                        }
                        evTotalOnlineViewer = result.getTOTAL_VIEWER();
                        giftCountIcon.setText(result.getTOTAL_GIFT());

                        if (result.getTOTAL_GIFT() != null && !result.getTOTAL_GIFT().equals("0") &&
                                !result.getTOTAL_GIFT().equals("")) {
                            giftCount.setText(result.getTOTAL_GIFT());
                        } else {
                            giftCount.setText(R.string.gift);
                        }

                        totalSupportersCount_ = result.getTOTAL_SUPPORTERS();
                        totalTimeSpent_ = (int) result.getTOTAL_TIME_SPENT();
                        averageTimeSpent = result.getAVG_TIME_SPENT();
                        totalGiftCount = result.getTOTAL_GIFT();
                        totalTicketBooked = result.getTOTAL_TICKET_BOOKED();
                        totalGiftRevenu = result.getTOTAL_GIFT_AMOUNT_WC();
                        // The comment block flag is refreshed on every poll, so a block applies
                        // within ten seconds.
                        isCommentAccessBlocked = result.getIS_COMMENT_ACCESS_BLOCK();
                        totalCalls = result.getTOTAL_CALL();
                        if (totalCalls == null) {
                            totalCalls = "0";
                        }
                        totalCallRevenue = result.getTOTAL_CALL_REVENUE();

                        if (isBroadCaster) {
                            if (isPaidCall) {
                                callCountIcon.setVisibility(View.VISIBLE);

                                if (totalCalls != null && !totalCalls.isEmpty()) {
                                    callCountIcon.setText(totalCalls);
                                } else {
                                    totalCalls = "0";
                                    callCountIcon.setText("0");
                                }
                                callCountIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                                        R.drawable.calling_number), null, null, null);
                            }

                            if (totalGiftCount == null || totalGiftCount.isEmpty()) {
                                giftCountIcon.setText("0");
                            } else {
                                giftCountIcon.setText(totalGiftCount);
                            }
                            // A free ticket ("0.00" or "0") hides the ticket counter; otherwise
                            // the show counts as paid and the counter shows tickets booked.
                            if (result.getORDER_PRICE_PER_TICKET().equals("0.00") || result.getORDER_PRICE_PER_TICKET().equals("0")) {
                                moreLiveShows.setVisibility(View.GONE);
                            } else {
                                isPaidLive = true;
                                moreLiveShows.setText(result.getTOTAL_TICKET_BOOKED());
                                moreLiveShows.setVisibility(View.VISIBLE);
                                moreLiveShows.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ticket_white, 0, 0, 0);
                            }
                        } else if (isCoHost) {
                            moreLiveShows.setVisibility(View.GONE);
                        } else {
                            moreLiveShows.setVisibility(View.VISIBLE);
                        }

                        // The clock service starts once per show. A non-zero CREATOR_TIME_SPENT is
                        // divided by 1000: 125000 becomes 125 s, shown as 00:02:05.
                        if (!isTimerIsStarted) {
                            try {
                                time = Double.parseDouble(result.getCREATOR_TIME_SPENT());
                            } catch (Exception e) {
                                e.printStackTrace();
                                time = 0;
                            }
                            timerLayout.setVisibility(View.VISIBLE);
                            if (time == 0) {
                                timerService.putExtra("timeExtra", time);
                            } else {
                                timerService.putExtra("timeExtra", time / 1000.0d);
                            }
                            startService(timerService);
                            isTimerIsStarted = true;
                        }

                        // Very large viewer counts get a smaller text size before the formatted
                        // number is set.
                        if (evTotalOnlineViewer > 10000) {
                            userCount.setTextSize(getResources().getDimension(R.dimen._5ssp));
                        }
                        userCount.setText(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(String.valueOf(evTotalOnlineViewer))));
                    }
                }
            }
        });
    }

    // The end-of-show screen is its own activity and gets everything it shows through extras; this
    // path sends isBanned false.
    private void openLiveShowAnalyticDialog(String customerType) {
        Intent intent = new Intent(this, EndLiveShowAnalyticsDialog.class);
        intent.putExtra("userType", customerType);
        intent.putExtra("eventId", eventId);
        intent.putExtra("userName", broadCasterName);
        intent.putExtra("userAvatar", broadCasterImageUrl);
        intent.putExtra("showName", showName);
        intent.putExtra("feedMetaData", feedMetaData);
        intent.putExtra("isBanned", false);
        startActivity(intent);
    }

    // Event and post ids come from the intent first, because fetchFeedMetaData may need postId.
    private void initFreemiumData(FeedMetaData feedMetaData) {
        fetchFreeMiumDataFromIntent();
        fetchFeedMetaData(feedMetaData);
    }

    private void fetchFreeMiumDataFromIntent() {
        eventId = getIntent().getStringExtra("liveEventId");
        postId = getIntent().getStringExtra("post_id");
    }

    // Without parcelable show data the show is loaded from the server by post id; a null reply
    // leaves the screen without show data.
    private void fetchFeedMetaData(FeedMetaData feedMetaData) {
        if (feedMetaData != null) afterGettingFeedMetaData(feedMetaData);
        else {
            FeedDataRepository.getFeedMetaDataByPostId(this, postId, data -> {
                if (data != null) afterGettingFeedMetaData(data);
            });
        }
    }

    // Central setup for a show's data, also run on every swipe. Null data closes the screen with a
    // toast.
    private void afterGettingFeedMetaData(FeedMetaData feedMetaData) {
        if (feedMetaData != null) {
            this.feedMetaData = feedMetaData;
            CommonExtensionsKt.logE(this, "FeedMetaData: " + feedMetaData);
            CommonExtensionsKt.logE(this, "EventData: " + feedMetaData.getEVENT_DATA());
            creatorServiceDataModel = feedMetaData.getCREATOR_SERVICE_DATA();
            CommonExtensionsKt.logE(this, "creatorServiceDataModel: " + creatorServiceDataModel);
            if (feedMetaData.getEVENT_DATA() != null) {
                if (creatorServiceDataModel != null) {
                    defaultPreferences.SavePreferences(Variables.PRICE_PER_CALL, creatorServiceDataModel.getCALL_PRICE());
                }
                CommonExtensionsKt.logE(this, "isPaidCall: " + feedMetaData.getEVENT_DATA().get(0).getCALL_TYPE_ID());
                // Paid calls are marked by CALL_TYPE_ID "1".
                isPaidCall = "1".equals(feedMetaData.getEVENT_DATA().get(0).getCALL_TYPE_ID());
            }
            role = getIntent().getIntExtra("ROLE", 0);
            isBroadCaster = role == 1;
            // Only viewers load the gift bar.
            if (!isBroadCaster) fetchVirtualGifts();

            // On a paid call the host gets the call button and counter; the viewer gets the call
            // prompt timer and, when a price exists, the call button with its price.
            if (isPaidCall) {
                if (isBroadCaster) {
                    callCountIcon.setVisibility(View.VISIBLE);
                    callCountIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                            R.drawable.calling_number), null, null, null);
                    phoneCallLayout.setVisibility(View.VISIBLE);
                    phoneCall.setImageResource(R.drawable.call_black_icon);
                    phoneCallLabel.setVisibility(View.VISIBLE);
                } else {
                    CommonExtensionsKt.logE(this, "creatorServiceDataModel: " + creatorServiceDataModel);
                    start3MinCountDownForCallMessage();
                    if (creatorServiceDataModel != null) {
                        consumerCallerLayout.setVisibility(View.VISIBLE);
                        callingMessage.setVisibility(View.VISIBLE);
                        callingMessage.setText(getString(R.string.call_price_per_min, creatorServiceDataModel.getCALL_PRICE()));
                    } else {
                        consumerCallerLayout.setVisibility(View.GONE);
                    }
                }
                requestLabel.setVisibility(View.GONE);
                requestVideoIcon.setVisibility(View.GONE);

            } else {
                phoneCallLayout.setVisibility(View.GONE);
                phoneCallLabel.setVisibility(View.GONE);
                // After a swipe to a free show the request button is restored.
                if (isScrolledInLiveShows) {
                    isScrolledInLiveShows = false;
                    requestLabel.setVisibility(View.VISIBLE);
                    requestVideoIcon.setVisibility(View.VISIBLE);

                    requestLabel.setText(getString(R.string.request));
                    requestVideoIcon.setImageResource(R.drawable.list_hand_raise);

                }
            }

            fetchCategories();

            personId = feedMetaData.getPERSON_ID();

            if (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                // Trial only applies to priced shows.
                isFreemiumAccess = isFreemiumAccess && !feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00");
            }
            // Quick replies load only for viewers who are not on a trial.
            if (!isFreemiumAccess && !isBroadCaster) {
                loadSmiles();
            }
            if (!isFreemiumAccess && feedMetaData.getEVENT_DATA() != null) {
                amount = Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            }
            if (feedMetaData.getEVENT_DATA() != null) {
                amount = Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            }
            // Viewers see a banner with the host's name and show title for 15 seconds before it
            // fades.
            if (!isBroadCaster) {
                // Shows viewers a banner with the broadcaster's name and the show title for 15 seconds
                liveShowDetailCountDown = new CountDownTimer(15000, 1000) {
                    @Override
                    public void onFinish() {

                        VelrariaAnimationUtils.hideAnimation(liveShowDetailsMessageLayout, 1000);
                        cancel();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (liveShowDetailsMessageLayout.getVisibility() == View.GONE) {
                            liveShowDetailsMessageLayout.setVisibility(View.VISIBLE);
                            liveShowDetailsMessageLayout.setAlpha(1f);
                            userImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()));
                            liveShowDetailsMessage.setText(TextUtils.concat(
                                    Html.fromHtml("<b><font color='" + ContextCompat.getColor(LiveActivity.this, R.color.yellow_orange) + "'>" + feedMetaData.getFIRSTNAME() + "</font></br> "),
                                    Html.fromHtml("is doing Live Show <b>" + feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE() + "</b>")));

                        }
                    }
                };

                liveShowDetailCountDown.start();

            }

            freeShowCountLayout.setVisibility(isFreemiumAccess ? View.VISIBLE : View.GONE);

            broadCasterImageUrl = feedMetaData.getPHOTO();

            broadCasterName = feedMetaData.getFIRSTNAME();

            userName.setText(feedMetaData.getFIRSTNAME());


            userAvatar.setImageURI(feedMetaData.getPHOTO());

            showName = feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE();

            showDemoPhotoBeforeStream();
            fetchPlans();
            fetchOffers();
            // Builds the share link with UTM parameters, then shortens it asynchronously.
            generateDynamicLink(GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(),
                    "App_Share", "whatsapp", "LiveShow_share", "live_share", "LiveShowScreen_Share"));


            if (feedMetaData.getEVENT_DATA() != null && !isBroadCaster) {
                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                mixpanelAPIInstance.getPeople().increment("LIFETIME_LIVE_JOINED", 1);
                if (eventData.getIS_GOLD_MEMBER() == 1)
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "gold booked", getShowType(), amount, commaSeparatedCategories.toString());
                else if (eventData.getIS_EVENT_SUBSCRIBED() == 1)
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "ticket", getShowType(), amount, commaSeparatedCategories.toString());
                else
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "Gold not booked", getShowType(), amount, commaSeparatedCategories.toString());
            }
            initVirtualGift(feedMetaData);
            // A free show that the viewer is not subscribed to is subscribed automatically; a gold
            // member is subscribed, or, if already subscribed during a trial, loses the trial and
            // posts "Joined".
            if ((feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() != 1 && Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()) == 0) && !isBroadCaster) {
                subscribeLiveShow();
            } else if (feedMetaData.getEVENT_DATA().get(0).getIS_GOLD_MEMBER() == 1) {
                if (feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() != 1 && !isBroadCaster) {
                    subscribeLiveShow();
                } else if (feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() == 1 && isFreemiumAccess) {
                    isFreemiumAccess = false;
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", MESSAGE_TYPE_VISIBLE));
                        sendMessage("Joined", MESSAGE_TYPE_VISIBLE);
                    }
                }
            } else if (isFreemiumAccess) {
                blankCommentEditText.setVisibility(View.GONE);
                blankCommentEditText.bringToFront();
                initFreemiumViewModel();
                ((ConstraintLayout.LayoutParams) heartsLayout.getLayoutParams()).setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._135sdp));
                ((ConstraintLayout.LayoutParams) giftCount.getLayoutParams()).setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._135sdp));
                fetchFreemiumDataFromDataBase();
            } else {
                blankCommentEditText.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(this, "SomeThing went wrong, Please try again.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    // Joins topic names with commas, so "Music" and "Poetry" give "Music,Poetry"; each call
    // appends to what the builder already holds.
    private void fetchCategories() {
        if (feedMetaData.getPOST_TAG_TOPIC() != null && !feedMetaData.getPOST_TAG_TOPIC().isEmpty()) {
            for (TagViewMetaData tagViewMetaData : feedMetaData.getPOST_TAG_TOPIC()) {
                if (commaSeparatedCategories.length() > 0) {
                    commaSeparatedCategories.append(",");
                }
                commaSeparatedCategories.append(tagViewMetaData.getTOPIC_NAME());
            }
        } else {
            commaSeparatedCategories.append("");
        }
    }


    // Whatever the result, the trial ends and the "Joined" row and notice appear once.
    private void subscribeLiveShow() {
        isShowJoined = false;
        PaymentOptionsRepository.subscribeLiveEvent(this, eventId, isSuccess -> {
                isFreemiumAccess = false;
                freeShowCountLayout.setVisibility(View.GONE);
                runOnUiThread(()-> {
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", MESSAGE_TYPE_VISIBLE));
                        setUpMessageRecyclerView(getWarningMessageModel("Please be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));
                        sendMessage("Joined", MESSAGE_TYPE_VISIBLE);
                    }
                });
        });
    }

    // Falls back to the raw post URL when a short link cannot be made.
    private void generateDynamicLink(String post_url) {
        GeneralUtils.getDynamicVideoOrImageLink(post_url, new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                whatsAppShareingLink = sharingMessage(dynamicLink);
            }

            @Override
            public void onFailure(String errorMessage) {
                 whatsAppShareingLink = sharingMessage(feedMetaData.getPOST_URL());
            }
        });
    }

    // Sets the ticket button price and picks the hindiTranslation text when the preferred
    // language's LANGUAGE_ID is "2", and the English message otherwise.
    private void setUpFreeUserDialog() {
            String hindiTranslation = "<b><font color='yellow'>नोजोटो गोल्ड</b></font> के साथ इसे देखें + टॉप कलाकारों के सभी लाइव शो <b><font color='yellow'>फ्री </b></font>देखें";
            ticketPrice = feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET();
            buyTicket.setText(getString(R.string.buy_ticket) + " " + GeneralUtils.formatRupeeWithSpace(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()));
            buyMessageInLiveShow.setText(Html.fromHtml((GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) == null
                            || GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) == null
                            || !"1".equals(GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")).getLANGUAGE_ID()))
                            && GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) != null
                            && GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) != null &&
                            "2".equals(GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")).getLANGUAGE_ID()) ?
                            hindiTranslation :
                            "With <b><font color='yellow'>Velraria Gold</b></font> watch this + All LIVE Shows by Top Artists for <b><font color='yellow'>Free</b></font>"),
                    TextView.BufferType.SPANNABLE);
    }

    // Starts the purchase flow for this show by fetching the wallet balance; results come back
    // through ticketValidated and needToUpdateLiveShowFreeTime.
    private void buyEvent(String screenName) {
        BuyLiveEvent buyLiveEvent = new BuyLiveEvent(LiveActivity.this, feedMetaData, this::ticketValidated, this::needToUpdateLiveShowFreeTime);
        buyLiveEvent.setScreenName("LiveScreen");
        buyLiveEvent.FetchWalletBalance(true);
    }

    @Override
    public void ticketValidated(boolean status, String plan, AddMoneyResponse addMoneyResponse, boolean isReCurringLiveShow) {

        if (status) {
            CommonExtensionsKt.logE(this, "Event Purchased");
            if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null)
                if (feedMetaData.getEVENT_DATA().size() > 0) {
                FeedEventData data = feedMetaData.getEVENT_DATA().get(0);
                CleverTapUtils.bookNowClicked("Live Show Screen", "BookNow", feedMetaData.getPOST_ID(),
                        data.getLIVE_EVENT_ID(), data.getEVENT_TITLE(), data.getEVENT_DESC(), data.getEVENT_THUMBNAIL(),
                        data.getEVENT_START_DATETIME(), data.getEVENT_URL(), data.getORDER_PRICE_PER_TICKET(),
                        data.getARTIST_ID(), defaultPreferences.getValueString("USERID"), data.getIS_GOLD_MEMBER(), screenName);
            }
            isUserJoined = true;
            feedMetaData.getEVENT_DATA().get(0).setIS_TICKETED_USER(1);
            if (freemiumCountDown != null) {
                freemiumCountDown.cancel();
            }

            commentEditTextView.setEnabled(true);

            giftGif.setVisibility(View.VISIBLE);
            giftCount.setVisibility(View.VISIBLE);

            joinChannel();
            freeShowCountLayout.setVisibility(View.GONE);
            if (!isBroadCaster){
                loadSmiles();
            }
            sendMessage("Joined",MESSAGE_TYPE_VISIBLE);
            isFreemiumAccess = false;
            if (plan.equals("Recurring")) {
                PaymentOptionsRepository.subscribeLiveEvent(this, eventId, isSuccess -> {

                });
            }
            blankCommentEditText.setVisibility(View.GONE);

            ((ConstraintLayout.LayoutParams)heartsLayout.getLayoutParams()).setMargins(
                    0,
                    0,
                    0,
                    (int) getResources().getDimension(R.dimen._37sdp));

            ConstraintLayout.LayoutParams giftParams = (ConstraintLayout.LayoutParams) giftCount.getLayoutParams();
            giftParams.setMargins(
                    0,
                    0,
                    0,
                    (int) getResources().getDimension(R.dimen._37sdp));

        }
        else {
            // A failed purchase with the trial used up closes the screen when the plan is
            // "unBooked"; with trial time left the trial resumes.
            if (freemiumStartTime == 0) {
                if (plan.equals("unBooked"))
                    finish();
            } else {
                needToUpdateLiveShowFreeTime(true);
            }
        }
    }


    // Counts down freemiumStartTime, storing the time left on each tick; 125000 ms shows "02:05".
    // At zero it saves 0, leaves the RTC channel to stop the stream and opens the purchase dialog.
    private void initFreemiumCountDown() {
        freemiumCountDown = new CountDownTimer(freemiumStartTime, 1000) {
            @Override
            public void onFinish() {
                freemiumStartTime = 0;
                freemiumPauseTime = 0;
                freemiumCountDown.cancel();
                saveFreemiumDataToDataBase();
                mRtcEngine.leaveChannel();
                CleverTapUtils.buttonClickedNew("Live Show Screen", "Trial_end");
                LiveShowPurchaseDialog liveShowPurchaseDialog = new LiveShowPurchaseDialog(LiveActivity.this, feedMetaData, LiveActivity.this::ticketValidated);
                DialogFragmentPresenter dialogFragmentPresenter = DialogFragmentPresenterProviders.of(activity);
                if(dialogFragmentPresenter!=null)
                    dialogFragmentPresenter.show(liveShowPurchaseDialog,liveShowPurchaseDialog.getTag());
                else {
                    if (!activity.getSupportFragmentManager().isDestroyed()) {
                        liveShowPurchaseDialog.show(activity.getSupportFragmentManager(), "liveShowPurchase");
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                freemiumPauseTime = millisUntilFinished;
                LiveActivity.this.countDownTimer.setText(String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }
        };
        freemiumCountDown.start();
    }

    // Stores the time left for this event with the first-time flag false, so the next visit
    // resumes from it.
    private void saveFreemiumDataToDataBase() {
        freemiumViewModel.insertFiveMinuteWatchData(new FreemiumModel(eventId, freemiumPauseTime, false));
    }

    // Resumes a stored trial or shows the trial counter for a priced show, then starts the
    // countdown.
    private void fetchFreemiumDataFromDataBase() {
        freemiumModel = freemiumViewModel.getFiveMinuteWatchData(eventId);
        if (freemiumModel != null && !freemiumModel.isEnteredFirstTime()) {
            freemiumStartTime = freemiumModel.getWatchedTime();
            // Trial time already used up: ask for a purchase instead of showing the stream
            if (freemiumStartTime == 0) {
                LiveShowPurchaseDialog liveShowPurchaseDialog = new LiveShowPurchaseDialog(LiveActivity.this, feedMetaData, LiveActivity.this::ticketValidated);
                liveShowPurchaseDialog.show(getSupportFragmentManager(), "liveShowPurchase");
                mRtcEngine.leaveChannel();
                return;
            }
        }
        CommonExtensionsKt.logE(this, "fetchFreemiumDataFromDataBase isFreemiumAccess Visible");
        FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
        if (feedEventData != null && GeneralUtils.parseWithDefault(feedEventData.getORDER_PRICE_PER_TICKET(), 0) > 0) {
            freeShowCountLayout.setVisibility(View.VISIBLE);
        }
        freeShowCountLayout.bringToFront();
        buyGoldGif.setBackground(null);
        new FrescoImageLoader(LiveActivity.this).LoadImage(buyGoldGif, GeneralUtils.getUriFromDrawable(R.drawable.gold_bt_hl));
        freeForText.setText(Html.fromHtml(getString(R.string.free_for)));
        initFreemiumCountDown();
    }

    // Pausing the trial keeps the purchase flow from using up trial time.
    private void openBuyEventDialog(String cleverTapBookNowButtonEvent, String screenName) {
        if (freemiumCountDown != null) {
            freemiumCountDown.pause();
        }
        buyEvent(screenName);
    }

    // The host's own show hides the follow button; otherwise an active profile decides between
    // follow and share.
    private void fetchUserProfileDetails() {
        if (!GeneralUtils.isOwnSession(this,personId)){
            ProfileRepository.getProfileDetails(this, personId, (profileDetailsModel, hasError) -> {
                if (!hasError) {
                    LiveActivity.this.profileDetailsModel = profileDetailsModel;
                    if (profileDetailsModel != null && profileDetailsModel.getACTIVE().equalsIgnoreCase("Y")) {
                        isPeopleFollowed = profileDetailsModel.getIS_FOLLOWED();
                        setFollowButtonActions();
                    }
                }
            });
        }else{
            followButton.setVisibility(View.GONE);
        }
    }
    // "N" shows follow; any other value shows share.
    public void setFollowButtonActions(){
        if (isPeopleFollowed.equals("N")) {
          share.setVisibility(View.GONE);
          followButton.setVisibility(View.VISIBLE);
          followButton.setFollowButton(true);
        } else {
           share.setVisibility(View.VISIBLE);
           followButton.setFollowingButton(true);
           followButton.setVisibility(View.GONE);
        }
    }

    // The result's first value "unfollow" means the user no longer follows; following hides the
    // button and shows share for viewers.
    @OnClick(R.id.followbtn)
    public void followUnfollow() {
        CleverTapUtils.liveShowButtonsClick("Live Show Screen",
                "Follow",
                defaultPreferences.getValueString("USERID"),eventId);
        followButton.setProgressButton(true);
        new BackgroundTask(this, new SimpleSet() {
            @Override
            public void simpleSet(String value) {
            }

            @Override
            public void ArraySet(ArrayList<String> value) {
                if (value.get(0).equalsIgnoreCase("unfollow")) {
                    VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", -1);
                    profileDetailsModel.setIS_FOLLOWED("N");
                    followButton.setFollowButton(true);
                } else {
                    VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", 1);
                    profileDetailsModel.setIS_FOLLOWED("Y");
                    followButton.setVisibility(View.GONE);
                    CommonExtensionsKt.logE(this,"FollowBtn gone and should show share button");
                    if(!isBroadCaster){
                        share.setVisibility(View.VISIBLE);
                    }
                }
            }
        }).liveFollowUnFollow(followButton, "portfolioId", personId ,broadCasterName);
    }

    // Called from the profile dialog; the broadcaster's buttons are left alone.
    @Override
    public void onFollowUnfollow(boolean isFollowed) {
        if (isFollowed) {
            if(!isBroadCaster){
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", 1);
                isPeopleFollowed = "Y";
                followButton.setFollowingButton(true);
                followButton.setVisibility(View.GONE);
                share.setVisibility(View.VISIBLE);
            }
        } else {
            if(!isBroadCaster) {
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", -1);
                isPeopleFollowed = "N";
                followButton.setVisibility(View.VISIBLE);
                followButton.setFollowButton(true);
                share.setVisibility(View.GONE);
            }
        }
    }

    // Opens the share and options sheet for this show.
    @OnClick(R.id.moreOptions)
    public void onClickMoreOption(View view) {

        CleverTapUtils.threeDotClickOnLiveShow("Live Show Screen",
                "three_dot_button",
                feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID(),
                defaultPreferences.getValueString("USERID"),
                feedMetaData.getPERSON_ID());

        FeedMetaData data = feedMetaData;
        GeneralUtils.showFeedShareOptions(this, null, null,
                feedMetaData, 0, true, "Live Show Screen","LIVE_SHOW", "L", "live",data);
    }

    // Confirms leaving; trial users also get a tip toast before logoutUserFromRtm.
    @Override
    public void onClickExit() {
        new CustomDialogPopUp(this).showCustomDialog()
                .setDialogSubTitle(getString(R.string.leave_liveShow))
                .setPositiveButton(getString(R.string.yes_label), R.drawable.red_button)
                .setNegativeButton(getString(R.string.cancel), R.drawable.round_corner_white_button_stroke)
                .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                    @Override
                    public void onClickPositiveButton(CustomDialogPopUp customDialogPopUp) {
                        if (isFreemiumAccess) {
                            Toast.makeText(LiveActivity.this, "Pro Tip: You can watch Unlimited LIVE Show trials on Velraria!", Toast.LENGTH_SHORT).show();
                        }
                        CleverTapUtils.liveEndConfirm("Live Show Screen", "yes", "back");
                        logoutUserFromRtm();
                    }

                    @Override
                    public void onClickNegativeButton(CustomDialogPopUp customDialogPopUp) {
                        CleverTapUtils.liveEndConfirm("Live Show Screen", "cancel", "back");
                        customDialogPopUp.dismiss();
                    }

                    @Override
                    public void onClickNeutralButton(CustomDialogPopUp customDialogPopUp) {
                        customDialogPopUp.dismiss();
                    }
                });
    }

    // Reports the whole show, type "F", by post id.
    @Override
    public void onClickReport() {
        CleverTapUtils.buttonClick("Live Show Screen","ReportShow");
        OpenReportDialog(postId, "reportAbuseFeedId", "F", "");
    }

    @Override
    public void onBlockUser(UserProfileDialog dialog,
                            ProfileDetailsModel profileDetailsModel) {
        dialog.dismiss();
        BlockUserFromLiveShowDialog blockUserDialog = new BlockUserFromLiveShowDialog(this, profileDetailsModel.getUSERID(), profileDetailsModel.getFIRSTNAME(), profileDetailsModel.getPHOTO(), this);
        blockUserDialog.show();
    }

    // The kick-out message makes that viewer's screen close, because the receiver sees it came
    // from the host.
    @Override
    public void blockAndKickOutUser(String userId, String userNickName, BlockUserFromLiveShowDialog dialog) {
        sendPeerToPeerMessage(MESSAGE_TYPE_KICK_OUT_USER, MESSAGE_TYPE_KICK_OUT, userId);
        showSlideToast(userNickName + " is removed from this Live");
        dialog.dismiss();
    }

    @OnClick(R.id.userAvatar)
    public void openUserProfileDialog() {
        sendEvent();
        UserProfileDialog userProfileDialog = new UserProfileDialog(this, personId, Variables.ScreenTypeTopViewer, isBroadCaster, feedMetaData.getPERSON_ID(), this);
        userProfileDialog.show();
    }

    private void sendEvent() {
        CleverTapUtils.sendProfileClick("Live Show Screen", "profile_clicked", isBroadCaster ? "broadcaster" : "audience");
    }
    // The host opens the request list, a co-host steps down, a viewer with full access asks for
    // camera and mic and then confirms the request, and a trial viewer is sent to purchase.
    public void onClickRequestAddToLiveShow(View view) {
        if (isBroadCaster) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "ViewRequest", defaultPreferences.getValueString("USERID"), eventId);
            listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople, listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                onClickInviteInLiveShow(view);
                return null;
            });
            listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
        } else if (isCoHost) {
            CommonExtensionsKt.logE(this, "onClickRequestAddToLiveShow");
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "BecomeAudience", defaultPreferences.getValueString("USERID"), eventId);
            becomeAudienceAgain();
        } else {

            if (!isFreemiumAccess) {
                CleverTapUtils.liveShowButtonsClick("Live Show Screen", "RequestJoin", defaultPreferences.getValueString("USERID"), eventId);
                if (!isFinishing()) {
                    PermissionFragment permissionFragment = PermissionFragment.newInstance(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, permissionList -> {
                        if (permissionList == null) {
                            if (confirmJoiningLiveShowDialog != null)  confirmJoiningLiveShowDialog.dismiss();
                            confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this,  broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "request_host", broadCasterName, false);
                            confirmJoiningLiveShowDialog.show(getSupportFragmentManager(), confirmJoiningLiveShowDialog.getTag());
                        } else if (permissionList.size() == 1) {
                            Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Please allow allpermissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    });
                    CommonExtensionsKt.launchDialogFragment(this, permissionFragment);
                }
            } else {
                openBuyEventDialog("","");
            }
        }
    }

    // Opens the host or co-host list; free shows add an empty entry for the "add co-host" item,
    // and the paid host gets the call request list.
    @OnClick({R.id.view_co_hosts_images, R.id.co_host_more, R.id.co_hosts_count, R.id.co_hosts_plus})
    public void onViewCohost(View view) {
        CleverTapUtils.buttonClickedNew("Live Show Screen", "Drop_down_menu", "user_type", isBroadCaster ? "broadcaster" : "audience");
        List<LiveShowHostMetaData> hostList = new ArrayList<>(listOfCoHost);
        if (isPaidCall == false) {
            // Placeholder entry for the "add co-host" item
            hostList.add(new LiveShowHostMetaData("","","","",-1,false));
        }
        if (isPaidCall) {
            if (isBroadCaster) {
                openCallRequestDialog("onViewCohost");
            } else {
                coHostListDialog = CoHostListDialog.newInstance(this, isBroadCaster ? "broadcast" : "consume", hostList, this, isPaidCall);
                coHostListDialog.show(getSupportFragmentManager(), coHostListDialog.getTag());
            }
        } else {
            if (isBroadCaster) {
                listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople, listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                    onClickInviteInLiveShow(view);
                    return null;
                });
                listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
            } else {
                coHostListDialog = CoHostListDialog.newInstance(this, isBroadCaster ? "broadcast" : "consume", hostList, this, isPaidCall);
                coHostListDialog.show(getSupportFragmentManager(), coHostListDialog.getTag());
            }
        }
    }
    // "accept_host" needs permissions and then joins as co-host; "request_host" sends the request
    // to the channel and marks the button as sent. The join dialog is dismissed in every case.
    @Override
    public void onClickAccept(String fromWhere) {
        CommonExtensionsKt.logE(this, "Type: " + fromWhere);
        if (fromWhere.equals("accept_host")) {
            PermissionFragment permissionFragment = PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permissionList -> {
                if (permissionList == null) {
                    joiningAsCoHost();
                } else if (permissionList.size() == 1) {
                    Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                }
                return null;
            });
            CommonExtensionsKt.launchDialogFragment(this, permissionFragment);

        } else if (fromWhere.equals("request_host")) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "SendRequest", defaultPreferences.getValueString("USERID"), eventId);
            sendMessage("Add to Video Request", MESSAGE_TYPE_VIDEO_REQUEST);

                requestLabel.setText(getString(R.string.join_sent));
                requestVideoIcon.setImageResource(R.drawable.ic_hand_raise_activated);
                showHideBottomLabel(View.VISIBLE);

        }
        if (confirmJoiningLiveShowDialog != null) {
            confirmJoiningLiveShowDialog.dismiss();
        }
    }

    @Override
    public void onClickCancel(String fromWhere) {
        if (fromWhere.equals("accept_host")) {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "Declined", defaultPreferences.getValueString("USERID"), eventId);
        } else {
            CleverTapUtils.liveShowButtonsClick("Live Show Screen", "Cancel", defaultPreferences.getValueString("USERID"), eventId);
        }
        if (confirmJoiningLiveShowDialog != null) {
            confirmJoiningLiveShowDialog.dismiss();
        }
    }

    // Fires when the countdown after an accepted request ends; a paid caller gets the call button
    // back before joining.
    @Override
    public void onFinishGoLiveCountDown(String fromWhere) {
        if (fromWhere.equals("request_count_down")) {
            if (isPaidCall) {
                consumerCallerLayout.setVisibility(View.VISIBLE);
            }
            joiningAsCoHost();
        }
    }

    // Refuses without network or when the grid already holds noOfHost tiles: with 4 tiles and a
    // limit of 4 a toast explains. Someone who asked gets "request_accepted"; anyone else gets an
    // invitation.
    @Override
    public void onClickAddUser(String name, String userId) {

        CleverTapUtils.liveShowButtonsClick("Live Show Screen", "AddUser", defaultPreferences.getValueString("USERID"), eventId);
        CleverTapUtils.addUserCoHostJoin("Live Show Screen", "Co_Host_Count", mVideoGridContainer.getmUidList().size());

        if(!NetworkUtil.isNetworkAvailable())
        {
            Toast.makeText(this, "Please connect to internet.", Toast.LENGTH_LONG).show();
            return;
        }
        if (mVideoGridContainer.getmUidList().size() >= noOfHost) {
            GeneralUtils.toastMsg(this, "Host can't be more than " + noOfHost);

        } else {

            String requestCode;
            if (checkRequestOrInvite(requestListOfPeople, userId)) { // Accept a pending join request, otherwise send an invitation
                requestCode = "request_accepted";
                CommonExtensionsKt.logE(this, "requestCode: " + "request_accepted");
                sendPeerToPeerMessage(requestCode, MESSAGE_TYPE_VIDEO_REQUEST, userId);
            } else {
                requestCode = "invited_by_host";
                CommonExtensionsKt.logE(this, "requestCode: " + "invited_by_host");
                sendPeerToPeerMessage(requestCode, MESSAGE_TYPE_VIDEO_REQUEST, userId);
                GeneralUtils.toastMsg(this, "Invitation sent.");
            }
            if (listOfVideoRequestDialog != null) {
                listOfVideoRequestDialog.dismiss();
            }
        }
    }

    @Override
    public void onClickNewUserToCoHost(String fromWhere) {
        if (fromWhere.equals("broadcast")) {
            listOfVideoRequestDialog = new ListOfVideoRequestDialog(this, requestListOfPeople,listOfCoHost, eventId, isBroadCaster ? "broadcast" : "consume", this, () -> {
                onClickInviteInLiveShow(viewCoHostButton);
                return  null;
            });
            listOfVideoRequestDialog.show(getSupportFragmentManager(), listOfVideoRequestDialog.getTag());
        } else if (fromWhere.equals("consume")) {
            if (isCoHost) {
                GeneralUtils.toastMsg(this, "You are already in this Live Show");
            } else if (!isFreemiumAccess) {
                if (confirmJoiningLiveShowDialog != null) confirmJoiningLiveShowDialog.dismiss();
                confirmJoiningLiveShowDialog = new ConfirmJoiningLiveShow(this, broadCasterImageUrl, defaultPreferences.getValueString("PHOTO"), this, "request_host", broadCasterName, false);
                confirmJoiningLiveShowDialog.show(getSupportFragmentManager(), confirmJoiningLiveShowDialog.getTag());
            }
        }
        if (listOfVideoRequestDialog != null)
            listOfVideoRequestDialog.dismiss();
    }

    @Override
    public void onClickUser(String name, String userId) {
        UserProfileDialog userProfileDialog = new UserProfileDialog(this, userId, Variables.ScreenTypeEye, isBroadCaster, feedMetaData.getPERSON_ID(), this);
        userProfileDialog.show();
        if (listOfVideoRequestDialog != null)
            listOfVideoRequestDialog.dismiss();
    }

    // Demotion is sent as "again_audience" with type -1; the receiver matches the text.
    @Override
    public void onClickRemoveUserFromCoHost(String name, String userId) {
        CommonExtensionsKt.logE(this,"onClickRemoveUserFromCoHost");
        sendPeerToPeerMessage("again_audience", -1, userId);
        if (listOfVideoRequestDialog != null) {
            listOfVideoRequestDialog.dismiss();
        }
    }
    // True when this user id is in the pending request list.
    public boolean checkRequestOrInvite(ArrayList<PeoplesMetaData> requestListOfPeople, String userId) {
        boolean isRequest = false;
        for (PeoplesMetaData peoplesMetaData : requestListOfPeople) {
            if (peoplesMetaData.getUSERID() != null && peoplesMetaData.getUSERID().equals(userId)) {
                isRequest = true;
                break;
            }
        }
        return isRequest;
    }
    // Removes the first matching request; the break is required because removing during a for-each
    // loop would throw on the next step. The paid host's counters follow the new size.
    public void removeUserFromRequestList(List<PeoplesMetaData> requestListOfPeople, String userId) {
        for (PeoplesMetaData peoplesMetaData : requestListOfPeople) {
            if (peoplesMetaData.getUSERID() != null && peoplesMetaData.getUSERID().equals(userId)) {
                requestListOfPeople.remove(peoplesMetaData);
                break;
            }
        }
        CommonExtensionsKt.logE(this, "removeUserFromRequestList UserList Size: " + requestListOfPeople.size());
        if (isBroadCaster && isPaidCall) {
            if (requestListOfPeople.size() > 0) {
                liveRequestCounterTextView.setText(String.valueOf(requestListOfPeople.size()));
                phoneCallNumber.setText(String.valueOf(requestListOfPeople.size()));
            } else {
                phoneCallNumber.setText("");
                phoneCallNumber.setVisibility(View.GONE);
                liveRequestCounterTextView.setText("");
                liveRequestCounterTextView.setVisibility(View.GONE);
                phoneCall.setImageResource(R.drawable.call_black_icon);
                phoneCallLabel.setText(getString(R.string.call_nrequests));
                phoneCallDot.setVisibility(View.GONE);
            }
        }
    }

    // Becomes a co-host: broadcaster role, dual stream, local tile, own hostList entry, controls,
    // swipe disabled, a 423 to the host and a server record (type 1 for paid calls, 0 otherwise).
    public void joiningAsCoHost() {
        CommonExtensionsKt.logE(this, "joiningAsCoHost");
        CleverTapUtils.coHostJoined("Live Show Screen", "Co_Host_Join", feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID());
        isCoHost = true;
        int type = 0;
        if (isPaidCall) {
            type = 1;
        } else {
            requestVideoIcon.setImageResource(R.drawable.ic_headphones);
            requestLabel.setText(getString(R.string.become_audience));
        }

        mRtcEngine.setClientRole(1);
        mRtcEngine.enableDualStreamMode(true);

        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoGridContainer.addUserVideoSurface(0, surface, true);

        setHostDetailsToChannelAttributes("broadcast");

        showHideLiveShowCohostControls(true);

        if (randomCountDown != null) {
            randomCountDown.cancel();
        }
        moreLiveShows.setVisibility(View.GONE);

        disableEnableInSideScrolling(false);
        sendPeerToPeerMessage(JOINED_AS_COHOST_SUCCESSFULLY, JOINED_AS_COHOST, personId);
        // The controls were just set to camera on, so this toggle turns the camera off and sends
        // "VIDEO_MUTED": co-hosts join with their camera off.
        onClickToggleVideoAudio(onOffCameraButton);
        CommonExtensionsKt.logE(this, "agoraLocalId: " + localUserId);
        StartEventVerificationRepo.joinAsCoHostInLiveShow(this, feedMetaData.getPOST_ID(), defaultPreferences.getValueString("USERID"), localUserId, type);
    }

    @OnClick(R.id.live_bottom_layout)
    public void onClickBottombar(View view) {
        if(showBottomLabels)
        {
            showHideBottomLabel(View.VISIBLE);
            showBottomLabels = false;
        }
        else
        {
            showHideBottomLabel(View.VISIBLE);
            showBottomLabels = true;
        }
    }
    // Invite labels follow the argument; love labels only for viewers and request labels only on
    // free shows.
    public void showHideBottomLabel(int visibility) {
        inviteLabel.setVisibility(visibility);
        if(isBroadCaster == false)
        loveLabel.setVisibility(visibility);
        if (isPaidCall == false)
        requestLabel.setVisibility(visibility);

    }
    // Returns to the audience: the caller UI resets, the broadcast stops, call timers and flags
    // are cleared, the own hostList entry is removed, the host gets a 424 and swiping is enabled
    // again.
    public void becomeAudienceAgain() {
        CommonExtensionsKt.logE(this, "BecomeCoHost");
        updateConsumerCallerLayout(CallerUIUpdate.RESET);
        stopBroadcast();
        isCoHost = false;
        if (isPaidCall) {
            if (lowCallInRunning != null && lowCallInRunning.isVisible()) {
                lowCallInRunning.dismiss();
            }
            is1MinDialogShown = false;
            is3MinDialogShown = false;
            showHideCallTimer(View.GONE);
        } else {
            requestLabel.setText(getString(R.string.request_to_join));
            requestVideoIcon.setImageResource(R.drawable.ic_hand_raise_2);
        }
        setHostDetailsToChannelAttributes("consume");
        showHideLiveShowCohostControls(false);

        if (randomCountDown != null) {
            randomCountDown.start();
        }
        giftGif.setVisibility(View.VISIBLE);
        giftCount.setVisibility(View.VISIBLE);
        moreLiveShows.setVisibility(View.VISIBLE);
        CommonExtensionsKt.logE(this, "BECOME_AUDIENCE_AGAIN");
        sendPeerToPeerMessage(BECOME_AUDIENCE_AGAIN_SUCCESSFULLY, BECOME_AUDIENCE_AGAIN, personId);
        disableEnableInSideScrolling(true);
    }

    // Folds the USERID, PHOTO, FIRSTNAME and role attributes into one record; later keys overwrite
    // earlier ones, and the result always holds exactly one entry.
    public List<PeoplesMetaData> convertRtmAttribeToPeopleMedaData(List<RtmChannelAttribute> attributeList, ArrayList<PeoplesMetaData> lsP) {
        List<PeoplesMetaData> mPeoplesMetaData = new ArrayList<>();
        PeoplesMetaData peoplesMetaData = new PeoplesMetaData();
        for (RtmChannelAttribute rtmChannelAttribute : attributeList) {
            if (rtmChannelAttribute.getKey().equals("USERID")) {
                peoplesMetaData.setUSERID(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("PHOTO")) {
                peoplesMetaData.setPHOTO(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("FIRSTNAME")) {
                peoplesMetaData.setFIRSTNAME(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("role")) {
                peoplesMetaData.setROLE(rtmChannelAttribute.getValue());
            }
        }
        mPeoplesMetaData.add(peoplesMetaData);
        return mPeoplesMetaData;
    }

    // Removes entries whose user id equals member's; exceptions are logged and swallowed.
    public void removeCohostFromTheList(LiveShowHostMetaData member) {
        try {
            for (LiveShowHostMetaData boy : listOfCoHost)
                if (boy.getUserId().equals(member.getUserId())) {
                    listOfCoHost.remove(boy);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Screenshots within 1000 ms of the previous event are ignored; the timestamp updates on every
    // event. Each counted screenshot opens the share dialog with a short link or the raw post URL.
    private void setUpScreenshotDetection() {
        String url = GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(), "Velraria_ss", "Sharing_Content", "Velraria_App_Download_ContentSharing");
        mShotWatch = new ShotWatch(this, getContentResolver(),
                (ssUri) -> {
                    if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                        if (screenShotShareDialog != null) {
                            screenShotShareDialog.dismiss();
                            screenShotShareDialog = null;
                        }
                        if (ssUri != null) {
                            GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
                                @Override
                                public void onSuccess(String link) {
                                    openScreenShot(link, ssUri);
                                }

                                @Override
                                public void onFailure(String message) {
                                    openScreenShot(feedMetaData.getPOST_URL(), ssUri);

                                }
                            });

                        }
                    }
                    timestampLastScreen = SystemClock.elapsedRealtime();

                });
        mShotWatch.register();
    }


    // Builds the 60-second host wait; proceedAfterPermission starts it. Keep Waiting restarts it
    // and Exit reports the exit, saves the trial, demotes a co-host and closes.
    public void checkWaitingForTheHost() {
        waitingForTheHostCountDown = new android.os.CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (hostStatusTextView.getVisibility() == View.VISIBLE && hostStatusTextView.getText().equals(getString(R.string.waiting_for_the_host)) && !isFreemiumAccess) {
                    CustomDialogPopUp customDialogPopUp = new CustomDialogPopUp(LiveActivity.this);
                    customDialogPopUp.showCustomDialog().setDialogTitle("Host is no longer available")
                            .setDialogSubTitle("You can join again the show once host will be back")
                            .setPositiveButton("Exit", R.drawable.red_button)
                            .setNegativeButton("Keep Waiting", R.drawable.round_corner_white_button_stroke)
                            .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                                @Override
                                public void onClickPositiveButton(CustomDialogPopUp customDialogPopUp) {
                                    logEndEvent();

                                    if (freemiumCountDown != null) {
                                        freemiumPauseTime = freemiumCountDown.pause();
                                        saveFreemiumDataToDataBase();
                                    }
                                    if (isCoHost) {
                                        CommonExtensionsKt.logE(this, "checkWaitingForTheHost");
                                        becomeAudienceAgain();
                                    }

                                    if (waitingForTheHostCountDown != null)
                                        waitingForTheHostCountDown.cancel();
                                    customDialogPopUp.dismiss();
                                    finish();
                                }


                                @Override
                                public void onClickNegativeButton(CustomDialogPopUp customDialogPopUp) {
                                    if (waitingForTheHostCountDown != null)
                                        waitingForTheHostCountDown.cancel();
                                    waitingForTheHostCountDown.start();
                                    customDialogPopUp.dismiss();

                                }

                                @Override
                                public void onClickNeutralButton(CustomDialogPopUp customDialogPopUp) {
                                    customDialogPopUp.dismiss();
                                }
                            });
                }
            }
        };
    }

    // Slides a short message over the video.
    public void showSlideToast(String s) {
        magicTextView.setText(s);
        VelrariaAnimationUtils.slideInAnimation(magicTextView, 300);
    }

    // Adds or removes this user's entry and writes the whole list as the "hostList" attribute with
    // member notification, so every client rebuilds its list. The entry is marked video-muted only
    // when broadcasting with the camera off.
    public void setHostDetailsToChannelAttributes(String task) {
        LiveShowHostMetaData attributeFrom3D = new LiveShowHostMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"),
                defaultPreferences.getValueString("PHOTO"), task, localUserId, task.equals("consume") || onOffCameraButton.isActivated() ? false : true);

        if (task.equals("consume")) {
            removeCohostFromTheList(attributeFrom3D);
        } else if (task.equals("broadcast") && !listOfCoHost.contains(attributeFrom3D)) {
            listOfCoHost.add(attributeFrom3D);
            // The multi-host count is stored only while the stored value is under 5.
            if (defaultPreferences.getIntValue("noOfMultiHostJoined", 0) < 5)
                defaultPreferences.saveIntValue("noOfMultiHostJoined", listOfCoHost.size());
        }
        Gson gson = new Gson();
        String json = gson.toJson(listOfCoHost);
        List<RtmChannelAttribute> attributes = new ArrayList<>();
        attributes.add(new RtmChannelAttribute("hostList",
                json, defaultPreferences.getValueString("USERID"), System.currentTimeMillis()));

        ChannelAttributeOptions option = new ChannelAttributeOptions();
        option.setEnableNotificationToChannelMembers(true);
        VelrariaApplication.getRtmClientInstance().addOrUpdateChannelAttributes(channelName, attributes, option, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }

    // Reads the first attribute only when its key is "hostList". On a paid call two entries mean
    // someone is on a call; the header then shows every host name joined with ", ".
    public void updateHostListChannel(List<RtmChannelAttribute> channelListAttribList) {
        setupUserAvatarSize(channelListAttribList);

        if (channelListAttribList != null && channelListAttribList.size() > 0 && channelListAttribList.get(0).getKey().equals("hostList")) {
            String json = channelListAttribList.get(0).getValue();
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                ArrayList<LiveShowHostMetaData> usrList = gson.fromJson(json, new TypeToken<List<LiveShowHostMetaData>>() {
                }.getType());
                isAnybodyOnCall = isPaidCall ? usrList.size() > 1 ? true : false : false;
                CommonExtensionsKt.logE(this, "User listSize: " + usrList.size() + " isSizeZeroAndBroadCaster: " + (usrList.size() == 1 && isBroadCaster) + " uid: " + json + " IsAnybodyOnCall: " + isAnybodyOnCall);
                if (isPaidCall) {
                    if (usrList.size() == 1 && isBroadCaster) {
                        phoneCallLabel.setText(getString(R.string.call_nrequests));
                        phoneCall.setImageResource(R.drawable.call_black_icon);
                        phoneCallDot.setVisibility(View.GONE);
                        endPhoneCall.setVisibility(View.GONE);
                        endPhoneCallLabel.setVisibility(View.GONE);
                    } else if (usrList.size() > 1 && isBroadCaster) {
                        phoneCallLabel.setText("Incoming Call");
                        phoneCall.setImageResource(R.drawable.call_green_icon);
                        phoneCallDot.setVisibility(View.GONE);
                        endPhoneCall.setVisibility(View.VISIBLE);
                        endPhoneCallLabel.setVisibility(View.VISIBLE);
                    }

                }

                // Clearing empties the old list object before the field is pointed at the
                // deduplicated list.
                listOfCoHost.clear();

                listOfCoHost = removeDuplicates(usrList);

                StringBuffer buffer = new StringBuffer();
                for (LiveShowHostMetaData data : listOfCoHost) {
                    if (buffer.length() > 0)
                        buffer.append(", ");
                    buffer.append(data.getUserName());
                }
                userName.setText(buffer);
                viewCoHostButton.setVisibility(View.VISIBLE);
            }
        }
    }

    // LinkedHashSet keeps the first occurrence of each element in order; equality is whatever
    // equals and hashCode of the element type define.
    private <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new LinkedHashSet
        LinkedHashSet<T> set = new LinkedHashSet<>();

        // Add the elements to set
        set.addAll(list);

        // Clear the list
        list.clear();

        // add the elements of set
        // with no duplicates to the list
        list.addAll(set);

        // return the list
        return list;
    }

    // Takes the shared engine and sets live broadcasting with video on and a log file. A failure
    // is only logged, which can leave mRtcEngine null.
    public void initRctEngine() {
        try {
            mRtcEngine = VelrariaApplication.getRtcEngine();
            mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
            String logPath = Utils.initializeLogFile(this);
            mRtcEngine.setLogFile(logPath);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("LiveActivity", "initRctEngine: " + Log.getStackTraceString(e));
        }

    }

    // Defaults are dimension index 2, mirror index 0 for local, remote and encoding, and stats
    // off.
    private void initConfig() {
        DefaultPreferences pref = new DefaultPreferences(getApplicationContext());
        mGlobalConfig.setVideoDimenIndex(pref.getIntValue("pref_profile_index", 2));

        boolean showStats = pref.getValueBoolean("pref_enable_stats", false);
        mGlobalConfig.setIfShowVideoStats(showStats);
        mStatsManager.enableStats(showStats);

        mGlobalConfig.setMirrorLocalIndex(pref.getIntValue("pref_mirror_local", 0));
        mGlobalConfig.setMirrorRemoteIndex(pref.getIntValue("pref_mirror_remote", 0));
        mGlobalConfig.setMirrorEncodeIndex(pref.getIntValue("pref_mirror_encode", 0));
    }


    // false fixes the list at 150sdp once comments are laid out; true returns to wrap-content for
    // a new show.
    public void setCommentRecyclerViewHeight(boolean isDelete) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentRecyclerView.getLayoutParams();
        if (!isDelete) {
            layoutParams.height = (int) getResources().getDimension(R.dimen._150sdp);
        } else {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        commentRecyclerView.setLayoutParams(layoutParams);

    }

    // Shows or hides the co-host's camera and mic controls and sets them active; the flash is only
    // hidden here, never shown.
    public void showHideLiveShowCohostControls(boolean showControls) {
        if (showControls) {
            muteButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.VISIBLE);
            virtualBackgroundButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.VISIBLE);
            onOffCameraButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
            muteButton.setActivated(true);
            onOffCameraButton.setActivated(true);

        } else {
            muteButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.INVISIBLE);
            muteButton.setActivated(false);
            onOffCameraButton.setActivated(false);
            flashButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(0).setVisibility(View.INVISIBLE);
            switchCameraButton.setVisibility(View.INVISIBLE);
            virtualBackgroundButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.INVISIBLE);
            onOffCameraButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.INVISIBLE);
        }
    }

    // The report text is appendMessage, a space and the post URL; a null appendMessage sends an
    // empty text.
    public void OpenReportDialog(String feedId, String type, String commentId, String appendMessage) {
        Connection connection = new Connection(this);
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_LONG).show();
        } else {
            try {
                String link = "";
                if (appendMessage != null)
                    link = TextUtils.concat(appendMessage, " ", feedMetaData.getPOST_URL()).toString();
                ReportPostDialog reportPostDialog = new ReportPostDialog(this, feedId, new SimpleSet() {
                    @Override
                    public void ArraySet(ArrayList<String> value) {
                    }

                    @Override
                    public void simpleSet(String value) {
                    }
                }, type, commentId, link);
                reportPostDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Trial viewers of a show without gifts see no gift button. A non-zero gift total is shown
    // and, for viewers, the gifting rank is refreshed.
    private void initVirtualGift(FeedMetaData feedMetaData) {
        if (feedMetaData.getIS_VIRTUAL_GIFT_ENABLED() != 1 && isFreemiumAccess) {
            giftGif.setVisibility(View.INVISIBLE);
            giftCount.setVisibility(View.INVISIBLE);
        }

        Uri giftCard = new Uri.Builder().scheme("res")
                .path(String.valueOf(R.drawable.gift_icon))
                .build();
        new FrescoImageLoader(this).LoadImage(giftGif, giftCard, false);
        giftGif.bringToFront();
        giftCount.bringToFront();
        giftGif.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("Live Show Screen", "Gift_Icon_click");
            openGiftScreen(feedMetaData, false);
        });
        if (feedMetaData.getTOTAL_GIFT_RECEIVED() != 0) {
            giftCount.setText(feedMetaData.getTOTAL_GIFT_RECEIVED() + "");
            Log.d("LiveActivity", "initVirtualGift: here in line no 6101" + feedMetaData.getTOTAL_GIFT_RECEIVED());
            if (!isBroadCaster)
                GeneralUtils.myRankInTheShow(this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
        } else {
            giftCount.setText(R.string.gift);
        }
        giftCount.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("Live Show Screen", "Gift_Icon_click");
            openGiftScreen(feedMetaData, false);
        });
    }


    // A gift click is handled only while the static functionCalled is null, which it then sets.
    // The sheet is shown through the presenter, or the static activity's fragment manager when
    // none exists.
    private void openGiftScreen(final FeedMetaData feedMetaData, Boolean openList) {
        isCalledFromVirtualGift = true;
        recentNewGiftCategory = new RecentNewGiftCategory(feedMetaData, "Live Show Screen", true,
                "LIVE_SHOW", this, this, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isClicked, String giftItemIcon, String giftItemTitle) {
                if (functionCalled == null) {
                    functionCalled = "called";
                    saveGiftCount();
                    showVGMessage(enCodeGiftMessageToJson("Virtual Gift", giftItemIcon, giftItemTitle, MESSAGE_TYPE_VIRTUAL_GIFT));
                    showToastInSpecificLayout();
                    sendVirtualGift("Virtual Gift", 786, giftItemTitle, giftItemIcon);
                    if (null != recentNewGiftCategory)
                        recentNewGiftCategory.dismiss();
                }
            }
        });
        DialogFragmentPresenter fragmentPresenter = DialogFragmentPresenterProviders.of(this);
        if (null != fragmentPresenter)
            fragmentPresenter.show(recentNewGiftCategory, recentNewGiftCategory.getTag());
        else
            recentNewGiftCategory.show(activity.getSupportFragmentManager(), recentNewGiftCategory.getTag());
        if (openList)
            recentNewGiftCategory.openFullTop();
    }

    @Override
    public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult giftGif) {
        Log.d("LiveActivity", "onPaymentSuccess: here in line 6110");
    }


    // Sends the gift as a 786 message. On success the rank refreshes and, if the viewer does not
    // follow the host, a follow prompt appears after 7 s, once per host as stored in
    // "showPopUpAfterGiftUID".
    public void sendVirtualGift(final String text, int msg, final String itemTitle, final String itemIcon) {

        if (TextUtils.isEmpty(text)) {
            GeneralUtils.toastMsg(this, "Comment is empty");
            return;
        }

        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        String jsonMessage = enCodeGiftMessageToJson(text, itemIcon, itemTitle, msg);
        message.setText(jsonMessage);

        if (null != this.rtmChannel) {
            this.rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    runOnUiThread(() -> {
                        GeneralUtils.myRankInTheShow(LiveActivity.this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                        if (isPeopleFollowed.equals("N")) {
                            if (!defaultPreferences.getValueString("showPopUpAfterGiftUID", "").equalsIgnoreCase(personId)) {
                                defaultPreferences.SavePreferences("showPopUpAfterGiftUID", personId);
                                vgHandler.postDelayed(() -> {
                                    UserProfileDialog dialogFollow = new UserProfileDialog(LiveActivity.this, LiveActivity.this.personId, "Gift Screen", isBroadCaster, feedMetaData.getPERSON_ID(), LiveActivity.this);
                                    if (!LiveActivity.this.isFinishing() && !dialogFollow.isShowing()) {
                                        dialogFollow.show();
                                        dialogFollow.setBlockButtonVisibility(View.GONE);
                                    }
                                }, 7000);

                            }
                        }
                    });
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.d("LiveActivity", "onFailure: message sent failed");
                }
            });
        }
    }

    // Inflates a gift popup with the sender's 50 x 50 photo and the gift, adds it to the gift area
    // and slides it over 3000 ms.
    protected void showVGMessage(String Message) {
        LiveShowMessageMetaData meta = enCodeJsonToModel(Message);
        giftView = LayoutInflater.from(this).inflate(R.layout.live_show_gift_message_pop_layout, null, false);
        giftView.setVisibility(View.VISIBLE);

        uP = (SimpleDraweeView) giftView.findViewById(R.id.giftUserPhoto);
        gP = (SimpleDraweeView) giftView.findViewById(R.id.giftIcon);
        uN = (AppCompatTextView) giftView.findViewById(R.id.giftUserId);
        gN = (AppCompatTextView) giftView.findViewById(R.id.giftName);

        final ImageRequest imageRequestLoadPhoto = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(meta.getUserPhoto()))
                .setResizeOptions(new ResizeOptions(50, 50))
                .build();
        uN.setText(CommonExtensionsKt.splitUserName(meta.getUserName()));
        gN.setText(meta.getGiftName());
        giftView.setAlpha(1);
        giftView.setVisibility(View.VISIBLE);
        vgMessageLayout.addView(giftView);
        uP.setImageRequest(imageRequestLoadPhoto);
        new FrescoImageLoader(this).LoadImageOriginalPhoto(
                gP, Uri.parse(meta.getGiftImage()), true, true);
        VelrariaAnimationUtils.slideInAnimationVirtualGift(giftView, 3000);
    }

    // Shows the confirmation for 1.5 s.
    private void showToastInSpecificLayout() {
        vgToastMsg.setVisibility(View.VISIBLE);
        vgToastMsg.setText("Gift sent successfully");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                vgToastMsg.setVisibility(View.INVISIBLE);
            }
        }, 1500);
    }

    // A "NEW" paying user becomes "OLD" after three gifts in this screen; the stored lifetime gift
    // count is updated while it is at most 3.
    private void saveGiftCount() {

        if (defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE).equals("NEW")) {
            giftCounter++;
            if ((giftCounter) >= 3) {
                defaultPreferences.SavePreferences(Variables.PAYING_USER_AGE_VALUE, "OLD");
            }
            if (Integer.parseInt(defaultPreferences.getValueString("GIFT_GIVEN_EVER_VALUE_COUNT")) <= 3) {
                defaultPreferences.SavePreferences("GIFT_GIVEN_EVER_VALUE_COUNT", String.valueOf(giftCounter));
            }
        }
    }


    public void fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }

    // Stores the wallet balance; a response without result leaves the stored balance unchanged.
    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {
        if (null != walletBalanceApiResponse) {
            if (null == walletBalanceApiResponse.getResult())
                return;
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalanceApiResponse.getResult().BALANCE);
        }
    }

    // Both branches take the first plan and its price, falling back to 0 when the price does not
    // parse, then set the purchase texts.
    private void fetchPlans() {
        PaymentOptionsRepository.getSubscriptionPlansList(this, "subscriptionPlan",
                response -> {
                    if (null != response && response.isSuccess()) {
                        List<NjtSubscriptionPlan> listOfPlans = response.getResult();
                        if (null != listOfPlans && !listOfPlans.isEmpty()) {

                            if (listOfPlans.get(0) .getSUBSCRIPTION_PLAN_ID().equalsIgnoreCase("1")) {
                                njtSubscriptionPlan = listOfPlans.get(0);
                                try {
                                    selectSubscriptionPlanPrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    selectSubscriptionPlanPrice = 0.0;
                                }
                            } else {
                                njtSubscriptionPlan = listOfPlans.get(0);
                                try {
                                    selectSubscriptionPlanPrice = Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    selectSubscriptionPlanPrice = 0.0;
                                }
                            }
                            setUpFreeUserDialog();
                        }
                    }

                });
    }

    private void openScreenShot(String postLink, ScreenshotData path) {
        liveShowShareMessage = sharingMessage(postLink);
        screenShotShareDialog = new ScreenShotShareDialog(LiveActivity.this,
                "", "Live Show Screen", "", liveShowShareMessage, broadCasterName, "ScreenShot", "Image", true);
        screenShotShareDialog.setFilePath(path.getPath());
        screenShotShareDialog.show();
    }

    // Joins the show title, host name, message and link, turns newlines into <br> and back through
    // Html.fromHtml into plain text with line breaks.
    private String sharingMessage(String postLink) {
        String joinText = showName;
        String joinName = broadCasterName;

        String watchLiveShow = "Watch Live Show *" + joinText + "* by *" + joinName + "* on Sparkvine \u2764\ufe0f\n\n";
        String liveShowSharingMessage = getString(R.string.live_show_sharing_message);
        String joinNow = "\n\n*Join Now \uD83D\uDE0D:*";
        String shareLink = "\n \uD83D\uDC49 " + postLink;

        String share = watchLiveShow + liveShowSharingMessage + joinNow + shareLink;
        return Html.fromHtml(share.replace("\n", "<br>")).toString();
    }

    // For percentage offers (type "2") the discount is the percentage of the plan price capped at
    // the maximum and rounded up: 20% of 199 is 39.8, giving 40 and a price of 159. Flat offers
    // subtract the value. A negative price is shown as 0, while goldPriceToPay keeps the raw
    // value.
    private void fetchOffers() {
        new ConnectionDetector(this, i -> {
            ReferralOfferRepository.getOfferList(LiveActivity.this, "UserOfferList",
                    "SUBSCRIPTION", String.valueOf(1), String.valueOf(10),
                    response -> {
                        if (null != response && response.getSuccess()) {
                            offerDetailModelList = response.getResult();
                            if (offerDetailModelList.size() > 0) {
                                bestOffer = offerDetailModelList.get(0);
                                for (int m = 0; m < offerDetailModelList.size(); m++) {
                                    OfferDetailModel newOffer = bestOffer;
                                    if (null != njtSubscriptionPlan)
                                        newOffer = GeneralUtils.findBestOfferFromList(offerDetailModelList, njtSubscriptionPlan);
                                    if (!bestOffer.getOFFER_VALUE().isEmpty() && !newOffer.getOFFER_VALUE().isEmpty()) {
                                        try {
                                            bestOffer = newOffer;
                                            if (null != bestOffer) {
                                                Log.e("LiveActivity", "fetchOffers: " + bestOffer.getOFFER_ID());
                                                String value;
                                                if (bestOffer.getOFFER_VALUE_TYPE().equals("2")) {
                                                    double offerAppliedAmount = (Double.parseDouble(bestOffer.getOFFER_VALUE()) *
                                                            Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE())) / 100;
                                                    double maxOfferValue = Double.parseDouble(bestOffer.getOFFER_VALUE_MAX());
                                                    if (offerAppliedAmount > maxOfferValue)
                                                        offerAppliedAmount = maxOfferValue;
                                                    if (bestOffer.getOFFER_TYPE().equals("CASHBACK"))
                                                        value = String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Math.ceil(offerAppliedAmount));
                                                    else
                                                        value = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), String.valueOf(Math.ceil(offerAppliedAmount)));
                                                } else {
                                                    if (bestOffer.getOFFER_TYPE().equals("CASHBACK"))
                                                        value = String.valueOf(Double.parseDouble(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()) - Double.parseDouble(bestOffer.getOFFER_VALUE()));
                                                    else
                                                        value = GeneralUtils.calculateDifference(njtSubscriptionPlan.getTOTAL_SELLING_PRICE(), bestOffer.getOFFER_VALUE());
                                                }
                                                goldPriceToPay = value;
                                                if (Double.parseDouble(value) < 0)
                                                    value = "0";
                                                String formatedRupees = GeneralUtils.formatRupees(value);
                                                if (null != njtSubscriptionPlan) {
                                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + formatedRupees);
                                                } else {
                                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                                                }
                                            }
                                        } catch(Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                            } else {
                                if (null != njtSubscriptionPlan) {
                                    goldPriceToPay = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                                }else{
                                    buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                                }
                            }
                        }else{
                            if (null != njtSubscriptionPlan) {
                                goldPriceToPay = njtSubscriptionPlan.getTOTAL_SELLING_PRICE();
                                buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace(njtSubscriptionPlan.getTOTAL_SELLING_PRICE()));
                            }else{
                                buyGold.setText(getString(R.string.buy_velraria_gold) + " " + GeneralUtils.formatRupeeWithSpace("199"));
                            }
                        }
                    });

        }).checkConnection();
    }

    // Both user kinds go to the same bar builder with the stored average gift amount.
    private void fetchVirtualGifts() {

        double avgValue = Double.parseDouble(defaultPreferences.getValueString(Variables.AVG_GIFT_AMOUNT_VALUE));

        PaymentOptionsRepository.getVirtualGiftResponse(this, "0", "40",
                "LIVE_SHOW", "",
                response -> {
                    if (null != response && null != response.getResult() && !response.getResult().isEmpty()) {
                        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
                            initOutsideGiftRecyclerview(response.getResult(), avgValue);
                        } else {
                            initOutsideGiftRecyclerview(response.getResult(), avgValue);
                        }

                    }
                });
    }

    // Tapping a gift pays for the item at the adapter's reported index and vibrates for 100 ms.
    private void initOutsideGiftRecyclerview(List<VirtualGiftResponse.VirtualGiftResult> response, double avgValue) {
        checkAndAddListForNewOrOldUser(response, avgValue);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        outsideGiftRecyclerview.setLayoutManager(layoutManager);
        outsideGiftRecyclerview.setItemViewCacheSize(20);
        outsideGiftRecyclerview.setDrawingCacheEnabled(true);
        outsideGiftRecyclerview.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        OutsideGiftAdapter adapter = new OutsideGiftAdapter(virtualGiftResults_outside, this, "", (isBottomReached, view, lastVisibleItem, totalItem) -> {
            funCalled = null;
            proccedPayment(virtualGiftResults_outside.get(lastVisibleItem));
            vibratePhoneOnGift();
            return null;
        });
        outsideGiftRecyclerview.setAdapter(adapter);

    }

    private void vibratePhoneOnGift() {
        if (vibrator.hasVibrator()) {
            if (vibrator != null) {
                vibrator.vibrate(100);
            }
        }
    }

    // "NEW" users see every gift. Others see gifts from the first one priced above the average:
    // prices 10, 50, 100, 500 with average 80 give 100 and 500; average 500 gives only 500;
    // average 1000 has none above and shows all four.
    private void checkAndAddListForNewOrOldUser(List<VirtualGiftResponse.VirtualGiftResult> response, double avgValue) {
        virtualGiftResults_outside.clear();
        if ("NEW".equals(defaultPreferences.getValueString(Variables.PAYING_USER_AGE_VALUE))) {
            virtualGiftResults_outside.addAll(response);
        } else {
            double lastValue = Double.parseDouble(response.get((response.size() - 1)).getGIFT_ITEM_PRICE());
            if (lastValue != avgValue) {
                int resultIndex = 0;
                for (int i = 0; i < response.size(); i++) {
                    if (Double.parseDouble(response.get(i).getGIFT_ITEM_PRICE()) > avgValue) {
                        resultIndex = i;
                        break;
                    }
                }
                virtualGiftResults_outside.addAll(response.subList(resultIndex, response.size()));
            } else {
                virtualGiftResults_outside.add(response.get(response.size() - 1));
            }
        }
    }



    // A wallet purchase sends the gift at once through startPurchase; other payment results go
    // through the last callback, which funCalled lets run only once.
    private void proccedPayment(VirtualGiftResponse.VirtualGiftResult virtualGiftResult) {
        new VirtualGiftPaymentUtil(LiveActivity.this, "Live Show Screen", defaultPreferences, virtualGiftResult, feedMetaData, new purchaseConfirmed() {
            @Override
            public void startPurchase() {

                hideProgressBars();
                fetchWalletBalance();
                saveGiftCount();
                showVGMessage(enCodeGiftMessageToJson(
                        "Virtual Gift",
                        virtualGiftResult.getGIFT_ITEM_ICON(),
                        virtualGiftResult.getGIFT_ITEM_TITLE(), MESSAGE_TYPE_VIRTUAL_GIFT));
                showToastInSpecificLayout();
                sendVirtualGift("Virtual Gift", 786, virtualGiftResult.getGIFT_ITEM_TITLE(), virtualGiftResult.getGIFT_ITEM_ICON());
            }


            @Override
            public void startPurchase(String promocodeVal) {

                hideProgressBars();
            }
        }, isShowLoading -> {
            hideProgressBars();
        }, null, new FinalPaymentResult() {
            @Override
            public void onSuccess() {
                hideProgressBars();
                Log.d("LiveActivity", "onSuccessGift: here in line no 6691");
            }

            @Override
            public void onFailure() {
                hideProgressBars();
            }
        }, (isSucess, img, title) -> {
            if (funCalled == null) {
                funCalled = "called";
                saveGiftCount();
                showVGMessage(enCodeGiftMessageToJson(
                        "Virtual Gift",
                        virtualGiftResult.getGIFT_ITEM_ICON(),
                        virtualGiftResult.getGIFT_ITEM_TITLE(), MESSAGE_TYPE_VIRTUAL_GIFT));
                showToastInSpecificLayout();
                sendVirtualGift("Virtual Gift", 786, title, img);
            }
        }).proceedPayment();
    }
    // Opens the invite dialog with the share link and records whether the show is instant or
    // scheduled; without event data nothing happens.
    public void onClickInviteInLiveShow(View v){
        HashMap<String,Object> propertyMap = new HashMap<>();
        if(null != feedMetaData && feedMetaData.getEVENT_DATA().size()>0){
            propertyMap.put("Show_type","1".equals(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE())? "instant": "scheduled");
            CleverTapUtils.buttonClick("Live Show Screen" , "ping_live",propertyMap);
            InviteSomeOneToLiveShowDialog dialog = InviteSomeOneToLiveShowDialog
            .newInstance(this,feedMetaData.getPOST_ID(),feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(),
            whatsAppShareingLink.replace("\n","<br>"),isBroadCaster,this);
            dialog.show(activity.getSupportFragmentManager(),dialog.getTag());
        }
    }

    @Override
    public void onUserClick(String userId) {
        new UserProfileDialog(LiveActivity.this,
                userId,
                "Invite Friend Live Show Screen",
                isBroadCaster,
                feedMetaData.getPERSON_ID(),
                LiveActivity.this).show();
    }

    // Five-second countdown for the host with a random tip. Each tick shows "Go Live in" and the
    // whole seconds left at five times the size; instant shows also get a stop button. At the end
    // the broadcast starts and the join is recorded.
    public void goLiveCountDown() {
        goLiveCountLayout.setVisibility(View.VISIBLE);
        List<String> tipsList = Arrays.asList(getResources().getStringArray(R.array.live_show_tips));
        SpannableString spanT2 = new SpannableString("Go Live in");
        spanT2.setSpan(new RelativeSizeSpan(2f), 0, "Go Live in".length(), 0);
        int sTime = (int) (Math.random() * tipsList.size());
        CommonExtensionsKt.logE(this,"RandomNumber: "+sTime);
        tipsText.setText(tipsList.get(sTime));
        goLiveCountDown = new android.os.CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long sec = millisUntilFinished / 1000;
                CommonExtensionsKt.logE(this,"Count: "+sec);
                goLiveCountDownText.setVisibility(View.VISIBLE);
                if("instant".equalsIgnoreCase(getShowType())){
                    stopLiveShowButton.setVisibility(View.VISIBLE);
                }
                // Format the string
                String formattedText = String.valueOf(sec);
                // Make the seconds five times bigger
                SpannableString spanText = new SpannableString(formattedText);
                spanText.setSpan(new RelativeSizeSpan(5f), 0, formattedText.length(), 0);
                goLiveCountDownText.setText(TextUtils.concat(spanT2, "\n", spanText));
            }

            @Override
            public void onFinish() {
                goLiveCountLayout.setVisibility(View.GONE);

                startBroadcast();
                if (feedMetaData == null || feedMetaData.getEVENT_DATA() == null || feedMetaData.getEVENT_DATA().get(0) == null)
                    return;

                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                mixpanelAPIInstance.getPeople().increment("LIFETIME_LIVE_JOINED", 1.0);
                if (eventData.getIS_GOLD_MEMBER() == 1) {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "gold booked", getShowType(), amount, commaSeparatedCategories.toString());
                } else if (eventData.getIS_EVENT_SUBSCRIBED() == 1) {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "ticket", getShowType(), amount, commaSeparatedCategories.toString());
                } else {
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ? "broadcaster" : "audience", "Gold not booked", getShowType(), amount, commaSeparatedCategories.toString());

                }
            }
        };

    }

//    Stop Live
    public void OnClickCountDownEndShow(View v) {

        // Stopping during the countdown ends the event and deletes its post.
        CleverTapUtils.buttonClick("Live Show Screen", "Stop_live");
        endLiveEventFromBackEnd();
        new BackgroundTask(LiveActivity.this, new SimpleSet() {
            @Override
            public void ArraySet(ArrayList<String> value) {

            }

            @Override
            public void simpleSet(String value) {

            }
        }).DetelePost(feedMetaData.getPOST_ID());

    }

    // "instant" when IS_INSTANT_LIVE is "1", otherwise "scheduled".
    public String getShowType() {
        return (feedMetaData != null && feedMetaData.getEVENT_DATA().size() > 0 && ( "1".equalsIgnoreCase(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE()) )) ? "instant" : "scheduled";
    }


    // One host shows a large avatar; two show both small avatars; more show a count badge ("9+"
    // from 10). Paid calls with more than one host show "ON CALL" in green.
    public void setupUserAvatarSize(List<RtmChannelAttribute> rtmChannelAttributes) {

        if (rtmChannelAttributes != null && rtmChannelAttributes.size() > 0) {

            if (rtmChannelAttributes.get(0).getKey().equals("hostList")) {

                String hostList = rtmChannelAttributes.get(0).getValue();
                if (!TextUtils.isEmpty(hostList)) {
                    ArrayList<LiveShowHostMetaData> hostsList = new Gson().fromJson(hostList, new TypeToken<List<LiveShowHostMetaData>>() {
                    }.getType());


                    if (hostsList != null && hostsList.size() == 1) {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.requestLayout();
                        if(isPaidCall){
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }

                    } else if (hostsList != null && hostsList.size() == 2) {
                        userAvatarSecond.setVisibility(View.VISIBLE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.requestLayout();
                        userAvatarSecond.setImageURI(hostsList.get(1).getUserPhoto());
                        if(isPaidCall){
                            liveLabel.setText("ON CALL");
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }
                    } else if (hostsList != null && hostsList.size() > 2) {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.VISIBLE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._25sdp);
                        userAvatar.requestLayout();
                        numberOfCost.setText((hostsList.size() < 10 ? String.valueOf(hostsList.size()) : "9+"));
                        if(isPaidCall){
                            liveLabel.setText("ON CALL");
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                        }else{
                            liveLabel.setText(getResources().getString(R.string.live));
                            liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
                            setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                            setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                        }
                    } else {
                        userAvatarSecond.setVisibility(View.GONE);
                        numberOfCost.setVisibility(View.GONE);
                        userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
                        userAvatar.requestLayout();
                    }
                }
            }
        } else {
            userAvatarSecond.setVisibility(View.GONE);
            numberOfCost.setVisibility(View.GONE);
            userAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen._35sdp);
            userAvatar.getLayoutParams().width = (int) getResources().getDimension(R.dimen._35sdp);
            userAvatar.requestLayout();
            if(isPaidCall){
                liveLabel.setText(getResources().getString(R.string.live));
                liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.call_green_color)));
                setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
                setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.call_green_color),6.0f,5.0f);
            }else{
                liveLabel.setText(getResources().getString(R.string.live));
                setBorderColorAndRadius(userAvatar,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                setBorderColorAndRadius(userAvatarSecond,ContextCompat.getColor(this,R.color.red),6.0f,5.0f);
                liveLabel.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this,R.color.red)));
            }
        }
    }


    // Round avatar with a coloured border.
    private void setBorderColorAndRadius(SimpleDraweeView userAvatar, int color, float boarderSize, float radius) {
       RoundingParams params = RoundingParams.fromCornersRadius(radius);
       params.setBorder(color, boarderSize);
       params.setRoundAsCircle(true);
       userAvatar.getHierarchy().setRoundingParams(params);
    }

    // When DateTimeUtils.getDateDiff from now to the show's end in seconds is positive, sends
    // "extendexpiration" and reloads the show data.
    public void checkAndUpdateShowTime(){
        if(null != feedMetaData && null != feedMetaData.getEVENT_DATA() && !feedMetaData.getEVENT_DATA().isEmpty() && feedMetaData.getEVENT_DATA().size()>0){
            FeedEventData metaData = feedMetaData.getEVENT_DATA().get(0);
            if(null != metaData){
                if(DateTimeUtils.getDateDiff(new Date(),GeneralUtils.dateFormat(metaData.getSHOW_ACTUAL_END_DATETIME()),DateTimeUnits.SECONDS)>0){
                StartEventVerificationRepo.liveShowActions(this,eventId,"extendexpiration","",0L);
                FeedDataRepository.getFeedMetaDataByPostId(this, postId, metaData1 -> {
                    if(null != metaData1)
                        feedMetaData = metaData1;
                });
                }
            }
        }

    }

    // Viewers see the host's photo blurred until the first video frame.
    public void showDemoPhotoBeforeStream(){
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                Bitmap blurredImage = BlurImage.fastblur(bitmap, 1f, 10);
                dummyPhoto.setImageBitmap(blurredImage);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                dummyPhoto.setImageResource(R.drawable.semi_clubcover);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        dummyPhoto.setTag(target);
        if(!TextUtils.isEmpty(feedMetaData.getPHOTO()) && !isBroadCaster){
            Picasso.get().load(feedMetaData.getPHOTO()).resize(50, 50).error(R.drawable.audio_bg)
                    .placeholder(R.drawable.audio_bg).into(target);
            dummyPhoto.setVisibility(View.VISIBLE);
        }
    }

    // Sets all three panels to the screen height in all three swipe states.
    private void updateViewHeight(int height) {
        motionLayout.getConstraintSet(R.id.state_top).
                constrainHeight(R.id.event_top, height);
        motionLayout.getConstraintSet(R.id.state_top).
                constrainHeight(R.id.event_center, height);
        motionLayout.getConstraintSet(R.id.state_top).
                constrainHeight(R.id.event_bottom, height);


        motionLayout.getConstraintSet(R.id.state_center).
                constrainHeight(R.id.event_top, height);
        motionLayout.getConstraintSet(R.id.state_center).
                constrainHeight(R.id.event_center, height);
        motionLayout.getConstraintSet(R.id.state_center).
                constrainHeight(R.id.event_bottom, height);


        motionLayout.getConstraintSet(R.id.state_bottom).
                constrainHeight(R.id.event_top, height);
        motionLayout.getConstraintSet(R.id.state_bottom).
                constrainHeight(R.id.event_center, height);
        motionLayout.getConstraintSet(R.id.state_bottom).
                constrainHeight(R.id.event_bottom, height);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
    // Enables or disables both swipe transitions to other shows.
    public void disableEnableInSideScrolling(boolean enable){

        motionLayout.getTransition(R.id.topTT).setEnabled(enable);
        motionLayout.getTransition(R.id.bottomTT).setEnabled(enable);
    }

    // ViewModelProvider scoped to this activity returns the same view model on repeated calls.
    private void initFreemiumViewModel() {

        FreemiumDatabase freemiumDatabase = FreemiumDatabase.Companion.invoke(this);
        FreemiumRepo repo = new FreemiumRepo(freemiumDatabase);
        FreemiumModelFactory factory = new FreemiumModelFactory(repo);

        freemiumViewModel = new ViewModelProvider(this, factory).get(FreemiumViewModel.class);
    }

    private void flipImage() {
    }


    private void hideProgressBars() {

    }

    @Override
    public void onBlockUserComment(String userId, String userName) {
        sendPeerToPeerMessage(MESSAGE_TYPE_KICK_OUT_USER, MESSAGE_TYPE_KICK_OUT, userId);
        showSlideToast(userName + " is removed from this Live");
    }

    // With trial time left, resumes the trial and rejoins unless the flow came from the gift
    // sheet, which only clears its flag; without trial time the screen closes unless the gift
    // sheet started the flow.
    void needToUpdateLiveShowFreeTime(boolean isFanPurchased) {
        if (freeShowCountLayout.getVisibility() == View.VISIBLE && freemiumStartTime != 0) {
            if (!isCalledFromVirtualGift) {
                CommonExtensionsKt.logE(this, "LiveResumed");
                if (freemiumCountDown != null) {
                    freemiumCountDown.resume();
                }
                joinChannel();
            } else {
                isCalledFromVirtualGift = false;
            }
        } else {
            if (!isCalledFromVirtualGift) {
                finish();
            }
        }
    }


    protected void onGlobalLayoutCompleted() {


    }



    // The receiver stores the seconds and formats them for the running-time label.
    private void updateTime() {
        updateTime = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                time = intent.getDoubleExtra("timeExtra", 0.0);
                liveShowRunningTime.setText(getTimeStringFromDouble(time));
            }
        };
    }
    // Showing the call timer restarts the chronometer from now and hides the show timer; hiding it
    // stops the chronometer.
    private void showHideCallTimer(int visibility) {

        if (visibility == View.VISIBLE) {
            callRunningTime.start();
            callRunningTime.setBase(SystemClock.elapsedRealtime());
        } else {
            callRunningTime.stop();
        }
        callTimerLayout.setVisibility(visibility);
        timerLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    // Drops whole days: 3725.4 s gives "01:02:05" and 90000 s gives "01:00:00".
    private String getTimeStringFromDouble(double time) {
        int resultInt = (int) Math.round(time);

        int hours = resultInt % 86400 / 3600;

        int minutes = resultInt % 86400 % 3600 / 60;

        int seconds = resultInt % 86400 % 3600 % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }


    // Dismisses a visible list, then opens it with the pending requests and the call price ("0"
    // when none); picking a caller closes the incoming panel.
    private void openCallRequestDialog(String calledFrom) {
        CommonExtensionsKt.logE(this, "calledFrom: " + calledFrom);
        if (callRequestDialog != null && callRequestDialog.isVisible()) {
            callRequestDialog.dismiss();
        }
        callRequestDialog = CallRequestDialog.newInstance(
                requestListOfPeople,
                isAnybodyOnCall,
                feedMetaData.getPERSON_ID(),
                (creatorServiceDataModel == null || creatorServiceDataModel.getCALL_PRICE() == null) ? "0" : creatorServiceDataModel.getCALL_PRICE(),
                peoplesMetaData -> {
                    CommonExtensionsKt.logE(this, "calledFrom: " + calledFrom + " userName: " + peoplesMetaData.getFIRSTNAME());
                    if (newCallerLayout.getVisibility() == View.VISIBLE) {
                        VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000L);
                    }
                    onClickCallerUser(peoplesMetaData, "openCallRequestDialog");
                    return null;
                });
        callRequestDialog.show(getSupportFragmentManager(), "CallRequestDialog");
    }

    // A different current caller, compared by reference, is demoted before the new one is added
    // through onClickAddUser.
    private void onClickCallerUser(PeopleListRow.PeoplesMetaData addedUser, String calledFrom) {
        CommonExtensionsKt.logE(this, "addedUser: " + addedUser.getFIRSTNAME() + " calledFrom: " + calledFrom + " currentCallingPersonDetails onClickCallerUser: " + currentCallingPersonDetails);
        if (currentCallingPersonDetails != null) {
            if (currentCallingPersonDetails != addedUser) {
                CommonExtensionsKt.logE(this, "Removing User: " + currentCallingPersonDetails.getFIRSTNAME());
                endPhoneCall.setVisibility(View.GONE);
                endPhoneCallLabel.setVisibility(View.GONE);
                CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "call_end_and_accept", convertTimeToSeconds(true));
                onClickRemoveUserFromCoHost(currentCallingPersonDetails.getFIRSTNAME(), currentCallingPersonDetails.getUSERID());
            }
        }
        coHostImage = addedUser.getPHOTO();
        currentCallingPersonDetails = addedUser;
        CommonExtensionsKt.logE(this, "currentCallingPersonDetails Added currentUser: " + currentCallingPersonDetails.getFIRSTNAME());
        onClickAddUser(addedUser.getFIRSTNAME(), addedUser.getUSERID());
    }

    // Applies whatever background source and on/off choice the effects dialog returns.
    public void enableVirtualBackground(){
        CommonExtensionsKt.launchDialogFragment(this,new VirtualBackgroundEffectsDialog(this,(backgroundSource,enable) -> {
            mRtcEngine.enableVirtualBackground(enable, backgroundSource);
        }));
    }
    // Leaves RTC before finishing.
    public void finishLiveActivity(){
        mRtcEngine.leaveChannel();
        finish();
    }

    // The listener interfaces require these methods; these events need no handling here.
    @Override
    public void onConnectionStateChanged(int state, int reason) {
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
    }

    @Override
    public void onLastmileQuality(int quality) {
    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
    }

    @Override
    public void onMemberCountUpdated(int memberCount) {
    }

    @Override
    public void onMemberJoined(RtmChannelMember member) {
    }

    @Override
    public void onMemberLeft(RtmChannelMember member) {
    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
    }

    // Same signature as this activity's needToUpdateLiveShowFreeTime.
    public interface ResumeLiveShowTime {

        void needToUpdateLiveShowFreeTime(boolean isFanPurchased);
    }
}
