/*
 * Shows a paged feed of explore topic lists in a RecyclerView, with a search bar whose hint text
 * rotates, a notification panel and pull-to-refresh. initViews starts the first request through
 * fetchTrendingTopics, and TopicsRepository answers through onResponse, which builds the adapter
 * for the first page and appends later pages to it. The fields nextPointer, currentPointer,
 * pageCount, isloading and refreshing are shared by the scroll listener, the refresh listener and
 * onResponse, and together they decide when another page may be requested. After the first
 * request, a separate live-shows request can put the hosting MainActivity into its live state, and
 * adapter item clicks open a detail screen.
 */
package com.velraria.cinco.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SearchResultActivity;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.activity.CustomTrendingTopicDetail;
import com.velraria.cinco.activity.ExploreActivity;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.adapter.TrendingTopicsParentAdapterNew;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.instantLiveShow.InstantLiveShowCreationFragment;
import com.velraria.cinco.listeners.HidingScrollListener;
import com.velraria.cinco.model.ExploreFeedMetaData;
import com.velraria.cinco.model.TrendingTopicResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.TopicsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

/**
 * Serves as the repository callback for the paged topic responses and as the adapter's item click
 * listener.
 */
public class ForYouCatergoryFeedFragment extends Fragment implements TopicsRepository.TopicListCallback, TrendingTopicsParentAdapterNew.ItemClickListener {

    private static final String TAG = "ForYouCatergoryFeedFrag";
    public View rootView;

    public static final String MORE_VIDEO_ACTIVITY_ID = "ForYouCatergoryFeedFragment:VIDEO:adapter";
    /**
     * Pointer of the page to request next. A value of -1, taken from a response, means no further
     * pages, and it stops both fetchTrendingTopics and scroll paging until a refresh resets it to
     * 0.
     */
    private int nextPointer = 0;
    /**
     * Pointer of the page last received. The scroll listener asks for more only while this is
     * below nextPointer.
     */
    private int currentPointer = 0;
    /**
     * Counts requests since the last refresh. The value 1 marks the first page, which gets a new
     * adapter and the live-shows request instead of an append.
     */
    private int pageCount = 0;
    /**
     * isloading is true while any page request is outstanding. onResponse clears both flags, and
     * the scroll listener starts no request while either one is set.
     */
    private boolean isloading = false;
    private boolean refreshing = false;

    @BindView(R.id.progress_bar_layout_bottom)
    public ProgressBar progressLinearLayout;
    @BindView(R.id.swiperefresh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recomandationRecyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.shimmerLayout)
    public ShimmerFrameLayout shimmerLayout;
    @BindView(R.id.no_data_label)
    public CustomTextView noDataTextView;
    @BindView(R.id.actionbar_notifcation_textview)
    AppCompatTextView notificationCount;
    @BindView(R.id.tab_icon)
    AppCompatImageView notificationIcon;
    @BindView(R.id.notificationContainer)
    FrameLayout notificationContainer;
    @BindView(R.id.tab_text)
    AppCompatTextView notificationText;
    @BindView(R.id.menu_button)
    ImageButton menuButton;
    @BindView(R.id.search_title_AppCompatTextView)
    AppCompatTextView searchTitleAppCompatTextView;
    @BindView(R.id.velraria_stars)
    CustomTextView velrariaStar;
    @BindView(R.id.root)
    ConstraintLayout root;

    private ConstraintLayout notificationRoot;
    private LinearLayoutManager linearLayoutManager;
    private DefaultPreferences defaultPreferences;
    /**
     * One instance, added to notificationContainer when the notification area is tapped and
     * returned by getNotificationFragment.
     */
    private final NotificationsFragment notificationFragment = new NotificationsFragment();
    @BindView(R.id.searchLayout)
    CoordinatorLayout searchLayout;
    /**
     * Read from preferences in onCreateView, with 1 when nothing is stored.
     */
    private int optionStyle = 0;
    @BindView(R.id.scrollUpHelp)
    LottieAnimationView scrollUpHelp;
    private Animation textSlidUpAnimation;
    private TrendingTopicsParentAdapterNew trendingTopicsParentAdapter;
    /**
     * Asks the parent views not to intercept the gesture once a touch reaches the list. Returning
     * false still lets the RecyclerView handle the event itself.
     */
    private final View.OnTouchListener mTouchListener = (v, event) -> {
        v.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    };

