/*
 * Drives a screen where a user invites phone contacts and shares a referral code. It also has two
 * other modes, chosen from the launching intent: inviting people to follow the user's profile, and
 * inviting people to a live show. onCreate reads the intent flags first, then starts several
 * independent repository requests (earnings summary, leaderboard tab, referral code, contact
 * pages, broadcast ticker). Their callbacks on this activity fill the views as they arrive, in no
 * fixed order. The mode flags, referralCode, sharableUrl and messageToShare are shared state, and
 * share and invite actions read whatever they hold at click time. Contacts are paged into one
 * adapter, while a search swaps in a temporary adapter that clearing the search replaces.
 */
package com.velraria.cinco.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.FriendsFromContactsAdapter;
import com.velraria.cinco.adapter.InviteFriendsPeopleListAdapter;
import com.velraria.cinco.adapter.SearchHintAdapter;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dialog.LearnMoreContactSyncDialog;
import com.velraria.cinco.dialog.RewardDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.InviteParticularUserForReferral;
import com.velraria.cinco.interfaces.showHashtagHintList;
import com.velraria.cinco.model.BookingAndRevenueDetailModel;
import com.velraria.cinco.model.BroadcastMessageforMaxEarningResponse;
import com.velraria.cinco.model.FeedEventData;
import com.velraria.cinco.model.InviteAllResponse;
import com.velraria.cinco.model.InviteAllStatusCopyReferralCodeResponse;
import com.velraria.cinco.model.LeaderBoardTabsMetaData;
import com.velraria.cinco.model.RedeemRewardResponse;
import com.velraria.cinco.model.ReferralCodeModel;
import com.velraria.cinco.model.ReferralContactListModel;
import com.velraria.cinco.model.ReferralContactListResponse;
import com.velraria.cinco.model.RewardDetailModel;
import com.velraria.cinco.model.RewardRedeemed;
import com.velraria.cinco.model.SearchSuggestionResponse;
import com.velraria.cinco.model.ShareContactOnVelrariaMetaData;
import com.velraria.cinco.model.ShareContactOnVelrariaResponse;
import com.velraria.cinco.model.TotalEarningFromReferResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.VelrariaStarsRepository;
import com.velraria.cinco.repositories.PeopleDataRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.SearchSuggestionRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.utils.datetime.DateTimeUtils;
import com.velraria.cinco.widget.CustomButton;

import iknow.android.utils.KeyboardUtil;
import iknow.android.utils.UnitConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

/**
 * Serves as the callback for each referral repository request it starts, so the several onResponse
 * overloads are told apart only by their parameter type. searchContact and sharableLink pass their
 * own anonymous callbacks instead.
 */
