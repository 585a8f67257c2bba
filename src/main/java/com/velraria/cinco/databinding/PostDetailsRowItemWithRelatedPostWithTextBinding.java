/*
 * Binds the post_details_row_item_with_related_post_with_text layout, a CardView root with a
 * RelativeLayout under feed_root and four included sub-layouts, each held as its own binding. It
 * matches the related-post binding except that it has no includefeedImageview include. inflate
 * creates the view tree and hands it to bind. bind resolves the children in a fixed order and
 * returns an instance only when all five lookups succeed.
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

public final class PostDetailsRowItemWithRelatedPostWithTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout feedRoot;

  /**
   * This is a nested binding, so its views are reached through this object rather than by id
   * lookups on the root.
   */
  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final IncludeAwseCommentAndShareAnimationBinding include1;

  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final IncludeNewsFeedTextBinding textInclude;

  /**
   * The constructor is private, so instances are built only by bind after each check has passed.
   */
  private PostDetailsRowItemWithRelatedPostWithTextBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout feedRoot, @NonNull CtaButtonBinding inCTAButton,
      @NonNull IncludeAwseCommentAndShareAnimationBinding include1,
      @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull IncludeNewsFeedTextBinding textInclude) {
    this.rootView = rootView;
    this.feedRoot = feedRoot;
    this.inCTAButton = inCTAButton;
    this.include1 = include1;
    this.resourceIconClick = resourceIconClick;
    this.textInclude = textInclude;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostWithTextBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the card is inflated unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostWithTextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The card root is always returned unattached; it is added to parent only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.post_details_row_item_with_related_post_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsRowItemWithRelatedPostWithTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.feed_root;
      RelativeLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      // Only the include's root View is fetched here. Its contents are bound by
      // CtaButtonBinding.bind before the next id is tried.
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

      id = R.id.resource_icon_click;
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      // textInclude is checked last. If it is missing, the four earlier lookups and three nested
      // binds have already run by the time the block breaks.
      id = R.id.textInclude;
      View textInclude = ViewBindings.findChildViewById(rootView, id);
      if (textInclude == null) {
        break missingId;
      }
      IncludeNewsFeedTextBinding binding_textInclude = IncludeNewsFeedTextBinding.bind(textInclude);

      return new PostDetailsRowItemWithRelatedPostWithTextBinding((CardView) rootView, feedRoot,
          binding_inCTAButton, binding_include1, binding_resourceIconClick, binding_textInclude);
    }
    // id holds the last id assigned before the break, which is the one that was not found.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
