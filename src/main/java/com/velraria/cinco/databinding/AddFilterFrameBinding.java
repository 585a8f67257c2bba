/*
 * Binds the twenty child views of the add_filter_frame layout, including Fresco drawee views,
 * image buttons, a seek bar, a RecyclerView and the app's own SquareLayout, to typed final fields
 * under a LinearLayout root. Both inflate overloads inflate the layout and then call bind; bind
 * can also be called on a tree that is already inflated. bind looks up each id under the root in a
 * fixed order. The first missing id makes it throw a NullPointerException naming that id, and a
 * found view of the wrong class fails its typed assignment. A binding that is returned therefore
 * holds all twenty views, each of its declared type.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Immutable: all references are final and assigned once, and construction goes only through bind.
 */
public final class AddFilterFrameBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityAddNewPostButtonNext;

  @NonNull
  public final SimpleDraweeView centerImage;

  @NonNull
  public final LinearLayout closeFrame;

  /**
   * Declared as the app's SquareLayout class, so the view with the final_frame id must be that
   * class or a subclass for bind's typed assignment to succeed.
   */
  @NonNull
  public final SquareLayout finalFrame;

  @NonNull
  public final SimpleDraweeView frameDraweeView;

  @NonNull
  public final ImageButton icActionPersonOutline;

  @NonNull
  public final ImageButton icBorderColor3;

  @NonNull
  public final ImageButton icIcActionExpand100;

  @NonNull
  public final ImageButton icIcons8Checkmark96;

  @NonNull
  public final LinearLayout imageSizeControlLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final SeekBar imagesizeSeekbar;

  @NonNull
  public final LinearLayout mainSuqare;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RecyclerView thumbnailRecyclerview;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userDetailsLayout;

  @NonNull
  public final LinearLayout userDetailsLayout1;

  @NonNull
  public final TextView userName;

  /**
   * Private, so every argument reaching it has passed bind's null check, and the public fields are
   * never null.
   */
  private AddFilterFrameBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityAddNewPostButtonNext, @NonNull SimpleDraweeView centerImage,
      @NonNull LinearLayout closeFrame, @NonNull SquareLayout finalFrame,
      @NonNull SimpleDraweeView frameDraweeView, @NonNull ImageButton icActionPersonOutline,
      @NonNull ImageButton icBorderColor3, @NonNull ImageButton icIcActionExpand100,
      @NonNull ImageButton icIcons8Checkmark96, @NonNull LinearLayout imageSizeControlLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull SeekBar imagesizeSeekbar,
      @NonNull LinearLayout mainSuqare, @NonNull TextView textView3,
      @NonNull RecyclerView thumbnailRecyclerview, @NonNull SimpleDraweeView userAvatar,
      @NonNull LinearLayout userDetailsLayout, @NonNull LinearLayout userDetailsLayout1,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.activityAddNewPostButtonNext = activityAddNewPostButtonNext;
    this.centerImage = centerImage;
    this.closeFrame = closeFrame;
    this.finalFrame = finalFrame;
    this.frameDraweeView = frameDraweeView;
    this.icActionPersonOutline = icActionPersonOutline;
    this.icBorderColor3 = icBorderColor3;
    this.icIcActionExpand100 = icIcActionExpand100;
    this.icIcons8Checkmark96 = icIcons8Checkmark96;
    this.imageSizeControlLayout = imageSizeControlLayout;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imagesizeSeekbar = imagesizeSeekbar;
    this.mainSuqare = mainSuqare;
    this.textView3 = textView3;
    this.thumbnailRecyclerview = thumbnailRecyclerview;
    this.userAvatar = userAvatar;
    this.userDetailsLayout = userDetailsLayout;
    this.userDetailsLayout1 = userDetailsLayout1;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFilterFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent-built layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFilterFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is forwarded as false and
    // handled below, so bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.add_filter_frame, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFilterFrameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup and left unchanged on a break, so the throw below
      // reports exactly the view that was missing. Only the first missing view in this order is
      // reported, even when several are absent.
      id = R.id.activity_add_new_post_button_next;
      // findChildViewById is generic over the target type, so a view found under this id that is
      // not a Button fails with ClassCastException here rather than at the null check.
      Button activityAddNewPostButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityAddNewPostButtonNext == null) {
        break missingId;
      }

      id = R.id.center_image;
      SimpleDraweeView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.close_frame;
      LinearLayout closeFrame = ViewBindings.findChildViewById(rootView, id);
      if (closeFrame == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters, so a missing view found
      // late in the list means every earlier view was present.
      id = R.id.final_frame;
      SquareLayout finalFrame = ViewBindings.findChildViewById(rootView, id);
      if (finalFrame == null) {
        break missingId;
      }

      id = R.id.frame_drawee_view;
      SimpleDraweeView frameDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (frameDraweeView == null) {
        break missingId;
      }

      id = R.id.ic_action_person_outline;
      ImageButton icActionPersonOutline = ViewBindings.findChildViewById(rootView, id);
      if (icActionPersonOutline == null) {
        break missingId;
      }

      id = R.id.ic_border_color3;
      ImageButton icBorderColor3 = ViewBindings.findChildViewById(rootView, id);
      if (icBorderColor3 == null) {
        break missingId;
      }

      id = R.id.ic_ic_action_expand_100;
      ImageButton icIcActionExpand100 = ViewBindings.findChildViewById(rootView, id);
      if (icIcActionExpand100 == null) {
        break missingId;
      }

      id = R.id.ic_icons8_checkmark_96;
      ImageButton icIcons8Checkmark96 = ViewBindings.findChildViewById(rootView, id);
      if (icIcons8Checkmark96 == null) {
        break missingId;
      }

      id = R.id.imageSizeControlLayout;
      LinearLayout imageSizeControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeControlLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imagesize_seekbar;
      SeekBar imagesizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (imagesizeSeekbar == null) {
        break missingId;
      }

      id = R.id.main_suqare;
      LinearLayout mainSuqare = ViewBindings.findChildViewById(rootView, id);
      if (mainSuqare == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.thumbnail_recyclerview;
      RecyclerView thumbnailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRecyclerview == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_details_layout;
      LinearLayout userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }

      id = R.id.user_details_layout1;
      LinearLayout userDetailsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout1 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the cast of the root to LinearLayout is
      // the last check that can fail.
      return new AddFilterFrameBinding((LinearLayout) rootView, activityAddNewPostButtonNext,
          centerImage, closeFrame, finalFrame, frameDraweeView, icActionPersonOutline, icBorderColor3,
          icIcActionExpand100, icIcons8Checkmark96, imageSizeControlLayout, imageView, imageView1,
          imagesizeSeekbar, mainSuqare, textView3, thumbnailRecyclerview, userAvatar,
          userDetailsLayout, userDetailsLayout1, userName);
    }
    // getResourceName gives package:type/entry, so a missing seek bar produces a message ending in
    // id/imagesize_seekbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
