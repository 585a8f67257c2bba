/*
 * Binds the four required children of the recommandation_feed_activity_new layout, whose root is a
 * ConstraintLayout, to public fields. inflate creates the layout and passes it to bind. bind looks
 * up the no-connection text, back button, pagination progress bar and the toro Container in that
 * order, and throws on the first one that is missing, naming its ID.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class RecommandationFeedActivityNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ProgressBar progressPagignation;

  @NonNull
  public final Container recyclerViewUserPortfolio;

  private RecommandationFeedActivityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoConnectionTextView, @NonNull AppCompatImageView backButton,
      @NonNull ProgressBar progressPagignation, @NonNull Container recyclerViewUserPortfolio) {
    this.rootView = rootView;
    this.NoConnectionTextView = NoConnectionTextView;
    this.backButton = backButton;
    this.progressPagignation = progressPagignation;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandationFeedActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandationFeedActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches: parent only supplies layout params, and a true attachToParent
    // requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.recommandation_feed_activity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandationFeedActivityNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's ID. For
    // example, if only progress_pagignation is absent, the message names that ID even though the
    // two earlier lookups succeeded.
    missingId: {
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserPortfolio;
      // Typed lookup, so a view under this ID that is not a Container throws ClassCastException
      // rather than reaching the missing-ID error.
      Container recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException, not the missing-ID error.
      return new RecommandationFeedActivityNewBinding((ConstraintLayout) rootView,
          NoConnectionTextView, backButton, progressPagignation, recyclerViewUserPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
