package com.ixtelin.androidsdk.plugins.realtimeui.inline;

/**
 * Where an in-line message sits relative to its target view.
 */
public enum InlinePosition {
  TOP,
  BOTTOM
}
