/*
 * Gives typed field access to the views of the dailog_fragment_boost layout, so callers do not
 * repeat id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up twenty-one views by id in a fixed order, then hands them with the root to the private
 * constructor. A binding is therefore only built when every view is present. The first missing id
 * ends binding with a NullPointerException that names that id.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and set once by the constructor, so a binding points at the same views for its whole life.
 */
public final class DailogFragmentBoostBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it is given to ConstraintLayout, so a root of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view references, one per id lookup in bind. None can be null, because bind only calls
   * the constructor after every lookup has succeeded.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final CustomTextView boostBuyButton;

  @NonNull
  public final RelativeLayout boostContentLayout;

  @NonNull
  public final AppCompatTextView boostCountTv;

  /**
   * The declared type is enforced when the looked-up view is assigned in bind. A view with this id
   * that is not a LottieAnimationView fails there with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  public final LottieAnimationView boostScrollAnimation;

  @NonNull
  public final AppCompatTextView boostStoryTv;

  @NonNull
  public final RelativeLayout boostThunder;

  @NonNull
  public final SeekBar budgetSeekBar;

  @NonNull
  public final AppCompatTextView budgetTv;

  @NonNull
  public final CustomTextView buzzBuyButton;

  @NonNull
  public final RelativeLayout buzzLayout;

  @NonNull
  public final RecyclerView buzzPlanRecyclerview;

  @NonNull
  public final RelativeLayout buzzThunder;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView infoButton;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatTextView seekBarPercentage;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView views;

  /**
   * Private, so instances come only from bind. It stores each argument as given and runs no checks
   * of its own; the non-null guarantee rests on bind's lookups.
   */
  private DailogFragmentBoostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull AppCompatImageView backButton,
      @NonNull CustomTextView boostBuyButton, @NonNull RelativeLayout boostContentLayout,
      @NonNull AppCompatTextView boostCountTv, @NonNull LottieAnimationView boostScrollAnimation,
      @NonNull AppCompatTextView boostStoryTv, @NonNull RelativeLayout boostThunder,
      @NonNull SeekBar budgetSeekBar, @NonNull AppCompatTextView budgetTv,
      @NonNull CustomTextView buzzBuyButton, @NonNull RelativeLayout buzzLayout,
      @NonNull RecyclerView buzzPlanRecyclerview, @NonNull RelativeLayout buzzThunder,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView infoButton,
      @NonNull View lineView, @NonNull AppCompatTextView seekBarPercentage,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView views) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.backButton = backButton;
    this.boostBuyButton = boostBuyButton;
    this.boostContentLayout = boostContentLayout;
    this.boostCountTv = boostCountTv;
    this.boostScrollAnimation = boostScrollAnimation;
    this.boostStoryTv = boostStoryTv;
    this.boostThunder = boostThunder;
    this.budgetSeekBar = budgetSeekBar;
    this.budgetTv = budgetTv;
    this.buzzBuyButton = buzzBuyButton;
    this.buzzLayout = buzzLayout;
    this.buzzPlanRecyclerview = buzzPlanRecyclerview;
    this.buzzThunder = buzzThunder;
    this.desc = desc;
    this.infoButton = infoButton;
    this.lineView = lineView;
    this.seekBarPercentage = seekBarPercentage;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.views = views;
  }

  /**
   * Returns the exact view bind received rather than a new lookup, so it is the top of the bound
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout
   * attributes are not applied and the view is not attached anywhere.
   */
  @NonNull
  public static DailogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogFragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams suited to
    // parent. Attachment is left to the step below, so root is the inflated layout rather than
    // parent.
    View root = inflater.inflate(R.layout.dailog_fragment_boost, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogFragmentBoostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw below, and a full pass
    // returns from inside it, so the code after the block runs only on failure. For example, if
    // the layout lacks budgetSeekBar, id holds R.id.budgetSeekBar at the break. The eight earlier
    // lookups have succeeded and the twelve later ones never run.
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boostBuyButton;
      CustomTextView boostBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (boostBuyButton == null) {
        break missingId;
      }

      id = R.id.boostContentLayout;
      RelativeLayout boostContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (boostContentLayout == null) {
        break missingId;
      }

      id = R.id.boostCountTv;
      AppCompatTextView boostCountTv = ViewBindings.findChildViewById(rootView, id);
      if (boostCountTv == null) {
        break missingId;
      }

      id = R.id.boostScrollAnimation;
      LottieAnimationView boostScrollAnimation = ViewBindings.findChildViewById(rootView, id);
      if (boostScrollAnimation == null) {
        break missingId;
      }

      id = R.id.boostStoryTv;
      AppCompatTextView boostStoryTv = ViewBindings.findChildViewById(rootView, id);
      if (boostStoryTv == null) {
        break missingId;
      }

      id = R.id.boostThunder;
      RelativeLayout boostThunder = ViewBindings.findChildViewById(rootView, id);
      if (boostThunder == null) {
        break missingId;
      }

      id = R.id.budgetSeekBar;
      SeekBar budgetSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (budgetSeekBar == null) {
        break missingId;
      }

      id = R.id.budgetTv;
      AppCompatTextView budgetTv = ViewBindings.findChildViewById(rootView, id);
      if (budgetTv == null) {
        break missingId;
      }

      id = R.id.buzzBuyButton;
      CustomTextView buzzBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (buzzBuyButton == null) {
        break missingId;
      }

      id = R.id.buzzLayout;
      RelativeLayout buzzLayout = ViewBindings.findChildViewById(rootView, id);
      if (buzzLayout == null) {
        break missingId;
      }

      id = R.id.buzzPlanRecyclerview;
      RecyclerView buzzPlanRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (buzzPlanRecyclerview == null) {
        break missingId;
      }

      id = R.id.buzzThunder;
      RelativeLayout buzzThunder = ViewBindings.findChildViewById(rootView, id);
      if (buzzThunder == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatTextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.seekBarPercentage;
      AppCompatTextView seekBarPercentage = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPercentage == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.views;
      AppCompatTextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast comes last, so a root
      // of the wrong class shows up as ClassCastException rather than as the missing-view message.
      return new DailogFragmentBoostBinding((ConstraintLayout) rootView, appCompatImageView14,
          backButton, boostBuyButton, boostContentLayout, boostCountTv, boostScrollAnimation,
          boostStoryTv, boostThunder, budgetSeekBar, budgetTv, buzzBuyButton, buzzLayout,
          buzzPlanRecyclerview, buzzThunder, desc, infoButton, lineView, seekBarPercentage, tv1, tv2,
          views);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, as in the other bind methods in this
    // package, so code that handles binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
