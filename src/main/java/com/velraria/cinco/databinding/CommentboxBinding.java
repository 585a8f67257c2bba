/*
 * Holds typed references into the commentbox layout: a LinearLayout root with eight child views,
 * among them an EditText, two AppCompatTextViews, an ImageView, a SimpleDraweeView and a
 * HorizontalScrollView. The two inflate overloads build the tree from the layout and send it
 * through bind. bind is also the entry point for a tree inflated elsewhere. bind resolves the
 * eight child IDs in a fixed order and stops at the first one not found. As a result, every public
 * field of a constructed binding is non-null and stays tied to the same view for the binding's
 * lifetime.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class CommentboxBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commentEditLayout;

  @NonNull
  public final EditText commentEdittext;

  @NonNull
  public final AppCompatTextView commentTextView;

  @NonNull
  public final ImageView commentbtn2;

  @NonNull
  public final SimpleDraweeView commentuseravatar;

  @NonNull
  public final AppCompatTextView disabledTextView;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final LinearLayout smileyLayout;

  private CommentboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commentEditLayout, @NonNull EditText commentEdittext,
      @NonNull AppCompatTextView commentTextView, @NonNull ImageView commentbtn2,
      @NonNull SimpleDraweeView commentuseravatar, @NonNull AppCompatTextView disabledTextView,
      @NonNull HorizontalScrollView scroll, @NonNull LinearLayout smileyLayout) {
    this.rootView = rootView;
    this.commentEditLayout = commentEditLayout;
    this.commentEdittext = commentEdittext;
    this.commentTextView = commentTextView;
    this.commentbtn2 = commentbtn2;
    this.commentuseravatar = commentuseravatar;
    this.disabledTextView = disabledTextView;
    this.scroll = scroll;
    this.smileyLayout = smileyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentboxBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attaching, so placing getRoot() in a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind expects.
    // Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.commentbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentboxBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.comment_edit_layout;
      // findChildViewById searches the children of rootView, not rootView itself, so an ID set on
      // the root would not be found by these lookups.
      LinearLayout commentEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentEditLayout == null) {
        break missingId;
      }

      id = R.id.comment_edittext;
      EditText commentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (commentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_textView;
      AppCompatTextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentbtn2;
      ImageView commentbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (commentbtn2 == null) {
        break missingId;
      }

      id = R.id.commentuseravatar;
      SimpleDraweeView commentuseravatar = ViewBindings.findChildViewById(rootView, id);
      if (commentuseravatar == null) {
        break missingId;
      }

      id = R.id.disabledTextView;
      AppCompatTextView disabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (disabledTextView == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smiley_layout;
      LinearLayout smileyLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileyLayout == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Passing another root type to bind
      // throws ClassCastException only after all eight lookups have succeeded.
      return new CommentboxBinding((LinearLayout) rootView, commentEditLayout, commentEdittext,
          commentTextView, commentbtn2, commentuseravatar, disabledTextView, scroll, smileyLayout);
    }
    // getResourceName gives "package:type/entry", so the message reads e.g. "Missing required view
    // with ID: com.velraria.cinco:id/scroll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
