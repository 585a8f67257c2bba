package com.ixtelin.androidsdk.plugins.realtimeui.inline;

/**
 * Where a tooltip body sits relative to its target; its arrow is on the opposite edge, pointing at
 * the target.
 */
public enum ArrowDirection {
  LEFT,
  TOP,
  RIGHT,
  BOTTOM
}
