/*
 * Connects CustomDialogPopUp's annotated fields to views in its layout and routes the negative,
 * positive and neutral button clicks to onClickN, onClickP and onClickNe. ButterKnife.bind(dialog)
 * builds it through the one-argument constructor, which searches the window's decor view. Binding
 * must therefore follow setContentView. unbind undoes all of this and may run only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.ads.nativetemplates.TemplateView;
import com.velraria.cinco.R;

public class CustomDialogPopUp_ViewBinding implements Unbinder {
  private CustomDialogPopUp target;

  /**
   * The three button views are kept here so that unbind can still detach their listeners after the
   * target's fields are cleared.
   */
  private View negativeView;

  private View positiveView;

  private View neutalView;

  public CustomDialogPopUp_ViewBinding(CustomDialogPopUp target) {
    // Uses the whole window decor view as the search root, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CustomDialogPopUp_ViewBinding(final CustomDialogPopUp target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view has the wrong type. The
    // message names the field being bound.
    target.templateView = Utils.findRequiredViewAsType(source, R.id.customDialogPopupNativeAd, "field 'templateView'", TemplateView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.negativeBtn, "field 'negativeButton' and method 'onClickN'");
    target.negativeButton = Utils.castView(view, R.id.negativeBtn, "field 'negativeButton'", Button.class);
    negativeView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the reset from the previous
    // click has run. A quick double tap therefore calls onClickN once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickN(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.positiveButton, "field 'positiveButton' and method 'onClickP'");
    target.positiveButton = Utils.castView(view, R.id.positiveButton, "field 'positiveButton'", Button.class);
    positiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickP(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.neutralButton, "field 'neutalButton' and method 'onClickNe'");
    target.neutalButton = Utils.castView(view, R.id.neutralButton, "field 'neutalButton'", Button.class);
    neutalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNe(p0);
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialogTitle, "field 'dialogTitle'", TextView.class);
    target.dialogSubTitle = Utils.findRequiredViewAsType(source, R.id.dialogSubTitle, "field 'dialogSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDialogPopUp target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the dialog no longer holds the views. Calling a setter after this
    // point dereferences null.
    target.templateView = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.neutalButton = null;
    target.dialogTitle = null;
    target.dialogSubTitle = null;

    // Removing the listeners breaks the link from the button views back to this binding and its
    // former target.
    negativeView.setOnClickListener(null);
    negativeView = null;
    positiveView.setOnClickListener(null);
    positiveView = null;
    neutalView.setOnClickListener(null);
    neutalView = null;
  }
}
