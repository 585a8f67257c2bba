/*
 * Wraps the select_language_dialog layout, whose root is a RelativeLayout, holding a title text
 * view and a language RecyclerView. inflate creates the tree and bind checks both children by id.
 * Either one missing ends bind with a NullPointerException naming its id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SelectLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView languageRecyclerView;

  private SelectLanguageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogTitle, @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true, the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectLanguageDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup records its id and leaves this labeled block early, so the return below is
    // skipped.
    missingId: {
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, R.id.dialog_title);
      if (dialogTitle == null) {
        id = R.id.dialog_title;
        break missingId;
      }

      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, R.id.language_RecyclerView);
      if (languageRecyclerView == null) {
        id = R.id.language_RecyclerView;
        break missingId;
      }

      // Casting rootView fails with ClassCastException unless the root is a RelativeLayout.
      return new SelectLanguageDialogBinding((RelativeLayout) rootView, dialogTitle,
          languageRecyclerView);
    }
    // Converts the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
