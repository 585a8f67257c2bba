/*
 * Wraps the more_live_show_item layout and exposes its poster image and viewer text as fields.
 * inflate builds the view tree and hands it to bind. bind finds both children under the root and
 * throws on the first missing one, so every constructed instance has non-null views.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class MoreLiveShowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SimpleDraweeView from the com.facebook.drawee package; this class only binds it and never
   * sets its image.
   */
  @NonNull
  public final SimpleDraweeView eventPoster;

  @NonNull
  public final AppCompatTextView moreLiveViewer;

  private MoreLiveShowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView eventPoster, @NonNull AppCompatTextView moreLiveViewer) {
    this.rootView = rootView;
    this.eventPoster = eventPoster;
    this.moreLiveViewer = moreLiveViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLiveShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLiveShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView rather than by the inflater; with attachToParent true, the
    // root gets layout params for parent and is then added to it.
    View root = inflater.inflate(R.layout.more_live_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLiveShowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookup order decides which ID is reported: if both children are absent, the error names
    // eventPoster, because it is checked first.
    missingId: {
      id = R.id.eventPoster;
      SimpleDraweeView eventPoster = ViewBindings.findChildViewById(rootView, id);
      if (eventPoster == null) {
        break missingId;
      }

      id = R.id.moreLiveViewer;
      AppCompatTextView moreLiveViewer = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveViewer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new MoreLiveShowItemBinding((ConstraintLayout) rootView, eventPoster, moreLiveViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
