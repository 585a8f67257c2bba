/*
 * Holds typed references to the views of the include_userprofile layout so screen code can reach
 * its child views without looking each one up again. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated root to bind. Both paths end in
 * bind, which finds all thirty-four child views by id in a fixed order and passes them, with the
 * root, to the private constructor. A binding comes into being only when every lookup succeeds;
 * otherwise bind throws an exception naming the first id it could not find, and no partial binding
 * escapes.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.EasyFlipView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.FollowButton;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree it was built from for its whole life.
 */
public final class IncludeUserprofileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot rather than as a public field; it is
   * the view a caller adds to a parent or passes to setContentView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is never null on a constructed binding, because bind
   * returns only after each lookup has found a view.
   */
  @NonNull
  public final RelativeLayout aboutmeLayout;

  @NonNull
  public final AppCompatTextView addBio;

  @NonNull
  public final SimpleDraweeView badge;

  /**
   * Typed as a plain View, so a view of any class carrying the bio_divider id satisfies this
   * lookup, and only View methods are reachable without a cast.
   */
  @NonNull
  public final View bioDivider;

  @NonNull
  public final CustomTextView bioIcon;

  @NonNull
  public final CustomTextView citystate;

  @NonNull
  public final EasyFlipView easyFlipView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final Button editbutton;

  @NonNull
  public final ExpandableTextView expendableView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final FollowButton followbtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final LinearLayout followersLayout;

  @NonNull
  public final LinearLayout followingLayout;

  @NonNull
  public final TextView followings;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout loveLayout;

  @NonNull
  public final TextView loveTxt;

  @NonNull
  public final TextView numbStories;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final SimpleDraweeView proAvatar;

  @NonNull
  public final LinearLayout profileDetailLayout;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final CustomTextView settingImageBtn;

  @NonNull
  public final LinearLayout storiesLayout;

  @NonNull
  public final LinearLayout suggestionInsertLayout;

  @NonNull
  public final LinearLayout tapToAddBio;

  /**
   * The field takes the exact spelling of its resource id, so renaming it means renaming the id in
   * the layout too.
   */
  @NonNull
  public final AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView;

  @NonNull
  public final CustomTextView userWebsiteTextview;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final LinearLayout viewsLayout;

  @NonNull
  public final TextView viewsTxt;

  /**
   * Private, so bind is the only way in and every argument has already been checked for null. The
   * parameter order must match the call in bind exactly: many neighbours share a type, such as
   * LinearLayout or TextView, so swapping two of them would still compile and silently bind the
   * wrong view to a field.
   */
  private IncludeUserprofileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutmeLayout, @NonNull AppCompatTextView addBio,
      @NonNull SimpleDraweeView badge, @NonNull View bioDivider, @NonNull CustomTextView bioIcon,
      @NonNull CustomTextView citystate, @NonNull EasyFlipView easyFlipView,
      @NonNull LinearLayout editLayout, @NonNull Button editbutton,
      @NonNull ExpandableTextView expendableView, @NonNull LinearLayout followLayout,
      @NonNull FollowButton followbtn, @NonNull TextView followers,
      @NonNull LinearLayout followersLayout, @NonNull LinearLayout followingLayout,
      @NonNull TextView followings, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout loveLayout, @NonNull TextView loveTxt, @NonNull TextView numbStories,
      @NonNull SocialTextView postcontent, @NonNull SimpleDraweeView proAvatar,
      @NonNull LinearLayout profileDetailLayout, @NonNull TextView seeMore,
      @NonNull CustomTextView settingImageBtn, @NonNull LinearLayout storiesLayout,
      @NonNull LinearLayout suggestionInsertLayout, @NonNull LinearLayout tapToAddBio,
      @NonNull AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView,
      @NonNull CustomTextView userWebsiteTextview, @NonNull TextView username,
      @NonNull TextView viewsCount, @NonNull LinearLayout viewsLayout, @NonNull TextView viewsTxt) {
    this.rootView = rootView;
    this.aboutmeLayout = aboutmeLayout;
    this.addBio = addBio;
    this.badge = badge;
    this.bioDivider = bioDivider;
    this.bioIcon = bioIcon;
    this.citystate = citystate;
    this.easyFlipView = easyFlipView;
    this.editLayout = editLayout;
    this.editbutton = editbutton;
    this.expendableView = expendableView;
    this.followLayout = followLayout;
    this.followbtn = followbtn;
    this.followers = followers;
    this.followersLayout = followersLayout;
    this.followingLayout = followingLayout;
    this.followings = followings;
    this.linearLayout2 = linearLayout2;
    this.loveLayout = loveLayout;
    this.loveTxt = loveTxt;
    this.numbStories = numbStories;
    this.postcontent = postcontent;
    this.proAvatar = proAvatar;
    this.profileDetailLayout = profileDetailLayout;
    this.seeMore = seeMore;
    this.settingImageBtn = settingImageBtn;
    this.storiesLayout = storiesLayout;
    this.suggestionInsertLayout = suggestionInsertLayout;
    this.tapToAddBio = tapToAddBio;
    this.userProfileTurnOnOffNotificaionAppCompatImageView = userProfileTurnOnOffNotificaionAppCompatImageView;
    this.userWebsiteTextview = userWebsiteTextview;
    this.username = username;
    this.viewsCount = viewsCount;
    this.viewsLayout = viewsLayout;
    this.viewsTxt = viewsTxt;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers get layout-specific
   * methods without casting; bind's cast is what guarantees the root really is one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout parameters are not resolved against any
   * container and the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static IncludeUserprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; the result wraps the same root whether or not it
   * was attached.
   */
  @NonNull
  public static IncludeUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater while attaching is kept false, so the parent can shape
    // the root's layout parameters before the attach decision is made on the next line.
    View root = inflater.inflate(R.layout.include_userprofile, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated include_userprofile root, for example one reached from a larger
   * layout, and does not inflate anything itself. The root must be a RelativeLayout; that cast
   * happens only after all lookups succeed.
   */
  @NonNull
  public static IncludeUserprofileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: each failed lookup breaks straight past the return to the throw below, and
    // id still holds the id that was being searched for at that moment.
    missingId: {
      // The lookup order decides which id gets reported when several are missing. For example, if
      // aboutme_layout is found but add_bio is not, the break happens with id equal to
      // R.id.add_bio, and the later ids are never tried.
      id = R.id.aboutme_layout;
      // The lookup's type comes from the variable it is assigned to, so a view with this id but a
      // different class fails here with a ClassCastException rather than taking the missing-id
      // path.
      RelativeLayout aboutmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutmeLayout == null) {
        break missingId;
      }

      id = R.id.add_bio;
      AppCompatTextView addBio = ViewBindings.findChildViewById(rootView, id);
      if (addBio == null) {
        break missingId;
      }

      id = R.id.badge;
      SimpleDraweeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bio_divider;
      View bioDivider = ViewBindings.findChildViewById(rootView, id);
      if (bioDivider == null) {
        break missingId;
      }

      id = R.id.bio_icon;
      CustomTextView bioIcon = ViewBindings.findChildViewById(rootView, id);
      if (bioIcon == null) {
        break missingId;
      }

      id = R.id.citystate;
      CustomTextView citystate = ViewBindings.findChildViewById(rootView, id);
      if (citystate == null) {
        break missingId;
      }

      id = R.id.easy_flip_view;
      EasyFlipView easyFlipView = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipView == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editbutton;
      // A plain Button field accepts any Button subclass the layout places under this id.
      Button editbutton = ViewBindings.findChildViewById(rootView, id);
      if (editbutton == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
        break missingId;
      }

      id = R.id.followLayout;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.followbtn;
      // FollowButton and the other custom widgets are found just like platform views; only their
      // class differs.
      FollowButton followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followersLayout;
      LinearLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followingLayout;
      LinearLayout followingLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingLayout == null) {
        break missingId;
      }

      id = R.id.followings;
      TextView followings = ViewBindings.findChildViewById(rootView, id);
      if (followings == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.love_layout;
      LinearLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.love_txt;
      TextView loveTxt = ViewBindings.findChildViewById(rootView, id);
      if (loveTxt == null) {
        break missingId;
      }

      id = R.id.numbStories;
      TextView numbStories = ViewBindings.findChildViewById(rootView, id);
      if (numbStories == null) {
        break missingId;
      }

      id = R.id.postcontent;
      SocialTextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      id = R.id.pro_avatar;
      SimpleDraweeView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      id = R.id.profile_detail_layout;
      LinearLayout profileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailLayout == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.settingImageBtn;
      CustomTextView settingImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingImageBtn == null) {
        break missingId;
      }

      id = R.id.storiesLayout;
      LinearLayout storiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (storiesLayout == null) {
        break missingId;
      }

      id = R.id.suggestionInsertLayout;
      LinearLayout suggestionInsertLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInsertLayout == null) {
        break missingId;
      }

      id = R.id.tapToAddBio;
      LinearLayout tapToAddBio = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddBio == null) {
        break missingId;
      }

      id = R.id.userProfileTurnOnOffNotificaionAppCompatImageView;
      // The long variable name mirrors the resource id one to one, as every other lookup in this
      // method does.
      AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTurnOnOffNotificaionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.userWebsiteTextview;
      CustomTextView userWebsiteTextview = ViewBindings.findChildViewById(rootView, id);
      if (userWebsiteTextview == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.views_layout;
      LinearLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      id = R.id.views_txt;
      TextView viewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsTxt == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The cast of rootView is the
      // last check that can fail, throwing ClassCastException for a root of any other class.
      return new IncludeUserprofileBinding((RelativeLayout) rootView, aboutmeLayout, addBio, badge,
          bioDivider, bioIcon, citystate, easyFlipView, editLayout, editbutton, expendableView,
          followLayout, followbtn, followers, followersLayout, followingLayout, followings,
          linearLayout2, loveLayout, loveTxt, numbStories, postcontent, proAvatar,
          profileDetailLayout, seeMore, settingImageBtn, storiesLayout, suggestionInsertLayout,
          tapToAddBio, userProfileTurnOnOffNotificaionAppCompatImageView, userWebsiteTextview,
          username, viewsCount, viewsLayout, viewsTxt);
    }
    // Turns the numeric id left by the break into its full resource name, for instance
    // com.velraria.cinco:id/add_bio, so the message says which view is missing rather than
    // printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Always ends bind with an exception on this path, so no caller ever receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
