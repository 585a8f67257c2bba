/*
 * Attaches SyncMobileContactsActivity's view fields and click handlers to its layout for the
 * contact-sync flow, which covers a sync prompt, a name step and a friend-finding step. The
 * constructor resolves every id under the source view, writes each view to the activity, and wires
 * five click listeners. One of them, learnMore, has no field of its own. Each view that carries a
 * listener is also kept here so unbind can remove it; unbind clears every bound field on the
 * activity and may run only once.
 */
package com.velraria.cinco.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.circularbutton.CircularProgressButton;

public class SyncMobileContactsActivity_ViewBinding implements Unbinder {
  private SyncMobileContactsActivity target;

  private View skipButtonView;

  private View continueButtonView;

  private View profileUpdateButtonView;

  private View findFriendSkipButtonView;

  private View learnMoreView;

  @UiThread
  public SyncMobileContactsActivity_ViewBinding(SyncMobileContactsActivity target) {
    // Searches the whole window decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncMobileContactsActivity_ViewBinding(final SyncMobileContactsActivity target,
      View source) {
    this.target = target;

    View view;
    // A button that has both a field and a handler is looked up once as a plain View and then
    // cast, so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.skipButton, "field 'skipButton' and method 'onSkipContactSync'");
    target.skipButton = Utils.castView(view, R.id.skipButton, "field 'skipButton'", AppCompatButton.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes on the clicked view; onClickFfSkip and learnMoreContactSync below take no
        // argument, so their view is dropped.
        target.onSkipContactSync(p0);
      }
    });
    // continueButton is bound as a plain Button while the skip buttons are AppCompatButton; if the
    // layout uses another type, castView throws.
    view = Utils.findRequiredView(source, R.id.continueButton, "field 'continueButton' and method 'onclickSyncContinue'");
    target.continueButton = Utils.castView(view, R.id.continueButton, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSyncContinue(p0);
      }
    });
    target.synMessageLayout = Utils.findRequiredViewAsType(source, R.id.syncMessageLayout, "field 'synMessageLayout'", LinearLayout.class);
    target.askSyncContactLayoutStep1 = Utils.findRequiredViewAsType(source, R.id.askSyncContacts, "field 'askSyncContactLayoutStep1'", LinearLayout.class);
    target.askNameLayoutStep2 = Utils.findRequiredViewAsType(source, R.id.askNameLayout, "field 'askNameLayoutStep2'", LinearLayout.class);
    target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arcLayout, "field 'arcLayout'", LinearLayout.class);
    target.enterFullNameEditText = Utils.findRequiredViewAsType(source, R.id.enterNameEditText, "field 'enterFullNameEditText'", AppCompatEditText.class);
    // The layout id profileUpdateNextButton maps to the field profileUpdateButton, so renaming
    // either side means updating the strings here too.
    view = Utils.findRequiredView(source, R.id.profileUpdateNextButton, "field 'profileUpdateButton' and method 'updateProfile'");
    target.profileUpdateButton = Utils.castView(view, R.id.profileUpdateNextButton, "field 'profileUpdateButton'", CircularProgressButton.class);
    profileUpdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateProfile(p0);
      }
    });
    target.findingFriendsLayoutStep3 = Utils.findRequiredViewAsType(source, R.id.fflayout, "field 'findingFriendsLayoutStep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ffSkip, "field 'findFriendSkipButton' and method 'onClickFfSkip'");
    target.findFriendSkipButton = Utils.castView(view, R.id.ffSkip, "field 'findFriendSkipButton'", AppCompatButton.class);
    findFriendSkipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFfSkip();
      }
    });
    target.ffTitle = Utils.findRequiredViewAsType(source, R.id.findingFriendsTitle, "field 'ffTitle'", AppCompatTextView.class);
    target.ffSubtitle = Utils.findRequiredViewAsType(source, R.id.findingFriendsSubTitle, "field 'ffSubtitle'", AppCompatTextView.class);
    target.ffListLayout = Utils.findRequiredViewAsType(source, R.id.ffListLayout, "field 'ffListLayout'", LinearLayout.class);
    target.ffShimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.ffShimmerLayout, "field 'ffShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.ffRecyclerView = Utils.findRequiredViewAsType(source, R.id.ffRecyclerview, "field 'ffRecyclerView'", RecyclerView.class);
    // followAllButton and ffContinueButton are bound only as fields; no listener is attached to
    // them here.
    target.followAllButton = Utils.findRequiredViewAsType(source, R.id.ffFollowAllButton, "field 'followAllButton'", LinearLayout.class);
    target.ffContinueButton = Utils.findRequiredViewAsType(source, R.id.ffcontinueButton, "field 'ffContinueButton'", Button.class);
    target.ffButtonsLayout = Utils.findRequiredViewAsType(source, R.id.ffButtonsLayout, "field 'ffButtonsLayout'", LinearLayout.class);
    target.followFiveToContinue = Utils.findRequiredViewAsType(source, R.id.follow_five_to_continue, "field 'followFiveToContinue'", AppCompatTextView.class);
    target.selectIndividually = Utils.findRequiredViewAsType(source, R.id.selectIndividually, "field 'selectIndividually'", AppCompatTextView.class);
    // Bound only for its click handler, so the lookup message names just the method.
    view = Utils.findRequiredView(source, R.id.learnMore, "method 'learnMoreContactSync'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.learnMoreContactSync();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncMobileContactsActivity target = this.target;
    // A null target means unbind has already run; throwing here stops a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skipButton = null;
    target.continueButton = null;
    target.synMessageLayout = null;
    target.askSyncContactLayoutStep1 = null;
    target.askNameLayoutStep2 = null;
    target.arcLayout = null;
    target.enterFullNameEditText = null;
    target.profileUpdateButton = null;
    target.findingFriendsLayoutStep3 = null;
    target.findFriendSkipButton = null;
    target.ffTitle = null;
    target.ffSubtitle = null;
    target.ffListLayout = null;
    target.ffShimmerFrameLayout = null;
    target.ffRecyclerView = null;
    target.followAllButton = null;
    target.ffContinueButton = null;
    target.ffButtonsLayout = null;
    target.followFiveToContinue = null;
    target.selectIndividually = null;

    // Removing the listeners drops their references to the activity, and nulling the stored views
    // lets the layout be collected.
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    profileUpdateButtonView.setOnClickListener(null);
    profileUpdateButtonView = null;
    findFriendSkipButtonView.setOnClickListener(null);
    findFriendSkipButtonView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
  }
}
