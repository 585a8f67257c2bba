/*
 * Binds the create_profile_name layout, a LinearLayout root holding a name edit field and two
 * LinearLayout children, into public final fields. bind resolves the three children in order and
 * throws as soon as one is missing, naming its resource. Callers therefore get either every view
 * or an exception.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class CreateProfileNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final LinearLayout whiteCurveBg;

  private CreateProfileNameBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText name,
      @NonNull LinearLayout nextBtn, @NonNull LinearLayout whiteCurveBg) {
    this.rootView = rootView;
    this.name = name;
    this.nextBtn = nextBtn;
    this.whiteCurveBg = whiteCurveBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_profile_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateProfileNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The name id comes from another package's R class, not this app's R, so the layout must use
      // that same id for the lookup to succeed.
      id = com.anymind.anysdk.R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.whiteCurveBg;
      LinearLayout whiteCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteCurveBg == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all lookups have passed.
      return new CreateProfileNameBinding((LinearLayout) rootView, name, nextBtn, whiteCurveBg);
    }
    // Reached only through a break, when id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
