package com.velraria.cinco.activity;

import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenter;
import ablanco.com.dialogfragmentpresenter.DialogFragmentPresenterProviders;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.LiveShowPurchaseDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.freemium.FreemiumModel;
import com.velraria.cinco.freemium.viewModel.FreemiumViewModel;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.BuyLiveEvent;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Live show screen. A viewer either holds a ticket or watches a timed free trial; the trial time
 * left is stored per event id so that reopening the show resumes it rather than restarting it.
 */
public class LiveActivity extends VelrariaBaseActivity implements
        EventHandler, RtmEventCallBacks, ResultCallback, RtmChannelListener, LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback, LiveShowCommentAdapter.CommentItemClickListener,
        MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    private static LiveActivity activity;

    @BindView(R.id.share)
    AppCompatTextView share;

    @BindView(R.id.followbtn)
    LiveShowFollowButton followButton;

    @BindView(R.id.commentEditText)
    public AppCompatEditText commentEditTextView;

    @BindView(R.id.blankCommentEditText)
    View blankCommentEditText;

    @BindView(R.id.heartsLayout)
    public HeartsLayout heartsLayout;

    @BindView(R.id.buyTicket)
    AppCompatTextView buyTicket;

    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;

    @BindView(R.id.buyMessageInLiveShow)
    AppCompatTextView buyMessageInLiveShow;

    @BindView(R.id.countDownTimer)
    AppCompatTextView countDownTimer;

    @BindView(R.id.buyGoldGif)
    SimpleDraweeView buyGoldGif;

    @BindView(R.id.freeForText)
    AppCompatTextView freeForText;

    @BindView(R.id.giftGif)
    SimpleDraweeView giftGif;

    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;

    private final String sharingMessage;

    private FeedMetaData feedMetaData;

    private ProfileDetailsModel profileDetailsModel;

    private String broadCasterName ;

    private String eventId;

    private DefaultPreferences defaultPreferences;

    private boolean isFreemiumAccess;

    private FreemiumModel freemiumModel;

    private FreemiumViewModel freemiumViewModel;

    private RtcEngine mRtcEngine;

    CountDownTimer freemiumCountDown;

    /**
     * freemiumStartTime is the trial length in ms that the countdown starts from, and 0 means no
     * trial time is left. freemiumPauseTime is the time left at the last tick, which is the value
     * that gets saved.
     */
    private long freemiumStartTime, freemiumPauseTime;

    private String personId;

    private String isPeopleFollowed;

    private boolean isBroadCaster;

    private boolean isUserJoined;

    private boolean isShowJoined;

    /**
     * Makes sure the local "Joined" and warning messages, and the sent "Joined" message, go out
     * only once for each instance of this screen.
     */
    private boolean isJoinedMessageShown;

    private String postId;

    private String screenName;

    private String ticketPrice;

    private String whatsAppShareingLink;

    /**
     * Never cleared, so a second call to fetchCategories appends the same topics again.
     */
    private final StringBuilder commaSeparatedCategories;

    private void fetchCategories() {
        if (feedMetaData.getPOST_TAG_TOPIC() != null && !feedMetaData.getPOST_TAG_TOPIC().isEmpty()) {
            for (TagViewMetaData tagViewMetaData : feedMetaData.getPOST_TAG_TOPIC()) {
                // The comma goes only between names: topics A and B give "A,B", with no leading or
                // trailing comma.
                if (commaSeparatedCategories.length() > 0) {
                    commaSeparatedCategories.append(",");
                }
                commaSeparatedCategories.append(tagViewMetaData.getTOPIC_NAME());
            }
        } else {
            // Appending an empty string leaves the builder unchanged, so no topics means no
            // categories.
            commaSeparatedCategories.append("");
        }
    }


    private void subscribeLiveShow() {
        isShowJoined = false;
        // The result flag is not checked; any callback turns off trial mode and posts the join
        // messages.
        PaymentOptionsRepository.subscribeLiveEvent(this, eventId, isSuccess -> {
                isFreemiumAccess = false;
                freeShowCountLayout.setVisibility(View.GONE);
                runOnUiThread(()-> {
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", 0));
                        setUpMessageRecyclerView(getWarningMessageModel("Please be respectful while commenting.\nVelraria team is monitoring Live Shows & violators will be banned.", 0));
                        sendMessage("Joined", 0);
                    }
                });
        });
    }

    private void generateDynamicLink(String post_url) {
        GeneralUtils.getDynamicVideoOrImageLink(post_url, new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                whatsAppShareingLink = sharingMessage(dynamicLink);
            }

            @Override
            public void onFailure(String errorMessage) {
                 // If the short link cannot be made, the plain post URL is shared instead. The
                 // link stays null until one of these callbacks runs.
                 whatsAppShareingLink = sharingMessage(feedMetaData.getPOST_URL());
            }
        });
    }

    private void setUpFreeUserDialog() {
            String hindiTranslation = "<b><font color='yellow'>नोजोटो गोल्ड</b></font> के साथ इसे देखें + टॉप कलाकारों के सभी लाइव शो <b><font color='yellow'>फ्री </b></font>देखें";
            // Reads the first event entry, so EVENT_DATA must not be empty here.
            ticketPrice = feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET();
            buyTicket.setText(getString(R.string.buy_ticket) + " " + GeneralUtils.formatRupeeWithSpace(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()));
            // The condition reduces to "the preferred language was found and its id is "2"". Only
            // then is the Hindi text used; a failed lookup or any other id shows English.
            buyMessageInLiveShow.setText(Html.fromHtml((GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) == null
                            || GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) == null
                            || !"1".equals(GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")).getLANGUAGE_ID()))
                            && GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) != null
                            && GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")) != null &&
                            "2".equals(GeneralUtils.getLanguagesByLanguageId(defaultPreferences.getValueString("PREFEREDLANGUAGE_ID")).getLANGUAGE_ID()) ?
                            hindiTranslation :
                            "With <b><font color='yellow'>Velraria Gold</b></font> watch this + All LIVE Shows by Top Artists for <b><font color='yellow'>Free</b></font>"),
                    TextView.BufferType.SPANNABLE);
    }

    private void buyEvent(String screenName) {
        // Always tags the purchase as "LiveScreen"; the screenName argument is not used.
        BuyLiveEvent buyLiveEvent = new BuyLiveEvent(LiveActivity.this, feedMetaData, this::ticketValidated, this::needToUpdateLiveShowFreeTime);
        buyLiveEvent.setScreenName("LiveScreen");
        buyLiveEvent.FetchWalletBalance(true);
    }

    @Override
    public void ticketValidated(boolean status, String plan, AddMoneyResponse addMoneyResponse, boolean isReCurringLiveShow) {

        if (status) {
            CommonExtensionsKt.logE(this, "Event Purchased");
            if (feedMetaData != null && feedMetaData.getEVENT_DATA() != null)
                if (feedMetaData.getEVENT_DATA().size() > 0) {
                FeedEventData data = feedMetaData.getEVENT_DATA().get(0);
                CleverTapUtils.bookNowClicked("Live Show Screen", "BookNow", feedMetaData.getPOST_ID(),
                        data.getLIVE_EVENT_ID(), data.getEVENT_TITLE(), data.getEVENT_DESC(), data.getEVENT_THUMBNAIL(),
                        data.getEVENT_START_DATETIME(), data.getEVENT_URL(), data.getORDER_PRICE_PER_TICKET(),
                        data.getARTIST_ID(), defaultPreferences.getValueString("USERID"), data.getIS_GOLD_MEMBER(), screenName);
            }
            isUserJoined = true;
            // After purchase the first event is marked as ticketed, and the trial countdown is
            // stopped so that its onFinish cannot leave the channel or open the purchase dialog.
            feedMetaData.getEVENT_DATA().get(0).setIS_TICKETED_USER(1);
            if (freemiumCountDown != null) {
                freemiumCountDown.cancel();
            }

            commentEditTextView.setEnabled(true);

            giftGif.setVisibility(View.VISIBLE);
            giftCount.setVisibility(View.VISIBLE);

            joinChannel();
            freeShowCountLayout.setVisibility(View.GONE);
            if (!isBroadCaster){
                loadSmiles();
            }
            sendMessage("Joined",0);
            isFreemiumAccess = false;
            // Only a "Recurring" plan also subscribes to the event.
            if (plan.equals("Recurring")) {
                PaymentOptionsRepository.subscribeLiveEvent(this, eventId, isSuccess -> {

                });
            }
            // With the blank placeholder hidden, the hearts and gift count are raised by _37sdp
            // from the bottom.
            blankCommentEditText.setVisibility(View.GONE);

            ((ConstraintLayout.LayoutParams)heartsLayout.getLayoutParams()).setMargins(
                    0,
                    0,
                    0,
                    (int) getResources().getDimension(R.dimen._37sdp));

            ConstraintLayout.LayoutParams giftParams = (ConstraintLayout.LayoutParams) giftCount.getLayoutParams();
            giftParams.setMargins(
                    0,
                    0,
                    0,
                    (int) getResources().getDimension(R.dimen._37sdp));

        }
        else {
            // A failed purchase with no trial time left closes the screen only when the plan is
            // "unBooked". Any other plan leaves the screen open with the stream not joined.
            if (freemiumStartTime == 0) {
                if (plan.equals("unBooked"))
                    finish();
            } else {
                // If trial time remains, the failure hands over to the free time update instead of
                // closing.
                needToUpdateLiveShowFreeTime(true);
            }
        }
    }


    private void initFreemiumCountDown() {
        // This is the app's own CountDownTimer, which also supports pause(). It runs for
        // freemiumStartTime ms and ticks every second.
        freemiumCountDown = new CountDownTimer(freemiumStartTime, 1000) {
            @Override
            public void onFinish() {
                // Both values are zeroed before saving, so the stored watch time is 0.
                // fetchFreemiumDataFromDataBase reads that value as "trial used up" when the show
                // is reopened.
                freemiumStartTime = 0;
                freemiumPauseTime = 0;
                freemiumCountDown.cancel();
                saveFreemiumDataToDataBase();
                mRtcEngine.leaveChannel();
                CleverTapUtils.buttonClickedNew("Live Show Screen", "Trial_end");
                LiveShowPurchaseDialog liveShowPurchaseDialog = new LiveShowPurchaseDialog(LiveActivity.this, feedMetaData, LiveActivity.this::ticketValidated);
                DialogFragmentPresenter dialogFragmentPresenter = DialogFragmentPresenterProviders.of(activity);
                // Shows the dialog through the presenter when one is available. Otherwise the
                // dialog is shown directly, but not if the fragment manager is already destroyed.
                if(dialogFragmentPresenter!=null)
                    dialogFragmentPresenter.show(liveShowPurchaseDialog,liveShowPurchaseDialog.getTag());
                else {
                    if (!activity.getSupportFragmentManager().isDestroyed()) {
                        liveShowPurchaseDialog.show(activity.getSupportFragmentManager(), "liveShowPurchase");
                    }
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Keeps the remaining time so that a pause or finish saves the right amount.
                freemiumPauseTime = millisUntilFinished;
                // Shows mm:ss. For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds,
                // so "02:05". Minutes are not capped at 59, so 3600000 ms shows "60:00".
                LiveActivity.this.countDownTimer.setText(String.format(Locale.getDefault(), "%02d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }
        };
        freemiumCountDown.start();
    }

    private void saveFreemiumDataToDataBase() {
        // Saved with isEnteredFirstTime false, so the next open resumes from this value instead of
        // starting a fresh trial.
        freemiumViewModel.insertFiveMinuteWatchData(new FreemiumModel(eventId, freemiumPauseTime, false));
    }

    private void fetchFreemiumDataFromDataBase() {
        // With no stored record, or one still marked as a first entry, the countdown starts from
        // the current freemiumStartTime.
        freemiumModel = freemiumViewModel.getFiveMinuteWatchData(eventId);
        if (freemiumModel != null && !freemiumModel.isEnteredFirstTime()) {
            freemiumStartTime = freemiumModel.getWatchedTime();
            // Trial time already used up: ask for a purchase instead of showing the stream
            if (freemiumStartTime == 0) {
                LiveShowPurchaseDialog liveShowPurchaseDialog = new LiveShowPurchaseDialog(LiveActivity.this, feedMetaData, LiveActivity.this::ticketValidated);
                liveShowPurchaseDialog.show(getSupportFragmentManager(), "liveShowPurchase");
                mRtcEngine.leaveChannel();
                return;
            }
        }
        CommonExtensionsKt.logE(this, "fetchFreemiumDataFromDataBase isFreemiumAccess Visible");
        FeedEventData feedEventData = feedMetaData.getEVENT_DATA().get(0);
        // The trial banner is shown only for a ticket price above 0. A price that cannot be parsed
        // counts as 0.
        if (feedEventData != null && GeneralUtils.parseWithDefault(feedEventData.getORDER_PRICE_PER_TICKET(), 0) > 0) {
            freeShowCountLayout.setVisibility(View.VISIBLE);
        }
        freeShowCountLayout.bringToFront();
        buyGoldGif.setBackground(null);
        new FrescoImageLoader(LiveActivity.this).LoadImage(buyGoldGif, GeneralUtils.getUriFromDrawable(R.drawable.gold_bt_hl));
        freeForText.setText(Html.fromHtml(getString(R.string.free_for)));
        initFreemiumCountDown();
    }

    private void openBuyEventDialog(String cleverTapBookNowButtonEvent, String screenName) {
        if (freemiumCountDown != null) {
            // Pausing stops trial time from running out while the purchase flow is open.
            freemiumCountDown.pause();
        }
        buyEvent(screenName);
    }

    private void fetchUserProfileDetails() {
        // Your own broadcast never shows a follow button.
        if (!GeneralUtils.isOwnSession(this,personId)){
            ProfileRepository.getProfileDetails(this, personId, (profileDetailsModel, hasError) -> {
                if (!hasError) {
                    LiveActivity.this.profileDetailsModel = profileDetailsModel;
                    // The follow state is used only for active profiles (ACTIVE "Y"). Otherwise
                    // the button keeps its current state.
                    if (profileDetailsModel != null && profileDetailsModel.getACTIVE().equalsIgnoreCase("Y")) {
                        isPeopleFollowed = profileDetailsModel.getIS_FOLLOWED();
                        setFollowButtonActions();
                    }
                }
            });
        }else{
            followButton.setVisibility(View.GONE);
        }
    }
    public void setFollowButtonActions(){
        // Any value other than "N" counts as followed. Share and follow are never visible at the
        // same time.
        if (isPeopleFollowed.equals("N")) {
          share.setVisibility(View.GONE);
          followButton.setVisibility(View.VISIBLE);
          followButton.setFollowButton(true);
        } else {
           share.setVisibility(View.VISIBLE);
           followButton.setFollowingButton(true);
           followButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.followbtn)
    public void followUnfollow() {
        CleverTapUtils.liveShowButtonsClick("Live Show Screen",
                "Follow",
                defaultPreferences.getValueString("USERID"),eventId);
        followButton.setProgressButton(true);
        new BackgroundTask(this, new SimpleSet() {
            @Override
            public void simpleSet(String value) {
            }

            @Override
            public void ArraySet(ArrayList<String> value) {
                // A first result of "unfollow" (any case) moves the lifetime follow counter down
                // by 1. Any other result moves it up by 1.
                if (value.get(0).equalsIgnoreCase("unfollow")) {
                    VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", -1);
                    profileDetailsModel.setIS_FOLLOWED("N");
                    followButton.setFollowButton(true);
                } else {
                    VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", 1);
                    profileDetailsModel.setIS_FOLLOWED("Y");
                    followButton.setVisibility(View.GONE);
                    CommonExtensionsKt.logE(this,"FollowBtn gone and should show share button");
                    // The broadcaster is never shown the share button after a follow.
                    if(!isBroadCaster){
                        share.setVisibility(View.VISIBLE);
                    }
                }
            }
        }).liveFollowUnFollow(followButton, "portfolioId", personId ,broadCasterName);
    }

    @Override
    public void onFollowUnfollow(boolean isFollowed) {
        // The broadcaster's own screen ignores follow changes coming from the profile dialog, and
        // the counter is not changed.
        if (isFollowed) {
            if(!isBroadCaster){
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", 1);
                isPeopleFollowed = "Y";
                followButton.setFollowingButton(true);
                followButton.setVisibility(View.GONE);
                share.setVisibility(View.VISIBLE);
            }
        } else {
            if(!isBroadCaster) {
                VelrariaApplication.getInstance().mixpanelAPIInstance.getPeople().increment("LIFETIME_USER_FOLLOW", -1);
                isPeopleFollowed = "N";
                followButton.setVisibility(View.VISIBLE);
                followButton.setFollowButton(true);
                share.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.moreOptions)
    public void onClickMoreOption(View view) {

        // Reads the first event entry, so EVENT_DATA must not be empty.
        CleverTapUtils.threeDotClickOnLiveShow("Live Show Screen",
                "three_dot_button",
                feedMetaData.getEVENT_DATA().get(0).getLIVE_EVENT_ID(),
                defaultPreferences.getValueString("USERID"),
                feedMetaData.getPERSON_ID());

        FeedMetaData data = feedMetaData;
        GeneralUtils.showFeedShareOptions(this, null, null,
                feedMetaData, 0, true, "Live Show Screen","LIVE_SHOW", "L", "live",data);
    }

    @Override
    public void onClickExit() {
        new CustomDialogPopUp(this).showCustomDialog()
                .setDialogSubTitle(getString(R.string.leave_liveShow))
                .setPositiveButton(getString(R.string.yes_label), R.drawable.red_button)
                .setNegativeButton(getString(R.string.cancel), R.drawable.round_corner_white_button_stroke)
                .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                    @Override
                    public void onClickPositiveButton(CustomDialogPopUp customDialogPopUp) {
                        // The trial tip appears only while the viewer is still in trial mode.
                        if (isFreemiumAccess) {
                            Toast.makeText(LiveActivity.this, "Pro Tip: You can watch Unlimited LIVE Show trials on Velraria!", Toast.LENGTH_SHORT).show();
                        }
                        CleverTapUtils.liveEndConfirm("Live Show Screen", "yes", "back");
                        logoutUserFromRtm();
                    }

                    @Override
                    public void onClickNegativeButton(CustomDialogPopUp customDialogPopUp) {
                        CleverTapUtils.liveEndConfirm("Live Show Screen", "cancel", "back");
                        customDialogPopUp.dismiss();
                    }

                    @Override
                    public void onClickNeutralButton(CustomDialogPopUp customDialogPopUp) {
                        customDialogPopUp.dismiss();
                    }
                });
    }

    @Override
    public void onClickReport() {
        CleverTapUtils.buttonClick("Live Show Screen","ReportShow");
        OpenReportDialog(postId, "reportAbuseFeedId", "F", "");
    }

}
