/*
 * Exposes a following-grid card as nineteen typed fields: eighteen children found by id, plus the
 * CardView root, which is also held as rootLayout. inflate builds the card from
 * following_grid_list_items without attaching it, adds it to the parent only when asked, and
 * passes the new card to bind. bind resolves the ids one by one in a fixed order and constructs
 * the binding only after all of them are found, so a caller never receives a partly filled
 * binding. The first absent id aborts with a NullPointerException that names it. Two of the ids
 * are read from other packages' R classes rather than from the app's own.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class FollowingGridListItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView bookedAnimation;

  /**
   * A child ConstraintLayout found by id; it is a different view from the CardView root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView gifIcon;

  @NonNull
  public final SparkButton likeButton;

  @NonNull
  public final AppCompatImageView play;

  /**
   * A ConstraintLayout Group is a helper whose visibility changes apply to every view it
   * references, so setting it shows or hides several views at once.
   */
  @NonNull
  public final Group playAndCountGroup;

  @NonNull
  public final AppCompatTextView postId;

  @NonNull
  public final AutoResizeTextView postOnlyContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView promotedButton;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewsCount;

  @NonNull
  public final AppCompatTextView viewsOrBookingCount;

  @NonNull
  public final SimpleDraweeView watchNowGif;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  private FollowingGridListItemsBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView bookedAnimation,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView gifIcon,
      @NonNull SparkButton likeButton, @NonNull AppCompatImageView play,
      @NonNull Group playAndCountGroup, @NonNull AppCompatTextView postId,
      @NonNull AutoResizeTextView postOnlyContent, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView promotedButton, @NonNull CardView rootLayout,
      @NonNull SimpleDraweeView sourcePhotoDrawee, @NonNull AppCompatTextView title,
      @NonNull SimpleDraweeView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView viewsCount, @NonNull AppCompatTextView viewsOrBookingCount,
      @NonNull SimpleDraweeView watchNowGif, @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.bookedAnimation = bookedAnimation;
    this.constraintLayout = constraintLayout;
    this.gifIcon = gifIcon;
    this.likeButton = likeButton;
    this.play = play;
    this.playAndCountGroup = playAndCountGroup;
    this.postId = postId;
    this.postOnlyContent = postOnlyContent;
    this.progressBar = progressBar;
    this.promotedButton = promotedButton;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.title = title;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewsCount = viewsCount;
    this.viewsOrBookingCount = viewsOrBookingCount;
    this.watchNowGif = watchNowGif;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowingGridListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the card is left detached, and its root layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingGridListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so bind receives the card itself; passing
    // parent still lets the root's layout params be generated for that parent's type. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.following_grid_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingGridListItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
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

      id = R.id.gif_icon;
      AppCompatImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.likeButton;
      SparkButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playAndCountGroup;
      Group playAndCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (playAndCountGroup == null) {
        break missingId;
      }

      id = R.id.postId;
      AppCompatTextView postId = ViewBindings.findChildViewById(rootView, id);
      if (postId == null) {
        break missingId;
      }

      id = R.id.postOnlyContent;
      AutoResizeTextView postOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyContent == null) {
        break missingId;
      }

      // This id constant comes from another package's R class, not from com.velraria.cinco.R. The
      // lookup matches whatever value that constant holds, so the layout's progress bar must carry
      // that same id.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promotedButton;
      AppCompatTextView promotedButton = ViewBindings.findChildViewById(rootView, id);
      if (promotedButton == null) {
        break missingId;
      }

      // The id search covers only views below the root, so the CardView root is cast rather than
      // looked up. A root of any other type throws ClassCastException here, after the first ten
      // lookups have passed.
      CardView rootLayout = (CardView) rootView;

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // Like the progress bar id, this one comes from a different package's R class; giving the
      // title a different id in the layout would make this lookup fail.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The field names are camel case, but the snake-case ids such as user_name, views_count and
      // watch_now_txt are looked up as written and must match the layout exactly.
      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.views_count;
      AppCompatTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.viewsOrBookingCount;
      AppCompatTextView viewsOrBookingCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsOrBookingCount == null) {
        break missingId;
      }

      id = R.id.watchNowGif;
      SimpleDraweeView watchNowGif = ViewBindings.findChildViewById(rootView, id);
      if (watchNowGif == null) {
        break missingId;
      }

      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups passed; rootView is cast again for the first
      // argument, so rootView and rootLayout are the same CardView.
      return new FollowingGridListItemsBinding((CardView) rootView, bookedAnimation,
          constraintLayout, gifIcon, likeButton, play, playAndCountGroup, postId, postOnlyContent,
          progressBar, promotedButton, rootLayout, sourcePhotoDrawee, title, userAvatar, userName,
          viewsCount, viewsOrBookingCount, watchNowGif, watchNowTxt);
    }
    // id is reassigned before each lookup, so it names the one that failed. For example, if
    // gif_icon is missing, the fifteen ids after it, starting at likeButton, are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
