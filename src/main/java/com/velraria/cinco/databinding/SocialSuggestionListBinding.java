/*
 * Binds the social_suggestion_list layout: a RelativeLayout root with a search bar and its
 * EditText, a contacts RecyclerView, a progress layout, a ProgressBar and a ShimmerFrameLayout
 * container. Instances come from inflate, which inflates the layout and passes the root to bind,
 * or from bind called on a root inflated elsewhere. bind resolves all six children before building
 * the binding, so either every field is set or no binding is made and an exception names the
 * missing view.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public final class SocialSuggestionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final RecyclerView contactsRecylerview;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchContactEditText;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private SocialSuggestionListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull RecyclerView contactsRecylerview,
      @NonNull LinearLayout progressLayout, @NonNull LinearLayout searchBar,
      @NonNull EditText searchContactEditText,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.contactsRecylerview = contactsRecylerview;
    this.progressLayout = progressLayout;
    this.searchBar = searchBar;
    this.searchContactEditText = searchContactEditText;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSuggestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSuggestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, so bind receives the
    // right view; the addView below then attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.social_suggestion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSuggestionListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break carries the id of the first absent
    // child to the message below; the order here, circularProgressbar first and
    // shimmerViewContainer last, decides which one is reported when several are missing.
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.contacts_recylerview;
      RecyclerView contactsRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecylerview == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_contact_editText;
      EditText searchContactEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchContactEditText == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // rootView itself is cast to RelativeLayout and kept as the root; a root of another type
      // throws ClassCastException.
      return new SocialSuggestionListBinding((RelativeLayout) rootView, circularProgressbar,
          contactsRecylerview, progressLayout, searchBar, searchContactEditText,
          shimmerViewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
