/*
 * Binds the activity_velraria_stories layout: the inflate overloads build the view tree, and bind
 * looks up each required child by id, in order, before the private constructor stores them. bind
 * throws as soon as one lookup returns null, naming the missing id, so no partially filled
 * instance ever escapes.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.nojotoseries.StoryStatusView;

/**
 * Typed references to the views of the activity_velraria_stories layout, rooted at a RelativeLayout.
 * All fields are non-null once bind returns.
 */
public final class ActivityVelrariaStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * center, reverse and skip are plain View, so the lookups below accept any view class under
   * those ids, and callers get only View methods without casting.
   */
  @NonNull
  public final View center;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  @NonNull
  public final StoryStatusView storiesStatus;

  @NonNull
  public final AppCompatTextView userNamerTextview;

  /**
   * Private; only bind calls it, after every lookup has returned non-null, and it just stores the
   * references.
   */
  private ActivityVelrariaStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actions, @NonNull SimpleDraweeView avatar, @NonNull View center,
      @NonNull View reverse, @NonNull View skip, @NonNull StoryStatusView storiesStatus,
      @NonNull AppCompatTextView userNamerTextview) {
    this.rootView = rootView;
    this.actions = actions;
    this.avatar = avatar;
    this.center = center;
    this.reverse = reverse;
    this.skip = skip;
    this.storiesStatus = storiesStatus;
    this.userNamerTextview = userNamerTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVelrariaStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise;
   * inflation itself always passes false so the returned root is the layout's own root.
   */
  @NonNull
  public static ActivityVelrariaStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_velraria_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, otherwise the cast in the return statement throws
   * ClassCastException, and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityVelrariaStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.storiesStatus;
      StoryStatusView storiesStatus = ViewBindings.findChildViewById(rootView, id);
      if (storiesStatus == null) {
        break missingId;
      }

      // Last lookup, so if only this view is absent, id still holds user_namer_Textview when the
      // block is left.
      id = R.id.user_namer_Textview;
      AppCompatTextView userNamerTextview = ViewBindings.findChildViewById(rootView, id);
      if (userNamerTextview == null) {
        break missingId;
      }

      return new ActivityVelrariaStoriesBinding((RelativeLayout) rootView, actions, avatar, center,
          reverse, skip, storiesStatus, userNamerTextview);
    }
    // getResourceName converts the stored integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
