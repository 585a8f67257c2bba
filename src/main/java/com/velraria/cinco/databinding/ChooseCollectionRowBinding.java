/*
 * Binds a row layout holding a check icon and a collection name under a LinearLayout root. inflate
 * builds the view and hands it to bind, which looks up each child by id in turn and stops at the
 * first one missing, so either every stored reference is set or no object is created.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChooseCollectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final LinearLayout rootLayout;

  private ChooseCollectionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon,
      @NonNull TextView collectionName, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.collectionName = collectionName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCollectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseCollectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_collection_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCollectionRowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared throw below; id always holds the
    // id looked up last, so the message names the view that was missing.
    missingId: {
      id = R.id.check_icon;
      // ViewBindings.findChildViewById searches inside the children of rootView; a null result
      // means no view in this layout carries the id.
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      // The root view doubles as the rootLayout field.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ChooseCollectionRowBinding((LinearLayout) rootView, checkIcon, collectionName,
          rootLayout);
    }
    // getResourceName turns the int id into its full resource name, in the form
    // package:id/check_icon, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
