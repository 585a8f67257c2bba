/*
 * Gives typed access to the views of the activity_live layout, so screen code can use fields
 * instead of repeated id lookups. A caller either inflates R.layout.activity_live with one of the
 * two inflate methods or passes an already inflated tree to bind. Both paths end in bind, which
 * looks up each required id under the root, stops at the first id it cannot find and reports that
 * id by resource name. The private constructor runs only when every lookup succeeds, so a returned
 * instance never holds a null field. The root RelativeLayout is stored twice: as the value of
 * getRoot and as the field rootLayoutLive.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.ui.VideoGridContainerAdvance;
import com.velraria.cinco.widget.ChronometerWidget;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LiveCommentRecyclerView;
import com.velraria.cinco.widget.LiveShowFollowButton;
import com.velraria.cinco.widget.heartflying.HeartsLayout;

/**
 * Implements the androidx ViewBinding interface so generic code can call getRoot. Instances have
 * no lifecycle of their own. They keep strong references to every bound view, so holding one
 * longer than its view tree keeps all of those views reachable and prevents them from being
 * garbage collected.
 */
public final class ActivityLiveBinding implements ViewBinding {
  /**
   * Private and read only through getRoot. bind passes the same object here and into
   * rootLayoutLive, so the two references always name one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its id use the same capitalized spelling, R.id.TopViewerLayout. Resource ids and
   * Java names are case sensitive, so the XML id must match that exact case for bind to find it.
   */
  @NonNull
  public final LinearLayout TopViewerLayout;

  @NonNull
  public final HorizontalScrollView TopViewerScrollView;

  @NonNull
  public final AppCompatImageView acceptPhoneCall;

  @NonNull
  public final AppCompatTextView acceptPhoneCallLabel;

  @NonNull
  public final AppCompatButton allowPermissionButton;

  @NonNull
  public final AppCompatTextView answerCall;

  @NonNull
  public final ConstraintLayout avatarLayout;

  /**
   * Looked up as R.id.back_btn, not backBtn. Searching the layout for the field name will not find
   * the element.
   */
  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * A ConstraintLayout Barrier is a helper view whose position comes from the views it references.
   * It is still a required lookup, so removing it from the layout makes bind throw even though
   * nothing may draw it.
   */
  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final Barrier barrierLineAlign;

  /**
   * Declared as plain View, the widest type. bind accepts any element with this id, whatever its
   * class, and callers can reach only View methods unless they cast.
   */
  @NonNull
  public final View blankCommentEditText;

  @NonNull
  public final CardView boostCardView;

  @NonNull
  public final AppCompatTextView boostTvLive;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final Barrier callBarrier;

  /**
   * Typed as CustomTextView from the app's widget package. The element with this id must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException instead of the
   * usual missing-view error.
   */
  @NonNull
  public final CustomTextView callCountIcon;

  /**
   * A Lottie animation view. bind only finds it and does not load or start any animation.
   */
  @NonNull
  public final LottieAnimationView callRingingLottie;

  /**
   * Typed as the app's ChronometerWidget. A plain Chronometer or TextView with this id would fail
   * the cast in bind.
   */
  @NonNull
  public final ChronometerWidget callRunningTime;

  @NonNull
  public final ConstraintLayout callTimerLayout;

  @NonNull
  public final LottieAnimationView callTimerLottie;

  @NonNull
  public final AppCompatImageView callerIconOnAvatar;

  @NonNull
  public final ProgressBar callerProgressBar;

  /**
   * Fresco SimpleDraweeView. The Fresco library must be initialized before this layout is
   * inflated, because these views fail to set up their image pipeline otherwise. The same holds
   * for every other SimpleDraweeView field here.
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
   * Looked up as R.id.co_host_more. The snake_case id is written as this camelCase field.
   */
  @NonNull
  public final AppCompatImageView coHostMore;

  @NonNull
  public final AppCompatTextView commentCount;

  /**
   * Plain View, like blankCommentEditText and swipeCommentLayout, so any element class with this
   * id passes bind.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final AppCompatEditText commentEditText;

  /**
   * Typed as the app's LiveCommentRecyclerView rather than RecyclerView. A stock RecyclerView with
   * this id would make bind throw ClassCastException.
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

  /**
   * The only AppCompatImageButton in the binding. The other tappable icons here are
   * AppCompatImageView or AppCompatButton, so click handling differs only as those classes differ.
   */
  @NonNull
  public final AppCompatImageButton endButton;

