/*
 * Holds direct references to the views of a card-shaped layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id. bind either returns a binding
 * holding all of them or throws, naming the first id it could not find. The root itself serves as
 * itemRoot, so getRoot and itemRoot return the same CardView.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class FullScreenNFXItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final SimpleDraweeView profilePhoto;

  @NonNull
  public final CustomTextView stories;

  @NonNull
  public final LinearLayout userCard;

  @NonNull
  public final AppCompatTextView userDesc;

  @NonNull
  public final FollowButton userFollowButton;

  @NonNull
  public final AppCompatTextView userName;

  private FullScreenNFXItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView close,
      @NonNull CardView itemRoot, @NonNull LottieAnimationView lottieAnimation,
      @NonNull SimpleDraweeView profilePhoto, @NonNull CustomTextView stories,
      @NonNull LinearLayout userCard, @NonNull AppCompatTextView userDesc,
      @NonNull FollowButton userFollowButton, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.itemRoot = itemRoot;
    this.lottieAnimation = lottieAnimation;
    this.profilePhoto = profilePhoto;
    this.stories = stories;
    this.userCard = userCard;
    this.userDesc = userDesc;
    this.userFollowButton = userFollowButton;
    this.userName = userName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNFXItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets the root take layout params suited to
   * that parent. The root is then added by hand when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static FullScreenNFXItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_screen_n_f_x_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order inside the labelled block. The first lookup that returns
   * null breaks out with id still holding that view's id, which becomes the resource name in the
   * exception. rootView must be a CardView, or the cast throws ClassCastException.
   */
  @NonNull
  public static FullScreenNFXItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // itemRoot needs no lookup because the root view serves as it, so this field and rootView
      // are the same object.
      CardView itemRoot = (CardView) rootView;

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.profilePhoto;
      SimpleDraweeView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.stories;
      CustomTextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.userCard;
      LinearLayout userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.userDesc;
      AppCompatTextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.userFollowButton;
      FollowButton userFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userFollowButton == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FullScreenNFXItemBinding((CardView) rootView, close, itemRoot, lottieAnimation,
          profilePhoto, stories, userCard, userDesc, userFollowButton, userName);
    }
    // This is reached only through a break, so id is the last value assigned: the id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
