/*
 * Wraps the fragment_virtual_gift_list_by_latest layout and exposes only its FrameLayout root. The
 * inflate methods build the root and pass it to bind, which makes no child lookups: it only
 * rejects null and casts.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class FragmentVirtualGiftListByLatestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVirtualGiftListByLatestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualGiftListByLatestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualGiftListByLatestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_virtual_gift_list_by_latest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualGiftListByLatestBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit check is what rejects a null root,
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new FragmentVirtualGiftListByLatestBinding((FrameLayout) rootView);
  }
}
