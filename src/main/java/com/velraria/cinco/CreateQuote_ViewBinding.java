/*
 * Connects the quote-editor screen's layout to fields and click handlers on a CreateQuote
 * instance, and later undoes that link. The constructor looks up each view by resource id under a
 * root view and stores it in the target's field after a type check. For nine clickable views it
 * also attaches a listener that forwards the click to a target method, and it keeps each of those
 * views in a private field. unbind may run only once after construction: it nulls the target's
 * view fields, then detaches and forgets the nine listeners.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreateQuote_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the bindings as released,
   * which is what makes a second unbind throw.
   */
  private CreateQuote target;

  /**
   * This and the next eight fields each keep a view that received a click listener, so unbind can
   * still reach it to remove that listener after the target's own field for the same view has been
   * nulled.
   */
  private View wallpaperClickView;

  private View textColorClickView;

  private View fontStyleClickView;

  private View textSizeClickView;

  private View alignmentClickView;

  private View copyRightClickView;

  private View textEffectClickView;

  private View fontSizeDoneView;

  private View fontStyleDoneView;

  /**
   * Uses the window's decor view as the search root, so each id below is looked for anywhere in
   * the activity's window. The content view must already be set, or the first required lookup
   * throws.
   */
  public CreateQuote_ViewBinding(CreateQuote target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order, and the first missing id or wrong view type throws. Fields
   * assigned before that point stay set and later ones stay untouched. The quoted description
   * strings serve only in those exception messages.
   */
  public CreateQuote_ViewBinding(final CreateQuote target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped lookup result, which is both cast into
    // the target field and saved for later listener removal.
    View view;
    // The description names both the field and the handler because this one view serves both; it
    // matters only for the exception text when the id is absent.
    view = Utils.findRequiredView(source, R.id.wallpaper, "field 'showWallpaperClickLinearLayout' and method 'onShowWallpaper'");
    target.showWallpaperClickLinearLayout = Utils.castView(view, R.id.wallpaper, "field 'showWallpaperClickLinearLayout'", LinearLayout.class);
    wallpaperClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still waiting to be re-enabled on the main thread, so a fast double tap calls
    // onShowWallpaper once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed through unchanged.
        target.onShowWallpaper(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_action_color_lens, "field 'showTextColorClickLinearLayout' and method 'onShowColor'");
    target.showTextColorClickLinearLayout = Utils.castView(view, R.id.ic_action_color_lens, "field 'showTextColorClickLinearLayout'", LinearLayout.class);
    textColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowColor(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontStyleLinearLayout, "field 'showFontStyleClickLinearLayout' and method 'onShowFonts'");
    target.showFontStyleClickLinearLayout = Utils.castView(view, R.id.fontStyleLinearLayout, "field 'showFontStyleClickLinearLayout'", LinearLayout.class);
    fontStyleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFonts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_action_text_size, "field 'showTextSizeSeekBarClickLinearLayout' and method 'onShowTextSize'");
    target.showTextSizeSeekBarClickLinearLayout = Utils.castView(view, R.id.ic_action_text_size, "field 'showTextSizeSeekBarClickLinearLayout'", LinearLayout.class);
    textSizeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowTextSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_action_format_align_center, "field 'textAlignmentClickLinearLayout' and method 'onClickFontAlignment'");
    target.textAlignmentClickLinearLayout = Utils.castView(view, R.id.ic_action_format_align_center, "field 'textAlignmentClickLinearLayout'", LinearLayout.class);
    alignmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFontAlignment(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_action_person_outline, "field 'showCopyRightClickLinearLayout' and method 'onClickCopyRights'");
    target.showCopyRightClickLinearLayout = Utils.castView(view, R.id.ic_action_person_outline, "field 'showCopyRightClickLinearLayout'", LinearLayout.class);
    copyRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCopyRights(p0);
      }
    });
    // These views are looked up and type-checked in one step; having no listener, they need no
    // saved reference for unbind.
    target.wallPaperRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallpaper_thumbnail, "field 'wallPaperRecyclerView'", RecyclerView.class);
    target.copyRightsImageView = Utils.findRequiredViewAsType(source, R.id.copyrightsImageView, "field 'copyRightsImageView'", AppCompatImageView.class);
    target.wallpaperTabIcon = Utils.findRequiredViewAsType(source, R.id.selectWallpaperImageView, "field 'wallpaperTabIcon'", AppCompatImageView.class);
    target.wallpaperTabTitle = Utils.findRequiredViewAsType(source, R.id.selectWallpaperTextView, "field 'wallpaperTabTitle'", TextView.class);
    target.fontColorTabIcon = Utils.findRequiredViewAsType(source, R.id.fontColorImageView, "field 'fontColorTabIcon'", AppCompatImageView.class);
    target.fontColorTabTitle = Utils.findRequiredViewAsType(source, R.id.fontColorTextView, "field 'fontColorTabTitle'", TextView.class);
    target.fontStyleTabIcon = Utils.findRequiredViewAsType(source, R.id.fontStyleImageView, "field 'fontStyleTabIcon'", AppCompatImageView.class);
    target.fontStyleTabTitle = Utils.findRequiredViewAsType(source, R.id.fontStyleTextView, "field 'fontStyleTabTitle'", TextView.class);
    target.fontSizeTabIcon = Utils.findRequiredViewAsType(source, R.id.fontSizeImageView, "field 'fontSizeTabIcon'", AppCompatImageView.class);
    target.fontSizeTabTitle = Utils.findRequiredViewAsType(source, R.id.fontSizeTextView, "field 'fontSizeTabTitle'", TextView.class);
    target.textAlignmentTabIcon = Utils.findRequiredViewAsType(source, R.id.textAlignmentImage, "field 'textAlignmentTabIcon'", AppCompatImageView.class);
    target.textAlignmentTabTitle = Utils.findRequiredViewAsType(source, R.id.textAlignmentTextView, "field 'textAlignmentTabTitle'", TextView.class);
    target.copyrightTabTitle = Utils.findRequiredViewAsType(source, R.id.copyrightsTextView, "field 'copyrightTabTitle'", TextView.class);
    target.textEffectTextView = Utils.findRequiredViewAsType(source, R.id.fontEffectTextView, "field 'textEffectTextView'", TextView.class);
    target.textEffectImageView = Utils.findRequiredViewAsType(source, R.id.fontEffectImageView, "field 'textEffectImageView'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ic_action_effect_lens, "field 'textEffectLinearLayout' and method 'onClickTextEffect'");
    target.textEffectLinearLayout = Utils.castView(view, R.id.ic_action_effect_lens, "field 'textEffectLinearLayout'", LinearLayout.class);
    textEffectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextEffect(p0);
      }
    });
    target.quoteControls = Utils.findRequiredViewAsType(source, R.id.controlsScroll, "field 'quoteControls'", HorizontalScrollView.class);
    target.fontStyleLayout = Utils.findRequiredViewAsType(source, R.id.font_style_linearLayout, "field 'fontStyleLayout'", LinearLayout.class);
    // Both done buttons are image views rather than layouts, so the cast checks against
    // AppCompatImageView here; a layout that puts another view type under these ids throws.
    view = Utils.findRequiredView(source, R.id.sizeDoneImageView, "field 'fontSizeDoneImageView' and method 'onDoneFontSize'");
    target.fontSizeDoneImageView = Utils.castView(view, R.id.sizeDoneImageView, "field 'fontSizeDoneImageView'", AppCompatImageView.class);
    fontSizeDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneFontSize(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontDoneImageView, "field 'fontSytleDoneImageView' and method 'onDoneFontStyle'");
    target.fontSytleDoneImageView = Utils.castView(view, R.id.fontDoneImageView, "field 'fontSytleDoneImageView'", AppCompatImageView.class);
    fontStyleDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneFontStyle(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateQuote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, these fields on the CreateQuote instance read null, so its code must not
    // use them once unbind has run.
    target.showWallpaperClickLinearLayout = null;
    target.showTextColorClickLinearLayout = null;
    target.showFontStyleClickLinearLayout = null;
    target.showTextSizeSeekBarClickLinearLayout = null;
    target.textAlignmentClickLinearLayout = null;
    target.showCopyRightClickLinearLayout = null;
    target.wallPaperRecyclerView = null;
    target.copyRightsImageView = null;
    target.wallpaperTabIcon = null;
    target.wallpaperTabTitle = null;
    target.fontColorTabIcon = null;
    target.fontColorTabTitle = null;
    target.fontStyleTabIcon = null;
    target.fontStyleTabTitle = null;
    target.fontSizeTabIcon = null;
    target.fontSizeTabTitle = null;
    target.textAlignmentTabIcon = null;
    target.textAlignmentTabTitle = null;
    target.copyrightTabTitle = null;
    target.textEffectTextView = null;
    target.textEffectImageView = null;
    target.textEffectLinearLayout = null;
    target.quoteControls = null;
    target.fontStyleLayout = null;
    target.fontSizeDoneImageView = null;
    target.fontSytleDoneImageView = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the activity reachable through their listeners.
    wallpaperClickView.setOnClickListener(null);
    wallpaperClickView = null;
    textColorClickView.setOnClickListener(null);
    textColorClickView = null;
    fontStyleClickView.setOnClickListener(null);
    fontStyleClickView = null;
    textSizeClickView.setOnClickListener(null);
    textSizeClickView = null;
    alignmentClickView.setOnClickListener(null);
    alignmentClickView = null;
    copyRightClickView.setOnClickListener(null);
    copyRightClickView = null;
    textEffectClickView.setOnClickListener(null);
    textEffectClickView = null;
    fontSizeDoneView.setOnClickListener(null);
    fontSizeDoneView = null;
    fontStyleDoneView.setOnClickListener(null);
    fontStyleDoneView = null;
  }
}
