/*
 * Binds the toolbar layout, whose root is an androidx Toolbar, to fields for three child views and
 * the root. The inflate overloads inflate the layout and pass its root to bind, which resolves the
 * children by id and fails on the first missing one.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar appbar;

  @NonNull
  public final AppCompatTextView changeLanguage;

  @NonNull
  public final CustomTextView infobutton;

  @NonNull
  public final CustomTextView moreOption;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar appbar,
      @NonNull AppCompatTextView changeLanguage, @NonNull CustomTextView infobutton,
      @NonNull CustomTextView moreOption) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.changeLanguage = changeLanguage;
    this.infobutton = infobutton;
    this.moreOption = moreOption;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because attachToRoot is false, the layout root is returned rather than the parent. addView
    // then attaches it when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // appbar is the root view itself, cast rather than searched for, since findChildViewById
      // never matches rootView. A root of another type throws ClassCastException here, before any
      // lookup.
      Toolbar appbar = (Toolbar) rootView;

      id = R.id.changeLanguage;
      AppCompatTextView changeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguage == null) {
        break missingId;
      }

      id = R.id.infobutton;
      CustomTextView infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, appbar, changeLanguage, infobutton, moreOption);
    }
    // Reached only after a break, with id set to the first view not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
