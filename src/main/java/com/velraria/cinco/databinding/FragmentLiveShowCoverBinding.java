/*
 * Holds typed references to the views of the fragment_live_show_cover layout, so callers reach
 * them without repeated ID lookups. A caller either inflates the layout through one of the inflate
 * overloads or passes an existing view tree to bind. Both paths end in bind, which resolves all
 * twenty-three required child IDs in a fixed order and calls the private constructor only once
 * every one is found. If any is absent, bind throws instead of returning a partly filled object,
 * so every public field is non-null once an instance exists.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class FragmentLiveShowCoverBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; it must be a ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView bookNowText;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final CustomTextView cameraIcon;

  @NonNull
  public final AppCompatTextView changeProfilePic;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final View endDot;

  /**
   * Typed as the app's CustomTextView, so the layout must declare that class for this ID;
   * otherwise the typed assignment in bind fails with a ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final CustomTextView imgGallery1;

  @NonNull
  public final AppCompatImageView liveVelrariaIcon;

  /**
   * Found among the root's descendants, because findChildViewById searches below rootView, so this
   * is a separate view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final View middleDot;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatImageView playVideo;

  @NonNull
  public final SimpleDraweeView profileSimpleDrawee;

  @NonNull
  public final AppCompatImageView ribbon;

  @NonNull
  public final AppCompatTextView showName;

  @NonNull
  public final View startDot;

  @NonNull
  public final AppCompatImageView ticketIcon;

  @NonNull
  public final ConstraintLayout ticketIconLayout;

  @NonNull
  public final AppCompatTextView ticketPrice;

  @NonNull
  public final View topShadow;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatImageView videoCover;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view; the constructor itself only stores the references.
   */
  private FragmentLiveShowCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView bookNowText,
      @NonNull View bottomShadow, @NonNull CustomTextView cameraIcon,
      @NonNull AppCompatTextView changeProfilePic, @NonNull AppCompatTextView dateTime,
      @NonNull View endDot, @NonNull CustomTextView imgGallery1,
      @NonNull AppCompatImageView liveVelrariaIcon, @NonNull ConstraintLayout mainRootLayout,
      @NonNull View middleDot, @NonNull AppCompatTextView next,
      @NonNull AppCompatImageView playVideo, @NonNull SimpleDraweeView profileSimpleDrawee,
      @NonNull AppCompatImageView ribbon, @NonNull AppCompatTextView showName,
      @NonNull View startDot, @NonNull AppCompatImageView ticketIcon,
      @NonNull ConstraintLayout ticketIconLayout, @NonNull AppCompatTextView ticketPrice,
      @NonNull View topShadow, @NonNull AppCompatTextView userName,
      @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookNowText = bookNowText;
    this.bottomShadow = bottomShadow;
    this.cameraIcon = cameraIcon;
    this.changeProfilePic = changeProfilePic;
    this.dateTime = dateTime;
    this.endDot = endDot;
    this.imgGallery1 = imgGallery1;
    this.liveVelrariaIcon = liveVelrariaIcon;
    this.mainRootLayout = mainRootLayout;
    this.middleDot = middleDot;
    this.next = next;
    this.playVideo = playVideo;
    this.profileSimpleDrawee = profileSimpleDrawee;
    this.ribbon = ribbon;
    this.showName = showName;
    this.startDot = startDot;
    this.ticketIcon = ticketIcon;
    this.ticketIconLayout = ticketIconLayout;
    this.ticketPrice = ticketPrice;
    this.topShadow = topShadow;
    this.userName = userName;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShowCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShowCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so parent only supplies layout parameters. With true,
    // inflate would return the parent instead of the layout's root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_show_cover, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShowCoverBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block is the single failure exit. Each step sets id before its lookup, so after
    // any break, id still holds the ID of the view that was not found.
    missingId: {
      id = R.id.back_btn;
      // A null result means no view below rootView has this ID. A view that exists but has the
      // wrong class is not caught here; the typed assignment throws a ClassCastException instead.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bookNowText;
      AppCompatTextView bookNowText = ViewBindings.findChildViewById(rootView, id);
      if (bookNowText == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      CustomTextView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.changeProfilePic;
      AppCompatTextView changeProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePic == null) {
        break missingId;
      }

      id = R.id.dateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.endDot;
      View endDot = ViewBindings.findChildViewById(rootView, id);
      if (endDot == null) {
        break missingId;
      }

      id = R.id.img_gallery1;
      CustomTextView imgGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery1 == null) {
        break missingId;
      }

      id = R.id.liveVelrariaIcon;
      AppCompatImageView liveVelrariaIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveVelrariaIcon == null) {
        break missingId;
      }

      id = R.id.mainRootLayout;
      ConstraintLayout mainRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRootLayout == null) {
        break missingId;
      }

      id = R.id.middleDot;
      View middleDot = ViewBindings.findChildViewById(rootView, id);
      if (middleDot == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playVideo;
      AppCompatImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.profileSimpleDrawee;
      SimpleDraweeView profileSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (profileSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.ribbon;
      AppCompatImageView ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.startDot;
      View startDot = ViewBindings.findChildViewById(rootView, id);
      if (startDot == null) {
        break missingId;
      }

      id = R.id.ticketIcon;
      AppCompatImageView ticketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ticketIcon == null) {
        break missingId;
      }

      id = R.id.ticketIconLayout;
      ConstraintLayout ticketIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketIconLayout == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      AppCompatTextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.topShadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.videoCover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups have succeeded. The cast assumes the view
      // passed to bind is a ConstraintLayout and throws a ClassCastException otherwise.
      return new FragmentLiveShowCoverBinding((ConstraintLayout) rootView, backBtn, bookNowText,
          bottomShadow, cameraIcon, changeProfilePic, dateTime, endDot, imgGallery1, liveVelrariaIcon,
          mainRootLayout, middleDot, next, playVideo, profileSimpleDrawee, ribbon, showName,
          startDot, ticketIcon, ticketIconLayout, ticketPrice, topShadow, userName, videoCover);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if next is absent, the checks from back_btn through middleDot pass, id is left at
    // R.id.next, and the message ends in id/next.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if several are absent. A
    // layout edit that drops or renames one of these IDs therefore fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
