/*
 * Binds the new_live_show_cover_instant_live layout to fourteen public view fields, one of which
 * is its ConstraintLayout root. inflate always inflates without attaching, optionally adds the
 * view to a parent, then hands it to bind, which looks up each required child by id in a fixed
 * order. The first missing child ends the lookup and is reported by resource name in a
 * NullPointerException, so no instance is built with a null view. The root doubles as
 * mainRootLayout, and getRoot returns that same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NewLiveShowCoverInstantLiveBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot; it is the same instance as mainRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookNowText;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final AppCompatTextView changeProfilePic;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatImageView liveVelrariaIcon;

  @NonNull
  public final ConstraintLayout mainRootLayout;

  /**
   * The field type is AppCompatImageView, so only that class's methods are reachable without a
   * cast.
   */
  @NonNull
  public final AppCompatImageView profileSimpleDrawee;

  @NonNull
  public final AppCompatTextView showName;

  @NonNull
  public final AppCompatImageView ticketIcon;

  /**
   * A nested ConstraintLayout child, distinct from the root mainRootLayout.
   */
  @NonNull
  public final ConstraintLayout ticketIconLayout;

  @NonNull
  public final AppCompatTextView ticketPrice;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView userNameInstant;

  @NonNull
  public final AppCompatImageView videoCover;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private NewLiveShowCoverInstantLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookNowText, @NonNull View bottomShadow,
      @NonNull AppCompatTextView changeProfilePic, @NonNull AppCompatTextView dateTime,
      @NonNull AppCompatImageView liveVelrariaIcon, @NonNull ConstraintLayout mainRootLayout,
      @NonNull AppCompatImageView profileSimpleDrawee, @NonNull AppCompatTextView showName,
      @NonNull AppCompatImageView ticketIcon, @NonNull ConstraintLayout ticketIconLayout,
      @NonNull AppCompatTextView ticketPrice, @NonNull View topShadow,
      @NonNull AppCompatTextView userNameInstant, @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.bookNowText = bookNowText;
    this.bottomShadow = bottomShadow;
    this.changeProfilePic = changeProfilePic;
    this.dateTime = dateTime;
    this.liveVelrariaIcon = liveVelrariaIcon;
    this.mainRootLayout = mainRootLayout;
    this.profileSimpleDrawee = profileSimpleDrawee;
    this.showName = showName;
    this.ticketIcon = ticketIcon;
    this.ticketIconLayout = ticketIconLayout;
    this.ticketPrice = ticketPrice;
    this.topShadow = topShadow;
    this.userNameInstant = userNameInstant;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLiveShowCoverInstantLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLiveShowCoverInstantLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // itself rather than parent; parent must be non-null in that case for addView.
    View root = inflater.inflate(R.layout.new_live_show_cover_instant_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLiveShowCoverInstantLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each break exits this block with id still set to the child that failed, so the code after it
    // names that child.
    missingId: {
      id = R.id.bookNowText;
      AppCompatTextView bookNowText = ViewBindings.findChildViewById(rootView, R.id.bookNowText);
      if (bookNowText == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      // Looked up as a plain View, so any view type with this id is accepted.
      View bottomShadow = ViewBindings.findChildViewById(rootView, R.id.bottomShadow);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.changeProfilePic;
      AppCompatTextView changeProfilePic = ViewBindings.findChildViewById(rootView, R.id.changeProfilePic);
      if (changeProfilePic == null) {
        break missingId;
      }

      id = R.id.dateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, R.id.dateTime);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.liveVelrariaIcon;
      AppCompatImageView liveVelrariaIcon = ViewBindings.findChildViewById(rootView, R.id.liveVelrariaIcon);
      if (liveVelrariaIcon == null) {
        break missingId;
      }

      // No lookup: the root itself is mainRootLayout, and a root that is not a ConstraintLayout
      // fails this cast with ClassCastException.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.profileSimpleDrawee;
      AppCompatImageView profileSimpleDrawee = ViewBindings.findChildViewById(rootView, R.id.profileSimpleDrawee);
      if (profileSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, R.id.showName);
      if (showName == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      AppCompatImageView ticketIcon = ViewBindings.findChildViewById(rootView, R.id.ticketIcon);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticketIconLayout;
      // findChildViewById returns the type the variable asks for, so a view of another class under
      // this id would fail here with ClassCastException.
      ConstraintLayout ticketIconLayout = ViewBindings.findChildViewById(rootView, R.id.ticketIconLayout);
      if (ticketIconLayout == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      AppCompatTextView ticketPrice = ViewBindings.findChildViewById(rootView, R.id.ticketPrice);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, R.id.topShadow);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.userNameInstant;
      AppCompatTextView userNameInstant = ViewBindings.findChildViewById(rootView, R.id.userNameInstant);
      if (userNameInstant == null) {
        break missingId;
      }

      id = R.id.videoCover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, R.id.videoCover);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups returned non-null; the root is passed twice,
      // as rootView and as mainRootLayout.
      return new NewLiveShowCoverInstantLiveBinding((ConstraintLayout) rootView, bookNowText,
          bottomShadow, changeProfilePic, dateTime, liveVelrariaIcon, mainRootLayout,
          profileSimpleDrawee, showName, ticketIcon, ticketIconLayout, ticketPrice, topShadow,
          userNameInstant, videoCover);
    }
    // getResourceName expands the recorded id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
