/*
 * Binds a ConstraintLayout-rooted layout that holds a close image and a CustomTextView, and also
 * exposes the root under a second field. inflate builds the tree and hands it to bind. bind looks
 * up the two children by ID and fails with a NullPointerException that names the first one absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ProfVerifyMobileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeMobileVerify;

  /**
   * Same object as rootView, published under the name of its layout ID.
   */
  @NonNull
  public final ConstraintLayout profileVerifyMobileLayout;

  @NonNull
  public final CustomTextView verifyMobileCustomTxt;

  private ProfVerifyMobileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeMobileVerify,
      @NonNull ConstraintLayout profileVerifyMobileLayout,
      @NonNull CustomTextView verifyMobileCustomTxt) {
    this.rootView = rootView;
    this.closeMobileVerify = closeMobileVerify;
    this.profileVerifyMobileLayout = profileVerifyMobileLayout;
    this.verifyMobileCustomTxt = verifyMobileCustomTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfVerifyMobileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfVerifyMobileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.prof_verify_mobile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfVerifyMobileLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close_mobile_verify;
      AppCompatImageView closeMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (closeMobileVerify == null) {
        break missingId;
      }

      // Taken by casting the root instead of by lookup, because the child search covers only
      // descendants and would not find an ID on the root itself.
      ConstraintLayout profileVerifyMobileLayout = (ConstraintLayout) rootView;

      id = R.id.verify_mobile_custom_txt;
      CustomTextView verifyMobileCustomTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileCustomTxt == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as profileVerifyMobileLayout.
      return new ProfVerifyMobileLayoutBinding((ConstraintLayout) rootView, closeMobileVerify,
          profileVerifyMobileLayout, verifyMobileCustomTxt);
    }
    // Reached only through a break, when id names the lookup that failed, for example
    // close_mobile_verify when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
