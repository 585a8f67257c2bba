/*
 * Binds the trending_row layout: a topic name, a see-more text, an icon and a nested RecyclerView.
 * inflate creates the tree and calls bind. bind checks the four ids in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class TrendingRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView widget itself is bound here. Its adapter and layout manager must be set
   * by the caller.
   */
  @NonNull
  public final RecyclerView horizontalLayout;

  @NonNull
  public final AppCompatImageView velrariaGoldIcon;

  @NonNull
  public final CustomTextView seeMore;

  @NonNull
  public final AppCompatTextView topicName;

  private TrendingRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalLayout, @NonNull AppCompatImageView velrariaGoldIcon,
      @NonNull CustomTextView seeMore, @NonNull AppCompatTextView topicName) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
    this.velrariaGoldIcon = velrariaGoldIcon;
    this.seeMore = seeMore;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root. A non-null parent only
    // supplies layout params until addView below runs.
    View root = inflater.inflate(R.layout.trending_row, parent, false);
    if (attachToParent) {
      // Passing attachToParent true together with a null parent throws NullPointerException, so a
      // parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Order matters for the message. If both horizontal_layout and topic_name are missing, the
      // exception names horizontal_layout, since it is checked first.
      id = R.id.horizontal_layout;
      RecyclerView horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.velraria_gold_icon;
      AppCompatImageView velrariaGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (velrariaGoldIcon == null) {
        break missingId;
      }

      id = R.id.see_more;
      // CustomTextView is the app's own widget class. A plain TextView at see_more would fail the
      // inferred cast with ClassCastException rather than break out.
      CustomTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.topic_name;
      AppCompatTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // Reached only once all four views are non-null. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new TrendingRowBinding((ConstraintLayout) rootView, horizontalLayout, velrariaGoldIcon,
          seeMore, topicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
