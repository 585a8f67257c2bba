/*
 * Binds the more_options_liveshow layout, which holds a back button, a title, two text options and
 * the view viw1, to typed fields. The inflate overloads create the tree and delegate to bind. bind
 * checks all five children in a fixed order before the private constructor runs, so callers never
 * see a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MoreOptionsLiveshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backButton is an AppCompatImageView, not a button class, so callers attach click handling to
   * it as to any View.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView exitTheShow;

  @NonNull
  public final AppCompatTextView reportShow;

  @NonNull
  public final AppCompatTextView showTitle;

  /**
   * viw1 is typed only as View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View viw1;

  /**
   * Reached only from bind, which passes each argument after its null check.
   */
  private MoreOptionsLiveshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView exitTheShow,
      @NonNull AppCompatTextView reportShow, @NonNull AppCompatTextView showTitle,
      @NonNull View viw1) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.exitTheShow = exitTheShow;
    this.reportShow = reportShow;
    this.showTitle = showTitle;
    this.viw1 = viw1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionsLiveshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionsLiveshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToParent false; when the caller asks for
    // attachment, the root is added to parent manually before binding.
    View root = inflater.inflate(R.layout.more_options_liveshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionsLiveshowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The order is backButton, exitTheShow, reportShow, showTitle, viw1, and the first null ends
    // the search. If reportShow and viw1 are both absent, only reportShow is reported.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.exitTheShow;
      AppCompatTextView exitTheShow = ViewBindings.findChildViewById(rootView, id);
      if (exitTheShow == null) {
        break missingId;
      }

      id = R.id.reportShow;
      AppCompatTextView reportShow = ViewBindings.findChildViewById(rootView, id);
      if (reportShow == null) {
        break missingId;
      }

      id = R.id.showTitle;
      AppCompatTextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.viw1;
      // Because the target type is View, any widget carrying this ID satisfies the lookup.
      View viw1 = ViewBindings.findChildViewById(rootView, id);
      if (viw1 == null) {
        break missingId;
      }

      return new MoreOptionsLiveshowBinding((ConstraintLayout) rootView, backButton, exitTheShow,
          reportShow, showTitle, viw1);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
