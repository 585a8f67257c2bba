/*
 * Concrete binding for the feedimageview layout, which has no variables or expressions. It maps
 * the layout's views into an array, hands them to the base constructor, and keeps a dirty-flag
 * word whose only job is to report and clear pending work. invalidateAll marks it dirty and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under the
 * instance lock.
 */
package com.velraria.cinco.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class FeedimageviewBindingImpl extends FeedimageviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_photo_drawee, 1);
        sViewsWithIds.put(R.id.textOnlyPostContent, 2);
        sViewsWithIds.put(R.id.doubleTapLove, 3);
        sViewsWithIds.put(R.id.youtubePlayIcon, 4);
    }

    public FeedimageviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-element array using sViewsWithIds, with no
        // included layouts since sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedimageviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to the base constructor in its parameter order, so slots 3 and 4 become
        // doubleTapLove and youtubePlayIcon while slot 0, the root, becomes squareLay1; the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        // Clears the tag on the root that was used to locate it during mapping.
        this.squareLay1.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, replacing the all-ones initial value with 1, which is still
                // non-zero and so counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing bindings only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
