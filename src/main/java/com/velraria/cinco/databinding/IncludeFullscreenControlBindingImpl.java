/*
 * Binds the full-screen feed controls layout to three variables: a FeedMetaData, a
 * SimpleDraweeView held as watchNowGif, and a FullScreenAdapterClickEvents listener. Setters mark
 * the changed variable as a bit in a shared dirty mask and request a rebind. executeBindings later
 * takes and clears that mask under the object's lock, then pushes only the affected values into
 * the views through static FeedMetaData helpers. Seven click listeners are created once, attached
 * on the first full bind, and all lead to _internalCallbackOnClick, which reads the current
 * variables at click time. The included booking analytic dialog binding receives the same
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.velraria.cinco.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener; each listener object is built with this binding and a
 * number from 1 to 7, and that number matches a sourceId case in _internalCallbackOnClick.
 */
public class IncludeFullscreenControlBindingImpl extends IncludeFullscreenControlBinding implements com.velraria.cinco.generated.callback.OnClickListener.Listener {

    /**
     * One include is declared inside slot 0, the root ConstraintLayout: booking_analytic_dialog,
     * whose binding lands in slot 11 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 12 to 26, so mapBindings can
     * place them in the array by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.velraria.cinco.databinding.BookingAnalyticDialogBinding mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 27 is the total slot count: 0 to 10 for views with binding expressions, 11 for the
        // include, 12 to 26 for the id-only views below; it must equal the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0
            , new String[] {"booking_analytic_dialog"}
            , new int[] {11}
            , new int[] { com.velraria.cinco.R.layout.booking_analytic_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velraria.cinco.R.id.videoViews, 12);
        sViewsWithIds.put(com.velraria.cinco.R.id.changeVoiceIcon, 13);
        sViewsWithIds.put(com.velraria.cinco.R.id.barrier11, 14);
        sViewsWithIds.put(com.velraria.cinco.R.id.barrier12, 15);
        sViewsWithIds.put(com.velraria.cinco.R.id.cta_status, 16);
        sViewsWithIds.put(com.velraria.cinco.R.id.powered_tv, 17);
        sViewsWithIds.put(com.velraria.cinco.R.id.CTA_button_1, 18);
        sViewsWithIds.put(com.velraria.cinco.R.id.animationView, 19);
        sViewsWithIds.put(com.velraria.cinco.R.id.musicThumbBarrier, 20);
        sViewsWithIds.put(com.velraria.cinco.R.id.barrier, 21);
        sViewsWithIds.put(com.velraria.cinco.R.id.love_button, 22);
        sViewsWithIds.put(com.velraria.cinco.R.id.repostButton, 23);
        sViewsWithIds.put(com.velraria.cinco.R.id.repostIcon, 24);
        sViewsWithIds.put(com.velraria.cinco.R.id.barrier2, 25);
        sViewsWithIds.put(com.velraria.cinco.R.id.videoLoadingProgressBar, 26);
    }

    public IncludeFullscreenControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 27 views indexed by slot, and the private constructor picks each
        // view out by that index, so a slot number must agree in both places.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private IncludeFullscreenControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields to the superclass, which is why onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.velraria.cinco.widget.CustomTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.velraria.cinco.widget.CustomTextView2) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.velraria.cinco.likebutton.SparkButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.velraria.cinco.spanview.SocialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.velraria.cinco.widget.CustomTextView2) bindings[9]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            );
        // Views located through their binding tags get the tag cleared, so later getTag calls on
        // them return null.
        this.CTAButton.setTag(null);
        this.commentBox.setTag(null);
        this.commentButton.setTag(null);
        this.loveCount.setTag(null);
        this.loveSparkButton.setTag(null);
        // The dialog binding already sits in slot 11; setContainedBinding registers it as a child
        // of this binding.
        this.mboundView0 = (com.velraria.cinco.databinding.BookingAnalyticDialogBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mainLayout.setTag(null);
        this.moreInCaption.setTag(null);
        this.musicThumb.setTag(null);
        this.postcontent.setTag(null);
        this.repostCount.setTag(null);
        // shareButton is the only view given a non-null tag, the string whatsapp, which click
        // handlers can read from the view they receive.
        this.shareButton.setTag("whatsapp");
        setRootTag(root);
        // listeners
        mCallback6 = new com.velraria.cinco.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.velraria.cinco.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.velraria.cinco.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.velraria.cinco.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.velraria.cinco.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.velraria.cinco.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.velraria.cinco.generated.callback.OnClickListener(this, 1);
        // Runs after every listener field is assigned, because the first executeBindings attaches
        // them; it sets bit 0x8, which selects every branch there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing: each mask tested in executeBindings (0x9,
                // 0x8, 0xb) contains 0x8, so any single-variable bits are already covered. This
                // also overwrites the all-ones starting value during construction.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        // requestRebind schedules a later executeBindings, so several setter calls in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included binding has its own; the mask
        // is read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for any other id, leaving nothing
        // set; a value of the wrong type throws ClassCastException. Ids 1, 5 and 3 are the ones
        // the setters pass to notifyPropertyChanged.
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

    @Override
    public void setFeedMetaData(@Nullable com.velraria.cinco.model.FeedMetaData FeedMetaData) {
        // The value is stored before the flag is set under the lock, so a pass that sees bit 0x1
        // also sees the new value; 0x1 selects both 0x9 blocks and the 0xb block.
        this.mFeedMetaData = FeedMetaData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setWatchNowGif(@Nullable com.facebook.drawee.view.SimpleDraweeView WatchNowGif) {
        // Bit 0x2 falls only inside mask 0xb: with flags 0x2, 0x2 & 0x9 = 0 and 0x2 & 0x8 = 0, but
        // 0x2 & 0xb = 0x2, so only adButton reruns.
        this.mWatchNowGif = WatchNowGif;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.velraria.cinco.listeners.FullScreenAdapterClickEvents ItemClickListener) {
        // Bit 0x4 is in none of the masks tested by executeBindings, so a new listener changes no
        // view; clicks still reach it because each case reads mItemClickListener when the click
        // happens.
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
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedMetaDataAWESOMECOUNT = null;
        com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
        com.facebook.drawee.view.SimpleDraweeView watchNowGif = mWatchNowGif;
        java.lang.String loveCountText = null;
        java.lang.String feedMetaDataREPOSTCOUNT = null;
        java.lang.String feedMetaDataSHARECOUNT = null;
        com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
        java.lang.String feedMetaDataCOMMENTCOUNT = null;

        // The derived strings are used only behind this same 0x9 test below; in any other pass
        // they stay null and unused.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null metadata the four count strings stay null, and loveCountText is still
                // computed, from parseWithDefault(null, 0).
                if (feedMetaData != null) {
                    // read feedMetaData.AWESOME_COUNT
                    feedMetaDataAWESOMECOUNT = feedMetaData.getAWESOME_COUNT();
                    // read feedMetaData.SHARE_COUNT
                    feedMetaDataSHARECOUNT = feedMetaData.getSHARE_COUNT();
                    // read feedMetaData.REPOST_COUNT
                    feedMetaDataREPOSTCOUNT = feedMetaData.getREPOST_COUNT();
                    // read feedMetaData.COMMENT_COUNT
                    feedMetaDataCOMMENTCOUNT = feedMetaData.getCOMMENT_COUNT();
                }


                // read GeneralUtils.convertToSuffix(GeneralUtils.parseWithDefault(feedMetaData.AWESOME_COUNT, 0))
                loveCountText = com.velraria.cinco.utils.GeneralUtils.convertToSuffix(com.velraria.cinco.utils.GeneralUtils.parseWithDefault(feedMetaDataAWESOMECOUNT, 0));
        }
        // Listeners are attached only on a full refresh and never swapped later, since each
        // callback reads the current variables itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.CTAButton.setOnClickListener(mCallback3);
            this.commentBox.setOnClickListener(mCallback7);
            this.commentButton.setOnClickListener(mCallback5);
            this.moreInCaption.setOnClickListener(mCallback2);
            this.musicThumb.setOnClickListener(mCallback4);
            this.postcontent.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback6);
        }
        // 0xb is bits 0x1, 0x2 and 0x8, because adButton depends on both feedMetaData and
        // watchNowGif; animationView is a view from this layout, not a variable.
        if ((dirtyFlags & 0xbL) != 0) {

            com.velraria.cinco.model.FeedMetaData.adButton(this.CTAButton, feedMetaData, watchNowGif, this.animationView);
        }
        // Example: after setFeedMetaData alone the mask is 0x1; 0x1 & 0x9 = 0x1 runs this block
        // and adButton, while 0x1 & 0x8 = 0 skips listener attachment.
        if ((dirtyFlags & 0x9L) != 0) {

            com.velraria.cinco.model.FeedMetaData.setCommentCount(this.commentButton, feedMetaDataCOMMENTCOUNT);
            com.velraria.cinco.model.FeedMetaData.setLoveCount(this.loveCount, loveCountText);
            com.velraria.cinco.model.FeedMetaData.setIsLove(this.loveSparkButton, feedMetaData);
            com.velraria.cinco.model.FeedMetaData.setResThumb(this.musicThumb, feedMetaData);
            com.velraria.cinco.model.FeedMetaData.setRepostCount(this.repostCount, feedMetaDataREPOSTCOUNT);
            com.velraria.cinco.model.FeedMetaData.setShareCount(this.shareButton, feedMetaDataSHARECOUNT);
        }
        // The included dialog's pending bindings run within this pass, after this layout's own
        // views are updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 postcontent, 2 moreInCaption, 3 CTAButton, 4 musicThumb, 5 commentButton,
        // 6 shareButton, 7 commentBox. Cases 1 and 2 share onClickSeeMoreCaption, and 5 and 7
        // share onClickCommentButton; an unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // With no listener the click is ignored; feedMetaData is not checked and can reach
                // the handler as null.
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onClickSeeMoreCaption(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onClickSeeMoreCaption(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // CTAButton clicks go to onClickAd, the same view that adButton configures in
                    // executeBindings.
                    itemClickListener.onClickAd(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onClickResourceDetails(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    itemClickListener.onClickCommentButton(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // The clicked view is passed on, so the handler can read the whatsapp tag set
                    // on shareButton.
                    itemClickListener.onClickShareButton(feedMetaData, callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // feedMetaData
                com.velraria.cinco.model.FeedMetaData feedMetaData = mFeedMetaData;
                // itemClickListener
                com.velraria.cinco.listeners.FullScreenAdapterClickEvents itemClickListener = mItemClickListener;
                // itemClickListener != null
                boolean itemClickListenerJavaLangObjectNull = false;



                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {




                    // commentBox gives the same call as commentButton in case 5.
                    itemClickListener.onClickCommentButton(feedMetaData, callbackArg_0);
                }
                break;
            }
        }
    }
}
