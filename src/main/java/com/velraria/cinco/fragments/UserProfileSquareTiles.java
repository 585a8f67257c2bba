/*
 * Shows a profile's posts as a paged two-column grid, with shimmer, empty-state and no-connection
 * views around it. initViews runs once the view exists: it turns the fragment arguments into a
 * base feed URL in getArugments and requests page one. Each request checks connectivity first and
 * then calls FeedDataRepository.getFeeds, which returns through getResponse. pagecount,
 * nextPointer, currentPointer and isloading are shared by the fetch methods, the scroll listener
 * and getResponse. They decide whether getResponse builds a new adapter or appends to the existing
 * one. Taps open either a single post or the full list, and hand the paging state along.
 */
package com.velraria.cinco.fragments;

import static com.velraria.cinco.utils.GeneralUtils.setVisibilityOnMainThread;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.tracing.TraceKt;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.GridToListActivity;
import com.velraria.cinco.adapter.SpannedGridAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.interfaces.OnFeedClickListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.layoutmanager.SpaceItemDecorator;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class UserProfileSquareTiles extends Fragment implements FeedDataRepository.FeedApiResponseCallBack, OnFeedClickListener {

    private static final String TAG = "UserProfileSquareTiles";

    /**
     * A value set here is replaced by the noPostTitleString argument when getArugments runs during
     * initViews.
     */
    public void setNoPostTitleString(String noPostTitleString) {
        this.noPostTitleString = noPostTitleString;
    }

    /**
     * Both are shown by hideView when page one turns out empty.
     */
    private String noPostTitleString, noPostSubTitleString;

    View rootview;
    Container mRecyclerView;
    Context context;
    private Group noPostLinearLayout;
    private TextView noPostTitle, noPostSubTitle, noConnectionTextView;
    private ConstraintLayout newUserProfileTilesLayout;
    private AppCompatTextView createVideoText, writeThoughtsText;
    private ShimmerFrameLayout shimmerFrameLayout;
    private ProgressBar paginationProgressBar;
    private DefaultPreferences defaultPreferences;
    private SpannedGridAdapter adapter;

    /**
     * Counts the requests since the last reset; getResponse treats the value 1 as the first page.
     */
    int pagecount = 0;

    public ConnectionStatus connectionStatus;
    List<FeedMetaData> feedMetaDatas;
    private final int pointer = 0;

    /**
     * Server paging token that is sent as the pointer parameter; "-1" stops all further fetches.
     */
    private String nextPointer = "0";
    /**
     * urlString is the base query built by getArugments; every request appends its paging
     * parameters to it.
     */
    private String urlString, keyword;
    String variable;
    private String urlType;
    String variable_value;

    /**
     * Pointer of the last page received; the scroll listener loads more only while it is below
     * nextPointer.
     */
    int currentPointer = 0;
    int totalpage;
    ServerResponse serverResponse;
    GridLayoutManager layoutManager;
    /**
     * Set while a request is in flight, so that scrolling cannot start a second request for the
     * same page.
     */
    boolean isloading = false;

    /**
     * Page size, worked out from the connection status on each request.
     */
    public int feedPerPage = 0;

    private String eventType = "";

    private boolean isRefreshed = false;

    /**
     * Only when this is false does getResponse add the create tiles; it also picks where the
     * repost URL takes its portfolio ID.
     */
    boolean otherUser = true;
    RecyclerView recyclerView;

    private boolean isTabRepost = false, showWatchNowBtn = false;

    /**
     * Passed to the adapter and to GridToListActivity as PREVIOUS_SCREEN_NAME_IXTELIN.
     */
    private String previousOrCurrentScreeName = "";

    /**
     * Set from the SCREENNAME argument; it controls click analytics and is forwarded to the list
     * screen.
     */
    private String screenName = "";

    /**
     * Each flag is set from a "Y" argument, and a set flag suppresses the matching create tile.
     */
    private boolean isVideoCreated = false, isImageCreated = false, isLiveShowCreated = false ;

    private final boolean isPromptOpened = false;

    /**
     * PARAM1VALUE for TOPLATEST; a value of "latest" enables the create tiles on the first page.
     */
    private String param1Value = "";

    private String callListOneTime = "";

    /**
     * Holds the create tiles that are put in front of the first page of posts; it is cleared
     * before every fetch and on every response.
     */
    private final ArrayList<FeedMetaData> dummyFeedMetaData = new ArrayList<>(3);

    public boolean isNeedToRefresh = false;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The trace block has to return a value, so it returns null and keeps the inflated view in
        // rootview.
        TraceKt.trace("UserSquareCreateView",() -> {
            rootview = inflater.inflate(R.layout.user_portfolio_new, container, false);
            return null;
        });
        return rootview;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        TraceKt.trace("UserSquareCreated",() -> {
            super.onViewCreated(view, savedInstanceState);
            // initViews relies on rootview from onCreateView and on context from onAttach.
            initViews();
            return null;
        });
    }

    public void setRefreshed(boolean refreshed) {
        this.isRefreshed = refreshed;
        Log.d(TAG, "setRefreshed: here in lin no 128");
    }

    /**
     * The paging state is reset before any request, so the first response arrives with pagecount 1
     * and builds the adapter.
     */
    public void initViews() {
        this.noPostLinearLayout = rootview.findViewById(R.id.no_post_layout);
        this.noPostTitle = rootview.findViewById(R.id.no_post_title);
        this.noPostSubTitle = rootview.findViewById(R.id.no_post_sub_title);
        this.shimmerFrameLayout = rootview.findViewById(R.id.shimmerFrame);
        this.noConnectionTextView = rootview.findViewById(R.id._no_connection_textView);
        this.paginationProgressBar = rootview.findViewById(R.id.progress_pagignation);
        this.mRecyclerView = rootview.findViewById(R.id.recyclerViewUserPortfolio);
        this.newUserProfileTilesLayout = rootview.findViewById(R.id.newUserProfileTilesLayout);
        this.noPostLinearLayout.setVisibility(View.GONE);

        this.shimmerFrameLayout.setVisibility(View.VISIBLE);
        pagecount = 0;
        nextPointer = "0";
        // This must be created before getArugments, because the SEARCH and repost branches read
        // preferences.
        defaultPreferences = new DefaultPreferences(context);
        getArugments();
        feedMetaDatas = new ArrayList<>();
        layoutManager = new GridLayoutManager(context, 2);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemViewCacheSize(20);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        mRecyclerView.addItemDecoration(new SpaceItemDecorator(8, 8, 8, 8));

        // The first page is requested before the scroll listener exists, so scrolling cannot
        // trigger a second fetch while it loads.
        try {
            fetchLatestStories();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Extra bottom padding when hosted with a screen name
        if (getArguments() != null && getArguments().containsKey("SCREENNAME")) {
            mRecyclerView.setPadding(5, 3, 5, 100);
            paginationProgressBar.setPadding(0, 0, 0, 100);
        } else {
            mRecyclerView.setPadding(5, 3, 5, 5);
            paginationProgressBar.setPadding(0, 0, 0, 0);
        }

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Only downward scrolls load more. For example, with currentPointer 10,
                // nextPointer "20" and no load running, the next page is fetched.
                if (dy > 0) {
                    if (currentPointer < Integer.parseInt(nextPointer) && Integer.parseInt(nextPointer) != -1
                            && !isloading) {
                        try {
                            setVisibilityOnMainThread(context, View.VISIBLE, paginationProgressBar);
                            fetchLatestStories();
                            isloading = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        setVisibilityOnMainThread(context, View.GONE, noConnectionTextView);
        setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);

    }

    /**
     * Reloads from the current paging state without resetting it.
     */
    private void hasStoriesOrNot() {
        fetchLatestStories();
    }

    /**
     * Resets paging to the start, so the response replaces the adapter and the first page holds 10
     * items.
     */
    public void initRefresh() {
        Log.d(TAG, "initRefresh:d here in line no 239");
        pagecount = 0;
        nextPointer = "0";
        fetchLatestStories();
    }

    /**
     * Same reset as initRefresh, but the first page holds 5 items.
     */
    public void initRefreshForBoost() {
        pagecount = 0;
        nextPointer = "0";
        fetchLatestStoriesForBoost();
    }

    public void fetchLatestStories() {
        dummyFeedMetaData.clear();
        // Returns before pagecount or isloading change, so a list with no more pages stays as it
        // is.
        if (nextPointer.equals("-1")) {
            return;
        }
        // The counter goes up before the request, so getResponse can tell the first page apart
        // from later ones.
        pagecount++;
        isloading = true;

        // The listener is a lambda, so this refers to the fragment and getFeeds delivers its
        // result to getResponse.
        final ConnectionStatus connectionStatus = status -> {
                final Utils utils = new Utils();
                feedPerPage = utils.generateResultPerPage(status);

                // A page size of zero or less counts as no connection: the no-connection text is
                // shown and loading is cleared.
                if (feedPerPage > 0) {
                    setVisibilityOnMainThread(context, View.GONE, noConnectionTextView);
                    // The first page is fixed at 10 items, whatever size the connection check
                    // gave.
                    if (pagecount == 1) {
                        feedPerPage = 10;
                    }
                    // Example: with pointer "0" and a size of 10, the URL becomes urlString
                    // followed by "&paginationType=pointer&pointer=0&feedPerPage=10".
                    final String URL = urlString + "&paginationType=" + "pointer"
                            + "&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage;

                    FeedDataRepository.getFeeds(context, URL, this);
                } else {
                    isloading = false;
                    setVisibilityOnMainThread(context, View.VISIBLE, noConnectionTextView);
                    setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
                }

        };
        //check connection
        final ConnectionDetector detector = new ConnectionDetector(context, connectionStatus);
        detector.checkConnection();

    }

    /**
     * Same flow as fetchLatestStories, differing only in the first-page size of 5.
     */
    public void fetchLatestStoriesForBoost() {
        dummyFeedMetaData.clear();
        Log.e(TAG, "fetchLatestStories: Data Fetching line no 286");
        if (nextPointer.equals("-1")) {
            return;
        }
        pagecount++;
        isloading = true;

        final ConnectionStatus connectionStatus = status -> {
            final Utils utils = new Utils();
            feedPerPage = utils.generateResultPerPage(status);

            if (feedPerPage > 0) {
                setVisibilityOnMainThread(context, View.GONE, noConnectionTextView);
                if (pagecount == 1) {
                    feedPerPage = 5;
                }
                final String URL = urlString + "&paginationType=" + "pointer"
                        + "&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage;

                FeedDataRepository.getFeeds(context, URL, this);
            } else {
                isloading = false;
                setVisibilityOnMainThread(context, View.VISIBLE, noConnectionTextView);
                setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
            }

        };
        //check connection
        final ConnectionDetector detector = new ConnectionDetector(context, connectionStatus);
        detector.checkConnection();

    }

    @Override
    public void onResume() {
        // Each resume, including the first one after onViewCreated, reloads page one with five
        // items.
        initRefreshForBoost();
        Log.d(TAG, "initRefresh:d here in line no 305");
        super.onResume();
        // After an event purchase, page one is reloaded once more at full size, and the flag is
        // cleared so this happens only once.
        if (defaultPreferences.getValueBoolean("IS_EVENT_PURCHASED")) {
            initRefresh();
            defaultPreferences.SavePreferencesBoolean("IS_EVENT_PURCHASED", false);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // This context feeds preferences, the connection check, visibility updates and activity
        // launches, so nothing may run before attach.
        this.context = context;
    }

    /**
     * Sets urlString from the "key" argument: SEARCH, TOPLATEST, URL, or else a plain key=values
     * filter. Any exception stops parsing and leaves the remaining fields at their defaults.
     */
    public void getArugments() {
        try {
            urlType = getArguments().getString("key");
            if("Y".equals(getArguments().getString("isVideoCreated"))){
                isVideoCreated = true;
            }
            if("Y".equals(getArguments().getString("isLiveCreated"))){
                isLiveShowCreated = true;
            }
            if("Y".equals(getArguments().getString("isWOPCreated"))){
                isImageCreated = true;
            }
            if(getArguments().containsKey("SCREENNAME")) {
                screenName = getArguments().getString("SCREENNAME");
            }
            noPostTitleString = getArguments().getString("noPostTitleString");
            noPostSubTitleString = getArguments().getString("noPostSubTitleString");
            eventType = getArguments().getString("EVENT_TYPE");

            if(getArguments().containsKey("PREVIOUS_SCREEN_NAME_IXTELIN")) {
                previousOrCurrentScreeName = getArguments().getString("PREVIOUS_SCREEN_NAME_IXTELIN");
            }
            // Without EVENT_TYPE the adapter gets an empty string. CURRENT_LIVE_SHOWS sets
            // showWatchNowBtn.
            if (eventType == null)
            {
                eventType = "";
            } else if (eventType.equals("CURRENT_LIVE_SHOWS")) {
                showWatchNowBtn = true;
            }
            if (urlType.equals("SEARCH")) {
                keyword = defaultPreferences.getValueString("key");
                if (keyword != null && keyword.trim().length() > 0) {
                    // Spaces are escaped for the query; for example, "red car" becomes
                    // "red%20car". A blank keyword is sent as "%20".
                    keyword = keyword.replaceAll(" ", "%20");
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "stories", keyword);

                } else {
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "stories", "%20");
                }
            } else if (urlType.equals("TOPLATEST")) {
                final String parameter0 = getArguments().getString("PARAM0");
                final String parameter0Value = getArguments().getString("PARAM0VALUE");
                final String parameter1 = getArguments().getString("PARAM1");
                param1Value = getArguments().getString("PARAM1VALUE");
                final String parameter2 = getArguments().getString("PARAM2");
                final String parameter2Value = getArguments().getString("PARAM2VALUE");

                otherUser = getArguments().getBoolean("otherUser", true);
                // repostall uses a fixed list URL instead of the three parameter pairs.
                if (parameter0Value.equalsIgnoreCase("repostall")) {
                    isTabRepost = true;
                    // For another user the ID comes from the USERID argument; for the own profile
                    // it comes from preferences.
                    String PortfolioID = otherUser ? getArguments().getString("USERID") :
                            defaultPreferences.getValueString("USERID");
                    urlString = Config.NEETFAST_V1 + "feeds.php?listCustomCode=GROUP_LIVE_SHOWS" +
                            "&paginationType=pointer&pointer=0&feedPerPage=10&languageId=1&cid=" +
                            defaultPreferences.getValueString("cid")+ "&portfolioId=" + PortfolioID +
                    "&isWebP=1&type=profile";
                } else {
                    // Adds three name=value pairs; for example, PARAM0 "a" with PARAM0VALUE "b"
                    // adds "&a=b".
                    urlString = new Config().getFeedUrl(new DefaultPreferences(context).
                            getValueString("cid")) + "&" + parameter0 + "=" + parameter0Value + "&" + parameter1 + "=" + param1Value
                            + "&" + parameter2 + "=" + parameter2Value;
                }
            } else if (urlType.equalsIgnoreCase("URL")) {
                urlString = getArguments().getString("URL");
            } else {
                // variable reads the same "key" argument as urlType, so the filter name is the
                // type value itself.
                variable = getArguments().getString("key");
                variable_value = getArguments().getString("values");
                urlString = new Config().getFeedUrl(new DefaultPreferences(context).
                        getValueString("cid")) + "&" + variable + "=" + variable_value;

            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This only acts after the grid has an adapter, which getResponse sets on the first page.
        if (adapter != null && mRecyclerView != null) {
            mRecyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
        }
    }

    public void scrollToTop() {
        // layoutManager is created in initViews, so this must not be called before the view
        // exists.
        layoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * Gets each page from FeedDataRepository. It updates the paging pointers, builds or extends
     * the adapter, and ends the loading state. A null response or a null result shows the empty
     * state through hideView.
     */
    @Override
    public void getResponse(final FeedApiResponse feedApiResponse) {
        if (feedApiResponse != null) {
            dummyFeedMetaData.clear();
            isRefreshed = false;
            // These pointers control whether the scroll listener will request another page.
            nextPointer = feedApiResponse.getNextPointer();
            currentPointer = feedApiResponse.getCurrentPointer();
            feedMetaDatas = feedApiResponse.getResult();

            GeneralUtils.prefetchPhotos(feedMetaDatas, context);
            Log.e(TAG, "getResponse latest: " + ("latest".equals(param1Value)));
            if (feedMetaDatas != null) {
                if (pagecount == 1) {
                    Log.e(TAG, "getResponse latest: line no 451");
                    // Create tiles are considered only when PARAM1VALUE is "latest"; param1Value
                    // stays empty for the other URL types.
                    if(!param1Value.isEmpty() && "latest".equals(param1Value))
                    {
                        if(feedMetaDatas.size()>0) {
                            Log.e(TAG, "getResponse latest: line no 454");
                            // Create tiles go only in front of the user's own posts.
                            if(!otherUser) {

                                // The video, image and live tiles are tagged 0, 1 and 2 and built
                                // from the videoTile, wopTile and liveShowTile arguments.
                                if (!isVideoCreated) {
                                    FeedMetaData videoFeedMetaDataItem = new FeedMetaData(
                                            true, 0, getArguments().getParcelable("videoTile"));
                                    if (!dummyFeedMetaData.contains(videoFeedMetaDataItem)) {
                                        dummyFeedMetaData.add(0, videoFeedMetaDataItem);
                                    }
                                }

                                if (!isImageCreated) {
                                    FeedMetaData imageFeedMetaDataItem = new FeedMetaData(
                                            true, 1, getArguments().getParcelable("wopTile"));
                                    if (!dummyFeedMetaData.contains(imageFeedMetaDataItem)) {
                                        dummyFeedMetaData.add(0, imageFeedMetaDataItem);
                                    }
                                }

                                if (!isLiveShowCreated) {
                                    FeedMetaData liveFeedMetaDataItem = new FeedMetaData(
                                            true, 2, getArguments().getParcelable("liveShowTile"));
                                    if (!dummyFeedMetaData.contains(liveFeedMetaDataItem)){
                                        dummyFeedMetaData.add(0, liveFeedMetaDataItem);
                                    }
                                }
                                // Only the tiles are shuffled before they are prepended, so they
                                // stay ahead of the posts. onFeedClickListener relies on this when
                                // it adjusts the position.
                                Collections.shuffle(dummyFeedMetaData);
                                callListOneTime = "a";
                                Log.e(TAG, "getResponse latest: line no 494");
                                feedMetaDatas.addAll(0, dummyFeedMetaData);
                            }

                        }else{
                            // Another user with no posts gets the empty state and no adapter.
                            if(otherUser){
                                hideView();
                                return;
                            }else {
                            Log.e(TAG, "getResponse latest: line no 502");
                            //Add create Tile

                        if (!isVideoCreated) {
                            // With no posts on the own profile, the list holds only the tiles that
                            // have not been created yet.
                            feedMetaDatas.add(new FeedMetaData(
                                    true, 0, getArguments().getParcelable("videoTile")));
                        }

                        if (!isImageCreated) {
                            feedMetaDatas.add(new FeedMetaData(
                                    true, 1, getArguments().getParcelable("wopTile")));
                        }

                        if (!isLiveShowCreated) {
                            feedMetaDatas.add(new FeedMetaData(
                                    true, 2, getArguments().getParcelable("liveShowTile")));

                        }
                                // The list is empty only when all three types are already created.
                                if(!feedMetaDatas.isEmpty()) {
                                    Collections.shuffle(feedMetaDatas);
                                }else{
                                    hideView();
                                }
                            }
                        }
                    }else{
                        // For feeds other than "latest", an empty first page shows the empty state
                        // and stops.
                        if(feedMetaDatas.isEmpty()){
                        hideView();
                        Log.e(TAG, "getResponse latest: line no 521");
                        return;
                        }
                    }
                    // Each first page gets a new adapter, so a refresh drops any pages loaded
                    // earlier.
                    adapter = new SpannedGridAdapter(feedMetaDatas, context, eventType);
                    adapter.setOnFeedClickListener(this);
                    adapter.setPreviousScreenName(previousOrCurrentScreeName);
                    setVisibilityOnMainThread(context, View.VISIBLE, mRecyclerView);
                    newUserProfileTilesLayout.setVisibility(View.GONE);
                    mRecyclerView.setAdapter(adapter);
                    Log.e(TAG, "getResponse latest: line no 532");
                } else {
                    // Later pages are appended to the existing adapter; an empty page adds
                    // nothing.
                    if (adapter != null && feedMetaDatas.size() > 0) {
                        adapter.addAll(feedMetaDatas);
                    }
                }
                // Loading is cleared only after the list is updated, so the scroll listener can
                // request the next page.
                isloading = false;
                setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
                setVisibilityOnMainThread(context, View.GONE, shimmerFrameLayout);
            } else {
                hideView();
                return;
            }
        }else{
            hideView();
        }
    }

    /**
     * Shuffles the first N elements in place by swapping each index with a random index at or
     * below it. For N = 3, index 2 swaps with one of 0 to 2, then index 1 swaps with 0 or 1.
     */
    public static void shuffle(List<FeedMetaData> array, int N)
    {

        Random random = new Random();
        for (int i = N - 1; i > 0; i--) {
            Collections.swap(array, i, random.nextInt(i + 1));
        }
    }
    /**
     * The empty-state texts replace the grid only on the first page; on later pages only the
     * loaders are hidden. It always clears isloading, so paging is not blocked.
     */
    private void hideView(){
        if (pagecount == 1) {
            noPostTitle.setText(noPostTitleString);
            noPostSubTitle.setText(noPostSubTitleString);
            setVisibilityOnMainThread(context, View.VISIBLE, noPostLinearLayout);
            setVisibilityOnMainThread(context, View.GONE, mRecyclerView);
        }
        setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
        setVisibilityOnMainThread(context, View.GONE, shimmerFrameLayout);
        isloading = false;
    }

    @Override
    public void onFeedClickListener(final List<FeedMetaData> feedMetaData, final int position, boolean shouldShowBuyLiveDialog) {

        // Analytics are sent only when hosted by UserProfileFragment or UserProfile.
        if(!screenName.isEmpty() && (screenName.equals("UserProfileFragment") ||
                screenName.equals("UserProfile"))){
            String title = null;
            // A first attachment of type VIDEO or AUDIO counts as a play, with the post content as
            // the title when it is not empty. Everything else counts as an image click.
            if(!feedMetaData.get(position).getPOST_ATTACHMENTS().isEmpty() &&
                    (feedMetaData.get(position).getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE().equals("VIDEO") ||
                            feedMetaData.get(position).getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE().equals("AUDIO"))){
                if (!feedMetaData.get(position).getPOST_CONTENT().equals("")) {
                    title = feedMetaData.get(position).getPOST_CONTENT();
                }
                CleverTapUtils.imageClickedAndVideoPlayed("Profile Screen", "Video_Played", feedMetaData.get(position).
                        getFIRSTNAME(), feedMetaData.get(position).getAWESOME_COUNT(), title);
            }else{
                CleverTapUtils.imageClickedAndVideoPlayed("Profile Screen", "Image_Clicked", feedMetaData.get(position).
                        getFIRSTNAME(), feedMetaData.get(position).getAWESOME_COUNT(), null);
            }
        }

        String PostId = feedMetaData.get(position).getPOST_ID();
        // A logged-out user gets the single-post screen, opened by post ID.
        if (!defaultPreferences.isLoggedIn()) {
            Log.d(TAG, "onFeedClickListener: here in lin no 542");
            Intent i = new Intent(context, FullScreenFeedDetails.class);
            i.putExtra("post_id", PostId);
            context.startActivity(i);
        } else {
            Log.d(TAG, "onFeedClickListener: here in line no 572");

            // The list screen opens after a 200 ms delay on the main thread.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The create tiles, which stand before the posts, are left out of the list.
                    List<FeedMetaData> posts = new ArrayList<>(feedMetaData);
                    posts.removeIf(FeedMetaData::isNeedToShowCreateTiles);
                    // The list goes through preferences as JSON under feedserializable, and only
                    // the paging state travels as extras.
                    String jsonStr = new Gson().toJson(posts);
                    Intent i = new Intent(context, GridToListActivity.class);
                    defaultPreferences.SavePreferences("feedserializable", jsonStr);
                    i.putExtra("URL", urlString);
                    i.putExtra("PAGECOUNT", pagecount);
                    i.putExtra("NEXTPOINTER", String.valueOf(nextPointer));
                    i.putExtra("CURRENTPOINTER", currentPointer);
                    i.putExtra("SCREENNAME", screenName);
                    // The position is shifted by the number of removed tiles; for example, with 3
                    // tiles, a tap at 5 becomes post 2.
                    i.putExtra("POSITION_TO_PLAY", position - (feedMetaData.size() - posts.size()));
                    i.putExtra("PREVIOUS_SCREEN_NAME_IXTELIN", previousOrCurrentScreeName);
                    i.putExtra("shouldShowBuyLiveDialog", shouldShowBuyLiveDialog);
                    i.putExtra("POST_ID", PostId);
                    context.startActivity(i);
                    // After launching, page one is reloaded at five items.
                    initRefreshForBoost();
                }
            }, 200);
        }
    }
}
