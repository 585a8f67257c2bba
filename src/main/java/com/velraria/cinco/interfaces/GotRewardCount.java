/*
 * passRewardCount delivers a reward count as a String rather than a number.
 */
package com.velraria.cinco.interfaces;

public interface GotRewardCount {
  void passRewardCount(String rewardcount);
}
