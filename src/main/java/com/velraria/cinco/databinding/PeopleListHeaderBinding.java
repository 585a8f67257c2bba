/*
 * Gives typed access to the two text views of the people_list_header layout, a header and a
 * price-per-call label, inside a ConstraintLayout. inflate creates the tree and passes it to bind,
 * which requires both children before building the binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class PeopleListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView peopleListHeader;

  @NonNull
  public final AppCompatTextView pricePerCallText;

  private PeopleListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView peopleListHeader, @NonNull AppCompatTextView pricePerCallText) {
    this.rootView = rootView;
    this.peopleListHeader = peopleListHeader;
    this.pricePerCallText = pricePerCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens in the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.people_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleListHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With both texts missing, the header id is named because it is looked up first. A root that
    // is not a ViewGroup has no children to search, so it also fails on the header id.
    missingId: {
      id = R.id.peopleListHeader;
      AppCompatTextView peopleListHeader = ViewBindings.findChildViewById(rootView, id);
      if (peopleListHeader == null) {
        break missingId;
      }

      id = R.id.pricePerCallText;
      AppCompatTextView pricePerCallText = ViewBindings.findChildViewById(rootView, id);
      if (pricePerCallText == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new PeopleListHeaderBinding((ConstraintLayout) rootView, peopleListHeader,
          pricePerCallText);
    }
    // getResourceName turns the numeric id into its full name for the message. An id unknown to
    // these resources makes that call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
