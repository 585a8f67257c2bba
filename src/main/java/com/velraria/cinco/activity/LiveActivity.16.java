package com.velraria.cinco.activity;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.stats.StatsManager;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.ReportPostDialog;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EngineConfig;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ChannelAttributeOptions;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Live show screen covering hosting, co-hosting and viewing. The co-host list is shared through
 * the RTM channel attribute "hostList".
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks, ResultCallback, RtmChannelListener,
        LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    private String channelName;
    private FeedMetaData feedMetaData;
    private boolean isCoHost;
    private static LiveActivity activity;

    private boolean isFreemiumAccess;

    private ArrayList<LiveShowHostMetaData> listOfCoHost;
    private DefaultPreferences defaultPreferences;
    android.os.CountDownTimer waitingForTheHostCountDown;
    private long freemiumPauseTime;
    private final EngineConfig mGlobalConfig;
    private final StatsManager mStatsManager;
    private ShotWatch mShotWatch;
    private ScreenShotShareDialog screenShotShareDialog;
    private long timestampLastScreen;
    private boolean isBroadCaster;
    private RtcEngine mRtcEngine;
    private int localUserId;

    @BindView(R.id.mute_unmute)
    public AppCompatImageView muteButton;
    @BindView(R.id.switch_camera)
    public AppCompatImageView switchCameraButton;
    @BindView(R.id.cameraFlash)
    public AppCompatImageView flashButton;
    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;
    @BindView(R.id.virtualBackground)
    public AppCompatImageView virtualBackgroundButton;
    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;

    @BindView(2131366219)
    public AppCompatTextView userName;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;
    @BindView(R.id.join_left_status)
    CustomTextView hostStatusTextView;
    @BindView(R.id.magicTextView)
    AppCompatTextView magicTextView;
    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;
    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;
    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;
    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;
    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;
    @BindView(R.id.phoneCallDot)
    AppCompatImageView phoneCallDot;
    @BindView(R.id.co_host_more)
    AppCompatImageView viewCoHostButton;

    /**
     * All attributes fold into one PeoplesMetaData, so the result always holds exactly one
     * element. An empty list yields one object with nothing set, and a repeated key keeps its last
     * value.
     */
    public List<PeoplesMetaData> convertRtmAttribeToPeopleMedaData(List<RtmChannelAttribute> attributeList, ArrayList<PeoplesMetaData> lsP) {
        List<PeoplesMetaData> mPeoplesMetaData = new ArrayList<>();
        PeoplesMetaData peoplesMetaData = new PeoplesMetaData();
        for (RtmChannelAttribute rtmChannelAttribute : attributeList) {
            if (rtmChannelAttribute.getKey().equals("USERID")) {
                peoplesMetaData.setUSERID(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("PHOTO")) {
                peoplesMetaData.setPHOTO(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("FIRSTNAME")) {
                peoplesMetaData.setFIRSTNAME(rtmChannelAttribute.getValue());
            }
            if (rtmChannelAttribute.getKey().equals("role")) {
                peoplesMetaData.setROLE(rtmChannelAttribute.getValue());
            }
        }
        mPeoplesMetaData.add(peoplesMetaData);
        return mPeoplesMetaData;
    }

    public void removeCohostFromTheList(LiveShowHostMetaData member) {
        try {
            for (LiveShowHostMetaData boy : listOfCoHost)
                if (boy.getUserId().equals(member.getUserId())) {
                    listOfCoHost.remove(boy);
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setUpScreenshotDetection() {
        String url = GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(), "Velraria_ss", "Sharing_Content", "Velraria_App_Download_ContentSharing");
        mShotWatch = new ShotWatch(this, getContentResolver(),
                (ssUri) -> {
                    // Screenshots less than 1000 ms after the previous callback are ignored. The
                    // timestamp is refreshed on every callback, so a steady burst opens at most
                    // one dialog.
                    if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                        // Any open share dialog is closed first so only one is shown at a time.
                        if (screenShotShareDialog != null) {
                            screenShotShareDialog.dismiss();
                            screenShotShareDialog = null;
                        }
                        if (ssUri != null) {
                            GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
                                @Override
                                public void onSuccess(String link) {
                                    openScreenShot(link, ssUri);
                                }

                                @Override
                                public void onFailure(String message) {
                                    // If no dynamic link is produced, the plain post URL is shared
                                    // instead.
                                    openScreenShot(feedMetaData.getPOST_URL(), ssUri);

                                }
                            });

                        }
                    }
                    timestampLastScreen = SystemClock.elapsedRealtime();

                });
        mShotWatch.register();
    }

    CountDownTimer freemiumCountDown;


    public void checkWaitingForTheHost() {
        // This only builds the 60 s timer with 1 s ticks that do nothing; the countdown begins
        // once start() is called.
        waitingForTheHostCountDown = new android.os.CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The prompt appears only if the status still reads "waiting for the host" after
                // 60 s and the viewer is not on freemium access.
                if (hostStatusTextView.getVisibility() == View.VISIBLE && hostStatusTextView.getText().equals(getString(R.string.waiting_for_the_host)) && !isFreemiumAccess) {
                    CustomDialogPopUp customDialogPopUp = new CustomDialogPopUp(LiveActivity.this);
                    customDialogPopUp.showCustomDialog().setDialogTitle("Host is no longer available")
                            .setDialogSubTitle("You can join again the show once host will be back")
                            .setPositiveButton("Exit", R.drawable.red_button)
                            .setNegativeButton("Keep Waiting", R.drawable.round_corner_white_button_stroke)
                            .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                                @Override
                                public void onClickPositiveButton(CustomDialogPopUp customDialogPopUp) {
                                    logEndEvent();

                                    if (freemiumCountDown != null) {
                                        // The remaining freemium time is paused and saved before
                                        // finish(), so it can be picked up again later.
                                        freemiumPauseTime = freemiumCountDown.pause();
                                        saveFreemiumDataToDataBase();
                                    }
                                    if (isCoHost) {
                                        CommonExtensionsKt.logE(this, "checkWaitingForTheHost");
                                        // A co-host steps back to audience before leaving the
                                        // show.
                                        becomeAudienceAgain();
                                    }

                                    if (waitingForTheHostCountDown != null)
                                        waitingForTheHostCountDown.cancel();
                                    customDialogPopUp.dismiss();
                                    finish();
                                }


                                @Override
                                public void onClickNegativeButton(CustomDialogPopUp customDialogPopUp) {
                                    if (waitingForTheHostCountDown != null)
                                        waitingForTheHostCountDown.cancel();
                                    waitingForTheHostCountDown.start();
                                    customDialogPopUp.dismiss();

                                }

                                @Override
                                public void onClickNeutralButton(CustomDialogPopUp customDialogPopUp) {
                                    customDialogPopUp.dismiss();
                                }
                            });
                }
            }
        };
    }

    public void showSlideToast(String s) {
        magicTextView.setText(s);
        VelrariaAnimationUtils.slideInAnimation(magicTextView, 300);
    }

    /**
     * Adds or removes the local user as a co-host for the task "broadcast" or "consume", then
     * publishes the full list.
     */
    public void setHostDetailsToChannelAttributes(String task) {
        LiveShowHostMetaData attributeFrom3D = new LiveShowHostMetaData(defaultPreferences.getValueString("USERID"), defaultPreferences.getValueString("FIRSTNAME"),
                defaultPreferences.getValueString("PHOTO"), task, localUserId, task.equals("consume") || onOffCameraButton.isActivated() ? false : true);

        if (task.equals("consume")) {
            removeCohostFromTheList(attributeFrom3D);
        } else if (task.equals("broadcast") && !listOfCoHost.contains(attributeFrom3D)) {
            listOfCoHost.add(attributeFrom3D);
            // The stored counter follows the list size only while its saved value is below 5; once
            // it reaches 5 it is no longer updated.
            if (defaultPreferences.getIntValue("noOfMultiHostJoined", 0) < 5)
                defaultPreferences.saveIntValue("noOfMultiHostJoined", listOfCoHost.size());
        }
        Gson gson = new Gson();
        String json = gson.toJson(listOfCoHost);
        List<RtmChannelAttribute> attributes = new ArrayList<>();
        // The whole co-host list is written as one "hostList" attribute, so every call replaces
        // the previous value rather than merging with it.
        attributes.add(new RtmChannelAttribute("hostList",
                json, defaultPreferences.getValueString("USERID"), System.currentTimeMillis()));

        ChannelAttributeOptions option = new ChannelAttributeOptions();
        // Members are notified so they receive the new "hostList" value as it changes.
        option.setEnableNotificationToChannelMembers(true);
        VelrariaApplication.getRtmClientInstance().addOrUpdateChannelAttributes(channelName, attributes, option, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }

    private boolean isPaidCall;
    private boolean isAnybodyOnCall;

    /**
     * Applies a channel attribute update: paid-call controls for the broadcaster, the co-host list
     * and the host name label.
     */
    public void updateHostListChannel(List<RtmChannelAttribute> channelListAttribList) {
        setupUserAvatarSize(channelListAttribList);

        // Only the first attribute is read, and only when its key is "hostList"; any other first
        // attribute leaves the co-host list and name label unchanged.
        if (channelListAttribList != null && channelListAttribList.size() > 0 && channelListAttribList.get(0).getKey().equals("hostList")) {
            String json = channelListAttribList.get(0).getValue();
            if (!TextUtils.isEmpty(json)) {
                Gson gson = new Gson();
                ArrayList<LiveShowHostMetaData> usrList = gson.fromJson(json, new TypeToken<List<LiveShowHostMetaData>>() {
                }.getType());
                // A call counts as in progress only in a paid call whose host list has more than
                // one entry; a single entry is the host alone.
                isAnybodyOnCall = isPaidCall ? usrList.size() > 1 ? true : false : false;
                CommonExtensionsKt.logE(this, "User listSize: " + usrList.size() + " isSizeZeroAndBroadCaster: " + (usrList.size() == 1 && isBroadCaster) + " uid: " + json + " IsAnybodyOnCall: " + isAnybodyOnCall);
                if (isPaidCall) {
                    if (usrList.size() == 1 && isBroadCaster) {
                        phoneCallLabel.setText(getString(R.string.call_nrequests));
                        phoneCall.setImageResource(R.drawable.call_black_icon);
                        phoneCallDot.setVisibility(View.GONE);
                        endPhoneCall.setVisibility(View.GONE);
                        endPhoneCallLabel.setVisibility(View.GONE);
                    } else if (usrList.size() > 1 && isBroadCaster) {
                        phoneCallLabel.setText("Incoming Call");
                        phoneCall.setImageResource(R.drawable.call_green_icon);
                        phoneCallDot.setVisibility(View.GONE);
                        endPhoneCall.setVisibility(View.VISIBLE);
                        endPhoneCallLabel.setVisibility(View.VISIBLE);
                    }

                }

                listOfCoHost.clear();

                // The list is replaced by the parsed one with repeats dropped, so the local list
                // always mirrors the last "hostList" value received.
                listOfCoHost = removeDuplicates(usrList);

                // Builds a comma-separated label, for example "A, B, C" for three hosts, with no
                // separator before the first name.
                StringBuffer buffer = new StringBuffer();
                for (LiveShowHostMetaData data : listOfCoHost) {
                    if (buffer.length() > 0)
                        buffer.append(", ");
                    buffer.append(data.getUserName());
                }
                userName.setText(buffer);
                viewCoHostButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the first occurrence of each element in its original order, judged by equals and
     * hashCode. The list passed in is cleared and refilled, and that same list is returned.
     */
    private <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {

        // Create a new LinkedHashSet
        LinkedHashSet<T> set = new LinkedHashSet<>();

        // Add the elements to set
        set.addAll(list);

        // Clear the list
        list.clear();

        // add the elements of set
        // with no duplicates to the list
        list.addAll(set);

        // return the list
        return list;
    }

    public void initRctEngine() {
        try {
            mRtcEngine = VelrariaApplication.getRtcEngine();
            // The live-broadcasting profile is set before video is enabled. Any failure here is
            // logged, and the activity carries on.
            mRtcEngine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
            String logPath = Utils.initializeLogFile(this);
            mRtcEngine.setLogFile(logPath);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("LiveActivity", "initRctEngine: " + Log.getStackTraceString(e));
        }

    }

    private void initConfig() {
        DefaultPreferences pref = new DefaultPreferences(getApplicationContext());
        // Missing preferences fall back to video dimension index 2, stats off and all mirror
        // indices 0.
        mGlobalConfig.setVideoDimenIndex(pref.getIntValue("pref_profile_index", 2));

        boolean showStats = pref.getValueBoolean("pref_enable_stats", false);
        mGlobalConfig.setIfShowVideoStats(showStats);
        mStatsManager.enableStats(showStats);

        mGlobalConfig.setMirrorLocalIndex(pref.getIntValue("pref_mirror_local", 0));
        mGlobalConfig.setMirrorRemoteIndex(pref.getIntValue("pref_mirror_remote", 0));
        mGlobalConfig.setMirrorEncodeIndex(pref.getIntValue("pref_mirror_encode", 0));
    }


    public void setCommentRecyclerViewHeight(boolean isDelete) {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) commentRecyclerView.getLayoutParams();
        // isDelete false fixes the list at 150sdp; true lets it wrap its content.
        if (!isDelete) {
            layoutParams.height = (int) getResources().getDimension(R.dimen._150sdp);
        } else {
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        }
        commentRecyclerView.setLayoutParams(layoutParams);

    }

    public void showHideLiveShowCohostControls(boolean showControls) {
        // Showing leaves the flash button and label at index 0 as they are, while hiding includes
        // them.
        if (showControls) {
            muteButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.VISIBLE);
            virtualBackgroundButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.VISIBLE);
            onOffCameraButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
            // Mute and camera start activated when the controls appear, and deactivated when they
            // are hidden.
            muteButton.setActivated(true);
            onOffCameraButton.setActivated(true);

        } else {
            muteButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(3).setVisibility(View.INVISIBLE);
            muteButton.setActivated(false);
            onOffCameraButton.setActivated(false);
            flashButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(0).setVisibility(View.INVISIBLE);
            switchCameraButton.setVisibility(View.INVISIBLE);
            virtualBackgroundButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.INVISIBLE);
            onOffCameraButton.setVisibility(View.INVISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.INVISIBLE);
        }
    }

    public void OpenReportDialog(String feedId, String type, String commentId, String appendMessage) {
        Connection connection = new Connection(this);
        // When offline, only a toast is shown and no dialog opens.
        if (!connection.isConnectingToInternet()) {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_LONG).show();
        } else {
            try {
                // The report link stays empty unless appendMessage is given; with it the link
                // reads message, space, post URL.
                String link = "";
                if (appendMessage != null)
                    link = TextUtils.concat(appendMessage, " ", feedMetaData.getPOST_URL()).toString();
                ReportPostDialog reportPostDialog = new ReportPostDialog(this, feedId, new SimpleSet() {
                    @Override
                    public void ArraySet(ArrayList<String> value) {
                    }

                    @Override
                    public void simpleSet(String value) {
                    }
                }, type, commentId, link);
                reportPostDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initVirtualGift(FeedMetaData feedMetaData) {
        if (feedMetaData.getIS_VIRTUAL_GIFT_ENABLED() != 1 && isFreemiumAccess) {
            giftGif.setVisibility(View.INVISIBLE);
            giftCount.setVisibility(View.INVISIBLE);
        }

        // The gift icon is passed to the image loader as a "res" URI with the drawable id as its
        // path.
        Uri giftCard = new Uri.Builder().scheme("res")
                .path(String.valueOf(R.drawable.gift_icon))
                .build();
        new FrescoImageLoader(this).LoadImage(giftGif, giftCard, false);
        giftGif.bringToFront();
        giftCount.bringToFront();
        giftGif.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("Live Show Screen", "Gift_Icon_click");
            openGiftScreen(feedMetaData, false);
        });
        // A zero total shows the "gift" label instead of the count.
        if (feedMetaData.getTOTAL_GIFT_RECEIVED() != 0) {
            giftCount.setText(feedMetaData.getTOTAL_GIFT_RECEIVED() + "");
            Log.d("LiveActivity", "initVirtualGift: here in line no 6101" + feedMetaData.getTOTAL_GIFT_RECEIVED());
            // The viewer's rank is looked up only for non-broadcasters.
            if (!isBroadCaster)
                GeneralUtils.myRankInTheShow(this, feedMetaData.getPOST_ID(), String.valueOf(feedMetaData.getTOTAL_GIFT_RECEIVED()));
        } else {
            giftCount.setText(R.string.gift);
        }
        giftCount.setOnClickListener(v -> {
            CleverTapUtils.buttonClick("Live Show Screen", "Gift_Icon_click");
            openGiftScreen(feedMetaData, false);
        });
    }


}
