/*
 * Shows a vertically paged, auto-playing video feed. It first renders the feed cached in the local
 * database, then replaces it with the first page fetched through FeedDataRepository, and appends
 * later pages as the user nears the end. CallAPI checks connectivity, sizes the page and sends the
 * request; getResponse, the repository callback, swaps or extends the adapter, saves page one
 * offline, advances the pointers and clears the isLoading and refreshing flags. Pull-to-refresh,
 * the retry text and fetchData reset the pointers and restart at page one. A list of followed live
 * shows is fetched on each resume and slides in above the feed; while it is visible, feed
 * scrolling and swipe refresh are held back, and touches or video taps hide it.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.HomeLiveShowListAdapter;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.databinding.HomeFeedsBackupBinding;
import com.velraria.cinco.dbhelper.DataBaseHelper;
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
import com.velraria.cinco.utils.FragmentUserVisibleController;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.VelrariaAnimationUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.VelrariaVideoRecyclerView;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedsBackup extends BaseFragment implements View.OnClickListener, FeedDeleteListener, AddAudioControls, FeedDataRepository.FeedApiResponseCallBack, OnCompleteMoreVideoPlayCallback, GestureDetectorInterface, FullScreenVideoViewHolder.HideLiveShowListOnVideo {

    private static final String TAG = "HomeFeeds";
    public @BindView(R.id.shimmerLayout)
    ShimmerFrameLayout shimmerFrameLayout;
    HomeFeedsBackupBinding homeFeedsBinding;
    FragmentUserVisibleController userVisibleController;
    /**
     * Set by CallAPI and cleared by getResponse or a failed connectivity check; while true, the
     * scroll listener starts no further page request.
     */
    boolean isLoading = false;
    /**
     * adapter is built from the first online page, and offlineAdapter wraps the cached feed shown
     * before any response arrives.
     */
    private HomePostRecyclerAdapter adapter, offlineAdapter;
    public DataBaseHelper dataBaseHelper;
    private View view;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    public VelrariaVideoRecyclerView mRecyclerView;
    private Context mContext;
    /**
     * pageNo counts CallAPI calls since the last reset, and 1 marks the first page, which is
     * capped at 4 items, replaces the adapter and is saved offline. adFeedNextPointer and
     * currentPointer are copied from the last non-empty response.
     */
    private int pageNo = 0, adFeedNextPointer = 0, currentPointer = 0;
    /**
     * "0_0" is the reset value sent for the first page, and "-1" makes CallAPI return at once and
     * stops paging.
     */
    private String nextPointer = "0_0";
    private boolean loadOffline = false;
    public int feedPerPage = 0;
    private TopPositionLayoutManager mLayoutManager;
    private ProgressBar paginationProgressBar;
    private TextView noConnectionTextView;
    /**
     * True from a swipe refresh until the response or a failed connectivity check; the touch
     * listener returns it, so the list ignores touches meanwhile.
     */
    private boolean refreshing = false;
    private ValueAnimator mAnimator;
    private PlayerSelector selector = PlayerSelector.DEFAULT;
    /**
     * The part of nextPointer before its first underscore; paging continues only while
     * currentPointer is below its integer value.
     */
    private String startingPointer = "0";
    public boolean hasFollowingLiveShows = false;
    public int peopleFollowSuggestionAdPostion = 0;
    public String suggestionPosition = "BOTTOM";
    public DefaultPreferences defaultPreferences;
    /**
     * Delayed player-selector changes are posted here, and onDestroy clears its queue so they do
     * not run after destruction.
     */
    final Handler handler = new Handler();
    private HideLiveShowListOnFollowers hideLiveShowListOnFollowers;

    private Handler liveShowHandler;
    private HomeLiveShowListAdapter homeLiveShowListAdapter;
    /**
     * Cleared in onPause; fetchLiveListForFollowers animates the list in and notifies the listener
     * only while it is true, and sets it back to true after a non-empty result.
     */
    private boolean isOnResumeCalled = true;
    @BindView(R.id.liveShowListLayout)
    LinearLayout liveShowListLayout;
    @BindView(R.id.liveShowList)
    RecyclerView liveShowList;
    /**
     * True when showLiveShowList last hid the live list, false after it is shown; it is passed to
     * HideLiveShowListOnFollowers.
     */
    private boolean isArrowDown = true;
    /**
     * Holds only the items of the latest response page, not the whole feed.
     */
    private List<FeedMetaData> feedMetaDatas;

    public HomeFeedsBackup() {
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // Drops pending delayed setPlayerSelector posts before the layout manager, adapter and
        // selector references are cleared.
        handler.removeCallbacksAndMessages(null);
        mLayoutManager = null;
        if (adapter != null) {
            adapter = null;
        }
        selector = null;

        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        homeFeedsBinding = DataBindingUtil.inflate(inflater,
                R.layout.home_feeds_backup, container, false);
        view = homeFeedsBinding.getRoot();
        // Fills shimmerFrameLayout, liveShowListLayout and liveShowList; initViews, run from
        // onViewCreated, reads them, so binding must come first.
        ButterKnife.bind(this, view);
        Log.d(TAG, "onCreateView: ");
        liveShowHandler = new Handler();
        VelrariaApplication.getInstance().trackScreen(Utils.getActivity(mContext), "Home Following Screen");

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        initViews();
    }

    /**
     * Resets paging state, wires the list and shows either the cached feed or the shimmer
     * placeholder. It does not request data; loading starts through fetchData, a swipe refresh or
     * the retry text.
     */
    public void initViews() {
        pageNo = 0;
        nextPointer = "0_0";
        adFeedNextPointer = 0;
        loadOffline = false;
        defaultPreferences = new DefaultPreferences(getActivity());
        peopleFollowSuggestionAdPostion = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("SUGGESTION_PAGE_NO"), 0);
        suggestionPosition = defaultPreferences.getValueString("SUGGESTION_POSITION", "BOTTOM");
        dataBaseHelper = new DataBaseHelper(getActivity());
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color);
        mRecyclerView = (VelrariaVideoRecyclerView) view.findViewById(R.id.recyclerhomefeeds);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
        noConnectionTextView = (TextView) view.findViewById(R.id._no_connection_textView);
        paginationProgressBar = view.findViewById(R.id.progress_pagignation);
        feedMetaDatas = new ArrayList<>();
        // Once item 1 or later is visible and the live list is shown, vertical scrolling is
        // refused so the feed cannot move under the list.
        mLayoutManager = new TopPositionLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                if (mLayoutManager.findLastVisibleItemPosition() >= 1 && (liveShowListLayout.getVisibility() == View.VISIBLE)) {
                    return false;
                }
                return super.canScrollVertically();
            }
        };
        mLayoutManager.setInitialPrefetchItemCount(10);
        VerticalPagerSnapHelper verticalPagerSnapHelper = new VerticalPagerSnapHelper();
        verticalPagerSnapHelper.attachToRecyclerView(mRecyclerView);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Swallow touches while a refresh is running
        mRecyclerView.setOnTouchListener((View.OnTouchListener) (v, event) -> refreshing);
        // loadOffline was just reset to false, so only the presence of cached JSON decides this
        // branch.
        if (dataBaseHelper.getOfflineFeedJSON().length() > 0 && !loadOffline) {
            String JSON = dataBaseHelper.getOfflineFeedJSON();
            Log.d(TAG, "initViews: Offline JSON" + JSON);
            Gson gson = new Gson();
            FeedApiResponse response;
            response = gson.fromJson(JSON, FeedApiResponse.class);
            if (response != null) {
                List<FeedMetaData> feedMetaData = response.getResult();
                // Entries with an empty POST_ID are removed, and i-- re-checks the index the next
                // element shifted into. For [A, "", "", B], index 1 is removed, i returns to 0 and
                // then to 1, which is now the second empty entry.
                for (int i = 0; i < feedMetaData.size(); i++) {
                    if (feedMetaData.get(i).getPOST_ID().isEmpty()) {
                        feedMetaData.remove(i);
                        i--;
                    }
                }
                offlineAdapter = new HomePostRecyclerAdapter(feedMetaData, mContext, mRecyclerView, this);
                offlineAdapter.setShowCommentBox(4);
                offlineAdapter.setGestureDetector(this);
                offlineAdapter.setHideLiveShowListOnVideo(this);
                mRecyclerView.setAdapter(offlineAdapter);
            }
            loadOffline = true;
        } else {

            // With no cache, the placeholder shimmers until getResponse or a failed connectivity
            // check hides it.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();

        }
        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);
        initListerns();
        // The selector is cleared now and restored after 200 ms through the handler.
        mRecyclerView.setPlayerSelector(null);
        handler.postDelayed(() -> {
            if (mRecyclerView != null) {
                mRecyclerView.setPlayerSelector(selector);
            }
        }, 200);


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (adapter != null) {
            if (mRecyclerView != null) {
                mRecyclerView.onWindowSystemUiVisibilityChanged(8);
            }
        }
        // The runnable reads the selector field when it runs, so after quick visibility changes
        // only the last value is applied.
        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else
            selector = PlayerSelector.NONE;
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
     * Resets the pointers to their first-page values; CallAPI then raises pageNo to 1, so
     * getResponse treats the result as a new first page.
     */
    private void initiateRefresh() {
        Log.i(TAG, "initiateRefresh");
        pageNo = 0;
        nextPointer = "0_0";
        adFeedNextPointer = 0;
        CallAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The followed live-show list is fetched again on every resume.
        fetchLiveListForFollowers();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: called");
        isOnResumeCalled = false;
    }

    public void initListerns() {
        noConnectionTextView.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
            // This method performs the actual data-refresh operation.
            // Set before the request starts; touches and further pagination stay blocked until
            // getResponse or a failed connection check clears it.
            refreshing = true;
            initiateRefresh();
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = mLayoutManager.findLastVisibleItemPosition();
                // Swipe refresh is allowed only when item 0 is the last visible one and the live
                // list is hidden.
                mSwipeRefreshLayout.setEnabled(liveShowListLayout.getVisibility() != View.VISIBLE && lastItem < 1);
                if (dy > 0) {
                    // Paging starts when scrolling down leaves fewer than 3 items past the last
                    // visible one; with 10 items and item 8 visible, 10 - 8 = 2 triggers a
                    // request.
                    if (adapter != null && adapter.getItemCount() - lastItem < 3) {
                        if (currentPointer < Integer.parseInt(startingPointer)) {
                            if (!nextPointer.equals("-1") && !refreshing && !isLoading) {
                                paginationProgressBar.setVisibility(View.VISIBLE);
                                CallAPI();
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id._no_connection_textView) {
            // Registers the same refresh listener as initListerns and reloads from the first page.
            mSwipeRefreshLayout.setOnRefreshListener(() -> {
                Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
                // This method performs the actual data-refresh operation.
                refreshing = true;
                initiateRefresh();
            });
            // The direct call leaves refreshing false, so touches on the list are not blocked
            // during this reload.
            initiateRefresh();
        }
    }

    @Override
    public void onAttach(Context context) {
        // mContext is kept only when non-null; CallAPI, the adapters and the repository calls all
        // use it.
        if (context != null) {
            mContext = context;
        }
        super.onAttach(context);
    }


    /**
     * Requests the next page using nextPointer and adFeedNextPointer. The answer arrives through
     * getResponse, or through the failure branch when the connectivity check yields no page size.
     */
    public void CallAPI() {
        if (nextPointer.equals("-1"))
            return;
        isLoading = true;

        // pageNo is raised before the connectivity check, so page one is whichever call follows a
        // reset.
        pageNo++;
        try {
            new ConnectionDetector(mContext, result -> {
                // The page size comes from the connectivity result; a value of zero or less is
                // handled as no connection.
                feedPerPage = new Utils().generateResultPerPage(result);
                Log.d(TAG, "CallAPI: " + feedPerPage);
                if (feedPerPage > 0) {
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);
                    // Only load 4 in first call
                    if (pageNo == 1)
                        feedPerPage = 4;
                    FeedDataRepository.getHomeFeeds(mContext, nextPointer, feedPerPage, 1, adFeedNextPointer, this);

                } else {
                    isLoading = false;
                    refreshing = false;
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
                    shimmerFrameLayout.stopShimmer();
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                    // setRefreshing is posted to the layout so it runs on its own thread queue.
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }).checkConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void deleteAt(int position) {
        // The online adapter is updated, or the offline one while only cached data is shown.
        HomePostRecyclerAdapter current = adapter != null ? adapter : offlineAdapter;
        if (current != null) {
            current.notifyRemovedPosition(position);
            current.notifyRemoveItemRange(position);
        }
    }

    public void scrollToTop() {
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public void fetchData() {
        initiateRefresh();
    }

    @Override
    public void getResponse(FeedApiResponse feedApiResponse) {
        // A null response only shows the retry text; the flags and loaders are still reset below.
        if (feedApiResponse != null) {
            if (pageNo == 1) {
                feedMetaDatas.clear();
            }
            feedMetaDatas = feedApiResponse.getResult();
            String jsonString = new Gson().toJson(feedMetaDatas);
            System.out.println("feedMetaDatas home hh: " + jsonString);
            // An empty result leaves the adapter, the cache and the pointers unchanged.
            if (feedMetaDatas != null && feedMetaDatas.size() > 0) {

                shimmerFrameLayout.stopShimmer();
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                if (pageNo == 1) {
                    // save Offline
                    dataBaseHelper.DeleteOfflineFeeds();
                    dataBaseHelper.InsertOfflineFeedDataJSON(new Gson().toJson(feedApiResponse));

                    // The new adapter replaces the offline one, so from here deletions and paging
                    // act on online data.
                    adapter = new HomePostRecyclerAdapter(feedMetaDatas, mContext, mRecyclerView, this);
                    adapter.setShowCommentBox(4);
                    adapter.setScreenName("F O L S");
                    adapter.setOnCompleteMoreVideoPlayCallback(this);
                    adapter.setGestureDetector(this);
                    adapter.setHideLiveShowListOnVideo(this);
                    adapter.setHasStableIds(true);
                    mRecyclerView.setAdapter(adapter);
                } else {
                    // Later pages are appended; without an online adapter the items are dropped.
                    if (adapter != null)
                        adapter.addAll(feedMetaDatas);
                }


                currentPointer = feedApiResponse.getCurrentPointer();
                // For a next pointer of "12_3", startingPointer becomes "12" and "12_3" is sent
                // with the next request; paging continues while currentPointer is below 12.
                startingPointer = feedApiResponse.getNextPointer().split("_")[0];
                nextPointer = feedApiResponse.getNextPointer();
                adFeedNextPointer = feedApiResponse.getAdfeedNextPointer();

                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);

            }
        } else {
            GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
        }
        // Loading flags are reset whether or not the response carried items, so paging can be
        // retried. The shimmer placeholder is ended as well.
        shimmerFrameLayout.stopShimmer();
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);

        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        refreshing = false;
    }


    public void stopPlayer() {
        // The selector is set to NONE after 500 ms; a later setUserVisibleHint(true) restores
        // DEFAULT.
        if (mRecyclerView != null)
            handler.postDelayed(() -> mRecyclerView.setPlayerSelector(PlayerSelector.NONE), 500);
    }

    @Override
    public void onCompleted(ToroPlayer player) {
        // The adapter finds the position after the finished player's order, and the list moves
        // there so playback continues; only the online adapter is asked.
        int position = adapter.findNextPlayerPosition(player.getPlayerOrder());
        Utils.moveRecyclerViewToNextPosition(mRecyclerView, position);
    }

    public void showLiveShowList(boolean isNeedToShow) {
        if (!isNeedToShow) {
            // Both directions animate over 500 ms and record the state in isArrowDown.
            VelrariaAnimationUtils.slidUpHideAnimation(liveShowListLayout, 500, mRecyclerView);
            isArrowDown = true;
        } else {
            VelrariaAnimationUtils.slidDownShowAnimation(liveShowListLayout, 500, mRecyclerView);
            isArrowDown = false;
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        hideLiveShowListWithAnim();
    }

    @Override
    public void onMove(MotionEvent e) {
        // Swipe refresh stays off during a drag over a visible live list; the scroll listener
        // turns it on again once the list is hidden and item 0 is the last visible one.
        if (liveShowListLayout.getVisibility() == View.VISIBLE) {
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    @Override
    public void onUp(MotionEvent e) {

    }

    @Override
    public void startRecording() {

    }

    @Override
    public void onVideoClicked() {
        hideLiveShowListWithAnim();
    }

    public void setHideLiveShowListOnFollowers(HideLiveShowListOnFollowers hideLiveShowListOnFollowers) {
        this.hideLiveShowListOnFollowers = hideLiveShowListOnFollowers;
    }

    /**
     * Hides the live list only when it is visible and passes the current isArrowDown to the
     * listener; isArrowDown itself is not changed here.
     */
    private void hideLiveShowListWithAnim() {
        if (liveShowListLayout.getVisibility() == View.VISIBLE) {
            VelrariaAnimationUtils.slidUpHideAnimation(liveShowListLayout, 500, mRecyclerView);
            if (hideLiveShowListOnFollowers != null)
                hideLiveShowListOnFollowers.onHideLiveList(isArrowDown);
        }
    }

    private void fetchLiveListForFollowers() {
        FeedDataRepository.fetchLiveShowList(mContext, "followerLiveShow", response -> {
            // A null or empty response changes nothing, and hasFollowingLiveShows is never set
            // back to false here.
            if (response != null && response.getResult() != null && !response.getResult().isEmpty()) {
                hasFollowingLiveShows = true;
                if (liveShowListLayout.getVisibility() != View.VISIBLE && isOnResumeCalled) {
                    VelrariaAnimationUtils.slidDownShowAnimation(liveShowListLayout, 500, mRecyclerView);
                }
                if (hideLiveShowListOnFollowers != null && isOnResumeCalled)
                    hideLiveShowListOnFollowers.onHideLiveList(isArrowDown);
                initHomeLiveShowList(response.getResult());
                isOnResumeCalled = true;
                isArrowDown = false;
            }
        });
    }

    private void initHomeLiveShowList(List<FeedMetaData> liveFeedList) {

    }

    /**
     * Notified when the live-show list is hidden or fetched, with the current isArrowDown value.
     */
    public interface HideLiveShowListOnFollowers {
        void onHideLiveList(boolean isShowUp);
    }
}
