/*
 * Gives typed, checked access to the views of the newlogin_screen2 layout. Both inflate overloads
 * load the layout and pass its root to bind, and bind can also wrap a view hierarchy that already
 * exists. bind looks up eleven required child views by id in a fixed order, stops at the first one
 * it cannot find, and throws an error that names it. Only when every lookup succeeds does it call
 * the private constructor, so each public field of a built binding holds a non-null view for the
 * binding's whole lifetime.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.circularbutton.CircularProgressButton;

public final class NewloginScreen2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout acitivityLoginLinearLayProgress;

  @NonNull
  public final LinearLayout acitivityLoginRelativeLayLoginForm;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLable;

  @NonNull
  public final Button forgetpassbtn;

  @NonNull
  public final TextView mlinks;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordLable;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout rootFormLayout;

  @NonNull
  public final CircularProgressButton signInBtn;

  /**
   * Private, so instances come only from bind after every argument has been checked against null;
   * the constructor only stores the references.
   */
  private NewloginScreen2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout acitivityLoginLinearLayProgress,
      @NonNull LinearLayout acitivityLoginRelativeLayLoginForm,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailLable,
      @NonNull Button forgetpassbtn, @NonNull TextView mlinks, @NonNull AppCompatEditText password,
      @NonNull TextInputLayout passwordLable, @NonNull ProgressBar progressBar2,
      @NonNull LinearLayout rootFormLayout, @NonNull CircularProgressButton signInBtn) {
    this.rootView = rootView;
    this.acitivityLoginLinearLayProgress = acitivityLoginLinearLayProgress;
    this.acitivityLoginRelativeLayLoginForm = acitivityLoginRelativeLayLoginForm;
    this.email = email;
    this.emailLable = emailLable;
    this.forgetpassbtn = forgetpassbtn;
    this.mlinks = mlinks;
    this.password = password;
    this.passwordLable = passwordLable;
    this.progressBar2 = progressBar2;
    this.rootFormLayout = rootFormLayout;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewloginScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has none to take the root's layout params from and
    // nothing is attached; the caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewloginScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root, which bind
    // expects, rather than the parent; the parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.newlogin_screen2, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewloginScreen2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the id that failed;
    // falling out of the block is the only way to reach the error code below it.
    missingId: {
      // Order decides what is reported: if both email and password were missing, the block would
      // exit at email, and password would never be checked.
      id = R.id.acitivity_login_linear_lay_progress;
      LinearLayout acitivityLoginLinearLayProgress = ViewBindings.findChildViewById(rootView, id);
      if (acitivityLoginLinearLayProgress == null) {
        break missingId;
      }

      id = R.id.acitivity_login_relative_lay_login_form;
      LinearLayout acitivityLoginRelativeLayLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (acitivityLoginRelativeLayLoginForm == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_lable;
      TextInputLayout emailLable = ViewBindings.findChildViewById(rootView, id);
      if (emailLable == null) {
        break missingId;
      }

      id = R.id.forgetpassbtn;
      Button forgetpassbtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetpassbtn == null) {
        break missingId;
      }

      id = R.id.mlinks;
      TextView mlinks = ViewBindings.findChildViewById(rootView, id);
      if (mlinks == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_lable;
      TextInputLayout passwordLable = ViewBindings.findChildViewById(rootView, id);
      if (passwordLable == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.root_form_layout;
      LinearLayout rootFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootFormLayout == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      CircularProgressButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded. The root itself must be a
      // LinearLayout, or this cast throws ClassCastException instead of the missing-view error.
      return new NewloginScreen2Binding((LinearLayout) rootView,
          acitivityLoginLinearLayProgress, acitivityLoginRelativeLayLoginForm, email, emailLable,
          forgetpassbtn, mlinks, password, passwordLable, progressBar2, rootFormLayout, signInBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message points
    // at the view in the layout rather than at an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
