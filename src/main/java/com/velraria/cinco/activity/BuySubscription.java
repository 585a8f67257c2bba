/*
 * Shows the gold membership purchase screen and carries a purchase from it to the payment helpers.
 * onCreate and onResume send several asynchronous repository requests: offers, plans, wallet
 * balance, current membership and followers who are members. Each answer comes back through a
 * callback on this activity that writes fields and updates views, and the membership answer then
 * starts the upcoming live shows request and the demo video. A plan tap, a promo choice or the
 * adapter's buy button leads to buySubscriptionPlan. That method compares walletBalance with the
 * plan price and either starts BuySubscriptionUtils directly or shows ConfirmEventPurchaseDialog
 * first. Fields such as selectedNjtSubscriptionPlan, promoCode, bestOffer and walletBalance hold
 * whatever the latest callback or tap wrote, so a purchase uses the values present at the moment
 * it starts.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.google.android.exoplayer2.ExoPlayer;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.GoldFriendListAdapter;
import com.velraria.cinco.adapter.GoldLiveShowAdapter;
import com.velraria.cinco.adapter.SubscriptionAdapter;
import com.velraria.cinco.adapter.TrendingTopicsParentAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dialog.CancelMembershipFragment;
import com.velraria.cinco.dialog.ConfirmEventPurchaseDialog;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PaymentSelectionDialog;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.onPromoCodeEnteredManually;
import com.velraria.cinco.interfaces.onPromoItemClick;
import com.velraria.cinco.interfaces.onSuccessfulPurchase;
import com.velraria.cinco.interfaces.purchaseConfirmed;
import com.velraria.cinco.layoutmanager.SpaceItemDecorator;
import com.velraria.cinco.listeners.RecyclerTouchListener;
import com.velraria.cinco.model.ExploreFeedMetaData;
import com.velraria.cinco.model.GoldMemberDetails;
import com.velraria.cinco.model.GoldMembersListFromFollowersResponse;
import com.velraria.cinco.model.InspirationsDataModel;
import com.velraria.cinco.model.NjtSubscriptionPlan;
import com.velraria.cinco.model.VelrariaGoldApiResponse;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.SubscriptionPlanResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.TopicsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.screenshot.ScreenshotData;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.utils.BuySubscriptionUtils;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.datetime.DateTimeUnits;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.VelrariaPlayerView;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;
import im.ene.toro.media.VolumeInfo;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Velraria Gold purchase screen. It loads plans, offers, wallet balance, membership status, friends
 * who are members and upcoming live shows. It then routes a purchase through either the
 * confirmation dialog or BuySubscriptionUtils.
 */
