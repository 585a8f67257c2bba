/*
 * Gives typed access to the payment_failed_dialog views: title texts, the close and error images,
 * a try-again text view, and a chat row made of a LinearLayout and its icon. inflate builds the
 * tree and passes it to bind, which finds nine children by ID in a fixed order and adds the root
 * itself as main. The private constructor fills the final fields only when every lookup succeeds,
 * so callers can set texts and click listeners on any of them without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PaymentFailedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomMessage;

  @NonNull
  public final AppCompatTextView chatWithUs;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView errorImage;

  /**
   * Same object as rootView, kept as a public field so the root is also reachable under the name
   * main.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tryAgainButton;

  @NonNull
  public final AppCompatImageView whatAppIcon;

  @NonNull
  public final LinearLayout whatsAppChat;

  private PaymentFailedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomMessage, @NonNull AppCompatTextView chatWithUs,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView errorImage,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tryAgainButton,
      @NonNull AppCompatImageView whatAppIcon, @NonNull LinearLayout whatsAppChat) {
    this.rootView = rootView;
    this.bottomMessage = bottomMessage;
    this.chatWithUs = chatWithUs;
    this.close = close;
    this.errorImage = errorImage;
    this.main = main;
    this.subTitle = subTitle;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
    this.whatAppIcon = whatAppIcon;
    this.whatsAppChat = whatsAppChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when not null, only supplies layout params. Attaching is left to the addView below,
    // which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailedDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID so the error can name it.
    int id;
    // Nine IDs are looked up, from bottomMessage to whatsAppChat, and the first null one ends the
    // block. For example, a layout missing both title and whatsAppChat reports title, since title
    // is checked first.
    missingId: {
      id = R.id.bottomMessage;
      AppCompatTextView bottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessage == null) {
        break missingId;
      }

      id = R.id.chatWithUs;
      AppCompatTextView chatWithUs = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUs == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorImage;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      // Taken from the root cast instead of a lookup, so it adds no failure case. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      AppCompatTextView tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.whatAppIcon;
      AppCompatImageView whatAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatAppIcon == null) {
        break missingId;
      }

      id = R.id.whatsAppChat;
      LinearLayout whatsAppChat = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppChat == null) {
        break missingId;
      }

      // Every lookup found a view, so all constructor arguments are non-null, as the annotations
      // require.
      return new PaymentFailedDialogBinding((ConstraintLayout) rootView, bottomMessage, chatWithUs,
          close, errorImage, main, subTitle, title, tryAgainButton, whatAppIcon, whatsAppChat);
    }
    // Throws Resources.NotFoundException instead if id is not known to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
