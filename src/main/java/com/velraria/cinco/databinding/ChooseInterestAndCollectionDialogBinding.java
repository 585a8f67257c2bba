/*
 * Binds the choose_interest_and_collection_dialog layout, whose LinearLayout root contains a
 * RecyclerView, a title TextView, a progress LinearLayout and the Shimmer library's
 * ShimmerFrameLayout. inflate builds the tree and bind resolves the four children in declaration
 * order, throwing at the first absent id, so a constructed binding never holds a null view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class ChooseInterestAndCollectionDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so a root of any other type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chooseInterestRecyclerview;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ChooseInterestAndCollectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chooseInterestRecyclerview, @NonNull TextView dialogTitle,
      @NonNull LinearLayout progressLayout, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.chooseInterestRecyclerview = chooseInterestRecyclerview;
    this.dialogTitle = dialogTitle;
    this.progressLayout = progressLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseInterestAndCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseInterestAndCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it; attaching, when
    // requested, happens by addView so this call still returns the layout's own root.
    View root = inflater.inflate(R.layout.choose_interest_and_collection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseInterestAndCollectionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below, with id naming the view that
    // failed.
    missingId: {
      id = R.id.choose_interest_recyclerview;
      RecyclerView chooseInterestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chooseInterestRecyclerview == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.velraria.cinco.R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = com.velraria.cinco.R.id.shimmer_view_container;
      // The generic findChildViewById result is checked against ShimmerFrameLayout at this
      // assignment, so a view of another class under this id throws ClassCastException.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new ChooseInterestAndCollectionDialogBinding((LinearLayout) rootView,
          chooseInterestRecyclerview, dialogTitle, progressLayout, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
