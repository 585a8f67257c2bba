/*
 * Holds typed references to the ten looked-up children of the music_store_item layout under a
 * RelativeLayout root. Either inflate overload creates the layout and hands its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind searches for each child by id in a
 * fixed order and records the id before each search. On the first null result it throws a
 * NullPointerException carrying that id's resource name; otherwise it builds a holder whose fields
 * are all final and non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public final class MusicStoreItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * class when building the holder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View colorLine;

  @NonNull
  public final ImageView imgViewRes;

  @NonNull
  public final AppCompatTextView musicCreatorName;

  @NonNull
  public final LinearLayout musicDesc;

  @NonNull
  public final ConstraintLayout musicDescConstraintLayout;

  @NonNull
  public final AppCompatTextView musicDuration;

  @NonNull
  public final AppCompatImageView musicPlayIcon;

  @NonNull
  public final AppCompatTextView musicTitle;

  @NonNull
  public final SimpleDraweeView selectMusicThumb;

  @NonNull
  public final CustomButton selectedMusicIcon;

  /**
   * Private, so instances come only from bind after all ten views were found.
   */
  private MusicStoreItemBinding(@NonNull RelativeLayout rootView, @NonNull View colorLine,
      @NonNull ImageView imgViewRes, @NonNull AppCompatTextView musicCreatorName,
      @NonNull LinearLayout musicDesc, @NonNull ConstraintLayout musicDescConstraintLayout,
      @NonNull AppCompatTextView musicDuration, @NonNull AppCompatImageView musicPlayIcon,
      @NonNull AppCompatTextView musicTitle, @NonNull SimpleDraweeView selectMusicThumb,
      @NonNull CustomButton selectedMusicIcon) {
    this.rootView = rootView;
    this.colorLine = colorLine;
    this.imgViewRes = imgViewRes;
    this.musicCreatorName = musicCreatorName;
    this.musicDesc = musicDesc;
    this.musicDescConstraintLayout = musicDescConstraintLayout;
    this.musicDuration = musicDuration;
    this.musicPlayIcon = musicPlayIcon;
    this.musicTitle = musicTitle;
    this.selectMusicThumb = selectMusicThumb;
    this.selectedMusicIcon = selectedMusicIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent, when given, only provides layout
    // parameters; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.music_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // naming that view, and the remaining lookups are not run.
    missingId: {
      id = R.id.colorLine;
      // Declared as a plain View, so any view class with this id is accepted; the typed lookups
      // below fail with ClassCastException if the found view has another class.
      View colorLine = ViewBindings.findChildViewById(rootView, id);
      if (colorLine == null) {
        break missingId;
      }

      id = R.id.img_view_res;
      ImageView imgViewRes = ViewBindings.findChildViewById(rootView, id);
      if (imgViewRes == null) {
        break missingId;
      }

      id = R.id.musicCreatorName;
      AppCompatTextView musicCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (musicCreatorName == null) {
        break missingId;
      }

      id = R.id.music_desc;
      LinearLayout musicDesc = ViewBindings.findChildViewById(rootView, id);
      if (musicDesc == null) {
        break missingId;
      }

      id = R.id.music_desc_constraint_layout;
      ConstraintLayout musicDescConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicDescConstraintLayout == null) {
        break missingId;
      }

      id = R.id.musicDuration;
      AppCompatTextView musicDuration = ViewBindings.findChildViewById(rootView, id);
      if (musicDuration == null) {
        break missingId;
      }

      id = R.id.musicPlayIcon;
      AppCompatImageView musicPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayIcon == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.selectMusicThumb;
      SimpleDraweeView selectMusicThumb = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicThumb == null) {
        break missingId;
      }

      id = R.id.selectedMusicIcon;
      CustomButton selectedMusicIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedMusicIcon == null) {
        break missingId;
      }

      // The root cast happens here, after every child was found, so a wrong root class only shows
      // up once all lookups succeed.
      return new MusicStoreItemBinding((RelativeLayout) rootView, colorLine, imgViewRes,
          musicCreatorName, musicDesc, musicDescConstraintLayout, musicDuration, musicPlayIcon,
          musicTitle, selectMusicThumb, selectedMusicIcon);
    }
    // For example, if every child up to musicTitle is present but selectMusicThumb is absent, the
    // message names R.id.selectMusicThumb and selectedMusicIcon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
