/*
 * Binds the contact_sync_dialog layout, rooted in a RelativeLayout, to an image view, a text view
 * and a button found by id. Both inflate overloads end in bind, which returns a complete instance
 * or throws, naming the first id it could not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ContactSyncDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView learnMore;

  @NonNull
  public final Button synContactContinueButton;

  private ContactSyncDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView learnMore,
      @NonNull Button synContactContinueButton) {
    this.rootView = rootView;
    this.close = close;
    this.learnMore = learnMore;
    this.synContactContinueButton = synContactContinueButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params during inflation; the root is added to parent afterwards,
    // and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.contact_sync_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSyncDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in the order close, learnMore, syn_contact_continue_button. If close is absent,
    // id is R.id.close at the break, and the other two ids are not searched.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.learnMore;
      AppCompatTextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.syn_contact_continue_button;
      Button synContactContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (synContactContinueButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all three lookups succeed, so
      // a wrong root type shows as ClassCastException, not a missing-view message.
      return new ContactSyncDialogBinding((RelativeLayout) rootView, close, learnMore,
          synContactContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
