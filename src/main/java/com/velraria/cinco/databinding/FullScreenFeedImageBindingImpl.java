/*
 * Binds the full-screen feed image layout: it maps the inflated view tree into 21 slots, keeps
 * three included layouts as child bindings, and passes the feed metadata, watch-now GIF view and
 * click listener on to the user-details and control includes. Each setter sets a dirty bit and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, pushes only
 * the variables whose bits are set, then flushes the children. invalidateAll sets the catch-all
 * bit, which every push mask contains, so everything is sent again.
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FullScreenFeedImageBindingImpl extends FullScreenFeedImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots hold the root at index 0, the three includes at 1 to 3, and the
        // seventeen id-bearing views at 4 to 20. setIncludes places the includes inside the root,
        // matching each tag, slot and layout by array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"feedimageview", "full_screen_feed_user_details", "include_fullscreen_control"},
            new int[] {1, 2, 3},
            new int[] {com.velraria.cinco.R.layout.feedimageview,
                com.velraria.cinco.R.layout.full_screen_feed_user_details,
                com.velraria.cinco.R.layout.include_fullscreen_control});
        // The constructor casts each slot to a fixed widget type, so each id must stay paired with
        // the slot its matching constructor argument reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.cinco.R.id.vie1w, 4);
        sViewsWithIds.put(com.velraria.cinco.R.id.view, 5);
        sViewsWithIds.put(com.velraria.cinco.R.id.giftGif, 6);
        sViewsWithIds.put(com.velraria.cinco.R.id.giftCount, 7);
        sViewsWithIds.put(com.velraria.cinco.R.id.virtualThumb, 8);
        sViewsWithIds.put(com.velraria.cinco.R.id.thumbImage, 9);
        sViewsWithIds.put(com.velraria.cinco.R.id.progressBarThumb, 10);
        sViewsWithIds.put(com.velraria.cinco.R.id.thumbPrice, 11);
        sViewsWithIds.put(com.velraria.cinco.R.id.virtualWah, 12);
        sViewsWithIds.put(com.velraria.cinco.R.id.wahImage, 13);
        sViewsWithIds.put(com.velraria.cinco.R.id.progressBarWah, 14);
        sViewsWithIds.put(com.velraria.cinco.R.id.wahPrice, 15);
        sViewsWithIds.put(com.velraria.cinco.R.id.callBtnLayout, 16);
        sViewsWithIds.put(com.velraria.cinco.R.id.call_icon, 17);
        sViewsWithIds.put(com.velraria.cinco.R.id.call_text, 18);
        sViewsWithIds.put(com.velraria.cinco.R.id.call_price, 19);
        sViewsWithIds.put(com.velraria.cinco.R.id.doubleTapLoveIcon, 20);
    }
    // variables
    @NonNull
    private final com.velraria.cinco.databinding.FeedimageviewBinding mboundView0;

    public FullScreenFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 21-entry array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FullScreenFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the two includes that onFieldChange
        // receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.velraria.cinco.databinding.IncludeFullscreenControlBinding) bindings[3]
            , (com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Each include is linked to this binding as its container; the feedimageview include at
        // slot 1 is held in a local field instead.
        setContainedBinding(this.linearLayout);
        setContainedBinding(this.mainLayout);
        this.mboundView0 = (com.velraria.cinco.databinding.FeedimageviewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // This clears the marker tag that the mapping step read, and setRootTag stores this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; invalidateAll narrows that to the catch-all
        // bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 and is part of all three masks in executeBindings, so the next
                // pass sends every variable again; the children keep their own flags, so each is
                // invalidated separately.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mainLayout.invalidateAll();
        linearLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first, then each include; a single pending one is
        // enough to return true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        if (linearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 1 feedMetaData, 5 watchNowGif, 3 itemClickListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns this layout has no such variable. A
        // known id given a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setFeedMetaData((com.velraria.cinco.model.FeedMetaData) variable);
        }
        else if (5 == variableId) {
            setWatchNowGif((com.facebook.drawee.view.SimpleDraweeView) variable);
        }
        else if (3 == variableId) {
            setItemClickListener((com.velraria.cinco.listeners.FullScreenAdapterClickEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedMetaData(@Nullable com.velraria.cinco.model.FeedMetaData FeedMetaData) {
        // Each setter runs in the same order: store the value, set its bit (0x4, 0x8 or 0x10)
        // under the lock, notify the property id, and request a rebind. The includes get the value
        // only when executeBindings runs.
        this.mFeedMetaData = FeedMetaData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setWatchNowGif(@Nullable com.facebook.drawee.view.SimpleDraweeView WatchNowGif) {
        this.mWatchNowGif = WatchNowGif;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.velraria.cinco.listeners.FullScreenAdapterClickEvents ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mainLayout.setLifecycleOwner(lifecycleOwner);
        linearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the control include and 1 is the user-details include, matching bits
        // 0x1 and 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayout((com.velraria.cinco.databinding.IncludeFullscreenControlBinding) object, fieldId);
            case 1 :
                return onChangeMainLayout((com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeLinearLayout(com.velraria.cinco.databinding.IncludeFullscreenControlBinding LinearLayout, int fieldId) {
        // A true result marks the change as relevant, so a rebind follows; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLayout(com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding MainLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset together under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
        com.facebook.drawee.view.SimpleDraweeView watchNowGif = mWatchNowGif;
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
        // Each mask pairs one variable bit with 0x20. Example: after only setItemClickListener,
        // dirtyFlags is 0x10; 0x10 & 0x24 and 0x10 & 0x28 are both 0, while 0x10 & 0x30 is 0x10,
        // so only the listener goes to both includes.
        if ((dirtyFlags & 0x24L) != 0) {
                this.linearLayout.setFeedMetaData(feedMetaData);
                this.mainLayout.setFeedMetaData(feedMetaData);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                this.linearLayout.setItemClickListener(itemClickListener);
                this.mainLayout.setItemClickListener(itemClickListener);
        }
        // Only the control include receives the watch-now GIF view.
        if ((dirtyFlags & 0x28L) != 0) {
                this.linearLayout.setWatchNowGif(watchNowGif);
        }
        // The children are flushed right away, so their views are current when this pass returns.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mainLayout);
        executeBindingsOn(linearLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayout
        flag 1 (0x2L): mainLayout
        flag 2 (0x4L): feedMetaData
        flag 3 (0x8L): watchNowGif
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
