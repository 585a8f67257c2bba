/*
 * Binds views in a RecommendationFeedListActivity layout to the activity's fields with
 * ButterKnife's lookup helpers, and links four of those views to the activity's click handlers
 * through debounced listeners. The constructor does every lookup at once and fails if a required
 * view is missing or has the wrong type. unbind then clears the assigned fields and detaches the
 * four listeners. The four View fields keep the clickable views so unbind can still reach them
 * after the target is released. Construct the binding once, then call unbind once; a second unbind
 * throws.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.ene.toro.widget.Container;

public class RecommendationFeedListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RecommendationFeedListActivity target;

  /**
   * Kept so unbind can remove the listener that calls wsClick; the next three View fields do the
   * same for fbClick, popUpMenuClick and ctaButtonClick.
   */
  private View view2131363422;

  private View view2131363421;

  private View view2131364977;

  private View view2131361799;

  public RecommendationFeedListActivity_ViewBinding(RecommendationFeedListActivity target) {
    // The window's decor view is the root that is searched, so each id only has to exist somewhere
    // in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendationFeedListActivity_ViewBinding(final RecommendationFeedListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'toolBarTitle'", AppCompatTextView.class);
    target.backAppCompatImageView = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.back_button, "field 'backAppCompatImageView'", AppCompatImageView.class);
    target.framLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.frame_layout, "field 'framLayout'", FrameLayout.class);
    target.shimmerLinearLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.shimmer_view_container_layout, "field 'shimmerLinearLayout'", LinearLayout.class);
    target.noPostLinearLayout = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.no_post_layout, "field 'noPostLinearLayout'", LinearLayout.class);
    target.noPostTitle = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.no_post_title, "field 'noPostTitle'", TextView.class);
    target.noPostSubTitle = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.no_post_sub_title, "field 'noPostSubTitle'", TextView.class);
    target.noConnectionTextView = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id._no_connection_textView, "field 'noConnectionTextView'", TextView.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.progress_pagignation, "field 'paginationProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.recyclerViewUserPortfolio, "field 'mRecyclerView'", Container.class);
    target.progressbarFetchDetails = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.progressBarFetchDetails, "field 'progressbarFetchDetails'", ProgressBar.class);
    target.shareLabelIcon = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.shareLabelTextView, "field 'shareLabelIcon'", AppCompatTextView.class);
    // Clickable views are first found untyped, so the same reference can be cast into the field
    // and also kept for removing the listener later; the description names both the field and the
    // handler for error reporting.
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.feed_detail_wa, "field 'whatsappIcon' and method 'wsClick'");
    target.whatsappIcon = Utils.castView(view, com.velraria.cinco.R.id.feed_detail_wa, "field 'whatsappIcon'", AppCompatImageView.class);
    view2131363422 = view;
    // The listener is debounced, so a second tap that arrives before the listener re-enables
    // itself on the main thread is ignored and does not call wsClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.feed_detail_fb, "field 'facebookIcon' and method 'fbClick'");
    target.facebookIcon = Utils.castView(view, com.velraria.cinco.R.id.feed_detail_fb, "field 'facebookIcon'", AppCompatImageView.class);
    view2131363421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fbClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.popmenu_button, "field 'popmenuButton' and method 'popUpMenuClick'");
    target.popmenuButton = Utils.castView(view, com.velraria.cinco.R.id.popmenu_button, "field 'popmenuButton'", AppCompatImageView.class);
    view2131364977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.popUpMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.velraria.cinco.R.id.cta_button, "field 'ctaButton' and method 'ctaButtonClick'");
    target.ctaButton = Utils.castView(view, com.velraria.cinco.R.id.cta_button, "field 'ctaButton'", AppCompatTextView.class);
    view2131361799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ctaButtonClick(p0);
      }
    });
    // resActionButton is bound as a plain View with no type check, unlike the fields around it.
    target.resActionButton = Utils.findRequiredView(source, com.velraria.cinco.R.id.resource_icon_click, "field 'resActionButton'");
    target.resBackground = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.resBackground, "field 'resBackground'", AppCompatImageView.class);
    target.resIcon = Utils.findRequiredViewAsType(source, com.velraria.cinco.R.id.resIcon, "field 'resIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    RecommendationFeedListActivity target = this.target;
    // A second unbind fails here because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the binding no longer refers to the activity.
    this.target = null;

    target.toolBarTitle = null;
    target.backAppCompatImageView = null;
    target.framLayout = null;
    target.shimmerLinearLayout = null;
    target.noPostLinearLayout = null;
    target.noPostTitle = null;
    target.noPostSubTitle = null;
    target.noConnectionTextView = null;
    target.paginationProgressBar = null;
    target.mRecyclerView = null;
    target.progressbarFetchDetails = null;
    target.shareLabelIcon = null;
    target.whatsappIcon = null;
    target.facebookIcon = null;
    target.popmenuButton = null;
    target.ctaButton = null;
    target.resActionButton = null;
    target.resBackground = null;
    target.resIcon = null;

    // The stored view references are used here, not the activity fields that were just nulled;
    // removing each listener drops the anonymous class's reference to target.
    view2131363422.setOnClickListener(null);
    view2131363422 = null;
    view2131363421.setOnClickListener(null);
    view2131363421 = null;
    view2131364977.setOnClickListener(null);
    view2131364977 = null;
    view2131361799.setOnClickListener(null);
    view2131361799 = null;
  }
}
