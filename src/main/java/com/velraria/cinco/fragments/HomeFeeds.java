/*
 * Shows a paged feed of followed users' posts in a vertically snapping RecyclerView, with a strip
 * of live shows above it and native ads mixed into the posts. Video players run only while the
 * fragment is visible. onViewCreated calls initViews, which first shows any feed stored in the
 * local database and then registers the scroll listeners. Scrolling near the end, pulling to
 * refresh or tapping the no-connection text calls CallAPI, which checks the connection, requests
 * ads and asks FeedDataRepository for a page that comes back through getResponse. These calls
 * share pageNo, nextPointer, adFeedNextPointer, isLoading and refreshing: page 1 rebuilds the list
 * and adapter, later pages are appended, and a nextPointer of "-1" ends paging.
 */
package com.velraria.cinco.fragments;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.FollowingRecyclerViewAdapter;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.adapter.ShowLiveAdapter;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.databinding.HomeFeedsBinding;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.AddAudioControls;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.GestureDetectorInterface;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.layoutmanager.VerticalPagerSnapHelper;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.FragmentUserVisibleController;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.VelrariaVideoRecyclerView;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;

import java.util.ArrayList;
import java.util.List;

public class HomeFeeds extends BaseFragment implements View.OnClickListener, FeedDeleteListener, AddAudioControls,
        FeedDataRepository.FeedApiResponseCallBack, OnCompleteMoreVideoPlayCallback,
        GestureDetectorInterface, FullScreenVideoViewHolder.HideLiveShowListOnVideo {

    private static final String TAG = "HomeFeeds";
    /**
     * Runs the delayed player-selector updates; onDestroy removes all of its pending callbacks so
     * none of them touch the list after teardown.
     */
    final Handler handler = new Handler();
    private final boolean isArrowDown = true;
    private final boolean flag;
    public int feedPerPage;
    public boolean hasFollowingLiveShows;
    public int peopleFollowSuggestionAdPostion;
    public String suggestionPosition;
    public boolean isHomeFeedsVisible;
    public DefaultPreferences defaultPreferences;
    public DataBaseHelper dataBaseHelper;
    private TextView noConnectionTextView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar paginationProgressBar;
    @BindView(R.id.emptyFollowingLayout)
    ConstraintLayout emptyFollowingLayout;
    /**
     * Set by CallAPI and cleared by getResponse or a failed connection check. Both scroll
     * listeners skip loading while it is set, so one scroll event that reaches both listeners
     * starts at most one request.
     */
    boolean isLoading;
    /**
     * pos is the first visible row, kept by the first scroll listener and passed to the adapter
     * when the floating live count is tapped; firstVisibleItem is the first completely visible
     * row.
     */
    int pos, firstVisibleItem;
    boolean pulseDateSize;
    /**
     * Live shows for the strip, with an empty placeholder inserted at index 0, so a size above 1
     * means at least one real show.
     */
    List<FeedMetaData> feedMetaData_1;
    ImageView imageview;
    RelativeLayout liveShowRecyclerviewLayout;
    FragmentUserVisibleController userVisibleController;
    HomeFeedsBinding homeFeedsBinding;
    @BindView(R.id.shimmerLayout)
    public ShimmerFrameLayout shimmerFrameLayout;
    private TopPositionLayoutManager mLayoutManager;
    private HomePostRecyclerAdapter offlineAdapter;
    public VelrariaVideoRecyclerView mRecyclerView;
    private ValueAnimator mAnimator;
    private View view;
    private Context mContext;
    /**
     * Count of requests started since the last reset; CallAPI raises it before the connection
     * check, and getResponse treats 1 as the first page.
     */
    private int pageNo = 0;
    private HomePostRecyclerAdapter adapter;
    /**
     * Paging cursor sent with each request; initViews and initiateRefresh reset it to "0_0", a
     * missing pointer in a response also becomes "0_0", and "-1" stops further requests.
     */
    private String nextPointer = "0_0";
    /**
     * Ad-feed cursor taken from each non-empty response and sent with the next request; reset to 0
     * together with the paging cursor.
     */
    private int adFeedNextPointer = 0;
    private int currentPointer = 0;
    private boolean loadOffline = false;
    /**
     * Set when a pull to refresh starts; while it is true the list consumes touches and no
     * scroll-driven page is requested.
     */
    private boolean refreshing = false;
    /**
     * Player selector applied after the 200 ms delay: DEFAULT while the fragment is visible to the
     * user, NONE otherwise.
     */
    private PlayerSelector selector = PlayerSelector.DEFAULT;
    private String startingPointer = "0";
    private boolean isOnResumeCalled = true;
    /**
     * Loaded native ads not yet put into the feed; getResponse moves each ad it places into
     * placedAds, so each ad sits in one list and is destroyed once in onDestroy.
     */
    private List<NativeAd> ads = new ArrayList<>();
    private final List<NativeAd> placedAds = new ArrayList<>();
    /**
     * Set in onDestroy so that ads finishing their load afterwards are destroyed at once instead
     * of being kept.
     */
    private boolean isDistroyed = false;
    private AppCompatTextView floatingIcon;
    private TextView tvPulse;
    private RecyclerView liveShowRecyclerview;
    private ShowLiveAdapter showLiveAdapter;
    private ShowLiveAdapter offlineShowLiveAdapter;
    private Handler liveShowHandler;
    private RelativeLayout liveShowView;
    /**
     * The main feed list handed to adapter. It is replaced by the first page's list, grown by
     * later pages and indexed by deleteAt.
     */
    private List<FeedMetaData> feedMetaDatas;
    private HomeFeedsBackup.HideLiveShowListOnFollowers hideLiveShowListOnFollowers;

    /**
     * Sets the defaults; suggestionPosition starts as "BOTTOM", the same fallback initViews uses
     * when no preference is stored.
     */
    public HomeFeeds() {
        flag = false;
        feedPerPage = 0;
        hasFollowingLiveShows = false;
        peopleFollowSuggestionAdPostion = 0;
        suggestionPosition = "BOTTOM";
        isHomeFeedsVisible = false;
        isLoading = false;
        pos = 0;
        firstVisibleItem = 0;
        pulseDateSize = false;
    }

    /**
     * Teardown order matters. Pending handler callbacks go first so that no delayed selector
     * update can run. isDistroyed is then set before the ad lists are emptied, so ads that load
     * late destroy themselves. Finally every ad in ads and placedAds is destroyed and both lists
     * are cleared.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        mLayoutManager = null;
        adapter = null;
        selector = null;
        isDistroyed = true;
        for (NativeAd nativeAd : ads) {
            nativeAd.destroy();
        }
        ads.clear();
        for (NativeAd nativeAd : placedAds) {
            nativeAd.destroy();
        }
        placedAds.clear();
        super.onDestroy();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root of the data-bound layout is kept in view because initViews looks up the other
        // widgets from it; ButterKnife fills the annotated fields from the same root.
        homeFeedsBinding = DataBindingUtil.inflate(inflater, R.layout.home_feeds, container, false);
        view = homeFeedsBinding.getRoot();
        ButterKnife.bind(this, view);
        liveShowHandler = new Handler();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        CleverTapUtils.screenVisited("F O L S");
        // initViews relies on the view from onCreateView and on the context stored in onAttach.
        initViews();
    }

    public void initViews() {

        defaultPreferences = new DefaultPreferences(getActivity());


        // Paging restarts from the beginning on every call, so a recreated view never resumes an
        // old cursor.
        pageNo = 0;
        nextPointer = "0_0";
        adFeedNextPointer = 0;
        loadOffline = false;

        // The suggestion page falls back to 0 when the stored text does not parse, and the
        // position falls back to "BOTTOM" when none is stored.
        peopleFollowSuggestionAdPostion = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("SUGGESTION_PAGE_NO"), 0);
        suggestionPosition = defaultPreferences.getValueString("SUGGESTION_POSITION", "BOTTOM");

        dataBaseHelper = new DataBaseHelper(getActivity());

        mSwipeRefreshLayout = view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color,
                R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color);

        mRecyclerView = view.findViewById(R.id.recyclerhomefeeds);
        floatingIcon = view.findViewById(R.id.floatingIcon);
        tvPulse = view.findViewById(R.id.tvPulse);
        liveShowRecyclerview = view.findViewById(R.id.liveShowRecyclerviewOne);
        noConnectionTextView = view.findViewById(R.id._no_connection_textView);
        paginationProgressBar = view.findViewById(R.id.progress_pagignation);
        liveShowRecyclerviewLayout = view.findViewById(R.id.liveShowRecyclerviewLayout);

        tvPulse.setVisibility(View.GONE);
        floatingIcon.setVisibility(View.GONE);
        feedMetaDatas = new ArrayList<>();

        // The live-show request starts before the feed; its result arrives through a callback and
        // fills the strip above the posts.
        apiCallForLivePulse();

        // Tapping the live count opens the strip again and hands the current first visible row to
        // whichever adapter is attached, trying the online one first.
        floatingIcon.setOnClickListener(v -> {
            CleverTapUtils.sendPulsType("F O L S", "pulse_down_slide", "LIVE_SHOW");

            liveShowRecyclerviewLayout.setVisibility(View.VISIBLE);
            floatingIcon.setVisibility(View.GONE);
            if (adapter != null) {
                adapter.onClicked(pos);
            } else if (offlineAdapter != null) {
                offlineAdapter.onClicked(pos);
            }
        });

        // Snapping moves the list one post at a time; nested scrolling is turned off so that the
        // list handles the drags itself.
        new VerticalPagerSnapHelper().attachToRecyclerView(mRecyclerView);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        // Block touches while a refresh is in progress
        mRecyclerView.setOnTouchListener((v, event) -> refreshing);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                pos = mLayoutManager.findFirstVisibleItemPosition();
                firstVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                // The strip shows only while row 0 is fully in view and a real show exists beyond
                // the placeholder. Once the first fully visible row is 1 or later, the strip is
                // hidden and the floating count is shown instead.
                if (feedMetaData_1 != null) {
                    if (firstVisibleItem >= 1) {
                        if (feedMetaData_1.size() > 1) {
                            floatingIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    if (feedMetaData_1.size() > 1 && firstVisibleItem == 0) {
                        liveShowRecyclerviewLayout.setVisibility(View.VISIBLE);
                        floatingIcon.setVisibility(View.GONE);
                    } else if (firstVisibleItem >= 1) {
                        liveShowRecyclerviewLayout.setVisibility(View.GONE);
                    }
                }

                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (adapter != null && adapter.getItemCount() > 0) {
                    // Example: with 10 items and last visible index 8, 10 - 8 = 2 < 3, so a
                    // downward scroll requests the next page unless nextPointer is "-1" or a
                    // refresh or load is already running.
                    if (dy > 0 && ((adapter.getItemCount() - lastVisibleItem) < 3)
                            && !nextPointer.equals("-1") && !refreshing && !isLoading) {
                        paginationProgressBar.setVisibility(View.VISIBLE);
                        CallAPI();
                    }
                }

            }
        });


        // When the database holds a cached feed, it is shown at once through offlineAdapter while
        // the first online page loads; otherwise the shimmer placeholder runs until a response
        // arrives.
        if (dataBaseHelper.getOfflineFeedJSON().length() > 0 && !loadOffline) {
            String jsonFeedData = dataBaseHelper.getOfflineFeedJSON();
            Gson json = new Gson();
            FeedApiResponse feedApiResponse = json.fromJson(jsonFeedData, FeedApiResponse.class);
            if (feedApiResponse != null) {
                List<FeedMetaData> feedMetaData = feedApiResponse.getResult();
                int i;
                // Walks from the end so that removing a row does not shift rows not yet checked;
                // rows whose POST_ID is empty are dropped.
                for (i = feedMetaData.size() - 1; i >= 0; i--) {
                    if (feedMetaData.get(i).getPOST_ID().isEmpty())
                        feedMetaData.remove(i);

                }
                offlineAdapter = new HomePostRecyclerAdapter(feedMetaData, mContext, mRecyclerView, this::deleteAt);
                // The strip is hidden for the cached feed; the scroll listeners show it again once
                // live shows have loaded and row 0 is in view.
                liveShowRecyclerviewLayout.setVisibility(View.GONE);
                mLayoutManager = new TopPositionLayoutManager(mContext);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setAdapter(offlineAdapter);

            }
            loadOffline = true;
        } else {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        }
        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);
        // initListerns adds a second scroll listener and the refresh handlers, so it has to run
        // after mRecyclerView and mSwipeRefreshLayout have been found.
        initListerns();

        // Players are switched off and the chosen selector is restored 200 ms later; the null
        // check covers a view that is gone by then.
        mRecyclerView.setPlayerSelector(null);
        handler.postDelayed(() -> {
            if (mRecyclerView != null) {
                mRecyclerView.setPlayerSelector(selector);
            }
        }, 200);

    }

    /**
     * Fetches followers' live shows; a null result or a null list leaves the strip as it was. An
     * empty FeedMetaData goes in at index 0 before the adapter gets the list, so a list of size 1
     * means no live shows and sets pulseDateSize.
     */
    private void apiCallForLivePulse() {
        FeedDataRepository.fetchLiveShowList(mContext, "followerLiveShow", result -> {
            if (result != null && result.getResult() != null) {
                feedMetaData_1 = result.getResult();
                GeneralUtils.prefetchPhotosForPulse(feedMetaData_1, mContext);

                FeedMetaData feedMetaData = new FeedMetaData();
                feedMetaData_1.add(0, feedMetaData);

                if (feedMetaData_1 != null && feedMetaData_1.size() > 1) {
                    liveShowRecyclerviewLayout.setVisibility(View.VISIBLE);
                }

                if (feedMetaData_1 != null && feedMetaData_1.size() == 1) {
                    pulseDateSize = true;
                }

                setUpRecyclerview(feedMetaData_1);
            }
        });
    }

    private void setUpRecyclerview(List<FeedMetaData> result) {
        if (liveShowRecyclerview != null) {
            showLiveAdapter = new ShowLiveAdapter(result, mContext);
            // The view cache is as large as the list, so every live row can stay cached instead of
            // being rebound.
            liveShowRecyclerview.setItemViewCacheSize(result.size());
            liveShowRecyclerview.setAdapter(showLiveAdapter);
        }
        // The count leaves out the placeholder and is padded to two digits: size 4 shows "03
        // Live", size 10 shows "09 Live" and size 11 shows "10 Live".
        if (feedMetaData_1.size() > 10) {
            floatingIcon.setText((feedMetaData_1.size() - 1) + " Live");
        } else {
            floatingIcon.setText("0" + (feedMetaData_1.size() - 1) + " Live");
        }
    }

    /**
     * The selector is chosen now but applied after 200 ms through the handler that onDestroy
     * clears. DEFAULT lets the list play videos while the fragment is visible and NONE stops them,
     * and isHomeFeedsVisible mirrors the hint in a public field.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);

        if (adapter != null && mRecyclerView != null) {
            mRecyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
        }

        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else {
            selector = PlayerSelector.NONE;
        }
        isHomeFeedsVisible = isVisibleToUser;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.setPlayerSelector(selector);
                }
            }
        }, 200);

    }

    /**
     * Restarts paging: the cursors return to their start values and pageNo goes to 0, so CallAPI's
     * increment makes it 1 and getResponse replaces the list instead of appending to it. The live
     * strip is reloaded at the same time.
     */
    private void initiateRefresh() {
        Log.i(TAG, "initiateRefresh");
        pageNo = 0;
        nextPointer = "0_0";
        Log.d(TAG, "initiateRefresh: here in line no 428");
        adFeedNextPointer = 0;
        apiCallForLivePulse();
        CallAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Home Following Screen");
        // Only a span with both a start and an end time stored is reported, in whole seconds; for
        // example a start of 1,000,000 ms and an end of 1,045,900 ms report 45. Both values are
        // then zeroed so the same span is not reported twice.
        if (defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_START", 0L) != 0L
                && defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_END", 0L) != 0L) {
            CleverTapUtils.followingTimeSpend("F O L S", "following_time_spend", (defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_END", 0L)
                    - defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_START", 0L)) / 1000L);
            defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_START", 0L);
            defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_END", 0L);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
        // Records that the fragment has left the resumed state.
        isOnResumeCalled = false;
    }

    public void initListerns() {
        noConnectionTextView.setOnClickListener(this);
        // refreshing is set before the request starts, and touches on the list are ignored until
        // getResponse or a failed connection check clears it.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
            refreshing = true;
            initiateRefresh();
        });

        // This listener is added alongside the one from initViews, so both run on each scroll. Its
        // page trigger does not test nextPointer because CallAPI returns early on "-1". Because
        // CallAPI sets isLoading before it returns, the second listener to run sees the load
        // already started and does not begin another.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                firstVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (feedMetaData_1 != null) {
                    if (firstVisibleItem >= 1) {
                        if (feedMetaData_1.size() > 1) {
                            floatingIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    if (feedMetaData_1.size() > 1 && firstVisibleItem == 0) {
                        liveShowRecyclerviewLayout.setVisibility(View.VISIBLE);
                        floatingIcon.setVisibility(View.GONE);
                    } else if (firstVisibleItem >= 1) {
                        liveShowRecyclerviewLayout.setVisibility(View.GONE);
                    }
                }

                if (dy > 0 && adapter != null && (adapter.getItemCount() - lastVisibleItem) < 3 && !refreshing && !isLoading) {
                    paginationProgressBar.setVisibility(View.VISIBLE);
                    CallAPI();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id._no_connection_textView:
                // The click replaces the pull-to-refresh listener and reloads from the first page.
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
                    refreshing = true;
                    initiateRefresh();
                });
                // This reload starts at once without setting refreshing, so the list stays
                // touchable while it loads.
                initiateRefresh();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        // The context feeds the adapters, the repository calls and the ad loader; a null context
        // leaves the previous one in place.
        if (context != null) {
            mContext = context;
        }
        super.onAttach(context);
    }

    public void CallAPI() {
        // "-1" marks the end of the feed, so no request is made and neither pageNo nor isLoading
        // changes.
        if (nextPointer.equals("-1")) {
            return;
        }
        // isLoading is set before the connection check, so scroll events during the check cannot
        // start a second request. pageNo is raised here, which makes the first request after a
        // reset page 1.
        isLoading = true;
        pageNo++;
        try {
            new ConnectionDetector(mContext, value -> {
                // The page size comes from the connection result; a value of 0 or less is handled
                // as no connection.
                feedPerPage = new Utils().generateResultPerPage(value);
                Log.d(TAG, "CallAPI: " + feedPerPage);
                if (feedPerPage > 0) {
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, shimmerFrameLayout);

                    // The first page always asks for 4 posts, whatever the connection allows.
                    if (pageNo == 1) {
                        feedPerPage = 4;
                    }
                    // Ads are requested with each page. Those that arrive before getResponse runs
                    // are placed into that page; the rest wait in ads for a later page.
                    loadAds();
                    FeedDataRepository.getHomeFeeds(mContext, nextPointer, feedPerPage, 1, adFeedNextPointer, this);
                } else {
                    // Without a connection, every loading indicator and flag is cleared and the
                    // no-connection text is shown; tapping that text retries through onClick.
                    isLoading = false;
                    refreshing = false;
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);

                    shimmerFrameLayout.stopShimmer();
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                    mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                }
            }).checkConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteAt(int pos) {
        // pos must be a valid index into feedMetaDatas, and an empty list is left unchanged. The
        // list is the adapter's, so the adapter is told and the later rows rebind to their new
        // positions.
        if (feedMetaDatas != null) {
            if (feedMetaDatas.size() > 0) {
                feedMetaDatas.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyRemoveItemRange(pos);
            }
        }
    }

    public void scrollToTop() {
        if (mLayoutManager != null) {
            // Jumps without animation to the first row, with its top at the top of the list; does
            // nothing before a layout manager exists.
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void fetchData() {
        // A refresh requested through the base fragment restarts paging from the first page.
        initiateRefresh();
    }

    /**
     * Handles each page response. On a null response the shimmer is hidden, and the
     * empty-following layout is shown for the first page. In every case the shimmer, the
     * pagination bar and the refresh spinner are stopped and isLoading and refreshing are cleared,
     * so paging can continue.
     */
    @Override
    public void getResponse(FeedApiResponse feedApiResponse) {
        if (feedApiResponse != null) {
            if (pageNo == 1) {
                feedMetaDatas.clear();
            }
            List<FeedMetaData> feedMetaData = null;
            feedMetaData = feedApiResponse.getResult();
            Gson gson = new Gson();
            String json = gson.toJson(feedMetaData);
            // The first page's list becomes feedMetaDatas and the adapter's; later pages go into it
            // through addAll, so deleteAt indexes it.
            if (pageNo == 1) {
                feedMetaDatas = feedMetaData;
            }
            // currentPointer falls back to 0 when the value does not parse, and nextPointer falls
            // back to "0_0" when it is missing. startingPointer keeps the text before the first
            // "_", for example "12" from "12_3". All three values are also stored statically on
            // FollowingRecyclerViewAdapter.
            currentPointer = GeneralUtils.parseWithDefault(String.valueOf(feedApiResponse.getCurrentPointer()), 0);
            nextPointer = (feedApiResponse.getNextPointer() != null) ? feedApiResponse.getNextPointer() : "0_0";
            startingPointer = nextPointer.split("_")[0];
            FollowingRecyclerViewAdapter.setNextPointer(nextPointer);
            FollowingRecyclerViewAdapter.setCurrentPointer(currentPointer);
            FollowingRecyclerViewAdapter.setPageCount(pageNo);
            System.out.println("feedMetaDatas home hh: " + json);

            // A missing or empty result list changes only the pointers; the list, the adapter and
            // adFeedNextPointer stay as they were.
            if (feedMetaData != null && feedMetaData.size() > 0) {
                GeneralUtils.prefetchPhotos(feedMetaData, mContext);

                Log.e(TAG, "getResponse: Page " + pageNo);
                Log.e(TAG, "getResponse: Ads List " + ads.toString());

                // Interleave preloaded native ads into the feed
                if (ads != null && ads.size() > 0) {
                    // The loop bound reads the growing size, and an ad is inserted wherever (i +
                    // 1) % 4 == 2, which means at indices 1, 5, 9 and so on. With eight posts and
                    // two ads, A goes in at index 1 and shifts the posts right, then B goes in at
                    // index 5, giving P0 A P1 P2 P3 B P4 P5 P6 P7. Insertion stops once ads is
                    // empty.
                    for (int i = 0; i < feedMetaData.size(); i++) {
                        if ((i + 1) % 4 == 2 && ads.size() > 0) {
                            FeedMetaData metaData = new FeedMetaData();
                            NativeAd nativeAd = ads.get(0);
                            List<NativeAd> adList = new ArrayList<>();
                            adList.add(nativeAd);
                            metaData.setAdView(true);
                            metaData.setNativeAds(adList);
                            ads.remove(nativeAd);
                            // Placed ads stay tracked so that onDestroy can destroy them.
                            placedAds.add(nativeAd);
                            feedMetaData.add(i, metaData);
                        }

                    }
                }


                Log.e(TAG, "getResponse: added " + feedMetaData.toString());

                shimmerFrameLayout.stopShimmer();
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                if (pageNo == 1) {
                    // The first page replaces the offline cache: the old rows are deleted and this
                    // response is stored, so the next launch can show it before the network
                    // answers.
                    dataBaseHelper.DeleteOfflineFeeds();

                    // An invite row goes at the end of the first page's rows, before the adapter
                    // is built on the same list.
                    FeedMetaData invite = new FeedMetaData();
                    invite.setInviteView(true);
                    feedMetaDatas.add(invite);

                    adapter = new HomePostRecyclerAdapter(feedMetaDatas, mContext, mRecyclerView, this::deleteAt);

                    dataBaseHelper.InsertOfflineFeedDataJSON(feedApiResponse);

                    // A new layout manager is set for each first page; the scroll listeners read
                    // mLayoutManager at each event, so they use the one now attached.
                    mLayoutManager = new TopPositionLayoutManager(mContext);
                    mRecyclerView.setLayoutManager(mLayoutManager);
                    // The play-completion callback is registered only on the online adapter, which
                    // onCompleted also uses to find the next row.
                    adapter.setOnCompleteMoreVideoPlayCallback(this);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    // Later pages go to the current adapter; if no adapter exists yet, the page is
                    // not shown.
                    if (adapter != null) {
                        adapter.addAll(feedMetaData);
                    }
                }

                // Carried into the next request as the ad-feed cursor.
                adFeedNextPointer = feedApiResponse.getAdfeedNextPointer();

                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);

            }

        } else {
            GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
            // The empty-following layout appears only when the first page returns nothing; a null
            // response on a later page just ends that load.
            if (pageNo == 1) {
                emptyFollowingLayout.setVisibility(View.VISIBLE);
            }
        }
        shimmerFrameLayout.stopShimmer();
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        refreshing = false;
    }

    /**
     * Stops playback 500 ms later by selecting no player; the post goes through the same handler,
     * so onDestroy cancels it too.
     */
    public void stopPlayer() {
        if (mRecyclerView != null) {
            handler.postDelayed(() -> mRecyclerView.setPlayerSelector(PlayerSelector.NONE), 500);
        }
    }

    @Override
    public void onCompleted(ToroPlayer player) {
        // When a video finishes, the adapter finds the next playable row from the player's order
        // and the list moves to it.
        int nextPosition = adapter.findNextPlayerPosition(player.getPlayerOrder());
        Utils.moveRecyclerViewToNextPosition(mRecyclerView, nextPosition);
    }

    @OnClick(R.id.txtPopular)
    void goToPopularScreen() {
        // The parent must be a HomeForYouFollowingFragment because it is cast without a check;
        // with no parent the tap does nothing.
        if (getParentFragment() != null) {
            HomeForYouFollowingFragment followingFragment = ((HomeForYouFollowingFragment) getParentFragment());
            followingFragment.moveToPopularScreen();
        }
    }

    /**
     * Requests three native ads for the unit id stored under "adUnitId", with video starting
     * unmuted. A failed load is only logged, so later pages are shown without ads.
     */
    public void loadAds() {
        Log.e(TAG, "loadAds: " + defaultPreferences.getValueString("adUnitId"));
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        AdLoader adLoader = new AdLoader.Builder(mContext, defaultPreferences.getValueString("adUnitId"))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // An ad that arrives after the fragment is destroyed or detached is
                        // destroyed at once; otherwise it waits in ads until getResponse places
                        // it.
                        if (isDistroyed || isDetached()) {
                            ad.destroy();
                            return;
                        }
                        ads.add(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.e(TAG, "onAdFailedToLoad: " + adError.toString());
                        super.onAdFailedToLoad(adError);
                    }
                })
                .withNativeAdOptions(adOptions)
                .build();

        adLoader.loadAds(new AdRequest.Builder().build(), 3);
    }

    /**
     * The audio-control and gesture callbacks from here on take no action in this fragment.
     */
    @Override
    public void onVideoClicked() {

    }

    @Override
    public void startRecording() {

    }

    @Override
    public void onDown(MotionEvent e) {

    }

    @Override
    public void onMove(MotionEvent e) {

    }

    @Override
    public void onUp(MotionEvent e) {

    }

    /**
     * Callback with one method that tells a listener whether to hide the live list; the field in
     * this class uses the HomeFeedsBackup type of the same name.
     */
    public interface HideLiveShowListOnFollowers {
        void onHideLiveList(boolean hideList);
    }
}
