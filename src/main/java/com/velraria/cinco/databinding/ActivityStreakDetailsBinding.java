/*
 * Gives the streak details screen typed access to its views: an inflate overload loads
 * R.layout.activity_streak_details, bind looks up every required child by id beneath the root, and
 * the private constructor stores them in public final fields that never change afterwards. Control
 * always ends in bind, which either returns a fully populated object or throws, so callers never
 * see a null field. bind casts the root to ConstraintLayout, so the layout's top-level element has
 * to be one. getRoot hands back that same root for the caller to display or attach.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class ActivityStreakDetailsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; it is whatever view was
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout helper; bind treats it like any other child, so the layout must give it
   * this id or binding fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final AppCompatTextView completedStreak;

  @NonNull
  public final AppCompatTextView createStory;

  @NonNull
  public final AppCompatTextView createStoryMessage;

  @NonNull
  public final AppCompatTextView dailyStreakText;

  /**
   * The first, second and third slots each get the same five fields: a price text, a LinearLayout
   * container, an image, a SimpleDraweeView icon and a name text.
   */
  @NonNull
  public final AppCompatTextView firstPersonPrice;

  @NonNull
  public final LinearLayout firstPositionLayout;

  @NonNull
  public final AppCompatImageView firstTopPerson;

  /**
   * Declared as Fresco's SimpleDraweeView, so the element with this id in the layout must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final SimpleDraweeView firstTopPersonIcon;

  @NonNull
  public final AppCompatTextView firstTopPersonName;

  @NonNull
  public final AppCompatTextView knowMore;

  /**
   * Declared as the app's CustomTextView rather than AppCompatTextView; bind's assignment throws
   * ClassCastException if the layout element with this id is another class.
   */
  @NonNull
  public final CustomTextView leaderboard;

  @NonNull
  public final AppCompatTextView leaderboardMessage;

  @NonNull
  public final AppCompatTextView leaderboardText;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View midDivider;

  @NonNull
  public final AppCompatTextView notDataAvailable;

  /**
   * A nested ConstraintLayout, separate from the root despite sharing its type; it and the
   * progress bar below are both looked up as required children.
   */
  @NonNull
  public final ConstraintLayout profileDetailsWaitingLayout;

  @NonNull
  public final ProgressBar profileDetailsWaitingProgressBar;

  @NonNull
  public final AppCompatTextView secondPersonPrice;

  @NonNull
  public final LinearLayout secondPositionLayout;

  @NonNull
  public final AppCompatImageView secondTopPerson;

  @NonNull
  public final SimpleDraweeView secondTopPersonIcon;

  @NonNull
  public final AppCompatTextView secondTopPersonName;

  @NonNull
  public final AppCompatTextView streakChallengeMessage;

  @NonNull
  public final AppCompatTextView streakChallengeText;

  /**
   * LottieAnimationView from the Lottie library; like every field here it is non-null once bind
   * returns.
   */
  @NonNull
  public final LottieAnimationView streakLottie;

  /**
   * The screen holds two RecyclerViews, this one and weeklyStreakRecyclerView; each needs its own
   * adapter and layout manager from the caller, as bind sets neither.
   */
  @NonNull
  public final RecyclerView streakRecyclerView;

  @NonNull
  public final ConstraintLayout streakTimeLayout;

  @NonNull
  public final AppCompatTextView streakTimeToBroke;

  @NonNull
  public final AppCompatTextView thirdPersonPrice;

  @NonNull
  public final LinearLayout thirdPositionLayout;

  @NonNull
  public final AppCompatImageView thirdTopPerson;

  @NonNull
  public final SimpleDraweeView thirdTopPersonIcon;

  @NonNull
  public final AppCompatTextView thirdTopPersonName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout topLeaderboardLayout;

  /**
   * Paired with bottomProgressBar; bind requires both to be present, whether or not either is
   * visible.
   */
  @NonNull
  public final ProgressBar topProgressBar;

  @NonNull
  public final AppCompatTextView viewAll;

  @NonNull
  public final RecyclerView weeklyStreakRecyclerView;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument; the constructor copies references one-to-one with no checks of its own.
   */
  private ActivityStreakDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Barrier barrier,
      @NonNull ProgressBar bottomProgressBar, @NonNull AppCompatTextView completedStreak,
      @NonNull AppCompatTextView createStory, @NonNull AppCompatTextView createStoryMessage,
      @NonNull AppCompatTextView dailyStreakText, @NonNull AppCompatTextView firstPersonPrice,
      @NonNull LinearLayout firstPositionLayout, @NonNull AppCompatImageView firstTopPerson,
      @NonNull SimpleDraweeView firstTopPersonIcon, @NonNull AppCompatTextView firstTopPersonName,
      @NonNull AppCompatTextView knowMore, @NonNull CustomTextView leaderboard,
      @NonNull AppCompatTextView leaderboardMessage, @NonNull AppCompatTextView leaderboardText,
      @NonNull View midDivider, @NonNull AppCompatTextView notDataAvailable,
      @NonNull ConstraintLayout profileDetailsWaitingLayout,
      @NonNull ProgressBar profileDetailsWaitingProgressBar,
      @NonNull AppCompatTextView secondPersonPrice, @NonNull LinearLayout secondPositionLayout,
      @NonNull AppCompatImageView secondTopPerson, @NonNull SimpleDraweeView secondTopPersonIcon,
      @NonNull AppCompatTextView secondTopPersonName,
      @NonNull AppCompatTextView streakChallengeMessage,
      @NonNull AppCompatTextView streakChallengeText, @NonNull LottieAnimationView streakLottie,
      @NonNull RecyclerView streakRecyclerView, @NonNull ConstraintLayout streakTimeLayout,
      @NonNull AppCompatTextView streakTimeToBroke, @NonNull AppCompatTextView thirdPersonPrice,
      @NonNull LinearLayout thirdPositionLayout, @NonNull AppCompatImageView thirdTopPerson,
      @NonNull SimpleDraweeView thirdTopPersonIcon, @NonNull AppCompatTextView thirdTopPersonName,
      @NonNull AppCompatTextView title, @NonNull View topDivider,
      @NonNull ConstraintLayout topLeaderboardLayout, @NonNull ProgressBar topProgressBar,
      @NonNull AppCompatTextView viewAll, @NonNull RecyclerView weeklyStreakRecyclerView) {
    // Every field is final and set exactly once here, so the binding holds the same views for its
    // whole life.
    this.rootView = rootView;
    this.back = back;
    this.barrier = barrier;
    this.bottomProgressBar = bottomProgressBar;
    this.completedStreak = completedStreak;
    this.createStory = createStory;
    this.createStoryMessage = createStoryMessage;
    this.dailyStreakText = dailyStreakText;
    this.firstPersonPrice = firstPersonPrice;
    this.firstPositionLayout = firstPositionLayout;
    this.firstTopPerson = firstTopPerson;
    this.firstTopPersonIcon = firstTopPersonIcon;
    this.firstTopPersonName = firstTopPersonName;
    this.knowMore = knowMore;
    this.leaderboard = leaderboard;
    this.leaderboardMessage = leaderboardMessage;
    this.leaderboardText = leaderboardText;
    this.midDivider = midDivider;
    this.notDataAvailable = notDataAvailable;
    this.profileDetailsWaitingLayout = profileDetailsWaitingLayout;
    this.profileDetailsWaitingProgressBar = profileDetailsWaitingProgressBar;
    this.secondPersonPrice = secondPersonPrice;
    this.secondPositionLayout = secondPositionLayout;
    this.secondTopPerson = secondTopPerson;
    this.secondTopPersonIcon = secondTopPersonIcon;
    this.secondTopPersonName = secondTopPersonName;
    this.streakChallengeMessage = streakChallengeMessage;
    this.streakChallengeText = streakChallengeText;
    this.streakLottie = streakLottie;
    this.streakRecyclerView = streakRecyclerView;
    this.streakTimeLayout = streakTimeLayout;
    this.streakTimeToBroke = streakTimeToBroke;
    this.thirdPersonPrice = thirdPersonPrice;
    this.thirdPositionLayout = thirdPositionLayout;
    this.thirdTopPerson = thirdTopPerson;
    this.thirdTopPersonIcon = thirdTopPersonIcon;
    this.thirdTopPersonName = thirdTopPersonName;
    this.title = title;
    this.topDivider = topDivider;
    this.topLeaderboardLayout = topLeaderboardLayout;
    this.topProgressBar = topProgressBar;
    this.viewAll = viewAll;
    this.weeklyStreakRecyclerView = weeklyStreakRecyclerView;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the View return type of the ViewBinding
   * interface so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the inflater cannot resolve
   * the root element's layout_ attributes, so a container added to later supplies the layout
   * params.
   */
  @NonNull
  public static ActivityStreakDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this overload never reaches the
    // addView call below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreakDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the inflated root instead of parent;
    // attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_streak_details, parent, false);
    // attachToParent true needs a non-null parent: with parent null this branch throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, not only one made by inflate above.
   * Outcomes: all found returns a binding; any missing throws NullPointerException naming it; a
   * root that is not a ConstraintLayout throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityStreakDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to the view that was not
    // found, skipping the return; the code after the block is reached only by such a break.
    missingId: {
      // id is assigned before each lookup so that on a break it names exactly the failed view.
      // Order therefore decides what is reported: if both knowMore and viewAll are absent,
      // knowMore is reported because it is checked first, and lookups after it never run.
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottomProgressBar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.completedStreak;
      AppCompatTextView completedStreak = ViewBindings.findChildViewById(rootView, id);
      if (completedStreak == null) {
        break missingId;
      }

      id = R.id.createStory;
      AppCompatTextView createStory = ViewBindings.findChildViewById(rootView, id);
      if (createStory == null) {
        break missingId;
      }

      id = R.id.createStoryMessage;
      AppCompatTextView createStoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (createStoryMessage == null) {
        break missingId;
      }

      id = R.id.dailyStreakText;
      AppCompatTextView dailyStreakText = ViewBindings.findChildViewById(rootView, id);
      if (dailyStreakText == null) {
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

      id = R.id.knowMore;
      AppCompatTextView knowMore = ViewBindings.findChildViewById(rootView, id);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      // The generic lookup returns whatever view has this id; the assignment to CustomTextView is
      // where a different class fails, with ClassCastException rather than a null result.
      CustomTextView leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leaderboardMessage;
      AppCompatTextView leaderboardMessage = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMessage == null) {
        break missingId;
      }

      id = R.id.leaderboardText;
      AppCompatTextView leaderboardText = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardText == null) {
        break missingId;
      }

      id = R.id.midDivider;
      View midDivider = ViewBindings.findChildViewById(rootView, id);
      if (midDivider == null) {
        break missingId;
      }

      id = R.id.notDataAvailable;
      AppCompatTextView notDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notDataAvailable == null) {
        break missingId;
      }

      id = R.id.profileDetailsWaitingLayout;
      ConstraintLayout profileDetailsWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsWaitingLayout == null) {
        break missingId;
      }

      id = R.id.profileDetailsWaitingProgressBar;
      ProgressBar profileDetailsWaitingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsWaitingProgressBar == null) {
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

      id = R.id.streakChallengeMessage;
      AppCompatTextView streakChallengeMessage = ViewBindings.findChildViewById(rootView, id);
      if (streakChallengeMessage == null) {
        break missingId;
      }

      id = R.id.streakChallengeText;
      AppCompatTextView streakChallengeText = ViewBindings.findChildViewById(rootView, id);
      if (streakChallengeText == null) {
        break missingId;
      }

      id = R.id.streakLottie;
      LottieAnimationView streakLottie = ViewBindings.findChildViewById(rootView, id);
      if (streakLottie == null) {
        break missingId;
      }

      id = R.id.streakRecyclerView;
      RecyclerView streakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (streakRecyclerView == null) {
        break missingId;
      }

      id = R.id.streakTimeLayout;
      ConstraintLayout streakTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (streakTimeLayout == null) {
        break missingId;
      }

      id = R.id.streakTimeToBroke;
      AppCompatTextView streakTimeToBroke = ViewBindings.findChildViewById(rootView, id);
      if (streakTimeToBroke == null) {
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

      // The id constant comes from butterknife's R class instead of the app's; both this lookup
      // and any error message below use that integer.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLeaderboardLayout;
      ConstraintLayout topLeaderboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeaderboardLayout == null) {
        break missingId;
      }

      id = R.id.topProgressBar;
      ProgressBar topProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topProgressBar == null) {
        break missingId;
      }

      id = R.id.viewAll;
      AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Last required lookup; when it succeeds every local above is non-null and control reaches
      // the return.
      id = R.id.weeklyStreakRecyclerView;
      RecyclerView weeklyStreakRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStreakRecyclerView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly: many are
      // AppCompatTextView, so swapping two of them would still compile yet bind each field to the
      // other's view.
      return new ActivityStreakDetailsBinding((ConstraintLayout) rootView, back, barrier,
          bottomProgressBar, completedStreak, createStory, createStoryMessage, dailyStreakText,
          firstPersonPrice, firstPositionLayout, firstTopPerson, firstTopPersonIcon,
          firstTopPersonName, knowMore, leaderboard, leaderboardMessage, leaderboardText, midDivider,
          notDataAvailable, profileDetailsWaitingLayout, profileDetailsWaitingProgressBar,
          secondPersonPrice, secondPositionLayout, secondTopPerson, secondTopPersonIcon,
          secondTopPersonName, streakChallengeMessage, streakChallengeText, streakLottie,
          streakRecyclerView, streakTimeLayout, streakTimeToBroke, thirdPersonPrice,
          thirdPositionLayout, thirdTopPerson, thirdTopPersonIcon, thirdTopPersonName, title,
          topDivider, topLeaderboardLayout, topProgressBar, viewAll, weeklyStreakRecyclerView);
    }
    // Reached only through a break. getResourceName turns the integer id into a package:type/name
    // string for the message, and itself throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract: a caller never gets a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
