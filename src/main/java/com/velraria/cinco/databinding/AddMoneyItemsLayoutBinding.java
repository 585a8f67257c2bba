/*
 * Wraps the add_money_items_layout layout, whose root is a LinearLayout holding one required
 * button. The inflate overloads inflate the layout, optionally add it to a parent, and hand the
 * root to bind, which looks up the button and either builds the wrapper or throws naming the
 * missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AddMoneyItemsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton addMoneyBtn;

  private AddMoneyItemsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton addMoneyBtn) {
    this.rootView = rootView;
    this.addMoneyBtn = addMoneyBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached explicitly afterwards, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_money_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyItemsLayoutBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.addMoneyBtn;
      AppCompatButton addMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyBtn == null) {
        break missingId;
      }

      // Reached only when the button was found; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new AddMoneyItemsLayoutBinding((LinearLayout) rootView, addMoneyBtn);
    }
    // Resolves the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
