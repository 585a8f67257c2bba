/*
 * Binds the resource_ops_dialog layout, whose LinearLayout root holds a cancel text view, a
 * RecyclerView and a DoubleVectorButton. bind looks each view up by id in a fixed order. It stops
 * at the first one absent and throws a NullPointerException naming it; otherwise it builds an
 * instance whose fields hold the found views. The inflate overloads are the usual entry points and
 * end in bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.DoubleVectorButton;

public final class ResourceOpsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView btnCancel;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView intentShareChooserRv;

  @NonNull
  public final DoubleVectorButton layoutReportAbuse;

  private ResourceOpsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView btnCancel, @NonNull RecyclerView intentShareChooserRv,
      @NonNull DoubleVectorButton layoutReportAbuse) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.intentShareChooserRv = intentShareChooserRv;
    this.layoutReportAbuse = layoutReportAbuse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceOpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourceOpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.resource_ops_dialog, parent, false);
    // A non-null parent is required when this is true; the root is added with the layout params
    // the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceOpsDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order btn_cancel, intent_share_chooser_rv, layout_report_abuse decides which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.btn_cancel;
      CustomTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.intent_share_chooser_rv;
      RecyclerView intentShareChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRv == null) {
        break missingId;
      }

      id = R.id.layout_report_abuse;
      DoubleVectorButton layoutReportAbuse = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportAbuse == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new ResourceOpsDialogBinding((LinearLayout) rootView, btnCancel, intentShareChooserRv,
          layoutReportAbuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
