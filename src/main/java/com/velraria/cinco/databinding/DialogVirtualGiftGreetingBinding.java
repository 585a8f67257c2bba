/*
 * Gives typed access to the dialog_virtual_gift_greeting layout. The inflate overloads build the
 * tree and call bind, which looks up six children by id, each required. bind then uses the root
 * ConstraintLayout itself as vGiftLayout, so that field and getRoot return the same object. The
 * first missing child aborts bind with an exception naming its id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class DialogVirtualGiftGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView gifterName;

  @NonNull
  public final LottieAnimationView greetingLottie;

  /**
   * Typed as SimpleDraweeView, so the child with this id must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView namasteLottie;

  @NonNull
  public final AppCompatTextView thankYou;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Same object as rootView; it is not found by a child search.
   */
  @NonNull
  public final ConstraintLayout vGiftLayout;

  private DialogVirtualGiftGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView gifterName, @NonNull LottieAnimationView greetingLottie,
      @NonNull SimpleDraweeView namasteLottie, @NonNull AppCompatTextView thankYou,
      @NonNull SimpleDraweeView userAvatar, @NonNull AppCompatTextView userName,
      @NonNull ConstraintLayout vGiftLayout) {
    this.rootView = rootView;
    this.gifterName = gifterName;
    this.greetingLottie = greetingLottie;
    this.namasteLottie = namasteLottie;
    this.thankYou = thankYou;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vGiftLayout = vGiftLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVirtualGiftGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVirtualGiftGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps the returned view as the layout root for bind. A non-null parent
    // only supplies layout params, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.dialog_virtual_gift_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVirtualGiftGreetingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the failed child. For example,
    // with gifterName and greetingLottie present and namasteLottie absent, the exception names
    // namasteLottie.
    missingId: {
      id = R.id.gifterName;
      AppCompatTextView gifterName = ViewBindings.findChildViewById(rootView, id);
      if (gifterName == null) {
        break missingId;
      }

      id = R.id.greetingLottie;
      LottieAnimationView greetingLottie = ViewBindings.findChildViewById(rootView, id);
      if (greetingLottie == null) {
        break missingId;
      }

      id = R.id.namasteLottie;
      SimpleDraweeView namasteLottie = ViewBindings.findChildViewById(rootView, id);
      if (namasteLottie == null) {
        break missingId;
      }

      id = R.id.thankYou;
      AppCompatTextView thankYou = ViewBindings.findChildViewById(rootView, id);
      if (thankYou == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is reused because the child search covers only descendants of rootView, never
      // rootView itself, so the root's own id could not be found that way.
      ConstraintLayout vGiftLayout = (ConstraintLayout) rootView;

      return new DialogVirtualGiftGreetingBinding((ConstraintLayout) rootView, gifterName,
          greetingLottie, namasteLottie, thankYou, userAvatar, userName, vGiftLayout);
    }
    // Converts the id from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
