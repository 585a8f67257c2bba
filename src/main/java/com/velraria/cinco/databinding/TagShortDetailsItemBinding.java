/*
 * Wraps the tag_short_details_item layout, a LinearLayout root holding two text views, in an
 * object with typed references to them. Both inflate methods end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each child once. The final
 * fields keep those references unchanged for the life of the object, so callers never search the
 * tree again.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is
 * non-null once it returns.
 */
public final class TagShortDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by a lookup,
   * because the child search only covers views below the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView storyCount;

  @NonNull
  public final AppCompatTextView tagNm;

  private TagShortDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView storyCount,
      @NonNull AppCompatTextView tagNm) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.storyCount = storyCount;
    this.tagNm = tagNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagShortDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes go unused until someone adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagShortDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the new root and bind would get the wrong view. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tag_short_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagShortDetailsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child. For
    // example, with story_count present and tag_nm absent, the exception names tag_nm.
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.story_count;
      AppCompatTextView storyCount = ViewBindings.findChildViewById(rootView, id);
      if (storyCount == null) {
        break missingId;
      }

      id = R.id.tag_nm;
      AppCompatTextView tagNm = ViewBindings.findChildViewById(rootView, id);
      if (tagNm == null) {
        break missingId;
      }

      return new TagShortDetailsItemBinding((LinearLayout) rootView, rootLayout, storyCount,
          tagNm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
