/*
 * Maps the big_live_show_item layout to typed references for its animation view, image view, card,
 * inner layout and watch-now text. Callers either inflate through inflate, which delegates to
 * bind, or call bind on a view they already have. bind checks the five ids in order and constructs
 * the binding only when each is found. A view added to the layout therefore needs a field, a
 * lookup and a constructor argument together before it is reachable here.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class BigLiveShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it refers to the same view
   * instance for the life of the binding.
   */
  @NonNull
  public final LottieAnimationView bookedAnimation;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final CardView thumbCardView;

  @NonNull
  public final ConstraintLayout thumbLayout;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private BigLiveShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bookedAnimation, @NonNull SimpleDraweeView sourcePhotoDrawee,
      @NonNull CardView thumbCardView, @NonNull ConstraintLayout thumbLayout,
      @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.bookedAnimation = bookedAnimation;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.thumbCardView = thumbCardView;
    this.thumbLayout = thumbLayout;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigLiveShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigLiveShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflation, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.big_live_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigLiveShowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If bookedAnimation is missing, the block exits at once with id = R.id.bookedAnimation, and
    // the later four views are never looked up.
    missingId: {
      id = R.id.bookedAnimation;
      LottieAnimationView bookedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookedAnimation == null) {
        break missingId;
      }

      id = R.id.sourcePhotoDrawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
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

      // watch_now_txt and bookedAnimation are also looked up by BigLiveShowItemBookingBinding, so
      // both item layouts expose these views under matching field names.
      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      return new BigLiveShowItemBinding((ConstraintLayout) rootView, bookedAnimation,
          sourcePhotoDrawee, thumbCardView, thumbLayout, watchNowTxt);
    }
    // Reached only after a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
