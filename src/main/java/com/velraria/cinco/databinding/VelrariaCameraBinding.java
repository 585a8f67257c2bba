/*
 * Holds typed references to every required view of the velraria_camera layout, so callers reach
 * them as fields instead of repeating lookups. inflate loads the layout with attachment deferred,
 * adds it to the given parent if asked, and hands the root to bind. bind searches under the root
 * for each required child by ID in a fixed order and throws, naming the ID, at the first one it
 * cannot find. The tooltip child is wrapped by TooltipLayoutBinding.bind and stored as that
 * binding rather than as a raw View. The root itself must be a RelativeLayout, since bind casts
 * it.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.camera.CameraGLView;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ProgressSectionsView;

public final class VelrariaCameraBinding implements ViewBinding {
  /**
   * The layout root as passed to bind and cast to RelativeLayout; getRoot returns it, and no
   * public field aliases it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowUp;

  /**
   * Typed as the project's CameraGLView; bind only finds it by ID and does not configure or start
   * it.
   */
  @NonNull
  public final CameraGLView cameraView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout control;

  @NonNull
  public final AppCompatTextView countDown;

  /**
   * This field and the next three are found by the same descendant search as every other view, so
   * they may sit at any depth under the root, not only as its direct children.
   */
  @NonNull
  public final TextView fastscrollBubble;

  @NonNull
  public final ImageView fastscrollHandle;

  @NonNull
  public final FrameLayout fastscrollScrollbar;

  @NonNull
  public final ImageView fastscrollTrack;

  @NonNull
  public final RelativeLayout gradientLayout;

  /**
   * CustomTextView and CustomButton are project widget types; the lookup result is cast to them,
   * so a view with this ID but another class fails at the assignment in bind.
   */
  @NonNull
  public final CustomTextView imgFlash;

  @NonNull
  public final CustomButton imgGallery1;

  @NonNull
  public final CustomTextView imgReselect;

  @NonNull
  public final LinearLayoutCompat initialRecyclerviewContainer;

  /**
   * instantRecyclerView and mainRecyclerView share a type and differ only by ID, so swapping the
   * IDs would bind each list to the other field without any error.
   */
  @NonNull
  public final RecyclerView instantRecyclerView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final FrameLayout mainRecyclerViewLayout;

  @NonNull
  public final TextView minTimeNotification;

  @NonNull
  public final AppCompatButton nextImageButton;

  @NonNull
  public final AppCompatImageView velrariaLogo;

  @NonNull
  public final AppCompatImageView velrariaVoiceCover;

  @NonNull
  public final AppCompatImageView playIconAppCompatImageView;

  @NonNull
  public final LottieAnimationView profileBackgroundLottie;

  @NonNull
  public final SimpleDraweeView profileSimpleDrawee;

  @NonNull
  public final AppCompatTextView prompt;

  @NonNull
  public final AppCompatTextView recordAudio;

  @NonNull
  public final ConstraintLayout recordAudioVideoLayout;

  @NonNull
  public final AppCompatTextView recordVideo;

  @NonNull
  public final ProgressSectionsView recorderProgress;

  @NonNull
  public final ImageView selectionBack;

  @NonNull
  public final ImageView selectionCheck;

  @NonNull
  public final TextView selectionCount;

  @NonNull
  public final TextView selectionOk;

  @NonNull
  public final RelativeLayout squareLayout;

  /**
   * Holds a nested binding, not a view, built by TooltipLayoutBinding.bind from the view found
   * under R.id.tooltip.
   */
  @NonNull
  public final TooltipLayoutBinding tooltip;

  @NonNull
  public final FrameLayout topbar;

  @NonNull
  public final RelativeLayout topview;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final PlayerView videoPlayerExoView;

  @NonNull
  public final CoordinatorLayout videoUploadLayout;

  /**
   * vie1w and view are declared as plain View, so any view class under these IDs is accepted and
   * no cast can fail for them.
   */
  @NonNull
  public final View vie1w;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView voiceChangeIcon;

  @NonNull
  public final AppCompatTextView voiceChangeIconClose;

  private VelrariaCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowUp, @NonNull CameraGLView cameraView,
      @NonNull AppCompatImageView closeButton, @NonNull LinearLayout control,
      @NonNull AppCompatTextView countDown, @NonNull TextView fastscrollBubble,
      @NonNull ImageView fastscrollHandle, @NonNull FrameLayout fastscrollScrollbar,
      @NonNull ImageView fastscrollTrack, @NonNull RelativeLayout gradientLayout,
      @NonNull CustomTextView imgFlash, @NonNull CustomButton imgGallery1,
      @NonNull CustomTextView imgReselect,
      @NonNull LinearLayoutCompat initialRecyclerviewContainer,
      @NonNull RecyclerView instantRecyclerView, @NonNull RecyclerView mainRecyclerView,
      @NonNull FrameLayout mainRecyclerViewLayout, @NonNull TextView minTimeNotification,
      @NonNull AppCompatButton nextImageButton, @NonNull AppCompatImageView velrariaLogo,
      @NonNull AppCompatImageView velrariaVoiceCover,
      @NonNull AppCompatImageView playIconAppCompatImageView,
      @NonNull LottieAnimationView profileBackgroundLottie,
      @NonNull SimpleDraweeView profileSimpleDrawee, @NonNull AppCompatTextView prompt,
      @NonNull AppCompatTextView recordAudio,
      @NonNull ConstraintLayout recordAudioVideoLayout, @NonNull AppCompatTextView recordVideo,
      @NonNull ProgressSectionsView recorderProgress, @NonNull ImageView selectionBack,
      @NonNull ImageView selectionCheck, @NonNull TextView selectionCount,
      @NonNull TextView selectionOk, @NonNull RelativeLayout squareLayout,
      @NonNull TooltipLayoutBinding tooltip, @NonNull FrameLayout topbar,
      @NonNull RelativeLayout topview, @NonNull AppCompatTextView userName,
      @NonNull PlayerView videoPlayerExoView, @NonNull CoordinatorLayout videoUploadLayout,
      @NonNull View vie1w, @NonNull View view, @NonNull AppCompatTextView voiceChangeIcon,
      @NonNull AppCompatTextView voiceChangeIconClose) {
    this.rootView = rootView;
    this.arrowUp = arrowUp;
    this.cameraView = cameraView;
    this.closeButton = closeButton;
    this.control = control;
    this.countDown = countDown;
    this.fastscrollBubble = fastscrollBubble;
    this.fastscrollHandle = fastscrollHandle;
    this.fastscrollScrollbar = fastscrollScrollbar;
    this.fastscrollTrack = fastscrollTrack;
    this.gradientLayout = gradientLayout;
    this.imgFlash = imgFlash;
    this.imgGallery1 = imgGallery1;
    this.imgReselect = imgReselect;
    this.initialRecyclerviewContainer = initialRecyclerviewContainer;
    this.instantRecyclerView = instantRecyclerView;
    this.mainRecyclerView = mainRecyclerView;
    this.mainRecyclerViewLayout = mainRecyclerViewLayout;
    this.minTimeNotification = minTimeNotification;
    this.nextImageButton = nextImageButton;
    this.velrariaLogo = velrariaLogo;
    this.velrariaVoiceCover = velrariaVoiceCover;
    this.playIconAppCompatImageView = playIconAppCompatImageView;
    this.profileBackgroundLottie = profileBackgroundLottie;
    this.profileSimpleDrawee = profileSimpleDrawee;
    this.prompt = prompt;
    this.recordAudio = recordAudio;
    this.recordAudioVideoLayout = recordAudioVideoLayout;
    this.recordVideo = recordVideo;
    this.recorderProgress = recorderProgress;
    this.selectionBack = selectionBack;
    this.selectionCheck = selectionCheck;
    this.selectionCount = selectionCount;
    this.selectionOk = selectionOk;
    this.squareLayout = squareLayout;
    this.tooltip = tooltip;
    this.topbar = topbar;
    this.topview = topview;
    this.userName = userName;
    this.videoPlayerExoView = videoPlayerExoView;
    this.videoUploadLayout = videoUploadLayout;
    this.vie1w = vie1w;
    this.view = view;
    this.voiceChangeIcon = voiceChangeIcon;
    this.voiceChangeIconClose = voiceChangeIconClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the cast root stored by the constructor; it is the view to hand to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static VelrariaCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand, so this call returns the layout root rather than
    // the parent; bind needs the root, both for its lookups and for the cast to RelativeLayout.
    View root = inflater.inflate(R.layout.velraria_camera, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; attachment happens before
      // bind, so the view is already in the parent if a lookup then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaCameraBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the error path after the block can name the view
    // that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below. Because lookups run in this fixed order, the first absent ID is
    // reported: if both count_down and prompt were absent, the message would name count_down,
    // since it is checked earlier.
    missingId: {
      id = R.id.arrow_up;
      // ViewBindings.findChildViewById searches the root's descendants and is generic, so its
      // result is cast to the declared type at this assignment; a view with the right ID but a
      // different class throws ClassCastException here, not the missing-view exception.
      AppCompatImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // The cast to CameraGLView happens here, so the layout must use that exact class, or a
      // subclass of it, under this ID.
      CameraGLView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.control;
      LinearLayout control = ViewBindings.findChildViewById(rootView, id);
      if (control == null) {
        break missingId;
      }

      id = R.id.count_down;
      AppCompatTextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // The fastscroll lookups run back to back; an absent bubble ends the search before handle,
      // scrollbar or track are tried.
      id = R.id.fastscroll_bubble;
      TextView fastscrollBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollBubble == null) {
        break missingId;
      }

      id = R.id.fastscroll_handle;
      ImageView fastscrollHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollHandle == null) {
        break missingId;
      }

      id = R.id.fastscroll_scrollbar;
      FrameLayout fastscrollScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollScrollbar == null) {
        break missingId;
      }

      id = R.id.fastscroll_track;
      ImageView fastscrollTrack = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollTrack == null) {
        break missingId;
      }

      id = R.id.gradient_layout;
      RelativeLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.img_flash;
      CustomTextView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      // The ID is img_gallery1, but the local variable and field drop the underscore and are named
      // imgGallery1.
      id = R.id.img_gallery1;
      CustomButton imgGallery1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery1 == null) {
        break missingId;
      }

      id = R.id.img_reselect;
      CustomTextView imgReselect = ViewBindings.findChildViewById(rootView, id);
      if (imgReselect == null) {
        break missingId;
      }

      id = R.id.initial_recyclerview_container;
      // Declared as the androidx LinearLayoutCompat, so a plain LinearLayout under this ID would
      // fail the cast rather than the null check.
      LinearLayoutCompat initialRecyclerviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (initialRecyclerviewContainer == null) {
        break missingId;
      }

      id = R.id.instantRecyclerView;
      RecyclerView instantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (instantRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainRecyclerViewLayout;
      FrameLayout mainRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.minTimeNotification;
      TextView minTimeNotification = ViewBindings.findChildViewById(rootView, id);
      if (minTimeNotification == null) {
        break missingId;
      }

      // The ID next_ImageButton keeps its mixed case, while the field is nextImageButton; the cast
      // here is to AppCompatButton.
      id = R.id.next_ImageButton;
      AppCompatButton nextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (nextImageButton == null) {
        break missingId;
      }

      id = R.id.velrariaLogo;
      AppCompatImageView velrariaLogo = ViewBindings.findChildViewById(rootView, id);
      if (velrariaLogo == null) {
        break missingId;
      }

      id = R.id.velraria_voice_cover;
      AppCompatImageView velrariaVoiceCover = ViewBindings.findChildViewById(rootView, id);
      if (velrariaVoiceCover == null) {
        break missingId;
      }

      id = R.id.playIconAppCompatImageView;
      AppCompatImageView playIconAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (playIconAppCompatImageView == null) {
        break missingId;
      }

      // The Lottie and Drawee views are third-party types; only their presence and class are
      // checked, and nothing is loaded into them here.
      id = R.id.profileBackgroundLottie;
      LottieAnimationView profileBackgroundLottie = ViewBindings.findChildViewById(rootView, id);
      if (profileBackgroundLottie == null) {
        break missingId;
      }

      id = R.id.profileSimpleDrawee;
      SimpleDraweeView profileSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (profileSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.prompt;
      AppCompatTextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.recordAudio;
      AppCompatTextView recordAudio = ViewBindings.findChildViewById(rootView, id);
      if (recordAudio == null) {
        break missingId;
      }

      id = R.id.recordAudioVideoLayout;
      // Declared as ConstraintLayout, unlike the other containers here, so the layout must use
      // that class under recordAudioVideoLayout.
      ConstraintLayout recordAudioVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioVideoLayout == null) {
        break missingId;
      }

      id = R.id.recordVideo;
      AppCompatTextView recordVideo = ViewBindings.findChildViewById(rootView, id);
      if (recordVideo == null) {
        break missingId;
      }

      id = R.id.recorder_progress;
      // Cast to the project's ProgressSectionsView; bind sets no progress on it, so it keeps
      // whatever state the layout gives it.
      ProgressSectionsView recorderProgress = ViewBindings.findChildViewById(rootView, id);
      if (recorderProgress == null) {
        break missingId;
      }

      id = R.id.selection_back;
      ImageView selectionBack = ViewBindings.findChildViewById(rootView, id);
      if (selectionBack == null) {
        break missingId;
      }

      id = R.id.selection_check;
      ImageView selectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheck == null) {
        break missingId;
      }

      id = R.id.selection_count;
      TextView selectionCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionCount == null) {
        break missingId;
      }

      id = R.id.selection_ok;
      TextView selectionOk = ViewBindings.findChildViewById(rootView, id);
      if (selectionOk == null) {
        break missingId;
      }

      id = R.id.squareLayout;
      RelativeLayout squareLayout = ViewBindings.findChildViewById(rootView, id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.tooltip;
      // Looked up as a plain View because it is only passed on to TooltipLayoutBinding.bind, not
      // stored itself.
      View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }
      // Runs at once, before the remaining lookups; if TooltipLayoutBinding.bind throws, that
      // exception leaves bind directly, without the missingId path or its message.
      TooltipLayoutBinding binding_tooltip = TooltipLayoutBinding.bind(tooltip);

      id = R.id.topbar;
      FrameLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.topview;
      RelativeLayout topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_player_exoView;
      // PlayerView comes from the ExoPlayer UI library; bind finds it but attaches no player to
      // it.
      PlayerView videoPlayerExoView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerExoView == null) {
        break missingId;
      }

      id = R.id.videoUploadLayout;
      CoordinatorLayout videoUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoUploadLayout == null) {
        break missingId;
      }

      id = R.id.vie1w;
      // vie1w and view are separate IDs, each looked up and null-checked like the typed views,
      // even though any View class passes.
      View vie1w = ViewBindings.findChildViewById(rootView, id);
      if (vie1w == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.voiceChangeIcon;
      AppCompatTextView voiceChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceChangeIcon == null) {
        break missingId;
      }

      id = R.id.voiceChangeIconClose;
      AppCompatTextView voiceChangeIconClose = ViewBindings.findChildViewById(rootView, id);
      if (voiceChangeIconClose == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException even after all children were
      // found.
      return new VelrariaCameraBinding((RelativeLayout) rootView, arrowUp, cameraView, closeButton,
          control, countDown, fastscrollBubble, fastscrollHandle, fastscrollScrollbar,
          fastscrollTrack, gradientLayout, imgFlash, imgGallery1, imgReselect,
          initialRecyclerviewContainer, instantRecyclerView, mainRecyclerView,
          mainRecyclerViewLayout, minTimeNotification, nextImageButton, velrariaLogo,
          velrariaVoiceCover, playIconAppCompatImageView, profileBackgroundLottie, profileSimpleDrawee,
          prompt, recordAudio, recordAudioVideoLayout, recordVideo, recorderProgress, selectionBack,
          selectionCheck, selectionCount, selectionOk, squareLayout, binding_tooltip, topbar,
          topview, userName, videoPlayerExoView, videoUploadLayout, vie1w, view, voiceChangeIcon,
          voiceChangeIconClose);
    }
    // id still holds the lookup that failed; getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, so any caller that gets a
    // VelrariaCameraBinding can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
