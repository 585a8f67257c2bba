/*
 * Inflates or wraps the live_show_people_list_dialog layout, whose root is a RelativeLayout, and
 * holds its views. Two of those views are wrapped in the binding classes of other layouts. bind
 * walks the required IDs in a fixed order. For infoLayout and leaderBoardLayout it first finds the
 * container view, then hands that view to the other class's bind, so the result gives typed access
 * to their children as well. Any missing ID stops the walk and raises an exception naming it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LiveShowPeopleListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Wraps the view found under R.id.infoLayout. Its children are reached through this nested
   * binding's fields, not through this class.
   */
  @NonNull
  public final InformationLayoutForCreatorBinding infoLayout;

  @NonNull
  public final PersonalLeaderboardCardLayoutBinding leaderBoardLayout;

  @NonNull
  public final TextView listEmptyMsg;

  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Same object as rootView, taken by casting the root rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatTextView onlinePeopleCounter;

  @NonNull
  public final RecyclerView peopleListRecycleView;

  @NonNull
  public final View view;

  /**
   * bind is the only caller, and it passes the nested bindings already built.
   */
  private LiveShowPeopleListDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull InformationLayoutForCreatorBinding infoLayout,
      @NonNull PersonalLeaderboardCardLayoutBinding leaderBoardLayout,
      @NonNull TextView listEmptyMsg, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout mainLayout, @NonNull AppCompatTextView onlinePeopleCounter,
      @NonNull RecyclerView peopleListRecycleView, @NonNull View view) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoLayout = infoLayout;
    this.leaderBoardLayout = leaderBoardLayout;
    this.listEmptyMsg = listEmptyMsg;
    this.loadingProgress = loadingProgress;
    this.mainLayout = mainLayout;
    this.onlinePeopleCounter = onlinePeopleCounter;
    this.peopleListRecycleView = peopleListRecycleView;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowPeopleListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment: the root gets no parent layout params, and the caller adds
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowPeopleListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_show_people_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowPeopleListDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      View infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }
      // The nested bind runs only once the container is known to be non-null. It runs before the
      // remaining IDs in this method are checked.
      InformationLayoutForCreatorBinding binding_infoLayout = InformationLayoutForCreatorBinding.bind(infoLayout);

      id = R.id.leaderBoardLayout;
      View leaderBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardLayout == null) {
        break missingId;
      }
      PersonalLeaderboardCardLayoutBinding binding_leaderBoardLayout = PersonalLeaderboardCardLayoutBinding.bind(leaderBoardLayout);

      id = R.id.listEmptyMsg;
      TextView listEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyMsg == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout throws ClassCastException here, after both nested
      // bindings have already been built.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.onlinePeopleCounter;
      AppCompatTextView onlinePeopleCounter = ViewBindings.findChildViewById(rootView, id);
      if (onlinePeopleCounter == null) {
        break missingId;
      }

      id = R.id.peopleListRecycleView;
      RecyclerView peopleListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRecycleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LiveShowPeopleListDialogBinding((RelativeLayout) rootView, closeButton,
          binding_infoLayout, binding_leaderBoardLayout, listEmptyMsg, loadingProgress, mainLayout,
          onlinePeopleCounter, peopleListRecycleView, view);
    }
    // Reached only through a break. The resource name of the first missing ID goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
