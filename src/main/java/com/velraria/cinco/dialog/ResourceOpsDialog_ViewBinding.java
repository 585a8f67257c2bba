/*
 * Wires ResourceOpsDialog's views and click handlers in the form ButterKnife.bind uses for its
 * @BindView and @OnClick annotations. The constructor finds the share list and cancel button and
 * attaches debounced click listeners that call dismissDialog and onClickReport. It keeps the
 * clicked views so unbind can detach their listeners. unbind clears the dialog's fields and works
 * only once.
 */
package com.velraria.cinco.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class ResourceOpsDialog_ViewBinding implements Unbinder {
  private ResourceOpsDialog target;

  private View cancelButtonView;
  private View reportAbuseView;

  public ResourceOpsDialog_ViewBinding(ResourceOpsDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceOpsDialog_ViewBinding(final ResourceOpsDialog target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw if the id is absent from the layout, and the message names the
    // field or method given here.
    target.intentChooserRecyclerView = Utils.findRequiredViewAsType(source, R.id.intent_share_chooser_rv, "field 'intentChooserRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'dismissDialog'");
    target.cancel = Utils.castView(view, R.id.btn_cancel, "field 'cancel'", CustomTextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_report_abuse, "method 'onClickReport'");
    reportAbuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReport(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResourceOpsDialog target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intentChooserRecyclerView = null;
    target.cancel = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    reportAbuseView.setOnClickListener(null);
    reportAbuseView = null;
  }
}
