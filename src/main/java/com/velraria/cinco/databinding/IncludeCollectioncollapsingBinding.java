/*
 * Gives callers typed fields for the include_collectioncollapsing layout: a RelativeLayout root
 * holding a SimpleDraweeView cover, a name TextView and a plain View. inflate builds the tree, and
 * bind checks the three children in order before constructing the binding. The root is exposed
 * twice, through getRoot and through activityCollectionviewLinearlayoutRootlayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class IncludeCollectioncollapsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root RelativeLayout itself, the same object getRoot returns, not a child found by
   * id.
   */
  @NonNull
  public final RelativeLayout activityCollectionviewLinearlayoutRootlayout;

  @NonNull
  public final SimpleDraweeView collectionCover;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final View view11;

  private IncludeCollectioncollapsingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCollectionviewLinearlayoutRootlayout,
      @NonNull SimpleDraweeView collectionCover, @NonNull TextView collectionName,
      @NonNull View view11) {
    this.rootView = rootView;
    this.activityCollectionviewLinearlayoutRootlayout = activityCollectionviewLinearlayoutRootlayout;
    this.collectionCover = collectionCover;
    this.collectionName = collectionName;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCollectioncollapsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCollectioncollapsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.include_collectioncollapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCollectioncollapsingBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout activityCollectionviewLinearlayoutRootlayout = (RelativeLayout) rootView;

      id = R.id.collection_cover;
      SimpleDraweeView collectionCover = ViewBindings.findChildViewById(rootView, id);
      if (collectionCover == null) {
        break missingId;
      }

      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      return new IncludeCollectioncollapsingBinding((RelativeLayout) rootView,
          activityCollectionviewLinearlayoutRootlayout, collectionCover, collectionName, view11);
    }
    // Reached only through a break. For example, if view11 alone is missing, both earlier lookups
    // have passed and the message names id/view11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
