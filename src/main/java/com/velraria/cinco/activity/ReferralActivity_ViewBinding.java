/*
 * Finds the referral screen's views under a root view, stores each one in a field of a
 * ReferralActivity, and routes taps on twelve of them to the activity's methods. The constructor
 * looks each view up by id, casts it to the field's declared type and assigns it. For every
 * clickable view it also keeps its own reference, so unbind can still reach that view after the
 * activity's fields are cleared. unbind may run once; after it, the activity's bound fields are
 * null and none of the twelve listeners remain attached.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomButton;

public class ReferralActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; unbind sets it to null, and the null check there uses
   * that to reject a second call.
   */
  private ReferralActivity target;

  /**
   * Each view7f0a… field keeps one view that got a click listener here. Three of them (back_btn,
   * textLearnMore, whatsapp) have no field on the activity, so these fields are the only way
   * unbind can reach them to detach the listeners.
   */
  private View view7f0a0d4f;

  private View view7f0a0e8c;

  private View view7f0a08be;

  private View view7f0a0321;

  private View view7f0a0409;

  private View view7f0a0dfe;

  private View view7f0a0e89;

  private View view7f0a0e8a;

  private View view7f0a0e8b;

  private View view7f0a0252;

  private View view7f0a0fd7;

  private View view7f0a1255;

  /**
   * Searches from the window's decor view, so each id may sit anywhere in the activity's current
   * content. This runs only after setContentView; before it the lookups find nothing and the first
   * one throws.
   */
  public ReferralActivity_ViewBinding(ReferralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in statement order. The first missing id, or a view of the wrong class, throws
   * IllegalStateException with the quoted description. Fields bound before that point stay set on
   * the target, and no binding object is returned to undo them.
   */
  public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each view that is both a field and a click source, so one lookup
    // serves both uses.
    View view;
    // findRequiredViewAsType does the lookup and the cast together. The quoted text only feeds the
    // error message, so it must be edited by hand when the activity field is renamed.
    target.referralCodeEdtTxt = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'referralCodeEdtTxt'", AppCompatEditText.class);
    target.copytext_ = Utils.findRequiredViewAsType(source, R.id.copytext_, "field 'copytext_'", TextView.class);
    // The plain view is found first so that the same instance can be cast into the field and also
    // get the listener. The description names both the field and the method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.redeem_code, "field 'redeemCode' and method 'redeemCode'");
    target.redeemCode = Utils.castView(view, R.id.redeem_code, "field 'redeemCode'", CustomButton.class);
    view7f0a0d4f = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After any
    // debounced click, further taps on any of these views are dropped until the main thread runs
    // the posted re-enable. A fast double tap on redeem_code therefore calls redeemCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeemCode();
      }
    });
    target.ViewAllButton = Utils.findRequiredViewAsType(source, R.id.ViewAllButton, "field 'ViewAllButton'", AppCompatTextView.class);
    target.faceBookImg = Utils.findRequiredViewAsType(source, R.id.faceBookImg, "field 'faceBookImg'", DraweeView.class);
    target.telegramImg = Utils.findRequiredViewAsType(source, R.id.telegramImg, "field 'telegramImg'", DraweeView.class);
    // This view and the whatsapp view bound near the end both call shareOnWhatsAppNew, so a tap on
    // either one takes the same share path.
    view = Utils.findRequiredView(source, R.id.shareOnWhatsApp, "field 'shareOnWhatsApp' and method 'shareOnWhatsAppNew'");
    target.shareOnWhatsApp = Utils.castView(view, R.id.shareOnWhatsApp, "field 'shareOnWhatsApp'", RelativeLayout.class);
    view7f0a0e8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnWhatsAppNew();
      }
    });
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", DraweeView.class);
    // The id referralCode is a different view from referral_code, which is bound into
    // referralCodeEdtTxt above. Swapping the two ids would put a view of the wrong class into one
    // of the fields, and castView would throw.
    target.refUser = Utils.findRequiredViewAsType(source, R.id.referralCode, "field 'refUser'", AppCompatTextView.class);
    target.refContact = Utils.findRequiredViewAsType(source, R.id.referralCopy, "field 'refContact'", AppCompatTextView.class);
    target.ivPulseImage__2 = Utils.findRequiredViewAsType(source, R.id.ivPulseImage__2, "field 'ivPulseImage__2'", SimpleDraweeView.class);
    target.ivPulseImage_1 = Utils.findRequiredViewAsType(source, R.id.ivPulseImage_1, "field 'ivPulseImage_1'", SimpleDraweeView.class);
    target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", TextView.class);
    target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", TextView.class);
    target.ivPulseImage_3 = Utils.findRequiredViewAsType(source, R.id.ivPulseImage_3, "field 'ivPulseImage_3'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.invite_all, "field 'inviteAll' and method 'inviteAll'");
    target.inviteAll = Utils.castView(view, R.id.invite_all, "field 'inviteAll'", CustomButton.class);
    view7f0a08be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteAll();
      }
    });
    // Ids and field names differ here and elsewhere (progress_pagination, contact_list,
    // frnd_list). Renaming a field means editing only this file; renaming an id also means editing
    // the layout.
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_pagination, "field 'paginationProgressBar'", ProgressBar.class);
    target.friendJoinedLayout = Utils.findRequiredViewAsType(source, R.id.friendJoinedLayout, "field 'friendJoinedLayout'", LinearLayout.class);
    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list, "field 'contactList'", RecyclerView.class);
    target.referralCodeLayout = Utils.findRequiredViewAsType(source, R.id.referral_code_layout, "field 'referralCodeLayout'", ConstraintLayout.class);
    // buttonContinueButton is cast to plain Button, while redeem_code and invite_all are cast to
    // CustomButton. The layout's widget must be an instance of the stated class, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.buttonContinueButton, "field 'continueUploadContacts' and method 'onClickContinueButton'");
    target.continueUploadContacts = Utils.castView(view, R.id.buttonContinueButton, "field 'continueUploadContacts'", Button.class);
    view7f0a0321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike redeemCode and inviteAll, this handler receives the tapped view, which is the
        // same object stored in continueUploadContacts.
        target.onClickContinueButton(p0);
      }
    });
    target.askToSyncContacts = Utils.findRequiredViewAsType(source, R.id.askSyncContacts, "field 'askToSyncContacts'", NestedScrollView.class);
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.loadingContactAnimation, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.noContactFound = Utils.findRequiredViewAsType(source, R.id.noContactFound, "field 'noContactFound'", AppCompatTextView.class);
    target.referralCodeIcon = Utils.findRequiredViewAsType(source, R.id.referralCodeIcon, "field 'referralCodeIcon'", AppCompatImageView.class);
    // Bound with no cast, so any widget class is accepted for searchBorder.
    target.searchBorderView = Utils.findRequiredView(source, R.id.searchBorder, "field 'searchBorderView'");
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", AppCompatEditText.class);
    // Clearing and starting a search each get the tapped view, as onClickContinueButton does. All
    // three share the debounce flag with the other listeners, so a clear tapped right after a
    // search tap can be dropped.
    view = Utils.findRequiredView(source, R.id.closeSearchButton, "field 'closeSearchButton' and method 'onClickClearSearch'");
    target.closeSearchButton = Utils.castView(view, R.id.closeSearchButton, "field 'closeSearchButton'", AppCompatImageView.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'onClickSearchButton'");
    target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", AppCompatTextView.class);
    view7f0a0dfe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchButton(p0);
      }
    });
    target.searchHintRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hint, "field 'searchHintRecyclerView'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", FrameLayout.class);
    target.referralCodeAndShareGroup = Utils.findRequiredViewAsType(source, R.id.referralCodeAndShareGroup, "field 'referralCodeAndShareGroup'", Group.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", AppCompatTextView.class);
    target.frndListRecyclerView = Utils.findRequiredViewAsType(source, R.id.frnd_list, "field 'frndListRecyclerView'", RecyclerView.class);
    target.text4 = Utils.findRequiredViewAsType(source, R.id.text4, "field 'text4'", AppCompatTextView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", AppCompatTextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", ConstraintLayout.class);
    target.yourFriendJoined = Utils.findRequiredViewAsType(source, R.id.yourFriendJoined, "field 'yourFriendJoined'", AppCompatTextView.class);
    target.inviteFriendsBg = Utils.findRequiredViewAsType(source, R.id.invite_friends_bg, "field 'inviteFriendsBg'", SimpleDraweeView.class);
    target.userJoined = Utils.findRequiredViewAsType(source, R.id.userJoined, "field 'userJoined'", AppCompatTextView.class);
    target.userJoinedText = Utils.findRequiredViewAsType(source, R.id.userJoinedText, "field 'userJoinedText'", AppCompatTextView.class);
    target.moneyEarned = Utils.findRequiredViewAsType(source, R.id.moneyEarned, "field 'moneyEarned'", AppCompatTextView.class);
    target.moneyEarnedText = Utils.findRequiredViewAsType(source, R.id.moneyEarnedText, "field 'moneyEarnedText'", AppCompatTextView.class);
    target.earningDetails = Utils.findRequiredViewAsType(source, R.id.earningDetails, "field 'earningDetails'", RelativeLayout.class);
    target.inviteMessageForGrow = Utils.findRequiredViewAsType(source, R.id.inviteMessageForGrow, "field 'inviteMessageForGrow'", AppCompatTextView.class);
    target.announcementLayout = Utils.findRequiredViewAsType(source, R.id.announcement_layout, "field 'announcementLayout'", ConstraintLayout.class);
    target.announcementText = Utils.findRequiredViewAsType(source, R.id.announcement_text, "field 'announcementText'", AppCompatTextView.class);
    target.inviteFriendsViaLayout = Utils.findRequiredViewAsType(source, R.id.inviteFriendsViaLayout, "field 'inviteFriendsViaLayout'", ConstraintLayout.class);
    // The three share icons below are bound as AppCompatImageView and call handlers with no
    // arguments. Only shareOnWhatsApp, above, is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.shareMore, "field 'shareMore' and method 'shareMore'");
    target.shareMore = Utils.castView(view, R.id.shareMore, "field 'shareMore'", AppCompatImageView.class);
    view7f0a0e89 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOnFacebook, "field 'shareOnFacebook' and method 'shareOnFacebook'");
    target.shareOnFacebook = Utils.castView(view, R.id.shareOnFacebook, "field 'shareOnFacebook'", AppCompatImageView.class);
    view7f0a0e8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareOnInsta, "field 'shareOnInsta' and method 'shareOnInsta'");
    target.shareOnInsta = Utils.castView(view, R.id.shareOnInsta, "field 'shareOnInsta'", AppCompatImageView.class);
    view7f0a0e8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnInsta();
      }
    });
    // appBarLayout and rootLayout are only stored here; this file attaches no listener or behavior
    // to them.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", RelativeLayout.class);
    // Each leaderboard place has a username, an earning and a referral-count view. rank3 falls
    // between username_3 and its earning only by statement order. The lookups are independent, so
    // order matters only for which missing view is reported first.
    target.username_1 = Utils.findRequiredViewAsType(source, R.id.username_1, "field 'username_1'", TextView.class);
    target.username_1_earning = Utils.findRequiredViewAsType(source, R.id.username_1_earning, "field 'username_1_earning'", TextView.class);
    target.username_2 = Utils.findRequiredViewAsType(source, R.id.username_2, "field 'username_2'", TextView.class);
    target.username_2_earning = Utils.findRequiredViewAsType(source, R.id.username_2_earning, "field 'username_2_earning'", TextView.class);
    target.username_3 = Utils.findRequiredViewAsType(source, R.id.username_3, "field 'username_3'", TextView.class);
    target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", TextView.class);
    target.username_3_earning = Utils.findRequiredViewAsType(source, R.id.username_3_earning, "field 'username_3_earning'", TextView.class);
    target.copytextRelativeLayout = Utils.findRequiredViewAsType(source, R.id.copytextRelativeLayout, "field 'copytextRelativeLayout'", RelativeLayout.class);
    target.leaderboardupto_3_ = Utils.findRequiredViewAsType(source, R.id.leaderboardupto_3_, "field 'leaderboardupto_3_'", ConstraintLayout.class);
    target.referral_count_first = Utils.findRequiredViewAsType(source, R.id.referral_count_first, "field 'referral_count_first'", TextView.class);
    target.referral_count_second = Utils.findRequiredViewAsType(source, R.id.referral_count_second, "field 'referral_count_second'", TextView.class);
    target.referral_count_third = Utils.findRequiredViewAsType(source, R.id.referral_count_third, "field 'referral_count_third'", TextView.class);
    // back_btn is only a click source with no activity field. That is why the description names
    // just the method and why view7f0a0252 is its only stored reference.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'close'");
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // learnMore receives the tapped view, the textLearnMore view itself, since the activity holds
    // no field for it.
    view = Utils.findRequiredView(source, R.id.textLearnMore, "method 'learnMore'");
    view7f0a0fd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMore(p0);
      }
    });
    // Second route to shareOnWhatsAppNew; because of the shared debounce flag, tapping whatsapp
    // and shareOnWhatsApp in the same frame calls it once.
    view = Utils.findRequiredView(source, R.id.whatsapp, "method 'shareOnWhatsAppNew'");
    view7f0a1255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnWhatsAppNew();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected with the layout even if the activity
    // object lives on. Afterwards, any activity code that reads these fields gets null.
    target.referralCodeEdtTxt = null;
    target.copytext_ = null;
    target.redeemCode = null;
    target.ViewAllButton = null;
    target.faceBookImg = null;
    target.telegramImg = null;
    target.shareOnWhatsApp = null;
    target.shareImg = null;
    target.refUser = null;
    target.refContact = null;
    target.ivPulseImage__2 = null;
    target.ivPulseImage_1 = null;
    target.rank1 = null;
    target.rank2 = null;
    target.ivPulseImage_3 = null;
    target.inviteAll = null;
    target.paginationProgressBar = null;
    target.friendJoinedLayout = null;
    target.contactList = null;
    target.referralCodeLayout = null;
    target.continueUploadContacts = null;
    target.askToSyncContacts = null;
    target.lottieAnimationView = null;
    target.noContactFound = null;
    target.referralCodeIcon = null;
    target.searchBorderView = null;
    target.searchEditText = null;
    target.closeSearchButton = null;
    target.searchButton = null;
    target.searchHintRecyclerView = null;
    target.collapsingToolbar = null;
    target.referralCodeAndShareGroup = null;
    target.info = null;
    target.frndListRecyclerView = null;
    target.text4 = null;
    target.titleLabel = null;
    target.bottomLayout = null;
    target.yourFriendJoined = null;
    target.inviteFriendsBg = null;
    target.userJoined = null;
    target.userJoinedText = null;
    target.moneyEarned = null;
    target.moneyEarnedText = null;
    target.earningDetails = null;
    target.inviteMessageForGrow = null;
    target.announcementLayout = null;
    target.announcementText = null;
    target.inviteFriendsViaLayout = null;
    target.shareMore = null;
    target.shareOnFacebook = null;
    target.shareOnInsta = null;
    target.appBarLayout = null;
    target.rootLayout = null;
    target.username_1 = null;
    target.username_1_earning = null;
    target.username_2 = null;
    target.username_2_earning = null;
    target.username_3 = null;
    target.rank3 = null;
    target.username_3_earning = null;
    target.copytextRelativeLayout = null;
    target.leaderboardupto_3_ = null;
    target.referral_count_first = null;
    target.referral_count_second = null;
    target.referral_count_third = null;

    // Listeners are removed one by one because each anonymous listener holds the final target
    // parameter. A listener left attached would keep the activity reachable from its view and let
    // a late tap call into an activity whose fields are now null.
    view7f0a0d4f.setOnClickListener(null);
    view7f0a0d4f = null;
    view7f0a0e8c.setOnClickListener(null);
    view7f0a0e8c = null;
    view7f0a08be.setOnClickListener(null);
    view7f0a08be = null;
    view7f0a0321.setOnClickListener(null);
    view7f0a0321 = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    view7f0a0dfe.setOnClickListener(null);
    view7f0a0dfe = null;
    view7f0a0e89.setOnClickListener(null);
    view7f0a0e89 = null;
    view7f0a0e8a.setOnClickListener(null);
    view7f0a0e8a = null;
    view7f0a0e8b.setOnClickListener(null);
    view7f0a0e8b = null;
    // The back_btn, textLearnMore and whatsapp listeners can be reached only through these binding
    // fields, since the activity never held those views.
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a0fd7.setOnClickListener(null);
    view7f0a0fd7 = null;
    // Nulling each stored view after detaching it releases this binding's last hold on the layout;
    // the binding object can then be dropped without keeping any view alive.
    view7f0a1255.setOnClickListener(null);
    view7f0a1255 = null;
  }
}
