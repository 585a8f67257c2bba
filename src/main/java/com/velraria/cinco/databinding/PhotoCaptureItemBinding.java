/*
 * Binds photo_capture_item, whose root is a SquareFrameLayout, to a holder with three required
 * children. inflate builds the layout and delegates to bind. bind resolves the add-quote button,
 * the hint text and the multi-colour background by ID, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.filepicker.internal.ui.widget.SquareFrameLayout;

/**
 * A view binding class for the layout photo_capture_item.xml.
 */
public final class PhotoCaptureItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to SquareFrameLayout, so any other root
   * type raises ClassCastException.
   */
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final RelativeLayout addQuoteButton;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatImageView multiColorBg;

  private PhotoCaptureItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull RelativeLayout addQuoteButton, @NonNull TextView hint,
      @NonNull AppCompatImageView multiColorBg) {
    this.rootView = rootView;
    this.addQuoteButton = addQuoteButton;
    this.hint = hint;
    this.multiColorBg = multiColorBg;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attaching waits for the explicit
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_capture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break leaves id at the first missing view.
    // For example, a found button and hint but no background leaves R.id.multi_color_bg.
    missingId: {
      id = R.id.add_quote_button;
      RelativeLayout addQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuoteButton == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.multi_color_bg;
      AppCompatImageView multiColorBg = ViewBindings.findChildViewById(rootView, id);
      if (multiColorBg == null) {
        break missingId;
      }

      return new PhotoCaptureItemBinding((SquareFrameLayout) rootView, addQuoteButton, hint,
          multiColorBg);
    }
    // Reached only by a break. The message carries the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
