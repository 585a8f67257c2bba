/*
 * Binds the tab layout R.layout.velraria_tabs, which holds an icon, a label, a notification text
 * view and a dot view inside a ConstraintLayout. The inflate overloads create the layout and pass
 * its root to bind. bind checks the four children in order and aliases the root as rootLayout.
 * Once constructed, every field refers to a view in the same tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Typed views for R.layout.velraria_tabs; rootLayout and getRoot() return the same ConstraintLayout.
 */
public final class VelrariaTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionbarNotifcationTextview;

  @NonNull
  public final TextView notifydot;

  /**
   * Holds the same object as rootView, so it and getRoot() are two handles to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * Private, so instances only come from bind after the four children are found and the root cast
   * succeeds.
   */
  private VelrariaTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionbarNotifcationTextview, @NonNull TextView notifydot,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.actionbarNotifcationTextview = actionbarNotifcationTextview;
    this.notifydot = notifydot;
    this.rootLayout = rootLayout;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated tab rather than the parent; the parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.velraria_tabs, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaTabsBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the first child
    // that was missing.
    int id;
    missingId: {
      id = R.id.actionbar_notifcation_textview;
      TextView actionbarNotifcationTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarNotifcationTextview == null) {
        break missingId;
      }

      id = R.id.notifydot;
      TextView notifydot = ViewBindings.findChildViewById(rootView, id);
      if (notifydot == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A non-ConstraintLayout root therefore throws
      // ClassCastException before tab_icon and tab_text are checked, even if those are also
      // missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // An AppCompatImageView variable means a plain ImageView with this id fails the assignment
      // with ClassCastException rather than producing null.
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new VelrariaTabsBinding((ConstraintLayout) rootView, actionbarNotifcationTextview,
          notifydot, rootLayout, tabIcon, tabText);
    }
    // For example, if notifydot is absent, id equals R.id.notifydot and the thrown message carries
    // that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
