/*
 * Delivers either a dynamic link string on success or an error message.
 */
package com.velraria.cinco.interfaces

interface FetchDynamicLink {
    fun onSuccess(dynamicLink:String)
    fun onFailure(error:String)
}
