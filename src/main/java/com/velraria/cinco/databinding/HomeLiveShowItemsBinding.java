/*
 * Holds references to the views of the home_live_show_items layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up each
 * required child by id, failing with a NullPointerException that names the first one missing, and
 * then calls the private constructor. mainLayout is not looked up: it is the root view itself, so
 * it and getRoot() return the same object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class HomeLiveShowItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bookedAnimation;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SimpleDraweeView thumb;

  @NonNull
  public final CardView thumbCardView;

  @NonNull
  public final ConstraintLayout thumbLayout;

  @NonNull
  public final SimpleDraweeView watchNowGif;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private HomeLiveShowItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bookedAnimation, @NonNull ConstraintLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull SimpleDraweeView thumb,
      @NonNull CardView thumbCardView, @NonNull ConstraintLayout thumbLayout,
      @NonNull SimpleDraweeView watchNowGif, @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.bookedAnimation = bookedAnimation;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.thumb = thumb;
    this.thumbCardView = thumbCardView;
    this.thumbLayout = thumbLayout;
    this.watchNowGif = watchNowGif;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveShowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflating; false leaves it detached with layout params taken from parent.
   */
  @NonNull
  public static HomeLiveShowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_live_show_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLiveShowItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.bookedAnimation;
      LottieAnimationView bookedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookedAnimation == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root cannot be missing; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // This id comes from another package's R class rather than the app's own R, so the layout's
      // progress bar must carry that id for the lookup to succeed.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.thumb;
      SimpleDraweeView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbCardView;
      CardView thumbCardView = ViewBindings.findChildViewById(rootView, id);
      if (thumbCardView == null) {
        break missingId;
      }

      id = R.id.thumbLayout;
      ConstraintLayout thumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.watch_now_gif;
      SimpleDraweeView watchNowGif = ViewBindings.findChildViewById(rootView, id);
      if (watchNowGif == null) {
        break missingId;
      }

      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      return new HomeLiveShowItemsBinding((ConstraintLayout) rootView, bookedAnimation, mainLayout,
          progressBar, thumb, thumbCardView, thumbLayout, watchNowGif, watchNowTxt);
    }
    // For example, if thumb were absent, id would hold R.id.thumb and getResourceName would return
    // its full "package:id/thumb" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
