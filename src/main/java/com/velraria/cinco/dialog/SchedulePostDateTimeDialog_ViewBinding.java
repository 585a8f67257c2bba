/*
 * Connects the four @BindView fields of SchedulePostDateTimeDialog to views in its window and
 * disconnects them again. ButterKnife.bind on the dialog goes through the first constructor, which
 * searches the dialog's decor view. unbind nulls the fields and may run only once, because a
 * second call throws IllegalStateException.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class SchedulePostDateTimeDialog_ViewBinding implements Unbinder {
  private SchedulePostDateTimeDialog target;

  public SchedulePostDateTimeDialog_ViewBinding(SchedulePostDateTimeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchedulePostDateTimeDialog_ViewBinding(SchedulePostDateTimeDialog target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field given in the string if the id is absent or
    // the view has another type.
    target.selectDateTextView = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDateTextView'", AppCompatTextView.class);
    target.selectTimeTextView = Utils.findRequiredViewAsType(source, R.id.selectTime, "field 'selectTimeTextView'", AppCompatTextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
    target.okButton = Utils.findRequiredViewAsType(source, R.id.okButton, "field 'okButton'", Button.class);
  }

  @Override
  public void unbind() {
    SchedulePostDateTimeDialog target = this.target;
    // The target is cleared on the first call, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectDateTextView = null;
    target.selectTimeTextView = null;
    target.cancelButton = null;
    target.okButton = null;
  }
}
