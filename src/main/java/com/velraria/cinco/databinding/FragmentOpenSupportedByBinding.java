/*
 * Binds the fragment_open_supported_by layout. inflate builds its view tree, and bind takes the
 * back image, a TabLayout and a ViewPager by id, throwing NullPointerException with the resource
 * name of the first one that is absent. The root is a FrameLayout. Every field is set once in the
 * private constructor, which only bind reaches.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class FragmentOpenSupportedByBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TabLayout tabLayoutForOpenSupportBy;

  @NonNull
  public final ViewPager viewPagerForOpenSupportedBy;

  private FragmentOpenSupportedByBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView back, @NonNull TabLayout tabLayoutForOpenSupportBy,
      @NonNull ViewPager viewPagerForOpenSupportedBy) {
    this.rootView = rootView;
    this.back = back;
    this.tabLayoutForOpenSupportBy = tabLayoutForOpenSupportBy;
    this.viewPagerForOpenSupportedBy = viewPagerForOpenSupportedBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenSupportedByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenSupportedByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below, so inflate returns the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_open_supported_by, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenSupportedByBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tabLayoutForOpenSupportBy;
      TabLayout tabLayoutForOpenSupportBy = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutForOpenSupportBy == null) {
        break missingId;
      }

      id = R.id.viewPagerForOpenSupportedBy;
      ViewPager viewPagerForOpenSupportedBy = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerForOpenSupportedBy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a FrameLayout, for example the root
      // of another layout.
      return new FragmentOpenSupportedByBinding((FrameLayout) rootView, back,
          tabLayoutForOpenSupportBy, viewPagerForOpenSupportedBy);
    }
    // Reached only by a break, with id set to the lookup that failed: with only the tabs missing,
    // R.id.tabLayoutForOpenSupportBy is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
