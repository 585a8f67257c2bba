/*
 * Looks up fifteen views of the audio recorder screen by id and assigns them to the activity's
 * fields, then drops those references on unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument form searches a given root. Each lookup throws an
 * exception naming the field if the id is missing or the view has another type, so the layout must
 * contain every listed id. The binding holds the activity only until unbind, which may run once.
 */
package com.velraria.cinco.audiorecorder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

public class AudioRecorderActivity_ViewBinding implements Unbinder {
  private AudioRecorderActivity target;

  public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target) {
    // Searches the whole window hierarchy, so it must be called after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioRecorderActivity_ViewBinding(AudioRecorderActivity target, View source) {
    this.target = target;

    // The profile photo and the user avatar are separate SimpleDraweeView ids, profileSimpleDrawee
    // and user_avatar.
    target.profilePhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.profileSimpleDrawee, "field 'profilePhotoSimpleDraweeView'", SimpleDraweeView.class);
    target.timmerLayout = Utils.findRequiredViewAsType(source, R.id.timmer_control, "field 'timmerLayout'", LinearLayout.class);
    target.mainSquareLayout = Utils.findRequiredViewAsType(source, R.id.audio_cover_layout, "field 'mainSquareLayout'", SquareLayout.class);
    target.closeScreen = Utils.findRequiredViewAsType(source, R.id.close_quote, "field 'closeScreen'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.activity_add_new_post_button_next, "field 'nextButton'", Button.class);
    // Two cover controls are bound: change_cover_photo as a TextView here and cover as a Button
    // below.
    target.changeAudioCover = Utils.findRequiredViewAsType(source, R.id.change_cover_photo, "field 'changeAudioCover'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userDetailsLayout = Utils.findRequiredViewAsType(source, R.id.user_details_layout, "field 'userDetailsLayout'", LinearLayout.class);
    target.changeAudioCoverButton = Utils.findRequiredViewAsType(source, R.id.cover, "field 'changeAudioCoverButton'", Button.class);
    target.addMusicButton = Utils.findRequiredViewAsType(source, R.id.music, "field 'addMusicButton'", Button.class);
    target.musicListLayout = Utils.findRequiredViewAsType(source, R.id.music_layout, "field 'musicListLayout'", LinearLayout.class);
    target.closeMusicLayoutImageView = Utils.findRequiredViewAsType(source, R.id.close_music_layout, "field 'closeMusicLayoutImageView'", ImageView.class);
    target.backgroundMusicRecyclerView = Utils.findRequiredViewAsType(source, R.id.background_music_recylerview, "field 'backgroundMusicRecyclerView'", RecyclerView.class);
    target.rotatingMicLayout = Utils.findRequiredViewAsType(source, R.id.rotating_mic, "field 'rotatingMicLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AudioRecorderActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removes the activity's references to every bound view, so none of them can be used after
    // unbind.
    target.profilePhotoSimpleDraweeView = null;
    target.timmerLayout = null;
    target.mainSquareLayout = null;
    target.closeScreen = null;
    target.nextButton = null;
    target.changeAudioCover = null;
    target.userAvatar = null;
    target.userName = null;
    target.userDetailsLayout = null;
    target.changeAudioCoverButton = null;
    target.addMusicButton = null;
    target.musicListLayout = null;
    target.closeMusicLayoutImageView = null;
    target.backgroundMusicRecyclerView = null;
    target.rotatingMicLayout = null;
  }
}
