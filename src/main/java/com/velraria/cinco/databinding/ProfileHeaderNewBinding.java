/*
 * Maps the views of the profile_header_new layout onto typed fields so callers can reach each one
 * without doing their own lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind searches the tree for every expected id in a fixed order, casts each hit to its
 * field's type, and passes them all to the private constructor. If any id is absent, bind stops
 * there and throws a NullPointerException naming that resource, so a binding that is returned has
 * found every view it looked up. The root is not searched: it is cast to ConstraintLayout and
 * stored both as rootView and as linearLayout2, and the included profileCompletionLayout is
 * wrapped in its own binding before being stored.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.constraintlayout.widget.Group;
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

/**
 * Holds only final references that are set once, in the constructor. Nothing is looked up again or
 * refreshed, so if views are later removed from or replaced in the tree, the fields still point at
 * the original objects.
 */
public final class ProfileHeaderNewBinding implements ViewBinding {
  /**
   * The view the layout was inflated into, or the view bind received. It is private, so the only
   * access is getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final AppCompatCheckedTextView CompleteYourProfileLabel;

  @Nullable
  public final AppCompatImageView accountIcon;

  @NonNull
  public final RelativeLayout addBio;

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
   * Barrier fields such as this one are ConstraintLayout helpers whose position follows the views
   * they reference. They are held and required here like any other view.
   */
  @NonNull
  public final Barrier bar1;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier10;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrier4;

  @Nullable
  public final AppCompatTextView beTheFirstMessage;

  @NonNull
  public final CustomTextView bioIconExpendable;

  /**
   * Held as a plain View, so only View methods such as visibility or background can be used on it
   * without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @Nullable
  public final View bottomStreakDivider;

  @NonNull
  public final CustomTextView citystate;

  @NonNull
  public final AppCompatImageView closeMobileVerify;

  @NonNull
  public final AppCompatImageView completeProfileArrow;

  @Nullable
  public final ConstraintLayout completeYourProfileMainLayout;

  @Nullable
  public final View completeYourProfileMainLayoutView;

  @NonNull
  public final AppCompatImageView connectIcon;

  @Nullable
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout earnFromContent;

  /**
   * Bound to the id earnFromContent_, which is spelled differently from the field. Looking up the
   * field name as an id would find the RelativeLayout held in earnFromContent instead.
   */
  @Nullable
  public final AppCompatTextView earnFromContent1;

  @NonNull
  public final SimpleDraweeView earningBadgeNew;

  @NonNull
  public final EasyFlipView easyFlipView;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so
   * toggling this one field can show or hide several views at once.
   */
  @NonNull
  public final Group editExpendableBio;

  @Nullable
  public final ConstraintLayout editProfileMainLayout;

  @NonNull
  public final Group editProfileandSettingGroup;

  @NonNull
  public final ExpandableTextView expendableView;

  @NonNull
  public final AppCompatImageView flameIcon;

  @NonNull
  public final AppCompatImageView flameUserNameIcon;

  @NonNull
  public final Group folloeAndNotificationGroup;

  @NonNull
  public final Button followbtn;

  @NonNull
  public final TextView followers;

  @NonNull
  public final TextView followings;

  /**
   * bind only casts and stores this RecyclerView. This class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView giftedPeopleList;

  @NonNull
  public final SimpleDraweeView goldMember;

  @NonNull
  public final SimpleDraweeView growGif;

  @Nullable
  public final ConstraintLayout growLayout;

  @Nullable
  public final AppCompatTextView growYourFollowers;

  /**
   * Despite its name, this field is typed and cast as a Barrier, so the view at the guideline id
   * must be a Barrier or a subclass of one.
   */
  @NonNull
  public final Barrier guideline;

  @NonNull
  public final ConstraintLayout instaConnectLayout;

  @NonNull
  public final AppCompatImageView instaIcon;

  @NonNull
  public final AppCompatTextView instaTitle;

  @NonNull
  public final LinearLayout inviteFriends;

  @Nullable
  public final CustomTextView inviteFriendsCustomTextView;

  @NonNull
  public final LinearLayout inviteRewardsLayout;

