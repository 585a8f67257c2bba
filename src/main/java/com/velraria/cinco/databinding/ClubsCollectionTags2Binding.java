/*
 * Binds the clubs_collection_tags2 layout, whose RelativeLayout root holds a collection-name
 * TextView and a SimpleDraweeView cover photo. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves both children by id and returns the binding, or it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ClubsCollectionTags2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final SimpleDraweeView coverPhoto;

  private ClubsCollectionTags2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView collectionName, @NonNull SimpleDraweeView coverPhoto) {
    this.rootView = rootView;
    this.collectionName = collectionName;
    this.coverPhoto = coverPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubsCollectionTags2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubsCollectionTags2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the explicit addView below is
    // the only place the root gets attached.
    View root = inflater.inflate(R.layout.clubs_collection_tags2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubsCollectionTags2Binding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.collection_name;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.cover_photo;
      SimpleDraweeView coverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (coverPhoto == null) {
        break missingId;
      }

      // collection_name is checked before cover_photo, so when both are missing the exception
      // names collection_name.
      return new ClubsCollectionTags2Binding((RelativeLayout) rootView, collectionName, coverPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
