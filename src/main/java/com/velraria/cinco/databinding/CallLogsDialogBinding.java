/*
 * Turns the call log dialog layout into typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order, then either returns a
 * binding holding all of them or throws, naming the first id it could not find. The fields are set
 * once in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * Holds the views of R.layout.call_logs_dialog (the call log dialog of a live show: the list of
 * callers with its loading and empty states) under a LinearLayout root. All children are required,
 * so bind throws rather than return an instance with a null field.
 */
public final class CallLogsDialogBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  private CallLogsDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView noDataFound,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallLogsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent here lets the root take its layout params from that container, while
   * attachToParent false at inflate keeps the returned view the root itself rather than the
   * parent.
   */
  @NonNull
  public static CallLogsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_logs_dialog, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallLogsDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup leaves id on the view just searched. For a layout missing both progressBar
    // and recyclerView, the exception names progressBar, because the search stops there.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      AppCompatTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException, even after every child was found.
      return new CallLogsDialogBinding((LinearLayout) rootView, back, progressBar, noDataFound,
          recyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
