/*
 * Shows feed posts in a vertical list that snaps one item at a time, starting from a list stored
 * as JSON in preferences, and fetches more pages from a pointer-paginated feed URL as the user
 * scrolls. onCreate binds the views and sets up the layout manager and snap helper. It then reads
 * the stored list and the intent extras and calls getStarted, which builds the adapter, scrolls to
 * the chosen item and installs the scroll listener that calls loadFeeds. The response callback in
 * loadFeeds updates nextPointer and currentPointer, which the listener compares before the next
 * request, and isLoading keeps one request in flight at a time. Pause and resume register
 * screenshot watching and record the time spent into preferences.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.layoutmanager.VerticalPagerSnapHelper;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.FeedDataRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

public class GridToListActivity extends VelrariaBaseActivity
        implements PaymentOptionsRepository.WalletBalanceApiResponseCallBack {

    private static final String TAG = "GridToListActivity";
    @BindView(R.id.recyclerViewUserPortfolio)
    public Container feedRecyclerview;
    @BindView(R.id._no_connection_textView)
    public TextView noConnectionTextView;
    @BindView(R.id.progress_pagignation)
    public ProgressBar progressbarPagination;
    private HomePostRecyclerAdapter feedAdapter;
    /**
     * Parsed from the "feedserializable" preference in getIntentData; it stays unset if parsing
     * fails, and then getStarted builds no adapter.
     */
    private List<FeedMetaData> feedMetaDataList;
    DefaultPreferences defaultPreferences;
    /**
     * Starts from the PAGECOUNT extra and is incremented before each request. A value of 1 at
     * request time means a fixed page size of 6 and a fresh adapter in the response.
     */
    private int pageCount = 0;
    private int feedPerPage = 0;
    private String feedResultUrl = null;
    /**
     * Set when loadFeeds starts and cleared when a response arrives or the bandwidth check fails;
     * both load paths in getStarted skip loading while it is set.
     */
    private boolean isLoading = false;
    /**
     * Pointer sent with the next request, in the form number_suffix: getIntentData appends "_0"
     * when the extra has no underscore, so "40" becomes "40_0", and the scroll listener compares
     * only the part before the first underscore.
     */
    private String nextPointer = "0";
    /**
     * Last pointer reported by the server. A scroll load starts only while it is below the numeric
     * part of nextPointer: 20 against "40_0" loads, but 40 against "40_0" does not.
     */
    private int currentPointer = 0;
    private TopPositionLayoutManager linearLayoutManager;
    private int feedPosition = 0;
    /**
     * True after onSaveInstanceState and false again after onPostResume.
     */
    private boolean mIsAfterOnSaveInstanceState = true;
    private GridToListActivity activity;
    private String screenName = null;
    private String previousScreen = null;
    private boolean shouldShowBuyLiveDialog = false;
    private String postId = "";
    private ShotWatch mShotWatch;
    /**
     * elapsedRealtime of the last screenshot callback, used to ignore callbacks less than a second
     * apart.
     */
    private long timestampLastScreen;
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * Set on every pause, so onResume restarts the time-spent clock only when returning from a
     * pause and not on the first resume.
     */
    private boolean isHomeButtonPressedOrAnotherActivity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.recommandation_feed_activity_new);
        defaultPreferences = new DefaultPreferences(this);
        // Binding must come before initViews, because initViews configures feedRecyclerview, which
        // is null until bound.
        ButterKnife.bind(this);
        // The layout manager must be in place before getStarted scrolls the list, and before the
        // scroll listener reads linearLayoutManager.
        initViews();
        if (getIntent() != null) {
            getIntentData();
        }
    }

    /**
     * Sets up ScreenShot detection
     */
    private void setUpScreenshotDetection() {
        // The watcher only reports after onResume calls register, and onPause unregisters it.
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(), screenshotData -> {
            // A callback within 1000 ms of the previous one is ignored, but the timestamp below is
            // still refreshed, so a burst of callbacks each less than a second apart shows a
            // dialog only for the first.
            if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000L) {
                String screenToTrack = "Post Detail Screen";
                CleverTapUtils.screenshotTaken(screenToTrack, "Screenshot", "");

                // Keeps at most one share dialog open by dismissing the earlier one before a new
                // one is built.
                if (null != screenShotShareDialog) {
                    screenShotShareDialog.dismiss();
                    screenShotShareDialog = null;
                }
                if (screenshotData != null) {
                    screenShotShareDialog = new ScreenShotShareDialog(GridToListActivity.this);
                    screenShotShareDialog.setPopupType("ScreenShot");
                    screenShotShareDialog.setContentType("Image");
                    screenShotShareDialog.setScreenName(!TextUtils.isEmpty(screenName) ? screenName : screenToTrack);

                    // Paths containing "pending" are rewritten through
                    // GeneralUtils.getSpecialFileNameFromUrl before being given to the dialog; any
                    // other path is used as is.
                    String path = (screenshotData.getPath().contains("pending") ? GeneralUtils.getSpecialFileNameFromUrl(screenshotData.getPath()) : screenshotData.getPath());

                    screenShotShareDialog.setFilePath(path);
                    screenShotShareDialog.show();
                }
            }
            timestampLastScreen = SystemClock.elapsedRealtime();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Maps the caller's screen name to an analytics name; a null or unrecognised name is
        // tracked as "Post Detail Screen".
        if ("Home Screen".equals(screenName)) {
            CommonExtensionsKt.trackScreen("Following_PostDetailed_Screen");
        } else if ("Explore Screen".equals(screenName)) {
            CommonExtensionsKt.trackScreen("Explore_PostDetailed_Screen");
        } else if ("Profile_PostDetailed_Screen".equals(screenName)) {
            CommonExtensionsKt.trackScreen("Profile_PostDetailed_Screen");
        } else if ("All Show Tab Screen".equals(screenName)) {
            CommonExtensionsKt.trackScreen("All Show Tab Screen");
        } else {
            CommonExtensionsKt.trackScreen("Post Detail Screen");
        }

        if (mShotWatch != null) {
            mShotWatch.register();
        }
        // On the first resume the flag is still false, so the start time is written only after a
        // pause.
        if (isHomeButtonPressedOrAnotherActivity) {
            isHomeButtonPressedOrAnotherActivity = false;
            defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_START", System.currentTimeMillis());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }

        defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_END", System.currentTimeMillis());
        isHomeButtonPressedOrAnotherActivity = true;

        // Reports only when both times are non-zero, as whole seconds by integer division, so a
        // gap of 125,400 ms reports 125. Zeroing both afterwards stops the same span being
        // reported twice.
        if (defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_START", 0) != 0
                && defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_END", 0) != 0) {
            long duration = (defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_END", 0) -
                    defaultPreferences.getLongValue("FOLLOWING_SPEND_TIME_START", 0)) / 1000;
            CleverTapUtils.followingTimeSpend("F O L S", "following_time_spend", duration);
            //Reset time
            defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_START", 0);
            defaultPreferences.saveLongValue("FOLLOWING_SPEND_TIME_END", 0);
        }
    }

    public void initViews() {
        // The stored language code is applied before the views are set up; a null or empty code
        // leaves the locale unchanged.
        String language = defaultPreferences.getValueString("PREFEREDLANGUAGE_CODE");
        if (language != null && language.length() > 0) {
            GeneralUtils.changeLocalization(this, language);
        }

        VerticalPagerSnapHelper snapHelper = new VerticalPagerSnapHelper();
        snapHelper.attachToRecyclerView(feedRecyclerview);
        linearLayoutManager = new TopPositionLayoutManager(this);
        feedRecyclerview.setLayoutManager(linearLayoutManager);
        feedRecyclerview.setItemViewCacheSize(-1);
    }

    public void getIntentData() {
        // The list arrives through preferences rather than as an intent extra, and is parsed into
        // an ArrayList of FeedMetaData.
        String data = defaultPreferences.getValueString("feedserializable");
        try {
            feedMetaDataList = new Gson().fromJson(data, new TypeToken<ArrayList<FeedMetaData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenName = getIntent().getStringExtra("SCREENNAME");
        previousScreen = getIntent().getStringExtra("PREVIOUS_SCREEN_NAME_IXTELIN");
        pageCount = getIntent().getIntExtra("PAGECOUNT", 0);
        feedResultUrl = getIntent().getStringExtra("URL");
        // Stays null when the extra is absent, and a null pointer blocks every scroll-triggered
        // load.
        nextPointer = getIntent().getStringExtra("NEXTPOINTER");
        if (nextPointer != null) {
            if (!nextPointer.contains("_")) {
                nextPointer = nextPointer + "_" + 0;
            }
        }
        currentPointer = getIntent().getIntExtra("CURRENTPOINTER", 0);
        feedPosition = getIntent().getIntExtra("POSITION_TO_PLAY", 0);
        shouldShowBuyLiveDialog = getIntent().getBooleanExtra("shouldShowBuyLiveDialog", false);
        postId = getIntent().getStringExtra("POST_ID");
        // Reached only when getIntent() is non-null, so the adapter, scroll listener and
        // screenshot watcher all depend on that.
        getStarted();
    }

    public void getStarted() {

        // The watcher is set up whether or not a stored list was found.
        setUpScreenshotDetection();
        // A missing or empty list builds no adapter. Nothing then loads: the scroll listener needs
        // an adapter, and the check at the end of this method needs exactly one item.
        if (feedMetaDataList != null && feedMetaDataList.size() > 0) {
            feedAdapter = new HomePostRecyclerAdapter(feedMetaDataList, GridToListActivity.this, feedRecyclerview, feedDeleteListener);
            feedAdapter.setShouldShowBuyLiveDialog(shouldShowBuyLiveDialog, postId);
            feedAdapter.setScreenName(!TextUtils.isEmpty(screenName) ? screenName : "Post Detail Screen");
            feedAdapter.setOnCompleteMoreVideoPlayCallback(playCallback);
            feedAdapter.setPreviousScreen(previousScreen);

            //function to update the first items players
            FeedMetaData feedMetaData = feedMetaDataList.get(0);
            feedAdapter.updateItemAtPosition(0, feedMetaData);
            feedRecyclerview.setAdapter(feedAdapter);
            // Jumps to POSITION_TO_PLAY, which defaults to the first item.
            feedRecyclerview.scrollToPosition(feedPosition);
        }
        feedRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                // Prefetch on downward scrolls once fewer than 3 items remain past the last
                // visible one. With 10 items, last visible 7 gives 3 (no load) and 8 gives 2
                // (load).
                // A null next pointer (no NEXTPOINTER extra, or none in the last answer) loads
                // nothing.
                if (dy > 0 && feedAdapter != null && nextPointer != null && feedAdapter.getItemCount() - lastVisiblePosition < 3) {
                    String _nextPointer;
                    if (nextPointer.contains("_")) {
                        _nextPointer = nextPointer.split("_")[0];
                    } else {
                        _nextPointer = nextPointer;
                    }
                    // Integer.parseInt reads the numeric part, so "40_0" gives 40. A load also
                    // needs that value to differ from -1 and no request to be in flight.
                    if (currentPointer < Integer.parseInt(_nextPointer) && Integer.parseInt(_nextPointer) != -1 && !isLoading) {
                        progressbarPagination.setVisibility(View.VISIBLE);
                        loadFeeds();
                    }
                }
            }
        });
        if (feedAdapter != null) {
            feedAdapter.setShowCommentBox(0);
        }
        if (feedMetaDataList != null) {
            // With exactly one item a load starts at once instead of waiting for a scroll, and the
            // currentPointer comparison is not made; loadFeeds still returns early on "-1".
            if (feedMetaDataList.size() == 1) {
                if (!isLoading) {
                    progressbarPagination.setVisibility(View.VISIBLE);
                    loadFeeds();
                }
            }
        }
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton(View view) {
        finish();
    }

    FeedDeleteListener feedDeleteListener = position -> {
    };

    /**
     * When a player finishes, the adapter finds the next player position from that player's order
     * and the list moves there, so playback continues down the feed.
     */
    OnCompleteMoreVideoPlayCallback playCallback = player -> {
        int next_player_position = feedAdapter.findNextPlayerPosition(player.getPlayerOrder());
        Utils.moveRecyclerViewToNextPosition(feedRecyclerview, next_player_position);
    };

    public void loadFeeds() {
        // Returns before isLoading is set or pageCount is incremented, so a finished feed leaves
        // no request flagged.
        if ("-1".equals(nextPointer)) {
            return;
        }
        isLoading = true;
        // Counted before the connection check, so a check that finds no bandwidth still uses up a
        // page number.
        pageCount++;
        ConnectionDetector detector = new ConnectionDetector(this, networkbandwidth -> {
            // Page size comes from the measured bandwidth; a result of 0 or less takes the
            // no-connection branch below.
            feedPerPage = new Utils().generateResultPerPage(networkbandwidth);
            if (feedPerPage > 0) {
                GeneralUtils.setVisibilityOnMainThread(activity, View.GONE, noConnectionTextView);
                // The first page is always 6 items, whatever the bandwidth.
                if (pageCount == 1) {
                    feedPerPage = 6;
                }
                // feedResultUrl must already carry a query string, since parameters are appended
                // with "&". For pointer "40_0" and 6 per page the suffix is
                // "&paginationType=pointer&pointer=40_0&feedPerPage=6&isAdFeedInject=1".
                String url = feedResultUrl + "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage + "&isAdFeedInject=1";

                FeedDataRepository.getFeeds(getApplicationContext(), url, feedApiResponse -> {
                    // Cleared on any response, including a null or failed one, so the next
                    // qualifying scroll can request again.
                    isLoading = false;
                    Log.e("feeds", "loadFeeds: called");
                    GeneralUtils.setVisibilityOnMainThread(activity, View.GONE, progressbarPagination);
                    GeneralUtils.setVisibilityOnMainThread(activity, View.GONE, noConnectionTextView);
                    if (feedApiResponse != null) {
                        if (feedApiResponse.isSuccess()) {
                            // Pointers change only on success. A null next pointer from the server
                            // ends scroll loading, and a "-1" ends loadFeeds.
                            nextPointer = feedApiResponse.getNextPointer();
                            currentPointer = feedApiResponse.getCurrentPointer();
                            List<FeedMetaData> adapterdataList = feedApiResponse.getResult();
                            if (adapterdataList != null) {
                                if (adapterdataList.size() > 0) {
                                    // On page 1 the results go into a new adapter, which the list
                                    // then shows. On later pages they are appended to the existing one.
                                    if (pageCount == 1) {
                                        feedAdapter = new HomePostRecyclerAdapter(adapterdataList, GridToListActivity.this, feedRecyclerview, feedDeleteListener);
                                        feedAdapter.setScreenName(!TextUtils.isEmpty(screenName) ? screenName : "Post Detail Screen");
                                        feedRecyclerview.setAdapter(feedAdapter);
                                    } else {
                                        if (feedAdapter != null) {
                                            feedAdapter.addAll(adapterdataList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            } else {
                // No usable bandwidth: clears the in-flight flag, hides the spinner and shows the
                // no-connection text.
                isLoading = false;
                GeneralUtils.setVisibilityOnMainThread(activity, View.GONE, progressbarPagination);
                GeneralUtils.setVisibilityOnMainThread(activity, View.VISIBLE, noConnectionTextView);
            }
        });
        detector.checkConnection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (feedAdapter != null) {
            // Detaches the adapter so the list no longer holds it once the activity is gone.
            feedRecyclerview.setAdapter(null);
        }
        if (feedDeleteListener != null)
            feedDeleteListener = null;
        if (playCallback != null)
            playCallback = null;

        if (mShotWatch != null) {
            mShotWatch = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mIsAfterOnSaveInstanceState = true;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mIsAfterOnSaveInstanceState = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // When the activity started with request code 1112 returns, this screen closes too,
            // whatever the result code.
            case 1112:
                finish();
                break;
            default:
                break;
        }
    }

    public void fetchWalletBalance() {
        // Passes this activity as the callback, so the balance arrives in getResponse.
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }

    @Override
    public void getResponse(WalletBalanceApiResponse response) {
        if (response != null) {
            // Saves the balance only when both the response and its result are present; otherwise
            // the stored balance is left as it was.
            if (response.getResult()!=null) {
                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, response.getResult().BALANCE);
            }
        }
    }

}
