/*
 * Gives typed handles to the views of the inflated activity_main_velraria_series layout, so
 * callers do not repeat id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves fourteen child ids in a fixed order, reuses the root itself for one
 * field, and builds the instance only when every lookup has succeeded. All fields are final and
 * set once by the private constructor, so an instance never changes which views it refers to.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Binding for R.layout.activity_main_velraria_series. Every public view field is non-null, because
 * bind throws instead of building an instance while any required view is absent.
 */
public final class ActivityMainVelrariaSeriesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind obtains it by casting the view it was
   * given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final ScrollView bottomScroll;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final HorizontalScrollView dotHorizontalScroll;

  @NonNull
  public final LinearLayout dotHorizontalScrollLay;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ImageView loveButton;

  @NonNull
  public final ViewPager velrariaSeriesViewapager;

  @NonNull
  public final Button sendComment;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same RelativeLayout
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout seriesRootlayout;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView subCaptioncollection;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView viewDetails;

  /**
   * Private, so only bind creates instances, and bind calls it only after it has found every view.
   */
  private ActivityMainVelrariaSeriesBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull ScrollView bottomScroll,
      @NonNull EditText commentEdittext, @NonNull HorizontalScrollView dotHorizontalScroll,
      @NonNull LinearLayout dotHorizontalScrollLay, @NonNull LinearLayout indicatorLayout,
      @NonNull ImageView loveButton, @NonNull ViewPager velrariaSeriesViewapager,
      @NonNull Button sendComment, @NonNull RelativeLayout seriesRootlayout,
      @NonNull TextView subCaption, @NonNull TextView subCaptioncollection,
      @NonNull TextView textView2, @NonNull TextView textView6, @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomScroll = bottomScroll;
    this.commentEdittext = commentEdittext;
    this.dotHorizontalScroll = dotHorizontalScroll;
    this.dotHorizontalScrollLay = dotHorizontalScrollLay;
    this.indicatorLayout = indicatorLayout;
    this.loveButton = loveButton;
    this.velrariaSeriesViewapager = velrariaSeriesViewapager;
    this.sendComment = sendComment;
    this.seriesRootlayout = seriesRootlayout;
    this.subCaption = subCaption;
    this.subCaptioncollection = subCaptioncollection;
    this.textView2 = textView2;
    this.textView6 = textView6;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainVelrariaSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainVelrariaSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs; with true the inflater would
    // return parent instead. Passing parent still lets the inflater build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_main_velraria_series, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, but the root must be a RelativeLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static ActivityMainVelrariaSeriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is named;
      // with both avatar and bottom_scroll missing, the message names avatar.
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_scroll;
      ScrollView bottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomScroll == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.dot_horizontalScroll;
      HorizontalScrollView dotHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.dot_horizontalScrollLay;
      LinearLayout dotHorizontalScrollLay = ViewBindings.findChildViewById(rootView, id);
      if (dotHorizontalScrollLay == null) {
        break missingId;
      }

      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.love_button;
      ImageView loveButton = ViewBindings.findChildViewById(rootView, id);
      if (loveButton == null) {
        break missingId;
      }

      id = R.id.velraria_series_viewapager;
      ViewPager velrariaSeriesViewapager = ViewBindings.findChildViewById(rootView, id);
      if (velrariaSeriesViewapager == null) {
        break missingId;
      }

      id = R.id.send_comment;
      Button sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // The root stands in for this view, so there is no lookup and id keeps the previous value;
      // no break can happen before id is set again.
      RelativeLayout seriesRootlayout = (RelativeLayout) rootView;

      id = R.id.sub_caption;
      TextView subCaption = ViewBindings.findChildViewById(rootView, id);
      if (subCaption == null) {
        break missingId;
      }

      id = R.id.sub_captioncollection;
      TextView subCaptioncollection = ViewBindings.findChildViewById(rootView, id);
      if (subCaptioncollection == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the root is cast again for the
      // private rootView field.
      return new ActivityMainVelrariaSeriesBinding((RelativeLayout) rootView, avatar, bottomScroll,
          commentEdittext, dotHorizontalScroll, dotHorizontalScrollLay, indicatorLayout, loveButton,
          velrariaSeriesViewapager, sendComment, seriesRootlayout, subCaption, subCaptioncollection,
          textView2, textView6, viewDetails);
    }
    // Only reachable through a break, so id still holds the first missing view's id.
    // getResourceName turns that int into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the fixed prefix, so the message names the layout entry
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
