/*
 * Binds the four required children of the streak_bottom_item layout to typed fields: three
 * AppCompatTextViews and one AppCompatImageView under a RelativeLayout root. inflate creates the
 * tree and passes its root to bind, which resolves each ID in turn. bind either builds the binding
 * through the private constructor or throws a NullPointerException naming the first ID not found.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;

public final class StreakBottomItemBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's root element must be that class
   * or a ClassCastException follows.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView giftDays;

  @NonNull
  public final AppCompatTextView priceSubTitle;

  @NonNull
  public final AppCompatTextView priceTitle;

  @NonNull
  public final AppCompatImageView weeklyGiftReceived;

  private StreakBottomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView giftDays, @NonNull AppCompatTextView priceSubTitle,
      @NonNull AppCompatTextView priceTitle, @NonNull AppCompatImageView weeklyGiftReceived) {
    this.rootView = rootView;
    this.giftDays = giftDays;
    this.priceSubTitle = priceSubTitle;
    this.priceTitle = priceTitle;
    this.weeklyGiftReceived = weeklyGiftReceived;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreakBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the root but is attached by hand, which keeps the inflated
   * root as the view handed to bind. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static StreakBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.streak_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If priceSubTitle and priceTitle are both absent, only priceSubTitle is reported, since it is
   * looked up first.
   */
  @NonNull
  public static StreakBottomItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giftDays;
      AppCompatTextView giftDays = ViewBindings.findChildViewById(rootView, id);
      if (giftDays == null) {
        break missingId;
      }

      id = R.id.priceSubTitle;
      AppCompatTextView priceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSubTitle == null) {
        break missingId;
      }

      id = R.id.priceTitle;
      AppCompatTextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.weeklyGiftReceived;
      AppCompatImageView weeklyGiftReceived = ViewBindings.findChildViewById(rootView, id);
      if (weeklyGiftReceived == null) {
        break missingId;
      }

      // priceSubTitle and priceTitle are both AppCompatTextView, so swapping them here would
      // compile but bind each field to the other's view.
      return new StreakBottomItemBinding((RelativeLayout) rootView, giftDays, priceSubTitle,
          priceTitle, weeklyGiftReceived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
