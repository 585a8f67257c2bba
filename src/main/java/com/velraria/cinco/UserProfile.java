/*
 * Shows a user's profile screen, either the viewer's own or someone else's, decided by comparing
 * the loaded user id with the stored one. onCreate binds the views and initViews starts the
 * profile request. getResponse copies the answer into fields and views, then posts checkUser,
 * setUpTabs and updateUI so they run after the callback with every field filled. Tab choices set
 * feedType, which setupViewPager turns into arguments for a fresh tiles fragment. Two longer
 * chains also live here: a paid private call and linking a YouTube channel.
 */
package com.velraria.cinco;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtelin.androidsdk.core.Attributes;
import com.facebook.CallbackManager;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelListResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.adapter.FollowSuggestionRecyclerViewAdapter;
import com.velraria.cinco.adapter.ProfileCompletionListRVAdapter;
import com.velraria.cinco.adapter.VirtualGiftTopUserListRVAdapter;
import com.velraria.cinco.app.ApiClient;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.InstaAuthDialog;
import com.velraria.cinco.dialog.ProfileOptionMenu;
import com.velraria.cinco.dialog.SendCallRequestDialog;
import com.velraria.cinco.dialog.SocialAppOpenDialog;
import com.velraria.cinco.dialog.StreakDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.extensions.DateTimeExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.ProfileCompleteListFragment;
import com.velraria.cinco.fragments.UserProfileFragment;
import com.velraria.cinco.fragments.UserProfileSquareTiles;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OnDialogCloseListener;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.RecentNewGiftCategory;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.GiftIconClickedListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.interfaces.VirtualGiftPurchaseSuccess;
import com.velraria.cinco.interfaces.VolleyStringResponse;
import com.velraria.cinco.localDraft.DraftedActivity;
import com.velraria.cinco.model.AddMoneyResponse;
import com.velraria.cinco.model.AvailabilityCheckStatusResponse;
import com.velraria.cinco.model.BadgeModel;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.EarningBadgeModel;
import com.velraria.cinco.model.OfferDetailModel;
import com.velraria.cinco.model.OfferListResponse;
import com.velraria.cinco.model.PeopleApiResponse;
import com.velraria.cinco.model.PeoplesMetaData;
import com.velraria.cinco.model.ProfileCompletionProgressModel;
import com.velraria.cinco.model.ProfileDetailsModel;
import com.velraria.cinco.model.StreakData;
import com.velraria.cinco.model.VirtualGiftResponse;
import com.velraria.cinco.model.VirtualGiftTopUserResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateCreatorConsumerCallingActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.PeopleDataRepository;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.StartEventVerificationRepo;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.PrivateCallStatus;
import com.velraria.cinco.utils.SendCallRequestDialogType;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.FollowButton;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import iknow.android.utils.NetworkUtil;
import iknow.android.utils.UnitConverter;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

/**
 * Implements several callback interfaces so repositories and dialogs can report straight back to
 * this screen. ProfileRepository answers arrive in getResponse, the dynamic link from
 * FetchDynamicLink in onSuccess and onFailure, and the offer list in onOfferListResponse. The
 * payment and payment-status callbacks have empty bodies here.
 */
