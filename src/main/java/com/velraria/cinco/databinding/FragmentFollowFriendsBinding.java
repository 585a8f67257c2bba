/*
 * Wraps the fragment_follow_friends view tree, a ConstraintLayout root with ten required children:
 * nested layouts, a follow-all CustomButton, text views, a RecyclerView, a constraint Group, a
 * Lottie animation and a ProgressBar. inflate creates the tree and passes it to bind, which
 * searches for each child in a fixed order and returns a binding only when all are present. The
 * first child not found stops the search and is reported by resource name in a
 * NullPointerException, so every field of a returned binding is non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class FragmentFollowFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CustomButton followAll;

  @NonNull
  public final AppCompatTextView followContactTV;

  @NonNull
  public final RecyclerView followRecyclerView;

  @NonNull
  public final Group group;

  @NonNull
  public final LottieAnimationView loadingContactAnimation;

  @NonNull
  public final AppCompatTextView mainTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView skip;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private FragmentFollowFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CustomButton followAll, @NonNull AppCompatTextView followContactTV,
      @NonNull RecyclerView followRecyclerView, @NonNull Group group,
      @NonNull LottieAnimationView loadingContactAnimation, @NonNull AppCompatTextView mainTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView skip) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.constraintLayout2 = constraintLayout2;
    this.followAll = followAll;
    this.followContactTV = followContactTV;
    this.followRecyclerView = followRecyclerView;
    this.group = group;
    this.loadingContactAnimation = loadingContactAnimation;
    this.mainTitle = mainTitle;
    this.progressBar = progressBar;
    this.skip = skip;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, typed more narrowly than ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and addView does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowFriendsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being searched, and breaking out leaves it set to the first missing one.
    // For example, if followAll is absent after bottomLayout and constraintLayout2 were found, id
    // is R.id.followAll and the remaining seven views are never searched.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.followAll;
      CustomButton followAll = ViewBindings.findChildViewById(rootView, id);
      if (followAll == null) {
        break missingId;
      }

      id = R.id.followContactTV;
      AppCompatTextView followContactTV = ViewBindings.findChildViewById(rootView, id);
      if (followContactTV == null) {
        break missingId;
      }

      id = R.id.followRecyclerView;
      RecyclerView followRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (followRecyclerView == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.loadingContactAnimation;
      LottieAnimationView loadingContactAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingContactAnimation == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      AppCompatTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // This id constant comes from com.razorpay.R rather than the app's R. findChildViewById
      // compares only the integer value, so it matches whichever child carries that id.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentFollowFriendsBinding((ConstraintLayout) rootView, bottomLayout,
          constraintLayout2, followAll, followContactTV, followRecyclerView, group,
          loadingContactAnimation, mainTitle, progressBar, skip);
    }
    // getResourceName gives the package-qualified name of the id held when the block was left; it
    // is used only for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
