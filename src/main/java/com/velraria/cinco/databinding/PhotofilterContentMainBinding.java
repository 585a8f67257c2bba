/*
 * Binds photofilter_content_main, a RelativeLayout tree, into a holder. The holder exposes an
 * image preview, a square container, a crop-undo icon, a tab strip and a pager. inflate builds the
 * tree and passes the root to bind, which resolves the five children by ID in the order shown.
 * bind throws NullPointerException naming the first missing ID, or ClassCastException if a found
 * view or the root has an unexpected class.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.utils.NonSwipeableViewPager;
import com.velraria.cinco.widget.SquareLayout;

/**
 * A view binding class for the layout photofilter_content_main.xml.
 */
public final class PhotofilterContentMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot. None of the public fields refers to it, so callers reach the root
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final SquareLayout mainSuqare;

  @NonNull
  public final AppCompatImageView resizeUndoCrop;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as the app's NonSwipeableViewPager. A plain pager under this ID fails on assignment
   * inside bind.
   */
  @NonNull
  public final NonSwipeableViewPager viewpager;

  private PhotofilterContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagePreview, @NonNull SquareLayout mainSuqare,
      @NonNull AppCompatImageView resizeUndoCrop, @NonNull TabLayout tabs,
      @NonNull NonSwipeableViewPager viewpager) {
    this.rootView = rootView;
    this.imagePreview = imagePreview;
    this.mainSuqare = mainSuqare;
    this.resizeUndoCrop = resizeUndoCrop;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotofilterContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotofilterContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from the container without
    // adding it. The following addView does the attach, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.photofilter_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotofilterContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id at the first view not
    // found. For example, if image_preview, main_suqare and resize_undo_crop resolve but tabs does
    // not, id is R.id.tabs.
    missingId: {
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.main_suqare;
      SquareLayout mainSuqare = ViewBindings.findChildViewById(rootView, id);
      if (mainSuqare == null) {
        break missingId;
      }

      id = R.id.resize_undo_crop;
      AppCompatImageView resizeUndoCrop = ViewBindings.findChildViewById(rootView, id);
      if (resizeUndoCrop == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NonSwipeableViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast happens only here, after the
      // children are found.
      return new PhotofilterContentMainBinding((RelativeLayout) rootView, imagePreview, mainSuqare,
          resizeUndoCrop, tabs, viewpager);
    }
    // Executed only after a break. It reports the resource name of the recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
