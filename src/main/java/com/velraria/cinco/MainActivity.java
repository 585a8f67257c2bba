package com.velraria.cinco;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velraria.cinco.activity.AddMoney;
import com.velraria.cinco.activity.BuySubscription;
import com.velraria.cinco.activity.RewardActivity;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.async.SyncUserDetails;
import com.velraria.cinco.broadcastreceiver.PrivateVideoCallActionReceiver;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.databinding.ActivityMainBinding;
import com.velraria.cinco.databinding.NavigationViewHeaderBinding;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.BaseFragment;
import com.velraria.cinco.fragments.CreationPromptFragment;
import com.velraria.cinco.fragments.ForYouFragment;
import com.velraria.cinco.fragments.HomeForYouFollowingFragment;
import com.velraria.cinco.fragments.NotificationsFragment;
import com.velraria.cinco.fragments.UserProfileFragment;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.model.CreatorServiceDataModel;
import com.velraria.cinco.model.NotificationItems;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallScheduleActivity;
import com.velraria.cinco.privateVideoCalling.ui.PrivateVideoCallingFragment;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.utils.DeepLinkUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.StartActivityUtils;
import com.velraria.cinco.widget.CircularProgressBar;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.VelrariaTabs;

import net.gotev.uploadservice.data.UploadInfo;
import net.gotev.uploadservice.network.ServerResponse;
import net.gotev.uploadservice.observer.request.RequestObserver;
import net.gotev.uploadservice.observer.request.RequestObserverDelegate;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The main screen after sign-in: a pager of six tabs (home, explore, add story, notifications,
 * profile, calls) driven by the bottom bar, the side drawer, the post-upload progress tile and the
 * low-balance dot. Intent extras and actions choose the tab or screen it opens on.
 */
public class MainActivity extends VelrariaBaseActivity {

    public static final int TAB_HOME = 0;
    public static final int TAB_EXPLORE = 1;
    public static final int TAB_ADD_STORY = 2;
    public static final int TAB_NOTIFICATIONS = 3;
    public static final int TAB_PROFILE = 4;
    public static final int TAB_CALL = 5;

    /** Set while a live show was opened from the live-show button; cleared when this screen ends. */
    public static boolean isLiveShowButtonClicked = false;

    // Bound by MainActivity_ViewBinding.
    LinearLayout videoProgressLayout;
    CircularProgressBar videoProgressBar;
    ProgressBar indeterminateProgressBar;
    TextView videoProgressMessage;
    TextView videoProgressTitle2;
    VelrariaTabs homeVelrariaTabs;
    VelrariaTabs exploreVelrariaTabs;
    VelrariaTabs addStoryVelrariaTab;
    VelrariaTabs notificationVelrariaTabs;
    VelrariaTabs profileTab;
    VelrariaTabs callTab;
    VelrariaTabs addStoryTabCustom;
    AppCompatImageView tickMark;
    CustomButton retryProgress;
    CustomButton closeProgressTile;
    LinearLayout closeAndRetryLayout;
    LinearLayout homeBottomBarLaout;
    AppCompatTextView lowBalanceDot;

    public ViewPager homeViewPager;
    public UserProfileFragment userProfileFragment;
    /** Creation screens open only while this is true. */
    public boolean shouldLaunchVideo = true;

