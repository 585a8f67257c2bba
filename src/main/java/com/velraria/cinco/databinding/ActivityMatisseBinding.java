/*
 * Turns the inflated activity_matisse layout into an object with one typed, non-null final field
 * per required view. Both inflate overloads build the tree and delegate to bind. bind resolves
 * twelve ids in declaration order and fills the root field by casting the root view. It throws a
 * NullPointerException naming the first id it cannot find, so no partly filled instance is ever
 * built.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ActivityMatisseBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public field root refers to the same RelativeLayout
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addQuoteButton;

  @NonNull
  public final RelativeLayout addVideoButton;

  @NonNull
  public final FrameLayout bottomToolbar;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonPreview;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final AppCompatTextView emptyViewContent;

  @NonNull
  public final AppCompatImageView multiColorBg;

  @NonNull
  public final AppCompatImageView multiColorBgVideo;

  /**
   * Filled from the cast root view rather than by an id lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A project widget type: if the view found under selected_album is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomTextView selectedAlbum;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private ActivityMatisseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addQuoteButton, @NonNull RelativeLayout addVideoButton,
      @NonNull FrameLayout bottomToolbar, @NonNull TextView buttonApply,
      @NonNull TextView buttonPreview, @NonNull FrameLayout container,
      @NonNull FrameLayout emptyView, @NonNull AppCompatTextView emptyViewContent,
      @NonNull AppCompatImageView multiColorBg, @NonNull AppCompatImageView multiColorBgVideo,
      @NonNull RelativeLayout root, @NonNull CustomTextView selectedAlbum,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addQuoteButton = addQuoteButton;
    this.addVideoButton = addVideoButton;
    this.bottomToolbar = bottomToolbar;
    this.buttonApply = buttonApply;
    this.buttonPreview = buttonPreview;
    this.container = container;
    this.emptyView = emptyView;
    this.emptyViewContent = emptyViewContent;
    this.multiColorBg = multiColorBg;
    this.multiColorBgVideo = multiColorBgVideo;
    this.root = root;
    this.selectedAlbum = selectedAlbum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatisseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root comes back for bind; true would return parent.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_matisse, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatisseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first failed lookup in this order decides the reported id; with both add buttons
      // missing, add_quote_button is named.
      id = R.id.add_quote_button;
      RelativeLayout addQuoteButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuoteButton == null) {
        break missingId;
      }

      id = R.id.add_video_button;
      RelativeLayout addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.bottom_toolbar;
      FrameLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.button_preview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.empty_view_content;
      AppCompatTextView emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.multi_color_bg;
      AppCompatImageView multiColorBg = ViewBindings.findChildViewById(rootView, id);
      if (multiColorBg == null) {
        break missingId;
      }

      id = R.id.multi_color_bg_video;
      AppCompatImageView multiColorBgVideo = ViewBindings.findChildViewById(rootView, id);
      if (multiColorBgVideo == null) {
        break missingId;
      }

      // No lookup: the root doubles as this view. A root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.selected_album;
      CustomTextView selectedAlbum = ViewBindings.findChildViewById(rootView, id);
      if (selectedAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded and the root cast above has passed.
      return new ActivityMatisseBinding((RelativeLayout) rootView, addQuoteButton, addVideoButton,
          bottomToolbar, buttonApply, buttonPreview, container, emptyView, emptyViewContent,
          multiColorBg, multiColorBgVideo, root, selectedAlbum, toolbar);
    }
    // Only reachable through a break, so id holds the id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
