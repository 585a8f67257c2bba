/*
 * Binds the fragment_recent_new_gift_category layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind, which finds each required child by id and
 * hands them all to the private constructor. Every field is set once at construction and not
 * changed afterwards. If a required child is absent, bind stops at the first one in its lookup
 * order and throws a NullPointerException naming that id, so a partly filled binding is never
 * returned. getRoot returns the top ConstraintLayout for the caller to show or attach.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;

public final class FragmentRecentNewGiftCategoryBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatTextView defaultMessageToUser;

  @NonNull
  public final AppCompatTextView dot;

  @NonNull
  public final ConstraintLayout giftedPeopleLayout;

  @NonNull
  public final RecyclerView giftedPeopleList;

  @NonNull
  public final AppCompatImageView info;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatImageView openFullTopList;

  @NonNull
  public final AppCompatTextView supportByMessage;

  @NonNull
  public final AppCompatTextView supportedPeople;

  @NonNull
  public final TabLayout tabLayoutForRecentNew;

  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final AppCompatTextView totalGiftCount;

  @NonNull
  public final AppCompatTextView totalSupportedPrice;

  @NonNull
  public final ViewPager viewPagerForRecentNew;

  @NonNull
  public final AppCompatTextView walletBalance;

  @NonNull
  public final ConstraintLayout walletDetails;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded. The arguments are stored as given, with no further checks.
   */
  private FragmentRecentNewGiftCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull ConstraintLayout constraintLayout3,
      @NonNull AppCompatTextView defaultMessageToUser, @NonNull AppCompatTextView dot,
      @NonNull ConstraintLayout giftedPeopleLayout, @NonNull RecyclerView giftedPeopleList,
      @NonNull AppCompatImageView info, @NonNull ConstraintLayout mainRootLayout,
      @NonNull AppCompatTextView money, @NonNull AppCompatImageView openFullTopList,
      @NonNull AppCompatTextView supportByMessage, @NonNull AppCompatTextView supportedPeople,
      @NonNull TabLayout tabLayoutForRecentNew, @NonNull ProgressBar topProgressBar,
      @NonNull AppCompatTextView totalGiftCount, @NonNull AppCompatTextView totalSupportedPrice,
      @NonNull ViewPager viewPagerForRecentNew, @NonNull AppCompatTextView walletBalance,
      @NonNull ConstraintLayout walletDetails) {
    this.rootView = rootView;
    this.back = back;
    this.constraintLayout3 = constraintLayout3;
    this.defaultMessageToUser = defaultMessageToUser;
    this.dot = dot;
    this.giftedPeopleLayout = giftedPeopleLayout;
    this.giftedPeopleList = giftedPeopleList;
    this.info = info;
    this.mainRootLayout = mainRootLayout;
    this.money = money;
    this.openFullTopList = openFullTopList;
    this.supportByMessage = supportByMessage;
    this.supportedPeople = supportedPeople;
    this.tabLayoutForRecentNew = tabLayoutForRecentNew;
    this.topProgressBar = topProgressBar;
    this.totalGiftCount = totalGiftCount;
    this.totalSupportedPrice = totalSupportedPrice;
    this.viewPagerForRecentNew = viewPagerForRecentNew;
    this.walletBalance = walletBalance;
    this.walletDetails = walletDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root, typed as the ConstraintLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentRecentNewGiftCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentNewGiftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, while a non-null parent still supplies layout
    // params. Attaching is done separately below, so bind always receives the layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_recent_new_gift_category, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentNewGiftCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if back and constraintLayout3 exist but defaultMessageToUser is absent,
    // the block exits with id set to R.id.defaultMessageToUser and no later lookup runs.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.defaultMessageToUser;
      AppCompatTextView defaultMessageToUser = ViewBindings.findChildViewById(rootView, id);
      if (defaultMessageToUser == null) {
        break missingId;
      }

      id = R.id.dot;
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.giftedPeopleLayout;
      ConstraintLayout giftedPeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftedPeopleLayout == null) {
        break missingId;
      }

      id = R.id.giftedPeopleList;
      RecyclerView giftedPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (giftedPeopleList == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, even when a later view is also missing.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.openFullTopList;
      AppCompatImageView openFullTopList = ViewBindings.findChildViewById(rootView, id);
      if (openFullTopList == null) {
        break missingId;
      }

      id = R.id.supportByMessage;
      AppCompatTextView supportByMessage = ViewBindings.findChildViewById(rootView, id);
      if (supportByMessage == null) {
        break missingId;
      }

      id = R.id.supportedPeople;
      AppCompatTextView supportedPeople = ViewBindings.findChildViewById(rootView, id);
      if (supportedPeople == null) {
        break missingId;
      }

      id = R.id.tabLayoutForRecentNew;
      TabLayout tabLayoutForRecentNew = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutForRecentNew == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.totalGiftCount;
      AppCompatTextView totalGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftCount == null) {
        break missingId;
      }

      id = R.id.totalSupportedPrice;
      AppCompatTextView totalSupportedPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalSupportedPrice == null) {
        break missingId;
      }

      id = R.id.viewPagerForRecentNew;
      ViewPager viewPagerForRecentNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerForRecentNew == null) {
        break missingId;
      }

      id = R.id.walletBalance;
      AppCompatTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.walletDetails;
      ConstraintLayout walletDetails = ViewBindings.findChildViewById(rootView, id);
      if (walletDetails == null) {
        break missingId;
      }

      // Reached only after all eighteen child lookups returned non-null. The root is cast again
      // for rootView, so rootView and mainRootLayout point to the same view.
      return new FragmentRecentNewGiftCategoryBinding((ConstraintLayout) rootView, back,
          constraintLayout3, defaultMessageToUser, dot, giftedPeopleLayout, giftedPeopleList, info,
          mainRootLayout, money, openFullTopList, supportByMessage, supportedPeople,
          tabLayoutForRecentNew, topProgressBar, totalGiftCount, totalSupportedPrice,
          viewPagerForRecentNew, walletBalance, walletDetails);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form (for example
    // ending in id/dot), for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that lacks a required view fails at bind time instead of
    // when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
