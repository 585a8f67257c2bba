/*
 * Binds the fragment_live_show_list layout, whose root must be a RelativeLayout, to typed fields:
 * a RecyclerView, a SwipeRefreshLayout, two ProgressBars, a Lottie animation view, a
 * ConstraintLayout, a button and a text view. Both inflate overloads pass the inflated tree to
 * bind. bind looks up the eight required IDs in a fixed order and either returns a fully populated
 * instance or throws, naming the first ID it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

public final class FragmentLiveShowListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveShowListRecyclerView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final LottieAnimationView noDataFound;

  @NonNull
  public final ConstraintLayout noDataFoundLayout;

  @NonNull
  public final AppCompatButton popularTabBtn;

  /**
   * A second ProgressBar alongside loadingProgress. Each is resolved by its own ID, so the layout
   * must define both or bind throws.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentLiveShowListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView liveShowListRecyclerView, @NonNull ProgressBar loadingProgress,
      @NonNull AppCompatTextView message, @NonNull LottieAnimationView noDataFound,
      @NonNull ConstraintLayout noDataFoundLayout, @NonNull AppCompatButton popularTabBtn,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.liveShowListRecyclerView = liveShowListRecyclerView;
    this.loadingProgress = loadingProgress;
    this.message = message;
    this.noDataFound = noDataFound;
    this.noDataFoundLayout = noDataFoundLayout;
    this.popularTabBtn = popularTabBtn;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShowListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own RelativeLayout root. The
    // caller-supplied parent only provides layout parameters, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_show_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShowListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it identifies the view that failed.
    missingId: {
      id = R.id.liveShowListRecyclerView;
      RecyclerView liveShowListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (liveShowListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      LottieAnimationView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.popularTabBtn;
      AppCompatButton popularTabBtn = ViewBindings.findChildViewById(rootView, id);
      if (popularTabBtn == null) {
        break missingId;
      }

      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // All eight views were found. The cast throws a ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      return new FragmentLiveShowListBinding((RelativeLayout) rootView, liveShowListRecyclerView,
          loadingProgress, message, noDataFound, noDataFoundLayout, popularTabBtn, progressBar,
          swipeRefresh);
    }
    // For example, if noDataFound is absent, the lookups for liveShowListRecyclerView,
    // loadingProgress and message succeed, id stays at R.id.noDataFound, and the thrown message
    // ends with that resource's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
