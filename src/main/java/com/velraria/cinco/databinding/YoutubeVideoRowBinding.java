/*
 * Binds youtube_video_row, a CardView root holding a SimpleDraweeView and a text view, to typed
 * fields. The inflate methods create the view and pass it to bind, which checks both children and
 * throws naming the first one that is missing.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class YoutubeVideoRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView draweeYoutube;

  @NonNull
  public final TextView videoname;

  /**
   * Private; instances come only from bind once both views are found.
   */
  private YoutubeVideoRowBinding(@NonNull CardView rootView,
      @NonNull SimpleDraweeView draweeYoutube, @NonNull TextView videoname) {
    this.rootView = rootView;
    this.draweeYoutube = draweeYoutube;
    this.videoname = videoname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only gives layout params. A true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.youtube_video_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoRowBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order. If drawee_youtube is missing, the break leaves id at
    // R.id.drawee_youtube without checking videoname.
    missingId: {
      id = R.id.drawee_youtube;
      SimpleDraweeView draweeYoutube = ViewBindings.findChildViewById(rootView, id);
      if (draweeYoutube == null) {
        break missingId;
      }

      id = R.id.videoname;
      TextView videoname = ViewBindings.findChildViewById(rootView, id);
      if (videoname == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other type throws ClassCastException.
      return new YoutubeVideoRowBinding((CardView) rootView, draweeYoutube, videoname);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
