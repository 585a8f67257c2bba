/*
 * Binds the menu's report, download and feature buttons and its cancel text view from the dialog's
 * layout, and releases them in unbind. When only the dialog is given, the lookups go through the
 * window's decor view, and each one throws if its id is absent or the view is of another type.
 * After unbind the four fields are null and the target reference is dropped; a second unbind
 * throws IllegalStateException.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

public class CollectionsOpsDialog_ViewBinding implements Unbinder {
  private CollectionsOpsDialog target;

  public CollectionsOpsDialog_ViewBinding(CollectionsOpsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionsOpsDialog_ViewBinding(CollectionsOpsDialog target, View source) {
    this.target = target;

    target.dialogFeedOpsBtnActionReport = Utils.findRequiredViewAsType(source, R.id.layout_report_abuse, "field 'dialogFeedOpsBtnActionReport'", DoubleVectorButton.class);
    target.dialogFeedOpsBtnActionDownload = Utils.findRequiredViewAsType(source, R.id.layout_download, "field 'dialogFeedOpsBtnActionDownload'", DoubleVectorButton.class);
    // The feature row bound here is looked up again in initView as featurePostButton, so both
    // fields hold the same view.
    target.dialogFeedOpsBtnActionFeature = Utils.findRequiredViewAsType(source, R.id.layout_recommend_feature, "field 'dialogFeedOpsBtnActionFeature'", DoubleVectorButton.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancel'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsOpsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogFeedOpsBtnActionReport = null;
    target.dialogFeedOpsBtnActionDownload = null;
    target.dialogFeedOpsBtnActionFeature = null;
    target.cancel = null;
  }
}
