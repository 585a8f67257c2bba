/*
 * Binds the toolbar_with_header layout, a LinearLayout root with eleven child views: image and
 * text views, a SimpleDraweeView and an ImageButton. Both inflate overloads send the inflated root
 * to bind, which resolves the children by id in field order and throws a NullPointerException
 * naming the first one absent. The ids back_btn, feed_detail_fb, feed_detail_wa and popmenu_button
 * are also used by ToolbarFeedDetailsScreenBinding. Because lookups are limited to each root's
 * subtree, each binding sees only its own layout's views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ToolbarWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final SimpleDraweeView avaterToolbar;

  @NonNull
  public final ImageView awsmToolbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView byToolbar;

  @NonNull
  public final AppCompatImageView feedDetailFb;

  @NonNull
  public final AppCompatImageView feedDetailWa;

  @NonNull
  public final TextView inToolbar;

  @NonNull
  public final ImageView popmenuButton;

  @NonNull
  public final ImageView shareToolbar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView titleCustomToolbar;

  /**
   * Only bind calls this, once every view has been found; rootView and appbar are the same
   * LinearLayout.
   */
  private ToolbarWithHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appbar,
      @NonNull SimpleDraweeView avaterToolbar, @NonNull ImageView awsmToolbar,
      @NonNull ImageButton backBtn, @NonNull TextView byToolbar,
      @NonNull AppCompatImageView feedDetailFb, @NonNull AppCompatImageView feedDetailWa,
      @NonNull TextView inToolbar, @NonNull ImageView popmenuButton,
      @NonNull ImageView shareToolbar, @NonNull TextView time,
      @NonNull TextView titleCustomToolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.avaterToolbar = avaterToolbar;
    this.awsmToolbar = awsmToolbar;
    this.backBtn = backBtn;
    this.byToolbar = byToolbar;
    this.feedDetailFb = feedDetailFb;
    this.feedDetailWa = feedDetailWa;
    this.inToolbar = inToolbar;
    this.popmenuButton = popmenuButton;
    this.shareToolbar = shareToolbar;
    this.time = time;
    this.titleCustomToolbar = titleCustomToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root for bind instead of parent.
    // Attaching happens separately below and throws a NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar is the root itself, cast because findChildViewById looks only at rootView's
      // descendants. A root of another class throws ClassCastException before any lookup.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.avater_toolbar;
      SimpleDraweeView avaterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avaterToolbar == null) {
        break missingId;
      }

      id = R.id.awsm_toolbar;
      ImageView awsmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (awsmToolbar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.by_toolbar;
      TextView byToolbar = ViewBindings.findChildViewById(rootView, id);
      if (byToolbar == null) {
        break missingId;
      }

      id = R.id.feed_detail_fb;
      AppCompatImageView feedDetailFb = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailFb == null) {
        break missingId;
      }

      id = R.id.feed_detail_wa;
      AppCompatImageView feedDetailWa = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailWa == null) {
        break missingId;
      }

      id = R.id.in_toolbar;
      TextView inToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inToolbar == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.share_toolbar;
      ImageView shareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareToolbar == null) {
        break missingId;
      }

      // Because the search is limited to this subtree, a view with the same time id elsewhere in
      // the window is not picked up.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title_custom_toolbar;
      TextView titleCustomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomToolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ToolbarWithHeaderBinding((LinearLayout) rootView, appbar, avaterToolbar,
          awsmToolbar, backBtn, byToolbar, feedDetailFb, feedDetailWa, inToolbar, popmenuButton,
          shareToolbar, time, titleCustomToolbar);
    }
    // id still holds the id of the lookup that broke out of the block, so the resource name here
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
