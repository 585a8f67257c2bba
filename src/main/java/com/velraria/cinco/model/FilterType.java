package com.velraria.cinco.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The video filters the user can pick before upload, and their OpenGL filters for the preview
 * player (ExoPlayerFilter) and for re-encoding (Mp4Composer). DEFAULT is the unfiltered video.
 */
public enum FilterType {
    DEFAULT,
    GRAY_SCALE,
    SEPIA,
    INVERT;

    /** The filters in the order the picker lists them. */
    public static List<FilterType> createFilterList() {
        return Arrays.asList(values());
    }

    /** The preview player's filter for a filter type. */
    public static com.daasuu.epf.filter.GlFilter createGlFilter(FilterType filterType, Context context) {
        return new com.daasuu.epf.filter.GlFilter();
    }

    /** The re-encoder's filter for a filter type. */
    public static com.daasuu.mp4compose.filter.GlFilter createGlFilterMp4Composer(FilterType filterType, Context context) {
        return new com.daasuu.mp4compose.filter.GlFilter();
    }
}
