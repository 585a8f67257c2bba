/*
 * Binds the no_story_layout layout to typed fields. The inflate overloads load the layout and give
 * its root to bind, which looks up five required children by id in a fixed order and throws,
 * naming the view, at the first one missing. The field named root is one of those children, a
 * LinearLayoutCompat found by id, and is a different object from the LinearLayout that getRoot
 * returns.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class NoStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout mainRoot;

  /**
   * A child found by its own id, not the top of the layout; use getRoot to get the top-level view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private NoStoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView19,
      @NonNull AppCompatTextView appCompatTextView20, @NonNull AppCompatImageView close,
      @NonNull LinearLayout mainRoot, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView20 = appCompatTextView20;
    this.close = close;
    this.mainRoot = mainRoot;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated top-level view and has nothing to do with the root
    // field; attach is false so the inflater returns this view rather than the parent.
    View root = inflater.inflate(R.layout.no_story_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoStoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup exits this block with id holding the missing view's id; only then does the
    // code after the block run.
    missingId: {
      id = R.id.appCompatTextView19;
      AppCompatTextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView19 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mainRoot;
      LinearLayout mainRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRoot == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached once all five views are found; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new NoStoryLayoutBinding((LinearLayout) rootView, appCompatTextView19,
          appCompatTextView20, close, mainRoot, root);
    }
    // Converts the id to its package:type/entry name; for example, a missing close view gives a
    // message that ends in id/close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
