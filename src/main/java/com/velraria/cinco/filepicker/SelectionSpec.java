/*
 * Holds the options of one picker launch in a single shared instance. reset replaces that instance
 * with defaults (images only, one pick, thumbnails at half the cell size), and current returns
 * whatever the last reset produced. Options set before a later reset are therefore lost.
 */
package com.velraria.cinco.filepicker;

import com.velraria.cinco.filepicker.engine.impl.GlideEngine;
import com.velraria.cinco.filepicker.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The options of the picker being opened, set through SelectionCreator and read by
 * MatisseActivity.
 */
final class SelectionSpec {

    private static SelectionSpec sCurrent = new SelectionSpec();

    Set<MimeType> mimeTypes = MimeType.ofImage();
    boolean mediaTypeExclusive = true;
    boolean showSingleMediaType;
    boolean countable;
    boolean capture;
    CaptureStrategy captureStrategy;
    int maxSelectable = 1;
    final List<GifSizeFilter> filters = new ArrayList<>();
    int gridExpectedSize;
    int orientation = -1;
    float thumbnailScale = 0.5f;
    GlideEngine imageEngine = new GlideEngine();
    boolean showAddQuote;
    boolean showCaptureImage;
    boolean showVideoQuote;

    static SelectionSpec current() {
        return sCurrent;
    }

    static SelectionSpec reset() {
        sCurrent = new SelectionSpec();
        return sCurrent;
    }

    /**
     * Also true for an empty set, since no video type is then found.
     */
    boolean onlyImages() {
        for (MimeType type : mimeTypes) if (type.isVideo()) return false;
        return true;
    }
}
