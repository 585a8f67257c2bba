/*
 * Binds the views of the people_suggestion_list_row layout into one holder. The inflate methods
 * build the view tree and pass its root to bind, which looks up each required child by ID and
 * keeps the results in final fields. If any child is missing, binding stops with a
 * NullPointerException that names the absent ID, so a caller gets either every view or no binding
 * at all.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * A view binding class for the layout people_suggestion_list_row.xml.
 */
public final class PeopleSuggestionListRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView checkedAppCompatImageView;

  /**
   * This is the same object as rootView, taken from the root itself rather than looked up by ID.
   */
  @NonNull
  public final RelativeLayout peopleItemView;

  @NonNull
  public final TextView username;

  private PeopleSuggestionListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull AppCompatImageView checkedAppCompatImageView,
      @NonNull RelativeLayout peopleItemView, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkedAppCompatImageView = checkedAppCompatImageView;
    this.peopleItemView = peopleItemView;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleSuggestionListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleSuggestionListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters for the root, and
    // attaching is left to the next step. With attachToParent true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.people_suggestion_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleSuggestionListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if avatar and the checked image are found but username is not, id
    // holds R.id.username.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkedAppCompatImageView;
      AppCompatImageView checkedAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedAppCompatImageView == null) {
        break missingId;
      }

      RelativeLayout peopleItemView = (RelativeLayout) rootView;

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new PeopleSuggestionListRowBinding((RelativeLayout) rootView, avatar,
          checkedAppCompatImageView, peopleItemView, username);
    }
    // Reached only through a break. The resource name of the recorded ID becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
