package com.velraria.cinco.activity;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallEndWarningDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.widget.CallerUIUpdate;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks,
    ResultCallback, RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener ,
    UserProfileDialog.LiveFollowUnFollow,BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener,
    MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
    PaymentOptionsRepository.WalletBalanceApiResponseCallBack,InviteSomeOneToLiveShowDialog.OnInviteUserclickListener    {



    private SendCallRequestDialog lowCallInRunning;
    private CountDownTimer remainingCallTimeCountDown;


    @BindView(R.id.phoneEnd)
    SimpleDraweeView phoneEnd;

    @BindView(R.id.creatorImage)
    SimpleDraweeView creatorImage;


    @BindView(R.id.callingText)
    AppCompatTextView callingText;

    @BindView(R.id.callingMessage)
    AppCompatTextView callingMessage;

    @BindView(R.id.callRingingLottie)
    LottieAnimationView callRingingLottie;

    @BindView(R.id.cancelCall)
    AppCompatImageView cancelCall;

    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;

    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;

    @BindView(R.id.callerProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.newMainCallerTimerLayout)
    ConstraintLayout newMainCallerTimerLayout;

    @BindView(R.id.countDownTimeText)
    AppCompatTextView countDownTimeText;

    private SendCallRequestDialog sendCallRequestDialog;

    private CreatorServiceDataModel creatorServiceDataModel;

    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;

    private List<FeedMetaData> listOfAllEvents;
    private int currentStreamPosition;
    private String nextPointer;
    private FeedMetaData feedMetaData;
    private CountDownTimer consumerCallingCountDown;
    private boolean isConsumerCalling;
    private boolean isAnybodyOnCall;
    private boolean isBroadCaster;
    private Double callRemainingTime;
    private boolean is3MinDialogShown;
    private boolean is1MinDialogShown;
    private boolean isPaused;
    /**
     * Milliseconds left on the running call countdown, or 0 when no call is timed.
     */
    private long remainingTimeFromSmallClock;
    private Long newCallRemainingTime;
    /**
     * Length of the paid call in minutes, used as the 100% mark of the progress bar.
     */
    private double actualRemainingCallTimeCountDown;


    private void endCall(){
        // Runs only when the warning is confirmed: it ends the call, then returns the caller
        // layout to its idle state.
        new CallEndWarningDialog(this, "", isBroadCaster, () -> {
            endPhoneCall();
            updateConsumerCallerLayout(CallerUIUpdate.RESET);
            return null;

        }).show();
    }


    private void endPhoneCall() {
        CommonExtensionsKt.logE(this, "currentCallingPersonDetails: " + currentCallingPersonDetails);
        // The low-balance dialog is dismissed only while it is showing and the activity is not
        // finishing.
        if (!isFinishing() && lowCallInRunning != null && lowCallInRunning.isVisible()) lowCallInRunning.dismiss();
        if (isBroadCaster) {
            CommonExtensionsKt.logE(this, "endPhoneCall isBroadCaster");

            endPhoneCall.setVisibility(View.GONE);
            endPhoneCallLabel.setVisibility(View.GONE);

            // Cleared after removal so a second end request does not remove the same co-host
            // again.
            if (currentCallingPersonDetails != null) {
                onClickRemoveUserFromCoHost(currentCallingPersonDetails.getFIRSTNAME(), currentCallingPersonDetails.getUSERID());
                currentCallingPersonDetails = null;
                CommonExtensionsKt.logE(this, "endPhoneCall: currentCallingPersonDetails: " + currentCallingPersonDetails);

            }

        } else {
            CommonExtensionsKt.logE(this, "endPhoneCall isCoHost");
            // Both warning flags are reset so the 3- and 1-minute warnings can show again on the
            // next call.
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
            // The countdown is cancelled before the role changes, so no tick updates the hidden
            // timer afterwards.
            becomeAudienceAgain();
        }
    }

    private void updateConsumerCallerLayout(CallerUIUpdate callerUIUpdate) {
        CommonExtensionsKt.logE(this, "updateConsumerCallerLayout: " + callerUIUpdate.name());
        switch (callerUIUpdate){
            case CALLING:
                // Guard so a repeated CALLING update does not send a second host request or start
                // a second ring timer.
                if (!isConsumerCalling){
                    isConsumerCalling = true;
                    creatorImage.setVisibility(View.VISIBLE);
                    creatorImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()), this);
                    callingText.setText(getString(R.string.calling));
                    callingText.setVisibility(View.VISIBLE);
                    callRingingLottie.setVisibility(View.VISIBLE);
                    callingMessage.setVisibility(View.GONE);
                    cancelCall.setVisibility(View.VISIBLE);
                    onClickAccept("request_host");
                    // The request rings for 30 s, ticking each second. If it is not connected by
                    // then, the layout resets.
                    consumerCallingCountDown = new CountDownTimer(30000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            CommonExtensionsKt.logE(this, "Consumer is calling... "+(millisUntilFinished/1000));
                        }

                        @Override
                        public void onFinish() {
                            // Clears the field before RESET so RESET finds no timer left to
                            // cancel.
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
                onClickAccept("request_host");
                // The reset runs 5 s later whatever state the layout is in by then, since this
                // post is never cancelled.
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
                // After 3 s the connected banner turns into the end-call control, but only if a
                // call is still running.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (isAnybodyOnCall) {
                        creatorImage.setVisibility(View.GONE);
                        phoneEnd.setVisibility(View.VISIBLE);
                                callingText.setText(getString(R.string.call_end));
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
                // The per-minute price line shows only when the creator has a non-empty call
                // price.
                if (creatorServiceDataModel != null && creatorServiceDataModel.getCALL_PRICE() != null && !creatorServiceDataModel.getCALL_PRICE().isEmpty()){
                    callingMessage.setText(getString(R.string.call_price_per_min, creatorServiceDataModel.getCALL_PRICE()));
                    callingMessage.setVisibility(View.VISIBLE);
                } else {
                    callingMessage.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void onActionTaken(SendCallRequestDialogType sendCallRequestDialogType) {
        if (sendCallRequestDialogType == SendCallRequestDialogType.LowBalanceInCall.INSTANCE){
            CommonExtensionsKt.toast(this, "Money Added Successfully", Toast.LENGTH_LONG);
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.DisconnectCall.INSTANCE) {
            CommonExtensionsKt.logE(this, "Outer onActionTaken");
            endPhoneCall();
            lowCallInRunning.dismiss();
            lowCallInRunning = null;
            // The disconnect dialog is reopened only while the activity is in the foreground.
            if (!isPaused) {
                CommonExtensionsKt.logE(this, "Inner onActionTaken");
                openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
            }
        } else if (sendCallRequestDialogType == SendCallRequestDialogType.Dismiss.INSTANCE){
            CommonExtensionsKt.logE(this, "Dismiss: " + newCallRemainingTime);
            // A remaining time of zero starts no countdown; lowCallInRunning is cleared either
            // way.
            if (newCallRemainingTime != 0){
                remainingCallTimeCountDown = new CountDownTimer(newCallRemainingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Kept so openSendCallRequestDialog can pass the time still left on this
                        // countdown to the next dialog.
                        remainingTimeFromSmallClock = millisUntilFinished;
                        // Shows minutes within the hour and seconds within the minute, so hours
                        // are dropped; for example, 3725000 ms gives 62 - 60 = 02 minutes and 3725
                        // - 3720 = 05 seconds, so "02:05".
                        String hms = String.format(Locale.getDefault(), "%02d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        newMainCallerTimerLayout.setVisibility(View.VISIBLE);

                        // Percentage of call time left. actualRemainingCallTimeCountDown is in
                        // minutes, so it is scaled to milliseconds first; for example, 5 minutes
                        // is 300000 ms, and 150000 ms left gives 50.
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

    /**
     * Order matters: the low-balance dialog goes first, then the call ends and the disconnect
     * dialog opens, and only then is the timer state cleared.
     */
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

    private void openSendCallRequestDialog(SendCallRequestDialogType sendCallRequestDialogType){
        // Only one request dialog is kept; a visible one is dismissed before it is replaced.
        if (sendCallRequestDialog != null && sendCallRequestDialog.isVisible()){
            sendCallRequestDialog.dismiss();
        }
        // newCallRemainingTime is stored before onActionTaken runs, because the Dismiss branch
        // reads it to size the new countdown. The caller layout changes only when the dialog's
        // flag is true.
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

    public void scrollStream(String direction) {
        if (direction.equalsIgnoreCase("UP")) { // Previous streams
            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS SCROLL_UP");
            // Moving up from the first stream wraps to the last: with size 5 at position 0, the
            // position is set to 5 and the next line makes it 4.
            currentStreamPosition = currentStreamPosition - 1 < 0 ? listOfAllEvents.size() : currentStreamPosition;
            currentStreamPosition -= 1;

        } else if (direction.equalsIgnoreCase("DOWN")) { // Next streams
            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS SCROLL_DOWN");
            // Moving down past the last stream wraps back to 0.
            currentStreamPosition = currentStreamPosition + 1 < listOfAllEvents.size() ? currentStreamPosition + 1 : 0;

            CommonExtensionsKt.logE(this, "CURRENT_LIVE_SHOWS currentPosition: " + currentStreamPosition);
            // Fetches the next page when exactly three streams remain after the new position; for
            // example, size 10 at position 7. No fetch happens once nextPointer is "-1".
            if (listOfAllEvents.size() - currentStreamPosition == 3 && !nextPointer.equals("-1"))
                fetchAllLiveShow();
        }

    }

}
