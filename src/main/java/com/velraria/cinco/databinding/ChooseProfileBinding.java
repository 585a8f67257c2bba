/*
 * Binds the choose_profile layout: a LinearLayout root with a Button, two inner LinearLayouts, a
 * RecyclerView and a ProgressBar. inflate produces the view tree and passes it to bind, which
 * resolves the five children in order and constructs the binding only when every lookup succeeds.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ChooseProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button create;

  @NonNull
  public final LinearLayout createNewAccLayout;

  @NonNull
  public final RecyclerView profileRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout whiteCurveBg;

  private ChooseProfileBinding(@NonNull LinearLayout rootView, @NonNull Button create,
      @NonNull LinearLayout createNewAccLayout, @NonNull RecyclerView profileRv,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout whiteCurveBg) {
    this.rootView = rootView;
    this.create = create;
    this.createNewAccLayout = createNewAccLayout;
    this.profileRv = profileRv;
    this.progressBar = progressBar;
    this.whiteCurveBg = whiteCurveBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind casts; the parent, if
    // any, gives layout params and is attached to by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break the variable holds the first id that
    // found no view.
    missingId: {
      id = R.id.create;
      Button create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.create_new_acc_layout;
      LinearLayout createNewAccLayout = ViewBindings.findChildViewById(rootView, id);
      if (createNewAccLayout == null) {
        break missingId;
      }

      id = R.id.profile_rv;
      RecyclerView profileRv = ViewBindings.findChildViewById(rootView, id);
      if (profileRv == null) {
        break missingId;
      }

      // This id is read from the com.razorpay R class, not the app's R; the search still compares
      // that int against the ids of the views in this layout.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.whiteCurveBg;
      LinearLayout whiteCurveBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteCurveBg == null) {
        break missingId;
      }

      return new ChooseProfileBinding((LinearLayout) rootView, create, createNewAccLayout,
          profileRv, progressBar, whiteCurveBg);
    }
    // For example, a layout lacking profile_rv stops after create and create_new_acc_layout are
    // found, and the message names the profile_rv resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
