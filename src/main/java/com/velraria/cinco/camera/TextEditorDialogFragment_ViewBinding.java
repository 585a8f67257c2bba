/*
 * Looks up the fragment's annotated views in the inflated root and routes their clicks to
 * onTextClick, onFontClick and toggleAligment; unbind reverses each step. The constructor runs
 * when onCreateView calls ButterKnife.bind, and unbind can succeed only once.
 */
package com.velraria.cinco.camera;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class TextEditorDialogFragment_ViewBinding implements Unbinder {
  private TextEditorDialogFragment target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View view2131365858;

  private View view2131363533;

  private View view2131362120;

  @UiThread
  public TextEditorDialogFragment_ViewBinding(final TextEditorDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using this description to name the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.textStyle, "field 'textSnapableStyleTextView' and method 'onTextClick'");
    target.textSnapableStyleTextView = Utils.castView(view, R.id.textStyle, "field 'textSnapableStyleTextView'", TextView.class);
    view2131365858 = view;
    // DebouncingOnClickListener forwards taps to doClick while suppressing rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fontStyle, "field 'textFontStyle' and method 'onFontClick'");
    target.textFontStyle = Utils.castView(view, R.id.fontStyle, "field 'textFontStyle'", AppCompatImageView.class);
    view2131363533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFontClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alignmentStyle, "field 'textAlignmentStyle' and method 'toggleAligment'");
    target.textAlignmentStyle = Utils.castView(view, R.id.alignmentStyle, "field 'textAlignmentStyle'", AppCompatImageView.class);
    view2131362120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleAligment(p0);
      }
    });
    // The font list and the seek bar are bound without click handlers.
    target.fontRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_text_font_picker_recycler_view, "field 'fontRecyclerView'", RecyclerView.class);
    target.textSizeSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_fontSize, "field 'textSizeSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    TextEditorDialogFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSnapableStyleTextView = null;
    target.textFontStyle = null;
    target.textAlignmentStyle = null;
    target.fontRecyclerView = null;
    target.textSizeSeekBar = null;

    // Removing the listeners drops the anonymous listeners' references to target.
    view2131365858.setOnClickListener(null);
    view2131365858 = null;
    view2131363533.setOnClickListener(null);
    view2131363533 = null;
    view2131362120.setOnClickListener(null);
    view2131362120 = null;
  }
}
