/*
 * Binds the netbanking_root layout: a LinearLayout holding a RecyclerView under bank_small_list
 * and an AppCompatTextView under more. Both inflate overloads inflate unattached and then call
 * bind. bind looks up the two views in that order and throws a NullPointerException naming the
 * first one missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NetbankingRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView bankSmallList;

  @NonNull
  public final AppCompatTextView more;

  private NetbankingRootBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankSmallList, @NonNull AppCompatTextView more) {
    this.rootView = rootView;
    this.bankSmallList = bankSmallList;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetbankingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetbankingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.netbanking_root, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetbankingRootBinding bind(@NonNull View rootView) {
    // If bank_small_list is missing, the break happens before id becomes R.id.more, so the error
    // names bank_small_list even when more is also absent.
    int id;
    missingId: {
      id = R.id.bank_small_list;
      RecyclerView bankSmallList = ViewBindings.findChildViewById(rootView, id);
      if (bankSmallList == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new NetbankingRootBinding((LinearLayout) rootView, bankSmallList, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