  @NonNull
  public final AppCompatImageView endPhoneCall;

  @NonNull
  public final AppCompatTextView endPhoneCallLabel;

  @NonNull
  public final LiveShowFollowButton followbtn;

  /**
   * fswl, fwl, mwl and sswl are all AppCompatTextView fields whose ids are spelled exactly like
   * the field. The names are used here as they stand.
   */
  @NonNull
  public final AppCompatTextView fswl;

  @NonNull
  public final AppCompatTextView fwl;

  @NonNull
  public final SimpleDraweeView gifImageView;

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

  @NonNull
  public final HeartsLayout heartsLayout;

  @NonNull
  public final AppCompatTextView hostCallPrice;

  @NonNull
  public final AppCompatTextView insightTv;

  @NonNull
  public final AppCompatTextView inviteLabel;

  @NonNull
  public final AppCompatImageView invitePeopleIcon;

  /**
   * Looked up as R.id.join_left_status.
   */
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
   * Looked up as R.id.live_video_grid_layout and typed as VideoGridContainerAdvance from the app's
   * ui package, not the widget package that the other custom views come from.
   */
  @NonNull
  public final VideoGridContainerAdvance liveVideoGridLayout;

  @NonNull
  public final LottieAnimationView loadLiveShowsLottie;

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
  public final LinearLayout moreliveShowMainLayout;

  /**
   * Looked up as R.id.mute_unmute.
   */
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

  /**
   * Looked up as R.id.on_off_camera.
   */
  @NonNull
  public final AppCompatImageView onOffCamera;

  /**
   * A stock RecyclerView, unlike commentRecyclerView, so any RecyclerView subclass with this id is
   * accepted.
   */
  @NonNull
  public final RecyclerView outsideGiftRecyclerview;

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
  public final AppCompatTextView raiseHandLabel;

  @NonNull
  public final AppCompatTextView requestLabel;

  @NonNull
  public final AppCompatImageView requestVideoIcon;

  /**
   * A descendant ConstraintLayout found by id. Unlike rootLayoutLive, it is not the root of the
   * inflated tree.
   */
  @NonNull
  public final ConstraintLayout rootContrainLayout;

  /**
   * The same object as the private rootView, so getRoot() == rootLayoutLive. bind takes it from a
   * cast of the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayoutLive;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final HorizontalScrollView scrollUnderComment;

  @NonNull
  public final AppCompatTextView share;

  /**
   * Looked up as R.id.smiley_layout. smileyLayoutUnderComment likewise maps to
   * R.id.smiley_layout_under_comment.
   */
  @NonNull
  public final LinearLayout smileyLayout;

  @NonNull
  public final LinearLayout smileyLayoutUnderComment;

  @NonNull
  public final AppCompatTextView sswl;

  @NonNull
  public final AppCompatButton stopLiveShowButton;

  /**
   * Declared as View although the name ends in Layout. ViewGroup methods such as addView need a
   * cast.
   */
  @NonNull
  public final View swipeCommentLayout;

  @NonNull
  public final AppCompatTextView swipeLeftToViewComments;

  /**
   * Looked up as R.id.switch_camera.
   */
  @NonNull
  public final AppCompatImageView switchCamera;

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

  @NonNull
  public final CustomTextView totalNumberOfLove;

  @NonNull
  public final AppCompatTextView tvPromoted;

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

  /**
   * The only field typed as the platform TextView. bind also accepts an AppCompatTextView here,
   * because that class extends TextView.
   */
  @NonNull
  public final TextView vgToastMsg;

  @NonNull
  public final AppCompatImageView virtualBackground;

  @NonNull
  public final LinearLayout virtualGiftMessage;

  /**
   * The last field in an order sorted by name with upper case before lower case. The constructor
   * parameters and the bind lookups follow the same order, so virtualBackground,
   * virtualGiftMessage and virtualbgtitle sort in that sequence.
   */
  @NonNull
  public final AppCompatTextView virtualbgtitle;

