/*
 * Wraps the gold_upcoming_live_shows_layout layout, whose root is a ConstraintLayout holding a
 * RecyclerView, an image, a see-more text, a separator view and a topic title. The two inflate
 * overloads lead to bind, which resolves the five children and builds the binding through the
 * private constructor. bind either returns a binding with every field set or throws. Callers use
 * the public fields for the children and getRoot() for the container.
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

public final class GoldUpcomingLiveShowsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalLayout;

  @NonNull
  public final AppCompatImageView velrariaGoldIcon;

  @NonNull
  public final CustomTextView seeMore;

  @NonNull
  public final View sep5;

  @NonNull
  public final AppCompatTextView topicName;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private GoldUpcomingLiveShowsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalLayout, @NonNull AppCompatImageView velrariaGoldIcon,
      @NonNull CustomTextView seeMore, @NonNull View sep5, @NonNull AppCompatTextView topicName) {
    this.rootView = rootView;
    this.horizontalLayout = horizontalLayout;
    this.velrariaGoldIcon = velrariaGoldIcon;
    this.seeMore = seeMore;
    this.sep5 = sep5;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldUpcomingLiveShowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldUpcomingLiveShowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens through addView below, so bind still
    // receives the inflated root rather than the parent. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.gold_upcoming_live_shows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order horizontalLayout, velrariaGoldIcon, seeMore, sep5, topicName. When
   * several views are absent, only the first in that order appears in the exception.
   */
  @NonNull
  public static GoldUpcomingLiveShowsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path after the block can name it. With
      // only see_more missing, id holds R.id.see_more when the break runs.
      id = R.id.horizontalLayout;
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
      CustomTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.sep5;
      View sep5 = ViewBindings.findChildViewById(rootView, id);
      if (sep5 == null) {
        break missingId;
      }

      id = R.id.topic_name;
      AppCompatTextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all five lookups have passed.
      return new GoldUpcomingLiveShowsLayoutBinding((ConstraintLayout) rootView, horizontalLayout,
          velrariaGoldIcon, seeMore, sep5, topicName);
    }
    // getResourceName expands the int id into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
