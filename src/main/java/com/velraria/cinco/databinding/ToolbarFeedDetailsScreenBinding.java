/*
 * Binds the toolbar_feed_details_screen layout: a LinearLayout root with a back button, two image
 * views, a popup menu image, a share label and an included sub-layout. The inflate overloads hand
 * the inflated root to bind, which looks up the children by id in a fixed order and stops at the
 * first absent one. The included layout is wrapped in its own ResourceIconLayoutBinding, so its
 * inner views are reached through resourceIconClick rather than through fields here.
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

import com.velraria.cinco.R;

public final class ToolbarFeedDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatImageView feedDetailFb;

  @NonNull
  public final AppCompatImageView feedDetailWa;

  @NonNull
  public final ImageView popmenuButton;

  /**
   * Wraps the view found under resource_icon_click; it is built by ResourceIconLayoutBinding.bind
   * during this class's bind.
   */
  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final TextView shareLabelTextView;

  private ToolbarFeedDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appbar, @NonNull ImageButton backBtn,
      @NonNull AppCompatImageView feedDetailFb, @NonNull AppCompatImageView feedDetailWa,
      @NonNull ImageView popmenuButton, @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull TextView shareLabelTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.feedDetailFb = feedDetailFb;
    this.feedDetailWa = feedDetailWa;
    this.popmenuButton = popmenuButton;
    this.resourceIconClick = resourceIconClick;
    this.shareLabelTextView = shareLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFeedDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFeedDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind. A null parent
    // with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_feed_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFeedDetailsScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar refers to the root LinearLayout, cast directly because findChildViewById searches
      // only the root's descendants.
      LinearLayout appbar = (LinearLayout) rootView;

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.popmenu_button;
      ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.resource_icon_click;
      // Looked up as a plain View and then passed to ResourceIconLayoutBinding.bind, which turns
      // it into the nested binding stored in resourceIconClick.
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      id = R.id.shareLabelTextView;
      TextView shareLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelTextView == null) {
        break missingId;
      }

      return new ToolbarFeedDetailsScreenBinding((LinearLayout) rootView, appbar, backBtn,
          feedDetailFb, feedDetailWa, popmenuButton, binding_resourceIconClick, shareLabelTextView);
    }
    // id here is the first id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
