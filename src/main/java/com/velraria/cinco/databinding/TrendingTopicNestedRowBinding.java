/*
 * Binds the trending_topic_nested_row layout to a card holding a thumbnail, title, play and live
 * icons, and a watch-now image with its text. It looks up the same six ids, with the same classes,
 * as the big-thumbnail binding; only the inflated layout resource differs. inflate creates the
 * tree and calls bind, which builds the binding or throws on the first missing view.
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

public final class TrendingTopicNestedRowBinding implements ViewBinding {
  /**
   * bind casts the root to CardView, so this layout's top element must be a CardView or a subclass
   * of it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final SimpleDraweeView thumb;

  @NonNull
  public final AppCompatTextView title;

  /**
   * An image view rather than a text view. The matching text lives in watchNowTxt.
   */
  @NonNull
  public final SimpleDraweeView watchNow;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private TrendingTopicNestedRowBinding(@NonNull CardView rootView,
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
  public static TrendingTopicNestedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingTopicNestedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the returned view is this layout's root. A non-null parent only
    // contributes layout params unless addView below attaches it.
    View root = inflater.inflate(R.layout.trending_topic_nested_row, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingTopicNestedRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // Breaking out leaves id on the first missing view so the exception message can name it. For
    // example, "Missing required view with ID: com.velraria.cinco:id/thumb" when thumb is absent.
    missingId: {
      id = R.id.live_icon;
      // If a view at live_icon exists but is not an AppCompatImageView, the inferred cast throws
      // ClassCastException here instead of taking the missing-view path.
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

      // Reached only once all six lookups are non-null. Because the constructor is private, this
      // is the only place a binding of this class is created.
      return new TrendingTopicNestedRowBinding((CardView) rootView, liveIcon, play, thumb, title,
          watchNow, watchNowTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfacing the absence as NullPointerException lets callers rely on every public field being
    // set after bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
