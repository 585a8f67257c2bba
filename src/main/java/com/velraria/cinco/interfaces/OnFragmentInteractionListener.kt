/*
 * Single callback asking the implementer to refresh its content.
 */
package com.velraria.cinco.interfaces

interface OnFragmentInteractionListener {
    fun onRefresh()
}
