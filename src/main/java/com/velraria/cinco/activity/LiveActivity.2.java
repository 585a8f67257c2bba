package com.velraria.cinco.activity;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.camera.stats.StatsManager;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.EndLiveShowAlertDialog;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.TicketAndGiftDetailsList;
import com.velraria.cinco.freemium.FreemiumModel;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.AgoraEventHandler;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.rtc.RtmEventHandler;
import com.velraria.cinco.widget.CustomTextView;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

/**
 * The activity is the single callback target for RTC and RTM events, dialog results, ticket and
 * gift purchases and wallet-balance responses, so every method of these interfaces has to be
 * implemented here.
 */
public class LiveActivity extends VelrariaBaseActivity implements
        EventHandler, RtmEventCallBacks, ResultCallback, RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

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

    /**
     * All sizes start at zero; this has to be filled from the display before its widths or heights
     * mean anything.
     */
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

    private long timestampLastScreen;

    private Intent timerService;
    private BroadcastReceiver updateTime;

    private Vibrator vibrator;
    Timer updateTimer;
    private Handler vgHandler;
    android.os.CountDownTimer waitingForTheHostCountDown;

    int giftCounter = 0;
    private boolean isPaidLive = false;
    private final String showThumb = "";
    private final String sharingMessage = "";
    private String totalGiftRevenu = "0.00";

    private final int CLICK_THRESHOLD = 100;
    private String averageTimeSpent = "";


    double amount = 0;

    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    String[] permissionsRequired = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * Android 13 no longer grants WRITE_EXTERNAL_STORAGE to apps that target it, so this set
     * leaves it out; keeping it would leave the permission request unsatisfied.
     */
    String[] permissionsRequiredForAndroid13 = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA};
    


    int loveCount = 0;
    private final int clickCount = 0;
    int giftCountFinal = 0;
    private String boostStatusNew = "0";


    private final ArrayList<LiveShowHostMetaData> hostListFromAgora = new ArrayList<>();
    private final EngineConfig mGlobalConfig = new EngineConfig();
    private final AgoraEventHandler mHandler = new AgoraEventHandler();
    private final StatsManager mStatsManager = new StatsManager();
    private final RtmEventHandler rtmEventHandler = new RtmEventHandler();

    private boolean shouldShowFlashLight = false;
    private int visibleDecorViewHeight = 0;

    private int role = 0;
    /**
     * Final, so the list is only changed in place and any holder of this reference keeps seeing
     * the current messages.
     */
    private final List<LiveShowMessageMetaData> messageList = new ArrayList<>();
    private int noOfHost = 4;
    private String eventId = "";
    private String postId = "";
    private String screenName = "";

    private int loveExpressCount = 0;
    private int commentExpressCount = 0;
    private int slowNetworkCount = 0;

    private final List<Drawable> liveShowRectIcons = new ArrayList<>();
    private final Random mRandom = new Random();

    private int goToBottomCommentCount = -1;


    private final boolean mBackstackLost = false;


    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();
    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_1 = new ArrayList<>();
    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults_outside = new ArrayList<>();
    private final boolean isThumbProgressShown = false;


    private int evTotalOnlineViewer = 0;
    private int totalSupportersCount_ = 0;
    private int totalTimeSpent_ = 0;
    private final int ticketRevenue = 0;

    private final int giftRevenue = 0;
    private int totalGIftCount_ = 0;

    private int evTotalLoveCount = 0;
    private boolean isFreemiumAccess = false;
    private long freemiumPauseTime = 0;
    private long freemiumStartTime = 180000L;


    private FreemiumModel freemiumModel = null;


    private final boolean isLiveShowBooked = false;


    private boolean isUserJoined = false;
    private final boolean isAllowed = true;
    private boolean isShowJoined = false;
    private String isPeopleFollowed = "";
    private String personId = "";
    private int agoraBroadCasterId = -1;

    private final ArrayList<PeoplesMetaData> requestListOfPeople = new ArrayList<>();
    /**
     * Unlike the final lists, this one can be reassigned, and a holder of the old reference will
     * not see the new list.
     */
    private ArrayList<LiveShowHostMetaData> listOfCoHost = new ArrayList<>();
    private boolean isCoHost = false;
    private int localUserId = -1;
    private boolean isCalledFromVirtualGift = false;


    private double selectSubscriptionPlanPrice = 0;
    private String ticketPrice = "";
    private String goldPriceToPay = "";
    private String liveShowShareMessage = "";
    private String whatsAppShareingLink = "";
    private final ArrayList<String> allowedPriceArray = new ArrayList<>();

    private boolean isJoinedMessageShown = false;
    /**
     * Set when this instance is constructed, before onCreate runs. An activity the system
     * recreates is a new instance and gets a fresh start time.
     */
    private final long startTimeInMillis = System.currentTimeMillis();


    public boolean showBottomLabels = false;
    long lastTransitionTime = 0;
    private final int TRANSITION_THRESHOLD = 500;
    private int currentStreamPosition = 0;
    private double time = 0;
    private double callTime = 0;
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


    /**
     * Ending and exiting the show take the same path to the backend; cancelling only dismisses and
     * leaves the show running.
     */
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
    private List<FeedMetaData> listOfAllEvents = new ArrayList<>();

    private boolean isMotionLayoutClicked = false;


    private final int diff = 0;
    private final int previousDiff = 0;
    private String lId = "0";
    private String lValue = "";
    private boolean isCommentHeightSet = false;
    private String nextPointer = "0";

    private boolean isBroadCasterIsOnMute = false;

    private final boolean isNeedToShowCallOptions = true;

    private boolean isPaidCall = false;

    
    /**
     * Also taken at construction, not at the moment the user joins, so any duration measured from
     * it includes the setup time before joining.
     */
    private final long userJoinedStartTime = System.currentTimeMillis();
    private boolean isAnybodyOnCall = false;
    /**
     * Boxed, so a null can be assigned and would throw on unboxing. Starting at 0.0 keeps
     * arithmetic valid before the first update.
     */
    private Double callRemainingTime = 0.0;
    private boolean is3MinDialogShown = false;
    private boolean is1MinDialogShown = false;
    private boolean isPaused = false;
    private boolean isScrolledInLiveShows = false;
    /**
     * Null until a co-host image is known, so readers must check for null.
     */
    private String coHostImage = null;
    private String totalCalls = "0";
    private double totalCallRevenue = 0;
    private boolean isConsumerCalling = false;
    /**
     * Boxed like callRemainingTime; starting at 0L means unboxing before the first update cannot
     * throw.
     */
    private Long newCallRemainingTime = 0L;
    private long remainingTimeFromSmallClock = 0;
    private int isCommentAccessBlocked = 0;
    private boolean isInPipSavedValue = false;
    private double actualRemainingCallTimeCountDown = 0;
    int counter = 0;

    boolean isVirtualBackGroundEnabled = false;
    private final boolean showAudioBg = false;
    private String funCalled = null;

}
