/*
 * Attaches CreationPromptFragment's views and two click handlers from a root view, then detaches
 * them on unbind. The constructor finds each view by id in source, cast to the field's type. It
 * gives the info and menu buttons debounced listeners that call InfoButton and onClickMenuDrawer
 * on the fragment. Those two views are kept in fields so unbind can remove their listeners after
 * nulling every view field.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.DoubleVectorButton;

import im.ene.toro.widget.Container;

public class CreationPromptFragment_ViewBinding implements Unbinder {
  private CreationPromptFragment target;

  /**
   * Holds the infobutton view so unbind can clear its listener.
   */
  private View view7f0a087a;

  /**
   * Holds the menu_button view so unbind can clear its listener.
   */
  private View view7f0a0ab7;

  public CreationPromptFragment_ViewBinding(final CreationPromptFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another class at that id, throws at
    // once. The quoted text names the field or method in the message.
    target.promoteViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_promote_category, "field 'promoteViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabanim_tabs, "field 'tabLayout'", TabLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerViewContainer = Utils.findRequiredViewAsType(source, R.id.horizontalScrollview_challenges, "field 'recyclerViewContainer'", Container.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    target.addQuotes = Utils.findRequiredViewAsType(source, R.id.add_quote, "field 'addQuotes'", DoubleVectorButton.class);
    target.addImage = Utils.findRequiredViewAsType(source, R.id.add_photo, "field 'addImage'", DoubleVectorButton.class);
    target.addVoice = Utils.findRequiredViewAsType(source, R.id.add_velraria_voice, "field 'addVoice'", DoubleVectorButton.class);
    target.addVideos = Utils.findRequiredViewAsType(source, R.id.add_video, "field 'addVideos'", DoubleVectorButton.class);
    view = Utils.findRequiredView(source, R.id.infobutton, "method 'InfoButton'");
    view7f0a087a = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap calls InfoButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.InfoButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'onClickMenuDrawer'");
    view7f0a0ab7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuDrawer(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreationPromptFragment target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoteViewPager = null;
    target.tabLayout = null;
    target.swipeRefreshLayout = null;
    target.appBarLayout = null;
    target.recyclerViewContainer = null;
    target.bannerLayout = null;
    target.addQuotes = null;
    target.addImage = null;
    target.addVoice = null;
    target.addVideos = null;

    // Clearing the listeners detaches the anonymous classes, which hold the final target, from the
    // views.
    view7f0a087a.setOnClickListener(null);
    view7f0a087a = null;
    view7f0a0ab7.setOnClickListener(null);
    view7f0a0ab7 = null;
  }
}
