/*
 * Declares the data-binding type for the feedimageview layout: five non-null view fields (a
 * RelativeLayout container, a drawee image, a text view and two image views) plus static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.feedimageview, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). FeedimageviewBindingImpl supplies the concrete subclass.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public abstract class FeedimageviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView doubleTapLove;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final RelativeLayout squareLay1;

  @NonNull
  public final AppCompatTextView textOnlyPostContent;

  @NonNull
  public final AppCompatImageView youtubePlayIcon;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields it tracks;
   * the view arguments are stored as given.
   */
  protected FeedimageviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView doubleTapLove, SimpleDraweeView sourcePhotoDrawee,
      RelativeLayout squareLay1, AppCompatTextView textOnlyPostContent,
      AppCompatImageView youtubePlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubleTapLove = doubleTapLove;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.squareLay1 = squareLay1;
    this.textOnlyPostContent = textOnlyPostContent;
    this.youtubePlayIcon = youtubePlayIcon;
  }

  @NonNull
  public static FeedimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app sets one
    // with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so attaching is left to the inflation call itself rather
    // than done with a separate addView.
    return ViewDataBinding.<FeedimageviewBinding>inflateInternal(inflater, R.layout.feedimageview, root, attachToRoot, component);
  }

  @NonNull
  public static FeedimageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedimageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root carries no parent layout
    // params.
    return ViewDataBinding.<FeedimageviewBinding>inflateInternal(inflater, R.layout.feedimageview, null, false, component);
  }

  public static FeedimageviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedimageviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps a view of the given layout to its binding object; the result is
    // cast back to this type.
    return (FeedimageviewBinding)bind(component, view, R.layout.feedimageview);
  }
}
