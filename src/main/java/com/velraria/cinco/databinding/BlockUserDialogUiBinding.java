/*
 * Gives typed access to the seven child views of the block-user dialog layout. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and fails
 * fast on the first one absent. The resulting instance keeps fixed references to that single view
 * tree, and getRoot hands back the ConstraintLayout root to attach or show.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class BlockUserDialogUiBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's top element must be of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatButton blockProfile;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Declared as the image-loading library's SimpleDraweeView, so the userPhoto element must be
   * that class or a subclass, or the lookup result cannot be assigned.
   */
  @NonNull
  public final SimpleDraweeView userPhoto;

  /**
   * Typed as plain View, so a view of any class carrying the viewTop id satisfies the lookup.
   */
  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private BlockUserDialogUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatButton blockProfile,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userPhoto,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blockProfile = blockProfile;
    this.subTitle = subTitle;
    this.title = title;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockUserDialogUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockUserDialogUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always handled manually below, so bind receives the layout root instead of the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.block_user_dialog_ui, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is invoked on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockUserDialogUiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break leaves it holding the first missing view's id.
    // The order of checks decides which id is reported when several are absent.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blockProfile;
      AppCompatButton blockProfile = ViewBindings.findChildViewById(rootView, id);
      if (blockProfile == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      SimpleDraweeView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views.
      return new BlockUserDialogUiBinding((ConstraintLayout) rootView, backButton, blockProfile,
          subTitle, title, userName, userPhoto, viewTop);
    }
    // Names the missing id in the exception text, for example a message ending in id/backButton
    // when that view is the first absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
