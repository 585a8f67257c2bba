/*
 * Lists the user's orders for one category id taken from the arguments, loading them in pages
 * through PaymentOptionsRepository. Clicking an order's detail opens OrderDetailsActivity.
 * onViewCreated sets up the list, installs the scroll and click listeners, resets paging and
 * requests the first page. getOrderHistoryResponse builds the adapter for page one or appends
 * later pages. FetchOrderHistory, the scroll listener and the callback share pagecount,
 * currentPointer, nextPointer and isloading. onDestroyView clears the bound views, and the
 * callback checks for that.
 */
package com.velraria.cinco.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velraria.cinco.R;
import com.velraria.cinco.activity.OrderDetailsActivity;
import com.velraria.cinco.adapter.OrderHistoryAdapter;
import com.velraria.cinco.interfaces.OrderViewDetailClickListener;
import com.velraria.cinco.interfaces.itemSelectionListener;
import com.velraria.cinco.model.OrderDetail;
import com.velraria.cinco.model.OrderHistoryResponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.PaymentOptionsRepository;
import com.velraria.cinco.singleton.OrderDetailDataSingleton;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;

public class OrderTicketsFragment extends Fragment implements PaymentOptionsRepository.OrderHistoryResponseCallback {

    @BindView(R.id.order_history_list)
    public RecyclerView orderHistoryList;
    @BindView(R.id.progress_loading)
    public ProgressBar progressLoading;
    @BindView(R.id.progress_pagignation)
    public ProgressBar paginationProgressBar;
    @BindView(R.id.no_post_title)
    public AppCompatTextView noPostTitle;

