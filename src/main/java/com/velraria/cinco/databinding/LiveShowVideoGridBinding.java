/*
 * Binds the live_show_video_grid layout, whose root is a CardView. inflate builds the tree and
 * passes its root to bind. bind looks up eight child views by ID, adds the root itself as
 * cardView, and calls the private constructor. Any lookup that returns null ends bind with a
 * NullPointerException naming that ID. A returned binding therefore has all nine public fields
 * set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowVideoGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView audioModeBackground;

  /**
   * Not found by ID: bind assigns the root here, so this field and getRoot() are the same
   * CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView muteUnmuteStatus;

  /**
   * Despite its name, this is a child RelativeLayout found by ID, not the binding's root, which is
   * the CardView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View showAudioComing;

  @NonNull
  public final TextView stats;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout userNameAndMuteOptionLayout;

  private LiveShowVideoGridBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView audioModeBackground, @NonNull CardView cardView,
      @NonNull AppCompatImageView muteUnmuteStatus, @NonNull RelativeLayout rootLayout,
      @NonNull View showAudioComing, @NonNull TextView stats, @NonNull SimpleDraweeView userImage,
      @NonNull AppCompatTextView userName, @NonNull LinearLayout userNameAndMuteOptionLayout) {
    this.rootView = rootView;
    this.audioModeBackground = audioModeBackground;
    this.cardView = cardView;
    this.muteUnmuteStatus = muteUnmuteStatus;
    this.rootLayout = rootLayout;
    this.showAudioComing = showAudioComing;
    this.stats = stats;
    this.userImage = userImage;
    this.userName = userName;
    this.userNameAndMuteOptionLayout = userNameAndMuteOptionLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the CardView itself. When a parent is given, it
    // still supplies layout params for that CardView.
    View root = inflater.inflate(R.layout.live_show_video_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowVideoGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after a break it still names the view that was not found.
    // The first missing view in this order is the one reported.
    missingId: {
      id = R.id.audioModeBackground;
      AppCompatImageView audioModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (audioModeBackground == null) {
        break missingId;
      }

      // The root is cast directly, and id is not updated. A root that is not a CardView fails with
      // ClassCastException rather than the missing-ID message.
      CardView cardView = (CardView) rootView;

      id = R.id.muteUnmuteStatus;
      AppCompatImageView muteUnmuteStatus = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteStatus == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.showAudioComing;
      View showAudioComing = ViewBindings.findChildViewById(rootView, id);
      if (showAudioComing == null) {
        break missingId;
      }

      id = R.id.stats;
      TextView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameAndMuteOptionLayout;
      LinearLayout userNameAndMuteOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndMuteOptionLayout == null) {
        break missingId;
      }

      // The same root instance is passed as both rootView and cardView.
      return new LiveShowVideoGridBinding((CardView) rootView, audioModeBackground, cardView,
          muteUnmuteStatus, rootLayout, showAudioComing, stats, userImage, userName,
          userNameAndMuteOptionLayout);
    }
    // getResourceName returns the full package:type/entry form of id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
