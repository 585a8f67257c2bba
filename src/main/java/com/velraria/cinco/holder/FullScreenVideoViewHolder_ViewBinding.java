/*
 * Looks up each child view a FullScreenVideoViewHolder uses from its inflated item view and stores
 * it in a holder field. It also wires clicks on eleven of those views to the holder's handler
 * methods. The constructor does all lookups and listener setup in one pass, so the holder's fields
 * and handlers are live as soon as it returns. unbind reverses this: it clears the holder's view
 * fields and detaches each listener, and it may run only once per binding. The source view must
 * come from a layout that contains every referenced id with a compatible view type.
 */
package com.velraria.cinco.holder;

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
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.CustomTextView2;
import com.velraria.cinco.widget.FollowNotifyButton;
import com.velraria.cinco.widget.VelrariaPlayerView;

/**
 * Links one holder to its views from construction until unbind; a null target marks a binding
 * whose views were already cleared.
 */
public class FullScreenVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind call, which is how unbind detects a
   * repeated call.
   */
  private FullScreenVideoViewHolder target;

  /**
   * Each of the eleven view fields that follow keeps one view that got a click listener in the
   * constructor, so unbind can detach exactly those listeners; views that only fill holder fields
   * are not kept here.
   */
  private View view7f0a0349;

  private View view7f0a035a;

  private View view7f0a035b;

  private View view7f0a035d;

  private View view7f0a0511;

  private View view7f0a06a4;

  private View view7f0a0d6d;

  private View view7f0a0d70;

  private View view7f0a0f47;

  private View view7f0a1219;

  private View view7f0a121a;

  /**
   * Each findRequiredViewAsType call finds the id under source and casts it, throwing
   * IllegalStateException with the quoted description if the id is absent or the view has another
   * type, so a layout missing any of these ids fails here rather than on first use. A throw leaves
   * every field after the failing lookup unset. The anonymous listeners capture the final target
   * parameter rather than this.target, so they keep the holder reachable until unbind removes them
   * from their views.
   */
  public FullScreenVideoViewHolder_ViewBinding(final FullScreenVideoViewHolder target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is looked up once untyped,
    // then cast into the holder field, stored for unbinding and given its listener.
    View view;
    target.videoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'videoCover'", SimpleDraweeView.class);
    target.sparkButton = Utils.findRequiredViewAsType(source, R.id.loveSparkButton, "field 'sparkButton'", SparkButton.class);
    target.earningBadge = Utils.findRequiredViewAsType(source, R.id.earningBadge, "field 'earningBadge'", SimpleDraweeView.class);
    target.followNotify = Utils.findRequiredViewAsType(source, R.id.followNotify, "field 'followNotify'", FollowNotifyButton.class);
    target.sparkLayout = Utils.findRequiredViewAsType(source, R.id.love_button, "field 'sparkLayout'", ConstraintLayout.class);
    target.loveCountTextView = Utils.findRequiredViewAsType(source, R.id.loveCount, "field 'loveCountTextView'", TextView.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.playIcon, "field 'playIcon'", AppCompatImageView.class);
    target.doubleTapLoveIcon = Utils.findRequiredViewAsType(source, R.id.doubleTapLove, "field 'doubleTapLoveIcon'", AppCompatImageView.class);
    target.commentBox = Utils.findRequiredViewAsType(source, R.id.commentBox, "field 'commentBox'", TextView.class);
    target.postTimeTextView = Utils.findRequiredViewAsType(source, R.id.postTime, "field 'postTimeTextView'", AppCompatTextView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", CustomTextView2.class);
    target.ctaButton = Utils.findRequiredViewAsType(source, R.id.cta_btn, "field 'ctaButton'", CustomTextView.class);
    target.muteControl = Utils.findRequiredViewAsType(source, R.id.muteControl, "field 'muteControl'", ImageView.class);
    target.playBackward = Utils.findRequiredViewAsType(source, R.id.playBackward, "field 'playBackward'", RelativeLayout.class);
    target.playForward = Utils.findRequiredViewAsType(source, R.id.playForward, "field 'playForward'", RelativeLayout.class);
    target.backwardIcon = Utils.findRequiredViewAsType(source, R.id.backwardIcon, "field 'backwardIcon'", ImageView.class);
    target.forwardIcon = Utils.findRequiredViewAsType(source, R.id.forwardIcon, "field 'forwardIcon'", ImageView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", ConstraintLayout.class);
    target.singleTabBackward = Utils.findRequiredViewAsType(source, R.id.singleTabBackward, "field 'singleTabBackward'", AppCompatImageView.class);
    target.singleTabForward = Utils.findRequiredViewAsType(source, R.id.singleTabForward, "field 'singleTabForward'", AppCompatImageView.class);
    target.backward10Sec = Utils.findRequiredViewAsType(source, R.id.backward10Sec, "field 'backward10Sec'", TextView.class);
    target.forward10Sec = Utils.findRequiredViewAsType(source, R.id.forward10Sec, "field 'forward10Sec'", TextView.class);
    target.postcontent = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'postcontent'", SocialTextView.class);
    target.moreInCaption = Utils.findRequiredViewAsType(source, R.id.moreInCaption, "field 'moreInCaption'", ImageView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    target.nameOfuser = Utils.findRequiredViewAsType(source, R.id.nameOfuser, "field 'nameOfuser'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.analyticDialog = Utils.findRequiredView(source, R.id.analytic_dialog, "field 'analyticDialog'");
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.videoViews, "field 'videoViews'", AppCompatTextView.class);
    // Lookup and cast are split so the same view object can be both stored in the typed field and
    // given a listener; the description names both the field and the handler, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.cta_status, "field 'ctaStatus' and method 'onClickCTAStatus'");
    target.ctaStatus = Utils.castView(view, R.id.cta_status, "field 'ctaStatus'", AppCompatTextView.class);
    view7f0a0511 = view;
    // DebouncingOnClickListener drops any click on a debounced view that arrives before the
    // re-enable it posts to the main thread runs, so a fast double tap calls onClickCTAStatus
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCTAStatus();
      }
    });
    target.playerView = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'playerView'", VelrariaPlayerView.class);
    target.videoProgressBar = Utils.findRequiredViewAsType(source, R.id.videoLoadingProgressBar, "field 'videoProgressBar'", ProgressBar.class);
    target.openComment = Utils.findRequiredViewAsType(source, R.id.open_comment, "field 'openComment'", AppCompatImageView.class);
    target.giftGif = Utils.findRequiredViewAsType(source, R.id.giftGif, "field 'giftGif'", SimpleDraweeView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.giftCount, "field 'giftCount'", AppCompatTextView.class);
    target.eventDetails = Utils.findRequiredViewAsType(source, R.id.event_details, "field 'eventDetails'", AppCompatTextView.class);
    // The field and the handler share the name virtualThumb; the listener calls the method, and
    // the field only holds the RelativeLayout.
    view = Utils.findRequiredView(source, R.id.virtualThumb, "field 'virtualThumb' and method 'virtualThumb'");
    target.virtualThumb = Utils.castView(view, R.id.virtualThumb, "field 'virtualThumb'", RelativeLayout.class);
    view7f0a1219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.virtualThumb();
      }
    });
    target.thumbImage = Utils.findRequiredViewAsType(source, R.id.thumbImage, "field 'thumbImage'", SimpleDraweeView.class);
    target.thumbPrice = Utils.findRequiredViewAsType(source, R.id.thumbPrice, "field 'thumbPrice'", AppCompatTextView.class);
    // Same pattern as virtualThumb: the virtualWah field is filled and the virtualWah method is
    // called on click.
    view = Utils.findRequiredView(source, R.id.virtualWah, "field 'virtualWah' and method 'virtualWah'");
    target.virtualWah = Utils.castView(view, R.id.virtualWah, "field 'virtualWah'", RelativeLayout.class);
    view7f0a121a = view;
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
    // Passes the clicked view p0 to onClickRepostButton, because repostButton below uses the same
    // handler; the argument is the only way the handler can tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.repostIcon, "field 'repostIcon' and method 'onClickRepostButton'");
    target.repostIcon = Utils.castView(view, R.id.repostIcon, "field 'repostIcon'", AppCompatImageView.class);
    view7f0a0d70 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
    target.repostCount = Utils.findRequiredViewAsType(source, R.id.repostCount, "field 'repostCount'", AppCompatTextView.class);
    // flameUserNameIcon and streakCount both call onClickStreakFlame with no argument, so the
    // handler cannot tell which one was tapped and treats them as one target.
    view = Utils.findRequiredView(source, R.id.flameUserNameIcon, "field 'flameUserNameIcon' and method 'onClickStreakFlame'");
    target.flameUserNameIcon = Utils.castView(view, R.id.flameUserNameIcon, "field 'flameUserNameIcon'", AppCompatImageView.class);
    view7f0a06a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    view = Utils.findRequiredView(source, R.id.streakCount, "field 'streakCount' and method 'onClickStreakFlame'");
    target.streakCount = Utils.castView(view, R.id.streakCount, "field 'streakCount'", AppCompatTextView.class);
    view7f0a0f47 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakFlame();
      }
    });
    target.promotedButton = Utils.findRequiredViewAsType(source, R.id.promotedButton, "field 'promotedButton'", ConstraintLayout.class);
    target.changeVoiceIcon = Utils.findRequiredViewAsType(source, R.id.changeVoiceIcon, "field 'changeVoiceIcon'", AppCompatTextView.class);
    // callBtnLayout, call_price, call_icon and call_text all call onClickPrivateCall with no
    // argument, so a tap on any of the four has the same effect; changing the behaviour for one
    // means giving it its own handler.
    view = Utils.findRequiredView(source, R.id.callBtnLayout, "field 'callBtnLayout' and method 'onClickPrivateCall'");
    target.callBtnLayout = Utils.castView(view, R.id.callBtnLayout, "field 'callBtnLayout'", ConstraintLayout.class);
    view7f0a0349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_price, "field 'callPrice' and method 'onClickPrivateCall'");
    target.call_price = Utils.castView(view, R.id.call_price, "field 'callPrice'", AppCompatTextView.class);
    view7f0a035b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
    target.promotedTv = Utils.findRequiredViewAsType(source, R.id.promotedTv, "field 'promotedTv'", TextView.class);
    target.boostTv = Utils.findRequiredViewAsType(source, R.id.boostTv, "field 'boostTv'", AppCompatTextView.class);
    target.boostCardView = Utils.findRequiredViewAsType(source, R.id.boostCardView, "field 'boostCardView'", CardView.class);
    target.boostedTv = Utils.findRequiredViewAsType(source, R.id.boostedTv, "field 'boostedTv'", AppCompatTextView.class);
    target.viewInsightButton = Utils.findRequiredViewAsType(source, R.id.viewInsightButton, "field 'viewInsightButton'", RelativeLayout.class);
    target.activeUserAndCallsLayout = Utils.findRequiredViewAsType(source, R.id.activeUserAndCallsLayout, "field 'activeUserAndCallsLayout'", LinearLayout.class);
    target.activeUserStatusLayout = Utils.findRequiredViewAsType(source, R.id.activeUserStatusLayout, "field 'activeUserStatusLayout'", ConstraintLayout.class);
    target.totalCalls = Utils.findRequiredViewAsType(source, R.id.totalCalls, "field 'totalCalls'", AppCompatTextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", SimpleDraweeView.class);
    // repostButton, call_icon and call_text are bound only for clicks: the holder gets no field
    // for them, and this binding's view fields are their only references here.
    view = Utils.findRequiredView(source, R.id.repostButton, "method 'onClickRepostButton'");
    view7f0a0d6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRepostButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_icon, "method 'onClickPrivateCall'");
    view7f0a035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_text, "method 'onClickPrivateCall'");
    view7f0a035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivateCall();
      }
    });
  }

  /**
   * Clears target first so a second call throws, then nulls each holder view field, then detaches
   * each of the eleven listeners. The stored views are never null here, because the constructor
   * either assigned every one of them or threw before this binding existed.
   */
  @Override
  public void unbind() {
    FullScreenVideoViewHolder target = this.target;
    // A null target means an earlier unbind already ran; the exception stops listeners from being
    // detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no references to its item views, so a holder still
    // reachable elsewhere does not keep them alive.
    target.videoCover = null;
    target.sparkButton = null;
    target.earningBadge = null;
    target.followNotify = null;
    target.sparkLayout = null;
    target.loveCountTextView = null;
    target.playIcon = null;
    target.doubleTapLoveIcon = null;
    target.commentBox = null;
    target.postTimeTextView = null;
    target.shareButton = null;
    target.ctaButton = null;
    target.muteControl = null;
    target.playBackward = null;
    target.playForward = null;
    target.backwardIcon = null;
    target.forwardIcon = null;
    target.mainLayout = null;
    target.singleTabBackward = null;
    target.singleTabForward = null;
    target.backward10Sec = null;
    target.forward10Sec = null;
    target.postcontent = null;
    target.moreInCaption = null;
    target.userAvatar = null;
    target.nameOfuser = null;
    target.analyticDialog = null;
    target.videoViews = null;
    target.ctaStatus = null;
    target.playerView = null;
    target.videoProgressBar = null;
    target.openComment = null;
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
    target.flameUserNameIcon = null;
    target.streakCount = null;
    target.promotedButton = null;
    target.changeVoiceIcon = null;
    target.callBtnLayout = null;
    target.call_price = null;
    target.promotedTv = null;
    target.boostTv = null;
    target.boostCardView = null;
    target.boostedTv = null;
    target.viewInsightButton = null;
    target.activeUserAndCallsLayout = null;
    target.activeUserStatusLayout = null;
    target.totalCalls = null;
    target.gifImageView = null;

    // Removing each listener breaks the link from the view to the captured holder, so later clicks
    // on these views do nothing; nulling the field then drops this binding's own reference to the
    // view.
    view7f0a0511.setOnClickListener(null);
    view7f0a0511 = null;
    view7f0a1219.setOnClickListener(null);
    view7f0a1219 = null;
    view7f0a121a.setOnClickListener(null);
    view7f0a121a = null;
    view7f0a0d70.setOnClickListener(null);
    view7f0a0d70 = null;
    view7f0a06a4.setOnClickListener(null);
    view7f0a06a4 = null;
    view7f0a0f47.setOnClickListener(null);
    view7f0a0f47 = null;
    view7f0a0349.setOnClickListener(null);
    view7f0a0349 = null;
    view7f0a035b.setOnClickListener(null);
    view7f0a035b = null;
    view7f0a0d6d.setOnClickListener(null);
    view7f0a0d6d = null;
    view7f0a035a.setOnClickListener(null);
    view7f0a035a = null;
    view7f0a035d.setOnClickListener(null);
    view7f0a035d = null;
  }
}
