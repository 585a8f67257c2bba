/*
 * Runs the signed-in user's own profile screen. It binds the views, then requests profile details
 * and wallet balance, and turns each response into counters, badges, a streak banner,
 * social-account tiles, a gifter list and a posts fragment for the selected tab. Data moves from
 * FetchDetails through ProfileRepository into getResponse, which copies fields into member strings
 * and profileBean and then posts checkUser, setUpTabs and updateUI so the view work reads the new
 * values. Click handlers read that shared state, so most of them expect at least one successful
 * load first. The YouTube connect path loops through resultsFromApi, chooseAccount and
 * fetchChannelDetails, and onActivityResult re-enters resultsFromApi after each user step; several
 * Handlers and a countdown drive the timed nudges and animations.
 */
package com.velraria.cinco.fragments;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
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
import com.velraria.cinco.EasyFlipView;
import com.velraria.cinco.EditMyPortfolio;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.ProfilePictureActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SettingsProfile2;
import com.velraria.cinco.UniversalTabviewActivity;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.InviteAndFollowFriendsLoopActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.StreakDetailsActivity;
import com.velraria.cinco.activity.VerifyMobile;
import com.velraria.cinco.adapter.FollowSuggestionRecyclerViewAdapter;
import com.velraria.cinco.adapter.ProfileCompletionListRVAdapter;
import com.velraria.cinco.adapter.VirtualGiftTopUserListRVAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.dialog.BadgeDialog;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.InstaAuthDialog;
import com.velraria.cinco.dialog.ProfileOptionMenu;
import com.velraria.cinco.dialog.SocialAppOpenDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment.OpenSupportedByFragment;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.localDraft.DraftedActivity;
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
import com.velraria.cinco.model.VirtualGiftTopUserResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.repositories.ReferralOfferRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.CountDownTimer;
import com.velraria.cinco.utils.FragmentUserVisibleController;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.StartActivityUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import iknow.android.utils.NetworkUtil;
import iknow.android.utils.UnitConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class UserProfileFragment extends BaseFragment implements View.OnClickListener, FragmentUserVisibleController.UserVisibleCallback, AppBarLayout.OnOffsetChangedListener, ProfileRepository.ProfileResponseModelCallback, FetchDynamicLink, ReferralOfferRepository.offerListResponseCallback, PaymentOptionsRepository.WalletBalanceApiResponseCallBack {

    private static final String TAG = "UserProfileFragment";
    /**
     * OAuth scope list given to GoogleAccountCredential in onCreateView; read-only YouTube access
     * covers the channels.list call made in fetchChannelDetails.
     */
    private static final String[] SCOPES = {"https://www.googleapis.com/auth/youtube.readonly"};
    /**
     * These three codes go to startActivityForResult or the Play Services error dialog and are
     * matched again in onActivityResult, so they must stay distinct from every other code handled
     * there.
     */
    public static final int REQUEST_ACCOUNT_PICKER = 1000;
    public static final int REQUEST_AUTHORIZATION = 1001;
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;
    /**
     * Static flag set by viewAll just before the supporters sheet opens; being static, one value
     * is shared by every instance of this fragment.
     */
    public static boolean isUser = false;
    /**
     * onActivityResult treats an OK result for any of these three codes as a finished
     * profile-completion step, hides the completion box and refetches details.
     */
    public static final int REQUEST_ADD_MOBILE_NUMBER = 22331;
    public static final int REQUEST_SYNC_CONTANT_NUMBERS = 22332;
    public static final int REQUEST_PROFILE_PHOTO = 22333;

    private final String badgeUri = "";
    private final boolean isInitialized = false;
    public static boolean[] itemSelectedState = new boolean[5000];
    /**
     * Header area that openOptionMenu and shareProfile render into a watermarked image through
     * GeneralUtils.generateProfileWaterMark.
     */
    @BindView(R.id.linearLayout2)
    public ConstraintLayout profileTopView;
    @BindView(R.id.flameIcon)
    AppCompatImageView flameIcon;
    @BindView(R.id.streakCount)
    AppCompatTextView streakCount;
    @BindView(R.id.flameUserNameIcon)
    AppCompatImageView flameUserNameIcon;
    @BindView(R.id.streakMessage)
    AppCompatTextView streakMessage;
    /**
     * showStreakLayout and hideStreakLayout switch this banner and also move pro_avatar's top
     * margin, so the avatar sits right for whichever header is showing.
     */
    @BindView(R.id.streakLayout)
    ConstraintLayout streakLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.expendableView)
    public ExpandableTextView expandableTextView;
    @BindView(R.id.progressPercent)
    AppCompatTextView progressPercent;
    /**
     * Tappable completion bar, shown only when a response reports IS_PROFILE_COMPLETED as 0;
     * progress and progressPercent show the percentage from
     * GeneralUtils.profileCompletePercentage.
     */
    @BindView(R.id.constraintLayout11)
    ConstraintLayout constraintLayout11;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.add_bio)
    RelativeLayout addBio;
    /**
     * Its background is one of two drawables picked from the is_earn_from_content_color_changed
     * preference, which openEarnFromContentScreen sets to true on the first tap.
     */
    @BindView(R.id.earnFromContent)
    RelativeLayout earnFromContent;
    @BindView(R.id.myEarnings)
    public LinearLayout myEarnings;
    /**
     * Made visible by showHideInviteRewardsRedeemLayout only while otherUser is false.
     */
    @BindView(R.id.invite_rewards_layout)
    public LinearLayout inviteRewardsLayout;
    @BindView(R.id.rewards)
    ConstraintLayout rewards;
    @BindView(R.id.completeYourProfileMainLayout)
    ConstraintLayout completeYourProfileMainLayout;
    @BindView(R.id.completeYourProfileMainLayoutView)
    View completeYourProfileMainLayoutView;
    /**
     * Hidden while the share menu prepares its snapshot and shown again afterwards if the profile
     * is still incomplete; also hidden by the follow nudge and after a completed step result.
     */
    @BindView(R.id.profileCompletionLayout)
    ConstraintLayout profileCompletionMainLayout;
    @BindView(R.id.addInstaIcon)
    AppCompatImageView addInstaIcon;
    @BindView(R.id.connectIcon)
    AppCompatImageView connectIcon;
    @BindView(R.id.instaTitle)
    AppCompatTextView instaTitle;
    @BindView(R.id.youtubeTitle)
    AppCompatTextView youtubeTitle;
    @BindView(R.id.instaIcon)
    AppCompatImageView instaIcon;
    /**
     * Each connect tile starts its connect flow while the matching flag (isInstagramAdded or
     * isYoutubeConnected) is false, and opens an app-open dialog once it is true; getResponse and
     * the two store callbacks keep the flags and these views in step.
     */
    @BindView(R.id.instaConnectLayout)
    ConstraintLayout instagramConnectLayout;
    @BindView(R.id.youtubeConnectLayout)
    ConstraintLayout youtubeConnectLayout;
    @BindView(R.id.youtubeIcon)
    AppCompatImageView youtubeIcon;
    @BindView(R.id.addYoutubeIcon)
    AppCompatImageView addYoutubeIcon;
    @BindView(R.id.socialAccountConnect)
    ConstraintLayout socialAccountConnect;
    @BindView(R.id.topView)
    public LinearLayout liveShows;
    @BindView(R.id.gold_member)
    SimpleDraweeView goldMember;
    /**
     * Flip card turned every 3 seconds by updateLoveNViews while the fragment is visible, and once
     * more before each share snapshot.
     */
    @BindView(R.id.easy_flip_view)
    EasyFlipView easyFlipViewLove;
    /**
     * Unread reward badge; hidden when the server count is the string "0" or when
     * markReadAllRewards reports everything read.
     */
    @BindView(R.id.rewardCount)
    public AppCompatTextView rewardCount;
    @BindView(R.id.viewAll)
    AppCompatImageView viewAll;
    @BindView(R.id.viewDetails)
    CustomTextView viewDetails;
    @BindView(R.id.zero_story_gif)
    SimpleDraweeView zeroStoryGif;
    @BindView(R.id.profileFrameLayout)
    public FrameLayout profileFrameLayout;
    @BindView(R.id.red_circle_gif)
    SimpleDraweeView simpleDraweeViewRedCircle;
    /**
     * Enabled only while the app bar is fully expanded (offset 0) in onOffsetChanged, so a pull
     * inside collapsed content does not start a refresh.
     */
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    /**
     * notificationsFragment is added to this container when notificationRoot is tapped;
     * notificationCount is the unread badge filled from the notifications_count preference.
     */
    @BindView(R.id.notificationContainer)
    FrameLayout notificationContainer;
    @BindView(R.id.tab_icon)
    AppCompatImageView notificationIcon;
    @BindView(R.id.actionbar_notifcation_textview)
    AppCompatTextView notificationCount;
    @BindView(R.id.invite_friends)
    LinearLayout inviteFriends;
    @BindView(R.id.invite_friends_customTextView)
    CustomTextView invite_friends_customTextView;
    /**
     * Host for the suggestion strip built in loadSuggestions; each successful load appends one
     * more inflated strip through addView.
     */
    @BindView(R.id.suggestionInsertLayout)
    public LinearLayout suggestionInsertLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.needToCompleteStepsText)
    AppCompatTextView needToCompleteStepsText;
    @BindView(R.id.openFailedUploads)
    public CustomTextView openFailedUploads;
    @BindView(R.id.tab_text)
    AppCompatTextView notificationText;
    /**
     * Verify-mobile bar; its current text decides in verifyMobile whether a tap opens mobile
     * verification or the subscription screen.
     */
    @BindView(R.id.profile_verify_mobile_layout)
    ConstraintLayout profileVerifyMobileLayout;
    @BindView(R.id.verify_mobile_custom_txt)
    CustomTextView verifyMobileCustomTxt;
    @BindView(R.id.postcontent)
    public SocialTextView userDescription;
    /**
     * showPeopleFollow keeps exactly one of these two groups visible: editing and settings for the
     * own profile, follow and notification controls for another user's.
     */
    @BindView(R.id.editProfileandSettingGroup)
    Group editProfileAndSettingGroup;
    @BindView(R.id.folloeAndNotificationGroup)
    Group followAndNotificationGroup;
    @BindView(R.id.userProfileTurnOnOffNotificaionAppCompatImageView)
    public AppCompatImageView turnOnOffNotificaions;
    /**
     * Hidden in onCreateView and shown by updateUI only when the bio text is non-empty.
     */
    @BindView(R.id.editExpendableBio)
    Group editExpendableBio;
    /**
     * Shown when the creator data enables private calls, and used as the anchor for the one-time
     * call nudge balloon.
     */
    @BindView(R.id.videoCallSchedule)
    CustomTextView videoCallSchedule;

    /**
     * Horizontal list of up to 10 gifters, filled by setupGiftersRecyclerView.
     */
    @BindView(R.id.giftedPeopleList)
    RecyclerView giftedPeopleList;

    @BindView(R.id.profileGiftLayout)
    ConstraintLayout profileGiftLayout;

    @BindView(R.id.supporters)
    AppCompatTextView supporters;

    @BindView(R.id.gift)
    CustomTextView gift;

    /**
     * The label and the count view share one case in onClick, so tapping either opens the follower
     * list.
     */
    @BindView(R.id.followers)
    TextView follower;

    @BindView(R.id.textView19)
    TextView followerCountTextView;

    /**
     * Animation shown while a streak has under 12 hours left; stopped when the countdown ends or
     * when the streak is not close to expiring.
     */
    @BindView(R.id.waitingTopLottie)
    LottieAnimationView waitingTopLottie;

    @BindView(R.id.waitingTopLottieLayout)
    ConstraintLayout waitingTopLottieLayout;

    /**
     * Tagged in initViews and given its round icon in onResume; taps reach profileMoreOption.
     */
    @BindView(R.id.more_option)
    CustomTextView shareButton;

    /**
     * Main-thread handler for delayed nudges; onPause sets it to null and onResume creates it
     * again, so code posting to it checks for null first.
     */
    Handler handler;

    /**
     * Shows the balance as a rupee sign, one space, then the formatted whole amount; MyEarnings
     * splits on that space to read the number back.
     */
    public AppCompatTextView walletBalance;
    private CustomTextView settingsImageButton;
    private CustomTextView citystate;
    TextView usernamedisplay;
    private TextView followingsTextView, numbStoriesTextView, viewsCount, followersTextView;
    SimpleDraweeView pro_avatar;
    private Button followButton;
    private CustomTextView userWebsiteTextView;
    /**
     * Creator earning badge icon; hidden when no badge is assigned, or on another user's profile
     * when the first badge is at creator level "1".
     */
    @BindView(R.id.earningBadgeNew)
    public SimpleDraweeView earningBadge;
    View rootView;
    private ConstraintLayout notificationRoot;
    private DefaultPreferences defaultPreferences;
    private FragmentManager fragmentManager;
    /**
     * Facebook SDK callback manager; onActivityResult forwards to it any result that none of its
     * own branches handles.
     */
    private CallbackManager callbackManager;
    /**
     * Set in onAttach, which runs before onCreateView, so every resource, preference and dialog
     * call in this class can use it.
     */
    private Context mContext;
    /**
     * Profile fields copied in getResponse and read by updateUI, saveUpdatedDetails and the click
     * handlers; they stay null until the first successful response.
     */
    private String firstname, user_desc, photo, city, country, userWebsite, isPeopleFollowed, email1, dob, followers, userid;
    private String referralUrl;
    /**
     * Share link: getResponse's dynamic-link callback replaces it with the short link on success
     * or the raw portfolio URL on failure; it is empty until one of those runs.
     */
    private String porfolioUrl = "";
    /**
     * Badge list from the latest response; openBadgeDialog does nothing while it is null or empty.
     */
    List<BadgeModel> badgeModelList;
    private BadgeModel badgeModel;
    @BindView(R.id.badge)
    SimpleDraweeView badge;
    /**
     * Current posts fragment; setupViewPager builds a new one on every call and replaces the
     * previous one in profileFrameLayout.
     */
    private UserProfileSquareTiles squareTiles;
    private CustomProgressLoader customProgressLoader;
    private ProfileCompletionListRVAdapter profileCompletionListRVAdapter;
    private String isReferralRedeemed;
    /**
     * Action sent to the suggestion API; starts as socialSuggestions in onCreateView, and
     * loadSuggestions switches it once to reverseSocialSuggestions when the first call finds
     * nobody.
     */
    private String defaultAction;
    private EarningBadgeModel earningBadgeModel;
    /**
     * Post-notification state from the server, "Y" or "N"; setNotificionButtonActions picks the
     * icon from it and leaves the icon alone for any other value.
     */
    private String isNotificaionOn;
    /**
     * Pair behind the broken-streak message loop; getResponse stops and clears both before
     * redrawing the streak banner, so a refresh does not leave the earlier loop running.
     */
    private Handler streakBreakHandler;
    private Runnable streakBreakRunnable;
    /**
     * True when the loaded userid differs from the stored USERID, as set by checkUser after each
     * response; it decides which controls, badges and menus show.
     */
    boolean otherUser;

    private int isLiveEvents;

    /**
     * Closing the bar also restores the larger avatar top margin used when the bar is absent.
     */
    @OnClick(R.id.close)
    public void close() {
        hideVerifyMobileLayout();
    }


    @OnClick(R.id.shop)
    public void onClickShop() {
        // Logs the tap, opens the shop, then overrides the transition with the stay animation for
        // both enter and exit.
        CleverTapUtils.buttonClick("Profile Screen", "TapShop");
        StartActivityUtils.openShop(mContext);
        Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
    }

    /**
     * @MethodDescription: open gold badge dialog for other users, or the subscription page on own profile
     * @MethodName: openBadgeDialogGold
     */
    @OnClick(R.id.goldMemberbBadge_imageview)
    public void openBadgeDialogGold() {
        openNewGoldBadge();
    }

    /**
     * Another user's profile gets a gold badge dialog built from profileBean's name and photo, so
     * a profile must already be loaded; the own profile goes straight to the subscription screen.
     */
    private void openNewGoldBadge() {
        if (otherUser) {
            new BadgeDialog(mContext, true, profileBean.getFIRSTNAME(), Uri.parse(profileBean.getPHOTO())).show();
        } else {
            Intent intent = new Intent(mContext, BuySubscription.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * @MethodDescription: open badge dialog on clicking of badge Icon
     * @MethodName: openBadgeDialog
     */
    @OnClick(R.id.badge)
    public void openBadgeDialog() {
        if (badgeModelList != null && badgeModelList.size() > 0) {
            Log.d(TAG, "openBadgeDialog: clicked" + badgeModelList.get(0) );
            try {
                // userid is saved under USER_ID_PROFILE_BEAN before the dialog opens;
                // decideBadgeType picks one badge from the list for this view id, and any
                // exception while building the dialog is logged and swallowed, so a tap on
                // incomplete data has no effect.
                defaultPreferences.SavePreferences("USER_ID_PROFILE_BEAN", userid);
                BadgeModel badgeModel = GeneralUtils.decideBadgeType(badgeModelList, R.id.badge);
                new BadgeDialog(mContext, badgeModel, profileBean.getFIRSTNAME(), Uri.parse(profileBean.getPHOTO()), true).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * @MethodDescription: open badge dialog on clicking of Earning Badge Icon
     * @MethodName: openEarningBadgeDialog
     */
    @OnClick(R.id.earningBadgeNew)
    public void openEarningBadgeDialog() {
        Log.d(TAG, "openEarningBadgeDialog: cliccked" + firstname );
        // Only the first badge detail is used: its level goes into the analytics event and its
        // name, icon and description into the dialog. Failures are caught, so a bad badge entry
        // only logs.
        if (earningBadgeModel != null) {
            if (earningBadgeModel.getBADGEDETAILS().size() > 0) {
                Log.d("TAG", ": isOwnProfileline no 1743 UserProile   " + userid);
                defaultPreferences.SavePreferences("USER_ID_PROFILE_BEAN", userid);
                try {
                    CleverTapUtils.buttonClickedEarningBadge("Profile Screen", "BUTTON_CLICKED", "CREATOR_LEVEL " + earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL());
                    new BadgeDialog(mContext, earningBadgeModel, earningBadgeModel.getBADGEDETAILS().get(0).getBADGENAME(), Uri.parse(earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON()), firstname, earningBadgeModel.getBADGEDETAILS().get(0).getBADGEDESC(), earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), firstname).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }


    @OnClick(R.id.gift)
    public void openBuySubscriptionPage() {
        CleverTapUtils.buttonClick("Profile Screen", "VelrariaGift");
        // The gift tap opens a BadgeDialog built from firstname and userid; no activity is started
        // here.
        BadgeDialog badgeDialog = new BadgeDialog(mContext, firstname, userid);
        badgeDialog.show();
    }

    @OnClick(R.id.referral_link)
    public void openReferralActivity() {
        // Both link taps log an analytics event and then open their screen with no extras.
        CleverTapUtils.overAllTrackEvent("Profile Screen", "ps_invite_earn");
        Intent intent = new Intent(mContext, ReferralActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.reward_link)
    public void openRewardsActivity() {
        CleverTapUtils.overAllTrackEvent("Profile Screen", "ps_reward");
        Intent intent = new Intent(mContext, RewardActivity.class);
        startActivity(intent);
    }

    private void markReadAllRewards() {
        // The badge is hidden only when the server confirms IS_READ; a null model or result leaves
        // the count showing.
        ReferralOfferRepository.markReadAll(mContext, (model) -> {
            if (model != null) {
                if (model.getResult() != null) {
                    if (model.getResult().getIS_READ()) {
                        rewardCount.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @OnClick(R.id.verify_mobile_custom_txt)
    public void verifyMobile() {
        // The bar's current text picks the target: the verify-mobile string opens VerifyMobile
        // with profileBean and mobileNoUpdate true, any other text (such as the gold-member text
        // set by resetRedBarValues) opens the subscription screen.
        if (verifyMobileCustomTxt.getText().toString().equals(mContext.getResources().getString(R.string.verify_your_mobile_number))) {
            Intent intent = new Intent(mContext, VerifyMobile.class);
            intent.putExtra("profileBean", profileBean);
            intent.putExtra("mobileNoUpdate", true);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, BuySubscription.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatch for the views registered in initListeners; ids without a case reach default and
        // do nothing.
        switch (view.getId()) {
            case R.id.followers:
            case R.id.textView19: {
                // userid is null or empty before the first profile response, so these taps are
                // ignored until then.
                if (userid != null && userid.length() > 0) {

                    CleverTapUtils.buttonClick("Profile Screen", "TapFollowers");
                    Intent intent = new Intent(mContext, UniversalTabviewActivity.class);
                    intent.putExtra("portfolioId", userid);
                    intent.putExtra("action", "follower");
                    intent.putExtra("title", defaultPreferences.getValueString("NAME"));
                    startActivity(intent);
                }
                break;
            }
            case R.id.growLayout: {
                if (userid != null && userid.length() > 0) {
                    CleverTapUtils.buttonClick("Profile Screen", "grow_your_friends");
                    Intent intent = new Intent(mContext, ReferralActivity.class);
                    intent.putExtra("is_invite_referral", true);
                    startActivity(intent);
                }
                break;
            }

            case R.id.pro_avatar: {
                // Only a photo string longer than 4 characters opens the full-size viewer; null or
                // shorter values are ignored.
                if (photo != null && photo.length() > 4) {
                    Intent intent = new Intent(mContext, ProfilePictureActivity.class);
                    intent.putExtra("PHOTO", photo);
                    startActivity(intent);
                }
                break;
            }

            case R.id.settingImageBtn:
                CleverTapUtils.buttonClick("Profile Screen", "Setting");
                Intent intent = new Intent(mContext, SettingsProfile2.class);
                startActivity(intent);
                break;
            case R.id.userWebsiteTextview:
                try {
                    if (!userWebsite.contains("http")) {
                        userWebsite = "http://" + userWebsite;
                    }
                    GeneralUtils.chromeTabs(mContext, userWebsite);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    boolean isGoldMember = false;
    String inviteMessage = "";
    ProfileDetailsModel profileBean;
    /**
     * Raw balance string; starting at "0" lets fetchData format a value before any wallet response
     * arrives.
     */
    public String balance = "0";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views are bound first, then defaultPreferences is built from the mContext
        // set in onAttach, and loadSuggestions runs last because it reads preferences and its
        // callback writes into bound views.
        rootView = inflater.inflate(R.layout.new_profileview, container, false);
        ButterKnife.bind(this, rootView);

        defaultAction = "socialSuggestions";
        defaultPreferences = new DefaultPreferences(mContext);
        fragmentManager = getChildFragmentManager();
        callbackManager = CallbackManager.Factory.create();
        // Both handlers are created without a Looper argument, so they bind to the calling thread,
        // which is the main thread in onCreateView.
        handler = new Handler();
        updateLoveViewHandler = new Handler();

        editExpendableBio.setVisibility(View.GONE);
        // Credential for the YouTube flow, created with no account selected; the back-off policy
        // controls how failed token requests are retried.
        mCredential = GoogleAccountCredential.usingOAuth2(
                mContext, Arrays.asList(SCOPES))
                .setBackOff(new ExponentialBackOff());

        loadSuggestions();
        return rootView;
    }

    /*
     *   Initialize Views
     * */

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader must exist before initViews, because the connect listeners set up there show
        // and dismiss it.
        customProgressLoader = new CustomProgressLoader(mContext);
        initViews();
        fetchOffers();
    }

    private void fetchOffers() {
        // The reply arrives in onOfferListResponse, which stores how many subscription offers are
        // available.
        ReferralOfferRepository.getOfferList(mContext, "UserOfferList", "", "", "", this);
    }

    /**
     * Only makes the section visible; for another user's profile it keeps whatever visibility it
     * had.
     */
    private void showHideInviteRewardsRedeemLayout() {
        if (!otherUser) {
            inviteRewardsLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideVerifyMobileLayout() {
        // With the bar gone the avatar gets a 67 dp top margin (converted to pixels) and a 15 px
        // left margin; showVerifyMobileLayout uses a 10 px top margin instead, since setMargins
        // takes raw pixels.
        profileVerifyMobileLayout.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.pro_avatar.getLayoutParams();
        layoutParams.setMargins(15, UnitConverter.dpToPx(67), 0, 0);
        pro_avatar.setLayoutParams(layoutParams);
    }

    public void showVerifyMobileLayout() {
        profileVerifyMobileLayout.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.pro_avatar.getLayoutParams();
        layoutParams.setMargins(15, 10, 0, 0);
        pro_avatar.setLayoutParams(layoutParams);
    }


    private void setVerifyMobileLayout() {

        String mobileNum = defaultPreferences.getValueString("MOBILE_NUMBER");

        // The bar shows only for a stored COUNTRY_ISO of "IN" (case ignored) when the stored
        // number is empty, or is "0" on the own profile; every other case hides it.
        if (mobileNum.isEmpty() || mobileNum == null || (mobileNum.equals("0") && !otherUser)) {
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
        // Swaps the verify text for the gold-member text and crown icon, which changes where
        // verifyMobile sends the next tap. A second call does nothing because the text no longer
        // matches.
        if (verifyMobileCustomTxt.getText().toString().equals(mContext.getResources().getString(R.string.verify_your_mobile_number))) {
            verifyMobileCustomTxt.setText(mContext.getResources().getString(R.string.become_velraria_gold_member));
            Drawable img = mContext.getResources().getDrawable(R.drawable.ic_velraria_gold_crown_icon);
            verifyMobileCustomTxt.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
        }
    }

    @Override
    public void fetchData() {
        // Shows the cached balance at once and then refreshes both requests. Example: balance
        // "1234.9" parses to 1234.9, longValue truncates it to 1234, and that value is passed to
        // GeneralUtils.format.
        walletBalance.setText("\u20b9 " + GeneralUtils.format(Double.valueOf(Double.parseDouble(balance)).longValue()));
        FetchDetails();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * @MethodDescription: Initialize Views
     * @MethodName: initViews
     */

    public void initViews() {

        pro_avatar = rootView.findViewById(R.id.pro_avatar);
        usernamedisplay = rootView.findViewById(R.id.username);
        walletBalance = rootView.findViewById(R.id.walletBalance);
        citystate = rootView.findViewById(R.id.citystate);
        followButton = rootView.findViewById(R.id.followbtn);
        userWebsiteTextView = rootView.findViewById(R.id.userWebsiteTextview);
        settingsImageButton = rootView.findViewById(R.id.settingImageBtn);
        followersTextView = rootView.findViewById(R.id.followers);
        numbStoriesTextView = rootView.findViewById(R.id.numbStories);
        followingsTextView = rootView.findViewById(R.id.followings);
        viewsCount = rootView.findViewById(R.id.views_count);
        notificationRoot = rootView.findViewById(R.id.customNotificationRoot);

        // A missing preference and an explicit false both give the pink background; only a stored
        // true gives the grey-stroke one.
        if(defaultPreferences.isKeyContains("is_earn_from_content_color_changed")){
            if(defaultPreferences.getValueBoolean("is_earn_from_content_color_changed")){
                earnFromContent.setBackgroundResource(R.drawable.white_bg_dark_gray_stroke);
            }else {
                earnFromContent.setBackgroundResource(R.drawable.fairy_pink_bg_with_white_background);
            }
        }else {
            earnFromContent.setBackgroundResource(R.drawable.fairy_pink_bg_with_white_background);
        }

        // An optionStyle value of 1 hides the notification entry point entirely.
        if (defaultPreferences.getIntValue("optionStyle", 0) == 1) {
            notificationRoot.setVisibility(View.GONE);
        }

        //Marquee effect for username
        usernamedisplay.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        usernamedisplay.setSingleLine(true);
        usernamedisplay.setSelected(true);
        usernamedisplay.setMarqueeRepeatLimit(3);
        // Toggles the maximum width: a current maximum above 240 dp shrinks to 210 dp, anything
        // else becomes 240 dp. updateUI runs the same check, so each call can flip the width
        // between the two.
        int shortWidth = UnitConverter.dpToPx(210);
        int largeWidth = UnitConverter.dpToPx(240);
        if (usernamedisplay.getMaxWidth() > largeWidth) {
            usernamedisplay.setMaxWidth(shortWidth);
        } else {
            usernamedisplay.setMaxWidth(largeWidth);
        }
        // otherUser is still false here because checkUser has not run yet, so the own-profile
        // group shows first.
        showPeopleFollow();


        initListeners();

        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color);
        // A pull refreshes profile and wallet only when the stored WALLET_BALANCE value is
        // non-empty; the tiles fragment is refreshed on its own if one exists.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (defaultPreferences.getValueString(Variables.WALLET_BALANCE) != null) {
                if (!defaultPreferences.getValueString(Variables.WALLET_BALANCE).isEmpty()) {
                    FetchDetails();
                }
            }
            if (squareTiles != null) {
                squareTiles.setRefreshed(true);
                squareTiles.initRefresh();
                showHideInviteRewardsRedeemLayout();
            }
        });

        // Remote Config results are cached for at least 3600 seconds (one hour); defaults come
        // from the XML resource until a fetch succeeds.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        setTabs();

        GeneralUtils.setFlipsViews(easyFlipViewLove);

        shareButton.setTag(Variables.shareBtn_shareTag);
        showHideInviteRewardsRedeemLayout();

        // commitNow attaches the notifications fragment synchronously, so it is in place before
        // initiateRefresh is called on it in the next step.
        notificationRoot.setOnClickListener(view -> {
            notificationCount.setVisibility(View.GONE);
            notificationContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager().beginTransaction().setCustomAnimations(R.anim.fragment_slide_in, R.anim.fragment_fade_out, R.anim.fragment_fade_in, R.anim.fragment_slide_out)
                    .add(R.id.notificationContainer, notificationsFragment).commitNow();
            notificationsFragment.initiateRefresh();
        });

        constraintLayout11.setOnClickListener(view -> {
            // Logs the current percentage before opening the step list.
            CleverTapUtils.profileCompletionPercentage("Own Profile Screen", "Complete_Your_Profile", profileCompleted);
            openProfileCompleteDetails();
        });

        instagramConnectLayout.setOnClickListener(view -> {
            // On first connect the dialog callback writes id, username and token to preferences
            // before the server call; the loader is made non-cancelable so it stays up until
            // storeInstaUserDetailsOnServer's callback dismisses it.
            if (!isInstagramAdded) {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_AddInstagram");
                new InstaAuthDialog(mContext, (id, username, accessToken) -> {
                    customProgressLoader.setCanceledOnTouchOutside(false);
                    customProgressLoader.show();
                    defaultPreferences.SavePreferences("INSTA_USER_ID", id);
                    defaultPreferences.SavePreferences("INSTA_USERNAME", username);
                    defaultPreferences.SavePreferences("INSTA_ACCESS_TOKEN", accessToken);
                    storeInstaUserDetailsOnServer(id, username, accessToken);
                    return null;
                }).show();
            } else {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_Instagram");
                CommonExtensionsKt.launchDialogFragment(this, SocialAppOpenDialog.newInstance(
                        R.drawable.ic_rounded_instagram, "Instagram", defaultPreferences.getValueString("INSTA_USERNAME"), ""));
            }
        });

        youtubeConnectLayout.setOnClickListener(view -> {
            if (!isYoutubeConnected) {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_AddYoutube");
                customProgressLoader.show();
                // Clearing the credential's account makes resultsFromApi take the chooseAccount
                // branch; proceedAfterPermissionGranted then opens the account picker if the saved
                // YOUTUBE_ACCOUNT_NAME reads back as null.
                mCredential.setSelectedAccountName(null);
                defaultPreferences.SavePreferences("YOUTUBE_ACCOUNT_NAME", null);
                resultsFromApi();
            } else {
                CleverTapUtils.buttonClickedNew("Profile Screen", "Profile_Youtube");
                CommonExtensionsKt.launchDialogFragment(this, SocialAppOpenDialog.newInstance(
                        R.drawable.ic_youtube_rounded_red, "Youtube", "", defaultPreferences.getValueString("YOUTUBE_CHANNEL_ID")));
            }
        });
    }

    private void setUpTabs() {
        // Tabs are rebuilt from scratch on each call. A stored story count of 0 (or a value
        // parseWithDefault cannot parse) gives one Latest tab; otherwise four tabs are added, with
        // Latest at index 1 selected.
        tabLayout.removeAllTabs();

        if (String.valueOf(GeneralUtils.parseWithDefault(defaultPreferences.getValueString("USERPROFILESTORIES"), 0)).equals("0")) {
            tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.top_tab_latest)), 0, true);
        } else {
            tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.top_tab_popular)), 0, false);
            tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.top_tab_latest)), 1, true);
            tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.video)), 2, false);
            tabLayout.addTab(tabLayout.newTab().setText(mContext.getString(R.string.live_new)), 3, false);
        }
        // Tabs are added before the listener is attached, so their initial selection loads
        // nothing; on the first build the tiles are therefore loaded directly here.
        if (isFirstTimeCall) {
            setZeroStoryGif();
        }
        // Clearing first stops repeated setUpTabs calls from stacking listeners that would each
        // reload the tiles.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions map to feed types: 0 is top, or latest in the single-tab layout; 1 is
                // latest; 2 is video; 3 is repost. Every case rebuilds the tiles fragment, and
                // only position 0 clears isFirstTimeCall.
                int selectedPosition = tab.getPosition();
                switch (selectedPosition) {
                    case 0:
                        isFirstTimeCall = false;
                        if (String.valueOf(GeneralUtils.parseWithDefault(defaultPreferences.getValueString("USERPROFILESTORIES"), 0)).equals("0")) {
                            feedType = "latest";
                        } else {

                            if (!feedType.equals("top")) {
                                feedType = "top";
                            }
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
                // The event name is built from the new feedType, e.g. PS_latest_tab or
                // PS_repost_tab.
                Attributes attributes = new Attributes();
                attributes.putAttribute("ProfileType", "own_profile");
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

    private void setZeroStoryGif() {
        setupViewPager();
    }

    private void setRedCircleGif() {
        // The highlight image shows only while IS_CIRCLE_ANIM_SHOWN is false.
        if (!defaultPreferences.getValueBoolean("IS_CIRCLE_ANIM_SHOWN", false)) {
            simpleDraweeViewRedCircle.setVisibility(View.VISIBLE);
            Uri redCircleUri = GeneralUtils.getUriFromDrawable(mContext,
                    R.drawable.red_round_highlight);
            FrescoImageLoader frescoImageLoader = new FrescoImageLoader(mContext);
            frescoImageLoader.LoadImageOriginalPhoto(simpleDraweeViewRedCircle, redCircleUri, true, true);
        }
    }


    /*
     *   Sets up the tiles fragment that shows the posts of the selected feed type
     * */

    private void setupViewPager() {
        // Builds a new tiles fragment whose arguments describe the query: PARAM0 and PARAM1 name
        // the feed-format and feedType parameters and their VALUE keys hold the filter. Example:
        // latest sends PARAM1VALUE latest plus profileBean's creation flags and tiles; video sends
        // PARAM0VALUE videoaudio with an empty PARAM1VALUE.
        squareTiles = new UserProfileSquareTiles();
        Bundle bundle = new Bundle();
        bundle.putString("key", "TOPLATEST");
        bundle.putString("PARAM0", Variables.FeedFormat);
        bundle.putString("PARAM1", "feedType");
        bundle.putString("noPostTitleString", mContext.getString(R.string.no_stories));

        if (feedType.equals("latest")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM1VALUE", "latest");

            if (profileBean != null) {

                bundle.putString("isVideoCreated", profileBean.getIS_VIDEO_CREATED());
                bundle.putString("isLiveCreated", profileBean.getIS_LIVE_CREATED());
                bundle.putString("isWOPCreated", profileBean.getIS_WOP_CREATED());
                bundle.putParcelable("liveShowTile", profileBean.getLIVE_TILE());
                bundle.putParcelable("wopTile", profileBean.getWRITE_TILE());
                bundle.putParcelable("videoTile", profileBean.getVIDEO_TILE());
            }
        } else if (feedType.equals("top")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM1VALUE", "top");
        } else if (feedType.equalsIgnoreCase("VIDEO")) {
            bundle.putString("PARAM0VALUE", "videoaudio");
            bundle.putString("PARAM1VALUE", "");
        } else if (feedType.equals("repost")) {
            bundle.putString("PARAM0VALUE", "repostall");
            bundle.putString("PARAM1VALUE", "");
        }


        // Empty-state text: repost uses the no-live-show string; a story count of 0 blanks both
        // title and subtitle; any other case uses the no-stories title with an empty subtitle.
        if ("repost".equalsIgnoreCase(feedType)) {
            bundle.putString("noPostTitleString", mContext.getString(R.string.no_live_show));
        } else if (GeneralUtils.parseWithDefault(noStories, 0) == 0 && !feedType.equals("repost")) {
            bundle.putString("noPostTitleString", "");
            bundle.putString("noPostSubTitleString", "");
        } else {
            bundle.putString("noPostTitleString", mContext.getString(R.string.no_stories));
            bundle.putString("noPostSubTitleString", "");
        }
        bundle.putString("SCREENNAME", "UserProfileFragment");
        bundle.putString("PARAM2", "portfolioId");
        // The portfolio id comes from the stored USERID rather than the userid field, so the tiles
        // query the signed-in user's posts.
        bundle.putString("PARAM2VALUE", defaultPreferences.getValueString("USERID"));
        bundle.putBoolean("otherUser", otherUser);
        squareTiles.setArguments(bundle);

        // commitAllowingStateLoss lets the replace go through even after state has been saved,
        // accepting that it may be lost if the screen is restored.
        fragmentManager.beginTransaction()
                .replace(R.id.profileFrameLayout, squareTiles)
                .commitAllowingStateLoss();
    }

    /*
     * Change TabView select to unselect
     * */

    public void setSelectTab(TabLayout.Tab tab, boolean selected, String tabName) {
        // Needs a tab whose custom view came from getCustomView, holding tab_title and tab_icon;
        // both are tinted, and analytics is logged only when the tab is selected.
        int selectedTabColor = ContextCompat.getColor(mContext, R.color.colorPrimary);
        int unSelectedColor = ContextCompat.getColor(mContext, R.color.dull_black);
        TextView tab_title = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
        AppCompatImageView tab_icon = (AppCompatImageView) tab.getCustomView().findViewById(R.id.tab_icon);
        if (selected) {
            tab_title.setTextColor(selectedTabColor);
            tab_icon.setColorFilter(selectedTabColor, PorterDuff.Mode.SRC_IN);
            CleverTapUtils.buttonClick("Profile Screen", tabName);
        } else
        {
            tab_title.setTextColor(unSelectedColor);
            tab_icon.setColorFilter(unSelectedColor, PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Profile Screen");
        // handler is recreated because onPause sets it to null; the flip timer restarts only while
        // isMainActivityLive, which setUserVisibleHint keeps.
        if (handler == null)
            handler = new Handler();

        if (isMainActivityLive)
            updateLoveViewHandler.post(updateLoveNViews);

        setTabs();
        userVisibleController.resume();
        // The offset listener removed in onPause is added back here.
        appBarLayout.addOnOffsetChangedListener(this);
        shareButton.setCompoundDrawablesWithIntrinsicBounds(null, mContext.getResources().getDrawable(R.drawable.ic_whatsapp_icon_round_18), null, null);
        showHideInviteRewardsRedeemLayout();


        // On another user's profile the gift icon hides once after a gold subscription was bought
        // for that user.
        if (otherUser)
            hideGiftIconIfSuccessfulGift();

    }

    private void hideGiftIconIfSuccessfulGift() {
        String goldSubscribedForUserId = defaultPreferences.getValueString("GOLD_SUBSCRIBED_FOR");
        if (goldSubscribedForUserId != null) {
            if (!goldSubscribedForUserId.isEmpty()) {
                // The match is against userid, so it fires only for the profile currently shown;
                // clearing the preference to empty stops it from firing again.
                if (goldSubscribedForUserId.equals(userid)) {
                    gift.setVisibility(View.GONE);
                    defaultPreferences.SavePreferences("GOLD_SUBSCRIBED_FOR", "");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is usually already null here because onPause cleared it; cancelling the
        // countdown stops it from writing to the streak views after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (streamTimer != null) {
            streamTimer.cancel();
            streamTimer = null;
        }
    }

    public void FetchDetails() {
        // Profile and wallet requests go out together and answer in the two getResponse overloads;
        // the profile request uses the stored USERID.
        dismissBalloonTooltip();
        ProfileRepository.getProfileDetails(getContext(), defaultPreferences.getValueString("USERID"), this);
        fetchWalletBalance();
    }

    /*Set TabLayout Icon and title*/
    public View getCustomView(String title, int icon) {
        // Inflates a fresh tab view with no parent; setSelectTab later finds the same tab_title
        // and tab_icon ids inside it.
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_item_bottom, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_title);
        AppCompatImageView iconView = (AppCompatImageView) v.findViewById(R.id.tab_icon);

        tv.setText(title);
        iconView.setImageResource(icon);
        return v;
    }

    public String getJsonString(JSONObject jObject, String key) {
        // Returns "" when the key is missing, because optString defaults to the empty string, and
        // also when jObject is null, since that exception is caught.
        String data = "";
        try {
            data = jObject.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    public void updateUI() {

        try {
            // The name goes through Html.fromHtml; any exception is logged and the previous text
            // stays.
            usernamedisplay.setText(Html.fromHtml(firstname));
        } catch (Exception e) {
            e.printStackTrace();

        }


        // The location shows when either part is non-empty, e.g. city Pune with an empty country
        // gives "Pune, "; it is hidden again whenever the text contains Awesome City.
        if (!city.isEmpty() || !country.isEmpty()) {
            this.citystate.setVisibility(View.VISIBLE);
            citystate.setText(city + ", " + country);
        }
        if (citystate.getText().toString().contains("Awesome City")) {
            citystate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(user_desc)) {

            // Newlines become <br> before fromHtml, so line breaks in the bio survive HTML
            // parsing.
            expandableTextView.setText(Html.fromHtml(user_desc.replace("\n", "<br>")));
            editExpendableBio.setVisibility(View.VISIBLE);
        } else {

            editExpendableBio.setVisibility(View.GONE);
        }

        int shortWidth = UnitConverter.dpToPx(210);
        int largeWidth = UnitConverter.dpToPx(240);
        if (this.usernamedisplay.getMaxWidth() > largeWidth) {
            this.usernamedisplay.setMaxWidth(shortWidth);
        } else {
            this.usernamedisplay.setMaxWidth(largeWidth);
        }


        // Counts strictly between 9999 and 99999 get an extra Indian grouping pass over the
        // lac/crore text; all other counts use the lac/crore text alone. Example: 25000 takes the
        // first branch, while 5000 and 99999 take the second.
        if (Long.parseLong(followers) > 9999 && Long.parseLong(followers) < 99999) {
            String format = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers)));
            // The formatted follower count is also saved under TOTAL_FOLLOW_COUNT.
            defaultPreferences.SavePreferences(Variables.TOTAL_FOLLOW_COUNT, format);
            followersTextView.setText(format);

        } else {
            String formated = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(followers));
            defaultPreferences.SavePreferences(Variables.TOTAL_FOLLOW_COUNT, formated);
            followersTextView.setText(formated);
        }

        // Same range rule for the love count, which is shown but not saved.
        if (Long.parseLong(totalLove) > 9999 && Long.parseLong(totalLove) < 99999) {
            String format = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove)));
            followingsTextView.setText(format);

        } else {
            String formated = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalLove));
            followingsTextView.setText(formated);
        }

        if (Long.parseLong(totalViews) > 9999 && Long.parseLong(totalViews) < 99999) {
            String format = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews)));
            defaultPreferences.SavePreferences(Variables.TOTAL_VIEW_COUNT, format);
            viewsCount.setText(format);
        } else {
            String formated = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(totalViews));
            defaultPreferences.SavePreferences(Variables.TOTAL_VIEW_COUNT, formated);
            viewsCount.setText(formated);
        }


        // The story count is saved under the TOTAL_LOVE_COUNT key.
        if (Long.parseLong(noStories) > 9999 && Long.parseLong(noStories) < 99999) {
            String format = GeneralUtils.getIndianCurrencyFormat(GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories)));
            defaultPreferences.SavePreferences(Variables.TOTAL_LOVE_COUNT, format);
            numbStoriesTextView.setText(format);
        } else {
            String formated = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(noStories));
            defaultPreferences.SavePreferences(Variables.TOTAL_LOVE_COUNT, formated);
            numbStoriesTextView.setText(formated);
        }

        if (userWebsite != null && userWebsite.length() > 0) {
            userWebsiteTextView.setVisibility(View.VISIBLE);
            userWebsiteTextView.setText(userWebsite);
        } else {
            userWebsiteTextView.setVisibility(View.GONE);
        }

        // The live-shows section shows only when the IS_NPP preference is exactly "1".
        if (defaultPreferences.getValueString("IS_NPP").equals("1")) {
            liveShows.setVisibility(View.VISIBLE);
        } else {
            liveShows.setVisibility(View.GONE);
        }


        try {
            // Uri.parse throws on a null photo, which drops into the default avatar branch.
            pro_avatar.setImageURI(Uri.parse(photo));
        } catch (Exception e) {
            pro_avatar.setImageResource(R.drawable.defaultavatar);
            e.printStackTrace();

        }
        setFollowButtonActions();
        setNotificionButtonActions();
        showPeopleFollow();
        // Ends by writing the shown fields back to preferences.
        saveUpdatedDetails();
    }

    public void showPeopleFollow() {
        // Used both from initViews, before any response, and from updateUI after checkUser has set
        // otherUser.
        if (otherUser) {
            editProfileAndSettingGroup.setVisibility(View.GONE);
            followAndNotificationGroup.setVisibility(View.VISIBLE);
        } else {
            editProfileAndSettingGroup.setVisibility(View.VISIBLE);
            followAndNotificationGroup.setVisibility(View.GONE);
        }
    }

    public void setNotificionButtonActions() {
        turnOnOffNotificaions.setVisibility(View.VISIBLE);
        // Also makes the toggle visible, even on the own profile, where its group is hidden by
        // showPeopleFollow.
        if (isNotificaionOn.equals("N")) {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_vector);
        } else if (isNotificaionOn.equals("Y")) {
            turnOnOffNotificaions.setImageResource(R.drawable.ic_notifications_active_vector);
        }
    }

    public void setFollowButtonActions() {
    }

    public void initListeners() {

        // This fragment is the listener, so these taps reach the switch in onClick; the drafts
        // link gets its own lambda.
        followButton.setOnClickListener(this);
        settingsImageButton.setOnClickListener(this);
        follower.setOnClickListener(this);
        followerCountTextView.setOnClickListener(this);
        easyFlipViewLove.setOnClickListener(this);
        userWebsiteTextView.setOnClickListener(this);
        pro_avatar.setOnClickListener(this);
        openFailedUploads.setOnClickListener(view -> {
            CleverTapUtils.buttonClick("Profile Screen", "draft");
            startActivity(new Intent(mContext, DraftedActivity.class));
        });
    }

    public void saveUpdatedDetails() {
        // Writes the shown profile into preferences. USERID is overwritten with the loaded userid,
        // which later requests and checkUser read, and REFERRAL_REDEEMED is written only when
        // non-empty so a missing value keeps the previous one.
        defaultPreferences.SavePreferences("NAME", firstname);
        defaultPreferences.SavePreferences("PHOTO", photo);
        defaultPreferences.SavePreferences("DOB", dob);
        defaultPreferences.SavePreferences("CITY", city);
        defaultPreferences.SavePreferences("EMAIL2", email1);

        defaultPreferences.SavePreferences("USER_DESC", user_desc);
        defaultPreferences.SavePreferences("USERID", userid);
        defaultPreferences.SavePreferences("USERPROFILESTORIES", noStories);
        if (isReferralRedeemed != null && !isReferralRedeemed.isEmpty())
            defaultPreferences.SavePreferences("REFERRAL_REDEEMED", isReferralRedeemed);

    }

    public void openOptionMenu() {
        // The flip and the hidden completion box come before the 1-second delayed snapshot, so the
        // captured header reflects both changes.
        easyFlipViewLove.flipTheView();

        if (profileCompletionMainLayout.getVisibility() == View.VISIBLE) {
            profileCompletionMainLayout.setVisibility(View.GONE);
        }

        try {
            Handler profileShareHandler = new Handler(Looper.getMainLooper());
            profileShareHandler.postDelayed(() -> {
                Uri imagePath = new GeneralUtils().generateProfileWaterMark(mContext, profileTopView);

                // The message comes from the string resource with porfolioUrl inserted; newlines
                // become <br> for fromHtml and the result is flattened back to plain text,
                // replacing the value assigned inside.
                inviteMessage = Html.fromHtml(String.valueOf(inviteMessage = mContext.getString(R.string.velraria_profile_share_message, porfolioUrl)).replace("\n", "<br>")).toString();

                // No-op callback handed to the menu.
                SimpleSet shareCallback = new SimpleSet() {
                    @Override
                    public void simpleSet(String post_id) {

                    }

                    @Override
                    public void ArraySet(ArrayList<String> arrayList) {

                    }
                };
                // A null image or path means no watermark image was made, so a toast shows instead
                // of the menu.
                if (imagePath != null && imagePath.getPath() != null) {
                    ProfileOptionMenu profileOptionMenu = new ProfileOptionMenu(mContext, shareCallback, userid, firstname, profileTopView, porfolioUrl, imagePath.getPath(), inviteMessage, photo, true, userid, null, "Own Profile Screen");
                    profileOptionMenu.show();
                    profileOptionMenu.setVisibleBlock(false);
                    profileOptionMenu.setVisibleReport(false);
                    // The completion box comes back only when the menu opened and the profile is
                    // still incomplete.
                    if (profileBean != null) {
                        if (profileBean.getIS_PROFILE_COMPLETED() == 0) {
                            profileCompletionMainLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    CommonExtensionsKt.toast(this, "Something went wrong.", 0);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            CommonExtensionsKt.toast(this, "Something went wrong, Please try again.", 0);
        }
    }

    public void checkUser() {

        // With a null userid the previous otherUser value is kept. Because updateUI calls
        // saveUpdatedDetails after this, the comparison uses the USERID stored before this
        // response.
        if (userid != null)
            otherUser = !userid.equals(defaultPreferences.getValueString("USERID"));
    }

    @Override
    public void getResponse(ProfileDetailsModel profileDetailsModel, boolean flag) {
        // The spinner stops for every outcome, including a failure.
        swipeRefreshLayout.setRefreshing(false);
        // When flag is true only the tabs are rebuilt; the full refresh below needs flag false and
        // a non-null model.
        if (!flag) {
            if (profileDetailsModel != null) {
                int size = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);

                earningBadgeModel = profileDetailsModel.getEARNING_BADGE_DETAILS();
                CreatorServiceDataModel creatorServiceDataModel = profileDetailsModel.getCREATOR_SERVICE_DATA();

                defaultPreferences.SavePreferences("private_call_total_pending", profileDetailsModel.getTOTAL_PENDING_CALL());

                // The badge image loads only when ISBADGESASSIGNED is 1, from the first badge
                // detail; on another user's profile a creator level of "1" hides it.
                if (earningBadgeModel != null && earningBadgeModel.getISBADGESASSIGNED() == 1) {

                    String badgeIcon_url = earningBadgeModel.getBADGEDETAILS().get(0).getBADGEICON();
                    new FrescoImageLoader(mContext).loadSmallImages(earningBadge, size, size, Uri.parse(badgeIcon_url));
                    if (earningBadgeModel.getBADGEDETAILS() != null
                            && earningBadgeModel.getBADGEDETAILS().get(0) != null
                            && Objects.equals(earningBadgeModel.getBADGEDETAILS().get(0).getCREATORLEVEL(), "1")
                            && otherUser)
                        earningBadge.setVisibility(View.GONE);
                    else
                        earningBadge.setVisibility(View.VISIBLE);

                } else {
                    earningBadge.setVisibility(View.GONE);
                }

                // The unread count is compared as a string: "0" hides the badge, any other text is
                // shown as is.
                if (profileDetailsModel.getUSER_UNREAD_REWARD_COUNT().equals("0")) {
                    rewardCount.setVisibility(View.GONE);
                } else {
                    rewardCount.setText(profileDetailsModel.getUSER_UNREAD_REWARD_COUNT());
                    rewardCount.setVisibility(View.VISIBLE);
                }

                CommonExtensionsKt.logE(this, "creatorServiceDataModel: " + creatorServiceDataModel);
                if (creatorServiceDataModel != null) {
                    // The private-call button is only ever made visible here; a later response
                    // with the flag off leaves it as it was.
                    if (Objects.equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE(), "1")) {
                        videoCallSchedule.setVisibility(View.VISIBLE);
                    }

                    // The nudge runs at most once while the preference stays set: the flag is
                    // saved at once, and the balloon appears 5 seconds later only if handler was
                    // non-null and the fragment is still marked visible.
                    if (!defaultPreferences.getValueBoolean("IS_PRIVATE_CALL_NUDGE_SHOWN", false)) {
                        if (videoCallSchedule.getVisibility() == View.VISIBLE) {
                            if (handler != null) {
                                handler.postDelayed(() -> {
                                    if (isVisibleToUserLocal)
                                        CommonExtensionsKt.showBalloon(videoCallSchedule, "Congratulations, You can now access Live Calling", 5000L, "BOTTOM", R.drawable.private_call_nudge_background, R.color.light_blue_for_nudge, 1.0f);
                                }, 5000);
                            }
                            defaultPreferences.SavePreferencesBoolean("IS_PRIVATE_CALL_NUDGE_SHOWN", true);
                        }
                    }

                    // Creator call settings are cached in preferences, and the model is passed to
                    // the host, which this cast requires to be a MainActivity.
                    defaultPreferences.SavePreferences(Variables.IS_PUBLIC_CALL_ENABLE, creatorServiceDataModel.getIS_PUBLIC_CALL_ENABLE());
                    defaultPreferences.SavePreferences(Variables.IS_PRIVATE_CALL_ENABLE, creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE());
                    defaultPreferences.SavePreferences(Variables.MIN_CAP, creatorServiceDataModel.getMIN_CAP());
                    defaultPreferences.SavePreferences(Variables.MAX_CAP, creatorServiceDataModel.getMAX_CAP());
                    defaultPreferences.SavePreferences(Variables.PRICE_PER_CALL, creatorServiceDataModel.getCALL_PRICE());
                    defaultPreferences.saveDoubleValue(Variables.PRICE_PER_CALL_PRIVATE, creatorServiceDataModel.getPRIVATE_CALL_PRICE());
                    defaultPreferences.saveDoubleValue(Variables.PRIVATE_CREATOR_COMMISION_PERCENTAGE, creatorServiceDataModel.getPRIVATE_CREATOR_COMMISION_PERCENTAGE());
                    defaultPreferences.SavePreferences(Variables.IS_AVAILABLE_FOR_PRIVATE_VIDEO_CALL, creatorServiceDataModel.getAVAILBALE_FOR_CALL());
                    ((MainActivity) mContext).showCallHistoryButton(creatorServiceDataModel);
                }

                profileLink = profileDetailsModel.getPORTFOLIO_URL();
                GeneralUtils.getUtmUrlLink(profileDetailsModel.getPORTFOLIO_URL(), "Velraria_Own_profile", "profile_share", "Velraria_App_Download_ProfileSharin");
                // The UTM-tagged portfolio URL is turned into a dynamic link asynchronously;
                // success stores the short link, failure the raw portfolio URL, and both close a
                // loader left open by a connect flow.
                GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink(profileDetailsModel.getPORTFOLIO_URL(), "App_Share", "Whatsapp", "Profile_share", "IMAGE", "Own Profile Screen"), new FetchDynamicLink() {
                    @Override
                    public void onSuccess(String shareLink) {
                        if (customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        porfolioUrl = shareLink;
                        defaultPreferences.SavePreferences("PROFILE_SHARE_LINK", porfolioUrl);
                    }

                    @Override
                    public void onFailure(String url) {
                        if (customProgressLoader.isShowing())
                            customProgressLoader.dismiss();
                        porfolioUrl = profileDetailsModel.getPORTFOLIO_URL();
                        defaultPreferences.SavePreferences("PROFILE_SHARE_LINK", porfolioUrl);
                    }
                });

                defaultPreferences.SavePreferences("REGISTER_DATE", profileDetailsModel.getREGISTER_DATE());
                // profileBean is set here, ahead of the posted UI work, so fetchGiftedPeopleList's
                // callback and the click handlers can read it.
                profileBean = profileDetailsModel;

                streakData = profileDetailsModel.getSTREAK_DATA();

                // Any running countdown and broken-streak loop are stopped and the loop counter
                // reset before the banner is redrawn, so refreshes do not stack timers.
                if (streakData != null) {
                    streakLayout.setVisibility(View.VISIBLE);
                    // IS_NEED_TO_SHOW_OWN_RANK is saved true only when the creation count is
                    // non-empty and parses to 0.
                    defaultPreferences.SavePreferencesBoolean("IS_NEED_TO_SHOW_OWN_RANK", streakData.getSTREAK_CREATION_COUNT() != null && !streakData.getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0);
                    if (streamTimer != null) {
                        streamTimer.cancel();
                        streamTimer = null;
                    }
                    if (streakBreakHandler != null) {
                        streakBreakShowCount = 0;
                        streakBreakHandler.removeCallbacksAndMessages(null);
                        streakBreakHandler.removeCallbacks(streakBreakRunnable);
                        streakBreakHandler = null;
                        streakBreakRunnable = null;
                    }
                    showStreakLayout(streakData);
                } else {
                    hideStreakLayout();
                }

                // Null detail objects leave the previous connect flags unchanged.
                if (profileDetailsModel.getINSTAGRAM_DETAILS() != null)
                    isInstagramAdded = profileDetailsModel.getINSTAGRAM_DETAILS().getIS_OB_INSTAGRAM_CONNECTED() == 1;

                if (profileDetailsModel.getYOUTUBE_DETAILS() != null)
                    isYoutubeConnected = profileDetailsModel.getYOUTUBE_DETAILS().getIS_OB_YOUTUBE_CONNECTED() == 1;

                String followerCount = profileDetailsModel.getTOTAL_FOLLOWER();

                // The follow nudge is due when the follower count parses below 30, e.g. "12"; a
                // null or empty count skips it.
                boolean isShowFollowNudge = followerCount != null && !followerCount.isEmpty() && Integer.parseInt(followerCount) < 30;

                // Incomplete profile: the bar shows and the percentage is computed; the animated
                // setProgress overload needs API 24 (N), so older devices get no progress value
                // from this line.
                if (profileDetailsModel.getIS_PROFILE_COMPLETED() == 0) {
                    constraintLayout11.setVisibility(View.VISIBLE);
                    profileCompleted = 0;
                    profileCompleted = GeneralUtils.profileCompletePercentage(profileBean);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progress.setProgress(profileCompleted, true);
                    }
                    progress.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(0x0026FF60, PorterDuff.Mode.CLEAR));
                    progressPercent.setText(profileCompleted + "% " + mContext.getString(R.string.complete));
                }

                if (isShowFollowNudge) {
                    // Uses its own main-looper Handler, so onPause clearing handler does not
                    // cancel it. After 10 seconds the completion box hides and, if suggestions
                    // exist, the strip opens with the on icon.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        isNeedToRefresh = false;
                        isCompleteYourProfileClicked = false;
                        profileCompletionMainLayout.setVisibility(View.GONE);
                        if (!isSuggestionListIsEmpty) {
                            invite_friends_customTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_on, 0, 0);
                            suggestionInsertLayout.setVisibility(View.VISIBLE);
                        }
                    }, 10000);
                }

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
                // A local Handler shadows the field; the invite-loop check runs 3 seconds later
                // even if the fragment pauses meanwhile.
                Handler handler = new Handler();
                handler.postDelayed(this::checkUserVerifiedElseShowInviteFollowLoop, 3000);
                // userid is updated before fetchGiftedPeopleList, which requests gifters for it.
                userid = profileDetailsModel.getUSERID();

                fetchGiftedPeopleList();

                firstname = profileDetailsModel.getFIRSTNAME();
                user_desc = profileDetailsModel.getUSER_DESC();
                dob = profileDetailsModel.getDOB();
                email1 = profileDetailsModel.getEMAIL();
                isReferralRedeemed = profileDetailsModel.getIS_REFERRAL_REDEEMED();
                referralUrl = profileDetailsModel.getREFERRAL_URL();
                country = profileDetailsModel.getCOUNTRY_NAME();
                city = profileDetailsModel.getCITY_NAME();
                isPeopleFollowed = profileDetailsModel.getIS_FOLLOWED();
                followers = profileDetailsModel.getTOTAL_NETWORK();

                // Null love or view counts fall back to "0", giving updateUI a numeric string to
                // parse.
                if (profileDetailsModel.getUSER_LOVE_COUNT() != null) {
                    totalLove = profileDetailsModel.getUSER_LOVE_COUNT();
                } else {
                    totalLove = "0";
                }

                if (profileDetailsModel.getUSER_VIDEO_VIEW_COUNT() != null) {
                    totalViews = profileDetailsModel.getUSER_VIDEO_VIEW_COUNT();
                } else {
                    totalViews = "0";
                }

                noStories = profileDetailsModel.getTOTAL_STORIES();
                defaultPreferences.SavePreferences("USERPROFILESTORIES", noStories);
                // Zero stories outside the repost tab blank the tiles' empty-state text; otherwise
                // the tiles frame is shown and the zero-story image hidden.
                if (GeneralUtils.parseWithDefault(noStories, 0) == 0 && !feedType.equals("repost")) {
                    if (squareTiles != null) {
                        squareTiles.setNoPostTitleString("");
                    }
                } else {
                    profileFrameLayout.setVisibility(View.VISIBLE);
                    zeroStoryGif.setVisibility(View.GONE);
                }


                userWebsite = profileDetailsModel.getWEBSITE();

                isLiveEvents = GeneralUtils.parseWithDefault(profileDetailsModel.getIS_EVENT_LIST(), 0);

                isNotificaionOn = profileDetailsModel.getIS_POST_NOTIFY();
                photo = profileDetailsModel.getPHOTO();

                // All badges are scanned: the last MILESTONE entry becomes badgeModel and shows
                // the badge view, but its icon loads only when APPROVAL is "1".
                if (profileDetailsModel.getIS_BADGES_ASSIGNED().equals("1")) {

                    int badgeSize = mContext.getResources().getDimensionPixelSize(R.dimen._20sdp);
                    this.badgeModel = null;
                    badgeModelList = profileDetailsModel.getBADGE_DETAILS();
                    for (BadgeModel badgeModel : badgeModelList) {
                        if (badgeModel.getBADGE_TYPE().equals("MILESTONE")) {
                            this.badgeModel = badgeModel;
                            badge.setVisibility(View.VISIBLE);

                            if (this.badgeModel.getAPPROVAL().equals("1")) {
                                String badgeIcon_url = this.badgeModel.getBADGE_ICON();

                                new FrescoImageLoader(mContext).loadSmallImages(badge, badgeSize, badgeSize, Uri.parse(badgeIcon_url));
                            }
                        } else {
                            setUpNonGoldMemberIcon();
                        }
                    }
                    if (!isGoldMember)
                        setUpNonGoldMemberIcon();
                } else {
                    setUpNonGoldMemberIcon();
                }


                // Posting defers checkUser, setUpTabs and updateUI to a later main-loop pass,
                // after every field above is set; checkUser runs first so tabs and UI see the
                // right otherUser.
                new Handler().post(() -> {
                    checkUser();
                    setUpTabs();
                    updateUI();
                });
            }
        } else {
            setUpTabs();
        }
    }

    // Opens the invite loop for Indian users with a mobile number, then marks the loop as shown
    private void checkUserVerifiedElseShowInviteFollowLoop() {
        FragmentActivity activity = getActivity();
        // Runs only while attached and while IS_SHOW_INVITATION_LOOP is "1". The country test
        // reduces to ISO "IN" with a stored number other than "0"; e.g. "IN" with "0", or "US"
        // with any number, skips the screen but still reports the loop to the server.
        if (activity != null && isAdded() && defaultPreferences.getValueString("IS_SHOW_INVITATION_LOOP").equals("1")) {
            if ((!defaultPreferences.getValueString("COUNTRY_ISO").equals("IN")
                    || !defaultPreferences.getValueString("MOBILE_NUMBER").equals("0"))
                    && defaultPreferences.getValueString("COUNTRY_ISO").equals("IN")) {
                startActivity(new Intent(activity, InviteAndFollowFriendsLoopActivity.class));
            }
            ProfileRepository.getUpdateShowInvitation(mContext, "updateShowInvitation", invitation -> {
                // The flag drops to "0" only when the reply succeeds and its result is true, so
                // any other reply lets the check run again on a later response.
                if (invitation != null && invitation.getSuccess() && invitation.getResult()) {
                    defaultPreferences.SavePreferences("IS_SHOW_INVITATION_LOOP", "0");
                }
            });
        }
    }

    @Override
    public void onSuccess(String dynamicLink) {
        porfolioUrl = dynamicLink;
        defaultPreferences.SavePreferences("PROFILE_SHARE_LINK", dynamicLink);
    }

    @Override
    public void onFailure(String error) {
        // Reads profileBean, so it expects a loaded profile before any failure is reported.
        defaultPreferences.SavePreferences("WITHOUT_DYNAMIC_PROFILE_LINK", profileBean.getPORTFOLIO_URL());
        Toast.makeText(mContext, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOfferListResponse(OfferListResponse offerListResponse) {
        // The count is reset to 0 first, so a failed or empty reply clears the old value; then
        // offers with ACTION_TYPE_CODE SUBSCRIPTION are counted, e.g. three offers with two
        // subscriptions store 2.
        defaultPreferences.saveIntValue("total_number_of_available_offers", 0);
        if (offerListResponse != null && offerListResponse.getSuccess()) {
            List<OfferDetailModel> offers = offerListResponse.getResult();
            if (offers.size() > 0) {
                int subscriptionOfferCount = 0;
                for (int index = 0; index < offers.size(); index++) {
                    if (offers.get(index).getACTION_TYPE_CODE().equals("SUBSCRIPTION")) {
                        subscriptionOfferCount++;
                    }
                }
                defaultPreferences.saveIntValue("total_number_of_available_offers", Math.max(subscriptionOfferCount, 0));
            }
        }
    }

    public void fetchBalance(String BALANCE) {
        // Stores the raw string only; fetchData or the wallet response shows it.
        balance = BALANCE;
    }


    private void setUpNonGoldMemberIcon() {
    }

    public String getFollowerTitle() {
        return "Your Followers";
    }

    public String getFollowingTitle() {
        return "Your are Following";
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokedInResumeOrPause) {

    }

    /*
     *   Pager adapter holding fragments and their titles
     * */


    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles are kept in parallel lists in insertion order; getItem reads by
         * position and getPageTitle returns empty text for every page.
         */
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

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }


        /**
         * Rebuilds the tag FragmentPagerAdapter gives its pages,
         * android:switcher:<viewId>:<index>, so a page already in the manager can be found without
         * holding a reference.
         */
        public Fragment getFragment(ViewPager container, int position, FragmentManager fm) {
            return fm.findFragmentByTag(makeFragmentName(container.getId(), position));
        }

        private String makeFragmentName(int viewId, int index) {
            return "android:switcher:" + viewId + ":" + index;
        }

    }

    @OnClick(R.id.notifications_container)
    public void onClickMenuDrawer(View view) {
        ((MainActivity) getActivity()).drawerController();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVisibleController.activityCreated();


    }

    @Override
    public void onPause() {
        // Mirrors onResume: the controller pauses, the offset listener is removed, the flip timer
        // stops and handler is dropped, so posted nudges see null.
        super.onPause();
        userVisibleController.pause();
        appBarLayout.removeOnOffsetChangedListener(this);
        updateLoveViewHandler.removeCallbacks(updateLoveNViews);
        handler = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May be called before the views exist, hence the null checks on updateLoveViewHandler and
        // rootView; visibility also controls isMainActivityLive, which onResume reads.
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        isVisibleToUserLocal = isVisibleToUser;
        if (updateLoveViewHandler != null) {
            if (isVisibleToUser) {
                CleverTapUtils.screenVisited("Profile Screen");
                isMainActivityLive = true;
                // The flip timer starts one second after the fragment becomes visible.
                updateLoveViewHandler.postDelayed(updateLoveNViews, 1000);
            } else {
                isMainActivityLive = false;
                updateLoveViewHandler.removeCallbacks(updateLoveNViews);
            }
        }

        dismissBalloonTooltip();

        if (isVisibleToUser && rootView != null) {
            notificationText.setVisibility(View.VISIBLE);
            notificationIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.dull_black));
            // The unread count is read a second later; a non-empty stored value that parses above
            // zero shows the badge, so the stored string must be numeric.
            new Handler().postDelayed(() -> {
                if (!defaultPreferences.getValueString("notifications_count").isEmpty()) {
                    if (Integer.parseInt(defaultPreferences.getValueString("notifications_count")) > 0) {
                        notificationCount.setVisibility(View.VISIBLE);
                        notificationCount.setText(defaultPreferences.getValueString("notifications_count"));
                    }
                }
            }, 1000);
        }
    }

    @Override
    public boolean isWaitingShowToUser() {
        // These overrides hand visibility tracking to FragmentUserVisibleController;
        // callSuperSetUserVisibleHint lets the controller reach the base method without
        // re-entering the override above.
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void reloadPosts() {
        // Refreshes only while the controller reports the fragment visible.
        if (isVisibleToUser()) {
            FetchDetails();
            setupViewPager();
        }
    }

    public void shareProfile() {
        easyFlipViewLove.flipTheView();
        // Uses inviteMessage as last built by openOptionMenu; it is still empty if the menu has
        // never run.
        Uri imagePath = new GeneralUtils().generateProfileWaterMark(mContext, profileTopView);
        ShareIntent shareIntent = new ShareIntent(mContext, "", inviteMessage);
        shareIntent.ShowDialog(imagePath);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded.
        if (verticalOffset == 0) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            dismissBalloonTooltip();
            swipeRefreshLayout.setEnabled(false);
        }
    }


    private void openMIStore() {
    }

    /**
     * Current tab's feed; starts as latest and changes only in the tab listener.
     */
    private String feedType = "latest";

    private boolean isMainActivityLive;

    Handler updateLoveViewHandler;
    /**
     * Reschedules itself every 3 seconds until onPause or a hidden visibility hint removes it.
     */
    private final Runnable updateLoveNViews = new Runnable() {
        @Override
        public void run() {
            easyFlipViewLove.flipTheView();
            if (updateLoveViewHandler != null) {
                updateLoveViewHandler.postDelayed(updateLoveNViews, 3000);
            }

        }
    };
    /**
     * Created at field initialization with this fragment as both the fragment and the callback.
     */
    private final FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);
    private String profileLink;
    // This notificationsfragment is of notficationFragment in profile view
    private final NotificationsFragment notificationsFragment = new NotificationsFragment();


    @OnClick(R.id.more_option)
    public void profileMoreOption(View view) {
        CleverTapUtils.profileShareClick("Profile Screen", "Profile_sharing", "Own Profile");
        if (NetworkUtil.isNetworkAvailable()) {
            openOptionMenu();
        } else {
            Toast.makeText(mContext, "Please Connect to Internet.", Toast.LENGTH_SHORT).show();
        }
    }
    private boolean isNeedToRefresh = true;
    private boolean isInstagramAdded = false; // This is used in identify instagram is connected or not
    private boolean isYoutubeConnected = false; // This is used in identify Youtube is connected or not
    private int profileCompleted = 0;
    private boolean isCompleteYourProfileClicked = true;
    /**
     * Tracks whether the suggestion strip is open; it starts true, so the first invite tap closes
     * the strip.
     */
    private boolean isShowSuggestionsClicked = true;
    private boolean isStepCompleted = false;
    /**
     * Set once no suggestions remain; after that neither the invite toggle nor the follow nudge
     * opens the strip.
     */
    private boolean isSuggestionListIsEmpty = false;
    private GoogleAccountCredential mCredential;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * True until position 0 is selected; while it holds, setUpTabs loads the tiles directly.
     */
    private boolean isFirstTimeCall = true;
    private boolean isVisibleToUserLocal = false;

    @OnClick(R.id.invite_friends)
    public void inviteOnClick(View view) {
        CleverTapUtils.overAllTrackEvent("Profile Screen", "profile_inviting");
        // With suggestions available each tap toggles the strip and the icon; with none, the tap
        // only logs.
        if (!isSuggestionListIsEmpty) {
            if (!isShowSuggestionsClicked) {
                invite_friends_customTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_on, 0, 0);
                isShowSuggestionsClicked = true;
                suggestionInsertLayout.setVisibility(View.VISIBLE);
            } else {
                invite_friends_customTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                isShowSuggestionsClicked = false;
                suggestionInsertLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.add_bio)
    public void tapToAddBio() {
        CleverTapUtils.buttonClickedNew("Profile screen", "Edit_profile");
        Intent intent = new Intent(mContext, EditMyPortfolio.class);
        // SHOWDETAILS true is passed to the edit screen.
        intent.putExtra("SHOWDETAILS", true);
        startActivity(intent);
    }

    public void scrollToTop() {
        try {
            // Does nothing before a tiles fragment exists; otherwise scrolls it to the top and
            // expands the app bar with animation.
            if (squareTiles != null) {
                squareTiles.scrollToTop();
                appBarLayout.setExpanded(true, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.upcomingShows)
    public void upComingLiveShows(View view) {
        CleverTapUtils.buttonClick("Profile Screen", "LiveShow");
        GeneralUtils.openLiveShows(this, userid);
    }


    @OnClick({R.id.walletBalance, R.id.wallet})
    public void MyEarnings() {
        // split(" ")[1] takes the number after the rupee sign, e.g. text "₹ 500" gives "500", so
        // any non-empty text must keep that layout.
        if(walletBalance!=null) {
            if (walletBalance.getText().length() > 0) {
                CleverTapUtils.myEarningOnProfileScreen("Profile Screen", "myearnings", walletBalance.getText().toString().split(" ")[1]);
            }
        }
        Intent intent = new Intent(mContext, VelrariaWalletHomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.earnFromContent)
    public void openEarnFromContentScreen() {
        CleverTapUtils.buttonClick("Profile Screen", "EarnContent");
        GeneralUtils.chromeTabs(mContext, Config.CREATOR_ONBOARDING_LINK);
        // The first tap marks the tile visited; initViews reads the flag the next time the view is
        // built.
        earnFromContent.setBackgroundResource(R.drawable.white_bg_dark_gray_stroke);
        defaultPreferences.SavePreferencesBoolean("is_earn_from_content_color_changed", true);
    }

    public NotificationsFragment getNotificationFragment(){
        return notificationsFragment;
    }

    private void setTabs() {
    }

    private void fetchGiftedPeopleList() {
        // Requests the first page of 10 gifters (offset "0", limit "10"). A non-empty result shows
        // the section with totals read from profileBean; an empty or failed one hides it.
        PaymentOptionsRepository.getGiftedProfileUsersResponse(mContext, "0", "10", userid, "", response -> {
            if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                profileGiftLayout.setVisibility(View.VISIBLE);
                List<VirtualGiftTopUserResponse.Result> user = response.getResult();

                String giftCount = GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_GIFT_RECEIVED()));
                String supporterCount = GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_SUPPORTERS()));

                // Amounts under 1 print as the raw number, while 1 and above go through Indian
                // grouping.
                if(profileBean.getTOTAL_SUPPORTERS_AMOUNT()<1){
                    supporters.setText(supporterCount + " " + mContext.getString(R.string.profile_gift_supporters) + ", " + giftCount + " " + mContext.getString(R.string.profile_gift_count) + ", \u20b9 " + profileBean.getTOTAL_SUPPORTERS_AMOUNT());
                }
                else {
                    supporters.setText(supporterCount + " " + mContext.getString(R.string.profile_gift_supporters) + ", " + giftCount + " " + mContext.getString(R.string.profile_gift_count) + ", \u20b9 " + GeneralUtils.getIndianCurrencyFormat(String.valueOf(profileBean.getTOTAL_SUPPORTERS_AMOUNT())));
                }

                setupGiftersRecyclerView(user);


            } else {
                profileGiftLayout.setVisibility(View.GONE);
            }
        });
    }

    private void setupGiftersRecyclerView(List<VirtualGiftTopUserResponse.Result> user) {
        VirtualGiftTopUserListRVAdapter virtualGiftTopUserListRVAdapter = new VirtualGiftTopUserListRVAdapter(mContext, null, user.size(), user);
        // setScreenName is called on the adapter class, not on this instance.
        VirtualGiftTopUserListRVAdapter.setScreenName("Own Profile Screen");
        virtualGiftTopUserListRVAdapter.setHasStableIds(true);
        giftedPeopleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        giftedPeopleList.setAdapter(virtualGiftTopUserListRVAdapter);
        giftedPeopleList.setHasFixedSize(true);
    }

    @OnClick(R.id.seeAll)
    public void viewAll() {
        // isUser becomes true for the own profile before the sheet opens; the sheet gets
        // profileBean.
        isUser = !otherUser;
        CleverTapUtils.buttonClickedNew("Profile Screen", "viewall");
        OpenSupportedByFragment.newInstance(
                result -> {}, "Own Profile Screen", profileBean).show(getChildFragmentManager(), "virtualGiftList"
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1123 && resultCode == Activity.RESULT_OK) {
            // For request code 1123 with OK, the live and story permissions are checked; live show
            // creation opens only when the callback receives null, and one or several missing
            // permissions get different toasts.
            CommonExtensionsKt.launchDialogFragment(this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), permissions -> {
                if (permissions == null) {
                    CommonExtensionsKt.launchDialogFragment(this, InstantLiveShowCreationFragment.newInstance(mContext, b -> null));
                } else if (permissions.size() == 1) {
                    Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                }
                return null;
            }));
        } else if (requestCode == REQUEST_GOOGLE_PLAY_SERVICES) {
            if (resultCode != Activity.RESULT_OK) {
                CommonExtensionsKt.toast(this, "This app requires Google Play Services. Please install Google Play Services on your device and relaunch this app.", 1);
            } else {
                resultsFromApi();
            }
        } else if (requestCode == REQUEST_ACCOUNT_PICKER) {
            // An OK pick saves the account name and re-enters resultsFromApi, which now passes the
            // account check; a missing name or a cancel closes the loader.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        defaultPreferences.SavePreferences("YOUTUBE_ACCOUNT_NAME", accountName);
                        mCredential.setSelectedAccountName(accountName);
                        resultsFromApi();
                    } else {
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                        CommonExtensionsKt.toast(mContext, "Not able to connect with Youtube.", 0);
                    }
                }
            } else {
                if (customProgressLoader.isShowing()) {
                    customProgressLoader.dismiss();
                }
            }

        } else if (requestCode == REQUEST_AUTHORIZATION && resultCode == Activity.RESULT_OK) {
            resultsFromApi();
        } else if (requestCode == REQUEST_ADD_MOBILE_NUMBER && resultCode == Activity.RESULT_OK) {
            // data must be non-null here; isNumberAdded false leaves the box showing and skips the
            // refetch.
            if (data.getBooleanExtra("isNumberAdded", false)) {
                isStepCompleted = true;
                profileCompletionMainLayout.setVisibility(View.GONE);
                FetchDetails();
            } else {
                isStepCompleted = false;
            }
        } else if (requestCode == REQUEST_PROFILE_PHOTO && resultCode == Activity.RESULT_OK) {
            isStepCompleted = true;
            profileCompletionMainLayout.setVisibility(View.GONE);
            FetchDetails();
        } else if (requestCode == REQUEST_SYNC_CONTANT_NUMBERS && resultCode == Activity.RESULT_OK) {
            isStepCompleted = true;
            profileCompletionMainLayout.setVisibility(View.GONE);
            FetchDetails();
        } else {
            isStepCompleted = false;
            if (callbackManager != null)
                callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.viewDetails)
    void viewDetails() {
        CleverTapUtils.buttonClickedNew("Profile Screen", "Complete_Profile_ViewDetails");
        openProfileCompleteDetails();
    }

    private void openProfileCompleteDetails() {
        // Rows are built only for unfinished onboarding items, numbered 0 to 4 (photo, birthday
        // and gender, mobile, contacts, Facebook), and each carries the current profileCompleted.
        // Requires a loaded profileBean.
        List<ProfileCompletionProgressModel> profileCompletionList = new ArrayList<>();
        ProfileCompletionProgressModel model;
        if (profileBean.getIS_OB_ADD_PHOTO_COMPLETED() == 0) {
            model = new ProfileCompletionProgressModel(0, mContext.getString(R.string.Add_Profile_Photo), mContext.getString(R.string.To_make_your_profile_looks_beautiful), profileBean.getIS_OB_ADD_PHOTO_COMPLETED() == 1, R.drawable.ic_avatar_icon_vector, mContext.getString(R.string.select), profileCompleted);
            profileCompletionList.add(model);
        }
        if (profileBean.getIS_OB_DOB_COMPLETED() == 0 || profileBean.getIS_OB_GENDER_COMPLETED() == 0) {
            // The active birthday icon shows only when neither DOB nor gender is done; once either
            // is done the inactive icon is used.
            model = new ProfileCompletionProgressModel(1, mContext.getString(R.string.Birthday_And_Gender), mContext.getString(R.string.So_as_we_could_suggest_relevant_content_for_you), profileBean.getIS_OB_DOB_COMPLETED() == 1 && profileBean.getIS_OB_GENDER_COMPLETED() == 1, profileBean.getIS_OB_DOB_COMPLETED() != 1 && profileBean.getIS_OB_GENDER_COMPLETED() != 1 ? R.drawable.ic_birthday_active : R.drawable.ic_birthday_unactive, mContext.getString(R.string.add), profileCompleted);
            profileCompletionList.add(model);
        }
        if (profileBean.getIS_OB_MOBILE_COMPLETED() == 0) {
            model = new ProfileCompletionProgressModel(2, mContext.getString(R.string.add_mobile_number), mContext.getString(R.string.so_that_we_can_verify), profileBean.getIS_OB_MOBILE_COMPLETED() == 1, profileBean.getIS_OB_MOBILE_COMPLETED() != 1 ? R.drawable.ic_mobile_background_active : R.drawable.ic_mobile_background_unactive, mContext.getString(R.string.add), profileCompleted);
            profileCompletionList.add(model);
        }
        if (profileBean.getIS_OB_CONTACT_SYNCED() == 0) {
            model = new ProfileCompletionProgressModel(3, mContext.getString(R.string.sync_contacts), mContext.getString(R.string.We_will_help_you_to_find_your_friends), profileBean.getIS_OB_CONTACT_SYNCED() == 1, profileBean.getIS_OB_CONTACT_SYNCED() != 1 ? R.drawable.ic_sync_sontacts_active : R.drawable.ic_sync_sontacts_unactive, mContext.getString(R.string.sync_contacts), profileCompleted);
            profileCompletionList.add(model);
        }
        if (profileBean.getIS_OB_FB_CONNECTED() == 0) {
            model = new ProfileCompletionProgressModel(4, mContext.getString(R.string.connect_facebook), mContext.getString(R.string.it_will_help_you_to_complete_profile), profileBean.getIS_OB_FB_CONNECTED() == 1, profileBean.getIS_OB_FB_CONNECTED() != 1 ? R.drawable.ic_facebook_background_active : R.drawable.ic_facebook_background_unactive, mContext.getString(R.string.conncet), profileCompleted);
            profileCompletionList.add(model);
        }

        // The sheet's callback finds the finished step by its title string, marks it on
        // profileBean, then recomputes the percentage: 100 hides the bar and shows a success toast
        // 3 seconds later, any lower value updates the bar.
        ProfileCompleteListFragment.newInstance(mContext, profileBean, profileCompletionList, profileCompletionProgressModel -> {
            if (profileCompletionProgressModel != null) {
                if (profileCompletionProgressModel.getProcessTitle().equals(mContext.getString(R.string.Add_Profile_Photo))) {
                    profileBean.setIS_OB_ADD_PHOTO_COMPLETED(1);
                } else if (profileCompletionProgressModel.getProcessTitle().equals(mContext.getString(R.string.Birthday_And_Gender))) {
                    profileBean.setIS_OB_DOB_COMPLETED(1);
                    profileBean.setIS_OB_GENDER_COMPLETED(1);
                } else if (profileCompletionProgressModel.getProcessTitle().equals(mContext.getString(R.string.add_mobile_number))) {
                    profileBean.setIS_OB_MOBILE_COMPLETED(1);
                } else if (profileCompletionProgressModel.getProcessTitle().equals(mContext.getString(R.string.sync_contacts))) {
                    profileBean.setIS_OB_CONTACT_SYNCED(1);
                } else if (profileCompletionProgressModel.getProcessTitle().equals(mContext.getString(R.string.connect_facebook))) {
                    profileBean.setIS_OB_FB_CONNECTED(1);
                }
                CommonExtensionsKt.logE(this, "Step Completed: " + profileCompletionProgressModel.getProcessTitle());
            }
            profileCompleted = GeneralUtils.profileCompletePercentage(profileBean);
            if (profileCompleted == 100) {
                CleverTapUtils.profileCompletionFlow("Profile Complete Screen", "Profile_Completion_Flow", "Profile_Completed");

                constraintLayout11.setVisibility(View.GONE);
                try {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.postDelayed(() -> {
                        MotionToast.Companion.darkToast(requireActivity(), "Success", "Profile Completion Successfully", MotionToastStyle.SUCCESS, Gravity.BOTTOM, 2000, ResourcesCompat.getFont(mContext, R.font.helvetica_regular));

                    }, 3000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                CleverTapUtils.profileCompletionPercentage("Profile Complete Screen", "Profile_Completion", profileCompleted);
                progress.setProgress(profileCompleted);
                progressPercent.setText(profileCompleted + "% " + mContext.getString(R.string.complete));
            }
            return null;
        }).show(getChildFragmentManager(), "profileCompleteListFragment");
    }

    /**
     * Attempt to call the API, after verifying that all the preconditions are
     * satisfied. The preconditions are: Google Play Services installed, an
     * account was selected and the device currently has online access. If any
     * of the preconditions are not satisfied, the app will prompt the user as
     * appropriate.
     */
    private void resultsFromApi() {
        if (!isGooglePlayServicesAvailable()) {
            acquireGooglePlayServices();
        } else if (mCredential.getSelectedAccountName() == null) {
            chooseAccount();
        } else if (!new Connection(mContext).isConnectingToInternet()) {
            if (customProgressLoader.isShowing()) {
                customProgressLoader.dismiss();
            }
            CommonExtensionsKt.toast(this, "No Internet Connection!!!", 0);
        } else {
            fetchChannelDetails();
        }
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     *
     * @return true if Google Play Services is available and up to
     * date on this device; false otherwise.
     */
    private boolean isGooglePlayServicesAvailable() {
        final int connectionStatusCode =
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(mContext);
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }

    /**
     * Attempt to resolve a missing, out-of-date, invalid or disabled Google
     * Play Services installation via a user dialog, if possible.
     */
    private void acquireGooglePlayServices() {
        GoogleApiAvailabilityLight apiAvailability =
                GoogleApiAvailabilityLight.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(mContext);
        // Only user-resolvable codes show the dialog; its result comes back under
        // REQUEST_GOOGLE_PLAY_SERVICES.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(connectionStatusCode);
        }
    }

    /**
     * Display an error dialog showing that Google Play Services is missing
     * or out of date.
     *
     * @param connectionStatusCode code describing the presence (or lack of)
     *                             Google Play Services on this device.
     */
    private void showGooglePlayServicesAvailabilityErrorDialog(
            final int connectionStatusCode) {
        if (customProgressLoader.isShowing()) {
            customProgressLoader.dismiss();
        }
        // Passing this fragment makes the dialog's result return to this fragment's
        // onActivityResult.
        Dialog dialog = GoogleApiAvailability.getInstance().getErrorDialog(
                UserProfileFragment.this,
                connectionStatusCode,
                REQUEST_GOOGLE_PLAY_SERVICES
        );
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Attempts to set the account used with the API credentials. If an account
     * name was previously saved it will use that one; otherwise an account
     * picker dialog will be shown to the user. Note that the setting the
     * account to use with the credentials object requires the app to have the
     * GET_ACCOUNTS permission, which is requested here if it is not already
     * present.
     */

    private void chooseAccount() {
        // GET_ACCOUNTS is requested at runtime when missing: a grant continues the flow, a denial
        // closes the loader and opens the settings prompt, and the rationale case closes the
        // loader and continues the request.
        if (!GeneralUtils.hasPermissions(mContext, Manifest.permission.GET_ACCOUNTS)) {
            Dexter.withContext(mContext).withPermission(Manifest.permission.GET_ACCOUNTS).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    proceedAfterPermissionGranted();
                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    GeneralUtils.showSettingsDialog(mContext);
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    if (customProgressLoader.isShowing()) {
                        customProgressLoader.dismiss();
                    }
                    token.continuePermissionRequest();
                }
            }).check();
        } else {
            proceedAfterPermissionGranted();
        }
    }

    private void proceedAfterPermissionGranted() {
        if (!customProgressLoader.isShowing()) {
            customProgressLoader.show();
        }
        // Attempt to get a account name from the user. If the device has an
        // intent to pick a particular account.
        String accountName = defaultPreferences.getValueString("YOUTUBE_ACCOUNT_NAME", null);
        // A saved account name is reused and resultsFromApi re-entered; otherwise the credential's
        // picker opens and answers under REQUEST_ACCOUNT_PICKER.
        if (accountName != null) {
            mCredential.setSelectedAccountName(accountName);
            resultsFromApi();
        } else {
            // Start a dialog from which the user can choose an account
            this.startActivityForResult(
                    mCredential.newChooseAccountIntent(),
                    REQUEST_ACCOUNT_PICKER);
        }
    }

    /**
     * Fetches the signed-in user's YouTube channel and stores its id and title.
     */
    private void fetchChannelDetails() {
        // The network call runs on a new single-thread executor; every view and preference update
        // is posted back through a main-looper handler.
        YouTube mService = new YouTube.Builder(
                new NetHttpTransport(), JacksonFactory.getDefaultInstance(), mCredential).setApplicationName(mContext.getResources().getString(R.string.app_name)).build();

        ExecutorService executor = Executors.newSingleThreadExecutor();

        Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                try {
                    // channels.list with mine set returns the authorized user's channels; only the
                    // first is used, and its id and branding title are saved and sent to the
                    // server.
                    ChannelListResponse channelListResponse = mService.channels().list(java.util.Collections.singletonList("id,brandingSettings")).setMine(true).execute();
                    List<Channel> channelsList = channelListResponse.getItems();
                    if (channelsList != null && !channelsList.isEmpty()) {
                        Channel channel = channelsList.get(0);
                        handler.post(() -> {
                            defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_ID", channel.getId());
                            defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_NAME", channel.getBrandingSettings().getChannel().getTitle());
                            storeYoutubeUserDetailsOnServer(channel.getId(), channel.getBrandingSettings().getChannel().getTitle());
                            CommonExtensionsKt.logE(mContext, "ChannelList -> " + channelsList);
                        });
                    } else {
                        handler.post(() -> {
                            CommonExtensionsKt.toast(mContext, "You don't have Youtube Channel.", 1);
                        });
                    }
                } catch (UserRecoverableAuthIOException e) {
                    // A recoverable auth error starts its consent screen under
                    // REQUEST_AUTHORIZATION; an OK result there re-enters resultsFromApi.
                    UserProfileFragment.this.startActivityForResult(
                            e.getIntent(), REQUEST_AUTHORIZATION);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.post(() -> {
                        CommonExtensionsKt.toast(mContext, "Failed to Connect Youtube", 1);
                    });
                    CommonExtensionsKt.logE(mContext, "Not able to fetch Youtube info.");
                } finally {
                    // The finally block posts a loader dismissal on every path, so on success the
                    // loader closes right after the server request starts, not when it ends.
                    handler.post(() -> {
                        if (customProgressLoader.isShowing()) {
                            customProgressLoader.dismiss();
                        }
                    });
                }
            });
    }

    private void storeYoutubeUserDetailsOnServer(String channelID, String channelName) {
        // Success updates the tile, preferences and flag; failure clears the account choice so the
        // next attempt opens the picker again.
        ProfileRepository.storeYoutubeUserDetailsOnServer(mContext, channelID, channelName, success -> {
            if (customProgressLoader.isShowing()) {
                customProgressLoader.dismiss();
            }
            if (success) {
                youtubeIcon.setImageResource(R.drawable.ic_youtube_rounded_red);
                youtubeTitle.setText(channelName);
                addYoutubeIcon.setVisibility(View.GONE);
                Toast.makeText(mContext, "Youtube Connected Successfully", Toast.LENGTH_SHORT).show();
                defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_NAME", channelName);
                defaultPreferences.SavePreferences("YOUTUBE_CHANNEL_ID", channelID);
                isYoutubeConnected = true;
            } else {
                isYoutubeConnected = false;
                mCredential.setSelectedAccountName(null);
                defaultPreferences.SavePreferences("YOUTUBE_ACCOUNT_NAME", null);
                Toast.makeText(mContext, "Already Connected with different account. Please try with different account", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void storeInstaUserDetailsOnServer(String id, String userName, String accessToken) {
        // The INSTA_* preferences were written in the dialog callback before this call; only the
        // flag, views and toast change here.
        ProfileRepository.storeInstaUserDetailsOnServer(mContext, id, userName, accessToken, success -> {
            if (customProgressLoader.isShowing()) {
                customProgressLoader.dismiss();
            }
            if (success) {
                instaIcon.setImageResource(R.drawable.ic_rounded_instagram);
                addInstaIcon.setVisibility(View.GONE);
                instaTitle.setText(userName);
                isInstagramAdded = true;
                Toast.makeText(mContext, "Instagram Connected Successfully", Toast.LENGTH_SHORT).show();
            } else {
                isInstagramAdded = false;
                Toast.makeText(mContext, "Already Connected with different account. Please try with different account", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadSuggestions() {
        // Inflates a new strip and asks for suggestions with the current defaultAction at offset
        // 0. An empty socialSuggestions reply switches to reverseSocialSuggestions and calls
        // itself once more; an empty second reply hides the layout. A non-empty list appends the
        // strip.
        View view = LayoutInflater.from(mContext).inflate(R.layout.insert_follow_suggestion, null);
        RecyclerView suggestionRecyclerView = view.findViewById(R.id.suggestionRecyclerView);
        LinearLayout topView = view.findViewById(R.id.topview);
        AppCompatTextView sViewAll = view.findViewById(R.id.suggestionViewAll);
        String url = new Config().getSuggestionFollow(defaultPreferences.getValueString("cid"), defaultAction, 0);
        ServerResponse listener = json -> {
            if (json != null && json.length() > 0) {
                Gson gson = new Gson();
                PeopleApiResponse jsonResponse = gson.fromJson(json, PeopleApiResponse.class);
                if (jsonResponse != null && jsonResponse.isSuccess()) {
                    List<PeoplesMetaData> peoples = jsonResponse.getResult();
                    if (peoples != null && peoples.size() > 0) {
                        setUpRecyclerView(peoples, view, suggestionRecyclerView, topView, sViewAll);
                    } else if (defaultAction.equalsIgnoreCase("socialSuggestions")) {
                        // fall back to reverse social suggestions when none are found
                        defaultAction = "reverseSocialSuggestions";
                        loadSuggestions();
                    } else if (defaultAction.equalsIgnoreCase("reverseSocialSuggestions")) {
                        suggestionInsertLayout.setVisibility(View.GONE);
                        isSuggestionListIsEmpty = true;
                    }
                }
            }
        };
        new CustomVolleyRequest(mContext, listener).simpleStringRquestion(Request.Method.GET, url, null);
    }

    private void setUpRecyclerView(List<PeoplesMetaData> peoplesMetaData, View view, RecyclerView suggestionRecyclerView, LinearLayout topView, AppCompatTextView sViewAll) {
        // A blank entry is appended as the last card; the follow handler treats one remaining
        // entry whose USERID equals "" as that trailing card.
        peoplesMetaData.add(new PeoplesMetaData());
        FollowSuggestionRecyclerViewAdapter view_followSuggestionfollowSuggestionRecyclerViewAdapter = new FollowSuggestionRecyclerViewAdapter(peoplesMetaData, mContext, "Own Profile Screen");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        topView.setVisibility(View.VISIBLE);
        suggestionRecyclerView.setVisibility(View.VISIBLE);
        suggestionRecyclerView.setLayoutManager(linearLayoutManager);
        suggestionRecyclerView.setAdapter(view_followSuggestionfollowSuggestionRecyclerViewAdapter);
        suggestionRecyclerView.setHasFixedSize(true);

        // Removal runs 600 ms after a follow, and the adapter is notified of the removal and the
        // shifted range. The followed card is looked up again then, as other removals may have
        // shifted it.
        view_followSuggestionfollowSuggestionRecyclerViewAdapter.setOnFollowListerner(at -> { PeoplesMetaData followed = peoplesMetaData.get(at); new Handler().postDelayed(() -> {
            int position = peoplesMetaData.indexOf(followed);
            try {
                // One entry left means the followed card is the last; it is removed and the strip
                // hidden. Example: [A, B, blank]; following B leaves [A, blank], then following A
                // leaves only the blank entry, which hides the strip.
                if (peoplesMetaData.size() == 1) {
                    peoplesMetaData.remove(position);
                    view_followSuggestionfollowSuggestionRecyclerViewAdapter.notifyRemove(position);
                    // The range change covers every card from position to the end, so shifted
                    // cards rebind with their new positions.
                    view_followSuggestionfollowSuggestionRecyclerViewAdapter.notifyItemRangeChanged(position, peoplesMetaData.size() - position);
                    suggestionInsertLayout.setVisibility(View.GONE);
                    isSuggestionListIsEmpty = true;
                    invite_friends_customTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                } else if (peoplesMetaData.size() > 1) {
                    peoplesMetaData.remove(position);
                    view_followSuggestionfollowSuggestionRecyclerViewAdapter.notifyRemove(position);
                    view_followSuggestionfollowSuggestionRecyclerViewAdapter.notifyItemRangeChanged(position, peoplesMetaData.size() - position);
                    if (peoplesMetaData.size() == 1 && peoplesMetaData.get(0).getUSERID().equals(""))
                    {
                        isSuggestionListIsEmpty = true;
                        suggestionInsertLayout.setVisibility(View.GONE);
                        invite_friends_customTextView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends_follow_off, 0, 0);
                        view_followSuggestionfollowSuggestionRecyclerViewAdapter.removeViewAllItem(peoplesMetaData.get(0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 600); });

        // The strip's view-all link runs the contact-sync check.
        sViewAll.setOnClickListener(v -> {
            ShareIntent shareIntent = new ShareIntent(mContext);
            shareIntent.checkSyncContacts();
        });
        // Each call adds another strip view to the same container.
        suggestionInsertLayout.addView(view);
    }

    // fetch Wallet Balance API call to load this in earnings amount texview
    public void fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(mContext, "checkBalance", this);
    }

    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {

        if (walletBalanceApiResponse != null) {
            if (walletBalanceApiResponse.getResult() != null) {

                // A non-null BALANCE replaces balance and redraws the text the same way fetchData
                // does.
                if (walletBalanceApiResponse.getResult().BALANCE != null) {
                    balance = walletBalanceApiResponse.getResult().BALANCE;
                    walletBalance.setText("\u20b9 " + GeneralUtils.format(Double.valueOf(Double.parseDouble(balance)).longValue()));
                    Double.parseDouble(walletBalanceApiResponse.getResult().BALANCE);
                }
            }
        }

    }


    /**
     * Last streak data from the server; null until a response carries it, and
     * openStreakDetailScreen shows a toast while it is null.
     */
    private StreakData streakData;

    @OnClick(R.id.streakLayout)
    public void onClickStreakLayout() {
        openStreakDetailScreen("streak_tile");
    }

    void hideStreakLayout() {
        // Uses the same avatar margins as the layout without the verify bar.
        streakLayout.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.pro_avatar.getLayoutParams();
        layoutParams.setMargins(15, UnitConverter.dpToPx(67), 0, 0);
        pro_avatar.setLayoutParams(layoutParams);
    }

    /**
     * Remaining milliseconds from the last countdown tick; passed to the detail screen and reset
     * to 0 when the countdown ends.
     */
    private long milliSecondsForStreakDetail = 0;

    private boolean needToHideStreak = false;
    private int streakBreakShowCount = 0;

    void showStreakLayout(StreakData streakData) {
        // Displays: not expired with count 0 shows the start message; not expired with 0 to 12
        // hours left shows the countdown, animation and count; other non-expired states show the
        // day count, with rank when non-zero; expired shows broken-streak text, alternated the
        // first time it is seen.
        double hourLeft = 0;
        if (streakData.getEXPIRED_HOURS() != null && streakData.getEXPIRED_HOURS() != 0) {
            // EXPIRED_HOURS is divided by 3,600,000, so it is treated as milliseconds: 3,600,000
            // gives 1.0 hour, and 43,200,000 gives 12.0, which fails the below-12 test.
            hourLeft = ((double) streakData.getEXPIRED_HOURS() / (1000 * 60 * 60));
        } else {
            hourLeft = 0;
        }
        streakLayout.setVisibility(View.VISIBLE);
        if (streakData.getIS_EXPIRED() != null && streakData.getIS_EXPIRED() == 0) {
            if (streakData.getSTREAK_CREATION_COUNT() != null && !streakData.getSTREAK_CREATION_COUNT().isEmpty() && Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0) {
                streakMessage.setText(R.string.daily_streak_message);
                streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen._12sdp));
            } else {
                if (streakData.getEXPIRED_HOURS() != null && hourLeft > 0 && hourLeft < 12) {
                    if (!defaultPreferences.getValueBoolean("IS_STREAK_NUDGE_SEEN", false)) {
                        showStreakNudge();
                        defaultPreferences.SavePreferencesBoolean("IS_STREAK_NUDGE_SEEN", true);
                    }
                    waitingTopLottieLayout.setVisibility(View.VISIBLE);
                    waitingTopLottie.playAnimation();
                    streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen._9sdp));
                    streakMessage.setPadding(UnitConverter.dpToPx(10), 0, UnitConverter.dpToPx(10), 0);
                    startStreakTime(streakData.getEXPIRED_HOURS());
                    streakCount.setVisibility(View.VISIBLE);

                    streakCount.setText(streakData.getSTREAK_CREATION_COUNT());
                    flameUserNameIcon.setVisibility(View.VISIBLE);
                } else {
                    if (streamTimer != null) {
                        streamTimer.cancel();
                        streamTimer = null;
                    }
                    if (!defaultPreferences.getValueBoolean("IS_STREAK_NUDGE_SEEN", false)) {
                        showStreakNudge();
                        defaultPreferences.SavePreferencesBoolean("IS_STREAK_NUDGE_SEEN", true);
                    }
                    needToHideStreak = false;
                    streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen._12sdp));
                    if (streakData.getRANK() != null && !streakData.getRANK().isEmpty() && Integer.parseInt(streakData.getRANK()) != 0) {
                        streakMessage.setText(mContext.getString(R.string.streak_day_with_rank, streakData.getSTREAK_CREATION_COUNT(), streakData.getRANK()));
                    } else {
                        streakMessage.setText(mContext.getString(R.string.streak_day, streakData.getSTREAK_CREATION_COUNT()));
                    }
                    streakCount.setVisibility(View.VISIBLE);
                    streakCount.setText(streakData.getSTREAK_CREATION_COUNT());
                    flameIcon.setImageResource(R.drawable.ic_flame_icon);
                    flameUserNameIcon.setVisibility(View.VISIBLE);
                    waitingTopLottie.cancelAnimation();
                    waitingTopLottieLayout.setVisibility(View.GONE);
                }
            }
        } else {
            // showCount caps the alternation at 4 runs, or 5 when IS_GREATER is positive; the loop
            // runs only the first time, tracked by IS_STREAK_BROKEN_MESSAGE_SEEN.
            int showCount = 4;
            if (!defaultPreferences.getValueBoolean("IS_STREAK_BROKEN_MESSAGE_SEEN", false)) {
                defaultPreferences.SavePreferencesBoolean("IS_STREAK_BROKEN_MESSAGE_SEEN", true);
                if (streakData.getIS_GREATER() > 0) {
                    flameIcon.setImageResource(R.drawable.ic_flame_icon);
                    streakMessage.setText(streakData.getFIRST_COPY());
                    showCount = 5;
                } else {
                    flameIcon.setImageResource(R.drawable.streak_broken);
                    streakMessage.setText(R.string.daily_streak_message);
                }
                streakBreakShowCount++;
                streakBreakHandler = new Handler(Looper.getMainLooper());
                int maxShowCount = showCount;
                // alternates the broken-streak message with the daily streak message every 5 seconds
                streakBreakRunnable = () -> {
                    // Even counts show FIRST_COPY, odd counts the daily message. Starting from 0
                    // the increment above makes it 1, so with a cap of 4 the runnable runs at
                    // counts 1, 2, 3 and 4 and stops after the fourth, 5 seconds apart.
                    if (streakBreakShowCount % 2 == 0) {
                        if (streakData.getIS_GREATER() > 0) {
                            flameIcon.setImageResource(R.drawable.ic_flame_icon);
                        } else {
                            flameIcon.setImageResource(R.drawable.streak_broken);
                        }
                        streakMessage.setText(streakData.getFIRST_COPY());
                    } else {
                        flameIcon.setImageResource(R.drawable.ic_flame_icon);
                        streakMessage.setText(R.string.daily_streak_message);
                    }
                    if (streakBreakShowCount < maxShowCount) {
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
        // Final avatar margins of 15 px apply whenever the banner is shown.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.pro_avatar.getLayoutParams();
        layoutParams.setMargins(15, 15, 0, 0);
        pro_avatar.setLayoutParams(layoutParams);
    }

    private void showStreakNudge() {
        // The balloon is tied to this fragment's lifecycle, shown above the flame icon and
        // dismissed after 5 seconds.
        Balloon streakNudgeBalloon = new Balloon.Builder(mContext)
                .setText("Check Your Streak Reward")
                .setTextColor(ContextCompat.getColor(mContext, R.color.white))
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
                .setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.streak_nudge_ractangle_curve))
                .setLifecycleOwner(this)
                .build();

        streakNudgeBalloon.showAlignTop(flameUserNameIcon);
        streakNudgeBalloon.dismissWithDelay(5_000L);
    }

    private void startStreakTime(long milliSeconds) {
        // Ticks once per second, showing the remaining time through convertMilliInReadableFormat;
        // on finish the banner turns to the broken state and the stored remaining time is zeroed.
        // Kept in streamTimer so refreshes and onDestroy can cancel it.
        streamTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onFinish() {
                flameIcon.setImageResource(R.drawable.streak_broken);
                streakCount.setVisibility(View.GONE);
                streakMessage.setText(streakData.getFIRST_COPY());
                streakMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen._12sdp));
                streakMessage.setPadding(UnitConverter.dpToPx(5), 0, UnitConverter.dpToPx(5), 0);
                waitingTopLottie.cancelAnimation();
                waitingTopLottieLayout.setVisibility(View.GONE);
                flameUserNameIcon.setVisibility(View.GONE);
                streakCount.setVisibility(View.GONE);
                milliSecondsForStreakDetail = 0;
                day = 0;
                hours = 0;
                minute = 0;
                second = 0;
                cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                milliSecondsForStreakDetail = millisUntilFinished;
                streakMessage.setText(Html.fromHtml(CommonExtensionsKt.convertMilliInReadableFormat(millisUntilFinished)), TextView.BufferType.SPANNABLE);
            }
        }.start();
    }

    private CountDownTimer streamTimer;
    private int day;
    private long hours, minute, second;

    @OnClick({R.id.flameUserNameIcon, R.id.flameIcon})
    public void onClickStreakCount() {
        openStreakDetailScreen("streak_icon");
    }

    private void openStreakDetailScreen(String eventTitle) {
        // The analytics status is breaked when expired, not_started for a count of 0, time_left
        // with 0 to 12 hours left, otherwise started; the detail screen then gets the data, the
        // countdown's remaining milliseconds and userid.
        if (streakData != null) {
            double hourLeft = streakData.getEXPIRED_HOURS() != null ? streakData.getEXPIRED_HOURS() / (1000 * 60 * 60D) : 0;
            int rank = 0;
            if (streakData.getRANK() != null && !streakData.getRANK().isEmpty() && Integer.parseInt(streakData.getRANK()) != 0) {
                rank = Integer.parseInt(streakData.getRANK());
            }
            if (streakData.getIS_EXPIRED() != null && streakData.getIS_EXPIRED() == 1) {
                CleverTapUtils.streakStatusEvent("Own Profile Screen", eventTitle, "breaked", 0, rank);
            } else {
                // The creation count must parse as an integer here.
                if (Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()) == 0) {
                    CleverTapUtils.streakStatusEvent("Own Profile Screen", eventTitle, "not_started", 0, rank);
                } else {
                    if (streakData.getEXPIRED_HOURS() != null && hourLeft > 0 && hourLeft < 12) {
                        CleverTapUtils.streakStatusEvent("Own Profile Screen", eventTitle, "time_left", Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()), rank);
                    } else {
                        CleverTapUtils.streakStatusEvent("Own Profile Screen", eventTitle, "started", Integer.parseInt(streakData.getSTREAK_CREATION_COUNT()), rank);
                    }
                }
            }
            Intent intent = new Intent(mContext, StreakDetailsActivity.class);
            intent.putExtra("streak_data", streakData);
            intent.putExtra("streak_time_to_expire", milliSecondsForStreakDetail);
            intent.putExtra("portfolioId", userid);
            intentActivityResultLauncher.launch(intent);
        } else {
            CommonExtensionsKt.toast(this, "No Streak Data Available", 0);
        }

    }

    /**
     * Only noStories has an initializer; totalViews and totalLove stay null until getResponse
     * fills them.
     */
    private String totalViews, totalLove, noStories = "0";

    private final int totalRewardCount = 0;
    /**
     * Registered at field initialization, since the activity result API needs registration before
     * the fragment is created; the result is ignored.
     */
    ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
    });

    @OnClick(R.id.videoCallSchedule)
    public void onPrivateVideoCallClicked() {
        startActivity(new Intent(mContext, PrivateVideoCallScheduleActivity.class));
    }

    public void isNeedToCallApi() {
        // Refreshes the tiles fragment if one exists; otherwise does nothing.
        if (squareTiles != null) {
            squareTiles.setRefreshed(true);
            Log.d(TAG, "initdsddViewswd: here in line no 3241");
            squareTiles.initRefresh();
        }
    }

    private void showToolTip() {

    }

    public void dismissBalloonTooltip() {
    }

}
