/*
 * Inflates or wraps the live_show_toast layout, a ConstraintLayout root holding one required
 * TextView, and exposes both. The inflate overloads inflate without attaching and optionally add
 * the root to the parent. They then call bind, which throws if that single child is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class LiveShowToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tosatmsg;

  private LiveShowToastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tosatmsg) {
    this.rootView = rootView;
    this.tosatmsg = tosatmsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveShowToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. An attachToParent of true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.live_show_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowToastBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed, so the check and the throw sit
    // inline.
    int id = R.id.tosatmsg;
    TextView tosatmsg = ViewBindings.findChildViewById(rootView, id);
    if (tosatmsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with ClassCastException if the root isn't a ConstraintLayout, even though
    // tosatmsg was found.
    return new LiveShowToastBinding((ConstraintLayout) rootView, tosatmsg);
  }
}
