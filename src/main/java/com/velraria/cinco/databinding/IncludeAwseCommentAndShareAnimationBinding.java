/*
 * Gives typed access to the views of the include_awse_comment_and_share_animation layout, so
 * callers read fields instead of calling findViewById again and again. Both inflate overloads end
 * in bind. bind looks up each required child by resource id under the root and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor. The root must be a LinearLayout: it is stored as rootView for
 * getRoot and also handed out as expressionLayoutMain, and since every field is final an instance
 * never changes after bind returns.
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

public final class IncludeAwseCommentAndShareAnimationBinding implements ViewBinding {
  /**
   * Holds the same object as expressionLayoutMain, since bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awsmcountDetails;

  @NonNull
  public final TextView awsmeBtn;

  /**
   * Declared as the project's SparkButton, so the view with id awsme_icon must be that class or a
   * subclass; any other class makes the assignment in bind fail with a ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final SparkButton awsmeIcon;

  @NonNull
  public final TextView cmntBtn;

  @NonNull
  public final AppCompatImageView cmntIcon;

  @NonNull
  public final TextView comentcountDetails;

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
  public final TextView moreT;

  @NonNull
  public final AppCompatImageView popmenuButton;

  @NonNull
  public final AppCompatTextView shareCountDetails;

  @NonNull
  public final TextView viewsDetails;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private IncludeAwseCommentAndShareAnimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awsmcountDetails, @NonNull TextView awsmeBtn,
      @NonNull SparkButton awsmeIcon, @NonNull TextView cmntBtn,
      @NonNull AppCompatImageView cmntIcon, @NonNull TextView comentcountDetails,
      @NonNull LinearLayout expressionLayoutMain, @NonNull RelativeLayout layAwsm,
      @NonNull LinearLayout layCmnt, @NonNull View loveClickView, @NonNull LinearLayout more,
      @NonNull TextView moreT, @NonNull AppCompatImageView popmenuButton,
      @NonNull AppCompatTextView shareCountDetails, @NonNull TextView viewsDetails) {
    this.rootView = rootView;
    this.awsmcountDetails = awsmcountDetails;
    this.awsmeBtn = awsmeBtn;
    this.awsmeIcon = awsmeIcon;
    this.cmntBtn = cmntBtn;
    this.cmntIcon = cmntIcon;
    this.comentcountDetails = comentcountDetails;
    this.expressionLayoutMain = expressionLayoutMain;
    this.layAwsm = layAwsm;
    this.layCmnt = layCmnt;
    this.loveClickView = loveClickView;
    this.more = more;
    this.moreT = moreT;
    this.popmenuButton = popmenuButton;
    this.shareCountDetails = shareCountDetails;
    this.viewsDetails = viewsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places getRoot() itself.
   */
  @NonNull
  public static IncludeAwseCommentAndShareAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwseCommentAndShareAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_awse_comment_and_share_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static IncludeAwseCommentAndShareAnimationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before every lookup, so when a null result breaks out of this block it
    // still holds the id that was not found. The lookup order decides which id is reported: if
    // cmnt_icon and views_details were both absent, the message would name cmnt_icon, because it
    // is checked first.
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

      id = R.id.comentcount_details;
      TextView comentcountDetails = ViewBindings.findChildViewById(rootView, id);
      if (comentcountDetails == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, because findChildViewById searches only the
      // root's children and never matches the root itself; the cast throws ClassCastException if
      // the bound view is not a LinearLayout.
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

      // Reached only when no lookup came back null; the root is cast again to fill the rootView
      // field.
      return new IncludeAwseCommentAndShareAnimationBinding((LinearLayout) rootView,
          awsmcountDetails, awsmeBtn, awsmeIcon, cmntBtn, cmntIcon, comentcountDetails,
          expressionLayoutMain, layAwsm, layCmnt, loveClickView, more, moreT, popmenuButton,
          shareCountDetails, viewsDetails);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
