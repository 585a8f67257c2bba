/*
 * Wallet screen showing the wallet balance, the earnings balance and a paged transaction history.
 * onCreate fetches the earnings balance once, and resetPagesGetFreshData requests the wallet
 * balance and the first history page. More pages load as the user scrolls down. Pull-to-refresh or
 * a set money-added flag restart paging from page one. Paging state (pagecount, nextPointer,
 * currentPointer, isloading) is shared by the scroll listener, FetchTransactionHistory and the
 * history callback, which also chooses between creating the adapter and appending to it.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.TransactionHistoryAdapter;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.dialog.WalletFilterDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.itemSelectionListener;
import com.velraria.cinco.model.TransactionDetail;
import com.velraria.cinco.model.TransactionHistoryResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.MyEarningsRepository;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.repositories.WalletBalanceApiResponse;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Utils;

import java.util.List;

public class VelrariaWalletHomeActivity extends VelrariaBaseActivity implements PaymentOptionsRepository.WalletBalanceApiResponseCallBack,
        PaymentOptionsRepository.TransactionHistoryResponseCallback, AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.no_history)
    AppCompatTextView noHistory;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.account_wallet_balance)
    AppCompatTextView accountWalletBalance;
    @BindView(R.id.btn_add_money)
    ConstraintLayout btnAddMoney;
    @BindView(R.id.filter_img)
    AppCompatImageView filterImg;
    @BindView(R.id.filter_text)
    AppCompatTextView filterText;
    @BindView(R.id.history_text)
    AppCompatTextView historyText;
    @BindView(R.id.info)
    AppCompatImageView info;
    @BindView(R.id.btn_my_earning)
    ConstraintLayout btnMyEarning;
    @BindView(R.id.my_earning_title)
    AppCompatTextView myEarningTitle;
    @BindView(R.id.btn_invite_earn)
    ConstraintLayout btnInviteEarn;
    @BindView(R.id.transaction_history_list)
    RecyclerView transactionHistoryList;

    WalletFilterDialog dialog = null;
    private            itemSelectionListener selectionListener;
    private            DefaultPreferences    defaultPreferences;
    @BindView(R.id.progress_pagignation)
    public ProgressBar          paginationProgressBar;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout         appBarLayout;
    String walletBalance;
    /**
     * Set when a page request starts and cleared when the request is abandoned or a successful
     * response is handled; the scroll listener skips loading while it is true.
     */
    boolean isloading = false;
    /**
     * Counts page requests since the last reset; 1 means the first page, which gets a fixed size
     * of 15 and a new adapter.
     */
    int pagecount = 0;

    /**
     * Offset sent as the next request's pointer; the scroll listener treats -1 as no more pages.
     */
    private int nextPointer = 0;
    /**
     * Offset of the page last received; more pages are requested only while it is below
     * nextPointer.
     */
    int currentPointer = 0;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    public int feedPerPage = 0;

    private TransactionHistoryAdapter transactionHistoryAdapter;
    private List<TransactionDetail> transactionDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.velraria_wallet_home);
        defaultPreferences = new DefaultPreferences(this);

        ButterKnife.bind(this);

        fetchBalance();
        setSwipeRefresh();
        initViews();
        setListeners();
    }

    private void fetchBalance() {
        // Sets the earnings button title to the label plus the formatted balance; a null model or
        // result leaves the title as the layout set it.
        MyEarningsRepository.getMyEarningsBalance(this, myEarningsBalanceModel -> {

            if (myEarningsBalanceModel != null && myEarningsBalanceModel.getResult() != null) {
                String balanceValue = String.valueOf(myEarningsBalanceModel.getResult().getBALANCE());

                myEarningTitle.setText(getResources().getString(R.string.my_earnings) + ": " + GeneralUtils.formatRupees(balanceValue));
            }
            return null;
        });
    }

    private void initViews() {
        // Loads the balance and the first page before the scroll listener is attached; the adapter
        // itself is set only when page one arrives.
        resetPagesGetFreshData();
        transactionHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page only on a downward scroll, when more data exists
                // (currentPointer below nextPointer and nextPointer not -1) and no request is in
                // flight; for example currentPointer 0 with nextPointer 15 loads, while
                // nextPointer -1 does not.
                if (dy > 0) {
                    if ((currentPointer < nextPointer) && (nextPointer != -1) && !isloading) {
                        try {
                            GeneralUtils.setVisibilityOnMainThread(VelrariaWalletHomeActivity.this, View.VISIBLE, paginationProgressBar);
                            // The wallet balance is refreshed along with every history page.
                            FetchWalletBalance();
                            FetchTransactionHistory();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    private void FetchTransactionHistory() {
        // Both change before the connection check, so pagecount also counts a request that is
        // later skipped because the page size came back zero or less.
        pagecount++;
        isloading = true;
        new ConnectionDetector(this, connectionType -> {
            Utils utils = new Utils();
            // Page size depends on the connection type reported by ConnectionDetector; zero or
            // less sends no request and clears isloading so a later scroll can retry.
            feedPerPage = utils.generateResultPerPage(connectionType);

            if (feedPerPage > 0) {
                // The first page after a reset asks for 15 items whatever the connection, as long
                // as some size was allowed.
                if (pagecount == 1) {
                    feedPerPage = 15;
                }
                // nextPointer is sent as the start offset, 0 after a reset; the reply arrives in
                // getTransactionHistoryResponse.
                PaymentOptionsRepository.getTransactionHistory(this, defaultPreferences.getValueString("cid")
                        , defaultPreferences.getValueString("xtoken"), "transaction"
                        , String.valueOf(nextPointer), String.valueOf(feedPerPage), this);
            } else {
                isloading = false;
            }
        }).checkConnection();
    }

    private void setSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeResources(R.color.swipe_refresh_color, R.color.swipe_refresh_color,
                R.color.swipe_refresh_color, R.color.swipe_refresh_color);
        // The spinner appears with scaling and moves from 100 px to rest at 200 px from the top.
        swipeRefreshLayout.setProgressViewOffset(true, 100, 200);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                // Restarts paging from page one; the spinner is stopped in the history callback.
                resetPagesGetFreshData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        FullScreenVideoViewHolder.setInVideoViewHolder(true);
        CommonExtensionsKt.trackScreen("VELRARIA WALLET SCREEN");
        // The flag is cleared before reloading, so each time it is set it causes one refresh.
        if (defaultPreferences.getValueBoolean("MONEY_ADDEDD")) {
            defaultPreferences.SavePreferencesBoolean("MONEY_ADDEDD", false);
            resetPagesGetFreshData();
        }
        // Added here and removed in onPause, so the app bar drives the refresh control only while
        // the screen is in front.
        if (appBarLayout != null)
            appBarLayout.addOnOffsetChangedListener(this);
    }

    private void resetPagesGetFreshData() {
        // Resetting to 0 makes the next request page one from offset 0, whose response recreates
        // the adapter.
        pagecount = 0;
        nextPointer = 0;
        FetchWalletBalance();
        FetchTransactionHistory();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
    }

    private void FetchWalletBalance() {
        PaymentOptionsRepository.getWalletBalance(this, "checkBalance", this);
    }


    private void setListeners() {
        selectionListener = new itemSelectionListener() {
            @Override
            public void itemSelected(String val) {
                Toast.makeText(VelrariaWalletHomeActivity.this, val, Toast.LENGTH_SHORT).show();

            }
        };
    }

    @OnClick(R.id.back_btn)
    public void close() {
        finish();
    }

    @OnClick({R.id.filter_text, R.id.filter_img})
    public void openDialog() {
        openFilterDialog();
    }

    @OnClick(R.id.info)
    public void showInfo() {
        Toast.makeText(this, "Info", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_add_money)
    public void addMoney() {
        CleverTapUtils.buttonClick("VELRARIA WALLET SCREEN", "AddMoney");
        Intent intent = new Intent(this, AddMoney.class);
        // walletBalance holds the last non-null balance received, and null if none has arrived
        // yet.
        intent.putExtra("wallet_balance", walletBalance);
        intent.putExtra("minimumAmount", "100");
        startActivity(intent);
    }

    @OnClick(R.id.btn_invite_earn)
    public void inviteEarn() {
        CleverTapUtils.buttonClick("VELRARIA WALLET SCREEN", "invite");
        startActivity(new Intent(this, ReferralActivity.class));
    }

    @OnClick(R.id.btn_my_earning)
    public void myEarnings() {
        CleverTapUtils.buttonClick("VELRARIA WALLET SCREEN", "my_earning");
        startActivity(new Intent(this, MyEarningsActivity.class));
    }

    private void openFilterDialog() {
        dialog = new WalletFilterDialog(this, selectionListener);
        dialog.show();

    }

    private void setListAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        transactionHistoryList.setLayoutManager(linearLayoutManager);
        // The adapter receives the page-one list; later pages are appended through addAll.
        transactionHistoryAdapter = new TransactionHistoryAdapter(this, transactionDetailList, selectionListener);
        transactionHistoryList.setAdapter(transactionHistoryAdapter);
    }

    @Override
    public void getResponse(WalletBalanceApiResponse walletBalanceApiResponse) {
        if (walletBalanceApiResponse != null && walletBalanceApiResponse.isSuccess()) {
            // A successful response with no balance shows zero without changing walletBalance or
            // the stored preference; a null or failed response changes nothing.
            if (walletBalanceApiResponse.result.getBALANCE() != null) {
                walletBalance = walletBalanceApiResponse.result.getBALANCE();
                // Persisted under Variables.WALLET_BALANCE as well as kept in the field.
                defaultPreferences.SavePreferences(Variables.WALLET_BALANCE, walletBalance);
                accountWalletBalance.setText(GeneralUtils.formatRupees(walletBalance));
            } else {
                accountWalletBalance.setText("\u20b9 0");
            }
        }
    }

    @Override
    public void getTransactionHistoryResponse(TransactionHistoryResponse transactionHistoryResponse) {
        // The refresh spinner and pagination bar are hidden for every response, including
        // failures.
        swipeRefreshLayout.setRefreshing(false);
        GeneralUtils.setVisibilityOnMainThread(VelrariaWalletHomeActivity.this, View.GONE, paginationProgressBar);
        if (transactionHistoryResponse != null && transactionHistoryResponse.isSuccess()) {
            // Holds only this page, not the whole history.
            transactionDetailList = transactionHistoryResponse.getResult();

            if (transactionDetailList.size() > 0) {
                historyText.setVisibility(View.VISIBLE);
                noHistory.setVisibility(View.GONE);

                nextPointer = transactionHistoryResponse.getNextPointer();
                currentPointer = transactionHistoryResponse.getCurrentPointer();
                // Page one builds a new adapter, replacing any old one after a refresh; later
                // pages append to the existing adapter.
                if (pagecount == 1) {
                    setListAdapter();
                } else {
                    try {
                        transactionHistoryAdapter.addAll(transactionDetailList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (pagecount == 1) {
                // An empty page one shows the no-history text only if no adapter exists yet, so
                // after a refresh that returns nothing the old list stays on screen.
                if (transactionHistoryAdapter == null) {
                    historyText.setVisibility(View.GONE);
                    noHistory.setVisibility(View.VISIBLE);
                }
            }
            // Cleared here after a successful response, allowing the next scroll to load more.
            isloading = false;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0), so a
        // downward drag while it is collapsed is not taken as a refresh.
        swipeRefreshLayout.setEnabled((verticalOffset == 0));
    }
}
