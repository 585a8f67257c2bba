/*
 * Connects the new-creation tile holder to its inflated row. The constructor looks up six views by
 * resource ID and stores them in the holder's fields, and unbind clears them again. The
 * constructor runs first, from ButterKnife.bind in the holder, and unbind may then run only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class SpannedGridAdapter$NewCreationProfileViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private SpannedGridAdapter.NewCreationProfileViewHolder target;

  @UiThread
  public SpannedGridAdapter$NewCreationProfileViewHolder_ViewBinding(
      SpannedGridAdapter.NewCreationProfileViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is absent from the row or the view is not of the
    // given class; the quoted field name only feeds that error message.
    target.toolImage = Utils.findRequiredViewAsType(source, R.id.toolImage, "field 'toolImage'", AppCompatImageView.class);
    target.toolText = Utils.findRequiredViewAsType(source, R.id.toolText, "field 'toolText'", AppCompatTextView.class);
    target.newUserProfileTilesLayout = Utils.findRequiredViewAsType(source, R.id.newUserProfileTilesLayout, "field 'newUserProfileTilesLayout'", ConstraintLayout.class);
    target.imageRootLayout = Utils.findRequiredViewAsType(source, R.id.imageRootLayout, "field 'imageRootLayout'", ConstraintLayout.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", AppCompatTextView.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.titleIcon, "field 'titleIcon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpannedGridAdapter.NewCreationProfileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the views makes any later unbind fail at the check
    // above.
    this.target = null;

    target.toolImage = null;
    target.toolText = null;
    target.newUserProfileTilesLayout = null;
    target.imageRootLayout = null;
    target.btn = null;
    target.titleIcon = null;
  }
}
