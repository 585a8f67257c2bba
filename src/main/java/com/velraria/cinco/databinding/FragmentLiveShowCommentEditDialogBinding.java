/*
 * Binds the comment entry dialog's layout: a bottom bar with a text field and send button, and a
 * horizontal scroller holding a smiley row. The inflate overloads build the tree from
 * R.layout.fragment_live_show_comment_edit_dialog and pass the root to bind, which looks up each
 * required child in order. The first absent id ends the lookups and is reported by name in a
 * NullPointerException. commentMainLayout is the root itself, cast to RelativeLayout, so it and
 * getRoot refer to the same view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FragmentLiveShowCommentEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomCommentLayout;

  @NonNull
  public final AppCompatEditText commentEditText;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and rootView are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout commentMainLayout;

  @NonNull
  public final AppCompatImageView commentSendButton;

  @NonNull
  public final HorizontalScrollView scrollUnderComment;

  @NonNull
  public final LinearLayout smileyLayoutUnderComment;

  private FragmentLiveShowCommentEditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomCommentLayout, @NonNull AppCompatEditText commentEditText,
      @NonNull RelativeLayout commentMainLayout, @NonNull AppCompatImageView commentSendButton,
      @NonNull HorizontalScrollView scrollUnderComment,
      @NonNull LinearLayout smileyLayoutUnderComment) {
    this.rootView = rootView;
    this.bottomCommentLayout = bottomCommentLayout;
    this.commentEditText = commentEditText;
    this.commentMainLayout = commentMainLayout;
    this.commentSendButton = commentSendButton;
    this.scrollUnderComment = scrollUnderComment;
    this.smileyLayoutUnderComment = smileyLayoutUnderComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveShowCommentEditDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false return a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveShowCommentEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater produce fitting layout params for the root while the attach
    // itself waits for the flag check.
    View root = inflater.inflate(R.layout.fragment_live_show_comment_edit_dialog, parent, false);
    // With attachToParent true the parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveShowCommentEditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves the first missing id for
    // the error path below.
    missingId: {
      id = R.id.bottomCommentLayout;
      LinearLayout bottomCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentLayout == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a RelativeLayout throws
      // ClassCastException here, after the first two children were found and before the send
      // button is searched.
      RelativeLayout commentMainLayout = (RelativeLayout) rootView;

      id = R.id.commentSendButton;
      AppCompatImageView commentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (commentSendButton == null) {
        break missingId;
      }

      id = R.id.scrollUnderComment;
      HorizontalScrollView scrollUnderComment = ViewBindings.findChildViewById(rootView, id);
      if (scrollUnderComment == null) {
        break missingId;
      }

      id = R.id.smiley_layout_under_comment;
      LinearLayout smileyLayoutUnderComment = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayoutUnderComment == null) {
        break missingId;
      }

      return new FragmentLiveShowCommentEditDialogBinding((RelativeLayout) rootView,
          bottomCommentLayout, commentEditText, commentMainLayout, commentSendButton,
          scrollUnderComment, smileyLayoutUnderComment);
    }
    // Only reached by a break; the resource name of the first missing id is put in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
