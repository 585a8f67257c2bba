/*
 * Shows a vertical, paged feed of stories in a toro Container, a RecyclerView that can play media
 * in its items. initViews resolves the request URL from the arguments, shows the loading shimmer
 * and requests the first page. FetchLatestStories checks the connection, picks a page size and
 * hands the URL to FeedDataRepository, which reports back through getResponse. getResponse stores
 * the server's pointers, builds the adapter on the first page and appends later pages, or shows
 * the empty-state views. fetchData starts over from pointer 0, and setUserVisibleHint turns media
 * playback on or off as the page is shown or hidden.
 */
package com.velraria.cinco;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.adapter.AutoPostRecyclerAdapter;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.FeedApiResponse;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

public class FragUniversalLatestStories extends Fragment implements FeedDeleteListener, FeedDataRepository.FeedApiResponseCallBack {
    private String urlString;
    View rootview;
    private Jsonhandler jsonhandler;
    Context context;
    RecyclerView recyclerView;
    AutoPostRecyclerAdapter adapter;
    public int feedPerPage ;
    public ConnectionStatus connectionStatus;
    private DefaultPreferences defaultPreferences;
    ServerResponse serverResponse;
    List<FeedMetaData> feedMetaDatas;
    int totalpage;
    int pagecount = 0;
    private int pointer = 0;
    /**
     * The pointer is kept as the server's string and is parsed with Integer.parseInt on every
     * scroll check; it starts at "0".
     */
    private String nextPointer = "0";
    int currentPointer = 0;
    boolean isloading = false;
    private TextView noConnectionTextView;
    LinearLayoutManager layoutManager;
    private String noPostTitleString;
    private String noPostSubTitleString;
    /**
     * Decides which items may play media. It is DEFAULT while the page is visible and NONE while
     * it is hidden.
     */
    PlayerSelector selector = PlayerSelector.DEFAULT;
    /**
     * Set through setRefreshed and cleared by every non-null response.
     */
    private boolean isRefreshed = false;
    /**
     * A no-argument Handler posts to the looper of the thread that created the fragment; it is
     * used for the delayed player-selector update.
     */
    final Handler handler = new Handler();

    private ProgressBar paginationProgressBar;
    String variable;
    String variable_value;
    private String urlType;
    Container mRecyclerView;

    private String keyword;
    private LinearLayout shimmerLinearLayout;
    private ShimmerFrameLayout shimmerFrameLayout;
    private LinearLayout noPostLinearLayout;
    private TextView noPostTitle;
    private TextView noPostSubTitle;

    int currentPage ;

    public FragUniversalLatestStories() {

    }


