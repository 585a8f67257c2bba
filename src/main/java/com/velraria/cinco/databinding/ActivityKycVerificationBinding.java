/*
 * Gives typed access to the twelve child views of the activity_kyc_verification layout, a form
 * with a document type spinner, a text input, an image and action texts, all under a
 * CoordinatorLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind looks up each id in declaration order and either returns a fully filled binding or throws
 * on the first id it cannot find. The fields are final and set once, so a binding never changes
 * after it is built.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velraria.cinco.R;

/**
 * Every public field is non-null once constructed, because the constructor is private and bind
 * calls it only after all lookups succeed.
 */
public final class ActivityKycVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView camera;

  @NonNull
  public final TextInputLayout documentEditLayout;

  @NonNull
  public final TextInputEditText documentEditText;

  @NonNull
  public final AppCompatImageView documentImage;

  @NonNull
  public final AppCompatSpinner documentTypeSpinner;

  @NonNull
  public final View lineSeparator;

  @NonNull
  public final AppCompatButton proceedKyc;

  @NonNull
  public final AppCompatTextView securityMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView upload;

  @NonNull
  public final AppCompatTextView uploadImageMessage;

  private ActivityKycVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView camera,
      @NonNull TextInputLayout documentEditLayout, @NonNull TextInputEditText documentEditText,
      @NonNull AppCompatImageView documentImage, @NonNull AppCompatSpinner documentTypeSpinner,
      @NonNull View lineSeparator, @NonNull AppCompatButton proceedKyc,
      @NonNull AppCompatTextView securityMessage, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView upload, @NonNull AppCompatTextView uploadImageMessage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.camera = camera;
    this.documentEditLayout = documentEditLayout;
    this.documentEditText = documentEditText;
    this.documentImage = documentImage;
    this.documentTypeSpinner = documentTypeSpinner;
    this.lineSeparator = lineSeparator;
    this.proceedKyc = proceedKyc;
    this.securityMessage = securityMessage;
    this.toolbar = toolbar;
    this.upload = upload;
    this.uploadImageMessage = uploadImageMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent. The caller places getRoot() itself, for example as
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here on purpose. Passing true would make inflate return the
    // parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.activity_kyc_verification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycVerificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Breaking out of this block skips the return statement and falls through to the error path.
    // No partially built binding is ever returned.
    missingId: {
      id = R.id.appBarLayout;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // fails with ClassCastException instead of the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.camera;
      AppCompatTextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.documentEditLayout;
      TextInputLayout documentEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentEditLayout == null) {
        break missingId;
      }

      id = R.id.documentEditText;
      TextInputEditText documentEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentEditText == null) {
        break missingId;
      }

      id = R.id.documentImage;
      AppCompatImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.documentTypeSpinner;
      AppCompatSpinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      // Declared as plain View, so any widget type carrying this id is accepted without a cast
      // failure.
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.proceedKyc;
      AppCompatButton proceedKyc = ViewBindings.findChildViewById(rootView, id);
      if (proceedKyc == null) {
        break missingId;
      }

      id = R.id.securityMessage;
      AppCompatTextView securityMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.uploadImageMessage;
      AppCompatTextView uploadImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, which also matches the return
      // type of getRoot.
      return new ActivityKycVerificationBinding((CoordinatorLayout) rootView, appBarLayout, camera,
          documentEditLayout, documentEditText, documentImage, documentTypeSpinner, lineSeparator,
          proceedKyc, securityMessage, toolbar, upload, uploadImageMessage);
    }
    // With documentEditText present but documentImage absent, the lookups stop at
    // R.id.documentImage and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
