/*
 * Maps the fragment_foryou view tree, rooted in a CoordinatorLayout, to typed fields: an
 * AppBarLayout, a category RecyclerView, a feed FrameLayout, a menu ImageButton, a CustomTextView,
 * a search title text view and the included select-language layout. inflate builds the tree and
 * passes it to bind. bind checks the children in a fixed order, builds the included layout's own
 * binding, and returns a binding only when every lookup succeeds. A missing child ends the search,
 * and its id is reported by name in a NullPointerException.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Binds fragment_foryou under a CoordinatorLayout root. velrariaSelectLanguage is exposed as a
 * nested binding, not as a view.
 */
public final class FragmentForyouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView catRecyclerview;

  @NonNull
  public final FrameLayout categoriesFeedFramelayout;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Holds the nested binding built from the included layout's root, so that layout's children are
   * reached through this field rather than through rootView.
   */
  @NonNull
  public final SelectLanguageIconBinding velrariaSelectLanguage;

  @NonNull
  public final CustomTextView velrariaStars;

  @NonNull
  public final AppCompatTextView searchTitleAppCompatTextView;

  /**
   * Private; only bind calls it, after every view and the nested binding have been obtained.
   */
  private FragmentForyouBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView catRecyclerview,
      @NonNull FrameLayout categoriesFeedFramelayout, @NonNull ImageButton menuButton,
      @NonNull SelectLanguageIconBinding velrariaSelectLanguage, @NonNull CustomTextView velrariaStars,
      @NonNull AppCompatTextView searchTitleAppCompatTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.catRecyclerview = catRecyclerview;
    this.categoriesFeedFramelayout = categoriesFeedFramelayout;
    this.menuButton = menuButton;
    this.velrariaSelectLanguage = velrariaSelectLanguage;
    this.velrariaStars = velrariaStars;
    this.searchTitleAppCompatTextView = searchTitleAppCompatTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the parent only provides layout parameters. The addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_foryou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForyouBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so breaking out carries the id of the first
    // child not found. If categories_feed_framelayout is missing, the message names it and
    // menu_button is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.catRecyclerview;
      RecyclerView catRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (catRecyclerview == null) {
        break missingId;
      }

      id = R.id.categories_feed_framelayout;
      FrameLayout categoriesFeedFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFeedFramelayout == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // velraria_select_language is an included layout. It is found as a plain View and then wrapped
      // by SelectLanguageIconBinding.bind.
      id = R.id.velraria_select_language;
      View velrariaSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSelectLanguage == null) {
        break missingId;
      }
      // This nested bind runs before velraria_stars and the search title are checked, so any
      // exception it raises comes first.
      SelectLanguageIconBinding binding_velrariaSelectLanguage = SelectLanguageIconBinding.bind(velrariaSelectLanguage);

      // Reaching this point means the included layout was found and bound. A missing
      // velraria_stars still fails, even after that nested binding was created.
      id = R.id.velraria_stars;
      CustomTextView velrariaStars = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStars == null) {
        break missingId;
      }

      id = R.id.search_title_AppCompatTextView;
      AppCompatTextView searchTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleAppCompatTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; otherwise it throws
      // ClassCastException.
      return new FragmentForyouBinding((CoordinatorLayout) rootView, appBarLayout, catRecyclerview,
          categoriesFeedFramelayout, menuButton, binding_velrariaSelectLanguage, velrariaStars,
          searchTitleAppCompatTextView);
    }
    // Reached only through a break, so id names a child for which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
