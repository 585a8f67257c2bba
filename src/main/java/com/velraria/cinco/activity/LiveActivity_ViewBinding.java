/*
 * Looks up the views of a LiveActivity's layout by resource id, casts each to the type its
 * activity field declares, and stores it in that field. Sixteen of those views also get click
 * listeners that forward to activity methods, several of which are shared by more than one view.
 * The object must be built after the activity's content view exists, and unbind undoes everything
 * once: it clears the activity's view fields and detaches every listener this class attached.
 * Between those two calls this object is the only record of which views carry listeners.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.widget.ChronometerWidget;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object from construction and
 * call unbind exactly once when its views should be released.
 */
public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; unbind sets it to null first, so a null here
   * means the bindings were already cleared and a second unbind call will throw.
   */
  private LiveActivity target;

  /**
   * Each ...ClickView field keeps the exact view that received a listener in the constructor, so
   * unbind can call setOnClickListener(null) on it without looking the id up again; there is one
   * such field per clickable binding, sixteen in total.
   */
  private View userAvatarClickView;

  private View userAvatarSecondClickView;

  private View userNameClickView;

  private View bottomCommentLayoutClickView;

  /**
   * This field, userCountClickView and clickOnEyeAndCountClickView all hold views whose clicks go
   * to setClickOnEyeAndCount, so the eye icon, the count text and their container behave as one
   * target.
   */
  private View totalLiveEyeButtonClickView;

  private View loveIconClickView;

  private View moreOptionClickView;

  private View giftCountIconClickView;

  private View userCountClickView;

  private View clickOnEyeAndCountClickView;

  private View followButtonClickView;

  private View loveLabelClickView;

  /**
   * The views in this field, userAvatarSecondClickView, userNameClickView and
   * numberOfCostClickView all dispatch to onViewCohost with themselves as the argument, which lets
   * the activity tell the four apart.
   */
  private View viewCoHostButtonClickView;

  private View numberOfCostClickView;

  private View moreLiveShowsClickView;

  private View callCountIconClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be inflated
   * under it, for example after setContentView; looking up before that makes the first required
   * lookup fail.
   */
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, working top to bottom; if any lookup or cast fails
   * partway, the exception leaves the fields and listeners set before it in place, and no Unbinder
   * is returned to clear them.
   */
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, because the same found
    // view must be cast into the field and also kept for the listener and for unbind.
    View view;
    // findRequiredViewAsType finds the id under source and casts it in one step; the quoted
    // description only feeds the exception message when the id is absent or the view has the wrong
    // class.
    target.creatorMutedLiveVideo = Utils.findRequiredViewAsType(source, R.id.creatorMutedLayout, "field 'creatorMutedLiveVideo'", LinearLayout.class);
    target.mVideoGridContainer = Utils.findRequiredViewAsType(source, R.id.live_video_grid_layout, "field 'mVideoGridContainer'", VideoGridContainerAdvance.class);
    target.dummyPhoto = Utils.findRequiredViewAsType(source, R.id.dummyPhoto, "field 'dummyPhoto'", AppCompatImageView.class);
    target.virtualBackgroundButton = Utils.findRequiredViewAsType(source, R.id.virtualBackground, "field 'virtualBackgroundButton'", AppCompatImageView.class);
    target.flashButton = Utils.findRequiredViewAsType(source, R.id.cameraFlash, "field 'flashButton'", AppCompatImageView.class);
    target.endLiveButton = Utils.findRequiredViewAsType(source, R.id.endButton, "field 'endLiveButton'", AppCompatImageButton.class);
    target.switchCameraButton = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'switchCameraButton'", AppCompatImageView.class);
    target.onOffCameraButton = Utils.findRequiredViewAsType(source, R.id.on_off_camera, "field 'onOffCameraButton'", AppCompatImageView.class);
    target.muteButton = Utils.findRequiredViewAsType(source, R.id.mute_unmute, "field 'muteButton'", AppCompatImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backButton'", AppCompatImageView.class);
    // Clickable bindings are split into findRequiredView followed by castView so the uncast View
    // can be saved and given a listener; the description names both the field and the handler
    // method so a failure points at both.
    view = Utils.findRequiredView(source, R.id.userAvatar, "field 'userAvatar' and method 'openUserProfileDialog'");
    target.userAvatar = Utils.castView(view, R.id.userAvatar, "field 'userAvatar'", SimpleDraweeView.class);
    // Saved before the listener is set so unbind can later detach exactly this view's listener.
    userAvatarClickView = view;
    // DebouncingOnClickListener drops a click that arrives before its previous click has been
    // reset on the main thread, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // openUserProfileDialog takes no argument, so the clicked view passed in as p0 is simply
        // not forwarded here.
        target.openUserProfileDialog();
      }
    });
    // The second avatar does not get a handler of its own; it shares onViewCohost with userName,
    // viewCoHostButton and numberOfCost.
    view = Utils.findRequiredView(source, R.id.userAvatarSecond, "field 'userAvatarSecond' and method 'onViewCohost'");
    target.userAvatarSecond = Utils.castView(view, R.id.userAvatarSecond, "field 'userAvatarSecond'", SimpleDraweeView.class);
    userAvatarSecondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 forwards the clicked view itself, which is the only way onViewCohost can know
        // which of its four views fired.
        target.onViewCohost(p0);
      }
    });
    // Declared as AppCompatTextView; castView throws if the layout holds a different class at this
    // id, even though the click wiring would work on any View.
    view = Utils.findRequiredView(source, R.id.userName, "field 'userName' and method 'onViewCohost'");
    target.userName = Utils.castView(view, R.id.userName, "field 'userName'", AppCompatTextView.class);
    userNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCohost(p0);
      }
    });
    target.commentEditTextView = Utils.findRequiredViewAsType(source, R.id.commentEditText, "field 'commentEditTextView'", AppCompatEditText.class);
    target.commentSendButton = Utils.findRequiredViewAsType(source, R.id.commentSendButton, "field 'commentSendButton'", AppCompatImageView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so the layout can use any view class at
    // swipeCommentLayout without breaking this lookup.
    target.swipeCommentLayout = Utils.findRequiredView(source, R.id.swipeCommentLayout, "field 'swipeCommentLayout'");
    target.heartsLayout = Utils.findRequiredViewAsType(source, R.id.heartsLayout, "field 'heartsLayout'", HeartsLayout.class);
    target.upperTitles = Utils.findRequiredViewAsType(source, R.id.upperTitles, "field 'upperTitles'", LinearLayout.class);
    // The whole bottom bar container is clickable and forwards the clicked view to
    // onClickBottombar.
    view = Utils.findRequiredView(source, R.id.bottomCommentLayout, "field 'bottomCommentLayout' and method 'onClickBottombar'");
    target.bottomCommentLayout = Utils.castView(view, R.id.bottomCommentLayout, "field 'bottomCommentLayout'", LinearLayout.class);
    bottomCommentLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBottombar(p0);
      }
    });
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.permissionLayout, "field 'permissionLayout'", LinearLayout.class);
    // The first of three views wired to setClickOnEyeAndCount; changing that method's signature
    // affects all three listeners below.
    view = Utils.findRequiredView(source, R.id.totalLiveEyeButton, "field 'totalLiveEyeButton' and method 'setClickOnEyeAndCount'");
    target.totalLiveEyeButton = Utils.castView(view, R.id.totalLiveEyeButton, "field 'totalLiveEyeButton'", AppCompatImageView.class);
    totalLiveEyeButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnEyeAndCount(p0);
      }
    });
    // loveIcon and loveLabel, bound further down, both call onClickLove, so the icon and its label
    // form one tap target.
    view = Utils.findRequiredView(source, R.id.loveIcon, "field 'loveIcon' and method 'onClickLove'");
    target.loveIcon = Utils.castView(view, R.id.loveIcon, "field 'loveIcon'", AppCompatImageView.class);
    loveIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLove(p0);
      }
    });
    // The id join_left_status differs from the field name; the description string uses the field
    // name, so an error message names hostStatusTextView rather than the id.
    target.hostStatusTextView = Utils.findRequiredViewAsType(source, R.id.join_left_status, "field 'hostStatusTextView'", CustomTextView.class);
    target.networkStatus = Utils.findRequiredViewAsType(source, R.id.networkStats, "field 'networkStatus'", CustomTextView.class);
    target.goToBottom = Utils.findRequiredViewAsType(source, R.id.goToBottom, "field 'goToBottom'", AppCompatImageView.class);
    target.commentCountBottom = Utils.findRequiredViewAsType(source, R.id.commentCount, "field 'commentCountBottom'", AppCompatTextView.class);
    // The layout id is liveShowMoreOption while the field is moreOption; renaming either side
    // means changing both this lookup and the castView call below.
    view = Utils.findRequiredView(source, R.id.liveShowMoreOption, "field 'moreOption' and method 'onClickMoreOption'");
    target.moreOption = Utils.castView(view, R.id.liveShowMoreOption, "field 'moreOption'", AppCompatImageView.class);
    moreOptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreOption(p0);
      }
    });
    // A text view rather than an image serves as the gift icon and forwards its clicks to
    // setClickOnGiftIcon.
    view = Utils.findRequiredView(source, R.id.giftCountIcon, "field 'giftCountIcon' and method 'setClickOnGiftIcon'");
    target.giftCountIcon = Utils.castView(view, R.id.giftCountIcon, "field 'giftCountIcon'", AppCompatTextView.class);
    giftCountIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnGiftIcon(p0);
      }
    });
    target.buyMessageInLiveShow = Utils.findRequiredViewAsType(source, R.id.buyMessageInLiveShow, "field 'buyMessageInLiveShow'", AppCompatTextView.class);
    target.buyTicket = Utils.findRequiredViewAsType(source, R.id.buyTicket, "field 'buyTicket'", AppCompatTextView.class);
    target.buyGold = Utils.findRequiredViewAsType(source, R.id.buyGold, "field 'buyGold'", AppCompatTextView.class);
    target.totalNumberOfLove = Utils.findRequiredViewAsType(source, R.id.totalNumberOfLove, "field 'totalNumberOfLove'", CustomTextView.class);
    // These ids start with a capital letter, so any change in the layout must keep the exact case
    // for R.id.TopViewerScrollView and R.id.TopViewerLayout to resolve.
    target.topViewerScrollView = Utils.findRequiredViewAsType(source, R.id.TopViewerScrollView, "field 'topViewerScrollView'", HorizontalScrollView.class);
    target.topViewerLayout = Utils.findRequiredViewAsType(source, R.id.TopViewerLayout, "field 'topViewerLayout'", LinearLayout.class);
    target.freeForText = Utils.findRequiredViewAsType(source, R.id.freeForText, "field 'freeForText'", AppCompatTextView.class);
    target.countDownTimer = Utils.findRequiredViewAsType(source, R.id.countDownTimer, "field 'countDownTimer'", AppCompatTextView.class);
    target.watchFullShow = Utils.findRequiredViewAsType(source, R.id.watchFullShow, "field 'watchFullShow'", AppCompatTextView.class);
    target.freeShowCountLayout = Utils.findRequiredViewAsType(source, R.id.freeShowCountLayout, "field 'freeShowCountLayout'", ConstraintLayout.class);
    // Like swipeCommentLayout, bound without a type so any View class is accepted for
    // blankCommentEditText.
    target.blankCommentEditText = Utils.findRequiredView(source, R.id.blankCommentEditText, "field 'blankCommentEditText'");
    // The second of the three views sharing setClickOnEyeAndCount, after totalLiveEyeButton and
    // before clickOnEyeAndCount.
    view = Utils.findRequiredView(source, R.id.userCount, "field 'userCount' and method 'setClickOnEyeAndCount'");
    target.userCount = Utils.castView(view, R.id.userCount, "field 'userCount'", AppCompatTextView.class);
    userCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnEyeAndCount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clickOnEyeAndCount, "field 'clickOnEyeAndCount' and method 'setClickOnEyeAndCount'");
    target.clickOnEyeAndCount = Utils.castView(view, R.id.clickOnEyeAndCount, "field 'clickOnEyeAndCount'", LinearLayout.class);
    clickOnEyeAndCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnEyeAndCount(p0);
      }
    });
    // The id followbtn maps to followButton, which must be a LiveShowFollowButton; followUnfollow
    // takes no argument, so the view is not passed on.
    view = Utils.findRequiredView(source, R.id.followbtn, "field 'followButton' and method 'followUnfollow'");
    target.followButton = Utils.castView(view, R.id.followbtn, "field 'followButton'", LiveShowFollowButton.class);
    followButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUnfollow();
      }
    });
    // pingInRoomButton gets only a field here and no listener, so any click behaviour for it has
    // to be set elsewhere on the activity.
    target.pingInRoomButton = Utils.findRequiredViewAsType(source, R.id.invitePeopleIcon, "field 'pingInRoomButton'", AppCompatImageView.class);
    // Second view wired to onClickLove, matching loveIcon above.
    view = Utils.findRequiredView(source, R.id.loveLabel, "field 'loveLabel' and method 'onClickLove'");
    target.loveLabel = Utils.castView(view, R.id.loveLabel, "field 'loveLabel'", AppCompatTextView.class);
    loveLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLove(p0);
      }
    });
    target.inviteLabel = Utils.findRequiredViewAsType(source, R.id.inviteLabel, "field 'inviteLabel'", AppCompatTextView.class);
    // Binds the id rootContrainLayout, spelled as it stands, into rootLayoutCon.
    target.rootLayoutCon = Utils.findRequiredViewAsType(source, R.id.rootContrainLayout, "field 'rootLayoutCon'", ConstraintLayout.class);
    target.outsideGiftRecyclerview = Utils.findRequiredViewAsType(source, R.id.outsideGiftRecyclerview, "field 'outsideGiftRecyclerview'", RecyclerView.class);
    target.liveRequestCounterTextView = Utils.findRequiredViewAsType(source, R.id.liveRequestCount, "field 'liveRequestCounterTextView'", AppCompatTextView.class);
    target.requestLabel = Utils.findRequiredViewAsType(source, R.id.raiseHandLabel, "field 'requestLabel'", AppCompatTextView.class);
    target.requestVideoIcon = Utils.findRequiredViewAsType(source, R.id.liveRequestNew, "field 'requestVideoIcon'", AppCompatImageView.class);
    // The id co_host_more is wired into viewCoHostButton and onViewCohost, the third of four views
    // sharing that handler.
    view = Utils.findRequiredView(source, R.id.co_host_more, "field 'viewCoHostButton' and method 'onViewCohost'");
    target.viewCoHostButton = Utils.castView(view, R.id.co_host_more, "field 'viewCoHostButton'", AppCompatImageView.class);
    viewCoHostButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCohost(p0);
      }
    });
    target.magicTextView = Utils.findRequiredViewAsType(source, R.id.magicTextView, "field 'magicTextView'", AppCompatTextView.class);
    // Fourth and last view dispatching to onViewCohost; the field is an AppCompatTextView, so its
    // text content is a tap target too.
    view = Utils.findRequiredView(source, R.id.numberOfCost, "field 'numberOfCost' and method 'onViewCohost'");
    target.numberOfCost = Utils.castView(view, R.id.numberOfCost, "field 'numberOfCost'", AppCompatTextView.class);
    numberOfCostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCohost(p0);
      }
    });
    target.imageEventBottom = Utils.findRequiredViewAsType(source, R.id.imageEventBottom, "field 'imageEventBottom'", ImageView.class);
    target.imageEventTop = Utils.findRequiredViewAsType(source, R.id.imageEventTop, "field 'imageEventTop'", ImageView.class);
    // The click handler name setClickOnTicketIcon does not follow the field name moreLiveShows;
    // renaming one does not rename the other.
    view = Utils.findRequiredView(source, R.id.moreLiveShows, "field 'moreLiveShows' and method 'setClickOnTicketIcon'");
    target.moreLiveShows = Utils.castView(view, R.id.moreLiveShows, "field 'moreLiveShows'", CustomTextView.class);
    moreLiveShowsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickOnTicketIcon(p0);
      }
    });
    // The animated and image slots from here to buyGoldGif are SimpleDraweeView, so the layout
    // must declare that class or the cast in findRequiredViewAsType throws.
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", SimpleDraweeView.class);
    target.boostCardView = Utils.findRequiredViewAsType(source, R.id.boostCardView, "field 'boostCardView'", CardView.class);
    target.sendOrViewRequestLayout = Utils.findRequiredViewAsType(source, R.id.liveRequest, "field 'sendOrViewRequestLayout'", RelativeLayout.class);
    target.localVideoCoHost = Utils.findRequiredViewAsType(source, R.id.localVideo, "field 'localVideoCoHost'", RelativeLayout.class);
    target.giftGif = Utils.findRequiredViewAsType(source, R.id.giftGif, "field 'giftGif'", SimpleDraweeView.class);
    target.giftCount = Utils.findRequiredViewAsType(source, R.id.giftCount, "field 'giftCount'", AppCompatTextView.class);
    target.vgMessageLayout = Utils.findRequiredViewAsType(source, R.id.virtualGiftMessage, "field 'vgMessageLayout'", LinearLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", AppCompatTextView.class);
    target.goLiveCountDownText = Utils.findRequiredViewAsType(source, R.id.goLiveCountDown, "field 'goLiveCountDownText'", AppCompatTextView.class);
    // Bound as an AppCompatButton with no listener here, in contrast to endLiveButton, which is an
    // AppCompatImageButton.
    target.stopLiveShowButton = Utils.findRequiredViewAsType(source, R.id.stopLiveShowButton, "field 'stopLiveShowButton'", AppCompatButton.class);
    target.goLiveCountLayout = Utils.findRequiredViewAsType(source, R.id.goLiveCountLayout, "field 'goLiveCountLayout'", ConstraintLayout.class);
    target.tipsText = Utils.findRequiredViewAsType(source, R.id.tipsText, "field 'tipsText'", AppCompatTextView.class);
    target.buyGoldGif = Utils.findRequiredViewAsType(source, R.id.buyGoldGif, "field 'buyGoldGif'", SimpleDraweeView.class);
    target.avatarLayout = Utils.findRequiredViewAsType(source, R.id.avatarLayout, "field 'avatarLayout'", ConstraintLayout.class);
    target.liveLabel = Utils.findRequiredViewAsType(source, R.id.liveLabel, "field 'liveLabel'", AppCompatTextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", HorizontalScrollView.class);
    target.smileyLayout = Utils.findRequiredViewAsType(source, R.id.smiley_layout, "field 'smileyLayout'", LinearLayout.class);
    target.scrollUnderComment = Utils.findRequiredViewAsType(source, R.id.scrollUnderComment, "field 'scrollUnderComment'", HorizontalScrollView.class);
    target.smiley_layout_under_comment = Utils.findRequiredViewAsType(source, R.id.smiley_layout_under_comment, "field 'smiley_layout_under_comment'", LinearLayout.class);
    target.swipeLeftToViewComments = Utils.findRequiredViewAsType(source, R.id.swipeLeftToViewComments, "field 'swipeLeftToViewComments'", AppCompatTextView.class);
    target.timerLayout = Utils.findRequiredViewAsType(source, R.id.timerLayout, "field 'timerLayout'", ConstraintLayout.class);
    target.liveShowRunningTime = Utils.findRequiredViewAsType(source, R.id.liveShowRunningTime, "field 'liveShowRunningTime'", AppCompatTextView.class);
    target.liveShowDetailsMessage = Utils.findRequiredViewAsType(source, R.id.liveShowDetailsMessage, "field 'liveShowDetailsMessage'", AppCompatTextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", SimpleDraweeView.class);
    target.liveShowDetailsMessageLayout = Utils.findRequiredViewAsType(source, R.id.liveShowDetailsMessageLayout, "field 'liveShowDetailsMessageLayout'", ConstraintLayout.class);
    target.phoneCallLayout = Utils.findRequiredViewAsType(source, R.id.phoneCallLayout, "field 'phoneCallLayout'", ConstraintLayout.class);
    // The id acceptPhoneCall is stored in phoneCall, and acceptPhoneCallLabel in phoneCallLabel;
    // error messages use the field names.
    target.phoneCall = Utils.findRequiredViewAsType(source, R.id.acceptPhoneCall, "field 'phoneCall'", AppCompatImageView.class);
    target.phoneCallLabel = Utils.findRequiredViewAsType(source, R.id.acceptPhoneCallLabel, "field 'phoneCallLabel'", AppCompatTextView.class);
    target.phoneCallDot = Utils.findRequiredViewAsType(source, R.id.phoneCallDot, "field 'phoneCallDot'", AppCompatImageView.class);
    target.phoneCallNumber = Utils.findRequiredViewAsType(source, R.id.phoneCallNumber, "field 'phoneCallNumber'", AppCompatTextView.class);
    target.endPhoneCall = Utils.findRequiredViewAsType(source, R.id.endPhoneCall, "field 'endPhoneCall'", AppCompatImageView.class);
    target.endPhoneCallLabel = Utils.findRequiredViewAsType(source, R.id.endPhoneCallLabel, "field 'endPhoneCallLabel'", AppCompatTextView.class);
    target.callTimerLayout = Utils.findRequiredViewAsType(source, R.id.callTimerLayout, "field 'callTimerLayout'", ConstraintLayout.class);
    // Lottie animation views are bound like any other view; this binding only assigns the
    // reference and starts no animation.
    target.callTimerLottie = Utils.findRequiredViewAsType(source, R.id.callTimerLottie, "field 'callTimerLottie'", LottieAnimationView.class);
    // ChronometerWidget is a custom class; the layout must declare that exact class, or a subclass
    // of it, at callRunningTime for the cast to succeed.
    target.callRunningTime = Utils.findRequiredViewAsType(source, R.id.callRunningTime, "field 'callRunningTime'", ChronometerWidget.class);
    // The last clickable binding; onClickCallCountIcon takes no argument, so which view was
    // clicked is not passed on.
    view = Utils.findRequiredView(source, R.id.callCountIcon, "field 'callCountIcon' and method 'onClickCallCountIcon'");
    target.callCountIcon = Utils.castView(view, R.id.callCountIcon, "field 'callCountIcon'", CustomTextView.class);
    callCountIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCountIcon();
      }
    });
    target.consumerCallerLayout = Utils.findRequiredViewAsType(source, R.id.consumerCallerLayout, "field 'consumerCallerLayout'", ConstraintLayout.class);
    target.creatorImage = Utils.findRequiredViewAsType(source, R.id.creatorImage, "field 'creatorImage'", SimpleDraweeView.class);
    target.phoneEnd = Utils.findRequiredViewAsType(source, R.id.phoneEnd, "field 'phoneEnd'", SimpleDraweeView.class);
    target.callRingingLottie = Utils.findRequiredViewAsType(source, R.id.callRingingLottie, "field 'callRingingLottie'", LottieAnimationView.class);
    target.callingText = Utils.findRequiredViewAsType(source, R.id.callingText, "field 'callingText'", AppCompatTextView.class);
    target.callingMessage = Utils.findRequiredViewAsType(source, R.id.callingMessage, "field 'callingMessage'", AppCompatTextView.class);
    target.cancelCall = Utils.findRequiredViewAsType(source, R.id.cancelCall, "field 'cancelCall'", AppCompatImageView.class);
    target.newMainCallerTimerLayout = Utils.findRequiredViewAsType(source, R.id.newMainCallerTimerLayout, "field 'newMainCallerTimerLayout'", ConstraintLayout.class);
    // The id callerProgressBar is stored in the field named progressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.callerProgressBar, "field 'progressBar'", ProgressBar.class);
    target.countDownTimeText = Utils.findRequiredViewAsType(source, R.id.countDownTimeText, "field 'countDownTimeText'", AppCompatTextView.class);
    target.minHoursText = Utils.findRequiredViewAsType(source, R.id.minHoursText, "field 'minHoursText'", AppCompatTextView.class);
    target.newCallerLayout = Utils.findRequiredViewAsType(source, R.id.newCallerLayout, "field 'newCallerLayout'", ConstraintLayout.class);
    target.closeNewCallerlayout = Utils.findRequiredViewAsType(source, R.id.closeNewCallerlayout, "field 'closeNewCallerlayout'", AppCompatImageView.class);
    target.callerUserAvatar = Utils.findRequiredViewAsType(source, R.id.callerUserAvatar, "field 'callerUserAvatar'", SimpleDraweeView.class);
    target.callerUserName = Utils.findRequiredViewAsType(source, R.id.callerUserName, "field 'callerUserName'", AppCompatTextView.class);
    target.hostCallPrice = Utils.findRequiredViewAsType(source, R.id.hostCallPrice, "field 'hostCallPrice'", AppCompatTextView.class);
    target.answerCall = Utils.findRequiredViewAsType(source, R.id.answerCall, "field 'answerCall'", AppCompatTextView.class);
    // A framework TextView rather than the AppCompat variant used for most other text fields, so
    // the layout can use either class here.
    target.vgToastMsg = Utils.findRequiredViewAsType(source, R.id.vgToastMsg, "field 'vgToastMsg'", TextView.class);
    // Bound as a MotionLayout, so the view at motionLayout must be that class or a subclass.
    target.motionLayout = Utils.findRequiredViewAsType(source, R.id.motionLayout, "field 'motionLayout'", MotionLayout.class);
    target.loadLiveShowsLottie = Utils.findRequiredViewAsType(source, R.id.loadLiveShowsLottie, "field 'loadLiveShowsLottie'", LottieAnimationView.class);
    target.tvPromoted = Utils.findRequiredViewAsType(source, R.id.tvPromoted, "field 'tvPromoted'", TextView.class);
    // Collects five text views into one list in the order given; since each comes from a required
    // lookup that throws instead of returning null, the null filtering never removes one, and
    // every description names cLiveControllerViews so a missing id reports the list field.
    target.cLiveControllerViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fwl, "field 'cLiveControllerViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.fswl, "field 'cLiveControllerViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.sswl, "field 'cLiveControllerViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.mwl, "field 'cLiveControllerViews'", AppCompatTextView.class),
        Utils.findRequiredViewAsType(source, R.id.virtualbgtitle, "field 'cLiveControllerViews'", AppCompatTextView.class));
  }

  /**
   * Reverses the constructor: first detaches this object from the activity, then clears each view
   * field, then removes each listener this class attached.
   */
  @Override
  public void unbind() {
    // Copied into a local because the field is cleared next, while the activity still has to be
    // reached to null out its fields.
    LiveActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must ensure unbind runs at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step failed this binding would already
    // count as unbound.
    this.target = null;

    // Every view field the constructor assigned is set back to null, so after unbind any activity
    // code that reads one of them gets null instead of a view from the released layout.
    target.creatorMutedLiveVideo = null;
    target.mVideoGridContainer = null;
    target.dummyPhoto = null;
    target.virtualBackgroundButton = null;
    target.flashButton = null;
    target.endLiveButton = null;
    target.switchCameraButton = null;
    target.onOffCameraButton = null;
    target.muteButton = null;
    target.backButton = null;
    target.userAvatar = null;
    target.userAvatarSecond = null;
    target.userName = null;
    target.commentEditTextView = null;
    target.commentSendButton = null;
    target.commentRecyclerView = null;
    target.swipeCommentLayout = null;
    target.heartsLayout = null;
    target.upperTitles = null;
    target.bottomCommentLayout = null;
    target.permissionLayout = null;
    target.totalLiveEyeButton = null;
    target.loveIcon = null;
    target.hostStatusTextView = null;
    target.networkStatus = null;
    target.goToBottom = null;
    target.commentCountBottom = null;
    target.moreOption = null;
    target.giftCountIcon = null;
    target.buyMessageInLiveShow = null;
    target.buyTicket = null;
    target.buyGold = null;
    target.totalNumberOfLove = null;
    target.topViewerScrollView = null;
    target.topViewerLayout = null;
    target.freeForText = null;
    target.countDownTimer = null;
    target.watchFullShow = null;
    target.freeShowCountLayout = null;
    target.blankCommentEditText = null;
    target.userCount = null;
    target.clickOnEyeAndCount = null;
    target.followButton = null;
    target.pingInRoomButton = null;
    target.loveLabel = null;
    target.inviteLabel = null;
    target.rootLayoutCon = null;
    target.outsideGiftRecyclerview = null;
    target.liveRequestCounterTextView = null;
    target.requestLabel = null;
    target.requestVideoIcon = null;
    target.viewCoHostButton = null;
    target.magicTextView = null;
    target.numberOfCost = null;
    target.imageEventBottom = null;
    target.imageEventTop = null;
    target.moreLiveShows = null;
    target.gifImageView = null;
    target.boostCardView = null;
    target.sendOrViewRequestLayout = null;
    target.localVideoCoHost = null;
    target.giftGif = null;
    target.giftCount = null;
    target.vgMessageLayout = null;
    target.share = null;
    target.goLiveCountDownText = null;
    target.stopLiveShowButton = null;
    target.goLiveCountLayout = null;
    target.tipsText = null;
    target.buyGoldGif = null;
    target.avatarLayout = null;
    target.liveLabel = null;
    target.scroll = null;
    target.smileyLayout = null;
    target.scrollUnderComment = null;
    target.smiley_layout_under_comment = null;
    target.swipeLeftToViewComments = null;
    target.timerLayout = null;
    target.liveShowRunningTime = null;
    target.liveShowDetailsMessage = null;
    target.userImage = null;
    target.liveShowDetailsMessageLayout = null;
    target.phoneCallLayout = null;
    target.phoneCall = null;
    target.phoneCallLabel = null;
    target.phoneCallDot = null;
    target.phoneCallNumber = null;
    target.endPhoneCall = null;
    target.endPhoneCallLabel = null;
    target.callTimerLayout = null;
    target.callTimerLottie = null;
    target.callRunningTime = null;
    target.callCountIcon = null;
    target.consumerCallerLayout = null;
    target.creatorImage = null;
    target.phoneEnd = null;
    target.callRingingLottie = null;
    target.callingText = null;
    target.callingMessage = null;
    target.cancelCall = null;
    target.newMainCallerTimerLayout = null;
    target.progressBar = null;
    target.countDownTimeText = null;
    target.minHoursText = null;
    target.newCallerLayout = null;
    target.closeNewCallerlayout = null;
    target.callerUserAvatar = null;
    target.callerUserName = null;
    target.hostCallPrice = null;
    target.answerCall = null;
    target.vgToastMsg = null;
    target.motionLayout = null;
    target.loadLiveShowsLottie = null;
    target.tvPromoted = null;
    // Dropping the list releases the activity's reference to those five views through
    // cLiveControllerViews as well.
    target.cLiveControllerViews = null;

    // The anonymous listeners capture the final target, so any of these views that outlived unbind
    // would keep the activity reachable and route clicks to it; clearing them ends both.
    userAvatarClickView.setOnClickListener(null);
    userAvatarClickView = null;
    userAvatarSecondClickView.setOnClickListener(null);
    userAvatarSecondClickView = null;
    userNameClickView.setOnClickListener(null);
    userNameClickView = null;
    bottomCommentLayoutClickView.setOnClickListener(null);
    bottomCommentLayoutClickView = null;
    totalLiveEyeButtonClickView.setOnClickListener(null);
    totalLiveEyeButtonClickView = null;
    loveIconClickView.setOnClickListener(null);
    loveIconClickView = null;
    moreOptionClickView.setOnClickListener(null);
    moreOptionClickView = null;
    giftCountIconClickView.setOnClickListener(null);
    giftCountIconClickView = null;
    // Each of the three setClickOnEyeAndCount views is detached separately, since each received
    // its own listener instance.
    userCountClickView.setOnClickListener(null);
    userCountClickView = null;
    clickOnEyeAndCountClickView.setOnClickListener(null);
    clickOnEyeAndCountClickView = null;
    followButtonClickView.setOnClickListener(null);
    followButtonClickView = null;
    loveLabelClickView.setOnClickListener(null);
    loveLabelClickView = null;
    viewCoHostButtonClickView.setOnClickListener(null);
    viewCoHostButtonClickView = null;
    numberOfCostClickView.setOnClickListener(null);
    numberOfCostClickView = null;
    moreLiveShowsClickView.setOnClickListener(null);
    moreLiveShowsClickView = null;
    // After this last detach, no view bound in the constructor still sends clicks to the activity,
    // and every saved click view reference is null.
    callCountIconClickView.setOnClickListener(null);
    callCountIconClickView = null;
  }
}
