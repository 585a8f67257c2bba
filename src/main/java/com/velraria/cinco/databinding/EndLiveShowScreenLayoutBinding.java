/*
 * Maps the end-live-show screen layout onto typed fields, with a SquareFrameLayout as its root.
 * The inflate methods build that layout and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind runs twelve id lookups and also exposes the root itself as
 * mainRootLayout, so the holder has thirteen public views. As in the other bindings, the first
 * lookup that comes back null stops the build. The exception then names that missing id. Once a
 * holder is built, every field refers to a view inside the same inflated tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.filepicker.internal.ui.widget.SquareFrameLayout;

public final class EndLiveShowScreenLayoutBinding implements ViewBinding {
  /**
   * The same object as mainRootLayout whenever the holder comes from bind; getRoot and that field
   * return one instance.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView commnet;

  @NonNull
  public final AppCompatTextView commnetCount;

  @NonNull
  public final AppCompatTextView liveLabel;

  @NonNull
  public final AppCompatTextView love;

  @NonNull
  public final AppCompatTextView loveCount;

  /**
   * Not found by id but taken from the root, so it can never be reported as missing; a wrong root
   * type fails with ClassCastException instead.
   */
  @NonNull
  public final SquareFrameLayout mainRootLayout;

  @NonNull
  public final AppCompatImageView redRing;

  @NonNull
  public final AppCompatTextView showName;

  /**
   * A SimpleDraweeView, so the layout must use that class under this id, or the lookup assignment
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewers;

  @NonNull
  public final AppCompatTextView viewersCount;

  /**
   * Takes the root and mainRootLayout as separate parameters, though bind passes the same view for
   * both.
   */
  private EndLiveShowScreenLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatTextView commnet,
      @NonNull AppCompatTextView commnetCount, @NonNull AppCompatTextView liveLabel,
      @NonNull AppCompatTextView love, @NonNull AppCompatTextView loveCount,
      @NonNull SquareFrameLayout mainRootLayout, @NonNull AppCompatImageView redRing,
      @NonNull AppCompatTextView showName, @NonNull SimpleDraweeView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView viewers,
      @NonNull AppCompatTextView viewersCount) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.commnet = commnet;
    this.commnetCount = commnetCount;
    this.liveLabel = liveLabel;
    this.love = love;
    this.loveCount = loveCount;
    this.mainRootLayout = mainRootLayout;
    this.redRing = redRing;
    this.showName = showName;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewers = viewers;
    this.viewersCount = viewersCount;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndLiveShowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndLiveShowScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the returned View is the SquareFrameLayout root itself; when
    // attachToParent is true, addView attaches it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.end_live_show_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndLiveShowScreenLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Twelve lookups run in the order below, each setting id first so the throw can name it.
    // Example: if red_ring and viewersCount are both missing, the six lookups before red_ring pass
    // and red_ring is reported, while viewersCount is never checked.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.commnet;
      AppCompatTextView commnet = ViewBindings.findChildViewById(rootView, id);
      if (commnet == null) {
        break missingId;
      }

      id = R.id.commnetCount;
      AppCompatTextView commnetCount = ViewBindings.findChildViewById(rootView, id);
      if (commnetCount == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      AppCompatTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.love;
      AppCompatTextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.loveCount;
      AppCompatTextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, since findChildViewById looks only
      // among the root's descendants. A root of another type fails here, before red_ring and the
      // later lookups run. No id is set because this step never breaks out.
      SquareFrameLayout mainRootLayout = (SquareFrameLayout) rootView;

      id = R.id.red_ring;
      AppCompatImageView redRing = ViewBindings.findChildViewById(rootView, id);
      if (redRing == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewers;
      AppCompatTextView viewers = ViewBindings.findChildViewById(rootView, id);
      if (viewers == null) {
        break missingId;
      }

      id = R.id.viewersCount;
      AppCompatTextView viewersCount = ViewBindings.findChildViewById(rootView, id);
      if (viewersCount == null) {
        break missingId;
      }

      // Casts the root a second time, so both the rootView and mainRootLayout arguments are the
      // same object.
      return new EndLiveShowScreenLayoutBinding((SquareFrameLayout) rootView, appCompatImageView5,
          commnet, commnetCount, liveLabel, love, loveCount, mainRootLayout, redRing, showName,
          userAvatar, userName, viewers, viewersCount);
    }
    // Runs only after a break, turning the id of the last lookup tried into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
