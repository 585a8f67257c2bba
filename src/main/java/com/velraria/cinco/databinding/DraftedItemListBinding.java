/*
 * Turns the drafted_item_list layout, whose root is a CardView, into an object that holds that
 * root and six child views as final fields. Both inflate overloads build the view tree and pass it
 * to bind, and a caller that already has the tree can call bind directly. bind finds each child by
 * id and creates the object only when all six are present; otherwise it throws, so a returned
 * binding never holds a null view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class DraftedItemListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView discard;

  @NonNull
  public final AppCompatTextView postDate;

  @NonNull
  public final AppCompatTextView postType;

  @NonNull
  public final AppCompatTextView retry;

  @NonNull
  public final SimpleDraweeView simpleDrawee;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once and never
   * changes afterwards.
   */
  private DraftedItemListBinding(@NonNull CardView rootView, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView discard, @NonNull AppCompatTextView postDate,
      @NonNull AppCompatTextView postType, @NonNull AppCompatTextView retry,
      @NonNull SimpleDraweeView simpleDrawee) {
    this.rootView = rootView;
    this.content = content;
    this.discard = discard;
    this.postDate = postDate;
    this.postType = postType;
    this.retry = retry;
    this.simpleDrawee = simpleDrawee;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftedItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not turned into real layout
    // params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraftedItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. parent, if given, only supplies layout params.
    // Attaching is done by hand below because inflating with attach set to true returns the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.drafted_item_list, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftedItemListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and the first one that fails ends the block. For example, if
    // both discard and retry are absent, only discard is named in the exception.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discard;
      AppCompatTextView discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.post_date;
      AppCompatTextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.post_type;
      AppCompatTextView postType = ViewBindings.findChildViewById(rootView, id);
      if (postType == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatTextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.simpleDrawee;
      SimpleDraweeView simpleDrawee = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawee == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type makes this cast throw
      // ClassCastException.
      return new DraftedItemListBinding((CardView) rootView, content, discard, postDate, postType,
          retry, simpleDrawee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
