/*
 * Binds the fragment_upload_instant_live_show layout to twenty public final view fields plus a
 * private ConstraintLayout root. Control flows from inflate to bind to the private constructor,
 * and bind is public so a hierarchy inflated elsewhere can be wrapped directly. bind resolves the
 * twenty ids one after another in a fixed order and stops at the first that finds no view, turning
 * it into a NullPointerException that names the id. Instances keep no state beyond these
 * references, which are fixed at construction.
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

public final class FragmentUploadInstantLiveShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was handed to bind, cast to ConstraintLayout.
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
  public final CustomTextView imgGallery1;

  @NonNull
  public final AppCompatImageView liveVelrariaIcon;

  /**
   * Unlike the root, this ConstraintLayout is found by id among the root's descendants, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final AppCompatImageView playVideo;

  @NonNull
  public final SimpleDraweeView profileSimpleDrawee;

  @NonNull
  public final AppCompatTextView publish;

  @NonNull
  public final AppCompatImageView ribbon;

  @NonNull
  public final AppCompatTextView showName;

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
   * Private, so every instance comes from bind with each argument already checked non-null. The
   * argument order must match the call in bind: several parameters share a type, so a swap would
   * still compile and wire the wrong views.
   */
  private FragmentUploadInstantLiveShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView bookNowText,
      @NonNull View bottomShadow, @NonNull CustomTextView cameraIcon,
      @NonNull AppCompatTextView changeProfilePic, @NonNull AppCompatTextView dateTime,
      @NonNull CustomTextView imgGallery1, @NonNull AppCompatImageView liveVelrariaIcon,
      @NonNull ConstraintLayout mainRootLayout, @NonNull AppCompatImageView playVideo,
      @NonNull SimpleDraweeView profileSimpleDrawee, @NonNull AppCompatTextView publish,
      @NonNull AppCompatImageView ribbon, @NonNull AppCompatTextView showName,
      @NonNull AppCompatImageView ticketIcon, @NonNull ConstraintLayout ticketIconLayout,
      @NonNull AppCompatTextView ticketPrice, @NonNull View topShadow,
      @NonNull AppCompatTextView userName, @NonNull AppCompatImageView videoCover) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bookNowText = bookNowText;
    this.bottomShadow = bottomShadow;
    this.cameraIcon = cameraIcon;
    this.changeProfilePic = changeProfilePic;
    this.dateTime = dateTime;
    this.imgGallery1 = imgGallery1;
    this.liveVelrariaIcon = liveVelrariaIcon;
    this.mainRootLayout = mainRootLayout;
    this.playVideo = playVideo;
    this.profileSimpleDrawee = profileSimpleDrawee;
    this.publish = publish;
    this.ribbon = ribbon;
    this.showName = showName;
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
  public static FragmentUploadInstantLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadInstantLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call because an attaching inflate returns the parent rather than
    // the layout's root, and bind would then search the wrong hierarchy.
    View root = inflater.inflate(R.layout.fragment_upload_instant_live_show, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadInstantLiveShowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break exits with id naming the view that was not
    // found. The labeled block lets one throw after it serve all twenty checks.
    missingId: {
      id = R.id.back_btn;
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

      // camera_icon and img_gallery1 are typed as the app's CustomTextView. The view declared
      // under each id must be that class or a subclass, or the assignment fails with
      // ClassCastException instead of the missing-view error.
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

      id = R.id.publish;
      AppCompatTextView publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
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

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // videoCover is the last lookup; reaching the return below means all twenty ids resolved.
      id = R.id.videoCover;
      AppCompatImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // The cast of rootView is the only check on the root itself. A root that is not a
      // ConstraintLayout raises ClassCastException here, after every child was found.
      return new FragmentUploadInstantLiveShowBinding((ConstraintLayout) rootView, backBtn,
          bookNowText, bottomShadow, cameraIcon, changeProfilePic, dateTime, imgGallery1,
          liveVelrariaIcon, mainRootLayout, playVideo, profileSimpleDrawee, publish, ribbon, showName,
          ticketIcon, ticketIconLayout, ticketPrice, topShadow, userName, videoCover);
    }
    // For example, if the layout lacked both ticketPrice and user_name, the break came at
    // ticketPrice, so the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
