/*
 * Shows either one topic's story list or, for live-show topics, a tabbed pager with one tab per
 * live-show category, and builds the share link and message for the screen. onCreate binds the
 * views and then calls getIntentData. That method picks the mode from the topic id ("1" for
 * current, "2" for upcoming) or from markers in the URL, starts a category fetch or a list-title
 * fetch, and asks for a short dynamic link. The link comes back in onSuccess or onFailure. Both
 * set finalUrl and rebuild sharingMessage, which the share button and the screenshot dialog read.
 * Screenshot watching is registered in onResume and unregistered in onPause.
 */
package com.velraria.cinco.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.CommonViewPagerAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.EligibilityDialog;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.PermissionFragment;
import com.velraria.cinco.fragments.UserProfileSquareTiles;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.model.LiveShowCategoriesResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.CategoryRepository;
import com.velraria.cinco.repositories.TopicsRepository;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;

import java.util.List;

/**
 * Implements FetchDynamicLink because getIntentData passes this activity to
 * GeneralUtils.getDynamicVideoOrImageLink, and the result returns through onSuccess or onFailure.
 */
public class CustomTrendingTopicDetail extends VelrariaBaseActivity implements FetchDynamicLink {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.container)
    FrameLayout frameLayout;
    @BindView(R.id.mainRootLayout)
    ConstraintLayout mainRootLayout;
    /**
     * Id from the intent. "1" and "2" select the current and upcoming live-show modes, "3" and "4"
     * choose which share link is built, and any other non-empty id shows a single list.
     */
    private String topicId;
    private ShotWatch mShotWatch;
    /**
     * Stays null until FetchCategories gets a response. While it is null or empty,
     * setUpFragmentAndViews builds a pager with no tabs.
     */
    List<LiveShowCategoriesResponse.Result> categoryList = null;
    private static final String TAG = "CustomTrendingTopicDeta";
    @BindView(R.id.more_option)
    CustomTextView more_option;
    @BindView(R.id.create_live_show)
    CustomTextView createLiveShow;
    /**
     * Starts empty so that a share or screenshot before the link callback arrives still has a
     * message. copyAccordingToScreen rebuilds it.
     */
    private String sharingMessage = "";
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * elapsedRealtime of the last screenshot event, used to drop events that come within 1000 ms
     * of the previous one.
     */
    private long timestampLastScreen;
    /**
     * Share URL: the short link on success, otherwise the raw "URL" extra from the intent.
     */
    private String finalUrl;
    private String topicName, topicUrl;
    DefaultPreferences defaultPreferences;
    @BindView(R.id.watch_free)
    ConstraintLayout watchFree;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.get_njt_gold)
    CustomTextView getNjtGold;
    @BindView(R.id.watch_free_btn)
    CustomTextView watchFreeBtn;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private CustomTrendingTopicDetail activity;
    private String screenName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // This only creates the watcher. It starts listening when onResume registers it.
        setUpScreenshotDetection();
        setContentView(R.layout.custom_trending_topic_details);
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        // Must run after ButterKnife.bind and after defaultPreferences is created, because it
        // writes to bound views and reads preferences.
        getIntentData();
        // Live-show ids skip setup here because FetchCategories calls setUpFragmentAndViews once
        // categories arrive. Other topics are set up at once and hide the subscription banner.
        if (!"2".equals(topicId) && !"1".equals(topicId)) {
            setUpFragmentAndViews();
            watchFree.setVisibility(View.GONE);
        }
    }

    /**
     * The type is "UpcomingLive" or "CurrentLive" and is filtered by the stored preferred
     * language. A null response changes nothing, so no tabs are built.
     */
    private void FetchCategories(String type) {
        CategoryRepository.getLiveShowsCategory(this, "categories", type, defaultPreferences.getValueString("PREFEREDLANGUAGE_ID"), liveShowCategoriesResponse -> {
            if (liveShowCategoriesResponse != null) {
                categoryList = liveShowCategoriesResponse.getResult();
                setUpFragmentAndViews();
            }
        });
    }

    /**
     * Also called from onResume after a purchase, so the extras are read again and the fetches run
     * again.
     */
    public void getIntentData() {
        topicName = getIntent().getStringExtra("TOPIC_NAME");
        topicUrl = getIntent().getStringExtra("URL");
        topicId = getIntent().getStringExtra("TOPIC_ID");
        screenName = getIntent().getStringExtra("SCREENNAME");
        // Ids "1" and "2" both log the current-live screen visit, and "2" also logs the
        // upcoming-screen event.
        if (topicId != null && !TextUtils.isEmpty(topicId)) {
            if (topicId.equals("1") || topicId.equals("2")) {
                CleverTapUtils.screenVisited("Current Live Show Screen");
            }
            if (topicId.equals("2")) {
                CleverTapUtils.overAllTrackEvent("Upcoming Live Show Screen", "Upcoming_Live_Show_Screen");
            }
        }
        // Either flag set to "1" shows the create button. Later branches may hide it again.
        if (defaultPreferences.getValueString("IS_LIVE_EVENTS").equals("1") || defaultPreferences.getValueString("IS_NPP").equals("1")) {
            createLiveShow.setVisibility(View.VISIBLE);
        }
        topicUrl = getIntent().getStringExtra("URL");
        Log.e(TAG, "getIntentData: " + topicUrl);
        String desUrl = "";
        // The URL marker or the id selects the branch. For example, topicId "2" with any URL
        // fetches "UpcomingLive" and sets the title "Upcoming Live Shows".
        if (topicUrl.contains("UPCOMING_LIVE_SHOWS") || "2".equals(topicId)) {
            desUrl = GeneralUtils.getUtmUrlLink("https://storyverse.example/customtag/2/upcomming-live-shows/stories", "U_liveshows", "Storyverse_App_Download_ContentSharing");
            FetchCategories("UpcomingLive");
            showCreateLiveShowBtn();
            title.setText("Upcoming Live Shows");
        } else if (topicUrl.contains("CURRENT_LIVE_SHOWS") || "1".equals(topicId)) {
            desUrl = GeneralUtils.getUtmUrlLink("https://storyverse.example/customtag/1/upcomming-live-shows/stories", "U_liveshows", "Storyverse_App_Download_ContentSharing");
            FetchCategories("CurrentLive");
            showCreateLiveShowBtn();
            title.setText("Current Live Shows");
        } else if (topicId != null && !TextUtils.isEmpty(topicId) && !"1".equals(topicId) && !"2".equals(topicId)) {
            if ("3".equals(topicId)) {
                desUrl = GeneralUtils.getUtmUrlLink("https://storyverse.example/customtag/3/trending-videos/stories", "U_liveshows", "Storyverse_App_Download_ContentSharing");
            } else {
                desUrl = GeneralUtils.getUtmUrlLink("https://storyverse.example/customtag/4/latest-videos/stories", "U_liveshows", "Storyverse_App_Download_ContentSharing");

            }
            getTopicListDetails(topicId);
        }

        // A non-empty desUrl is shortened asynchronously, and the message is built in the
        // callbacks. For example, a missing topicId with a URL that has no marker leaves desUrl as
        // "", so the intent URL is used directly.
        if (!desUrl.isEmpty()) {
            GeneralUtils.getDynamicVideoOrImageLink(desUrl, this);
        } else {
            finalUrl = topicUrl;
            copyAccordingToScreen();
        }

        // A non-empty intent name overrides the title set above. The list-details callback may
        // still replace it later.
        if (topicName != null && !TextUtils.isEmpty(topicName)) {
            title.setText(topicName);
        }
        // The saved-items topic hides both buttons. Ids "3" and "4" hide only the create button.
        if (getString(R.string.saved_items).equals(topicName)) {
            more_option.setVisibility(View.GONE);
            createLiveShow.setVisibility(View.GONE);
        } else if ("3".equals(topicId) || "4".equals(topicId)) {
            createLiveShow.setVisibility(View.GONE);
        }
    }

    //Live Show Tag related Methods.
    private void showCreateLiveShowBtn() {
        createLiveShow.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the title from LIST_NAME, parsed as HTML so that entities are decoded, with underscores
     * turned into spaces, so "Top_Picks" becomes "Top Picks". An empty name leaves the title as it
     * was.
     */
    public void getTopicListDetails(String LID) {
        TopicsRepository.getTrendingListDetails(this, LID, topicListResponse -> {
            Log.d(TAG, "onTopicListDetails: " + topicListResponse.toString());
            if (!TextUtils.isEmpty(topicListResponse.getLIST_NAME())) {
                title.setText(Html.fromHtml(topicListResponse.getLIST_NAME()));
                if (title.getText().toString().contains("_")) {
                    title.setText(title.getText().toString().replace("_", " "));
                }

            }
        });
    }

    /**
     * All three subscription views log the same click and open the purchase screen.
     */
    @OnClick({R.id.watch_free, R.id.watch_free_btn, R.id.get_njt_gold})
    public void openBuySubscription(View view) {
        CleverTapUtils.buttonClick("Upcoming Live Show Screen", "GetStoryverseGold");
        startActivity(new Intent(this, BuySubscription.class));
    }

    @OnClick(R.id.share)
    public void shareLiveShows(View view) {
        // From API 33 the share goes ahead without asking for storage permission. Below that,
        // WRITE_EXTERNAL_STORAGE is requested only when it is not held. A denial does nothing, and
        // a rationale request just continues the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openWhatsApp();
        } else if (!GeneralUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            Dexter.withContext(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            openWhatsApp();
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).withErrorListener(dexterError -> {

            }).onSameThread().check();
        else openWhatsApp();
    }

    @OnClick(R.id.create_live_show)
    public void createLiveShows(View view) {
        // The enabled check blocks a second launch while a creation flow is open. The button stays
        // disabled until creation fails, onResume runs, or enableView is called.
        if (createLiveShow.isEnabled()) {
            createLiveShow.setEnabled(false);
            // Without IS_NPP set to "1", only the eligibility dialog is shown.
            if (defaultPreferences.getValueString("IS_NPP").equals("1")) {
                if ("1".equals(topicId)) {
                    CleverTapUtils.buttonClick("Current Live Show Screen", "createliveshow");
                } else if ("2".equals(topicId)) {
                    CleverTapUtils.buttonClick("Upcoming Live Show Screen", "createliveshow");
                }
                CommonExtensionsKt.launchDialogFragment(this, PermissionFragment.newInstance(GeneralUtils.requiredPermissionForLiveAndCreateStories(), array -> {
                    // A null array opens the creation sheet. A one-entry list shows the singular
                    // toast and a longer list shows the plural one. In both toast cases the button
                    // stays disabled until onResume.
                    if (array == null) {
                        CommonExtensionsKt.launchDialogFragment(this, InstantLiveShowCreationFragment.newInstance(this, success -> {
                            // A successful creation closes this screen. A failure re-enables the
                            // button for another try.
                            if (success) finish();
                            else createLiveShow.setEnabled(true);
                            return null;
                        }));
                    } else if (array.size() == 1) {
                        Toast.makeText(this, "Please allow permission", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }));
            } else new EligibilityDialog().show(getSupportFragmentManager(), "eligible Dialog");
        }
    }

    @OnClick(R.id.close)
    public void close() {
        finish();
    }

    /**
     * In live mode, builds one UserProfileSquareTiles tab per category, each given a per-category
     * event URL made from the stored "cid", the category id and the event type. In any other mode,
     * puts a single tiles fragment for topicUrl into the container.
     */
    public void setUpFragmentAndViews() {
        if (topicUrl.contains("UPCOMING_LIVE_SHOWS") || topicUrl.contains("CURRENT_LIVE_SHOWS") || "1".equals(topicId) || "2".equals(topicId)) {
            viewPager.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            frameLayout.setVisibility(View.GONE);
            CommonViewPagerAdapter adapter = new CommonViewPagerAdapter(getSupportFragmentManager(), getLifecycle());
            if (categoryList != null && categoryList.size() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    UserProfileSquareTiles userProfileSquareTiles = new UserProfileSquareTiles();
                    Bundle bundle = new Bundle();
                    bundle.putString("key", "URL");
                    // A per-tab URL that shadows the share-link field. It stays "" only if neither
                    // live condition holds, which the outer check rules out.
                    String finalUrl = "";
                    if (topicUrl.contains("UPCOMING_LIVE_SHOWS") || "2".equals(topicId))
                        finalUrl = Config.getEventByCatUrl(defaultPreferences.getValueString("cid"), categoryList.get(i).getCATEGORY_ID(), "UPCOMING_LIVE_SHOWS");
                    else if (topicUrl.contains("CURRENT_LIVE_SHOWS") || "1".equals(topicId))
                        finalUrl = Config.getEventByCatUrl(defaultPreferences.getValueString("cid"), categoryList.get(i).getCATEGORY_ID(), "CURRENT_LIVE_SHOWS");
                    bundle.putString("URL", finalUrl);
                    bundle.putString("noPostTitleString", getString(R.string.no_stories));
                    // EVENT_TYPE tells the tab which kind of event list it holds, taken from the
                    // built URL or the id.
                    if (finalUrl.contains("CURRENT_LIVE_SHOWS") || "1".equals(topicId)) {
                        bundle.putString("EVENT_TYPE", "CURRENT_LIVE_SHOWS");
                    } else if (finalUrl.contains("UPCOMING_LIVE_SHOWS") || "2".equals(topicId)) {
                        bundle.putString("EVENT_TYPE", "UPCOMING_LIVE_SHOWS");
                    }
                    userProfileSquareTiles.setArguments(bundle);
                    adapter.addFrag(userProfileSquareTiles, categoryList.get(i).getCATEGORY_NAME());
                }
            }
            viewPager.setAdapter(adapter);
            // Clearing first removes the analytics listener from an earlier build, since this can
            // run again after a purchase refresh. Without it a tab switch would be logged more
            // than once. setupWithViewPager then adds back its own listener.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Titles are matched case-insensitively, and only Popular, Following and Today
                    // are logged, always under the upcoming screen name.
                    String title = adapter.getPageTitle(tab.getPosition()).toString();
                    if (title.equalsIgnoreCase("Popular")) {
                        CleverTapUtils.buttonClickedNew("Upcoming Live Show Screen", "Popular");
                    } else if (title.equalsIgnoreCase("Following")) {
                        CleverTapUtils.buttonClickedNew("Upcoming Live Show Screen", "Following");
                    } else if (title.equalsIgnoreCase("Today")) {
                        CleverTapUtils.buttonClickedNew("Upcoming Live Show Screen", "Today");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } else {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            frameLayout.setVisibility(View.VISIBLE);
            UserProfileSquareTiles userProfileSquareTiles = new UserProfileSquareTiles();
            Bundle bundle = new Bundle();
            bundle.putString("key", "URL");
            bundle.putString("URL", topicUrl);
            bundle.putString("noPostTitleString", getString(R.string.no_stories));
            userProfileSquareTiles.setArguments(bundle);
            // commitAllowingStateLoss lets the replace go through even when it runs after the
            // activity state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, userProfileSquareTiles).commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, and the event is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("Explore Screen".equals(screenName)) CommonExtensionsKt.trackScreen("Explore_topic_screen");
        if (mShotWatch != null) {
            mShotWatch.register();
        }
        // Refreshes the screen after a purchase, then clears the flag so the refresh happens once
        // per purchase.
        if (defaultPreferences.getValueBoolean("IS_EVENT_PURCHASED")) {
            getIntentData();
            defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", false);
        }
        // The create button is disabled while a live show creation is in progress; re-enable it on return.
        if (!createLiveShow.isEnabled()) {
            createLiveShow.setEnabled(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }
    }

    @Override
    public void onSuccess(String shortLink) {
        // The short link becomes the share URL, and the message is rebuilt to include it.
        finalUrl = shortLink;
        copyAccordingToScreen();
    }

    @Override
    public void onFailure(String message) {
        // Falls back to the original intent URL so that sharing still has a link.
        finalUrl = getIntent().getStringExtra("URL");
        copyAccordingToScreen();
    }

    private void setUpScreenshotDetection() {
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(), data -> {
            // Debounce that updates the timestamp on every event, even dropped ones. With events
            // at 0, 600 and 1200 ms, only the first shows a dialog, because each later event is
            // under 1000 ms after the one before it.
            if ((SystemClock.elapsedRealtime() - timestampLastScreen) > 1000) {
                CleverTapUtils.screenshotTaken("Custom Trending Topic Screen", "Screenshot", "");
                // Dismisses any earlier dialog first, so at most one is on screen.
                if (screenShotShareDialog != null) {
                    screenShotShareDialog.dismiss();
                    screenShotShareDialog = null;
                }
                if (data != null) {
                    screenShotShareDialog = new ScreenShotShareDialog(this, finalUrl, "Custom Trending Topic Screen", topicName + " " + "Custom Screen", sharingMessage, "", "ScreenShot", "Image", true);
                    String path = data.getPath();
                    // Paths that contain "pending" are mapped through getSpecialFileNameFromUrl
                    // before being handed to the dialog.
                    if (data.getPath().contains("pending")) {
                        path = GeneralUtils.getSpecialFileNameFromUrl(data.getPath());
                    }
                    screenShotShareDialog.setFilePath(path);
                    screenShotShareDialog.show();
                }
            }
            timestampLastScreen = SystemClock.elapsedRealtime();
        });
    }

    /**
     * Newlines become <br> so that Html.fromHtml keeps the line breaks in the plain-text result.
     * Non-live topics put the current title text and the stored referral code into the message, so
     * a title that arrives after this call is not included.
     */
    private void copyAccordingToScreen() {
        if ("1".equals(topicId) || "2".equals(topicId)) {
            sharingMessage = Html.fromHtml(getString(R.string.velraria_upcomming_share_message, finalUrl).replace("\n", "<br>")).toString();
        } else
            sharingMessage = Html.fromHtml(("*Watch " + title.getText() + " Stories on Storyverse* \u2764\ufe0f\n\n" + getString(R.string.common_sharing_message, defaultPreferences.getValueString("REFERRAL_CODE"), finalUrl).replace("\n", "<br>")).replace("\n", "<br>")).toString();
    }

    @Override
    protected void onDestroy() {
        // The watcher was already unregistered in onPause, so only the references are dropped
        // here.
        super.onDestroy();
        mShotWatch = null;
        screenShotShareDialog = null;
    }

    /**
     * Public hook that re-enables the create button from outside this class.
     */
    public void enableView() {
        createLiveShow.setEnabled(true);
    }

    private void openWhatsApp() {
        CleverTapUtils.overAllTrackEvent("Upcoming Live Show Screen", "Share");
        // Captures the root layout as a bitmap, saves it, and shares that image with the message
        // through ShareIntent.
        String path = GeneralUtils.saveImageToSDCard(GeneralUtils.getBitmapFromView(mainRootLayout));
        ShareIntent shareIntent = new ShareIntent(this, path, sharingMessage.replace("\n", "<br>"));
        shareIntent.shareOnWhatsapp();
    }

    public void openMayBeLaterDialog() {
        // Delegates to the shared later-dialog helper with this activity as its context.
        GeneralUtils.openMayBeLaterDialog(this);
    }
}
