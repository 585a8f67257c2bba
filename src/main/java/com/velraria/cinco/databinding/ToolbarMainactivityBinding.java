/*
 * Binds the toolbar_mainactivity layout: a LinearLayout root holding a suggestion count text, a
 * SimpleDraweeView, icons, a menu button, two LinearLayouts and several CustomTextView entries.
 * Each inflate overload inflates the layout and passes its root to bind. bind fetches twelve child
 * views by id in declaration order, takes the root itself as searchLayoutTop and then builds the
 * instance. A missing child ends the lookups and throws a NullPointerException naming it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ToolbarMainactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarSuggestionCountTextview;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatImageView inviteFriends;

  @NonNull
  public final CustomTextView inviteFriendsCustomTextView;

  @NonNull
  public final AppCompatImageView mainIconHome;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final CustomTextView moreOption;

  @NonNull
  public final CustomTextView velrariaStars;

  @NonNull
  public final CustomTextView searchCustomTextView;

  /**
   * Holds the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout searchLayoutTop;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final AppCompatTextView searchTitleAppCompatTextView;

  @NonNull
  public final CustomTextView shareProfileCustomTextView;

  /**
   * Called only from bind, with every argument already checked to be non-null; rootView and
   * searchLayoutTop receive the same root view.
   */
  private ToolbarMainactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarSuggestionCountTextview, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatImageView inviteFriends,
      @NonNull CustomTextView inviteFriendsCustomTextView,
      @NonNull AppCompatImageView mainIconHome, @NonNull ImageButton menuButton,
      @NonNull CustomTextView moreOption, @NonNull CustomTextView velrariaStars,
      @NonNull CustomTextView searchCustomTextView, @NonNull LinearLayout searchLayoutTop,
      @NonNull LinearLayout searchLinearLayout,
      @NonNull AppCompatTextView searchTitleAppCompatTextView,
      @NonNull CustomTextView shareProfileCustomTextView) {
    this.rootView = rootView;
    this.actionbarSuggestionCountTextview = actionbarSuggestionCountTextview;
    this.avatar = avatar;
    this.inviteFriends = inviteFriends;
    this.inviteFriendsCustomTextView = inviteFriendsCustomTextView;
    this.mainIconHome = mainIconHome;
    this.menuButton = menuButton;
    this.moreOption = moreOption;
    this.velrariaStars = velrariaStars;
    this.searchCustomTextView = searchCustomTextView;
    this.searchLayoutTop = searchLayoutTop;
    this.searchLinearLayout = searchLinearLayout;
    this.searchTitleAppCompatTextView = searchTitleAppCompatTextView;
    this.shareProfileCustomTextView = shareProfileCustomTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMainactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent still supplies layout params. Passing attachToParent true with no parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.toolbar_mainactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMainactivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, so when one returns null the break leaves id
      // pointing at the missing view for the message after the block.
      id = R.id.actionbar_suggestion_count_textview;
      TextView actionbarSuggestionCountTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionbarSuggestionCountTextview == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      AppCompatImageView inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.invite_friends_customTextView;
      CustomTextView inviteFriendsCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCustomTextView == null) {
        break missingId;
      }

      id = R.id.mainIconHome;
      AppCompatImageView mainIconHome = ViewBindings.findChildViewById(rootView, id);
      if (mainIconHome == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      // The same more_option id appears in ToolbarBinding. Lookups are limited to this rootView's
      // descendants, so only this layout's view is found.
      id = R.id.more_option;
      CustomTextView moreOption = ViewBindings.findChildViewById(rootView, id);
      if (moreOption == null) {
        break missingId;
      }

      id = R.id.velraria_stars;
      CustomTextView velrariaStars = ViewBindings.findChildViewById(rootView, id);
      if (velrariaStars == null) {
        break missingId;
      }

      id = R.id.search_customTextView;
      CustomTextView searchCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchCustomTextView == null) {
        break missingId;
      }

      // The root is not searched for: findChildViewById only examines rootView's children and
      // their descendants, so the root itself is cast. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout searchLayoutTop = (LinearLayout) rootView;

      id = R.id.search_linear_layout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_title_AppCompatTextView;
      AppCompatTextView searchTitleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.share_profile_customTextView;
      CustomTextView shareProfileCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareProfileCustomTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, which is what lets every field be
      // declared @NonNull.
      return new ToolbarMainactivityBinding((LinearLayout) rootView,
          actionbarSuggestionCountTextview, avatar, inviteFriends, inviteFriendsCustomTextView,
          mainIconHome, menuButton, moreOption, velrariaStars, searchCustomTextView, searchLayoutTop,
          searchLinearLayout, searchTitleAppCompatTextView, shareProfileCustomTextView);
    }
    // Resource names take the form package:type/entry. For example, a missing avatar gives
    // "Missing required view with ID: com.velraria.cinco:id/avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
