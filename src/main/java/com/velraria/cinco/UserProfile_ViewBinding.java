/*
 * Binds a UserProfile screen's views to its fields and wires its click handlers, and unbind undoes
 * both. The constructor looks up each id in the source view tree, checks it against the field's
 * declared type and stores it on the target. Each clickable view also gets a
 * DebouncingOnClickListener that forwards to a method on the target, and the view is kept in a
 * private field so the listener can be removed later. unbind may run once, after construction
 * completed: it drops the target reference, nulls every bound field and detaches every listener. A
 * missing id or a view of the wrong type makes construction throw.
 */
package com.velraria.cinco;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;

/**
 * Implements Butter Knife's Unbinder, so the owner releases every binding through one unbind call.
 * Until then the instance holds the target and each view that carries a listener.
 */
public class UserProfile_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. It is set in the constructor and cleared first in unbind,
   * where a null value means the bindings were already released.
   */
  private UserProfile target;

  /**
   * Each ...Click field keeps the view that received a listener, so unbind can remove that
   * listener. There is one field per listener, even where two views call the same handler method.
   */
  private View turnOnOffNotificaionsClick;

  private View inviteFriendsClick;

  private View liveShowsClick;

  private View addBioClick;

  private View shareButtonClick;

  private View badgeClick;

  private View openFailedUploadsClick;

  private View myEarningsClick;

  private View streakLayoutClick;

  /**
   * This view and the one in streakCountClick both lead to onClickStreakCount, each through its
   * own listener instance.
   */
  private View flameUserNameIconClick;

  private View streakCountClick;

  private View verifyMobileClick;

  private View earningBadgeClick;

  private View goldMemberClick;

  private View giftClick;

  private View earnFromContentClick;

  /**
   * privateVideoCallLayoutClick and privateVideoCallTextClick both forward to
   * onPrivateVideoCallClick. videoCallScheduleClick goes to the separate method
   * onPrivateVideoCallClicked.
   */
  private View privateVideoCallLayoutClick;

  private View privateVideoCallTextClick;

  private View viewAllClick;

  private View sendGiftClick;

  private View viewDetailsClick;

  private View videoCallScheduleClick;

  /**
   * Holds the invite_friends view, which calls openReferralActivity. It is a different id from
   * invite_friends_customTextView in inviteFriendsClick, which calls shareProfileClick.
   */
  private View inviteFriendsButtonClick;

  private View rewardsClick;

  private View closeMobileVerifyClick;

  private View backButtonClick;

  /**
   * Searches the activity's whole window, so the content view must already be set before this
   * runs. Otherwise the first required lookup finds nothing and throws.
   */
  public UserProfile_ViewBinding(UserProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly, so a caller can bind against any view tree. Lookups run
   * in source order. If one throws, the fields assigned before it stay set and no Unbinder is
   * returned, so unbind cannot clear them.
   */
  public UserProfile_ViewBinding(final UserProfile target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // the requested class, and the quoted text names the field in that message. Here the id
    // linearLayout2 must resolve to a ConstraintLayout.
    target.profileTopView = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'profileTopView'", ConstraintLayout.class);
    // Scratch variable reused for each view that needs both a field and a listener. Its value is
    // copied into the matching ...Click field before the next lookup overwrites it.
    View view;
    // Two-step form: findRequiredView fetches the untyped view and castView then checks its type.
    // One lookup thus serves both the typed field and the listener, and the description names both
    // so either failure is traceable.
    view = Utils.findRequiredView(source, R.id.userProfileTurnOnOffNotificaionAppCompatImageView, "field 'turnOnOffNotificaions' and method 'onClickNotificaion'");
    target.turnOnOffNotificaions = Utils.castView(view, R.id.userProfileTurnOnOffNotificaionAppCompatImageView, "field 'turnOnOffNotificaions'", AppCompatImageView.class);
    turnOnOffNotificaionsClick = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself
    // through a post to the main thread. A fast double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view. Handlers such as tapToAddBio or openBadgeDialog take no
        // argument, so each target method's signature decides whether p0 is passed on.
        target.onClickNotificaion(p0);
      }
    });
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandableTextView'", ExpandableTextView.class);
    target.userDescription = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'userDescription'", SocialTextView.class);
    // This view is stored on the target and also routed to shareProfileClick. The separate
    // invite_friends id further down is bound only for its listener.
    view = Utils.findRequiredView(source, R.id.invite_friends_customTextView, "field 'inviteFriendsCustomTextView' and method 'shareProfileClick'");
    target.inviteFriendsCustomTextView = Utils.castView(view, R.id.invite_friends_customTextView, "field 'inviteFriendsCustomTextView'", CustomTextView.class);
    inviteFriendsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProfileClick(p0);
      }
    });
    // The id topView is stored in the liveShows field as a LinearLayout. The layout must declare
    // that id on a LinearLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.topView, "field 'liveShows' and method 'upComingLiveShows'");
    target.liveShows = Utils.castView(view, R.id.topView, "field 'liveShows'", LinearLayout.class);
    liveShowsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upComingLiveShows(p0);
      }
    });
    target.aboutMeLayout = Utils.findRequiredViewAsType(source, R.id.aboutme_layout, "field 'aboutMeLayout'", ConstraintLayout.class);
    target.tapToAddBioLayout = Utils.findRequiredViewAsType(source, R.id.tapToAddBio, "field 'tapToAddBioLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.add_bio_, "field 'add_bio_' and method 'tapToAddBio'");
    target.add_bio_ = Utils.castView(view, R.id.add_bio_, "field 'add_bio_'", RelativeLayout.class);
    addBioClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapToAddBio();
      }
    });
    target.suggestionInsertLayout = Utils.findRequiredViewAsType(source, R.id.suggestionInsertLayout, "field 'suggestionInsertLayout'", LinearLayout.class);
    target.profileFrameLayout = Utils.findRequiredViewAsType(source, R.id.profileFrameLayout, "field 'profileFrameLayout'", FrameLayout.class);
    // The id more_option, in singular form, goes to shareButton and calls moreOption. The
    // similarly named more_options further down is a different view, bound without a listener.
    view = Utils.findRequiredView(source, R.id.more_option, "field 'shareButton' and method 'moreOption'");
    target.shareButton = Utils.castView(view, R.id.more_option, "field 'shareButton'", CustomTextView.class);
    shareButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOption(p0);
      }
    });
    target.views_layout = Utils.findRequiredViewAsType(source, R.id.views_layout, "field 'views_layout'", ConstraintLayout.class);
    // badge, earningBadge and goldMember are all SimpleDraweeView fields, but each calls its own
    // handler: openBadgeDialog, openEarningBadgeDialog and openBadgeDialogGold respectively.
    view = Utils.findRequiredView(source, R.id.badge, "field 'badge' and method 'openBadgeDialog'");
    target.badge = Utils.castView(view, R.id.badge, "field 'badge'", SimpleDraweeView.class);
    badgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBadgeDialog();
      }
    });
    target.inviteRewardsLayout = Utils.findRequiredViewAsType(source, R.id.invite_rewards_layout, "field 'inviteRewardsLayout'", LinearLayout.class);
    // The openFailedUploads view routes to openDrafts, whose name differs from the field's.
    // Tracing the click from the layout requires reading this line.
    view = Utils.findRequiredView(source, R.id.openFailedUploads, "field 'openFailedUploads' and method 'openDrafts'");
    target.openFailedUploads = Utils.castView(view, R.id.openFailedUploads, "field 'openFailedUploads'", CustomTextView.class);
    openFailedUploadsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrafts();
      }
    });
    target.rewardCount = Utils.findRequiredViewAsType(source, R.id.rewardCount, "field 'rewardCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.myEarnings, "field 'myEarnings' and method 'MyEarnings'");
    target.myEarnings = Utils.castView(view, R.id.myEarnings, "field 'myEarnings'", LinearLayout.class);
    myEarningsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyEarnings();
      }
    });
    target.constraintLayout11 = Utils.findRequiredViewAsType(source, R.id.constraintLayout11, "field 'constraintLayout11'", ConstraintLayout.class);
    // View3 is kept as a plain View, so findRequiredView is used without a cast and only the id's
    // presence is checked.
    target.View3 = Utils.findRequiredView(source, R.id.View3, "field 'View3'");
    target.bioIcon = Utils.findRequiredViewAsType(source, R.id.bio_icon, "field 'bioIcon'", CustomTextView.class);
    target.easyFlipViewLove = Utils.findRequiredViewAsType(source, R.id.easy_flip_view, "field 'easyFlipViewLove'", EasyFlipView.class);
    target.simpleDraweeViewRedCircle = Utils.findRequiredViewAsType(source, R.id.red_circle_gif, "field 'simpleDraweeViewRedCircle'", SimpleDraweeView.class);
    target.liveGif = Utils.findRequiredViewAsType(source, R.id.liveGif, "field 'liveGif'", AppCompatImageView.class);
    target.profileVerifyMobileLayout = Utils.findRequiredViewAsType(source, R.id.profile_verify_mobile_layout, "field 'profileVerifyMobileLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.streakLayout, "field 'streakLayout' and method 'onClickStreakLayout'");
    target.streakLayout = Utils.castView(view, R.id.streakLayout, "field 'streakLayout'", ConstraintLayout.class);
    streakLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakLayout();
      }
    });
    target.streakMessage = Utils.findRequiredViewAsType(source, R.id.streakMessage, "field 'streakMessage'", AppCompatTextView.class);
    target.flameIcon = Utils.findRequiredViewAsType(source, R.id.flameIcon, "field 'flameIcon'", AppCompatImageView.class);
    // flameUserNameIcon and streakCount, bound next, share onClickStreakCount. Tapping either the
    // icon or the count runs the same handler.
    view = Utils.findRequiredView(source, R.id.flameUserNameIcon, "field 'flameUserNameIcon' and method 'onClickStreakCount'");
    target.flameUserNameIcon = Utils.castView(view, R.id.flameUserNameIcon, "field 'flameUserNameIcon'", AppCompatImageView.class);
    flameUserNameIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.streakCount, "field 'streakCount' and method 'onClickStreakCount'");
    target.streakCount = Utils.castView(view, R.id.streakCount, "field 'streakCount'", AppCompatTextView.class);
    streakCountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakCount();
      }
    });
    target.waitingTopLottieLayout = Utils.findRequiredViewAsType(source, R.id.waitingTopLottieLayout, "field 'waitingTopLottieLayout'", ConstraintLayout.class);
    target.waitingTopLottie = Utils.findRequiredViewAsType(source, R.id.waitingTopLottie, "field 'waitingTopLottie'", LottieAnimationView.class);
    target.storyConstraint = Utils.findRequiredViewAsType(source, R.id.storyConstraint, "field 'storyConstraint'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_mobile_custom_txt, "field 'verifyMobileCustomTxt' and method 'verifyMobile'");
    target.verifyMobileCustomTxt = Utils.castView(view, R.id.verify_mobile_custom_txt, "field 'verifyMobileCustomTxt'", CustomTextView.class);
    verifyMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.earningBadge, "field 'earningBadge' and method 'openEarningBadgeDialog'");
    target.earningBadge = Utils.castView(view, R.id.earningBadge, "field 'earningBadge'", SimpleDraweeView.class);
    earningBadgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEarningBadgeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_member, "field 'goldMember' and method 'openBadgeDialogGold'");
    target.goldMember = Utils.castView(view, R.id.gold_member, "field 'goldMember'", SimpleDraweeView.class);
    goldMemberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBadgeDialogGold();
      }
    });
    // The gift view's click calls openBuySubscriptionPage with no argument.
    view = Utils.findRequiredView(source, R.id.gift, "field 'gift' and method 'openBuySubscriptionPage'");
    target.gift = Utils.castView(view, R.id.gift, "field 'gift'", CustomTextView.class);
    giftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuySubscriptionPage();
      }
    });
    // more_options is bound as a CustomTextView with no listener here, unlike more_option above.
    target.more_options = Utils.findRequiredViewAsType(source, R.id.more_options, "field 'more_options'", CustomTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.earnFromContent, "field 'earnFromContent' and method 'openEarnFromContentScreen'");
    target.earnFromContent = Utils.castView(view, R.id.earnFromContent, "field 'earnFromContent'", RelativeLayout.class);
    earnFromContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEarnFromContentScreen();
      }
    });
    // privateVideoCallLayout and privateVideoCallText, bound just below, both call
    // onPrivateVideoCallClick. Tapping the container or its text behaves the same.
    view = Utils.findRequiredView(source, R.id.privateVideoCallLayout, "field 'privateVideoCallLayout' and method 'onPrivateVideoCallClick'");
    target.privateVideoCallLayout = Utils.castView(view, R.id.privateVideoCallLayout, "field 'privateVideoCallLayout'", RelativeLayout.class);
    privateVideoCallLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateVideoCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privateVideoCallText, "field 'privateVideoCallAppCompatText' and method 'onPrivateVideoCallClick'");
    target.privateVideoCallAppCompatText = Utils.castView(view, R.id.privateVideoCallText, "field 'privateVideoCallAppCompatText'", AppCompatTextView.class);
    privateVideoCallTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateVideoCallClick();
      }
    });
    target.profileGiftLayout = Utils.findRequiredViewAsType(source, R.id.profileGiftLayout, "field 'profileGiftLayout'", ConstraintLayout.class);
    target.supporters = Utils.findRequiredViewAsType(source, R.id.supporters, "field 'supporters'", AppCompatTextView.class);
    // Dividers are bound untyped like View3, so any view class satisfies the lookup.
    target.supportersRightDivider = Utils.findRequiredView(source, R.id.supportersRightDivider, "field 'supportersRightDivider'");
    target.giftedPeopleList = Utils.findRequiredViewAsType(source, R.id.giftedPeopleList, "field 'giftedPeopleList'", RecyclerView.class);
    // Only the viewAll image gets the listener calling viewAll. viewAllText and viewAllDivider
    // below are bound without one.
    view = Utils.findRequiredView(source, R.id.viewAll, "field 'viewAll' and method 'viewAll'");
    target.viewAll = Utils.castView(view, R.id.viewAll, "field 'viewAll'", AppCompatImageView.class);
    viewAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll();
      }
    });
    target.viewAllText = Utils.findRequiredViewAsType(source, R.id.viewAllText, "field 'viewAllText'", AppCompatTextView.class);
    target.viewAllDivider = Utils.findRequiredView(source, R.id.viewAllDivider, "field 'viewAllDivider'");
    // Only the sendGift image calls sendGift. sendGiftTextView, bound next as a plain TextView,
    // has no listener.
    view = Utils.findRequiredView(source, R.id.sendGift, "field 'sendGift' and method 'sendGift'");
    target.sendGift = Utils.castView(view, R.id.sendGift, "field 'sendGift'", AppCompatImageView.class);
    sendGiftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendGift();
      }
    });
    target.sendGiftTextView = Utils.findRequiredViewAsType(source, R.id.sendGiftTextView, "field 'sendGiftTextView'", TextView.class);
    target.beTheFirstMessage = Utils.findRequiredViewAsType(source, R.id.beTheFirstMessage, "field 'beTheFirstMessage'", AppCompatTextView.class);
    target.socialAccountConnect = Utils.findRequiredViewAsType(source, R.id.socialAccountConnect, "field 'socialAccountConnect'", ConstraintLayout.class);
    target.connectIcon = Utils.findRequiredViewAsType(source, R.id.connectIcon, "field 'connectIcon'", AppCompatImageView.class);
    // The id instaConnectLayout fills the instagramConnectLayout field. The id and the field name
    // differ.
    target.instagramConnectLayout = Utils.findRequiredViewAsType(source, R.id.instaConnectLayout, "field 'instagramConnectLayout'", ConstraintLayout.class);
    target.instaIcon = Utils.findRequiredViewAsType(source, R.id.instaIcon, "field 'instaIcon'", AppCompatImageView.class);
    target.addInstaIcon = Utils.findRequiredViewAsType(source, R.id.addInstaIcon, "field 'addInstaIcon'", AppCompatImageView.class);
    target.instaTitle = Utils.findRequiredViewAsType(source, R.id.instaTitle, "field 'instaTitle'", AppCompatTextView.class);
    target.youtubeConnectLayout = Utils.findRequiredViewAsType(source, R.id.youtubeConnectLayout, "field 'youtubeConnectLayout'", ConstraintLayout.class);
    target.youtubeIcon = Utils.findRequiredViewAsType(source, R.id.youtubeIcon, "field 'youtubeIcon'", AppCompatImageView.class);
    target.addYoutubeIcon = Utils.findRequiredViewAsType(source, R.id.addYoutubeIcon, "field 'addYoutubeIcon'", AppCompatImageView.class);
    target.youtubeTitle = Utils.findRequiredViewAsType(source, R.id.youtubeTitle, "field 'youtubeTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.viewDetails, "field 'viewDetails' and method 'viewDetails'");
    target.viewDetails = Utils.castView(view, R.id.viewDetails, "field 'viewDetails'", CustomTextView.class);
    viewDetailsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetails();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.profileCompletionLayout = Utils.findRequiredViewAsType(source, R.id.profileCompletionLayout, "field 'profileCompletionLayout'", ConstraintLayout.class);
    target.completeYourProfileMainLayout = Utils.findRequiredViewAsType(source, R.id.completeYourProfileMainLayout, "field 'completeYourProfileMainLayout'", ConstraintLayout.class);
    target.needToCompleteStepsText = Utils.findRequiredViewAsType(source, R.id.needToCompleteStepsText, "field 'needToCompleteStepsText'", AppCompatTextView.class);
    target.progressPercent = Utils.findRequiredViewAsType(source, R.id.progressPercent, "field 'progressPercent'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.mutualFriendsLayout = Utils.findRequiredViewAsType(source, R.id.mutualFriendsLayout, "field 'mutualFriendsLayout'", ConstraintLayout.class);
    target.firstPersonImage = Utils.findRequiredViewAsType(source, R.id.firstPersonImage, "field 'firstPersonImage'", SimpleDraweeView.class);
    target.secondPersonImage = Utils.findRequiredViewAsType(source, R.id.secondPersonImage, "field 'secondPersonImage'", SimpleDraweeView.class);
    target.thirdPersonImage = Utils.findRequiredViewAsType(source, R.id.thirdPersonImage, "field 'thirdPersonImage'", SimpleDraweeView.class);
    target.mutualFriendsText = Utils.findRequiredViewAsType(source, R.id.mutualFriendsText, "field 'mutualFriendsText'", AppCompatTextView.class);
    target.coordination = Utils.findRequiredViewAsType(source, R.id.coordination, "field 'coordination'", CoordinatorLayout.class);
    // This view calls onPrivateVideoCallClicked, a different method from the
    // onPrivateVideoCallClick used by the two private video call views above.
    view = Utils.findRequiredView(source, R.id.videoCallSchedule, "field 'videoCallSchedule' and method 'onPrivateVideoCallClicked'");
    target.videoCallSchedule = Utils.castView(view, R.id.videoCallSchedule, "field 'videoCallSchedule'", CustomTextView.class);
    videoCallScheduleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateVideoCallClicked();
      }
    });
    // From here on the views get no field on the target, and the description names only the
    // method. Each view stays reachable only through its click field, which unbind needs to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.invite_friends, "method 'openReferralActivity'");
    inviteFriendsButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReferralActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewards, "method 'openRewardsActivity'");
    rewardsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRewardsActivity();
      }
    });
    // close_mobile_verify routes to close with no argument.
    view = Utils.findRequiredView(source, R.id.close_mobile_verify, "method 'close'");
    closeMobileVerifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // back_button passes the clicked view on to onclickBackButton.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onclickBackButton'");
    backButtonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBackButton(p0);
      }
    });
  }

  /**
   * The guard reads target and clears it before any other step. A second unbind then throws
   * IllegalStateException instead of touching already nulled fields and listeners.
   */
  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the field assignments below after this.target
    // is nulled.
    UserProfile target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the target with no references to the bound views after unbind.
    // Views bound only for a listener have no field, so they appear only in the listener section
    // below.
    target.profileTopView = null;
    target.turnOnOffNotificaions = null;
    target.expandableTextView = null;
    target.userDescription = null;
    target.inviteFriendsCustomTextView = null;
    target.liveShows = null;
    target.aboutMeLayout = null;
    target.tapToAddBioLayout = null;
    target.add_bio_ = null;
    target.suggestionInsertLayout = null;
    target.profileFrameLayout = null;
    target.shareButton = null;
    target.views_layout = null;
    target.badge = null;
    target.inviteRewardsLayout = null;
    target.openFailedUploads = null;
    target.rewardCount = null;
    target.myEarnings = null;
    target.constraintLayout11 = null;
    target.View3 = null;
    target.bioIcon = null;
    target.easyFlipViewLove = null;
    target.simpleDraweeViewRedCircle = null;
    target.liveGif = null;
    target.profileVerifyMobileLayout = null;
    target.streakLayout = null;
    target.streakMessage = null;
    target.flameIcon = null;
    target.flameUserNameIcon = null;
    target.streakCount = null;
    target.waitingTopLottieLayout = null;
    target.waitingTopLottie = null;
    target.storyConstraint = null;
    target.verifyMobileCustomTxt = null;
    target.earningBadge = null;
    target.goldMember = null;
    target.gift = null;
    target.more_options = null;
    target.tabLayout = null;
    target.earnFromContent = null;
    target.privateVideoCallLayout = null;
    target.privateVideoCallAppCompatText = null;
    target.profileGiftLayout = null;
    target.supporters = null;
    target.supportersRightDivider = null;
    target.giftedPeopleList = null;
    target.viewAll = null;
    target.viewAllText = null;
    target.viewAllDivider = null;
    target.sendGift = null;
    target.sendGiftTextView = null;
    target.beTheFirstMessage = null;
    target.socialAccountConnect = null;
    target.connectIcon = null;
    target.instagramConnectLayout = null;
    target.instaIcon = null;
    target.addInstaIcon = null;
    target.instaTitle = null;
    target.youtubeConnectLayout = null;
    target.youtubeIcon = null;
    target.addYoutubeIcon = null;
    target.youtubeTitle = null;
    target.viewDetails = null;
    target.recyclerView = null;
    target.profileCompletionLayout = null;
    target.completeYourProfileMainLayout = null;
    target.needToCompleteStepsText = null;
    target.progressPercent = null;
    target.progress = null;
    target.mutualFriendsLayout = null;
    target.firstPersonImage = null;
    target.secondPersonImage = null;
    target.thirdPersonImage = null;
    target.mutualFriendsText = null;
    target.coordination = null;
    target.videoCallSchedule = null;

    // Each click field is dereferenced without a null check. That relies on a completed
    // constructor having set all of them. Removing the listener drops the anonymous class's
    // reference back to the target, and nulling the field releases the view from this instance.
    turnOnOffNotificaionsClick.setOnClickListener(null);
    turnOnOffNotificaionsClick = null;
    inviteFriendsClick.setOnClickListener(null);
    inviteFriendsClick = null;
    liveShowsClick.setOnClickListener(null);
    liveShowsClick = null;
    addBioClick.setOnClickListener(null);
    addBioClick = null;
    shareButtonClick.setOnClickListener(null);
    shareButtonClick = null;
    badgeClick.setOnClickListener(null);
    badgeClick = null;
    openFailedUploadsClick.setOnClickListener(null);
    openFailedUploadsClick = null;
    myEarningsClick.setOnClickListener(null);
    myEarningsClick = null;
    streakLayoutClick.setOnClickListener(null);
    streakLayoutClick = null;
    flameUserNameIconClick.setOnClickListener(null);
    flameUserNameIconClick = null;
    streakCountClick.setOnClickListener(null);
    streakCountClick = null;
    verifyMobileClick.setOnClickListener(null);
    verifyMobileClick = null;
    earningBadgeClick.setOnClickListener(null);
    earningBadgeClick = null;
    goldMemberClick.setOnClickListener(null);
    goldMemberClick = null;
    giftClick.setOnClickListener(null);
    giftClick = null;
    earnFromContentClick.setOnClickListener(null);
    earnFromContentClick = null;
    privateVideoCallLayoutClick.setOnClickListener(null);
    privateVideoCallLayoutClick = null;
    privateVideoCallTextClick.setOnClickListener(null);
    privateVideoCallTextClick = null;
    viewAllClick.setOnClickListener(null);
    viewAllClick = null;
    sendGiftClick.setOnClickListener(null);
    sendGiftClick = null;
    viewDetailsClick.setOnClickListener(null);
    viewDetailsClick = null;
    videoCallScheduleClick.setOnClickListener(null);
    videoCallScheduleClick = null;
    inviteFriendsButtonClick.setOnClickListener(null);
    inviteFriendsButtonClick = null;
    rewardsClick.setOnClickListener(null);
    rewardsClick = null;
    closeMobileVerifyClick.setOnClickListener(null);
    closeMobileVerifyClick = null;
    // After this last step the instance holds neither views nor a target. It cannot be bound
    // again, and a further unbind throws at the guard.
    backButtonClick.setOnClickListener(null);
    backButtonClick = null;
  }
}
