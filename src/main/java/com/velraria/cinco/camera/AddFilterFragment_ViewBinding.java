/*
 * Binds the filter list and done button of the filter fragment's view, and routes done clicks to
 * the fragment's doneButton method. unbind clears both fields and removes that click listener
 * again. Only a constructor taking an explicit root view is provided.
 */
package com.velraria.cinco.camera;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class AddFilterFragment_ViewBinding implements Unbinder {
  private AddFilterFragment target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View doneButtonView;

  public AddFilterFragment_ViewBinding(final AddFilterFragment target, View source) {
    this.target = target;

    target.mFilterRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'mFilterRecyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.doneButton, "field 'doneButton' and method 'doneButton'");
    target.doneButton = Utils.castView(view, R.id.doneButton, "field 'doneButton'", AppCompatImageView.class);
    doneButtonView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddFilterFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterRecyclerview = null;
    target.doneButton = null;

    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
