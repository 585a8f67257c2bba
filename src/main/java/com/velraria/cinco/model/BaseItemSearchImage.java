/*
 * Stores an int view type that is fixed at construction. The no-argument constructor sets it to
 * TYPE_SEARCH_IMAGES_WEB_VELRARIA (1).
 */
package com.velraria.cinco.model;

public class BaseItemSearchImage {

    public static final int TYPE_SEARCH_IMAGES_WEB_VELRARIA = 1;
    public static final int TYPE_TENOR_GIF = 2;
    public static final int TYPE_PIXABAY_IMAGE = 3;

    private int mViewType = TYPE_SEARCH_IMAGES_WEB_VELRARIA;

    public BaseItemSearchImage() {
    }

    /**
     * Any int is accepted here, and nothing checks it against the three TYPE_ codes.
     */
    public BaseItemSearchImage(int viewType) {
        this.mViewType = viewType;
    }

    public int getViewType() {
        return mViewType;
    }
}
