/*
 * Binds the view_all_item layout, whose root must be a ConstraintLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind takes the root itself as itemRoot, then searches
 * below it for five views by id. When one is absent it throws a NullPointerException naming it,
 * otherwise it passes all of them to the private constructor.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ViewAllItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the view it was given.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView profilePhoto;

  @NonNull
  public final CustomTextView stories;

  @NonNull
  public final AppCompatTextView userDesc;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView viewAll;

  private ViewAllItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull AppCompatImageView profilePhoto,
      @NonNull CustomTextView stories, @NonNull AppCompatTextView userDesc,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.profilePhoto = profilePhoto;
    this.stories = stories;
    this.userDesc = userDesc;
    this.userName = userName;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup; itemRoot is never searched for and cannot be the id reported missing.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.profilePhoto;
      AppCompatImageView profilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoto == null) {
        break missingId;
      }

      id = R.id.stories;
      // The found view is cast to CustomTextView, so a stories view of another class fails with
      // ClassCastException instead of breaking out.
      CustomTextView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.userDesc;
      AppCompatTextView userDesc = ViewBindings.findChildViewById(rootView, id);
      if (userDesc == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ViewAllItemBinding((ConstraintLayout) rootView, itemRoot, profilePhoto, stories,
          userDesc, userName, viewAll);
    }
    // For example, if userName is absent, profilePhoto, stories and userDesc were already found,
    // viewAll is never searched, and the message names userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
