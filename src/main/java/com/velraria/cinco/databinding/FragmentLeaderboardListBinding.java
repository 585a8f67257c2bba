/*
 * Binds the leaderboard list screen's layout to typed view references. The inflate overloads build
 * the view tree from R.layout.fragment_leaderboard_list, then hand the root to bind. bind looks up
 * each required child by id, wraps an included card layout in its own binding, and passes every
 * reference to the private constructor. The first child that cannot be found stops the lookup and
 * raises an exception naming that id. The root SwipeRefreshLayout is exposed twice, through
 * getRoot and the swipeRefresh field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Instances are made only by bind, so every public field is non-null once construction succeeds.
 */
public final class FragmentLeaderboardListBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object as
   * swipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final ProgressBar centerProgressBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  /**
   * A nested binding for the included card, built by PersonalLeaderboardCardLayoutBinding.bind on
   * the view found under this id, not the raw View.
   */
  @NonNull
  public final PersonalLeaderboardCardLayoutBinding peopleLeaderboardCardLayout;

  @NonNull
  public final RecyclerView recyclerViewUserPortfolio;

  /**
   * Not looked up by id: bind casts the root to SwipeRefreshLayout and stores it here as well as
   * in rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentLeaderboardListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull ProgressBar centerProgressBar,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout noDataFoundLayout,
      @NonNull TextView noPostSubTitle, @NonNull TextView noPostTitle,
      @NonNull PersonalLeaderboardCardLayoutBinding peopleLeaderboardCardLayout,
      @NonNull RecyclerView recyclerViewUserPortfolio, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.centerProgressBar = centerProgressBar;
    this.mainLayout = mainLayout;
    this.noDataFoundLayout = noDataFoundLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.peopleLeaderboardCardLayout = peopleLeaderboardCardLayout;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_leaderboard_list, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first id that was missing; views later in the sequence are never
    // searched.
    missingId: {
      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.centerProgressBar;
      ProgressBar centerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.no_post_sub_title;
      TextView noPostSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostSubTitle == null) {
        break missingId;
      }

      id = R.id.no_post_title;
      TextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.peopleLeaderboardCardLayout;
      View peopleLeaderboardCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleLeaderboardCardLayout == null) {
        break missingId;
      }
      // The included layout must itself bind; its own bind can throw if a view inside the card is
      // missing.
      PersonalLeaderboardCardLayoutBinding binding_peopleLeaderboardCardLayout = PersonalLeaderboardCardLayoutBinding.bind(peopleLeaderboardCardLayout);

      id = R.id.recyclerViewUserPortfolio;
      RecyclerView recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of any other type throws ClassCastException here instead of
      // the missing-view error.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentLeaderboardListBinding((SwipeRefreshLayout) rootView, bottomProgressBar,
          centerProgressBar, mainLayout, noDataFoundLayout, noPostSubTitle, noPostTitle,
          binding_peopleLeaderboardCardLayout, recyclerViewUserPortfolio, swipeRefresh);
    }
    // Reached only through a break, so id names the first missing view, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