  /**
   * The same object as rootView. bind assigns the cast root here instead of searching for it, so
   * this field and getRoot() can be used interchangeably.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @Nullable
  public final ConstraintLayout loveLayout;

  @Nullable
  public final TextView loveTxt;

  @NonNull
  public final LinearLayout myEarnings;

  @NonNull
  public final TextView numbStories;

  @NonNull
  public final SocialTextView postcontent;

  @NonNull
  public final SimpleDraweeView proAvatar;

  @NonNull
  public final Barrier profileAndSuggestionBarrier;

  /**
   * Holds a nested binding, not a view. The included layout's views are reached through that
   * object, whose own root is the view bind found at the profileCompletionLayout id.
   */
  @NonNull
  public final ProfileCompletionLayoutBinding profileCompletionLayout;

  @Nullable
  public final View profileGiftDivider;

  @Nullable
  public final ConstraintLayout profileGiftLayout;

  @Nullable
  public final ConstraintLayout profileVerifyMobileLayout;

  @Nullable
  public final ProgressBar progress;

  @Nullable
  public final AppCompatTextView progressPercent;

  @Nullable
  public final AppCompatTextView rewardCount;

  @NonNull
  public final ConstraintLayout rewards;

  @NonNull
  public final TextView seeMore;

  @Nullable
  public final ConstraintLayout socialAccountConnect;

  @Nullable
  public final AppCompatTextView streakCount;

  @Nullable
  public final ConstraintLayout streakLayout;

  @Nullable
  public final AppCompatTextView streakMessage;

  @NonNull
  public final LinearLayout suggestionInsertLayout;

  @NonNull
  public final AppCompatTextView supporters;

  @NonNull
  public final View supportersRightDivider;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @Nullable
  public final View topStreakDivider;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView;

  @NonNull
  public final CustomTextView userWebsiteTextview;

  @NonNull
  public final TextView username;

  @NonNull
  public final CustomTextView verifyMobileCustomTxt;

  @NonNull
  public final AppCompatImageView viewAll;

  @NonNull
  public final View viewAllDivider;

  @NonNull
  public final TextView viewsCount;

  @Nullable
  public final ConstraintLayout viewsLayout;

  @Nullable
  public final TextView viewsTxt;

  @NonNull
  public final LottieAnimationView waitingTopLottie;

  @Nullable
  public final ConstraintLayout waitingTopLottieLayout;

  @NonNull
  public final AppCompatTextView walletBalance;

  @NonNull
  public final ConstraintLayout youtubeConnectLayout;

  @Nullable
  public final AppCompatImageView youtubeIcon;

  @NonNull
  public final AppCompatTextView youtubeTitle;

