/*
 * Binds the voice_changer_option layout, a done button and three DoubleVectorButton filter choices
 * under a ConstraintLayout root. Both inflate methods inflate the layout and hand it to bind. bind
 * resolves the four children in a fixed order and throws on the first missing one. The binding
 * only holds references; choosing a filter and reacting to clicks is left to the code that uses
 * these fields.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

public final class VoiceChangerOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView doneButton;

  /**
   * Field names are camel case while the layout ids use underscores. bind maps filter_child to
   * filterChild, and so on for the other two filters.
   */
  @NonNull
  public final DoubleVectorButton filterChild;

  @NonNull
  public final DoubleVectorButton filterHorror;

  @NonNull
  public final DoubleVectorButton filterNone;

  private VoiceChangerOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView doneButton, @NonNull DoubleVectorButton filterChild,
      @NonNull DoubleVectorButton filterHorror, @NonNull DoubleVectorButton filterNone) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.filterChild = filterChild;
    this.filterHorror = filterHorror;
    this.filterNone = filterNone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceChangerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceChangerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. Attaching, when asked
    // for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.voice_changer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceChangerOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The id is recorded before each search so that, on a break, the throw reports exactly this
      // view.
      id = R.id.doneButton;
      AppCompatImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.filter_child;
      // A view with this id that is not a DoubleVectorButton makes the assignment throw
      // ClassCastException rather than counting as missing.
      DoubleVectorButton filterChild = ViewBindings.findChildViewById(rootView, id);
      if (filterChild == null) {
        break missingId;
      }

      id = R.id.filter_horror;
      DoubleVectorButton filterHorror = ViewBindings.findChildViewById(rootView, id);
      if (filterHorror == null) {
        break missingId;
      }

      id = R.id.filter_none;
      DoubleVectorButton filterNone = ViewBindings.findChildViewById(rootView, id);
      if (filterNone == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups pass. A root that is not a
      // ConstraintLayout raises ClassCastException here.
      return new VoiceChangerOptionBinding((ConstraintLayout) rootView, doneButton, filterChild,
          filterHorror, filterNone);
    }
    // Converts the failing id to package:type/entry form, so a missing filter_none reports a name
    // ending in id/filter_none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
