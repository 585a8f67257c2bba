/*
 * Binds the trending_topic_nested_row_big_thubnail layout, a card holding a thumbnail, a title,
 * play and live icons, and a watch-now image with its text. inflate creates the tree and hands the
 * root to bind. bind finds the six children in a fixed order and builds the binding, or throws,
 * naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class TrendingTopicNestedRowBigThubnailBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root to that class. A different top element makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final AppCompatImageView play;

  /**
   * SimpleDraweeView is the Fresco image view, so thumbnails are loaded through it rather than
   * through a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView thumb;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Despite its name, this field is an image view, not a text view. The accompanying label is
   * watchNowTxt.
   */
  @NonNull
  public final SimpleDraweeView watchNow;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private TrendingTopicNestedRowBigThubnailBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView liveIcon, @NonNull AppCompatImageView play,
      @NonNull SimpleDraweeView thumb, @NonNull AppCompatTextView title,
      @NonNull SimpleDraweeView watchNow, @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.play = play;
    this.thumb = thumb;
    this.title = title;
    this.watchNow = watchNow;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingTopicNestedRowBigThubnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingTopicNestedRowBigThubnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. Attaching is
    // done explicitly below only when asked.
    View root = inflater.inflate(R.layout.trending_topic_nested_row_big_thubnail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingTopicNestedRowBigThubnailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    missingId: {
      // Checked first, so if live_icon and title are both absent, the message names live_icon.
      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.thumb;
      SimpleDraweeView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watchNow;
      SimpleDraweeView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.watchNowTxt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, which guarantees that no @NonNull constructor
      // argument is null.
      return new TrendingTopicNestedRowBigThubnailBinding((CardView) rootView, liveIcon, play,
          thumb, title, watchNow, watchNowTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The root's Resources resolve the id, so the name in the message comes from the package the
    // layout was inflated in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
