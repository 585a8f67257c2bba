/*
 * Binds creation_with_prompt_fragment, whose root is a SwipeRefreshLayout wrapping a coordinator
 * layout, app bar, collapsing toolbar, tab strip, view pager and several buttons. inflate creates
 * the tree, optionally adds it to a parent, and passes the root to bind. bind resolves nine
 * children by id in a fixed order and throws on the first missing one. The constructor only stores
 * what bind found, so every public field of a returned instance is non-null, and swiperefresh and
 * the private root are the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class CreationWithPromptFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is also exposed publicly as swiperefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordination;

  @NonNull
  public final AppCompatImageView infobutton;

  @NonNull
  public final AppCompatImageView mainIconHome;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager viewpagerPromoteCategory;

  private CreationWithPromptFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordination, @NonNull AppCompatImageView infobutton,
      @NonNull AppCompatImageView mainIconHome, @NonNull ImageButton menuButton,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TabLayout tabanimTabs,
      @NonNull LinearLayout toolbar, @NonNull ViewPager viewpagerPromoteCategory) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordination = coordination;
    this.infobutton = infobutton;
    this.mainIconHome = mainIconHome;
    this.menuButton = menuButton;
    this.swiperefresh = swiperefresh;
    this.tabanimTabs = tabanimTabs;
    this.toolbar = toolbar;
    this.viewpagerPromoteCategory = viewpagerPromoteCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationWithPromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationWithPromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the SwipeRefreshLayout itself, which bind casts. A
    // given parent only supplies layout params at this step.
    View root = inflater.inflate(R.layout.creation_with_prompt_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationWithPromptFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run in field order, so if several children are missing, only the first one reached
      // is reported, e.g. app_bar_layout ahead of all the others.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordination;
      CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
      if (coordination == null) {
        break missingId;
      }

      id = R.id.infobutton;
      AppCompatImageView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.mainIconHome;
      AppCompatImageView mainIconHome = ViewBindings.findChildViewById(rootView, id);
      if (mainIconHome == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The root is reused as swiperefresh instead of being searched for. A root of another type
      // throws ClassCastException here, before the remaining three lookups run.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabanim_tabs;
      TabLayout tabanimTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_promote_category;
      ViewPager viewpagerPromoteCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPromoteCategory == null) {
        break missingId;
      }

      return new CreationWithPromptFragmentBinding((SwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbar, coordination, infobutton, mainIconHome, menuButton, swiperefresh,
          tabanimTabs, toolbar, viewpagerPromoteCategory);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message names the missing view, e.g. one ending in id/tabanim_tabs if the tab layout is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
