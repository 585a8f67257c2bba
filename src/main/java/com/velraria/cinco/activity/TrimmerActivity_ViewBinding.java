/*
 * Connects the trimmer screen's views to TrimmerActivity's fields and routes six clicks to its
 * handlers, each of which receives the tapped view. It binds the resize control, the 4:3 and 3:4
 * size buttons, the original and square crop-type labels and the crop text view as clickable; the
 * other views are bound as fields only. It also loads the tab_name string array into the activity.
 * unbind may run once: it nulls the view fields and removes the six listeners, but leaves
 * tabTitles in place.
 */
package com.velraria.cinco.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.VideoCropView;

public class TrimmerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeat unbind is detected.
   */
  private TrimmerActivity target;

  /**
   * Each of these six fields keeps a clickable view only so unbind can clear its listener.
   */
  private View resizeButtonView;

  private View videoSize4x3ButtonView;

  private View videoSize3x4ButtonView;

  private View cropTypeOriginalView;

  private View cropTypeSquareView;

  private View cropVideoTextView;

  public TrimmerActivity_ViewBinding(TrimmerActivity target) {
    // Uses the decor view as the search root, so it works only after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public TrimmerActivity_ViewBinding(final TrimmerActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if resize_undo_crop is missing; the message names both the field and
    // OnClickResize.
    view = Utils.findRequiredView(source, R.id.resize_undo_crop, "field 'resizeButton' and method 'OnClickResize'");
    target.resizeButton = Utils.castView(view, R.id.resize_undo_crop, "field 'resizeButton'", AppCompatImageView.class);
    resizeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike some bindings, these handlers receive the clicked view, here the resize image.
        target.OnClickResize(p0);
      }
    });
    target.videoCanvasLayout = Utils.findRequiredViewAsType(source, R.id.video_canvas_layout, "field 'videoCanvasLayout'", LinearLayout.class);
    // The original and 1:1 canvas buttons get no listener here; only the 4:3 and 3:4 canvas
    // buttons are wired below.
    target.videoCanvasOriginalButton = Utils.findRequiredViewAsType(source, R.id.video_size_original_button, "field 'videoCanvasOriginalButton'", CustomButton.class);
    target.videoCanvas1x1Button = Utils.findRequiredViewAsType(source, R.id.video_size_1_1_button, "field 'videoCanvas1x1Button'", CustomButton.class);
    view = Utils.findRequiredView(source, R.id.video_size_4_3_button, "field 'videoCanvas4x3Button' and method 'onClickVideoSize4x3'");
    target.videoCanvas4x3Button = Utils.castView(view, R.id.video_size_4_3_button, "field 'videoCanvas4x3Button'", CustomButton.class);
    videoSize4x3ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSize4x3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_size_3_4_button, "field 'videoCanvas3x4Button' and method 'onClickVideoSize3x4'");
    target.videoCanvas3x4Button = Utils.castView(view, R.id.video_size_3_4_button, "field 'videoCanvas3x4Button'", CustomButton.class);
    videoSize3x4ButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSize3x4(p0);
      }
    });
    target.videoCanVasTipTextview = Utils.findRequiredViewAsType(source, R.id.video_canvas_tip, "field 'videoCanVasTipTextview'", TextView.class);
    // The id is used exactly as spelled in the layout; renaming it in one place alone makes this
    // lookup throw.
    view = Utils.findRequiredView(source, R.id.crop_type_orginal, "field 'cropTypeOriginal' and method 'onClickVideoSizeOriginal'");
    target.cropTypeOriginal = Utils.castView(view, R.id.crop_type_orginal, "field 'cropTypeOriginal'", AppCompatTextView.class);
    cropTypeOriginalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the original crop-type label runs onClickVideoSizeOriginal.
        target.onClickVideoSizeOriginal(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crop_type_square, "field 'cropTypeSquare' and method 'onClickVideoSize1x1'");
    target.cropTypeSquare = Utils.castView(view, R.id.crop_type_square, "field 'cropTypeSquare'", AppCompatTextView.class);
    cropTypeSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the square crop-type label runs onClickVideoSize1x1.
        target.onClickVideoSize1x1(p0);
      }
    });
    target.videoFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_frames_layout, "field 'videoFrameLayout'", FrameLayout.class);
    target.mLinearVideo = Utils.findRequiredViewAsType(source, R.id.layout_surface_view, "field 'mLinearVideo'", RelativeLayout.class);
    // Bound as VideoCropView; a layout that declares a plain view under video_loader fails the
    // cast and throws.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_loader, "field 'mVideoView'", VideoCropView.class);
    target.mPlayView = Utils.findRequiredViewAsType(source, R.id.icon_video_play, "field 'mPlayView'", ImageView.class);
    target.mSeekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekBarLayout, "field 'mSeekBarLayout'", LinearLayout.class);
    target.mRedProgressIcon = Utils.findRequiredViewAsType(source, R.id.positionIcon, "field 'mRedProgressIcon'", ImageView.class);
    target.mVideoThumbRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_frames_recyclerView, "field 'mVideoThumbRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cropVideoCustomTextView, "field 'cropVideoCustomTeview' and method 'clickToShowCrop'");
    target.cropVideoCustomTeview = Utils.castView(view, R.id.cropVideoCustomTextView, "field 'cropVideoCustomTeview'", CustomTextView.class);
    cropVideoTextView = view;
    // A debounced tap on the crop text view runs clickToShowCrop with that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToShowCrop(p0);
      }
    });
    // Resources come from the source view's context, so a binding built on another root reads that
    // root's resources.
    Context context = source.getContext();
    // A resource array rather than a view, so unbind has nothing to clear for it.
    target.tabTitles = context.getResources().getStringArray(R.array.tab_name);
  }

  @Override
  public void unbind() {
    TrimmerActivity target = this.target;
    // Stops a second unbind before it reaches the listener fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resizeButton = null;
    target.videoCanvasLayout = null;
    target.videoCanvasOriginalButton = null;
    target.videoCanvas1x1Button = null;
    target.videoCanvas4x3Button = null;
    target.videoCanvas3x4Button = null;
    target.videoCanVasTipTextview = null;
    target.cropTypeOriginal = null;
    target.cropTypeSquare = null;
    target.videoFrameLayout = null;
    target.mLinearVideo = null;
    target.mVideoView = null;
    target.mPlayView = null;
    target.mSeekBarLayout = null;
    target.mRedProgressIcon = null;
    target.mVideoThumbRecyclerView = null;
    target.cropVideoCustomTeview = null;

    // Detaching the listeners frees the anonymous classes that keep a reference to the activity.
    resizeButtonView.setOnClickListener(null);
    resizeButtonView = null;
    videoSize4x3ButtonView.setOnClickListener(null);
    videoSize4x3ButtonView = null;
    videoSize3x4ButtonView.setOnClickListener(null);
    videoSize3x4ButtonView = null;
    cropTypeOriginalView.setOnClickListener(null);
    cropTypeOriginalView = null;
    cropTypeSquareView.setOnClickListener(null);
    cropTypeSquareView = null;
    cropVideoTextView.setOnClickListener(null);
    cropVideoTextView = null;
  }
}
