/*
 * Binds the views of the activity_floating_feed_comment layout to typed, final fields so callers
 * reach them without repeated lookups. An instance is made in one of two ways: inflate builds the
 * view tree and passes its root to bind, or bind is called directly on a tree that is already
 * inflated. bind looks up each required child by resource ID in a fixed order and wraps the
 * included comment box in its own binding. It then either builds the instance with every reference
 * or throws, naming the first ID it could not find. Once built, the instance only holds references
 * and does no further work.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.LoadCommentWidgetView;

/**
 * Holds one final reference per required view, and none of them is null once an instance exists,
 * because bind refuses to construct one if any lookup fails.
 */
public final class ActivityFloatingFeedCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; mainLayoutAll is set from the same object, so
   * the two fields always point at one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView CTAButton;

  @NonNull
  public final TextView bethefirsttoComment;

  @NonNull
  public final RelativeLayout bottomSheetHeightLayout;

  @NonNull
  public final AppCompatImageView cartIcon;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under R.id.commentLayout
   * with CommentboxBinding.bind, and the included layout's children are reached through this
   * object.
   */
  @NonNull
  public final CommentboxBinding commentLayout;

  @NonNull
  public final LinearLayout commentRootlay;

  @NonNull
  public final LinearLayout commentbyuser;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final SimpleDraweeView firstPersonImage;

  @NonNull
  public final RelativeLayout linearLayoutPeopleList;

  @NonNull
  public final LoadCommentWidgetView loadMoreComments;

  @NonNull
  public final ConstraintLayout loveFriendsLayout;

  @NonNull
  public final AppCompatTextView loveFriendsText;

  @NonNull
  public final ConstraintLayout lovedMainLayout;

  /**
   * Not looked up by ID; bind fills it by casting the root view, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayoutAll;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final ProgressBar peopleListLoadingProgressbar;

  @NonNull
  public final SocialTextView postContent;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RecyclerView recyclerViewPeopleList;

  @NonNull
  public final AppCompatTextView repostCount;

  @NonNull
  public final View repostDivider;

  @NonNull
  public final SimpleDraweeView secondPersonImage;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SimpleDraweeView thirdPersonImage;

  @NonNull
  public final ImageView topUserDetailsLayout;

  @NonNull
  public final SimpleDraweeView watchNowGif;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the references.
   */
  private ActivityFloatingFeedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView CTAButton, @NonNull TextView bethefirsttoComment,
      @NonNull RelativeLayout bottomSheetHeightLayout, @NonNull AppCompatImageView cartIcon,
      @NonNull CommentboxBinding commentLayout, @NonNull LinearLayout commentRootlay,
      @NonNull LinearLayout commentbyuser, @NonNull AppCompatTextView eventTitle,
      @NonNull SimpleDraweeView firstPersonImage,
      @NonNull RelativeLayout linearLayoutPeopleList, @NonNull LoadCommentWidgetView loadMoreComments,
      @NonNull ConstraintLayout loveFriendsLayout, @NonNull AppCompatTextView loveFriendsText,
      @NonNull ConstraintLayout lovedMainLayout, @NonNull ConstraintLayout mainLayoutAll,
      @NonNull NestedScrollView mainScrollView,
      @NonNull ProgressBar peopleListLoadingProgressbar, @NonNull SocialTextView postContent,
      @NonNull LinearLayout progressLayout, @NonNull RecyclerView recyclerViewComment,
      @NonNull RecyclerView recyclerViewPeopleList, @NonNull AppCompatTextView repostCount,
      @NonNull View repostDivider, @NonNull SimpleDraweeView secondPersonImage,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SimpleDraweeView thirdPersonImage, @NonNull ImageView topUserDetailsLayout,
      @NonNull SimpleDraweeView watchNowGif) {
    this.rootView = rootView;
    this.CTAButton = CTAButton;
    this.bethefirsttoComment = bethefirsttoComment;
    this.bottomSheetHeightLayout = bottomSheetHeightLayout;
    this.cartIcon = cartIcon;
    this.commentLayout = commentLayout;
    this.commentRootlay = commentRootlay;
    this.commentbyuser = commentbyuser;
    this.eventTitle = eventTitle;
    this.firstPersonImage = firstPersonImage;
    this.linearLayoutPeopleList = linearLayoutPeopleList;
    this.loadMoreComments = loadMoreComments;
    this.loveFriendsLayout = loveFriendsLayout;
    this.loveFriendsText = loveFriendsText;
    this.lovedMainLayout = lovedMainLayout;
    this.mainLayoutAll = mainLayoutAll;
    this.mainScrollView = mainScrollView;
    this.peopleListLoadingProgressbar = peopleListLoadingProgressbar;
    this.postContent = postContent;
    this.progressLayout = progressLayout;
    this.recyclerViewComment = recyclerViewComment;
    this.recyclerViewPeopleList = recyclerViewPeopleList;
    this.repostCount = repostCount;
    this.repostDivider = repostDivider;
    this.secondPersonImage = secondPersonImage;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thirdPersonImage = thirdPersonImage;
    this.topUserDetailsLayout = topUserDetailsLayout;
    this.watchNowGif = watchNowGif;
  }

  /**
   * Narrows the ViewBinding return type to the root's concrete class, so callers get a
   * ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated with no parent-derived layout parameters, and the
   * returned root is left detached.
   */
  @NonNull
  public static ActivityFloatingFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatingFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so a non-null parent only
    // supplies layout parameters for the root. The root is added explicitly below, and the value
    // passed to bind is always the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_floating_feed_comment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Fills every field from an already inflated tree whose root must be a ConstraintLayout. A
   * missing view throws NullPointerException, and a root of another type fails at the cast.
   * Lookups search the descendants of rootView, so a view may sit at any depth beneath it.
   */
  @NonNull
  public static ActivityFloatingFeedCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // On a failed lookup, break leaves this block with id still holding the ID just tried. For
    // example, if cartIcon is absent, the three earlier lookups have succeeded, the message names
    // cartIcon, and none of the later views are checked, so only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.CTAButton;
      CustomTextView CTAButton = ViewBindings.findChildViewById(rootView, id);
      if (CTAButton == null) {
        break missingId;
      }

      id = R.id.bethefirstto_Comment;
      TextView bethefirsttoComment = ViewBindings.findChildViewById(rootView, id);
      if (bethefirsttoComment == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeightLayout;
      RelativeLayout bottomSheetHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeightLayout == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      // Fetched as a plain View, because only its presence is checked here; the typed wrapper is
      // built from it on the next step.
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Created immediately, before the remaining lookups; if a later view is missing, this
      // wrapper is discarded along with everything else.
      CommentboxBinding binding_commentLayout = CommentboxBinding.bind(commentLayout);

      id = R.id.commentRootlay;
      LinearLayout commentRootlay = ViewBindings.findChildViewById(rootView, id);
      if (commentRootlay == null) {
        break missingId;
      }

      id = R.id.commentbyuser;
      LinearLayout commentbyuser = ViewBindings.findChildViewById(rootView, id);
      if (commentbyuser == null) {
        break missingId;
      }

      id = R.id.event_title;
      AppCompatTextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.first_person_image;
      SimpleDraweeView firstPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (firstPersonImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutPeopleList;
      RelativeLayout linearLayoutPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPeopleList == null) {
        break missingId;
      }

      id = R.id.loadMoreComments;
      LoadCommentWidgetView loadMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreComments == null) {
        break missingId;
      }

      id = R.id.loveFriendsLayout;
      ConstraintLayout loveFriendsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loveFriendsLayout == null) {
        break missingId;
      }

      id = R.id.loveFriendsText;
      AppCompatTextView loveFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (loveFriendsText == null) {
        break missingId;
      }

      id = R.id.lovedMainLayout;
      ConstraintLayout lovedMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (lovedMainLayout == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root itself fills mainLayoutAll, and this cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayoutAll = (ConstraintLayout) rootView;

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.peopleListLoadingProgressbar;
      ProgressBar peopleListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.postContent;
      SocialTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.progressLayout;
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

      id = R.id.repostCount;
      AppCompatTextView repostCount = ViewBindings.findChildViewById(rootView, id);
      if (repostCount == null) {
        break missingId;
      }

      id = R.id.repostDivider;
      View repostDivider = ViewBindings.findChildViewById(rootView, id);
      if (repostDivider == null) {
        break missingId;
      }

      id = R.id.second_person_image;
      SimpleDraweeView secondPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (secondPersonImage == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.third_person_image;
      SimpleDraweeView thirdPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdPersonImage == null) {
        break missingId;
      }

      id = R.id.topUserDetailsLayout;
      ImageView topUserDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUserDetailsLayout == null) {
        break missingId;
      }

      id = R.id.watchNowGif;
      SimpleDraweeView watchNowGif = ViewBindings.findChildViewById(rootView, id);
      if (watchNowGif == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters, since many share a type, such as the two RecyclerViews and the four
      // SimpleDraweeViews, and a swap among them would still compile.
      return new ActivityFloatingFeedCommentBinding((ConstraintLayout) rootView, CTAButton,
          bethefirsttoComment, bottomSheetHeightLayout, cartIcon, binding_commentLayout,
          commentRootlay, commentbyuser, eventTitle, firstPersonImage, linearLayoutPeopleList,
          loadMoreComments, loveFriendsLayout, loveFriendsText, lovedMainLayout, mainLayoutAll,
          mainScrollView, peopleListLoadingProgressbar, postContent, progressLayout,
          recyclerViewComment, recyclerViewPeopleList, repostCount, repostDivider,
          secondPersonImage, shimmerViewContainer, thirdPersonImage, topUserDetailsLayout,
          watchNowGif);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the exception message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
