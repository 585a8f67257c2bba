/*
 * Wraps the onboarding people-follow layout so callers reach its eight child views through typed
 * final fields instead of repeated id lookups. Either inflate overload loads the layout and passes
 * the root to bind. bind can also take a root that was inflated elsewhere; it resolves every child
 * once and builds the holder. A missing child stops construction with an exception naming that id,
 * so a successfully built instance never holds a null view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class ActivityOnboardingPeoplefollowBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout noConnectionButton;

  @NonNull
  public final Button notNowButton;

  @NonNull
  public final RecyclerView peopleListRecylerview;

  @NonNull
  public final TextView peopleMayFollowHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox selectAll;

  @NonNull
  public final TextView selectAllText;

  /**
   * Private so that instances come only from bind, after every view has already passed its null
   * check.
   */
  private ActivityOnboardingPeoplefollowBinding(@NonNull LinearLayout rootView,
      @NonNull Button nextButton, @NonNull LinearLayout noConnectionButton,
      @NonNull Button notNowButton, @NonNull RecyclerView peopleListRecylerview,
      @NonNull TextView peopleMayFollowHeader, @NonNull ProgressBar progressBar,
      @NonNull CheckBox selectAll, @NonNull TextView selectAllText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.noConnectionButton = noConnectionButton;
    this.notNowButton = notNowButton;
    this.peopleListRecylerview = peopleListRecylerview;
    this.peopleMayFollowHeader = peopleMayFollowHeader;
    this.progressBar = progressBar;
    this.selectAll = selectAll;
    this.selectAllText = selectAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityOnboardingPeoplefollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching is done separately
   * by addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityOnboardingPeoplefollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding_peoplefollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the layout's own root view, because the root is cast to LinearLayout only after all
   * lookups succeed. A root of another type passes the lookups and then fails with
   * ClassCastException.
   */
  @NonNull
  public static ActivityOnboardingPeoplefollowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves id holding the view that was not found. Completing the block returns from the
    // method, so the code after the block runs only on failure.
    missingId: {
      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.no_connection_button;
      LinearLayout noConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionButton == null) {
        break missingId;
      }

      id = R.id.not_now_button;
      Button notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.people_list_recylerview;
      RecyclerView peopleListRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (peopleListRecylerview == null) {
        break missingId;
      }

      id = R.id.people_may_follow_header;
      TextView peopleMayFollowHeader = ViewBindings.findChildViewById(rootView, id);
      if (peopleMayFollowHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select_all;
      CheckBox selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_all_text;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      return new ActivityOnboardingPeoplefollowBinding((LinearLayout) rootView, nextButton,
          noConnectionButton, notNowButton, peopleListRecylerview, peopleMayFollowHeader,
          progressBar, selectAll, selectAllText);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing
    // not_now_button is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
