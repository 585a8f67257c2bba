/*
 * Binds the my_network_row layout, rooted at a LinearLayout, to seven child views. These include
 * an avatar image, title and subtitle texts, an attachment list and a follow button, the last
 * three from the app's own widgets. inflate creates the tree and passes it to bind, which resolves
 * the ids in order and throws a NullPointerException naming the first one absent.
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
import com.velraria.cinco.widget.AspectRecyclerview;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class MyNetworkRowBinding implements ViewBinding {
  /**
   * Root of the inflated row; rootLayout below is looked up by id and is not taken from this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView networkSuggestionNestedSubtitle;

  @NonNull
  public final CustomTextView networkSuggestionSubTitle;

  @NonNull
  public final TextView networkSuggestionTitle;

  @NonNull
  public final AspectRecyclerview postAttachmentRecylerview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FollowButton suggestionFollowButton;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private MyNetworkRowBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView networkSuggestionNestedSubtitle,
      @NonNull CustomTextView networkSuggestionSubTitle, @NonNull TextView networkSuggestionTitle,
      @NonNull AspectRecyclerview postAttachmentRecylerview, @NonNull LinearLayout rootLayout,
      @NonNull FollowButton suggestionFollowButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.networkSuggestionNestedSubtitle = networkSuggestionNestedSubtitle;
    this.networkSuggestionSubTitle = networkSuggestionSubTitle;
    this.networkSuggestionTitle = networkSuggestionTitle;
    this.postAttachmentRecylerview = postAttachmentRecylerview;
    this.rootLayout = rootLayout;
    this.suggestionFollowButton = suggestionFollowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNetworkRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is not attached and gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNetworkRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, not by the inflater, so bind always receives the row's
    // own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.my_network_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNetworkRowBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that the error path can name the view that stopped the
    // search.
    int id;
    // Lookups run in a fixed order and break out at the first null, so any ids after a missing one
    // are never searched.
    missingId: {
      id = R.id.avatar;
      // The assignment casts the found view to the Fresco SimpleDraweeView. A view with this id of
      // another class fails with a ClassCastException, not the missing-id error.
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.network_suggestion_nested_subtitle;
      TextView networkSuggestionNestedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (networkSuggestionNestedSubtitle == null) {
        break missingId;
      }

      id = R.id.network_suggestion_sub_title;
      CustomTextView networkSuggestionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkSuggestionSubTitle == null) {
        break missingId;
      }

      id = R.id.network_suggestion_title;
      TextView networkSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkSuggestionTitle == null) {
        break missingId;
      }

      id = R.id.post_attachment_recylerview;
      // Only presence and type are checked here; nothing in bind configures the list.
      AspectRecyclerview postAttachmentRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (postAttachmentRecylerview == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.suggestionFollowButton;
      FollowButton suggestionFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestionFollowButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast of rootView to LinearLayout can
      // still fail for a root of another type.
      return new MyNetworkRowBinding((LinearLayout) rootView, avatar, networkSuggestionNestedSubtitle,
          networkSuggestionSubTitle, networkSuggestionTitle, postAttachmentRecylerview, rootLayout,
          suggestionFollowButton);
    }
    // Turns the recorded id into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, not as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
