package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.graphics.drawable.Drawable;

/**
 * Base of the drawables that the nudges paint in code.
 */
public abstract class BaseDrawable extends Drawable {
}
