/*
 * Wraps the fragment_dialog_video_bigplayer layout, a FrameLayout root holding an ExoPlayer
 * PlayerView, so callers get the player view as a typed field. inflate creates the tree, and bind
 * checks that the view with id big_player exists before building the holder.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;

public final class FragmentDialogVideoBigplayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView bigPlayer;

  private FragmentDialogVideoBigplayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView bigPlayer) {
    this.rootView = rootView;
    this.bigPlayer = bigPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVideoBigplayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, any layout params on the XML root are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVideoBigplayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_video_bigplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVideoBigplayerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    missingId: {
      // The resource id is big_player while the field is bigPlayer, so a failure message names
      // id/big_player.
      id = R.id.big_player;
      PlayerView bigPlayer = ViewBindings.findChildViewById(rootView, id);
      if (bigPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. The PlayerView is found among the root's
      // descendants, never as the root itself.
      return new FragmentDialogVideoBigplayerBinding((FrameLayout) rootView, bigPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
