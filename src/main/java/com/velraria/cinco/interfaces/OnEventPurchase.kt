package com.velraria.cinco.interfaces

import com.velraria.cinco.model.FeedMetaData

/** This interface is for getting the result after successful single event purchase**/
interface OnEventPurchase{
    /**
     * position identifies the list item whose event was just purchased.
     */
    fun onEventPurchase(feedMetaData: FeedMetaData,position:Int)
}
