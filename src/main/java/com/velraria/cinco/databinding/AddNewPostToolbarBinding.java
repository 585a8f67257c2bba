/*
 * Binds the toolbar of the post-composition screen: a next button, a close row, an image and a
 * title, all under a RelativeLayout root. Both inflate overloads end in bind, which resolves the
 * four children by id and returns an immutable holder, or throws naming the first child it could
 * not find.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AddNewPostToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final TextView toolbarTitle;

  private AddNewPostToolbarBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNext,
      @NonNull LinearLayout closeLayout, @NonNull AppCompatImageView imageView1,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.closeLayout = closeLayout;
    this.imageView1 = imageView1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewPostToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewPostToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the RelativeLayout root and not the parent, since
    // bind needs the root; adding to the parent is done by hand below.
    View root = inflater.inflate(R.layout.add_new_post_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewPostToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only under this root, so an id also used in another layout, such as
      // imageView1, resolves to this toolbar's own view.
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // If imageView1 is absent, the search stops here, and the message names imageView1 even when
      // toolbar_title is missing too.
      id = R.id.imageView1;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another class fails with
      // a ClassCastException, not the missing-view message.
      return new AddNewPostToolbarBinding((RelativeLayout) rootView, buttonNext, closeLayout,
          imageView1, toolbarTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
