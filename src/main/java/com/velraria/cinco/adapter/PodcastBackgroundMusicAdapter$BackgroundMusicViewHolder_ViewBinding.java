/*
 * Looks up seven child views of a music row by resource id and stores them in the matching fields
 * of a `PodcastBackgroundMusicAdapter.BackgroundMusicViewHolder`, then nulls those fields again on
 * `unbind`. The constructor does all the lookups against `source` in one pass. `unbind` may be
 * called once per binding.
 */
package com.velraria.cinco.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public class PodcastBackgroundMusicAdapter$BackgroundMusicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. Null means the bindings have been cleared.
   */
  private PodcastBackgroundMusicAdapter.BackgroundMusicViewHolder target;

  public PodcastBackgroundMusicAdapter$BackgroundMusicViewHolder_ViewBinding(PodcastBackgroundMusicAdapter.BackgroundMusicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted text names the
    // field in the error raised when the view is missing or has another type.
    target.musicPlaceholder = Utils.findRequiredViewAsType(source, R.id.source_photo_drawee, "field 'musicPlaceholder'", SimpleDraweeView.class);
    target.musicName = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'musicName'", TextView.class);
    target.musicProgressBar = Utils.findRequiredViewAsType(source, R.id.music_progress, "field 'musicProgressBar'", CircularProgressBar.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_relative_layout, "field 'downloadLayout'", RelativeLayout.class);
    target.selecMarkImageView = Utils.findRequiredViewAsType(source, R.id.checked, "field 'selecMarkImageView'", ImageView.class);
    target.musicIcon = Utils.findRequiredViewAsType(source, R.id.music_icon, "field 'musicIcon'", ImageView.class);
    target.addMusicLayout = Utils.findRequiredViewAsType(source, R.id.add_music_relative_layout, "field 'addMusicLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PodcastBackgroundMusicAdapter.BackgroundMusicViewHolder target = this.target;
    // A second `unbind` call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing `target` before the fields makes any later `unbind` fail at the check above.
    this.target = null;

    target.musicPlaceholder = null;
    target.musicName = null;
    target.musicProgressBar = null;
    target.downloadLayout = null;
    target.selecMarkImageView = null;
    target.musicIcon = null;
    target.addMusicLayout = null;
  }
}
