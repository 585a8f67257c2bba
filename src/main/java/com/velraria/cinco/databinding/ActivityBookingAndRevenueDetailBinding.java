/*
 * Wraps the inflated activity_booking_and_revenue_detail layout, whose root is a
 * CoordinatorLayout, and exposes each required descendant view as a typed final field, so callers
 * skip repeated id lookups and casts. Both inflate overloads end in bind, and bind is the only
 * place an instance is built. It looks every view up by id in a fixed order and calls the private
 * constructor only once all of them are found. If any lookup fails, it throws with the resource
 * name of the first missing id, so a binding is either complete or never exists. The object only
 * holds references and changes no view state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

/**
 * Implements ViewBinding, so generic code can reach the layout root through getRoot without
 * knowing the concrete type; every other field is public and final, set once during bind and never
 * reassigned.
 */
public final class ActivityBookingAndRevenueDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to CoordinatorLayout; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null is guaranteed by bind, which refuses to build the object if this or any other lookup
   * returns null; the same holds for every field below.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The name follows the view's id as it stands in the layout, so renaming the field means
   * renaming that id and then the lookup in bind.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView14;

  /**
   * Declared as a plain View, so only View methods are available unless the caller casts; the same
   * is true of divider, howRevenueDivider, incentiveDivider and revenueDivider.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * One of several ConstraintLayout fields whose id carries a btn_ prefix; the
   * underscore-separated id becomes this camelCase name, as it does for every snake_case id in the
   * layout.
   */
  @NonNull
  public final ConstraintLayout btnGold;

  @NonNull
  public final ConstraintLayout btnIncentive;

  @NonNull
  public final ConstraintLayout btnInvite;

  @NonNull
  public final ConstraintLayout btnRevenue;

  @NonNull
  public final ConstraintLayout btnTicket;

  @NonNull
  public final ConstraintLayout btnTotalRevenue;

  @NonNull
  public final AppCompatTextView callBookingCount;

  @NonNull
  public final ConstraintLayout callBtn;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final AppCompatTextView callTitle;

  @NonNull
  public final AppCompatTextView checkPayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView gift;

  @NonNull
  public final AppCompatImageView giftArrow;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final ConstraintLayout giftRevenue;

  @NonNull
  public final AppCompatTextView giftSupporters;

  @NonNull
  public final AppCompatTextView giftTitle;

  @NonNull
  public final AppCompatTextView goldBookingCount;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatImageView goldRightArrow;

  @NonNull
  public final AppCompatTextView goldTitle;

  @NonNull
  public final AppCompatTextView goldUpdate;

  @NonNull
  public final View howRevenueDivider;

  @NonNull
  public final View incentiveDivider;

  @NonNull
  public final AppCompatImageView incentiveIcon;

  @NonNull
  public final AppCompatTextView incentiveTitle;

  /**
   * Spelled inventiveRightArrow because the layout id is inventive_right_arrow; code elsewhere
   * must use this exact name.
   */
  @NonNull
  public final AppCompatImageView inventiveRightArrow;

  @NonNull
  public final ConstraintLayout inviteFriendsViaLayout;

  @NonNull
  public final AppCompatImageView inviteIcon;

  @NonNull
  public final AppCompatTextView inviteTitle;

  @NonNull
  public final AppCompatTextView inviteVia;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final AppCompatTextView notReceivedAmount;

  @NonNull
  public final AppCompatTextView postBooked;

  @NonNull
  public final AppCompatTextView postDateTime;

  @NonNull
  public final AppCompatTextView proTip;

  /**
   * Typed as the framework ProgressBar, although bind resolves its id through a library's R class
   * instead of the app's.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View revenueDivider;

  @NonNull
  public final AppCompatImageView revenueIcon;

  /**
   * Holds the view with id revenue_icon, while revenueIcon holds the separate id revenueIcon; both
   * ids would become the same camelCase name, so this one carries the 1 suffix. Mixing the two up
   * targets the wrong image.
   */
  @NonNull
  public final AppCompatImageView revenueIcon1;

  @NonNull
  public final AppCompatImageView revenueRightArrow;

  @NonNull
  public final AppCompatTextView revenueTitle;

  @NonNull
  public final AppCompatImageView shareMore;

  @NonNull
  public final AppCompatImageView shareOnFacebook;

  @NonNull
  public final AppCompatImageView shareOnInsta;

  @NonNull
  public final AppCompatTextView showName;

  /**
   * A SimpleDraweeView from the Fresco library, which loads and displays images through that
   * library's pipeline and not through a plain setImage call.
   */
  @NonNull
  public final SimpleDraweeView simpleDrawee;

  @NonNull
  public final AppCompatTextView ticketBookingCount;

  @NonNull
  public final ConstraintLayout ticketGoldLayout;

  @NonNull
  public final AppCompatImageView ticketIcon;

  @NonNull
  public final AppCompatTextView ticketRevenueCopy;

  @NonNull
  public final AppCompatImageView ticketRightArrow;

  @NonNull
  public final AppCompatTextView ticketTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView totalRevenue;

  @NonNull
  public final AppCompatTextView viewShows;

  /**
   * A RelativeLayout, not an image or text view, so content is reached through its own children
   * and not through this field directly.
   */
  @NonNull
  public final RelativeLayout whatsapp;

  /**
   * Private, so bind is the only way to get an instance, and it passes only references it has
   * already checked for null; the argument order must match the field order bind uses when it
   * calls this.
   */
  private ActivityBookingAndRevenueDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView appCompatTextView14,
      @NonNull View bottomDivider, @NonNull ConstraintLayout btnGold,
      @NonNull ConstraintLayout btnIncentive, @NonNull ConstraintLayout btnInvite,
      @NonNull ConstraintLayout btnRevenue, @NonNull ConstraintLayout btnTicket,
      @NonNull ConstraintLayout btnTotalRevenue, @NonNull AppCompatTextView callBookingCount,
      @NonNull ConstraintLayout callBtn, @NonNull AppCompatImageView callIcon,
      @NonNull AppCompatTextView callTitle, @NonNull AppCompatTextView checkPayout,
      @NonNull View divider, @NonNull AppCompatTextView gift,
      @NonNull AppCompatImageView giftArrow, @NonNull AppCompatImageView giftIcon,
      @NonNull ConstraintLayout giftRevenue, @NonNull AppCompatTextView giftSupporters,
      @NonNull AppCompatTextView giftTitle, @NonNull AppCompatTextView goldBookingCount,
      @NonNull AppCompatImageView goldIcon, @NonNull AppCompatImageView goldRightArrow,
      @NonNull AppCompatTextView goldTitle, @NonNull AppCompatTextView goldUpdate,
      @NonNull View howRevenueDivider, @NonNull View incentiveDivider,
      @NonNull AppCompatImageView incentiveIcon, @NonNull AppCompatTextView incentiveTitle,
      @NonNull AppCompatImageView inventiveRightArrow, @NonNull ConstraintLayout inviteFriendsViaLayout,
      @NonNull AppCompatImageView inviteIcon, @NonNull AppCompatTextView inviteTitle,
      @NonNull AppCompatTextView inviteVia, @NonNull AppCompatTextView learnMore,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView needHelp,
      @NonNull AppCompatTextView notReceivedAmount, @NonNull AppCompatTextView postBooked,
      @NonNull AppCompatTextView postDateTime, @NonNull AppCompatTextView proTip,
      @NonNull ProgressBar progressBar, @NonNull View revenueDivider,
      @NonNull AppCompatImageView revenueIcon, @NonNull AppCompatImageView revenueIcon1,
      @NonNull AppCompatImageView revenueRightArrow, @NonNull AppCompatTextView revenueTitle,
      @NonNull AppCompatImageView shareMore, @NonNull AppCompatImageView shareOnFacebook,
      @NonNull AppCompatImageView shareOnInsta, @NonNull AppCompatTextView showName,
      @NonNull SimpleDraweeView simpleDrawee, @NonNull AppCompatTextView ticketBookingCount,
      @NonNull ConstraintLayout ticketGoldLayout, @NonNull AppCompatImageView ticketIcon,
      @NonNull AppCompatTextView ticketRevenueCopy, @NonNull AppCompatImageView ticketRightArrow,
      @NonNull AppCompatTextView ticketTitle, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView totalRevenue, @NonNull AppCompatTextView viewShows,
      @NonNull RelativeLayout whatsapp) {
    // Only stores references; no listener, text or visibility is touched, so building the binding
    // leaves the layout exactly as inflated.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appCompatTextView14 = appCompatTextView14;
    this.bottomDivider = bottomDivider;
    this.btnGold = btnGold;
    this.btnIncentive = btnIncentive;
    this.btnInvite = btnInvite;
    this.btnRevenue = btnRevenue;
    this.btnTicket = btnTicket;
    this.btnTotalRevenue = btnTotalRevenue;
    this.callBookingCount = callBookingCount;
    this.callBtn = callBtn;
    this.callIcon = callIcon;
    this.callTitle = callTitle;
    this.checkPayout = checkPayout;
    this.divider = divider;
    this.gift = gift;
    this.giftArrow = giftArrow;
    this.giftIcon = giftIcon;
    this.giftRevenue = giftRevenue;
    this.giftSupporters = giftSupporters;
    this.giftTitle = giftTitle;
    this.goldBookingCount = goldBookingCount;
    this.goldIcon = goldIcon;
    this.goldRightArrow = goldRightArrow;
    this.goldTitle = goldTitle;
    this.goldUpdate = goldUpdate;
    this.howRevenueDivider = howRevenueDivider;
    this.incentiveDivider = incentiveDivider;
    this.incentiveIcon = incentiveIcon;
    this.incentiveTitle = incentiveTitle;
    this.inventiveRightArrow = inventiveRightArrow;
    this.inviteFriendsViaLayout = inviteFriendsViaLayout;
    this.inviteIcon = inviteIcon;
    this.inviteTitle = inviteTitle;
    this.inviteVia = inviteVia;
    this.learnMore = learnMore;
    this.mainLayout = mainLayout;
    this.needHelp = needHelp;
    this.notReceivedAmount = notReceivedAmount;
    this.postBooked = postBooked;
    this.postDateTime = postDateTime;
    this.proTip = proTip;
    this.progressBar = progressBar;
    this.revenueDivider = revenueDivider;
    this.revenueIcon = revenueIcon;
    this.revenueIcon1 = revenueIcon1;
    this.revenueRightArrow = revenueRightArrow;
    this.revenueTitle = revenueTitle;
    this.shareMore = shareMore;
    this.shareOnFacebook = shareOnFacebook;
    this.shareOnInsta = shareOnInsta;
    this.showName = showName;
    this.simpleDrawee = simpleDrawee;
    this.ticketBookingCount = ticketBookingCount;
    this.ticketGoldLayout = ticketGoldLayout;
    this.ticketIcon = ticketIcon;
    this.ticketRevenueCopy = ticketRevenueCopy;
    this.ticketRightArrow = ticketRightArrow;
    this.ticketTitle = ticketTitle;
    this.toolbar = toolbar;
    this.totalRevenue = totalRevenue;
    this.viewShows = viewShows;
    this.whatsapp = whatsapp;
  }

  /**
   * Returns the same CoordinatorLayout every time; it is the view to hand to a window or parent,
   * and every other field is a descendant of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root's layout_ attributes have no parent type to
   * turn into LayoutParams, and the returned tree stays detached until the caller attaches
   * getRoot.
   */
  @NonNull
  public static ActivityBookingAndRevenueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ActivityBookingAndRevenueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks for attachment, so
    // inflate returns the layout root itself and not the parent; passing parent still lets the
    // root's layout_ attributes be resolved into that parent's LayoutParams type.
    View root = inflater.inflate(R.layout.activity_booking_and_revenue_detail, parent, false);
    // Attaching by hand after inflation keeps the return value pointed at the layout root; with
    // attachToRoot true the inflater would return the parent, and bind would then search the wrong
    // tree and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups see the same tree whether or not the root
    // was added to a parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; the views are searched among its descendants, and it
   * is cast to CoordinatorLayout once every lookup has succeeded.
   */
  @NonNull
  public static ActivityBookingAndRevenueDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A labeled block stands in for one shared error path: each failed check breaks out to the
    // single throw at the end, and the return inside the block is reached only if no check fails.
    missingId: {
      // id is assigned before each lookup and not after, so at the moment of a break it still
      // holds the id that failed. If the next assignment were moved below its lookup, the message
      // would name the previous view.
      id = R.id.appBarLayout;
      // findChildViewById returns null when no descendant has the id; the generic return type lets
      // it be assigned to AppBarLayout without a cast, so a view of another type under this id
      // fails only when the value is used as an AppBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // Stops at the first missing view, so later views are never looked up. If both gift and
        // toolbar were absent, only gift would be reported, since it is checked first.
        break missingId;
      }

      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_gold;
      ConstraintLayout btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btn_incentive;
      ConstraintLayout btnIncentive = ViewBindings.findChildViewById(rootView, id);
      if (btnIncentive == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      ConstraintLayout btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_revenue;
      ConstraintLayout btnRevenue = ViewBindings.findChildViewById(rootView, id);
      if (btnRevenue == null) {
        break missingId;
      }

      id = R.id.btn_ticket;
      ConstraintLayout btnTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnTicket == null) {
        break missingId;
      }

      id = R.id.btn_totalRevenue;
      ConstraintLayout btnTotalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (btnTotalRevenue == null) {
        break missingId;
      }

      id = R.id.callBookingCount;
      AppCompatTextView callBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (callBookingCount == null) {
        break missingId;
      }

      id = R.id.callBtn;
      ConstraintLayout callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.callTitle;
      AppCompatTextView callTitle = ViewBindings.findChildViewById(rootView, id);
      if (callTitle == null) {
        break missingId;
      }

      id = R.id.check_payout;
      AppCompatTextView checkPayout = ViewBindings.findChildViewById(rootView, id);
      if (checkPayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatTextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giftArrow;
      AppCompatImageView giftArrow = ViewBindings.findChildViewById(rootView, id);
      if (giftArrow == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      AppCompatImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.giftRevenue;
      ConstraintLayout giftRevenue = ViewBindings.findChildViewById(rootView, id);
      if (giftRevenue == null) {
        break missingId;
      }

      id = R.id.giftSupporters;
      AppCompatTextView giftSupporters = ViewBindings.findChildViewById(rootView, id);
      if (giftSupporters == null) {
        break missingId;
      }

      id = R.id.giftTitle;
      AppCompatTextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.gold_booking_count;
      AppCompatTextView goldBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (goldBookingCount == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      AppCompatImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.gold_right_arrow;
      AppCompatImageView goldRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (goldRightArrow == null) {
        break missingId;
      }

      id = R.id.gold_title;
      AppCompatTextView goldTitle = ViewBindings.findChildViewById(rootView, id);
      if (goldTitle == null) {
        break missingId;
      }

      id = R.id.goldUpdate;
      AppCompatTextView goldUpdate = ViewBindings.findChildViewById(rootView, id);
      if (goldUpdate == null) {
        break missingId;
      }

      id = R.id.how_revenue_divider;
      View howRevenueDivider = ViewBindings.findChildViewById(rootView, id);
      if (howRevenueDivider == null) {
        break missingId;
      }

      id = R.id.incentive_divider;
      View incentiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (incentiveDivider == null) {
        break missingId;
      }

      id = R.id.incentive_icon;
      AppCompatImageView incentiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (incentiveIcon == null) {
        break missingId;
      }

      id = R.id.incentive_title;
      AppCompatTextView incentiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (incentiveTitle == null) {
        break missingId;
      }

      id = R.id.inventive_right_arrow;
      AppCompatImageView inventiveRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (inventiveRightArrow == null) {
        break missingId;
      }

      id = R.id.inviteFriendsViaLayout;
      ConstraintLayout inviteFriendsViaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsViaLayout == null) {
        break missingId;
      }

      id = R.id.invite_icon;
      AppCompatImageView inviteIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.invite_title;
      AppCompatTextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.inviteVia;
      AppCompatTextView inviteVia = ViewBindings.findChildViewById(rootView, id);
      if (inviteVia == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.needHelp;
      AppCompatTextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.notReceivedAmount;
      AppCompatTextView notReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (notReceivedAmount == null) {
        break missingId;
      }

      id = R.id.postBooked;
      AppCompatTextView postBooked = ViewBindings.findChildViewById(rootView, id);
      if (postBooked == null) {
        break missingId;
      }

      id = R.id.postDateTime;
      AppCompatTextView postDateTime = ViewBindings.findChildViewById(rootView, id);
      if (postDateTime == null) {
        break missingId;
      }

      id = R.id.proTip;
      AppCompatTextView proTip = ViewBindings.findChildViewById(rootView, id);
      if (proTip == null) {
        break missingId;
      }

      // The id constant comes from the com.razorpay R class and not from the app's R, while every
      // other lookup here uses the app's R. Lookup matches on the integer value alone, so the
      // layout's progress bar must carry that same id value.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.revenue_divider;
      View revenueDivider = ViewBindings.findChildViewById(rootView, id);
      if (revenueDivider == null) {
        break missingId;
      }

      // This lookup and the next one target two different ids that differ only in spelling,
      // revenueIcon and revenue_icon; each is assigned to its own local, and the second becomes
      // revenueIcon1.
      id = R.id.revenueIcon;
      AppCompatImageView revenueIcon = ViewBindings.findChildViewById(rootView, id);
      if (revenueIcon == null) {
        break missingId;
      }

      // Had this reused R.id.revenueIcon, both fields would point at one view and the layout's
      // revenue_icon view would go unchecked.
      id = R.id.revenue_icon;
      AppCompatImageView revenueIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (revenueIcon1 == null) {
        break missingId;
      }

      id = R.id.revenue_right_arrow;
      AppCompatImageView revenueRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (revenueRightArrow == null) {
        break missingId;
      }

      id = R.id.revenue_title;
      AppCompatTextView revenueTitle = ViewBindings.findChildViewById(rootView, id);
      if (revenueTitle == null) {
        break missingId;
      }

      id = R.id.shareMore;
      AppCompatImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shareOnFacebook;
      AppCompatImageView shareOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebook == null) {
        break missingId;
      }

      id = R.id.shareOnInsta;
      AppCompatImageView shareOnInsta = ViewBindings.findChildViewById(rootView, id);
      if (shareOnInsta == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // The SimpleDraweeView lookup fails like any other when its id is absent; it does not depend
      // on Fresco having been set up.
      id = R.id.simpleDrawee;
      SimpleDraweeView simpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawee == null) {
        break missingId;
      }

      id = R.id.ticketBookingCount;
      AppCompatTextView ticketBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketBookingCount == null) {
        break missingId;
      }

      id = R.id.ticketGoldLayout;
      ConstraintLayout ticketGoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketGoldLayout == null) {
        break missingId;
      }

      id = R.id.ticket_icon;
      AppCompatImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticketRevenueCopy;
      AppCompatTextView ticketRevenueCopy = ViewBindings.findChildViewById(rootView, id);
      if (ticketRevenueCopy == null) {
        break missingId;
      }

      id = R.id.ticket_right_arrow;
      AppCompatImageView ticketRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ticketRightArrow == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      AppCompatTextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // Looked up by the app's R.id.toolbar; the cited message example in this method's comment
      // reports this id when it is missing.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalRevenue;
      AppCompatTextView totalRevenue = ViewBindings.findChildViewById(rootView, id);
      if (totalRevenue == null) {
        break missingId;
      }

      id = R.id.viewShows;
      AppCompatTextView viewShows = ViewBindings.findChildViewById(rootView, id);
      if (viewShows == null) {
        break missingId;
      }

      // This is the last check in the sequence, so reaching the return means every id in the list
      // resolved to a view.
      id = R.id.whatsapp;
      RelativeLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a missing view is reported as a
      // missing id even when rootView is not a CoordinatorLayout; if every id is found on some
      // other root type, the cast throws ClassCastException instead.
      return new ActivityBookingAndRevenueDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          appCompatTextView14, bottomDivider, btnGold, btnIncentive, btnInvite, btnRevenue, btnTicket,
          btnTotalRevenue, callBookingCount, callBtn, callIcon, callTitle, checkPayout, divider,
          gift, giftArrow, giftIcon, giftRevenue, giftSupporters, giftTitle, goldBookingCount,
          goldIcon, goldRightArrow, goldTitle, goldUpdate, howRevenueDivider, incentiveDivider,
          incentiveIcon, incentiveTitle, inventiveRightArrow, inviteFriendsViaLayout, inviteIcon,
          inviteTitle, inviteVia, learnMore, mainLayout, needHelp, notReceivedAmount, postBooked,
          postDateTime, proTip, progressBar, revenueDivider, revenueIcon, revenueIcon1,
          revenueRightArrow, revenueTitle, shareMore, shareOnFacebook, shareOnInsta, showName,
          simpleDrawee, ticketBookingCount, ticketGoldLayout, ticketIcon, ticketRevenueCopy,
          ticketRightArrow, ticketTitle, toolbar, totalRevenue, viewShows, whatsapp);
    }
    // getResourceName returns the full "package:type/entry" form. A missing toolbar would be
    // reported as "Missing required view with ID: com.velraria.cinco:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds a lookup that returned null. The
    // NullPointerException is thrown by bind itself, and the binding is never partly built;
    // callers of either inflate overload get the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
