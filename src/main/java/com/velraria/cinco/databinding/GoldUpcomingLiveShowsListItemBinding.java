/*
 * Binds the gold_upcoming_live_shows_list_item layout: a ConstraintLayout root with a Lottie
 * animation, a nested ConstraintLayout, a ProgressBar, a CardView, an image and three text views.
 * inflate produces the view tree, and bind resolves the eight children in declaration order. It
 * returns a fully populated binding or throws a NullPointerException naming the first id not
 * found. Two ids come from library R classes rather than the app's R, so the layout's views must
 * carry exactly those id values.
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

public final class GoldUpcomingLiveShowsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bookedAnimation;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView, which is the top-level view
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A CardView found inside the root, not the root itself; getRoot() returns the outer
   * ConstraintLayout.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewsOrBookingCount;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private GoldUpcomingLiveShowsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bookedAnimation, @NonNull ConstraintLayout constraintLayout,
      @NonNull ProgressBar progressBar, @NonNull CardView rootLayout,
      @NonNull SimpleDraweeView sourcePhotoDrawee, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewsOrBookingCount, @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.bookedAnimation = bookedAnimation;
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.title = title;
    this.viewsOrBookingCount = viewsOrBookingCount;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldUpcomingLiveShowsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldUpcomingLiveShowsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.gold_upcoming_live_shows_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldUpcomingLiveShowsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field declaration order, so when several views are missing the exception
    // names the earliest. With bookedAnimation present and constraintLayout absent, the second
    // lookup breaks and id still holds R.id.constraintLayout.
    missingId: {
      id = R.id.bookedAnimation;
      LottieAnimationView bookedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookedAnimation == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This id is read from com.razorpay.R, not the app's R. The search is still by its int value
      // among rootView's descendants, and a miss reports whatever name that int resolves to.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      CardView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // Like progressBar, title uses an id from another package's R class, butterknife.R, so the
      // layout's title view has to carry that same id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewsOrBookingCount;
      AppCompatTextView viewsOrBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsOrBookingCount == null) {
        break missingId;
      }

      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new GoldUpcomingLiveShowsListItemBinding((ConstraintLayout) rootView, bookedAnimation,
          constraintLayout, progressBar, rootLayout, sourcePhotoDrawee, title, viewsOrBookingCount,
          watchNowTxt);
    }
    // Runs only after a break; getResourceName expands id to package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
