/*
 * Exposes the views of the include_awse_comment_and_share layout as typed final fields, including
 * count labels, share rows and a LottieAnimationView, so screens read them directly. The inflate
 * overloads create the hierarchy and hand it to bind. bind checks each required id in a fixed
 * order and aborts with a NullPointerException naming the first id it cannot resolve; otherwise it
 * builds the instance through the private constructor. Unlike the animation bindings, awsmeIcon
 * here is a plain AppCompatImageView and layAwsm a LinearLayout. The root must be a LinearLayout
 * and doubles as expressionLayoutMain.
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

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;

public final class IncludeAwseCommentAndShareBinding implements ViewBinding {
  /**
   * Same instance as expressionLayoutMain; both come from the single cast root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awsmcount;

  @NonNull
  public final TextView awsmcountDetails;

  @NonNull
  public final TextView awsmeBtn;

  /**
   * An AppCompatImageView in this layout; a view of another class with id awsme_icon fails the
   * cast in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView awsmeIcon;

  @NonNull
  public final TextView cmntBtn;

  @NonNull
  public final AppCompatImageView cmntIcon;

  @NonNull
  public final TextView comentcount;

  @NonNull
  public final TextView comentcountDetails;

  @NonNull
  public final LinearLayout expressionLayoutMain;

  @NonNull
  public final LinearLayout layAwsm;

  @NonNull
  public final LinearLayout layCmnt;

  @NonNull
  public final LinearLayout layfb;

  @NonNull
  public final LinearLayout layshare;

  @NonNull
  public final LinearLayout laywhatsapp;

  /**
   * Typed as Lottie's LottieAnimationView, so the like_button_lottieAnimation element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView likeButtonLottieAnimation;

  @NonNull
  public final TextView share;

  /**
   * Declared as AppCompatTextView, unlike the other count labels typed as TextView, so the
   * share_count_details element must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView shareCountDetails;

  @NonNull
  public final TextView shareFb;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView shareIconFb;

  @NonNull
  public final AppCompatImageView shareIconWa;

  @NonNull
  public final TextView shareWa;

  @NonNull
  public final TextView sharecount;

  /**
   * Declared as a plain View, so bind accepts any view class carrying the id view111.
   */
  @NonNull
  public final View view111;

  @NonNull
  public final TextView viewsDetails;

  /**
   * Private; callers get instances from bind, which has already checked each argument for null and
   * cast it to its declared type.
   */
  private IncludeAwseCommentAndShareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awsmcount, @NonNull TextView awsmcountDetails, @NonNull TextView awsmeBtn,
      @NonNull AppCompatImageView awsmeIcon, @NonNull TextView cmntBtn,
      @NonNull AppCompatImageView cmntIcon, @NonNull TextView comentcount,
      @NonNull TextView comentcountDetails, @NonNull LinearLayout expressionLayoutMain,
      @NonNull LinearLayout layAwsm, @NonNull LinearLayout layCmnt, @NonNull LinearLayout layfb,
      @NonNull LinearLayout layshare, @NonNull LinearLayout laywhatsapp,
      @NonNull LottieAnimationView likeButtonLottieAnimation, @NonNull TextView share,
      @NonNull AppCompatTextView shareCountDetails, @NonNull TextView shareFb,
      @NonNull AppCompatImageView shareIcon, @NonNull AppCompatImageView shareIconFb,
      @NonNull AppCompatImageView shareIconWa, @NonNull TextView shareWa,
      @NonNull TextView sharecount, @NonNull View view111, @NonNull TextView viewsDetails) {
    this.rootView = rootView;
    this.awsmcount = awsmcount;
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
    this.layfb = layfb;
    this.layshare = layshare;
    this.laywhatsapp = laywhatsapp;
    this.likeButtonLottieAnimation = likeButtonLottieAnimation;
    this.share = share;
    this.shareCountDetails = shareCountDetails;
    this.shareFb = shareFb;
    this.shareIcon = shareIcon;
    this.shareIconFb = shareIconFb;
    this.shareIconWa = shareIconWa;
    this.shareWa = shareWa;
    this.sharecount = sharecount;
    this.view111 = view111;
    this.viewsDetails = viewsDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is neither attached nor given container
   * layout params.
   */
  @NonNull
  public static IncludeAwseCommentAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAwseCommentAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so it uses parent only for layout params; the
    // root is added manually below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.include_awse_comment_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child throws with the root already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static IncludeAwseCommentAndShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before each lookup and read after the block, so a break leaves it holding the
    // id that was not found. Lookups run in this order and stop at the first null: if both layfb
    // and view111 were missing, only layfb would be reported, since it is checked earlier.
    missingId: {
      id = R.id.awsmcount;
      TextView awsmcount = ViewBindings.findChildViewById(rootView, id);
      if (awsmcount == null) {
        break missingId;
      }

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
      AppCompatImageView awsmeIcon = ViewBindings.findChildViewById(rootView, id);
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

      // Not searched for: findChildViewById scans only the root's children, so the root itself is
      // taken by a cast. That cast throws ClassCastException if the inflated or passed-in root is
      // not a LinearLayout.
      LinearLayout expressionLayoutMain = (LinearLayout) rootView;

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

      id = R.id.layfb;
      LinearLayout layfb = ViewBindings.findChildViewById(rootView, id);
      if (layfb == null) {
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

      id = R.id.like_button_lottieAnimation;
      LottieAnimationView likeButtonLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (likeButtonLottieAnimation == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_count_details;
      AppCompatTextView shareCountDetails = ViewBindings.findChildViewById(rootView, id);
      if (shareCountDetails == null) {
        break missingId;
      }

      id = R.id.share_fb;
      TextView shareFb = ViewBindings.findChildViewById(rootView, id);
      if (shareFb == null) {
        break missingId;
      }

      id = R.id.share_icon;
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_icon_fb;
      AppCompatImageView shareIconFb = ViewBindings.findChildViewById(rootView, id);
      if (shareIconFb == null) {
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

      id = R.id.sharecount;
      TextView sharecount = ViewBindings.findChildViewById(rootView, id);
      if (sharecount == null) {
        break missingId;
      }

      id = R.id.view111;
      View view111 = ViewBindings.findChildViewById(rootView, id);
      if (view111 == null) {
        break missingId;
      }

      id = R.id.views_details;
      TextView viewsDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewsDetails == null) {
        break missingId;
      }

      // The constructor is reached only after every lookup above returned a view;
      // expressionLayoutMain and the first argument are the same cast root.
      return new IncludeAwseCommentAndShareBinding((LinearLayout) rootView, awsmcount,
          awsmcountDetails, awsmeBtn, awsmeIcon, cmntBtn, cmntIcon, comentcount,
          comentcountDetails, expressionLayoutMain, layAwsm, layCmnt, layfb, layshare, laywhatsapp,
          likeButtonLottieAnimation, share, shareCountDetails, shareFb, shareIcon, shareIconFb,
          shareIconWa, shareWa, sharecount, view111, viewsDetails);
    }
    // getResourceName maps the saved numeric id to its package:type/name string, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
