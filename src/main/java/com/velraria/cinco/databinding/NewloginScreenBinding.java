/*
 * Binds the views of the newlogin_screen layout, whose root is a RelativeLayout, to typed fields.
 * The inflate overloads load the layout and hand its root to bind, and bind also works on any
 * hierarchy already built from that layout. bind searches for thirteen required children by id in
 * a fixed order, abandons the search at the first one it cannot find, and throws with that view's
 * resource name. Only a complete set of lookups reaches the private constructor, so a returned
 * binding never holds a null field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.circularbutton.CircularProgressButton;

public final class NewloginScreenBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acitivityLoginLinearLayProgress;

  /**
   * Typed as RelativeLayout, so the view carrying this id must be a RelativeLayout, or a subclass
   * of it, for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout acitivityLoginRelativeLayLoginForm;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLable;

  @NonNull
  public final Button forgetpassbtn;

  /**
   * hIconTagline and vIconTagline are both required; bind fails if either id is absent from the
   * layout.
   */
  @NonNull
  public final AppCompatImageView hIconTagline;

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

  @NonNull
  public final AppCompatImageView vIconTagline;

  /**
   * Only bind calls this, after confirming that each view is present; the constructor just stores
   * the references.
   */
  private NewloginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acitivityLoginLinearLayProgress,
      @NonNull RelativeLayout acitivityLoginRelativeLayLoginForm,
      @NonNull AppCompatEditText email, @NonNull TextInputLayout emailLable,
      @NonNull Button forgetpassbtn, @NonNull AppCompatImageView hIconTagline,
      @NonNull TextView mlinks, @NonNull AppCompatEditText password,
      @NonNull TextInputLayout passwordLable, @NonNull ProgressBar progressBar2,
      @NonNull LinearLayout rootFormLayout, @NonNull CircularProgressButton signInBtn,
      @NonNull AppCompatImageView vIconTagline) {
    this.rootView = rootView;
    this.acitivityLoginLinearLayProgress = acitivityLoginLinearLayProgress;
    this.acitivityLoginRelativeLayLoginForm = acitivityLoginRelativeLayLoginForm;
    this.email = email;
    this.emailLable = emailLable;
    this.forgetpassbtn = forgetpassbtn;
    this.hIconTagline = hIconTagline;
    this.mlinks = mlinks;
    this.password = password;
    this.passwordLable = passwordLable;
    this.progressBar2 = progressBar2;
    this.rootFormLayout = rootFormLayout;
    this.signInBtn = signInBtn;
    this.vIconTagline = vIconTagline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewloginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent, the root gets no layout params
    // from one, and the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewloginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply the root's layout params, while
    // the returned view stays the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.newlogin_screen, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewloginScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Every failed lookup jumps past the end of this block with id naming the view that was not
    // found; the code after the block runs only after such a jump.
    missingId: {
      // Lookups run from top to bottom; if h_icon_tagline and password were both absent, only
      // h_icon_tagline would be reported, because the block exits at the first miss.
      id = R.id.acitivity_login_linear_lay_progress;
      LinearLayout acitivityLoginLinearLayProgress = ViewBindings.findChildViewById(rootView, id);
      if (acitivityLoginLinearLayProgress == null) {
        break missingId;
      }

      id = R.id.acitivity_login_relative_lay_login_form;
      RelativeLayout acitivityLoginRelativeLayLoginForm = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.h_icon_tagline;
      AppCompatImageView hIconTagline = ViewBindings.findChildViewById(rootView, id);
      if (hIconTagline == null) {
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

      id = R.id.v_icon_tagline;
      AppCompatImageView vIconTagline = ViewBindings.findChildViewById(rootView, id);
      if (vIconTagline == null) {
        break missingId;
      }

      // All thirteen views were found. The root is cast to RelativeLayout here, so a root of any
      // other type throws ClassCastException at this point.
      return new NewloginScreenBinding((RelativeLayout) rootView,
          acitivityLoginLinearLayProgress, acitivityLoginRelativeLayLoginForm, email, emailLable,
          forgetpassbtn, hIconTagline, mlinks, password, passwordLable, progressBar2,
          rootFormLayout, signInBtn, vIconTagline);
    }
    // Resolves the integer id to its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries that name, never as a null
    // field on a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
