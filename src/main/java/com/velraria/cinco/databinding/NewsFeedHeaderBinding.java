/*
 * Binds the news_feed_header layout to typed fields, and one of those fields is itself a binding
 * for a nested layout. The inflate overloads load the layout and pass its root to bind, which
 * looks up five children by id in order and throws, naming the view, at the first one missing. The
 * view found for resource_icon_click is handed to ResourceIconLayoutBinding.bind, so callers reach
 * that part of the header through a nested binding instead of a plain view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class NewsFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView followTextView;

  /**
   * Holds the nested binding that bind builds from the view with id resource_icon_click.
   */
  @NonNull
  public final ResourceIconLayoutBinding resourceIconClick;

  @NonNull
  public final TextView subCaption;

  @NonNull
  public final TextView timepost;

  private NewsFeedHeaderBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull TextView followTextView, @NonNull ResourceIconLayoutBinding resourceIconClick,
      @NonNull TextView subCaption, @NonNull TextView timepost) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.followTextView = followTextView;
    this.resourceIconClick = resourceIconClick;
    this.subCaption = subCaption;
    this.timepost = timepost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the header's own root for bind; a non-null parent
    // is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.news_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFeedHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.followTextView;
      TextView followTextView = ViewBindings.findChildViewById(rootView, id);
      if (followTextView == null) {
        break missingId;
      }

      id = R.id.resource_icon_click;
      // Looked up as a plain View because this step only checks that it is present; the nested
      // binding on the following line deals with what is inside it.
      View resourceIconClick = ViewBindings.findChildViewById(rootView, id);
      if (resourceIconClick == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a found view; it runs
      // before sub_caption and timepost are checked.
      ResourceIconLayoutBinding binding_resourceIconClick = ResourceIconLayoutBinding.bind(resourceIconClick);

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

      // All five lookups have succeeded; the root must be a LinearLayout for this cast to pass.
      return new NewsFeedHeaderBinding((LinearLayout) rootView, avatar, followTextView,
          binding_resourceIconClick, subCaption, timepost);
    }
    // Names the missing view by its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
