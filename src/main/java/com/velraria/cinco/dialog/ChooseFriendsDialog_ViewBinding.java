/*
 * Wires ChooseFriendsDialog's view fields and click handlers to the views under a given root. The
 * constructor looks up each id, fails if a required view is missing or has the wrong type, and
 * attaches listeners that call onClickDone and closeLayout. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set. unbind clears the fields and
 * detaches the listeners.
 */
package com.velraria.cinco.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class ChooseFriendsDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ChooseFriendsDialog target;

  /**
   * Keeps the Done button view so unbind can remove its click listener.
   */
  private View view7f0a032b;

  /**
   * Keeps the close view so unbind can remove its click listener.
   */
  private View view7f0a0411;

  public ChooseFriendsDialog_ViewBinding(ChooseFriendsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFriendsDialog_ViewBinding(final ChooseFriendsDialog target, View source) {
    this.target = target;

    View view;
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerLayout'", LinearLayout.class);
    target.peopleListRecycler = Utils.findRequiredViewAsType(source, R.id.chooseFriendsRecyclerView, "field 'peopleListRecycler'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.linearLayoutRemoteSearch = Utils.findRequiredViewAsType(source, R.id.linearLayoutRemoteSearch, "field 'linearLayoutRemoteSearch'", RelativeLayout.class);
    target.progressBarRemoteSearch = Utils.findRequiredViewAsType(source, R.id.progressbarRemoteSearch, "field 'progressBarRemoteSearch'", ProgressBar.class);
    target.recyclerViewRemoteSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewRemoteSearch, "field 'recyclerViewRemoteSearch'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the field and the click method, so a lookup failure names both in its
    // message.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'doneButton' and method 'onClickDone'");
    target.doneButton = Utils.castView(view, R.id.button_next, "field 'doneButton'", Button.class);
    view7f0a032b = view;
    // The debouncing listener filters rapid repeat taps before calling onClickDone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone(p0);
      }
    });
    // close_layout is bound only to a click method and has no field.
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'closeLayout'");
    view7f0a0411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLayout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseFriendsDialog target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerLayout = null;
    target.peopleListRecycler = null;
    target.searchEditText = null;
    target.linearLayoutRemoteSearch = null;
    target.progressBarRemoteSearch = null;
    target.recyclerViewRemoteSearch = null;
    target.toolbarTitle = null;
    target.doneButton = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a0411.setOnClickListener(null);
    view7f0a0411 = null;
  }
}
