/*
 * Binds the refer_earn_layout layout, which needs a single SimpleDraweeView child under a
 * ConstraintLayout root. Both inflate overloads lead into bind, which throws a
 * NullPointerException naming that child if it is absent.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

public final class ReferEarnLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView userJoinedImg1;

  private ReferEarnLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView userJoinedImg1) {
    this.rootView = rootView;
    this.userJoinedImg1 = userJoinedImg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the addView below does that when asked, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.refer_earn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferEarnLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one required view, the labeled block has a single exit. If userJoinedImg_1 is not
    // found, id still holds R.id.userJoinedImg_1 and the code after the block reports that name.
    missingId: {
      id = R.id.userJoinedImg_1;
      SimpleDraweeView userJoinedImg1 = ViewBindings.findChildViewById(rootView, id);
      if (userJoinedImg1 == null) {
        break missingId;
      }

      return new ReferEarnLayoutBinding((ConstraintLayout) rootView, userJoinedImg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
