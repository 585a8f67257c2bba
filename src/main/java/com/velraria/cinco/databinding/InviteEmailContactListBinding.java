/*
 * Binds the invite_email_contact_list layout to typed references for a contacts RecyclerView, a
 * shimmer placeholder, a no-contacts text and a bottom progress container, all under a
 * RelativeLayout root. inflate builds the tree, and bind resolves the four children in order. bind
 * returns a holder only if all are present, and otherwise throws with the name of the first
 * missing ID. The holder keeps no other state.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class InviteEmailContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactsRecylerview;

  @NonNull
  public final ShimmerFrameLayout ffShimmerLayout;

  @NonNull
  public final CustomTextView noContactFound;

  @NonNull
  public final LinearLayout progressBarLayoutBottom;

  private InviteEmailContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactsRecylerview, @NonNull ShimmerFrameLayout ffShimmerLayout,
      @NonNull CustomTextView noContactFound, @NonNull LinearLayout progressBarLayoutBottom) {
    this.rootView = rootView;
    this.contactsRecylerview = contactsRecylerview;
    this.ffShimmerLayout = ffShimmerLayout;
    this.noContactFound = noContactFound;
    this.progressBarLayoutBottom = progressBarLayoutBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteEmailContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied, and the view is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteEmailContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes layout params here. The flag decides attachment, and
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.invite_email_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteEmailContactListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the path after the block knows which ID failed. For
    // example, a missing noContactFound leaves id at R.id.noContactFound.
    missingId: {
      id = R.id.contacts_recylerview;
      RecyclerView contactsRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecylerview == null) {
        break missingId;
      }

      id = R.id.ffShimmerLayout;
      ShimmerFrameLayout ffShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ffShimmerLayout == null) {
        break missingId;
      }

      id = R.id.noContactFound;
      CustomTextView noContactFound = ViewBindings.findChildViewById(rootView, id);
      if (noContactFound == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout_bottom;
      LinearLayout progressBarLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new InviteEmailContactListBinding((RelativeLayout) rootView, contactsRecylerview,
          ffShimmerLayout, noContactFound, progressBarLayoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
