/*
 * Connects the views of a video feed details screen to fields of a VideoFeedDetailsActivity and
 * routes clicks on eleven of those views to the activity's handler methods. The two-argument
 * constructor finds each required view by id under a root view and casts it to the field's type.
 * For each clickable view it also keeps the view in one of the private View fields and attaches a
 * debouncing listener that calls the matching handler. unbind() reverses this: it nulls the
 * activity's bound fields, detaches every listener and drops the kept views, and it can succeed
 * only once per instance.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.velraria.cinco.R;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.spanview.SocialTextView;

public class VideoFeedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private VideoFeedDetailsActivity target;

  /**
   * This and the other View fields below keep each view that received a click listener, so unbind
   * can detach the listeners without searching the hierarchy again.
   */
  private View view7f0a0577;

  private View view7f0a0245;

  private View view7f0a0f58;

  private View view7f0a0c89;

  private View view7f0a024c;

  private View view7f0a09c4;

  private View view7f0a0908;

  private View view7f0a0928;

  private View view7f0a090a;

  private View view7f0a0926;

  private View view7f0a0c71;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's inflated
   * content; if the content view is not set yet, the first lookup throws instead of leaving fields
   * null.
   */
  public VideoFeedDetailsActivity_ViewBinding(VideoFeedDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up and cast in a fixed order; the first missing id or wrong type aborts
   * construction, leaving the earlier fields assigned and their listeners attached.
   */
  public VideoFeedDetailsActivity_ViewBinding(final VideoFeedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent, naming
    // both the field and the handler it would have fed.
    view = Utils.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'backButtonClick'");
    // castView fails with an exception if the found view is not an AppCompatImageView, rather than
    // letting a wrong type reach the field.
    target.dismiss = Utils.castView(view, R.id.dismiss, "field 'dismiss'", AppCompatImageView.class);
    view7f0a0577 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled
    // and re-enabled, so a quick double tap calls backButtonClick once; the same listener type is
    // used for every handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar, "field 'userAvatar' and method 'onClickAvatar'");
    target.userAvatar = Utils.castView(view, R.id.avatar, "field 'userAvatar'", SimpleDraweeView.class);
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAvatar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sub_caption, "field 'userName' and method 'onClickUserName'");
    target.userName = Utils.castView(view, R.id.sub_caption, "field 'userName'", TextView.class);
    view7f0a0f58 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserName(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no reference here, so unbind has no listener to remove for them.
    target.postTime = Utils.findRequiredViewAsType(source, R.id.timepost, "field 'postTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postcontent, "field 'postcontent' and method 'setOnClickContent'");
    target.postcontent = Utils.castView(view, R.id.postcontent, "field 'postcontent'", SocialTextView.class);
    view7f0a0c89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClickContent(p0);
      }
    });
    target.exoVideoPlayer = Utils.findRequiredViewAsType(source, R.id.fb_video_player, "field 'exoVideoPlayer'", PlayerView.class);
    target.videoItemMiddle = Utils.findRequiredViewAsType(source, R.id.video_item_middle, "field 'videoItemMiddle'", FrameLayout.class);
    target.followTextView = Utils.findRequiredViewAsType(source, R.id.followTextView, "field 'followTextView'", TextView.class);
    // followDotSep is declared as a plain View, so no cast is needed.
    target.followDotSep = Utils.findRequiredView(source, R.id.follow_dot, "field 'followDotSep'");
    target.likeCommentShareLayout = Utils.findRequiredViewAsType(source, R.id.expressionLayoutMain, "field 'likeCommentShareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.awsmcount_details, "field 'loveCountTextView' and method 'openLikeDetails'");
    target.loveCountTextView = Utils.castView(view, R.id.awsmcount_details, "field 'loveCountTextView'", TextView.class);
    view7f0a024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openLikeDetails(p0);
      }
    });
    target.comentCountTextView = Utils.findRequiredViewAsType(source, R.id.comentcount_details, "field 'comentCountTextView'", TextView.class);
    target.viewsCountTextView = Utils.findRequiredViewAsType(source, R.id.views_details, "field 'viewsCountTextView'", TextView.class);
    // The SparkButton itself gets no listener here; love taps reach the activity through
    // love_click_view below, not through this button.
    target.loveIconApppCompatImageView = Utils.findRequiredViewAsType(source, R.id.awsme_icon, "field 'loveIconApppCompatImageView'", SparkButton.class);
    target.loveClickLayout = Utils.findRequiredViewAsType(source, R.id.lay_awsm, "field 'loveClickLayout'", RelativeLayout.class);
    // loveClickView is a plain View field, so the found view is assigned directly with no castView
    // step.
    view = Utils.findRequiredView(source, R.id.love_click_view, "field 'loveClickView' and method 'onClickLove'");
    target.loveClickView = view;
    view7f0a09c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLove(p0);
      }
    });
    target.commentIcon = Utils.findRequiredViewAsType(source, R.id.cmnt_icon, "field 'commentIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_cmnt, "field 'commentClickLayout' and method 'onClickComment'");
    target.commentClickLayout = Utils.castView(view, R.id.lay_cmnt, "field 'commentClickLayout'", LinearLayout.class);
    view7f0a0908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComment(p0);
      }
    });
    target.shareIconWa = Utils.findRequiredViewAsType(source, R.id.share_icon_wa, "field 'shareIconWa'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.laywhatsapp, "field 'laywhatsapp' and method 'onClickWhatsAppShare'");
    target.laywhatsapp = Utils.castView(view, R.id.laywhatsapp, "field 'laywhatsapp'", LinearLayout.class);
    view7f0a0928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWhatsAppShare(p0);
      }
    });
    target.shareIconFb = Utils.findRequiredViewAsType(source, R.id.share_icon_fb, "field 'shareIconFb'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layfb, "field 'layfb' and method 'onClickFacebookShare'");
    target.layfb = Utils.castView(view, R.id.layfb, "field 'layfb'", LinearLayout.class);
    view7f0a090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebookShare(p0);
      }
    });
    target.shareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'shareIcon'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.layshare, "field 'layshare' and method 'onClickSimpleShare'");
    target.layshare = Utils.castView(view, R.id.layshare, "field 'layshare'", LinearLayout.class);
    view7f0a0926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSimpleShare(p0);
      }
    });
    target.userDetailsLayout = Utils.findRequiredViewAsType(source, R.id.userDetailsLayout, "field 'userDetailsLayout'", LinearLayout.class);
    target.loveLabelTextView = Utils.findRequiredViewAsType(source, R.id.awsme_btn, "field 'loveLabelTextView'", TextView.class);
    target.cmntLabelTextView = Utils.findRequiredViewAsType(source, R.id.cmnt_btn, "field 'cmntLabelTextView'", TextView.class);
    target.shareWaLabelTextView = Utils.findRequiredViewAsType(source, R.id.share_wa, "field 'shareWaLabelTextView'", TextView.class);
    target.shareFbLabelTextView = Utils.findRequiredViewAsType(source, R.id.share_fb, "field 'shareFbLabelTextView'", TextView.class);
    target.shareLabelTextView = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareLabelTextView'", TextView.class);
    target.progressBarLoading = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBarLoading'", ProgressBar.class);
    target.mainViewLayouts = Utils.findRequiredViewAsType(source, R.id.mainViewLayout, "field 'mainViewLayouts'", LinearLayout.class);
    target.exoProgressbar = Utils.findRequiredViewAsType(source, R.id.exoprogressbar, "field 'exoProgressbar'", ProgressBar.class);
    // The menu button has no field on the activity; view7f0a0c71 is the only reference to it,
    // which unbind needs in order to detach the onClickMenu listener.
    view = Utils.findRequiredView(source, R.id.popmenu_button, "method 'onClickMenu'");
    view7f0a0c71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method keep using
    // the activity after this.target becomes null.
    VideoFeedDetailsActivity target = this.target;
    // A second unbind call on the same instance lands here and throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step throws, another unbind call still
    // fails at the check rather than repeating work.
    this.target = null;

    // After these assignments, activity code that reads any of the bound view fields sees null.
    target.dismiss = null;
    target.userAvatar = null;
    target.userName = null;
    target.postTime = null;
    target.postcontent = null;
    target.exoVideoPlayer = null;
    target.videoItemMiddle = null;
    target.followTextView = null;
    target.followDotSep = null;
    target.likeCommentShareLayout = null;
    target.loveCountTextView = null;
    target.comentCountTextView = null;
    target.viewsCountTextView = null;
    target.loveIconApppCompatImageView = null;
    target.loveClickLayout = null;
    target.loveClickView = null;
    target.commentIcon = null;
    target.commentClickLayout = null;
    target.shareIconWa = null;
    target.laywhatsapp = null;
    target.shareIconFb = null;
    target.layfb = null;
    target.shareIcon = null;
    target.layshare = null;
    target.userDetailsLayout = null;
    target.loveLabelTextView = null;
    target.cmntLabelTextView = null;
    target.shareWaLabelTextView = null;
    target.shareFbLabelTextView = null;
    target.shareLabelTextView = null;
    target.progressBarLoading = null;
    target.mainViewLayouts = null;
    target.exoProgressbar = null;

    // Each anonymous listener captured target, so detaching it removes the path from the view back
    // to the activity; the fields are then nulled, so this binding no longer holds the views
    // either.
    view7f0a0577.setOnClickListener(null);
    view7f0a0577 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a0f58.setOnClickListener(null);
    view7f0a0f58 = null;
    view7f0a0c89.setOnClickListener(null);
    view7f0a0c89 = null;
    view7f0a024c.setOnClickListener(null);
    view7f0a024c = null;
    view7f0a09c4.setOnClickListener(null);
    view7f0a09c4 = null;
    view7f0a0908.setOnClickListener(null);
    view7f0a0908 = null;
    view7f0a0928.setOnClickListener(null);
    view7f0a0928 = null;
    view7f0a090a.setOnClickListener(null);
    view7f0a090a = null;
    view7f0a0926.setOnClickListener(null);
    view7f0a0926 = null;
    view7f0a0c71.setOnClickListener(null);
    view7f0a0c71 = null;
  }
}
