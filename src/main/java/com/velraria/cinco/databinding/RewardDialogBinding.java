/*
 * Holds typed references to the views of the reward_dialog layout, a ConstraintLayout screen with
 * a scratch card, coupon code text, Lottie animations, a reward image, running text and action
 * buttons. A caller either inflates the layout through one of the inflate overloads, which pass
 * the new view to bind, or calls bind on a view it already has. bind looks up each required child
 * by id and builds the binding only when every lookup succeeds, so each public field is set once
 * and is never null afterwards. The first view it cannot find stops the process with an exception
 * that names that view's resource id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.ui.ScratchCardLayout;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.SquareLayout;

public final class RewardDialogBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and handed out by getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView codeCopied;

  @NonNull
  public final AppCompatTextView couponCode;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView infoImgv;

  @NonNull
  public final RelativeLayout inviteAndEarn;

  @NonNull
  public final AppCompatTextView inviteText;

  @NonNull
  public final LottieAnimationView loadingCongrateAnimation;

  @NonNull
  public final SquareLayout mainCard;

  @NonNull
  public final CustomTextView processingScratch;

  @NonNull
  public final SimpleDraweeView rewardIcon;

  /**
   * Same object as rootView: bind casts the view it was given instead of searching for a child, so
   * this field and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout runningCommentLayout;

  @NonNull
  public final TextView runningText;

  @NonNull
  public final ScratchCardLayout scratchCard;

  @NonNull
  public final AppCompatTextView scratchHere;

  @NonNull
  public final LottieAnimationView scratchingHand;

  @NonNull
  public final AppCompatTextView sub1;

  @NonNull
  public final AppCompatTextView sub2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private RewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomButton actionButton,
      @NonNull Barrier barrier, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView codeCopied, @NonNull AppCompatTextView couponCode,
      @NonNull AppCompatTextView description, @NonNull ImageView infoImgv,
      @NonNull RelativeLayout inviteAndEarn, @NonNull AppCompatTextView inviteText,
      @NonNull LottieAnimationView loadingCongrateAnimation, @NonNull SquareLayout mainCard,
      @NonNull CustomTextView processingScratch, @NonNull SimpleDraweeView rewardIcon,
      @NonNull ConstraintLayout root, @NonNull RelativeLayout runningCommentLayout,
      @NonNull TextView runningText, @NonNull ScratchCardLayout scratchCard,
      @NonNull AppCompatTextView scratchHere, @NonNull LottieAnimationView scratchingHand,
      @NonNull AppCompatTextView sub1, @NonNull AppCompatTextView sub2,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.closeButton = closeButton;
    this.codeCopied = codeCopied;
    this.couponCode = couponCode;
    this.description = description;
    this.infoImgv = infoImgv;
    this.inviteAndEarn = inviteAndEarn;
    this.inviteText = inviteText;
    this.loadingCongrateAnimation = loadingCongrateAnimation;
    this.mainCard = mainCard;
    this.processingScratch = processingScratch;
    this.rewardIcon = rewardIcon;
    this.root = root;
    this.runningCommentLayout = runningCommentLayout;
    this.runningText = runningText;
    this.scratchCard = scratchCard;
    this.scratchHere = scratchHere;
    this.scratchingHand = scratchingHand;
    this.sub1 = sub1;
    this.sub2 = sub2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's root are not turned into layout params,
   * and the view comes back detached.
   */
  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static RewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching separately lets the parent supply layout params, while the
    // returned View is still the layout root and not the parent; bind needs that root because it
    // searches below the view it is given.
    View root = inflater.inflate(R.layout.reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first one that is missing. Throws
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static RewardDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that was missing.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below; only a full pass returns a binding.
    missingId: {
      id = R.id.action_button;
      // findChildViewById returns null when no descendant of rootView carries the id. Its result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the missing-id path.
      CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codeCopied;
      AppCompatTextView codeCopied = ViewBindings.findChildViewById(rootView, id);
      if (codeCopied == null) {
        break missingId;
      }

      id = R.id.couponCode;
      AppCompatTextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_imgv;
      ImageView infoImgv = ViewBindings.findChildViewById(rootView, id);
      if (infoImgv == null) {
        break missingId;
      }

      id = R.id.inviteAndEarn;
      RelativeLayout inviteAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (inviteAndEarn == null) {
        break missingId;
      }

      id = R.id.inviteText;
      AppCompatTextView inviteText = ViewBindings.findChildViewById(rootView, id);
      if (inviteText == null) {
        break missingId;
      }

      id = R.id.loadingCongrateAnimation;
      LottieAnimationView loadingCongrateAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingCongrateAnimation == null) {
        break missingId;
      }

      id = R.id.mainCard;
      SquareLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.processingScratch;
      CustomTextView processingScratch = ViewBindings.findChildViewById(rootView, id);
      if (processingScratch == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      SimpleDraweeView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      // The root is not looked up; it is taken from the argument. This cast runs before the
      // remaining lookups, so a root of the wrong type fails here even if later views are also
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.running_comment_Layout;
      RelativeLayout runningCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (runningCommentLayout == null) {
        break missingId;
      }

      id = R.id.running_text;
      TextView runningText = ViewBindings.findChildViewById(rootView, id);
      if (runningText == null) {
        break missingId;
      }

      id = R.id.scratchCard;
      ScratchCardLayout scratchCard = ViewBindings.findChildViewById(rootView, id);
      if (scratchCard == null) {
        break missingId;
      }

      id = R.id.scratchHere;
      AppCompatTextView scratchHere = ViewBindings.findChildViewById(rootView, id);
      if (scratchHere == null) {
        break missingId;
      }

      id = R.id.scratchingHand;
      LottieAnimationView scratchingHand = ViewBindings.findChildViewById(rootView, id);
      if (scratchingHand == null) {
        break missingId;
      }

      id = R.id.sub1;
      AppCompatTextView sub1 = ViewBindings.findChildViewById(rootView, id);
      if (sub1 == null) {
        break missingId;
      }

      id = R.id.sub2;
      AppCompatTextView sub2 = ViewBindings.findChildViewById(rootView, id);
      if (sub2 == null) {
        break missingId;
      }

      // This id is read from butterknife.R instead of the app's R class, so the lookup succeeds
      // only if the layout's title view carries that same id value.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as root, so both fields end up holding the
      // same view.
      return new RewardDialogBinding((ConstraintLayout) rootView, actionButton, barrier, closeButton,
          codeCopied, couponCode, description, infoImgv, inviteAndEarn, inviteText,
          loadingCongrateAnimation, mainCard, processingScratch, rewardIcon, root,
          runningCommentLayout, runningText, scratchCard, scratchHere, scratchingHand, sub1, sub2,
          title);
    }
    // getResourceName turns the numeric id into its package:type/name string. For example, a
    // layout without sub2 produces a message that names R.id.sub2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
