/*
 * Gives typed access to the four required children of the about2 layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind. bind looks up imageView1, velrariaText,
 * textView1 and version in that order and throws, naming the first one absent. Only a complete set
 * reaches the private constructor, so every public field of a returned instance is non-null.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class About2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView velrariaText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView version;

  private About2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView velrariaText, @NonNull TextView textView1, @NonNull TextView version) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.velrariaText = velrariaText;
    this.textView1 = textView1;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static About2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand only when attachToParent is true, so a null parent is acceptable only
   * together with false.
   */
  @NonNull
  public static About2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind searches and
    // casts.
    View root = inflater.inflate(R.layout.about2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static About2Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // With several views missing, only the earliest in this order is reported; imageView1 is named
    // before version, for example.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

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

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type throws
      // ClassCastException here.
      return new About2Binding((RelativeLayout) rootView, imageView1, velrariaText, textView1,
          version);
    }
    // Converts the id stored at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
