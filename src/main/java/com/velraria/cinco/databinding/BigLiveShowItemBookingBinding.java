/*
 * Binds the big_live_show_item_booking layout, rooted at a CardView, to typed references for its
 * views: icons, an animation, co-host and invite-friends sections, counters, a progress bar, and
 * the watch-now image and text. The inflate methods build the layout and hand the root to bind.
 * bind resolves eighteen descendant views in a fixed order, stores the root itself as rootLayout,
 * and then builds the binding. The first lookup that returns null stops the process and raises a
 * NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class BigLiveShowItemBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this field and rootLayout from the same root view, so the two
   * refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView BoostLiveIcon;

  @NonNull
  public final LottieAnimationView bookedAnimation;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout coHostLayout;

  @NonNull
  public final AppCompatTextView coHostNumber;

  @NonNull
  public final LinearLayout coHostProfile;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatTextView inviteFriends;

  @NonNull
  public final ConstraintLayout inviteFriendsLayout;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final TextView newLivetv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a looked-up child: it is the root CardView itself, so changes made through it also affect
   * what getRoot() returns.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final AppCompatTextView viewsOrBookingCount;

  @NonNull
  public final AppCompatTextView viewsOrBookingCountIn;

  @NonNull
  public final SimpleDraweeView watchNowGif;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private BigLiveShowItemBookingBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView BoostLiveIcon, @NonNull LottieAnimationView bookedAnimation,
      @NonNull ConstraintLayout clLayout, @NonNull ConstraintLayout coHostLayout,
      @NonNull AppCompatTextView coHostNumber, @NonNull LinearLayout coHostProfile,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull AppCompatTextView inviteFriends,
      @NonNull ConstraintLayout inviteFriendsLayout, @NonNull AppCompatImageView micIcon,
      @NonNull TextView newLivetv, @NonNull ProgressBar progressBar, @NonNull CardView rootLayout,
      @NonNull SimpleDraweeView sourcePhotoDrawee,
      @NonNull AppCompatTextView viewsOrBookingCount,
      @NonNull AppCompatTextView viewsOrBookingCountIn,
      @NonNull SimpleDraweeView watchNowGif, @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.BoostLiveIcon = BoostLiveIcon;
    this.bookedAnimation = bookedAnimation;
    this.clLayout = clLayout;
    this.coHostLayout = coHostLayout;
    this.coHostNumber = coHostNumber;
    this.coHostProfile = coHostProfile;
    this.constraintLayout = constraintLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.inviteFriends = inviteFriends;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.micIcon = micIcon;
    this.newLivetv = newLivetv;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.viewsOrBookingCount = viewsOrBookingCount;
    this.viewsOrBookingCountIn = viewsOrBookingCountIn;
    this.watchNowGif = watchNowGif;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BigLiveShowItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigLiveShowItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.big_live_show_item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigLiveShowItemBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Eighteen lookups share this block, and whichever returns null first decides the id reported.
    // A missing coHostNumber is reported even if micIcon is also missing, since coHostNumber is
    // checked earlier.
    missingId: {
      id = R.id.BoostLiveIcon;
      AppCompatImageView BoostLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (BoostLiveIcon == null) {
        break missingId;
      }

      id = R.id.bookedAnimation;
      LottieAnimationView bookedAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookedAnimation == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.coHostLayout;
      ConstraintLayout coHostLayout = ViewBindings.findChildViewById(rootView, id);
      if (coHostLayout == null) {
        break missingId;
      }

      id = R.id.coHostNumber;
      AppCompatTextView coHostNumber = ViewBindings.findChildViewById(rootView, id);
      if (coHostNumber == null) {
        break missingId;
      }

      id = R.id.coHostProfile;
      LinearLayout coHostProfile = ViewBindings.findChildViewById(rootView, id);
      if (coHostProfile == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      AppCompatTextView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      ConstraintLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.micIcon;
      AppCompatImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      id = R.id.newLivetv;
      TextView newLivetv = ViewBindings.findChildViewById(rootView, id);
      if (newLivetv == null) {
        break missingId;
      }

      // This id constant is read from a library package's R class rather than the app's own R. The
      // lookup and null check otherwise work like the rest.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it gets no id check. A root that is not a CardView
      // throws ClassCastException here, before the remaining lookups run.
      CardView rootLayout = (CardView) rootView;

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      id = R.id.viewsOrBookingCount;
      AppCompatTextView viewsOrBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsOrBookingCount == null) {
        break missingId;
      }

      id = R.id.viewsOrBookingCountIn;
      AppCompatTextView viewsOrBookingCountIn = ViewBindings.findChildViewById(rootView, id);
      if (viewsOrBookingCountIn == null) {
        break missingId;
      }

      id = R.id.watch_now_gif;
      SimpleDraweeView watchNowGif = ViewBindings.findChildViewById(rootView, id);
      if (watchNowGif == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, all eighteen children and the root are known to be present.
      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as rootLayout, and both
      // rely on the earlier cast.
      return new BigLiveShowItemBookingBinding((CardView) rootView, BoostLiveIcon, bookedAnimation,
          clLayout, coHostLayout, coHostNumber, coHostProfile, constraintLayout,
          horizontalScrollView, inviteFriends, inviteFriendsLayout, micIcon, newLivetv, progressBar,
          rootLayout, sourcePhotoDrawee, viewsOrBookingCount, viewsOrBookingCountIn, watchNowGif,
          watchNowTxt);
    }
    // Reached only through a break, with id left at the failed lookup. getResourceName converts it
    // to the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
