/*
 * Binds the views of the activity_private_video_call layout to typed final fields, so callers can
 * reach each widget without calling findViewById themselves. Control enters through inflate, which
 * inflates the layout and hands its root to bind, or through bind directly with a root that is
 * already inflated. bind resolves the ids in a fixed sequence and stops at the first one that is
 * absent. When every id is found, it passes all resolved views plus the root to the private
 * constructor in one positional call. The only state is the set of view references fixed at
 * construction; the binding sets no listeners or properties on any view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.ui.VideoGridContainerAdvancePrivateCall;
import com.velraria.cinco.widget.ChronometerWidget;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LiveCommentRecyclerView;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;

/**
 * Implements ViewBinding, so getRoot returns the top RelativeLayout. Every other public field
 * points at a descendant of that root, except rootLayout, which bind fills with the root itself.
 * The constructor is private, so instances come only from the static bind and inflate factories.
 */
public final class ActivityPrivateVideoCallBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. A root of the wrong type ends in a
   * ClassCastException at the cast inside bind, unless an earlier lookup already came back null,
   * in which case the missing-view exception is thrown first.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name repeats its id exactly, capital T included, unlike the lowercase-first fields
   * around it. It is the first lookup in bind, so if it is absent the exception names this id and
   * no other view is checked.
   */
  @NonNull
  public final LinearLayout TopViewerLayout;

  /**
   * Named like TopViewerLayout but bound on its own. bind requires both ids and does not check
   * that one sits inside the other.
   */
  @NonNull
  public final HorizontalScrollView TopViewerScrollView;

  /**
   * The binding attaches no click handling, so any response to taps on this image view comes from
   * code that reads this field.
   */
  @NonNull
  public final AppCompatImageView acceptPhoneCall;

  @NonNull
  public final AppCompatTextView acceptPhoneCallLabel;

  /**
   * Typed AppCompatButton, unlike the image views around it. The element with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton allowPermissionButton;

  @NonNull
  public final AppCompatTextView answerCall;

  /**
   * One of many ConstraintLayout containers in this binding. Views with their own fields that sit
   * inside it are still found by searching from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A ConstraintLayout Barrier, a helper that positions other views and draws nothing. bind still
   * requires its id like any other view, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierLine;

  /**
   * A separate id and field from barrierLine, and both must exist for bind to succeed.
   */
  @NonNull
  public final Barrier barrierLineAlign;

  /**
   * Declared as plain View, so only View methods are available without a cast. Because of that
   * type, any view class carrying this id passes bind.
   */
  @NonNull
  public final View blankCommentEditText;

  /**
   * A LinearLayout field. bind checks the class of the view, not its children, so what this layout
   * contains is set by the layout resource alone.
   */
  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final Barrier callBarrier;

  /**
   * A project CustomTextView. If the layout gives this id to a plain text view instead, the
   * assignment in bind fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomTextView callCountIcon;

  /**
   * One of four LottieAnimationView fields, with callTimerLottie, loadLiveShowsLottie and
   * timerLottie. The binding only holds the reference and starts no animation, so playback state
   * comes from the layout attributes or from code that uses this field.
   */
  @NonNull
  public final LottieAnimationView callRingingLottie;

  /**
   * Typed as the project ChronometerWidget. bind only checks the class; it neither starts nor
   * configures the widget.
   */
  @NonNull
  public final ChronometerWidget callRunningTime;

  @NonNull
  public final ConstraintLayout callTimerLayout;

  @NonNull
  public final LottieAnimationView callTimerLottie;

  @NonNull
  public final AppCompatImageView callerIconOnAvatar;

  /**
   * One of four ProgressBar fields, with progressBarThumb, progressBarWah and trialProgressBar.
   * None is shown, hidden or updated here, so their starting state is whatever the layout
   * declares.
   */
  @NonNull
  public final ProgressBar callerProgressBar;

  /**
   * A Fresco SimpleDraweeView, like creatorImage, giftGif, phoneEnd, thumbImage, userAvatar,
   * userAvatarSecond, userImage and wahImage. bind loads no image into any of them, so their
   * content comes from code that sets a URI or controller later.
   */
  @NonNull
  public final SimpleDraweeView callerUserAvatar;

  @NonNull
  public final AppCompatTextView callerUserName;

  @NonNull
  public final AppCompatTextView callingMessage;

  @NonNull
  public final AppCompatTextView callingText;

  @NonNull
  public final AppCompatImageView cameraFlash;

  @NonNull
  public final AppCompatImageView cancelCall;

  @NonNull
  public final LinearLayout clickOnEyeAndCount;

  @NonNull
  public final AppCompatImageView closeNewCallerlayout;

  /**
   * Its field name is the camel-case form of the snake-case id co_host_more. Code using either
   * R.id.co_host_more or this field reaches the same view.
   */
  @NonNull
  public final AppCompatImageView coHostMore;

  @NonNull
  public final AppCompatTextView commentCount;

  /**
   * Typed plain View like blankCommentEditText and swipeCommentLayout, so any view class with this
   * id satisfies bind.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final AppCompatEditText commentEditText;

  /**
   * Typed as the project LiveCommentRecyclerView. bind sets no adapter or layout manager on it, so
   * both must be supplied by the code that uses this field before it shows anything.
   */
  @NonNull
  public final LiveCommentRecyclerView commentRecyclerView;

  @NonNull
  public final AppCompatImageView commentSendButton;

  @NonNull
  public final ConstraintLayout consumerCallerLayout;

  @NonNull
  public final AppCompatTextView countDownTimeText;

  @NonNull
  public final SimpleDraweeView creatorImage;

  @NonNull
  public final LinearLayout creatorMutedLayout;

  @NonNull
  public final AppCompatImageView dummyPhoto;

  @NonNull
  public final AppCompatImageButton endButton;

  @NonNull
  public final AppCompatImageView endPhoneCall;

  @NonNull
  public final AppCompatTextView endPhoneCallLabel;

  /**
   * Named exactly as its id followbtn, lowercase b included. It is typed as the project
   * LiveShowFollowButton, so a different button class with this id fails the cast in bind.
   */
  @NonNull
  public final LiveShowFollowButton followbtn;

  /**
   * fswl, fwl, mwl and sswl are each looked up by an id of the same name, and all four are
   * AppCompatTextView. Their types cannot tell them apart, so if two of them were swapped in the
   * constructor call the code would still compile.
   */
  @NonNull
  public final AppCompatTextView fswl;

  @NonNull
  public final AppCompatTextView fwl;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final CustomTextView giftCountIcon;

  @NonNull
  public final SimpleDraweeView giftGif;

  @NonNull
  public final AppCompatTextView goLiveCountDown;

  @NonNull
  public final ConstraintLayout goLiveCountLayout;

  @NonNull
  public final AppCompatImageView goToBottom;

  /**
   * Typed as the project HeartsLayout. bind requires that class or a subclass under this id and
   * adds nothing to it.
   */
  @NonNull
  public final HeartsLayout heartsLayout;

  @NonNull
  public final AppCompatTextView hostCallPrice;

  @NonNull
  public final AppCompatTextView inviteLabel;

  @NonNull
  public final AppCompatImageView invitePeopleIcon;

  @NonNull
  public final CustomTextView joinLeftStatus;

  @NonNull
  public final AppCompatTextView liveLabel;

  @NonNull
  public final RelativeLayout liveRequest;

  @NonNull
  public final AppCompatTextView liveRequestCount;

  @NonNull
  public final AppCompatImageView liveRequestNew;

  @NonNull
  public final AppCompatTextView liveShowDetailsMessage;

  @NonNull
  public final ConstraintLayout liveShowDetailsMessageLayout;

  @NonNull
  public final AppCompatImageView liveShowMoreOption;

  @NonNull
  public final AppCompatTextView liveShowRunningTime;

  /**
   * Typed as the project VideoGridContainerAdvancePrivateCall. A generic container with the id
   * live_video_grid_layout would fail the cast in bind.
   */
  @NonNull
  public final VideoGridContainerAdvancePrivateCall liveVideoGridLayout;

  @NonNull
  public final LottieAnimationView loadLiveShowsLottie;

  /**
   * A RelativeLayout found by id, separate from the root RelativeLayout. findChildViewById
   * searches the root's children and never returns the root, so this is always a descendant.
   */
  @NonNull
  public final RelativeLayout localVideo;

  @NonNull
  public final AppCompatImageView loveIcon;

  @NonNull
  public final AppCompatTextView loveLabel;

  @NonNull
  public final AppCompatTextView magicTextView;

  @NonNull
  public final AppCompatTextView minHoursText;

  @NonNull
  public final ConstraintLayout moreLiveShowLayout;

  @NonNull
  public final CustomTextView moreLiveShows;

  @NonNull
  public final AppCompatImageView muteUnmute;

  @NonNull
  public final AppCompatTextView mwl;

  @NonNull
  public final CustomTextView networkStats;

  @NonNull
  public final ConstraintLayout newCallerLayout;

  @NonNull
  public final ConstraintLayout newCallerTimerLayout;

  @NonNull
  public final ConstraintLayout newMainCallerTimerLayout;

  @NonNull
  public final AppCompatTextView numberOfCost;

  @NonNull
  public final AppCompatImageView onOffCamera;

  @NonNull
  public final AppCompatTextView paidCallText;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final AppCompatTextView permissionText;

  @NonNull
  public final AppCompatImageView phoneCallDot;

  @NonNull
  public final ConstraintLayout phoneCallLayout;

  @NonNull
  public final AppCompatTextView phoneCallNumber;

  @NonNull
  public final SimpleDraweeView phoneEnd;

  @NonNull
  public final ProgressBar progressBarThumb;

  @NonNull
  public final ProgressBar progressBarWah;

  @NonNull
  public final AppCompatTextView raiseHandLabel;

  @NonNull
  public final AppCompatTextView requestLabel;

  @NonNull
  public final AppCompatImageView requestVideoIcon;

  /**
   * The field keeps the spelling of its id, rootContrainLayout. It is an ordinary ConstraintLayout
   * descendant, not the root; getRoot and rootLayout both return the RelativeLayout above it.
   */
  @NonNull
  public final ConstraintLayout rootContrainLayout;

  /**
   * The same object as rootView, not a separate view. bind fills it by casting the root rather
   * than by id lookup, so it can never be the cause of a missing-view exception.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * scroll, scrollUnderComment and TopViewerScrollView are all HorizontalScrollView under three
   * distinct ids, so each field reaches a different scroller.
   */
  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final HorizontalScrollView scrollUnderComment;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final LinearLayout smileyLayout;

  @NonNull
  public final LinearLayout smileyLayoutUnderComment;

  @NonNull
  public final AppCompatTextView sswl;

  @NonNull
  public final AppCompatButton stopLiveShowButton;

  /**
   * Declared as plain View, so any view class under this id passes bind and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View swipeCommentLayout;

  @NonNull
  public final AppCompatTextView swipeLeftToViewComments;

  @NonNull
  public final AppCompatImageView switchCamera;

  @NonNull
  public final SimpleDraweeView thumbImage;

  @NonNull
  public final AppCompatTextView thumbPrice;

  /**
   * A ConstraintLayout Barrier like barrierLine, barrierLineAlign and callBarrier. It draws
   * nothing, but bind still fails if its id is absent.
   */
  @NonNull
  public final Barrier timeCallAndShowBarrier;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final LottieAnimationView timerLottie;

  @NonNull
  public final AppCompatTextView tipsIcon;

  @NonNull
  public final ConstraintLayout tipsLayout;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final AppCompatImageView totalLiveEyeButton;

  /**
   * A project CustomTextView, like callCountIcon, giftCountIcon, joinLeftStatus, moreLiveShows and
   * networkStats. Each needs that exact class or a subclass under its id.
   */
  @NonNull
  public final CustomTextView totalNumberOfLove;

  @NonNull
  public final AppCompatTextView trialAddMoneyButton;

  @NonNull
  public final LinearLayout trialBottomLayout;

  @NonNull
  public final AppCompatTextView trialMessage;

  @NonNull
  public final ProgressBar trialProgressBar;

  @NonNull
  public final AppCompatTextView trialSubMessage;

  /**
   * A ConstraintLayout field. Its children that have their own fields, such as those looked up
   * near it in bind, are still resolved from the root, not through this container.
   */
  @NonNull
  public final ConstraintLayout trialTimerInPrivateCall;

  @NonNull
  public final AppCompatTextView trialTimerText;

  @NonNull
  public final LinearLayout upperTitles;

  @NonNull
  public final ConstraintLayout userActionsLayout;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final SimpleDraweeView userAvatarSecond;

  @NonNull
  public final AppCompatTextView userCount;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final LinearLayout virtualGiftMessage;

  @NonNull
  public final RelativeLayout virtualThumb;

  @NonNull
  public final RelativeLayout virtualWah;

  @NonNull
  public final SimpleDraweeView wahImage;

  @NonNull
  public final AppCompatTextView wahPrice;

  /**
   * The last field, matched by the last lookup in bind and the last constructor argument. A new
   * view added after it must be added at the same position in all three places.
   */
  @NonNull
  public final AppCompatTextView walletBalNotification;

  /**
   * Takes the root first and then each view in the same order as the field declarations. Many
   * neighbouring parameters share a type; for example fswl and fwl are adjacent AppCompatTextView
   * parameters. If those two arguments were swapped in bind, it would compile and put the fwl view
   * into the fswl field, so the argument order in bind must stay aligned with this list.
   */
  private ActivityPrivateVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TopViewerLayout, @NonNull HorizontalScrollView TopViewerScrollView,
      @NonNull AppCompatImageView acceptPhoneCall, @NonNull AppCompatTextView acceptPhoneCallLabel,
      @NonNull AppCompatButton allowPermissionButton, @NonNull AppCompatTextView answerCall,
      @NonNull ConstraintLayout avatarLayout, @NonNull AppCompatImageView backBtn,
      @NonNull Barrier barrierLine, @NonNull Barrier barrierLineAlign,
      @NonNull View blankCommentEditText, @NonNull LinearLayout bottomCommentLayout,
      @NonNull Barrier callBarrier, @NonNull CustomTextView callCountIcon,
      @NonNull LottieAnimationView callRingingLottie, @NonNull ChronometerWidget callRunningTime,
      @NonNull ConstraintLayout callTimerLayout, @NonNull LottieAnimationView callTimerLottie,
      @NonNull AppCompatImageView callerIconOnAvatar, @NonNull ProgressBar callerProgressBar,
      @NonNull SimpleDraweeView callerUserAvatar, @NonNull AppCompatTextView callerUserName,
      @NonNull AppCompatTextView callingMessage, @NonNull AppCompatTextView callingText,
      @NonNull AppCompatImageView cameraFlash, @NonNull AppCompatImageView cancelCall,
      @NonNull LinearLayout clickOnEyeAndCount, @NonNull AppCompatImageView closeNewCallerlayout,
      @NonNull AppCompatImageView coHostMore, @NonNull AppCompatTextView commentCount,
      @NonNull View commentDivider, @NonNull AppCompatEditText commentEditText,
      @NonNull LiveCommentRecyclerView commentRecyclerView,
      @NonNull AppCompatImageView commentSendButton,
      @NonNull ConstraintLayout consumerCallerLayout, @NonNull AppCompatTextView countDownTimeText,
      @NonNull SimpleDraweeView creatorImage, @NonNull LinearLayout creatorMutedLayout,
      @NonNull AppCompatImageView dummyPhoto, @NonNull AppCompatImageButton endButton,
      @NonNull AppCompatImageView endPhoneCall, @NonNull AppCompatTextView endPhoneCallLabel,
      @NonNull LiveShowFollowButton followbtn, @NonNull AppCompatTextView fswl,
      @NonNull AppCompatTextView fwl, @NonNull AppCompatTextView giftCount,
      @NonNull CustomTextView giftCountIcon, @NonNull SimpleDraweeView giftGif,
      @NonNull AppCompatTextView goLiveCountDown, @NonNull ConstraintLayout goLiveCountLayout,
      @NonNull AppCompatImageView goToBottom, @NonNull HeartsLayout heartsLayout,
      @NonNull AppCompatTextView hostCallPrice, @NonNull AppCompatTextView inviteLabel,
      @NonNull AppCompatImageView invitePeopleIcon, @NonNull CustomTextView joinLeftStatus,
      @NonNull AppCompatTextView liveLabel, @NonNull RelativeLayout liveRequest,
      @NonNull AppCompatTextView liveRequestCount, @NonNull AppCompatImageView liveRequestNew,
      @NonNull AppCompatTextView liveShowDetailsMessage,
      @NonNull ConstraintLayout liveShowDetailsMessageLayout,
      @NonNull AppCompatImageView liveShowMoreOption, @NonNull AppCompatTextView liveShowRunningTime,
      @NonNull VideoGridContainerAdvancePrivateCall liveVideoGridLayout,
      @NonNull LottieAnimationView loadLiveShowsLottie, @NonNull RelativeLayout localVideo,
      @NonNull AppCompatImageView loveIcon, @NonNull AppCompatTextView loveLabel,
      @NonNull AppCompatTextView magicTextView, @NonNull AppCompatTextView minHoursText,
      @NonNull ConstraintLayout moreLiveShowLayout, @NonNull CustomTextView moreLiveShows,
      @NonNull AppCompatImageView muteUnmute, @NonNull AppCompatTextView mwl,
      @NonNull CustomTextView networkStats, @NonNull ConstraintLayout newCallerLayout,
      @NonNull ConstraintLayout newCallerTimerLayout,
      @NonNull ConstraintLayout newMainCallerTimerLayout, @NonNull AppCompatTextView numberOfCost,
      @NonNull AppCompatImageView onOffCamera, @NonNull AppCompatTextView paidCallText,
      @NonNull LinearLayout permissionLayout, @NonNull AppCompatTextView permissionText,
      @NonNull AppCompatImageView phoneCallDot, @NonNull ConstraintLayout phoneCallLayout,
      @NonNull AppCompatTextView phoneCallNumber, @NonNull SimpleDraweeView phoneEnd,
      @NonNull ProgressBar progressBarThumb, @NonNull ProgressBar progressBarWah,
      @NonNull AppCompatTextView raiseHandLabel, @NonNull AppCompatTextView requestLabel,
      @NonNull AppCompatImageView requestVideoIcon,
      @NonNull ConstraintLayout rootContrainLayout, @NonNull RelativeLayout rootLayout,
      @NonNull HorizontalScrollView scroll, @NonNull HorizontalScrollView scrollUnderComment,
      @NonNull AppCompatTextView share, @NonNull LinearLayout smileyLayout,
      @NonNull LinearLayout smileyLayoutUnderComment, @NonNull AppCompatTextView sswl,
      @NonNull AppCompatButton stopLiveShowButton, @NonNull View swipeCommentLayout,
      @NonNull AppCompatTextView swipeLeftToViewComments, @NonNull AppCompatImageView switchCamera,
      @NonNull SimpleDraweeView thumbImage, @NonNull AppCompatTextView thumbPrice,
      @NonNull Barrier timeCallAndShowBarrier, @NonNull ConstraintLayout timerLayout,
      @NonNull LottieAnimationView timerLottie, @NonNull AppCompatTextView tipsIcon,
      @NonNull ConstraintLayout tipsLayout, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatImageView totalLiveEyeButton, @NonNull CustomTextView totalNumberOfLove,
      @NonNull AppCompatTextView trialAddMoneyButton, @NonNull LinearLayout trialBottomLayout,
      @NonNull AppCompatTextView trialMessage, @NonNull ProgressBar trialProgressBar,
      @NonNull AppCompatTextView trialSubMessage,
      @NonNull ConstraintLayout trialTimerInPrivateCall, @NonNull AppCompatTextView trialTimerText,
      @NonNull LinearLayout upperTitles, @NonNull ConstraintLayout userActionsLayout,
      @NonNull SimpleDraweeView userAvatar, @NonNull SimpleDraweeView userAvatarSecond,
      @NonNull AppCompatTextView userCount, @NonNull SimpleDraweeView userImage,
      @NonNull AppCompatTextView userName, @NonNull LinearLayout virtualGiftMessage,
      @NonNull RelativeLayout virtualThumb, @NonNull RelativeLayout virtualWah,
      @NonNull SimpleDraweeView wahImage, @NonNull AppCompatTextView wahPrice,
      @NonNull AppCompatTextView walletBalNotification) {
    // There are no null checks here. The @NonNull guarantees hold because bind breaks out before
    // construction whenever a lookup returns null.
    this.rootView = rootView;
    this.TopViewerLayout = TopViewerLayout;
    this.TopViewerScrollView = TopViewerScrollView;
    this.acceptPhoneCall = acceptPhoneCall;
    this.acceptPhoneCallLabel = acceptPhoneCallLabel;
    this.allowPermissionButton = allowPermissionButton;
    this.answerCall = answerCall;
    this.avatarLayout = avatarLayout;
    this.backBtn = backBtn;
    this.barrierLine = barrierLine;
    this.barrierLineAlign = barrierLineAlign;
    this.blankCommentEditText = blankCommentEditText;
    this.bottomCommentLayout = bottomCommentLayout;
    this.callBarrier = callBarrier;
    this.callCountIcon = callCountIcon;
    this.callRingingLottie = callRingingLottie;
    this.callRunningTime = callRunningTime;
    this.callTimerLayout = callTimerLayout;
    this.callTimerLottie = callTimerLottie;
    this.callerIconOnAvatar = callerIconOnAvatar;
    this.callerProgressBar = callerProgressBar;
    this.callerUserAvatar = callerUserAvatar;
    this.callerUserName = callerUserName;
    this.callingMessage = callingMessage;
    this.callingText = callingText;
    this.cameraFlash = cameraFlash;
    this.cancelCall = cancelCall;
    this.clickOnEyeAndCount = clickOnEyeAndCount;
    this.closeNewCallerlayout = closeNewCallerlayout;
    this.coHostMore = coHostMore;
    this.commentCount = commentCount;
    this.commentDivider = commentDivider;
    this.commentEditText = commentEditText;
    this.commentRecyclerView = commentRecyclerView;
    this.commentSendButton = commentSendButton;
    this.consumerCallerLayout = consumerCallerLayout;
    this.countDownTimeText = countDownTimeText;
    this.creatorImage = creatorImage;
    this.creatorMutedLayout = creatorMutedLayout;
    this.dummyPhoto = dummyPhoto;
    this.endButton = endButton;
    this.endPhoneCall = endPhoneCall;
    this.endPhoneCallLabel = endPhoneCallLabel;
    this.followbtn = followbtn;
    this.fswl = fswl;
    this.fwl = fwl;
    this.giftCount = giftCount;
    this.giftCountIcon = giftCountIcon;
    this.giftGif = giftGif;
    this.goLiveCountDown = goLiveCountDown;
    this.goLiveCountLayout = goLiveCountLayout;
    this.goToBottom = goToBottom;
    this.heartsLayout = heartsLayout;
    this.hostCallPrice = hostCallPrice;
    this.inviteLabel = inviteLabel;
    this.invitePeopleIcon = invitePeopleIcon;
    this.joinLeftStatus = joinLeftStatus;
    this.liveLabel = liveLabel;
    this.liveRequest = liveRequest;
    this.liveRequestCount = liveRequestCount;
    this.liveRequestNew = liveRequestNew;
    this.liveShowDetailsMessage = liveShowDetailsMessage;
    this.liveShowDetailsMessageLayout = liveShowDetailsMessageLayout;
    this.liveShowMoreOption = liveShowMoreOption;
    this.liveShowRunningTime = liveShowRunningTime;
    this.liveVideoGridLayout = liveVideoGridLayout;
    this.loadLiveShowsLottie = loadLiveShowsLottie;
    this.localVideo = localVideo;
    this.loveIcon = loveIcon;
    this.loveLabel = loveLabel;
    this.magicTextView = magicTextView;
    this.minHoursText = minHoursText;
    this.moreLiveShowLayout = moreLiveShowLayout;
    this.moreLiveShows = moreLiveShows;
    this.muteUnmute = muteUnmute;
    this.mwl = mwl;
    this.networkStats = networkStats;
    this.newCallerLayout = newCallerLayout;
    this.newCallerTimerLayout = newCallerTimerLayout;
    this.newMainCallerTimerLayout = newMainCallerTimerLayout;
    this.numberOfCost = numberOfCost;
    this.onOffCamera = onOffCamera;
    this.paidCallText = paidCallText;
    this.permissionLayout = permissionLayout;
    this.permissionText = permissionText;
    this.phoneCallDot = phoneCallDot;
    this.phoneCallLayout = phoneCallLayout;
    this.phoneCallNumber = phoneCallNumber;
    this.phoneEnd = phoneEnd;
    this.progressBarThumb = progressBarThumb;
    this.progressBarWah = progressBarWah;
    this.raiseHandLabel = raiseHandLabel;
    this.requestLabel = requestLabel;
    this.requestVideoIcon = requestVideoIcon;
    this.rootContrainLayout = rootContrainLayout;
    // bind passes the root again for this parameter, so rootLayout and rootView hold one and the
    // same RelativeLayout.
    this.rootLayout = rootLayout;
    this.scroll = scroll;
    this.scrollUnderComment = scrollUnderComment;
    this.share = share;
    this.smileyLayout = smileyLayout;
    this.smileyLayoutUnderComment = smileyLayoutUnderComment;
    this.sswl = sswl;
    this.stopLiveShowButton = stopLiveShowButton;
    this.swipeCommentLayout = swipeCommentLayout;
    this.swipeLeftToViewComments = swipeLeftToViewComments;
    this.switchCamera = switchCamera;
    this.thumbImage = thumbImage;
    this.thumbPrice = thumbPrice;
    this.timeCallAndShowBarrier = timeCallAndShowBarrier;
    this.timerLayout = timerLayout;
    this.timerLottie = timerLottie;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.totalLiveEyeButton = totalLiveEyeButton;
    this.totalNumberOfLove = totalNumberOfLove;
    this.trialAddMoneyButton = trialAddMoneyButton;
    this.trialBottomLayout = trialBottomLayout;
    this.trialMessage = trialMessage;
    this.trialProgressBar = trialProgressBar;
    this.trialSubMessage = trialSubMessage;
    this.trialTimerInPrivateCall = trialTimerInPrivateCall;
    this.trialTimerText = trialTimerText;
    this.upperTitles = upperTitles;
    this.userActionsLayout = userActionsLayout;
    this.userAvatar = userAvatar;
    this.userAvatarSecond = userAvatarSecond;
    this.userCount = userCount;
    this.userImage = userImage;
    this.userName = userName;
    this.virtualGiftMessage = virtualGiftMessage;
    this.virtualThumb = virtualThumb;
    this.virtualWah = virtualWah;
    this.wahImage = wahImage;
    this.wahPrice = wahPrice;
    // All fields are final and assigned once in this constructor, so a binding never changes which
    // views it points to. Pointing at a different view tree takes a new call to bind.
    this.walletBalNotification = walletBalNotification;
  }

  /**
   * Returns the RelativeLayout the binding was built on. inflate(inflater) leaves that root
   * unattached, so the caller must place this view somewhere before any bound widget can appear on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater builds
   * no LayoutParams for the root's own layout attributes, and the root is not added to any
   * hierarchy.
   */
  @NonNull
  public static ActivityPrivateVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static ActivityPrivateVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks for attachment. Passing parent
    // still lets LayoutInflater build LayoutParams that match the parent's type. With attach
    // false, inflate returns the layout's own top view rather than the parent, and that top view
    // is what bind needs as its root.
    View root = inflater.inflate(R.layout.activity_private_video_call, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same placement as inflating with attachment on, while
      // root keeps pointing at the inflated top view. This happens before bind runs, so if bind
      // throws, the root is already added to parent.
      parent.addView(root);
    }
    // Throws the same missing-view exception as a direct bind call if the layout resource lacks a
    // required id.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one made by inflate. The root must be a RelativeLayout that
   * contains every required id with the declared view class. Each lookup uses
   * ViewBindings.findChildViewById, which searches below rootView and does not match rootView
   * itself, so the root, which has no lookup of its own, is taken by a cast.
   */
  @NonNull
  public static ActivityPrivateVideoCallBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failing id after a break. The
    // message built after the block depends on id being set just before each findChildViewById
    // call. For example, if R.id.giftGif is missing, id holds R.id.giftGif, the break skips all
    // later lookups, and the message names giftGif.
    int id;
    // A labeled block used as the single exit for failure. Each null result breaks out here, skips
    // the constructor call and falls through to the throw, while success returns from inside the
    // block. The label shares its name with the String declared after the block; Java keeps labels
    // and variables in separate namespaces, so the two do not clash.
    missingId: {
      id = R.id.TopViewerLayout;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. A
      // different class under this id throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout TopViewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopViewerLayout == null) {
        // Breaking leaves the later locals unassigned, which compiles because none of them is read
        // after the block.
        break missingId;
      }

      id = R.id.TopViewerScrollView;
      // Worked case: if TopViewerLayout exists but this id does not, id already equals
      // R.id.TopViewerScrollView when the lookup returns null. The thrown message therefore names
      // TopViewerScrollView.
      HorizontalScrollView TopViewerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (TopViewerScrollView == null) {
        break missingId;
      }

      id = R.id.acceptPhoneCall;
      AppCompatImageView acceptPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (acceptPhoneCall == null) {
        break missingId;
      }

      id = R.id.acceptPhoneCallLabel;
      AppCompatTextView acceptPhoneCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptPhoneCallLabel == null) {
        break missingId;
      }

      id = R.id.allowPermissionButton;
      AppCompatButton allowPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (allowPermissionButton == null) {
        break missingId;
      }

      id = R.id.answerCall;
      AppCompatTextView answerCall = ViewBindings.findChildViewById(rootView, id);
      if (answerCall == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The id is back_btn in snake case while the field is backBtn. Code using R.id.back_btn and
      // this field reaches the same view.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barrierLine;
      // A Barrier is looked up and null-checked exactly like a visible widget, so deleting a
      // barrier from the layout breaks bind as surely as deleting a button.
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.barrierLineAlign;
      Barrier barrierLineAlign = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineAlign == null) {
        break missingId;
      }

      id = R.id.blankCommentEditText;
      // Declared as View, so the generic lookup infers View and this assignment cannot fail with
      // ClassCastException; only a missing id stops bind here.
      View blankCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (blankCommentEditText == null) {
        break missingId;
      }

      id = R.id.bottomCommentLayout;
      LinearLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.callBarrier;
      Barrier callBarrier = ViewBindings.findChildViewById(rootView, id);
      if (callBarrier == null) {
        break missingId;
      }

      id = R.id.callCountIcon;
      CustomTextView callCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (callCountIcon == null) {
        break missingId;
      }

      id = R.id.callRingingLottie;
      LottieAnimationView callRingingLottie = ViewBindings.findChildViewById(rootView, id);
      if (callRingingLottie == null) {
        break missingId;
      }

      id = R.id.callRunningTime;
      // The assignment casts to the project ChronometerWidget. A stock chronometer or text view
      // under callRunningTime would throw ClassCastException at this line.
      ChronometerWidget callRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (callRunningTime == null) {
        break missingId;
      }

      id = R.id.callTimerLayout;
      ConstraintLayout callTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (callTimerLayout == null) {
        break missingId;
      }

      id = R.id.callTimerLottie;
      LottieAnimationView callTimerLottie = ViewBindings.findChildViewById(rootView, id);
      if (callTimerLottie == null) {
        break missingId;
      }

      id = R.id.callerIconOnAvatar;
      AppCompatImageView callerIconOnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerIconOnAvatar == null) {
        break missingId;
      }

      id = R.id.callerProgressBar;
      ProgressBar callerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (callerProgressBar == null) {
        break missingId;
      }

      id = R.id.callerUserAvatar;
      // Worked case: if every id up to callerProgressBar is present but callerUserAvatar is
      // missing, the lookups stop here. id holds R.id.callerUserAvatar, and none of the views
      // after it in the sequence are checked.
      SimpleDraweeView callerUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerUserAvatar == null) {
        break missingId;
      }

      id = R.id.callerUserName;
      AppCompatTextView callerUserName = ViewBindings.findChildViewById(rootView, id);
      if (callerUserName == null) {
        break missingId;
      }

      id = R.id.callingMessage;
      AppCompatTextView callingMessage = ViewBindings.findChildViewById(rootView, id);
      if (callingMessage == null) {
        break missingId;
      }

      id = R.id.callingText;
      AppCompatTextView callingText = ViewBindings.findChildViewById(rootView, id);
      if (callingText == null) {
        break missingId;
      }

      id = R.id.cameraFlash;
      AppCompatImageView cameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlash == null) {
        break missingId;
      }

      id = R.id.cancelCall;
      AppCompatImageView cancelCall = ViewBindings.findChildViewById(rootView, id);
      if (cancelCall == null) {
        break missingId;
      }

      id = R.id.clickOnEyeAndCount;
      LinearLayout clickOnEyeAndCount = ViewBindings.findChildViewById(rootView, id);
      if (clickOnEyeAndCount == null) {
        break missingId;
      }

      id = R.id.closeNewCallerlayout;
      AppCompatImageView closeNewCallerlayout = ViewBindings.findChildViewById(rootView, id);
      if (closeNewCallerlayout == null) {
        break missingId;
      }

      // Another snake-case id, co_host_more, that maps to a camel-case local and field,
      // coHostMore.
      id = R.id.co_host_more;
      AppCompatImageView coHostMore = ViewBindings.findChildViewById(rootView, id);
      if (coHostMore == null) {
        break missingId;
      }

      id = R.id.commentCount;
      AppCompatTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.commentDivider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      // A failure here means the layout lacks commentRecyclerView or holds a view of a different
      // class under that id. The first case gives the missing-view exception; the second gives a
      // ClassCastException at this assignment.
      LiveCommentRecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentSendButton;
      AppCompatImageView commentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (commentSendButton == null) {
        break missingId;
      }

      id = R.id.consumerCallerLayout;
      ConstraintLayout consumerCallerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumerCallerLayout == null) {
        break missingId;
      }

      id = R.id.countDownTimeText;
      AppCompatTextView countDownTimeText = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeText == null) {
        break missingId;
      }

      id = R.id.creatorImage;
      SimpleDraweeView creatorImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorImage == null) {
        break missingId;
      }

      id = R.id.creatorMutedLayout;
      LinearLayout creatorMutedLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorMutedLayout == null) {
        break missingId;
      }

      id = R.id.dummyPhoto;
      AppCompatImageView dummyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (dummyPhoto == null) {
        break missingId;
      }

      id = R.id.endButton;
      AppCompatImageButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.endPhoneCall;
      AppCompatImageView endPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (endPhoneCall == null) {
        break missingId;
      }

      id = R.id.endPhoneCallLabel;
      AppCompatTextView endPhoneCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (endPhoneCallLabel == null) {
        break missingId;
      }

      id = R.id.followbtn;
      // The id and the local share the exact spelling followbtn, with no case change between them.
      LiveShowFollowButton followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.fswl;
      // The four same-typed lookups fswl, fwl, mwl and sswl are spread through the sequence in
      // name order rather than grouped. The constructor call must list them at their own
      // positions.
      AppCompatTextView fswl = ViewBindings.findChildViewById(rootView, id);
      if (fswl == null) {
        break missingId;
      }

      id = R.id.fwl;
      AppCompatTextView fwl = ViewBindings.findChildViewById(rootView, id);
      if (fwl == null) {
        break missingId;
      }

      id = R.id.giftCount;
      AppCompatTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftCountIcon;
      CustomTextView giftCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftCountIcon == null) {
        break missingId;
      }

      id = R.id.giftGif;
      SimpleDraweeView giftGif = ViewBindings.findChildViewById(rootView, id);
      if (giftGif == null) {
        break missingId;
      }

      id = R.id.goLiveCountDown;
      AppCompatTextView goLiveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCountDown == null) {
        break missingId;
      }

      id = R.id.goLiveCountLayout;
      ConstraintLayout goLiveCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLiveCountLayout == null) {
        break missingId;
      }

      id = R.id.goToBottom;
      AppCompatImageView goToBottom = ViewBindings.findChildViewById(rootView, id);
      if (goToBottom == null) {
        break missingId;
      }

      id = R.id.heartsLayout;
      HeartsLayout heartsLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartsLayout == null) {
        break missingId;
      }

      id = R.id.hostCallPrice;
      AppCompatTextView hostCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (hostCallPrice == null) {
        break missingId;
      }

      id = R.id.inviteLabel;
      AppCompatTextView inviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteLabel == null) {
        break missingId;
      }

      id = R.id.invitePeopleIcon;
      AppCompatImageView invitePeopleIcon = ViewBindings.findChildViewById(rootView, id);
      if (invitePeopleIcon == null) {
        break missingId;
      }

      // The snake-case id join_left_status maps to the camel-case local joinLeftStatus.
      id = R.id.join_left_status;
      CustomTextView joinLeftStatus = ViewBindings.findChildViewById(rootView, id);
      if (joinLeftStatus == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      AppCompatTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.liveRequest;
      RelativeLayout liveRequest = ViewBindings.findChildViewById(rootView, id);
      if (liveRequest == null) {
        break missingId;
      }

      id = R.id.liveRequestCount;
      AppCompatTextView liveRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (liveRequestCount == null) {
        break missingId;
      }

      id = R.id.liveRequestNew;
      AppCompatImageView liveRequestNew = ViewBindings.findChildViewById(rootView, id);
      if (liveRequestNew == null) {
        break missingId;
      }

      id = R.id.liveShowDetailsMessage;
      AppCompatTextView liveShowDetailsMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveShowDetailsMessage == null) {
        break missingId;
      }

      id = R.id.liveShowDetailsMessageLayout;
      ConstraintLayout liveShowDetailsMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveShowDetailsMessageLayout == null) {
        break missingId;
      }

      id = R.id.liveShowMoreOption;
      AppCompatImageView liveShowMoreOption = ViewBindings.findChildViewById(rootView, id);
      if (liveShowMoreOption == null) {
        break missingId;
      }

      id = R.id.liveShowRunningTime;
      AppCompatTextView liveShowRunningTime = ViewBindings.findChildViewById(rootView, id);
      if (liveShowRunningTime == null) {
        break missingId;
      }

      id = R.id.live_video_grid_layout;
      // The snake-case id live_video_grid_layout maps to liveVideoGridLayout, and the result is
      // cast to the project grid container type.
      VideoGridContainerAdvancePrivateCall liveVideoGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoGridLayout == null) {
        break missingId;
      }

      id = R.id.loadLiveShowsLottie;
      LottieAnimationView loadLiveShowsLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadLiveShowsLottie == null) {
        break missingId;
      }

      id = R.id.localVideo;
      RelativeLayout localVideo = ViewBindings.findChildViewById(rootView, id);
      if (localVideo == null) {
        break missingId;
      }

      id = R.id.loveIcon;
      AppCompatImageView loveIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveIcon == null) {
        break missingId;
      }

      id = R.id.loveLabel;
      AppCompatTextView loveLabel = ViewBindings.findChildViewById(rootView, id);
      if (loveLabel == null) {
        break missingId;
      }

      id = R.id.magicTextView;
      AppCompatTextView magicTextView = ViewBindings.findChildViewById(rootView, id);
      if (magicTextView == null) {
        break missingId;
      }

      id = R.id.minHoursText;
      AppCompatTextView minHoursText = ViewBindings.findChildViewById(rootView, id);
      if (minHoursText == null) {
        break missingId;
      }

      id = R.id.moreLiveShowLayout;
      ConstraintLayout moreLiveShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveShowLayout == null) {
        break missingId;
      }

      id = R.id.moreLiveShows;
      CustomTextView moreLiveShows = ViewBindings.findChildViewById(rootView, id);
      if (moreLiveShows == null) {
        break missingId;
      }

      // The snake-case id mute_unmute maps to the local muteUnmute.
      id = R.id.mute_unmute;
      AppCompatImageView muteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmute == null) {
        break missingId;
      }

      id = R.id.mwl;
      AppCompatTextView mwl = ViewBindings.findChildViewById(rootView, id);
      if (mwl == null) {
        break missingId;
      }

      id = R.id.networkStats;
      CustomTextView networkStats = ViewBindings.findChildViewById(rootView, id);
      if (networkStats == null) {
        break missingId;
      }

      id = R.id.newCallerLayout;
      ConstraintLayout newCallerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCallerLayout == null) {
        break missingId;
      }

      id = R.id.newCallerTimerLayout;
      ConstraintLayout newCallerTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCallerTimerLayout == null) {
        break missingId;
      }

      id = R.id.newMainCallerTimerLayout;
      ConstraintLayout newMainCallerTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMainCallerTimerLayout == null) {
        break missingId;
      }

      id = R.id.numberOfCost;
      AppCompatTextView numberOfCost = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCost == null) {
        break missingId;
      }

      // The snake-case id on_off_camera maps to the local onOffCamera.
      id = R.id.on_off_camera;
      AppCompatImageView onOffCamera = ViewBindings.findChildViewById(rootView, id);
      if (onOffCamera == null) {
        break missingId;
      }

      id = R.id.paidCallText;
      AppCompatTextView paidCallText = ViewBindings.findChildViewById(rootView, id);
      if (paidCallText == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      LinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionText;
      AppCompatTextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      id = R.id.phoneCallDot;
      AppCompatImageView phoneCallDot = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallDot == null) {
        break missingId;
      }

      id = R.id.phoneCallLayout;
      ConstraintLayout phoneCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallLayout == null) {
        break missingId;
      }

      id = R.id.phoneCallNumber;
      AppCompatTextView phoneCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallNumber == null) {
        break missingId;
      }

      id = R.id.phoneEnd;
      SimpleDraweeView phoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (phoneEnd == null) {
        break missingId;
      }

      id = R.id.progressBarThumb;
      ProgressBar progressBarThumb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarThumb == null) {
        break missingId;
      }

      id = R.id.progressBarWah;
      ProgressBar progressBarWah = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWah == null) {
        break missingId;
      }

      id = R.id.raiseHandLabel;
      AppCompatTextView raiseHandLabel = ViewBindings.findChildViewById(rootView, id);
      if (raiseHandLabel == null) {
        break missingId;
      }

      id = R.id.requestLabel;
      AppCompatTextView requestLabel = ViewBindings.findChildViewById(rootView, id);
      if (requestLabel == null) {
        break missingId;
      }

      id = R.id.requestVideoIcon;
      AppCompatImageView requestVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (requestVideoIcon == null) {
        break missingId;
      }

      // The last lookup before the root cast below. If the root is a ViewGroup of the wrong class
      // and every id up to here exists, that cast is where bind fails.
      id = R.id.rootContrainLayout;
      ConstraintLayout rootContrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootContrainLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills rootLayout, so no null check follows. A ViewGroup root
      // of another class throws ClassCastException here. A root that is not a ViewGroup never gets
      // this far, because findChildViewById returns null for it at the first lookup.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scroll;
      // Lookups resume after the cast in the same null-check pattern. The sequence continues in
      // name order with rootLayout placed between rootContrainLayout and scroll.
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.scrollUnderComment;
      HorizontalScrollView scrollUnderComment = ViewBindings.findChildViewById(rootView, id);
      if (scrollUnderComment == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The snake-case ids smiley_layout and smiley_layout_under_comment map to smileyLayout and
      // smileyLayoutUnderComment, two separate LinearLayout views.
      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      id = R.id.smiley_layout_under_comment;
      LinearLayout smileyLayoutUnderComment = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayoutUnderComment == null) {
        break missingId;
      }

      id = R.id.sswl;
      AppCompatTextView sswl = ViewBindings.findChildViewById(rootView, id);
      if (sswl == null) {
        break missingId;
      }

      id = R.id.stopLiveShowButton;
      AppCompatButton stopLiveShowButton = ViewBindings.findChildViewById(rootView, id);
      if (stopLiveShowButton == null) {
        break missingId;
      }

      id = R.id.swipeCommentLayout;
      // Typed View, so this lookup can fail only when the id is absent, never on class.
      View swipeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeCommentLayout == null) {
        break missingId;
      }

      id = R.id.swipeLeftToViewComments;
      AppCompatTextView swipeLeftToViewComments = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftToViewComments == null) {
        break missingId;
      }

      // The snake-case id switch_camera maps to the local switchCamera.
      id = R.id.switch_camera;
      AppCompatImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      SimpleDraweeView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumbPrice;
      AppCompatTextView thumbPrice = ViewBindings.findChildViewById(rootView, id);
      if (thumbPrice == null) {
        break missingId;
      }

      id = R.id.timeCallAndShowBarrier;
      // The fourth Barrier lookup. Like the others, it must be present even though the Barrier
      // draws nothing.
      Barrier timeCallAndShowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeCallAndShowBarrier == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerLottie;
      LottieAnimationView timerLottie = ViewBindings.findChildViewById(rootView, id);
      if (timerLottie == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      AppCompatTextView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      ConstraintLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsText;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.totalLiveEyeButton;
      AppCompatImageView totalLiveEyeButton = ViewBindings.findChildViewById(rootView, id);
      if (totalLiveEyeButton == null) {
        break missingId;
      }

      id = R.id.totalNumberOfLove;
      CustomTextView totalNumberOfLove = ViewBindings.findChildViewById(rootView, id);
      if (totalNumberOfLove == null) {
        break missingId;
      }

      id = R.id.trialAddMoneyButton;
      AppCompatTextView trialAddMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (trialAddMoneyButton == null) {
        break missingId;
      }

      id = R.id.trialBottomLayout;
      LinearLayout trialBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (trialBottomLayout == null) {
        break missingId;
      }

      id = R.id.trialMessage;
      AppCompatTextView trialMessage = ViewBindings.findChildViewById(rootView, id);
      if (trialMessage == null) {
        break missingId;
      }

      id = R.id.trialProgressBar;
      ProgressBar trialProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (trialProgressBar == null) {
        break missingId;
      }

      id = R.id.trialSubMessage;
      AppCompatTextView trialSubMessage = ViewBindings.findChildViewById(rootView, id);
      if (trialSubMessage == null) {
        break missingId;
      }

      id = R.id.trialTimerInPrivateCall;
      ConstraintLayout trialTimerInPrivateCall = ViewBindings.findChildViewById(rootView, id);
      if (trialTimerInPrivateCall == null) {
        break missingId;
      }

      id = R.id.trialTimerText;
      AppCompatTextView trialTimerText = ViewBindings.findChildViewById(rootView, id);
      if (trialTimerText == null) {
        break missingId;
      }

      id = R.id.upperTitles;
      LinearLayout upperTitles = ViewBindings.findChildViewById(rootView, id);
      if (upperTitles == null) {
        break missingId;
      }

      id = R.id.userActionsLayout;
      ConstraintLayout userActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userActionsLayout == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userAvatarSecond;
      SimpleDraweeView userAvatarSecond = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarSecond == null) {
        break missingId;
      }

      id = R.id.userCount;
      AppCompatTextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.userImage;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.virtualGiftMessage;
      LinearLayout virtualGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (virtualGiftMessage == null) {
        break missingId;
      }

      id = R.id.virtualThumb;
      RelativeLayout virtualThumb = ViewBindings.findChildViewById(rootView, id);
      if (virtualThumb == null) {
        break missingId;
      }

      id = R.id.virtualWah;
      RelativeLayout virtualWah = ViewBindings.findChildViewById(rootView, id);
      if (virtualWah == null) {
        break missingId;
      }

      id = R.id.wahImage;
      SimpleDraweeView wahImage = ViewBindings.findChildViewById(rootView, id);
      if (wahImage == null) {
        break missingId;
      }

      id = R.id.wahPrice;
      AppCompatTextView wahPrice = ViewBindings.findChildViewById(rootView, id);
      if (wahPrice == null) {
        break missingId;
      }

      id = R.id.walletBalNotification;
      // The final required lookup. Getting past this check means every lookup in the sequence
      // returned a view.
      AppCompatTextView walletBalNotification = ViewBindings.findChildViewById(rootView, id);
      if (walletBalNotification == null) {
        break missingId;
      }

      // Passes the cast root as rootView and the same object again as rootLayout, so getRoot() and
      // rootLayout refer to one RelativeLayout. The arguments are positional and must follow the
      // constructor's parameter order exactly.
      return new ActivityPrivateVideoCallBinding((RelativeLayout) rootView, TopViewerLayout,
          TopViewerScrollView, acceptPhoneCall, acceptPhoneCallLabel, allowPermissionButton,
          answerCall, avatarLayout, backBtn, barrierLine, barrierLineAlign, blankCommentEditText,
          bottomCommentLayout, callBarrier, callCountIcon, callRingingLottie, callRunningTime,
          callTimerLayout, callTimerLottie, callerIconOnAvatar, callerProgressBar, callerUserAvatar,
          callerUserName, callingMessage, callingText, cameraFlash, cancelCall, clickOnEyeAndCount,
          closeNewCallerlayout, coHostMore, commentCount, commentDivider, commentEditText,
          commentRecyclerView, commentSendButton, consumerCallerLayout, countDownTimeText,
          creatorImage, creatorMutedLayout, dummyPhoto, endButton, endPhoneCall, endPhoneCallLabel,
          followbtn, fswl, fwl, giftCount, giftCountIcon, giftGif, goLiveCountDown,
          goLiveCountLayout, goToBottom, heartsLayout, hostCallPrice, inviteLabel, invitePeopleIcon,
          joinLeftStatus, liveLabel, liveRequest, liveRequestCount, liveRequestNew,
          liveShowDetailsMessage, liveShowDetailsMessageLayout, liveShowMoreOption,
          liveShowRunningTime, liveVideoGridLayout, loadLiveShowsLottie, localVideo, loveIcon,
          loveLabel, magicTextView, minHoursText, moreLiveShowLayout, moreLiveShows, muteUnmute,
          mwl, networkStats, newCallerLayout, newCallerTimerLayout, newMainCallerTimerLayout,
          numberOfCost, onOffCamera, paidCallText, permissionLayout, permissionText, phoneCallDot,
          phoneCallLayout, phoneCallNumber, phoneEnd, progressBarThumb, progressBarWah,
          raiseHandLabel, requestLabel, requestVideoIcon, rootContrainLayout, rootLayout, scroll,
          scrollUnderComment, share, smileyLayout, smileyLayoutUnderComment, sswl,
          stopLiveShowButton, swipeCommentLayout, swipeLeftToViewComments, switchCamera, thumbImage,
          thumbPrice, timeCallAndShowBarrier, timerLayout, timerLottie, tipsIcon, tipsLayout,
          tipsText, totalLiveEyeButton, totalNumberOfLove, trialAddMoneyButton, trialBottomLayout,
          trialMessage, trialProgressBar, trialSubMessage, trialTimerInPrivateCall,
          trialTimerText, upperTitles, userActionsLayout, userAvatar, userAvatarSecond, userCount,
          userImage, userName, virtualGiftMessage, virtualThumb, virtualWah, wahImage, wahPrice,
          walletBalNotification);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows a readable name rather than a number. It reads
    // from rootView's Resources, which must know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance. Only the
    // first missing id in the sequence is reported, because later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
