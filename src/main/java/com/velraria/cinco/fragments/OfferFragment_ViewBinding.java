/*
 * Connects OfferFragment's four @BindView fields to views in its inflated layout and clears them
 * again. The constructor looks each view up by id and type with ButterKnife's
 * findRequiredViewAsType, which throws if the view is missing or of another type. unbind nulls
 * those fields and drops the target, so the fragment must not touch the views afterwards.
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

public class OfferFragment_ViewBinding implements Unbinder {
    private OfferFragment target;

    @UiThread
    public OfferFragment_ViewBinding(OfferFragment target, View source) {
        this.target = target;

        target.offerList = Utils.findRequiredViewAsType(source, R.id.reward_list, "field 'offerList'", RecyclerView.class);
        target.noOffers = Utils.findRequiredViewAsType(source, R.id.no_post_title, "field 'noOffers'", AppCompatTextView.class);
        target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.msg, "field 'message'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        OfferFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the check above instead of running
        // twice.
        this.target = null;

        target.offerList = null;
        target.noOffers = null;
        target.paginationProgressBar = null;
        target.message = null;
    }
}