public class ReferralActivity extends VelrariaBaseActivity implements ReferralOfferRepository.referralInviteAllContactListAPICallback,
        ReferralOfferRepository.inviteAllStatusAndCopyReferralCodeCallback, ReferralOfferRepository.inviteAllCallback,
        ReferralOfferRepository.redeemRewardCallback, FetchDynamicLink, ReferralOfferRepository.SharedContactOnVelrariaCallBack, ReferralOfferRepository.broadcastMsgForMaxEarningCallback {

    /**
     * Rebuilt on each suggestion response that has results, and null until the first one arrives.
     */
    SearchHintAdapter searchHintAdapter;
    /**
     * True while a contact page request is in flight. The scroll listener fetches only when this
     * is false, which keeps page requests from overlapping. It is reset by onResponse and by the
     * no-speed branch of fetchContactList.
     */
    boolean isloading = false;
    /**
     * Raw FRIEND_JOINED string from the earnings response, passed on to the joined-friends screen.
     * It stays empty until that response arrives.
     */
    String totalUserJoined = "";
    /**
     * Page number for contact paging. fetchContactList increments it before requesting, and
     * onResponse overwrites it with the server's current page, so a value of 1 decides whether a
     * fresh adapter is built.
     */
    int pagecount = 0;
    @BindView(R.id.contact_list)
    RecyclerView contactList;
    @BindView(R.id.invite_all)
    CustomButton inviteAll;
    @BindView(R.id.invite_friends_bg)
    public SimpleDraweeView inviteFriendsBg;
    @BindView(R.id.announcement_text)
    AppCompatTextView announcementText;
    @BindView(R.id.friendJoinedLayout)
    LinearLayout friendJoinedLayout;
    @BindView(R.id.referralCode)
    AppCompatTextView refUser;
    @BindView(R.id.referralCopy)
    AppCompatTextView refContact;
    @BindView(R.id.referral_code)
    public AppCompatEditText referralCodeEdtTxt;
    @BindView(R.id.redeem_code)
    public CustomButton redeemCode;
    @BindView(R.id.ViewAllButton)
    AppCompatTextView ViewAllButton;
    @BindView(R.id.frnd_list)
    RecyclerView frndListRecyclerView;
    @BindView(R.id.copytextRelativeLayout)
    RelativeLayout copytextRelativeLayout;
    @BindView(R.id.copytext_)
    TextView copytext_;
    @BindView(R.id.searchButton)
    AppCompatTextView searchButton;
    @BindView(R.id.text4)
    AppCompatTextView text4;
    public ConnectionStatus connectionStatus;
    private FeedEventData feedEventData;
    @BindView(R.id.info)
    public AppCompatTextView info;
    @BindView(R.id.titleLabel)
    public AppCompatTextView titleLabel;
    @BindView(R.id.bottomLayout)
    public ConstraintLayout bottomLayout;
    @BindView(R.id.moneyEarned)
    public AppCompatTextView moneyEarned;
    @BindView(R.id.moneyEarnedText)
    public AppCompatTextView moneyEarnedText;
    @BindView(R.id.userJoined)
    public AppCompatTextView userJoined;
    @BindView(R.id.userJoinedText)
    public AppCompatTextView userJoinedText;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.yourFriendJoined)
    public AppCompatTextView yourFriendJoined;
    @BindView(R.id.progress_pagination)
    public ProgressBar paginationProgressBar;
    private Animation anim;
    @BindView(R.id.referralCodeIcon)
    public AppCompatImageView referralCodeIcon;
    @BindView(R.id.collapsing_toolbar)
    FrameLayout collapsingToolbar;
    @BindView(R.id.closeSearchButton)
    AppCompatImageView closeSearchButton;
    @BindView(R.id.searchEditText)
    AppCompatEditText searchEditText;
    @BindView(R.id.searchBorder)
    View searchBorderView;
    @BindView(R.id.askSyncContacts)
    NestedScrollView askToSyncContacts;
    @BindView(R.id.buttonContinueButton)
    Button continueUploadContacts;
    @BindView(R.id.loadingContactAnimation)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.rv_search_hint)
    RecyclerView searchHintRecyclerView;
    @BindView(R.id.noContactFound)
    public AppCompatTextView noContactFound;
    @BindView(R.id.rank1)
    TextView rank1;
    @BindView(R.id.rank2)
    TextView rank2;
    @BindView(R.id.rank3)
    TextView rank3;
    @BindView(R.id.referral_count_first)
    TextView referral_count_first;
    @BindView(R.id.referral_count_second)
    TextView referral_count_second;
    @BindView(R.id.referral_count_third)
    TextView referral_count_third;
    @BindView(R.id.ivPulseImage_1)
    SimpleDraweeView ivPulseImage_1;
    @BindView(R.id.username_1)
    TextView username_1;
    @BindView(R.id.username_1_earning)
    TextView username_1_earning;
    @BindView(R.id.username_2_earning)
    TextView username_2_earning;
    @BindView(R.id.ivPulseImage__2)
    SimpleDraweeView ivPulseImage__2;
    @BindView(R.id.username_2)
    TextView username_2;
    @BindView(R.id.leaderboardupto_3_)
    ConstraintLayout leaderboardupto_3_;
    @BindView(R.id.ivPulseImage_3)
    SimpleDraweeView ivPulseImage_3;
    @BindView(R.id.username_3)
    TextView username_3;
    @BindView(R.id.username_3_earning)
    TextView username_3_earning;
    @BindView(R.id.shareImg)
    DraweeView shareImg;
    @BindView(R.id.faceBookImg)
    DraweeView faceBookImg;
    @BindView(R.id.telegramImg)
    DraweeView telegramImg;
    @BindView(R.id.shareMore)
    AppCompatImageView shareMore;
    @BindView(R.id.shareOnFacebook)
    AppCompatImageView shareOnFacebook;
    @BindView(R.id.shareOnInsta)
    AppCompatImageView shareOnInsta;
    @BindView(R.id.shareOnWhatsApp)
    RelativeLayout shareOnWhatsApp;
    @BindView(R.id.announcement_layout)
    ConstraintLayout announcementLayout;
    @BindView(R.id.referralCodeAndShareGroup)
    public Group referralCodeAndShareGroup;
    @BindView(R.id.root)
    RelativeLayout rootLayout;
    @BindView(R.id.earningDetails)
    public RelativeLayout earningDetails;
    @BindView(R.id.referral_code_layout)
    ConstraintLayout referralCodeLayout;
    @BindView(R.id.inviteFriendsViaLayout)
    ConstraintLayout inviteFriendsViaLayout;
    @BindView(R.id.inviteMessageForGrow)
    AppCompatTextView inviteMessageForGrow;
    /**
     * Page size for contact requests, derived from the measured connection speed. The first page
     * always uses 20.
     */
    public int feedPerPage = 0;
    /**
     * Total contact pages reported by the server. The scroll listener stops requesting more only
     * when this equals -1.
     */
    private int totalPages = 0;
    /**
     * Set from the referral-code response. While it is empty, inviteAll refuses to send and
     * setReferralCodeUI attaches no copy handlers.
     */
    private String referralCode = "";
    /**
     * Holds only the most recent page returned by the server, not the accumulated list. The
     * keyboard listener checks its size to decide whether to show the invite-all button again.
     */
    private List<ReferralContactListModel> referralContactListModelList;
    InviteFriendsPeopleListAdapter adapter;
    private AppBarLayout.Behavior behavior;
    private String url;
    DefaultPreferences defaultPreferences;
    InputMethodManager inputManager;
    /**
     * Set to sendInvitation in initViews, which runs before fetchContactList in onCreate. It
     * therefore exists before setupAdapter hands it to the main adapter on the first page.
     */
    InviteParticularUserForReferral inviteParticularUserForReferral;
    /**
     * Created during field initialisation on the activity's thread, so runnables posted to it run
     * on the UI thread. Only updateAnnouncement is posted here, and onDestroy removes it.
     */
    private final Handler updateAnnouncementHandler = new Handler();
    private int diff = 0;  // The difference between the real content height and the displayed height of activity.
    private int visibleDecorViewHeight = 0;  // The displayed height of activity.
    /**
     * Magnitude of the last negative diff, recorded when the visible frame extends below the
     * display height.
     */
    private int previousDiff = 0;
    /**
     * Threshold in pixels. The visible window height must change by more than this between two
     * layouts to count as the keyboard opening or closing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;
    private List<String> searchList;
    /**
     * Passed as the pointer argument of every suggestion request. Nothing in this class changes it
     * from "0".
     */
    String pointer = "0";
    String currentPage = "0";
    /**
     * Invite text from the referral-code response. The default-mode share message is built on top
     * of it.
     */
    private String referralInviteMessage;
    /**
     * Code captured when redeem is tapped. The analytics events in the redeem callback therefore
     * report the submitted code even if the field changes in the meantime.
     */
    private String enteredRefCode;
    private boolean isInviteReferral = false;  // true when user click on invite for grow your follower
    private boolean isInviteLiveShow = false; // true when user invites friends to a live show
    private final int nextPointer = 0;
    /**
     * Id of the leaderboard tab named "Top Referrers". It is empty until fetchTabID finds that
     * tab, and it is sent as TAB_ID to the leaderboard screen.
     */
    private String tabid = "";
    private String shareYourReferralCode = "";
    /**
     * Text used by the copy-code handlers. forSharingReferralCodeOnly appends to it without
     * resetting it first.
     */
    private String messageToShareNew = "";
    /**
     * Link placed into share messages. In live-show mode it starts as the long event URL. When
     * sharableLink's request completes, it is replaced by the short link on success or by a
     * fallback link on failure.
     */
    private String sharableUrl;
    private boolean isShowInviteAll = false; // if true set visibility of invite button other wise gone;
    private boolean doNotShowShareWhatsAppBigFirstTime = true; // if not send or found or already sent invitation
    /**
     * Live event id. It is sent with an invite-all request only for the live-show type.
     */
    private String eventId;
    private BookingAndRevenueDetailModel.BookingAndRevenueDetailResult bookingAndRevenueDetailResult = null;
    private String showName;
    private String showStartDateAndTime;
    private String inviteLiveShowImage;
    /**
     * Ticker text. It stays empty until the broadcast response supplies at least five rewards.
     */
    private String broadcastMsg1 = "";
    private final String broadcastMsg2 = "";
    private String message;
    /**
     * Main share text for the Facebook, Instagram-style, More, WhatsApp and Telegram actions.
     * initSharingMessage builds it when the referral-code response arrives, and live-show shares
     * rebuild it before sending.
     */
    private String messageToShare = "";
    /**
     * Analytics screen name used by trackScreen, by the button events and by the tracking
     * parameters of the share link.
     */
    private String screenName = "Invite Earn Screen";
    /**
     * False while the search box is open. The keyboard listener calls
     * disableScrollOfCollapsingToolBar only in that state, so the keyboard for the referral-code
     * field leaves the toolbar alone.
     */
    private boolean isClickAppliedCode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_activity);
        // Views must be bound before anything below touches them, including the click listeners
        // set next.
        ButterKnife.bind(this);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Must exist before fetchTabID and getIntentData, which read preferences immediately.
        defaultPreferences = new DefaultPreferences(this);
        // These requests complete asynchronously, and their callbacks fill the views whenever they
        // return.
        fetchTotalEarningFromReferAPI();
        fetchTabID();
        // Must run before the mode branch below, because it sets isInviteReferral and
        // isInviteLiveShow.
        getIntentData();
        faceBookImg.setOnClickListener(view -> {
            CleverTapUtils.buttonClickContentShare("Invite Earn Screen", "Share_Invite", "Facebook", "", "", "", "", "", "", "" );
            shareOnFacebook();
        });
        telegramImg.setOnClickListener(view -> {
            CleverTapUtils.buttonClickContentShare("Invite Earn Screen", "Share_Invite", "Telegram", "", "", "", "", "", "", "" );
            shareOnTelegram();
        });
        shareImg.setOnClickListener(view -> {
            CleverTapUtils.buttonClickContentShare("Invite Earn Screen", "Share_Invite", "More", "", "", "", "", "", "", "" );
            shareMoreNew();
        });
        // The View All button and the podium both open the leaderboard on the referrers tab. tabid
        // may still be empty if the tab list has not returned yet.
        ViewAllButton.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("Invite Earn Screen", "ViewAll_IE_LB");
            Intent questionPage = new Intent(ReferralActivity.this, LeaderboardActivity.class);
            questionPage.putExtra("action", "leaderbord");
            questionPage.putExtra("TAB_ID", tabid);
            startActivity(questionPage);
        });
        leaderboardupto_3_.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("Invite Earn Screen", "Profile_IE_LB");
            Intent questionPage = new Intent(ReferralActivity.this, LeaderboardActivity.class);
            questionPage.putExtra("action", "leaderbord");
            questionPage.putExtra("TAB_ID", tabid);
            startActivity(questionPage);
        });
        CleverTapUtils.screenVisited(screenName);
        // Grow-followers mode hides the code-entry and earnings areas. Live-show mode also hides
        // the invite-via row and the share group. The default referral mode sets up the code row
        // instead.
        if (isInviteReferral) {
            referralCodeLayout.setVisibility(View.GONE);
            inviteMessageForGrow.setVisibility(View.VISIBLE);
            refUser.setVisibility(View.INVISIBLE);
            refContact.setVisibility(View.INVISIBLE);
            inviteMessageForGrow.setText("Invite friends to follow you");
            titleLabel.setText("Grow your Followers");
            earningDetails.setVisibility(View.GONE);
            referralCodeIcon.setImageResource(R.drawable.ic_popular_red);
        } else if (isInviteLiveShow) {
            // Changed only after getIntentData has already built the share link's tracking
            // parameters with the default name. Analytics events and trackScreen after this point
            // use the live-show name.
            screenName = "Live Show Invite Screen";
            titleLabel.setText(getString(R.string.invite_friends_to_your_show));
            referralCodeLayout.setVisibility(View.GONE);
            earningDetails.setVisibility(View.GONE);
            inviteFriendsViaLayout.setVisibility(View.GONE);
            referralCodeAndShareGroup.setVisibility(View.GONE);
            refUser.setVisibility(View.INVISIBLE);
            refContact.setVisibility(View.INVISIBLE);
            inviteMessageForGrow.setVisibility(View.VISIBLE);
            inviteMessageForGrow.setText("Invite friends to your Show");
            referralCodeIcon.setImageResource(R.drawable.ic_popular_red);
        } else {
            // referralCode is still empty here, so this only stores the label text. The
            // referral-code response calls it again once a code is known.
            setReferralCodeUI();
        }
        // Registers the layout listener that detects the soft keyboard by changes in window
        // height.
        keyboardEvents();
        fetchReferralCode();
        initViews();
        fetchContactList();
        uploadReceiver();
        fetchMaxEarning();
        // A value of 0 starts the loading animation. The contact-list response stops it.
        showLoadingAnimation(0);
        if (!isInviteReferral && !isInviteLiveShow) {
            // broadcastMsg1 is still empty at this point, so this clears the ticker. The broadcast
            // response fills it later through updateAnnouncement.
            setHandlerForAnnouncement();
        } else {
            announcementLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Converts newlines to <br> and renders the result with Html.fromHtml, which keeps line breaks
     * while turning HTML entities into characters. It then hands the screen's image to
     * ShareIntent.downloadTheFile together with that text.
     */
    private void shareMoreNew() {
        ShareIntent dd = new ShareIntent(ReferralActivity.this, "", Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString());
        dd.downloadTheFile(imageAccordingToScreen());
    }

    /**
     * Requests the leaderboard tab list. For each tab named "Top Referrers", it stores that tab's
     * id and loads the tab's top entries. The loop does not stop at the first match, so a repeated
     * name triggers another load with the later id.
     */
    private void fetchTabID() {
        Config config = new Config();
        final String getLeaderBoardUrl = config.getLeaderBoardIcons(defaultPreferences.getValueString("cid"), "tabs");

        new VelrariaStarsRepository().getLeaderBoardTabResponseApi(this, getLeaderBoardUrl, defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), response -> {
            if (response != null && response.success) {
                List<LeaderBoardTabsMetaData> result = response.result;
                if (result != null && result.size() > 0) {
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).getLB_TAB_NAME().equals("Top Referrers")) {
                            tabid = result.get(i).getLB_TAB_ID();

                            fetchResponseLeaderBoardDetails();
                        }
                    }
                }
            }
        });
    }

    private void fetchResponseLeaderBoardDetails() {
        // The URL carries the user id preference, a token preference and the tab id found by
        // fetchTabID.
        url = Config.NEETFAST_V1 + "leaderboard.php?cid=" + defaultPreferences.getValueString("cid") + "&" + defaultPreferences.getValueString("xtoken") + "&lbTabId=" + tabid;
        PeopleDataRepository.getPeopleListWithLangId(this, url, defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), response -> {
            // Fills up to three podium slots. Slot n is shown only when the result has a non-null
            // entry at index n-1; otherwise its picture, name, rank, count and earnings are
            // hidden. For example, two entries fill slots one and two and hide slot three. A null
            // response or null result leaves the podium as laid out.
            if (response != null) {
                if (response.result != null) {
                    if (response.result.size() > 0 && response.result.get(0) != null) {
                        new FrescoImageLoader(ReferralActivity.this).LoadImageWithResize(ivPulseImage_1, Uri.parse(response.result.get(0).getPHOTO()), Uri.parse(response.result.get(0).getPHOTO()), true, false);
                        username_1.setText(response.result.get(0).getFIRSTNAME());
                        referral_count_first.setText("Referrals " + response.result.get(0).getTOTAL_REFERRERS());
                        username_1_earning.setText("Earned ₹" + GeneralUtils.formatDecimalNumber(response.result.get(0).getTOTAL_REFERRAL_AMOUNT()));
                    } else {
                        ivPulseImage_1.setVisibility(View.GONE);
                        username_1.setVisibility(View.GONE);
                        username_1_earning.setVisibility(View.GONE);
                        rank1.setVisibility(View.GONE);
                        referral_count_first.setVisibility(View.GONE);
                    }

                    if (response.result.size() > 1 && response.result.get(1) != null) {
                        new FrescoImageLoader(ReferralActivity.this).LoadImageWithResize(ivPulseImage__2, Uri.parse(response.result.get(1).getPHOTO()), Uri.parse(response.result.get(1).getPHOTO()), true, false);
                        username_2.setText(response.result.get(1).getFIRSTNAME());
                        referral_count_second.setText("Referrals " + response.result.get(1).getTOTAL_REFERRERS());
                        username_2_earning.setText("Earned ₹" + GeneralUtils.formatDecimalNumber(response.result.get(1).getTOTAL_REFERRAL_AMOUNT()));
                        Log.d("djsdsddd", "fetchResponseLeaderBoardDetails: " + response.result.get(1).getTOTAL_REFERRAL_AMOUNT());
                    } else {
                        ivPulseImage__2.setVisibility(View.GONE);
                        username_2.setVisibility(View.GONE);
                        username_2_earning.setVisibility(View.GONE);
                        rank2.setVisibility(View.GONE);
                        referral_count_second.setVisibility(View.GONE);
                    }

                    if (response.result.size() > 2 && response.result.get(2) != null) {
                        new FrescoImageLoader(ReferralActivity.this).LoadImageWithResize(ivPulseImage_3, Uri.parse(response.result.get(2).getPHOTO()), Uri.parse(response.result.get(2).getPHOTO()), true, false);
                        username_3.setText(response.result.get(2).getFIRSTNAME());
                        referral_count_third.setText("Referrals " + response.result.get(2).getTOTAL_REFERRERS());
                        username_3_earning.setText("Earned ₹" + GeneralUtils.formatDecimalNumber(response.result.get(2).getTOTAL_REFERRAL_AMOUNT()));
                    } else {
                        ivPulseImage_3.setVisibility(View.GONE);
                        username_3.setVisibility(View.GONE);
                        username_3_earning.setVisibility(View.GONE);
                        rank3.setVisibility(View.GONE);
                        referral_count_third.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    /**
     * The answer arrives in the BroadcastMessageforMaxEarningResponse overload of onResponse.
     */
    private void fetchMaxEarning() {
        ReferralOfferRepository.getBroadcastMsgForMaxEarning(this, "earningBroadMessage", this);
    }

    private void setHandlerForAnnouncement() {
        announcementText.setText(broadcastMsg1);
    }

    /**
     * Turns the announcement into an endlessly repeating marquee. A marquee needs a single line, a
     * selected view to scroll, and a repeat limit of -1 for no end. It reads broadcastMsg1 when it
     * runs, so it shows the text set just before it was posted.
     */
    private final Runnable updateAnnouncement = new Runnable() {
        @Override
        public void run() {
            String msg = broadcastMsg1;
            announcementText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            announcementText.setSingleLine(true);
            announcementText.setSelected(true);
            announcementText.setMarqueeRepeatLimit(-1);
            announcementText.setText(msg);
        }
    };


    /**
     * Fills the earnings header with the joined count, up to three joined-friend avatars and the
     * total earned.
     */
    private void fetchTotalEarningFromReferAPI() {
        ReferralOfferRepository.getTotalEarningFromRefer(this, response -> {
            if (response != null) {
                if (response.getResult() != null) {
                    TotalEarningFromReferResponse.TotalEarningFromReferResult data = response.getResult();
                    userJoinedText.setText("+" + data.getFRIEND_JOINED() + " Friends Joined");
                    totalUserJoined = data.getFRIEND_JOINED();
                    // FRIEND_JOINED must be a non-null integer string: requireNonNull throws on
                    // null, and parseInt throws on anything non-numeric. The earnings block is
                    // shown only when the count is above zero.
                    if (Integer.parseInt(Objects.requireNonNull(data.getFRIEND_JOINED())) > 0) {
                        earningDetails.setVisibility(View.VISIBLE);
                    } else {
                        earningDetails.setVisibility(View.GONE);
                    }
                    // Shows at most three avatars: with five friends count stays 3, and with two
                    // it becomes 2. Each call appends views without clearing friendJoinedLayout
                    // first.
                    int count = 3;
                    if (data.getFRIEND_JOINED_LIST().size() < 3) {
                        count = data.getFRIEND_JOINED_LIST().size();
                    }
                    for (int i = 0; i < count; i++) {
                        @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.refer_earn_layout, null);
                        SimpleDraweeView view = v.findViewById(R.id.userJoinedImg_1);
                        new FrescoImageLoader(ReferralActivity.this).LoadImageWithResize(view, Uri.parse(data.getFRIEND_JOINED_LIST().get(i).getPHOTO()), Uri.parse(data.getFRIEND_JOINED_LIST().get(i).getPHOTO()), true, false);
                        friendJoinedLayout.addView(v);
                    }

                    // A missing, empty or literal "null" total displays 0.00 and leaves
                    // totalEarning unset. The analytics calls on the earnings views then pass
                    // null.
                    if (data.getTOTAL_EARNING() != null && !data.getTOTAL_EARNING().equals("null") && !data.getTOTAL_EARNING().equals("")) {
                        moneyEarned.setText(Html.fromHtml("&#x20B9;") + " " + data.getTOTAL_EARNING());
                        totalEarning = data.getTOTAL_EARNING();
                    } else {
                        moneyEarned.setText(Html.fromHtml("&#x20B9;") + " " + "0.00");
                    }
                }
            }
        });
    }


    /**
     * The result arrives in the ShareContactOnVelrariaResponse overload of onResponse.
     */
    private void setAdapterFriendFromContacts() {
        ReferralOfferRepository.getSharedContactOnVelraria(this, "frndContactSync", this);

    }

    /**
     * Reads the mode from the intent. Grow-followers mode starts a short-link request for the
     * profile link stored in preferences. Live-show mode is turned on only when one of the two
     * event parcels is present, and live_event_data is preferred over EVENT. If the flag is
     * present but neither parcel is, the screen stays in the default referral mode.
     */
    private void getIntentData() {
        if (getIntent().hasExtra("is_invite_referral")) {
            isInviteReferral = getIntent().getBooleanExtra("is_invite_referral", false);
            sharableLink(defaultPreferences.getValueString("WITHOUT_DYNAMIC_PROFILE_LINK"));
        }
        if (getIntent().hasExtra("is_invite_live_show")) {
            feedEventData = getIntent().getParcelableExtra("live_event_data");
            bookingAndRevenueDetailResult = getIntent().getParcelableExtra("EVENT");
            if (feedEventData != null) {
                eventId = feedEventData.getLIVE_EVENT_ID();
                // Starting with the long event URL gives shares a link before the short-link
                // request below completes.
                sharableUrl = feedEventData.getEVENT_URL();
                GeneralUtils.getUtmUrlLinkWhatsapp(feedEventData.getEVENT_URL(), "Social", "Live_Show_Invite");
                sharableLink(feedEventData.getEVENT_URL());
                isInviteLiveShow = getIntent().getBooleanExtra("is_invite_live_show", false);
                showName = feedEventData.getEVENT_TITLE();
                inviteLiveShowImage = feedEventData.getEVENT_THUMBNAIL();
                // Formats the start time for the share text as weekday, month and day, then the
                // 12-hour time with AM/PM after a vertical bar.
                showStartDateAndTime = DateTimeUtils.formatWithPattern(feedEventData.getEVENT_START_DATETIME(), "EEEE MMMM dd | hh:mm a");
            } else if (bookingAndRevenueDetailResult != null) {
                eventId = bookingAndRevenueDetailResult.getLIVE_EVENT_ID();
                sharableUrl = bookingAndRevenueDetailResult.getEVENT_URL();
                GeneralUtils.getUtmUrlLinkWhatsapp(bookingAndRevenueDetailResult.getEVENT_URL(), "Social", "Live_Show_Invite");
                sharableLink(bookingAndRevenueDetailResult.getEVENT_URL());
                isInviteLiveShow = getIntent().getBooleanExtra("is_invite_live_show", false);
                showName = bookingAndRevenueDetailResult.getEVENT_TITLE();
                inviteLiveShowImage = bookingAndRevenueDetailResult.getEVENT_THUMBNAIL();
                showStartDateAndTime = DateTimeUtils.formatWithPattern(bookingAndRevenueDetailResult.getEVENT_START_DATETIME(), "EEEE MMMM dd | hh:mm a");
            }
        }
    }

    /**
     * The response, handled by the InviteAllStatusCopyReferralCodeResponse overload of onResponse,
     * supplies the referral code, invite text, poster and invite-all flag.
     */
    private void fetchReferralCode() {
        ReferralOfferRepository.inviteAllStatusAndCopyReferralCode(this, this);
    }

    /**
     * pagecount is increased before the connection check. If the measured speed yields no page
     * size, the increment and the loading flag are undone, so a later scroll retries the same
     * page. The first page always asks for 20 contacts, whatever the speed.
     */
    private void fetchContactList() {
        paginationProgressBar.setVisibility(View.VISIBLE);
        pagecount++;
        isloading = true;
        new ConnectionDetector(this, speed -> {
            feedPerPage = new Utils().generateResultPerPage(speed);
            if (feedPerPage > 0) {
                if (pagecount == 1) {
                    feedPerPage = 20;
                }
                ReferralOfferRepository.getAllContactList(this, "contactList", String.valueOf(pagecount), String.valueOf(feedPerPage), this);
            } else {
                pagecount--;
                isloading = false;
                paginationProgressBar.setVisibility(View.GONE);
            }
        }).checkConnection();

    }

    /**
     * Builds the main adapter on the page-one list. Later pages are appended to this adapter in
     * onResponse.
     */
    private void setupAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        contactList.setLayoutManager(layoutManager);
        adapter = new InviteFriendsPeopleListAdapter(referralContactListModelList, inviteParticularUserForReferral, this, isInviteLiveShow);
        contactList.setAdapter(adapter);
    }

    private void initViews() {
        // The adapter calls this with a phone number and country code when a contact's invite is
        // tapped.
        inviteParticularUserForReferral = this::sendInvitation;
        // Requests another page on any downward scroll while no request is running. Besides
        // isloading, the only stop condition is totalPages being -1; pagecount is not compared
        // with totalPages.
        contactList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && totalPages != -1 && !isloading) {
                    try {
                        fetchContactList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Hides code entry when a code has already been redeemed.
        hideUnhideReferralCodeLayout();
        CharSequence inviteText;
        // Default mode takes the button label from resources, and the other two modes use a fixed
        // label.
        if (!isInviteLiveShow && !isInviteReferral) {
            inviteText = getResources().getString(R.string.invite_all);
        } else {
            inviteText = "Invite All";
        }
        // Builds a two-line invite-all label: the title at 80% size, then below it the SMS note,
        // whose first 39 characters are at half size.
        SpannableString s = new SpannableString(inviteText);
        s.setSpan(new RelativeSizeSpan(0.8f), 0, inviteText.length(), 0);

        SpannableString textNew = new SpannableString("Velraria will invite your contacts by SMS");
        textNew.setSpan(new RelativeSizeSpan(0.5f), 0, 39, 0);
        CharSequence charSequence = TextUtils.concat(s, "\n", textNew);
        inviteAll.setText(charSequence);
        referralCodeEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reduces a pasted referral share link to its code. For a link ending in "/CODE/",
                // the first cut drops everything from the last slash, leaving ".../CODE", and the
                // second keeps what follows the new last slash, "CODE". Setting the text fires
                // this watcher again, but the new text no longer contains the link prefix, so it
                // does not loop.
                String url = s.toString();
                if (url.contains("https://share.example/referral/")) {
                    url = url.substring(0, url.lastIndexOf("/"));
                    url = url.substring(url.lastIndexOf("/") + 1);
                    referralCodeEdtTxt.setText(url);
                    referralCodeEdtTxt.setSelection(Objects.requireNonNull(referralCodeEdtTxt.getText()).length());
                }
            }
        });
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searching starts only once more than three characters are typed. One to three
                // characters change nothing, and an empty box hides the hints and restores the
                // paged adapter.
                if (s.length() > 3) {
                    FetchSearchSuggestions(s.toString());
                    searchContact(s.toString());
                } else if (s.length() == 0) {
                    searchHintRecyclerView.setVisibility(View.GONE);
                    if (contactList != null) {
                        if (adapter != null)
                            contactList.setAdapter(adapter);
                    }
                }
            }
        });
        info.setOnClickListener(view -> {
            if (isInviteLiveShow) {
                CleverTapUtils.buttonClickedNew(screenName, "Info");
            }
            String url = getString(R.string.invite_earn_url);
            GeneralUtils.chromeTabs(ReferralActivity.this, url);
        });
        // The keyboard's search action runs a search at any text length, unlike the text watcher,
        // and then hides the keyboard. getCurrentFocus must be non-null here, or requireNonNull
        // throws.
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CleverTapUtils.buttonClick("Invite Earn Screen", "Searched");

                searchContact(Objects.requireNonNull(searchEditText.getText()).toString());
                inputManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        // An empty listener still makes the bottom area clickable, so taps on it are consumed
        // rather than reaching views beneath.
        bottomLayout.setOnClickListener(view -> {

        });
        yourFriendJoined.setOnClickListener(view -> openYourJoinedFriendScreen());
        // A second watcher on the same field. A non-empty code styles the redeem button red with
        // white text; an empty one restores the outlined style.
        referralCodeEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (referralCodeEdtTxt.getText().length() > 0) {
                    redeemCode.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.red_button, null));
                    redeemCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
                } else {
                    redeemCode.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.round_corner_white_button_stroke, null));
                    redeemCode.setTextColor(ResourcesCompat.getColor(getResources(), R.color.black, null));
                }
            }
        });
        userJoined.setOnClickListener(view -> {
            CleverTapUtils.clickOnEarnedAndJoined("Invite Earn Screen", "Friendsjoined", userJoined.getText().toString());
            openYourJoinedFriendScreen();
        });
        userJoinedText.setOnClickListener(view -> {
            CleverTapUtils.clickOnEarnedAndJoined("Invite Earn Screen", "Friendsjoined", userJoined.getText().toString());
            openYourJoinedFriendScreen();
        });
        moneyEarned.setOnClickListener(view -> {
            CleverTapUtils.clickOnEarnedAndJoined("Invite Earn Screen", "EARNED", totalEarning);
            startActivity(new Intent(this, MyEarningsActivity.class));
        });
        moneyEarnedText.setOnClickListener(view -> {
            CleverTapUtils.clickOnEarnedAndJoined("Invite Earn Screen", "EARNED", totalEarning);
            startActivity(new Intent(this, MyEarningsActivity.class));
        });
        anim = AnimationUtils.loadAnimation(this, R.anim.fadein);
        anim.setDuration(600);
    }


    /**
     * Last non-empty total earning from the earnings response. It is null until then and is sent
     * with the earnings analytics events.
     */
    private String totalEarning;

    /**
     * Live-show mode rebuilds the message first so it uses the latest sharableUrl. Grow-followers
     * mode tries a watermarked profile image; when one is produced, it opens WhatsApp with the
     * plain-text message and that image, otherwise it uses the generic WhatsApp share. Default
     * mode shares the stored messageToShare.
     */
    private void shareOnWhatsApp() {
        if (isInviteLiveShow) {
            CleverTapUtils.buttonClick(screenName, "Share_Refferal_code");
            messageToShare = shareAccordingToScreens();
            ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
            shareIntent.shareOnWhatsapp();
        } else if (isInviteReferral) {
            CleverTapUtils.buttonClick("Invite Earn Screen", "Share_Refferal_code");
            Uri image = GeneralUtils.generateProfileWaterMarkNew(ReferralActivity.this, defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"));
            if (image != null) {
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
                shareIntent.openWhatsApp(Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString(), image);
            } else {
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
                shareIntent.shareOnWhatsapp();
            }
        } else {
            CleverTapUtils.buttonClick("Invite Earn Screen", "Share_Refferal_code");
            ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
            shareIntent.shareOnWhatsapp();
        }

    }

    /**
     * Uses the same branching as shareOnWhatsApp, with the fallback shares going through
     * shareOnTelegram_. In grow-followers mode, a generated watermark image is still sent through
     * openWhatsApp.
     */
    private void shareOnTelegram() {
        if (isInviteLiveShow) {
            CleverTapUtils.buttonClick(screenName, "Share_Refferal_code");
            messageToShare = shareAccordingToScreens();
            ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
            shareIntent.shareOnTelegram_();
        } else if (isInviteReferral) {
            CleverTapUtils.buttonClick("Invite Earn Screen", "Share_Refferal_code");
            Uri image = GeneralUtils.generateProfileWaterMarkNew(ReferralActivity.this, defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"));
            if (image != null) {
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
                shareIntent.openWhatsApp(Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString(), image);
            } else {
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
                shareIntent.shareOnTelegram_();
            }
        } else {
            CleverTapUtils.buttonClick("Invite Earn Screen", "Share_Refferal_code");
            ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), messageToShare.replaceAll("\n", "<br>"));
            shareIntent.shareOnTelegram_();
        }

    }
    /**
     * Must run after referralCode and referralInviteMessage are set, so that the default message
     * includes them.
     */
    private void initSharingMessage() {
        messageToShare = shareAccordingToScreens();
    }

    /**
     * Does nothing beyond setting the label text until referralCode is non-empty. The
     * referral-code response calls it again, which also re-arms both copy handlers.
     */
    private void setReferralCodeUI() {
        shareYourReferralCode = getResources().getString(R.string.your_referral_code)+": ";
        if (referralCode != null && !TextUtils.isEmpty(referralCode)) {
            refUser.setText(shareYourReferralCode);
            // Shows the code saved in preferences, which the referral-code response writes just
            // before calling here.
            refContact.setText(defaultPreferences.getValueString("REFERRAL_CODE"));
            // Each copy handler removes its own listener on first use, so further taps do nothing
            // until setReferralCodeUI runs again. The label switches to a copied notice for 800
            // ms, then reverts.
            refContact.setOnClickListener(view -> {
                view.setOnClickListener(null);
                CleverTapUtils.buttonClick("Invite Earn Screen", "Copy_Referral_code");
                CleverTapUtils.adjustCopyReferralCode("Invite Earn Screen");
                refContact.setText("Code Copied");
                messageToShareNew = forSharingReferralCodeOnly();
                messageToShareNew = Html.fromHtml(messageToShareNew.replaceAll("\n", "<br>")).toString();
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, "", Html.fromHtml(messageToShareNew.replaceAll("\n", "<br>")).toString());
                shareIntent.downloadTheFileNew(imageAccordingToScreen());

                new Handler().postDelayed(() -> {
                    refContact.setText(defaultPreferences.getValueString("REFERRAL_CODE"));
                }, 800);

            });
            copytextRelativeLayout.setOnClickListener(view -> {
                CleverTapUtils.buttonClick("Invite Earn Screen", "Copy_Referral_code");
                CleverTapUtils.adjustCopyReferralCode("Invite Earn Screen");
                // Keeps the original label so it can be restored after the 800 ms notice.
                final CharSequence copyLabel = copytext_.getText();
                copytext_.setText("Copied");
                view.setOnClickListener(null);
                messageToShareNew = forSharingReferralCodeOnly();
                messageToShareNew = Html.fromHtml(messageToShareNew.replaceAll("\n", "<br>")).toString();
                ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, "", Html.fromHtml(messageToShareNew.replaceAll("\n", "<br>")).toString());
                // This handler uses imageAccordingToScreenNew where the other uses
                // imageAccordingToScreen; both return the same image for each mode.
                shareIntent.downloadTheFileNew(imageAccordingToScreenNew());

                new Handler().postDelayed(() -> {
                    copytext_.setText(copyLabel);
                }, 800);
            });
        }
    }

    /**
     * Redeems the typed code unless GeneralUtils.checkAppCloning flags the device. An empty field
     * shows a prompt instead. Each rejection is logged as a Redeem_Click analytics event carrying
     * its message.
     */
    @OnClick(R.id.redeem_code)
    public void redeemCode() {
        enteredRefCode = referralCodeEdtTxt.getText().toString();
        if (!GeneralUtils.checkAppCloning(this)) {
            if (enteredRefCode.length() > 0) {
                ReferralOfferRepository.redeemReward(this, enteredRefCode, this);
            } else {
                Toast.makeText(ReferralActivity.this, getResources().getString(R.string.please_enter_referral_code), Toast.LENGTH_SHORT).show();
                trackReferralRedeemCodeEvent(getResources().getString(R.string.please_enter_referral_code), "code");
            }
        } else {
            Toast.makeText(ReferralActivity.this, "You are not using real device or your device is not allow to redeem code", Toast.LENGTH_SHORT).show();
            trackReferralRedeemCodeEvent("You are not using real device or your device is not allow to redeem code", "code");
        }
    }

    private void trackReferralRedeemCodeEvent(String errorMessage, String redeemItemType) {
        CleverTapUtils.trackReferralDynamic("Invite Earn Screen", "Redeem_Click", enteredRefCode, false, errorMessage, redeemItemType);
    }

    /**
     * Requires a referral code even in the follower and live-show modes. The request type follows
     * the mode, and only the live-show type sends the event id; the others send null.
     */
    @OnClick(R.id.invite_all)
    public void inviteAll() {
        String type = "";
        if (!referralCode.isEmpty()) {
            if (isInviteReferral) { // from grow your follower
                CleverTapUtils.buttonClick("Invite Earn Screen", "Invite_All");
                type = "FORGROWFOLLOWER";
            } else if (isInviteLiveShow) {
                CleverTapUtils.inviteOnIESScreen(screenName, "Invite_All", "event");
                type = "INVITEONLIVE";
            } else {
                CleverTapUtils.buttonClick("Invite Earn Screen", "Invite_All");
                type = "REFERRAL";
            }
            CleverTapUtils.adjustCustomEvent(null, "y2dy85");
            ReferralOfferRepository.inviteAll(this, referralCode, type, type.equalsIgnoreCase("INVITEONLIVE") ? eventId : null, this);
        } else {
            Toast.makeText(ReferralActivity.this, getResources().getString(R.string.disabled_already_sent_invitations), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.close)
    public void close() {
        finish();
    }

    /**
     * Handles one contact page. A non-empty page stops the spinner and takes the page numbers from
     * the server; page 1 builds the adapter, and later pages are appended. An empty or failed
     * first page switches to the contact-sync prompt. isloading is cleared on every path, so
     * scrolling can request again.
     */
    @Override
    public void onResponse(ReferralContactListResponse referralContactListResponse) {
        // Any value other than 0 stops the loading animation.
        showLoadingAnimation(8);
        if (referralContactListResponse != null && referralContactListResponse.getSuccess()) {
            referralContactListModelList = referralContactListResponse.getResult();

            if (referralContactListModelList.size() > 0) {
                paginationProgressBar.setVisibility(View.GONE);
                pagecount = GeneralUtils.parseWithDefault(referralContactListResponse.getCurrentPage(), 0);
                totalPages = GeneralUtils.parseWithDefault(referralContactListResponse.getTotalPages(), 0);
                if (pagecount == 1) {
                    setupAdapter();
                } else {
                    // Exceptions from appending, for example when no adapter has been built yet,
                    // are printed, and that page is dropped.
                    try {
                        adapter.addAll(referralContactListModelList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (pagecount == 1) {
                    showNoDataText();
                }
                paginationProgressBar.setVisibility(View.GONE);
            }
        } else {
            if (pagecount == 1) {
                showNoDataText();
            }
            paginationProgressBar.setVisibility(View.GONE);
        }
        isloading = false;
    }

    /**
     * Replaces the contact list with the sync prompt and requests the friends who already shared
     * contacts, to list under it.
     */
    private void showNoDataText() {
        setAdapterFriendFromContacts();
        contactList.setVisibility(View.GONE);
        inviteAll.setVisibility(View.GONE);
        askToSyncContacts.setVisibility(View.VISIBLE);
        frndListRecyclerView.setVisibility(View.VISIBLE);
        text4.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the referral-code response: poster image, invite-all visibility, invite text and
     * code. The share message is rebuilt right after the code is stored. The code and invite text
     * are saved to preferences only when the code is non-empty, which is also what enables the
     * copy UI.
     */
    @Override
    public void onResponse(InviteAllStatusCopyReferralCodeResponse inviteAllStatusCopyReferralCodeResponse) {
        if (inviteAllStatusCopyReferralCodeResponse != null && inviteAllStatusCopyReferralCodeResponse.getSuccess()) {
            ReferralCodeModel referralCodeModel = inviteAllStatusCopyReferralCodeResponse.getResult();
            if (referralCodeModel != null) {
                // A poster is loaded only when REFERRAL_IMAGE is non-empty, but which image is
                // shown depends on the mode: the live-show poster, a fixed grow-followers image or
                // the referral poster.
                if (referralCodeModel.getREFERRAL_IMAGE().length() > 0) {
                    if (isInviteReferral || isInviteLiveShow) {
                        if (isInviteLiveShow) {
                            showInviteFriendsAndEarnGif(Uri.parse(referralCodeModel.getLIVE_SHOW_INVITE_POSTER()));
                        } else if (isInviteReferral) {
                            showInviteFriendsAndEarnGif(Uri.parse("https://media.example/app/grow-your-followers-new.png"));
                        }
                    } else {
                        showInviteFriendsAndEarnGif(Uri.parse(referralCodeModel.getREFERRAL_POSTER()));
                    }
                }

                // An IS_INVITE_ALL of "1" shows the button and records that in isShowInviteAll.
                // The keyboard listener reads that flag when deciding whether to show the button
                // again after the keyboard closes.
                if (referralCodeModel.getIS_INVITE_ALL().equalsIgnoreCase("1")) {
                    isShowInviteAll = true;
                    inviteAll.setVisibility(View.VISIBLE);

                } else {
                    isShowInviteAll = false;
                    inviteAll.setVisibility(View.GONE);
                }

                doNotShowShareWhatsAppBigFirstTime = false;
                referralInviteMessage = referralCodeModel.getINVITE_DESC_COPY();
                referralCode = referralCodeModel.getREFERRAL_CODE();
                initSharingMessage();

                if (!referralCode.isEmpty()) {
                    defaultPreferences.SavePreferences("REFERRAL_CODE", referralCode);
                    defaultPreferences.SavePreferences("referral_message", referralInviteMessage);
                    setReferralCodeUI();
                }
            }
        }
    }

    /**
     * An IS_INVITE_SENT of "1" hides the button. The server message is toasted for any successful
     * response.
     */
    @Override
    public void inviteAllResponse(InviteAllResponse inviteAllResponse) {
        if (inviteAllResponse != null && inviteAllResponse.getSuccess()) {
            if (inviteAllResponse.getResult().getIS_INVITE_SENT().equals("1")) {
                inviteAll.setVisibility(View.GONE);
                doNotShowShareWhatsAppBigFirstTime = false;
            }
            GeneralUtils.toastMsg(ReferralActivity.this, inviteAllResponse.getMessage());
        }
    }

    /**
     * Logs success or failure according to IS_REDEEMED. It shows a reward dialog when referral
     * details are present and the activity is not finishing, then clears the field. The server
     * message is toasted for every non-null response, successful or not.
     */
    @Override
    public void onRedeemRewardResponse(RedeemRewardResponse redeemRewardResponse) {
        if (redeemRewardResponse != null) {
            if (redeemRewardResponse.getSuccess() && redeemRewardResponse.getResult() != null) {
                message = redeemRewardResponse.getMessage();
                if (redeemRewardResponse.getResult().getIS_REDEEMED().equals("1")) {
                    CleverTapUtils.trackReferralDynamic("Invite Earn Screen", "Referral_Redeemed_Successfully", enteredRefCode, false, redeemRewardResponse.getMessage(), "code");
                } else {
                    CleverTapUtils.trackReferralDynamic("Invite Earn Screen", "Referral_Redeemed_Failed", enteredRefCode, false, redeemRewardResponse.getMessage(), "code");
                }
                RewardRedeemed result = redeemRewardResponse.getResult();
                RewardDetailModel data = null;
                if (result != null) {
                    data = result.getREFERRAL_DETAILS();
                }
                if (data != null) {
                    final RewardDialog dialog = new RewardDialog(ReferralActivity.this, data, true);
                    if (!isFinishing() && !dialog.isShowing())
                        dialog.show();
                }
                referralCodeEdtTxt.setText("");
            } else {
                CleverTapUtils.trackReferralDynamic("Invite Earn Screen", "Referral_Redeemed_Failed", enteredRefCode, false, redeemRewardResponse.getMessage(), "code");
            }
            Toast.makeText(this, redeemRewardResponse.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only ever hides the layout, so once REFERRAL_REDEEMED is "1" the code entry stays hidden. It
     * is called from initViews and onResume, so a redeem completed elsewhere takes effect when the
     * user returns.
     */
    private void hideUnhideReferralCodeLayout() {
        if (defaultPreferences.getValueString("REFERRAL_REDEEMED").equals("1")) {
            referralCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the prompt and starts the animation before asking for READ_CONTACTS. fetchContacts
     * stops the animation when it is done.
     */
    @OnClick(R.id.buttonContinueButton)
    public void onClickContinueButton(View view) {
        CleverTapUtils.buttonClick("Invite Earn Screen", "findfriendssync_continue");
        askToSyncContacts.setVisibility(View.GONE);
        showLoadingAnimation(0);
        checkContactPermission();
    }

    /**
     * On grant it reads the phone's contacts, and on denial it opens the settings dialog. When a
     * rationale is due, the request simply continues without showing one.
     */
    public void checkContactPermission() {
        Dexter.withContext(this).withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // permission is granted
                CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Allow");
                fetchContacts();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                CleverTapUtils.buttonClick("Contact Sync Screen", "Permission Deny");
                GeneralUtils.showSettingsDialog(ReferralActivity.this);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Observes background uploads through a gotev RequestObserver bound to this activity's
     * lifecycle. Only uploads whose id contains "contacts_" change the screen, while an error from
     * any upload shows the sync-failure toast.
     */
    private void uploadReceiver() {
        new RequestObserver(ReferralActivity.this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(Context context, UploadInfo uploadInfo) {
                if (uploadInfo.getUploadId().contains("contacts_")) {
                    showLoadingAnimation(0);
                    askToSyncContacts.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Context context, UploadInfo uploadInfo, Throwable exception) {
                Toast.makeText(ReferralActivity.this, "Contact Sync is failed", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCompleted(Context context, UploadInfo uploadInfo) {

            }

            @Override
            public void onSuccess(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                // On a successful contact upload, the animation plays and a cancel is scheduled
                // two seconds later. The paging counters are reset to 0, so the next
                // fetchContactList call requests page 1.
                if (uploadInfo.getUploadId().contains("contacts_")) {
                    CleverTapUtils.profileStepComplete("Referral Screen", "Contact Sync");
                    showLoadingAnimation(0);
                    new Handler().postDelayed(() -> showLoadingAnimation(8), 2000);
                    pagecount = 0;
                    totalPages = 0;
                    showLoadingAnimation(0);
                }
            }

            @Override
            public void onCompletedWhileNotObserving() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FullScreenVideoViewHolder.setInVideoViewHolder(true);
        CommonExtensionsKt.trackScreen(screenName);
        // Re-checks the redeemed flag each time the screen comes back into view.
        hideUnhideReferralCodeLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateAnnouncementHandler != null) {
            updateAnnouncementHandler.removeCallbacks(updateAnnouncement);
        }

    }

    /**
     * A value of 0 plays the loading animation. Any other value, 8 in the callers here, cancels
     * it.
     */
    public void showLoadingAnimation(int check) {
        if (check == 0) {
            lottieAnimationView.playAnimation();
        } else {
            lottieAnimationView.cancelAnimation();
        }
    }

    @OnClick(R.id.learn_more_)
    public void learnMore(View view) {
        LearnMoreContactSyncDialog learnMoreContactSyncDialog = new LearnMoreContactSyncDialog(ReferralActivity.this);
        learnMoreContactSyncDialog.show();
    }

    public void fetchContacts() {
        // The callback stops the animation and shows the no-contacts text only when no contacts
        // were found.
        GeneralUtils.getContactsFromPhone(this, isNoContactFound -> {
            // stop the loading animation once fetching contacts is done
            showLoadingAnimation(8);
            if (isNoContactFound) {
                noContactFound.setVisibility(View.VISIBLE);
            } else {
                noContactFound.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A value of 0 collapses the search bar back to the title. Any other value opens it, shows the
     * keyboard and focuses the box.
     */
    public void showHideSearchComponent(int isSearching) {
        if (isSearching == 0) {
            searchBorderView.setVisibility(View.GONE);
            closeSearchButton.setVisibility(View.GONE);
            searchEditText.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
            titleLabel.setVisibility(View.VISIBLE);
        } else {
            searchBorderView.setVisibility(View.VISIBLE);
            closeSearchButton.setVisibility(View.VISIBLE);
            searchEditText.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
            KeyboardUtil.showKeyboardWithCallback(searchEditText, null);
            searchEditText.requestFocus();
            titleLabel.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.searchButton)
    public void onClickSearchButton(View view) {
        // Opens search only when the button is visible, and marks search as open for the keyboard
        // listener.
        if (view.getVisibility() == View.VISIBLE) {
            CleverTapUtils.buttonClick("Invite Earn Screen", "SEARCH");
            showHideSearchComponent(8);
            isClickAppliedCode = false;
        }
    }

    @OnClick(R.id.closeSearchButton)
    public void onClickClearSearch(View view) {
        // The first tap with text in the box clears it and restores the paged adapter while
        // leaving search open; a tap with an empty box closes search. The toolbar is expanded
        // either way. getCurrentFocus must be non-null, or requireNonNull throws.
        isClickAppliedCode = true;
        inputManager.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        appBarLayout.setExpanded(true, true);

        // clearing the search box
        if (searchEditText.getText().toString().length() > 0) {
            searchEditText.setText("");
            enableScrollOfCollapsingToolBar();
            contactList.setAdapter(adapter);
        } else {
            showHideSearchComponent(0);
        }
    }

    /**
     * Detects the soft keyboard by comparing the visible window height across layouts. For
     * example, a height falling from 2000 to 1200 px exceeds the 150 px threshold, so it counts as
     * opening and hides invite-all; rising back by more than 150 px counts as closing. On the
     * first layout the stored height is 0, so any visible height above 150 px takes the closing
     * branch.
     */
    public void keyboardEvents() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private int lastVisibleDecorViewHeight;
            private final Rect windowVisibleDisplayFrame = new Rect();

            @Override
            public void onGlobalLayout() {

                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // Negative when the visible frame extends past the display height. Its magnitude
                // is then kept in previousDiff.
                diff = decorView.getResources().getDisplayMetrics().heightPixels - windowVisibleDisplayFrame.bottom;
                if (diff < 0) {
                    previousDiff = -diff;
                }


                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {


                    int currentKeyboardHeight = decorView.getHeight() - windowVisibleDisplayFrame.bottom;

                    CoordinatorLayout.LayoutParams params_new = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, decorView.getHeight() - currentKeyboardHeight);
                    params_new.setMargins(0, UnitConverter.dpToPx(getResources().getDimension(R.dimen._40sdp)), 0, diff + previousDiff);

                    if (!isClickAppliedCode)
                        disableScrollOfCollapsingToolBar();
                    inviteAll.setVisibility(View.GONE);
                } else if (lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                    enableScrollOfCollapsingToolBar();
                    // On closing, invite-all reappears only if the server allowed it and the
                    // latest contact page is non-empty.
                    if (isShowInviteAll && referralContactListModelList != null && referralContactListModelList.size() > 0) {
                        inviteAll.setVisibility(View.VISIBLE);

                    } else if (!isInviteReferral && !isInviteLiveShow && !doNotShowShareWhatsAppBigFirstTime && referralContactListModelList != null && referralContactListModelList.size() > 0) {

                    }
                }

                // Saved so the next layout is compared against this one.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });


    }

    /**
     * The hint list is rebuilt only when the response has results, so an empty answer leaves the
     * previous hints on screen.
     */
    private void FetchSearchSuggestions(String query) {
        if (query.length() > 0) {
            SearchSuggestionRepository.getCaptionSearchSuggestion(this, pointer, query, new SearchSuggestionRepository.searchRepoCallback() {
                @Override
                public void getSearchResponse(SearchSuggestionResponse suggestionResponse) {
                    if (suggestionResponse != null && suggestionResponse.isSuccess()) {
                        currentPage = suggestionResponse.getCurrentPage();
                        String totalPage = suggestionResponse.getTotalPages();
                        searchList = suggestionResponse.getResult();
                        // currentPage is raised to the total page count when it is lower.
                        if (GeneralUtils.parseWithDefault(currentPage, 0) < GeneralUtils.parseWithDefault(totalPage, 0)) {
                            currentPage = totalPage;
                        }
                        if (searchList.size() > 0)
                            setUpSearchListAdapter(searchList);

                    }
                }
            });
        }
    }

    /**
     * A null list becomes an empty one. Choosing a hint hides the list and the keyboard, then runs
     * a contact search for that text.
     */
    private void setUpSearchListAdapter(List<String> list) {
        List<String> searchHintList;
        if (list == null)
            searchHintList = new ArrayList<>();
        else
            searchHintList = list;
        searchHintAdapter = new SearchHintAdapter(this, searchHintList, new showHashtagHintList() {
            @Override
            public void getSelectedItem(String item, boolean isDefaultDataLoaded) {
                searchHintRecyclerView.setVisibility(View.GONE);
                enableScrollOfCollapsingToolBar();
                KeyboardUtil.hideKeyboard(ReferralActivity.this);
                searchContact(item);
            }

            @Override
            public void showList(boolean showList) {
            }
        });
        searchHintRecyclerView.setAdapter(searchHintAdapter);
        searchHintRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Formats the number with its country code; a null or empty result shows an invalid-number
     * toast. The message is the current mode's share text as plain text. It goes through WhatsApp
     * when either WhatsApp or WhatsApp Business is installed, otherwise by SMS. In default mode,
     * building the message also overwrites messageToShare.
     */
    public void sendInvitation(String mobileNumber, String countryCode) {
        //get the phone number
        String phoneNumber = GeneralUtils.formatPhone(this, mobileNumber, countryCode);
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            //get the sharing message
            String msg = Html.fromHtml(shareAccordingToScreens().replaceAll("\n", "<br>")).toString();
            //check if whatsapp is available
            if (Utils.appInstalledOrNot("com.whatsapp") || Utils.appInstalledOrNot("com.whatsapp.w4b")) {
                ShareIntent sw = new ShareIntent(this);
                sw.openWhatsAppIfAvailable(phoneNumber, msg);
            } else {
                //whatsapp is not available, switch to SMS
                ShareIntent sw = new ShareIntent(this);
                sw.openSMS(phoneNumber, msg);
            }
        } else {
            GeneralUtils.toastMsg(ReferralActivity.this, getResources().getString(R.string.mobile_number_is_invalid));
        }

    }

    @Override
    public Intent getParentActivityIntent() {
        return super.getParentActivityIntent();
    }


    /**
     * Requests a single page of up to 50 matches and shows them in a new adapter whose invites
     * also go to sendInvitation. The paged adapter stays in its field, so clearing the search can
     * restore it. An empty or failed result leaves the current list unchanged.
     */
    public void searchContact(String searchKeyword) {
        ReferralOfferRepository.getSearchContactList(ReferralActivity.this, searchKeyword, "1", "50", new ReferralOfferRepository.referralInviteAllContactListAPICallback() {
            @Override
            public void onResponse(ReferralContactListResponse allContactListResponse) {
                if (allContactListResponse != null && allContactListResponse.getSuccess()) {
                    List<ReferralContactListModel> list = allContactListResponse.getResult();
                    if (list != null && list.size() > 0) {
                        final InviteParticularUserForReferral inviteParticularUserForToShow = new InviteParticularUserForReferral() {
                            @Override
                            public void personSelected(String phone, String countryCode) {
                                sendInvitation(phone, countryCode);
                            }
                        };
                        InviteFriendsPeopleListAdapter searchAdapter = new InviteFriendsPeopleListAdapter(list, inviteParticularUserForToShow, ReferralActivity.this, isInviteLiveShow);
                        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ReferralActivity.this);
                        contactList.setLayoutManager(layoutManager);
                        contactList.setAdapter(searchAdapter);
                    }
                }
            }
        });
    }

    private void showInviteFriendsAndEarnGif(Uri imageUri) {
        new FrescoImageLoader(ReferralActivity.this).LoadImage(inviteFriendsBg, imageUri, imageUri, false, false);
    }

    @Override
    public void onSuccess(String shortLinkUrl) {
        sharableUrl = shortLinkUrl;
    }

    @Override
    public void onFailure(String message) {
        // A failed short-link request that reports to this activity shows a generic error toast.
        Toast.makeText(ReferralActivity.this, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows up to six friends who shared contacts, with a summary naming the first two. For
     * example, five entries give "A, B & 3" followed by the other-friends string, while one or two
     * entries name each friend. A failed or empty response shows the default text instead.
     */
    @Override
    public void onResponse(ShareContactOnVelrariaResponse shareContactOnVelrariaResponse) {
        if (shareContactOnVelrariaResponse != null && shareContactOnVelrariaResponse.getSuccess()) {
            if (shareContactOnVelrariaResponse.getResult() != null && !shareContactOnVelrariaResponse.getResult().isEmpty()) {
                List<ShareContactOnVelrariaMetaData> shareContactOnVelrariaMetaDataList_ = new ArrayList<>();
                // Copies only indexes 0 to 5, although the loop still walks the rest of the list.
                for (int i = 0; i < shareContactOnVelrariaResponse.getResult().size(); i++) {
                    if (i < 6) {
                        shareContactOnVelrariaMetaDataList_.add((shareContactOnVelrariaResponse.getResult().get(i)));
                    }
                }
                if (shareContactOnVelrariaMetaDataList_.size() == 1) {
                    setUpRecyclerview(shareContactOnVelrariaMetaDataList_);
                    text4.setText(shareContactOnVelrariaMetaDataList_.get(0).getFIRSTNAME() + " friend have added their contacts on Velraria.");
                } else if (shareContactOnVelrariaMetaDataList_.size() == 2) {
                    setUpRecyclerview(shareContactOnVelrariaMetaDataList_);
                    text4.setText(shareContactOnVelrariaMetaDataList_.get(0).getFIRSTNAME() + ", " + shareContactOnVelrariaMetaDataList_.get(1).getFIRSTNAME() + " friend have added their contacts on Velraria.");
                } else if (shareContactOnVelrariaMetaDataList_.size() > 2) {
                    setUpRecyclerview(shareContactOnVelrariaMetaDataList_);
                    text4.setText(shareContactOnVelrariaMetaDataList_.get(0).getFIRSTNAME() + ", " + shareContactOnVelrariaMetaDataList_.get(1).getFIRSTNAME() + " & " + (shareContactOnVelrariaMetaDataList_.size() - 2) + " " + getResources().getString(R.string.other_friends_have_added_their_contacts_to_velraria));
                } else {
                    frndListRecyclerView.setVisibility(View.GONE);
                    text4.setText(getString(R.string.people_added_contacts));
                }

            } else {
                showDefaultTextForNoContacts();
            }
        } else {
            showDefaultTextForNoContacts();
        }

    }

    /**
     * Lays the friends out horizontally in a fresh adapter on each call.
     */
    void setUpRecyclerview(List<ShareContactOnVelrariaMetaData> shareContactOnVelrariaMetaDataList) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        frndListRecyclerView.setLayoutManager(layoutManager);
        FriendsFromContactsAdapter adapter = new FriendsFromContactsAdapter(shareContactOnVelrariaMetaDataList);
        frndListRecyclerView.setAdapter(adapter);

    }

    private void showDefaultTextForNoContacts() {
        text4.setTextColor(getResources().getColor(R.color.mid_dark_green));
        text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._6ssp));
        frndListRecyclerView.setVisibility(View.GONE);
        text4.setText(getString(R.string.people_added_contacts));
    }

    public void disableScrollOfCollapsingToolBar() {
    }

    public void enableScrollOfCollapsingToolBar() {
    }

    /**
     * Passes the joined count, the displayed earnings text and the current share message to the
     * joined-friends screen.
     */
    private void openYourJoinedFriendScreen() {
        CleverTapUtils.buttonClick("Invite Earn Screen", "view");
        Intent intent = new Intent(this, YourFriendJoinedActivity.class);
        intent.putExtra("total_FriendS_Joined", totalUserJoined);
        intent.putExtra("total_Earned", moneyEarned.getText());
        intent.putExtra("sharing_message", messageToShare);
        startActivity(intent);
    }

    /**
     * Builds the share text for the current mode. The grow-followers and live-show templates embed
     * sharableUrl as it is at call time, and the live-show one also adds the show title in
     * asterisks and the formatted start time. The default template appends the referral code, a
     * join line and the referral URL from preferences, and it also stores the result in
     * messageToShare.
     */
    private String shareAccordingToScreens() {

        if (isInviteReferral) {
            return "Watch my Stories | देखिये मेरी कहानियाँ \nFollow me on Velraria\n\n" + sharableUrl
                    + "\n\n Velraria - बोलो दिल से 👇👇👇\n" + "8,000,000+ कहानियाँ, कवितायेँ, अनुभव, राय";
        } else if (isInviteLiveShow) {
            return "Watch my LIVE Show on Velraria\nBook your Tickets Today!\n\n*" + showName + "*\n\n" + showStartDateAndTime + "\n\n" + sharableUrl + "\n";
        } else {
            messageToShare = referralInviteMessage;
            messageToShare = messageToShare + "\n\n" + getResources().getString(R.string.use_my_referral_code) + " *" + referralCode + "*";
            messageToShare = messageToShare + "\n*Join & Get Cash Now* " + Html.fromHtml("&#128525;") + "\n";
            messageToShare = messageToShare + "\nJoin Now:\n" + Html.fromHtml("&#128073;") + " " + defaultPreferences.getValueString("REFERRAL_URL");
            return messageToShare;
        }
    }

    /**
     * Appends the code to the current messageToShareNew. Starting from an empty value, this yields
     * just the code.
     */
    private String forSharingReferralCodeOnly() {
        messageToShareNew = messageToShareNew + referralCode;
        return messageToShareNew;
    }

    /**
     * Runs only when both broadcast messages are non-empty; the ticker needs at least five rewards.
     */
    @Override
    public void onResponse(BroadcastMessageforMaxEarningResponse broadcastMessageforMaxEarningResponse) {

        if (broadcastMessageforMaxEarningResponse != null && broadcastMessageforMaxEarningResponse.getSuccess()) {
            BroadcastMessageforMaxEarningResponse.Result result = broadcastMessageforMaxEarningResponse.getResult();
            if (result != null) {
                if (result.getBroadcast_message1() != null && !result.getBroadcast_message1().isEmpty()
                        && result.getBroadcast_message2() != null && !result.getBroadcast_message2().isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    // The loop reads up to six EARNED_REWARD entries and stops early when the
                    // list is shorter. Appending " | " and then trimming two
                    // characters leaves each copy followed by a single space.
                    for (int i = 0; i < 6; i++) {
                        if (result.getEARNED_REWARD() != null && i < result.getEARNED_REWARD().size()) {
                            builder.append(result.getEARNED_REWARD().get(i).getCOPY());
                            builder.append(" | ");
                            builder.setLength(builder.length() - 2);
                        }
                    }
                    // The ticker joins the first five reward copies with "  | ", so copies A, B,
                    // C, D and E give "A  | B  | C  | D  | E", and a sixth is ignored. Any pending
                    // ticker update is removed before the new one is posted, so only the latest
                    // text is applied.
                    if (result.getEARNED_REWARD() != null && result.getEARNED_REWARD().size() >= 5) {

                        broadcastMsg1 = String.valueOf(result.getEARNED_REWARD().get(0).getCOPY() + "  | " + result.getEARNED_REWARD().get(1).getCOPY() + "  | " + result.getEARNED_REWARD().get(2).getCOPY() + "  | " + result.getEARNED_REWARD().get(3).getCOPY() + "  | " + result.getEARNED_REWARD().get(4).getCOPY());
                        if (updateAnnouncementHandler != null) {
                            updateAnnouncementHandler.removeCallbacks(updateAnnouncement);
                            updateAnnouncementHandler.removeCallbacksAndMessages(null);
                            updateAnnouncementHandler.post(updateAnnouncement);
                        }
                    }

                }

            }
        }
    }

    /**
     * Bound to both WhatsApp share views. Live-show mode logs an extra share event before the
     * common share logic runs.
     */
    @OnClick({R.id.shareOnWhatsApp, R.id.shareOnWhatsAppNew})
    void shareOnWhatsAppNew() {
        if (isInviteLiveShow) {
            CleverTapUtils.buttonClickContentShare("Invite Earn Screen", "Share_Refferal_code", "", "", "", "", "", "", "", "" );
        }
        shareOnWhatsApp();
    }

    /**
     * Opens the Facebook share dialog only if it can show link content. The link is the screen's
     * image URL, and the quote is the plain-text share message.
     */
    @OnClick(R.id.shareOnFacebook)
    void shareOnFacebook() {
        CleverTapUtils.buttonClickedNew(screenName, "FB");
        final ShareDialog shareDialog = new ShareDialog(this);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(imageAccordingToScreen()))
                            .setQuote(Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString())
                            .build()
                    , ShareDialog.Mode.AUTOMATIC);
        }
    }

    /**
     * Passes the screen image and the plain-text message to ShareIntent.shareOnInsta.
     */
    @OnClick(R.id.shareOnInsta)
    void shareOnInsta() {
        CleverTapUtils.buttonClickedNew(screenName, "IG");
        ShareIntent shareIntent = new ShareIntent(ReferralActivity.this, imageAccordingToScreen(), Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString());

        shareIntent.shareOnInsta();
    }

    /**
     * Does the same as shareMoreNew, but logs the tap under the current screen name.
     */
    @OnClick(R.id.shareMore)
    void shareMore() {
        CleverTapUtils.buttonClick(screenName, "MORE");
        ShareIntent dd = new ShareIntent(ReferralActivity.this, "", Html.fromHtml(messageToShare.replaceAll("\n", "<br>")).toString());
        dd.downloadTheFile(imageAccordingToScreen());

    }

    /**
     * Live-show mode returns the event thumbnail. Grow-followers mode returns a freshly generated
     * watermarked profile image when one is produced. Every other case falls back to a fixed
     * referral image.
     */
    private String imageAccordingToScreen() {
        if (isInviteLiveShow) {
            return inviteLiveShowImage;
        } else if (isInviteReferral) {
            Uri image = GeneralUtils.generateProfileWaterMarkNew(ReferralActivity.this, defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"));


            if (image != null) {
                return image.toString();
            }
        }
        return "https://media.example/app/referral-img-1.png";
    }

    /**
     * Chooses the image the same way imageAccordingToScreen does.
     */
    private String imageAccordingToScreenNew() {
        if (isInviteLiveShow) {
            return inviteLiveShowImage;
        } else if (isInviteReferral) {
            Uri image = GeneralUtils.generateProfileWaterMarkNew(ReferralActivity.this, defaultPreferences.getValueString("FIRSTNAME"), defaultPreferences.getValueString("PHOTO"));

            if (image != null) {
                return image.toString();
            }
        }
        return "https://media.example/app/referral-img-1.png";
    }

    /**
     * Adds tracking parameters to the link, tagged with the current screenName, and requests a
     * short dynamic link. Success stores the short link, and failure keeps a long link, so shares
     * always have one.
     */
    private void sharableLink(String defaultProfileLink) {
        String url = GeneralUtils.getUtmUrlLink(defaultProfileLink, "Referral_Invite", "Whatsapp", "", "", screenName);
        GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
            @Override
            public void onSuccess(String shortLinkUrl) {
                sharableUrl = shortLinkUrl;
            }

            @Override
            public void onFailure(String message) {
                // fall back to the plain link when there is no live event
                sharableUrl = feedEventData != null ? feedEventData.getEVENT_URL() : defaultProfileLink;
            }
        });

    }
}
