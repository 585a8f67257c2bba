// Stand-in for the unserved library SuperToasts 2 (com.github.johnpersano.supertoasts.library): a toast's look.
package com.github.johnpersano.supertoasts.library;

import android.graphics.Color;

/**
 * Look and timing of a {@link SuperActivityToast}; the toast's setters write here.
 */
public class Style {

    public static final int TYPE_STANDARD = 1;
    public static final int TYPE_BUTTON = 2;

    public int color = Color.parseColor("#424242");
    public int duration = 2000;
    public int frame;
    public int animations;
    public int buttonTextColor = Color.WHITE;
    public int buttonIconResource;
    public int progressBarColor = Color.WHITE;
    public int messageTextColor = Color.WHITE;
}
