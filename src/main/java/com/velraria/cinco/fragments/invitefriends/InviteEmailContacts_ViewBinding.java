/*
 * Connects an InviteEmailContacts instance to views inside a given root view. The constructor
 * stores the shimmer layout and the no-contact text view in the target's fields and sends taps on
 * that text view to target.tapToRetry; unbind reverses all of it.
 */
package com.velraria.cinco.fragments.invitefriends;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class InviteEmailContacts_ViewBinding implements Unbinder {
  private InviteEmailContacts target;

  /**
   * Held apart from the target's field so unbind can still detach the listener after those fields
   * are set to null.
   */
  private View noContactFoundView;

  public InviteEmailContacts_ViewBinding(final InviteEmailContacts target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.ffShimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.noContactFound, "field 'noContactFound' and method 'tapToRetry'");
    target.noContactFound = Utils.castView(view, R.id.noContactFound, "field 'noContactFound'", AppCompatTextView.class);
    noContactFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tapToRetry(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteEmailContacts target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerFrameLayout = null;
    target.noContactFound = null;

    noContactFoundView.setOnClickListener(null);
    noContactFoundView = null;
  }
}
