/*
 * Shows a paged list of network suggestions, a follower count and a notification badge, and falls
 * back to a cached copy of the first page when there is no connection. A refresh (started on
 * launch, by a pull-to-refresh or by a failed connectivity check) clears the list and resets
 * paging. `loadNetwork` then asks `ConnectionDetector` to check the connection, and its callback
 * builds the request URL and sends it through `CustomVolleyRequest`. The response handler either
 * replaces the adapter (page 1) or appends to it (later pages). Scrolling down requests the next
 * page while the server reports more pages. The `refreshing` and `isloading` flags are shared by
 * the touch listener, the scroll listener and both callbacks, and keep a second request from
 * starting while one is pending.
 */
package com.velraria.cinco;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.MyNetworkSuggestionAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.listeners.HidingScrollListener;
import com.velraria.cinco.model.MyNetworkSuggestionModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements `View.OnClickListener` itself so that `initListeners` can register this activity on
 * the invite, follower-count and back views.
 */
public class MyNetworkActivity extends VelrariaBaseActivity implements View.OnClickListener {

    ServerResponse serverResponse;
    public ConnectionStatus connectionStatus;
    private RelativeLayout inviteFriendsLinearLayout;
    private DefaultPreferences defaultPreferences;
    /**
     * `pageNo` is the page most recently requested; `loadNetwork` increments it before each
     * request, so a reset to 0 makes the next request page 1. `totalpage` and `currentPage` are
     * copied from each successful response and gate further paging.
     */
    private int feedPerPage = 0, pageNo = 0, totalpage;
    private RecyclerView mRecyclerView;
    /**
     * True from the start of an online refresh until the first page's response is handled; while
     * set, list touches are swallowed and scroll paging is suppressed.
     */
    boolean refreshing = false;
    /**
     * Set once a scroll-triggered page load starts and cleared when its response arrives or the
     * connectivity check fails, so each scroll gesture starts at most one request.
     */
    boolean isloading = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private String typeFilter = "";
    private List<MyNetworkSuggestionModel> myNetworkSuggestionModels;
    private LinearLayout bottom_filters;
    private DataBaseHelper dataBaseHelper;
    private Jsonhandler jsonhandler;
    /**
     * Guards `loadOfflineData` so the cached list is shown at most once until an offline refresh
     * clears this flag again.
     */
    private boolean loadOffline = false;
    private TextView noConnectionTextView;
    private int currentPage;
    private ProgressBar paginationProgressBar;
    private MyNetworkSuggestionAdapter myNetworkSuggestionAdapter;
    private String headerText = "";
    private String noPostTitleString;
    private String noPostSubTitleString;
    private TextView noPostTitle;
    private LinearLayout noPostLinearLayout;
    private TextView noPostSubTitle;
    private TextView headerTextView;
    /**
     * Token sent as the `uig` query parameter. It comes from the launching intent and is then
     * replaced by the value in each server response. It defaults to a single space, not an empty
     * string.
     */
    private String UIG;
    private TextView actionbar_notifcation_textview;
    private LinearLayout myNetworkLinearLayout;
    //set tool bar texts
    private TextView toolbartitle;
    private ImageButton backButtonImageView;
    private String suggestionUnFollowCounter = " ";
    private String totalNetworkCount;
    private TextView totalNetworkCountTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_network_activity);
        initViews();
    }

    /**
     * `getIntentData` runs first so the intent's `uig` is already set when the posted refresh
     * builds the first URL.
     */
    public void initViews() {
        jsonhandler = new Jsonhandler();
        UIG = " ";
        headerText = " ";
        getIntentData();
        dataBaseHelper = new DataBaseHelper(MyNetworkActivity.this);
        myNetworkSuggestionModels = new ArrayList<MyNetworkSuggestionModel>();
        defaultPreferences = new DefaultPreferences(MyNetworkActivity.this);
        toolbartitle = (TextView) findViewById(R.id.title_custom_toolbar);
        backButtonImageView = (ImageButton) findViewById(R.id.back_btn);
        toolbartitle.setText("Your Network");
        bottom_filters = (LinearLayout) findViewById(R.id.bottom_filters);
        inviteFriendsLinearLayout = (RelativeLayout) findViewById(R.id.invite_friends_layout);
        mRecyclerView = (RecyclerView) findViewById(R.id.challenges_recycler);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefresh);
        // Scales the spinner and shows it between 100 and 180 pixels from the top, below the
        // content above the list.
        mSwipeRefreshLayout.setProgressViewOffset(true, 100, 180);
        noConnectionTextView = (TextView) findViewById(R.id._no_connection_textView);
        actionbar_notifcation_textview = (TextView) findViewById(R.id.actionbar_notifcation_textview);
        totalNetworkCountTextView = (TextView) findViewById(R.id.total_followers);
        myNetworkLinearLayout = (LinearLayout) findViewById(R.id.myNetworkLayout);
        headerTextView = (TextView) findViewById(R.id.headerTextView);
        paginationProgressBar = (ProgressBar) findViewById(R.id.progress_pagignation);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is replacing its contents.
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
                initRefresh();
            }
        });
        // Posting defers the call until the layout is attached, so the refresh spinner is visible
        // during the first load; that load goes through the same `initRefresh` path as a
        // pull-to-refresh.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                initRefresh();

            }
        });

        mRecyclerView.addOnScrollListener(new HidingScrollListener() {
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
                // Only downward scrolls with more pages left start a load, and only when neither a
                // refresh nor another page load is pending.
                if (dy > 0) { //check for scroll down
                    if (currentPage < totalpage) {
                        if (!MyNetworkActivity.this.refreshing) {

                            if (!isloading) {
                                paginationProgressBar.setVisibility(View.VISIBLE);
                                loadNetwork();
                                // Set after `loadNetwork` returns; the request is asynchronous, so
                                // the flag is in place before any response can clear it.
                                isloading = true;
                            }
                        }

                    }

                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        paginationProgressBar.setVisibility(View.GONE);
        noConnectionTextView.setVisibility(View.GONE);
        // Shows cached content straight away while the posted refresh is still waiting to run.
        loadOfflineData();
        initListeners();
        setUpCompo();
        setSuggestionUnFollowCounter();
    }

    public void initListeners() {
        inviteFriendsLinearLayout.setOnClickListener(this);
        myNetworkLinearLayout.setOnClickListener(this);
        backButtonImageView.setOnClickListener(this);
    }

    /**
     * Online, this empties the list, tells the adapter, resets `pageNo` and loads page 1. Offline,
     * it stops the spinner (both immediately and again after pending UI work), shows the
     * no-connection text and re-shows the cache. Clearing `loadOffline` is what lets
     * `loadOfflineData` run again.
     */
    public void initRefresh() {
        ConnectivityManager connectionManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            refreshing = true;
            myNetworkSuggestionModels.clear();
            if (myNetworkSuggestionAdapter != null)
                myNetworkSuggestionAdapter.updateList();
            pageNo = 0;
            loadNetwork();
        } else {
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


    /**
     * Each call moves `pageNo` to the next page. The response and connectivity callbacks are built
     * fresh on every call and read `pageNo` when they run.
     */
    public void loadNetwork() {

        pageNo++;
        serverResponse = new ServerResponse() {

            @Override
            public void ServerReponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The success flag is compared as the string "true"; any other value skips the
                    // list update and leaves `isloading` set.
                    if (jsonObject.optString("success").equals("true")) {

                        JSONArray jsonArray = jsonObject.optJSONArray("result");
                        totalpage = Integer.parseInt(jsonObject.optString("totalPages"));
                        currentPage = Integer.parseInt(jsonObject.optString("currentPage"));
                        UIG = jsonObject.optString("uig");
                        headerText = jsonObject.optString("headerTextLine");

                            try {
                                // `headerTextLine` is HTML from the server, rendered into the
                                // header view.
                                headerTextView.setText(Html.fromHtml(headerText));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        myNetworkSuggestionModels = jsonhandler.getMyNetworkSuggestionModels(jsonArray);
                        if (myNetworkSuggestionModels != null) {
                            if (myNetworkSuggestionModels.size() > 0) {
                                // Page 1 gets a new adapter, and its raw response replaces the
                                // single cached copy that `loadOfflineData` reads. Later pages are
                                // appended to the existing adapter and are not cached.
                                if (pageNo == 1) {
                                    try {
                                        myNetworkSuggestionAdapter = new MyNetworkSuggestionAdapter(myNetworkSuggestionModels, MyNetworkActivity.this);
                                        mRecyclerView.setAdapter(myNetworkSuggestionAdapter);
                                        dataBaseHelper.DeleteOfflineMyNetworkFeeds();
                                        dataBaseHelper.InsertOfflineMyNetworkJSON(response);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        refreshing = false;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    try {
                                        myNetworkSuggestionAdapter.addAll(myNetworkSuggestionModels);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }

                        isloading = false;
                        paginationProgressBar.setVisibility(View.GONE);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                    isloading = false;
                    paginationProgressBar.setVisibility(View.GONE);
                }
                // For page 1 the spinner and `refreshing` are cleared whether the response
                // succeeded, was empty or failed to parse, so the screen never stays locked in
                // refresh mode.
                if (pageNo == 1) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    refreshing = false;
                }
            }
        };
        connectionStatus = new ConnectionStatus() {
            @Override
            public void getConnectionStatus(int code) {
                Utils utils1 = new Utils();
                // The status code from `ConnectionDetector` is turned into a page size. A result
                // of 0 or less is treated as no usable connection.
                int pageNUmber = utils1.generateResultPerPage(code);
                feedPerPage = pageNUmber;

                if (feedPerPage > 0) {
                    noConnectionTextView.setVisibility(View.GONE);
                    paginationProgressBar.setVisibility(View.VISIBLE);
                    // Page 1 always asks for 10 items, whatever size the connection check
                    // produced.
                    if (pageNo == 1) {
                        feedPerPage=10;
                    }
                    Config config = new Config();
                    // For a first page with the default token, the query ends
                    // `&page=1&feedPerPage=10&uig= `. The space is appended as is, with no
                    // encoding.
                    String url = config.getMyNetWorkUrl(defaultPreferences.getValueString("cid")) + "&page=" + pageNo + "&feedPerPage=" + feedPerPage +
                            "&uig="+UIG;

                    CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(MyNetworkActivity.this, serverResponse);
                    customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);
                } else {
                    // No request is sent here, so every loading flag and indicator is reset by
                    // hand; otherwise scroll paging and touches would stay blocked.
                    isloading = false;
                    mSwipeRefreshLayout.setRefreshing(false);
                    refreshing = false;
                    noConnectionTextView.setVisibility(View.VISIBLE);
                    paginationProgressBar.setVisibility(View.GONE);
                }
            }
        };

        ConnectionDetector conDetector = new ConnectionDetector(MyNetworkActivity.this, connectionStatus);
        conDetector.checkConnection();

    }

    /**
     * Parses the cached page-1 response into a separate local list and adapter, leaving
     * `myNetworkSuggestionAdapter` unchanged. The next online page-1 response therefore replaces
     * the cached view instead of appending to it.
     */
    public void loadOfflineData() {
        if (dataBaseHelper.getOfflineMyNetworkJSON().length()>0 && !loadOffline) {
            String offlineFeed = dataBaseHelper.getOfflineMyNetworkJSON();


            try {
                JSONObject jsonObject = new JSONObject(offlineFeed);
                JSONArray jsonArray = jsonObject.optJSONArray("result");
                List<MyNetworkSuggestionModel> myNetworkSuggestionModels = new Jsonhandler().getMyNetworkSuggestionModels(jsonArray);
                MyNetworkSuggestionAdapter adapter = new MyNetworkSuggestionAdapter(myNetworkSuggestionModels, MyNetworkActivity.this);

                mRecyclerView.setAdapter(adapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Set even when parsing failed, so a broken cache is not re-parsed until an offline
            // refresh clears the flag.
            loadOffline = true;
        }
    }

    private void hideViews() {
        // Moves the bottom filter bar 200 pixels upward with an accelerating curve; `showViews`
        // brings it back to its layout position.
        bottom_filters.animate().translationY(-200).setInterpolator(new AccelerateInterpolator(4));
    }

    private void showViews() {
        bottom_filters.animate().translationY(0).setInterpolator(new DecelerateInterpolator(4));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opening the invite screen also clears the suggestion badge, both on screen and in
            // preferences, so `setSuggestionUnFollowCounter` keeps it hidden next time.
            case R.id.invite_friends_layout:
                actionbar_notifcation_textview.setVisibility(View.INVISIBLE);
                defaultPreferences.SavePreferences("suggestioncount_notify","0");
                startActivity(new Intent(this, ActivityInviteFriends.class));
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.myNetworkLayout:
                // Opens the follower tab for the stored user id, with a slide-in transition.
                Intent intent = new Intent(this, UniversalTabviewActivity.class);
                intent.putExtra("portfolioId",defaultPreferences.getValueString("USERID"));
                intent.putExtra("action","follower");
                intent.putExtra("title","Your Followers");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;


        }
    }

    public void callingNextPage() {

    }

    /**
     * Shows the stored follower count, formatted by `GeneralUtils`, with the suffix " Followers".
     * If the preference is null or empty, the view keeps its layout text.
     */
    public void setUpCompo() {
        String network_count = defaultPreferences.getValueString("TOTAL_NETWORK");
        if (network_count != null && network_count.length() > 0) {
            totalNetworkCount = GeneralUtils.formatNumberInLacAndCr(Long.parseLong(network_count));
            totalNetworkCountTextView.setText(totalNetworkCount + " Followers");
        }
    }

    /**
     * The badge shows the stored count only when it parses to a positive number. For example, "3"
     * shows "3", while "0", an empty value or a missing value hides it. `INVISIBLE` keeps the
     * badge's space in the layout.
     */
    public void setSuggestionUnFollowCounter() {
        suggestionUnFollowCounter = defaultPreferences.getValueString("suggestioncount_notify");
        if (suggestionUnFollowCounter != null && suggestionUnFollowCounter.length() > 0) {
            int counter = Integer.parseInt(suggestionUnFollowCounter);
            if (counter > 0) {
                actionbar_notifcation_textview.setVisibility(View.VISIBLE);
                actionbar_notifcation_textview.setText("" + counter);
            } else {
                actionbar_notifcation_textview.setVisibility(View.INVISIBLE);
            }
        }else{
            actionbar_notifcation_textview.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A missing or empty `uig` extra falls back to the same single-space default that `initViews`
     * sets.
     */
    public void getIntentData() {
        String uig = getIntent().getStringExtra("uig");
        if (uig != null && uig.length() > 0) {
            UIG = uig;
        } else {
            UIG = " ";
        }
    }
}
