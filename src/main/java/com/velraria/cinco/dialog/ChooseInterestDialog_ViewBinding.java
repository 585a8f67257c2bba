/*
 * Fills the dialog's four annotated view fields from its layout and clears them again on unbind.
 * The one-argument constructor looks the views up under the window's decor view, so the content
 * view must already be set. Each lookup throws if the id is missing or the view has another type.
 * unbind nulls the fields and the target, and a second call throws IllegalStateException.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class ChooseInterestDialog_ViewBinding implements Unbinder {
  private ChooseInterestDialog target;

  public ChooseInterestDialog_ViewBinding(ChooseInterestDialog target) {
    // The decor view holds the content set by setContentView, so binding before that call finds no
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseInterestDialog_ViewBinding(ChooseInterestDialog target, View source) {
    this.target = target;

    target.chooseInterestRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_interest_recyclerview, "field 'chooseInterestRecyclerView'", RecyclerView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", LinearLayout.class);
    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInterestDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseInterestRecyclerView = null;
    target.shimmerLayout = null;
    target.shimmerFrameLayout = null;
    target.dialogTitle = null;
  }
}
