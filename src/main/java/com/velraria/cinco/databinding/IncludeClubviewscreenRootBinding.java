/*
 * Gives callers typed fields for the views of the include_clubviewscreen_root layout, among them
 * two SimpleDraweeView images, a FollowButton and several text views. The inflate overloads build
 * the view tree and pass its root to bind. bind resolves nine required children by id in a fixed
 * order and stops at the first one missing. The binding holds the root LinearLayout that getRoot
 * returns, and no field changes after construction.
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

public final class IncludeClubviewscreenRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * SimpleDraweeView is Fresco's image view; the view with this id must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView clubicon;

  @NonNull
  public final TextView clubname;

  @NonNull
  public final SimpleDraweeView coverphoto;

  /**
   * Typed as the app's FollowButton, which is separate from the plain TextView followbtn; both ids
   * must be present for bind to succeed.
   */
  @NonNull
  public final FollowButton customfollowbtn;

  @NonNull
  public final TextView followbtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  private IncludeClubviewscreenRootBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView clubicon, @NonNull TextView clubname,
      @NonNull SimpleDraweeView coverphoto, @NonNull FollowButton customfollowbtn,
      @NonNull TextView followbtn, @NonNull TextView followers, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull View view1) {
    this.rootView = rootView;
    this.clubicon = clubicon;
    this.clubname = clubname;
    this.coverphoto = coverphoto;
    this.customfollowbtn = customfollowbtn;
    this.followbtn = followbtn;
    this.followers = followers;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClubviewscreenRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClubviewscreenRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the value passed to bind;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_clubviewscreen_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeClubviewscreenRootBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the return to the
    // throw below.
    missingId: {
      id = R.id.clubicon;
      SimpleDraweeView clubicon = ViewBindings.findChildViewById(rootView, id);
      if (clubicon == null) {
        break missingId;
      }

      id = R.id.clubname;
      TextView clubname = ViewBindings.findChildViewById(rootView, id);
      if (clubname == null) {
        break missingId;
      }

      id = R.id.coverphoto;
      SimpleDraweeView coverphoto = ViewBindings.findChildViewById(rootView, id);
      if (coverphoto == null) {
        break missingId;
      }

      id = R.id.customfollowbtn;
      FollowButton customfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (customfollowbtn == null) {
        break missingId;
      }

      id = R.id.followbtn;
      TextView followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is not looked up like the children but cast, which requires the layout's root to
      // be a LinearLayout.
      return new IncludeClubviewscreenRootBinding((LinearLayout) rootView, clubicon, clubname,
          coverphoto, customfollowbtn, followbtn, followers, textView2, textView3, view1);
    }
    // For example, if clubname is absent, the message names id/clubname, and textView2, textView3
    // and the other later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
