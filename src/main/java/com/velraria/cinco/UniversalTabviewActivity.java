/*
 * Hosts one screen that fills a ViewPager with list fragments, linked to a TabLayout, and the
 * pages depend on the "action" extra of the launching intent. onCreate binds the views and
 * resolves the leaderboard language from preferences. getValueBundle then dispatches on the action
 * to one of the setupViewPager builders, each of which fills a GeneralPreferencesTabAdapter with
 * fragments whose argument Bundles carry a URL or ids. The leaderboard action loads its tabs from
 * a repository behind a progress loader, prepares a share link and message, and watches for
 * screenshots while resumed. The live-shows action fetches its tabs before building pages, and a
 * language change restarts the activity so the leaderboard reloads.
 */
package com.velraria.cinco;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.CustomProgressLoader;
import com.velraria.cinco.dialog.EligibilityDialog;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.fragments.BlockingPeopleListFragment;
import com.velraria.cinco.fragments.ChallengeStoriesLoader;
import com.velraria.cinco.fragments.PeopleListFragment;
import com.velraria.cinco.fragments.UserProfileSquareTiles;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.model.LanguageModel;
import com.velraria.cinco.model.LeaderBoardTabsMetaData;
import com.velraria.cinco.model.ProfileEventTabs;
import com.velraria.cinco.model.ProfileLiveEventsTabResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.VelrariaStarsRepository;
import com.velraria.cinco.repositories.ProfileRepository;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the language-picker callback and the dynamic-link callback; the leaderboard action
 * uses the latter to receive the share link that feeds sharingMessage. Fields such as portfolioId,
 * action, challengeId and the IS_* flags are filled in getValueBundle and read by the page
 * builders, so they hold values only after that call.
 */
public class UniversalTabviewActivity extends VelrariaBaseActivity implements ChooseLanguage.OnSelectLanguage, FetchDynamicLink {
    private static final String TAG = "UniversalTabviewActivit";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DefaultPreferences defaultPreferences;
    private String action;
    /**
     * Filled from intent extras in getValueBundle; the three challenge flags are compared with "Y"
     * to decide which challenge tabs are created.
     */
    private String challengeId, challengeType, toolBartitle, portfolioId, isTopStories, isLatestStories, isWinner;
    @BindView(R.id.back_button)
    public AppCompatImageView backButton;
    @BindView(R.id.growYourFollowers)
    public RelativeLayout growYourFollowers;
    @BindView(R.id.create_live_show)
    CustomTextView createLiveShow;
    //TOP STAR
    @BindView(R.id.selectLang)
    public AppCompatTextView selectLang;
    /**
     * Shown only for the leaderboard action, where a click shares a captured image of
     * mainRootLayout; for other actions it shares text only.
     */
    @BindView(R.id.more_option)
    public CustomTextView share;
    @BindView(R.id.infobutton)
    public CustomTextView infoButton;
    @BindView(R.id.bottomLayout)
    public ConstraintLayout bottomLayout;
    /**
     * Language id sent with the leaderboard tab request and passed to every leaderboard page; the
     * star-specific preference takes precedence over the general preferred language.
     */
    private String selectLanguageId;
    @BindView(R.id.mainRootLayout)
    CoordinatorLayout mainRootLayout;
    @BindView(R.id.title)
    public AppCompatTextView title;
    /**
     * Elapsed-realtime millis of the last screenshot event; starts at 0 and is refreshed on every
     * event, including suppressed ones, so bursts stay debounced.
     */
    private long timestampLastScreen;
    /**
     * At most one screenshot dialog is kept; each accepted event dismisses the previous dialog
     * before showing a new one.
     */
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * Optional TAB_ID extra naming the leaderboard tab to open first.
     */
    private String leaderBoardTabId;
    private String sharingMessage;

    /**
     * Count from the mutual_friends extra, put in front of the mutual tab title when above zero.
     */
    private int mutualFriends = 0;
    /**
     * Index of the leaderboard tab whose id matches leaderBoardTabId; -1 means no match, so no
     * scroll happens.
     */
    private int positionToScroll = -1;
    /**
     * Share link written by the dynamic-link callbacks; empty until one of them answers.
     */
    private String sharingUrl = "";
    /**
     * Created by loadLeaderBoardTabs or fetchLiveShows; the dynamic-link callbacks and the tab
     * builders dismiss whichever instance is current.
     */
    CustomProgressLoader customProgressLoader;


    /**
     * Same object as this, used where the repository and loader need the activity as context.
     */
    private UniversalTabviewActivity activity;

