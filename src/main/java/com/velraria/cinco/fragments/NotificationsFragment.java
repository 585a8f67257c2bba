/*
 * Shows the signed-in user's notifications in a swipe-to-refresh list that loads more pages on
 * scroll, and opens the screen a tapped notification points to. onCreateView runs initView, which
 * first shows any cached first page from the local database. The network load starts in
 * initiateRefresh, reached through fetchData or a swipe: fetchNotification asks
 * NotificationRepository for a page at nextPointer, and getResponse either rebuilds the adapter
 * and re-caches (first page) or appends to it. pageNo, nextPointer, isloading and refreshing are
 * shared by the scroll listener, the refresh path and the response callback, and together decide
 * whether another page may be requested.
 */
package com.velraria.cinco.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velraria.cinco.ActivityInviteFriends;
import com.velraria.cinco.ChallengesView;
import com.velraria.cinco.ClubCategoryActivity;
import com.velraria.cinco.CollectionView;
import com.velraria.cinco.EditMyPortfolio;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.MyNetworkActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.SearchResultActivity;
import com.velraria.cinco.UniversalTabviewActivity;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.activity.AddMoney;
import com.velraria.cinco.activity.BookingAndRevenueDetailActivity;
import com.velraria.cinco.activity.ExploreActivity;
import com.velraria.cinco.activity.LeaderboardActivity;
import com.velraria.cinco.activity.VelrariaWalletHomeActivity;
import com.velraria.cinco.activity.ReferralActivity;
import com.velraria.cinco.adapter.NotificationRecyclerViewAdapter;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dbhelper.DataBaseHelper;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.liveShowTabsFragment.LiveShowFragment;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.layoutmanager.CustomLinearLayoutManager;
import com.velraria.cinco.model.NotificationApiResponse;
import com.velraria.cinco.model.NotificationItems;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.CheckUpdateRepository;
import com.velraria.cinco.repositories.NotificationRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.utils.AutoStartHelper;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.DeepLinkUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.StartActivityUtils;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButtonSmall;
import com.velraria.cinco.widget.VelrariaViewPager;

import iknow.android.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves as the callback for three sources: notification page results from NotificationRepository,
 * row clicks from NotificationRecyclerViewAdapter, and wallet balance results from
 * PaymentOptionsRepository.
 */
