/*
 * Gives typed access to the forgetpasswordalert layout's email field, send button, text view and a
 * plain View, under a LinearLayout root. Both inflate overloads create the layout without
 * attaching it, add it to the parent only on request, and pass it to bind. bind resolves the four
 * ids in order and returns a binding only when all of them are found; otherwise it throws a
 * NullPointerException that names the missing one.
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

public final class ForgetpasswordalertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final Button sendPassbtn;

  @NonNull
  public final TextView textView1;

  /**
   * Typed as plain View, so the layout may use any view class for view1, and callers need a cast
   * to reach methods of a specific type.
   */
  @NonNull
  public final View view1;

  private ForgetpasswordalertBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextEmail, @NonNull Button sendPassbtn, @NonNull TextView textView1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.sendPassbtn = sendPassbtn;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetpasswordalertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetpasswordalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView, so bind gets the new layout and not the parent.
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.forgetpasswordalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetpasswordalertBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.sendPassbtn;
      Button sendPassbtn = ViewBindings.findChildViewById(rootView, id);
      if (sendPassbtn == null) {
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

      // The root is cast rather than looked up, so a root that is not a LinearLayout passes all
      // four lookups and then throws ClassCastException here.
      return new ForgetpasswordalertBinding((LinearLayout) rootView, editTextEmail, sendPassbtn,
          textView1, view1);
    }
    // id holds the id whose lookup failed. For example, if editTextEmail is missing, the message
    // names it and the other three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
