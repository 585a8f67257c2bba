/*
 * Holds typed references to the views of the leaderboard_layout_upto_3_people layout, a block for
 * three places where each place has a SimpleDraweeView image, a rank text, a username, an earning
 * text and a referral count. Callers either use an inflate overload, which inflates the layout and
 * hands its root to bind, or call bind on a view they already inflated. bind looks up every child
 * by id in a fixed order and builds the instance through the private constructor. Once built,
 * every public field is final and non-null, so later code can set text and images without further
 * lookups or null checks.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class LeaderboardLayoutUpto3PeopleBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the given view to ConstraintLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ViewAllButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final SimpleDraweeView ivPulseImage1;

  @NonNull
  public final SimpleDraweeView ivPulseImage2;

  @NonNull
  public final SimpleDraweeView ivPulseImage3;

  /**
   * A nested ConstraintLayout found by id below the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout leaderboardupto3;

  @NonNull
  public final AppCompatTextView rank1;

  @NonNull
  public final AppCompatTextView rank2;

  @NonNull
  public final AppCompatTextView rank3;

  @NonNull
  public final TextView referralCountFirst;

  @NonNull
  public final TextView referralCountSecond;

  @NonNull
  public final TextView referralCountThird;

  @NonNull
  public final TextView username1;

  @NonNull
  public final TextView username1Earning;

  @NonNull
  public final TextView username2;

  @NonNull
  public final TextView username2Earning;

  @NonNull
  public final TextView username3;

  @NonNull
  public final TextView username3Earning;

  private LeaderboardLayoutUpto3PeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ViewAllButton, @NonNull Barrier barrier,
      @NonNull SimpleDraweeView ivPulseImage1, @NonNull SimpleDraweeView ivPulseImage2,
      @NonNull SimpleDraweeView ivPulseImage3, @NonNull ConstraintLayout leaderboardupto3,
      @NonNull AppCompatTextView rank1, @NonNull AppCompatTextView rank2,
      @NonNull AppCompatTextView rank3, @NonNull TextView referralCountFirst,
      @NonNull TextView referralCountSecond, @NonNull TextView referralCountThird,
      @NonNull TextView username1, @NonNull TextView username1Earning, @NonNull TextView username2,
      @NonNull TextView username2Earning, @NonNull TextView username3,
      @NonNull TextView username3Earning) {
    this.rootView = rootView;
    this.ViewAllButton = ViewAllButton;
    this.barrier = barrier;
    this.ivPulseImage1 = ivPulseImage1;
    this.ivPulseImage2 = ivPulseImage2;
    this.ivPulseImage3 = ivPulseImage3;
    this.leaderboardupto3 = leaderboardupto3;
    this.rank1 = rank1;
    this.rank2 = rank2;
    this.rank3 = rank3;
    this.referralCountFirst = referralCountFirst;
    this.referralCountSecond = referralCountSecond;
    this.referralCountThird = referralCountThird;
    this.username1 = username1;
    this.username1Earning = username1Earning;
    this.username2 = username2;
    this.username2Earning = username2Earning;
    this.username3 = username3;
    this.username3Earning = username3Earning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, not the nested leaderboardupto3
    // layout.
    return rootView;
  }

  @NonNull
  public static LeaderboardLayoutUpto3PeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root get no parent to apply to,
    // and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardLayoutUpto3PeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from the parent's type.
    // attachToRoot is always false, so inflate returns the layout root rather than parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.leaderboard_layout_upto_3_people, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // Because bind runs right after inflation, any id missing from the layout fails at inflate
    // time rather than at first use.
    return bind(root);
  }

  @NonNull
  public static LeaderboardLayoutUpto3PeopleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.ViewAllButton;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // here.
      AppCompatTextView ViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (ViewAllButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If several ids are absent, only the earliest one in this
      // order is reported.
      id = R.id.ivPulseImage_1;
      SimpleDraweeView ivPulseImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage1 == null) {
        break missingId;
      }

      // The resource id is ivPulseImage__2, with two underscores, while the field is
      // ivPulseImage2, so a search by field name will not find the id.
      id = R.id.ivPulseImage__2;
      SimpleDraweeView ivPulseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage2 == null) {
        break missingId;
      }

      id = R.id.ivPulseImage_3;
      SimpleDraweeView ivPulseImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPulseImage3 == null) {
        break missingId;
      }

      id = R.id.leaderboardupto_3_;
      ConstraintLayout leaderboardupto3 = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardupto3 == null) {
        break missingId;
      }

      id = R.id.rank1;
      AppCompatTextView rank1 = ViewBindings.findChildViewById(rootView, id);
      if (rank1 == null) {
        break missingId;
      }

      id = R.id.rank2;
      AppCompatTextView rank2 = ViewBindings.findChildViewById(rootView, id);
      if (rank2 == null) {
        break missingId;
      }

      id = R.id.rank3;
      AppCompatTextView rank3 = ViewBindings.findChildViewById(rootView, id);
      if (rank3 == null) {
        break missingId;
      }

      id = R.id.referral_count_first;
      TextView referralCountFirst = ViewBindings.findChildViewById(rootView, id);
      if (referralCountFirst == null) {
        break missingId;
      }

      id = R.id.referral_count_second;
      TextView referralCountSecond = ViewBindings.findChildViewById(rootView, id);
      if (referralCountSecond == null) {
        break missingId;
      }

      id = R.id.referral_count_third;
      TextView referralCountThird = ViewBindings.findChildViewById(rootView, id);
      if (referralCountThird == null) {
        break missingId;
      }

      id = R.id.username_1;
      TextView username1 = ViewBindings.findChildViewById(rootView, id);
      if (username1 == null) {
        break missingId;
      }

      id = R.id.username_1_earning;
      TextView username1Earning = ViewBindings.findChildViewById(rootView, id);
      if (username1Earning == null) {
        break missingId;
      }

      id = R.id.username_2;
      TextView username2 = ViewBindings.findChildViewById(rootView, id);
      if (username2 == null) {
        break missingId;
      }

      id = R.id.username_2_earning;
      TextView username2Earning = ViewBindings.findChildViewById(rootView, id);
      if (username2Earning == null) {
        break missingId;
      }

      id = R.id.username_3;
      TextView username3 = ViewBindings.findChildViewById(rootView, id);
      if (username3 == null) {
        break missingId;
      }

      id = R.id.username_3_earning;
      TextView username3Earning = ViewBindings.findChildViewById(rootView, id);
      if (username3Earning == null) {
        break missingId;
      }

      // If rootView is a ViewGroup of another class, every lookup can still succeed, and the
      // failure comes here as ClassCastException. If it is not a ViewGroup at all, the first
      // lookup already returns null.
      return new LeaderboardLayoutUpto3PeopleBinding((ConstraintLayout) rootView, ViewAllButton,
          barrier, ivPulseImage1, ivPulseImage2, ivPulseImage3, leaderboardupto3, rank1, rank2,
          rank3, referralCountFirst, referralCountSecond, referralCountThird, username1,
          username1Earning, username2, username2Earning, username3, username3Earning);
    }
    // getResourceName gives the package:type/entry form. A missing rank2, for example, produces
    // "Missing required view with ID: <package>:id/rank2".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled only by this unchecked exception. bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