  /**
   * Private, so bind is the only way to create an instance. Many parameters share a type, such as
   * AppCompatTextView or ConstraintLayout, so swapping two names here or in the call in bind still
   * compiles but silently wires one view into another's field. Both lists must change together.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout TopViewerLayout, @NonNull HorizontalScrollView TopViewerScrollView,
      @NonNull AppCompatImageView acceptPhoneCall, @NonNull AppCompatTextView acceptPhoneCallLabel,
      @NonNull AppCompatButton allowPermissionButton, @NonNull AppCompatTextView answerCall,
      @NonNull ConstraintLayout avatarLayout, @NonNull AppCompatImageView backBtn,
      @NonNull Barrier barrierLine, @NonNull Barrier barrierLineAlign,
      @NonNull View blankCommentEditText, @NonNull CardView boostCardView,
      @NonNull AppCompatTextView boostTvLive, @NonNull LinearLayout bottomCommentLayout,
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
      @NonNull AppCompatTextView fwl, @NonNull SimpleDraweeView gifImageView,
      @NonNull AppCompatTextView giftCount, @NonNull CustomTextView giftCountIcon,
      @NonNull SimpleDraweeView giftGif, @NonNull AppCompatTextView goLiveCountDown,
      @NonNull ConstraintLayout goLiveCountLayout, @NonNull AppCompatImageView goToBottom,
      @NonNull HeartsLayout heartsLayout, @NonNull AppCompatTextView hostCallPrice,
      @NonNull AppCompatTextView insightTv, @NonNull AppCompatTextView inviteLabel,
      @NonNull AppCompatImageView invitePeopleIcon, @NonNull CustomTextView joinLeftStatus,
      @NonNull AppCompatTextView liveLabel, @NonNull RelativeLayout liveRequest,
      @NonNull AppCompatTextView liveRequestCount, @NonNull AppCompatImageView liveRequestNew,
      @NonNull AppCompatTextView liveShowDetailsMessage,
      @NonNull ConstraintLayout liveShowDetailsMessageLayout,
      @NonNull AppCompatImageView liveShowMoreOption, @NonNull AppCompatTextView liveShowRunningTime,
      @NonNull VideoGridContainerAdvance liveVideoGridLayout,
      @NonNull LottieAnimationView loadLiveShowsLottie, @NonNull RelativeLayout localVideo,
      @NonNull AppCompatImageView loveIcon, @NonNull AppCompatTextView loveLabel,
      @NonNull AppCompatTextView magicTextView, @NonNull AppCompatTextView minHoursText,
      @NonNull ConstraintLayout moreLiveShowLayout, @NonNull CustomTextView moreLiveShows,
      @NonNull LinearLayout moreliveShowMainLayout, @NonNull AppCompatImageView muteUnmute,
      @NonNull AppCompatTextView mwl, @NonNull CustomTextView networkStats,
      @NonNull ConstraintLayout newCallerLayout, @NonNull ConstraintLayout newCallerTimerLayout,
      @NonNull ConstraintLayout newMainCallerTimerLayout, @NonNull AppCompatTextView numberOfCost,
      @NonNull AppCompatImageView onOffCamera, @NonNull RecyclerView outsideGiftRecyclerview,
      @NonNull AppCompatTextView paidCallText, @NonNull LinearLayout permissionLayout,
      @NonNull AppCompatTextView permissionText, @NonNull AppCompatImageView phoneCallDot,
      @NonNull ConstraintLayout phoneCallLayout, @NonNull AppCompatTextView phoneCallNumber,
      @NonNull SimpleDraweeView phoneEnd, @NonNull AppCompatTextView raiseHandLabel,
      @NonNull AppCompatTextView requestLabel, @NonNull AppCompatImageView requestVideoIcon,
      @NonNull ConstraintLayout rootContrainLayout, @NonNull RelativeLayout rootLayoutLive,
      @NonNull HorizontalScrollView scroll, @NonNull HorizontalScrollView scrollUnderComment,
      @NonNull AppCompatTextView share, @NonNull LinearLayout smileyLayout,
      @NonNull LinearLayout smileyLayoutUnderComment, @NonNull AppCompatTextView sswl,
      @NonNull AppCompatButton stopLiveShowButton, @NonNull View swipeCommentLayout,
      @NonNull AppCompatTextView swipeLeftToViewComments, @NonNull AppCompatImageView switchCamera,
      @NonNull Barrier timeCallAndShowBarrier, @NonNull ConstraintLayout timerLayout,
      @NonNull LottieAnimationView timerLottie, @NonNull AppCompatTextView tipsIcon,
      @NonNull ConstraintLayout tipsLayout, @NonNull AppCompatTextView tipsText,
      @NonNull AppCompatImageView totalLiveEyeButton, @NonNull CustomTextView totalNumberOfLove,
      @NonNull AppCompatTextView tvPromoted, @NonNull LinearLayout upperTitles,
      @NonNull ConstraintLayout userActionsLayout, @NonNull SimpleDraweeView userAvatar,
      @NonNull SimpleDraweeView userAvatarSecond, @NonNull AppCompatTextView userCount,
      @NonNull SimpleDraweeView userImage, @NonNull AppCompatTextView userName,
      @NonNull TextView vgToastMsg, @NonNull AppCompatImageView virtualBackground,
      @NonNull LinearLayout virtualGiftMessage, @NonNull AppCompatTextView virtualbgtitle) {
    // Receives the same object as the rootLayoutLive parameter. bind passes its cast root in both
    // positions.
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
    this.boostCardView = boostCardView;
    this.boostTvLive = boostTvLive;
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
    this.gifImageView = gifImageView;
    this.giftCount = giftCount;
    this.giftCountIcon = giftCountIcon;
    this.giftGif = giftGif;
    this.goLiveCountDown = goLiveCountDown;
    this.goLiveCountLayout = goLiveCountLayout;
    this.goToBottom = goToBottom;
    this.heartsLayout = heartsLayout;
    this.hostCallPrice = hostCallPrice;
    this.insightTv = insightTv;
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
    this.moreliveShowMainLayout = moreliveShowMainLayout;
    this.muteUnmute = muteUnmute;
    this.mwl = mwl;
    this.networkStats = networkStats;
    this.newCallerLayout = newCallerLayout;
    this.newCallerTimerLayout = newCallerTimerLayout;
    this.newMainCallerTimerLayout = newMainCallerTimerLayout;
    this.numberOfCost = numberOfCost;
    this.onOffCamera = onOffCamera;
    this.outsideGiftRecyclerview = outsideGiftRecyclerview;
    this.paidCallText = paidCallText;
    this.permissionLayout = permissionLayout;
    this.permissionText = permissionText;
    this.phoneCallDot = phoneCallDot;
    this.phoneCallLayout = phoneCallLayout;
    this.phoneCallNumber = phoneCallNumber;
    this.phoneEnd = phoneEnd;
    this.raiseHandLabel = raiseHandLabel;
    this.requestLabel = requestLabel;
    this.requestVideoIcon = requestVideoIcon;
    this.rootContrainLayout = rootContrainLayout;
    // Repeats the reference stored in rootView. Changing one assignment without the other would
    // make getRoot and this field disagree.
    this.rootLayoutLive = rootLayoutLive;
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
    this.timeCallAndShowBarrier = timeCallAndShowBarrier;
    this.timerLayout = timerLayout;
    this.timerLottie = timerLottie;
    this.tipsIcon = tipsIcon;
    this.tipsLayout = tipsLayout;
    this.tipsText = tipsText;
    this.totalLiveEyeButton = totalLiveEyeButton;
    this.totalNumberOfLove = totalNumberOfLove;
    this.tvPromoted = tvPromoted;
    this.upperTitles = upperTitles;
    this.userActionsLayout = userActionsLayout;
    this.userAvatar = userAvatar;
    this.userAvatarSecond = userAvatarSecond;
    this.userCount = userCount;
    this.userImage = userImage;
    this.userName = userName;
    this.vgToastMsg = vgToastMsg;
    this.virtualBackground = virtualBackground;
    this.virtualGiftMessage = virtualGiftMessage;
    this.virtualbgtitle = virtualbgtitle;
  }

  /**
   * Covariant return. ViewBinding declares View, and this narrows it to RelativeLayout, so callers
   * get RelativeLayout methods without a cast. The value is set once in the constructor and never
   * changes.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a tree with no container, such as one handed to an activity as its
   * content view. It inflates without a parent and never attaches.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from. The root's
    // own layout_ attributes take effect only when something later adds it to a parent with
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller wants attaching. With true,
    // LayoutInflater returns the parent instead of the inflated root, so bind would search and
    // cast the wrong view. A non-null parent is still passed so the inflater can build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    // Attaching happens only after inflation, so the root is added with the parameters the
    // inflater generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing any required id fails here.
    // If attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws. It never returns null. rootView must be the root
   * of an activity_live tree, a RelativeLayout, because the cast below takes it as that. Each
   * lookup is a separate tree search, so callers should bind once and keep the result.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. Each lookup writes
    // its id first, so after a break this variable holds exactly the id that came back null.
    int id;
    // Labeled block used as a jump target. Every break skips the rest of the lookups and the
    // return, landing on the code that builds the error. The only normal exit from the block is
    // the return.
    missingId: {
      // Setting id before the lookup makes the error message accurate. For example, if
      // TopViewerLayout is found but TopViewerScrollView is not, id is R.id.TopViewerScrollView at
      // the break, and that name appears in the exception.
      id = R.id.TopViewerLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // the result type is inferred from the assignment. An element with the right id but an
      // incompatible class throws ClassCastException here rather than taking the missing-view
      // path.
      LinearLayout TopViewerLayout = ViewBindings.findChildViewById(rootView, id);
      if (TopViewerLayout == null) {
        // Only the first missing id in field-name order is reported. Later lookups never run, so
        // fixing one missing view can expose the next.
        break missingId;
      }

      id = R.id.TopViewerScrollView;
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

      // The lookup uses R.id.back_btn while the local variable and field are backBtn. Renaming the
      // XML id requires changing this line.
      id = R.id.back_btn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.barrierLine;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.barrierLineAlign;
      Barrier barrierLineAlign = ViewBindings.findChildViewById(rootView, id);
      if (barrierLineAlign == null) {
        break missingId;
      }

      // No class check applies to this lookup, because any view is assignable to View. Only
      // absence of the id can fail it.
      id = R.id.blankCommentEditText;
      View blankCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (blankCommentEditText == null) {
        break missingId;
      }

      id = R.id.boostCardView;
      CardView boostCardView = ViewBindings.findChildViewById(rootView, id);
      if (boostCardView == null) {
        break missingId;
      }

      id = R.id.boostTvLive;
      AppCompatTextView boostTvLive = ViewBindings.findChildViewById(rootView, id);
      if (boostTvLive == null) {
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

      // A mismatched element class here fails with ClassCastException, so it never reaches the
      // error message that names the id.
      id = R.id.callRunningTime;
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

      // The element with this id must be a LiveCommentRecyclerView or a subclass of it.
      id = R.id.commentRecyclerView;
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

      // Typed as the app's LiveShowFollowButton. The id and the field share the spelling
      // followbtn.
      id = R.id.followbtn;
      LiveShowFollowButton followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.fswl;
      AppCompatTextView fswl = ViewBindings.findChildViewById(rootView, id);
      if (fswl == null) {
        break missingId;
      }

      id = R.id.fwl;
      AppCompatTextView fwl = ViewBindings.findChildViewById(rootView, id);
      if (fwl == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      SimpleDraweeView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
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

      id = R.id.insightTv;
      AppCompatTextView insightTv = ViewBindings.findChildViewById(rootView, id);
      if (insightTv == null) {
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

      // Looked up as R.id.join_left_status, one of the ids whose spelling differs from its field.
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

      // Looked up as R.id.live_video_grid_layout. Its class must be VideoGridContainerAdvance or a
      // subclass.
      id = R.id.live_video_grid_layout;
      VideoGridContainerAdvance liveVideoGridLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.moreliveShowMainLayout;
      LinearLayout moreliveShowMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreliveShowMainLayout == null) {
        break missingId;
      }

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

      id = R.id.on_off_camera;
      AppCompatImageView onOffCamera = ViewBindings.findChildViewById(rootView, id);
      if (onOffCamera == null) {
        break missingId;
      }

      id = R.id.outsideGiftRecyclerview;
      RecyclerView outsideGiftRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (outsideGiftRecyclerview == null) {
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

      // The last lookup before the root cast, so the cast below runs only after every earlier
      // required view has been found.
      id = R.id.rootContrainLayout;
      ConstraintLayout rootContrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootContrainLayout == null) {
        break missingId;
      }

      // The root is taken by cast, because findChildViewById searches only below rootView and
      // could not return it. If rootView is not a RelativeLayout this throws ClassCastException. A
      // missing earlier id still wins, because its break happens first.
      RelativeLayout rootLayoutLive = (RelativeLayout) rootView;

      // Lookups continue after the cast, so a non-RelativeLayout root whose earlier ids all
      // resolve fails here with ClassCastException, before any later id is checked.
      id = R.id.scroll;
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
      View swipeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeCommentLayout == null) {
        break missingId;
      }

      id = R.id.swipeLeftToViewComments;
      AppCompatTextView swipeLeftToViewComments = ViewBindings.findChildViewById(rootView, id);
      if (swipeLeftToViewComments == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      AppCompatImageView switchCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchCamera == null) {
        break missingId;
      }

      id = R.id.timeCallAndShowBarrier;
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

      id = R.id.tvPromoted;
      AppCompatTextView tvPromoted = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoted == null) {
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

      // Declared as the platform TextView, so the XML element may be a TextView or an
      // AppCompatTextView.
      id = R.id.vgToastMsg;
      TextView vgToastMsg = ViewBindings.findChildViewById(rootView, id);
      if (vgToastMsg == null) {
        break missingId;
      }

      id = R.id.virtualBackground;
      AppCompatImageView virtualBackground = ViewBindings.findChildViewById(rootView, id);
      if (virtualBackground == null) {
        break missingId;
      }

      id = R.id.virtualGiftMessage;
      LinearLayout virtualGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (virtualGiftMessage == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means all required views were found
      // and rootView is a RelativeLayout.
      id = R.id.virtualbgtitle;
      AppCompatTextView virtualbgtitle = ViewBindings.findChildViewById(rootView, id);
      if (virtualbgtitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and rootLayoutLive appears
      // twice: first as the private root and again in its alphabetical slot. The instance is
      // created only on this success path.
      return new ActivityLiveBinding(rootLayoutLive, TopViewerLayout, TopViewerScrollView,
          acceptPhoneCall, acceptPhoneCallLabel, allowPermissionButton, answerCall, avatarLayout,
          backBtn, barrierLine, barrierLineAlign, blankCommentEditText, boostCardView, boostTvLive,
          bottomCommentLayout, callBarrier, callCountIcon, callRingingLottie, callRunningTime,
          callTimerLayout, callTimerLottie, callerIconOnAvatar, callerProgressBar, callerUserAvatar,
          callerUserName, callingMessage, callingText, cameraFlash, cancelCall, clickOnEyeAndCount,
          closeNewCallerlayout, coHostMore, commentCount, commentDivider, commentEditText,
          commentRecyclerView, commentSendButton, consumerCallerLayout, countDownTimeText,
          creatorImage, creatorMutedLayout, dummyPhoto, endButton, endPhoneCall, endPhoneCallLabel,
          followbtn, fswl, fwl, gifImageView, giftCount, giftCountIcon, giftGif, goLiveCountDown,
          goLiveCountLayout, goToBottom, heartsLayout, hostCallPrice, insightTv, inviteLabel,
          invitePeopleIcon, joinLeftStatus, liveLabel, liveRequest, liveRequestCount,
          liveRequestNew, liveShowDetailsMessage, liveShowDetailsMessageLayout, liveShowMoreOption,
          liveShowRunningTime, liveVideoGridLayout, loadLiveShowsLottie, localVideo, loveIcon,
          loveLabel, magicTextView, minHoursText, moreLiveShowLayout, moreLiveShows,
          moreliveShowMainLayout, muteUnmute, mwl, networkStats, newCallerLayout,
          newCallerTimerLayout, newMainCallerTimerLayout, numberOfCost, onOffCamera,
          outsideGiftRecyclerview, paidCallText, permissionLayout, permissionText, phoneCallDot,
          phoneCallLayout, phoneCallNumber, phoneEnd, raiseHandLabel, requestLabel, requestVideoIcon,
          rootContrainLayout, rootLayoutLive, scroll, scrollUnderComment, share, smileyLayout,
          smileyLayoutUnderComment, sswl, stopLiveShowButton, swipeCommentLayout,
          swipeLeftToViewComments, switchCamera, timeCallAndShowBarrier, timerLayout, timerLottie,
          tipsIcon, tipsLayout, tipsText, totalLiveEyeButton, totalNumberOfLove, tvPromoted,
          upperTitles, userActionsLayout, userAvatar, userAvatarSecond, userCount, userImage,
          userName, vgToastMsg, virtualBackground, virtualGiftMessage, virtualbgtitle);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName returns the
    // name in package:type/entry form, so a missing scroll view yields a name ending in id/scroll.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never need a null
    // check on the result. The message joins the fixed prefix and the resource name via concat,
    // for example "Missing required view with ID: " followed by the name ending in id/scroll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