public class NotificationsFragment extends BaseFragment implements
        NotificationRepository.NotificationApiCallback,
        NotificationRecyclerViewAdapter.OnRecyclerViewItemClickListener,
        PaymentOptionsRepository.WalletBalanceApiResponseCallBack {

    private static final String LOG_TAG = "NotificationsFragment";
    /**
     * Bound by ButterKnife; hidden by the layout unless the "optionStyle" preference equals 1 (see
     * onCreateView).
     */
    @BindView(R.id.velraria_stars)
    CustomTextView velrariaStar;
    @BindView(R.id.inviteEarnIcon)
    AppCompatTextView inviteEarnIcon;
    /**
     * rootClick dereferences this for the "allliveshow" resource type, so it must be assigned
     * before such a notification is tapped.
     */
    public VelrariaViewPager homeViewPager;
    /**
     * A fresh instance is created on every "allliveshow" tap in rootClick.
     */
    private LiveShowFragment liveShowFragment;
    /**
     * Logs the search button click, then opens ExploreActivity.
     */
    @OnClick(R.id.imageSearch)
    public void onClickSearch(View v){
        CleverTapUtils.buttonClick("Notification Screen", "search");
        startActivity(new Intent(mContext, ExploreActivity.class));
    }
    /**
     * Set in onAttach; initView builds its database and preference helpers from it, so attachment
     * must come before onCreateView.
     */
    private Context mContext;
    /**
     * Casts the host activity to MainActivity; any other host would raise a ClassCastException
     * here.
     */
    @OnClick(R.id.openDrawer) public void onClickMenuDrawer(View v){
        ((MainActivity) getActivity()).drawerController();
    }
    private View rootView;
    private RecyclerView recyclerView;
    private NotificationRecyclerViewAdapter notificationRecyclerViewAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView notificationNotFound;
    /**
     * Used for the last-visible position in the scroll listener and for scrollToTop.
     */
    private CustomLinearLayoutManager mLayoutManager;
    /**
     * Holds only the latest page: getResponse replaces it with each response's result list instead
     * of appending.
     */
    private List<NotificationItems>  notificationItemses;
    /**
     * Server cursor for the next page. A refresh resets it to 0 (start of the list), and -1 means
     * there are no more pages, which stops both fetchNotification and the scroll listener.
     */
    private int nextPointer = 0;
    private int currentPointer = 0;
    /**
     * Counts fetchNotification calls since the last refresh. The value 1 marks the first page,
     * which gets 30 items, rebuilds the adapter and is cached offline.
     */
    private int pageNo = 0;
    /**
     * True while a page request is outstanding, so the scroll listener does not start a second
     * one.
     */
    private boolean isloading = false;
    /**
     * True from the start of a refresh until its first page response has been handled; while set,
     * list touches and pagination are blocked.
     */
    boolean refreshing = false;
    /**
     * Page size derived from connection quality by Utils.generateResultPerPage; 0 or less is
     * treated as no connection.
     */
    public int feedPerPage = 0;
    private ProgressBar paginationProgressBar;
    private DefaultPreferences defaultPreferences;
    private DataBaseHelper dataBaseHelper;
    /**
     * Becomes true once the cached page has been shown, so loadOfflineData does not rebuild the
     * list again. initView and the offline branch of initiateRefresh reset it.
     */
    private boolean loadOffline = false;
    /**
     * Balance text from the server; openAddMoneyScreen parses it as a double, so it must stay
     * numeric text.
     */
    private String walletBalance = "0";
    AppCompatTextView walletBalNotification;
    @BindView(R.id.checkAppUpdateLayout) ConstraintLayout checkAppUpdateLayout;
    /**
     * Set from the server's update check; updateCurrentApp parses it with Integer.parseInt, so it
     * must hold integer text.
     */
    private String versionCode = "0";
    private TextView noConnectionTextView;
    public ConnectionStatus connectionStatus;

    public NotificationsFragment() {
    }

    /**
     * Inflates the layout and binds views, then wires up the list and header through initView.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Must run before initView, which sets a listener on the bound inviteEarnIcon.
        ButterKnife.bind(this, rootView);
        initView();
        try{
            // requireActivity throws IllegalStateException when the fragment is not attached; that
            // case is only printed.
            Objects.requireNonNull(requireActivity()).getWindow().setBackgroundDrawable(null);
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
        if (defaultPreferences.getIntValue("optionStyle", 0) == 1) {
            velrariaStar.setVisibility(View.VISIBLE);
        }
        return rootView;
    }
    /**
     * Sends the installed version name and code to CheckUpdateRepository. For a successful result
     * the callback stores the server's VERSION_CODE and shows the update banner only when
     * IS_UPDATE_AVAILABLE is exactly "Y"; any other value hides it.
     */
    private void checkForUpdate() {

        try {
            String versionName = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionName;
            // This local variable shadows the field, which is why the callback writes
            // this.versionCode.
            int versionCode = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0).versionCode;
            CheckUpdateRepository.fetchCurrentUpdate(mContext,versionName,versionCode,
                    (model)->{
                        // A null model, an unsuccessful result or a missing result leaves both the
                        // banner and the stored versionCode unchanged.
                        if (model != null && model.getSuccess()
                                && model.getResult() != null) {
                            this.versionCode = model.getResult().getVERSION_CODE();
                            if (model.getResult().getIS_UPDATE_AVAILABLE().
                                    equals("Y")) {
                                checkAppUpdateLayout.setVisibility(View.VISIBLE);
                            }else{
                                checkAppUpdateLayout.setVisibility(View.GONE);
                            }
                        }
                        return null;
                    });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Requires mContext from onAttach and rootView from onCreateView. Helpers and the list are
     * created before any listener can fire, and the cached page is shown before any network call.
     */
    @SuppressLint("RestrictedApi")
    public void initView() {
        loadOffline = false;
        dataBaseHelper = new DataBaseHelper(mContext);
        defaultPreferences = new DefaultPreferences(mContext);
        // Starts with an empty list so initiateRefresh's size check has something to test.
        notificationItemses = new ArrayList<>();
        noConnectionTextView = rootView.findViewById(R.id._no_connection_textView);
        walletBalNotification = rootView.findViewById(R.id.walletBalNotification);
        paginationProgressBar = rootView.findViewById(R.id.progress_pagignation);
        mSwipeRefreshLayout = rootView.findViewById(R.id.swiperefresh);
        // Posted so it runs after the SwipeRefreshLayout has been laid out.
        mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        recyclerView = rootView.findViewById(R.id.notification_recycler);
        notificationNotFound = rootView.findViewById(com.velraria.cinco.R.id.notfound);

        mLayoutManager = new CustomLinearLayoutManager(mContext);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 offscreen rows bound, so scrolling back does not rebind them.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setNestedScrollingEnabled(false);
        // Block touches on the list while a refresh is running
        recyclerView.setOnTouchListener((v, event) -> refreshing);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color,
                R.color.swipe_refresh_color);
        mSwipeRefreshLayout.setOnRefreshListener(this::initiateRefresh);

        // Pagination trigger: a downward scroll that leaves fewer than 3 items past the last
        // visible row requests the next page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

                // Only the adapter built from a network first page is stored in this field; while
                // only the offline list is shown it is null, so no page is requested.
                if (notificationRecyclerViewAdapter != null) {
                    int itemCount = notificationRecyclerViewAdapter.getItemCount();
                    // With 30 items, last visible position 27 gives 30 - 27 = 3, so nothing
                    // happens; position 28 gives 2, so a fetch starts.
                    if (dy > 0 && itemCount - lastVisibleItemPosition < 3) {
                        // Skipped during a refresh, while a request is in flight, or once the
                        // server reported no more pages.
                        if (!refreshing && !isloading && nextPointer != -1) {
                            paginationProgressBar.setVisibility(View.VISIBLE);
                            fetchNotification();
                            isloading = true;
                        }
                    }
                }

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);
        GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
        // Shows the cached first page straight away; the network load starts later from
        // initiateRefresh.
        loadOfflineData();
        // Resets the stored unread counter to "0" each time the view is set up.
        defaultPreferences.SavePreferences("notifications_count", "0");
        fetchWalletBalance();
        walletBalNotification.setOnClickListener(v->{
            openAddMoneyScreen();
        });
        inviteEarnIcon.setOnClickListener(v->{
            CleverTapUtils.buttonClickedNew("Notification Screen","InviteEarn");
            startActivity(new Intent(mContext, ReferralActivity.class));
        });
    }
    /**
     * Chooses the wallet screen by the last known balance. Below 10, for example "7.5" or the
     * default "0", it opens AddMoney with request code 1111; otherwise it opens the wallet home.
     */
    private void openAddMoneyScreen(){
        CleverTapUtils.buttonClick("Notification Screen","wallet");
        if (Double.parseDouble(walletBalance) < 10d) {
            Intent intent=new Intent(mContext,AddMoney.class);
            // Passes the balance stored in preferences, not the walletBalance field.
            intent.putExtra("wallet_balance",defaultPreferences.getValueString(Variables.WALLET_BALANCE));
            startActivityForResult(intent, 1111);

        }else{
            Intent walletIntent = new Intent(mContext,
                    VelrariaWalletHomeActivity.class);
            startActivity(walletIntent);
        }
    }
    /**
     * Requests the balance with an inline callback that updates the label and the stored
     * preference; the class's own WalletBalanceApiResponse callback follows the same logic.
     */
    public void fetchWalletBalance(){
        PaymentOptionsRepository.
                getWalletBalance(
                        mContext,
                        "checkBalance",
                        new PaymentOptionsRepository.
                                WalletBalanceApiResponseCallBack() {
                            @Override
                            public void getResponse(WalletBalanceApiResponse model) {
                                if (model != null && model.getResult()!=null){
                                    // The field and label change only when BALANCE is not the
                                    // exact text "0"; "0.00" would still be shown. For example,
                                    // "12500.75" is parsed and cut to 12500 before formatting.
                                    if (!model.getResult().BALANCE.equals("0")){
                                        walletBalance = model.getResult().BALANCE;
                                        walletBalNotification.setText(" ₹ "+ GeneralUtils.formatNumberInLacAndCr(Double.valueOf(Double.parseDouble(walletBalance)).longValue()));
                                    }
                                    // The preference is written even for a zero balance, so
                                    // AddMoney receives it.
                                    defaultPreferences.SavePreferences(Variables.WALLET_BALANCE,model.getResult().BALANCE);
                                    Double.parseDouble(model.getResult().BALANCE);

                                }
                            }
                        }
                );
    }
    /**
     * Requests the next page from NotificationRepository at nextPointer. The connection check
     * decides the page size, or shows the no-connection message and releases the loading state.
     */
    public void fetchNotification(){
        // Incremented before the -1 check, so pageNo still grows when there is nothing more to
        // fetch.
        pageNo += 1;
        if (nextPointer == -1){
            return;
        }
        isloading = true;
        // The page request is sent only from this connection callback; the result comes back
        // through getResponse.
        new ConnectionDetector(mContext, connectionStatus -> {
            feedPerPage = new Utils().generateResultPerPage(connectionStatus);

            if (feedPerPage > 0){
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, noConnectionTextView);
                // The first page is fixed at 30 items whatever the connection gives; later pages
                // use the derived size.
                if (pageNo == 1){
                    feedPerPage = 30;
                }
                NotificationRepository.getNotifications(mContext, nextPointer, feedPerPage, NotificationsFragment.this);
            }else {
                isloading = false;
                GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
                mSwipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        }).checkConnection();
        // Runs each time the method gets past the -1 check, whatever the connection result, and
        // marks all notifications read for the stored "cid".
        BackgroundTask backgroundTask = new BackgroundTask(mContext);
        backgroundTask.markAllReadNotification(defaultPreferences.getValueString("cid"));

    }

    /**
     * Handles a notification page. It updates the cursors, then rebuilds and re-caches the list
     * for the first page, or appends for later pages, and finally releases the loading state.
     */
    @Override
    public void getResponse(NotificationApiResponse notificationApiResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (notificationApiResponse != null){
            GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, notificationNotFound);
            // The pointers are updated only for a non-null response; a null response only releases
            // the spinner and the loading state.
            nextPointer = notificationApiResponse.getNextPointer();
            currentPointer = notificationApiResponse.getCurrentPointer();
            // Clearing applies to the old list object, which the next line replaces anyway.
            if(pageNo==1){
                notificationItemses.clear();
            }
            notificationItemses = notificationApiResponse.getResult();
            // A first page with items rebuilds the adapter; a later page with items is appended to
            // the adapter that the first page created.
            if (notificationItemses != null && notificationItemses.size() > 0) {
                GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, notificationNotFound);
                if (pageNo == 1) {
                    onRefreshComplete(notificationItemses);
                    // The old cached response is deleted before the whole new response is stored
                    // as JSON; loadOfflineData reads it back.
                    dataBaseHelper.DeleteOfflineNotificaitonFeeds();
                    Gson gson = new Gson();
                    String json = gson.toJson(notificationApiResponse);
                    dataBaseHelper.InsertOfflineNotificationJSON(json);

                } else {
                    notificationRecyclerViewAdapter.addAll(notificationItemses);
                }
            }else {
                // An empty first page installs an empty adapter and shows the not-found text; an
                // empty later page adds nothing.
                if (pageNo == 1){
                    onRefreshComplete(new ArrayList<>());
                    GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, notificationNotFound);
                }
            }

            isloading = false;
            GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
        } else {
            isloading = false;
            refreshing = false;
            GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
        }
    }

    /**
     * Starts a full reload when online: it resets paging, fetches notifications and the wallet
     * balance, and decides the update banner. When offline it stops the spinner and shows the
     * cached page.
     */
    public void initiateRefresh(){
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(true));
        }
        // The spinner request above is posted, so it runs after this synchronous network check.
        if (NetworkUtil.isNetworkAvailable()) {
            refreshing = true;
            if (notificationItemses != null && notificationItemses.size() > 0) {
                notificationItemses.clear();
            }

            // With pageNo 0 and nextPointer 0, the next fetchNotification becomes page 1 from the
            // start of the list.
            pageNo = 0;
            nextPointer = 0;
            // No request is made without an attached context.
            if (mContext != null) {
                fetchNotification();
                fetchWalletBalance();
                // A stored "versionCode" above 860 (for example 861) shows the banner with no
                // server call; 860 or 0 asks the server through checkForUpdate.
                if (defaultPreferences.getIntValue("versionCode", 0) != 0
                        && defaultPreferences.getIntValue("versionCode", 0) > 860){
                    checkAppUpdateLayout.setVisibility(View.VISIBLE);
                }else {
                    checkForUpdate();
                }
            }
        } else {
            // Reset so loadOfflineData below is allowed to show the cached page again.
            loadOffline = false;
            isloading = false;
            if (mSwipeRefreshLayout != null) {
                // Cleared directly and again by a post, because the setRefreshing(true) posted at
                // the top is still queued and would otherwise run last.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
            }
            GeneralUtils.setVisibilityOnMainThread(mContext, View.GONE, paginationProgressBar);
            GeneralUtils.setVisibilityOnMainThread(mContext, View.VISIBLE, noConnectionTextView);
            loadOfflineData();
        }
    }

    /**
     * Installs a new adapter for a first page and ends the refresh by clearing the spinner and
     * refreshing.
     */
    private void onRefreshComplete(List<NotificationItems> mDataset) {
        // Removing the item animator stops the adapter swap from animating.
        recyclerView.setItemAnimator(null);

        notificationRecyclerViewAdapter = new NotificationRecyclerViewAdapter(mContext, mDataset, this);
        recyclerView.setAdapter(notificationRecyclerViewAdapter);
        mSwipeRefreshLayout.setRefreshing(false);
        refreshing = false;
    }

    private static final String TAG = "TAG";

    /**
     * Keeps the context for initView, the repositories and every startActivity call in this class.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
    /**
     * Shows the cached first page when the helper exists, the cached JSON is not empty and it has
     * not been shown yet. The adapter built here is not stored in notificationRecyclerViewAdapter.
     */
    public void loadOfflineData(){
        // getOfflineNotificationJSON must return non-null text, because length() is called on it.
        if (dataBaseHelper!=null && dataBaseHelper.getOfflineNotificationJSON().length() > 0 && !loadOffline){
            String jsonText = dataBaseHelper.getOfflineNotificationJSON();
            Gson gson = new Gson();
            NotificationApiResponse model = gson.fromJson(jsonText, NotificationApiResponse.class);
            if (model != null){
                List<NotificationItems> notificationsList = model.getResult();
                NotificationRecyclerViewAdapter offlineAdapter = new
                        NotificationRecyclerViewAdapter(mContext, notificationsList, this);
                recyclerView.setAdapter(offlineAdapter);

            }
            // Set even when the JSON parsed to null, so a bad cache is not retried until
            // loadOffline is reset.
            loadOffline = true;
        }
    }
    /**
     * Any exception, such as a layout manager that does not exist yet before initView, is printed
     * and not thrown.
     */
    public void scrollToTop(){
        try{
            mLayoutManager.scrollToPositionWithOffset(0,0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Hook from BaseFragment; performs a full refresh.
     */
    @Override
    public void fetchData() {
        initiateRefresh();
    }
    /**
     * Only logs the codes; the AddMoney result (request code 1111) starts no further action here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1112){
            Log.d(TAG, "onActivityResult: Notxzxzzxxi To List Activity Request Code - "+requestCode+ " Result Code -"+resultCode);
        }
        Log.d(TAG, "onActivityResult: Noti To List Activity Request Code - "+requestCode+ " Result Code -"+resultCode);
    }

    /**
     * The adapter is detached from the RecyclerView only when a network-built adapter exists.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (notificationRecyclerViewAdapter != null) {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Dispatches on the id of the clicked view: the name or avatar opens a profile, the follow
     * button toggles following, and the row opens the notification's target.
     */
    @Override
    public void onItemClickListener(View item, NotificationItems notificationItems,ConstraintLayout constraintLayout) {
        switch (item.getId()){
            case R.id.user_name:
            case R.id.user_profile:
                clickOnImageOrUserName(notificationItems);
                break;
            case R.id.followbtn:
                // The clicked view itself is the follow button, so the cast depends on the adapter
                // passing it for this id.
                FollowButtonSmall followButtonSmall = (FollowButtonSmall) item;
                followButtonSmall.setProgress(true);

                // The task reports "unfollow" or "follow", compared without case. "unfollow"
                // restores the follow state and sets IS_FOLLOWED to "N"; "follow" shows following
                // and sets "Y".
                BackgroundTask backgroundTask = new BackgroundTask(mContext, new SimpleSet() {
                    @Override
                    public void simpleSet(String value) {
                        if (value.equalsIgnoreCase("unfollow")) {
                            followButtonSmall.setFollow(true);
                            notificationItems.setIS_FOLLOWED("N");
                        }
                        if (value.equalsIgnoreCase("follow")) {
                            followButtonSmall.setFollowing(true);
                            notificationItems.setIS_FOLLOWED("Y");
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> strings) {

                    }
                });

                // Sends the literal key "portfolioId" together with the notification's FROM_USER
                // id.
                backgroundTask.followUnFollow(followButtonSmall, "portfolioId", notificationItems.getFROM_USER());

                break;

            case R.id.root_layout:
                rootClick(notificationItems,constraintLayout);

                break;

        }
    }
    /**
     * Opens UserProfile for the notification's USERID. otherUser is false only when that id
     * matches the stored "USERID", compared without case.
     */
    private void clickOnImageOrUserName(NotificationItems notificationItems) {
        // getUSERID must be non-null; the same event is tracked in both branches.
        if (notificationItems.getUSERID().equalsIgnoreCase(new DefaultPreferences(mContext)
                .getValueString("USERID"))) {
            VelrariaApplication.getInstance()
                    .trackEvent("Profile Screen", "Open Screen",
                            "Event to open " + notificationItems.getFIRSTNAME()
                                    + "'s profile screen");
            Intent intent = new Intent(mContext, UserProfile.class);
            intent.putExtra("USERID", notificationItems.getUSERID());
            intent.putExtra("otherUser", false);
            mContext.startActivity(intent);
        } else {
            VelrariaApplication.getInstance()
                    .trackEvent("Profile Screen", "Open Screen",
                            "Event to open " + notificationItems.getFIRSTNAME()
                                    + "'s profile screen");
            Intent intent = new Intent(mContext, UserProfile.class);
            intent.putExtra("USERID", notificationItems.getUSERID());
            intent.putExtra("otherUser", true);
            mContext.startActivity(intent);
        }

    }

    /**
     * Records a screen view each time the fragment resumes.
     */
    @Override public void onResume() {
        super.onResume();
        CommonExtensionsKt.trackScreen("Notification Screen");
    }

    @Override public void onPause() {
        super.onPause();
    }

    /**
     * The checks below are not exclusive: one item can open several screens, since openScreen also
     * runs for every non-FEED type and the read marking runs after all of them. resourceType and
     * actionType are dereferenced directly, so both must be non-null. MainActivity routes a tapped
     * push's item here too.
     */
    public void rootClick(NotificationItems notificationItems,ConstraintLayout constraintLayout) {
        // These four fields drive every branch below; resourceLinkId is the id passed to most
        // target screens.
        String actionType = notificationItems.getACTION_TYPE();
        String resourceType = notificationItems.getRESOURCE_TYPE();
        String resourceId = notificationItems.getACTION_RESOURCE_ID();
        String resourceLinkId = notificationItems.getRESOURCE_LINK_ID();
        // Casts the context to MainActivity and switches its pager to page 1.
        if (resourceType.equals("EXPLORE")) {
            ((MainActivity) mContext).homeViewPager.setCurrentItem(1);
        }

        // FEED notifications are routed only here; openScreen is skipped for them further down.
        if (resourceType.equals("FEED")) {
            Log.d(TAG, "rzxzxzxootClick: "+actionType);
            switch (actionType) {
                case "CREATE_FIRST_STORY_INTEREST":
                    startActivity(new Intent(mContext, VelrariaSquareCameraActivity.class));
                    break;
                // Opens the post with actionType "comment" plus the logged-in user's id and name.
                case "COMMENT":
                    Intent intent2=new Intent(mContext, FullScreenFeedDetails.class);
                    intent2.putExtra("post_id",resourceLinkId);
                    intent2.putExtra("actionType","comment");
                    intent2.putExtra("USERID",defaultPreferences.getValueString("USERID"));
                    intent2.putExtra("username",defaultPreferences.getValueString("NAME"));
                    intent2.putExtra("previousActivity","Notification Screen");
                    mContext.startActivity(intent2);
                    break;
                // Same post screen as COMMENT, marked with the FROMVGGIFT extra instead of an
                // actionType.
                case "VIRTUALGIFT":
                    Log.d(TAG, "rootClick: here 570");

                    Intent intent5=new Intent(mContext, FullScreenFeedDetails.class);
                    intent5.putExtra("FROMVGGIFT","FROMVGGIFT_");
                    intent5.putExtra("post_id",resourceLinkId);
                    intent5.putExtra("USERID",defaultPreferences.getValueString("USERID"));
                    intent5.putExtra("username",defaultPreferences.getValueString("NAME"));
                    intent5.putExtra("previousActivity","Notification Screen");
                    mContext.startActivity(intent5);
                    break;
                case "AWSM":
                    Log.d(TAG, "sdsdsdsffvv: here in 588");
                    Intent intent3=new Intent(mContext, FullScreenFeedDetails.class);
                    intent3.putExtra("post_id",resourceLinkId);
                    intent3.putExtra("USERID",defaultPreferences.getValueString("USERID"));
                    intent3.putExtra("username",defaultPreferences.getValueString("NAME"));
                    intent3.putExtra("previousActivity","Notification Screen");
                    mContext.startActivity(intent3);
                    // falls through: an attached event is opened as well
                case "EVENT_CREATE":
                    // EVENT_ID is parsed with Integer.parseInt, so non-numeric text raises
                    // NumberFormatException.
                    if (notificationItems != null && notificationItems.getEVENT_ID() != null){
                        Intent intent4 = new Intent(mContext, BookingAndRevenueDetailActivity.class);
                        intent4.putExtra("showid", Integer.parseInt(notificationItems.getEVENT_ID()));
                        mContext.startActivity(intent4);
                    }
                    break;
                case "INSIGHT":
                    Intent intentInsight=new Intent(mContext, FullScreenFeedDetails.class);
                    intentInsight.putExtra("post_id",resourceLinkId);
                    intentInsight.putExtra("actionType","INSIGHT");
                    intentInsight.putExtra("insight_data","INSIGHT");
                    intentInsight.putExtra("USERID",defaultPreferences.getValueString("USERID"));
                    intentInsight.putExtra("username",defaultPreferences.getValueString("NAME"));
                    intentInsight.putExtra("previousActivity","Notification Screen");
                    mContext.startActivity(intentInsight);
                    break;
                // Shares the default branch, which opens the post without the previousActivity
                // extra.
                case "CHALLENGE":

                default:

                    Intent intent = new Intent(mContext, FullScreenFeedDetails.class);
                    intent.putExtra("post_id", resourceLinkId);
                    intent.putExtra("USERID", defaultPreferences.getValueString("USERID"));
                    intent.putExtra("username", defaultPreferences.getValueString("NAME"));
                    mContext.startActivity(intent);

            }

        }

        // PORTFOLIO actions: FOLLOW opens the follower list, SIGNUP and VIRTUALGIFT open a
        // profile, and any other non-EDIT action opens resourceLinkId's profile.
        if (resourceType.equals("PORTFOLIO")) {
            DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
            String name = notificationItems.getFIRSTNAME();

            String userId = defaultPreferences.getValueString("USERID");

            // The follower list needs a stored user id, a non-empty sender name and the FOLLOW
            // action.
            if (userId != null &&
                    userId.length() > 0 && !TextUtils.isEmpty(name)
                    && "FOLLOW".equalsIgnoreCase(actionType)) {

                Intent intent = new Intent(mContext, UniversalTabviewActivity.class);
                intent.putExtra("portfolioId", userId);
                intent.putExtra("action", "follower");
                intent.putExtra("title", defaultPreferences.getValueString("NAME"));
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }else if (actionType.equals("SIGNUP")){
                // The user id is the second path segment: a link path of /profile/abc gives
                // segments [profile, abc] and uid "abc". With fewer than two segments, get(1)
                // throws.
                Uri uri=Uri.parse(notificationItems.getRESOURCE_LINK());
                List<String> path = uri.getPathSegments();
                String uid = path.get(1);

                Intent intent = new Intent(mContext, UserProfile.class);
                intent.putExtra("USERID", uid);
                // otherUser is true when the linked id differs from the logged-in user id,
                // compared without case.
                intent.putExtra("otherUser", !uid.equalsIgnoreCase(userId));
                mContext.startActivity(intent);
            }else if (actionType.equals("VIRTUALGIFT")){
                Intent intent = new Intent(mContext, UserProfile.class);
                Log.d(TAG, "rootClick: here 659");
                intent.putExtra("FROMVGGIFT","FROMVGGIFT_");
                intent.putExtra("USERID", userId);
                intent.putExtra("otherUser", !resourceLinkId.equalsIgnoreCase(userId));
                mContext.startActivity(intent);
            }else if (!(actionType.equals("EDIT") || actionType.startsWith("EDIT_"))) {
                Intent intent = new Intent(mContext, UserProfile.class);
                intent.putExtra("USERID", resourceLinkId);
                intent.putExtra("otherUser", !resourceLinkId.equalsIgnoreCase(userId));
                mContext.startActivity(intent);
            }


        }

        // CHALLENGE actions choose between the challenge stories tab, with flags for the view, and
        // the challenge detail screen.
        if (resourceType.equals("CHALLENGE")) {
            switch (actionType) {
                // Top and expired challenges open the stories tab with IS_TOP "Y" and the winner
                // and latest flags "N".
                case "CHALLENGE_TOP_3":
                case "CHALLENGE_TOP":
                case "EXPIRED":
                    Intent intent1 = new Intent(mContext, UniversalTabviewActivity.class);
                    intent1.putExtra("action", "challenegstories");
                    intent1.putExtra("challengeId", resourceLinkId);
                    intent1.putExtra("IS_WINNER", "N");
                    intent1.putExtra("IS_LATEST", "N");
                    intent1.putExtra("IS_TOP", "Y");
                    mContext.startActivity(intent1);

                    break;
                // Winners open the same tab with all three flags set to "Y".
                case "CHALLENGE_WINNER":

                    Intent intent2 = new Intent(mContext, UniversalTabviewActivity.class);
                    intent2.putExtra("action", "challenegstories");
                    intent2.putExtra("challengeId", resourceLinkId);
                    intent2.putExtra("IS_WINNER", "Y");
                    intent2.putExtra("IS_LATEST", "Y");
                    intent2.putExtra("IS_TOP", "Y");
                    mContext.startActivity(intent2);
                    break;

                // Any other action opens ChallengesView with the challenge id inside a Bundle
                // extra.
                default:
                    Intent intent = new Intent(mContext, ChallengesView.class);
                    Bundle challengeDataBundle = new Bundle();
                    challengeDataBundle.putString("challengeId",resourceLinkId);
                    intent.putExtra("CHALLENGES_SERIALIZABLE",challengeDataBundle);
                    mContext.startActivity(intent);
                    break;

            }

        }

        // These resource types are matched without case and handed to DeepLinkUtils as a parsed
        // RESOURCE_LINK.
        if ("reward".equalsIgnoreCase(resourceType) || "offer".equalsIgnoreCase(resourceType
        ) || "referral".equalsIgnoreCase(resourceType)){
            DeepLinkUtils.fetchDataFromAppLink(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
        }
        if ("WEBSITE".equalsIgnoreCase(resourceType) && "URL".equalsIgnoreCase(actionType)){
            DeepLinkUtils.fetchDataFromAppLink(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
        }
        // Among these URL actions, DAILY_STREAK opens streak details for resourceLinkId; the other
        // three follow RESOURCE_LINK as a deep link.
        if ("URL".equalsIgnoreCase(resourceType) &&
                ("USERACCESSBLOCK".equalsIgnoreCase(actionType) ||
                        "STREAK_EXPIRE_NOTIFICATION".equalsIgnoreCase(actionType) ||
                        "DAILY_STREAK".equalsIgnoreCase(actionType)||
                        "STREAKWEEKLY".equalsIgnoreCase(actionType))){
            if ("DAILY_STREAK".equalsIgnoreCase(actionType)){
                StartActivityUtils.handleStreakDetails(mContext,resourceLinkId);
            }else {
                DeepLinkUtils.fetchDataFromAppLink(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
            }
        }
        // Switches MainActivity's pager to page 1 as the EXPLORE case does.
        if ("CUSTOM_LIST".equalsIgnoreCase(resourceType) && "DETAIL".equalsIgnoreCase(actionType)){
            ((MainActivity) mContext).homeViewPager.setCurrentItem(1);
        }


        // Runs for every resource type except FEED, including types already handled above;
        // openScreen opens nothing for types it does not list.
        if (!resourceType.equals("FEED") && !actionType.equals("CREATE_FIRST_STORY_INTEREST")) {
            openScreen(resourceType, actionType, resourceLinkId, resourceId);
        }
        if(resourceType.equals("INVITE_LIST")&&actionType.equals("REFERRAL_REEDEM")){
            DeepLinkUtils.fetchDataFromAppLink(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
        }
        // EVENT_APPROVED with a link whose first segment is "manage-live-show" and a second
        // segment opens booking details for that id, for example "42" from manage-live-show/42.
        // Every other case opens the manage live show screen.
        if (resourceType.equals("LIVE_SHOW")){
            if (notificationItems != null && notificationItems.getRESOURCE_LINK() != null &&
                    actionType.equalsIgnoreCase("EVENT_APPROVED")){
                Uri liveShowUri = Uri.parse(notificationItems.getRESOURCE_LINK());
                List<String> liveShowPath = liveShowUri.getPathSegments();
                if (liveShowPath.size() > 0 && liveShowPath.get(0).equalsIgnoreCase("manage-live-show")){
                    if (liveShowPath.size() > 1){
                        StartActivityUtils.openBookingAndRevenueDetailsActivity(mContext,liveShowPath.get(1));
                    }else {
                        StartActivityUtils.openManageLiveShowActivity(mContext,actionType);
                    }
                }else {
                    StartActivityUtils.openManageLiveShowActivity(mContext,actionType);
                }
            }else {
                StartActivityUtils.openManageLiveShowActivity(mContext,actionType);
            }

        }
        // Uses this fragment's homeViewPager, which must be set beforehand.
        if (resourceType.equals("allliveshow")) {
            Uri uri = Uri.parse(notificationItems.getRESOURCE_LINK());
            List<String> path = uri.getPathSegments();
            liveShowFragment = LiveShowFragment.newInstance();
            homeViewPager.setCurrentItem(1,true);
            // The tab is selected one second after the pager switch, and only when the link path
            // has exactly two segments.
            new Handler().postDelayed(() -> {
                if (path.size() == 2) {
                    liveShowFragment.selectedTab(path.get(1));
                }
            }, 1000);
        }
        if (resourceType.equals("EARNING")){
            StartActivityUtils.openMyEarning(mContext);
        }
        if (resourceType.equals("WALLET")){
            StartActivityUtils.openMyWallet(mContext);
        }
        if (resourceType.equals("ORDER")){
            DeepLinkUtils.fetchDataFromAppLink(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
        }
        // Only unread ("U") items change: the item becomes "R", its row turns white, and the
        // server is told with the stored "cid" and the notification id. getSTATUS must be
        // non-null.
        if (notificationItems.getSTATUS().equalsIgnoreCase("U")) {
            notificationItems.setSTATUS("R");
            constraintLayout.setBackgroundColor(Color.WHITE);
            BackgroundTask backgroundTask = new BackgroundTask(mContext);
            backgroundTask.markReadNotification(new DefaultPreferences(mContext).getValueString("cid"), notificationItems.getNOTIFICATION_ID());

        }
        if (resourceType.equals("KYC")){
            StartActivityUtils.openKYCDetailsActivity(mContext);
        }
        // Compared with "CALL_HISTORY".equals so a null resourceType is not dereferenced here,
        // though earlier checks already dereference it.
        if ("CALL_HISTORY".equals(resourceType)){
            StartActivityUtils.handlePrivateCallSchedule(mContext,Uri.parse(notificationItems.getRESOURCE_LINK()));
        }

    }

    /**
     * Maps a resource type and action to a screen. The whole body sits in a try block, so any
     * exception, for example a null type on the first check or a null action, is only printed.
     */
    private void openScreen(String type, String action, String resourceLinkId, String resourceId) {
        try {
            // TOPIC and INTEREST open the tag detail for DETAIL or any other action, except LIST,
            // which opens the category list.
            if (type.equals("TOPIC") || type.equals("INTEREST")) {

                if (action.equals("DETAIL")) {
                    Intent intent = new Intent(mContext, TagDetailView.class);
                    intent.putExtra("TOPIC_ID", resourceLinkId);
                    mContext.startActivity(intent);

                } else if (action.equals("LIST")) {
                    Intent intent = new Intent(mContext, ClubCategoryActivity.class);
                    mContext.startActivity(intent);

                } else {
                    Intent intent = new Intent(mContext, TagDetailView.class);
                    intent.putExtra("TOPIC_ID", resourceLinkId);
                    mContext.startActivity(intent);

                }
            } else if (type != null && type.equals("NETWORK")) {
                // LIST_UIG passes resourceId, not resourceLinkId, as the "uig" extra.
                if (action.equals("LIST_UIG")) {
                    Intent intent = new Intent(mContext, MyNetworkActivity.class);
                    intent.putExtra("uig", resourceId);
                    mContext.startActivity(intent);


                } else {
                    Intent intent = new Intent(mContext, MyNetworkActivity.class);
                    mContext.startActivity(intent);
                }

            } else if (type != null && type.equals("FEED")) {

                // The post screen is started only for the three actions below; any other FEED
                // action opens nothing.
                Intent intent = new Intent(mContext, FullScreenFeedDetails.class);
                intent.putExtra("post_id", resourceLinkId);
                intent.putExtra("USERID", defaultPreferences.getValueString("USERID"));
                intent.putExtra("username", defaultPreferences.getValueString("NAME"));

                if (action.equals("FRIEND_SHARE")) {
                    mContext.startActivity(intent);
                } else if (action.equals("FIRST_STORY")) {
                    mContext.startActivity(intent);
                } else if (action.equals("FRIEND_CHALLENGE_PART")) {
                    mContext.startActivity(intent);
                }
            } else if (type != null && type.equals("COLLECTION")) {
                if (action.equals("FRIEND_CREATION")) {
                    Intent intent = new Intent(mContext, CollectionView.class);
                    intent.putExtra("COLLECTION_ID", resourceLinkId);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CollectionView.class);
                    intent.putExtra("COLLECTION_ID", resourceLinkId);
                    mContext.startActivity(intent);
                }

            } else if (type != null && type.equals("INVITE")) {
                if (action.equals("DETAIL")) {
                    Intent intent = new Intent(mContext, ActivityInviteFriends.class);
                    mContext.startActivity(intent);
                }
            } else if (type != null && type.equals("PORTFOLIO")) {
                // The first three edit actions open the editor plainly; DOB, EMAIL and GENDER add
                // SHOWDETAILS.
                if (action.equals("EDIT_CITY")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    mContext.startActivity(intent);
                } else if (action.equals("EDIT_BIO")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    mContext.startActivity(intent);
                } else if (action.equals("EDIT")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    mContext.startActivity(intent);
                } else if (action.equals("EDIT_DOB")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    intent.putExtra("SHOWDETAILS", true);
                    mContext.startActivity(intent);
                } else if (action.equals("EDIT_EMAIL")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    intent.putExtra("SHOWDETAILS", true);
                    mContext.startActivity(intent);
                } else if (action.equals("EDIT_GENDER")) {
                    Intent intent = new Intent(mContext, EditMyPortfolio.class);
                    intent.putExtra("SHOWDETAILS", true);
                    mContext.startActivity(intent);
                }
            } else if (type != null && type.equals("BON")) {
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                mContext.startActivity(intent);
            } else if (type != null && type.equals("APP")) {
                if (action.equals("UPDATE")) {
                    GeneralUtils generalUtils = new GeneralUtils();
                    generalUtils.openPlayStore(mContext);
                }
            } else if (type.equals("LEADERBOARD")) {
                // LB_WINNER and LB_REWARD_WINNER also ask for the winners web page; every other
                // action opens the tab given by resourceLinkId.
                Intent intent = new Intent(mContext, LeaderboardActivity.class);
                intent.putExtra("action", "leaderbord");
                intent.putExtra("TAB_ID", resourceLinkId);
                if (action.equals("LB_WINNER") || action.equals("LB_REWARD_WINNER")) {
                    intent.putExtra("should_show_winners_web_page", true);
                }
                mContext.startActivity(intent);
            } else if (("WALLPAPER".equalsIgnoreCase(type) || "GIF".equalsIgnoreCase(type) ||
                    "MUSIC".equalsIgnoreCase(type) ||
                    "VIDEO".equalsIgnoreCase(type)) && "DETAIL".equalsIgnoreCase(action)
            ) {

                // The type is lower-cased before it is passed, so "GIF" becomes "gif".
                GeneralUtils.openResourceDetailPage(mContext, type.toLowerCase(), resourceLinkId);


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Chooses where to update from, then hides the banner whichever path is taken.
     */
    @OnClick(R.id.btnUpdate)
    public void updateCurrentApp(View view){
        CleverTapUtils.buttonClick("Notification Screen","appUpdate");
        // A stored "versionCode" above 860 goes straight to the web download link. Otherwise, for
        // example with preference 0, server "861" and a non-empty "updateLink", the web link is
        // used too; any other case opens the store.
        if (defaultPreferences.getIntValue("versionCode", 0) != 0
                && defaultPreferences.getIntValue("versionCode", 0) > 860){
            redirectToWeb();
        }else if (Integer.parseInt(versionCode) > 860 &&
                !defaultPreferences.getValueString("updateLink").isEmpty()){
            redirectToWeb();
        } else {
            GeneralUtils generalUtils = new GeneralUtils();
            generalUtils.openPlayStore(mContext);
        }
        checkAppUpdateLayout.setVisibility(View.GONE);
    }
    /**
     * Opens Config.VELRARIA_DOWNLOAD_LINK in the browser.
     */
    private void redirectToWeb(){
        GeneralUtils.openUrlInBrowser(mContext,Uri.parse(Config.VELRARIA_DOWNLOAD_LINK));
    }
    /**
     * Runs when the pager makes this page visible. Each time that happens it tracks the visit, and
     * it requests auto-start permission until the preference records it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            CleverTapUtils.notificationOrExploreScreenVisited("Notification_screen");
            // defaultPreferences is created in initView, so this relies on the view having been
            // created first.
            if (!defaultPreferences.getValueBoolean("PREF_KEY_APP_AUTO_START", false)) {
                AutoStartHelper.getInstance().getAutoStartPermission(mContext);
            }
        }
    }
    /**
     * Logs two analytics events, then opens the leaderboard without a TAB_ID.
     */
    @OnClick(R.id.velraria_stars)
    public void VelrariaStars(View v){
        CleverTapUtils.buttonClick("Notification Screen","Velraria Stars Open");
        CleverTapUtils.ixtelinEvents("Velraria Stars","Notification Screen",null);
        Intent intent = new Intent(mContext, LeaderboardActivity.class);
        intent.putExtra("action", "leaderbord");
        startActivity(intent);
    }

    /**
     * Same balance handling as the inline callback in fetchWalletBalance: the field and label
     * change only for a non-"0" balance, and the preference is always written.
     */
    @Override
    public void getResponse(WalletBalanceApiResponse model) {
        if (model != null && model.getResult()!=null){
            if (!model.getResult().BALANCE.equals("0")){
                walletBalance = model.getResult().BALANCE;
                walletBalNotification.setText(" ₹ "+ GeneralUtils.formatNumberInLacAndCr(Double.valueOf(Double.parseDouble(walletBalance)).longValue()));
            }
            defaultPreferences.SavePreferences(Variables.WALLET_BALANCE,model.getResult().BALANCE);
            Double.parseDouble(model.getResult().BALANCE);

        }
    }
}
