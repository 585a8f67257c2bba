/*
 * Binds and unbinds the two annotated views of a people-suggestion row holder. The constructor
 * finds each view by id in the row and assigns it to the holder's field, and fails if either view
 * is missing or has the wrong type.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class PeopleSuggestionMultiSelectAdapter$peopleSuggestionListHolder_ViewBinding implements Unbinder {
  private PeopleSuggestionMultiSelectAdapter.peopleSuggestionListHolder target;

  public PeopleSuggestionMultiSelectAdapter$peopleSuggestionListHolder_ViewBinding(PeopleSuggestionMultiSelectAdapter.peopleSuggestionListHolder target,
      View source) {
    this.target = target;

    target.checkedImageHolder = Utils.findRequiredViewAsType(source, R.id.checkedAppCompatImageView, "field 'checkedImageHolder'", AppCompatImageView.class);
    target.mainItemView = Utils.findRequiredViewAsType(source, R.id.peopleItemView, "field 'mainItemView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PeopleSuggestionMultiSelectAdapter.peopleSuggestionListHolder target = this.target;
    // The first unbind nulls the target, so a second call fails here; each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkedImageHolder = null;
    target.mainItemView = null;
  }
}
