/*
 * Binds the views of the include_njt_pluse layout to typed final fields so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind fetches each
 * required child by id in a fixed order. The private constructor stores the results only after
 * every lookup has succeeded. The first id that is not found ends the lookups with a
 * NullPointerException naming that resource.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class IncludeNjtPluseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final LinearLayout commentSection;

  @NonNull
  public final TextView dummyCommentbox;

  @NonNull
  public final HorizontalScrollView horizontalCommentControls;

  @NonNull
  public final AppCompatImageView loveButton;

  @NonNull
  public final Button sendComment;

  @NonNull
  public final TextView smileyCenter;

  @NonNull
  public final LinearLayout smileyLayout;

  @NonNull
  public final TextView viewDetails;

  private IncludeNjtPluseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentEdittext, @NonNull LinearLayout commentSection,
      @NonNull TextView dummyCommentbox, @NonNull HorizontalScrollView horizontalCommentControls,
      @NonNull AppCompatImageView loveButton, @NonNull Button sendComment,
      @NonNull TextView smileyCenter, @NonNull LinearLayout smileyLayout,
      @NonNull TextView viewDetails) {
    this.rootView = rootView;
    this.commentEdittext = commentEdittext;
    this.commentSection = commentSection;
    this.dummyCommentbox = dummyCommentbox;
    this.horizontalCommentControls = horizontalCommentControls;
    this.loveButton = loveButton;
    this.sendComment = sendComment;
    this.smileyCenter = smileyCenter;
    this.smileyLayout = smileyLayout;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNjtPluseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNjtPluseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by the addView below. So when
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.include_njt_pluse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNjtPluseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // Only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.comment_edittext;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the local's type, so a view with this id but of an incompatible class
      // throws ClassCastException here.
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_section;
      LinearLayout commentSection = ViewBindings.findChildViewById(rootView, id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.dummy_commentbox;
      TextView dummyCommentbox = ViewBindings.findChildViewById(rootView, id);
      if (dummyCommentbox == null) {
        break missingId;
      }

      id = R.id.horizontal_comment_controls;
      HorizontalScrollView horizontalCommentControls = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCommentControls == null) {
        break missingId;
      }

      id = R.id.love_button;
      AppCompatImageView loveButton = ViewBindings.findChildViewById(rootView, id);
      if (loveButton == null) {
        break missingId;
      }

      id = R.id.send_comment;
      Button sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.smileyCenter;
      TextView smileyCenter = ViewBindings.findChildViewById(rootView, id);
      if (smileyCenter == null) {
        break missingId;
      }

      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      id = R.id.view_details;
      TextView viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      return new IncludeNjtPluseBinding((RelativeLayout) rootView, commentEdittext, commentSection,
          dummyCommentbox, horizontalCommentControls, loveButton, sendComment, smileyCenter,
          smileyLayout, viewDetails);
    }
    // Example: if comment_edittext is found but comment_section is not, id is
    // R.id.comment_section. The message then ends with that name in package:type/entry form,
    // com.velraria.cinco:id/comment_section. Views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
