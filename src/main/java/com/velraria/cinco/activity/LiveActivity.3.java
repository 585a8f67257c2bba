package com.velraria.cinco.activity;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.TransitionAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.CallEndWarningDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowsListFragment;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.mvvm.ui.BoostDialogFragment;
import com.velraria.cinco.mvvm.ui.BoostInsightDialog;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.service.TimerService;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CallerUIUpdate;
import com.velraria.cinco.widget.ChronometerWidget;
import com.velraria.cinco.widget.LiveShowFollowButton;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class LiveActivity extends VelrariaBaseActivity implements EventHandler, RtmEventCallBacks,
        ResultCallback, RtmChannelListener,
         LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener, MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {
    private static LiveActivity activity;
    private String agoraKey;

    private int localUserId;

    @BindView(R.id.commentRecyclerView)
    public RecyclerView commentRecyclerView;
    private String eventId;
    private String personId;
    private boolean isCoHost;
    @BindView(R.id.followbtn)
    LiveShowFollowButton followButton;
    private int role;
    private String screenName;

    private FeedMetaData feedMetaData;
    @BindView(R.id.gifImageView)
    SimpleDraweeView gifImageView;
    @BindView(R.id.share)
    AppCompatTextView share;
    private CustomProgressLoader customProgressLoader;
    private String ticketPrice;
    private String whatsAppShareingLink;

    private String goldPriceToPay;

    @BindView(R.id.buyTicket)
    AppCompatTextView buyTicket;
    @BindView(R.id.buyGold)
    AppCompatTextView buyGold;
    @BindView(R.id.boostCardView)
    CardView boostCardView;
    @BindView(R.id.blankCommentEditText)
    View blankCommentEditText;

    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;
    @BindView(R.id.callRunningTime)
    ChronometerWidget callRunningTime;
    @BindView(R.id.cancelCall)
    AppCompatImageView cancelCall;
    @BindView(R.id.endPhoneCall)
    AppCompatImageView endPhoneCall;
    @BindView(R.id.endPhoneCallLabel)
    AppCompatTextView endPhoneCallLabel;
    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;
    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;
    @BindView(R.id.phoneCallLayout)
    ConstraintLayout phoneCallLayout;

    @BindView(R.id.phoneCallDot)
    AppCompatImageView phoneCallDot;

    @BindView(R.id.phoneEnd)
    SimpleDraweeView phoneEnd;
    @BindView(R.id.newMainCallerTimerLayout)
    ConstraintLayout newMainCallerTimerLayout;

    @BindView(R.id.motionLayout)
    MotionLayout motionLayout;

    private SendCallRequestDialog lowCallInRunning;
    private CountDownTimer remainingCallTimeCountDown;

    private boolean isAnybodyOnCall;
    private boolean isConsumerCalling;

    private Handler vgHandler;


    android.os.CountDownTimer giftRandomCountDown;
    ConstraintLayout rootContrainLayout;
    AppCompatTextView boostTvLive, insightTv;
    private Vibrator vibrator;
    private String boostStatusNew;
    private boolean isBroadCaster;
    private DefaultPreferences defaultPreferences;
    private boolean isInPipSavedValue;
    private BroadcastReceiver updateTime;
    private Intent timerService;

    @BindView(R.id.permissionLayout)
    public LinearLayout permissionLayout;
    @BindView(R.id.tvPromoted)
    TextView tvPromoted;
    String[] permissionsRequired;
    String[] permissionsRequiredForAndroid13;
    private final ArrayList<String> allowedPriceArray;
    long lastTransitionTime;
    private double time;

    private boolean isFinished;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window w = getWindow();
        // The window pans instead of resizing for the keyboard, and the keyboard starts hidden.
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.black));
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        activity = this;

        VelrariaApplication.setLiveActivity(this);
        VelrariaApplication.setLiveActivityOpened(true);

        agoraKey = getString(R.string.private_app_id);

        CommonExtensionsKt.logE(this, "AgoraKey loaded");
        customProgressLoader = new CustomProgressLoader(this);

        timerService = new Intent(getApplicationContext(), TimerService.class);
        // The receiver is created here before it is registered for the "timerUpdated" action.
        updateTime();
        registerReceiver(updateTime, new IntentFilter("timerUpdated"));

        vgHandler = new Handler(Looper.getMainLooper());

        initRctEngine();
        initConfig();

        setContentView(R.layout.live_activity_motionlayout);
        // The @BindView fields stay null until this bind. Any use of them must come after
        // setContentView and this call.
        ButterKnife.bind(this);
        rootContrainLayout = (ConstraintLayout) findViewById(R.id.rootContrainLayout);
        boostTvLive = (AppCompatTextView) findViewById(R.id.boostTvLive);
        insightTv = (AppCompatTextView) findViewById(R.id.insightTv);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        defaultPreferences = new DefaultPreferences(this);

        // The saved people list is cleared every time the screen is created.
        defaultPreferences.SavePreferences("savedPeople", "");

        isInPipSavedValue = defaultPreferences.getValueBoolean(Variables.IS_IN_PIP);

        LiveShowsListFragment.setLiveNowIconClicked(false);
        // Only one of the follow button and the share button is shown. If the follow button is
        // already gone, share is shown instead.
        if (followButton.getVisibility() == View.GONE) {
            share.setVisibility(View.VISIBLE);
        } else {
            followButton.setVisibility(View.VISIBLE);
        }

        addLiveEmoticons();

        // The payment array is written only when the key is absent, so values stored earlier are
        // kept.
        if (!defaultPreferences.isKeyContains("ALLOWED_PAYMENT_ARRAY")) {
            CommonExtensionsKt.addArrayToSharedPreference(defaultPreferences, allowedPriceArray);
        }

        // A missing ROLE extra defaults to 0, which takes the non-broadcaster path.
        role = getIntent().getIntExtra("ROLE", 0);


        var permissionsArray = permissionsRequired;
        // On Android 13 and later a separate permission set is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsArray = permissionsRequiredForAndroid13;
        }

        // role 1 is the broadcaster
        if (role == 1) {

            // Only the broadcaster must hold the permissions before continuing. Without them the
            // permission layout is shown instead. Viewers continue at once.
            if (GeneralUtils.hasPermissions(this, permissionsArray)) {
               proceedAfterPermission();
            } else {
                permissionLayout.setVisibility(View.VISIBLE);
            }
        } else {
            proceedAfterPermission();
        }

        buyTicket.setOnClickListener(view -> {

            CleverTapUtils.liveShowBuyGoldOrTicket("Live Show Screen", "Buy_Ticket", ticketPrice, eventId);
            openBuyEventDialog("WatchFullShow", "Ticket");

        });
        buyGold.setOnClickListener(view -> {

            CleverTapUtils.liveShowBuyGoldOrTicket("Live Show Screen", "Buy_Gold", goldPriceToPay, eventId);
            openBuyEventDialog("WatchFullShow", "Gold");

        });
        blankCommentEditText.setOnClickListener(view -> {
            openBuyEventDialog("CommentClick", "");
        });
        share.setOnClickListener(view -> {
            CleverTapUtils.overAllTrackEvent("Live Show Screen", "Whatsapp_Share");
            // Sharing needs at least one event entry, because the thumbnail comes from the first
            // one.
            if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                // Newlines in the share text are replaced with <br> before it is passed to the
                // share intent.
                new ShareIntent(this, feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), whatsAppShareingLink.replace("\n", "<br>")).shareOnWhatsapp();
            } else {
                CommonExtensionsKt.toast(this, "Sorry, You can't share this LiveShow right now. Please try again after sometime.", Toast.LENGTH_SHORT);
            }
        });
        motionLayout.setTransitionListener(new TransitionAdapter() {
            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                super.onTransitionCompleted(motionLayout, currentId);

                long currentTime = new Date().getTime();
                long timeDiff = (currentTime - lastTransitionTime);
                lastTransitionTime = currentTime;

                // Transitions that finish within 500 ms of the previous one are ignored. The
                // timestamp is updated before this check, so each ignored completion also restarts
                // the 500 ms window.
                if (timeDiff < 500) return;

                switch (currentId) {
                    case R.id.state_top:
                        scrollStream("UP");
                        resetCurrentStream(false);

                        // Snapping back to the centre state makes the next swipe up or down start
                        // from the middle again. Otherwise the layout would stay at the top or
                        // bottom end.
                        motionLayout.jumpToState(R.id.state_center);
                        // A new stream is starting, so the finished flag and any pending random
                        // gift countdown from the previous stream are cleared.
                        isFinished = false;
                        if (giftRandomCountDown != null) {
                            giftRandomCountDown.cancel();
                        }
                        break;
                    case R.id.state_bottom:
                        scrollStream("DOWN");
                        resetCurrentStream(false);

                        motionLayout.jumpToState(R.id.state_center);
                        isFinished = false;
                        if (giftRandomCountDown != null) {
                            giftRandomCountDown.cancel();
                        }
                        break;
                }

            }
        });

        motionLayout.setOnTouchListener((view, event) -> {
            var duration = event.getEventTime() - event.getDownTime();
            // The layout counts as moving only while progress is strictly between 0 and 1. At
            // either end state a short tap is still consumed.
            boolean isMoving = motionLayout.getProgress() > 0.0F && motionLayout.getProgress() < 1.0F;
            // Returning true consumes the event, so MotionLayout never sees it. This happens only
            // on the ACTION_UP of a tap shorter than 100 ms while no transition is in progress.
            // Longer touches and swipes are passed through so they can drive the transition.
            return event.getAction() == MotionEvent.ACTION_UP && duration < 100 && !isMoving;
        });


        // Wait for the next layout callback
        // It makes sure we have correct measurements after first layout pass
        ViewKt.doOnLayout(motionLayout, view -> {
            // The height is read after the first layout pass, because before that it may still be
            // 0.
            updateViewHeight(motionLayout.getHeight());
            return null;
        });


        phoneCallLayout.setOnClickListener(view -> phoneCall("call_button"));
        phoneCallLabel.setOnClickListener(view -> phoneCall("call_button"));
        endPhoneCall.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });
        endPhoneCallLabel.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });
        consumerCallerLayout.setOnClickListener(view -> {
            // A viewer who taps while someone else is on the call is shown the waiting state.
            // Otherwise a call starts only if this user is not already calling.
            if (isAnybodyOnCall && !isBroadCaster && !isCoHost) {
                updateConsumerCallerLayout(CallerUIUpdate.WAITING);
            } else {
                if (!isConsumerCalling) {
                    phoneCall("call_button");
                }
            }
        });

        cancelCall.setOnClickListener(view -> {
            CleverTapUtils.endCallWarning("Live Show Screen", "end_before_call", isBroadCaster ? "broadcaster" : "consumer", "");

            new CallEndWarningDialog(this,
                    "cancel",
                    isBroadCaster,
                    () -> {
                        // The host is told the call was removed before the local caller UI is
                        // reset.
                        sendPeerToPeerMessage("remove_user_call_from_host_end_successfully", 425, personId);
                        updateConsumerCallerLayout(CallerUIUpdate.RESET);
                        return null;
                    }).show();

        });
        phoneEnd.setOnClickListener(view -> {
            CleverTapUtils.endCall("Live Show Screen", "end_call", isBroadCaster ? "broadcaster" : "consumer", "end_call", convertTimeToSeconds(true));

            endCall();
        });

        // Tapping the timer drops the current low-call dialog and stops the remaining-time
        // countdown before the state is shown again. This keeps two countdowns from running at
        // once.
        newMainCallerTimerLayout.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("Live Show Screen", "call_timer_click");
            lowCallInRunning = null;
            newMainCallerTimerLayout.setVisibility(View.GONE);
            if (remainingCallTimeCountDown != null) {
                remainingCallTimeCountDown.cancel();
                remainingCallTimeCountDown = null;
            }
            showOrHideLowCallInRunning();
        });

        // For the broadcaster the comment list is placed above the comment divider with a wider
        // right margin. It also fades at its edges.
        if (isBroadCaster) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int margin20 = getResources().getDimensionPixelSize(R.dimen._20sdp);
            params.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen._90sdp), margin20);
            params.addRule(RelativeLayout.ABOVE, R.id.commentDivider);
            commentRecyclerView.setLayoutParams(params);
            commentRecyclerView.setClipToPadding(false);
            commentRecyclerView.setHorizontalFadingEdgeEnabled(true);
            commentRecyclerView.setFadingEdgeLength(getResources().getDimensionPixelSize(R.dimen._30sdp));
            commentRecyclerView.setVerticalFadingEdgeEnabled(true);
        }

    }



    /**
     * For viewers, status "1" shows the promoted badge. For the broadcaster, "0" shows the boost
     * button and any other status shows insights.
     */
    private void getBoostButtonUpdate(int isPinnedLive, String boostStatus) {

        this.boostStatusNew = boostStatus;

        if ((Objects.equals(boostStatus, "1")) && (!isBroadCaster)) {
            tvPromoted.setVisibility(View.VISIBLE);
            tvPromoted.setOnClickListener(view -> {
                GeneralUtils.showPromotedMsgInfo("This live show is Promoted", tvPromoted);
            });
        } else {
            tvPromoted.setVisibility(View.GONE);
        }
        if (isBroadCaster) {
            boostTvLive.setVisibility(View.VISIBLE);

            boostCardView.setVisibility(View.VISIBLE);
            switch (boostStatus) {
                case "0":
                    setTvBoost(boostStatus);
                    break;
                default:
                    setBoostTvInsight(boostStatus);
                    break;
            }
        }
    }

    /**
     * The boost card is shown with the follow background image. The boost dialog opens from the
     * boost text, and the boost text's listener is set when the card is tapped.
     */
    private void setTvBoost(String boostStatus) {
        insightTv.setVisibility(View.GONE);
        boostCardView.setVisibility(View.VISIBLE);
        boostTvLive.setVisibility(View.VISIBLE);

        new FrescoImageLoader(this).LoadImage(gifImageView, GeneralUtils.getDrawableResourceAsUri(R.drawable.follow_bg), false);
        boostCardView.setOnClickListener(view -> {
            boostTvLive.setOnClickListener(view1 -> {
                CleverTapUtils.boostBuy(screenName, "boost", feedMetaData.getPERSON_ID(), eventId, "Live Show", "");
                new BoostDialogFragment(eventId,
                        feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true,
                        eventId,
                        changed->{
                            // When the boost dialog reports a change, the broadcaster is switched
                            // to the insights view using the status captured when this method was
                            // called.
                            if (isBroadCaster) {
                                setBoostTvInsight(boostStatus);
                            }
                        }).show(getSupportFragmentManager(), "boostDialogFragment");

            });
        });

    }

    private void setBoostTvInsight(String boostStatus) {
        // The completed time is read when the insights button is set up, not when it is tapped.
        // The dialog gets that earlier value.
        var completedTime = defaultPreferences.getValueString("completedTime");
        boostCardView.setVisibility(View.GONE);
        boostTvLive.setVisibility(View.GONE);
        insightTv.setVisibility(View.VISIBLE);
        insightTv.setText("Insights");
        insightTv.setBackgroundTintList(ContextCompat.getColorStateList(this, R.color.white));
        insightTv.setBackgroundResource(R.drawable.bg_boost_btn_inactive);
        insightTv.setOnClickListener(view -> {
            // Only status "3" records the insight button as clicked; every other status stores
            // "false".
            if (boostStatus.equals("3")) {
                defaultPreferences.SavePreferences(Variables.INSIGHT_BUTTON_CLICKED, "true");

            } else {
                defaultPreferences.SavePreferences(Variables.INSIGHT_BUTTON_CLICKED, "false");

            }
            new BoostInsightDialog(eventId,
                    feedMetaData.getEVENT_DATA().get(0).getEVENT_THUMBNAIL(), true,
                    "event",
                    completedTime, feedMetaData.getBOOST_STATUS(),
                    changeButtonColour -> {
                    }).show(getSupportFragmentManager(), "BoostInsightDialog");
        });
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Expects the timer text as three colon-separated numbers. For example, "01:02:03" gives 3723
     * with seconds and 3720 without. Fewer parts or a non-numeric part falls into the catch and
     * returns 0.
     */
    private int convertTimeToSeconds(boolean includeSeconds) {
        try {
            var nums = callRunningTime.getText().toString().split(":");
            var hours = Integer.parseInt(nums[0]);
            var minutes = Integer.parseInt(nums[1]);
            var seconds = Integer.parseInt(nums[2]);

            if (includeSeconds) {
                return hours * 3600 + minutes * 60 + seconds;
            }

            return hours * 3600 + minutes * 60;


        } catch (Exception e) {
            return 0;
        }
    }


    private void phoneCall(String type) {
        // No call can be requested while the local user id is still -1.
        if (localUserId == -1) return;

        CleverTapUtils.requestCall("Live Show Screen", type, isBroadCaster ? "broadcaster" : "consumer");
        if (isBroadCaster) {
            // For the broadcaster the dot is hidden on every tap, with no stored flag.
            if (phoneCallDot.getVisibility() == View.VISIBLE) {
                phoneCallDot.setVisibility(View.GONE);
            }
            openCallRequestDialog("phoneCall");
        } else {
            if (phoneCallDot.getVisibility() == View.VISIBLE) {
                // The call dot is hidden on the viewer's first tap only. The stored flag defaults
                // to true and is set to false once, after which this branch does nothing.
                var isVisible = defaultPreferences.getValueBoolean("isCallDotVisible", true);
                if (isVisible) {
                    defaultPreferences.SavePreferencesBoolean("isCallDotVisible", false);
                    phoneCallDot.setVisibility(View.GONE);
                }
            }
            CommonExtensionsKt.launchDialogFragment(this,
                    PermissionFragment.newInstance(new String[] {
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO
                    }, it -> {
                        // A null result goes on to the balance check. A non-null result lists the
                        // refused permissions: a single entry gets the singular message, and more
                        // get the plural one.
                        if (it == null) {
                            if (customProgressLoader!=null&&!customProgressLoader.isShowing()) {
                                customProgressLoader.show();
                            }
                            PaymentOptionsRepository.getWalletBalance(this,
                                    "checkBalance", walletBalanceApiResponses -> {
                                // The loader is dismissed before the response is looked at, so it
                                // also closes when the response or its result is null.
                                if(customProgressLoader!=null&&customProgressLoader.isShowing())
                                    customProgressLoader.dismiss();
                                    if(walletBalanceApiResponses!=null&&walletBalanceApiResponses.result!=null){
                                        String balance = walletBalanceApiResponses.result.BALANCE;
                                        // The latest balance is stored before the threshold check,
                                        // even when it is null or empty.
                                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, balance);

                                        // The call is treated as low balance when the wallet holds
                                        // less than five minutes at the event's per-minute price.
                                        // For example, at 10 per minute the threshold is 50, so a
                                        // balance of "40" opens the low-balance dialog. A null or
                                        // empty balance skips this check and goes straight to
                                        // calling.
                                        if (balance != null && !balance.isEmpty() && (Double.parseDouble(balance) < (feedMetaData.getEVENT_DATA().get(0).getPRICE_PER_MIN() * 5.0))) {
                                            openSendCallRequestDialog(SendCallRequestDialogType.StartWithLowBalance.INSTANCE);
                                        } else {
                                            updateConsumerCallerLayout(CallerUIUpdate.CALLING);
                                        }

                                    }
                            });
                        } else if (it.size() == 1) {
                            Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this, "Please allow allpermissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }));

        }
    }



}
