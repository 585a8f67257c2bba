/*
 * Holds direct references to the views of the leaderboard_header_item_layout header, which has
 * three slots named first, second and third. Each slot has the same nine views: two text views for
 * follow and price, a constraint layout, a progress bar, a linear layout, a streak-and-stories
 * text, an image view, a Fresco drawee icon and a name text. inflate builds the tree and passes
 * its root to bind. bind fetches all 27 views by id in a fixed order and only then constructs the
 * binding, so a caller gets either every view or an exception naming the first one absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LeaderboardHeaderItemLayoutBinding implements ViewBinding {
  /**
   * The layout's top view, typed as ConstraintLayout because bind casts the passed root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first slot's nine views start here. The second and third slots repeat the same nine kinds
   * in the same order, and the constructor parameters and bind lookups follow that order too.
   */
  @NonNull
  public final AppCompatTextView firstFollowButton;

  @NonNull
  public final ConstraintLayout firstFollowLayout;

  @NonNull
  public final ProgressBar firstPersonFollowProgress;

  @NonNull
  public final AppCompatTextView firstPersonPrice;

  @NonNull
  public final LinearLayout firstPositionLayout;

  @NonNull
  public final AppCompatTextView firstStreakAndStories;

  @NonNull
  public final AppCompatImageView firstTopPerson;

  /**
   * Typed as Fresco's SimpleDraweeView, so code using it gets the drawee API, such as setImageURI,
   * beyond what the AppCompatImageView fields offer.
   */
  @NonNull
  public final SimpleDraweeView firstTopPersonIcon;

  @NonNull
  public final AppCompatTextView firstTopPersonName;

  /**
   * Second slot: the same nine views as the first, read from ids prefixed with second.
   */
  @NonNull
  public final AppCompatTextView secondFollowButton;

  @NonNull
  public final ConstraintLayout secondFollowLayout;

  @NonNull
  public final ProgressBar secondPersonFollowProgress;

  @NonNull
  public final AppCompatTextView secondPersonPrice;

  @NonNull
  public final LinearLayout secondPositionLayout;

  @NonNull
  public final AppCompatTextView secondStreakAndStories;

  @NonNull
  public final AppCompatImageView secondTopPerson;

  @NonNull
  public final SimpleDraweeView secondTopPersonIcon;

  @NonNull
  public final AppCompatTextView secondTopPersonName;

  /**
   * Third slot, mirroring the first two.
   */
  @NonNull
  public final AppCompatTextView thirdFollowButton;

  @NonNull
  public final ConstraintLayout thirdFollowLayout;

  @NonNull
  public final ProgressBar thirdPersonFollowProgress;

  @NonNull
  public final AppCompatTextView thirdPersonPrice;

  @NonNull
  public final LinearLayout thirdPositionLayout;

  @NonNull
  public final AppCompatTextView thirdStreakAndStories;

  @NonNull
  public final AppCompatImageView thirdTopPerson;

  @NonNull
  public final SimpleDraweeView thirdTopPersonIcon;

  @NonNull
  public final AppCompatTextView thirdTopPersonName;

  /**
   * Private, so instances come only from bind, which calls it after all 27 lookups succeed; that
   * lets every field be final and non-null. The argument order must match bind's return statement,
   * because many parameters share a type and a swap would still compile.
   */
  private LeaderboardHeaderItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstFollowButton, @NonNull ConstraintLayout firstFollowLayout,
      @NonNull ProgressBar firstPersonFollowProgress, @NonNull AppCompatTextView firstPersonPrice,
      @NonNull LinearLayout firstPositionLayout, @NonNull AppCompatTextView firstStreakAndStories,
      @NonNull AppCompatImageView firstTopPerson, @NonNull SimpleDraweeView firstTopPersonIcon,
      @NonNull AppCompatTextView firstTopPersonName, @NonNull AppCompatTextView secondFollowButton,
      @NonNull ConstraintLayout secondFollowLayout,
      @NonNull ProgressBar secondPersonFollowProgress, @NonNull AppCompatTextView secondPersonPrice,
      @NonNull LinearLayout secondPositionLayout,
      @NonNull AppCompatTextView secondStreakAndStories,
      @NonNull AppCompatImageView secondTopPerson, @NonNull SimpleDraweeView secondTopPersonIcon,
      @NonNull AppCompatTextView secondTopPersonName, @NonNull AppCompatTextView thirdFollowButton,
      @NonNull ConstraintLayout thirdFollowLayout, @NonNull ProgressBar thirdPersonFollowProgress,
      @NonNull AppCompatTextView thirdPersonPrice, @NonNull LinearLayout thirdPositionLayout,
      @NonNull AppCompatTextView thirdStreakAndStories, @NonNull AppCompatImageView thirdTopPerson,
      @NonNull SimpleDraweeView thirdTopPersonIcon, @NonNull AppCompatTextView thirdTopPersonName) {
    this.rootView = rootView;
    this.firstFollowButton = firstFollowButton;
    this.firstFollowLayout = firstFollowLayout;
    this.firstPersonFollowProgress = firstPersonFollowProgress;
    this.firstPersonPrice = firstPersonPrice;
    this.firstPositionLayout = firstPositionLayout;
    this.firstStreakAndStories = firstStreakAndStories;
    this.firstTopPerson = firstTopPerson;
    this.firstTopPersonIcon = firstTopPersonIcon;
    this.firstTopPersonName = firstTopPersonName;
    this.secondFollowButton = secondFollowButton;
    this.secondFollowLayout = secondFollowLayout;
    this.secondPersonFollowProgress = secondPersonFollowProgress;
    this.secondPersonPrice = secondPersonPrice;
    this.secondPositionLayout = secondPositionLayout;
    this.secondStreakAndStories = secondStreakAndStories;
    this.secondTopPerson = secondTopPerson;
    this.secondTopPersonIcon = secondTopPersonIcon;
    this.secondTopPersonName = secondTopPersonName;
    this.thirdFollowButton = thirdFollowButton;
    this.thirdFollowLayout = thirdFollowLayout;
    this.thirdPersonFollowProgress = thirdPersonFollowProgress;
    this.thirdPersonPrice = thirdPersonPrice;
    this.thirdPositionLayout = thirdPositionLayout;
    this.thirdStreakAndStories = thirdStreakAndStories;
    this.thirdTopPerson = thirdTopPerson;
    this.thirdTopPersonIcon = thirdTopPersonIcon;
    this.thirdTopPersonName = thirdTopPersonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout params, so
    // whatever container later receives it applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params of the
    // parent's type without adding it. The addView below attaches it only when asked, and a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.leaderboard_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups follow field order and stop at the first null, so when several views are absent only
    // the earliest is reported. For example, if secondPersonPrice and thirdTopPersonName are both
    // missing, id still holds R.id.secondPersonPrice at the break, and that is the name in the
    // message.
    missingId: {
      id = R.id.firstFollowButton;
      // findChildViewById searches the root's children rather than the root itself. The result is
      // cast to the declared local type at this assignment, so a view with the right id but
      // another class throws ClassCastException instead of yielding null.
      AppCompatTextView firstFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (firstFollowButton == null) {
        break missingId;
      }

      id = R.id.firstFollowLayout;
      ConstraintLayout firstFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstFollowLayout == null) {
        break missingId;
      }

      id = R.id.firstPersonFollowProgress;
      // The progress bar is bound like any other view. Its visibility and progress are not touched
      // here, so it keeps whatever state the layout sets.
      ProgressBar firstPersonFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonFollowProgress == null) {
        break missingId;
      }

      id = R.id.firstPersonPrice;
      AppCompatTextView firstPersonPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonPrice == null) {
        break missingId;
      }

      id = R.id.firstPositionLayout;
      LinearLayout firstPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPositionLayout == null) {
        break missingId;
      }

      id = R.id.firstStreakAndStories;
      AppCompatTextView firstStreakAndStories = ViewBindings.findChildViewById(rootView, id);
      if (firstStreakAndStories == null) {
        break missingId;
      }

      id = R.id.firstTopPerson;
      AppCompatImageView firstTopPerson = ViewBindings.findChildViewById(rootView, id);
      if (firstTopPerson == null) {
        break missingId;
      }

      id = R.id.firstTopPersonIcon;
      SimpleDraweeView firstTopPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstTopPersonIcon == null) {
        break missingId;
      }

      id = R.id.firstTopPersonName;
      AppCompatTextView firstTopPersonName = ViewBindings.findChildViewById(rootView, id);
      if (firstTopPersonName == null) {
        break missingId;
      }

      // Second-slot lookups begin. id is overwritten before each lookup, so the message below
      // always names the view that was just sought.
      id = R.id.secondFollowButton;
      AppCompatTextView secondFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (secondFollowButton == null) {
        break missingId;
      }

      id = R.id.secondFollowLayout;
      ConstraintLayout secondFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFollowLayout == null) {
        break missingId;
      }

      id = R.id.secondPersonFollowProgress;
      ProgressBar secondPersonFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondPersonFollowProgress == null) {
        break missingId;
      }

      id = R.id.secondPersonPrice;
      AppCompatTextView secondPersonPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondPersonPrice == null) {
        break missingId;
      }

      id = R.id.secondPositionLayout;
      LinearLayout secondPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondPositionLayout == null) {
        break missingId;
      }

      id = R.id.secondStreakAndStories;
      AppCompatTextView secondStreakAndStories = ViewBindings.findChildViewById(rootView, id);
      if (secondStreakAndStories == null) {
        break missingId;
      }

      id = R.id.secondTopPerson;
      AppCompatImageView secondTopPerson = ViewBindings.findChildViewById(rootView, id);
      if (secondTopPerson == null) {
        break missingId;
      }

      id = R.id.secondTopPersonIcon;
      SimpleDraweeView secondTopPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondTopPersonIcon == null) {
        break missingId;
      }

      id = R.id.secondTopPersonName;
      AppCompatTextView secondTopPersonName = ViewBindings.findChildViewById(rootView, id);
      if (secondTopPersonName == null) {
        break missingId;
      }

      // Third-slot lookups, the last nine before construction.
      id = R.id.thirdFollowButton;
      AppCompatTextView thirdFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdFollowButton == null) {
        break missingId;
      }

      id = R.id.thirdFollowLayout;
      ConstraintLayout thirdFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdFollowLayout == null) {
        break missingId;
      }

      id = R.id.thirdPersonFollowProgress;
      ProgressBar thirdPersonFollowProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonFollowProgress == null) {
        break missingId;
      }

      id = R.id.thirdPersonPrice;
      AppCompatTextView thirdPersonPrice = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonPrice == null) {
        break missingId;
      }

      id = R.id.thirdPositionLayout;
      LinearLayout thirdPositionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdPositionLayout == null) {
        break missingId;
      }

      id = R.id.thirdStreakAndStories;
      AppCompatTextView thirdStreakAndStories = ViewBindings.findChildViewById(rootView, id);
      if (thirdStreakAndStories == null) {
        break missingId;
      }

      id = R.id.thirdTopPerson;
      AppCompatImageView thirdTopPerson = ViewBindings.findChildViewById(rootView, id);
      if (thirdTopPerson == null) {
        break missingId;
      }

      id = R.id.thirdTopPersonIcon;
      SimpleDraweeView thirdTopPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdTopPersonIcon == null) {
        break missingId;
      }

      id = R.id.thirdTopPersonName;
      AppCompatTextView thirdTopPersonName = ViewBindings.findChildViewById(rootView, id);
      if (thirdTopPersonName == null) {
        break missingId;
      }

      // Reached only when all 27 views were found. The cast requires the inflated root to be a
      // ConstraintLayout, matching the rootView field type.
      return new LeaderboardHeaderItemLayoutBinding((ConstraintLayout) rootView, firstFollowButton,
          firstFollowLayout, firstPersonFollowProgress, firstPersonPrice, firstPositionLayout,
          firstStreakAndStories, firstTopPerson, firstTopPersonIcon, firstTopPersonName,
          secondFollowButton, secondFollowLayout, secondPersonFollowProgress, secondPersonPrice,
          secondPositionLayout, secondStreakAndStories, secondTopPerson, secondTopPersonIcon,
          secondTopPersonName, thirdFollowButton, thirdFollowLayout, thirdPersonFollowProgress,
          thirdPersonPrice, thirdPositionLayout, thirdStreakAndStories, thirdTopPerson,
          thirdTopPersonIcon, thirdTopPersonName);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/name,
    // so the NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
