/*
 * Binds the block-user live layout, exposing its three clickable-looking text views, its message
 * text and its divider as final fields. inflate creates the layout and passes its root to bind.
 * bind checks each child in turn and builds the instance only when all five exist. Otherwise it
 * throws with the name of the first one absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class BlockUserLiveLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView blockMessage;

  @NonNull
  public final AppCompatTextView blockText;

  @NonNull
  public final AppCompatTextView cancelDialog;

  /**
   * Plain View type, so any widget class with the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView learnMore;

  /**
   * Reachable only through bind, which guarantees none of these arguments is null.
   */
  private BlockUserLiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blockMessage, @NonNull AppCompatTextView blockText,
      @NonNull AppCompatTextView cancelDialog, @NonNull View divider,
      @NonNull AppCompatTextView learnMore) {
    this.rootView = rootView;
    this.blockMessage = blockMessage;
    this.blockText = blockText;
    this.cancelDialog = cancelDialog;
    this.divider = divider;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the inflated root itself reaches bind. The parent
    // is still used for resolving the root's layout params.
    View root = inflater.inflate(R.layout.block_user_live_layout, parent, false);
    // Assumes a non-null parent in this branch, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserLiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and each writes its id first. The first null breaks out with
    // id naming that view, skipping the constructor call.
    missingId: {
      id = R.id.blockMessage;
      AppCompatTextView blockMessage = ViewBindings.findChildViewById(rootView, id);
      if (blockMessage == null) {
        break missingId;
      }

      id = R.id.blockText;
      AppCompatTextView blockText = ViewBindings.findChildViewById(rootView, id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.cancelDialog;
      AppCompatTextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Only reached when every one of the five views was found.
      return new BlockUserLiveLayoutBinding((ConstraintLayout) rootView, blockMessage, blockText,
          cancelDialog, divider, learnMore);
    }
    // Converts the id to its resource name for the message, for example one ending in id/learnMore
    // if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
