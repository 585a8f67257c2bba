/*
 * Binds PromoteStoryDialog's views and sends clicks on the close icon and the next button to
 * closePromoteDialog and okButtonClick. Each of those two views is both a field and a click
 * target. It is fetched once with findRequiredView, cast for the field and also kept in its own
 * member for unbinding. unbind clears the fields, detaches both listeners and throws if called
 * twice.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PromoteStoryDialog_ViewBinding implements Unbinder {
  private PromoteStoryDialog target;

  /**
   * Kept only so unbind can remove the listeners it set, because the target's fields are nulled
   * before the listeners are detached.
   */
  private View closeButtonView;
  private View okButtonView;

  public PromoteStoryDialog_ViewBinding(PromoteStoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromoteStoryDialog_ViewBinding(final PromoteStoryDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.appCompatImageViewClose, "field 'closeButton' and method 'closePromoteDialog'");
    target.closeButton = Utils.castView(view, R.id.appCompatImageViewClose, "field 'closeButton'", AppCompatImageView.class);
    closeButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable runs
    // on the main thread, so a fast double tap usually gives one closePromoteDialog call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePromoteDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'okButton' and method 'okButtonClick'");
    target.okButton = Utils.castView(view, R.id.button_next, "field 'okButton'", Button.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okButtonClick(p0);
      }
    });
    target.selectDurationRadioGroup = Utils.findRequiredViewAsType(source, R.id.selectDurationRadioGroup, "field 'selectDurationRadioGroup'", RadioGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.destinationRecyclerView = Utils.findRequiredViewAsType(source, R.id.destinationRecyclerview, "field 'destinationRecyclerView'", RecyclerView.class);
    target.withDurationButton = Utils.findRequiredViewAsType(source, R.id.withDuration, "field 'withDurationButton'", RadioButton.class);
    target.withoutDuration = Utils.findRequiredViewAsType(source, R.id.withoutDuration, "field 'withoutDuration'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PromoteStoryDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.okButton = null;
    target.selectDurationRadioGroup = null;
    target.progressBar = null;
    target.contentLayout = null;
    target.destinationRecyclerView = null;
    target.withDurationButton = null;
    target.withoutDuration = null;

    // The listeners capture the final target, so removing them stops each view from keeping the
    // dialog reachable.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
