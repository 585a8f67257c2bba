/*
 * Binds the recommandation_fragment layout, whose root is a ConstraintLayout, to typed fields.
 * These cover a recycler view, a swipe-refresh widget, shimmer and progress placeholders, a search
 * app bar with toolbar, and two included layouts. inflate builds the layout and delegates to bind.
 * bind checks the required IDs one at a time in a fixed order and throws, naming the first missing
 * ID. Each included layout is wrapped in its own binding as soon as it is found, before later
 * lookups run. The root is stored twice: as rootView for getRoot, and as the public root field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

/**
 * Binding for recommandation_fragment. customNotificationRoot and velrariaSelectLanguage are
 * bindings of included layouts rather than single views, so their inner views are reached through
 * them.
 */
public final class RecommandationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomNotificationBinding customNotificationRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton menuButton;

  /**
   * Both CustomTextView fields must be declared in the layout as the app's CustomTextView or a
   * subclass, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CustomTextView noDataLabel;

  @NonNull
  public final SelectLanguageIconBinding velrariaSelectLanguage;

  @NonNull
  public final CustomTextView velrariaStars;

  @NonNull
  public final FrameLayout notificationContainer;

  @NonNull
  public final ProgressBar progressBarLayoutBottom;

  @NonNull
  public final RecyclerView recomandationRecyclerview;

  /**
   * Not found by ID: bind fills it with rootView cast to ConstraintLayout, so it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LottieAnimationView scrollUpHelp;

  @NonNull
  public final AppCompatTextView search;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final CoordinatorLayout searchLayout;

  @NonNull
  public final AppCompatTextView searchTitleAppCompatTextView;

  @NonNull
  public final Toolbar searchToolBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as the app's com.velraria.cinco.widget.SwipeRefreshLayout, not the androidx class, so
   * the layout must use that widget under this ID.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private; bind passes the two included-layout bindings here, not their root views.
   */
  private RecommandationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNotificationBinding customNotificationRoot, @NonNull Guideline guideline,
      @NonNull ImageButton menuButton, @NonNull CustomTextView noDataLabel,
      @NonNull SelectLanguageIconBinding velrariaSelectLanguage, @NonNull CustomTextView velrariaStars,
      @NonNull FrameLayout notificationContainer, @NonNull ProgressBar progressBarLayoutBottom,
      @NonNull RecyclerView recomandationRecyclerview, @NonNull ConstraintLayout root,
      @NonNull LottieAnimationView scrollUpHelp, @NonNull AppCompatTextView search,
      @NonNull AppBarLayout searchAppBar, @NonNull CoordinatorLayout searchLayout,
      @NonNull AppCompatTextView searchTitleAppCompatTextView, @NonNull Toolbar searchToolBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.customNotificationRoot = customNotificationRoot;
    this.guideline = guideline;
    this.menuButton = menuButton;
    this.noDataLabel = noDataLabel;
    this.velrariaSelectLanguage = velrariaSelectLanguage;
    this.velrariaStars = velrariaStars;
    this.notificationContainer = notificationContainer;
    this.progressBarLayoutBottom = progressBarLayoutBottom;
    this.recomandationRecyclerview = recomandationRecyclerview;
    this.root = root;
    this.scrollUpHelp = scrollUpHelp;
    this.search = search;
    this.searchAppBar = searchAppBar;
    this.searchLayout = searchLayout;
    this.searchTitleAppCompatTextView = searchTitleAppCompatTextView;
    this.searchToolBar = searchToolBar;
    this.shimmerLayout = shimmerLayout;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the root field.
    return rootView;
  }

  @NonNull
  public static RecommandationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params.
    View root = inflater.inflate(R.layout.recommandation_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandationFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after a break names the missing view.
    int id;
    // Seventeen child IDs are checked in this block; root is not looked up because it is rootView
    // itself.
    missingId: {
      id = R.id.customNotificationRoot;
      // Found as a plain View because it is the root of an included layout.
      View customNotificationRoot = ViewBindings.findChildViewById(rootView, id);
      if (customNotificationRoot == null) {
        break missingId;
      }
      // Bound at once, so if CustomNotificationBinding.bind throws, it does so before guideline
      // and the later IDs are checked.
      CustomNotificationBinding binding_customNotificationRoot = CustomNotificationBinding.bind(customNotificationRoot);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.no_data_label;
      CustomTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      id = R.id.velraria_select_language;
      // Another included layout, looked up as a plain View and wrapped below.
      View velrariaSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSelectLanguage == null) {
        break missingId;
      }
      // As with the notification binding, this runs before velraria_stars and the later lookups.
      SelectLanguageIconBinding binding_velrariaSelectLanguage = SelectLanguageIconBinding.bind(velrariaSelectLanguage);

      id = R.id.velraria_stars;
      CustomTextView velrariaStars = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStars == null) {
        break missingId;
      }

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout_bottom;
      ProgressBar progressBarLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recomandationRecyclerview;
      RecyclerView recomandationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recomandationRecyclerview == null) {
        break missingId;
      }

      // Cast in the middle of the lookups. If rootView is not a ConstraintLayout but the nine
      // views above exist, ClassCastException is thrown before scrollUpHelp and the rest are
      // checked, so a later missing ID would go unreported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollUpHelp;
      LottieAnimationView scrollUpHelp = ViewBindings.findChildViewById(rootView, id);
      if (scrollUpHelp == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatTextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchAppBar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      CoordinatorLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_title_AppCompatTextView;
      AppCompatTextView searchTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.searchToolBar;
      Toolbar searchToolBar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolBar == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded above.
      return new RecommandationFragmentBinding((ConstraintLayout) rootView,
          binding_customNotificationRoot, guideline, menuButton, noDataLabel,
          binding_velrariaSelectLanguage, velrariaStars, notificationContainer, progressBarLayoutBottom,
          recomandationRecyclerview, root, scrollUpHelp, search, searchAppBar, searchLayout,
          searchTitleAppCompatTextView, searchToolBar, shimmerLayout, swiperefresh);
    }
    // getResourceName turns the numeric id back into the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
