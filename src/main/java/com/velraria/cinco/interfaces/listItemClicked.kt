/*
 * Reports the position of the selected list item.
 */
package com.velraria.cinco.interfaces

interface listItemClicked {
    fun onItemSelected(pos: Int)
}
