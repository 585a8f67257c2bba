/*
 * Binds the live_show_user_profile_popup layout to typed references. inflate builds the view tree
 * from R.layout.live_show_user_profile_popup and hands its root to bind. bind looks up seventeen
 * child views by ID and passes them, with the root, to the private constructor. The constructor is
 * called only from bind, and bind throws a NullPointerException for any view it cannot find, so
 * every public field of a returned binding is non-null. An instance holds no state beyond these
 * view references.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the tree it
 * was built from. To bind a different tree, call bind or inflate again.
 */
public final class LiveShowUserProfilePopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named View, the same as the android.view.View type. Where a simple name could
   * mean either, the field wins, but in type positions such as the declaration below, View still
   * means the class.
   */
  @NonNull
  public final View View;

  @NonNull
  public final View View2;

  @NonNull
  public final AppCompatTextView blockProfile;

  @NonNull
  public final LinearLayout blockProfileLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView followButton;

  @NonNull
  public final LinearLayout followButtonLayout;

  @NonNull
  public final SimpleDraweeView goldMemberBadge;

  @NonNull
  public final AppCompatTextView numFollowers;

  @NonNull
  public final AppCompatTextView numStories;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final SimpleDraweeView userBadge;

  @NonNull
  public final AppCompatTextView userBio;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final SimpleDraweeView userPhoto;

  @NonNull
  public final AppCompatTextView viewProfile;

  @NonNull
  public final LinearLayout viewProfileLayout;

  /**
   * Private, so bind is the only way to create a binding. Several parameters share a type, for
   * example the seven AppCompatTextView ones, so a swapped argument in bind would still compile.
   * The order must match the call in bind exactly.
   */
  private LiveShowUserProfilePopupBinding(@NonNull ConstraintLayout rootView, @NonNull View View,
      @NonNull View View2, @NonNull AppCompatTextView blockProfile,
      @NonNull LinearLayout blockProfileLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView followButton, @NonNull LinearLayout followButtonLayout,
      @NonNull SimpleDraweeView goldMemberBadge, @NonNull AppCompatTextView numFollowers,
      @NonNull AppCompatTextView numStories, @NonNull LinearLayout profileNameLayout,
      @NonNull SimpleDraweeView userBadge, @NonNull AppCompatTextView userBio,
      @NonNull AppCompatTextView userName, @NonNull SimpleDraweeView userPhoto,
      @NonNull AppCompatTextView viewProfile, @NonNull LinearLayout viewProfileLayout) {
    this.rootView = rootView;
    this.View = View;
    this.View2 = View2;
    this.blockProfile = blockProfile;
    this.blockProfileLayout = blockProfileLayout;
    this.closeButton = closeButton;
    this.followButton = followButton;
    this.followButtonLayout = followButtonLayout;
    this.goldMemberBadge = goldMemberBadge;
    this.numFollowers = numFollowers;
    this.numStories = numStories;
    this.profileNameLayout = profileNameLayout;
    this.userBadge = userBadge;
    this.userBio = userBio;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.viewProfile = viewProfile;
    this.viewProfileLayout = viewProfileLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is also the root that inflate
   * produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller has to add getRoot() to a container itself.
   */
  @NonNull
  public static LiveShowUserProfilePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveShowUserProfilePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent is still used to create layout params for the root.
    View root = inflater.inflate(R.layout.live_show_user_profile_popup, parent, false);
    // Attaching is done by hand after inflation. A caller that passes true must also pass a
    // non-null parent, or this step throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveShowUserProfilePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this
    // labeled block. After the break, id still names the view that was not found. Only the first
    // missing view in this order is reported: with both userBio and userName absent, the message
    // names userBio.
    missingId: {
      id = R.id.View;
      View View = ViewBindings.findChildViewById(rootView, id);
      if (View == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.blockProfile;
      AppCompatTextView blockProfile = ViewBindings.findChildViewById(rootView, id);
      if (blockProfile == null) {
        break missingId;
      }

      id = R.id.blockProfileLayout;
      LinearLayout blockProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockProfileLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.followButton;
      AppCompatTextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.followButtonLayout;
      LinearLayout followButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (followButtonLayout == null) {
        break missingId;
      }

      id = R.id.goldMemberBadge;
      SimpleDraweeView goldMemberBadge = ViewBindings.findChildViewById(rootView, id);
      if (goldMemberBadge == null) {
        break missingId;
      }

      id = R.id.numFollowers;
      AppCompatTextView numFollowers = ViewBindings.findChildViewById(rootView, id);
      if (numFollowers == null) {
        break missingId;
      }

      id = R.id.numStories;
      AppCompatTextView numStories = ViewBindings.findChildViewById(rootView, id);
      if (numStories == null) {
        break missingId;
      }

      id = R.id.profileNameLayout;
      LinearLayout profileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLayout == null) {
        break missingId;
      }

      id = R.id.userBadge;
      SimpleDraweeView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.userBio;
      AppCompatTextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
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

      id = R.id.viewProfile;
      AppCompatTextView viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.viewProfileLayout;
      LinearLayout viewProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LiveShowUserProfilePopupBinding((ConstraintLayout) rootView, View, View2,
          blockProfile, blockProfileLayout, closeButton, followButton, followButtonLayout,
          goldMemberBadge, numFollowers, numStories, profileNameLayout, userBadge, userBio,
          userName, userPhoto, viewProfile, viewProfileLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
