/*
 * Binds the challenge inspiration row layout, whose root is a CardView, to one object with a
 * final, non-null field for each of its eleven required child views. inflate and direct calls both
 * lead to bind, which looks up each child by id below the card in a fixed order. The first absence
 * stops it with a NullPointerException that names the id. The rootLayout field here is a
 * ConstraintLayout found by id inside the card, not the root itself.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class ChallengeInspirationRow2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView gifIcon;

  @NonNull
  public final SparkButton likeButton;

  @NonNull
  public final AppCompatImageView liveIcon;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final AutoResizeTextView postOnlyContent;

  /**
   * A descendant found by its own id; it is a different object from rootView, which is the card.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  @NonNull
  public final RelativeLayout ss;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewsCount;

  /**
   * Private, so the only way to get an instance is bind, which calls this once every required view
   * has been found.
   */
  private ChallengeInspirationRow2Binding(@NonNull CardView rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatImageView gifIcon,
      @NonNull SparkButton likeButton, @NonNull AppCompatImageView liveIcon,
      @NonNull AppCompatImageView play, @NonNull AutoResizeTextView postOnlyContent,
      @NonNull ConstraintLayout rootLayout, @NonNull SimpleDraweeView sourcePhotoDrawee,
      @NonNull RelativeLayout ss, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView viewsCount) {
    this.rootView = rootView;
    this.description = description;
    this.gifIcon = gifIcon;
    this.likeButton = likeButton;
    this.liveIcon = liveIcon;
    this.play = play;
    this.postOnlyContent = postOnlyContent;
    this.rootLayout = rootLayout;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
    this.ss = ss;
    this.title = title;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChallengeInspirationRow2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeInspirationRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only provides layout parameters; attaching is done by
    // addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_inspiration_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeInspirationRow2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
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

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.postOnlyContent;
      AutoResizeTextView postOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyContent == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      id = R.id.ss;
      RelativeLayout ss = ViewBindings.findChildViewById(rootView, id);
      if (ss == null) {
        break missingId;
      }

      // This id is read from butterknife's R class rather than the app's; the lookup still needs a
      // view with that id under the card, or bind throws.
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

      // The root is cast to CardView only here, the last step, so a root of another type gets
      // through every lookup and then throws ClassCastException.
      return new ChallengeInspirationRow2Binding((CardView) rootView, description, gifIcon,
          likeButton, liveIcon, play, postOnlyContent, rootLayout, sourcePhotoDrawee, ss, title,
          viewsCount);
    }
    // For example, a card missing the play view gets past description, gifIcon, likeButton and
    // liveIcon, then reports a name like <package>:id/play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
