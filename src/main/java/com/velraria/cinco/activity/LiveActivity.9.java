package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.widget.CustomTextView;

import in.androidhunt.otp.AppSignatureHelper;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtc.video.VirtualBackgroundSource;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one live show, used by the broadcaster, a co-host or the audience; it takes RTC and
 * RTM callbacks through the application and many dialog listeners.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks, ResultCallback,
        RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    private static LiveActivity activity;
    @BindView(R.id.loadLiveShowsLottie)
    LottieAnimationView loadLiveShowsLottie;
    private RtcEngine mRtcEngine;
    private final EngineConfig mGlobalConfig;
    private Handler handler;
    private boolean isBroadCaster;
    private UserInfo currentUserInfo;
    private final ArrayList<LiveShowHostMetaData> hostListFromAgora;
    private boolean shouldShowFlashLight;
    private String channelName;
    private String eventId;
    private ScreenShotShareDialog screenShotShareDialog;
    private int slowNetworkCount;
    android.os.CountDownTimer randomCountDown, giftRandomCountDown;
    private long freemiumPauseTime;
    private String personId;
    android.os.CountDownTimer waitingForTheHostCountDown;
    @BindView(R.id.cameraFlash)
    public AppCompatImageView flashButton;
    private SendCallRequestDialog lowCallInRunning;
    private boolean isBroadCasterIsOnMute;
    android.os.CountDownTimer loveSendCountDown;
    private boolean isPaidCall;
    private int localUserId;
    private FeedMetaData feedMetaData;
    private Intent timerService;
    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;

    private boolean isCoHost;
    private RtmChannel rtmChannel;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.live_video_grid_layout)
    public VideoGridContainerAdvance mVideoGridContainer;
    private ShotWatch mShotWatch;

    @BindView(R.id.join_left_status)
    CustomTextView hostStatusTextView;
    @BindView(R.id.networkStats)
    CustomTextView networkStatus;

    private int agoraBroadCasterId;
    CountDownTimer freemiumCountDown;
    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;
    private boolean isPaused;
    private ArrayList<LiveShowHostMetaData> listOfCoHost;
    @BindView(R.id.switch_camera)
    public AppCompatImageView switchCameraButton;

    // called when the local user has joined the channel
    @Override
    public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
        // Engine callbacks may arrive off the main thread, so state and UI changes are posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                localUserId = uid;

                // Only the broadcaster writes its details into the channel attributes; every role
                // reports "enter" for the event.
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
        // Runs on the main thread because it touches views and the shared host list.
        runOnUiThread(() -> {
            CommonExtensionsKt.logE(LiveActivity.this, "UID: " + uid);
            Log.e("LiveActivity", "onUserInfoUpdated: ");
            // The host is found by account id, which gives its engine uid for later offline and
            // end-show checks.
            if (userInfo.userAccount.equals(personId)) {
                agoraBroadCasterId = uid;
                hostStatusTextView.setVisibility(View.GONE);
                Log.e("LiveActivity", "onUserInfoUpdated inside: ");
            }
            if (userInfo.userAccount.equals(defaultPreferences.getValueString("USERID"))) {
                currentUserInfo = userInfo;
            }
            // Adds each uid once; a repeat update for a known uid does not add a second entry.
            if (getCoHostDetailsAgainUid(uid, hostListFromAgora) == null) {
                hostListFromAgora.add(new LiveShowHostMetaData(userInfo.userAccount, "", "", "", uid, false));
            }
        });
    }

    @Override
    public void onUserOffline(int uid, int reason) {

        // reason 0 = user left the channel; the broadcaster leaving ends the show
        // reason 1 = user dropped offline
        // reason 2 = user switched to audience

        CommonExtensionsKt.logE(this, "reason: " + reason + " uid: " + uid);
        runOnUiThread(() -> {
                    // A dropped host may come back, so the show stays open with a waiting message;
                    // only a paid call is ended.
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
                        // Returns so the tile is not removed a second time below.
                        return;
                    }
                    // Offline events for users other than the host, with reason 0 or 1, only
                    // remove their video.
                    removeRemoteUser(uid);
                }
        );
    }

    private void signalOfEndLiveShow() {
        // Spaces are stripped from the hash before it is sent with the end request.
        String currentSignalToString = AppSignatureHelper.md5(channelName, defaultPreferences.getValueString("cid"), eventId).replaceAll(" ", "");

        CommonExtensionsKt.logE(this, "EndLiveShowFromConsumer'sEnd: " + eventId + "hash" + currentSignalToString);
        // Without an event id no end request is sent; the hash is still built and logged.
        if (eventId != null && !eventId.isEmpty())
            StartEventVerificationRepo.endLiveEvent(LiveActivity.this, isEndConfirmed -> {
                        CleverTapUtils.showEndLive("Live Show Screen", "show_end_reason", "1007");
                        Log.e("LiveActivity", "endLiveShow: signalOfEndLiveShow.this, onLiveEventEnd " + isEndConfirmed);
                    }, eventId, currentSignalToString,
                    "1007", agoraBroadCasterId);
    }


    // receiving the uid so we can receive the video of that uid. and display it
    private void renderRemoteUser(int uid) {
        // The first remote video to render hides the loading animation.
        if (loadLiveShowsLottie.getVisibility() == View.VISIBLE) {
            loadLiveShowsLottie.cancelAnimation();
            loadLiveShowsLottie.setVisibility(View.GONE);
        }
        SurfaceView surface = prepareRtcVideo(uid, false);
        if (surface != null)
            mVideoGridContainer.addUserVideoSurface(uid, surface, false);


        // A name label is shown only for uids found in the co-host list.
        LiveShowHostMetaData currentCoHostDetails = getCoHostDetailsAgainUid(uid, listOfCoHost);
        if (currentCoHostDetails != null) mVideoGridContainer.showUserName(uid, currentCoHostDetails.getUserName());


    }


    // removes the video of a remote user who has left
    private void removeRemoteUser(int uid) {
        CommonExtensionsKt.logE(this, "removeRemoteUser: " + uid);
        removeRtcVideo(uid, false);
        mVideoGridContainer.removeUserVideo(uid, false);
    }


    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        if (GeneralUtils.isLivePoorConnection(txQuality)) {
            // Uid 0 is the local user, so the warning reflects only this device's upload quality.
            if (uid == 0) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        networkStatus.setVisibility(View.VISIBLE);
                        networkStatus.setText("You have a poor connection.");
                        // Counts every poor-quality report while it lasts, not distinct episodes.
                        slowNetworkCount++;
                    }
                });
            }
        } else {
            networkStatus.setVisibility(View.GONE);
        }
    }


    // applies the video encoder configuration from the global config
    private void configVideo() {
        // The dimension and mirror indexes from the global config must stay within the bounds of
        // the Variables arrays. A bitrate of 0 lets the engine choose its standard bitrate for the
        // size and frame rate.
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration(
                Variables.VIDEO_DIMENSIONS[mGlobalConfig.getVideoDimenIndex()],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                0,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);
        configuration.mirrorMode = Variables.VIDEO_MIRROR_MODES[mGlobalConfig.getMirrorEncodeIndex()];
        mRtcEngine.setVideoEncoderConfiguration(configuration);
    }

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


    protected SurfaceView prepareRtcVideo(int uid, boolean local) {
        // A surface is returned even when the engine is null; it then has no video bound to it.
        SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        if (mRtcEngine != null) {
            if (local) {
                // Local video uses uid 0.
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

        isPaused = true;
        if (freemiumCountDown != null) {
            // Pausing returns the remaining freemium time, which is saved at once so it is kept if
            // the process dies while paused.
            freemiumPauseTime = freemiumCountDown.pause();
            saveFreemiumDataToDataBase();
        }
        // The screenshot watcher is registered only while the screen is in the foreground;
        // onResume registers it again.
        if (mShotWatch != null) mShotWatch.unregister();

    }

    // on resume part of life cycle of activity
    @Override
    protected void onResume() {
        super.onResume();

        isPaused = false;

        CommonExtensionsKt.logE(this, "OnPause: lowCallInRunning: " + lowCallInRunning + "isCallTimeUp: " + defaultPreferences.getValueBoolean("isCallTimeUp"));

        // The time-up flag is cleared only when a low-balance call dialog exists. The disconnect
        // dialog opens 500 ms after that dialog is dismissed.
        if (defaultPreferences.getValueBoolean("isCallTimeUp") && lowCallInRunning != null) {
            defaultPreferences.SavePreferencesBoolean("isCallTimeUp", false);
            lowCallInRunning.dismiss();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                CommonExtensionsKt.logE(LiveActivity.this, "onResume Disconnected");
                openSendCallRequestDialog(SendCallRequestDialogType.DisconnectCall.INSTANCE);
            }, 500);

        }

        if (feedMetaData != null) defaultPreferences.SavePreferences(Variables.CURRENT_HOST_ID, feedMetaData.getPERSON_ID());


        // The block flag is reset after finish so the next visit does not close at once.
        if (defaultPreferences.getValueString(Variables.IS_PROFILE_BOLCKED).equals("true")) {
            Toast.makeText(LiveActivity.activity, "You have blocked profile successfully", Toast.LENGTH_LONG).show();
            finish();
            defaultPreferences.SavePreferences(Variables.IS_PROFILE_BOLCKED, "false");

        }
        CommonExtensionsKt.trackScreen("Live Show Screen");
        // A muted broadcaster is not restarted on resume.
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
        if (local) {
            mRtcEngine.setupLocalVideo(null);
        } else {
            // A canvas with a null view detaches the remote uid from its surface.
            mRtcEngine.setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    @Override
    public void finish() {
        // finish and onDestroy both tear down, so destroyAgoraEngine usually runs twice and each
        // step in it must tolerate a repeat.
        destroyAgoraEngine();
        super.finish();
    }


    @Override
    protected void onDestroy() {
        destroyAgoraEngine();
        super.onDestroy();
        CommonExtensionsKt.logE(this, "CloseActivity onDestroy");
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

    private void destroyAgoraEngine() {

        if (handler != null) handler.removeCallbacksAndMessages(null);

        if (timerService != null) stopService(timerService);
        defaultPreferences.SavePreferences("LIVE_SHOW_RANK", "");
        // Handlers are removed before leaving, so callbacks from the leave do not reach this
        // closing screen.
        removeRtcEventHandler(this);   // stop receiving RTC events
        application().removeRtmEventHandler(this); // stop receiving RTM events

        // A co-host goes back to audience before the channel is left.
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
            // Virtual background is turned off before leaving so it does not carry over into the
            // next session.
            mRtcEngine.enableVirtualBackground(false, new VirtualBackgroundSource());
            mRtcEngine.leaveChannel();

        }
        // Logs out the application-wide RTM client whether or not the channel leave succeeded.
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

    public void onTorchClicked(View view) {

        // The activated state tracks the torch. Nothing happens when the camera has no torch.
        if (view.getVisibility() == View.VISIBLE)
            if (mRtcEngine.isCameraTorchSupported()) {
                mRtcEngine.setCameraTorchOn(!view.isActivated());
                view.setActivated(!view.isActivated());
            }
    }

    public void onVirtualBackgroundClicked(View view) {
        enableVirtualBackground();
    }

    public void onMuteAudioClicked(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // Activated means the mic is live, so the current state is the mute argument. The flip
            // comes before sending, so code 11 carries the new state.
            mRtcEngine.muteLocalAudioStream(view.isActivated());
            view.setActivated(!view.isActivated());
            final String messageData = view.isActivated() ? "UNMUTED" : "MUTED";
            sendMessage(messageData, 11); // sending the audio information again to remote user
            if (isBroadCaster)
                isBroadCasterIsOnMute = true;
            CleverTapUtils.buttonClickedNew("Live Show Screen", view.isActivated() ? "Mic_on" : "Mic_off");
        }

    }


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

    public void onClickToggleVideoAudio(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            // Same activated pattern as audio: activated means video is on before the click.
            mRtcEngine.muteLocalVideoStream(view.isActivated());
            switchCameraButton.setVisibility(view.isActivated() ? View.GONE : View.VISIBLE);
            // Index 1 labels the switch-camera button and is hidden with it; index 2 is the
            // start/stop video label.
            cLiveControllerViews.get(1).setVisibility(view.isActivated() ? View.GONE : View.VISIBLE);
            cLiveControllerViews.get(2).setText(getString(view.isActivated() ? R.string.start_video : R.string.stop_video));
            view.setActivated(!view.isActivated());
            CleverTapUtils.buttonClickedNew("Live Show Screen", view.isActivated() ? "Camera_on" : "Camera_off");
            sendMessage(view.isActivated() ? "VIDEO_UNMUTED" : "VIDEO_MUTED", 2501);
            // Uid 0 is the local tile. When video is muted it shows the user's PHOTO.
            mVideoGridContainer.showVideoMute(0, !view.isActivated(), defaultPreferences.getValueString("PHOTO"));
        }
    }


}
