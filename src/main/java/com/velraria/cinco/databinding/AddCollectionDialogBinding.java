/*
 * Binds the six child views of the add_collection_dialog layout, whose root is a LinearLayout, to
 * typed final fields. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each id under the root in order and either returns a binding with every field set or
 * throws a NullPointerException naming the first id it did not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Instances exist only through bind, so every public field is non-null once a caller holds one.
 */
public final class AddCollectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextView01;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final EditText editTextcollectionname;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final View view1;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private AddCollectionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView TextView01,
      @NonNull Button cancelButton, @NonNull Button createButton,
      @NonNull EditText editTextcollectionname, @NonNull TextView textView1, @NonNull View view1) {
    this.rootView = rootView;
    this.TextView01 = TextView01;
    this.cancelButton = cancelButton;
    this.createButton = createButton;
    this.editTextcollectionname = editTextcollectionname;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCollectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCollectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards false for attachment even when attachToParent is set, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.add_collection_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCollectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The same id variable is overwritten before each lookup, so after a break it holds the id
      // that was missing.
      id = R.id.TextView01;
      TextView TextView01 = ViewBindings.findChildViewById(rootView, id);
      if (TextView01 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.create_button;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.editTextcollectionname;
      EditText editTextcollectionname = ViewBindings.findChildViewById(rootView, id);
      if (editTextcollectionname == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new AddCollectionDialogBinding((LinearLayout) rootView, TextView01, cancelButton,
          createButton, editTextcollectionname, textView1, view1);
    }
    // Builds a message such as one ending in id/cancel_button when that button is absent from the
    // tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
