/*
 * Binds the views of the recommandation_feed_activity layout to typed fields. inflate creates that
 * layout from an inflater, and bind works on a view that is already inflated. bind looks up each
 * required child by ID in a fixed order and passes them all to the private constructor. The first
 * lookup that comes back null skips the rest, and the method throws, naming that ID. The
 * resource_icon_click child is an included layout, so it is wrapped in its own
 * ResourceIconLayoutBinding rather than kept as a plain View. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

/**
 * Holds references only: it sets no listeners and changes no view's state.
 */
public final class RecommandationFeedActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RelativeLayout, so the layout's top-level
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView CTAButton;

  @NonNull
  public final TextView NoConnectionTextView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView feedDetailFb;

  @NonNull
  public final AppCompatImageView feedDetailWa;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout noPostLayout;

  @NonNull
  public final TextView noPostSubTitle;

  @NonNull
  public final TextView noPostTitle;

  @NonNull
  public final AppCompatImageView popmenuButton;

  @NonNull
  public final ProgressBar progressBarFetchDetails;

  @NonNull
  public final ProgressBar progressPagignation;

  /**
   * Typed as the Container widget from the im.ene.toro package, so the layout must declare that
   * class or a subclass under recyclerViewUserPortfolio.
   */
  @NonNull
  public final Container recyclerViewUserPortfolio;

  /**
   * Binding for the layout included under resource_icon_click, not the included root view itself;
   * its inner views are reached through this object.
   */
  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final AppCompatTextView shareLabelTextView;

  @NonNull
  public final LinearLayout shimmerViewContainerLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout toolBarLayout;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private RecommandationFeedActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView CTAButton, @NonNull TextView NoConnectionTextView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView feedDetailFb,
      @NonNull AppCompatImageView feedDetailWa, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout noPostLayout, @NonNull TextView noPostSubTitle,
      @NonNull TextView noPostTitle, @NonNull AppCompatImageView popmenuButton,
      @NonNull ProgressBar progressBarFetchDetails, @NonNull ProgressBar progressPagignation,
      @NonNull Container recyclerViewUserPortfolio,
      @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull AppCompatTextView shareLabelTextView,
      @NonNull LinearLayout shimmerViewContainerLayout, @NonNull AppCompatTextView title,
      @NonNull LinearLayout toolBarLayout) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.NoConnectionTextView = NoConnectionTextView;
    this.backButton = backButton;
    this.feedDetailFb = feedDetailFb;
    this.feedDetailWa = feedDetailWa;
    this.frameLayout = frameLayout;
    this.noPostLayout = noPostLayout;
    this.noPostSubTitle = noPostSubTitle;
    this.noPostTitle = noPostTitle;
    this.popmenuButton = popmenuButton;
    this.progressBarFetchDetails = progressBarFetchDetails;
    this.progressPagignation = progressPagignation;
    this.recyclerViewUserPortfolio = recyclerViewUserPortfolio;
    this.resourceIconClick = resourceIconClick;
    this.shareLabelTextView = shareLabelTextView;
    this.shimmerViewContainerLayout = shimmerViewContainerLayout;
    this.title = title;
    this.toolBarLayout = toolBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, unchanged.
    return rootView;
  }

  @NonNull
  public static RecommandationFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandationFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false; parent is given only so the root's layout params are built
    // from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.recommandation_feed_activity, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RecommandationFeedActivityBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block on null; the return below runs only if all
    // eighteen child lookups succeed.
    missingId: {
      id = R.id.CTAButton;
      // The lookup result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException here instead of breaking.
      AppCompatTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      // Order decides which ID is reported: if both this view and back_button are absent, the
      // break here leaves id set to R.id._no_connection_textView, and only that name appears in
      // the message.
      id = R.id._no_connection_textView;
      TextView NoConnectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoConnectionTextView == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.feed_detail_fb;
      AppCompatImageView feedDetailFb = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailFb == null) {
        break missingId;
      }

      id = R.id.feed_detail_wa;
      AppCompatImageView feedDetailWa = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailWa == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.no_post_layout;
      LinearLayout noPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPostLayout == null) {
        break missingId;
      }

      id = R.id.no_post_sub_title;
      TextView noPostSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostSubTitle == null) {
        break missingId;
      }

      id = R.id.no_post_title;
      TextView noPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (noPostTitle == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      AppCompatImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.progressBarFetchDetails;
      ProgressBar progressBarFetchDetails = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFetchDetails == null) {
        break missingId;
      }

      id = R.id.progress_pagignation;
      ProgressBar progressPagignation = ViewBindings.findChildViewById(rootView, id);
      if (progressPagignation == null) {
        break missingId;
      }

      id = R.id.recyclerViewUserPortfolio;
      Container recyclerViewUserPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewUserPortfolio == null) {
        break missingId;
      }

      id = R.id.resource_icon_click;
      // Looked up as a plain View because it is the root of an included layout.
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if ResourceIconLayoutBinding.bind throws, it does so
      // before shareLabelTextView and the later IDs are checked.
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

      id = R.id.shareLabelTextView;
      AppCompatTextView shareLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLabelTextView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_layout;
      LinearLayout shimmerViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBarLayout;
      LinearLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeded, so a root of another
      // type fails here with ClassCastException rather than the missing-ID error.
      return new RecommandationFeedActivityBinding((RelativeLayout) rootView, CTAButton,
          NoConnectionTextView, backButton, feedDetailFb, feedDetailWa, frameLayout, noPostLayout,
          noPostSubTitle, noPostTitle, popmenuButton, progressBarFetchDetails, progressPagignation,
          recyclerViewUserPortfolio, binding_resourceIconClick, shareLabelTextView,
          shimmerViewContainerLayout, title, toolBarLayout);
    }
    // getResourceName turns the numeric ID back into its resource name for the message; it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
