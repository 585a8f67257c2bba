/*
 * Wraps the views of the creation_with_prompt_recyclerview_item2 layout in one object whose public
 * final fields each hold a child view found by id. Either inflate overload builds the view tree,
 * may add it to a parent, and then hands the root to bind. bind looks up every required child and
 * throws a NullPointerException naming the first id it cannot find. Only when every lookup
 * succeeds does bind call the private constructor, so no field is ever null and none changes once
 * the binding exists.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.SquareLayout;

/**
 * Instances come only from bind, because the constructor is private, so a caller never holds a
 * binding with a view missing.
 */
public final class CreationWithPromptRecyclerviewItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView CTAButton;

  @NonNull
  public final RelativeLayout CTAButtonlay;

  @NonNull
  public final TextView accumulatedLoves;

  @NonNull
  public final AppCompatImageView accumulatedLovesIcon;

  @NonNull
  public final TextView accumulatedStories;

  @NonNull
  public final AppCompatImageView accumulatedStoriesIcon;

  /**
   * Because the type is SquareLayout, the view under R.id.attachmentLayout must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SquareLayout attachmentLayout;

  @NonNull
  public final SimpleDraweeView attachmentSimpleDrawee;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout loveCountLabelLayout;

  @NonNull
  public final AppCompatTextView postContent;

  /**
   * This is a child LinearLayout found by id under the root, and it is a separate object from
   * rootView, which bind takes straight from its argument.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final LinearLayout storyCountLabelLayout;

  private CreationWithPromptRecyclerviewItem2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView CTAButton, @NonNull RelativeLayout CTAButtonlay,
      @NonNull TextView accumulatedLoves, @NonNull AppCompatImageView accumulatedLovesIcon,
      @NonNull TextView accumulatedStories, @NonNull AppCompatImageView accumulatedStoriesIcon,
      @NonNull SquareLayout attachmentLayout, @NonNull SimpleDraweeView attachmentSimpleDrawee,
      @NonNull CardView cardView, @NonNull LottieAnimationView lottieAnimation,
      @NonNull LinearLayout loveCountLabelLayout, @NonNull AppCompatTextView postContent,
      @NonNull LinearLayout rootLinearLayout, @NonNull LinearLayout storyCountLabelLayout) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.CTAButtonlay = CTAButtonlay;
    this.accumulatedLoves = accumulatedLoves;
    this.accumulatedLovesIcon = accumulatedLovesIcon;
    this.accumulatedStories = accumulatedStories;
    this.accumulatedStoriesIcon = accumulatedStoriesIcon;
    this.attachmentLayout = attachmentLayout;
    this.attachmentSimpleDrawee = attachmentSimpleDrawee;
    this.cardView = cardView;
    this.lottieAnimation = lottieAnimation;
    this.loveCountLabelLayout = loveCountLabelLayout;
    this.postContent = postContent;
    this.rootLinearLayout = rootLinearLayout;
    this.storyCountLabelLayout = storyCountLabelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItem2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItem2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from that parent, and adding the root is left to the check below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.creation_with_prompt_recyclerview_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after addView has run, and in that case the root stays inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItem2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds that lookup's value. For example, if R.id.cardView is absent, the break leaves id
    // equal to R.id.cardView, the lookups for lottie_animation and later ids never run, and the
    // message names cardView.
    missingId: {
      id = R.id.CTA_button;
      AppCompatTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.CTA_buttonlay;
      RelativeLayout CTAButtonlay = ViewBindings.findChildViewById(rootView, id);
      if (CTAButtonlay == null) {
        break missingId;
      }

      id = R.id.accumulatedLoves;
      TextView accumulatedLoves = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedLoves == null) {
        break missingId;
      }

      id = R.id.accumulatedLovesIcon;
      AppCompatImageView accumulatedLovesIcon = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedLovesIcon == null) {
        break missingId;
      }

      id = R.id.accumulatedStories;
      TextView accumulatedStories = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedStories == null) {
        break missingId;
      }

      id = R.id.accumulatedStoriesIcon;
      AppCompatImageView accumulatedStoriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (accumulatedStoriesIcon == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      SquareLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.attachmentSimpleDrawee;
      SimpleDraweeView attachmentSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSimpleDrawee == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.love_count_label_layout;
      LinearLayout loveCountLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveCountLabelLayout == null) {
        break missingId;
      }

      id = R.id.post_content;
      AppCompatTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.root_linear_layout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.story_count_label_layout;
      LinearLayout storyCountLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCountLabelLayout == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned views. The cast then requires the
      // root itself to be a LinearLayout, or a ClassCastException is thrown instead of the
      // missing-view error.
      return new CreationWithPromptRecyclerviewItem2Binding((LinearLayout) rootView, CTAButton,
          CTAButtonlay, accumulatedLoves, accumulatedLovesIcon, accumulatedStories,
          accumulatedStoriesIcon, attachmentLayout, attachmentSimpleDrawee, cardView,
          lottieAnimation, loveCountLabelLayout, postContent, rootLinearLayout,
          storyCountLabelLayout);
    }
    // Turns the int id into its full resource name, for example "com.velraria.cinco:id/CTA_button",
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any of these ids fails at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
