/*
 * Gives typed access to the views of the profile_header layout. Both inflate methods inflate that
 * layout and hand its root to bind, which looks up each required child by id and passes them all
 * to the private constructor, so an instance exists only when every view was found. Callers then
 * read the public final fields, or call getRoot for the top ConstraintLayout. Lookups run in a
 * fixed order and stop at the first id that is not found, which becomes a NullPointerException
 * naming that id. The child with id profileCompletionLayout is wrapped in its own
 * ProfileCompletionLayoutBinding, and the field linearLayout2 holds the root itself.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.EasyFlipView;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.FollowButton;

/**
 * Holds one final reference per view, all set once in the constructor. The fields are public and
 * never reassigned, so the object is a fixed map from the layout's ids to their views for as long
 * as the inflated tree is used.
 */
public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns it, and linearLayout2
   * refers to this same object, because bind passes its root cast into that slot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.CompleteYourProfileLabel. Its declared type means the layout must put an
   * AppCompatCheckedTextView, or a subclass of it, at that id; any other class fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatCheckedTextView CompleteYourProfileLabel;

  /**
   * Typed as plain View, so any view class at R.id.View2 satisfies the lookup; bind checks only
   * that it is present. View3, the divider fields, view14 and view15 follow the same rule.
   */
  @NonNull
  public final View View2;

  @NonNull
  public final View View3;

  /**
   * Filled from R.id.aboutme_layout. Snake_case ids become camelCase field names, so search the
   * layout for the underscored form when tracing a field back to its XML.
   */
  @NonNull
  public final ConstraintLayout aboutmeLayout;

  @NonNull
  public final AppCompatImageView accountIcon;

  /**
   * Filled from R.id.add_bio_, with a trailing underscore, while addBio1 comes from R.id.add_bio.
   * The two names are easy to swap, so check the id before changing either one.
   */
  @NonNull
  public final RelativeLayout addBio;

  /**
   * Filled from R.id.add_bio, without the trailing underscore. The RelativeLayout with the
   * underscored id is addBio.
   */
  @NonNull
  public final AppCompatTextView addBio1;

  @NonNull
  public final AppCompatTextView addBioTv;

  @NonNull
  public final AppCompatImageView addInstaIcon;

  @NonNull
  public final AppCompatImageView addYoutubeIcon;

  @NonNull
  public final AppCompatImageView appCompatImageView15;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final SimpleDraweeView badge;

  /**
   * A ConstraintLayout Barrier: a helper whose position follows the views it references and which
   * draws nothing itself. It is still a required lookup, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Barrier bar1;

  /**
   * Also a Barrier, filled from R.id.bar5. It is required in the same way as bar1.
   */
  @NonNull
  public final Barrier bar5;

  /**
   * A Barrier filled from R.id.barrier. Like the other helpers it is stored only so that code can
   * reach it, and it must exist in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView beTheFirstMessage;

  /**
   * Filled from R.id.bio_divider as a plain View. Only its presence matters to bind.
   */
  @NonNull
  public final View bioDivider;

  /**
   * Filled from R.id.bio_icon. Its type is the app's CustomTextView, so the layout element must be
   * that class or a subclass.
   */
  @NonNull
  public final CustomTextView bioIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomStreakDivider;

  @NonNull
  public final CustomTextView citystate;

  /**
   * Filled from R.id.close_mobile_verify.
   */
  @NonNull
  public final AppCompatImageView closeMobileVerify;

  @NonNull
  public final AppCompatImageView completeProfileArrow;

  @NonNull
  public final ConstraintLayout completeYourProfileMainLayout;

  @NonNull
  public final AppCompatImageView connectIcon;

  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RelativeLayout earnFromContent;

  @NonNull
  public final SimpleDraweeView earningBadge;

  /**
   * Filled from R.id.easy_flip_view. Its type is the app's EasyFlipView class, not a platform
   * widget.
   */
  @NonNull
  public final EasyFlipView easyFlipView;

  @NonNull
  public final ConstraintLayout editProfileMainLayout;

  /**
   * The field and its id are both spelled expendableView while the type is ExpandableTextView.
   * Search for this exact spelling when tracing where it is used.
   */
  @NonNull
  public final ExpandableTextView expendableView;

  @NonNull
  public final SimpleDraweeView firstPersonImage;

  @NonNull
  public final AppCompatImageView flameIcon;

  @NonNull
  public final AppCompatImageView flameUserNameIcon;

  /**
   * The app's FollowButton, filled from R.id.followbtn. The binding only stores the reference and
   * attaches no listener.
   */
  @NonNull
  public final FollowButton followbtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final ConstraintLayout followersLayout;

  @NonNull
  public final TextView followings;

  /**
   * Filled from R.id.giftedPeopleList. The binding only stores the reference; nothing here sets an
   * adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView giftedPeopleList;

  /**
   * Filled from R.id.gold_member as a SimpleDraweeView. Nothing here assigns it an image.
   */
  @NonNull
  public final SimpleDraweeView goldMember;

  /**
   * Declared as a Barrier, not a Guideline, and bind reads R.id.guideline into that type. The
   * layout element with this id must therefore be a Barrier, or bind throws a ClassCastException.
   */
  @NonNull
  public final Barrier guideline;

  @NonNull
  public final ConstraintLayout instaConnectLayout;

  @NonNull
  public final AppCompatImageView instaIcon;

  @NonNull
  public final AppCompatTextView instaTitle;

  /**
   * Filled from R.id.invite_friends. The next two fields come from invite_friends_customTextView
   * and invite_rewards_layout.
   */
  @NonNull
  public final LinearLayout inviteFriends;

  @NonNull
  public final CustomTextView inviteFriendsCustomTextView;

  @NonNull
  public final LinearLayout inviteRewardsLayout;

  /**
   * Not looked up by id. bind casts its root view to ConstraintLayout and passes it into this
   * slot, so linearLayout2 == getRoot() always holds.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final CustomTextView liveEvents;

  @NonNull
  public final AppCompatImageView liveGif;

  /**
   * Filled from R.id.love_layout. The TextView below it comes from R.id.love_txt.
   */
  @NonNull
  public final ConstraintLayout loveLayout;

  @NonNull
  public final TextView loveTxt;

  @NonNull
  public final ConstraintLayout mutualFriendsLayout;

  @NonNull
  public final AppCompatTextView mutualFriendsText;

  @NonNull
  public final LinearLayout myEarnings;

  @NonNull
  public final TextView numbStories;

  /**
   * The app's SocialTextView, filled from R.id.postcontent.
   */
  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final RelativeLayout privateVideoCallLayout;

  @NonNull
  public final AppCompatTextView privateVideoCallText;

  /**
   * Filled from R.id.pro_avatar.
   */
  @NonNull
  public final SimpleDraweeView proAvatar;

  /**
   * A fifth required Barrier, filled from R.id.profileAndSuggestionBarrier.
   */
  @NonNull
  public final Barrier profileAndSuggestionBarrier;

  /**
   * Holds a nested binding object, not a view. bind finds the child with
   * R.id.profileCompletionLayout and wraps it with ProfileCompletionLayoutBinding.bind, so the
   * views inside that child are reached through this object.
   */
  @NonNull
  public final ProfileCompletionLayoutBinding profileCompletionLayout;

  @NonNull
  public final View profileGiftDivider;

  @NonNull
  public final ConstraintLayout profileGiftLayout;

  /**
   * Filled from R.id.profile_verify_mobile_layout. The related text field verifyMobileCustomTxt
   * comes from R.id.verify_mobile_custom_txt.
   */
  @NonNull
  public final ConstraintLayout profileVerifyMobileLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView progressPercent;

  @NonNull
  public final AppCompatTextView rewardCount;

  @NonNull
  public final ConstraintLayout rewards;

  @NonNull
  public final SimpleDraweeView secondPersonImage;

  /**
   * Filled from R.id.see_more.
   */
  @NonNull
  public final TextView seeMore;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final AppCompatTextView sendGiftTextView;

  @NonNull
  public final ConstraintLayout socialAccountConnect;

  @NonNull
  public final ConstraintLayout storyConstraint;

  @NonNull
  public final AppCompatTextView streakCount;

  @NonNull
  public final ConstraintLayout streakLayout;

  @NonNull
  public final AppCompatTextView streakMessage;

  @NonNull
  public final LinearLayout suggestionInsertLayout;

  @NonNull
  public final AppCompatTextView supporters;

  @NonNull
  public final View supportersRightDivider;

  @NonNull
  public final ConstraintLayout tapToAddBio;

  @NonNull
  public final SimpleDraweeView thirdPersonImage;

  @NonNull
  public final View topStreakDivider;

  @NonNull
  public final LinearLayout topView;

  /**
   * The field and its id share this exact spelling. Renaming it means changing the layout id, this
   * field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView;

  @NonNull
  public final CustomTextView userWebsiteTextview;

  @NonNull
  public final TextView username;

  @NonNull
  public final CustomTextView verifyMobileCustomTxt;

  /**
   * view14 and view15 are plain Views with numbered ids. bind requires both, like every other
   * field.
   */
  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final AppCompatImageView viewAll;

  @NonNull
  public final View viewAllDivider;

  @NonNull
  public final AppCompatTextView viewAllText;

  /**
   * Filled from R.id.views_count. viewsLayout and viewsTxt come from views_layout and views_txt.
   */
  @NonNull
  public final TextView viewsCount;

  @NonNull
  public final ConstraintLayout viewsLayout;

  @NonNull
  public final TextView viewsTxt;

  /**
   * A LottieAnimationView filled from R.id.waitingTopLottie. The binding does not start, stop or
   * load any animation on it.
   */
  @NonNull
  public final LottieAnimationView waitingTopLottie;

  @NonNull
  public final ConstraintLayout waitingTopLottieLayout;

  @NonNull
  public final ConstraintLayout youtubeConnectLayout;

  @NonNull
  public final AppCompatImageView youtubeIcon;

  @NonNull
  public final AppCompatTextView youtubeTitle;

  /**
   * Private, so bind is the only way to build an instance. The parameters are positional, and many
   * share a type such as View or ConstraintLayout. A swapped pair in the argument list of bind
   * still compiles but wires the wrong views, so keep both lists in the same order.
   */
  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView CompleteYourProfileLabel, @NonNull View View2,
      @NonNull View View3, @NonNull ConstraintLayout aboutmeLayout,
      @NonNull AppCompatImageView accountIcon, @NonNull RelativeLayout addBio,
      @NonNull AppCompatTextView addBio1, @NonNull AppCompatTextView addBioTv,
      @NonNull AppCompatImageView addInstaIcon, @NonNull AppCompatImageView addYoutubeIcon,
      @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull SimpleDraweeView badge,
      @NonNull Barrier bar1, @NonNull Barrier bar5, @NonNull Barrier barrier,
      @NonNull AppCompatTextView beTheFirstMessage, @NonNull View bioDivider,
      @NonNull CustomTextView bioIcon, @NonNull View bottomDivider, @NonNull View bottomStreakDivider,
      @NonNull CustomTextView citystate, @NonNull AppCompatImageView closeMobileVerify,
      @NonNull AppCompatImageView completeProfileArrow,
      @NonNull ConstraintLayout completeYourProfileMainLayout,
      @NonNull AppCompatImageView connectIcon, @NonNull ConstraintLayout constraintLayout11,
      @NonNull ConstraintLayout constraintLayout6, @NonNull RelativeLayout earnFromContent,
      @NonNull SimpleDraweeView earningBadge, @NonNull EasyFlipView easyFlipView,
      @NonNull ConstraintLayout editProfileMainLayout,
      @NonNull ExpandableTextView expendableView, @NonNull SimpleDraweeView firstPersonImage,
      @NonNull AppCompatImageView flameIcon, @NonNull AppCompatImageView flameUserNameIcon,
      @NonNull FollowButton followbtn, @NonNull TextView followers,
      @NonNull ConstraintLayout followersLayout, @NonNull TextView followings,
      @NonNull RecyclerView giftedPeopleList, @NonNull SimpleDraweeView goldMember,
      @NonNull Barrier guideline, @NonNull ConstraintLayout instaConnectLayout,
      @NonNull AppCompatImageView instaIcon, @NonNull AppCompatTextView instaTitle,
      @NonNull LinearLayout inviteFriends, @NonNull CustomTextView inviteFriendsCustomTextView,
      @NonNull LinearLayout inviteRewardsLayout, @NonNull ConstraintLayout linearLayout2,
      @NonNull CustomTextView liveEvents, @NonNull AppCompatImageView liveGif,
      @NonNull ConstraintLayout loveLayout, @NonNull TextView loveTxt,
      @NonNull ConstraintLayout mutualFriendsLayout,
      @NonNull AppCompatTextView mutualFriendsText, @NonNull LinearLayout myEarnings,
      @NonNull TextView numbStories, @NonNull SocialTextView postcontent,
      @NonNull RelativeLayout privateVideoCallLayout,
      @NonNull AppCompatTextView privateVideoCallText, @NonNull SimpleDraweeView proAvatar,
      @NonNull Barrier profileAndSuggestionBarrier,
      @NonNull ProfileCompletionLayoutBinding profileCompletionLayout,
      @NonNull View profileGiftDivider, @NonNull ConstraintLayout profileGiftLayout,
      @NonNull ConstraintLayout profileVerifyMobileLayout, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView progressPercent, @NonNull AppCompatTextView rewardCount,
      @NonNull ConstraintLayout rewards, @NonNull SimpleDraweeView secondPersonImage,
      @NonNull TextView seeMore, @NonNull AppCompatImageView sendGift,
      @NonNull AppCompatTextView sendGiftTextView,
      @NonNull ConstraintLayout socialAccountConnect,
      @NonNull ConstraintLayout storyConstraint, @NonNull AppCompatTextView streakCount,
      @NonNull ConstraintLayout streakLayout, @NonNull AppCompatTextView streakMessage,
      @NonNull LinearLayout suggestionInsertLayout, @NonNull AppCompatTextView supporters,
      @NonNull View supportersRightDivider, @NonNull ConstraintLayout tapToAddBio,
      @NonNull SimpleDraweeView thirdPersonImage, @NonNull View topStreakDivider,
      @NonNull LinearLayout topView,
      @NonNull AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView,
      @NonNull CustomTextView userWebsiteTextview, @NonNull TextView username,
      @NonNull CustomTextView verifyMobileCustomTxt, @NonNull View view14, @NonNull View view15,
      @NonNull AppCompatImageView viewAll, @NonNull View viewAllDivider,
      @NonNull AppCompatTextView viewAllText, @NonNull TextView viewsCount,
      @NonNull ConstraintLayout viewsLayout, @NonNull TextView viewsTxt,
      @NonNull LottieAnimationView waitingTopLottie,
      @NonNull ConstraintLayout waitingTopLottieLayout,
      @NonNull ConstraintLayout youtubeConnectLayout, @NonNull AppCompatImageView youtubeIcon,
      @NonNull AppCompatTextView youtubeTitle) {
    // Each assignment copies a reference. No view is created or checked here, so the non-null
    // guarantee of every field rests on the checks in bind.
    this.rootView = rootView;
    this.CompleteYourProfileLabel = CompleteYourProfileLabel;
    this.View2 = View2;
    this.View3 = View3;
    this.aboutmeLayout = aboutmeLayout;
    this.accountIcon = accountIcon;
    this.addBio = addBio;
    this.addBio1 = addBio1;
    this.addBioTv = addBioTv;
    this.addInstaIcon = addInstaIcon;
    this.addYoutubeIcon = addYoutubeIcon;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatTextView13 = appCompatTextView13;
    this.badge = badge;
    this.bar1 = bar1;
    this.bar5 = bar5;
    this.barrier = barrier;
    this.beTheFirstMessage = beTheFirstMessage;
    this.bioDivider = bioDivider;
    this.bioIcon = bioIcon;
    this.bottomDivider = bottomDivider;
    this.bottomStreakDivider = bottomStreakDivider;
    this.citystate = citystate;
    this.closeMobileVerify = closeMobileVerify;
    this.completeProfileArrow = completeProfileArrow;
    this.completeYourProfileMainLayout = completeYourProfileMainLayout;
    this.connectIcon = connectIcon;
    this.constraintLayout11 = constraintLayout11;
    this.constraintLayout6 = constraintLayout6;
    this.earnFromContent = earnFromContent;
    this.earningBadge = earningBadge;
    this.easyFlipView = easyFlipView;
    this.editProfileMainLayout = editProfileMainLayout;
    this.expendableView = expendableView;
    this.firstPersonImage = firstPersonImage;
    this.flameIcon = flameIcon;
    this.flameUserNameIcon = flameUserNameIcon;
    this.followbtn = followbtn;
    this.followers = followers;
    this.followersLayout = followersLayout;
    this.followings = followings;
    this.giftedPeopleList = giftedPeopleList;
    this.goldMember = goldMember;
    this.guideline = guideline;
    this.instaConnectLayout = instaConnectLayout;
    this.instaIcon = instaIcon;
    this.instaTitle = instaTitle;
    this.inviteFriends = inviteFriends;
    this.inviteFriendsCustomTextView = inviteFriendsCustomTextView;
    this.inviteRewardsLayout = inviteRewardsLayout;
    // Receives rootLayout from bind, which is rootView under another name. The root is therefore
    // stored twice, here and in rootView.
    this.linearLayout2 = linearLayout2;
    this.liveEvents = liveEvents;
    this.liveGif = liveGif;
    this.loveLayout = loveLayout;
    this.loveTxt = loveTxt;
    this.mutualFriendsLayout = mutualFriendsLayout;
    this.mutualFriendsText = mutualFriendsText;
    this.myEarnings = myEarnings;
    this.numbStories = numbStories;
    this.postcontent = postcontent;
    this.privateVideoCallLayout = privateVideoCallLayout;
    this.privateVideoCallText = privateVideoCallText;
    this.proAvatar = proAvatar;
    this.profileAndSuggestionBarrier = profileAndSuggestionBarrier;
    // Stores the nested ProfileCompletionLayoutBinding built in bind, not the raw child view it
    // was created from.
    this.profileCompletionLayout = profileCompletionLayout;
    this.profileGiftDivider = profileGiftDivider;
    this.profileGiftLayout = profileGiftLayout;
    this.profileVerifyMobileLayout = profileVerifyMobileLayout;
    this.progress = progress;
    this.progressPercent = progressPercent;
    this.rewardCount = rewardCount;
    this.rewards = rewards;
    this.secondPersonImage = secondPersonImage;
    this.seeMore = seeMore;
    this.sendGift = sendGift;
    this.sendGiftTextView = sendGiftTextView;
    this.socialAccountConnect = socialAccountConnect;
    this.storyConstraint = storyConstraint;
    this.streakCount = streakCount;
    this.streakLayout = streakLayout;
    this.streakMessage = streakMessage;
    this.suggestionInsertLayout = suggestionInsertLayout;
    this.supporters = supporters;
    this.supportersRightDivider = supportersRightDivider;
    this.tapToAddBio = tapToAddBio;
    this.thirdPersonImage = thirdPersonImage;
    this.topStreakDivider = topStreakDivider;
    this.topView = topView;
    this.userProfileTurnOnOffNotificaionAppCompatImageView = userProfileTurnOnOffNotificaionAppCompatImageView;
    this.userWebsiteTextview = userWebsiteTextview;
    this.username = username;
    this.verifyMobileCustomTxt = verifyMobileCustomTxt;
    this.view14 = view14;
    this.view15 = view15;
    this.viewAll = viewAll;
    this.viewAllDivider = viewAllDivider;
    this.viewAllText = viewAllText;
    this.viewsCount = viewsCount;
    this.viewsLayout = viewsLayout;
    this.viewsTxt = viewsTxt;
    this.waitingTopLottie = waitingTopLottie;
    this.waitingTopLottieLayout = waitingTopLottieLayout;
    this.youtubeConnectLayout = youtubeConnectLayout;
    this.youtubeIcon = youtubeIcon;
    this.youtubeTitle = youtubeTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower return type ConstraintLayout, so callers get
   * the layout class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * has nothing to build layout params from, so the root's layout_ attributes are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. The parent is
    // used only to generate layout params. This keeps the returned view as the inflated root,
    // because an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    // attachToParent true requires a non-null parent: with null, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing when attaching, the exception is thrown
    // while the new root is already inside the parent, and nothing here removes it.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a ConstraintLayout,
   * because it is cast both for linearLayout2 and for the constructor's root argument.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    // A labeled block. Each break jumps to the first statement after the block, and the success
    // path returns inside it, so the code that builds the error message runs only after a missing
    // view.
    missingId: {
      // id is assigned before each lookup, so at a break it still holds the id that failed. For
      // example, if View2 and View3 exist but aboutme_layout does not, id equals
      // R.id.aboutme_layout when control leaves the block.
      id = R.id.CompleteYourProfileLabel;
      // findChildViewById is generic and its result type is inferred from the variable. A view of
      // the wrong class therefore raises a ClassCastException here instead of returning null, and
      // it skips the missing-id message.
      AppCompatCheckedTextView CompleteYourProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (CompleteYourProfileLabel == null) {
        break missingId;
      }

      id = R.id.View2;
      View View2 = ViewBindings.findChildViewById(rootView, id);
      if (View2 == null) {
        break missingId;
      }

      id = R.id.View3;
      View View3 = ViewBindings.findChildViewById(rootView, id);
      if (View3 == null) {
        break missingId;
      }

      id = R.id.aboutme_layout;
      ConstraintLayout aboutmeLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutmeLayout == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      // This lookup reads R.id.add_bio_ into addBio. The next lookup reads R.id.add_bio into
      // addBio1.
      id = R.id.add_bio_;
      RelativeLayout addBio = ViewBindings.findChildViewById(rootView, id);
      if (addBio == null) {
        break missingId;
      }

      // The id without the trailing underscore. Its result goes to addBio1, not addBio.
      id = R.id.add_bio;
      AppCompatTextView addBio1 = ViewBindings.findChildViewById(rootView, id);
      if (addBio1 == null) {
        break missingId;
      }

      id = R.id.add_bio_tv;
      AppCompatTextView addBioTv = ViewBindings.findChildViewById(rootView, id);
      if (addBioTv == null) {
        break missingId;
      }

      id = R.id.addInstaIcon;
      AppCompatImageView addInstaIcon = ViewBindings.findChildViewById(rootView, id);
      if (addInstaIcon == null) {
        break missingId;
      }

      id = R.id.addYoutubeIcon;
      AppCompatImageView addYoutubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (addYoutubeIcon == null) {
        break missingId;
      }

      id = R.id.appCompatImageView15;
      AppCompatImageView appCompatImageView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView15 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.badge;
      SimpleDraweeView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.bar1;
      Barrier bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar5;
      Barrier bar5 = ViewBindings.findChildViewById(rootView, id);
      if (bar5 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.beTheFirstMessage;
      AppCompatTextView beTheFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (beTheFirstMessage == null) {
        break missingId;
      }

      id = R.id.bio_divider;
      View bioDivider = ViewBindings.findChildViewById(rootView, id);
      if (bioDivider == null) {
        break missingId;
      }

      id = R.id.bio_icon;
      CustomTextView bioIcon = ViewBindings.findChildViewById(rootView, id);
      if (bioIcon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomStreakDivider;
      View bottomStreakDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomStreakDivider == null) {
        break missingId;
      }

      id = R.id.citystate;
      CustomTextView citystate = ViewBindings.findChildViewById(rootView, id);
      if (citystate == null) {
        break missingId;
      }

      id = R.id.close_mobile_verify;
      AppCompatImageView closeMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (closeMobileVerify == null) {
        break missingId;
      }

      id = R.id.completeProfileArrow;
      AppCompatImageView completeProfileArrow = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileArrow == null) {
        break missingId;
      }

      id = R.id.completeYourProfileMainLayout;
      ConstraintLayout completeYourProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfileMainLayout == null) {
        break missingId;
      }

      id = R.id.connectIcon;
      AppCompatImageView connectIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectIcon == null) {
        break missingId;
      }

      id = R.id.constraintLayout11;
      ConstraintLayout constraintLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.earnFromContent;
      RelativeLayout earnFromContent = ViewBindings.findChildViewById(rootView, id);
      if (earnFromContent == null) {
        break missingId;
      }

      id = R.id.earningBadge;
      SimpleDraweeView earningBadge = ViewBindings.findChildViewById(rootView, id);
      if (earningBadge == null) {
        break missingId;
      }

      // The id easy_flip_view maps to the field easyFlipView, typed as the app's EasyFlipView.
      id = R.id.easy_flip_view;
      EasyFlipView easyFlipView = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipView == null) {
        break missingId;
      }

      id = R.id.editProfileMainLayout;
      ConstraintLayout editProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMainLayout == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
        break missingId;
      }

      id = R.id.firstPersonImage;
      SimpleDraweeView firstPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonImage == null) {
        break missingId;
      }

      id = R.id.flameIcon;
      AppCompatImageView flameIcon = ViewBindings.findChildViewById(rootView, id);
      if (flameIcon == null) {
        break missingId;
      }

      id = R.id.flameUserNameIcon;
      AppCompatImageView flameUserNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (flameUserNameIcon == null) {
        break missingId;
      }

      id = R.id.followbtn;
      FollowButton followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
        break missingId;
      }

      id = R.id.followersLayout;
      ConstraintLayout followersLayout = ViewBindings.findChildViewById(rootView, id);
      if (followersLayout == null) {
        break missingId;
      }

      id = R.id.followings;
      TextView followings = ViewBindings.findChildViewById(rootView, id);
      if (followings == null) {
        break missingId;
      }

      id = R.id.giftedPeopleList;
      RecyclerView giftedPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (giftedPeopleList == null) {
        break missingId;
      }

      id = R.id.gold_member;
      SimpleDraweeView goldMember = ViewBindings.findChildViewById(rootView, id);
      if (goldMember == null) {
        break missingId;
      }

      // The id is guideline, but the variable type is Barrier, so the layout must declare a
      // Barrier with this id.
      id = R.id.guideline;
      Barrier guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.instaConnectLayout;
      ConstraintLayout instaConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (instaConnectLayout == null) {
        break missingId;
      }

      id = R.id.instaIcon;
      AppCompatImageView instaIcon = ViewBindings.findChildViewById(rootView, id);
      if (instaIcon == null) {
        break missingId;
      }

      id = R.id.instaTitle;
      AppCompatTextView instaTitle = ViewBindings.findChildViewById(rootView, id);
      if (instaTitle == null) {
        break missingId;
      }

      id = R.id.invite_friends;
      LinearLayout inviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriends == null) {
        break missingId;
      }

      id = R.id.invite_friends_customTextView;
      CustomTextView inviteFriendsCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsCustomTextView == null) {
        break missingId;
      }

      id = R.id.invite_rewards_layout;
      LinearLayout inviteRewardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardsLayout == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id, and the result fills the linearLayout2
      // slot. A root of another class throws a ClassCastException at this point, but only after
      // all earlier lookups succeeded; a missing earlier id is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.liveEvents;
      CustomTextView liveEvents = ViewBindings.findChildViewById(rootView, id);
      if (liveEvents == null) {
        break missingId;
      }

      id = R.id.liveGif;
      AppCompatImageView liveGif = ViewBindings.findChildViewById(rootView, id);
      if (liveGif == null) {
        break missingId;
      }

      id = R.id.love_layout;
      ConstraintLayout loveLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveLayout == null) {
        break missingId;
      }

      id = R.id.love_txt;
      TextView loveTxt = ViewBindings.findChildViewById(rootView, id);
      if (loveTxt == null) {
        break missingId;
      }

      id = R.id.mutualFriendsLayout;
      ConstraintLayout mutualFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriendsLayout == null) {
        break missingId;
      }

      id = R.id.mutualFriendsText;
      AppCompatTextView mutualFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (mutualFriendsText == null) {
        break missingId;
      }

      id = R.id.myEarnings;
      LinearLayout myEarnings = ViewBindings.findChildViewById(rootView, id);
      if (myEarnings == null) {
        break missingId;
      }

      id = R.id.numbStories;
      TextView numbStories = ViewBindings.findChildViewById(rootView, id);
      if (numbStories == null) {
        break missingId;
      }

      id = R.id.postcontent;
      SocialTextView postcontent = ViewBindings.findChildViewById(rootView, id);
      if (postcontent == null) {
        break missingId;
      }

      id = R.id.privateVideoCallLayout;
      RelativeLayout privateVideoCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateVideoCallLayout == null) {
        break missingId;
      }

      id = R.id.privateVideoCallText;
      AppCompatTextView privateVideoCallText = ViewBindings.findChildViewById(rootView, id);
      if (privateVideoCallText == null) {
        break missingId;
      }

      id = R.id.pro_avatar;
      SimpleDraweeView proAvatar = ViewBindings.findChildViewById(rootView, id);
      if (proAvatar == null) {
        break missingId;
      }

      id = R.id.profileAndSuggestionBarrier;
      Barrier profileAndSuggestionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (profileAndSuggestionBarrier == null) {
        break missingId;
      }

      id = R.id.profileCompletionLayout;
      // Read as plain View because it only serves as the root for the nested binding built next.
      View profileCompletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionLayout == null) {
        break missingId;
      }
      // The nested bind searches beneath this child for its own views. Nothing here catches, so
      // any exception it throws leaves this method unchanged, before any later lookup runs.
      ProfileCompletionLayoutBinding binding_profileCompletionLayout = ProfileCompletionLayoutBinding.bind(profileCompletionLayout);

      id = R.id.profileGiftDivider;
      View profileGiftDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftDivider == null) {
        break missingId;
      }

      id = R.id.profileGiftLayout;
      ConstraintLayout profileGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftLayout == null) {
        break missingId;
      }

      id = R.id.profile_verify_mobile_layout;
      ConstraintLayout profileVerifyMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifyMobileLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressPercent;
      AppCompatTextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      id = R.id.rewardCount;
      AppCompatTextView rewardCount = ViewBindings.findChildViewById(rootView, id);
      if (rewardCount == null) {
        break missingId;
      }

      id = R.id.rewards;
      ConstraintLayout rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.secondPersonImage;
      SimpleDraweeView secondPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (secondPersonImage == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.sendGift;
      AppCompatImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      id = R.id.sendGiftTextView;
      AppCompatTextView sendGiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftTextView == null) {
        break missingId;
      }

      id = R.id.socialAccountConnect;
      ConstraintLayout socialAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (socialAccountConnect == null) {
        break missingId;
      }

      id = R.id.storyConstraint;
      ConstraintLayout storyConstraint = ViewBindings.findChildViewById(rootView, id);
      if (storyConstraint == null) {
        break missingId;
      }

      id = R.id.streakCount;
      AppCompatTextView streakCount = ViewBindings.findChildViewById(rootView, id);
      if (streakCount == null) {
        break missingId;
      }

      id = R.id.streakLayout;
      ConstraintLayout streakLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakLayout == null) {
        break missingId;
      }

      id = R.id.streakMessage;
      AppCompatTextView streakMessage = ViewBindings.findChildViewById(rootView, id);
      if (streakMessage == null) {
        break missingId;
      }

      id = R.id.suggestionInsertLayout;
      LinearLayout suggestionInsertLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionInsertLayout == null) {
        break missingId;
      }

      id = R.id.supporters;
      AppCompatTextView supporters = ViewBindings.findChildViewById(rootView, id);
      if (supporters == null) {
        break missingId;
      }

      id = R.id.supportersRightDivider;
      View supportersRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (supportersRightDivider == null) {
        break missingId;
      }

      id = R.id.tapToAddBio;
      ConstraintLayout tapToAddBio = ViewBindings.findChildViewById(rootView, id);
      if (tapToAddBio == null) {
        break missingId;
      }

      id = R.id.thirdPersonImage;
      SimpleDraweeView thirdPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonImage == null) {
        break missingId;
      }

      id = R.id.topStreakDivider;
      View topStreakDivider = ViewBindings.findChildViewById(rootView, id);
      if (topStreakDivider == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userProfileTurnOnOffNotificaionAppCompatImageView;
      AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (userProfileTurnOnOffNotificaionAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.userWebsiteTextview;
      CustomTextView userWebsiteTextview = ViewBindings.findChildViewById(rootView, id);
      if (userWebsiteTextview == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.verify_mobile_custom_txt;
      CustomTextView verifyMobileCustomTxt = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileCustomTxt == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatImageView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewAllDivider;
      View viewAllDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewAllDivider == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      AppCompatTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.views_count;
      TextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      id = R.id.views_layout;
      ConstraintLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      id = R.id.views_txt;
      TextView viewsTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewsTxt == null) {
        break missingId;
      }

      id = R.id.waitingTopLottie;
      LottieAnimationView waitingTopLottie = ViewBindings.findChildViewById(rootView, id);
      if (waitingTopLottie == null) {
        break missingId;
      }

      id = R.id.waitingTopLottieLayout;
      ConstraintLayout waitingTopLottieLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingTopLottieLayout == null) {
        break missingId;
      }

      id = R.id.youtubeConnectLayout;
      ConstraintLayout youtubeConnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeConnectLayout == null) {
        break missingId;
      }

      id = R.id.youtubeIcon;
      AppCompatImageView youtubeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeIcon == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every id checked in this block
      // was found.
      id = R.id.youtubeTitle;
      AppCompatTextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly. rootLayout fills the
      // linearLayout2 slot, and binding_profileCompletionLayout fills the profileCompletionLayout
      // slot in place of the raw child view.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, CompleteYourProfileLabel, View2,
          View3, aboutmeLayout, accountIcon, addBio, addBio1, addBioTv, addInstaIcon, addYoutubeIcon,
          appCompatImageView15, appCompatTextView13, badge, bar1, bar5, barrier, beTheFirstMessage,
          bioDivider, bioIcon, bottomDivider, bottomStreakDivider, citystate, closeMobileVerify,
          completeProfileArrow, completeYourProfileMainLayout, connectIcon, constraintLayout11,
          constraintLayout6, earnFromContent, earningBadge, easyFlipView, editProfileMainLayout,
          expendableView, firstPersonImage, flameIcon, flameUserNameIcon, followbtn, followers,
          followersLayout, followings, giftedPeopleList, goldMember, guideline, instaConnectLayout,
          instaIcon, instaTitle, inviteFriends, inviteFriendsCustomTextView, inviteRewardsLayout,
          rootLayout, liveEvents, liveGif, loveLayout, loveTxt, mutualFriendsLayout,
          mutualFriendsText, myEarnings, numbStories, postcontent, privateVideoCallLayout,
          privateVideoCallText, proAvatar, profileAndSuggestionBarrier, binding_profileCompletionLayout, profileGiftDivider,
          profileGiftLayout, profileVerifyMobileLayout, progress, progressPercent, rewardCount,
          rewards, secondPersonImage, seeMore, sendGift, sendGiftTextView, socialAccountConnect,
          storyConstraint, streakCount, streakLayout, streakMessage, suggestionInsertLayout,
          supporters, supportersRightDivider, tapToAddBio, thirdPersonImage, topStreakDivider,
          topView, userProfileTurnOnOffNotificaionAppCompatImageView, userWebsiteTextview, username,
          verifyMobileCustomTxt, view14, view15, viewAll, viewAllDivider, viewAllText, viewsCount,
          viewsLayout, viewsTxt, waitingTopLottie, waitingTopLottieLayout, youtubeConnectLayout,
          youtubeIcon, youtubeTitle);
    }
    // Reached only through a break. getResourceName gives a name of the form package:type/entry,
    // so a missing aboutme_layout yields a name ending in id/aboutme_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name, and no partially built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
