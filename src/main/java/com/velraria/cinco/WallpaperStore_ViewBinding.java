/*
 * Looks up WallpaperStore's views under a source view and assigns them to the activity's fields.
 * Clicks on the three tab views (trending, new wallpapers, images) are sent to the activity's
 * setSelection through Butter Knife debounced listeners. All binding happens in the constructor.
 * unbind reverses it by nulling the fields and detaching the listeners, and it may be called once
 * per binding.
 */
package com.velraria.cinco;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velraria.cinco.widget.CustomTextView;

public class WallpaperStore_ViewBinding implements Unbinder {
  private WallpaperStore target;

  /**
   * Kept apart from the target's fields so unbind can still reach this view and detach its
   * listener after those fields are cleared.
   */
  private View trendingView;

  private View newWallpapersView;

  private View imagesView;

  public WallpaperStore_ViewBinding(WallpaperStore target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WallpaperStore_ViewBinding(final WallpaperStore target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not the stated
    // class, so a layout change fails here at bind time.
    target.noDataLabel = Utils.findRequiredViewAsType(source, R.id.no_data_label, "field 'noDataLabel'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'setSelection'");
    target.trending = Utils.castView(view, R.id.trending, "field 'trending'", CustomTextView.class);
    trendingView = view;
    // All three tabs share setSelection, which receives the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newWallpapers, "field 'newWallpapers' and method 'setSelection'");
    target.newWallpapers = Utils.castView(view, R.id.newWallpapers, "field 'newWallpapers'", CustomTextView.class);
    newWallpapersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.images, "field 'images' and method 'setSelection'");
    target.images = Utils.castView(view, R.id.images, "field 'images'", CustomTextView.class);
    imagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSelection(p0);
      }
    });
    target.viewSeparator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'viewSeparator'");
  }

  @Override
  public void unbind() {
    WallpaperStore target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLabel = null;
    target.trending = null;
    target.newWallpapers = null;
    target.images = null;
    target.viewSeparator = null;

    trendingView.setOnClickListener(null);
    trendingView = null;
    newWallpapersView.setOnClickListener(null);
    newWallpapersView = null;
    imagesView.setOnClickListener(null);
    imagesView = null;
  }
}