  /**
   * Private, so instances come only from bind, which has already checked each lookup. Arguments
   * are matched purely by position, and many neighbours share a type: there are eight Barrier
   * parameters, six of them in a row, plus many TextView and AppCompatImageView ones. A reordering
   * on either side therefore still compiles while putting views into the wrong fields.
   */
  private ProfileHeaderNewBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppCompatCheckedTextView CompleteYourProfileLabel,
      @Nullable AppCompatImageView accountIcon, @NonNull RelativeLayout addBio,
      @NonNull AppCompatTextView addBioTv, @NonNull AppCompatImageView addInstaIcon,
      @NonNull AppCompatImageView addYoutubeIcon, @NonNull AppCompatImageView appCompatImageView15,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull SimpleDraweeView badge,
      @NonNull Barrier bar1, @NonNull Barrier barrier, @NonNull Barrier barrier10,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3, @NonNull Barrier barrier4,
      @Nullable AppCompatTextView beTheFirstMessage, @NonNull CustomTextView bioIconExpendable,
      @NonNull View bottomDivider, @Nullable View bottomStreakDivider,
      @NonNull CustomTextView citystate, @NonNull AppCompatImageView closeMobileVerify,
      @NonNull AppCompatImageView completeProfileArrow,
      @Nullable ConstraintLayout completeYourProfileMainLayout,
      @Nullable View completeYourProfileMainLayoutView, @NonNull AppCompatImageView connectIcon,
      @Nullable ConstraintLayout constraintLayout11, @NonNull FrameLayout container,
      @NonNull RelativeLayout earnFromContent, @Nullable AppCompatTextView earnFromContent1,
      @NonNull SimpleDraweeView earningBadgeNew, @NonNull EasyFlipView easyFlipView,
      @NonNull Group editExpendableBio, @Nullable ConstraintLayout editProfileMainLayout,
      @NonNull Group editProfileandSettingGroup, @NonNull ExpandableTextView expendableView,
      @NonNull AppCompatImageView flameIcon, @NonNull AppCompatImageView flameUserNameIcon,
      @NonNull Group folloeAndNotificationGroup, @NonNull Button followbtn,
      @NonNull TextView followers, @NonNull TextView followings,
      @NonNull RecyclerView giftedPeopleList, @NonNull SimpleDraweeView goldMember,
      @NonNull SimpleDraweeView growGif, @Nullable ConstraintLayout growLayout,
      @Nullable AppCompatTextView growYourFollowers, @NonNull Barrier guideline,
      @NonNull ConstraintLayout instaConnectLayout, @NonNull AppCompatImageView instaIcon,
      @NonNull AppCompatTextView instaTitle, @NonNull LinearLayout inviteFriends,
      @Nullable CustomTextView inviteFriendsCustomTextView,
      @NonNull LinearLayout inviteRewardsLayout, @NonNull ConstraintLayout linearLayout2,
      @Nullable ConstraintLayout loveLayout, @Nullable TextView loveTxt,
      @NonNull LinearLayout myEarnings, @NonNull TextView numbStories,
      @NonNull SocialTextView postcontent, @NonNull SimpleDraweeView proAvatar,
      @NonNull Barrier profileAndSuggestionBarrier,
      @NonNull ProfileCompletionLayoutBinding profileCompletionLayout,
      @Nullable View profileGiftDivider, @Nullable ConstraintLayout profileGiftLayout,
      @Nullable ConstraintLayout profileVerifyMobileLayout, @Nullable ProgressBar progress,
      @Nullable AppCompatTextView progressPercent, @Nullable AppCompatTextView rewardCount,
      @NonNull ConstraintLayout rewards, @NonNull TextView seeMore,
      @Nullable ConstraintLayout socialAccountConnect, @Nullable AppCompatTextView streakCount,
      @Nullable ConstraintLayout streakLayout, @Nullable AppCompatTextView streakMessage,
      @NonNull LinearLayout suggestionInsertLayout, @NonNull AppCompatTextView supporters,
      @NonNull View supportersRightDivider, @NonNull TextView textView18,
      @NonNull TextView textView19, @Nullable View topStreakDivider, @NonNull LinearLayout topView,
      @NonNull AppCompatImageView userProfileTurnOnOffNotificaionAppCompatImageView,
      @NonNull CustomTextView userWebsiteTextview, @NonNull TextView username,
      @NonNull CustomTextView verifyMobileCustomTxt, @NonNull AppCompatImageView viewAll,
      @NonNull View viewAllDivider, @NonNull TextView viewsCount,
      @Nullable ConstraintLayout viewsLayout, @Nullable TextView viewsTxt,
      @NonNull LottieAnimationView waitingTopLottie,
      @Nullable ConstraintLayout waitingTopLottieLayout, @NonNull AppCompatTextView walletBalance,
      @NonNull ConstraintLayout youtubeConnectLayout, @Nullable AppCompatImageView youtubeIcon,
      @NonNull AppCompatTextView youtubeTitle) {
    // Stores references to the found views as they are. Every field is final, so the mapping from
    // field to view is fixed for the life of this binding.
    this.rootView = rootView;
    this.CompleteYourProfileLabel = CompleteYourProfileLabel;
    this.accountIcon = accountIcon;
    this.addBio = addBio;
    this.addBioTv = addBioTv;
    this.addInstaIcon = addInstaIcon;
    this.addYoutubeIcon = addYoutubeIcon;
    this.appCompatImageView15 = appCompatImageView15;
    this.appCompatTextView13 = appCompatTextView13;
    this.badge = badge;
    this.bar1 = bar1;
    this.barrier = barrier;
    this.barrier10 = barrier10;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.beTheFirstMessage = beTheFirstMessage;
    this.bioIconExpendable = bioIconExpendable;
    this.bottomDivider = bottomDivider;
    this.bottomStreakDivider = bottomStreakDivider;
    this.citystate = citystate;
    this.closeMobileVerify = closeMobileVerify;
    this.completeProfileArrow = completeProfileArrow;
    this.completeYourProfileMainLayout = completeYourProfileMainLayout;
    this.completeYourProfileMainLayoutView = completeYourProfileMainLayoutView;
    this.connectIcon = connectIcon;
    this.constraintLayout11 = constraintLayout11;
    this.container = container;
    this.earnFromContent = earnFromContent;
    this.earnFromContent1 = earnFromContent1;
    this.earningBadgeNew = earningBadgeNew;
    this.easyFlipView = easyFlipView;
    this.editExpendableBio = editExpendableBio;
    this.editProfileMainLayout = editProfileMainLayout;
    this.editProfileandSettingGroup = editProfileandSettingGroup;
    this.expendableView = expendableView;
    this.flameIcon = flameIcon;
    this.flameUserNameIcon = flameUserNameIcon;
    this.folloeAndNotificationGroup = folloeAndNotificationGroup;
    this.followbtn = followbtn;
    this.followers = followers;
    this.followings = followings;
    this.giftedPeopleList = giftedPeopleList;
    this.goldMember = goldMember;
    this.growGif = growGif;
    this.growLayout = growLayout;
    this.growYourFollowers = growYourFollowers;
    this.guideline = guideline;
    this.instaConnectLayout = instaConnectLayout;
    this.instaIcon = instaIcon;
    this.instaTitle = instaTitle;
    this.inviteFriends = inviteFriends;
    this.inviteFriendsCustomTextView = inviteFriendsCustomTextView;
    this.inviteRewardsLayout = inviteRewardsLayout;
    // When called from bind, this receives the same object as rootView.
    this.linearLayout2 = linearLayout2;
    this.loveLayout = loveLayout;
    this.loveTxt = loveTxt;
    this.myEarnings = myEarnings;
    this.numbStories = numbStories;
    this.postcontent = postcontent;
    this.proAvatar = proAvatar;
    this.profileAndSuggestionBarrier = profileAndSuggestionBarrier;
    // Stores the nested binding object that bind built, not the included layout's raw view.
    this.profileCompletionLayout = profileCompletionLayout;
    this.profileGiftDivider = profileGiftDivider;
    this.profileGiftLayout = profileGiftLayout;
    this.profileVerifyMobileLayout = profileVerifyMobileLayout;
    this.progress = progress;
    this.progressPercent = progressPercent;
    this.rewardCount = rewardCount;
    this.rewards = rewards;
    this.seeMore = seeMore;
    this.socialAccountConnect = socialAccountConnect;
    this.streakCount = streakCount;
    this.streakLayout = streakLayout;
    this.streakMessage = streakMessage;
    this.suggestionInsertLayout = suggestionInsertLayout;
    this.supporters = supporters;
    this.supportersRightDivider = supportersRightDivider;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.topStreakDivider = topStreakDivider;
    this.topView = topView;
    this.userProfileTurnOnOffNotificaionAppCompatImageView = userProfileTurnOnOffNotificaionAppCompatImageView;
    this.userWebsiteTextview = userWebsiteTextview;
    this.username = username;
    this.verifyMobileCustomTxt = verifyMobileCustomTxt;
    this.viewAll = viewAll;
    this.viewAllDivider = viewAllDivider;
    this.viewsCount = viewsCount;
    this.viewsLayout = viewsLayout;
    this.viewsTxt = viewsTxt;
    this.waitingTopLottie = waitingTopLottie;
    this.waitingTopLottieLayout = waitingTopLottieLayout;
    this.walletBalance = walletBalance;
    this.youtubeConnectLayout = youtubeConnectLayout;
    this.youtubeIcon = youtubeIcon;
    this.youtubeTitle = youtubeTitle;
  }

  /**
   * Returns the top-level view of this layout, which is the view to attach when showing it. It is
   * the same instance as linearLayout2.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater has no container
   * from which to build layout params, so layout_ attributes on the layout's root element are not
   * turned into params; the caller supplies params when adding the view.
   */
  @NonNull
  public static ProfileHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call. When a parent is given, LayoutInflater uses it only to create
   * matching layout params for the root.
   */
  @NonNull
  public static ProfileHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind searches. Attaching, if wanted, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.profile_header_new, parent, false);
    // With attachToParent true, parent must be non-null. A null parent makes the addView call
    // throw a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view still makes this throw even though the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, so callers that already hold the inflated
   * view can skip inflate. Each call repeats one lookup for every field except rootView and
   * linearLayout2, so keeping the returned binding avoids walking the tree again.
   */
  @NonNull
  public static ProfileHeaderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported below.
    int id;
    // Labelled block: a failed lookup breaks out of it, skipping the constructor call, and control
    // falls through to the throw after the block. The only normal exit is the return at its end,
    // so the throw is reached exactly when a lookup found nothing. The label and the later String
    // local share the name missingId legally, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.CompleteYourProfileLabel;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns the first match in child order. If rootView is not a ViewGroup, every lookup
      // returns null and bind fails on this first id. Its result is generic, so the cast happens
      // at this assignment: a view with this id but another class throws ClassCastException here
      // rather than being reported as missing.
      AppCompatCheckedTextView CompleteYourProfileLabel = ViewBindings.findChildViewById(rootView, id);
      // A null here is the first possible failure. The break leaves id set to
      // R.id.CompleteYourProfileLabel, so the exception message names that resource.
      if (CompleteYourProfileLabel == null) {
        break missingId;
      }

      // Each following block repeats the same steps: set id, look up, break on null. Adding a view
      // means adding one such block, a field, a constructor parameter, an assignment and an
      // argument in the final call, all in the same relative position.
      id = R.id.accountIcon;
      AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.add_bio;
      RelativeLayout addBio = ViewBindings.findChildViewById(rootView, id);
      if (addBio == null) {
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

      // Barriers are looked up and null-checked like ordinary views, so a layout without this id
      // fails binding even though no other code in this class reads the barrier.
      id = R.id.bar1;
      Barrier bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier10;
      Barrier barrier10 = ViewBindings.findChildViewById(rootView, id);
      if (barrier10 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      // Although the field is marked @Nullable, this check is the same as for required views, so
      // an absent beTheFirstMessage view ends binding.
      id = R.id.beTheFirstMessage;
      AppCompatTextView beTheFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (beTheFirstMessage == null) {
        break missingId;
      }

      // The id uses underscores while the local and field use camel case. The id, not the field
      // name, is what must exist in the layout.
      id = R.id.bio_icon_expendable;
      CustomTextView bioIconExpendable = ViewBindings.findChildViewById(rootView, id);
      if (bioIconExpendable == null) {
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

      // This id and completeYourProfileMainLayoutView, looked up next, are separate required views
      // with different types: ConstraintLayout here and a plain View there.
      id = R.id.completeYourProfileMainLayout;
      ConstraintLayout completeYourProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfileMainLayout == null) {
        break missingId;
      }

      id = R.id.completeYourProfileMainLayoutView;
      View completeYourProfileMainLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfileMainLayoutView == null) {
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

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.earnFromContent;
      RelativeLayout earnFromContent = ViewBindings.findChildViewById(rootView, id);
      if (earnFromContent == null) {
        break missingId;
      }

      // The two ids earnFromContent and earnFromContent_ differ only by the trailing underscore.
      // If the layout gave both views the same id, both lookups would return the same first match,
      // and either the RelativeLayout or the AppCompatTextView cast would then throw.
      id = R.id.earnFromContent_;
      AppCompatTextView earnFromContent1 = ViewBindings.findChildViewById(rootView, id);
      if (earnFromContent1 == null) {
        break missingId;
      }

      id = R.id.earningBadgeNew;
      SimpleDraweeView earningBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (earningBadgeNew == null) {
        break missingId;
      }

      // Cast to the app's EasyFlipView, so a plain view placed under easy_flip_view would fail the
      // cast at this assignment.
      id = R.id.easy_flip_view;
      EasyFlipView easyFlipView = ViewBindings.findChildViewById(rootView, id);
      if (easyFlipView == null) {
        break missingId;
      }

      // A Group is found like any view even though it only lists other views. Removing it from the
      // layout makes binding fail at this id.
      id = R.id.editExpendableBio;
      Group editExpendableBio = ViewBindings.findChildViewById(rootView, id);
      if (editExpendableBio == null) {
        break missingId;
      }

      id = R.id.editProfileMainLayout;
      ConstraintLayout editProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (editProfileMainLayout == null) {
        break missingId;
      }

      id = R.id.editProfileandSettingGroup;
      Group editProfileandSettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (editProfileandSettingGroup == null) {
        break missingId;
      }

      id = R.id.expendableView;
      ExpandableTextView expendableView = ViewBindings.findChildViewById(rootView, id);
      if (expendableView == null) {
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

      id = R.id.folloeAndNotificationGroup;
      Group folloeAndNotificationGroup = ViewBindings.findChildViewById(rootView, id);
      if (folloeAndNotificationGroup == null) {
        break missingId;
      }

      id = R.id.followbtn;
      Button followbtn = ViewBindings.findChildViewById(rootView, id);
      if (followbtn == null) {
        break missingId;
      }

      id = R.id.followers;
      TextView followers = ViewBindings.findChildViewById(rootView, id);
      if (followers == null) {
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

      id = R.id.growGif;
      SimpleDraweeView growGif = ViewBindings.findChildViewById(rootView, id);
      if (growGif == null) {
        break missingId;
      }

      id = R.id.growLayout;
      ConstraintLayout growLayout = ViewBindings.findChildViewById(rootView, id);
      if (growLayout == null) {
        break missingId;
      }

      id = R.id.growYourFollowers;
      AppCompatTextView growYourFollowers = ViewBindings.findChildViewById(rootView, id);
      if (growYourFollowers == null) {
        break missingId;
      }

      // The guideline id is read into a Barrier, so the layout element under it must be a Barrier
      // or a subclass, or this assignment throws ClassCastException.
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

      // No lookup happens here: the root is cast directly, so this step cannot break to missingId
      // and leaves id unchanged. A root that is not a ConstraintLayout throws ClassCastException
      // here instead. findChildViewById only searches below rootView, so it could not return the
      // root anyway.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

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

      // Found as a plain View because typed access to the included views comes from the nested
      // binding built on the next line.
      id = R.id.profileCompletionLayout;
      View profileCompletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so the nested bind runs even if a later id in this
      // method turns out to be missing. Any exception it throws leaves this method directly, not
      // through the missingId break.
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

      // bind only looks views up and sets nothing, so this ProgressBar keeps whatever progress and
      // max the layout declared.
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

      id = R.id.seeMore;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.socialAccountConnect;
      ConstraintLayout socialAccountConnect = ViewBindings.findChildViewById(rootView, id);
      if (socialAccountConnect == null) {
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

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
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

      // These three lookups use snake_case ids mapped to camel-case fields. Renaming the ids in
      // the layout means changing these R.id references as well.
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

      // Cast to LottieAnimationView. bind neither starts nor configures the animation, which stays
      // as the layout declared it.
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

      id = R.id.walletBalance;
      AppCompatTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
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

      // Last lookup. Reaching the return below means every id from CompleteYourProfileLabel
      // through youtubeTitle was found.
      id = R.id.youtubeTitle;
      AppCompatTextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and linearLayout2 hold the same
      // object. The argument list must follow the constructor's parameter order exactly, with the
      // nested binding, not the raw profileCompletionLayout view, in its slot.
      return new ProfileHeaderNewBinding((ConstraintLayout) rootView, CompleteYourProfileLabel,
          accountIcon, addBio, addBioTv, addInstaIcon, addYoutubeIcon, appCompatImageView15,
          appCompatTextView13, badge, bar1, barrier, barrier10, barrier2, barrier3, barrier4,
          beTheFirstMessage, bioIconExpendable, bottomDivider, bottomStreakDivider, citystate,
          closeMobileVerify, completeProfileArrow, completeYourProfileMainLayout,
          completeYourProfileMainLayoutView, connectIcon, constraintLayout11, container,
          earnFromContent, earnFromContent1, earningBadgeNew, easyFlipView, editExpendableBio,
          editProfileMainLayout, editProfileandSettingGroup, expendableView, flameIcon,
          flameUserNameIcon, folloeAndNotificationGroup, followbtn, followers, followings,
          giftedPeopleList, goldMember, growGif, growLayout, growYourFollowers, guideline,
          instaConnectLayout, instaIcon, instaTitle, inviteFriends, inviteFriendsCustomTextView,
          inviteRewardsLayout, linearLayout2, loveLayout, loveTxt, myEarnings, numbStories,
          postcontent, proAvatar, profileAndSuggestionBarrier, binding_profileCompletionLayout,
          profileGiftDivider, profileGiftLayout, profileVerifyMobileLayout, progress,
          progressPercent, rewardCount, rewards, seeMore, socialAccountConnect, streakCount,
          streakLayout, streakMessage, suggestionInsertLayout, supporters, supportersRightDivider,
          textView18, textView19, topStreakDivider, topView,
          userProfileTurnOnOffNotificaionAppCompatImageView, userWebsiteTextview, username,
          verifyMobileCustomTxt, viewAll, viewAllDivider, viewsCount, viewsLayout, viewsTxt,
          waitingTopLottie, waitingTopLottieLayout, walletBalance, youtubeConnectLayout, youtubeIcon,
          youtubeTitle);
    }
    // Reached only through a break, with id holding the last id assigned before it; the
    // linearLayout2 step never changes id. getResourceName returns a full name of the form
    // package:type/entry. For example, a missing badge view yields a name ending in :id/badge.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
