/*
 * Wraps the promoted_button layout in a data-binding object whose final fields hold its
 * ConstraintLayout container and its text view. Each factory overload ends in ViewDataBinding and
 * always passes R.layout.promoted_button. Inflation goes through inflateInternal, and binding an
 * existing view goes through the static bind. The overloads without a component argument fill it
 * with DataBindingUtil.getDefaultComponent().
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;

public abstract class PromotedButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout promotedButton;

  @NonNull
  public final AppCompatTextView textPro;

  /**
   * Only the two child views are stored here; the binding component, root and local field count go
   * to ViewDataBinding unchanged.
   */
  protected PromotedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout promotedButton, AppCompatTextView textPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotedButton = promotedButton;
    this.textPro = textPro;
  }

  @NonNull
  public static PromotedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotedButtonBinding>inflateInternal(inflater, R.layout.promoted_button, root, attachToRoot, component);
  }

  @NonNull
  public static PromotedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated views get no layout params from a
    // container and are not attached.
    return ViewDataBinding.<PromotedButtonBinding>inflateInternal(inflater, R.layout.promoted_button, null, false, component);
  }

  @NonNull
  public static PromotedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromotedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
    // cast to this type.
    return (PromotedButtonBinding)bind(component, view, R.layout.promoted_button);
  }
}
