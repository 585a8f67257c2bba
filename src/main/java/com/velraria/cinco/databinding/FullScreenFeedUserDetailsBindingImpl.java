/*
 * Binds the full-screen feed user-details layout to a FeedMetaData and a
 * FullScreenAdapterClickEvents listener. Each setter records a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, applies the metadata through
 * FeedMetaData's static helpers and attaches seven click listeners on a full invalidation. Every
 * click comes back through _internalCallbackOnClick with a source id from 1 to 7, which passes the
 * current metadata and the clicked view to one listener method. The included promoted-button
 * binding is invalidated, rebound and given the lifecycle owner together with this one, and the
 * dirty mask is only read or written inside synchronized(this).
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;

/**
 * Implements the callback Listener so that each OnClickListener created below can route its click
 * back into _internalCallbackOnClick with its own source id.
 */
public class FullScreenFeedUserDetailsBindingImpl extends FullScreenFeedUserDetailsBinding implements com.velraria.cinco.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the same 22 slots that mapBindings fills. Slot 0, the root
        // layout, includes promoted_button, and that child binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"promoted_button"},
            new int[] {8},
            new int[] {R.layout.promoted_button});
        // Maps view ids to slots 9 to 21. These views are found by id and hold no bindings of
        // their own, while slots 0 to 7 are the views the bindings below write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activeUserAndCallsLayout, 9);
        sViewsWithIds.put(R.id.activeUserStatusLayout, 10);
        sViewsWithIds.put(R.id.activeUserStatus, 11);
        sViewsWithIds.put(R.id.activeText, 12);
        sViewsWithIds.put(R.id.totalCalls, 13);
        sViewsWithIds.put(R.id.flameUserNameIcon, 14);
        sViewsWithIds.put(R.id.streakCount, 15);
        sViewsWithIds.put(R.id.postTime, 16);
        sViewsWithIds.put(R.id.boostCardView, 17);
        sViewsWithIds.put(R.id.boostTv, 18);
        sViewsWithIds.put(R.id.gifImageView, 19);
        sViewsWithIds.put(R.id.boostedTv, 20);
        sViewsWithIds.put(R.id.promotedTv, 21);
    }
    /**
     * Each click listener is built once in the constructor and never replaced, so a change of
     * listener does not need the views to be rewired. The number in a field name is not its source
     * id: mCallback8 carries id 1, and so on up to mCallback14 with id 7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FullScreenFeedUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 22-element array indexed by the slot
        // numbers in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FullScreenFeedUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the promoted-button include, which is observed as
        // local field 0. The views are cast by slot index, so the slots must keep matching the
        // layout or a cast fails at construction.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.velraria.cinco.widget.FollowNotifyButton) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.velraria.cinco.databinding.PromotedButtonBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.velraria.cinco.widget.CustomTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.appCompatImageView2.setTag(null);
        this.badge.setTag(null);
        this.earningBadge.setTag(null);
        this.followNotify.setTag(null);
        this.mainLayout.setTag(null);
        // Registers the promoted-button binding as a child of this one, so that it is rebound from
        // here through executeBindingsOn.
        setContainedBinding(this.promotedButton);
        this.repostSmall.setTag(null);
        this.userAvatar.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.velraria.cinco.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.velraria.cinco.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.velraria.cinco.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.velraria.cinco.generated.callback.OnClickListener(this, 7);
        mCallback12 = new com.velraria.cinco.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.velraria.cinco.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.velraria.cinco.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation flag, so the first executeBindings attaches the listeners and
        // applies the metadata.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is replaced rather than ORed. 0x8 is enough for a full pass: 0x8 & 0xA
                // = 0x8, so both the listener block and the metadata block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well, so that it fully rebinds along with this layout.
        promotedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any bit set here or anything pending in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (promotedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 and 3 are the same ids that the two setters pass to notifyPropertyChanged. Any
        // other id changes nothing and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setFeedMetaData((com.velraria.cinco.model.FeedMetaData) variable);
        }
        else if (3 == variableId) {
            setItemClickListener((com.velraria.cinco.listeners.FullScreenAdapterClickEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedMetaData(@Nullable com.velraria.cinco.model.FeedMetaData FeedMetaData) {
        // A null value is accepted. The next pass then hands null to every FeedMetaData helper and
        // leaves the photo as null. The field is written before the flag so that the rebind sees
        // the new value.
        this.mFeedMetaData = FeedMetaData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.velraria.cinco.listeners.FullScreenAdapterClickEvents ItemClickListener) {
        // Flag 0x4 is not tested in executeBindings: 0x4 & 0xA = 0 and 0x4 & 0x8 = 0. Setting only
        // the listener therefore changes no view, and clicks pick up the new listener because the
        // callback reads mItemClickListener each time it runs.
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding.
        promotedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the promoted-button include. Changes reported
        // for any other field return false.
        switch (localFieldId) {
            case 0 :
                return onChangePromotedButton((com.velraria.cinco.databinding.PromotedButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromotedButton(com.velraria.cinco.databinding.PromotedButtonBinding PromotedButton, int fieldId) {
        // Only fieldId 0 sets 0x1, which makes hasPendingBindings return true. Any other fieldId
        // returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during the binding
        // sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velraria.cinco.model.FeedMetaData FeedMetaData = mFeedMetaData;
        java.lang.String feedMetaDataPHOTO = null;
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;

        // 0xA means feedMetaData (0x2) or full invalidation (0x8). After setFeedMetaData alone the
        // mask is 0x2: 0x2 & 0xA is non-zero, so the photo is read, and 0x2 & 0x8 = 0, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0xaL) != 0) {



                // With null metadata the photo stays null, and the helpers below still run with
                // null.
                if (FeedMetaData != null) {
                    feedMetaDataPHOTO = FeedMetaData.getPHOTO();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids traced from the constructor: 5 for appCompatImageView2, 3 for badge, 4
            // for earningBadge, 6 for followNotify, 7 for repostSmall, 1 for userAvatar and 2 for
            // userName.
            this.appCompatImageView2.setOnClickListener(mCallback12);
            this.badge.setOnClickListener(mCallback10);
            this.earningBadge.setOnClickListener(mCallback11);
            this.followNotify.setOnClickListener(mCallback13);
            this.repostSmall.setOnClickListener(mCallback14);
            this.userAvatar.setOnClickListener(mCallback8);
            this.userName.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.velraria.cinco.model.FeedMetaData.setBadges(this.badge, FeedMetaData);
            com.velraria.cinco.model.FeedMetaData.isFollowed(this.followNotify, FeedMetaData);
            // This helper works on the root view of the included promoted-button layout rather
            // than on a view in this layout.
            com.velraria.cinco.model.FeedMetaData.isPromotedFeed(this.promotedButton.getRoot(), FeedMetaData);
            com.velraria.cinco.model.FeedMetaData.setRepostUser(this.repostSmall, FeedMetaData);
            com.velraria.cinco.model.FeedMetaData.setUserPhoto(this.userAvatar, feedMetaDataPHOTO);
            com.velraria.cinco.model.FeedMetaData.setUserFirstName(this.userName, FeedMetaData);
        }
        // Runs on every pass whatever the flags are, after this layout's own views have been
        // updated.
        executeBindingsOn(promotedButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
        // feedMetaData
        com.velraria.cinco.model.FeedMetaData FeedMetaData = mFeedMetaData;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Sources 1 (avatar) and 2 (user name) both lead to onClickUserProfile. Each case does
        // nothing when no listener is set, and the metadata is passed even when it is null.
        switch(sourceId) {
            case 1: {
                // itemClickListener.onClickUserProfile(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickUserProfile(FeedMetaData, callbackArg_0);
                }
                break;
            }
            case 6: {
                // itemClickListener.onClickFollowUser(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickFollowUser(FeedMetaData, callbackArg_0);
                }
                break;
            }
            // Source 5 comes from appCompatImageView2.
            case 5: {
                // itemClickListener.onClickMoreButton(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickMoreButton(FeedMetaData, callbackArg_0);
                }
                break;
            }
            case 3: {
                // itemClickListener.onClickBadge(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickBadge(FeedMetaData, callbackArg_0);
                }
                break;
            }
            case 4: {
                // itemClickListener.onClickEarningBadge(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickEarningBadge(FeedMetaData, callbackArg_0);
                }
                break;
            }
            // Source 7 comes from repostSmall.
            case 7: {
                // itemClickListener.onClickRepostUserName(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickRepostUserName(FeedMetaData, callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemClickListener.onClickUserProfile(feedMetaData, view)
                    boolean itemClickListenerIsNull = (itemClickListener) == (null);


                    itemClickListenerJavaLangObjectNull = (itemClickListenerIsNull) == (false);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onClickUserProfile(FeedMetaData, callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotedButton
        flag 1 (0x2L): feedMetaData
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
