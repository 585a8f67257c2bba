/*
 * Holds typed references to the views of the multilanguage_adapter layout, with a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind finds five
 * children by id in order and throws naming the first one absent; multiRootlayout is the root
 * itself rather than a looked-up child.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class MultilanguageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout languageBox;

  @NonNull
  public final TextView languageInEnglish;

  @NonNull
  public final TextView languageName;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout multiRootlayout;

  @NonNull
  public final View view13;

  private MultilanguageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout languageBox,
      @NonNull TextView languageInEnglish, @NonNull TextView languageName,
      @NonNull ConstraintLayout multiRootlayout, @NonNull View view13) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.languageBox = languageBox;
    this.languageInEnglish = languageInEnglish;
    this.languageName = languageName;
    this.multiRootlayout = multiRootlayout;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilanguageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultilanguageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.multilanguage_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultilanguageAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it names the first missing view,
    // checked in the order checkBox, languageBox, languageInEnglish, languageName, view13.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.languageBox;
      ConstraintLayout languageBox = ViewBindings.findChildViewById(rootView, id);
      if (languageBox == null) {
        break missingId;
      }

      id = R.id.languageInEnglish;
      TextView languageInEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageInEnglish == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout multiRootlayout = (ConstraintLayout) rootView;

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new MultilanguageAdapterBinding((ConstraintLayout) rootView, checkBox, languageBox,
          languageInEnglish, languageName, multiRootlayout, view13);
    }
    // For example, with checkBox and languageBox present but languageInEnglish absent, id still
    // holds R.id.languageInEnglish and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
