/*
 * Wires PeopleYouMayFollow's view fields for ButterKnife.bind. The one-argument constructor looks
 * views up in the activity's decor view, and the two-argument one assigns all eight fields by
 * resource id. unbind clears them again.
 */
package com.velraria.cinco.tourscreens;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PeopleYouMayFollow_ViewBinding implements Unbinder {
  private PeopleYouMayFollow target;

  public PeopleYouMayFollow_ViewBinding(PeopleYouMayFollow target) {
    this(target, target.getWindow().getDecorView());
  }

  public PeopleYouMayFollow_ViewBinding(PeopleYouMayFollow target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or its view is not of
    // the stated class, and the message names the field.
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.selectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAllCheckBox'", CheckBox.class);
    target.peopleListRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_list_recylerview, "field 'peopleListRecyclerView'", RecyclerView.class);
    target.progressLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressLoader'", ProgressBar.class);
    target.headingTitle = Utils.findRequiredViewAsType(source, R.id.people_may_follow_header, "field 'headingTitle'", TextView.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_button, "field 'noConnectionLayout'", LinearLayout.class);
    target.selectAllText = Utils.findRequiredViewAsType(source, R.id.select_all_text, "field 'selectAllText'", TextView.class);
    target.notNowButton = Utils.findRequiredViewAsType(source, R.id.not_now_button, "field 'notNowButton'", Button.class);
  }

  @Override
  public void unbind() {
    PeopleYouMayFollow target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views. Any use of these fields
    // after unbind throws NullPointerException.
    target.nextButton = null;
    target.selectAllCheckBox = null;
    target.peopleListRecyclerView = null;
    target.progressLoader = null;
    target.headingTitle = null;
    target.noConnectionLayout = null;
    target.selectAllText = null;
    target.notNowButton = null;
  }
}
