/*
 * Connects OrderTicketsFragment's four @BindView fields to the list, the two progress bars and the
 * empty-state title in its layout. Each view is looked up by id and type with ButterKnife's
 * findRequiredViewAsType, which throws if the view is missing or of another type. unbind, called
 * from the fragment's onDestroyView, nulls the fields and drops the target.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class OrderTicketsFragment_ViewBinding implements Unbinder {
    private OrderTicketsFragment target;

    @UiThread
    public OrderTicketsFragment_ViewBinding(OrderTicketsFragment target, View source) {
        this.target = target;

        target.orderHistoryList = Utils.findRequiredViewAsType(source, R.id.order_history_list, "field 'orderHistoryList'", RecyclerView.class);
        target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
        target.progressLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressLoading'", ProgressBar.class);
        target.noPostTitle = Utils.findRequiredViewAsType(source, R.id.no_post_title, "field 'noPostTitle'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OrderTicketsFragment target = this.target;
        // target is null only after an earlier unbind, so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderHistoryList = null;
        target.paginationProgressBar = null;
        target.progressLoading = null;
        target.noPostTitle = null;
    }
}
