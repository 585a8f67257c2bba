/*
 * Binds the velraria_customholder layout, a LinearLayout root holding seven VelrariaTabs children.
 * inflate produces the root and hands it to bind. bind looks up the tabs by id in a fixed order
 * and builds the binding once all are found. It stops at the first missing tab and throws a
 * NullPointerException that names it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.VelrariaTabs;

/**
 * Holds the seven tab views of the velraria_customholder bottom bar. homeBottomBarLayout1 is the
 * root itself, so getRoot and that field return the same object.
 */
public final class VelrariaCustomholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VelrariaTabs addStoryTab;

  @NonNull
  public final VelrariaTabs callTab;

  @NonNull
  public final VelrariaTabs exploreTab;

  @NonNull
  public final LinearLayout homeBottomBarLayout1;

  @NonNull
  public final VelrariaTabs homeTab;

  @NonNull
  public final VelrariaTabs notificationTab;

  /**
   * Typed as VelrariaTabs like the other tabs, so if the layout gives this id a different view
   * class, the lookup throws ClassCastException.
   */
  @NonNull
  public final VelrariaTabs plusIcon;

  @NonNull
  public final VelrariaTabs profileTab;

  private VelrariaCustomholderBinding(@NonNull LinearLayout rootView,
      @NonNull VelrariaTabs addStoryTab, @NonNull VelrariaTabs callTab, @NonNull VelrariaTabs exploreTab,
      @NonNull LinearLayout homeBottomBarLayout1, @NonNull VelrariaTabs homeTab,
      @NonNull VelrariaTabs notificationTab, @NonNull VelrariaTabs plusIcon,
      @NonNull VelrariaTabs profileTab) {
    this.rootView = rootView;
    this.addStoryTab = addStoryTab;
    this.callTab = callTab;
    this.exploreTab = exploreTab;
    this.homeBottomBarLayout1 = homeBottomBarLayout1;
    this.homeTab = homeTab;
    this.notificationTab = notificationTab;
    this.plusIcon = plusIcon;
    this.profileTab = profileTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaCustomholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaCustomholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the LinearLayout root, not parent; addView
    // below attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.velraria_customholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several tabs are missing the error names the first one;
   * for example, add_story_tab is named before call_tab.
   */
  @NonNull
  public static VelrariaCustomholderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.add_story_tab;
      VelrariaTabs addStoryTab = ViewBindings.findChildViewById(rootView, id);
      if (addStoryTab == null) {
        break missingId;
      }

      id = R.id.call_tab;
      VelrariaTabs callTab = ViewBindings.findChildViewById(rootView, id);
      if (callTab == null) {
        break missingId;
      }

      id = R.id.explore_tab;
      VelrariaTabs exploreTab = ViewBindings.findChildViewById(rootView, id);
      if (exploreTab == null) {
        break missingId;
      }

      // The root layout itself carries this id.
      LinearLayout homeBottomBarLayout1 = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // fails with ClassCastException even if home_tab and the later ids are also missing.
      id = R.id.home_tab;
      VelrariaTabs homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.notification_tab;
      VelrariaTabs notificationTab = ViewBindings.findChildViewById(rootView, id);
      if (notificationTab == null) {
        break missingId;
      }

      id = R.id.plus_icon;
      VelrariaTabs plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.profile_tab;
      VelrariaTabs profileTab = ViewBindings.findChildViewById(rootView, id);
      if (profileTab == null) {
        break missingId;
      }

      // This second cast of rootView matches the earlier one, so it cannot fail once execution
      // reaches this point.
      return new VelrariaCustomholderBinding((LinearLayout) rootView, addStoryTab, callTab, exploreTab,
          homeBottomBarLayout1, homeTab, notificationTab, plusIcon, profileTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The root cast never assigns id, so when this line is reached the message always names one of
    // the seven tab ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
