/*
 * Declares the typed view fields of the booking analytics dialog layout on top of the data-binding
 * base class. Its static factories do no work themselves: each hands the fixed layout id to
 * ViewDataBinding, which inflates or binds the view and creates the instance, then returns it as
 * this type. The overloads without a component argument supply DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.cinco.R;

public abstract class BookingAnalyticDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout analyticDialog;

  @NonNull
  public final AppCompatImageView cartIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView eventDetails;

  @NonNull
  public final AppCompatImageView openComment;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass in
   * this package passes 0.
   */
  protected BookingAnalyticDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout analyticDialog, AppCompatImageView cartIcon, AppCompatImageView closeButton,
      AppCompatTextView eventDetails, AppCompatImageView openComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyticDialog = analyticDialog;
    this.cartIcon = cartIcon;
    this.closeButton = closeButton;
    this.eventDetails = eventDetails;
    this.openComment = openComment;
  }

  @NonNull
  public static BookingAnalyticDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAnalyticDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed booking_analytic_dialog layout into or beside root, as
    // attachToRoot says, and binds the result. The type argument only types what is returned.
    return ViewDataBinding.<BookingAnalyticDialogBinding>inflateInternal(inflater, R.layout.booking_analytic_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BookingAnalyticDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingAnalyticDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and no container params are
    // applied.
    return ViewDataBinding.<BookingAnalyticDialogBinding>inflateInternal(inflater, R.layout.booking_analytic_dialog, null, false, component);
  }

  @NonNull
  public static BookingAnalyticDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingAnalyticDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against the booking_analytic_dialog layout id and casts the
    // base result to this type.
    return (BookingAnalyticDialogBinding)bind(component, view, R.layout.booking_analytic_dialog);
  }
}
