/*
 * Binds the insert_follow_suggestion layout: a LinearLayout root holding a RecyclerView, a
 * CustomTextView from this app's widget package and a descendant LinearLayout named topview.
 * Inflation goes through bind, which finds the three views in order. It either returns a binding
 * or throws a NullPointerException naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class InsertFollowSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found as a plain RecyclerView. This class sets neither an adapter nor a layout manager, so the
   * caller must supply both before any items show.
   */
  @NonNull
  public final RecyclerView suggestionRecyclerView;

  @NonNull
  public final CustomTextView suggestionViewAll;

  /**
   * topview is a descendant found by id, not the root, so it is a different object from what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout topview;

  private InsertFollowSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView suggestionRecyclerView, @NonNull CustomTextView suggestionViewAll,
      @NonNull LinearLayout topview) {
    this.rootView = rootView;
    this.suggestionRecyclerView = suggestionRecyclerView;
    this.suggestionViewAll = suggestionViewAll;
    this.topview = topview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertFollowSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertFollowSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return the parent, so false is passed to keep the
    // layout's own root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.insert_follow_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertFollowSuggestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // A miss on any of the three lookups breaks here, leaving id set to that view for the error
    // message.
    missingId: {
      id = R.id.suggestionRecyclerView;
      RecyclerView suggestionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionViewAll;
      CustomTextView suggestionViewAll = ViewBindings.findChildViewById(rootView, id);
      if (suggestionViewAll == null) {
        break missingId;
      }

      id = R.id.topview;
      LinearLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      return new InsertFollowSuggestionBinding((LinearLayout) rootView, suggestionRecyclerView,
          suggestionViewAll, topview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
