/*
 * Binds the six views of PromoteChooseActionButtonDialog, looked up by default in the dialog
 * window's decor view, and nulls them again on unbind. No click listeners are attached here; the
 * dialog sets its own in initListener.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PromoteChooseActionButtonDialog_ViewBinding implements Unbinder {
  private PromoteChooseActionButtonDialog target;

  public PromoteChooseActionButtonDialog_ViewBinding(PromoteChooseActionButtonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoteChooseActionButtonDialog_ViewBinding(PromoteChooseActionButtonDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. A
    // layout that drops one of these ids therefore fails while binding, not later on a null field.
    target.topLabel = Utils.findRequiredViewAsType(source, R.id.actionButtonTitle, "field 'topLabel'", AppCompatTextView.class);
    target.linkEditText = Utils.findRequiredViewAsType(source, R.id.linkEditText, "field 'linkEditText'", AppCompatEditText.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.appCompatImageViewClose, "field 'closeButton'", AppCompatImageView.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'dialogTitle'", AppCompatTextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'buttonNext'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared, so a repeated unbind throws instead of
    // nulling the fields twice.
    PromoteChooseActionButtonDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLabel = null;
    target.linkEditText = null;
    target.closeButton = null;
    target.dialogTitle = null;
    target.buttonNext = null;
    target.radioGroup = null;
  }
}
