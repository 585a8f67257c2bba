/*
 * Keeps typed references to the views of the full_screenfrom_feeds2 layout, so callers can reach
 * them without repeated lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or by calling bind directly on a tree that
 * is already inflated. bind finds every required view by id in a fixed order. It builds the
 * instance only when all of them are found, and otherwise throws an exception that names the first
 * id it could not find. Every reference is final and set once in the private constructor, so one
 * binding describes exactly one view tree.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.LoadCommentWidgetView;

public final class FullScreenfromFeeds2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addComment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout commentRootlay;

  @NonNull
  public final LinearLayout commentbyuser;

  @NonNull
  public final SocialTextView feedText;

  /**
   * This holds a nested binding built over the included view with id in_CTA_button, not the view
   * itself, so the views inside it are reached through this object.
   */
  @NonNull
  public final CtaButtonBinding inCTAButton;

  @NonNull
  public final RelativeLayout linearLayoutPeopleList;

  @NonNull
  public final LoadCommentWidgetView loadMoreComments;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ProgressBar peopleListLoadingProgressbar;

  @NonNull
  public final LinearLayout postblock;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewPeopleList;

  /**
   * bind does not look this up by id: it casts the root itself into this field, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout reveallinear;

  @NonNull
  public final NestedScrollView scrollView1;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView titlePost;

  @NonNull
  public final View view18;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private FullScreenfromFeeds2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addComment, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout commentRootlay, @NonNull LinearLayout commentbyuser,
      @NonNull SocialTextView feedText, @NonNull CtaButtonBinding inCTAButton,
      @NonNull RelativeLayout linearLayoutPeopleList, @NonNull LoadCommentWidgetView loadMoreComments,
      @NonNull LinearLayout mainLayout, @NonNull ProgressBar peopleListLoadingProgressbar,
      @NonNull LinearLayout postblock, @NonNull LinearLayout progressLayout,
      @NonNull RecyclerView recyclerViewComment, @NonNull RecyclerView recyclerViewPeopleList,
      @NonNull CoordinatorLayout reveallinear, @NonNull NestedScrollView scrollView1,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView1,
      @NonNull TextView titlePost, @NonNull View view18, @NonNull View view3) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.appBarLayout = appBarLayout;
    this.commentRootlay = commentRootlay;
    this.commentbyuser = commentbyuser;
    this.feedText = feedText;
    this.inCTAButton = inCTAButton;
    this.linearLayoutPeopleList = linearLayoutPeopleList;
    this.loadMoreComments = loadMoreComments;
    this.mainLayout = mainLayout;
    this.peopleListLoadingProgressbar = peopleListLoadingProgressbar;
    this.postblock = postblock;
    this.progressLayout = progressLayout;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewPeopleList = recyclerViewPeopleList;
    this.reveallinear = reveallinear;
    this.scrollView1 = scrollView1;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView1 = textView1;
    this.titlePost = titlePost;
    this.view18 = view18;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenfromFeeds2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenfromFeeds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below means a given parent still supplies layout
    // params for the root, while bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.full_screenfrom_feeds2, parent, false);
    // A true attachToParent with a null parent fails at addView, so true must come with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenfromFeeds2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the labeled block is left early, it still holds the id of
    // the view that was not found, which the code after the block turns into the error message.
    int id;
    // Each check below breaks out of this labeled block on the first null, so lookups stop there
    // and later ids are never tried; if several views are missing, the error names whichever comes
    // first in this order.
    missingId: {
      id = R.id.add_comment;
      // findChildViewById searches the descendants of rootView, not rootView itself; a view with a
      // matching id but a different class makes the assignment throw ClassCastException instead of
      // reaching the null check.
      LinearLayout addComment = ViewBindings.findChildViewById(rootView, id);
      if (addComment == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.comment_rootlay;
      LinearLayout commentRootlay = ViewBindings.findChildViewById(rootView, id);
      if (commentRootlay == null) {
        break missingId;
      }

      id = R.id.commentbyuser;
      LinearLayout commentbyuser = ViewBindings.findChildViewById(rootView, id);
      if (commentbyuser == null) {
        break missingId;
      }

      id = R.id.feedText;
      SocialTextView feedText = ViewBindings.findChildViewById(rootView, id);
      if (feedText == null) {
        break missingId;
      }

      id = R.id.in_CTA_button;
      // Found as a plain View because only the nested binding needs it; the wrapping comes after
      // the null check, so CtaButtonBinding.bind is never handed null.
      View inCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (inCTAButton == null) {
        break missingId;
      }
      CtaButtonBinding binding_inCTAButton = CtaButtonBinding.bind(inCTAButton);

      id = R.id.linear_layout_people_list;
      RelativeLayout linearLayoutPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPeopleList == null) {
        break missingId;
      }

      id = R.id.loadMoreComments;
      LoadCommentWidgetView loadMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreComments == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.people_list_loading_progressbar;
      ProgressBar peopleListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.postblock;
      LinearLayout postblock = ViewBindings.findChildViewById(rootView, id);
      if (postblock == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewComment;
      RecyclerView recyclerViewComment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewPeopleList;
      RecyclerView recyclerViewPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeopleList == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast, and a root that is not a
      // CoordinatorLayout throws ClassCastException before any later view is checked.
      CoordinatorLayout reveallinear = (CoordinatorLayout) rootView;

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title_post;
      TextView titlePost = ViewBindings.findChildViewById(rootView, id);
      if (titlePost == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so all constructor arguments are non-null.
      return new FullScreenfromFeeds2Binding((CoordinatorLayout) rootView, addComment, appBarLayout,
          commentRootlay, commentbyuser, feedText, binding_inCTAButton, linearLayoutPeopleList,
          loadMoreComments, mainLayout, peopleListLoadingProgressbar, postblock, progressLayout,
          recyclerViewComment, recyclerViewPeopleList, reveallinear, scrollView1,
          shimmerViewContainer, textView1, titlePost, view18, view3);
    }
    // Runs only when a break has left the block; getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
