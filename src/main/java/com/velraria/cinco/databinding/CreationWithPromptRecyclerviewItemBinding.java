/*
 * Holds typed references to the views of the creation_with_prompt_recyclerview_item layout, with a
 * LinearLayout as root. Both inflate overloads inflate the layout and then delegate to bind, so
 * bind is the single place where views are found. bind checks twelve ids in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id it could not find. The fields are final and public, and the binding keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Every instance comes from bind, since only bind calls the private constructor, so all twelve
 * view fields are set and non-null.
 */
public final class CreationWithPromptRecyclerviewItemBinding implements ViewBinding {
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
   * Here the attachment container is a RelativeLayout, so bind accepts any view of that class or a
   * subclass under R.id.attachmentLayout.
   */
  @NonNull
  public final RelativeLayout attachmentLayout;

  @NonNull
  public final SimpleDraweeView attachmentSimpleDrawee;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout loveCountLabelLayout;

  @NonNull
  public final AppCompatTextView postContent;

  @NonNull
  public final LinearLayout storyCountLabelLayout;

  /**
   * The constructor only stores references. Every null check was already done in bind before it is
   * called.
   */
  private CreationWithPromptRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView CTAButton, @NonNull RelativeLayout CTAButtonlay,
      @NonNull TextView accumulatedLoves, @NonNull AppCompatImageView accumulatedLovesIcon,
      @NonNull TextView accumulatedStories, @NonNull AppCompatImageView accumulatedStoriesIcon,
      @NonNull RelativeLayout attachmentLayout, @NonNull SimpleDraweeView attachmentSimpleDrawee,
      @NonNull LottieAnimationView lottieAnimation, @NonNull LinearLayout loveCountLabelLayout,
      @NonNull AppCompatTextView postContent, @NonNull LinearLayout storyCountLabelLayout) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.CTAButtonlay = CTAButtonlay;
    this.accumulatedLoves = accumulatedLoves;
    this.accumulatedLovesIcon = accumulatedLovesIcon;
    this.accumulatedStories = accumulatedStories;
    this.accumulatedStoriesIcon = accumulatedStoriesIcon;
    this.attachmentLayout = attachmentLayout;
    this.attachmentSimpleDrawee = attachmentSimpleDrawee;
    this.lottieAnimation = lottieAnimation;
    this.loveCountLabelLayout = loveCountLabelLayout;
    this.postContent = postContent;
    this.storyCountLabelLayout = storyCountLabelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that only layout params come from parent, and the addView
    // below does the attaching. A true attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.creation_with_prompt_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static CreationWithPromptRecyclerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failing lookup breaks out with id still set to that lookup's id. For example, a layout
    // without R.id.post_content finds the first ten views, breaks with id equal to
    // R.id.post_content, and never looks up story_count_label_layout.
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
      RelativeLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.attachmentSimpleDrawee;
      SimpleDraweeView attachmentSimpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSimpleDrawee == null) {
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

      id = R.id.story_count_label_layout;
      LinearLayout storyCountLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (storyCountLabelLayout == null) {
        break missingId;
      }

      // This runs only after all twelve lookups succeed. The cast then demands that the passed
      // root is a LinearLayout, or a ClassCastException replaces the missing-view message.
      return new CreationWithPromptRecyclerviewItemBinding((LinearLayout) rootView, CTAButton,
          CTAButtonlay, accumulatedLoves, accumulatedLovesIcon, accumulatedStories,
          accumulatedStoriesIcon, attachmentLayout, attachmentSimpleDrawee, lottieAnimation,
          loveCountLabelLayout, postContent, storyCountLabelLayout);
    }
    // getResourceName turns the int id into its package:type/name form so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException at bind time, before any caller can touch a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
