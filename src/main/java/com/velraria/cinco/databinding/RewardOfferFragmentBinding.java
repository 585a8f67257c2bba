/*
 * Binds the reward_offer_fragment layout, a ConstraintLayout holding a RecyclerView of rewards, a
 * pagination ProgressBar, an image, message and title texts, an invite text and a plain View. The
 * inflate overloads build the tree and delegate to bind. bind resolves the seven children in order
 * and returns a binding whose fields are all non-null, or throws naming the first id it could not
 * find. The root itself is never looked up, only cast when the binding is built.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class RewardOfferFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; unlike some other bindings, this one has no public field for the
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView noPostTitle;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final AppCompatImageView rewardImage;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final AppCompatTextView startInvite;

  /**
   * Typed as plain View, so a view of any class that carries the view id satisfies the lookup in
   * bind.
   */
  @NonNull
  public final View view;

  private RewardOfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView msg, @NonNull AppCompatTextView noPostTitle,
      @NonNull ProgressBar progressPagination, @NonNull AppCompatImageView rewardImage,
      @NonNull RecyclerView rewardList, @NonNull AppCompatTextView startInvite,
      @NonNull View view) {
    this.rootView = rootView;
    this.msg = msg;
    this.noPostTitle = noPostTitle;
    this.progressPagination = progressPagination;
    this.rewardImage = rewardImage;
    this.rewardList = rewardList;
    this.startInvite = startInvite;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view; with no parent, the root's layout_ attributes do not become layout
   * params.
   */
  @NonNull
  public static RewardOfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root itself, which bind needs because it
    // searches only below the view it is given; attachment, when asked for, happens through
    // addView.
    View root = inflater.inflate(R.layout.reward_offer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOfferFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block used as an early exit: every break lands on the exception code, and only a
    // full pass returns.
    missingId: {
      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.no_post_title;
      AppCompatTextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rewardImage;
      AppCompatImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_list;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.startInvite;
      AppCompatTextView startInvite = ViewBindings.findChildViewById(rootView, id);
      if (startInvite == null) {
        break missingId;
      }

      // The field type is View, so this lookup cannot fail on a cast; only a missing id ends it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException here if the given view is not a ConstraintLayout.
      return new RewardOfferFragmentBinding((ConstraintLayout) rootView, msg, noPostTitle,
          progressPagination, rewardImage, rewardList, startInvite, view);
    }
    // getResourceName converts the id into its full package:type/name string, which becomes the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
