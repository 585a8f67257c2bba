/*
 * Binds the social_invite_horizontal_recyclerview layout, a LinearLayout root holding a
 * RecyclerView named recyclerView_peopleList and a TextView named textView14. inflate creates the
 * layout and hands it to bind, which finds both children and fails with the missing view's
 * resource name if either is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class SocialInviteHorizontalRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPeopleList;

  @NonNull
  public final TextView textView14;

  private SocialInviteHorizontalRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPeopleList, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.recyclerViewPeopleList = recyclerViewPeopleList;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialInviteHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialInviteHorizontalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned instead of parent; the root is added to
    // parent afterward only when attachToParent is true.
    View root = inflater.inflate(R.layout.social_invite_horizontal_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialInviteHorizontalRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and id tracks the current one, so if both children are missing the
    // exception names recyclerView_peopleList.
    missingId: {
      id = R.id.recyclerView_peopleList;
      RecyclerView recyclerViewPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeopleList == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws.
      return new SocialInviteHorizontalRecyclerviewBinding((LinearLayout) rootView,
          recyclerViewPeopleList, textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
