/*
 * Binds the connected_accounts layout, whose root is a LinearLayout, to six typed view fields
 * found by id. Both inflate overloads end in bind, which either returns an instance with every
 * field set or throws, naming the first missing id.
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
import com.velraria.cinco.widget.CustomListItems;

/**
 * Built only by bind through the private constructor, so every public field is non-null once a
 * caller holds an instance.
 */
public final class ConnectedAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final CustomListItems facebook;

  @NonNull
  public final AppCompatTextView fbId;

  @NonNull
  public final CustomListItems google;

  @NonNull
  public final AppCompatTextView googleId;

  @NonNull
  public final AppCompatImageView navBack;

  private ConnectedAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeLayout, @NonNull CustomListItems facebook,
      @NonNull AppCompatTextView fbId, @NonNull CustomListItems google,
      @NonNull AppCompatTextView googleId, @NonNull AppCompatImageView navBack) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.facebook = facebook;
    this.fbId = fbId;
    this.google = google;
    this.googleId = googleId;
    this.navBack = navBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so attachToParent true
    // needs a non-null parent, and a failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.connected_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedAccountsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // For example, if close_layout and facebook are found but fb_id is not, id is R.id.fb_id when
    // the block exits. The message then names fb_id, and google, google_id and navBack are never
    // searched.
    missingId: {
      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.facebook;
      CustomListItems facebook = ViewBindings.findChildViewById(rootView, id);
      if (facebook == null) {
        break missingId;
      }

      id = R.id.fb_id;
      AppCompatTextView fbId = ViewBindings.findChildViewById(rootView, id);
      if (fbId == null) {
        break missingId;
      }

      id = R.id.google;
      CustomListItems google = ViewBindings.findChildViewById(rootView, id);
      if (google == null) {
        break missingId;
      }

      id = R.id.google_id;
      AppCompatTextView googleId = ViewBindings.findChildViewById(rootView, id);
      if (googleId == null) {
        break missingId;
      }

      id = R.id.navBack;
      AppCompatImageView navBack = ViewBindings.findChildViewById(rootView, id);
      if (navBack == null) {
        break missingId;
      }

      // The fields hold the same objects the lookups returned, and rootView becomes what getRoot()
      // gives back.
      return new ConnectedAccountsBinding((LinearLayout) rootView, closeLayout, facebook, fbId,
          google, googleId, navBack);
    }
    // Resolves the last id tried into its resource name, so the message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
