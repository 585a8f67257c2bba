/*
 * Binds the collections layout: a LinearLayout root with a coordinator, an app bar, a collapsing
 * toolbar, a toolbar, an included sub-layout, a stories RecyclerView, a tab strip and a ViewPager.
 * Inflation goes through inflate to bind, which finds each child by id in a fixed order and throws
 * a NullPointerException naming the first one absent. The included view is not stored as a plain
 * View; bind wraps it in its own IncludeCollectioncollapsingBinding, so its children are reached
 * through the imagedup field. The root is exposed through both getRoot and reveallinear.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class CollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar colltoolbar;

  @NonNull
  public final CoordinatorLayout coordination;

  /**
   * A nested binding for the included layout, built by IncludeCollectioncollapsingBinding.bind
   * from the view found under the imagedup id.
   */
  @NonNull
  public final IncludeCollectioncollapsingBinding imagedup;

  @NonNull
  public final RecyclerView recyclerViewCollectionStories;

  /**
   * The same view as rootView.
   */
  @NonNull
  public final LinearLayout reveallinear;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final ViewPager tabanimViewpager;

  private CollectionsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar colltoolbar,
      @NonNull CoordinatorLayout coordination, @NonNull IncludeCollectioncollapsingBinding imagedup,
      @NonNull RecyclerView recyclerViewCollectionStories, @NonNull LinearLayout reveallinear,
      @NonNull TabLayout tabanimTabs, @NonNull ViewPager tabanimViewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.colltoolbar = colltoolbar;
    this.coordination = coordination;
    this.imagedup = imagedup;
    this.recyclerViewCollectionStories = recyclerViewCollectionStories;
    this.reveallinear = reveallinear;
    this.tabanimTabs = tabanimTabs;
    this.tabanimViewpager = tabanimViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below when requested, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsBinding bind(@NonNull View rootView) {
    // Leaves the missingId block with id set to the first required view that is absent.
    int id;
    missingId: {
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

      id = R.id.colltoolbar;
      Toolbar colltoolbar = ViewBindings.findChildViewById(rootView, id);
      if (colltoolbar == null) {
        break missingId;
      }

      id = R.id.coordination;
      CoordinatorLayout coordination = ViewBindings.findChildViewById(rootView, id);
      if (coordination == null) {
        break missingId;
      }

      // The included view is first found as a plain View, so its absence is reported with this id
      // before the nested bind runs.
      id = R.id.imagedup;
      View imagedup = ViewBindings.findChildViewById(rootView, id);
      if (imagedup == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws,
      // recyclerViewCollectionStories, tabanim_tabs and tabanim_viewpager are never searched.
      IncludeCollectioncollapsingBinding binding_imagedup = IncludeCollectioncollapsingBinding.bind(imagedup);

      id = R.id.recyclerViewCollectionStories;
      RecyclerView recyclerViewCollectionStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCollectionStories == null) {
        break missingId;
      }

      // Cast rather than looked up, so this step cannot break out of the block.
      LinearLayout reveallinear = (LinearLayout) rootView;

      id = R.id.tabanim_tabs;
      TabLayout tabanimTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      return new CollectionsBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          colltoolbar, coordination, binding_imagedup, recyclerViewCollectionStories, reveallinear,
          tabanimTabs, tabanimViewpager);
    }
    // Example: with tabanim_tabs absent, every earlier lookup has succeeded, id holds
    // R.id.tabanim_tabs and the message names it; the ViewPager is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
