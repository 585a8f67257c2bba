/*
 * Wraps the view tree of the fragment_boost_confirm_dialog layout and exposes its required child
 * views as public final fields. Both inflate methods end in bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a finished binding never holds a null view.
 * getRoot returns the very view bind received, cast to ConstraintLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentBoostConfirmDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, and it is the same object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ImageView graph;

  @NonNull
  public final RelativeLayout thunderRl;

  @NonNull
  public final TextView viewInsight;

  @NonNull
  public final RelativeLayout viewInsightrl;

  private FragmentBoostConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull AppCompatTextView appCompatTextView21,
      @NonNull AppCompatTextView appCompatTextView22, @NonNull AppCompatTextView appCompatTextView23,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatImageView closeBtn,
      @NonNull ImageView graph, @NonNull RelativeLayout thunderRl, @NonNull TextView viewInsight,
      @NonNull RelativeLayout viewInsightrl) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView7 = appCompatTextView7;
    this.closeBtn = closeBtn;
    this.graph = graph;
    this.thunderRl = thunderRl;
    this.viewInsight = viewInsight;
    this.viewInsightrl = viewInsightrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asked to attach. A non-null parent still
    // supplies the root's layout params, and attaching by hand below keeps root as the layout's
    // own top view, which is what bind needs; inflating with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_boost_confirm_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    // Example: if every view but closeBtn is in the tree, the first five lookups pass and id
    // becomes R.id.closeBtn. That lookup returns null, and the break skips the constructor so the
    // code after the block reports closeBtn.
    missingId: {
      id = R.id.appCompatImageView14;
      // The generic result type is taken from this variable, so a view that has this id but is not
      // an AppCompatImageView fails with ClassCastException here, not with the missing-view
      // message.
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView21;
      AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView21 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView22 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView23 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.graph;
      ImageView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.thunderRl;
      RelativeLayout thunderRl = ViewBindings.findChildViewById(rootView, id);
      if (thunderRl == null) {
        break missingId;
      }

      id = R.id.viewInsight;
      TextView viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }

      id = R.id.viewInsightrl;
      RelativeLayout viewInsightrl = ViewBindings.findChildViewById(rootView, id);
      if (viewInsightrl == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; the cast throws ClassCastException if the
      // top view of the tree is not a ConstraintLayout.
      return new FragmentBoostConfirmDialogBinding((ConstraintLayout) rootView, appCompatImageView14,
          appCompatTextView21, appCompatTextView22, appCompatTextView23, appCompatTextView7,
          closeBtn, graph, thunderRl, viewInsight, viewInsightrl);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view (for closeBtn, one ending in id/closeBtn) rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
