/*
 * Binds the live show screen's top-level layout, with its tabs, action labels, menu button,
 * gold-purchase area, notification slot and pager, to typed references. The inflate overloads
 * create the tree from R.layout.fragment_live_show and pass the root to bind. bind checks
 * seventeen children in order, returning to the error path at the first absent id, and wraps the
 * included notification view in its own CustomNotificationBinding. On success every reference goes
 * to the private constructor together with the root cast to CoordinatorLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Fields are set once in the constructor and are final, so a binding keeps pointing at the same
 * views for the life of the inflated tree.
 */
public final class FragmentLiveShowBinding implements ViewBinding {
  /**
   * The inflated CoordinatorLayout root that getRoot hands back; callers attach this view, not the
   * child fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView allShowsTab;

  @NonNull
  public final SimpleDraweeView buyGoldGif;

  @NonNull
  public final RelativeLayout buyGoldLayout;

  @NonNull
  public final CustomTextView getNjtGold;

  @NonNull
  public final CustomTextView goLive;

  @NonNull
  public final ImageButton homeMenuButton;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final CustomTextView leaderboard;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView liveNowTab;

  /**
   * A binding of its own rather than a View, so the included notification layout's children are
   * reached through notification's fields.
   */
  @NonNull
  public final CustomNotificationBinding notification;

  @NonNull
  public final FrameLayout notificationContainer;

  /**
   * Typed as plain View because bind looks it up without narrowing to a more specific widget
   * class.
   */
  @NonNull
  public final View tabDivider;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ConstraintLayout watchFree;

  @NonNull
  public final CustomTextView watchFreeBtn;

  private FragmentLiveShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView allShowsTab, @NonNull SimpleDraweeView buyGoldGif,
      @NonNull RelativeLayout buyGoldLayout, @NonNull CustomTextView getNjtGold,
      @NonNull CustomTextView goLive, @NonNull ImageButton homeMenuButton,
      @NonNull CustomTextView info, @NonNull CustomTextView leaderboard,
      @NonNull LinearLayout linearLayout3, @NonNull AppCompatTextView liveNowTab,
      @NonNull CustomNotificationBinding notification, @NonNull FrameLayout notificationContainer,
      @NonNull View tabDivider, @NonNull ConstraintLayout topLayout, @NonNull ViewPager viewPager,
      @NonNull ConstraintLayout watchFree, @NonNull CustomTextView watchFreeBtn) {
    this.rootView = rootView;
    this.allShowsTab = allShowsTab;
    this.buyGoldGif = buyGoldGif;
    this.buyGoldLayout = buyGoldLayout;
    this.getNjtGold = getNjtGold;
    this.goLive = goLive;
    this.homeMenuButton = homeMenuButton;
    this.info = info;
    this.leaderboard = leaderboard;
    this.linearLayout3 = linearLayout3;
    this.liveNowTab = liveNowTab;
    this.notification = notification;
    this.notificationContainer = notificationContainer;
    this.tabDivider = tabDivider;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
    this.watchFree = watchFree;
    this.watchFreeBtn = watchFreeBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, producing a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; attaching is left to the check
    // that follows so it obeys attachToParent.
    View root = inflater.inflate(R.layout.fragment_live_show, parent, false);
    // attachToParent true with a null parent calls addView on null, so true requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShowBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so leaving this block through break means id holds the
    // first view that was not found and no later ids are searched.
    missingId: {
      id = R.id.allShowsTab;
      AppCompatTextView allShowsTab = ViewBindings.findChildViewById(rootView, id);
      if (allShowsTab == null) {
        break missingId;
      }

      id = R.id.buyGoldGif;
      SimpleDraweeView buyGoldGif = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldGif == null) {
        break missingId;
      }

      id = R.id.buyGoldLayout;
      RelativeLayout buyGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldLayout == null) {
        break missingId;
      }

      id = R.id.get_njt_gold;
      CustomTextView getNjtGold = ViewBindings.findChildViewById(rootView, id);
      if (getNjtGold == null) {
        break missingId;
      }

      id = R.id.goLive;
      CustomTextView goLive = ViewBindings.findChildViewById(rootView, id);
      if (goLive == null) {
        break missingId;
      }

      id = R.id.homeMenuButton;
      ImageButton homeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuButton == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      CustomTextView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.liveNowTab;
      AppCompatTextView liveNowTab = ViewBindings.findChildViewById(rootView, id);
      if (liveNowTab == null) {
        break missingId;
      }

      id = R.id.notification;
      // Searched as a plain View because its typed wrapper is built from it on the next step.
      View notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the notification view and can throw for a
      // child missing there, even when every view in this layout exists.
      CustomNotificationBinding binding_notification = CustomNotificationBinding.bind(notification);

      id = R.id.notificationContainer;
      FrameLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      id = R.id.tabDivider;
      // Only presence is checked here; any view class under this id is accepted.
      View tabDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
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

      // The root is cast to CoordinatorLayout; a root of another type throws ClassCastException
      // even though every child lookup passed.
      return new FragmentLiveShowBinding((CoordinatorLayout) rootView, allShowsTab, buyGoldGif,
          buyGoldLayout, getNjtGold, goLive, homeMenuButton, info, leaderboard, linearLayout3,
          liveNowTab, binding_notification, notificationContainer, tabDivider, topLayout, viewPager,
          watchFree, watchFreeBtn);
    }
    // Reached only through a break, so id is the first missing view; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
