/*
 * Looks up the music store screen's views by id and assigns them to the activity's fields, then
 * sets those fields back to null on unbind. The constructor must run after the activity's layout
 * is set, because each lookup throws if its view is absent, and unbind may be called only once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velraria.cinco.R;

public class MusicStore_ViewBinding implements Unbinder {
  private MusicStore target;

  public MusicStore_ViewBinding(MusicStore target) {
    // Searches from the window's decor view, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MusicStore_ViewBinding(MusicStore target, View source) {
    this.target = target;

    target.musicRecyclerView = Utils.findRequiredViewAsType(source, R.id.music_recyclerview, "field 'musicRecyclerView'", RecyclerView.class);
    target.searchKeyEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchKeyEditText'", EditText.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.backButtonMusic, "field 'backButton'", AppCompatImageView.class);
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.searchClearButton, "field 'clearSearch'", AppCompatImageView.class);
    // This id comes from a library's resource class rather than the app's own R, so the layout
    // must contain a view with that id.
    target.progressBar = Utils.findRequiredViewAsType(source, com.razorpay.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.noResultFound = Utils.findRequiredViewAsType(source, R.id.noResultFound, "field 'noResultFound'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MusicStore target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicRecyclerView = null;
    target.searchKeyEditText = null;
    target.backButton = null;
    target.clearSearch = null;
    target.progressBar = null;
    target.noResultFound = null;
  }
}
