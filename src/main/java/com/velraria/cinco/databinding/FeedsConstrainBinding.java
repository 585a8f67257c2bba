/*
 * Binds the feeds_constrain layout, a CardView holding a RelativeLayout and five included layouts:
 * a header, a text block, a CTA button, include1 and the feed image view. inflate produces the
 * root and passes it to bind, which checks ids in a fixed order and wraps each include's root with
 * that include's binding class. The image include goes through FeedimageviewBinding.bind, which
 * resolves it with the default data-binding component. A missing id ends bind with a
 * NullPointerException naming it.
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
public final class FeedsConstrainBinding implements ViewBinding {
  /**
   * Root of the card; getRoot returns it.
   */
  private final CardView rootView;
  public final RelativeLayout feedRoot;
  public final NewsFeedHeaderBinding header;
  public final CtaButtonBinding inCTAButton;
  public final IncludeAwseCommentAndShareAnimationBinding include1;
  /**
   * A ViewDataBinding subclass; its views are reached as non-null fields such as
   * sourcePhotoDrawee.
   */
  public final FeedimageviewBinding includefeedImageview;
  public final IncludeNewsFeedTextBinding textInclude;
  private FeedsConstrainBinding(CardView rootView, RelativeLayout feedRoot, NewsFeedHeaderBinding header,
       CtaButtonBinding inCTAButton, IncludeAwseCommentAndShareAnimationBinding include1,
       FeedimageviewBinding includefeedImageview, IncludeNewsFeedTextBinding textInclude) {
    this.rootView = rootView;
    this.feedRoot = feedRoot;
    this.header = header;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
    this.includefeedImageview = includefeedImageview;
    this.textInclude = textInclude;
  }
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
  @NonNull
  public static FeedsConstrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FeedsConstrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, so bind receives the card itself even when a parent
    // is given.
    View root = inflater.inflate(R.layout.feeds_constrain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FeedsConstrainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order sets which id is reported when several are missing: feed_root first,
    // textInclude last.
    missingId: {
      id = R.id.feed_root;
      RelativeLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NewsFeedHeaderBinding binding_header = NewsFeedHeaderBinding.bind(header);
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
      id = R.id.includefeedImageview;
      View includefeedImageview = ViewBindings.findChildViewById(rootView, id);
      if (includefeedImageview == null) {
        break missingId;
      }
      // Uses the default data-binding component through the single-argument bind.
      FeedimageviewBinding binding_includefeedImageview = FeedimageviewBinding.bind(includefeedImageview);
      id = R.id.textInclude;
      View textInclude = ViewBindings.findChildViewById(rootView, id);
      if (textInclude == null) {
        break missingId;
      }
      IncludeNewsFeedTextBinding binding_textInclude = IncludeNewsFeedTextBinding.bind(textInclude);
      // Casting to CardView fails with ClassCastException if the root is another view type.
      return new FeedsConstrainBinding((CardView) rootView, feedRoot, binding_header,
          binding_inCTAButton, binding_include1, binding_includefeedImageview,
          binding_textInclude);
    }
    // The exception carries the resource name of the id stored last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
