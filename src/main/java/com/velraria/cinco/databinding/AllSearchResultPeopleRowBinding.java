/*
 * Binds the all_search_result_people_row layout, a title, a more-results image and a list
 * container, to typed fields. bind looks up three of the views by id. A fourth, rootLayout, is the
 * root itself, so the binding exposes that root both as getRoot and as rootLayout.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class AllSearchResultPeopleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView moreResults;

  @NonNull
  public final LinearLayout peopleListLayout;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  private AllSearchResultPeopleRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView moreResults, @NonNull LinearLayout peopleListLayout,
      @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.moreResults = moreResults;
    this.peopleListLayout = peopleListLayout;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSearchResultPeopleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSearchResultPeopleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching, if asked, is done below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.all_search_result_people_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSearchResultPeopleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.moreResults;
      AppCompatImageView moreResults = ViewBindings.findChildViewById(rootView, id);
      if (moreResults == null) {
        break missingId;
      }

      id = R.id.people_list_layout;
      LinearLayout peopleListLayout = ViewBindings.findChildViewById(rootView, id);
      if (peopleListLayout == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only beneath rootView and
      // would never match the root's own id.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // This id comes from the butterknife package's R class rather than the app's R, so the title
      // view in the layout must use that same id.
      id = butterknife.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AllSearchResultPeopleRowBinding((LinearLayout) rootView, moreResults,
          peopleListLayout, rootLayout, title);
    }
    // id holds the first lookup that failed: moreResults, people_list_layout or title, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
