/*
 * Binds hashtag_suggestion_item, a LinearLayout root with two text views for a tag name and a
 * story count. bind casts the root first, then looks up both text views. It throws a
 * NullPointerException with the missing view's name if either is absent. The public root field and
 * getRoot() return the same LinearLayout.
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

public final class HashtagSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tagName;

  @NonNull
  public final AppCompatTextView tagStoryCount;

  private HashtagSuggestionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull AppCompatTextView tagName, @NonNull AppCompatTextView tagStoryCount) {
    this.rootView = rootView;
    this.root = root;
    this.tagName = tagName;
    this.tagStoryCount = tagStoryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HashtagSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HashtagSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.hashtag_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HashtagSuggestionItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type throws ClassCastException
    // before any child is searched. root is the cast rootView rather than a looked-up child,
    // because findChildViewById does not match the root itself.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tag_name;
      AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_story_count;
      AppCompatTextView tagStoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tagStoryCount == null) {
        break missingId;
      }

      // Reached only when tag_name and tag_story_count were both found; rootView and root are
      // passed as the same object.
      return new HashtagSuggestionItemBinding((LinearLayout) rootView, root, tagName, tagStoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
