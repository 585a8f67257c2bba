/*
 * Inflates or wraps the live_show_comment_item layout and holds references to its ConstraintLayout
 * root and ten views beneath it. Both inflate overloads end in bind. bind looks up every required
 * child by ID in a fixed order. It either returns a binding whose final fields are all non-null or
 * throws, naming the first ID it could not find. Callers either inflate a fresh tree or pass an
 * already inflated root to bind, and in both cases the root must be a ConstraintLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowCommentItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView boostButton;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView nameInMessage;

  @NonNull
  public final AppCompatTextView rankCount;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ticketIcon;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userPhoto;

  @NonNull
  public final AppCompatImageView videoCall;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, after checking every view it passes.
   */
  private LiveShowCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView boostButton, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView nameInMessage, @NonNull AppCompatTextView rankCount,
      @NonNull LinearLayout rankLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ticketIcon, @NonNull AppCompatTextView userName,
      @NonNull SimpleDraweeView userPhoto, @NonNull AppCompatImageView videoCall,
      @NonNull View view) {
    this.rootView = rootView;
    this.boostButton = boostButton;
    this.message = message;
    this.nameInMessage = nameInMessage;
    this.rankCount = rankCount;
    this.rankLayout = rankLayout;
    this.rootLayout = rootLayout;
    this.ticketIcon = ticketIcon;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.videoCall = videoCall;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while leaving the view unattached. Attaching happens separately below.
    View root = inflater.inflate(R.layout.live_show_comment_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view. The lookups run in this order, so if both message and userName are absent, the
    // error names message.
    missingId: {
      id = R.id.boostButton;
      SimpleDraweeView boostButton = ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nameInMessage;
      AppCompatTextView nameInMessage = ViewBindings.findChildViewById(rootView, id);
      if (nameInMessage == null) {
        break missingId;
      }

      id = R.id.rankCount;
      AppCompatTextView rankCount = ViewBindings.findChildViewById(rootView, id);
      if (rankCount == null) {
        break missingId;
      }

      id = R.id.rankLayout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      // The root stands in for rootLayout with no lookup. A root that isn't a ConstraintLayout
      // fails here with ClassCastException before ticketIcon and the later IDs are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ticketIcon;
      AppCompatImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      SimpleDraweeView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.videoCall;
      AppCompatImageView videoCall = ViewBindings.findChildViewById(rootView, id);
      if (videoCall == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LiveShowCommentItemBinding((ConstraintLayout) rootView, boostButton, message,
          nameInMessage, rankCount, rankLayout, rootLayout, ticketIcon, userName, userPhoto,
          videoCall, view);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
