/*
 * Draws a rounded-rectangle callout with a triangular pointer on one side, filled and optionally
 * outlined. The constructor prepares the paints and corner radius, setAnchor supplies the pointer
 * size and anchor, and buildPath turns the current bounds into the Path that draw renders.
 * buildPath runs on every bounds change and reads anchorPoint directly, so setAnchor must have
 * given a non-null anchor before bounds are first set.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.StyleConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.InAppViewUtils;

public class ArrowDrawable extends BaseDrawable {

  private static final String TAG = "l";
  /**
   * Used only in buildPath: with position2 3 and a target left edge above 0, the pointer moves
   * right by this many pixels.
   */
  private final int offset;
  private final ArrowDirection arrowDirection;
  /**
   * Horizontal pointer correction in buildPath: 1 subtracts targetRect.left, 3 adds offset, other
   * values change nothing.
   */
  private final int position2;
  private final Rect targetRect;
  private final float density;
  /**
   * Scratch point reused by every buildPath call, holding the anchor as an offset from leftLimit
   * and topLimit.
   */
  private final Point clampedPoint = new Point();
  private Point anchorPoint;
  private Path path = new Path();
  private Paint strokePaint;
  private Paint fillPaint;
  private int arrowWidth;
  private int arrowSize;
  private float cornerRadius = 0;

  ArrowDrawable(
      int position2,
      int offset,
      float densityDpi,
      String color,
      ArrowDirection type,
      StyleConfig style,
      Rect targetRect) {
    super();
    arrowDirection = type;
    this.position2 = position2;
    this.targetRect = targetRect;
    this.offset = offset;
    this.density = densityDpi;
    // Without a colour there is no fill paint and draw skips the fill; if parsing fails, the paint
    // keeps its default colour and is still used.
    if (color != null) {
      fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      try {
        fillPaint.setColor(Color.parseColor(color));
      } catch (Exception e) {
        Logger.e(TAG, "Failed to set the bg_color", null);
      }
      fillPaint.setStyle(Paint.Style.FILL);
    }
    // An outline is made only when a border colour is set and the width is positive.
    if (style.getBorderColor() != null) {
      try {
        int num = style.getBorderWidth();
        if (num > 0) {
          strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
          strokePaint.setColor(Color.parseColor(style.getBorderColor()));
          strokePaint.setStyle(Paint.Style.STROKE);
          strokePaint.setStrokeWidth(num);
        }
      } catch (Exception e) {
        Logger.e(TAG, "Failed to set the bg_color", null);
      }
    }
    if (style.hasCornerRadius()) {
      cornerRadius = (float) style.getCornerRadius();
    }
    path = new Path();
  }

  /**
   * Insets the bounds by arrowSize on every side, and by 1.5 times arrowSize on the pointer's
   * side, to get the body; the pointer tip then reaches the bounds edge. Example: bounds
   * 0,0,100,60, arrowSize 10 and TOP give a body from 10,10 to 90,45 and a tip at y 60.
   */
  private void buildPath(Rect bounds) {
    int leftLimit = bounds.left + arrowSize;
    int rightLimit = bounds.right - arrowSize;
    int topLimit = bounds.top + arrowSize;
    int bottomLimit = bounds.bottom - arrowSize;

    switch (arrowDirection) {
      case LEFT:
        {
          rightLimit = bounds.right - (int) (arrowSize * 1.5f);
          break;
        }
      case TOP:
        {
          bottomLimit = bounds.bottom - (int) (arrowSize * 1.5f);
          break;
        }
      case RIGHT:
        {
          leftLimit = bounds.left + (int) (arrowSize * 1.5f);
          break;
        }
      case BOTTOM:
        {
          topLimit = bounds.top + (int) (arrowSize * 1.5f);
          break;
        }
    }

    float bottom = bottomLimit;
    float right = rightLimit;
    float top = topLimit;
    float left = leftLimit;

    // Edges of the straight parts, inset by the corner radius
    float innerBottom = bottom - cornerRadius;
    float innerRight = right - cornerRadius;
    float innerTop = top + cornerRadius;
    float innerLeft = left + cornerRadius;

    clampedPoint.set(anchorPoint.x, anchorPoint.y);

    // Keeps a side pointer's base off the rounded corners. Example: topLimit 10, innerBottom 41,
    // arrowWidth 5 and y 30 give pivot 40; 45 is past 41, so y becomes 41-5-10 = 26 and the base
    // spans 31 to 41.
    if (arrowDirection == ArrowDirection.RIGHT || arrowDirection == ArrowDirection.LEFT) {
      if (clampedPoint.y >= topLimit && clampedPoint.y <= bottomLimit) {
        int pivotPoint = (clampedPoint.y + topLimit);
        if (pivotPoint + arrowWidth > innerBottom) {
          clampedPoint.y = (int) ((innerBottom - arrowWidth) - top);
        } else if (pivotPoint - arrowWidth < innerTop) {
          clampedPoint.y = (int) ((innerTop + arrowWidth) - top);
        }
      }
    } else {
      // Same correction along x for top and bottom pointers, against innerRight and innerLeft.
      if (clampedPoint.x >= leftLimit
          && clampedPoint.x <= rightLimit
          && clampedPoint.x >= leftLimit
          && clampedPoint.x <= rightLimit) {
        int pivotPoint = (clampedPoint.x + leftLimit);
        if (pivotPoint + arrowWidth > innerRight) {
          clampedPoint.x = (int) ((innerRight - arrowWidth) - left);
        } else if (pivotPoint - arrowWidth < innerLeft) {
          clampedPoint.x = (int) ((innerLeft + arrowWidth) - left);
        }
      }
    }

    // x is clamped to the absolute limits, while y is clamped as an offset from 0 to the body
    // height.
    if (clampedPoint.x < leftLimit) {
      clampedPoint.x = leftLimit;
    }
    if (clampedPoint.x > rightLimit) {
      clampedPoint.x = rightLimit;
    }
    if (clampedPoint.y < 0) {
      clampedPoint.y = 0;
    } else if (clampedPoint.y > bottomLimit - topLimit) {
      clampedPoint.y = bottomLimit - topLimit;
    }

    path.reset();
    if (position2 == 1 && targetRect.left > 0) {
      clampedPoint.x -= targetRect.left;
    }
    if (position2 == 3 && targetRect.left > 0) {
      clampedPoint.x += offset;
    }

    // Traces the outline clockwise from the top-left. Each corner is a quadratic curve controlled
    // at the square corner, and the triangle, two arrowWidths wide, sits in its own edge.
    path.moveTo(innerLeft, top);
    if (arrowDirection == ArrowDirection.BOTTOM) {
      path.lineTo(clampedPoint.x + leftLimit - arrowWidth, top);
      path.lineTo(clampedPoint.x + leftLimit, bounds.top);
      path.lineTo(clampedPoint.x + leftLimit + arrowWidth, top);
    }
    path.lineTo(innerRight, top);
    path.quadTo(right, top, right, innerTop);
    if (arrowDirection == ArrowDirection.LEFT) {
      path.lineTo(right, clampedPoint.y + topLimit - arrowWidth);
      path.lineTo(bounds.right, clampedPoint.y + topLimit);
      path.lineTo(right, clampedPoint.y + topLimit + arrowWidth);
    }
    path.lineTo(right, innerBottom);
    path.quadTo(right, bottom, innerRight, bottom);
    if (arrowDirection == ArrowDirection.TOP) {
      path.lineTo(clampedPoint.x + leftLimit + arrowWidth, bottom);
      path.lineTo(clampedPoint.x + leftLimit, bounds.bottom);
      path.lineTo(leftLimit + clampedPoint.x - arrowWidth, bottom);
    }
    path.lineTo(innerLeft, bottom);
    path.quadTo(left, bottom, left, innerBottom);
    if (arrowDirection == ArrowDirection.RIGHT) {
      path.lineTo(left, clampedPoint.y + topLimit + arrowWidth);
      path.lineTo(bounds.left, clampedPoint.y + topLimit);
      path.lineTo(left, topLimit + clampedPoint.y - arrowWidth);
    }
    path.lineTo(left, innerTop);
    path.quadTo(left, top, innerLeft, top);
  }

  /**
   * A null anchor keeps the previous one. The path is rebuilt here only if bounds already exist;
   * otherwise onBoundsChange builds it.
   */
  void setAnchor(Point anchor, int arrowSize, double densityDpi) {
    this.arrowSize = arrowSize;
    arrowWidth = InAppViewUtils.dpToPx(densityDpi, (float) arrowSize / density);
    if (anchor != null) {
      anchorPoint = new Point(anchor);
    }
    if (!getBounds().isEmpty()) {
      buildPath(getBounds());
      invalidateSelf();
    }
  }

  /**
   * Alpha and colour filters are ignored; only the constructor's paints decide the look.
   */
  @Override
  public void setAlpha(int alpha) {
    // Do nothing
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Do nothing
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    buildPath(bounds);
  }

  /**
   * Fill first, then outline, so the border is drawn over the fill's edge.
   */
  @Override
  public void draw(Canvas canvas) {
    if (fillPaint != null) {
      canvas.drawPath(path, fillPaint);
    }
    if (strokePaint != null) {
      canvas.drawPath(path, strokePaint);
    }
  }
}
