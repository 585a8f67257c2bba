/*
 * Wraps the trending topic details screen: a ConstraintLayout root with a title bar (back button,
 * title, more option), a tab layout, a view pager, a container and several CustomTextView buttons.
 * inflate builds the tree and passes its root to bind. bind looks up eleven child ids in a fixed
 * order and stops at the first one missing, throwing an exception that names it. The root is also
 * exposed as mainRootLayout, so that field and rootView refer to the same view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class CustomTrendingTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView createLiveShow;

  @NonNull
  public final CustomTextView getNjtGold;

  /**
   * This field refers to the same object as rootView; bind assigns it by casting the root, not by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout watchFree;

  @NonNull
  public final CustomTextView watchFreeBtn;

  private CustomTrendingTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtn, @NonNull FrameLayout container,
      @NonNull CustomTextView createLiveShow, @NonNull CustomTextView getNjtGold,
      @NonNull ConstraintLayout mainRootLayout, @NonNull CustomTextView moreOption,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull ConstraintLayout titleBar,
      @NonNull ViewPager viewPager, @NonNull ConstraintLayout watchFree,
      @NonNull CustomTextView watchFreeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.container = container;
    this.createLiveShow = createLiveShow;
    this.getNjtGold = getNjtGold;
    this.mainRootLayout = mainRootLayout;
    this.moreOption = moreOption;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.watchFree = watchFree;
    this.watchFreeBtn = watchFreeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTrendingTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrendingTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's ConstraintLayout root rather than the parent;
    // attaching is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custom_trending_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTrendingTopicDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups run in the constructor's field order, and each failure breaks out at once. When
      // several views are absent, only the first one in this order is reported.
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.create_live_show;
      CustomTextView createLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (createLiveShow == null) {
        break missingId;
      }

      id = R.id.get_njt_gold;
      CustomTextView getNjtGold = ViewBindings.findChildViewById(rootView, id);
      if (getNjtGold == null) {
        break missingId;
      }

      // The root fills this role directly because findChildViewById searches only the root's
      // descendants, so a lookup for the root's own id would return null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is read from butterknife's R class rather than the app's own R. Its value must
      // match the id on the title view in the inflated layout for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.watch_free;
      ConstraintLayout watchFree = ViewBindings.findChildViewById(rootView, id);
      if (watchFree == null) {
        break missingId;
      }

      id = R.id.watch_free_btn;
      CustomTextView watchFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchFreeBtn == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already passed as mainRootLayout.
      return new CustomTrendingTopicDetailsBinding((ConstraintLayout) rootView, backBtn, container,
          createLiveShow, getNjtGold, mainRootLayout, moreOption, tabLayout, title, titleBar,
          viewPager, watchFree, watchFreeBtn);
    }
    // id still holds the lookup that failed, so the message names that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
