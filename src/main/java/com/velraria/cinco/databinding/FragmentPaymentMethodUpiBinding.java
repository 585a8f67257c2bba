/*
 * Binds the UPI payment layout, whose root is a LinearLayout, to six typed child views. inflate
 * turns the layout resource into views, and bind looks up each child, returning a binding only
 * when all six exist. A missing child stops bind at the first failure in lookup order and is
 * reported by resource name in a NullPointerException.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class FragmentPaymentMethodUpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnUpiCollectReq;

  @NonNull
  public final View line;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatEditText vpa;

  @NonNull
  public final AppCompatTextView vpaError;

  private FragmentPaymentMethodUpiBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnUpiCollectReq, @NonNull View line, @NonNull View separator,
      @NonNull AppCompatTextView title, @NonNull AppCompatEditText vpa,
      @NonNull AppCompatTextView vpaError) {
    this.rootView = rootView;
    this.btnUpiCollectReq = btnUpiCollectReq;
    this.line = line;
    this.separator = separator;
    this.title = title;
    this.vpa = vpa;
    this.vpaError = vpaError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout, so a root of another class fails with ClassCastException in bind,
    // not here.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodUpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand,
    // which requires a non-null parent, and bind still gets the inflated root instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_payment_method_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodUpiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id naming the view
    // that was absent; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_upi_collect_req;
      CustomButton btnUpiCollectReq = ViewBindings.findChildViewById(rootView, id);
      if (btnUpiCollectReq == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The title ID is read from another library's R class and matches only if its integer equals
      // the one this layout uses.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpa;
      AppCompatEditText vpa = ViewBindings.findChildViewById(rootView, id);
      if (vpa == null) {
        break missingId;
      }

      id = R.id.vpaError;
      AppCompatTextView vpaError = ViewBindings.findChildViewById(rootView, id);
      if (vpaError == null) {
        break missingId;
      }

      return new FragmentPaymentMethodUpiBinding((LinearLayout) rootView, btnUpiCollectReq, line,
          separator, title, vpa, vpaError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
