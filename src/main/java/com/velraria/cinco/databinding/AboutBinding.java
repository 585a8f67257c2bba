/*
 * Exposes the five required text views of the about layout, which has a LinearLayout root, as
 * final public fields. Inflation and direct binding both go through bind. bind checks
 * velrariaText, textView1, textView5, textView7 and version in that order, and throws for the
 * first missing one, naming it by its resource name. The constructor is private and called only
 * after every check passes, so no field of a returned instance is null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView velrariaText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView version;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView velrariaText,
      @NonNull TextView textView1, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.velrariaText = velrariaText;
    this.textView1 = textView1;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller adds the returned root to
   * its own view tree.
   */
  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself, which bind searches
    // and casts. Attaching, if asked for, happens on the next line, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // If, say, textView5 and version are both absent, the break at textView5 fires first and
    // version is never looked up.
    missingId: {
      id = R.id.velrariaText;
      TextView velrariaText = ViewBindings.findChildViewById(rootView, id);
      if (velrariaText == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is another view
      // type.
      return new AboutBinding((LinearLayout) rootView, velrariaText, textView1, textView5, textView7,
          version);
    }
    // Maps the id left by the failed lookup to its resource name, so the exception names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
