package com.velraria.cinco.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreLiveShowsDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.freemium.FreemiumModel;
import com.velraria.cinco.freemium.viewModel.FreemiumViewModel;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CallerUIUpdate;
import com.velraria.cinco.widget.CustomTextView;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for watching a live show. It registers itself as the listener for RTC and RTM engine
 * events, dialog callbacks and payment callbacks, so all of them report back to this one instance.
 */
public class LiveActivity extends VelrariaBaseActivity implements
        EventHandler,
        RtmEventCallBacks,
        ResultCallback,
        RtmChannelListener,
        LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem,
        OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {


    private static LiveActivity activity;


    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;
    @BindView(R.id.creatorMutedLayout)
    public LinearLayout creatorMutedLiveVideo;
    private Intent timerService;
    private RtcEngine mRtcEngine;
    @BindView(R.id.TopViewerLayout)
    LinearLayout topViewerLayout;
    @BindView(R.id.userCount)
    AppCompatTextView userCount;
    @BindView(R.id.permissionLayout)
    public LinearLayout permissionLayout;
    @BindView(R.id.totalNumberOfLove)
    CustomTextView totalNumberOfLove;
    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;
    @BindView(R.id.userAvatarSecond)
    public SimpleDraweeView userAvatarSecond;

    @BindView(R.id.join_left_status)
    CustomTextView hostStatusTextView;

    @BindView(R.id.commentCount)
    AppCompatTextView commentCountBottom;
    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;
    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;
    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;
    @BindView(R.id.goToBottom)
    AppCompatImageView goToBottom;
    @BindView(R.id.liveLabel)
    AppCompatTextView liveLabel;
    @BindView(R.id.liveShowDetailsMessageLayout)
    ConstraintLayout liveShowDetailsMessageLayout;
    @BindView(R.id.loadLiveShowsLottie)
    LottieAnimationView loadLiveShowsLottie;
    @BindView(R.id.phoneCallLayout)
    ConstraintLayout phoneCallLayout;

    private FeedMetaData feedMetaData;
    CountDownTimer freemiumCountDown;
    private FreemiumViewModel freemiumViewModel;
    private CountDownTimer liveShowDetailCountDown;
    android.os.CountDownTimer loveSendCountDown;
    private LiveShowCommentAdapter messageAdapter;
    private LiveEventAnalyticResult result;
    private RtmChannel rtmChannel;
    int giftCountFinal;
    private int role;
    private int goToBottomCommentCount;

    private final List<LiveShowMessageMetaData> messageList = new ArrayList<>();


    private String broadCasterId;
    private String rtcToken;
    private String rtmToken;
    private String channelName;
    private String showName;
    private String eventId;
    private Handler handler;
    private final List<Drawable> liveShowRectIcons = new ArrayList<>();

    private MoreLiveShowsDialog moreLiveShowdialog;

    private final List<VirtualGiftResponse.VirtualGiftResult> virtualGiftResults = new ArrayList<>();


    private boolean isFreemiumAccess;

    private long freemiumStartTime;

    private long freemiumPauseTime;

    private FreemiumModel freemiumModel;

    private int noOfHost;
    private ArrayList<LiveShowHostMetaData> listOfCoHost;

    private boolean isJoinedMessageShown;
    private int currentStreamPosition;
    private double time;
    private double callTime;
    private DefaultPreferences defaultPreferences;
    private boolean isTimerIsStarted;
    private List<FeedMetaData> listOfAllEvents;
    private boolean isMotionLayoutClicked = false;
    private boolean isCommentHeightSet = false;
    private boolean isPaidCall;
    private boolean isScrolledInLiveShows;
    private CountDownTimer start3MinCountDownForCallMessage;
    private long remainingTimeFromSmallClock;

    /**
     * Tears down the current show and then joins another one. Order: drop pending posts, leave the
     * RTM channel, pause and persist the freemium countdown, clear per-show UI and state, then
     * join after 500 ms. When fromList is true, it rejoins feedMetaData. Otherwise it joins
     * listOfAllEvents at currentStreamPosition.
     */
    public void resetCurrentStream(boolean fromList) {
        CleverTapUtils.buttonClick("Live Show Screen", "user_scroll");
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, so delayed
            // work queued for the previous show cannot run once the next show has started.
            handler.removeCallbacksAndMessages(null);
        }
        if (moreLiveShowdialog != null && moreLiveShowdialog.isShowing()) {
            moreLiveShowdialog.dismiss();
        }
        if (rtmChannel != null) {
            // Both outcomes log the end event and save freemium time. They hop to the UI thread
            // via runOnUiThread, so the timer and views are touched only on the main thread.
            rtmChannel.leave(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    runOnUiThread(() -> {
                        Log.e("LiveActivity", "onSuccess Swipe: rtmLeave Success");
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
        // The countdown is also paused right away, without waiting for the leave result.
        // freemiumPauseTime keeps the remaining time that is saved.
        if (freemiumCountDown != null) {
            freemiumPauseTime = freemiumCountDown.pause();
            saveFreemiumDataToDataBase();
        }
        // Gift totals restart at zero for the next show.
        giftCountFinal = 0;
        if (result != null) {
            result.setTOTAL_GIFT("0");
        }
        if (commentRecyclerView.getVisibility() == View.GONE) {
            commentRecyclerView.setVisibility(View.VISIBLE);
        }

        isMotionLayoutClicked = false;
        // The RTC channel is left here, before the video grid is cleared below.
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
        // Both the child views and the container's own video state are cleared, so the next show's
        // streams start in an empty grid.
        mVideoGridContainer.removeAllViews();
        mVideoGridContainer.clearAllVideo();
        commentRecyclerView.setAdapter(null);
        isCommentHeightSet = false;
        setCommentRecyclerViewHeight(true);
        if (liveShowDetailCountDown != null) {
            liveShowDetailCountDown.cancel();
            liveShowDetailsMessageLayout.setVisibility(View.GONE);
        }
        // messageList and messageAdapter are reset together after the adapter is detached, so no
        // old comments carry into the next show.
        messageList.clear();
        messageAdapter = null;
        creatorMutedLiveVideo.setVisibility(View.GONE);
        hostStatusTextView.setVisibility(View.GONE);
        topViewerLayout.removeAllViews();
        freeShowCountLayout.setVisibility(View.GONE);
        commentCountBottom.setText("");
        totalNumberOfLove.setText("");
        userCount.setText("");
        // The stored rank is blanked until the next show recomputes it.
        defaultPreferences.SavePreferences("LIVE_SHOW_RANK", "");
        if (loveSendCountDown != null) {
            loveSendCountDown.cancel();
        }
        loveSendCountDown = null;
        if (virtualGiftResults != null) {
            virtualGiftResults.clear();
        }
        // This uses a new Handler rather than the handler field, so a later
        // removeCallbacksAndMessages on that field does not cancel this join. When fromList is
        // false and the list is null or empty, nothing is joined. currentStreamPosition must be a
        // valid index.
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

    /**
     * After 1 s, each co-host still known to the engine is re-rendered and gets its video-mute
     * state and photo back. listOfCoHost must be non-null. A failure on one host is caught, so the
     * remaining hosts are still processed.
     */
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

    /**
     * Only the first EVENT_DATA entry is used, so that list must be non-empty. Entry is verified
     * for "consume" before any join. On failure, only the loader is hidden.
     */
    public void validateAndJoinChannel(FeedMetaData feedMetaData) {
        FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
        afterGettingFeedMetaData(feedMetaData);
        eventId = eventData.getLIVE_EVENT_ID();
        loadLiveShowsLottie.setVisibility(View.VISIBLE);
        loadLiveShowsLottie.playAnimation();
        StartEventVerificationRepo.getEventEntryVerify(LiveActivity.this, eventData.getLIVE_EVENT_ID(), "consume", new StartEventVerificationRepo.VerifyEventCallback() {
            @Override
            public void onVerify(int roll, String token, String rtmToken, String name, Integer isAllow, Integer isAllowUnpaid, Integer noOfHost) {
                // Role, tokens and channel name are stored before joinChannel() runs below.
                LiveActivity.this.role = roll;
                LiveActivity.this.noOfHost = noOfHost;
                LiveActivity.this.rtcToken = token;
                LiveActivity.this.rtmToken = rtmToken;
                channelName = name;
                broadCasterId = broadCasterId;
                showName = showName;
                isJoinedMessageShown = false;
                isTimerIsStarted = false;
                // The per-show timer service and the time counters restart from zero for every
                // join.
                stopService(timerService);
                time = 0.0;
                callTime = 0;
                joinChannel();
                GeneralUtils.myRankInTheShow(LiveActivity.this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
                CommonExtensionsKt.logE(this, "isAllow " + isAllow + " isAllowUnpaid " + isAllowUnpaid);
                // Freemium means normal access is denied (isAllow 0) but unpaid access is allowed
                // (isAllowUnpaid 1). Both Integers are unboxed here, so neither may be null.
                isFreemiumAccess = isAllow == 0 && isAllowUnpaid == 1;
                CommonExtensionsKt.logE(this, "validateAndJoinChannel isFreemiumAccess VisibleOrNot " + isFreemiumAccess);

                // The free-show counter is shown only to freemium viewers of a priced show. The
                // price is compared as the exact string "0.00", so "0" or "0.0" counts as priced.
                if (isFreemiumAccess && !eventData.getORDER_PRICE_PER_TICKET().equals("0.00")) {
                    freeShowCountLayout.setVisibility(View.VISIBLE);
                } else {
                    freeShowCountLayout.setVisibility(View.GONE);
                }
                fetchEventAnalytics();
                sendLoveHitsToServer();
                fetchTopViewer();

                initFreemiumViewModel();

                // After 2 s, the saved watch time for eventId is read. A saved value resumes the
                // countdown from it. The default start is 3 * 60 * 1000 = 180000 ms, which is
                // three minutes.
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
                loadLiveShowsLottie.cancelAnimation();
                loadLiveShowsLottie.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Position 0 is the latest end of the comment list, since "go to bottom" scrolls there. While
     * item 0 or 1 is the first visible item, the jump button and unread count are hidden and the
     * count resets to 0.
     */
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
        goToBottom.setOnClickListener(view -> {
            commentRecyclerView.scrollToPosition(0);
            goToBottom.setVisibility(View.GONE);
            goToBottomCommentCount = -1;
        });
    }

    /**
     * Duplicates weight the list. Of the 13 entries, 5 are hearts and 4 are stars, so a uniform
     * pick by index lands on a heart 5 times in 13. Drawables are appended to liveShowRectIcons in
     * this order.
     */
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

    /**
     * Storage, camera and microphone are requested together. Only when all three are granted is
     * the permission layout hidden and proceedAfterPermission() run. The permanent-denial check is
     * separate, so a partial grant with one permanent denial still shows the settings dialog.
     */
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
                        // The request continues without a custom rationale, so the system prompt
                        // is shown straight away.
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(error -> {

                }).onSameThread().check();


    }

    /**
     * Both buttons dismiss the dialog. Only the positive button leads to the app's settings page.
     */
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
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // The return from the settings page arrives with request code 101.
        startActivityForResult(intent, 101);
    }


}
