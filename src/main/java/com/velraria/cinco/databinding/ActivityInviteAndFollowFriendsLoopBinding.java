/*
 * Binds a layout whose only exposed view is its FrameLayout root, so bind performs no ID lookups,
 * and rootLayout and getRoot return the same object. inflate follows the same inflate-then-bind
 * path as the other bindings.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velraria.cinco.R;

public final class ActivityInviteAndFollowFriendsLoopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private ActivityInviteAndFollowFriendsLoopBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteAndFollowFriendsLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteAndFollowFriendsLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the root itself, which bind needs; attaching
    // is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_invite_and_follow_friends_loop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteAndFollowFriendsLoopBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the cast below are the only ways bind can fail; a null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused rather than looked up, so rootLayout and rootView hold one instance; the
    // cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new ActivityInviteAndFollowFriendsLoopBinding((FrameLayout) rootView, rootLayout);
  }
}
