/*
 * Binds the include_awse_comment_and_share_animation_single_string layout to typed fields, adding
 * the layshare and laywhatsapp groups with their share icons and labels next to the awsme, cmnt
 * and more views. Inflation always goes through bind, which walks the required ids in a fixed
 * order. It stops at the first id with no matching descendant and throws a NullPointerException
 * carrying that id's resource name. The private constructor runs only after every view is found,
 * and getRoot and expressionLayoutMain return the same LinearLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

public final class IncludeAwseCommentAndShareAnimationSingleStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awsmcountDetails;

  @NonNull
  public final TextView awsmeBtn;

  /**
   * Must be a SparkButton or subclass in the layout; a view of another class with this id fails
   * the implicit cast in bind with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final SparkButton awsmeIcon;

  @NonNull
  public final TextView cmntBtn;

  @NonNull
  public final AppCompatImageView cmntIcon;

  @NonNull
  public final LinearLayout expressionLayoutMain;

  /**
   * A RelativeLayout here, so the lay_awsm element of this layout must be one, or bind fails on
   * the cast.
   */
  @NonNull
  public final RelativeLayout layAwsm;

  @NonNull
  public final LinearLayout layCmnt;

  @NonNull
  public final LinearLayout layshare;

  @NonNull
  public final LinearLayout laywhatsapp;

  /**
   * Typed only as View, so the layout may use any view class for love_click_view.
   */
  @NonNull
  public final View loveClickView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreT;

  @NonNull
  public final AppCompatImageView popmenuButton;

  @NonNull
  public final TextView share;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView shareIconWa;

  @NonNull
  public final TextView shareWa;

  /**
   * Reachable only from bind, after each argument has been found non-null.
   */
  private IncludeAwseCommentAndShareAnimationSingleStringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awsmcountDetails, @NonNull TextView awsmeBtn,
      @NonNull SparkButton awsmeIcon, @NonNull TextView cmntBtn,
      @NonNull AppCompatImageView cmntIcon, @NonNull LinearLayout expressionLayoutMain,
      @NonNull RelativeLayout layAwsm, @NonNull LinearLayout layCmnt, @NonNull LinearLayout layshare,
      @NonNull LinearLayout laywhatsapp, @NonNull View loveClickView,
      @NonNull LinearLayout more, @NonNull TextView moreT,
      @NonNull AppCompatImageView popmenuButton, @NonNull TextView share,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView shareIconWa,
      @NonNull TextView shareWa) {
    this.rootView = rootView;
    this.awsmcountDetails = awsmcountDetails;
    this.awsmeBtn = awsmeBtn;
    this.awsmeIcon = awsmeIcon;
    this.cmntBtn = cmntBtn;
    this.cmntIcon = cmntIcon;
    this.expressionLayoutMain = expressionLayoutMain;
    this.layAwsm = layAwsm;
    this.layCmnt = layCmnt;
    this.layshare = layshare;
    this.laywhatsapp = laywhatsapp;
    this.loveClickView = loveClickView;
    this.more = more;
    this.moreT = moreT;
    this.popmenuButton = popmenuButton;
    this.share = share;
    this.shareIcon = shareIcon;
    this.shareIconWa = shareIconWa;
    this.shareWa = shareWa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout params
   * are applied.
   */
  @NonNull
  public static IncludeAwseCommentAndShareAnimationSingleStringBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwseCommentAndShareAnimationSingleStringBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater while still giving it parent lets the root pick up parent's
    // layout params without being added; the add is done below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_awse_comment_and_share_animation_single_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAwseCommentAndShareAnimationSingleStringBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each branch sets id before calling findChildViewById, so a break leaves id pointing at the
    // missing view. For example, a layout lacking only share_wa passes all earlier checks and
    // breaks at the last one, and the message names share_wa.
    missingId: {
      id = R.id.awsmcount_details;
      TextView awsmcountDetails = ViewBindings.findChildViewById(rootView, id);
      if (awsmcountDetails == null) {
        break missingId;
      }

      id = R.id.awsme_btn;
      TextView awsmeBtn = ViewBindings.findChildViewById(rootView, id);
      if (awsmeBtn == null) {
        break missingId;
      }

      id = R.id.awsme_icon;
      SparkButton awsmeIcon = ViewBindings.findChildViewById(rootView, id);
      if (awsmeIcon == null) {
        break missingId;
      }

      id = R.id.cmnt_btn;
      TextView cmntBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmntBtn == null) {
        break missingId;
      }

      id = R.id.cmnt_icon;
      AppCompatImageView cmntIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmntIcon == null) {
        break missingId;
      }

      // The root is the expression layout itself, not a descendant, so it is cast instead of
      // searched for; findChildViewById looks only among the root's children. A root that is not a
      // LinearLayout throws ClassCastException here, before any later id is checked.
      LinearLayout expressionLayoutMain = (LinearLayout) rootView;

      id = R.id.lay_awsm;
      RelativeLayout layAwsm = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.laywhatsapp;
      LinearLayout laywhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (laywhatsapp == null) {
        break missingId;
      }

      id = R.id.love_click_view;
      View loveClickView = ViewBindings.findChildViewById(rootView, id);
      if (loveClickView == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_t;
      TextView moreT = ViewBindings.findChildViewById(rootView, id);
      if (moreT == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      AppCompatImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_icon_wa;
      AppCompatImageView shareIconWa = ViewBindings.findChildViewById(rootView, id);
      if (shareIconWa == null) {
        break missingId;
      }

      id = R.id.share_wa;
      TextView shareWa = ViewBindings.findChildViewById(rootView, id);
      if (shareWa == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup above breaks out on null.
      return new IncludeAwseCommentAndShareAnimationSingleStringBinding((LinearLayout) rootView,
          awsmcountDetails, awsmeBtn, awsmeIcon, cmntBtn, cmntIcon, expressionLayoutMain, layAwsm,
          layCmnt, layshare, laywhatsapp, loveClickView, more, moreT, popmenuButton, share,
          shareIcon, shareIconWa, shareWa);
    }
    // Converts the saved id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
