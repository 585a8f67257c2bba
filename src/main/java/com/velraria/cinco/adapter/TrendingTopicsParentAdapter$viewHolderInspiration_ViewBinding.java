/*
 * Wires the topic row holder's title text view and its horizontal tile container from the row
 * view, and clears both fields on unbind, which may run only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public class TrendingTopicsParentAdapter$viewHolderInspiration_ViewBinding implements Unbinder {
  private TrendingTopicsParentAdapter.viewHolderInspiration target;

  public TrendingTopicsParentAdapter$viewHolderInspiration_ViewBinding(TrendingTopicsParentAdapter.viewHolderInspiration target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view found there has a
    // different type.
    target.txtTopicName = Utils.findRequiredViewAsType(source, R.id.trending_topics_text, "field 'txtTopicName'", CustomTextView.class);
    target.horizontalLayout = Utils.findRequiredViewAsType(source, R.id.main_native_horizontal_scroll_view, "field 'horizontalLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrendingTopicsParentAdapter.viewHolderInspiration target = this.target;
    // Throws on a second call, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTopicName = null;
    target.horizontalLayout = null;
  }
}
