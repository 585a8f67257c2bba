/*
 * Binds the fragment_ticket_and_gift_details_list layout, whose root is a RelativeLayout, to typed
 * fields. These include a TabLayout and the app's own CustomViewPager. inflate builds the tree and
 * passes its root to bind, which finds each required child or throws naming the first absent one.
 * myRoot is the root itself, taken by a cast instead of a lookup, so it is the same object getRoot
 * returns.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomViewPager;

/**
 * Fields are final and set only by the private constructor, which only bind calls after every
 * lookup succeeds.
 */
public final class FragmentTicketAndGiftDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout greenView;

  @NonNull
  public final RelativeLayout myRoot;

  @NonNull
  public final TextView revenueAmount;

  @NonNull
  public final TabLayout tabLayoutForLiveShow;

  @NonNull
  public final CustomViewPager viewPagerForLiveShow;

  /**
   * Private. bind supplies the root twice, once as rootView and once as myRoot.
   */
  private FragmentTicketAndGiftDetailsListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull RelativeLayout greenView,
      @NonNull RelativeLayout myRoot, @NonNull TextView revenueAmount,
      @NonNull TabLayout tabLayoutForLiveShow, @NonNull CustomViewPager viewPagerForLiveShow) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.greenView = greenView;
    this.myRoot = myRoot;
    this.revenueAmount = revenueAmount;
    this.tabLayoutForLiveShow = tabLayoutForLiveShow;
    this.viewPagerForLiveShow = viewPagerForLiveShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketAndGiftDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketAndGiftDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind always gets the layout root. Attaching is done below,
    // and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ticket_and_gift_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketAndGiftDetailsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the child that was not found.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.greenView;
      RelativeLayout greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root of another type throws ClassCastException
      // before revenueAmount is checked.
      RelativeLayout myRoot = (RelativeLayout) rootView;

      id = R.id.revenueAmount;
      TextView revenueAmount = ViewBindings.findChildViewById(rootView, id);
      if (revenueAmount == null) {
        break missingId;
      }

      id = R.id.tabLayoutForLiveShow;
      TabLayout tabLayoutForLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutForLiveShow == null) {
        break missingId;
      }

      id = R.id.viewPagerForLiveShow;
      // If the view with this id is not a CustomViewPager, the assignment throws
      // ClassCastException.
      CustomViewPager viewPagerForLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerForLiveShow == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded. rootView and myRoot end up as the same
      // RelativeLayout.
      return new FragmentTicketAndGiftDetailsListBinding((RelativeLayout) rootView, closeButton,
          greenView, myRoot, revenueAmount, tabLayoutForLiveShow, viewPagerForLiveShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, for example one ending in
    // id/revenueAmount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
