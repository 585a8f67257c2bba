/*
 * Binds the views of the star_pop_up_layout resource to typed fields so callers reach them without
 * repeated lookups. An instance comes only from inflate or bind. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID. bind stops at the first ID it
 * cannot find, and otherwise passes every view to the private constructor. The object holds only
 * final references, so it keeps pointing at the views found at bind time and never searches the
 * tree again.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Each instance holds 29 non-null child views plus the root. The only constructor is private and
 * reached solely from bind, so no instance exists with a view left unset.
 */
public final class StarPopUpLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class; it is the only
   * view here not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight fields carry a MileStone suffix, and each pairs with an unsuffixed field of the same
   * type: badgeLayout, certificateLayout, ivUserBadge, ivUserImage, tvCongratulation,
   * tvVelrariaLogo, tvUserDescription and tvUserName. The binding treats the two members of a pair
   * as separate required IDs.
   */
  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final RelativeLayout badgeLayoutMileStone;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatImageView bottomImageBg;

  @NonNull
  public final ConstraintLayout certificateLayout;

  @NonNull
  public final ConstraintLayout certificateLayoutMileStone;

  /**
   * This class assigns no adapter or layout manager, so the list shows nothing until a caller sets
   * them.
   */
  @NonNull
  public final RecyclerView intentShareChooserRvNew;

  /**
   * Fresco image views; nothing in this binding loads an image into them.
   */
  @NonNull
  public final SimpleDraweeView ivUserBadge;

  @NonNull
  public final SimpleDraweeView ivUserBadgeMileStone;

  @NonNull
  public final SimpleDraweeView ivUserImage;

  @NonNull
  public final SimpleDraweeView ivUserImageMileStone;

  @NonNull
  public final TextView recognizes;

  @NonNull
  public final RelativeLayout shareOptions;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAchievements;

  @NonNull
  public final TextView tvCongratulation;

  @NonNull
  public final TextView tvCongratulationMileStone;

  @NonNull
  public final TextView tvFollower;

  /**
   * Typed ImageView despite the tv prefix, so it takes drawables rather than text; its MileStone
   * partner has the same type.
   */
  @NonNull
  public final ImageView tvVelrariaLogo;

  @NonNull
  public final ImageView tvVelrariaLogoMileStone;

  @NonNull
  public final TextView tvNumbStories;

  @NonNull
  public final TextView tvUserDescription;

  /**
   * Has no unsuffixed counterpart, unlike the other MileStone fields.
   */
  @NonNull
  public final TextView tvUserDescription2MileStone;

  @NonNull
  public final TextView tvUserDescriptionMileStone;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameMileStone;

  @NonNull
  public final TextView tvView;

  /**
   * Performs no checks of its own and relies on bind having rejected any layout with a missing ID.
   */
  private StarPopUpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout badgeLayout, @NonNull RelativeLayout badgeLayoutMileStone,
      @NonNull ImageView bg, @NonNull AppCompatImageView bottomImageBg,
      @NonNull ConstraintLayout certificateLayout,
      @NonNull ConstraintLayout certificateLayoutMileStone,
      @NonNull RecyclerView intentShareChooserRvNew, @NonNull SimpleDraweeView ivUserBadge,
      @NonNull SimpleDraweeView ivUserBadgeMileStone, @NonNull SimpleDraweeView ivUserImage,
      @NonNull SimpleDraweeView ivUserImageMileStone, @NonNull TextView recognizes,
      @NonNull RelativeLayout shareOptions, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView tvAchievements,
      @NonNull TextView tvCongratulation, @NonNull TextView tvCongratulationMileStone,
      @NonNull TextView tvFollower, @NonNull ImageView tvVelrariaLogo,
      @NonNull ImageView tvVelrariaLogoMileStone, @NonNull TextView tvNumbStories,
      @NonNull TextView tvUserDescription, @NonNull TextView tvUserDescription2MileStone,
      @NonNull TextView tvUserDescriptionMileStone, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameMileStone, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeLayoutMileStone = badgeLayoutMileStone;
    this.bg = bg;
    this.bottomImageBg = bottomImageBg;
    this.certificateLayout = certificateLayout;
    this.certificateLayoutMileStone = certificateLayoutMileStone;
    this.intentShareChooserRvNew = intentShareChooserRvNew;
    this.ivUserBadge = ivUserBadge;
    this.ivUserBadgeMileStone = ivUserBadgeMileStone;
    this.ivUserImage = ivUserImage;
    this.ivUserImageMileStone = ivUserImageMileStone;
    this.recognizes = recognizes;
    this.shareOptions = shareOptions;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.tvAchievements = tvAchievements;
    this.tvCongratulation = tvCongratulation;
    this.tvCongratulationMileStone = tvCongratulationMileStone;
    this.tvFollower = tvFollower;
    this.tvVelrariaLogo = tvVelrariaLogo;
    this.tvVelrariaLogoMileStone = tvVelrariaLogoMileStone;
    this.tvNumbStories = tvNumbStories;
    this.tvUserDescription = tvUserDescription;
    this.tvUserDescription2MileStone = tvUserDescription2MileStone;
    this.tvUserDescriptionMileStone = tvUserDescriptionMileStone;
    this.tvUserName = tvUserName;
    this.tvUserNameMileStone = tvUserNameMileStone;
    this.tvView = tvView;
  }

  /**
   * Returns the same stored root on every call, never a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_*
   * attributes on the layout's root element are dropped. Use the three-argument form when they
   * matter.
   */
  @NonNull
  public static StarPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater build LayoutParams suited to that parent
    // while still returning the inflated root. With attachToRoot true, LayoutInflater would return
    // parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.star_pop_up_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 29 lookups succeed. The first absent ID ends the search, so a
   * layout missing both badgeLayout and tvView reports only badgeLayout. rootView must also be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static StarPopUpLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that came back null.
    int id;
    // A null lookup jumps out of this labeled block to the error path below. The block ends in a
    // return, so the error path runs only after a break.
    missingId: {
      id = R.id.badgeLayout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badgeLayoutMileStone;
      RelativeLayout badgeLayoutMileStone = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayoutMileStone == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomImageBg;
      AppCompatImageView bottomImageBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageBg == null) {
        break missingId;
      }

      id = R.id.certificateLayout;
      ConstraintLayout certificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayout == null) {
        break missingId;
      }

      id = R.id.certificateLayoutMileStone;
      ConstraintLayout certificateLayoutMileStone = ViewBindings.findChildViewById(rootView, id);
      if (certificateLayoutMileStone == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camelCase, so search the layout XML for
      // intent_share_chooser_rv_new, not the field name.
      id = R.id.intent_share_chooser_rv_new;
      RecyclerView intentShareChooserRvNew = ViewBindings.findChildViewById(rootView, id);
      if (intentShareChooserRvNew == null) {
        break missingId;
      }

      id = R.id.ivUserBadge;
      SimpleDraweeView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadge == null) {
        break missingId;
      }

      id = R.id.ivUserBadgeMileStone;
      SimpleDraweeView ivUserBadgeMileStone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBadgeMileStone == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      SimpleDraweeView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.ivUserImageMileStone;
      SimpleDraweeView ivUserImageMileStone = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageMileStone == null) {
        break missingId;
      }

      id = R.id.recognizes;
      TextView recognizes = ViewBindings.findChildViewById(rootView, id);
      if (recognizes == null) {
        break missingId;
      }

      id = R.id.shareOptions;
      RelativeLayout shareOptions = ViewBindings.findChildViewById(rootView, id);
      if (shareOptions == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.tvAchievements;
      TextView tvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievements == null) {
        break missingId;
      }

      id = R.id.tvCongratulation;
      TextView tvCongratulation = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulation == null) {
        break missingId;
      }

      id = R.id.tvCongratulationMileStone;
      TextView tvCongratulationMileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulationMileStone == null) {
        break missingId;
      }

      id = R.id.tvFollower;
      TextView tvFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tvVelrariaLogo;
      ImageView tvVelrariaLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvVelrariaLogo == null) {
        break missingId;
      }

      id = R.id.tvVelrariaLogoMileStone;
      ImageView tvVelrariaLogoMileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvVelrariaLogoMileStone == null) {
        break missingId;
      }

      id = R.id.tvNumbStories;
      TextView tvNumbStories = ViewBindings.findChildViewById(rootView, id);
      if (tvNumbStories == null) {
        break missingId;
      }

      id = R.id.tvUserDescription;
      TextView tvUserDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription == null) {
        break missingId;
      }

      id = R.id.tvUserDescription2MileStone;
      TextView tvUserDescription2MileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescription2MileStone == null) {
        break missingId;
      }

      id = R.id.tvUserDescriptionMileStone;
      TextView tvUserDescriptionMileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescriptionMileStone == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameMileStone;
      TextView tvUserNameMileStone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameMileStone == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the TextViews, so a swap would compile and bind fields to the wrong views.
      return new StarPopUpLayoutBinding((ConstraintLayout) rootView, badgeLayout,
          badgeLayoutMileStone, bg, bottomImageBg, certificateLayout, certificateLayoutMileStone,
          intentShareChooserRvNew, ivUserBadge, ivUserBadgeMileStone, ivUserImage,
          ivUserImageMileStone, recognizes, shareOptions, textView18, textView19, textView20,
          tvAchievements, tvCongratulation, tvCongratulationMileStone, tvFollower, tvVelrariaLogo,
          tvVelrariaLogoMileStone, tvNumbStories, tvUserDescription, tvUserDescription2MileStone,
          tvUserDescriptionMileStone, tvUserName, tvUserNameMileStone, tvView);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing tvView
    // yields a message ending in id/tvView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
