/*
 * Connects PublishAdvanceFeature's nine views from the inflated sheet and sends clicks on three of
 * them to their handlers. Only the constructor that takes a source view exists, which matches
 * ButterKnife.bind(this, contentView) in the sheet. Each clickable view is looked up once, cast
 * into its field and also stored here. That way unbind can detach its listener after the fields
 * are nulled.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PublishAdvanceFeature_ViewBinding implements Unbinder {
  private PublishAdvanceFeature target;

  /**
   * Hold the three click targets apart from the target's fields, which unbind clears before the
   * listeners are removed.
   */
  private View addActionLayoutView;
  private View schedulePostLayoutView;
  private View nextButtonView;

  public PublishAdvanceFeature_ViewBinding(final PublishAdvanceFeature target, View source) {
    this.target = target;

    View view;
    // Clicks on the add-action row go to selectSchedulePost, the handler that toggles the promote
    // action.
    view = Utils.findRequiredView(source, R.id.addActionToPostSelectionLayout, "field 'addActionToPostSelectionLayout' and method 'selectSchedulePost'");
    target.addActionToPostSelectionLayout = Utils.castView(view, R.id.addActionToPostSelectionLayout, "field 'addActionToPostSelectionLayout'", RelativeLayout.class);
    addActionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSchedulePost(p0);
      }
    });
    // Clicks on the schedule row go to selectAddActionPost, the handler that toggles scheduling.
    view = Utils.findRequiredView(source, R.id.scheDulePostSelectionLayout, "field 'schedulePostSelectionLayout' and method 'selectAddActionPost'");
    target.schedulePostSelectionLayout = Utils.castView(view, R.id.scheDulePostSelectionLayout, "field 'schedulePostSelectionLayout'", RelativeLayout.class);
    schedulePostLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddActionPost(p0);
      }
    });
    // These six status views only get fields. Each lookup fails on a missing id or the wrong
    // class.
    target.publishStatusLabel = Utils.findRequiredViewAsType(source, R.id.publishStatusLabel, "field 'publishStatusLabel'", AppCompatTextView.class);
    target.publishStatusSubLabel = Utils.findRequiredViewAsType(source, R.id.publishStatusSubLabel, "field 'publishStatusSubLabel'", AppCompatTextView.class);
    target.publishStatusCheckIcon = Utils.findRequiredViewAsType(source, R.id.publishStatusCheckIcon, "field 'publishStatusCheckIcon'", AppCompatImageView.class);
    target.postActionStatusLabel = Utils.findRequiredViewAsType(source, R.id.postActionStatusLabel, "field 'postActionStatusLabel'", AppCompatTextView.class);
    target.postActionStatusSubLabel = Utils.findRequiredViewAsType(source, R.id.postActionStatusSubLabel, "field 'postActionStatusSubLabel'", AppCompatTextView.class);
    target.postActionStatusCheckIcon = Utils.findRequiredViewAsType(source, R.id.postActionStatusCheckIcon, "field 'postActionStatusCheckIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'publishButton' and method 'OnClickNextButton'");
    target.publishButton = Utils.castView(view, R.id.button_next, "field 'publishButton'", Button.class);
    nextButtonView = view;
    // Debounced, so a fast repeated tap on publish usually gives one OnClickNextButton call and
    // one model sent to the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickNextButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading the target and then clearing it makes a second unbind throw before it touches views
    // that were already released.
    PublishAdvanceFeature target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addActionToPostSelectionLayout = null;
    target.schedulePostSelectionLayout = null;
    target.publishStatusLabel = null;
    target.publishStatusSubLabel = null;
    target.publishStatusCheckIcon = null;
    target.postActionStatusLabel = null;
    target.postActionStatusSubLabel = null;
    target.postActionStatusCheckIcon = null;
    target.publishButton = null;

    // Dropping the listeners breaks the link from each view back to the fragment through the
    // captured final target.
    addActionLayoutView.setOnClickListener(null);
    addActionLayoutView = null;
    schedulePostLayoutView.setOnClickListener(null);
    schedulePostLayoutView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
