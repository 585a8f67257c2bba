/*
 * Binds the tooltip_layout layout: a RelativeLayout root holding a plain View, a Chronometer, a
 * ConstraintLayout, a second RelativeLayout, an image view and a text view. The inflate overloads
 * pass the inflated root to bind, which looks up the children by id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View recordDot;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final ConstraintLayout timerLayout;

  /**
   * Found by the toolTipLayout id under the root, so it is a different view from tooltipLayout
   * despite the similar name.
   */
  @NonNull
  public final RelativeLayout toolTipLayout;

  /**
   * The root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout tooltipLayout;

  @NonNull
  public final AppCompatImageView tooltipNavUp;

  @NonNull
  public final TextView tooltipText;

  private TooltipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View recordDot,
      @NonNull Chronometer timer, @NonNull ConstraintLayout timerLayout,
      @NonNull RelativeLayout toolTipLayout, @NonNull RelativeLayout tooltipLayout,
      @NonNull AppCompatImageView tooltipNavUp, @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.recordDot = recordDot;
    this.timer = timer;
    this.timerLayout = timerLayout;
    this.toolTipLayout = toolTipLayout;
    this.tooltipLayout = tooltipLayout;
    this.tooltipNavUp = tooltipNavUp;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind. With attachToParent true,
    // a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_dot;
      // record_dot is typed as a plain View, so any view class in the layout satisfies this
      // lookup.
      View recordDot = ViewBindings.findChildViewById(rootView, id);
      if (recordDot == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.toolTipLayout;
      RelativeLayout toolTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolTipLayout == null) {
        break missingId;
      }

      // tooltipLayout is not looked up: it is the root, which findChildViewById never examines.
      // The root is cast instead, throwing ClassCastException if it is not a RelativeLayout.
      RelativeLayout tooltipLayout = (RelativeLayout) rootView;

      id = R.id.tooltip_nav_up;
      AppCompatImageView tooltipNavUp = ViewBindings.findChildViewById(rootView, id);
      if (tooltipNavUp == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      return new TooltipLayoutBinding((RelativeLayout) rootView, recordDot, timer, timerLayout,
          toolTipLayout, tooltipLayout, tooltipNavUp, tooltipText);
    }
    // id names the first lookup that returned null, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
