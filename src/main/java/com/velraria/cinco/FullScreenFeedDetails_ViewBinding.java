/*
 * Looks up the views of a FullScreenFeedDetails screen by resource id, stores each one in a field
 * of that object, and routes taps on nine of them to its handler methods. The two-argument
 * constructor does all of the lookups and listener wiring in one pass under a given root view.
 * Each view that gets a listener is also kept in one of the private view fields, so that unbind
 * can detach it later. The constructor must run once, after the layout is in place, and unbind may
 * then be called only once; afterwards the target's view fields are null again.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;
import com.velraria.cinco.widget.VelrariaPlayerView;

/**
 * Holds the bound object and the clickable views so the binding set up in the constructor can be
 * reversed exactly by unbind.
 */
public class FullScreenFeedDetails_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private FullScreenFeedDetails target;

  /**
   * This field and the eight like it keep each view that received a click listener. These are the
   * only references the binding holds to those views, and unbind uses them to remove the
   * listeners.
   */
  private View view130025;

  private View view130008;

  private View view130000;

  private View view129970;

  private View view130023;

  private View view129957;

  private View view129940;

  private View view129873;

  private View view129956;

  /**
   * Uses the activity window's decor view as the search root, so the activity's content view must
   * already be set; otherwise every required lookup fails.
   */
  public FullScreenFeedDetails_ViewBinding(FullScreenFeedDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns fields in a fixed order. If any id is absent under source, or a view has the wrong
   * class, the library throws IllegalStateException quoting the description string (for example
   * "field 'videoViews'"). The fields assigned before the failure stay set and the rest stay
   * unset.
   */
  public FullScreenFeedDetails_ViewBinding(final FullScreenFeedDetails target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, because the raw View must be
    // kept for the listener after it is cast for the field.
    View view;
    target.onlyPostContentTextView = Utils.findRequiredViewAsType(source, R.id.onlyPostContent, "field 'onlyPostContentTextView'", AppCompatTextView.class);
    target.moreInCaption = Utils.findRequiredViewAsType(source, R.id.moreInCaption, "field 'moreInCaption'", ImageView.class);
    target.analyticDialog = Utils.findRequiredView(source, R.id.analytic_dialog, "field 'analyticDialog'");
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.videoViews, "field 'videoViews'", AppCompatTextView.class);
    // Found as a plain View first, because the same instance is cast into the field and also given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.cta_status, "field 'ctaStatus' and method 'onClickCTAStatus'");
    target.ctaStatus = Utils.castView(view, R.id.cta_status, "field 'ctaStatus'", AppCompatTextView.class);
    view130025 = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // released on the main thread, so rapid double taps reach onClickCTAStatus only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCTAStatus();
      }
    });
    target.eventDetails = Utils.findRequiredViewAsType(source, R.id.event_details, "field 'eventDetails'", AppCompatTextView.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressBarLayout'", LinearLayout.class);
    target.playBackward = Utils.findRequiredViewAsType(source, R.id.playBackward, "field 'playBackward'", RelativeLayout.class);
    target.playForward = Utils.findRequiredViewAsType(source, R.id.playForward, "field 'playForward'", RelativeLayout.class);
    target.backwardIcon = Utils.findRequiredViewAsType(source, R.id.backwardIcon, "field 'backwardIcon'", ImageView.class);
    target.forwardIcon = Utils.findRequiredViewAsType(source, R.id.forwardIcon, "field 'forwardIcon'", ImageView.class);
    target.singleTabBackward = Utils.findRequiredViewAsType(source, R.id.singleTabBackward, "field 'singleTabBackward'", AppCompatImageView.class);
    target.singleTabForward = Utils.findRequiredViewAsType(source, R.id.singleTabForward, "field 'singleTabForward'", AppCompatImageView.class);
    target.backward10Sec = Utils.findRequiredViewAsType(source, R.id.backward10Sec, "field 'backward10Sec'", TextView.class);
    target.forward10Sec = Utils.findRequiredViewAsType(source, R.id.forward10Sec, "field 'forward10Sec'", TextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", CustomTextView2.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.ctaButton, "field 'ctaButton'", CustomTextView.class);
    target.postImageSimpleDrawee = Utils.findRequiredViewAsType(source, R.id.postImage_simpleDraweeView, "field 'postImageSimpleDrawee'", SimpleDraweeView.class);
    target.fbVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'fbVideoPlayer'", VelrariaPlayerView.class);
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.loveButton = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'loveButton'", ConstraintLayout.class);
    target.sparkButton = Utils.findRequiredViewAsType(source, R.id.loveSparkButton, "field 'sparkButton'", SparkButton.class);
    target.loveCount = Utils.findRequiredViewAsType(source, R.id.loveCount, "field 'loveCount'", TextView.class);
    target.videoLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.videoLoadingProgressBar, "field 'videoLoadingProgressBar'", ProgressBar.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.commentBox, "field 'commentBox'", TextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", AppCompatImageView.class);
    target.doubleTapLove = Utils.findRequiredViewAsType(source, R.id.doubleTapLove, "field 'doubleTapLove'", AppCompatImageView.class);
    target.openComment = Utils.findRequiredViewAsType(source, R.id.open_comment, "field 'openComment'", AppCompatImageView.class);
    target.postcontent = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postcontent'", SocialTextView.class);
    target.giftGif = Utils.findRequiredViewAsType(source, R.id.giftGif, "field 'giftGif'", SimpleDraweeView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.giftCount, "field 'giftCount'", AppCompatTextView.class);
    // The field and the handler share the name virtualThumb. The tap handler takes no argument.
    view = Utils.findRequiredView(source, R.id.virtualThumb, "field 'virtualThumb' and method 'virtualThumb'");
    target.virtualThumb = Utils.castView(view, R.id.virtualThumb, "field 'virtualThumb'", RelativeLayout.class);
    view130008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualThumb();
      }
    });
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", SimpleDraweeView.class);
    target.thumbPrice = Utils.findRequiredViewAsType(source, R.id.thumbPrice, "field 'thumbPrice'", AppCompatTextView.class);
    // Same pattern as virtualThumb: the layout is stored in a field, and a tap calls the target
    // method of the same name.
    view = Utils.findRequiredView(source, R.id.virtualWah, "field 'virtualWah' and method 'virtualWah'");
    target.virtualWah = Utils.castView(view, R.id.virtualWah, "field 'virtualWah'", RelativeLayout.class);
    view130000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualWah();
      }
    });
    target.wahImage = Utils.findRequiredViewAsType(source, R.id.wahImage, "field 'wahImage'", SimpleDraweeView.class);
    target.wahPrice = Utils.findRequiredViewAsType(source, R.id.wahPrice, "field 'wahPrice'", AppCompatTextView.class);
    target.progressBarWah = Utils.findRequiredViewAsType(source, R.id.progressBarWah, "field 'progressBarWah'", ProgressBar.class);
    target.progressBarThumb = Utils.findRequiredViewAsType(source, R.id.progressBarThumb, "field 'progressBarThumb'", ProgressBar.class);
    target.watchNowGif = Utils.findRequiredViewAsType(source, R.id.watchNowGif, "field 'watchNowGif'", SimpleDraweeView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", SimpleDraweeView.class);
    // The tapped view is passed through, because repostButton further down also calls
    // onClickRepostButton; the argument is the only way the handler can tell the two sources
    // apart.
    view = Utils.findRequiredView(source, R.id.repostIcon, "field 'repostIcon' and method 'onClickRepostButton'");
    target.repostIcon = Utils.castView(view, R.id.repostIcon, "field 'repostIcon'", AppCompatImageView.class);
    view129970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
    target.repostCount = Utils.findRequiredViewAsType(source, R.id.repostCount, "field 'repostCount'", AppCompatTextView.class);
    // Both this icon and streakCount below call onClickStreakFlame with no argument, so a tap on
    // either one is handled identically.
    view = Utils.findRequiredView(source, R.id.flameUserNameIcon, "field 'flameUserNameIcon' and method 'onClickStreakFlame'");
    target.flameUserNameIcon = Utils.castView(view, R.id.flameUserNameIcon, "field 'flameUserNameIcon'", AppCompatImageView.class);
    view130023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    view = Utils.findRequiredView(source, R.id.streakCount, "field 'streakCount' and method 'onClickStreakFlame'");
    target.streakCount = Utils.castView(view, R.id.streakCount, "field 'streakCount'", AppCompatTextView.class);
    view129957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    target.changeVoiceIcon = Utils.findRequiredViewAsType(source, R.id.changeVoiceIcon, "field 'changeVoiceIcon'", AppCompatTextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    // Tapping anywhere in this layout calls onClickPrivateCall. The callPrice text bound next gets
    // no listener of its own.
    view = Utils.findRequiredView(source, R.id.callBtnLayout, "field 'callBtnLayout' and method 'onClickPrivateCall'");
    target.callBtnLayout = Utils.castView(view, R.id.callBtnLayout, "field 'callBtnLayout'", ConstraintLayout.class);
    view129940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
    target.callPrice = Utils.findRequiredViewAsType(source, R.id.call_price, "field 'callPrice'", AppCompatTextView.class);
    target.viewInsightButton = Utils.findRequiredViewAsType(source, R.id.viewInsightButtonFeed, "field 'viewInsightButton'", RelativeLayout.class);
    target.boostTv = Utils.findRequiredViewAsType(source, R.id.boostTv, "field 'boostTv'", TextView.class);
    target.promotedTv = Utils.findRequiredViewAsType(source, R.id.promotedTv, "field 'promotedTv'", TextView.class);
    target.boostCardView = Utils.findRequiredViewAsType(source, R.id.boostCardView, "field 'boostCardView'", CardView.class);
    target.boostedTv = Utils.findRequiredViewAsType(source, R.id.boostedTv, "field 'boostedTv'", TextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", SimpleDraweeView.class);
    target.activeUserAndCallsLayout = Utils.findRequiredViewAsType(source, R.id.activeUserAndCallsLayout, "field 'activeUserAndCallsLayout'", LinearLayout.class);
    target.activeUserStatusLayout = Utils.findRequiredViewAsType(source, R.id.activeUserStatusLayout, "field 'activeUserStatusLayout'", ConstraintLayout.class);
    target.totalCalls = Utils.findRequiredViewAsType(source, R.id.totalCalls, "field 'totalCalls'", AppCompatTextView.class);
    // Bound only for its click handler, so no target field is set. view129873 is the only
    // reference to this view, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onFinish'");
    view129873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onFinish receives the tapped back view as its argument.
        target.onFinish(p0);
      }
    });
    // Like back, this view has no field. It shares onClickRepostButton with repostIcon, and the
    // handler receives p0 to tell them apart.
    view = Utils.findRequiredView(source, R.id.repostButton, "method 'onClickRepostButton'");
    view129956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. The target reference is cleared before anything else,
   * so a repeated call hits the null check and throws instead of clearing fields twice.
   */
  @Override
  public void unbind() {
    FullScreenFeedDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field that the constructor assigned drops the target's references to views
    // that belong to the discarded layout.
    target.onlyPostContentTextView = null;
    target.moreInCaption = null;
    target.analyticDialog = null;
    target.videoViews = null;
    target.ctaStatus = null;
    target.eventDetails = null;
    target.progressBarLayout = null;
    target.playBackward = null;
    target.playForward = null;
    target.backwardIcon = null;
    target.forwardIcon = null;
    target.singleTabBackward = null;
    target.singleTabForward = null;
    target.backward10Sec = null;
    target.forward10Sec = null;
    target.shareButton = null;
    target.ctaButton = null;
    target.postImageSimpleDrawee = null;
    target.fbVideoPlayer = null;
    target.videoCover = null;
    target.loveButton = null;
    target.sparkButton = null;
    target.loveCount = null;
    target.videoLoadingProgressBar = null;
    target.commentBox = null;
    target.playIcon = null;
    target.doubleTapLove = null;
    target.openComment = null;
    target.postcontent = null;
    target.giftGif = null;
    target.giftCount = null;
    target.virtualThumb = null;
    target.thumbImage = null;
    target.thumbPrice = null;
    target.virtualWah = null;
    target.wahImage = null;
    target.wahPrice = null;
    target.progressBarWah = null;
    target.progressBarThumb = null;
    target.watchNowGif = null;
    target.badge = null;
    target.repostIcon = null;
    target.repostCount = null;
    target.flameUserNameIcon = null;
    target.streakCount = null;
    target.changeVoiceIcon = null;
    target.userAvatar = null;
    target.callBtnLayout = null;
    target.callPrice = null;
    target.viewInsightButton = null;
    target.boostTv = null;
    target.promotedTv = null;
    target.boostCardView = null;
    target.boostedTv = null;
    target.gifImageView = null;
    target.activeUserAndCallsLayout = null;
    target.activeUserStatusLayout = null;
    target.totalCalls = null;

    // Each anonymous listener captures target, so it must be removed; otherwise any view that
    // outlives the screen would keep the screen object reachable. The stored view fields are then
    // nulled.
    view130025.setOnClickListener(null);
    view130025 = null;
    view130008.setOnClickListener(null);
    view130008 = null;
    view130000.setOnClickListener(null);
    view130000 = null;
    view129970.setOnClickListener(null);
    view129970 = null;
    view130023.setOnClickListener(null);
    view130023 = null;
    view129957.setOnClickListener(null);
    view129957 = null;
    view129940.setOnClickListener(null);
    view129940 = null;
    view129873.setOnClickListener(null);
    view129873 = null;
    view129956.setOnClickListener(null);
    view129956 = null;
  }
}
