/*
 * Returns the local contacts that were found, or a flag saying there are none.
 */
package com.velraria.cinco.interfaces

import com.velraria.cinco.model.LocalContactsModel

interface onGetContacts {
    fun onSuccess(list: List<LocalContactsModel>)
    fun noContacts(noContacts: Boolean)
}
