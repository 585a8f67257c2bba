/*
 * Concrete binding for the image layout: it maps the inflated view tree into an array, hands the
 * matching entries to the parent constructor, and tracks pending work in one dirty-flag long.
 * Construction ends with invalidateAll, which sets the flags and requests a rebind;
 * executeBindings just clears them and writes nothing to the views. setVariable routes only
 * variable id 2 to setImageData, which stores the value without marking anything dirty.
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velraria.cinco.R;

public class NewCreationWithPromptRvImageBindingImpl extends NewCreationWithPromptRvImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root
        // ConstraintLayout, read below as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView3, 1);
        sViewsWithIds.put(R.id.attachmentSimpleDrawee, 2);
        sViewsWithIds.put(R.id.CTAButton, 3);
    }

    public NewCreationWithPromptRvImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root plus the three registered children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewCreationWithPromptRvImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.imageConstraints.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout lacks that variable.
        if (2 == variableId) {
            setImageData((com.velraria.cinco.model.FeedMetaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageData(@Nullable com.velraria.cinco.model.FeedMetaData ImageData) {
        // No flag is set and no rebind is requested, so new data alone schedules no view update.
        this.mImageData = ImageData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
