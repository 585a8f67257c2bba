/*
 * Hosts the home screen's two swipeable feed pages: HomeFeeds at position 0, shown as "Following",
 * and PopularFeeds at position 1, shown as "Popular". It also runs a notifications overlay and the
 * search, shop and menu buttons. onAttach stores the context, onCreateView binds the views, reads
 * preferences and starts the live-show request, and fetchData then builds the pager and its
 * listeners, so it must run after the view exists. Page changes, tab taps and showSelectedFragment
 * keep the `active` and `tabSelected` fields in step with the pager. showTabLine restyles the two
 * tab labels and logs an analytics click.
 */
package com.velraria.cinco.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.ExploreActivity;
import com.velraria.cinco.adapter.BottomBarAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.dialog.SwipeUpHelpDialog;
import com.velraria.cinco.interfaces.DoubleClickListener;
import com.velraria.cinco.model.ExploreFeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.TopicsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.StartActivityUtils;
import com.velraria.cinco.utils.Utils;

import java.util.List;

public class HomeForYouFollowingFragment extends BaseFragment {
    private static final String TAG = "HomeForYouFollowingFrag";
    /**
     * showTabLine compares case-insensitively against "POPULAR", "FOLLOWING" and "EXPLORE", so
     * these values land in its matching branches.
     */
    private static final String POPULAR = "Popular";
    private static final String FOLLOWING = "Following";
    private static final String EXPLORE = "Explore";
    private final boolean isLiveShowVisible = true;
    /**
     * Created once per fragment instance and added into notificationContainer each time
     * notificationRoot is clicked; getNotificationFragment hands out this same instance.
     */
    private final NotificationsFragment notificationsFragment = new NotificationsFragment();
    @BindView(R.id.frameLayoutForYou)
    ViewPager forYouViewPager;
    @BindView(R.id.followingTab)
    AppCompatTextView followingTab;
    @BindView(R.id.popularTab)
    AppCompatTextView popularTab;
    @BindView(R.id.exploreDivider)
    View exploreDivider;
    @BindView(R.id.actionbar_notifcation_textview)
    AppCompatTextView notificationCount;
    @BindView(R.id.tab_icon)
    AppCompatImageView notificationIcon;
    @BindView(R.id.notificationContainer)
    FrameLayout notificationContainer;
    @BindView(R.id.notificationRoot)
    ConstraintLayout notificationRoot;
    @BindView(R.id.searchBtn)
    AppCompatImageView searchBtn;
    @BindView(R.id.shopBtn)
    SimpleDraweeView shopBtn;
    /**
     * Stays "0" until setLanguageLocalAndServer overwrites it with the resolved id.
     */
    public String selectlanguageId = "0";
    public String selectLanguage = null;
    BottomBarAdapter viewPagerAdapter;
    /**
     * The child pages are created with the fragment; the tab listeners and scrollToTop find the
     * current page by comparing `active` against these types.
     */
    HomeFeeds homeFeeds = new HomeFeeds();
    PopularFeeds popularFeeds = new PopularFeeds();
    ForYouCatergoryFeedFragment exploreScreen = new ForYouCatergoryFeedFragment();
    List<ExploreFeedMetaData> liveShowsFeeds;
    private View rootView;
    private Context mContext;
    private DefaultPreferences defaultPreferences;
    private boolean isVisible;
    private boolean isCurrentLiveShowAvailable = false;
    /**
     * Starts as Popular and follows the pager through onPageSelected and setUpViewPager.
     */
    private String tabSelected = POPULAR;
    private boolean hasLiveShows = false;
    private int optionStyle = 0;
    /**
     * Set by showSwipeUpDialog; onPageSelected clears all its pending callbacks, so changing page
     * within the 8 second delay cancels the dialog.
     */
    private Handler handler;
    private Activity activity;
    /**
     * The page treated as current: a tap on its own tab scrolls it to the top instead of switching
     * pages.
     */
    private Fragment active;

