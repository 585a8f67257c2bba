/*
 * Binds the virtual_background_effect layout, a ConstraintLayout holding a close button, a
 * circular progress bar, a title and a RecyclerView of backgrounds. inflate creates the tree, and
 * bind looks up the four children in order and builds the instance. A missing child makes bind
 * throw a NullPointerException naming it, so no partly bound object is returned.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CircularProgressBar;

public final class VirtualBackgroundEffectBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final CircularProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView virtualBackgroundRecyclerView;

  private VirtualBackgroundEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton close, @NonNull CircularProgressBar progressBar,
      @NonNull AppCompatTextView title, @NonNull RecyclerView virtualBackgroundRecyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.progressBar = progressBar;
    this.title = title;
    this.virtualBackgroundRecyclerView = virtualBackgroundRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, detached inflation: the root's layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. Any attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.virtual_background_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualBackgroundEffectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The id progress_bar binds to the field progressBar, which has the app's
      // CircularProgressBar type.
      id = R.id.progress_bar;
      CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike the other children, the title id comes from butterknife.R instead of the app's R.
      // It is still searched for under rootView in the same way.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.virtualBackgroundRecyclerView;
      RecyclerView virtualBackgroundRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackgroundRecyclerView == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must be a ConstraintLayout for this cast.
      return new VirtualBackgroundEffectBinding((ConstraintLayout) rootView, close, progressBar,
          title, virtualBackgroundRecyclerView);
    }
    // If the title is missing, id still holds the butterknife.R title id, and its resource name is
    // what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
