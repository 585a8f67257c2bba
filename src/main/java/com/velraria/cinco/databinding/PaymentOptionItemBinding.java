/*
 * Binds the payment_option_item layout, a RelativeLayout root with a childrenLayout container and
 * a name text view. inflate builds the tree and hands it to bind. bind resolves both children by
 * ID and builds the instance only if both are present.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Typed views of payment_option_item; root and rootView are the same RelativeLayout.
 */
public final class PaymentOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout childrenLayout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final RelativeLayout root;

  private PaymentOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout childrenLayout, @NonNull AppCompatTextView name,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.childrenLayout = childrenLayout;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added below only when attachToParent is true. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.children_layout;
      LinearLayout childrenLayout = ViewBindings.findChildViewById(rootView, id);
      if (childrenLayout == null) {
        break missingId;
      }

      // This ID comes from a library's R class, not the app's own. The lookup succeeds only if the
      // layout gives a view that library-defined ID, and the error message resolves the name from
      // it too.
      id = com.anymind.anysdk.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot trigger the missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      return new PaymentOptionItemBinding((RelativeLayout) rootView, childrenLayout, name, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
