/*
 * Binds the change_password layout, exposing three EditTexts, two LinearLayouts, an ImageView, a
 * TextView and a generic View beneath a LinearLayout root. The inflate overloads create the layout
 * and hand its root to bind, which looks up all eight children by id in a fixed order. It returns
 * a binding only when each is found and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Exposed via getRoot, typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityChangePasswordEtConfirmPassword;

  @NonNull
  public final EditText activityChangePasswordEtCurrentPassword;

  @NonNull
  public final EditText activityChangePasswordEtNewPassword;

  @NonNull
  public final LinearLayout closeFeedback;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout saveLay;

  @NonNull
  public final TextView textView1;

  /**
   * Declared as a plain View, so the layout may use any view class under this id without breaking
   * the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Private; bind calls it only after all eight lookups returned non-null.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityChangePasswordEtConfirmPassword,
      @NonNull EditText activityChangePasswordEtCurrentPassword,
      @NonNull EditText activityChangePasswordEtNewPassword, @NonNull LinearLayout closeFeedback,
      @NonNull ImageView imageView1, @NonNull LinearLayout saveLay, @NonNull TextView textView1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.activityChangePasswordEtConfirmPassword = activityChangePasswordEtConfirmPassword;
    this.activityChangePasswordEtCurrentPassword = activityChangePasswordEtCurrentPassword;
    this.activityChangePasswordEtNewPassword = activityChangePasswordEtNewPassword;
    this.closeFeedback = closeFeedback;
    this.imageView1 = imageView1;
    this.saveLay = saveLay;
    this.textView1 = textView1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root; parent, when present, shapes its
    // layout params, and attachment is done below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so it names the missing view if the block is left
    // early.
    int id;
    // Leaving this block by break skips construction and reaches the throw; the order of lookups
    // decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.activity_change_password_et_confirm_password;
      // Returns null when no descendant has this id, and throws ClassCastException if the view
      // found is not an EditText.
      EditText activityChangePasswordEtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordEtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.activity_change_password_et_current_password;
      EditText activityChangePasswordEtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordEtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.activity_change_password_et_new_password;
      EditText activityChangePasswordEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (activityChangePasswordEtNewPassword == null) {
        break missingId;
      }

      id = R.id.close_feedback;
      LinearLayout closeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedback == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.save_lay;
      LinearLayout saveLay = ViewBindings.findChildViewById(rootView, id);
      if (saveLay == null) {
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

      // The root is cast to LinearLayout, the type that getRoot promises.
      return new ChangePasswordBinding((LinearLayout) rootView,
          activityChangePasswordEtConfirmPassword, activityChangePasswordEtCurrentPassword,
          activityChangePasswordEtNewPassword, closeFeedback, imageView1, saveLay, textView1,
          view1);
    }
    // The numeric id becomes a full resource name, e.g. a missing save_lay view produces a name
    // ending in id/save_lay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
