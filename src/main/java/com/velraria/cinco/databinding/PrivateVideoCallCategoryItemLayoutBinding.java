/*
 * Binds the private_video_call_category_item_layout resource: a CardView holding two Fresco
 * SimpleDraweeView images, used as background and icon, plus a category name text. inflate builds
 * the card and runs bind. bind finds the three children, fails loudly if one is absent, and stores
 * them in the final fields for callers to fill.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class PrivateVideoCallCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView backgroundImage;

  @NonNull
  public final SimpleDraweeView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  private PrivateVideoCallCategoryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView backgroundImage, @NonNull SimpleDraweeView categoryIcon,
      @NonNull AppCompatTextView categoryName) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateVideoCallCategoryItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateVideoCallCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card's layout_* attributes become params for that parent, even
    // though attaching happens separately below.
    View root = inflater.inflate(R.layout.private_video_call_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateVideoCallCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When all three are present, the block returns the binding. A null result breaks out with id
    // set to the absent view: for example, a tree lacking categoryIcon reaches the throw with id
    // equal to R.id.categoryIcon, after backgroundImage was found.
    missingId: {
      id = R.id.backgroundImage;
      SimpleDraweeView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      SimpleDraweeView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryName;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      return new PrivateVideoCallCategoryItemLayoutBinding((CardView) rootView, backgroundImage,
          categoryIcon, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers get either a binding with every field
    // set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
