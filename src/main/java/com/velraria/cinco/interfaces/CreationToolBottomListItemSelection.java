/*
 * itemSelected hands over the adapter's SimpleViewHolder together with a tool string, returning
 * nothing.
 */
package com.velraria.cinco.interfaces;

import com.velraria.cinco.adapter.CreationToolBottomListAdapter;

public interface CreationToolBottomListItemSelection {
    void itemSelected(CreationToolBottomListAdapter.SimpleViewHolder viewHolder,String tool);
}
