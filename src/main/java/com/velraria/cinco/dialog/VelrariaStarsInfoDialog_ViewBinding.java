/*
 * Binds VelrariaStarsInfoDialog's message view into its field and routes OK-button clicks to
 * infoOkButton. The button is held only here so that unbind can remove its listener. unbind clears
 * the field and the listener, and throws if called a second time.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class VelrariaStarsInfoDialog_ViewBinding implements Unbinder {
  private VelrariaStarsInfoDialog target;

  private View infoOkButtonView;

  public VelrariaStarsInfoDialog_ViewBinding(VelrariaStarsInfoDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VelrariaStarsInfoDialog_ViewBinding(final VelrariaStarsInfoDialog target, View source) {
    this.target = target;

    View view;
    target.infoMessageTextView = Utils.findRequiredViewAsType(source, R.id.infoMessage, "field 'infoMessageTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.infoOkButton, "method 'infoOkButton'");
    infoOkButtonView = view;
    // Clicks in quick succession are filtered, so a double tap reaches infoOkButton and dismiss
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoOkButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VelrariaStarsInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoMessageTextView = null;

    infoOkButtonView.setOnClickListener(null);
    infoOkButtonView = null;
  }
}
