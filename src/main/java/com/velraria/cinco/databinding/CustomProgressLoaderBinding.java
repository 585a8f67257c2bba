/*
 * Binds the progress loader layout: a RelativeLayout with a message text, a standard ProgressBar
 * and the app's own CircularProgressBar widget. inflate builds the tree from
 * custom_progress_loader and calls bind. bind finds each of the three children by id and returns a
 * holder that exposes them, or throws a NullPointerException naming the first id not found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public final class CustomProgressLoaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * The layout must declare this class at progress_status_bar, because the lookup result is
   * assigned to this type. A different view class at that id fails with a ClassCastException.
   */
  @NonNull
  public final CircularProgressBar progressStatusBar;

  private CustomProgressLoaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadingMessage, @NonNull ProgressBar progressBar3,
      @NonNull CircularProgressBar progressStatusBar) {
    this.rootView = rootView;
    this.loadingMessage = loadingMessage;
    this.progressBar3 = progressBar3;
    this.progressStatusBar = progressStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from that
    // parent. The addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.custom_progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressLoaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is loadingMessage, progressBar3, progress_status_bar. If the message and the
      // circular bar are both missing, only loadingMessage is reported.
      id = R.id.loadingMessage;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progress_status_bar;
      CircularProgressBar progressStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusBar == null) {
        break missingId;
      }

      return new CustomProgressLoaderBinding((RelativeLayout) rootView, loadingMessage,
          progressBar3, progressStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
