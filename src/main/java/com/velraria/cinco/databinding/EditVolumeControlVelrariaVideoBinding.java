/*
 * Turns the edit_volume_control_velraria_video layout into an object that holds its LinearLayout
 * root and eight child views. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in declaration order and constructs the object only after all eight lookups
 * return a view; otherwise it throws a NullPointerException carrying the first missing id's
 * resource name. The object keeps no state beyond these view references, and every field is final.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Holds the views of the edit_volume_control_velraria_video layout: a music list, a selected-music
 * row and two seek bars. All of them must exist for binding to succeed.
 */
public final class EditVolumeControlVelrariaVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers add this view to the screen, not any of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView backgroundMusicRecyclerView;

  @NonNull
  public final AppCompatImageView closeMusic;

  @NonNull
  public final AppCompatImageView doneButton;

  /**
   * A SimpleDraweeView from the Fresco library, so the layout must use that class or a subclass
   * for the selectMusicThumb id.
   */
  @NonNull
  public final SimpleDraweeView selectMusicThumb;

  @NonNull
  public final RelativeLayout selectedMusicLayout;

  @NonNull
  public final TextView selectedMusicName;

  /**
   * Two seek bars of the same type sit under different ids. Each field is filled only from its own
   * id in bind, so swapping the ids in the layout swaps the fields.
   */
  @NonNull
  public final AppCompatSeekBar volumeControlSeekbar;

  @NonNull
  public final AppCompatSeekBar volumeOfMusicSeekBar;

  private EditVolumeControlVelrariaVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backgroundMusicRecyclerView, @NonNull AppCompatImageView closeMusic,
      @NonNull AppCompatImageView doneButton, @NonNull SimpleDraweeView selectMusicThumb,
      @NonNull RelativeLayout selectedMusicLayout, @NonNull TextView selectedMusicName,
      @NonNull AppCompatSeekBar volumeControlSeekbar,
      @NonNull AppCompatSeekBar volumeOfMusicSeekBar) {
    this.rootView = rootView;
    this.backgroundMusicRecyclerView = backgroundMusicRecyclerView;
    this.closeMusic = closeMusic;
    this.doneButton = doneButton;
    this.selectMusicThumb = selectMusicThumb;
    this.selectedMusicLayout = selectedMusicLayout;
    this.selectedMusicName = selectedMusicName;
    this.volumeControlSeekbar = volumeControlSeekbar;
    this.volumeOfMusicSeekBar = volumeOfMusicSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EditVolumeControlVelrariaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, which means the layout params declared on its root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditVolumeControlVelrariaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. With true it would return the parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.edit_volume_control_velraria_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; addView runs after inflation, so the attached root already
      // carries layout params built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVolumeControlVelrariaVideoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The ids mix underscore and camel-case names, for example background_music_recyclerView,
      // doneButton and selected_music_name. The lookup always uses the R.id name shown, not the
      // field name.
      id = R.id.background_music_recyclerView;
      // When several views carry the same id, findChildViewById returns the first match found
      // among the root's children in child order.
      RecyclerView backgroundMusicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_music;
      AppCompatImageView closeMusic = ViewBindings.findChildViewById(rootView, id);
      if (closeMusic == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.selectMusicThumb;
      SimpleDraweeView selectMusicThumb = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicThumb == null) {
        break missingId;
      }

      id = R.id.selectedMusicLayout;
      RelativeLayout selectedMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedMusicLayout == null) {
        break missingId;
      }

      id = R.id.selected_music_name;
      TextView selectedMusicName = ViewBindings.findChildViewById(rootView, id);
      if (selectedMusicName == null) {
        break missingId;
      }

      id = R.id.volumeControlSeekbar;
      AppCompatSeekBar volumeControlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeControlSeekbar == null) {
        break missingId;
      }

      id = R.id.volumeOfMusicSeekBar;
      AppCompatSeekBar volumeOfMusicSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeOfMusicSeekBar == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException even when all eight children were found.
      return new EditVolumeControlVelrariaVideoBinding((LinearLayout) rootView,
          backgroundMusicRecyclerView, closeMusic, doneButton, selectMusicThumb, selectedMusicLayout,
          selectedMusicName, volumeControlSeekbar, volumeOfMusicSeekBar);
    }
    // A missing doneButton would be reported as "com.velraria.cinco:id/doneButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
