/*
 * Binds the recording_tools layout, a ConstraintLayout root with fifteen required children, to one
 * object with a final field for each view. Inflating and attaching are kept apart: the inflate
 * overloads build the tree, optionally add it to a parent, then pass it to bind. bind can also be
 * used on a view inflated elsewhere. It checks the children one by one and builds the binding only
 * when all are present, so holders of an instance can use every field without null checks.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;

public final class RecordingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addMusicCustomLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RelativeLayout bottomToolOptions;

  @NonNull
  public final AppCompatTextView clickToRecord;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatImageView picture;

  @NonNull
  public final LottieAnimationView playAudioVideoLottie;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final CustomTextView reset;

  @NonNull
  public final AppCompatImageView selectMusicThumb;

  @NonNull
  public final CustomButton startHandFree;

  @NonNull
  public final RecyclerView toolList;

  @NonNull
  public final AppCompatImageView uploadImg;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final AppCompatTextView uploadTxt;

  private RecordingToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addMusicCustomLayout, @NonNull ImageView arrowIcon,
      @NonNull RelativeLayout bottomToolOptions, @NonNull AppCompatTextView clickToRecord,
      @NonNull AppCompatTextView musicName, @NonNull AppCompatImageView picture,
      @NonNull LottieAnimationView playAudioVideoLottie, @NonNull RelativeLayout relativeLayout2,
      @NonNull CustomTextView reset, @NonNull AppCompatImageView selectMusicThumb,
      @NonNull CustomButton startHandFree, @NonNull RecyclerView toolList,
      @NonNull AppCompatImageView uploadImg, @NonNull LinearLayout uploadLayout,
      @NonNull AppCompatTextView uploadTxt) {
    this.rootView = rootView;
    this.addMusicCustomLayout = addMusicCustomLayout;
    this.arrowIcon = arrowIcon;
    this.bottomToolOptions = bottomToolOptions;
    this.clickToRecord = clickToRecord;
    this.musicName = musicName;
    this.picture = picture;
    this.playAudioVideoLottie = playAudioVideoLottie;
    this.relativeLayout2 = relativeLayout2;
    this.reset = reset;
    this.selectMusicThumb = selectMusicThumb;
    this.startHandFree = startHandFree;
    this.toolList = toolList;
    this.uploadImg = uploadImg;
    this.uploadLayout = uploadLayout;
    this.uploadTxt = uploadTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater size the root for that
    // parent without adding it. The add happens only through the branch below, which dereferences
    // parent.
    View root = inflater.inflate(R.layout.recording_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingToolsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in constructor-argument order and stop at the first missing view. id always
    // holds the id of the current search, so leaving the block early carries the failing id down
    // to the error code. For example, if only upload_txt is absent, fourteen searches succeed and
    // the fifteenth breaks with id set to R.id.upload_txt.
    missingId: {
      id = R.id.addMusicCustomLayout;
      LinearLayout addMusicCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMusicCustomLayout == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.bottom_tool_options;
      RelativeLayout bottomToolOptions = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolOptions == null) {
        break missingId;
      }

      id = R.id.clickToRecord;
      AppCompatTextView clickToRecord = ViewBindings.findChildViewById(rootView, id);
      if (clickToRecord == null) {
        break missingId;
      }

      id = R.id.musicName;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.picture;
      AppCompatImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // The result of the generic findChildViewById is assigned to the declared type. So a view
      // with this id but a different class fails with ClassCastException rather than the
      // missing-view error.
      id = R.id.playAudioVideoLottie;
      LottieAnimationView playAudioVideoLottie = ViewBindings.findChildViewById(rootView, id);
      if (playAudioVideoLottie == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.reset;
      CustomTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.selectMusicThumb;
      AppCompatImageView selectMusicThumb = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicThumb == null) {
        break missingId;
      }

      id = R.id.start_hand_free;
      CustomButton startHandFree = ViewBindings.findChildViewById(rootView, id);
      if (startHandFree == null) {
        break missingId;
      }

      id = R.id.tool_list;
      RecyclerView toolList = ViewBindings.findChildViewById(rootView, id);
      if (toolList == null) {
        break missingId;
      }

      id = R.id.upload_img;
      AppCompatImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      LinearLayout uploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLayout == null) {
        break missingId;
      }

      id = R.id.upload_txt;
      AppCompatTextView uploadTxt = ViewBindings.findChildViewById(rootView, id);
      if (uploadTxt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new RecordingToolsBinding((ConstraintLayout) rootView, addMusicCustomLayout, arrowIcon,
          bottomToolOptions, clickToRecord, musicName, picture, playAudioVideoLottie,
          relativeLayout2, reset, selectMusicThumb, startHandFree, toolList, uploadImg, uploadLayout,
          uploadTxt);
    }
    // This code runs only after a break, so id is the one lookup that returned null. The
    // package-qualified resource name makes the message identify it, for example ending in
    // id/upload_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