    private ActivityMainBinding binding;
    /** The side drawer's header, made on the first setUpNavigationHeader. */
    private NavigationViewHeaderBinding navigationHeader;
    private Unbinder unbinder;
    private DefaultPreferences defaultPreferences;
    private final Fragment[] tabs = new Fragment[6];
    private VelrariaTabs[] tabViews;
    /** Set once an upload finishes, so a tap on the tile opens the profile with the new post. */
    private boolean isUploadCompleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultPreferences = new DefaultPreferences(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        unbinder = ButterKnife.bind(this);

        userProfileFragment = new UserProfileFragment();
        tabs[TAB_HOME] = new HomeForYouFollowingFragment();
        tabs[TAB_EXPLORE] = new ForYouFragment();
        tabs[TAB_ADD_STORY] = new CreationPromptFragment();
        tabs[TAB_NOTIFICATIONS] = new NotificationsFragment();
        tabs[TAB_PROFILE] = userProfileFragment;
        tabs[TAB_CALL] = PrivateVideoCallingFragment.Companion.newInstance();
        ((NotificationsFragment) tabs[TAB_NOTIFICATIONS]).homeViewPager = binding.homeviewPager;

        homeViewPager = binding.homeviewPager;
        // All tabs stay created: a tapped tab's setUserVisibleHint (e.g. NotificationsFragment's)
        // reads what it set up when attached.
        homeViewPager.setOffscreenPageLimit(tabs.length - 1);
        homeViewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
        homeViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTabSelected(position);
            }
        });

        tabViews = new VelrariaTabs[]{homeVelrariaTabs, exploreVelrariaTabs, addStoryVelrariaTab, notificationVelrariaTabs, profileTab, callTab};
        for (int i = 0; i < tabViews.length; i++) {
            final int index = i;
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        // The plus button offers the creation choices (write, record, live) over the screen.
        addStoryTabCustom.setOnClickListener(v -> new com.velraria.cinco.fragments.CreationOptionsFragment(this).show());
        callTab.setVisibility("1".equals(defaultPreferences.getValueString(Variables.IS_PRIVATE_CALL_ENABLE)) ? View.VISIBLE : View.GONE);
        // The pager adds its pages on its first layout: the shown tab loads after that.
        homeViewPager.post(() -> showTabSelected(homeViewPager.getCurrentItem()));

        setUpNavigationHeader();
        // Saves the profile's feature flags, wallet nudge value and call settings, and marks the
        // notification tab with the unread count.
        new SyncUserDetails(this).setNotificationTab(notificationVelrariaTabs);
        CommonExtensionsKt.setupWorkManager(this);
        CommonExtensionsKt.checkToIgnoreBatteryOptimization(this);
        observeUploads();
        retryProgress.setOnClickListener(v -> {
            closeProgressTile();
            startActivity(new Intent(this, com.velraria.cinco.localDraft.DraftedActivity.class));
        });
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .registerReceiver(processingFailed, new android.content.IntentFilter("FFMPEG_FAILED"));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .registerReceiver(processingProgress, new android.content.IntentFilter("FFMPEG"));
        fetchWalletBalance();
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Opens the tab, screen or link that the starting intent asks for. */
    private void handleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        String action = intent.getAction();
        if ("answer".equals(action)) {
            // Stops the ringing and opens the call screen, which accepts the pending invitation.
            new PrivateVideoCallActionReceiver().onReceive(this, intent);
        }
        if ("openDialerScreen".equals(action) || "answer".equals(action) || intent.getBooleanExtra("isNeedToOpenCallScreen", false)) {
            selectTab(TAB_CALL);
        } else if (intent.getBooleanExtra("needToOpenLiveShowScreen", false) || intent.getBooleanExtra("isNeedToScrollToLiveShowTab", false)) {
            showLiveShows();
        } else if (intent.hasExtra("tab_name")) {
            String tab = intent.getStringExtra("tab_name");
            selectTab("For You".equals(tab) || "Explore".equals(tab) ? TAB_EXPLORE : TAB_HOME);
        } else if (intent.getBooleanExtra("openPopularFeedNameKey", false)) {
            selectTab(TAB_HOME);
        }
        String onboardMessage = intent.getStringExtra("Onboard_complete_msg");
        if (!TextUtils.isEmpty(onboardMessage)) GeneralUtils.toastMsg(this, onboardMessage);
        String deepLink = intent.getStringExtra("deepLinkURL");
        if (!TextUtils.isEmpty(deepLink)) DeepLinkUtils.fetchDataFromAppLink(this, Uri.parse(deepLink));
        // A tapped push opens what its item opens in Alerts, once the pager has added the tab; it
        // has no row of the list to mark read, so it gets a spare one.
        NotificationItems pushed = intent.getParcelableExtra("NOTIFICATION_ITEM");
        if (pushed != null) {
            homeViewPager.post(() -> ((NotificationsFragment) tabs[TAB_NOTIFICATIONS]).rootClick(pushed, new ConstraintLayout(this)));
        }
        if (intent.getBooleanExtra("openMayBeLaterDialog", false)) openMayBeLaterDialog();
    }

    /** Shows the live-show page over the tabs, until a tab is chosen or it moves to the main screen. */
    public void showLiveShows() {
        isLiveShowButtonClicked = true;
        findViewById(R.id.liveShowContainer).setVisibility(View.VISIBLE);
        if (getSupportFragmentManager().findFragmentById(R.id.liveShowContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.liveShowContainer, LiveShowFragment.newInstance()).commitNow();
        }
    }

    private void selectTab(int index) {
        findViewById(R.id.liveShowContainer).setVisibility(View.GONE);
        if (homeViewPager.getCurrentItem() != index) homeViewPager.setCurrentItem(index, false);
        else showTabSelected(index);
    }

    private void showTabSelected(int index) {
        if (tabViews == null) return;
        for (int i = 0; i < tabViews.length; i++) {
            if (i == index) tabViews[i].setActive(true);
            else tabViews[i].setDective(true);
        }
        if (tabs[index] instanceof BaseFragment && tabs[index].isAdded()) ((BaseFragment) tabs[index]).fetchData();
        if (index == TAB_NOTIFICATIONS) {
            notificationVelrariaTabs.setSetNotifyDot(false);
            notificationVelrariaTabs.setSetNotify(false);
        }
    }

    private class TabsAdapter extends FragmentStatePagerAdapter {
        TabsAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return tabs[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            tabs[position] = fragment;
            if (position == TAB_PROFILE) userProfileFragment = (UserProfileFragment) fragment;
            if (position == TAB_NOTIFICATIONS) ((NotificationsFragment) fragment).homeViewPager = binding.homeviewPager;
            return fragment;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }

    // ----- Upload progress tile -----

    /**
     * Shows the progress of post uploads ("videoUpload_…", "mediaContent_…") in the tile. A report that reaches this
     * screen after it ended, when its views are unbound, is left to the screen that shows now.
     */
    private void observeUploads() {
        new RequestObserver(this, this, new RequestObserverDelegate() {
            @Override
            public void onProgress(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
                if (!isPostUpload(uploadInfo) || isDestroyed()) return;
                showProgress(uploadInfo.getProgressPercent(), getString(R.string.uploading));
            }

            @Override
            public void onSuccess(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull ServerResponse serverResponse) {
                if (!isPostUpload(uploadInfo) || isDestroyed()) return;
                isUploadCompleted = true;
                videoProgressBar.setVisibility(View.GONE);
                tickMark.setVisibility(View.VISIBLE);
                videoProgressMessage.setText(getString(R.string.upload_success));
                videoProgressTitle2.setText("");
                closeAndRetryLayout.setVisibility(View.VISIBLE);
                retryProgress.setVisibility(View.GONE);
            }

            @Override
            public void onError(@NonNull Context context, @NonNull UploadInfo uploadInfo, @NonNull Throwable exception) {
                if (!isPostUpload(uploadInfo) || isDestroyed()) return;
                showFailure(getString(R.string.video_uploading_failed));
                String id = uploadInfo.getUploadId();
                keepAsDraft(id.startsWith("mediaContent") ? "OTHER_MEDIA_UPLOAD_FAILED"
                        : defaultPreferences.getValueBoolean("is_compress_upload_failed", false) ? "ffmpeg_compress_failed"
                        : "FFMPEG_UPLOAD_FAILED", id);
            }

            @Override
            public void onCompleted(@NonNull Context context, @NonNull UploadInfo uploadInfo) {
            }

            @Override
            public void onCompletedWhileNotObserving() {
            }
        });
    }

    private static boolean isPostUpload(UploadInfo uploadInfo) {
        String id = uploadInfo.getUploadId();
        return id.startsWith("videoUpload") || id.startsWith("mediaContent");
    }

    /** A tap on the tile's message opens the profile, where a finished post now shows. */
    public void onClickTitle() {
        if (isUploadCompleted) {
            closeProgressTile();
            selectTab(TAB_PROFILE);
        }
    }

    public void closeProgressTile() {
        videoProgressLayout.setVisibility(View.GONE);
    }

    /** Shows a failure in the tile, with its retry; it can come before any progress report. */
    private void showFailure(String message) {
        isUploadCompleted = false;
        videoProgressLayout.setVisibility(View.VISIBLE);
        videoProgressBar.setVisibility(View.GONE);
        indeterminateProgressBar.setVisibility(View.GONE);
        tickMark.setVisibility(View.GONE);
        videoProgressMessage.setText(message);
        videoProgressTitle2.setText("");
        closeAndRetryLayout.setVisibility(View.VISIBLE);
        retryProgress.setVisibility(View.VISIBLE);
    }

    /** The services' processing step ("FFMPEG": its message, "RPOGRESS" percent) shows in the tile. */
    private final android.content.BroadcastReceiver processingProgress = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showProgress((int) intent.getFloatExtra("RPOGRESS", 0), intent.getStringExtra("message"));
        }
    };

    /** Shows a step of a post's processing or upload in the tile, with its percent. */
    private void showProgress(int percent, CharSequence message) {
        isUploadCompleted = false;
        videoProgressLayout.setVisibility(View.VISIBLE);
        closeAndRetryLayout.setVisibility(View.GONE);
        tickMark.setVisibility(View.GONE);
        indeterminateProgressBar.setVisibility(View.GONE);
        videoProgressBar.setVisibility(View.VISIBLE);
        videoProgressBar.setProgress(percent);
        videoProgressMessage.setText(message);
        videoProgressTitle2.setText(percent + "%");
    }

    /**
     * A processing failure that the services report ("FFMPEG_FAILED", with its message) shows in
     * the tile and is kept as a draft too.
     */
    private final android.content.BroadcastReceiver processingFailed = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            showFailure(message != null ? message : getString(R.string.video_uploading_failed));
            keepAsDraft(intent.getStringExtra("FFMPEG_FAILED_TYPE"), null);
        }
    };

    /**
     * Keeps a failed upload in the local drafts, of the type DraftedActivity retries, with the
     * request stored under its upload id (else the last saved service config); the tile's retry
     * opens the drafts.
     */
    private void keepAsDraft(String failedType, @Nullable String uploadId) {
        String finalPath = defaultPreferences.getValueString("FFMPEG_FINAL_FILEPATH");
        String date = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
        new Thread(() -> {
            String config = defaultPreferences.getValueString("ffmpeg_service_config");
            com.velraria.cinco.dbhelper.VelrariaUploadDataBase db =
                    com.velraria.cinco.app.VelrariaApplication.getInstance().getVelrariaUploadDataBase();
            if (uploadId != null && db != null) {
                for (com.velraria.cinco.dbhelper.entity.UploadConfig saved : db.uploadConfigDao().findByUploadId(uploadId)) {
                    config = saved.getConfigData();
                }
            }
            com.velraria.cinco.model.UploadServiceConfigModel failed =
                    new com.google.gson.Gson().fromJson(config, com.velraria.cinco.model.UploadServiceConfigModel.class);
            runOnUiThread(() -> {
                if (failed != null && !isDestroyed()) {
                    com.velraria.cinco.utils.LocalUploadManager.saveInDraft(this, failed, failedType, finalPath, date);
                }
            });
        }).start();
    }

    // ----- Calls from the tabs and dialogs -----

    /** Opens the side drawer, or closes it when open. */
    public void drawerController() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawer(GravityCompat.START);
        else binding.drawer.openDrawer(GravityCompat.START);
    }

    /** Fetches the wallet balance, saves it and shows the low-balance dot when it is empty. */
    public void fetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", response -> {
            if (response == null || !response.isSuccess() || response.result == null || response.result.getBALANCE() == null) return;
            String balance = response.result.getBALANCE();
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, balance);
            if (lowBalanceDot != null) lowBalanceDot.setVisibility(GeneralUtils.parseAndRoundOff(balance) <= 0 ? View.VISIBLE : View.GONE);
        });
    }

    public void openRewardCard() {
        startActivity(new Intent(this, RewardActivity.class));
    }

    /** Sends the user to the store page to update the app. */
    public void updateApp() {
        new GeneralUtils().openPlayStore(this);
    }

    public void openMayBeLaterDialog() {
        GeneralUtils.openMayBeLaterDialog(this);
    }

    /** The call tab shows only for creators who take private calls. */
    public void showCallHistoryButton(CreatorServiceDataModel creatorServiceDataModel) {
        // The profile's answer can arrive after this screen is gone.
        if (callTab == null) return;
        boolean enabled = creatorServiceDataModel != null && "1".equals(creatorServiceDataModel.getIS_PRIVATE_CALL_ENABLE());
        callTab.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Marks the explore tab while a followed creator is live. */
    public void showIsLive() {
        exploreVelrariaTabs.setSetNotifyDot(true);
    }

    /** Back from the live-show screens to the home tab. */
    public void moveToMainScreen() {
        selectTab(TAB_HOME);
    }

    public void startVideoRecording() {
        startActivity(new Intent(this, VelrariaSquareCameraActivity.class));
    }

    /** Back from the add-story tab to home. */
    public void handleBackButton() {
        selectTab(TAB_HOME);
    }

    /**
     * Shows the signed-in user's name and photo at the top of the side drawer, and its entries,
     * each opening what its name says. Called again once the profile sync has saved them.
     */
    public void setUpNavigationHeader() {
        if (navigationHeader == null) {
            navigationHeader = NavigationViewHeaderBinding.inflate(getLayoutInflater());
            binding.navigationView.addHeaderView(navigationHeader.getRoot());
            onDrawerEntry(() -> StartActivityUtils.openMyWallet(this), navigationHeader.wallet);
            onDrawerEntry(() -> {
                Intent intent = new Intent(this, AddMoney.class);
                intent.putExtra("wallet_balance", defaultPreferences.getValueString(Variables.WALLET_BALANCE));
                intent.putExtra("minimumAmount", "100");
                startActivity(intent);
            }, navigationHeader.addMoney);
            onDrawerEntry(() -> StartActivityUtils.openMyEarning(this),
                    navigationHeader.earningText, navigationHeader.earningIcon, navigationHeader.earningSub);
            onDrawerEntry(() -> StartActivityUtils.openReferralActivity(this), navigationHeader.inviteEarn);
            onDrawerEntry(() -> StartActivityUtils.openBookingAndRevenue(this), navigationHeader.bookingAndRevenue);
            onDrawerEntry(this::showLiveShows, navigationHeader.liveShow);
            onDrawerEntry(() -> StartActivityUtils.openCreateLiveShow(this),
                    navigationHeader.createLiveShow, navigationHeader.createLiveShowBtn);
            onDrawerEntry(() -> StartActivityUtils.openManageLiveShowActivity(this, null), navigationHeader.manageLiveShow);
            onDrawerEntry(() -> startActivity(new Intent(this, PrivateVideoCallScheduleActivity.class)), navigationHeader.callHistory);
            onDrawerEntry(() -> startActivity(new Intent(this, BuySubscription.class)), navigationHeader.njtGold);
            onDrawerEntry(() -> StartActivityUtils.handleLeaderBoard(this, "", ""), navigationHeader.velrariaStarBtn);
        }
        navigationHeader.username.setText(defaultPreferences.getValueString("FIRSTNAME"));
        navigationHeader.avatar.setImageURI(defaultPreferences.getValueString("PHOTO"));
    }

    /** A tap on any of the entry's views closes the drawer and opens what the entry names. */
    private void onDrawerEntry(Runnable open, View... entry) {
        for (View view : entry) {
            view.setOnClickListener(v -> {
                binding.drawer.closeDrawer(GravityCompat.START);
                open.run();
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else if (homeViewPager.getCurrentItem() != TAB_HOME || findViewById(R.id.liveShowContainer).getVisibility() == View.VISIBLE) {
            selectTab(TAB_HOME);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(processingFailed);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(processingProgress);
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
