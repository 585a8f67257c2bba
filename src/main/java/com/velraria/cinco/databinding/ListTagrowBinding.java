/*
 * Gives typed access to the list_tagrow layout: a LinearLayout root holding a FollowButton,
 * another LinearLayout named main, and two TextViews. Callers inflate it or pass an existing view
 * to bind. bind finds each child by id and returns a binding only if all four are present.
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

import com.velraria.cinco.R;
import com.velraria.cinco.widget.FollowButton;

public final class ListTagrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FollowButton customfollowbtn;

  /**
   * main is a child found by id, not the root; the root stays private and is reached through
   * getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView storiestag;

  @NonNull
  public final TextView tagname;

  private ListTagrowBinding(@NonNull LinearLayout rootView,
      @NonNull FollowButton customfollowbtn, @NonNull LinearLayout main,
      @NonNull TextView storiestag, @NonNull TextView tagname) {
    this.rootView = rootView;
    this.customfollowbtn = customfollowbtn;
    this.main = main;
    this.storiestag = storiestag;
    this.tagname = tagname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTagrowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTagrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so root is always the row
    // itself. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.list_tagrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTagrowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customfollowbtn;
      // The lookup result is assigned to a FollowButton variable. If the view under this id is
      // some other type, a ClassCastException is raised rather than the missing-view exception.
      FollowButton customfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (customfollowbtn == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.storiestag;
      TextView storiestag = ViewBindings.findChildViewById(rootView, id);
      if (storiestag == null) {
        break missingId;
      }

      id = R.id.tagname;
      TextView tagname = ViewBindings.findChildViewById(rootView, id);
      if (tagname == null) {
        break missingId;
      }

      return new ListTagrowBinding((LinearLayout) rootView, customfollowbtn, main, storiestag,
          tagname);
    }
    // The message uses the readable resource name of the id left by the break, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
