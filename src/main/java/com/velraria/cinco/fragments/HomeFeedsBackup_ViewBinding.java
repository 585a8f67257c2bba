/*
 * Connects the three ButterKnife-annotated views of HomeFeedsBackup to an inflated layout and
 * clears them again. Each lookup uses findRequiredViewAsType, which throws when the id is absent
 * or the view has another type. unbind nulls the fields, so after it the fragment must not touch
 * them.
 */
package com.velraria.cinco.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velraria.cinco.R;

public class HomeFeedsBackup_ViewBinding implements Unbinder {
  private HomeFeedsBackup target;

  public HomeFeedsBackup_ViewBinding(HomeFeedsBackup target, View source) {
    this.target = target;

    target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    target.liveShowListLayout = Utils.findRequiredViewAsType(source, R.id.liveShowListLayout, "field 'liveShowListLayout'", LinearLayout.class);
    target.liveShowList = Utils.findRequiredViewAsType(source, R.id.liveShowList, "field 'liveShowList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFeedsBackup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // running twice.
    this.target = null;

    target.shimmerFrameLayout = null;
    target.liveShowListLayout = null;
    target.liveShowList = null;
  }
}
