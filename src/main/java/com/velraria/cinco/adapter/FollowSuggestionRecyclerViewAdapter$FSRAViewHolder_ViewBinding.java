/*
 * Fills the view fields of a follow-suggestion row holder from its inflated row, and clears them
 * again on unbind. The constructor looks up each of the nine child views by resource id and casts
 * it to the field's type. Unbind sets the same nine fields to null and drops its own reference to
 * the holder, so a binding can be cleared only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public class FollowSuggestionRecyclerViewAdapter$FSRAViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private FollowSuggestionRecyclerViewAdapter.FSRAViewHolder target;

  public FollowSuggestionRecyclerViewAdapter$FSRAViewHolder_ViewBinding(
      FollowSuggestionRecyclerViewAdapter.FSRAViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class; the quoted string names the field in that error.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'closeButton'", AppCompatImageView.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", SimpleDraweeView.class);
    target.userDesc = Utils.findRequiredViewAsType(source, R.id.userDesc, "field 'userDesc'", AppCompatTextView.class);
    target.stories = Utils.findRequiredViewAsType(source, R.id.stories, "field 'stories'", CustomTextView.class);
    target.userFollowButton = Utils.findRequiredViewAsType(source, R.id.userFollowButton, "field 'userFollowButton'", FollowButton.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.userCard, "field 'userCard'", LinearLayout.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimation, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.itemRoot = Utils.findRequiredViewAsType(source, R.id.item_root, "field 'itemRoot'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FollowSuggestionRecyclerViewAdapter.FSRAViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.profilePhoto = null;
    target.userDesc = null;
    target.stories = null;
    target.userFollowButton = null;
    target.userCard = null;
    target.lottieAnimationView = null;
    target.itemRoot = null;
    target.userName = null;
  }
}
