/*
 * Gives callers typed fields for the views of the include_awse_comment_and_share_dark layout, so
 * the counters, buttons and icons need no repeated id lookups. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each required child by id in a fixed order and
 * then calls the private constructor. bind can also wrap a tree inflated elsewhere. A binding
 * never changes once built, and the LinearLayout that getRoot returns is the same object exposed
 * as expressionLayoutMain.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * and fixed for the life of the binding.
 */
public final class IncludeAwseCommentAndShareDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awsmcountDetails;

  @NonNull
  public final TextView awsmeBtn;

  /**
   * The view with id awsme_icon must be a SparkButton or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SparkButton awsmeIcon;

  @NonNull
  public final TextView cmntBtn;

  @NonNull
  public final AppCompatImageView cmntIcon;

  @NonNull
  public final TextView comentcount;

  @NonNull
  public final TextView comentcountDetails;

  /**
   * Refers to the root view itself, not to a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout expressionLayoutMain;

  @NonNull
  public final RelativeLayout layAwsm;

  @NonNull
  public final LinearLayout layCmnt;

  @NonNull
  public final View loveClickView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final AppCompatImageView popmenuButton;

  @NonNull
  public final AppCompatTextView shareCountDetails;

  @NonNull
  public final TextView viewsDetails;

  private IncludeAwseCommentAndShareDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awsmcountDetails, @NonNull TextView awsmeBtn,
      @NonNull SparkButton awsmeIcon, @NonNull TextView cmntBtn,
      @NonNull AppCompatImageView cmntIcon, @NonNull TextView comentcount,
      @NonNull TextView comentcountDetails, @NonNull LinearLayout expressionLayoutMain,
      @NonNull RelativeLayout layAwsm, @NonNull LinearLayout layCmnt, @NonNull View loveClickView,
      @NonNull LinearLayout more, @NonNull TextView moreLabel,
      @NonNull AppCompatImageView popmenuButton, @NonNull AppCompatTextView shareCountDetails,
      @NonNull TextView viewsDetails) {
    this.rootView = rootView;
    this.awsmcountDetails = awsmcountDetails;
    this.awsmeBtn = awsmeBtn;
    this.awsmeIcon = awsmeIcon;
    this.cmntBtn = cmntBtn;
    this.cmntIcon = cmntIcon;
    this.comentcount = comentcount;
    this.comentcountDetails = comentcountDetails;
    this.expressionLayoutMain = expressionLayoutMain;
    this.layAwsm = layAwsm;
    this.layCmnt = layCmnt;
    this.loveClickView = loveClickView;
    this.more = more;
    this.moreLabel = moreLabel;
    this.popmenuButton = popmenuButton;
    this.shareCountDetails = shareCountDetails;
    this.viewsDetails = viewsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAwseCommentAndShareDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwseCommentAndShareDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the call still returns the
    // layout's own root, which bind needs. Attachment is done separately below, so attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_awse_comment_and_share_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAwseCommentAndShareDarkBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing id is reported below.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found; only a complete set of views reaches the return inside.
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

      id = R.id.comentcount;
      TextView comentcount = ViewBindings.findChildViewById(rootView, id);
      if (comentcount == null) {
        break missingId;
      }

      id = R.id.comentcount_details;
      TextView comentcountDetails = ViewBindings.findChildViewById(rootView, id);
      if (comentcountDetails == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only among the
      // root's descendants. The cast throws ClassCastException if the inflated root is not a
      // LinearLayout.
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

      id = R.id.more_label;
      TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.popmenu_button;
      AppCompatImageView popmenuButton = ViewBindings.findChildViewById(rootView, id);
      if (popmenuButton == null) {
        break missingId;
      }

      id = R.id.share_count_details;
      AppCompatTextView shareCountDetails = ViewBindings.findChildViewById(rootView, id);
      if (shareCountDetails == null) {
        break missingId;
      }

      id = R.id.views_details;
      TextView viewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewsDetails == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as expressionLayoutMain.
      return new IncludeAwseCommentAndShareDarkBinding((LinearLayout) rootView, awsmcountDetails,
          awsmeBtn, awsmeIcon, cmntBtn, cmntIcon, comentcount, comentcountDetails,
          expressionLayoutMain, layAwsm, layCmnt, loveClickView, more, moreLabel, popmenuButton,
          shareCountDetails, viewsDetails);
    }
    // Only the first missing view is named, and views after it are never checked. For example, if
    // awsme_btn is absent, id holds R.id.awsme_btn and the message ends with the package name
    // followed by :id/awsme_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
