/*
 * Wraps the view tree of the fragment_boost_insight_dialog layout and exposes thirty-one required
 * child views, plus the ConstraintLayout root, as public final fields. The inflate methods create
 * the tree and hand it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind finds each child by id in a fixed order and stops at the first one absent, throwing with
 * that id's resource name. Only when all are found does it build the binding through the private
 * constructor, after which every view is fixed and getRoot returns the root bind received.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class FragmentBoostInsightDialogBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name matches the id R.id.ViewTextCount that bind looks up for it.
   */
  @NonNull
  public final AppCompatTextView ViewTextCount;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class or a
   * subclass for boostLottie, or bind fails on the cast.
   */
  @NonNull
  public final LottieAnimationView boostLottie;

  @NonNull
  public final AppCompatTextView boostProgressText;

  @NonNull
  public final AppCompatTextView boostStoryTv;

  @NonNull
  public final AppCompatImageView commentImage;

  @NonNull
  public final AppCompatTextView commentTextPercentage;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout countInfoLayout;

  @NonNull
  public final AppCompatTextView endViewText;

  @NonNull
  public final AppCompatTextView endViewText2;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatImageView graph;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  /**
   * A Fresco SimpleDraweeView; Fresco has to be initialized before this layout is inflated,
   * because the view needs it when it is constructed.
   */
  @NonNull
  public final SimpleDraweeView insightPostImage;

  @NonNull
  public final AppCompatImageView loveImage;

  @NonNull
  public final AppCompatTextView loveTextPercentage;

  @NonNull
  public final AppCompatImageView polygon;

  @NonNull
  public final AppCompatImageView progressGif;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final AppCompatTextView startViewText;

  @NonNull
  public final AppCompatTextView startViewText2;

  @NonNull
  public final AppCompatTextView timerTv;

  @NonNull
  public final AppCompatTextView totalCommentCount;

  @NonNull
  public final AppCompatTextView totalGiftCount;

  @NonNull
  public final AppCompatTextView totalGiftPercentage;

  @NonNull
  public final AppCompatTextView totalLoveCount;

  @NonNull
  public final RelativeLayout viewInsight;

  /**
   * Filled from the id viewInsight_, not from an id named viewInsight1. The different field name
   * keeps it apart from viewInsight, which is a RelativeLayout bound to R.id.viewInsight.
   */
  @NonNull
  public final AppCompatTextView viewInsight1;

  @NonNull
  public final AppCompatTextView viewPercentage;

  /**
   * Parameters follow the field order, and bind passes its locals positionally. Many parameters
   * share a type, such as the AppCompatTextView ones, so a swapped argument would still compile
   * and attach a view to the wrong field. Adding a view needs a field, a parameter, an assignment
   * and a lookup in bind, all kept in step.
   */
  private FragmentBoostInsightDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ViewTextCount, @NonNull AppCompatImageView backButton,
      @NonNull LottieAnimationView boostLottie, @NonNull AppCompatTextView boostProgressText,
      @NonNull AppCompatTextView boostStoryTv, @NonNull AppCompatImageView commentImage,
      @NonNull AppCompatTextView commentTextPercentage,
      @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout countInfoLayout,
      @NonNull AppCompatTextView endViewText, @NonNull AppCompatTextView endViewText2,
      @NonNull AppCompatImageView giftImage, @NonNull AppCompatImageView graph,
      @NonNull ProgressBar horizontalProgressBar, @NonNull SimpleDraweeView insightPostImage,
      @NonNull AppCompatImageView loveImage, @NonNull AppCompatTextView loveTextPercentage,
      @NonNull AppCompatImageView polygon, @NonNull AppCompatImageView progressGif,
      @NonNull RelativeLayout relativeLayout6, @NonNull AppCompatTextView startViewText,
      @NonNull AppCompatTextView startViewText2, @NonNull AppCompatTextView timerTv,
      @NonNull AppCompatTextView totalCommentCount, @NonNull AppCompatTextView totalGiftCount,
      @NonNull AppCompatTextView totalGiftPercentage, @NonNull AppCompatTextView totalLoveCount,
      @NonNull RelativeLayout viewInsight, @NonNull AppCompatTextView viewInsight1,
      @NonNull AppCompatTextView viewPercentage) {
    this.rootView = rootView;
    this.ViewTextCount = ViewTextCount;
    this.backButton = backButton;
    this.boostLottie = boostLottie;
    this.boostProgressText = boostProgressText;
    this.boostStoryTv = boostStoryTv;
    this.commentImage = commentImage;
    this.commentTextPercentage = commentTextPercentage;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.countInfoLayout = countInfoLayout;
    this.endViewText = endViewText;
    this.endViewText2 = endViewText2;
    this.giftImage = giftImage;
    this.graph = graph;
    this.horizontalProgressBar = horizontalProgressBar;
    this.insightPostImage = insightPostImage;
    this.loveImage = loveImage;
    this.loveTextPercentage = loveTextPercentage;
    this.polygon = polygon;
    this.progressGif = progressGif;
    this.relativeLayout6 = relativeLayout6;
    this.startViewText = startViewText;
    this.startViewText2 = startViewText2;
    this.timerTv = timerTv;
    this.totalCommentCount = totalCommentCount;
    this.totalGiftCount = totalGiftCount;
    this.totalGiftPercentage = totalGiftPercentage;
    this.totalLoveCount = totalLoveCount;
    this.viewInsight = viewInsight;
    this.viewInsight1 = viewInsight1;
    this.viewPercentage = viewPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostInsightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout params from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostInsightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, because attaching during inflation
    // would return the parent instead of the layout's own top view. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_boost_insight_dialog, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView is
    // called on null and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostInsightDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in "id".
    int id;
    // The lookups run in the same order as the fields, so when several views are absent the error
    // names the earliest one in this list. Example: if only polygon and timerTv are missing, the
    // first eighteen lookups pass and id is set to R.id.polygon. Its lookup returns null, the
    // break leaves the block with that id, and timerTv is never looked up.
    missingId: {
      id = R.id.ViewTextCount;
      // Each lookup's result type comes from the variable it is assigned to, so a view with the
      // right id but an incompatible class raises ClassCastException at the assignment instead of
      // the missing-view error.
      AppCompatTextView ViewTextCount = ViewBindings.findChildViewById(rootView, id);
      if (ViewTextCount == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.boostLottie;
      LottieAnimationView boostLottie = ViewBindings.findChildViewById(rootView, id);
      if (boostLottie == null) {
        break missingId;
      }

      id = R.id.boostProgressText;
      AppCompatTextView boostProgressText = ViewBindings.findChildViewById(rootView, id);
      if (boostProgressText == null) {
        break missingId;
      }

      id = R.id.boostStoryTv;
      AppCompatTextView boostStoryTv = ViewBindings.findChildViewById(rootView, id);
      if (boostStoryTv == null) {
        break missingId;
      }

      id = R.id.commentImage;
      AppCompatImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.commentTextPercentage;
      AppCompatTextView commentTextPercentage = ViewBindings.findChildViewById(rootView, id);
      if (commentTextPercentage == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.countInfoLayout;
      ConstraintLayout countInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (countInfoLayout == null) {
        break missingId;
      }

      id = R.id.endViewText;
      AppCompatTextView endViewText = ViewBindings.findChildViewById(rootView, id);
      if (endViewText == null) {
        break missingId;
      }

      id = R.id.endViewText2;
      AppCompatTextView endViewText2 = ViewBindings.findChildViewById(rootView, id);
      if (endViewText2 == null) {
        break missingId;
      }

      id = R.id.giftImage;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.graph;
      AppCompatImageView graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.insightPostImage;
      SimpleDraweeView insightPostImage = ViewBindings.findChildViewById(rootView, id);
      if (insightPostImage == null) {
        break missingId;
      }

      id = R.id.loveImage;
      AppCompatImageView loveImage = ViewBindings.findChildViewById(rootView, id);
      if (loveImage == null) {
        break missingId;
      }

      id = R.id.loveTextPercentage;
      AppCompatTextView loveTextPercentage = ViewBindings.findChildViewById(rootView, id);
      if (loveTextPercentage == null) {
        break missingId;
      }

      id = R.id.polygon;
      AppCompatImageView polygon = ViewBindings.findChildViewById(rootView, id);
      if (polygon == null) {
        break missingId;
      }

      id = R.id.progressGif;
      AppCompatImageView progressGif = ViewBindings.findChildViewById(rootView, id);
      if (progressGif == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.startViewText;
      AppCompatTextView startViewText = ViewBindings.findChildViewById(rootView, id);
      if (startViewText == null) {
        break missingId;
      }

      id = R.id.startViewText2;
      AppCompatTextView startViewText2 = ViewBindings.findChildViewById(rootView, id);
      if (startViewText2 == null) {
        break missingId;
      }

      id = R.id.timerTv;
      AppCompatTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.totalCommentCount;
      AppCompatTextView totalCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCommentCount == null) {
        break missingId;
      }

      id = R.id.totalGiftCount;
      AppCompatTextView totalGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftCount == null) {
        break missingId;
      }

      id = R.id.totalGiftPercentage;
      AppCompatTextView totalGiftPercentage = ViewBindings.findChildViewById(rootView, id);
      if (totalGiftPercentage == null) {
        break missingId;
      }

      id = R.id.totalLoveCount;
      AppCompatTextView totalLoveCount = ViewBindings.findChildViewById(rootView, id);
      if (totalLoveCount == null) {
        break missingId;
      }

      id = R.id.viewInsight;
      RelativeLayout viewInsight = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight == null) {
        break missingId;
      }

      // The trailing underscore is part of the id name; R.id.viewInsight_ and R.id.viewInsight are
      // separate ids resolved to two different views.
      id = R.id.viewInsight_;
      AppCompatTextView viewInsight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewInsight1 == null) {
        break missingId;
      }

      id = R.id.viewPercentage;
      AppCompatTextView viewPercentage = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentage == null) {
        break missingId;
      }

      // Runs only after all thirty-one lookups succeed. The root is cast to ConstraintLayout here,
      // after the children, so a tree with every child but a different top view class fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentBoostInsightDialogBinding((ConstraintLayout) rootView, ViewTextCount,
          backButton, boostLottie, boostProgressText, boostStoryTv, commentImage,
          commentTextPercentage, constraintLayout13, constraintLayout14, countInfoLayout,
          endViewText, endViewText2, giftImage, graph, horizontalProgressBar, insightPostImage,
          loveImage, loveTextPercentage, polygon, progressGif, relativeLayout6, startViewText,
          startViewText2, timerTv, totalCommentCount, totalGiftCount, totalGiftPercentage,
          totalLoveCount, viewInsight, viewInsight1, viewPercentage);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/entry string, such as one ending in id/polygon for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
