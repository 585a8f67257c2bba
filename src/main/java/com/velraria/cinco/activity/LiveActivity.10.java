package com.velraria.cinco.activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallEndCreatorDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.VelrariaAnimatorKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.mvvm.ui.TransparentDialogFragment;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.widget.CallerUIUpdate;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/*
 * Handles incoming real-time messages, call state changes, and building
 * and serialising chat, gift, warning and boost messages for the live show screen.
 */
@SuppressWarnings({"ALL", "WeakerAccess"})
public class LiveActivity extends VelrariaBaseActivity
        implements EventHandler, RtmEventCallBacks, ResultCallback<Void>, RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;

    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;

    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;

    @BindView(R.id.newCallerLayout)
    ConstraintLayout newCallerLayout;

    @BindView(R.id.newMainCallerTimerLayout)
    ConstraintLayout newMainCallerTimerLayout;

    @BindView(R.id.callerProgressBar)
    ProgressBar progressBar;

    @BindView(R.id.countDownTimeText)
    AppCompatTextView countDownTimeText;

    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;

    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;

    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;

    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;

    @BindView(R.id.commentCount)
    AppCompatTextView commentCountBottom;

    @BindView(R.id.goToBottom)
    AppCompatImageView goToBottom;

    private String broadCasterName;
    private String broadCasterImageUrl;
    private LiveShowCommentAdapter messageAdapter;
    private final List<LiveShowMessageMetaData> messageList;
    private PeopleListRow.PeoplesMetaData currentCallingPersonDetails;
    private FeedMetaData feedMetaData;
    private final ArrayList<PeoplesMetaData> requestListOfPeople;

    private String coHostImage;
    private boolean isBroadCaster;
    private boolean isConsumerCalling;
    private CountDownTimer remainingCallTimeCountDown;
    private double actualRemainingCallTimeCountDown;
    private boolean isAnybodyOnCall;
    private boolean isPaidCall;
    private boolean isCoHost;
    private ConfirmJoiningLiveShow confirmJoiningLiveShowDialog;
    private SendCallRequestDialog lowCallInRunning;

    private ArrayList<LiveShowHostMetaData> listOfCoHost;

    private String personId;
    private int goToBottomCommentCount;
    private int localUserId;
    private boolean isCommentHeightSet;
    private DefaultPreferences defaultPreferences;
    private String eventId;
    private String screenName;
    private String showName;
    private String boostStatusNew;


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
                } else if (liveShowMessageMetaData.getMessage().equals("420") && peerId.equals(personId)) {
                    openLiveShowAnalyticDialog("consumer");
                    finish();
                } else if (liveShowMessageMetaData.getMessageType() == 423) {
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
                } else if (liveShowMessageMetaData.getMessageType() == 424) {
                    CommonExtensionsKt.logE(this, "CoHost ");
                    if (lowCallInRunning != null && lowCallInRunning.isVisible()) {
                        lowCallInRunning.dismiss();
                    }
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
                } else if (liveShowMessageMetaData.getMessageType() == 425) {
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
            intent.putExtra("gift", feedMetaData.getTOTAL_GIFT_RECEIVED());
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

    public LiveShowMessageMetaData getMessageModel(String message, int messageType) {
        return new LiveShowMessageMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"), message, messageType, new Random().nextInt(), localUserId,"", "", isBroadCaster ? "-1" : defaultPreferences.getValueString("LIVE_SHOW_RANK", ""), isTicktedUser(feedMetaData), true, false, false);
    }


    public LiveShowMessageMetaData getGiftMessageModel(String message, int messageType, String giftNameText, String giftImageUrl) {
        return new LiveShowMessageMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"), message, messageType, new Random().nextInt(), localUserId,giftNameText, giftImageUrl, "", isTicktedUser(feedMetaData), true, false, false);
    }

    public LiveShowMessageMetaData getWarningMessageModel(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, false, false);
    }

    public LiveShowMessageMetaData getWarningMessageModelCall(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, true, false);
    }

    public LiveShowMessageMetaData getBoostMessage(String message, int messageType) {
        return new LiveShowMessageMetaData("", "", "", message, messageType, new Random().nextInt(), localUserId,"", "", "", isTicktedUser(feedMetaData), true, false, true);
    }

    public int isTicktedUser(FeedMetaData feedMetaData) {
        if(feedMetaData!=null && feedMetaData.getEVENT_DATA()!=null && feedMetaData.getEVENT_DATA().size() > 0){
            return ((FeedEventData) feedMetaData.getEVENT_DATA().get(0)).getIS_TICKETED_USER();
        }else{
            return 0;
        }
    }

    public String enCodeMessageToJson(String message, int type) {
        Log.d("LiveActivity", "enCodeMessageToJson: here in line no 3626");
        return new Gson().toJson(getMessageModel(message, type));
    }

    public String enCodeGiftMessageToJson(String message, String giftImageUrl, String giftNameText, int messageType) {
        return new Gson().toJson(getGiftMessageModel(message, messageType, giftNameText, giftImageUrl));
    }

    public LiveShowMessageMetaData enCodeJsonToModel(String jsonString) {
        return new Gson().fromJson(jsonString, LiveShowMessageMetaData.class);
    }

    public void setUpMessageRecyclerView(LiveShowMessageMetaData message) {
        CommonExtensionsKt.logE(this, "setUpMessageRecyclerView Running on: " + Thread.currentThread().getName() + " thread\ncommentRecyclerView: " + commentRecyclerView);
        if (message != null && message.getMessage().equals("Joined") || message.getMessage().contains("Please be respectful while")) {
            CommonExtensionsKt.logE(this, "UniqueRTMessage setUpMessageRecyclerView, " + message.getMessage() + " name: " + message.getUserName());
        }
        if (messageAdapter != null) {
            CommonExtensionsKt.logE(this, "UniqueRTMessage messageAdapter is null");
            CommonExtensionsKt.logE(this, "RTMessage messageAdapter is null");
            messageList.add(0, message);
            messageAdapter.updateItem(messageList);
            int firstVisiblePosition = 0;
            try {
                firstVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(commentRecyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (firstVisiblePosition == 0) {
                commentRecyclerView.scrollToPosition(0);
            }
        } else {
            CommonExtensionsKt.logE(this, "UniqueRTMessage messageAdapter is not null");
            CommonExtensionsKt.logE(this, "RTMessage messageAdapter is not null");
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
                    BoostDialogFragment dialogFragment = new BoostDialogFragment(eventId, ((FeedEventData) feedMetaData.getEVENT_DATA().get(0)).getEVENT_THUMBNAIL(), true, eventId, changed -> {
                        if (isBroadCaster) {
                            setBoostTvInsight(boostStatusNew);
                        }
                    });
                    dialogFragment.show(getSupportFragmentManager(), "boostDialogFragment");
                } else {
                    BoostInsightDialog dialogInsight = new BoostInsightDialog(eventId, ((FeedEventData) feedMetaData.getEVENT_DATA().get(0)).getEVENT_THUMBNAIL(), true, "event", "timeLeft",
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
}
