/*
 * Binds the views of the fragment_invite_friends layout to typed final fields, with instances
 * created only through bind, either on a view that is already inflated or through inflate, which
 * inflates the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first that is absent and throws a NullPointerException naming it. The
 * root itself must be a CoordinatorLayout and is exposed both through getRoot and through the root
 * field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout constraintLayout2;

  public final Group group;

  public final CustomButton inviteAll;

  public final ConstraintLayout inviteAllLayout;

  public final AppCompatTextView inviteContactTV;

  public final RecyclerView inviteRecyclerView;

  public final LottieAnimationView loadingContactAnimation;

  public final AppCompatTextView mainTitle;

  public final ProgressBar progressBar;

  public final ImageView refPoster;

  /**
   * Same object as rootView, obtained by casting rather than by a child search.
   */
  public final CoordinatorLayout root;

  public final AppCompatTextView skip;

  /**
   * Private, called only from bind once all thirteen child lookups have returned non-null, so
   * every public field is non-null; arguments are matched by position.
   */
  private FragmentInviteFriendsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout constraintLayout2, Group group,
      CustomButton inviteAll, ConstraintLayout inviteAllLayout, AppCompatTextView inviteContactTV,
      RecyclerView inviteRecyclerView, LottieAnimationView loadingContactAnimation,
      AppCompatTextView mainTitle, ProgressBar progressBar, ImageView refPoster,
      CoordinatorLayout root, AppCompatTextView skip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.constraintLayout2 = constraintLayout2;
    this.group = group;
    this.inviteAll = inviteAll;
    this.inviteAllLayout = inviteAllLayout;
    this.inviteContactTV = inviteContactTV;
    this.inviteRecyclerView = inviteRecyclerView;
    this.loadingContactAnimation = loadingContactAnimation;
    this.mainTitle = mainTitle;
    this.progressBar = progressBar;
    this.refPoster = refPoster;
    this.root = root;
    this.skip = skip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, which would then return parent instead of the inflated
    // layout; attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a failed lookup throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id here is app_bar_layout while the field is appBarLayout; the lookup uses the
      // resource id, so renaming the field does not affect it.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.inviteAll;
      CustomButton inviteAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteAll == null) {
        break missingId;
      }

      id = R.id.inviteAllLayout;
      ConstraintLayout inviteAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteAllLayout == null) {
        break missingId;
      }

      id = R.id.inviteContactTV;
      AppCompatTextView inviteContactTV = ViewBindings.findChildViewById(rootView, id);
      if (inviteContactTV == null) {
        break missingId;
      }

      id = R.id.inviteRecyclerView;
      RecyclerView inviteRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRecyclerView == null) {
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

      // This lookup uses the id constant from com.razorpay.R instead of the app's own R, so it
      // succeeds only if the layout's progress bar carries that id.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refPoster;
      ImageView refPoster = ViewBindings.findChildViewById(rootView, id);
      if (refPoster == null) {
        break missingId;
      }

      // Cast rather than searched for because the root is rootView itself; a root of another class
      // throws ClassCastException here.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      return new FragmentInviteFriendsBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, constraintLayout2, group, inviteAll, inviteAllLayout, inviteContactTV,
          inviteRecyclerView, loadingContactAnimation, mainTitle, progressBar, refPoster, root,
          skip);
    }
    // Resolves the id of the failed lookup to its resource name, for example
    // com.velraria.cinco:id/skip when the skip view is absent, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
