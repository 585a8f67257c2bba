package com.velraria.cinco;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Custom Image view which automatically adjust the view bounds according to
 * aspect ratio of the image src The height of the view bounds is adjusted
 * according to the aspect ratio of the image src
 */
public class FeedImageView extends AppCompatImageView {

	public FeedImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes the width from the spec and derives the height from the drawable's aspect ratio,
	 * rounded up; the height spec is ignored. Example: width 1080 with an 800x600 drawable gives a
	 * height of 810.
	 */
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		final Drawable drawable = getDrawable();
		if(drawable != null) {
			final int width = MeasureSpec.getSize(widthMeasureSpec);
			final int height = (int)Math.ceil((float)width * (float)drawable.getIntrinsicHeight() / (float)drawable.getIntrinsicWidth());
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
