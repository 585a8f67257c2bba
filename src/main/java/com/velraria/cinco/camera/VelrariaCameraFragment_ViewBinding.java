/*
 * Binds the camera screen's views to a VelrariaCameraFragment and routes their touch and click
 * events to the fragment's methods. The constructor looks up each required view in a
 * caller-supplied root, assigns it to the fragment field, and for eight of them installs a
 * listener: two touch listeners that pass the raw MotionEvent through, and six debounced click
 * listeners. Each view that carries a listener is also kept in a private field of this binding, so
 * unbind can remove exactly those listeners after nulling the fragment's fields. unbind runs once;
 * a second call throws.
 */
package com.velraria.cinco.camera;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ProgressSectionsView;

public class VelrariaCameraFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks a binding that has already been cleared.
   */
  private VelrariaCameraFragment target;

  /**
   * One such field per view that carries a listener; unbind reads each back to detach the listener
   * type set on it, touch for the first two and click for the other six.
   */
  private View view7f0900e8;

  private View view7f090172;

  private View view7f090081;

  private View view7f090316;

  private View view7f090143;

  private View view7f09006d;

  private View view7f090117;

  private View view7f09030f;

  /**
   * The only constructor: the caller supplies the inflated root, which must already contain every
   * id below, or construction throws with a message naming the missing or mistyped field.
   */
  public VelrariaCameraFragment_ViewBinding(final VelrariaCameraFragment target, View source) {
    this.target = target;

    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.cameraView, "field 'mCameraView'", CameraGLView.class);
    View view = Utils.findRequiredView(source, R.id.img_reselect, "field 'mSwitchCamera' and method 'onTouchFacing'");
    target.mSwitchCamera = Utils.castView(view, R.id.img_reselect, "field 'mSwitchCamera'", CustomTextView.class);
    view7f0900e8 = view;
    // Not debounced: every MotionEvent of a gesture, moves included, reaches onTouchFacing, and
    // its boolean return tells the view whether the event was consumed, so returning false on the
    // down event stops the rest of that gesture from arriving here.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchFacing(p0, p1);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.img_flash, "field 'mFlashControl' and method 'onTouchFlash'");
    target.mFlashControl = Utils.castView(view2, R.id.img_flash, "field 'mFlashControl'", CustomTextView.class);
    view7f090172 = view2;
    // Same contract as the facing control: onTouchFacing's sibling onTouchFlash sees each raw
    // event and decides consumption through its return value.
    view2.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchFlash(p0, p1);
      }
    });
    target.imgStartHandFree = Utils.findRequiredViewAsType(source, R.id.start_hand_free, "field 'imgStartHandFree'", CustomButton.class);
    target.mSquareLayout = Utils.findRequiredViewAsType(source, R.id.squareLayout, "field 'mSquareLayout'", RelativeLayout.class);
    target.mRecordVideoButton = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mRecordVideoButton'", AppCompatImageView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_ImageButton, "field 'nextButton'", AppCompatButton.class);
    // Fetched untyped so one view serves both as resetBackButton and as the click source for
    // reset.
    View view3 = Utils.findRequiredView(source, R.id.reset, "field 'resetBackButton' and method 'reset'");
    target.resetBackButton = Utils.castView(view3, R.id.reset, "field 'resetBackButton'", CustomTextView.class);
    view7f090081 = view3;
    // Debounced, so repeated taps before the main thread re-enables clicks trigger reset only
    // once; reset takes no view argument, unlike the other click handlers here.
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    target.tooltipLayout = Utils.findRequiredViewAsType(source, R.id.toolTipLayout, "field 'tooltipLayout'", RelativeLayout.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", ConstraintLayout.class);
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'mChronometer'", Chronometer.class);
    target.tv_startHandfreeCountDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'tv_startHandfreeCountDown'", AppCompatTextView.class);
    target.miniTimeNotification = Utils.findRequiredViewAsType(source, R.id.minTimeNotification, "field 'miniTimeNotification'", TextView.class);
    target.velrariaVoiceCoverPage = Utils.findRequiredViewAsType(source, R.id.velraria_voice_cover, "field 'velrariaVoiceCoverPage'", AppCompatImageView.class);
    target.voiceChangeIcon = Utils.findRequiredViewAsType(source, R.id.voiceChangeIcon, "field 'voiceChangeIcon'", AppCompatTextView.class);
    target.voiceCoverUserPhoto = Utils.findRequiredViewAsType(source, R.id.profileSimpleDrawee, "field 'voiceCoverUserPhoto'", SimpleDraweeView.class);
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.video_player_exoView, "field 'simpleExoPlayerView'", PlayerView.class);
    target.mProgressSectionsView = Utils.findRequiredViewAsType(source, R.id.recorder_progress, "field 'mProgressSectionsView'", ProgressSectionsView.class);
    View view4 = Utils.findRequiredView(source, R.id.playIconAppCompatImageView, "field 'playIconAppCompatImageView' and method 'playPreview'");
    target.playIconAppCompatImageView = Utils.castView(view4, R.id.playIconAppCompatImageView, "field 'playIconAppCompatImageView'", AppCompatImageView.class);
    view7f090316 = view4;
    // The tapped view is passed to playPreview, so the handler can tell which view fired without
    // reading the field.
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPreview(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.addMusicCustomLayout, "field 'addMusicButton' and method 'onClickSelectMusic'");
    target.addMusicButton = Utils.castView(view5, R.id.addMusicCustomLayout, "field 'addMusicButton'", LinearLayout.class);
    view7f090143 = view5;
    // Clicks anywhere on the music layout, not only its thumbnail or name, reach
    // onClickSelectMusic, since the listener sits on the container.
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectMusic(p0);
      }
    });
    target.selectedMusicThumb = Utils.findRequiredViewAsType(source, R.id.selectMusicThumb, "field 'selectedMusicThumb'", AppCompatImageView.class);
    target.selectedMusicName = Utils.findRequiredViewAsType(source, R.id.musicName, "field 'selectedMusicName'", AppCompatTextView.class);
    target.bottomToolOptions = Utils.findRequiredViewAsType(source, R.id.bottom_tool_options, "field 'bottomToolOptions'", RelativeLayout.class);
    View view6 = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'close'");
    target.closeButton = Utils.castView(view6, R.id.close_button, "field 'closeButton'", AppCompatImageView.class);
    view7f09006d = view6;
    // close receives the clicked view; debouncing keeps a double tap from calling it twice.
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.topViewToolSelection = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topViewToolSelection'", RelativeLayout.class);
    target.gradientLayout = Utils.findRequiredViewAsType(source, R.id.gradient_layout, "field 'gradientLayout'", RelativeLayout.class);
    View view8 = Utils.findRequiredView(source, R.id.img_gallery1, "field 'uploadCover' and method 'createAudioCover'");
    target.uploadCover = Utils.castView(view8, R.id.img_gallery1, "field 'uploadCover'", CustomButton.class);
    view7f090117 = view8;
    // The debounced click on this button calls createAudioCover with the tapped view.
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createAudioCover(p0);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
    target.velrariaLogo = Utils.findRequiredViewAsType(source, R.id.velrariaLogo, "field 'velrariaLogo'", AppCompatImageView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", AppCompatTextView.class);
    View view9 = Utils.findRequiredView(source, R.id.upload_layout, "field 'uploadLayout' and method 'uploadMediaStart'");
    target.uploadLayout = Utils.castView(view9, R.id.upload_layout, "field 'uploadLayout'", LinearLayout.class);
    view7f09030f = view9;
    // Upload starts from a click on the whole layout container, debounced like the other click
    // targets.
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadMediaStart(p0);
      }
    });
    target.recordAudioVideoLayout = Utils.findRequiredViewAsType(source, R.id.recordAudioVideoLayout, "field 'recordAudioVideoLayout'", ConstraintLayout.class);
    target.recordVideo = Utils.findRequiredViewAsType(source, R.id.recordVideo, "field 'recordVideo'", AppCompatTextView.class);
    target.recordAudio = Utils.findRequiredViewAsType(source, R.id.recordAudio, "field 'recordAudio'", AppCompatTextView.class);
    target.clickToRecord = Utils.findRequiredViewAsType(source, R.id.clickToRecord, "field 'clickToRecord'", AppCompatTextView.class);
    target.profileBackgroundLottie = Utils.findRequiredViewAsType(source, R.id.profileBackgroundLottie, "field 'profileBackgroundLottie'", LottieAnimationView.class);
    target.playAudioVideoLottie = Utils.findRequiredViewAsType(source, R.id.playAudioVideoLottie, "field 'playAudioVideoLottie'", LottieAnimationView.class);
    target.videoUploadLayout = Utils.findRequiredViewAsType(source, R.id.videoUploadLayout, "field 'videoUploadLayout'", CoordinatorLayout.class);
    target.mainRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.mainRecyclerViewLayout, "field 'mainRecyclerViewLayout'", FrameLayout.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.mainRecyclerView, "field 'mainRecyclerView'", RecyclerView.class);
    // Last required lookup; if any id above were missing, the exception would have ended
    // construction before this point, leaving the fragment partly bound.
    target.voiceChangeIconClose = Utils.findRequiredViewAsType(source, R.id.voiceChangeIconClose, "field 'voiceChangeIconClose'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    VelrariaCameraFragment target = this.target;
    // One-shot guard: a second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding drops its fragment reference; the local copy is used for the
    // rest of the method.
    this.target = null;

    // After these assignments every bound fragment field is null, so fragment code running after
    // unbind must check for null or avoid these views.
    target.mCameraView = null;
    target.mSwitchCamera = null;
    target.mFlashControl = null;
    target.imgStartHandFree = null;
    target.mSquareLayout = null;
    target.mRecordVideoButton = null;
    target.nextButton = null;
    target.resetBackButton = null;
    target.tooltipLayout = null;
    target.timerLayout = null;
    target.mChronometer = null;
    target.tv_startHandfreeCountDown = null;
    target.miniTimeNotification = null;
    target.velrariaVoiceCoverPage = null;
    target.voiceChangeIcon = null;
    target.voiceCoverUserPhoto = null;
    target.simpleExoPlayerView = null;
    target.mProgressSectionsView = null;
    target.playIconAppCompatImageView = null;
    target.addMusicButton = null;
    target.selectedMusicThumb = null;
    target.selectedMusicName = null;
    target.bottomToolOptions = null;
    target.closeButton = null;
    target.topViewToolSelection = null;
    target.gradientLayout = null;
    target.uploadCover = null;
    target.userName = null;
    target.velrariaLogo = null;
    target.prompt = null;
    target.uploadLayout = null;
    target.recordAudioVideoLayout = null;
    target.recordVideo = null;
    target.recordAudio = null;
    target.clickToRecord = null;
    target.profileBackgroundLottie = null;
    target.playAudioVideoLottie = null;
    target.videoUploadLayout = null;
    target.mainRecyclerViewLayout = null;
    target.mainRecyclerView = null;
    target.voiceChangeIconClose = null;

    // The listeners are reached through this binding's own copies, which still hold the views even
    // though the fragment fields were just nulled; each is cleared with the same listener type it
    // was given, touch here and for the flash control.
    view7f0900e8.setOnTouchListener(null);
    view7f0900e8 = null;
    view7f090172.setOnTouchListener(null);
    view7f090172 = null;
    // From here on the saved views had click listeners, so clearing the click listener is what
    // drops the captured fragment from each view.
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090316.setOnClickListener(null);
    view7f090316 = null;
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f09030f.setOnClickListener(null);
    view7f09030f = null;
  }
}