    @Override
    public void fetchData() {
        // Builds the pager only when asked for data, after onCreateView has bound forYouViewPager
        // and set defaultPreferences.
        setUpViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_follow_following, container, false);
        // Binding must come before any bound view field below is touched.
        ButterKnife.bind(this, rootView);
        // mContext is set in onAttach, which runs before onCreateView, so it is available here.
        defaultPreferences = new DefaultPreferences(mContext);
        activity = Utils.getActivity(mContext);
        // A missing key reads as 1, so unless another style is stored, the notification entry is
        // hidden and search is shown; other values keep the layout's own visibility.
        optionStyle = defaultPreferences.getIntValue("optionStyle", 1);
        if (optionStyle == 1) {
            //showing the search icon instead of the notification icon
            notificationRoot.setVisibility(View.GONE);
            searchBtn.setVisibility(View.VISIBLE);
        }
        new FrescoImageLoader(mContext).LoadImage(shopBtn,
                GeneralUtils.getUriFromDrawable(R.drawable.shopping), false);
        // Runs on each view creation, so the live-show flag and preference are refreshed every
        // time the view is rebuilt.
        fetchCurrentLiveShows();
        return rootView;
    }

    private void fetchCurrentLiveShows() {
        // The callback leaves the flags and the stored preference untouched when the response or
        // its result is null. An empty list stores false. A non-empty list sets hasLiveShows, and
        // only the first item decides the rest. For example, if that item's code is
        // "CURRENT_LIVE_SHOWS", "is_need_to_show_live_now_tab" becomes true,
        // isCurrentLiveShowAvailable becomes true and loadLiveHomeGIF runs. Any other code stores
        // false.
        TopicsRepository.getTrendingTopics(mContext, String.valueOf(0),
                defaultPreferences.getValueString("MULTI_LANGUAGE_IDS"), "exploreLiveShows",
                response -> {
                    if (response != null) {
                        liveShowsFeeds = response.getResult();
                        if (liveShowsFeeds != null) {
                            if (liveShowsFeeds.size() > 0) {
                                hasLiveShows = true;
                                if (liveShowsFeeds.get(0).getLIST_CUSTOM_CODE().equals("CURRENT_LIVE_SHOWS")) {
                                    defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", true);
                                    isCurrentLiveShowAvailable = true;
                                    loadLiveHomeGIF();
                                } else {
                                    defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", false);
                                    isCurrentLiveShowAvailable = false;
                                }
                            } else {
                                defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", false);
                                isCurrentLiveShowAvailable = false;
                            }
                        }
                    }
                });
    }

    private void loadLiveHomeGIF() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the badge and raises the container above the pager so the overlay draws on top.
        // commitNow attaches the fragment synchronously, so it is already added when
        // initiateRefresh is called on the next line.
        notificationRoot.setOnClickListener(viewBtn -> {
            notificationCount.setVisibility(View.GONE);
            notificationContainer.setVisibility(View.VISIBLE);
            notificationContainer.bringToFront();
            getChildFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_in,
                            R.anim.fragment_fade_out,
                            R.anim.fragment_fade_in,
                            R.anim.fragment_slide_out)
                    .add(R.id.notificationContainer, notificationsFragment)
                    .commitNow();
            notificationsFragment.initiateRefresh();
        });
    }

    /**
     * Shows and handles the Swipe up dialog
     */
    public void showSwipeUpDialog(Context mContext) {
        // The Handler is created on the calling thread's looper and kept in a field so that a page
        // change can cancel the pending dialog.
        handler = new Handler();
        handler.postDelayed(() -> {
            DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
            // Shows the dialog only while the stored active tab is "Home" and it has not been
            // shown before. The flag is saved before the activity check, so the dialog is offered
            // at most once even if the activity is finishing at that moment.
            if (defaultPreferences.getValueString("active_tab").equals("Home") &&
                    !defaultPreferences.getValueBoolean("isShown")) {
                defaultPreferences.SavePreferencesBoolean("isShown", true);
                Activity activity = Utils.getActivity(mContext);
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                new SwipeUpHelpDialog(mContext, R.raw.swipe_up_lottie, -90).show();
            }
        }, 8000);
    }

    public void showSwipeUpDialogImmediately(Context context) {
        // The same check as showSwipeUpDialog but with no delay. Before onCreateView has set
        // defaultPreferences it does nothing. The activity check uses mContext, while the dialog
        // is built with the passed context.
        if (defaultPreferences != null && defaultPreferences.getValueString("active_tab").equals("Home") &&
                !defaultPreferences.getValueBoolean("isShown")) {
            defaultPreferences.SavePreferencesBoolean("isShown", true);
            Activity activity = Utils.getActivity(mContext);
            if (activity == null || activity.isFinishing()) {
                return;
            }
            new SwipeUpHelpDialog(context, R.raw.swipe_up_lottie, -90).show();
        }
    }

    public String setLanguageLocalAndServer() {
        // Each value falls back to its server copy on its own. For example, a stored language "A"
        // with an empty id and a server id "7" gives selectLanguage "A" and a returned id "7".
        String preferedLang = defaultPreferences.getValueString("PREFEREDLANGUAGE");
        String preferedLangId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID");
        if (TextUtils.isEmpty(preferedLang))
            preferedLang = defaultPreferences.getValueString("PREFEREDLANGUAGE_SERVER");
        if (TextUtils.isEmpty(preferedLangId))
            preferedLangId = defaultPreferences.getValueString("PREFEREDLANGUAGE_ID_SERVER");
        selectlanguageId = preferedLangId;
        selectLanguage = preferedLang;
        return preferedLangId;
    }

    public void setUpViewPager() {
        // The order pages are added in fixes their positions, 0 for Following and 1 for Popular.
        // onPageSelected, showSelectedFragment and the moveTo methods all depend on this order.
        viewPagerAdapter = new BottomBarAdapter(getChildFragmentManager());
        viewPagerAdapter.addFrag(homeFeeds, FOLLOWING);
        viewPagerAdapter.addFrag(popularFeeds, POPULAR);
        forYouViewPager.setAdapter(viewPagerAdapter);
        String defaultScreen = defaultPreferences.getValueString("DEFAULT_SCREEN");
        Log.e(TAG, "setUpViewPager: DefaultScreen: " + defaultScreen);
        // Compared case-insensitively. Null, empty or any value other than POPULAR or FOLLOWING
        // falls through to Popular.
        if (defaultScreen != null && defaultScreen.length() > 0 && defaultScreen.equalsIgnoreCase("POPULAR")) {
            tabSelected = POPULAR;
            showTabLine(POPULAR);
            // The page listener is only added afterwards by initListener, so `active` is set here
            // through showSelectedFragment rather than by onPageSelected.
            showSelectedFragment(popularFeeds);
        } else if (defaultScreen != null && defaultScreen.length() > 0 && defaultScreen.equalsIgnoreCase("FOLLOWING")) {
            showTabLine(FOLLOWING);
            tabSelected = FOLLOWING;
            showSelectedFragment(homeFeeds);
        } else {
            showTabLine(POPULAR);
            tabSelected = POPULAR;
            showSelectedFragment(popularFeeds);
        }
        initListener();
    }

    public void initListener() {
        forYouViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (handler != null) {
                    // A null token removes every pending callback on the handler, which includes
                    // the delayed swipe-up dialog.
                    handler.removeCallbacksAndMessages(null);
                }
                // Positions follow the adapter order. Any other position leaves the state
                // unchanged.
                if (position == 0) {
                    isVisible = true;
                    tabSelected = FOLLOWING;
                    showTabLine(FOLLOWING);
                    active = homeFeeds;
                } else if (position == 1) {
                    isVisible = true;
                    tabSelected = POPULAR;
                    showTabLine(POPULAR);
                    active = popularFeeds;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A single tap on the tab of the page already active scrolls that page to the top;
        // otherwise it switches pages. A double tap only scrolls, and only when Popular is already
        // active.
        popularTab.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                if (active instanceof PopularFeeds && popularFeeds != null) {
                    popularFeeds.scrollToTop();
                } else {
                    showSelectedFragment(popularFeeds);
                }
            }

            @Override
            public void onDoubleClick() {
                if (active instanceof PopularFeeds && popularFeeds != null) {
                    popularFeeds.scrollToTop();
                }
            }
        });
        // Mirrors the Popular tab logic for the Following page at position 0.
        followingTab.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onSingleClick() {
                if (active instanceof HomeFeeds && homeFeeds != null) {
                    homeFeeds.scrollToTop();
                } else {
                    showSelectedFragment(homeFeeds);
                }
            }

            @Override
            public void onDoubleClick() {
                if (active instanceof HomeFeeds && homeFeeds != null) {
                    homeFeeds.scrollToTop();
                }
            }
        });
    }

    private void handleLiveShowIcon() {
        // Passes "1" when a current live show was found and "2" otherwise.
        if (isCurrentLiveShowAvailable) {
            GeneralUtils.handleCustomList(getContext(), "1");
        } else {
            GeneralUtils.handleCustomList(getContext(), "2");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "MainActivity -> HomeForYou onPause");
    }

    public void showTabLine(String currentTab) {
        // Despite the variable names, "grey" comes from dull_white and "black" from white. The
        // selected tab gets the underline drawable, bold type and white text, and the other tab
        // gets no background, regular type and dull white text.
        int grey = ResourcesCompat.getColor(mContext.getResources(), R.color.dull_white, null);
        int black = ResourcesCompat.getColor(mContext.getResources(), R.color.white, null);
        if (currentTab.equalsIgnoreCase("POPULAR")) {
            SpannableString content = new SpannableString(getString(R.string.top_tab_popular));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            popularTab.setText(getString(R.string.top_tab_popular));
            popularTab.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.underline_view, null));
            followingTab.setBackgroundResource(0);
            followingTab.setTextColor(grey);
            popularTab.setTextColor(black);
            popularTab.setTypeface(Typeface.DEFAULT_BOLD);
            followingTab.setTypeface(Typeface.DEFAULT);
        } else if (currentTab.equalsIgnoreCase("FOLLOWING")) {
            SpannableString content = new SpannableString(getString(R.string.top_tab_following));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            followingTab.setText(getString(R.string.top_tab_following));
            followingTab.setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.underline_view, null));
            popularTab.setBackgroundResource(0);
            popularTab.setTextColor(grey);
            followingTab.setTypeface(Typeface.DEFAULT_BOLD);
            popularTab.setTypeface(Typeface.DEFAULT);
            followingTab.setTextColor(black);
        } else if (currentTab.equalsIgnoreCase("EXPLORE")) {
            SpannableString content = new SpannableString(getString(R.string.tab_explore));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            popularTab.setBackgroundResource(0);
            popularTab.setTextColor(grey);
            popularTab.setTypeface(Typeface.DEFAULT);
            followingTab.setBackgroundResource(0);
            followingTab.setTextColor(grey);
            followingTab.setTypeface(Typeface.DEFAULT);
        }
        // The event is logged for every value passed in, including values that match no branch
        // above.
        CleverTapUtils.buttonClick("Home Screen", currentTab);
        Bundle params = new Bundle();
        params.putString("Button Name", currentTab);
        params.putString("Button Position", "Top");
        params.putString("Screen Name", "home");
        VelrariaApplication.getInstance().trackEvent("Button Click", params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView, showTabLine and the click handlers, which all read mContext
        // instead of calling getContext.
        mContext = context;
    }

    public void scrollToTop() {
        // Only the page named by `active` is scrolled. Exceptions from either scroll are printed
        // and swallowed.
        try {
            if (active != null) {
                if (active instanceof HomeFeeds && homeFeeds != null) {
                    homeFeeds.scrollToTop();
                }
                if (active instanceof PopularFeeds && popularFeeds != null) {
                    popularFeeds.scrollToTop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showSelectedFragment(Fragment fragment) {
        // Maps the fragment's type to a pager index. `active` is recorded even for a type that
        // matches none of the three. When the index changes, setCurrentItem also fires
        // onPageSelected, which restyles the tabs.
        if (fragment instanceof HomeFeeds) {
            forYouViewPager.setCurrentItem(0);
        } else if (fragment instanceof PopularFeeds) {
            forYouViewPager.setCurrentItem(1);
        } else if (fragment instanceof ForYouCatergoryFeedFragment) {
            forYouViewPager.setCurrentItem(2);
        }
        active = fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.homeMenuButton)
    public void onClickMenuDrawer(View view) {
        CleverTapUtils.buttonClick("Home Screen", "hm_menu");
        ((MainActivity) getActivity()).drawerController();
    }

    public void clearSpan(AppCompatTextView textView) {
        // Copies the text, removes only the underline spans and sets it back, so any other spans
        // are kept.
        SpannableString content = new SpannableString(textView.getText());
        for (UnderlineSpan span : content.getSpans(0, content.length(), UnderlineSpan.class)) {
            content.removeSpan(span);
        }
        textView.setText(content);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // One second after the fragment becomes visible, it shows the stored notification
            // count, but only if the count is non-empty and parses above 0. A count of 0 never
            // hides a badge that is already shown, and a non-numeric value makes parseInt throw.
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

    public NotificationsFragment getNotificationFragment() {
        return notificationsFragment;
    }

    @OnClick(R.id.searchBtn)
    public void openSearchVelraria(View view) {
        CleverTapUtils.buttonClick("Explore Screen", "TapSearch");
        // The "stay" animation is used for both enter and exit, which replaces the default
        // activity transition.
        startActivity(new Intent(mContext, ExploreActivity.class));
        Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
    }

    @OnClick(R.id.shopBtn)
    public void onClickShop() {
        CleverTapUtils.buttonClick("Home Screen", "TapShop");
        StartActivityUtils.openShop(mContext);
        Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
    }

    public void scrollToExplore() {
        // Switches only once exploreScreen has been added to a fragment manager.
        if (exploreScreen != null && exploreScreen.isAdded()) {
            showSelectedFragment(exploreScreen);
        }
    }

    public void moveToFollowingScreen() {
        // The null check covers calls made before binding or after the bindings are cleared.
        // Passing true makes the pager scroll smoothly.
        if (forYouViewPager != null) {
            forYouViewPager.setCurrentItem(0, true);
        }
    }

    public void moveToPopularScreen() {
        if (forYouViewPager != null) {
            forYouViewPager.setCurrentItem(1, true);
        }
    }
}
