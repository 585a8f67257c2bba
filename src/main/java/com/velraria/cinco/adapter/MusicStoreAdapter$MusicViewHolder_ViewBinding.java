/*
 * Looks up each view of a music-store row by its id, checks its type and stores it in the matching
 * MusicViewHolder field. unbind later clears those fields so the holder drops its view references,
 * and a binder can be unbound only once.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class MusicStoreAdapter$MusicViewHolder_ViewBinding implements Unbinder {
  private MusicStoreAdapter.MusicViewHolder target;

  public MusicStoreAdapter$MusicViewHolder_ViewBinding(MusicStoreAdapter.MusicViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error message.
    target.musicThumbnail = Utils.findRequiredViewAsType(source, R.id.selectMusicThumb, "field 'musicThumbnail'", SimpleDraweeView.class);
    target.musicDescConstraintLayout = Utils.findRequiredViewAsType(source, R.id.music_desc_constraint_layout, "field 'musicDescConstraintLayout'", ConstraintLayout.class);
    target.selectMusicIcon = Utils.findRequiredViewAsType(source, R.id.selectedMusicIcon, "field 'selectMusicIcon'", CustomButton.class);
    target.musicTitle = Utils.findRequiredViewAsType(source, R.id.musicTitle, "field 'musicTitle'", AppCompatTextView.class);
    target.creatorName = Utils.findRequiredViewAsType(source, R.id.musicCreatorName, "field 'creatorName'", AppCompatTextView.class);
    target.musicDuration = Utils.findRequiredViewAsType(source, R.id.musicDuration, "field 'musicDuration'", AppCompatTextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.musicPlayIcon, "field 'playIcon'", AppCompatImageView.class);
    // colorLine is a plain View, so no type cast is checked.
    target.colorLine = Utils.findRequiredView(source, R.id.colorLine, "field 'colorLine'");
    target.imgViewRes = Utils.findRequiredViewAsType(source, R.id.img_view_res, "field 'imgViewRes'", ImageView.class);
  }

  @Override
  public void unbind() {
    MusicStoreAdapter.MusicViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder lets go of the holder before the holder's fields are cleared.
    this.target = null;

    target.musicThumbnail = null;
    target.musicDescConstraintLayout = null;
    target.selectMusicIcon = null;
    target.musicTitle = null;
    target.creatorName = null;
    target.musicDuration = null;
    target.playIcon = null;
    target.colorLine = null;
    target.imgViewRes = null;
  }
}
