package com.velraria.cinco.filepicker;

/**
 * Keeps GIFs out of the picker that are smaller than minWidth x minHeight pixels or larger than
 * maxSize bytes; other media pass.
 */
public class GifSizeFilter {

    private final int minWidth;
    private final int minHeight;
    private final long maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    /** Whether an item of mimeType, width x height pixels and size bytes may be picked. */
    public boolean accepts(String mimeType, int width, int height, long size) {
        if (!MimeType.GIF.getMimeTypeName().equals(mimeType)) return true;
        return width >= minWidth && height >= minHeight && size <= maxSize;
    }
}
