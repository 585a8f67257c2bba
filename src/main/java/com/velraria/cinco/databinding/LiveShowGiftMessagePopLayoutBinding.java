/*
 * Inflates or wraps the live_show_gift_message_pop_layout layout. It exposes the ConstraintLayout
 * root twice, as the private rootView and as giftMessageLayout, plus five views found beneath it.
 * inflate builds the tree and passes its root to bind. bind checks each required ID in order and
 * either returns a binding whose fields are all non-null or throws, naming the first ID it could
 * not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LiveShowGiftMessagePopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftIcon;

  /**
   * Same instance as rootView. bind assigns the root here instead of searching for it by ID.
   */
  @NonNull
  public final ConstraintLayout giftMessageLayout;

  @NonNull
  public final AppCompatTextView giftName;

  @NonNull
  public final AppCompatTextView giftUserId;

  @NonNull
  public final SimpleDraweeView giftUserPhoto;

  @NonNull
  public final Guideline guidline;

  /**
   * Only bind calls this, with every view already resolved.
   */
  private LiveShowGiftMessagePopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftIcon, @NonNull ConstraintLayout giftMessageLayout,
      @NonNull AppCompatTextView giftName, @NonNull AppCompatTextView giftUserId,
      @NonNull SimpleDraweeView giftUserPhoto, @NonNull Guideline guidline) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftMessageLayout = giftMessageLayout;
    this.giftName = giftName;
    this.giftUserId = giftUserId;
    this.giftUserPhoto = giftUserPhoto;
    this.guidline = guidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowGiftMessagePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, so adding getRoot to a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowGiftMessagePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_show_gift_message_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowGiftMessagePopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding that lookup's
    // ID, which skips the constructor.
    missingId: {
      id = R.id.giftIcon;
      SimpleDraweeView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // Casting the root here means a root that isn't a ConstraintLayout throws ClassCastException
      // before giftName and the later IDs are checked.
      ConstraintLayout giftMessageLayout = (ConstraintLayout) rootView;

      id = R.id.giftName;
      AppCompatTextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.giftUserId;
      AppCompatTextView giftUserId = ViewBindings.findChildViewById(rootView, id);
      if (giftUserId == null) {
        break missingId;
      }

      id = R.id.giftUserPhoto;
      SimpleDraweeView giftUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (giftUserPhoto == null) {
        break missingId;
      }

      id = R.id.guidline;
      // A Guideline is a View, so it is required and found by ID like the other children.
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      return new LiveShowGiftMessagePopLayoutBinding((ConstraintLayout) rootView, giftIcon,
          giftMessageLayout, giftName, giftUserId, giftUserPhoto, guidline);
    }
    // Turns the missing numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
