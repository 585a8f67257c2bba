/*
 * Holds the private video call schedule screen's root ConstraintLayout and eleven typed child
 * views, which callers reach as public final fields. Inflation goes through bind, which looks up
 * each child by id in declaration order and stops at the first one absent. A failed lookup ends in
 * an exception naming that id, so every field of a constructed instance is non-null. No state
 * changes after construction; the holder only passes back the views it was given.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ActivityPrivateVideoCallScheduleBinding implements ViewBinding {
  /**
   * Root layout, kept private and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final AppCompatTextView liveCallSettingsTab;

  @NonNull
  public final AppCompatTextView missCallTab;

  @NonNull
  public final ConstraintLayout missCallTabLayout;

  @NonNull
  public final AppCompatTextView receivedCallTab;

  @NonNull
  public final SimpleDraweeView roundRedHighlight;

  @NonNull
  public final AppCompatTextView totalPendingView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that the only way to construct an instance is bind, which has already rejected any
   * missing view.
   */
  private ActivityPrivateVideoCallScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView info,
      @NonNull AppCompatTextView infoText, @NonNull LinearLayout linearLayout3,
      @NonNull AppCompatTextView liveCallSettingsTab, @NonNull AppCompatTextView missCallTab,
      @NonNull ConstraintLayout missCallTabLayout, @NonNull AppCompatTextView receivedCallTab,
      @NonNull SimpleDraweeView roundRedHighlight, @NonNull AppCompatTextView totalPendingView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.info = info;
    this.infoText = infoText;
    this.linearLayout3 = linearLayout3;
    this.liveCallSettingsTab = liveCallSettingsTab;
    this.missCallTab = missCallTab;
    this.missCallTabLayout = missCallTabLayout;
    this.receivedCallTab = receivedCallTab;
    this.roundRedHighlight = roundRedHighlight;
    this.totalPendingView = totalPendingView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPrivateVideoCallScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent takes part in inflation only to build the root's layout params, because false is
   * always passed. Attaching is done afterwards with addView, so attachToParent set to true must
   * come with a non-null parent.
   */
  @NonNull
  public static ActivityPrivateVideoCallScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_video_call_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the field declarations, and only the first missing view is
   * reported. For example, if both info and view_pager are absent, the exception names only info,
   * because the lookup for view_pager is never reached.
   */
  @NonNull
  public static ActivityPrivateVideoCallScheduleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each break jumps here with id still holding the failed lookup. A full pass returns inside
    // the block, so the lines after it handle only the missing-view case.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoText;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.liveCallSettingsTab;
      AppCompatTextView liveCallSettingsTab = ViewBindings.findChildViewById(rootView, id);
      if (liveCallSettingsTab == null) {
        break missingId;
      }

      id = R.id.missCallTab;
      AppCompatTextView missCallTab = ViewBindings.findChildViewById(rootView, id);
      if (missCallTab == null) {
        break missingId;
      }

      id = R.id.missCallTabLayout;
      ConstraintLayout missCallTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (missCallTabLayout == null) {
        break missingId;
      }

      id = R.id.receivedCallTab;
      AppCompatTextView receivedCallTab = ViewBindings.findChildViewById(rootView, id);
      if (receivedCallTab == null) {
        break missingId;
      }

      id = R.id.roundRedHighlight;
      SimpleDraweeView roundRedHighlight = ViewBindings.findChildViewById(rootView, id);
      if (roundRedHighlight == null) {
        break missingId;
      }

      id = R.id.totalPendingView;
      AppCompatTextView totalPendingView = ViewBindings.findChildViewById(rootView, id);
      if (totalPendingView == null) {
        break missingId;
      }

      // This id uses an underscore name, while the field keeps the camelCase name viewPager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root. Another root type would
      // throw ClassCastException here, even though every child was found.
      return new ActivityPrivateVideoCallScheduleBinding((ConstraintLayout) rootView, back, info,
          infoText, linearLayout3, liveCallSettingsTab, missCallTab, missCallTabLayout,
          receivedCallTab, roundRedHighlight, totalPendingView, viewPager);
    }
    // Converts the stored int id into its resource name, so the message names the view, for
    // example a missing totalPendingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
