package com.velraria.cinco.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.camera.stats.StatsManager;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.LiveShowCommentEditDialogFragment;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.SwipeUpHelpDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.service.SendLiveShowService;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.OnSwipeTouchListener;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Screen for both hosting and watching a live show; the "ROLE" intent extra decides which.
 * Broadcasters get camera and mic controls and start recording, while the audience gets swipeable
 * comments and other live shows.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks
        , ResultCallback, RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo
        , VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    private static LiveActivity activity;
    public static boolean isKeyboardClosedViaOutsideClick = false;
    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;
    @BindView(R.id.mute_unmute)
    public AppCompatImageView muteButton;
    @BindView(R.id.goToBottom)
    AppCompatImageView goToBottom;
    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;
    @BindView(R.id.switch_camera)
    public AppCompatImageView switchCameraButton;


    @BindView(R.id.cameraFlash)
    public AppCompatImageView flashButton;

    @BindView(R.id.endButton)
    public AppCompatImageButton endLiveButton;

    @BindView(2131366219)
    public AppCompatTextView userName;

    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;

    private boolean isShowJoined;
    @BindView(R.id.commentCount)
    AppCompatTextView commentCountBottom;
    @BindView(R.id.commentEditText)
    public AppCompatEditText commentEditTextView;
    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;
    @BindView(R.id.loveLabel)
    public AppCompatTextView loveLabel;
    @BindView(R.id.liveShowMoreOption)
    AppCompatImageView moreOption;


    @BindView(R.id.raiseHandLabel)
    AppCompatTextView requestLabel;

    @BindView(R.id.liveRequestNew)
    AppCompatImageView requestVideoIcon;

    @BindView(R.id.join_left_status)
    CustomTextView hostStatusTextView;

    @BindView(R.id.dummyPhoto)
    AppCompatImageView dummyPhoto;


    @BindView(R.id.loveIcon)
    AppCompatImageView loveIcon;

    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;

    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;

    @BindView(R.id.giftCountIcon)
    AppCompatTextView giftCountIcon;

    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;

    @BindView(R.id.timerLayout)
    ConstraintLayout timerLayout;

    @BindView(R.id.swipeCommentLayout)
    public View swipeCommentLayout;

    @BindView(R.id.swipeLeftToViewComments)
    AppCompatTextView swipeLeftToViewComments;

    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;

    @BindView(R.id.virtualBackground)
    public AppCompatImageView virtualBackgroundButton;

    private boolean isBroadCaster;
    private ClientRoleOptions clientRoleOptions;

    private String channelName;
    private String rtmToken;

    private boolean isPulse;

    private boolean isFreemiumAccess;

    private String nextPointer;

    private String categoryName;

    private FeedMetaData feedMetaData;

    private int role;
    private int commentExpressCount;

    private int currentStreamPosition;

    private ArrayList<String> stringSmiley;

    private long eventStartTime;

    private double time;

    private long second;

    private long minute;

    private long hours;

    private int day;

    private Balloon balloon;

    private String broadCasterId;
    private String broadCasterName;
    private String broadCasterImageUrl;

    private String rtcToken;

    private String showName;

    private String eventId;

    private RtcEngine mRtcEngine;

    private List<FeedMetaData> liveShowList;

    private List<FeedMetaData> listOfAllEvents;

    private int isCommentAccessBlocked;

    private Handler handler;
    private final StatsManager mStatsManager;

    private int noOfHost;

    public android.os.CountDownTimer goLiveCountDown;

    private String screenName;

    android.os.CountDownTimer waitingForTheHostCountDown;

    /**
     * Reads the launch extras, registers the RTC and RTM handlers, then sets up video and views.
     * The handlers are registered before initViews because initViews joins the channel, so
     * callbacks from that join already have a listener.
     */
    public void proceedAfterPermission() {

        screenName = getIntent().getStringExtra("screenName");
        isPulse = getIntent().getBooleanExtra("is_pulse", false);

        nextPointer = getIntent().getStringExtra("nextPointer");
        categoryName = getIntent().getStringExtra("category_name");
        liveShowList = getIntent().getParcelableArrayListExtra("live_show_list");
        // Only overwritten when the extra is present; otherwise the field keeps its current value.
        if (getIntent().hasExtra("is_five_minute_access"))
            isFreemiumAccess = getIntent().getBooleanExtra("is_five_minute_access", false);

        // A missing or null "feed_meta_data" still calls initFreemiumData, with null.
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

        configVideo();

        initViews();

        keyBoardEvent();

        commentRecyclerViewScroll();

        sendLoveHitsToServer();
        fetchEventAnalytics();
        fetchTopViewer();
        checkWaitingForTheHost();
        // Cancelling first clears any pending tick from an earlier run, so start() restarts the
        // countdown from its full length instead of leaving two runs queued.
        if (waitingForTheHostCountDown != null) {
            waitingForTheHostCountDown.cancel();
            waitingForTheHostCountDown.start();
        }
        // nanoTime is monotonic, so this suits measuring elapsed time but not wall-clock display.
        eventStartTime = System.nanoTime();
    }

    public void initViews() {

        CommonExtensionsKt.logE(this, "InitView");
        role = getIntent().getIntExtra("ROLE", 0);
        // With no "numberOfHost" extra the grid allows up to 4 users.
        noOfHost = getIntent().getIntExtra("numberOfHost", 4);

        rtcToken = getIntent().getStringExtra("RTC");
        rtmToken = getIntent().getStringExtra("RTM");
        channelName = getIntent().getStringExtra("CHANNEL_NAME");

        // A missing "ROLE" extra defaults to 0, which is treated as audience unless it equals the
        // broadcaster constant.
        isBroadCaster = (role == Constants.CLIENT_ROLE_BROADCASTER);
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

        // Agora requires the channel profile to be set before joining. The client role is set
        // after joinChannel below.
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        joinChannel();
        // Only the audience path passes ClientRoleOptions, since audience latency settings apply
        // only to that role.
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
        // -1 repeats the marquee indefinitely.
        userName.setMarqueeRepeatLimit(-1);
        showHideBottomLabel(0);
        if (!TextUtils.isEmpty(broadCasterName)) {
            userName.setText(Html.fromHtml(broadCasterName));
        }
        if (!TextUtils.isEmpty(broadCasterImageUrl)) {
            userAvatar.setImageURI(Uri.parse(broadCasterImageUrl));
        }


        // A blocked flag of exactly 1 shows the block notice instead of the comment editor. The
        // editor opens with the current text, or "" when empty. Smileys are offered only to
        // non-freemium viewers.
        commentEditTextView.setOnClickListener(v -> {
            if (isCommentAccessBlocked == 1) {
                showCommentBlockDialog();
            } else {
                CommonExtensionsKt.launchDialogFragment(this, LiveShowCommentEditDialogFragment.newInstance((commentEditTextView.getText() != null && commentEditTextView.getText().length() > 0) ? commentEditTextView.getText().toString() : "", !isFreemiumAccess && !isBroadCaster, stringSmiley, s -> {
                    // Fires after a comment is sent. It bumps the lifetime counter, sends the text
                    // as message type 0 and logs a "comment" action. For viewers it also removes
                    // the used smiley from the list.
                    mixpanelAPIInstance.getPeople().increment("LIFETIME_COMMENT_LIVE", 1);
                    sendMessage(s, 0);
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
                        // This flag is static, so every instance of this screen sees it. It is not
                        // cleared here.
                        isKeyboardClosedViaOutsideClick = true;
                    }
                }));
            }
        });

        timerLayout.setOnClickListener(v -> {
            Balloon.Builder builder = new Balloon.Builder(this)
                    .setArrowSize_2(10)
                    .setArrowOrientation_2(ArrowOrientation.TOP)
                    .setArrowPositionRules_2(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowColorResource(R.color.black_semi_transparent_light)
                    .setArrowPosition_2(0.5f)
                    .setWidth_2(Integer.MIN_VALUE)
                    .setPadding(10)
                    .setHeight_2(Integer.MIN_VALUE)
                    .setTextSize_2(15f)
                    .setAlpha_2(0.7f)
                    .setBalloonAnimation_2(BalloonAnimation.FADE)
                    .setBackgroundDrawable_2(ContextCompat.getDrawable(this, R.drawable.semitransparent_border_curved_light))
                    .setLifecycleOwner_2(this);

            // time is read as whole seconds. Hours exclude whole days, and minutes exclude whole
            // hours. Example: time = 3725 gives day 0, hours 1, minute 62 - 60 = 2, second 3725 -
            // 62*60 = 5, shown as "1 hour, 2 min".
            day = (int) TimeUnit.SECONDS.toDays((long) time);
            hours = TimeUnit.SECONDS.toHours((long) time) - (day * 24);
            minute = TimeUnit.SECONDS.toMinutes((long) time) - (TimeUnit.SECONDS.toHours((long) time) * 60);
            second = TimeUnit.SECONDS.toSeconds((long) time) - (TimeUnit.SECONDS.toMinutes((long) time) * 60);
            // Both checks are strict. At 60 seconds or less no new balloon is built, and only a
            // balloon kept from an earlier tap gets the 3-second dismiss.
            if ((time / 3600.0) > 1) {
                builder.setText_2("Show is running since " + hours + " hour, " + minute + " min");
                balloon = builder.build();
                balloon.showAlignBottom(timerLayout);
            } else if ((time / 60.0) > 1) {
                builder.setText_2("Show is running since " + minute + " min");
                balloon = builder.build();
                balloon.showAlignBottom(timerLayout);
            }
            if (balloon != null)
                balloon.dismissWithDelay(3000);

        });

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
            // cLiveControllerViews follows the @BindViews id order: 0 fwl, 1 fswl, 2 sswl, 3 mwl,
            // 4 virtualbgtitle. Index 3 labels mute, 1 the camera switch, 2 camera on/off and 4
            // the virtual background. Reordering the id list changes which label each index shows.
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
            // Hosting also triggers the "startRecording" action and starts SendLiveShowService for
            // this event id. Dual stream mode makes the host publish a low-quality stream
            // alongside the main one.
            StartEventVerificationRepo.liveShowActions(this, eventId, "startRecording", "", 0);
            mRtcEngine.enableDualStreamMode(true);
            Intent intent = new Intent(this, SendLiveShowService.class);
            intent.putExtra("liveEventId", eventId);
            startService(intent);

        } else {
            CommonExtensionsKt.logE(this, "CommentEditTextView: Consumer");

            if (isPulse) {
                CommonExtensionsKt.logE(this, "LiveShowIsPulse called");
                fetchPulseLiveShow();
            } else {

                if (categoryName != null && !categoryName.isEmpty()) {
                    lId = getIntent().getStringExtra("lid");
                    lValue = getIntent().getStringExtra("lValue");
                    // This assigns the same list object, not a copy, so changes through either
                    // field show in both.
                    listOfAllEvents = liveShowList;
                    fetchAllLiveShow();
                    // Finds the index of the opened show by POST_ID, so swiping can move to its
                    // neighbours. It expects liveShowList and feedMetaData to be non-null whenever
                    // a category name was passed.
                    for (FeedMetaData data : liveShowList) {
                        if (data.getPOST_ID().equals(feedMetaData.getPOST_ID())) {
                            currentStreamPosition = liveShowList.indexOf(data);
                            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS Index: " + liveShowList.indexOf(data) + " UserName: " + feedMetaData.getFIRSTNAME());
                            return;
                        }
                    }
                } else {
                    fetchAllLiveShow();
                }
            }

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

        // Swiping right hides the comment list and shows the "swipe left" hint. Swiping left
        // restores it. The jump-to-bottom button and unread count are toggled only when they are
        // in the opposite state, so a GONE view is never made visible here.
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

        // Tapping the hint does the same as swiping left.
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


    /**
     * Created once and reused. The latency level is still set on every call, so each role change
     * sends level 1.
     */
    private ClientRoleOptions clientRoleOptions() {
        if (clientRoleOptions == null) {
            clientRoleOptions = new ClientRoleOptions();
        }
        clientRoleOptions.audienceLatencyLevel = 1;
        return clientRoleOptions;
    }

    private String lId, lValue;

    /**
     * Shown when commenting is blocked. Cancel dismisses the dialog, and "learn more" opens the
     * explanation page in a browser tab.
     */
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

    /**
     * After 8 seconds, shows the swipe-up help once per stored preference. The flag is saved
     * before the finishing check, so if the activity is already closing the help is marked shown
     * and never appears later.
     */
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
}
