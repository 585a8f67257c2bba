/*
 * Binds the live_show_vg_pop_up layout. inflate builds the tree and calls bind. bind finds five
 * child views by ID and hands them, with the ConstraintLayout root, to the private constructor. If
 * a lookup fails, bind throws a NullPointerException naming that ID, so a returned binding has
 * every field set. The root is stored twice, as rootView and as giftMessageLayoutNew, and both
 * name one object.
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

public final class LiveShowVgPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView giftIconNew;

  @NonNull
  public final ConstraintLayout giftMessageLayoutNew;

  @NonNull
  public final AppCompatTextView giftNameNew;

  @NonNull
  public final AppCompatTextView giftUserIdNew;

  @NonNull
  public final SimpleDraweeView giftUserPhotoNew;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing. It is
   * still required here: if it is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline guidline;

  private LiveShowVgPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftIconNew, @NonNull ConstraintLayout giftMessageLayoutNew,
      @NonNull AppCompatTextView giftNameNew, @NonNull AppCompatTextView giftUserIdNew,
      @NonNull SimpleDraweeView giftUserPhotoNew, @NonNull Guideline guidline) {
    this.rootView = rootView;
    this.giftIconNew = giftIconNew;
    this.giftMessageLayoutNew = giftMessageLayoutNew;
    this.giftNameNew = giftNameNew;
    this.giftUserIdNew = giftUserIdNew;
    this.giftUserPhotoNew = giftUserPhotoNew;
    this.guidline = guidline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowVgPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowVgPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.live_show_vg_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowVgPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.giftIconNew;
      SimpleDraweeView giftIconNew = ViewBindings.findChildViewById(rootView, id);
      if (giftIconNew == null) {
        break missingId;
      }

      // No lookup happens here. The root itself is cast and reused, so this field and getRoot()
      // return the same instance. id is not updated at this point, and a non-ConstraintLayout root
      // fails with ClassCastException instead of the missing-ID message.
      ConstraintLayout giftMessageLayoutNew = (ConstraintLayout) rootView;

      id = R.id.giftNameNew;
      AppCompatTextView giftNameNew = ViewBindings.findChildViewById(rootView, id);
      if (giftNameNew == null) {
        break missingId;
      }

      id = R.id.giftUserIdNew;
      AppCompatTextView giftUserIdNew = ViewBindings.findChildViewById(rootView, id);
      if (giftUserIdNew == null) {
        break missingId;
      }

      id = R.id.giftUserPhotoNew;
      SimpleDraweeView giftUserPhotoNew = ViewBindings.findChildViewById(rootView, id);
      if (giftUserPhotoNew == null) {
        break missingId;
      }

      id = R.id.guidline;
      Guideline guidline = ViewBindings.findChildViewById(rootView, id);
      if (guidline == null) {
        break missingId;
      }

      // This cast repeats the one above, so the first two constructor arguments are the same
      // instance.
      return new LiveShowVgPopUpBinding((ConstraintLayout) rootView, giftIconNew,
          giftMessageLayoutNew, giftNameNew, giftUserIdNew, giftUserPhotoNew, guidline);
    }
    // id holds the last ID assigned before the break, for example R.id.guidline when only the
    // guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
