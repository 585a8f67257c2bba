package com.velraria.cinco.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The layer that PhotoEditor adds texts and emojis to. It always holds two children of its own,
 * the source image and the drawing layer, below the added views.
 */
public class PhotoEditorView extends RelativeLayout {

    private ImageView mSource;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSource = new ImageView(context);
        mSource.setId(View.generateViewId());
        mSource.setAdjustViewBounds(true);
        addView(mSource, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View drawingLayer = new View(context);
        addView(drawingLayer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image being edited (empty over a video). */
    public ImageView getSource() {
        return mSource;
    }
}