    Context mContext;
    String orderCategoryId;
    /**
     * Set by the scroll listener after it starts a fetch and cleared at the end of every response.
     */
    private boolean isloading=false;
    int pagecount=0;
    /**
     * Cursor sent as the start of the next request; -1 means nothing more, and the scroll listener
     * also needs currentPointer below it.
     */
    private int nextPointer=0;
    int currentPointer=0;
    String noPostTitleString="";
    private itemSelectionListener selectionListener;
    private OrderHistoryAdapter orderHistoryAdapter;
    OrderViewDetailClickListener orderViewDetailClickListener;
    View rootview;
    private Unbinder unbinder;
    private List<OrderDetail> orderDetailList;
    private DefaultPreferences defaultPreferences;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.tickets_frag,container,false);
        // The Unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootview);

        getIntentData();

        return rootview;
    }

    private void getIntentData() {

        // getArguments() must be non-null here, or this throws NullPointerException.
        orderCategoryId=getArguments().getString("orderCategoryId");
        noPostTitleString=getArguments().getString("noPostTitleString");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        // Resetting before the first fetch makes it page 1 from pointer 0, with the full-screen
        // spinner and a limit of 15.
        resetPageCounts();
        FetchOrderHistory();
    }
    private void initViews() {
        defaultPreferences = new DefaultPreferences(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        orderHistoryList.setLayoutManager(linearLayoutManager);
    }

    private void setListeners() {

        selectionListener=new itemSelectionListener() {
            @Override
            public void itemSelected(String val) {
                Toast.makeText(mContext,val,Toast.LENGTH_SHORT).show();
            }
        };

        orderHistoryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // For example, after a response with currentPointer 0 and nextPointer 15, a
                    // downward scroll passes this check and asks for 10 orders from pointer 15.
                    if(currentPointer < nextPointer && nextPointer != -1 ) {
                        if (!isloading) {
                            GeneralUtils.setVisibilityOnMainThread(mContext,View.VISIBLE,paginationProgressBar);
                            FetchOrderHistory();
                            // isloading stays true until getOrderHistoryResponse clears it, so
                            // further scroll events start no fetch in the meantime.
                            isloading = true;
                        }
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }

        });
        orderViewDetailClickListener=new OrderViewDetailClickListener() {
            @Override
            public void orderViewDetailClicked(int vPosition) {

                OrderDetail orderViewDetailItem = orderHistoryAdapter.getItem(vPosition);
                final OrderDetailDataSingleton orderDetailDataSingleton = OrderDetailDataSingleton.get();
                // The clicked order is stored in OrderDetailDataSingleton, and only the int key
                // returned by setLargeData goes into the Intent as "sync".
                final int sync = orderDetailDataSingleton.setLargeData(orderViewDetailItem);
                Intent orderDetailIntent =new Intent(mContext,OrderDetailsActivity.class);
                orderDetailIntent.putExtra("sync",sync);
                orderDetailIntent.putExtra("previousActivity","MyOrders");
                mContext.startActivity(orderDetailIntent);

            }
        };

    }

    private void FetchOrderHistory() {

        pagecount=pagecount+1;

        // Later pages ask for 10 orders; the first page asks for 15.
        int limit = 10;

        if(pagecount==1) {
            progressLoading.setVisibility(View.VISIBLE);
            limit = 15;
        }

        // With nextPointer at -1, no request is made and the empty message replaces the list.
        if(nextPointer!=-1) {
            // cid and xtoken are read from DefaultPreferences and sent with the category, cursor
            // and limit; the result arrives in getOrderHistoryResponse.
            PaymentOptionsRepository.getOrderHistory(mContext, defaultPreferences.getValueString("cid"), defaultPreferences.getValueString("xtoken"), "order",orderCategoryId, String.valueOf(nextPointer), String.valueOf(limit),this);
        }else {
            orderHistoryList.setVisibility(View.GONE);
            noPostTitle.setText(noPostTitleString);
            noPostTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrderHistoryResponse(OrderHistoryResponse orderHistoryResponse) {
        // orderHistoryList is null once onDestroyView has unbound the views, so a late response
        // only clears the loading flag and touches no view.
        if (orderHistoryList == null) {
            isloading = false;
            return;
        }
        // The pagination bar is hidden for every response, successful or not.
        GeneralUtils.setVisibilityOnMainThread(mContext,View.GONE,paginationProgressBar);
        if(orderHistoryResponse!=null) {
            if (orderHistoryResponse.isSuccess()) {
                orderDetailList = orderHistoryResponse.getResult();
                // Pointers come from every successful response, even an empty one, and decide
                // whether the scroll listener fetches again.
                nextPointer=orderHistoryResponse.getNextPointer();
                currentPointer=orderHistoryResponse.getCurrentPointer();
                if (orderDetailList.size() > 0) {
                    orderHistoryList.setVisibility(View.VISIBLE);
                    noPostTitle.setVisibility(View.GONE);
                    // Page 1 swaps the full-screen spinner for a new adapter; later pages are
                    // appended to the existing one.
                    if (pagecount == 1) {
                        if(progressLoading.getVisibility()==View.VISIBLE) {
                            progressLoading.setVisibility(View.GONE);
                        }
                        String id = orderDetailList.get(0).getORDER_ID();
                        orderDetailList.get(0).setORDER_ID(id);
                        orderHistoryAdapter=new OrderHistoryAdapter(mContext,orderDetailList,orderViewDetailClickListener);
                        orderHistoryList.setAdapter(orderHistoryAdapter);

                    } else {
                        orderHistoryAdapter.addAll(orderDetailList);
                    }
                } else {
                    // An empty page after the first changes nothing visible.
                    if (pagecount == 1) {
                        if(progressLoading.getVisibility()==View.VISIBLE) {
                            progressLoading.setVisibility(View.GONE);
                        }
                        orderHistoryList.setVisibility(View.GONE);
                        noPostTitle.setText(noPostTitleString);
                        noPostTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // A null or failed response also hides the first-page spinner.
        if (orderHistoryResponse == null || !orderHistoryResponse.isSuccess()) {
            progressLoading.setVisibility(View.GONE);
        }
        isloading = false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which getOrderHistoryResponse checks before
        // touching views.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootview = null;
    }

    private void resetPageCounts() {
        pagecount = 0;
        currentPointer = 0;
        nextPointer = 0;
    }

}
