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

/**
 * The activity itself is the listener for Agora RTC and RTM events, the RTM result callback, and
 * several dialog and adapter callbacks. Those objects call straight into this instance, so it must
 * outlive them or they must be detached first.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks, ResultCallback
        , RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener
        , MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    /**
     * Public string keys are shared with other classes. Renaming a value, rather than the
     * constant, breaks anything that stored or read data under the old text.
     */
    public static final String EVENT_TITLE = "event_title";
    public static final String CHANNEL_NAME = "CHANNEL_NAME";
    private static final String AUDIENCE = "audience";
    private static final String BROADCASTER = "broadcaster";
    private static final String PEOPLE_TYPE_ALL = "all";
    private static final String PEOPLE_TYPE_ONLINE = "online";
    public static final String CATEGORY_NAME = "category_name";
    private static final String TAG = "LiveActivity";
    private static final String ACTION_COMMENT = "comment";

    /**
     * A single static slot, so a newer instance assigned here replaces the previous one.
     */
    private static LiveActivity activity;

    /**
     * Action names are lower-case or camelCase text. Compare them exactly, because "stopRecording"
     * and "stoprecording" are different values.
     */
    private static final String ACTION_STOP_RECORDING = "stopRecording";
    private static final String ACTION_START_RECORDING = "startRecording";
    private static final String ACTION_ANALYTICS = "analytics";
    private static final String ACTION_EXIT = "exit";
    private static final String ACTION_ENTER = "enter";
    private static final String ACTION_VIEWER = "viewer";
    private static final String ACTION_LOVE = "love";
    private static final String ACTION_EXTENDEXPIRATION = "extendexpiration";
    private static final String PEOPLE_TYPE_TOPVIEWER = "topViewer";
    /**
     * Agora issues separate tokens for the RTM messaging channel and the RTC media channel. These
     * two labels tell them apart, and rtmToken and rtcToken hold one each.
     */
    public static final String RTM_TOKEN = "RTM";
    public static final String RTC_TOKEN = "RTC";
    /**
     * Message type codes currently in use are 0, 11, 124, 143, 420, 423, 424, 425, 786 and 2501. A
     * new code must avoid all of these or it cannot be told apart.
     */
    public static final int MESSAGE_TYPE_VISIBLE = 0;
    public static final int MESSAGE_TYPE_MUTE = 11;
    /**
     * The int and string kick-out codes must stay equal ("420"). The string form exists for
     * comparison against text values.
     */
    public static final int MESSAGE_TYPE_KICK_OUT = 420;
    public static final String MESSAGE_TYPE_KICK_OUT_USER = "420";

    public static final int MESSAGE_TYPE_HEART = 143;
    public static final String BROADCASTER_NAME = "BROADCASTER_NAME";
    public static final String BROADCASTER_USER_ID = "BROADCASTER_USER_ID";
    public static final String BROADCASTER_IMAGE = "BROADCASTER_IMAGE";
    public static final String POST_ID = "post_id";
    /**
     * These match the Agora RTC role codes, broadcaster 1 and audience 2, so keep them equal if
     * they are handed to the engine. The lower-case AUDIENCE and BROADCASTER strings are a
     * separate text form.
     */
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    /**
     * Audio mute states are plain text; video mute states use the separate CLIENT_VIDEO_MUTED and
     * CLIENT_VIDEO_UNMUTED values, so the two kinds never collide.
     */
    public static final String CLIENT_UNMUTED = "UNMUTED";
    public static final String CLIENT_MUTED = "MUTED";
    public static final String CLIENT_ROLE = "ROLE";
    public static final String L_ID = "lid";
    public static final String L_VALUE = "lValue";
    public static final String IS_LIVE_SHOW_JOINED = "is_live_show_joined";
    public static final String IS_FIVE_MINUTE_ACCESS = "is_five_minute_access";
    public static final String LIVE_SHOW_LIST = "live_show_list";
    public static final String SCREEN_NAME = "screenName";
    public static final String FEED_META_DATA = "feed_meta_data";

    /**
     * The four video request states must stay distinct strings, since they are compared as text.
     */
    public static final String VIDEO_REQUEST_REJECTED = "request_rejected";
    public static final String VIDEO_REQUEST_ACCEPTED = "request_accepted";
    public static final String VIDEO_REQUEST_INVITED_BY_HOST = "invited_by_host";
    public static final String VIDEO_REQUEST_AGAIN_TO_AUDIENCE = "again_audience";
    /**
     * Scroll direction is kept as text rather than an enum. Comparisons must use these exact
     * upper-case values.
     */
    public static final String SCROLL_NONE = "NONE";
    public static final String SCROLL_DOWN = "DOWN";
    public static final String SCROLL_UP = "UP";
    public static final String LIVE_EVENT_ID = "liveEventId";
    public static final String IS_PULSE = "is_pulse";

    /**
     * PictureInPictureParams rejects an aspect ratio outside roughly 1:2.39 to 2.39:1 with
     * IllegalArgumentException. For example, 9:16 is accepted but 9:22 is not, so clamp any ratio
     * derived from video size before use.
     */
    Rational aspectRatio;
    private List<FeedMetaData> liveShowList;

    private ArrayList<String> stringSmiley;
    private String rtmToken;
    private String rtcToken;

    /**
     * The RTM channel carries text messages and the RtcEngine carries audio and video. They are
     * separate Agora objects and must be joined and released independently.
     */
    private RtmChannel rtmChannel;
    private RtcEngine mRtcEngine;

    private boolean isBroadCaster;
    private boolean isPulse;
    private UserInfo currentUserInfo;

    private ClientRoleOptions clientRoleOptions;

    /**
     * Time values are held as long, which keeps millisecond timestamps from overflowing an int;
     * day stays an int.
     */
    private long eventStartTime;

    private long showStartTime;
    private long showEndTime;
    private long minute;
    private long hours;
    private long second;
    public static final int MESSAGE_TYPE_VIRTUAL_GIFT = 786;
    public static final int MESSAGE_TYPE_VIDEO_MUTE = 2501;
    public static final int MESSAGE_TYPE_VIDEO_REQUEST = 124;

    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;
    private int day;
    private CountDownTimer start3MinCountDownForCallMessage;

    private NjtSubscriptionPlan njtSubscriptionPlan;
    /**
     * Three independent Handler fields. Callbacks posted on one are not removed by clearing
     * another.
     */
    private Handler newHandler;
    private Handler mNewHandler;
    /**
     * This is a mutable static shared by every instance. It keeps its value across activity
     * recreation until some code resets it, like the other public static booleans and
     * functionCalled.
     */
    public static boolean openfirstLiveShow;

    private String broadCasterId;
    private String categoryName;
    private String channelName;
    private String agoraKey;
    private String showName;
    private String broadCasterName;
    private String broadCasterImageUrl;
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
     */
    android.os.CountDownTimer randomCountDown;

    public static boolean isFromLiveComment;
    private FreemiumViewModel freemiumViewModel;
    CountDownTimer freemiumCountDown;

    private SendCallRequestDialog sendCallRequestDialog;
    private SendCallRequestDialog lowCallInRunning;
    private CallRequestDialog callRequestDialog;

    private ShotWatch mShotWatch;
    private ScreenShotShareDialog screenShotShareDialog;
    public static boolean isKeyboardClosedViaOutsideClick;
    private ProfileDetailsModel profileDetailsModel;
    private CreatorServiceDataModel creatorServiceDataModel;

    android.os.CountDownTimer giftRandomCountDown;

    public static boolean isNewActivityLaunch;
    LiveShowPeopleListDialog liveShowPeopleListDialog;
    private Handler handler;
    private OutsideGiftAdapter outsideGiftAdapter;
    private LiveShowCommentAdapter messageAdapter;

    private RecentNewGiftCategory recentNewGiftCategory;
    private LiveEventAnalyticResult result;

    private OfferDetailModel bestOffer;
    private List<OfferDetailModel> offerDetailModelList;
    private CustomProgressLoader customProgressLoader;

    android.os.CountDownTimer shareCOuntDown;
    android.os.CountDownTimer loveSendCountDown;
    private Runnable mRunnable;

    protected int mStatusBarHeight;
    /**
     * Holds the builder so picture-in-picture parameters can be updated without rebuilding from
     * scratch.
     */
    PictureInPictureParams.Builder paramsBuilder;
    SurfaceView surfaceView;

    @BindView(R.id.avatarLayout)
    ConstraintLayout avatarLayout;

    @BindView(R.id.giftCountIcon)
    AppCompatTextView giftCountIcon;

    @BindView(R.id.moreLiveShows)
    CustomTextView moreLiveShows;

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


    /**
     * Only rootLayoutCon is injected for this id. The rootContrainLayout field below has no
     * annotation, so it stays null until assigned in code.
     */
    @BindView(R.id.rootContrainLayout)
    ConstraintLayout rootLayoutCon;
    ConstraintLayout rootContrainLayout;

    /**
     * Each of these int codes has a matching string (JOINED_AS_COHOST_SUCCESSFULLY,
     * BECOME_AUDIENCE_AGAIN_SUCCESSFULLY, REMOVE_USER_CALL_FROM_HOST_END_SUCCESSFULLY). Change the
     * pair together.
     */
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

    /**
     * ButterKnife fills this list in the order of the ids given, so index 0 is fwl, 1 fswl, 2
     * sswl, 3 mwl and 4 virtualbgtitle. Adding or reordering ids shifts every index after the
     * change.
     */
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

    /**
     * The view with id live_video_grid_layout is bound here. The similarly named
     * live_video_grid_layout field above has no annotation and is not filled by injection.
     */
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

    /**
     * This static flag is separate from the instance field isBroadCaster. Setting one never
     * changes the other, and the static value lasts for the whole process, surviving recreation of
     * the activity.
     */
    public static boolean isBrodCaster;

    /**
     * Dialog action types mix case ("Thank_you_host"). Compare them with equals, not
     * equalsIgnoreCase, to stay consistent with these exact values.
     */
    public static final String DIALOG_ACTION_TYPE_REQUEST_HOST = "request_host";
    public static final String DIALOG_ACTION_TYPE_ACCEPT_HOST = "accept_host";
    public static final String DIALOG_ACTION_TYPE_THANK_YOU = "Thank_you_host";
    public static final String DIALOG_ACTION_TYPE_LIVE_COUNT_DOWN = "request_count_down";
    public static final String REMOVE_USER_CALL_FROM_HOST_END_SUCCESSFULLY = "remove_user_call_from_host_end_successfully";

    /**
     * Pairs with REMOVE_USER_CALL_FROM_HOST_END_SUCCESSFULLY above. It continues the 423 and 424
     * sequence, so keep these three distinct.
     */
    public static final int REMOVE_USER_CALL_FROM_HOST_END = 425;
}
