/*
 * Holds direct references to every view of the dialog_end_show_analytics layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which then hand the inflated root to bind, or passes an already inflated root
 * straight to bind. bind looks up each child ID in a fixed order. It stops at the first one that
 * is absent and throws an exception naming it; otherwise it passes all the views it found to the
 * private constructor, which only stores them. The resulting object never changes: its fields and
 * getRoot return the same view instances for as long as the caller keeps it.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * The class is final and its constructor private, so the static inflate and bind methods are the
 * only way to get an instance, and each instance is tied to one inflated view tree.
 */
public final class DialogEndShowAnalyticsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the view it
   * is given to NestedScrollView, so any root passed there must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is non-null on a constructed instance, because bind throws before
   * construction if any lookup returns null; callers need no null checks on them.
   */
  @NonNull
  public final LinearLayout adspace;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView commnet;

  @NonNull
  public final AppCompatTextView commnetCount;

  @NonNull
  public final AppCompatTextView commnetCountCreator;

  @NonNull
  public final AppCompatTextView commnetCreator;

  @NonNull
  public final AppCompatTextView congrateMessage;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * consumerLayout and creatorLayout are separate views, and each field ending in Creator
   * (commnetCreator, giftCountCreator, loveCountCreator, viewersCountCreator and the rest) was
   * found under a different ID from its unsuffixed counterpart, so it is a distinct view: updating
   * one does not update the other.
   */
  @NonNull
  public final ConstraintLayout consumerLayout;

  @NonNull
  public final ConstraintLayout creatorLayout;

  @NonNull
  public final RelativeLayout download;

  @NonNull
  public final AppCompatTextView giftLabel;

  @NonNull
  public final AppCompatTextView giftCount;

  @NonNull
  public final AppCompatTextView giftCountCreator;

  @NonNull
  public final AppCompatTextView giftCreator;

  /**
   * innerLayout is a ConstraintLayout Group, a helper that draws nothing itself; setting its
   * visibility applies to the views it references in the layout, not just to the Group.
   */
  @NonNull
  public final Group innerLayout;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView liveLabel;

  @NonNull
  public final CardView liveShowOne;

  @NonNull
  public final SimpleDraweeView liveShowOneImage;

  @NonNull
  public final CardView liveShowThree;

  @NonNull
  public final SimpleDraweeView liveShowThreeImage;

  @NonNull
  public final CardView liveShowTwo;

  @NonNull
  public final SimpleDraweeView liveShowTwoImage;

  @NonNull
  public final AppCompatTextView love;

  @NonNull
  public final AppCompatTextView loveCount;

  @NonNull
  public final AppCompatTextView loveCountCreator;

  @NonNull
  public final AppCompatTextView loveCreator;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatImageView velrariaMark;

  @NonNull
  public final SimpleDraweeView poster;

  /**
   * Unlike the other fields, this one is resolved through the com.razorpay R class rather than the
   * app's own R, as the lookup in bind shows.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rootCreatorLayout;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final AppCompatTextView shareOrViewMore;

  @NonNull
  public final AppCompatTextView showName;

  @NonNull
  public final AppCompatTextView talentMessage;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatButton viewAllOrCreateLiveShow;

  @NonNull
  public final AppCompatTextView viewers;

  @NonNull
  public final AppCompatTextView viewersCount;

  @NonNull
  public final AppCompatTextView viewersCountCreator;

  @NonNull
  public final AppCompatTextView viewersCreator;

  /**
   * Stores each argument unchanged in the field of the same name. It does no lookups or checks of
   * its own and relies on bind having already verified that every view exists.
   */
  private DialogEndShowAnalyticsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout adspace, @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView commnet,
      @NonNull AppCompatTextView commnetCount, @NonNull AppCompatTextView commnetCountCreator,
      @NonNull AppCompatTextView commnetCreator, @NonNull AppCompatTextView congrateMessage,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout consumerLayout,
      @NonNull ConstraintLayout creatorLayout, @NonNull RelativeLayout download,
      @NonNull AppCompatTextView giftLabel, @NonNull AppCompatTextView giftCount,
      @NonNull AppCompatTextView giftCountCreator, @NonNull AppCompatTextView giftCreator,
      @NonNull Group innerLayout, @NonNull View line, @NonNull AppCompatTextView liveLabel,
      @NonNull CardView liveShowOne, @NonNull SimpleDraweeView liveShowOneImage,
      @NonNull CardView liveShowThree, @NonNull SimpleDraweeView liveShowThreeImage,
      @NonNull CardView liveShowTwo, @NonNull SimpleDraweeView liveShowTwoImage,
      @NonNull AppCompatTextView love, @NonNull AppCompatTextView loveCount,
      @NonNull AppCompatTextView loveCountCreator, @NonNull AppCompatTextView loveCreator,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatImageView velrariaMark,
      @NonNull SimpleDraweeView poster, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootCreatorLayout, @NonNull RelativeLayout share,
      @NonNull AppCompatTextView shareOrViewMore, @NonNull AppCompatTextView showName,
      @NonNull AppCompatTextView talentMessage, @NonNull SimpleDraweeView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull AppCompatButton viewAllOrCreateLiveShow,
      @NonNull AppCompatTextView viewers, @NonNull AppCompatTextView viewersCount,
      @NonNull AppCompatTextView viewersCountCreator, @NonNull AppCompatTextView viewersCreator) {
    this.rootView = rootView;
    this.adspace = adspace;
    this.appCompatImageView5 = appCompatImageView5;
    this.closeButton = closeButton;
    this.commnet = commnet;
    this.commnetCount = commnetCount;
    this.commnetCountCreator = commnetCountCreator;
    this.commnetCreator = commnetCreator;
    this.congrateMessage = congrateMessage;
    this.constraintLayout4 = constraintLayout4;
    this.consumerLayout = consumerLayout;
    this.creatorLayout = creatorLayout;
    this.download = download;
    this.giftLabel = giftLabel;
    this.giftCount = giftCount;
    this.giftCountCreator = giftCountCreator;
    this.giftCreator = giftCreator;
    this.innerLayout = innerLayout;
    this.line = line;
    this.liveLabel = liveLabel;
    this.liveShowOne = liveShowOne;
    this.liveShowOneImage = liveShowOneImage;
    this.liveShowThree = liveShowThree;
    this.liveShowThreeImage = liveShowThreeImage;
    this.liveShowTwo = liveShowTwo;
    this.liveShowTwoImage = liveShowTwoImage;
    this.love = love;
    this.loveCount = loveCount;
    this.loveCountCreator = loveCountCreator;
    this.loveCreator = loveCreator;
    this.mainLayout = mainLayout;
    this.velrariaMark = velrariaMark;
    this.poster = poster;
    this.progressBar = progressBar;
    this.rootCreatorLayout = rootCreatorLayout;
    this.share = share;
    this.shareOrViewMore = shareOrViewMore;
    this.showName = showName;
    this.talentMessage = talentMessage;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.viewAllOrCreateLiveShow = viewAllOrCreateLiveShow;
    this.viewers = viewers;
    this.viewersCount = viewersCount;
    this.viewersCountCreator = viewersCountCreator;
    this.viewersCreator = viewersCreator;
  }

  /**
   * Returns the NestedScrollView that bind received, which is the view to hand to a dialog or
   * container as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies LayoutParams: the root element's layout_
   * attributes are not applied, and the view is left detached for the caller to add.
   */
  @NonNull
  public static DialogEndShowAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly; passing null with true throws NullPointerException.
   */
  @NonNull
  public static DialogEndShowAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the inflater build LayoutParams suited to
    // the parent from the root element's attributes. It also makes inflate return the inflated
    // root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_end_show_analytics, parent, false);
    // Attaching by hand after inflation keeps the step above returning the layout root in every
    // case; addView then uses the LayoutParams already set on that root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same lookups as a caller-supplied one, so a layout
    // lacking any required view fails here too.
    return bind(root);
  }

  /**
   * Accepts a root view inflated elsewhere, for example by a dialog or an adapter, and needs the
   * root of this layout. Each lookup searches only the views under rootView, and the final cast
   * requires rootView to be a NestedScrollView, otherwise ClassCastException is thrown.
   */
  @NonNull
  public static DialogEndShowAnalyticsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and reassigned before every lookup, so after a
    // break it still holds the ID of the view that was not found, which the error message below
    // reports.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps straight past the
    // constructor call to the throw, giving one shared failure path for every lookup.
    missingId: {
      id = R.id.adspace;
      // Each result is assigned to its declared type; if a view with this ID exists but is of
      // another class, the assignment throws ClassCastException instead of taking the null path.
      LinearLayout adspace = ViewBindings.findChildViewById(rootView, id);
      if (adspace == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are missing only the first in this
      // order is reported; for example, if both close_button and share are absent, the message
      // names close_button.
      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.commnet;
      AppCompatTextView commnet = ViewBindings.findChildViewById(rootView, id);
      if (commnet == null) {
        break missingId;
      }

      id = R.id.commnetCount;
      AppCompatTextView commnetCount = ViewBindings.findChildViewById(rootView, id);
      if (commnetCount == null) {
        break missingId;
      }

      id = R.id.commnetCountCreator;
      AppCompatTextView commnetCountCreator = ViewBindings.findChildViewById(rootView, id);
      if (commnetCountCreator == null) {
        break missingId;
      }

      id = R.id.commnetCreator;
      AppCompatTextView commnetCreator = ViewBindings.findChildViewById(rootView, id);
      if (commnetCreator == null) {
        break missingId;
      }

      id = R.id.congrateMessage;
      AppCompatTextView congrateMessage = ViewBindings.findChildViewById(rootView, id);
      if (congrateMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.consumerLayout;
      ConstraintLayout consumerLayout = ViewBindings.findChildViewById(rootView, id);
      if (consumerLayout == null) {
        break missingId;
      }

      id = R.id.creatorLayout;
      ConstraintLayout creatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (creatorLayout == null) {
        break missingId;
      }

      id = R.id.download;
      RelativeLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.giftLabel;
      AppCompatTextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      id = R.id.giftCount;
      AppCompatTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftCountCreator;
      AppCompatTextView giftCountCreator = ViewBindings.findChildViewById(rootView, id);
      if (giftCountCreator == null) {
        break missingId;
      }

      id = R.id.giftCreator;
      AppCompatTextView giftCreator = ViewBindings.findChildViewById(rootView, id);
      if (giftCreator == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      Group innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.liveLabel;
      AppCompatTextView liveLabel = ViewBindings.findChildViewById(rootView, id);
      if (liveLabel == null) {
        break missingId;
      }

      id = R.id.liveShowOne;
      CardView liveShowOne = ViewBindings.findChildViewById(rootView, id);
      if (liveShowOne == null) {
        break missingId;
      }

      id = R.id.liveShowOneImage;
      SimpleDraweeView liveShowOneImage = ViewBindings.findChildViewById(rootView, id);
      if (liveShowOneImage == null) {
        break missingId;
      }

      id = R.id.liveShowThree;
      CardView liveShowThree = ViewBindings.findChildViewById(rootView, id);
      if (liveShowThree == null) {
        break missingId;
      }

      id = R.id.liveShowThreeImage;
      SimpleDraweeView liveShowThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (liveShowThreeImage == null) {
        break missingId;
      }

      id = R.id.liveShowTwo;
      CardView liveShowTwo = ViewBindings.findChildViewById(rootView, id);
      if (liveShowTwo == null) {
        break missingId;
      }

      id = R.id.liveShowTwoImage;
      SimpleDraweeView liveShowTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (liveShowTwoImage == null) {
        break missingId;
      }

      id = R.id.love;
      AppCompatTextView love = ViewBindings.findChildViewById(rootView, id);
      if (love == null) {
        break missingId;
      }

      id = R.id.loveCount;
      AppCompatTextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      id = R.id.loveCountCreator;
      AppCompatTextView loveCountCreator = ViewBindings.findChildViewById(rootView, id);
      if (loveCountCreator == null) {
        break missingId;
      }

      id = R.id.loveCreator;
      AppCompatTextView loveCreator = ViewBindings.findChildViewById(rootView, id);
      if (loveCreator == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.velrariaMark;
      AppCompatImageView velrariaMark = ViewBindings.findChildViewById(rootView, id);
      if (velrariaMark == null) {
        break missingId;
      }

      id = R.id.poster;
      SimpleDraweeView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // The ID comes from the com.razorpay R class, not the app's R, so the layout's progress bar
      // must carry that ID for this lookup to find it; otherwise bind fails here with progressBar
      // reported as missing.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootCreatorLayout;
      ConstraintLayout rootCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootCreatorLayout == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareOrViewMore;
      AppCompatTextView shareOrViewMore = ViewBindings.findChildViewById(rootView, id);
      if (shareOrViewMore == null) {
        break missingId;
      }

      id = R.id.showName;
      AppCompatTextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.talentMessage;
      AppCompatTextView talentMessage = ViewBindings.findChildViewById(rootView, id);
      if (talentMessage == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewAllOrCreateLiveShow;
      AppCompatButton viewAllOrCreateLiveShow = ViewBindings.findChildViewById(rootView, id);
      if (viewAllOrCreateLiveShow == null) {
        break missingId;
      }

      id = R.id.viewers;
      AppCompatTextView viewers = ViewBindings.findChildViewById(rootView, id);
      if (viewers == null) {
        break missingId;
      }

      id = R.id.viewersCount;
      AppCompatTextView viewersCount = ViewBindings.findChildViewById(rootView, id);
      if (viewersCount == null) {
        break missingId;
      }

      id = R.id.viewersCountCreator;
      AppCompatTextView viewersCountCreator = ViewBindings.findChildViewById(rootView, id);
      if (viewersCountCreator == null) {
        break missingId;
      }

      id = R.id.viewersCreator;
      AppCompatTextView viewersCreator = ViewBindings.findChildViewById(rootView, id);
      if (viewersCreator == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments follow the constructor's
      // parameter order exactly; many neighbouring parameters share a type, so swapping two would
      // still compile but would attach views to the wrong fields.
      return new DialogEndShowAnalyticsBinding((NestedScrollView) rootView, adspace,
          appCompatImageView5, closeButton, commnet, commnetCount, commnetCountCreator,
          commnetCreator, congrateMessage, constraintLayout4, consumerLayout, creatorLayout,
          download, giftLabel, giftCount, giftCountCreator, giftCreator, innerLayout, line, liveLabel,
          liveShowOne, liveShowOneImage, liveShowThree, liveShowThreeImage, liveShowTwo,
          liveShowTwoImage, love, loveCount, loveCountCreator, loveCreator, mainLayout, velrariaMark,
          poster, progressBar, rootCreatorLayout, share, shareOrViewMore, showName, talentMessage,
          userAvatar, userName, viewAllOrCreateLiveShow, viewers, viewersCount, viewersCountCreator,
          viewersCreator);
    }
    // getResourceName returns the fully qualified name in package:type/entry form, so a missing
    // close_button yields a message ending in ":id/close_button". An ID with no resource entry
    // would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate and bind never receive a partly
    // bound object; the exception is unchecked, so nothing forces callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