    /**
     * Resetting pagecount and nextPointer makes the next response count as the first page.
     * getResponse then replaces the list and the adapter instead of appending.
     */
    public void fetchData() {
        try {

            pagecount = 0;
            nextPointer = "0";
            FetchLatestStories();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setRefreshed(boolean flag) {
        isRefreshed = flag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.user_portfolio, container, false);
        return rootview;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }


    public void initViews() {
        // Resets paging so a recreated view starts again from the first page.
        pagecount = 0;
        nextPointer = "0";

        // Must exist before getArgumentsData, which reads the stored "cid" and search keyword from
        // it.
        defaultPreferences = new DefaultPreferences(context);
        getArgumentsData();
        jsonhandler = new Jsonhandler();
        shimmerLinearLayout = rootview.findViewById(R.id.shimmer_view_container_layout);
        noPostLinearLayout = rootview.findViewById(R.id.no_post_layout);
        noPostTitle = rootview.findViewById(R.id.no_post_title);
        noPostSubTitle = rootview.findViewById(R.id.no_post_sub_title);
        shimmerFrameLayout = rootview.findViewById(R.id.shimmer_view_container);

        noPostLinearLayout.setVisibility(View.GONE);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerLinearLayout.setVisibility(View.VISIBLE);

        noConnectionTextView = rootview.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootview.findViewById(R.id.progress_pagignation);
        mRecyclerView = (Container) rootview.findViewById(R.id.recyclerViewUserPortfolio);
        feedMetaDatas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        // The first request is issued before the scroll listener is attached.
        FetchLatestStories();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.i("AT OUT", String.valueOf(currentPage));
                // Only downward scrolls (dy > 0) load more. For example, with currentPointer 10
                // and nextPointer "20", a scroll down fetches from pointer 20; with nextPointer
                // "-1", or a currentPointer not below it, nothing is fetched.
                if (dy > 0 && currentPointer < Integer.parseInt(nextPointer) && Integer.parseInt(nextPointer) != -1 && !isloading) {
                    try {
                        GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, paginationProgressBar);
                        FetchLatestStories();
                        // isloading is already true after FetchLatestStories; it is set again
                        // here.
                        isloading = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Runs after the first request has been issued, so both views start hidden unless the
        // connection callback later shows them.
        GeneralUtils.setVisibilityOnMainThread(context, View.GONE, noConnectionTextView);
        GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);

    }

    public void FetchLatestStories() {

        // Incremented before the response, so getResponse sees the page number of this request.
        pagecount++;

        isloading = true;
        // The lambda is the ConnectionStatus callback and receives the measured bandwidth.
        new ConnectionDetector(context, (bandwidth) -> {
            feedPerPage = new Utils().generateResultPerPage(bandwidth);
            if (feedPerPage > 0) {
                if (noConnectionTextView != null)
                    GeneralUtils.setVisibilityOnMainThread(context, View.GONE, noConnectionTextView);
                if (pagecount == 1) {
                    // The first page ignores the bandwidth-based size and asks for 10 items.
                    feedPerPage = 10;
                }
                // For example, on the first page the URL ends with
                // "&paginationType=pointer&pointer=0&feedPerPage=10".
                String feedURL = urlString + "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage;
                // With no attached context the request is skipped.
                if (context == null)
                    return;
                // Passing this fragment routes the result to getResponse.
                FeedDataRepository.getFeeds(context, feedURL, this);

            } else {
                isloading = false;
                GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, noConnectionTextView);
                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, shimmerLinearLayout);

            }
        }).checkConnection();
    }

    @Override
    public void getResponse(FeedApiResponse feedApiResponse) {
        // A null response changes no state.
        if (feedApiResponse != null) {
            isRefreshed = false;
            nextPointer = feedApiResponse.getNextPointer();
            currentPointer = feedApiResponse.getCurrentPointer();
            // Only the first page replaces the list. Later pages are handed to the adapter through addAll.
            List<FeedMetaData> pageFeeds = feedApiResponse.getResult();
            if (pageFeeds.size() > 0) {
                if (pagecount == 1) {
                    // The first page adopts the response's list itself, so feedMetaDatas and the
                    // adapter start from the same list.
                    feedMetaDatas = pageFeeds;
                    adapter = new AutoPostRecyclerAdapter(feedMetaDatas, context, 1, this);
                    GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, mRecyclerView);
                    mRecyclerView.setAdapter(adapter);

                } else {
                    if (pageFeeds != null && adapter != null) {
                        // Later pages are appended through the adapter rather than to
                        // feedMetaDatas here.
                        adapter.addAll(pageFeeds);
                    }
                }
                isloading = false;
                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, shimmerLinearLayout);
            } else {
                // Only an empty first page hides the feed and shows the empty-state layout; an
                // empty later page just stops the spinner.
                if (pagecount == 1) {
                    GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, noPostLinearLayout);
                    GeneralUtils.setVisibilityOnMainThread(context, View.VISIBLE, shimmerLinearLayout);
                    GeneralUtils.setVisibilityOnMainThread(context, View.GONE, mRecyclerView);

                }
                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, shimmerFrameLayout);
                noPostTitle.setText(noPostTitleString);
                noPostSubTitle.setText(noPostSubTitleString);

                GeneralUtils.setVisibilityOnMainThread(context, View.GONE, paginationProgressBar);
                isloading = false;

            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void getArgumentsData() {
        try {
            // Any exception in this method, such as missing arguments or a null "key", is printed
            // and caught below, and urlString then keeps its previous value.
            urlType = getArguments().getString("key");
            noPostTitleString = getArguments().getString("noPostTitleString");
            noPostSubTitleString = getArguments().getString("noPostSubTitleString");
            if (urlType.equals("SEARCH")) {
                keyword = defaultPreferences.getValueString("key");
                if (keyword != null && keyword.trim().length() > 0) {
                    // Spaces are encoded by hand, for example "red shoes" becomes "red%20shoes".
                    keyword = keyword.replaceAll(" ", "%20");
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "stories", keyword);
                } else {
                    urlString = new Config().getSearchUrl(defaultPreferences.getValueString("cid"), "stories", "%20");
                }
            } else if (urlType.equals("TOPLATEST")) {
                String paramKey = getArguments().getString("PARAM1");
                String paramKeyValue = getArguments().getString("PARAM1VALUE");
                String paramKey1 = getArguments().getString("PARAM2");
                String paramKeyValue1 = getArguments().getString("PARAM2VALUE");
                // For example, PARAM1 "a", PARAM1VALUE "x", PARAM2 "b" and PARAM2VALUE "y" append
                // "&a=x&b=y" to the feed URL.
                urlString = new Config().getFeedUrl(new DefaultPreferences(context).getValueString("cid")) + "&" + paramKey + "=" + paramKeyValue + "&" + paramKey1 + "=" + paramKeyValue1;
            } else if (urlType.equalsIgnoreCase("URL")) {
                // The "URL" argument is used exactly as given, and paging parameters are appended
                // to it later.
                urlString = getArguments().getString("URL");
            } else {
                variable = getArguments().getString("key");
                variable_value = getArguments().getString("values");
                // On this path the "key" argument serves both as the URL type and as the filter
                // name.
                urlString = new Config().getFeedUrl(new DefaultPreferences(context).getValueString("cid")) + "&" + variable + "=" + variable_value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteAt(int adapterPosition) {
        // Removes the item from the fragment's list and then tells the adapter which position went
        // away.
        if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
            feedMetaDatas.remove(adapterPosition);
            adapter.notifyRemovedPosition(adapterPosition);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (adapter != null && mRecyclerView != null) {
            // This is called only after an adapter has been set on the container.
            mRecyclerView.onWindowSystemUiVisibilityChanged(View.GONE);
        }

        // Only play media while the page is visible
        if (isVisibleToUser) {
            selector = PlayerSelector.DEFAULT;
        } else {
            selector = PlayerSelector.NONE;
        }

        // Attach the player selector after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView != null) {
                    mRecyclerView.setPlayerSelector(selector);
                }
            }
        }, 200);
    }

    public void scrollToTop() {
        try {
            // Jumps to the first item with no offset; an exception, for example before
            // layoutManager is created in initViews, is printed and ignored.
            layoutManager.scrollToPositionWithOffset(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
