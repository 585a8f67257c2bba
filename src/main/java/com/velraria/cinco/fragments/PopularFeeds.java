/*
 * Shows a vertically paged, swipe-refreshable feed of popular posts with native ads mixed in.
 * initViews first shows the last cached first page from the local database, or a shimmer
 * placeholder when nothing is cached, and then wires the swipe and scroll listeners. A swipe,
 * fetchData, the no-connection text or a near-bottom scroll runs CallAPI, which checks
 * connectivity, starts an ad load and asks FeedDataRepository for a page. getResponse stores the
 * returned paging cursors, inserts any ads that have arrived and either builds a new adapter for
 * the first page, re-caching it, or appends to the existing one. pageNo, nextPointer, isLoading
 * and refreshing are shared across these steps and decide whether another request may start.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.AddAudioControls;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.layoutmanager.VerticalPagerSnapHelper;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

public class PopularFeeds extends BaseFragment implements View.OnClickListener, FeedDeleteListener, AddAudioControls, FeedDataRepository.FeedApiResponseCallBack, OnCompleteMoreVideoPlayCallback {
    /******************************************* Constants *************************************************************************************/
    private static final String TAG = "PopularFeeds";
    private final String startingPointer = "0";
    private final String endPointer = "0";
    /******************************************* Global Variables *************************************************************************************/
    private View view;
    private Context mContext;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView noConnectionTextView;
    private HomePostRecyclerAdapter adapter;
    public DefaultPreferences defaultPreferences;
    private List<FeedMetaData> feedMetaDatas;
    /**
     * Native ads delivered by loadAds wait here in arrival order until getResponse takes them, one
     * ad per inserted ad row.
     */
    private List<NativeAd> ads = new ArrayList<>();
    /**
     * Set in onDestroy so that ad callbacks arriving afterwards destroy their ad instead of
     * queuing it.
     */
    private boolean isDistroyed = false;

    /******************************************* Pagination Variables *************************************************************************************/

    boolean isLoading = false;
    /**
     * Incremented at the start of each CallAPI, so a value of 1 means the request or response
     * belongs to the first page; initiateRefresh resets it to 0.
     */
    private int pageNo = 0;
    /**
     * Paging cursor sent with each request and replaced by each response; only "-1" means there
     * are no more pages, and it stops both CallAPI and the scroll listener.
     */
    private String nextPointer = "0_0";
    private int adFeedNextPointer = 0;
    private int currentPointer = 0;
    /**
     * lastId, lValue and pLevel are copied from each response and sent back with the next request.
     */
    private String lastId="1";
    private TopPositionLayoutManager mLayoutManager;
    /**
     * year is taken from lValue only when a page comes back empty, and it decides whether that
     * page is retried.
     */
    private String lValue="", pLevel="0", year="0";
    private boolean loadOffline = false;
    /**
     * Page size that is requested: 4 for the first page and 6 after that, set inside CallAPI's
     * connectivity callback.
     */
    public int feedPerPage = 0;
    private HomePostRecyclerAdapter offlineAdapter;
    /**
     * True from the start of a swipe until getResponse or CallAPI's offline branch clears it;
     * while it is set, touches are swallowed and scrolling requests no page.
     */
    private boolean refreshing = false;
    /**
     * Changed by setUserVisibleHint and applied to the container after a short delay.
     */
    private PlayerSelector selector = PlayerSelector.DEFAULT;
    final Handler handler = new Handler();

    public DataBaseHelper dataBaseHelper;

    public int peopleFollowSuggestionAdPostion = 0;
    public String suggestionPosition = "BOTTOM";

    @BindView(R.id.shimmerLayout)
    public ShimmerFrameLayout shimmerFrameLayout;

    public Container mRecyclerView;

    private ProgressBar paginationProgressBar;

    @Override
    public void startRecording() {

    }

    /**
     * Pending selector posts are removed first so that a delayed Runnable does not run after
     * destruction; the flag set here is checked by late ad callbacks.
     */
    @Override
    public void onDestroy() {
        Log.d("PopularFeeds", "onDestroy: ");
        handler.removeCallbacksAndMessages(null);
        mLayoutManager = null;
        adapter = null;
        selector = null;
        offlineAdapter = null;
        isDistroyed = true;
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.home_popular_feeds, container, false);
        // Binds shimmerFrameLayout, which initViews and CallAPI use, so this has to run before
        // onViewCreated calls initViews.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("PopularFeeds", "onViewCreated: ");
        CleverTapUtils.screenVisited("P O P S");
        initViews();

    }

    public void initViews() {
        // mContext was stored in onAttach, and view in onCreateView, before this runs.
        defaultPreferences = new DefaultPreferences(mContext);
        pageNo = 0;
        nextPointer = "0_0";
        adFeedNextPointer = 0;
        loadOffline = false;
       dataBaseHelper = new DataBaseHelper(getActivity());
        // The stored suggestion page number falls back to 0 through parseWithDefault.
        peopleFollowSuggestionAdPostion = GeneralUtils.parseWithDefault(defaultPreferences.getValueString("SUGGESTION_PAGE_NO"),0);
        suggestionPosition = defaultPreferences.getValueString("SUGGESTION_POSITION", "BOTTOM");
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);

        // Set the color scheme of the SwipeRefreshLayout by providing 4 color resource ids
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color);
        mRecyclerView = view.findViewById(R.id.recyclerhomefeeds);
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false);
        noConnectionTextView = (TextView) view.findViewById(R.id._no_connection_textView);
        paginationProgressBar = (ProgressBar) view.findViewById(R.id.progress_pagignation);
        feedMetaDatas = new ArrayList<>();

        VerticalPagerSnapHelper pagerSnapHelper = new VerticalPagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRecyclerView);

        mLayoutManager = new TopPositionLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Returning refreshing consumes every touch while a refresh is in progress, so the list
        // cannot be scrolled under the spinner.
        mRecyclerView.setOnTouchListener((v, event) -> {
            return refreshing;
        });

        // The cached branch shows the stored first page through offlineAdapter; otherwise the
        // shimmer placeholder animates until the first online page arrives.
        if(dataBaseHelper.getOfflineFeedJSONPopular().length() > 0 && !loadOffline){
            String offlineFeedJSON = dataBaseHelper.getOfflineFeedJSONPopular();
            Log.d(TAG, "initViews: Offline Popuplar"+offlineFeedJSON);
            Gson gson = new Gson();
            FeedApiResponse feedApiResponseGson = gson.fromJson(offlineFeedJSON, FeedApiResponse.class);
            if (feedApiResponseGson != null) {
                List<FeedMetaData> feedMetaDatas = feedApiResponseGson.getResult();
                // Because items are removed while walking forward, the index steps back after each
                // removal so the element that shifts into slot a is checked too; ids [x, "", "",
                // y] end as [x, y].
                for (int a=0; a<feedMetaDatas.size(); a++){
                    if (feedMetaDatas.get(a).getPOST_ID().isEmpty()){
                        feedMetaDatas.remove(a);
                        a--;
                    }
                }

                // The local list shadows the field, so the cached rows stay separate from the list
                // that deleteAt and getResponse work on.
                offlineAdapter = new HomePostRecyclerAdapter(feedMetaDatas, mContext, mRecyclerView, this);
                mRecyclerView.setAdapter(offlineAdapter);

            }
            // Marks that cached data is on screen; the next run of initViews resets it to false at
            // its start.
            loadOffline= true;
        }else{
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        }
        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);

        initListerns();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            if (mRecyclerView != null) {
                mRecyclerView.onWindowSystemUiVisibilityChanged(8);
            }
        }

        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else {
            selector = PlayerSelector.NONE;

        }
        // The Runnable reads the selector field when it runs 200 ms later, so if several hints
        // arrive within that window, the latest one is applied.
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
     * Resets paging to the first page, with lastId "0" and pLevel read from the stored PLEVEL
     * preference; CallAPI's increment turns pageNo 0 into 1, so getResponse builds a fresh
     * adapter.
     */
    private void initiateRefresh() {
        Log.i(TAG, "initiateRefresh");
        pageNo = 0;
        nextPointer = "0_0";
        adFeedNextPointer = 0;
        lastId = "0";
        lValue = "";
        year = "0";
       pLevel= defaultPreferences.getValueString("PLEVEL");
        CallAPI();

    }

    /*
  **
  * Here we initiate the listners for the views and the two very imp listner
  * They are namley for swipe and scroll
   */
    public void initListerns() {
        // A tap on the no-connection message is handled in onClick, which retries from the first
        // page.
        noConnectionTextView.setOnClickListener(this);

        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

            Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
          // Set before the request so that touches and pagination stay blocked until the response
          // or the offline branch clears it.
          refreshing = true;
          initiateRefresh();

        });

        /**
         * Scroll til bottom
         */
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItemPositon = mLayoutManager.findLastVisibleItemPosition();

                // A page is requested only while scrolling down with fewer than 3 items past the
                // last visible one, when more pages exist and no refresh or load is running; 10
                // items with position 8 visible gives 10 - 8 = 2 < 3, so a page loads. CallAPI
                // sets isLoading, which stops repeated scroll events from starting a second
                // request.
                if (adapter != null && adapter.getItemCount() > 0)
                    if ((dy > 0) && ((adapter.getItemCount() - lastItemPositon) < 3 && !nextPointer.equals("-1"))&& (!refreshing) && !isLoading)  {
                        /**
                         * Check that page is there to request
                         */
                        CommonExtensionsKt.logE(this, "Calling API");
                        // getResponse or the offline branch of CallAPI hides this again.
                        paginationProgressBar.setVisibility(View.VISIBLE);
                        CallAPI();//Call another page for completion
                    }

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id._no_connection_textView:
                // Tapping the message registers the refresh listener again and reloads from the
                // first page.
                mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    Log.i(TAG, "onRefresh called from SwipeRefreshLayout");
                  refreshing = true;
                  initiateRefresh();

                });
                initiateRefresh();
                break;
        }
    }

    /**
     * mContext is replaced only by a non-null context; initViews, CallAPI and loadAds all read it.
     */
    @Override
    public void onAttach(Context context) {
        if (context != null)
            this.mContext = context;
        super.onAttach(context);
    }

    /*
    **
    * Entry point for the api call and the pagination api call
     */
    public void CallAPI() {

        /**
         * Stop when there is no next page
         */
        if (nextPointer.equals("-1")) {
            // Returning before isLoading and pageNo change leaves the paging state as it was once
            // the last page has been reached.
            return;
        }
        isLoading = true;

        /**
         * increase the pointer
         */
        pageNo++;

        try {
            /**
             * Check for network connection
             */

            new ConnectionDetector(mContext, isConnected -> {
               // Reset on every callback, so later pages ask for 6 items, while the first page
               // lowers this to 4 below.
               feedPerPage = 6;
                Log.d(TAG, "CallAPI: " + feedPerPage);
                if (isConnected > 0) {
                    /**
                     * Code for no internet screen
                     */
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);

                    if (pageNo == 1) {
                        feedPerPage = 4;
                    }
                    /**
                     * Fetch api given input parameters
                     */
                    Log.e(TAG, "CallAPI: lId: " + lastId + " : " + lValue + " : " + pLevel);
                    // Ads load alongside the page; only ads that have arrived by the time
                    // getResponse runs are placed into this page, and the rest wait in ads for
                    // later pages.
                    loadAds();
                    // This fragment is passed as the callback, so the result comes back through
                    // getResponse.
                    FeedDataRepository.getPopularFeeds(mContext, nextPointer, feedPerPage, 1, adFeedNextPointer,this, lastId, lValue, pLevel);
                } else {
                    // With no connection, both flags are cleared, the no-connection text is shown
                    // and every loading indicator is hidden, so a tap on the text can retry.
                    isLoading = false;
                    refreshing = false;
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
                    shimmerFrameLayout.stopShimmer();
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                    // Posting to the layout's queue makes the spinner change run on the UI thread.
                    mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
                }
            }).checkConnection();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteAt(int index) {
        // Ignored when the list is null or empty. The list is the adapter's, so the adapter is told
        // and the later rows rebind to their new positions.
        if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
            feedMetaDatas.remove(index);
            adapter.notifyItemRemoved(index);
            adapter.notifyRemoveItemRange(index);
        }
    }

    /**
     * Scroll the view to top
     */
    public void scrollToTop() {
        // Null after onDestroy, so the call is skipped then.
        if (mLayoutManager != null) {
            mLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Restarts paging from the first page through initiateRefresh.
     */
    @Override
    public void fetchData() {
      initiateRefresh();
    }

    /*
    **
    * The response from server to set the Data passing it to the recycler view
     */
    @Override
    public void getResponse(FeedApiResponse feedApiResponse) {
        // A null response only shows the no-connection text and keeps the paging cursors as they
        // were.
        if (feedApiResponse != null) {
            /**
             * Add Data to Recyclerview
             */
            if (pageNo == 1)
                feedMetaDatas.clear();
            // The page's own list takes the ads below. The first page's list becomes feedMetaDatas
            // and the adapter's; later pages go into it through addAll, so deleteAt indexes it.
            List<FeedMetaData> page = feedApiResponse.getResult();
            if (pageNo == 1)
                feedMetaDatas = page;
            Gson gson = new Gson();
            String json = gson.toJson(page);
            System.out.println("feedMetaDatas hh: " + json);
            // currentPointer and adFeedNextPointer fall back to 0 when their value does not parse;
            // adFeedNextPointer is sent with the next request.
            currentPointer = GeneralUtils.parseWithDefault(String.valueOf(feedApiResponse.getCurrentPointer()),0);
            // A missing next pointer restarts from "0_0" rather than ending paging, which only
            // "-1" does.
            nextPointer = feedApiResponse.getNextPointer() != null ? feedApiResponse.getNextPointer() : "0_0";
            adFeedNextPointer = GeneralUtils.parseWithDefault(String.valueOf(feedApiResponse.getAdfeedNextPointer()),0);
            lastId = feedApiResponse.getlId();
            lValue = feedApiResponse.getlValue();
            // Falls back to the stored PLEVEL when the response has no pLevel or its
            // pLevel is empty.
            pLevel = (feedApiResponse.getpLevel() == null || feedApiResponse.getpLevel().isEmpty()) ? defaultPreferences.getValueString("PLEVEL") : feedApiResponse.getpLevel();
            if (page != null && page.size() > 0) {
                shimmerFrameLayout.stopShimmer();
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, shimmerFrameLayout);
                Log.e(TAG, "getResponse: Page " + pageNo);
                Log.e(TAG, "getResponse: Ads List " + ads.toString());
                if (ads != null && ads.size() > 0) {
                    // The loop walks the growing list and inserts an ad row at i whenever (i + 1)
                    // % 4 == 2, which pushes the post at i down one place. A six-post page with
                    // two ads ready becomes p0, ad, p1, p2, p3, ad, p4, p5; a four-post page gets
                    // only one ad.
                    for (int i = 0; i < page.size(); i++) {
                        int a = i + 1;
                        if (a % 4 == 2 && ads.size() > 0) {
                            FeedMetaData feedMetaData = new FeedMetaData();
                            // Each ad row takes the oldest queued ad and removes it from the
                            // queue, so an ad is used in one row only.
                            NativeAd ad = ads.get(0);
                            List<NativeAd> adsList = new ArrayList<>();
                            adsList.add(ad);
                            feedMetaData.setAdView(true);
                            feedMetaData.setNativeAds(adsList);
                            ads.remove(ad);
                            page.add(i, feedMetaData);
                        }
                    }
                }

                // The first page replaces the offline cache and offlineAdapter; later pages are
                // appended to the existing adapter.
                if (pageNo == 1) {

                    /**
                     * Make the adapter and then set the adapter
                     */
                   dataBaseHelper.DeleteOfflineFeedsPopular();
                    // For the first page feedMetaDatas is the same list as page, so the ad rows
                    // inserted above and later deletions through deleteAt show up in this adapter.
                    adapter = new HomePostRecyclerAdapter(feedMetaDatas, mContext,mRecyclerView, this);
                    adapter.setScreenName("P O P S");
                    adapter.setOnCompleteMoreVideoPlayCallback(this);
                    // Stable ids have to be turned on before setAdapter registers an observer;
                    // RecyclerView throws if this is done later.
                    adapter.setHasStableIds(true);
                    if (adapter != null) {
                        mRecyclerView.setAdapter(adapter);
                    }
                    // Insert Popular Feed in Local DB
                   dataBaseHelper.InsertOfflineFeedPopularDataJSON(feedApiResponse);

                } else {
                    /**
                     * Append the next page
                     */
                    if (adapter != null)
                        adapter.addAll(page);

                }
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);
            } else {
                // On an empty page, year becomes the part of lValue before the first "-". The same
                // page number is retried only when more pages exist and that year is above 2019,
                // so the initial "0" never retries; pageNo is stepped back first because CallAPI
                // increments it again.
                if (lValue != null && !lValue.isEmpty()) {
                    year = lValue.split("-")[0];
                }
                if (!nextPointer.equalsIgnoreCase("-1") && pageNo != 0 && Integer.parseInt(year) > 2019) {
                    pageNo = pageNo-1;
                    CallAPI();
                }

            }
        } else {
            GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
        }
        // The indicators and both flags are reset on every response path so that the next scroll
        // or swipe may request again.
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
        mSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        refreshing = false;
    }


    @Override
    public void onCompleted(ToroPlayer player) {

        // When a player finishes, the adapter finds the position of the next player after this
        // one's order, and the list moves there, so playback continues down the feed.
        int nextPosition = adapter.findNextPlayerPosition(player.getPlayerOrder());
        Utils.moveRecyclerViewToNextPosition(mRecyclerView, nextPosition);

    }

    @Override
    public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Home Popular Screen");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requests native ads with video that starts unmuted, for the unit id stored under "adUnitId";
     * load failures are only logged, and the feed is shown without them.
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
                .forNativeAd(nativeAd -> {
                    // If this callback occurs after the fragment is destroyed or detached,
                    // destroy the ad instead of keeping it.
                    boolean isDestroyed = isDistroyed || isDetached();
    if (isDestroyed) {
        nativeAd.destroy();
        return;
    }
                    ads.add(nativeAd);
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
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asks for up to three ads, each of which arrives separately through the native-ad
        // callback above.
        adLoader.loadAds(adRequest, 3);
    }

}
