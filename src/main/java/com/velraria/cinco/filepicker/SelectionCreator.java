package com.velraria.cinco.filepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.velraria.cinco.filepicker.engine.impl.GlideEngine;
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * Sets the options of the picker that Matisse.choose started; forResult opens it.
 */
public final class SelectionCreator {

    private final Matisse mMatisse;
    private final SelectionSpec mSpec;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mSpec = SelectionSpec.reset();
        mSpec.mimeTypes = mimeTypes;
        mSpec.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** Lists only the chosen media type. */
    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        mSpec.showSingleMediaType = showSingleMediaType;
        return this;
    }

    /** Numbers the picked items instead of ticking them. */
    public SelectionCreator countable(boolean countable) {
        mSpec.countable = countable;
        return this;
    }

    /** Offers a camera tile that takes a photo. */
    public SelectionCreator capture(boolean enable) {
        mSpec.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mSpec.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mSpec.maxSelectable = Math.max(1, maxSelectable);
        return this;
    }

    /** Returns as soon as one item is tapped. */
    public SelectionCreator justSingle() {
        mSpec.maxSelectable = 1;
        return this;
    }

    public SelectionCreator addFilter(GifSizeFilter filter) {
        mSpec.filters.add(filter);
        return this;
    }

    /** The wished width of a grid cell in pixels; the column count follows from it. */
    public SelectionCreator gridExpectedSize(int size) {
        mSpec.gridExpectedSize = size;
        return this;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_ value for the picker. */
    public SelectionCreator restrictOrientation(int orientation) {
        mSpec.orientation = orientation;
        return this;
    }

    /** Thumbnails are decoded at this fraction of the cell size. */
    public SelectionCreator thumbnailScale(float scale) {
        if (scale > 0f && scale <= 1f) mSpec.thumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        mSpec.imageEngine = imageEngine;
        return this;
    }

    /** Offers a "write a quote" tile, which returns WRITE_QUOTE = true. */
    public SelectionCreator showAddQuote(boolean show) {
        mSpec.showAddQuote = show;
        return this;
    }

    /** Makes the camera tile return is_show_camera = true, so the caller opens its own camera. */
    public SelectionCreator showCaptureImage(boolean show) {
        mSpec.showCaptureImage = show;
        return this;
    }

    /** Offers a "no video" tile, which returns is_no_video_selected = true. */
    public SelectionCreator showVideoQuote(boolean show) {
        mSpec.showVideoQuote = show;
        return this;
    }

    /** Opens the picker; its result comes back under requestCode. */
    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        Intent intent = new Intent(activity, MatisseActivity.class);
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
