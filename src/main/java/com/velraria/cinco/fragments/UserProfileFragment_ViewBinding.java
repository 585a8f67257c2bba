/*
 * Connects the views of an inflated profile layout to a UserProfileFragment and routes their
 * clicks to that fragment's methods, following the Butter Knife Unbinder pattern. The constructor
 * looks up each view by resource id in the source view. It either stores the view in one of the
 * fragment's fields, attaches a debounced click listener that calls a fragment method, or does
 * both. Views that carry a listener are also kept in this binding's own fields so that unbind()
 * can detach the listeners later. unbind() may run only once after construction: it clears the
 * fragment's view fields, removes every listener this binding attached, and drops its own
 * references.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.EasyFlipView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.SwipeRefreshLayout;

/**
 * Each instance serves one fragment and one inflated view tree. Build it with the fragment and the
 * root view that holds all the ids used below, and call unbind() once when those views are
 * discarded, so the fragment does not keep references to dead views and the views do not keep the
 * fragment through their listeners.
 */
public class UserProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). unbind() sets it to null, and that null
   * is how a second unbind() call is detected and rejected.
   */
  private UserProfileFragment target;

  /**
   * Each field ending in ClickView holds a view that received a listener, so that unbind() can
   * remove it. For closeMobileVerify, shopBtn, menuButton and walletBalance, this binding holds
   * the only reference, because no fragment field is assigned for those four views.
   */
  private View earningBadgeClickView;

  private View liveShowsClickView;

  private View myEarningsClickView;

  private View addBioClickView;

  private View viewAllClickView;

  private View streakLayoutClickView;

  private View flameUserNameIconClickView;

  private View streakCountClickView;

  private View verifyMobileCustomTxtClickView;

  private View shareButtonClickView;

  private View badgeClickView;

  private View goldMemberClickView;

  private View inviteFriendsClickView;

  private View rewardsClickView;

  private View giftClickView;

  private View earnFromContentClickView;

  private View viewDetailsClickView;

  private View inviteFriendsCustomTextViewClickView;

  private View videoCallScheduleClickView;

  private View closeMobileVerifyClickView;

  private View shopBtnClickView;

  private View menuButtonClickView;

  private View walletBalanceClickView;

  /**
   * Binding runs top to bottom in a fixed order. If any required id is missing from source, or a
   * view has the wrong type, Butter Knife throws at that point. The fragment is then left with
   * only the earlier fields assigned and the earlier listeners attached, and no binding object is
   * returned that could undo them.
   */
  public UserProfileFragment_ViewBinding(final UserProfileFragment target, View source) {
    // The fragment is stored first so that unbind() can reach it. The listeners below do not use
    // this field: they call the final constructor parameter they capture.
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast. The quoted description, such as
    // "field 'profileTopView'", is used only to build the exception message when the id is absent
    // or the view has another type.
    target.profileTopView = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'profileTopView'", ConstraintLayout.class);
    target.turnOnOffNotificaions = Utils.findRequiredViewAsType(source, R.id.userProfileTurnOnOffNotificaionAppCompatImageView, "field 'turnOnOffNotificaions'", AppCompatImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // separately. The same instance can then be stored in the fragment, kept in
    // earningBadgeClickView and given the listener. The description names both the field and the
    // method, so a failure message points at both.
    View view = Utils.findRequiredView(source, R.id.earningBadgeNew, "field 'earningBadge' and method 'openEarningBadgeDialog'");
    target.earningBadge = Utils.castView(view, R.id.earningBadgeNew, "field 'earningBadge'", SimpleDraweeView.class);
    earningBadgeClickView = view;
    // Butter Knife's DebouncingOnClickListener runs doClick for a click and then ignores further
    // clicks until a re-enable task posted to the main thread runs. A fast double tap therefore
    // reaches the fragment method once. Every listener in this class uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEarningBadgeDialog();
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expendableView, "field 'expandableTextView'", ExpandableTextView.class);
    target.userDescription = Utils.findRequiredViewAsType(source, R.id.postcontent, "field 'userDescription'", SocialTextView.class);
    target.profileFrameLayout = Utils.findRequiredViewAsType(source, R.id.profileFrameLayout, "field 'profileFrameLayout'", FrameLayout.class);
    // The id topView is bound to a field named liveShows. Resource id names and fragment field
    // names differ in several places here, so search by id when you trace a layout element.
    view = Utils.findRequiredView(source, R.id.topView, "field 'liveShows' and method 'upComingLiveShows'");
    target.liveShows = Utils.castView(view, R.id.topView, "field 'liveShows'", LinearLayout.class);
    liveShowsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike most handlers here, this one receives the clicked view p0. The fragment method
        // must therefore keep a parameter that accepts a View, or this call stops compiling.
        target.upComingLiveShows(p0);
      }
    });
    target.inviteRewardsLayout = Utils.findRequiredViewAsType(source, R.id.invite_rewards_layout, "field 'inviteRewardsLayout'", LinearLayout.class);
    target.openFailedUploads = Utils.findRequiredViewAsType(source, R.id.openFailedUploads, "field 'openFailedUploads'", CustomTextView.class);
    target.rewardCount = Utils.findRequiredViewAsType(source, R.id.rewardCount, "field 'rewardCount'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.myEarnings, "field 'myEarnings' and method 'MyEarnings'");
    target.myEarnings = Utils.castView(view, R.id.myEarnings, "field 'myEarnings'", LinearLayout.class);
    myEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // myEarnings and walletBalance both call MyEarnings(), so any change to that method
        // affects both click targets.
        target.MyEarnings();
      }
    });
    target.suggestionInsertLayout = Utils.findRequiredViewAsType(source, R.id.suggestionInsertLayout, "field 'suggestionInsertLayout'", LinearLayout.class);
    target.follower = Utils.findRequiredViewAsType(source, R.id.followers, "field 'follower'", TextView.class);
    // The id textView19 becomes followerCountTextView. The field name, not the id, tells what the
    // view is used for.
    target.followerCountTextView = Utils.findRequiredViewAsType(source, R.id.textView19, "field 'followerCountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_bio, "field 'addBio' and method 'tapToAddBio'");
    target.addBio = Utils.castView(view, R.id.add_bio, "field 'addBio'", RelativeLayout.class);
    addBioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapToAddBio();
      }
    });
    target.constraintLayout11 = Utils.findRequiredViewAsType(source, R.id.constraintLayout11, "field 'constraintLayout11'", ConstraintLayout.class);
    // This is the only field bound with findRequiredView and no cast, so the fragment field must
    // accept a plain View, and no type check happens here.
    target.completeYourProfileMainLayoutView = Utils.findRequiredView(source, R.id.completeYourProfileMainLayoutView, "field 'completeYourProfileMainLayoutView'");
    target.profileGiftLayout = Utils.findRequiredViewAsType(source, R.id.profileGiftLayout, "field 'profileGiftLayout'", ConstraintLayout.class);
    target.supporters = Utils.findRequiredViewAsType(source, R.id.supporters, "field 'supporters'", AppCompatTextView.class);
    target.giftedPeopleList = Utils.findRequiredViewAsType(source, R.id.giftedPeopleList, "field 'giftedPeopleList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.viewAll, "field 'viewAll' and method 'viewAll'");
    target.viewAll = Utils.castView(view, R.id.viewAll, "field 'viewAll'", AppCompatImageView.class);
    viewAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll();
      }
    });
    target.easyFlipViewLove = Utils.findRequiredViewAsType(source, R.id.easy_flip_view, "field 'easyFlipViewLove'", EasyFlipView.class);
    target.simpleDraweeViewRedCircle = Utils.findRequiredViewAsType(source, R.id.red_circle_gif, "field 'simpleDraweeViewRedCircle'", SimpleDraweeView.class);
    target.profileVerifyMobileLayout = Utils.findRequiredViewAsType(source, R.id.profile_verify_mobile_layout, "field 'profileVerifyMobileLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.streakLayout, "field 'streakLayout' and method 'onClickStreakLayout'");
    target.streakLayout = Utils.castView(view, R.id.streakLayout, "field 'streakLayout'", ConstraintLayout.class);
    streakLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakLayout();
      }
    });
    target.flameIcon = Utils.findRequiredViewAsType(source, R.id.flameIcon, "field 'flameIcon'", AppCompatImageView.class);
    target.streakMessage = Utils.findRequiredViewAsType(source, R.id.streakMessage, "field 'streakMessage'", AppCompatTextView.class);
    // flameUserNameIcon and streakCount call the same onClickStreakCount(). They get two separate
    // listener instances, and both must be removed in unbind().
    view = Utils.findRequiredView(source, R.id.flameUserNameIcon, "field 'flameUserNameIcon' and method 'onClickStreakCount'");
    target.flameUserNameIcon = Utils.castView(view, R.id.flameUserNameIcon, "field 'flameUserNameIcon'", AppCompatImageView.class);
    flameUserNameIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.streakCount, "field 'streakCount' and method 'onClickStreakCount'");
    target.streakCount = Utils.castView(view, R.id.streakCount, "field 'streakCount'", AppCompatTextView.class);
    streakCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStreakCount();
      }
    });
    target.waitingTopLottieLayout = Utils.findRequiredViewAsType(source, R.id.waitingTopLottieLayout, "field 'waitingTopLottieLayout'", ConstraintLayout.class);
    target.waitingTopLottie = Utils.findRequiredViewAsType(source, R.id.waitingTopLottie, "field 'waitingTopLottie'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.verify_mobile_custom_txt, "field 'verifyMobileCustomTxt' and method 'verifyMobile'");
    target.verifyMobileCustomTxt = Utils.castView(view, R.id.verify_mobile_custom_txt, "field 'verifyMobileCustomTxt'", CustomTextView.class);
    verifyMobileCustomTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyMobile();
      }
    });
    // The id more_option is stored in the fragment's shareButton field. Its handler
    // profileMoreOption receives the clicked view, for example to anchor a menu to it.
    view = Utils.findRequiredView(source, R.id.more_option, "field 'shareButton' and method 'profileMoreOption'");
    target.shareButton = Utils.castView(view, R.id.more_option, "field 'shareButton'", CustomTextView.class);
    shareButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileMoreOption(p0);
      }
    });
    target.zeroStoryGif = Utils.findRequiredViewAsType(source, R.id.zero_story_gif, "field 'zeroStoryGif'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.badge, "field 'badge' and method 'openBadgeDialog'");
    target.badge = Utils.castView(view, R.id.badge, "field 'badge'", SimpleDraweeView.class);
    badgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBadgeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_member, "field 'goldMember' and method 'openBadgeDialogGold'");
    target.goldMember = Utils.castView(view, R.id.gold_member, "field 'goldMember'", SimpleDraweeView.class);
    goldMemberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBadgeDialogGold();
      }
    });
    // These Group references come from ConstraintLayout. A Group applies visibility changes to the
    // views it lists, so the fragment can show or hide several views at once through one field.
    target.editProfileAndSettingGroup = Utils.findRequiredViewAsType(source, R.id.editProfileandSettingGroup, "field 'editProfileAndSettingGroup'", Group.class);
    target.followAndNotificationGroup = Utils.findRequiredViewAsType(source, R.id.folloeAndNotificationGroup, "field 'followAndNotificationGroup'", Group.class);
    target.editExpendableBio = Utils.findRequiredViewAsType(source, R.id.editExpendableBio, "field 'editExpendableBio'", Group.class);
    view = Utils.findRequiredView(source, R.id.invite_friends, "field 'inviteFriends' and method 'openReferralActivity'");
    target.inviteFriends = Utils.castView(view, R.id.invite_friends, "field 'inviteFriends'", LinearLayout.class);
    inviteFriendsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openReferralActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rewards, "field 'rewards' and method 'openRewardsActivity'");
    target.rewards = Utils.castView(view, R.id.rewards, "field 'rewards'", ConstraintLayout.class);
    rewardsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRewardsActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift, "field 'gift' and method 'openBuySubscriptionPage'");
    target.gift = Utils.castView(view, R.id.gift, "field 'gift'", CustomTextView.class);
    giftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuySubscriptionPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.earnFromContent, "field 'earnFromContent' and method 'openEarnFromContentScreen'");
    target.earnFromContent = Utils.castView(view, R.id.earnFromContent, "field 'earnFromContent'", RelativeLayout.class);
    earnFromContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEarnFromContentScreen();
      }
    });
    // The ids tab_icon and tab_text are generic names, but these fields hold the notification icon
    // and label. If the layout contains another view with one of these ids, the lookup on source
    // returns the first match found in the tree.
    target.notificationCount = Utils.findRequiredViewAsType(source, R.id.actionbar_notifcation_textview, "field 'notificationCount'", AppCompatTextView.class);
    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.tab_icon, "field 'notificationIcon'", AppCompatImageView.class);
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notificationContainer, "field 'notificationContainer'", FrameLayout.class);
    target.notificationText = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'notificationText'", AppCompatTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.socialAccountConnect = Utils.findRequiredViewAsType(source, R.id.socialAccountConnect, "field 'socialAccountConnect'", ConstraintLayout.class);
    target.connectIcon = Utils.findRequiredViewAsType(source, R.id.connectIcon, "field 'connectIcon'", AppCompatImageView.class);
    // The Instagram and YouTube connect blocks follow the same shape: a layout, an icon, an add
    // icon and a title. A third provider would need a matching set of ids here and matching null
    // assignments in unbind().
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
    viewDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewDetails();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.profileCompletionMainLayout = Utils.findRequiredViewAsType(source, R.id.profileCompletionLayout, "field 'profileCompletionMainLayout'", ConstraintLayout.class);
    target.needToCompleteStepsText = Utils.findRequiredViewAsType(source, R.id.needToCompleteStepsText, "field 'needToCompleteStepsText'", AppCompatTextView.class);
    target.completeYourProfileMainLayout = Utils.findRequiredViewAsType(source, R.id.completeYourProfileMainLayout, "field 'completeYourProfileMainLayout'", ConstraintLayout.class);
    target.progressPercent = Utils.findRequiredViewAsType(source, R.id.progressPercent, "field 'progressPercent'", AppCompatTextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The fragment field keeps its underscore name invite_friends_customTextView. The name in the
    // description string matches it, so error messages name the real field.
    view = Utils.findRequiredView(source, R.id.invite_friends_customTextView, "field 'invite_friends_customTextView' and method 'inviteOnClick'");
    target.invite_friends_customTextView = Utils.castView(view, R.id.invite_friends_customTextView, "field 'invite_friends_customTextView'", CustomTextView.class);
    inviteFriendsCustomTextViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteOnClick(p0);
      }
    });
    // This is the last view that is both a field and a click target. The four lookups after it
    // attach listeners only.
    view = Utils.findRequiredView(source, R.id.videoCallSchedule, "field 'videoCallSchedule' and method 'onPrivateVideoCallClicked'");
    target.videoCallSchedule = Utils.castView(view, R.id.videoCallSchedule, "field 'videoCallSchedule'", CustomTextView.class);
    videoCallScheduleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivateVideoCallClicked();
      }
    });
    // The description names only the method 'close', because no fragment field receives this view.
    // closeMobileVerifyClickView is the only reference kept, and unbind() needs it to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.close_mobile_verify, "method 'close'");
    closeMobileVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.shopBtn, "method 'onClickShop'");
    shopBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShop();
      }
    });
    // onClickMenuDrawer receives the clicked view, like the liveShows, shareButton and invite
    // handlers.
    view = Utils.findRequiredView(source, R.id.menu_button, "method 'onClickMenuDrawer'");
    menuButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuDrawer(p0);
      }
    });
    // The walletBalance view reuses the MyEarnings() handler bound to myEarnings above, so the two
    // views lead to the same action without a fragment field for the wallet view.
    view = Utils.findRequiredView(source, R.id.walletBalance, "method 'MyEarnings'");
    walletBalanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MyEarnings();
      }
    });
  }

  /**
   * Tears down what the constructor set up. It must be called on an instance whose construction
   * finished. After it returns, the fragment's bound fields are null, and any later access to them
   * in the fragment fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    // The target is copied into a local variable first, so the field can be cleared before the
    // work starts while the fragment stays reachable for the assignments below.
    UserProfileFragment target = this.target;
    // The only guard against a repeated call. A second unbind() finds target already null and
    // throws instead of clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared in the same order they were bound. If you add a bound
    // field to the constructor, add its null assignment here, or the fragment keeps holding that
    // view after unbind.
    target.profileTopView = null;
    target.turnOnOffNotificaions = null;
    target.appBarLayout = null;
    target.earningBadge = null;
    target.collapsingToolbarLayout = null;
    target.swipeRefreshLayout = null;
    target.expandableTextView = null;
    target.userDescription = null;
    target.profileFrameLayout = null;
    target.liveShows = null;
    target.inviteRewardsLayout = null;
    target.openFailedUploads = null;
    target.rewardCount = null;
    target.myEarnings = null;
    target.suggestionInsertLayout = null;
    target.follower = null;
    target.followerCountTextView = null;
    target.addBio = null;
    target.constraintLayout11 = null;
    target.completeYourProfileMainLayoutView = null;
    target.profileGiftLayout = null;
    target.supporters = null;
    target.giftedPeopleList = null;
    target.viewAll = null;
    target.easyFlipViewLove = null;
    target.simpleDraweeViewRedCircle = null;
    target.profileVerifyMobileLayout = null;
    target.streakLayout = null;
    target.flameIcon = null;
    target.streakMessage = null;
    target.flameUserNameIcon = null;
    target.streakCount = null;
    target.waitingTopLottieLayout = null;
    target.waitingTopLottie = null;
    target.verifyMobileCustomTxt = null;
    target.shareButton = null;
    target.zeroStoryGif = null;
    target.badge = null;
    target.goldMember = null;
    target.editProfileAndSettingGroup = null;
    target.followAndNotificationGroup = null;
    target.editExpendableBio = null;
    target.inviteFriends = null;
    target.rewards = null;
    target.gift = null;
    target.earnFromContent = null;
    target.notificationCount = null;
    target.notificationIcon = null;
    target.notificationContainer = null;
    target.notificationText = null;
    target.tabLayout = null;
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
    target.profileCompletionMainLayout = null;
    target.needToCompleteStepsText = null;
    target.completeYourProfileMainLayout = null;
    target.progressPercent = null;
    target.progress = null;
    target.invite_friends_customTextView = null;
    target.videoCallSchedule = null;

    // The listeners are removed through this binding's own references, not through the fragment
    // fields just cleared above. That lets this step also reach the four views that have no
    // fragment field. Each listener captures the fragment, so removing them releases it from the
    // view tree. Each ClickView field is set to null right after its listener is removed.
    earningBadgeClickView.setOnClickListener(null);
    earningBadgeClickView = null;
    liveShowsClickView.setOnClickListener(null);
    liveShowsClickView = null;
    myEarningsClickView.setOnClickListener(null);
    myEarningsClickView = null;
    addBioClickView.setOnClickListener(null);
    addBioClickView = null;
    viewAllClickView.setOnClickListener(null);
    viewAllClickView = null;
    streakLayoutClickView.setOnClickListener(null);
    streakLayoutClickView = null;
    flameUserNameIconClickView.setOnClickListener(null);
    flameUserNameIconClickView = null;
    streakCountClickView.setOnClickListener(null);
    streakCountClickView = null;
    verifyMobileCustomTxtClickView.setOnClickListener(null);
    verifyMobileCustomTxtClickView = null;
    shareButtonClickView.setOnClickListener(null);
    shareButtonClickView = null;
    badgeClickView.setOnClickListener(null);
    badgeClickView = null;
    goldMemberClickView.setOnClickListener(null);
    goldMemberClickView = null;
    inviteFriendsClickView.setOnClickListener(null);
    inviteFriendsClickView = null;
    rewardsClickView.setOnClickListener(null);
    rewardsClickView = null;
    giftClickView.setOnClickListener(null);
    giftClickView = null;
    earnFromContentClickView.setOnClickListener(null);
    earnFromContentClickView = null;
    viewDetailsClickView.setOnClickListener(null);
    viewDetailsClickView = null;
    inviteFriendsCustomTextViewClickView.setOnClickListener(null);
    inviteFriendsCustomTextViewClickView = null;
    videoCallScheduleClickView.setOnClickListener(null);
    videoCallScheduleClickView = null;
    // closeMobileVerify, shopBtn, menuButton and walletBalance have no fragment field to clear.
    // For these four views, this listener cleanup is their whole teardown.
    closeMobileVerifyClickView.setOnClickListener(null);
    closeMobileVerifyClickView = null;
    shopBtnClickView.setOnClickListener(null);
    shopBtnClickView = null;
    menuButtonClickView.setOnClickListener(null);
    menuButtonClickView = null;
    walletBalanceClickView.setOnClickListener(null);
    walletBalanceClickView = null;
  }
}
