package com.velraria.cinco.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallRequestDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.dialog.VirtualBackgroundEffectsDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.VelrariaAnimatorKt;
import com.velraria.cinco.freemium.FreemiumDatabase;
import com.velraria.cinco.freemium.FreemiumRepo;
import com.velraria.cinco.freemium.viewModel.FreemiumModelFactory;
import com.velraria.cinco.freemium.viewModel.FreemiumViewModel;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.widget.ChronometerWidget;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;

import java.util.ArrayList;
import java.util.Locale;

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
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    private static LiveActivity activity;
    private CallRequestDialog callRequestDialog;
    @BindView(R.id.callRunningTime)
    ChronometerWidget callRunningTime;
    @BindView(R.id.callTimerLayout)
    ConstraintLayout callTimerLayout;
    private CreatorServiceDataModel creatorServiceDataModel;
    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;
    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;
    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;
    private FeedMetaData feedMetaData;
    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;
    CountDownTimer freemiumCountDown;
    private FreemiumViewModel freemiumViewModel;
    private boolean isBroadCaster;
    @BindView(R.id.liveShowRunningTime)
    AppCompatTextView liveShowRunningTime;
    private RtcEngine mRtcEngine;
    @BindView(R.id.motionLayout)
    MotionLayout motionLayout;
    @BindView(R.id.newCallerLayout)
    ConstraintLayout newCallerLayout;
    @BindView(R.id.timerLayout)
    ConstraintLayout timerLayout;
    private BroadcastReceiver updateTime;
    private long freemiumStartTime;
    private final ArrayList<PeoplesMetaData> requestListOfPeople;
    private boolean isCalledFromVirtualGift;
    private double time;
    private boolean isAnybodyOnCall;
    private String coHostImage;

    /**
     * Every state gets the same height for all three event views, so moving between top, center
     * and bottom never changes their size. Call this again after a size change, or the sets keep
     * the old height.
     */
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
    /**
     * Turns both swipe transitions on or off together, so the motion layout cannot be swiped in
     * only one direction.
     */
    public void disableEnableInSideScrolling(boolean enable){

        motionLayout.getTransition(R.id.topTT).setEnabled(enable);
        motionLayout.getTransition(R.id.bottomTT).setEnabled(enable);
    }

    private void initFreemiumViewModel() {

        FreemiumDatabase freemiumDatabase = FreemiumDatabase.Companion.invoke(this);
        FreemiumRepo repo = new FreemiumRepo(freemiumDatabase);
        FreemiumModelFactory factory = new FreemiumModelFactory(repo);

        // The provider is scoped to this activity, so the same view model is returned after
        // configuration changes. The factory supplies the repo backed by the freemium database.
        freemiumViewModel = new ViewModelProvider(this, factory).get(FreemiumViewModel.class);
    }

    private void flipImage() {
    }


    private void hideProgressBars() {

    }

    @Override
    public void onBlockUserComment(String userId, String userName) {
        // The message goes only to the blocked user. The toast is local to this device.
        sendPeerToPeerMessage("420", 420, userId);
        showSlideToast(userName + " is removed from this Live");
    }

    /**
     * Resumes only if the free-show counter is on screen and has started. A call that follows the
     * virtual-gift flow clears the flag once and does nothing else. When the counter is not
     * running, the activity finishes, unless the call came from the virtual-gift flow.
     */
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



    /**
     * Creates the receiver only. A broadcast without "timeExtra" shows 00:00:00.
     */
    private void updateTime() {
        updateTime = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                time = intent.getDoubleExtra("timeExtra", 0.0);
                liveShowRunningTime.setText(getTimeStringFromDouble(time));
            }
        };
    }
    /**
     * Call time and show time take turns in the same spot: showing one hides the other.
     */
    private void showHideCallTimer(int visibility) {

        if (visibility == View.VISIBLE) {
            callRunningTime.start();
            // The base is reset to the current elapsed-realtime clock, so each shown call counts
            // from zero.
            callRunningTime.setBase(SystemClock.elapsedRealtime());
        } else {
            callRunningTime.stop();
        }
        callTimerLayout.setVisibility(visibility);
        timerLayout.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
    /**
     * Rounds to whole seconds, then wraps at 86400 so hours stay within 0–23. For example, 3725.4
     * becomes 3725 and shows "01:02:05", and 90061 wraps to 3661 and shows "01:01:01". Negative
     * input gives negative fields.
     */
    private String getTimeStringFromDouble(double time) {
        int resultInt = (int) Math.round(time);

        int hours = resultInt % 86400 / 3600;

        int minutes = resultInt % 86400 % 3600 / 60;

        int seconds = resultInt % 86400 % 3600 % 60;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }


    /**
     * Any visible request dialog is dismissed first, so only one is shown and the field refers to
     * the latest one.
     */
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
                    // The new-caller banner slides out over 1000 ms before the chosen caller is
                    // connected.
                    if (newCallerLayout.getVisibility() == View.VISIBLE) {
                        VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000L);
                    }
                    onClickCallerUser(peoplesMetaData, "openCallRequestDialog");
                    // The listener's type requires a return value, and nothing uses it.
                    return null;
                });
        callRequestDialog.show(getSupportFragmentManager(), "CallRequestDialog");
    }

    /**
     * Only one caller is on air at a time. The previous caller is removed before the new one is
     * stored and added, so the remove call still gets the old name and id.
     */
    private void onClickCallerUser(PeopleListRow.PeoplesMetaData addedUser, String calledFrom) {
        CommonExtensionsKt.logE(this, "addedUser: " + addedUser.getFIRSTNAME() + " calledFrom: " + calledFrom + " currentCallingPersonDetails onClickCallerUser: " + currentCallingPersonDetails);
        if (currentCallingPersonDetails != null) {
            // This comparison is by reference. Picking the same object again skips the end-call
            // path, but a different object for the same user still ends and re-adds the call.
            if (currentCallingPersonDetails != addedUser) {
                CommonExtensionsKt.logE(this, "Removing User: " + currentCallingPersonDetails.getFIRSTNAME());
                endPhoneCall.setVisibility(View.GONE);
                endPhoneCallLabel.setVisibility(View.GONE);
                // Analytics for the ended call are logged before the removal, while the call is
                // still the current one.
                CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "call_end_and_accept", convertTimeToSeconds(true));
                onClickRemoveUserFromCoHost(currentCallingPersonDetails.getFIRSTNAME(), currentCallingPersonDetails.getUSERID());
            }
        }
        coHostImage = addedUser.getPHOTO();
        currentCallingPersonDetails = addedUser;
        CommonExtensionsKt.logE(this, "currentCallingPersonDetails Added currentUser: " + currentCallingPersonDetails.getFIRSTNAME());
        onClickAddUser(addedUser.getFIRSTNAME(), addedUser.getUSERID());
    }

    public void enableVirtualBackground(){
        CommonExtensionsKt.launchDialogFragment(this,new VirtualBackgroundEffectsDialog(this,(backgroundSource,enable) -> {
            // The chosen background source and on/off state go straight to the RTC engine. The
            // engine must already exist when the dialog reports back.
            mRtcEngine.enableVirtualBackground(enable, backgroundSource);
        }));
    }
    /**
     * Leaves the RTC channel before the activity finishes, so the session does not outlive the
     * screen.
     */
    public void finishLiveActivity(){
        mRtcEngine.leaveChannel();
        finish();
    }

    /**
     * These RTC and RTM callbacks are intentionally empty, so those events are ignored here.
     */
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

    /**
     * This has the same signature as needToUpdateLiveShowFreeTime, so callers can resume free show
     * time through it.
     */
    public interface ResumeLiveShowTime {

        void needToUpdateLiveShowFreeTime(boolean isFanPurchased);
    }
}
