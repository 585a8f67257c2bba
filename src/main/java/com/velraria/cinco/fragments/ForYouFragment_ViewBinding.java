/*
 * Connects ForYouFragment to its inflated layout. The constructor finds four views and stores them
 * in the fragment's fields, then attaches click listeners to four more views that call the
 * matching fragment handlers. The required lookups fail when a view is missing from source. Clicks
 * go through DebouncingOnClickListener. unbind clears the fields and listeners and may run only
 * once, because target is already null on any later call.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;

public class ForYouFragment_ViewBinding implements Unbinder {
  private ForYouFragment target;

  /**
   * The clickable views are kept only so unbind can later remove their listeners.
   */
  private View view7f0901c2;

  private View view7f090253;

  private View view7f090258;

  private View view7f0903de;

  public ForYouFragment_ViewBinding(final ForYouFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.selectedLanguageChar = Utils.findRequiredViewAsType(source, R.id.selectLanguageChar, "field 'selectedLanguageChar'", AppCompatTextView.class);
    target.catFrameLayout = Utils.findRequiredViewAsType(source, R.id.categories_feed_framelayout, "field 'catFrameLayout'", FrameLayout.class);
    target.catRecyclerview = Utils.findRequiredViewAsType(source, R.id.catRecyclerview, "field 'catRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'onClickMenuDrawer'");
    view7f0901c2 = view;
    // DebouncingOnClickListener hands accepted taps to doClick, which passes the tapped view on to
    // the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuDrawer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.velraria_stars, "method 'VelrariaStars'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VelrariaStars(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.velraria_select_language, "method 'selectLanguage'");
    view7f090258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLanguage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_title_AppCompatTextView, "method 'openSearchVelraria'");
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSearchVelraria(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForYouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as released, so the check above
    // catches any repeat call.
    this.target = null;

    target.appBarLayout = null;
    target.selectedLanguageChar = null;
    target.catFrameLayout = null;
    target.catRecyclerview = null;

    // Removing the listeners stops taps from reaching a fragment whose view has been destroyed.
    view7f0901c2.setOnClickListener(null);
    view7f0901c2 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090258.setOnClickListener(null);
    view7f090258 = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}
