/*
 * Keeps two rectangles in view coordinates: mImageRect, where the fitted bitmap is drawn, and
 * mCropRect, the box. layoutImage rebuilds both, resetting the box, whenever the bitmap or the
 * view size changes. On ACTION_DOWN a touch chooses between resizing from a corner and moving the
 * whole box, and each ACTION_MOVE then clamps the box to mImageRect. getCropRect maps the box back
 * through the inverse of mImageMatrix into bitmap pixels for the activity to cut.
 */
package com.velraria.cinco.crop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image fitted to the view with a crop box over it. Dragging inside the box moves it,
 * dragging a corner resizes it (keeping the aspect ratio when one is set); the rest of the
 * image is dimmed.
 */
public class CropImageView extends AppCompatImageView {

    private final RectF mCropRect = new RectF();
    private final RectF mImageRect = new RectF();
    /**
     * Shared by drawing (through setImageMatrix) and by getCropRect's inverse mapping, so both use
     * the same bitmap-to-view transform.
     */
    private final Matrix mImageMatrix = new Matrix();
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Half the side of the square around each corner that grabs it, 24dp.
     */
    private final float mTouchSlop;
    /**
     * Smallest side a resize gives the box, 48dp.
     */
    private final float mMinSize;
    private Bitmap mBitmap;
    /**
     * Width over height, or 0 for a free box.
     */
    private float mAspect;
    /**
     * Index from cornerAt while a corner is dragged, otherwise -1.
     */
    private int mDragCorner = -1;
    private boolean mMoving;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes the drawn image follow mImageMatrix exactly, which getCropRect depends on.
        setScaleType(ScaleType.MATRIX);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mMinSize = 48 * density;
        mDimPaint.setColor(0x99000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
    }

    /** Shows bitmap with a crop box of aspectX:aspectY, or a free box when either is 0. */
    public void setImageBitmap(Bitmap bitmap, int aspectX, int aspectY) {
        mBitmap = bitmap;
        mAspect = aspectX > 0 && aspectY > 0 ? (float) aspectX / aspectY : 0f;
        super.setImageBitmap(bitmap);
        // Does nothing until the view has a size; onSizeChanged lays it out then.
        layoutImage();
    }

    /** The crop box in the bitmap's pixels. */
    public Rect getCropRect() {
        Matrix inverse = new Matrix();
        mImageMatrix.invert(inverse);
        RectF mapped = new RectF(mCropRect);
        inverse.mapRect(mapped);
        Rect rect = new Rect();
        mapped.round(rect);
        // intersect clips to the bitmap bounds; when there is no overlap it leaves rect unchanged,
        // so it is emptied here and saveCrop rejects it.
        if (mBitmap != null && !rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight())) rect.setEmpty();
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the image in the view and starts with the largest centred box inside it. */
    private void layoutImage() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) return;
        // Example: a 1000x500 bitmap in an 800x800 view scales by 0.8 and lands at 0,200 to
        // 800,600.
        mImageMatrix.setRectToRect(new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(mImageMatrix);
        mImageRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mImageMatrix.mapRect(mImageRect);
        float width = mImageRect.width();
        float height = mImageRect.height();
        if (mAspect > 0) {
            // Continuing with aspect 1: 800/400 is above 1, so width becomes 400 and the box runs
            // from 200 to 600 on both axes.
            if (width / height > mAspect) {
                width = height * mAspect;
            } else {
                height = width / mAspect;
            }
        }
        mCropRect.set(mImageRect.centerX() - width / 2, mImageRect.centerY() - height / 2,
                mImageRect.centerX() + width / 2, mImageRect.centerY() + height / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) return;
        mPath.reset();
        // With EVEN_ODD the area inside both rectangles is left unfilled, so only the image
        // outside the box is dimmed.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(mImageRect, Path.Direction.CW);
        mPath.addRect(mCropRect, Path.Direction.CW);
        canvas.drawPath(mPath, mDimPaint);
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap, touches are not consumed.
        if (mBitmap == null) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragCorner = cornerAt(x, y);
                // Corners take priority, and their grab area reaches mTouchSlop outside the box.
                mMoving = mDragCorner < 0 && mCropRect.contains(x, y);
                mLastX = x;
                mLastY = y;
                // Returning false here means the rest of this gesture is not delivered to the
                // view.
                return mDragCorner >= 0 || mMoving;
            case MotionEvent.ACTION_MOVE:
                if (mDragCorner >= 0) {
                    resize(x, y);
                } else if (mMoving) {
                    // Deltas come from the previous event, not from ACTION_DOWN, so a step lost to
                    // clamping is not carried into later moves.
                    move(x - mLastX, y - mLastY);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the drag.
                mDragCorner = -1;
                mMoving = false;
                return true;
        }
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, or -1. */
    private int cornerAt(float x, float y) {
        float[][] corners = {{mCropRect.left, mCropRect.top}, {mCropRect.right, mCropRect.top},
                {mCropRect.right, mCropRect.bottom}, {mCropRect.left, mCropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // Corners are checked in index order, and the first within mTouchSlop on both axes
            // wins.
            if (Math.abs(corners[i][0] - x) <= mTouchSlop && Math.abs(corners[i][1] - y) <= mTouchSlop) return i;
        }
        return -1;
    }

    private void move(float dx, float dy) {
        // dx is held between the room to the left (zero or negative) and the room to the right;
        // for example a left edge at 210 against an image left of 200 turns dx -30 into -10.
        dx = Math.max(mImageRect.left - mCropRect.left, Math.min(dx, mImageRect.right - mCropRect.right));
        dy = Math.max(mImageRect.top - mCropRect.top, Math.min(dy, mImageRect.bottom - mCropRect.bottom));
        mCropRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y); the opposite corner stays put. */
    private void resize(float x, float y) {
        boolean left = mDragCorner == 0 || mDragCorner == 3;
        boolean top = mDragCorner == 0 || mDragCorner == 1;
        float fixedX = left ? mCropRect.right : mCropRect.left;
        float fixedY = top ? mCropRect.bottom : mCropRect.top;
        // The finger is clamped to the image before the sizes are taken.
        x = Math.max(mImageRect.left, Math.min(x, mImageRect.right));
        y = Math.max(mImageRect.top, Math.min(y, mImageRect.bottom));
        // Sizes are measured from the fixed corner, so dragging past it still grows the box on its
        // original side.
        float width = Math.max(mMinSize, Math.abs(x - fixedX));
        float height = Math.max(mMinSize, Math.abs(y - fixedY));
        if (mAspect > 0) {
            // The smaller side is raised to match the ratio; with aspect 1, 300x200 becomes
            // 300x300.
            if (width / height > mAspect) {
                height = width / mAspect;
            } else {
                width = height * mAspect;
            }
            float maxWidth = left ? fixedX - mImageRect.left : mImageRect.right - fixedX;
            float maxHeight = top ? fixedY - mImageRect.top : mImageRect.bottom - fixedY;
            // One factor scales both sides so the ratio holds; for example 400 of room against a
            // width of 500 gives 0.8.
            float shrink = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
            width *= shrink;
            height *= shrink;
        } else {
            // Without a ratio, each side is clipped to its own room.
            width = Math.min(width, left ? fixedX - mImageRect.left : mImageRect.right - fixedX);
            height = Math.min(height, top ? fixedY - mImageRect.top : mImageRect.bottom - fixedY);
        }
        mCropRect.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }
}
