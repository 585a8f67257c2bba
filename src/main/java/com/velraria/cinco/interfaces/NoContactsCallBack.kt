package com.velraria.cinco.interfaces

/**
 * hasNoContacts true means no valid contacts were found.
 */
interface NoContactsCallBack{
    /**
     * No Valid Contacts Found CallBack
     */
    fun noContacts(hasNoContacts:Boolean)
}
