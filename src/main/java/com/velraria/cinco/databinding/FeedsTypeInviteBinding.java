/*
 * Binds the feeds_type_invite layout, a LinearLayout root holding three LinearLayouts named for
 * invite targets, linearLayout5, four image views and three text views. inflate creates the root
 * and passes it to bind, which looks up ten child views in order and builds the instance only when
 * all are found. Unlike the feed bindings in this package, it holds no included-layout bindings,
 * only direct view references. The ten lookups follow one pattern: assign id, search, break out on
 * null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class FeedsTypeInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;
  /**
   * Public fields are final and set once by the constructor; bind guarantees each is non-null.
   */
  public final AppCompatImageView fbIcon;
  public final LinearLayout inviteFbLayout;
  public final LinearLayout inviteOtherLayout;
  public final LinearLayout inviteWaLayout;
  public final LinearLayout linearLayout5;
  public final AppCompatImageView shareIcon;
  public final AppCompatTextView textFacebook;
  public final AppCompatTextView textOther;
  public final AppCompatTextView textWhatsapp;
  public final AppCompatImageView waIcon;
  /**
   * Private: the only caller is bind, after every lookup has succeeded.
   */
  private FeedsTypeInviteBinding(LinearLayout rootView, AppCompatImageView fbIcon,
       LinearLayout inviteFbLayout, LinearLayout inviteOtherLayout, LinearLayout inviteWaLayout,
      LinearLayout linearLayout5, AppCompatImageView shareIcon, AppCompatTextView textFacebook,
      AppCompatTextView textOther, AppCompatTextView textWhatsapp, AppCompatImageView waIcon) {
    this.rootView = rootView;
    this.fbIcon = fbIcon;
    this.inviteFbLayout = inviteFbLayout;
    this.inviteOtherLayout = inviteOtherLayout;
    this.inviteWaLayout = inviteWaLayout;
    this.linearLayout5 = linearLayout5;
    this.shareIcon = shareIcon;
    this.textFacebook = textFacebook;
    this.textOther = textOther;
    this.textWhatsapp = textWhatsapp;
    this.waIcon = waIcon;
  }
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FeedsTypeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static FeedsTypeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // returned view is still this layout's root, not the parent.
    View root = inflater.inflate(R.layout.feeds_type_invite, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static FeedsTypeInviteBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, break jumps past the return to the throw below with id still set to the
    // id just searched; for example, if textOther is missing, id is R.id.textOther and
    // textWhatsapp and wa_icon are never checked.
    missingId: {
      id = R.id.fb_icon;
      AppCompatImageView fbIcon = ViewBindings.findChildViewById(rootView, id);
      if (fbIcon == null) {
        break missingId;
      }
      id = R.id.invite_fb_layout;
      LinearLayout inviteFbLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFbLayout == null) {
        break missingId;
      }
      id = R.id.invite_other_layout;
      LinearLayout inviteOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteOtherLayout == null) {
        break missingId;
      }
      id = R.id.invite_wa_layout;
      LinearLayout inviteWaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteWaLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }
      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }
      id = R.id.textFacebook;
      AppCompatTextView textFacebook = ViewBindings.findChildViewById(rootView, id);
      if (textFacebook == null) {
        break missingId;
      }
      id = R.id.textOther;
      AppCompatTextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }
      id = R.id.textWhatsapp;
      AppCompatTextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }
      id = R.id.wa_icon;
      AppCompatImageView waIcon = ViewBindings.findChildViewById(rootView, id);
      if (waIcon == null) {
        break missingId;
      }
      // The root itself is not looked up by id; it is cast to LinearLayout, which throws
      // ClassCastException for another root type.
      return new FeedsTypeInviteBinding((LinearLayout) rootView, fbIcon, inviteFbLayout,
          inviteOtherLayout, inviteWaLayout, linearLayout5, shareIcon, textFacebook, textOther,
          textWhatsapp, waIcon);
    }
    // Builds a message of "Missing required view with ID: " followed by the package-qualified name
    // of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
