/*
 * Binds the views of the referral_activity layout to typed, final fields so callers can reach each
 * child without their own findViewById calls. The path is inflate to bind to the private
 * constructor: inflate builds the view tree, bind looks up every required child by id in a fixed
 * order, and the constructor only stores the results. bind stops at the first id it cannot find
 * and throws a NullPointerException that names that id's resource, so an instance only exists when
 * every required view was found. The layout root must be a RelativeLayout, and one child,
 * shareOnWhatsApp, is wrapped in its own nested SharingLayoutBinding instead of being kept as a
 * bare view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

/**
 * Every public field is final and assigned once in the constructor, and the constructor is
 * private, so the only way to get an instance is through bind or one of the inflate overloads that
 * call it.
 */
public final class ReferralActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind passes the same object as the public root
   * field, so the two references always point to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout announcementLayout;

  @NonNull
  public final AppCompatTextView announcementText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final NestedScrollView askSyncContacts;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button buttonContinueButton;

  @NonNull
  public final AppCompatImageView closeSearchButton;

  @NonNull
  public final FrameLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contactList;

  /**
   * Bound to the resource id copytext_, whose trailing underscore does not appear in the field
   * name.
   */
  @NonNull
  public final AppCompatTextView copytext;

  @NonNull
  public final RelativeLayout copytextRelativeLayout;

  @NonNull
  public final RelativeLayout earningDetails;

  @NonNull
  public final LinearLayout friendJoinedLayout;

  /**
   * Filled from the id frnd_list; it is a second RecyclerView alongside contactList and
   * rvSearchHint, each bound to its own id.
   */
  @NonNull
  public final RecyclerView frndList;

  @NonNull
  public final AppCompatImageView iconUserInvite;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final CustomButton inviteAll;

  @NonNull
  public final SimpleDraweeView inviteFriendsBg;

  @NonNull
  public final RelativeLayout inviteFriendsBgLayout;

  @NonNull
  public final ConstraintLayout inviteFriendsLayout;

  @NonNull
  public final ConstraintLayout inviteFriendsViaLayout;

  @NonNull
  public final AppCompatTextView inviteMessageForGrow;

  @NonNull
  public final AppCompatTextView inviteVia;

  @NonNull
  public final LottieAnimationView loadingContactAnimation;

  @NonNull
  public final AppCompatTextView moneyEarned;

  @NonNull
  public final AppCompatTextView moneyEarnedText;

  @NonNull
  public final AppCompatTextView noContactFound;

  @NonNull
  public final AppCompatTextView proTip;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final CustomButton redeemCode;

  /**
   * The editable referral-code field, bound to the id referral_code; it is distinct from
   * referralCode1, which is a read-only text view with a different id.
   */
  @NonNull
  public final AppCompatEditText referralCode;

  /**
   * Bound to the id referralCode, which differs from referral_code only in case and underscore;
   * the numeric suffix keeps the two generated field names apart.
   */
  @NonNull
  public final AppCompatTextView referralCode1;

  /**
   * A ConstraintLayout Group, which has no content of its own and is found by id like any other
   * child, so its absence fails bind just as a missing visible view would.
   */
  @NonNull
  public final Group referralCodeAndShareGroup;

  @NonNull
  public final AppCompatImageView referralCodeIcon;

  @NonNull
  public final ConstraintLayout referralCodeLayout;

  @NonNull
  public final AppCompatTextView referralCopy;

  /**
   * The same RelativeLayout as rootView, taken from the root itself rather than from a lookup, so
   * it can never cause the missing-view exception.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvSearchHint;

  /**
   * Typed as a plain View because bind requests nothing more specific for this id; callers must
   * cast if they need a subclass.
   */
  @NonNull
  public final View searchBorder;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView shareMore;

  @NonNull
  public final AppCompatImageView shareOnFacebook;

  @NonNull
  public final AppCompatImageView shareOnInsta;

  /**
   * Holds a nested binding, not a view: the child with id shareOnWhatsApp is handed to
   * SharingLayoutBinding.bind, so that layout's own children are reached through this object.
   */
  @NonNull
  public final SharingLayoutBinding shareOnWhatsApp;

  @NonNull
  public final ConstraintLayout sharingLayout;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  @NonNull
  public final AppCompatTextView textLearnMore;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final ConstraintLayout topActionBar;

  @NonNull
  public final View upperView;

  @NonNull
  public final AppCompatTextView userJoined;

  @NonNull
  public final AppCompatTextView userJoinedText;

  @NonNull
  public final View view29;

  @NonNull
  public final View view31;

  @NonNull
  public final RelativeLayout whatsapp;

  @NonNull
  public final AppCompatTextView yourFriendJoined;

  /**
   * Stores each looked-up reference in the field of the same name; it performs no checks itself,
   * relying on bind having already confirmed that every argument is non-null.
   */
  private ReferralActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout announcementLayout, @NonNull AppCompatTextView announcementText,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appCompatImageView9,
      @NonNull NestedScrollView askSyncContacts, @NonNull ImageButton backBtn,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button buttonContinueButton,
      @NonNull AppCompatImageView closeSearchButton, @NonNull FrameLayout collapsingToolbar,
      @NonNull RecyclerView contactList, @NonNull AppCompatTextView copytext,
      @NonNull RelativeLayout copytextRelativeLayout, @NonNull RelativeLayout earningDetails,
      @NonNull LinearLayout friendJoinedLayout, @NonNull RecyclerView frndList,
      @NonNull AppCompatImageView iconUserInvite, @NonNull AppCompatTextView info,
      @NonNull CustomButton inviteAll, @NonNull SimpleDraweeView inviteFriendsBg,
      @NonNull RelativeLayout inviteFriendsBgLayout, @NonNull ConstraintLayout inviteFriendsLayout,
      @NonNull ConstraintLayout inviteFriendsViaLayout,
      @NonNull AppCompatTextView inviteMessageForGrow, @NonNull AppCompatTextView inviteVia,
      @NonNull LottieAnimationView loadingContactAnimation, @NonNull AppCompatTextView moneyEarned,
      @NonNull AppCompatTextView moneyEarnedText, @NonNull AppCompatTextView noContactFound,
      @NonNull AppCompatTextView proTip, @NonNull ProgressBar progressPagination,
      @NonNull CustomButton redeemCode, @NonNull AppCompatEditText referralCode,
      @NonNull AppCompatTextView referralCode1, @NonNull Group referralCodeAndShareGroup,
      @NonNull AppCompatImageView referralCodeIcon, @NonNull ConstraintLayout referralCodeLayout,
      @NonNull AppCompatTextView referralCopy, @NonNull RelativeLayout root,
      @NonNull RecyclerView rvSearchHint, @NonNull View searchBorder,
      @NonNull AppCompatTextView searchButton, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView shareMore, @NonNull AppCompatImageView shareOnFacebook,
      @NonNull AppCompatImageView shareOnInsta, @NonNull SharingLayoutBinding shareOnWhatsApp,
      @NonNull ConstraintLayout sharingLayout, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView text4, @NonNull AppCompatTextView textLearnMore,
      @NonNull AppCompatTextView titleLabel, @NonNull ConstraintLayout topActionBar,
      @NonNull View upperView, @NonNull AppCompatTextView userJoined,
      @NonNull AppCompatTextView userJoinedText, @NonNull View view29, @NonNull View view31,
      @NonNull RelativeLayout whatsapp, @NonNull AppCompatTextView yourFriendJoined) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.announcementText = announcementText;
    this.appBarLayout = appBarLayout;
    this.appCompatImageView9 = appCompatImageView9;
    this.askSyncContacts = askSyncContacts;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.buttonContinueButton = buttonContinueButton;
    this.closeSearchButton = closeSearchButton;
    this.collapsingToolbar = collapsingToolbar;
    this.contactList = contactList;
    this.copytext = copytext;
    this.copytextRelativeLayout = copytextRelativeLayout;
    this.earningDetails = earningDetails;
    this.friendJoinedLayout = friendJoinedLayout;
    this.frndList = frndList;
    this.iconUserInvite = iconUserInvite;
    this.info = info;
    this.inviteAll = inviteAll;
    this.inviteFriendsBg = inviteFriendsBg;
    this.inviteFriendsBgLayout = inviteFriendsBgLayout;
    this.inviteFriendsLayout = inviteFriendsLayout;
    this.inviteFriendsViaLayout = inviteFriendsViaLayout;
    this.inviteMessageForGrow = inviteMessageForGrow;
    this.inviteVia = inviteVia;
    this.loadingContactAnimation = loadingContactAnimation;
    this.moneyEarned = moneyEarned;
    this.moneyEarnedText = moneyEarnedText;
    this.noContactFound = noContactFound;
    this.proTip = proTip;
    this.progressPagination = progressPagination;
    this.redeemCode = redeemCode;
    this.referralCode = referralCode;
    this.referralCode1 = referralCode1;
    this.referralCodeAndShareGroup = referralCodeAndShareGroup;
    this.referralCodeIcon = referralCodeIcon;
    this.referralCodeLayout = referralCodeLayout;
    this.referralCopy = referralCopy;
    this.root = root;
    this.rvSearchHint = rvSearchHint;
    this.searchBorder = searchBorder;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.shareMore = shareMore;
    this.shareOnFacebook = shareOnFacebook;
    this.shareOnInsta = shareOnInsta;
    // The stored value is the nested binding that bind built from the shareOnWhatsApp view, not
    // the view itself.
    this.shareOnWhatsApp = shareOnWhatsApp;
    this.sharingLayout = sharingLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.textLearnMore = textLearnMore;
    this.titleLabel = titleLabel;
    this.topActionBar = topActionBar;
    this.upperView = upperView;
    this.userJoined = userJoined;
    this.userJoinedText = userJoinedText;
    this.view29 = view29;
    this.view31 = view31;
    this.whatsapp = whatsapp;
    this.yourFriendJoined = yourFriendJoined;
  }

  /**
   * Returns the RelativeLayout that was bound, which callers typically pass to setContentView or
   * attach to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the returned root is detached and the caller
   * decides where it goes.
   */
  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; the parent, when given, is also used by
   * LayoutInflater to build layout params for the root.
   */
  @NonNull
  public static ReferralActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true would return the parent
    // instead of the layout's own root, and bind needs the layout root to search from.
    View root = inflater.inflate(R.layout.referral_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since the addView call on the next
    // line dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so the three-argument path ends up with the same lookups
    // and the same failure behaviour as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView and returns a binding holding them all, or throws on
   * the first one that is missing.
   */
  @NonNull
  public static ReferralActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported below.
    int id;
    // All lookups sit in a labeled block; any failed lookup breaks out of it, skipping the return,
    // and execution falls through to the exception code after the block.
    missingId: {
      // The id is stored in the shared variable before each lookup so that, if this lookup breaks
      // out, id still names the view that was not found.
      id = R.id.announcement_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView rather than rootView
      // itself, and returns null when no descendant carries the id.
      ConstraintLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcement_text;
      AppCompatTextView announcementText = ViewBindings.findChildViewById(rootView, id);
      if (announcementText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.askSyncContacts;
      NestedScrollView askSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (askSyncContacts == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttonContinueButton;
      Button buttonContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueButton == null) {
        break missingId;
      }

      id = R.id.closeSearchButton;
      AppCompatImageView closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      FrameLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contact_list;
      RecyclerView contactList = ViewBindings.findChildViewById(rootView, id);
      if (contactList == null) {
        break missingId;
      }

      // The resource id has a trailing underscore while the local and field names do not; a rename
      // in the layout must keep this id in step.
      id = R.id.copytext_;
      AppCompatTextView copytext = ViewBindings.findChildViewById(rootView, id);
      if (copytext == null) {
        break missingId;
      }

      id = R.id.copytextRelativeLayout;
      RelativeLayout copytextRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (copytextRelativeLayout == null) {
        break missingId;
      }

      id = R.id.earningDetails;
      RelativeLayout earningDetails = ViewBindings.findChildViewById(rootView, id);
      if (earningDetails == null) {
        break missingId;
      }

      id = R.id.friendJoinedLayout;
      LinearLayout friendJoinedLayout = ViewBindings.findChildViewById(rootView, id);
      if (friendJoinedLayout == null) {
        break missingId;
      }

      id = R.id.frnd_list;
      RecyclerView frndList = ViewBindings.findChildViewById(rootView, id);
      if (frndList == null) {
        break missingId;
      }

      id = R.id.iconUserInvite;
      AppCompatImageView iconUserInvite = ViewBindings.findChildViewById(rootView, id);
      if (iconUserInvite == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.invite_all;
      CustomButton inviteAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteAll == null) {
        break missingId;
      }

      id = R.id.invite_friends_bg;
      SimpleDraweeView inviteFriendsBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsBg == null) {
        break missingId;
      }

      id = R.id.invite_friends_bg_layout;
      RelativeLayout inviteFriendsBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsBgLayout == null) {
        break missingId;
      }

      id = R.id.invite_friends_layout;
      ConstraintLayout inviteFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsLayout == null) {
        break missingId;
      }

      id = R.id.inviteFriendsViaLayout;
      ConstraintLayout inviteFriendsViaLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendsViaLayout == null) {
        break missingId;
      }

      id = R.id.inviteMessageForGrow;
      AppCompatTextView inviteMessageForGrow = ViewBindings.findChildViewById(rootView, id);
      if (inviteMessageForGrow == null) {
        break missingId;
      }

      id = R.id.inviteVia;
      AppCompatTextView inviteVia = ViewBindings.findChildViewById(rootView, id);
      if (inviteVia == null) {
        break missingId;
      }

      id = R.id.loadingContactAnimation;
      LottieAnimationView loadingContactAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingContactAnimation == null) {
        break missingId;
      }

      id = R.id.moneyEarned;
      AppCompatTextView moneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (moneyEarned == null) {
        break missingId;
      }

      id = R.id.moneyEarnedText;
      AppCompatTextView moneyEarnedText = ViewBindings.findChildViewById(rootView, id);
      if (moneyEarnedText == null) {
        break missingId;
      }

      id = R.id.noContactFound;
      AppCompatTextView noContactFound = ViewBindings.findChildViewById(rootView, id);
      if (noContactFound == null) {
        break missingId;
      }

      id = R.id.proTip;
      AppCompatTextView proTip = ViewBindings.findChildViewById(rootView, id);
      if (proTip == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.redeem_code;
      CustomButton redeemCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCode == null) {
        break missingId;
      }

      id = R.id.referral_code;
      AppCompatEditText referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      // A different id from referral_code looked up earlier; swapping the two would either fail
      // this null check or hand the wrong view type to the field.
      id = R.id.referralCode;
      AppCompatTextView referralCode1 = ViewBindings.findChildViewById(rootView, id);
      if (referralCode1 == null) {
        break missingId;
      }

      id = R.id.referralCodeAndShareGroup;
      Group referralCodeAndShareGroup = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeAndShareGroup == null) {
        break missingId;
      }

      id = R.id.referralCodeIcon;
      AppCompatImageView referralCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeIcon == null) {
        break missingId;
      }

      id = R.id.referral_code_layout;
      ConstraintLayout referralCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeLayout == null) {
        break missingId;
      }

      id = R.id.referralCopy;
      AppCompatTextView referralCopy = ViewBindings.findChildViewById(rootView, id);
      if (referralCopy == null) {
        break missingId;
      }

      // The root needs no lookup and no null check, since it is rootView itself; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_search_hint;
      RecyclerView rvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHint == null) {
        break missingId;
      }

      id = R.id.searchBorder;
      View searchBorder = ViewBindings.findChildViewById(rootView, id);
      if (searchBorder == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.shareMore;
      AppCompatImageView shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.shareOnFacebook;
      AppCompatImageView shareOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebook == null) {
        break missingId;
      }

      id = R.id.shareOnInsta;
      AppCompatImageView shareOnInsta = ViewBindings.findChildViewById(rootView, id);
      if (shareOnInsta == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only used as the root handed to the nested binding
      // below.
      id = R.id.shareOnWhatsApp;
      View shareOnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOnWhatsApp == null) {
        break missingId;
      }
      // Delegates to SharingLayoutBinding.bind, which performs the lookups for that layout's own
      // children against this view.
      SharingLayoutBinding binding_shareOnWhatsApp = SharingLayoutBinding.bind(shareOnWhatsApp);

      id = R.id.sharingLayout;
      ConstraintLayout sharingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.textLearnMore;
      AppCompatTextView textLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (textLearnMore == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.top_action_bar;
      ConstraintLayout topActionBar = ViewBindings.findChildViewById(rootView, id);
      if (topActionBar == null) {
        break missingId;
      }

      id = R.id.upperView;
      View upperView = ViewBindings.findChildViewById(rootView, id);
      if (upperView == null) {
        break missingId;
      }

      id = R.id.userJoined;
      AppCompatTextView userJoined = ViewBindings.findChildViewById(rootView, id);
      if (userJoined == null) {
        break missingId;
      }

      id = R.id.userJoinedText;
      AppCompatTextView userJoinedText = ViewBindings.findChildViewById(rootView, id);
      if (userJoinedText == null) {
        break missingId;
      }

      id = R.id.view29;
      View view29 = ViewBindings.findChildViewById(rootView, id);
      if (view29 == null) {
        break missingId;
      }

      id = R.id.view31;
      View view31 = ViewBindings.findChildViewById(rootView, id);
      if (view31 == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      RelativeLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.yourFriendJoined;
      AppCompatTextView yourFriendJoined = ViewBindings.findChildViewById(rootView, id);
      if (yourFriendJoined == null) {
        break missingId;
      }

      // Reached only if every lookup above returned non-null; the arguments follow the
      // constructor's parameter order exactly, so adding a view means updating the fields, the
      // constructor and this call together.
      return new ReferralActivityBinding((RelativeLayout) rootView, announcementLayout,
          announcementText, appBarLayout, appCompatImageView9, askSyncContacts, backBtn,
          bottomLayout, buttonContinueButton, closeSearchButton, collapsingToolbar, contactList,
          copytext, copytextRelativeLayout, earningDetails, friendJoinedLayout, frndList,
          iconUserInvite, info, inviteAll, inviteFriendsBg, inviteFriendsBgLayout,
          inviteFriendsLayout, inviteFriendsViaLayout, inviteMessageForGrow, inviteVia,
          loadingContactAnimation, moneyEarned, moneyEarnedText, noContactFound, proTip,
          progressPagination, redeemCode, referralCode, referralCode1, referralCodeAndShareGroup,
          referralCodeIcon, referralCodeLayout, referralCopy, root, rvSearchHint, searchBorder,
          searchButton, searchEditText, shareMore, shareOnFacebook, shareOnInsta,
          binding_shareOnWhatsApp, sharingLayout, text1, text2, text3, text4, textLearnMore,
          titleLabel, topActionBar, upperView, userJoined, userJoinedText, view29, view31, whatsapp,
          yourFriendJoined);
    }
    // Turns the numeric id left by the failing lookup into its resource name, of the form
    // package:type/name. For example, if announcement_layout were absent, the first check breaks
    // out at once and the name ends in id/announcement_layout. Only the first missing id is
    // reported: if back_btn and whatsapp were both absent, only back_btn would appear, since its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name, so the failure happens during bind rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
