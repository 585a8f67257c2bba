/*
 * Binds the search result screen. inflate builds the tree, and bind resolves the app bar, two
 * LinearLayout containers, two RecyclerViews, the shimmer layout, the tabs and the ViewPager by
 * id. bind also wraps the search_layout view in its own SearchToolbarBinding. Lookups run in
 * order, and the first one that finds nothing ends the block, leaving its id for the
 * NullPointerException message. The nested toolbar binding is exposed as searchLayout, so callers
 * reach its views through that field, for example searchLayout.searchView.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class SearchResult2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bestnjtView;

  @NonNull
  public final LinearLayout progressBarLayoutBottom;

  @NonNull
  public final RecyclerView recyclerviewBestofnj;

  @NonNull
  public final RecyclerView rvSearchHint;

  /**
   * A nested binding rather than a View. Its getRoot() returns the view found under the id
   * search_layout.
   */
  @NonNull
  public final SearchToolbarBinding searchLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private SearchResult2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bestnjtView,
      @NonNull LinearLayout progressBarLayoutBottom, @NonNull RecyclerView recyclerviewBestofnj,
      @NonNull RecyclerView rvSearchHint, @NonNull SearchToolbarBinding searchLayout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bestnjtView = bestnjtView;
    this.progressBarLayoutBottom = progressBarLayoutBottom;
    this.recyclerviewBestofnj = recyclerviewBestofnj;
    this.rvSearchHint = rvSearchHint;
    this.searchLayout = searchLayout;
    this.shimmerLayout = shimmerLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResult2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResult2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only contributes layout params. Attaching
    // happens through addView, which throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.search_result2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResult2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bestnjt_view;
      LinearLayout bestnjtView = ViewBindings.findChildViewById(rootView, id);
      if (bestnjtView == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout_bottom;
      LinearLayout progressBarLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview_bestofnj;
      RecyclerView recyclerviewBestofnj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBestofnj == null) {
        break missingId;
      }

      id = R.id.rv_search_hint;
      RecyclerView rvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHint == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // Looked up as a plain View because it is passed straight to SearchToolbarBinding.bind
      // instead of being stored.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks. It casts this view to LinearLayout and throws its own
      // NullPointerException for a missing toolbar child. That exception propagates out of this
      // method and names the toolbar's id, not one from this layout.
      SearchToolbarBinding binding_searchLayout = SearchToolbarBinding.bind(searchLayout);

      // Lookups resume after the toolbar, and id is reassigned, so a later failure reports the
      // correct view.
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after every lookup has succeeded. A root of
      // the wrong type therefore shows up as ClassCastException, not as a missing-view error.
      return new SearchResult2Binding((RelativeLayout) rootView, appBarLayout, bestnjtView,
          progressBarLayoutBottom, recyclerviewBestofnj, rvSearchHint, binding_searchLayout,
          shimmerLayout, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
