/*
 * Binds the choose_friends_dialog layout: a RelativeLayout root with two RecyclerViews, a search
 * EditText, two ProgressBars, a progress LinearLayout, a remote-search RelativeLayout and an
 * included layout. inflate creates the view tree and passes it to bind, which resolves the eight
 * children in a fixed order and builds the object only if all are found. The included layout is
 * exposed as its own AddNewPostToolbarBinding, so callers reach its views through that nested
 * binding.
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

import com.velraria.cinco.R;

public final class ChooseFriendsDialogBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView chooseFriendsRecyclerView;

  @NonNull
  public final AddNewPostToolbarBinding include;

  @NonNull
  public final RelativeLayout linearLayoutRemoteSearch;

  @NonNull
  public final ProgressBar peopleListLoadingProgressbar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressbarRemoteSearch;

  @NonNull
  public final RecyclerView recyclerViewPeopleList;

  @NonNull
  public final EditText searchEditText;

  private ChooseFriendsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chooseFriendsRecyclerView, @NonNull AddNewPostToolbarBinding include,
      @NonNull RelativeLayout linearLayoutRemoteSearch,
      @NonNull ProgressBar peopleListLoadingProgressbar, @NonNull LinearLayout progressLayout,
      @NonNull ProgressBar progressbarRemoteSearch, @NonNull RecyclerView recyclerViewPeopleList,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.chooseFriendsRecyclerView = chooseFriendsRecyclerView;
    this.include = include;
    this.linearLayoutRemoteSearch = linearLayoutRemoteSearch;
    this.peopleListLoadingProgressbar = peopleListLoadingProgressbar;
    this.progressLayout = progressLayout;
    this.progressbarRemoteSearch = progressbarRemoteSearch;
    this.recyclerViewPeopleList = recyclerViewPeopleList;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFriendsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFriendsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_friends_dialog, parent, false);
    // Attaching after inflation means the returned binding always wraps the layout's root, not the
    // parent; attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFriendsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the first missing view
    // for the message below, and the lookups after it are skipped.
    missingId: {
      id = R.id.chooseFriendsRecyclerView;
      RecyclerView chooseFriendsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendsRecyclerView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include's view is found like any other child, then handed to the nested binding's
      // bind; anything that call throws leaves this method directly rather than through the
      // missing-id message.
      AddNewPostToolbarBinding binding_include = AddNewPostToolbarBinding.bind(include);

      id = R.id.linearLayoutRemoteSearch;
      RelativeLayout linearLayoutRemoteSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemoteSearch == null) {
        break missingId;
      }

      // This fully qualified R is the same class as the imported R, so the id belongs to this app
      // like the others.
      id = com.velraria.cinco.R.id.peopleListLoadingProgressbar;
      ProgressBar peopleListLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (peopleListLoadingProgressbar == null) {
        break missingId;
      }

      id = com.velraria.cinco.R.id.progress_layout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressbarRemoteSearch;
      ProgressBar progressbarRemoteSearch = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRemoteSearch == null) {
        break missingId;
      }

      id = com.velraria.cinco.R.id.recyclerViewPeopleList;
      RecyclerView recyclerViewPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeopleList == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new ChooseFriendsDialogBinding((RelativeLayout) rootView, chooseFriendsRecyclerView,
          binding_include, linearLayoutRemoteSearch, peopleListLoadingProgressbar, progressLayout,
          progressbarRemoteSearch, recyclerViewPeopleList, searchEditText);
    }
    // For example, if only searchEditText is absent, the seven earlier lookups succeed, id is left
    // as R.id.searchEditText and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
