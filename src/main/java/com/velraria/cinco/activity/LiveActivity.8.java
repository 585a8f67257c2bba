package com.velraria.cinco.activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallWarningDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.VelrariaAnimatorKt;
import com.velraria.cinco.extensions.SpanExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.LiveShowMessageMetaData;
import com.velraria.cinco.model.PeopleListRow;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

public class LiveActivity extends VelrariaBaseActivity implements
        EventHandler, RtmEventCallBacks, ResultCallback, RtmChannelListener,
        LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem,
        OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

     public static boolean isKeyboardClosedViaOutsideClick = false;
     @BindView(R.id.phoneCallNumber)
     AppCompatTextView phoneCallNumber;
     @BindView(R.id.hostCallPrice)
     AppCompatTextView hostCallPrice;
     @BindView(R.id.acceptPhoneCallLabel)
     AppCompatTextView phoneCallLabel;
     @BindView(R.id.acceptPhoneCall)
     AppCompatImageView phoneCall;
     @BindView(R.id.closeNewCallerlayout)
     AppCompatImageView closeNewCallerlayout;
     @BindView(R.id.newCallerLayout)
     ConstraintLayout newCallerLayout;
     @BindView(R.id.answerCall)
     AppCompatTextView answerCall;
     @BindView(R.id.callerUserName)
     AppCompatTextView callerUserName;
     @BindView(R.id.callerUserAvatar)
     SimpleDraweeView callerUserAvatar;
     @BindView(R.id.phoneCallDot)
     AppCompatImageView phoneCallDot;
     @BindView(R.id.commentRecyclerView)
     public RecyclerView commentRecyclerView;
     @BindView(R.id.live_video_grid_layout)
     public VideoGridContainerAdvance mVideoGridContainer;
     @BindView(R.id.creatorMutedLayout)
     public LinearLayout creatorMutedLiveVideo;
     @BindView(R.id.join_left_status)
     CustomTextView hostStatusTextView;
     @BindView(R.id.dummyPhoto)
     AppCompatImageView dummyPhoto;
     @BindView(R.id.liveRequestCount)
     AppCompatTextView liveRequestCounterTextView;
     private ClientRoleOptions clientRoleOptions;
     protected int mStatusBarHeight;
     protected DisplayMetrics mDisplayMetrics;
     private CreatorServiceDataModel creatorServiceDataModel;
     private static LiveActivity activity;
     private FeedMetaData feedMetaData;
     private final ArrayList<PeoplesMetaData> requestListOfPeople = new ArrayList<>();
     @BindView(R.id.on_off_camera)
     public AppCompatImageView onOffCameraButton;
     private boolean isBroadCaster;
     private final EngineConfig mGlobalConfig =  new EngineConfig();
     private RtcEngine mRtcEngine;
     private RtmChannel rtmChannel;
     private DefaultPreferences defaultPreferences;
     private boolean isJoinedMessageShown;
     private ArrayList<LiveShowHostMetaData> listOfCoHost;
     private boolean isPaidCall;
     private boolean isAnybodyOnCall;


    public void sendMessage(String msg, int type) {
        // An empty comment is rejected only while isKeyboardClosedViaOutsideClick is false; when
        // that static flag is set, an empty text is encoded and sent like any other message.
        if (TextUtils.isEmpty(msg) && !isKeyboardClosedViaOutsideClick) {
            GeneralUtils.toastMsg(this, "Comment is empty");
        } else {
            RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
            message.setText(enCodeMessageToJson(msg, type));
            // Only comments (type 0) and hearts (type 143) are echoed locally before sending;
            // every other type is only sent. The echo happens even when rtmChannel is null and
            // nothing goes out.
            if(type == 0){
                setUpMessageRecyclerView(getMessageModel(msg, type));
            }else if(type == 143){
                addHeart();
            }
            if (rtmChannel != null) {
                rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        CommonExtensionsKt.logE(this, "onSuccess: message sent");

                        // 124: video/call request
                        if (type == 124) {
                            // The toast must be shown on the UI thread, so it is posted there from
                            // the send callback; paid calls get no toast.
                            runOnUiThread(() -> {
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

    public void createRtmChannel() {

        CommonExtensionsKt.logE(this, "RTMessage createRtmChannel called, ChannelName: " + mGlobalConfig.getChannelName());

        //now listen for messages in channel
        rtmChannel = VelrariaApplication.getRtmClientInstance().createChannel(mGlobalConfig.getChannelName(), this);
        rtmChannel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: RTMessage createRtmChannel Joined1: " + isJoinedMessageShown);
                    // The flag makes the join banner and "Joined" broadcast appear once per
                    // activity, even if join succeeds more than once.
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", 0));
                        if (isBroadCaster) {
                            setUpMessageRecyclerView(getBoostMessage("Boost your live show & increase your viewers & gifts", 0));
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nIf you find wrong & offensive comments from anyone, you can block them by clicking on their comment.", 0));
                        } else
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));

                        // This goes through sendMessage with type 0, so "Joined" is echoed locally
                        // a second time as a comment as well as broadcast.
                        sendMessage("Joined", 0);
                    }
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                CommonExtensionsKt.logE(this, "onFailure createRtmChannel Join : " + errorInfo.getErrorDescription());

                runOnUiThread(() -> {

                    // an already joined or not logged in channel still shows the join messages once
                    if (!isJoinedMessageShown && errorInfo != null && ("JOIN_CHANNEL_ERR_ALREADY_JOINED".equalsIgnoreCase(errorInfo.getErrorDescription()) || "JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN".equalsIgnoreCase(errorInfo.getErrorDescription()))) {
                        // Unlike the success path, this branch adds no boost message for the
                        // broadcaster.
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", 0));
                        if (isBroadCaster) {
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nIf you find wrong & offensive comments from anyone, you can block them by clicking on their comment.", 0));

                        }else
                            setUpMessageRecyclerView(getWarningMessageModel("One-to-one calls or any other live interaction are not recorded on Velraria & are meant to be private & secured.\n\nPlease be respectful to everyone, Velraria Team is monitoring all the activities & violators will be banned immediately.\n\nPlease be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));

                        sendMessage("Joined", 0);
                    }
                });
            }
        });
        // Attributes are requested alongside the join, not after it, so the host list can update
        // before the join callback fires.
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

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        runOnUiThread(() -> {
            // A null attribute list is ignored and the current host list is kept.
            if (list != null) {
                updateHostListChannel(list);
            }

        });
        new Handler().postDelayed(() -> {
        }, 500);
    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {

        runOnUiThread(() -> {
            // The numeric type picks the handler: 0 comment, 786 virtual gift, 143 heart, 11 mic
            // status, 124 call or video request, 2501 camera status. Any other type is dropped
            // without a trace.
            LiveShowMessageMetaData messageModel = enCodeJsonToModel(rtmMessage.getText());
            if (messageModel.getMessageType() == 0) {
                CommonExtensionsKt.logE(this, "RTMessage: " + messageModel.getMessage() + "\ncommentRecyclerView: " + commentRecyclerView);

                setUpMessageRecyclerView(messageModel);
            } else if (messageModel.getMessageType() == 786) {
                // Gift messages are shown only once feedMetaData is set; earlier ones are dropped.
                if (feedMetaData != null) {
                    Log.d("LiveActivity", "onMessageReceived: here in line no 2738");
                    showVGMessage(rtmMessage.getText());
                }
            } else if (messageModel.getMessageType() == 143) {
                addHeart();
            } else if (messageModel.getMessageType() == 11) {
                // show creator mic mute status
                if (messageModel.getMessage().equalsIgnoreCase("MUTED")) {
                    mVideoGridContainer.showMute(messageModel.getUid(), true);
                } else {
                    // With more than one video in the grid, the tile's own mute icon is cleared
                    // too; with a single video only the full-screen muted overlay is hidden.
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

            } else if (messageModel.getMessageType() == 124) {
                if (isBroadCaster) {
                    CommonExtensionsKt.logE(this, "MessageType: " + messageModel.getMessageType());
                    PeoplesMetaData requestPerson = GeneralUtils.convertLiveShowMessageToPeopleMeta(messageModel);
                    // Requests are de-duplicated by USERID, so a repeated request does not grow
                    // the list, but the UI below is still refreshed for it.
                    if (!checkRequestOrInvite(requestListOfPeople, requestPerson.getUSERID())) {
                        requestListOfPeople.add(requestPerson);
                    }

                    if (requestListOfPeople.size() > 0) {
                        // The incoming-call card is built only when the paid request list holds
                        // exactly one entry. Later paid requests fall to the last branch and only
                        // update the numeric badge.
                        if (isPaidCall && requestListOfPeople.size() == 1) {
                            phoneCallDot.setVisibility(View.VISIBLE);
                            phoneCallLabel.setText("Incoming Call");
                            phoneCall.setImageResource(R.drawable.call_green_icon);
                            if (requestListOfPeople.get(0).peopleListType == PeoplesMetaData.PeopleListType.PAID) {
                                callerUserAvatar.setImageURI(Uri.parse(requestPerson.getPHOTO()));
                                callerUserName.setText(requestPerson.getFIRSTNAME());
                                String callPrice;

                                // A missing model or an empty CALL_PRICE falls back to "0", so the
                                // card reads "You will get ₹ 0/min" rather than failing.
                                if (creatorServiceDataModel != null && creatorServiceDataModel.getCALL_PRICE() != null && !creatorServiceDataModel.getCALL_PRICE().isEmpty()) {
                                    callPrice = creatorServiceDataModel.getCALL_PRICE();
                                } else {
                                    callPrice = "0";
                                }
                                String callPriceText = "You will get ₹ " + callPrice + "/min";
                                // The span runs from the rupee sign to the end; for price 50 it
                                // covers "₹ 50/min" in "You will get ₹ 50/min".
                                hostCallPrice.setText(SpanExtensionsKt.increaseSizeWithBoldSpecificLength(callPriceText, callPriceText.indexOf("₹"), callPriceText.length(), 1.0f, true));
                                List listOfPeople = CommonExtensionsKt.sortBy(requestListOfPeople, callPrice);
                                // These listeners are rebound each time a first paid request
                                // arrives, replacing the ones set for an earlier caller.
                                closeNewCallerlayout.setOnClickListener(view -> {
                                    VelrariaAnimatorKt.endVisibleViewFromLeftToRight(newCallerLayout, 1000);
                                });
                                answerCall.setOnClickListener(view -> {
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
                                // While a call is active the card stays hidden. Answering from it
                                // then goes through CallWarningDialog first.
                                if (!isAnybodyOnCall) {
                                    VelrariaAnimatorKt.startVisibleViewFromLeftToRight(newCallerLayout, 1000);

                                }
                            }
                        } else if (!isPaidCall) {
                            showHideBottomLabel(0);
                            liveRequestCounterTextView.setVisibility(View.VISIBLE);
                            // The badge caps its text: 9 requests show "9", 10 or more show "10+".
                            if (requestListOfPeople.size() > 9) {
                                liveRequestCounterTextView.setText("10+");
                            } else {
                                liveRequestCounterTextView.setText(String.valueOf(requestListOfPeople.size()));
                            }
                        } else {
                            phoneCallDot.setVisibility(View.GONE);
                            phoneCallNumber.setVisibility(View.VISIBLE);
                            phoneCallNumber.setText(String.valueOf(requestListOfPeople.size()));
                        }
                    }
                }

            } else if (messageModel.getMessageType() == 2501) {
                // The camera is marked off only for "VIDEO_MUTED" (any case); any other text turns
                // the tile back to video, with the sender's photo used while it is off.
                mVideoGridContainer.showVideoMute(messageModel.getUid(), messageModel.getMessage().equalsIgnoreCase("VIDEO_MUTED"), messageModel.getUserPhoto());

            }

        });
    }

    private void setGlobalLayoutListener() {
        View mContentView = findViewById(android.R.id.content);
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so onGlobalLayoutCompleted runs
                // once per setup.
                mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                onGlobalLayoutCompleted();
            }
        });
    }

    private void startBroadcast() {
        // The role must be broadcaster before the local preview is prepared and published.
        mRtcEngine.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = prepareRtcVideo(0, true);

        CommonExtensionsKt.logE(this, "startBroadcast");

        // Uid 0 stands for the local user in the grid, here and in stopBroadcast.
        mVideoGridContainer.addUserVideoSurface(0, surface, true);
        // The camera button's activated state drives both sides: not activated mutes the outgoing
        // video and shows the saved profile photo on the local tile.
        mRtcEngine.muteLocalVideoStream(!onOffCameraButton.isActivated());
        mVideoGridContainer.showVideoMute(0, !onOffCameraButton.isActivated(), defaultPreferences.getValueString("PHOTO"));
    }

    private void stopBroadcast() {
        // Switching back to audience also tears down the local video, both in the engine and in
        // the grid, under uid 0.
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

    @Override
    public void onFirstRemoteVideoDecoded(final int peerUid, int width, int height, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The first decoded frame means the host is visible, so the waiting text and
                // placeholder photo are hidden.
                hostStatusTextView.setVisibility(View.GONE);
                dummyPhoto.setVisibility(View.GONE);

                renderRemoteUser(peerUid);
            }
        });
    }

    @Override
    public void onFirstRemoteAudioDecoded(int uid, int elapsed) {

        // Audio-only joiners are rendered after a 2 s delay; if their video was decoded in the
        // meantime the uid is already in the grid and nothing is added twice.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            hostStatusTextView.setVisibility(View.GONE);
            dummyPhoto.setVisibility(View.GONE);

            if (!mVideoGridContainer.getmUidList().contains(uid)) {
                renderRemoteUser(uid);
                LiveShowHostMetaData audienceDetail = getCoHostDetailsAgainUid(uid, listOfCoHost);
                // A co-host found in listOfCoHost is drawn as video-muted with their photo, since
                // only audio has arrived.
                if (audienceDetail != null) {
                    mVideoGridContainer.showVideoMute(uid, true, audienceDetail.getUserPhoto());
                }
            }
        }, 2000);
    }

    /**
     * Returns the first co-host whose agora uid matches, or null when none does.
     */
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

    public LiveShowHostMetaData getCoHostDetailsAgainstUserInfo(String userId,
                                                                ArrayList<LiveShowHostMetaData> coHostListHelper) {
        LiveShowHostMetaData selectedUserDetails = null;

        for (LiveShowHostMetaData person : coHostListHelper) {
            // User ids are matched case-insensitively; the first match wins, null if none.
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

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        mVideoGridContainer.speakerTakeBreak(speakers, totalVolume);
    }

    @Override
    public void onActiveSpeaker(final int uid) {
        // Speaker highlighting changes views, so it is posted to the UI thread.
        runOnUiThread(() -> {
            mVideoGridContainer.showAudioEffect(uid);
        });

    }

}
