/*
 * Binds the privacy_policy_dialog_layout, a ConstraintLayout root with three AppCompatTextViews:
 * learnMore, ok and privacyPolicyMessage. inflate builds the tree and calls bind, which returns a
 * binding only when all three are found. Otherwise bind throws, naming the first missing id.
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

import com.velraria.cinco.R;

public final class PrivacyPolicyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView privacyPolicyMessage;

  /**
   * The constructor is private, so a binding exists only after bind has found all three text
   * views.
   */
  private PrivacyPolicyDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView learnMore, @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView privacyPolicyMessage) {
    this.rootView = rootView;
    this.learnMore = learnMore;
    this.ok = ok;
    this.privacyPolicyMessage = privacyPolicyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the dialog root keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog root is returned unattached so that bind gets it. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.privacy_policy_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order. For example, if ok and privacyPolicyMessage are both absent,
      // learnMore passes, the block breaks at ok, and the message names ok rather than the later
      // id.
      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.privacyPolicyMessage;
      AppCompatTextView privacyPolicyMessage = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three views were found. A root of another
      // type then throws ClassCastException.
      return new PrivacyPolicyDialogLayoutBinding((ConstraintLayout) rootView, learnMore, ok,
          privacyPolicyMessage);
    }
    // id still names the failed lookup here, and getResourceName expands it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
