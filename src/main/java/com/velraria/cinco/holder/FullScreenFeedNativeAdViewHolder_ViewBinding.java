/*
 * Binds the native ad holder's single ad view by id and clears it on unbind; a second unbind
 * throws because the first one clears the target reference.
 */
package com.velraria.cinco.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.velraria.cinco.R;

public class FullScreenFeedNativeAdViewHolder_ViewBinding implements Unbinder {
  private FullScreenFeedNativeAdViewHolder target;

  public FullScreenFeedNativeAdViewHolder_ViewBinding(FullScreenFeedNativeAdViewHolder target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", NativeAdView.class);
  }

  @Override
  public void unbind() {
    FullScreenFeedNativeAdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
  }
}
