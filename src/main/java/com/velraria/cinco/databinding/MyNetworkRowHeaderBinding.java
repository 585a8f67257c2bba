/*
 * Binds my_network_row_header, whose LinearLayout root also serves as bannerLayout, plus one
 * Container from the toro library found by id. bind needs only that one lookup to succeed;
 * otherwise it throws a NullPointerException naming horizontalScrollview_challenges.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

import im.ene.toro.widget.Container;

public final class MyNetworkRowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: it is taken by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final Container horizontalScrollviewChallenges;

  private MyNetworkRowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerLayout,
      @NonNull Container horizontalScrollviewChallenges) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.horizontalScrollviewChallenges = horizontalScrollviewChallenges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyNetworkRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyNetworkRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_network_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyNetworkRowHeaderBinding bind(@NonNull View rootView) {
    // id is set inside the block before its only break, so it is always assigned on the error
    // path.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before the id check.
      LinearLayout bannerLayout = (LinearLayout) rootView;

      id = R.id.horizontalScrollview_challenges;
      Container horizontalScrollviewChallenges = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollviewChallenges == null) {
        break missingId;
      }

      return new MyNetworkRowHeaderBinding((LinearLayout) rootView, bannerLayout,
          horizontalScrollviewChallenges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
