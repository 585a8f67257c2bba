/*
 * Holds the views of the social_app_open_dialog layout under a ConstraintLayout root: a title, a
 * message, an icon, the cancel and openSocialAccount text views, and a view34 view. Callers get an
 * instance from inflate, which inflates the layout and passes it to bind, or they call bind
 * directly on a root that is already inflated. bind looks up each required child in a fixed order
 * and either builds the binding or throws, so every public field is non-null once an instance
 * exists.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SocialAppOpenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView openSocialAccount;

  @NonNull
  public final AppCompatImageView socialIcon;

  @NonNull
  public final AppCompatTextView socialMessage;

  @NonNull
  public final AppCompatTextView socialTitle;

  @NonNull
  public final View view34;

  private SocialAppOpenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView openSocialAccount,
      @NonNull AppCompatImageView socialIcon, @NonNull AppCompatTextView socialMessage,
      @NonNull AppCompatTextView socialTitle, @NonNull View view34) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.openSocialAccount = openSocialAccount;
    this.socialIcon = socialIcon;
    this.socialMessage = socialMessage;
    this.socialTitle = socialTitle;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialAppOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialAppOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned root even when parent is given;
    // parent still supplies layout params, and the view is added by hand only when attachToParent
    // is set, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.social_app_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialAppOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block after a failed lookup
    // leaves it naming the first missing view; with cancel present but openSocialAccount absent,
    // the message reports openSocialAccount.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.openSocialAccount;
      AppCompatTextView openSocialAccount = ViewBindings.findChildViewById(rootView, id);
      if (openSocialAccount == null) {
        break missingId;
      }

      id = R.id.socialIcon;
      AppCompatImageView socialIcon = ViewBindings.findChildViewById(rootView, id);
      if (socialIcon == null) {
        break missingId;
      }

      id = R.id.socialMessage;
      AppCompatTextView socialMessage = ViewBindings.findChildViewById(rootView, id);
      if (socialMessage == null) {
        break missingId;
      }

      id = R.id.socialTitle;
      AppCompatTextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      id = R.id.view34;
      View view34 = ViewBindings.findChildViewById(rootView, id);
      if (view34 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SocialAppOpenDialogBinding((ConstraintLayout) rootView, cancel, openSocialAccount,
          socialIcon, socialMessage, socialTitle, view34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