    /**
     * Carries the search-hint rotation. onDestroyView and changeTextAnim remove its pending run.
     */
    private final Handler mHandler = new Handler();
    /**
     * Index into txtStr for the next hint text.
     */
    int i = 0;
    String txtStr[] = {"Stories", "Post", "People", "New Year"};
    /**
     * Sets the hint, animates it in and posts itself again 2 seconds later, so it keeps running
     * until its callbacks are removed. The index runs 0, 1, 2, 3 and then wraps to 1, so after the
     * first pass the shown order is 1, 2, 3, 1, 2, 3.
     */
    private final Runnable mUpdateUITimerTask = new Runnable() {
        @Override
        public void run() {
            searchTitleAppCompatTextView.setText("Search for " + txtStr[i]);
            searchTitleAppCompatTextView.startAnimation(textSlidUpAnimation);
            i++;
            if (i > 3) {
                i = 1;
            }
            // Re-run again after 2 seconds
            mHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Stored in onAttach and used for preferences, animations, intents and toasts.
     */
    private Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    public ForYouCatergoryFeedFragment() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The banner rotation would otherwise keep re-posting itself, and the adapter's shared
        // banner fields would keep this screen, after the screen is closed.
        if (trendingTopicsParentAdapter != null) {
            trendingTopicsParentAdapter.release();
        }
    }

    /**
     * Requires the host activity to be ExploreActivity, otherwise the cast throws
     * ClassCastException.
     */
    @OnClick(R.id.menu_button)
    public void onClickMenuDrawer(View view) {
        ((ExploreActivity) getActivity()).finish();
    }

    /**
     * Records the tap, then opens LeaderboardActivity with an "action" extra.
     */
    @OnClick(R.id.velraria_stars)
    public void VelrariaStars(View v) {
        CleverTapUtils.buttonClick("Explore Screen", "Velraria Stars");
        Intent leaderboardIntent = new Intent(mContext, LeaderboardActivity.class);
        leaderboardIntent.putExtra("action", "leaderbord");
        startActivity(leaderboardIntent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because every annotated field used below is null until it runs.
        rootView = inflater.inflate(R.layout.recommandation_fragment, container, false);
        ButterKnife.bind(this, rootView);

        this.defaultPreferences = new DefaultPreferences(this.mContext);
        // This view has no bound field, so it is looked up directly.
        notificationRoot = rootView.findViewById(R.id.customNotificationRoot);
        // The page's own bar (its menu button closes ExploreActivity) serves only that screen; a
        // host page (the Explore tab, Home) shows its own bar above it.
        if (getParentFragment() != null) searchLayout.setVisibility(View.GONE);

        this.optionStyle = this.defaultPreferences.getIntValue("optionStyle", 1);

        this.textSlidUpAnimation = AnimationUtils.loadAnimation(this.mContext, R.anim.bottom_up);


        // Hides the unread count, shows the container and adds notificationFragment with the
        // animations. commitNow runs the transaction synchronously, so the fragment is attached
        // before initiateRefresh is called on it.
        notificationRoot.setOnClickListener(view -> {
            this.notificationCount.setVisibility(View.GONE);
            notificationContainer.setVisibility(View.VISIBLE);
            getChildFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_in,
                            R.anim.fragment_fade_out,
                            R.anim.fragment_fade_in,
                            R.anim.fragment_slide_out)
                    .add(R.id.notificationContainer, notificationFragment)
                    .commitNow();
            notificationFragment.initiateRefresh();
        });
        return rootView;
    }

    /**
     * Requests the page at nextPointer and passes along the stored MULTI_LANGUAGE_IDS value.
     * pageCount is raised before the request, so onResponse sees 1 for the first page after a
     * start or a refresh. Only on that first page is the live-shows request scheduled, 100 ms
     * later.
     */
    public void fetchTrendingTopics() {
        if (nextPointer == -1) return;
        pageCount++;
        String link = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        TopicsRepository.getTrendingTopics(this.mContext, String.valueOf(nextPointer), link, "exploreTrending", this);
        if (pageCount == 1) {
            new Handler().postDelayed(this::fetchCurrentLiveShows, 100);
        }
    }

    /**
     * Fetches the live-shows list from pointer 0 with its own callback, so the paging fields stay
     * untouched. It acts only if the main adapter already exists. For each entry coded
     * CURRENT_LIVE_SHOWS, while the hosting activity's local class name is MainActivity, it stores
     * a preference flag and calls showIsLive on that activity.
     */
    public void fetchCurrentLiveShows() {
        String link = defaultPreferences.getValueString("MULTI_LANGUAGE_IDS");
        TopicsRepository.getTrendingTopics(this.mContext, String.valueOf(0), link, "exploreLiveShows", new TopicsRepository.TopicListCallback() {
            @Override
            public void onResponse(TrendingTopicResponse resourceListResponse) {
                if (resourceListResponse != null) {
                    List<ExploreFeedMetaData> modelObject = resourceListResponse.getResult();
                    if (modelObject != null) {
                        if (trendingTopicsParentAdapter != null) {
                            Collections.reverse(modelObject);
                            for (ExploreFeedMetaData model : modelObject) {
                                if (model.getLIST_CUSTOM_CODE().equals("CURRENT_LIVE_SHOWS") &&
                                        Utils.getActivity(mContext).getLocalClassName().equals("MainActivity")) {
                                    //notify when current live showes available
                                    if (getActivity() != null) {
                                        defaultPreferences.SavePreferencesBoolean("is_need_to_show_live_now_tab", true);
                                        ((MainActivity) getActivity()).showIsLive();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the screen view on each resume.
        CommonExtensionsKt.trackScreen("Explore Screen");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the hint rotation before the views it updates are destroyed.
        mHandler.removeCallbacks(mUpdateUITimerTask);
        super.onDestroyView();
    }

    /**
     * A null response changes no paging state. It clears the loading flags, stops the refresh
     * indicator and hides the bottom progress bar.
     */
    @Override
    public void onResponse(TrendingTopicResponse resourceListResponse) {
        if (resourceListResponse != null) {
            // The pointers are copied before the emptiness check, so an empty page can still mark
            // the end of data with -1.
            nextPointer = resourceListResponse.getNextPointer();
            currentPointer = resourceListResponse.getCurrentPointer();
            List<ExploreFeedMetaData> modelObject = resourceListResponse.getResult();
            if (modelObject != null && modelObject.size() > 0) {
                if (pageCount == 1) {
                    // The first page gets an extra empty entry at position 0 before the adapter is
                    // built. Later pages are appended without one.
                    modelObject.add(0, new ExploreFeedMetaData());
                    trendingTopicsParentAdapter = new TrendingTopicsParentAdapterNew(modelObject, mContext, this);
                    // Stable ids let the RecyclerView keep row identity across changes to the
                    // adapter data.
                    trendingTopicsParentAdapter.setHasStableIds(true);
                    trendingTopicsParentAdapter.setSwipeRefreshLayout(swipeRefreshLayout);
                    // Installed together with the first adapter, so the parent views stop
                    // intercepting touches on the list from then on.
                    mRecyclerView.setOnTouchListener(mTouchListener);
                    mRecyclerView.setHasFixedSize(true);
                    mRecyclerView.setItemViewCacheSize(20);
                    mRecyclerView.setDrawingCacheEnabled(true);
                    mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    mRecyclerView.setAdapter(trendingTopicsParentAdapter);
                } else {
                    // Appends to the adapter created for page one.
                    trendingTopicsParentAdapter.addAll(modelObject);
                }
                swipeRefreshLayout.setRefreshing(false);
                shimmerLayout.stopShimmer();
                shimmerLayout.setVisibility(View.GONE);
                noDataTextView.setVisibility(View.GONE);
            } else {
                // An empty page shows the no-data label only for the first page. The shimmer stops
                // when more pages remain or when the first page is empty.
                if (pageCount == 1)
                    noDataTextView.setVisibility(View.VISIBLE);
                if (nextPointer != -1 || pageCount == 1) {
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                }
            }
        }
        isloading = false;
        refreshing = false;
        swipeRefreshLayout.setRefreshing(false);
        progressLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Pauses or resumes the adapter's handler as visibility changes, and logs a visit when the
     * fragment becomes visible. When it is visible and the views are bound, it shows the tab text,
     * tints the icon and, one second later, shows the stored unread count if it is above zero.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (trendingTopicsParentAdapter != null) {
            if (isVisibleToUser) {
                CleverTapUtils.notificationOrExploreScreenVisited("Explore_screen");
                trendingTopicsParentAdapter.resumeHandler();
            } else {
                trendingTopicsParentAdapter.stopHandler();
            }
        }
        if (isVisibleToUser) {
            // This field is null until onCreateView binds the views, so calls that come before
            // that skip this part.
            if (notificationText != null) {
                this.notificationText.setVisibility(View.VISIBLE);
                this.notificationIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.dull_black));


                new Handler().postDelayed(() -> {
                    // The stored notifications_count must parse as an integer; otherwise parseInt
                    // throws NumberFormatException.
                    if (Integer.parseInt(defaultPreferences.getValueString("notifications_count")) > 0) {
                        this.notificationCount.setVisibility(View.VISIBLE);
                        this.notificationCount.setText(defaultPreferences.getValueString("notifications_count"));
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so initViews can use every bound view.
        initViews();
    }

    /**
     * Starts the shimmer, requests the first page, then sets up the layout manager, scroll paging
     * and pull-to-refresh. isloading is set straight after the request, so scrolling cannot start
     * a second request before the response arrives.
     */
    public void initViews() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
        fetchTrendingTopics();
        isloading = true;
        linearLayoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setNestedScrollingEnabled(false);
        linearLayoutManager.setInitialPrefetchItemCount(20);
        // onHide moves scrollUpHelp 180 px down with an accelerating interpolator. onShow does
        // nothing, so it is not brought back here.
        mRecyclerView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                ForYouCatergoryFeedFragment.this.scrollUpHelp.animate()
                        .translationY(180)
                        .setInterpolator(new AccelerateInterpolator(2));
            }

            @Override
            public void onShow() {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the end of the list is in view. For example, 5 visible
                // children from position 15 with 20 items gives 5 + 15 >= 20. It also needs no
                // load or refresh in progress, a first position of at least 0 (it is -1 with no
                // children), currentPointer below nextPointer, nextPointer not -1, and a downward
                // scroll.
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                if (!(isloading) && !(refreshing)) {
                    if ((visibleItemCount + firstVisibleItems) >= totalItemCount) {
                        if (firstVisibleItems >= 0) {
                            if ((currentPointer < nextPointer)) {
                                if (nextPointer != -1) {
                                    if (dy > 0) {
                                        fetchTrendingTopics();
                                        isloading = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Posted, so it runs after the view is laid out.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color);
        // Resets pageCount and nextPointer, so the response rebuilds the adapter as a first page.
        // The static setRefreshed call marks the refresh for the adapter class, and refreshing
        // blocks scroll paging until onResponse clears it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageCount = 0;
            nextPointer = 0;
            fetchTrendingTopics();
            TrendingTopicsParentAdapterNew.setRefreshed(true);
            isloading = true;
            refreshing = true;
        });
    }

    /**
     * Both the search icon and the hint text lead here. The search screen opens with the "stay"
     * animation for entering and leaving.
     */
    @OnClick({R.id.search, R.id.search_title_AppCompatTextView})
    public void openSearchVelraria(View view) {
        CleverTapUtils.buttonClick("Explore Screen", "TapSearch");
        Intent intent = new Intent(mContext, SearchResultActivity.class);
        startActivity(intent);
        Utils.getActivity(mContext).overridePendingTransition(R.anim.stay, R.anim.stay);
    }

    /**
     * Does nothing before initViews has created the layout manager.
     */
    public void scrollToTop() {
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }

    }


    /**
     * A TOPIC code, in any case, opens TagDetailView with the resource id. Any other code builds a
     * feed URL from the stored cid and the list's custom code, then opens
     * CustomTrendingTopicDetail with the list id and name. TOPIC_ID therefore carries a different
     * id in each branch.
     */
    @Override
    public void onItemClick(Context context, ExploreFeedMetaData trendingTopicsModels) {
        Intent intent;
        if ("TOPIC".equalsIgnoreCase(trendingTopicsModels.getLIST_CUSTOM_CODE())) {
            intent = new Intent(context, TagDetailView.class);
            intent.putExtra("SCREENNAME", "Explore Screen");
            intent.putExtra("TOPIC_ID", trendingTopicsModels.getLIST_RESOURCE_ID());
            context.startActivity(intent);
        } else {
            String cid = defaultPreferences.getValueString("cid");
            String url = Config.getConfiguredFeedUrl(cid, "listCustomCode", trendingTopicsModels.getLIST_CUSTOM_CODE());
            intent = new Intent(context, CustomTrendingTopicDetail.class);
            intent.putExtra("URL", url);
            intent.putExtra("SCREENNAME", "Explore Screen");
            intent.putExtra("TOPIC_ID", String.valueOf(trendingTopicsModels.getLIST_ID()));
            intent.putExtra("TOPIC_NAME", trendingTopicsModels.getLIST_NAME());
            context.startActivity(intent);
        }
    }

    public NotificationsFragment getNotificationFragment() {
        return this.notificationFragment;
    }

    /**
     * For request 1123 with RESULT_OK, it shows the permission dialog for live shows and stories.
     * A null result opens the instant live show creation dialog; a result with one entry shows the
     * singular prompt and any other size shows the plural one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1123 && resultCode == Activity.RESULT_OK) {
            CommonExtensionsKt.launchDialogFragment(this, PermissionFragment.newInstance(
                    GeneralUtils.requiredPermissionForLiveAndCreateStories(),
                    permissionResult -> {
                        if (permissionResult == null) {
                            CommonExtensionsKt.launchDialogFragment(this, InstantLiveShowCreationFragment.newInstance(mContext, dismiss -> null));
                        } else if (permissionResult.size() == 1) {
                            Toast.makeText(mContext, "Please allow permission", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "Please allow all permissions", Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    }
            ));
        }
    }

    /**
     * Removing the pending run first stops repeated calls from stacking several rotation loops.
     * The first new hint appears after 1 second.
     */
    public void changeTextAnim() {
        mHandler.removeCallbacks(mUpdateUITimerTask);
        mHandler.postDelayed(mUpdateUITimerTask, 1000);
    }
}
