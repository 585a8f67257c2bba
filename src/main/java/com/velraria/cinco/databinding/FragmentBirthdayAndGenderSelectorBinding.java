/*
 * Holds typed references to the views of the fragment_birthday_and_gender_selector layout, whose
 * root is a ConstraintLayout holding a DatePicker from the app's own widget package, two radio
 * buttons with their icons, texts and containers, a Barrier, and title, subtitle, close and next
 * views. inflate builds the tree from the layout and passes its root to bind. bind looks up
 * sixteen child ids in a fixed order and either returns a binding with every view set or throws a
 * NullPointerException naming the first id not found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.dateTimePicker.view.datePicker.DatePicker;

/**
 * Follows the same construction rules as the bank binding: a private constructor, final fields,
 * and instances only from inflate or bind.
 */
public final class FragmentBirthdayAndGenderSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper with an id in the layout, so bind requires it just like
   * any visible view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final View divider;

  /**
   * The two AppCompatRadioButton views are bound separately; nothing in this class groups them or
   * keeps only one checked.
   */
  @NonNull
  public final AppCompatRadioButton femaleCheckBox;

  @NonNull
  public final AppCompatImageView femaleIcon;

  @NonNull
  public final ConstraintLayout femaleLayout;

  @NonNull
  public final AppCompatTextView femaleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatRadioButton maleCheckBox;

  @NonNull
  public final AppCompatImageView maleIcon;

  @NonNull
  public final ConstraintLayout maleLayout;

  @NonNull
  public final AppCompatTextView maleText;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores each argument in the field of the same name without checks; bind is its only caller in
   * this class.
   */
  private FragmentBirthdayAndGenderSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView close, @NonNull DatePicker datePicker,
      @NonNull View divider, @NonNull AppCompatRadioButton femaleCheckBox,
      @NonNull AppCompatImageView femaleIcon, @NonNull ConstraintLayout femaleLayout,
      @NonNull AppCompatTextView femaleText, @NonNull AppCompatImageView icon,
      @NonNull AppCompatRadioButton maleCheckBox, @NonNull AppCompatImageView maleIcon,
      @NonNull ConstraintLayout maleLayout, @NonNull AppCompatTextView maleText,
      @NonNull AppCompatTextView next, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.close = close;
    this.datePicker = datePicker;
    this.divider = divider;
    this.femaleCheckBox = femaleCheckBox;
    this.femaleIcon = femaleIcon;
    this.femaleLayout = femaleLayout;
    this.femaleText = femaleText;
    this.icon = icon;
    this.maleCheckBox = maleCheckBox;
    this.maleIcon = maleIcon;
    this.maleLayout = maleLayout;
    this.maleText = maleText;
    this.next = next;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater drops the root's layout_ attributes and leaves the view
   * unattached.
   */
  @NonNull
  public static FragmentBirthdayAndGenderSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayAndGenderSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attachment happens below so that the inflated root
    // itself reaches bind.
    View root = inflater.inflate(R.layout.fragment_birthday_and_gender_selector, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null; the view is
    // added before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayAndGenderSelectorBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks here with id still set to that lookup's id; for example, if icon
    // is missing, the eight lookups before it succeed and the message names the icon id.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.femaleCheckBox;
      AppCompatRadioButton femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      id = R.id.femaleIcon;
      AppCompatImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.femaleLayout;
      ConstraintLayout femaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.femaleText;
      AppCompatTextView femaleText = ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.maleCheckBox;
      AppCompatRadioButton maleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (maleCheckBox == null) {
        break missingId;
      }

      id = R.id.maleIcon;
      AppCompatImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      ConstraintLayout maleLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.maleText;
      AppCompatTextView maleText = ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout's root is another
      // type, after every child lookup has already passed.
      return new FragmentBirthdayAndGenderSelectorBinding((ConstraintLayout) rootView, barrier,
          close, datePicker, divider, femaleCheckBox, femaleIcon, femaleLayout, femaleText, icon,
          maleCheckBox, maleIcon, maleLayout, maleText, next, subTitle, title);
    }
    // getResourceName yields a package:type/entry string, such as one ending in :id/icon; this
    // line is reached only when the block is left by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
