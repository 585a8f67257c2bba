/*
 * Connects the full-screen image holder to its layout. The constructor looks up each view by id
 * and stores it in a holder field. For clickable views it also installs a listener that calls one
 * of the holder's methods. The views that carry a listener are kept in fields here as well, so
 * that unbind can detach those listeners after nulling the holder's view fields. Lookups throw
 * when an id is absent or a view has the wrong type, so the layout must contain every id used.
 */
package com.velraria.cinco.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;
import com.velraria.cinco.widget.FollowNotifyButton;

public class FullScreenImageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; the first unbind sets it to null, which makes any later unbind throw.
   */
  private FullScreenImageViewHolder target;

  /**
   * Each of these fields keeps one clickable view so its listener can be removed on unbind; the
   * holder's own field for that view is nulled separately.
   */
  private View ctaStatusClickView;

  private View virtualThumbClickView;

  private View virtualWahClickView;

  private View repostIconClickView;

  private View flameUserNameIconClickView;

  private View streakCountClickView;

  private View callBtnLayoutClickView;

  /**
   * Kept for the repost button, which has no field in the holder and is bound only for its click.
   */
  private View repostButtonClickView;

  /**
   * The source must be the root of a layout containing every id below; the holder's fields are
   * filled in the order the views are listed.
   */
  public FullScreenImageViewHolder_ViewBinding(final FullScreenImageViewHolder target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a holder field and a listener: it is found once, cast
    // into the field, remembered in its click-view field and given its listener.
    View view;
    // Plain fields follow one pattern: find by id, check the type, assign, with no listener.
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.source_photo_drawee, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.youtubePlayIcon = Utils.findRequiredViewAsType(source, R.id.youtubePlayIcon, "field 'youtubePlayIcon'", AppCompatImageView.class);
    target.moreInCaption = Utils.findRequiredViewAsType(source, R.id.moreInCaption, "field 'moreInCaption'", AppCompatImageView.class);
    // Found without a type check, so this field takes the view as a plain View of any kind.
    target.analyticDialog = Utils.findRequiredView(source, R.id.analytic_dialog, "field 'analyticDialog'");
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.videoViews, "field 'videoViews'", AppCompatTextView.class);
    // The quoted text names both the field and the method, and it appears in the error if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.cta_status, "field 'ctaStatus' and method 'onClickCTAStatus'");
    // castView checks the view already found against the given type and throws with the field name
    // if it does not match.
    target.ctaStatus = Utils.castView(view, R.id.cta_status, "field 'ctaStatus'", AppCompatTextView.class);
    ctaStatusClickView = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, then
    // passes the rest to the holder method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCTAStatus();
      }
    });
    target.postTimeTextView = Utils.findRequiredViewAsType(source, R.id.postTime, "field 'postTimeTextView'", AppCompatTextView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.CTA_button, "field 'ctaButton'", CustomTextView.class);
    target.loveLayout = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveLayout'", ConstraintLayout.class);
    target.sparkButton = Utils.findRequiredViewAsType(source, R.id.loveSparkButton, "field 'sparkButton'", SparkButton.class);
    target.loveCountTextView = Utils.findRequiredViewAsType(source, R.id.loveCount, "field 'loveCountTextView'", TextView.class);
    target.doubleTapLoveIcon = Utils.findRequiredViewAsType(source, R.id.doubleTapLoveIcon, "field 'doubleTapLoveIcon'", AppCompatImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.commentBox, "field 'commentBox'", TextView.class);
    target.videoStatusProgress = Utils.findRequiredViewAsType(source, R.id.videoLoadingProgressBar, "field 'videoStatusProgress'", ProgressBar.class);
    target.textOnlyPostContent = Utils.findRequiredViewAsType(source, R.id.textOnlyPostContent, "field 'textOnlyPostContent'", AppCompatTextView.class);
    target.postcontent = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postcontent'", SocialTextView.class);
    target.openComment = Utils.findRequiredViewAsType(source, R.id.open_comment, "field 'openComment'", AppCompatImageView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", CustomTextView2.class);
    target.commentButton = Utils.findRequiredViewAsType(source, R.id.commentButton, "field 'commentButton'", CustomTextView2.class);
    target.giftGif = Utils.findRequiredViewAsType(source, R.id.giftGif, "field 'giftGif'", SimpleDraweeView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.giftCount, "field 'giftCount'", AppCompatTextView.class);
    target.eventDetails = Utils.findRequiredViewAsType(source, R.id.event_details, "field 'eventDetails'", AppCompatTextView.class);
    // The field and the click handler share the name virtualThumb; the handler is a holder method
    // that takes no view.
    view = Utils.findRequiredView(source, R.id.virtualThumb, "field 'virtualThumb' and method 'virtualThumb'");
    target.virtualThumb = Utils.castView(view, R.id.virtualThumb, "field 'virtualThumb'", RelativeLayout.class);
    virtualThumbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualThumb();
      }
    });
    // The thumb image, price and progress bar are display-only; only the enclosing thumb layout
    // receives clicks.
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", SimpleDraweeView.class);
    target.thumbPrice = Utils.findRequiredViewAsType(source, R.id.thumbPrice, "field 'thumbPrice'", AppCompatTextView.class);
    // Same pattern as the thumb view: the field and the click method are both named virtualWah.
    view = Utils.findRequiredView(source, R.id.virtualWah, "field 'virtualWah' and method 'virtualWah'");
    target.virtualWah = Utils.castView(view, R.id.virtualWah, "field 'virtualWah'", RelativeLayout.class);
    virtualWahClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualWah();
      }
    });
    // The wah image, price and both progress bars are display-only fields with no listener.
    target.wahImage = Utils.findRequiredViewAsType(source, R.id.wahImage, "field 'wahImage'", SimpleDraweeView.class);
    target.wahPrice = Utils.findRequiredViewAsType(source, R.id.wahPrice, "field 'wahPrice'", AppCompatTextView.class);
    target.progressBarWah = Utils.findRequiredViewAsType(source, R.id.progressBarWah, "field 'progressBarWah'", ProgressBar.class);
    target.progressBarThumb = Utils.findRequiredViewAsType(source, R.id.progressBarThumb, "field 'progressBarThumb'", ProgressBar.class);
    target.watchNowGif = Utils.findRequiredViewAsType(source, R.id.watchNowGif, "field 'watchNowGif'", SimpleDraweeView.class);
    // The clicked view is passed on, and the repost button bound at the end calls the same method
    // with its own view.
    view = Utils.findRequiredView(source, R.id.repostIcon, "field 'repostIcon' and method 'onClickRepostButton'");
    target.repostIcon = Utils.castView(view, R.id.repostIcon, "field 'repostIcon'", AppCompatImageView.class);
    repostIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
    target.repostCount = Utils.findRequiredViewAsType(source, R.id.repostCount, "field 'repostCount'", AppCompatTextView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", SimpleDraweeView.class);
    // The flame icon and the streak count below both route to onClickStreakFlame, so tapping
    // either runs the same handler.
    view = Utils.findRequiredView(source, R.id.flameUserNameIcon, "field 'flameUserNameIcon' and method 'onClickStreakFlame'");
    target.flameUserNameIcon = Utils.castView(view, R.id.flameUserNameIcon, "field 'flameUserNameIcon'", AppCompatImageView.class);
    flameUserNameIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    // A second view for the same handler needs its own listener and its own remembered view, which
    // unbind clears separately.
    view = Utils.findRequiredView(source, R.id.streakCount, "field 'streakCount' and method 'onClickStreakFlame'");
    target.streakCount = Utils.castView(view, R.id.streakCount, "field 'streakCount'", AppCompatTextView.class);
    streakCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    target.promotedTv = Utils.findRequiredViewAsType(source, R.id.promotedTv, "field 'promotedTv'", TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.changeVoiceIcon = Utils.findRequiredViewAsType(source, R.id.changeVoiceIcon, "field 'changeVoiceIcon'", AppCompatTextView.class);
    // The call layout is bound both as a field and as the trigger for onClickPrivateCall.
    view = Utils.findRequiredView(source, R.id.callBtnLayout, "field 'callBtnLayout' and method 'onClickPrivateCall'");
    target.callBtnLayout = Utils.castView(view, R.id.callBtnLayout, "field 'callBtnLayout'", ConstraintLayout.class);
    callBtnLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
    target.callPrice = Utils.findRequiredViewAsType(source, R.id.call_price, "field 'callPrice'", AppCompatTextView.class);
    target.followNotify = Utils.findRequiredViewAsType(source, R.id.followNotify, "field 'followNotify'", FollowNotifyButton.class);
    target.activeUserAndCallsLayout = Utils.findRequiredViewAsType(source, R.id.activeUserAndCallsLayout, "field 'activeUserAndCallsLayout'", LinearLayout.class);
    target.activeUserStatusLayout = Utils.findRequiredViewAsType(source, R.id.activeUserStatusLayout, "field 'activeUserStatusLayout'", ConstraintLayout.class);
    target.totalCalls = Utils.findRequiredViewAsType(source, R.id.totalCalls, "field 'totalCalls'", AppCompatTextView.class);
    target.earningBadge = Utils.findRequiredViewAsType(source, R.id.earningBadge, "field 'earningBadge'", SimpleDraweeView.class);
    target.promotedButton = Utils.findRequiredViewAsType(source, R.id.promotedButton, "field 'promotedButton'", ConstraintLayout.class);
    // Looked up only for its click, with no type check and no holder field.
    view = Utils.findRequiredView(source, R.id.repostButton, "method 'onClickRepostButton'");
    repostButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Works on a local copy because this.target is cleared before the fields, so a repeated unbind
    // fails at the null check instead of touching the holder again.
    FullScreenImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every holder field set in the constructor, including those whose views also got
    // listeners.
    target.simpleDraweeView = null;
    target.youtubePlayIcon = null;
    target.moreInCaption = null;
    target.analyticDialog = null;
    target.videoViews = null;
    target.ctaStatus = null;
    target.postTimeTextView = null;
    target.mainLayout = null;
    target.ctaButton = null;
    target.loveLayout = null;
    target.sparkButton = null;
    target.loveCountTextView = null;
    target.doubleTapLoveIcon = null;
    target.rootLayout = null;
    target.commentBox = null;
    target.videoStatusProgress = null;
    target.textOnlyPostContent = null;
    target.postcontent = null;
    target.openComment = null;
    target.shareButton = null;
    target.commentButton = null;
    target.giftGif = null;
    target.giftCount = null;
    target.eventDetails = null;
    target.virtualThumb = null;
    target.thumbImage = null;
    target.thumbPrice = null;
    target.virtualWah = null;
    target.wahImage = null;
    target.wahPrice = null;
    target.progressBarWah = null;
    target.progressBarThumb = null;
    target.watchNowGif = null;
    target.repostIcon = null;
    target.repostCount = null;
    target.badge = null;
    target.flameUserNameIcon = null;
    target.streakCount = null;
    target.promotedTv = null;
    target.userAvatar = null;
    target.changeVoiceIcon = null;
    target.callBtnLayout = null;
    target.callPrice = null;
    target.followNotify = null;
    target.activeUserAndCallsLayout = null;
    target.activeUserStatusLayout = null;
    target.totalCalls = null;
    target.earningBadge = null;
    target.promotedButton = null;

    // Listeners come off after the fields: each is set to null so the view no longer reaches the
    // holder through its click callback, and then the remembered view is dropped.
    ctaStatusClickView.setOnClickListener(null);
    ctaStatusClickView = null;
    virtualThumbClickView.setOnClickListener(null);
    virtualThumbClickView = null;
    virtualWahClickView.setOnClickListener(null);
    virtualWahClickView = null;
    repostIconClickView.setOnClickListener(null);
    repostIconClickView = null;
    flameUserNameIconClickView.setOnClickListener(null);
    flameUserNameIconClickView = null;
    streakCountClickView.setOnClickListener(null);
    streakCountClickView = null;
    callBtnLayoutClickView.setOnClickListener(null);
    callBtnLayoutClickView = null;
    repostButtonClickView.setOnClickListener(null);
    // After this the binding keeps no reference to any view or to the holder.
    repostButtonClickView = null;
  }
}
