/*
 * Concrete binding for full_screen_feed_detail: it finds every view once, keeps a bit set of which
 * bindable values changed, and on the next binding pass copies changed values into the two
 * included bindings and the cover image. Setters store a value, set its dirty bit under the object
 * lock and request a rebind; executeBindings later takes and clears the bits under the same lock
 * and runs only the forwarding blocks whose masks match. Invalidation, pending-binding checks and
 * the lifecycle owner are passed down to both included bindings so they stay in step with this
 * one.
 */
package com.velraria.cinco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;

public class FullScreenFeedDetailBindingImpl extends FullScreenFeedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array that mapBindings fills: slots 0 to 3 are the root,
        // the cover image and the two includes, and slots 4 to 36 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The root view in slot 0 holds both includes, placed in slots 2 and 3 in the same order
        // as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"full_screen_feed_user_details", "include_fullscreen_control"},
            new int[] {2, 3},
            new int[] {R.layout.full_screen_feed_user_details,
                R.layout.include_fullscreen_control});
        // Maps each view id to its slot in the bindings array; the constructor casts each slot to
        // its field's type, so a slot and its type must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fb_video_player, 4);
        sViewsWithIds.put(R.id.simple_drawee, 5);
        sViewsWithIds.put(R.id.onlyPostContent, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.vie1w, 8);
        sViewsWithIds.put(R.id.playBackward, 9);
        sViewsWithIds.put(R.id.backwardIcon, 10);
        sViewsWithIds.put(R.id.backward10Sec, 11);
        sViewsWithIds.put(R.id.playForward, 12);
        sViewsWithIds.put(R.id.forwardIcon, 13);
        sViewsWithIds.put(R.id.forward10Sec, 14);
        sViewsWithIds.put(R.id.giftGif, 15);
        sViewsWithIds.put(R.id.giftCount, 16);
        sViewsWithIds.put(R.id.viewInsightButtonFeed, 17);
        sViewsWithIds.put(R.id.insightImg, 18);
        sViewsWithIds.put(R.id.virtualThumb, 19);
        sViewsWithIds.put(R.id.thumbImage, 20);
        sViewsWithIds.put(R.id.progressBarThumb, 21);
        sViewsWithIds.put(R.id.thumbPrice, 22);
        sViewsWithIds.put(R.id.virtualWah, 23);
        sViewsWithIds.put(R.id.wahImage, 24);
        sViewsWithIds.put(R.id.progressBarWah, 25);
        sViewsWithIds.put(R.id.wahPrice, 26);
        sViewsWithIds.put(R.id.callBtnLayout, 27);
        sViewsWithIds.put(R.id.call_icon, 28);
        sViewsWithIds.put(R.id.call_text, 29);
        sViewsWithIds.put(R.id.call_price, 30);
        sViewsWithIds.put(R.id.playIcon, 31);
        sViewsWithIds.put(R.id.doubleTapLove, 32);
        sViewsWithIds.put(R.id.backButton, 33);
        sViewsWithIds.put(R.id.progressLayout, 34);
        sViewsWithIds.put(R.id.singleTabBackward, 35);
        sViewsWithIds.put(R.id.singleTabForward, 36);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included full_screen_feed_user_details layout, kept private here; it receives
     * the metadata and the click listener but not the watch-now image.
     */
    @NonNull
    private final com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding mboundView01;

    public FullScreenFeedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 37-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FullScreenFeedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count: slot 0 is the included control binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.velraria.cinco.widget.VelrariaPlayerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.velraria.cinco.databinding.IncludeFullscreenControlBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Marks the include as owned by this binding, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.linearLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the cover image.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.videoCover.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can return it.
        setRootTag(root);
        // Forces the first binding pass to apply every value, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x12, 0x18, 0x14), so this
                // one bit makes every forwarding block run.
                mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so their own values are reapplied in the same
        // pass.
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (linearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter and returns false for any id other
        // than 1, 5 or 3, so a caller can tell the variable is not part of this layout. For
        // example setVariable(5, view) calls setWatchNowGif. A value of the wrong type for a known
        // id fails the cast.
        boolean variableSet = true;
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
        this.mFeedMetaData = FeedMetaData;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setWatchNowGif(@Nullable com.facebook.drawee.view.SimpleDraweeView WatchNowGif) {
        this.mWatchNowGif = WatchNowGif;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.velraria.cinco.listeners.FullScreenAdapterClickEvents ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so any lifecycle-aware bindings they hold follow
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        linearLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included control binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayout((com.velraria.cinco.databinding.IncludeFullscreenControlBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLinearLayout(com.velraria.cinco.databinding.IncludeFullscreenControlBinding LinearLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole include as changed and sets bit 0x1; that bit matches
            // none of the masks in executeBindings, so the pass it triggers only re-runs the
            // nested bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; setters that run after this point set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
        com.facebook.drawee.view.SimpleDraweeView watchNowGif = mWatchNowGif;
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
        // Mask 0x12 is the metadata bit (0x2) or full invalidation (0x10). After only
        // setFeedMetaData, dirty is 0x2: 0x12 & 0x2 is nonzero so this block runs, while 0x18 &
        // 0x2 and 0x14 & 0x2 are zero, so the listener and watch-now blocks are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                linearLayout.setFeedMetaData(feedMetaData);
                mboundView01.setFeedMetaData(feedMetaData);
                com.velraria.cinco.model.FeedMetaData.setVideoCover(this.videoCover, feedMetaData);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                linearLayout.setItemClickListener(itemClickListener);
                mboundView01.setItemClickListener(itemClickListener);
        }
        // The watch-now image goes only to the control include, never to the user-details include.
        if ((dirtyFlags & 0x14L) != 0) {
                linearLayout.setWatchNowGif(watchNowGif);
        }
        // The nested bindings run after the forwarding above, so the values just set reach their
        // views in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(linearLayout);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): linearLayout
        flag 1 (0x2L): feedMetaData
        flag 2 (0x4L): watchNowGif
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
