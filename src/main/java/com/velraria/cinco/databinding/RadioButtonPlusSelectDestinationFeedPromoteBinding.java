/*
 * Binds the radio_button_plus_select_destination_feed_promote layout under a LinearLayout root. It
 * finds five required child views, a nested LinearLayout, three text views and an icon, and holds
 * them in final fields. Both inflate overloads delegate to bind. bind either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class RadioButtonPlusSelectDestinationFeedPromoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childItemLayout;

  @NonNull
  public final AppCompatTextView editAction;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView plusMinusIcon;

  @NonNull
  public final AppCompatTextView sublabel;

  /**
   * Private; bind has already checked every argument for null.
   */
  private RadioButtonPlusSelectDestinationFeedPromoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childItemLayout, @NonNull AppCompatTextView editAction,
      @NonNull AppCompatTextView label, @NonNull AppCompatImageView plusMinusIcon,
      @NonNull AppCompatTextView sublabel) {
    this.rootView = rootView;
    this.childItemLayout = childItemLayout;
    this.editAction = editAction;
    this.label = label;
    this.plusMinusIcon = plusMinusIcon;
    this.sublabel = sublabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonPlusSelectDestinationFeedPromoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonPlusSelectDestinationFeedPromoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment is manual so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.radio_button_plus_select_destination_feed_promote, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonPlusSelectDestinationFeedPromoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order childItemLayout, editAction, label, plus_minus_Icon, sublabel. If
    // label is absent, for example, id is R.id.label when the break leaves the block, and the last
    // two are not searched.
    missingId: {
      id = R.id.childItemLayout;
      LinearLayout childItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (childItemLayout == null) {
        break missingId;
      }

      id = R.id.editAction;
      AppCompatTextView editAction = ViewBindings.findChildViewById(rootView, id);
      if (editAction == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The layout id keeps its mixed case, plus_minus_Icon, while the field is plusMinusIcon.
      id = R.id.plus_minus_Icon;
      AppCompatImageView plusMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusIcon == null) {
        break missingId;
      }

      id = R.id.sublabel;
      AppCompatTextView sublabel = ViewBindings.findChildViewById(rootView, id);
      if (sublabel == null) {
        break missingId;
      }

      return new RadioButtonPlusSelectDestinationFeedPromoteBinding((LinearLayout) rootView,
          childItemLayout, editAction, label, plusMinusIcon, sublabel);
    }
    // Reached only through a break; a missing view is reported as a NullPointerException carrying
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
