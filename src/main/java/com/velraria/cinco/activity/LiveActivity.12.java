package com.velraria.cinco.activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.EndLiveShowAlertDialog;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.model.LiveShowHostMetaData;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks,
        ResultCallback, RtmChannelListener,
        LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener, UserProfileDialog.LiveFollowUnFollow,
        BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo,
        VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    private static LiveActivity activity;
    private RtmChannel rtmChannel;
    private boolean isBroadCaster;
    private String eventId;

    @BindView(R.id.liveLabel)
    AppCompatTextView liveLabel;
    @BindView(R.id.upperTitles)
    public LinearLayout upperTitles;
    @BindView(R.id.avatarLayout)
    ConstraintLayout avatarLayout;
    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;
    @BindView(R.id.userName)
    public AppCompatTextView userName;
    @BindView(R.id.mute_unmute)
    public AppCompatImageView muteButton;

    @BindViews({R.id.fwl, R.id.fswl, R.id.sswl, R.id.mwl, R.id.virtualbgtitle})
    List<AppCompatTextView> cLiveControllerViews;

    @BindView(R.id.virtualBackground)
    public AppCompatImageView virtualBackgroundButton;
    @BindView(R.id.switch_camera)
    public AppCompatImageView switchCameraButton;
    @BindView(R.id.on_off_camera)
    public AppCompatImageView onOffCameraButton;
    @BindView(R.id.endButton)
    public AppCompatImageButton endLiveButton;
    @BindView(R.id.heartsLayout)
    public HeartsLayout heartsLayout;

    @BindView(R.id.share)
    AppCompatTextView share;
    @BindView(R.id.smiley_layout)
    LinearLayout smileyLayout;
    @BindView(R.id.bottomCommentLayout)
    public LinearLayout bottomCommentLayout;
    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;
    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;
    @BindView(R.id.liveShowMoreOption)
    AppCompatImageView moreOption;
    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;
    @BindView(R.id.totalNumberOfLove)
    CustomTextView totalNumberOfLove;
    @BindView(R.id.co_host_more)
    AppCompatImageView viewCoHostButton;
    @BindView(R.id.clickOnEyeAndCount)
    LinearLayout clickOnEyeAndCount;
    private ArrayList<LiveShowHostMetaData> listOfCoHost;
    @BindView(R.id.followbtn)
    LiveShowFollowButton followButton;
    @BindView(R.id.TopViewerLayout)
    LinearLayout topViewerLayout;
    @BindView(R.id.TopViewerScrollView)
    HorizontalScrollView topViewerScrollView;

    double amount;
    private FeedMetaData feedMetaData;
    private int commentExpressCount;
    private int loveExpressCount;
    private LiveEventAnalyticResult result;
    CountDownTimer freemiumCountDown;
    private long freemiumPauseTime;
    private boolean isCoHost;
    private DefaultPreferences defaultPreferences;
    /**
     * Wall-clock start in milliseconds, used only for the exit action's duration.
     */
    private final long startTimeInMillis;
    /**
     * System.nanoTime() base, used only for the seconds reported in end analytics.
     */
    private long eventStartTime;
    private final StringBuilder commaSeparatedCategories;
    private final EndLiveShowAlertDialog.LiveShowExitOnclick liveShowExitOnclick;



    public void logoutUserFromRtm() {
        CommonExtensionsKt.logE(this, "leaveChannelUserFromRtm: "+isCoHost );
        // A co-host steps back to audience before leaving the channel, so its publishing role ends
        // first.
        if (this.isCoHost) {
            becomeAudienceAgain();
        }

        CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);

        customProgressLoader.show();

        // Success and failure run the same steps, so the screen always closes and the end event is
        // always logged, even if leaving the RTM channel fails. Both are run on the UI thread
        // because they dismiss a dialog and finish the activity.
        rtmChannel.leave(new ResultCallback<Void>() {

            @Override
            public void onSuccess(Void unused) {
                LiveActivity.this.runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: rtmLeaveChannel Success" );
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    logEndEvent();
                    if (freemiumCountDown != null) {
                        // Pausing first means the saved value is the remaining freemium time at
                        // the moment of exit.
                        freemiumPauseTime = freemiumCountDown.pause();
                        saveFreemiumDataToDataBase();
                    }
                    LiveActivity.this.finish();

                });

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LiveActivity.this.runOnUiThread(() -> {
                    CommonExtensionsKt.logE(this, "onSuccess: rtmLeaveChannel failed"  );
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    logEndEvent();
                    if (freemiumCountDown != null) {
                        freemiumPauseTime = freemiumCountDown.pause();
                        saveFreemiumDataToDataBase();
                    }
                    LiveActivity.this.finish();

                });

            }
        });


    }

    public void endLive(View view){
        // A broadcaster must confirm through the dialog before ending, while an audience member
        // exits directly.
        if (isBroadCaster){
            CleverTapUtils.buttonClick("Live Show Screen", "end_click");
            new EndLiveShowAlertDialog(this, true, liveShowExitOnclick).show();

        }else {
            CleverTapUtils.buttonClick("Live Show Screen", "end_click_audience");
            onClickExit();
        }



    }

    public void endLiveEventFromBackEnd() {
        CommonExtensionsKt.logE(this, "endLiveEventFromBackEnd");
        HashMap<String,Object> hashMap = new HashMap<>();
        int value = defaultPreferences.getIntValue("noOfMultiHostJoined", 0);
        // The multi-host count goes into the event only when at least one co-host joined.
        if (value > 0) {
            hashMap.put("noOfMultiHostJoined", value);
        }
        if (feedMetaData != null) {
            hashMap.put("Total_gift", feedMetaData.getTOTAL_GIFT_RECEIVED());
            hashMap.put("Total_gift_amount", feedMetaData.getGIFT_TOTAL_AMOUNT());
            hashMap.put("Total_supporter", feedMetaData.getTOTAL_SUPPORTERS());
        }
        CleverTapUtils.buttonClick("Live Show Screen", "end", hashMap);

        CustomProgressLoader customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();
        // Every co-host is told to return to the audience before the backend is asked to end the
        // show. listOfCoHost must be non-null here.
        for (LiveShowHostMetaData liveShowHostMetaData : listOfCoHost) {
            sendPeerToPeerMessage("again_audience", -1, liveShowHostMetaData.getUserId());
        }
        if (eventId != null) {
            StartEventVerificationRepo.endLiveEvent(this, success -> {
                CleverTapUtils.showEndLive("Live Show Screen", "show_end_reason", "1006");
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                // logEndEvent runs before stopBroadcast and the analytics dialog, so the exit is
                // logged while the broadcast is still up. On failure the activity stays open and
                // only a toast is shown.
                if (success) {
                    logEndEvent();
                    stopBroadcast();
                    openLiveShowAnalyticDialog("creator");
                    finish();
                } else {
                    GeneralUtils.toastMsg(this, getString(R.string.some_error_occured));
                }
            }, eventId, "1006");


        } else {
            CommonExtensionsKt.toast(LiveActivity.this, "Something went wrong.", 0);
        }

    }

    public void logEndEvent() {
        // The exit action is sent only when an event id is known, either set already or taken from
        // the first EVENT_DATA entry. With neither, only the analytics below are sent.
        if ((this.eventId == null || this.eventId.isEmpty())) {
            // Fall back to the event id carried by the feed data
            if (this.feedMetaData != null && this.feedMetaData.getEVENT_DATA() != null && !this.feedMetaData.getEVENT_DATA().isEmpty()) {
                this.eventId = this.feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID();
                // The duration is wall-clock milliseconds since startTimeInMillis, unlike the
                // nanoTime-based seconds used below.
                StartEventVerificationRepo.liveShowActions(this, this.eventId, "exit", "", System.currentTimeMillis() - startTimeInMillis);
            }
        } else {
            StartEventVerificationRepo.liveShowActions(this, this.eventId, "exit", "", System.currentTimeMillis() - startTimeInMillis);
        }


        // eventStartTime is a System.nanoTime() base, so this is elapsed seconds. For example,
        // 90,500,000,000 ns gives 90.5, which is sent as 90 after the int cast.
        final double l = (System.nanoTime() - eventStartTime) / 1000000000.0;
        // The increment is applied even when loveExpressCount is 0, while the love and comment
        // events below are sent only for positive counts.
        VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_LOVE_LIVE", loveExpressCount);
        if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty() && feedMetaData.getEVENT_DATA().get(0) != null) {
            // The "end" analytics event is sent only for instant live shows; Objects.equals also
            // covers a null flag.
            if (Objects.equals(feedMetaData.getEVENT_DATA().get(0).getIS_INSTANT_LIVE(), "1")) {

                CleverTapUtils.liveShowEvent("Live Show Screen", "end", 0, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());


            }
        }
        if (loveExpressCount > 0) {
            CleverTapUtils.liveShowEvent("Live Show Screen", "love", loveExpressCount, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());

        }
        if (commentExpressCount > 0) {
            CleverTapUtils.liveShowEvent("Live Show Screen", "comment", commentExpressCount, defaultPreferences.getValueString("USERID"),eventId,(int)l,isBroadCaster?"broadcaster":"audience","",getShowType(),amount,commaSeparatedCategories.toString());

        }


    }



    // Whether picture-in-picture is allowed for this app; always false below Android O
    private boolean hasPermission() {
        AppOpsManager appOps = (AppOpsManager)
                getSystemService(Context.APP_OPS_SERVICE);

        int mode = AppOpsManager.MODE_ERRORED;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android Q, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both
            // return a mode without throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(), getPackageName());
            } else {
                mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(), getPackageName());
            }
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }


    // full screen
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Applied again each time focus returns, since system bars can reappear while another
        // window such as a dialog has focus.
        if (hasFocus) {
            adjustFullScreen(getResources().getConfiguration());
        }

    }

    private void adjustFullScreen(Configuration config) {
        final WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        // The controller is null while the decor view is not attached to a window; nothing is
        // changed then.
        if (windowInsetsController == null) {
            return;
        }
        // Landscape hides both status and navigation bars; any other orientation shows them.
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
        }
    }

    private void setMargins(ConstraintLayout v, int l, int t, int r, int b) {
        // Margins are set only if the params support them; otherwise the call does nothing.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            // The params are changed in place, which does not trigger a layout pass by itself.
            v.requestLayout();
        }
    }


    /**
     * This only makes views visible; nothing is hidden, so views of the other role keep whatever
     * visibility they already had.
     */
    private void showViews() {
        upperTitles.setVisibility(View.VISIBLE);
        commentRecyclerView.setVisibility(View.VISIBLE);
        bottomCommentLayout.setVisibility(View.VISIBLE);
        smileyLayout.setVisibility(View.VISIBLE);
        heartsLayout.setVisibility(View.VISIBLE);
        if (isBroadCaster) {
            muteButton.setVisibility(View.VISIBLE);
            // Indexes follow the @BindViews order: 0 fwl, 1 fswl, 2 sswl, 3 mwl, 4 virtualbgtitle.
            // Index 0 is never made visible here.
            cLiveControllerViews.get(3).setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.VISIBLE);
            virtualBackgroundButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(1).setVisibility(View.VISIBLE);
            cLiveControllerViews.get(4).setVisibility(View.VISIBLE);
            onOffCameraButton.setVisibility(View.VISIBLE);
            cLiveControllerViews.get(2).setVisibility(View.VISIBLE);
            endLiveButton.setVisibility(View.VISIBLE);
        } else {
            userAvatar.setVisibility(View.VISIBLE);
            userName.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);
            giftGif.setVisibility(View.VISIBLE);
            giftCount.setVisibility(View.VISIBLE);
            clickOnEyeAndCount.setVisibility(View.VISIBLE);
            moreOption.setVisibility(View.VISIBLE);
            viewCoHostButton.setVisibility(View.VISIBLE);
            totalNumberOfLove.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.VISIBLE);
            liveLabel.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
        }
    }

    public void navToLauncherTask() {
        ActivityManager am = (ActivityManager) getBaseContext().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            Set<String> categories = task.getTaskInfo().baseIntent.getCategories();
            // getCategories() can return null. Only the first task whose base intent has the
            // launcher category is brought forward; if none has it, nothing moves.
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
                break;
            }
        }
    }

    public void fetchTopViewer() {
        // Only page 1 of the top viewers is requested.
        StartEventVerificationRepo.getPeopleListLiveShow(this, "viewer", eventId, "topViewer", 1, new StartEventVerificationRepo.OnPeopleList() {
            @Override
            public void onPeopleList(PeopleApiResponse peopleApiResponse) {
                // A null or failed response leaves the strip as it was; only a successful empty
                // list hides it.
                if (peopleApiResponse != null && peopleApiResponse.isSuccess()) {
                    List<PeoplesMetaData> metaData = peopleApiResponse.getResult();
                    if (metaData != null && metaData.size() > 0) {
                        String totalViewer = peopleApiResponse.getTotalViewer();
                        Log.d("LiveActivity", "onPeopleList: here in line no 4634");
                        topViewerScrollView.setVisibility(View.VISIBLE);
                        topViewerLayout.setVisibility(View.VISIBLE);
                        // Clearing first keeps a repeated fetch from stacking a second set of
                        // avatars.
                        topViewerLayout.removeAllViews();
                        Log.d("LiveActivity", "onPeopleList: here in line no 4638");

                        // totalViewer must parse as an int. From 1000 to 9999 viewers the strip is
                        // two avatars wide; otherwise it is min(total, 3) avatars wide. For
                        // example, 1 viewer gives one slot, 500 give three and 5000 give two. The
                        // 5px right margin of each avatar is not counted in this width.
                        if ((Integer.parseInt(totalViewer) > 999) && (Integer.parseInt(totalViewer) < 10000)) {
                            topViewerScrollView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp) * Math.min(Integer.parseInt(totalViewer), 2), (int) getResources().getDimension(R.dimen._25sdp)));
                        } else {
                            topViewerScrollView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp) * Math.min(Integer.parseInt(totalViewer), 3), (int) getResources().getDimension(R.dimen._25sdp)));

                        }
                        // At most ten avatars are added even though the strip shows only two or
                        // three, so the rest are reached by scrolling.
                        int f = Math.min(metaData.size(), 10);
                        for (int i = 0; i < f; i++) {
                            final PeoplesMetaData data = metaData.get(i);
                            SimpleDraweeView draweeView = new SimpleDraweeView(LiveActivity.this);
                            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
                            Log.d("LiveActivity", "onPeopleList: here in line no 4652");
                            roundingParams.setRoundAsCircle(true);
                            draweeView.getHierarchy().setRoundingParams(roundingParams);
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen._24sdp), (int) getResources().getDimension(R.dimen._24sdp));
                            layoutParams.setMargins(0, 0, 5, 0);
                            draweeView.setLayoutParams(layoutParams);
                            FrescoImageLoader imageLoader = new FrescoImageLoader(LiveActivity.this);
                            imageLoader.loadSmallImages(draweeView, 100, 100, Uri.parse(data.getPHOTO()));
                            draweeView.setOnClickListener(view -> {
                                if (data != null && data.getUSERID() != null) {
                                    // feedMetaData must be non-null when an avatar is tapped.
                                    new UserProfileDialog(LiveActivity.this, data.getUSERID(), Variables.ScreenTypeTopViewer, isBroadCaster, feedMetaData.getPERSON_ID(), LiveActivity.this).show();
                                }

                                // The profile click is logged even when the viewer has no user id
                                // and no dialog opens.
                                CleverTapUtils.liveShowEvent("Live Show Screen", Variables.PROFILECLICK,Variables.ScreenTypeTopViewer,"");

                            });
                            topViewerLayout.addView(draweeView);

                        }

                    } else {
                        topViewerScrollView.setVisibility(View.GONE);
                        topViewerLayout.setVisibility(View.GONE);
                        Log.d("LiveActivity", "onPeopleList: here in line no 4671");


                    }

                }
            }
        });

    }


}
