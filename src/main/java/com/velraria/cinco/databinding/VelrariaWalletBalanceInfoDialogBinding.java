/*
 * Binds R.layout.velraria_wallet_balance_info_dialog: a close icon, a wallet icon, and title,
 * message and ok text views under a ConstraintLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind finds the five children in order and throws on the first one
 * that is missing, then casts the root. Callers can use all fields without null checks once they
 * hold an instance.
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

/**
 * Typed views for R.layout.velraria_wallet_balance_info_dialog; all five children are required and
 * the root must be a ConstraintLayout.
 */
public final class VelrariaWalletBalanceInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView walletIcon;

  /**
   * Private, so every instance comes from bind with all six views resolved.
   */
  private VelrariaWalletBalanceInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView ok, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView walletIcon) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.ok = ok;
    this.title = title;
    this.walletIcon = walletIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelrariaWalletBalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog content has no LayoutParams until the caller places
    // it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelrariaWalletBalanceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; when a parent is given, it only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.velraria_wallet_balance_info_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelrariaWalletBalanceInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, and id still holds the id that was
    // being searched.
    missingId: {
      id = R.id.close;
      // Typed as AppCompatImageView, so a view with the close id but a different class fails the
      // assignment with ClassCastException.
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not com.velraria.cinco.R, so the lookup only matches a
      // view in the layout whose id equals that constant.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // walletIcon is checked last. For example, if it alone is missing, the four earlier lookups
      // succeed and the exception names the walletIcon resource.
      id = R.id.walletIcon;
      AppCompatImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root fails
      // with ClassCastException at this point.
      return new VelrariaWalletBalanceInfoDialogBinding((ConstraintLayout) rootView, close, message,
          ok, title, walletIcon);
    }
    // getResourceName returns the package:type/entry form, so the message shows the full resource
    // name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
