/*
 * Supplies the concrete binding for home_feeds. mapBindings walks the view tree once and fills a
 * seventeen-slot array: slot 0 is the RelativeLayout root, slot 1 the LinearLayout wrapping the
 * include, slot 2 the nested shimmer binding, and slots 3 to 16 the views in the id table. The
 * constructor casts each slot into the parent's fields. Afterwards the class only tracks one dirty
 * bit and forwards invalidation, pending checks, lifecycle owner and execution to the shimmer
 * binding, because this layout has no expressions of its own.
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFeedsBindingImpl extends HomeFeedsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots, one more than the highest index used in the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Slot 1 is the container whose included shimmer_home_feeds layout is stored as a binding
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_home_feeds"},
            new int[] {2},
            new int[] {com.velraria.cinco.R.layout.shimmer_home_feeds});
        // Each id goes to a fixed slot that the constructor reads back. For example,
        // R.id.floatingIcon maps to 15, and bindings[15] becomes the third view argument,
        // floatingIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.cinco.R.id.shimmerLayout, 3);
        sViewsWithIds.put(com.velraria.cinco.R.id._no_connection_textView, 4);
        sViewsWithIds.put(com.velraria.cinco.R.id.liveShowRecyclerviewLayout, 5);
        sViewsWithIds.put(com.velraria.cinco.R.id.tvPulse, 6);
        sViewsWithIds.put(com.velraria.cinco.R.id.liveShowRecyclerviewOne, 7);
        sViewsWithIds.put(com.velraria.cinco.R.id.swiperefresh, 8);
        sViewsWithIds.put(com.velraria.cinco.R.id.recyclerhomefeeds, 9);
        sViewsWithIds.put(com.velraria.cinco.R.id.emptyFollowingLayout, 10);
        sViewsWithIds.put(com.velraria.cinco.R.id.videoIcon, 11);
        sViewsWithIds.put(com.velraria.cinco.R.id.title, 12);
        sViewsWithIds.put(com.velraria.cinco.R.id.subTitle, 13);
        sViewsWithIds.put(com.velraria.cinco.R.id.goToPopularScreen, 14);
        sViewsWithIds.put(com.velraria.cinco.R.id.floatingIcon, 15);
        sViewsWithIds.put(com.velraria.cinco.R.id.progress_pagignation, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.velraria.cinco.databinding.ShimmerHomeFeedsBinding mboundView11;

    public HomeFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HomeFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (com.velraria.cinco.widget.VelrariaVideoRecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.velraria.cinco.widget.SwipeRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        // The root and the include container have no fields in the parent class, so they are kept
        // here with their tags cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velraria.cinco.databinding.ShimmerHomeFeedsBinding) bindings[2];
        // Links the shimmer binding to this one so it is driven by this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well ensures the shimmer layout is redrawn on the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flag or the child's state needs a pass.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner, so any lifecycle-aware bindings it holds follow this
        // screen.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered to trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock, before the child runs, means a concurrent invalidateAll is
            // not lost; it simply schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
