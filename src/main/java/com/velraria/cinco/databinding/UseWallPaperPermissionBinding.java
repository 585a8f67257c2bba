/*
 * Binds the use_wall_paper_permission layout, a LinearLayout holding a RadioGroup and two
 * RadioButtons. bind finds the group first and then each button, failing at the first view that is
 * absent. It builds the binding only after all three lookups succeed, so all three public fields
 * are non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class UseWallPaperPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroupSelection;

  /**
   * Both buttons are searched for anywhere below the root, so they may sit inside
   * radioGroupSelection as its children.
   */
  @NonNull
  public final RadioButton radioOnlyMe;

  @NonNull
  public final RadioButton radioPublic;

  private UseWallPaperPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroupSelection, @NonNull RadioButton radioOnlyMe,
      @NonNull RadioButton radioPublic) {
    this.rootView = rootView;
    this.radioGroupSelection = radioGroupSelection;
    this.radioOnlyMe = radioOnlyMe;
    this.radioPublic = radioPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseWallPaperPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseWallPaperPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.use_wall_paper_permission, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseWallPaperPermissionBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.radioGroupSelection;
      // A view with this id that is not a RadioGroup throws ClassCastException at this assignment,
      // since the lookup's result type is inferred from the variable.
      RadioGroup radioGroupSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelection == null) {
        break missingId;
      }

      id = R.id.radioOnlyMe;
      RadioButton radioOnlyMe = ViewBindings.findChildViewById(rootView, id);
      if (radioOnlyMe == null) {
        break missingId;
      }

      id = R.id.radioPublic;
      RadioButton radioPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioPublic == null) {
        break missingId;
      }

      return new UseWallPaperPermissionBinding((LinearLayout) rootView, radioGroupSelection,
          radioOnlyMe, radioPublic);
    }
    // For example, a layout holding the group and radioOnlyMe but no radioPublic reaches this line
    // with id equal to R.id.radioPublic, so the message ends in "id/radioPublic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
