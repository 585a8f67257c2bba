/*
 * Stores an int view type that is fixed at construction. With no argument, the view type is
 * VIEW_TYPE_PICTURE (1).
 */
package com.velraria.cinco.model;

public class BaseItem {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_PICTURE = 1;
    public static final int VIEW_TYPE_VIDEO = 2;
    private int mViewType = VIEW_TYPE_PICTURE;

    public BaseItem() {
    }

    public BaseItem(int viewType) {
        this.mViewType = viewType;
    }

    public int getViewType() {
        return mViewType;
    }
}
