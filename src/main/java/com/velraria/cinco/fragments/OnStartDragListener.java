package com.velraria.cinco.fragments;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets an item's owner be told that a drag should start for the given holder.
 */
public abstract interface OnStartDragListener
{
    /**
     * Called when a view is requesting a start of a drag.
     *
     * @param viewHolder
     *         The holder of the view to drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
