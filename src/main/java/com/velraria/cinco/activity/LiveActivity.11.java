package com.velraria.cinco.activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.PopupMenu;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.EndLiveShowAlertDialog;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.ProfileOptionMenu;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.UpdateCallLogsResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.heartflying.HeartDrawable;
import com.velraria.cinco.widget.heartflying.HeartsLayout;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Live show screen that wires RTC and RTM callbacks, comment actions, love reactions, paid-call
 * time tracking and keyboard-driven control visibility.
 */
public class LiveActivity extends VelrariaBaseActivity
        implements EventHandler,
        RtmEventCallBacks, ResultCallback,
        RtmChannelListener, LiveTicketPurchased,
        ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    private static LiveActivity activity;
    /**
     * Static, so the value is shared by every instance and outlives this activity.
     */
    public static boolean isFromLiveComment = false;

    @BindView(R.id.heartsLayout)
    public HeartsLayout heartsLayout;

    @BindView(R.id.scroll)
    HorizontalScrollView scroll;
    @BindView(R.id.scrollUnderComment)
    HorizontalScrollView scrollUnderComment;
    @BindView(R.id.mute_unmute)
    public AppCompatImageView muteButton;

    @BindView(R.id.totalNumberOfLove)
    CustomTextView totalNumberOfLove;
    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;

    @BindView(R.id.switch_camera)
    public AppCompatImageView switchCameraButton;

    @BindView(R.id.virtualBackground)
    public AppCompatImageView virtualBackgroundButton;

    @BindView(R.id.cameraFlash)
    public AppCompatImageView flashButton;

    @BindView(R.id.endButton)
    public AppCompatImageButton endLiveButton;

    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;

    @BindView(R.id.loveIcon)
    AppCompatImageView loveIcon;

    @BindView(R.id.loveLabel)
    public AppCompatTextView loveLabel;

    @BindView(R.id.commentSendButton)
    public AppCompatImageView commentSendButton;

    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;

    @BindView(R.id.invitePeopleIcon)
    AppCompatImageView pingInRoomButton;

    @BindView(R.id.phoneCallLayout)
    ConstraintLayout phoneCallLayout;

    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;

    @BindView(R.id.liveRequestNew)
    AppCompatImageView requestVideoIcon;

    @BindView(R.id.raiseHandLabel)
    AppCompatTextView requestLabel;

    @BindView(R.id.inviteLabel)
    public AppCompatTextView inviteLabel;
    private int visibleDecorViewHeight;
    private boolean shouldShowFlashLight;
    private int role;
    private LiveShowCommentAdapter messageAdapter;
    private DefaultPreferences defaultPreferences;
    private FeedMetaData feedMetaData;
    private String eventId;
    private int loveExpressCount;
    private int commentExpressCount;
    private LiveEventAnalyticResult result;
    private final List<Drawable> liveShowRectIcons;
    private final Random mRandom;
    private boolean isBroadCaster;
    private boolean isCoHost;

    private SendCallRequestDialog lowCallInRunning;
    private final EndLiveShowAlertDialog.LiveShowExitOnclick liveShowExitOnclick;
    private boolean isPaidCall;
    private Double callRemainingTime;
    private long remainingTimeFromSmallClock;
    private double actualRemainingCallTimeCountDown;
    private boolean is3MinDialogShown;
    private CountDownTimer start3MinCountDownForCallMessage;
    private boolean isPaused;
    private Long newCallRemainingTime;

    private void start3MinCountDownForCallMessage() {
        // Any pending prompt timer is cancelled first, so only one prompt can be scheduled at a
        // time.
        if (start3MinCountDownForCallMessage != null) {
            start3MinCountDownForCallMessage.cancel();
            start3MinCountDownForCallMessage = null;
        }
        // Runs for 60000 ms (one minute), ticking every second with no work per tick.
        start3MinCountDownForCallMessage = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Only viewers get the call prompt. The timer then clears its own reference, so a
                // later start builds a new one.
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

    @Override
    public void onClickRank() {
        openGiftScreen(feedMetaData, true);
    }

    @Override
    public void onCommentClick(String userId, String cmt, View view, String userName) {
        // Tapping one's own comment opens no menu.
        if (defaultPreferences.getValueString("USERID").equals(userId)) {
            return;
        }

        CleverTapUtils.buttonClick("Live Show Screen", "CommentClick");
        PopupMenu popup = new PopupMenu(LiveActivity.this, view);
        //Inflating the Popup using xml file
        popup.getMenuInflater()
                .inflate(R.menu.comment_controls, popup.getMenu());

        popup.show();
        // Block results from ProfileOptionMenu are not used here, so both callbacks do nothing.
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
                    // The static flag is set before the block dialog opens, and the commenter's id
                    // is saved under CURRENT_HOST_ID for the same flow.
                    isFromLiveComment = true;
                    defaultPreferences.SavePreferences(Variables.CURRENT_HOST_ID, userId);
                    new ProfileOptionMenu(LiveActivity.this, simpleSet, userId, userName, this).blockAlert(userId);
                    break;
            }

            return true;
        });
    }

    public void keyBoardEvent() {
        // Each call adds another layout listener with its own stored height. Nothing here removes
        // it.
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
                // The keyboard counts as opened when the visible height shrinks by more than 150
                // px since the last layout, and as closed when it grows by more than 150 px.
                // Changes of 150 px or less touch nothing. Example: 2000 to 1200 hides the
                // controls, 1200 to 2000 restores them.
                if (lastVisibleDecorViewHeight > (visibleDecorViewHeight + 150)) {
                    if (isBroadCaster) {
                        virtualBackgroundButton.setVisibility(View.INVISIBLE);
                        // Indexes follow the order of ids in @BindViews: 0 fwl, 1 fswl, 2 sswl, 3
                        // mwl, 4 virtualbgtitle. Reordering that list changes which label hides
                        // next to which button.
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
                    // Both the adapter and the list must exist before the list is moved back to
                    // its first position.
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
                        // The flash button and its label are hidden whenever the keyboard opens,
                        // but they come back only when shouldShowFlashLight is set.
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
                    // For a paid call seen by a non-broadcaster, neither the call layout nor the
                    // request icons are touched here. They keep the GONE state set when the
                    // keyboard opened.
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

                // The height is stored after every layout pass, so a shrink that comes in steps of
                // 150 px or less never counts as the keyboard opening. On the first pass the
                // stored value is 0, so any height above 150 takes the "keyboard closed" branch.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    public void addHeart() {
        // The two icons are picked independently and may be the same drawable. nextInt throws on
        // an empty list, so liveShowRectIcons must hold at least one icon.
        int ran = mRandom.nextInt(liveShowRectIcons.size());
        int ran2 = mRandom.nextInt(liveShowRectIcons.size());
        Drawable rect = liveShowRectIcons.get(ran);
        Drawable rect2 = liveShowRectIcons.get(ran2);
        HeartDrawable heart = new HeartDrawable(rect);
        HeartDrawable heart2 = new HeartDrawable(rect2);
        heartsLayout.add(heart);
        heartsLayout.add(heart2);
        int heartCount = GeneralUtils.parseWithDefault(totalNumberOfLove.getText().toString(), 0);
        // A count that reads as 0 is left as is. The counter advances only after it already shows
        // a positive value.
        if (heartCount > 0) {
            heartCount++;
            totalNumberOfLove.setText(String.valueOf(heartCount));
        }


    }

    @OnClick({R.id.loveIcon, R.id.loveLabel})
    public void onClickLove(View loveIcon) {
        VelrariaAnimationUtils.scaleUpAnim(this, loveIcon);
        sendMessage("heart", 143);
        // loveExpressCount keeps the running total of taps, while loveCount holds only the batch
        // waiting for the next flush.
        ++loveExpressCount;
        ++loveCount;
        // Cancel-then-start restarts the 10 s window on every tap. The batch is sent 10 s after
        // the last tap, and steady tapping also postpones the refreshes run in onFinish. Nothing
        // restarts until sendLoveHitsToServer has created the timer.
        if (null != loveSendCountDown) {
            loveSendCountDown.cancel();
            loveSendCountDown.start();
        }
    }

    int loveCount;

    android.os.CountDownTimer loveSendCountDown;

    public void sendLoveHitsToServer() {
        // Runs for 10 s, then flushes the love batch, refreshes call logs, analytics and viewers,
        // and restarts itself. This gives a repeating 10 s cycle for as long as loveSendCountDown
        // is non-null.
        loveSendCountDown = new android.os.CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (loveCount > 0) {
                    StartEventVerificationRepo.liveShowActions(LiveActivity.this, eventId
                            , "love", String.valueOf(loveCount), 0L);
                    // Reset after sending so each call reports only taps since the previous flush.
                    // Example: 7 taps in a window send "7", and the next window starts from 0.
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

        loveSendCountDown.cancel();
        //Start Fresh Countdown
        loveSendCountDown.start();

    }

    private void updateCallLogs() {
        // Call logs are fetched only for a co-host on a paid call with a non-empty event id. Any
        // other state is logged and skipped.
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

                // The remaining time is in minutes; it is multiplied by 60 * 1000 below. Example:
                // 2.5 becomes 150000 ms. A value of zero or less ends the call timer instead.
                if (result.getCallRemainingTime() > 0) {
                    // The low-balance dialog opens at most once while is3MinDialogShown stays
                    // true, however many refreshes report less than 3 minutes.
                    if (callRemainingTime < 3 && !is3MinDialogShown) {
                        double callRemainingTimeMinutes = result.getCallRemainingTime();
                        actualRemainingCallTimeCountDown = callRemainingTimeMinutes;
                        remainingTimeFromSmallClock = (long) (callRemainingTimeMinutes * 60 * 1000);
                        CommonExtensionsKt.logE(this, "remainingTimeFromSmallClock: " + remainingTimeFromSmallClock + " actualRemainingCallTimeCountDown: " + actualRemainingCallTimeCountDown);

                        is3MinDialogShown = true;
                        // The dialog is posted with runOnUiThread rather than shown directly from
                        // the response callback.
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

    private void showOrHideLowCallInRunning() {
        // The price per minute comes from the first EVENT_DATA entry, so that list must be
        // non-empty and hold a FeedEventData.
        lowCallInRunning = SendCallRequestDialog.newInstance(SendCallRequestDialogType.LowBalanceInCall.INSTANCE, feedMetaData.getFIRSTNAME(), feedMetaData.getPHOTO(), remainingTimeFromSmallClock, actualRemainingCallTimeCountDown, String.valueOf(((FeedEventData) feedMetaData.getEVENT_DATA().get(0)).getPRICE_PER_MIN()), feedMetaData.getPERSON_ID(), 5,
                (sendCallRequestDialogType, callerUIUpdate, newCallRemainingTime, updateConsumerCallBack) -> {
                    // While the activity is paused, dialog results are dropped, and
                    // newCallRemainingTime keeps its previous value.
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

    private void sendTimeSpendToTheServer() {
        // Sends the comment count as a string; the returned view count is ignored.
        StartEventVerificationRepo.sendLiveShowUpdateAnalytics(LiveActivity.this, eventId, String.valueOf(commentExpressCount), viewCount -> null);

    }

    @Override
    public void onBackPressed() {
        // Role 1 must confirm through EndLiveShowAlertDialog. Every other role leaves immediately.
        if (role == 1) {
            CleverTapUtils.buttonClick("Live Show Screen", "backbutton_click");
            EndLiveShowAlertDialog endLiveShowAlertDialog = new EndLiveShowAlertDialog(LiveActivity.this, false, liveShowExitOnclick);
            endLiveShowAlertDialog.show();
        } else {
            onClickExit();
        }
    }

}
