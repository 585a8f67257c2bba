/*
 * Gives typed access to the three child views of the bank_list_dialog layout: a RecyclerView, a
 * close ImageButton and a header RelativeLayout. inflate builds the layout and passes its root to
 * bind, which finds each child among the root's descendants and builds the binding only when all
 * three are present.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class BankListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RelativeLayout header;

  private BankListDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bankList,
      @NonNull ImageButton closeBtn, @NonNull RelativeLayout header) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.closeBtn = closeBtn;
    this.header = header;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView afterwards, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bank_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order bank_list, close_btn, header, and the first one that returns null
    // ends the block. If close_btn and header are both missing, only close_btn is named.
    missingId: {
      id = R.id.bank_list;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then fails on this cast with a
      // ClassCastException.
      return new BankListDialogBinding((RelativeLayout) rootView, bankList, closeBtn, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
