/*
 * Binds a full-screen video layout that holds two included child bindings and many id-mapped
 * views, and pushes a FeedMetaData, a click listener and a SimpleDraweeView into those children.
 * Each setter records a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and forwards only the values whose bits were
 * set. Changes reported by either child arrive through onFieldChange as bits of their own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach both children, so the three
 * bindings stay in step.
 */
package com.velraria.cinco.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velraria.cinco.R;

public class FullScreenFeedVideoBindingImpl extends FullScreenFeedVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirty-four binding slots in all: slot 0, the root, hosts two included layouts
        // whose bindings land in slots 2 and 3, so no id-mapped view may reuse those indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"full_screen_feed_user_details", "include_fullscreen_control"},
            new int[] {2, 3},
            new int[] {R.layout.full_screen_feed_user_details,
                R.layout.include_fullscreen_control});
        // Views found by id go into slots 4 through 33, and the constructor reads each slot by
        // these indices, so changing an index here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fb_video_player, 4);
        sViewsWithIds.put(R.id.muteControl, 5);
        sViewsWithIds.put(R.id.vie1w, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.giftGif, 8);
        sViewsWithIds.put(R.id.giftCount, 9);
        sViewsWithIds.put(R.id.virtualThumb, 10);
        sViewsWithIds.put(R.id.thumbImage, 11);
        sViewsWithIds.put(R.id.progressBarThumb, 12);
        sViewsWithIds.put(R.id.thumbPrice, 13);
        sViewsWithIds.put(R.id.virtualWah, 14);
        sViewsWithIds.put(R.id.wahImage, 15);
        sViewsWithIds.put(R.id.progressBarWah, 16);
        sViewsWithIds.put(R.id.wahPrice, 17);
        sViewsWithIds.put(R.id.callBtnLayout, 18);
        sViewsWithIds.put(R.id.call_icon, 19);
        sViewsWithIds.put(R.id.call_text, 20);
        sViewsWithIds.put(R.id.call_price, 21);
        sViewsWithIds.put(R.id.viewInsightButton, 22);
        sViewsWithIds.put(R.id.insightImg, 23);
        sViewsWithIds.put(R.id.playIcon, 24);
        sViewsWithIds.put(R.id.doubleTapLove, 25);
        sViewsWithIds.put(R.id.playBackward, 26);
        sViewsWithIds.put(R.id.backwardIcon, 27);
        sViewsWithIds.put(R.id.backward10Sec, 28);
        sViewsWithIds.put(R.id.playForward, 29);
        sViewsWithIds.put(R.id.forwardIcon, 30);
        sViewsWithIds.put(R.id.forward10Sec, 31);
        sViewsWithIds.put(R.id.singleTabBackward, 32);
        sViewsWithIds.put(R.id.singleTabForward, 33);
    }

    /**
     * mapBindings walks the root view once and fills a 34-entry array using the include table and
     * id map above; the private constructor then unpacks that array.
     */
    public FullScreenFeedVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FullScreenFeedVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed to super is the number of observed child bindings, matching local field ids
        // 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.velraria.cinco.widget.VelrariaPlayerView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.velraria.cinco.databinding.IncludeFullscreenControlBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Registering both includes makes them report their changes back here and lets this
        // binding drive their pending bindings.
        setContainedBinding(this.include4);
        setContainedBinding(this.linearLayout);
        // These two views are not in the id map, so mapBindings finds them through their tags,
        // which are cleared once the array is built.
        this.mainLayout.setTag(null);
        this.videoCover.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes all three variables into the
        // children, even when they are still null.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 invalidate-all bit, which every mask in executeBindings includes, then
     * invalidates both children so their own views refresh too. Assigning rather than OR-ing drops
     * any pending 0x1 or 0x2 bit, and neither of those bits selects a block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        include4.invalidateAll();
        linearLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or if either child does; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (linearLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its numeric variable id to the matching typed setter and returns false for
     * any other id, so callers can tell it was not accepted. A value of the wrong type for a known
     * id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 = feedMetaData, 5 = watchNowGif, 3 = itemClickListener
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

    /**
     * Each setter stores the value, ORs in its own bit (0x4 here, 0x8 and 0x10 below), notifies
     * observers of that property id and schedules a rebind. The view work itself waits for
     * executeBindings.
     */
    public void setFeedMetaData(@Nullable com.velraria.cinco.model.FeedMetaData FeedMetaData) {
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

    /**
     * Hands the same owner to both includes so they observe with the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        linearLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is linearLayout and 1 is include4; any other id returns false, meaning no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLinearLayout((com.velraria.cinco.databinding.IncludeFullscreenControlBinding) object, fieldId);
            case 1 :
                return onChangeInclude4((com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1; a change to a single property of the
     * child returns false and leaves the flags alone.
     */
    private boolean onChangeLinearLayout(com.velraria.cinco.databinding.IncludeFullscreenControlBinding LinearLayout, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.velraria.cinco.databinding.FullScreenFeedUserDetailsBinding Include4, int fieldId) {
        // Same rule as above for include4, using bit 0x2.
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were cleared, so a value set mid-pass is either seen
        // now or bound again on the next pass.
        com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
        com.facebook.drawee.view.SimpleDraweeView watchNowGif = mWatchNowGif;
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;

        // 0x24 is the feedMetaData bit plus the invalidate-all bit. For example, after only
        // setFeedMetaData the flags are 0x4: 0x4 & 0x24 = 0x4 runs this block, while 0x4 & 0x30
        // and 0x4 & 0x28 are both 0, so the listener and the gif are not sent again.
        if ((dirtyFlags & 0x24L) != 0) {
                this.include4.setFeedMetaData(feedMetaData);
                this.linearLayout.setFeedMetaData(feedMetaData);
                com.velraria.cinco.model.FeedMetaData.setVideoCover(this.videoCover, feedMetaData);
        }
        // 0x30 is the listener bit 0x10 plus 0x20, and both includes receive the same listener.
        if ((dirtyFlags & 0x30L) != 0) {
            this.include4.setItemClickListener(itemClickListener);
            this.linearLayout.setItemClickListener(itemClickListener);
        }
        // 0x28 pairs the gif bit 0x8 with 0x20, and only linearLayout takes the gif.
        if ((dirtyFlags & 0x28L) != 0) {
            this.linearLayout.setWatchNowGif(watchNowGif);
        }
        // The children run their own pending bindings after receiving the new values, so they see
        // what was just set; this happens on every pass whatever the flags are.
        executeBindingsOn(include4);
        executeBindingsOn(linearLayout);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x20. The
     * bits are 0x1 linearLayout changed, 0x2 include4 changed, 0x4 feedMetaData, 0x8 watchNowGif,
     * 0x10 itemClickListener and 0x20 invalidate all.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
