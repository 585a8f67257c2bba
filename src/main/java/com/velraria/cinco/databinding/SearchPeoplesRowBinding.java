/*
 * Binds one row of people-search results. inflate builds the row and passes it to bind, which
 * resolves thirteen child views by id and also casts the root to mainRootLayout. The binding is
 * constructed only if every lookup succeeds. A failed lookup breaks out of the labeled block with
 * id still set to that view, so the thrown NullPointerException names it. The public fields then
 * give direct access to the avatar and badge images, the text fields, the icons, the unblock text
 * and the follow button.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

public final class SearchPeoplesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FollowButton customfollowbtn;

  @NonNull
  public final SimpleDraweeView earningUserBadge;

  @NonNull
  public final AppCompatImageView flameUserNameIcon;

  @NonNull
  public final CustomTextView location;

  /**
   * Same object as rootView and getRoot(). It is a different view from the root field below.
   */
  @NonNull
  public final LinearLayout mainRootLayout;

  /**
   * A descendant found by the id root, not the row's top-level view. Do not confuse it with
   * mainRootLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView sNo;

  @NonNull
  public final AppCompatTextView streakCount;

  @NonNull
  public final TextView unblockUser;

  @NonNull
  public final SimpleDraweeView userBadge;

  @NonNull
  public final CustomTextView userDescription;

  @NonNull
  public final CustomTextView username;

  @NonNull
  public final AppCompatImageView whatsAppIcon;

  private SearchPeoplesRowBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView avatar,
      @NonNull FollowButton customfollowbtn, @NonNull SimpleDraweeView earningUserBadge,
      @NonNull AppCompatImageView flameUserNameIcon, @NonNull CustomTextView location,
      @NonNull LinearLayout mainRootLayout, @NonNull LinearLayout root,
      @NonNull AppCompatTextView sNo, @NonNull AppCompatTextView streakCount,
      @NonNull TextView unblockUser, @NonNull SimpleDraweeView userBadge,
      @NonNull CustomTextView userDescription, @NonNull CustomTextView username,
      @NonNull AppCompatImageView whatsAppIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.customfollowbtn = customfollowbtn;
    this.earningUserBadge = earningUserBadge;
    this.flameUserNameIcon = flameUserNameIcon;
    this.location = location;
    this.mainRootLayout = mainRootLayout;
    this.root = root;
    this.sNo = sNo;
    this.streakCount = streakCount;
    this.unblockUser = unblockUser;
    this.userBadge = userBadge;
    this.userDescription = userDescription;
    this.username = username;
    this.whatsAppIcon = whatsAppIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPeoplesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPeoplesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, because the inflater is told not to attach. addView
    // attaches the row when attachToParent is true, and a null parent in that case throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_peoples_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPeoplesRowBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the constructor's argument order. If a view is added to the layout, it needs a
    // matching block here that assigns id before the lookup; otherwise a failure would report the
    // previous view's id.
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

      id = R.id.earningUserBadge;
      SimpleDraweeView earningUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (earningUserBadge == null) {
        break missingId;
      }

      id = R.id.flameUserNameIcon;
      AppCompatImageView flameUserNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (flameUserNameIcon == null) {
        break missingId;
      }

      id = R.id.location;
      CustomTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById only looks at its
      // children. If the root is not a LinearLayout, this throws ClassCastException, and only
      // after the first five lookups have succeeded.
      LinearLayout mainRootLayout = (LinearLayout) rootView;

      // This lookup searches only the row's children, so the view with the id root must be a
      // LinearLayout nested inside the row and cannot be the row itself.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.sNo;
      AppCompatTextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.streakCount;
      AppCompatTextView streakCount = ViewBindings.findChildViewById(rootView, id);
      if (streakCount == null) {
        break missingId;
      }

      id = R.id.unblock_user;
      TextView unblockUser = ViewBindings.findChildViewById(rootView, id);
      if (unblockUser == null) {
        break missingId;
      }

      id = R.id.userBadge;
      SimpleDraweeView userBadge = ViewBindings.findChildViewById(rootView, id);
      if (userBadge == null) {
        break missingId;
      }

      id = R.id.user_description;
      CustomTextView userDescription = ViewBindings.findChildViewById(rootView, id);
      if (userDescription == null) {
        break missingId;
      }

      id = R.id.username;
      CustomTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.whatsAppIcon;
      AppCompatImageView whatsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views, so every @NonNull field
      // gets a value.
      return new SearchPeoplesRowBinding((LinearLayout) rootView, avatar, customfollowbtn, earningUserBadge, flameUserNameIcon, location, mainRootLayout, root, sNo, streakCount, unblockUser, userBadge, userDescription, username, whatsAppIcon);
    }
    // Resolves the id recorded before the failing lookup to its resource name for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
