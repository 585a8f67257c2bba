/*
 * Binds one cell of the virtual_background_effect_item layout, whose root is a SquareLinearLayout
 * holding an action icon, a SimpleDraweeView image and a title. inflate builds the tree, and bind
 * finds the three children in order and passes them to the private constructor. Any missing child
 * ends bind with an exception instead of a binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLinearLayout;

public final class VirtualBackgroundEffectItemBinding implements ViewBinding {
  /**
   * This is the view given to bind; getRoot returns it as a SquareLinearLayout.
   */
  @NonNull
  private final SquareLinearLayout rootView;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final SimpleDraweeView bgWall;

  @NonNull
  public final AppCompatTextView itemTitle;

  private VirtualBackgroundEffectItemBinding(@NonNull SquareLinearLayout rootView,
      @NonNull AppCompatImageView actionIcon, @NonNull SimpleDraweeView bgWall,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.bgWall = bgWall;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public SquareLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBackgroundEffectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBackgroundEffectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the item's root rather than the parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.virtual_background_effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBackgroundEffectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.bgWall;
      // bgWall is found as a SimpleDraweeView. A different view type under that id fails at this
      // assignment.
      SimpleDraweeView bgWall = ViewBindings.findChildViewById(rootView, id);
      if (bgWall == null) {
        break missingId;
      }

      // The id is item_title, in snake_case, while the field is itemTitle.
      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a SquareLinearLayout, or a ClassCastException is
      // thrown.
      return new VirtualBackgroundEffectItemBinding((SquareLinearLayout) rootView, actionIcon,
          bgWall, itemTitle);
    }
    // If both bgWall and itemTitle are missing, the lookup stops at bgWall, so only bgWall is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
