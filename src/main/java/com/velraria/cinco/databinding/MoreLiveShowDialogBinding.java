/*
 * Wraps the more_live_show_dialog layout so callers reach its close button and list through fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child once and throws if one is absent, so a constructed binding always holds
 * non-null views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MoreLiveShowDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind passes the same cast rootView here and to root, so the two
   * fields refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeMoreOption;

  @NonNull
  public final RecyclerView moreLiveShowRecyclerView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private MoreLiveShowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeMoreOption,
      @NonNull RecyclerView moreLiveShowRecyclerView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.closeMoreOption = closeMoreOption;
    this.moreLiveShowRecyclerView = moreLiveShowRecyclerView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLiveShowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLiveShowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets it create layout params for
    // that parent, and the view is added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.more_live_show_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLiveShowDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeMoreOption;
      AppCompatImageButton closeMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (closeMoreOption == null) {
        break missingId;
      }

      id = R.id.moreLiveShowRecyclerView;
      RecyclerView moreLiveShowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveShowRecyclerView == null) {
        break missingId;
      }

      // The root is cast from rootView, not searched for; if the layout's top element is not a
      // ConstraintLayout, this throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new MoreLiveShowDialogBinding((ConstraintLayout) rootView, closeMoreOption,
          moreLiveShowRecyclerView, root);
    }
    // This runs only after a break, so id still holds the failed lookup; for a missing list, the
    // message carries the full resource name of moreLiveShowRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
