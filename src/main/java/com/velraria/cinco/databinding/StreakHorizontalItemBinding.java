package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * The type Streak horizontal item binding.
 */
public final class StreakHorizontalItemBinding implements ViewBinding {
  /**
   * Top view of streak_horizontal_item; getRoot returns it and the other fields lie beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Day.
   */
  @NonNull
  public final AppCompatTextView day;

  /**
   * The Streak icon.
   */
  @NonNull
  public final AppCompatImageView streakIcon;

  /**
   * The Streak lock un lock.
   */
  @NonNull
  public final SimpleDraweeView streakLockUnLock;

  /**
   * Reached only from bind, once day, streakIcon and streakLockUnLock have all been found.
   */
  private StreakHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView day, @NonNull AppCompatImageView streakIcon,
      @NonNull SimpleDraweeView streakLockUnLock) {
    this.rootView = rootView;
    this.day = day;
    this.streakIcon = streakIcon;
    this.streakLockUnLock = streakLockUnLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate streak horizontal item binding.
   *
   * @param inflater the inflater
   * @return the streak horizontal item binding
   */
  @NonNull
  public static StreakHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate streak horizontal item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach parent
   * @return the streak horizontal item binding
   */
  @NonNull
  public static StreakHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view is added below only when asked, and the binding is
    // built either way.
    View root = inflater.inflate(R.layout.streak_horizontal_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind streak horizontal item binding.
   *
   * @param rootView the root view
   * @return the streak horizontal item binding
   */
  @NonNull
  public static StreakHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order day, streakIcon, streakLockUnLock; only the first missing one
    // is reported.
    missingId:
    {
      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.streakIcon;
      AppCompatImageView streakIcon = ViewBindings.findChildViewById(rootView, id);
      if (streakIcon == null) {
        break missingId;
      }

      // A view with this ID whose class is not SimpleDraweeView fails here with
      // ClassCastException, not with the missing-view error.
      id = R.id.streakLockUnLock;
      SimpleDraweeView streakLockUnLock = ViewBindings.findChildViewById(rootView, id);
      if (streakLockUnLock == null) {
        break missingId;
      }

      return new StreakHorizontalItemBinding((ConstraintLayout) rootView, day, streakIcon,
          streakLockUnLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
