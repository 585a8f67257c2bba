/*
 * Binds the post_details_row_item_with_related_post layout: a CardView root, a RelativeLayout
 * under feed_root, and five included sub-layouts, each held as its own binding object, such as
 * CtaButtonBinding and FeedimageviewBinding. For each include, bind finds the include's root view
 * by its id and passes it to that type's bind. Callers then reach the nested views through fields
 * like inCTAButton instead of searching by id. An instance exists only when each of the six
 * lookups succeeded.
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

public final class PostDetailsRowItemWithRelatedPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout feedRoot;

  /**
   * Holds the nested binding of the included layout, not a View. It is built from the view found
   * under in_CTA_button.
   */
  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final IncludeAwseCommentAndShareAnimationBinding include1;

  @NonNull
  public final FeedimageviewBinding includefeedImageview;

  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final IncludeNewsFeedTextBinding textInclude;

  /**
   * The constructor is private, so each instance comes from bind with all six lookups done. It
   * stores the nested binding objects as given.
   */
  private PostDetailsRowItemWithRelatedPostBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout feedRoot, @NonNull CtaButtonBinding inCTAButton,
      @NonNull IncludeAwseCommentAndShareAnimationBinding include1,
      @NonNull FeedimageviewBinding includefeedImageview,
      @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull IncludeNewsFeedTextBinding textInclude) {
    this.rootView = rootView;
    this.feedRoot = feedRoot;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
    this.includefeedImageview = includefeedImageview;
    this.resourceIconClick = resourceIconClick;
    this.textInclude = textInclude;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind receives it. The parent only supplies layout
    // params unless attachToParent asks for addView, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.post_details_row_item_with_related_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.feed_root;
      RelativeLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      id = R.id.in_CTA_button;
      // For an include, only the include's own root view is looked up here, typed as plain View.
      // The views inside it are resolved by CtaButtonBinding.bind on the next line, before any
      // later id is checked.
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

      // This is the one include this layout has that the with-text related-post binding lacks.
      // Otherwise the two bind the same ids in the same order.
      id = R.id.includefeedImageview;
      View includefeedImageview = ViewBindings.findChildViewById(rootView, id);
      if (includefeedImageview == null) {
        break missingId;
      }
      FeedimageviewBinding binding_includefeedImageview = FeedimageviewBinding.bind(includefeedImageview);

      id = R.id.resource_icon_click;
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      id = R.id.textInclude;
      View textInclude = ViewBindings.findChildViewById(rootView, id);
      if (textInclude == null) {
        break missingId;
      }
      IncludeNewsFeedTextBinding binding_textInclude = IncludeNewsFeedTextBinding.bind(textInclude);

      // The CardView cast comes last, so a root of another type fails only after every child and
      // include was found and bound.
      return new PostDetailsRowItemWithRelatedPostBinding((CardView) rootView, feedRoot,
          binding_inCTAButton, binding_include1, binding_includefeedImageview,
          binding_resourceIconClick, binding_textInclude);
    }
    // id still holds the id that failed, and getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