    /**
     * Order matters. Preferences must exist before setDefaultLanguages, and views must be bound
     * before selectLang is written. selectLanguageId must be resolved before initViews, because
     * the leaderboard action sends it with its tab request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = UniversalTabviewActivity.this;
        setContentView(R.layout.user_following_followers);
        defaultPreferences = new DefaultPreferences(UniversalTabviewActivity.this);
        ButterKnife.bind(this);
        setDefaultLanguages();
        initViews();
    }

    /**
     * Name and id are resolved independently of each other. Each prefers its STAR_LANGUAGE key and
     * falls back to its PREFEREDLANGUAGE key when the star value is empty or null.
     */
    private void setDefaultLanguages() {
        if (!TextUtils.isEmpty(defaultPreferences.getValueString("STAR_LANGUAGE")))
            selectLang.setText(defaultPreferences.getValueString("STAR_LANGUAGE"));
        else
            selectLang.setText(defaultPreferences.getValueString("PREFEREDLANGUAGE"));
        if (!TextUtils.isEmpty(defaultPreferences.getValueString("STAR_LANGUAGE_ID")))
            selectLanguageId = defaultPreferences.getValueString("STAR_LANGUAGE_ID");
        else
            selectLanguageId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");

    }

    /**
     * Looks up the pager and the tabs before getValueBundle, because every page builder it
     * triggers writes into them.
     */
    public void initViews() {
        viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabs);
        getValueBundle();
        //consume global clicks from layout
        bottomLayout.setOnClickListener(view -> {
        });
    }

    @OnClick(R.id.selectLang)
    public void setChooseLanguage() {
        // Opens the picker in "Single" mode with the current id passed in; the choice comes back
        // through getSelectedLanguages.
        ChooseLanguage chooseLanguage = new ChooseLanguage(UniversalTabviewActivity.this, "Single", selectLanguageId);
        chooseLanguage.setOnSelectLanguage(this);
        chooseLanguage.show();
    }

    /**
     * Stores the choice so that setDefaultLanguages picks it up in the new instance. It then
     * relaunches this activity with only the leaderbord action, so the tabs are fetched again for
     * the new id. Other extras such as TAB_ID are not carried over, so the relaunched leaderboard
     * does not jump to a specific tab.
     */
    @Override
    public void getSelectedLanguages(LanguageModel languageModel) {
        //get language store them and call api again
        defaultPreferences.SavePreferences("STAR_LANGUAGE", languageModel.getLANGUAGE_NAME());
        defaultPreferences.SavePreferences("STAR_LANGUAGE_ID", languageModel.getLANGUAGE_ID());
        selectLanguageId = languageModel.getLANGUAGE_ID();
        selectLang.setText(languageModel.getLANGUAGE_NAME());
        //call api again and refresh tabs and list
        Intent intent = new Intent(UniversalTabviewActivity.this, UniversalTabviewActivity.class);
        intent.putExtra("action", "leaderbord");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Uses the same stay animation for entering and leaving, so the reload does not animate
        // like a move to another screen.
        overridePendingTransition(R.anim.stay, R.anim.stay);
    }


    /**
     * Unlike the other load methods, this one relies on setupViewPagerFollowers to link the tabs
     * itself, and it keeps the default tab mode.
     */
    public void loadFollowers() {
        setupViewPagerFollowers(viewPager);

    }

    /**
     * Like the load methods below, it sets the adapter first and then links tabLayout, so the tabs
     * are built from those pages; scrollable mode lets long titles fit.
     */
    public void loadFollowings() {
        setupViewPagerFollowings(viewPager, action);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    public void loadCollections() {
        setupViewPagerCollectionList(viewPager, action);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * "loved" and "reposted" serve both as the list type in the URL and as the switch for the tab
     * title in setupViewPagerLikes.
     */
    public void loadLikes(String feedId) {
        setupViewPagerLikes(viewPager, "loved", feedId);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    public void loadRepost(String feedId) {
        setupViewPagerLikes(viewPager, "reposted", feedId);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }


    /**
     * Reuses the "loved" list type but builds the comment URL; getValueBundle passes the commentId
     * extra in as feedId.
     */
    public void loadCommentLikes(String feedId) {
        setupViewPagerCommentLikes(viewPager, "loved", feedId);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * Overload without arguments that fixes the list type to "blocklist" and then links the tabs.
     */
    public void setupViewPagerBlockingList() {
        setupViewPagerBlockingList(viewPager, "blocklist");
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    public void loadChallengeStories() {
        setupViewPagerChallengesFeeds(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * Builds only the winner page, and only when the IS_WINNER flag is "Y".
     */
    public void loadChallengeStoriesWinner() {
        setupViewPagerChallengesFeedsWinners(viewPager);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    public void openMayBeLaterDialog() {
        GeneralUtils.openMayBeLaterDialog(this);
    }

    /**
     * Inflates menu_blank into each panel menu before the base class handles it.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        return super.onCreatePanelMenu(featureId, menu);
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton(View view) {
        finish();
    }

    /**
     * Logs the click, then opens the how-to-win page in WebViewActivity with the same screen name
     * used for the event.
     */
    @OnClick(R.id.infobutton)
    public void onClickInfoButton(View view) {

        CleverTapUtils.buttonClickedNew("Acme Stars Screen", "how_to_win");
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", Config.VELRARIA_AWARD_LINK);
        intent.putExtra("title", getString(R.string.how_to_win));
        intent.putExtra("SCREENNAME", "Acme Stars Screen");
        startActivity(intent);
    }

    /**
     * Reached from the winners button, which getValueBundle makes visible only for the leaderboard
     * action.
     */
    @OnClick(R.id.winners)
    public void winners() {
        CleverTapUtils.buttonClickedNew("Acme Stars Screen", "winners");
        openWinnersWebPage();
    }

    /**
     * Shared by the winners button and by the should_show_winners_web_page extra in
     * getValueBundle.
     */
    private void openWinnersWebPage() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", Config.VELRARIA_WINNER_LINK);
        intent.putExtra("title", getString(R.string.winners));
        intent.putExtra("SCREENNAME", "Acme Stars Screen");
        startActivity(intent);
    }

    /**
     * The single tab's URL comes from Config, built from the cid preference, PEOPLE_LIST_API as
     * the list type, and portfolioId.
     */
    public void setupViewPagerFollowings(ViewPager viewPager, String PEOPLE_LIST_API) {
        String title;
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());

        Bundle noFollower = new Bundle();
        Bundle allTags = new Bundle();
        Bundle bundlePeople = new Bundle();
        bundlePeople.putString("URL", new Config().getPortfolioFollowersUrl(defaultPreferences.getValueString("cid"), PEOPLE_LIST_API, portfolioId));
        allTags.putString("key", "followedByPortfolioId");
        allTags.putString("values", portfolioId);
        noFollower.putString("key", "portfolioId");
        noFollower.putString("values", portfolioId);

        PeopleListFragment peopleListFragment = new PeopleListFragment();
        FragTopCollection topCollection = new FragTopCollection();
        FragAllTags fragYourTags = new FragAllTags();
        peopleListFragment.setArguments(bundlePeople);
        topCollection.setArguments(allTags);
        fragYourTags.setArguments(noFollower);

        title = getString(R.string.search_people);
        //following people
        adapter.addFrag(peopleListFragment, title);

        viewPager.setAdapter(adapter);
    }

    /**
     * Tab order is follower, following, then mutual. The mutual tab exists only when portfolioId
     * differs from the stored USERID, which is why index 2 is selected only in that same case.
     */
    public void setupViewPagerFollowers(ViewPager viewPager) {
        String title;
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());

        Bundle bundlePeopleFollower = new Bundle();
        Bundle bundlePeopleFollowing = new Bundle();
        Bundle bundlePeopleMutual = new Bundle();

        bundlePeopleFollower.putString("URL", new Config().getPortfolioFollowersUrl(defaultPreferences.getValueString("cid"), "follower", portfolioId));
        bundlePeopleFollowing.putString("URL", new Config().getPortfolioFollowersUrl(defaultPreferences.getValueString("cid"), "following", portfolioId));
        bundlePeopleMutual.putString("URL", new Config().getPortfolioMutualUrl(defaultPreferences.getValueString("cid"), "mutualFriends", portfolioId));
        bundlePeopleFollowing.putBoolean("isFollowingScreen", true);

        PeopleListFragment peopleListFollower = new PeopleListFragment();
        PeopleListFragment peopleListFollowing = new PeopleListFragment();
        PeopleListFragment peopleListMutual = new PeopleListFragment();
        peopleListFollower.setArguments(bundlePeopleFollower);
        peopleListFollowing.setArguments(bundlePeopleFollowing);
        peopleListMutual.setArguments(bundlePeopleMutual);

        title = getString(R.string.followers);
        //followers
        adapter.addFrag(peopleListFollower, title, "follower");
        //following people
        adapter.addFrag(peopleListFollowing, getString(R.string.top_tab_following), "following");
        if (!defaultPreferences.getValueString("USERID").equals(portfolioId)) {
            // For example, mutualFriends 5 gives a title of 5 followed by the mutual label; 0
            // leaves the label on its own.
            String mutualFriendStr = mutualFriends > 0 ? mutualFriends + " " + getString(R.string.top_tab_mutual) : getString(R.string.top_tab_mutual);
            adapter.addFrag(peopleListMutual, mutualFriendStr, "mutual_friends");
        }
        viewPager.setAdapter(adapter);
        if (!defaultPreferences.getValueString("USERID").equals(portfolioId)) {
            //its user profile other than self profile
            if (getIntent().getBooleanExtra("showMutualFirst", false)) {
                // setCurrentItem has no effect while the pager has no pages, so this must come
                // after setAdapter.
                viewPager.setCurrentItem(2, true);
            }
        }


        growYourFollowers.setVisibility(View.GONE);
        tabLayout.setVisibility(View.VISIBLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Reads the tag given to addFrag, so selecting the following tab sends
                    // "Myfollowing" as the event name; errors such as a missing tag are only
                    // printed.
                    String title = adapter.getPageTag(tab.getPosition()).toString();
                    //Follower and following click track
                    CleverTapUtils.buttonClick("Profile Screen", "My" + title);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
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
     * Only "loved" and "reposted" add a page. Any other TABNAME leaves the adapter empty, although
     * the URL is still built.
     */
    public void setupViewPagerLikes(ViewPager viewPager, String TABNAME, String feedId) {
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle bundlePeople = new Bundle();
        bundlePeople.putString("URL", new Config().getPostLikeUrl(defaultPreferences.getValueString("cid"), feedId, TABNAME));
        PeopleListFragment peopleListFragment = new PeopleListFragment();
        peopleListFragment.setArguments(bundlePeople);
        if ("loved".equalsIgnoreCase(TABNAME)) {
            adapter.addFrag(peopleListFragment, getString(R.string.love));
        } else if ("reposted".equalsIgnoreCase(TABNAME)) {
            adapter.addFrag(peopleListFragment, getString(R.string.repost));
        }


        viewPager.setAdapter(adapter);
    }

    /**
     * The title is always the love label, whatever TABNAME is.
     */
    public void setupViewPagerCommentLikes(ViewPager viewPager, String TABNAME, String feedId) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle bundlePeople = new Bundle();
        bundlePeople.putString("URL", new Config().getCommentActionUrl(defaultPreferences.getValueString("cid"), feedId, TABNAME));
        PeopleListFragment peopleListFragment = new PeopleListFragment();
        peopleListFragment.setArguments(bundlePeople);
        title = getString(R.string.love);
        adapter.addFrag(peopleListFragment, title);


        viewPager.setAdapter(adapter);
    }

    /**
     * Uses BlockingPeopleListFragment and passes the empty-state texts under the noPost keys,
     * along with the block-list URL for TABNAME.
     */
    public void setupViewPagerBlockingList(ViewPager viewPager, String TABNAME) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle noPostbundle = new Bundle();
        noPostbundle.putString("URL", new Config().getProfileBlockListUrl(defaultPreferences.getValueString("cid"), TABNAME));
        noPostbundle.putString("noPostTitleString", "Your Blocked User List is empty");
        noPostbundle.putString("noPostSubTitleString", "When any, it will show up here.");
        BlockingPeopleListFragment peopleListFragment = new BlockingPeopleListFragment();
        peopleListFragment.setArguments(noPostbundle);
        title = getString(R.string.search_people);
        adapter.addFrag(peopleListFragment, title);
        viewPager.setAdapter(adapter);
    }

    /**
     * Passes portfolioId under the USERID key to the collection fragment, titled "Collection".
     */
    public void setupViewPagerCollectionList(ViewPager viewPager, String TABNAME) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle noPostbundle = new Bundle();
        noPostbundle.putString("key", "USERID");
        noPostbundle.putString("values", portfolioId);
        FragTopCollection topCollection = new FragTopCollection();
        topCollection.setArguments(noPostbundle);
        title = "Collection";
        adapter.addFrag(topCollection, title);
        viewPager.setAdapter(adapter);
    }

    /**
     * Tabs are added in the order Winner, Top, Latest, each only when its flag is exactly "Y"; if
     * no flag is set, the pager has no pages. All three flags are compared with equals, so they
     * must be non-null.
     */
    public void setupViewPagerChallengesFeeds(ViewPager viewPager) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle challengeIdBundleTopStories = new Bundle();
        Bundle challengeIdBundleLatestStories = new Bundle();
        Bundle challengeIdBundle = new Bundle();
        challengeIdBundleTopStories.putString("challengeId", challengeId);
        challengeIdBundleTopStories.putString("FEEDTYPE", "top");
        challengeIdBundleLatestStories.putString("challengeId", challengeId);
        challengeIdBundleLatestStories.putString("FEEDTYPE", "latest");
        challengeIdBundle.putString("challengeId", challengeId);
        challengeIdBundle.putString("FEEDTYPE", "winner");
        ChallengeStoriesLoader challengeStoriesTopStories = new ChallengeStoriesLoader();
        ChallengeStoriesLoader challengeStoriesLatestStories = new ChallengeStoriesLoader();
        ChallengeStoriesLoader challengeStories = new ChallengeStoriesLoader();
        challengeStories.setArguments(challengeIdBundle);
        challengeStoriesTopStories.setArguments(challengeIdBundleTopStories);
        challengeStoriesLatestStories.setArguments(challengeIdBundleLatestStories);
        if (isWinner.equals("Y")) {
            adapter.addFrag(challengeStories, "Winner");
        }
        if (isTopStories.equals("Y")) {
            title = getString(R.string.tab_top);
            adapter.addFrag(challengeStoriesTopStories, title);
        }
        if (isLatestStories.equals("Y")) {
            title = getString(R.string.top_tab_latest);
            adapter.addFrag(challengeStoriesLatestStories, title);
        }
        viewPager.setAdapter(adapter);
    }

    public void setupViewPagerChallengesFeedsWinners(ViewPager viewPager) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle challengeIdBundle = new Bundle();
        challengeIdBundle.putString("challengeId", challengeId);
        challengeIdBundle.putString("FEEDTYPE", "winner");
        ChallengeStoriesLoader challengeStories = new ChallengeStoriesLoader();
        challengeStories.setArguments(challengeIdBundle);
        if (isWinner.equals("Y")) {
            title = "Winners";
            adapter.addFrag(challengeStories, title);
        }
        viewPager.setAdapter(adapter);


    }

    /**
     * Dispatches on the action extra, which must be present because it is compared with equals; an
     * action matching no branch falls through to the collection list. Each branch sets its own
     * title. The winners page can open on top of any action when should_show_winners_web_page is
     * true.
     */
    public void getValueBundle() {

        Intent intent = getIntent();
        portfolioId = intent.getStringExtra("portfolioId");
        action = intent.getStringExtra("action");
        if (intent.hasExtra("should_show_winners_web_page") && intent.getBooleanExtra("should_show_winners_web_page", false))
            openWinnersWebPage();
        if (action.equals("follower")) {
            // Read before loadFollowers, because the mutual tab title is built from it.
            mutualFriends = intent.getIntExtra("mutual_friends", 0);
            toolBartitle = intent.getStringExtra("title");
            title.setText(toolBartitle);
            loadFollowers();
        } else if (action.equals("following")) {
            loadFollowings();
            toolBartitle = intent.getStringExtra("title");
            title.setText(toolBartitle);
        } else if (action.equals("postlike")) {
            String feedId = intent.getStringExtra("feedId");
            if (feedId != null) {
                loadLikes(feedId);
                title.setText(getString(R.string.people_shared_love));
            }

        } else if (action.equalsIgnoreCase("postRepost")) {
            String feedId = intent.getStringExtra("feedId");
            if (feedId != null) {
                loadRepost(feedId);
                title.setText(getString(R.string.people_reposted));
            }

        } else if (action.equals("challenegstories")) {
            challengeId = intent.getStringExtra("challengeId");
            isLatestStories = intent.getStringExtra("IS_LATEST");
            isTopStories = intent.getStringExtra("IS_TOP");
            isWinner = intent.getStringExtra("IS_WINNER");
            loadChallengeStories();
            title.setText("Challenge Stories");
        } else if (action.equals("top")) {
            challengeId = intent.getStringExtra("challengeId");
            isLatestStories = intent.getStringExtra("IS_LATEST");
            isTopStories = intent.getStringExtra("IS_TOP");
            isWinner = intent.getStringExtra("IS_WINNER");
            loadChallengeStoriesWinner();
            title.setText("Challenge Stroies");
        } else if (action.equals("comment_like")) {
            String feedId = intent.getStringExtra("commentId");
            if (feedId != null) {
                loadCommentLikes(feedId);
                title.setText(getString(R.string.people_shared_love));
            }

        } else if (action.equals("BLOCKING")) {
            setupViewPagerBlockingList();
            title.setText(getString(R.string.blocked_users));
        } else if (action.equals("leaderbord")) {
            // Two link requests start here. This activity's onSuccess stores the plain link and
            // builds sharingMessage from it. The anonymous callback below stores a UTM-tagged
            // link, or the plain URL on failure, in sharingUrl without rebuilding the message. The
            // loader those callbacks dismiss is created by loadLeaderBoardTabs a few lines later.
            GeneralUtils.getDynamicVideoOrImageLink("https://acme.example/leaderboard", this);
            GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink("https://acme.example/leaderboard", "App_Share", "Whatsapp", "Page_share", "IMAGE", "Acme Stars Screen"), new FetchDynamicLink() {
                @Override
                public void onSuccess(String sharingLink) {
                    if (customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    sharingUrl = sharingLink;
                }

                @Override
                public void onFailure(String message) {
                    if (customProgressLoader.isShowing())
                        customProgressLoader.dismiss();
                    sharingUrl = "https://acme.example/leaderboard";
                }
            });
            // Read before loadLeaderBoardTabs so that setUpTabsLeaderBoard can pick the tab to
            // open.
            leaderBoardTabId = intent.getStringExtra("TAB_ID");
            title.setText(getString(R.string.velraria_stars_title) + " - " + fetchCurrentMonthAndYear());
            loadLeaderBoardTabs();
            share.setVisibility(View.VISIBLE);
            infoButton.setVisibility(View.VISIBLE);
            findViewById(R.id.winners).setVisibility(View.VISIBLE);
            // The watcher is registered in onResume, which runs after onCreate, so it is active
            // from the first display.
            setUpScreenshotDetection();
        } else if (action.equals("profileLiveShows")) {
            title.setText("Live Shows");
            portfolioId = getIntent().getStringExtra("portfolioId");
            createLiveShow.setVisibility(View.VISIBLE);
            fetchLiveShows(portfolioId);
        } else {
            loadCollections();
            title.setText("Collection");
        }
    }


    /**
     * On the first day of a month the title shows the previous month, using the date that
     * GeneralUtils.getLastMonthLastDate returns; on any other day it shows the current month. The
     * pattern gives the full month name, a backtick and the two-digit year.
     */
    private String fetchCurrentMonthAndYear() {
        String currentMonthYear = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat dateformat = new SimpleDateFormat("dd");
        String currentDate = dateformat.format(c.getTime());
        // "dd" always yields two digits. For example, "01" parses to 1 and takes the
        // previous-month branch, while "15" does not.
        if (!TextUtils.isEmpty(currentDate) && Integer.parseInt(currentDate) == 1) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM`yy");
            currentMonthYear = simpleDateFormat.format(GeneralUtils.getLastMonthLastDate());
            return currentMonthYear;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM`yy", Locale.getDefault());
        currentMonthYear = simpleDateFormat.format(c.getTime());
        return currentMonthYear;
    }


    /**
     * Builds one PeopleListFragment per tab in the response, each carrying the tab's people URL,
     * the selected language id and the plain-text tab name. It also records the index of the tab
     * whose id equals leaderBoardTabId; if several tabs match, the last one wins.
     */
    public void setUpTabsLeaderBoard(List<LeaderBoardTabsMetaData> name, ViewPager viewPager) {
        String title = "";
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        for (int i = 0; i < name.size(); i++) {
            String tabName = "";
            try {
                // fromHtml turns any markup or entities in the name into plain text; if that
                // throws, the raw name is used.
                tabName = Html.fromHtml(name.get(i).getLB_TAB_NAME()).toString();
            } catch (Exception e) {
                tabName = name.get(i).getLB_TAB_NAME();
                e.printStackTrace();
            }
            Bundle noPostbundle = new Bundle();
            noPostbundle.putString("URL", new Config().getLeaderBoardPeople(defaultPreferences.getValueString("cid"), name.get(i).getLB_TAB_ID()));
            noPostbundle.putString("noPostTitleString", "This List is empty");
            noPostbundle.putString("noPostSubTitleString", "When any, it will show up here.");
            noPostbundle.putString("ICON_API", selectLanguageId);
            noPostbundle.putString("tab_name", tabName);
            noPostbundle.putString("Screen Name", "Acme Stars Screen");
            PeopleListFragment peopleListFragment = new PeopleListFragment();
            peopleListFragment.setArguments(noPostbundle);
            title = tabName;
            adapter.addFrag(peopleListFragment, title);
            Log.d("setUpTabsLeaderBoard", "setUpTabsLeaderBoard: " + leaderBoardTabId);
            if (leaderBoardTabId != null && leaderBoardTabId.length() > 0) {
                if (leaderBoardTabId.equals(name.get(i).getLB_TAB_ID())) {
                    positionToScroll = i;
                }
            }
        }
        viewPager.setAdapter(adapter);
        // Closes the loader opened in loadLeaderBoardTabs.
        customProgressLoader.dismiss();
        if (leaderBoardTabId != null && leaderBoardTabId.length() > 0) {
            // The move is posted to the current thread's Looper, so it runs after the caller has
            // set the pager and linked tabLayout. positionToScroll stays -1 when no tab matched,
            // and then nothing moves.
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (positionToScroll != -1)
                        viewPager.setCurrentItem(positionToScroll, true);
                }
            });
        }

    }


    /**
     * Shows the loader, then requests the tab list for selectLanguageId. Pages and tab tracking
     * are set up only for a successful, non-empty response, and in that case setUpTabsLeaderBoard
     * closes the loader.
     */
    public void loadLeaderBoardTabs() {
        String leaderboardTabLink = new Config().getLeaderBoardIcons(defaultPreferences.getValueString("cid"), "tabs");
        customProgressLoader = new CustomProgressLoader(activity);
        customProgressLoader.show();
        VelrariaStarsRepository repository = new VelrariaStarsRepository();
        repository.getLeaderBoardTabResponseApi(activity, leaderboardTabLink, selectLanguageId, response -> {
            if (response != null && response.success) {
                List<LeaderBoardTabsMetaData> tabName = response.result;
                if (tabName != null && tabName.size() > 0) {
                    setUpTabsLeaderBoard(tabName, viewPager);
                    tabLayout.setVisibility(View.VISIBLE);
                    tabLayout.setupWithViewPager(viewPager);
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Sends the visible tab title as the event name.
                            CleverTapUtils.buttonClickedNew("Acme Stars Screen", tab.getText().toString());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                }
            }
        });
    }

    /**
     * Shows a loader and fetches the event tabs; a successful, non-empty result becomes pages
     * through setShowTabsViewPager. The callback then closes the loader whatever the outcome, and
     * the isShowing check covers the case where the pager setup has already closed it.
     */
    private void fetchLiveShows(String portfolioId) {
        customProgressLoader = new CustomProgressLoader(this);
        customProgressLoader.show();
        ProfileRepository.getProfileEventTabs(this, new ProfileRepository.ProfileEventTabCallback() {
            @Override
            public void getEventTabs(ProfileLiveEventsTabResponse profileEventTabs) {
                if (profileEventTabs != null && profileEventTabs.getSuccess()) {
                    List<ProfileEventTabs> result = profileEventTabs.getResult();
                    if (result.size() > 0) {
                        setShowTabsViewPager(result, portfolioId);
                    }
                }
                if (customProgressLoader != null && customProgressLoader.isShowing())
                    customProgressLoader.dismiss();
            }
        });
    }

    /**
     * Creates one UserProfileSquareTiles page per event tab, each with a feed URL built from the
     * cid preference, portfolioId and the tab id. The empty-list text depends on the tab code:
     * UPCOMING and EXPIRED get their own copy, and any other code gets none.
     */
    private void setShowTabsViewPager(List<ProfileEventTabs> profileEventTabs, String portfolioId) {

        if (profileEventTabs != null && profileEventTabs.size() > 0) {

            GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
            for (ProfileEventTabs tabs : profileEventTabs) {
                String tabName = tabs.getEVENT_LIST_TAB_NAME();
                UserProfileSquareTiles squareTiles = new UserProfileSquareTiles();
                String liveEventUpcomingTabsLink = Config.getConfiguredFeedUrl(defaultPreferences.getValueString("cid"), "portfolioId", portfolioId, "list", "artistevents", "eventListTabId", String.valueOf(tabs.getEVENT_LIST_TAB_ID()));
                Bundle bundlePeople = new Bundle();
                bundlePeople.putString("key", "URL");
                bundlePeople.putString("URL", liveEventUpcomingTabsLink);
                if (tabs.getEVENT_LIST_TAB_CODE().equals("UPCOMING"))
                    bundlePeople.putString("noPostTitleString", getString(R.string.live_show_default_copy));
                else if (tabs.getEVENT_LIST_TAB_CODE().equals("EXPIRED"))
                    bundlePeople.putString("noPostTitleString", getString(R.string.expire_show_default_copy));

                squareTiles.setArguments(bundlePeople);
                adapter.addFrag(squareTiles, tabName);
            }
            viewPager.setAdapter(adapter);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

            // Closes the loader opened in fetchLiveShows once pages have been built.
            if (customProgressLoader != null && customProgressLoader.isShowing())
                customProgressLoader.dismiss();
        }

    }

    /**
     * Logs the click, then hands off to GeneralUtils.inviteToReferral.
     */
    @OnClick(R.id.growYourFollowers)
    public void growYourFollowersClick() {
        CleverTapUtils.growYourFollowersFollowingScreen("Profile Screen", "grow_your_friends", "following list");
        GeneralUtils.inviteToReferral(this);
    }

    /**
     * Receives the first link request from the leaderboard branch and rebuilds the message around
     * the new sharingUrl.
     */
    @Override
    public void onSuccess(String dynamicLink) {
        sharingUrl = dynamicLink;
        sharingMessage();
    }

    /**
     * A failure leaves sharingUrl and sharingMessage as they were.
     */
    @Override
    public void onFailure(String errorMessage) {

    }

    /**
     * Multi-select results are not acted on here.
     */
    @Override
    public void getMultiSelectedLanguage(LanguageModel languageModel, ArrayList<LanguageModel> listLanguageId) {

    }

    /**
     * Set only by setUpScreenshotDetection, so for actions other than the leaderboard it stays
     * null and the lifecycle hooks below skip it.
     */
    private ShotWatch mShotWatch;

    /**
     * Registers while the screen is in front and unregisters in onPause, so screenshots are
     * handled only while the screen is visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mShotWatch != null)
            mShotWatch.register();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShotWatch != null)
            mShotWatch.unregister();
    }

    /**
     * Drops the watcher and dialog references once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mShotWatch = null;
        screenShotShareDialog = null;
    }

    /**
     * For the leaderboard action the share sends a captured image of the screen. On API 33 and
     * later it skips the storage permission; below that it first asks for WRITE_EXTERNAL_STORAGE
     * through Dexter, and a denial or request error ends the share without feedback. Other actions
     * share sharingMessage as text only.
     */
    @OnClick(R.id.more_option)
    public void onClickShare() {
        if (action.equals("leaderbord")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openWhatsApp();
                return;
            }

            boolean hasPermissions = GeneralUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!hasPermissions) {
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
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                           PermissionToken token) {
                                // Continues to the system prompt without showing a custom
                                // rationale first.
                                token.continuePermissionRequest();
                            }
                        }).withErrorListener(error -> {
                }).onSameThread()
                        .check();
            } else {
                openWhatsApp();
            }
        } else
            new ShareIntent(this).openWhatsAppWithOutImage(sharingMessage);
    }

    /**
     * Captures mainRootLayout as a bitmap, saves it through GeneralUtils, and shares the saved
     * path together with the message, with newlines turned into br tags. The image is saved even
     * while sharingMessage is still empty, but nothing is shared in that case.
     */
    public void openWhatsApp() {
        CleverTapUtils.buttonClickedNew("Acme Stars Screen", "star_page_share");
        Bitmap bitmap = GeneralUtils.getBitmapFromView(mainRootLayout);
        String imagePath = GeneralUtils.saveImageToSDCard(bitmap);
        if (!TextUtils.isEmpty(sharingMessage))
            new ShareIntent(this, imagePath, sharingMessage.replace("\n", "<br>")).shareOnWhatsapp();
    }

    /**
     * Newlines are replaced with br tags before Html.fromHtml, because fromHtml would otherwise
     * collapse raw newlines into spaces; toString then yields plain text with the line breaks
     * kept. The string resource receives the REFERRAL_CODE preference and sharingUrl as its format
     * arguments.
     */
    private void sharingMessage() {
        sharingMessage = Html.fromHtml(("*Connect with Acme's Top Stars* \u2764\ufe0f\n\n" +
                getString(R.string.common_sharing_message, defaultPreferences.getValueString("REFERRAL_CODE"), sharingUrl)).replace("\n", "<br>")).toString();
    }

    /**
     * The watcher reports each screenshot, and any event within 1000 ms of the previous one is
     * ignored, with the timestamp refreshed even then. For example, events at 0, 600 and 1300 ms
     * open only one dialog, because the 600 and 700 ms gaps are both under 1000.
     */
    private void setUpScreenshotDetection() {
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(),
                data -> {
                    if ((SystemClock.elapsedRealtime() - timestampLastScreen) > 1000) {
                        if (screenShotShareDialog != null) {
                            screenShotShareDialog.dismiss();
                            screenShotShareDialog = null;
                        }
                        if (data != null) {
                            screenShotShareDialog = new ScreenShotShareDialog(this, "",
                                    "Acme Stars Screen", "",
                                    sharingMessage, "", "ScreenShot"
                                    , "Image", true);
                            // The dialog gets the raw path unless the path contains "pending"; in
                            // that case it gets the name from
                            // GeneralUtils.getSpecialFileNameFromUrl.
                            String location = data.getPath();

                            if (data.getPath().contains("pending")) {
                                location = GeneralUtils.getSpecialFileNameFromUrl(data.getPath());
                            }
                            screenShotShareDialog.setFilePath(location);
                            screenShotShareDialog.show();
                        }
                    }
                    timestampLastScreen = SystemClock.elapsedRealtime();

                });
    }


    /**
     * When IS_NPP is "1", the activity finishes with RESULT_OK and leaves the next step to the
     * caller; any other value opens EligibilityDialog instead.
     */
    @OnClick(R.id.create_live_show)
    public void createLiveShow() {
        if (defaultPreferences.getValueString("IS_NPP").equals("1")) {
            setResult(RESULT_OK);
            finish();
        } else {
            //open verify npp dialog
            EligibilityDialog eligibilityDialog = new EligibilityDialog();
            eligibilityDialog.show(getSupportFragmentManager(), "eligible Dialog");
        }

    }
}
