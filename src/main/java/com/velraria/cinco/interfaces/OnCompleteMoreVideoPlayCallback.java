/*
 * onCompleted receives the ToroPlayer instance concerned and returns nothing.
 */
package com.velraria.cinco.interfaces;

import im.ene.toro.ToroPlayer;

public interface OnCompleteMoreVideoPlayCallback {
  void onCompleted(ToroPlayer player);
}
