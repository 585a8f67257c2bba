/*
 * Binds the follow_live_show_layout layout, a LinearLayout root holding the liveShowList
 * RecyclerView and the liveShowText text view. It inflates the layout and passes the root to bind,
 * which finds both children by id or throws naming the missing one.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class FollowLiveShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveShowList;

  @NonNull
  public final AppCompatTextView liveShowText;

  private FollowLiveShowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveShowList, @NonNull AppCompatTextView liveShowText) {
    this.rootView = rootView;
    this.liveShowList = liveShowList;
    this.liveShowText = liveShowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowLiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowLiveShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout itself; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.follow_live_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowLiveShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // liveShowList is checked first, so if both children are missing the exception names
    // liveShowList.
    missingId: {
      id = R.id.liveShowList;
      RecyclerView liveShowList = ViewBindings.findChildViewById(rootView, id);
      if (liveShowList == null) {
        break missingId;
      }

      id = R.id.liveShowText;
      AppCompatTextView liveShowText = ViewBindings.findChildViewById(rootView, id);
      if (liveShowText == null) {
        break missingId;
      }

      // Reached only with both children found; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FollowLiveShowLayoutBinding((LinearLayout) rootView, liveShowList, liveShowText);
    }
    // Runs only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
