/*
 * Holds typed references to every view of the full_screen_feed_video layout, two included child
 * bindings and three bindable variables, with getters for the variables and abstract setters that
 * a subclass provides. Static inflate and bind factories create the binding or attach it to an
 * existing view for that layout id. The overloads without a component use DataBindingUtil's
 * default component, and the ones that take a component are deprecated.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.listeners.FullScreenAdapterClickEvents;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.widget.VelrariaPlayerView;

/**
 * All view fields are final and assigned once in the constructor, so they stay fixed for the life
 * of the binding.
 */
public abstract class FullScreenFeedVideoBinding extends ViewDataBinding {
    @NonNull
    public final TextView backward10Sec;
    @NonNull
    public final ImageView backwardIcon;
    @NonNull
    public final ConstraintLayout callBtnLayout;
    @NonNull
    public final AppCompatImageView callIcon;
    @NonNull
    public final AppCompatTextView callPrice;
    @NonNull
    public final AppCompatTextView callText;
    @NonNull
    public final AppCompatImageView doubleTapLove;
    @NonNull
    public final VelrariaPlayerView fbVideoPlayer;
    @NonNull
    public final TextView forward10Sec;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final AppCompatTextView giftCount;
    @NonNull
    public final SimpleDraweeView giftGif;
    /**
     * The nested user-details binding is FullScreenFeedUserDetailsBinding, whose variables are set
     * separately from this one's.
     */
    @NonNull
    public final FullScreenFeedUserDetailsBinding include4;
    @NonNull
    public final RelativeLayout insightImg;
    /**
     * Despite its name, this field holds an included IncludeFullscreenControlBinding rather than a
     * plain layout view.
     */
    @NonNull
    public final IncludeFullscreenControlBinding linearLayout;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ImageView muteControl;
    @NonNull
    public final RelativeLayout playBackward;
    @NonNull
    public final RelativeLayout playForward;
    @NonNull
    public final AppCompatImageView playIcon;
    @NonNull
    public final ProgressBar progressBarThumb;
    @NonNull
    public final ProgressBar progressBarWah;
    @NonNull
    public final AppCompatImageView singleTabBackward;
    @NonNull
    public final AppCompatImageView singleTabForward;
    @NonNull
    public final SimpleDraweeView thumbImage;
    @NonNull
    public final AppCompatTextView thumbPrice;
    @NonNull
    public final SimpleDraweeView videoCover;
    @NonNull
    public final View vie1w;
    @NonNull
    public final View view;
    @NonNull
    public final RelativeLayout viewInsightButton;
    @NonNull
    public final RelativeLayout virtualThumb;
    @NonNull
    public final RelativeLayout virtualWah;
    @NonNull
    public final SimpleDraweeView wahImage;
    @NonNull
    public final AppCompatTextView wahPrice;
    /**
     * The three variables are protected so that a subclass setter can write them. Each stays null
     * until it is set, and the getters return it as stored.
     */
    @Bindable
    protected FeedMetaData mFeedMetaData;
    @Bindable
    protected FullScreenAdapterClickEvents mItemClickListener;
    /**
     * This is a view passed in as a variable rather than one found in the layout tree.
     */
    @Bindable
    protected SimpleDraweeView mWatchNowGif;

    /**
     * The views arrive in a fixed parameter order, and several share a type such as
     * AppCompatTextView. A subclass passing them in the wrong order would still compile but would
     * assign the wrong views to the fields.
     */
    protected FullScreenFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backward10Sec, ImageView backwardIcon, ConstraintLayout callBtnLayout
        , AppCompatImageView callIcon, AppCompatTextView callPrice, AppCompatTextView callText
        , AppCompatImageView doubleTapLove, VelrariaPlayerView fbVideoPlayer, TextView forward10Sec
        , ImageView forwardIcon, AppCompatTextView giftCount, SimpleDraweeView giftGif
        , FullScreenFeedUserDetailsBinding include4, RelativeLayout insightImg
        , IncludeFullscreenControlBinding linearLayout, ConstraintLayout mainLayout
        , ImageView muteControl, RelativeLayout playBackward, RelativeLayout playForward
        , AppCompatImageView playIcon, ProgressBar progressBarThumb, ProgressBar progressBarWah
        , AppCompatImageView singleTabBackward, AppCompatImageView singleTabForward
        , SimpleDraweeView thumbImage, AppCompatTextView thumbPrice, SimpleDraweeView videoCover
        , View vie1w, View view, RelativeLayout viewInsightButton, RelativeLayout virtualThumb
        , RelativeLayout virtualWah, SimpleDraweeView wahImage, AppCompatTextView wahPrice) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backward10Sec = backward10Sec;
        this.backwardIcon = backwardIcon;
        this.callBtnLayout = callBtnLayout;
        this.callIcon = callIcon;
        this.callPrice = callPrice;
        this.callText = callText;
        this.doubleTapLove = doubleTapLove;
        this.fbVideoPlayer = fbVideoPlayer;
        this.forward10Sec = forward10Sec;
        this.forwardIcon = forwardIcon;
        this.giftCount = giftCount;
        this.giftGif = giftGif;
        this.include4 = include4;
        this.insightImg = insightImg;
        this.linearLayout = linearLayout;
        this.mainLayout = mainLayout;
        this.muteControl = muteControl;
        this.playBackward = playBackward;
        this.playForward = playForward;
        this.playIcon = playIcon;
        this.progressBarThumb = progressBarThumb;
        this.progressBarWah = progressBarWah;
        this.singleTabBackward = singleTabBackward;
        this.singleTabForward = singleTabForward;
        this.thumbImage = thumbImage;
        this.thumbPrice = thumbPrice;
        this.videoCover = videoCover;
        this.vie1w = vie1w;
        this.view = view;
        this.viewInsightButton = viewInsightButton;
        this.virtualThumb = virtualThumb;
        this.virtualWah = virtualWah;
        this.wahImage = wahImage;
        this.wahPrice = wahPrice;
    }

    /**
     * The subclass supplies the dirty flag and rebind request. This class only keeps the field.
     */
    public abstract void setFeedMetaData(@Nullable FeedMetaData FeedMetaData);
    @Nullable
    public FeedMetaData getFeedMetaData() {
        return mFeedMetaData;
    }

    public abstract void setItemClickListener(@Nullable FullScreenAdapterClickEvents ItemClickListener);
    @Nullable
    public FullScreenAdapterClickEvents getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setWatchNowGif(@Nullable SimpleDraweeView WatchNowGif);
    @Nullable
    public SimpleDraweeView getWatchNowGif() {
        return mWatchNowGif;
    }

    @NonNull
    public static FullScreenFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root with the default component. attachToRoot decides whether
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullScreenFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.full_screen_feed_video and returns the binding object
        // for the new view.
        return ViewDataBinding.<FullScreenFeedVideoBinding>inflateInternal(inflater, R.layout.full_screen_feed_video, root, attachToRoot, component);
    }
    @NonNull
    public static FullScreenFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached anywhere and layout params from a
        // parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FullScreenFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot set to false, which matches the parent-less
        // overload above.
        return ViewDataBinding.<FullScreenFeedVideoBinding>inflateInternal(inflater, R.layout.full_screen_feed_video, null, false, component);
    }
    public static FullScreenFeedVideoBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FullScreenFeedVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view against the full_screen_feed_video layout id and casts the result to this
        // type.
        return (FullScreenFeedVideoBinding)bind(component, view, R.layout.full_screen_feed_video);
    }
}
