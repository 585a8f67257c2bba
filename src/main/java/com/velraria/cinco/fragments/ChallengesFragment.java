/*
 * Loads paged challenge lists from the server into a RecyclerView and falls back to a cached first
 * page when there is no network. Pull-to-refresh, the current-filter tap and the first load reset
 * pageNo to 0 and call checkConnection, which either calls callingNextPage or shows the
 * no-connection text and the cache. The expired-filter tap and downward scrolling call
 * callingNextPage directly. callingNextPage raises pageNo, gets a page size from
 * ConnectionDetector and builds the URL, and getChallengeList parses the reply, replacing the list
 * on page 1 and appending after it. The refreshing and isloading flags are shared by the scroll
 * listener, touch listener and reply handler, and failure paths roll pageNo back by one.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.facebook.FacebookSdk;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.ChallengesAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.HidingScrollListener;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows challenges one page at a time, with a current or expired filter. The raw JSON of page 1 of
 * the current list is cached in the database so the list can be shown when offline.
 */
public class ChallengesFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private RecyclerView mRecylerview;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Context mContext;
    private List<ChallengesModelData> challengesModelData;
    private ChallengesAdapter challengesAdapter;
    /**
     * Page counts from the last successful reply; the scroll listener keeps fetching while
     * currentPage is below totalpage. Both start at 0, so no scroll fetch can happen before a
     * first page has arrived.
     */
    private int totalpage, currentPage;
    private Jsonhandler jsonhandler;
    private LinearLayout bottom_filters, topIntroLayout;
    private TextView currentChallengesTextView, expiredChallengesTextview, noConnectionTextView;
    private DefaultPreferences defaultPreferences;
    /**
     * feedPerPage is the page size sent in the URL. pageNo is the page most recently requested: it
     * is raised before each request and lowered again if the request fails, so 0 means nothing has
     * been requested yet.
     */
    private int feedPerPage = 0, pageNo = 0;
    /**
     * True from the moment getChallengeList sends a request until its reply is handled; meanwhile
     * it blocks list touches and scroll-triggered paging.
     */
    boolean refreshing = false;
    private ProgressBar paginationProgressBar;
    /**
     * Set once the scroll listener asks for the next page, so further scroll events do not request
     * again until a reply or a failure clears it.
     */
    boolean isloading = false;
    ServerResponse serverResponse;
    String challengeList;
    public ConnectionStatus connectionStatus;
    /**
     * Empty for the current list, "expired" for the expired one; only an empty filter lets a
     * page-1 reply be written to the offline cache.
     */
    private String typeFilter = "";
    private DataBaseHelper dataBaseHelper;
    /**
     * Set once cached data has been shown, so loadOfflineData does nothing again until
     * checkConnection finds no network and clears it.
     */
    private boolean loadOffline = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.challenges_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews reads rootView and mContext, both already set here because onAttach and
        // onCreateView run before onViewCreated.
        initViews();
    }


    /**
     * Resets paging state and the filter and wires the swipe layout, list and filter tabs. It then
     * shows any cached page at once, while the posted first load runs later from the UI queue.
     */
    public void initViews() {
        jsonhandler = new Jsonhandler();
        dataBaseHelper = new DataBaseHelper(mContext);
        pageNo = 0;
        typeFilter = "";
        loadOffline = false;
        challengesModelData = new ArrayList<>();
        mSwipeRefreshLayout = rootView.findViewById(R.id.swiperefresh);
        mRecylerview = rootView.findViewById(R.id.challenges_recycler);
        defaultPreferences = new DefaultPreferences(mContext);
        bottom_filters = rootView.findViewById(R.id.bottom_filters);
        currentChallengesTextView = rootView.findViewById(R.id.current_challenges);
        expiredChallengesTextview = rootView.findViewById(R.id.expired_challenges);
        noConnectionTextView = rootView.findViewById(R.id._no_connection_textView);
        paginationProgressBar = rootView.findViewById(R.id.progress_pagignation);
        topIntroLayout = rootView.findViewById(R.id.top_intro_layout);

        // The spinner scales in while moving from 100 to 180 pixels below the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 100, 180);
        // Queued before the runnable further down, so the indicator is cleared first and then set
        // again for the first load.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        // Block touches on the list while a refresh is in progress
        mRecylerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (refreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color, R.color.swipe_refresh_color);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts again from nothing after clearing the shown list; if online,
                // callingNextPage raises pageNo to 1 so the reply replaces the list.
                pageNo = 0;
                clearChallengesList();
                checkConnection();
            }
        });
        setUpRecyclerview();
        initListeners();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                checkConnection();
            }
        });
        // Runs before the posted load, so cached challenges appear while the network request is
        // pending; once page 1 arrives, its adapter replaces this one.
        loadOfflineData();
        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);

    }

    public void initListeners() {
        currentChallengesTextView.setOnClickListener(this);
        expiredChallengesTextview.setOnClickListener(this);
        mRecylerview.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                hideViews();
            }

            @Override
            public void onShow() {
                showViews();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the list moved down. Example: with currentPage 2 of totalpage 5 and
                // no request running, page 3 is fetched; at 5 of 5 nothing happens.
                if (dy > 0 && currentPage < totalpage && refreshing == false && isloading == false) {
                    paginationProgressBar.setVisibility(View.VISIBLE);
                    callingNextPage();
                    isloading = true;
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        // Kept for the database helper, preferences, adapters and requests that initViews and the
        // request methods create later.
        mContext = context;
        super.onAttach(context);
    }

    public void setUpRecyclerview() {
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Sends a GET for challengeUrl and handles the reply in the callback. The callback uses the
     * current pageNo to choose between replacing and appending, and treats anything but a "true"
     * success flag as a failure.
     */
    public void getChallengeList(String challengeUrl) {
        refreshing = true;
        serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    if (response != null && response.length() > 0) {
                        JSONObject jobj = new JSONObject(response);
                        // optString gives the flag as text, so both a boolean true and the string
                        // "true" pass this check.
                        if (jobj.optString("success").equals("true")) {
                            JSONArray resultarray = jobj.optJSONArray("result");
                            totalpage = Integer.parseInt(jobj.optString("totalPages"));
                            currentPage = Integer.parseInt(jobj.optString("currentPage"));
                            List<ChallengesModelData> pageData = jsonhandler.getChallenegsData(resultarray);
                            // Only page 1 of the current list is cached. The old row is deleted
                            // first, so the cache holds just the latest first-page response.
                            if (pageNo == 1) {
                                // Page 1 takes the new list and a fresh adapter, discarding
                                // whatever was shown before, including cached offline rows.
                                challengesModelData = pageData;
                                if (typeFilter.isEmpty()) {
                                    dataBaseHelper.DeleteChallengesFeeds();
                                    dataBaseHelper.InsertOfflineChallengesJSON(response);
                                }
                                challengesAdapter = new ChallengesAdapter(challengesModelData, mContext);
                                mRecylerview.setAdapter(challengesAdapter);
                                mSwipeRefreshLayout.setRefreshing(false);
                                refreshing = false;
                            } else {
                                // Later pages are appended to the list the page-1 adapter was
                                // built with, then updateList is called on that adapter.
                                challengesModelData.addAll(pageData);
                                challengesAdapter.updateList();
                                mSwipeRefreshLayout.setRefreshing(false);
                                refreshing = false;
                            }
                            isloading = false;
                            paginationProgressBar.setVisibility(View.GONE);
                        } else {
                            onPageRequestFailed();
                        }
                    } else {
                        onPageRequestFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    paginationProgressBar.setVisibility(View.GONE);
                    onPageRequestFailed();
                }
            }
        };
        new CustomVolleyRequest(mContext, serverResponse).simpleStringRquestion(Request.Method.GET, challengeUrl, null);
    }


    /**
     * Empties the list in place and notifies the adapter if one exists; before the first page
     * loads, the adapter is still null.
     */
    private void clearChallengesList() {
        challengesModelData.clear();
        if (challengesAdapter != null) {
            challengesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rolls pageNo back so the same page is asked for next time, and clears both loading flags and
     * both spinners. Example: if page 3 fails, pageNo returns to 2 and the next downward scroll
     * requests page 3 again; after a failed page 1, pageNo returns to 0.
     */
    private void onPageRequestFailed() {
        pageNo = pageNo - 1;
        refreshing = false;
        isloading = false;
        mSwipeRefreshLayout.setRefreshing(false);
        paginationProgressBar.setVisibility(View.GONE);
    }

    private void hideViews() {
        // Slides the intro panel 180 pixels up, speeding up as it goes; showViews slides it back
        // to 0, slowing down.
        topIntroLayout.animate().translationY(-180).setInterpolator(new AccelerateInterpolator(2));
    }

    private void showViews() {
        topIntroLayout.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.current_challenges:
                expiredChallengesTextview.setTextColor(getResources().getColor(R.color.lighter_gray));
                currentChallengesTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                // Saves the chosen tab as 1 for current and 2 for expired.
                defaultPreferences.saveIntValue("activebutton", 1);
                pageNo = 0;
                typeFilter = "";
                clearChallengesList();
                // Posted so the spinner appears after this click returns; the current list goes
                // through checkConnection and so can fall back to the offline cache.
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        checkConnection();
                    }
                });
                break;
            case R.id.expired_challenges:
                expiredChallengesTextview.setTextColor(getResources().getColor(R.color.colorPrimary));
                currentChallengesTextView.setTextColor(getResources().getColor(R.color.lighter_gray));
                defaultPreferences.saveIntValue("activebutton", 2);
                pageNo = 0;
                typeFilter = "expired";
                clearChallengesList();
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(true);
                        // The expired list goes straight to callingNextPage without the network
                        // check. If ConnectionDetector reports no usable connection, the
                        // no-connection text shows but no cached data is loaded.
                        callingNextPage();
                    }
                });
                break;
        }
    }

    /**
     * Requests the page after pageNo once ConnectionDetector reports its status through the
     * callback. Utils turns the status into a page size, and a size of zero or less counts as no
     * connection and undoes the increment.
     */
    public void callingNextPage() {
        pageNo = pageNo + 1;
        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int connectionStatus) {
                feedPerPage = new Utils().generateResultPerPage(connectionStatus);
                if (feedPerPage > 0) {
                    noConnectionTextView.setVisibility(View.GONE);
                    if (pageNo == 1) {
                        // The first page always asks for 6 items whatever the connection allows;
                        // later pages use the size from Utils.
                        feedPerPage = 6;
                    }
                    // The URL from Config carries the saved cid, pageNo and typeFilter, and the
                    // page size is appended as a query parameter.
                    challengeList = new Config().getChallengesUrl(defaultPreferences.getValueString("cid"), pageNo, typeFilter) + "&feedPerPage=" + feedPerPage;
                    getChallengeList(challengeList);
                } else {
                    pageNo = pageNo - 1;
                    isloading = false;
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                    mSwipeRefreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeRefreshLayout.setRefreshing(false);
                        }
                    });
                }
            }
        };
        new ConnectionDetector(mContext, connectionStatus).checkConnection();
    }

    public void loadOfflineData() {

        // Reads the cached first-page JSON of the current list; a zero-length result means nothing
        // has been cached yet.
        if (dataBaseHelper.getOfflineChallengesJSON().length() > 0 && loadOffline == false) {
            String response = dataBaseHelper.getOfflineChallengesJSON();
            try {
                JSONObject jobj = new JSONObject(response);
                JSONArray resultarray = jobj.optJSONArray("result");
                List<ChallengesModelData> offlineModelData = new Jsonhandler().getChallenegsData(resultarray);
                // Uses a separate adapter over its own list, so cached rows never enter
                // challengesModelData and a later page-1 reply replaces them outright.
                ChallengesAdapter adapter = new ChallengesAdapter(offlineModelData, mContext);
                mRecylerview.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set even when parsing failed, so a bad cache is not parsed again until
            // checkConnection clears the flag.
            loadOffline = true;
        }

    }

    public void checkConnection() {
        ConnectivityManager cm =
                (ConnectivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
            callingNextPage();
        } else {
            // Clears loadOffline so that loadOfflineData below shows the cache again. The posted
            // call also clears the spinner after any runnable already queued on the view.
            loadOffline = false;
            isloading = false;
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
            noConnectionTextView.setVisibility(View.VISIBLE);
            paginationProgressBar.setVisibility(View.GONE);
            loadOfflineData();
        }
    }
}
