/*
 * Wraps an inflated comment-row layout whose root is a RelativeLayout, holding final references to
 * its avatar, its text views, its like and reply containers and its more-options container, so
 * callers reach them without repeated lookups. Either inflate overload creates the view tree and
 * hands its root to bind. bind resolves each child in a fixed order and builds the instance
 * through the private constructor. bind can also be called directly on a view inflated elsewhere.
 * The references are set once and never change, so one instance belongs to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * Binding for feed_comment_row.xml root id RelativeLayout
 */
public final class FeedCommentRowBinding implements ViewBinding {
/**
 * Returned by getRoot. It is the same object stored in commentRootlay, because bind passes the
 * root for both.
 */
private final RelativeLayout rootView;

/**
 * avatar
 */
public final SimpleDraweeView avatar;

/**
 * comment_like_layout
 */
public final LinearLayout commentLikeLayout;

/**
 * comment_love_count_textview
 */
public final TextView commentLoveCountTextview;

/**
 * comment_reply_layout
 */
public final LinearLayout commentReplyLayout;

/**
 * comment_rootlay
 */
public final RelativeLayout commentRootlay;

/**
 * commentbody
 */
public final TextView commentbody;

/**
 * commenttime
 */
public final TextView commenttime;

/**
 * like_comment_imageview
 */
public final AppCompatImageView likeCommentImageview;

/**
 * moreInComment
 */
public final LinearLayout moreInComment;

/**
 * username
 */
public final TextView username;

/**
 * Only bind calls this, and only after every lookup has succeeded, so no argument is null when an
 * instance is built.
 */
private FeedCommentRowBinding(RelativeLayout rootView, SimpleDraweeView avatar,
      LinearLayout commentLikeLayout, TextView commentLoveCountTextview, LinearLayout
      commentReplyLayout, RelativeLayout commentRootlay, TextView commentbody, TextView
      commenttime, AppCompatImageView likeCommentImageview, LinearLayout moreInComment,
      TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLoveCountTextview = commentLoveCountTextview;
    this.commentReplyLayout = commentReplyLayout;
    this.commentRootlay = commentRootlay;
    this.commentbody = commentbody;
    this.commenttime = commenttime;
    this.likeCommentImageview = likeCommentImageview;
    this.moreInComment = moreInComment;
    this.username = username;
}

@Override
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static FeedCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // container and is added nowhere.
    return inflate(inflater, null, false);
}

@NonNull
public static FeedCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // row's own root and bind always receives it. Here parent, when given, only supplies layout
    // parameters. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.feed_comment_row, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FeedCommentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if avatar and comment_like_layout are found but comment_love_count_textview is
    // not, the exception below names comment_love_count_textview. Only the first missing id is
    // reported.
    missingId: {
        id = R.id.avatar;
        SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar == null) {
            break missingId;
        }

        id = R.id.comment_like_layout;
        LinearLayout commentLikeLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentLikeLayout == null) {
            break missingId;
        }

        id = R.id.comment_love_count_textview;
        TextView commentLoveCountTextview = ViewBindings.findChildViewById(rootView, id);
        if (commentLoveCountTextview == null) {
            break missingId;
        }

        id = R.id.comment_reply_layout;
        LinearLayout commentReplyLayout = ViewBindings.findChildViewById(rootView, id);
        if (commentReplyLayout == null) {
            break missingId;
        }

        // Taken from the root itself by cast rather than looked up, so it needs no null check. A
        // root that is not a RelativeLayout throws ClassCastException here, before the remaining
        // lookups run.
        RelativeLayout commentRootlay = (RelativeLayout) rootView;

        id = R.id.commentbody;
        TextView commentbody = ViewBindings.findChildViewById(rootView, id);
        if (commentbody == null) {
            break missingId;
        }

        id = R.id.commenttime;
        TextView commenttime = ViewBindings.findChildViewById(rootView, id);
        if (commenttime == null) {
            break missingId;
        }

        id = R.id.like_comment_imageview;
        AppCompatImageView likeCommentImageview = ViewBindings.findChildViewById(rootView, id);
        if (likeCommentImageview == null) {
            break missingId;
        }

        id = R.id.moreInComment;
        LinearLayout moreInComment = ViewBindings.findChildViewById(rootView, id);
        if (moreInComment == null) {
            break missingId;
        }

        id = R.id.username;
        TextView username = ViewBindings.findChildViewById(rootView, id);
        if (username == null) {
            break missingId;
        }

        return new FeedCommentRowBinding((RelativeLayout) rootView, avatar, commentLikeLayout,
                commentLoveCountTextview, commentReplyLayout, commentRootlay, commentbody,
                commenttime, likeCommentImageview, moreInComment, username);
    }
    // getResourceName turns the numeric id into its resource name for the message. Reaching this
    // line means one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
