/*
 * Fills ChooseProfile's five view fields from a view tree and clears them again. Each lookup goes
 * through findRequiredViewAsType, which fails when the id is absent or the view has another type;
 * the one-argument constructor searches the activity window's decor view. unbind nulls the same
 * fields and throws if called a second time.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChooseProfile_ViewBinding implements Unbinder {
  private ChooseProfile target;

  public ChooseProfile_ViewBinding(ChooseProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProfile_ViewBinding(ChooseProfile target, View source) {
    this.target = target;

    target.whiteCurveBg = Utils.findRequiredViewAsType(source, R.id.whiteCurveBg, "field 'whiteCurveBg'", LinearLayout.class);
    target.createNewAccount = Utils.findRequiredViewAsType(source, R.id.create, "field 'createNewAccount'", Button.class);
    target.profileRecyclerView = Utils.findRequiredViewAsType(source, R.id.profile_rv, "field 'profileRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.razorpay.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.createNewAccountLayout = Utils.findRequiredViewAsType(source, R.id.create_new_acc_layout, "field 'createNewAccountLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseProfile target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whiteCurveBg = null;
    target.createNewAccount = null;
    target.profileRecyclerView = null;
    target.progressBar = null;
    target.createNewAccountLayout = null;
  }
}