public class UserProfile extends VelrariaBaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ProfileRepository.ProfileResponseModelCallback, FetchDynamicLink, ReferralOfferRepository.offerListResponseCallback, OnDialogCloseListener, PaymentResultWithDataListener, PaymentOptionsRepository.ValidatePaymentStatusApiResponseCallback {
    private static final String TAG = "UserProfile";
    /**
     * Request codes matched in onActivityResult. The first three drive the YouTube linking chain:
     * the account picker, the consent screen raised by an auth exception, and the Play Services
     * error dialog. Each of them re-enters resultsFromApi when it comes back with RESULT_OK.
     */
    public static final int REQUEST_ACCOUNT_PICKER = 1000;
    public static final int REQUEST_AUTHORIZATION = 1001;
    /**
     * Read-only YouTube scope handed to GoogleAccountCredential in onCreate. fetchChannelDetails
     * only lists the signed-in account's own channels, so no wider scope is requested.
     */
    private static final String[] SCOPES = {"https://www.googleapis.com/auth/youtube.readonly"};
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;
    /**
     * Request codes for profile completion steps. A RESULT_OK for any of these three hides the
     * completion card, sets isStepCompleted and refetches the profile through FetchDetails so the
     * percentage is recomputed from fresh server data.
     */
    public static final int REQUEST_ADD_MOBILE_NUMBER = 22331;
    public static final int REQUEST_SYNC_CONTANT_NUMBERS = 22332;
    public static final int REQUEST_PROFILE_PHOTO = 22333;
    /**
     * Built once in onCreate with exponential back-off. Its selected account name decides in
     * resultsFromApi whether the account picker is needed. storeYoutubeUserDetailsOnServer sets it
     * back to null when the server rejects the channel, so the next attempt asks for an account
     * again.
     */
    private GoogleAccountCredential mCredential;
    private FollowButton followButton;
    private CustomTextView settingsImageButton;
    TextView usernamedisplay;
    private TextView numbStoriesTextView, followersTextView, followingsTextView,viewsCount;
    private CustomTextView userWebsiteTextView;
    SimpleDraweeView pro_avatar;
    private ImageButton backButton;
    private ConstraintLayout followerLinearLayout;
    @BindView(R.id.topView)
    public LinearLayout liveShows;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.supporters)
    AppCompatTextView supporters;
    @BindView(R.id.supportersRightDivider)
    View supportersRightDivider;
    @BindView(R.id.sendGift)
    AppCompatImageView sendGift;
    @BindView(R.id.sendGiftTextView)
    TextView sendGiftTextView;
    @BindView(R.id.View3)
    View View3;
    @BindView(R.id.rewardCount)
    public AppCompatTextView rewardCount;
    @BindView(R.id.flameUserNameIcon)
    AppCompatImageView flameUserNameIcon;
    @BindView(R.id.add_bio_)
    public RelativeLayout add_bio_;
    @BindView(R.id.earnFromContent)
    RelativeLayout earnFromContent;
    @BindView(R.id.storyConstraint)
    ConstraintLayout storyConstraint;
    @BindView(R.id.red_circle_gif)
    SimpleDraweeView simpleDraweeViewRedCircle;
    @BindView(R.id.progressPercent)
    AppCompatTextView progressPercent;
    /**
     * Filled from the profile response only when IS_BADGES_ASSIGNED is "1". openBadgeDialog does
     * nothing while it is null or empty, so the badge tap is inert until a response with badges
     * has arrived.
     */
    List<BadgeModel> badgeModelList;
    @BindView(R.id.streakMessage)
    AppCompatTextView streakMessage;
    @BindView(R.id.streakLayout)
    ConstraintLayout streakLayout;
    @BindView(R.id.streakCount)
    AppCompatTextView streakCount;
    @BindView(R.id.flameIcon)
    AppCompatImageView flameIcon;
    @BindView(R.id.easy_flip_view)
    EasyFlipView easyFlipViewLove;
    @BindView(R.id.postcontent)
    public SocialTextView userDescription;
    /**
     * elapsedRealtime of the last accepted private-call tap. onPrivateVideoCallClick ignores taps
     * that come within 3000 ms of it, and only an accepted tap moves it forward.
     */
    private long timestampLastClick = 0;

    @BindView(R.id.badge)
    public SimpleDraweeView badge;
    @BindView(R.id.gold_member)
    SimpleDraweeView goldMember;
    @BindView(R.id.gift)
    CustomTextView gift;
    @BindView(R.id.viewAll)
    AppCompatImageView viewAll;
    @BindView(R.id.viewAllText)
    AppCompatTextView viewAllText;
    @BindView(R.id.viewAllDivider)
    View viewAllDivider;
    @BindView(R.id.viewDetails)
    CustomTextView viewDetails;
    @BindView(R.id.bio_icon)
    CustomTextView bioIcon;
    /**
     * Story and follower counts are kept as the server's strings. getResponse and updateUI both
     * run Long.parseLong on them, so each must hold only digits by then, or the screen throws a
     * NumberFormatException.
     */
    private String noStories;
    private String followers;
    @BindView(R.id.more_option)
    public CustomTextView shareButton;
    @BindView(R.id.openFailedUploads)
    public CustomTextView openFailedUploads;
    @BindView(R.id.invite_friends_customTextView)
    public CustomTextView inviteFriendsCustomTextView;
    @BindView(R.id.invite_rewards_layout)
    public LinearLayout inviteRewardsLayout;
    @BindView(R.id.myEarnings)
    public LinearLayout myEarnings;
    @BindView(R.id.aboutme_layout)
    public ConstraintLayout aboutMeLayout;
    @BindView(R.id.tapToAddBio)
    public ConstraintLayout tapToAddBioLayout;
    @BindView(R.id.userProfileTurnOnOffNotificaionAppCompatImageView)
    public AppCompatImageView turnOnOffNotificaions;
    private CustomTextView citystate;

    @BindView(R.id.expendableView)
    public ExpandableTextView expandableTextView;
    private String totalLove, totalViews;
    @BindView(R.id.socialAccountConnect)
    ConstraintLayout socialAccountConnect;
    @BindView(R.id.connectIcon)
    AppCompatImageView connectIcon;
    @BindView(R.id.coordination)
    CoordinatorLayout coordination;
    Dialog dialog;

    private EarningBadgeModel earningBadgeModel;
    @BindView(R.id.earningBadge)
    public SimpleDraweeView earningBadge;
    /**
     * Selects the feed shown in the tiles fragment: "latest", "top", "video" or "repost". It
     * starts as "latest" to match the tab setUpTabs selects by default, and setupViewPager maps
     * each value to PARAM0VALUE and PARAM1VALUE.
     */
    private String feedType = "latest";
    VolleyStringResponse response;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Link placed in share messages. It stays empty until the dynamic link request in getResponse
     * finishes. Success stores the built dynamic link; failure stores the plain portfolio URL
     * instead.
     */
    private String porfolioUrl = "";
    private CallbackManager callbackManager;
    /**
     * Profile values copied from the latest active response in getResponse. updateUI,
     * saveUpdatedDetails and the click handlers read them, so most of them are null until the
     * first successful response. isNotificaionOn alone starts as an empty string.
     */
    private String photo, firstname, user_desc, dob, city, email1, userid, userWebsite, isPeopleFollowed, isNotificaionOn = "", openParentActivity, isReferralRedeemed, country;
    private boolean isShowingFollowSuggestion = false;

    /**
     * Latest active profile from the server. Many handlers read it without a null check, such as
     * sendGift, openNewGoldBadge and the private call chain. They depend on getResponse having
     * stored a profile before the user can tap them.
     */
    ProfileDetailsModel profileBean;
    private int isLiveEvents;
    private DefaultPreferences defaultPreferences;
    private String profileLink = "";
    private BadgeModel badgeModel;
    private final String badgeUri = "";
    /**
     * Launches the streak details screen. The result callback is empty, so coming back from that
     * screen does not refresh this one.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {});

    @BindView(R.id.profile_verify_mobile_layout)
    ConstraintLayout profileVerifyMobileLayout;

    @BindView(R.id.more_options)
    CustomTextView more_options;

    @BindView(R.id.linearLayout2)
    public ConstraintLayout profileTopView;

    @BindView(R.id.verify_mobile_custom_txt)
    CustomTextView verifyMobileCustomTxt;

    @BindView(R.id.profileFrameLayout)
    public FrameLayout profileFrameLayout;

    @BindView(R.id.views_layout)
    public ConstraintLayout views_layout;

    @BindView(R.id.constraintLayout11)
    ConstraintLayout constraintLayout11;

    @BindView(R.id.completeYourProfileMainLayout)
    ConstraintLayout completeYourProfileMainLayout;

    @BindView(R.id.needToCompleteStepsText)
    AppCompatTextView needToCompleteStepsText;

    @BindView(R.id.profileCompletionLayout)
    ConstraintLayout profileCompletionLayout;

    private ProfileCompletionListRVAdapter profileCompletionListRVAdapter;

    @BindView(R.id.profileGiftLayout)
    ConstraintLayout profileGiftLayout;

    @BindView(R.id.giftedPeopleList)
    RecyclerView giftedPeopleList;

    @BindView(R.id.beTheFirstMessage)
    AppCompatTextView beTheFirstMessage;

    @BindView(R.id.mutualFriendsLayout)
    ConstraintLayout mutualFriendsLayout;

    @BindView(R.id.mutualFriendsText)
    AppCompatTextView mutualFriendsText;

    @BindView(R.id.firstPersonImage)
    SimpleDraweeView firstPersonImage;

    @BindView(R.id.secondPersonImage)
    SimpleDraweeView secondPersonImage;

    @BindView(R.id.thirdPersonImage)
    SimpleDraweeView thirdPersonImage;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.privateVideoCallText)
    AppCompatTextView privateVideoCallAppCompatText;

    @BindView(R.id.privateVideoCallLayout)
    RelativeLayout privateVideoCallLayout;

    @BindView(R.id.videoCallSchedule)
    CustomTextView videoCallSchedule;

    @BindView(R.id.waitingTopLottie)
    LottieAnimationView waitingTopLottie;

    @BindView(R.id.waitingTopLottieLayout)
    ConstraintLayout waitingTopLottieLayout;

    private RelativeLayout contentNotavailable;

    /**
     * Set by onOffsetChanged. It turns false once the toolbar is nearly collapsed and the name has
     * moved into its title, and true again when the bar expands.
     */
    boolean showValues;
    AppBarLayout appBarLayout;
    boolean isGoldMember;
    CollapsingToolbarLayout collapsingToolbarLayout;
    String inviteMessage = "";
    /**
     * Total mutual friends taken from the last mutual-friends response. It is passed as
     * "mutual_friends" to the follower list screen and stays 0 until that response arrives.
     */
    public int totalMutualFriends;
    int storyCount = 0;
    private Animation animation;
    @BindView(R.id.liveGif)
    AppCompatImageView liveGif;
    @BindView(R.id.instaConnectLayout)
    ConstraintLayout instagramConnectLayout;
    @BindView(R.id.youtubeConnectLayout)
    ConstraintLayout youtubeConnectLayout;
    @BindView(R.id.instaIcon)
    AppCompatImageView instaIcon;
    @BindView(R.id.instaTitle)
    AppCompatTextView instaTitle;
    @BindView(R.id.addInstaIcon)
    AppCompatImageView addInstaIcon;
    @BindView(R.id.youtubeIcon)
    AppCompatImageView youtubeIcon;
    @BindView(R.id.youtubeTitle)
    AppCompatTextView youtubeTitle;
    @BindView(R.id.addYoutubeIcon)
    AppCompatImageView addYoutubeIcon;

    /**
     * Tell whether the profile's Instagram and YouTube accounts are linked. On a tap they choose
     * between starting the connect flow and opening the app dialog. getResponse sets them for
     * one's own profile, and the two store callbacks set them after a connect attempt.
     */
    private boolean isInstagramAdded = false;
    private boolean isYoutubeConnected = false;

    private CustomProgressLoader customProgressLoader;
    /**
     * Completion percentage from 0 to 100, computed by GeneralUtils.profileCompletePercentage from
     * the profile's step flags. It drives the progress bar and text and is sent with the
     * completion events.
     */
    private int profileCompleted = 0;

    @OnClick(R.id.gold_member)
    public void openBadgeDialogGold() {
        openNewGoldBadge();
    }

    /**
     * On another user's profile it shows the gold badge dialog with their name and photo. On one's
     * own profile it opens the subscription purchase screen instead. profileBean must already be
     * set when otherUser is true.
     */
    private void openNewGoldBadge() {
        CleverTapUtils.buttonClick("Profile Screen", "VelrariaGoldIcon");
        if (otherUser) {
            new BadgeDialog(UserProfile.this, true, profileBean.getFIRSTNAME(), Uri.parse(profileBean.getPHOTO())).show();
        } else {
            startActivity(new Intent(UserProfile.this, BuySubscription.class));
        }
    }

    @OnClick(R.id.badge)
    public void openBadgeDialog() {
        // Saves the viewed id under USER_ID_PROFILE_BEAN before the dialog is built. The dialog's
        // badge type comes from GeneralUtils.decideBadgeType, and the last argument tells it
        // whether the profile is the viewer's own. Any exception while building the dialog is
        // printed and the tap is dropped.
        if (badgeModelList != null && badgeModelList.size() > 0) {
            try {
                defaultPreferences.SavePreferences("USER_ID_PROFILE_BEAN", userid);
                BadgeDialog badgeDialog;
                badgeDialog = new BadgeDialog(UserProfile.this, GeneralUtils.decideBadgeType(badgeModelList, R.id.badge), profileBean.getFIRSTNAME(), Uri.parse(profileBean.getPHOTO()), !otherUser ? true : false);
                badgeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isCompleteYourProfileClicked = true;

    @OnClick(R.id.earningBadge)
    public void openEarningBadgeDialog() {
        // Needs a model with at least one badge detail, and only the first detail is used for
        // level, name, icon and description. getBADGEDETAILS must not be null here, because size()
        // is called on it.
        if (earningBadgeModel != null && earningBadgeModel.getBADGEDETAILS().size() > 0) {
            try {
                defaultPreferences.SavePreferences("USER_ID_PROFILE_BEAN", userid);
                defaultPreferences.SavePreferences("USER_ID_PROFILE_BEAN", userid);
                // The creator level is saved under Variables.LEVEL only for one's own profile, so
                // viewing someone else's badge never overwrites the viewer's stored level.
                if (!otherUser) {
                    defaultPreferences.SavePreferences(Variables.LEVEL, earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
                }
                CleverTapUtils.buttonClickedEarningBadge("Profile Screen", "BUTTON_CLICKED", "CREATOR_LEVEL " + earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
                BadgeDialog badgeDialog;
                badgeDialog = new BadgeDialog(UserProfile.this, earningBadgeModel, earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME(), Uri.parse(earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON()), firstname, earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC(), earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), firstname);
                badgeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean isNeedToShowSuggestions = false;
    private boolean isNeedToRefresh = true;

    @OnClick(R.id.gift)
    public void openBuySubscriptionPage() {
        CleverTapUtils.buttonClick("Profile Screen", "VelrariaGift");
        BadgeDialog badgeDialog;
        // The gift dialog gets the profile's first name and user id. Both come from the loaded
        // profile, so before a response they are null.
        badgeDialog = new BadgeDialog(UserProfile.this, firstname, userid);
        badgeDialog.show();
    }

    private boolean isStepCompleted = false;

    @OnClick(R.id.invite_rewards_layout)
    public void openReferralActivity() {
        CleverTapUtils.overAllTrackEvent("Profile Screen", "ps_invite_earn");
        startActivity(new Intent(this, ReferralActivity.class));
    }

    @OnClick(R.id.rewards)
    public void openRewardsActivity() {
        startActivity(new Intent(this, RewardActivity.class));
    }

    /**
     * Asks the server to mark every reward as read. The unread count hides only when the answer
     * says IS_READ. A null model or result leaves the count showing.
     */
    private void markReadAllRewards() {
        ReferralOfferRepository.markReadAll(this, markReadAllModel -> {
            if (markReadAllModel != null && markReadAllModel.getResult() != null && markReadAllModel.getResult().getIS_READ()) {
                rewardCount.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.openFailedUploads)
    public void openDrafts() {
        startActivity(new Intent(this, DraftedActivity.class));

    }

    @OnClick(R.id.close_image_button)
    public void close() {
        hideVerifyMobileLayout();
    }

    @OnClick(R.id.verify_mobile_txt_btn)
    public void verifyMobile() {
        // The red bar has two states that share one button, and its text decides the action. With
        // the verify-mobile text it opens VerifyMobile with the profile and the mobileNoUpdate
        // flag. With any other text, for example after resetRedBarValues switched it to the gold
        // prompt, it opens the subscription screen.
        if (verifyMobileCustomTxt.getText().toString().equals(getResources().getString(R.string.verify_your_mobile_number))) {
            Intent intent = new Intent(UserProfile.this, VerifyMobile.class);
            intent.putExtra("profileBean", profileBean);
            intent.putExtra("mobileNoUpdate", true);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, BuySubscription.class));
        }
    }

    @OnClick(R.id.more_option)
    public void moreOption(View v) {
        // One's own profile opens the option menu, but only with a network connection, because the
        // menu shares a link. Another user's profile skips the menu and shares straight to
        // WhatsApp with a watermarked image of the top view.
        if (!otherUser) {
            CleverTapUtils.profileShareClick("Profile Screen", "Profile_sharing", "Own Profile");
            // sharing own profile here
            if (NetworkUtil.isNetworkAvailable()) {
                openOptionMenu(true);
            } else {
                Toast.makeText(this, "Please Connect to Internet.", Toast.LENGTH_SHORT).show();
            }
        } else {
            CleverTapUtils.profileShareClick("Profile Screen", "Profile_sharing", "Other Profile");
            Uri imageUri = new GeneralUtils().generateProfileWaterMark(getApplicationContext(), profileTopView);
            // The share text is built from HTML and flattened to plain text. Its newlines are then
            // turned into <br> and flattened again, so tags are stripped while line breaks survive
            // the second fromHtml pass.
            String messageText = Html.fromHtml(getString(R.string.velraria_profile_share_message_other, firstname, porfolioUrl)).toString();
            new ShareIntent(this).openWhatsApp(Html.fromHtml(messageText.replace("\n", "<br>")).toString(), imageUri);
        }
    }

    @OnClick(R.id.invite_friends_customTextView)
    public void shareProfileClick(View v) {
        // shows or hides the follow suggestion layout
        CleverTapUtils.overAllTrackEvent("Profile Screen", "profile_inviting");
        // Does nothing once loadSuggestions or the follow listener has marked the suggestion list
        // empty. isShowSuggestionsClicked starts as true, so the first tap takes the else branch:
        // it hides the layout and shows the off icon. The next tap shows it again.
        if (!isSuggestionListIsEmpty) {
            if (!isShowSuggestionsClicked) {
                isShowSuggestionsClicked = true;
                inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_on, 0, 0);
                suggestionInsertLayout.setVisibility(View.VISIBLE);
            } else {
                inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                isShowSuggestionsClicked = false;
                suggestionInsertLayout.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.back_btn)
    public void onclickBackButton(View v) {
        finishActivity();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // i is the app bar's vertical offset: zero when fully expanded, more negative while
        // collapsing. The name becomes the toolbar title once the visible height drops below twice
        // the minimum height. For example, height 600 and minimum 100 switch as soon as i goes
        // below -400, because 600 + i < 200.
        if (collapsingToolbarLayout.getHeight() + i < ViewCompat.getMinimumHeight(collapsingToolbarLayout) * 2) {
            collapsingToolbarLayout.setTitle(firstname);
            showValues = false;
            invalidateOptionsMenu();
        } else {
            collapsingToolbarLayout.setTitle(" ");
            showValues = true;
            invalidateOptionsMenu();
        }
        // Any scroll away from fully expanded closes the tooltip, so it never floats over moved
        // content.
        if (i != 0) {
            dismissBalloonTooltip();
        }
    }

    // flips the love/views counter every few seconds while the handler is alive
    private final Runnable updateLoveNViews = new Runnable() {
        @Override
        public void run() {
            easyFlipViewLove.flipTheView();
            if (handler != null) {
                // The null check is what stops the loop. onPause removes pending runs and sets
                // handler to null, so a run that is already executing does not schedule another.
                handler.postDelayed(updateLoveNViews, 3000);
            }
        }
    };
    Handler handler;
    private boolean isNeedToShowMutualFriends = false;
    private String screenName = "";
    private long milliSecondsForStreakDetail = 0;
    private StreakData streakData;
    private CountDownTimer streamTimer;
    private boolean needToHideStreak = false;
    private Handler streakBreakHandler;
    private Runnable streakBreakRunnable;
    private int streakBreakShowCount = 0;
    private long hours;
    private long minute;
    private long second;
    private int day;
    String user_id = "";
    private CreatorServiceDataModel creatorServiceDataModel;
    private double privateCallPrice = 0;
    private Double privateCallCreatorCommission = 0.0;
    private boolean isPrivateSettingOpened = false;
    private ShotWatch mShotWatch;
    private RecentNewGiftCategory recentNewGiftCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_profile);
        customProgressLoader = new CustomProgressLoader(this);
        // loadSuggestions starts with social suggestions and switches this to the reverse kind
        // when that list comes back empty.
        defaultAction = "socialSuggestions";
        callbackManager = CallbackManager.Factory.create();
        // Exponential back-off is attached to the credential so its token requests retry with
        // growing delays.
        mCredential = GoogleAccountCredential.usingOAuth2(UserProfile.this, Arrays.asList(SCOPES))
                .setBackOff(new ExponentialBackOff());
        // Only needs the context and content resolver, so it can run before the views are bound.
        // The watcher stays inactive until onResume registers it.
        setUpScreenshotDetection();

        // Binds every @BindView field and @OnClick method. The visibility changes just below use
        // bound views such as streakLayout, so this call must come before them.
        ButterKnife.bind(this);

        defaultPreferences = new DefaultPreferences(UserProfile.this);
        // The instance built from the application context replaces the one on the line above and
        // is the one kept.
        defaultPreferences = new DefaultPreferences(getApplicationContext());
        CleverTapUtils.screenVisited("OTHERS PROFILE");
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        // Only a first guess taken from the intent. checkUser recomputes it from the loaded user
        // id, and the views set up before that, such as by showPeopleFollow, use this guess until
        // updateUI runs again.
        otherUser = getIntent().getBooleanExtra("otherUser", false);
        screenName = getIntent().getStringExtra("SCREENNAME");
        getIntent().getStringExtra("openStreakUserProfile");

        // For one's own profile, the earn-from-content card is pink until it has been tapped once.
        // openEarnFromContentScreen stores the flag that switches it to the grey outline here and
        // in checkUser.
        if (!otherUser) {
            streakLayout.setVisibility(View.VISIBLE);
            earnFromContent.setVisibility(View.VISIBLE);
            if (defaultPreferences.isKeyContains("is_earn_from_content_color_changed") && defaultPreferences.getValueBoolean("is_earn_from_content_color_changed")) {
                earnFromContent.setBackgroundResource(R.drawable.white_bg_dark_gray_stroke);
            } else {
                earnFromContent.setBackgroundResource(R.drawable.fairy_pink_bg_with_white_background);
            }
        }
        // When this holds "MAINACTIVITY", compared without case, finishActivity opens the main
        // screen on the way out instead of just returning a result.
        openParentActivity = getIntent().getStringExtra("openParentActivity");
        // The order matters. initViews finds the views ButterKnife does not bind and starts the
        // profile request, and showPeopleFollow and initListeners then use those views.
        initViews();
        showPeopleFollow();
        initListeners();

        // Remote Config is given default settings and the XML defaults resource. Both calls are
        // asynchronous, so onCreate does not wait for them.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    }

    // initializing the screen shot watch object
    private void setUpScreenshotDetection() {
        // Each screenshot seen while the watcher is registered, that is between onResume and
        // onPause, logs a screenshot event for the profile screen.
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(),
                screenshotData -> CleverTapUtils.screenshotTaken("Profile Screen", "Screenshot", ""));
    }

    public void hideVerifyMobileLayout() {
        // hides verify mobile number header
        profileVerifyMobileLayout.setVisibility(View.GONE);
        // Moves the story area 67 dp down to take the space the hidden header leaves.
        // showVerifyMobileLayout sets the top margin back to 0.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) storyConstraint.getLayoutParams();
        params.setMargins(0, UnitConverter.dpToPx(67), 0, 0);
        storyConstraint.setLayoutParams(params);
    }

    public void showVerifyMobileLayout() {
        // shows verify mobile number header
        profileVerifyMobileLayout.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) storyConstraint.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        storyConstraint.setLayoutParams(params);
    }

    private void setVerifyMobileLayout() {
        // The header shows only on one's own profile, when MOBILE_NUMBER is stored as "0" and the
        // country ISO is "IN", compared without case. Every other combination hides it.
        if (defaultPreferences.getValueString("MOBILE_NUMBER").equals("0") && !otherUser) {
            if (defaultPreferences.getValueString("COUNTRY_ISO").equalsIgnoreCase("IN")) {
                showVerifyMobileLayout();
            } else {
                hideVerifyMobileLayout();
            }
        } else {
            hideVerifyMobileLayout();
        }
    }

    private void resetRedBarValues() {
        // Switches the red bar from the verify-mobile prompt to the gold membership prompt with
        // the crown icon. If the text already differs, nothing changes, so repeated calls are
        // harmless.
        if (verifyMobileCustomTxt.getText().toString().equals(getResources().getString(R.string.verify_your_mobile_number))) {
            verifyMobileCustomTxt.setText(getResources().getString(R.string.become_velraria_gold_member));
            Drawable gold_badge = getResources().getDrawable(R.drawable.ic_velraria_gold_crown_icon);
            verifyMobileCustomTxt.setCompoundDrawablesWithIntrinsicBounds(gold_badge, null, null, null);
        }
    }

    public void initViews() {

        // Main-thread handler for the flip loop. It is created here and again in onResume after
        // onPause has set it to null.
        handler = new Handler();
        frescoImageLoader = new FrescoImageLoader(this);
        pro_avatar = (SimpleDraweeView) findViewById(R.id.pro_avatar);
        usernamedisplay = (TextView) findViewById(R.id.username);
        citystate = (CustomTextView) findViewById(R.id.citystate);
        followButton = (FollowButton) findViewById(R.id.followbtn);
        userWebsiteTextView = (CustomTextView) findViewById(R.id.userWebsiteTextview);
        settingsImageButton = (CustomTextView) findViewById(R.id.settingImageBtn);
        followersTextView = (TextView) findViewById(R.id.followers);
        numbStoriesTextView = (TextView) findViewById(R.id.numbStories);
        followingsTextView = (TextView) findViewById(R.id.followings);
        viewsCount = (TextView) findViewById(R.id.views_count);
        followerLinearLayout = (ConstraintLayout) findViewById(R.id.followersLayout);
        backButton = (ImageButton) findViewById(R.id.back_btn);

        contentNotavailable = (RelativeLayout) findViewById(R.id.contentnotavailableLayout);
        contentNotavailable.setVisibility(View.GONE);

        // The request is asynchronous, so its answer reaches getResponse only after the rest of
        // this method has set up the views.
        FetchDetails();
        usernamedisplay.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        usernamedisplay.setSingleLine(true);
        usernamedisplay.setSelected(true);
        followButton.showGif(true);
        usernamedisplay.setMarqueeRepeatLimit(3);
        // A current max width above 240 dp is cut to 210 dp; any other value is set to 240 dp.
        // updateUI repeats this, so a name that was set to 210 dp here ends at 240 dp after the
        // response.
        int widthInDp = UnitConverter.dpToPx(210);
        int widthInDp1 = UnitConverter.dpToPx(240);
        if (usernamedisplay.getMaxWidth() > widthInDp1) {
            usernamedisplay.setMaxWidth(widthInDp);
        } else {
            usernamedisplay.setMaxWidth(widthInDp1);
        }

        setTabs();
        GeneralUtils.setFlipsViews(easyFlipViewLove);

        // The first flip comes after 10 ms, and updateLoveNViews then repeats every 3000 ms.
        handler.postDelayed(updateLoveNViews, 10);
        shareButton.setTag(Variables.shareBtn_shareTag);
        showHideInviteRewardsRedeemLayout();

        // Unlinked: opens the auth dialog. Its callback stores the id, name and token in
        // preferences, shows a loader that outside touches cannot cancel, and sends them to the
        // server. The callback returns null because the Kotlin function type expects a Unit value.
        // Linked: opens a dialog for the stored username.
        instagramConnectLayout.setOnClickListener(view -> {
            if (!isInstagramAdded) {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_AddInstagram");
                InstaAuthDialog instaAuthDialog = new InstaAuthDialog(UserProfile.this,
                        (id, name, token) -> {
                            customProgressLoader.setCanceledOnTouchOutside(false);
                            customProgressLoader.show();
                            defaultPreferences.SavePreferences("INSTA_USER_ID", id);
                            defaultPreferences.SavePreferences("INSTA_USERNAME", name);
                            defaultPreferences.SavePreferences("INSTA_ACCESS_TOKEN", token);
                            storeInstaUserDetailsOnServer(id, name, token);
                            return null;
                        });
                instaAuthDialog.show();
            } else {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_Instagram");
                CommonExtensionsKt.launchDialogFragment(this, SocialAppOpenDialog.newInstance(R.drawable.ic_rounded_instagram, "Instagram", defaultPreferences.getValueString("INSTA_USERNAME"),""));
            }
        });

        // Tapping the completion card logs the current percentage, tagged as own or other profile,
        // and opens the list of unfinished steps.
        constraintLayout11.setOnClickListener(view -> {
            if (otherUser) {
                CleverTapUtils.profileCompletionPercentage("Other Profile Screen", "Complete_Your_Profile", profileCompleted);
            } else {
                CleverTapUtils.profileCompletionPercentage("Own Profile Screen", "Complete_Your_Profile", profileCompleted);
            }
            openProfileCompleteDetails();
        });
        // Unlinked: shows the loader and starts the resultsFromApi chain. That chain may leave
        // through the account picker or the Play Services dialog and resume in onActivityResult.
        // Linked: opens a dialog carrying the stored channel id.
        youtubeConnectLayout.setOnClickListener(view -> {
            if (!isYoutubeConnected) {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_AddYoutube");
                customProgressLoader.show();
                resultsFromApi();
            } else {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_Youtube");
                CommonExtensionsKt.launchDialogFragment(this, SocialAppOpenDialog.newInstance(R.drawable.ic_youtube_rounded_red, "Youtube", "", defaultPreferences.getValueString("YOUTUBE_CHANNEL_ID")));
            }
        });


    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    private FrescoImageLoader frescoImageLoader;

    /**
     * Clears old tabs and listeners first, because this runs again after every profile response.
     * One's own profile with zero stories gets only the Latest tab; parse failures also count as
     * zero. Everyone else gets four tabs with Latest selected. The switch below maps positions to
     * feed types, so the addTab order must match it.
     */
    private void setUpTabs() {

        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // USERPROFILESTORIES is refreshed in getResponse before this runs, so the story count used
        // here is the one just loaded.
        if (GeneralUtils.parseWithDefault(defaultPreferences.getValueString("USERPROFILESTORIES"), 0) == 0 && !otherUser) {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.top_tab_latest)), 0, true);
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.top_tab_popular)), 0, false);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.top_tab_latest)), 1, true);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.video)), 2, false);
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.live_new)), 3, false);
        }
        // The first fragment is built here, because the tab selected above was added before the
        // listener existed and raises no event.
        setupViewPager();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every selection rebuilds the fragment, even when feedType already had the chosen
                // value.
                switch (tab.getPosition()) {

                    case 0:
                        if (!feedType.equals("top")) {
                            feedType = "top";
                        }
                        setupViewPager();
                        break;
                    case 1:
                        if (!feedType.equals("latest")) {
                            feedType = "latest";
                        }
                        setupViewPager();
                        break;
                    case 2:
                        if (!feedType.equalsIgnoreCase("VIDEO")) {
                            feedType = "video";
                        }
                        setupViewPager();
                        break;
                    case 3:
                        if (!feedType.equals("repost")) {
                            feedType = "repost";
                        }
                        setupViewPager();
                        break;
                }
                Attributes attributes = new Attributes();
                attributes.putAttribute("ProfileType", otherUser ? "others_profile" : "own_profile");
                // The event name is built from the feed type; for example, the second tab sends
                // "PS_latest_tab" tagged with the profile type.
                CleverTapUtils.ixtelinEvents("PS_" + feedType + "_tab", null, attributes);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Only acts on one's own profile: it hides the extra options button and shows the invite
     * layout. On another user's profile both keep their layout defaults.
     */
    private void showHideInviteRewardsRedeemLayout() {
        if (!otherUser) {
            more_options.setVisibility(View.GONE);
            inviteRewardsLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The answer arrives in onOfferListResponse, which stores the number of subscription offers.
     */
    private void fetchOffers() {
        ReferralOfferRepository.getOfferList(this, "UserOfferList", "", "", "", this);
    }

    private void setRedCircleGif() {
        // The highlight circle is loaded from a drawable resource only while IS_CIRCLE_ANIM_SHOWN
        // is false.
        if (!defaultPreferences.getValueBoolean("IS_CIRCLE_ANIM_SHOWN", false)) {
            simpleDraweeViewRedCircle.setVisibility(View.VISIBLE);
            Uri uri = GeneralUtils.getUriFromDrawable(this, R.drawable.red_round_highlight);
            new FrescoImageLoader(UserProfile.this).LoadImageOriginalPhoto(simpleDraweeViewRedCircle, uri, true, true);
        }

    }

    /**
     * Builds a fresh tiles fragment on every call and replaces whatever profileFrameLayout holds.
     * No ViewPager is involved; the arguments alone select the feed.
     */
    private void setupViewPager() {
        UserProfileSquareTiles userProfileSquareTiles = new UserProfileSquareTiles();
        Bundle bundle = new Bundle();
        bundle.putString("noPostTitleString", getString(R.string.no_stories));
        bundle.putString("key", "TOPLATEST");
        bundle.putString("PARAM0", Variables.FeedFormat);
        bundle.putString("PARAM1", "feedType");
        bundle.putString("PREVIOUS_SCREEN_NAME_IXTELIN", "others_profile");
        bundle.putBoolean("otherUser", otherUser);
        // Uses the user id from the intent, not the loaded userid, so the feed can start before
        // the profile arrives.
        bundle.putString("USERID", getIntent().getStringExtra("USERID"));

        // Feed types map to parameter pairs as follows: latest gives ("", "latest"), top gives
        // ("", "top"), video gives ("videoaudio", ""), and repost gives ("repostall", "top").
        if (feedType.equals("latest")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM1VALUE", "latest");
            if (!otherUser) {
                // The creation tiles are passed only for one's own profile and only once
                // profileBean exists. The first call, made before any response, sends none.
                if (profileBean != null) {
                    bundle.putString("isVideoCreated", profileBean.getIS_VIDEO_CREATED());
                    bundle.putString("isLiveCreated", profileBean.getIS_LIVE_CREATED());
                    bundle.putString("isWOPCreated", profileBean.getIS_WOP_CREATED());
                    bundle.putParcelable("liveShowTile",profileBean.getLIVE_TILE());
                    bundle.putParcelable("wopTile",profileBean.getWRITE_TILE());
                    bundle.putParcelable("videoTile",profileBean.getVIDEO_TILE());
                }
            }
        } else if (feedType.equals("top")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM1VALUE", "top");
        } else if (feedType.equalsIgnoreCase("VIDEO")) {
            bundle.putString("PARAM0VALUE", "videoaudio");
            bundle.putString("PARAM1VALUE", "");
        } else if (feedType.equals("repost")) {
            bundle.putString("PARAM0VALUE", "repostall");
            bundle.putString("PARAM1VALUE", "top");
        }

        // The repost feed uses the live-show empty text. Only another user's profile also blanks
        // the subtitle.
        if ("repost".equalsIgnoreCase(feedType)) {
            if (otherUser) {
                bundle.putString("noPostTitleString", getString(R.string.no_live_show));
                bundle.putString("noPostSubTitleString", "");
            } else {
                bundle.putString("noPostTitleString", getString(R.string.no_live_show));
            }
        }


        bundle.putString("SCREENNAME", "UserProfile");
        bundle.putString("PARAM2", "portfolioId");
        bundle.putString("PARAM2VALUE", getIntent().getStringExtra("USERID"));
        userProfileSquareTiles.setArguments(bundle);
        // Allows the commit even after the state has been saved, for example when a tab event or a
        // late response lands after onSaveInstanceState. In that case the replacement can be lost
        // on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.profileFrameLayout, userProfileSquareTiles).commitAllowingStateLoss();
    }

    /**
     * Inflates one tab cell and fills its title and icon. The int parameter is a drawable resource
     * id.
     */
    public View getCustomView(String title, int imagePosition) {
        /*
         * Custom Tab View
         * */
        View row = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        TextView tabTitle = (TextView) row.findViewById(R.id.tab_title);
        AppCompatImageView tabIcon = (AppCompatImageView) row.findViewById(R.id.tab_icon);
        tabTitle.setText(title);
        tabIcon.setImageResource(imagePosition);
        return row;
    }

    /**
     * The tab must carry a view made by getCustomView, since the title and icon are looked up
     * inside it. Selected tabs get colorPrimary, the others dull_black, and only a selection logs
     * the tab type.
     */
    public void setSelectTab(TabLayout.Tab tab, boolean isSelect, String type) {
        int colorAccent = ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary);
        int colorWhite = ContextCompat.getColor(getApplicationContext(), R.color.dull_black);
        TextView title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
        AppCompatImageView icon = (AppCompatImageView) tab.getCustomView().findViewById(R.id.tab_icon);
        if (isSelect) {
            title.setTextColor(colorAccent);
            icon.setColorFilter(colorAccent, PorterDuff.Mode.SRC_IN);
            CleverTapUtils.buttonClick("Profile Screen", type);
        } else {
            title.setTextColor(colorWhite);
            icon.setColorFilter(colorWhite, PorterDuff.Mode.SRC_IN);
        }
    }

    public void initListeners() {

        followButton.setOnClickListener(this);
        settingsImageButton.setOnClickListener(this);
        followerLinearLayout.setOnClickListener(this);
        easyFlipViewLove.setOnClickListener(this);
        userWebsiteTextView.setOnClickListener(this);
        pro_avatar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        more_options.setOnClickListener(this);
        firstPersonImage.setOnClickListener(this);
        secondPersonImage.setOnClickListener(this);
        thirdPersonImage.setOnClickListener(this);
        mutualFriendsText.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pro_avatar:
                // Photo strings of four characters or fewer are treated as no photo, and the tap
                // does nothing.
                if (photo != null && photo.length() > 4) {
                    Intent intent = new Intent(UserProfile.this, ProfilePictureActivity.class);
                    intent.putExtra("PHOTO", photo);
                    startActivity(intent);
                }
                break;

            case R.id.back_btn:
                finishActivity();
                break;

            case R.id.firstPersonImage:
            case R.id.secondPersonImage:
            case R.id.thirdPersonImage:
                openUniversalTabsScreen("Other Profile Screen", "Mutual_ProfilePic_open");
                break;

            case R.id.followersLayout:

                CleverTapUtils.buttonClick("Profile Screen", "TapFollowers");
                // Needs both the loaded id and a name, so the follower list cannot open before the
                // profile arrives.
                if (userid != null && userid.length() > 0) {
                    if (!TextUtils.isEmpty(firstname)) {
                        Intent followerIntent = new Intent(UserProfile.this, UniversalTabviewActivity.class);
                        followerIntent.putExtra("portfolioId", userid);
                        followerIntent.putExtra("action", "follower");
                        followerIntent.putExtra("title", firstname);
                        followerIntent.putExtra("mutual_friends", totalMutualFriends);
                        startActivity(followerIntent);
                        overridePendingTransition(R.anim.right_in, R.anim.left_out);

                    }
                }
                break;

            case R.id.more_options:
                Log.d("calledFromsfknsjfjfs", "onClick: called");
                openOptionMenu(true);
                break;
            case R.id.mutualFriendsText:
                openUniversalTabsScreen("Other Profile Screen", "Mutual_NamesCopy_Open");
                break;

            case R.id.followbtn:
                followClickActions();
                break;

            case R.id.settingImageBtn:
                CleverTapUtils.buttonClick("Profile Screen", "Setting");
                Intent settingIntent = new Intent(UserProfile.this, SettingsProfile2.class);
                startActivity(settingIntent);
                break;

            case R.id.userWebsiteTextview:
                try {
                    GeneralUtils.chromeTabs(this, userWebsite);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }


    boolean otherUser = false;

    /**
     * Shows the button's progress state and then lets BackgroundTask toggle the follow. simpleSet
     * gets the new follower count as a numeric string. ArraySet gets the follow status as its
     * first item.
     */
    public void followClickActions() {
        CleverTapUtils.commonFollowEvent("Other Profile Screen", "profile", defaultPreferences.getValueString("USERID"), getIntent().getStringExtra("USERID"), null);
        followButton.SetProgress(true);

        // The suggestion layout is revealed only on the first follow tap on this screen.
        if (!isShowingFollowSuggestion) {
            isShowingFollowSuggestion = true;
            suggestionInsertLayout.setVisibility(View.VISIBLE);
        }
        new BackgroundTask(UserProfile.this, new SimpleSet() {
            @Override
            public void simpleSet(String string) {
                followersTextView.setText(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(string)));
            }

            @Override
            public void ArraySet(ArrayList<String> arrayList) {

                String status = arrayList.get(0);
                // Both status values show the mutual friends layout, so only
                // isNeedToShowMutualFriends decides whether it appears.
                if (isNeedToShowMutualFriends) {
                    if ("follow".equals(status)) {
                        mutualFriendsLayout.setVisibility(View.VISIBLE);
                    } else {
                        mutualFriendsLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }).followUnFollow(followButton, "portfolioId", userid, firstname);
    }

    /**
     * The viewer's own profile reads "Your Followers". Otherwise only the first word of the name
     * is used: "First Last" gives "First's Followers". A null name gives plain "Followers".
     */
    public String getFollowerTitle() {
        String followerTitle = "";
        if (defaultPreferences.getValueString("USERID").equals(getIntent().getStringExtra("USERID"))) {
            followerTitle = "Your Followers";
        } else {
            if (firstname != null) {
                if (firstname.contains(" ")) {
                    followerTitle = firstname.split(" ")[0] + "'s Followers";
                } else {
                    followerTitle = firstname + "'s Followers";
                }
            } else {
                followerTitle = "Followers";
            }
        }
        return followerTitle;
    }

    /**
     * Same rules as getFollowerTitle: "First Last" gives "First is Following", and a null name
     * gives plain "Following".
     */
    public String getFollowingTitle() {
        String followerTitle = "";
        if (defaultPreferences.getValueString("USERID").equals(getIntent().getStringExtra("USERID"))) {
            followerTitle = "Your are Following";
        } else {
            if (firstname != null) {
                if (firstname.contains(" ")) {
                    followerTitle = firstname.split(" ")[0] + " is Following";
                } else {
                    followerTitle = firstname + " is Following";
                }
            } else {
                followerTitle = "Following";
            }
        }
        return followerTitle;
    }

    /**
     * Mirrors one's own profile into preferences so other screens see the latest values. updateUI
     * calls it only when the stored viewer id equals the intent's id.
     */
    public void saveUpdatedDetails() {
        defaultPreferences.SavePreferences("NAME", firstname);
        defaultPreferences.SavePreferences("PHOTO", photo);
        defaultPreferences.SavePreferences("DOB", dob);
        defaultPreferences.SavePreferences("CITY", city);
        defaultPreferences.SavePreferences("EMAIL2", email1);
        defaultPreferences.SavePreferences("USER_DESC", user_desc);
        defaultPreferences.SavePreferences("USERID", userid);
        defaultPreferences.SavePreferences("USERPROFILESTORIES", noStories);
        // REFERRAL_REDEEMED keeps its old value when the response left the field null or empty.
        if (isReferralRedeemed != null && !isReferralRedeemed.isEmpty()) {
            defaultPreferences.SavePreferences("REFERRAL_REDEEMED", isReferralRedeemed);
        }
    }

    /**
     * Flips the counter view, then renders a watermarked image of the top view. If that image
     * cannot be made, no menu opens. Own profile: a share message with the link, invite shown,
     * block and report hidden. Another profile: a message with their name, block and report shown.
     */
    public void openOptionMenu(boolean showShareOptions) {
        easyFlipViewLove.flipTheView();
        Uri imageUri = new GeneralUtils().generateProfileWaterMark(getApplicationContext(), profileTopView);
        if (imageUri == null) {
            return;
        }
        new File(imageUri.toString());
        if (otherUser) {
            inviteMessage = getString(R.string.velraria_profile_share_message_other, firstname, porfolioUrl);
        } else {
            inviteMessage = getString(R.string.velraria_profile_share_message, porfolioUrl);
        }
        // The resource text holds HTML; it is flattened here so the menu receives plain text.
        inviteMessage = Html.fromHtml(inviteMessage).toString();
        SimpleSet simpleSet = new SimpleSet() {
            @Override
            public void ArraySet(ArrayList<String> arrayList) {
            }

            @Override
            public void simpleSet(String string) {
            }
        };
        String screenName = otherUser ? "Other Profile Screen" : "Own Profile Screen";
        // Needs a loaded profile with an id. Otherwise only a toast appears, since the menu's
        // block and report actions use that id.
        if (profileBean != null && profileBean.getUSERID() != null) {
            ProfileOptionMenu profileOptionMenu = new ProfileOptionMenu(UserProfile.this, simpleSet, userid, firstname, profileTopView, porfolioUrl, imageUri.getPath(), inviteMessage, photo, showShareOptions, profileBean.getUSERID(), null, screenName);
            profileOptionMenu.show();
            if (!otherUser) {
                profileOptionMenu.setVisibleBlock(false);
                profileOptionMenu.setVisibleReport(false);
                profileOptionMenu.setVisibleInvite(true);
            } else {
                profileOptionMenu.setVisibleBlock(true);
                profileOptionMenu.setVisibleReport(true);
                profileOptionMenu.setVisibleInvite(false);
            }
        } else {
            Toast.makeText(this, "Something went wrong please try again after some time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Recomputes otherUser by comparing the loaded id with the stored viewer id, so userid must
     * already be set. getResponse sets it before posting this. Both branches load the gifted
     * people list.
     */
    public void checkUser() {
        otherUser = !userid.equals(defaultPreferences.getValueString("USERID"));
        if (otherUser) {
            Log.d("UserProfile", "checkUserData: here line no 1960");
            fetchGiftedPeopleList();
            hideStreakLayout();
        } else {
            // Opens the call settings screen at most once per screen: only on one's own profile,
            // with private calls enabled as "1", and only when the intent asks for it.
            if (!isPrivateSettingOpened && creatorServiceDataModel != null && Objects.equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE(), "1") && getIntent().getBooleanExtra("IS_NEED_TO_OPEN_CALL_SETTING_PAGE", false)) {
                isPrivateSettingOpened = true;
                onPrivateVideoCallClicked();
            }
            Log.d("UserProfile", "checkUserData: here line no 1964");
            fetchGiftedPeopleList();
            String totalFollower = profileBean.getTOTAL_FOLLOWER();
            // Fewer than 30 followers counts as few; a null or empty count does not. A non-numeric
            // count throws here.
            boolean hasFewFollowers = totalFollower != null && !totalFollower.isEmpty() && Integer.parseInt(totalFollower) < 30;
            // For an incomplete profile, computes the percentage and shows it. The animated
            // setProgress(int, boolean) exists only from API 24, so older devices keep the bar's
            // previous value while the text still updates.
            if (profileBean.getIS_PROFILE_COMPLETED() == 0) {
                constraintLayout11.setVisibility(View.VISIBLE);
                profileCompleted = 0;
                profileCompleted = GeneralUtils.profileCompletePercentage(profileBean);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    progress.setProgress(profileCompleted, true);
                }
                progress.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(2555744, PorterDuff.Mode.CLEAR));
                // The text is the number, a percent sign and the complete string; for example, 60
                // shows "60% " followed by that string.
                progressPercent.setText(profileCompleted + "% " + getString(R.string.complete));
            }
            // Ten seconds later, the completion card gives way to the follow suggestions, if any
            // exist. getResponse schedules the same change under the same follower rule.
            if (hasFewFollowers) {
                // after a while swap the profile completion card for follow suggestions
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    isNeedToRefresh = false;
                    isCompleteYourProfileClicked = false;
                    profileCompletionLayout.setVisibility(View.GONE);
                    if (!isSuggestionListIsEmpty) {
                        inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_on, 0, 0);
                        suggestionInsertLayout.setVisibility(View.VISIBLE);
                    }
                }, 10000);
            }
            streakLayout.setVisibility(View.VISIBLE);
            earnFromContent.setVisibility(View.VISIBLE);
            if (defaultPreferences.isKeyContains("is_earn_from_content_color_changed") && defaultPreferences.getValueBoolean("is_earn_from_content_color_changed")) {
                earnFromContent.setBackgroundResource(R.drawable.white_bg_dark_gray_stroke);
            } else {
                earnFromContent.setBackgroundResource(R.drawable.fairy_pink_bg_with_white_background);
            }
            showPrivateVideoCallButton();
        }
    }

    /**
     * Does nothing until the response's creator service data has been stored. One's own profile
     * shows the schedule button when calls are enabled and saves its availability. On another
     * profile the call button replaces the earn-from-content card when both the enable and
     * available flags are "1".
     */
    private void showPrivateVideoCallButton() {
        if (creatorServiceDataModel != null) {
            privateCallCreatorCommission = creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE();
            if (!otherUser && Objects.equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE(), "1")) {
                videoCallSchedule.setVisibility(View.VISIBLE);
            }
            if (!otherUser) {
                defaultPreferences.SavePreferences(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, creatorServiceDataModel.getAVAILBALE_FOR_CALL());
            }
            if (otherUser && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())
                    && "1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE())
                    && !CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getAVAILBALE_FOR_CALL())
                    && "1".equals(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) {
                earnFromContent.setVisibility(View.GONE);
                privateVideoCallLayout.setVisibility(View.VISIBLE);
                if (creatorServiceDataModel.getPRIVATE_CALL_PRICE() != null) {
                    // Math.round gives the nearest whole number, so a price of 12.6 is shown as
                    // "Call ₹ 13/min". A null price keeps the previous value, 0 at first.
                    privateCallPrice = Math.round(creatorServiceDataModel.getPRIVATE_CALL_PRICE().doubleValue());
                }
                privateVideoCallAppCompatText.setText("Call \u20b9 " + (int) privateCallPrice + "/min");
            }
        }
    }

    /**
     * A true isELRMresultArray, a null model or an ACTIVE flag other than "Y" shows the
     * not-available layout. Otherwise the fields and views are filled in order, and checkUser,
     * setUpTabs and updateUI are posted so they run after this callback with every field set.
     */
    @Override
    public void getResponse(ProfileDetailsModel profileDetailsModel, boolean isELRMresultArray) {
        if (!isELRMresultArray) {
            // ACTIVE is compared without case and must not be null on a non-null model.
            if (profileDetailsModel != null && profileDetailsModel.getACTIVE().equalsIgnoreCase("Y")) {
                profileBean = profileDetailsModel;
                creatorServiceDataModel = profileDetailsModel.getCREATOR_SERVICE_DATA();
                defaultPreferences.SavePreferences("private_call_total_pending", profileBean.getTOTAL_PENDING_CALL());
                showPrivateVideoCallButton();
                earningBadgeModel = profileDetailsModel.getEARNING_BADGE_DETAILS();
                int badgeSize = getResources().getDimensionPixelSize(R.dimen._20sdp);
                // Only ISBADGESASSIGNED equal to 1 shows the earning badge, using the first
                // detail's icon. On another user's profile a creator level of "1" keeps it hidden.
                if (earningBadgeModel != null && earningBadgeModel.getISBADGESASSIGNED() == 1) {
                    String badgeIcon = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                    new FrescoImageLoader(UserProfile.this).loadSmallImages(earningBadge, badgeSize, badgeSize, Uri.parse(badgeIcon));
                    // This branch reads otherUser before checkUser has recomputed it, so it still
                    // uses the value from the intent.
                    if (earningBadgeModel.getBADGEDETAILS() != null && earningBadgeModel.getBADGEDETAILS().get(0) != null
                            && Objects.equals(earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "1") && otherUser) {
                        earningBadge.setVisibility(View.GONE);
                    } else {
                        earningBadge.setVisibility(View.VISIBLE);
                    }
                } else {
                    earningBadge.setVisibility(View.GONE);
                }
                streakData = profileDetailsModel.getSTREAK_DATA();
                if (streakData != null) {
                    if (!otherUser) {
                        // IS_NEED_TO_SHOW_OWN_RANK becomes true only when one's own streak count
                        // is exactly 0.
                        defaultPreferences.SavePreferencesBoolean("IS_NEED_TO_SHOW_OWN_RANK", streakData.getSTREAK_CREATION_COUNT() != null && !streakData.getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0);
                    }
                    // Cancels a countdown left by an earlier response, so two timers never write
                    // to the streak message at once.
                    if (streamTimer != null) {
                        streamTimer.cancel();
                        streamTimer = null;
                    }
                    showStreakLayout(streakData);
                } else {
                    hideStreakLayout();
                }
                String totalFollower = profileDetailsModel.getTOTAL_FOLLOWER();
                // Same follower rule as in checkUser: fewer than 30 counts as few, and an empty
                // count does not.
                boolean hasFewFollowers = totalFollower != null && !totalFollower.isEmpty() && Integer.parseInt(totalFollower) < 30;
                getIntent().getStringExtra("openStreakUserProfile");
                if (!otherUser) {
                    if (profileDetailsModel.getIS_PROFILE_COMPLETED() == 0) {
                        constraintLayout11.setVisibility(View.VISIBLE);
                    }
                    if (hasFewFollowers) {
                        // after a while swap the profile completion card for follow suggestions
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            isNeedToRefresh = false;
                            isCompleteYourProfileClicked = false;
                            profileCompletionLayout.setVisibility(View.GONE);
                            if (!isSuggestionListIsEmpty) {
                                inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_on, 0, 0);
                                suggestionInsertLayout.setVisibility(View.VISIBLE);
                            }
                        }, 10000);
                    }
                }
                if (!otherUser) {
                    // For one's own profile the response must carry both the Instagram and the
                    // YouTube detail objects, which are read here without checks. Linked accounts
                    // also refresh the stored ids and names that the open dialogs use.
                    isInstagramAdded = profileDetailsModel.getINSTAGRAM_DETAILS().getIS_OB_INSTAGRAM_CONNECTED() == 1;
                    isYoutubeConnected = profileDetailsModel.getYOUTUBE_DETAILS().getIS_OB_YOUTUBE_CONNECTED() == 1;
                    if (isInstagramAdded) {
                        instaIcon.setImageResource(R.drawable.ic_rounded_instagram);
                        addInstaIcon.setVisibility(View.GONE);
                        instaTitle.setText(profileDetailsModel.getINSTAGRAM_DETAILS().getSOCIAL_FULLNAME());
                        defaultPreferences.SavePreferences("INSTA_USER_ID", profileDetailsModel.getINSTAGRAM_DETAILS().getSOCIAL_UNIQUE_ID());
                        defaultPreferences.SavePreferences("INSTA_USERNAME", profileDetailsModel.getINSTAGRAM_DETAILS().getSOCIAL_FULLNAME());
                    } else {
                        instaIcon.setImageResource(R.drawable.ic_rounded_instagram_inactive);
                        addInstaIcon.setVisibility(View.VISIBLE);
                        instaTitle.setText("Add Instagram");
                    }
                    if (isYoutubeConnected) {
                        youtubeIcon.setImageResource(R.drawable.ic_youtube_rounded_red);
                        youtubeTitle.setText(profileDetailsModel.getYOUTUBE_DETAILS().getSOCIAL_FULLNAME());
                        addYoutubeIcon.setVisibility(View.GONE);
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_ID", profileDetailsModel.getYOUTUBE_DETAILS().getSOCIAL_UNIQUE_ID());
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_NAME", profileDetailsModel.getYOUTUBE_DETAILS().getSOCIAL_FULLNAME());
                    } else {
                        youtubeIcon.setImageResource(R.drawable.ic_youtube_round);
                        addYoutubeIcon.setVisibility(View.VISIBLE);
                        youtubeTitle.setText("Add Youtube");
                    }
                }
                // userid is taken from the response here, before the posted checkUser reads it.
                userid = profileDetailsModel.getUSERID();
                profileLink = profileDetailsModel.getPORTFOLIO_URL();
                String screenName;
                if (userid.equals(defaultPreferences.getValueString("USERID"))) {
                    GeneralUtils.getUtmUrlLink(profileDetailsModel.getPORTFOLIO_URL(), "Velraria_Own_profile", "profile_share", "Velraria_App_Download_ProfileSharin");
                    screenName = "Own Profile Screen";
                } else {
                    GeneralUtils.getUtmUrlLink(profileDetailsModel.getPORTFOLIO_URL(), "Velraria_other_profile", "profile_share", "Velraria_App_Download_ProfileSharin");
                    screenName = "Other Profile Screen";
                }
                // Builds a UTM-tagged link and asks for a dynamic link. Success stores that link;
                // failure falls back to the plain portfolio URL. Both dismiss the loader, which
                // the Instagram flow may have left showing.
                GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink(profileDetailsModel.getPORTFOLIO_URL(), "App_Share", "Whatsapp", "Profile_share", "IMAGE", screenName), new FetchDynamicLink() {
                    @Override
                    public void onSuccess(String dynamicLink) {
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        porfolioUrl = dynamicLink;
                    }

                    @Override
                    public void onFailure(String error) {
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        porfolioUrl = profileDetailsModel.getPORTFOLIO_URL();
                    }
                });
                contentNotavailable.setVisibility(View.GONE);
                firstname = profileDetailsModel.getFIRSTNAME();
                user_desc = profileDetailsModel.getUSER_DESC();
                dob = profileDetailsModel.getDOB();
                email1 = profileDetailsModel.getEMAIL();
                // "0" hides the unread reward count. Any other value is shown only on one's own
                // profile. The field must not be null.
                if (profileDetailsModel.getUSER_LAST_UNREAD_REWARD_COUNT().equals("0")) {
                    rewardCount.setVisibility(View.GONE);
                } else if (!otherUser) {
                    rewardCount.setText(profileDetailsModel.getUSER_LAST_UNREAD_REWARD_COUNT());
                    rewardCount.setVisibility(View.VISIBLE);
                }
                isReferralRedeemed = profileDetailsModel.getIS_REFERRAL_REDEEMED();
                country = profileDetailsModel.getCOUNTRY_NAME();
                city = profileDetailsModel.getCITY_NAME();
                isPeopleFollowed = profileDetailsModel.getIS_FOLLOWED();
                followers = profileDetailsModel.getTOTAL_NETWORK();
                totalLove = profileDetailsModel.getUSER_LOVE_COUNT();
                totalViews = profileDetailsModel.getUSER_VIDEO_VIEW_COUNT();
                noStories = profileDetailsModel.getTOTAL_STORIES();
                // Values strictly between 9999 and 99999, that is 10000 to 99998, go through the
                // Indian currency format after the lakh and crore shortening. Every other value
                // gets only the shortening, so 99999 itself takes the else branch. updateUI
                // repeats these four blocks.
                if (Long.parseLong(followers) > 9999 && Long.parseLong(followers) < 99999) {
                    String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers)));
                    followersTextView.setText(currencyFormattedNumber);
                } else {
                    String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers));
                    followersTextView.setText(quickQuanifiedFollowers);
                }
                if (Long.parseLong(totalLove) > 9999 && Long.parseLong(totalLove) < 99999) {
                    String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove)));
                    followingsTextView.setText(currencyFormattedNumber);
                } else {
                    String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove));
                    followingsTextView.setText(quickQuanifiedFollowers);
                }
                if (Long.parseLong(totalViews) > 9999 && Long.parseLong(totalViews) < 99999) {
                    String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews)));
                    viewsCount.setText(currencyFormattedNumber);
                } else {
                    String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews));
                    viewsCount.setText(quickQuanifiedFollowers);
                }
                if (Long.parseLong(noStories) > 9999 && Long.parseLong(noStories) < 99999) {
                    String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories)));
                    numbStoriesTextView.setText(currencyFormattedNumber);
                } else {
                    String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories));
                    numbStoriesTextView.setText(quickQuanifiedFollowers);
                }
                defaultPreferences.SavePreferences("USERPROFILESTORIES", noStories);
                userWebsite = profileDetailsModel.getWEBSITE();
                // A missing or non-numeric event flag becomes 0.
                isLiveEvents = GeneralUtils.parseWithDefault(profileDetailsModel.getIS_EVENT_LIST(), 0);
                isNotificaionOn = profileDetailsModel.getIS_POST_NOTIFY();
                photo = profileDetailsModel.getPHOTO();
                // Each badge is checked in turn. A MILESTONE badge shows the badge view and loads
                // its icon only when APPROVAL is "1". Any other type hides the view, so with mixed
                // types the last badge in the list decides visibility.
                if (profileDetailsModel.getIS_BADGES_ASSIGNED().equals("1")) {
                    int milestoneBadgeSize = getResources().getDimensionPixelSize(R.dimen._20sdp);
                    badgeModel = null;
                    badgeModelList = profileDetailsModel.getBADGE_DETAILS();
                    for (BadgeModel model : badgeModelList) {
                        if (model.getBADGE_TYPE().equals("MILESTONE")) {
                            badgeModel = model;
                            badge.setVisibility(View.VISIBLE);
                            if (badgeModel.getAPPROVAL().equals("1")) {
                                new FrescoImageLoader(UserProfile.this).loadSmallImages(badge, milestoneBadgeSize, milestoneBadgeSize, Uri.parse(badgeModel.getBADGE_ICON()));
                            }
                        } else {
                            setUpNonGoldMemberIcon();
                            badge.setVisibility(View.GONE);
                        }
                    }
                    // isGoldMember is never set in this class, so this call runs whenever badges
                    // are assigned.
                    if (!isGoldMember) {
                        setUpNonGoldMemberIcon();
                    }
                } else {
                    setUpNonGoldMemberIcon();
                }
                // Posting moves these three calls after this callback returns. They need userid,
                // profileBean and the copied fields that the lines above have just set.
                new Handler().post(() -> {
                    checkUser();
                    setUpTabs();
                    updateUI();
                });
            } else {
                contentNotavailable.setVisibility(View.VISIBLE);
                appBarLayout.setElevation(0f);
            }
        } else {
            // The feed frame is still set up, so the screen keeps its tabs under the not-available
            // layout.
            setUpTabs();
            contentNotavailable.setVisibility(View.VISIBLE);
            appBarLayout.setElevation(0f);
        }
    }

    /**
     * Called from onCreate with the intent's guess and again from updateUI after checkUser, so the
     * final state follows the loaded profile. On one's own profile the add-bio prompt shows while
     * user_desc is empty; in onCreate it is still null, so the prompt stays until updateUI fills
     * the bio.
     */
    public void showPeopleFollow() {
        if (otherUser) {
            invalidateOptionsMenu();
            turnOnOffNotificaions.setVisibility(View.VISIBLE);
            settingsImageButton.setVisibility(View.GONE);
            followButton.setVisibility(View.VISIBLE);
            turnOnOffNotificaions.setVisibility(View.VISIBLE);
            openFailedUploads.setVisibility(View.GONE);
            socialAccountConnect.setVisibility(View.GONE);
        } else {invalidateOptionsMenu();
            turnOnOffNotificaions.setVisibility(View.GONE);
            settingsImageButton.setVisibility(View.VISIBLE);
            followButton.setVisibility(View.GONE);
            turnOnOffNotificaions.setVisibility(View.GONE);
            openFailedUploads.setVisibility(View.VISIBLE);
            socialAccountConnect.setVisibility(View.VISIBLE);
            // The bio prompt only ever appears here. updateUI hides it again once a description
            // exists.
            if (TextUtils.isEmpty(user_desc)) {
                tapToAddBioLayout.setVisibility(View.VISIBLE);
                aboutMeLayout.setVisibility(View.GONE);
            }
            liveGif.setColorFilter(ContextCompat.getColor(UserProfile.this, R.color.dull_black), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * "N" puts the button into its follow state; any other value puts it into following. The field
     * must not be null.
     */
    public void setFollowButtonActions() {

        if (isPeopleFollowed.equals("N")) {
            followButton.SetFollow(true);
            if (isNeedToShowMutualFriends) {
                mutualFriendsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            followButton.SetFollowing(true);
            if (isNeedToShowMutualFriends) {
                mutualFriendsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Makes the bell visible on every call. updateUI calls showPeopleFollow afterwards, which
     * hides it again on one's own profile. Values other than "N" and "Y" keep the current icon.
     */
    public void setNotificionButtonActions() {
        turnOnOffNotificaions.setVisibility(View.VISIBLE);
        if (isNotificaionOn.equals("N")) {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_vector);

        } else if (isNotificaionOn.equals("Y")) {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_active_vector);
        }
    }

    @OnClick(R.id.add_bio_)
    public void tapToAddBio() {
        CleverTapUtils.buttonClickedNew("Profile screen", "Edit_profile");
        Intent myProfileIntent = new Intent(UserProfile.this, EditMyPortfolio.class);
        myProfileIntent.putExtra("SHOWDETAILS", true);
        startActivity(myProfileIntent);
    }

    /**
     * Flips the local flag and icon before the request is sent. The request's outcome does not
     * feed back into the screen, which keeps showing the new state.
     */
    @OnClick(R.id.userProfileTurnOnOffNotificaionAppCompatImageView)
    public void onClickNotificaion(View view) {
        CleverTapUtils.notifyFollowUserWithUserIds("Profile Screen", "notify",
                defaultPreferences.getValueString("USERID"), getIntent().getStringExtra("USERID"));
        animation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale);
        if (isNotificaionOn.equals("N")) {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_active_vector);
            isNotificaionOn = "Y";

            Toast.makeText(UserProfile.this, getString(R.string.bell_notification_on), Toast.LENGTH_SHORT).show();

        } else {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_vector);
            isNotificaionOn = "N";
            Toast.makeText(UserProfile.this, getString(R.string.bell_notification_off), Toast.LENGTH_SHORT).show();
        }
        view.startAnimation(animation);
        new BackgroundTask(getApplicationContext()).turnOnOffNotification("portfolioId", userid);

    }

    /**
     * Registers the screenshot watcher and the offset listener, and restarts the flip loop only
     * when onPause has dropped the handler. On the first resume the handler from initViews still
     * exists, so the loop is not posted twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("Leaderboard_Profile_Screen".equals(screenName)) {
            CommonExtensionsKt.trackScreen("Leaderboard_Profile_Screen");
        } else {
            CommonExtensionsKt.trackScreen("Profile Screen");
        }
        if (mShotWatch != null) {
            mShotWatch.register();
        }
        appBarLayout.addOnOffsetChangedListener(this);
        if (handler == null) {
            handler = new Handler();
            handler.postDelayed(updateLoveNViews, 10);
        }
        shareButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_whatsapp_icon_round_18), null, null);
        showHideInviteRewardsRedeemLayout();
        // On another user's profile the gift icon hides if a gold subscription was just bought for
        // this profile.
        if (otherUser) {
            hideGiftIconIfSuccessfulGift();
        }
    }

    /**
     * GOLD_SUBSCRIBED_FOR holds the profile id a subscription was bought for. On a match the gift
     * button hides and the key is cleared, so this happens only once.
     */
    private void hideGiftIconIfSuccessfulGift() {
        String profileId = defaultPreferences.getValueString("GOLD_SUBSCRIBED_FOR");
        if (profileId != null && !profileId.isEmpty() && profileId.equals(userid)) {
            gift.setVisibility(View.GONE);
            defaultPreferences.SavePreferences("GOLD_SUBSCRIBED_FOR", "");
        }

    }

    /**
     * Removes the flip callbacks and then drops the handler, so updateLoveNViews sees null and
     * stops posting itself. onResume builds a new handler.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(updateLoveNViews);
            handler.removeCallbacksAndMessages(null);
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }


        // Setting this to null is what lets onResume know to restart the flip loop.
        handler = null;

    }

    /**
     * Repeats the onPause cleanup in case the handler was still set. It also stops the streak
     * countdown and the broken-streak alternation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (streamTimer != null) {
            streamTimer.cancel();
            streamTimer = null;
        }
        if (streakBreakHandler != null) {
            streakBreakHandler.removeCallbacksAndMessages(null);
        }

        if (handler != null) {
            handler.removeCallbacks(updateLoveNViews);
            handler.removeCallbacksAndMessages(null);
        }
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    /**
     * Uses the intent's user id, so a refetch after a completion step loads the same profile
     * again. The tooltip is closed first.
     */
    public void FetchDetails() {
        dismissBalloonTooltip();
        ProfileRepository.getProfileDetails(getApplicationContext(), getIntent().getStringExtra("USERID"), this);
    }

    /**
     * optString returns an empty string for missing keys. Any exception is printed and the empty
     * result is kept.
     */
    public String getJsonString(JSONObject jsonObject, String key) {
        String result = "";
        try {
            result = jsonObject.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Runs after checkUser inside the posted block, so otherUser is final here. city and country
     * must not be null, and the four counts must be numeric.
     */
    public void updateUI() {
        try {
            usernamedisplay.setText(Html.fromHtml(firstname));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Shown when either part is non-empty. The text is always "city, country", so an empty
        // city gives a leading comma and space.
        if (!city.isEmpty() || !country.isEmpty()) {
            citystate.setVisibility(View.VISIBLE);
            citystate.setText(city + ", " + country);
        }
        // A location containing the placeholder "Awesome City" is hidden again.
        if (citystate.getText().toString().contains("Awesome City"))
            citystate.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(user_desc)) {
            // Newlines become <br> before fromHtml so line breaks survive in the bio.
            expandableTextView.setText(Html.fromHtml(user_desc.replace("\n", "<br>")));
            expandableTextView.setVisibility(View.VISIBLE);

            bioIcon.setVisibility(View.VISIBLE);
            tapToAddBioLayout.setVisibility(View.GONE);
            aboutMeLayout.setVisibility(View.VISIBLE);
            Drawable bioIconDrawable = getResources().getDrawable(R.drawable.ic_format_quote_black_24dp);
            bioIcon.setCompoundDrawablesWithIntrinsicBounds(bioIconDrawable, null, null, null);
        } else {
            bioIcon.setVisibility(View.GONE);
            expandableTextView.setVisibility(View.GONE);
        }

        // followers
        if (Long.parseLong(followers) > 9999 && Long.parseLong(followers) < 99999) {
            String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers)));
            followersTextView.setText(currencyFormattedNumber);
        } else {
            String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers));
            followersTextView.setText(quickQuanifiedFollowers);
        }

        // total lovers
        if (Long.parseLong(totalLove) > 9999 && Long.parseLong(totalLove) < 99999) {
            String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove)));
            followingsTextView.setText(currencyFormattedNumber);
        } else {
            String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove));
            followingsTextView.setText(quickQuanifiedFollowers);
        }

        // total views
        if (Long.parseLong(totalViews) > 9999 && Long.parseLong(totalViews) < 99999) {
            String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews)));
            viewsCount.setText(currencyFormattedNumber);
        } else {
            String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews));
            viewsCount.setText(quickQuanifiedFollowers);
        }

        // number of stories
        if (Long.parseLong(noStories) > 9999 && Long.parseLong(noStories) < 99999) {
            String currencyFormattedNumber = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories)));
            numbStoriesTextView.setText(currencyFormattedNumber);
        } else {
            String quickQuanifiedFollowers = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories));
            numbStoriesTextView.setText(quickQuanifiedFollowers);
        }

        int widthInDp = UnitConverter.dpToPx(210);
        int widthInDp1 = UnitConverter.dpToPx(240);
        if (usernamedisplay.getMaxWidth() > widthInDp1) {
            usernamedisplay.setMaxWidth(widthInDp);
        } else {
            usernamedisplay.setMaxWidth(widthInDp1);
        }
        if (userWebsite != null && userWebsite.length() > 0) {
            userWebsiteTextView.setVisibility(View.VISIBLE);
            userWebsiteTextView.setText(userWebsite);
        } else {
            userWebsiteTextView.setVisibility(View.GONE);
        }

        // The live shows row follows the stored IS_NPP flag: "1" shows it, anything else hides it.
        if (defaultPreferences.getValueString("IS_NPP").equals("1")) {
            liveShows.setVisibility(View.VISIBLE);
        } else {
            liveShows.setVisibility(View.GONE);
        }
        if (otherUser) {
            myEarnings.setVisibility(View.GONE);
        } else {
            myEarnings.setVisibility(View.VISIBLE);
            View3.setVisibility(View.INVISIBLE);
        }

        // A null photo makes Uri.parse throw, so the default avatar is set instead.
        try {
            frescoImageLoader.LoadImage(pro_avatar, Uri.parse(photo), false);
        } catch (Exception e) {
            pro_avatar.setImageResource(R.drawable.defaultavatar);
            e.printStackTrace();
        }
        setFollowButtonActions();
        setNotificionButtonActions();
        showPeopleFollow();
        // Only the viewer's own profile is mirrored into preferences and shows the red circle and
        // invite button.
        if (defaultPreferences.getValueString("USERID").equals(getIntent().getStringExtra("USERID"))) {

            saveUpdatedDetails();
            simpleDraweeViewRedCircle.setVisibility(View.VISIBLE);
            inviteFriendsCustomTextView.setVisibility(View.VISIBLE);
        } else {
            simpleDraweeViewRedCircle.setVisibility(View.GONE);
            inviteFriendsCustomTextView.setVisibility(View.GONE);
        }

        // Another profile gets inline suggestions from GeneralUtils and its mutual friends. One's
        // own profile loads the follow suggestion list.
        if (otherUser) {
            GeneralUtils.insertSuggestion(suggestionInsertLayout, this, userid, "Other Profile Screen", isNeedToShowSuggestions -> {
                this.isNeedToShowSuggestions = isNeedToShowSuggestions;
                suggestionInsertLayout.setClickable(true);
            });
            fetchMutualFriends();
        } else {
            loadSuggestions();
        }
    }

    /**
     * Called through the FetchDynamicLink interface; it only stores the link for later shares.
     */
    @Override
    public void onSuccess(String porfolioUrl) {
        this.porfolioUrl = porfolioUrl;
    }

    @Override
    public void onFailure(String errorMsg) {
        Toast.makeText(this, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets the count to 0 first, so a failed or empty response leaves 0. Then it counts offers
     * whose ACTION_TYPE_CODE is "SUBSCRIPTION": for example, codes SUBSCRIPTION, OTHER,
     * SUBSCRIPTION store 2.
     */
    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        defaultPreferences.saveIntValue("total_number_of_available_offers", 0);
        if (offerListResponse != null && offerListResponse.getSuccess()) {
            List<OfferDetailModel> offerDetailModels = offerListResponse.getResult();
            if (offerDetailModels.size() > 0) {
                int counter = 0;
                for (int i = 0; i < offerDetailModels.size(); i++) {
                    if (offerDetailModels.get(i).getACTION_TYPE_CODE().equals("SUBSCRIPTION")) {
                        counter++;
                    }
                }
                defaultPreferences.saveIntValue("total_number_of_available_offers", Math.max(counter, 0));
            }
        }
    }

    /**
     * Coming from the main screen route, it opens MainActivity with a still animation. Otherwise
     * it returns RESULT_OK with an empty intent to the caller. Both end by finishing this screen.
     */
    public void finishActivity() {

        if (openParentActivity != null && openParentActivity.equalsIgnoreCase("MAINACTIVITY")) {
            startActivity(new Intent(this, MainActivity.class));
            overridePendingTransition(R.anim.stay, R.anim.stay);
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @OnClick(R.id.upComingLiveShows)
    public void upComingLiveShows(View view) {
        CleverTapUtils.buttonClick("Profile Screen", "LiveShow");
        GeneralUtils.openLiveShows(this, userid);
    }


    @OnClick(R.id.myEarnings)
    public void MyEarnings() {
        Intent intent = new Intent(this, VelrariaWalletHomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.earnFromContent)
    public void openEarnFromContentScreen() {
        CleverTapUtils.buttonClick("Profile Screen", "EarnContent");
        earnFromContent.setBackgroundResource(R.drawable.white_bg_dark_gray_stroke);
        defaultPreferences.SavePreferencesBoolean("is_earn_from_content_color_changed", true);
        Intent intentForWaHowVideoPlayerActivity = new Intent(this, WebViewActivity.class);
        intentForWaHowVideoPlayerActivity.putExtra("URL", Config.CREATOR_ONBOARDING_LINK);
        intentForWaHowVideoPlayerActivity.putExtra("title", getString(R.string.earn_from_your_content));
        intentForWaHowVideoPlayerActivity.putExtra("SCREENNAME", "Earn Content Screen");
        startActivity(intentForWaHowVideoPlayerActivity);
    }

    /**
     * Logs the dial event on every tap, before the three-second guard. profileBean must be set.
     */
    @OnClick({R.id.privateVideoCallLayout, R.id.privateVideoCallText})
    public void onPrivateVideoCallClick() {

        CleverTapUtils.dialPrivateCallWithPrice("Profile Screen", "Private_Call_Dial_Button", privateCallPrice, "Call Button", profileBean.getFIRSTNAME(), profileBean.getUSERID(), "", false);
        // ignore repeated taps within three seconds
        if (SystemClock.elapsedRealtime() - timestampLastClick > 3000) {
            CommonExtensionsKt.launchDialogFragment(this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), new Function1<List<PermissionDeniedResponse>, Unit>() {
                @Override
                public Unit invoke(List<PermissionDeniedResponse> permissionDeniedResponses) {
                    // PermissionFragment reports null when everything is granted; otherwise it
                    // passes the denied list, and a single denial gets the singular message.
                    if (permissionDeniedResponses == null) {
                        // The creator must report AVAILBALE_FOR_CALL as "1". Only then is the
                        // block check made, and only "N" with a live activity goes on to build the
                        // channel.
                        if (creatorServiceDataModel != null && (!CommonExtensionsKt.isNullOrEmpty(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) && "1".equals(creatorServiceDataModel.getAVAILBALE_FOR_CALL())) {
                            StartEventVerificationRepo.checkUserBlock(UserProfile.this, profileBean.getUSERID(), userBlocked -> {
                                if (userBlocked.equals("N") && !isFinishing() && !isDestroyed()) {
                                    generateCallChannel();
                                } else {
                                    CommonExtensionsKt.toast(UserProfile.this, "The Call cannot be connected right now.", Toast.LENGTH_SHORT);
                                    CommonExtensionsKt.privateShowMoreLiveShowFragment(UserProfile.this, 0);
                                }
                                return null;
                            });
                        } else {
                            CommonExtensionsKt.toast(UserProfile.this, "Creator is busy, try again later.", Toast.LENGTH_SHORT);
                            CommonExtensionsKt.privateShowMoreLiveShowFragment(UserProfile.this, 0);
                        }

                    } else if (permissionDeniedResponses.size() == 1) {
                        Toast.makeText(UserProfile.this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserProfile.this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }));
            // The timestamp moves only for accepted taps, so a steady stream of quick taps is
            // still ignored.
            timestampLastClick = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Runs three steps in order: build a call channel, read the wallet balance, then check
     * availability. Each failure dismisses the loader and reports a connection error.
     */
    private void generateCallChannel() {
        CommonExtensionsKt.logE(this, "SourceId: " + profileBean.getUSERID());
        if (customProgressLoader != null && !customProgressLoader.isShowing()) {
            customProgressLoader.show();
        }
        StartEventVerificationRepo.generateCallChannel(this, profileBean.getUSERID(), "profile", 0, startEventVerificationResponse -> {
            // The chain goes on only with a non-empty channel name; anything less ends it with a
            // toast.
            if ((startEventVerificationResponse != null) && (startEventVerificationResponse.getResult() != null) && (startEventVerificationResponse.getResult().getCHANNEL_NAME() != null) && (!startEventVerificationResponse.getResult().getCHANNEL_NAME().isEmpty())) {
                PaymentOptionsRepository.getWalletBalance(UserProfile.this, "checkBalance", walletBalanceApiResponse -> {
                    if ((walletBalanceApiResponse != null) && (walletBalanceApiResponse.result != null)) {
                        String balance = walletBalanceApiResponse.result.BALANCE;
                        defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, balance);
                        // A balance below one minute's price, for example 40 against 50, opens the
                        // low-balance dialog. If that dialog answers OpenSendCallRequestDialog,
                        // the chain continues with the same channel. A null or empty balance skips
                        // the check and continues directly. The balance string is saved either
                        // way.
                        if ((balance != null) && !balance.isEmpty() && (Double.parseDouble(balance) < privateCallPrice * 1)) {
                            if (customProgressLoader != null && customProgressLoader.isShowing()) {
                                customProgressLoader.dismiss();
                            }
                            StartEventVerificationRepo.privateVideoCallStatus(UserProfile.this, PrivateCallStatus.LowBalance.INSTANCE.getStatus(), "Consumer", "", "", "UserProfile generateCallChannel");
                            // The 0L, 0.0 and 5 arguments are passed to the dialog as fixed
                            // values; the callback only reacts to the open-request type.
                            SendCallRequestDialog sendCallRequestDialog = SendCallRequestDialog.newInstance(SendCallRequestDialogType.StartWithLowBalance.INSTANCE, profileBean.getFIRSTNAME(), profileBean.getPHOTO(), 0L, 0.0, String.valueOf(privateCallPrice), profileBean.getUSERID(), 5, (type, isOpenable, creatorPrivateCallTime, isPrivateSetting) -> {
                                if (type == SendCallRequestDialogType.OpenSendCallRequestDialog.INSTANCE) {
                                    checkAvailability(startEventVerificationResponse.getResult().getCHANNEL_NAME());
                                }
                                return null;
                            });
                            if (!isFinishing() && !isDestroyed()) {
                                CommonExtensionsKt.launchDialogFragment(UserProfile.this, sendCallRequestDialog);
                            }
                        } else {
                            CommonExtensionsKt.logE(UserProfile.this, "StartEventVerificationRepo.privateVideoCallStatus UserProfile");
                            checkAvailability(startEventVerificationResponse.getResult().getCHANNEL_NAME());
                        }
                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.connectionError(UserProfile.this, "Consumer");
                        CommonExtensionsKt.logE(UserProfile.this, "Error to fetch Wallet Balance");
                    }
                });
            } else {
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.connectionError(UserProfile.this, "Consumer");
                CommonExtensionsKt.toast(UserProfile.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT);
                CommonExtensionsKt.logE(UserProfile.this, "Result Na aaro bhai");
            }
            return null;
        });
    }

    /**
     * Logs that the call was initiated and asks the server about the creator. A CALL_STATUS of "0"
     * with SLOT_AVAILABLE equal to 1 opens the call screen. "1" means the creator is on another
     * call. Any other status counts as busy. A failed request also shows the busy message.
     */
    private void checkAvailability(String CHANNEL_NAME) {
        StartEventVerificationRepo.privateVideoCallStatus(UserProfile.this, PrivateCallStatus.CallInitiated.INSTANCE.getStatus(), "Consumer", "", "", "UserProfile checkAvailability");
        ApiClient.getmInstance().getApi().fetchAvailableForCallStatus(defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), "availablityCheck", profileBean.getUSERID(), 0).enqueue(new retrofit2.Callback<AvailabilityCheckStatusResponse>() {
            @Override
            public void onResponse(Call<AvailabilityCheckStatusResponse> call, Response<AvailabilityCheckStatusResponse> response) {
                AvailabilityCheckStatusResponse availabilityCheckStatusResponse = response.body();
                AvailabilityCheckStatusResponse.Result result = availabilityCheckStatusResponse != null ? availabilityCheckStatusResponse.getResult() : null;
                if ((availabilityCheckStatusResponse != null) && (result != null)) {
                    // The notification payload is built before the status is checked. It carries
                    // the caller's stored photo, name and id, the channel, the price, the
                    // commission, the wallet balance and the current time formatted yyyy-MM-dd
                    // HH:mm:ss.
                    String getNotificationDataString = CommonExtensionsKt.privateCallNotificationData(defaultPreferences.getValueString("PHOTO"), defaultPreferences.getValueString("FIRSTNAME"), "profile", "callPushNotification", Variables.AGORA_ROLE_CALLER, defaultPreferences.getValueString("USERID"), "Incoming Audio/Video Call", null, CHANNEL_NAME, privateCallPrice, DateTimeExtensionsKt.formatDateToString(new Date(), "yyyy-MM-dd HH:mm:ss"), privateCallCreatorCommission, false, 0, result.getWALLET_BALANCE());
                    if (("0".equals(result.getCALL_STATUS())) && (1 == result.getSLOT_AVAILABLE())) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        callPrivateWithNotification(CHANNEL_NAME, getNotificationDataString);
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                    } else if ("1".equals(result.getCALL_STATUS())) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        StartEventVerificationRepo.privateVideoCallStatus(UserProfile.this, PrivateCallStatus.UserBusyOnAnotherCall.INSTANCE.getStatus(), "Consumer", "", "", "UserProfile checkAvailability");
                        CommonExtensionsKt.toast(UserProfile.this, "Creator is on another call", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(UserProfile.this, 0);
                    } else {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        StartEventVerificationRepo.privateVideoCallStatus(UserProfile.this, PrivateCallStatus.UserBusy.INSTANCE.getStatus(), "Consumer", "", "", "UserProfile checkAvailability");
                        CommonExtensionsKt.toast(UserProfile.this, "Creator is busy", Toast.LENGTH_SHORT);
                        CommonExtensionsKt.privateShowMoreLiveShowFragment(UserProfile.this, 0);
                    }
                } else {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.connectionError(UserProfile.this, "Consumer");
                    CommonExtensionsKt.logE(UserProfile.this, "API s Data nhi aarha Rohan.. Mere ko mt boliyo.. Vikram ko pkd");
                }
            }

            @Override
            public void onFailure(Call<AvailabilityCheckStatusResponse> call, Throwable t) {
                t.printStackTrace();
                if (customProgressLoader != null && customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.connectionError(UserProfile.this, "Consumer");
                CommonExtensionsKt.toast(UserProfile.this, "Creator is busy now", Toast.LENGTH_SHORT);
                CommonExtensionsKt.privateShowMoreLiveShowFragment(UserProfile.this, 0);
            }
        });
    }

    /**
     * Sends the payload to the creator as an RTM peer message. On success it switches to the UI
     * thread, starts the call service and opens the call screen.
     */
    private void callPushNotification(String CHANNEL_NAME, String getNotificationDataString) {
        RtmMessage message = VelrariaApplication.getRtmClientInstance().createMessage();
        message.setText(getNotificationDataString);
        VelrariaApplication.getRtmClientInstance().sendMessageToPeer(profileBean.getUSERID(), message, new SendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                runOnUiThread(() -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(UserProfile.this, "Rtm Message Send Successfully", 1);
                    CommonExtensionsKt.startPrivateCallService(UserProfile.this, "UserProfile");
                    callPrivateWithNotification(CHANNEL_NAME, getNotificationDataString);
                });
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // fall back to a push notification when the RTM message fails
                StartEventVerificationRepo.callPushNotification(UserProfile.this, profileBean.getUSERID(), getNotificationDataString, (isShowVideoCallDialog, result) -> {
                    if (customProgressLoader != null && customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    CommonExtensionsKt.toast(UserProfile.this, "Rtm Message Send Failed", 1);
                    CommonExtensionsKt.startPrivateCallService(UserProfile.this, "UserProfile");
                    // After the push fallback, the call screen opens only when the repository says
                    // so; the server's message, if any, is shown as a toast.
                    if (isShowVideoCallDialog) {
                        callPrivateWithNotification(CHANNEL_NAME, getNotificationDataString);
                    }
                    if (result != null) {
                        if (customProgressLoader != null && customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.toast(UserProfile.this, result, Toast.LENGTH_SHORT);
                    } else {
                        CommonExtensionsKt.toast(UserProfile.this, "Not able to connect the call. Please try after sometime.", Toast.LENGTH_SHORT);
                    }
                    return null;
                });
            }
        });
    }

    /**
     * The caller is the signed-in viewer, read from preferences, and the callee is the loaded
     * profile. The price extra is the model's raw value, not the rounded one shown on the button.
     * The screen starts as the caller, with availability false and zero free time.
     */
    private void callPrivateWithNotification(String CHANNEL_NAME, String getNotificationDataString) {
        CommonExtensionsKt.logE(UserProfile.this, "Push sent successfully CallerImage: " + defaultPreferences.getValueString("PHOTO"));
        Intent privateVideoCallIntent = new Intent(UserProfile.this, PrivateCreatorConsumerCallingActivity.class);
        privateVideoCallIntent.putExtra("called_from", "profile");
        privateVideoCallIntent.putExtra(Variables.CALLEE_USER_ID, profileBean.getUSERID());
        privateVideoCallIntent.putExtra(Variables.CALLER_USER_ID, defaultPreferences.getValueString("USERID"));
        privateVideoCallIntent.putExtra(Variables.CALLEE_IMAGE_URL, profileBean.getPHOTO());
        privateVideoCallIntent.putExtra(Variables.CALLEE_USER_NAME, profileBean.getFIRSTNAME());
        privateVideoCallIntent.putExtra(Variables.CALLER_IMAGE_URL, defaultPreferences.getValueString("PHOTO"));
        privateVideoCallIntent.putExtra(Variables.CALLER_USER_NAME, defaultPreferences.getValueString("FIRSTNAME"));
        // creatorServiceDataModel must be set, which it is once the call button has been shown.
        privateVideoCallIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_PRICE, creatorServiceDataModel.getPRIVATE_CALL_PRICE());
        privateVideoCallIntent.putExtra("previousActivity", screenName);
        privateVideoCallIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_CHANNEL_NAME, CHANNEL_NAME);
        privateVideoCallIntent.putExtra("feedId", "");
        privateVideoCallIntent.putExtra(Variables.IS_CALLER, true);
        privateVideoCallIntent.putExtra(Variables.PRIVATE_VIDEO_CALL_NOTIFICATION_DATA, getNotificationDataString);
        privateVideoCallIntent.putExtra(Variables.PRIVATE_CREATOR_COMMISSION_PERCENTAGE, privateCallCreatorCommission);
        privateVideoCallIntent.putExtra(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, false);
        privateVideoCallIntent.putExtra(Variables.FREE_TIME_TO_WATCH_PRIVATE_CALL, 0);
        startActivity(privateVideoCallIntent);
    }

    /**
     * A non-empty gifter list shows the totals and the horizontal list. On another user's profile,
     * an empty list shows the be-the-first message and the send button. On one's own profile an
     * empty list changes nothing.
     */
    private void fetchGiftedPeopleList() {
        Log.d("UserProfile", "checkUserData: here line no 2635");
        PaymentOptionsRepository.getGiftedProfileUsersResponse(UserProfile.this, "0", "10", userid, "", virtualGiftTopUserResponse -> {
            if (virtualGiftTopUserResponse != null && virtualGiftTopUserResponse.getResult() != null && !virtualGiftTopUserResponse.getResult().isEmpty()) {
                profileGiftLayout.setVisibility(View.VISIBLE);
                if (otherUser) {
                    viewAllDivider.setVisibility(View.VISIBLE);
                    sendGift.setVisibility(View.VISIBLE);
                }
                List<VirtualGiftTopUserResponse.Result> giftedUsersList = virtualGiftTopUserResponse.getResult();
                String totalGift = GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_GIFT_RECEIVED()));
                String totalSupporters = GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_SUPPORTERS()));
                // Amounts below 1 are printed as they are, for example 0.5. Larger amounts go
                // through the Indian currency format.
                if (profileBean.getTOTAL_SUPPORTERS_AMOUNT() < 1) {
                    supporters.setText(totalSupporters + " " + getString(R.string.profile_gift_supporters)
                            + ", " + totalGift + " " + getString(R.string.profile_gift_count)
                            + ", \u20B9 " + profileBean.getTOTAL_SUPPORTERS_AMOUNT());
                } else {
                    supporters.setText(totalSupporters + " " + getString(R.string.profile_gift_supporters)
                            + ", " + totalGift + " " + getString(R.string.profile_gift_count)
                            + ", \u20B9 " + GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_SUPPORTERS_AMOUNT())));
                }
                setupGiftersRecyclerView(giftedUsersList);
                // Opened from a gift flow, the supporter screen opens as soon as the list has
                // loaded.
                if (Objects.equals(getIntent().getStringExtra("FROMVGGIFT"), "FROMVGGIFT_")) {
                    Log.d("UserProfile", "fetchGiftedPeopleList: here 2660");
                    openGiftScreen();
                }
            } else if (otherUser) {
                profileGiftLayout.setVisibility(View.VISIBLE);
                supporters.setVisibility(View.GONE);
                supportersRightDivider.setVisibility(View.GONE);
                giftedPeopleList.setVisibility(View.GONE);
                viewAll.setVisibility(View.GONE);
                viewAllText.setVisibility(View.GONE);
                beTheFirstMessage.setVisibility(View.VISIBLE);
                viewAllDivider.setVisibility(View.VISIBLE);
                sendGift.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The adapter is told the list size and given the list; horizontal layout, fixed size.
     */
    private void setupGiftersRecyclerView(List<VirtualGiftTopUserResponse.Result> giftedUsersList) {
        VirtualGiftTopUserListRVAdapter virtualGiftTopUserListRVAdapter = new VirtualGiftTopUserListRVAdapter(UserProfile.this, null, giftedUsersList.size(), giftedUsersList);
        if (!otherUser) {
            // setScreenName is called on the class, so it sets one screen name shared by every
            // adapter of this type.
            VirtualGiftTopUserListRVAdapter.setScreenName("Own Profile Screen");
        } else {
            VirtualGiftTopUserListRVAdapter.setScreenName("Other Profile Screen");
        }
        // Stable ids must be set before setAdapter, because RecyclerView refuses the change once
        // an observer is registered.
        virtualGiftTopUserListRVAdapter.setHasStableIds(true);
        giftedPeopleList.setLayoutManager(new LinearLayoutManager(UserProfile.this, LinearLayoutManager.HORIZONTAL, false));
        giftedPeopleList.setAdapter(virtualGiftTopUserListRVAdapter);
        giftedPeopleList.setHasFixedSize(true);
    }

    /**
     * Sets the static UserProfileFragment.isUser before launching, so the sheet knows whether this
     * is one's own profile. Its send action calls sendGift.
     */
    @OnClick(R.id.viewAll)
    public void viewAll() {
        UserProfileFragment.isUser = !otherUser;
        String screenName;
        if (!otherUser) {
            screenName = "Own Profile Screen";
        } else {
            screenName = "Other Profile Screen";
        }
        CleverTapUtils.buttonClickedNew("Profile Screen", "viewall");
        CommonExtensionsKt.launchDialogFragment(this, OpenSupportedByFragment.newInstance(new VirtualGiftPurchaseSuccess() {
            @Override
            public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult result) {
            }
        }, screenName, profileBean, this::sendGift));
    }

    /**
     * Marks that send gift was tapped and stores "5000" under UPDATE_TO_FIVE_SEC before opening
     * the gift sheet. Tapping a gift icon dismisses the sheet. profileBean must be loaded.
     */
    @OnClick(R.id.sendGift)
    public void sendGift() {
        defaultPreferences.SavePreferencesBoolean(Variables.isSendGiftClicked, true);
        CleverTapUtils.sendGiftOnOthersProfile("Other Profile Screen", "Send_gift", profileBean.getUSERID(), defaultPreferences.getValueString("USERID"));
        defaultPreferences.SavePreferences(Variables.UPDATE_TO_FIVE_SEC, "5000");
        recentNewGiftCategory = new RecentNewGiftCategory(profileBean, "UserProfile", false, "PROFILE", new VirtualGiftPurchaseSuccess() {
            @Override
            public void onPaymentSuccess(VirtualGiftResponse.VirtualGiftResult result) {

            }
        }, new GiftIconClickedListener() {
            @Override
            public void giftIconClicked(boolean isIconClicked, String giftItemIcon, String giftItemTitle) {
                Log.d("UserProfile", "giftIconClicked: here in line no 3048");
                if (recentNewGiftCategory != null) {
                    Log.d("UserProfile", "onPaymentSuccess: afterOnPaymentSucess");
                    recentNewGiftCategory.dismiss();
                }
            }
        });
        recentNewGiftCategory.show(getSupportFragmentManager(), "VirtualGift");
    }

    /**
     * Every branch first passes the result to the superclass. Unmatched results fall through to
     * the Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1123 with RESULT_OK asks for permissions and then opens the instant live show
        // creation dialog.
        if (requestCode == 1123 && resultCode == RESULT_OK) {
            CommonExtensionsKt.launchDialogFragment(UserProfile.this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), new Function1<List<PermissionDeniedResponse>, Unit>() {
                @Override
                public Unit invoke(List<PermissionDeniedResponse> permissionDeniedResponses) {
                    if (permissionDeniedResponses == null) {
                        CommonExtensionsKt.launchDialogFragment(UserProfile.this, InstantLiveShowCreationFragment.newInstance(UserProfile.this, new Function1<Boolean, Unit>() {
                            @Override
                            public Unit invoke(Boolean isEditLiveAvailable) {
                                return null;
                            }
                        }));
                    } else if (permissionDeniedResponses.size() == 1) {
                        Toast.makeText(UserProfile.this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(UserProfile.this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            }));
        } else if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
            // Without Play Services the chain stops with a toast; once they are fixed, the chain
            // starts again.
            if (resultCode != RESULT_OK) {
                CommonExtensionsKt.toast(this, "This app requires Google Play Services. Please install " +
                        "Google Play Services on your device and relaunch this app.", 1);
            } else {
                resultsFromApi();
            }
        } else if (requestCode == REQUEST_ACCOUNT_PICKER) {
            // Cancelling the picker ends the chain and dismisses the loader. Missing data ends it
            // silently.
            if (resultCode != RESULT_OK) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                return;
            }
            if (data == null || data.getExtras() == null) {
                return;
            }
            // The picker returns the chosen name under the AccountManager key "authAccount". It is
            // saved so later attempts skip the picker.
            String accountName = data.getStringExtra("authAccount");
            if (accountName != null) {
                defaultPreferences.SavePreferences("YOUTUBE_ACCOUNT_NAME", accountName);
                mCredential.setSelectedAccountName(accountName);
                resultsFromApi();
            } else {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.toast(this, "Not able to connect with Youtube.", 0);
            }
        } else if (requestCode == REQUEST_AUTHORIZATION && resultCode == RESULT_OK) {
            resultsFromApi();
        } else if (requestCode == REQUEST_ADD_MOBILE_NUMBER && resultCode == RESULT_OK) {
            // With RESULT_OK the data intent must be present. Only an added number counts as a
            // completed step.
            if (data.getBooleanExtra("isNumberAdded", false)) {
                isStepCompleted = true;
                profileCompletionLayout.setVisibility(View.GONE);
                FetchDetails();
            } else {
                isStepCompleted = false;
            }

        } else if (requestCode == REQUEST_PROFILE_PHOTO && resultCode == RESULT_OK) {
            isStepCompleted = true;
            profileCompletionLayout.setVisibility(View.GONE);
            FetchDetails();
        } else if (requestCode == REQUEST_SYNC_CONTANT_NUMBERS && resultCode == RESULT_OK) {
            isStepCompleted = true;
            profileCompletionLayout.setVisibility(View.GONE);
            FetchDetails();
        } else {
            // Any request not matched above also clears isStepCompleted.
            isStepCompleted = false;
            if (callbackManager != null)
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the same step list as tapping the completion card, after logging the view-details tap.
     */
    @OnClick(R.id.viewDetails)
    void viewDetails() {
        CleverTapUtils.buttonClickedNew("Profile Screen", "Complete_Profile_ViewDetails");
        openProfileCompleteDetails();
    }

    /**
     * Adds one row for each unfinished step, with fixed ids 0 to 4. The birthday row appears only
     * when both DOB and gender are unfinished. Inside each check the step's flag is 0, so the
     * active icon is the one used.
     */
    private void openProfileCompleteDetails() {
        List<ProfileCompletionProgressModel> model = new ArrayList<>();
        if (profileBean.getIS_OB_ADD_PHOTO_COMPLETED() == 0) {
            model.add(new ProfileCompletionProgressModel
                    (0,
                            getString(R.string.Add_Profile_Photo),
                            getString(R.string.To_make_your_profile_looks_beautiful),
                            true,
                            R.drawable.ic_avatar_icon_vector,
                            getString(R.string.select),
                            profileCompleted));
        }
        if (profileBean.getIS_OB_DOB_COMPLETED() == 0 && profileBean.getIS_OB_GENDER_COMPLETED() == 0) {
            model.add(new ProfileCompletionProgressModel(1,
                    getString(R.string.Birthday_And_Gender)
                    , getString(R.string.So_as_we_could_suggest_relevant_content_for_you)
                    , true,
                    profileBean.getIS_OB_DOB_COMPLETED() == 1 || profileBean.getIS_OB_GENDER_COMPLETED() == 1 ? R.drawable.ic_birthday_unactive : R.drawable.ic_birthday_active,
                    getString(R.string.add),
                    profileCompleted));
        }
        if (profileBean.getIS_OB_MOBILE_COMPLETED() == 0) {
            model.add(new ProfileCompletionProgressModel
                    (2,
                            getString(R.string.add_mobile_number),
                            getString(R.string.so_that_we_can_verify)
                            , true,
                            profileBean.getIS_OB_MOBILE_COMPLETED() == 1 ? R.drawable.ic_mobile_background_unactive : R.drawable.ic_mobile_background_active,
                            getString(R.string.add),
                            profileCompleted));
        }
        if (profileBean.getIS_OB_CONTACT_SYNCED() == 0) {
            model.add(new ProfileCompletionProgressModel
                    (3,
                            getString(R.string.sync_contacts),
                            getString(R.string.We_will_help_you_to_find_your_friends),
                            true,
                            profileBean.getIS_OB_CONTACT_SYNCED() == 1 ? R.drawable.ic_sync_sontacts_unactive : R.drawable.ic_sync_sontacts_active,
                            getString(R.string.sync_contacts),
                            profileCompleted));
        }
        if (profileBean.getIS_OB_FB_CONNECTED() == 0) {
            model.add(new ProfileCompletionProgressModel
                    (4,
                            getString(R.string.connect_facebook),
                            getString(R.string.it_will_help_you_to_complete_profile),
                            true,
                            profileBean.getIS_OB_FB_CONNECTED() == 1 ? R.drawable.ic_facebook_background_unactive : R.drawable.ic_facebook_background_active,
                            getString(R.string.conncet),
                            profileCompleted));
        }
        // The callback matches steps by their displayed title, so each title must stay equal to
        // the string used when the rows were built. A null model only recomputes the percentage.
        ProfileCompleteListFragment.newInstance(UserProfile.this, profileBean, model, new Function1<ProfileCompletionProgressModel, Unit>() {
            @Override
            public Unit invoke(ProfileCompletionProgressModel profileCompletionProgressModel) {
                if (profileCompletionProgressModel != null) {
                    if (profileCompletionProgressModel.getProcessTitle().equals(getString(R.string.Add_Profile_Photo))) {
                        profileBean.setIS_OB_ADD_PHOTO_COMPLETED(1);
                    } else if (profileCompletionProgressModel.getProcessTitle().equals(getString(R.string.Birthday_And_Gender))) {
                        profileBean.setIS_OB_DOB_COMPLETED(1);
                        profileBean.setIS_OB_GENDER_COMPLETED(1);
                    } else if (profileCompletionProgressModel.getProcessTitle().equals(getString(R.string.add_mobile_number))) {
                        profileBean.setIS_OB_MOBILE_COMPLETED(1);
                    } else if (profileCompletionProgressModel.getProcessTitle().equals(getString(R.string.sync_contacts))) {
                        profileBean.setIS_OB_CONTACT_SYNCED(1);
                    } else if (profileCompletionProgressModel.getProcessTitle().equals(getString(R.string.connect_facebook))) {
                        profileBean.setIS_OB_FB_CONNECTED(1);
                    }
                }
                profileCompleted = GeneralUtils.profileCompletePercentage(profileBean);
                // At 100 the card hides and a success toast follows 3000 ms later; any lower value
                // updates the bar and text.
                if (profileCompleted == 100) {
                    CleverTapUtils.profileCompletionFlow("Profile Complete Screen", "Profile_Completion_Flow", "Profile_Completed");
                    constraintLayout11.setVisibility(View.GONE);
                    try {
                        new Handler(Looper.getMainLooper()).postDelayed(() -> MotionToast.Companion.darkToast(UserProfile.this, "Success",
                                "Profile Completion Successfully",
                                MotionToastStyle.SUCCESS,
                                80,
                                2000L,
                                ResourcesCompat.getFont(UserProfile.this, R.font.helvetica_regular)), 3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    CleverTapUtils.profileCompletionPercentage("Profile Complete Screen", "Profile_Completion", profileCompleted);
                    progress.setProgress(profileCompleted);
                    progressPercent.setText(profileCompleted + "% " + getString(R.string.complete));
                }
                CommonExtensionsKt.toast(UserProfile.this, "UI Updated... " + profileCompleted + "%", 1);
                return null;
            }
        }).show(getSupportFragmentManager(), "profileCompleteListFragment");

    }

    /**
     * Always dismisses the loader. Success marks Instagram as linked and shows the name. Failure
     * keeps it unlinked; the preferences saved before the call keep their values.
     */
    private void storeInstaUserDetailsOnServer(String azCode, String name, String token) {
        ProfileRepository.storeInstaUserDetailsOnServer(UserProfile.this, azCode, name, token,
                (isSuccess) -> {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    if (isSuccess) {
                        instaIcon.setImageResource(R.drawable.ic_rounded_instagram);
                        addInstaIcon.setVisibility(View.GONE);
                        instaTitle.setText(name);
                        isInstagramAdded = true;
                        Toast.makeText(UserProfile.this, "Instagram Connected Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        isInstagramAdded = false;
                        Toast.makeText(UserProfile.this, "Already Connected with different account. Please try with different account", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Re-entered after each outside step resolves: Play Services first, then an account, then a
     * network check, then the channel lookup.
     */
    private void resultsFromApi() {
        if (!isGooglePlayServicesAvailable()) {
            acquireGooglePlayServices();
        } else if (mCredential.getSelectedAccountName() == null) {
            chooseAccount();
        } else {
            if (!new Connection(this).isConnectingToInternet()) {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
                CommonExtensionsKt.toast(this, "No Internet Connection!!!", 0);
            } else {
                fetchChannelDetails();
            }
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailabilityLight apiAvailability =
                GoogleApiAvailabilityLight.getInstance();
        int connectionStatusCode = apiAvailability.isGooglePlayServicesAvailable(this);
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Only errors the user can resolve show the dialog, whose result returns under
     * REQUEST_GOOGLE_PLAY_SERVICES. Other errors end the chain with the loader still showing.
     */
    private void acquireGooglePlayServices() {
        GoogleApiAvailabilityLight apiAvailability =
                GoogleApiAvailabilityLight.getInstance();
        int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(this);
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode);
        }
    }

    /**
     * getErrorDialog can return null, in which case nothing is shown.
     */
    private void showGooglePlayServicesAvailabilityErrorDialog(final int connectionStatusCode) {
        if (customProgressLoader.isShowing()) {
            customProgressLoader.dismiss();
        }
        Dialog dialog = GoogleApiAvailability.getInstance()
                .getErrorDialog(this,
                        connectionStatusCode,
                        REQUEST_GOOGLE_PLAY_SERVICES);
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * The account picker needs GET_ACCOUNTS. A denial dismisses the loader and points to the
     * settings dialog. When a rationale is due, the request simply continues.
     */
    private void chooseAccount() {
        if (GeneralUtils.hasPermissions(this, Manifest.permission.GET_ACCOUNTS)) {
            proceedAfterPermissionGranted();
        } else {
            // Request the GET_ACCOUNTS permission via a user dialog
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.GET_ACCOUNTS)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            // permission is granted
                            proceedAfterPermissionGranted();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (customProgressLoader.isShowing()) {
                                customProgressLoader.dismiss();
                            }
                            GeneralUtils.showSettingsDialog(UserProfile.this);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, final PermissionToken token) {
                            if (customProgressLoader.isShowing()) {
                                customProgressLoader.dismiss();
                            }
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * A saved account name is reused and the chain starts again. Without one, the picker opens and
     * its answer returns under REQUEST_ACCOUNT_PICKER.
     */
    private void proceedAfterPermissionGranted() {
        if (!customProgressLoader.isShowing()) {
            customProgressLoader.show();
        }
        String accountName = defaultPreferences.getValueString("YOUTUBE_ACCOUNT_NAME", null);
        if (accountName != null) {
            mCredential.setSelectedAccountName(accountName);
            resultsFromApi();
        } else {
            startActivityForResult(mCredential.newChooseAccountIntent(), REQUEST_ACCOUNT_PICKER);
        }
    }


    /**
     * The network call runs on a new single-thread executor, and its results are posted to the
     * main looper before any view or preference is touched. It asks for the id and branding
     * settings of the signed-in account's own channels.
     */
    private void fetchChannelDetails() {

        YouTube youtube = new YouTube.Builder(new NetHttpTransport(), JacksonFactory.getDefaultInstance(), mCredential)
                .setApplicationName(getString(R.string.app_name))
                .build();
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(() -> {
            try {
                // An auth exception carries an intent that asks the user for consent. Its result
                // arrives as REQUEST_AUTHORIZATION and re-enters the chain.
                ChannelListResponse result = youtube.channels()
                        .list(java.util.Collections.singletonList("id,brandingSettings"))
                        .setMine(true)
                        .execute();

                List<Channel> channels = result.getItems();
                if (channels != null) {
                    // Only the first channel is used. Its id and title are saved and then sent to
                    // the server.
                    Channel channel = channels.get(0);
                    handler.post(() -> {
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_ID", channel.getId());
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_NAME", channel.getBrandingSettings().getChannel().getTitle());
                        storeYoutubeUserDetailsOnServer(channel.getId(), channel.getBrandingSettings().getChannel().getTitle());
                        CommonExtensionsKt.logE(UserProfile.this, "ChannelList -> " + channels);
                    });
                } else {
                    handler.post(() -> CommonExtensionsKt.toast(UserProfile.this, "You don't have Youtube Channel.", 1));
                }

            } catch (UserRecoverableAuthIOException userRecoverableException) {
                startActivityForResult(
                        userRecoverableException.getIntent(),
                        REQUEST_AUTHORIZATION);

            } catch (Exception e) {
                e.printStackTrace();
                handler.post(() -> CommonExtensionsKt.toast(UserProfile.this, "Failed to Connect Youtube", 1));
                CommonExtensionsKt.logE(UserProfile.this, "Not able to fetch Youtube info.");
            } finally {
                // The finally block posts a loader dismissal after every outcome, including the
                // auth exception path.
                handler.post(() -> {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Always dismisses the loader. Success marks YouTube as linked and saves the channel.
     */
    private void storeYoutubeUserDetailsOnServer(String channelId, String name) {
        ProfileRepository.storeYoutubeUserDetailsOnServer(UserProfile.this, channelId, name,
                (isSuccess) -> {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    if (isSuccess) {
                        youtubeIcon.setImageResource(R.drawable.ic_youtube_rounded_red);
                        youtubeTitle.setText(name);
                        addYoutubeIcon.setVisibility(View.GONE);
                        Toast.makeText(UserProfile.this, "Youtube Connected Successfully", Toast.LENGTH_SHORT).show();
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_NAME", name);
                        defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_ID", channelId);
                        isYoutubeConnected = true;
                    } else {
                        isYoutubeConnected = false;
                        // On failure the selected account and the saved name are cleared, so the
                        // next attempt shows the picker.
                        mCredential.setSelectedAccountName(null);
                        defaultPreferences.SavePreferences("YOUTUBE_ACCOUNT_NAME", null);
                        Toast.makeText(UserProfile.this, "Already Connected with different account. Please try with different account", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Which suggestion list loadSuggestions requests. It switches once from social to reverse
     * social when the first list is empty.
     */
    private String defaultAction = "socialSuggestions";
    /**
     * Set once no suggestions remain. shareProfileClick and the delayed swap then leave the layout
     * hidden.
     */
    private boolean isSuggestionListIsEmpty = false;
    /**
     * Starts as true, so the first toggle tap hides the suggestions.
     */
    private boolean isShowSuggestionsClicked = true;

    @BindView(R.id.suggestionInsertLayout)
    public LinearLayout suggestionInsertLayout;
    /**
     * Inflates a fresh suggestion view on every call and sends a GET request, Volley method 0. A
     * non-empty list fills the view. Null, empty or unsuccessful responses change nothing.
     */
    private void loadSuggestions() {
        View suggestionView = LayoutInflater.from(this).inflate(R.layout.insert_follow_suggestion, null);
        RecyclerView suggestionRecyclerView = suggestionView.findViewById(R.id.suggestionRecyclerView);
        LinearLayout topview = suggestionView.findViewById(R.id.topview);
        AppCompatTextView viewAll = suggestionView.findViewById(R.id.suggestionViewAll);

        Config config = new Config();
        // The suggestion URL is built from the stored cid and the current defaultAction.
        String url = config.getSuggestionFollow(defaultPreferences.getValueString("cid"), defaultAction, 0);
        ServerResponse serverResponse = response -> {
            if (response != null && response.length() > 0) {
                PeopleApiResponse peopleApiResponse = new Gson().fromJson(response, PeopleApiResponse.class);
                if (peopleApiResponse != null && peopleApiResponse.isSuccess()) {
                    List<PeoplesMetaData> followSuggestionBeans = peopleApiResponse.getResult();
                    if (followSuggestionBeans != null && followSuggestionBeans.size() > 0) {
                        setUpRecyclerView(followSuggestionBeans, suggestionView, suggestionRecyclerView, topview, viewAll);
                    } else {
                        // fall back to reverse social suggestions when the first list is empty
                        if (defaultAction.equalsIgnoreCase("socialSuggestions")) {
                            defaultAction = "reverseSocialSuggestions";
                            loadSuggestions();
                        } else if (defaultAction.equalsIgnoreCase("reverseSocialSuggestions")) {
                            suggestionInsertLayout.setVisibility(View.GONE);
                            isSuggestionListIsEmpty = true;
                        }
                    }
                }
            }
        };
        // The response comes back through serverResponse above.
        CustomVolleyRequest stringRequest = new CustomVolleyRequest(this, serverResponse);
        stringRequest.simpleStringRquestion(0, url, null);

    }

    /**
     * The suggestion views are passed in, so each call fills the view its own request inflated.
     */
    private void setUpRecyclerView(List<PeoplesMetaData> followSuggestionBeans, View suggestionView, RecyclerView suggestionRecyclerView, LinearLayout topview, AppCompatTextView viewAll) {
        // trailing empty item for the "view all" tile
        followSuggestionBeans.add(new PeoplesMetaData());
        String screenName;
        if (otherUser) {
            screenName = "Other Profile Screen";
        } else {
            screenName = "Own Profile Screen";
        }
        FollowSuggestionRecyclerViewAdapter adapter = new FollowSuggestionRecyclerViewAdapter(followSuggestionBeans, this, screenName);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        topview.setVisibility(View.VISIBLE);
        suggestionRecyclerView.setVisibility(View.VISIBLE);
        suggestionRecyclerView.setLayoutManager(layoutManager);
        suggestionRecyclerView.setAdapter(adapter);
        // Waits 600 ms, then finds the followed item again by identity, because earlier removals
        // may have moved it. For example, following A in [A, B, tile] leaves [B, tile]. Following
        // B then leaves only the tile, recognised by its empty USERID, and the layout hides.
        adapter.setOnFollowListerner(at -> {
            PeoplesMetaData followed = followSuggestionBeans.get(at);
            new Handler().postDelayed(() -> {
                int position = followSuggestionBeans.indexOf(followed);
                try {
                    if (followSuggestionBeans.size() == 1) {
                        followSuggestionBeans.remove(position);
                        adapter.notifyRemove(position);
                        adapter.notifyItemRangeChanged(position, followSuggestionBeans.size() - position);
                        suggestionInsertLayout.setVisibility(View.GONE);
                        isSuggestionListIsEmpty = true;
                        inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                    } else if (followSuggestionBeans.size() > 1) {
                        followSuggestionBeans.remove(position);
                        adapter.notifyRemove(position);
                        adapter.notifyItemRangeChanged(position, followSuggestionBeans.size() - position);
                        if (followSuggestionBeans.size() == 1 && followSuggestionBeans.get(0).getUSERID().equals("")) {
                            isSuggestionListIsEmpty = true;
                            inviteFriendsCustomTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                            suggestionInsertLayout.setVisibility(View.GONE);
                            adapter.removeViewAllItem(followSuggestionBeans.get(0));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 600);
        });
        viewAll.setOnClickListener(v -> new ShareIntent(this).checkSyncContacts());
        // Replaces any earlier suggestion view, so reloading never stacks two lists.
        suggestionInsertLayout.removeAllViews();
        suggestionInsertLayout.addView(suggestionView);
    }

    private final int totalPortfolio = 0;
    /**
     * One friend shows one name and photo; two show both. Three or more show two names plus the
     * rest, totalPortfolio minus 2, and need at least three results for the photos. For example,
     * totalPortfolio 5 mentions 3 others, and exactly 1 left uses the singular string.
     */
    private void fetchMutualFriends(){
        PeopleDataRepository.getMutualFriends(UserProfile.this, profileBean.getUSERID(), peopleApiResponse -> {
            if(peopleApiResponse != null && peopleApiResponse.isSuccess()){
                List<PeoplesMetaData> result = peopleApiResponse.result;
                if(result != null && !result.isEmpty()){
                    isNeedToShowMutualFriends = true;
                    mutualFriendsLayout.setVisibility(View.VISIBLE);
                    mutualFriendsText.setVisibility(View.VISIBLE);
                    firstPersonImage.setVisibility(View.VISIBLE);
                    totalMutualFriends = peopleApiResponse.totalPortfolio;
                    if(result.size() == 1){
                        mutualFriendsText.setText(Html.fromHtml(getString(R.string.one_mutual_friend, result.get(0).getFIRSTNAME())));
                        new FrescoImageLoader(UserProfile.this).LoadImage(firstPersonImage, Uri.parse(result.get(0).getPHOTO()), true);
                    } else if(result.size() == 2){
                        mutualFriendsText.setText(Html.fromHtml(getString(R.string.two_mutual_friend, result.get(0).getFIRSTNAME(), result.get(1).getFIRSTNAME())));
                        new FrescoImageLoader(UserProfile.this).LoadImage(firstPersonImage, Uri.parse(result.get(0).getPHOTO()), true);
                        new FrescoImageLoader(UserProfile.this).LoadImage(secondPersonImage, Uri.parse(result.get(1).getPHOTO()), true);
                        secondPersonImage.setVisibility(View.VISIBLE);
                    } else {
                        if((peopleApiResponse.totalPortfolio - 2) == 1){
                            mutualFriendsText.setText(Html.fromHtml(getString(R.string.multi_single_mutual_friend, result.get(0).getFIRSTNAME(), result.get(1).getFIRSTNAME(), peopleApiResponse.totalPortfolio - 2)));
                        } else {
                            mutualFriendsText.setText(Html.fromHtml(getString(R.string.multi_mutual_friend, result.get(0).getFIRSTNAME(), result.get(1).getFIRSTNAME(), peopleApiResponse.totalPortfolio - 2)));
                        }
                        new FrescoImageLoader(UserProfile.this).LoadImage(firstPersonImage, Uri.parse(result.get(0).getPHOTO()), true);
                        new FrescoImageLoader(UserProfile.this).LoadImage(secondPersonImage, Uri.parse(result.get(1).getPHOTO()), true);
                        new FrescoImageLoader(UserProfile.this).LoadImage(thirdPersonImage, Uri.parse(result.get(2).getPHOTO()), true);
                        secondPersonImage.setVisibility(View.VISIBLE);
                        thirdPersonImage.setVisibility(View.VISIBLE);
                    }
                } else {
                    mutualFriendsLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the follower list the same way as the followers tap, but asks it to show mutual
     * friends first.
     */
    private void openUniversalTabsScreen(String screenName, String clickedTabName) {
        if (userid != null && userid.length() > 0) {
            if (!TextUtils.isEmpty(firstname)) {
                CleverTapUtils.buttonClick(screenName, clickedTabName);
                Intent followerIntent = new Intent(UserProfile.this, UniversalTabviewActivity.class);
                followerIntent.putExtra("portfolioId", userid);
                followerIntent.putExtra("action", "follower");
                followerIntent.putExtra("title", firstname);
                followerIntent.putExtra("mutual_friends", totalMutualFriends);
                followerIntent.putExtra("showMutualFirst", true);
                startActivity(followerIntent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);

            }
        }
    }



    @OnClick(R.id.streakLayout)
    public void onClickStreakLayout(){
       openStreakDetailScreen();
    }

    /**
     * setMargins takes pixels: the left margin is a raw 15 px and the top margin is 67 dp
     * converted to pixels.
     */
    void hideStreakLayout(){
        streakLayout.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) storyConstraint.getLayoutParams();
        params.setMargins(15, UnitConverter.dpToPx(67), 0,0);
        storyConstraint.setLayoutParams(params);

    }

    /**
     * EXPIRED_HOURS holds milliseconds, divided by 3,600,000 to get hours; for example, 18,000,000
     * gives 5 hours. When not expired: a count of 0 shows the daily message, under 12 hours starts
     * the countdown, and anything else shows the day count with its rank. When expired: the first
     * view alternates messages, and later views show the daily message.
     */
    void showStreakLayout(StreakData streakData){
        double diffInHours = 0;
        if(streakData.getEXPIRED_HOURS() != null && streakData.getEXPIRED_HOURS() != 0){
             diffInHours = (double) streakData.getEXPIRED_HOURS()/(60*60*1000);
        }
        if(!otherUser){
            streakLayout.setVisibility(View.VISIBLE);
        }
        // A null IS_EXPIRED takes the expired branch.
        if(streakData.getIS_EXPIRED() != null && streakData.getIS_EXPIRED() == 0){
            if(streakData.getSTREAK_CREATION_COUNT() != null && !streakData.getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0){
                streakMessage.setText(R.string.daily_streak_message);
            } else if(streakData.getEXPIRED_HOURS() != null && diffInHours > 0 && diffInHours < 12){
                if(!defaultPreferences.getValueBoolean("IS_STREAK_NUDGE_SEEN", false) && !otherUser){
                    showStreakNudge();
                    defaultPreferences.SavePreferencesBoolean("IS_STREAK_NUDGE_SEEN", true);
                }
                waitingTopLottieLayout.setVisibility(View.VISIBLE);
                waitingTopLottie.playAnimation();
                streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._9sdp));
                streakMessage.setPadding(UnitConverter.dpToPx(10), 0,UnitConverter.dpToPx(10), 0);
                startStreakTime(streakData.getEXPIRED_HOURS());
                streakCount.setVisibility(View.VISIBLE);
                streakCount.setText(streakData.getSTREAK_CREATION_COUNT());
                flameUserNameIcon.setVisibility(View.VISIBLE);
            } else {
                if(streamTimer != null){
                    streamTimer.cancel();
                    streamTimer = null;
                }
                if(!otherUser && !defaultPreferences.getValueBoolean("IS_STREAK_NUDGE_SEEN", false)){
                    showStreakNudge();
                    defaultPreferences.SavePreferencesBoolean("IS_STREAK_NUDGE_SEEN", true);
                }
                needToHideStreak = false;
                streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._12sdp));
                if(streakData.getRANK() != null && !streakData.getRANK().isEmpty() && Integer.parseInt(streakData.getRANK()) != 0){
                    streakMessage.setText(getString(R.string.streak_day_with_rank, streakData.getSTREAK_CREATION_COUNT(), streakData.getRANK()));
                } else {
                    streakMessage.setText(getString(R.string.streak_day, streakData.getSTREAK_CREATION_COUNT()));
                }
                streakCount.setVisibility(View.VISIBLE);
                streakCount.setText(streakData.getSTREAK_CREATION_COUNT());
                flameIcon.setImageResource(R.drawable.ic_flame_icon);
                flameUserNameIcon.setVisibility(View.VISIBLE);
                waitingTopLottie.cancelAnimation();
                waitingTopLottieLayout.setVisibility(View.GONE);
            }
        } else {
            // The alternation runs only the first time an expired streak is seen on this device.
            if (!defaultPreferences.getValueBoolean("IS_STREAK_BROKEN_MESSAGE_SEEN", false)) {
                defaultPreferences.SavePreferencesBoolean("IS_STREAK_BROKEN_MESSAGE_SEEN", true);
                int repeatCount = 0;
                if(streakData.getIS_GREATER() > 0){
                    flameIcon.setImageResource(R.drawable.ic_flame_icon);
                    streakMessage.setText(R.string.streak_daily_1_lac_message);
                    repeatCount = 5;
                } else {
                    flameIcon.setImageResource(R.drawable.streak_broken);
                    streakMessage.setText(R.string.streak_break_message);
                    repeatCount = 4;
                }
                // The count becomes 1 before the first run, so the first change after 5 seconds
                // shows the daily message. With a repeat count of 4, the runs at 5, 10, 15 and 20
                // seconds alternate daily, broken, daily, broken and then stop. With 5, one more
                // run ends on the daily message.
                streakBreakShowCount += 1;
                streakBreakHandler = new Handler(Looper.getMainLooper());
                int finalRepeatCount = repeatCount;
                // alternates between the broken-streak message and the daily streak message
                streakBreakRunnable = () -> {
                    if(streakBreakShowCount % 2 == 0){
                        if(streakData.getIS_GREATER() > 0){
                            flameIcon.setImageResource(R.drawable.ic_flame_icon);
                            streakMessage.setText(R.string.streak_daily_1_lac_message);
                        } else {
                            flameIcon.setImageResource(R.drawable.streak_broken);
                            streakMessage.setText(R.string.streak_break_message);
                        }
                    } else {
                        flameIcon.setImageResource(R.drawable.ic_flame_icon);
                        streakMessage.setText(R.string.daily_streak_message);
                    }
                    // Each run posts the next one 5000 ms later until the count reaches the repeat
                    // limit.
                    if(streakBreakShowCount < finalRepeatCount){
                        streakBreakShowCount += 1;
                        streakBreakHandler.postDelayed(streakBreakRunnable, 5000);
                    } else {
                        streakBreakHandler.removeCallbacksAndMessages(null);
                        streakBreakHandler.removeCallbacks(streakBreakRunnable);
                    }
                };
                streakBreakHandler.postDelayed(streakBreakRunnable, 5000);

            } else {
                flameIcon.setImageResource(R.drawable.ic_flame_icon);
                streakMessage.setText(R.string.daily_streak_message);
            }
            flameUserNameIcon.setVisibility(View.GONE);
            streakCount.setVisibility(View.GONE);
        }
        // Streak shown: both margins are a raw 15 px.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) storyConstraint.getLayoutParams();
        params.setMargins(15, 15,0,0);
        storyConstraint.setLayoutParams(params);
    }


    /**
     * Shows a fading tip above the flame icon for 5000 ms. It is tied to this activity's
     * lifecycle.
     */
    private void showStreakNudge() {
        Balloon balloonBottom = new Balloon.Builder(this)
                .setText("Check Your Streak Reward")
                .setTextColor(ContextCompat.getColor(this, R.color.white))
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.TOP)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setArrowColorResource(R.color.facebook_color2)
                .setArrowPosition(0.5f)
                .setWidth(Integer.MIN_VALUE)
                .setPadding(10)
                .setHeight(Integer.MIN_VALUE)
                .setTextSize(15f)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.streak_nudge_ractangle_curve))
                .setLifecycleOwner(this)
                .build();

        // Anchored above flameUserNameIcon, so that view should be laid out and visible.
        balloonBottom.showAlignTop(flameUserNameIcon);
        balloonBottom.dismissWithDelay(5000);
    }


    /**
     * The CountDownTimer here is the app's utils class. It is given the remaining milliseconds and
     * 1000.
     */
    private void startStreakTime(long expiredHours) {
        streamTimer = new CountDownTimer(expiredHours, 1000) {
            @Override
            public void onFinish() {
                flameIcon.setImageResource(R.drawable.streak_broken);
                streakCount.setVisibility(View.GONE);
                streakMessage.setText(streakData.getFIRST_COPY());
                streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._12sdp));
                streakMessage.setPadding(UnitConverter.dpToPx(5), 0,UnitConverter.dpToPx(5), 0);
                waitingTopLottie.cancelAnimation();
                waitingTopLottieLayout.setVisibility(View.GONE);
                flameUserNameIcon.setVisibility(View.GONE);
                streakCount.setVisibility(View.GONE);
                milliSecondsForStreakDetail = 0;
                day = 0;
                hours = 0;
                minute = 0;
                second = 0;
                this.cancel();
            }

            @Override
            public void onTick(long msTimeLeft) {
                // The remaining time is kept for the streak details screen and shown as readable
                // HTML text.
                milliSecondsForStreakDetail = msTimeLeft;
                streakMessage.setText(Html.fromHtml(CommonExtensionsKt.convertMilliInReadableFormat(msTimeLeft)), TextView.BufferType.SPANNABLE);
            }
        };
        streamTimer.start();
    }

    /**
     * On another user's profile this shows their streak in a dialog, with the rank parsed or 0
     * when missing. On one's own profile it opens the details screen.
     */
    @OnClick({R.id.flameUserNameIcon, R.id.streakCount})
    public void onClickStreakCount(){
        if(otherUser){
            int rank = 0;
            if(streakData != null && streakData.getRANK() != null && !streakData.getRANK().isEmpty()){
                rank = Integer.parseInt(streakData.getRANK());
            }
            if(profileBean != null && streakData != null){
                CleverTapUtils.streakStatusEvent("Other Profile Screen", "streak_icon", "", Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()), rank);
                StreakDialog streakDialog = new StreakDialog(UserProfile.this, profileBean.getFIRSTNAME(), streakData.getSTREAK_CREATION_COUNT(), streakData.getLB_TAB_ID());
                streakDialog.show();
            }
        } else {
            openStreakDetailScreen();
        }
    }

    /**
     * Statuses are checked in order: expired gives "breaked", a count of 0 gives "not_started",
     * under 12 hours gives "time_left", and anything else gives "started".
     */
    private void openStreakDetailScreen() {
        if(streakData != null){
            double diffInHours = streakData.getEXPIRED_HOURS() != null ? (double) streakData.getEXPIRED_HOURS()/(60*60*1000) : 0;
            int streakRank = 0;
            if(streakData.getRANK() != null && !streakData.getRANK().isEmpty() && Integer.parseInt(streakData.getRANK()) != 0){
                streakRank = Integer.parseInt(streakData.getRANK());
            }
            // IS_EXPIRED is unboxed here, so it must not be null.
            if(streakData.getIS_EXPIRED() == 1){
                CleverTapUtils.streakStatusEvent("Own Profile Screen", "streak_tile", "breaked",0, streakRank);
            } else if(Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0){
                CleverTapUtils.streakStatusEvent("Own Profile Screen", "streak_tile", "not_started",0, streakRank);
            } else if(streakData.getEXPIRED_HOURS() != null && diffInHours > 0 && diffInHours < 12){
                CleverTapUtils.streakStatusEvent("Own Profile Screen", "streak_tile", "time_left", Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()),streakRank);
            } else {
                CleverTapUtils.streakStatusEvent("Own Profile Screen", "streak_tile", "started", Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()), streakRank);
            }
            Intent streakDetailIntent = new Intent(UserProfile.this, StreakDetailsActivity.class);
            streakDetailIntent.putExtra("streak_data", streakData);
            // The remaining time is 0 unless a countdown tick has run.
            streakDetailIntent.putExtra("streak_time_to_expire", milliSecondsForStreakDetail);
            streakDetailIntent.putExtra("portfolioId", userid);
            intentActivityResultLauncher.launch(streakDetailIntent);
        }
    }

    @Override
    public void onDialogClose() {
        Log.d("sdjhdjsdhsjdjhdjs", "onDialogClose: ");
    }

    /**
     * Writes the screenName field, which onResume and the call screen extras also read.
     */
    private void openGiftScreen() {
        Log.d("UserProfile", "openGiftScreen: here 3661");
        // The static flag is set to true whichever profile is shown.
        UserProfileFragment.isUser = true;
        if (!otherUser) {
            screenName = "Own Profile Screen";
        } else {
            screenName = "Other Profile Screen";
        }
        CommonExtensionsKt.launchDialogFragment(this, OpenSupportedByFragment.newInstance(result -> {
        }, screenName, profileBean));
    }

    private void setTabs() {
    }

    private void setUpNonGoldMemberIcon() {
    }

    private void showToolTip() {
    }

    public void dismissBalloonTooltip() {
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {

    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

    }

    @Override
    public void validatePaymentStatus(AddMoneyResponse addMoneyResponse) {

    }

    /**
     * Keeps fragments and titles in insertion order. getFragment looks up a page that is already
     * added by the tag FragmentPagerAdapter gives its pages, "android:switcher:" plus the view id
     * and the position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {


        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * Returns null when the page has not been added yet.
         */
        public Fragment getFragment(ViewPager container,
                                    int position, FragmentManager fm) {
            return fm.findFragmentByTag(makeFragmentName(container.getId(), position));
        }

        private String makeFragmentName(int viewId, int index) {
            return "android:switcher:" + viewId + ":" + index;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Also called from checkUser when the intent asks for the call settings page.
     */
    @OnClick(R.id.videoCallSchedule)
    public void onPrivateVideoCallClicked() {
        startActivity(new Intent(UserProfile.this, PrivateVideoCallScheduleActivity.class));
    }

}
