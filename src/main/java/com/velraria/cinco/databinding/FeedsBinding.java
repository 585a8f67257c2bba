/*
 * Binds the feeds layout, whose root is a CardView, exposing one plain RelativeLayout and four
 * bindings for layouts included into it. inflate produces the root and passes it to bind; bind
 * finds each include's root by id, wraps it with that include's own bind method, then builds the
 * instance. Any absent id makes bind throw NullPointerException naming the id, so no field of a
 * returned instance is null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * A view binding for {@link androidx.cardview.widget.CardView}.
 */
public final class FeedsBinding implements ViewBinding {
  private final CardView rootView;
  /**
   * Included layouts are held as their own binding objects, so their child views are reached
   * through these, for example through feedHeader's fields.
   */
  public final NewsFeedHeaderBinding feedHeader;
  public final RelativeLayout feedRoot;
  public final IncludeNewsFeedTextBinding feedText;
  public final CtaButtonBinding inCTAButton;
  public final IncludeAwseCommentAndShareAnimationBinding include1;
  /**
   * Private; only bind builds it.
   */
  private FeedsBinding(CardView rootView, NewsFeedHeaderBinding feedHeader,
       RelativeLayout feedRoot, IncludeNewsFeedTextBinding feedText,
       CtaButtonBinding inCTAButton,
       IncludeAwseCommentAndShareAnimationBinding include1) {
    this.rootView = rootView;
    this.feedHeader = feedHeader;
    this.feedRoot = feedRoot;
    this.feedText = feedText;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
  }
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  @NonNull
  public static FeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is a separate step so that
    // bind gets this layout's root.
    View root = inflater.inflate(R.layout.feeds, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FeedsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the message after the block names whichever id failed
    // first.
    missingId: {
      id = R.id.feed_header;
      View feedHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedHeader == null) {
        break missingId;
      }
      // The header include is bound as soon as it is found, before feed_root is checked, so its
      // bind runs ahead of the remaining lookups.
      NewsFeedHeaderBinding binding_feedHeader = NewsFeedHeaderBinding.bind(feedHeader);
      id = R.id.feed_root;
      RelativeLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }
      id = R.id.feed_text;
      View feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }
      IncludeNewsFeedTextBinding binding_feedText = IncludeNewsFeedTextBinding.bind(feedText);
      id = R.id.in_CTA_button;
      View inCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (inCTAButton == null) {
        break missingId;
      }
      CtaButtonBinding binding_inCTAButton = CtaButtonBinding.bind(inCTAButton);
      id = R.id.include1;
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      IncludeAwseCommentAndShareAnimationBinding binding_include1 = IncludeAwseCommentAndShareAnimationBinding.bind(include1);
      // rootView must be a CardView or this cast throws ClassCastException.
      return new FeedsBinding((CardView) rootView, binding_feedHeader, feedRoot, binding_feedText,
          binding_inCTAButton, binding_include1);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
