/*
 * Holds typed references to the views of the include_publishin_section layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind. bind looks up nine required
 * children by id, one after another, and constructs the binding only when all of them are present.
 * The publishLayout field is not looked up: it is the root itself, so it and getRoot return the
 * same object. A missing child stops bind with a NullPointerException carrying that child's
 * resource name.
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
import com.velraria.cinco.widget.FollowButton;

public final class IncludePublishinSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FollowButton peopleCustomfollowbtn;

  @NonNull
  public final LinearLayout publishLayout;

  @NonNull
  public final LinearLayout suggestionInsertLayout;

  @NonNull
  public final TextView tagsbox;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * view1, view11 and view111 are typed as plain View, so callers get only View methods unless
   * they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view111;

  private IncludePublishinSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull FollowButton peopleCustomfollowbtn,
      @NonNull LinearLayout publishLayout, @NonNull LinearLayout suggestionInsertLayout,
      @NonNull TextView tagsbox, @NonNull TextView time, @NonNull TextView userName,
      @NonNull View view1, @NonNull View view11, @NonNull View view111) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.peopleCustomfollowbtn = peopleCustomfollowbtn;
    this.publishLayout = publishLayout;
    this.suggestionInsertLayout = suggestionInsertLayout;
    this.tagsbox = tagsbox;
    this.time = time;
    this.userName = userName;
    this.view1 = view1;
    this.view11 = view11;
    this.view111 = view111;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePublishinSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePublishinSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params to the inflated root. The root is
    // added to that parent by addView only if attachToParent is true.
    View root = inflater.inflate(R.layout.include_publishin_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePublishinSectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path after the block can name the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.people_customfollowbtn;
      FollowButton peopleCustomfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (peopleCustomfollowbtn == null) {
        break missingId;
      }

      // Taken by cast rather than found, because findChildViewById searches only below rootView. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout publishLayout = (LinearLayout) rootView;

      id = R.id.suggestionInsertLayout;
      LinearLayout suggestionInsertLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInsertLayout == null) {
        break missingId;
      }

      id = R.id.tagsbox;
      TextView tagsbox = ViewBindings.findChildViewById(rootView, id);
      if (tagsbox == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      return new IncludePublishinSectionBinding((LinearLayout) rootView, avatar,
          peopleCustomfollowbtn, publishLayout, suggestionInsertLayout, tagsbox, time, userName,
          view1, view11, view111);
    }
    // Reached only through a break. For example, if avatar and people_customfollowbtn exist but
    // suggestionInsertLayout does not, the message names suggestionInsertLayout. Nothing from
    // tagsbox onward is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
