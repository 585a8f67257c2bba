package com.velraria.cinco.activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.LiveShowCommentAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.BlockUserFromLiveShowDialog;
import com.velraria.cinco.dialog.ConfirmJoiningLiveShow;
import com.velraria.cinco.dialog.EndLiveShowAnalyticsDialog;
import com.velraria.cinco.dialog.InviteSomeOneToLiveShowDialog;
import com.velraria.cinco.dialog.MoreOptionsLiveShow;
import com.velraria.cinco.dialog.UserProfileDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.LiveTicketPurchased;
import com.velraria.cinco.interfaces.OnClickAddUserToVideo;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.LiveEventAnalyticResult;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.rtc.EventHandler;
import com.velraria.cinco.rtc.RtmEventCallBacks;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.heartflying.HeartsLayout;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelListener;

/**
 * Live show screen shared by the broadcaster, co-hosts and viewers; the role read from the intent
 * decides which controls and counters are shown.
 */
public class LiveActivity extends VelrariaBaseActivity implements EventHandler,
        RtmEventCallBacks, ResultCallback, RtmChannelListener,
        LiveTicketPurchased, ConfirmJoiningLiveShow.ConfirmJoiningListener,
        UserProfileDialog.LiveFollowUnFollow, BlockUserFromLiveShowDialog.BlockUserCallback,
        LiveShowCommentAdapter.CommentItemClickListener , MoreOptionsLiveShow.OnClickMoreItem, OnClickAddUserToVideo, VirtualGiftPurchaseSuccess, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, InviteSomeOneToLiveShowDialog.OnInviteUserclickListener {

    @BindView(R.id.moreLiveShows)
    CustomTextView moreLiveShows;

    @BindView(R.id.totalNumberOfLove)
    CustomTextView totalNumberOfLove;

    /**
     * Refreshes the live counters for eventId from the analytics endpoint. A null or unsuccessful
     * response leaves the screen unchanged. fetchUserProfileDetails runs on every successful
     * response, even when the result is null.
     */
    public void fetchEventAnalytics() {
        StartEventVerificationRepo.getLiveShowAnalytics(this, "analytics", eventId, response -> {

            if (response != null) {
                if (response.getSuccess()) {

                    result = response.getResult();
                    fetchUserProfileDetails();
                    if (result != null) {
                        getBoostButtonUpdate(result.getIS_PINNED_LIVE(), result.getBOOST_STATUS());
                        evTotalLoveCount = result.getTOTAL_LOVE();
                        if (evTotalLoveCount > 0) {
                            totalNumberOfLove.setVisibility(View.VISIBLE);
                            // The love count only grows. A lower server total leaves the shown
                            // number as it is, and unreadable text counts as 0.
                            if (GeneralUtils.parseWithDefault(totalNumberOfLove.getText().toString(), 0) < evTotalLoveCount) {
                                totalNumberOfLove.setText(String.valueOf(evTotalLoveCount));
                            }
                        } else {
                            totalNumberOfLove.setVisibility(View.GONE);
                        }
                        evTotalOnlineViewer = result.getTOTAL_VIEWER();
                        // For broadcasters this is overwritten below with "0" when the total is
                        // null or empty.
                        giftCountIcon.setText(result.getTOTAL_GIFT());

                        // A null, empty or "0" total shows the gift label instead of a number.
                        if (result.getTOTAL_GIFT() != null && !result.getTOTAL_GIFT().equals("0") &&
                                !result.getTOTAL_GIFT().equals("")) {
                            giftCount.setText(result.getTOTAL_GIFT());
                        } else {
                            giftCount.setText(R.string.gift);
                        }

                        totalSupportersCount_ = result.getTOTAL_SUPPORTERS();
                        totalTimeSpent_ = (int) result.getTOTAL_TIME_SPENT();
                        averageTimeSpent = result.getAVG_TIME_SPENT();
                        totalGiftCount = result.getTOTAL_GIFT();
                        totalTicketBooked = result.getTOTAL_TICKET_BOOKED();
                        totalGiftRevenu = result.getTOTAL_GIFT_AMOUNT_WC();
                        isCommentAccessBlocked = result.getIS_COMMENT_ACCESS_BLOCK();
                        totalCalls = result.getTOTAL_CALL();
                        // Defaults to "0" so the call counter and the analytics dialog never get a
                        // null.
                        if (totalCalls == null) {
                            totalCalls = "0";
                        }
                        totalCallRevenue = result.getTOTAL_CALL_REVENUE();

                        if (isBroadCaster) {
                            if (isPaidCall) {
                                callCountIcon.setVisibility(View.VISIBLE);

                                if (totalCalls != null && !totalCalls.isEmpty()) {
                                    callCountIcon.setText(totalCalls);
                                } else {
                                    totalCalls = "0";
                                    callCountIcon.setText("0");
                                }
                                callCountIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                                        R.drawable.calling_number), null, null, null);
                            }

                            if (totalGiftCount == null || totalGiftCount.isEmpty()) {
                                giftCountIcon.setText("0");
                            } else {
                                giftCountIcon.setText(totalGiftCount);
                            }
                            // Only the exact strings "0.00" and "0" count as a free show. Any
                            // other price marks the live as paid and shows the ticket count.
                            if (result.getORDER_PRICE_PER_TICKET().equals("0.00") || result.getORDER_PRICE_PER_TICKET().equals("0")) {
                                moreLiveShows.setVisibility(View.GONE);
                            } else {
                                isPaidLive = true;
                                moreLiveShows.setText(result.getTOTAL_TICKET_BOOKED());
                                moreLiveShows.setVisibility(View.VISIBLE);
                                moreLiveShows.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ticket_white, 0, 0, 0);
                            }
                        } else if (isCoHost) {
                            moreLiveShows.setVisibility(View.GONE);
                        } else {
                            moreLiveShows.setVisibility(View.VISIBLE);
                        }

                        // Starts the timer service once per screen. A missing or unreadable
                        // creator time starts it from 0. Otherwise the value is divided by 1000,
                        // so 90000 becomes 90.0.
                        if (!isTimerIsStarted) {
                            try {
                                time = Double.parseDouble(result.getCREATOR_TIME_SPENT());
                            } catch (Exception e) {
                                e.printStackTrace();
                                time = 0;
                            }
                            timerLayout.setVisibility(View.VISIBLE);
                            if (time == 0) {
                                timerService.putExtra("timeExtra", time);
                            } else {
                                timerService.putExtra("timeExtra", time / 1000.0d);
                            }
                            startService(timerService);
                            isTimerIsStarted = true;
                        }

                        // Above 10,000 viewers the text is made smaller so the formatted count
                        // fits.
                        if (evTotalOnlineViewer > 10000) {
                            userCount.setTextSize(getResources().getDimension(R.dimen._5ssp));
                        }
                        userCount.setText(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(String.valueOf(evTotalOnlineViewer))));
                    }
                }
            }
        });
    }

    /**
     * feedMetaData must already be set by afterGettingFeedMetaData, because the gift total is read
     * from it.
     */
    private void openLiveShowAnalyticDialog(String customerType) {
        Intent intent = new Intent(this, EndLiveShowAnalyticsDialog.class);
        intent.putExtra("userType", customerType);
        intent.putExtra("eventId", eventId);
        intent.putExtra("userName", broadCasterName);
        intent.putExtra("userAvatar", broadCasterImageUrl);
        intent.putExtra("showName", showName);
        intent.putExtra("feedMetaData", feedMetaData);
        intent.putExtra("isBanned", false);
        intent.putExtra("gift", feedMetaData.getTOTAL_GIFT_RECEIVED());
        startActivity(intent);
    }

    private String broadCasterImageUrl;

    private String broadCasterName;

    private String showName;

    /**
     * Set only from the analytics response on the broadcaster side, when the ticket price is not
     * zero.
     */
    private boolean isPaidLive = false;

    private String totalGiftCount;

    private String totalTicketBooked;

    private double totalCallRevenue;

    private String totalGiftRevenu;

    private String totalCalls;

    private int isCommentAccessBlocked;

    private String averageTimeSpent;

    private FeedMetaData feedMetaData;

    private CreatorServiceDataModel creatorServiceDataModel;

    private String postId;

    private String eventId;

    @BindView(R.id.freeShowCountLayout)
    ConstraintLayout freeShowCountLayout;

    private boolean isFreemiumAccess;

    private boolean isCoHost;

    double amount;

    private boolean isPaidCall;

    private CountDownTimer liveShowDetailCountDown;

    @BindView(R.id.consumerCallerLayout)
    ConstraintLayout consumerCallerLayout;

    private boolean isBroadCaster;

    private String personId;

    private final StringBuilder commaSeparatedCategories;

    private DefaultPreferences defaultPreferences;

    private int role;

    @BindView(R.id.phoneCallLayout)
    ConstraintLayout phoneCallLayout;

    @BindView(R.id.acceptPhoneCall)
    AppCompatImageView phoneCall;

    @BindView(R.id.acceptPhoneCallLabel)
    AppCompatTextView phoneCallLabel;

    @BindView(R.id.callingMessage)
    AppCompatTextView callingMessage;

    @BindView(R.id.raiseHandLabel)
    AppCompatTextView requestLabel;

    @BindView(R.id.liveRequestNew)
    AppCompatImageView requestVideoIcon;

    @BindView(R.id.blankCommentEditText)
    View blankCommentEditText;

    @BindView(R.id.liveShowDetailsMessage)
    AppCompatTextView liveShowDetailsMessage;

    @BindView(R.id.userImage)
    SimpleDraweeView userImage;

    @BindView(R.id.liveShowDetailsMessageLayout)
    ConstraintLayout liveShowDetailsMessageLayout;

    @BindView(R.id.heartsLayout)
    public HeartsLayout heartsLayout;

    @BindView(R.id.timerLayout)
    ConstraintLayout timerLayout;

    @BindView(R.id.callCountIcon)
    CustomTextView callCountIcon;

    @BindView(R.id.giftCountIcon)
    AppCompatTextView giftCountIcon;

    @BindView(R.id.giftCount)
    AppCompatTextView giftCount;

    private Intent timerService;

    @BindView(R.id.userAvatar)
    public SimpleDraweeView userAvatar;

    @BindView(R.id.userName)
    public AppCompatTextView userName;

    @BindView(R.id.userCount)
    AppCompatTextView userCount;

    /**
     * Keeps the timer service from being started again on later analytics refreshes.
     */
    private boolean isTimerIsStarted;

    private double time;

    private boolean isScrolledInLiveShows;

    private boolean isJoinedMessageShown;

    private String screenName;

    private int totalSupportersCount_;
    private int totalTimeSpent_;

    private int evTotalOnlineViewer;

    private int evTotalLoveCount;


    private CountDownTimer start3MinCountDownForCallMessage;

    private LiveEventAnalyticResult result;

    /**
     * Intent extras are read first so that postId is available if the metadata has to be fetched.
     */
    private void initFreemiumData(FeedMetaData feedMetaData) {
        fetchFreeMiumDataFromIntent();
        fetchFeedMetaData(feedMetaData);
    }

    private void fetchFreeMiumDataFromIntent() {
        eventId = getIntent().getStringExtra("liveEventId");
        postId = getIntent().getStringExtra("post_id");
    }

    /**
     * Without passed-in metadata, it is loaded by postId. A null result from the repository is
     * dropped, so the error path in afterGettingFeedMetaData is not reached this way.
     */
    private void fetchFeedMetaData(FeedMetaData feedMetaData) {
        if (feedMetaData != null) afterGettingFeedMetaData(feedMetaData);
        else {
            FeedDataRepository.getFeedMetaDataByPostId(this, postId, data -> {
                if (data != null) afterGettingFeedMetaData(data);
            });
        }
    }

    /**
     * Sets up the screen once the post metadata is known. Null metadata shows an error toast and
     * closes the screen.
     */
    private void afterGettingFeedMetaData(FeedMetaData feedMetaData) {
        if (feedMetaData != null) {
            this.feedMetaData = feedMetaData;
            CommonExtensionsKt.logE(this, "FeedMetaData: " + feedMetaData);
            CommonExtensionsKt.logE(this, "EventData: " + feedMetaData.getEVENT_DATA());
            creatorServiceDataModel = feedMetaData.getCREATOR_SERVICE_DATA();
            CommonExtensionsKt.logE(this, "creatorServiceDataModel: " + creatorServiceDataModel);
            if (feedMetaData.getEVENT_DATA() != null) {
                if (creatorServiceDataModel != null) {
                    defaultPreferences.SavePreferences(Variables.PRICE_PER_CALL, creatorServiceDataModel.getCALL_PRICE());
                }
                CommonExtensionsKt.logE(this, "isPaidCall: " + feedMetaData.getEVENT_DATA().get(0).getCALL_TYPE_ID());
                // Only CALL_TYPE_ID "1" on the first event entry marks a paid-call show.
                isPaidCall = "1".equals(feedMetaData.getEVENT_DATA().get(0).getCALL_TYPE_ID());
            }
            // ROLE 1 means broadcaster. A missing extra defaults to 0 and is treated as an
            // audience member.
            role = getIntent().getIntExtra("ROLE", 0);
            isBroadCaster = role == 1;
            // Virtual gifts are loaded only for viewers, who are the ones sending them.
            if (!isBroadCaster) fetchVirtualGifts();

            // Paid-call shows replace the request-to-join controls with call controls. Viewers see
            // the per-minute price only when creator service data is present.
            if (isPaidCall) {
                if (isBroadCaster) {
                    callCountIcon.setVisibility(View.VISIBLE);
                    callCountIcon.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                            R.drawable.calling_number), null, null, null);
                    phoneCallLayout.setVisibility(View.VISIBLE);
                    phoneCall.setImageResource(R.drawable.call_black_icon);
                    phoneCallLabel.setVisibility(View.VISIBLE);
                } else {
                    CommonExtensionsKt.logE(this, "creatorServiceDataModel: " + creatorServiceDataModel);
                    start3MinCountDownForCallMessage();
                    if (creatorServiceDataModel != null) {
                        consumerCallerLayout.setVisibility(View.VISIBLE);
                        callingMessage.setVisibility(View.VISIBLE);
                        callingMessage.setText(getString(R.string.call_price_per_min, creatorServiceDataModel.getCALL_PRICE()));
                    } else {
                        consumerCallerLayout.setVisibility(View.GONE);
                    }
                }
                requestLabel.setVisibility(View.GONE);
                requestVideoIcon.setVisibility(View.GONE);

            } else {
                phoneCallLayout.setVisibility(View.GONE);
                phoneCallLabel.setVisibility(View.GONE);
                // The request controls are shown again only once after scrolling between live
                // shows, because the flag is cleared here.
                if (isScrolledInLiveShows) {
                    isScrolledInLiveShows = false;
                    requestLabel.setVisibility(View.VISIBLE);
                    requestVideoIcon.setVisibility(View.VISIBLE);

                    requestLabel.setText(getString(R.string.request));
                    requestVideoIcon.setImageResource(R.drawable.list_hand_raise);

                }
            }

            // Called before the join events below, which send commaSeparatedCategories.
            fetchCategories();

            personId = feedMetaData.getPERSON_ID();

            if (feedMetaData.getEVENT_DATA() != null && !feedMetaData.getEVENT_DATA().isEmpty()) {
                // Freemium access can only be turned off here, never on. A show priced at "0.00"
                // drops it.
                isFreemiumAccess = isFreemiumAccess && !feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET().equals("0.00");
            }
            // Smiles are loaded only for non-freemium viewers.
            if (!isFreemiumAccess && !isBroadCaster) {
                loadSmiles();
            }
            if (!isFreemiumAccess && feedMetaData.getEVENT_DATA() != null) {
                amount = Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            }
            // The ticket price must be numeric because it is parsed here. It is sent as the amount
            // with the join events below.
            if (feedMetaData.getEVENT_DATA() != null) {
                amount = Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET());
            }
            if (!isBroadCaster) {
                // Shows viewers a banner with the broadcaster's name and the show title for 15 seconds
                liveShowDetailCountDown = new CountDownTimer(15000, 1000) {
                    @Override
                    public void onFinish() {

                        // After the 15 seconds the banner fades out over 1000 ms.
                        VelrariaAnimationUtils.hideAnimation(liveShowDetailsMessageLayout, 1000);
                        cancel();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The banner is filled only on the first tick that finds it hidden, so
                        // later ticks do not rebind the image and text.
                        if (liveShowDetailsMessageLayout.getVisibility() == View.GONE) {
                            liveShowDetailsMessageLayout.setVisibility(View.VISIBLE);
                            liveShowDetailsMessageLayout.setAlpha(1f);
                            userImage.setImageURI(Uri.parse(feedMetaData.getPHOTO()));
                            liveShowDetailsMessage.setText(TextUtils.concat(
                                    Html.fromHtml("<b><font color='" + ContextCompat.getColor(LiveActivity.this, R.color.yellow_orange) + "'>" + feedMetaData.getFIRSTNAME() + "</font></br> "),
                                    Html.fromHtml("is doing Live Show <b>" + feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE() + "</b>")));

                        }
                    }
                };

                liveShowDetailCountDown.start();

            }

            // The free-show counter is visible only while freemium access is still on after the
            // checks above.
            freeShowCountLayout.setVisibility(isFreemiumAccess ? View.VISIBLE : View.GONE);

            broadCasterImageUrl = feedMetaData.getPHOTO();

            broadCasterName = feedMetaData.getFIRSTNAME();

            userName.setText(feedMetaData.getFIRSTNAME());


            userAvatar.setImageURI(feedMetaData.getPHOTO());

            // The show title is taken from the first event entry, like the other event fields.
            showName = feedMetaData.getEVENT_DATA().get(0).getEVENT_TITLE();

            showDemoPhotoBeforeStream();
            fetchPlans();
            fetchOffers();
            generateDynamicLink(GeneralUtils.getUtmUrlLink(feedMetaData.getPOST_URL(),
                    "App_Share", "whatsapp", "LiveShow_share", "live_share", "LiveShowScreen_Share"));


            // Join events are sent only for viewers. Each call adds 1 to LIFETIME_LIVE_JOINED. The
            // booking type is checked in this order: gold member first, then ticket subscription,
            // otherwise "Gold not booked".
            if (feedMetaData.getEVENT_DATA() != null && !isBroadCaster) {
                FeedEventData eventData = feedMetaData.getEVENT_DATA().get(0);
                mixpanelAPIInstance.getPeople().increment("LIFETIME_LIVE_JOINED", 1);
                if (eventData.getIS_GOLD_MEMBER() == 1)
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "gold booked", getShowType(), amount, commaSeparatedCategories.toString());
                else if (eventData.getIS_EVENT_SUBSCRIBED() == 1)
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "ticket", getShowType(), amount, commaSeparatedCategories.toString());
                else
                    CleverTapUtils.liveShowEvent(screenName, "joinlive", 0, defaultPreferences.getValueString("USERID"), eventId, -1, isBroadCaster ?
                            "broadcaster" : "audience", "Gold not booked", getShowType(), amount, commaSeparatedCategories.toString());
            }
            initVirtualGift(feedMetaData);
            // A viewer who is not subscribed to a free show is subscribed automatically. A gold
            // member who is not subscribed is also subscribed. A gold member who is already
            // subscribed loses freemium access and posts "Joined". Freemium viewers without gold
            // get the freemium layout. Everyone else just has the placeholder comment view hidden.
            if ((feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() != 1 && Double.parseDouble(feedMetaData.getEVENT_DATA().get(0).getORDER_PRICE_PER_TICKET()) == 0) && !isBroadCaster) {
                subscribeLiveShow();
            } else if (feedMetaData.getEVENT_DATA().get(0).getIS_GOLD_MEMBER() == 1) {
                if (feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() != 1 && !isBroadCaster) {
                    subscribeLiveShow();
                } else if (feedMetaData.getEVENT_DATA().get(0).getIS_EVENT_SUBSCRIBED() == 1 && isFreemiumAccess) {
                    isFreemiumAccess = false;
                    // Guards against posting "Joined" twice if the metadata is applied again.
                    if (!isJoinedMessageShown) {
                        isJoinedMessageShown = true;
                        setUpMessageRecyclerView(getMessageModel("Joined", 0));
                        sendMessage("Joined", 0);
                    }
                }
            } else if (isFreemiumAccess) {
                blankCommentEditText.setVisibility(View.GONE);
                blankCommentEditText.bringToFront();
                // The freemium layout lifts the hearts and the gift counter by 135sdp to keep them
                // clear of the freemium views.
                initFreemiumViewModel();
                ((ConstraintLayout.LayoutParams) heartsLayout.getLayoutParams()).setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._135sdp));
                ((ConstraintLayout.LayoutParams) giftCount.getLayoutParams()).setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._135sdp));
                fetchFreemiumDataFromDataBase();
            } else {
                blankCommentEditText.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(this, "SomeThing went wrong, Please try again.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
