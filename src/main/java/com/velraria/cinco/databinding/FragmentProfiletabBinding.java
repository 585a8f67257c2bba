/*
 * Binds the fragment_profiletab layout, whose root is a LinearLayout, to three typed children: two
 * CustomListItems and a nested LinearLayout. inflate builds the tree and passes its root to bind,
 * which looks up each id and either constructs the binding or throws naming the first missing id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;

public final class FragmentProfiletabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomListItems checkLater;

  @NonNull
  public final CustomListItems logout;

  @NonNull
  public final LinearLayout userProfile;

  private FragmentProfiletabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomListItems checkLater, @NonNull CustomListItems logout,
      @NonNull LinearLayout userProfile) {
    this.rootView = rootView;
    this.checkLater = checkLater;
    this.logout = logout;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfiletabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfiletabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; it is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profiletab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfiletabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids check_later and user_profile use underscores while the fields use camel case, so
      // match by id, not field name, when editing the layout.
      id = R.id.check_later;
      CustomListItems checkLater = ViewBindings.findChildViewById(rootView, id);
      if (checkLater == null) {
        break missingId;
      }

      id = R.id.logout;
      CustomListItems logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.user_profile;
      LinearLayout userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentProfiletabBinding((LinearLayout) rootView, checkLater, logout, userProfile);
    }
    // id still holds the lookup that failed; if only logout were absent, the message would end
    // with ":id/logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
