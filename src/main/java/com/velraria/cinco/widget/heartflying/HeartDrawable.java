/*
 * Draws one icon centred on a point, at a scale and alpha that HeartsLayout sets on each animation
 * frame; the setters only store these values, and draw applies them.
 */
package com.velraria.cinco.widget.heartflying;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One flying heart: an icon drawn at a point of a {@link HeartsLayout}, scaled and faded as it
 * rises.
 */
public class HeartDrawable extends Drawable {

    private final Drawable icon;
    private float x;
    private float y;
    private float scale = 1f;
    private int alpha = 255;

    public HeartDrawable(@NonNull Drawable icon) {
        // Mutated so the alpha and colour filter set here do not change other drawables that share
        // the icon's state.
        this.icon = icon.mutate();
    }

    int getIconWidth() {
        // Icons without an intrinsic size, which report -1, are drawn as 64 pixels.
        return icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 64;
    }

    int getIconHeight() {
        return icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 64;
    }

    /** Places the icon's centre at x, y at the given scale. */
    void setPosition(float x, float y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The bounds are rebuilt on each draw from the centre: a 100-pixel icon at scale 0.4 spans
        // 40 pixels, 20 on each side.
        int halfWidth = (int) (getIconWidth() * scale / 2);
        int halfHeight = (int) (getIconHeight() * scale / 2);
        icon.setBounds((int) x - halfWidth, (int) y - halfHeight, (int) x + halfWidth,
                (int) y + halfHeight);
        icon.setAlpha(alpha);
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
