/*
 * Holds references to the twelve required child views of the image_search_web layout under a
 * RelativeLayout root. inflate builds the tree and passes its root to bind, which looks each child
 * up by id in the order the fields are declared and calls the private constructor only once all
 * are found. The first missing child ends binding with a NullPointerException carrying that id's
 * resource name, so a returned instance has no null field.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ImageSearchWebBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton clearBtn;

  @NonNull
  public final RecyclerView imageSearchRecylerview;

  @NonNull
  public final CustomTextView images;

  @NonNull
  public final CustomTextView newWallpapers;

  @NonNull
  public final CustomTextView noDataLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout tabs;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final CustomTextView trending;

  @NonNull
  public final View viewSeparator;

  /**
   * Private, so bind is the sole way to build an instance.
   */
  private ImageSearchWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton clearBtn, @NonNull RecyclerView imageSearchRecylerview,
      @NonNull CustomTextView images, @NonNull CustomTextView newWallpapers,
      @NonNull CustomTextView noDataLabel, @NonNull ProgressBar progressBar,
      @NonNull EditText searchEditText, @NonNull LinearLayout tabs,
      @NonNull AppBarLayout toolbarLayout, @NonNull CustomTextView trending,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearBtn = clearBtn;
    this.imageSearchRecylerview = imageSearchRecylerview;
    this.images = images;
    this.newWallpapers = newWallpapers;
    this.noDataLabel = noDataLabel;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.trending = trending;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSearchWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is called directly;
   * the inflater itself never attaches, so the value passed to bind is always the layout root.
   */
  @NonNull
  public static ImageSearchWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_search_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSearchWebBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a failed lookup breaks out of the block, it still
    // holds the id that was missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches beneath rootView and yields null, not an exception, when no
      // view has the id; each null leads straight to the error path.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      // The field name follows the id spelling imageSearch_recylerview.
      id = R.id.imageSearch_recylerview;
      RecyclerView imageSearchRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (imageSearchRecylerview == null) {
        break missingId;
      }

      id = R.id.images;
      CustomTextView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.newWallpapers;
      CustomTextView newWallpapers = ViewBindings.findChildViewById(rootView, id);
      if (newWallpapers == null) {
        break missingId;
      }

      id = R.id.no_data_label;
      CustomTextView noDataLabel = ViewBindings.findChildViewById(rootView, id);
      if (noDataLabel == null) {
        break missingId;
      }

      // Unlike the other lookups here, this id is read from another package's R class rather than
      // the app's, so the layout's progress bar must carry that id.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabs;
      LinearLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.trending;
      CustomTextView trending = ViewBindings.findChildViewById(rootView, id);
      if (trending == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed anything but a
      // RelativeLayout.
      return new ImageSearchWebBinding((RelativeLayout) rootView, backBtn, clearBtn,
          imageSearchRecylerview, images, newWallpapers, noDataLabel, progressBar, searchEditText,
          tabs, toolbarLayout, trending, viewSeparator);
    }
    // For example, if clear_btn were absent, backBtn would be found, id would then hold
    // R.id.clear_btn, and the message would end with its full name in the "package:id/clear_btn"
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
