/*
 * Binds the spannedgrid_layout_row_best_of_njt layout, a RelativeLayout row carrying two
 * SimpleDraweeView images (avatar and sourcePhotoDrawee), an AutoResizeTextView postOnlyContent, a
 * play icon, a popup menu button, a card_feed_ops layout and three sets of icon, label, count and
 * layout views for awsm, cmnt and share. inflate creates the layout and hands the root to bind,
 * which resolves eighteen child views in a fixed order and builds the binding only when every one
 * is found. The root is exposed twice, through getRoot and through the rootLayout field, and both
 * hold the same view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.AutoResizeTextView;

public final class SpannedgridLayoutRowBestOfNjtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView awsmcount;

  @NonNull
  public final TextView awsmeBtn;

  @NonNull
  public final ImageView awsmeIcon;

  @NonNull
  public final LinearLayout cardFeedOps;

  @NonNull
  public final TextView cmntBtn;

  @NonNull
  public final ImageView cmntIcon;

  @NonNull
  public final TextView comentcount;

  @NonNull
  public final LinearLayout layAwsm;

  @NonNull
  public final LinearLayout layCmnt;

  @NonNull
  public final LinearLayout layshare;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final ImageView popmenuButton;

  @NonNull
  public final AutoResizeTextView postOnlyContent;

  /**
   * Same object as rootView; bind fills it from the cast root rather than from a lookup by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView sharecount;

  @NonNull
  public final SimpleDraweeView sourcePhotoDrawee;

  /**
   * Private so instances only come from bind, which ensures every argument is non-null; the
   * argument order must match the list bind passes at its end.
   */
  private SpannedgridLayoutRowBestOfNjtBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatar, @NonNull TextView awsmcount, @NonNull TextView awsmeBtn,
      @NonNull ImageView awsmeIcon, @NonNull LinearLayout cardFeedOps, @NonNull TextView cmntBtn,
      @NonNull ImageView cmntIcon, @NonNull TextView comentcount, @NonNull LinearLayout layAwsm,
      @NonNull LinearLayout layCmnt, @NonNull LinearLayout layshare,
      @NonNull AppCompatImageView playIcon, @NonNull ImageView popmenuButton,
      @NonNull AutoResizeTextView postOnlyContent, @NonNull RelativeLayout rootLayout,
      @NonNull TextView share, @NonNull ImageView shareIcon, @NonNull TextView sharecount,
      @NonNull SimpleDraweeView sourcePhotoDrawee) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.awsmcount = awsmcount;
    this.awsmeBtn = awsmeBtn;
    this.awsmeIcon = awsmeIcon;
    this.cardFeedOps = cardFeedOps;
    this.cmntBtn = cmntBtn;
    this.cmntIcon = cmntIcon;
    this.comentcount = comentcount;
    this.layAwsm = layAwsm;
    this.layCmnt = layCmnt;
    this.layshare = layshare;
    this.playIcon = playIcon;
    this.popmenuButton = popmenuButton;
    this.postOnlyContent = postOnlyContent;
    this.rootLayout = rootLayout;
    this.share = share;
    this.shareIcon = shareIcon;
    this.sharecount = sharecount;
    this.sourcePhotoDrawee = sourcePhotoDrawee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpannedgridLayoutRowBestOfNjtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_ attributes are not turned into layout params, so
    // the row takes whatever params its eventual container gives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpannedgridLayoutRowBestOfNjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated row, not parent, is returned and bound; it is added to
    // parent by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.spannedgrid_layout_row_best_of_njt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpannedgridLayoutRowBestOfNjtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so any break leaves it holding the id of the first child that
    // was not found, and the order of the steps below fixes which child is reported when several
    // are absent.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.awsmcount;
      TextView awsmcount = ViewBindings.findChildViewById(rootView, id);
      if (awsmcount == null) {
        break missingId;
      }

      id = R.id.awsme_btn;
      TextView awsmeBtn = ViewBindings.findChildViewById(rootView, id);
      if (awsmeBtn == null) {
        break missingId;
      }

      id = R.id.awsme_icon;
      ImageView awsmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsmeIcon == null) {
        break missingId;
      }

      id = R.id.card_feed_ops;
      LinearLayout cardFeedOps = ViewBindings.findChildViewById(rootView, id);
      if (cardFeedOps == null) {
        break missingId;
      }

      id = R.id.cmnt_btn;
      TextView cmntBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmntBtn == null) {
        break missingId;
      }

      id = R.id.cmnt_icon;
      ImageView cmntIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmntIcon == null) {
        break missingId;
      }

      id = R.id.comentcount;
      TextView comentcount = ViewBindings.findChildViewById(rootView, id);
      if (comentcount == null) {
        break missingId;
      }

      id = R.id.lay_awsm;
      LinearLayout layAwsm = ViewBindings.findChildViewById(rootView, id);
      if (layAwsm == null) {
        break missingId;
      }

      id = R.id.lay_cmnt;
      LinearLayout layCmnt = ViewBindings.findChildViewById(rootView, id);
      if (layCmnt == null) {
        break missingId;
      }

      id = R.id.layshare;
      LinearLayout layshare = ViewBindings.findChildViewById(rootView, id);
      if (layshare == null) {
        break missingId;
      }

      id = R.id.play_icon;
      AppCompatImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      ImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.postOnlyContent;
      AutoResizeTextView postOnlyContent = ViewBindings.findChildViewById(rootView, id);
      if (postOnlyContent == null) {
        break missingId;
      }

      // The root itself fills rootLayout, so this step needs no lookup or null check and leaves id
      // unchanged; if rootView is not a RelativeLayout the cast throws ClassCastException here,
      // before the remaining lookups.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.sharecount;
      TextView sharecount = ViewBindings.findChildViewById(rootView, id);
      if (sharecount == null) {
        break missingId;
      }

      id = R.id.source_photo_drawee;
      SimpleDraweeView sourcePhotoDrawee = ViewBindings.findChildViewById(rootView, id);
      if (sourcePhotoDrawee == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView and rootLayout receive the same
      // view.
      return new SpannedgridLayoutRowBestOfNjtBinding((RelativeLayout) rootView, avatar, awsmcount,
          awsmeBtn, awsmeIcon, cardFeedOps, cmntBtn, cmntIcon, comentcount, layAwsm, layCmnt,
          layshare, playIcon, popmenuButton, postOnlyContent, rootLayout, share, shareIcon,
          sharecount, sourcePhotoDrawee);
    }
    // With avatar present but awsmcount absent, id still holds R.id.awsmcount from its last
    // assignment, so the message names awsmcount's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
