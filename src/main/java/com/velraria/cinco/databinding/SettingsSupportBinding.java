/*
 * Gives typed access to the settings_support layout: a feedback button, a CustomListItems view and
 * the LinearLayout root. inflate feeds the inflated root to bind. bind looks up the two children
 * in order and throws, naming the first one absent, before any object is built.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomListItems;

public final class SettingsSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareFeedback;

  @NonNull
  public final CustomListItems btnVersion;

  @NonNull
  public final LinearLayout frag;

  private SettingsSupportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShareFeedback, @NonNull CustomListItems btnVersion,
      @NonNull LinearLayout frag) {
    this.rootView = rootView;
    this.btnShareFeedback = btnShareFeedback;
    this.btnVersion = btnVersion;
    this.frag = frag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. Attaching, when asked, happens on
    // the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_share_feedback;
      Button btnShareFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFeedback == null) {
        break missingId;
      }

      id = R.id.btn_version;
      // The lookup is typed by assignment, so a view with this id that is not a CustomListItems
      // fails with ClassCastException rather than at the null check.
      CustomListItems btnVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnVersion == null) {
        break missingId;
      }

      // frag is the root itself, taken by cast, so it has no missing-view case.
      LinearLayout frag = (LinearLayout) rootView;

      return new SettingsSupportBinding((LinearLayout) rootView, btnShareFeedback, btnVersion,
          frag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