public class BuySubscription extends VelrariaBaseActivity implements PaymentOptionsRepository.SubscriptionPlansListApiResponseCallback
        , PaymentOptionsRepository.VelrariaGoldResponseCallback, PaymentOptionsRepository.WalletBalanceApiResponseCallBack, onPromoItemClick, onPromoCodeEnteredManually,
        FetchDynamicLink, ReferralOfferRepository.offerListResponseCallback, ReferralOfferRepository.goldMembersListFromFollowersCallback, SubscriptionAdapter.BuyVelrariaGold {



    @BindView(R.id.subscription_list)
    RecyclerView subscriptionList;
    @BindView(R.id.friend_list)
    RecyclerView friendList;
    @BindView(R.id.gold_details)
    ConstraintLayout goldDetailsLayout;
    @BindView(R.id.totalSupportedCreator)
    AppCompatTextView totalSupportedCreator;
    @BindView(R.id.totalWatchedShows)
    AppCompatTextView totalWatchedShows;
    @BindView(R.id.savedPriceMessage)
    AppCompatTextView savedPriceMessage;
    @BindView(R.id.bookLiveShowsAndSupport)
    AppCompatTextView bookLiveShowsAndSupport;
    @BindView(R.id.sep10)
    View sep10;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.subscription_status)
    AppCompatTextView subscriptionStatus;
    @BindView(R.id.goldStatus)
    AppCompatTextView goldStatus;
    @BindView(R.id.days_left)
    AppCompatTextView daysLeft;
    @BindView(R.id.subscription_status_icon)
    AppCompatImageView subscriptionStatusIcon;
    @BindView(R.id.progress_pagignation)
    ProgressBar progress;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.gold_member_friends)
    AppCompatTextView goldMemberFriendsMentions;
    @BindView(R.id.subtitle)
    AppCompatTextView noGoldMemberSubtitle;
    @BindView(R.id.gold_frnd_title)
    AppCompatTextView goldFriendsTitle;
    @BindView(R.id.videoPlayer)
    VelrariaPlayerView videoPlayer;
    @BindView(R.id.videoLoadingProgressBar)
    ProgressBar videoLoadingProgressBar;
    @BindView(R.id.keep_watching)
    AppCompatTextView keepWatching;

    @BindView(R.id.playIcon)
    AppCompatImageView playIcon;

    @BindView(R.id.gold_member_friends_layout)
    View goldMemberFriendsLayout;

    /**
     * Set in startSubscriptionUtilForPurchase to a reference to finish(), so whoever invokes it
     * closes this screen.
     */
    onSuccessfulPurchase successfulPurchase;

    /**
     * Replaced by each plans response, and onCreate and onResume both request plans; the row touch
     * listener indexes into it by adapter position, so it must match the list the adapter shows.
     */
    List<NjtSubscriptionPlan> njtSubscriptionPlanList;
    /**
     * Reset to the first plan on every plans response and changed by row taps; the best offer, the
     * purchase dialogs and the price comparison all read it.
     */
    NjtSubscriptionPlan selectedNjtSubscriptionPlan;

    DefaultPreferences defaultPreferences;
    /**
     * Offer picked by GeneralUtils.findBestOfferFromList for the selected plan; a row tap with no
     * offers loaded keeps the offer computed earlier.
     */
    OfferDetailModel bestOffer;
    /**
     * Parsed from walletBalance and the plan's selling price inside buySubscriptionPlan and used
     * only for the Double.compare there.
     */
    Double wallbalance, orderPrice;
    /**
     * Balance as text, "0" until a successful balance response; buySubscriptionPlan parses it with
     * Double.parseDouble, so it must stay numeric text.
     */
    String walletBalance = "0";
    SubscriptionAdapter subscriptionAdapter;
    private BuySubscription activity;
    private static final String TAG = "BuySubscription";
    private String finalUrl;
    private boolean isEventTriggered = false;
    String previousActivity = "";
    /**
     * Id of the user receiving a gift; filled only when the screen was opened from UserProfile
     * with a USERID extra.
     */
    String userIdGiftReciever = "";
    boolean isGift = false;
    /**
     * The last writer wins: the COUPON_CODE extra (null when absent), the best offer's code, a
     * manually applied code, or a code chosen in the list.
     */
    String promoCode = "";
    /**
     * Rebuilt on every purchase start; the confirmation dialog's promo path sets the code on it
     * right after it is built.
     */
    BuySubscriptionUtils buySubscriptionUtils = null;
    private boolean isRedeemReward = false;
    List<OfferDetailModel> offerDetailModelList = null;
    private String formattedDate = "";
    /**
     * "0" until membership details arrive; passed to the cancel dialog as its subscriptionId
     * argument.
     */
    private String subscriptionId = "0";
    TrendingTopicsParentAdapter trendingTopicsParentAdapter = null;
    /**
     * True while playback is paused by the user; stops the buffering spinner from showing over a
     * paused video.
     */
    private boolean isPaused = false;
    /**
     * Set when playback reaches STATE_ENDED; the next tap on the player builds a new player
     * instead of toggling play.
     */
    private boolean isEnded = false;
    private String demo_video_link = "";
    /**
     * Set by the membership response: true for an active member, which puts the live shows section
     * at index 2 of mainLayout.
     */
    private boolean isShowUpcomingShwsOnTop = false;
    /**
     * Together with upcomingLiveShowsView, tracks the one live shows section currently added to
     * mainLayout so it can be removed before a new one is added.
     */
    private boolean isLayoutAdded = false;
    private View upcomingLiveShowsView;
    /**
     * Days returned by DateTimeUtils.getDateDiff for the expiry date; zero or negative is treated
     * as expired by showUserDetails and the fallback prompt.
     */
    private int daysToExpire = 0;
    /**
     * 1 when the membership response says the user is a member now; it stays 0 until that response
     * and is never fetched for gifts, so buyGold shows the payment selection dialog in those
     * cases.
     */
    private int isUserAlreadyGoldMember = 0;
    private ShotWatch mShotWatch;
    /**
     * elapsedRealtime of the last screenshot event; starts at 0, so the first event always passes
     * the 1000 ms check.
     */
    private long timestampLastScreen;
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * Posts of the UPCOMING_LIVE_SHOWS section, null until that section arrives;
     * updateEventPostByEventId edits these models in place.
     */
    private List<InspirationsDataModel> inspirationsDataModelList;
    private BillingClient billingClient;

    /**
     * Builds the share text from a string resource with finalUrl, or a fallback link while the
     * dynamic link is still missing. Newlines become <br> so Html.fromHtml keeps the line breaks,
     * and toString turns the result back into plain text for ShareIntent.openWhatsAppWithOutImage.
     */
    @OnClick(R.id.sendMessage)
    public void onShareGold(View view) {
        CleverTapUtils.overAllTrackEvent("VELRARIA GOLD SCREEN", "NGS_Share");
        String url = getString(R.string.velraria_gold_share_message, finalUrl != null ? finalUrl : "https://links.example/goldMembership");
        ShareIntent shareIntent = new ShareIntent(this);
        shareIntent.openWhatsAppWithOutImage(Html.fromHtml(url.replaceAll("\n", "<br>")).toString());
    }

    /**
     * The order matters: views must be bound by ButterKnife after setContentView and before the
     * fetches, because fetchGoldMembersListForFollowers and the callbacks touch bound views.
     * getIntentData runs before fetchOffers, so an offer response can still replace the coupon
     * from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = BuySubscription.this;
        // Builds the ShotWatch observer only; it is registered in onResume and unregistered in
        // onPause.
        setUpScreenshotDetection();
        setContentView(R.layout.buy_subscription);


        ButterKnife.bind(this);
        // Requests a dynamic link for this UTM link; the result comes back through onSuccess or
        // onFailure and lands in finalUrl for sharing.
        String link = GeneralUtils.getUtmUrlLink("https://app.example/gold-membership", "NGS", "Velraria_App_Download_ProfileSharin");
        GeneralUtils.getDynamicVideoOrImageLink(link, this);
        // Created before any request, since the offer, membership and wallet callbacks write to
        // these preferences.
        defaultPreferences = new DefaultPreferences(BuySubscription.this);
        getIntentData();
        fetchOffers();
        fetchGoldMembersListForFollowers();
        getSubscriptionPlans();
        FetchWalletBalance();
        // A gift purchase is for another user, so the current user's own membership block is
        // hidden.
        if (isGift) {
            goldDetailsLayout.setVisibility(View.GONE);
        }

        setListener();

    }

    /**
     * Shows the spinner; onResponse hides it again whatever the outcome.
     */
    private void fetchGoldMembersListForFollowers() {
        progress_bar.setVisibility(View.VISIBLE);
        ReferralOfferRepository.getGoldMembersListForFollowers(this, "goldMembersFrnd", this::onResponse);
    }

    /**
     * Requests topic "0" in the saved MULTI_LANGUAGE_IDS languages and looks for the
     * UPCOMING_LIVE_SHOWS section. One view is inflated per response, titled, given a view-all
     * action and adapter, and placed in mainLayout. A null response or result list adds nothing
     * and leaves any section added earlier in place.
     */
    private void fetchUpcomingLiveShows() {
        String topicId = String.valueOf(0);
        String language = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        TopicsRepository.getTrendingTopics(this, topicId, language, "exploreLiveShows", response -> {
            if (response != null) {
                List<ExploreFeedMetaData> dynamicEntries = response.getResult();
                View itemView = getLayoutInflater().inflate(R.layout.gold_upcoming_live_shows_layout, mainLayout, false);

                AppCompatTextView textView = itemView.findViewById(R.id.explore_topic_title);
                CustomTextView viewAllList = itemView.findViewById(R.id.viewAllList);
                RecyclerView list = itemView.findViewById(R.id.inline_feeds_list);
                if (dynamicEntries != null) {
                    // Reverses the response's list in place. When several sections carry the code,
                    // each match replaces the one before, so the section first in server order is
                    // the one left shown.
                    Collections.reverse(dynamicEntries);

                    for (ExploreFeedMetaData entries : dynamicEntries) {
                        if (entries.getLIST_CUSTOM_CODE().equals("UPCOMING_LIVE_SHOWS")) {
                            inspirationsDataModelList =entries.getLIST_POSTS();

                            textView.setText(getResources().getString(R.string.thousand_plus_live_shows));
                            // View all opens MainActivity with needToOpenLiveShowScreen set and
                            // closes this screen.
                            viewAllList.setOnClickListener(view -> {
                                CleverTapUtils.buttonClickCategory("VELRARIA GOLD SCREEN", "Below_Category", entries.getLIST_NAME());
                                Intent newIntent = new Intent(BuySubscription.this, MainActivity.class);
                                newIntent.putExtra("needToOpenLiveShowScreen", true);
                                startActivity(newIntent);
                                finish();
                            });
                            // Each response inflates a new RecyclerView, so the decoration is
                            // added once to each list.
                            list.addItemDecoration(new SpaceItemDecorator(8, 8, 8, 8));
                            setupUpcomingLiveShowAdapter(list, entries);
                            // getVelrariaGoldResponse runs on every resume and calls this fetch each
                            // time. The previously added section is replaced, so mainLayout holds
                            // only one.
                            if (isLayoutAdded) {
                                mainLayout.removeView(upcomingLiveShowsView);
                                isLayoutAdded = false;
                            }
                            if (!isLayoutAdded) {
                                // The flag is read when the response arrives, after
                                // getVelrariaGoldResponse has set it. Active gold members get the
                                // section at index 2 instead of at the end.
                                if (isShowUpcomingShwsOnTop) {
                                    mainLayout.addView(itemView, 2);
                                } else {
                                    mainLayout.addView(itemView);
                                }
                                upcomingLiveShowsView = itemView;
                                isLayoutAdded = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows at most five posts. More than four posts gives subList(0, 5), a view of the first
     * five: 7 posts show 5, 5 posts show 5, 4 posts show all 4. Item clicks are forwarded to
     * onClickItem with every argument the adapter reports.
     */
    private void setupUpcomingLiveShowAdapter(RecyclerView list, ExploreFeedMetaData dynamicEntries) {
        list.smoothScrollToPosition(0);
        List<InspirationsDataModel> dataModels = null;
        if (dynamicEntries.getLIST_POSTS().size() > 4) {
            dataModels = dynamicEntries.getLIST_POSTS().subList(0, 5);

        }

        GoldLiveShowAdapter viewAllTopicsAdapter = new GoldLiveShowAdapter(this, dynamicEntries.getLIST_POSTS().size() <= 4 ? dynamicEntries.getLIST_POSTS() : dataModels, dynamicEntries.getLIST_RESOURCE_ID(), dynamicEntries.getLIST_NAME(), dynamicEntries.getLIST_CUSTOM_CODE(), (context, trendTopicId, rvTopicId, customTypeCode, topicName, eventType, topicList, shouldShowBuyLiveDialog) -> {
            onClickItem(trendTopicId, rvTopicId, customTypeCode, topicName, eventType, topicList, shouldShowBuyLiveDialog);
        });

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(viewAllTopicsAdapter);


    }

    /**
     * The feed URL depends on the type: TOPIC builds it from the topic id with feedType "top", and
     * every other type from its list custom code. Someone else's current live show opens the show
     * directly, but only when OTHER_DETAIL is present; without it the click does nothing. Own
     * sessions and all other types open the topic feed.
     */
    private void onClickItem(String trendTopicId, String rvTopicId, String customTypeCode, String topicName, String eventType, InspirationsDataModel topicList, boolean shouldShowBuyLiveDialog) {

        String configuredPostFeedUrl = "TOPIC".equals(customTypeCode) ? Config.getConfiguredFeedUrl(defaultPreferences.getValueString("cid"), "topicId", trendTopicId, "feedType", "top") : Config.getConfiguredFeedUrl(defaultPreferences.getValueString("cid"), "listCustomCode", customTypeCode);

        if (customTypeCode.equals("CURRENT_LIVE_SHOWS") && !GeneralUtils.isOwnSession(this, topicList.getPERSON_ID())) {
            if (topicList.getOTHER_DETAIL() != null) {
                GeneralUtils.directEnterInLiveShow(this, "consume", topicList.getOTHER_DETAIL().getLIVE_EVENT_ID(), topicList.getOTHER_DETAIL().getEVENT_TITLE(), topicList.getPOST_ID(), rvTopicId, configuredPostFeedUrl, null, "VELRARIA GOLD SCREEN", false);
            }
        } else {
            GeneralUtils.loadFeedForTopic(this, rvTopicId, configuredPostFeedUrl, 1, 1, 1, 0, "VELRARIA GOLD SCREEN", "VELRARIA GOLD SCREEN", shouldShowBuyLiveDialog);
        }
    }

    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        // Reset to 0 first, so a failed response or an empty list leaves the saved offer count at
        // 0.
        defaultPreferences.saveIntValue("total_number_of_available_offers_subs", 0);
        if (offerListResponse != null && offerListResponse.getSuccess()) {
            offerDetailModelList = offerListResponse.getResult();


            if (offerDetailModelList.size() > 0) {

                // The best offer depends on the selected plan, which is still null if the plans
                // response has not arrived yet.
                OfferDetailModel offerFromList = GeneralUtils.findBestOfferFromList(offerDetailModelList, selectedNjtSubscriptionPlan);
                bestOffer = offerFromList;
                // Without an adapter the list is not lost: getSubscriptionPlansList passes
                // offerDetailModelList to the adapter it builds.
                if (subscriptionAdapter != null) {
                    subscriptionAdapter.setOfferDetailModelList(offerDetailModelList, offerFromList);
                    subscriptionAdapter.notifyDataSetChanged();
                }

                defaultPreferences.saveIntValue("total_number_of_available_offers_subs", Math.max(offerDetailModelList.size(), 0));

                // An offer found here replaces any coupon that came in the intent.
                if (bestOffer != null) {
                    promoCode = bestOffer.getOFFER_CODE();
                }

            }
        }

    }

    /**
     * onCreate and onResume both call this, so a fresh launch sends the request twice; the
     * response that arrives last sets the offers. The callback ignores its isConnected argument.
     */
    private void fetchOffers() {
        ConnectionDetector connectionDetector = new ConnectionDetector(this, isConnected -> {
            // The values are passed in the order "1" then "10" as the two paging arguments of
            // getOfferList.
            String pagination = String.valueOf(1);
            String PageNumber = String.valueOf(10);
            ReferralOfferRepository.getOfferList(this, "UserOfferList", "SUBSCRIPTION", pagination, PageNumber, this);
        });
        connectionDetector.checkConnection();

    }

    /**
     * A gift needs both conditions: previousActivity equals UserProfile, ignoring case, and a
     * USERID extra is present. A missing COUPON_CODE extra sets promoCode to null, which
     * startSubscriptionUtilForPurchase checks for.
     */
    private void getIntentData() {
        String previousActivity1 = getIntent().getStringExtra("previousActivity");
        previousActivity = previousActivity1;
        if (previousActivity1 != null)
            if (previousActivity1.equalsIgnoreCase("UserProfile")) {
                String userid = getIntent().getStringExtra("USERID");
                userIdGiftReciever = userid;
                if (userid != null) {
                    isGift = true;
                }
            }
        isRedeemReward = getIntent().getBooleanExtra("REDEEM_REWARD", false);
        promoCode = getIntent().getStringExtra("COUPON_CODE");
    }

    /**
     * Shows both spinners; getVelrariaGoldResponse hides the paging spinner on success, and player
     * events hide the video spinner.
     */
    private void getCurrentGoldPlan() {
        progress.setVisibility(View.VISIBLE);
        videoLoadingProgressBar.setVisibility(View.VISIBLE);
        PaymentOptionsRepository.getCurrentGoldPlan(this, "getSubscriptionDetail", this);
    }

    /**
     * Tapping a plan row selects that plan, recomputes the best offer when offers exist,
     * highlights the row through resetOthers and copies the offer code into promoCode. The player
     * view toggles play and pause, or rebuilds the player after the video ended.
     */
    private void setListener() {
        subscriptionList.addOnItemTouchListener(new RecyclerTouchListener(this, subscriptionList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Uses the adapter position directly as an index, which assumes the adapter shows
                // njtSubscriptionPlanList unchanged.
                selectedNjtSubscriptionPlan = njtSubscriptionPlanList.get(position);

                if (offerDetailModelList != null && offerDetailModelList.size() > 0) {
                    bestOffer = GeneralUtils.findBestOfferFromList(offerDetailModelList, selectedNjtSubscriptionPlan);

                }

                subscriptionAdapter.resetOthers(position);

                if (bestOffer != null) {
                    promoCode = bestOffer.getOFFER_CODE();
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        videoPlayer.setOnClickListener(v -> {
            // After STATE_ENDED the player was released and set to null, so playback needs
            // playVelrariaGoldVideo to build a new one.
            if (isEnded) {
                isEnded = false;
                playVelrariaGoldVideo();
            } else {
                if (videoPlayer != null) {
                    videoPlayer.showController();
                    if (videoPlayer != null && videoPlayer.getPlayer() != null)
                        videoPlayer.getPlayer()
                                .setPlayWhenReady(!videoPlayer.getPlayer().getPlayWhenReady());
                }
            }
        });
    }

    /**
     * Getting subscription plans list
     */
    private void getSubscriptionPlans() {
        // Sends the response to getSubscriptionPlansList on this activity.
        PaymentOptionsRepository.getSubscriptionPlansList(this, "subscriptionPlan", this::getSubscriptionPlansList);
    }

    /**
     * Each successful response builds a new adapter, so a response after a resume drops the
     * highlighted row and selects the first plan again. The adapter gets the offer list as it is
     * now, which is null when no offer response has arrived.
     */
    @Override
    public void getSubscriptionPlansList(SubscriptionPlanResponse subscriptionPlanResponse) {

        if (subscriptionPlanResponse != null) {
            if (subscriptionPlanResponse.isSuccess()) {

                njtSubscriptionPlanList = subscriptionPlanResponse.getResult();
                selectedNjtSubscriptionPlan = njtSubscriptionPlanList.get(0);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BuySubscription.this, LinearLayoutManager.VERTICAL, false);
                subscriptionList.setLayoutManager(linearLayoutManager);
                subscriptionAdapter = new SubscriptionAdapter(this, njtSubscriptionPlanList, offerDetailModelList);
                subscriptionAdapter.setOnPromoItemClick(BuySubscription.this);
                subscriptionAdapter.setOnPromoCodeEnteredManually(BuySubscription.this);
                // The adapter's buy button goes through buyGold, which may show the payment
                // selection dialog before buySubscriptionPlan.
                subscriptionAdapter.setBuyVelrariaGold(this::buyGold);
                subscriptionList.setAdapter(subscriptionAdapter);
            }
        }

    }

    /**
     * The on-screen back button behaves exactly like system back.
     */
    @OnClick(R.id.back_btn)
    public void close() {
        onBackPressed();
    }

    /**
     * When back of the screen pressed
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * A logged-out user gets the login dialog, whose callback calls this method again and ignores
     * its argument. A logged-in user with a selected plan sends an analytics event and then goes
     * either straight to the purchase helper or first through the confirmation dialog. With no
     * plan selected nothing happens.
     */
    public void buySubscriptionPlan() {
        if (!defaultPreferences.isLoggedIn()) {
            GeneralUtils.showLoginSignUpDialog(loggedIn -> buySubscriptionPlan(), this);
        } else {

            if (selectedNjtSubscriptionPlan != null) {

                CleverTapUtils.buyNjtGold("VELRARIA GOLD SCREEN", "BuyVelrariaGold", selectedNjtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME(), defaultPreferences.getValueString("USERID"));

                // Example: balance "250" against price "299" gives -1 and goes straight to the
                // purchase helper. Balance "500" gives 1 and shows the confirmation dialog, and a
                // balance equal to the price gives 0, which also shows the dialog.
                int comparison = 0;
                wallbalance = Double.parseDouble(walletBalance);
                orderPrice = Double.parseDouble(selectedNjtSubscriptionPlan.getTOTAL_SELLING_PRICE());
                comparison = Double.compare(wallbalance, orderPrice);
                // Wallet balance is below the plan price
                if (comparison < 0) {
                    startSubscriptionUtilForPurchase();
                } else {

                    // Both confirmation paths start the same helper. The promo variant sets the
                    // code only after the helper was built and its FetchWalletBalance was called.
                    purchaseConfirmed purchaseconfirmed = new purchaseConfirmed() {
                        @Override
                        public void startPurchase() {
                            startSubscriptionUtilForPurchase();


                        }

                        @Override
                        public void startPurchase(String promocodeVal) {
                            startSubscriptionUtilForPurchase();
                            buySubscriptionUtils.setPromoCode(promocodeVal);

                        }
                    };

                    Log.e("TAG", "buySubscriptionPlan: " + promoCode);

                    // The dialog receives the plan title, price, current balance, the
                    // "SUBSCRIPTION" type and the promoCode current at this moment.
                    ConfirmEventPurchaseDialog confirmEventPurchaseDialog = new ConfirmEventPurchaseDialog(
                            this, purchaseconfirmed,
                            " Velraria Gold - " + selectedNjtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME(),
                            selectedNjtSubscriptionPlan.getTOTAL_SELLING_PRICE(), walletBalance, "SUBSCRIPTION",
                            promoCode, "");
                    confirmEventPurchaseDialog.show();
                }


            }
        }


    }

    /**
     * Chooses the BuySubscriptionUtils constructor. A gift comes first and carries the receiver id
     * even when a promo code exists. Otherwise a non-empty code uses a promo constructor, with the
     * redeem-reward variant when that intent flag is set, and anything else uses the plan alone.
     * Every branch then calls FetchWalletBalance on the new helper.
     */
    private void startSubscriptionUtilForPurchase() {
        successfulPurchase = BuySubscription.this::finish;

        if (isGift) {
            buySubscriptionUtils = new BuySubscriptionUtils(this, selectedNjtSubscriptionPlan, promoCode, userIdGiftReciever);
            buySubscriptionUtils.FetchWalletBalance();
        } else if (promoCode != null && !promoCode.isEmpty()) {
            if (isRedeemReward) {
                buySubscriptionUtils = new BuySubscriptionUtils(BuySubscription.this, promoCode, selectedNjtSubscriptionPlan, isRedeemReward);
            } else
                buySubscriptionUtils = new BuySubscriptionUtils(BuySubscription.this, promoCode, selectedNjtSubscriptionPlan);

            buySubscriptionUtils.FetchWalletBalance();
        } else {
            buySubscriptionUtils = new BuySubscriptionUtils(this, selectedNjtSubscriptionPlan);
            buySubscriptionUtils.FetchWalletBalance();
        }
    }

    /**
     * Offers, plans and balance are refreshed on every resume, and membership too unless this is a
     * gift, so changes made on other screens show up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("BUY SUBSCRIPTION");
        fetchOffers();


        // The screenshot observer is active only while the screen is resumed.
        if (mShotWatch != null)
            mShotWatch.register();

        // Each flag is cleared when read, so it acts once. Gift is checked first: with both set,
        // only Gift is cleared on this pass. finish() does not return from this method, so the
        // requests below still go out.
        if (defaultPreferences.getValueBoolean("Gift", false)) {
            defaultPreferences.SavePreferencesBoolean("Gift", false);
            this.finish();
        } else if (defaultPreferences.getValueBoolean("IS_GOLD_PURCHASE_SUCCESS")) {
            defaultPreferences.SavePreferencesBoolean("IS_GOLD_PURCHASE_SUCCESS", false);
            this.finish();
        }
        getSubscriptionPlans();
        FetchWalletBalance();
        if (!isGift) {
            getCurrentGoldPlan();
        }

        // Hides a loading spinner left visible from an earlier buffer when the player is not
        // playing.
        if (playable != null)
            if (!playable.isPlaying() && videoLoadingProgressBar.getVisibility() == View.VISIBLE)
                videoLoadingProgressBar.setVisibility(View.GONE);


    }

    /**
     * Pairs with onResume: the observer is unregistered and playback is paused while the screen is
     * not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mShotWatch != null)
            mShotWatch.unregister();

        if (playable != null)
            if (playable.isPlaying()) {
                playable.pause();
            }

    }

    /**
     * On success, stores the demo video link, requests the live shows section and records
     * membership. With a membership history it styles the status as active or expired and fills
     * the stats through setGoldDetailUI; without one the block and its separator are hidden. A
     * failed or null response changes nothing, and the paging spinner stays visible.
     */
    @Override
    public void getVelrariaGoldResponse(VelrariaGoldApiResponse velrariaGoldApiResponse) {
        if (velrariaGoldApiResponse != null && velrariaGoldApiResponse.getSuccess()) {
            progress.setVisibility(View.GONE);
            GoldMemberDetails goldMemberDetails = velrariaGoldApiResponse.getResult();

            demo_video_link = goldMemberDetails.getDEMO_VIDEO_LINK();

            fetchUpcomingLiveShows();
            // Read by buyGold to skip the payment selection dialog for current members.
            isUserAlreadyGoldMember = goldMemberDetails.getIS_GOLD_MEMBER();

            if (goldMemberDetails.getIS_GOLD_MEMBER_HISTORY() == 1) {
                goldDetailsLayout.setVisibility(View.VISIBLE);
                if (goldMemberDetails.getIS_GOLD_MEMBER() == 1) {
                    isShowUpcomingShwsOnTop = true;

                    // A saving of zero hides the message; getTOTAL_SAVING must be numeric text for
                    // parseDouble.
                    if (Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) == 0 && Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) == 0) {
                        savedPriceMessage.setVisibility(View.GONE);
                    } else {
                        double d = Double.parseDouble(goldMemberDetails.getTOTAL_SAVING());
                        // "#,###" groups thousands and drops decimals with half-even rounding; for
                        // example, a saving of 12345.6 shows as "12,346".
                        DecimalFormat nft = new DecimalFormat("#,###");
                        savedPriceMessage.setText(getString(R.string.total_saved_with_this_plan, nft.format(d)));
                    }

                    subscriptionStatus.setText(Html.fromHtml(getResources().getString(R.string.your_velraria_gold_is_active)));
                    goldStatus.setVisibility(View.VISIBLE);
                    goldStatus.setText(getString(R.string.active));
                    keepWatching.setVisibility(View.GONE);
                    keepWatching.setText(getString(R.string.keep_watching));
                    goldStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lighter_green)));
                    daysLeft.setTextColor(getResources().getColor(R.color.mid_dark_green));
                    subscriptionStatusIcon.setBackground(null);
                    subscriptionStatusIcon.setBackground(getResources().getDrawable(R.drawable.ic_gold_status_active));
                } else {
                    isShowUpcomingShwsOnTop = false;
                    if (Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) == 0 && Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) == 0) {
                        savedPriceMessage.setVisibility(View.GONE);
                    } else {
                        // The expired branch shows the saving string as received, without
                        // grouping.
                        savedPriceMessage.setText(getString(R.string.total_saved_with_this_plan, goldMemberDetails.getTOTAL_SAVING()));
                    }

                    subscriptionStatus.setText(Html.fromHtml(getResources().getString(R.string.your_velraria_gold_is_expired)));
                    goldStatus.setText(getString(R.string.expired_));
                    goldStatus.setVisibility(View.VISIBLE);
                    keepWatching.setVisibility(View.GONE);
                    goldStatus.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.red)));
                    daysLeft.setTextColor(getResources().getColor(R.color.red));
                    subscriptionStatusIcon.setBackground(null);
                    subscriptionStatusIcon.setBackground(getResources().getDrawable(R.drawable.ic_gold_status_expired_new));

                }

                setGoldDetailUI(goldMemberDetails);
            } else {
                goldDetailsLayout.setVisibility(View.GONE);
                sep10.setVisibility(View.GONE);
            }

            // onResume may already have called finish(), so the video is started only if the
            // screen is staying.
            if (!isFinishing()) {
                playVelrariaGoldVideo();
            }
        }
    }

    /**
     * Builds a player only when none exists, so repeated resumes do not restart the video. The
     * player is prepared, attached to videoPlayer, set to volume 1 with sound on, started and
     * given eventListener.
     */
    private void playVelrariaGoldVideo() {

        if (playable == null) {
            // Get the media item.
            playable = new ExoPlayable(ToroExo.with(BuySubscription.this).getDefaultCreator(),
                    Uri.parse(demo_video_link), null);

            playable.prepare(true);

            playable.setPlayerView(videoPlayer);
            if (!playable.isPlaying()) {
                playable.setVolumeInfo(new VolumeInfo(false, 1f));
                playable.play();
            }
            playable.addEventListener(eventListener);
        }


    }

    private Playable playable;
    /**
     * Maps player states to the play icon and spinner. Ready and playing hides both, while ready
     * but paused shows the icon and marks the video paused. Buffering shows the spinner unless the
     * user paused, and the default case, which covers STATE_IDLE, is treated as paused.
     */
    Playable.EventListener eventListener = new Playable.DefaultEventListener() {


        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            switch (playbackState) {
                case ExoPlayer.STATE_READY:
                    if (playWhenReady) {
                        isPaused = false;
                        playIcon.setVisibility(View.GONE);
                        videoLoadingProgressBar.setVisibility(View.GONE);

                    } else {
                        isPaused = true;
                        playIcon.setVisibility(View.VISIBLE);
                        videoLoadingProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case ExoPlayer.STATE_BUFFERING:
                    if (!isPaused)
                        videoLoadingProgressBar.setVisibility(View.VISIBLE);
                    break;


                case ExoPlayer.STATE_ENDED:
                    // The view is detached before release, and the reference is cleared so
                    // playVelrariaGoldVideo can create a new player.
                    playable.setPlayerView(null); // Free the player view.
                    playable.release();
                    playable = null;
                    isEnded = true;
                    playIcon.setVisibility(View.VISIBLE);
                    videoLoadingProgressBar.setVisibility(View.GONE);
                    break;

                default:
                    isPaused = true;
                    playIcon.setVisibility(View.VISIBLE);
                    videoLoadingProgressBar.setVisibility(View.GONE);
                    break;

            }
        }
    };

    /**
     * Saves IS_RECURRING == 1 as IS_GOLD_MEMBERSHIP_ACTIVE, formats the expiry as "dd MMMM yyyy"
     * and computes daysToExpire. It then shows the usage stats and may offer cancellation. Each
     * count must be empty or numeric text, since any non-empty value is parsed.
     */
    private void setGoldDetailUI(GoldMemberDetails goldMemberDetails) {
        String expiryDate = goldMemberDetails.getGOLD_MEMBER_EXPIRATION();
        subscriptionId = goldMemberDetails.getSUBSCRIPTION_ID();
        defaultPreferences.SavePreferencesBoolean("IS_GOLD_MEMBERSHIP_ACTIVE", goldMemberDetails.getIS_RECURRING() == 1);
        formattedDate = DateTimeUtils.formatWithPattern(DateTimeUtils.formatDate(expiryDate), "dd MMMM yyyy");
        daysToExpire = DateTimeUtils.getDateDiff(expiryDate, new Date(), DateTimeUnits.DAYS);
        // Zero or more counts as not yet expired here, while showUserDetails needs more than zero.
        // At a difference of 0, the days-left text therefore appears next to the renew prompt.
        if (daysToExpire >= 0)
            daysLeft.setText(Html.fromHtml(getResources().getString(R.string.day_left, formattedDate)));
        else
            daysLeft.setText(Html.fromHtml(getResources().getString(R.string.expired_on_, formattedDate)));

        // With all three stats non-zero, all are shown. Otherwise only the first non-zero one, in
        // the order supported creators, watched shows, saving, is shown. Example: supported "3",
        // watched "0", saving "120" falls into the second branch and shows only the supported
        // count. With all zero, the book-or-renew prompt is shown.
        if (!goldMemberDetails.getTOTAL_SUPPORTED_ARTIST().isEmpty() && Integer.parseInt(goldMemberDetails.getTOTAL_SUPPORTED_ARTIST()) != 0
                && !goldMemberDetails.getTOTAL_WATCHED_SHOWS().isEmpty() && Integer.parseInt(goldMemberDetails.getTOTAL_WATCHED_SHOWS()) != 0
                && !goldMemberDetails.getTOTAL_SAVING().isEmpty() && Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) != 0) {
            totalSupportedCreator.setVisibility(View.VISIBLE);
            totalWatchedShows.setVisibility(View.VISIBLE);
            savedPriceMessage.setVisibility(View.VISIBLE);

            totalSupportedCreator.setText(Html.fromHtml(getString(R.string.total_supported_creator, goldMemberDetails.getTOTAL_SUPPORTED_ARTIST())));
            totalWatchedShows.setText(Html.fromHtml(getString(R.string.total_watched_live_shows, goldMemberDetails.getTOTAL_WATCHED_SHOWS())));
            savedPriceMessage.setText(Html.fromHtml(getString(R.string.total_saved_with_this_plan, GeneralUtils.formatRupeeWithSpace(goldMemberDetails.getTOTAL_SAVING()))));

            showUserDetails();

        } else if (!goldMemberDetails.getTOTAL_SUPPORTED_ARTIST().isEmpty() && Integer.parseInt(goldMemberDetails.getTOTAL_SUPPORTED_ARTIST()) != 0) {
            showUserDetails();

            totalSupportedCreator.setVisibility(View.VISIBLE);
            totalSupportedCreator.setText(Html.fromHtml(getString(R.string.total_supported_creator, goldMemberDetails.getTOTAL_SUPPORTED_ARTIST())));

        } else if (!goldMemberDetails.getTOTAL_WATCHED_SHOWS().isEmpty() && Integer.parseInt(goldMemberDetails.getTOTAL_WATCHED_SHOWS()) != 0) {
            showUserDetails();

            totalWatchedShows.setVisibility(View.VISIBLE);

            totalWatchedShows.setText(Html.fromHtml(getString(R.string.total_watched_live_shows, goldMemberDetails.getTOTAL_WATCHED_SHOWS())));

        } else if (!goldMemberDetails.getTOTAL_SAVING().isEmpty() && Double.parseDouble(goldMemberDetails.getTOTAL_SAVING()) != 0) {
            showUserDetails();

            savedPriceMessage.setVisibility(View.VISIBLE);

            savedPriceMessage.setText(Html.fromHtml(getString(R.string.total_saved_with_this_plan, GeneralUtils.formatRupeeWithSpace(goldMemberDetails.getTOTAL_SAVING()))));

        } else {
            bookLiveShowsAndSupport.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.GONE);
            // The prompt encourages booking while days remain and renewal once the difference is
            // zero or less.
            if (daysToExpire > 0) {
                bookLiveShowsAndSupport.setText(getString(R.string.book_live_show_and_support_creators));
            } else {
                bookLiveShowsAndSupport.setText(getString(R.string.renew_yout_plan_and_keep_watching));

            }
        }
        // The screen-visit analytics event is sent once per activity instance, though this method
        // runs on every resume.
        if (!isEventTriggered) {
            CleverTapUtils.goldScreenVisit("VELRARIA GOLD SCREEN", "Screen Visitedd", String.valueOf(daysToExpire), DateTimeUtils.formatDate(expiryDate));
            isEventTriggered = true;
        }
        // Started for a result (the account settings' cancel button): a recurring plan is offered
        // for cancelling, with its expiry date.
        if (getCallingActivity() != null && goldMemberDetails.getIS_RECURRING() == 1 && !isFinishing()
                && getSupportFragmentManager().findFragmentByTag("CancelMembership") == null) {
            // The dialog receives the formatted expiry date and the subscription id stored above;
            // the tag lookup above keeps repeated resumes from stacking copies.
            Bundle arguments = new Bundle();
            arguments.putString("date", formattedDate);
            arguments.putString("subscriptionId", subscriptionId);
            CancelMembershipFragment cancelMembership = new CancelMembershipFragment();
            cancelMembership.setArguments(arguments);
            cancelMembership.show(getSupportFragmentManager(), "CancelMembership");
        }
    }

    /**
     * Hides the renew prompt and divider while days remain; at zero or fewer days both are shown
     * with the renew text.
     */
    private void showUserDetails() {
        if (daysToExpire > 0) {
            bookLiveShowsAndSupport.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        } else {
            bookLiveShowsAndSupport.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            bookLiveShowsAndSupport.setText(R.string.renew_yout_plan_and_keep_watching);
        }
    }

    /**
     * getting current wallet balance of user
     */

    public void FetchWalletBalance() {
        // The answer comes to getResponse on this activity.
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }

    /**
     * Only a successful response with a non-null balance replaces walletBalance and the saved
     * WALLET_BALANCE preference; otherwise the previous value stays.
     */
    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {
        if (walletBalanceApiResponse != null) {
            if (walletBalanceApiResponse.isSuccess()) {
                if (walletBalanceApiResponse.result.getBALANCE() != null) {
                    walletBalance = walletBalanceApiResponse.result.getBALANCE();
                    defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance);

                }
            }

        }
    }

    /**
     * A code typed by hand replaces promoCode and starts the purchase at once.
     */
    @Override
    public void onApplyClicked(String promocode) {
        promoCode = promocode;
        buySubscriptionPlan();
    }

    @Override
    public void onPromoCodeSelection(OfferDetailModel offerDetailModel) {

        if (offerDetailModel != null) {
            promoCode = offerDetailModel.getOFFER_CODE();
        }
        buySubscriptionPlan();
    }

    /**
     * The dynamic link from the onCreate request; onShareGold uses it, and screenshot sharing
     * falls back to it.
     */
    @Override
    public void onSuccess(String dynamicLink) {
        finalUrl = dynamicLink;
    }

    @Override
    public void onFailure(String errorMessage) {
        // A failed link request still leaves a usable fixed link for sharing.
        finalUrl = "https://links.example/goldMembership";
    }

    /**
     * Shows up to five member friends and a sentence built from the first two first names.
     * Example: four results A, B, C, D give "A, B" plus the others string with 2, three results
     * give the same string with 1, two give "A, B" with the plural string, and one gives "A" with
     * the singular. An empty list shows the total member count from the response instead.
     */
    @Override
    public void onResponse(GoldMembersListFromFollowersResponse goldMembersListFromFollowersResponse) {
        progress_bar.setVisibility(View.GONE);
        if (goldMembersListFromFollowersResponse != null) {
            if (goldMembersListFromFollowersResponse.getSuccess()) {
                String message = "";
                int count = 0;
                List<GoldMembersListFromFollowersResponse.Result> results = goldMembersListFromFollowersResponse.getResult();
                goldMemberFriendsLayout.setVisibility(View.VISIBLE);
                if (results != null && results.size() > 0) {
                    goldFriendsTitle.setText(getResources().getString(R.string.velraria_gold_members));
                    // setupFriendListFromFollowersAdapter runs before the names are collected and
                    // removes entries without a usable user id from the list it is given.
                    setupFriendListFromFollowersAdapter(goldMembersListFromFollowersResponse.getResult());
                    ListIterator<GoldMembersListFromFollowersResponse.Result> iterator = results.listIterator();

                    while (iterator.hasNext() && count < 2) {
                        GoldMembersListFromFollowersResponse.Result element = iterator.next();
                        if (count == 0) {
                            message = message + element.getFIRSTNAME();
                        }
                        if (count == 1) {
                            message = message + ", " + element.getFIRSTNAME();
                        }

                        count++;
                    }
                    // The number of members beyond the two named; any value of 1 or more switches
                    // to the others form.
                    int i = results.size() - 2;
                    if (i >= 1) {
                        message = message + " " + getResources().getString(R.string.and_other_friends_are_velraria_gold_members, i);
                    } else {
                        if (count == 1) {
                            message = message + " " + getResources().getString(R.string.is_velraria_gold_member);
                        } else if (count == 2) {
                            message = message + " " + getResources().getString(R.string.are_velraria_gold_members);
                        }
                    }
                    noGoldMemberSubtitle.setVisibility(View.GONE);
                    friendList.setVisibility(View.VISIBLE);
                    goldMemberFriendsMentions.setText(message);
                    goldMemberFriendsMentions.setTextColor(getResources().getColor(R.color.black));
                } else {
                    goldFriendsTitle.setText(getResources().getString(R.string.gold_members));
                    noGoldMemberSubtitle.setVisibility(View.GONE);
                    friendList.setVisibility(View.GONE);
                    goldMemberFriendsMentions.setTextColor(getResources().getColor(R.color.mid_dark_green));
                    String str = getResources().getString(R.string.total_no_of_people_who_have_purchased_velraria_gold_membership_till_now);
                    goldMemberFriendsMentions.setText(goldMembersListFromFollowersResponse.getTotalGold() + " " + str);
                }

            }
        }
    }


    /**
     * Drops entries whose USERID is null, the text "null" or empty, changing the list passed in.
     * Then at most five are shown: more than four gives subList(0, 5), so 9 entries show 5 and 3
     * show 3.
     */
    private void setupFriendListFromFollowersAdapter(List<GoldMembersListFromFollowersResponse.Result> result) {
        Iterator<GoldMembersListFromFollowersResponse.Result> iterator = result.iterator();
        while (iterator.hasNext()) {
            GoldMembersListFromFollowersResponse.Result currentResult = iterator.next();
            if (currentResult.getUSERID() == null || currentResult.getUSERID().equals("null") || currentResult.getUSERID().isEmpty()) {
                iterator.remove();
            }
        }

        List<GoldMembersListFromFollowersResponse.Result> results = null;
        if (result.size() > 4) {
            results = result.subList(0, 5);
        } else results = result;
        GoldFriendListAdapter adapter = new GoldFriendListAdapter(BuySubscription.this, results);

        adapter.setHasStableIds(true);
        friendList.setLayoutManager(new LinearLayoutManager(BuySubscription.this, LinearLayoutManager.HORIZONTAL, false));
        friendList.setAdapter(adapter);
    }


    /**
     * Each screenshot builds a fresh dynamic link and then opens the share dialog; a failed link
     * falls back to finalUrl, which is still null if the onCreate link has not returned. Any
     * dialog still showing is dismissed first, so at most one is open.
     */
    private void setUpScreenshotDetection() {
        String url = GeneralUtils.getUtmUrlLink("https://app.example/gold-membership", "Velraria_ss", "Sharing_Content", "Velraria_App_Download_ContentSharing");

        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(), screenshotData -> {
            // The timestamp is updated on every event, including ignored ones, so a burst of
            // events less than 1000 ms apart keeps being suppressed until a gap of at least one
            // second.
            if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                if (screenShotShareDialog != null) {
                    screenShotShareDialog.dismiss();
                    screenShotShareDialog = null;
                }
                if (screenshotData != null) {
                    GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
                        @Override
                        public void onSuccess(String dynamicLink) {
                            openScreenShot(dynamicLink, screenshotData);
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            openScreenShot(finalUrl, screenshotData);
                        }
                    });
                }
            }

            timestampLastScreen = SystemClock.elapsedRealtime();
        });
    }

    /**
     * Pauses before the superclass stop, matching onPause, for when the screen is hidden without a
     * pause that stopped playback.
     */
    @Override
    protected void onStop() {
        if (playable != null && playable.isPlaying()) {
            playable.pause();
        }
        super.onStop();
    }

    /**
     * The player is null after STATE_ENDED or when the video never started; the exception from
     * calling it then is caught and printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShotWatch = null;
        screenShotShareDialog = null;
        try {
            playable.setPlayerView(null);
            playable.release();
            playable = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shares the same message text as onShareGold, with the given link. A screenshot path
     * containing "pending" is replaced by the name GeneralUtils.getSpecialFileNameFromUrl derives
     * from it.
     */
    private void openScreenShot(String finalUrl, ScreenshotData screenshotData) {

        String url = getString(R.string.velraria_gold_share_message, finalUrl);
        url = Html.fromHtml(url.replaceAll("\n", "<br>")).toString();
        screenShotShareDialog = new ScreenShotShareDialog(this, finalUrl, "VELRARIA GOLD SCREEN", "", url, "", "ScreenShot", "Image", true);

        String path = screenshotData.getPath();
        if (path.contains("pending")) {
            path = GeneralUtils.getSpecialFileNameFromUrl(screenshotData.getPath());
        }
        screenShotShareDialog.setFilePath(path);
        screenShotShareDialog.show();
    }


    /**
     * A non-member first sees PaymentSelectionDialog with the selected plan's name, price,
     * validity, plan name and id and the discounted price. Its callback then calls
     * buySubscriptionPlan and returns null for the callback's return type. A current member goes
     * to buySubscriptionPlan directly.
     */
    @Override
    public void buyGold(String discountedPrice) {
        if (isUserAlreadyGoldMember != 1) {

            PaymentSelectionDialog paymentSelectionDialog = new PaymentSelectionDialog(
                    this, selectedNjtSubscriptionPlan.getSUBSCRIPTION_PLAN_NAME(), selectedNjtSubscriptionPlan.getTOTAL_SELLING_PRICE(),
                    selectedNjtSubscriptionPlan.getVALIDITY_IN_DAYS(),
                    selectedNjtSubscriptionPlan.getGPC_PLAN_NAME(),
                    selectedNjtSubscriptionPlan.getGPC_PLAN_ID(), discountedPrice,
                    () -> {
                        buySubscriptionPlan();
                        return null;
                    }
            );
            paymentSelectionDialog.show();
        } else buySubscriptionPlan();
    }

    /**
     * Marks every cached upcoming show with this event id as subscribed and stores the new ticket
     * count. Callers must wait until the live shows section has loaded, and every post needs
     * OTHER_DETAIL. The adapter is not notified here.
     */
    public void updateEventPostByEventId(String eventId, String totalTicketBooked) {

        for (int j = 0; j < inspirationsDataModelList.size(); j++) {
            InspirationsDataModel model = inspirationsDataModelList.get(j);
            if (eventId.equals(model.getOTHER_DETAIL().getLIVE_EVENT_ID())) {
                model.getOTHER_DETAIL().setIS_EVENT_SUBSCRIBED(1);
                model.getOTHER_DETAIL().setTOTAL_TICKET_BOOKED(totalTicketBooked);
            }
        }
    }

    /** Gold was cancelled: the account settings that asked for it hear RESULT_OK. */
    public void updateUIAfterCancelMembership() {
        // The result is set before finish() so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
