/*
 * Inflates or wraps the navigation_view_header layout and holds final, non-null references to its
 * top-level LinearLayout and twenty-five views beneath it, so callers read fields instead of
 * searching the tree. Both inflate overloads end in bind. bind looks up each ID in a fixed order
 * inside a labelled block and passes the found views to the private constructor. When a lookup
 * returns null, control leaves the block with id still holding that ID, and bind throws a
 * NullPointerException naming its resource. A returned binding therefore never has a null field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class NavigationViewHeaderBinding implements ViewBinding {
  /**
   * The top-level view, kept private and exposed only through getRoot. It is not the same object
   * as the public root field, which bind finds by R.id.root among the views beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addMoney;

  /**
   * Both this field and avatar are Fresco SimpleDraweeViews, so images for them are set through
   * Fresco's Drawee API rather than as plain ImageView content.
   */
  @NonNull
  public final SimpleDraweeView animatedLeaderboardIcon;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatTextView bookingAndRevenue;

  @NonNull
  public final AppCompatTextView callHistory;

  @NonNull
  public final AppCompatTextView createLiveShow;

  @NonNull
  public final AppCompatTextView createLiveShowBtn;

  @NonNull
  public final AppCompatImageView earningIcon;

  @NonNull
  public final AppCompatTextView earningSub;

  @NonNull
  public final AppCompatTextView earningText;

  @NonNull
  public final AppCompatTextView goldStatus;

  /**
   * inviteEarn and njtGold are ConstraintLayout containers found under the IDs invite_earn and
   * njt_gold. Those IDs are spelled differently from the field names, so renaming one side does
   * not rename the other.
   */
  @NonNull
  public final ConstraintLayout inviteEarn;

  @NonNull
  public final AppCompatTextView liveShow;

  /**
   * location, serverName and username are plain TextViews rather than AppCompatTextViews, and the
   * layout must declare matching types for the lookups in bind to succeed.
   */
  @NonNull
  public final TextView location;

  @NonNull
  public final AppCompatTextView manageLiveShow;

  @NonNull
  public final ConstraintLayout njtGold;

  @NonNull
  public final AppCompatImageView velrariaGoldIcon;

  @NonNull
  public final AppCompatTextView velrariaGoldSubTitle;

  @NonNull
  public final AppCompatTextView velrariaGoldTitle;

  @NonNull
  public final AppCompatTextView velrariaStar;

  @NonNull
  public final LinearLayout velrariaStarBtn;

  /**
   * A LinearLayout child found under R.id.root, not the top-level view; use getRoot for the
   * latter.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final TextView username;

  @NonNull
  public final AppCompatTextView wallet;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private NavigationViewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addMoney, @NonNull SimpleDraweeView animatedLeaderboardIcon,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatTextView bookingAndRevenue,
      @NonNull AppCompatTextView callHistory, @NonNull AppCompatTextView createLiveShow,
      @NonNull AppCompatTextView createLiveShowBtn, @NonNull AppCompatImageView earningIcon,
      @NonNull AppCompatTextView earningSub, @NonNull AppCompatTextView earningText,
      @NonNull AppCompatTextView goldStatus, @NonNull ConstraintLayout inviteEarn,
      @NonNull AppCompatTextView liveShow, @NonNull TextView location,
      @NonNull AppCompatTextView manageLiveShow, @NonNull ConstraintLayout njtGold,
      @NonNull AppCompatImageView velrariaGoldIcon, @NonNull AppCompatTextView velrariaGoldSubTitle,
      @NonNull AppCompatTextView velrariaGoldTitle, @NonNull AppCompatTextView velrariaStar,
      @NonNull LinearLayout velrariaStarBtn, @NonNull LinearLayout root,
      @NonNull TextView serverName, @NonNull TextView username, @NonNull AppCompatTextView wallet) {
    this.rootView = rootView;
    this.addMoney = addMoney;
    this.animatedLeaderboardIcon = animatedLeaderboardIcon;
    this.avatar = avatar;
    this.bookingAndRevenue = bookingAndRevenue;
    this.callHistory = callHistory;
    this.createLiveShow = createLiveShow;
    this.createLiveShowBtn = createLiveShowBtn;
    this.earningIcon = earningIcon;
    this.earningSub = earningSub;
    this.earningText = earningText;
    this.goldStatus = goldStatus;
    this.inviteEarn = inviteEarn;
    this.liveShow = liveShow;
    this.location = location;
    this.manageLiveShow = manageLiveShow;
    this.njtGold = njtGold;
    this.velrariaGoldIcon = velrariaGoldIcon;
    this.velrariaGoldSubTitle = velrariaGoldSubTitle;
    this.velrariaGoldTitle = velrariaGoldTitle;
    this.velrariaStar = velrariaStar;
    this.velrariaStarBtn = velrariaStarBtn;
    this.root = root;
    this.serverName = serverName;
    this.username = username;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout_* attributes have no parent to build
    // LayoutParams against. The caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so it never attaches, but a non-null parent still lets it
    // build matching LayoutParams. Attachment then happens through addView only when asked, so
    // attachToParent set to true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.navigation_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewHeaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it is the first ID, in this order,
    // whose view was missing, and that ID is what the error reports.
    int id;
    // Every break leaves this block and skips the constructor call. Falling through to the return
    // happens only when all twenty-five lookups succeed.
    missingId: {
      id = R.id.addMoney;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. The result is cast implicitly to the declared type, so a view of another type throws
      // ClassCastException instead of breaking out.
      AppCompatTextView addMoney = ViewBindings.findChildViewById(rootView, id);
      if (addMoney == null) {
        break missingId;
      }

      id = R.id.animatedLeaderboardIcon;
      SimpleDraweeView animatedLeaderboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (animatedLeaderboardIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bookingAndRevenue;
      AppCompatTextView bookingAndRevenue = ViewBindings.findChildViewById(rootView, id);
      if (bookingAndRevenue == null) {
        break missingId;
      }

      id = R.id.callHistory;
      AppCompatTextView callHistory = ViewBindings.findChildViewById(rootView, id);
      if (callHistory == null) {
        break missingId;
      }

      id = R.id.createLiveShow;
      AppCompatTextView createLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (createLiveShow == null) {
        break missingId;
      }

      id = R.id.createLiveShowBtn;
      AppCompatTextView createLiveShowBtn = ViewBindings.findChildViewById(rootView, id);
      if (createLiveShowBtn == null) {
        break missingId;
      }

      id = R.id.earningIcon;
      AppCompatImageView earningIcon = ViewBindings.findChildViewById(rootView, id);
      if (earningIcon == null) {
        break missingId;
      }

      id = R.id.earningSub;
      AppCompatTextView earningSub = ViewBindings.findChildViewById(rootView, id);
      if (earningSub == null) {
        break missingId;
      }

      id = R.id.earningText;
      AppCompatTextView earningText = ViewBindings.findChildViewById(rootView, id);
      if (earningText == null) {
        break missingId;
      }

      id = R.id.goldStatus;
      AppCompatTextView goldStatus = ViewBindings.findChildViewById(rootView, id);
      if (goldStatus == null) {
        break missingId;
      }

      id = R.id.invite_earn;
      ConstraintLayout inviteEarn = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarn == null) {
        break missingId;
      }

      id = R.id.liveShow;
      AppCompatTextView liveShow = ViewBindings.findChildViewById(rootView, id);
      if (liveShow == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.manageLiveShow;
      AppCompatTextView manageLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (manageLiveShow == null) {
        break missingId;
      }

      id = R.id.njt_gold;
      ConstraintLayout njtGold = ViewBindings.findChildViewById(rootView, id);
      if (njtGold == null) {
        break missingId;
      }

      id = R.id.velrariaGoldIcon;
      AppCompatImageView velrariaGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (velrariaGoldIcon == null) {
        break missingId;
      }

      id = R.id.velrariaGoldSubTitle;
      AppCompatTextView velrariaGoldSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (velrariaGoldSubTitle == null) {
        break missingId;
      }

      id = R.id.velraria_gold_title;
      AppCompatTextView velrariaGoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (velrariaGoldTitle == null) {
        break missingId;
      }

      id = R.id.velrariaStar;
      AppCompatTextView velrariaStar = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStar == null) {
        break missingId;
      }

      id = R.id.velrariaStarBtn;
      LinearLayout velrariaStarBtn = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStarBtn == null) {
        break missingId;
      }

      // This ID names a view inside the layout, so it is looked up like any other child rather
      // than taken from rootView.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.serverName;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.wallet;
      AppCompatTextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new NavigationViewHeaderBinding((LinearLayout) rootView, addMoney,
          animatedLeaderboardIcon, avatar, bookingAndRevenue, callHistory, createLiveShow,
          createLiveShowBtn, earningIcon, earningSub, earningText, goldStatus, inviteEarn, liveShow,
          location, manageLiveShow, njtGold, velrariaGoldIcon, velrariaGoldSubTitle, velrariaGoldTitle,
          velrariaStar, velrariaStarBtn, root, serverName, username, wallet);
    }
    // Reached only through a break. Example: if addMoney is found but animatedLeaderboardIcon is
    // not, id is R.id.animatedLeaderboardIcon here. getResourceName then yields a name of the form
    // package:id/animatedLeaderboardIcon, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing a required view fails at bind time without
    // forcing callers to catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
