/*
 * Binds a PreviewActivity to its layout. The constructor finds each required view under a root
 * view and stores most of them in the activity's fields. It also attaches debounced click
 * listeners that forward taps to the activity's handler methods. Views with a listener are also
 * kept in this object's own fields so unbind can detach the listeners later. unbind reverses this
 * once: it clears the activity's view fields and the listeners, and a second call throws.
 */
package com.velraria.cinco.camera;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.photoeditor.PhotoEditorView;
import com.velraria.cinco.utils.NonSwipeableViewPager;
import com.velraria.cinco.widget.CustomTextView;

public class PreviewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets this to null, which also marks the binding
   * as cleared.
   */
  private PreviewActivity target;

  /**
   * Keeps the clicked view only so unbind can remove its listener; the six view fields below
   * follow the same pattern.
   */
  private View addSmileyView;

  private View addTextView;

  private View copyrightsView;

  private View voiceFiltersView;

  private View addMusicView;

  private View filterView;

  private View volumeView;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's window
   * can be found; the content view must already be set.
   */
  public PreviewActivity_ViewBinding(PreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewActivity_ViewBinding(final PreviewActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it also gets a field.
    View view;
    // Fails with a message naming the field and method if the id is absent; the cast on the next
    // line then requires a CustomTextView.
    view = Utils.findRequiredView(source, R.id.add_smiley_AppCompatImageView, "field 'addSmileyImageView' and method 'onEmojiDialogClick'");
    target.addSmileyImageView = Utils.castView(view, R.id.add_smiley_AppCompatImageView, "field 'addSmileyImageView'", CustomTextView.class);
    addSmileyView = view;
    // The debouncing listener ignores a repeat tap that arrives before the earlier one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmojiDialogClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_text_AppCompatImageView, "field 'addTextImageView' and method 'onClickAddText'");
    target.addTextImageView = Utils.castView(view, R.id.add_text_AppCompatImageView, "field 'addTextImageView'", CustomTextView.class);
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyrightsAppCompatTextView, "field 'enableCopyrights' and method 'onClickCopyRight'");
    target.enableCopyrights = Utils.castView(view, R.id.copyrightsAppCompatTextView, "field 'enableCopyrights'", CustomTextView.class);
    copyrightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyRight(p0);
      }
    });
    // These views get a field but no listener, so nothing is kept here for unbind to detach.
    target.editTextDoneButton = Utils.findRequiredViewAsType(source, R.id.editTextDoneButton, "field 'editTextDoneButton'", Button.class);
    target.mSquareLayout = Utils.findRequiredViewAsType(source, R.id.squareLayout, "field 'mSquareLayout'", RelativeLayout.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next_ImageButton, "field 'mNextButton'", Button.class);
    target.controlTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'controlTabs'", TabLayout.class);
    target.nonSwipeableViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'nonSwipeableViewPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.voice_filters, "field 'voice_filters' and method 'onClickVoiceFilters'");
    target.voice_filters = Utils.castView(view, R.id.voice_filters, "field 'voice_filters'", CustomTextView.class);
    voiceFiltersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, so the clicked view is not passed on.
        target.onClickVoiceFilters();
      }
    });
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.editViewMotion, "field 'mPhotoEditorView'", PhotoEditorView.class);
    target.musicAndVolumneLayout = Utils.findRequiredViewAsType(source, R.id.musicAndVolumeLayout, "field 'musicAndVolumneLayout'", LinearLayout.class);
    target.bottomFrameLayout = Utils.findRequiredViewAsType(source, R.id.bottomFrameLayout, "field 'bottomFrameLayout'", FrameLayout.class);
    target.selectedMusicThumbnail = Utils.findRequiredViewAsType(source, R.id.selectMusicThumb, "field 'selectedMusicThumbnail'", AppCompatImageView.class);
    target.selectedMusicName = Utils.findRequiredViewAsType(source, R.id.musicName, "field 'selectedMusicName'", AppCompatTextView.class);
    target.userWaterMarkView = Utils.findRequiredViewAsType(source, R.id.user_details_layout1, "field 'userWaterMarkView'", LinearLayout.class);
    target.userNameWaterMark = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userNameWaterMark'", AppCompatTextView.class);
    // Listener-only binding: the activity gets no field for this view, so addMusicView is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.addMusicCustomLayout, "method 'onClickSelectMusic'");
    addMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectMusic(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filterAppCompatTextView, "method 'onClickFilter'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.controlsAppCompatTextView, "method 'onClickVolume'");
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVolume(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so its fields can still be cleared after this.target is
    // nulled.
    PreviewActivity target = this.target;
    // Makes unbind single-use: a second call stops here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to views from this layout after
    // unbinding.
    target.addSmileyImageView = null;
    target.addTextImageView = null;
    target.enableCopyrights = null;
    target.editTextDoneButton = null;
    target.mSquareLayout = null;
    target.mNextButton = null;
    target.controlTabs = null;
    target.nonSwipeableViewPager = null;
    target.voice_filters = null;
    target.mPhotoEditorView = null;
    target.musicAndVolumneLayout = null;
    target.bottomFrameLayout = null;
    target.selectedMusicThumbnail = null;
    target.selectedMusicName = null;
    target.userWaterMarkView = null;
    target.userNameWaterMark = null;

    // Removing each listener stops the views from holding handlers that refer back to the
    // activity.
    addSmileyView.setOnClickListener(null);
    addSmileyView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    copyrightsView.setOnClickListener(null);
    copyrightsView = null;
    voiceFiltersView.setOnClickListener(null);
    voiceFiltersView = null;
    addMusicView.setOnClickListener(null);
    addMusicView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
  }
}
