/*
 * Binds the views of the add_text_dialog layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up eleven required children by id in a fixed order. It either returns a binding holding
 * all of them or throws a NullPointerException that names the first one it could not find. Each
 * field is assigned once, in the private constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AddTextDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind receives it directly rather than
   * finding it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addTextColorPickerRecyclerView;

  @NonNull
  public final RelativeLayout addTextColorPickerRelativeLayout;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final RecyclerView addTextFontPickerRecyclerView;

  @NonNull
  public final AppCompatImageView alignmentStyle;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final AppCompatImageView fontStyle;

  @NonNull
  public final SeekBar seekbarFontSize;

  @NonNull
  public final TextView textStyle;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatImageView yesButton;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private AddTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addTextColorPickerRecyclerView,
      @NonNull RelativeLayout addTextColorPickerRelativeLayout, @NonNull EditText addTextEditText,
      @NonNull RecyclerView addTextFontPickerRecyclerView,
      @NonNull AppCompatImageView alignmentStyle, @NonNull LinearLayout controlLayout,
      @NonNull AppCompatImageView fontStyle, @NonNull SeekBar seekbarFontSize,
      @NonNull TextView textStyle, @NonNull RelativeLayout topLayout,
      @NonNull AppCompatImageView yesButton) {
    this.rootView = rootView;
    this.addTextColorPickerRecyclerView = addTextColorPickerRecyclerView;
    this.addTextColorPickerRelativeLayout = addTextColorPickerRelativeLayout;
    this.addTextEditText = addTextEditText;
    this.addTextFontPickerRecyclerView = addTextFontPickerRecyclerView;
    this.alignmentStyle = alignmentStyle;
    this.controlLayout = controlLayout;
    this.fontStyle = fontStyle;
    this.seekbarFontSize = seekbarFontSize;
    this.textStyle = textStyle;
    this.topLayout = topLayout;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and nothing
   * is attached.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still gives the root layout params
    // suited to parent. Attaching is then done by hand, so that bind always receives the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: it is cast to RelativeLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, not rootView itself. Because the checks
      // run in this order, only the first missing id is reported; with both add_text_edit_text and
      // yesButton absent, id stops at add_text_edit_text.
      id = R.id.add_text_color_picker_recycler_view;
      RecyclerView addTextColorPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_text_color_picker_relative_layout;
      RelativeLayout addTextColorPickerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextColorPickerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.add_text_edit_text;
      EditText addTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.add_text_font_picker_recycler_view;
      RecyclerView addTextFontPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addTextFontPickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.alignmentStyle;
      AppCompatImageView alignmentStyle = ViewBindings.findChildViewById(rootView, id);
      if (alignmentStyle == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.fontStyle;
      AppCompatImageView fontStyle = ViewBindings.findChildViewById(rootView, id);
      if (fontStyle == null) {
        break missingId;
      }

      id = R.id.seekbar_fontSize;
      SeekBar seekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontSize == null) {
        break missingId;
      }

      id = R.id.textStyle;
      TextView textStyle = ViewBindings.findChildViewById(rootView, id);
      if (textStyle == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.yesButton;
      AppCompatImageView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new AddTextDialogBinding((RelativeLayout) rootView, addTextColorPickerRecyclerView,
          addTextColorPickerRelativeLayout, addTextEditText, addTextFontPickerRecyclerView,
          alignmentStyle, controlLayout, fontStyle, seekbarFontSize, textStyle, topLayout,
          yesButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time when the layout and this class disagree, instead of leaving a null field
    // to break later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
