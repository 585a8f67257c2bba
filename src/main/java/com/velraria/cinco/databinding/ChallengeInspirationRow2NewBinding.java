/*
 * Binds the new challenge inspiration row layout, rooted at a ConstraintLayout, to one holder with
 * nineteen final, non-null view fields. Eighteen of these are found by id below the root, and
 * rootLayout is the root itself, taken by a cast. Both inflate overloads hand the tree to bind.
 * bind walks the ids in a fixed order and throws at the first one missing, so when several ids are
 * absent, only the earliest in that order is reported.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class ChallengeInspirationRow2NewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookings;

  @NonNull
  public final CardView cardView4;

  /**
   * Found by id below the root; it is not the root, which is held in rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView gifIcon;

  @NonNull
  public final ConstraintLayout innerDescLayout;

  @NonNull
  public final AppCompatTextView innerDescription;

  @NonNull
  public final SparkButton likeButton;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final ConstraintLayout outerLiveNameDescLayout;

  @NonNull
  public final AppCompatImageView play;

  /**
   * A ConstraintLayout Group draws nothing itself, and changing its visibility changes that of the
   * views it references; it is still found by id like any child.
   */
  @NonNull
  public final Group playAndCountGroup;

  @NonNull
  public final AutoResizeTextView postOnlyContent;

  /**
   * Same object as rootView; bind fills it by cast, not lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewsCount;

  @NonNull
  public final SimpleDraweeView watchNow;

  @NonNull
  public final AppCompatTextView watchNowTxt;

  /**
   * Several parameters share a type (many AppCompatTextView and ConstraintLayout), so swapping two
   * arguments in the call from bind would still compile but bind the wrong views; keep the order
   * matched.
   */
  private ChallengeInspirationRow2NewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookings, @NonNull CardView cardView4,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView gifIcon, @NonNull ConstraintLayout innerDescLayout,
      @NonNull AppCompatTextView innerDescription, @NonNull SparkButton likeButton,
      @NonNull AppCompatImageView liveIcon, @NonNull ConstraintLayout outerLiveNameDescLayout,
      @NonNull AppCompatImageView play, @NonNull Group playAndCountGroup,
      @NonNull AutoResizeTextView postOnlyContent, @NonNull ConstraintLayout rootLayout,
      @NonNull SimpleDraweeView sourcePhotoDrawee, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewsCount, @NonNull SimpleDraweeView watchNow,
      @NonNull AppCompatTextView watchNowTxt) {
    this.rootView = rootView;
    this.bookings = bookings;
    this.cardView4 = cardView4;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.gifIcon = gifIcon;
    this.innerDescLayout = innerDescLayout;
    this.innerDescription = innerDescription;
    this.likeButton = likeButton;
    this.liveIcon = liveIcon;
    this.outerLiveNameDescLayout = outerLiveNameDescLayout;
    this.play = play;
    this.playAndCountGroup = playAndCountGroup;
    this.postOnlyContent = postOnlyContent;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.title = title;
    this.viewsCount = viewsCount;
    this.watchNow = watchNow;
    this.watchNowTxt = watchNowTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInspirationRow2NewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from XML are not applied and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeInspirationRow2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a parent only supplies layout parameters, and addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_inspiration_row2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeInspirationRow2NewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.bookings;
      AppCompatTextView bookings = ViewBindings.findChildViewById(rootView, id);
      if (bookings == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      AppCompatImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.inner_desc_layout;
      ConstraintLayout innerDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerDescLayout == null) {
        break missingId;
      }

      id = R.id.inner_description;
      AppCompatTextView innerDescription = ViewBindings.findChildViewById(rootView, id);
      if (innerDescription == null) {
        break missingId;
      }

      id = R.id.likeButton;
      SparkButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.live_icon;
      AppCompatImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.outer_live_name_desc_layout;
      ConstraintLayout outerLiveNameDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLiveNameDescLayout == null) {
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

      id = R.id.postOnlyContent;
      AutoResizeTextView postOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyContent == null) {
        break missingId;
      }

      // The cast comes after thirteen lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if all of those lookups succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // The id comes from butterknife's R class instead of the app's; a view carrying it must
      // still exist below the root.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.views_count;
      AppCompatTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.watch_now;
      SimpleDraweeView watchNow = ViewBindings.findChildViewById(rootView, id);
      if (watchNow == null) {
        break missingId;
      }

      id = R.id.watch_now_txt;
      AppCompatTextView watchNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (watchNowTxt == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as rootLayout.
      return new ChallengeInspirationRow2NewBinding((ConstraintLayout) rootView, bookings, cardView4,
          constraintLayout, description, gifIcon, innerDescLayout, innerDescription, likeButton,
          liveIcon, outerLiveNameDescLayout, play, playAndCountGroup, postOnlyContent, rootLayout,
          sourcePhotoDrawee, title, viewsCount, watchNow, watchNowTxt);
    }
    // Only reached via a break, with id left at the failed lookup; for example, if watchNow is
    // absent after the sixteen earlier lookups pass, the message ends in a name like
    // <package>:id/watch_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
