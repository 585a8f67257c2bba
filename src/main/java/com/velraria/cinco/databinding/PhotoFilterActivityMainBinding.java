/*
 * Binds photo_filter_activity_main, a CoordinatorLayout tree, into a holder of six views. inflate
 * creates the tree and delegates to bind, which finds five children by ID in order and exposes the
 * root a second time as coordinatorLayout. The first missing child ends binding with a
 * NullPointerException naming its ID. A root that is not a CoordinatorLayout fails with
 * ClassCastException instead.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * A view binding class for the layout photo_filter_activity_main.xml.
 */
public final class PhotoFilterActivityMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It holds the same reference as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activityEditPhotoButtonNext;

  @NonNull
  public final LinearLayout closeEdit;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changing it changes the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Toolbar toolbar;

  private PhotoFilterActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button activityEditPhotoButtonNext, @NonNull LinearLayout closeEdit,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageView1,
      @NonNull TextView textView3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityEditPhotoButtonNext = activityEditPhotoButtonNext;
    this.closeEdit = closeEdit;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFilterActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFilterActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so that inflation can build layout parameters, while attaching happens
    // only in the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.photo_filter_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoFilterActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id on the first absent view. For
    // example, if the button, close_edit and imageView1 resolve but textView3 does not, id is
    // R.id.textView3 and the lookup of toolbar never runs.
    missingId: {
      id = R.id.activity_edit_photo_button_next;
      Button activityEditPhotoButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (activityEditPhotoButtonNext == null) {
        break missingId;
      }

      id = R.id.close_edit;
      LinearLayout closeEdit = ViewBindings.findChildViewById(rootView, id);
      if (closeEdit == null) {
        break missingId;
      }

      // The root is taken directly, with no search and no break. A root of another class throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Because the lookup is generic, a view with this ID that is not an androidx Toolbar fails
      // with ClassCastException rather than being reported as missing.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new PhotoFilterActivityMainBinding((CoordinatorLayout) rootView,
          activityEditPhotoButtonNext, closeEdit, coordinatorLayout, imageView1, textView3, toolbar);
    }
    // Runs only after a break, and turns the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
