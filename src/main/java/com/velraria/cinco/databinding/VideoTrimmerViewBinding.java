/*
 * Binds the video_trimmer_view layout, whose root must be a RelativeLayout, to typed fields.
 * inflate builds the tree and passes it to bind; callers holding an already inflated tree call
 * bind directly. bind searches below the root for twenty-two child views, one id at a time. When
 * one is absent it throws a NullPointerException naming that id. When all are found it hands them,
 * with the root, to the private constructor. The root and every child field are non-null once a
 * binding exists.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SquareLayout;
import com.velraria.cinco.widget.VideoCropView;

public final class VideoTrimmerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting its argument, so it is the caller's view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cancelBtn;

  @NonNull
  public final AppCompatTextView cropTypeOrginal;

  @NonNull
  public final AppCompatTextView cropTypeSquare;

  @NonNull
  public final CustomTextView cropVideoCustomTextView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries the disableView
   * id.
   */
  @NonNull
  public final View disableView;

  @NonNull
  public final AppCompatImageButton finishBtn;

  @NonNull
  public final ImageView iconVideoPlay;

  /**
   * Found by searching below the root, so it is a different view from rootView although both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SquareLayout layoutSurfaceView;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final AppCompatImageView resizeUndoCrop;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final RelativeLayout topControls;

  @NonNull
  public final LinearLayout videoCanvasLayout;

  @NonNull
  public final TextView videoCanvasTip;

  @NonNull
  public final FrameLayout videoFramesLayout;

  @NonNull
  public final RecyclerView videoFramesRecyclerView;

  /**
   * The lookup casts to VideoCropView, so a view with the video_loader id but another class fails
   * there with ClassCastException.
   */
  @NonNull
  public final VideoCropView videoLoader;

  @NonNull
  public final CustomButton videoSize11Button;

  @NonNull
  public final CustomButton videoSize34Button;

  @NonNull
  public final CustomButton videoSize43Button;

  @NonNull
  public final CustomButton videoSizeOriginalButton;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * twenty-two lookups returned non-null.
   */
  private VideoTrimmerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cancelBtn, @NonNull AppCompatTextView cropTypeOrginal,
      @NonNull AppCompatTextView cropTypeSquare, @NonNull CustomTextView cropVideoCustomTextView,
      @NonNull View disableView, @NonNull AppCompatImageButton finishBtn,
      @NonNull ImageView iconVideoPlay, @NonNull RelativeLayout layout,
      @NonNull SquareLayout layoutSurfaceView, @NonNull ImageView positionIcon,
      @NonNull AppCompatImageView resizeUndoCrop, @NonNull LinearLayout seekBarLayout,
      @NonNull RelativeLayout topControls, @NonNull LinearLayout videoCanvasLayout,
      @NonNull TextView videoCanvasTip, @NonNull FrameLayout videoFramesLayout,
      @NonNull RecyclerView videoFramesRecyclerView, @NonNull VideoCropView videoLoader,
      @NonNull CustomButton videoSize11Button, @NonNull CustomButton videoSize34Button,
      @NonNull CustomButton videoSize43Button, @NonNull CustomButton videoSizeOriginalButton) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cropTypeOrginal = cropTypeOrginal;
    this.cropTypeSquare = cropTypeSquare;
    this.cropVideoCustomTextView = cropVideoCustomTextView;
    this.disableView = disableView;
    this.finishBtn = finishBtn;
    this.iconVideoPlay = iconVideoPlay;
    this.layout = layout;
    this.layoutSurfaceView = layoutSurfaceView;
    this.positionIcon = positionIcon;
    this.resizeUndoCrop = resizeUndoCrop;
    this.seekBarLayout = seekBarLayout;
    this.topControls = topControls;
    this.videoCanvasLayout = videoCanvasLayout;
    this.videoCanvasTip = videoCanvasTip;
    this.videoFramesLayout = videoFramesLayout;
    this.videoFramesRecyclerView = videoFramesRecyclerView;
    this.videoLoader = videoLoader;
    this.videoSize11Button = videoSize11Button;
    this.videoSize34Button = videoSize34Button;
    this.videoSize43Button = videoSize43Button;
    this.videoSizeOriginalButton = videoSizeOriginalButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to form layout params
    // from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields layout params of the parent's type without
    // attaching; the explicit addView below does that, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_trimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimmerViewBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves this labelled block before the return and lands on the throw, with id still
    // holding the view that was just searched for and not found.
    missingId: {
      // Lookups run in alphabetical order of the field names; when several views are absent, only
      // the first one in that order is reported.
      id = R.id.cancelBtn;
      // findChildViewById searches the views below rootView; its result is cast to the declared
      // type, so a wrong class throws ClassCastException rather than breaking out.
      AppCompatImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crop_type_orginal;
      AppCompatTextView cropTypeOrginal = ViewBindings.findChildViewById(rootView, id);
      if (cropTypeOrginal == null) {
        break missingId;
      }

      id = R.id.crop_type_square;
      AppCompatTextView cropTypeSquare = ViewBindings.findChildViewById(rootView, id);
      if (cropTypeSquare == null) {
        break missingId;
      }

      id = R.id.cropVideoCustomTextView;
      CustomTextView cropVideoCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (cropVideoCustomTextView == null) {
        break missingId;
      }

      id = R.id.disableView;
      View disableView = ViewBindings.findChildViewById(rootView, id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.finishBtn;
      AppCompatImageButton finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.icon_video_play;
      ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_surface_view;
      SquareLayout layoutSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurfaceView == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionIcon == null) {
        break missingId;
      }

      id = R.id.resize_undo_crop;
      AppCompatImageView resizeUndoCrop = ViewBindings.findChildViewById(rootView, id);
      if (resizeUndoCrop == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.top_controls;
      RelativeLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.video_canvas_layout;
      LinearLayout videoCanvasLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoCanvasLayout == null) {
        break missingId;
      }

      id = R.id.video_canvas_tip;
      TextView videoCanvasTip = ViewBindings.findChildViewById(rootView, id);
      if (videoCanvasTip == null) {
        break missingId;
      }

      id = R.id.video_frames_layout;
      FrameLayout videoFramesLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesLayout == null) {
        break missingId;
      }

      id = R.id.video_frames_recyclerView;
      RecyclerView videoFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoFramesRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      VideoCropView videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // These four size buttons are searched last, so a missing one is reported only when all
      // eighteen earlier views were found.
      id = R.id.video_size_1_1_button;
      CustomButton videoSize11Button = ViewBindings.findChildViewById(rootView, id);
      if (videoSize11Button == null) {
        break missingId;
      }

      id = R.id.video_size_3_4_button;
      CustomButton videoSize34Button = ViewBindings.findChildViewById(rootView, id);
      if (videoSize34Button == null) {
        break missingId;
      }

      id = R.id.video_size_4_3_button;
      CustomButton videoSize43Button = ViewBindings.findChildViewById(rootView, id);
      if (videoSize43Button == null) {
        break missingId;
      }

      id = R.id.video_size_original_button;
      CustomButton videoSizeOriginalButton = ViewBindings.findChildViewById(rootView, id);
      if (videoSizeOriginalButton == null) {
        break missingId;
      }

      // Casting needs the root to be a RelativeLayout; any other root class throws
      // ClassCastException even though every child lookup succeeded.
      return new VideoTrimmerViewBinding((RelativeLayout) rootView, cancelBtn, cropTypeOrginal,
          cropTypeSquare, cropVideoCustomTextView, disableView, finishBtn, iconVideoPlay, layout,
          layoutSurfaceView, positionIcon, resizeUndoCrop, seekBarLayout, topControls,
          videoCanvasLayout, videoCanvasTip, videoFramesLayout, videoFramesRecyclerView, videoLoader,
          videoSize11Button, videoSize34Button, videoSize43Button, videoSizeOriginalButton);
    }
    // For example, if cancelBtn is absent the first check breaks out, the other twenty-one views
    // are never searched, and getResourceName gives a package:id/cancelBtn style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
