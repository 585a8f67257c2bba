/*
 * Gives typed access to six child views of the payment_option_item_child layout under a
 * RelativeLayout root: an add label, a drawee image, two linear containers, a name text and a
 * checkbox. The inflate overloads create the view tree and hand it to bind. bind resolves each
 * child by id and builds the binding only when all of them exist; otherwise it throws, naming the
 * absent id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class PaymentOptionItemChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout nameWithIcon;

  /**
   * Typed as AppCompatCheckBox, unlike the image view bound to the same right_arrow id in the
   * bank-list binding.
   */
  @NonNull
  public final AppCompatCheckBox rightArrow;

  @NonNull
  public final RelativeLayout root;

  private PaymentOptionItemChildBinding(@NonNull RelativeLayout rootView, @NonNull TextView addTv,
      @NonNull SimpleDraweeView icon, @NonNull LinearLayout icons,
      @NonNull AppCompatTextView name, @NonNull LinearLayout nameWithIcon,
      @NonNull AppCompatCheckBox rightArrow, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.icon = icon;
    this.icons = icons;
    this.name = name;
    this.nameWithIcon = nameWithIcon;
    this.rightArrow = rightArrow;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means the returned root is
    // always the inflated layout itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.payment_option_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionItemChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The six lookups run in declaration order. The first missing child ends the block with id
    // still set to it, so only that one is reported even if later ones are also absent.
    missingId: {
      id = R.id.addTv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      // This id comes from the com.anymind.anysdk R class, not the app's own R. The view found is
      // whichever child carries that id value.
      id = com.anymind.anysdk.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameWithIcon;
      LinearLayout nameWithIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameWithIcon == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatCheckBox rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here, not the
      // missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      return new PaymentOptionItemChildBinding((RelativeLayout) rootView, addTv, icon, icons, name,
          nameWithIcon, rightArrow, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
