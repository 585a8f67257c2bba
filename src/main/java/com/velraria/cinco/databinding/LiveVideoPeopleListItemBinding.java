/*
 * Binds the live_video_people_list_item layout. inflate builds the tree, and bind finds five child
 * views by ID and passes them, with the ConstraintLayout root, to the private constructor. A
 * missing view ends bind with a NullPointerException naming the first absent ID in lookup order.
 * Each binding that is returned has every field set.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.FollowButton;

public final class LiveVideoPeopleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  /**
   * FollowButton is a widget class from this app. The assignment in bind throws ClassCastException
   * unless the layout element with this ID is a FollowButton or a subclass.
   */
  @NonNull
  public final FollowButton customfollowbtn;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final SimpleDraweeView userBadge;

  @NonNull
  public final AppCompatTextView userName;

  private LiveVideoPeopleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull FollowButton customfollowbtn,
      @NonNull AppCompatTextView totalPrice, @NonNull SimpleDraweeView userBadge,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.customfollowbtn = customfollowbtn;
    this.totalPrice = totalPrice;
    this.userBadge = userBadge;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveVideoPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveVideoPeopleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item's own root is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.live_video_people_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveVideoPeopleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still holding the ID that failed. For example, if only
    // userBadge is absent, the message names userBadge.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.customfollowbtn;
      FollowButton customfollowbtn = ViewBindings.findChildViewById(rootView, id);
      if (customfollowbtn == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.userBadge;
      SimpleDraweeView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // here.
      return new LiveVideoPeopleListItemBinding((ConstraintLayout) rootView, avatar, customfollowbtn,
          totalPrice, userBadge, userName);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
