package com.velraria.cinco.fragments.virtualGift.lattesttopvgiftfragment

/**
 * Lets a page inside a people list close the sheet that holds it.
 */
interface ClosePeopleList {
    fun closePeopleList()
}
