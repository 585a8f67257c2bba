/*
 * Wraps the views of the feeds_type_slider layout in typed final fields, so callers reach the
 * avatar, title and text views, the image slider RecyclerView and a nested action-bar binding
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind resolves each child by id once and builds the holder only when all of them are present.
 * bind can also be called directly on a view that was inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;

public final class FeedsTypeSliderBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the cast argument of bind, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout feedRoot;

  /**
   * Binding for an included layout, built from the view found under R.id.include1. It exposes that
   * layout's own views.
   */
  @NonNull
  public final FeedSliderLoveCommentShareBinding include1;

  @NonNull
  public final ImageView popmenuButton;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final TextView posttitle;

  @NonNull
  public final TextView readmore;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * bind only locates this list; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView sliderImagesRecyclerView;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView timepost;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private FeedsTypeSliderBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout feedRoot,
      @NonNull FeedSliderLoveCommentShareBinding include1, @NonNull ImageView popmenuButton,
      @NonNull SocialTextView postcontent, @NonNull TextView posttitle, @NonNull TextView readmore,
      @NonNull RelativeLayout relativeLayout1, @NonNull RecyclerView sliderImagesRecyclerView,
      @NonNull TextView subCaption, @NonNull TextView timepost) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.feedRoot = feedRoot;
    this.include1 = include1;
    this.popmenuButton = popmenuButton;
    this.postcontent = postcontent;
    this.posttitle = posttitle;
    this.readmore = readmore;
    this.relativeLayout1 = relativeLayout1;
    this.sliderImagesRecyclerView = sliderImagesRecyclerView;
    this.subCaption = subCaption;
    this.timepost = timepost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsTypeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsTypeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because inflating with true would
    // return the parent instead of the layout root that bind needs. Passing parent still lets the
    // root's layout_ attributes resolve against it.
    View root = inflater.inflate(R.layout.feeds_type_slider, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsTypeSliderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feed_root;
      LinearLayout feedRoot = ViewBindings.findChildViewById(rootView, id);
      if (feedRoot == null) {
        break missingId;
      }

      id = R.id.include1;
      // Looked up as a plain View because it is the root of an included layout. A missing include
      // aborts before the nested binding's bind is reached.
      View include1 = ViewBindings.findChildViewById(rootView, id);
      if (include1 == null) {
        break missingId;
      }
      FeedSliderLoveCommentShareBinding binding_include1 = FeedSliderLoveCommentShareBinding.bind(include1);

      id = R.id.popmenu_button;
      ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.postcontent;
      SocialTextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      id = R.id.posttitle;
      TextView posttitle = ViewBindings.findChildViewById(rootView, id);
      if (posttitle == null) {
        break missingId;
      }

      id = R.id.readmore;
      TextView readmore = ViewBindings.findChildViewById(rootView, id);
      if (readmore == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.sliderImagesRecyclerView;
      RecyclerView sliderImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sliderImagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_caption;
      TextView subCaption = ViewBindings.findChildViewById(rootView, id);
      if (subCaption == null) {
        break missingId;
      }

      id = R.id.timepost;
      TextView timepost = ViewBindings.findChildViewById(rootView, id);
      if (timepost == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new FeedsTypeSliderBinding((LinearLayout) rootView, avatar, contentLayout, feedRoot,
          binding_include1, popmenuButton, postcontent, posttitle, readmore, relativeLayout1,
          sliderImagesRecyclerView, subCaption, timepost);
    }
    // id still holds the value set just before the failed lookup. For example, if posttitle is
    // absent, the message ends with that id's resource name in package:id/posttitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
