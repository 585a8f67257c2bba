/*
 * Reports a gift icon click together with that gift's icon and title.
 */
package com.velraria.cinco.interfaces

interface GiftIconClickedListener {

    fun giftIconClicked(
        isClicked: Boolean, giftItemIcon: String, giftItemTitle: String
    )

}
