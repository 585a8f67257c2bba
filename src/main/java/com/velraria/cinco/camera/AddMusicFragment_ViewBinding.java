/*
 * Binds AddMusicFragment's views by id from the inflated layout into its fields and routes taps on
 * the close and done buttons to the fragment's methods. ButterKnife.bind in onCreateView builds
 * this object, and the Unbinder it returns is the one onDestroyView calls. unbind reverses every
 * assignment and detaches both click listeners, and a second call throws.
 */
package com.velraria.cinco.camera;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public class AddMusicFragment_ViewBinding implements Unbinder {
  private AddMusicFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View closeSelectMusicView;

  private View doneButtonView;

  public AddMusicFragment_ViewBinding(final AddMusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.backgroundMusicRecyclerView = Utils.findRequiredViewAsType(source, R.id.background_music_recyclerView, "field 'backgroundMusicRecyclerView'", RecyclerView.class);
    target.startPointSeekBar = Utils.findRequiredViewAsType(source, R.id.volumeControlSeekbar, "field 'startPointSeekBar'", AppCompatSeekBar.class);
    target.selectMusicReLayout = Utils.findRequiredViewAsType(source, R.id.selectedMusicLayout, "field 'selectMusicReLayout'", RelativeLayout.class);
    target.selectedMusicThumb = Utils.findRequiredViewAsType(source, R.id.selectMusicThumb, "field 'selectedMusicThumb'", SimpleDraweeView.class);
    // close_music serves both as a field and as a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.close_music, "field 'closeSelectMusic' and method 'closeSelectMusic'");
    target.closeSelectMusic = Utils.castView(view, R.id.close_music, "field 'closeSelectMusic'", AppCompatImageView.class);
    closeSelectMusicView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so the
    // confirmation dialog is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSelectMusic(p0);
      }
    });
    target.selectMusicName = Utils.findRequiredViewAsType(source, R.id.selected_music_name, "field 'selectMusicName'", TextView.class);
    target.volumeOfMusicSeekBar = Utils.findRequiredViewAsType(source, R.id.volumeOfMusicSeekBar, "field 'volumeOfMusicSeekBar'", AppCompatSeekBar.class);
    // The done button has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.doneButton, "method 'doneButton'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMusicFragment target = this.target;
    // Clearing target first makes any later unbind fail here instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.backgroundMusicRecyclerView = null;
    target.startPointSeekBar = null;
    target.selectMusicReLayout = null;
    target.selectedMusicThumb = null;
    target.closeSelectMusic = null;
    target.selectMusicName = null;
    target.volumeOfMusicSeekBar = null;

    // Removing the listeners drops their reference to the fragment.
    closeSelectMusicView.setOnClickListener(null);
    closeSelectMusicView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
