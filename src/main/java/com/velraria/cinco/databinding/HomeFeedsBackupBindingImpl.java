/*
 * Supplies the concrete binding for home_feeds_backup. One mapBindings pass over the view tree
 * fills a ten-slot array, and the constructor hands slots 3 to 9 to the parent's view fields. The
 * layout has no binding expressions of its own. Its only ongoing work is keeping the nested
 * shimmer_home_feeds binding in step, so invalidation, pending checks, lifecycle owner and
 * execution all forward to mboundView11.
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFeedsBackupBindingImpl extends HomeFeedsBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: 0 for the root, 1 for the LinearLayout holding the include, 2 for the
        // included shimmer_home_feeds binding, and 3 to 9 for the id-bearing views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_home_feeds"},
            new int[] {2},
            new int[] {com.velraria.cinco.R.layout.shimmer_home_feeds});
        // Maps each view id to its slot. The constructor reads the same indices, so any change
        // here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.cinco.R.id.progress_pagignation, 3);
        sViewsWithIds.put(com.velraria.cinco.R.id.shimmerLayout, 4);
        sViewsWithIds.put(com.velraria.cinco.R.id._no_connection_textView, 5);
        sViewsWithIds.put(com.velraria.cinco.R.id.swiperefresh, 6);
        sViewsWithIds.put(com.velraria.cinco.R.id.liveShowListLayout, 7);
        sViewsWithIds.put(com.velraria.cinco.R.id.liveShowList, 8);
        sViewsWithIds.put(com.velraria.cinco.R.id.recyclerhomefeeds, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.velraria.cinco.databinding.ShimmerHomeFeedsBinding mboundView11;

    public HomeFeedsBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeFeedsBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments follows the parent constructor, not slot order; slot 5 is
        // the no-connection text and comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[3]
            , (com.velraria.cinco.widget.VelrariaVideoRecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (com.velraria.cinco.widget.SwipeRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.velraria.cinco.databinding.ShimmerHomeFeedsBinding) bindings[2];
        // Registering the nested binding ties it to this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so the first pending pass runs
        // executeBindings and, through it, the shimmer binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the shimmer binding counts as pending here, because executeBindings is
        // the step that runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // The flag is cleared before the child runs, so an invalidation during that run leaves
            // work pending for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
